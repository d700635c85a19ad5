package com.obviro.redcell.slm.slmi.inventory;

/**
 * All the definitions used for the PropagationPolicy inventory objects.
 */
public interface IPropagationPolicyDefs
{
	/**
     * Inventory type used to refer the PropagationPolicy objects.
	 */
	public static final String PPY_INVTYPE = "SLM-PropagationPolicy";
		
	/**
     * Default icon of the PropagationPolicy object.
	 */
	public static final String PPY_INV_ICON_DEFAULT = "com.obviro.redcell.slm.inventory.images.PropagationPolicy16x16";
	
	/**
     * Class name of the PropagationPolicy class.
	 */
	public static final String PPY_CLASSNAME = "com.obviro.redcell.slm.inventory.PropagationPolicy"; 
	
	/**
     * Class name of the PropagationPolicyObject Class.
	 */
	public static final String PPY_INVOBJECT_CLASSNAME = "com.obviro.redcell.slm.inventory.PropagationPolicyObject";
	
	/**
     * Association types.
	 */
	public static final String PPY_SASSOC_TO_APPSERVICE = "SLMPropagationPolicy2ApplicationService";
	/**
	 * Association type names are literals, not built from the attribute prefix.
	 */
	public static final String PPY_SASSOC_TO_ASGROUP    = "SLMPropagationPolicy2ASGroup";

	/**
     * Definitions of the PropagationPolicy attributes.
	 */
	public static final String PPY_ATTR_PREFIX           = PPY_INVTYPE + "_";		
	/**
	 * Keys are built from the inventory type, so this one reads "SLM-PropagationPolicy_Name".
	 */
	public static final String PPY_ATTR_NAME             = PPY_ATTR_PREFIX + "Name";
	public static final String PPY_ATTR_ICON             = PPY_ATTR_PREFIX + "Icon";
	public static final String PPY_ATTR_DESCRIPTION	     = PPY_ATTR_PREFIX + "Description";
	public static final String PPY_ATTR_CALCULATOR       = PPY_ATTR_PREFIX + "Calculator";
	public static final String PPY_ATTR_CALCULATORXML	 = PPY_ATTR_PREFIX + "CalculatorXML";

	/**
     * For refer the Message resource bundle file.
	 */
	public static final String PPY_PACKAGE_EDITOR_MSGS = "slm.propagationpolicy.editors";

	/**
     * PropagationPolicy unique editor titles.
	 */	
	public static final int PPY_EDITOR_TITLE_GENERAL_PROPERTIES 	  = 1;
	public static final int PPY_EDITOR_TITLE_REFERENCE_TREE           = 2;
	public static final int PPY_EDITOR_TITLE_GENERAL                  = 3;


	/**
     * For refer the Message resource bundle file.
	 */
	public static final String PPY_PACKAGE_EDITOR_CALCULATOR_MSGS = "slm.propagationpolicy.editor.calculators";

	/**
     * PropagationPolicy editor titles for calculation models.
	 */
	public static final int PPY_EDITOR_TITLE_CALCULATOR_PROPERTIES    = 1;
	/**
	 * These ids belong to PPY_PACKAGE_EDITOR_CALCULATOR_MSGS, so they can repeat numbers already
	 * used by the general editor titles above without clashing.
	 */
	public static final int PPY_EDITOR_THRESHOLD_SEVERITY_INUSE  = 2;
	public static final int PPY_EDITOR_MAX_SEVERITY_CALCULATOR_DESC   = 4;
	public static final int PPY_EDITOR_THRESHOLD_CALCULATOR_DESC   = 5;
	
	/**
     * Calculator types and resource table.
	 */
	public static final String PPY_CALCULATOR_MSG_PREFIX = "slm.propagationpolicy.calculator";
	public static final String PPY_CALCULATOR_MAXIMUM    = "MAXIMUM";
	public static final String PPY_CALCULATOR_THRESHOLD  = "THRESHOLD";
	/**
	 * Calculator type strings in this order: MAXIMUM at index 0 and THRESHOLD at index 1.
	 */
	public static final String[] PPY_CALCULATOR_TABLE = { PPY_CALCULATOR_MAXIMUM, PPY_CALCULATOR_THRESHOLD};
	
	/**
     * Severity types and resource table.
	 */
	public static final String PPY_SEVERITY_MSG_PREFIX    = "slm.propagationpolicy.alarmseverity";
	/**
	 * Plain severity names, kept separate from PPY_SEVERITY_MSG_PREFIX.
	 */
	public static final String PPY_SEVERITY_INFORMATIONAL = "INFORMATIONAL";
	public static final String PPY_SEVERITY_INDETERMINATE = "INDETERMINATE";
	public static final String PPY_SEVERITY_WARNING		  = "WARNING";
	public static final String PPY_SEVERITY_MINOR 		  = "MINOR";
	public static final String PPY_SEVERITY_MAJOR 		  = "MAJOR";
	public static final String PPY_SEVERITY_CRITICAL 	  = "CRITICAL";

	/**
	 * Six severity strings in declaration order, INFORMATIONAL at index 0 through CRITICAL at
	 * index 5. Inserting or reordering an entry shifts the index of every entry after it.
	 */
	public static final String[] PPY_SEVERITY_TABLE = { PPY_SEVERITY_INFORMATIONAL, PPY_SEVERITY_INDETERMINATE, 
													   	PPY_SEVERITY_WARNING, PPY_SEVERITY_MINOR, PPY_SEVERITY_MAJOR,
													   	PPY_SEVERITY_CRITICAL
														  };	
}
