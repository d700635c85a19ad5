/*
 * Turns a form model into generated source text: an abstract GENERIC base class, a JAVAGUI Swing
 * subclass, a WEBGUI subclass, a launchable stub, the form's XML and its properties text. Each
 * generator resets the shared docBuilder, srcBuffers and resultBuffer, then walks the cached meta
 * list of component infos. It asks each code-generating component for source objects and routes
 * every object by its association key into a named buffer or set. The buffers are then spliced
 * into fixed class templates in a set order, and the result is returned as a String, optionally
 * printed and written to a file. The buffers are instance fields, so only one generator call per
 * instance may run at a time, and setForm must be called to switch forms.
 */
package com.obviro.core.beangeneration;

import com.obviro.apps.sce.guibuilder.builderpane.IOWGBCodeGen;
import com.obviro.apps.sce.guibuilder.builderpane.OWGBCodeGenUtil;
import com.obviro.apps.sce.guibuilder.builderpane.OWGuiBuilderUtil;
import com.obviro.apps.sce.guibuilder.components.IOWGroupableComponent;
import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.apps.sce.guibuilder.components.OWFormPropsComponent;
import com.obviro.apps.sce.guibuilder.components.OWJStandardBuilderPanel;
import com.obviro.apps.sce.guibuilder.components.OWPropertiesComponent;
import com.obviro.apps.sce.guibuilder.components.OWSwingComponent;
import com.obviro.common.layout.OWLayoutManager;
import com.obviro.common.utility.OWFileUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.metamodel.base.IOWFormMethodTypes;
import com.obviro.core.metamodel.base.OWForm;
import com.obviro.core.metamodel.base.OWFormAssociationGroupProperty;
import com.obviro.core.metamodel.base.OWFormAssociationProperty;
import com.obviro.core.metamodel.base.OWFormAssociationSetProperty;
import com.obviro.core.metamodel.base.OWFormImageProperty;
import com.obviro.core.metamodel.base.OWFormMethodBindObject;
import com.obviro.core.metamodel.base.OWFormVariable;
import com.obviro.core.metamodel.base.OWParam;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.JOptionPane;

import org.apache.log4j.Logger;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
*   Class responsible for reading source structure from the form datatype
*   and generating the GENERIC, JAVAGUI and WEBGUI java sources of the form,
*   as well as its XML and properties text.
*
*/

