/*
 * Robolectric tests of MainActivity's navigation drawer, its menu items and the dialogs behind the
 * back button. Each test gets a new activity from Launcher through the field initialiser, picks
 * items with Launcher.selectDrawerItem and reads the intent the activity then started. resolver
 * fakes installed handlers so the package manager can resolve market and web intents. back presses
 * Back and reports the positive button's label, Exit or Rate. The back count lives in shared
 * preferences, which some tests preset to reach the rating prompt.
 */
package apps.samikshaa.letterbox;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import apps.samikshaa.letterbox.ui.FileList;
import apps.samikshaa.letterbox.ui.MainActivity;
import apps.samikshaa.letterbox.ui.SettingActivity;
import letterbox.app.common.data.AppPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    /**
     * The app's own store page, expected as the rate link and at the end of shared text.
     */
    private static final String APP_PAGE = "https://play.google.com/store/apps/details?id=com.example.letterbox";

    /**
     * JUnit builds a new test object for each method, so every test starts with its own activity
     * and cleared preferences holder.
     */
    private final MainActivity activity = Launcher.start();

    /** Lets the drawer's slide end: Robolectric moves it only as the window is drawn. */
    private void settle() {
        View window = activity.getWindow().getDecorView();
        // Drawing into an off-screen bitmap of the window's size drives each frame; 40 frames of
        // 20 ms give the slide 800 ms to finish.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        for (int frame = 0; frame < 40; frame++) {
            idleMainLooper(20, TimeUnit.MILLISECONDS);
            window.draw(new Canvas(bitmap));
        }
    }

    /**
     * The next intent started after the pick, or null when the item started nothing.
     */
    private Intent select(int id) {
        Launcher.selectDrawerItem(activity, id);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * A minimal ResolveInfo naming the activity packageName.Main, for example browser.Main, which
     * is enough for the shadow package manager to report a handler.
     */
    private static ResolveInfo resolver(String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.name = packageName + ".Main";
        info.activityInfo.packageName = packageName;
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = packageName;
        return info;
    }

    @Test
    public void homeButtonOpensAndClosesTheDrawer() {
        // Each press of home toggles the drawer, and settle lets the slide end before isDrawerOpen
        // is read.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        settle();
        assertTrue(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        settle();
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void drawerItemsOpenTheirScreensAndPages() {
        Intent newFile = select(R.id.NewFile);
        assertEquals(MainActivity.class.getName(), newFile.getComponent().getClassName());
        // New File relaunches MainActivity without FileName, so the new screen starts an empty
        // document.
        assertNull(newFile.getStringExtra("FileName"));
        assertEquals(SettingActivity.class.getName(), select(R.id.Setting).getComponent().getClassName());
        assertEquals(FileList.class.getName(), select(R.id.files).getComponent().getClassName());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.myscanner",
                select(R.id.myscanner).getDataString());
        assertEquals("market://search?q=pub:Example", select(R.id.store).getDataString());
        assertEquals(APP_PAGE, select(R.id.rate_app).getDataString());

        activity.editText.setText("My letter");
        // Share wraps an ACTION_SEND in a chooser; the inner intent carries the editor text, a
        // newline and the app page.
        Intent share = select(R.id.share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("My letter\n" + APP_PAGE, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateGoesToTheStoreAppAndStoreFallsBackToTheWeb() {
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.letterbox"));
        // Once a market handler is registered, rating targets that app's component directly.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(market, resolver("com.android.vending"));
        Intent rate = select(R.id.rate_app);
        assertEquals(new ComponentName("com.android.vending", "com.android.vending.Main"), rate.getComponent());

        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/developer?id=Example"));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, resolver("browser"));
        // With checkActivities(true), starting an intent no handler resolves fails; only the web
        // developer page is registered, so the store item ends up there.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertEquals(web.getData(), select(R.id.store).getData());
    }

    private String back() {
        activity.onBackPressed();
        // Both dialogs use one layout, and the positive button's text tells Exit from Rate.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive)).getText().toString();
    }

    @Test
    public void everyThirdBackAsksForARatingAndTheOthersToExit() {
        // Presses one to four give Exit, Exit, Rate, Exit, and back_counter ends at 4, one for
        // each press.
        assertEquals("Exit", back());
        assertEquals("Exit", back());
        assertEquals("Rate", back());
        assertEquals("Exit", back());
        assertEquals(4, AppPreferences.instance.preferences.getInt("back_counter", 0));
    }

    private void click(int button) {
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
    }

    @Test
    public void exitDialogKeepsTheEditorOrClosesIt() {
        back();
        click(R.id.btnNegative);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
        back();
        click(R.id.btnPositive);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateDialogOpensTheStorePageOrClosesTheApp() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        // Presetting back_counter to 2, and later to 5, reaches the Rate dialog on the very next
        // press without earlier presses.
        preferences.edit().putInt("back_counter", 2).commit();
        assertEquals("Rate", back());
        // Rate's positive button opens the market page and keeps the screen, while its negative
        // button below finishes the activity.
        click(R.id.btnPositive);
        assertEquals("market://details?id=com.example.letterbox",
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(activity.isFinishing());

        preferences.edit().putInt("back_counter", 5).commit();
        assertEquals("Rate", back());
        click(R.id.btnNegative);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWithTheDrawerOpenClosesItUncounted() {
        // Opening without animation makes the drawer open at once, so Back only has to close it.
        activity.drawerLayout.openDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        settle();
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertNull(ShadowDialog.getLatestDialog());
        // The preferences holder stays null, which shows the press never reached the back
        // counting.
        assertNull(AppPreferences.instance);
    }
}
