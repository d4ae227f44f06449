/*
 * Dismisses the exit dialog and does nothing more, so the editor stays open; the activity passed
 * to the constructor is not kept.
 */
package letterbox.app.common.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import apps.samikshaa.letterbox.ui.MainActivity;

/**
 * The exit dialog's Cancel: keeps the editor open.
 */
public class ExitCancelListener implements View.OnClickListener {

    private final AlertDialog dialog;

    public ExitCancelListener(MainActivity mainActivity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
