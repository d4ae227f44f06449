/*
 * Takes every character and paragraph style off the selected range through unset. A span reaching
 * past the selection stays on its parts outside it, and spans of other kinds are left in place.
 */
package rich.text.editor.toolbar.items;

import android.text.Editable;
import android.text.style.CharacterStyle;
import android.text.style.ParagraphStyle;

import rich.text.editor.toolbar.core.ToolbarItem;

/**
 * Removes all styles from the selection.
 */
public class ToolbarItemClearFormat extends ToolbarItem {

    public ToolbarItemClearFormat() {
        super("Clear");
    }

    @Override
    protected void apply(Editable text, int start, int end) {
        for (Object span : text.getSpans(start, end, Object.class)) {
            if (span instanceof CharacterStyle || span instanceof ParagraphStyle) {
                unset(text, span, start, end);
            }
        }
    }
}
