/*
 * Generates Java source fragments for bean classes, one attribute at a time, from metamodel
 * attribute descriptions. getDictionary turns an attribute into an NDictionary of placeholder
 * values: names, types, accessor expressions and flags. Each get...Template method then picks a
 * template text by the attribute's type and extended attributes, and processTemplate replaces its
 * $key$ placeholders from that dictionary. Several methods also write entries back into the
 * dictionary that later templates read, such as declDefault, dateConst, spclType, pds and
 * validateCode, so the order of calls on a shared dictionary matters; for example, getDeclTemplate
 * must run before getConstTemplate. Templates that do not vary with the attribute are built once
 * per instance and cached unsubstituted in templateMap.
 */
package com.obviro.core.beangeneration;

import com.obviro.common.collections.NDictionary;
import com.obviro.core.metamodel.base.IOWAttribColl;
import com.obviro.core.metamodel.base.IOWAttribInterface;
import com.obviro.core.metamodel.base.IOWExtendAttribContainer;
import com.obviro.core.metamodel.base.OWClassAsAttrib;
import com.obviro.core.metamodel.base.OWClassAsAttribColl;
import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.base.OWIntrinsicColl;
import com.obviro.core.metamodel.extendedattribs.OWAutoEncrypt;
import com.obviro.core.metamodel.extendedattribs.OWCompressed;
import com.obviro.core.metamodel.extendedattribs.OWEncrypted;
import com.obviro.core.metamodel.extendedattribs.OWMaxSize;
import com.obviro.core.metamodel.extendedattribs.OWSetLength;
import com.obviro.core.metamodel.intrinsicattribs.OWMetaDate;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.StringTokenizer;

/**
 * Instances hold only the isBean flag, fixed template strings and the template cache, so one
 * instance can serve many attributes as long as each attribute gets its own dictionary from
 * getDictionary.
 */
public class OWTemplateBean implements Serializable, IOWTemplateInterface {

  /**
   * When false, getFetchIfNeedsData returns an empty string, so templates built afterwards emit no
   * fetchIfNeedsData() calls; only the one-argument constructor changes it.
   */
  private boolean isBean = true;

  /**
   * The $persist$ placeholder needs a "persist" dictionary entry, which getDictionary does not
   * add; without one, processTemplate emits the bare word, so the generated body reads return
   * persist;.
   */
  private String persistTemplate = "\n\n  public boolean isPersisted()" +
      "\n  {" +
      "\n    return $persist$;" +
      "\n  }";

  /**
   * Contains no "$", so processTemplate passes the whole string through as one unchanged token;
   * KEY is literal text, giving a getter named getKEY() that returns the field OW_KEY.
   */
  private String keySpecificGetTemplate = "\n\n  public String getKEY()" +
      "\n  {" + getFetchIfNeedsData(4) + "" +
      "\n    return " + "OW_" + "KEY;" +
      "\n  }";

  /**
   * Differs from keySpecificGetTemplate only by the updateKEY() call before the return, so the
   * generated getter refreshes OW_KEY before handing it out; getKeySpecificGetTemplate selects it
   * when updateKey is true.
   */
  private String keySpecificGetTemplate2 = "\n\n  public String getKEY()" +
      "\n  {" + getFetchIfNeedsData(4) + "" +
      "\n    updateKEY();" +
      "\n    return " + "OW_" + "KEY;" +
      "\n  }";

  /**
   * The generated line uses a variable named cls, which must be in scope where the fragment is
   * inserted; $pdsName$ comes from getDictionary as the capitalised label plus Pds, for example
   * AmountPds.
   */
  private String propertyTemplate = "\n      PropertyDescriptor $pdsName$ = new PropertyDescriptor($constName$, cls);";

  /**
   * Opens the pds array literal with the first descriptor, and each later attribute appends
   * ",$pdsName$" through nextPdsArrayTemplate; neither template emits the closing brace, so the
   * surrounding code has to close the array after the last element.
   */
  private String firstPdsArrayTemplate = "\n      PropertyDescriptor pds[] = {$pdsName$";

  private String nextPdsArrayTemplate = ",$pdsName$";

  /**
   * The generated code refers to cls, pts and pmd, which must exist where it is inserted, and the
   * template needs "mdsName" and "method" entries that getDictionary does not add.
   */
  private String methodTemplate =
      "\n      MethodDescriptor $mdsName$ = " +
      "\n                       new MethodDescriptor(cls.getMethod(\"$method$\", pts)," +
      "\n                       pmd);";

  private String firstMdsArrayTemplate = "\n      MethodDescriptor mds[] = {$mdsName$";

  private String nextMdsArrayTemplate = ",$mdsName$";

  /**
   * Skeleton of the validate<Label> method: getValidateTemplate fills $validateCode$ with text
   * from OWExtendAttribBuilder, and $wraptype$ is either the wrapper type chosen by
   * getOWIntrinsicMapping or, for class attributes, the full class name.
   */
  private String validateTemplate =
      "\n\n  public void $validateMethod$($wraptype$ pValue)" +
      "\n    throws com.obviro.runtime.OWMutatorException" +
      "\n  {" +
      "\n$validateCode$" +
      "\n  }";

  /**
   * Per-instance cache of template text taken before substitution, keyed by names such as
   * "SetDate" or "GetObject". One entry can serve every attribute because processTemplate resolves
   * placeholders on each call; entries that depend on isBean are built from whatever value it held
   * when first requested.
   */
  private HashMap templateMap = new HashMap();

  public OWTemplateBean() {
    super();
  }

  /**
   * Passing false makes getFetchIfNeedsData return an empty string on later calls.
   */
  public OWTemplateBean(boolean pIsBean) {
    super();
    isBean = pIsBean;
  }

  public String getInternalSetTemplate(NDictionary pTemplateDictionary) {
    return getSetTemplate(pTemplateDictionary, true);
  }

  public String getSetTemplate(NDictionary pTemplateDictionary) {
    return getSetTemplate(pTemplateDictionary, false);
  }

  /**
   * OWMetaDate and OWObject attributes are handed to their dedicated builders; every other
   * attribute gets its setter assembled here. The internal variant takes extra pSetOldValue and
   * marker parameters. The generated text is built fresh on each call because it depends on the
   * attribute's collection, containment and extended-attribute state.
   */
  private String getSetTemplate(NDictionary pTemplateDictionary, boolean pIsInternal) {

    IOWAttribInterface attrib = (IOWAttribInterface) pTemplateDictionary.get("_attribute");

    if (attrib.getType(1).equals("OWMetaDate")) {
      if (pIsInternal) {
        return getInternalSetDateTemplate(pTemplateDictionary);
      }
      else {
        return getSetDateTemplate(pTemplateDictionary);
      }
    }
    else if (attrib.getType(1).equals("OWObject")) {
      if (pIsInternal) {
        return getInternalSetObjectTemplate(pTemplateDictionary);
      }
      else {
        return getSetObjectTemplate(pTemplateDictionary);
      }
    }
    else {

      // updateString receives code only for public setters and validatorString only for internal
      // ones; both stay empty unless the attribute is an intrinsic collection.
      StringBuffer updateString = new StringBuffer();

      StringBuffer validatorString = new StringBuffer();

      try {
        // The cast itself is the test: an attribute that is not an OWIntrinsicColl throws
        // ClassCastException here, which the empty catch below absorbs, leaving both buffers
        // empty.
        OWIntrinsicColl intAttrColl = (OWIntrinsicColl) attrib;

        if (pIsInternal == false) {
          updateString.append("\n    if(_tmpObject !=null)");
          updateString.append("\n    {");
          updateString.append("\n       (($type$)_tmpObject).setHasChanged(true);");
          updateString.append("\n    }");
        }
        else {

          // The instanceof check also fails on a null result, so the setMaxSize call appears only
          // when an OWSetLength is attached; a length of 20, for example, gives
          // pValue.setMaxSize(20); inside a null guard.
          OWExtendAttrib extAtt = intAttrColl.getExtendAttrib("com.obviro.core.metamodel.extendedattribs.OWSetLength");

          if (extAtt instanceof OWSetLength) {
            validatorString.append("\n    if (pValue != null)");
            validatorString.append("\n    {");
            validatorString.append("\n      pValue.setMaxSize(" + (((OWSetLength) extAtt).getLength()) + ");");
            validatorString.append("\n    }");
          }
        }
      }
      catch (ClassCastException e) {}

      StringBuffer notifyString = new StringBuffer();

      // Contained class attributes get code that points the new value back at this object as its
      // container. Public setters use IOWPersistent.setContainer(this) and, for collections,
      // setContainedElements(). Internal collection setters call setContainer(this, false) and
      // setContainedElements(false) instead, while internal single-object setters use the same
      // one-argument setContainer(this). The whole block sits inside a pValue null guard.
      if (attrib instanceof OWClassAsAttrib && ( (OWClassAsAttrib) attrib).isContained() == true) {
        notifyString.append("\n    if(pValue !=null)");
        notifyString.append("\n    {");

        if (pIsInternal == false) {
          notifyString.append("\n       ((com.obviro.runtime.IOWPersistent)$attribsGet$).setContainer(this);");
          if (attrib instanceof OWClassAsAttribColl) {
            notifyString.append(
                "\n       ((com.obviro.runtime.IOWCollection)$attribsGet$).setContainedElements();");
          }
        }
        else {
          if (attrib instanceof OWClassAsAttribColl) {
            notifyString.append(
                "\n       ((com.obviro.runtime.IOWCollection)$attribsGet$).setContainer(this, false);");
            notifyString.append(
                "\n       ((com.obviro.runtime.IOWCollection)$attribsGet$).setContainedElements(false);");
          }
          else {
            notifyString.append("\n       ((com.obviro.runtime.IOWPersistent)$attribsGet$).setContainer(this);");
          }
        }
        notifyString.append("\n    }");
      }

      // getNullPrevention returns an empty string in this class, so validatorCode adds nothing
      // here and does not by itself trigger the extra newline.
      String validatorCode = getNullPrevention();

      String updateCode = updateString.toString();

      String containedCode = notifyString.toString();

      String newLine = "";

      // The extra newline is added only when at least one of the three fragments will follow the
      // replaceValue line, so setters with nothing after it end without a blank line.
      if (validatorCode.length() > 0 || updateCode.length() > 0 || containedCode.length() > 0) {
        newLine = "\n";
      }

      String validateCall = "\n    $validateMethod$($validateParam$);";

      // Non-class attributes without extended attributes have nothing to validate, so the call
      // shrinks to a bare newline. Because && stops at the first false operand, the cast runs only
      // for non-class attributes, and each of those must implement IOWExtendAttribContainer.
      if (! (attrib instanceof OWClassAsAttrib) &&
          ( (IOWExtendAttribContainer) attrib).extendedAttribVector().size() <= 0) {
        validateCall = "\n";
      }

      StringBuffer methodSB = new StringBuffer(2000);

      // Internal setters take pSetOldValue and an IOWBOMInternalUseMarker, forward both to
      // replaceValue and make no validate call. Public setters make the validate call, when there
      // is one, and pass isNewInstance() instead.
      if (pIsInternal) {
        methodSB.append("\n  public void $setMethod$($type$ pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker)");
        methodSB.append("\n    throws com.obviro.runtime.OWMutatorException");
        methodSB.append("\n  {");
        methodSB.append(getFetchIfNeedsData(4));
        methodSB.append(validatorString);
        // getWrapperType supplies the new-value expression, here just pValue, so with constName
        // OW_AMOUNT_NM the line becomes classAttribs.replaceValue(OW_AMOUNT_NM, pValue,
        // pSetOldValue, pMarker);. A subclass can override it to wrap the value.
        methodSB.append("\n    $attribReplace$ " + getWrapperType(attrib) + ", pSetOldValue, pMarker);");
        methodSB.append(newLine);
        methodSB.append(validatorCode);
        methodSB.append(updateCode);
        methodSB.append(containedCode);
      }
      else {
        methodSB.append("\n  public void $setMethod$($type$ pValue)");
        methodSB.append("\n    throws com.obviro.runtime.OWMutatorException");
        methodSB.append("\n  {");
        methodSB.append(getFetchIfNeedsData(4));
        methodSB.append(validateCall);
        methodSB.append("\n    $attribReplace$ " + getWrapperType(attrib) + ", isNewInstance());");
        methodSB.append(newLine);
        methodSB.append(validatorCode);
        methodSB.append(updateCode);
        methodSB.append(containedCode);
      }

      // Placeholders in every fragment, including $type$ in the update block and $attribsGet$ in
      // the container block, are resolved together in this single pass.
      return processTemplate(pTemplateDictionary, methodSB.toString());
    }
  }

