/*
 * Shows a dialog listing the three font family names and sets a TypefaceSpan for the chosen one
 * over the range captured at click time. The picked index reads from the same FAMILIES array that
 * the list shows.
 */
package rich.text.editor.toolbar.items;

import android.app.AlertDialog;
import android.text.Editable;
import android.text.style.TypefaceSpan;

import rich.text.editor.toolbar.core.ToolbarItem;

/**
 * Offers the font families and sets the one chosen on the selection.
 */
public class ToolbarItemFontFamily extends ToolbarItem {

    private static final String[] FAMILIES = {"sans-serif", "serif", "monospace"};

    public ToolbarItemFontFamily() {
        super("Font");
    }

    @Override
    protected void apply(final Editable text, final int start, final int end) {
        new AlertDialog.Builder(toolbar.getContext())
                .setItems(FAMILIES, (dialog, which) ->
                        text.setSpan(new TypefaceSpan(FAMILIES[which]), start, end, FLAGS))
                .show();
    }
}
