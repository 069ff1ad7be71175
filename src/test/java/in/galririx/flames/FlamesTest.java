/*
 * Robolectric tests that drive the app end to end through Launch.start, which types both names,
 * presses go and runs the clock until the result shows, and through Launch.press for the action
 * bar buttons. They check the extras handed to Flames, the result sentence and letter
 * strike-throughs for each of the six outcomes, and the common letters struck in both names. They
 * also check that the heartbeat player ends stopped, the saved picture's bytes and toast, and the
 * share chooser's send intent.
 */
package in.galririx.flames;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FlamesTest
{
    @Test
    public void startHandsBothNamesAsTypedToFlames()
    {
        Intent started = Launch.start(" Ram  Kumar ", "sita").getIntent();
        assertEquals(Flames.class.getName(), started.getComponent().getClassName());
        assertEquals(" Ram  Kumar ", started.getStringExtra("name1ET"));
        assertEquals("sita", started.getStringExtra("name2ET"));
    }

    @Test
    public void resultHighlightsOneLetterStrikesTheOthersAndWritesTheSentence()
    {
        // Each row holds two names and the expected result text, and its index is the FLAMES
        // letter expected to stay unstruck: row 0, "ab" and "c", must end on F, Friends.
        String[][] pairs = {
            {"ab", "c", "ab\n and \nc\n are Friends"},
            {" Ram  Kumar ", "sita", " Ram  Kumar \n and \nsita\n are Lovers"},
            {"Alice", "Bob", "Alice\n have Affection on \nBob"},
            {"Rahul", "Priya", "Rahul\n will get married to \nPriya"},
            {"Romeo", "Juliet", "Romeo\n and \nJuliet\n are Enemies"},
            {"Ann", "Ann", "Ann\n and \nAnn\n are Siblings"},
        };
        // chosen serves both as the row index and as the index of the letter view that must keep
        // its text unstruck.
        for (int chosen = 0; chosen < pairs.length; chosen++) {
            Flames flames = Launch.start(pairs[chosen][0], pairs[chosen][1]);
            assertEquals(pairs[chosen][2], flames.result.getText().toString());
            TextView[] letters = {flames.fTV, flames.lTV, flames.aTV, flames.mTV, flames.eTV, flames.sTV};
            // A letter must carry the strike-through paint flag exactly when it is not the chosen
            // one; the message names the sentence and letter so a failure points at the case.
            for (int letter = 0; letter < letters.length; letter++)
                assertEquals(pairs[chosen][2] + " letter " + letter, letter != chosen,
                        (letters[letter].getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        }
    }

    @Test
    public void typingStrikesTheCommonLettersAndStopsTheHeartbeat()
    {
        Flames flames = Launch.start("Rahul", "Priya");
        // Rahul and Priya share R and A, at offsets 0 and 1 in RAHUL and at 1 and 4 in Priya.
        assertArrayEquals(new int[] {0, 1}, struck(flames.person1));
        assertArrayEquals(new int[] {1, 4}, struck(flames.person2));
        assertEquals("RAHUL", flames.person1.getText().toString());
        // Stopped, not merely played out.
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(flames.mp).getState());
    }

    /**
     * Returns the start offset of every strike-through span; sorting makes the comparison
     * independent of the order getSpans hands them back.
     */
    private static int[] struck(TextView name)
    {
        // The cast throws ClassCastException if the view's text is a plain String rather than
        // Spanned.
        Spanned text = (Spanned) name.getText();
        StrikethroughSpan[] spans = text.getSpans(0, text.length(), StrikethroughSpan.class);
        int[] starts = new int[spans.length];
        for (int i = 0; i < spans.length; i++)
            starts[i] = text.getSpanStart(spans[i]);
        Arrays.sort(starts);
        return starts;
    }

    @Test
    public void saveWritesTheWindowAsJpegUnderPictures() throws Exception
    {
        Flames flames = Launch.start("Rahul", "Priya");
        Launch.press(flames, R.id.save);
        // The file name is both names lowercased and joined by "and".
        File saved = new File(Environment.getExternalStorageDirectory(), "Pictures/rahulandpriya.png");
        byte[] head = new byte[2];
        try (FileInputStream in = new FileInputStream(saved)) {
            // Asserting the read count makes a file shorter than two bytes fail here rather than
            // at the byte comparison.
            assertEquals(2, in.read(head));
        }
        // FF D8 is the JPEG start-of-image marker, so the content is checked as JPEG whatever the
        // extension says.
        assertArrayEquals(new byte[] {(byte) 0xFF, (byte) 0xD8}, head);
        assertEquals("Image Saved at " + saved.getPath(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheSavedPictureThroughAChooser()
    {
        Flames flames = Launch.start("Rahul", "Priya");
        Launch.press(flames, R.id.share);
        // The share press starts a chooser whose EXTRA_INTENT carries the actual send intent.
        Intent chooser = shadowOf(flames).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Send mail...", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        assertEquals("Flames Love Calculator", send.getStringExtra(Intent.EXTRA_SUBJECT));
        File saved = new File(Environment.getExternalStorageDirectory(), "Pictures/rahulandpriya.png");
        // The stream is a file URI to the same path the save test reads, and the next line
        // confirms that sharing writes that file too.
        assertEquals(Uri.parse("file://" + saved.getPath()), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(saved.exists());
    }
}
