package rich.text.editor.toolbar.items;

import android.text.Editable;

import apps.samikshaa.letterbox.ui.MainActivity;

import rich.text.editor.toolbar.core.ToolbarItem;

/**
 * Redoes the last undone change, as the Redo button does.
 */
public class ToolbarItemRedo extends ToolbarItem {

    public ToolbarItemRedo() {
        super("Redo");
    }

    @Override
    protected void apply(Editable text, int start, int end) {
        MainActivity.getUndoManager((MainActivity) toolbar.getContext()).redo();
    }
}
