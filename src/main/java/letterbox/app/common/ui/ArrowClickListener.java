package letterbox.app.common.ui;

import android.view.View;

import apps.samikshaa.letterbox.ui.MainActivity;
import rich.text.editor.toolbar.core.EditorToolbar;

/**
 * Scrolls the toolbar to its far end, or back to its start when it is already there.
 */
public class ArrowClickListener implements View.OnClickListener {

    private final MainActivity mainActivity;

    public ArrowClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        EditorToolbar toolbar = MainActivity.getToolbar(mainActivity);
        // smoothScrollTo keeps the position within the toolbar's range.
        toolbar.smoothScrollTo(toolbar.canScrollHorizontally(1) ? toolbar.getChildAt(0).getWidth() : 0, 0);
    }
}
