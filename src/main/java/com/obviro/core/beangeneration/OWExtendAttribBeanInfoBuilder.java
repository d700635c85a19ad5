/*
 * Generates Java source text for extended-attribute lookup methods from a class description in the
 * metamodel. getJavaString walks the attributes of the class. Each extended attribute found on an
 * attribute that is an extended-attribute container goes to a typed build overload, which appends
 * an if-block fragment to a Vector in methodGuts under that kind's key. buildMethods then wraps
 * each Vector's fragments in one or more generated methods that test the attribute-name constant
 * and otherwise defer to the superclass. buildClassExtendedAttributes appends class-level getters
 * taken from the class's own extended attributes. methodGuts is rebuilt on each getJavaString
 * call, so fragments never carry over from one class to the next.
 */
package com.obviro.core.beangeneration;

import com.obviro.common.utility.OWStringUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.metamodel.base.IOWAttribInterface;
import com.obviro.core.metamodel.base.IOWExtendAttribContainer;
import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.base.OWIntrinsic;
import com.obviro.core.metamodel.base.OWIntrinsicColl;
import com.obviro.core.metamodel.base.OWPrimClassDesc;
import com.obviro.core.metamodel.extendedattribs.OWAccess;
import com.obviro.core.metamodel.extendedattribs.OWAttribSelector;
import com.obviro.core.metamodel.extendedattribs.OWAutoEncrypt;
import com.obviro.core.metamodel.extendedattribs.OWBusinessComponentAttr;
import com.obviro.core.metamodel.extendedattribs.OWBusinessComponentClass;
import com.obviro.core.metamodel.extendedattribs.OWBusinessComponentList;
import com.obviro.core.metamodel.extendedattribs.OWBusinessComponentString;
import com.obviro.core.metamodel.extendedattribs.OWClassData;
import com.obviro.core.metamodel.extendedattribs.OWDefault;
import com.obviro.core.metamodel.extendedattribs.OWEZMediation;
import com.obviro.core.metamodel.extendedattribs.OWEncrypted;
import com.obviro.core.metamodel.extendedattribs.OWForeignOID;
import com.obviro.core.metamodel.extendedattribs.OWKeyElementName;
import com.obviro.core.metamodel.extendedattribs.OWMaxLength;
import com.obviro.core.metamodel.extendedattribs.OWMaxSize;
import com.obviro.core.metamodel.extendedattribs.OWRange;
import com.obviro.core.metamodel.extendedattribs.OWSetLength;
import com.obviro.core.metamodel.extendedattribs.OWValidElementTypes;
import com.obviro.core.metamodel.extendedattribs.OWValidValues;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

/**
 * Its only state is the fragment table filled during one getJavaString call, so concurrent calls
 * on a single instance would share that table.
 */
public class OWExtendAttribBeanInfoBuilder implements Serializable {
  /**
   * Maps a key such as "OWMaxLength" to a Vector of generated if-block fragments, one per
   * attribute carrying that kind, in attribute order. The key "OWNativeValidValues" is filled
   * alongside "OWValidValues" and is read only from that branch of buildMethods. The field is null
   * until getJavaString first runs.
   */
  Hashtable  methodGuts = null;


  /*------------------------------------------------------------------
   * BEGIN:  Class Methods
   *----------------------------------------------------------------*/

  /***
   * Builds the extended attribute accessor methods for the given class.
   */
  public String getJavaString( OWPrimClassDesc theClass,
                               boolean withComments )
  {
    // Replaces any table from a previous call, so the output for one class never includes
    // fragments gathered for another; 10 is only the initial capacity.
    methodGuts = new Hashtable(10);
    // Each element is cast to IOWAttribInterface in the loop below, so the collection must hold
    // only such objects or a ClassCastException ends generation.
    Enumeration attribs = theClass.getAllAttributes().elements();

    // Attributes are visited in the order getAllAttributes gives them, and that order carries
    // through to the order of if-blocks in each generated method.
    while(attribs.hasMoreElements())
    {      buildMethodGuts((IOWAttribInterface)(attribs.nextElement()));
    }

    // Per-attribute methods come first and class-level getters after; both are plain text meant
    // for a class body whose superclass supplies the fallback methods.
    return buildMethods() + buildClassExtendedAttributes(theClass) ;
  }

