/*
 * Inserts a row of box-drawing line characters at the selection end, with a line break on each
 * side, so the rule sits on its own line and the selected text stays.
 */
package rich.text.editor.toolbar.items;

import android.text.Editable;

import rich.text.editor.toolbar.core.ToolbarItem;

/**
 * Inserts a horizontal rule line after the selection.
 */
public class ToolbarItemHr extends ToolbarItem {

    public ToolbarItemHr() {
        super("\u2015");
    }

    @Override
    protected void apply(Editable text, int start, int end) {
        text.insert(end, "\n\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\n");
    }
}
