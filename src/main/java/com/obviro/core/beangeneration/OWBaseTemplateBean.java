/*
 * Builds Java source text for a generated bean class from one metamodel attribute at a time.
 * getDictionary turns an attribute into an NDictionary of names and code snippets. Each template
 * method then chooses a text variant from the attribute's type strings, its class
 * (OWClassAsAttrib, OWIntrinsicColl, OWMetaDate) and its extended attributes, and passes the text
 * to processTemplate, which fills each $key$ placeholder from that dictionary. Several methods
 * also add entries to the same dictionary that later templates read, such as declDefault,
 * dateConst, spclType, validateCode and pds, so the order in which the template methods are called
 * affects the output.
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
import com.obviro.core.metamodel.intrinsicattribs.OWMetaDate;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.StringTokenizer;

/**
 * Every public template method expects the dictionary built by getDictionary for the same
 * attribute, because they read _attribute, _isAutoEncrypted and the placeholder keys from it. The
 * only per-instance state is the fixed template strings and the isBean flag.
 */
public class OWBaseTemplateBean implements Serializable, IOWBaseTemplateInterface
{
  private boolean isBean = true;

  /**
   * The filled text declares one PropertyDescriptor named by pdsName for the constant holding the
   * attribute name. It relies on a variable called cls being in scope in the generated code.
   */
  private String propertyTemplate =
                                  "\n      PropertyDescriptor $pdsName$ = " +
                                  "new PropertyDescriptor($constName$, cls);";
  /**
   * The array initializer is left open after the first element, so each later attribute can add
   * ",<pdsName>" through nextPdsArrayTemplate. The closing brace is not produced by any method in
   * this class.
   */
  private String firstPdsArrayTemplate = "\n      PropertyDescriptor pds[] = " +
                                         "{$pdsName$";
  private String nextPdsArrayTemplate = ",$pdsName$";

  /**
   * The filled text resolves $method$ on cls and expects variables named pts and pmd to exist
   * where the text is inserted.
   */
  private String methodTemplate =
      "\n      MethodDescriptor $mdsName$ = "+
      "\n                       new MethodDescriptor(cls.getMethod(\"$method$\", pts),"+
      "\n                       pmd);";
  /**
   * Opens the MethodDescriptor array the same way firstPdsArrayTemplate opens the
   * PropertyDescriptor array, with the brace left open for the next elements.
   */
  private String firstMdsArrayTemplate =
      "\n      MethodDescriptor mds[] = {$mdsName$";
  private String nextMdsArrayTemplate =
      ",$mdsName$";

  /**
   * Declares validate<Prop>(<wraptype> pValue). Its body comes from the validateCode entry, which
   * getValidateTemplate writes into the dictionary just before it fills this template.
   */
  private String validateTemplate = 
    "\n\n  public void $validateMethod$($wraptype$ pValue)" +
    "\n    throws com.obviro.runtime.OWMutatorException" +
    "\n  {\n$validateCode$\n  }";



  public OWBaseTemplateBean(){}

  public OWBaseTemplateBean(boolean bean)
  {
    isBean = bean;
  }

  /**
   * Generates a setter that declares no checked exception. Validation failures are rethrown as
   * RuntimeException carrying the stack trace text, and a mutator exception from replaceValue is
   * caught and ignored. Dates and OWObject attributes are sent to their own variants.
   */
  public String getSetTemplateEvent(NDictionary dict)
  {
    // The attribute is read back from the dictionary, so dict must come from getDictionary or hold
    // an IOWAttribInterface under _attribute.
    IOWAttribInterface iowai = (IOWAttribInterface)dict.get("_attribute");

    // The kind is chosen by comparing getType(1) with type-name strings, not by instanceof, so
    // only those exact names reach the special variants.
    if(iowai.getType(1).equals("OWMetaDate"))
    {
      return getSetDateTemplate(dict);
    }
    else if(iowai.getType(1).equals("OWObject"))
    {
      return getSetObjectTemplateEvent(dict);
    }
    else
    {
      StringBuffer sb = new StringBuffer("");

      try
      {
        // The cast serves as a type test: for an intrinsic collection it succeeds and the
        // hasChanged block is added; for any other attribute the ClassCastException is swallowed
        // and sb stays empty.
        OWIntrinsicColl test = (OWIntrinsicColl)iowai;

        sb.append("\n    if(_tmpObject !=null)");
        sb.append("\n    {");
        sb.append("\n       (($type$)_tmpObject).setHasChanged(true);");
        sb.append("\n    }");
      }
      catch (ClassCastException cce)
      {
      }

      StringBuffer sb2 = new StringBuffer("");
      // Only contained class attributes get this block, which hands this bean to the new non-null
      // value as its container; collections also get setContainedElements().
      if(iowai instanceof OWClassAsAttrib)
      {
        OWClassAsAttrib classAsAttrib = (OWClassAsAttrib)iowai;
        if(classAsAttrib.isContained())
        {
          sb2.append("\n    if(pValue !=null)");
          sb2.append("\n    {");
          sb2.append("\n       pValue.setBaseBeanContainer(this);");

          if(iowai instanceof OWClassAsAttribColl)
          {
            sb2.append("\n       pValue.setContainedElements();");
          }
          sb2.append("\n    }");
        }
      }

      // The base class returns an empty string here, so in this class tmp5 depends only on the
      // collection and container blocks.
      String tmp2 = getNullPreventionEvent();
      String tmp3 = sb.toString();
      String tmp4 = sb2.toString();
      String tmp5 = "";

      // tmp5 adds one line break in front of the trailing blocks, and only when at least one of
      // them has text, so a plain attribute gets no extra blank line.
      if(tmp2.length() > 0 || tmp3.length() > 0 || tmp4.length() > 0)
      {
        tmp5 = "\n";
      }
      // The validate call is wrapped so the generated setter can keep a signature with no throws
      // clause while still stopping on a failed check.
      String tmp6 =
      "\n    try" +
      "\n    {" +
      "\n      $validateMethod$($validateParam$);" +
      "\n    }" +
      "\n    catch (Exception _e)" +
      "\n    {" +
      "\n      throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(_e));" +
      "\n    }";

      // A non-class attribute with no extended attributes has nothing to validate, so the whole
      // try block is replaced with a line break. For any other non-class attribute, the cast to
      // IOWExtendAttribContainer must succeed or the ClassCastException leaves this method.
      if(!(iowai instanceof OWClassAsAttrib) && 
            ((IOWExtendAttribContainer)iowai).extendedAttribVector().size() <= 0)
      {
        tmp6 = "\n";
      }

      // The method body is not closed here; the text ends after the last optional block. For
      // example, label "age" gives a line like "classAttribs.replaceValue(OW_AGE_NM, pValue,
      // true);" inside the try.
      String retVal = "\n  public void $setMethod$($type$ pValue)" +
                      "\n  {" +
                      tmp6 +
                      "\n    try" +
                      "\n    {" +
                      "\n      $attribReplace$ " + getWrapperType(iowai) + ", true);" +
                      "\n    }" +
                      "\n    catch (com.obviro.runtime.OWMutatorException _e) {}" +
                      tmp5 +
                      tmp2 +
                      tmp3 +
                      tmp4;

      return processTemplate(dict, retVal);
    }
  }

