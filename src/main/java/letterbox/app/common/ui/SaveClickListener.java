package letterbox.app.common.ui;

import android.view.View;

import apps.samikshaa.letterbox.ui.MainActivity;

/**
 * Saves a document opened from a file back over that file, and asks for a name for a new one.
 */
public class SaveClickListener implements View.OnClickListener {

    private final MainActivity mainActivity;

    public SaveClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        if (mainActivity.filePath != null && !mainActivity.filePath.isEmpty()) {
            MainActivity.saveEditorHtml(mainActivity);
        } else {
            MainActivity.promptForInput(mainActivity);
        }
    }
}
