package com.obviro.evbelix.netutil;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

/**
 * Bean information for {@link OWSvcEntry}.
 */
public class OWSvcEntryInfo extends OWBaseBeanInfo {
	/*=========================================================================================*
	 * Member Variables
	 *=========================================================================================*/
	private Class cls = null;
	private Class pts[] = null;
	private ParameterDescriptor pmd[] = null;
	private PropertyDescriptor ppd[] = null;
	
	
	/*=========================================================================================*
	 * Manifests
	 *=========================================================================================*/
	public static final String OW_BASEPORT_NM = "BasePort";
	public static final String OW_PORT_NM = "Port";	
	public static final String OW_TCP_NM = "TCP";

	
	
	
	/*=========================================================================================*
	 * Methods
	 *=========================================================================================*/
	/**
	 * <p>Access Type: Synchronous</p>
	 * <p>Retrieve property descriptors
	 * for the OWSvcEntry class.</p>
	 *
	 * @return PropertyDescriptor[]
	 */
	public PropertyDescriptor[] getPropertyDescriptors() {
		PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
		try {
			// PropertyDescriptor looks up getBasePort/setBasePort, getPort/setPort and
			// isTCP/setTCP on OWSvcEntry by name. Renaming any of them makes this throw and moves
			// on to the fallback loader.
			cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.netutil.OWSvcEntry");
			
			//Property Descriptor for BasePort
			PropertyDescriptor BasePortPds = new PropertyDescriptor(OW_BASEPORT_NM,cls);

			//Property Descriptor for Port
			PropertyDescriptor PortPds = new PropertyDescriptor(OW_PORT_NM,cls);

			//Property Descriptor for TCP
			PropertyDescriptor TCPPds = new PropertyDescriptor(OW_TCP_NM,cls);
			
			PropertyDescriptor[] pds = new PropertyDescriptor[]{
					BasePortPds
					, PortPds
					, TCPPds 
			};
			
			// parentpds is empty, so the result holds only the three own descriptors: 0 + 3 = 3
			// entries, in the order BasePort, Port, TCP.
			PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
			System.arraycopy(parentpds,0,allpds,0,parentpds.length);
			System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
			return(allpds);
		}
		catch(Exception ex) {
			try {
				// Retries with the currently active class loader when the loader of this info
				// class cannot load OWSvcEntry or build its descriptors.
				cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.netutil.OWSvcEntry");

				//Property Descriptor for BasePort
				PropertyDescriptor BasePortPds = new PropertyDescriptor(OW_BASEPORT_NM,cls);

				//Property Descriptor for Port
				PropertyDescriptor PortPds = new PropertyDescriptor(OW_PORT_NM,cls);

				//Property Descriptor for TCP
				PropertyDescriptor TCPPds = new PropertyDescriptor(OW_TCP_NM,cls);
				
				PropertyDescriptor[] pds = new PropertyDescriptor[]{
						BasePortPds
						, PortPds
						, TCPPds 
				};
				
				PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
				System.arraycopy(parentpds,0,allpds,0,parentpds.length);
				System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
				return(allpds);
			}
			catch(Exception ex2) {
				// If both loaders fail, the caller gets an empty array, not an exception.
				return(new PropertyDescriptor[0]);
			}
		}
	}
	
	/**
	 * <p>Access Type: Synchronous</p>
	 * <p>Is the attribute with the given name
	 * a contained item?</p>
	 *
	 * @param pName - A candidate NV pair attribute name
	 * @return boolean - True if yes, False if no
	 */
	public boolean isContained(String pName) {
		// Must give the same answers as OWSvcEntry.isContained for these three names.
		if(pName.equals(OW_BASEPORT_NM)) {
			return(false);
		}

		if(pName.equals(OW_PORT_NM)) {
			return(false);
		}

		if(pName.equals(OW_TCP_NM)) {
			return(false);
		}
		return(super.isContained(pName));
	}
	
	/**
	 * <p>Access Type: Synchronous</p>
	 * <p>Does the given attribute name represent a simple item,
	 * i.e. just scalar attribute (non-OWHashtable, non-Object
	 * Property)?</p>
	 *
	 * @param pName - A candidate NV pair attribute name
	 * @return boolean - True if yes, False if no
	 */
	public boolean isSimple(String pName) {
		// Must give the same answers as OWSvcEntry.isSimple. A null name throws
		// NullPointerException.
		if(pName.equals(OW_BASEPORT_NM)) {
			return(true);
		}

		if(pName.equals(OW_PORT_NM)) {
			return(true);
		}

		if(pName.equals(OW_TCP_NM)) {
			return(true);
		}
		return(super.isSimple(pName));
	}

	/**
	 * <p>Access Type: Synchronous</p>
	 * <p>Registers the type names of the attributes.</p>
	 */
	public void initTypes() {
		super.initTypes();
		// Type names must match the getter casts: Integer for both ports and Boolean for TCP. The
		// parent's initTypes runs first.
		attribTypes.put(OW_BASEPORT_NM, new OWBaseBeanAttributeValuePair(OW_BASEPORT_NM, "java.lang.Integer"));
		attribTypes.put(OW_PORT_NM, new OWBaseBeanAttributeValuePair(OW_PORT_NM, "java.lang.Integer"));
		attribTypes.put(OW_TCP_NM, new OWBaseBeanAttributeValuePair(OW_TCP_NM, "java.lang.Boolean"));
	}

	/**
	 * <p>Access Type: Synchronous</p>
	 * <p>Returns the element type of given attribute item.</p>
	 *
	 * @param pName - Item name for which type is requested
	 * @return String
	 */
	public String getElementType(String pName) {
		return(super.getElementType(pName));
	}
}
