/*
 * Toggles a two-character mark, a check sign and a space, at the start of the line that holds the
 * selection start. With several lines selected, only that first line changes.
 */
package rich.text.editor.toolbar.items;

import android.text.Editable;

import rich.text.editor.toolbar.core.ToolbarItem;

/**
 * Toggles a check box mark at the start of the line.
 */
public class ToolbarItemCheck extends ToolbarItem {

    private static final String MARK = "\u2611 ";

    public ToolbarItemCheck() {
        super("\u2611");
    }

    @Override
    protected void apply(Editable text, int start, int end) {
        int line = lineStart(text, start);
        if (text.toString().startsWith(MARK, line)) {
            text.delete(line, line + MARK.length());
        } else {
            text.insert(line, MARK);
        }
    }
}
