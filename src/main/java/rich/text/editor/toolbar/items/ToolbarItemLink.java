/*
 * Opens a dialog with a text field for a URL. On OK, it trims the entry and sets a URLSpan over
 * the range captured at click time. Cancel passes no listener, so it only closes the dialog.
 */
package rich.text.editor.toolbar.items;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.style.URLSpan;
import android.widget.EditText;

import apps.samikshaa.letterbox.R;
import rich.text.editor.toolbar.core.ToolbarItem;

/**
 * Asks for a URL and links the selection to it. An empty URL links nothing.
 */
public class ToolbarItemLink extends ToolbarItem {

    public ToolbarItemLink() {
        super("Link");
    }

    @Override
    protected void apply(final Editable text, final int start, final int end) {
        Context context = toolbar.getContext();
        final EditText input = new EditText(context);
        input.setHint(R.string.are_link_insert_hint);
        new AlertDialog.Builder(context)
                .setTitle(R.string.are_link_title)
                .setView(input)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    String url = input.getText().toString().trim();
                    // An empty or blank entry is dropped, so no span with an empty address is ever
                    // set.
                    if (!url.isEmpty()) {
                        text.setSpan(new URLSpan(url), start, end, FLAGS);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
