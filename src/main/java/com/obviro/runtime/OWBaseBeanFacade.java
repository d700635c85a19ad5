/*
 * Wraps an OWBaseBean and forwards each IOWBaseBean call to it, so that a subclass can defer
 * loading the bean's data. Calls that read or write property values, serialize to XML, compare,
 * clone or encrypt first call fetchIfNeedsData. Type lookups, XML IDs, names and display control
 * go straight to the wrapped bean. The base hook does nothing, so the needsData flag only has an
 * effect in a subclass that overrides fetchIfNeedsData(String). The wrapped bean must be supplied
 * through the constructor or setBaseBean before any call other than toString.
 */
package com.obviro.runtime;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class OWBaseBeanFacade implements IOWBaseBean, Serializable
{
	/**
	 * The delegate that holds all of the bean's state. It is null after the no-argument
	 * constructor, and every forwarding method except toString then fails with a
	 * NullPointerException until setBaseBean is called.
	 */
	protected OWBaseBean baseBean;
	/**
	 * Within this class only the needsData() accessor and clone read this flag; acting on it is
	 * left to an overriding fetchIfNeedsData.
	 */
	protected boolean needsData = false; // If true, fetch the baseBean

	/**
	 * Leaves baseBean null, so the creator must call setBaseBean before any forwarding method is
	 * used.
	 */
	protected OWBaseBeanFacade()
	{
	}

	protected OWBaseBeanFacade(OWBaseBean baseBean)
	{
		this.baseBean = baseBean;
	}

	@Override
	public boolean storeProperty(OWAttributeValuePair pnv)
	{
		// Passes the attribute name so that an overriding fetch can load just what this write
		// touches; the no-argument form passes null instead.
		fetchIfNeedsData(pnv.getAttributeName());
		try
		{
			baseBean.storeProperty(pnv);
			// Returns true whenever the delegate accepts the pair; a rejection shows up only as
			// the RuntimeException below, never as false.
			return true;
		}
		catch(com.obviro.runtime.OWMutatorException ex)
		{
			// The checked OWMutatorException becomes an unchecked RuntimeException whose message
			// is the stack trace text, so callers of this method need no throws clause.
			throw new RuntimeException(OWUtility.stackTraceToString(ex));
		}
	}

	@Override
	public Object readProperty(String name)
	{
		fetchIfNeedsData(name);
		return baseBean.readProperty(name);
	}

	@Override
	public String readPropertyType(String name)
	{
		// Type lookups like this one skip fetchIfNeedsData and so never trigger a load.
		return baseBean.readPropertyType(name);
	}

	@Override
	public Vector readProperties()
	{
		fetchIfNeedsData();
		return baseBean.readProperties();
	}

	@Override
	public Vector readPropertiesWithOldValues()
	{
		fetchIfNeedsData();
		return baseBean.readProperties();
	}

	@Override
	public Vector readPropertiesAsStrings()
	{
		fetchIfNeedsData();
		return baseBean.readPropertiesAsStrings();
	}

	@Override
	public Vector readPropertiesTypes()
	{
		return baseBean.readPropertiesTypes();
	}

	@Override
	public void storePropertiesWithOldValues(List nvTriads, IOWBOMInternalUseMarker whoAreYou)
		throws OWMutatorException
	{
		fetchIfNeedsData();
		try
		{
			baseBean.storeProperties(nvTriads);
		}
		catch(com.obviro.runtime.OWMutatorException ex)
		{
			throw new RuntimeException(OWUtility.stackTraceToString(ex));
		}
	}

	@Override
	public void storeProperties(List pnv)
	{
		fetchIfNeedsData();
		try
		{
			baseBean.storeProperties(pnv);
		}
		catch(com.obviro.runtime.OWMutatorException ex)
		{
			throw new RuntimeException(OWUtility.stackTraceToString(ex));
		}
	}

	@Override
	public OWBaseBeanInfo getBaseBeanInfo()
	{
		return baseBean.getBaseBeanInfo();
	}

	public OWBaseBean getBaseBean()
	{
		// Runs the fetch hook before handing out the delegate, so that a subclass can load it
		// first.
		fetchIfNeedsData();
		return baseBean;
	}

	public void setBaseBean(OWBaseBean baseBean)
	{
		// Replaces the delegate without touching needsData; a subclass that tracks loaded state
		// must reset the flag itself.
		this.baseBean = baseBean;
	}

	@Override
	public boolean isSimple(String attribute)
	{
		return baseBean.isSimple(attribute);
	}

	@Override
	public boolean isContained(String attribute)
	{
		return baseBean.isContained(attribute);
	}

	@Override
	public boolean isContained()
	{
		// The no-argument form fetches first, while isContained(String) above goes straight to the
		// delegate.
		fetchIfNeedsData();
		return baseBean.isContained();
	}

	@Override
	public IOWBaseBean getBaseBeanContainer()
	{
		fetchIfNeedsData();
		return baseBean.getBaseBeanContainer();
	}

	public void setOWHashtableEntry(boolean flag, IOWBOMInternalUseMarker dummy)
	{
		((OWBean) baseBean).setOWHashtableEntry(flag, dummy);
	}

	public void setOWVectorEntry(boolean flag, IOWBOMInternalUseMarker dummy)
	{
		((OWBean) baseBean).setOWVectorEntry(flag, dummy);
	}

	public OWBeanUserAttributes getUserAttributes(IOWBOMInternalUseMarker dummy)
	{
		fetchIfNeedsData();
		return baseBean.getUserAttributes(dummy);
	}

	@Override
	public void setUserAttributes(IOWBOMInternalUseMarker dummy, OWBeanUserAttributes value)
	{
		baseBean.setUserAttributes(dummy, value);
	}

	@Override
	public Vector readContainedPropertiesAsStrings()
	{
		fetchIfNeedsData();
		return baseBean.readContainedPropertiesAsStrings();
	}

	@Override
	public Vector readReferencedPropertiesAsStrings()
	{
		fetchIfNeedsData();
		return baseBean.readReferencedPropertiesAsStrings();
	}

	@Override
	public Vector readSimplePropertiesAsStrings()
	{
		fetchIfNeedsData();
		return baseBean.readSimplePropertiesAsStrings();
	}

	@Override
	public Vector readContainedProperties()
	{
		fetchIfNeedsData();
		return baseBean.readContainedProperties();
	}

	@Override
	public Iterator readContainedPropertiesIter()
	{
		fetchIfNeedsData();
		return baseBean.readContainedPropertiesIter();
	}

	@Override
	public Enumeration readContainedPropertiesEnum()
	{
		fetchIfNeedsData();
		return baseBean.readContainedPropertiesEnum();
	}

	@Override
	public Vector readContainedPropertiesTypes()
	{
		return baseBean.readContainedPropertiesTypes();
	}

	@Override
	public Iterator readContainedPropertiesTypesIter()
	{
		return baseBean.readContainedPropertiesTypesIter();
	}

	@Override
	public Enumeration readContainedPropertiesTypesEnum()
	{
		return baseBean.readContainedPropertiesTypesEnum();
	}

	@Override
	public Vector readContainedPropertiesNames()
	{
		fetchIfNeedsData();
		return baseBean.readContainedPropertiesNames();
	}

	@Override
	public Vector readReferencedProperties()
	{
		fetchIfNeedsData();
		return baseBean.readReferencedProperties();
	}

	@Override
	public Iterator readReferencedPropertiesIter()
	{
		fetchIfNeedsData();
		return baseBean.readReferencedPropertiesIter();
	}

	@Override
	public Enumeration readReferencedPropertiesEnum()
	{
		fetchIfNeedsData();
		return baseBean.readReferencedPropertiesEnum();
	}

	@Override
	public Vector readReferencedPropertiesTypes()
	{
		return baseBean.readReferencedPropertiesTypes();
	}

	@Override
	public Iterator readReferencedPropertiesTypesIter()
	{
		return baseBean.readReferencedPropertiesTypesIter();
	}

	@Override
	public Enumeration readReferencedPropertiesTypesEnum()
	{
		return baseBean.readReferencedPropertiesTypesEnum();
	}

	@Override
	public Vector readReferencedPropertiesNames()
	{
		fetchIfNeedsData();
		return baseBean.readReferencedPropertiesNames();
	}

	@Override
	public Vector readSimplePropertiesNames()
	{
		fetchIfNeedsData();
		return baseBean.readSimplePropertiesNames();
	}

	@Override
	public Vector readSimpleProperties()
	{
		fetchIfNeedsData();
		return baseBean.readSimpleProperties();
	}

	@Override
	public Iterator readSimplePropertiesIter()
	{
		fetchIfNeedsData();
		return baseBean.readSimplePropertiesIter();
	}

	@Override
	public Enumeration readSimplePropertiesEnum()
	{
		fetchIfNeedsData();
		return baseBean.readSimplePropertiesEnum();
	}

	@Override
	public Vector readSimplePropertiesTypes()
	{
		return baseBean.readSimplePropertiesTypes();
	}

	@Override
	public Iterator readSimplePropertiesTypesIter()
	{
		return baseBean.readSimplePropertiesTypesIter();
	}

	@Override
	public Enumeration readSimplePropertiesTypesEnum()
	{
		return baseBean.readSimplePropertiesTypesEnum();
	}
	@Override
	public Enumeration readPropertiesEnum()
	{
		fetchIfNeedsData();
		return baseBean.readPropertiesEnum();
	}

	@Override
	public Iterator readPropertiesIter()
	{
		fetchIfNeedsData();
		return baseBean.readPropertiesIter();
	}

	@Override
	public Vector readPropertyNames()
	{
		fetchIfNeedsData();
		return baseBean.readPropertyNames();
	}

	@Override
	public Enumeration readPropertiesTypesEnum()
	{
		return baseBean.readPropertiesTypesEnum();
	}

	@Override
	public Iterator readPropertiesTypesIter()
	{
		return baseBean.readPropertiesTypesIter();
	}

	@Override
	public String get_OW_SuperName()
	{
		return baseBean.get_OW_SuperName();
	}

	@Override
	public String get_OW_Name()
	{
		return baseBean.get_OW_Name();
	}

	public String name()
	{
		return baseBean.name();
	}

	@Override
	public boolean storeProperty(String propName, Object propValue)
	{
		fetchIfNeedsData(propName);
		try
		{
			// Unlike the pair form, this form returns whatever boolean the delegate reports.
			return baseBean.storeProperty(propName, propValue);
		}
		catch(com.obviro.runtime.OWMutatorException ex)
		{
			throw new RuntimeException(OWUtility.stackTraceToString(ex));
		}
	}

	@Override
	public boolean isContainedBy(Object additionalRequired)
	{
		fetchIfNeedsData();
		return baseBean.isContainedBy(additionalRequired);
	}

	public boolean hasOWVector()
	{
		return baseBean.hasOWVector();
	}

	public boolean hasOWHashtable()
	{
		return baseBean.hasOWHashtable();
	}

	public boolean hasSerialized()
	{
		return baseBean.hasSerialized();
	}

	@Override
	public String readElementType(String property)
	{
		return baseBean.readElementType(property);
	}

	@Override
	public String toXML()
	{
		fetchIfNeedsData();
		return baseBean.toXML();
	}

	public String toXMLForBackup()
	{
		fetchIfNeedsData();
		return baseBean.toXMLForBackup();
	}

	@Override
	public String toXML(int settings)
	{
		fetchIfNeedsData();
		return baseBean.toXML(settings);
	}

	@Override
	public String toXML(int settings, boolean forXMLBaseBean)
	{
		fetchIfNeedsData();
		return baseBean.toXML(settings, forXMLBaseBean);
	}

	@Override
	public String toXML(boolean doNotIndentAboveThisRow)
	{
		fetchIfNeedsData();
		return baseBean.toXML(doNotIndentAboveThisRow);
	}

	public boolean contentEquals(Object thisBaseBean)
	{
		fetchIfNeedsData();
		return baseBean.contentEquals(thisBaseBean);
	}

	public boolean equals(Object thisBaseBean)
	{
		fetchIfNeedsData();
		// Equality is delegated entirely, so the result depends on the wrapped bean's equals and
		// on how that method treats the argument passed here.
		return baseBean.equals(thisBaseBean);
	}

	@Override
	public String encrypt(String value, String attribute) throws OWMutatorException
	{
		fetchIfNeedsData();
		return baseBean.encrypt(value, attribute);
	}

	@Override
	public String decrypt(String value) throws OWMutatorException
	{
		fetchIfNeedsData();
		return baseBean.decrypt(value);
	}

	@Override
	public void setBeanDisplayViewCntl(IOWBeanDisplayViewCntl in)
	{
		baseBean.setBeanDisplayViewCntl(in);
	}

	@Override
	public IOWBeanDisplayViewCntl getBeanDisplayViewCntl()
	{
		return baseBean.getBeanDisplayViewCntl();
	}

	public IOWBaseBean update(IOWBaseBean bean)
	{
		// A null bean leaves this facade unchanged. Otherwise the properties the given bean
		// reports are written here through storeProperties, which fetches first.
		if(bean != null)
			storeProperties(bean.readProperties());
		// Returns this facade in both cases, so calls can be chained.
		return this;
	}

	@Override
	public Object clone() throws CloneNotSupportedException
	{
		// Fetches before copying so that the clone's delegate carries any data loaded on demand.
		fetchIfNeedsData();
		OWBaseBeanFacade clone = (OWBaseBeanFacade) super.clone();
		// super.clone() copies only field references, so the delegate is cloned separately to keep
		// the two facades from sharing one bean.
		clone.baseBean = (OWBaseBean) baseBean.clone();
		clone.needsData = this.needsData;
		return clone;
	}

	protected boolean needsData()
	{
		return needsData;
	}

	protected void setNeedsData(boolean needsData)
	{
		this.needsData = needsData;
	}

	protected void fetchIfNeedsData()
	{
		fetchIfNeedsData(null);
	}

	/**
	 * Receives the property name from single-property reads and writes, or null from the
	 * no-argument form.
	 */
	protected void fetchIfNeedsData(String propertyName)
	{
		// Does nothing here; subclasses may load the bean's data on demand.
	}

	@Override
	public String toString()
	{
		// This guard lets a facade be printed before a delegate is set; the text then names the
		// concrete facade class.
		if(baseBean == null)
			return this.getClass().getName() + ": baseBean is null.";
		return baseBean.toString();
	} // end toString()

	@Override
	public String getXMLID()
	{
		return baseBean.getXMLID();
	}

	@Override
	public void setXMLID(String id)
	{
		baseBean.setXMLID(id);
	}

	@Override
	public String toWSSoap(OWXMLReferenceBag bag)
	{
		return baseBean.toWSSoap(bag);
	}
}