  /**
   * Emits one method, or a throwing and a NoExp pair, for each key present in methodGuts. Each
   * body runs the key's fragments in order, then calls the same-named superclass method for any
   * other name. For two attributes the body is two if-blocks testing their name constants,
   * followed by that super call. Hashtable key order is unspecified, so the order of generated
   * methods can vary while the set stays the same. OWNativeValidValues has no branch of its own
   * and is emitted only inside the OWValidValues branch.
   */
  private String buildMethods()
  {
    StringBuffer methodsSB = new StringBuffer();

    Enumeration keys = methodGuts.keys();

    while(keys.hasMoreElements())
    {
      // Every key is a String because each build overload puts only literal String keys.
      String key = (String)(keys.nextElement());

      // Access, the selector and encryption get a single generated method each; the other kinds
      // get both a throwing and a NoExp variant.
      if(key.equals("OWAccess"))
      {
        methodsSB.append("\n  public int getOWAccess(String pString)");
        methodsSB.append("\n  {");
        methodsSB.append(fillMethod((Vector)methodGuts.get(key)));
        methodsSB.append("\n    return super.getOWAccess(pString);");
        methodsSB.append("\n  }");
      }

      else if(key.equals("OWMaxLength"))
      {
        // The generated signature names OWExtendedAttributeNotFoundException without a package, so
        // the class receiving this text must import it or share its package.
        methodsSB.append("\n  public int getOWMaxLength(String pString)throws OWExtendedAttributeNotFoundException");
        methodsSB.append("\n  {");
        methodsSB.append(fillMethod((Vector)methodGuts.get(key)));
        methodsSB.append("\n    return super.getOWMaxLength(pString);");
        methodsSB.append("\n  }");

        // The NoExp variant reuses the very same fragments as the throwing variant; only the
        // fallback superclass call differs.
        methodsSB.append("\n  public int getOWMaxLengthNoExp(String pString)");
        methodsSB.append("\n  {");
        methodsSB.append(fillMethod((Vector)methodGuts.get(key)));
        methodsSB.append("\n    return super.getOWMaxLengthNoExp(pString);");
        methodsSB.append("\n  }");
      }

      else if(key.equals("OWAttribSelector"))
      {
        // Fragments under this key always return true, so the generated method answers true for
        // listed attributes and asks the superclass about the rest.
        methodsSB.append("\n  public boolean isOWAttribSelector(String pString)");
        methodsSB.append("\n  {");
        methodsSB.append(fillMethod((Vector)methodGuts.get(key)));
        methodsSB.append("\n    return super.isOWAttribSelector(pString);");
        methodsSB.append("\n  }");
      }

      else if(key.equals("OWMaxSize"))
      {
        methodsSB.append("\n  public long getOWMaxSize(String pString)throws OWExtendedAttributeNotFoundException");
        methodsSB.append("\n  {");
        methodsSB.append(fillMethod((Vector)methodGuts.get(key)));
        methodsSB.append("\n    return super.getOWMaxSize(pString);");
        methodsSB.append("\n  }");

        methodsSB.append("\n  public long getOWMaxSizeNoExp(String pString)");
        methodsSB.append("\n  {");
        methodsSB.append(fillMethod((Vector)methodGuts.get(key)));
        methodsSB.append("\n    return super.getOWMaxSizeNoExp(pString);");
        methodsSB.append("\n  }");
      }

      else if(key.equals("OWRange"))
      {
        methodsSB.append("\n  public com.obviro.runtime.OWRange getOWRange(String pString)throws OWExtendedAttributeNotFoundException");
        methodsSB.append("\n  {");
        methodsSB.append(fillMethod((Vector)methodGuts.get(key)));
        methodsSB.append("\n    return super.getOWRange(pString);");
        methodsSB.append("\n  }");

        methodsSB.append("\n  public com.obviro.runtime.OWRange getOWRangeNoExp(String pString)");
        methodsSB.append("\n  {");
        methodsSB.append(fillMethod((Vector)methodGuts.get(key)));
        methodsSB.append("\n    return super.getOWRangeNoExp(pString);");
        methodsSB.append("\n  }");
      }

      else if(key.equals("OWEncrypted"))
      {
        // The OWEncrypted Vector also receives fragments from OWAutoEncrypt attributes, so this
        // generated isEncrypted covers both kinds.
        methodsSB.append("\n  public boolean isEncrypted(String pString)");
        methodsSB.append("\n  {");
        methodsSB.append(fillMethod((Vector)methodGuts.get(key)));
        methodsSB.append("\n    return super.isEncrypted(pString);");
        methodsSB.append("\n  }");
      }

      else if(key.equals("OWValidValues"))
      {
        methodsSB.append("\n  public com.obviro.runtime.OWValidValues getOWValidValues(String pString)throws OWExtendedAttributeNotFoundException");
        methodsSB.append("\n  {");
        methodsSB.append(fillMethod((Vector)methodGuts.get(key)));
        methodsSB.append("\n    return super.getOWValidValues(pString);");
        methodsSB.append("\n  }");

        methodsSB.append("\n  public com.obviro.runtime.OWValidValues getOWValidValuesNoExp(String pString)");
        methodsSB.append("\n  {");
        methodsSB.append(fillMethod((Vector)methodGuts.get(key)));
        methodsSB.append("\n    return super.getOWValidValuesNoExp(pString);");
        methodsSB.append("\n  }");

        // The native variant draws on the separate OWNativeValidValues fragments. build for
        // OWValidValues fills that key in the same call as OWValidValues, so this lookup finds a
        // Vector whenever this branch runs.
        methodsSB.append("\n  public com.obviro.runtime.OWValidValues getNativeOWValidValuesNoExp(String pString)");
        methodsSB.append("\n  {");
        methodsSB.append(fillMethod((Vector)methodGuts.get("OWNativeValidValues")));
        methodsSB.append("\n    return super.getNativeOWValidValuesNoExp(pString);");
        methodsSB.append("\n  }");
      }

      else if(key.equals("OWForeignOID"))
      {
        methodsSB.append("\n  public com.obviro.runtime.OWForeignOID getOWForeignOID(String pString)throws OWExtendedAttributeNotFoundException");
        methodsSB.append("\n  {");
        methodsSB.append(fillMethod((Vector)methodGuts.get(key)));
        methodsSB.append("\n    return super.getOWForeignOID(pString);");
        methodsSB.append("\n  }");

        methodsSB.append("\n  public com.obviro.runtime.OWForeignOID getOWForeignOIDNoExp(String pString)");
        methodsSB.append("\n  {");
        methodsSB.append(fillMethod((Vector)methodGuts.get(key)));
        methodsSB.append("\n    return super.getOWForeignOIDNoExp(pString);");
        methodsSB.append("\n  }");
      }
      else if(key.equals("OWDefault"))
      {   methodsSB.append("\n  public String getOWDefault(String pString)throws OWExtendedAttributeNotFoundException");
          methodsSB.append("\n  {");
          methodsSB.append(fillMethod((Vector)methodGuts.get(key)));
          // Defaults come back as String because the fragments from build for OWDefault wrap their
          // construct text in String.valueOf.
          methodsSB.append("\n    return super.getOWDefault(pString);");
          methodsSB.append("\n  }");

          methodsSB.append("\n  public String getOWDefaultNoExp(String pString)");
          methodsSB.append("\n  {");
          methodsSB.append(fillMethod((Vector)methodGuts.get(key)));
          methodsSB.append("\n    return super.getOWDefaultNoExp(pString);");
          methodsSB.append("\n  }");

      }
      else if(key.equals("OWValidElementTypes"))
      {   methodsSB.append("\n  public com.obviro.runtime.OWValidElementTypes getOWValidElementTypes(String pString)throws OWExtendedAttributeNotFoundException");
          methodsSB.append("\n  {");
          methodsSB.append(fillMethod((Vector)methodGuts.get(key)));
          methodsSB.append("\n    return super.getOWValidElementTypes(pString);");
          methodsSB.append("\n  }");

          methodsSB.append("\n  public com.obviro.runtime.OWValidElementTypes getOWValidElementTypesNoExp(String pString)");
          methodsSB.append("\n  {");
          methodsSB.append(fillMethod((Vector)methodGuts.get(key)));
          methodsSB.append("\n    return super.getOWValidElementTypesNoExp(pString);");
          methodsSB.append("\n  }");

      }
      else if(key.equals("OWKeyElementName"))
      {   methodsSB.append("\n  public com.obviro.runtime.OWKeyElementName getOWKeyElementName(String pString)throws OWExtendedAttributeNotFoundException");
          methodsSB.append("\n  {");
          methodsSB.append(fillMethod((Vector)methodGuts.get(key)));
          methodsSB.append("\n    return super.getOWKeyElementName(pString);");
          methodsSB.append("\n  }");

          methodsSB.append("\n  public com.obviro.runtime.OWKeyElementName getOWKeyElementNameNoExp(String pString)");
          methodsSB.append("\n  {");
          methodsSB.append(fillMethod((Vector)methodGuts.get(key)));
          methodsSB.append("\n    return super.getOWKeyElementNameNoExp(pString);");
          methodsSB.append("\n  }");

      }
      else if(key.equals("OWBusinessComponentString"))
      {   methodsSB.append("\n public com.obviro.runtime.OWBusinessComponentString getOWBusinessComponentString(String pString)throws OWExtendedAttributeNotFoundException");
          methodsSB.append("\n { ");
          methodsSB.append(fillMethod((Vector)methodGuts.get(key)));
          // The three business-component kinds follow the same throwing/NoExp pattern; their
          // fragments build runtime objects from value text that the matching build overloads
          // write unquoted.
          methodsSB.append("\n    return super.getOWBusinessComponentString(pString);");
          methodsSB.append("\n  }");

          methodsSB.append("\n public com.obviro.runtime.OWBusinessComponentString getOWBusinessComponentStringNoExp(String pString)");
          methodsSB.append("\n { ");
          methodsSB.append(fillMethod((Vector)methodGuts.get(key)));
          methodsSB.append("\n    return super.getOWBusinessComponentStringNoExp(pString);");
          methodsSB.append("\n  }");
      }
      else if(key.equals("OWBusinessComponentAttr"))
      {   methodsSB.append("\n public com.obviro.runtime.OWBusinessComponentAttr getOWBusinessComponentAttr(String pString)throws OWExtendedAttributeNotFoundException");
          methodsSB.append("\n { ");
          methodsSB.append(fillMethod((Vector)methodGuts.get(key)));
          methodsSB.append("\n    return super.getOWBusinessComponentAttr(pString);");
          methodsSB.append("\n  }");

          methodsSB.append("\n public com.obviro.runtime.OWBusinessComponentAttr getOWBusinessComponentAttrNoExp(String pString)");
          methodsSB.append("\n { ");
          methodsSB.append(fillMethod((Vector)methodGuts.get(key)));
          methodsSB.append("\n    return super.getOWBusinessComponentAttrNoExp(pString);");
          methodsSB.append("\n  }");
      }
      else if(key.equals("OWBusinessComponentList"))
      {   methodsSB.append("\n public com.obviro.runtime.OWBusinessComponentList getOWBusinessComponentList(String pString)throws OWExtendedAttributeNotFoundException");
          methodsSB.append("\n { ");
          methodsSB.append(fillMethod((Vector)methodGuts.get(key)));
          methodsSB.append("\n    return super.getOWBusinessComponentList(pString);");
          methodsSB.append("\n  }");

          methodsSB.append("\n public com.obviro.runtime.OWBusinessComponentList getOWBusinessComponentListNoExp(String pString)");
          methodsSB.append("\n { ");
          methodsSB.append(fillMethod((Vector)methodGuts.get(key)));
          methodsSB.append("\n    return super.getOWBusinessComponentListNoExp(pString);");
          methodsSB.append("\n  }");
      }
    }

    return methodsSB.toString();
  }

