/*
 * Gives view and tag identifiers reached through R.id a second name under ViewIds: each field
 * copies the int at the field of the same name under R.id. Some fields differ from others only in
 * letter case, such as TOP and top, and they are distinct fields bound to distinct R.id entries.
 * The class has no methods or instance state, so callers read the constants directly, and every
 * value is final once assigned.
 */
package app.resource.ids;

/**
 * Every member is a static field, so an instance would hold nothing; final also keeps the class
 * from being extended.
 */
public final class ViewIds {

    /**
     * When R.id.FULL is a compile-time constant this field is one as well, and classes using it
     * compile the number in, so they see a changed value only after they are rebuilt; if it is
     * not, the value is read when ViewIds is first initialized.
     */
    public final static int FULL = R.id.FULL;

    /**
     * TOP and BOTTOM have lowercase counterparts, top and bottom, further down. Java names are
     * case-sensitive, so each pair is two fields tied to two separate R.id entries, and merging
     * them would change which entry callers get.
     */
    public final static int TOP = R.id.TOP;

    public final static int BOTTOM = R.id.BOTTOM;

    public final static int MIN = R.id.MIN;

    /**
     * The accessibility_custom_action_ fields run from 0 to 31, 32 in all, and are sorted as text,
     * so 10 through 19 come before 2. Declaration order does not affect any value, because each
     * field copies the R.id entry whose number suffix matches its own. Nothing here maps an index
     * to a field, so a caller that needs action n must name the field for n.
     */
    public final static int accessibility_custom_action_0 = R.id.accessibility_custom_action_0;

    public final static int accessibility_custom_action_1 = R.id.accessibility_custom_action_1;

    public final static int accessibility_custom_action_10 = R.id.accessibility_custom_action_10;

    public final static int accessibility_custom_action_11 = R.id.accessibility_custom_action_11;

    public final static int accessibility_custom_action_12 = R.id.accessibility_custom_action_12;

    public final static int accessibility_custom_action_13 = R.id.accessibility_custom_action_13;

    public final static int accessibility_custom_action_14 = R.id.accessibility_custom_action_14;

    public final static int accessibility_custom_action_15 = R.id.accessibility_custom_action_15;

    public final static int accessibility_custom_action_16 = R.id.accessibility_custom_action_16;

    public final static int accessibility_custom_action_17 = R.id.accessibility_custom_action_17;

    public final static int accessibility_custom_action_18 = R.id.accessibility_custom_action_18;

    public final static int accessibility_custom_action_19 = R.id.accessibility_custom_action_19;

    public final static int accessibility_custom_action_2 = R.id.accessibility_custom_action_2;

    public final static int accessibility_custom_action_20 = R.id.accessibility_custom_action_20;

    public final static int accessibility_custom_action_21 = R.id.accessibility_custom_action_21;

    public final static int accessibility_custom_action_22 = R.id.accessibility_custom_action_22;

    public final static int accessibility_custom_action_23 = R.id.accessibility_custom_action_23;

    public final static int accessibility_custom_action_24 = R.id.accessibility_custom_action_24;

    public final static int accessibility_custom_action_25 = R.id.accessibility_custom_action_25;

    public final static int accessibility_custom_action_26 = R.id.accessibility_custom_action_26;

    public final static int accessibility_custom_action_27 = R.id.accessibility_custom_action_27;

    public final static int accessibility_custom_action_28 = R.id.accessibility_custom_action_28;

    public final static int accessibility_custom_action_29 = R.id.accessibility_custom_action_29;

    public final static int accessibility_custom_action_3 = R.id.accessibility_custom_action_3;

    public final static int accessibility_custom_action_30 = R.id.accessibility_custom_action_30;

    public final static int accessibility_custom_action_31 = R.id.accessibility_custom_action_31;

    public final static int accessibility_custom_action_4 = R.id.accessibility_custom_action_4;

    public final static int accessibility_custom_action_5 = R.id.accessibility_custom_action_5;

    public final static int accessibility_custom_action_6 = R.id.accessibility_custom_action_6;

