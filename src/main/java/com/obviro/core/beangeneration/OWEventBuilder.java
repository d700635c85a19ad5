package com.obviro.core.beangeneration;

import com.obviro.apps.sce.guibuilder.builderpane.OWGBCodeGenUtil;
import com.obviro.common.collections.NDictionary;
import com.obviro.core.metamodel.base.OWEvent;
import com.obviro.core.metamodel.base.OWPrimClassDesc;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * OWEvent build class.
 * 
 */
public class OWEventBuilder extends OWBaseBeanBuilder implements Serializable
{
  
  /**
   * generated topicName() and getSecondaryTopics() method code
   */
  private StringBuffer topicNames = null;
  
  /**
   * event type
   */
  private int eventType;
  
  /**
   * OWEvent-specific constructor code
   */
  protected String getAdditionalConstructorCode()
  {
    StringBuffer newBuffer = new StringBuffer();
    
    newBuffer.append("\n");
    // The casts require theClass to be an OWEvent. Each value is appended as its Java text, so the
    // generated constructor assigns it as a literal.
    newBuffer.append("\n   guaranteed = ").append(((OWEvent)theClass).isGuaranteed()).append(";");
    newBuffer.append("\n");
    newBuffer.append("\n");
    
    newBuffer.append("\n   durable = ").append(((OWEvent)theClass).isDurable()).append(";");
    newBuffer.append("\n");
    newBuffer.append("\n");
    
    newBuffer.append("\n   timeToLive = ").append(((OWEvent)theClass).getTimeToLive()).append(";");
    newBuffer.append("\n");
    newBuffer.append("\n");
    
    newBuffer.append("\n   priority = ").append(((OWEvent)theClass).getPriority()).append(";");
    newBuffer.append("\n");    
    return (newBuffer.toString());
  }

  /**
   * Returns the layout of any additional declarations
   * that are needed in the base code for the template object.
   */
  protected String getAdditionalDeclaration()
  {
    StringBuffer newBuffer = new StringBuffer();
    // The generated class declares a static, initially null map named eventChannels.
    newBuffer.append("\n  private static java.util.TreeMap eventChannels = null;");
    return(newBuffer.toString());
  }
  
