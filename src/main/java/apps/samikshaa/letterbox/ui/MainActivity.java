/*
 * The main editing screen: it builds a rich-text editor with a formatting toolbar and undo/redo,
 * loads an HTML document whose path arrives in the launching intent, and adds speech input,
 * text-to-speech, saving, sharing, printing, ads and store links. Control starts in onCreate,
 * which stops early unless external-storage write permission is granted, then picks the default
 * speech locale from the stored language choice, prepares the storage folder, wires the language
 * views and toolbar, and starts a TTS data check. The result of that check reaches
 * onActivityResult, which creates the TextToSpeech engine that onInit then configures. Separate
 * listener classes receive this activity and reach its fields through the public static helpers.
 * Fields set in onCreate stay null when it returned early for permission.
 */
package apps.samikshaa.letterbox.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.app.FragmentManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.print.PrintManager;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.Html;
import android.text.InputType;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import apps.samikshaa.letterbox.R;

import letterbox.app.common.print.PrintAdapter;
import letterbox.app.common.ui.ArrowClickListener;
import letterbox.app.common.ui.AppDrawerToggle;
import letterbox.app.common.ui.BackAlertCancelListener;
import letterbox.app.common.ui.BackAlertConfirmListener;
import letterbox.app.common.ui.BaseActivity;
import letterbox.app.common.ui.ExitCancelListener;
import letterbox.app.common.ui.ExitConfirmListener;
import letterbox.app.common.ui.InputDialogCancelListener;
import letterbox.app.common.ui.InputDialogOkListener;
import letterbox.app.common.ui.LanguageSwitchListener;
import letterbox.app.common.ui.MicClickListener;
import letterbox.app.common.ui.PdfClickListener;
import letterbox.app.common.ui.RedoClickListener;
import letterbox.app.common.ui.SaveClickListener;
import letterbox.app.common.ui.ShareClickListener;
import letterbox.app.common.ui.SpeechProgressListener;
import letterbox.app.common.ui.ToolbarScrollListener;
import letterbox.app.common.ui.UndoClickListener;
import letterbox.app.common.data.AppPreferences;

import support.util.ToastHelper;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.AREditor;
import com.chinalwb.are.styles.toolbar.ARE_ToolbarDefault;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.navigation.NavigationView;

import rich.text.editor.toolbar.core.EditorToolbar;
import rich.text.editor.toolbar.items.ToolbarItemBold;
import rich.text.editor.toolbar.items.ToolbarItemCheck;
import rich.text.editor.toolbar.items.ToolbarItemClearFormat;
import rich.text.editor.toolbar.items.ToolbarItemColor;
import rich.text.editor.toolbar.items.ToolbarItemExitLink;
import rich.text.editor.toolbar.items.ToolbarItemFontFamily;
import rich.text.editor.toolbar.items.ToolbarItemH1;
import rich.text.editor.toolbar.items.ToolbarItemHr;
import rich.text.editor.toolbar.items.ToolbarItemImage;
import rich.text.editor.toolbar.items.ToolbarItemItalic;
import rich.text.editor.toolbar.items.ToolbarItemLink;
import rich.text.editor.toolbar.items.ToolbarItemOrderedList;
import rich.text.editor.toolbar.items.ToolbarItemQuote;
import rich.text.editor.toolbar.items.ToolbarItemRedo;
import rich.text.editor.toolbar.items.ToolbarItemStrikethrough;
import rich.text.editor.toolbar.items.ToolbarItemUnderline;
import rich.text.editor.toolbar.items.ToolbarItemUndo;
import rich.text.editor.toolbar.items.ToolbarItemUnorderedList;
import text.history.undo.redo.UndoRedoFragment;
import text.history.undo.redo.UndoRedoManager;

import stream.io.text.util.StreamUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import static common.base.text.helper.StringHelper.isSelected;

/**
 * Serves as its own TextToSpeech init callback through onInit and as the drawer menu's listener
 * through onNavigationItemSelected, so both engine start-up and menu taps come back to this
 * instance.
 */
