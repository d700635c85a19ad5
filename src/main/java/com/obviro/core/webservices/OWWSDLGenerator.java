package com.obviro.core.webservices;

import com.obviro.common.utility.OWFileReader;
import com.obviro.common.utility.OWFileUtility;
import com.obviro.common.utility.OWInheritanceTree;
import com.obviro.common.utility.OWStringUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.common.utility.OWWSUtility;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWXMLSchemaMap;

import java.io.File;
import java.util.ArrayList;

import org.apache.log4j.Logger;

/**
 * Generates Web Services Description Language (WSDL) for rules.
 * 
 */
@SuppressWarnings("unchecked")
public class OWWSDLGenerator implements IOWWebServicesDefs {
	private static final Logger log = Logger.getLogger(OWWSDLGenerator.class);
	private static final String SERVICE_NAME = "OW_WEB_SERVICE_NAME";
	private static final String SERVICE_DESCRIPTION = "OW_WEB_SERVICE_DESCRIPTION";
	private static final String WSDL_FILE_LOCATION_URI = "OW_WEB_SERVICE_WSDL_FILE_LOCATION";
	private static final String RPC_LOCATION_URI = "OW_WEB_SERVICE_RPC_LOCATION";
	private static final String EVENT_SCHEMAS = "OW_WEB_SERVICE_SCHEMAS";
	private static final String WSDL_EXT = ".wsdl";
	private static final String TAB_STR = "  ";
	private static String wsdlTemplate = null;
		
