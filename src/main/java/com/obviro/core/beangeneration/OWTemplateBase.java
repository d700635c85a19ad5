/*
 * Generates Java source fragments for bean classes from metamodel attribute descriptions.
 * getDictionary turns one attribute into an NDictionary of substitution values: types, wrapper
 * type, accessor names, containment flags and the attribute itself under "_attribute". Each
 * get...Template method picks or assembles a fragment, sometimes by the attribute's type name or
 * its extended attributes, and hands it with that dictionary to processTemplate, which replaces
 * $key$ placeholders. Several methods first add entries such as declModifier, declDefault,
 * dateConst, validateCode or pds to the same dictionary, so it is shared, mutable state across
 * calls for one attribute. Several hooks return empty strings.
 */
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

import java.util.Enumeration;
import java.util.StringTokenizer;

public class OWTemplateBase implements java.io.Serializable,
          IOWTemplateInterface
{

    /**
     * getDictionary adds no "persist" entry, so the caller must add one first; otherwise
     * processTemplate emits the bare word persist in place of the placeholder.
     */
    private String persistTemplate = 
   "\n\n  public boolean isPersisted()" +
   "\n  {" +
   "\n    return $persist$;" +
   "\n  }";

   /**
    * Has no placeholders, so processTemplate passes it through unchanged; the generated getter
    * loads data on demand before returning the key.
    */
   private String keySpecificGetTemplate =
         "\n\n  public String getKEY()" +
         "\n  {" +
         "\n    fetchIfNeedsData();" +
         "\n    return OW_KEY;" +
         "\n  }";

   /**
    * Same getter as the one above, but the generated code also calls updateKEY after fetching and
    * before returning the key.
    */
   private String keySpecificGetTemplate2 =
         "\n\n  public String getKEY()" +
         "\n  {" +
         "\n    fetchIfNeedsData();" +
         "\n    updateKEY();" +
         "\n    return OW_KEY;" +
         "\n  }";

    /**
     * Expands, for label "age", to a descriptor named AgePds built from the constant OW_AGE_NM and
     * a variable cls in the generated code.
     */
    private String propertyTemplate = 
      "\n      PropertyDescriptor $pdsName$ = new PropertyDescriptor($constName$, cls);";

    /**
     * Opens the pds array with the first descriptor name; neither this nor the next fragment
     * closes the brace.
     */
    private String firstPdsArrayTemplate = 
      "\n      PropertyDescriptor pds[] = {$pdsName$";

    private String nextPdsArrayTemplate = 
      ",$pdsName$";

    /**
     * Builds a MethodDescriptor by reflective lookup of $method$ with parameter types pts;
     * getDictionary sets neither $mdsName$ nor $method$.
     */
    private String methodTemplate = 
         "\n      MethodDescriptor $mdsName$ = " +
         "\n                       new MethodDescriptor(cls.getMethod(\"$method$\", pts)," +
         "\n                       pmd);";

    private String firstMdsArrayTemplate =
          "\n      MethodDescriptor mds[] = {$mdsName$";

    private String nextMdsArrayTemplate =
          ",$mdsName$";

    /**
     * The generated validator takes the wrapper type and its body is the validateCode entry that
     * getValidateTemplate puts into the dictionary.
     */
    private String validateTemplate = 
          "\n\n  public void $validateMethod$($wraptype$ pValue)" +
          "\n    throws com.obviro.runtime.OWMutatorException" +
          "\n  {" +
          "\n    $validateCode$" +
          "\n  }";

/**
 * Delegates to the public setter template.
 */
public String getInternalSetTemplate(NDictionary pParams)
{
   return getSetTemplate(pParams); 
}

/**Create a set method from the passed parameters.
 *
 * @param pParams The parameters to use to build the method.
 */
public String getSetTemplate(NDictionary pParams)
{
 
   // getType(1) yields a metamodel type name that selects the variant; dates and OWObject
   // attributes get their own setters.
   IOWAttribInterface lAttribute =  ((IOWAttribInterface)pParams.get("_attribute"));
   if(lAttribute.getType(1).equals("OWMetaDate"))        
   {
      return getSetDateTemplate(pParams);      
   }

   else  if(lAttribute.getType(1).equals("OWObject"))
   {
      return getSetObjectTemplate(pParams);
   }

   StringBuffer lClassAddrBuff=new StringBuffer("");

   // Only contained class attributes get code that points the new value back at this object as its
   // container; collections also mark their elements as contained.
   if((lAttribute instanceof OWClassAsAttrib) 
             && (((OWClassAsAttrib)lAttribute).isContained()) )
   {
      lClassAddrBuff.append("\n    if(OW_$name$!=null)");
      lClassAddrBuff.append("\n    {");
      lClassAddrBuff.append("\n       OW_$name$.setContainer(this);");
      if (lAttribute instanceof OWClassAsAttribColl)
         lClassAddrBuff.append("\n      OW_$name$.setContainedElements();");
      lClassAddrBuff.append("\n    }");
   }

  // The setter assigns the field and calls setChanged on every call, even if the value is
  // unchanged, then adds the null prevention and container code.
  return processTemplate(pParams,
       "\n  public void $setMethod$($type$ pValue)" + 
       "\n  {" +
       "\n    OW_$name$ = pValue;\n   setChanged();\n"+getNullPrevention()+lClassAddrBuff.toString()+"\n");
}

/**
 * Hook placed between setChanged and the container code; it returns an empty string, so nothing is
 * added.
 */
String getNullPrevention()
{
   return "";

}

public String getSetDateTemplate(NDictionary pParams)
{
   // The generated date setter returns early when both old and new values are null or are equal,
   // so setChanged only runs when the value really changes.
   return processTemplate(pParams,      
      "\n  public void $setMethod$($type$ pValue)" +
      "\n  {" +
      "\n    if(OW_$name$ == null && pValue == null)" +
      "\n    {  " +
      "\n       return;" +
      "\n    }  " +
      "\n    if(OW_$name$ != null && OW_$name$.equals(pValue))" +
      "\n    {  " +
      "\n       return;" +
      "\n    }  " +
      "\n    OW_$name$ = pValue;" +
      "\n   setChanged();"+"");
}

public String getSetObjectTemplate(NDictionary pParams)
{
   // Calls setChanged before assigning and does so on every call, with no equality check.
   return processTemplate(pParams,
      "\n  public void $setMethod$($type$ pValue)" +
      "\n  {" +
      "\n    setChanged();"+"\n    OW_$name$ = pValue;");
}


/**
 * Method to generate the constructor invocation for DATE types.
 */
public String getConstTemplate(NDictionary pParams)
{
 
   // Uses get rather than at to read the attribute object, which is not a String.
   Object lOwAttribute =  pParams.get("_attribute");

   String lTemplateString="";
   if((lOwAttribute instanceof OWMetaDate))   
   {
      StringBuffer lDateConstructBuff=new StringBuffer();
      IOWExtendAttribContainer lConstain = (IOWExtendAttribContainer) lOwAttribute;
      // Each extended attribute of the date adds its default-construction text; these are joined
      // in order.
      Enumeration lEnum = lConstain.extendedAttribEnum();
      boolean hasExtendedAttrib = false; 
      while(lEnum.hasMoreElements())
      {
         hasExtendedAttrib = true;
         OWExtendAttrib lExAttrib=(OWExtendAttrib)lEnum.nextElement();
         lDateConstructBuff.append(new OWExtendAttribBuilder().buildDeclDefault(lExAttrib));         
         
      }

      // The length check also covers extended attributes whose default text is empty; in that case
      // the date field starts as null.
      if (hasExtendedAttrib && (lDateConstructBuff.length()>0))
      {
         pParams.add("dateConst",lDateConstructBuff.toString());
         // The generated assignment is wrapped in a try block because building a date from its
         // default can throw OWDateFormatterException, which the generated code swallows, leaving
         // the field unset.
         StringBuffer lDateConstructWTryCatchBuff=new StringBuffer("\n    try\n    {");
         lDateConstructWTryCatchBuff.append("\n      OW_$name$ $dateConst$");
         lDateConstructWTryCatchBuff.append("\n    }");
         lDateConstructWTryCatchBuff.append("\n    catch (com.obviro.common.utility.OWDateFormatterException _e)");
         lDateConstructWTryCatchBuff.append("\n    {\n    }\n");
         lTemplateString = lDateConstructWTryCatchBuff.toString();
      }
      else
      {
         lTemplateString = "\n    OW_$name$ = null;";
      }
   }
   else
   {
      // Both outcomes of the cast lead to the same null assignment, so every non-date attribute is
      // initialised to null.
      boolean lExceptionOccured=false;
   
         try
         {                                   
            OWClassAsAttrib lClassAsAttrib = (OWClassAsAttrib)lOwAttribute;
         }
         catch(ClassCastException e)
         {
           lExceptionOccured=true;
           lTemplateString = "\n    OW_$name$ = null;";
         }

         if(!lExceptionOccured)
         {          
            lTemplateString = "\n    OW_$name$ = null;";
         }
            
   }
   return processTemplate(pParams, lTemplateString);
}

public String getGetClassAsAttribTemplate(NDictionary pParams)
{
   try
   {
      // The cast only checks the attribute kind; on failure a message is printed and the getter is
      // still produced.
      OWClassAsAttrib lClassAsAttrib = (OWClassAsAttrib)pParams.get("_attribute");
   }
   catch(ClassCastException e)
   {
      System.out.println("OWTemplateBase.getGetClassAsAttribTemplate: !!!!!  SHOULD NEVER HAPPEN !!!!!!!");
   }

   // The generated getter returns null for a null field and also returns null if isContained
   // throws NullPointerException.
   return processTemplate(pParams,
      "\n  public  $type$ $getMethod$()" +     
         "\n  {" +
         "\n    try" +                                                                      
         "\n    {"+                                                                 
         "\n      if (OW_$name$ == null) return null;"+                                     
         "\n      OW_$name$.isContained();"+                                         
         "\n      return OW_$name$;"+                                                  
         "\n    }"+                                                                       
         "\n    catch(NullPointerException _e3){return null;}"+           
         "\n  }");
}

/**
 * Special get template for date types.
 */
public String getGetDateTemplate(NDictionary pParams)
{
   return processTemplate(pParams,      
      "\n  public java.util.Date $getMethod$()"+
      "\n  {"+
      "\n    return OW_$name$;"+
      "\n\n  }");
}

/**
 * Special get template for OWSET intrinsic collections.
 */
public String getGetOWSetTemplate(NDictionary pParams)
{
   return processTemplate(pParams,      
      "\n  public com.obviro.runtime.OWSet $getMethod$()"+
      "\n  {"+
      "\n    return OW_$name$;"+
      "\n\n  }");
}

public String getGetTemplate(NDictionary pParams)
{
   IOWAttribInterface lAttribute =  ((IOWAttribInterface)pParams.get("_attribute"));
   // Dates return java.util.Date, intrinsic collections return OWSet and all other attributes
   // return their declared type.
   if(lAttribute.getType(1).equals("OWMetaDate"))        
   {
      return getGetDateTemplate(pParams);
   }

   // The cast is a kind test: success means an intrinsic collection, and failure falls through to
   // the generic getter.
   try
   {
      OWIntrinsicColl lColl = (OWIntrinsicColl)lAttribute;
      return getGetOWSetTemplate(pParams);
   }
   catch(ClassCastException cce)
   {
   }
  return processTemplate(pParams,      
      "\n  public $type$ $getMethod$()"+
      "\n  {"+
      "\n    return OW_$name$;"+
      "\n\n  }");

}



public String getIsTemplate(NDictionary pParams)
{
     // Returns the field directly, so it suits only attributes whose declared type is boolean.
     return processTemplate(pParams,
       "\n  public boolean $isMethod$()" +
       "\n  {" +
       "\n    return OW_$name$;"+
         "\n  }\n");
}   

/**
 * Build the member variable declarations.
 */
public String getDeclTemplate(NDictionary pParams)
{
   
   // For label "age", type "int" and no extended attributes, this expands to "private  int OW_age
   // ;" because both extra entries are empty.
   String declTemplate="\n  private $declModifier$ $type$ OW_$name$";
   Object lOwAttribute =  pParams.get("_attribute");
   
   // Date fields always start as null, so their computed declDefault entry is added but not used
   // by the template.
   if((lOwAttribute instanceof OWMetaDate))
   {   
      declTemplate = declTemplate+" = null;";
   }
   else
   {
      declTemplate = declTemplate+" $declDefault$;";
   }

   StringBuffer lExAttribBuff=new StringBuffer();
   StringBuffer lExAttribDefaultBuff=new StringBuffer();
   IOWAttribInterface lOwAttrib = null;

   try
   {
      // A ClassCastException here leaves lOwAttrib null, so both modifier and default stay empty.
      lOwAttrib=(IOWAttribInterface)(pParams.at("_attribute"));
   }
   catch(ClassCastException cce)
   {
   }

   try
   {
      if (lOwAttrib!=null)
      {
         IOWExtendAttribContainer lConstain = (IOWExtendAttribContainer)lOwAttrib;
         Enumeration lEnum = lConstain.extendedAttribEnum();
         // Each extended attribute adds a declaration modifier and a default initialiser, joined
         // in enumeration order; a failed container cast discards the rest.
         while(lEnum.hasMoreElements())
         {
             OWExtendAttrib lExAttrib=(OWExtendAttrib)lEnum.nextElement();
             lExAttribBuff.append(new OWExtendAttribBuilder().buildDecl(lExAttrib));
             lExAttribDefaultBuff.append(new OWExtendAttribBuilder().buildDeclDefault(lExAttrib));
         }
      }

   }
   catch(ClassCastException cce)
   {
   }


   // These entries stay in the shared dictionary and feed the $declModifier$ and $declDefault$
   // placeholders just below.
   pParams.add("declModifier",lExAttribBuff.toString());
   pParams.add("declDefault",lExAttribDefaultBuff.toString());

   return processTemplate(pParams, declTemplate);
}

/**
 * Hook producing no code.
 */
public String getGetSingleTemplate(NDictionary pParams)
{
   return "";
}

public String getSetSingleTemplate(NDictionary pParams)
{
   return "";
}

public String getPersistTemplate(NDictionary pParams)
{
   return processTemplate(pParams, persistTemplate);
}

public String getKeySpecificGetTemplate(NDictionary pParams)
{
    return processTemplate(pParams, keySpecificGetTemplate);
}

/**
 * pUpdateKey picks the getter that refreshes the key before returning it.
 */
public String getKeySpecificGetTemplate(NDictionary pParams, boolean pUpdateKey)
{
    if (pUpdateKey) {
        return processTemplate(pParams, keySpecificGetTemplate2);
    } else {
        return processTemplate(pParams, keySpecificGetTemplate);
    }
}

public String getReadIntrinsicPropertiesTemplate(NDictionary pParams)
{


    // For primitive-style types, the generated line wraps the getter result in the wrapper type
    // before storing it in a name/value pair in _vect.
    String lAvpStringTemplate = "\n    _vect.add(new com.obviro.common.utility.OWAttributeValuePair" +
            "(\"$name$\", new $wraptype$($getMethod$())));";


      //Date and OWSet values are objects already, so they are passed on without a wrapper.
      if(pParams.get("type").equals("java.util.Date") ||
         pParams.get("type").equals("com.obviro.runtime.OWSet"))
      {
             lAvpStringTemplate = "\n    _vect.add(new com.obviro.common.utility.OWAttributeValuePair" +
                            "(\"$name$\", $getMethod$()));";
      }

   return processTemplate(pParams, lAvpStringTemplate);
}


public String getReadIntrinsicPropertiesTypeTemplate(NDictionary pParams)
{
    String lAvpStringTemplate = "\n    _vect.add(new com.obviro.common.utility.OWAttributeValuePair" +
            "(\"$name$\", \"$wraptype$\"));";

      // Dates and OWSet report their declared type name; other types report the wrapper type name.
      if(pParams.get("type").equals("java.util.Date") ||
         pParams.get("type").equals("com.obviro.runtime.OWSet"))
      {
             lAvpStringTemplate = "\n    _vect.add(new com.obviro.common.utility.OWAttributeValuePair" +
                            "(\"$name$\", \"$type$\"));";
      }


   return processTemplate(pParams, lAvpStringTemplate);
}

public String getReadIntrinsicPropertiesAsStringsTemplate(NDictionary pParams)
{


    // Wraps the value and calls toString on it; only java.util.Date skips the wrapper, and the
    // generated code calls toString on the getter result directly.
    String lAvpStringTemplate = "\n    _vect.add(new com.obviro.common.utility.OWAttributeValuePair(\"$name$\", new $wraptype$($getMethod$()).toString()));";


      //Date values are objects already, so they are converted without a wrapper.
      if(pParams.get("type").equals("java.util.Date"))
      {
             lAvpStringTemplate = "\n    _vect.add(new com.obviro.common.utility.OWAttributeValuePair"+
                            "(\"$name$\", $getMethod$().toString()));";
      }

   return processTemplate(pParams, lAvpStringTemplate);
}

public String getReadClassPropertiesTemplate(NDictionary pParams)
{
   // Class attributes are already objects, so the getter result is stored with no wrapper.
   return processTemplate(pParams,
   "\n      _vect.add(new com.obviro.common.utility.OWAttributeValuePair(\"$name$\", $getMethod$()));");
}

public String getReadClassPropertiesTypeTemplate(NDictionary pParams)
{
   return processTemplate(pParams,
   "\n      _vect.add(new com.obviro.common.utility.OWAttributeValuePair(\"$name$\", \"$type$\"));");
}

/**
 * The generated code calls toString on the getter result with no null check.
 */
public String getReadClassPropertiesAsStringsTemplate(NDictionary pParams)
{
   return processTemplate(pParams,
   "\n      _vect.add(new com.obviro.common.utility.OWAttributeValuePair(\"$name$\", $getMethod$().toString()));");
}


/**
 * Appends ", <name>pd" to the running pds entry in the dictionary; if reading or updating that
 * entry throws, the entry is started with just "<name>pd". The returned fragment itself uses
 * pdsName and constName, not pds.
 */
public String getPropertyTemplate(NDictionary pParams)
{
   try
   {
      StringBuffer pdsString = new StringBuffer();

      pdsString.append((String)pParams.at("pds"));
      pdsString.append(", " + (String)pParams.at("name") + "pd");
      pParams.atPut("pds",pdsString.toString());
   }
   catch (Exception ex)
   {
      pParams.add("pds", pParams.at("name")+ "pd");
   }

   return processTemplate(pParams,propertyTemplate);
}

public String getFirstPdsArrayTemplate(NDictionary pParams)
{
   // Emitted once for the first attribute; getNextPdsArrayTemplate adds ",<pdsName>" for each
   // later one.
   return processTemplate(pParams,firstPdsArrayTemplate);
}

public String getNextPdsArrayTemplate(NDictionary pParams)
{
   return processTemplate(pParams,nextPdsArrayTemplate);
}

/**
 * Hook producing no code, so methodTemplate is not expanded here.
 */
public String getMethodTemplate(NDictionary pParams)
{
   return "";
}

   public String getInternalStoreIntrinsicPropertyTemplate(NDictionary pParams)
   {
      return getStoreIntrinsicPropertyTemplate(pParams);
   }


public String getStoreIntrinsicPropertyTemplate(NDictionary pParams)
{

   
   // Date attributes need string parsing through OWDate, so they get their own store fragment.
   IOWAttribInterface lAttribute =  ((IOWAttribInterface)pParams.get("_attribute"));
   if(lAttribute.getType(1).equals("OWMetaDate"))        
   {
      return getStoreDateTemplate(pParams);      
   }

   // The generated code accepts a null value without calling the setter. It converts a String
   // through the wrapper's String constructor and the typeValue accessor: for type "int" it calls
   // intValue, and for java.lang.String it calls toString.
   String intTemplate =
          "\n    if(pAvp.getAttributeName().equals(\"$name$\"))" +
          "\n    {" +
          "\n      if(pAvp.getValue() == null)"+
          "\n      {"              +
               "\n        return true;"+
            "\n      }"               +
          "\n      if(pAvp.getValue() instanceof java.lang.String)"+
          "\n      {"                  +
          "\n        $setMethod$(new $wraptype$((java.lang.String)(pAvp.getValue())).$typeValue$());" +
          "\n        return true;" +
          "\n      }";

   // Only OWString-typed attributes accept a runtime OWString value, which is unwrapped with
   // getJavaWrapperType and cast to the declared type.
   if(lAttribute.getType(1).equals("OWString"))        
   {
   intTemplate= intTemplate +
          "\n     else if(pAvp.getValue() instanceof com.obviro.runtime.OWString)"+
          "\n      {"                  +
          "\n        $setMethod$(($type$)((com.obviro.runtime.OWString)pAvp.getValue()).getJavaWrapperType());" +
          "\n        return true;" +
          "\n      }";
   }


   // Any other value is cast to the wrapper type and unwrapped, so a value of another class makes
   // the generated code throw ClassCastException.
   intTemplate= intTemplate +
          "\n     else"+
          "\n      {"                  +
          "\n        $setMethod$((($wraptype$)pAvp.getValue()).$typeValue$());" +
          "\n        return true;" +
          "\n      }"                   +
          "\n    }";

   return processTemplate(pParams,intTemplate);
}

/**
 * Delegates to the public class-property store template.
 */
public String getInternalStoreClassPropertyTemplate(NDictionary pParams)
{
   return getStoreClassPropertyTemplate(pParams);
}

/**
 * Hook producing no code, like the runtime-object and byte-read hooks below.
 */
public String getStoreBytesPropertyTemplate(NDictionary pParams)
{
    return "";
}

public String getSetRuntimeObjectTemplate(NDictionary pParams)
{
    return "";    
}

public String getReadBytesPropertyTemplate(NDictionary pParams)
{
    return "";
}

public String getStoreClassPropertyTemplate(NDictionary pParams)
{
   IOWAttribInterface lAttribute =  ((IOWAttribInterface)pParams.get("_attribute"));

   StringBuffer templateBuff = new StringBuffer();

   templateBuff.append("\n    if(pAvp.getAttributeName().equals(\"$name$\"))");
   templateBuff.append("\n    {");

   // OWString attributes unwrap a runtime OWString before the cast; other class attributes cast
   // the value directly to the declared type.
   if(lAttribute.getType(1).equals("OWString"))        
   {
      templateBuff.append("\n      if(pAvp.getValue() instanceof com.obviro.runtime.OWString)");
      templateBuff.append("\n      {");
      templateBuff.append("\n        $setMethod$(($type$)((com.obviro.runtime.OWString)pAvp.getValue()).getJavaWrapperType());");
      templateBuff.append("\n      }");
      templateBuff.append("\n      else");
      templateBuff.append("\n    {");
      templateBuff.append("\n      $setMethod$(($type$)pAvp.getValue());");
      templateBuff.append("\n      }");
   }
   else
   {
      templateBuff.append("\n        $setMethod$(($type$)pAvp.getValue());");
   }

   // The generated block returns true once the name matches, so later attribute blocks in the same
   // method are skipped.
   templateBuff.append("\n      return true;" );
   templateBuff.append("\n    }" );


   return processTemplate(pParams, templateBuff.toString());
}

public String getStoreDateTemplate(NDictionary pParams)
{
   // In the generated code, a date string that OWDate cannot parse leaves _date null, so the
   // setter is called with null rather than failing; other values are cast to the wrapper type.
   return processTemplate(pParams,
          "\n    if(pAvp.getAttributeName().equals(\"$name$\"))" +
          "\n    {" +
          "\n      if(pAvp.getValue() instanceof java.lang.String)"+
          "\n      {"                  +
          "\n        java.util.Date _date = null;"  +
          "\n        try {_date = new com.obviro.common.utility.OWDate((java.lang.String)(pAvp.getValue())).getJavaDate();}" +
          "\n        catch (com.obviro.common.utility.OWDateFormatterException dfe) {}" +
          "\n        $setMethod$(_date);" +
          "\n        return true;" +
          "\n      }"+
          "\n      else"+
          "\n      {"                  +
          "\n        $setMethod$((($wraptype$)pAvp.getValue()));" +
          "\n        return true;" +
          "\n      }" +
          "\n    }");

}


public String getReadIntrinsicPropertyTemplate(NDictionary pParams)
{
   //Date values are returned as they are; other types are wrapped.
   String lIntTempString = "\n    if(pName.equals(\"$name$\"))" +
                           "\n    {";


   // Dates are already objects, so they are returned as they are; other types are boxed with the
   // wrapper constructor so the generated method can return an object.
   if(pParams.get("type").equals("java.util.Date"))
   {
           lIntTempString = lIntTempString+"\n      return $getMethod$();";
   }
   else
   {
           lIntTempString = lIntTempString+"\n      return new $wraptype$($getMethod$());";
 
   }
   lIntTempString = lIntTempString+"\n    }";
   return processTemplate(pParams,lIntTempString);
}

public String getReadIntrinsicPropertyTypeTemplate(NDictionary pParams)
{
   //Date values report their own type; other types report their wrapper type.
   String lIntTempString = "\n    if(pName.equals(\"$name$\"))" +
                           "\n    {";


   // Dates report their declared type name and other types report their wrapper name, matching how
   // the read template above returns them.
   if(pParams.get("type").equals("java.util.Date"))
   {
           lIntTempString = lIntTempString+"\n      return \"$type$\";";
   }
   else
   {
           lIntTempString = lIntTempString+"\n      return \"$wraptype$\";";
  
   }
   lIntTempString = lIntTempString+"\n    }";

   return processTemplate(pParams,lIntTempString);
}


public String getReadClassPropertyTemplate(NDictionary pParams)
{
   // Returns the getter result unchanged when the requested name matches this attribute's label.
   return processTemplate(pParams,
           "\n    if(pName.equals(\"$name$\"))"+
           "\n    {"+
           "\n      return $getMethod$();"+
           "\n    }");
}

public String getReadClassPropertyTypeTemplate(NDictionary pParams)
{
   return processTemplate(pParams,
           "\n    if(pName.equals(\"$name$\"))"+
           "\n    {"+
           "\n      return \"$type$\";"+
           "\n    }");
}


/**
 * Emits two storeProperties overloads, one for Vector and one for List; each casts every element
 * to OWAttributeValuePair and passes it to storeProperty.
 */
public String getStorePropertiesTemplate()
{
   return
          "\n  public void storeProperties(java.util.Vector pValue)" + 
          "\n  {"+
          "\n    java.util.Enumeration _enum = pValue.elements();" +
          "\n    while( _enum.hasMoreElements() )" +
          "\n    {"                 +
          "\n      storeProperty((com.obviro.common.utility.OWAttributeValuePair)_enum.nextElement());"  +
          "\n    }" +
          "\n  }" +
          "\n  " +
          "\n  public void storeProperties(java.util.List pValue)" +
          "\n  {"+
          "\n    java.util.Enumeration _enum = java.util.Collections.enumeration(pValue);" +
          "\n    while( _enum.hasMoreElements() )" +
          "\n    {"                 +
          "\n      storeProperty((com.obviro.common.utility.OWAttributeValuePair)_enum.nextElement());"  +
          "\n    }" +
          "\n  }";
   }

   /**
    * Emits only the List overload, walking it with an Iterator instead of an Enumeration.
    */
   public String getStoreAttributesTemplate()
   {
      return
          "\n  public void storeProperties(java.util.List pValue)" +
          "\n  {"+
          "\n    java.util.Iterator _iter = pValue.iterator();" +
          "\n    while( _iter.hasNext() )" +
          "\n    {"                 +
          "\n      storeProperty((com.obviro.common.utility.OWAttributeValuePair)_iter.next());"  +
          "\n    }" +
      "\n  }";
   }

   /**
    * Builds  validate methods.  We ignore the attribute if it is a classAsAttrib.
    *
    */ 
  public String getValidateTemplate(NDictionary pParams)
  {

     // Class attributes get an empty validator body; every other attribute must be an
     // extended-attribute container, or the cast below throws.
     IOWAttribInterface lOwAttrib = (IOWAttribInterface)pParams.at("_attribute");
     if(lOwAttrib instanceof OWClassAsAttrib)
     {
        pParams.add("validateCode","");        
     }
     else
     {
        IOWExtendAttribContainer lConstain = (IOWExtendAttribContainer)lOwAttrib;
        StringBuffer lValClassAddrBuff = new StringBuffer();

        Enumeration lEnum = lConstain.extendedAttribEnum();
        // Each extended attribute builds its own check against the declared type from getType(2);
        // the checks are joined in enumeration order into validateCode.
        while(lEnum.hasMoreElements())
        {
          OWExtendAttrib lExAttrib=(OWExtendAttrib)lEnum.nextElement();
          lValClassAddrBuff.append(new OWExtendAttribBuilder().build(lExAttrib, lOwAttrib.getType(2)));       
        }
        
        pParams.add("validateCode",lValClassAddrBuff.toString());
     }

     return processTemplate(pParams,validateTemplate);

  }


/**
 * @param pParams The parameters to use for substitution
 * @param pTemplate The template to substitute
 * @return the generated text
 */
protected String processTemplate(NDictionary pParams, String pTemplate)
{
   // Splits the template on "$", so tokens alternate between literal text and keys, and every
   // token, literal or key, is looked up in the dictionary. For "OW_$name$ = null;" with name
   // "age", the tokens "OW_", "name" and " = null;" give "OW_age = null;". A token with no entry
   // is copied without its dollar signs, and an empty template gives "".
   StringBuffer templateBuff = new StringBuffer();

   StringTokenizer tokens = new StringTokenizer(pTemplate,"$");
   String token = null;
   String value = null;

   while(tokens.hasMoreTokens())
   {
      token=tokens.nextToken();
      // Values are cast to String, so only String entries can be substituted.
      value = (String)pParams.at(token);
      if (value == null)
        templateBuff.append(token);
      else 
        templateBuff.append(value);
   }
   
   return templateBuff.toString();
}


public NDictionary getDictionary(IOWAttribInterface pNode)
{
   // Fills the dictionary that every template method reads from; it must run before any of them.
   NDictionary params = new NDictionary();
   
    try
    {                                   
        // A class attribute uses its full class name as type, wrapper and typeValue base; the cast
        // failing marks a non-class attribute.
        OWClassAsAttrib lClassAsAttrib=(OWClassAsAttrib)pNode;
        params.add("type",lClassAsAttrib.getFullClassName());
        params.add("wraptype",lClassAsAttrib.getFullClassName());
        params.add("typeValue",lClassAsAttrib.getFullClassName() + "Value");
        params.add("validateParam","pValue");
    }
    catch(ClassCastException e)
    {
        params.add("type",pNode.getType(2));
        params.add("wraptype",pNode.getType(4));


        // A String attribute converts with toString, and other types get "<type>Value", for
        // example intValue for "int".
        if(pNode.getType(2).equals("java.lang.String"))
        {
           params.add("typeValue","toString");
        }
        else
        {
           params.add("typeValue",pNode.getType(2) + "Value");
        }


        // When type and wrapper differ, validation receives a freshly boxed value, "new
        // <wrapper>(pValue)", instead of pValue.
        if(pNode.getType(2).equals(pNode.getType(4)))
        {
           params.add("validateParam","pValue");
        }
        else
        {
           params.add("validateParam","new "+pNode.getType(4)+"(pValue)");
        }
    }

    params.add("name",pNode.getLabel());
    params.add("constName","OW_"+ pNode.getLabel().toUpperCase()+"_NM");
    // Capitalises only the first letter of the label: "age" gives "Age", getAge, setAge, isAge,
    // AgePds, validateAge and the constant OW_AGE_NM. An empty label makes substring throw.
    String lPropName = 
         pNode.getLabel().substring(0, 1).toUpperCase() +
          pNode.getLabel().substring(1);
    params.add("getMethod","get" + lPropName);
    params.add("setMethod","set" + lPropName);
    params.add("isMethod","is" + lPropName);
    params.add("pdsName",lPropName + "Pds");
    params.add("validateMethod","validate"+ lPropName);
    params.add("validateElementMethod","validate"+ lPropName+"Element");


    if(pNode instanceof OWClassAsAttrib)
    {
        // The flags are stored as the strings "true" or "false" and are spliced into generated
        // code as boolean literals.
        params.add("isContained",(new Boolean (((OWClassAsAttrib) pNode).isContained())).toString());
        params.add("isSimple",(new Boolean (false)).toString());
    }
    else
    {
        params.add("isContained",(new Boolean (false)).toString());
        params.add("isSimple",(new Boolean (true)).toString());
    }

    params.add("_propName", lPropName);
    // The attribute object itself is stored under "_attribute" for methods that branch on its
    // kind.
    params.add("_attribute", pNode);
    return params;
}


public String getIsContainedTemplate(NDictionary pParams)
{

// The generated check returns the isContained flag when the requested name matches this label.
return processTemplate(pParams,
             "\n    if(pName.equals(\"$name$\"))"+
             "\n    {"+
             "\n      return $isContained$;"+
             "\n    }");
}

public String getIsSimpleTemplate(NDictionary pParams)
{

return processTemplate(pParams,
             "\n    if(pName.equals(\"$name$\"))"+
             "\n    {"+
             "\n      return $isSimple$;"+
             "\n    }");
}

public String getReadSpclTypeTemplate(NDictionary pParams)
{
// getDictionary does not add spclType, so the caller must supply it.
return processTemplate(pParams,
             "\n    if(pName.equals(\"$name$\"))"+
             "\n    {"+
             "\n      return \"$spclType$\";"+
             "\n    }");
}


/**
 *Builds the code needed for encyrption.  
 */

public String getEncryptTemplate(NDictionary pParams)
{
    IOWAttribInterface lAttribute=(IOWAttribInterface)pParams.get("_attribute");
    // Only String attributes that carry an OWEncrypted extended attribute get an encrypt method;
    // all others yield the empty string.
    if(lAttribute.getType(2).equals("java.lang.String"))
    {
        String lPropName = 
           lAttribute.getLabel().substring(0, 1).toUpperCase() +
           lAttribute.getLabel().substring(1);

        OWExtendAttrib lExtendAttrib = ((IOWExtendAttribContainer)lAttribute).getExtendAttrib("com.obviro.core.metamodel.extendedattribs.OWEncrypted"); 
        if ( (lExtendAttrib!=null) && (lExtendAttrib instanceof OWEncrypted))
        {
           // The capitalised property name is written straight into the text, so the generated
           // method passes it to a generic encrypt(name, value).
           return processTemplate(pParams,
             "\n    public String encrypt"+ lPropName+"(String pValue) throws com.obviro.runtime.OWMutatorException" +
             "\n    {"+
             "\n      return encrypt(\""+lPropName+"\", pValue);"+
             "\n    }\n");
        }
    }

    return processTemplate(pParams,"");

}


/**
 *Builds the code needed for decyrption.  
 */

public String getDecryptTemplate(NDictionary pParams)
{
    IOWAttribInterface lAttribute=(IOWAttribInterface)pParams.get("_attribute");
    // Mirrors the encrypt template: String attributes marked OWEncrypted get a decrypt<Prop>
    // method delegating to decrypt(name), and all others yield the empty string.
    if(lAttribute.getType(2).equals("java.lang.String"))
    {
        String lPropName = 
           lAttribute.getLabel().substring(0, 1).toUpperCase() +
           lAttribute.getLabel().substring(1);

        OWExtendAttrib lExtendAttrib = ((IOWExtendAttribContainer)lAttribute).getExtendAttrib("com.obviro.core.metamodel.extendedattribs.OWEncrypted"); 
        if ( (lExtendAttrib!=null) && (lExtendAttrib instanceof OWEncrypted))
        {
           return processTemplate(pParams,
             "\n    public String decrypt"+ lPropName+"() throws com.obviro.runtime.OWMutatorException" +
             "\n    {"+
             "\n      return decrypt(\""+lPropName+"\");"+
             "\n    }\n");
        }
    }

    return processTemplate(pParams,"");


}

}
