package com.obviro.redcell.slm.slmi.inventory;

import com.obviro.legacy.redcell.common.util.RCMessageQuery;

public interface ICIMIndicationProfileDefs {
  /**
   * Event profile elements within the Inventory module all
   * have the following type.
   */
  String CIMPFL_INVTYPE = "SLM-CIMIndicationProfile"; //$NON-NLS-1$
  
  /**
   * Default icon representing CIMIndicationProfile within the Inventory module all
   * when no attribute is set.
   */
  String CIMPFL_INV_ICON_DEFAULT =
    "com.obviro.redcell.slm.inventory.images.CIMIndicationProfile16x16"; //$NON-NLS-1$;
  
  /**
   * Class name for CIMEventProfile within the Inventory module.
   */
  String CIMPFL_CLASSNAME =
    "com.obviro.redcell.slm.inventory.CIMIndicationProfile"; //$NON-NLS-1$

  /**
   * Class name for CIMEventProfileObject Inventory element.
   */
  String CIMPFL_INVOBJECT_CLASSNAME =
    "com.obviro.redcell.slm.inventory.CIMIndicationProfileObject"; //$NON-NLS-1$
  
  /**
   * All CIMEventProfile attributes shall begin with the following prefix.
   */
  String CIMPFL_ATTR_PREFIX =
    "SLM-CIMIndicationProfile_"; //$NON-NLS-1$
  
  /**
   * Class name of logical associations {@link ComputerSystem} to
   * {@link CIMIndicationProfile}.<br />
   * CIMProfile(c) -&lt;- SLMCIMProfile2ComputerSystem -&gt;(c) ComputerSystem<br />
   */
  String CIMPFL_CONTAIN_COMPUTERSYSTEM =
    "SLMCIMProfile2ComputerSystem"; //$NON-NLS-1$
  
  /**
   * Key name of parameter framework storing the instance of system to be associated
   * to the instance of ComputerSystem owning this association.
   */
  String CIMPLF_CONTAIN_COMPUTERSYSTEM_KEY = 
    "SLMSLMCIMProfile2ComputerSystem"; //$NON-NLS-1$
  
  /**
   * Class name of logical associations {@link CIMIndicationProfile} to
   * {@link CIMEventCriteria}.<br />
   * CIMProfile(c) -&lt;- SLMCIMProfile2CIMEventCriteria -&gt;(c) CIMEventCriteria<br />
   */
  String CIMPFL_CONTAIN_CIMEVENTCRITERIA =
    "SLMCIMProfile2CIMEventCriteria"; //$NON-NLS-1$

  /**
   * All CIMProfile related command handlers are prefixed with
   * the following package pathname.
   */
  String CIMPFL_COMMANDHANDLER_PATH =
    "com.obviro.redcell.slm.inventory."; //$NON-NLS-1$
  
  /**
   * Start CIM event profiles rule definition class name.
   */
  String CIMPFL_START_RULE =
    "com.obviro.redcell.slm.inventory.StartCIMMonitoringRule"; //$NON-NLS-1$

  /**
   * Stop CIM event profiles rule definition class name.
   */
  String CIMPFL_STOP_RULE =
    "com.obviro.redcell.slm.inventory.StopCIMMonitoringRule"; //$NON-NLS-1$

  /**
   * Restart CIM event profiles rule definition class name.
   */
  String CIMPFL_RESTART_RULE =
    "com.obviro.redcell.slm.inventory.RestartCIMMonitoringRule"; //$NON-NLS-1$

  /**
   * CIMEventProfile attribute defining the name of the event profile.
   */
  String CIMPFL_ATTR_NAME =
    "SLM-CIMIndicationProfile_Name"; //$NON-NLS-1$
  
  /**
   * CIMEventProfile attribute defining the icon used when displaying
   * the event profile.
   */
  String CIMPFL_ATTR_ICON =
    "SLM-CIMIndicationProfile_Icon"; //$NON-NLS-1$
  