  /**
   * Returns an empty string in this class, so every template that splices it in gets no extra
   * code. Being package-private, it can be overridden only by subclasses in this package.
   */
  String getNullPrevention()
  {
    return "";
  }

  public String getInternalSetDateTemplate(NDictionary pTemplateDictionary) {
    return getSetDateTemplate(pTemplateDictionary, true);
  }

  public String getSetDateTemplate(NDictionary pTemplateDictionary) {
    return getSetDateTemplate(pTemplateDictionary, false);
  }

  /**
   * Cached per variant under "SetDateInternal" or "SetDate". The generated setter reads the stored
   * value once into _tmpObject and returns early when both the old and new values are null, or
   * when they are equal Dates. Otherwise it calls replaceValue and silently discards any
   * OWMutatorException. For example, two Date objects for the same instant return without a call,
   * while an old null with a new non-null value reaches replaceValue.
   */
  private String getSetDateTemplate(NDictionary pTemplateDictionary, boolean pIsInternal) {
    StringBuffer methodSB = null;
    String methodSBS = null;

    if(pIsInternal == true)
    {
      String key = "SetDateInternal";
      methodSBS = (String) templateMap.get(key);
      if(methodSBS == null)
      {
        methodSB = new StringBuffer(500);
        methodSB.append("\n  public void $setMethod$($type$ pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker)");
        methodSB.append("\n  {");

        methodSB.append(getFetchIfNeedsData(4));

        methodSB.append("\n    Object _tmpObject = $attribsGet$;");

        methodSB.append("\n    if(_tmpObject == null && pValue == null)");
        methodSB.append("\n    {");        
        methodSB.append("\n       return;");
        methodSB.append("\n    }");        
        methodSB.append("\n    if(_tmpObject != null)");
        methodSB.append("\n    {");
        methodSB.append("\n      if (((java.util.Date)_tmpObject).equals(pValue))");
        methodSB.append("\n      return;");
        methodSB.append("\n    }");

        methodSB.append("\n    try");
        methodSB.append("\n    {");
        methodSB.append("\n      $attribReplace$ pValue, pSetOldValue, pMarker);");
        methodSB.append("\n    }");
        methodSB.append("\n    catch (com.obviro.runtime.OWMutatorException _e)");
        methodSB.append("\n    {");
        methodSB.append("\n    }");
        methodSBS = methodSB.toString();
        templateMap.put(key, methodSBS);
      }
    }
    else
    {
      String key = "SetDate";
      methodSBS = (String) templateMap.get(key);
      if(methodSBS == null)
      {
        methodSB = new StringBuffer(500);
        methodSB.append("\n  public void $setMethod$($type$ pValue)");
        methodSB.append("\n  {");

        methodSB.append(getFetchIfNeedsData(4));

        methodSB.append("\n    Object _tmpObject = $attribsGet$;");
        methodSB.append("\n    if(_tmpObject == null && pValue == null)");
        methodSB.append("\n    {");        
        methodSB.append("\n      return;");
        methodSB.append("\n    }");        
        methodSB.append("\n    if(_tmpObject != null)   ");
        methodSB.append("\n    {");
        methodSB.append("\n      if (((java.util.Date)_tmpObject).equals(pValue))");
        methodSB.append("\n       return;");
        methodSB.append("\n    }");

        methodSB.append("\n    try");
        methodSB.append("\n    {");
        methodSB.append("\n      $attribReplace$ pValue, isNewInstance());");
        methodSB.append("\n    }");
        methodSB.append("\n    catch (com.obviro.runtime.OWMutatorException _e)");
        methodSB.append("\n    {");
        methodSB.append("\n    }");
        methodSBS = methodSB.toString();
        templateMap.put(key, methodSBS);
      }
    }
    return processTemplate(pTemplateDictionary, methodSBS);
  }


  /**
   * Same early-return logic as the public date setter, but replaceValue receives only pValue, and
   * the stored value is read through $attribsGet$ up to three times instead of once into a local
   * variable. Cached under "SetDateNotify".
   */
  public String getSetDateNotifyTemplate(NDictionary pTemplateDictionary) {
    String methodSBS = (String) templateMap.get("SetDateNotify");
    if(methodSBS == null)
    {
      StringBuffer methodSB = new StringBuffer(250);

      methodSB.append("\n  public void $setMethod$($type$ pValue)");
      methodSB.append("\n  {");

      methodSB.append(getFetchIfNeedsData(4));

      methodSB.append("\n    if((java.util.Date)$attribsGet$ == null && pValue == null)");
      methodSB.append("\n    {");
      methodSB.append("\n       return;");
      methodSB.append("\n    }");
      methodSB.append("\n    if((java.util.Date)$attribsGet$ != null && ((java.util.Date)$attribsGet$).equals(pValue))");
      methodSB.append("\n    {");
      methodSB.append("\n       return;");
      methodSB.append("\n    }");
      methodSB.append("\n    try");
      methodSB.append("\n    {");
      methodSB.append("\n      $attribReplace$ pValue);");
      methodSB.append("\n    }");
      methodSB.append("\n    catch (com.obviro.runtime.OWMutatorException _e)");
      methodSB.append("\n    {");
      methodSB.append("\n    }");
      methodSBS = methodSB.toString();
      templateMap.put("SetDateNotify", methodSBS);
    }
    return processTemplate(pTemplateDictionary, methodSBS);
  }

  public String getInternalSetObjectTemplate(NDictionary pTemplateDictionary) {
    return getSetObjectTemplate(pTemplateDictionary, true);
  }

  public String getSetObjectTemplate(NDictionary pTemplateDictionary) {
    return getSetObjectTemplate(pTemplateDictionary, false);
  }

  /**
   * Builds the setter for OWObject attributes. The internal form accepts any java.io.Serializable,
   * while the public form takes $type$. Both pass a literal compressed flag to replaceValue ahead
   * of the old-value/marker arguments or isNewInstance(). The result is not cached because the
   * flag differs between attributes.
   */
  private String getSetObjectTemplate(NDictionary pTemplateDictionary, boolean pIsInternal) {
    String compressed = "false";


    IOWAttribInterface attribInterface =
        (IOWAttribInterface) pTemplateDictionary.get("_attribute");

    IOWExtendAttribContainer extAtt = (IOWExtendAttribContainer)attribInterface;

    OWExtendAttrib extendAttrib = extAtt.getExtendAttrib("com.obviro.core.metamodel.extendedattribs.OWCompressed");

    // Only an attached OWCompressed turns the literal to "true"; it is spliced into the call as
    // text, for example classAttribs.replaceValue(OW_PHOTO_NM, pValue, true, isNewInstance());.
    if(extendAttrib != null)
    {
      if(extendAttrib instanceof OWCompressed)
      {
        compressed = "true";
      }
    }

    StringBuffer methodSB = new StringBuffer(1000);

    if (pIsInternal) {
      methodSB.append("\n  public void $setMethod$(java.io.Serializable pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker)");
      methodSB.append("\n    throws com.obviro.runtime.OWMutatorException");
      methodSB.append("\n  {");

      methodSB.append(getFetchIfNeedsData(4));
      methodSB.append("\n    $attribReplace$ pValue, ");
      methodSB.append(compressed);
      methodSB.append(", pSetOldValue, pMarker);");
    }
    else {
      methodSB.append("\n  public void $setMethod$($type$ pValue)");
      methodSB.append("\n    throws com.obviro.runtime.OWMutatorException");
      methodSB.append("\n  {");
      
      // The validate call appears only when the attribute has extended attributes, and here it
      // comes before the fetchIfNeedsData() line rather than after it as in getSetTemplate.
      if(extAtt.extendedAttribVector().size() == 0)
      {
        methodSB.append("\n");        
      }
      else
      {
        methodSB.append("\n    $validateMethod$($validateParam$);");                    
      }
      
      methodSB.append(getFetchIfNeedsData(4));
      methodSB.append("\n    $attribReplace$ pValue, ");
      methodSB.append(compressed);
      methodSB.append(", isNewInstance());");
    }
    return processTemplate(pTemplateDictionary, methodSB.toString());
  }

  
  public String getSetRuntimeObjectTemplate(NDictionary pTemplateDictionary) {
    return "";
  }


  /**
   * The generated check rejects OWBean values. If the cast to com.obviro.runtime.OWBean succeeds,
   * the next line throws OWInvalidTypeException naming the value's class; a non-bean value fails
   * the cast with ClassCastException, which the empty catch absorbs so execution continues to
   * replaceValue. A null value skips the check. The fetch call is indented 8 spaces to sit inside
   * the try block.
   */
  public String getSetObjectNotifyTemplate(NDictionary pTemplateDictionary) {
    String templateString = (String) templateMap.get("SetObjectNotify");
    if(templateString == null)
    {
      StringBuffer methodSB = new StringBuffer(500);

      methodSB.append("\n  public void $setMethod$($type$ pValue)");
      methodSB.append("\n    throws com.obviro.runtime.OWMutatorException");
      methodSB.append("\n  {");
      methodSB.append("\n    if(pValue !=null)");
      methodSB.append("\n    {");
      methodSB.append("\n      try");
      methodSB.append("\n      {");

      methodSB.append(getFetchIfNeedsData(8));

      methodSB.append("\n        Object _o = (com.obviro.runtime.OWBean)pValue;");
      methodSB.append("\n        throw new com.obviro.runtime.OWInvalidTypeException(this, pValue.getClass().getName());");
      methodSB.append("\n      }");
      methodSB.append("\n      catch(ClassCastException _e)");
      methodSB.append("\n      {");
      methodSB.append("\n      }");
      methodSB.append("\n    }");
      methodSB.append("\n    $attribReplace$ pValue);");
      templateString = methodSB.toString();
      templateMap.put("SetObjectNotify", templateString);
    }
    return processTemplate(pTemplateDictionary, templateString);
  }