  /**
   * Generates the checked variant of the setter: it declares OWMutatorException and lets both the
   * validate call and replaceValue throw it directly, instead of wrapping or swallowing them as
   * getSetTemplateEvent does.
   */
  public String getSetTemplate(NDictionary dict)
  {
    IOWAttribInterface iowai = (IOWAttribInterface)dict.get("_attribute");

    if(iowai.getType(1).equals("OWMetaDate"))
    {
      return getSetDateTemplate(dict);
    }
    else if(iowai.getType(1).equals("OWObject"))
    {
      return getSetObjectTemplate(dict);
    }
    else
    {
      StringBuffer sb = new StringBuffer("");

      try
      {
        // The cast is again used only as a type test for intrinsic collections; a failed cast
        // leaves sb empty.
        OWIntrinsicColl test = (OWIntrinsicColl)iowai;

        sb.append("\n    if(_tmpObject !=null)");
        sb.append("\n    {");
        sb.append("\n       (($type$)_tmpObject).setHasChanged(true);");
        sb.append("\n    }");
      }
      catch (ClassCastException cce)
      {
      }

      StringBuffer sb2 = new StringBuffer("");
      if(iowai instanceof OWClassAsAttrib)
      {
        OWClassAsAttrib classAsAttrib = (OWClassAsAttrib)iowai;
        if(classAsAttrib.isContained())
        {
          sb2.append("\n    if(pValue !=null)");
          sb2.append("\n    {");
          sb2.append("\n       pValue.setBaseBeanContainer(this);");

          if(iowai instanceof OWClassAsAttribColl)
          {
            sb2.append("\n       pValue.setContainedElements();");
          }
          sb2.append("\n    }");
        }
      }

      // The validate call passes validateParam, which for a primitive such as int with wrapper
      // java.lang.Integer is "new java.lang.Integer(pValue)", so the validator always receives the
      // wrapper type.
      String tmp = "\n    $validateMethod$($validateParam$);";

      // The same rule as the event variant applies: no validate line for a non-class attribute
      // without extended attributes.
      if(!(iowai instanceof OWClassAsAttrib) && 
              ((IOWExtendAttribContainer)iowai).extendedAttribVector().size() <= 0)
      {
        tmp = "\n";
      }

      // The replace call is appended after either the validate line or the bare line break, so
      // validation always runs before the value is stored.
      tmp += "\n    $attribReplace$ " + getWrapperType(iowai) + ", true);";

      String tmp2 = getNullPrevention();
      String tmp3 = sb.toString();
      String tmp4 = sb2.toString();
      String tmp5 = "";

      // As in the event variant, the separating line break appears only when a trailing block has
      // text.
      if(tmp2.length() > 0 || tmp3.length() > 0 || tmp4.length() > 0)
      {
        tmp5 = "\n";
      }

      String retVal = "\n  public void $setMethod$($type$ pValue)" +
                      "\n    throws com.obviro.runtime.OWMutatorException" +
                      "\n  {" +
                      tmp +
                      tmp5 +
                      tmp2 +
                      tmp3 +
                      tmp4;

      return processTemplate(dict, retVal);
    }
  }

  /**
   * Returns an empty string here, so the generated setters get no null-handling block from this
   * class. Package-private, so only code in this package can override it.
   */
  String getNullPrevention()
  {
    return "";
  }

  /**
   * The counterpart used by getSetTemplateEvent; it also returns an empty string here.
   */
  String getNullPreventionEvent()
  {
    return "";
  }

  /**
   * Both the checked and the event setter paths use this variant for OWMetaDate attributes, so the
   * date setter never declares an exception.
   */
  public String getSetDateTemplate(NDictionary dict)
  {
    // The stored value is read once into _tmpObject. The method returns early when both values are
    // null or when they are equal by Date.equals. A null stored value with a non-null argument, or
    // the reverse, goes on to replaceValue.
    String retVal = "\n  public void $setMethod$($type$ pValue)" +
                  "\n  {"+
                  "\n    Object _tmpObject = $attribsGet$;"+

                  "\n    if(_tmpObject == null && pValue == null)"+
                  "\n    {  "+
                  "\n       return;"+
                  "\n    }  "+

                  "\n    if(_tmpObject != null)   "+
                  "\n    {  "+
                  "\n      if (((java.util.Date)_tmpObject).equals(pValue))"+
                  "\n      return;"+
                  "\n    }  "+
                  "\n    try  "+
                  "\n    {  "+
                  "\n      $attribReplace$ pValue, true);"+
                  "\n    }  "+
                  "\n    catch (com.obviro.runtime.OWMutatorException _e)  "+
                  "\n    {  "+
                  "\n    }  ";

    return processTemplate(dict, retVal);
  }

  /**
   * The notify variant of the date setter reads $attribsGet$ up to three times instead of caching
   * it. It calls replaceValue with only the name and value, without the trailing true flag.
   */
  public String getSetDateNotifyTemplate(NDictionary dict)
  {
    String retVal = "\n  public void $setMethod$($type$ pValue)" +
                    "\n  {"+

                    "\n    if((java.util.Date)$attribsGet$ == null && pValue == null)"+
                    "\n    {  "+
                    "\n       return;"+
                    "\n    }  "+

                    "\n    if((java.util.Date)$attribsGet$ != null && ((java.util.Date)$attribsGet$).equals(pValue))"+
                    "\n    {  "+
                    "\n       return;"+
                    "\n    }  "+

                    "\n    try  "+
                    "\n    {  "+
                    "\n    $attribReplace$ pValue);"+
                    "\n    }  "+
                    "\n    catch (com.obviro.runtime.OWMutatorException _e)  "+
                    "\n    {  "+
                    "\n    }  ";

    return processTemplate(dict, retVal);
  }

  /**
   * Setter for OWObject attributes that declares no checked exception. The OWCompressed extended
   * attribute becomes a literal true or false argument to replaceValue.
   */
  public String getSetObjectTemplateEvent(NDictionary dict)
  {
    String isCompressed = "false";
    IOWAttribInterface iowai = (IOWAttribInterface)dict.get("_attribute");

    IOWExtendAttribContainer extContainer =
                             (IOWExtendAttribContainer)iowai;
    // The extended attribute is looked up by its fully qualified class name; the flag becomes
    // "true" only if the result is an OWCompressed instance.
    OWExtendAttrib ea = extContainer.getExtendAttrib("com.obviro.core.metamodel.extendedattribs.OWCompressed");

    if(ea != null && ea instanceof OWCompressed)
    {
      isCompressed = "true";
    }

    String validateCode = null;
    // Validation code is generated only when the attribute has at least one extended attribute;
    // otherwise validateCode stays null and the whole guarded block is left out.
    if (extContainer.extendedAttribVector().size() > 0)
    {
      validateCode=
      "\n    try" +
      "\n    {" +
      "\n      $validateMethod$($validateParam$);" +
      "\n    }" +
      "\n    catch (Exception _e)" +
      "\n    {" +
      "\n      throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(_e));" +
      "\n    }";
    }

    StringBuilder sb = new StringBuilder(100);
    sb.append("\n  public void $setMethod$($type$ pValue)");
    sb.append("\n  {");

    // The validate call is guarded by a null check, so a null argument skips validation and goes
    // straight to replaceValue.
    if (validateCode!=null)
    {
      sb.append("\n    if(pValue !=null)");
      sb.append("\n    {  ");
      sb.append(validateCode);
      sb.append("\n    }  ");
    }

    sb.append("\n    try");
    sb.append("\n    {");
    // Unlike the intrinsic setters, the compression flag comes before true. For example, an
    // uncompressed "doc" attribute gives "classAttribs.replaceValue(OW_DOC_NM, pValue, false,
    // true);".
    sb.append("\n      $attribReplace$ pValue, "+ isCompressed + ", true);");
    sb.append("\n    }");
    sb.append("\n    catch (com.obviro.runtime.OWMutatorException _e){}");

    return processTemplate(dict, sb.toString());
  }

  /**
   * The checked counterpart of getSetObjectTemplateEvent: it throws OWMutatorException and calls
   * the validator and replaceValue without any try blocks.
   */
  public String getSetObjectTemplate(NDictionary dict)
  {
    String isCompressed = "false";
    IOWAttribInterface iowai = (IOWAttribInterface)dict.get("_attribute");

    IOWExtendAttribContainer extContainer =
                             (IOWExtendAttribContainer)iowai;
    OWExtendAttrib ea = extContainer.getExtendAttrib("com.obviro.core.metamodel.extendedattribs.OWCompressed");

    if(ea != null && ea instanceof OWCompressed)
    {
      isCompressed = "true";
    }

    String validateCode = null;
    // A single unwrapped validate line is used here because the generated method already declares
    // the exception the validator throws.
    if (extContainer.extendedAttribVector().size() > 0)
    {
      validateCode = "\n      $validateMethod$($validateParam$);";
    }

    StringBuilder sb = new StringBuilder(30);
    sb.append("\n  public void $setMethod$($type$ pValue)");
    sb.append("\n    throws com.obviro.runtime.OWMutatorException");
    sb.append("\n  {");

    if (validateCode!=null)
    {
      sb.append("\n    if(pValue !=null)");
      sb.append("\n    {  ");
      sb.append(validateCode);
      sb.append("\n    }  ");
    }

    sb.append("\n    $attribReplace$ pValue, "+ isCompressed + ", true);");

    return processTemplate(dict, sb.toString());
  }

