/*
 * Shows short toast messages and opens the system cast settings screen through one shared
 * instance, whose context setContext must supply before either call.
 */
package calrara.castplugin;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.widget.Toast;

public class Cast {

    private static Cast instance;
	private Context context;

	/**
	 * Each construction replaces the shared instance, so instance() returns the most recently
	 * built object.
	 */
	public Cast() {
		instance = this;
	}

	public static Cast instance() {
		if (instance == null) {
			instance = new Cast();
		}
		return instance;
	}

	public void setContext(Context mainActivity) {
		context = mainActivity;
	}
    public void showMessage(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

	public void openCast() {
	    Intent intent = new Intent(Settings.ACTION_CAST_SETTINGS);
	    context.startActivity(intent);
	}
}
