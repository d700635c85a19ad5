package com.obviro.redcell.slm.slmi.inventory;

/**
 * Severity values and message keys for CIM events. CIM_SEVERITY_DEFAULT equals
 * CIM_SEVERITY_MSG_PREFIX + "." + CIM_SEVERITY_INDETERMINATE, i.e. "slm.alarmseverity" + "." +
 * "INDETERMINATE". Renaming the prefix or that value without editing the default key breaks the
 * match. CIM_SEVERITY_TABLE lists the six severities in declaration order.
 */
public interface ICIMEventDefs {
  /**
   * This is the category name given to the data source when
   * CIM data framework is loaded.
   */
  String CIM_DATA_SOURCE_CATEGORY = "CIM_DATA_FRAMEWORK"; //$NON-NLS-1$

  /**
   * This is the list key name containing the event definition map.
   */
  String CIM_EVENT_DEF_MAP = "CIM_EVENT_DEF_MAP"; //$NON-NLS-1$

  /**
   * This is the text to display when a common type has been selected
   * that is supported by all of the available vendor device types.
   */
  String ALL_COMMON_TYPES = "All"; //$NON-NLS-1$

  /**
   * All async status severity related message should use the
   * following match key to query message codes and descriptions
   * from the associated string message resource file.
   */
  String CIM_SEVERITY_MSG_PREFIX = "slm.alarmseverity"; //$NON-NLS-1$

  /**
   * Informational severity.
   */
  String CIM_SEVERITY_INFORMATIONAL = "INFORMATIONAL"; //$NON-NLS-1$

  /**
   * Indeterminate severity.
   */
  String CIM_SEVERITY_INDETERMINATE = "INDETERMINATE"; //$NON-NLS-1$

  /**
   * Warning severity.
   */
  String CIM_SEVERITY_WARNING = "WARNING"; //$NON-NLS-1$

  /**
   * Minor severity.
   */
  String CIM_SEVERITY_MINOR = "MINOR"; //$NON-NLS-1$

  /**
   * Major severity.
   */
  String CIM_SEVERITY_MAJOR = "MAJOR"; //$NON-NLS-1$

  /**
   * Critical severity.
   */
  String CIM_SEVERITY_CRITICAL = "CRITICAL"; //$NON-NLS-1$

  /**
   * List of configuration status severity values available.
   */
  String CIM_SEVERITY_TABLE[] = {
      CIM_SEVERITY_INFORMATIONAL,
      CIM_SEVERITY_INDETERMINATE,
      CIM_SEVERITY_WARNING,
      CIM_SEVERITY_MINOR,
      CIM_SEVERITY_MAJOR,
      CIM_SEVERITY_CRITICAL,
      };

  /**
   * This is the default severity message key to take when the
   * severity type value is missing.
   */
  String CIM_SEVERITY_DEFAULT = "slm.alarmseverity.INDETERMINATE"; //$NON-NLS-1$
}