  /**
   * The notify variant for OWObject attributes has no validation at all and ends with a line break
   * instead of a closing brace.
   */
  public String getSetObjectNotifyTemplate(NDictionary dict)
  {
    String isCompressed = "false";

    IOWAttribInterface iowai = (IOWAttribInterface)dict.get("_attribute");

    IOWExtendAttribContainer extContainer =
                             (IOWExtendAttribContainer)iowai;
    OWExtendAttrib ea = extContainer.getExtendAttrib("com.obviro.core.metamodel.extendedattribs.OWCompressed");

    if(ea != null && ea instanceof OWCompressed)
    {
      isCompressed = "true";
    }

    String retVal = "\n  public void $setMethod$($type$ pValue)" +
                    "\n    throws com.obviro.runtime.OWMutatorException" +
                    "\n  {"+
                    "\n    $attribReplace$ pValue, "+ isCompressed + ", true);"+
                    "\n";

    return processTemplate(dict, retVal);
  }

  /**
   * Notify setters dispatch on the same getType(1) names as the other setters, but here OWObject
   * is tested before OWMetaDate; the two strings are distinct, so the order does not change the
   * result.
   */
  public String getSetNotifyTemplate(NDictionary dict)
  {
    IOWAttribInterface iowai = (IOWAttribInterface)dict.get("_attribute");

    // The plain notify path differs from getSetTemplate: it always emits the validate call, even
    // without extended attributes, and uses the two-argument replaceValue.
    if(iowai.getType(1).equals("OWObject"))
    {
      return getSetObjectNotifyTemplate(dict);
    }
    else if(iowai.getType(1).equals("OWMetaDate"))
    {
      return getSetDateNotifyTemplate(dict);
    }
    else
    {
      StringBuffer sb2 = new StringBuffer("");

      // For contained class attributes, the container link is set on the value read back through
      // $attribsGet$ after the replace, cast to $type$, instead of on pValue.
      if(iowai instanceof OWClassAsAttrib)
      {
        OWClassAsAttrib classAsAttrib = (OWClassAsAttrib)iowai;
        if(classAsAttrib.isContained())
        {
          sb2.append("\n    if($attribsGet$ !=null)");
          sb2.append("\n    {");
          sb2.append("\n        (($type$)$attribsGet$).setBaseBeanContainer(this);");

          if(iowai instanceof OWClassAsAttribColl)
          {
            sb2.append("\n      (($type$)$attribsGet$).setContainedElements();");
          }
          sb2.append("\n    }");
        }
      }

      // Validation comes before the replace, so an exception from the validator leaves the stored
      // value unchanged.
      String tmp = "\n    $validateMethod$($validateParam$);";

      tmp += "\n    $attribReplace$ pValue);";

      String tmp2 = getNullPrevention();
      String tmp3 = sb2.toString();
      String tmp4 = "";

      // The separator rule matches the other setters, with only the null-prevention and container
      // blocks to check.
      if(tmp2.length() > 0 || tmp3.length() > 0)
      {
        tmp4 = "\n";
      }
      String retVal = "\n  public void $setMethod$($type$ pValue)" +
                      "\n    throws com.obviro.runtime.OWMutatorException" +
                      "\n  {"+
                      tmp +
                      tmp4 +
                      tmp2 +
                      tmp3;

      return processTemplate(dict, retVal);
    }
  }

  /**
   * Generates the statement that puts the initial value of an attribute into classAttribs. Dates,
   * class attributes and intrinsic attributes each take their own branch, and intrinsic attributes
   * are handled by getConstType.
   */
  public String getConstTemplate(NDictionary dict)
  {
    Object _attr = dict.get("_attribute");
    String retVal = null;

    // Unlike the other dispatchers, dates are detected here with instanceof OWMetaDate rather than
    // the getType(1) name.
    if(_attr instanceof OWMetaDate)
    {
      StringBuffer sb = new StringBuffer();
      boolean foundDealAttrib = false;

      IOWExtendAttribContainer extendAttribContainer =
        (IOWExtendAttribContainer)_attr;

      // Each extended attribute of the date contributes its collection default text from
      // OWExtendAttribBuilder, in enumeration order.
      for (Enumeration eaEnum =
        extendAttribContainer.extendedAttribEnum();
        eaEnum.hasMoreElements(); )
      {
        foundDealAttrib = true;

        OWExtendAttrib aExtendAttrib =
          (OWExtendAttrib)eaEnum.nextElement();

        sb.append(new OWExtendAttribBuilder().buildDeclDefaultColl(aExtendAttrib));
      }

      // A default is used only if some extended attribute exists and the builders produced text.
      // The text is stored under dateConst so the put statement can insert it, wrapped because
      // building the date can throw OWDateFormatterException.
      if(foundDealAttrib && sb.length() > 0)
      {
        dict.add("dateConst", sb.toString());

        // After substitution this reads "classAttribs.put(<const>, new
        // com.obviro.runtime.OWBaseBeanAttributeValuePair(<const>, <dateConst>));" inside a try.
        sb = new StringBuffer("\n    try\n    {");
        sb.append("\n    $attribsPut$ $dateConst$));");
        sb.append("\n    }");
        sb.append("\n    catch (com.obviro.common.utility.OWDateFormatterException _e)");
        sb.append("\n    {\n    }\n");

        retVal = sb.toString();
      }
      else
      {
        // With no date default the attribute starts with a null value.
        retVal = "\n    $attribsPut$ null));";
      }

    }
    else
    {
      try
      {
        // The cast doubles as the class-attribute test; an intrinsic attribute fails it and falls
        // through to getConstType in the catch.
        OWClassAsAttrib classAsAttrib = (OWClassAsAttrib)_attr;

        // A new instance is created only when the attribute is both contained and auto-created,
        // and the new object is immediately given this bean as its container. Every other class
        // attribute starts as null.
        if(classAsAttrib.isContained() && classAsAttrib.isAutoCreate())
        {
          retVal = "\n    $attribsPut$ new $type$()));"+
                   "\n    (($type$)$attribsGet$).setBaseBeanContainer(this);";
        }
        else
        {
          retVal = "\n    $attribsPut$ null));";
        }
      }
      catch(ClassCastException cce)
      {
        // getConstType returns raw template text, which is filled by the processTemplate call
        // below, just like the other branches.
        retVal = getConstType(dict);
      }
    }

    return processTemplate(dict, retVal);
  }

  /**
   * Picks the initial-value statement for an intrinsic attribute from getType(2) and getType(1).
   * The text is returned unprocessed, so $declDefault$, $owwraptype$ and $type$ are filled later
   * by the caller.
   */
  public String getConstType(NDictionary dict)
  {
    String retVal = null;

    IOWAttribInterface iowai = (IOWAttribInterface)dict.get("_attribute");

    // declDefault is written by getDeclTemplate, so a boolean declared with a default is
    // initialised from it only if that template ran first; otherwise the value is false.
    if(iowai.getType(2).equals("boolean"))
    {
      // A missing or empty declDefault counts as no default, so a boolean with no default gives
      // "new com.obviro.runtime.OWBoolean(false)".
      if(dict.get("declDefault")!= null  &&
         !((String)dict.get("declDefault")).equals(""))
      {
         retVal = "\n    $attribsPut$ new $owwraptype$($declDefault$)));";
      }
      else
      {
        retVal = "\n    $attribsPut$ new $owwraptype$(false)));";
      }
    }
    else if(iowai.getType(2).equals("long") ||
            iowai.getType(2).equals("int") ||
            iowai.getType(2).equals("float") ||
            iowai.getType(2).equals("double"))
    {
      // The four numeric primitives share one rule: use the declared default if present, else 0,
      // for example "new com.obviro.runtime.OWInteger(0)" for an int.
      if(dict.get("declDefault")!= null  &&
         !((String)dict.get("declDefault")).equals(""))
      {
         retVal = "\n    $attribsPut$ new $owwraptype$($declDefault$)));";
      }
      else
      {
        retVal = "\n    $attribsPut$ new $owwraptype$(0)));";
      }
    }
    else if((iowai.getType(2).equals("com.obviro.runtime.OWSet")) &&
    			(!iowai.getType(1).equals("OWObject")))
    {
      // For an OWSet that is not an OWObject, the element type is the getType(4) of the contained
      // class. It is saved under spclType, which getReadSpclTypeTemplate also reads.
      IOWAttribInterface iowai2 = (IOWAttribInterface)((IOWAttribColl)iowai).getClassContained();

    	dict.add("spclType", iowai2.getType(4));

      // The generated code loads the element class through the bean's own class loader; if loading
      // fails it prints the stack trace and no put takes place.
      retVal = "\n  try"+
               "\n  {"+
               "\n     $attribsPut$ new $type$(this.getClass().getClassLoader().loadClass(\"$spclType$\"))));"+
               "\n  }"+
               "\n  catch(ClassNotFoundException _e)"+
               "\n  {"+
               "\n     _e.printStackTrace();"+
               "\n  }";
    }
    else if(iowai.getType(1).equals("OWObject"))
    {
      // OWObject attributes are tested after the OWSet case, so an OWSet whose getType(1) is
      // OWObject ends up here.
      String tmp = getConstTypeForOWObject(iowai);
      retVal = tmp;
    }
    else if(iowai.getType(2).equals("java.lang.String"))
    {
      // The String initial value carries the auto-encrypt flag as an extra argument. The cast to
      // Boolean requires the _isAutoEncrypted entry from getDictionary; without it, booleanValue()
      // is called on null.
      if(dict.get("declDefault") != null &&
         !((String)dict.get("declDefault")).equals(""))
        retVal = "\n    $attribsPut$ new com.obviro.runtime.OWString($declDefault$), " + ((Boolean)dict.get("_isAutoEncrypted")).booleanValue() + "));";
      else
        retVal = "\n    $attribsPut$ null, " + ((Boolean)dict.get("_isAutoEncrypted")).booleanValue() + "));";
    }
    else
    {
      // Any other type, including wrapper or object types not matched above, starts as null.
      retVal = "\n    $attribsPut$ null));";
    }

    return retVal;
  }