    public final static int accessibility_custom_action_7 = R.id.accessibility_custom_action_7;

    public final static int accessibility_custom_action_8 = R.id.accessibility_custom_action_8;

    public final static int accessibility_custom_action_9 = R.id.accessibility_custom_action_9;

    /**
     * This field comes after the numbered series although its name would sort before it; only the
     * name ties it to its R.id entry, so its position does not matter.
     */
    public final static int accessibility_action_clickable_span = R.id.accessibility_action_clickable_span;

    /**
     * Fields are not kept in one sorted order across the class, so when checking whether an id is
     * already mirrored, search by name rather than relying on its position.
     */
    public final static int action_bar_activity_content = R.id.action_bar_activity_content;

    public final static int action_bar_container = R.id.action_bar_container;

    public final static int action_bar_root = R.id.action_bar_root;

    public final static int action_bar_spinner = R.id.action_bar_spinner;

    public final static int action_bar_subtitle = R.id.action_bar_subtitle;

    public final static int action_bar_title = R.id.action_bar_title;

    public final static int action_bar = R.id.action_bar;

    public final static int action_container = R.id.action_container;

    public final static int action_context_bar = R.id.action_context_bar;

    public final static int action_image = R.id.action_image;

    public final static int action_save = R.id.action_save;

    public final static int action_text = R.id.action_text;

    public final static int actions = R.id.actions;

    public final static int activity_chooser_view_content = R.id.activity_chooser_view_content;

    public final static int add = R.id.add;

    public final static int alertTitle = R.id.alertTitle;

    public final static int async = R.id.async;

    public final static int blocking = R.id.blocking;

    /**
     * Lowercase twin of BOTTOM above; each of the two reads its own R.id entry.
     */
    public final static int bottom = R.id.bottom;

    public final static int buttonPanel = R.id.buttonPanel;

    public final static int checkbox = R.id.checkbox;

    public final static int checked = R.id.checked;

    public final static int chronometer = R.id.chronometer;

    public final static int contentPanel = R.id.contentPanel;

    public final static int custom = R.id.custom;

    public final static int customPanel = R.id.customPanel;

    public final static int decor_content_parent = R.id.decor_content_parent;

    public final static int default_activity_button = R.id.default_activity_button;

    public final static int expand_activities_button = R.id.expand_activities_button;

    public final static int expanded_menu = R.id.expanded_menu;

    public final static int forever = R.id.forever;

    public final static int glide_custom_view_target_tag = R.id.glide_custom_view_target_tag;

    public final static int group_divider = R.id.group_divider;

    public final static int home = R.id.home;

    public final static int icon_group = R.id.icon_group;

    public final static int info = R.id.info;

    public final static int italic = R.id.italic;

    public final static int line1 = R.id.line1;

    public final static int line3 = R.id.line3;

    public final static int listMode = R.id.listMode;

    public final static int list_item = R.id.list_item;

    public final static int message = R.id.message;

    public final static int multiply = R.id.multiply;

    public final static int none = R.id.none;

    public final static int normal = R.id.normal;

    public final static int notification_background = R.id.notification_background;

    public final static int notification_main_column_container = R.id.notification_main_column_container;

    public final static int notification_main_column = R.id.notification_main_column;

    public final static int off = R.id.off;

    public final static int on = R.id.on;

    public final static int parentPanel = R.id.parentPanel;

    public final static int progress_circular = R.id.progress_circular;

    public final static int progress_horizontal = R.id.progress_horizontal;

    public final static int radio = R.id.radio;

    public final static int right = R.id.right;

    public final static int right_icon = R.id.right_icon;

    public final static int right_side = R.id.right_side;

    public final static int screen = R.id.screen;

    public final static int scrollIndicatorDown = R.id.scrollIndicatorDown;

    public final static int scrollIndicatorUp = R.id.scrollIndicatorUp;

    public final static int scrollView = R.id.scrollView;

    public final static int search_badge = R.id.search_badge;

    public final static int search_bar = R.id.search_bar;

    public final static int search_button = R.id.search_button;

