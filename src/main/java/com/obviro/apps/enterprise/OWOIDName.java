package com.obviro.apps.enterprise;

import com.obviro.common.utility.OWOID;

/**
 * The <code>OWOIDName</code> class is used for keeping combination of <code>OWOID</code> and name.
 * Usually it's used for populating combo boxes and other lists with <code>OWOID</code>/name
 */
public class OWOIDName {

	private OWOID oid;
	
	/**
	 * Defaults to an empty string so the one-argument constructor never yields a null label. The
	 * other constructor and setName can still store null.
	 */
	private String name = new String();

	/**
	 * The constructor of the class.
	 * 
	 * @param oid <code>com.obviro.common.utility.OWOID</code>.
	 */
	public OWOIDName(OWOID oid) {
		super();
		this.oid=oid;
	}

	/**
	 * Another constructor of the class 
	 * 
	 * @param oid <code>com.obviro.common.utility.OWOID</code>.
	 * @param name
	 */
	public OWOIDName(OWOID oid, String name) {
		super();
		this.oid=oid;
		this.name=name;
	}

	public void setName(String name){
		this.name=name;
	}

    public OWOID getOID(){
    	return oid;
    }
    	
    public String getName(){
    	return name;
    }

	/**
	 * @see java.lang.Object#toString()
	 */
    public String toString(){
    	return name;
    }

}