  /**
   * Dispatches OWObject and OWMetaDate attributes to their notify builders. For the rest it emits
   * a setter that calls securityCheck with the argument 2, fetches, always makes the validate
   * call, and replaces the value with pValue alone. For contained class attributes it then sets
   * the container on the stored value, read back through $attribsGet$, rather than on pValue.
   */
  public String getSetNotifyTemplate(NDictionary pTemplateDictionary) {
    IOWAttribInterface attrib = (IOWAttribInterface)pTemplateDictionary.get("_attribute");

    if(attrib.getType(1).equals("OWObject") == true)
    {
      return getSetObjectNotifyTemplate(pTemplateDictionary);
    }
    else if(attrib.getType(1).equals("OWMetaDate") == true)
    {
      return getSetDateNotifyTemplate(pTemplateDictionary);
    }
    else
    {

      StringBuffer notifyString = new StringBuffer("");

      if (attrib instanceof OWClassAsAttrib == true && ( (OWClassAsAttrib) attrib).
          isContained() == true) {
        notifyString.append("\n    if($attribsGet$ !=null)");
        notifyString.append("\n    {");
        notifyString.append("\n        (($type$)$attribsGet$).setContainer(this);");
        if (attrib instanceof OWClassAsAttribColl) {
          notifyString.append("\n      (($type$)$attribsGet$).setContainedElements();");
        }
        notifyString.append("\n    }");
      }
      String validatorCode = getNullPrevention();

      String containedCode = notifyString.toString();

      String newLine = "";

      if (validatorCode.length() > 0 || containedCode.length() > 0) {
        newLine = "\n";
      }

      StringBuffer methodSB = new StringBuffer(500);

      methodSB.append("\n  public void $setMethod$($type$ pValue)");
      methodSB.append("\n    throws com.obviro.runtime.OWMutatorException");
      methodSB.append("\n  {");
      methodSB.append("\n    securityCheck(" + 2 + ");");      
      
      methodSB.append(getFetchIfNeedsData(4));
      methodSB.append("\n    $validateMethod$($validateParam$);");
      methodSB.append("\n    $attribReplace$ pValue);");
      methodSB.append(newLine);
      methodSB.append(validatorCode);
      methodSB.append(containedCode);
      return processTemplate(pTemplateDictionary, methodSB.toString());
    }
  }

  /**
   * Builds the constructor-time line that puts this attribute's first value pair into
   * classAttribs. Dates get a default built from their extended attributes. Contained auto-create
   * class attributes get a new instance wired to this container, and other class attributes start
   * as null. Non-class, non-date attributes fail the cast below and are handled by getConstType.
   */
  public String getConstTemplate(NDictionary pTemplateDictionary) {

    Object object = pTemplateDictionary.get("_attribute");

    String attribsPutString;

    if (object instanceof OWMetaDate == true) {

      StringBuffer declDefaultVector = new StringBuffer();
      IOWExtendAttribContainer extAtt =
          (IOWExtendAttribContainer)object;
      OWExtendAttrib extendAttrib;
      boolean notEmpty = false;
      Enumeration anEnum = extAtt.extendedAttribEnum();
      while (anEnum.hasMoreElements() == true) {
        notEmpty = true;
        extendAttrib = (OWExtendAttrib) anEnum.nextElement();
        declDefaultVector.append(new OWExtendAttribBuilder().buildDeclDefaultColl(extendAttrib));
      }

      // notEmpty alone is not enough, because the builder may produce empty text for every
      // extended attribute; in that case the date starts as null. The default text goes into
      // "dateConst" so the $dateConst$ placeholder can pick it up, and the generated put catches
      // OWDateFormatterException.
      if(notEmpty == true && declDefaultVector.length() > 0)
      {
        pTemplateDictionary.add("dateConst", declDefaultVector.toString());
        StringBuffer buf = new StringBuffer("\n    try\n    {");
        buf.append("\n    $attribsPut$ $dateConst$));");
        buf.append("\n    }");
        buf.append("\n    catch (com.obviro.common.utility.OWDateFormatterException _e)");
        buf.append("\n    {\n    }\n");
        attribsPutString = buf.toString();
      }
      else
      {
        attribsPutString = "\n    $attribsPut$ null));";
      }
    }
    else {
      try {
        OWClassAsAttrib clsAtt = (OWClassAsAttrib) object;
        if (clsAtt.isContained()) {
          // Auto-created values are made with $type$'s no-argument constructor and then told that
          // this object is their container; the setContainer line reads the value back through
          // $attribsGet$, so it has to follow the put.
          if (clsAtt.isAutoCreate()) {
            attribsPutString =
                "\n    $attribsPut$ new $type$()));" +
                "\n    (($type$)$attribsGet$).setContainer(this);";
          }
          else {
            attribsPutString = "\n    $attribsPut$ null));";
          }
        }
        else {
          attribsPutString = "\n    $attribsPut$ null));";
        }
      }
      catch (ClassCastException e) {
        attribsPutString = getConstType(pTemplateDictionary);
      }
    }

    return processTemplate(pTemplateDictionary, attribsPutString);
  }

  /**
   * Returns the template without substitution; getConstTemplate performs it. The branch is chosen
   * by type 2. Defaults come from the "declDefault" entry written by getDeclTemplate, so without
   * that call every default falls back: false for boolean, 0 for the numeric types and null for
   * strings. For example, type 2 "int" with declDefault "5" gives $attribsPut$ new
   * $owwraptype$(5)));, which resolves to an OWInteger.
   */
  public String getConstType(NDictionary pTemplateDictionary) {
    String attribsPutString;

    IOWAttribInterface attribInterface = (IOWAttribInterface) pTemplateDictionary.get(
        "_attribute");

    if (attribInterface.getType(2).equals("boolean")) {
      if (pTemplateDictionary.get("declDefault") == null ||
          ((String) pTemplateDictionary.get("declDefault")).equals("")) {
        attribsPutString = "\n    $attribsPut$ new $owwraptype$(false)));";
      }
      else {
        attribsPutString = "\n    $attribsPut$ new $owwraptype$($declDefault$)));";
      }
    }
    else if (attribInterface.getType(2).equals("long") ||
             attribInterface.getType(2).equals("int") ||
             attribInterface.getType(2).equals("float") ||
             attribInterface.getType(2).equals("double")) {
      if (pTemplateDictionary.get("declDefault") == null ||
          ((String) pTemplateDictionary.get("declDefault")).equals("")) {
        attribsPutString = "\n    $attribsPut$ new $owwraptype$(0)));";
      }
      else {
        attribsPutString = "\n    $attribsPut$ new $owwraptype$($declDefault$)));";
      }
    }
    else if (attribInterface.getType(2).equals("com.obviro.runtime.OWSet") == true) {

      // Stores the contained class's type 4 as "spclType", an entry that getReadSpclTypeTemplate
      // also depends on. The generated OWSet is built from the class of that name, loaded through
      // this object's class loader. A ClassNotFoundException is printed, and the put is skipped.
      // The casts require the attribute to be an IOWAttribColl whose contained class is an
      // IOWAttribInterface.
      pTemplateDictionary.add("spclType",
                              ( (IOWAttribInterface) ( (IOWAttribColl)
                                                      attribInterface).
                               getClassContained()).getType(4));


      StringBuffer attribString = new StringBuffer(250);

      attribString.append("\n  try");
      attribString.append("\n  {");
      attribString.append("\n     $attribsPut$ new $type$(this.getClass().getClassLoader().loadClass(\"$spclType$\"))));");
      attribString.append("\n  }");
      attribString.append("\n  catch(ClassNotFoundException _e)");
      attribString.append("\n  {");
      attribString.append("\n     _e.printStackTrace();");
      attribString.append("\n  }");
      attribsPutString = attribString.toString();
    }
    else if(attribInterface.getType(1).equals("OWObject"))
    {
      String compressed = "false";

      IOWExtendAttribContainer extAtt = (IOWExtendAttribContainer)attribInterface;

      OWExtendAttrib extendAttrib = extAtt.getExtendAttrib("com.obviro.core.metamodel.extendedattribs.OWCompressed");

      if(extendAttrib != null)
      {
        if(extendAttrib instanceof OWCompressed)
        {
          compressed = "true";
        }
      }

      // maxSize stays "-1" unless an OWMaxSize is attached. Together with the compressed flag it
      // is spliced into the constructor, giving for example new
      // com.obviro.runtime.OWObject("$type$", null, false,-1).
      String maxSize = "-1";
      extendAttrib = extAtt.getExtendAttrib("com.obviro.core.metamodel.extendedattribs.OWMaxSize");

      if(extendAttrib != null)
      {
        if(extendAttrib instanceof OWMaxSize)
        {
          maxSize = String.valueOf(((OWMaxSize)extendAttrib).getSize());
        }
      }


      attribsPutString =
        "\n    "+"$attribsPut$ new com.obviro.runtime.OWObject(\"$type$\", null, " + compressed + "," + maxSize + ")));";
    }
    else if (attribInterface.getType(2).equals("java.lang.String")) {
      // String pairs carry a third argument taken from "_isAutoEncrypted", which must be the
      // Boolean that getDictionary stores; if the entry is absent, the cast-and-unbox throws
      // NullPointerException.
      if (pTemplateDictionary.get("declDefault") == null ||
          ((String) pTemplateDictionary.get("declDefault")).equals("")) {
        attribsPutString = "\n    $attribsPut$ null, " +
            ( (Boolean) pTemplateDictionary.get("_isAutoEncrypted")).
            booleanValue() + "));";
      }
      else {
        attribsPutString = "\n    $attribsPut$ new com.obviro.runtime.OWString($declDefault$), " +
            ( (Boolean) pTemplateDictionary.get("_isAutoEncrypted")).
            booleanValue() + "));";
      }
    }
    else {
      attribsPutString = "\n    $attribsPut$ null));";
    }
    return attribsPutString;
  }