  /**
   * CIMEventProfile attribute defining the description  of the event profile.
   */
  String CIMPFL_ATTR_DESCRIPTION =
    "SLM-CIMIndicationProfile_Description"; //$NON-NLS-1$
  
  /**
   * CIMEventProfile attribute defining the common types the user is monitoring.
   */
  String CIMPFL_ATTR_COMMONTYPES =
    "SLM-CIMIndicationProfile_CommonTypes"; //$NON-NLS-1$
  
  /**
   * CIMEventProfile attribute defining the overall dynamic profile status.
   */
  String CIMPFL_ATTR_OVERALLSTATUS =
    "SLM-CIMIndicationProfile_OverallStatus"; //$NON-NLS-1$
  
  /**
   * All CIMIndicationProfile related editors derived from the generic CIMIndicationProfile
   * editor base class shall use the following message package prefix.
   */
  String CIMPFL_PACKAGE_EDITOR_MSGS =
    "slm.cimprofile.editors"; //$NON-NLS-1$
  
  /**
   * Message ID of the title used when displaying CIMIndicationProfile properties
   * in the CIMIndicationProfile properties editor.
   */
  int CIMPFL_EDITOR_TITLE_GENERAL_PROPERTIES = 1;
  
  /**
   * Message ID of the title used when displaying CIM Profile related
   * items in the CIMIndicationProfile properties editor reference tree.
   */
  int CIMPFL_EDITOR_TITLE_REFERENCE_TREE = 2;

  /**
   * Message ID of the title used when displaying CIM Profile properties
   * in the CIMIndicationProfile properties editor.
   */
  int CIMPFL_EDITOR_TITLE_GENERAL = 3;
  
  /**
   * Message ID of the title used when displaying CIM events
   * in the CIMIndicationProfile properties editor.
   */
  int CIMPFL_EDITOR_TITLE_EVENT_CRITERIA = 4;

  /**
   * Editor button ID used when activating a profile.
   */
  String CIMPFL_ACTIVATE_BTN_NAME = "btnActivate"; //$NON-NLS-1$

  /**
   * Editor button ID used when deactivating a profile.
   */
  String CIMPFL_DEACTIVATE_BTN_NAME = "btnDeactivate"; //$NON-NLS-1$

  /**
   * Editor button ID used when restarting a profile.
   */
  String CIMPFL_RESTART_BTN_NAME = "btnRestart"; //$NON-NLS-1$

  /**
   * Message category of the CIM audit messages.
   */
  String CIMPFL_AUDIT_MSG_CATEGORY = "slm.cim.audit"; //$NON-NLS-1$
  
  /**
   * Message reader used to access all CIM audit messages.
   */
  RCMessageQuery CIMPFL_AUDIT_MSG_READER = new RCMessageQuery(""+CIMPFL_AUDIT_MSG_CATEGORY);
  
  /**
   * This phrase is used to identify profile activation.
   */
  int CIMPFL_AUDIT_START_MONITORING = 2; //$NON-NLS-1$

  /**
   * This phrase is used to identify profile de-activation.
   */
  int CIMPFL_AUDIT_STOP_MONITORING = 3; //$NON-NLS-1$

  /**
   * This phrase is used to identify profile and criteria refresh.
   */
  int CIMPFL_AUDIT_REFRESH_MONITORING = 4; //$NON-NLS-1$

  /**
   * This phrase is used notify request was made to monitor vendor
   * device types that do not all support the currently selected
   * common type.
   */
  int CIMPFL_AUDIT_NOT_ALL_DEVICES_SUPPORT_DDI = 6; //$NON-NLS-1$

  /**
   * This phrase is used notify no events were specified.
   */
  int CIMPFL_AUDIT_NO_EVENTS = 11; //$NON-NLS-1$

  /**
   * This phrase is used notify the action was halted.
   */
  int CIMPFL_AUDIT_HDR_ACTION_HALTED = 12; //$NON-NLS-1$

  /**
   * This phrase is used notify the action could not load the profile.
   */
  int CIMPFL_AUDIT_FAILED_LOAD_PROFILE = 13; //$NON-NLS-1$

