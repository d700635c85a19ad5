/*
 * Converts an OWApplication to and from an NDictionary record, putting the application's own
 * fields on top of the record that the OWPrimDescXMLBridge superclass builds. For export,
 * vSetObjectToConvert must receive an OWApplication before dictCreateFileRecord, which nests the
 * superclass record under "PDData" and adds the application keys. For import,
 * vRestoreFromFileRecord builds a new OWApplication, points the superclass at it, restores the
 * nested record, fills in optional then required fields, and passes the result to the handler set
 * through vSetRestoredObjectTarget, if one is set.
 */
package com.obviro.core.metaimpexp;

import com.obviro.common.collections.NDictionary;
import com.obviro.core.metamodel.base.OWApplication;
import com.obviro.core.metamodel.base.OWPrimDesc;

import java.util.Vector;

/**
 * Bridge that converts an OWApplication (icon, window size, forms, theme and security settings) to a file record
 * dictionary and restores it from one.
 */
public class OWApplicationXMLBridge extends OWPrimDescXMLBridge implements IOWXMLBridgeInterface
{
    public static final String TYPE_IS_BRIDGE_FOR = new String("OWApplication");
    /**
     * Set only by vSetObjectToConvert; while it is null, dictCreateFileRecord returns null.
     */
    OWApplication m_oToConvert = null;
    /**
     * Replaced at the start of every restore, so after a restore that threw it holds the partly
     * filled object.
     */
    OWApplication m_oRestored = null;
    /**
     * When null, the restored object is reachable only through oGetRestoredObject.
     */
    IOWXMLJunctionOutput m_oOutputHandler = null;

    // ID for the element holding the use-theme flag
    public static String APP_USETHEME       = "AppUseTheme" ; 

    // ID for the element holding the theme id
    public static String APP_THEMEID       = "AppThemeID" ; 

    // ID for the element holding the sub-theme id
    public static String APP_SUBTHEMEID       = "AppSubThemeID" ; 

    // ID for the element holding the security form name
    public static String APP_SECFORMNAME       = "AppSecFormName" ; 

    // ID for the element holding the number of retries
    public static String APP_NUMOFRETRIES       = "AppNumOfRetries" ; 

    /**
     * Tells the bridge object where to send its result object.  This is important in that this call may
     * be used to allow for the actual setting of the object to be completely controlled by the receiving
     * object.
     * 
     */
    @Override
    public void vSetRestoredObjectTarget(IOWXMLJunctionOutput oOutputHandler){
        m_oOutputHandler = oOutputHandler;
    }

    @Override
    public void vSetObjectToConvert(Object oValue){
        // Any other type is ignored without error, so the previous application, or null, stays in
        // place for the next export.
        if (oValue instanceof OWApplication){
            super.vSetObjectToConvert((OWPrimDesc)oValue);
            m_oToConvert = (OWApplication)oValue;
        }
    }

    @Override
    public NDictionary dictCreateFileRecord(){
        if (null == m_oToConvert){
            return null;
        }

        NDictionary m_dict = new NDictionary();
        // The superclass record is nested under "PDData" rather than merged; restore refuses a
        // record without that key.
        m_dict.put("PDData",super.dictCreateFileRecord());
        // The icon key is written only when an icon exists, and restore treats its absence as no
        // icon.
        if (m_oToConvert.getIcon() != null){
            OWByteArray oBytes = new OWByteArray(m_oToConvert.getIcon());
            m_dict.put(APP_ICON,oBytes);
        }
        // Primitive values are boxed so the record holds Integer and Boolean objects, which
        // restore casts back to the same types.
        m_dict.put(APP_WIDTH,new Integer(m_oToConvert.getWidth()));
        m_dict.put(APP_HEIGHT,new Integer(m_oToConvert.getHeight()));
        m_dict.put(APP_SIZE,new Integer(m_oToConvert.getSizeCategory()));
        m_dict.put(APP_SECURITY,new Boolean(m_oToConvert.getEvbelixSecurity()));
        m_dict.put(APP_ON_WEB,new Boolean(m_oToConvert.getWebEnabled()));
        m_dict.put(APP_AUTO_START_FLAG,new Integer(m_oToConvert.getAutoStartFlag()));
        m_dict.put(APP_FORMS,m_oToConvert.getForms());
        m_dict.put(APP_USETHEME,new Boolean(m_oToConvert.isUseTheme()));
        m_dict.put(APP_THEMEID,m_oToConvert.getThemeID());
        m_dict.put(APP_SUBTHEMEID,m_oToConvert.getSubThemeID());
        m_dict.put(APP_NUMOFRETRIES, new Integer(m_oToConvert.getNumberOfRetries()));
        m_dict.put(APP_SECFORMNAME,m_oToConvert.getSecurityFormName());
        return m_dict;
    }