  /**
   * Cached under "GetClassAsAttrib"; the generated getter reads the stored new value and casts it
   * to the attribute's full class name without any null handling, so an unset attribute returns
   * null.
   */
  public String getGetClassAsAttribTemplate(NDictionary pTemplateDictionary) {
    String methodSBS = (String) templateMap.get("GetClassAsAttrib");
    if(methodSBS == null)
    {
      StringBuffer methodSB = new StringBuffer(200);

      methodSB.append("\n  public  $type$ $getMethod$()");
      methodSB.append("\n  {");

      methodSB.append(getFetchIfNeedsData(4));

      methodSB.append("\n    Object _tmpObject = $attribsGet$;");
      methodSB.append("\n    return ($type$)_tmpObject;");
      methodSB.append("\n  }");
      methodSBS = methodSB.toString();
      templateMap.put("GetClassAsAttrib", methodSBS);
    }
    return processTemplate(pTemplateDictionary, methodSBS);
  }

  public String getGetDateTemplate(NDictionary pTemplateDictionary) {
    String methodSBS = (String) templateMap.get("GetDate");
    if(methodSBS == null)
    {
      StringBuffer methodSB = new StringBuffer(150);

      methodSB.append("\n  public java.util.Date $getMethod$()");
      methodSB.append("\n  {");

      methodSB.append(getFetchIfNeedsData(4));

      methodSB.append("\n    Object _tmpObject = $attribsGet$;");
      methodSB.append("\n    return (java.util.Date)_tmpObject;");
      methodSB.append("\n  }");
      methodSBS = methodSB.toString();
      templateMap.put("GetDate", methodSBS);
    }
    return processTemplate(pTemplateDictionary, methodSBS);

  }

  /**
   * The generated getter resets the set's hasChanged flag to false on each read before returning
   * it; a null stored value is returned as null without touching any flag.
   */
  public String getGetOWSetTemplate(NDictionary pTemplateDictionary) {
    String methodSBS = (String) templateMap.get("GetOWSet");
    if(methodSBS == null)
    {
      StringBuffer methodSB = new StringBuffer(200);

      methodSB.append("\n  public com.obviro.runtime.OWSet $getMethod$()");
      methodSB.append("\n  {");

      methodSB.append(getFetchIfNeedsData(4));

      methodSB.append("\n    Object _tmpObject = $attribsGet$;");
      methodSB.append("\n    if (_tmpObject != null)");
      methodSB.append("\n    {");
      methodSB.append("\n      ((com.obviro.runtime.OWSet)_tmpObject).setHasChanged(false);");
      methodSB.append("\n    }");
      methodSB.append("\n    return (com.obviro.runtime.OWSet)_tmpObject;");
      methodSB.append("\n  }");
      methodSBS = methodSB.toString();
      templateMap.put("GetOWSet", methodSBS);
    }
    return processTemplate(pTemplateDictionary, methodSBS);
  }

  /**
   * Routes dates and OWObject attributes to their dedicated getters and intrinsic collections to
   * the OWSet getter. All remaining attributes get a getter built in the catch block below, which
   * is not cached because its return expression depends on the attribute's types.
   */
  public String getGetTemplate(NDictionary pTemplateDictionary) {
    IOWAttribInterface attrib = (IOWAttribInterface) pTemplateDictionary.get(
        "_attribute");

    if(attrib.getType(1).equals("OWMetaDate"))
    {
      return getGetDateTemplate(pTemplateDictionary);
    }
    else if (attrib.getType(1).equals("OWObject"))
    {
      return getGetObjectTemplate(pTemplateDictionary);
    }
    else
    {

      try {
        // the cast decides whether this is an intrinsic collection
        OWIntrinsicColl intAttrColl = (OWIntrinsicColl) attrib;

        return getGetOWSetTemplate(pTemplateDictionary);
      }
      catch (ClassCastException e)
      {
        // String attributes return the raw new value cast to java.lang.String, bypassing any OW
        // wrapper; other types use getGetReturnType, which casts to $owwraptype$ and unwraps when
        // the Java type is a primitive.
        StringBuffer methodSB = new StringBuffer(250);

        if (attrib.getType(2).equals("java.lang.String"))
        {
          methodSB.append("\n  public $type$ $getMethod$()");
          methodSB.append("\n  {");
          methodSB.append(getFetchIfNeedsData(4));

          methodSB.append("\n    return (java.lang.String)((com.obviro.common.utility.OWAttributeValuePair)classAttribs.get($constName$)).getNewValue();");
          methodSB.append("\n  }");
        }
        else
        {
          methodSB.append("\n  public $type$ $getMethod$()");
          methodSB.append("\n  {");
          methodSB.append(getFetchIfNeedsData(4));
          methodSB.append("\n    ");
          methodSB.append(getGetReturnType(attrib));
          methodSB.append("\n  }");
        }

        return processTemplate(pTemplateDictionary, methodSB.toString());
      }

    }
  }

  /**
   * The generated getter unwraps the stored OWObject with getJavaWrapperType() and casts the
   * result to $type$, returning null when nothing is stored.
   */
  public String getGetObjectTemplate(NDictionary pTemplateDictionary) {
    String methodSBS = (String) templateMap.get("GetObject");
    if(methodSBS == null)
    {
      StringBuffer methodSB = new StringBuffer(250);

      methodSB.append("\n  public $type$ $getMethod$()");
      methodSB.append("\n  {");

      methodSB.append(getFetchIfNeedsData(4));

      methodSB.append("\n    com.obviro.runtime.OWObject _tmpObject = (com.obviro.runtime.OWObject) $attribsGet$;");
      methodSB.append("\n    if (_tmpObject == null)");
      methodSB.append("\n       return null;");
      methodSB.append("\n    else");
      methodSB.append("\n       return ($type$)_tmpObject.getJavaWrapperType();");
      methodSB.append("\n  }");
      methodSBS = methodSB.toString();
      templateMap.put("GetObject", methodSBS);
    }
    return processTemplate(pTemplateDictionary, methodSBS);
  }


  /**
   * Reuses getGetReturnType, so a boolean attribute with type 4 java.lang.Boolean and label active
   * yields return
   * ((com.obviro.runtime.OWBoolean)((com.obviro.common.utility.OWAttributeValuePair)classAttribs.get(OW_ACTIVE_NM)).getNewValue()).booleanValue();.
   */
  public String getIsTemplate(NDictionary pTemplateDictionary)
  {
    IOWAttribInterface attribInterface = (IOWAttribInterface)pTemplateDictionary.get("_attribute");

    StringBuffer methodCode = new StringBuffer(200);

    methodCode.append("\n  public boolean $isMethod$()\n");
    methodCode.append("  {\n");

    methodCode.append(getFetchIfNeedsData(4));

    methodCode.append("\n    ");
    methodCode.append(getGetReturnType(attribInterface));
    methodCode.append("\n");
    methodCode.append("  }\n");

    return processTemplate(pTemplateDictionary, methodCode.toString());
  }

  /**
   * Emits the name constant and, as a side effect, writes three dictionary entries by running
   * every extended attribute through OWExtendAttribBuilder. The builder's non-persistent default
   * goes into "declDefault" and its persistent default into "declDefaultOld".
   */
  public String getDeclTemplate(NDictionary pTemplateDictionary) {
    String declString = "\n  public static final String $constName$ = \"$name$\";";

    StringBuffer declModifierString = new StringBuffer();

    StringBuffer declDefaultString = new StringBuffer();

    StringBuffer declDefaultOldString = new StringBuffer();

    OWExtendAttrib extendAttrib = null;

    IOWAttribInterface attribInterface = null;

    try
    {
      // A value under "_attribute" that is not an IOWAttribInterface is absorbed here, leaving
      // attribInterface null; the loop is then skipped and all three entries are written as empty
      // strings.
      attribInterface = (IOWAttribInterface)pTemplateDictionary.at("_attribute");
    }
    catch(ClassCastException e)
    {
    }

    try {
      if(attribInterface != null)
      {
        IOWExtendAttribContainer extAtt =
            (IOWExtendAttribContainer) attribInterface;
        for (Enumeration anEnum = extAtt.extendedAttribEnum(); anEnum.hasMoreElements(); ) {
          extendAttrib = (OWExtendAttrib) anEnum.nextElement();
          declModifierString.append(new OWExtendAttribBuilder().buildDecl(extendAttrib));
          declDefaultOldString.append(new OWExtendAttribBuilder().buildDeclDefault(extendAttrib));
          declDefaultString.append(new OWExtendAttribBuilder().buildDeclDefaultNonPersistent(extendAttrib));
        }
      }
    }
    catch (ClassCastException e) {}

    // These writes feed later templates; getConstType reads declDefault, so this method must run
    // before getConstTemplate. With label amount, the returned text is public static final String
    // OW_AMOUNT_NM = "amount";.
    pTemplateDictionary.add("declModifier", declModifierString.toString());
    pTemplateDictionary.add("declDefault", declDefaultString.toString());
    pTemplateDictionary.add("declDefaultOld", declDefaultOldString.toString());
    return processTemplate(pTemplateDictionary, declString);
  }



  public String getGetSingleTemplate(NDictionary pTemplateDictionary) {
    return null;
  }

  public String getSetSingleTemplate(NDictionary pTemplateDictionary) {
    return null;
  }

  public String getSetSingleTemplateP(NDictionary pTemplateDictionary) {
    return null;
  }

  public String getPersistTemplate(NDictionary pTemplateDictionary) {
    return processTemplate(pTemplateDictionary, persistTemplate);
  }

  public String getKeySpecificGetTemplate(NDictionary pTemplateDictionary) {
    return processTemplate(pTemplateDictionary, keySpecificGetTemplate);
  }

  /**
   * updateKey picks the template whose generated getter calls updateKEY() before returning; both
   * variants contain no placeholders and come back unchanged.
   */
  public String getKeySpecificGetTemplate(NDictionary pTemplateDictionary, boolean updateKey) {
    if (updateKey)
      return processTemplate(pTemplateDictionary, keySpecificGetTemplate2);
    else
      return processTemplate(pTemplateDictionary, keySpecificGetTemplate);
  }


  /**
   * Emits a line that adds this attribute's name/value pair to _vect. Date and OWSet values go
   * through the generated getter, so dates pass its cast and sets get their hasChanged flag reset;
   * every other value is the stored new value cast to $owwraptype$.
   */
  public String getReadIntrinsicPropertiesTemplate(NDictionary pTemplateDictionary) {

    StringBuffer getPropertiesString = new StringBuffer(200);

    getPropertiesString.append("\n    _vect.add(new com.obviro.runtime.OWBaseBeanAttributeValuePair");

    if (pTemplateDictionary.get("type").equals("java.util.Date") ||
        pTemplateDictionary.get("type").equals("com.obviro.runtime.OWSet"))
    {
      getPropertiesString.append("($constName$, $getMethod$(), $autoEncrypt$));");
    }
    else
    {
      getPropertiesString.append("($constName$, ($owwraptype$)$attribsGet$, $autoEncrypt$));");
    }


    return processTemplate(pTemplateDictionary, getPropertiesString.toString());
  }

