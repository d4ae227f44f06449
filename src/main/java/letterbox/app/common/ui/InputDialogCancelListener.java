/*
 * Cancels the dialog when its cancel button is clicked; the activity passed to the constructor is
 * ignored and nothing is kept.
 */
package letterbox.app.common.ui;

import android.content.DialogInterface;

import apps.samikshaa.letterbox.ui.MainActivity;

public class InputDialogCancelListener implements DialogInterface.OnClickListener {


    public InputDialogCancelListener(MainActivity mainActivity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
