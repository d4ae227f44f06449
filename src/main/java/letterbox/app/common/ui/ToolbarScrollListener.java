package letterbox.app.common.ui;

import android.view.ViewTreeObserver;
import android.widget.ImageView;

import apps.samikshaa.letterbox.R;
import apps.samikshaa.letterbox.ui.MainActivity;

/**
 * Points the arrow back to the start while the toolbar is scrolled to its end, else onwards.
 */
public class ToolbarScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    private final MainActivity mainActivity;
    private final ImageView arrow;

    public ToolbarScrollListener(MainActivity mainActivity, ImageView arrow) {
        this.mainActivity = mainActivity;
        this.arrow = arrow;
    }

    @Override
    public void onScrollChanged() {
        boolean atEnd = !MainActivity.getToolbar(mainActivity).canScrollHorizontally(1);
        arrow.setImageResource(atEnd ? R.drawable.arrow_left : R.drawable.arrow_right);
    }
}
