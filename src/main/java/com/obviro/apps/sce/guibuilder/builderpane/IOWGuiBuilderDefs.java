/*
 * Collects the form composer's string constants: icon file names for widgets, borders, alignment
 * and sizing items, and help page paths, each paired with a title. Some icon names reuse
 * IOWSceDefs values and the rest are literal GIF file names. Every help path is built by appending
 * a page name to GUIBUILDER_HTML_PATH. Interface fields are implicitly public static final, so any
 * class that implements this interface can use these names unqualified.
 */
package com.obviro.apps.sce.guibuilder.builderpane;

import com.obviro.apps.sce.framework.IOWSceDefs;

/**
 * Refers to IOWSceDefs by qualified name rather than extending it, so classes that implement this
 * interface do not also inherit the IOWSceDefs names.
 */
public interface IOWGuiBuilderDefs
{

    /**
     * The path has both a leading and a trailing slash, so page names are appended without a
     * separator. For example, BIND_DIALOG_HELP_FILE becomes
     * "/com/obviro/common/html/formcomposer/bindings_help.html".
     */
    public final static String GUIBUILDER_HTML_PATH =
            "/com/obviro/common/html/formcomposer/"; //NOI18N

    /**
     * Aliases an IOWSceDefs constant, so this value follows whatever that interface defines. The
     * next four fields alias 24x24 icons from the same interface in the same way.
     */
    public final static String GUIBUILDER_ICON_FILE =
            IOWSceDefs.OWSCE_FORM_COMPOSER_FRAME_ICON;

