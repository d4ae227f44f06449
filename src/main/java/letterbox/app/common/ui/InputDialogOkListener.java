/*
 * Handles OK in the file-name dialog. It converts the editor's styled text to HTML with
 * Html.toHtml and passes it to MainActivity.saveTextToFile under the trimmed name with ".html"
 * appended. A toast then reports whether the save succeeded.
 */
package letterbox.app.common.ui;

import android.content.DialogInterface;
import android.text.Html;
import android.widget.EditText;

import apps.samikshaa.letterbox.ui.MainActivity;
import support.util.ToastHelper;

/**
 * Saves the document as an HTML file under the name entered in the dialog.
 */
public class InputDialogOkListener implements DialogInterface.OnClickListener {

    private final MainActivity mainActivity;
    private final EditText input;

    public InputDialogOkListener(MainActivity mainActivity, EditText input) {
        this.mainActivity = mainActivity;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String name = input.getText().toString().trim();
        // A blank or whitespace-only name saves nothing and only shows a toast; e.g. " note " is
        // trimmed and saved as note.html.
        if (name.isEmpty()) {
            ToastHelper.show(mainActivity, "Please enter a file name");
            return;
        }
        if (MainActivity.saveTextToFile(Html.toHtml(mainActivity.editText.getText()), name + ".html")) {
            ToastHelper.show(mainActivity, name + ".html saved");
        } else {
            ToastHelper.show(mainActivity, name + ".html could not be saved");
        }
    }
}
