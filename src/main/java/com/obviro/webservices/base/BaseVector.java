/*
 * Keeps an ordered list of BaseBean objects behind a Vector-style API, backed by an ArrayList, and
 * admits only instances of the class named at construction. Additions pass a null check and a
 * Class.forName(type).isInstance test before Xmlizer.incrementCount, while removals and
 * replacements call Xmlizer.decrementCount. toWSSoap writes each bean as an Element node, or as an
 * href to an entry registered in an XMLReferenceBag, and fromWSSoap rebuilds the list from such
 * nodes with an XmlParsingBag. Most methods lock the instance, but the XML conversions, getType
 * and the XMLID accessors do not.
 */
package com.obviro.webservices.base;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

/**
 *
*  Class for the XMLIZABLE enabling of the
*  Vecttor class.
*/


public class BaseVector  implements Serializable, Xmlizable {
	
	/** Holds value of property container. */
	protected BaseBean container = null;
	
	protected ArrayList coll = null;
        /** Holds value of property type. */
        protected String type = null;
        private String XMLID=null;

    BaseVector() {}
    
    /**
     * pClassName must be a fully qualified name that Class.forName can load, because every type
     * check resolves it again; nothing checks it here.
     */
    public BaseVector(String pClassName){
        this.coll = new ArrayList();
	this.type = pClassName;
    }  
    
    public Class getType() throws Exception{
      return Class.forName(type);
    }
    public String getTypeName() {
        return type;
    }
    
    public synchronized void addElement(BaseBean obj) throws Exception {
	testAndAdd(obj);
    }
    
    public synchronized void add(BaseBean obj) throws Exception{
      addElement(obj);
    }
    
    public synchronized int capacity() {
	// Returns an estimate, not the ArrayList's real capacity: size plus one, times 1.1 with
	// integer division, so size 9 gives 11 and size 0 gives 1.
	return (size() + 1) * 110/100;
    }
    
    public synchronized boolean contains(BaseBean obj){
      return coll.contains(obj);
    }
    
    public synchronized void copyInto(BaseBean[] obj){
      toArray(obj);
    }
    
    public synchronized  void toArray(BaseBean[] obj){
      // ArrayList.toArray fills obj only when obj has at least size() slots; otherwise it fills a
      // new array that this void method does not return.
      coll.toArray(obj);
    }
    public synchronized BaseBean elementAt(int i){
      return get(i);
    }
  
    public synchronized BaseBean get(int i){
      BaseBean _retVal = null;
      _retVal = (BaseBean)coll.get(i);
      return _retVal ;
    }
    
    public Iterator iterator(){
      return coll.iterator();
    }
    
    public synchronized void ensureCapacity(int i) 
	{coll.ensureCapacity(i);}
    
    public synchronized BaseBean firstElement() {
        if (size() > 0)  return get(0);
        else return null;
    }
    
    public int indexOf(BaseBean obj) {
	return indexOf(obj , 0);
    }

    /**
     * For pIndex above zero, this searches a copy of the tail from pIndex and shifts a hit back:
     * for [a,b,a], indexOf(a,1) finds 1 in [b,a] and returns 2.
     */
    public synchronized int indexOf(BaseBean pObj, int pIndex) {
	int _pos ;
	if( pIndex > 0 ) {
	  ArrayList _list = new ArrayList( coll.subList( pIndex, coll.size() ) );
	  _pos = _list.indexOf( pObj );
	  if( _pos > -1 )  _pos += pIndex;
	  }
	else { _pos = coll.indexOf(pObj); }
	return _pos;
    }
    
    public synchronized void insertElementAt(BaseBean obj, int i) throws Exception{
      testAndInsertElementAt(obj,i);
    }
    public synchronized boolean isEmpty(){
      return coll.isEmpty();
    }
    
    public synchronized BaseBean lastElement(){
      if(size()> 0)
        return get(size()-1);
      else 
      return null;
    }
    
   public synchronized int lastIndexOf(BaseBean obj){ 
      return lastIndexOf(obj,0);
    }
    
   /**
    * Returns the last match at or after pIndex, using the same tail copy: for [a,b,a],
    * lastIndexOf(a,1) returns 2, and a miss returns -1.
    */
   public synchronized int lastIndexOf(BaseBean pObj, int pIndex){ 
     int _pos ;
	if( pIndex > 0 ) {
	  ArrayList _list = new ArrayList( coll.subList( pIndex, coll.size() ) );
	  _pos = _list.lastIndexOf( pObj );
          if( _pos > -1 )  _pos += pIndex;
	  }
	else { _pos = coll.lastIndexOf(pObj); }
	return _pos;
    }
    
   public synchronized void removeAllElements(){
      clear();
    }
    
   public synchronized void clear() {
        coll.clear();
    }
    
   public synchronized boolean remove(BaseBean obj){
           // The Xmlizer count is decremented before the removal, whether or not obj is in the
           // list.
           Xmlizer.decrementCount(obj);
           return coll.remove(obj);
   }
    
    public synchronized boolean removeElement(BaseBean obj){
            return remove(obj);	
    }
    
    public synchronized void remove(int i) {
        Xmlizer.decrementCount(coll.get(i));
        coll.remove(i);
    }
    
    public synchronized void removeElementAt(int i) {
           remove(i);
    }
    