  /**
   * Concatenates the fragments in the order they were added, which is attribute order, so in the
   * generated method the first if-block whose constant matches wins. An empty Vector yields an
   * empty string, leaving just the superclass call. A null argument throws NullPointerException,
   * so callers pass only keys that build has filled.
   */
  private String fillMethod(Vector guts)
  {
    StringBuffer methodSB = new StringBuffer();
    String guy = "";
    for(Enumeration e = guts.elements(); e.hasMoreElements();)
    {     guy = (String)(e.nextElement());
          methodSB.append(guy);
    }
    return methodSB.toString();
  }

  /**
   * Attributes that are not IOWExtendAttribContainer instances contribute nothing. Each extended
   * attribute of a container is passed with the attribute itself, whose label later names the
   * constant tested in the generated code.
   */
  private void buildMethodGuts(IOWAttribInterface theAttr)
  {
    if(theAttr instanceof IOWExtendAttribContainer)
    {   Enumeration extAttr = ((IOWExtendAttribContainer)theAttr).extendedAttribEnum();
        while(extAttr.hasMoreElements())
        {   build(theAttr,(OWExtendAttrib) extAttr.nextElement());
        }
    }
  }

  /**
   * Dispatches on the runtime type of the extended attribute. Each cast makes the compiler pick
   * the typed overload; without it the call would resolve to this method and recurse forever. The
   * checks are separate if statements, so an object that is an instance of several listed types is
   * handled by each matching overload. The returned text is a placeholder comment naming the
   * class, or an empty string for the five kinds excluded below.
   */
  private String build(IOWAttribInterface theAttr, OWExtendAttrib theExtended)
  { String conversionGuts = "";
    String retVal = "";
    if(theExtended instanceof OWAccess) build(theAttr,(OWAccess)theExtended);
    if(theExtended instanceof OWMaxLength) build(theAttr,(OWMaxLength)theExtended);
    if(theExtended instanceof OWAttribSelector) build(theAttr,(OWAttribSelector)theExtended);
    if(theExtended instanceof OWMaxSize) build(theAttr,(OWMaxSize)theExtended);
    if(theExtended instanceof OWRange) build(theAttr,(OWRange)theExtended);
    if(theExtended instanceof OWEncrypted) build(theAttr,(OWEncrypted)theExtended);
    if(theExtended instanceof OWAutoEncrypt) build(theAttr,(OWAutoEncrypt)theExtended);
    if(theExtended instanceof OWValidValues) build(theAttr,(OWValidValues)theExtended);
    if(theExtended instanceof OWValidElementTypes) build(theAttr,(OWValidElementTypes)theExtended);
    if(theExtended instanceof OWKeyElementName) build(theAttr,(OWKeyElementName)theExtended);
    if(theExtended instanceof OWBusinessComponentString) build(theAttr,(OWBusinessComponentString)theExtended);
    if(theExtended instanceof OWBusinessComponentAttr) build(theAttr,(OWBusinessComponentAttr)theExtended);
    if(theExtended instanceof OWBusinessComponentList) build(theAttr,(OWBusinessComponentList)theExtended);
    if(theExtended instanceof OWForeignOID) build(theAttr,(OWForeignOID)theExtended);
    if(theExtended instanceof OWDefault) build(theAttr,(OWDefault)theExtended);

    // OWSetLength and OWClassData match no overload above but are excluded from the placeholder,
    // as are OWEncrypted, OWAutoEncrypt and OWDefault, which do match. An OWMaxLength, for
    // example, therefore gets both a fragment and the placeholder text.
    if(!(theExtended instanceof OWSetLength)    &&
       !(theExtended instanceof OWClassData)    &&
       !(theExtended instanceof OWEncrypted)    &&
       !(theExtended instanceof OWAutoEncrypt)  &&
       !(theExtended instanceof OWDefault)      )
    {conversionGuts = "\n    // No code defined for "
                      + theExtended.getClass().getName()
                      + "\n    //\n";
    }

    retVal += conversionGuts;
    return retVal;
  }

