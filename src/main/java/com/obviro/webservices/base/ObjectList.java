/*
 * An ArrayList that rejects objects already present, by equals, and numbers each accepted
 * BaseBean, BaseVector or BaseHashtable by setting its XMLID to the next counter value, starting
 * at "1". resetAllIDs clears those IDs but keeps the counter, so later additions continue the
 * numbering.
 */
package com.obviro.webservices.base;

import java.util.ArrayList;
import java.util.Iterator;

/*
 * Extends arrayList with non duplicate elements
 */
public class ObjectList extends ArrayList{

	private int count = 0;
	
	public ObjectList(){
		super();
	}
	/**
	 * The boolean argument is ignored; this behaves like the no-argument constructor.
	 */
	public ObjectList(boolean pForBackup){
		super();
	}
	
	@Override
	public boolean add(Object pObj){
		// The contains check is a linear equals scan, so adding n objects costs quadratic time.
		if(!contains(pObj))
		{	
			setID(pObj);
			
			super.add(pObj);
			return true;
		}	
		
                else {
                    return false;
                }
	}

	public void resetAllIDs(){
		Iterator _iter = this.iterator();
		while(_iter != null && _iter.hasNext())
		{
			Object _obj = _iter.next();
			if(_obj instanceof BaseBean)
			{
				BaseBean _bean = (BaseBean)_obj;
				_bean.setXMLID( null );
			}
			else if(_obj instanceof BaseVector)
			{
				BaseVector _vect = (BaseVector)_obj;
				_vect.setXMLID(null);
			}
			else if(_obj instanceof BaseHashtable)
			{
				BaseHashtable _hash = (BaseHashtable)_obj;
				_hash.setXMLID(null);
			}
		}
	}
	
	void setID(Object pObj){
		if(pObj instanceof BaseBean)
		{
			BaseBean _bean = (BaseBean)pObj;
			_bean.setXMLID( ""+ ++count );
		}
		else if(pObj instanceof BaseVector)
		{
			BaseVector _vector = (BaseVector)pObj;
			_vector.setXMLID(""+ ++count);
		}
		else if(pObj instanceof BaseHashtable)
		{
			BaseHashtable _hash = (BaseHashtable)pObj;
			_hash.setXMLID(""+ ++count);
		}
	}
}
