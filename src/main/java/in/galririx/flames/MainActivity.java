/*
 * Shows the two-name entry screen and, when go is pressed, starts the Flames screen with each
 * name's text, untrimmed and unchanged, as extras keyed name1ET and name2ET.
 */
package in.galririx.flames;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.EditText;

public class MainActivity extends ActionBarActivity
{
    EditText name1ET, name2ET;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        // These lookups only work after setContentView has inflated the layout, and both fields
        // stay null until onCreate runs.
        name1ET = (EditText) findViewById(R.id.name1ET);
        name2ET = (EditText) findViewById(R.id.name2ET);

        //Hand both names, as typed, to the result screen
        findViewById(R.id.go).setOnClickListener(new View.OnClickListener() {

        	@Override
        	public void onClick(View v) {
        		Intent intent = new Intent(MainActivity.this, Flames.class);
        		intent.putExtra("name1ET", name1ET.getText().toString());
        		intent.putExtra("name2ET", name2ET.getText().toString());
        		startActivity(intent);
        	}
        });
    }
}
