/*
 * Stand-in for the rich-text editor library's AREditText (com.chinalwb.are), which no registry
 * serves: an edit text whose toolbar items act on it, and whose text is read back as HTML.
 */
package com.chinalwb.are;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.chinalwb.are.styles.toolbar.ARE_ToolbarDefault;

public class AREditText extends AppCompatEditText {

    public AREditText(Context context) {
        super(context);
    }

    public AREditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Hands this edit text to the toolbar, so that its items act on it. */
    public void setToolbar(ARE_ToolbarDefault toolbar) {
        toolbar.setEditText(this);
    }

    public String getHtml() {
        return Html.toHtml(getText());
    }
}
