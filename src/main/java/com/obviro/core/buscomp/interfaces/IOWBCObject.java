/*
 * Declares the core business-object contract: identity, type and parent; attribute read and write;
 * validation, save, delete and close; and four member families (containments, lists, reference
 * lists and methods), each addressed by an attribute name string. Each family offers either a map
 * of all its descriptors or a single descriptor by name. The families also offer operations that
 * return copies or new objects, and write operations that return an IOWBCDTObjectValidationError.
 * Property tests for the object, attributes, lists and containments take values from
 * OWBCDTObjectProp, OWBCDTAttrProp and OWBCDTListProp.
 */
package com.obviro.core.buscomp.interfaces;

import com.obviro.common.utility.OWOID;
import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidAttributeNameException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidContainmentException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidListException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidMethodException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidOWOIDException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidObjectIdException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidRuleException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidSessionIdException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidTypeException;
import com.obviro.core.buscomp.exceptions.OWBCNotAuthorizedException;
import com.obviro.core.buscomp.exceptions.OWBCObjNotLockedException;
import com.obviro.core.buscomp.exceptions.OWBCObjectNotFoundException;
import com.obviro.core.buscomp.exceptions.OWBCPersistenceException;
import com.obviro.core.buscomp.properties.OWBCDTAttrProp;
import com.obviro.core.buscomp.properties.OWBCDTListProp;
import com.obviro.core.buscomp.properties.OWBCDTObjectProp;

import java.util.Map;
import java.util.Set;

public interface IOWBCObject
{

  /**
   * Returns a String, separate from the OWOID-typed identity returned by _getOWOID.
   */
  public String _getObjectId();

  /**
   * General property test; _isDeleteable, _isUpdateable and _isReadable are separate boolean
   * queries beside it.
   */
  public boolean _isObjectPropertySet(OWBCDTObjectProp prop);

  public boolean _isDeleteable();

  public boolean _isUpdateable();

  public boolean _isReadable();

  public OWOID _getOWOID();

  public String _getType();

  public IOWBCObject _getParent();

  public IOWBCDTObjectData _getObjectData();

  /**
   * Returns a new IOWBCObject; the declared exceptions cover rule, session and object id checks
   * but no persistence failure.
   */
  public IOWBCObject _copyObject()
      throws OWBCInvalidRuleException, OWBCException, OWBCInvalidSessionIdException, OWBCInvalidObjectIdException;

  /**
   * Returns an int code for the named attribute and throws OWBCInvalidAttributeNameException when
   * the name is rejected.
   */
  public int _getMemberType(String attrName) throws OWBCInvalidAttributeNameException;

  /**
   * Returns a raw Map with no declared key or value types, and declares no checked exceptions,
   * unlike _getAttribute.
   */
  public Map _getAttributes();

  public IOWBCDTAttribute _getAttribute(String attrName)
      throws OWBCException, OWBCInvalidAttributeNameException;

  /**
   * Takes the value as Object, so any check on its type happens inside the implementation and not
   * at compile time.
   */
  public void _setAttribute(String attrName, Object value)
      throws OWBCException, OWBCInvalidAttributeNameException, OWBCInvalidSessionIdException, OWBCInvalidObjectIdException;

  /**
   * Takes only an attribute name; the two-argument _getReference further down adds an element id
   * and declares list errors.
   */
  public IOWBCObject _getReference(String attrName)
      throws OWBCException, OWBCInvalidAttributeNameException, OWBCObjectNotFoundException, OWBCPersistenceException,
      OWBCInvalidSessionIdException, OWBCInvalidObjectIdException;

  /**
   * _validate, _save and _delete all return IOWBCDTObjectValidationError, but only _save and
   * _delete declare OWBCObjNotLockedException and OWBCNotAuthorizedException.
   */
  public IOWBCDTObjectValidationError _validate()
      throws OWBCException, OWBCInvalidRuleException, OWBCInvalidSessionIdException, OWBCInvalidObjectIdException;

  public IOWBCDTObjectValidationError _save()
      throws OWBCException, OWBCInvalidAttributeNameException, OWBCInvalidRuleException,
      OWBCNotAuthorizedException, OWBCObjNotLockedException, OWBCInvalidSessionIdException, OWBCInvalidObjectIdException;

  /**
   * The only member here that declares OWBCInvalidOWOIDException.
   */
  public IOWBCDTObjectValidationError _delete()
      throws OWBCException, OWBCInvalidAttributeNameException, OWBCObjNotLockedException, OWBCNotAuthorizedException,
      OWBCInvalidOWOIDException, OWBCInvalidRuleException, OWBCInvalidSessionIdException, OWBCInvalidObjectIdException;

