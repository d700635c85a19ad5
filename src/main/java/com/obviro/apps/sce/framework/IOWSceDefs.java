/*
 * Holds the shared constants of the composer framework: resource names for icons, images and help
 * pages, about-box text, error codes, and the entity type codes with their names, accelerator keys
 * and export extensions. Being an interface, it has only implicitly public static final fields,
 * which classes read by qualified name or by implementing it. The positive entity type codes are
 * each a single bit, while the creation, import, export and profile codes are negative, so the two
 * sets never overlap; NEW_PACKAGE_TYPE, IMPORT_PACKAGE_TYPE and EXPORT_PACKAGE_TYPE all equal -1
 * and cannot be told apart by value. Seven arrays at the end describe the same twelve entity types
 * index by index and must stay aligned.
 */
package com.obviro.apps.sce.framework;

/** Definitions Interface.
 *  The interface defines static constants.
 *   
 */
public interface IOWSceDefs
{
// General icons.
public static final String BLADE_ICON_16X16 
   = new String("ow_blade_icon_16x16.gif");
/**
 * Each value created with new String is a distinct object and not a compile-time constant, so
 * compare it with equals rather than ==. It cannot serve as a switch case label, and other classes
 * read it at run time rather than copying it in when they compile.
 */
public static final String BLADE_ICON_24X24 
   = new String("ow_blade_icon_24x24.gif");
public static final String OPEN_PACKAGE_ICON_16X16 
   = new String("ow_open_package_icon_16x16.gif");
public static final String OPEN_PACKAGE_ICON_32X32
   = new String("ow_open_package_icon_32x32.gif");
public static final String CLOSED_PACKAGE_ICON_16X16 
   = new String("ow_closed_package_icon_16x16.gif");
public static final String PACKAGE_TEXT_TRANS_ICON 
   =  new String("ow_package_text_trans_icon.gif");

// Blueprint icons.
public static final String BLUEPRINT_ICON_16X16 
   = new String("ow_blueprint_icon_16x16.gif");
/**
 * The 24x24 blueprint icon names the class icon file, so it shows the same image as
 * CLASS_ICON_24X24; only the 16x16 blueprint icon has a file of its own.
 */
public static final String BLUEPRINT_ICON_24X24 
   = new String("ow_class_icon_24x24.gif");
public static final String BLUEPRINT_TEXT_TRANS_ICON 
   =  new String("ow_class_text_trans_icon.gif");

// query icons.
public static final String DC_QUERY_ICON_16X16 
   = new String("ow_class_query_icon_16x16.gif");
/**
 * Both larger query icons likewise name class icon files; the 16x16 one above is the only
 * query-specific file in this group, and it is the one the type arrays use for QUERY_TYPE.
 */
public static final String DC_QUERY_ICON_24X24 
   = new String("ow_class_icon_24x24.gif");
public static final String DC_QUERY_TEXT_TRANS_ICON 
   =  new String("ow_class_text_trans_icon.gif");

// Class icons.
public static final String CLASS_ICON_16X16 
   = new String("ow_class_icon_16x16.gif");
public static final String CLASS_ICON_24X24 
   = new String("ow_class_icon_24x24.gif");
public static final String CLASS_TEXT_TRANS_ICON 
   =  new String("ow_class_text_trans_icon.gif");
/**
 * The non-persistent class has its own large icon here but no 16x16 constant of its own.
 */
public static final String NPCLASS_TEXT_TRANS_ICON 
   =  new String("ow_npclass_text_trans_icon.gif");

// Dclass icons.
public static final String DCLASS_ICON_16X16
   = new String("ow_dclass_icon_16x16.gif");
public static final String DCLASS_ICON_24X24
   = new String("ow_dclass_icon_24x24.gif");
public static final String DCLASS_TEXT_TRANS_ICON
   =  new String("ow_dclass_text_trans_icon.gif");

// Rule icons.
public static final String RULE_ICON_16X16 
   = new String("ow_rule_icon_16x16.gif");
/**
 * The scheduled variants of the rule and event icons appear in no array here, so they are picked
 * only where code names them directly.
 */
public static final String RULE_SCHED_ICON_16X16
   = new String("ow_rule_sched_icon_16x16.gif");
public static final String RULE_ICON_24X24 
   = new String("ow_rule_icon_24x24.gif");
public static final String RULE_TEXT_TRANS_ICON 
   =  new String("ow_rule_text_trans_icon.gif");
   
// Generic Rule icons.
public static final String GEN_RULE_ICON_16X16
   = new String("ow_gen_rule_icon_16x16.gif");
public static final String GEN_RULE_ICON_24X24
   = new String("ow_gen_rule_icon_24x24.gif");

// Method icon.
public static final String METHOD_ICON_16X16
   = new String("fc_method_widget_icon_16x16.gif");
   

// Event icons.
public static final String EVENT_ICON_16X16 
   = new String("ow_event_icon_16x16.gif");
public static final String EVENT_SCHED_ICON_16X16 
   = new String("ow_event_sched_icon_16x16.gif");
public static final String EVENT_ICON_24X24 
   = new String("ow_event_icon_24x24.gif");
public static final String EVENT_TEXT_TRANS_ICON 
   =  new String("ow_event_text_trans_icon.gif");
// Graphical Rule icons.
public static final String GRAPHICAL_RULE_ICON_16X16 
   = new String("ow_graphical_rule_icon_16x16.gif");
public static final String GRAPHICAL_RULE_TEXT_TRANS_ICON 
   =  new String("ow_graphical_rule_text_trans_icon.gif");

// Form icons.
public static final String FORM_ICON_16X16 
   = new String("ow_form_icon_16x16.gif");
public static final String FORM_TEXT_TRANS_ICON 
   =  new String("ow_form_text_trans_icon.gif");
public static final String FORM_COMP_TREE_FORM_ICON_16X16 
   = new String("fc_ct_form_16x16.gif");
public static final String FORM_COMP_TREE_CONTAINERPROPERTIES_ICON_16X16  
   = new String("fc_ct_contprops_16x16.gif");
public static final String FORM_COMP_TREE_COMPONENTS_ICON_16X16 
   = new String("fc_ct_components_16x16.gif");
public static final String FORM_COMP_TREE_PROPERTIES_ICON_16X16  
   = new String("fc_ct_props_16x16.gif");
public static final String FORM_COMP_TREE_COMPONENT_ICON_16X16 
   = new String("fc_ct_component_16x16.gif");
public static final String FORM_COMP_TREE_COMPONENT_PANEL_ICON_16X16 
   = new String("fc_ct_comppanel_16x16.gif");

// FormWiz icons.
public static final String FORM_WIZARD_ICON_16X16 
   = new String("ow_form_wizard_icon_16x16.gif");
public static final String FORM_WIZARD_TEXT_TRANS_ICON 
   =  new String("ow_form_wizard_text_trans_icon.gif");


// Others.
public static final String GRAPHIC_ICON_16X16 
   = new String("ow_graphic_icon_16x16.gif");
public static final String GRAPHIC_TEXT_TRANS_ICON 
   =  new String("ow_graphic_text_trans_icon.gif");
public static final String BLOB_ICON_16X16 
   = new String("ow_blob_icon_16x16.gif");
public static final String BLOB_TEXT_TRANS_ICON 
   =  new String("ow_blob_text_trans_icon.gif");

// User Profile.
public static final String USERPROFILE_ICON_16X16 
   = new String("userProfile.gif");

// SNMP Mediation icon
public static final String SNMP_MEDIATION_ICON_16X16
   = new String("ow_snmp_mediation_icon_16x16.gif");

public static final String SNMP_MEDIATION_TEXT_TRANS_ICON
   = new String("ow_snmp_med_text_trans_icon.gif");

// ASCII Mediation icon
public static final String ASCII_MEDIATION_ICON_16X16
   = new String("ow_ascii_mediation_icon_16x16.gif");

public static final String ASCII_MEDIATION_TEXT_TRANS_ICON
   = new String("ow_ascii_med_text_trans_icon.gif");
   
// Restore icon
public static final String RESTORE_ICON_16X16
   = new String("ow_restore_icon_16x16.gif");

// Sequence icons.
public static final String SEQUENCE_ICON_16X16 
   = new String("ow_sequence_icon_16x16.gif");
public static final String SEQUENCE_TEXT_TRANS_ICON 
   =  new String("ow_sequence_text_trans_icon.gif");

// Event Listener icons.
public static final String EVENT_LISTEN_ICON_24X24 
   = new String("ow_event_listen_icon_24x24.gif");
public static final String EVENT_LISTEN_ICON_16X16 
   = new String("ow_event_listen_icon_16x16.gif");

// Query Icons
public static final String QUERY_KEY_ICON_24X24
   = new String("ow_query_key_icon_24x24.gif");

public static final String QUERY_ATTRIB_ICON_24X24
   = new String("ow_query_attrib_icon_24x24.gif");

/**
 * QUERY_ICON_16X16 names a different file from DC_QUERY_ICON_16X16; the type arrays use the
 * latter, so changing this one leaves the array entry for QUERY_TYPE unchanged.
 */
public static final String QUERY_ICON_16X16
    = new String("ow_query_icon_16x16.gif");

public static final String QUERY_KEY_ICON_16X16
   = new String("ow_query_key_icon_16x16.gif");

public static final String QUERY_ATTRIB_ICON_16X16
   = new String("ow_query_attrib_icon_16x16.gif");

// Test Icons
public static final String TEST_ICON_16X16
    = new String("ow_test_icon_16x16.gif");
   
// App Icon.
public static final String OWSCE_FRAME_ICON 
   = new String("sce_main_frame_icon.gif");

// App desktop icon.
public static final String OWSCE_MAIN_DESKTOP_IMAGE 
   = new String("occ_background.jpg");

// Splash Screen Icons.
public static final String OWSCE_SPLASHSCREEN_ICON 
   = new String("sce_splashscreen.jpg");
   
public static final String OW_DBG_SPLASHSCREEN_ICON 
   = new String("dbg_splashscreen.jpg");

public static final String OWSCE_LOGON_ICON 
   = new String("evbelix_logon.jpg");

// Mdi Child frame icons.

public static final String OWSCE_CLASS_FRAME_ICON 
   = IOWSceDefs.CLASS_ICON_16X16;
/**
 * Frame icons are initialized from the per-type 16x16 constants and so hold the very same String
 * objects; renaming a file in one of those constants changes the matching frame icon with no edit
 * here.
 */
public static final String OWSCE_EVENT_FRAME_ICON 
   = IOWSceDefs.EVENT_ICON_16X16;
public static final String OWSCE_RULE_FRAME_ICON 
   = IOWSceDefs.RULE_ICON_16X16;
public static final String OWSCE_GRAPHICAL_RULE_FRAME_ICON 
   = IOWSceDefs.GRAPHICAL_RULE_ICON_16X16;
public static final String OWSCE_FORM_FRAME_ICON 
   = IOWSceDefs.FORM_ICON_16X16;
public static final String OWSCE_FORM_WIZARD_FRAME_ICON 
   = IOWSceDefs.FORM_WIZARD_ICON_16X16;
public static final String OWSCE_GRAPHIC_FRAME_ICON 
   = IOWSceDefs.GRAPHIC_ICON_16X16;
public static final String OWSCE_BLOB_FRAME_ICON 
   = IOWSceDefs.BLOB_ICON_16X16;
public static final String OWSCE_SEQUENCE_FRAME_ICON 
   = IOWSceDefs.SEQUENCE_ICON_16X16;
/**
 * The form composer frame and the form frame both resolve to FORM_ICON_16X16.
 */
public static final String OWSCE_FORM_COMPOSER_FRAME_ICON 
   = IOWSceDefs.FORM_ICON_16X16;


// Tree icons.
public static final String OWSCE_TREE_FOLDER_OPEN 
   = new String("sce_tree_folder_open.gif");
public static final String OWSCE_TREE_FOLDER_CLOSED 
   = new String("sce_tree_folder_closed.gif");

/**
 * These four are plain literals, so unlike the new String values around them they are compile-time
 * constants that compiling classes copy in; changing one requires recompiling the classes that use
 * it.
 */
public static final String OWSCE_ADD_INTRINSIC_ICON 
   = "sce_add_intrinsic_param.gif";
public static final String OWSCE_ADD_CLASS_AS_ATTRIB_ICON 
   = "sce_add_class_param.gif";
public static final String OWSCE_ADD_EXTENDED_ATTRIB_ICON 
   = "sce_add_ext_attrib_param.gif";
public static final String OWSCE_ADD_JAVA_CLASS_ICON 
   = "sce_add_java_param.gif";

public static final String OWSCE_CUT_ICON 
   = new String("cut.gif");
public static final String OWSCE_COPY_ICON 
   = new String("copy.gif");
public static final String OWSCE_PASTE_ICON 
   = new String("paste.gif");
   
// Image files.
public static final String OWSCE_IMAGE_PIG 
   = new String("/com/obviro/common/images/pigfly.gif");
/**
 * The image and help entries are full paths from /com/obviro down, whereas the icon entries above
 * are bare file names.
 */
public static final String OWSCE_IMAGE_DS_LOGO 
   = new String("/com/obviro/common/images/doradologo.gif");  
   
// App about box constants.
public static final String OWSCE_PRODUCT     
   = new String("Evbelix, The Creation Center");
public static final String OWSCE_VERSION     
   = new String("0.1");
public static final String OWSCE_COPYRIGHT   
   = new String("Copyright (c) 1998");
public static final String OWSCE_COMPANY     
   = new String("Sample Works Ltd.");
public static final String OWSCE_COMMENTS    
   = new String("Evbelix, the premier solution.");
   
// Help html docs.
public static final String OWSCE_CLASSCOMP_HELP_HTML 
   = new String("/com/obviro/common/html/classcomp_help.html");
public static final String OWSCE_EVENTCOMP_HELP_HTML 
   = new String("/com/obviro/common/html/eventcomp_help.html");
public static final String OWSCE_RULECOMP_HELP_HTML 
   = new String("/com/obviro/common/html/rulecomp_help.html");
public static final String OWSCE_FORMCOMP_HELP_HTML 
   = new String
         ("/com/obviro/common/html/formcomposer/form_composer_help.html");

// Error Log.
public static final String OWSCE_EXCEPTION_CATEGORY  
   = new String("com.obviro.apps.sce.framework");
   
public static final int OWSCE_ERROR_LOAD_IMAGE       
   = 1;
public static final int OWSCE_ERROR_DISPLAY_DIALOG  
   = 2;
// Entity Class types.
public static final int CLASS_TYPE          = 2;
/**
 * Together with CLASS_TYPE just above, the twelve entity codes are distinct powers of two, so no
 * two share a bit; for example FORM_TYPE 512 is bit 9 and GRAPHIC_TYPE 2048 is bit 11, while 128,
 * 1024 and 8192 go unused.
 */
public static final int EVENT_TYPE          = 64;
public static final int RULE_TYPE           = 4096;
public static final int FORM_TYPE           = 512;
public static final int GRAPHIC_TYPE        = 2048;
public static final int BLOB_TYPE           = 1;
public static final int SEQUENCE_TYPE       = 16384;
public static final int QUERY_TYPE          = 32;
public static final int BLUEPRINT_TYPE      = 16;
public static final int NPCLASS_TYPE        = 8;
public static final int DOMAIN_CLASS_TYPE   = 4;
public static final int NOTIF_EVENT_TYPE    = 256;

// Packaging type.
public static final int NEW_PACKAGE_TYPE    = -1;
// FormWiz type.
public static final int NEW_FORMWIZARD_TYPE = -21;
// Framework.
public static final int NEW_FRAMEWORK_TYPE = -25;
// SNMP Mediation.
public static final int NEW_SNMP_TYPE   = -23;
// Graphical Rule. 
public static final int NEW_GRAPHICAL_RULE_TYPE= -24;
// User Profile.
public static final int USER_PROFILE_TYPE= -26;
// Import Package.
public static final int IMPORT_PACKAGE_TYPE= -1;
// Export Package.
public static final int EXPORT_PACKAGE_TYPE = -1;


// Entity Class type strings.
public static final String NEW_PACKAGE_STR      = "Package";
/**
 * The NEW_*_STR labels pair with the negative creation codes above; they are not part of the
 * twelve-entry type arrays.
 */
public static final String NEW_FORMWIZARD_STR   = "Form Wizard";
public static final String NEW_FRAMEWORK_STR = "Framework";
public static final String NEW_SNMP_STR = "SNMP Grammar";
public static final String NEW_GRAPHICAL_RULE_STR = "Graphical Rule";
/**
 * The trailing space lets a label follow directly: NEW_TYPE_TIP + NEW_SNMP_STR yields "Create a
 * New SNMP Grammar".
 */
public static final String NEW_TYPE_TIP   = "Create a New ";
/**
 * The leading space lets it follow a label: PLURAL_RULE_TYPE_STR + EXPORT_FILES yields "Rules
 * Export Files".
 */
public static final String EXPORT_FILES   = " Export Files";

//Entity Class accelerator characters.
public static final char BLOB_ACCEL         = 'B';
/**
 * With BLOB_ACCEL above, the sixteen accelerators are all different letters; a new one stays
 * unique only if it avoids B, C, D, L, Q, E, F, G, R, S, N, P, W, M, U and O.
 */
public static final char CLASS_ACCEL        = 'C';
public static final char DOMAIN_CLASS_ACCEL = 'D';
public static final char BLUEPRINT_ACCEL    = 'L';
public static final char QUERY_ACCEL        = 'Q';
public static final char EVENT_ACCEL        = 'E';
public static final char FORM_ACCEL         = 'F';
public static final char GRAPHIC_ACCEL      = 'G';
public static final char RULE_ACCEL         = 'R';
public static final char SEQUENCE_ACCEL     = 'S';
public static final char NPCLASS_ACCEL      = 'N';
public static final char PACKAGE_ACCEL      = 'P';
public static final char FORMWIZ_ACCEL	    = 'W';
public static final char SNMP_ACCEL         = 'M';
public static final char GRULE_ACCEL        = 'U';
public static final char USER_PROFILE_ACCEL        = 'O';

// entity class type strings.
public static final String BLOB_TYPE_STR        = "Blob";
public static final String CLASS_TYPE_STR       = "Class";
public static final String EVENT_TYPE_STR       = "Event";
public static final String NOTIF_EVENT_TYPE_STR = "Notification Event";
public static final String FORM_TYPE_STR        = "Form";
public static final String GRAPHIC_TYPE_STR     = "Graphic";
public static final String RULE_TYPE_STR        = "Rule";
public static final String SEQUENCE_TYPE_STR    = "Sequence";
public static final String DOMAIN_CLASS_TYPE_STR = "Domain Class";
public static final String BLUEPRINT_TYPE_STR    = "Blueprint";
public static final String QUERY_TYPE_STR        = "Query";
public static final String NPCLASS_TYPE_STR      = "Non-Persistent Class";
/**
 * User profiles have a name, a plural and an accelerator, but their code is the negative
 * USER_PROFILE_TYPE, and they are left out of the type arrays below.
 */
public static final String USER_PROFILE_TYPE_STR = "User Profile";

/**
 * Plurals are spelled out rather than formed by adding s, since several are irregular, such as
 * Classes and Queries.
 */
public static final String PLURAL_BLOB_TYPE_STR     = "Blobs";
public static final String PLURAL_CLASS_TYPE_STR    = "Classes";
public static final String PLURAL_EVENT_TYPE_STR    = "Events";
public static final String PLURAL_NOTIF_EVENT_TYPE_STR    = "Notification Events";
public static final String PLURAL_FORM_TYPE_STR     = "Forms";
public static final String PLURAL_GRAPHIC_TYPE_STR  = "Graphics";
public static final String PLURAL_RULE_TYPE_STR     = "Rules";
public static final String PLURAL_SEQUENCE_TYPE_STR = "Sequences";
public static final String PLURAL_DOMAIN_CLASS_TYPE_STR = "Domain Classes";
public static final String PLURAL_BLUEPRINT_TYPE_STR    = "Blueprints";
public static final String PLURAL_QUERY_TYPE_STR        = "Queries";
public static final String PLURAL_NPCLASS_TYPE_STR      = "Non-Persistent Classes";
public static final String PLURAL_USER_PROFILE_TYPE_STR = "User Profiles";

public static final String ENTITY_TYPE_STR = "TYPE";

/**
 * ALL_TYPES fixes the index order for every array below: 0 blob, 1 class, 2 non-persistent class,
 * 3 domain class, 4 blueprint, 5 query, 6 event, 7 notification event, 8 form, 9 graphic, 10 rule,
 * 11 sequence. Looking up GRAPHIC_TYPE gives index 9, which selects "Graphic", "Graphics", "grf",
 * GRAPHIC_ICON_16X16 and 'G' from the other arrays. Adding or reordering a type means editing all
 * seven arrays at the same position. Here final fixes only the array reference, so an entry
 * written through it changes for every reader.
 */
public static final int ALL_TYPES[] =
{
IOWSceDefs.BLOB_TYPE,
IOWSceDefs.CLASS_TYPE,
IOWSceDefs.NPCLASS_TYPE,  
IOWSceDefs.DOMAIN_CLASS_TYPE,
IOWSceDefs.BLUEPRINT_TYPE, 
IOWSceDefs.QUERY_TYPE,     
IOWSceDefs.EVENT_TYPE,
IOWSceDefs.NOTIF_EVENT_TYPE,
IOWSceDefs.FORM_TYPE,
IOWSceDefs.GRAPHIC_TYPE,
IOWSceDefs.RULE_TYPE,
IOWSceDefs.SEQUENCE_TYPE,
};

/**
 * Entries follow ALL_TYPES one for one, so ALL_TYPES_STR[i] is the singular name of ALL_TYPES[i];
 * code 4 sits at index 3 and gives "Domain Class".
 */
public static final String ALL_TYPES_STR[] =
{
IOWSceDefs.BLOB_TYPE_STR,
IOWSceDefs.CLASS_TYPE_STR,
IOWSceDefs.NPCLASS_TYPE_STR,  
IOWSceDefs.DOMAIN_CLASS_TYPE_STR,
IOWSceDefs.BLUEPRINT_TYPE_STR, 
IOWSceDefs.QUERY_TYPE_STR,     
IOWSceDefs.EVENT_TYPE_STR,
IOWSceDefs.NOTIF_EVENT_TYPE_STR,
IOWSceDefs.FORM_TYPE_STR,
IOWSceDefs.GRAPHIC_TYPE_STR,
IOWSceDefs.RULE_TYPE_STR,
IOWSceDefs.SEQUENCE_TYPE_STR,
};

/**
 * The same order holds again: index 5 holds "Queries" for QUERY_TYPE 32.
 */
public static final String ALL_PLURAL_TYPES_STR[] =
{
IOWSceDefs.PLURAL_BLOB_TYPE_STR,
IOWSceDefs.PLURAL_CLASS_TYPE_STR,
IOWSceDefs.PLURAL_NPCLASS_TYPE_STR,  
IOWSceDefs.PLURAL_DOMAIN_CLASS_TYPE_STR,
IOWSceDefs.PLURAL_BLUEPRINT_TYPE_STR, 
IOWSceDefs.PLURAL_QUERY_TYPE_STR,     
IOWSceDefs.PLURAL_EVENT_TYPE_STR,
IOWSceDefs.PLURAL_NOTIF_EVENT_TYPE_STR,
IOWSceDefs.PLURAL_FORM_TYPE_STR,
IOWSceDefs.PLURAL_GRAPHIC_TYPE_STR,
IOWSceDefs.PLURAL_RULE_TYPE_STR,
IOWSceDefs.PLURAL_SEQUENCE_TYPE_STR,
};

/**
 * Extensions are not unique: class and domain class both map to "cef", and event and notification
 * event both map to "eef", so an extension alone cannot recover the type.
 */
public static final String ALL_EXPORT_EXTENSIONS[] =
{
"bef",  // blob
"cef",  // class
"npf",  // non-pers class
"cef",  // domain class
"blf",  // blueprint
"qef",  // query
"eef",  // event
"eef",  // ntf event.
"fef",  // form
"grf",  // graphics
"ref",  // rule
"sef",  // sequence
};

/**
 * QUERY_TYPE at index 5 takes DC_QUERY_ICON_16X16 rather than QUERY_ICON_16X16.
 */
public static final String ALL_TYPES_SMALL_ICON[] =
{
IOWSceDefs.BLOB_ICON_16X16,
IOWSceDefs.CLASS_ICON_16X16,  
IOWSceDefs.CLASS_ICON_16X16,            // non-pers class uses class icon
IOWSceDefs.DCLASS_ICON_16X16,
IOWSceDefs.BLUEPRINT_ICON_16X16,
IOWSceDefs.DC_QUERY_ICON_16X16,
IOWSceDefs.EVENT_ICON_16X16,
IOWSceDefs.EVENT_ICON_16X16,            // ntf event uses event icon.
IOWSceDefs.FORM_ICON_16X16,
IOWSceDefs.GRAPHIC_ICON_16X16,
IOWSceDefs.RULE_ICON_16X16,
IOWSceDefs.SEQUENCE_ICON_16X16,
};    

/**
 * Every type here has a large icon, though notification events share EVENT_TEXT_TRANS_ICON with
 * events at indexes 6 and 7.
 */
public static final String ALL_TYPES_LRG_ICON[] =
{
IOWSceDefs.BLOB_TEXT_TRANS_ICON,
IOWSceDefs.CLASS_TEXT_TRANS_ICON,
IOWSceDefs.NPCLASS_TEXT_TRANS_ICON, 
IOWSceDefs.DCLASS_TEXT_TRANS_ICON,
IOWSceDefs.BLUEPRINT_TEXT_TRANS_ICON,
IOWSceDefs.DC_QUERY_TEXT_TRANS_ICON,
IOWSceDefs.EVENT_TEXT_TRANS_ICON,
IOWSceDefs.EVENT_TEXT_TRANS_ICON, 
IOWSceDefs.FORM_TEXT_TRANS_ICON,
IOWSceDefs.GRAPHIC_TEXT_TRANS_ICON,
IOWSceDefs.RULE_TEXT_TRANS_ICON,
IOWSceDefs.SEQUENCE_TEXT_TRANS_ICON,
};    

/**
 * EVENT_ACCEL fills both index 6 and index 7, so a search of this array for 'E' from the start
 * stops at event; the notification event has no key of its own.
 */
public static final char ALL_TYPES_ACCEL[] =
{
IOWSceDefs.BLOB_ACCEL,
IOWSceDefs.CLASS_ACCEL,
IOWSceDefs.NPCLASS_ACCEL,
IOWSceDefs.DOMAIN_CLASS_ACCEL,
IOWSceDefs.BLUEPRINT_ACCEL,
IOWSceDefs.QUERY_ACCEL,
IOWSceDefs.EVENT_ACCEL,
IOWSceDefs.EVENT_ACCEL, 
IOWSceDefs.FORM_ACCEL,
IOWSceDefs.GRAPHIC_ACCEL,
IOWSceDefs.RULE_ACCEL,
IOWSceDefs.SEQUENCE_ACCEL,
};

// Window key.
public static final String WINDOW_KEY = "window.key";

};
