/*
 * Reacts to the language switch by picking either the English locale code and title, or the
 * selected language's code and title. It applies that code to both speech recognition and
 * text-to-speech, and shows the title in the activity's language label.
 */
package letterbox.app.common.ui;

import android.widget.CompoundButton;

import apps.samikshaa.letterbox.R;
import apps.samikshaa.letterbox.ui.MainActivity;

/**
 * Switched on, speech and text-to-speech use English; switched off, the selected language again.
 */
public class LanguageSwitchListener implements CompoundButton.OnCheckedChangeListener {

    private final MainActivity mainActivity;

    public LanguageSwitchListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Both choices test the same flag, so the code and the shown title always belong to the
        // same language.
        String code = isChecked ? MainActivity.getEnglishLocaleCode(mainActivity)
                : MainActivity.getSelectedLocaleCode(mainActivity);
        String title = isChecked ? mainActivity.getString(R.string.tts_english_locale_title)
                : MainActivity.getSelectedLocaleTitle(mainActivity);
        MainActivity.setSpeechLanguage(mainActivity, code);
        MainActivity.setTtsLanguage(mainActivity, code);
        MainActivity.getSelectedLanguageText(mainActivity).setText(title);
    }
}