  /**
   * This phrase is used notify the action already monitoring against profile.
   */
  int CIMPFL_AUDIT_DEVICE_ALREADY_MONITORING = 14; //$NON-NLS-1$

  /**
   * This phrase is used as the attention header part of an audit message.
   */
  int CIMPFL_AUDIT_TITLE_ATTENTION = 15; //$NON-NLS-1$

  /**
   * This phrase is used to notify start monitoring on devices
   * using the profile.
   */
  int CIMPFL_AUDIT_START_MONITORING_ON_DEVICES_USING_PROFILE = 16; //$NON-NLS-1$

  /**
   * This phrase is used to notify stop monitoring on the selected devices.
   */
  int CIMPFL_AUDIT_STOP_MONITORING_ON_SELECTED_DEVICES = 17; //$NON-NLS-1$

  /**
   * This phrase is used to notify restart monitoring on the selected devices.
   */
  int CIMPFL_AUDIT_RESTART_MONITORING_ON_SELECTED_DEVICES = 18; //$NON-NLS-1$

  /**
   * This phrase is used to notify profile activation on specific device.
   */
  int CIMPFL_AUDIT_START_MONITORING_ON_DEVICE = 19; //$NON-NLS-1$

  /**
   * This phrase is used to notify stop monitoring on the specific device.
   */
  int CIMPFL_AUDIT_STOP_MONITORING_ON_DEVICE = 20; //$NON-NLS-1$

  /**
   * This phrase is used to notify refresh monitoring on the specific device.
   */
  int CIMPFL_AUDIT_RESTART_MONITORING_ON_DEVICE = 21; //$NON-NLS-1$

  /**
   * This phrase is used to notify job creation failed.
   */
  int CIMPFL_AUDIT_JOB_CREATE_FAILED = 22; //$NON-NLS-1$

  /**
   * This phrase is used to notify job panel creation failed.
   */
  int CIMPFL_AUDIT_JOBPANEL_CREATE_FAILED = 23; //$NON-NLS-1$

  /**
   * This phrase is used to notify criteria or device is missing.
   */
  int CIMPFL_AUDIT_MISSING_CRITERIA_OR_DEVICE = 24; //$NON-NLS-1$

  /**
   * This phrase is used to notify stop job failed.
   */
  int CIMPFL_AUDIT_STOP_MONITORING_FAILED = 25; //$NON-NLS-1$

  /**
   * This phrase is used to notify stop all job failed.
   */
  int CIMPFL_AUDIT_STOP_ALL_MONITORING_FAILED = 26; //$NON-NLS-1$

  /**
   * This phrase is used to notify wrong profile association error
   * detected where device is associated with different profile.
   */
  int CIMPFL_AUDIT_REMOVING_OTHER_PROFILE_ASSOCIATION = 27; //$NON-NLS-1$

  /**
   * This phrase is used to create profile association.
   */
  int CIMPFL_AUDIT_CREATING_PROFILE_ASSOCIATION = 28; //$NON-NLS-1$

  /**
   * This phrase is used notify profile association creation failed.
   */
  int CIMPFL_AUDIT_FAILED_TO_CREATE_PROFILE_ASSOCIATION = 29; //$NON-NLS-1$

  /**
   * This phrase is used notify stop monitoring against the action
   * failed because profile was picked that was not associate with the
   * specified equipment, to which the user selected to monitor against.
   */
  int CIMPFL_AUDIT_STOP_MONITORING_AGAINST_PROFILE = 30; //$NON-NLS-1$

  /**
   * This phrase is used notify the profile or device OIDs are missing.
   */
  int CIMPFL_AUDIT_MISSING__PROFILE_OR_DEVICE_OIDS = 31; //$NON-NLS-1$

  /**
   * This phrase is used notify stop monitoring against the action
   * failed because profile was picked that was not associate with the
   * specified equipment, to which the user selected to monitor against.
   */
  int CIMPFL_AUDIT_STOP_MONITORING_AGAINST_PROFILE_OID = 32; //$NON-NLS-1$

