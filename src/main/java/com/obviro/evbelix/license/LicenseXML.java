/*
 * A persistent bean stored in the evbelix_svc_license table that holds a serializable license file
 * and the date it was updated. Getters and the two-argument setters call fetchIfNeedsData before
 * they touch classAttribs. The storeProperty overloads route pairs by name to those setters or
 * straight to replaceValue, and pass other names to the superclass. The license file can also be
 * written and read as raw bytes, and reading requires a marker.
 */
package com.obviro.evbelix.license;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWDate;
import com.obviro.common.utility.OWDateFormatterException;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * A BOM class to store the license file.
 * @see #setLicenseFile
 */
public class LicenseXML 
	extends OWBean implements IOWBean, Serializable
{
    public static final String OW_LICENSEFILE_NM = "LicenseFile";
    public static final String OW_LICENSEUPDATEDATE_NM = "LicenseUpdateDate";
	/**
	 * Static, so the first instance that loads it fixes the metadata for this class and for any
	 * subclass.
	 */
	private static OWBaseBeanInfo beaninfo = null;
    public static final String JDBCTableName = "evbelix_svc_license";

	public LicenseXML()
	{
		this(false);
	}
    
    public LicenseXML(boolean pIsObjectNotification)
	{
		super(pIsObjectNotification);
		// Set the JDBC table name
		if (baseJDBCTableName == null) {
			baseJDBCTableName = JDBCTableName;
		}
	}
	

	public boolean isSecure()
	{
		return false;	
	}	

	public void initUserAttribs()
	{

		super.initUserAttribs();
		// LicenseFile starts as an OWObject typed java.io.Serializable with no content. The update
		// date starts as null.
		classAttribs.put("LicenseFile",new OWBaseBeanAttributeValuePair("LicenseFile",new OWObject("java.io.Serializable",null,false,-1L)));
		classAttribs.put("LicenseUpdateDate",new OWBaseBeanAttributeValuePair("LicenseUpdateDate",null));
	}

	public String getJDBCTableName() {
		return JDBCTableName;
	}

	public ArrayList getJDBCTableNames() {
		// The superclass list is extended with this table name, and a new list is made when the
		// superclass returns null.
		ArrayList _superList = super.getJDBCTableNames();
		if (_superList == null) {
			_superList = new ArrayList();
		}
		_superList.add(JDBCTableName);
		return _superList;
	}

    		public boolean hasOWVector() {
		return super.hasOWVector();

	}

	public boolean hasOWHashtable() {
		return super.hasOWHashtable();

	}

	public boolean hasOWPersistentObjects() {
		return super.hasOWPersistentObjects();

	}

	public boolean hasSerialized() {
		// Returns true where the other has* methods defer to the superclass.
		return true;

	}

	public Serializable getLicenseFile()
	{
		fetchIfNeedsData();
		OWObject currentValue = (OWObject)((OWAttributeValuePair)classAttribs.get("LicenseFile")).getNewValue();
		// Returns null only when no wrapper is stored. Otherwise it returns the wrapped object.
		if (currentValue == null)
			return null;
		else
			return (Serializable) currentValue.getJavaWrapperType();
	}

	public Date getLicenseUpdateDate()
	{
		fetchIfNeedsData();
		Object currentValue = ((OWAttributeValuePair)classAttribs.get("LicenseUpdateDate")).getNewValue();
		return (Date) currentValue;
	}

	/**
	 * @param pValue
	 */
	public void setLicenseFile(Serializable pValue, boolean pSetOldValue,IOWBOMInternalUseMarker pMarker) throws OWMutatorException
	{	
		fetchIfNeedsData();
		classAttribs.replaceValue("LicenseFile",pValue,false,pSetOldValue,pMarker);
	}

	/**
	 * @param pValue
	 */
	public void setLicenseFile(Serializable pValue) throws OWMutatorException
	{
		fetchIfNeedsData();
		classAttribs.replaceValue("LicenseFile",pValue,false,isNewInstance());
	}

	/**
	 * Skips unchanged values the same way the date setter below does. Replace failures are
	 * swallowed and the previous date stays.
	 */
	public void setLicenseUpdateDate(Date pValue, boolean pSetOldValue,IOWBOMInternalUseMarker pMarker)
	{	
		fetchIfNeedsData();
		Object currentValue = ((OWAttributeValuePair)classAttribs.get("LicenseUpdateDate")).getNewValue();
		if (currentValue == null && pValue == null)
			return;
		if (currentValue != null && ( (Date) currentValue).equals( pValue) )
			return;
	
		try{
			classAttribs.replaceValue("LicenseUpdateDate",pValue,pSetOldValue,pMarker);
			return;
		}
		catch(OWMutatorException _e){	
			return;
		}
	}

	/**
	 * @param pValue
	 */
	public void setLicenseUpdateDate(Date pValue)
	{
		fetchIfNeedsData();
		Object currentValue = ((OWAttributeValuePair)classAttribs.get("LicenseUpdateDate")).getNewValue();
		if (currentValue == null && pValue == null)
			return;
		if (currentValue != null && ( (Date) currentValue).equals( pValue) )
			return;
	
		try{
			classAttribs.replaceValue("LicenseUpdateDate",pValue,isNewInstance());
			return;
		}
		catch(OWMutatorException _e){	
			return;
		}
	}

	public void updateKEY()
	{
		// The key is the string form of the handle.
		OW_KEY = getHandle().toString();
	}

	/**
	 * @return int
	 */
	public int getKeyType()
	{
		return 0;
	}

	public void validateLicenseFile(Serializable pValue) throws OWMutatorException
	{
	}
	public void validateLicenseUpdateDate(Date pValue) throws OWMutatorException
	{
	}
		public Object getPublishCreate(){
		return null;
	}
	public Object getPublishDelete(){
		return null;
	}
	public Object getPublishModify(){
		return null;
	}
public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException{
	if(pAvp.getAttributeName().equals("LicenseFile")){
			// The value is cast to Serializable, so a value of another type throws here.
			setLicenseFile((java.io.Serializable)pAvp.getValue());
			return true;
	}
	if(pAvp.getAttributeName().equals("LicenseUpdateDate")){
			// A date string that fails to parse becomes null, which clears an existing update
			// date.
			if(pAvp.getValue() instanceof String){
					java.util.Date _date = null;

					try{
						_date  = new OWDate((String)pAvp.getValue()).getJavaDate();
					}catch(OWDateFormatterException dfe){
						/*
						 * An unparseable date leaves the value null
						 */
					}

					setLicenseUpdateDate(_date);
					return true;
			}else{
				setLicenseUpdateDate((java.util.Date)pAvp.getValue());
				return true;
			}
	}
	return super.storeProperty(pAvp);
}

	public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		// Delegates with pResetObject set to false.
		return storeProperty(pAvp, pSetOldValue, pMarker, false);
	}

	public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker, boolean pResetObject) throws OWMutatorException {
		if (classAttribs == null)
			initUserAttribs();
		if (pAvp.getAttributeName().equals("LicenseFile")) {
			// Writes directly with replaceValue rather than through setLicenseFile, so this path
			// skips fetchIfNeedsData.
			classAttribs.replaceValue("LicenseFile",pAvp.getValue(),false,pSetOldValue, pMarker, pResetObject);
			return true;
		}
		if (pAvp.getAttributeName().equals("LicenseUpdateDate")) {
			if(pAvp.getValue() instanceof String){
				java.util.Date _date = null;

				try{
					_date  = new OWDate((String)pAvp.getValue()).getJavaDate();
				}catch(OWDateFormatterException dfe){
					/*
					 * An unparseable date leaves the value null
					 */
				}
			setLicenseUpdateDate(_date, pSetOldValue, pMarker);
			return true;
			}else{
				setLicenseUpdateDate((java.util.Date)pAvp.getValue(), pSetOldValue, pMarker);
				return true;
			}
		}
		return super.storeProperty(pAvp,pSetOldValue,pMarker, pResetObject);
	}
	
	public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		if (classAttribs == null) {
			initUserAttribs();
		}

		if (pName.equals("LicenseFile")) {
			// Raw bytes are stored with the reset flag set to true, unlike the default
			// storeProperty path.
			classAttribs.replaceValue("LicenseFile", pValue, false, pSetOldValue, pMarker, true);
			return true;
		}

		return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
	}

	public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker) {
		// A call without a marker is refused.
		if (pMarker == null)
			throw new UnsupportedOperationException();
		if (classAttribs == null)
			initUserAttribs();

		if (pName.equals("LicenseFile")) {
			OWObject currentValue = (OWObject) ((OWAttributeValuePair) classAttribs.get("LicenseFile")).getNewValue();
			// Returns null when no wrapper is stored, and the wrapper's bytes otherwise.
			if (currentValue == null)
				return null;
			else
				return currentValue.getBytes();
		}
		return super.readPropertyAsBytes(pName, pMarker);
	}
	public void storeProperties(java.util.List pValue) throws OWMutatorException {
		// Pairs are applied in list order. If one throws, the loop stops and the pairs before it
		// stay applied.
		for (java.util.Iterator _iter = pValue.iterator(); _iter.hasNext();) {
			storeProperty((OWAttributeValuePair) _iter.next());
		}
	}

	public void storePropertiesWithOldValues(List pAttributeValuePairs,IOWBOMInternalUseMarker pMarker) throws OWMutatorException{
		if(classAttribs == null) initUserAttribs();
		OWAttributeValuePair _avp = null;
		for(java.util.Iterator _iter=pAttributeValuePairs.iterator();_iter.hasNext();){
			_avp = (OWAttributeValuePair)_iter.next();
			classAttribs.replaceValues(_avp.getAttributeName(),_avp.getNewValue(),_avp.getOldValue(),false,pMarker);
		}
	}

	public void storeProperties(java.util.List pValue,boolean pSetOldValue,IOWBOMInternalUseMarker pMarker) throws OWMutatorException{
		for(java.util.Iterator _iter=pValue.iterator();_iter.hasNext();){
			storeProperty((OWAttributeValuePair)_iter.next(),pSetOldValue,pMarker);
		}
	}
	
	public OWBaseBeanInfo getBaseBeanInfo() {
		if (beaninfo == null) {
			try {
				// The Info class name is derived from the runtime class, e.g. LicenseXML gives
				// com.obviro.evbelix.license.LicenseXMLInfo. The instance is created once and then
				// reused.
				beaninfo = (OWBaseBeanInfo) OWUtility.newInstance(this.getClass().getName() + "Info");
				return beaninfo;
			} catch (Exception _e) {
				// A failure to create the metadata is rethrown unchecked with the stack trace
				// text.
				throw new RuntimeException(OWUtility.stackTraceToString(_e));
			}
		} else {
			return beaninfo;
		}
	}

}