  /**
   * OWEvent-specific methods
   */
  protected String getAdditionalMethodCode()
  {
    StringBuffer newBuffer = new StringBuffer();
    OWEvent lclThis = (OWEvent)theClass;
    

    /////////////////////////////////////////////////////////////////////
    // Begin Static Code
    /////////////////////////////////////////////////////////////////////
        
    newBuffer.append("\n");
    // The event-channel lookup comes from the event template, so getBaseTemplateBean must return
    // an OWBaseTemplateEvent here, or the cast fails.
    newBuffer.append(((OWBaseTemplateEvent)getBaseTemplateBean()).getGetEventChannelTemplate());
    newBuffer.append("\n");
    
    /////////////////////////////////////////////////////////////////////
    // End Static Code
    /////////////////////////////////////////////////////////////////////
    
    newBuffer.append("\n");        
    newBuffer.append("\n  public String get_OW_Text()"); 
    newBuffer.append("\n  {");
    // The event text is escaped and placed inside a string literal.
    newBuffer.append("\n    String _text = \"" + OWGBCodeGenUtil.escapeJavaString(lclThis.getEventText()) + "\";");
    newBuffer.append("\n    return _text;");
    newBuffer.append("\n  }");
    newBuffer.append("\n");
    newBuffer.append("\n public void removeDurableSubscriber(String pDurableId) throws com.obviro.runtime.OWEventException");
    newBuffer.append("\n {");
    newBuffer.append("\n   durableID = pDurableId;");
    newBuffer.append("\n   getEventStaticChannel().removeDurableSubscriber(this);");
    newBuffer.append("\n }");
    
    newBuffer.append("\n");
    newBuffer.append("\n  public void set_OW_useQueues(boolean pValue) throws com.obviro.runtime.OWEventException");
    newBuffer.append("\n  {");
    // Queue mode can only be changed while no listeners are registered. Otherwise the generated
    // setter throws error 50016 before reaching the superclass.
    newBuffer.append("\n    if (getEventListeners().size() > 0)");
    newBuffer.append("\n    {");
    newBuffer.append("\n      throw new com.obviro.runtime.OWEventException(this, 50016,");
    newBuffer.append("\n         com.obviro.common.exception.IOWExceptionDefs.CRITICAL);");
    newBuffer.append("\n    }");
    newBuffer.append("\n    super.set_OW_UseQueues(pValue);");
    newBuffer.append("\n  }");
    
    // append the topicName and getSecondaryTopics() methods
    newBuffer.append(getTopicNames());
    
    newBuffer.append("\n");
    newBuffer.append("\n  public void emit(long pTimeout) throws com.obviro.runtime.OWEventException");
    newBuffer.append("\n  {");
    newBuffer.append("\n    getEventStaticChannel().emitEvent(this, pTimeout);");
    newBuffer.append("\n  }");
    newBuffer.append("\n");
    newBuffer.append("\n  public void emit(boolean pGuaranteed, long pTimeToLive) throws com.obviro.runtime.OWEventException");
    newBuffer.append("\n  {");
    newBuffer.append("\n    super.emit(pGuaranteed, pTimeToLive);");
    // The time-to-live is also passed on as the timeout of the channel emit.
    newBuffer.append("\n    emit(pTimeToLive);");
    newBuffer.append("\n  }");
    
    newBuffer.append("\n");
    newBuffer.append("\n  public boolean isSecure() ");
    newBuffer.append("\n  {");
    // The security flag is fixed when the code is generated and written as a literal.
    newBuffer.append("\n      return "+lclThis.isSecure()+";");
    newBuffer.append("\n  }\n\n");
    
    // Event type 1 gets the old-value property readers, the XML override and the store template.
    // Type 0 gets only the store template. Any other value gets none of these.
    if (eventType == 1)
    {
      newBuffer.append("\n");
      newBuffer.append("\n  public java.util.Vector readProperties()");
      newBuffer.append("\n  {");
      newBuffer.append("\n    if (classAttribs == null)");
      newBuffer.append("\n    {");
      newBuffer.append("\n      initUserAttribs();");
      newBuffer.append("\n    }");
      newBuffer.append("\n    return classAttribs.valuesAsVectorWithOldValues();");
      newBuffer.append("\n  }");
      newBuffer.append("\n");
      newBuffer.append("\n");
      newBuffer.append("\n  public Object readPropertyWithOldValue(java.lang.String pAttribName)");
      newBuffer.append("\n  {");
      newBuffer.append("\n    if (classAttribs == null)");
      newBuffer.append("\n    {");
      newBuffer.append("\n      initUserAttribs();");
      newBuffer.append("\n    }");
      newBuffer.append("\n    return classAttribs.valueWithOldValue(pAttribName);");
      newBuffer.append("\n  }");
      newBuffer.append("\n");
      newBuffer.append("\n  protected String getXMLForTopLevelElement(int pLevel,boolean pWithReference,java.util.List pListOfIDs)");
      newBuffer.append("\n  {");
      // The generated override ignores pLevel and pWithReference and always passes -1 and true.
      newBuffer.append("\n    return com.obviro.runtime.OWXMLizer.getXMLForTopLevelElement(-1,true,pListOfIDs,this);");
      newBuffer.append("\n  }");
      newBuffer.append("\n");
      newBuffer.append(getBaseTemplateBean().getStoreAttributesWithOldValuesTemplate());
    }
    else if (eventType == 0)
    {          
      newBuffer.append("\n");
      newBuffer.append(getBaseTemplateBean().getStoreAttributesWithOldValuesTemplate());
      newBuffer.append("\n");
    }
    return (newBuffer.toString());
  }
  