public class OWFormBuilder  
extends OWXMLFormBuilder 
implements Serializable
{
    /**
     * Besides logging, the trace level at generation time changes the output. Several generators
     * emit extra println statements into the generated methods only when trace is enabled, so the
     * same form can yield different source depending on the logging configuration.
     */
    private static final Logger log = Logger.getLogger(OWFormBuilder.class);
    //compile types
    public static final int COMPILE_TYPE_VER35		   = 0;
    public static final int COMPILE_TYPE_INTERFACE     = 1;

    /**
     * Association keys. Each OWSourceObject returned by a component carries one of these strings,
     * and the generators compare it with equals to pick the srcBuffers entry that receives its
     * source. The same string is then the key used to fetch that buffer when the class template is
     * assembled.
     */
    public static final String GENERIC_MODEL_VARIABLE          = "GENERIC_MODEL_VARIABLE";
    public static final String ON_CREATE_TEXT                  = "ON_CREATE_TEXT";
    public static final String ON_CLOSE_TEXT                   = "ON_CLOSE_TEXT";
    public static final String ON_CREATE_INIT_TEXT             = "ON_CREATE_INIT_TEXT";
    public static final String SET_GUI_DEFAULT_TEXT            = "SET_GUI_DEFAULT_TEXT";
    public static final String DECLARATION_TEXT                = "DECLARATION_TEXT";
    public static final String INIT_EVBELIX_LISTENERS_TEXT        = "INIT_EVBELIX_LISTENERS";
    public static final String STOP_EVBELIX_LISTENERS_TEXT        = "STOP_EVBELIX_LISTENERS";
    public static final String HANDLE_TRIGGER_TEXT              = "HANDLE_TRIGGER";
    public static final String READ_MODEL_TEXT                  = "READ_MODEL";
    public static final String READ_MODEL_DECLARATION           = "READ_MODEL_DECLARATION";
    public static final String STORE_MODEL_TEXT                 = "STORE_MODEL";
    public static final String ON_EVBELIX_ACTION_TEXT             = "ON_EVBELIX_ACTION_TEXT";
    public static final String ON_GENERIC_CREATE                = "ON_GENERIC_CREATE";
    public static final String ON_FORM_METHOD_TEXT              = "ON_FORM_METHOD_TEXT";
    public static final String ON_FORM_SYSTEM_METHOD_TEXT_ACTION     = "ON_FORM_SYSTEM_METHOD_TEXT_ACTION";
    public static final String ON_FORM_SYSTEM_METHOD_TEXT_DISCONNECT  = "ON_FORM_SYSTEM_METHOD_TEXT_DISCONNECT";
    public static final String ON_FORM_SYSTEM_METHOD_TEXT_EXCEPTION  = "ON_FORM_SYSTEM_METHOD_TEXT_EXCEPTION";
    /**
     * These three keys are handled differently from the rest. In getGenericString their source
     * goes into the sorted imports set, the ordered variables list and the sorted implements set
     * instead of a StringBuffer, so duplicate imports and interfaces collapse to one entry.
     */
    public static final String ON_FORM_METHOD_IMPORTS           = "ON_FORM_METHOD_IMPORTS";
    public static final String ON_FORM_VARIABLE                 = "ON_FORM_VARIABLE";
    public static final String ON_FORM_VARIABLE_INIT            = "ON_FORM_VARIABLE_INIT";
    public static final String ON_FORM_IMPLEMENTS               = "ON_FORM_IMPLEMENTS";
    public static final String ON_MISC_METHOD_TEXT              = "ON_MISC_METHOD_TEXT";
    public static final String INIT_STATUSBARS_TEXT             = "INIT_STATUSBARS";
    public static final String GETTER_TEXT                      = "GETTER";
    public static final String SETTER_TEXT                      = "SETTER";
    public static final String ON_SHOW_TRIGGER_TEXT             = "ON_SHOW_TRIGGER_TEXT";
    public static final String ON_INIT_TRIGGER_TEXT             = "ON_INIT_TRIGGER_TEXT";
	public static final String ON_FORM_CLOSE_TRIGGER_TEXT       = "ON_FORM_CLOSE_TRIGGER_TEXT";
	public static final String ON_FORM_VISIBLE_TRIGGER_TEXT     = "ON_FORM_VISIBLE_TRIGGER_TEXT";
	public static final String ON_FORM_ACTIVATE_TRIGGER_TEXT    = "ON_FORM_ACTIVATE_TRIGGER_TEXT";
	public static final String ON_FORM_DEACTIVATE_TRIGGER_TEXT  = "ON_FORM_DEACTIVATE_TRIGGER_TEXT";
	/**
	 * Collects miscellaneous member code. In getGenericString it also receives the generated
	 * getRuntimeFormInfo method, and getPropertiesString borrows its buffer to gather the
	 * form-level properties lines.
	 */
	public static final String OTHER_TEXT                       = "OTHER";

    //common form method member names
    public static final String ON_SHOW_METHOD_TEXT              = "onShow";
    public static final String ON_INIT_METHOD_TEXT              = "onInit";
    public static final String SET_SCREEN_DATA_METHOD_TEXT      = "setScreenData";
    public static final String GET_SCREEN_DATA_METHOD_TEXT      = "getScreenData";


    //HTML GUI String markers
    public static final String WEB_FORM_INIT_TEXT = "webforminit";

    //Access keywords: if an access is not specified for an object, then it defaults to public
    private static final String ACCESS_TYPE_PUBLIC_STR    = "public";
    /**
     * getMethodVarKeywordAccessString picks one of these strings from an access code: 0 gives
     * public, 1 private, 3 protected, 2 no word at all (package access), and any other value
     * public.
     */
    private static final String ACCESS_TYPE_PRIVATE_STR   = "private";
    private static final String ACCESS_TYPE_PROTECTED_STR = "protected";
    //Object Keywords
    private static final String KEYWORD_TYPE_STATIC_STR = "static";
    /**
     * Appended according to keyword bits: bit value 1 adds static, 2 adds final and 4 adds
     * synchronized, the last only when the caller asks for it.
     */
    private static final String KEYWORD_TYPE_FINAL_STR  = "final";
    private static final String KEYWORD_TYPE_SYNCHRONIZED_STR = "synchronized";


    /**
     * Passed to fillVectorWithFormClassComment as the descriptive line in the header comment of
     * the GENERIC, JAVAGUI and WEBGUI classes respectively.
     */
    private static final String GENERIC_CLASS_COMMENT    = "GENERIC is the parent class for a generated form";
    private static final String JAVAGUI_CLASS_COMMENT    = "JAVAGUI is the java client type of form";
    private static final String WEBGUI_CLASS_COMMENT    = "WEBGUI form is the html web type of the form";
    

    /**
     * Cached component list built by getMeta(). Null means it must be rebuilt from owform, and
     * setForm forces that by clearing it.
     */
    Vector meta;

    /**
     * Single output buffer reused by every generator. Each one empties it first and returns a
     * String copy, so a returned result is not changed by later calls, but any reference to the
     * buffer itself is.
     */
    StringBuffer resultBuffer = new StringBuffer(5000);

    /**
     * Built during field initialization, which Java runs after super(pForm) returns, so it reads
     * owform as it stands at that point. Every generator calls reset on it with the current
     * package and class name before use, which replaces the values given here.
     */
    OWDocBuilder docBuilder = new OWDocBuilder(0,0,owform.getPackageName(),owform.getType() + "JAVAGUI",System.getProperty("user.name"));
    /**
     * Holds the per-association buffers, imports, variables and implements collected during one
     * generation pass. It is reset at the start of each generator, so nothing leaks from a
     * previous form or output type.
     */
    OWFormSourceBuffer srcBuffers = new OWFormSourceBuffer();
    
    public OWFormBuilder(OWForm pForm)
    {
        super(pForm);
    }

    /**
     * Switches this builder to another form. initialize rebinds the form, and clearing meta,
     * srcBuffers and resultBuffer makes the next generator call rebuild the component list instead
     * of reusing the previous form's.
     */
    public void setForm(OWForm pForm)
    {
        initialize(pForm);
        meta = null;
        srcBuffers.reset();
        resultBuffer.setLength(0);
    }

	
	/**
	 * Method generates the resulting xml from the generating
	 * of the source document
	 *
	 * @return String
	 * @throws Exception
	 */
	protected String getXMLStringFromOWForm() throws Exception
	{
		// Builds a DOM document for the form, then serializes only its root element into a
		// StringWriter with the Apache XML serializer, using UTF-8 with indentation on.
		Document doc = getDocumentFromOWForm();
		
		StringWriter sw = new StringWriter();
		
		OutputFormat of = new OutputFormat( doc, "UTF-8", true );
		
		XMLSerializer xs = new XMLSerializer(sw,of);
		// Switches the serializer to DOM mode so that serialize can be given an Element.
		xs.asDOMSerializer();

		Element rElem = doc.getDocumentElement();
		
		// flag indicating that there was a fault during serialization of the form
		boolean isError = false;
		try
		{
			// Any Throwable is caught here, so serialization never makes this method fail. It
			// returns whatever text was written before the failure, which may be partial or empty,
			// and prints that text for diagnosis.
			xs.serialize(rElem);
		}
		catch(Throwable t)
		{
			isError = true;
			t.printStackTrace();
		}
		
		String xmlString = sw.toString();

		// debugging output
		if(isError)
		{
			System.out.println("\n\n\nThere was an error generating the xml for the form: : " + owform.getFullClassName() + "\n\n\n");
			System.out.println("XML: \n " + xmlString + "\n\n\n");
			
			System.out.println("\n\n\nHere is return \n: " + xmlString + "\n\n\n");
		}
		
		return xmlString;
	}


    /**
     * Wraps getXMLStringFromOWForm. With pPrintSource true it also prints the XML with line
     * numbers to standard output, but writes no file.
     */
    public String getXMLString(boolean pPrintSource)
    throws Exception
    {
        //easier to get the string from an XML Document...
        String result = getXMLStringFromOWForm();

        //print source to std out...
        if(pPrintSource)
        {
            System.out.println("Form XML Source = " + owform.getType(1));
            System.out.println(OWUtility.addLineNumbersToStringBuffer(new StringBuffer(result)));
        }
        return result;
    }

    /**
    * Method designed to return an empty OWFormMethodBindObject for a 
    * type of system form method (like action, exceptionOccurred,
    * disconnectOccurred,...)
    *
    * @param pFormMethodType - 
    */
    public static OWFormMethodBindObject getSystemMethod(int pFormMethodType)
    {
        // Builds the bind object for one of three listener callbacks, with method type 1 and a
        // subtype equal to the argument. Subtype 0 gives action(OWEvent pEvent), 1 gives
        // disconnectOccurred(String pFailureDescription) and 2 gives exceptionOccurred(Exception
        // pException).
        OWFormMethodBindObject om = new OWFormMethodBindObject();
        om.setMethodType(1);
        om.setMethodSubType(pFormMethodType);
        switch(pFormMethodType)
        {
            case 0:
                //add method signature
                om.setMethodName("action");
                //add parameters
                om.addParameter("pEvent","OWEvent");
                return om;
            case 1: 
                //set method name
                om.setMethodName("disconnectOccurred");
                //add parameters
                om.addParameter("pFailureDescription","String");
                return om;
            case 2: 
                //set method name
                om.setMethodName("exceptionOccurred");
                //add parameters
                om.addParameter("pException","Exception");
                return om;
            // Any other subtype yields null, so callers must check the result before using it.
            default:
                return null;
        }
    }

	/**
	* Generate the launchable stub class of the form, which extends the
	* <Form>JAVAGUI class and may only be instantiated via its main method.
	*
	*/
	public String getJavaStubGUIString(boolean pPrintSource)
	{
	    // Reuses resultBuffer, so this discards any output from a previous generator call. The
	    // stub depends only on the form's package and type name, not on its components.
	    resultBuffer.setLength(0);
	    //add package
	    resultBuffer.append("\npackage " + owform.getPackageName() + ";");
	    resultBuffer.append("\n\nimport java.util.*;");
	    resultBuffer.append("\n");
	    //declare class
	    resultBuffer.append("\npublic class ").append(owform.getType());
	    resultBuffer.append("\n  extends ").append(owform.getType()).append("JAVAGUI");
	    resultBuffer.append("\n{");
	    resultBuffer.append("\n");
	    // Static flag in the generated stub. Every stub constructor calls checkLaunch, which
	    // throws a RuntimeException unless main has set this flag first, so the class can only be
	    // created after its own main has run.
	    resultBuffer.append("\n  static boolean MAIN_LAUNCHCHECK = false;");
	    resultBuffer.append("\n");
	    resultBuffer.append("\n");
	    resultBuffer.append("\n  public ").append(owform.getType()).append("()");
	    resultBuffer.append("\n  {");
	    resultBuffer.append("\n    super();");
	    resultBuffer.append("\n    checkLaunch();");
	    resultBuffer.append("\n  }");
	    resultBuffer.append("\n  ");
	    resultBuffer.append("\n  public ").append(owform.getType()).append("(String pId)");
	    resultBuffer.append("\n  {");
	    resultBuffer.append("\n    super(pId);");
	    resultBuffer.append("\n    checkLaunch();");
	    resultBuffer.append("\n  }");
	    resultBuffer.append("\n  ");
	    resultBuffer.append("\n  public ").append(owform.getType()).append("(Hashtable pFormProps)");
	    resultBuffer.append("\n  {");
	    resultBuffer.append("\n    super(pFormProps);");
	    resultBuffer.append("\n    checkLaunch();");
	    resultBuffer.append("\n  }");
	    resultBuffer.append("\n  ");
	    // The generated check prints a line, then prints and throws a message naming the class
	    // while the launch flag is still false.
	    resultBuffer.append("\n  public void checkLaunch()");
	    resultBuffer.append("\n  {");
	    resultBuffer.append("\n    System.out.println(\"Launch check\");");
	    resultBuffer.append("\n    ");
	    resultBuffer.append("\n    if(!MAIN_LAUNCHCHECK)");
	    resultBuffer.append("\n    {");
	    resultBuffer.append("\n      System.out.println(\"").append(owform.getPackageName()).append(".").append(owform.getType()).append(", can only be instantianed via 'main' method\");");
	    resultBuffer.append("\n      throw new RuntimeException(\"").append(owform.getPackageName()).append(".").append(owform.getType()).append(", can only be instantianed via 'main' method\");");
	    resultBuffer.append("\n    }");
	    resultBuffer.append("\n  }");
	    resultBuffer.append("  public static void main(String[] args)\n");
		resultBuffer.append("  {\n");
		//check for arguments
		resultBuffer.append("    if(args.length == 0)\n");
		resultBuffer.append("    {\n");
		resultBuffer.append("      args = new String[]{\"").append(owform.getPackageName()).append(".").append(owform.getType()).append("\"};\n");
		resultBuffer.append("    }\n");
		// The flag must be set before the framework class is constructed and run, because that is
		// what lets the stub constructors pass checkLaunch.
		resultBuffer.append("      ").append(owform.getPackageName()).append(".").append(owform.getType()).append(".MAIN_LAUNCHCHECK = true;\n");
		
		// The stub always launches through this fixed framework class, which is constructed with
		// the arguments and then run.
		String appFormClass = "com.obviro.evbelix.apps.appframework.OWRunFormTestJAVAGUI";
		
		resultBuffer.append("    ").append(appFormClass).append(" _app = new ").append(appFormClass).append("(args);\n");
		resultBuffer.append("    _app.run(); \n");
		resultBuffer.append("  }\n");
		resultBuffer.append("\n}");
		// print source
		if(pPrintSource)
		{
			// With pPrintSource, the stub is written to a file named after the form type plus
			// .java and echoed with line numbers. An IOException only prints a message, and the
			// source is still returned.
			System.out.println("Form Java Stub Source = " + owform.getType(1) + ".java");
			try
			{
				System.out.println("Writing source file = " + owform.getType() + ".java");
				OWFileUtility.writeFileFromStringBuffer(resultBuffer,owform.getType() + ".java");
				System.out.println(OWUtility.addLineNumbersToStringBuffer(resultBuffer));
			}
			catch(IOException e)
			{
				System.out.println("Creating " + owform.getType() + ".java failed.");
			}
		}
		return resultBuffer.toString();
	}
	

	/**
	* Generate the Java GUI itself usually with the name <Form> JAVAGUI.java form template for
	* overloading  and extending rather than hand grinding events and messages.
	*
	*/
	public String getJavaGUIString(boolean pPrintSource)
	{
		// Uses the default settings: no doc flags, compile type 0, a real package declaration and
		// no extra text.
		return getJavaGUIString(pPrintSource,0,0,false,"");
	}
	
    /**
    * Generate the Java GUI itself usually with the name <Form> JAVAGUI.java form template for
    * overloading  and extending rather than hand grinding events and messages.
	* 
	* @param pPrintSource - indicates whether to print and write the source or not
	* @param pDocFlags - documentation flags passed to the doc builder
	* @param pCompileType - compile type passed to the doc builder
	* @param packageCommented - flag indicating whether or not to comment out the package declaration in the source string
    */
    public String getJavaGUIString(boolean pPrintSource, int pDocFlags, int pCompileType, boolean packageCommented, String extraText)
    {
	    
		//reset java gui member variables
		docBuilder.reset(owform.getPackageName(),owform.getType() + "JAVAGUI",pDocFlags,pCompileType);
		// Every output type starts from empty buffers. srcBuffers.reset clears the content but
		// keeps the buffer objects, so all routing below appends to fresh text.
		resultBuffer.setLength(0);
		srcBuffers.reset();
		StringBuffer stringBuffer = null;
		
        // This local shadows the field but is the same cached vector, which stays in
        // parent/child order.
        Vector meta = getMeta();
        String readModelString = null;
        String storeModelString = null;
		String packageName = owform.getPackageName();
		
		//tracking for groupable components
		Vector usedGroupIds = new Vector(3,3);

		//temporary Vector for building comment text
		Vector tmpComments = new Vector();

		// check for valid component
		OWComponent owComponent = null;
		OWComponent parentComponent = null;
		
        Iterator it = meta.iterator();
		// The composer info receives the full component vector of the form. Its compile type, not
		// the pCompileType argument, is what the per-component code generators see through
		// settings.
		OWFormComposerComponentInfo composerInfo = new OWFormComposerComponentInfo(null, (Vector)getOWComponentsVectorFromOWForm(packageCommented));
		
		if(log.isTraceEnabled()) log.trace("JAVAGUI: FormBuilder: -> : " + composerInfo.getCompileType());

		// One settings object is shared by all components in this pass; it carries the doc
		// builder, the print flag and the composer's compile type.
		OWCodeGenSettings settings = new OWCodeGenSettings(docBuilder,pPrintSource,true,composerInfo.getCompileType());
        while (it.hasNext()) 
        {
            OWComponentInfo ci = (OWComponentInfo)it.next();
			owComponent = ci.getOWComponent();
			parentComponent = ci.getParentComponent();
      
			// check for groupable components
			if (owComponent instanceof IOWGroupableComponent)
			{
				// Collects each nonzero group id once, in first-seen order; id 0 means ungrouped.
				// Each id later becomes one ButtonGroup field, so components with ids 3, 5, 3 and
				// 0 produce ButtonGroup3 and ButtonGroup5.
				Integer groupId = new Integer(((IOWGroupableComponent)owComponent).getGroupId());
				//if not in list of groups collected and not default 
				if(usedGroupIds.contains(groupId) == false && groupId.intValue() != 0)
				{
					usedGroupIds.add(groupId);
				}				
			}

			// check for source code gen comp
			if (owComponent instanceof IOWGBCodeGen)
			{
				// The parent is set on the shared composer info just before each component
				// generates code, so the component sees its own container. Because of how getMeta
				// orders the list, a panel is always listed before its children.
				composerInfo.setParent(parentComponent);
				TreeSet sourceSet = ((IOWGBCodeGen)owComponent).getJavaGUISourceSet(settings, composerInfo);
				
				String currentAssociation = null;
				for (Iterator i = sourceSet.iterator(); i.hasNext(); ) 
				{
					OWSourceObject codeObj = (OWSourceObject)i.next();
					currentAssociation = codeObj.getAssociation();
					// Routes each source object by its association key to the matching srcBuffers
					// entry. Objects with the same key from different components are appended in
					// meta order, and objects within one component in the order of its TreeSet.
					if(currentAssociation.equals(DECLARATION_TEXT))
					{
						srcBuffers.get(DECLARATION_TEXT).append(codeObj.getSource());
					}
					else if(currentAssociation.equals(ON_CREATE_TEXT))
					{
						srcBuffers.get(ON_CREATE_TEXT).append(codeObj.getSource());
					}
					else if(currentAssociation.equals(ON_CREATE_INIT_TEXT))
					{
						srcBuffers.get(ON_CREATE_INIT_TEXT).append(codeObj.getSource());
					}
					else if(currentAssociation.equals(INIT_STATUSBARS_TEXT))
					{
						srcBuffers.get(INIT_STATUSBARS_TEXT).append(codeObj.getSource());
					}
					else if(currentAssociation.equals(GETTER_TEXT))
					{
						srcBuffers.get(GETTER_TEXT).append(codeObj.getSource());
					}
					else if(currentAssociation.equals(SETTER_TEXT))
					{
						srcBuffers.get(SETTER_TEXT).append(codeObj.getSource());
					}
					else if(currentAssociation.equals(READ_MODEL_TEXT))
					{
						srcBuffers.get(READ_MODEL_TEXT).append(codeObj.getSource());
					}
					else if(currentAssociation.equals(STORE_MODEL_TEXT))
					{
						srcBuffers.get(STORE_MODEL_TEXT).append(codeObj.getSource());
					}
					else if(currentAssociation.equals(ON_SHOW_TRIGGER_TEXT))
					{
						srcBuffers.get(ON_SHOW_TRIGGER_TEXT).append(codeObj.getSource());
					}
					else if(currentAssociation.equals(ON_FORM_CLOSE_TRIGGER_TEXT))
					{
						srcBuffers.get(ON_FORM_CLOSE_TRIGGER_TEXT).append(codeObj.getSource());
					}
					else if(currentAssociation.equals(ON_FORM_VISIBLE_TRIGGER_TEXT))
					{
						srcBuffers.get(ON_FORM_VISIBLE_TRIGGER_TEXT).append(codeObj.getSource());
					}
					else if(currentAssociation.equals(ON_FORM_ACTIVATE_TRIGGER_TEXT))
					{
						srcBuffers.get(ON_FORM_ACTIVATE_TRIGGER_TEXT).append(codeObj.getSource());
					}
					else if(currentAssociation.equals(ON_FORM_DEACTIVATE_TRIGGER_TEXT))
					{
						srcBuffers.get(ON_FORM_DEACTIVATE_TRIGGER_TEXT).append(codeObj.getSource());
					}
					else if(currentAssociation.equals(ON_SHOW_TRIGGER_TEXT))
					{
						srcBuffers.get(ON_SHOW_TRIGGER_TEXT).append(codeObj.getSource());
					}
					else if(currentAssociation.equals(ON_INIT_TRIGGER_TEXT))
					{
						srcBuffers.get(ON_INIT_TRIGGER_TEXT).append(codeObj.getSource());
					}
					else if(currentAssociation.equals(SET_GUI_DEFAULT_TEXT))
					{
						srcBuffers.get(SET_GUI_DEFAULT_TEXT).append(codeObj.getSource());
					}
					else if(currentAssociation.equals(OTHER_TEXT))
					{
						srcBuffers.get(OTHER_TEXT).append(codeObj.getSource());
					}
					else
					{
						// An association this generator does not expect opens a modal error dialog
						// and is printed, then ignored. Generation continues without that code, so
						// a key that only the GENERIC or WEBGUI pass accepts is dropped here.
						JOptionPane.showMessageDialog(null,"(OWFormBuilder) Invalid value for java string : " + currentAssociation,"Internal Error",JOptionPane.ERROR_MESSAGE);
						System.out.println("Invalid value for java string : " + currentAssociation);
					}
				}
			}
        }
        
		//add copyright comment
		resultBuffer.append(docBuilder.getCommentString(1,fillVectorWithCopyRightComment(tmpComments),0));

        //comment out package if requested
		if(packageCommented)
		{
			//add package rename warning
			resultBuffer.append(docBuilder.getCommentString(256,fillVectorWithPackageRenameWarning(tmpComments),0));
			//add package
			resultBuffer.append("\n\n//package ").append(owform.getPackageName()).append(";");
		}
		else
		{
			resultBuffer.append("\npackage ").append(owform.getPackageName()).append(";");
		}
		
		resultBuffer.append("\n");
        // The JAVAGUI source gets a fixed list of imports; imports collected from components are
        // not added here, unlike in GENERIC.
        resultBuffer.append("\nimport java.awt.*;");
        resultBuffer.append("\nimport java.awt.event.*;");
        resultBuffer.append("\nimport java.lang.reflect.*;");
        resultBuffer.append("\nimport java.util.*;");
        resultBuffer.append("\nimport java.math.*;");
        resultBuffer.append("\nimport javax.swing.*;");
        resultBuffer.append("\nimport javax.swing.event.*;");
        resultBuffer.append("\nimport javax.swing.table.*;");
        resultBuffer.append("\nimport javax.swing.border.*;");
        resultBuffer.append("\nimport com.obviro.common.guiutil.*;");
        resultBuffer.append("\nimport com.obviro.common.layout.*;");
        resultBuffer.append("\nimport com.obviro.common.widget.components.*;");
        resultBuffer.append("\nimport com.obviro.common.widget.components.interfaces.*;");
        resultBuffer.append("\nimport com.obviro.common.widget.components.explorer.*;");
        resultBuffer.append("\nimport com.obviro.common.widget.components.formlauncher.*;");
        resultBuffer.append("\nimport com.obviro.common.client.dnd.*;");
        resultBuffer.append("\nimport com.obviro.common.interfaces.dnd.*;");
        resultBuffer.append("\nimport com.obviro.common.utility.*;");
        resultBuffer.append("\nimport com.obviro.common.exception.*;");
        resultBuffer.append("\nimport com.obviro.runtime.*;");
        resultBuffer.append("\nimport com.loox.evbelix.*;");
        
		//add class comments
		fillVectorWithFormClassComment(tmpComments,JAVAGUI_CLASS_COMMENT,docBuilder.getUserName(),docBuilder.getFullClassName(),packageName + "." + owform.getType() + "GENERIC"); 
		// fillVectorWithFormClassComment refills the shared tmpComments vector. The vector must be
		// turned into text right away, because the next fill call overwrites it.
		resultBuffer.append(docBuilder.getCommentString(2,tmpComments,0));
        
        //declare java GUI class
        resultBuffer.append("\npublic class ").append(owform.getType()).append("JAVAGUI");
			
        resultBuffer.append("\n  extends ").append(owform.getType()).append("GENERIC");

        resultBuffer.append("\n{");
        // Generated fields common to every JAVAGUI form; isReference backs the setReference and
        // getReference methods that GENERIC declares abstract.
        resultBuffer.append("\n  MouseEvent mouseEvent = null;").append(docBuilder.getQuickCommentString("save the last mouse event object"));
        
       
		resultBuffer.append("\n  boolean isReference=false;");
		
        //add generated java member variable declaration code
        resultBuffer.append("\n  ");
		String cleanUpCommentString = docBuilder.getQuickCommentString("declare GUI components...");
        if(cleanUpCommentString.length() != 0)
		{
			resultBuffer.append("\n  ").append(cleanUpCommentString);
		}
        // Component declarations gathered under DECLARATION_TEXT, placed after the optional
        // heading comment. The heading is skipped when docBuilder returns an empty quick comment.
        resultBuffer.append(srcBuffers.get(DECLARATION_TEXT));

        // declare any button groups...
        int i=0;
        Integer currentKey = null;
        for (Iterator it2 = usedGroupIds.iterator(); it2.hasNext();) 
        {
            i++;
            // Writes the group heading only on the first pass of the loop, so it appears once, and
            // not at all when no group ids were collected.
            if(i==1 && usedGroupIds.size() != 0)
            {
                resultBuffer.append("\n\n  ");
                resultBuffer.append(docBuilder.getQuickCommentString("declare button groups..."));
            }
            currentKey = (Integer)it2.next();
            //button group variable 
            resultBuffer.append("\n  public IOWButtonGroup ButtonGroup").append(currentKey).append(" = new OWFCButtonGroup();").append(docBuilder.getQuickCommentString("created for components with group id " + currentKey));
        }
   
        //THREE OVERLOADED CONSTRUCTORS
        resultBuffer.append("\n");
		resultBuffer.append(docBuilder.getCommentString(128,fillVectorWithContructorComments(tmpComments),2));
        // Each of the three generated constructors runs the matching GENERIC constructor and then
        // onCreate. Any exception from onCreate is printed and rethrown as a RuntimeException
        // naming the class, so construction fails instead of returning a half-built form.
        resultBuffer.append("\n  public ").append(owform.getType()).append("JAVAGUI()");
        resultBuffer.append("\n  {");
        resultBuffer.append("\n    super();");
        resultBuffer.append("\n    try");
        resultBuffer.append("\n    {");
        resultBuffer.append("\n      onCreate();");
        resultBuffer.append("\n    }");
        resultBuffer.append("\n    catch(Exception _e)");
        resultBuffer.append("\n    {");
        resultBuffer.append("\n      _e.printStackTrace();");
        resultBuffer.append("\n      throw new RuntimeException(\"Error during construction of form : \" + getClass().getName());");
        resultBuffer.append("\n    }");
        resultBuffer.append("\n  }");
        resultBuffer.append("\n  ");
        resultBuffer.append("\n  public ").append(owform.getType()).append("JAVAGUI(String pId)");
        resultBuffer.append("\n  {");
        resultBuffer.append("\n    super(pId);");
        resultBuffer.append("\n    try");
        resultBuffer.append("\n    {");
        resultBuffer.append("\n      onCreate();");
        resultBuffer.append("\n    }");
        resultBuffer.append("\n    catch(Exception _e)");
        resultBuffer.append("\n    {");
        resultBuffer.append("\n      _e.printStackTrace();");
        resultBuffer.append("\n      throw new RuntimeException(\"Error during construction of form : \" + getClass().getName());");
        resultBuffer.append("\n    }");
        resultBuffer.append("\n  }");
        resultBuffer.append("\n  ");
        resultBuffer.append("\n  public ").append(owform.getType()).append("JAVAGUI(Hashtable pFormProps)");
        resultBuffer.append("\n  {");
        resultBuffer.append("\n    super(pFormProps);");
        resultBuffer.append("\n    try");
        resultBuffer.append("\n    {");
        resultBuffer.append("\n      onCreate();");
        resultBuffer.append("\n    }");
        resultBuffer.append("\n    catch(Exception _e)");
        resultBuffer.append("\n    {");
        resultBuffer.append("\n      _e.printStackTrace();");
        resultBuffer.append("\n      throw new RuntimeException(\"Error during construction of form : \" + getClass().getName());");
        resultBuffer.append("\n    }");
        resultBuffer.append("\n  }");

        //GET FORM THREAD
        resultBuffer.append("\n  ");
        // JAVAGUI forms hand background work to OWFormThread, while the WEBGUI template returns
        // OWWebFormThread.
        resultBuffer.append("\n  public IOWFormThread getFormThread(IOWFormThreadWork pWork)");
        resultBuffer.append("\n  {");
        resultBuffer.append("\n      return new OWFormThread(pWork);");
        resultBuffer.append("\n  }");
        
        //GET FORM TYPE
        resultBuffer.append("\n  public int getFormType()");
        resultBuffer.append("\n  {");
        resultBuffer.append("\n    return IOWRuntimeForm.FORM_TYPE_JAVAGUI;");
        resultBuffer.append("\n  }");

        //ON ONSHOW
		resultBuffer.append(docBuilder.getCommentString(16,fillVectorWithOnShowMethodComment(tmpComments),2));
        // The generated lifecycle methods share one shape: the pre_ hook, then a reference-panel
        // check passing the method's own name, then the component trigger code collected for that
        // event, then the post_ hook.
        resultBuffer.append("\n  public void onShow()");
        resultBuffer.append("\n  {");
		resultBuffer.append("\n    pre_onShow();");
		// This println is emitted only when trace logging is on during generation.
		if(log.isTraceEnabled()) resultBuffer.append("\n   java.lang.System.out.println(\"onShow() called\");");
		resultBuffer.append("\n    checkComponentInstancesForReferencePanel((Container)this,\"onShow\");");
		resultBuffer.append(srcBuffers.get(ON_SHOW_TRIGGER_TEXT));

		resultBuffer.append("\n  post_onShow();");
        resultBuffer.append("\n  }");

        //ON CLOSE
		resultBuffer.append("\n");
		resultBuffer.append(docBuilder.getCommentString(16,fillVectorWithOnFormCloseMethodComment(tmpComments),2));
        resultBuffer.append("\n  public void onClose()");
        resultBuffer.append("\n  {");
		resultBuffer.append("\n    pre_onClose();");
		// onClose runs the superclass close and then stopListeners. Exceptions from stopListeners
		// are printed and swallowed, so the close trigger code and post_onClose still run.
		resultBuffer.append("\n    super.onClose();");
		resultBuffer.append("\n    checkComponentInstancesForReferencePanel((Container)this,\"onClose\");");
        resultBuffer.append("\n    try");
        resultBuffer.append("\n    {");
        resultBuffer.append("\n      stopListeners();");
        resultBuffer.append("\n    }");
        resultBuffer.append("\n    catch(Exception _e)");
        resultBuffer.append("\n    {");
        resultBuffer.append("\n      _e.printStackTrace();");
        resultBuffer.append("\n    }");
		resultBuffer.append(srcBuffers.get(ON_FORM_CLOSE_TRIGGER_TEXT));
		resultBuffer.append("\n    post_onClose();");
        resultBuffer.append("\n  }");        

		//ON ONVISIBLE
		resultBuffer.append(docBuilder.getCommentString(16,fillVectorWithOnFormVisibleMethodComment(tmpComments),2));
		resultBuffer.append("\n  public void onVisible()");
		resultBuffer.append("\n  {");
		resultBuffer.append("\n    pre_onVisible();");
		resultBuffer.append("\n    checkComponentInstancesForReferencePanel((Container)this,\"onVisible\");");
		resultBuffer.append(srcBuffers.get(ON_FORM_VISIBLE_TRIGGER_TEXT));
		resultBuffer.append("\n    post_onVisible();");
		resultBuffer.append("\n  }");
	
		//ON ONACTIVATE
		resultBuffer.append(docBuilder.getCommentString(16,fillVectorWithOnFormActivateMethodComment(tmpComments),2));
		resultBuffer.append("\n  public void onActivate()");
		resultBuffer.append("\n  {");
		resultBuffer.append("\n      pre_onActivate();");
		resultBuffer.append("\n    checkComponentInstancesForReferencePanel((Container)this,\"onActivate\");");
		resultBuffer.append(srcBuffers.get(ON_FORM_ACTIVATE_TRIGGER_TEXT));
		resultBuffer.append("\n      post_onActivate();");
		resultBuffer.append("\n  }");

		//ON ONDEACTIVATE
		resultBuffer.append(docBuilder.getCommentString(16,fillVectorWithOnFormDeactivateMethodComment(tmpComments),2));
		resultBuffer.append("\n  public void onDeactivate()");
		resultBuffer.append("\n  {");
		resultBuffer.append("\n    pre_onDeactivate();");
		resultBuffer.append("\n    checkComponentInstancesForReferencePanel((Container)this,\"onDeactivate\");");
		resultBuffer.append(srcBuffers.get(ON_FORM_DEACTIVATE_TRIGGER_TEXT));
		resultBuffer.append("\n    post_onDeactivate();");
		resultBuffer.append("\n  }");
         
		//ON ONINIT
		resultBuffer.append(docBuilder.getCommentString(16,fillVectorWithOnInitMethodComment(tmpComments),2));
		// onInit calls super.onInit right after pre_onInit, so GENERIC's handling runs before the
		// component init triggers.
		resultBuffer.append("\n  public void onInit()");
		resultBuffer.append("\n  {");
		resultBuffer.append("\n    pre_onInit();");
		resultBuffer.append("\n    super.onInit();");
	   if(log.isTraceEnabled()) 
        {
             resultBuffer.append("\n   java.lang.System.out.println(\"onInit() called\");");
        }
        resultBuffer.append("\n    checkComponentInstancesForReferencePanel((Container)this,\"onInit\");");
		resultBuffer.append(srcBuffers.get(ON_INIT_TRIGGER_TEXT));
		resultBuffer.append("\n    post_onInit();");
		resultBuffer.append("\n  }");

        // setGUIDefaults method
		resultBuffer.append(docBuilder.getCommentString(16,fillVectorWithSetGUIDefaultsMethodComment(tmpComments),2));
        resultBuffer.append("\n  public void setGUIDefaults()");
        resultBuffer.append("\n  {");
		resultBuffer.append("\n    pre_setGUIDefaults();");
        
        if(log.isTraceEnabled())
        {
            resultBuffer.append("\n    java.lang.System.out.println(\"setGUIDefaults() called\");");
        }
        resultBuffer.append("\n    checkComponentInstancesForReferencePanel((Container)this,\"setGUIDefaults\");");
        resultBuffer.append(srcBuffers.get(SET_GUI_DEFAULT_TEXT));
		resultBuffer.append("\n    post_setGUIDefaults();");

        resultBuffer.append("\n  }");

        resultBuffer.append("\n");
		resultBuffer.append(docBuilder.getCommentString(16,fillVectorWithOnCreateMethodComment(tmpComments),2));
        // Generated onCreate clears and resizes the panel first, so calling it again rebuilds the
        // components instead of adding duplicates.
        resultBuffer.append("\n  public void onCreate()");
        resultBuffer.append("\n  {");
        resultBuffer.append("\n    super.onCreate();");
        resultBuffer.append("\n    removeAll();").append(docBuilder.getQuickCommentString("required in case onCreate() is called on more than once"));
        resultBuffer.append("\n    setSize(super.getFormWidth(),super.getFormHeight());").append(docBuilder.getQuickCommentString("size form according to design"));
		
		resultBuffer.append("\n    ");
		//check for logging only outside of enumeration
		if(log.isTraceEnabled()) resultBuffer.append("\n    java.lang.System.out.println(\"*** onCreate() called ***\");");
		
		resultBuffer.append("\n    ");
        //layout of the first form properties component
        for (Enumeration enm = meta.elements(); enm.hasMoreElements(); ) 
        {
            OWComponentInfo ci = (OWComponentInfo)enm.nextElement();
            owComponent = ci.getOWComponent();
			// Only the first OWFormPropsComponent in meta supplies the layout. Its layout manager
			// description becomes Java source declaring _layout, which is then set on the form; a
			// form without such a component gets no setLayout call here.
			if(!(owComponent instanceof OWFormPropsComponent)) continue;
			OWLayoutManager layoutManager = OWLayoutManager.createLayout(((OWFormPropsComponent)owComponent).getLayoutManager());
			resultBuffer.append(docBuilder.getQuickCommentString("create layout,settings and set designed layout to form"));
			resultBuffer.append(layoutManager.getJavaSource("_layout"));
			resultBuffer.append("\n    setLayout(_layout);");
			break;
        }        

        // Component creation code runs first, then the init code, then setGUIDefaults. This lets
        // the init code refer to every created component, and the defaults are applied to finished
        // components.
        resultBuffer.append(srcBuffers.get(ON_CREATE_TEXT));
        resultBuffer.append("\n");
        resultBuffer.append(srcBuffers.get(ON_CREATE_INIT_TEXT));
        resultBuffer.append("\n");
        //use default gui settings
        resultBuffer.append("\n    setGUIDefaults();");
		resultBuffer.append("\n    post_onCreate();");
        resultBuffer.append("\n  }");

        //create getscreendata 
        resultBuffer.append(docBuilder.getCommentString(16,fillVectorWithGetScreenDataComment(tmpComments),2));
        resultBuffer.append("\n  public void getScreenData()");
        resultBuffer.append("\n  {");
        if(log.isTraceEnabled()) 
		{
			resultBuffer.append("\n    java.lang.System.out.println(\"getScreenData() called\");");
		}
        resultBuffer.append("\n    checkComponentInstancesForReferencePanel((Container)this,\"getScreenData\");");
        resultBuffer.append(srcBuffers.get(GETTER_TEXT));
        resultBuffer.append("\n  }");            

        //create setScreenData 
        resultBuffer.append(docBuilder.getCommentString(16,fillVectorWithSetScreenDataComment(tmpComments),2));
        resultBuffer.append("\n  public void setScreenData()");
        resultBuffer.append("\n  {");
        if(log.isTraceEnabled()) 
		{
			resultBuffer.append("\n    java.lang.System.out.println(\"setScreenData() called\");");
		}
        resultBuffer.append("\n    checkComponentInstancesForReferencePanel((Container)this,\"setScreenData\");");
        resultBuffer.append(srcBuffers.get(SETTER_TEXT));
        resultBuffer.append("\n  }"); 
        
		//add overhead code for init/stop listeners, etc
        resultBuffer.append("\n  ");
        resultBuffer.append("\n  ");

		
		//add helper method for initializing listeners on all form components
		resultBuffer.append(docBuilder.getCommentString(32,fillVectorWithInitListenersComment(tmpComments,false),2));
		// Generated recursive helper. A nested runtime form gets this form's controller and
		// initializes its own listeners, and the walk does not descend into it further. Any other
		// container is searched recursively.
		resultBuffer.append("\n  private void initAllCompsListeners(Component[] pComps) throws Exception");
		resultBuffer.append("\n  {");
		resultBuffer.append("\n    for(int i=0; i < pComps.length; i++)");
		resultBuffer.append("\n    {");
		resultBuffer.append("\n      if(pComps[i] instanceof IOWRuntimeForm)");
		resultBuffer.append("\n      {");
		resultBuffer.append("\n        ((OWFCParentPanel) pComps[i]).setFormController(getFormController(), true);");
		resultBuffer.append("\n        ((OWFCParentPanel) pComps[i]).initListeners();");
		resultBuffer.append("\n      }");
		resultBuffer.append("\n      else if(pComps[i] instanceof Container)");
		resultBuffer.append("\n      {");
		resultBuffer.append("\n        initAllCompsListeners(((Container)pComps[i]).getComponents());");
		resultBuffer.append("\n      }");
		resultBuffer.append("\n    }");
		resultBuffer.append("\n  }");		
		
		

		resultBuffer.append("\n");
		//INIT LISTENERS
		resultBuffer.append(docBuilder.getCommentString(16,fillVectorWithInitListenersComment(tmpComments,false),2));
        // The JAVAGUI initListeners first lets GENERIC run the code collected under
        // INIT_EVBELIX_LISTENERS_TEXT, then walks its own component tree through the helper.
        resultBuffer.append("\n  public void initListeners() throws Exception");
        resultBuffer.append("\n  {");
        resultBuffer.append("\n    super.initListeners();").append(docBuilder.getQuickCommentString("GENERIC handles Evbelix event listeners"));
        resultBuffer.append("\n    ");
        resultBuffer.append("\n    Component[] _comps = getComponents();");
		//init listeners
		resultBuffer.append("\n    initAllCompsListeners(_comps);");
        resultBuffer.append("\n  }");
        
        resultBuffer.append("\n");
		resultBuffer.append(docBuilder.getCommentString(16,fillVectorWithInitListenersComment(tmpComments,false),2));
        // setReference and getReference implement the abstract pair declared in GENERIC, backed by
        // the isReference field declared above.
        resultBuffer.append("\n  public void setReference(boolean pIsReference)");
        resultBuffer.append("\n  {");
		resultBuffer.append("\n   this.isReference=pIsReference;");
		resultBuffer.append("\n  }");
        resultBuffer.append("\n");
		resultBuffer.append(docBuilder.getCommentString(16,fillVectorWithInitListenersComment(tmpComments,false),2));
        resultBuffer.append("\n  public boolean getReference()");
        resultBuffer.append("\n  {");
		resultBuffer.append("\n    return isReference;");
		resultBuffer.append("\n  }");
        //STOP LISTENERS
        resultBuffer.append("\n");
		resultBuffer.append(docBuilder.getCommentString(16,fillVectorWithStopListenersComment(tmpComments,false),2));
        // Unlike initListeners, this loop looks only at direct children that are runtime forms. It
        // sets this form's controller on each of them before stopping its listeners.
        resultBuffer.append("\n  public void stopListeners() throws Exception");
        resultBuffer.append("\n  {");
        resultBuffer.append("\n    super.stopListeners();").append(docBuilder.getQuickCommentString("GENERIC handles Evbelix event listeners"));
        resultBuffer.append("\n    ");
        resultBuffer.append("\n    Component[] _comps = getComponents();");
        resultBuffer.append("\n    ");
        resultBuffer.append("\n    for(int i=0; i < _comps.length; i++)");
		resultBuffer.append("\n    {");
		resultBuffer.append("\n    ");
        resultBuffer.append("\n      if(_comps[i] instanceof IOWRuntimeForm)");
		resultBuffer.append("\n      {");
		resultBuffer.append("\n        ((OWFCParentPanel) _comps[i]).setFormController(getFormController(), true);");
		resultBuffer.append("\n        ((IOWRuntimeForm) _comps[i]).stopListeners();");
		resultBuffer.append("\n      }");
		resultBuffer.append("\n    }");

        resultBuffer.append("\n  }");
        
        //other code
        resultBuffer.append("\n");
        // OTHER_TEXT code from components is placed after the listener methods as additional class
        // members.
        resultBuffer.append(srcBuffers.get(OTHER_TEXT));
        
        //user method overhead code
        getUserMethodOverheadCode(resultBuffer,true);
        
		//read model
		readModelString = OWFormBuilder.READ_MODEL_TEXT;
		// readModel and storeModel are filled from the READ_MODEL and STORE_MODEL buffers. Each
		// comment is rendered to a String before the next fill call reuses tmpComments.
		stringBuffer = srcBuffers.get(readModelString);
		String readModelComment = docBuilder.getCommentString(16,fillVectorWithReadModelComment(tmpComments),2);
        getModelMethodString(resultBuffer,readModelString,stringBuffer,readModelComment,pPrintSource);

		//store model
		storeModelString = OWFormBuilder.STORE_MODEL_TEXT;
		stringBuffer = srcBuffers.get(storeModelString);
		String storeModelComment = docBuilder.getCommentString(16,fillVectorWithStoreModelComment(tmpComments),2);
        getModelMethodString(resultBuffer,storeModelString,stringBuffer,storeModelComment,pPrintSource);
		

        // close class bracket
        resultBuffer.append("\n}");

        // print source
        if(pPrintSource)
        {
            // Output goes to a file named after the type plus JAVAGUI.java and to standard output
            // with line numbers. A write failure only prints a message, and the source is returned
            // either way.
            System.out.println("Form JAVAGUI Source = " + owform.getType(1) + "JAVAGUI.java");
			try{
				System.out.println("Writing source file = " + owform.getType() + "JAVAGUI.java");
			    OWFileUtility.writeFileFromStringBuffer(resultBuffer,owform.getType() + "JAVAGUI.java");
				System.out.println(OWUtility.addLineNumbersToStringBuffer(resultBuffer));
			}
			catch(IOException e)
			{
				System.out.println("Creating " + owform.getType() + "JAVAGUI.java failed.");
			}
        }
        
        return resultBuffer.toString();
    }
    
    /**
    * Method responsible for generating the static getRuntimeFormInfo() method of a form,
    * which returns the form name, title, tooltip, icon and associations.
    */
    protected void getRuntimeFormInfoText(StringBuffer pSb, String pFullFormName, OWFormPropsComponent pFormPropComponent)
    {
        // Appends the source of a static getRuntimeFormInfo method. At run time that method
        // rebuilds the name, full name, tooltip, title, optional icon and association tree of the
        // form, using values read now from the form properties component.
        OWFormAssociationSetProperty owfprops = null;

        String iconImageType = new String();
        int iconPathType = 0;
        boolean iconImageEmpty = false;
		String iconPath = new String();
        // The short name is the full name without its package, so a.b.Order gives Order. It is
        // also the fallback title.
        String formName = OWUtility.stripPkgNameFromClassName(pFullFormName);
        
		String webToolTipText = pFormPropComponent.getToolTipText();
		String formTitle = pFormPropComponent.getTitle();
		OWFormImageProperty owpi = pFormPropComponent.getIcon();
        
		// Tooltip, title, icon strings and association names are escaped before being put inside
		// generated string literals, so quotes or backslashes in them do not break the generated
		// code.
		String webToolTipText2 = OWGBCodeGenUtil.escapeJavaString(webToolTipText);
        String formTitle2      = OWGBCodeGenUtil.escapeJavaString(formTitle);

        //get associations from properties object
        owfprops = pFormPropComponent.getAssociations();

        //default the title to the form name
        if(formTitle2 == null || formTitle2.length() == 0)
        {
            // An absent or empty title falls back to the short form name.
            formTitle2 = formName;
        } 

		// Without an icon property, the generated method sets no icon info at all, and the icon
		// locals are never written out.
		if(owpi != null)
		{
			iconImageType = owpi.getImageType();
			iconPathType  = owpi.getPathType();
			iconImageEmpty  = owpi.isEmpty();
			iconPath  = owpi.getPath();
	    
			iconImageType = OWGBCodeGenUtil.escapeJavaString(iconImageType);
			iconPath = OWGBCodeGenUtil.escapeJavaString(iconPath);
		}

        //get the information for the form
        pSb.append("\n\n");
        pSb.append("  public static OWRuntimeFormInfo getRuntimeFormInfo()\n");
        pSb.append("  {\n");
        pSb.append("    OWRuntimeFormInfo _info = new OWRuntimeFormInfo();\n");
        pSb.append("    OWImageInfo _imageInfo = new OWImageInfo();\n");
        pSb.append("    OWFormAssociationSet _associationSet = new OWFormAssociationSet();\n");
        pSb.append("    OWFormAssociation _association;\n");
        pSb.append("    OWFormAssociationGroup _associationGroup;\n");
        pSb.append("    Vector _groupVector;\n");
        pSb.append("    Vector _associationVector = new Vector();\n");
        pSb.append("    \n");
        pSb.append("    _info.setFormName(\"").append(formName).append("\");\n");
        pSb.append("    _info.setFullFormName(\"").append(pFullFormName).append("\");\n");
        pSb.append("    _info.setToolTipText(\"").append(webToolTipText2).append("\");\n");
		pSb.append("    _info.setTitle(\"").append(formTitle2).append("\");\n");
        if(owpi != null)
		{
			pSb.append("    _imageInfo.setImageType(\"").append(iconImageType).append("\");\n");
			pSb.append("    _imageInfo.setPathType(").append(iconPathType).append(");\n");
			pSb.append("    _imageInfo.setEmpty(").append(String.valueOf(iconImageEmpty)).append(");\n");
			pSb.append("    _imageInfo.setPath(\"").append(iconPath).append("\");\n");
			pSb.append("    _info.setIconInfo(_imageInfo);\n");
		}
		
        // Each association becomes an OWFormAssociation with its framework name, position and a
        // Vector of groups, and all of them are collected into _associationVector. The generated
        // code reuses the same _association and _groupVector variables, assigning a new object to
        // each per entry.
        if(owfprops != null)
        {
            OWFormAssociationProperty associationProperty = null;
            OWFormAssociationGroupProperty associationGroupProperty = null;
   
            for (Enumeration enm = owfprops.associations.elements(); enm.hasMoreElements(); ) 
            {
                associationProperty = (OWFormAssociationProperty)enm.nextElement();
                pSb.append("    _association = new OWFormAssociation();\n");
                pSb.append("    _association.frameworkName = \"")
                    .append(OWGBCodeGenUtil.escapeJavaString(associationProperty.frameworkName))
                    .append("\";\n");
                // Association and group positions are written as integer literals.
                pSb.append("    _association.position = ").append(new Integer(associationProperty.position).toString()).append(";\n");
                pSb.append("    _groupVector = new Vector();\n");
                for (Enumeration en = associationProperty.groups.elements(); en.hasMoreElements(); )
                {
                    associationGroupProperty = (OWFormAssociationGroupProperty)en.nextElement();
                    pSb.append("    _associationGroup = new OWFormAssociationGroup();\n");
                    pSb.append("    _associationGroup.groupName = \"")
                        .append(OWGBCodeGenUtil.escapeJavaString(associationGroupProperty.groupName))
                        .append("\";\n");
                    pSb.append("    _associationGroup.position = ").append((new Integer(associationGroupProperty.position)).toString()).append(";\n");
                    pSb.append("    _groupVector.add(_associationGroup);\n");
                }
                pSb.append("    _association.groups = _groupVector;\n");
                pSb.append("    _associationVector.add(_association);\n");
            }
            pSb.append("    _associationSet.associations = _associationVector;\n");
            pSb.append("    _info.setAssociations(_associationSet);\n");
        }
        pSb.append("    return _info;\n");
        pSb.append("  }\n");
    }

    /**
     * Writes readModel when pModelType is exactly READ_MODEL_TEXT and storeModel for any other
     * value. In both cases pContent, the code collected from components, is wrapped in a fixed
     * method frame.
     */
    protected void getModelMethodString(StringBuffer pRet, 
                                        String pModelType, 
                                        StringBuffer pContent,
                                        String pComment,
										boolean pIsEJB)
    {
        if( pModelType.equals(READ_MODEL_TEXT) )
        {
            //read model source code
			pRet.append("\n   ");
			pRet.append(pComment);
		    pRet.append("\n  public Vector readModel(String pName)");
		    pRet.append("\n  {");
		    // The generated body declares _retVec and _avp ahead of the inserted component code
		    // and returns _retVec after it, so readModel returns an empty Vector when no component
		    // contributed code.
		    pRet.append("\n    Vector _retVec = new Vector();");
		    pRet.append("\n   ");
		    pRet.append("\n    OWAttributeValuePair  _avp;");
			if(log.isTraceEnabled()) pRet.append("\n    java.lang.System.out.println(\" Read model called\");");
		    pRet.append(pContent);
		    pRet.append("\n   ");
		    pRet.append("\n    return _retVec;");
		    pRet.append("\n  }");
		    pRet.append("\n   ");
        }
        else
        {
            //store model source code
			pRet.append(pComment);
            // storeModel declares _obj ahead of the component code; with no component code, the
            // method does nothing.
            pRet.append("\n  public void storeModel(String pObjectName, IOWRuntime pRuntimeObject)");
            pRet.append("\n  {");
			if(log.isTraceEnabled()) pRet.append("\n    java.lang.System.out.println(\" Store model called\");");
            pRet.append("\n    Object _obj = null;");
            pRet.append(pContent);
            pRet.append("\n  }");
            pRet.append("\n   ");
        }
    }
    
    /**
     * Appends three reflective accessors to the generated class: getGUIPropertyValue,
     * setGUIPropertyValue and callGUIMethod. Each finds a child component by name and throws an
     * Exception for an unknown name before using reflection. The web variant differs in tracing
     * and in recording property changes.
     */
    protected void getUserMethodOverheadCode(StringBuffer pRet, boolean pIsJavaGui)
    {
        pRet.append("\n  public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception");
        pRet.append("\n  {");
        if(pIsJavaGui)
        {
            // The generated getter searches this panel for the named component and reads the
            // property by reflection.
            pRet.append("\n    Component _comp = OWReflectionUtil.getComponentByNameInContainer((JPanel)this,pComponentName);");
            //_comp can be null
            getInvalidComponentCheckExceptionString(pRet);
            pRet.append("\n    return OWReflectionUtil.getObjectPropertyValue(_comp,pPropertyName);");
			pRet.append("\n  }");
            getSetGUIPropertyValueString(pRet,true);
        }
        else
        {
            //web!
            pRet.append("\n    //web!   webForm");
            pRet.append("\n    Component _comp = OWReflectionUtil.getComponentByNameInContainer((JPanel)this,pComponentName);");
            //_comp can be null
            getInvalidComponentCheckExceptionString(pRet);
	
            if(log.isTraceEnabled()) 
			{
				pRet.append("\n    System.out.println(\"##### getObject property value method called####\");");
			}
            pRet.append("\n    return OWReflectionUtil.getObjectPropertyValue(_comp,pPropertyName);");
            pRet.append("\n  }");
            getSetGUIPropertyValueString(pRet,false);
		}
		
		//method calling method
        pRet.append("\n  ");
        //call method
        pRet.append("\n  public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception");
        pRet.append("\n  {");
		pRet.append("\n    Component _comp = OWReflectionUtil.getComponentByNameInContainer((JPanel)this,pComponentName);");
		
		//_comp can be null
		getInvalidComponentCheckExceptionString(pRet);
	   
		pRet.append("\n    return OWReflectionUtil.invokeComponentMethod(_comp,pMethodName,pParam);");
		pRet.append("\n  }");
    }
 
    /**
     * Generates if block checking for an invalid component
     * @param pRet - returned StringBuffer
     */ 
    private void getInvalidComponentCheckExceptionString(StringBuffer pRet)
	{
       // This block is emitted right after the generated _comp lookup. The thrown message uses the
       // pComponentName parameter, so the block only compiles inside generated methods that
       // declare that parameter and the _comp local.
       pRet.append("\n    if(_comp == null)");
       pRet.append("\n    {");
       pRet.append("\n      throw new Exception(pComponentName + \" is an invalid component name!\");");
       pRet.append("\n    }");
    }

    /**
    * GENERATES THE SETGUIPROPERTYVALUE METHOD, WITH OVERLOADED LOGIC, BASED ON IF THE FORM IS A WEB FORM OR NOT
    */
    private void getSetGUIPropertyValueString(StringBuffer pRet, boolean pIsJavaGUIStr)
	{
		//set gui property method
		pRet.append("\n  public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception");
		pRet.append("\n  {");
		// Both branches look up and check the component. Only the web branch also marks the
		// component and property as modified on the web form before the value is set.
		if(pIsJavaGUIStr)
		{
            pRet.append("\n    Component _comp = OWReflectionUtil.getComponentByNameInContainer((JPanel)this,pComponentName);");
            //_comp can be null
            getInvalidComponentCheckExceptionString(pRet);
		}
		else
		{
		    pRet.append("\n    Component _comp = OWReflectionUtil.getComponentByNameInContainer((JPanel)this,pComponentName);");
            //_comp can be null
            getInvalidComponentCheckExceptionString(pRet);
		    pRet.append("\n    OWWebForm _webForm= this.getWebForm(); ");
		    pRet.append("\n    _webForm.addModifiedComponents(_comp,pPropertyName,true);");
		}

		pRet.append("\n    OWReflectionUtil.setObjectPropertyValue(_comp,pPropertyName,pPropertyValue);");
        pRet.append("\n  }");
    }

    /**
     * Method is responsible for responding with the imports which a subclass of
     * OWGenericBuilder is dependant on.  This is so the generated code will
     * compile!
     *
     */
    public void getImportsForGeneric(StringBuffer pRet)
    {
		// Delegates with no extra imports.
		getImportsForGeneric(pRet,null);
    }

	//imports included by default in the generated GENERIC source
	public static final String[] DEFAULT_IMPORT_STATEMENTS = new String[]{
	//AWT
		"java.awt.*",
		"java.awt.event.*",
		"java.lang.Class",
		"java.lang.reflect.*",

		"java.util.*",
		"java.math.*",
		"java.io.*",
		"javax.swing.*",
		"javax.swing.event.*",

	//EVBELIX SYSTEM
		"com.obviro.runtime.*",
		"com.obviro.common.utility.*",
		"com.obviro.common.guiutil.*", 	
		"com.obviro.core.ejb.ruleengine.*",
		"com.obviro.core.bom.*",
		"com.obviro.common.exception.*",

	//EVBELIX GUI API
		"com.obviro.common.widget.components.*",
		"com.obviro.common.widget.components.interfaces.*",
		"com.obviro.common.widget.components.explorer.*",
		"com.obviro.common.widget.components.formlauncher.*",
		"com.obviro.common.client.dnd.*",
		"com.obviro.common.interfaces.dnd.*"	
	};

    /**
     * Method is responsible for responding with the imports which a subclass of
     * OWGenericBuilder is dependant on.  This is so the generated code will
     * compile!  The default imports are merged with the imports collected
     * from the form components.
     * @param pRet - String buffer which the data is appended
     * @param pExtraImports - not used
     */
    public void getImportsForGeneric(StringBuffer pRet, Set pExtraImports)
    {
    	// Adds the default imports to the imports set, which already holds any imports collected
    	// from components. Being a TreeSet, it drops duplicates and writes all imports in
    	// alphabetical order, so this must run after component collection.
    	for( int i=0; i < DEFAULT_IMPORT_STATEMENTS.length; i++)
		{
			srcBuffers.getImports().add(DEFAULT_IMPORT_STATEMENTS[i]);
		}
		pRet.append("\n");
		// Each entry is written as a full import statement. Collected import strings must
		// therefore be bare names such as java.util.*, without the import keyword or the
		// semicolon.
		for (Iterator i = srcBuffers.getImports().iterator(); i.hasNext(); ) 
        {
			pRet.append("\nimport ").append(i.next()).append(";");
        }
		pRet.append("\n");
    }

	//appends the system implements statement for the form
	public void getImplementsForGeneric(StringBuffer pRet)
    {
        // Starts from no extra interfaces, so only the system interfaces are written.
        getImplementsForGeneric(pRet,null);
    }

    /**
     * Method is responsible for responding with the interfaces  which the class
     * implements on the inserted set of implements.
     * @param pImplementsSet - Set of Strings with the implements classes
     */
	protected void getImplementsForGeneric(StringBuffer pRet,Set pImplementsSet)
	{
        // Passes false, so IOWFormUserMethods is included.
        getImplementsForGeneric(pRet,pImplementsSet,false);
    }

    /**
     * Method is responsible for responding with the interfaces which the class
     * implements on the inserted set and the system interfaces
     * @param pImplementsSet - Set of Strings with the implements classes
     * @param pForUserMethods - if true, IOWFormUserMethods is not added
     */
    protected void getImplementsForGeneric(StringBuffer pRet,
                                                Set pImplementsSet,
                                                boolean pForUserMethods)
    {
		
        // A null set is replaced by a fresh TreeSet. A non-null set is modified in place, so the
        // caller's set also holds the system interfaces afterwards.
        if(pImplementsSet == null) pImplementsSet = new TreeSet();
		
		//add system implements (like IOWRuntimeForm, IOWEventListener)
		pImplementsSet.addAll(OWFormBuilder.getSystemImplements(pForUserMethods));
        //generate the implements lines...
		generateImplementsString(pRet,pImplementsSet);
	}

	//returns the interfaces every generated GENERIC form implements
	public static Set getSystemImplements(boolean pForUserMethods)
	{
		// Returns a sorted set that always holds IOWEventListener and IOWRuntimeForm, plus
		// IOWFormUserMethods unless pForUserMethods is true.
		TreeSet set = new TreeSet();
		set.add("IOWRuntimeForm");
		set.add("IOWEventListener");
		if(!pForUserMethods)
		{
			set.add("IOWFormUserMethods");
		}
		return set;
	}
	
	//ADDS THE INPUT STRING INTO THE STRING BUFFER LINE FORMATTED TO BE
	//A GENERATED IMPLEMENTS STATEMENT FOR THE FORM
	protected void generateImplementsString(StringBuffer pStringBuff, Set pSet)
	{
		// Remembers where this call's text starts, so the trace log can show just the part it
		// appended.
		int bufferLength = pStringBuff.length();
		String implementsStr = null;
		if(pSet != null && pSet.size() > 0)
		{
			//add implements
			pStringBuff.append("\n  implements ");
			for (Iterator i = pSet.iterator(); i.hasNext(); ) 
			{
				implementsStr = (String)i.next();
				pStringBuff.append("\n             ").append(implementsStr);
				// Each name goes on its own indented line with a comma after all but the last. For
				// the set {A, B}, the implements keyword is followed by A with a comma on one line
				// and B on the next.
				if(i.hasNext()) pStringBuff.append(",");
			}
			if(log.isTraceEnabled()) 
			{
				log.trace("generateImplementsString GOT CALLED: RETURNING : " + pStringBuff.substring(bufferLength));
			}
		}
		else
		{
			// An empty or null set appends nothing, so the class gets no implements clause.
			if(log.isTraceEnabled())
            {
                log.trace("generateImplementsString GOT CALLED: EMPTY SET");
            }
		}
	}

	//appends the method signature to the string buffer
    public static void getMethodSignature(StringBuffer pStringBuff, OWFormMethodBindObject pOFMB, boolean pIsNicelyFormattedCode)
	{
		// Keeps full package names on return and parameter types.
		OWFormBuilder.getMethodSignature(pStringBuff,pOFMB,pIsNicelyFormattedCode,true);
    }
	
	//appends the method signature to the string buffer
    public static void getMethodSignature(StringBuffer pStringBuff, OWFormMethodBindObject pOFMB)
	{
		// Single-line parameter list with full package names.
		OWFormBuilder.getMethodSignature(pStringBuff,pOFMB,false,true);
    }
    
	//adds in the access keyword if any...and the listed keyword if any...
    public static void getMethodVarKeywordAccessString(StringBuffer pStringBuff, 
																IOWFormMethodTypes pOFMB, 
																boolean pIncludeSynchronized,
																String pTabIndent)
	{
		//add method access
		pStringBuff.append(pTabIndent);
		// Writes pTabIndent first, then the access word. Code 2 writes no word, so for package
		// access the next text follows the indent directly.
		switch(pOFMB.getAccess())
		{
			case 0:
				pStringBuff.append(ACCESS_TYPE_PUBLIC_STR); break;
			case 1:
				pStringBuff.append(ACCESS_TYPE_PRIVATE_STR); break;
			case 2:
				break;
			case 3:
				pStringBuff.append(ACCESS_TYPE_PROTECTED_STR); break;
			default:
				pStringBuff.append(ACCESS_TYPE_PUBLIC_STR); break;
		}
		//add keyword
		int keywordInt = pOFMB.getKeyword();
		//static
		if( (keywordInt & 1) == 1)
		{
			// The keyword is a bit set, so several words can appear, in fixed order. Keyword 7
			// with pIncludeSynchronized gives " static final synchronized", and keyword 6 without
			// it gives " final".
			pStringBuff.append(" ").append(KEYWORD_TYPE_STATIC_STR);
		}
		//final
		if( (keywordInt & 2) == 2)
		{
			pStringBuff.append(" ").append(KEYWORD_TYPE_FINAL_STR);
		}
		//synchronized
		if( pIncludeSynchronized == true &&
			(keywordInt & 4) == 4)
		{
			pStringBuff.append(" ").append(KEYWORD_TYPE_SYNCHRONIZED_STR);
		}
	}
    
    /**
    * 
    * PUBLIC/PROTECTED/PRIVATE  KEYWORD (such as static/abstract/final) RETURNTYPE NAME(<paramtype>  <paramname>)
    *
    */
    public static void getMethodSignature(StringBuffer pStringBuff, 
											OWFormMethodBindObject pOFMB, 
											boolean pIsNicelyFormattedCode, 
											boolean pFullPackageNames)
    {
	
		// Length on entry, used to measure how wide this call's own prefix is when parameters are
		// lined up.
		int origStringBuffLength = pStringBuff.length();
		//add method access
		OWFormBuilder.getMethodVarKeywordAccessString(pStringBuff,pOFMB,true,"  ");
		pStringBuff.append(" ");
	
		//return type
		if(pFullPackageNames)
		{
			pStringBuff.append(pOFMB.getReturnType());
		}
		else
		{
			pStringBuff.append(OWUtility.stripPkgNameFromClassName(pOFMB.getReturnType()));
		}
		// A collection return type gets an array suffix, except when the type is void.
		if(pOFMB.getReturnType().equals("void") == false && pOFMB.isReturnTypeCollection()) pStringBuff.append("[]");
		pStringBuff.append(" ");	
	
		//method name
		pStringBuff.append(pOFMB.getMethodName());
	
		//parameters
		int numParams = pOFMB.getParameters().size();
		//add starting bracket
		pStringBuff.append(" (");
		// With no parameters the signature simply ends in " ()", and the nice formatting flag has
		// no effect.
		if(numParams > 0)
		{
			//PARAMETERS
			StringBuffer tmpBuff = null;
			int len=0;
			//init string buffer with spaces to insert
			if(pIsNicelyFormattedCode == true)
			{
				//get number of indent spaces to put in the lined up code
				len = pStringBuff.length() - origStringBuffLength;
				// The indent equals everything this call has appended so far, including " (". For
				// access public, return type void and name foo, the prefix "  public void foo ("
				// is 19 characters long. Each parameter and the closing bracket then start a new
				// line after 19 spaces.
				tmpBuff = new StringBuffer();
				//init tmp buffer with indent spaces
				for(int i=0; i < len; i++)
				{
					tmpBuff.append(" ");
				}
			}
			OWParam param            = null;
			int length               = numParams;
			for (int i=0; i < length; i++) 
			{
				// Parameters are looked up by their position as a string key, "0", "1" and so on,
				// up to the count returned by size. The parameter map must therefore hold
				// consecutive keys starting at "0".
				param = (OWParam)pOFMB.getParameters().get(String.valueOf(i));
				
				if(pIsNicelyFormattedCode == true)
				{
					//append carriage return
					pStringBuff.append("\n").append(tmpBuff);
				}
				
				//set datatype
				if(pFullPackageNames)
				{
					pStringBuff.append(param.getType());
				}
				else
				{
					pStringBuff.append(OWUtility.stripPkgNameFromClassName(param.getType()));
				}
				
				// A collection parameter gets [] after its type, so a collection of String named
				// pNames gives String[] pNames.
				if(param.isCollection()) pStringBuff.append("[]");
				//set name space
				pStringBuff.append(" ");
				//set name label
				pStringBuff.append(param.getLabel());
				//check to see if there is more to add
				if((i+1) < numParams)
				{
					//insert comma
					pStringBuff.append(",");
				}
			}
			//check nice formatted
			if(pIsNicelyFormattedCode == true)
			{
				// add ending bracket
				pStringBuff.append("\n").append(tmpBuff).append(")");
			}
			else
			{
				//add ending bracket
				pStringBuff.append(")");
			}        
		}
		else
		{
			//add ending bracket
			pStringBuff.append(")");
		}
    }             
                    
	
    public static String getMethodString(OWFormMethodBindObject pOFMB)
    {
		// Signature on one line, with full package names.
		return OWFormBuilder.getMethodString(pOFMB,false,true);
    }
	
	public static String getMethodString(OWFormMethodBindObject pOFMB,boolean pIsNicelyFormattedCode)
    	{
		return OWFormBuilder.getMethodString(pOFMB,pIsNicelyFormattedCode,true);
    	}

	//OVERLOADED FUNCTION ALLOWING ABILITY TO SET WHETHER PACKAGE NAMES ARE KEPT OR TRIMMED ON RETURN TYPES AND PARAMETERS
	public static String getMethodString(OWFormMethodBindObject pOFMB,
										 boolean pIsNicelyFormattedCode, 
											boolean pFullPackageNames)
    {
        // Builds a complete method text: an optional user comment, the signature, the throws
        // clause, the braces, and the stored method text as the body.
        StringBuffer buff = new StringBuffer();
		
		//IF METHOD HAS USER COMMENT, ADD THAT TO THE FRONT
		if(pOFMB.getCommentText() != null)
		{
			// The user comment is wrapped in a block comment placed ahead of the blank lines that
			// precede the signature.
			buff.append("  /*\n  ").append(pOFMB.getCommentText()).append("\n  */\n");
		}
		
		buff.append("\n\n");
		getMethodSignature(buff,pOFMB,pIsNicelyFormattedCode,pFullPackageNames);
	
		//exceptions
		String exStr = null;
		Iterator it  = pOFMB.getExceptions().iterator();
	
		if(pOFMB.getExceptions().size() > 0) 
		{
			// The throws keyword follows the closing bracket directly and appears only when at
			// least one exception is listed.
			buff.append("throws ");
		}
	
	
		while(it.hasNext()) 
		{
			exStr = (String)it.next();
			//exception exStr
			buff.append(exStr).append(" ");
			// Each exception is followed by a space, and all but the last also by a comma.
			// Exceptions A and B therefore give "throws A ,B " before the line break.
			if(it.hasNext()) 
			{
				buff.append(",");
			}
		}
	
		buff.append("\n");
	   
		// add starting bracket
		buff.append("  {\n");
	
		//body
	    buff.append("  ");
	    // The body text is written as stored, with two spaces only before its first line.
	    buff.append(pOFMB.getMethodText());
	
	    // add ending bracket
            buff.append("\n");
	    buff.append("  }\n");
            return buff.toString();
        }

	//get java string rep. of the form variable
	public static String getFormVariableDeclarationString(OWFormVariable pVariable, String pTabIndent)
	{
		// Builds one field declaration line and never writes synchronized. It writes pTabIndent,
		// then the fixed two-space indent from getMethodVarKeywordAccessString. Example: access 1,
		// keyword 3, type int, label count and init 0 give pTabIndent + "  private static final
		// int count = 0;".
		StringBuffer buff = new StringBuffer(100);
		//tab indent
		buff.append(pTabIndent);
		//add variable access, static, final
		getMethodVarKeywordAccessString(buff,pVariable,false,"  ");
		buff.append(" ");
		//type
		buff.append(pVariable.getType());
		//if collection
		if(pVariable.isCollection()) 
		{
			//append array instruction to type
			buff.append("[]");
		}
		buff.append(" ");
		//add name
		buff.append(pVariable.getLabel());

		//init string
		String initStr = pVariable.getInitString();
		//check init string for adding init to variable
		if(initStr != null && initStr.trim().length() != 0)
		{
			// An init string that is null or only blank gives no initializer.
			buff.append(" = ");
			//add variable init string (either user defined or system generated)
			buff.append(pVariable.getInitString());
		}

		buff.append(";");
		return buff.toString();
	}

    /**
     *  Returns the generic (parent class for the ejb and gui) java source for the form
     *  returning the source as a java program (with an user overloadable readModel and
     *  storeModel methods).
     */

    public String getGenericString(boolean pPrintSource)
    	throws OWBeanGenerationException
	{
		// GENERIC defaults: no doc flags, compile type 0, a real package declaration and no extra
		// text.
		return this.getGenericString(pPrintSource, 0,0,false, "");
	}
	
    
    /**
     * Main source generation routine to generate the .properties
     * text which belongs in the root form's (non-reference) main gui file
     * 
     * @param pPrintSource 
     * @throws Exception
     */
    public String getPropertiesString(boolean pPrintSource) throws Exception
    {
        // Builds the properties text from three buffers: form-level lines, lines from other
        // code-generating components, and lines from properties components. They are concatenated
        // in that order.
        OWComponent owComponent   = null;
        resultBuffer.setLength(0);
        srcBuffers.reset();
        
        //capture all top level properties bundle strings in this buffer to prepend to source in resultbuffer
        StringBuffer topLevelBuffer = srcBuffers.get(OTHER_TEXT);

        //additional buffer for the remaining list of user-created/added properties objects
        StringBuffer userPropsString = srcBuffers.getEmptyScratchBuffer();
        
        // fill in
        Vector meta = new Vector(getMeta());
        
        // sorted output...
        Collections.sort(meta,new ComponentNameComparator(true));
        OWComponentInfo ci = null;
        String formName = null;
        List propsList = null;
        String listItem = null;
        // The walk uses a copy of meta sorted with ComponentNameComparator. The cached meta
        // therefore keeps its parent/child order for the other generators.
        for (Iterator i = meta.iterator(); i.hasNext(); )
        {
            ci = (OWComponentInfo)i.next();
            owComponent = ci.getOWComponent();
            // all components that implement IOWGBCodeGen
            if (owComponent instanceof IOWGBCodeGen)
            {
                //get the propertiesList from the component
                formName = owform.getPackageName() + "." + owform.getType();
                // A component that returns no properties is skipped entirely, including its label
                // comment.
                propsList = ((IOWGBCodeGen)owComponent).getPropertiesList(formName);
                //if propsList is empty, ignore
                if(propsList == null || propsList.size() == 0) continue;
                
                // Label comments are written only when OWSwingComponent.PROPS_SHOW_COMP_LABELS is
                // set. The form properties component also always writes a three-line file header
                // into the top-level buffer.
                if(owComponent instanceof OWFormPropsComponent)
                {
                    topLevelBuffer.append("#\n");
                    topLevelBuffer.append("#  Properties file for Evbelix form: ").append(formName).append("\n");
                    topLevelBuffer.append("#\n");
                    if(OWSwingComponent.PROPS_SHOW_COMP_LABELS) topLevelBuffer.append("\n#  L10n properties for ").append(formName).append(" (IOWRuntimeForm)\n");
                }
                else if (owComponent instanceof OWSwingComponent)
                {
                    //user component name comment
                    if(OWSwingComponent.PROPS_SHOW_COMP_LABELS) resultBuffer.append("\n#  L10n properties for ").append(owComponent.getName()).append(" (").append(((OWSwingComponent)owComponent).getComponentTypeString()).append(")\n");
                }
                else if(owComponent instanceof OWPropertiesComponent)
                {
                    if(OWSwingComponent.PROPS_SHOW_COMP_LABELS) userPropsString.append("\n#\n").append("#  ").append(owComponent.getName()).append("\n#\n");
                }

                
                //look at the returned list of properties strings
                for(Iterator sgi2 = propsList.iterator(); sgi2.hasNext();)
                {
                    //iterate the returned property item from the caller
                    listItem = (String)sgi2.next();

                    //if a properties component, (ie, user component awt/swing/....)
                    //aggregate all these in one map
                    if(owComponent instanceof OWPropertiesComponent)
                    {
                        // Lines from properties components go to the user buffer and skip the rest
                        // of the loop body. Form-level lines go to the top-level buffer, and all
                        // others go to resultBuffer.
                        userPropsString.append(listItem);
                        userPropsString.append("\n");
                        continue;
                    }
                    //else normal system component...  
                    //output to buffer!
                    if(owComponent instanceof OWFormPropsComponent )
                    {
                        topLevelBuffer.append(listItem);
                        topLevelBuffer.append("\n");
                    }
                    else
                    {
                        resultBuffer.append(listItem);
                        resultBuffer.append("\n");
                    }

                }
            }
        }
        
        
        //splice in top level properties buffer in front
        resultBuffer.insert(0,topLevelBuffer);
        
        //splice other user properties buffer at the end if user defined properties in one or more components
        if(userPropsString.length() > 0)
        {
            // Inserting at 0 in reverse order builds the header "\n#\n#  User Properties\n#\n"
            // ahead of the user lines. The block is added only when at least one properties
            // component gave lines.
            userPropsString.insert(0,"#\n");
            userPropsString.insert(0,"#  User Properties\n");
            userPropsString.insert(0,"\n#\n");
            
            //append the other props
            resultBuffer.append(userPropsString);
        }
        
        // Final order: the form-level block, then the component lines, then the user block.
        return resultBuffer.toString();
    }
    
	/**
    *  Returns the generic (parent class for the ejb and gui) java source for the form
    *  returning the source as a java program (with an user overloadable readModel and
    *  storeModel methods).
    */
    public String getGenericString(boolean pPrintSource, int pDocFlags, int pCompileType, boolean packageCommented, String argText)
    	throws OWBeanGenerationException
	{
		// Resets docBuilder for the GENERIC class name and empties all buffers; results of earlier
		// generator calls are gone after this.
		docBuilder.reset(owform.getPackageName(),owform.getType() + "GENERIC",pDocFlags, pCompileType);
	
		srcBuffers.reset();
		resultBuffer.setLength(0);
		OWComponent owComponent   = null;
		OWFormPropsComponent owfp = null;
	
		// fill in
		Vector meta = getMeta();
		
		HashMap compHash = new HashMap();
    
			
		//temporary Vector for building comment text
		Vector tmpComments = new Vector();
		Iterator it = meta.iterator();
		
		OWComponentInfo ci = null;
		// Same composer setup as the JAVAGUI pass, but components are asked for their generic
		// source set.
		OWFormComposerComponentInfo composerInfo = new OWFormComposerComponentInfo(null, (Vector)getOWComponentsVectorFromOWForm(packageCommented));
		
		if(log.isTraceEnabled()) log.trace("GENERIC: FormBuilder: -> : " + composerInfo.getCompileType());

		OWCodeGenSettings settings = new OWCodeGenSettings(docBuilder,pPrintSource,true,composerInfo.getCompileType());
	
		//ITERATE and get formprops and bean component source
		while (it.hasNext()) 
		{
			ci = (OWComponentInfo)it.next();
			owComponent = ci.getOWComponent();
	  
			// A form properties component writes the getRuntimeFormInfo method into OTHER_TEXT. It
			// is also kept in owfp for the constructors; if more than one is seen, the last one is
			// kept.
			if (owComponent instanceof OWFormPropsComponent)
			{
				owfp = (OWFormPropsComponent)owComponent;
			        getRuntimeFormInfoText(srcBuffers.get(OTHER_TEXT),owform.getPackageName() + "." + owform.getType(),owfp);
			}
			// Unlike the JAVAGUI loop, the parent is set for every component, not only the
			// code-generating ones.
			composerInfo.setParent(ci.getParentComponent());

			// all gui components do this
			if (owComponent instanceof IOWGBCodeGen)
			{
				TreeSet sourceSet = ((IOWGBCodeGen)owComponent).getGenericSourceSet(settings, composerInfo);
				
				String currentAssociation = null;
				for (Iterator i = sourceSet.iterator(); i.hasNext(); ) 
				{
                    OWSourceObject codeObj = (OWSourceObject)i.next();
					currentAssociation = codeObj.getAssociation();
                    //sort based on association type codes
                    if(currentAssociation.equals(DECLARATION_TEXT) || currentAssociation.equals(GENERIC_MODEL_VARIABLE))
					{
						// Model variables and declarations share one buffer, so both become fields
						// of the GENERIC class, in meta order.
						srcBuffers.get(DECLARATION_TEXT).append(codeObj.getSource());

					}
                    else if(currentAssociation.equals(INIT_EVBELIX_LISTENERS_TEXT))
					{
						srcBuffers.get(INIT_EVBELIX_LISTENERS_TEXT).append(codeObj.getSource());
					}
                    else if(currentAssociation.equals(STOP_EVBELIX_LISTENERS_TEXT))
					{
						srcBuffers.get(STOP_EVBELIX_LISTENERS_TEXT).append(codeObj.getSource());
					}
                    else if(currentAssociation.equals(HANDLE_TRIGGER_TEXT))
					{
						srcBuffers.get(HANDLE_TRIGGER_TEXT).append(codeObj.getSource());
					}
                    else if(currentAssociation.equals(ON_GENERIC_CREATE))
					{
						srcBuffers.get(ON_GENERIC_CREATE).append(codeObj.getSource());
					}
                    else if(currentAssociation.equals(READ_MODEL_TEXT))
					{
						srcBuffers.get(READ_MODEL_TEXT).append(codeObj.getSource());
					}
                    else if(currentAssociation.equals(STORE_MODEL_TEXT))
					{
						srcBuffers.get(STORE_MODEL_TEXT).append(codeObj.getSource());
					}
                    else if(currentAssociation.equals(ON_EVBELIX_ACTION_TEXT))
					{
						srcBuffers.get(ON_EVBELIX_ACTION_TEXT).append(codeObj.getSource());
					}
                    else if(currentAssociation.equals(ON_MISC_METHOD_TEXT))
					{
						srcBuffers.get(ON_MISC_METHOD_TEXT).append(codeObj.getSource());
					}
                    else if(currentAssociation.equals(ON_FORM_METHOD_IMPORTS))
					{
						// Imports, variables and implements go into collections rather than text
						// buffers. Imports and implements are sorted sets, while variables keep
						// their arrival order.
						srcBuffers.getImports().add(codeObj.getSource());
					}
                    else if(currentAssociation.equals(ON_FORM_VARIABLE))
                    {
						srcBuffers.getVariables().add(codeObj.getSource());
                    }
					else if(currentAssociation.equals(ON_FORM_VARIABLE_INIT))
					{
						srcBuffers.get(ON_FORM_VARIABLE_INIT).append(codeObj.getSource());
					}
                    else if(currentAssociation.equals(ON_FORM_IMPLEMENTS))
					{
						if(log.isTraceEnabled()) 
						{
							log.trace("Adding this : " + codeObj.getSource());
						}
						srcBuffers.getImplements().add(codeObj.getSource());
					}
					else if(currentAssociation.equals(ON_FORM_METHOD_TEXT))
					{
						srcBuffers.get(ON_FORM_METHOD_TEXT).append(codeObj.getSource());
					}
					else if(currentAssociation.equals(ON_FORM_SYSTEM_METHOD_TEXT_ACTION))
					{
						srcBuffers.get(ON_FORM_SYSTEM_METHOD_TEXT_ACTION).append(codeObj.getSource());
					}
					else if(currentAssociation.equals(ON_FORM_SYSTEM_METHOD_TEXT_DISCONNECT))
					{
						srcBuffers.get(ON_FORM_SYSTEM_METHOD_TEXT_DISCONNECT).append(codeObj.getSource());
					}
					else if(currentAssociation.equals(ON_FORM_SYSTEM_METHOD_TEXT_EXCEPTION))
					{
						srcBuffers.get(ON_FORM_SYSTEM_METHOD_TEXT_EXCEPTION).append(codeObj.getSource());
					}
					else if(currentAssociation.equals(OTHER_TEXT))
					{
						srcBuffers.get(OTHER_TEXT).append(codeObj.getSource());
					}
					else
					{
						// Unknown keys show an information dialog and are skipped, so generation
						// still completes.
						JOptionPane.showMessageDialog(null,"Invalid value for generic string : " + currentAssociation,"Internal Error",JOptionPane.INFORMATION_MESSAGE);
						System.out.println("Invalid value for generic string : " + currentAssociation);
					}
				}
			}
		}

		// The shared scratch buffer is refilled for each of the three listener methods. Each
		// finished text is copied into compHash with toString before setLength(0) clears the
		// buffer again.
		StringBuffer scratch = srcBuffers.getEmptyScratchBuffer();
        //disconnect occurred
		scratch.append(docBuilder.getCommentString(16,fillVectorWithDisconnectOccurredComment(tmpComments),2));
        scratch.append("\n  public void disconnectOccurred(String pFailureDescription)");
        scratch.append("\n  {");
	    scratch.append("\n    java.lang.System.err.println(\"A disconnect occurred, reason: \" + pFailureDescription);");
        scratch.append("\n").append(srcBuffers.get(ON_FORM_SYSTEM_METHOD_TEXT_DISCONNECT));
		scratch.append("\n  }");
		scratch.append("\n  ");
		compHash.put("disconectOccurred",scratch.toString());

		scratch.setLength(0);
		//action
		scratch.append(docBuilder.getCommentString(16,fillVectorWithActionOccuredComment(tmpComments),2));
		scratch.append("\n  public void action(OWEvent pEvent)");
		scratch.append("\n  {");
        if(log.isTraceEnabled()) 
		{
			scratch.append("\n    java.lang.System.out.println(\"An event action occured \" + pEvent.toString());");
		}
        scratch.append("\n").append(docBuilder.getQuickCommentString("set the Model variables according to the event",2));
        //if there is no user action code, populate using the model set
        if(srcBuffers.get(ON_FORM_SYSTEM_METHOD_TEXT_ACTION).length() == 0)
		{
			// With no user action code, the generated action stores the event into the model and
			// refreshes the screen. Once any user code exists, those two calls are written
			// commented out and the user code replaces them.
			scratch.append("\n    storeModel(pEvent);");
			scratch.append("\n    setScreenData();");
		}
        else
		{
            scratch.append("\n    //user is using method code to process events, skip default event widget behaviours...;");
            scratch.append("\n    //storeModel(pEvent);");
            scratch.append("\n    //setScreenData();");
            scratch.append("\n").append(srcBuffers.get(ON_FORM_SYSTEM_METHOD_TEXT_ACTION));
		}
		scratch.append("\n  }");
		scratch.append("\n   ");
		compHash.put("action",scratch.toString());

		scratch.setLength(0);
		//exception occurred
		scratch.append(docBuilder.getCommentString(16,fillVectorWithExceptionOccuredComment(tmpComments),2));
        scratch.append("\n  public void exceptionOccurred(Exception pException)");
		scratch.append("\n  {");
	    scratch.append("\n    pException.printStackTrace();");
        scratch.append("\n").append(srcBuffers.get(ON_FORM_SYSTEM_METHOD_TEXT_EXCEPTION));

		scratch.append("\n  }");
		compHash.put("exceptionOccurred",scratch.toString());

		//append the system methods to the form method text
		StringBuffer onFormMethodText = srcBuffers.get(ON_FORM_METHOD_TEXT);
		// The three methods are appended after the user form methods, in HashMap iteration order,
		// which does not follow insertion order.
		for (Iterator values = compHash.values().iterator(); values.hasNext(); ) 
		{
            onFormMethodText.append(values.next().toString()).append("\n");
        }

		//add copyright comment
		resultBuffer.append(docBuilder.getCommentString(1,fillVectorWithCopyRightComment(tmpComments),0));

        //comment out package
		if(packageCommented)
		{
			//add package rename warning
			resultBuffer.append(docBuilder.getCommentString(256,fillVectorWithPackageRenameWarning(tmpComments),0));
			//add package
			resultBuffer.append("\n\n//package ").append(owform.getPackageName()).append(";");
		}
		else
		{
			resultBuffer.append("\npackage ").append(owform.getPackageName()).append(";");
		}
		
        //add imports
        getImportsForGeneric(resultBuffer);
		
		//add class comments
		fillVectorWithFormClassComment(tmpComments,GENERIC_CLASS_COMMENT,docBuilder.getUserName(),docBuilder.getFullClassName(),""); 
		resultBuffer.append(docBuilder.getCommentString(2,tmpComments,0));
        
		// The GENERIC class is abstract and extends OWFCParentPanel; the JAVAGUI and WEBGUI
		// classes generated here extend it.
		resultBuffer.append("\npublic abstract class ").append(owform.getType()).append("GENERIC");
			
		resultBuffer.append("\n  extends OWFCParentPanel");

		//IMPLEMENTS
		if(log.isTraceEnabled()) log.trace("THIS IS IN THE IMPLEMENTS: " + srcBuffers.getImplements());
		//add method overhead interfaces, ie IOWRuntimeForm, etc
		getImplementsForGeneric(resultBuffer,srcBuffers.getImplements());
		
        resultBuffer.append("\n{");
        resultBuffer.append("\n");
        // declare id
        resultBuffer.append("\n  private String id = null;");
        // Generated state: an id, an edit mode that starts in read mode, and a rule-engine client
        // reference, followed by the collected declarations.
        resultBuffer.append("\n  private int editMode = IOWRuntimeForm.READ_MODE;");
        resultBuffer.append("\n  private IOWRuleEngineClient ruleEngineClient = null;");
        resultBuffer.append("\n");
        //declares the Generic form variables to be read/stored, etc
        resultBuffer.append(srcBuffers.get(DECLARATION_TEXT));
        resultBuffer.append("\n");

        resultBuffer.append("\n");
        //comment
		resultBuffer.append(docBuilder.getQuickCommentString("abstract methods to be implemented"));
        //ONSHOW
        resultBuffer.append("\n  public void onShow(){super.onShow();}");
        
        //force the implementor (the JAVAGUI/WEBGUI) to define how
        //to get or set the screen's data
        resultBuffer.append("\n  public abstract void getScreenData();");
        // The screen data and reference methods are abstract here; the JAVAGUI and WEBGUI
        // templates supply them.
        resultBuffer.append("\n  public abstract void setScreenData();");
        resultBuffer.append("\n  abstract public void setReference(boolean isReference);");
        resultBuffer.append("\n  abstract public boolean getReference();");
        
		//ADD USER VARIABLES BEFORE CONSTRUCTORS
		resultBuffer.append("\n");
		resultBuffer.append(docBuilder.getCommentString(128,fillVectorWithContructorComments(tmpComments),2));
		
		// User variables are written in the order the components produced them, between marker
		// comments, after the constructor comment.
		resultBuffer.append("\n  /* Start of user variables */");
        //USER VARIABLES
        for(Iterator sgi2 = srcBuffers.getVariables().iterator(); sgi2.hasNext(); ) 
        {
            resultBuffer.append(sgi2.next());
        }
		resultBuffer.append("\n  /* End of user variables */");
        
        // actual constructors
        resultBuffer.append("\n  public ").append(owform.getType()).append("GENERIC()");
        resultBuffer.append("\n  {");
        resultBuffer.append("\n    super();");
        //if there are form properties, set the framework name
        if (owfp != null)
		{
			// A constructor sets the framework name only when a form properties component was
			// found, using the value read at generation time.
			resultBuffer.append("\n    setFrameworkName(\"").append(owfp.getFrameworkName()).append("\");");
        }
        // Every generated constructor ends with onGenericCreate, so code collected under
        // ON_GENERIC_CREATE runs once per construction, before the subclass constructor continues.
        resultBuffer.append("\n    onGenericCreate();");
        resultBuffer.append("\n  }");
        resultBuffer.append("\n  ");
        resultBuffer.append("\n  public ").append(owform.getType()).append("GENERIC(String pId)");
        resultBuffer.append("\n  {");
        // The String constructor calls the no-argument super constructor and then setId, rather
        // than passing the id up.
        resultBuffer.append("\n    super();");
        resultBuffer.append("\n    setId(pId);");
        //if there are form properties, set the framework name
        if (owfp != null)
		{
			resultBuffer.append("\n    setFrameworkName(\"").append(owfp.getFrameworkName()).append("\");");
        }
        resultBuffer.append("\n    onGenericCreate();");
        resultBuffer.append("\n  }");
        resultBuffer.append("\n  ");
        resultBuffer.append("\n  public ").append(owform.getType()).append("GENERIC(Hashtable pFormProps)");
        resultBuffer.append("\n  {");
        resultBuffer.append("\n    super(pFormProps);");
        //if there are form properties, set the framework name
        if (owfp != null)
		{
			resultBuffer.append("\n    setFrameworkName(\"").append(owfp.getFrameworkName()).append("\");");
        }
        resultBuffer.append("\n    onGenericCreate();");
		resultBuffer.append("\n  }");

		resultBuffer.append("\n  ");
		resultBuffer.append("\n  public void onCreate()");
		resultBuffer.append("\n  {");
		resultBuffer.append("\n    super.onCreate();");
		resultBuffer.append("\n  }");
		
        resultBuffer.append("\n  public void onClose()");
		resultBuffer.append("\n  {");
		resultBuffer.append("\n    super.onClose();");
		resultBuffer.append("\n  }");
		
		//onGenericCreate
		resultBuffer.append(docBuilder.getCommentString(16,fillVectorWithOnGenericCreateComment(tmpComments,true),2));
        resultBuffer.append("\n  public void onGenericCreate()");
        resultBuffer.append("\n  {");
        resultBuffer.append(srcBuffers.get(ON_GENERIC_CREATE));
        resultBuffer.append("\n  }");

        // init evbelix listeners
        resultBuffer.append("\n");
        resultBuffer.append("\n");
        resultBuffer.append(docBuilder.getCommentString(16,fillVectorWithInitListenersComment(tmpComments,true),2));
        resultBuffer.append("\n  public void initListeners() throws Exception");
        resultBuffer.append("\n  {");
		if(log.isTraceEnabled()) resultBuffer.append("\n    java.lang.System.out.println(\"initListeners() called \");");
        //user evbelix listeners
        resultBuffer.append(srcBuffers.get(INIT_EVBELIX_LISTENERS_TEXT));
        resultBuffer.append("\n  }");        

        // readmodel
        resultBuffer.append("\n");
		resultBuffer.append(docBuilder.getCommentString(32,fillVectorWithReadModelComment(tmpComments),2));
        // readModel and the two-argument storeModel are abstract. The one-argument storeModel
        // forwards to the two-argument one with a null object name.
        resultBuffer.append("\n  public abstract Vector readModel(String pName);");
        resultBuffer.append("\n   ");

        // storemodel
		resultBuffer.append(docBuilder.getCommentString(32,fillVectorWithStoreModelComment(tmpComments),2));
		resultBuffer.append("\n  public void storeModel(IOWRuntime pRuntimeObject)");
		resultBuffer.append("\n  {");
		resultBuffer.append("\n    storeModel(null,pRuntimeObject);");
		resultBuffer.append("\n  }");
		
        resultBuffer.append(docBuilder.getCommentString(32,fillVectorWithStoreModelComment(tmpComments),2));
        resultBuffer.append("\n  public abstract void storeModel(String pObjectName, IOWRuntime pRuntimeObject);");
        
        //getFormWidth()        
		resultBuffer.append("\n");
		resultBuffer.append("\n");
		resultBuffer.append(docBuilder.getCommentString(16,fillVectorWithGetFormWidthComment(tmpComments),2));
        resultBuffer.append("\n  public int getFormWidth()");
        resultBuffer.append("\n  {");
		// Width and height are the design values, captured as literals at generation time;
		// onCreate in the subclasses sizes the panel from them.
		resultBuffer.append("\n    return ").append(owform.getWidth()).append(";");
        resultBuffer.append("\n  }");
        
        //getFormHeight()        
		resultBuffer.append("\n");
		resultBuffer.append(docBuilder.getCommentString(16,fillVectorWithGetFormHeightComment(tmpComments),2));
        resultBuffer.append("\n  public int getFormHeight()");
        resultBuffer.append("\n  {");
		resultBuffer.append("\n    return ").append(owform.getHeight()).append(";");
        resultBuffer.append("\n  }");
        
		//HANDLE TRIGGER
		resultBuffer.append("\n");
        resultBuffer.append(docBuilder.getCommentString(16,fillVectorWithHandleTriggerComment(tmpComments),2));
        resultBuffer.append("\n  public void handleTrigger(String pTriggerName) throws Exception");
        resultBuffer.append("\n  {");
        resultBuffer.append("\n    try");
        resultBuffer.append("\n    {");
		// A trigger name containing a dot refers to a trigger of a referenced form and is handed
		// to the superclass. Any other name runs the component trigger code collected under
		// HANDLE_TRIGGER_TEXT.
		resultBuffer.append("\n      if(pTriggerName.indexOf(\".\") > - 1)");
		resultBuffer.append("\n      {");
		resultBuffer.append("\n        //calling a trigger inside of a referenced form!");
		resultBuffer.append("\n        //parent panel knows how to handle this...");
		resultBuffer.append("\n        super.handleTrigger(pTriggerName);");
		resultBuffer.append("\n        return;");
		resultBuffer.append("\n      }");
		resultBuffer.append("\n      ");
        resultBuffer.append(srcBuffers.get(HANDLE_TRIGGER_TEXT));
        resultBuffer.append("\n    }");
        resultBuffer.append("\n    catch(Exception _ex)");
        resultBuffer.append("\n    {");
        // The generated catch rethrows the same exception unchanged.
        resultBuffer.append("\n      throw _ex;");
        resultBuffer.append("\n    }");
        resultBuffer.append("\n  }");

		// stoplisteners
        resultBuffer.append("\n");
		resultBuffer.append(docBuilder.getCommentString(16,fillVectorWithStopListenersComment(tmpComments,true),2));
        resultBuffer.append("\n  public void stopListeners() throws Exception");
        resultBuffer.append("\n  {");
		if(log.isTraceEnabled()) resultBuffer.append("\n    java.lang.System.out.println(\"stopListeners() called \");");
        //stop evbelix listeners
		resultBuffer.append("\n    ");
        // GENERIC stopListeners first stops the listeners of direct child runtime forms, then runs
        // the collected stop code.
        resultBuffer.append("\n    Component[] _comps = getComponents();");
        resultBuffer.append("\n    ");
        resultBuffer.append("\n    for(int i=0; i < _comps.length; i++)");
		resultBuffer.append("\n    {");
		resultBuffer.append("\n    ");
        resultBuffer.append("\n      if(_comps[i] instanceof IOWRuntimeForm)");
		resultBuffer.append("\n      {");
		resultBuffer.append("\n        ((OWFCParentPanel) _comps[i]).setFormController(getFormController(), true);");
		resultBuffer.append("\n        ((IOWRuntimeForm) _comps[i]).stopListeners();");
		resultBuffer.append("\n      }");
		resultBuffer.append("\n    }");
        resultBuffer.append(srcBuffers.get(STOP_EVBELIX_LISTENERS_TEXT));
        resultBuffer.append("\n  }");

		
		resultBuffer.append("\n");
		//comments for the methods implemented in OWFCParentPanel
		resultBuffer.append(docBuilder.getCommentString(256,fillVectorWithSetFormControllerComment(tmpComments),2));
		resultBuffer.append(docBuilder.getCommentString(256,fillVectorWithGetFormControllerComment(tmpComments),2));
		resultBuffer.append("\n");
		// The shared vector is cleared and given one line by hand for each inherited method that
		// has no fill helper.
		tmpComments.removeAllElements();
		tmpComments.add(new OWTagComment(1,"public void setId(String pId) - implemented in OWFCParentPanel"));
		resultBuffer.append(docBuilder.getCommentString(256,tmpComments,2));
		//getId
		resultBuffer.append("\n");
		tmpComments.removeAllElements();
		tmpComments.add(new OWTagComment(1,"public String getId() - implemented in OWFCParentPanel"));
		resultBuffer.append(docBuilder.getCommentString(256,tmpComments,2));
		resultBuffer.append("\n");
		tmpComments.removeAllElements();
		tmpComments.add(new OWTagComment(1,"public void setEditMode(int pMode) - implemented in OWFCParentPanel"));
		resultBuffer.append(docBuilder.getCommentString(256,tmpComments,2));
		
		resultBuffer.append("\n");
		tmpComments.removeAllElements();
		tmpComments.add(new OWTagComment(1,"public int getEditMode() - implemented in OWFCParentPanel"));
		resultBuffer.append(docBuilder.getCommentString(256,tmpComments,2));

		resultBuffer.append("\n");
		tmpComments.removeAllElements();
		tmpComments.add(new OWTagComment(1,"public boolean panelClosing() - implemented in OWFCParentPanel"));
		resultBuffer.append(docBuilder.getCommentString(256,tmpComments,2));
		resultBuffer.append("\n");
		

		//append the misc code buffer
		resultBuffer.append(srcBuffers.get(OTHER_TEXT));

		//append onFormMethod code
		resultBuffer.append(onFormMethodText);
		resultBuffer.append("\n");
		resultBuffer.append("\n");
			
		// close class bracket
		resultBuffer.append("\n}");

		
        
		// print source
		if(pPrintSource)
		{
			System.out.println("Java GENERIC Form Source = " + owform.getType(1) + "GENERIC.java");
			try{
				System.out.println("Writing source file = " + owform.getType() + "GENERIC.java");
			    OWFileUtility.writeFileFromStringBuffer(resultBuffer,owform.getType() + "GENERIC.java");
				System.out.println(OWUtility.addLineNumbersToStringBuffer(resultBuffer));
			}
			catch(IOException e)
			{
				System.out.println("Creating " + owform.getType() + "GENERIC.java failed.");
			}
		}
		
		// The full generated source is logged only at trace level.
		if(log.isTraceEnabled()) log.trace("************from generic ******************\n" + resultBuffer.toString() + "\n");
	
		return resultBuffer.toString();
	}


    public String getHTMLGUIString(boolean pPrintSource)
    {
        // Web defaults, as for the other generators.
        return getHTMLGUIString(pPrintSource,0,0,false,"");
    }	

    
    
	/**
	 * Method returning the java web form (WEBGUI) source from the owform
	 * @param pPrintSource - indicates whether to print and write the source or not
	 * @param pFlags - documentation flags passed to the doc builder
	 * @param pCompileType - compile type passed to the doc builder
	 * @param packageCommented - flag indicating whether or not to comment out the package declaration
	 */
	public String getHTMLGUIString(boolean pPrintSource, int pFlags, int pCompileType, boolean packageCommented, String argText)
	{	
		
        //reset web gui member variables
        docBuilder.reset(owform.getPackageName(),owform.getType() + "WEBGUI",pFlags, pCompileType);
		
		// Web generation resets the shared buffers like the others, so no JAVAGUI or GENERIC text
		// is carried over.
		resultBuffer.setLength(0);
		srcBuffers.reset();
        OWComponent owComponent   = null;
        
        // The same cached meta list is walked, so button groups and code come out in the same
        // order as in the JAVAGUI pass.
        Vector meta   = getMeta();
        
		//tracking for groupable components
		Vector usedGroupIds = new Vector(3,3);

		//temporary Vector for building comment text
		Vector tmpComments = new Vector();

		String packageName = owform.getPackageName();

		OWFormComposerComponentInfo composerInfo = new OWFormComposerComponentInfo(null, (Vector)getOWComponentsVectorFromOWForm(packageCommented));
		
		if(log.isTraceEnabled()) log.trace("HTMLGUI: FormBuilder: -> : " + composerInfo.getCompileType());

		OWCodeGenSettings settings = new OWCodeGenSettings(docBuilder,pPrintSource,true,composerInfo.getCompileType());
		OWComponentInfo ci = null;
        for (Iterator it = meta.iterator(); it.hasNext();)
        {
            ci = (OWComponentInfo)it.next();
            owComponent = ci.getOWComponent();
	    // The parent is set for every component before grouping and code generation.
	    composerInfo.setParent(ci.getParentComponent());
     
			// check for groupable components
			if (owComponent instanceof IOWGroupableComponent)
			{
				Integer groupId = new Integer(((IOWGroupableComponent)owComponent).getGroupId());
				//if not in list of groups collected and not default 
				if(usedGroupIds.contains(groupId) == false && groupId.intValue() != 0)
				{
					usedGroupIds.add(groupId);
				}				
			}

			// all gui components do this
			if (owComponent instanceof IOWGBCodeGen)
			{
				// Web routing accepts WEB_FORM_INIT_TEXT. INIT_STATUSBARS_TEXT is not among its
				// keys, so it takes the unexpected-key branch below.
				TreeSet sourceSet = ((IOWGBCodeGen)owComponent).getHtmlGUISourceSet(settings, composerInfo);
				
				String currentAssociation = null;
				
				for (Iterator i = sourceSet.iterator(); i.hasNext(); ) 
				{
					OWSourceObject codeObj = (OWSourceObject)i.next();
					currentAssociation = codeObj.getAssociation();
					//SORT BASED ON ASSOCIATION TYPE CODES
					if(currentAssociation.equals(DECLARATION_TEXT))
					{
						srcBuffers.get(DECLARATION_TEXT).append(codeObj.getSource());
					}
                    else if(currentAssociation.equals(ON_CREATE_TEXT))
					{
						srcBuffers.get(ON_CREATE_TEXT).append(codeObj.getSource());
					}
                    else if(currentAssociation.equals(ON_CREATE_INIT_TEXT))
					{
						srcBuffers.get(ON_CREATE_INIT_TEXT).append(codeObj.getSource());
					}
                    else if(currentAssociation.equals(SET_GUI_DEFAULT_TEXT))
					{
						srcBuffers.get(SET_GUI_DEFAULT_TEXT).append(codeObj.getSource());
					}
                    else if(currentAssociation.equals(GETTER_TEXT))
					{
						srcBuffers.get(GETTER_TEXT).append(codeObj.getSource());
					}
                    else if(currentAssociation.equals(SETTER_TEXT))
					{
						srcBuffers.get(SETTER_TEXT).append(codeObj.getSource());
					}
                    else if(currentAssociation.equals(READ_MODEL_TEXT))
					{
						srcBuffers.get(READ_MODEL_TEXT).append(codeObj.getSource());
					}
                    else if(currentAssociation.equals(STORE_MODEL_TEXT))
					{
						srcBuffers.get(STORE_MODEL_TEXT).append(codeObj.getSource());
					}
					else if(currentAssociation.equals(ON_FORM_CLOSE_TRIGGER_TEXT))
					{
						srcBuffers.get(ON_FORM_CLOSE_TRIGGER_TEXT).append(codeObj.getSource());
					}
					else if(currentAssociation.equals(ON_FORM_VISIBLE_TRIGGER_TEXT))
					{
						srcBuffers.get(ON_FORM_VISIBLE_TRIGGER_TEXT).append(codeObj.getSource());
					}
					else if(currentAssociation.equals(ON_FORM_ACTIVATE_TRIGGER_TEXT))
					{
						srcBuffers.get(ON_FORM_ACTIVATE_TRIGGER_TEXT).append(codeObj.getSource());
					}
					else if(currentAssociation.equals(ON_FORM_DEACTIVATE_TRIGGER_TEXT))
					{
						srcBuffers.get(ON_FORM_DEACTIVATE_TRIGGER_TEXT).append(codeObj.getSource());
					}
                    else if(currentAssociation.equals(ON_SHOW_TRIGGER_TEXT))
                    {
                        srcBuffers.get(ON_SHOW_TRIGGER_TEXT).append(codeObj.getSource());
					}
                    else if(currentAssociation.equals(ON_INIT_TRIGGER_TEXT))
					{
						srcBuffers.get(ON_INIT_TRIGGER_TEXT).append(codeObj.getSource());
					}
					else if(currentAssociation.equals(OTHER_TEXT))
					{
						srcBuffers.get(OTHER_TEXT).append(codeObj.getSource());
					}
					else if(currentAssociation.equals(WEB_FORM_INIT_TEXT))
					{
						srcBuffers.get(WEB_FORM_INIT_TEXT).append(codeObj.getSource());
					}
					else
					{
						// Unexpected keys show an information dialog titled Debug and are skipped.
						JOptionPane.showMessageDialog(null,"Invalid value for html string : " + currentAssociation,"Debug",JOptionPane.INFORMATION_MESSAGE);
						System.out.println("Invalid value for html string : " + currentAssociation);
					}
				}
			}
        }
        
		//WEB SPECIFIC TEMP BUFFERS
		StringBuffer webFormInitBuffer = srcBuffers.get(WEB_FORM_INIT_TEXT);

		//add copyright comment
		resultBuffer.append(docBuilder.getCommentString(1,fillVectorWithCopyRightComment(tmpComments),0));

		//comment out package
		if(packageCommented)
		{
			//add package rename warning
			resultBuffer.append(docBuilder.getCommentString(256,fillVectorWithPackageRenameWarning(tmpComments),0));
			//add package
			resultBuffer.append("\n\n//package ").append(owform.getPackageName()).append(";");
		}
		else
		{
			resultBuffer.append("\npackage ").append(owform.getPackageName()).append(";");
		}
		
              

        resultBuffer.append("\n");
        // Fixed web import list, including the servlet package and PropertyVetoException, which
        // the generated setMaximum declares.
        resultBuffer.append("\nimport java.awt.*;");
        resultBuffer.append("\nimport java.awt.event.*;");
        resultBuffer.append("\nimport java.util.*;");
        resultBuffer.append("\nimport java.math.*;");
        resultBuffer.append("\nimport javax.swing.*;");
        resultBuffer.append("\nimport javax.swing.table.*;");
        resultBuffer.append("\nimport javax.swing.border.*;");
        resultBuffer.append("\n");
		resultBuffer.append("\nimport com.obviro.common.exception.*;");
        resultBuffer.append("\nimport com.obviro.common.widget.components.formlauncher.*;");
        resultBuffer.append("\nimport com.obviro.common.widget.components.explorer.*;");
        resultBuffer.append("\nimport com.obviro.common.widget.components.*;");
		resultBuffer.append("\nimport com.obviro.common.widget.components.interfaces.*;");
        resultBuffer.append("\nimport com.obviro.common.utility.*;");
        resultBuffer.append("\nimport com.obviro.common.layout.*;");
        resultBuffer.append("\nimport com.obviro.common.guiutil.*;");      
        resultBuffer.append("\nimport com.obviro.runtime.*;");
        resultBuffer.append("\nimport com.obviro.core.servlet.*;");   //added for web forms
 		resultBuffer.append("\nimport java.beans.PropertyVetoException;"); //added for web forms
        resultBuffer.append("\nimport com.obviro.common.client.dnd.*;");
        resultBuffer.append("\nimport com.obviro.common.interfaces.dnd.*;");
        resultBuffer.append("\n");

		fillVectorWithFormClassComment(tmpComments,WEBGUI_CLASS_COMMENT,docBuilder.getUserName(),docBuilder.getFullClassName(),packageName + "." + owform.getType() + "GENERIC");

		//CLASS COMMENT
		resultBuffer.append(docBuilder.getCommentString(2,tmpComments,0));

 
		
		//create header
        resultBuffer.append("\npublic class ").append(owform.getType()).append("WEBGUI");
        // The web class names web-specific interfaces in addition to those its GENERIC parent
        // implements.
        resultBuffer.append("\n  extends    ").append(owform.getType()).append("GENERIC");
		resultBuffer.append("\n  implements IOWFormWEBGUI,");
		resultBuffer.append("\n             IOWRuntimeForm,"); //added for web forms
		resultBuffer.append("\n             IOWWebSessionComponent,"); //let me access the session info object
        resultBuffer.append("\n             IOWLaunchableFrame"); //availability to access set title, icon image, etc
		resultBuffer.append("\n{");
		//create OWWebForm and isReference members
		resultBuffer.append("\n ");

		// Generated web state. webForm is created lazily in onCreate, and the other fields back
		// the simple accessors further down.
		resultBuffer.append("\n OWWebForm webForm = null;");
		resultBuffer.append("\n boolean isReference = false;");
		resultBuffer.append("\n boolean isModal = false;");
		resultBuffer.append("\n boolean isFrameSelected = false;");
		resultBuffer.append("\n OWImageInfo imageInfo = null;");
		resultBuffer.append("\n private int x      = 0;");
		resultBuffer.append("\n private int y      = 0;");
		resultBuffer.append("\n private int width  = 0;");
		resultBuffer.append("\n private int height = 0;");
		resultBuffer.append("\n private Rectangle bounds = new Rectangle();");

		resultBuffer.append("\n private String referencingName = null;");
		
		//add generated java member variable declaration code
		resultBuffer.append("\n ");		

		resultBuffer.append("\n  //declare GUI components");
		resultBuffer.append("\n ");
		resultBuffer.append(srcBuffers.get(DECLARATION_TEXT));


        // declare any button groups...
		Integer currentKey = null;
		for (Iterator it2 = usedGroupIds.iterator(); it2.hasNext();) 
		{
			currentKey = (Integer)it2.next();
			// Web forms get OWWebButtonGroup instead of the Swing button group, one per collected
			// group id and without a heading comment.
			resultBuffer.append("\n  public IOWButtonGroup ButtonGroup").append(currentKey).append(" = new OWWebButtonGroup();").append(docBuilder.getQuickCommentString("created for components with group id " + currentKey));
		}



        // constructors        
        resultBuffer.append("\n");
		resultBuffer.append(docBuilder.getCommentString(128,fillVectorWithContructorComments(tmpComments),2));
        resultBuffer.append("\n  public ").append(owform.getType()).append("WEBGUI()");
        resultBuffer.append("\n  {");
		// The no-argument constructor delegates to the String one with null, so every path calls
		// onCreate inside the same try/catch.
		resultBuffer.append("\n    this((String) null);");
        resultBuffer.append("\n  }");
        resultBuffer.append("\n  ");
        resultBuffer.append("\n  public ").append(owform.getType()).append("WEBGUI(String pId)");
        resultBuffer.append("\n  {");
        // super() then setId, so the GENERIC no-argument constructor and its onGenericCreate run
        // before the id is set.
        resultBuffer.append("\n    super();");
        resultBuffer.append("\n    setId(pId);");
        resultBuffer.append("\n    try");
        resultBuffer.append("\n    {");
        resultBuffer.append("\n      onCreate();");
        resultBuffer.append("\n    }");
        resultBuffer.append("\n    catch(Exception _e)");
        resultBuffer.append("\n    {");
        resultBuffer.append("\n      _e.printStackTrace();");
        resultBuffer.append("\n      throw new RuntimeException(\"Error during construction of form : \" + getClass().getName());");
        resultBuffer.append("\n    }");
        resultBuffer.append("\n  }");
        resultBuffer.append("\n  ");
        resultBuffer.append("\n  public ").append(owform.getType()).append("WEBGUI(Hashtable pFormProps)");
        resultBuffer.append("\n  {");
        resultBuffer.append("\n    super(pFormProps);");
        resultBuffer.append("\n    try");
        resultBuffer.append("\n    {");
        resultBuffer.append("\n      onCreate();");
        resultBuffer.append("\n    }");
        resultBuffer.append("\n    catch(Exception _e)");
        resultBuffer.append("\n    {");
        resultBuffer.append("\n      _e.printStackTrace();");
        resultBuffer.append("\n      throw new RuntimeException(\"Error during construction of form : \" + getClass().getName());");
        resultBuffer.append("\n    }");
        resultBuffer.append("\n  }");
		resultBuffer.append("\n  ");
		
		//GET FORM THREAD
        resultBuffer.append("\n  public IOWFormThread getFormThread(IOWFormThreadWork pWork)");
        resultBuffer.append("\n  {");
        // Background work in web forms runs through OWWebFormThread.
        resultBuffer.append("\n      return new OWWebFormThread(pWork);");
        resultBuffer.append("\n  }");

		//ONCREATE
      	resultBuffer.append("\n  public void onCreate()");
        resultBuffer.append("\n  {");
		resultBuffer.append("\n    pre_onCreate();");
		resultBuffer.append("\n    super.onCreate();");
        // The web form object is created only once, so later onCreate calls keep the same instance
        // and its parent link.
        resultBuffer.append("\n    if (webForm == null)");
        resultBuffer.append("\n    {");
        resultBuffer.append("\n      webForm = new OWWebForm(); ");
        resultBuffer.append("\n      webForm.setParent(this) ; ");
        resultBuffer.append("\n    }");
        //reset size
        resultBuffer.append("\n    removeAll();").append(docBuilder.getQuickCommentString("required in case onCreate() is called on more than once"));
        resultBuffer.append("\n    setSize(super.getFormWidth(),super.getFormHeight());").append(docBuilder.getQuickCommentString("size form according to design"));

		//inits the web form
		resultBuffer.append(webFormInitBuffer);
		// Web init code runs before component creation and init code. Afterwards the web form
		// takes the escaped title, the current position and the design size.
		resultBuffer.append(srcBuffers.get(ON_CREATE_TEXT));
        resultBuffer.append(srcBuffers.get(ON_CREATE_INIT_TEXT));			

        resultBuffer.append("\n    //set dimensions of web form");
		resultBuffer.append("\n    webForm.setTitle(\"").append(OWGBCodeGenUtil.escapeJavaString(owform.getTitle())).append("\");");
		resultBuffer.append("\n    webForm.setX(getX());");
		resultBuffer.append("\n    webForm.setY(getY());");
		resultBuffer.append("\n    webForm.setWidth(").append(owform.getWidth()).append(");");
		resultBuffer.append("\n    webForm.setHeight(").append(owform.getHeight()).append(");");
		resultBuffer.append("\n    post_onCreate();");
        resultBuffer.append("\n  }");
        


		//WEB SPECIFIC CODE
		//web specific set webformreferencing name method    
		resultBuffer.append("\n  ");
		// Adds the referencing-name fields and their accessors right after onCreate.
		getHTMLReferenceNameCode(resultBuffer);                      
		//RUNTIME FORM TYPE
		resultBuffer.append("\n  public int getFormType()");
		resultBuffer.append("\n  {");
        resultBuffer.append("\n    return IOWRuntimeForm.FORM_TYPE_WEBGUI;");
		resultBuffer.append("\n  }");
		
		//ON ONSHOW
		resultBuffer.append("\n  public void onShow()");
        resultBuffer.append("\n  {");
		resultBuffer.append("\n    pre_onShow();");
		resultBuffer.append("\n    checkComponentInstancesForReferencePanel((Container)this,\"onShow\");");
        resultBuffer.append(srcBuffers.get(ON_SHOW_TRIGGER_TEXT));
		resultBuffer.append("\n    post_onShow();");		
        resultBuffer.append("\n  }");

		//ON ONCLOSE
		resultBuffer.append("\n  public void onClose()");
        resultBuffer.append("\n  {");
		resultBuffer.append("\n    pre_onClose();");
		resultBuffer.append("\n    super.onClose();");
		resultBuffer.append("\n    checkComponentInstancesForReferencePanel((Container)this,\"onClose\");");
        resultBuffer.append("\n    try");
        resultBuffer.append("\n    {");
        resultBuffer.append("\n      stopListeners();");
        resultBuffer.append("\n    }");
        resultBuffer.append("\n    catch(Exception _e)");
        resultBuffer.append("\n    {");
        resultBuffer.append("\n      _e.printStackTrace();");
        resultBuffer.append("\n    }");
        resultBuffer.append(srcBuffers.get(ON_FORM_CLOSE_TRIGGER_TEXT));
		resultBuffer.append("\n    post_onClose();");
        resultBuffer.append("\n  }");

		//ON ONVISIBLE
		resultBuffer.append("\n  public void onVisible()");
		resultBuffer.append("\n  {");
		resultBuffer.append("\n    pre_onVisible();");
		resultBuffer.append("\n    checkComponentInstancesForReferencePanel((Container)this,\"onVisible\");");
		resultBuffer.append(srcBuffers.get(ON_FORM_VISIBLE_TRIGGER_TEXT));
		resultBuffer.append("\n    post_onVisible();");
		resultBuffer.append("\n  }");

		//ON ONACTIVATE
		resultBuffer.append("\n  public void onActivate()");
		resultBuffer.append("\n  {");
		resultBuffer.append("\n      pre_onActivate();");
		resultBuffer.append("\n    checkComponentInstancesForReferencePanel((Container)this,\"onActivate\");");
		resultBuffer.append(srcBuffers.get(ON_FORM_ACTIVATE_TRIGGER_TEXT));
		resultBuffer.append("\n      post_onActivate();");
		resultBuffer.append("\n  }");
        
        //ON ONDEACTIVATE
		resultBuffer.append("\n  public void onDeactivate()");
		resultBuffer.append("\n  {");
		resultBuffer.append("\n    pre_onDeactivate();");
		resultBuffer.append("\n    checkComponentInstancesForReferencePanel((Container)this,\"onDeactivate\");");
		resultBuffer.append(srcBuffers.get(ON_FORM_DEACTIVATE_TRIGGER_TEXT));
		resultBuffer.append("\n    post_onDeactivate();");
		resultBuffer.append("\n  }");
                
		//ONINIT
		resultBuffer.append("\n  public void onInit()");
        resultBuffer.append("\n  {");
		resultBuffer.append("\n    pre_onInit();");
		resultBuffer.append("\n    super.onInit();");
		resultBuffer.append("\n    checkComponentInstancesForReferencePanel((Container)this,\"onInit\");");
        resultBuffer.append(srcBuffers.get(ON_INIT_TRIGGER_TEXT));
        // The web onInit calls both the superclass post hook and its own, unlike the JAVAGUI
        // version.
        resultBuffer.append("\n    super.post_onInit();");
		resultBuffer.append("\n    post_onInit();");
        resultBuffer.append("\n  }");

        resultBuffer.append("\n  public void setGUIDefaults()");
        resultBuffer.append("\n  {");
		resultBuffer.append("\n    pre_setGUIDefaults();");
        resultBuffer.append("\n    checkComponentInstancesForReferencePanel((Container)this,\"setGUIDefaults\");");
		resultBuffer.append(srcBuffers.get(SET_GUI_DEFAULT_TEXT));
		resultBuffer.append("\n    post_setGUIDefaults();");
        resultBuffer.append("\n  }");
        // Frame-like methods of the web form: setIconImage with an Image and setMaximum do
        // nothing, while the other methods store or return simple fields.
        resultBuffer.append("\n  public IOWRuntimeForm getPanel()");
        resultBuffer.append("\n  {");
        resultBuffer.append("\n    return (IOWRuntimeForm)this;");
		resultBuffer.append("\n  }");
		//added for web forms
		resultBuffer.append("\n  public boolean isFrameSelected()");
        resultBuffer.append("\n  {");
        resultBuffer.append("\n    return isFrameSelected;");
		resultBuffer.append("\n  }");
		resultBuffer.append("\n  public void setFrameSelected(boolean pValue) throws Exception");
        resultBuffer.append("\n  {");
        resultBuffer.append("\n     isFrameSelected = pValue;");
        resultBuffer.append("\n  }");
		//no op for web forms
		resultBuffer.append("\n public void setIconImage(Image pIcon)");
        resultBuffer.append("\n  {");
		resultBuffer.append("\n     // no op for web ");
		resultBuffer.append("\n  }");

		//stores the image info of the web form
		resultBuffer.append("\n public void setIconImage(OWImageInfo pImageInfo)");
        resultBuffer.append("\n  {");
		resultBuffer.append("\n     imageInfo = pImageInfo; ");
		resultBuffer.append("\n  }");

		//added for web forms		
		resultBuffer.append("\n public void setMaximum(boolean pValue) throws PropertyVetoException");
		resultBuffer.append("\n  {");
		resultBuffer.append("\n     // no op ");
		resultBuffer.append("\n  }");

		//added for web forms		
		resultBuffer.append("\n public void setModal(boolean pValue)");
		resultBuffer.append("\n  {");
		resultBuffer.append("\n     isModal = pValue; ");
		resultBuffer.append("\n  }");

		//added for web forms
		resultBuffer.append("\n public boolean isModal()");
		resultBuffer.append("\n  {");
		resultBuffer.append("\n    return isModal; ");
		resultBuffer.append("\n  }");
		
		//set reference
        resultBuffer.append("\n  public void setReference(boolean pIsReference)");
        resultBuffer.append("\n  {");
		resultBuffer.append("\n     this.isReference = pIsReference;");
		resultBuffer.append("\n  }");

        resultBuffer.append("\n  public boolean getReference()");
        resultBuffer.append("\n  {");
		resultBuffer.append("\n    return isReference;");
		resultBuffer.append("\n  }");

        //create getscreendata 
        resultBuffer.append("\n  ");
        resultBuffer.append("\n  public void getScreenData()");
        resultBuffer.append("\n  {");
        if(log.isTraceEnabled()) 
		{
			resultBuffer.append("\n    java.lang.System.out.println(\"web: getScreenData() called\");");
		}
        resultBuffer.append("\n    checkComponentInstancesForReferencePanel((Container)this,\"getScreenData\");");
        resultBuffer.append(srcBuffers.get(GETTER_TEXT));
        resultBuffer.append("\n  }");  
        
        //create setscreendata 
        resultBuffer.append("\n  ");                
        resultBuffer.append("\n  public void setScreenData()");
        resultBuffer.append("\n  {");
        if(log.isTraceEnabled()) 
		{
			resultBuffer.append("\n    java.lang.System.out.println(\"web: setScreenData() called\");");
		}
        resultBuffer.append("\n    checkComponentInstancesForReferencePanel((Container)this,\"setScreenData\");");
        resultBuffer.append(srcBuffers.get(SETTER_TEXT));
        resultBuffer.append("\n  }"); 

		// The web variant of the reflective accessors also records property changes on the web
		// form.
		getUserMethodOverheadCode(resultBuffer,false);

		//web form and session accessors
		resultBuffer.append("\n  ");
		resultBuffer.append("\n  public OWWebForm getWebForm()");
		resultBuffer.append("\n  {");
		resultBuffer.append("\n    return webForm;");
		resultBuffer.append("\n  }");
		resultBuffer.append("\n  ");
		resultBuffer.append("\n  OWWebSessionInfo webSessionInfo;");
		resultBuffer.append("\n  public void setWebSessionInfo(OWWebSessionInfo pInfo) throws Exception");
		resultBuffer.append("\n  {");
		// The generated setter refuses a null session info with an Exception. setBounds later
		// hands this field to OWWebAppUtils.addInternalChange.
		resultBuffer.append("\n    if(pInfo == null)");
		resultBuffer.append("\n    {");
		resultBuffer.append("\n      throw new Exception(\"OWWebSessionInfo cannot be null\");");
		resultBuffer.append("\n    }");
		resultBuffer.append("\n    webSessionInfo = pInfo;");
		resultBuffer.append("\n  }");
		resultBuffer.append("\n  public String getJSType()");
		resultBuffer.append("\n  {");
		resultBuffer.append("\n    return OWWebAppUtils.getJSType(this);");
		resultBuffer.append("\n  }");
		resultBuffer.append("\n  public String getJSID()");
		resultBuffer.append("\n  {");
		resultBuffer.append("\n    return OWWebAppUtils.getJSID(this);");
		resultBuffer.append("\n  }");
		resultBuffer.append("\n  public void setBounds(Rectangle pRect)");
		resultBuffer.append("\n  {");
		resultBuffer.append("\n    super.setBounds(pRect);");
		// The generated setBounds applies the bounds first, then records a "bounds" property
		// change for the session.
		resultBuffer.append("\n    IOWInternalWebChange _change = new OWWebFormPropertyChange((IOWWebSessionComponent)this, \"bounds\", pRect);");
		resultBuffer.append("\n    OWWebAppUtils.addInternalChange(_change,webSessionInfo);");
		resultBuffer.append("\n  }");

		//*** MISC METHODS ***
        resultBuffer.append(srcBuffers.get(OTHER_TEXT));
				
		// Same readModel and storeModel frames as in JAVAGUI, filled from the buffers of the web
		// pass.
		String readModelType = OWFormBuilder.READ_MODEL_TEXT;
		StringBuffer stringBuff1 = srcBuffers.get(readModelType);
		String readModelComment = docBuilder.getCommentString(16,fillVectorWithReadModelComment(tmpComments),2);
		getModelMethodString(resultBuffer,readModelType,stringBuff1,readModelComment,pPrintSource);
		
	//**** START OF STORE MODEL														
		String storeModelType = OWFormBuilder.STORE_MODEL_TEXT;
		StringBuffer stringBuff2 = srcBuffers.get(storeModelType);
		String storeModelComment = docBuilder.getCommentString(16,fillVectorWithStoreModelComment(tmpComments),2);
		getModelMethodString(resultBuffer,storeModelType,stringBuff2,storeModelComment,pPrintSource);

        // close class bracket
        resultBuffer.append("\n} // end of class ").append(owform.getType()).append("WEBGUI extends ").append(owform.getType()).append("GENERIC");
		
		// print source
		if(pPrintSource)
		{
			System.out.println("Form WEBGUI Source = " + owform.getType(1) + "WEBGUI.java");
			try{
				System.out.println("Writing source file = " + owform.getType() + "WEBGUI.java");
			    OWFileUtility.writeFileFromStringBuffer(resultBuffer,owform.getType() + "WEBGUI.java");
				System.out.println(OWUtility.addLineNumbersToStringBuffer(resultBuffer));
			}
			catch(IOException e)
			{
				System.out.println("Creating " + owform.getType() + "WEBGUI.java failed.");
			}
		}
		
		return resultBuffer.toString();
	}

    /**
    * Generates the web referencing name members and their accessors of the web form
    */
    protected void getHTMLReferenceNameCode(StringBuffer pRet)
    {
        // The generated fields start empty, and setWebReferencingName fills all four.
        pRet.append("\n    private String webReferencingName = \"\";");
		pRet.append("\n    private String webEncodedReferencingName = \"\";");
	    pRet.append("\n    private String webHashName = \"\";");
	    pRet.append("\n    private String webRuntimeName = \"\";");
	    pRet.append("\n");
	    pRet.append("\n    public String getWebHashName()");
	    pRet.append("\n    {");
	    pRet.append("\n      return webHashName;");
	    pRet.append("\n    }");
	    pRet.append("\n    public String getWebEncodedReferencingName()");
	    pRet.append("\n    {");
	    pRet.append("\n      return webEncodedReferencingName;");
	    pRet.append("\n    }");
	    pRet.append("\n    public String getWebReferencingName()");
	    pRet.append("\n    {");
	    pRet.append("\n      return webReferencingName;");
	    pRet.append("\n    }");
	    pRet.append("\n    public String getWebRuntimeName()");
	    pRet.append("\n    {");
	    pRet.append("\n      return webRuntimeName;");
	    pRet.append("\n    }");
	    pRet.append("\n");
	    pRet.append("\n    public void setWebReferencingName(String pRefName)");
	    pRet.append("\n    {");
	    pRet.append("\n");
	    // Setting the same name again returns early, so the encoded, hash and runtime names are
	    // recomputed only when the name changes.
	    pRet.append("\n      if(pRefName.equals(webReferencingName))");
	    pRet.append("\n      {");
	    pRet.append("\n        return; //nothing's changed");
	    pRet.append("\n      }");
	    pRet.append("\n      webReferencingName = pRefName;");
	    pRet.append("\n      webEncodedReferencingName = OWWebComponent.calculatedEncodedWebName(pRefName);");
	    pRet.append("\n      webHashName = OWWebComponent.calculateWebHashName((Object)this);");
	    pRet.append("\n      webRuntimeName = OWWebComponent.calculateRuntimeName((IOWWebNamedComponent)this);");
	    pRet.append("\n");
	    pRet.append("\n    }");
	    pRet.append("\n");
    } 
    
    /**
    *   Returns a vector of OWComponentInfo's for the given components, each
    *   paired with its parent component.  The children of nested builder
    *   panels are added recursively right after their panel.
    * @param pComponents
    * @param pParentComponent - parent of the given components, null at the top level
    * @return Vector with OWComponentInfo objects
    */
    private Vector getMeta(Vector pComponents, OWComponent pParentComponent)
    {
      // Pre-order walk. For top-level A, a panel P holding B and C, and D, the result is A, P, B,
      // C, D, with parents null, null, P, P and null.
      Vector components = new Vector();
      OWComponent tempComponent   = null;
      Enumeration enm = OWGuiBuilderUtil.getOWComponentsFromOWFormComponents(pComponents, true).elements();      
      while (enm.hasMoreElements()) 
      {
          tempComponent = (OWComponent)enm.nextElement();
          //add the component as a component info object...
          components.add(new OWComponentInfo(tempComponent,pParentComponent));
          if(tempComponent instanceof OWJStandardBuilderPanel)
          {
              //add children of panel to this set...
              components.addAll(getMeta(((OWJStandardBuilderPanel)tempComponent).getChildren(),tempComponent));
          }
      }
	  return components; 
    }
    
    
    protected Vector getMeta()
    {
	    // Built on first use and reused by every generator until setForm clears it.
	    // getPropertiesString sorts a copy rather than this vector.
	    if(meta == null)
	    {
		    meta = getMeta(owform.getFormComponentsAsVector(),null);
	    }
	    return meta;
    }

    
    private Vector fillVectorWithCopyRightComment(Vector pVec)
    {
        // Each fill helper clears the vector it is given and returns it. This lets all of them
        // share one tmpComments vector and be passed straight to getCommentString, as long as the
        // text is rendered before the next fill.
        pVec.removeAllElements();
        pVec.add(new OWTagComment(1,"Copyright 2000, by Acme Widgets Ltd."));
        pVec.add(new OWTagComment(1,"All rights reserved."));
        return pVec;
    }
	
    private Vector fillVectorWithPackageRenameWarning(Vector pVec)
    {
        pVec.removeAllElements();
        // Used only when the package declaration is written commented out.
        pVec.add(new OWTagComment(2,"Warning! Package declaration commented out to "));
        pVec.add(new OWTagComment(2,"attempt to prevent file path and database class"));
        pVec.add(new OWTagComment(2,"loading collisions"));
        return pVec;
    }    
    
    
    private Vector fillVectorWithFormClassComment(Vector pVec, String pClassComment, String pUserName,String pFullClassName, String pParentClass)
    {
        // Class header lines: the form name, the parent class, the description, the user name and
        // a fixed tag line.
        pVec.removeAllElements();
		pVec.add(new OWTagComment(1,"Form : " + pFullClassName));
		pVec.add(new OWTagComment(1,"This form inherits from : " + pParentClass)); 
        pVec.add(new OWTagComment(1,pClassComment));
        pVec.add(new OWTagComment(4,pUserName));
        pVec.add(new OWTagComment(8,"7.4.0.536"));

        return pVec;
    }
    
    private Vector fillVectorWithContructorComments(Vector pVec)
    {
        pVec.removeAllElements();
        pVec.add(new OWTagComment(1,"Default Constructor for class"));
        return pVec;
    }
	
    private Vector fillVectorWithOnFormCloseMethodComment(Vector pVec)
    {
        pVec.removeAllElements();
        pVec.add(new OWTagComment(1,"The onClose() method is called by the form controller"));
        pVec.add(new OWTagComment(1,"whenever this form is about to be closed"));
        return pVec;
    }
    
	private Vector fillVectorWithOnFormActivateMethodComment(Vector pVec) 
	{
		pVec.removeAllElements();
		pVec.add(new OWTagComment(1, "The onActivate() method is called by the form controller"));
		pVec.add(new OWTagComment(1, "whenever this form has gained focus from another form."));
		return pVec;
	}		
	
	private Vector fillVectorWithOnFormDeactivateMethodComment(Vector pVec) 
	{
		pVec.removeAllElements();
		pVec.add(new OWTagComment(1,"The onDeactivate() method is called by the form controller"));
		pVec.add(new OWTagComment(1,"whenever this form has lost focus to another form."));
		return pVec;
	}
	
	private Vector fillVectorWithOnFormVisibleMethodComment(Vector pVec) 
	{
		pVec.removeAllElements();
		pVec.add(new OWTagComment(1,"The onVisible() method is called by the form controller"));
		pVec.add(new OWTagComment(1,"whenever this form is made visible."));
		return pVec;		
	}
	
	private Vector fillVectorWithOnShowMethodComment(Vector pVec)
    {
        pVec.removeAllElements();
        pVec.add(new OWTagComment(1,"The onShow() method is called by the form controller"));
        pVec.add(new OWTagComment(1,"whenever this form is shown."));
        return pVec;
    }    
    
	private Vector fillVectorWithOnInitMethodComment(Vector pVec)
    {
        pVec.removeAllElements();
        pVec.add(new OWTagComment(1,"The onInit() method is called by constructor"));
        pVec.add(new OWTagComment(1,"whenever this form is initialized (created)."));
        return pVec;
    }
    
    private Vector fillVectorWithSetGUIDefaultsMethodComment(Vector pVec)
    {
        pVec.removeAllElements();
        pVec.add(new OWTagComment(1,"The setGUIDefaults() method is called by the form controller"));
        pVec.add(new OWTagComment(1,"whenever this form is created or shown (made visible)."));
        return pVec;
    }       
	
    private Vector fillVectorWithOnCreateMethodComment(Vector pVec)
    {
        pVec.removeAllElements();
        pVec.add(new OWTagComment(1,"The onCreate() method is called by the form controller"));
        pVec.add(new OWTagComment(1,"whenever this form is created."));
        return pVec;
    }	
	
    private Vector fillVectorWithGetScreenDataComment(Vector pVec)
    {
        pVec.removeAllElements();
        pVec.add(new OWTagComment(1,"The getScreenData() method is called by the form controller"));
        pVec.add(new OWTagComment(1,"before each trigger is invoked in order to set the "));
        pVec.add(new OWTagComment(1,"model varibles with the values of their associated "));        
        pVec.add(new OWTagComment(1,"gui screen component attributes"));
        return pVec;
    }    
    
    
    private Vector fillVectorWithSetScreenDataComment(Vector pVec)
    {
        pVec.removeAllElements();
        pVec.add(new OWTagComment(1,"The setScreenData() method is called by the form controller"));
        pVec.add(new OWTagComment(1,"after each trigger is invoked in order to set the "));
        pVec.add(new OWTagComment(1,"gui screen components attributes with the values of their "));
        pVec.add(new OWTagComment(1,"associated model variable"));
        return pVec;
    }
    
    /**
     * The line about calling the superclass method is added only when pIsGenericMethod is false.
     */
    private Vector fillVectorWithInitListenersComment(Vector pVec, boolean pIsGenericMethod)
    {
        pVec.removeAllElements();
        pVec.add(new OWTagComment(1,"The initListeners() method is called by the form controller"));
        pVec.add(new OWTagComment(1,"when event listeners should be added (when form becomes visible)"));
		pVec.add(new OWTagComment(64," Exception thrown when listeners could not be added"));
		//the subclass method invokes the GENERIC method for initializing listeners
		if(pIsGenericMethod == false)
		{
			pVec.add(new OWTagComment(1,"call super().initListeners() so GENERIC can init as well"));
		}
        return pVec;
    }    
	
    private Vector fillVectorWithOnGenericCreateComment(Vector pVec, boolean pIsGenericMethod)
    {
        pVec.removeAllElements();
        pVec.add(new OWTagComment(1,"The onGenericCreate() method is called by generic constructor"));
        pVec.add(new OWTagComment(1,"components are created there which are used by all forms regardless of type"));
        return pVec;
    }    
	
    private Vector fillVectorWithStopListenersComment(Vector pVec, boolean pIsGenericMethod)
    {
        pVec.removeAllElements();
        pVec.add(new OWTagComment(1,"The stopListeners() method is called by the form controller"));
        pVec.add(new OWTagComment(1,"when event listeners should be removed (when form becomes invisible)"));
		pVec.add(new OWTagComment(64," Exception thrown when listeners could not be removed"));
		//the subclass method invokes the GENERIC method for stopping listeners
		if(pIsGenericMethod == false)
		{
			pVec.add(new OWTagComment(1,"call super().stopListeners() so GENERIC can stop as well"));
		}
        return pVec;
    }

    private Vector fillVectorWithExceptionOccuredComment(Vector pVec)
    {
        pVec.removeAllElements();
        pVec.add(new OWTagComment(1,"The exceptionOccurred method is required when implementing"));
        pVec.add(new OWTagComment(1,"IOWEventListener interface, which is required if this"));
        pVec.add(new OWTagComment(1,"form is to listen for Evbelix events.  Occurs some exception occurs"));
        pVec.add(new OWTagComment(1,"while listening for events"));
		pVec.add(new OWTagComment(64," Exception thrown when listeners could not be removed"));
		pVec.add(new OWTagComment(128,"com.obviro.runtime.IOWEventListener"));
        return pVec;
    }    
	
    private Vector fillVectorWithDisconnectOccurredComment(Vector pVec)
    {
        pVec.removeAllElements();
        pVec.add(new OWTagComment(1,"The disconnectOccurred method is required when implementing"));
        pVec.add(new OWTagComment(1,"IOWEventListener interface, which is required if this"));
        pVec.add(new OWTagComment(1,"form is to listen for Evbelix events.  Occurs when event channel"));
        pVec.add(new OWTagComment(1,"disconnects"));
		pVec.add(new OWTagComment(64," Exception thrown when listeners could not be removed"));
		pVec.add(new OWTagComment(128,"com.obviro.runtime.IOWEventListener"));
        return pVec;
    }    	

    private Vector fillVectorWithActionOccuredComment(Vector pVec)
    {
        pVec.removeAllElements();
        pVec.add(new OWTagComment(1,"The action method is required when implementing"));
        pVec.add(new OWTagComment(1,"IOWEventListener interface, which is invoked when "));
        pVec.add(new OWTagComment(1,"this form is listening for an evbelix event,"));
        pVec.add(new OWTagComment(1,"and the event is emitted in the system"));
		pVec.add(new OWTagComment(16,"The event that occured"));
		pVec.add(new OWTagComment(128,"com.obviro.runtime.OWEvent"));
		pVec.add(new OWTagComment(128,"com.obviro.runtime.IOWEventListener"));
        return pVec;
    }    
    
    private Vector fillVectorWithReadModelComment(Vector pVec)
    {
        pVec.removeAllElements();
        pVec.add(new OWTagComment(1,"Used to store the model varibles values in an evbelix"));
        pVec.add(new OWTagComment(1,"paramset"));
        return pVec;
    }    
    
    private Vector fillVectorWithStoreModelComment(Vector pVec)
    {
        pVec.removeAllElements();
        pVec.add(new OWTagComment(1,"Used to store the attrib of an evbelix paramset to the "));
        pVec.add(new OWTagComment(1,"model variables"));
        return pVec;
    }        
    private Vector fillVectorWithGetFormWidthComment(Vector pVec)
    {
        pVec.removeAllElements();
        pVec.add(new OWTagComment(1,"Returns the initial generated width of the form"));
        return pVec;
    }            

    private Vector fillVectorWithGetFormHeightComment(Vector pVec)
    {
        pVec.removeAllElements();
        pVec.add(new OWTagComment(1,"Returns the initial generated height of the form"));
        return pVec;
    }            
    
    private Vector fillVectorWithHandleTriggerComment(Vector pVec)
    {
        pVec.removeAllElements();
        pVec.add(new OWTagComment(1,"Generated code which calls child method to handle trigger"));
        pVec.add(new OWTagComment(1,"and stores/read the model varibles"));
        return pVec;
    }
    
    private Vector fillVectorWithSetFormControllerComment(Vector pVec)
    {
        pVec.removeAllElements();
        pVec.add(new OWTagComment(1,"Sets the form contoller this form is running in"));
        pVec.add(new OWTagComment(1,"implemented in OWFCParentPanel"));
        return pVec;
    }        
    
    private Vector fillVectorWithGetFormControllerComment(Vector pVec)
    {
        pVec.removeAllElements();
        pVec.add(new OWTagComment(1,"Returns the form contoller this form is running in"));
        pVec.add(new OWTagComment(1,"Implemented in OWFCParentPanel"));
        return pVec;
    }        

    
    
    /**
     * Holds everything one generation pass collects: named StringBuffers created on demand, sorted
     * import and implements sets, an ordered variable list and one shared scratch buffer.
     */
    protected class OWFormSourceBuffer
    {
        HashMap sourceBuffers;
		//reusable scratch buffer
		StringBuffer scratchBuffer = new StringBuffer();
		//imports, variables and implements as text
    	TreeSet importsSrc;
		ArrayList variablesSrc;
		TreeSet implementsSrc;
        
        public OWFormSourceBuffer()
        {
            sourceBuffers =  new HashMap();
			importsSrc    =  new TreeSet();
			variablesSrc  =  new ArrayList();
			implementsSrc =  new TreeSet();
        }
        
        public void reset()
        {
			// Clears every buffer in place instead of discarding it, so a StringBuffer obtained
			// from get earlier is still the live buffer after reset, only empty.
			scratchBuffer.setLength(0);
			for (Iterator i = sourceBuffers.values().iterator(); i.hasNext(); ) 
            {
				((StringBuffer)i.next()).setLength(0);
            }
		   	importsSrc.clear();
            variablesSrc.clear();
			implementsSrc.clear();
        }

		/**
		 * The live collections are returned, not copies, and the generators add to them directly.
		 */
		public Set getImports() {return importsSrc;}
		public List getVariables() {return variablesSrc;}
		public Set getImplements() {return implementsSrc;}

		//will return an empty scratch buffer
		public StringBuffer getEmptyScratchBuffer()
		{
			// Always the same instance, emptied on each call, so a caller still holding an earlier
			// scratch buffer sees it cleared.
			scratchBuffer.setLength(0);
			return scratchBuffer;
		}
        
        /**
        * Gets a string buffer based on the sourcebuffer type
		* IF IT ISN'T IN THE HASHMAP - ADDS IT AS A KNOWN TAG
        * @return StringBuffer 
        * @param pType - 
        */
        public StringBuffer get(String pType)
        {
			// An unknown type creates and registers an empty buffer, so get never returns null and
			// reading an association no component used gives empty text.
			StringBuffer ret = ((StringBuffer)sourceBuffers.get(pType));
			
			if (ret == null)
			{
				ret = new StringBuffer();
				sourceBuffers.put(pType,ret);
			}
			return ret;
        }
        
    }
}