public class MainActivity extends BaseActivity
        implements
        TextToSpeech.OnInitListener,
        NavigationView.OnNavigationItemSelectedListener,
        UndoRedoManager.UndoRedoListener {

  /**
   * Copied from the static defaults near the end of onCreate; initLanguageViews compares this code
   * with englishLocaleCode, and the static getters expose both values to the listener classes.
   */
  public String selectedLocaleTitle;
  public String selectedLocaleCode;
  /**
   * Static, so it is shared by every instance; it is the fallback for the "storage_folder"
   * preference in onCreate, while saveDocFile and saveTextToFile use it directly and ignore that
   * preference.
   */
  public static String defaultFolder = "/CoverLetters/";
  /**
   * Points at the UndoRedoFragment looked up or added under the tag "RunDo" in setupToolbar, so
   * undo history lives in that fragment rather than in this field.
   */
  public UndoRedoManager undoManager;
  /**
   * Static and rewritten on every onCreate by the locale chain, so the last-created instance
   * decides the value that all instances see.
   */
  public static String defaultLocaleTitle;
  public static String defaultLocaleCode;
  /**
   * Loaded from a string resource; when the selected locale code matches it ignoring case, the
   * language switch is hidden.
   */
  public String englishLocaleCode;

  /**
   * Language tag used in two places: as EXTRA_LANGUAGE for speech recognition and as the
   * TextToSpeech locale; setSpeechLanguage changes only this field, so the engine keeps its old
   * language until setTtsLanguage is called.
   */
  public String speechLanguage;
  public String lastText;
  /**
   * Path of the document loaded at start-up, which saveEditorHtml overwrites; it is cleared to
   * null when the extra is missing, points outside storageDir, or cannot be read, so later saves
   * cannot target a file outside the folder.
   */
  public String filePath;
  public EditorToolbar toolbar;
  /**
   * Read and written only through the static isRecording and setRecording helpers, which take the
   * activity as an argument.
   */
  public boolean isRecording;
  /**
   * Holds the same txtSpeechInput view as editText, found as a plain EditText in
   * initLanguageViews; speech recognition results are written into it.
   */
  public EditText speechInput;
  /**
   * Receives forwarded activity results only when useDefaultEditor is false.
   */
  public AREditor editor;
  public AREditText editText;
  /**
   * Stays null until the TTS data check passes with request code 1000, so every use of it is
   * guarded by a null check.
   */
  public TextToSpeech tts = null;
  public ActionBarDrawerToggle drawerToggle;
  public DrawerLayout drawerLayout;
  public SwitchCompat languageSwitch;
  public TextView selectedLanguageText;
  public LinearLayout switchHolder;
  public File storageDir;
    /**
     * Filled in onInit with each locale's display language mapped to "language_COUNTRY"; because
     * the key is the display language, locales that share a language overwrite one another.
     */
    public HashMap<String, String> availableLanguages;
      public ImageView shareIcon;

  /**
   * Chooses whether non-save activity results go to the toolbar (true) or to editor (false).
   */
  public static boolean useDefaultEditor = true;
    public InterstitialAd interstitialAd;

    /**
     * Created with the field initialisers and attached to the engine in the 1000 result branch, so
     * utterance progress reports go to SpeechProgressListener together with this activity.
     */
    public UtteranceProgressListener speechListener = new SpeechProgressListener(this);

    /**
     * Sets up the rich text toolbar, the editor and the action buttons.
     */
    public final void setupToolbar() {
        // The toolbar has to be found before editText.setToolbar further down, which links the
        // editor to it.
        toolbar = findViewById(R.id.areToolbar);

        // Each toolbar item is a fresh instance used only by this toolbar; the addItem calls below
        // attach them in a fixed order.
        final ToolbarItemBold bold = new ToolbarItemBold();
        final ToolbarItemItalic italic = new ToolbarItemItalic();
        final ToolbarItemUnderline underline = new ToolbarItemUnderline();
        final ToolbarItemStrikethrough strikethrough = new ToolbarItemStrikethrough();
        final ToolbarItemQuote quote = new ToolbarItemQuote();
        final ToolbarItemOrderedList orderedList = new ToolbarItemOrderedList();
        final ToolbarItemUnorderedList unorderedList = new ToolbarItemUnorderedList();
        final ToolbarItemHr hr = new ToolbarItemHr();
        final ToolbarItemExitLink exitLink = new ToolbarItemExitLink();
        final ToolbarItemImage insertImage = new ToolbarItemImage();
        final ToolbarItemLink insertLink = new ToolbarItemLink();
        final ToolbarItemCheck insertCheck = new ToolbarItemCheck();
        final ToolbarItemClearFormat clearFormat = new ToolbarItemClearFormat();

        final ToolbarItemUndo undo = new ToolbarItemUndo();
        final ToolbarItemRedo redo = new ToolbarItemRedo();

        final ToolbarItemFontFamily fontFamily = new ToolbarItemFontFamily();
        final ToolbarItemColor color = new ToolbarItemColor();

        final ToolbarItemH1 h1 = new ToolbarItemH1();

        // Items are added one by one in this order: inline styles first, then block and insert
        // items, undo and redo, font family and colour, and the heading item last.
        toolbar.addItem(bold);
        toolbar.addItem(italic);
        toolbar.addItem(underline);
        toolbar.addItem(strikethrough);

        toolbar.addItem(quote);
        toolbar.addItem(orderedList);
        toolbar.addItem(unorderedList);
        toolbar.addItem(hr);
        toolbar.addItem(exitLink);
        toolbar.addItem(insertImage);
        toolbar.addItem(insertLink);
        toolbar.addItem(insertCheck);
        toolbar.addItem(clearFormat);

        toolbar.addItem(undo);
        toolbar.addItem(redo);

        toolbar.addItem(fontFamily);
        toolbar.addItem(color);

        toolbar.addItem(h1);

        // The editor view txtSpeechInput is the same view that speechInput, getEditText,
        // printEditor and saveEditorHtml use.
        editText = findViewById(R.id.txtSpeechInput);
        editText.setDrawingCacheEnabled(true);
        editText.setTextSize(10);
        // Linking the editor to the toolbar lets the toolbar items act on the editor's text.
        editText.setToolbar(toolbar);

        ImageView arrowImage = findViewById(R.id.arrow);
        // The scroll listener is attached only when the toolbar is an ARE_ToolbarDefault; any
        // other toolbar type keeps the arrow image without scroll updates.
        if (toolbar instanceof ARE_ToolbarDefault) {
            toolbar.getViewTreeObserver()
                    .addOnScrollChangedListener(new ToolbarScrollListener(this, arrowImage));
        }

        arrowImage.setOnClickListener(new ArrowClickListener(this));

        // Looking the fragment up by tag first reuses one that the fragment manager has restored,
        // so a recreated activity does not add a second "RunDo" fragment.
        FragmentManager fm = getFragmentManager();
        UndoRedoFragment undoRedoFragment = (UndoRedoFragment) fm.findFragmentByTag("RunDo");

        if (undoRedoFragment == null) {
            undoRedoFragment = new UndoRedoFragment();
            // The add transaction is committed asynchronously, but the new fragment object is
            // stored in undoManager straight away, before the commit runs.
            fm.beginTransaction().add(undoRedoFragment, "RunDo").commit();
        }

        undoManager = undoRedoFragment;

        // Each action button gets its own listener object holding this activity; the listeners
        // reach state through the static helpers further down.
        findViewById(R.id.btn_undo).setOnClickListener(new UndoClickListener(this));

        findViewById(R.id.btn_redo).setOnClickListener(new RedoClickListener(this));
        findViewById(R.id.but_mic).setOnClickListener(new MicClickListener(this));
        findViewById(R.id.btn_share).setOnClickListener(new ShareClickListener(this));

        findViewById(R.id.btn_save).setOnClickListener(new SaveClickListener(this));

        findViewById(R.id.btn_pdf).setOnClickListener(new PdfClickListener(this));

    }

    public static File saveDocFile(String content) {
        // The path is built as external storage + "/" + "/CoverLetters/" + "/", which gives
        // doubled slashes. java.io.File collapses those, so the file resolves to
        // "<external>/CoverLetters/DocFile.doc". The folder is not created here, and null
        // tells the caller that nothing was written.
        File docFile = new File(Environment.getExternalStorageDirectory()
                + "/"
                + defaultFolder
                + "/", "DocFile.doc");
        // Try-with-resources closes the writer on both paths, and the file is returned only after
        // write finishes without an IOException.
        try (FileWriter fileWriter = new FileWriter(docFile)) {

            fileWriter.write(content);
            return docFile;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Writes into the same folder as saveDocFile but under the caller's file name; FileWriter
     * truncates an existing file of that name, and the boolean tells the caller whether the write
     * went through.
     */
    public static boolean saveTextToFile(String text, String fileName) {
        try (FileWriter fileWriter = new FileWriter(
                new File(Environment.getExternalStorageDirectory() + "/" + defaultFolder + "/",
                    fileName))) {

            fileWriter.write(text);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Hands the editor to PrintAdapter together with the txtSpeechInput view found by id, then
     * starts a job under a fixed name; the null attributes argument leaves paper size and other
     * settings to the print dialog.
     */
    public void printEditor(AREditText editText){
        PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
        String jobName = "print_any_view_job_name";
        PrintAdapter printAdapter = new PrintAdapter(
                this, editText, findViewById(R.id.txtSpeechInput));
        printManager.print(jobName, printAdapter, null);
    }

    /**
     * Returns the value it was given, so a caller can store and test the new state in one
     * expression.
     */
    public static boolean setRecording(MainActivity mainActivity, boolean recording) {
        mainActivity.isRecording = recording;
        return recording;
    }

    public static boolean isRecording(MainActivity mainActivity) {
        return mainActivity.isRecording;
    }

    /**
     * Html.toHtml turns the editor's styled spans into an HTML string, which then replaces the
     * whole file at filePath; this requires filePath to hold the document loaded in onCreate, and
     * the toast tells the user whether the write worked.
     */
    public static void saveEditorHtml(MainActivity mainActivity) {
        EditText editText = mainActivity.findViewById(R.id.txtSpeechInput);
        String content = Html.toHtml(editText.getText());
        try (FileWriter fileWriter = new FileWriter(mainActivity.filePath)) {
            fileWriter.write(content);
            Toast.makeText(mainActivity.getApplicationContext(), "File Update Successfully..", Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            Toast.makeText(mainActivity.getApplicationContext(), "Run into error: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Speech recognition runs only with an active connected network; getActiveNetworkInfo gives
     * null when there is no default network, and both that case and a disconnected network stop
     * here with a toast.
     */
    public static void startVoiceRecognition(MainActivity mainActivity) {

        ConnectivityManager conMgr =
                (ConnectivityManager) mainActivity.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();

        if (netInfo == null || !netInfo.isConnected()) {

            Toast.makeText(mainActivity, mainActivity.getString(R.string.connect_to_internet),
                    Toast.LENGTH_SHORT).show();
            return;
        }

        // Free-form recognition in speechLanguage, started with request code 100, whose results
        // the 100 case of onActivityResult writes into speechInput.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, mainActivity.speechLanguage);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                mainActivity.getString(R.string.speech_prompt));

        // When no installed activity handles the recognition intent, startActivityForResult throws
        // ActivityNotFoundException, which becomes a toast instead of a crash.
        try {
            mainActivity.startActivityForResult(intent, 100);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(mainActivity.getApplicationContext(),
                    mainActivity.getString(R.string.speech_not_supported),
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is set before the permission check, so the screen shows its views even when
        // onCreate returns early.
        setContentView(R.layout.activity_main);
        // Without write permission, onCreate requests it with request code 212 and returns at
        // once. The drawer, locale fields, storage folder, toolbar, TTS check and file loading are
        // then all left unset for this instance; BaseActivity recreates it once it is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            == PackageManager.PERMISSION_GRANTED) {
           // The banner loads only on the granted path; the denied path returns before any other
           // setup.
           loadAdBanner();
        } else {
            ActivityCompat.requestPermissions(this,new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},212);
            return ;
        }

        drawerLayout = findViewById(R.id.activity_main);

        // getSupportActionBar is dereferenced without a check, so the activity's theme must supply
        // an action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // The toggle is registered as a drawer listener so its indicator follows the drawer
        // opening and closing; onPostCreate later syncs its initial state.
        drawerToggle =
                new AppDrawerToggle(this, this, drawerLayout, R.string.drawer_open,
                        R.string.drawer_close);

        drawerLayout.addDrawerListener(drawerToggle);

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Resource defaults come first, so when no stored choice matches in the chain below both
        // values keep these defaults.
        defaultLocaleTitle = getString(R.string.tts_default_locale_title);
        defaultLocaleCode = getString(R.string.tts_default_locale_code);


        // isSelected is asked with each label in turn and the first match sets both the title and
        // the code; for example, a stored choice of "German (Germany)" sets that title and the
        // site_base_lang_German_Germany code. "Index-1" is checked first and sets a Hindi title
        // while keeping the default code resource.
        if (isSelected(this,"Index-1"))
        {
            defaultLocaleTitle = "Hindi (India)";
            defaultLocaleCode = getString(R.string.tts_default_locale_code);
        }
        else if(isSelected(this, "English (US)")){
            defaultLocaleTitle = "English (US)";
            defaultLocaleCode = getString(R.string.site_base_lang_English);
        }else if(isSelected(this, "Afrikaans (South Africa)")){
            defaultLocaleTitle = "Afrikaans (South Africa)";
            defaultLocaleCode = getString(R.string.site_base_lang_Afrikaans_South_Africa);
        }else if(isSelected(this, "Albanian (Albania)")){
            defaultLocaleTitle = "Albanian (Albania)";
            defaultLocaleCode = getString(R.string.site_base_lang_Albanian_Albania);
        }else if(isSelected(this, "Amharic (Ethiopia)")){
            defaultLocaleTitle = "Amharic (Ethiopia)";
            defaultLocaleCode = getString(R.string.site_base_lang_Amharic_Ethiopia);
        } else if(isSelected(this, "Arabic (Algeria)")){
            defaultLocaleTitle = "Arabic (Algeria)";
            defaultLocaleCode = getString(R.string.site_base_lang_Arabic_Algeria);
        }else if(isSelected(this, "Arabic (Bahrain)")){
            defaultLocaleTitle = "Arabic (Bahrain)";
            defaultLocaleCode = getString(R.string.site_base_lang_Arabic_Bahrain);
        }else if(isSelected(this, "Arabic (Egypt)")){
            defaultLocaleTitle = "Arabic (Egypt)";
            defaultLocaleCode = getString(R.string.site_base_lang_Arabic_Egypt);
        }else if(isSelected(this, "Arabic (Iraq)")){
            defaultLocaleTitle = "Arabic (Iraq)";
            defaultLocaleCode = getString(R.string.site_base_lang_Arabic_Iraq);
        }else if(isSelected(this, "Arabic (Israel)")){
            defaultLocaleTitle = "Arabic (Israel)";
            defaultLocaleCode = getString(R.string.site_base_lang_Arabic_Israel);
        }else if(isSelected(this, "Arabic (Jordan)")){
            defaultLocaleTitle = "Arabic (Jordan)";
            defaultLocaleCode = getString(R.string.site_base_lang_Arabic_Jordan);
        }else if(isSelected(this, "Arabic (Kuwait)")){
            defaultLocaleTitle = "Arabic (Kuwait)";
            defaultLocaleCode = getString(R.string.site_base_lang_Arabic_Kuwait);
        }else if(isSelected(this, "Arabic (Lebanon)")){
            defaultLocaleTitle = "Arabic (Lebanon)";
            defaultLocaleCode = getString(R.string.site_base_lang_Arabic_Lebanon);
        }else if(isSelected(this, "Arabic (Morocco)")){
            defaultLocaleTitle = "Arabic (Morocco)";
            defaultLocaleCode = getString(R.string.site_base_lang_Arabic_Morocco);
        }else if(isSelected(this, "Arabic (Oman)")){
            defaultLocaleTitle = "Arabic (Oman)";
            defaultLocaleCode = getString(R.string.site_base_lang_Arabic_Oman);
        }else if(isSelected(this, "Arabic (Qatar)")){
            defaultLocaleTitle = "Arabic (Qatar)";
            defaultLocaleCode = getString(R.string.site_base_lang_Arabic_Qatar);
        }else if(isSelected(this, "Arabic (Saudi Arabia)")){
            defaultLocaleTitle = "Arabic (Saudi Arabia)";
            defaultLocaleCode = getString(R.string.site_base_lang_Arabic_Saudi_Arabia);
        }else if(isSelected(this, "Arabic (State of Palestine)")){
            defaultLocaleTitle = "Arabic (State of Palestine)";
            defaultLocaleCode = getString(R.string.site_base_lang_Arabic_State_of_Palestine);
        }else if(isSelected(this, "Arabic (Tunisia)")){
            defaultLocaleTitle = "Arabic (Tunisia)";
            defaultLocaleCode = getString(R.string.site_base_lang_Arabic_Tunisia);
        }else if(isSelected(this, "Arabic (United Arab Emirates)")){
            defaultLocaleTitle = "Arabic (United Arab Emirates)";
            defaultLocaleCode = getString(R.string.site_base_lang_Arabic_United_Arab_Emirates);
        }else if(isSelected(this, "Arabic (Yemen)")){
            defaultLocaleTitle = "Arabic (Yemen)";
            defaultLocaleCode = getString(R.string.site_base_lang_Arabic_Yemen);
        }else if(isSelected(this, "Armenian (Armenia)")){
            defaultLocaleTitle = "Armenian (Armenia)";
            defaultLocaleCode = getString(R.string.site_base_lang_Armenian_Armenia);
        }else if(isSelected(this, "Azerbaijani (Azerbaijan)")){
            defaultLocaleTitle = "Azerbaijani (Azerbaijan)";
            defaultLocaleCode = getString(R.string.site_base_lang_Azerbaijani_Azerbaijan);
        }else if(isSelected(this, "Basque (Spain)")){
            defaultLocaleTitle = "Basque (Spain)";
            defaultLocaleCode = getString(R.string.site_base_lang_Basque_Spain);
        }else if(isSelected(this, "Bengali (Bangladesh)")){
            defaultLocaleTitle = "Bengali (Bangladesh)";
            defaultLocaleCode = getString(R.string.site_base_lang_Bengali_Bangladesh);
        }else if(isSelected(this, "Bengali (India)")){
            defaultLocaleTitle = "Bengali (India)";
            defaultLocaleCode = getString(R.string.site_base_lang_Bengali_India);
        }else if(isSelected(this, "Bosnian (Bosnia and Herzegovina)")){
            defaultLocaleTitle = "Bosnian (Bosnia and Herzegovina)";
            defaultLocaleCode = getString(R.string.site_base_lang_Bosnian_Bosnia_and_Herzegovina);
        }else if(isSelected(this, "Bulgarian (Bulgaria)")){
            defaultLocaleTitle = "Bulgarian (Bulgaria)";
            defaultLocaleCode = getString(R.string.site_base_lang_Bulgarian_Bulgaria);
        }else if(isSelected(this, "Burmese (Myanmar)")){
            defaultLocaleTitle = "Burmese (Myanmar)";
            defaultLocaleCode = getString(R.string.site_base_lang_Burmese_Myanmar);
        }else if(isSelected(this, "Catalan (Spain)")){
            defaultLocaleTitle = "Catalan (Spain)";
            defaultLocaleCode = getString(R.string.site_base_lang_Catalan_Spain);
        } else if(isSelected(this, "Chinese (Traditional Hong Kong)")){
            defaultLocaleTitle = "Chinese (Traditional Hong Kong)";
            defaultLocaleCode = getString(R.string.site_base_lang_Chinese_Hong_Kong);
        }else if(isSelected(this, "Chinese (Simplified, China)")){
            defaultLocaleTitle = "Chinese (Simplified, China)";
            defaultLocaleCode = getString(R.string.site_base_lang_Chinese_Mandarin);
        }else if(isSelected(this, "Chinese (Traditional, Taiwan)")){
            defaultLocaleTitle = "Chinese (Traditional, Taiwan)";
            defaultLocaleCode = getString(R.string.site_base_lang_Chinese_Taiwan);
        }else if(isSelected(this, "Croatian (Croatia)")){
            defaultLocaleTitle = "Croatian (Croatia)";
            defaultLocaleCode = getString(R.string.site_base_lang_Croatian_Croatia);
        }else if(isSelected(this, "Czech (Czech Republic)")){
            defaultLocaleTitle = "Czech (Czech Republic)";
            defaultLocaleCode = getString(R.string.site_base_lang_Czech_Czech_Republic);
        }else if(isSelected(this, "Danish (Denmark)")){
            defaultLocaleTitle = "Danish (Denmark)";
            defaultLocaleCode = getString(R.string.site_base_lang_Danish_Denmark);
        } else if(isSelected(this, "Dutch (Belgium)")){
            defaultLocaleTitle = "Dutch (Belgium)";
            defaultLocaleCode = getString(R.string.site_base_lang_Dutch_Belgium);
        }else if(isSelected(this, "Dutch (Netherlands)")){
            defaultLocaleTitle = "Dutch (Netherlands)";
            defaultLocaleCode = getString(R.string.site_base_lang_Dutch_Netherlands);
        }else if(isSelected(this, "English (Australia)")){
            defaultLocaleTitle = "English (Australia)";
            defaultLocaleCode = getString(R.string.site_base_lang_English_Australia);
        }else if(isSelected(this, "English (Canada)")){
            defaultLocaleTitle = "English (Canada)";
            defaultLocaleCode = getString(R.string.site_base_lang_English_Canada);
        }else if(isSelected(this, "English (Ghana)")){
            defaultLocaleTitle = "English (Ghana)";
            defaultLocaleCode = getString(R.string.site_base_lang_English_Ghana);
        }else if(isSelected(this, "English (Hong Kong)")){
            defaultLocaleTitle = "English (Hong Kong)";
            defaultLocaleCode = getString(R.string.site_base_lang_English_Hong_Kong);
        }else if(isSelected(this, "English (India)")){
            defaultLocaleTitle = "English (India)";
            defaultLocaleCode = getString(R.string.site_base_lang_English_India);
        } else if(isSelected(this, "English (Ireland)")){
            defaultLocaleTitle = "English (Ireland)";
            defaultLocaleCode = getString(R.string.site_base_lang_English_Ireland);
        }else if(isSelected(this, "English (Kenya)")){
            defaultLocaleTitle = "English (Kenya)";
            defaultLocaleCode = getString(R.string.site_base_lang_English_Kenya);
        }else if(isSelected(this, "English (New Zealand)")){
            defaultLocaleTitle = "English (New Zealand)";
            defaultLocaleCode = getString(R.string.site_base_lang_English_New_Zealand);
        }else if(isSelected(this, "English (Nigeria)")){
            defaultLocaleTitle = "English (Nigeria)";
            defaultLocaleCode = getString(R.string.site_base_lang_English_Nigeria);
        }else if(isSelected(this, "English (Pakistan)")){
            defaultLocaleTitle = "English (Pakistan)";
            defaultLocaleCode = getString(R.string.site_base_lang_English_Pakistan);
        }else if(isSelected(this, "English (Philippines)")){
            defaultLocaleTitle = "English (Philippines)";
            defaultLocaleCode = getString(R.string.site_base_lang_English_Philippines);
        }else if(isSelected(this, "English (Singapore)")){
            defaultLocaleTitle = "English (Singapore)";
            defaultLocaleCode = getString(R.string.site_base_lang_English_Singapore);
        } else if(isSelected(this, "English (South Africa)")){
            defaultLocaleTitle = "English (South Africa)";
            defaultLocaleCode = getString(R.string.site_base_lang_English_South_Africa);
        } else if(isSelected(this, "English (Tanzania)")){
            defaultLocaleTitle = "English (Tanzania)";
            defaultLocaleCode = getString(R.string.site_base_lang_English_Tanzania);
        }else if(isSelected(this, "English (United Kingdom)")){
            defaultLocaleTitle = "English (United Kingdom)";
            defaultLocaleCode = getString(R.string.site_base_lang_English_United_Kingdom);
        }else if(isSelected(this, "Estonian (Estonia)")){
            defaultLocaleTitle = "Estonian (Estonia)";
            defaultLocaleCode = getString(R.string.site_base_lang_Estonian_Estonia);
        }else if(isSelected(this, "Filipino (Philippines)")){
            defaultLocaleTitle = "Filipino (Philippines)";
            defaultLocaleCode = getString(R.string.site_base_lang_Filipino_Philippines);
        }else if(isSelected(this, "Finnish (Finland)")){
            defaultLocaleTitle = "Finnish (Finland)";
            defaultLocaleCode = getString(R.string.site_base_lang_Finnish_Finland);
        }else if(isSelected(this, "French (Belgium)")){
            defaultLocaleTitle = "French (Belgium)";
            defaultLocaleCode = getString(R.string.site_base_lang_French_Belgium);
        }else if(isSelected(this, "French (Canada)")){
            defaultLocaleTitle = "French (Canada)";
            defaultLocaleCode = getString(R.string.site_base_lang_French_Canada);
        }else if(isSelected(this, "French (France)")){
            defaultLocaleTitle = "French (France)";
            defaultLocaleCode = getString(R.string.site_base_lang_French_France);
        } else if(isSelected(this, "French (Switzerland)")){
            defaultLocaleTitle = "French (Switzerland)";
            defaultLocaleCode = getString(R.string.site_base_lang_French_Switzerland);
        }else if(isSelected(this, "Galician (Spain)")){
            defaultLocaleTitle = "Galician (Spain)";
            defaultLocaleCode = getString(R.string.site_base_lang_Galician_Spain);
        }else if(isSelected(this, "Georgian (Georgia)")){
            defaultLocaleTitle = "Georgian (Georgia)";
            defaultLocaleCode = getString(R.string.site_base_lang_Georgian_Georgia);
        }else if(isSelected(this, "German (Austria)")){
            defaultLocaleTitle = "German (Austria)";
            defaultLocaleCode = getString(R.string.site_base_lang_German_Austria);
        } else if(isSelected(this, "German (Germany)")){
            defaultLocaleTitle = "German (Germany)";
            defaultLocaleCode = getString(R.string.site_base_lang_German_Germany);
        }else if(isSelected(this, "German (Switzerland)")){
            defaultLocaleTitle = "German (Switzerland)";
            defaultLocaleCode = getString(R.string.site_base_lang_German_Switzerland);
        }else if(isSelected(this, "Greek (Greece)")){
            defaultLocaleTitle = "Greek (Greece)";
            defaultLocaleCode = getString(R.string.site_base_lang_Greek_Greece);
        }else if(isSelected(this, "Gujarati (India)")){
            defaultLocaleTitle = "Gujarati (India)";
            defaultLocaleCode = getString(R.string.site_base_lang_Gujarati_India);
        }else if(isSelected(this, "Hebrew (Israel)")){
            defaultLocaleTitle = "Hebrew (Israel)";
            defaultLocaleCode = getString(R.string.site_base_lang_Hebrew_Israel);
        }else if(isSelected(this, "Hindi (India)")){
            defaultLocaleTitle = "Hindi (India)";
            defaultLocaleCode = getString(R.string.site_base_lang_Hindi_India);
        }else if(isSelected(this, "Hungarian (Hungary)")){
            defaultLocaleTitle = "Hungarian (Hungary)";
            defaultLocaleCode = getString(R.string.site_base_lang_Hungarian_Hungary);
        }else if(isSelected(this, "Icelandic (Iceland)")){
            defaultLocaleTitle = "Icelandic (Iceland)";
            defaultLocaleCode = getString(R.string.site_base_lang_Icelandic_Iceland);
        }else if(isSelected(this, "Indonesian (Indonesia)")){
            defaultLocaleTitle = "Indonesian (Indonesia)";
            defaultLocaleCode = getString(R.string.site_base_lang_Indonesian_Indonesia);
        }else if(isSelected(this, "Italian (Italy)")){
            defaultLocaleTitle = "Italian (Italy)";
            defaultLocaleCode = getString(R.string.site_base_lang_Italian_Italy);
        }else if(isSelected(this, "Italian (Switzerland)")){
            defaultLocaleTitle = "Italian (Switzerland)";
            defaultLocaleCode = getString(R.string.site_base_lang_Italian_Switzerland);
        }else if(isSelected(this, "Japanese (Japan)")){
            defaultLocaleTitle = "Japanese (Japan)";
            defaultLocaleCode = getString(R.string.site_base_lang_Japanese_Japan);
        } else if(isSelected(this, "Javanese (Indonesia)")){
            defaultLocaleTitle = "Javanese (Indonesia)";
            defaultLocaleCode = getString(R.string.site_base_lang_Javanese_Indonesia);
        }else if(isSelected(this, "Kannada (India)")){
            defaultLocaleTitle = "Kannada (India)";
            defaultLocaleCode = getString(R.string.site_base_lang_Kannada_India);
        } else if(isSelected(this, "Khmer (Cambodia)")){
            defaultLocaleTitle = "Khmer (Cambodia)";
            defaultLocaleCode = getString(R.string.site_base_lang_Khmer_Cambodia);
        } else if(isSelected(this, "Korean (South Korea)")){
            defaultLocaleTitle = "Korean (South Korea)";
            defaultLocaleCode = getString(R.string.site_base_lang_Korean_South_Korea);
        } else if(isSelected(this, "Lao (Laos)")){
            defaultLocaleTitle = "Lao (Laos)";
            defaultLocaleCode = getString(R.string.site_base_lang_Lao_Laos);
        } else if(isSelected(this, "Latvian (Latvia)")){
            defaultLocaleTitle = "Latvian (Latvia)";
            defaultLocaleCode = getString(R.string.site_base_lang_Latvian_Latvia);
        } else if(isSelected(this, "Lithuanian (Lithuania)")){
            defaultLocaleTitle = "Lithuanian (Lithuania)";
            defaultLocaleCode = getString(R.string.site_base_lang_Lithuanian_Lithuania);
        } else if(isSelected(this, "Macedonian (North Macedonia)")){
            defaultLocaleTitle = "Macedonian (North Macedonia)";
            defaultLocaleCode = getString(R.string.site_base_lang_Macedonian_North_Macedonia);
        } else if(isSelected(this, "Malay (Malaysia)")){
            defaultLocaleTitle = "Malay (Malaysia)";
            defaultLocaleCode = getString(R.string.site_base_lang_Malay_Malaysia);
        } else  if(isSelected(this, "Malayalam (India)")){
            defaultLocaleTitle = "Malayalam (India)";
            defaultLocaleCode = getString(R.string.site_base_lang_Malayalam_India);
        }  else if(isSelected(this, "Marathi (India)")){
            defaultLocaleTitle = "Marathi (India)";
            defaultLocaleCode = getString(R.string.site_base_lang_Marathi_India);
        }  else if(isSelected(this, "Mongolian (Mongolia)")){
            defaultLocaleTitle = "Mongolian (Mongolia)";
            defaultLocaleCode = getString(R.string.site_base_lang_Mongolian_Mongolia);
        }  else if(isSelected(this, "Nepali (Nepal)")){
            defaultLocaleTitle = "Nepali (Nepal)";
            defaultLocaleCode = getString(R.string.site_base_lang_Nepali_Nepal);
        }  else  if(isSelected(this, "Norwegian Bokmål (Norway)")){
            defaultLocaleTitle = "Norwegian Bokmål (Norway)";
            defaultLocaleCode = getString(R.string.site_base_lang_Norwegian_Bokmål_Norway);
        }  else if(isSelected(this, "Persian (Iran)")){
            defaultLocaleTitle = "Persian (Iran)";
            defaultLocaleCode = getString(R.string.site_base_lang_Persian_Iran);
        }  else if(isSelected(this, "Polish (Poland)")){
            defaultLocaleTitle = "Polish (Poland)";
            defaultLocaleCode = getString(R.string.site_base_lang_Polish_Poland);
        }  else if(isSelected(this, "Portuguese (Brazil)")){
            defaultLocaleTitle = "Portuguese (Brazil)";
            defaultLocaleCode = getString(R.string.site_base_lang_Portuguese_Brazil);
        }  else if(isSelected(this, "Portuguese (Portugal)")){
            defaultLocaleTitle = "Portuguese (Portugal)";
            defaultLocaleCode = getString(R.string.site_base_lang_Portuguese_Portugal);
        }  else if(isSelected(this, "Punjabi (Gurmukhi India)")){
            defaultLocaleTitle = "Punjabi (Gurmukhi India)";
            defaultLocaleCode = getString(R.string.site_base_lang_Punjabi_Gurmukhi_India);
        }  else if(isSelected(this, "Romanian (Romania)")){
            defaultLocaleTitle = "Romanian (Romania)";
            defaultLocaleCode = getString(R.string.site_base_lang_Romanian_Romania);
        }  else if(isSelected(this, "Russian (Russia)")){
            defaultLocaleTitle = "Russian (Russia)";
            defaultLocaleCode = getString(R.string.site_base_lang_Russian_Russia);
        }  else if(isSelected(this, "Serbian (Serbia)")){
            defaultLocaleTitle = "Serbian (Serbia)";
            defaultLocaleCode = getString(R.string.site_base_lang_Serbian_Serbia);
        }  else if(isSelected(this, "Sinhala (Sri Lanka)")){
            defaultLocaleTitle = "Sinhala (Sri Lanka)";
            defaultLocaleCode = getString(R.string.site_base_lang_Sinhala_Sri_Lanka);
        }  else if(isSelected(this, "Slovak (Slovakia)")){
            defaultLocaleTitle = "Slovak (Slovakia)";
            defaultLocaleCode = getString(R.string.site_base_lang_Slovak_Slovakia);
        }  else if(isSelected(this, "Slovenian (Slovenia)")){
            defaultLocaleTitle = "Slovenian (Slovenia)";
            defaultLocaleCode = getString(R.string.site_base_lang_Slovenian_Slovenia);
        }  else if(isSelected(this, "Spanish (Argentina)")){
            defaultLocaleTitle = "Spanish (Argentina)";
            defaultLocaleCode = getString(R.string.site_base_lang_Spanish_Argentina);
        }  else if(isSelected(this, "Spanish (Bolivia)")){
            defaultLocaleTitle = "Spanish (Bolivia)";
            defaultLocaleCode = getString(R.string.site_base_lang_Spanish_Bolivia);
        }  else if(isSelected(this, "Spanish (Chile)")){
            defaultLocaleTitle = "Spanish (Chile)";
            defaultLocaleCode = getString(R.string.site_base_lang_Spanish_Chile);
        }  else if(isSelected(this, "Spanish (Colombia)")){
            defaultLocaleTitle = "Spanish (Colombia)";
            defaultLocaleCode = getString(R.string.site_base_lang_Spanish_Colombia);
        }  else if(isSelected(this, "Spanish (Costa Rica)")){
            defaultLocaleTitle = "Spanish (Costa Rica)";
            defaultLocaleCode = getString(R.string.site_base_lang_Spanish_Costa_Rica);
        }  else if(isSelected(this, "Spanish (Dominican Republic)")){
            defaultLocaleTitle = "Spanish (Dominican Republic)";
            defaultLocaleCode = getString(R.string.site_base_lang_Spanish_Dominican_Republic);
        }  else if(isSelected(this, "Spanish (Ecuador)")){
            defaultLocaleTitle = "Spanish (Ecuador)";
            defaultLocaleCode = getString(R.string.site_base_lang_Spanish_Ecuador);
        }  else if(isSelected(this, "Spanish (El Salvador)")){
            defaultLocaleTitle = "Spanish (El Salvador)";
            defaultLocaleCode = getString(R.string.site_base_lang_Spanish_El_Salvador);
        }  else if(isSelected(this, "Spanish (Guatemala)")){
            defaultLocaleTitle = "Spanish (Guatemala)";
            defaultLocaleCode = getString(R.string.site_base_lang_Spanish_Guatemala);
        }  else if(isSelected(this, "Spanish (Honduras)")){
            defaultLocaleTitle = "Spanish (Honduras)";
            defaultLocaleCode = getString(R.string.site_base_lang_Spanish_Honduras);
        }  else if(isSelected(this, "Spanish (Mexico)")){
            defaultLocaleTitle = "Spanish (Mexico)";
            defaultLocaleCode = getString(R.string.site_base_lang_Spanish_Mexico);
        }  else if(isSelected(this, "Spanish (Nicaragua)")){
            defaultLocaleTitle = "Spanish (Nicaragua)";
            defaultLocaleCode = getString(R.string.site_base_lang_Spanish_Nicaragua);
        }  else if(isSelected(this, "Spanish (Panama)")){
            defaultLocaleTitle = "Spanish (Panama)";
            defaultLocaleCode = getString(R.string.site_base_lang_Spanish_Panama);
        }  else if(isSelected(this, "Spanish (Paraguay)")){
            defaultLocaleTitle = "Spanish (Paraguay)";
            defaultLocaleCode = getString(R.string.site_base_lang_Spanish_Paraguay);
        }   else if(isSelected(this, "Spanish (Peru)")){
            defaultLocaleTitle = "Spanish (Peru)";
            defaultLocaleCode = getString(R.string.site_base_lang_Spanish_Peru);
        }  else if(isSelected(this, "Spanish (Puerto Rico)")){
            defaultLocaleTitle = "Spanish (Puerto Rico)";
            defaultLocaleCode = getString(R.string.site_base_lang_Spanish_Puerto_Rico);
        }  else if(isSelected(this, "Spanish (Spain)")){
            defaultLocaleTitle = "Spanish (Spain)";
            defaultLocaleCode = getString(R.string.site_base_lang_Spanish_Spain);
        }  else if(isSelected(this, "Spanish (United States)")){
            defaultLocaleTitle = "Spanish (United States)";
            defaultLocaleCode = getString(R.string.site_base_lang_Spanish_United_States);
        } else if(isSelected(this, "Spanish (Uruguay)")){
            defaultLocaleTitle = "Spanish (Uruguay)";
            defaultLocaleCode = getString(R.string.site_base_lang_Spanish_Uruguay);
        } else if(isSelected(this, "Spanish (Venezuela)")){
            defaultLocaleTitle = "Spanish (Venezuela)";
            defaultLocaleCode = getString(R.string.site_base_lang_Spanish_Venezuela);
        } else if(isSelected(this, "Sundanese (Indonesia)")){
            defaultLocaleTitle = "Sundanese (Indonesia)";
            defaultLocaleCode = getString(R.string.site_base_lang_Sundanese_Indonesia);
        } else if(isSelected(this, "Swahili (Kenya)")){
            defaultLocaleTitle = "Swahili (Kenya)";
            defaultLocaleCode = getString(R.string.site_base_lang_Swahili_Kenya);
        } else if(isSelected(this, "Swahili (Tanzania)")){
            defaultLocaleTitle = "Swahili (Tanzania)";
            defaultLocaleCode = getString(R.string.site_base_lang_Swahili_Tanzania);
        } else if(isSelected(this, "Swedish (Sweden)")){
            defaultLocaleTitle = "Swedish (Sweden)";
            defaultLocaleCode = getString(R.string.site_base_lang_Swedish_Sweden);
        } else if(isSelected(this, "Tamil (India)")){
            defaultLocaleTitle = "Tamil (India)";
            defaultLocaleCode = getString(R.string.site_base_lang_Tamil_India);
        } else if(isSelected(this, "Tamil (Malaysia)")){
            defaultLocaleTitle = "Tamil (Malaysia)";
            defaultLocaleCode = getString(R.string.site_base_lang_Tamil_Malaysia);
        } else if(isSelected(this, "Tamil (Singapore)")){
            defaultLocaleTitle = "Tamil (Singapore)";
            defaultLocaleCode = getString(R.string.site_base_lang_Tamil_Singapore);
        }  else if(isSelected(this, "Tamil (Sri Lanka)")){
            defaultLocaleTitle = "Tamil (Sri Lanka)";
            defaultLocaleCode = getString(R.string.site_base_lang_Tamil_Sri_Lanka);
        }  else if(isSelected(this, "Telugu (India)")){
            defaultLocaleTitle = "Telugu (India)";
            defaultLocaleCode = getString(R.string.site_base_lang_Telugu_India);
        }  else if(isSelected(this, "Thai (Thailand)")){
            defaultLocaleTitle = "Thai (Thailand)";
            defaultLocaleCode = getString(R.string.site_base_lang_Thai_Thailand);
        }  else if(isSelected(this, "Turkish (Turkey)")){
            defaultLocaleTitle = "Turkish (Turkey)";
            defaultLocaleCode = getString(R.string.site_base_lang_Turkish_Turkey);
        }  else if(isSelected(this, "Ukrainian (Ukraine)")){
            defaultLocaleTitle = "Ukrainian (Ukraine)";
            defaultLocaleCode = getString(R.string.site_base_lang_Ukrainian_Ukraine);
        }  else if(isSelected(this, "Urdu (India)")){
            defaultLocaleTitle = "Urdu (India)";
            defaultLocaleCode = getString(R.string.site_base_lang_Urdu_India);
        }  else if(isSelected(this, "Urdu (Pakistan)")){
            defaultLocaleTitle = "Urdu (Pakistan)";
            defaultLocaleCode = getString(R.string.site_base_lang_Urdu_Pakistan);
        }  else if(isSelected(this, "Uzbek (Uzbekistan)")){
            defaultLocaleTitle = "Uzbek (Uzbekistan)";
            defaultLocaleCode = getString(R.string.site_base_lang_Uzbek_Uzbekistan);
        }  else if(isSelected(this, "Vietnamese (Vietnam)")){
            defaultLocaleTitle = "Vietnamese (Vietnam)";
            defaultLocaleCode = getString(R.string.site_base_lang_Vietnamese_Vietnam);
        }  else if(isSelected(this, "Zulu (South Africa)")){
            defaultLocaleTitle = "Zulu (South Africa)";
            defaultLocaleCode = getString(R.string.site_base_lang_Zulu_South_Africa);
        }


        // The folder name comes from the "storage_folder" preference and defaults to
        // defaultFolder, so a user-chosen folder replaces "CoverLetters" only for storageDir and
        // the file check below.
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        String folderName = defaultSharedPreferences.getString("storage_folder", MainActivity.defaultFolder);
        storageDir = new File(Environment.getExternalStorageDirectory() + "/" + folderName + "/");
        if(!storageDir.exists()){
            // mkdir creates only the last path level and its result is not checked, so storageDir
            // may still be missing afterwards if a parent is absent.
            storageDir.mkdir();
        }

        // A blank code resource, for example one holding only spaces, falls back to both TTS
        // defaults together, so title and code stay a matching pair.
        if (defaultLocaleCode.trim().length() == 0) {
            defaultLocaleCode = getString(R.string.tts_default_locale_code);
            defaultLocaleTitle = getString(R.string.tts_default_locale_title);
        }

        // The speech language starts as the chosen locale code; setSpeechLanguage can change it
        // later without touching selectedLocaleCode.
        selectedLocaleCode = defaultLocaleCode;
        selectedLocaleTitle = defaultLocaleTitle;
        englishLocaleCode = getString(R.string.tts_english_locale_code);
        getString(R.string.tts_english_locale_title);
        getString(R.string.tts_default_is_ready_text);
        speechLanguage = selectedLocaleCode;
        // Has to run after englishLocaleCode and selectedLocaleCode are set, because
        // initLanguageViews compares them at once.
        initLanguageViews();

        // Runs before the TTS check and file loading so that toolbar and undoManager exist before
        // any activity result comes back.
        setupToolbar();

        Intent checkIntent = new Intent();
        checkIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
        // Request code 1000 brings the check result to onActivityResult, where the engine is
        // created or installation of the voice data is offered.
        startActivityForResult(checkIntent, 1000);

        filePath = getIntent().getStringExtra("FileName");

        // Paths that resolve outside storageDir are dropped, so only files inside the storage
        // folder are loaded and later overwritten by saveEditorHtml.
        if (filePath != null && !filePath.isEmpty() && !isInStorageDir(new File(filePath))) {
            filePath = null;
        }

        if (filePath != null && !filePath.isEmpty()) {
            File file = new File(filePath);
            setTitle(file.getName());
            // The whole file is read into one string, parsed from HTML into styled text and placed
            // in the editor; the window title shows the file name without its folder.
            try (FileInputStream reader = new FileInputStream(file)) {
                TextView txtView = findViewById(R.id.txtSpeechInput);
                String html = StreamUtils.readString(reader);
                txtView.setText(new SpannableString(Html.fromHtml(html)));
            } catch (IOException e) {
                // Save then asks for a new name instead of writing the empty editor over the file.
                filePath = null;
                setTitle(R.string.app_name);
                ToastHelper.show(this, "Run into error: " + e.getMessage());
            }
        }
        // The interstitial is created and starts loading here; listener classes reach it through
        // getInterstitialAd.
        interstitialAd=new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());

    }
    /**
     * Canonical paths resolve ".." parts and symbolic links before the comparison, and adding a
     * separator to the base stops sibling folders that share the prefix from matching. For
     * example, with base "/sdcard/CoverLetters", "/sdcard/CoverLettersOld/a.html" and
     * "/sdcard/CoverLetters/../a.html" both give false, and so does the folder itself; an
     * IOException also gives false.
     */
    private boolean isInStorageDir(File file) {
        try {
            String base = storageDir.getCanonicalPath();
            String path = file.getCanonicalPath();
            return path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The drawer icon shows only while the support fragment back stack is empty; with entries on
     * the stack, disabling the indicator lets the toggle show the up arrow instead.
     */
    public static void updateDrawerIndicator(MainActivity mainActivity) {
        int stackCount = mainActivity.getSupportFragmentManager().getBackStackEntryCount();
        mainActivity.drawerToggle.setDrawerIndicatorEnabled(stackCount == 0);
    }

    public static ImageView getShareIcon(MainActivity mainActivity) {
        return mainActivity.shareIcon;
    }


    /**
     * Changes only the recognition and TTS language field; the running engine keeps its language
     * until setTtsLanguage is called.
     */
    public static String setSpeechLanguage(MainActivity mainActivity, String lang) {
        mainActivity.speechLanguage = lang;
        return lang;
    }

    public static void promptForInput(MainActivity mainActivity) {
        mainActivity.showInputDialog();
    }

    public static void shareFromActivity(MainActivity mainActivity, String uri) {
        mainActivity.shareFile(uri);
    }

    /**
     * Does nothing until the engine exists, which is after the TTS data check has passed.
     */
    public static void setTtsLanguage(MainActivity mainActivity, String languageCode) {
        if (mainActivity.tts != null) {
            mainActivity.tts.setLanguage(Locale.forLanguageTag(languageCode));
        }
    }

    public static ActionBarDrawerToggle getDrawerToggle(MainActivity mainActivity) {
        return mainActivity.drawerToggle;
    }

    public static EditorToolbar getToolbar(MainActivity mainActivity) {
        return mainActivity.toolbar;
    }

    public static UndoRedoManager getUndoManager(MainActivity mainActivity) {
        return mainActivity.undoManager;
    }
    public static TextView getSelectedLanguageText(MainActivity mainActivity){
        return mainActivity.selectedLanguageText;
    }

    public static LinearLayout getSwitchHolder(MainActivity mainActivity){
        return mainActivity.switchHolder;
    }
    /**
     * Request code 10000 saves the editor's HTML to a new time-stamped file in an "ARE" folder on
     * external storage and returns, so the toolbar and editor never see that result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        boolean permissionDenied = false;
        if (requestCode == 10000) {
            String html = editText.getHtml();

            try {
                // The runtime permission check applies only from API 23 on; on older releases
                // permissionDenied stays false and the save goes ahead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int hasWriteExternalStoragePermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (hasWriteExternalStoragePermission != PackageManager.PERMISSION_GRANTED) {
                        permissionDenied = true;
                    }
                }
                if (!permissionDenied) {
                    String folder = Environment.getExternalStorageDirectory() + File.separator + "ARE" + File.separator;
                    File newFolder = new File(folder);
                    if (!newFolder.exists()) {
                        newFolder.mkdir();
                    }

                    // The pattern yyyy-MM-dd_HH_mm_ss gives one name per second, so two saves in
                    // the same second reuse the file, which exists() accepts and the writer
                    // overwrites.
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd_HH_mm_ss");
                    String fileName = df.format(new Date()).concat(".html");
                    File file = new File(folder + fileName);
                    // The branch runs when the file is already there or createNewFile makes it; a
                    // false from createNewFile means the file could not be made and only a toast
                    // follows.
                    if (file.exists() || file.createNewFile()) {
                        try (FileWriter fileWriter = new FileWriter(file)) {
                            fileWriter.write(html);
                        }

                        ToastHelper.show(this, fileName + " has been saved at " + folder);
                    } else {
                        ToastHelper.show(this, "Cannot create file at: " + folder);
                    }

                } else {
                    // Without permission, nothing is written; the request uses code 4, and the
                    // user has to save again after granting.
                    int permissionCode = 4;
                    String[] permissions = new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    ActivityCompat.requestPermissions(this, permissions, permissionCode);
                }
            } catch (IOException e) {
                e.printStackTrace();
                ToastHelper.show(this, "Run into error: " + e.getMessage());
            }

            // Stops the 10000 result here so it is not forwarded below and does not fall into the
            // switch.
            return;

        }

        // Every other result goes to the toolbar or the editor before this activity handles its
        // own codes, so toolbar items that start activities get their results back.
        if (useDefaultEditor) {
            toolbar.onActivityResult(requestCode, resultCode, intent);
        } else {
            editor.onActivityResult(requestCode, resultCode, intent);
        }

        switch (requestCode) {
            case 1000:
                // On a passing check the engine is created with this activity as its init
                // listener; init finishes asynchronously in onInit, which sets the language again
                // and reports unsupported languages.
                if (resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
                    tts = new TextToSpeech(this, this);
                    tts.setLanguage(Locale.forLanguageTag(speechLanguage));
                    tts.setOnUtteranceProgressListener(speechListener);
                } else {
                    Intent installIntent = new Intent();
                    installIntent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
                    startActivity(installIntent);
                }
                break;
            case 100:
                // Only the first recognition hypothesis is used; existing text gets it after a
                // space, for example "Dear" plus "Sir" gives "Dear Sir", while an empty editor is
                // replaced by it, and the cursor is then moved to the end.
                if (resultCode == RESULT_OK && intent != null) {
                    ArrayList<String> text = intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);

                    if (!speechInput.getText().toString().isEmpty()) {
                        speechInput.append(" " + text.get(0));
                    } else {
                        speechInput.setText(text.get(0));
                    }
                    speechInput.setSelection(speechInput.getText().length());
                }
                break;

        }
    }

    @Override
    public void onBackPressed() {
        // An open drawer is closed first and that back press ends here, without counting towards
        // the dialogs.
        if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            drawerLayout.closeDrawers();
            return;
        }

        // The shared AppPreferences instance is created on first use and stored in the static
        // field, so later calls reuse it.
        AppPreferences counterPrefs = AppPreferences.instance;
        if (counterPrefs == null) {
            counterPrefs = new AppPreferences(this);
            AppPreferences.instance = counterPrefs;
        }
        // The count is read, increased and saved with commit, which writes synchronously, so it is
        // already on disk when the dialog shows. For example, presses 1 and 2 show the exit
        // dialog, 3 shows the back dialog, and 6 shows it again.
        int backCounter = counterPrefs.preferences.getInt("back_counter", 0) + 1;

        AppPreferences storePrefs = AppPreferences.instance;
        if (storePrefs == null) {
            storePrefs = new AppPreferences(this);
            AppPreferences.instance = storePrefs;
        }
        SharedPreferences.Editor prefsEditor = storePrefs.preferences.edit();
        prefsEditor.putInt("back_counter", backCounter);
        prefsEditor.commit();

        // Every third back press shows the back dialog, otherwise the exit dialog
        if (backCounter % 3 == 0) {
            LinearLayout dialogLayout = (LinearLayout) LayoutInflater.from(this)
                    .inflate(R.layout.back_alert_dialog, null);
            androidx.appcompat.app.AlertDialog.Builder dialogBuilder =
                    new androidx.appcompat.app.AlertDialog.Builder(this);
            dialogBuilder.setView(dialogLayout);
            androidx.appcompat.app.AlertDialog dialog = dialogBuilder.create();
            dialogLayout.findViewById(R.id.btnNegative).setOnClickListener(new BackAlertCancelListener(this, dialog));
            dialogLayout.findViewById(R.id.btnPositive).setOnClickListener(new BackAlertConfirmListener(this, dialog));
            // Both dialogs are cancelable, so back or a tap outside dismisses them without running
            // either button listener; each button listener gets the dialog it belongs to.
            dialog.setCancelable(true);
            dialog.show();
        } else {
            LinearLayout dialogLayout = (LinearLayout) LayoutInflater.from(this)
                    .inflate(R.layout.exit_alert_dialog, null);
            androidx.appcompat.app.AlertDialog.Builder dialogBuilder =
                    new androidx.appcompat.app.AlertDialog.Builder(this);
            dialogBuilder.setView(dialogLayout);
            androidx.appcompat.app.AlertDialog dialog = dialogBuilder.create();
            dialogLayout.findViewById(R.id.btnNegative).setOnClickListener(new ExitCancelListener(this, dialog));
            dialogLayout.findViewById(R.id.btnPositive).setOnClickListener(new ExitConfirmListener(this, dialog));
            dialog.setCancelable(true);
            dialog.show();
        }
    }

    public static String getSelectedLocaleTitle(MainActivity mainActivity) {
        return mainActivity.selectedLocaleTitle;
    }

    public static String getSelectedLocaleCode(MainActivity mainActivity) {
        return mainActivity.selectedLocaleCode;
    }
    public static String getEnglishLocaleCode(MainActivity mainActivity) {
        return mainActivity.englishLocaleCode;
    }

    public static String getSpeechLanguage(MainActivity mainActivity) {
        return mainActivity.speechLanguage;
    }

    public static void openDeveloperStore(MainActivity mainActivity) {
        mainActivity.openDeveloperPage();
    }

    public static void openAppStore(MainActivity mainActivity) {
        mainActivity.openAppStorePage();
    }

    public static InterstitialAd getInterstitialAd(MainActivity mainActivity){
        return mainActivity.interstitialAd;
     }

    /**
     * Returns the rich editor view txtSpeechInput that setupToolbar found, and null before
     * setupToolbar has run.
     */
    @Override
    public EditText getEditText() {
        return editText;
    }

    @Override
    public void onInit(int status) {
        // Only a successful init with an existing engine goes on; the language is set again here
        // because the setLanguage call made right after creation may come before the engine is
        // ready.
        if (status == TextToSpeech.SUCCESS) {
            if (tts != null) {
                int result = tts.setLanguage(Locale.forLanguageTag(speechLanguage));
                if (result == TextToSpeech.LANG_MISSING_DATA ||
                        result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    Toast.makeText(this, "TTS language is not supported", Toast.LENGTH_LONG).show();
                } else {
                    // The map is rebuilt from nothing on every successful init and scans all
                    // locales that the Java runtime knows, keeping only those the engine reports
                    // as available with both language and country.
                    availableLanguages = new HashMap<>();

                    for (Locale locale : Locale.getAvailableLocales()) {
                        try {
                            int res = tts.isLanguageAvailable(locale);

                            if (res == TextToSpeech.LANG_COUNTRY_AVAILABLE) {
                                String displayLanguage = locale.getDisplayLanguage();
                                String country = locale.getCountry();
                                String languageName = locale.getLanguage();
                                // Keys are display languages, so for example an English locale for
                                // one country and another for a second country both use the key
                                // "English", and the one scanned later replaces the earlier value.
                                String name = languageName + '_' + country;
                                availableLanguages.put(displayLanguage, name);
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            }
        } else {
            Toast.makeText(this, "TTS initialization failed", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * A single-line text dialog; the OK listener gets the input field so it can read what was
     * typed, and Cancel gets only the activity.
     */
    public final void showInputDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Title");

        final EditText input = new EditText(getApplicationContext());
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        builder.setView(input);

        builder.setPositiveButton("OK", new InputDialogOkListener(this, input));
        builder.setNegativeButton("Cancel", new InputDialogCancelListener(this));
        builder.show();
    }


    @Override
    public void onDestroy() {
        // stop ends any current utterance and shutdown releases the engine; both run before
        // super.onDestroy while tts is still set.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Binds the views that the language switch and speech input use; it reads englishLocaleCode
     * and selectedLocaleCode, so onCreate sets both before calling it.
     */
    public final void initLanguageViews() {
        speechInput = findViewById(R.id.txtSpeechInput);
        ImageView shareImage = findViewById(R.id.share);
        ImageView deleteAllText = findViewById(R.id.delete);
        languageSwitch = findViewById(R.id.languageSwitch);
        selectedLanguageText = findViewById(R.id.selectedLanguage);
        switchHolder = findViewById(R.id.switchHolder);

        // INVISIBLE hides the switch but keeps its space in the layout; when English is already
        // the selected locale there is no other language to switch to.
        if (englishLocaleCode.equalsIgnoreCase(selectedLocaleCode)) {
            switchHolder.setVisibility(View.INVISIBLE);
        }

        // Shows the static default title, which at this point equals selectedLocaleTitle because
        // onCreate has just copied one into the other.
        selectedLanguageText.setText(defaultLocaleTitle);
        languageSwitch.setOnCheckedChangeListener(new LanguageSwitchListener(this));
    }

    /**
     * Returning true shows the menu without inflating any items, so the action bar gets only the
     * drawer toggle.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toggle handles taps on the home button first, which opens or closes the drawer; any
        // other item goes to the superclass.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Starts a fresh instance of this screen; the "FileName" extra is a boolean here, and
            // getStringExtra gives null for a non-string value, so the new instance opens with an
            // empty editor.
            case R.id.NewFile:
                Intent newFileIntent = new Intent(this, MainActivity.class);
                newFileIntent.putExtra("FileName",toString().isEmpty());
                startActivity(newFileIntent);
                break;
            case R.id.Setting:
                startActivity(new Intent(this, SettingActivity.class));
                break;
            case R.id.files:
                startActivity(new Intent(this, FileList.class));
                break;
            case R.id.myscanner:
                Intent myScannerIntent = new Intent(Intent.ACTION_VIEW);
                myScannerIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.myscanner"));
                startActivity(myScannerIntent);
                break;
            // Tries the store app's publisher search first and falls back to the web page when no
            // activity handles the market scheme; any other throwable is swallowed, so this menu
            // item never crashes the screen.
            case R.id.store:
                try {
                    Uri uri = Uri.parse("market://search?q=pub:"
                            + getApplicationContext()
                            .getString(R.string.store_name));
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(
                            Intent.ACTION_VIEW, Uri.parse("https://play.google.com/"
                            + "store/apps/developer?id=" + getApplicationContext()
                            .getString(R.string.store_name))));
                } catch (Throwable ignored) {
                }
                break;
            case R.id.rate_app:
                // The market URL comes from a format resource filled with the package name; the
                // loop looks for the store app package among the activities that can open it.
                String url = String.format(getString(R.string.appirator_market_url), "com.example.letterbox");
                Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                boolean marketFound = false;

                final List<ResolveInfo> otherApps = getPackageManager()
                        .queryIntentActivities(marketIntent, 0);

                for (ResolveInfo otherApp : otherApps) {
                    if (otherApp.activityInfo.applicationInfo.packageName
                            .equals("com.android.vending")) {

                        ActivityInfo otherAppActivity = otherApp.activityInfo;
                        ComponentName componentName = new ComponentName(
                                otherAppActivity.applicationInfo.packageName,
                                otherAppActivity.name
                        );
                        // A match is called directly by component, with NEW_TASK and
                        // RESET_TASK_IF_NEEDED so the store opens in its own task; only the first
                        // match is used, then the loop breaks.
                        marketIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

                        marketIntent.setComponent(componentName);
                        startActivity(marketIntent);
                        marketFound = true;
                        break;
                    }
                }

                // When no store app resolved the URL, the same page opens through whatever handles
                // the web link.
                if (!marketFound) {
                    String appsUrl = "https://play.google.com/store/apps/details?id=com.example.letterbox";
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(appsUrl));
                    startActivity(webIntent);
                }
                break;

            case R.id.share:
                // Shares the current editor text as plain text with the app's store link added
                // after a newline.
                String body = speechInput.getText()
                        + "\n" + "https://play.google.com/store/apps/details?id=com.example.letterbox";
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, body);
                shareIntent.setType("text/plain");
                startActivity(Intent.createChooser(shareIntent, "Share With Friends"));
                break;
        }
        // Returns true for every item, including ids not listed, so the tapped item is always
        // shown as selected.
        return true;
    }

    /**
     * Returns its argument unchanged.
     */
    public static boolean returnFlag(boolean flag) {
        return flag;
    }

    public final void openAppStorePage() {
        try {
            Uri link = Uri.parse("market://details?id=com.example.letterbox");
            Intent intent = new Intent(Intent.ACTION_VIEW, link);
            // NO_HISTORY keeps the store screen off the back stack, and MULTIPLE_TASK with
            // NEW_DOCUMENT opens it as a separate task; the web fallback runs only when no
            // activity accepts the market link.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "https://play.google.com/store/apps/details?id=com.example.letterbox")));
        }
    }

    /**
     * Same publisher search as the store menu item, but without the catch-all, so a failure in the
     * web fallback still reaches the caller.
     */
    public final void openDeveloperPage() {
        try {
            Uri uri = Uri.parse("market://search?q=pub:"
                    + getApplicationContext().getString(R.string.store_name));
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(
                    Intent.ACTION_VIEW, Uri.parse("https://play.google.com/"
                    + "store/apps/developer?id=" + getApplicationContext()
                    .getString(R.string.store_name))));
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // drawerToggle is null when onCreate returned early for permission; syncState sets the
        // indicator to match the drawer state after any restore.
        if (drawerToggle != null) {
            drawerToggle.syncState();
        }
    }
    /**
     * Called only from onCreate after write permission was confirmed, with an empty ad request.
     */
    public void loadAdBanner() {
        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * The given string is parsed as a URI and sent as a stream attachment, so it must be a content
     * or file URI string rather than document text.
     */
    public final void shareFile(String uri) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri));
        startActivity(Intent.createChooser(intent, "share file with"));
    }

}
