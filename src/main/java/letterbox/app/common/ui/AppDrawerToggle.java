package letterbox.app.common.ui;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import apps.samikshaa.letterbox.ui.MainActivity;

/**
 * Opens and closes the drawer from the home button, and refreshes the options menu and the
 * drawer indicator whenever the drawer opens or closes.
 */
public class AppDrawerToggle extends ActionBarDrawerToggle {

    private final MainActivity mainActivity;

    public AppDrawerToggle(MainActivity mainActivity, Activity activity, DrawerLayout drawerLayout,
                           int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.mainActivity = mainActivity;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
        mainActivity.invalidateOptionsMenu();
        MainActivity.updateDrawerIndicator(mainActivity);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
        mainActivity.invalidateOptionsMenu();
        MainActivity.updateDrawerIndicator(mainActivity);
    }
}
