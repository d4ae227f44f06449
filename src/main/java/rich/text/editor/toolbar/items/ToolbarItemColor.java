/*
 * Shows a list dialog of colour names. On a pick, it sets a foreground colour span of the matching
 * colour over the range captured when the button was pressed.
 */
package rich.text.editor.toolbar.items;

import android.app.AlertDialog;
import android.graphics.Color;
import android.text.Editable;
import android.text.style.ForegroundColorSpan;

import rich.text.editor.toolbar.core.ToolbarItem;

/**
 * Offers a few colours and sets the one chosen on the text of the selection.
 */
public class ToolbarItemColor extends ToolbarItem {

    private static final String[] NAMES = {"Black", "Red", "Green", "Blue"};
    /**
     * COLORS is indexed by the position picked in NAMES, so both arrays must keep the same order
     * and length.
     */
    private static final int[] COLORS = {Color.BLACK, Color.RED, Color.GREEN, Color.BLUE};

    public ToolbarItemColor() {
        super("Color");
    }

    @Override
    protected void apply(final Editable text, final int start, final int end) {
        new AlertDialog.Builder(toolbar.getContext())
                .setItems(NAMES, (dialog, which) ->
                        text.setSpan(new ForegroundColorSpan(COLORS[which]), start, end, FLAGS))
                .show();
    }
}