  /**
   * Builds the initial value for an OWObject attribute from its OWCompressed and OWMaxSize
   * extended attributes. The result is raw text, so getConstTemplate fills $attribsPut$ and
   * $type$.
   */
  public String getConstTypeForOWObject(IOWAttribInterface iowai)
  {
    // The compression flag is "false" unless the fully qualified lookup finds an OWCompressed
    // instance.
    String isCompressed = "false";

    IOWExtendAttribContainer extContainer =
                             (IOWExtendAttribContainer)iowai;
    OWExtendAttrib ea = extContainer.getExtendAttrib("com.obviro.core.metamodel.extendedattribs.OWCompressed");

    if(ea != null && ea instanceof OWCompressed)
    {
      isCompressed = "true";
    }

    // -1 is used when the attribute has no OWMaxSize. For example, compressed with size 1024
    // yields "new com.obviro.runtime.OWObject(\"$type$\", null,true,1024)".
    String maxSize = "-1";

    // The same lookup mechanism reads OWMaxSize, and its size is written as a decimal literal.
    ea = extContainer.getExtendAttrib("com.obviro.core.metamodel.extendedattribs.OWMaxSize");

    if(ea != null && ea instanceof OWMaxSize)
    {
      maxSize = String.valueOf(((OWMaxSize)ea).getSize());
    }

    return "\n    $attribsPut$ new com.obviro.runtime.OWObject(\"$type$\", "+
           "null"+","+isCompressed+","+"" + maxSize + "" +")"+
           "));";
  }

  /**
   * Generates the getter for a class attribute. The cast result is not kept, and a failed cast is
   * ignored, so the same getter text is produced for any attribute.
   */
  public String getGetClassAsAttribTemplate(NDictionary dict)
  {
    try
    {
      OWClassAsAttrib classAsAttrib = (OWClassAsAttrib)dict.get("_attribute");

    }
    catch(ClassCastException cce)
    {
    }

    // The generated getter returns null when no value is stored, and also when reading or calling
    // isContained() raises a NullPointerException. The return value of isContained() is not used.
    String retVal = "\n  public  $type$ $getMethod$()"+
                    "\n  {"+
                    "\n    try"+
                    "\n    {"+
                    "\n      Object _tmpObject = $attribsGet$;"+
                    "\n      if (_tmpObject == null) return null;"+
                    "\n      (($type$)_tmpObject).isContained();"+
                    "\n      return ($type$)_tmpObject;"+
                    "\n    }"+
                    "\n    catch(NullPointerException _e3){return null;}"+
                    "\n  }";

    return processTemplate(dict, retVal);
  }

  /**
   * The date getter only casts the stored value, so a null value comes back as null.
   */
  public String getGetDateTemplate(NDictionary dict)
  {
    String retVal = "\n  public java.util.Date $getMethod$()"+
                    "\n  {"+
                    "\n    Object _tmpObject = $attribsGet$;"+
                    "\n    return (java.util.Date)_tmpObject;"+
                    "\n  }";

    return processTemplate(dict, retVal);
  }

  /**
   * Each call of the generated OWSet getter resets hasChanged to false on a non-null set before
   * returning it.
   */
  public String getGetOWSetTemplate(NDictionary dict)
  {
    String retVal = "\n  public com.obviro.runtime.OWSet $getMethod$()"+
                    "\n  {"+
                    "\n    Object _tmpObject = $attribsGet$;"+
                    "\n    if (_tmpObject != null)"+
                    "\n    {"+
                    "\n      ((com.obviro.runtime.OWSet)_tmpObject).setHasChanged(false);"+
                    "\n    }"+
                    "\n    return (com.obviro.runtime.OWSet)_tmpObject;"+
                    "\n  }";

    return processTemplate(dict, retVal);
  }

  /**
   * Dispatches getter generation: dates and OWObject by getType(1) name, intrinsic collections to
   * the OWSet getter, and all others to the generic getter.
   */
  public String getGetTemplate(NDictionary dict)
  {
    IOWAttribInterface iowai = (IOWAttribInterface)dict.get("_attribute");

    if(iowai.getType(1).equals("OWMetaDate"))
    {
      return getGetDateTemplate(dict);
    }
    else if(iowai.getType(1).equals("OWObject"))
    {
      return getGetObjectTemplate(dict);
    }
    else
    {
      // The successful cast is the intrinsic-collection test; the catch lets other attributes fall
      // through to the generic getter.
      try
      {
        OWIntrinsicColl test = (OWIntrinsicColl)iowai;

        return getGetOWSetTemplate(dict);
      }
      catch(ClassCastException cce)
      {
      }

      // The return line casts or unboxes as getGetReturnType decides. For an int "age" it becomes
      // "return ((com.obviro.runtime.OWInteger)<attribsGet>).intValue();".
      String retVal = "\n  public $type$ $getMethod$()"+
                      "\n  {"+
                      "\n    " + getGetReturnType(iowai) +
                      "\n  }";

      return processTemplate(dict, retVal);
    }
  }

  /**
   * The OWObject getter unwraps the stored OWObject with getJavaWrapperType() and casts the result
   * to the declared type; a null stored object gives null.
   */
  public String getGetObjectTemplate(NDictionary dict)
  {
    String retVal = "\n  public $type$ $getMethod$()"+
                    "\n  {"+
                    "\n    com.obviro.runtime.OWObject _tmpObject = "+
                    "(com.obviro.runtime.OWObject) $attribsGet$; "+
                    "\n    if (_tmpObject == null)"+
                    "\n       return null;   "+
                    "\n    else "+
                    "\n       return ($type$)_tmpObject.getJavaWrapperType();  "+
                    "\n  }";

    return processTemplate(dict, retVal);
  }

  /**
   * Generates is<Prop>() for a boolean attribute. The body is the same return line as the generic
   * getter, so it works only where that line yields a boolean.
   */
  public String getIsTemplate(NDictionary dict)
  {
    IOWAttribInterface iowai = (IOWAttribInterface)dict.get("_attribute");

    // Boolean attributes reuse the generic return line, e.g. "return
    // ((com.obviro.runtime.OWBoolean)...).booleanValue();".
    String retVal = "\n  public boolean $isMethod$()"+
                    "\n  {"+
                    "\n"+
                    "\n    " + getGetReturnType(iowai) +
                    "\n"+
                    "  }\n";

    return processTemplate(dict, retVal);
  }

