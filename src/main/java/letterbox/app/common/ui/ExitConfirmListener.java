/*
 * Handles the exit dialog's confirm button: it dismisses the dialog, shows the activity's
 * interstitial ad if one has finished loading, and then finishes the activity either way.
 */
package letterbox.app.common.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.InterstitialAd;

import apps.samikshaa.letterbox.ui.MainActivity;

/**
 * The exit dialog's Exit: shows the interstitial ad when one is loaded, and closes the app.
 */
public class ExitConfirmListener implements View.OnClickListener {

    private final MainActivity mainActivity;
    private final AlertDialog dialog;

    public ExitConfirmListener(MainActivity mainActivity, AlertDialog dialog) {
        this.mainActivity = mainActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        InterstitialAd interstitialAd = MainActivity.getInterstitialAd(mainActivity);
        // An ad that has not loaded is skipped rather than waited for, so exiting never blocks on
        // it.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        mainActivity.finish();
    }
}