  /**
   * Emits a name/type pair instead of a value: the type text is $type$ for Date and OWSet
   * attributes and the wrapper type otherwise, for example "java.lang.Integer" for an int
   * attribute.
   */
  public String getReadIntrinsicPropertiesTypeTemplate(NDictionary pTemplateDictionary) {

    StringBuffer getPropertiesString = new StringBuffer(200);

    getPropertiesString.append("\n    _vect.add(new com.obviro.runtime.OWBaseBeanAttributeValuePair");

    if (pTemplateDictionary.get("type").equals("java.util.Date") ||
        pTemplateDictionary.get("type").equals("com.obviro.runtime.OWSet"))
    {
    getPropertiesString.append("($constName$, \"$type$\"));");
    }
    else
    {
    getPropertiesString.append("($constName$, \"$wraptype$\"));");
    }


    return processTemplate(pTemplateDictionary, getPropertiesString.toString());
  }

  /**
   * Only java.util.Date goes through the generated getter here. Every other type, OWSet included,
   * casts the stored value to $owwraptype$ before calling toString(), so a null stored value makes
   * the generated line throw NullPointerException.
   */
  public String getReadIntrinsicPropertiesAsStringsTemplate(NDictionary pTemplateDictionary) {

    StringBuffer getPropertiesString = new StringBuffer(200);

    getPropertiesString.append("\n    _vect.add(new com.obviro.runtime.OWBaseBeanAttributeValuePair");


    if (pTemplateDictionary.get("type").equals("java.util.Date"))
    {
      getPropertiesString.append("($constName$, $getMethod$().toString(), $autoEncrypt$));");
    }
    else
    {
      getPropertiesString.append("($constName$, (($owwraptype$)($attribsGet$)).toString(), $autoEncrypt$));");
    }


    return processTemplate(pTemplateDictionary, getPropertiesString.toString());
  }



  /**
   * Class attributes always go through the generated getter, so the value added to _vect is
   * whatever that getter returns, with $autoEncrypt$ passed along.
   */
  public String getReadClassPropertiesTemplate(NDictionary pTemplateDictionary) {

    StringBuffer getPropertiesString = new StringBuffer(
        "\n    _vect.add(new com.obviro.runtime.OWBaseBeanAttributeValuePair($constName$, $getMethod$(), $autoEncrypt$));");

    return processTemplate(pTemplateDictionary, getPropertiesString.toString());
  }

  public String getReadClassPropertiesTypeTemplate(NDictionary pTemplateDictionary) {

    StringBuffer getPropertiesString = new StringBuffer(
        "\n    _vect.add(new com.obviro.runtime.OWBaseBeanAttributeValuePair($constName$, \"$type$\"));");

    return processTemplate(pTemplateDictionary, getPropertiesString.toString());
  }

  public String getReadClassPropertiesAsStringsTemplate(NDictionary pTemplateDictionary) {

    StringBuffer getPropertiesString = new StringBuffer(
        "\n    _vect.add(new com.obviro.runtime.OWBaseBeanAttributeValuePair($constName$, $getMethod$().toString(), $autoEncrypt$));");

    return processTemplate(pTemplateDictionary, getPropertiesString.toString());
  }


  /**
   * Keeps a running, comma-separated list of descriptor names in the "pds" entry by appending ",
   * <name>pd" to its current text. When reading or extending the entry throws, the catch starts
   * the list with this attribute's name plus "pd" alone. For example, "xpd" becomes "xpd,
   * amountpd" for the attribute amount.
   */
  public String getPropertyTemplate(NDictionary pTemplateDictionary) {

    try {
      StringBuffer pds = new StringBuffer();
      String vs = (String) pTemplateDictionary.at("pds");

      pds.append(vs);
      pds.append(", " + (String) pTemplateDictionary.at("name") + "pd");

      pTemplateDictionary.atPut("pds", pds.toString());
    }
    catch (Exception e) {
      pTemplateDictionary.add("pds", pTemplateDictionary.at("name") + "pd");
    }
    return processTemplate(pTemplateDictionary, propertyTemplate);
  }

  public String getFirstPdsArrayTemplate(NDictionary pTemplateDictionary) {
    return processTemplate(pTemplateDictionary, firstPdsArrayTemplate);
  }

  public String getNextPdsArrayTemplate(NDictionary pTemplateDictionary) {
    return processTemplate(pTemplateDictionary, nextPdsArrayTemplate);
  }

  public String getMethodTemplate(NDictionary pTemplateDictionary) {
    return null;
  }

  /**
   * Emits one branch of the generated internal storeProperty dispatcher for intrinsic attributes.
   * Dates use their own template; the rest share one of two cached texts, chosen by whether type 1
   * is "OWString". Each branch matches the pair's name against $constName$, converts the value,
   * calls the internal setter and returns true.
   */
  public String getInternalStoreIntrinsicPropertyTemplate(NDictionary pTemplateDictionary) {

    IOWAttribInterface attrib = (IOWAttribInterface) pTemplateDictionary.get("_attribute");

    if(attrib.getType(1).equals("OWMetaDate"))
    {
      return getInternalStoreDateTemplate(pTemplateDictionary);
    }
    else
    {
      boolean isAttribOWString = attrib.getType(1).equals("OWString");


      String templateMapKey = isAttribOWString ? "InternalStoreIntrinsicString" : "InternalStoreIntrinsicProperty";
      String methodSBS = (String) templateMap.get(templateMapKey);

      if (methodSBS == null) {
        StringBuffer methodSB = new StringBuffer(500);
        methodSB.append(
            "\n    if(pAvp.getAttributeName().equals($constName$))");
        methodSB.append("\n    {");
        // String values are parsed through the OW wrapper's String constructor and unwrapped with
        // $typeValue$. For an int attribute this gives new
        // com.obviro.runtime.OWInteger((java.lang.String)(pAvp.getValue())).intValue().
        methodSB.append("\n      if(pAvp.getValue() instanceof java.lang.String)");
        methodSB.append("\n      {");
        methodSB.append(
            "\n        $setMethod$(new $owwraptype$((java.lang.String)(pAvp.getValue())).$typeValue$(), pSetOldValue, pMarker);");
        methodSB.append("\n        return true;");
        methodSB.append("\n      }");
        // This else starts the chain. For OWString attributes, " if(...)" is appended on the same
        // line to form else if, followed by its own trailing else; otherwise the else goes
        // straight to the fallback block that casts the value to $wraptype$.
        methodSB.append("\n      else");

        if (isAttribOWString == true) {
          methodSB.append(" if(pAvp.getValue() instanceof com.obviro.runtime.OWString)");
          methodSB.append("\n      {");
          methodSB.append("\n        $setMethod$(($type$)((com.obviro.runtime.OWString)pAvp.getValue()).getJavaWrapperType());");
          methodSB.append("\n        return true;");
          methodSB.append("\n      }");
          methodSB.append("\n      else");
        }
        methodSB.append("\n      {");
        if (isAttribOWString == true) {
          methodSB.append("\n        $setMethod$((($wraptype$)pAvp.getValue()).$typeValue$(), pSetOldValue, pMarker);");
        }
        else {
          methodSB.append("\n        $setMethod$((($wraptype$)pAvp.getValue()).$typeValue$(), pSetOldValue, pMarker);");
        }
        methodSB.append("\n        return true;");
        methodSB.append("\n      }");
        methodSB.append("\n    }");
        methodSBS = methodSB.toString();
        templateMap.put(templateMapKey, methodSBS);
      }
      return processTemplate(pTemplateDictionary, methodSBS);
    }
  }

  /**
   * Public counterpart of the internal dispatcher branch: the same name match and String parsing,
   * but it calls the one-argument setter. OWString attributes also accept an OWString value,
   * unwrapped with getJavaWrapperType(). Cached under "StoreIntrinsicString" or
   * "StoreIntrinsicProperty".
   */
  public String getStoreIntrinsicPropertyTemplate(NDictionary pTemplateDictionary) {

    IOWAttribInterface attrib = (IOWAttribInterface) pTemplateDictionary.get("_attribute");

    if(attrib.getType(1).equals("OWMetaDate"))
    {
      return getStoreDateTemplate(pTemplateDictionary);
    }
    else
    {

      boolean isAttribOWString = attrib.getType(1).equals("OWString");

      String templateMapKey = isAttribOWString ? "StoreIntrinsicString" : "StoreIntrinsicProperty";
      String methodSBS = (String) templateMap.get(templateMapKey);
      if (methodSBS == null) {
        StringBuffer methodSB = new StringBuffer(500);
        methodSB.append(
            "\n    if(pAvp.getAttributeName().equals($constName$))");
        methodSB.append("\n    {");
        methodSB.append("\n      if(pAvp.getValue() instanceof java.lang.String)");
        methodSB.append("\n      {");
        methodSB.append(
            "\n        $setMethod$(new $owwraptype$((java.lang.String)(pAvp.getValue())).$typeValue$());");
        methodSB.append("\n        return true;");
        methodSB.append("\n      }");

        if (isAttribOWString == true) {

          methodSB.append("\n     else if(pAvp.getValue() instanceof com.obviro.runtime.OWString)");
          methodSB.append("\n      {");
          methodSB.append("\n        $setMethod$(($type$)((com.obviro.runtime.OWString)pAvp.getValue()).getJavaWrapperType());");
          methodSB.append("\n        return true;");
          methodSB.append("\n      }");
        }
        methodSB.append("\n      else");
        methodSB.append("\n      {");
        methodSB.append("\n        $setMethod$((($wraptype$)pAvp.getValue()).$typeValue$());");
        methodSB.append("\n        return true;");
        methodSB.append("\n      }");
        methodSB.append("\n    }");
        methodSBS = methodSB.toString();
        templateMap.put(templateMapKey, methodSBS);
      }
      return processTemplate(pTemplateDictionary, methodSBS);
    }
  }

  /**
   * For class attributes, the generated branch casts the value to $type$ and calls the public
   * setter. OWString attributes first unwrap an OWString value through getJavaWrapperType(). Both
   * paths end with return true; inside the name match.
   */
  public String getStoreClassPropertyTemplate(NDictionary pTemplateDictionary) {

    IOWAttribInterface attrib = (IOWAttribInterface) pTemplateDictionary.get("_attribute");

    boolean isAttribOWString = attrib.getType(1).equals("OWString");

    String templateMapKey = isAttribOWString ? "StoreClassString" : "StoreClassProperty";
    String methodSBS = (String) templateMap.get(templateMapKey);
    if (methodSBS == null) {
      StringBuffer methodSB = new StringBuffer(300);
      methodSB.append(
          "\n    if(pAvp.getAttributeName().equals($constName$))");
      methodSB.append("\n    {");

      if (isAttribOWString == true) {
        methodSB.append("\n      if(pAvp.getValue() instanceof com.obviro.runtime.OWString)");
        methodSB.append("\n      {");
        methodSB.append("\n        $setMethod$(($type$)((com.obviro.runtime.OWString)pAvp.getValue()).getJavaWrapperType());");
        methodSB.append("\n      }");
        methodSB.append("\n      else");
        methodSB.append("\n      {");
        methodSB.append("\n        $setMethod$(($type$)pAvp.getValue());");
        methodSB.append("\n      }");
      }
      else {
        methodSB.append("\n      $setMethod$(($type$)pAvp.getValue());");
      }
      methodSB.append("\n      return true;");
      methodSB.append("\n    }");
      methodSBS = methodSB.toString();
      templateMap.put(templateMapKey, methodSBS);
    }
    return processTemplate(pTemplateDictionary, methodSBS);
  }

