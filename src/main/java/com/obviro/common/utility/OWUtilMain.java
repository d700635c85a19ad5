/*
 * Console helpers for text-based utility programs. The constructor opens a meta-query client,
 * loads properties and wraps standard input. Every prompt method reads through read(), and
 * getValue() ends the process when input runs out. Menu methods print a numbered list, map a
 * 1-based choice onto a Vector index and treat R as return. The select and list methods fetch name
 * Vectors from the meta-query client and either pass them to selectVectorOfStrings or return them,
 * printing a message and returning null when nothing is found.
 */
package com.obviro.common.utility;

import com.obviro.common.exception.OWException;
import com.obviro.core.metaapi.OWMANotFoundException;
import com.obviro.core.metaapi.OWMAPkgInvalidException;
import com.obviro.core.metaapi.OWMetaAPIException;
import com.obviro.core.metaapi.OWMetaQueryAPIClient;
import com.obviro.core.metamodel.intrinsicattribs.OWBoolean;
import com.obviro.core.metamodel.intrinsicattribs.OWDouble;
import com.obviro.core.metamodel.intrinsicattribs.OWFloat;
import com.obviro.core.metamodel.intrinsicattribs.OWInteger;
import com.obviro.core.metamodel.intrinsicattribs.OWLong;
import com.obviro.core.metamodel.intrinsicattribs.OWString;
import com.obviro.extensions.OWProperties;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.OWMutatorException;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

/**
 * Useful methods for users utilities.
 *
 */

public class OWUtilMain {
  /**
   * Meta-query client shared by every select and list method; it is set once in the constructor,
   * which exits the process if it cannot be created.
   */
  protected OWMetaQueryAPIClient metaAPI = null; // Our MetaAPI
  /**
   * Loaded once in the constructor and left for subclasses to read directly.
   */
  protected Properties props;
  
  /**
   * Single reader over System.in shared by every prompt method, so all console input is consumed
   * line by line from this one buffer.
   */
  private BufferedReader bReader = null; // Buffer for keyboard input

  // Security validation stuff
  private static final String pswd = "CHANGE_ME";
  /**
   * Stays null until validateSecurity runs; validateSecurityInteractive writes only the system
   * property and leaves this field alone.
   */
  private String userID = null;

  /**
   * Instantiate the utility class - instantiate MetaAPI client, get properties,
   * and opens a buffered reader for interacting with the command line
   */
  public OWUtilMain() {
    // Each setup step has its own try block so the printed message names the failing step. Any
    // failure ends the process before later steps run: the first two exit with status 0, the
    // reader step with status 1.
    try {
      metaAPI = new OWMetaQueryAPIClient();
    }
    catch (Exception e) {
      System.out.println("Unable to create OWMetaQueryAPIClient");
      e.printStackTrace();
      System.exit(0);
    }
    try {
      props = OWProperties.getProperties();
    }
    catch (Exception e) {
      System.out.println("Properties file not found in Home directory");
      e.printStackTrace();
      System.exit(0);
    }
    try {
      bReader = new BufferedReader(new InputStreamReader(System.in));
    }
    catch (Exception e) {
      e.printStackTrace();
      System.out.flush();
      System.exit(1);
    }
  } // end OWUtilMain() constructor

	public String getUserID() {
		return userID;
	}
  	
  /**
   * Prompt for the UserID and store it as the EVBELIX_USER_ID system property.
   */
  public boolean validateSecurityInteractive() {
  	// getValue keeps prompting until it gets a non-empty line, so the property is never set to an
  	// empty string; the method always returns true.
  	System.setProperty("EVBELIX_USER_ID",getValue("Please enter your UserID:"));
    return true;
  }

  /**
   * Record the UserID and store it as the EVBELIX_USER_ID property.
   * The password is not checked.
   */
	protected boolean validateSecurity(String userID,String password) {
    // Both the field and the OWProperties entry get the same value, so getUserID and readers of
    // EVBELIX_USER_ID agree; the result is always true.
    this.userID = userID;
    OWProperties.putProperty("EVBELIX_USER_ID",this.userID);
  	return true;
  } // end validateSecurity()
  
  

  /**
   * Display trivial help while we're at it
   */
  private static void displayGeneralHelp(String trace) {
    // Prints the trace, then ends the process with status 1, so no caller continues past this
    // call.
    System.out.println("*********  General  ********************");
    System.out.println(trace);
    System.out.println("");
    System.exit(1);
  } //end displayGeneralHelp()

