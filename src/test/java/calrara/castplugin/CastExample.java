package calrara.castplugin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Stands in for the game's player, which is not part of this project: it hands its activity to the
 * plug-in, shows the message given as -Dmessage=..., opens the Cast screen, and prints what came of each.
 * Robolectric is the Android host. Run it with: mvn -B -q test -Dtest=CastExample -Dmessage="..."
 */
@RunWith(RobolectricTestRunner.class)
public class CastExample {

    @Test
    public void play() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Cast.instance().setContext(activity);

        Cast.instance().showMessage(System.getProperty("message", "Hello from the game"));
        System.out.println("Toast shown: " + ShadowToast.getTextOfLatestToast());

        Cast.instance().openCast();
        System.out.println("Activity started: " + shadowOf(activity).getNextStartedActivity().getAction());
    }
}
