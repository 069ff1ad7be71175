/*
 * Works out a FLAMES result for two names passed in by the previous screen and presents it with
 * animation, sound, an ad and save/share buttons. onCreate normalises both names, strikes out
 * letters they share, and keeps the count of unmatched letters in the shared field length. It then
 * starts two Handler-driven runnables that reveal the names one character at a time. When the
 * longer name's runnable finishes, it calls mainFlames, which counts around the six FLAMES letters
 * using length and animates the surviving one. mainFlames then ends by offering the interstitial
 * loaded in onCreate.
 */
package in.galririx.flames;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Flames extends ActionBarActivity
{
    TextView result,fTV,mTV,lTV,aTV,eTV,sTV,NoofCounts;      
    /**
     * i and j are fields, not locals, so the matching loop in onCreate shares them; length holds
     * the count of letters left over after matching, and mainFlames reads it.
     */
    int j,i,length;
    char sample;
    /**
     * One flag per character of the joined second name, set once that character has been paired
     * with a letter of the first name, so each letter is matched at most once.
     */
    boolean[] name_check; 
    MediaPlayer mp;
    /**
     * True only when the trimmed first name is strictly longer; equal lengths give false, so the
     * second name's runnable reports the result.
     */
    boolean check;
    private CharSequence mText;
    TextView person1 , person2;
    /**
     * Count of characters revealed so far; each run shows mIndex characters and then increments
     * it, so the first run shows an empty string.
     */
    private int mIndex;
    private int mIndexSecond ;
    SpannableString spannableFirst = null;
    SpannableString spannableSecond = null;
    private static final int BLUE = 0xFF8080FF;
    private static final int RED = 0xFFFF8080;
    /**
     * Milliseconds between revealed characters, shared by both runnables.
     */
    private long mDelay = 500; 
    private Handler mHandler = new Handler();
    private Handler mHandler1 = new Handler();
    String name1ET, name2ET,name1,name2;
    InterstitialAd interstitial;
    Runnable r;
    Handler handler;
    FrameLayout frame;
    Bitmap myBitmap;   
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        //Parent callback
        super.onCreate(savedInstanceState);   
          
        //Attach layout to this activity
        setContentView(R.layout.flames_activity);
        ActionBar mActionBar = getSupportActionBar();
        mActionBar.setDisplayShowHomeEnabled(false);
        mActionBar.setDisplayShowTitleEnabled(false);
        LayoutInflater mInflater = LayoutInflater.from(this);
   
        // The action bar shows only this inflated view, which holds the save and share buttons.
        View mCustomView = mInflater.inflate(R.layout.custom_actionbar, null);
    
        ImageButton share=(ImageButton)mCustomView.findViewById(R.id.share);
        final ImageButton save=(ImageButton)mCustomView.findViewById(R.id.save);
        
        save.setOnClickListener(new View.OnClickListener() {
        	
        	@Override
        	public void onClick(View v) {
        		saveImage();
        		
        	}
        });
 
        // The image is written first because sendMail attaches the file at the same path that
        // saveImage writes.
        share.setOnClickListener(new View.OnClickListener() {
        	
        	@Override
        	public void onClick(View v) {
        		saveImage();
        		sendMail();
        	}
        });
        
        mActionBar.setCustomView(mCustomView);
        mActionBar.setDisplayShowCustomEnabled(true);
      
      result=(TextView) findViewById(R.id.result);
      //TextView where Cutting of characters is done
      fTV=(TextView) findViewById(R.id.f);
      eTV=(TextView) findViewById(R.id.e);
      aTV=(TextView) findViewById(R.id.a);
      lTV=(TextView) findViewById(R.id.l);
      mTV=(TextView) findViewById(R.id.m);
      sTV=(TextView) findViewById(R.id.s);
    
        
    //Fetch input from previous activity
    Intent intent = getIntent();
    // The untrimmed originals stay in name1ET and name2ET and are what the result text shows;
    // name1 and name2 are reworked below.
    name1ET = intent.getStringExtra("name1ET");
    name2ET = intent.getStringExtra("name2ET");
  		
     person1 = (TextView)findViewById(R.id.person1);
     person2 = (TextView)findViewById(R.id.person2);
     NoofCounts = (TextView)findViewById(R.id.Noofcounts); 
     name1=name1ET;
     name2=name2ET;
          
    			//Delete the leading and trailing spaces
    				 			

    name1 = name1.trim();
   			  
    name2 = name2.trim();

		 //To check which person has the longer name
    
    		if(name1.length() > name2.length())
    		{
    			check = true;
    		}
    			 
    		else
    		{
    			check = false;
    		}
    			
    		name1 = name1.toUpperCase();
    		name2 = name2.toUpperCase();
    		
    		 //Splitting stage 
    		String[] name1_split = name1.split(" ");
    		String[] name2_split = name2.split(" ");
    		
    			name1 = "";   			
    			name2 = "";
    			
    			// The heartbeat plays while the names are revealed and is stopped by whichever
    			// runnable calls mainFlames.
    			mp = MediaPlayer.create(this,R.raw.heartbeat);
    	    	mp.start();
    			
    			
    			 //Joining them to one string without spaces  
    			for(i = 0; i< name1_split.length; i++)
    			{
    				name1 = name1 + name1_split[i];
    			}
    			
    			for(i = 0; i< name2_split.length; i++)
    			{
    				name2 = name2 + name2_split[i];
    			}
    			
    			spannableFirst = new SpannableString(name1);
    			spannableSecond = new SpannableString(name2);
    			// Starts as the total letter count and drops by two for each matched pair; for
    			// "ANU" and "RAM" the single shared A leaves 6 - 2 = 4.
    			length = name1.length() + name2.length();
    			name_check = new boolean[name2.length()]; 
    			
    			for(i = 0; i< name2.length(); i++)
    			{
    				name_check[i] = false;
    			}

				// i is reset here because the joining loops above left it at the length of the
				// second split array.
				i=0;
    		
    			//Strike out each common letter once in both names
    			while(i < name1.length())
    			{
    				// Scans the second name for the first unpaired occurrence of the current
    				// letter; the break below stops at that one, so a repeated letter in the first
    				// name pairs with a different position each time.
    				for(j = 0; j<name2.length(); j++)
    				{
    					if(name_check[j] == false)
    					{
    						if(name1.charAt(i) == name2.charAt(j))
    						{
    								sample = name1.charAt(i);
    								
    								if(spannableFirst.charAt(i)==' ')
    									i++;
		
    								if(spannableSecond.charAt(j)==' ')
    									j++;
    								
    								// The strike spans are kept by the subSequence calls in the
    								// runnables, so the struck letters appear as the names are
    								// revealed.
    								spannableFirst.setSpan(new StrikethroughSpan(),i,i+1,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    								spannableFirst.toString().toUpperCase();
    								spannableSecond.setSpan(new StrikethroughSpan(),j,j+1,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    									spannableSecond.toString().toUpperCase();
    								name_check[j] = true;
    								// Each pair removes one letter from each name, hence two from
    								// the remaining count.
    								length -= 2;
    								break;
    							
    						}
    					}
    				}
    				// Advances to the next letter of the first name whether or not a match was
    				// found.
    				i++;
    			}
    			
   
    
        // The delay must be set before animateText, which posts the first runs with mDelay.
        setCharacterDelay(500);
        animateText();
         
        interstitial = new InterstitialAd(this);
      	interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
      	 
      	// Create ad request.
      	AdRequest adRequest = new AdRequest.Builder().build();
      		// Begin loading your interstitial.
      	interstitial.loadAd(adRequest);

          	
    }
	
    /**
     * Restarts both reveals from empty; removing pending callbacks first keeps a second call from
     * running two chains of the same runnable at once.
     */
    public void animateText() {
    	
          mIndex = 0;
          mIndexSecond = 0;
          person1.setText("");
          person2.setText("");
          mHandler.removeCallbacks(characterAdder);
          mHandler.postDelayed(characterAdder, mDelay);
          mHandler1.removeCallbacks(characterAdder2);
          mHandler1.postDelayed(characterAdder2, mDelay);
    }
    
    public void setCharacterDelay(long duration) {
        mDelay = duration;
    }
            /**
             * Reposts itself until every character of the first name has been shown: runs show 0,
             * 1, ..., n characters, n + 1 runs in all.
             */
            private Runnable characterAdder = new Runnable() {
                @Override
                public void run() {
                  person1.setText(
                            spannableFirst.subSequence(0, mIndex++), TextView.BufferType.SPANNABLE);
                   		// Both chains start together with the same delay, so the longer name
                   		// finishes last; only that chain, chosen by check, computes the result and
                   		// stops the sound, so it happens once.
                   		if(mIndex <= name1.length()) {                            
                        mHandler.postDelayed(characterAdder, mDelay);
                   		}	else if(check)
                   		{
                   			mainFlames();
                   			mp.stop();
                   		}	
                  		}    
            };
            
            private Runnable characterAdder2 = new Runnable() {
                @Override
                public void run() {
                  person2.setText(
                            spannableSecond.subSequence(0, mIndexSecond++), TextView.BufferType.SPANNABLE);
                   		// Mirrors the first runnable for the second name; it triggers the result
                   		// when the names are equal in length or the second is longer.
                   		if(mIndexSecond <= name2.length()) { 
                        mHandler1.postDelayed(characterAdder2, mDelay);
                   		} else if(!check)
                   		{
                   			mainFlames();
                   			mp.stop();
                   		}
                  		}   
                
            };
             
            

    /**
     * Opens a chooser to send the saved picture, with a fixed recipient, subject and body text, as
     * a file URI under the public Pictures folder.
     */
    public void sendMail()
    {
    	// Must match the path built in saveImage, since this only refers to the file and does not
    	// write it.
    	String path =  Environment.getExternalStorageDirectory()+File.separator+"Pictures/" + name1.toLowerCase()+"and"+ name2.toLowerCase() +".png";
        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);

		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,new String[] {"youremail@website.com"});
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,"Flames Love Calculator");
		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,"Check your Relationship using FLAMES calculator . https://play.google.com/store/apps/details?id=in.galririx.flames");
		emailIntent.setType("image/png");
		Uri myUri = Uri.parse("file://" + path);
	    emailIntent.putExtra(Intent.EXTRA_STREAM, myUri);
		 startActivity(Intent.createChooser(emailIntent, "Send mail..."));
    }

    /**
     * Captures the whole window, including the action bar, as a picture named after both joined
     * names and writes it under external storage.
     */
    private void saveImage() {
        Bitmap bitmap;
        // Drawing caching is switched on here and the cache is released at the end, so the capture
        // reflects the screen at the moment of the tap.
        View v1 = getWindow().getDecorView().getRootView();
        v1.setDrawingCacheEnabled(true);
        v1.buildDrawingCache(true);
        bitmap = Bitmap.createBitmap(v1.getDrawingCache());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The compressed bytes are JPEG even though the file name ends in .png; sendMail declares
        // the attachment as image/png.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String filepath =  Environment.getExternalStorageDirectory()+File.separator+"Pictures/" + name1.toLowerCase()+"and"+ name2.toLowerCase() +".png";
        File f = new File(filepath);
        try {
            // An IOException here or while writing is only printed; the toast below is still shown
            // with the path.
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            fo.write(bytes.toByteArray());
            fo.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        
        Toast.makeText(getApplicationContext(), "Image Saved at "+ f.getPath(), Toast.LENGTH_SHORT).show();
        v1.destroyDrawingCache();
    }
  
            
    /**
     * Removes FLAMES letters one at a time, counting length live letters from where the last count
     * ended and wrapping around; the sixth letter removed is the result.
     */
    private void mainFlames(){ 
        boolean flames_check[] = new boolean[6];
        for(int i = 0; i < 6; i++)
            flames_check[i] = true;
        
        // k is the next count to be reached (1-based); count is the number of letters, used as the
        // wrap point for j.
        int count = 6, k = 1, deleted_letters = 0;
    // Count around F-L-A-M-E-S, removing a letter each time the count reaches length
        
        for(int j = 0; j <= count; j++)
        {
            // With length 0, k never counts up, k - 1 equals length on every pass, and j = 0..5
            // are removed in order, ending on S.
            if(k <= length)
            {
                // Wrapping j to 0 here lets the for loop run without end until the break below.
                if(j == count)
                    j = 0;
                
                // Removed letters are skipped and do not advance the count.
                if(flames_check[j] == true)
                    k++;
                
                    }
            
            // Example with length 3: counting F, L, A removes A; then E, S, F... the count lands
            // on S, then later on M, and so on until one letter is left.
            if(k-1 == length)
            {
                deleted_letters++;
                flames_check[j] = false;
                // The count restarts at 1, so the next removal is length live letters after this
                // one.
                k = 1;
            }
            
            // After six removals j is the index of the last letter removed: 0 to 5 stand for F, L,
            // A, M, E, S, which match the branches below.
            if(deleted_letters == 6) 
            {
                if(j == 0) 
                {
               	 // For F the letter's background colour pulses; the other branches pulse the
               	 // letter's text colour.
               	 ValueAnimator colorAnim = ObjectAnimator.ofInt(fTV, "backgroundColor",0xFFFF8080,BLUE);
                  		    colorAnim.setDuration(3000);
               		    colorAnim.setEvaluator(new ArgbEvaluator());
               		    colorAnim.setRepeatCount(ValueAnimator.INFINITE);
               		    colorAnim.setRepeatMode(ValueAnimator.REVERSE);
               		    colorAnim.start();
               		    // The message uses the names as they were entered, not the trimmed,
               		    // upper-case ones.
               		    result.setText(name1ET+"\n and \n"+name2ET+"\n are Friends");
               		    // Both animators loop forever, reversing between the two colours every
               		    // three seconds.
               		    ValueAnimator  colorAnimresult = ObjectAnimator.ofInt(result, "textColor", 0xFFFF8080,BLUE);
                   		    colorAnimresult.setDuration(3000);
                  		    colorAnimresult.setEvaluator(new ArgbEvaluator());
                  		    colorAnimresult.setRepeatCount(ValueAnimator.INFINITE);
                  		    colorAnimresult.setRepeatMode(ValueAnimator.REVERSE);
                  		    colorAnimresult.start();
               		    
                  		    
                  		  // The other five letters are struck through so only the result letter
                  		  // stands.
                  		  lTV.setPaintFlags(lTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                  		  aTV.setPaintFlags(aTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                  		  mTV.setPaintFlags(mTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                  		  eTV.setPaintFlags(eTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                  		  sTV.setPaintFlags(sTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                
                else if(j ==1)
                {
                	ValueAnimator colorAnim = ObjectAnimator.ofInt(lTV, "textColor", 0xFFFF8080,BLUE);
                    
                	    colorAnim.setDuration(3000);
             		    colorAnim.setEvaluator(new ArgbEvaluator());
             		    colorAnim.setRepeatCount(ValueAnimator.INFINITE);
             		    colorAnim.setRepeatMode(ValueAnimator.REVERSE);
             		    colorAnim.start();
             		   result.setText(name1ET+"\n and \n"+name2ET+"\n are Lovers");
               		   ValueAnimator  colorAnimresult = ObjectAnimator.ofInt(result, "textColor", 0xFFFF8080,BLUE);
                  		    colorAnimresult.setDuration(3000);
                 		    colorAnimresult.setEvaluator(new ArgbEvaluator());
                 		    colorAnimresult.setRepeatCount(ValueAnimator.INFINITE);
                 		    colorAnimresult.setRepeatMode(ValueAnimator.REVERSE);
                 		    colorAnimresult.start();
                 		    fTV.setPaintFlags(fTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                 		    aTV.setPaintFlags(aTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                 		    mTV.setPaintFlags(mTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                   		    eTV.setPaintFlags(eTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                   		    sTV.setPaintFlags(sTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                
                else if(j ==2)
                {
                	ValueAnimator colorAnim = ObjectAnimator.ofInt(aTV, "textColor", 0xFFFF8080,BLUE);
                    
            	    colorAnim.setDuration(3000);
         		    colorAnim.setEvaluator(new ArgbEvaluator());
         		    colorAnim.setRepeatCount(ValueAnimator.INFINITE);
         		    colorAnim.setRepeatMode(ValueAnimator.REVERSE);
         		    colorAnim.start();

         		   result.setText(name1ET+"\n have Affection on \n"+name2ET);
           		   ValueAnimator  colorAnimresult = ObjectAnimator.ofInt(result, "textColor", 0xFFFF8080,BLUE);
              		    colorAnimresult.setDuration(3000);
             		    colorAnimresult.setEvaluator(new ArgbEvaluator());
             		    colorAnimresult.setRepeatCount(ValueAnimator.INFINITE);
             		    colorAnimresult.setRepeatMode(ValueAnimator.REVERSE);
             		    colorAnimresult.start();
             		    fTV.setPaintFlags(fTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
             		   lTV.setPaintFlags(lTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
             		   mTV.setPaintFlags(mTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
               		    eTV.setPaintFlags(eTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
               		  sTV.setPaintFlags(sTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                
                else if(j == 3)
                {
                	ValueAnimator colorAnim = ObjectAnimator.ofInt(mTV, "textColor", 0xFFFF8080,BLUE);
                    
            	    colorAnim.setDuration(3000);
         		    colorAnim.setEvaluator(new ArgbEvaluator());
         		    colorAnim.setRepeatCount(ValueAnimator.INFINITE);
         		    colorAnim.setRepeatMode(ValueAnimator.REVERSE);
         		    colorAnim.start();

         		   result.setText(name1ET+"\n will get married to \n"+name2ET);
           		   ValueAnimator  colorAnimresult = ObjectAnimator.ofInt(result, "textColor", 0xFFFF8080,BLUE);
              		    colorAnimresult.setDuration(3000);
             		    colorAnimresult.setEvaluator(new ArgbEvaluator());
             		    colorAnimresult.setRepeatCount(ValueAnimator.INFINITE);
             		    colorAnimresult.setRepeatMode(ValueAnimator.REVERSE);
             		    colorAnimresult.start();
             		    
                 		  fTV.setPaintFlags(aTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                 		 lTV.setPaintFlags(lTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                  		  aTV.setPaintFlags(aTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                   		  eTV.setPaintFlags(eTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                   		sTV.setPaintFlags(sTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                
                else if(j == 4){
                	ValueAnimator colorAnim = ObjectAnimator.ofInt(eTV, "textColor", 0xFFFF8080,BLUE);
                    
            	    colorAnim.setDuration(3000);
         		    colorAnim.setEvaluator(new ArgbEvaluator());
         		    colorAnim.setRepeatCount(ValueAnimator.INFINITE);
         		    colorAnim.setRepeatMode(ValueAnimator.REVERSE);
         		    colorAnim.start();

         		   result.setText(name1ET+"\n and \n"+name2ET+"\n are Enemies");
           		   ValueAnimator  colorAnimresult = ObjectAnimator.ofInt(result, "textColor", 0xFFFF8080,BLUE);
              		    colorAnimresult.setDuration(3000);
             		    colorAnimresult.setEvaluator(new ArgbEvaluator());
             		    colorAnimresult.setRepeatCount(ValueAnimator.INFINITE);
             		   colorAnimresult.setRepeatMode(ValueAnimator.REVERSE);
             		    colorAnimresult.start();
             		    
             		   fTV.setPaintFlags(aTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            		  lTV.setPaintFlags(lTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
             		  aTV.setPaintFlags(aTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
              		  mTV.setPaintFlags(mTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
              		  sTV.setPaintFlags(sTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                
                else if(j == 5){
                	 ValueAnimator colorAnim = ObjectAnimator.ofInt(sTV, "textColor", 0xFFFF8080,BLUE);
                     
             	    colorAnim.setDuration(3000);
          		    colorAnim.setEvaluator(new ArgbEvaluator());
          		    colorAnim.setRepeatCount(ValueAnimator.INFINITE);
          		    colorAnim.setRepeatMode(ValueAnimator.REVERSE);
          		    colorAnim.start();

          		   result.setText(name1ET+"\n and \n"+name2ET+"\n are Siblings");
            		   ValueAnimator  colorAnimresult = ObjectAnimator.ofInt(result, "textColor", 0xFFFF8080,BLUE);
               		    colorAnimresult.setDuration(3000);
              		    colorAnimresult.setEvaluator(new ArgbEvaluator());
              		    colorAnimresult.setRepeatCount(ValueAnimator.INFINITE);
              		   colorAnimresult.setRepeatMode(ValueAnimator.REVERSE);
              		    colorAnimresult.start();
              		    
                		   fTV.setPaintFlags(aTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
               		  lTV.setPaintFlags(lTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                		  aTV.setPaintFlags(aTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                 		  mTV.setPaintFlags(mTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                 		  eTV.setPaintFlags(eTV.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
                
                // Leaves the counting loop once the result has been shown; mainFlames has no other
                // way out of the loop.
                break;
            }
        }
        
       
        // Reached only after the loop breaks, so the ad is offered right after the result appears.
        adshow();
        }

		/**
		 * Shows the interstitial only if loading from onCreate has finished; otherwise nothing is
		 * shown and no retry is made.
		 */
		public void adshow() {
	      	 if (interstitial.isLoaded()) {
	      		interstitial.show();    
	      		} 
	}
}