    public final static String EVENT_WIDGET_ICON_FILE =
            IOWSceDefs.EVENT_ICON_24X24;
    public final static String EVENT_LISTENER_WIDGET_ICON_FILE =
            IOWSceDefs.EVENT_LISTEN_ICON_24X24;
    public final static String RULE_WIDGET_ICON_FILE =
            IOWSceDefs.RULE_ICON_24X24;
    public final static String OBJECT_WIDGET_ICON_FILE =
            IOWSceDefs.CLASS_ICON_24X24;
    /**
     * Holds only a bare file name with no directory part, like the other literal icon names here,
     * unlike the help paths, which carry the full resource path.
     */
    public final static String BUTTON_GROUP_WIDGET_ICON_24x24 =
            "fc_button_group_widget_icon_24x24.gif";
    public final static String METHOD_WIDGET_ICON_32X32 =
            "fc_method_widget_icon_32x32.gif";
    /**
     * Only the 16x16 method icon aliases IOWSceDefs, while its 32x32 sibling above is a literal
     * file name.
     */
    public final static String METHOD_WIDGET_ICON_16X16 =
            IOWSceDefs.METHOD_ICON_16X16;
    /**
     * The size suffix in each constant name matches the size in its file name. For example,
     * BEEP_WIDGET_ICON_24X24 maps to fc_beep_widget_icon_24x24.gif, so adding a new size means
     * adding both a constant and a matching file.
     */
    public final static String BEEP_WIDGET_ICON_16X16 =
            "fc_beep_widget_icon_16x16.gif";
    public final static String BEEP_WIDGET_ICON_24X24 =
            "fc_beep_widget_icon_24x24.gif";
    public final static String BEEP_WIDGET_ICON_32X32 =
            "fc_beep_widget_icon_32x32.gif";
    public final static String DS_WIDGET_ICON_16X16 =
            "fc_ds_widget_icon_16x16.gif";
    public final static String DS_WIDGET_ICON_24X24 =
            "fc_ds_widget_icon_24x24.gif";
    public final static String DS_WIDGET_ICON_32X32 =
            "fc_ds_widget_icon_32x32.gif";
    /**
     * The file name carries an extra explorer segment, so it cannot be derived from the constant
     * name by the usual pattern.
     */
    public final static String SYNC_WIDGET_ICON_32X32 =
            "fc_explorer_sync_widget_icon_32x32.gif";
    public final static String DS_UPDATE_WIDGET_ICON_32X32 =
            "fc_ds_update_widget_icon_32x32.gif";
    public final static String TRIGGER_WIDGET_ICON_16X16 =
            "fc_trigger_widget_icon_16x16.gif";
    public final static String TRIGGER_WIDGET_ICON_24X24 =
            "fc_trigger_widget_icon_24x24.gif";
    /**
     * Timer icons come in three sets: the plain one here, and on and off variants further down.
     * Each set has 16x16, 24x24 and 32x32 files.
     */
    public final static String TIMER_WIDGET_ICON_16X16 =
            "fc_timer_widget_icon_16x16.gif";
    public final static String TIMER_WIDGET_ICON_24X24 =
            "fc_timer_widget_icon_24x24.gif";
    public final static String TIMER_WIDGET_ICON_32X32 =
            "fc_timer_widget_icon_32x32.gif";
    public final static String SPINNER_WIDGET_ICON_24X24 =
            "fc_spinner_widget_icon_24x24.gif";
    public final static String SPLITPANE_WIDGET_ICON_24X24 =
            "fc_splitpane_widget_icon_24x24.gif";
    public final static String LEFTRIGHTPANEL_WIDGET_ICON_24X24 =
            "fc_leftrightpanel_widget_icon_24x24.gif";
    public final static String UPDOWNPANEL_WIDGET_ICON_24X24 =
            "fc_updownpanel_widget_icon_24x24.gif";
    public final static String TIMESELECT_WIDGET_ICON_24X24 =
            "fc_timeselect_widget_icon_24x24.gif";
    public final static String DATESELECT_WIDGET_ICON_24X24 =
            "fc_dateselect_widget_icon_24x24.gif";
    public final static String COLORSELECT_WIDGET_ICON_24X24 =
            "fc_colorselect_widget_icon_24x24.gif";
    public final static String PATHSELECT_WIDGET_ICON_24X24 =
            "fc_pathselect_widget_icon_24x24.gif";
    public final static String FONTSELECT_WIDGET_ICON_24X24 =
            "fc_fontselect_widget_icon_24x24.gif";
    /**
     * IMAGEBOX_WIDGET_ICON_24X24 points at an imageselect file, so the constant name and the file
     * name differ.
     */
    public final static String IMAGEBOX_WIDGET_ICON_24X24 =
            "fc_imageselect_widget_icon_24x24.gif";
    public final static String MENU_WIDGET_ICON_24X24 =
            "fc_menu_widget_icon_24x24.gif";
    public final static String MENU_WIDGET_ICON_32X32 =
            "fc_menu_widget_icon_32x32.gif";
    public final static String POPUPMENU_WIDGET_ICON_24X24 =
            "fc_popupmenu_widget_icon_24x24.gif";
    public final static String POPUPMENU_WIDGET_ICON_32X32 =
            "fc_popupmenu_widget_icon_32x32.gif";
    public final static String TITLEDPANE_WIDGET_ICON_16X16 =
            "fc_titledpane_widget_icon_16x16.gif";
    public final static String TITLEDPANE_WIDGET_ICON_24X24 =
            "fc_titledpane_widget_icon_24x24.gif";
    public final static String TITLEDPANE_WIDGET_ICON_32X32 =
            "fc_titledpane_widget_icon_32x32.gif";
    public final static String TIMER_WIDGET_ON_ICON_16X16 =
            "fc_timer_widget_on_icon_16x16.gif";
    public final static String TIMER_WIDGET_ON_ICON_24X24 =
            "fc_timer_widget_on_icon_24x24.gif";
    public final static String TIMER_WIDGET_ON_ICON_32X32 =
            "fc_timer_widget_on_icon_32x32.gif";
    public final static String TIMER_WIDGET_OFF_ICON_16X16 =
            "fc_timer_widget_off_icon_16x16.gif";
    public final static String TIMER_WIDGET_OFF_ICON_24X24 =
            "fc_timer_widget_off_icon_24x24.gif";
    public final static String TIMER_WIDGET_OFF_ICON_32X32 =
            "fc_timer_widget_off_icon_32x32.gif";
    public final static String FORM_ACTION_WIDGET_ICON_16X16 =
            "fc_form_action_widget_icon_16x16.gif";
    public final static String FORM_ACTION_WIDGET_ICON_24X24 =
            "fc_form_action_widget_icon_24x24.gif";
    public final static String FORM_LAUNCHER_ACTION_WIDGET_ICON_24X24 =
            "fc_form_launcher_action_widget_icon_24x24.gif";
    public final static String GLOBAL_SET_WIDGET_ICON_16X16 =
            "fc_global_set_widget_icon_16x16.gif";
    public final static String GLOBAL_SET_WIDGET_ICON_24X24 =
            "fc_global_set_widget_icon_24x24.gif";
    /**
     * Drops the widget_icon part used by most names; its file is fc_graphical_32x32.gif.
     */
    public final static String GRAPHICAL_SELECT_ICON_32X32 =
            "fc_graphical_32x32.gif";
    public final static String EVBELIX_FORM_WIDGET_ICON_16X16 =
            "fc_evbelix_form_widget_icon_16x16.gif";
    public final static String EVBELIX_FORM_WIDGET_ICON_24X24 =
            "fc_evbelix_form_widget_icon_24x24.gif";
    /**
     * The EVBELIX_PANEL icons point at fc_panel_widget files, which have no evbelix in their
     * names.
     */
    public final static String EVBELIX_PANEL_ICON_16X16 =
            "fc_panel_widget_icon_16x16.gif";
    public final static String EVBELIX_PANEL_ICON_24X24 =
            "fc_panel_widget_icon_24x24.gif";
    public final static String DIALOG_WIDGET_ICON_32X32 =
            "fc_dialog_widget_icon_32x32.gif";
    public final static String DIALOG_WIDGET_ICON_24X24 =
            "fc_dialog_widget_icon_24x24.gif";
    public final static String DIALOG_WIDGET_ICON_16X16 =
            "fc_dialog_widget_icon_16x16.gif";
    /**
     * This constant and the next two name no size, though all three files are 32x32.
     */
    public final static String STATUS_BAR_WIDGET_ICON_FILE =
            "fc_statusbar_icon_32x32.gif";
    public final static String LABEL_TEXTFIELD_COMBO_ICON_FILE =
            "fc_labeltext_icon_32x32.gif";
    public final static String DEFAULT_COMPONENT_ICON =
            "fc_default_widget_32x32.gif";

