/*
 * On a click, fetches the activity's undo manager through MainActivity.getUndoManager and calls
 * its undo; nothing else is kept.
 */
package letterbox.app.common.ui;

import android.view.View;

import apps.samikshaa.letterbox.ui.MainActivity;

public class UndoClickListener implements View.OnClickListener {

    private final MainActivity mainActivity;

    public UndoClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.getUndoManager(mainActivity).undo();
    }
}
