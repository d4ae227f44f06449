/*
 * Ignores the text and range it gets and calls undo on the manager MainActivity keeps; the cast
 * throws unless the toolbar's context is a MainActivity.
 */
package rich.text.editor.toolbar.items;

import android.text.Editable;

import apps.samikshaa.letterbox.ui.MainActivity;

import rich.text.editor.toolbar.core.ToolbarItem;

/**
 * Undoes the last change, as the Undo button does.
 */
public class ToolbarItemUndo extends ToolbarItem {

    public ToolbarItemUndo() {
        super("Undo");
    }

    @Override
    protected void apply(Editable text, int start, int end) {
        MainActivity.getUndoManager((MainActivity) toolbar.getContext()).undo();
    }
}