  /**
   * Display generic Menu of options
   *
   * @param options
   *          String containing the menu options
   */
  protected int display(String options) throws Exception {
    int recvChar = 1; //
    String str = null; // String received from command line
    System.out.println("Please select from the following options...");
    System.out.println(" ");
    System.out.println(options);
    System.out.println("R)  to Return...");
    System.out.println("X)  to Quit...");
    // getValue never returns an empty string, so charAt(0) always has a character. Only that first
    // character is returned, widened to an int, so a reply of "Xyz" yields the char code of 'X'.
    recvChar = getValue("Enter choice").charAt(0);
    return recvChar;
  } // end display(String option)

  protected void pause() {
    System.out.println("Hit enter to continue");
    read();
  } // end pause()

  /**
   * Returns null both at end of input and when readLine throws, because the exception is
   * swallowed; getValue relies on that null to detect closed input.
   */
  protected String read() {
    String str = null; // String received from command line
    try {
      str = bReader.readLine(); // Read from the buffer (blocks input until we
      // hit CR)
    }
    catch (Exception e) {
    }
    return str;
  } // end read()

  /**
   * Read string (from keyboard) entered after prompt
   *
   * @param sPrompt
   *          Prompt for string
   */
  protected String getValue(String sPrompt) {
    String str = null; // String received from the console
    // A blank line prompts again and end of input exits with status 1, so the returned string
    // always has at least one character.
    while ((str == null) || ((str != null) && (str.length() == 0))) {
      System.out.println(sPrompt + ": ");
      str = read();
      if (str == null) {
        // Console input has ended or is closed, so no value can be read
        System.out.flush();
        System.exit(1);
      }
    }
    return str; // Return the string received
  } // end getValue

  /**
   * Read string (from keyboard) entered after prompt. The input is not masked.
   *
   * @param sPrompt
   *          Prompt for string
   */
  protected String getPswdValue(String sPrompt) {
    String str = null; // String received from the console
    System.out.println(sPrompt + ": ");
    str = read();
    // Unlike getValue there is no retry: a missing or blank line becomes the empty string instead
    // of null.
    if ((str == null) || ((str != null) && (str.length() == 0))) {
      // No password entered? It's not a valid string...
      str = new String("");
    }

    return str; // Return the string received
  } // end getPswdValue

  /**
   * Read string (from keyboard) entered after prompt, but limited to y,Y for yes and n,N for no
   *
   * @param sPrompt
   *          Prompt for string
   */
  protected String getYesNo(String sPrompt) {
    String str = null; // String received from the console
    System.out.println(sPrompt + " (Y/N):");
    str = read();
    // A blank first reply is taken as "n".
    if ((str == null) || ((str != null) && (str.length() == 0))) {
      str = "n";
    }

    // The check is case-insensitive, so Y and N are accepted, and the reply is lowercased before
    // it is returned, so callers see only "y" or "n".
    while ((!str.toLowerCase().equals("y")) && (!str.toLowerCase().equals("n"))) {
      System.out.println(sPrompt + " (Y/N):");
      str = read();
    }
    str = str.toLowerCase();
    return str; // Return the string received
  } // end getYesNo()

  /**
   * Toggle debug state on/off (does nothing)
   */
  protected void toggleDebug() {
  } // end toggleDebug()

  /**
   * Display list of OW attributes (properties) for an OWBean instance
   *
   * @param owBean
   *          Instance whose properties are listed
   */
  protected void display(IOWRuntime owBean) {
    // Numbering starts at 1 so the printed index matches the choice that updateOWBeanProperties
    // and selectAOWBeanProperties read and then reduce by 1 to index readProperties().
    Enumeration propEnum = owBean.readPropertiesEnum();
    OWAttributeValuePair prop = null;
    int i=1;
    while (propEnum.hasMoreElements()) {
      prop = (OWAttributeValuePair) propEnum.nextElement();
      System.out.println(i + ") " + prop.getAttributeName());
      i++;
    }
  } // end display(IOWRuntime owBean)

