/*
 * Collects the validation problems for one list: plain validation errors about the list itself and
 * per-element object errors, each with a severity. getSeverity and getRelevantMessageText scan
 * both collections and stop at the first severity 3. getExtendedMessageTextIndented renders a
 * header message followed by indented child messages, filtered by a minimum severity. Both
 * collections are created on first use, and the getters create empty ones so callers can add to
 * the returned live lists.
 */
package com.obviro.core.buscomp.datatransport;

import com.obviro.core.buscomp.interfaces.IOWBCDTListValidationError;
import com.obviro.core.buscomp.interfaces.IOWBCDTObjectValidationError;
import com.obviro.core.buscomp.interfaces.IOWBCDTValidationError;
import com.obviro.core.message.OWMSGQuery;
import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class OWBCDTListValidationError extends OWBCDTValidationError
  implements IOWBCDTListValidationError, Serializable, Cloneable
{
  private static final Logger log = Logger.getLogger(OWBCDTListValidationError.class);
  private String listName = null;
  private String listLabel = null;
  private List<IOWBCDTValidationError> validationErrors = null;
  private List<IOWBCDTObjectValidationError> elementErrors = null;
  
  public OWBCDTListValidationError(String listName)
  {
    this(listName, null);
  }
  
  // Initialises the base error with severity 0 and message 106 from the buscomp bundle. It
  // substitutes the label when that is non-empty, otherwise the list name.
  public OWBCDTListValidationError(String listName,
					  String listLabel)
  {
    super("com.obviro.core.ejb.buscomp", 
	  106, 0, 
	  new String[] { StringUtils.isNotEmpty(listLabel) ? listLabel : listName });
    this.listName = listName;
    this.listLabel = listLabel;
  }
  
  // Null entries are ignored. Entries keep insertion order, which decides which text
  // getRelevantMessageText returns among equal severities.
  public void addObjectValidationError(IOWBCDTObjectValidationError objectError)
  {
    if (objectError == null) {
      return;
    }
    if (this.elementErrors == null) {
      this.elementErrors = Lists.newArrayList();
    }
    this.elementErrors.add(objectError);
  }
  
  // objectErrors must be non-null; null entries inside it are skipped.
  public void addObjectValidationErrors(List<IOWBCDTObjectValidationError> objectErrors)
  {
    Iterator<IOWBCDTObjectValidationError> iter = objectErrors.iterator();
    while (iter.hasNext())
    {
      IOWBCDTObjectValidationError nextEntry = iter.next();
      addObjectValidationError(nextEntry);
    }
  }
  
  public String getExtendedMessageText()
  {
    return getExtendedMessageTextIndented("", 0);
  }
  
  public String getExtendedMessageTextFilteredBySeverity(int errorLevel)
  {
    return getExtendedMessageTextIndented("", errorLevel);
  }
  
  // Returns an empty string when the overall severity is below lowSeverity or no child survives
  // the filter. The header message number becomes 105 for severity 3 or 161 for severity 2, which
  // changes this object's stored number as a side effect. With exactly one list-level error and no
  // element errors, a single message 150 combines the list label or name with that error's text.
  // Otherwise the header is followed by each child: list errors at one "  -  " level and element
  // errors at two.
  protected String getExtendedMessageTextIndented(String indent, int lowSeverity)
  {
    String returnValue = "";
    
    int maxSeverity = getSeverity();
    if (maxSeverity < lowSeverity) {
      return returnValue;
    }
    if (maxSeverity == 3) {
      setMsgNum(105);
    } else if (maxSeverity == 2) {
      setMsgNum(161);
    }
    List<IOWBCDTValidationError> validationErrorsUsed = null;
    if (CollectionUtils.isNotEmpty(this.validationErrors))
    {
      validationErrorsUsed = this.validationErrors;
      // Filtering applies only when the maximum severity is above 0. Otherwise all children are
      // used as they are, since maxSeverity >= lowSeverity holds here. For example, severities 1
      // and 3 with lowSeverity 2 keep only the 3.
      if (maxSeverity > 0)
      {
	validationErrorsUsed = Lists.newArrayList();
	Iterator<IOWBCDTValidationError> iter = this.validationErrors.iterator();
	while (iter.hasNext())
	{
	  IOWBCDTValidationError element = iter.next();
	  if (element.getSeverity() >= lowSeverity) {
	    validationErrorsUsed.add(element);
	  }
	}
      }
    }
    List<IOWBCDTObjectValidationError> elementErrorsUsed = null;
    if (CollectionUtils.isNotEmpty(this.elementErrors))
    {
      elementErrorsUsed = this.elementErrors;
      if (maxSeverity > 0)
      {
	elementErrorsUsed = Lists.newArrayList();
	Iterator<IOWBCDTObjectValidationError> iter = this.elementErrors.iterator();
	while (iter.hasNext())
	{
	  IOWBCDTObjectValidationError element = iter.next();
	  if (element.getSeverity() >= lowSeverity) {
	    elementErrorsUsed.add(element);
	  }
	}
      }
    }
    if ((CollectionUtils.isEmpty(validationErrorsUsed)) && 
      (CollectionUtils.isEmpty(elementErrorsUsed))) {
      return returnValue;
    }
    if ((CollectionUtils.isNotEmpty(validationErrorsUsed)) && 
      (validationErrorsUsed.size() == 1) && 
      (CollectionUtils.isEmpty(elementErrorsUsed)))
    {
      IOWBCDTValidationError solo = validationErrorsUsed.get(0);
      
      return 
      
	indent + OWMSGQuery.fetchMessageWithSubstitution("com.obviro.core.ejb.buscomp", 150L, StringUtils.isNotEmpty(this.listLabel) ? this.listLabel : this.listName, solo.getExtendedMessageTextFilteredBySeverity(lowSeverity));
    }
    returnValue = indent + retrieveMessageFromMessageStorage();
    String extraIndent = indent + "  -  ";
    if (log.isTraceEnabled()) {
      log.trace("List message text so far = " + returnValue);
    }
    if (CollectionUtils.isNotEmpty(this.validationErrors))
    {
      Iterator<IOWBCDTValidationError> iter = validationErrorsUsed.iterator();
      while (iter.hasNext())
      {
	IOWBCDTValidationError element = iter.next();
	returnValue = returnValue + extraIndent + element.getExtendedMessageTextFilteredBySeverity(lowSeverity);
      }
    }
    if (log.isTraceEnabled()) {
      log.trace("List message text so far = " + returnValue);
    }
    if (CollectionUtils.isNotEmpty(this.elementErrors))
    {
      Iterator<IOWBCDTObjectValidationError> iter = elementErrorsUsed.iterator();
      while (iter.hasNext())
      {
	// Element errors must be OWBCDTObjectValidationError instances, because the indented renderer
	// is called on the concrete class.
	OWBCDTObjectValidationError element = (OWBCDTObjectValidationError)iter.next();
	returnValue = returnValue + element.getExtendedMessageTextIndented(extraIndent + "  -  ", lowSeverity);
      }
    }
    if (log.isTraceEnabled()) {
      log.trace("List message text so far = " + returnValue);
    }
    
    return returnValue;
  }
  
  // Creates the list on demand and returns the live list, so additions made through it are seen by
  // the severity and message methods.
  public List<IOWBCDTValidationError> getValidationErrors()
  {
    if (this.validationErrors == null) {
      this.validationErrors = Lists.newArrayList();
    }
    return this.validationErrors;
  }
  
  public void addValidationError(String textBundle, int messageNumber, int severity, String[] params)
  {
    addValidationError(textBundle, messageNumber, severity, params, null);
  }
  
  // Wraps the arguments in a plain OWBCDTValidationError and appends it to the list-level errors.
  public void addValidationError(String textBundle, int messageNumber, int severity, String[] params, String constraintName)
  {
    OWBCDTValidationError created = new OWBCDTValidationError(textBundle, messageNumber, severity, params);
    
    addValidationError(created);
  }
  
  public void addValidationError(IOWBCDTValidationError validationError)
  {
    if (this.validationErrors == null) {
      this.validationErrors = Lists.newArrayList();
    }
    this.validationErrors.add(validationError);
  }
  
  public void addValidationErrors(List<IOWBCDTValidationError> validationErrors)
  {
    Iterator<IOWBCDTValidationError> iter = validationErrors.iterator();
    while (iter.hasNext())
    {
      IOWBCDTValidationError nextEntry = iter.next();
      addValidationError(nextEntry);
    }
  }
  
  public String getListName()
  {
    return this.listName;
  }
  
  public String getListLabel()
  {
    return this.listLabel;
  }
  
  // Renders at lowSeverity 0, so calling it also updates the header message number, as
  // getExtendedMessageTextIndented does.
  public String toString()
  {
    return "ListName=" + this.listName + ", error messages=" + getExtendedMessageTextIndented("", 0);
  }

  public List<IOWBCDTObjectValidationError> getElementErrors()
  {
    if (this.elementErrors == null) {
      this.elementErrors = Lists.newArrayList();
    }
    return this.elementErrors;
  }
  
  // Returns the first element error whose non-empty object id equals objectId, or null. Errors
  // with empty ids never match.
  public IOWBCDTObjectValidationError getElementError(String objectId)
  {
    IOWBCDTObjectValidationError returnVal = null;
    if (CollectionUtils.isNotEmpty(this.elementErrors))
    {
      Iterator<IOWBCDTObjectValidationError> iter = this.elementErrors
	.iterator();
      while (iter.hasNext())
      {
	IOWBCDTObjectValidationError element = iter
	  .next();
	if ((StringUtils.isNotEmpty(element.getObjectId())) && 
	  (element.getObjectId().equals(objectId)))
	{
	  returnVal = element;
	  break;
	}
      }
    }
    return returnVal;
  }
  
  // Starts at -1, so a list with no children reports -1; the base severity of 0 given in the
  // constructor is not counted. The scan returns as soon as it meets 3. For example, list errors 1
  // and 2 followed by an element error 3 give 3.
  public int getSeverity()
  {
    int returnValue = -1;
    if (CollectionUtils.isNotEmpty(this.validationErrors))
    {
      Iterator<IOWBCDTValidationError> iter = this.validationErrors.iterator();
      while (iter.hasNext())
      {
	IOWBCDTValidationError element = iter.next();
	int severity = element.getSeverity();
	if (returnValue < severity)
	{
	  returnValue = severity;
	  if (returnValue == 3) {
	    return returnValue;
	  }
	}
      }
    }
    if (CollectionUtils.isNotEmpty(this.elementErrors))
    {
      Iterator<IOWBCDTObjectValidationError> iter = this.elementErrors.iterator();
      while (iter.hasNext())
      {
	IOWBCDTObjectValidationError element = iter.next();
	int severity = element.getSeverity();
	if (returnValue < severity)
	{
	  returnValue = severity;
	  if (returnValue == 3) {
	    return returnValue;
	  }
	}
      }
    }
    return returnValue;
  }
  
  // Returns the text of the first child with the highest severity, checking list errors before
  // element errors. Because the comparison is strict, later children of equal severity do not
  // replace it. Returns null when there are no children.
  public String getRelevantMessageText()
  {
    int maxSeverity = -1;
    String returnValue = null;
    if (CollectionUtils.isNotEmpty(this.validationErrors))
    {
      Iterator<IOWBCDTValidationError> iter = this.validationErrors.iterator();
      while (iter.hasNext())
      {
	IOWBCDTValidationError element = iter.next();
	if (maxSeverity < element.getSeverity())
	{
	  maxSeverity = element.getSeverity();
	  returnValue = element.getRelevantMessageText();
	  if (maxSeverity == 3) {
	    return returnValue;
	  }
	}
      }
    }
    if (CollectionUtils.isNotEmpty(this.elementErrors))
    {
      Iterator<IOWBCDTObjectValidationError> iter = this.elementErrors.iterator();
      while (iter.hasNext())
      {
	IOWBCDTObjectValidationError element = iter.next();
	int severity = element.getSeverity();
	if (maxSeverity < severity)
	{
	  maxSeverity = severity;
	  returnValue = element.getRelevantMessageText();
	  if (maxSeverity == 3) {
	    return returnValue;
	  }
	}
      }
    }
    return returnValue;
  }
}
