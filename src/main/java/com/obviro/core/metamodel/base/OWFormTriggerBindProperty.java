package com.obviro.core.metamodel.base;

import com.obviro.common.collections.NDictionary;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Represents the additional properties generated in the case one or more form objects 
 * are bound to the given trigger. The bound trigger objects are kept
 * in a dictionary under numeric keys.
 */
public class OWFormTriggerBindProperty implements Serializable, Cloneable {

	 /**
	  * Stays null until first used. Keys are decimal strings "0", "1", and so on.
	  */
	 NDictionary triggerObjects =null;
	 
	
	/**
	 * OWFormTriggerBindProperty public constructor
	 */
	public OWFormTriggerBindProperty() {
		super();
	}
	
	/**
	 * Constructor that returns an instance of OWFormTriggerBindProperty 
	 *  with contents based on the source OWFormTriggerBindProperty passed in.
	 */
		
		public OWFormTriggerBindProperty(OWFormTriggerBindProperty source){
		super();
		update(source);
		}
			
		/**
		  Clones this object and copies the trigger objects
		  into the clone.<P>
	   *
		  @return   The clone of the object
		 */
	public Object clone()
		throws CloneNotSupportedException 
		{ 
		final OWFormTriggerBindProperty wnewOb=(OWFormTriggerBindProperty)super.clone();
		// super.clone shares the dictionary; update replaces it with a cloned dictionary so the
		// clone and the original hold separate dictionaries.
		wnewOb.update(this);
		return wnewOb;
		}
			
	/**
	 * update source object member data into destination object member data.
	 * @param source object
	 */
	public void update(
		OWFormTriggerBindProperty source)
	{
		// copy the source triggerObjects
		if (source.triggerObjects!=null) {
		            // When the source has no dictionary, the one held here is left as it is.
		            this.triggerObjects =(NDictionary) source.triggerObjects.clone();
	}             
	}
	 
/**
 * Adds a TriggerObject under the first free numeric key.
 */
	public void addTriggerObject(OWFormTriggerBindObject bindTriggerObjects){
		
		if (triggerObjects==null) {
			triggerObjects =new NDictionary(10);
					}
			// The loop tries keys 0 to size(), so with n entries one of those n+1 keys is always
			// free. For example, keys "0" and "2" give "1", and keys "0" and "1" give "2".
			int count=0;
			// look for the first unused key from zero up to the size
			for (int i = 0 ; i < triggerObjects.size()+1; i++) {
				  count = i;
				  final Object test= triggerObjects.get(count+"");
				  if (test == null) break;
				  }
				triggerObjects.add(count +"", bindTriggerObjects);
			
	}
/**
 * Return the enumeration of the Trigger Object keys
 */
	public Enumeration getTriggerObjectsAsEnum(){
		Vector invec = new Vector(10);
				
		// Creates the dictionary on first use so the returned enumeration is never null.
		if (triggerObjects ==null) {
			triggerObjects =new NDictionary(10);
		}
 		
  		return triggerObjects.keysAsEnum();
	}
/**
 * Returns TRUE if the TriggerObject collection is empty, false otherwise.
 */
	public boolean isEmpty(){
		if (triggerObjects ==null) {
			return true;
		} else {
		return (triggerObjects.size()==0);
		} 
	}
/**
 * Returns the Trigger Object stored under the given key
 */
	public Object getTriggerObject(String index){	
		// Needs the dictionary to exist, so an add, clearObjects or an enumeration must come
		// before this call.
		return triggerObjects.get(index);
	}
	/**
	 * @see Object#toString()
	 */
	 public String toString() {
		StringBuffer buf = new StringBuffer("  [OWFormTriggerBindProperty]\n");
		// super is Object, so this adds the class name and hash code.
		buf.append(super.toString());
		Object obj = null;
		String val = null;
		for(Enumeration e = getTriggerObjectsAsEnum(); e.hasMoreElements(); ) {
			val = (String)e.nextElement();
			obj = getTriggerObject(val);
			buf.append("   "+val+" = "+obj+"\n");
		}
		return buf.toString();
	 }
	 
	/**
	 * Identity only: two properties holding the same trigger objects are not equal.
	 */
	public boolean equals(Object obj) {
				//only the same object is equal
		return obj == this;
		}
	 
	 	//return the number of trigger objects
	        public int getObjectsCount(){			
	            if(triggerObjects==null)
	                return 0;
	            return triggerObjects.size();
	      }
	        
	        //remove all trigger objects
	         public void clearObjects(){
	             // Replaces the dictionary rather than emptying it, which leaves an empty,
	             // non-null dictionary.
	             triggerObjects=new NDictionary(10);
	         }

	         //remove a Object from the list of Trigger Objects by name 
	         public void removeObject(String name){			
	             // The dictionary must exist before this is called.
	             triggerObjects.removeKey(name);
	         }
	 
	         //get a trigger object from the list of Trigger Objects by name 
	             public OWFormTriggerBindObject getObject(String name){			
	             // The dictionary must exist before this is called, and the value stored under
	             // name must be an OWFormTriggerBindObject.
	             return (OWFormTriggerBindObject)triggerObjects.get(name);
	         }

	 //get a Vector with all the Trigger Object names bound
	 public Vector getObjectNames(){
		Vector toReturn=new Vector(10);

		if (triggerObjects!=null){
			for (Enumeration e = triggerObjects.keysAsEnum(); e.hasMoreElements();){
				String cur = (String)e.nextElement();
				OWFormTriggerBindObject triObj = (OWFormTriggerBindObject)triggerObjects.get(cur);
				// Entries without an object name are skipped, so the result can be shorter than
				// getObjectsCount().
				if ((triObj!=null) && (triObj.getObjectName()!=null))
					toReturn.add(triObj.getObjectName());
			}
		}

		return toReturn;
	}

	  
	//deprecated and should not be called anymore
	         
        public void renameObject(String oldName, String newName){
		    // Only prints a message; no names are changed.
		    System.out.println("OWFormTriggerBindProperty / renameObject() is deprecated!");					
	    }
		
				
} // OWFormTriggerBindProperty
