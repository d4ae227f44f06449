/*
 * Removes each URLSpan that overlaps the selection as a whole, unlike unset, so a link lying only
 * partly inside the selection is removed entirely.
 */
package rich.text.editor.toolbar.items;

import android.text.Editable;
import android.text.style.URLSpan;

import rich.text.editor.toolbar.core.ToolbarItem;

/**
 * Removes the links from the selection.
 */
public class ToolbarItemExitLink extends ToolbarItem {

    public ToolbarItemExitLink() {
        super("Unlink");
    }

    @Override
    protected void apply(Editable text, int start, int end) {
        for (URLSpan link : text.getSpans(start, end, URLSpan.class)) {
            text.removeSpan(link);
        }
    }
}
