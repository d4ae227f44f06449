/*
 * On a click, starts voice recognition through MainActivity.startVoiceRecognition, passing the
 * activity this listener was built with.
 */
package letterbox.app.common.ui;

import android.view.View;

import apps.samikshaa.letterbox.ui.MainActivity;

public class MicClickListener implements View.OnClickListener {

    private final MainActivity mainActivity;

    public MicClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.startVoiceRecognition(mainActivity);
    }
}
