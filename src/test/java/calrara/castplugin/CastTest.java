/*
 * Checks the Cast plug-in on a Robolectric-hosted activity: that instance() tracks the newest
 * Cast, that showMessage raises a short toast, and that openCast launches the system Cast settings
 * screen. Cast.instance() is static and shared across tests, so each test that shows or opens
 * something first hands a fresh activity to setContext.
 */
package calrara.castplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.provider.Settings;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CastTest {

    /**
     * Runs the activity through its setup lifecycle before registering it, so toasts and started
     * intents are recorded against a live activity.
     */
    private Activity playerActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Cast.instance().setContext(activity);
        return activity;
    }

    @Test
    public void instanceIsTheNewestCastConstructed() {
        Cast first = Cast.instance();
        assertNotNull(first);
        assertSame(first, Cast.instance());
        // Constructing a Cast changes what instance() returns, so instance() gives back the latest
        // construction rather than one fixed object.
        Cast newest = new Cast();
        assertSame(newest, Cast.instance());
    }

    @Test
    public void showMessageShowsAShortToastWithTheText() {
        playerActivity();
        Cast.instance().showMessage("Casting to the living room");
        assertEquals("Casting to the living room", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void openCastStartsTheCastSettingsScreen() {
        Activity activity = playerActivity();
        Cast.instance().openCast();
        // The shadow records intents the activity started instead of launching them, so the next
        // one is the intent openCast sent.
        assertEquals(Settings.ACTION_CAST_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
