/*
 * Stores a JAAS Subject as a comma-separated string whose first item is the name of one
 * OWUserPrincipal and whose remaining items are OWRolePrincipal names, and rebuilds a Subject
 * holding those principals.
 */
package com.obviro.common.serializers;

import com.obviro.extensions.OWRolePrincipal;
import com.obviro.extensions.OWUserPrincipal;

import java.util.Iterator;
import java.util.StringTokenizer;

import javax.security.auth.Subject;

public class OWSubjectSerializer implements IOWAttributeSerializer {

	public OWSubjectSerializer() {
		super();
	}

	public String objToString ( Object obj ) throws Exception {
		Subject s = ((Subject) obj);
		// Takes whichever user principal the set iterator yields first; a Subject without one
		// throws NoSuchElementException.
		OWUserPrincipal owUp = s.getPrincipals (OWUserPrincipal.class).iterator().next();
		String ret = owUp.getName();
		Iterator owRps = s.getPrincipals ( OWRolePrincipal.class ).iterator();
		while ( owRps.hasNext() ){
			OWRolePrincipal owRp = (OWRolePrincipal) owRps.next();
			ret += "," + owRp.getName();
		}
		return ret;
	}	
	
	public Object stringToObj( String str ) throws Exception {

		// First token is the user, the remaining tokens are roles
		Subject ret = new Subject();
		String tok;
		StringTokenizer st = new StringTokenizer ( str, "," );
		// An empty string gives a Subject with no principals. StringTokenizer skips empty items,
		// so "u,,r" yields one user and one role.
		if ( st.hasMoreTokens() ){
			tok = st.nextToken();
			ret.getPrincipals().add ( new OWUserPrincipal ( tok ) );
			while ( st.hasMoreTokens() ){
				tok = st.nextToken();
				if ( tok != null ){
					ret.getPrincipals().add(new OWRolePrincipal(tok));
				}
			}
		}
		return ret;
	}


}
