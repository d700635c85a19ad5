/*
 * Converts palette settings between palette components grouped in NDictionary maps and the profile
 * property objects (OWPaletteProp, component sets and category props) that OWUserProfileAPI
 * stores, and produces XML for profiles and single form components. writePalette goes from
 * components to properties: it builds the standard component set first, then the categories, then
 * hands the result to the profile API. getComponentsForComponentSetProp, getCategoriesForProperty,
 * initComponents and initCategories go the other way, rebuilding each component through
 * OWPaletteComponentFactory by its stored name and copying the stored fields onto it. The XML
 * helpers attach a bridge object to an OWXMLJunction and read or write a single record through an
 * in-memory stream. The main method registers a new standard palette entry for a user, either a
 * separator or an XML snapshot of a named component class.
 */
package com.obviro.apps.sce.guibuilder.palette;

import com.obviro.apps.profile.OWUserProfileAPI;
import com.obviro.apps.sce.guibuilder.builderpane.OWFCMetaUtility;
import com.obviro.apps.sce.guibuilder.builderpane.OWGuiBuilderUtil;
import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.common.collections.NDictionary;
import com.obviro.core.metaimpexp.OWFormComponentsXMLBridge;
import com.obviro.core.metaimpexp.OWProfileXMLBridge;
import com.obviro.core.metaimpexp.OWXMLGenerator;
import com.obviro.core.metaimpexp.OWXMLJunction;
import com.obviro.evbelix.apps.profile.OWPaletteCategoryProp;
import com.obviro.evbelix.apps.profile.OWPaletteComponentProp;
import com.obviro.evbelix.apps.profile.OWPaletteComponentSetProp;
import com.obviro.evbelix.apps.profile.OWPaletteProp;
import com.obviro.evbelix.apps.profile.OWProfile;
import com.obviro.evbelix.apps.profile.OWProfileString;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWVector;

import java.awt.Image;
import java.beans.BeanInfo;
import java.beans.Introspector;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.StringReader;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JButton;

