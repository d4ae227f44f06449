/*
 * On a click, fetches the activity's undo manager through MainActivity.getUndoManager and calls
 * its redo; nothing else is kept.
 */
package letterbox.app.common.ui;

import android.view.View;

import apps.samikshaa.letterbox.ui.MainActivity;

public class RedoClickListener implements View.OnClickListener {

    private final MainActivity mainActivity;

    public RedoClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.getUndoManager(mainActivity).redo();
    }
}