  /**
   * Adds a fragment of the form if (pString.equals(OW_LABEL_NM)) { return constant; } for the
   * access mode. The tests run in the order read-only, read-write, write-only, no-access, and the
   * first one that holds picks the constant. If none holds, the block is empty and the generated
   * method falls through to its superclass call.
   */
  private void build(IOWAttribInterface theContainer, OWAccess theExtended)
  {
    // Creates the key's Vector lazily on first use; each typed build overload repeats this
    // get-or-create step for its own key.
    Vector theVector = (Vector)methodGuts.get("OWAccess");
    if(null == theVector)
    {   theVector = new Vector();
        methodGuts.put("OWAccess", theVector);
    }

    StringBuffer retVal = new StringBuffer();

    // A constant with the name getConstantName returns must be visible in the generated class. For
    // an attribute labelled age the test reads pString.equals(OW_AGE_NM).
    retVal.append("\n    if (pString.equals(" + getConstantName(theContainer) + "))");
    retVal.append("\n    {");

    if(theExtended.isReadOnly())
    {retVal.append("\n      return com.obviro.runtime.IOWAccessConstants.READ_ONLY;");
    }
    else if(theExtended.isReadWrite())
    {retVal.append("\n      return com.obviro.runtime.IOWAccessConstants.READ_WRITE;");
    }
    else if(theExtended.isWriteOnly())
    {retVal.append("\n      return com.obviro.runtime.IOWAccessConstants.WRITE_ONLY;");
    }
    else if(theExtended.isNoAccess())
    {retVal.append("\n      return com.obviro.runtime.IOWAccessConstants.NO_ACCESS;");
    }

    retVal.append("\n    }");

    // Appending rather than replacing keeps one block per attribute, so two attributes with
    // OWAccess give two blocks in getOWAccess.
    theVector.add(retVal.toString());
  }

  /**
   * The length is written as a bare literal: a length of 40 produces return 40; inside the block.
   */
  private void build(IOWAttribInterface theContainer, OWMaxLength theExtended)
  {
    Vector theVector = (Vector)methodGuts.get("OWMaxLength");
    if(null == theVector)
    {   theVector = new Vector();
        methodGuts.put("OWMaxLength", theVector);
    }

    StringBuffer retVal = new StringBuffer();

    retVal.append("\n    if (pString.equals(" + getConstantName(theContainer) + "))");
    retVal.append("\n    {");
    retVal.append("\n      return " + theExtended.getLength() + ";");
    retVal.append("\n    }");
    theVector.add(retVal.toString());

  }