  /**
   * The name of the class that this object extends.
   */
  protected String getClassToExtend()
  {
    return("com.obviro.runtime.OWEvent");
  }
  
  /**
   * The list of interfaces that this object implements separated by commas.
   */
  protected String getInterfacesToImplement()
  {
    return("com.obviro.runtime.IOWEvent");
  }

  /**
   * Returns storeProperty() method to be used for object-level 
   * XML serialization/deserialization in the base code for 
   * the template object.
   */
  protected String getStorePropertyMethod(StringBuffer pBuffer)
  {
      StringBuffer methodBuffer = new StringBuffer();

      methodBuffer.append("\n  public boolean storeProperty(com.obviro.common.utility.OWAttributeValuePair pAvp)");
      methodBuffer.append("\n  {");
      // The caller's property-handling code is placed before the fallback. Any attribute it does
      // not return for is passed to super.storeProperty.
      methodBuffer.append(pBuffer.toString());
      methodBuffer.append("\n    return (super.storeProperty(pAvp));");
      methodBuffer.append("\n  }");

      return(methodBuffer.toString());
  }

  /**
   * Returns setXXX() method for this attribute.
   *
   * @param pPrimDesc The attribute description information.
   * @param pOptBaseTemplate BaseTemplate to use to generate the internal
   *      code for the BaseTemplate.
   * @param pOptExtendAttribs Any extended attributes that are on the data member.
   */
  protected String getSetTemplate(OWPrimClassDesc pPrimDesc
                                , IOWBaseTemplateInterface pOptBaseTemplate
                                , NDictionary pOptExtendAttribs)
  {
    StringBuffer newBuffer = new StringBuffer();

    // Only the boolean branch appends no closing brace. The other two templates are completed here
    // with "}".
    if(pPrimDesc.getType(1).equals("OWObject"))
    {
      newBuffer.append(((OWBaseTemplateBean)pOptBaseTemplate).getSetObjectTemplateEvent(pOptExtendAttribs));
      newBuffer.append("\n  }");
    }
    else if (pPrimDesc.getType(1).equals("boolean"))
    {
      newBuffer.append(pOptBaseTemplate.getIsTemplate(pOptExtendAttribs));
    }
    else
    {
      newBuffer.append(((OWBaseTemplateBean)pOptBaseTemplate).getSetTemplateEvent(pOptExtendAttribs));
      newBuffer.append("\n  }");
    }
    return(newBuffer.toString());
  }

  /**
   * Generates the java string for the OW component.
   * 
   * @return String containing the source for the new class.
   */
  public String getJavaString(OWPrimClassDesc primClassDesc
                            , boolean pWriteFile)
                            throws OWMultipleKeyException
  {
    // The descriptor must be an OWEvent, or the cast throws ClassCastException. Passing null topic
    // arguments selects the default topicName() and no getSecondaryTopics() override.
    return(getJavaString((OWEvent)primClassDesc, pWriteFile, null, null));
  }
  
  /**
   * Generates the java string for the OW component.
   * 
   * @param pPrimClassDesc PrimaryClassDescriptor that describes the
   *        bean to generate.
   * @param pWriteFile Flag indicating whether to actually write the source
   *        code to a java file.
   * @param pTopicName if provided, overrides the default topic name implementation
   *        for the generated event.  If null, the event's fully-qualified class
   *        name is used as the topic name.
   * @param pSecondaryTopics If provided, sets up additional "secondary" topics and overrides
   *        the default behavior (no secondary topics).  If null, no secondary
   *        topics will be used.
   *
   * @return String containing the source for the new class.
   *
   * @throws OWMultipleKeyException
   *         Thrown when component contains multiple primary keys.
   */
  public String getJavaString(OWEvent pPrimClassDesc
                            , boolean pWriteFile
                            , String pTopicName
                            , ArrayList pSecondaryTopics)
                            throws OWMultipleKeyException
  {
    // The event type and topic code are stored before generating the class, because
    // getAdditionalMethodCode reads both fields and getTopicNames fails if topicNames is still
    // null.
    eventType = pPrimClassDesc.getEventType();
    // Replaces the previous topic code on every call, so one builder instance carries only the
    // topics of the last event it was given.
    setTopicNames(pPrimClassDesc, pTopicName, pSecondaryTopics);
    return super.getJavaString(pPrimClassDesc, pWriteFile);
  }
  
  
  /**
   * OWEvents use the OWBaseTemplateEvent class to generate base template code.
   */
  protected OWBaseTemplateBean getBaseTemplateBean()
  {
    // With no cached tempBean, a fresh OWBaseTemplateEvent is created on every call.
    return (tempBean == null) ? new OWBaseTemplateEvent() : tempBean;
  }
  