   public synchronized void set(int i, BaseBean obj){
        // The new object is counted first, then the element that ArrayList.set returns, which is
        // the one replaced, is uncounted.
        Xmlizer.incrementCount(obj);
        Xmlizer.decrementCount(coll.set(i,obj));
    }
    
    public synchronized void setElementAt(BaseBean obj, int i){
        set(i,obj);
    }
    
    /**
     * Only shrinks: a pIndex at or above size() leaves the list alone, while size 5 with
     * setSize(2) keeps elements 0 and 1 in a new list.
     */
    public synchronized void setSize(int pIndex) {
	if( pIndex < size() )
	  coll = new ArrayList( coll.subList( 0, pIndex ) );
    }
    
    public synchronized int size(){
	return coll.size();
    }
    
   public synchronized void trimToSize(){
	coll.trimToSize();
    }
        
   @Override
   public synchronized Object clone()
	{
        // Shallow copy: the new vector shares the same bean references, starts with a null XMLID
        // and leaves Xmlizer counts unchanged.
        BaseVector _newVector = new BaseVector(type);
	if( coll != null )
	  _newVector.coll = (ArrayList)coll.clone();
	return _newVector;
    }
       
   private void testAndAdd(Object obj) throws Exception{
      testType(obj);
      Xmlizer.incrementCount(obj);
      coll.add(obj);
    }
    
    private void testType(Object obj) throws Exception{
    if(obj == null) throw new Exception("Null Object");
    Class _class = Class.forName(type);
    if(!_class.isInstance(obj)) throw new Exception("Invalid Type");
    }
  
    private synchronized void testAndInsertElementAt(Object obj,int i) throws Exception{
      testType(obj);
      Xmlizer.incrementCount(obj);
      coll.add(i,obj);
    }
    
    private synchronized void testAndSetElementAt(Object obj, int i) throws Exception{
      testType(obj);
      Xmlizer.incrementCount(obj);
      coll.set(i,obj);
    }
    /** Getter for property XMLID.
     * @return Value of property XMLID.
     */
    public String getXMLID() {
        return this.XMLID;
    }
    
    /** Setter for property XMLID.
     * @param XMLID New value of property XMLID.
     */
    public void setXMLID(String XMLID) {
         this.XMLID = XMLID;
    }
    
    /**
     * Null and non-BaseBean entries are skipped. A multireference bean goes to the bag first,
     * which gives it an ID the first time, so the href built next can read that ID.
     */
    String toWSSoap(XMLReferenceBag pBag) {
        StringBuffer _strBuff = new StringBuffer();
                                       
        Iterator _iter = coll.iterator();
         while(_iter.hasNext())
         {
            Object _obj = _iter.next();
            if(_obj != null && _obj instanceof BaseBean)
            {
                //check if href
                BaseBean _bean =(BaseBean)_obj;
                if(_bean.isMultiref())
                {
                    pBag.add(_bean,"Element");
                    _strBuff.append(Xmlizer.createSimpleNode("Element","",
                              new String[][] {{"href","#"+_bean.getXMLID()}}));
                }
                else
                {
                    // A plain bean is written inline as an Element start tag, then the bean's own
                    // toWSSoap output, then the end tag.
                    _strBuff.append(Xmlizer.createNode("Element","",(String[][])null));
                    _strBuff.append(((BaseBean)_obj).toWSSoap(pBag));
                
                    _strBuff.append(Xmlizer.endNode("Element"));
                }
            }
        }
        return _strBuff.toString();
    }
    
    /*
     *   Parses an XML made of element nodes, each representing a BaseBean
     *   or an href to a multireference bean, and fills the list with them.
     *   If no nodes are found the list is left unchanged.
     */

   protected void fromWSSoap(String pXMLString,XmlParsingBag pParsingBag) throws Exception {
        // When nodes are found, the old list is dropped for a new one sized to the node count, and
        // entries built here go straight into coll rather than through add.
        String[] _elements =  Xmlizer.getNodes(pXMLString);
        if ( _elements == null || _elements.length == 0 )
                                                 return ;
        coll = new ArrayList(_elements.length);

        Class _class = getType();
        BaseBean _bean = null;

        for (int i = 0; i < _elements.length;i++)
        {
            try{

            // test if it is an element with href attribute
            Xmlizer.getNodeName(_elements[i]);
            // An href attribute marks a reference: its value is looked up in the parsing bag, and
            // if nothing is stored under it, getMultirefBean builds the bean from the stored XML.
            String _attrValue = Xmlizer.getAttribValueOf(_elements[i],"href",pParsingBag.getXMLSchemaInstancePrefix());
            if(_attrValue!=null )
            {
                Object _obj = pParsingBag.get(_attrValue);
                if(_obj != null)
                    coll.add((BaseBean)_obj);
                else
                    coll.add(pParsingBag.getMultirefBean(_class,_attrValue));

            }
            else
            {
                // Inline nodes need the element class to have an accessible no-argument
                // constructor for Class.newInstance; the new bean then parses the node's inner
                // text.
                _bean = (BaseBean)_class.newInstance();
                _bean.fromWSSoap(Xmlizer.getNodeValue(_elements[i]) ,pParsingBag);
                coll.add(_bean);
             }


           }catch(Exception _e)  { throw(_e); }
       }

   }		
   
}