  /**
   * Only the presence of the selector matters; no value is read from it.
   */
  private void build(IOWAttribInterface theContainer, OWAttribSelector theExtended)
  {
    Vector theVector = (Vector)methodGuts.get("OWAttribSelector");
    if(null == theVector)
    {   theVector = new Vector();
        methodGuts.put("OWAttribSelector", theVector);
    }

    StringBuffer retVal = new StringBuffer();

    retVal.append("\n    if (pString.equals(" + getConstantName(theContainer) + "))");
    retVal.append("\n    {");
    retVal.append("\n      return true; ");
    retVal.append("\n    }");
    theVector.add(retVal.toString());
  }

  /**
   * getSize is written unquoted into a method returning long; a size of 1024 gives return 1024;.
   */
  private void build(IOWAttribInterface theContainer, OWMaxSize theExtended)
  {
    Vector theVector = (Vector)methodGuts.get("OWMaxSize");
    if(null == theVector)
    {   theVector = new Vector();
        methodGuts.put("OWMaxSize", theVector);
    }



    StringBuffer retVal = new StringBuffer();

    retVal.append("\n    if (pString.equals(" + getConstantName(theContainer) + "))");
    retVal.append("\n    {");
    retVal.append("\n      return " + theExtended.getSize() + ";");
    retVal.append("\n    }");
    theVector.add(retVal.toString());
  }

  /**
   * getBusCompValue is inserted as raw constructor arguments, not quoted, so it must already be
   * valid Java expression text for the runtime constructor.
   */
  private void build(IOWAttribInterface theContainer, OWBusinessComponentString theExtended)
  {
    Vector theVector = (Vector)methodGuts.get("OWBusinessComponentString");
    if(null == theVector)
    {   theVector = new Vector();
        methodGuts.put("OWBusinessComponentString", theVector);
    }

    StringBuffer retVal = new StringBuffer();

    retVal.append("\n    if (pString.equals(" + getConstantName(theContainer) + "))");
    retVal.append("\n    {");
    retVal.append("\n      return new com.obviro.runtime.OWBusinessComponentString(" + theExtended.getBusCompValue() + ");");
    retVal.append("\n    }");
    theVector.add(retVal.toString());
  }
  /**
   * Same shape as the string variant, keyed under OWBusinessComponentAttr.
   */
  private void build(IOWAttribInterface theContainer, OWBusinessComponentAttr theExtended)
  {
    Vector theVector = (Vector)methodGuts.get("OWBusinessComponentAttr");
    if(null == theVector)
    {   theVector = new Vector();
        methodGuts.put("OWBusinessComponentAttr", theVector);
    }

    StringBuffer retVal = new StringBuffer();

    retVal.append("\n    if (pString.equals(" + getConstantName(theContainer) + "))");
    retVal.append("\n    {");
    retVal.append("\n      return new com.obviro.runtime.OWBusinessComponentAttr(" + theExtended.getBusCompValue() + ");");
    retVal.append("\n    }");
    theVector.add(retVal.toString());
  }
  /**
   * Same shape as the string variant, keyed under OWBusinessComponentList.
   */
  private void build(IOWAttribInterface theContainer, OWBusinessComponentList theExtended)
  {
    Vector theVector = (Vector)methodGuts.get("OWBusinessComponentList");
    if(null == theVector)
    {   theVector = new Vector();
        methodGuts.put("OWBusinessComponentList", theVector);
    }

    StringBuffer retVal = new StringBuffer();

    retVal.append("\n    if (pString.equals(" + getConstantName(theContainer) + "))");
    retVal.append("\n    {");
    retVal.append("\n      return new com.obviro.runtime.OWBusinessComponentList(" + theExtended.getBusCompValue() + ");");
    retVal.append("\n    }");
    theVector.add(retVal.toString());
  }
  /**
   * Unlike the business-component values, the key element name is wrapped in double quotes, giving
   * new com.obviro.runtime.OWKeyElementName("name").
   */
  private void build(IOWAttribInterface theContainer, OWKeyElementName theExtended)
  {
    Vector theVector = (Vector)methodGuts.get("OWKeyElementName");
    if(null == theVector)
    {   theVector = new Vector();
        methodGuts.put("OWKeyElementName", theVector);
    }

    StringBuffer retVal = new StringBuffer();

    retVal.append("\n    if (pString.equals(" + getConstantName(theContainer) + "))");
    retVal.append("\n    {");
    retVal.append("\n      return new com.obviro.runtime.OWKeyElementName(\"" + theExtended.getKeyElementName() + "\");");
    retVal.append("\n    }");
    theVector.add(retVal.toString());
  }

  private void build(IOWAttribInterface theContainer, OWRange theExtended)
  {
    Vector theVector = (Vector)methodGuts.get("OWRange");
    if(null == theVector)
    {   theVector = new Vector();
        methodGuts.put("OWRange", theVector);
    }

    StringBuffer retVal = new StringBuffer();

    retVal.append("\n    if (pString.equals(" + getConstantName(theContainer) + "))");
    retVal.append("\n    {");

    // Bounds are passed to BigDecimal as string literals, which keeps their text exact. Lower 0
    // and upper 99.5 give new OWRange(new java.math.BigDecimal("0"),new
    // java.math.BigDecimal("99.5")).
    retVal.append("\n      return new com.obviro.runtime.OWRange(new java.math.BigDecimal(\"")
          .append(theExtended.getLower())
          .append("\"),")
          .append("new java.math.BigDecimal(\"")
          .append(theExtended.getUpper())
          .append("\"));");

    retVal.append("\n    }");
    theVector.add(retVal.toString());

  }