    public final static int search_close_btn = R.id.search_close_btn;

    public final static int search_edit_frame = R.id.search_edit_frame;

    public final static int search_go_btn = R.id.search_go_btn;

    public final static int search_mag_icon = R.id.search_mag_icon;

    public final static int search_plate = R.id.search_plate;

    public final static int search_src_text = R.id.search_src_text;

    public final static int search_voice_btn = R.id.search_voice_btn;

    public final static int select_dialog_listview = R.id.select_dialog_listview;

    public final static int shortcut = R.id.shortcut;

    public final static int spacer = R.id.spacer;

    public final static int split_action_bar = R.id.split_action_bar;

    public final static int src_atop = R.id.src_atop;

    public final static int src_in = R.id.src_in;

    public final static int src_over = R.id.src_over;

    public final static int start = R.id.start;

    public final static int submenuarrow = R.id.submenuarrow;

    public final static int submit_area = R.id.submit_area;

    public final static int tabMode = R.id.tabMode;

    /**
     * The tag_ fields are plain ints like every other field here; nothing in this class attaches
     * them to views, so how they serve as keys is decided by the code that uses them.
     */
    public final static int tag_accessibility_actions = R.id.tag_accessibility_actions;

    public final static int tag_accessibility_clickable_spans = R.id.tag_accessibility_clickable_spans;

    public final static int tag_accessibility_heading = R.id.tag_accessibility_heading;

    public final static int tag_accessibility_pane_title = R.id.tag_accessibility_pane_title;

    public final static int tag_screen_reader_focusable = R.id.tag_screen_reader_focusable;

    public final static int tag_transition_group = R.id.tag_transition_group;

    public final static int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;

    public final static int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;

    public final static int text = R.id.text;

    public final static int text2 = R.id.text2;

    public final static int textSpacerNoButtons = R.id.textSpacerNoButtons;

    public final static int textSpacerNoTitle = R.id.textSpacerNoTitle;

    public final static int time = R.id.time;

    public final static int title = R.id.title;

    public final static int titleDividerNoCustom = R.id.titleDividerNoCustom;

    public final static int title_template = R.id.title_template;

    /**
     * Lowercase twin of TOP; see the note on the uppercase fields near the top.
     */
    public final static int top = R.id.top;

    public final static int topPanel = R.id.topPanel;

    public final static int unchecked = R.id.unchecked;

    public final static int uniform = R.id.uniform;

    public final static int up = R.id.up;

    /**
     * From dot onward the names no longer follow alphabetical order, and the same holds for the
     * groups added after left; a new field can go anywhere without changing any value.
     */
    public final static int dot = R.id.dot;

    public final static int icon = R.id.icon;

    public final static int wrap_content = R.id.wrap_content;

    public final static int checkMark = R.id.checkMark;

    public final static int content = R.id.content;

    public final static int dialog_button = R.id.dialog_button;

    public final static int end = R.id.end;

    public final static int image = R.id.image;

    public final static int action_divider = R.id.action_divider;

    public final static int action_menu_divider = R.id.action_menu_divider;

    public final static int action_menu_presenter = R.id.action_menu_presenter;

    public final static int action_mode_bar_stub = R.id.action_mode_bar_stub;

    public final static int action_mode_bar = R.id.action_mode_bar;

    public final static int action_mode_close_button = R.id.action_mode_close_button;

    public final static int edit_query = R.id.edit_query;

    public final static int left = R.id.left;
    /**
     * The rte-prefixed fields from here to rteIndentRight, 24 in all, each mirror the R.id entry
     * of the same name. Each is declared public static final, which Java treats the same as the
     * public final static order used above.
     */
    public static final int rteBold = R.id.rteBold;

    public static final int rteItalic = R.id.rteItalic;

    public static final int rteUnderline = R.id.rteUnderline;

    public static final int rteStrikethrough = R.id.rteStrikethrough;

    public static final int rteSubscript = R.id.rteSubscript;

    public static final int rteSuperscript = R.id.rteSuperscript;

    public static final int rteLink = R.id.rteLink;

