package in.galririx.flames;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

/**
 * Runs the app under Robolectric and plays the phone: the host's and the user's part only.
 * Not a test (its name keeps it out of `mvn test`): mvn test -Dtest=Launch -Dname1=... -Dname2=... [-Dpress=save|share]
 */
@RunWith(RobolectricTestRunner.class)
public class Launch
{
    /** Types both names on the start screen, presses its button and runs the clock until Flames shows the result. */
    static Flames start(String name1, String name2)
    {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The device's player knows raw/heartbeat, and the device has a Pictures folder.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + main.getPackageName() + "/" + R.raw.heartbeat),
                new ShadowMediaPlayer.MediaInfo());
        new File(Environment.getExternalStorageDirectory(), "Pictures").mkdirs();
        main.name1ET.setText(name1);
        main.name2ET.setText(name2);
        main.findViewById(R.id.go).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        Flames flames = Robolectric.buildActivity(Flames.class, started).setup().get();
        // Names of n letters need n+1 ticks of 500 ms, and each tick waits a little for the frame that draws it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000L * (Math.max(name1.length(), name2.length()) + 1)));
        return flames;
    }

    /** Presses the action bar's button with that id. */
    static void press(Flames flames, int id)
    {
        flames.getSupportActionBar().getCustomView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void run()
    {
        Flames flames = start(System.getProperty("name1", ""), System.getProperty("name2", ""));
        System.out.println(flames.person1.getText() + "\n" + flames.person2.getText() + "\n" + flames.result.getText());
        String press = System.getProperty("press", "");
        if (press.equals("save")) {
            press(flames, R.id.save);
            System.out.println(ShadowToast.getTextOfLatestToast());
            for (File f : new File(Environment.getExternalStorageDirectory(), "Pictures").listFiles())
                System.out.println(f.getPath() + " " + f.length() + " bytes");
        } else if (press.equals("share")) {
            press(flames, R.id.share);
            Intent chooser = shadowOf(flames).getNextStartedActivity();
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            System.out.println(chooser.getAction() + " \"" + chooser.getStringExtra(Intent.EXTRA_TITLE) + "\"");
            System.out.println(send.getAction() + " " + send.getType());
            for (String key : send.getExtras().keySet()) {
                Object value = send.getExtras().get(key);
                System.out.println(key + ": " + (value instanceof String[] ? Arrays.toString((String[]) value) : value));
            }
        }
    }
}
