/*
 * Toggles italic through toggle with an italic StyleSpan; bold style spans on the range do not
 * match and stay in place.
 */
package rich.text.editor.toolbar.items;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.style.StyleSpan;

import rich.text.editor.toolbar.core.ToolbarItem;

/**
 * Toggles italic on the selection.
 */
public class ToolbarItemItalic extends ToolbarItem {

    public ToolbarItemItalic() {
        super("I");
    }

    @Override
    protected void apply(Editable text, int start, int end) {
        toggle(text, start, end, new StyleSpan(Typeface.ITALIC));
    }
}