    public static final int rteQuote = R.id.rteQuote;

    public static final int rteHr = R.id.rteHr;

    public static final int rteAt = R.id.rteAt;

    public static final int rteInsertImage = R.id.rteInsertImage;

    public static final int rteInsertVideo = R.id.rteInsertVideo;

    public static final int rteEmoji = R.id.rteEmoji;

    public static final int rteAlignLeft = R.id.rteAlignLeft;

    public static final int rteAlignCenter = R.id.rteAlignCenter;

    public static final int rteAlignRight = R.id.rteAlignRight;

    /**
     * rteFontface and rteFontsize keep a lowercase second word, while rteFontColor capitalises it.
     * Each initializer resolves only if its spelling matches the R.id field exactly, so
     * normalising the case here alone would break compilation.
     */
    public static final int rteFontface = R.id.rteFontface;

    public static final int rteFontsize = R.id.rteFontsize;

    public static final int rteFontColor = R.id.rteFontColor;

    public static final int rteBackground = R.id.rteBackground;

    public static final int rteListNumber = R.id.rteListNumber;

    public static final int rteListBullet = R.id.rteListBullet;

    public static final int rteIndentLeft = R.id.rteIndentLeft;

    public static final int rteIndentRight = R.id.rteIndentRight;


    /**
     * default_image_preview and the are_view_at_ fields below still use the public static final
     * order; from are_btn_attach_video on, the class goes back to public final static, with no
     * change in meaning.
     */
    public static final int default_image_preview = R.id.default_image_preview;

    public static final int are_view_at_listview = R.id.are_view_at_listview;

    public static final int are_view_at_item_image = R.id.are_view_at_item_image;

    public static final int are_view_at_item_name = R.id.are_view_at_item_name;

    /**
     * This view id is read from R.id, while btn_attach_video in StringIds is read from R.string.
     * Because they come from different groups, neither value tells anything about the other
     * despite the similar names.
     */
    public final static int are_btn_attach_video = R.id.are_btn_attach_video;

    public final static int sample_image = R.id.sample_image;

    public final static int sample_text = R.id.sample_text;

    public final static int default_button_save = R.id.default_button_save;

    /**
     * The are_image_select_ fields are not all declared together, with are_insert_link_edit placed
     * among them; their positions carry no grouping that the code relies on.
     */
    public final static int are_image_select_radio_group = R.id.are_image_select_radio_group;

    public final static int are_image_select_insert = R.id.are_image_select_insert;

    public final static int are_insert_link_edit = R.id.are_insert_link_edit;

    public final static int are_image_select_internet_image_url = R.id.are_image_select_internet_image_url;

    public final static int are_image_select_from_local = R.id.are_image_select_from_local;

    public final static int are_image_select_from_internet = R.id.are_image_select_from_internet;

    public final static int are_image_select_from_internet_layout = R.id.are_image_select_from_internet_layout;

    public final static int are_toolbar = R.id.are_toolbar;

    public final static int are_scrollview = R.id.are_scrollview;

    public final static int are_video_view = R.id.are_video_view;

    public final static int are_fontsize_seekbar = R.id.are_fontsize_seekbar;

    public final static int are_fontsize_preview = R.id.are_fontsize_preview;

    public final static int fullscreen_content_controls = R.id.fullscreen_content_controls;

    /**
     * rteColorPalette and the three rteEmoji fields after it sit apart from the rte group above,
     * but they mirror R.id in the same way and follow the same spelling rule.
     */
    public final static int rteColorPalette = R.id.rteColorPalette;

    public final static int rteEmojiPanel = R.id.rteEmojiPanel;

    public final static int rteEmojiItemImageView = R.id.rteEmojiItemImageView;

    public final static int rteEmojiPanelGridView = R.id.rteEmojiPanelGridView;

    /**
     * emojiPanelId is separate from rteEmojiPanel, and each reads its own R.id name; nothing in
     * this class makes their values equal or different, so code must not treat one as the other.
     */
    public final static int emojiPanelId = R.id.emojiPanelId;

}