  /**
   * Encryption is flagged by presence alone, so each fragment returns true.
   */
  private void build(IOWAttribInterface theContainer, OWEncrypted theExtended)
  {
    Vector theVector = (Vector)methodGuts.get("OWEncrypted");
    if(null == theVector)
    {   theVector = new Vector();
        methodGuts.put("OWEncrypted", theVector);
    }

    StringBuffer retVal = new StringBuffer();

    retVal.append("\n    if (pString.equals(" + getConstantName(theContainer) + "))");
    retVal.append("\n    {");

    retVal.append("\n      return true;");

    retVal.append("\n    }");
    theVector.add(retVal.toString());

  }

  /**
   * Writes under the OWEncrypted key rather than a key of its own, so auto-encrypted attributes
   * answer true through the same generated isEncrypted method.
   */
  private void build(IOWAttribInterface theContainer, OWAutoEncrypt theExtended)
  {
    Vector theVector = (Vector)methodGuts.get("OWEncrypted");
    if(null == theVector)
    {   theVector = new Vector();
        methodGuts.put("OWEncrypted", theVector);
    }

    StringBuffer retVal = new StringBuffer();

    retVal.append("\n    if (pString.equals(" + getConstantName(theContainer) + "))");
    retVal.append("\n    {");

    retVal.append("\n      return true;");

    retVal.append("\n    }");
    theVector.add(retVal.toString());

  }

  /**
   * Produces a fragment that returns an OWValidElementTypes built from a String array literal of
   * the vector's entries.
   */
  private void build(IOWAttribInterface theContainer, OWValidElementTypes theExtended)
  {
    Vector theVector = (Vector)methodGuts.get("OWValidElementTypes");
    if(null == theVector)
    {   theVector = new Vector();
        methodGuts.put("OWValidElementTypes", theVector);
    }

    StringBuffer retVal = new StringBuffer();

    retVal.append("\n    if (pString.equals(" + getConstantName(theContainer) + "))");
    retVal.append("\n    {");

    retVal.append("\n       return new com.obviro.runtime.OWValidElementTypes(new String[]{");
    // Values are written inside quotes without escaping, so none may contain a quote or a
    // backslash. For values A and B the output is new String[]{"A","B"}); where the closing
    // quote of the last value is written inside the loop.
    Iterator i = theExtended.getVector().iterator();
    while(i.hasNext())
    {   retVal.append("\"" + i.next());
        if(i.hasNext()) retVal.append("\",");
        else retVal.append("\"");
    }

    retVal.append("});");
    retVal.append("\n    }");
    theVector.add(retVal.toString());

  }


  /**
   * Produces two fragments per attribute, both testing the same name constant. One, under
   * OWValidValues, passes parallel String arrays of values and display names. The other, under
   * OWNativeValidValues, builds the values as typed objects at run time.
   */
  private void build(IOWAttribInterface theContainer, OWValidValues theExtended)
  {
    Vector theVector = (Vector)methodGuts.get("OWValidValues");
    if(null == theVector)
    {   theVector = new Vector();
        methodGuts.put("OWValidValues", theVector);
    }

    StringBuffer retVal = new StringBuffer();

    retVal.append("\n    if (pString.equals(" + getConstantName(theContainer) + "))");
    retVal.append("\n    {");

    retVal.append("\n       return new com.obviro.runtime.OWValidValues(new String[]{");
    // Unlike the element-types loop, the closing quote of the last value comes from the append
    // after the loop. Values A and B with names x and y give new String[]{"A","B"}, new
    // String[]{"x","y"}).
    Iterator i = theExtended.getVector().iterator();
    while(i.hasNext())
    {   retVal.append("\"" + i.next());
        if(i.hasNext()) retVal.append("\",");
    }

    retVal.append("\"}, new String[]{");
    // The names loop closes each quote itself, as the element-types loop does, and the }); after
    // it ends the constructor call.
    i = theExtended.getVectorOfNames().iterator();

    while(i.hasNext())
    {   retVal.append("\"" + i.next());
        if(i.hasNext())
          retVal.append("\",");
        else
          retVal.append("\"");
    }

    retVal.append("});");
    retVal.append("\n    }");
    theVector.add(retVal.toString());



    // native valid values: values built as objects of the attribute's own type

    theVector = (Vector)methodGuts.get("OWNativeValidValues");
    if(null == theVector)
    {
      theVector = new Vector();
      methodGuts.put("OWNativeValidValues", theVector);
    }

    // A fresh buffer, so the native fragment does not repeat the String-array fragment already
    // added.
    retVal = new StringBuffer();

    retVal.append("\n    if (pString.equals(" + getConstantName(theContainer) + "))");
    retVal.append("\n    {");
    // The generated code names Vector without a package, so the target class needs
    // java.util.Vector imported.
    retVal.append("\n      Vector _valueVector = new Vector();\n");

    Iterator val = theExtended.getVector().iterator();
    // Derives the runtime class of each value from the container's class name.
    // OWUtility.stripPkgNameFromClassName removes the package, the first two characters are
    // dropped and java.lang. is prefixed. If the stripped name were OWString, the result would be
    // java.lang.String, used below as new java.lang.String("value").
    String objectTypeName = "java.lang." + OWUtility.stripPkgNameFromClassName( theContainer.getClass().getName()).substring(2);
    boolean optionallyConvertToDate = false;

    // Date attributes have no java.lang counterpart, so their values are parsed with OWDate
    // instead, and the flag switches the loop below to the try/catch form.
    if (objectTypeName.equals("java.lang.MetaDate"))
    {
      objectTypeName = "com.obviro.common.utility.OWDate";
      optionallyConvertToDate = true;
    }
    else if (objectTypeName.equals("java.lang.IntrinsicColl"))
    {
      // For an intrinsic collection, the element type comes from the contained intrinsic's
      // getType(4) result rather than from the container's own name.
      objectTypeName = ((OWIntrinsic)((OWIntrinsicColl)theContainer).getClassContained()).getType(4);
    }

    while (val.hasNext())
    {
      if (optionallyConvertToDate)
      {
        // Each date value gets its own try/catch in the generated code, so a value OWDate cannot
        // parse is skipped at run time while the others are still added. The label vector is built
        // separately and keeps every name.
        retVal.append("      try\n");
        retVal.append("      {\n");
        retVal.append("        com.obviro.common.utility.OWDate _date = new com.obviro.common.utility.OWDate(\"" + (String)val.next() + "\");\n");
        retVal.append("        _valueVector.addElement(_date.getJavaDate());\n");
        retVal.append("      }\n");
        retVal.append("      catch (Exception _dateException)\n");
        retVal.append("      {\n");
        retVal.append("        // ignore this object -- bad date format\n");
        retVal.append("      }\n");
      }
      else
      {
        // Values are quoted without escaping and passed to a single-String constructor of
        // objectTypeName, so that type must have one.
        retVal.append("      _valueVector.addElement(new " + objectTypeName + "(\"" + (String)val.next() + "\"));\n");
      }
    }

    retVal.append("\n      Vector _labelVector = new Vector();\n");

    val = theExtended.getVectorOfNames().iterator();

    while (val.hasNext())
    {
      retVal.append("      _labelVector.addElement(new String(\"" + (String)val.next() + "\"));\n");
    }

    // This runtime object is built from two Vectors, in contrast with the two String arrays of the
    // first fragment.
    retVal.append("\n      return new com.obviro.runtime.OWValidValues(_valueVector,_labelVector);");
    retVal.append("\n    }");

    theVector.add(retVal.toString());
  }

