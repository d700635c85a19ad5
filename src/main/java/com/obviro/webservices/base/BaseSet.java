/*
 * Keeps an ArrayList of elements that must all be instances of one Class fixed at construction,
 * and writes or rebuilds that list as a SOAP-encoded array. Each public add, insert and set
 * overload boxes primitives into their wrapper objects and passes the value to testAndAdd,
 * testAndInsertElementAt or testAndSetElementAt, which run testType before touching coll. The
 * Vector-style names such as addElement, elementAt and removeElementAt only delegate to the
 * list-style methods. toWSSoap and NEWtoWSSoap choose between typed scalar items and base64 items
 * from an XmlTypeMap lookup, while fromWSSoap and NEWfromWSSoap replace coll with the parsed
 * items.
 */
package com.obviro.webservices.base;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

/** 
 * <p><b>A type safe collection offering the methods of java.util.Vector.</b></p>
 * Every element must be an instance of the type given at construction.
 * The type must implement java.io.Serializable and may be neither a
 * BaseBean nor java.lang.Object; BaseBean instances are never accepted
 * as elements.
 * A BaseSet can be written to and read from a SOAP array representation.
 */

public class BaseSet implements Cloneable, Serializable,Xmlizable
{

  /**
   * Backing list, replaced as a whole by setCollection, setSize and the fromWSSoap methods, so an
   * iterator obtained earlier walks the old list. setCollection(null) sets it to null, and the
   * methods that call coll directly then throw NullPointerException.
   */
  private ArrayList coll = null;
  /**
   * Checked by testType with Class.isInstance, so subclasses and implementers of this type are
   * accepted as elements too.
   */
  private Class type = null;
  private boolean deleted = false;
  private boolean hasChanged = false;
  /**
   * While true, setType refuses BaseBean subtypes and java.lang.Object as element types; nothing
   * in this class assigns it another value.
   */
  private boolean dontAllowIOWBean = true;
  /**
   * Transient, so it is not kept by Java serialisation; when set, NEWtoWSSoap names the array
   * element SOAP-ENC:Array and writes this value as its id attribute instead of using the label.
   */
  private transient String XMLID = null;
  /**
   * Copies the type, then re-adds a copy of the other set's elements through setCollection, so
   * each element is type checked again; a source set whose type is null is refused with an
   * Exception.
   */
  public BaseSet(BaseSet pSet) throws Exception 
  {
      if(pSet.type == null)
          throw new Exception("Null type for BaseSet");
      this.type = pSet.type;
      setCollection(pSet.getCollection());
  }
  BaseSet(){
    
    }
  /**
   * The class is resolved by name first, so an unknown name throws ClassNotFoundException before
   * setType runs its checks.
   */
  public BaseSet(String pType) throws Exception
  {
    this(Class.forName(pType));
  }
  public BaseSet(Class pType)
  {
    if(pType == null)
      throw new RuntimeException("Null type for BaseSet");
    setType(pType);
    coll = new ArrayList();
  }
  /**
   * pSize only sets the initial capacity of the backing list; the set still starts empty.
   */
  public BaseSet(Class pType,int pSize)
  {
    if(pType == null)
      throw new RuntimeException("Null type for BaseSet");
    setType(pType);
    coll = new ArrayList(pSize);
  }
  /**
   * Returns a new Vector copy, so edits to it do not reach this set; setContents is the way back
   * in.
   */
  public Vector getContents(){
      return new Vector(coll);
  }
  public void setContents(Vector pColl)throws Exception{
      setCollection(pColl);
  }
  /**
   * Returns a copy, or an empty list when coll is null, so callers cannot get past the type checks
   * by editing the result.
   */
  public ArrayList getCollection(){
      if(coll == null)
          return new ArrayList();
      return new ArrayList(coll); 
  }
  
