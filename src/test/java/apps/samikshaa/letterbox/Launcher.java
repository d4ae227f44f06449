package apps.samikshaa.letterbox;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.material.navigation.NavigationView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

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

    /** Clicks the toolbar's item with that label. */
    public static void clickItem(MainActivity activity, String label) {
        ViewGroup row = (ViewGroup) activity.toolbar.getChildAt(0);
        for (int i = 0; i < row.getChildCount(); i++) {
            Button item = (Button) row.getChildAt(i);
            if (item.getText().toString().equals(label)) {
                item.performClick();
            }
        }
    }

    /** The next activity that the screen started for a result with that action. */
    public static ShadowActivity.IntentForResult startedForResult(MainActivity activity, String action) {
        ShadowActivity.IntentForResult started;
        do {
            started = shadowOf(activity).getNextStartedActivityForResult();
        } while (started != null && !action.equals(started.intent.getAction()));
        return started;
    }

    /** Picks the drawer's item with that id, as a tap on it does. */
    public static void selectDrawerItem(MainActivity activity, int id) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
    }
}
