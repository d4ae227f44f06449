package apps.samikshaa.letterbox;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import apps.samikshaa.letterbox.ui.MainActivity;
import letterbox.app.common.data.AppPreferences;

import static org.robolectric.Shadows.shadowOf;

/** Starts MainActivity as a device does, with the storage permission granted as at install. */
public final class Launcher {

    public static MainActivity start() {
        return start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    public static MainActivity start(Intent intent) {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The shared preferences holder outlives a test's application: start each test afresh.
        AppPreferences.instance = null;
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }
}