  /**
   * Otherwise coll is replaced by an empty list before addAll validates, so if any element fails
   * testType the set is left empty instead of keeping its old contents.
   */
  public void setCollection(Collection pColl) throws Exception
  {
    if(pColl == null)
        coll = null;
    else
    {
        coll = new ArrayList();
        addAll(pColl);
    }
  }
  public Class getType()
  {
    return type;
  }
  /**
   * Only setHasChanged updates this flag; none of the mutators in this class touch it.
   */
  public boolean hasChanged()
  {
    return hasChanged;
  }
 public void setHasChanged(boolean pValue)
  {
    hasChanged = pValue;
  }
  public synchronized void addElement(Serializable pObj) throws Exception
  {
    add(pObj);
  }
  public synchronized void add(Serializable pObj) throws Exception
  {
    // BaseBean instances are rejected; anything else goes through the type check
    try{
    // A null pObj also casts successfully, so null is refused here with the same Invalid Type
    // exception.
    BaseBean b = (BaseBean)pObj; 
    throw new Exception("Invalid Type");
    }catch(ClassCastException e)
    {
      
    }
    testAndAdd((Object)pObj);
  }
  public synchronized void addElement(int pObj) throws Exception
  {
    add(pObj);
  }
  public synchronized void add(int pObj) throws Exception
  {
    // The boxed value passes only when the set's type is Integer or a supertype of it; a set of
    // Long, for example, refuses add(5).
    testAndAdd(new Integer(pObj));
  }
  public synchronized void addElement(long pObj) throws Exception
  {
    add(pObj);
  }
  public synchronized void add(long pObj) throws Exception
  {
    testAndAdd(new Long(pObj));
  }
  public synchronized void addElement(float pObj) throws Exception
  {
    add(pObj);
  }
  public synchronized void add(float pObj) throws Exception
  {
    testAndAdd(new Float(pObj));
  }
  public synchronized void addElement(double pObj) throws Exception
  {
    add(pObj);
  }
  public synchronized void add(double pObj) throws Exception
  {
    testAndAdd(new Double(pObj));
  }
  public synchronized void addElement(boolean pObj) throws Exception
  {
    add(pObj);
  }
  public synchronized void add(boolean pObj) throws Exception
  {
    testAndAdd(new Boolean(pObj));
  }
  /**
   * The first pass runs testType on every element, so a wrongly typed one throws before anything
   * is added; the second re-adds each element, unwrapping the five wrapper types into the
   * primitive overloads, which box them again. A null argument fails the instanceof test and is
   * ignored. A BaseBean that passes the type test is refused only in the second pass, after
   * earlier elements were added.
   */
  public synchronized void addAll(Collection pColl) throws Exception
  {
    if(pColl instanceof Collection)
    {
      Iterator _iter = pColl.iterator();
      while(_iter.hasNext())
      {
        testType(_iter.next());
      }
      _iter = pColl.iterator();
      while(_iter.hasNext())
      {
        Object _obj= _iter.next();
        if(_obj instanceof Boolean)
        {
          add(((Boolean)_obj).booleanValue());
        }
        else if(_obj instanceof Double)
        {
          add(((Double)_obj).doubleValue());
        }
        else if(_obj instanceof Float)
        {
          add(((Float)_obj).floatValue());
        }
        else if(_obj instanceof Integer)
        {
          add(((Integer)_obj).intValue());
        }
        else if(_obj instanceof Long)
        {
          add(((Long)_obj).longValue());
        }
        else if(_obj instanceof Serializable)
          add((Serializable)_obj);
      }
    }
  }
  /**
   * All insert overloads share testAndInsertElementAt, which accepts positions 0 through size()
   * inclusive, so inserting at size() appends.
   */
  public synchronized void insertElementAt(Serializable pObj,int pIndex)throws Exception
  {
    testAndInsertElementAt(pObj,pIndex);
  }
  public synchronized void insertElementAt(int pObj,int pIndex)throws Exception
  {
    testAndInsertElementAt(new Integer(pObj),pIndex);
  }
  public synchronized void insertElementAt(long pObj,int pIndex)throws Exception
  {
    testAndInsertElementAt(new Long(pObj),pIndex);
  }
  public synchronized void insertElementAt(float pObj,int pIndex)throws Exception
  {
    testAndInsertElementAt(new Float(pObj),pIndex);
  }
  public synchronized void insertElementAt(double pObj,int pIndex)throws Exception
  {
    testAndInsertElementAt(new Double(pObj),pIndex);
  }
  public synchronized void insertElementAt(boolean pObj,int pIndex)throws Exception
  {
    testAndInsertElementAt(new Boolean(pObj),pIndex);
  }
  /**
   * Each setElementAt overload keeps Vector's (value, index) order and swaps it to set(index,
   * value).
   */
  public synchronized void setElementAt(Serializable pObj,int pIndex) throws Exception
  {
    set(pIndex,pObj);
  }
  public synchronized void setElementAt(int pObj,int pIndex) throws Exception
  {
    set(pIndex,pObj);
  }
  public synchronized void setElementAt(long pObj,int pIndex) throws Exception
  {
    set(pIndex,pObj);
  }
  public synchronized void setElementAt(float pObj,int pIndex) throws Exception
  {
    set(pIndex,pObj);
  }
  public synchronized void setElementAt(double pObj,int pIndex) throws Exception
  {
    set(pIndex,pObj);
  }
  public synchronized void setElementAt(boolean pObj,int pIndex) throws Exception
  {
    set(pIndex,pObj);
  }
  /**
   * Only an existing slot can be replaced; an index equal to size() is refused, unlike
   * insertElementAt.
   */
  public synchronized void set(int pIndex,Serializable pObj) throws Exception
  {
    testAndSetElementAt(pObj,pIndex);
  }
  public synchronized void set(int pIndex,int pObj) throws Exception
  {
    testAndSetElementAt(new Integer(pObj),pIndex);
  }
  public synchronized void set(int pIndex,long pObj) throws Exception
  {
    testAndSetElementAt(new Long(pObj),pIndex);
  }
  public synchronized void set(int pIndex,float pObj) throws Exception
  {
    testAndSetElementAt(new Float(pObj),pIndex);
  }
  public synchronized void set(int pIndex,double pObj) throws Exception
  {
    testAndSetElementAt(new Double(pObj),pIndex);
  }
  public synchronized void set(int pIndex,boolean pObj) throws Exception
  {
    testAndSetElementAt(new Boolean(pObj),pIndex);
  }
  /**
   * Computed from size, not read from the list: (size + 1) * 110 / 100 with integer division, so
   * size 9 gives 10 * 110 / 100 = 11 and an empty set gives 1.
   */
  public synchronized int capacity()
  {
    return ((this.size() + 1) * 110)/100;
  }
  /**
   * No type check here, so an object of any class can be searched for.
   */
  public synchronized boolean contains(Object pObj)
  {
    return coll.contains(pObj);
  }
  public synchronized void copyInto(Object[] array)
  {
    toArray(array);
  }
  /**
   * The caller's array must be at least size() long to receive the elements.
   */
  public synchronized void toArray(Object[] array)
  {
    coll.toArray(array);
  }
  public synchronized Object elementAt(int pIndex)
  {
    return get(pIndex);
  }
  public synchronized Object get(int pIndex)
  {
    return coll.get(pIndex);
  }
  /**
   * Enumerates a Vector snapshot, so later changes are not seen, whereas iterator() walks the live
   * backing list without taking the lock.
   */
  public Enumeration elements()
  {
    return new Vector(coll).elements();
  }
  public Iterator iterator()
  {
    return coll.iterator();
  }
  public synchronized void ensureCapacity(int pIndex)
  {
    coll.ensureCapacity(pIndex);
  }
  public synchronized Object firstElement()
  {
    Object _object = null;
    if(this.size() > 0)
      _object = this.get(0);
    return _object;
  }
   public  int indexOf(Object pObj)
  {
    return coll.indexOf(pObj);
  }
  /**
   * For pIndex above zero it searches a copy of the tail from pIndex and shifts a hit back by
   * pIndex: in [a, b, a], indexOf(a, 1) finds a at position 1 of [b, a] and returns 2. Zero or
   * negative pIndex searches the whole list; a pIndex past size() makes subList throw.
   */
  public synchronized int indexOf(Object pObj,int pIndex)
  {
    int _pos = 0;
    if(pIndex > 0)
    {
      ArrayList _list = new ArrayList(coll.subList(pIndex,coll.size()));
      _pos = _list.indexOf(pObj);
      if(_pos > -1)
        _pos = _pos + pIndex;
    }
    else
    {
      _pos = coll.indexOf(pObj);
    }
    return _pos;
  }
  public synchronized boolean isEmpty()
  {
    return coll.isEmpty();
  }
  public synchronized Object lastElement()
  {
    Object _object = null;
    if(this.size() > 0)
      _object = this.get(this.size() - 1);
    return _object;
  }
  /**
   * Passing 0 sends the call down the whole-list branch.
   */
  public synchronized int lastIndexOf(Object pObj)
  {
    return this.lastIndexOf(pObj,0);
  }
  /**
   * Returns the last match within the range from pIndex to the end, shifted by pIndex: in [a, b,
   * a, b], lastIndexOf(b, 2) searches [a, b], finds 1 and returns 3.
   */
  public synchronized int lastIndexOf(Object pObj,int pIndex)
  {
    int _pos = 0;
    if(pIndex > 0)
    {

      ArrayList _list = new ArrayList(coll.subList(pIndex,coll.size()));
      _pos = _list.lastIndexOf(pObj);
      if(_pos > -1)
        _pos = _pos + pIndex;
    }
    else
    {
      _pos = coll.lastIndexOf(pObj);
    }
    return _pos;
  }
  public synchronized void removeAllElements()
  {
    this.clear();
  }
  public synchronized void clear()
  {
    coll.clear();
  }
  public synchronized boolean removeElement(Object pObj)throws Exception
  {
    return remove(pObj);
  }
  /**
   * testType runs first, so removing null or an object of another type throws instead of returning
   * false.
   */
  public synchronized boolean remove(Object pObj) throws Exception
  {
    testType(pObj);
    return coll.remove(pObj);
  }
  public synchronized void removeElementAt(int pIndex)
  {
    remove(pIndex);
  }
  public synchronized void remove(int pIndex)
  {
    coll.remove(pIndex);
  }
  /**
   * Only shrinks: a smaller value keeps the first pIndex elements in a new list, e.g. setSize(2)
   * on five elements keeps positions 0 and 1; equal or larger values change nothing, and a
   * negative one makes subList throw.
   */
  public synchronized void setSize(int pIndex)
  {
    if(pIndex < this.size())
    {
      coll = new ArrayList(coll.subList(0,pIndex));
    }
  }
  public synchronized int size()
  {
    return coll.size();
  }
  /**
   * testType throws before coll is touched, so a refused element leaves the list unchanged.
   */
  private void testAndAdd(Object pObj) throws Exception
  {
    testType(pObj);
    coll.add(pObj);
 }
 /**
  * Class.isInstance is false for null, so null never passes.
  */
 private void testType(Object pObj)throws Exception
  {
    if(!type.isInstance(pObj))
      throw new Exception("Invalid Type");
  }
  private synchronized void testAndInsertElementAt(Object pObj,int pIndex)throws Exception
  {
    testType(pObj);
    // After the type check passes, an index outside 0..size() or a null coll still throws a
    // RuntimeException.
    if(coll != null && pIndex >= 0 && pIndex <= coll.size())
    {
      coll.add(pIndex,pObj);
    }
    else
      throw new RuntimeException("BaseSet - Error Adding Element at Index : "+ pIndex);
  }
  private synchronized void testAndSetElementAt(Object pObj,int pIndex)throws Exception
  {
    testType(pObj);
    // Upper bound is exclusive here, since set replaces an existing element rather than growing
    // the list.
    if(coll != null && pIndex >= 0 && pIndex < coll.size())
    {
      coll.set(pIndex,pObj);
    }
    else
      throw new RuntimeException("BaseSet - Error Setting the Element at Index : "+ pIndex);
  }
  private void addElement(Object pObj)
  {
    coll.add(pObj);
  }
  /**
   * The class must first be assignable to Serializable; then, while dontAllowIOWBean is true, it
   * must be neither a BaseBean subtype nor named java.lang.Object (compared ignoring case). Either
   * failure throws RuntimeException and type is not assigned.
   */
  private void setType(Class pClass)
  {
    if(Serializable.class.isAssignableFrom(pClass))
    {
        if(dontAllowIOWBean && (BaseBean.class.isAssignableFrom(pClass) || pClass.getName().equalsIgnoreCase("java.lang.Object")))
            throw new RuntimeException("BaseSet - Error: Invalid Type specified : "+pClass.getName());
        else
            type = pClass;
    }
    else
      throw new RuntimeException("BaseSet - Error: Type specified : "+pClass.getName()+" does not implement java.io.Serializable");
  }
  /** 
   * Returns the SOAP Representation of a instance of this class 
   * as a String. 
   * For building SOAP services.
   */
  String NEWtoWSSoap(String pLabel,XMLReferenceBag pBag)
  {
        StringBuffer _strBuff = new StringBuffer();
        int _size = coll.size();
        // When XmlTypeMap maps the class name to a different string, elements are written as items
        // of that XML type; when the name comes back unchanged, each element is written as a
        // base64 item instead.
        String _type = XmlTypeMap.getListXMLType(getType().getName());
        if(!_type.equals(getType().getName()))
        {
            //These are for Scalar Types
            if(_size != 0)
            {
                // With an XMLID the array is written as a SOAP-ENC:Array element carrying an id;
                // without one it is written under pLabel with xsi:type set.
                if(XMLID !=null)
                    _strBuff.append(Xmlizer.createNode("SOAP-ENC:Array","",new String[][]{{"id",XMLID},{"SOAP-ENC:arrayType",_type+"["+_size+"]"}}));
                else
                    _strBuff.append(Xmlizer.createNode(pLabel,"",new String[][]{{"SOAP-ENC:arrayType",_type+"["+_size+"]"},{"xsi:type","SOAP-ENC:Array"}}));
                for(int i = 0; i < coll.size();i++)
                {
                    // Dates are formatted through Xmlizer.getDateString; every other element is
                    // written with its toString value.
                    if(coll.get(i) instanceof Date)
                    {
                        _strBuff.append(Xmlizer.createSimpleNode("item",Xmlizer.getDateString((Date)coll.get(i)),new String[][]{{"xsi:type",_type}}));
                    }
                    else
                        _strBuff.append(Xmlizer.createSimpleNode("item",coll.get(i).toString(),new String[][]{{"xsi:type",_type}}));
                }
            }
            else
            {
                // An empty set is written with createSimpleNode only, and the closing endNode at
                // the end is emitted only for a non-empty set.
                if(XMLID != null)
                    _strBuff.append(Xmlizer.createSimpleNode("SOAP-ENC:Array","",new String[][]{{"id",XMLID},{"SOAP-ENC:arrayType",_type+"[0]"}}));
                else
                    _strBuff.append(Xmlizer.createSimpleNode(pLabel,"",new String[][]{{"SOAP-ENC:arrayType",_type+"["+_size+"]"},{"xsi:type","SOAP-ENC:Array"}}));
            }
        }
        else
        {
            //Other types are written as base64 items
            if(_size != 0)
            {
                if(XMLID !=null)
                    _strBuff.append(Xmlizer.createNode("SOAP-ENC:Array","",new String[][]{{"id",XMLID},{"SOAP-ENC:arrayType","SOAP-ENC:base64["+_size+"]"}}));
                else
                    _strBuff.append(Xmlizer.createNode(pLabel,"",new String[][]{{"SOAP-ENC:arrayType","SOAP-ENC:base64["+_size+"]"},{"xsi:type","SOAP-ENC:Array"}}));
                for(int i = 0; i < coll.size();i++)
                {
                    // Null elements are skipped, and an element that Xmlizer.getStringFromObject
                    // cannot convert is printed as a stack trace and left out while the loop
                    // carries on.
                    try{
                    Object _ob = coll.get(i);
                    if(_ob != null) 
                        _strBuff.append(Xmlizer.createSimpleNode("item",Xmlizer.getStringFromObject(_ob),new String[][]{{"xsi:type","SOAP-ENC:base64"}}));
                    }catch(Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            }
            else
            {
                if(XMLID != null)
                    _strBuff.append(Xmlizer.createSimpleNode("SOAP-ENC:Array","",new String[][]{{"id",XMLID},{"SOAP-ENC:arrayType","SOAP-ENC:base64["+_size+"]"}}));
                else
                    _strBuff.append(Xmlizer.createSimpleNode(pLabel,"",new String[][]{{"SOAP-ENC:arrayType","SOAP-ENC:base64["+_size+"]"},{"xsi:type","SOAP-ENC:Array"}}));
            }
        }
        // Closes the node opened by createNode using the same name choice: SOAP-ENC:Array when
        // XMLID is set, otherwise pLabel.
        if(_size != 0)
            _strBuff.append(Xmlizer.endNode(XMLID==null?pLabel:"SOAP-ENC:Array"));
       return _strBuff.toString();
   }
  
  /**
   * Writes the same output as NEWtoWSSoap but ignores XMLID, so the array always appears under
   * pLabel with xsi:type SOAP-ENC:Array.
   */
  String toWSSoap(String pLabel,XMLReferenceBag pBag)
  {
        StringBuffer _strBuff = new StringBuffer();
        int _size = coll.size();
        String _type = XmlTypeMap.getListXMLType(getType().getName());
        if(!_type.equals(getType().getName()))
        {
            //These are for Scalar Types
            if(_size != 0)
            {
                _strBuff.append(Xmlizer.createNode(pLabel,"",new String[][]{{"SOAP-ENC:arrayType",_type+"["+_size+"]"},{"xsi:type","SOAP-ENC:Array"}}));
                for(int i = 0; i < coll.size();i++)
                {
                    if(coll.get(i) instanceof Date)
                    {
                        _strBuff.append(Xmlizer.createSimpleNode("item",Xmlizer.getDateString((Date)coll.get(i)),new String[][]{{"xsi:type",_type}}));
                    }
                    else
                        _strBuff.append(Xmlizer.createSimpleNode("item",coll.get(i).toString(),new String[][]{{"xsi:type",_type}}));
                }
            }
            else
            {
                _strBuff.append(Xmlizer.createSimpleNode(pLabel,"",new String[][]{{"SOAP-ENC:arrayType",_type+"["+_size+"]"},{"xsi:type","SOAP-ENC:Array"}}));
            }
        }
        else
        {
            //Other types are written as base64 items
            if(_size != 0)
            {
                _strBuff.append(Xmlizer.createNode(pLabel,"",new String[][]{{"SOAP-ENC:arrayType","SOAP-ENC:base64["+_size+"]"},{"xsi:type","SOAP-ENC:Array"}}));
                for(int i = 0; i < coll.size();i++)
                {
                    try{
                    Object _ob = coll.get(i);
                    if(_ob != null) 
                        _strBuff.append(Xmlizer.createSimpleNode("item",Xmlizer.getStringFromObject(_ob),new String[][]{{"xsi:type","SOAP-ENC:base64"}}));
                    }catch(Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            }
            else
            {
                _strBuff.append(Xmlizer.createSimpleNode(pLabel,"",new String[][]{{"SOAP-ENC:arrayType","SOAP-ENC:base64["+_size+"]"},{"xsi:type","SOAP-ENC:Array"}}));
            }
        }
        if(_size != 0)
            _strBuff.append(Xmlizer.endNode(pLabel));
       return _strBuff.toString();
   }
  
  
  
  /**
   * Replaces the contents of this set with the items
   * parsed from the given SOAP array XML String.
   */
  void NEWfromWSSoap(String pXMLString,XmlParsingBag pParsingBag) throws Exception
  {
        // The given XML is split into item nodes directly; a null result leaves coll as it was,
        // while any other result replaces it before parsing.
        String[] _arrayElements = Xmlizer.getNodes(pXMLString);
        if(_arrayElements != null)
        {
            int _size = _arrayElements.length;
            coll = new ArrayList(_size);
            for(int _count = 0; _count < _size;_count++)
            {
                String _value = Xmlizer.getNodeValue(_arrayElements[_count]);
                try{
                    // Each item's text is converted by the element type's class name; null results
                    // are dropped, and a conversion failure propagates, leaving coll holding only
                    // the items parsed so far.
                    Object _obj = Xmlizer.getObjectFromListType(getType().getName(),_value,pParsingBag);
                    if(_obj != null)
                        coll.add(_obj);
                }catch(Exception e)
                {
                    
                    throw e;
                }
            }
        }
    }
  void fromWSSoap(String pXMLString,XmlParsingBag pParsingBag) throws Exception
  {
        String _arrayNodeVal = Xmlizer.getNodeValue(pXMLString);
        if(_arrayNodeVal == null || _arrayNodeVal.trim().length() == 0)
        {
            // empty node: the array content is referenced through href
            String _href = Xmlizer.getAttribValueOf(pXMLString,"href",pParsingBag.getXMLSchemaInstancePrefix());
            // The parsing bag holds the referenced nodes by href, and its schema instance prefix
            // is passed when the href attribute is read.
            String _refXML = pParsingBag.getReferenceNode(_href);
            _arrayNodeVal = Xmlizer.getNodeValue(_refXML);
        }
        String[] _arrayElements = Xmlizer.getNodes(_arrayNodeVal);
        int _size = _arrayElements.length;
        coll = new ArrayList(_size);
        for(int _count = 0; _count < _size;_count++)
        {
                String _value = Xmlizer.getNodeValue(_arrayElements[_count]);
                try{
                    // Unlike NEWfromWSSoap, a null conversion result is stored as an element, and
                    // parsed values skip testType.
                    coll.add(Xmlizer.getObjectFromListType(getType().getName(),_value,pParsingBag));
                }catch(Exception e)
                {
                    throw e;
                }
        }
    }
  public String getXMLID()
    {
        return XMLID;
    }
  /**
   * Only NEWtoWSSoap reads this value; toWSSoap output does not change.
   */
  public void setXMLID(String pXMLID)
    {
        XMLID = pXMLID;
    }
  
}