    /**
     * Each help path below is a compile-time constant built from GUIBUILDER_HTML_PATH, so its
     * value is inlined into the classes that use it. Changing the base path means recompiling
     * them.
     */
    public final static String BIND_DIALOG_HELP_FILE =
            GUIBUILDER_HTML_PATH + "bindings_help.html";
    /**
     * Each *_TITLE string is plain text, not a path, and is paired by name with the help path next
     * to it.
     */
    public final static String BIND_DIALOG_HELP_FILE_TITLE =
            "Bindings";

    public final static String CHANGE_EVBELIX_OBJ_DIALOG_HELP_FILE_TITLE =
            "Changing Evbelix Object";
    /**
     * Resolves to "/com/obviro/common/html/formcomposer/change_bind_obj_help.html"; the page name
     * does not repeat the constant's EVBELIX wording.
     */
    public final static String CHANGE_EVBELIX_OBJ_DIALOG_HELP_FILE =
            GUIBUILDER_HTML_PATH + "change_bind_obj_help.html";

    public final static String CHANGE_COMPONENT_FONT_HELP_FILE_TITLE =
            "Changing components font";
    public final static String CHANGE_COMPONENT_FONT_HELP_FILE =
            GUIBUILDER_HTML_PATH + "change_component_font.html";

    public final static String STRING_LIST_HELP_FILE_TITLE =
            "Changing a list of strings";
    public final static String STRING_LIST_HELP_FILE =
            GUIBUILDER_HTML_PATH + "change_strings_help.html";

    public final static String CONFIG_FORM_ACTION_DIALOG_HELP_FILE_TITLE =
            "Changing form actions";
    public final static String CONFIG_FORM_ACTION_DIALOG_HELP_FILE =
            GUIBUILDER_HTML_PATH + "form_actions_help.html";