  /**
   * Produces the constant naming the attribute, for example label "age" gives public static final
   * String OW_AGE_NM = "age";. As a side effect it stores declModifier, declDefault and
   * declDefaultOld, which later templates read.
   */
  public String getDeclTemplate(NDictionary dict)
  {
    String retVal = "\n  public static final String $constName$ = \"$name$\";";

    StringBuffer sbDeclModifier = new StringBuffer();
    StringBuffer sbDeclDefault = new StringBuffer();
    StringBuffer sbDeclDefaultOld = new StringBuffer();

    IOWAttribInterface iowai = null;
    // A value under _attribute that is not an IOWAttribInterface leaves iowai null, and all three
    // entries are then stored as empty strings.
    try
    {
      iowai = (IOWAttribInterface)dict.at("_attribute");
    }
    catch(ClassCastException cce){}

    try
    {
      // A ClassCastException from the container cast is also swallowed, with the same empty-string
      // result.
      if (iowai != null)
      {
        IOWExtendAttribContainer extendAttribContainer =
            (IOWExtendAttribContainer)iowai;

        for (Enumeration eaEnum =
             extendAttribContainer.extendedAttribEnum();
             eaEnum.hasMoreElements(); )
        {
          OWExtendAttrib aExtendAttrib =
              (OWExtendAttrib)eaEnum.nextElement();

          // For each extended attribute the three builder outputs are appended in enumeration
          // order. declDefault uses the non-persistent default and declDefaultOld the plain
          // default.
          sbDeclModifier.append(new OWExtendAttribBuilder().buildDecl(aExtendAttrib));
          sbDeclDefaultOld.append(new OWExtendAttribBuilder().buildDeclDefault(aExtendAttrib));
          sbDeclDefault.append(new OWExtendAttribBuilder().buildDeclDefaultNonPersistent(aExtendAttrib));
        }
      }
    }
    catch(ClassCastException cce)
    {
    }

    // The entries are added even when empty, so getConstType can tell a missing default from an
    // empty one only through its null and empty checks.
    dict.add("declModifier", sbDeclModifier.toString());
    dict.add("declDefault", sbDeclDefault.toString());
    dict.add("declDefaultOld", sbDeclDefaultOld.toString());

    return processTemplate(dict, retVal);
  }

  /**
   * These single-value templates return null, so a caller that concatenates their output gets the
   * text "null" unless it checks for it.
   */
  public String getGetSingleTemplate(NDictionary dict)
  {
    return null;
  }

  public String getSetSingleTemplate(NDictionary dict)
  {
    return null;
  }

  public String getSetSingleTemplateP(NDictionary dict)
  {
    return null;
  }

  /**
   * Emits one add to _vect of a name/value pair holding the auto-encrypt flag. The type entry must
   * be present in dict, because equals is called on it.
   */
  public String getReadIntrinsicPropertiesTemplate(NDictionary dict)
  {
    String retVal = "\n    _vect.add(new com.obviro.runtime.OWBaseBeanAttributeValuePair";

    // Date and OWSet values are read through the generated getter; every other type is cast from
    // the stored value to its OW wrapper type.
    if(!dict.get("type").equals("java.util.Date") &&
       !dict.get("type").equals("com.obviro.runtime.OWSet"))
    {
      retVal += "($constName$, ($owwraptype$)$attribsGet$, $autoEncrypt$));";
    }else{
        retVal += "($constName$, $getMethod$(), $autoEncrypt$));";
    }

    return processTemplate(dict, retVal);
  }

  /**
   * Records the type name of each attribute as a string: the wrapper name for most types, and the
   * declared type for Date and OWSet.
   */
  public String getReadIntrinsicPropertiesTypeTemplate(NDictionary dict)
  {
    String retVal = "\n    _vect.add(new com.obviro.runtime.OWBaseBeanAttributeValuePair";

    if(!dict.get("type").equals("java.util.Date") &&
       !dict.get("type").equals("com.obviro.runtime.OWSet"))
    {
      retVal += "($constName$, \"$wraptype$\"));";
    }else{
        retVal += "($constName$, \"$type$\"));";
    }

    return processTemplate(dict, retVal);
  }

  /**
   * Dates are converted with the getter's toString(); other values are cast to the OW wrapper and
   * converted. Both paths give null for a missing value.
   */
  public String getReadIntrinsicPropertiesAsStringsTemplate(NDictionary dict)
  {
    String retVal = "\n    _vect.add(new com.obviro.runtime.OWBaseBeanAttributeValuePair";

    if(dict.get("type").equals("java.util.Date"))
    {
      retVal += "($constName$, ($getMethod$() == null ? null : $getMethod$().toString()), $autoEncrypt$));";
    }
    else
    {
      retVal += "($constName$, ($attribsGet$ == null ? null : (($owwraptype$)($attribsGet$)).toString()), $autoEncrypt$));";
    }

    return processTemplate(dict, retVal);
  }

  /**
   * Class attributes are always read through the generated getter, so any side effects in that
   * getter also happen during this read.
   */
  public String getReadClassPropertiesTemplate(NDictionary dict)
  {
    String retVal = "\n    _vect.add(new com.obviro.runtime.OWBaseBeanAttributeValuePair($constName$, $getMethod$(), $autoEncrypt$));";

    return processTemplate(dict, retVal);
  }

  public String getReadClassPropertiesTypeTemplate(NDictionary dict)
  {
    String retVal = "\n    _vect.add(new com.obviro.runtime.OWBaseBeanAttributeValuePair($constName$, \"$type$\"));";

    return processTemplate(dict, retVal);
  }

  /**
   * The generated line calls toString() on the getter result.
   */
  public String getReadClassPropertiesAsStringsTemplate(NDictionary dict)
  {
    String retVal = "\n    _vect.add(new com.obviro.runtime.OWBaseBeanAttributeValuePair($constName$, $getMethod$().toString(), $autoEncrypt$));";

    return processTemplate(dict, retVal);
  }

  /**
   * Keeps a running comma-separated list of "<name>pd" entries under pds across calls, then fills
   * the PropertyDescriptor template for this attribute.
   */
  public String getPropertyTemplate(NDictionary dict)
  {
    // The first call for a dictionary is expected to fail inside this block. The catch then starts
    // the list with a single entry, for example "agepd".
    try
    {
      StringBuffer tmp = new StringBuffer();
      tmp.append((String)dict.at("pds"));
      tmp.append(", " + (String)dict.at("name")+"pd");
      dict.atPut("pds", tmp.toString());
    }
    catch(Exception _e)
    {
      dict.add("pds", dict.at("name")+"pd");
    }

    return processTemplate(dict, propertyTemplate);
  }

  /**
   * The first attribute opens the pds array with its pdsName; each later one is added through
   * getNextPdsArrayTemplate.
   */
  public String getFirstPdsArrayTemplate(NDictionary dict)
  {
    return processTemplate(dict, firstPdsArrayTemplate);
  }

  public String getNextPdsArrayTemplate(NDictionary dict)
  {
    return processTemplate(dict, nextPdsArrayTemplate);
  }

  /**
   * Always returns null, so methodTemplate is not filled by this method.
   */
  public String getMethodTemplate(NDictionary dict)
  {
    return null;
  }

  /**
   * Generates the branch of storeProperty that accepts one name/value pair for an intrinsic
   * attribute and returns true when the name matches its constant.
   */
  public String getStoreIntrinsicPropertyTemplate(NDictionary dict)
  {
    IOWAttribInterface iowai = (IOWAttribInterface)dict.get("_attribute");

    // Dates need parsing from text, so they take the separate store template.
    if(iowai.getType(1).equals("OWMetaDate"))
    {
      return getStoreDateTemplate(dict);
    }
    else
    {

      // A String value is parsed with the OW wrapper's String constructor and then unboxed, e.g.
      // new com.obviro.runtime.OWInteger("42").intValue(). OWString values are unwrapped, and
      // anything else is cast to the wrapper and unboxed.
      String retVal = "\n    if(pAvp.getAttributeName().equals($constName$))"+
                      "\n    {"+
                      "\n      if(pAvp.getValue() instanceof java.lang.String)"+
                      "\n      {"+
                      "\n        $setMethod$(new $owwraptype$((java.lang.String)(pAvp.getValue())).$typeValue$());"+
                      "\n        return true;"+
                      "\n      }";
      // The OWString branch sits between the String test and the fallback cast, so a raw String is
      // always parsed first and only an OWString wrapper is unwrapped here.
      if(iowai.getType(1).equals("OWString"))
      {
        retVal +=
                "\n     else if(pAvp.getValue() instanceof com.obviro.runtime.OWString)"+
                "\n      {"+
                "\n        $setMethod$(($type$)((com.obviro.runtime.OWString)pAvp.getValue()).getJavaWrapperType());"+
                "\n        return true;"+
                "\n      }";
      }
      // The fallback casts to the Java wrapper type. For an int attribute it becomes
      // "setAge(((java.lang.Integer)pAvp.getValue()).intValue());".
      retVal +=
                "\n      else"+
                "\n      {"+
                "\n        $setMethod$((($wraptype$)pAvp.getValue()).$typeValue$());"+
                "\n        return true;"+
                "\n      }"+
                "\n    }";

      return processTemplate(dict, retVal);
    }
  }

