/*
 * On a click, hands the activity's editText to its printEditor method; the listener keeps no state
 * beyond the activity.
 */
package letterbox.app.common.ui;

import android.view.View;

import apps.samikshaa.letterbox.ui.MainActivity;

public class PdfClickListener implements View.OnClickListener {

    private final MainActivity mainActivity;

    public PdfClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        mainActivity.printEditor(mainActivity.editText);
    }
}