    public final static String GLOBAL_SET_DIALOG_HELP_FILE_TITLE =
            "Changing global settings";
    public final static String GLOBAL_SET_DIALOG_HELP_FILE =
            GUIBUILDER_HTML_PATH + "global_settings_help.html";

    public final static String TRIGGER_BINDINGS_DIALOG_HELP_FILE_TITLE =
            "Changing trigger bindings";
    public final static String TRIGGER_BINDINGS_DIALOG_HELP_FILE =
            GUIBUILDER_HTML_PATH + "trigger_bindings_help.html";

    public final static String GRAPHIC_BIND_DIALOG_HELP_FILE_TITLE =
            "Changing graphic default values";
    /**
     * Resolves to graphic_bindings_help.html under the same directory, a separate page from the
     * one named by BIND_DIALOG_HELP_FILE.
     */
    public final static String GRAPHIC_BIND_DIALOG_HELP_FILE =
            GUIBUILDER_HTML_PATH + "graphic_bindings_help.html";

    public final static String STATUS_BAR_COMPONENTS_HELP_FILE_TITLE =
            "Changing status bar components";
    public final static String STATUS_BAR_COMPONENTS_HELP_FILE =
            GUIBUILDER_HTML_PATH + "status_bar_components_help.html";

    /**
     * The only border icon without the fc_ prefix; each of the seven after it names one border
     * style, such as line or matte.
     */
    public final static String BORDER_SHOW_DESIGN_ICON_FILE =
            "iconshowdesign.gif";
    public final static String BORDER_EMPTY_ICON_FILE =
            "fc_empty_border_icon.gif";
    public final static String BORDER_LINE_ICON_FILE =
            "fc_line_border_icon.gif";
    public final static String BORDER_ETCHED_ICON_FILE =
            "fc_etched_border_icon.gif";
    public final static String BORDER_BEVEL_ICON_FILE =
            "fc_bevel_border_icon.gif";
    public final static String BORDER_SOFT_BEVEL_ICON_FILE =
            "fc_soft_bevel_border_icon.gif";
    public final static String BORDER_TITLED_ICON_FILE =
            "fc_titled_border_icon.gif";
    public final static String BORDER_MATTE_ICON_FILE =
            "fc_matte_border_icon.gif";

    /**
     * Resolves to "/com/obviro/common/html/formcomposer/border_property_help.html".
     */
    public final static String BORDER_DIALOG_HELP_FILE_TITLE =
            "Changing border";
    public final static String BORDER_DIALOG_HELP_FILE =
            GUIBUILDER_HTML_PATH + "border_property_help.html";

    public final static String MENUITEM_DIALOG_HELP_FILE_TITLE =
            "Changing menu properties";
    public final static String MENUITEM_DIALOG_HELP_FILE =
            GUIBUILDER_HTML_PATH + "menuitem_property_help.html";

    public final static String KEYSTROKE_DIALOG_HELP_FILE_TITLE =
            "Changing keystroke properties";
    public final static String KEYSTROKE_DIALOG_HELP_FILE =
            GUIBUILDER_HTML_PATH + "keystroke_property_help.html";


    //gb marquee builder
    public final static String COMPONENT_MOVE_ICON_FILE =
            "fc_component_move_icon.gif";
    /**
     * Belongs with COMPONENT_MOVE_ICON_FILE in the marquee builder group marked above.
     */
    public final static String COMPONENT_OVER_ICON_FILE =
            "fc_component_over_icon.gif";


    /**
     * BP_MI icon names use an icon_ prefix instead of fc_. That prefix applies to all the
     * ordering, alignment, spacing and sizing items that follow.
     */
    public final static String BP_MI_BRING_TO_FRONT = "icon_bring_to_front.gif";
    public final static String BP_MI_SEND_TO_BACK = "icon_send_to_back.gif";

    public final static String BP_MI_ALIGN_LEFT_SIDES = "icon_align_left.gif";
    public final static String BP_MI_ALIGN_RIGHT_SIDES =
            "icon_align_right.gif";
    public final static String BP_MI_ALIGN_TOP_SIDES = "icon_align_top.gif";
    public final static String BP_MI_ALIGN_BOTTOM_SIDES =
            "icon_align_bottom.gif";
    public final static String BP_MI_ALIGN_HORIZ_CENTERS =
            "icon_align_horiz_center.gif";
    public final static String BP_MI_ALIGN_VERT_CENTERS =
            "icon_align_vert_center.gif";