  /**
   * This phrase is used to notify user of the current status of given
   * indication profile.
   */
  int CIMPFL_AUDIT_CURRENT_STATUS = 33; //$NON-NLS-1$

  /**
   * This phrase is used to when profiles are checked and selected devices
   * are desired to be monitored but user is not monitoring against any profile.
   */
  int CIMPFL_AUDIT_DEVICE_ALREADY_NOT_MONITORING = 34; //$NON-NLS-1$

  /**
   * This phrase notifies user of the cause that start monitoring did not
   * start against equipment and profile pair.
   */
  int CIMPFL_AUDIT_START_MONITORING_FAILED = 35; //$NON-NLS-1$

  /**
   * This phrase is used notify start monitoring against the job
   * was successful.
   */
  int CIMPFL_AUDIT_START_MONITORING_SUCCESS = 36; //$NON-NLS-1$

  /**
   * This phrase is used notify stop monitoring against the job
   * was successful.
   */
  int CIMPFL_AUDIT_STOP_MONITORING_SUCCESS = 37; //$NON-NLS-1$

  /**
   * This phrase is used notify restart monitoring against the job
   * was successful.
   */
  int CIMPFL_AUDIT_RESTART_MONITORING_SUCCESS = 38; //$NON-NLS-1$

  /**
   * This phrase is used notify re-start monitoring against the job
   * for devices against profiles when multiple selected.
   */
  int CIMPFL_AUDIT_RESTART_MONITORING_AGAINST_PROFILES = 39; //$NON-NLS-1$

  /**
   * This phrase is used notify re-start monitoring against the job
   * for devices against a profile.
   */
  int CIMPFL_AUDIT_RESTART_MONITORING_AGAINST_PROFILE = 40; //$NON-NLS-1$

  /**
   * This phrase is used notify not re-start monitoring.
   */
  int CIMPFL_AUDIT_RESTART_MONITORING_NOT_NEEDED = 41; //$NON-NLS-1$

  /**
   * This phrase is used to un-associate this profile and a device.
   */
  int CIMPFL_AUDIT_REMOVING_PROFILE_ASSOCIATION = 42; //$NON-NLS-1$

  /**
   * This phrase is used to notify no longer associated this profile
   * to selected device because already associated to other profile.
   */
  int CIMPFL_AUDIT_DEVICE_ASSOCIATED_ANOTHER_PROFILE = 43; //$NON-NLS-1$

  /**
   * This phrase is used notify refresh monitoring against the job
   * failed.
   */
  int CIMPFL_AUDIT_REFRESH_MONITORING_FAILED = 44; //$NON-NLS-1$

  /**
   * This phrase is used notify no devices are associated
   * with the profile.
   */
  int CIMPLF_AUDIT_NO_DEVICES_ASSOCIATED_WITH_PROFILE = 45; //$NON-NLS-1$

  /**
   * This phrase is used notify one or more devices are not associated
   * with the profile.
   */
  int CIMPLF_AUDIT_ONE_OR_MORE_DEVICES_NOT_ASSOCIATED_WITH_PROFILE = 46; //$NON-NLS-1$

  /**
   * This phrase is used notify stop monitoring against the selected devices
   * failed because it is not associate with the specified profile.
   */
  int CIMPLF_AUDIT_SELECTED_DEVICE_NOT_ASSOCIATED_WITH_PROFILE = 47; //$NON-NLS-1$

  /**
   * This phrase is used as the attention header part of an audit message.
   */
  int CIMPLF_AUDIT_HDR_ATTENTION = 48; //$NON-NLS-1$

  /**
   * This phrase is used to notify the associated profile
   * has no criteria.
   */
  int CIMPLF_AUDIT_ASSOC_PROFILE_HAS_NO_CRITERIA = 49; //$NON-NLS-1$

  /**
   * This phrase is used to notify common types are not supported
   * for endpoint device type.
   */
  int CIMPLF_AUDIT_NOT_ALL_COMMON_TYPES_SUPPORTED = 50; //$NON-NLS-1$