  /**
   * Only OWObject attributes produce code; every other type returns an empty string, so it adds no
   * branch. The generated branch stores raw bytes through replaceValue with the attribute's
   * compressed literal, the old-value flag, the marker and a trailing true.
   */
  public String getStoreBytesPropertyTemplate(NDictionary pTemplateDictionary) {
    IOWAttribInterface attribInterface =
        (IOWAttribInterface) pTemplateDictionary.get("_attribute");

    if(attribInterface.getType(1).equals("OWObject"))
    {
      String compressed = "false";

      IOWExtendAttribContainer extAtt = (IOWExtendAttribContainer)attribInterface;

      OWExtendAttrib extendAttrib = extAtt.getExtendAttrib("com.obviro.core.metamodel.extendedattribs.OWCompressed");

      if(extendAttrib != null)
      {
        if(extendAttrib instanceof OWCompressed)
        {
          compressed = "true";
        }
      }

      StringBuffer setString = new StringBuffer(200);
      setString.append("\n    if(pName.equals($constName$))");
      setString.append("\n    {");

      setString.append("\n      $attribReplace$ pValue, "+compressed+", pSetOldValue, pMarker, true);");
      setString.append("\n      return true;");
      setString.append("\n    }");
      return processTemplate(pTemplateDictionary, setString.toString());
    }
    else
    {
      return "";
    }
  }

  /**
   * Only OWObject attributes produce a branch; it returns the stored object's getBytes() result,
   * or null when nothing is stored, and other types contribute an empty string.
   */
  public String getReadBytesPropertyTemplate(NDictionary pTemplateDictionary) {
    IOWAttribInterface attribInterface =
        (IOWAttribInterface) pTemplateDictionary.get("_attribute");

    if(attribInterface.getType(1).equals("OWObject"))
    {
      StringBuffer getString = new StringBuffer(250);
      getString.append("\n    if (pName.equals($constName$))");
      getString.append("\n    {");

      getString.append("\n      com.obviro.runtime.OWObject _tmpObject = (com.obviro.runtime.OWObject) $attribsGet$;");
      getString.append("\n      if (_tmpObject == null)");
      getString.append("\n        return null;");
      getString.append("\n      else");
      getString.append("\n        return _tmpObject.getBytes();");
      getString.append("\n    }");
      return processTemplate(pTemplateDictionary, getString.toString());
    }
    else
    {
      return "";
    }
  }

  /**
   * Three shapes share the name match. OWObject attributes call replaceValue with the compressed
   * literal and pResetObject, OWString attributes call replaceValue with the old-value flag and
   * marker, and all others cast to $type$ and call the internal setter. Nothing is cached, since
   * the OWObject shape embeds a per-attribute literal.
   */
  public String getInternalStoreClassPropertyTemplate(NDictionary pTemplateDictionary) {

    StringBuffer methodSB = new StringBuffer(1000);

    IOWAttribInterface attribInterface = (IOWAttribInterface) pTemplateDictionary.get("_attribute");

    if(attribInterface.getType(1).equals("OWObject"))
    {
      String compressed = "false";

      IOWExtendAttribContainer extAtt = (IOWExtendAttribContainer)attribInterface;

      OWExtendAttrib extendAttrib = extAtt.getExtendAttrib("com.obviro.core.metamodel.extendedattribs.OWCompressed");

      if(extendAttrib != null)
      {
        if(extendAttrib instanceof OWCompressed)
        {
          compressed = "true";
        }
      }

      methodSB.append("\n    if(pAvp.getAttributeName().equals($constName$))");
      methodSB.append("\n    {");

      methodSB.append("\n      $attribReplace$ pAvp.getValue(), "+compressed+", pSetOldValue, pMarker, pResetObject);");
      methodSB.append("\n      return true;");
      methodSB.append("\n    }");
    }
    else if (attribInterface.getType(1).equals("OWString"))
    {
      methodSB.append(
          "\n    if(pAvp.getAttributeName().equals($constName$))");
      methodSB.append("\n    {");
      methodSB.append("\n      $attribReplace$ pAvp.getValue(), pSetOldValue, pMarker);");
      methodSB.append("\n      return true;");
      methodSB.append("\n    }");
    }
    else
    {
      methodSB.append(
          "\n    if(pAvp.getAttributeName().equals($constName$))");
      methodSB.append("\n    {");
      methodSB.append("\n      $setMethod$(($type$)pAvp.getValue(), pSetOldValue, pMarker);");
      methodSB.append("\n      return true;");
      methodSB.append("\n    }");
    }

    return processTemplate(pTemplateDictionary, methodSB.toString());
  }

  /**
   * String values are parsed with OWDate. A parse failure is swallowed and leaves _date null, so
   * the setter is then called with null, which clears a stored date rather than keeping it. Other
   * values are cast to $wraptype$ and passed to the setter directly.
   */
  public String getStoreDateTemplate(NDictionary pTemplateDictionary) {
    String methodSBS = (String) templateMap.get("StoreDate");
    if(methodSBS == null)
    {
      StringBuffer methodSB = new StringBuffer(500);
      methodSB.append(
          "\n    if(pAvp.getAttributeName().equals($constName$))");
      methodSB.append("\n    {");
      methodSB.append("\n      if(pAvp.getValue() instanceof java.lang.String)");
      methodSB.append("\n      {");
      methodSB.append(
          "\n        java.util.Date _date = null;");
      methodSB.append(
          "\n        try {_date = new com.obviro.common.utility.OWDate((java.lang.String)(pAvp.getValue())).getJavaDate();}");
      methodSB.append(
          "\n        catch (com.obviro.common.utility.OWDateFormatterException dfe) {}");
      methodSB.append(
          "\n        $setMethod$(_date);");
      methodSB.append("\n        return true;");
      methodSB.append("\n      }");
      methodSB.append("\n      else");
      methodSB.append("\n      {");
      methodSB.append(
          "\n        $setMethod$((($wraptype$)pAvp.getValue()));");
      methodSB.append("\n        return true;");
      methodSB.append("\n      }");
      methodSB.append("\n    }");
      methodSBS = methodSB.toString();
      templateMap.put("StoreDate", methodSBS);
    }
    return processTemplate(pTemplateDictionary, methodSBS);
  }

  /**
   * Same parsing and null-on-failure behaviour as getStoreDateTemplate, but it calls the internal
   * setter with pSetOldValue and pMarker; cached under "InternalStoreDate".
   */
  public String getInternalStoreDateTemplate(NDictionary pTemplateDictionary) {
    String methodSBS = (String) templateMap.get("InternalStoreDate");
    if(methodSBS == null)
    {

      StringBuffer methodSB = new StringBuffer(500);
      methodSB.append(
          "\n    if(pAvp.getAttributeName().equals($constName$))");
      methodSB.append("\n    {");
      methodSB.append("\n      if(pAvp.getValue() instanceof java.lang.String)");
      methodSB.append("\n      {");
      methodSB.append(
          "\n        java.util.Date _date = null;");
      methodSB.append(
          "\n        try {_date = new com.obviro.common.utility.OWDate((java.lang.String)(pAvp.getValue())).getJavaDate();}");
      methodSB.append(
          "\n        catch (com.obviro.common.utility.OWDateFormatterException dfe) {}");
      methodSB.append(
          "\n        $setMethod$(_date, pSetOldValue, pMarker);");
      methodSB.append("\n        return true;");
      methodSB.append("\n      }");
      methodSB.append("\n      else");
      methodSB.append("\n      {");
      methodSB.append(
          "\n        $setMethod$((($wraptype$)pAvp.getValue()), pSetOldValue, pMarker);");
      methodSB.append("\n        return true;");
      methodSB.append("\n      }");
      methodSB.append("\n    }");
      methodSBS = methodSB.toString();
      templateMap.put("InternalStoreDate", methodSBS);
    }
    return processTemplate(pTemplateDictionary, methodSBS);
  }

  /**
   * Dates are returned from the generated getter as they are; other types are boxed, for example
   * return new java.lang.Integer(getAmount()); for an int attribute whose wrapper is
   * java.lang.Integer.
   */
  public String getReadIntrinsicPropertyTemplate(NDictionary pTemplateDictionary) {

    StringBuffer getString = new StringBuffer(200);
    getString.append("\n    if(pName.equals($constName$))");
    getString.append("\n    {");

    if (pTemplateDictionary.get("type").equals("java.util.Date")) {
      getString.append("\n      return $getMethod$();");
    }
    else {
      getString.append("\n      return new $wraptype$($getMethod$());");
    }
    getString.append("\n    }");
    return processTemplate(pTemplateDictionary, getString.toString());
  }

  /**
   * Records the wrapper type name together with the auto-encrypt flag in attribTypes under the
   * attribute's constant, so each attribute owns one entry keyed by its name.
   */
  public String getReadIntrinsicPropertyTypeTemplate(NDictionary pTemplateDictionary) {

    StringBuffer setString = new StringBuffer();

    setString.append("\n    attribTypes.put($constName$, new com.obviro.runtime.OWBaseBeanAttributeValuePair($constName$, \"$wraptype$\", $autoEncrypt$));");


    return processTemplate(pTemplateDictionary, setString.toString());
  }




  /**
   * Cached under "ReadClassProperty"; the generated branch returns the attribute's getter result
   * without conversion.
   */
  public String getReadClassPropertyTemplate(NDictionary pTemplateDictionary) {
    String methodSBS = (String) templateMap.get("ReadClassProperty");
    if(methodSBS == null)
    {
      StringBuffer methodSB = new StringBuffer(100);
      methodSB.append("\n    if(pName.equals($constName$))");
      methodSB.append("\n    {");
      methodSB.append("\n      return $getMethod$();");
      methodSB.append("\n    }");
      methodSBS = methodSB.toString();
      templateMap.put("ReadClassProperty", methodSBS);
    }
    return processTemplate(pTemplateDictionary, methodSBS);
  }