  /**
   * Generates the storeProperty branch for a class attribute. OWString attributes get an extra
   * unwrapping test before the plain cast to $type$.
   */
  public String getStoreClassPropertyTemplate(NDictionary dict)
  {
    IOWAttribInterface iowai = (IOWAttribInterface)dict.get("_attribute");

    String retVal = "\n    if(pAvp.getAttributeName().equals($constName$))"+
                    "\n    {";
    // For OWString this opens an if with an else block; the matching close is added later under
    // the same getType(1) test, so both checks must stay identical.
    if(iowai.getType(1).equals("OWString"))
    {
      retVal +=
              "\n     if(pAvp.getValue() instanceof com.obviro.runtime.OWString)"+
              "\n    {"+
              "\n        $setMethod$(($type$)((com.obviro.runtime.OWString)pAvp.getValue()).getJavaWrapperType());"+
              "\n      return true;"+
              "\n      }"+
              "\n      else"+
              "\n      {";
    }

    // The plain cast path is the only path for non-OWString types and the else path for OWString.
    retVal +=
                    "\n      $setMethod$(($type$)pAvp.getValue());"+
                    "\n      return true;";
    // Closes the else block opened above, so the braces stay balanced only for OWString.
    if(iowai.getType(1).equals("OWString"))
    {
      retVal +=
                "\n      }";
    }

    retVal +=
                    "\n    }";

    return processTemplate(dict, retVal);
  }

  /**
   * The internal variant of the class store branch, in which the fallback passes pSetOldValue and
   * pMarker through to the setter.
   */
  public String getInternalStoreClassPropertyTemplate(NDictionary dict)
  {
    IOWAttribInterface iowai = (IOWAttribInterface)dict.get("_attribute");

    String retVal = "\n    if(pAvp.getAttributeName().equals($constName$))"+
                    "\n    {";
    if(iowai.getType(1).equals("OWString"))
    {
      retVal +=
              "\n     if(pAvp.getValue() instanceof com.obviro.runtime.OWString)"+
              "\n    {"+
              "\n        $setMethod$(($type$)((com.obviro.runtime.OWString)pAvp.getValue()).getJavaWrapperType());"+
              "\n      return true;"+
              "\n      }"+
              "\n      else"+
              "\n      {";
    }

    // Here the three-argument setter is called, while the OWString branch above still calls the
    // one-argument setter.
    retVal +=
                    "\n      $setMethod$(($type$)pAvp.getValue(), pSetOldValue, pMarker);"+
                    "\n      return true;";

    if(iowai.getType(1).equals("OWString"))
    {
      retVal +=
                    "\n    }";
    }

    retVal +=
                    "\n    }";

    return processTemplate(dict, retVal);
  }

  /**
   * Generates the storeProperty branch for a date. Text is parsed through OWDate and other values
   * are cast to the date wrapper type.
   */
  public String getStoreDateTemplate(NDictionary dict)
  {
    // A parse failure is caught inside the generated code and leaves _date null, so the setter is
    // called with null instead of failing.
    String retVal = "\n    if(pAvp.getAttributeName().equals($constName$))"+
                    "\n    {"+
                    "\n      if(pAvp.getValue() instanceof java.lang.String)"+
                    "\n      {"+
                    "\n        java.util.Date _date = null;"+
                    "\n        try {_date = new com.obviro.common.utility.OWDate((java.lang.String)(pAvp.getValue())).getJavaDate();}"+
                    "\n        catch (com.obviro.common.utility.OWDateFormatterException dfe) {}"+
                    "\n        $setMethod$(_date);"+
                    "\n        return true;"+
                    "\n      }"+
                    "\n      else"+
                    "\n      {"+
                    "\n        $setMethod$((($wraptype$)pAvp.getValue()));"+
                    "\n        return true;"+
                    "\n      }"+
                    "\n    }";

    return processTemplate(dict, retVal);
  }

  /**
   * Same as getStoreDateTemplate, except that both setter calls also pass pSetOldValue and
   * pMarker.
   */
  public String getInternalStoreDateTemplate(NDictionary dict)
  {
    String retVal = "\n    if(pAvp.getAttributeName().equals($constName$))"+
                    "\n    {"+
                    "\n      if(pAvp.getValue() instanceof java.lang.String)"+
                    "\n      {"+
                    "\n        java.util.Date _date = null;"+
                    "\n        try {_date = new com.obviro.common.utility.OWDate((java.lang.String)(pAvp.getValue())).getJavaDate();}"+
                    "\n        catch (com.obviro.common.utility.OWDateFormatterException dfe) {}"+
                    "\n        $setMethod$(_date, pSetOldValue, pMarker);"+
                    "\n        return true;"+
                    "\n      }"+
                    "\n      else"+
                    "\n      {"+
                    "\n        $setMethod$((($wraptype$)pAvp.getValue()), pSetOldValue, pMarker);"+
                    "\n        return true;"+
                    "\n      }"+
                    "\n    }";

    return processTemplate(dict, retVal);
  }

  /**
   * Generates one branch of a read-by-name method, returning the value as an Object.
   */
  public String getReadIntrinsicPropertyTemplate(NDictionary dict)
  {
    String retVal = "\n    if(pName.equals($constName$))"+
                    "\n    {";

    // Dates are returned as is; any other intrinsic is boxed, for example "return new
    // java.lang.Integer(getAge());".
    if(dict.get("type").equals("java.util.Date"))
    {
      retVal += "\n      return $getMethod$();";
    }
    else
    {
      retVal += "\n      return new $wraptype$($getMethod$());";
    }

    retVal += "\n    }";

    return processTemplate(dict, retVal);
  }

  /**
   * Adds an entry to attribTypes that maps the constant to a pair carrying the wrapper type name.
   */
  public String getReadIntrinsicPropertyTypeTemplate(NDictionary dict)
  {
    String retVal = "\n    attribTypes.put($constName$, new com.obviro.runtime.OWBaseBeanAttributeValuePair($constName$, \"$wraptype$\"));";

    return processTemplate(dict, retVal);
  }

  /**
   * Class attributes are returned straight from their getter with no boxing.
   */
  public String getReadClassPropertyTemplate(NDictionary dict)
  {
    String retVal = "\n    if(pName.equals($constName$))"+
                    "\n    {"+
                    "\n      return $getMethod$();"+
                    "\n    }";

    return processTemplate(dict, retVal);
  }

  /**
   * Records the declared class name, where the intrinsic variant records the wrapper name.
   */
  public String getReadClassPropertyTypeTemplate(NDictionary dict)
  {
    String retVal = "\n    attribTypes.put($constName$, new com.obviro.runtime.OWBaseBeanAttributeValuePair($constName$, \"$type$\"));";

    return processTemplate(dict, retVal);
  }

  /**
   * Returns fixed text with both storeProperties overloads. Each forwards every list element to
   * the matching storeProperty, in list order. No dictionary is needed.
   */
  public String getStorePropertiesTemplate()
  {
    // Every list element must be an OWAttributeValuePair, or the cast in the generated loop
    // throws.
    String retVal = "\n  public void storeProperties(java.util.List pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker)"+
                    "\n    throws com.obviro.runtime.OWMutatorException"+
                    "\n  {"+
                    "\n    java.util.Enumeration _enum = java.util.Collections.enumeration(pValue);"+
                    "\n    while( _enum.hasMoreElements() )"+
                    "\n    {"+
                    "\n      storeProperty((com.obviro.common.utility.OWAttributeValuePair)_enum.nextElement(), pSetOldValue, pMarker);"+
                    "\n    }"+
                    "\n  }"+
                    "\n"+
                    "\n  public void storeProperties(java.util.List pValue)"+
                    "\n    throws com.obviro.runtime.OWMutatorException"+
                    "\n  {"+
                    "\n    java.util.Enumeration _enum = java.util.Collections.enumeration(pValue);"+
                    "\n    while( _enum.hasMoreElements() )"+
                    "\n    {"+
                    "\n      storeProperty((com.obviro.common.utility.OWAttributeValuePair)_enum.nextElement());"+
                    "\n    }"+
                    "\n  }"+
                    "\n";

    return retVal;
  }
  