  private void build(IOWAttribInterface theContainer, OWForeignOID theExtended)
  {
    Vector theVector = (Vector)methodGuts.get("OWForeignOID");
    if(null == theVector)
    {   theVector = new Vector();
        methodGuts.put("OWForeignOID", theVector);
    }

    StringBuffer retVal = new StringBuffer();

    retVal.append("\n    if (pString.equals(" + getConstantName(theContainer) + "))");
    retVal.append("\n    {");
    // ID, foreign system, external system, access and index are written as string literals. The
    // data type is written bare, so getDataType must yield text that compiles as a constructor
    // argument on its own.
    retVal.append("\n       return new com.obviro.runtime.OWForeignOID(\""+theExtended.getID()+"\",");
    retVal.append("\n                                                  \""+theExtended.getForiegnSystem()+"\",");
    retVal.append("\n                                                  \""+theExtended.getExternalSystem()+"\",");
    retVal.append("\n                                                    "+theExtended.getDataType()+",");
    retVal.append("\n                                                  \""+theExtended.getAccess()+"\",");
    retVal.append("\n                                                  \""+theExtended.getIndex()+"\");");
    retVal.append("\n    }");
    theVector.add(retVal.toString());

  }

  /**
   * Scans the class's own extended attributes for four kinds and emits getters for each one found,
   * in a fixed order: business component class, foreign OID, EZ mediation, access. The else-if
   * chain assigns each object to at most one slot, and a later object of a kind replaces an
   * earlier one, so the last of each kind is emitted. With none of the four present the result is
   * an empty string.
   */
  private String buildClassExtendedAttributes(OWPrimClassDesc theClass)
  {     OWForeignOID theForeignOID = null;
        OWAccess theAccess = null;
        OWBusinessComponentClass theBusinessComponentClass = null;
        OWEZMediation theResource = null;
        for(Iterator oit = theClass.extendedAttribVector().iterator(); oit.hasNext();)
        {     Object o = oit.next();
              if (o instanceof OWForeignOID)
              {  theForeignOID = (OWForeignOID) o;
              }
              else if (o instanceof OWAccess)
              {  theAccess = (OWAccess) o;
              }
              else if (o instanceof OWBusinessComponentClass)
              {  theBusinessComponentClass = (OWBusinessComponentClass) o;
              }
              else if (o instanceof OWEZMediation)
              {  theResource = (OWEZMediation) o;
              }
        }

        // class business component
        StringBuffer classGuts = new StringBuffer();
        // Unlike the per-attribute methods, class-level getters take no name argument and have no
        // superclass fallback. Both variants return a new object built from the same unquoted
        // value text.
        if(null != theBusinessComponentClass)
        {       classGuts.append("\n    public OWBusinessComponentClass getClassOWBusinessComponentClass()throws OWExtendedAttributeNotFoundException");
                classGuts.append("\n    {");
                classGuts.append("\n       return new com.obviro.runtime.OWBusinessComponentClass(" + theBusinessComponentClass.getBusCompValue() + ");");
                classGuts.append("\n    }");

                classGuts.append("\n    public OWBusinessComponentClass getClassOWBusinessComponentClassNoExp()");
                classGuts.append("\n    {");
                classGuts.append("\n       return new com.obviro.runtime.OWBusinessComponentClass(" + theBusinessComponentClass.getBusCompValue() + ");");
                classGuts.append("\n    }");

        }
 //.........................................................................
        if(null != theForeignOID)
        {       classGuts.append("\n    public OWForeignOID getClassOWForeignOID()throws OWExtendedAttributeNotFoundException");
                classGuts.append("\n    {");
                // Same argument layout as the per-attribute foreign OID fragment: the data type is
                // bare and the other five values are quoted.
                classGuts.append("\n       return new com.obviro.runtime.OWForeignOID(\""+theForeignOID.getID()+"\",");
                classGuts.append("\n                                                  \""+theForeignOID.getForiegnSystem()+"\",");
                classGuts.append("\n                                                  \""+theForeignOID.getExternalSystem()+"\",");
                classGuts.append("\n                                                    "+theForeignOID.getDataType()+",");
                classGuts.append("\n                                                  \""+theForeignOID.getAccess()+"\",");
                classGuts.append("\n                                                  \""+theForeignOID.getIndex()+"\");");
                classGuts.append("\n    }");

                classGuts.append("\n    public OWForeignOID getClassOWForeignOIDNoExp()");
                classGuts.append("\n    {");
                classGuts.append("\n       return new com.obviro.runtime.OWForeignOID(\""+theForeignOID.getID()+"\",");
                classGuts.append("\n                                                  \""+theForeignOID.getForiegnSystem()+"\",");
                classGuts.append("\n                                                  \""+theForeignOID.getExternalSystem()+"\",");
                classGuts.append("\n                                                    "+theForeignOID.getDataType()+",");
                classGuts.append("\n                                                  \""+theForeignOID.getAccess()+"\",");
                classGuts.append("\n                                                  \""+theForeignOID.getIndex()+"\");");
                classGuts.append("\n    }");
        }
//.........................................................................
        if(null != theResource)
        {       classGuts.append("\n    private OWEZMediation ezExtAttr = null;");
                // The generated getter builds the OWEZMediation on its first call and caches it in
                // the emitted field ezExtAttr, so later calls return that same object. Only a
                // throwing variant is produced for this kind.
                classGuts.append("\n    public OWEZMediation getClassOWEZMediation()throws OWExtendedAttributeNotFoundException");
                classGuts.append("\n    {");
                classGuts.append("\n      if(null == ezExtAttr)");
                classGuts.append("\n      {");
                classGuts.append("\n        ezExtAttr = new com.obviro.runtime.OWEZMediation(\""+theResource.getVersion()+"\",");
                classGuts.append("\n                                                         \""+theResource.getRootTag()+"\",");
                classGuts.append("\n                                                         \""+theResource.getSchema()+"\",");
                // The XML text passes through OWStringUtility.pack before being placed inside a
                // string literal; the version, root tag and schema are quoted as they are.
                classGuts.append("\n                                                         \""+OWStringUtility.pack(theResource.getXMLString())+"\");");
                classGuts.append("\n      }");
                classGuts.append("\n      return ezExtAttr;");
                classGuts.append("\n    }");
        }
//.........................................................................
        if(null != theAccess)
        {       classGuts.append("\n    public int getClassOWAccess()throws OWExtendedAttributeNotFoundException");
                classGuts.append("\n    {");
                // Both access variants use the same four tests in the same order, so they pick the
                // same constant.
                if(theAccess.isReadOnly())
                {classGuts.append("\n      return com.obviro.runtime.IOWAccessConstants.READ_ONLY;");
                }
                else if(theAccess.isReadWrite())
                {classGuts.append("\n      return com.obviro.runtime.IOWAccessConstants.READ_WRITE;");
                }
                else if(theAccess.isWriteOnly())
                {classGuts.append("\n      return com.obviro.runtime.IOWAccessConstants.WRITE_ONLY;");
                }
                else if(theAccess.isNoAccess())
                {classGuts.append("\n      return com.obviro.runtime.IOWAccessConstants.NO_ACCESS;");
                }
                classGuts.append("\n    }");

                classGuts.append("\n    public int getClassOWAccessNoExp()");
                classGuts.append("\n    {");
                if(theAccess.isReadOnly())
                {classGuts.append("\n      return com.obviro.runtime.IOWAccessConstants.READ_ONLY;");
                }
                else if(theAccess.isReadWrite())
                {classGuts.append("\n      return com.obviro.runtime.IOWAccessConstants.READ_WRITE;");
                }
                else if(theAccess.isWriteOnly())
                {classGuts.append("\n      return com.obviro.runtime.IOWAccessConstants.WRITE_ONLY;");
                }
                else if(theAccess.isNoAccess())
                {classGuts.append("\n      return com.obviro.runtime.IOWAccessConstants.NO_ACCESS;");
                }
                classGuts.append("\n    }");
        }
        return classGuts.toString();
  }
  
