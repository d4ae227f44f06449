/*
 * Hands exactly the selected range and a new UnderlineSpan to the inherited toggle, without
 * widening it to whole lines.
 */
package rich.text.editor.toolbar.items;

import android.text.Editable;
import android.text.style.UnderlineSpan;

import rich.text.editor.toolbar.core.ToolbarItem;

/**
 * Toggles underlining on the selection.
 */
public class ToolbarItemUnderline extends ToolbarItem {

    public ToolbarItemUnderline() {
        super("U");
    }

    @Override
    protected void apply(Editable text, int start, int end) {
        toggle(text, start, end, new UnderlineSpan());
    }
}