  /**
   * Display list of OW attributes (properties) for OWBean instance, and
   * update value the user selects
   */
  protected IOWRuntime updateOWBeanProperties(IOWRuntime owBean) {
    boolean bExitLoop = true; // True while we're looping for input
    Vector properties = null;
    OWAttributeValuePair prop = null;
    boolean exitLoop = true; // true while we're looping for input
    String input = null; // Contains the String of input from keyboard
    Integer nValue = null;
    
    // The property list is read once before the loop. Edits change its elements in place and are
    // written back together by storeProperties only when the user picks R.
    properties = owBean.readProperties();

    while (exitLoop) {
      System.out.println("Please select attribute to update.");
      System.out.println(" ");
      display(owBean);
      System.out.println("R)  return..");
      input = getValue("Enter choice"); // Get it
      if ((input.charAt(0) == 'r') || (input.charAt(0) == 'R')) {
        try {
          // If the store is rejected, the message is printed, the loop still ends and the bean is
          // returned either way.
          owBean.storeProperties(properties); // Store the new values...
        }
        catch (OWMutatorException e) {
          System.out.println("The value given does not conform to the extended attributes set on this attribute.");
          e.toString();
          System.out.println("Attribute not updated");
        }
        exitLoop = false;
      } // endif
      else if (!(Character.isLetter(input.charAt(0)))) {
        // Any reply not starting with a letter is parsed as a number. A value of 0 or above the
        // list size is ignored and the menu shows again; with 3 properties, entering 2 edits
        // element index 1.
        nValue = new Integer(input);
        if ((nValue.intValue() == 0) || (nValue.intValue() > properties.size())) {
          // Do it again, bad input, so ignore it
        }
        else {
          int i = nValue.intValue()-1;

          prop = (OWAttributeValuePair) properties.elementAt(i);
          // The new value is set on the element held in the shared Vector, so it is included when
          // the whole Vector is stored on return.
          prop.setValue(getValue("Enter value for attribute " + prop.getAttributeName() + ":"));
        } // endelse
      } // endif
    } // endwhile
    return owBean;
  } // end updateOWBeanProperties(IOWRuntime owBean)

  /**
   * Display list of OW attributes (properties) for OWBean instance, user selects
   * one and and a QUERY value is set. This property is returned.
   */
  protected OWAttributeValuePair selectAOWBeanProperties(IOWRuntime owBean) {
    boolean bExitLoop = true; // True while we're looping for input
    Vector properties = null;
    OWAttributeValuePair prop = null;
    boolean exitLoop = true; // true while we're looping for input
    String input = null; // Contains the String of input from keyboard
    Integer nValue = null;
    
    properties = owBean.readProperties();

    System.out.println("Please select attribute to query with.");
    System.out.println(" ");
    display(owBean);
    input = getValue("Enter choice"); // Get it
    // No R option is offered here; the reply is parsed straight away as a number.
    nValue = new Integer(input);
    // An out-of-range choice leaves prop null, so the caller receives null; only an in-range
    // choice gets a query value set on the selected element.
    if ((nValue.intValue() == 0) || (nValue.intValue() > properties.size())) {
      // Do it again, bad input, so ignore it
      input = getValue("Enter choice"); // Get it
    }
    else {
      int i = nValue.intValue()-1;
      prop = (OWAttributeValuePair) properties.elementAt(i);
      prop.setValue(getValue("Enter value for attribute " + prop.getAttributeName() + ":"));
    } // endelse
    return prop;
  } // end selectAOWBeanProperties(IOWRuntime owBean)

  /**
   * Display list of Strings in the Vector, user selects
   * one and returns the Vector element selected.
   */
  protected String selectVectorOfStrings(Vector vList) {
    boolean exitLoop = true; // true while we're looping for input
    String input = null; // Contains the String of input from keyboard
    Integer nValue = null;

    // Loops until the reply is a valid 1-based index or R, and reprints the list on each pass.
    while (exitLoop) {
      // Display the list
      System.out.println("Please select a package.");
      System.out.println(" ");
      Enumeration listEnum = vList.elements();
      String pkg = null;
      int i = 1;
      while (listEnum.hasMoreElements()) {
        pkg = (String) listEnum.nextElement();
        System.out.println(i + ") " + pkg);
        i++;
      }
      System.out.println("R)  return..");
      input = getValue("Enter choice"); // Get it
      if ((input.charAt(0) == 'r') || (input.charAt(0) == 'R')) {
        return null; // user chose to return
      }
      else if (!(Character.isLetter(input.charAt(0)))) {
        // For a Vector [a, b, c], entering 3 returns c, while 0 or 4 shows the list again.
        nValue = new Integer(input);
        if ((nValue.intValue() == 0) || (nValue.intValue() > vList.size())) {
          // Do it again, bad input, so ignore it
        }
        else {
          int ii = nValue.intValue()-1;
          input = (String) vList.elementAt(ii);
          return input; // Good input, so exit the loop and return what we got
        }
      }
    } // end while
    return null;
  } // end selectVectorOfStrings(Vector vList)

