/*
 * Builds a textual selector expression from an ordered list of attribute, value and operator
 * conditions on an event. A constructor records which of the event's properties are flagged as
 * selectors and which are auto-encrypted. addAttribValueOperator checks each new condition against
 * those names, has the value encrypted where needed and appends it. getSelectorString then renders
 * the list into one parenthesised expression. The readOnly flag blocks adding and clearing but not
 * copying, and copyFromSelector and clone share copyContents to copy the collections.
 */
package com.obviro.runtime;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.enterprise.mbean.base.IMBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class OWEventSelector implements Serializable, Cloneable {
  // The attrib Names available for use in the selector
  protected List availableSelectorAttribNames = null;
  //list of OWEventAttribValueOperators
  protected List selectors = new ArrayList();
  //list of encrypted attributes
  protected Set encryptedAttribNames = null;
  //selector id
  private String selectorId = null;

  static final String LEFT_PAREN = "(";
  static final String RIGHT_PAREN = ")";
  static final String SINGLE_QUOTE = "'";
  static final String SINGLE_SPACE = " ";
  /**
   * When true, addAttribValueOperator and clear throw OWRuntimeError; it is set only through the
   * package-private setReadOnly.
   */
  private boolean readOnly = false;

  // package-private constructor
  OWEventSelector(IOWEvent event, IMBean parentObj) {
     // create a id for the selector....
     selectorId = hashCode() + "-" + event.hashCode() + "-" + System.currentTimeMillis();

    // generate the list of possible values
    availableSelectorAttribNames = OWEventSelector.getSelectorList(event);
    // cache encrypted attributes
    try {
      // The event must be an OWBaseBean; a ClassCastException or any failure reading the map is
      // caught here and handed to OWExceptionUtil.throwRuntimeException.
      encryptedAttribNames = new HashSet(((OWBaseBean) event).readAutoEncryptPropertiesMap().keySet());
    } catch (Exception ex ) {
       OWExceptionUtil.throwRuntimeException(ex);
    }
  }

  //============================================================
  // THIS HELPER METHOD IS USED BY THE CONSTRUCTOR
  static private List getSelectorList(IOWEvent event) {
    // to get the attribute names of each selector
    List selList = event.readPropertyNames();
    // Always returns a new list, never null, holding only the property names whose bean info marks
    // them as selectors.
    List oldList = new ArrayList(selList.size());

    // only attributes flagged as selectors in the bean info are kept
    try {
      // If UnsupportedOperationException is thrown partway through, names added before it stay in
      // the returned list.
      OWBaseBeanInfo wlsInfo = ((OWBaseBean) event).getBaseBeanInfo();
      String attrib;
      for (Iterator iter = selList.iterator(); iter.hasNext(); ) {
        attrib = (String) iter.next();
        if (wlsInfo.isOWAttribSelector(attrib))
          oldList.add(attrib);
      }
    } catch (UnsupportedOperationException ex) {
       // ignore if the event does not have any attributes flagged as selectable
    }
    return oldList;
  }

  // package-private constructor
  OWEventSelector(IOWEvent event) throws OWInvalidSelectorException {
     // create a id for the selector....
     selectorId = hashCode() + "-" + event.hashCode() + "-" + System.currentTimeMillis();

    // generate the list of possible values
    availableSelectorAttribNames = OWEventSelector.getSelectorList(event);
    // Unlike the other constructor, this one rejects an event with no selector attributes, raising
    // error 999.
    if ((availableSelectorAttribNames == null) || (availableSelectorAttribNames.size() == 0))
      throw new OWInvalidSelectorException("OWEventSelector", 999);
    // cache encrypted attributes
    try {
      encryptedAttribNames = new HashSet(((OWBaseBean) event).readAutoEncryptPropertiesMap().keySet());
    } catch (Exception ex ) {
       OWExceptionUtil.throwRuntimeException(ex);
    }
  }
  //===========================================================
  // END OF HELPER METHODS USED BY THE CONSTRUCTORS

  public static boolean isSelectable(IOWEvent event) {
    // Recomputes the selector list from the event on every call rather than using any cached
    // state.
    List availableSelectorAttribNames = getSelectorList(event);
    if (availableSelectorAttribNames != null) {
      return (availableSelectorAttribNames.size() > 0);
    }
    return false;
  }

  public void copyFromSelector(OWEventSelector origObj) {
    // A null source leaves this selector unchanged; selectorId and readOnly of this object are
    // never altered by the copy.
    if (origObj == null)
       return;
    OWEventSelector aSelector = this;
    // NO CHECKING FOR READONLY IS NECESSARY AS COPYING FROM READONLY IS ALLOWED
    // use the shared class to do the copy
    copyContents(origObj, aSelector);

  }

  //============================================================
  // THIS HELPER METHOD IS USED BY copyFromSelector AND clone

  private void copyContents(OWEventSelector origObj, OWEventSelector aSelector) {

    // copy each arrayList......
    if (origObj.selectors != null) {
      // Each operator is replaced by its clone() result, so later edits to the copied conditions
      // do not reach the source list.
      aSelector.selectors = new ArrayList(origObj.selectors.size());
      for (Iterator iter = origObj.selectors.iterator(); iter.hasNext(); ) {
        aSelector.selectors.add( ((OWEventAttribValueOperator) iter.next()).clone());
      }
    } else
      aSelector.selectors = null;

    if (origObj.availableSelectorAttribNames != null) {
      // A new list holding the same name references, so adding or removing names on one selector
      // does not affect the other.
      aSelector.availableSelectorAttribNames = new ArrayList(origObj.availableSelectorAttribNames.size());
      for (Iterator iter = origObj.availableSelectorAttribNames.iterator(); iter.hasNext(); ) {
        aSelector.availableSelectorAttribNames.add( iter.next());
      }
    } else
      aSelector.availableSelectorAttribNames = null;

    if (origObj.encryptedAttribNames != null)
      aSelector.encryptedAttribNames = new HashSet(origObj.encryptedAttribNames);
    else
      aSelector.encryptedAttribNames = null;
  }
  // END OF COPYCONTENTS METHOD
  //============================================================

  public List getAttribValueOperators() {
    // Shallow copy: callers can reorder or remove entries without touching this selector, but the
    // operator objects themselves are shared.
    return (List) (((ArrayList) selectors).clone());
  }

  public void addAttribValueOperator(OWEventAttribValueOperator operator) throws OWInvalidSelectorException {
    if (!readOnly) {
      if (operator == null) {
        throw new OWInvalidSelectorException(this, 40006);
      }
      // Only the first condition may have a null concat operator; adding a second condition with
      // no concat operator fails with 40007.
      if ( (operator.getConcatOperator() == null) && !selectors.isEmpty()) {
        throw new OWInvalidSelectorException(this, 40007);
      }

      String attribName = operator.getAttribName();
      // Besides the event's selector attributes, the three names OW_ServerName, OW_PartitionName
      // and OW_OriginIP are always accepted.
      boolean foundOne = (availableSelectorAttribNames.contains(attribName) || attribName.equals("OW_ServerName") || attribName.equals("OW_PartitionName") || attribName.equals("OW_OriginIP") );
      if (!foundOne) {
        throw new OWInvalidSelectorException("OWEventAttribValueOperator", 40008, attribName);
      }

      // For an auto-encrypted attribute the operator is asked to encrypt its value before it is
      // stored, so the stored condition carries whatever that call leaves in it.
      if (encryptedAttribNames.contains(attribName)) {
        try {
          operator.encryptAttribValue();
        } catch (Exception ex) {
          OWExceptionUtil.throwRuntimeException(ex);
        }
      }
      selectors.add(operator);
    }
    else
      throw new OWRuntimeError(this, 50019, 2);
  }

  /**
   * Package-private so only code in this package can lock or unlock the selector.
   */
  void setReadOnly(boolean flag) {
    readOnly = flag;
  }

  public boolean isReadOnly() {
    return readOnly;
  }

  public void clear() {
    if (!readOnly)
      selectors.clear();
    else
      throw new OWRuntimeError(this, 50019, 2);
  }

  /**
   * Returns the internal list itself, so changes made by a caller alter the names that later
   * addAttribValueOperator calls accept.
   */
  public List getAvailableAttribs() {
    return availableSelectorAttribNames;
  }

 /**
  * Built at construction from this object's hash code, the event's hash code and the current time;
  * a clone keeps the same id.
  */
 public String getSelectorId() {
   return this.selectorId;
 }

  public boolean isSelectionDefined() {
    return (selectors.size() > 0);
  }

  /**
   * Yields an empty string when no conditions exist. For a = 'x' followed by OR b > 5 the result
   * is " (a = 'x' OR b > 5)", with the leading space and the outer parentheses added here.
   */
  public String getSelectorString() {
    StringBuffer buffer = new StringBuffer();
    boolean firstTime = true;
    String concatOperator = null;
    if (isSelectionDefined()) {
      buffer.append(SINGLE_SPACE);
      buffer.append(LEFT_PAREN);
      for (Iterator iter = selectors.iterator(); iter.hasNext(); ) {
        OWEventAttribValueOperator attr = (OWEventAttribValueOperator) iter.next();
        if (!firstTime) {
          concatOperator = attr.getConcatOperator();
          // A NOT connector is written as AND NOT, so a condition joined by NOT is rendered as AND
          // NOT followed by the condition.
          if (concatOperator.equals("NOT")) {
            buffer.append(SINGLE_SPACE);
            buffer.append("AND");
            buffer.append(SINGLE_SPACE);
            buffer.append("NOT");
            buffer.append(SINGLE_SPACE);
          } else {
            buffer.append(SINGLE_SPACE);
            buffer.append(concatOperator);
            buffer.append(SINGLE_SPACE);
          }
        } else
          firstTime = false;
        //begin groups
        for ( int count = 0; count < attr.getBeginGroup(); count++) {
          buffer.append(LEFT_PAREN);
        }
        // append in statement
        if (attr.getRelationOperator().equals("IN")) {
          Object obj = attr.getAttribValue();
          // An IN whose value is not a List adds nothing between its group parentheses.
          if (obj instanceof List) {
            List aVector = (List) obj;
            boolean firstTime2 = true;
            int counter = 0;
            for (Iterator iter2 = aVector.iterator(); iter2.hasNext(); ) {
              Object value = iter2.next();
              if (firstTime2) {
                buffer.append(LEFT_PAREN);
                firstTime2 = false;
              } else {
                buffer.append(SINGLE_SPACE);
                buffer.append("OR");
                buffer.append(SINGLE_SPACE);
                counter++;
              }
              buffer.append(attr.getAttribName());
              if (value == null) {
                buffer.append(SINGLE_SPACE);
                buffer.append("IS NULL");
              } else {
                buffer.append(SINGLE_SPACE);
                buffer.append("=");
                buffer.append(SINGLE_SPACE);
                // List values are always quoted, whatever their type, unlike the single-value
                // branch below.
                buffer.append(SINGLE_QUOTE);
                buffer.append(value);
                buffer.append(SINGLE_QUOTE);
              }
            }
            buffer.append(RIGHT_PAREN);
          }
        } else {
          buffer.append(attr.getAttribName());
          buffer.append(SINGLE_SPACE);
          // A null value or an explicit IS NULL / IS NOT NULL operator writes no value: "="
          // becomes IS NULL, "<>" becomes IS NOT NULL, and any other operator text is written
          // alone.
          if ( (attr.getAttribValue() == null) || ( (attr.getRelationOperator().equals("IS NULL")) || (attr.getRelationOperator().equals("IS NOT NULL")))) {
            if (attr.getRelationOperator().equals("="))
              buffer.append("IS NULL");
            else if (attr.getRelationOperator().equals("<>"))
              buffer.append("IS NOT NULL");
            else
              buffer.append(attr.getRelationOperator());
          } else {
            buffer.append(attr.getRelationOperator());
            buffer.append(SINGLE_SPACE);
            // Strings are single-quoted, Booleans are upper-cased to TRUE or FALSE, and any other
            // value is appended unquoted in its string form.
            if (attr.getAttribValue() instanceof String) {
              buffer.append(SINGLE_QUOTE);
              buffer.append(attr.getAttribValue());
              buffer.append(SINGLE_QUOTE);
            } else if (attr.getAttribValue() instanceof Boolean) {
              buffer.append( (attr.getAttribValue()).toString().toUpperCase());
            } else
              buffer.append(attr.getAttribValue());
          }
        }

        //end groups
        for ( int count = 0; count < attr.getEndGroup(); count++) {
          buffer.append(RIGHT_PAREN);
        }

      }
     // Closes the outer parenthesis opened before the loop.
     buffer.append(RIGHT_PAREN);
    }
    return buffer.toString();
  }

  public Object clone() {
    Object obj = null;
    try {
       // The shallow copy keeps selectorId and readOnly, then copyContents gives the clone its own
       // collections so clone and original do not share lists.
       obj = super.clone();
    }
    catch(CloneNotSupportedException e) {
       // cannot happen, the class implements Cloneable
        System.out.println("This should of NEVER HAPPENED ");
        e.printStackTrace();
    }
    OWEventSelector object = (OWEventSelector) obj;

    copyContents(this, object);
    return object;
  }

  public String toString() {
    // Same text as getSelectorString, including the leading space.
    return getSelectorString();
  }

}