    public final static String BP_MI_ALIGN_HORIZ = "icon_align_horiz.gif";
    public final static String BP_MI_ALIGN_VERT = "icon_align_vert.gif";
    public final static String BP_MI_SPACE_HORIZ = "icon_space_horiz.gif";
    public final static String BP_MI_SPACE_VERT = "icon_space_vert.gif";

    public final static String ALIGN_COMPONENTS_HELP_FILE_TITLE =
            "Aligning components";
    /**
     * Resolves to "/com/obviro/common/html/formcomposer/align_components_help.html" and is titled
     * by ALIGN_COMPONENTS_HELP_FILE_TITLE above.
     */
    public final static String ALIGN_COMPONENTS_HELP_FILE =
            GUIBUILDER_HTML_PATH + "align_components_help.html";

    /**
     * The expand and shrink icons keep the two-letter codes from their constant names in their
     * file names. For example, BP_MI_SHRINK_BS maps to icon_shrink_bs.gif.
     */
    public final static String BP_MI_EXPAND_LW = "icon_expand_lw.gif";
    public final static String BP_MI_EXPAND_LH = "icon_expand_lh.gif";
    public final static String BP_MI_SHRINK_SH = "icon_shrink_sh.gif";
    public final static String BP_MI_SHRINK_SW = "icon_shrink_sw.gif";
    public final static String BP_MI_EXPAND_BL = "icon_expand_bl.gif";
    public final static String BP_MI_SHRINK_BS = "icon_shrink_bs.gif";
    public final static String BP_MI_SHOW_DEPENDS = "icon_show_depends.gif";

    public final static String SIZE_COMPONENTS_HELP_FILE_TITLE =
            "Sizing components";
    /**
     * Resolves to "/com/obviro/common/html/formcomposer/size_components_help.html".
     */
    public final static String SIZE_COMPONENTS_HELP_FILE =
            GUIBUILDER_HTML_PATH + "size_components_help.html";

    public final static String DEPENDENT_COMPONENTS_HELP_FILE_TITLE =
            "Dependent components";

    public final static String DEPENDENT_COMPONENTS_HELP_FILE =
            GUIBUILDER_HTML_PATH + "dependent_components_help.html";

    //general
    public final static String OWCOMPONENT_HELP_FILE_TITLE =
            "(General) Form Components";
    /**
     * This title and the next two begin with (General); FORM_WIZARD_HELP_FILE_TITLE and the titles
     * after it drop that prefix.
     */
    public final static String OWCOMPONENT_HELP_FILE =
            GUIBUILDER_HTML_PATH + "owcomponent_help.html";

    public final static String FORM_COMPOSER_HELP_FILE_TITLE =
            "(General) Form Composer";
    public final static String FORM_COMPOSER_HELP_FILE =
            GUIBUILDER_HTML_PATH + "form_composer_help.html";

    public final static String SEQUENCE_COMPOSER_HELP_FILE_TITLE =
            "(General) Sequence Composer";
    public final static String SEQUENCE_COMPOSER_HELP_FILE =
            GUIBUILDER_HTML_PATH + "sequence_composer_help.html";

    public final static String FORM_WIZARD_HELP_FILE_TITLE =
            "Form Wizard Help";
    public final static String FORM_WIZARD_HELP_FILE =
            GUIBUILDER_HTML_PATH + "form_wizard_help.html";

    /**
     * Pairs with TEXT_LABEL_COMBO_HELP_FILE, whose name lacks DIALOG, so search for both spellings
     * when renaming either one.
     */
    public final static String TEXT_LABEL_COMBO_DIALOG_HELP_FILE_TITLE =
            "Text Label Combo";
    /**
     * Resolves to "/com/obviro/common/html/formcomposer/text_label_combo_help.html".
     */
    public final static String TEXT_LABEL_COMBO_HELP_FILE =
            GUIBUILDER_HTML_PATH + "text_label_combo_help.html";

}
