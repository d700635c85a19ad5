package com.obviro.core.beangeneration;

import com.obviro.common.collections.NDictionary;
import com.obviro.core.metamodel.base.IOWAttribInterface;
import com.obviro.core.metamodel.base.IOWExtendAttribContainer;
import com.obviro.core.metamodel.base.OWClassAsAttrib;
import com.obviro.core.metamodel.base.OWClassAsAttribColl;
import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.base.OWIntrinsicColl;
import com.obviro.core.metamodel.extendedattribs.OWEncrypted;
import com.obviro.core.metamodel.intrinsicattribs.OWMetaDate;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.StringTokenizer;

/**
 * Represents the class used to generate the
 * boilerplate source for the beans with read/write events. <br>
 * This class is used as a template base class for generating the Java "bean"
 * source code. The intrinsic and class attribute methods are generated using
 * templates (defaults are stored here).
 * 
 */
public class OWTemplateBeanForEvent
    implements Serializable, IOWTemplateInterface
{

    private boolean isBean = true;

    public OWTemplateBeanForEvent()
    {
    }

    /**
     * Passing false drops the fetchIfNeedsData() call from the templates built on demand. The
     * default constructor keeps it.
     */
    public OWTemplateBeanForEvent(boolean bean)
    {
        isBean = bean;
    }

    /**
     * Delegates unchanged, so the internal and public setter templates are identical here.
     */
    public String getInternalSetTemplate(NDictionary dict)
    {
        return getSetTemplate(dict);
    }

    /**
     * Returns the template used for the setXXX method used to set the value of
     * an intrinsic data element. Individual setXXX methods exist for each data
     * type in the attribute which is represent by the dictionary.
     * 
     * @param dict the dictionary containing the substitution variables used by
     *            the template code.
     * @return the setXXX method template.
     */
    public String getSetTemplate(NDictionary dict)
    {
        IOWAttribInterface patt = (IOWAttribInterface) dict.get("_attribute");
        // Dates and OWObject values get their own setters, which emit no validate call and no
        // container code.
        if (patt.getType(1).equals("OWMetaDate"))
        {
            return getSetDateTemplate(dict);
        }

        else if (patt.getType(1).equals("OWObject"))
        {
            return getSetObjectTemplate(dict);
        }
        else
        {
            String extra_code = "";
            // A contained class value is re-parented to this bean after assignment, and
            // collections also get setContainedElements(). Both steps are skipped when the new
            // value is null.
            if ((patt instanceof OWClassAsAttrib) && ((OWClassAsAttrib) patt).isContained())
            {
                extra_code += "\n    if(OW_$name$!=null)";
                extra_code += "\n    {";
                extra_code += "\n       OW_$name$.setContainer(this);";
                if (patt instanceof OWClassAsAttribColl)
                {
                    extra_code += "\n      OW_$name$.setContainedElements();";
                }
                extra_code += "\n    }";
            }

            // Validation is emitted before the assignment, so a value rejected with
            // OWMutatorException leaves the field as it was. setChanged() is emitted on every
            // call, even when the value is unchanged.
            String template = "\n  public void $setMethod$($type$ pValue)"
                    + "\n    throws com.obviro.runtime.OWMutatorException" + "\n  {" + getFetchIfNeedsData() + "\n    $validateMethod$($validateParam$);"
                    + "\n    setChanged();" + "\n    " + "OW_" + "$name$ = pValue;" + "\n" + getNullPrevention() + extra_code + "\n";

            return processTemplate(dict, template);
        }
    }

    /**
     * Returns an empty string, so nothing is inserted between the assignment and the container
     * code.
     */
    String getNullPrevention()
    {
        return "";
    }

    public String getSetDateTemplate(NDictionary dict)
    {
        // Two nulls or an equal date return early, so setChanged() runs only on a real change. No
        // validate call is emitted for dates.
        String template = "\n  public void $setMethod$($type$ pValue)" + "\n  {" + getFetchIfNeedsData() + "\n    if("
                + "OW_" + "$name$ == null && pValue == null)" + "\n    {  " + "\n       return;" + "\n    }  " + "\n    if(" + "OW_"
                + "$name$ != null && " + "OW_" + "$name$.equals(pValue))" + "\n    {  " + "\n       return;" + "\n    }  " + "\n    setChanged();" + "\n    " + "OW_"
                + "$name$ = pValue;";

        return processTemplate(dict, template);
    }

    public String getSetDateNotifyTemplate(NDictionary dict)
    {
        // As getSetDateTemplate, but the old value is handed to addChangedAttributes before the
        // field is overwritten. Swapping those two generated lines would report the new value as
        // the old one.
        String template = "\n  public void $setMethod$($type$ pValue)" + "\n  {" + getFetchIfNeedsData() + "\n    if("
                + "OW_" + "$name$ == null && pValue == null)" + "\n    {  " + "\n       return;" + "\n    }  " + "\n    if(" + "OW_"
                + "$name$ != null && " + "OW_" + "$name$.equals(pValue))" + "\n    {  " + "\n       return;" + "\n    }  " + "\n    setChanged();"
                + "\n    addChangedAttributes(\"$name$\", " + "OW_" + "$name$, pValue);" + "\n    " + "OW_" + "$name$ = pValue;";

        return processTemplate(dict, template);
    }

    public String getSetObjectTemplate(NDictionary dict)
    {
        // fetchIfNeedsData() is emitted only inside the non-null branch, and setChanged() runs on
        // every call.
        String template = "\n  public void $setMethod$($type$ pValue)" + "\n    throws com.obviro.runtime.OWMutatorException" + "\n  {"
                + "\n    if(pValue !=null)\n    {  " + getFetchIfNeedsData() + "\n    }  " + "\n    setChanged();" + "\n    " + "OW_" + "$name$ = pValue;";

        return processTemplate(dict, template);
    }

    public String getSetObjectNotifyTemplate(NDictionary dict)
    {
        // The != is a reference comparison, so an equal but distinct object is still reported as a
        // change, while setting the same instance is not.
        String template = "\n  public void $setMethod$($type$ pValue)" + "\n    throws com.obviro.runtime.OWMutatorException" + "\n  {"
                + "\n    if(pValue !=null)\n    {  " + getFetchIfNeedsData() + "\n    }    " + "\n    setChanged();" + "\n    if (" + "OW_"
                + "$name$ != pValue)" + "\n    {" + "\n      addChangedAttributes(\"$name$\", " + "OW_" + "$name$, pValue);" + "\n    }" + "\n    " + "OW_"
                + "$name$ = pValue;" + "\n";

        return processTemplate(dict, template);
    }

    public String getSetNotifyTemplate(NDictionary dict)
    {
        IOWAttribInterface patt = (IOWAttribInterface) dict.get("_attribute");
        if (patt.getType(1).equals("OWObject"))
        {
            return getSetObjectNotifyTemplate(dict);
        }
        else if (patt.getType(1).equals("OWMetaDate"))
        {
            return getSetDateNotifyTemplate(dict);
        }
        else
        {
            // Unlike getSetTemplate, this branch emits no setChanged(). Changes are recorded only
            // through addChangedAttributes, and only when the reference differs.
            String extra_code = "";
            if ((patt instanceof OWClassAsAttrib) && ((OWClassAsAttrib) patt).isContained())
            {
                extra_code += "\n    if(OW_$name$!=null)";
                extra_code += "\n    {";
                extra_code += "\n        OW_$name$.setContainer(this);";
                if (patt instanceof OWClassAsAttribColl)
                {
                    extra_code += "\n      OW_$name$.setContainedElements();";
                }
                extra_code += "\n    }";
            }
            String template = "\n  public void $setMethod$($type$ pValue)"
                    + "\n    throws com.obviro.runtime.OWMutatorException" + "\n  {" + getFetchIfNeedsData() + "\n    $validateMethod$($validateParam$);"
                    + "\n    if (" + "OW_" + "$name$ != pValue)" + "\n    {" + "\n      addChangedAttributes(\"$name$\", " + "OW_" + "$name$, pValue);"
                    + "\n    }" + "\n    " + "OW_" + "$name$ = pValue;" + "\n" + getNullPrevention() + extra_code + "\n";

            return processTemplate(dict, template);
        }
    }

    /**
     * Returns the template used for setting the initial value of a class
     * attribute data element. The template is specific to the defined attribute
     * been processed by generator code. If no extended attributes are defined
     * the value is initially set to null. This method is called internally and
     * only applies to class attributes (e.g. not intrinsic attributes). As with
     * all templates, the template is just boilerplate text which is filled in
     * with context specific values.
     * 
     * @param dict the dictionary containing the substitution variables used by
     *            the template code.
     * @return the code for the setting of the class attribute value.
     */
    public String getConstTemplate(NDictionary dict)
    {
        Object attrib = dict.get("_attribute");
        String template;
        // Only dates take default values from extended attributes. The buildDeclDefault text is
        // placed straight after the field name, so it must carry its own assignment and
        // terminator.
        if (attrib instanceof OWMetaDate)
        {
            StringBuffer _initialValue = new StringBuffer();
            IOWExtendAttribContainer _container = (IOWExtendAttribContainer) attrib;
            Enumeration _enum = _container.extendedAttribEnum();
            boolean _hasAttrib = false;
            while (_enum.hasMoreElements())
            {
                _hasAttrib = true;
                OWExtendAttrib _currentAttrib = (OWExtendAttrib) _enum.nextElement();
                _initialValue.append(new OWExtendAttribBuilder().buildDeclDefault(_currentAttrib));
            } // end of while (_enum.hasMoreElements())
            if (_hasAttrib && _initialValue.length() > 0)
            {
                dict.add("dateConst", _initialValue.toString());
                // A date default that fails to parse is swallowed by the empty catch, and this
                // code then leaves the field unassigned.
                StringBuffer _temp = new StringBuffer("\n    try\n    {");
                _temp.append("\n      OW_$name$ $dateConst$");
                _temp.append("\n    }");
                _temp.append("\n    catch (com.obviro.common.utility.OWDateFormatterException _e)");
                _temp.append("\n    {\n    }\n");
                template = _temp.toString();
            }
            else
            {
                template = "\n    OW_$name$ = null;";
            }
        }
        else
        {
            // The failed cast is the test for a non-class attribute, which always gets a new
            // instance of its type. A class attribute is created only when it is both contained
            // and auto-created, and is then parented to this bean.
            try
            {
                OWClassAsAttrib thisAttrib = (OWClassAsAttrib) attrib;
                if (thisAttrib.isContained() && thisAttrib.isAutoCreate())
                {
                    template = "\n    OW_$name$ = new $type$();" + "\n    OW_$name$.setContainer(this);";
                }
                else
                {
                    template = "\n    OW_$name$ = null;";
                }
            }
            catch (ClassCastException e)
            {
                template = "\n    OW_$name$ = new $type$();";
            }
        }

        return processTemplate(dict, template);
    }

    public String getGetClassAsAttribTemplate(NDictionary dict)
    {
        try
        {
            OWClassAsAttrib attrib = (OWClassAsAttrib) dict.get("_attribute");
        }
        catch (ClassCastException e)
        {
            System.out.println("OWTemplateBase.getGetClassAsAttribTemplate: !!!!!  SHOULD NEVER HAPPEN !!!!!!!");
        }

        String template = "\n  public  $type$ $getMethod$()" + "\n  {" + "\n    try\n    {" + getFetchIfNeedsData() + "\n      if (" + "OW_"
                + "$name$ == null) return null;" + "\n      " + "OW_" + "$name$.isContained();" + "\n      return " + "OW_" + "$name$;" + "\n    }"
                + "\n    catch(NullPointerException _e3){return null;}"

                + "\n  }";

        return processTemplate(dict, template);
    }

    public String getGetDateTemplate(NDictionary dict)
    {
        String template = "\n  public java.util.Date $getMethod$()" + "\n  {" + getFetchIfNeedsData() + "\n    return " + "OW_" + "$name$;\n" + "\n  }" ;
        return processTemplate(dict, template);
    }

    public String getGetOWSetTemplate(NDictionary dict)
    {
        // Every read through the generated getter resets the set's hasChanged flag to false.
        String template = "\n  public com.obviro.runtime.OWSet $getMethod$()" + "\n  {" + getFetchIfNeedsData() + "\n    if (" + "OW_" + "$name$ != null)"
                + "\n    {" + "\n      " + "OW_" + "$name$.setHasChanged(false);" + "\n    }" + "\n    return " + "OW_" + "$name$;\n" + "\n  }";
        return processTemplate(dict, template);
    }

    /**
     * Returns the template used for the getXXX method used to retrieve the
     * value of an intrinsic data element. Individual getXXX methods exist for
     * each data type in the attribute which is represent by the dictionary.
     * 
     * @param dict the dictionary containing the substitution variables used by
     *            the template code.
     * @return the getXXX method template.
     */
    public String getGetTemplate(NDictionary dict)
    {
        IOWAttribInterface patt = (IOWAttribInterface) dict.get("_attribute");
        if (patt.getType(1).equals("OWMetaDate"))
        {
            return getGetDateTemplate(dict);
        }

        // The failed cast is the test: OWIntrinsicColl attributes get the OWSet getter and
        // everything else gets the plain one.
        try
        {
            OWIntrinsicColl _ow_set = (OWIntrinsicColl) patt;
            return getGetOWSetTemplate(dict);
        }
        catch (ClassCastException _cce)
        {

            String template = "\n  public $type$ $getMethod$()" + "\n  {" + getFetchIfNeedsData() + "\n    return " + "OW_" + "$name$;\n"
                    + "\n  }";
            return processTemplate(dict, template);
        }
    }

    /**
     * Returns the template used for the isXXX method used to retrieve the value
     * of a Boolean intrinsic data element.
     * 
     * @param dict the dictionary containing the substitution variables used by
     *            the template code.
     * @return the isXXX method template.
     */
    public String getIsTemplate(NDictionary dict)
    {
        String template = "\n  public boolean $isMethod$()\n  {\n" + getFetchIfNeedsData() + "    return " + "OW_" + "$name$;\n" + "  }\n";
        return processTemplate(dict, template);
    }

    /**
     * Returns the template used for the declaration of a constant which is
     * associated with an intrinsic or class attribute.
     * 
     * @param dict the dictionary containing the substitution variables used by
     *            the template code.
     * @return the code that declares a constant that is used to hold the name
     *         of an intrinsic or class attribute.
     */
    public String getDeclTemplate(NDictionary dict)
    {
        // The template uses only $constName$ and $name$. The modifier and default text are stored
        // in the dictionary for other templates, as empty strings when the attribute is missing or
        // is not an extended-attribute container.
        String template = "\n  public static final String $constName$ = \"$name$\";";
        StringBuffer declModifier = new StringBuffer();
        StringBuffer declDefault = new StringBuffer();
        IOWAttribInterface attrib = null;
        try
        {
            attrib = (IOWAttribInterface) dict.at("_attribute");
        }
        catch (ClassCastException e)
        {
        }
        try
        {
            if (attrib != null)
            {
                IOWExtendAttribContainer _container = (IOWExtendAttribContainer) attrib;
                Enumeration _enum = _container.extendedAttribEnum();
                while (_enum.hasMoreElements())
                {
                    OWExtendAttrib _currentAttrib = (OWExtendAttrib) _enum.nextElement();
                    declModifier.append(new OWExtendAttribBuilder().buildDecl(_currentAttrib));
                    declDefault.append(new OWExtendAttribBuilder().buildDeclDefault(_currentAttrib));
                } // end of while (_enum.hasMoreElements())
            } // end of if (attrib != null)

        }
        catch (ClassCastException e)
        {
        }
        dict.add("declModifier", declModifier.toString());
        dict.add("declDefault", declDefault.toString());
        return processTemplate(dict, template);
    }

    /**
     * Returns the template used for the getXXX method used to retrieve the
     * value of an intrinsic data element. This method is called when there can
     * only be one instance of the attribute and the getXXX method is provided
     * to return the singular instance.
     * 
     * @param dict the dictionary containing the substitution variables used by
     *            the template code.
     * @return the getXXX method template.
     */
    public String getGetSingleTemplate(NDictionary dict)
    {
        // Returns null, so this template produces no single-instance getter.
        return null;
    }

    /**
     * Returns the template used for the setXXX method used to set the value of
     * an intrinsic data element. This method is called when there can only be
     * one instance of the attribute and the setXXX method is provided to set
     * the singular instance.
     * 
     * @param dict the dictionary containing the substitution variables used by
     *            the template code.
     * @return the setXXX method template.
     */
    public String getSetSingleTemplate(NDictionary dict)
    {
        return null;
    }

    public String getSetSingleTemplateP(NDictionary dict)
    {
        return null;
    }

    /**
     * The template used to generate the isPersisted method, used to indicate if
     * a bean instance has persisted yet.
     */
    private String persistTemplate = "\n\n  public boolean isPersisted()\n  {\n" + "    return $persist" + "$;" + "\n  }";

    /**
     * Returns the template used for the methods that support the persistent
     * state of the bean. This template is specific to type of persistent data
     * store.
     * 
     * @param dict the dictionary containing the substitution variables used by
     *            the template code.
     * @return the template for the methods that support the persistent state of
     *         the bean.
     */
    public String getPersistTemplate(NDictionary dict)
    {
        return processTemplate(dict, persistTemplate);
    }

    /**
     * These strings are built during field initialisation, which runs before any constructor body.
     * isBean is therefore still true here, and the generated getKEY always calls
     * fetchIfNeedsData(), even for an instance built with false.
     */
    private String keySpecificGetTemplate = "\n\n  public String getKEY()\n  {" + getFetchIfNeedsData() + "\n    return " + "OW_" + "KEY;" + "\n  }";

    /**
     * Used when setTransient is true; the generated getter calls updateKEY() before returning
     * OW_KEY.
     */
    private String keySpecificGetTemplate2 = "\n\n  public String getKEY()\n  {" + getFetchIfNeedsData() + "\n    updateKEY();" + "\n    return " + "OW_" + "KEY;" + "\n  }";

    /**
     * Returns the template used for the getXXX method used to retrieve the key
     * field.
     * 
     * @param dict the dictionary containing the substitution variables used by
     *            the template code.
     * @return the getXXX method template.
     */
    public String getKeySpecificGetTemplate(NDictionary dict)
    {
        return processTemplate(dict, keySpecificGetTemplate);
    }

    public String getKeySpecificGetTemplate(NDictionary dict, boolean setTransient)
    {
        if (setTransient)
        {
            return processTemplate(dict, keySpecificGetTemplate2);
        }
        else
        {
            return processTemplate(dict, keySpecificGetTemplate);
        }
    }

    /**
     * Returns the template which defines the contribution an intrinsic data
     * element makes to the getProperties method
     * 
     * @param dict the dictionary containing the substitution variables used by
     *            the template code.
     * @return a code segment which contributes to the getProperties method used
     *         to read intrinsic data elements.
     */
    public String getReadIntrinsicPropertiesTemplate(NDictionary dict)
    {
        String template = "\n    _vect.add(new com.obviro.common.utility.OWAttributeValuePair";

        // Dates and OWSets go into the pair as returned, and other values are boxed in their
        // wrapper; for example new java.lang.Integer(getCount()).
        if (dict.get("type").equals("java.util.Date") || dict.get("type").equals("com.obviro.runtime.OWSet"))
        {
            template += "($constName$, $getMethod$()));";
        }

        else
        {
            template += "($constName$, new $wraptype$($getMethod$())));";
        }

        return processTemplate(dict, template);
    }

    public String getReadIntrinsicPropertiesTypeTemplate(NDictionary dict)
    {
        String template = "\n    _vect.add(new com.obviro.common.utility.OWAttributeValuePair";

        // Records the type name as a string: $type$ for dates and OWSets, $wraptype$ for
        // everything else.
        if (dict.get("type").equals("java.util.Date") || dict.get("type").equals("com.obviro.runtime.OWSet"))
        {
            template += "($constName$, \"$type$\"));";
        }

        else
        {
            template += "($constName$, \"$wraptype$\"));";
        }

        return processTemplate(dict, template);
    }

    public String getReadIntrinsicPropertiesAsStringsTemplate(NDictionary dict)
    {
        String template = "\n    _vect.add(new com.obviro.common.utility.OWAttributeValuePair";

        if (dict.get("type").equals("java.util.Date"))
        {
            template += "($constName$, $getMethod$().toString()));";
        }
        else
        {
            template += "($constName$, new $wraptype$($getMethod$()).toString()));";
        }

        return processTemplate(dict, template);
    }

    /**
     * Returns the template which defines the contribution a class attribute
     * data element makes to the getProperties method
     * 
     * @param dict the dictionary containing the substitution variables used by
     *            the template code.
     * @return a code segment which contributes to the getProperties method used
     *         to read class data elements.
     */
    public String getReadClassPropertiesTemplate(NDictionary dict)
    {
        String template = "\n      _vect.add(new com.obviro.common.utility.OWAttributeValuePair($constName$, $getMethod$()));";
        return processTemplate(dict, template);
    }

    public String getReadClassPropertiesTypeTemplate(NDictionary dict)
    {
        String template = "\n      _vect.add(new com.obviro.common.utility.OWAttributeValuePair($constName$, \"$type$\"));";
        return processTemplate(dict, template);
    }

    public String getReadClassPropertiesAsStringsTemplate(NDictionary dict)
    {
        String template = "\n      _vect.add(new com.obviro.common.utility.OWAttributeValuePair($constName$, $getMethod$().toString()));";
        return processTemplate(dict, template);
    }

    private String propertyTemplate = "\n      PropertyDescriptor $pdsName$ = new PropertyDescriptor($constName$, cls);";

    /**
     * Returns the template which defines the contribution an attribute defined
     * property makes to the getBeanInfo method.
     * 
     * @param dict the dictionary containing the substitution variables used by
     *            the template code.
     * @return a code segment which contributes to the getBeanInfo method.
     */
    public String getPropertyTemplate(NDictionary dict)
    {
        try
        {
            StringBuffer contents = new StringBuffer();
            contents.append((String) dict.at("pds"));
            contents.append(", " + (String) dict.at("name") + "pd");
            dict.atPut("pds", contents.toString());
        }
        catch (Exception e)
        {
            dict.add("pds", dict.at("name") + "pd");
        }

        return processTemplate(dict, propertyTemplate);
    }

    /**
     * Leaves the array brace open. Each later attribute is appended through nextPdsArrayTemplate.
     */
    private String firstPdsArrayTemplate = "\n      PropertyDescriptor pds[] = {$pdsName$";

    /**
     * Returns the template which defines the contribution the first OWBean
     * attribute makes to the getBeanInfo method.
     * 
     * @param dict the dictionary containing the substitution variables used by
     *            the template code.
     * @return a code segment which contributes to the getBeanInfo method used
     *         to read intrinsic data elements.
     */
    public String getFirstPdsArrayTemplate(NDictionary dict)
    {
        return processTemplate(dict, firstPdsArrayTemplate);
    }

    private String nextPdsArrayTemplate = ",$pdsName$";

    /**
     * Returns the template which defines the contribution subsequent OWBean
     * attribute makes to the getBeanInfo method.
     * 
     * @param dict the dictionary containing the substitution variables used by
     *            the template code.
     * @return a code segment which contributes to the getBeanInfo method used
     *         to read intrinsic data elements.
     */
    public String getNextPdsArrayTemplate(NDictionary dict)
    {
        return processTemplate(dict, nextPdsArrayTemplate);
    }

    private String methodTemplate = "\n      MethodDescriptor $mdsName$ = \n" + "                       new MethodDescriptor(cls.getMethod(\"$method$\", pts),\n                       pmd);";

    /**
     * Returns the template which defines the contribution a method
     * declaration/statement makes to the getProperties method
     * 
     * @param dict the dictionary containing the substitution variables used by
     *            the template code.
     * @return a code segment which contributes to the getProperties method.
     */
    public String getMethodTemplate(NDictionary dict)
    {
        return null;
    }

    private String firstMdsArrayTemplate = "\n      MethodDescriptor mds[] = {$mdsName$";

    private String nextMdsArrayTemplate = ",$mdsName$";

    /**
     * Returns the template which defines the contribution an intrinsic data
     * element makes to the generated method <code> storeProperty</code>
     * 
     * @param dict the dictionary containing the substitution variables used by
     *            the template code.
     * @return a code segment which contributes to code used to store an
     *         intrinsic attribute.
     */
    public String getInternalStoreIntrinsicPropertyTemplate(NDictionary dict)
    {
        return getStoreIntrinsicPropertyTemplate(dict);
    }

    public String getStoreIntrinsicPropertyTemplate(NDictionary dict)
    {
        IOWAttribInterface patt = (IOWAttribInterface) dict.get("_attribute");
        // Dates go to getStoreDateTemplate. Otherwise a String value is parsed through the
        // wrapper: with wraptype java.lang.Integer and typeValue intValue this gives setX(new
        // java.lang.Integer((java.lang.String)v).intValue()).
        if (patt.getType(1).equals("OWMetaDate"))
        {
            return getStoreDateTemplate(dict);
        }

        // Use Strings in place of OW data types for store
        String template = "\n    if(pAvp.getAttributeName().equals($constName$))" + "\n    {" + "\n      if(pAvp.getValue() instanceof java.lang.String)"
                + "\n      {" + "\n        $setMethod$(new $wraptype$((java.lang.String)(pAvp.getValue())).$typeValue$());" + "\n        return true;"
                + "\n      }";

        // Branch order matters. Strings are handled first, then OWString values only for OWString
        // attributes, and anything else is cast to $wraptype$, which throws ClassCastException in
        // the generated code for any other type.
        if (patt.getType(1).equals("OWString"))
        {
            template += "\n     else if(pAvp.getValue() instanceof com.obviro.runtime.OWString)" + "\n      {"
                    + "\n        $setMethod$(($type$)((com.obviro.runtime.OWString)pAvp.getValue()).getJavaWrapperType());"
                    + "\n        return true;" + "\n      }";
        }

        template += "\n     else" + "\n      {"
                + "\n        $setMethod$((($wraptype$)pAvp.getValue()).$typeValue$());" + "\n        return true;" + "\n      }" + "\n    }";

        return processTemplate(dict, template);
    }

    /**
     * Returns the template which defines the contribution a JAVA method
     * declaration/statement makes to the generated method
     * <code> storeProperty</code>
     * 
     * @param dict the dictionary containing the substitution variables used by
     *            the template code.
     * @return a code segment which contributes to code used to store a class
     *         attribute.
     */
    public String getInternalStoreClassPropertyTemplate(NDictionary dict)
    {
        return getStoreClassPropertyTemplate(dict);
    }

    public String getStoreBytesPropertyTemplate(NDictionary dict)
    {
        return "";
    }

    public String getSetRuntimeObjectTemplate(NDictionary dict)
    {
        return "";
    }

    public String getReadBytesPropertyTemplate(NDictionary dict)
    {
        return "";
    }

    public String getStoreClassPropertyTemplate(NDictionary dict)
    {
        IOWAttribInterface patt = (IOWAttribInterface) dict.get("_attribute");

        String template = "\n    if(pAvp.getAttributeName().equals($constName$))\n" + "    {";
        // For OWString attributes an OWString value is unwrapped first; every other value is cast
        // straight to $type$.
        if (patt.getType(1).equals("OWString"))
        {
            template += "\n      if(pAvp.getValue() instanceof com.obviro.runtime.OWString)"
                    + "\n      {\n        $setMethod$(($type$)((com.obviro.runtime.OWString)pAvp.getValue()).getJavaWrapperType());" + "\n      }"
                    + "\n      else" + "\n    {" + "\n      $setMethod$(($type$)pAvp.getValue());" + "\n      }";
        }
        else
        {
            template += "\n        $setMethod$(($type$)pAvp.getValue());";
        }
        template += "\n      return true;\n" + "    }";

        return processTemplate(dict, template);
    }

    /**
     * A string that OWDate cannot parse is swallowed and the setter receives null. Non-string
     * values are cast to $wraptype$.
     */
    public String getStoreDateTemplate(NDictionary dict)
    {
        // Use Strings in place of OW data types for store
        String template = "\n    if(pAvp.getAttributeName().equals($constName$))" + "\n    {"
                + "\n      if(pAvp.getValue() instanceof java.lang.String)" + "\n      {"
                + "\n        java.util.Date _date = null;\n"
                + "        try {_date = new com.obviro.common.utility.OWDate((java.lang.String)(pAvp.getValue())).getJavaDate();}\n"
                + "        catch (com.obviro.common.utility.OWDateFormatterException dfe) {}\n"
                + "        $setMethod$(_date);" + "\n        return true;" + "\n      }" + "\n      else"
                + "\n      {" + "\n        $setMethod$((($wraptype$)pAvp.getValue()));" + "\n        return true;"
                + "\n      }" + "\n    }";
        return processTemplate(dict, template);
    }

    public String getReadIntrinsicPropertyTemplate(NDictionary dict)
    {
        String template = "\n    if(pName.equals($constName$))" + "\n    {";
        // Dates are returned as they are, and other values are boxed in their wrapper type.
        if (dict.get("type").equals("java.util.Date"))
        {
            template += "\n      return $getMethod$();";
        }
        else
        {
            template += "\n      return new $wraptype$($getMethod$());";
        }
        template += "\n    }";

        return processTemplate(dict, template);
    }

    /**
     * The template which defines the contribution a property makes to the
     * getPropertyType method
     * 
     * @param dict the dictionary containing the substitution variables used by
     *            the template code.
     * @return a code segment which contributes to the getPropertyTypes method.
     */
    public String getReadIntrinsicPropertyTypeTemplate(NDictionary dict)
    {
        // Always records the wrapper type name, including for dates and OWSets.
        String template = "\n    attribTypes.put($constName$, new com.obviro.common.utility.OWAttributeValuePair($constName$,"
                + " \"$wraptype$\"));";
        return processTemplate(dict, template);
    }

    /**
     * The template used to define the contribution an association property
     * makes to the getProperty method
     * 
     * @param dict the dictionary containing the substitution variables used by
     *            the template code.
     * @return a code segment which contributes to the getProperty method used
     *         to get a class property value.
     */
    public String getReadClassPropertyTemplate(NDictionary dict)
    {
        String template = "\n    if(pName.equals($constName$))\n    {\n      return $getMethod$();\n    }";
        return processTemplate(dict, template);
    }

    /**
     * The template used to define the contribution an association property
     * makes to the getPropertyType method.
     * 
     * @param dict the dictionary containing the substitution variables used by
     *            the template code.
     * @return a code segment which contributes to the getPropertyTypes method
     *         used to get the type of a class property value.
     */
    public String getReadClassPropertyTypeTemplate(NDictionary dict)
    {
        String template = "\n    attribTypes.put($constName$, new com.obviro.common.utility.OWAttributeValuePair($constName$,"
                + " \"$type$\"));";
        return processTemplate(dict, template);
    }

    /**
     * The template used to generate the storeProperties method, iterating the
     * passed list with an Enumeration.
     * 
     * @return a code segment which contributes to the storeProperties method
     *         used to store the attribute values (found in the list passed to
     *         the storeProperties method) into the corresponding intrinsic and
     *         class object data elements.
     */
    public String getStorePropertiesTemplate()
    {
        String template = "\n  public void storeProperties(java.util.List pValue)"
                + "\n    throws com.obviro.runtime.OWMutatorException" + "\n  {"
                + "\n    java.util.Enumeration _enum = java.util.Collections.enumeration(pValue);" + "\n    while( _enum.hasMoreElements() )"
                + "\n    {" + "\n      storeProperty((com.obviro.common.utility.OWAttributeValuePair)_enum.nextElement());"
                + "\n    }" + "\n  }";
        return template;
    }

    /**
     * The template used to generate the storeProperties method, iterating the
     * passed list with an Iterator.
     * 
     * @return a code segment which contributes to the storeProperties method
     *         used to store the attribute values (found in the list passed to
     *         the storeProperties method) into the corresponding intrinsic and
     *         class object data elements.
     */
    public String getStoreAttributesTemplate()
    {
        // Every list element must be an OWAttributeValuePair. The template has no tokens, so it is
        // returned without substitution.
        String template = "\n  public void storeProperties(java.util.List pValue)"
                + "\n    throws com.obviro.runtime.OWMutatorException" + "\n  {"
                + "\n    java.util.Iterator _iter = pValue.iterator();" + "\n    while( _iter.hasNext() )"
                + "\n    {" + "\n      storeProperty((com.obviro.common.utility.OWAttributeValuePair)_iter.next());"
                + "\n    }" + "\n  }";
        return template;
    }

    /**
     * The template used for the validate methods used to validate the values
     * assigned to the intrinsic data elements of an instance.
     */
    private String validateTemplate = "\n\n  public void $validateMethod$($wraptype$ pValue)"
            + "\n    throws com.obviro.runtime.OWMutatorException" + "\n  {" + "\n    $validateCode$" + "\n  }\n";

    public String getValidateTemplate(NDictionary dict)
    {
        IOWAttribInterface _attribute = (IOWAttribInterface) dict.at("_attribute");
        // Class attributes get an empty validate body. For the others, each extended attribute
        // adds its check in enumeration order, built against getType(2).
        if (_attribute instanceof OWClassAsAttrib)
        {
            dict.add("validateCode", "");
        }
        else
        {
            IOWExtendAttribContainer _container = (IOWExtendAttribContainer) _attribute;
            StringBuffer buffer = new StringBuffer();
            Enumeration _enum = _container.extendedAttribEnum();
            while (_enum.hasMoreElements())
            {
                OWExtendAttrib _currentAttrib = (OWExtendAttrib) _enum.nextElement();
                buffer.append(new OWExtendAttribBuilder().build(_currentAttrib, _attribute.getType(2)));
            } // end of while (_enum.hasMoreElements())
            dict.add("validateCode", buffer.toString());
        }

        return processTemplate(dict, validateTemplate);
    }

    /**
     * Given a dictionary of items that will be substitued into a template, this
     * method will replace all the items marked with "$<token>$" with the value
     * of the corresponding token property stored in the dictionary.
     */
    protected String processTemplate(NDictionary dict, String template)
    {
        StringBuffer sb = new StringBuffer();
        // The template is split on every dollar sign and each piece is looked up, not only the
        // marked ones, so plain text that happens to equal a key is replaced as well. Delimiters
        // are dropped and adjacent ones yield no empty piece, so a literal dollar sign can never
        // reach the output. For example "OW_$name$ = null;" with name "price" gives "OW_price =
        // null;".
        StringTokenizer tk = new StringTokenizer(template, "$");
        while (tk.hasMoreTokens())
        {
            String token = tk.nextToken();
            // Every value looked up must be a String. The "_attribute" entry holds the attribute
            // object, so that key must never appear as a piece of template text or this cast
            // fails.
            String value = (String) dict.at(token);
            // A piece with no entry is copied through unchanged, so a misspelt or missing key
            // appears in the generated source as bare text rather than failing here.
            if (value == null)
            {
                sb.append(token);
            }
            else
            {
                sb.append(value);
            }
        }
        return sb.toString();
    }

    /**
     * The dictionary associated with an intrinsic or class data elements of the
     * instance.
     * 
     * @param property the attribute for which the dictionary is being
     *            constructed.
     * @return a dictionary which caches the code generation gleaned from the
     *         attribute.
     */
    public NDictionary getDictionary(IOWAttribInterface property)
    {
        NDictionary dict = new NDictionary();
        try
        {
            // A failed cast is the test for a non-class attribute. Class attributes use the full
            // class name for both type and wraptype, so their validate parameter is passed
            // unwrapped.
            OWClassAsAttrib _class_attrib = (OWClassAsAttrib) property;
            dict.add("type", _class_attrib.getFullClassName());
            dict.add("wraptype", _class_attrib.getFullClassName());
            dict.add("typeValue", _class_attrib.getFullClassName() + "Value");
            dict.add("validateParam", "pValue");
        }
        catch (ClassCastException e)
        {
            // Here type comes from getType(2) and wraptype from getType(4).
            dict.add("type", property.getType(2));
            dict.add("wraptype", property.getType(4));
            if (property.getType(2).equals("java.lang.String"))
            {
                dict.add("typeValue", "toString");
            }
            else
            {
                // A getType(2) of "int" gives typeValue "intValue", which the store template calls
                // after new $wraptype$(...).
                dict.add("typeValue", property.getType(2) + "Value");

            }
            // When the two type names differ, the value is boxed before validation to match the
            // validate method, which takes $wraptype$. For example "int" and "java.lang.Integer"
            // give "new java.lang.Integer(pValue)".
            if (property.getType(2).equals(property.getType(4)))
            {
                dict.add("validateParam", "pValue");
            }
            else
            {
                dict.add("validateParam", "new " + property.getType(4) + "(pValue)");
            }
        }
        dict.add("name", property.getLabel());
        // A label "price" gives constName "OW_PRICE_NM".
        dict.add("constName", "OW_" + property.getLabel().toUpperCase() + "_NM");
        // Capitalises the first letter, so "price" gives getPrice, setPrice, isPrice, PricePds and
        // validatePrice. An empty label makes substring(0, 1) throw
        // StringIndexOutOfBoundsException.
        String temp = property.getLabel().substring(0, 1).toUpperCase() + property.getLabel().substring(1);
        dict.add("getMethod", "get" + temp);
        dict.add("setMethod", "set" + temp);
        dict.add("isMethod", "is" + temp);
        dict.add("pdsName", temp + "Pds");
        dict.add("validateMethod", "validate" + temp);
        dict.add("validateElementMethod", "validate" + temp + "Element");
        if (property instanceof OWClassAsAttrib)
        {
            // Stored as the strings "true" or "false" because processTemplate casts every value to
            // String.
            dict.add("isContained", new Boolean(((OWClassAsAttrib) property).isContained()).toString());
            dict.add("isSimple", new Boolean(false).toString());
        }
        else
        {
            dict.add("isContained", new Boolean(false).toString());
            dict.add("isSimple", new Boolean(true).toString());
        }
        dict.add("_propName", temp);
        // Added last and not a String. The template methods read it back, but it must never be
        // referenced as a $token$.
        dict.add("_attribute", property);
        return dict;
    }

    /**
     * With isBean false, every accessor built after construction lacks the fetchIfNeedsData()
     * call. The returned text begins with its own newline.
     */
    public String getFetchIfNeedsData()
    {
        if (isBean)
        {
            return "\n         fetchIfNeedsData();";
        }
        else
        {
            return "";
        }
    }

    /**
     * Returns the template which handles getting the isContained property of a
     * class attribute data element.
     * 
     * @param dict the dictionary containing the substitution variables used by
     *            the template code.
     * @return a code segment which contributes to the getProperty method used
     *         to get the contained status of a class data element.
     */
    public String getIsContainedTemplate(NDictionary dict)
    {
        String template = "\n    if(pName.equals($constName$))"
            + "\n    {"
            + "\n      return $isContained$;" + "\n    }";
        return processTemplate(dict, template);
    }

    /**
     * Returns the template which handles getting the isSimple property of a
     * class attribute data element.
     * 
     * @param dict the dictionary containing the substitution variables used by
     *            the template code.
     * @return a code segment which contributes to the getProperty method used
     *         to get the simple status of a class data element.
     */
    public String getIsSimpleTemplate(NDictionary dict)
    {
        String template = "\n    if(pName.equals($constName$))"
            + "\n    {"
            + "\n      return $isSimple$;" + "\n    }";
        return processTemplate(dict, template);
    }

    /**
     * Returns the template which handles getting the spclType property of a
     * class attribute data element.
     * 
     * @param dict the dictionary containing the substitution variables used by
     *            the template code.
     * @return a code segment which contributes to the getProperty method used
     *         to get the spclType of a class data element.
     */
    public String getReadSpclTypeTemplate(NDictionary dict)
    {
        // getDictionary adds no spclType entry. Without one, processTemplate emits the bare word
        // spclType inside the quotes.
        String template = "\n    if(pName.equals($constName$))" + "\n    {" + "\n      return \"$spclType$\";" + "\n    }";
        return processTemplate(dict, template);
    }

    /**
     * The template used for the convenience method that is generated to support
     * the encryption of intrinsic data elements.
     * 
     * @param dict the dictionary containing the substitution variables used by
     *            the template code.
     */
    public String getEncryptTemplate(NDictionary dict)
    {
        IOWAttribInterface property = (IOWAttribInterface) dict.get("_attribute");
        // An encrypt helper is generated only for attributes whose getType(2) is
        // "java.lang.String" and that carry an OWEncrypted extended attribute; all others yield an
        // empty string.
        if (property.getType(2).equals("java.lang.String"))
        {
            String temp = property.getLabel().substring(0, 1).toUpperCase() + property.getLabel().substring(1);
            // The cast assumes the attribute is an extended-attribute container, and a
            // ClassCastException here is not caught.
            OWExtendAttrib extattr = ((IOWExtendAttribContainer) property).getExtendAttrib(OWEncrypted.class.getName());
            if (extattr != null && extattr instanceof OWEncrypted)
            {
                String template = "\n    public String encrypt" + temp
                        + "(String pValue) throws com.obviro.runtime.OWMutatorException" + "\n    {"
                        + "\n      return encrypt($constName$, pValue);" + "\n    }\n";
                return processTemplate(dict, template);
            }
        }
        return "";
    }

    /**
     * The template used for the convenience method that is generated to support
     * the decryption of intrinsic data elements.
     * 
     * @param dict the dictionary containing the substitution variables used by
     *            the template code.
     */
    public String getDecryptTemplate(NDictionary dict)
    {
        IOWAttribInterface property = (IOWAttribInterface) dict.get("_attribute");
        // Same conditions as getEncryptTemplate, but the generated method takes no argument.
        if (property.getType(2).equals("java.lang.String"))
        {
            String temp = property.getLabel().substring(0, 1).toUpperCase() + property.getLabel().substring(1);
            OWExtendAttrib extattr = ((IOWExtendAttribContainer) property).getExtendAttrib(OWEncrypted.class.getName());
            if (extattr != null && extattr instanceof OWEncrypted)
            {
                String template = "\n    public String decrypt" + temp
                        + "() throws com.obviro.runtime.OWMutatorException" + "\n    {"
                        + "\n      return decrypt($constName$);" + "\n    }\n";
                return processTemplate(dict, template);
            }
        }
        return "";
    }
}
