/*
 * Toggles bold through toggle with a bold StyleSpan. toggle matches style spans only by the same
 * style, so italic on the same range is left alone.
 */
package rich.text.editor.toolbar.items;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.style.StyleSpan;

import rich.text.editor.toolbar.core.ToolbarItem;

/**
 * Toggles bold on the selection.
 */
public class ToolbarItemBold extends ToolbarItem {

    public ToolbarItemBold() {
        super("B");
    }

    @Override
    protected void apply(Editable text, int start, int end) {
        toggle(text, start, end, new StyleSpan(Typeface.BOLD));
    }
}