  /**
   * The one-argument storeProperties overload alone, iterating with an Iterator instead of an
   * Enumeration.
   */
  public String getStoreAttributesTemplate()
  {
    String retVal = "\n  public void storeProperties(java.util.List pValue)"+
                "\n    throws com.obviro.runtime.OWMutatorException"+
                "\n  {"+
                "\n    java.util.Iterator _iter = pValue.iterator();"+
                "\n    while( _iter.hasNext() )"+
                "\n    {"+
                "\n      storeProperty((com.obviro.common.utility.OWAttributeValuePair)_iter.next());"+
                "\n    }"+
                "\n  }";
    return retVal;
  }
  
  
  
  /**
   * Generates code for the storePropertiesWithOldValues method.
   * @return String that contains code for the method
   */
  public String getStoreAttributesWithOldValuesTemplate()
  {
    // The generated method creates classAttribs on first use through initUserAttribs. It then
    // passes each pair's new and old values to replaceValues with false and the marker, without
    // going through the per-attribute setters or validators.
    String retVal = "\n  public void storePropertiesWithOldValues(java.util.List pAttributeValuePairs, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker)"+ 
        "\n    throws com.obviro.runtime.OWMutatorException"+
        "\n  {"+
        "\n    if(classAttribs == null)"+
        "\n    {"+
        "\n      initUserAttribs();"+
        "\n    }"+
        "\n    com.obviro.common.utility.OWAttributeValuePair _avp = null;"+
        "\n    java.util.Iterator _iter = pAttributeValuePairs.iterator();"+
        "\n    while( _iter.hasNext() )"+
        "\n    {"+
        "\n      _avp = (com.obviro.common.utility.OWAttributeValuePair)_iter.next();"+
        "\n      classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);"+
        "\n    }"+
        "\n  }";
    return retVal;
  }
  
  
  
  /**
   * The three-argument storeProperties overload alone, passing pSetOldValue and pMarker to each
   * storeProperty call.
   */
  public String getInternalStoreAttributesTemplate()
  {
    String retVal = "\n  public void storeProperties(java.util.List pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker)"+
                    "\n    throws com.obviro.runtime.OWMutatorException"+
                    "\n  {"+
                    "\n    java.util.Iterator _iter = pValue.iterator();"+
                    "\n    while( _iter.hasNext() )"+
                    "\n    {"+
                    "\n      storeProperty((com.obviro.common.utility.OWAttributeValuePair)_iter.next(), pSetOldValue, pMarker);"+
                    "\n    }"+
                    "\n  }";
    return retVal;
  }

  /**
   * Fills validateCode and then the validate method template. Class attributes get an empty body;
   * every other attribute gets one check per extended attribute.
   */
  public String getValidateTemplate(NDictionary dict)
  {
    IOWAttribInterface iowai = (IOWAttribInterface)dict.at("_attribute");

    // Class attributes are tested first, so they are never cast to IOWExtendAttribContainer here.
    if(iowai instanceof OWClassAsAttrib)
    {
       dict.add("validateCode", "");
    }
    else
    {
      IOWExtendAttribContainer extendAttribContainer =
                               (IOWExtendAttribContainer)iowai;
      boolean isCompressed = false;
      OWExtendAttrib ea = extendAttribContainer.getExtendAttrib("com.obviro.core.metamodel.extendedattribs.OWCompressed");

      if(ea != null && ea instanceof OWCompressed)
      {
        isCompressed = true;
      }

      StringBuffer aValidateCode = new StringBuffer();

      // Each extended attribute adds its check from OWExtendAttribBuilder.build, given the
      // getType(2) name and whether the attribute is compressed; the checks keep enumeration
      // order.
      for (Enumeration eaEnum = extendAttribContainer.extendedAttribEnum();
         eaEnum.hasMoreElements(); )
      {
        OWExtendAttrib aExtendAttrib = (OWExtendAttrib) eaEnum.nextElement();

        aValidateCode.append(new OWExtendAttribBuilder().build(aExtendAttrib, iowai.getType(2), isCompressed));
      }

      // validateCode must be set before processTemplate runs, since validateTemplate refers to it.
      dict.add("validateCode", aValidateCode.toString());
    }

    // The parameter type comes from wraptype, so for a primitive int attribute the validator takes
    // java.lang.Integer.
    return processTemplate(dict, validateTemplate);
  }

  // Splits the template at '$' and replaces every token found in the dictionary with its value
  protected String processTemplate(NDictionary set,
                               String template)
  {
    // Every piece between '$' signs is looked up, placeholder or literal alike, so literal text
    // that exactly equals a dictionary key is replaced too. The '$' characters never reach the
    // output, and "$$" produces nothing between them. Example: "\n    $attribsPut$ null));" with
    // label "age" becomes "\n    classAttribs.put(OW_AGE_NM, new
    // com.obviro.runtime.OWBaseBeanAttributeValuePair(OW_AGE_NM, null));".
    StringBuffer sb = new StringBuffer();
    // The default StringTokenizer skips empty tokens, so consecutive '$' signs and a '$' at either
    // end add nothing.
    StringTokenizer st = new StringTokenizer(template, "$");

    while (st.hasMoreTokens())
    {
      String aToken = st.nextToken();

      // The found value is cast to String, so a template must never name a key that holds a
      // non-String value such as _attribute or _isAutoEncrypted, or a ClassCastException follows.
      // A token for which at() returns null is copied unchanged.
      String value = (String) set.at(aToken);

      if(value == null)
      {
        sb.append(aToken);
      }
      else
      {
        sb.append(value);
      }
    }

    return sb.toString();
  }

  /**
   * The base class returns the parameter name, so the setter hands pValue to replaceValue
   * unchanged; subclasses can override this protected method to convert it first.
   */
  protected String getWrapperType(IOWAttribInterface iowai)
  {
    return "pValue";
  }

  /**
   * Chooses between a cast and an unboxing call by comparing the wrapper name getType(4) with
   * getType(2).
   */
  protected String getGetReturnType(IOWAttribInterface iowai)
  {
    // When both names are equal, as for java.lang.String, the stored value is only cast. For int
    // with java.lang.Integer the text becomes "return
    // ((com.obviro.runtime.OWInteger)<attribsGet>).intValue();".
    if(iowai.getType(4).equals(iowai.getType(2)))
    {
      return "return ($owwraptype$)$attribsGet$;";
    }
    else
    {
      return "return (($owwraptype$)$attribsGet$).$type$Value();";
    }
  }

  /**
   * Stores the Java wrapper name and its OW runtime counterpart. Only the five listed wrappers are
   * translated; any other name, for example java.lang.String, is used for both keys.
   */
  public void getOWIntrinsicMapping(String wrapType, NDictionary dict)
  {
    dict.add("wraptype", wrapType);

    if(wrapType.equals("java.lang.Boolean"))
    {
      dict.add("owwraptype", "com.obviro.runtime.OWBoolean");
    }
    else if(wrapType.equals("java.lang.Integer"))
    {
      dict.add("owwraptype", "com.obviro.runtime.OWInteger");
    }
    else if(wrapType.equals("java.lang.Long"))
    {
      dict.add("owwraptype", "com.obviro.runtime.OWLong");
    }
    else if(wrapType.equals("java.lang.Float"))
    {
      dict.add("owwraptype", "com.obviro.runtime.OWFloat");
    }
    else if(wrapType.equals("java.lang.Double"))
    {
      dict.add("owwraptype", "com.obviro.runtime.OWDouble");
    }
    else
    {
      dict.add("owwraptype", wrapType);
    }
  }