  public String getReadClassPropertyTypeTemplate(NDictionary pTemplateDictionary) {

    StringBuffer setString = new StringBuffer();

    setString.append("\n    attribTypes.put($constName$, new com.obviro.runtime.OWBaseBeanAttributeValuePair($constName$, \"$type$\"));");

    return processTemplate(pTemplateDictionary, setString.toString());
  }

  /**
   * Returned without processTemplate because the text has no placeholders. It generates both
   * storeProperties overloads, each handing every list element to the matching storeProperty
   * overload; an element that is not an OWAttributeValuePair makes the generated cast throw
   * ClassCastException.
   */
  public String getStorePropertiesTemplate()
  {
    String templString = (String) templateMap.get("StoreProperties");
    if(templString == null)
    {
      StringBuffer methodSB = new StringBuffer(1000);

      methodSB.append("\n  public void storeProperties(java.util.List pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker)");
      methodSB.append("\n    throws com.obviro.runtime.OWMutatorException");
      methodSB.append("\n  {");
      methodSB.append("\n    java.util.Enumeration _enum = java.util.Collections.enumeration(pValue);");
      methodSB.append("\n    while( _enum.hasMoreElements() )");
      methodSB.append("\n    {");
      methodSB.append(
          "\n      storeProperty((com.obviro.common.utility.OWAttributeValuePair)_enum.nextElement(), pSetOldValue, pMarker);");
      methodSB.append("\n    }");
      methodSB.append("\n  }\n");

      methodSB.append("\n  public void storeProperties(java.util.List pValue)");
      methodSB.append("\n    throws com.obviro.runtime.OWMutatorException");
      methodSB.append("\n  {");
      methodSB.append("\n    java.util.Enumeration _enum = java.util.Collections.enumeration(pValue);");
      methodSB.append("\n    while( _enum.hasMoreElements() )");
      methodSB.append("\n    {");
      methodSB.append(
          "\n      storeProperty((com.obviro.common.utility.OWAttributeValuePair)_enum.nextElement());");
      methodSB.append("\n    }");
      methodSB.append("\n  }\n");
      
      templString = methodSB.toString();
      templateMap.put("StoreProperties", templString);
    }
    
    return templString;
  }

  /**
   * Generates only the public storeProperties(java.util.List) overload, using an Iterator. A
   * generated class cannot also include getStorePropertiesTemplate's text, since both define that
   * same signature.
   */
  public String getStoreAttributesTemplate()
  {
    String templString = (String) templateMap.get("StoreAttributes");
    if(templString == null)
    {
      StringBuffer methodSB = new StringBuffer(200);
      

      methodSB.append("\n  public void storeProperties(java.util.List pValue)");
      methodSB.append("\n    throws com.obviro.runtime.OWMutatorException");
      methodSB.append("\n  {");
      methodSB.append("\n    java.util.Iterator _iter = pValue.iterator();");
      methodSB.append("\n    while( _iter.hasNext() )");
      methodSB.append("\n    {");
      methodSB.append(
          "\n      storeProperty((com.obviro.common.utility.OWAttributeValuePair)_iter.next());");
      methodSB.append("\n    }");
      methodSB.append("\n  }");
      
      templString = methodSB.toString();
      templateMap.put("StoreAttributes", templString);
      
    }
    
    return templString;
    
  }

  /**
   * The generated method creates classAttribs through initUserAttribs() when it is still null,
   * then copies each pair's new and old values in one replaceValues call per pair, passing false
   * and the marker; no setter or validate method runs on this path.
   */
  public String getStoreAttributesWithOldValuesTemplate()
  {
    String templString = (String) templateMap.get("StoreAttributesWithOldValues");
    if(templString == null)
    {
      StringBuffer methodSB = new StringBuffer(300);


      methodSB.append("\n  public void storePropertiesWithOldValues(java.util.List pAttributeValuePairs, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker)");
      methodSB.append("\n    throws com.obviro.runtime.OWMutatorException");
      methodSB.append("\n  {");
      methodSB.append("\n    if(classAttribs == null)");
      methodSB.append("\n    {");
      methodSB.append("\n      initUserAttribs();");
      methodSB.append("\n    }");

      
      methodSB.append("\n    com.obviro.common.utility.OWAttributeValuePair _avp = null;");
      methodSB.append("\n    java.util.Iterator _iter = pAttributeValuePairs.iterator();");
      methodSB.append("\n    while( _iter.hasNext() )");
      methodSB.append("\n    {");
      methodSB.append("\n      _avp = (com.obviro.common.utility.OWAttributeValuePair)_iter.next();");
      methodSB.append("\n      classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);");
      methodSB.append("\n    }");
      methodSB.append("\n  }");
      templString = methodSB.toString();
      templateMap.put("StoreAttributesWithOldValues", templString);
    }
    
    return templString;
    
  }


  /**
   * Internal counterpart of getStoreAttributesTemplate; it forwards pSetOldValue and pMarker to
   * storeProperty for every element, in list order.
   */
  public String getInternalStoreAttributesTemplate()
  {
    String templString = (String) templateMap.get("InternalStoreAttributes");
    if(templString == null)
    {
      StringBuffer methodSB = new StringBuffer(300);


      methodSB.append("\n  public void storeProperties(java.util.List pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker)");
      methodSB.append("\n    throws com.obviro.runtime.OWMutatorException");
      methodSB.append("\n  {");
      methodSB.append("\n    java.util.Iterator _iter = pValue.iterator();");
      methodSB.append("\n    while( _iter.hasNext() )");
      methodSB.append("\n    {");
      methodSB.append(
          "\n      storeProperty((com.obviro.common.utility.OWAttributeValuePair)_iter.next(), pSetOldValue, pMarker);");
      methodSB.append("\n    }");
      methodSB.append("\n  }");
      templString = methodSB.toString();
      templateMap.put("InternalStoreAttributes", templString);
    }
    
    return templString;
    
  }
  

  /**
   * Class attributes get an empty method body. For other attributes, each extended attribute adds
   * builder output, given the type 2 name and whether an OWCompressed is attached, and the text is
   * concatenated in enumeration order. An attribute with no extended attributes gets
   * validate<Label> with an empty body.
   */
  public String getValidateTemplate(NDictionary pTemplateDictionary) {

    IOWAttribInterface attribInterface = (IOWAttribInterface)pTemplateDictionary.
        at("_attribute");

    if (attribInterface instanceof OWClassAsAttrib) {
      pTemplateDictionary.add("validateCode", "");
    }
    else {
      IOWExtendAttribContainer extAtt =
          (IOWExtendAttribContainer) attribInterface;

      boolean attribIsCompressed = false;

      OWExtendAttrib extendAttrib = extAtt.getExtendAttrib("com.obviro.core.metamodel.extendedattribs.OWCompressed");

      if(extendAttrib != null)
      {
        if(extendAttrib instanceof OWCompressed)
        {
          attribIsCompressed = true;
        }
      }

      StringBuffer validateCodeSB = new StringBuffer();

      for (Enumeration anEnum = extAtt.extendedAttribEnum(); anEnum.hasMoreElements(); ) {
        extendAttrib = (OWExtendAttrib) anEnum.nextElement();
        validateCodeSB.append(new OWExtendAttribBuilder().build(extendAttrib, attribInterface.getType(2), attribIsCompressed));
      }
      pTemplateDictionary.add("validateCode", validateCodeSB.toString());
    }
    return processTemplate(pTemplateDictionary, validateTemplate);
  }

  /**
   * Splits the template on "$" and looks each piece up as a key, so the "$" signs themselves never
   * reach the output. Known keys are replaced by their value; every other piece, literal code
   * included, is copied as is. For example, "\n    $attribsPut$ null));" with constName
   * OW_AMOUNT_NM becomes "classAttribs.put(OW_AMOUNT_NM, new
   * com.obviro.runtime.OWBaseBeanAttributeValuePair(OW_AMOUNT_NM, null));". A placeholder with no
   * entry is emitted as its bare name, so "$persist$" without a "persist" key yields "persist".
   * Adjacent "$$" produce no empty piece, because StringTokenizer skips empty tokens.
   */
  protected String processTemplate(NDictionary pTemplateDictionary,
                                   String pTemplate) {
    StringBuffer newString_sb = new StringBuffer();

    StringTokenizer st = new StringTokenizer(pTemplate, "$");

    // tokens that are dictionary keys are replaced by their values, all others are copied
    while (st.hasMoreTokens()) {
      String test = st.nextToken();
      // Every dictionary value that can match a template token must be a String; non-String
      // entries such as _attribute or _isAutoEncrypted would throw ClassCastException here if a
      // template ever used their names as placeholders.
      String temp = (String) pTemplateDictionary.at(test);
      if (temp == null) {
        newString_sb.append(test);
      }
      else {
        newString_sb.append(temp);
      }
    }
    return newString_sb.toString();
  }

  protected String getWrapperType(IOWAttribInterface pIntAttrib) {
    return "pValue";
  }

  /**
   * When the Java type and the wrapper type are the same, a cast is enough. Otherwise the
   * primitive is unwrapped. For example, type 2 "int" with type 4 "java.lang.Integer" gives
   * "return ((com.obviro.runtime.OWInteger)...getNewValue()).intValue();".
   */
  protected String getGetReturnType(IOWAttribInterface pIntAttrib) {
    if (pIntAttrib.getType(4).equals(pIntAttrib.getType(2)) == true) {
      return "return ($owwraptype$)$attribsGet$;";
    }
    else {
      return "return (($owwraptype$)$attribsGet$)." + "$type$" + "Value();";
    }
  }

  /**
   * Stores the Java wrapper as "wraptype" and maps the five primitive wrappers to their OW types.
   * java.lang.Long, for example, gives owwraptype com.obviro.runtime.OWLong, while any other name
   * such as java.lang.String is used unchanged for both keys.
   */
  public void getOWIntrinsicMapping(String wrapper, NDictionary pTemplateDictionary) {
    pTemplateDictionary.add("wraptype", wrapper);
    if (wrapper.equals("java.lang.Boolean") == true) {
      pTemplateDictionary.add("owwraptype",
                              "com.obviro.runtime.OWBoolean");
    }
    else if (wrapper.equals("java.lang.Integer") == true) {
      pTemplateDictionary.add("owwraptype",
                              "com.obviro.runtime.OWInteger");
    }
    else if (wrapper.equals("java.lang.Long") == true) {
      pTemplateDictionary.add("owwraptype",
                              "com.obviro.runtime.OWLong");
    }
    else if (wrapper.equals("java.lang.Float") == true) {
      pTemplateDictionary.add("owwraptype",
                              "com.obviro.runtime.OWFloat");
    }
    else if (wrapper.equals("java.lang.Double") == true) {
      pTemplateDictionary.add("owwraptype",
                              "com.obviro.runtime.OWDouble");
    }
    else {
      pTemplateDictionary.add("owwraptype", wrapper);
    }
  }

