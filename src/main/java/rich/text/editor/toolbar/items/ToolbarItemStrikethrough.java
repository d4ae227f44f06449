/*
 * Hands exactly the selected range and a new StrikethroughSpan to the inherited toggle, with no
 * widening to whole lines as the list items do.
 */
package rich.text.editor.toolbar.items;

import android.text.Editable;
import android.text.style.StrikethroughSpan;

import rich.text.editor.toolbar.core.ToolbarItem;

/**
 * Toggles striking through on the selection.
 */
public class ToolbarItemStrikethrough extends ToolbarItem {

    public ToolbarItemStrikethrough() {
        super("S");
    }

    @Override
    protected void apply(Editable text, int start, int end) {
        toggle(text, start, end, new StrikethroughSpan());
    }
}