    @Override
    public void vRestoreFromFileRecord(NDictionary dict) throws OWImportException 
    {
        m_oRestored = new OWApplication();
        // The superclass is pointed at the new object before the nested record is restored, so its
        // fields land on this instance.
        super.vSetObjectToConvert((OWPrimDesc)m_oRestored);
        // Checked first, so a record without "PDData" fails before any field is set.
        if (!dict.containsKey("PDData")){
            throw new OWImportException(this,1001,2, new String[]{"PDData"});
        }
        super.vRestoreFromFileRecord((NDictionary)dict.get("PDData"));
        if (dict.containsKey(APP_ICON)){
            OWByteArray oValue = (OWByteArray)dict.get(APP_ICON);
            m_oRestored.setIcon(oValue.getBytes());
        }

        // Optional keys: when one is absent its setter is not called and the new object keeps its
        // own default.
        if (dict.containsKey(APP_USETHEME)){
            Boolean oValue = (Boolean)dict.get(APP_USETHEME);
            m_oRestored.setUseTheme(oValue);
        }
        if (dict.containsKey(APP_THEMEID)){
            String oValue = (String)dict.get(APP_THEMEID);
            m_oRestored.setThemeID(oValue);
        }
        if (dict.containsKey(APP_SUBTHEMEID)){
            String oValue = (String)dict.get(APP_SUBTHEMEID);
            m_oRestored.setSubThemeID(oValue);
        }
        if (dict.containsKey(APP_SECFORMNAME)){
            String oValue = (String)dict.get(APP_SECFORMNAME);
            m_oRestored.setSecurityFormName(oValue);
        }
        if (dict.containsKey(APP_NUMOFRETRIES)){
            Integer oValue = (Integer)dict.get(APP_NUMOFRETRIES);
            m_oRestored.setNumberOfRetries(oValue);
        } else {
        	// A missing retry count is set to 0 explicitly rather than left at the object's
        	// default.
        	m_oRestored.setNumberOfRetries(0);
        }

        // The remaining elements are mandatory; the first missing one is reported
        if (dict.containsKey(APP_SIZE)){
            Integer oValue = (Integer)dict.get(APP_SIZE);
            m_oRestored.setSizeCategory(oValue);
        } else {
            // The order of the checks decides which key an error names. For example, a record
            // missing both APP_SIZE and APP_WIDTH reports APP_SIZE, and fields set before the
            // throw remain on m_oRestored.
            throw new OWImportException(this,1001,2, new String[]{APP_SIZE});
        }
        if (dict.containsKey(APP_AUTO_START_FLAG)){
            Integer oValue = (Integer)dict.get(APP_AUTO_START_FLAG);
            m_oRestored.setAutoStartFlag(oValue);
        } else {
            throw new OWImportException(this,1001,2, new String[]{APP_AUTO_START_FLAG});
        }
        if (dict.containsKey(APP_HEIGHT)){
            Integer oValue = (Integer)dict.get(APP_HEIGHT);
            m_oRestored.setHeight(oValue);
        } else {
            throw new OWImportException(this,1001,2, new String[]{APP_HEIGHT});
        }
        if (dict.containsKey(APP_WIDTH)){
            Integer oValue = (Integer)dict.get(APP_WIDTH);
            m_oRestored.setWidth(oValue);
        } else {
            throw new OWImportException(this,1001,2, new String[]{APP_WIDTH});
        }
        if (dict.containsKey(APP_ON_WEB)){
            Boolean oValue = (Boolean)dict.get(APP_ON_WEB);
            m_oRestored.setWebEnabled(oValue);
        } else {
            throw new OWImportException(this,1001,2, new String[]{APP_ON_WEB});
        }
        if (dict.containsKey(APP_SECURITY)){
            Boolean oValue = (Boolean)dict.get(APP_SECURITY);
            m_oRestored.setEvbelixSecurity(oValue);
        } else {
            throw new OWImportException(this,1001,2, new String[]{APP_SECURITY});
        }
        if (dict.containsKey(APP_FORMS)){
            // A value of another type under this key raises ClassCastException, not
            // OWImportException.
            Vector oValue = (Vector)dict.get(APP_FORMS);
            m_oRestored.setForms(oValue);
        } else {
            throw new OWImportException(this,1001,2, new String[]{APP_FORMS});
        }

        // Reached only when every required key was present, so the handler never sees a partly
        // restored object.
        if (null != m_oOutputHandler){
            m_oOutputHandler.vOnNewRestoredObject(m_oRestored);
        }
    }    

    /**
     * Returns the object created by the last call to
     * <BR><b><code>vRestoreFromFileRecord()</code></b></BR>
     */
    public OWApplication oGetRestoredObject(){
        // Null before any restore has run.
        return m_oRestored;
    }
}
