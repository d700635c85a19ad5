package com.obviro.redcell.slm.slmi.inventory;

/**
 * Names shared by Application inventory code. All values are compile-time constants that callers
 * copy into their own classes, so a changed value takes effect only in recompiled users. Attribute
 * names are APP_ATTR_PREFIX plus a suffix, e.g. "SLM-Application_" + "Vendor" gives
 * APP_ATTR_VENDOR. The type constants store short codes that differ from their field names:
 * APP_TYPE_DRIVER holds "DRVR" and APP_TYPE_FIRMWARE holds "FRMW". Compare stored values against
 * the constant, never against the spelled-out name. APP_TYPE_TABLE lists the seven codes in
 * declaration order. A new APP_TYPE_ constant does not appear in it until an entry is added there.
 * The editor title IDs here are 1, 2 and 3; the same titles use other numbers in the ASGroup and
 * ApplicationService interfaces.
 */
public interface IApplicationDefs {
  /**
   * Application elements within the Inventory module all
   * have the following type.
   */
  String APP_INVTYPE = "SLM-Application"; //$NON-NLS-1$
  
  /**
   * Default Application icon within the Inventory module.
   */
  String APP_INV_ICON_DEFAULT =
    "com.obviro.redcell.slm.inventory.ApplicationIcon"; //$NON-NLS-1$
  
  /**
   * Class name for Application within the Inventory module.
   */
  String APP_CLASSNAME =
    "com.obviro.redcell.slm.inventory.Application"; //$NON-NLS-1$

  /**
   * Class name for ApplicationObject Inventory element.
   */
  String APP_INVOBJECT_CLASSNAME =
    "com.obviro.redcell.slm.inventory.ApplicationObject"; //$NON-NLS-1$
  
  /**
   * All Application attributes shall begin with the following prefix.
   */
  String APP_ATTR_PREFIX = "SLM-Application_"; //$NON-NLS-1$

  /**
   * Application attribute defining the name of Application.
   */
  String APP_ATTR_NAME = "SLM-Application_Name"; //$NON-NLS-1$

  /**
   * Application attribute defining the icon of Application.
   */
  String APP_ATTR_ICON = "SLM-Application_Icon"; //$NON-NLS-1$

  /**
   * Application attribute defining the unique identifier of Application.
   */
  String APP_ATTR_KEY = "SLM-Application_Key"; //$NON-NLS-1$

  /**
   * Application attribute defining the description of Application.
   */
  String APP_ATTR_DESCRIPTION = "SLM-Application_Description"; //$NON-NLS-1$

  /**
   * Application attribute defining the vendor of Application.
   */
  String APP_ATTR_VENDOR = "SLM-Application_Vendor"; //$NON-NLS-1$

  /**
   * Application attribute defining the version of Application.
   */
  String APP_ATTR_VERSION = "SLM-Application_Version"; //$NON-NLS-1$

  /**
   * Application attribute defining the type of Application.
   */
  String APP_ATTR_TYPE = "SLM-Application_Type"; //$NON-NLS-1$

  /**
   * Application attribute defining the install location of Application.
   */
  String APP_ATTR_INSTALLLOCATION = "SLM-Application_InstallLocation"; //$NON-NLS-1$

  /**
   * Application attribute defining the install date of Application.
   */
  String APP_ATTR_INSTALLDATE = "SLM-Application_InstallDate"; //$NON-NLS-1$
  
  /**
   * All Application related editors derived from the generic Application
   * editor base class shall use the following message package prefix.
   */
  String APP_PACKAGE_EDITOR_MSGS =
    "slm.application.editors"; //$NON-NLS-1$
  
  /**
   * Message ID of the title used when displaying Application properties
   * in the Application properties editor.
   */
  int APP_EDITOR_TITLE_GENERAL_PROPERTIES = 1;
  
  /**
   * Message ID of the title used when displaying Application related
   * items in the application properties editor reference tree.
   */
  int APP_EDITOR_TITLE_REFERENCE_TREE = 2;

  /**
   * Message ID of the title used when displaying application properties
   * in the application properties editor.
   */
  int APP_EDITOR_TITLE_GENERAL = 3;
  
  /**
   * This category represents the Application category displayed
   * within the inventory navigation tree.
   */
  String INV_CATEGORY_APP_SERVICES = "InvAppServicesCategory"; //$NON-NLS-1$

  /**
   * Message prefix for application type.
   */
  String APP_TYPE_MSG_PREFIX = "slm.application.type"; //$NON-NLS-1$

  /**
   * APAC type
   */
  String APP_TYPE_APAC = "APAC"; //$NON-NLS-1$

  /**
   * APP type
   */
  String APP_TYPE_APP = "APP"; //$NON-NLS-1$

  /**
   * BIOS type
   */
  String APP_TYPE_BIOS = "BIOS"; //$NON-NLS-1$

  /**
   * DRVR type
   */
  String APP_TYPE_DRIVER = "DRVR"; //$NON-NLS-1$

  /**
   * FRMW type
   */
  String APP_TYPE_FIRMWARE = "FRMW"; //$NON-NLS-1$

  /**
   * OS type
   */
  String APP_TYPE_OS = "OS"; //$NON-NLS-1$

  /**
   * OTH type
   */
  String APP_TYPE_OTH = "OTH"; //$NON-NLS-1$

  /**
   * Table of application types
   */
  String[] APP_TYPE_TABLE = {
    APP_TYPE_APAC,
    APP_TYPE_APP,
    APP_TYPE_BIOS,
    APP_TYPE_DRIVER,
    APP_TYPE_FIRMWARE,
    APP_TYPE_OS,
    APP_TYPE_OTH
  };
}
