/*
 * Robolectric tests of how MainActivity handles the WRITE_EXTERNAL_STORAGE permission. The screen
 * is built directly and not through Launcher, so the permission starts ungranted. Without it the
 * screen requests the permission with code 212 and leaves its drawer unset. The first test then
 * grants it and replays the result, and the second shows that a refusal finishes the activity.
 */
package apps.samikshaa.letterbox;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import apps.samikshaa.letterbox.ui.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

@RunWith(RobolectricTestRunner.class)
public class PermissionTest {

    @Test
    public void withoutPermissionTheScreenAsksAndTheGrantSetsItUp() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(212, request.requestCode);
        // A null drawerToggle shows that set-up waits for the grant.
        assertNull(activity.drawerToggle);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(212, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        idleMainLooper();

        // The controller is read again after the looper idles, so the checks run on whichever
        // instance it holds after the grant.
        MainActivity recreated = controller.get();
        assertNotNull(recreated.drawerToggle);
        assertNotNull(recreated.toolbar);
        assertEquals("Hindi (India)", recreated.selectedLanguageText.getText().toString());
        assertFalse(recreated.isFinishing());
    }

    @Test
    public void refusingThePermissionClosesTheScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onRequestPermissionsResult(212,
                new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[] {PackageManager.PERMISSION_DENIED});
        assertTrue(activity.isFinishing());
    }
}