import org.apache.log4j.Logger;
import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class OWPaletteStorageUtil {

	private static final Logger log = Logger
			.getLogger(OWPaletteStorageUtil.class);

	/**
	 * Component descriptions are kept without this header: getXMLForOWComponent cuts this many
	 * characters off generated text, and getImageFromXMLString puts the header back before
	 * parsing, so the generator's header must be exactly this long.
	 */
	public static final String XML_HEADER = "<?xml version= \"1.0\"?>\r\n";

	public static final int XML_HEADER_LENGTH = XML_HEADER.length();
	
	/**
	 * A component whose name equals this value is flagged as a separator when it is rebuilt from
	 * its property, and main uses it as both ID and name for separator entries.
	 */
	public static final String PANEL_SEPARATOR_NAME = "PCSeparator";

	private static final String EVBELIX_HOME = System.getProperty("evbelix.home");

	/**
	 * If evbelix.home is unset, System.getProperty returns null, and string concatenation then
	 * starts this path with the text "null".
	 */
	private static final String DEFAULT_PALETTESETTINGS_FILE = EVBELIX_HOME
			+ File.separator + "lib" + File.separator + "defaultPaletteSettings.xml";

	/**
	 * Child nodes are matched to the components that share their id attribute, and each match is
	 * cloned into the result, following the order of the child nodes. For example, children with
	 * ids a and b against components a, b and c give clones of a and then b. Text nodes have no
	 * attribute map, so they yield a null id and are skipped. Duplicate IDs in allComponents give
	 * one clone per duplicate.
	 */
	private static Vector getPaletteComponents(Node componentsNode,
			Vector allComponents) {
		Vector components = new Vector();
		NodeList componentRefs = componentsNode.getChildNodes();
		Node childNode;
		for (int i = 0, end = componentRefs.getLength(); i < end; i++) {
			childNode = componentRefs.item(i);
			String id = getAttributeValueByName(childNode.getAttributes(),
					"id");
			OWPaletteComponent cmpt;
			// A fresh enumeration is made for every child, so each id is checked against the whole
			// component list.
			Enumeration enum1 = allComponents.elements();
			if (id != null) {
				while (enum1.hasMoreElements()) {
					cmpt = (OWPaletteComponent) enum1.nextElement();
					if (cmpt.getID().equals(id)) {
						components.add(cmpt.clone());						
					}
				}
			}
		}
		return components;
	}

	/**
	 * Synchronized so that two callers cannot interleave building and storing the palette. The
	 * standard set is built before the categories because its component vector is passed on to
	 * getCategoriesProperty. getComponentsProperty updates the property objects held as values in
	 * standardComponents in place.
	 */
	public static synchronized OWPaletteProp writePalette(
			com.obviro.common.collections.NDictionary standardComponents,
			com.obviro.common.collections.NDictionary paletteCategories,
			boolean updateProfile)
			throws Exception {
		System.getProperty("user.name");
		OWUserProfileAPI profileAPI=OWUserProfileAPI.getUserProfileAPI();
		
		OWPaletteProp paletteProp = new OWPaletteProp();
		OWPaletteComponentSetProp standardsProp = getComponentsProperty(standardComponents);
		paletteProp.setComponents(standardsProp);		
		OWBaseVector categoriesProp = getCategoriesProperty(paletteCategories, standardsProp.getComponents());		
		paletteProp.setCategories(categoriesProp);			
		// store properties into profile
		if (updateProfile)profileAPI.writePaletteProperty("", paletteProp);
		// set property into UserProfileAPI
		profileAPI.setProperty("paletteSettings", paletteProp);
		
		return paletteProp;

	}

	/**
	 * The array length is written first, then each value, each followed by a semicolon; for
	 * example {3, 7} becomes "2;3;7;" and an empty array becomes "0;".
	 */
	public static String convertIntArrayToString(int[] anIntArray) {
		StringBuffer intsAsText = new StringBuffer();
		intsAsText.append(anIntArray.length + ";");
		for (int i = 0; i < anIntArray.length; i++) {
			intsAsText.append(anIntArray[i] + ";");
		}
		return intsAsText.toString();
	}

	/**
	 * Reverses convertIntArrayToString: the first token sets the array size and the remaining
	 * tokens fill it in order, so "2;3;7;" gives [3, 7]. An empty string gives an empty array.
	 * Fewer values than the count leaves trailing zeros, more values than the count throws
	 * ArrayIndexOutOfBoundsException, and a non-numeric token throws NumberFormatException.
	 */
	public static int[] convertStringToIntArray(String aString) {
		StringReader reader = new StringReader(aString);
		StringTokenizer tokenizer = new StringTokenizer(aString, ";");
		String strToken;
		int[] anIntArray;
		if (tokenizer.hasMoreElements()) {
			strToken = (String) tokenizer.nextElement();
			anIntArray = new int[new Integer(strToken).intValue()];
		} else {
			anIntArray = new int[0];
		}
		int current = 0;
		while (tokenizer.hasMoreElements()) {
			strToken = (String) tokenizer.nextElement();
			anIntArray[current++] = new Integer(strToken).intValue();
		}
		return anIntArray;
	}

	/**
	 * Passes true, which by the logic below adds no standard components, so only the set's own
	 * components are returned.
	 */
	public static NDictionary getComponentsForComponentSetProp(
			OWPaletteComponentSetProp componentsProp) {
		return getComponentsForComponentSetProp(componentsProp, true);
	}


	/**
	 * Each entry maps a freshly built component to the property it came from. The profile's
	 * standard palette components are added first only when addStandards is false; when it is
	 * true, only the components in componentsProp are included.
	 */
	public static NDictionary getComponentsForComponentSetProp(
			OWPaletteComponentSetProp componentsProp, boolean addStandards) {
		Enumeration enum1;
		NDictionary components = new NDictionary(false);

		// palette components
		OWPaletteComponentProp compProp;
		OWPaletteComponent component;
		
		if (!addStandards) {
			enum1 = OWUserProfileAPI.getUserProfileAPI().getStandardPaletteComponents()
					.elements();
			while (enum1.hasMoreElements()) {
				compProp = (OWPaletteComponentProp) enum1.nextElement();
				component = getComponentFromProperty(compProp);
				components.put(component, compProp);
			}
		}

		enum1 = componentsProp.getComponents().elements();
		while (enum1.hasMoreElements()) {
			compProp = (OWPaletteComponentProp) enum1.nextElement();
			component = getComponentFromProperty(compProp);

			components.put(component, compProp);
		}
		return components;
	}

	/**
	 * The factory chooses the component by the property's name, and the stored fields are then
	 * copied onto it. The separator flag comes from the name rather than from the property's
	 * separator field, so a property named PCSeparator always produces a separator.
	 */
	public static OWPaletteComponent getComponentFromProperty(
			OWPaletteComponentProp compProp) {
		OWPaletteComponent cmpt = OWPaletteComponentFactory
				.getPaletteComponent(compProp.getName());
		cmpt.setID(compProp.getID());
		cmpt.setName(compProp.getName());
		cmpt.setType(compProp.getType());
		cmpt.setImageSize(compProp.getImageSize());
		cmpt.setImageData(compProp.getImageData());
		cmpt.setXml(compProp.getDescription());
		cmpt.setSeparator(cmpt.getName().equals(PANEL_SEPARATOR_NAME));		
		cmpt.setToolTipText(compProp.getTooltip());
		
		return cmpt;
	}

	/**
	 * Returns null both when the node has no attribute map, as with text nodes, and when the
	 * attribute is missing, so callers need to check only a single condition.
	 */
	private static String getAttributeValueByName(NamedNodeMap map,
			String attrName) {
		if (map == null)
			return null;
		Node attr = map.getNamedItem(attrName);
		if (attr == null)
			return null;
		return attr.getNodeValue();
	}

	/**
	 * External general entities, parameter entities and external DTD loading are turned off, so
	 * the parser reads only the supplied string.
	 */
	private static Document getDocument(String aDocumentText) throws Exception {
		DOMParser domParser = new DOMParser();
		// do not resolve external entities or external DTDs
		domParser.setFeature("http://xml.org/sax/features/external-general-entities", false);
		domParser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		domParser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		StringReader reader = new StringReader(aDocumentText);

		// xerces gives document's text (istead of location) to InputSource when
		// used constructor with reader
		InputSource source = new InputSource(reader);
		domParser.parse(source);
		return domParser.getDocument();
	}

	private static Node getChildNodeByName(Node parent, String childName) {
		if (parent == null)
			return null;
		return getNodeByName(parent.getChildNodes(), childName);
	}

	/**
	 * Returns the first node whose name matches, ignoring case, or null if no node matches;
	 * getChildNodeByName also returns null for a null parent.
	 */
	private static Node getNodeByName(NodeList nodeList, String nodeName) {
		for (int i = 0; i < nodeList.getLength(); i++) {
			Node node = nodeList.item(i);
			if (node.getNodeName().equalsIgnoreCase(nodeName))
				return node;

		}
		return null;
	}


	/**
	 * Each component's current name, description, tooltip, image, separator flag and type are
	 * written back into the property stored as its value, so the caller's property objects change
	 * in place. The ID is not copied, so each property keeps its existing ID. Every value must be
	 * an OWPaletteComponentProp, or the cast throws.
	 */
	public static OWPaletteComponentSetProp getComponentsProperty(
			NDictionary dictComponents) throws Exception {
		OWBaseVector components = new OWBaseVector<OWPaletteComponentProp>(
				OWPaletteComponentProp.class);
		Iterator it = dictComponents.keys().iterator();
		
		OWUserProfileAPI.getUserProfileAPI().getStandardPaletteComponents();
		while (it.hasNext()) {
			OWPaletteComponent component = (OWPaletteComponent) it.next();
			
			OWPaletteComponentProp compProp = (OWPaletteComponentProp) dictComponents
					.get(component);
			
			compProp.setName(component.getName());
			compProp.setDescription(component.getXml());
			compProp.setTooltip(component.getToolTipText());
			compProp.setImageSize(component.getImageSize());
			compProp.setImageData(component.getImageData());
			compProp.setSeparator(component.isSeparator());
			compProp.setType(component.getType());

			components.add(compProp);
		}

		OWPaletteComponentSetProp compSetProp = new OWPaletteComponentSetProp();
		compSetProp.setComponents(components);
		return compSetProp;
	}

	/**
	 * Maps each category name to its rebuilt components using the one-argument overload, so
	 * standard components are not mixed into any category.
	 */
	public static NDictionary getCategoriesForProperty(OWBaseVector categories) {
		Enumeration enum1 = categories.elements();
		OWPaletteCategoryProp category;
		NDictionary dict = new NDictionary();
		NDictionary components;
		while (enum1.hasMoreElements()) {
			category = (OWPaletteCategoryProp) enum1.nextElement();
			components = getComponentsForComponentSetProp(category
					.getComponents());
			dict.put(category.getName(), components);
		}
		return dict;
	}

	/**
	 * Collects each category's dictionary values, which are the property objects rather than the
	 * component keys, into a new component set in enumeration order. Unlike getComponentsProperty,
	 * this method does not refresh the properties from the components.
	 */
	public static OWBaseVector getCategoriesProperty(
			NDictionary paletteCategories, OWBaseVector compsRef)
			throws Exception {
		OWBaseVector categories = new OWBaseVector<OWPaletteCategoryProp>(
				OWPaletteCategoryProp.class);
		Iterator categoriesNames = paletteCategories.keys().iterator();
		Enumeration enum1;
		String categoryName;
		OWBaseVector categoryComponentProps;
		OWPaletteComponentSetProp componentSetProp;
		OWPaletteCategoryProp categoryProp;
		NDictionary categoryCompontents;
		while (categoriesNames.hasNext()) {
			categoryName = (String) categoriesNames.next();
			categoryCompontents = (NDictionary) paletteCategories.get(categoryName);
			enum1 = categoryCompontents.elements();
			categoryComponentProps = new OWBaseVector<OWPaletteComponentProp>(
					OWPaletteComponentProp.class);
			while (enum1.hasMoreElements()) {
				categoryComponentProps
						.add((OWPaletteComponentProp) enum1.nextElement());
			}

			componentSetProp = new OWPaletteComponentSetProp();
			componentSetProp.setComponents(categoryComponentProps);
			categoryProp = new OWPaletteCategoryProp();
			categoryProp.setName(categoryName);
			categoryProp.setComponents(componentSetProp);

			categories.add(categoryProp);

		}
		return categories;
	}

	/**
	 * Performs the same field copying as getComponentFromProperty but returns a Vector in input
	 * order, sized up front to the number of properties.
	 */
	public static Vector initComponents(OWBaseVector componentProps)
			throws Exception {
		Vector components = new Vector(componentProps.size());
		OWPaletteComponent component;
		Enumeration enum1 = componentProps.elements();
		OWPaletteComponentProp compProp;
		while (enum1.hasMoreElements()) {
			compProp = (OWPaletteComponentProp) enum1.nextElement();
			component = OWPaletteComponentFactory.getPaletteComponent(compProp
					.getName());
			component.setID(compProp.getID());
			component.setName(compProp.getName());
			component.setXml(compProp.getDescription());
			component.setToolTipText(compProp.getTooltip());
			component.setImageSize(compProp.getImageSize());
			component.setImageData(compProp.getImageData());
			component.setSeparator(component.getName().equals(PANEL_SEPARATOR_NAME));
			component.setType(compProp.getType());
			
			components.add(component);
		}
		return components;
	}

	/**
	 * Maps each category name to the Vector that initComponents builds from the category's stored
	 * component properties.
	 */
	public static NDictionary initCategories(OWVector categories)
			throws Exception {
		Enumeration enum1 = categories.elements();
		NDictionary dictCategories = new NDictionary();
		OWPaletteCategoryProp category;
		while (enum1.hasMoreElements()) {
			category = (OWPaletteCategoryProp) enum1.nextElement();

			dictCategories.put(category.getName(), initComponents(category
					.getComponents().getComponents()));
		}
		return dictCategories;
	}

	/**
	 * The XML fragment is parsed into form components, and the 16x16 colour bean icon of the first
	 * component's Swing class is returned. JButton's icon is used instead when the fragment
	 * contains no components. getBytes uses the platform's default charset.
	 */
	public static Image getImageFromXMLString(String xml) throws Exception {
		String docText = OWPaletteStorageUtil.XML_HEADER + xml;
		ByteArrayInputStream inputStream = new ByteArrayInputStream(docText.getBytes());
		OWXMLJunction junction = new OWXMLJunction(inputStream);
		OWFormComponentsXMLBridge bridge = new OWFormComponentsXMLBridge();
		junction.bAddRecordHandler(OWFormComponentsXMLBridge.TYPE_IS_BRIDGE_FOR, bridge);
		junction.vGo();
		junction.vStop();		
		Vector v=OWGuiBuilderUtil.getOWComponentsFromOWFormComponents(bridge.oGetRestoredObject());
		Image img;
		if(v.elements().hasMoreElements()){
			// Each call to elements() starts a new enumeration, so nextElement here returns the
			// first component.
			OWComponent cmpt=(OWComponent)v.elements().nextElement();
			BeanInfo bean=Introspector.getBeanInfo(cmpt.getJComponent().getClass());		
			img=bean.getIcon(BeanInfo.ICON_COLOR_16x16);
		}else {
			BeanInfo bean=Introspector.getBeanInfo(JButton.class);
			img=bean.getIcon(BeanInfo.ICON_COLOR_16x16);
		}
		// BeanInfo.getIcon returns null when the bean supplies no icon, so that case also falls
		// back to JButton's icon.
		if(img==null){
			BeanInfo bean=Introspector.getBeanInfo(JButton.class);
			img=bean.getIcon(BeanInfo.ICON_COLOR_16x16);
		}
		return img;
	}

	/**
	 * The user's profile is read, renamed to userName and written as one OWProfileXMLBridge record
	 * into a memory buffer. Unlike getXMLForOWComponent, the text is returned with its XML header.
	 * As a side effect, the testProp1 property is set on the profile API. Any exception is printed
	 * and null is returned.
	 */
	public static String getXMLForUser(String userName) {
		// This is only the buffer's starting capacity; ByteArrayOutputStream grows as needed.
		final int r_iBufSize = 1000;
		try{
			OWUserProfileAPI api=OWUserProfileAPI.getUserProfileAPI();
			OWProfile _oProfile = api.readProfile(userName);			
			OWProfileString strProp = new OWProfileString();
			strProp.setValue("SomeValue");
			api.setProperty("testProp1", strProp);
			OWProfileXMLBridge _oPXB = new OWProfileXMLBridge();			
			_oProfile.setName(userName);						
			_oPXB.vSetObjectToConvert(_oProfile);
			NDictionary _dictToWrite = _oPXB.dictCreateFileRecord();			
			ByteArrayOutputStream _oOStream = new ByteArrayOutputStream(r_iBufSize);			
			OWXMLGenerator _oGen = new OWXMLJunction(_oOStream).oGetDataGenerator();			
			_oGen.bOpenFileForWrite();			
			
			_oGen.bWriteRecord(OWProfileXMLBridge.TYPE_IS_BRIDGE_FOR,_dictToWrite);			
		    
			_oGen.vCloseFile();			
			_oGen = null;
			// The buffer is read only after vCloseFile, so any output written when the file closes
			// is included.
			String docText = _oOStream.toString();			
			_oOStream.flush();
			_oOStream.close();
			_oOStream = null;
        	return docText;
    	}catch(Exception ex)
    	{
    		ex.printStackTrace();
    		return null;    	
    	}
		
	}

	/**
	 * The component is wrapped in a one-element vector because the conversion works on vectors.
	 * The single form-components record is written and the header is then cut off, giving the
	 * fragment form that getImageFromXMLString and the palette descriptions expect. Any failure,
	 * including a substring error on output shorter than the header, is caught and null is
	 * returned.
	 */
	public static String getXMLForOWComponent(OWComponent comp) {
		final int r_iBufSize = 1000;
		try{
			OWFormComponentsXMLBridge _oPXB = new OWFormComponentsXMLBridge();			
			Vector components=new Vector();
			components.add(comp);
			
			_oPXB.vSetObjectToConvert(OWGuiBuilderUtil.getOWFormComponentsFromOWComponents(components));
			
			NDictionary _dictToWrite = _oPXB.dictCreateFileRecord();
			
			ByteArrayOutputStream _oOStream = new ByteArrayOutputStream(r_iBufSize);
			
			OWXMLGenerator _oGen = new OWXMLJunction(_oOStream).oGetDataGenerator();
			
			_oGen.bOpenFileForWrite();
			
			_oGen.bWriteRecord(OWFormComponentsXMLBridge.TYPE_IS_BRIDGE_FOR,_dictToWrite);
			
			_oGen.vCloseFile();
			
			_oGen = null;
			String docText = _oOStream.toString();			
			_oOStream.flush();
			_oOStream.close();
			_oOStream = null;
        	return docText.substring(XML_HEADER_LENGTH);
    	}catch(Exception ex)
    	{
    		ex.printStackTrace();
    		return null;
    	}		
	}
	
	public static void deleteStandardComponent(OWPaletteComponentProp component) throws Exception{
		OWUserProfileAPI api=OWUserProfileAPI.getUserProfileAPI();
		api.deleteStandardPaletteComponent(component);
	}	
	
	/**
	 * Design mode is turned on before any component is created. With fewer than two arguments, the
	 * usage text is printed and the program exits with status 0.
	 */
	public static void main(String args[]){
		OWFCMetaUtility.setDesignMode(true);		
		
		if(args.length<2){
			System.out.println("Usage: owlaunch OWPaletteStorageUtil <user name> <OWComponent class name>");
			System.out.println("Usage: owlaunch OWPaletteStorageUtil <user name> Separator");
			System.exit(0);
		}		
		
		System.setProperty("user.name", args[0]);			
		OWUserProfileAPI api=OWUserProfileAPI.getUserProfileAPI();
		
		// The word Separator, in any letter case, creates a type 1 property whose ID and name are
		// PCSeparator and whose description is empty; getComponentFromProperty later marks it as a
		// separator because of that name.
		if(args[1].equalsIgnoreCase("Separator")){
			OWPaletteComponentProp	comp=new OWPaletteComponentProp();
			try{				
				comp.setID(new String(PANEL_SEPARATOR_NAME));
				comp.setName(new String (PANEL_SEPARATOR_NAME));
				comp.setDescription("");			
				comp.setType(1);
				api.addStandardPaletteComponent(comp);								
			}catch(Exception exc){
				exc.printStackTrace();
			}
		}else{
			
			Class compClass;
			try{
				// A fully qualified com.obviro. name is used as given. Any other name is looked up
				// in the components package.
				if(args[1].startsWith("com.obviro.")){
					compClass=Class.forName(args[1]);
				}else {
					compClass=Class.forName("com.obviro.apps.sce.guibuilder.components."+args[1]);	
				}
				// The class needs an accessible no-argument constructor and must be an
				// OWComponent, otherwise an exception is thrown. All such failures are printed,
				// and the program still exits with status 0.
				OWComponent comp=(OWComponent)compClass.newInstance();				
				
				comp.setName("newComp1");				
				
				String xml=getXMLForOWComponent(comp);
				OWPaletteComponentProp	newComp=new OWPaletteComponentProp();
				// The ID is generated from the new, still-empty property before its name is set.
				// If getXMLForOWComponent failed, the description stored below is null.
				newComp.setID(OWUserProfileAPI.getUniqueComponentID(newComp));
				newComp.setName("*** New Component ***");
				newComp.setDescription(xml);			
				newComp.setType(1);
				api.addStandardPaletteComponent(newComp);
				
			}catch(Exception exc){
				exc.printStackTrace();
			}			
		}
		System.exit(0);
	}
}
