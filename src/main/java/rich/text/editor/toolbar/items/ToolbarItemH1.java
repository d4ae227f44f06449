/*
 * Widens the selection to whole lines and toggles a 1.5x size span there. When the size span goes
 * on, a bold span is added over the same lines; when sizes come off, the bold spans there come off
 * too.
 */
package rich.text.editor.toolbar.items;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import rich.text.editor.toolbar.core.ToolbarItem;

/**
 * Toggles a heading, larger and bold, on the selected lines.
 */
public class ToolbarItemH1 extends ToolbarItem {

    public ToolbarItemH1() {
        super("H1");
    }

    @Override
    protected void apply(Editable text, int start, int end) {
        // e.g. in "ab\ncd" with the cursor at 4, the range becomes 3 to 5, which is the whole line
        // "cd".
        start = lineStart(text, start);
        end = lineEnd(text, end);
        if (toggle(text, start, end, new RelativeSizeSpan(1.5f))) {
            text.setSpan(new StyleSpan(Typeface.BOLD), start, end, FLAGS);
        } else {
            for (StyleSpan style : text.getSpans(start, end, StyleSpan.class)) {
                if (style.getStyle() == Typeface.BOLD) {
                    unset(text, style, start, end);
                }
            }
        }
    }
}