  /**
   * This phrase notifies user of the cause that failed to initialize
   * monitoring new device for given profile.
   */
  int CIMPFL_AUDIT_INITIALIZING_MONITORING_FAILED = 51; //$NON-NLS-1$

  /**
   * This phrase notifies user of the success of initializing
   * monitoring the device for the given profile.
   */
  int CIMPFL_AUDIT_INITIALIZING_MONITORING_SUCCESS = 52; //$NON-NLS-1$

  /**
   * This phrase is used to notify start monitoring on devices
   * using the profiles.
   */
  int CIMPFL_AUDIT_START_MONITORING_ON_DEVICES_USING_PROFILES = 53; //$NON-NLS-1$

  /**
   * This phrase is used to advise user to complete profile
   * editing before beginning any other operations.
   */
  int CIMPFL_AUDIT_PLEASE_COMPLETE_EDITING = 54; //$NON-NLS-1$
  
  /**
   * This phrase is used to state monitoring of the selected devices
   * was successfully stopped for the profile.
   */
  int CIMPFL_AUDIT_STOP_MONITORING_FOR_PROFILE_SUCCESS = 55; //$NON-NLS-1$

  /**
   * This is the resource ID used when defining the CIM start
   * monitoring task.
   */
  int CIMPFL_AUDIT_ID_START_MONITORING = 65; //$NON-NLS-1$

  /**
   * This is the resource ID used when defining the CIM stop
   * monitoring task.
   */
  int CIMPFL_AUDIT_ID_STOP_MONITORING = 66; //$NON-NLS-1$

  /**
   * This is the resource ID used when defining the CIM refresh
   * monitoring task.
   */
  int CIMPFL_AUDIT_ID_REFRESH_MONITORING = 67; //$NON-NLS-1$

  /**
   * This is the resource ID used when defining the CIM start
   * monitoring task against a specific agent.
   */
  int CIMPFL_AUDIT_ID_START_MONITORING_ON_DEVICE = 68; //$NON-NLS-1$

  /**
   * This is the resource ID used when defining the CIM stop
   * monitoring task against a specific agent.
   */
  int CIMPFL_AUDIT_ID_STOP_MONITORING_ON_DEVICE = 69; //$NON-NLS-1$

  /**
   * This is the resource ID used when defining the CIM refresh
   * monitoring task against a specific agent.
   */
  int CIMPFL_AUDIT_ID_REFRESH_MONITORING_ON_DEVICE = 70; //$NON-NLS-1$

  /**
   * This icon is used when monitoring is activated against a profile.
   */
  String CIMPFL_ACTIVATE_MONITORING_ICON =
    "com.obviro.redcell.inventory.equipment.PollingStatusStarted"; //$NON-NLS-1$

  /**
   * This icon is used when monitoring is de-activated against
   * a profile.
   */
  String CIMPFL_DEACTIVATE_MONITORING_ICON =
    "com.obviro.redcell.inventory.equipment.PollingStatusStopped"; //$NON-NLS-1$

  /**
   * This icon is used when monitoring is restarted against
   * a profile.
   */
  String CIMPFL_RESTART_MONITORING_ICON =
    "com.obviro.common.images.iconrefresh.gif"; //$NON-NLS-1$

  /**
   * Job ID category used when monitoring is activated against a profile.
   */
  String CIMPLF_ACTIVATE_MONITORING_JOBID_CATEGORY =
    "com.obviro.redcell.slm.cim.startmonitoring"; //$NON-NLS-1$

  /**
   * Job ID category used when monitoring is de-activated against
   * a profile.
   */
  String CIMPLF_DEACTIVATE_MONITORING_JOBID_CATEGORY =
    "com.obviro.redcell.slm.cim.startmonitoring"; //$NON-NLS-1$

  /**
   * Job ID category used when monitoring is restarted against
   * a profile.
   */
  String CIMPLF_RESTART_MONITORING_JOBID_CATEGORY =
    "com.obviro.redcell.slm.cim.startmonitoring"; //$NON-NLS-1$
}