  /**
   * Returns nothing and declares only general, session and object id failures.
   */
  public void _close()
      throws OWBCException, OWBCInvalidSessionIdException, OWBCInvalidObjectIdException;

  /**
   * Start of the containment family. _getContainmentDescriptor, _deleteContainedElement,
   * _getContainedElementCopy and _createNewContainedElement take the containment's attribute name,
   * and each declares OWBCInvalidContainmentException. _setContainedElement takes only the
   * element, so the target containment is not passed as an argument.
   */
  public Map _getContainmentDescriptors()
      throws OWBCException;

  public IOWBCDTContainmentData _getContainmentDescriptor(String attr)
      throws OWBCException, OWBCInvalidContainmentException;

  public IOWBCDTObjectValidationError _deleteContainedElement(String attr)
      throws OWBCException, OWBCNotAuthorizedException, OWBCObjNotLockedException, OWBCInvalidContainmentException,
      OWBCInvalidRuleException, OWBCInvalidSessionIdException, OWBCInvalidObjectIdException;

  public IOWBCDTObjectValidationError _setContainedElement(IOWBCObject element)
      throws OWBCException, OWBCNotAuthorizedException, OWBCObjNotLockedException, OWBCInvalidContainmentException,
      OWBCInvalidRuleException, OWBCInvalidSessionIdException, OWBCInvalidObjectIdException;

  public IOWBCObject _getContainedElementCopy(String attr)
      throws OWBCException, OWBCNotAuthorizedException, OWBCInvalidContainmentException, OWBCInvalidRuleException,
      OWBCInvalidSessionIdException, OWBCInvalidObjectIdException;

  /**
   * Needs both the containment name and a type string, and declares OWBCInvalidTypeException
   * beside the containment error.
   */
  public IOWBCObject _createNewContainedElement(String attr, String type)
      throws OWBCException, OWBCNotAuthorizedException, OWBCInvalidTypeException, OWBCInvalidRuleException,
      OWBCInvalidContainmentException, OWBCInvalidSessionIdException, OWBCInvalidObjectIdException;

  /**
   * Start of the list family, which has the same operations as IOWBCListClient but passes the
   * list's attribute name to each call. _setListElement and the first _deleteListElement overload
   * take only the element.
   */
  public Map _getListDescriptors()
      throws OWBCException;

  public IOWBCDTListData _getListDescriptor(String attr)
      throws OWBCException, OWBCInvalidListException;

  /**
   * Returns summaries limited to the given attribute names; the overload below takes the list name
   * alone.
   */
  public Map _getListElementSummaryData(String attr, Set attributeNames)
      throws OWBCException, OWBCInvalidListException, OWBCInvalidSessionIdException, OWBCInvalidObjectIdException, OWBCInvalidRuleException;

  public Map _getListElementSummaryData(String attr)
      throws OWBCException, OWBCInvalidListException, OWBCInvalidSessionIdException, OWBCInvalidObjectIdException, OWBCInvalidRuleException;

  /**
   * Takes the list name and an element id string, and returns the element as an IOWBCObject.
   */
  public IOWBCObject _getListElementCopy(String attr, String id)
      throws OWBCException, OWBCInvalidListException, OWBCInvalidObjectIdException, OWBCInvalidRuleException,
      OWBCInvalidSessionIdException, OWBCInvalidObjectIdException;

  public IOWBCObject _createNewListElement(String attr, String type)
      throws OWBCException, OWBCInvalidTypeException, OWBCInvalidListException, OWBCNotAuthorizedException, OWBCInvalidRuleException,
      OWBCInvalidSessionIdException, OWBCInvalidObjectIdException;

  public IOWBCDTObjectValidationError _setListElement(IOWBCObject element)
      throws OWBCException, OWBCInvalidListException, OWBCNotAuthorizedException, OWBCObjNotLockedException, OWBCInvalidRuleException,
      OWBCInvalidSessionIdException, OWBCInvalidObjectIdException;

  /**
   * There are two delete overloads: this one takes the element object, and the next takes the list
   * name and element id.
   */
  public IOWBCDTObjectValidationError _deleteListElement(IOWBCObject element)
      throws OWBCException, OWBCInvalidListException, OWBCInvalidObjectIdException, OWBCNotAuthorizedException,
      OWBCInvalidRuleException, OWBCInvalidSessionIdException, OWBCInvalidObjectIdException;

