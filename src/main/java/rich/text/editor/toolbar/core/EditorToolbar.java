package rich.text.editor.toolbar.core;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.chinalwb.are.styles.toolbar.ARE_ToolbarDefault;

import java.util.ArrayList;
import java.util.List;

/**
 * The editor's toolbar: one scrolling row of item buttons, in the order they are added, that act
 * on the edit text handed to the toolbar.
 */
public class EditorToolbar extends ARE_ToolbarDefault {

    private final LinearLayout row;
    private final List<ToolbarItem> items = new ArrayList<>();

    public EditorToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        addView(row);
    }

    public void addItem(ToolbarItem item) {
        items.add(item);
        row.addView(item.createButton(this));
    }

    /** Hands an activity result to the items, for those that wait for one. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (ToolbarItem item : items) {
            item.onActivityResult(requestCode, resultCode, data);
        }
    }
}
