/*
 * Ties the activity's recording flag to text-to-speech progress. onStart sets the flag for an
 * utterance, and both onDone and onError clear it, so a failed utterance does not leave it set.
 */
package letterbox.app.common.ui;

import android.speech.tts.UtteranceProgressListener;

import apps.samikshaa.letterbox.ui.MainActivity;

/**
 * Keeps the activity's recording flag set while an utterance is being spoken.
 */
public class SpeechProgressListener extends UtteranceProgressListener {

    private final MainActivity mainActivity;

    public SpeechProgressListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onStart(String utteranceId) {
        MainActivity.setRecording(mainActivity, true);
    }

    @Override
    public void onDone(String utteranceId) {
        MainActivity.setRecording(mainActivity, false);
    }

    @Override
    public void onError(String utteranceId) {
        MainActivity.setRecording(mainActivity, false);
    }
}
