package letterbox.app.common.ui;

import android.content.DialogInterface;

import apps.samikshaa.letterbox.ui.MainActivity;

public class InputDialogCancelListener implements DialogInterface.OnClickListener {

    private final MainActivity mainActivity;

    public InputDialogCancelListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
