/*
 * Widens the selection to line bounds with the inherited helpers, then toggles one new BulletSpan
 * over that whole range.
 */
package rich.text.editor.toolbar.items;

import android.text.Editable;
import android.text.style.BulletSpan;

import rich.text.editor.toolbar.core.ToolbarItem;

/**
 * Toggles a bullet on the selected lines.
 */
public class ToolbarItemUnorderedList extends ToolbarItem {

    public ToolbarItemUnorderedList() {
        super("\u2022");
    }

    @Override
    protected void apply(Editable text, int start, int end) {
        toggle(text, lineStart(text, start), lineEnd(text, end), new BulletSpan());
    }
}