  //////
  // Adding attributes
  //////
  public Vector addAttribs(Vector vAttribs) {
    boolean bExitLoop = true; // True while we're looping for input
    int recvChar = 1; //
    String str = null; // String received from command line
    //
    while (bExitLoop) {
      System.out.println("You must choose from the following options...");
      System.out.println(" ");
      System.out.println("1)  Add a Boolean.");
      System.out.println("2)  Add a Double.");
      System.out.println("3)  Add a Float.");
      System.out.println("4)  Add a Integer.");
      System.out.println("5)  Add a Long.");
      System.out.println("6)  Add a String.");
      System.out.println("7)  Add a Class as an Attribute.");
      System.out.println("8)  Add a Intrinsic Collection as an Attribute.");
      System.out.println("9)  Add a Class Collection as an Attribute.");
      System.out.println("E)  Add a Class Extend Attribute.");
      System.out.println("R)  to return to Main Menu");
      System.out.println("x)  to Quit...");
      str = getValue("Enter choice");

      // Only options 1 to 6, R and X are handled; any other choice, including 7 to 9 and E,
      // matches no case and the menu repeats.
      recvChar = str.charAt(0);
      switch (recvChar) {
      case '1':
        addBoolean(vAttribs);
        break;
      case '2':
        addDouble(vAttribs);
        break;
      case '3':
        addFloat(vAttribs);
        break;
      case '4':
        addInteger(vAttribs);
        break;
      case '5':
        addLong(vAttribs);
        break;
      case '6':
        addString(vAttribs);
        break;
      case 'r':
      case 'R':
        bExitLoop = false;
        break;
      case 'x':
      case 'X':
        System.out.flush();
        System.exit(1);
        break;
      } // end switch (recvChar)
    } // end while(b)
    // The same Vector passed in is returned, with any new attribute objects appended in the order
    // the user chose them.
    return vAttribs;
  } // end addAttribs()

  /**
   * Add an OWBoolean to the Vector of Attributes passed in
   *
   * @param v
   *          Vector of attributes to add to
   */
  public Vector addBoolean(Vector v) {
    // The label becomes the constructor argument of the new attribute. The Vector is changed in
    // place and also returned, so calls can be chained.
    String labelName = getValue("Enter Label");
    OWBoolean string = null;
    string = new OWBoolean(labelName);
    v.addElement(string);
    return v;
  } // end addBoolean()

  /**
   * Add an OWDouble to the Vector of Attributes passed in
   *
   * @param v
   *          Vector of attributes to add to
   */
  public Vector addDouble(Vector v) {
    // Same pattern as addBoolean, appending an OWDouble.
    String labelName = getValue("Enter Label");
    OWDouble string = null;
    string = new OWDouble(labelName);
    v.addElement(string);
    return v;
  } // end addDouble()

  /**
   * Add an OWFloat to the Vector of Attributes passed in
   *
   * @param v
   *          Vector of attributes to add to
   */
  public Vector addFloat(Vector v) {
    // Same pattern as addBoolean, appending an OWFloat.
    String labelName = getValue("Enter Label");
    OWFloat string = null;
    string = new OWFloat(labelName);
    v.addElement(string);
    return v;
  } // end addFloat()

  /**
   * Add an OWInteger to the Vector of Attributes passed in
   *
   * @param v
   *          Vector of attributes to add to
   */
  public Vector addInteger(Vector v) {
    // Same pattern as addBoolean, appending an OWInteger.
    String labelName = getValue("Enter Label");
    OWInteger string = null;
    string = new OWInteger(labelName);
    v.addElement(string);
    return v;
  } // end addInteger()

  /**
   * Add an OWLong to the Vector of Attributes passed in
   *
   * @param v
   *          Vector of attributes to add to
   */
  public Vector addLong(Vector v) {
    // Same pattern as addBoolean, appending an OWLong.
    String labelName = getValue("Enter Label");
    OWLong string = null;
    string = new OWLong(labelName);
    v.addElement(string);
    return v;
  } // end addLong()

