/*
 * Widens the selection to line bounds with the inherited lineStart and lineEnd, then gives that
 * range and a new QuoteSpan to the inherited toggle.
 */
package rich.text.editor.toolbar.items;

import android.text.Editable;
import android.text.style.QuoteSpan;

import rich.text.editor.toolbar.core.ToolbarItem;

/**
 * Toggles a quote on the selected lines.
 */
public class ToolbarItemQuote extends ToolbarItem {

    public ToolbarItemQuote() {
        super("\u275D");
    }

    @Override
    protected void apply(Editable text, int start, int end) {
        toggle(text, lineStart(text, start), lineEnd(text, end), new QuoteSpan());
    }
}