  public IOWBCDTObjectValidationError _deleteListElement(String attr, String id)
      throws OWBCException, OWBCInvalidListException, OWBCInvalidObjectIdException, OWBCNotAuthorizedException,
      OWBCInvalidRuleException, OWBCInvalidSessionIdException, OWBCInvalidObjectIdException;

  /**
   * Unlike IOWBCListClient.repopulateList, this also declares OWBCInvalidRuleException.
   */
  public void _repopulateList(String attr)
      throws OWBCException, OWBCInvalidRuleException, OWBCInvalidListException, OWBCInvalidSessionIdException,
      OWBCInvalidObjectIdException;

  /**
   * Start of the reference-list family: descriptors, summaries with or without an attribute-name
   * set, a fetch by id through the two-argument _getReference, and adding or deleting a reference
   * given as an element object. Unlike the list and containment families, it has no create or copy
   * operation.
   */
  public Map _getReferenceListDescriptors()
      throws OWBCException;

  public IOWBCDTListData _getReferenceListDescriptor(String attr)
      throws OWBCException, OWBCInvalidListException;

  public Map _getReferenceListElementSummaryData(String attr)
      throws OWBCException, OWBCInvalidListException, OWBCInvalidSessionIdException, OWBCInvalidObjectIdException, OWBCInvalidRuleException;

  public Map _getReferenceListElementSummaryData(String attr, Set attributeNames)
      throws OWBCException, OWBCInvalidListException, OWBCInvalidSessionIdException, OWBCInvalidObjectIdException, OWBCInvalidRuleException;

  /**
   * Declares OWBCObjectNotFoundException and OWBCPersistenceException, which the other
   * reference-list members do not.
   */
  public IOWBCObject _getReference(String attr, String id)
      throws OWBCException, OWBCInvalidListException, OWBCInvalidObjectIdException, OWBCInvalidSessionIdException, OWBCInvalidObjectIdException,
      OWBCInvalidRuleException,
      OWBCPersistenceException, OWBCObjectNotFoundException;

  /**
   * Declares OWBCInvalidTypeException beside the list error, which _deleteReference does not.
   */
  public IOWBCDTObjectValidationError _addReference(String attr, IOWBCObject element)
      throws OWBCException, OWBCInvalidTypeException, OWBCInvalidListException, OWBCNotAuthorizedException,
      OWBCInvalidRuleException, OWBCInvalidSessionIdException, OWBCInvalidObjectIdException;

  public IOWBCDTObjectValidationError _deleteReference(String attr, IOWBCObject element)
      throws OWBCException, OWBCInvalidListException, OWBCInvalidObjectIdException, OWBCNotAuthorizedException,
      OWBCInvalidRuleException, OWBCInvalidSessionIdException, OWBCInvalidObjectIdException;

  /**
   * Start of the method family: descriptors by name, then _initializeMethod and _executeMethod,
   * both returning an IOWBCDTMethod, with _executeMethod taking an IOWBCDTMethod as its input.
   */
  public Map _getMethodDescriptors()
      throws OWBCException;

  public IOWBCDTMethod _getMethodDescriptor(String attr)
      throws OWBCException, OWBCInvalidMethodException;

  public IOWBCDTMethod _initializeMethod(String attr)
      throws OWBCException, OWBCInvalidMethodException, OWBCNotAuthorizedException, OWBCInvalidRuleException,
      OWBCInvalidSessionIdException, OWBCInvalidObjectIdException;

  public IOWBCDTMethod _executeMethod(IOWBCDTMethod method)
      throws OWBCException, OWBCInvalidMethodException, OWBCNotAuthorizedException, OWBCInvalidRuleException,
      OWBCInvalidSessionIdException, OWBCInvalidObjectIdException;

  /**
   * Per-member property tests: the attribute and containment tests take OWBCDTAttrProp, the list
   * test takes OWBCDTListProp, and each throws the invalid-name exception of its own family.
   */
  public boolean _isAttributePropertySet(String attrName, OWBCDTAttrProp attrProp)
      throws OWBCException, OWBCInvalidAttributeNameException;

  public boolean _isListPropertySet(String listName, OWBCDTListProp listProp)
      throws OWBCException, OWBCInvalidListException;

  /**
   * Takes an OWBCDTAttrProp, the same property type as the attribute test, not a
   * containment-specific one.
   */
  public boolean _isContainmentPropertySet(String containmentName, OWBCDTAttrProp attrProp)
      throws OWBCException, OWBCInvalidContainmentException;

}
