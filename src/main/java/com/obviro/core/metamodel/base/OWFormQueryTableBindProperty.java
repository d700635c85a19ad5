package com.obviro.core.metamodel.base;

import java.io.Serializable;
import java.util.Enumeration;

/**
 * A binding to a table in a query.
 * <code>OWFormQueryTableBindProperty</code> holds the name of the bound
 * table and keeps the out objects of its bind objects in step when the
 * table or one of its columns is renamed.
 */
public class OWFormQueryTableBindProperty
	extends OWFormBindProperty  implements Serializable, Cloneable {

	 // String stores the name of the table bound to the form object.
	 String table ="";
	public OWFormQueryTableBindProperty() {
		super();
	}
	
	
		
		public String getTable(){
			return table;	
			
		}
		
		public void setTable(String newTable){
			table = newTable;
		}
    
	//constructor for TableBindProperty Object
	public OWFormQueryTableBindProperty(String inputObject, int sourceType ){
		super(inputObject, sourceType);
		
	}
	/**
	 * Copy Constructor
	 * Returns an instance of OWFormQueryTableBindProperty which
	 * has the same content as the one passed into the constructor  
	 */
	public OWFormQueryTableBindProperty(OWFormQueryTableBindProperty fromTableBindProperty){
				// fromTableBindProperty must not be null, since update reads its fields.
				update(fromTableBindProperty);
	}
	
	   
	   /**
	     Clones this object and copies the member data
	     into the clone.<P>
       
	     @return   The clone of the object
	  */
	public Object clone()
		throws CloneNotSupportedException 
		{	
		// super.clone copies the fields first; update then copies the inherited member data and
		// the table name into the clone.
		final OWFormQueryTableBindProperty wnewOb=(OWFormQueryTableBindProperty)super.clone();
		wnewOb.update(this);
		return wnewOb;
		}
       

	/**
	 * update source object member data into destination object member data.
    */
	public void update(
		OWFormQueryTableBindProperty fromTableBindProperty)
	{
		super.update(fromTableBindProperty);
	    this.table=fromTableBindProperty.table;			
	}
	
	 /** This method only returns true if o is the same object (identity)
	 */
	
		public boolean equals(Object o){
		// Identity only: two bindings to the same table are not equal.
		return o == this;
	}
	/*
	 * Renames either the bound table (when oldValue is the table name)
	 * or one of its columns, updating the out objects of the bind objects.
	 */ 

	public void renameObject(String oldValue, String newValue){
    // check if we are looking at the table itself
	if ( oldValue.equals(table)) {
//		 for each bind object that sources this object change all references
		if (bindObjects != null ) {
			// oldValue must not be null. When it equals the table name, the table is renamed; any
			// other value is taken as a column name.
			for(Enumeration e = bindObjects.keysAsEnum(); e.hasMoreElements();) {
				final String key =(String)e.nextElement();
				final OWFormBindProperty bo = (OWFormBindProperty)bindObjects.get(key);
				if (bo != null) {
					final String out = bo.getOutObject();
					if (out != null) {
						// An empty newValue means the table is deleted, so every bound out object
						// is cleared, whether or not it names this table.
						if (  newValue.length() == 0 ) {
//							we are deleting the table 
							bo.setOutObject(new String(""));
						} else {
							// The trailing dot limits the rewrite to qualified outputs. For
							// example, with out object "ORD.qty", renaming "ORD" to "SALES" gives
							// "SALES.qty".
							final String fullOldName = oldValue+".";
							if ( out.indexOf( fullOldName ) >= 0 ) {
								final String fieldName  =  out.substring(fullOldName.length(), out.length());
								final String fullnewName = newValue+".";
								bo.setOutObject( fullnewName + fieldName);
							}
						}
					}					
				}
			}
 		}
			// The loop matches on oldValue, so the stored name can be replaced only afterwards.
			table = newValue;
} else {
	// not renaming the table, so rename the column of the table.
	if ( bindObjects != null ) {
		for(Enumeration e = bindObjects.keysAsEnum(); e.hasMoreElements();) {
			final String key =(String)e.nextElement();
			final OWFormBindProperty bo = (OWFormBindProperty)bindObjects.get(key);
			if (bo != null) {
				// Only an exact "table.column" match changes. For example, with table "ORD",
				// renaming "qty" to "amount" turns "ORD.qty" into "ORD.amount".
				if ((bo.getOutObject() != null) && (bo.getOutObject().equals(table+"."+oldValue))) {
					bo.setOutObject(table+"."+newValue);
				}
			}			
		}
    }			
}
}
}
