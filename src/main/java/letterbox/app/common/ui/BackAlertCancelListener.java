/*
 * Handles the rate dialog's exit button: it dismisses the dialog, then finishes the MainActivity
 * it holds, which closes that screen.
 */
package letterbox.app.common.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import apps.samikshaa.letterbox.ui.MainActivity;

/**
 * The rate dialog's Exit: closes the app.
 */
public class BackAlertCancelListener implements View.OnClickListener {

    private final MainActivity mainActivity;
    private final AlertDialog dialog;

    public BackAlertCancelListener(MainActivity mainActivity, AlertDialog dialog) {
        this.mainActivity = mainActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        mainActivity.finish();
    }
}