  private void build(IOWAttribInterface theContainer, OWDefault theExtended)
  {
    Vector theVector = (Vector)methodGuts.get("OWDefault");
    if(null == theVector)
    {   theVector = new Vector();
        methodGuts.put("OWDefault", theVector);
    }
    
    StringBuffer retVal = new StringBuffer();

    retVal.append("\n    if (pString.equals(" + getConstantName(theContainer) + "))");
    retVal.append("\n    {");

    // The construct string is placed inside String.valueOf unquoted, so it is Java expression text
    // evaluated in the generated class; a construct string of 5 gives return String.valueOf(5);.
    retVal.append("\n       return String.valueOf(" + theExtended.getConstructString() + ");");
     
    retVal.append("\n    }");
    theVector.add(retVal.toString());
    
       
  }   
  
  
  
 /*----------------------------------------------------------------
* Utility Methods
*--------------------------------------------------------------*/

  private String getConstantName(IOWAttribInterface pContainer)
  {
    // Builds the constant name from the attribute label: the label firstName gives
    // OW_FIRSTNAME_NM. Upper-casing keeps no word breaks, so labels that differ only in case map
    // to the same constant and match the same if-block.
    String retVal = "OW_";
    retVal = retVal + pContainer.getLabel().toUpperCase() + "_NM";
    return retVal;
  }


}
