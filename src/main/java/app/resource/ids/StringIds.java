/*
 * Gives string resource references a second name under StringIds: each field copies the int held
 * by the field of the same name under R.string. The class has no methods and no instance state, so
 * callers read the fields directly, and each value is fixed once assigned because every field is
 * final. A field keeps working only while that exact name still exists under R.string, since the
 * initializer refers to it by name.
 */
package app.resource.ids;

/**
 * An instance would hold nothing, because every member is a static field, and the final modifier
 * rules out subclasses.
 */
public final class StringIds {

    /**
     * If R.string.cancel is a compile-time constant, this field is one too and callers compile its
     * number in, so they see a changed value only after they are rebuilt; otherwise the number is
     * read once, when StringIds is first initialized.
     */
    public final static int cancel = R.string.cancel;

    public final static int status_bar_notification_info_overflow = R.string.status_bar_notification_info_overflow;

    public final static int dummy_content = R.string.dummy_content;

    public final static int hello_world = R.string.hello_world;

    public final static int action_settings = R.string.action_settings;

    /**
     * This field and the two after it use the order public static final, where their neighbours
     * use public final static; Java treats both orders the same.
     */
    public static final int are_link_title = R.string.are_link_title;

    public static final int are_link_insert_hint = R.string.are_link_insert_hint;

    public static final int are_image_insert_hint = R.string.are_image_insert_hint;

    public final static int app_name = R.string.app_name;

    public final static int search_menu_title = R.string.search_menu_title;

    public final static int ok = R.string.ok;

    public final static int save_to_local = R.string.save_to_local;

    /**
     * The doubled underscore is part of the name and has to match the field under R.string
     * exactly, or the initializer no longer resolves.
     */
    public final static int title_activity_are__video_player = R.string.title_activity_are__video_player;

    public final static int btn_attach_video = R.string.btn_attach_video;


    public final static int title_activity_default_image_preview = R.string.title_activity_default_image_preview;

    /**
     * The abc_ fields from here to the end mirror R.string fields of the same names one for one;
     * adding a field here does not create anything under R.string, which must already hold that
     * name.
     */
    public final static int abc_action_bar_home_description = R.string.abc_action_bar_home_description;

    public final static int abc_action_bar_up_description = R.string.abc_action_bar_up_description;

    public final static int abc_action_menu_overflow_description = R.string.abc_action_menu_overflow_description;

    public final static int abc_action_mode_done = R.string.abc_action_mode_done;

    public final static int abc_activity_chooser_view_see_all = R.string.abc_activity_chooser_view_see_all;

    public final static int abc_activitychooserview_choose_application = R.string.abc_activitychooserview_choose_application;

    public final static int abc_capital_off = R.string.abc_capital_off;

    public final static int abc_capital_on = R.string.abc_capital_on;

    public final static int abc_menu_alt_shortcut_label = R.string.abc_menu_alt_shortcut_label;

    public final static int abc_menu_ctrl_shortcut_label = R.string.abc_menu_ctrl_shortcut_label;

    public final static int abc_menu_delete_shortcut_label = R.string.abc_menu_delete_shortcut_label;

    public final static int abc_menu_enter_shortcut_label = R.string.abc_menu_enter_shortcut_label;

    public final static int abc_menu_function_shortcut_label = R.string.abc_menu_function_shortcut_label;

    public final static int abc_menu_meta_shortcut_label = R.string.abc_menu_meta_shortcut_label;

    public final static int abc_menu_shift_shortcut_label = R.string.abc_menu_shift_shortcut_label;

    public final static int abc_menu_space_shortcut_label = R.string.abc_menu_space_shortcut_label;

    public final static int abc_menu_sym_shortcut_label = R.string.abc_menu_sym_shortcut_label;

    public final static int abc_prepend_shortcut_label = R.string.abc_prepend_shortcut_label;

    public final static int abc_search_hint = R.string.abc_search_hint;

    public final static int abc_searchview_description_clear = R.string.abc_searchview_description_clear;

    public final static int abc_searchview_description_query = R.string.abc_searchview_description_query;

    public final static int abc_searchview_description_search = R.string.abc_searchview_description_search;

    public final static int abc_searchview_description_submit = R.string.abc_searchview_description_submit;

    public final static int abc_searchview_description_voice = R.string.abc_searchview_description_voice;

    public final static int abc_shareactionprovider_share_with = R.string.abc_shareactionprovider_share_with;

    public final static int abc_shareactionprovider_share_with_application = R.string.abc_shareactionprovider_share_with_application;

    public final static int abc_toolbar_collapse_description = R.string.abc_toolbar_collapse_description;
}