	/**
	 * Flags are -s service, -d description and -r rule class, in either case, each taking the next
	 * argument as its value. A flag given last with no value is ignored, unknown flags and bare
	 * arguments are skipped, and a repeated flag keeps its last value.
	 */
	public static void main(String[] args) {
		
		String service = null;
		String description = null;
		String ruleName = null;

		int currentArg = 0;
		char currentChar = 'A';
		
		for (; currentArg < args.length; currentArg++) {
			if ((args[currentArg].length() > 1) && (args[currentArg].charAt(0) == '-')) {
				
				currentChar = args[currentArg].charAt(1);
																	
				switch (currentChar) {
					case 's':
					case 'S': {
						if (args.length > currentArg + 1) {
							currentArg ++;
							service = args[currentArg];
						}
						break;
					}
					case 'd':
					case 'D': {
						if (args.length > currentArg + 1) {
							currentArg ++;
							description = args[currentArg];
						}
						break;
					}
					case 'r':
					case 'R': {
						if (args.length > currentArg + 1) {
							currentArg ++;
							ruleName = args[currentArg];
						}
						break;
					}
				}
			}
		}
								
		OWWSDLGenerator gen = new OWWSDLGenerator();
		
		try {
			String result = gen.generateWSDL(ruleName, service, description);
			if (log.isTraceEnabled()) {
				log.trace("WSDL:");
				log.trace(result);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Use this method to generate WSDL for a specified ruleName.
	 * @param ruleName The class name of the rule for which to create WSDL.
	 * @param serviceName The web service name to be used in the WSDL
	 * @param serviceDescription The web service description to be used in the WSDL
	 * @return The WSDL contents as a string
	 * @throws Exception 
	 */
	public String generateWSDL(String ruleName, String serviceName, String serviceDescription) throws Exception {
		OWXMLSchemaMap map = new OWXMLSchemaMap();		
		IOWRule owRule = (IOWRule) OWUtility.newInstance(ruleName);
		return generateWSDL(owRule, map, serviceName, serviceDescription);
	}
	
	/**
	 * Use this method to generate WSDL for a specified ruleName and schema map.
	 * @param ruleName The class name of the rule for which to create WSDL.
	 * @param xmlSchemaMap The schema map to use for this WSDL generation
	 * @param serviceName The web service name to be used in the WSDL
	 * @param serviceDescription The web service description to be used in the WSDL
	 * @return The WSDL contents as a string
	 * @throws Exception 
	 */
	public String generateWSDL(String ruleName, OWXMLSchemaMap xmlSchemaMap, String serviceName, String serviceDescription) throws Exception {		
		IOWRule owRule = (IOWRule) OWUtility.newInstance(ruleName);
		return generateWSDL(owRule, xmlSchemaMap, serviceName, serviceDescription);
	}
	
	/**
	 * Use this method to generate WSDL for a specified rule.
	 * @param owRule The rule for which to create WSDL.
	 * @param serviceName The web service name to be used in the WSDL
	 * @param serviceDescription The web service description to be used in the WSDL
	 * @return The WSDL contents as a string
	 * @throws Exception 
	 */
	public String generateWSDL(IOWRule owRule, String serviceName, String serviceDescription) throws Exception {		
		return generateWSDL(owRule, new OWXMLSchemaMap(), serviceName, serviceDescription);
	}
	
				
	/**
	 * Use this method to generate WSDL for a specified rule and schema map.
	 * @param owRule The rule for which to create WSDL.
	 * @param xmlSchemaMap The schema map to use for this WSDL generation
	 * @param serviceName The web service name to be used in the WSDL
	 * @param serviceDescription The web service description to be used in the WSDL
	 * @return The WSDL contents as a string
	 * @throws Exception 
	 */
	public String generateWSDL(IOWRule owRule, OWXMLSchemaMap xmlSchemaMap, String serviceName, String serviceDescription) throws Exception {				
		// An empty or null service name becomes the simple class name of the rule, e.g.
		// "a.b.MyRule" gives "MyRule". A class with no package keeps its full name.
		String rulePackage = owRule.getClass().getName();
		if ((serviceName == null) || serviceName.length() == 0) 
			serviceName = rulePackage.lastIndexOf(".") < 0 ? rulePackage : rulePackage.substring(rulePackage.lastIndexOf(".") + 1);
		
		// A null description becomes empty so the template placeholder is still replaced with a
		// string.
		if (serviceDescription == null) serviceDescription = "";
				
		IOWEvent owEvent = owRule.getRuleEvent();
		
		// The rule's own event is always first, so it is always numbered Param1 when there are
		// several events.
		ArrayList events = new ArrayList();
		events.add(owEvent);
		
		String[] derivedEventNames = OWInheritanceTree.getInheritanceTreeInstance().getAllDerivedClassesForSuperClass(owEvent.getClass().getName());
		
		events.ensureCapacity(derivedEventNames.length + 1);
		
		// A missing class aborts the whole generation. Any other failure to create a derived event
		// is only printed and that class is left out, which shifts the numbers of the events after
		// it.
		for (int i = 0; i < derivedEventNames.length; i++) {
			try {
				Object derivedEvent = OWUtility.newInstance(derivedEventNames[i]);
				events.add(derivedEvent);
			} catch (ClassNotFoundException cnfe) {
				throw cnfe;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
						
		StringBuffer includes = new StringBuffer();		
		StringBuffer schemas = new StringBuffer();
		
		// Several events become a single-choice group of ParamN elements. For example, the rule
		// event plus two derived events gives Param1 to Param3 with types ParamType1 to
		// ParamType3. The map records each element name against its event class so an incoming
		// element can be traced back to a class.
		if (events.size() > 1) {
			//Multiple Schemas
			includes.append(TAB_STR).append("<xsd:complexType name='Parameters'>");
			includes.append(TAB_STR.concat(TAB_STR)).append("<xsd:group name='ParameterChoices'>");
			includes.append(TAB_STR.concat(TAB_STR.concat(TAB_STR))).append("<xsd:choice maxOccurs='1'>");
			for (int i = 0; i < events.size(); i++) {			
				IOWEvent event = (IOWEvent) events.get(i);
				String type = "ParamType" + (i+1);
				String name = "Param" + (i+1);							
				xmlSchemaMap.getEventMap().put(name, event.getClass().getName());
				xmlSchemaMap.getTags().add(type);
				
				includes.append(TAB_STR.concat(TAB_STR.concat(TAB_STR.concat(TAB_STR)))).append("<xsd:element name='").append(name).append("' type='").append(type).append("'/>");
				generateSchemaInternal(type, event, xmlSchemaMap, schemas);
			}
			includes.append(TAB_STR.concat(TAB_STR.concat(TAB_STR))).append("</xsd:choice>");
			includes.append(TAB_STR.concat(TAB_STR)).append("</xsd:group>");
			includes.append(TAB_STR).append("</xsd:complexType>");
		} else {
			//Single Schema
			IOWEvent event = (IOWEvent) events.get(0);
			String type = "inputType";
			String name = "Parameters";
			xmlSchemaMap.getEventMap().put("input", event.getClass().getName());
			xmlSchemaMap.getTags().add(type);
			
			generateSchemaInternal(name, event, xmlSchemaMap, schemas);
		}		
		
		// The event schemas follow the Parameters type, so the ParamTypeN types it refers to are
		// defined in the same block.
		includes.append(schemas);
						
		return createFromTemplate(serviceName, serviceDescription, includes.toString());
	}
	
	/**
	 * The result of delete is ignored, so removing a service with no WSDL file is not an error.
	 */
	public static void removeWSDLForService(String service) throws Exception {
		File wsdlFile = new File(getWSDLFileName(service));
		wsdlFile.delete();
	}
	
	/**
	 * Use this method to build the xml schema file needed for the generation of a WSDL
	 * based on a given event.  The Event will be considered the input event modeled into 
	 * xml instance for the underlying rule.
	 *
	 * @param event The event to modeled into xml schema
	 * @param eventName The name for this event in the xml file.
	 * @return string of the xml schema file contents of this event
	 */
	public String generateSchema(String eventName, IOWEvent event) throws Exception {
		return generateSchema(eventName, event, new OWXMLSchemaMap());
	}
	
	/**
	 * Use this method to build the xml schema file needed for the generation of a WSDL
	 * based on a given event.  The Event will be considered the input event modeled into 
	 * xml instance for the underlying rule.
	 *
	 * @param event The event to modeled into xml schema
	 * @param eventName The name for this event in the xml file.
	 * @param owMap The schema map in use for this generation
	 * @return string of the xml schema file contents of this event
	 */
	public String generateSchema(String eventName, IOWEvent event, OWXMLSchemaMap owMap) throws Exception {				
		StringBuffer schema = new StringBuffer();		
		generateSchemaInternal(eventName, event, owMap, schema);
		return schema.toString();
	}
	
	private void generateSchemaInternal(String eventName, IOWEvent event, OWXMLSchemaMap owMap, StringBuffer schema) throws Exception {
		generateSchemaInternal(eventName, event, owMap, schema, 1);
	}
		
	private void generateSchemaInternal(String eventName, IOWEvent event, OWXMLSchemaMap owMap, StringBuffer schema, int indentation) throws Exception {
		
		String eventSchema = ((OWBaseBean) event).getXMLSchema(eventName, owMap);
							
		// No indentation is applied, which keeps the WSDL smaller
		schema.append(eventSchema);
	}
	
	private static String createFromTemplate(String serviceName, String serviceDescription, String xmlSchemaCache) throws Exception {
		String wsdlFile = getWSDLFileName(serviceName);		
		
		// The template is read only once and kept in a static field. Later changes to the template
		// file or its location property have no effect until the class is reloaded.
		if (wsdlTemplate == null) {
			String wsdlTemplateLocation = System.getProperty("evbelix.webservices.wsdltemplatelocation");
			OWFileReader reader = new OWFileReader(wsdlTemplateLocation);
			wsdlTemplate = new String(reader.readAsBytes());
		}
		
		// The schemas are substituted last, so placeholder names that appear inside schema text
		// are not rewritten by the earlier replacements.
		String wsdl = OWStringUtility.replaceStringWithString(SERVICE_NAME, serviceName, wsdlTemplate);
		wsdl = OWStringUtility.replaceStringWithString(SERVICE_DESCRIPTION, serviceDescription, wsdl);
		// The advertised WSDL location comes from a different property than the path the file is
		// written to.
		wsdl = OWStringUtility.replaceStringWithString(WSDL_FILE_LOCATION_URI, System.getProperty("evbelix.webservices.wsdllocation") + "/" + serviceName + ".wsdl", wsdl);
		wsdl = OWStringUtility.replaceStringWithString(RPC_LOCATION_URI, OWWSUtility.getSoapRouter(), wsdl);
		wsdl = OWStringUtility.replaceStringWithString(EVENT_SCHEMAS, xmlSchemaCache, wsdl);		
		OWFileUtility.writeFileFromString(wsdl, wsdlFile, true);
						
		return wsdl;
	}	
	
	private static String getWSDLFileName(String serviceName) {	
		// This property must be set. A null value makes the StringBuffer constructor throw
		// NullPointerException.
		StringBuffer wsdlFile = new StringBuffer(System.getProperty("evbelix.webservices.wsdlfilelocation"));
		wsdlFile.append("/");
		wsdlFile.append(serviceName);
		wsdlFile.append(WSDL_EXT);
		return wsdlFile.toString();
	}
	
	/**
	 * Appends indentLevel copies of two spaces. Zero or a negative level appends nothing.
	 */
	private static void applyIndent(StringBuffer strBuf, int indentLevel) {
		for (int i = 0; i < indentLevel; i++)
			strBuf.append(TAB_STR);
	}
}
