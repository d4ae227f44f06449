/*
 * Robolectric tests of MainActivity's dictation, its text-to-speech set-up and the language choice
 * it shares with SettingActivity. dictate answers the recognizer request with a result list whose
 * first entry is the given words. checkVoiceData finds the voice-data check among started requests
 * and answers it, which leads to the activity's tts engine. Tests then call the engine's init
 * callback and utterance listener by hand through ShadowTextToSpeech. The stored language
 * preference yields Hindi (India) when unset, another chosen language, or English with the switch
 * hidden.
 */
package apps.samikshaa.letterbox;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import apps.samikshaa.letterbox.ui.MainActivity;
import apps.samikshaa.letterbox.ui.SettingActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

@RunWith(RobolectricTestRunner.class)
public class SpeechTest {

    /**
     * A second alternative, "other", rides along, and the expected text shows only the first entry
     * is used.
     */
    private static void dictate(MainActivity activity, ShadowActivity.IntentForResult started,
                                int resultCode, String words) {
        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList(words, "other")));
        // Delivers the reply to the activity as if the recognizer had returned it.
        shadowOf(activity).receiveResult(started.intent, resultCode, result);
    }

    /** Answers the voice-data check as the engine does. */
    private static void checkVoiceData(MainActivity activity, int resultCode) {
        // Skips earlier requests, such as the speech one, until the TTS check turns up.
        ShadowActivity.IntentForResult check =
                Launcher.startedForResult(activity, TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
        shadowOf(activity).receiveResult(check.intent, resultCode, new Intent());
    }

    @Test
    public void dictationInTheSelectedLanguageReplacesThenAppends() {
        MainActivity activity = Launcher.start();
        activity.findViewById(R.id.but_mic).performClick();
        ShadowActivity.IntentForResult started =
                Launcher.startedForResult(activity, RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // Code 100 marks the recognizer request, and hi-IN follows from the unset language
        // preference.
        assertEquals(100, started.requestCode);
        assertEquals("hi-IN", started.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        assertEquals(activity.getString(R.string.speech_prompt),
                started.intent.getStringExtra(RecognizerIntent.EXTRA_PROMPT));

        dictate(activity, started, Activity.RESULT_OK, "hello");
        assertEquals("hello", activity.editText.getText().toString());
        // The first result replaces the editor text and the next is added after a space, with the
        // cursor at the end: 11 for "hello world".
        dictate(activity, started, Activity.RESULT_OK, "world");
        assertEquals("hello world", activity.editText.getText().toString());
        assertEquals(11, activity.editText.getSelectionStart());
        // A cancelled result changes nothing even though it carries words.
        dictate(activity, started, Activity.RESULT_CANCELED, "lost");
        assertEquals("hello world", activity.editText.getText().toString());
    }

    @Test
    public void dictationNeedsANetworkAndARecognizer() {
        MainActivity activity = Launcher.start();
        ConnectivityManager connectivity =
                (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo connected = connectivity.getActiveNetworkInfo();
        // With no active network the mic only toasts and starts no recognizer; the saved info is
        // put back afterwards.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.findViewById(R.id.but_mic).performClick();
        assertEquals(activity.getString(R.string.connect_to_internet), ShadowToast.getTextOfLatestToast());
        assertNull(Launcher.startedForResult(activity, RecognizerIntent.ACTION_RECOGNIZE_SPEECH));

        shadowOf(connectivity).setActiveNetworkInfo(connected);
        // With checkActivities(true) and no recognizer registered, starting recognition fails, and
        // the screen reports speech as unsupported.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.but_mic).performClick();
        assertEquals(activity.getString(R.string.speech_not_supported), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passingVoiceCheckCreatesTheEngineWithItsLanguagesAndListener() {
        // A Hindi (India) voice of its own variant: Hindi in India is available at country level.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("hi", "IN", "female"));
        MainActivity activity = Launcher.start();
        checkVoiceData(activity, TextToSpeech.Engine.CHECK_VOICE_DATA_PASS);
        ShadowTextToSpeech engine = shadowOf(activity.tts);
        // The listener is set on the engine at creation, before init completes.
        assertSame(activity.speechListener, engine.getUtteranceProgressListener());

        // Init is driven by hand, and only then are the available languages read, here one entry
        // with the value hi_IN.
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(1, activity.availableLanguages.size());
        assertTrue(activity.availableLanguages.containsValue("hi_IN"));

        // isRecording follows the utterance listener: true from onStart until onDone.
        activity.speechListener.onStart("letter");
        assertTrue(activity.isRecording);
        activity.speechListener.onDone("letter");
        assertFalse(activity.isRecording);
    }

    @Test
    public void unsupportedLanguageAndMissingVoiceDataAreAnswered() {
        MainActivity activity = Launcher.start();
        checkVoiceData(activity, TextToSpeech.Engine.CHECK_VOICE_DATA_PASS);
        // No available language is registered, so init ends in the unsupported toast and leaves
        // availableLanguages null.
        shadowOf(activity.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("TTS language is not supported", ShadowToast.getTextOfLatestToast());
        assertNull(activity.availableLanguages);

        // A failed check starts the install of voice data, read here through the application's
        // shadow.
        checkVoiceData(Launcher.start(), TextToSpeech.Engine.CHECK_VOICE_DATA_FAIL);
        assertEquals(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }

    @Test
    public void languageSwitchTogglesEnglishForSpeechAndTheEngine() {
        MainActivity activity = Launcher.start();
        checkVoiceData(activity, TextToSpeech.Engine.CHECK_VOICE_DATA_PASS);

        // Checking the switch sets English (US) for both the recognizer (en-US) and the engine
        // (Locale.US), and unchecking returns to hi-IN.
        activity.languageSwitch.setChecked(true);
        assertEquals("en-US", activity.speechLanguage);
        assertEquals(Locale.US, shadowOf(activity.tts).getCurrentLanguage());
        assertEquals("English (US)", activity.selectedLanguageText.getText().toString());

        activity.languageSwitch.setChecked(false);
        assertEquals("hi-IN", activity.speechLanguage);
        assertEquals("Hindi (India)", activity.selectedLanguageText.getText().toString());
    }

    @Test
    public void theLanguageChosenInSettingsIsUsedByTheNextEditor() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ListPreference language = (ListPreference) settings.findPreference("language");
        assertEquals(136, language.getEntries().length);
        // Row 0 opens the language choice dialog, and the item is picked by the position of its
        // label among the entries.
        shadowOf(settings.getListView()).performItemClick(0);
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(list).clickOnItem(Arrays.asList(language.getEntries()).indexOf("French (Canada)"));
        // The click posts the dismissal to the dialog's window, which Robolectric never runs.
        list.dismiss();
        idleMainLooper();

        // A new editor reads the saved choice at start: French (Canada) gives fr-CA and, not being
        // English, keeps the switch visible.
        MainActivity activity = Launcher.start();
        assertEquals("French (Canada)", activity.selectedLanguageText.getText().toString());
        assertEquals("fr-CA", activity.speechLanguage);
        assertEquals(View.VISIBLE, activity.switchHolder.getVisibility());
    }

    @Test
    public void englishHidesTheLanguageSwitch() {
        // Storing English (US) directly hides the switch; INVISIBLE keeps its space in the layout.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("language", "English (US)").commit();
        MainActivity activity = Launcher.start();
        assertEquals(View.INVISIBLE, activity.switchHolder.getVisibility());
        assertEquals("English (US)", activity.selectedLanguageText.getText().toString());
    }
}