  /**
   * Builds the per-attribute dictionary that every template method reads. Besides the placeholder
   * strings it stores the attribute itself under "_attribute" and a Boolean under
   * "_isAutoEncrypted", both of which are read with casts by other methods; "isContained" and
   * "isSimple" hold the text "true" or "false".
   */
  public NDictionary getDictionary(IOWAttribInterface pAttrib) {
    NDictionary templateDictionary = new NDictionary();

    try {
      // Class attributes use their full class name for type, wraptype and owwraptype and validate
      // pValue directly. Any other attribute throws ClassCastException at this cast and takes type
      // 2 as its Java type and type 4 as its wrapper.
      OWClassAsAttrib clsAtt = (OWClassAsAttrib) pAttrib;
      templateDictionary.add("type", clsAtt.getFullClassName());
      templateDictionary.add("wraptype", clsAtt.getFullClassName());
      templateDictionary.add("owwraptype", clsAtt.getFullClassName() );
      templateDictionary.add("typeValue", clsAtt.getFullClassName() + "Value");
      templateDictionary.add("validateParam", "pValue");
    }
    catch (ClassCastException e) {
      templateDictionary.add("type", pAttrib.getType(2));
      getOWIntrinsicMapping(pAttrib.getType(4), templateDictionary);
      if (pAttrib.getType(2).equals("java.lang.String")) {
        templateDictionary.add("typeValue", "toString");
      }
      else {
        templateDictionary.add("typeValue", pAttrib.getType(2) + "Value");
      }
      // When the Java type and the wrapper differ, the validate call boxes the primitive, so type
      // 2 int with type 4 java.lang.Integer gives new java.lang.Integer(pValue).
      if (pAttrib.getType(2).equals(pAttrib.getType(4))) {
        templateDictionary.add("validateParam", "pValue");}
      else {
        templateDictionary.add("validateParam", "new " + pAttrib.getType(4)+
                               "(pValue)");}
    }
    templateDictionary.add("name", pAttrib.getLabel());
    // With label amount this yields constName OW_AMOUNT_NM, getMethod getAmount, setMethod
    // setAmount, isMethod isAmount and pdsName AmountPds. substring(0, 1) throws
    // StringIndexOutOfBoundsException on an empty label, so a label needs at least one character.
    String constName = "OW_" + pAttrib.getLabel().toUpperCase() + "_NM";
    templateDictionary.add("constName", constName);
    String labelSubstring = pAttrib.getLabel().substring(0, 1).toUpperCase() +
        pAttrib.getLabel().substring(1);
    templateDictionary.add("getMethod", "get" + labelSubstring);
    templateDictionary.add("setMethod", "set" + labelSubstring);
    // attribsPut ends after the comma that follows the constant, so each template appends the
    // value and the closing "))" itself, and attribReplace ends the same way; attribsGet is a
    // complete expression yielding the stored new value.
    templateDictionary.add("attribsGet",
                           "((com.obviro.common.utility.OWAttributeValuePair)classAttribs.get(" + constName +
                           ")).getNewValue()");
    templateDictionary.add("attribsObjectGet", "classAttribs.get(" + constName + ")");
    templateDictionary.add("attribsPut",
                           "classAttribs.put(" + constName +
                           ", new com.obviro.runtime.OWBaseBeanAttributeValuePair(" +
                           constName + ", ");
    templateDictionary.add("attribReplace", "classAttribs.replaceValue(" + constName + ", ");
    templateDictionary.add("isMethod", "is" + labelSubstring);
    templateDictionary.add("pdsName",
                           labelSubstring +
                           "Pds");
    templateDictionary.add("validateMethod", "validate" + labelSubstring);
    templateDictionary.add("validateElementMethod", "validate" + labelSubstring + "Element");
    if (pAttrib instanceof OWClassAsAttrib) {
      Boolean isContained = new Boolean( ( (OWClassAsAttrib)pAttrib).isContained());
      templateDictionary.add("isContained", isContained.toString());
      Boolean isSimple = new Boolean(false);
      templateDictionary.add("isSimple", isSimple.toString());
    }
    else {
      Boolean isContained = new Boolean(false);
      templateDictionary.add("isContained", isContained.toString());
      Boolean isSimple = new Boolean(true);
      templateDictionary.add("isSimple", isSimple.toString());
    }
    templateDictionary.add("_propName",
                           labelSubstring);
    templateDictionary.add("_attribute", pAttrib);

    Boolean _isAutoEncrypted;

    // The cast requires every attribute passed here to implement IOWExtendAttribContainer.
    // Auto-encryption is true only for java.lang.String attributes with an OWAutoEncrypt attached;
    // the Boolean object serves getConstType, and its text serves the $autoEncrypt$ placeholder.
    IOWExtendAttribContainer extAtt = (IOWExtendAttribContainer)pAttrib;

    OWExtendAttrib extendAttrib = extAtt.getExtendAttrib("com.obviro.core.metamodel.extendedattribs.OWAutoEncrypt");
    
    _isAutoEncrypted = new Boolean(pAttrib.getType(2).equals("java.lang.String") == true && extendAttrib instanceof OWAutoEncrypt);      
    templateDictionary.add("_isAutoEncrypted", _isAutoEncrypted);
    templateDictionary.add("autoEncrypt", _isAutoEncrypted.toString());

    return templateDictionary;
  }

  /**
   * Indents 6 and 8 match code nested one or two levels deeper; any other value falls back to the
   * 4-space form, and a non-bean instance gets an empty string for every indent.
   */
  public String getFetchIfNeedsData(int indent)
  {

    if (isBean)
    {

      switch (indent)
      {
        case 4:
          return "\n    fetchIfNeedsData();";

        case 6:
          return "\n      fetchIfNeedsData();";

        case 8:
          return "\n        fetchIfNeedsData();";

        default:
          return "\n    fetchIfNeedsData();";

      }
    }
    return "";
  }


  /**
   * Cached under "IsContained"; $isContained$ resolves to the "true" or "false" text from
   * getDictionary, so a contained class attribute yields return true; inside its name match.
   */
  public String getIsContainedTemplate(NDictionary pTemplateDictionary) {
    String templateString = (String) templateMap.get("IsContained");
    if (templateString == null) {
      StringBuffer methodSB = new StringBuffer(100);
      methodSB.append("\n    if(pName.equals($constName$))");
      methodSB.append("\n    {");
      methodSB.append("\n      return $isContained$;");
      methodSB.append("\n    }");
      templateString = methodSB.toString();
      templateMap.put("IsContained", templateString);
    }
    return processTemplate(pTemplateDictionary, templateString);

  }

  /**
   * Cached under "IsSimple"; intrinsic attributes resolve to return true; and class attributes to
   * return false;.
   */
  public String getIsSimpleTemplate(NDictionary pTemplateDictionary) {
    String templateString = (String) templateMap.get("IsSimple");
    if (templateString == null) {
      StringBuffer methodSB = new StringBuffer(50);
      methodSB.append("\n    if(pName.equals($constName$))");
      methodSB.append("\n    {");
      methodSB.append("\n      return $isSimple$;");
      methodSB.append("\n    }");
      templateString = methodSB.toString();
      templateMap.put("IsSimple", templateString);
    }
    return processTemplate(pTemplateDictionary, templateString);

  }

  /**
   * Depends on the "spclType" entry that getConstType adds for OWSet attributes; on a dictionary
   * without it, processTemplate emits the bare word and the branch returns the string "spclType".
   */
  public String getReadSpclTypeTemplate(NDictionary pTemplateDictionary) {
      String templateString = (String) templateMap.get("ReadSpclType");
      if (templateString == null) {
        StringBuffer methodSB = new StringBuffer(50);
        methodSB.append("\n    if(pName.equals($constName$))");
        methodSB.append("\n    {");
        methodSB.append("\n      return \"$spclType$\";");
        methodSB.append("\n    }");
        templateString = methodSB.toString();
        templateMap.put("ReadSpclType", templateString);
      }
      return processTemplate(pTemplateDictionary, templateString);

  }

  /**
   * Only java.lang.String attributes with an OWEncrypted attached get a method; all others yield
   * an empty string. The method name is built from the label the same way getDictionary builds
   * _propName, so label amount gives encryptAmount(String pValue).
   */
  public String getEncryptTemplate(NDictionary pTemplateDictionary)
  {
    IOWAttribInterface attribInterface =
        (IOWAttribInterface) pTemplateDictionary.get("_attribute");

    if(attribInterface.getType(2).equals("java.lang.String"))
    {
      String name = attribInterface.getLabel().substring(0, 1).toUpperCase() +
          attribInterface.getLabel().substring(1);


      IOWExtendAttribContainer extAtt = (IOWExtendAttribContainer)attribInterface;

      OWExtendAttrib extendAttrib = extAtt.getExtendAttrib("com.obviro.core.metamodel.extendedattribs.OWEncrypted");

      if(extendAttrib != null)
      {
        if(extendAttrib instanceof OWEncrypted)
        {
          StringBuffer encryptMethodCode = new StringBuffer(200);
          encryptMethodCode.append("\n    public String encrypt");
          encryptMethodCode.append(name);
          encryptMethodCode.append("(String pValue) throws com.obviro.runtime.OWMutatorException");
          encryptMethodCode.append("\n    {");
//explicit encryption
          encryptMethodCode.append("\n      return encrypt($constName$, pValue);");
          encryptMethodCode.append("\n    }\n");
          return processTemplate( pTemplateDictionary, encryptMethodCode.toString());
        }

      }
    }

    return "";
  }

  /**
   * Same guard as getEncryptTemplate; the generated no-argument method, for example
   * decryptAmount(), delegates to decrypt with the attribute's name constant.
   */
  public String getDecryptTemplate(NDictionary pTemplateDictionary)
  {
    IOWAttribInterface attribInterface =
        (IOWAttribInterface) pTemplateDictionary.get("_attribute");

    if(attribInterface.getType(2).equals("java.lang.String"))
    {
      String name = attribInterface.getLabel().substring(0, 1).toUpperCase() +
          attribInterface.getLabel().substring(1);


      IOWExtendAttribContainer extAtt = (IOWExtendAttribContainer)attribInterface;

      OWExtendAttrib extendAttrib = extAtt.getExtendAttrib("com.obviro.core.metamodel.extendedattribs.OWEncrypted");

      if(extendAttrib != null)
      {
        if(extendAttrib instanceof OWEncrypted)
        {
          StringBuffer decryptMethodCode = new StringBuffer(200);
          decryptMethodCode.append("\n    public String decrypt");
          decryptMethodCode.append(name);
          decryptMethodCode.append("() throws com.obviro.runtime.OWMutatorException");
          decryptMethodCode.append("\n    {");
//explicit decryption
          decryptMethodCode.append("\n      return decrypt($constName$);");
          decryptMethodCode.append("\n    }\n");
          return processTemplate( pTemplateDictionary, decryptMethodCode.toString());
        }
      }
    }

    return "";
  }

}
