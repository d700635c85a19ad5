/*
 * Keeps a form's query conditions together with a name. Each condition is an attribute object with
 * a concat operator, attribute name, relation operator and value, stored in an NDictionary under
 * that object's toString text. The add, remove and enumeration methods create the dictionary
 * lazily, so it can be null until one of them runs. renameObject either rewrites matching values
 * or removes conditions when a name is cleared.
 */
package com.obviro.core.metamodel.base;

import com.obviro.common.collections.NDictionary;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class OWFormQueryAttribsProperty implements Serializable,Cloneable {
	NDictionary queryAttribs = null;
	String owName = null;

	public void setOWName (String pOWName) {
		// Stores a copy, and a null argument makes the String constructor throw
		// NullPointerException; getOWName maps a null field to an empty string.
		owName = new String(pOWName);
	}
	public String getOWName () {
		return owName != null ? owName : "";
	}

	public OWFormQueryAttribsProperty() {
		super();
	}

	public OWFormQueryAttribsProperty(String pOWName) {
		super();
		owName = pOWName;
	}
  
	public OWFormQueryAttribsProperty(OWFormQueryAttribsProperty e) {
		update(e);
	}

	public Object clone() throws CloneNotSupportedException {
		// Object.clone makes a field copy, then update replaces its dictionary with the result of
		// the dictionary's own clone call.
		OWFormQueryAttribsProperty ep = (OWFormQueryAttribsProperty)super.clone();
		ep.update (this);
		return ep;
	}

	public void update (OWFormQueryAttribsProperty pA) {
		this.owName = pA.owName;
		// A null source dictionary leaves this object's dictionary as it was.
		if (pA.queryAttribs != null) {
			queryAttribs = (NDictionary)pA.queryAttribs.clone();
		}
	}

	public void clearAttribs() {
		queryAttribs = new NDictionary( 10 );
	}

	public void addAttribObject(OWFormQueryAttribObject pAO) {
		if ( queryAttribs == null ) {
			queryAttribs = new NDictionary(10);
		}
		// The key is the object's toString text, which includes all four fields, so two objects
		// with the same four values map to the same key.
		queryAttribs.add(pAO.toString(),pAO );
	}

	public void removeAttribObject(String pK) {
		if ( queryAttribs == null ) {
			queryAttribs = new NDictionary(10);
		} else {
			queryAttribs.removeKey(pK);
		}
	} 

	public Enumeration getQueryAttribsEnum() {
		if ( queryAttribs == null ) {
			queryAttribs = new NDictionary( 10 );
		}
		return queryAttribs.keysAsEnum();
	}
	
	public Vector getQueryAttribsObjectsAsVector() {
		Vector v = new Vector ( 10 );
		Enumeration e = getQueryAttribsEnum();
		while ( e.hasMoreElements() ) {
			v.addElement(getAttribObject( ( String )e.nextElement()) );
		}
		return v;
	} 

	public OWFormQueryAttribObject getAttribObject(String pK) {
		return (OWFormQueryAttribObject)queryAttribs.get(pK);
	}

	public String toString() {
		StringBuffer sb = new StringBuffer ();
		sb.append ("  [OWFormQueryAttribsProperty]\n");
		// Object's default text, the class name and hash code, comes before the entries.
		sb.append(super.toString());
		Object o = null;
		sb.append ("DEBUG: OWFormQueryAttribsProperty.toString() needs work big time");
		Enumeration e = getQueryAttribsEnum();
		String k;
		OWFormQueryAttribObject qao;
		while( e.hasMoreElements() ) {
			k = ( String )e.nextElement();
			qao = getAttribObject(k);
			sb.append("   " + k + " = " + qao + "\n" );
		}
		return sb.toString();
	}

	public boolean equals (Object pA) {
		return (pA == this);
	}
	
	public void renameObject (String pOldValue, String pNewValue) {
		boolean bClearAll = false;
		boolean bRemove = false;
		String kOldOWFormQueryAttribObject = "";
		if ( queryAttribs != null ) {
			Enumeration e = queryAttribs.keysAsEnum();
			while( e.hasMoreElements() ) {
				kOldOWFormQueryAttribObject = ( String )e.nextElement();
				OWFormQueryAttribObject qao = getAttribObject(kOldOWFormQueryAttribObject);
				// Only entries whose value equals the old name are affected. With an empty new
				// name, the first match decides the outcome: a non-blank concat operator removes
				// just that entry, while a null or blank one clears every condition. For example,
				// a concat operator of " " trims to empty, so all conditions are cleared.
				if ((qao != null) && (qao.getAttribValue() != null) && qao.getAttribValue().equals(pOldValue)) {
					//If the value matches the old name
					if ( pNewValue.length() == 0 ) {
						//if removing name
						//If this is first and has no concatOperator then we need to clearAttribs
						if ((qao.getConcatOperator() != null) &&(qao.getConcatOperator().trim().length() != 0)) {//Has concat so remove not clear
							bRemove = true;
							break;
						}	else { //First
							bClearAll = true;
							break;
						}					
					} else {
						//If new name then change all occurances.
						qao.setAttribValue(pNewValue);
					}
				}
			}
		}
		// Clearing or removal happens after the enumeration has finished, so the dictionary is not
		// changed while its keys are being walked.
		if ( bClearAll ) {
			clearAttribs();
		}	else if (bRemove){
			removeAttribObject(kOldOWFormQueryAttribObject);
		}
	}
	
	public boolean isEmpty() {
		return (queryAttribs == null || queryAttribs.isEmpty() );
	}
	/**
	 * Collects the non-null values in key enumeration order, keeping duplicates.
	 */
	public Vector getAttribValues() {
		Vector v = new Vector();
		if ( queryAttribs != null ) {
			Enumeration e = queryAttribs.keysAsEnum();
			while( e.hasMoreElements() ) {
				String k = ( String )e.nextElement();
				OWFormQueryAttribObject qao = getAttribObject(k);
				if ((qao != null) && (qao.getAttribValue() != null) && qao.getAttribValue() != null) {
					v.addElement(qao.getAttribValue());
				}
			}
		}
		return v;
	}
}
