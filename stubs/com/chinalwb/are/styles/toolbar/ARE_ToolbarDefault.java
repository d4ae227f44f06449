/*
 * Stand-in for the rich-text editor library's default toolbar (com.chinalwb.are), which no
 * registry serves: a horizontally scrolling view that keeps the edit text handed to it.
 */
package com.chinalwb.are.styles.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import com.chinalwb.are.AREditText;

public class ARE_ToolbarDefault extends HorizontalScrollView {

    private AREditText editText;

    public ARE_ToolbarDefault(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEditText(AREditText editText) {
        this.editText = editText;
    }

    public AREditText getEditText() {
        return editText;
    }
}