  /////////////////////////////////////////////////////////////////////////////
  // Private Methods
  /////////////////////////////////////////////////////////////////////////////
  
  
  /**
   * Returns topic name and getSecondaryTopics() method code for the event
   */
  private String getTopicNames()
  {
     return topicNames.toString();
  }
  
  /**
   * Builds the topicName() and getSecondaryTopics() method code from the
   * default or the given values
   * @param pPrimClassDesc the event
   * @param pTopicName the primary topic
   * @param pSecondaryTopics secondary topics
   */
  private void setTopicNames(OWEvent pPrimClassDesc, String pTopicName, ArrayList pSecondaryTopics)
  {
    OWEvent tempEvent = pPrimClassDesc;
    topicNames = new StringBuffer();
    if (pTopicName == null)
    {
      // no topic name given; use fully-qualified name of event class
      topicNames.append("\n");
      topicNames.append("\n  public String topicName()");
      topicNames.append("\n  {");
      // With no event, the generated topicName() returns null.
      if (tempEvent != null)
      {
        topicNames.append("\n    String _str = super.topicName();");
        topicNames.append("\n    if(_str.length() == 0)");           
        topicNames.append("\n    {");
        // With no inherited topic name, the topic is "<package>.<type>". For package com.x and
        // type Foo, that is "com.x.Foo".
        topicNames.append("\n      return(\"" + tempEvent.getPackageName() + "." + tempEvent.getType() + "\");");
        topicNames.append("\n    }");           
        // An inherited topic name is kept and joined with "~". An inherited "A" gives
        // "A~com.x.Foo".
        topicNames.append("\n    return(_str + \"~" + tempEvent.getPackageName() + "." + tempEvent.getType() + "\");");
      }
      else 
      {
        topicNames.append("\n    return null;");
      }
      topicNames.append("\n  }");
    }
    else
    {
      // topic name was given
      topicNames.append("\n");
      topicNames.append("\n  public String topicName()");
      topicNames.append("\n  {");   
      // The given topic name is written between quotes exactly as given and replaces the
      // package-and-type default.
      topicNames.append("\n    return \"" + pTopicName + "\";");
      topicNames.append("\n  }");
    }
 
    // getSecondaryTopics() is generated only for a non-empty list. A null or empty list leaves the
    // inherited method in place.
    if (pSecondaryTopics != null && pSecondaryTopics.size() > 0)
    {
      // set up secondary topics
      topicNames.append("\n");
      topicNames.append("\n  public java.util.ArrayList getSecondaryTopics()");
      topicNames.append("\n  {");   
      topicNames.append("\n    java.util.ArrayList _arrayList = new java.util.ArrayList();");
      Iterator secondaryTopics = pSecondaryTopics.iterator();
      while (secondaryTopics.hasNext()) 
      {
        // Every element must be a String, or the cast throws ClassCastException. Each one is
        // written between quotes exactly as given.
        topicNames.append("\n    _arrayList.add(\"" + (String) secondaryTopics.next() + "\");");
      }
      topicNames.append("\n    return _arrayList;");
      topicNames.append("\n  }");
    }
  }  
}
