/*
 * Writes the numbers into the text itself as literal characters rather than as spans, starting
 * from the line that holds the selection start.
 */
package rich.text.editor.toolbar.items;

import android.text.Editable;

import rich.text.editor.toolbar.core.ToolbarItem;

/**
 * Numbers the selected lines: "1. ", "2. " and so on.
 */
public class ToolbarItemOrderedList extends ToolbarItem {

    public ToolbarItemOrderedList() {
        super("1.");
    }

    @Override
    protected void apply(Editable text, int start, int end) {
        int number = 1;
        for (int line = lineStart(text, start); line <= end; line = lineEnd(text, line) + 1) {
            String prefix = number++ + ". ";
            text.insert(line, prefix);
            // Each insertion pushes later text along, so end grows by the prefix length to stay on
            // the same character; for example, "3. " adds 3.
            end += prefix.length();
        }
    }
}