  /**
   * Builds the dictionary that every template in this class reads. The label must be non-empty,
   * because the first letter is taken with substring(0,1).
   */
  public NDictionary getDictionary(IOWAttribInterface iowai)
  {
    NDictionary dictionary = new NDictionary();

    // A successful cast marks a class attribute, for which type, wraptype and owwraptype all
    // become the full class name and the validator gets pValue unchanged.
    try
    {
      OWClassAsAttrib classAsAttrib = (OWClassAsAttrib)iowai;

      dictionary.add("type", classAsAttrib.getFullClassName());
      dictionary.add("wraptype", classAsAttrib.getFullClassName());
      dictionary.add("owwraptype", classAsAttrib.getFullClassName());
      dictionary.add("typeValue", classAsAttrib.getFullClassName()+"Value");
      dictionary.add("validateParam", "pValue");
    }
    catch(ClassCastException cce)
    {
      // Intrinsic attributes take their declared type from getType(2) and their wrapper names from
      // getType(4).
      dictionary.add("type", iowai.getType(2));
      getOWIntrinsicMapping(iowai.getType(4), dictionary);
      
      // Strings convert with toString; other types get "<type>Value", for example "intValue",
      // which the store templates call through $typeValue$.
      if(iowai.getType(2).equals("java.lang.String"))
      {
        dictionary.add("typeValue", "toString");
      }
      else
      {
        dictionary.add("typeValue", iowai.getType(2)+"Value");
      }

      // the validate method takes the wrapper type
      if(iowai.getType(2).equals(iowai.getType(4)))
      {
        dictionary.add("validateParam", "pValue");
      }
      else
      {
        dictionary.add("validateParam",
                       "new "+iowai.getType(4) +
                       "(pValue)");
      }
    }

    // For example, label "age" gives constName OW_AGE_NM, getMethod getAge, setMethod setAge,
    // isMethod isAge, pdsName AgePds and validateMethod validateAge.
    dictionary.add("name", iowai.getLabel());

    String constName = "OW_" + iowai.getLabel().toUpperCase() + "_NM";
    dictionary.add("constName", constName);

    // Only the first character is upper-cased and the rest is kept, so "firstName" gives the
    // accessor suffix "FirstName".
    String tmp = iowai.getLabel().substring(0,1).toUpperCase() +
                 iowai.getLabel().substring(1);
    dictionary.add("getMethod", "get" + tmp);
    dictionary.add("setMethod", "set" + tmp);

    // attribsGet reads the current new value from the pair stored in classAttribs, so it throws in
    // the generated code if no pair exists for the constant.
    dictionary.add("attribsGet", "((com.obviro.common.utility.OWAttributeValuePair)classAttribs.get("+
             constName +")).getNewValue()");

    dictionary.add("attribsObjectGet", "classAttribs.get("+constName+")");

    // attribsPut stops after the second argument's comma. Each template must supply the value and
    // the closing "));" itself, as in "$attribsPut$ null));".
    dictionary.add("attribsPut", "classAttribs.put("+
                                 constName +
                                 ", new com.obviro.runtime.OWBaseBeanAttributeValuePair("+
                                 constName +
                                 ", ");

    // attribReplace is likewise left open after the name, so each template appends its own
    // arguments and the closing ");".
    dictionary.add("attribReplace", "classAttribs.replaceValue("+
                                    constName +
                                    ", ");

    dictionary.add("isMethod", "is" + tmp);
    dictionary.add("pdsName", tmp+"Pds");
    dictionary.add("validateMethod", "validate"+tmp);

    dictionary.add("validateElementMethod", "validate"+tmp+"Element");

    // isContained and isSimple are stored as the strings "true" or "false" so they can be placed
    // straight into generated return statements.
    if(iowai instanceof OWClassAsAttrib)
    {
      OWClassAsAttrib classAsAttrib = (OWClassAsAttrib)iowai;
      dictionary.add("isContained",
          new Boolean(classAsAttrib.isContained()).toString());
      dictionary.add("isSimple",
          Boolean.FALSE.toString()); 

    }
    else
    {
      dictionary.add("isContained", Boolean.FALSE.toString());
        dictionary.add("isSimple", Boolean.TRUE.toString());
    }

    dictionary.add("_propName", tmp);
    dictionary.add("_attribute", iowai);

    // The cast requires every attribute passed in to implement IOWExtendAttribContainer, or this
    // method throws.
    IOWExtendAttribContainer extendAttribContainer =
        (IOWExtendAttribContainer)iowai;
    OWExtendAttrib ea = extendAttribContainer.getExtendAttrib("com.obviro.core.metamodel.extendedattribs.OWAutoEncrypt");
    // Auto-encryption holds only for attributes whose getType(2) is java.lang.String and that
    // carry an OWAutoEncrypt extended attribute. It is kept as a Boolean for getConstType and as
    // text for templates.
    Boolean isAutoEncrypted = new Boolean(iowai.getType(2).equals("java.lang.String") && ea instanceof OWAutoEncrypt);
    dictionary.add("_isAutoEncrypted",isAutoEncrypted);
    dictionary.add("autoEncrypt",isAutoEncrypted.toString());

    return dictionary;
  }

  /**
   * Emits one branch that answers whether the named attribute is contained, using the "true" or
   * "false" text from the dictionary.
   */
  public String getIsContainedTemplate(NDictionary dict)
  {
    String retVal = "\n    if(pName.equals($constName$))" +
                    "\n    {" +
                    "\n      return $isContained$;" +
                    "\n    }";

    return processTemplate(dict, retVal);
  }

  /**
   * Like the contained test, but returning isSimple, which is true exactly for attributes that are
   * not class attributes.
   */
  public String getIsSimpleTemplate(NDictionary dict)
  {
    String retVal = "\n    if(pName.equals($constName$))" +
                    "\n    {" +
                    "\n      return $isSimple$;" +
                    "\n    }";

    return processTemplate(dict, retVal);
  }

  /**
   * spclType is added only by getConstType's OWSet branch; if that never ran and at() yields null,
   * the bare word spclType is written into the string literal.
   */
  public String getReadSpclTypeTemplate(NDictionary dict)
  {
    String retVal = "\n    if(pName.equals($constName$))" +
                    "\n    {"+
                    "\n      return \"$spclType$\";"+
                    "\n    }";

    return processTemplate(dict, retVal);
  }

  /**
   * Generates encrypt<Prop>(String), which delegates to encrypt with the attribute's constant. For
   * any attribute that is not a String or has no OWEncrypted, it returns an empty string.
   */
  public String getEncryptTemplate(NDictionary dict)
  {
    IOWAttribInterface iowai = (IOWAttribInterface)dict.get("_attribute");

    // The type check comes first, so the extended-attribute lookup runs only for String
    // attributes.
    if(!iowai.getType(2).equals("java.lang.String"))
      return "";

    String tmp = iowai.getLabel().substring(0,1).toUpperCase() +
             iowai.getLabel().substring(1);

    // only generated when the attribute is marked as encrypted
    IOWExtendAttribContainer extendAttribContainer =
       (IOWExtendAttribContainer)iowai;
    // instanceof is false for null, so a missing OWEncrypted also gives the empty result.
    OWExtendAttrib ea = extendAttribContainer.getExtendAttrib("com.obviro.core.metamodel.extendedattribs.OWEncrypted");
    if(!(ea instanceof OWEncrypted))
      return "";

    String retVal = "\n    public String encrypt" + tmp + "(String pValue) throws com.obviro.runtime.OWMutatorException" +
                   "\n    {" +
                   "\n      return encrypt($constName$, pValue);" +
                   "\n    }\n";
    return processTemplate(dict, retVal);
  }

  /**
   * Counterpart of getEncryptTemplate: decrypt<Prop>() delegates to decrypt with the constant,
   * under the same String and OWEncrypted conditions.
   */
  public String getDecryptTemplate(NDictionary dict)
  {
    IOWAttribInterface iowai = (IOWAttribInterface)dict.get("_attribute");

    if(!iowai.getType(2).equals("java.lang.String"))
      return "";

    String tmp = iowai.getLabel().substring(0,1).toUpperCase() +
             iowai.getLabel().substring(1);

    IOWExtendAttribContainer extendAttribContainer =
       (IOWExtendAttribContainer)iowai;
    OWExtendAttrib ea = extendAttribContainer.getExtendAttrib("com.obviro.core.metamodel.extendedattribs.OWEncrypted");

    // With no OWEncrypted attribute, no decrypt method is generated and the empty string is
    // returned.
    if(ea instanceof OWEncrypted)
    {
      String retVal = "\n    public String decrypt" + tmp + "() throws com.obviro.runtime.OWMutatorException" +
                      "\n    {" +
                      "\n      return decrypt($constName$);" +
                      "\n    }\n";
      return processTemplate(dict, retVal);
    }
    else
    {
      return "";
    }
  }
}