  /**
   * Add an OWString to the Vector of Attributes passed in
   *
   * @param v
   *          Vector of attributes to add to
   */
  public Vector addString(Vector v) {
    // Same pattern as addBoolean, appending an OWString.
    String labelName = getValue("Enter Label");
    OWString string = null;
    string = new OWString(labelName);
    v.addElement(string);
    return v;
  } // end addString()

  public String selectPackage() {
    Vector vList = null;
    String input = null; // Contains the String of input from keyboard

    try {
      // If the call throws, the stack trace is printed and vList stays null when it is passed to
      // selectVectorOfStrings.
      vList = metaAPI.getPackageNamesAsVector();
      System.out.println("Select a Package");
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    // Returns the chosen name, or null when the user picks R.
    input = selectVectorOfStrings(vList); // let the user pick one
    return input;
  } // end selectPackage()

  public String selectCategory() {
    Vector vList = null;
    String input = null; // Contains the String of input from keyboard

    try {
      vList = metaAPI.getCategoryNamesAsVector();
      System.out.println("Select a Category");
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    input = selectVectorOfStrings(vList); // let the user pick one
    return input;
  } // end selectCategory()

  public String selectClass(String sPackage) {
    String input = null; // Contains the String of input from keyboard
    Vector vList = null;
    try {
      // A not-found result prints a message and returns null before any menu is shown; other
      // failures are only printed.
      vList = metaAPI.getOWClassObjectsNamesAsVector(sPackage);
      System.out.println("Select an Class");
    } catch (OWMANotFoundException e) {
      System.out.println("Nothing Found");
      return null;
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    input = selectVectorOfStrings(vList); // let the user pick one
    return input;
  } // end selectClass(String sPackage)

  public String selectRule(String sPackage) {
    String input = null; // Contains the String of input from keyboard
    Vector vList = null;
    try {
      vList = metaAPI.getOWRuleObjectsNamesAsVector(sPackage);
      System.out.println("Select an Rule");
    } catch (OWMANotFoundException e) {
      System.out.println("Nothing Found");
      return null;
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    input = selectVectorOfStrings(vList); // let the user pick one
    return input;
  } // end selectRule(String sPackage)

  public String selectEvent(String sPackage) {
    String input = null; // Contains the String of input from keyboard
    Vector vList = null;
    try {
      // Not-found returns null at once; OWException failures are reported through traceAll, and
      // any other exception through its stack trace.
      vList = metaAPI.getOWEventObjectsNamesAsVector(sPackage);
      System.out.println("Select an Event");
    } catch (OWMANotFoundException e) {
      System.out.println("Nothing Found");
      return null;
    }
    catch(OWException o){
      o.traceAll();
    }
    catch (Exception e) {
       e.printStackTrace();
    }

    input = selectVectorOfStrings(vList); // let the user pick one
    return input;
  } // end selectEvent(String sPackage)
	
  public Vector classList(String sPackage) {
    try{
      // Not-found and invalid-package both print the same message and return null. Any other
      // OWMetaAPIException is traced and also yields null, so callers must check for null instead
      // of catching an exception.
      return metaAPI.getOWClassObjectsNamesAsVector(sPackage);
    }
  catch (OWMANotFoundException o){
      System.out.println("No classes found");
      return null;
    }
    catch(OWMAPkgInvalidException p){
      System.out.println("No classes found");
      return null;
    }
     catch(OWMetaAPIException x){
      x.traceAll();
      System.out.println("Serious error");
      return null;
    }
  }

    public Vector eventList(String sPackage) {
    try{
      // Same null-on-failure handling as classList, for event names.
      return metaAPI.getOWEventObjectsNamesAsVector(sPackage);
    }
  catch (OWMANotFoundException o){
      System.out.println("No events found");
      return null;
    }
    catch(OWMAPkgInvalidException p){
      System.out.println("No events found");
      return null;
    }
    catch(OWMetaAPIException x){
      x.traceAll();
      System.out.println("Serious error");
      return null;
    }
  }
  public Vector ruleList(String sPackage) {
    try{
      // Same null-on-failure handling as classList, for rule names.
      return metaAPI.getOWRuleObjectsNamesAsVector(sPackage);
    }
  catch (OWMANotFoundException o){
      System.out.println("No rules found");
      return null;
    }
    catch(OWMAPkgInvalidException p){
      System.out.println("No rules found");
      return null;
    }
    catch(OWMetaAPIException x){
      x.traceAll();
      System.out.println("Serious error");
      return null;
    }
  }
} // end class OWUtilMain
