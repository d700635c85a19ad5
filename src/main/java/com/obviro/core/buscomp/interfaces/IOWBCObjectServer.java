/*
 * Extends IOWBCObject with server-side operations on one business object, each named with a
 * leading underscore. These operations read where the object sits in its parent container, set its
 * OWOID, and switch object, attribute, containment and list properties on or off. They also attach
 * validation errors and create, fetch and delete contained and list elements. Element operations
 * take a containment or list name as a string key, and a bad name is signalled through
 * OWBCInvalidContainmentException or OWBCInvalidListException. _getBCServer reaches the
 * IOWBCServer from the object.
 */
package com.obviro.core.buscomp.interfaces;

import com.obviro.common.utility.OWOID;
import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidAttributeNameException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidContainmentException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidListException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidObjectIdException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidRuleException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidTypeException;
import com.obviro.core.buscomp.exceptions.OWBCNotAuthorizedException;
import com.obviro.core.buscomp.exceptions.OWBCObjNotLockedException;
import com.obviro.core.buscomp.properties.OWBCDTAttrProp;
import com.obviro.core.buscomp.properties.OWBCDTListProp;
import com.obviro.core.buscomp.properties.OWBCDTObjectProp;

import java.util.Iterator;
import java.util.Set;

public interface IOWBCObjectServer extends IOWBCObject
{

  public String _getParentContainerId();

  public String _getParentContainmentName();

  public void _setOwoid(OWOID oid);

  /**
   * The boolean turns the given property on when true and off when false; the attribute,
   * containment and list property setters below take the same flag.
   */
  public void _setObjectProperty(OWBCDTObjectProp dtObjectProp, boolean enabled);

   public void _addValidationError(String domainId, int msgNr,
      int errorSeverity, String[] params );


  public void _setAttributeProperty(String attrName, OWBCDTAttrProp property, boolean enabled)
    throws OWBCException, OWBCInvalidAttributeNameException;


  public void _setAttributeValidValues(String attrName, Set validValues)
    throws OWBCException, OWBCInvalidAttributeNameException;


  /**
   * Unlike _addValidationError, this binds the error to one named attribute, which is why it can
   * raise OWBCInvalidAttributeNameException.
   */
  public void _addAttributeValidationError(String attrName,
                                           String domainId, int msgNr,
                                           int errorSeverity, String[] params)
    throws OWBCException, OWBCInvalidAttributeNameException;


  public void _validateAttributes();

  public void _setContainmentProperty(String containmentName, OWBCDTAttrProp attrProp, boolean enabled)
    throws OWBCException, OWBCInvalidContainmentException;

  public IOWBCObject _getContainedElement(String containmentName)
    throws OWBCException, OWBCInvalidContainmentException;


  /**
   * Validation problems come back in the returned IOWBCDTObjectValidationError, while
   * authorization, lock, containment and rule problems arrive as the declared exceptions.
   */
  public IOWBCDTObjectValidationError _deleteContainedElement(IOWBCObject containedObj)
    throws OWBCException, OWBCNotAuthorizedException, OWBCObjNotLockedException,
           OWBCInvalidContainmentException, OWBCInvalidRuleException;


  public IOWBCObject _createNewContainedElement(String containmentName,
                                                String subUsageName,
                                                boolean isLocking)
    throws OWBCException, OWBCNotAuthorizedException,
           OWBCInvalidContainmentException,OWBCInvalidTypeException, OWBCInvalidRuleException;


  public void _setListProperty(String listName, OWBCDTListProp prop, boolean enabled)
    throws OWBCException, OWBCInvalidListException;


  /**
   * ownerServerObjects is a raw Iterator, so its element type is not checked at compile time; the
   * same holds for the iterators returned by _getListElementIterator and
   * _getReferenceListElementIterator.
   */
  public void _populateListWithElements(String listName, Iterator ownerServerObjects)
   throws OWBCException, OWBCInvalidRuleException, OWBCInvalidListException;


  public Iterator _getListElementIterator(String listName)
    throws OWBCException, OWBCInvalidListException;


  /**
   * An element is found by list name plus its owner object id, and a bad id has its own exception
   * apart from a bad list name.
   */
  public IOWBCObject _getListElement(String listName, String ownerObjId)
    throws OWBCException, OWBCInvalidListException, OWBCInvalidObjectIdException;


  public IOWBCObject _createNewListElement(String listName,
                                           String justification,
                                           boolean isLocking)
    throws OWBCException, OWBCInvalidTypeException,
           OWBCInvalidListException, OWBCNotAuthorizedException, OWBCInvalidRuleException;





  public Iterator _getReferenceListElementIterator(String refListName)
    throws OWBCException, OWBCInvalidListException;


  public IOWBCServer _getBCServer();


}
