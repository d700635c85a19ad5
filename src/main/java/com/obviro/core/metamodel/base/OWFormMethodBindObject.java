/*
 * Holds the metadata of one generated method: its name, return type, body text, comment,
 * positional parameters and declared exception types, plus integer codes for type, sub-type,
 * access and keyword. The copy constructor and clone both copy through update, so a copy gets a
 * fresh parameter map, but the OWParam entries in it are shared. There are two notions of
 * identity. equals matches the name plus each parameter's type and collection flag, while
 * compareTo orders by keyString, which also includes parameter labels. A second update turns an
 * OWFormBindProperty into a user method with a void return and no parameters.
 */
package com.obviro.core.metamodel.base;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;

public class OWFormMethodBindObject implements IOWFormMethodTypes, Serializable,Cloneable,Comparable {
	public static final int METHOD_TYPE_USER 	= 0;
	public static final int METHOD_TYPE_SYSTEM	= 1;

	private String methodName		= null;
	private String returnType		= null;
	private boolean returnTypeCollection = false;
	private String methodText		= null;
	private String commentText		= null;
	// Position (as String) -> OWParam
	private TreeMap parameters		= null;
	// Collection (String)
	private TreeSet exceptions			= null;
	private int methodType		= METHOD_TYPE_USER;
	private int subMethodType	= 0;
	private int access		= 0;
	private int keyword		= 0;
	/**
	 * Values for subMethodType; the default sub-type of 0 equals the action value.
	 */
	public static final int SUB_METHOD_TYPE_EVBELIX_EVENT_ACTION 		 = 0;
	public static final int SUB_METHOD_TYPE_EVBELIX_EVENT_DISCONNECT 	 = 1;
	public static final int SUB_METHOD_TYPE_EVBELIX_EVENT_EXCEPTION_OCCURED = 2;


	/**
	 * Text fields start as empty strings and the return type as "void", so getters return non-null
	 * values until a setter stores null.
	 */
	public OWFormMethodBindObject() {
		this.returnType = new String ( "void" );
		this.returnTypeCollection = false;
		this.methodText = new String ( "" );
		this.methodName = new String ( "" );
		this.commentText = new String ( "" );
		this.parameters = new TreeMap();
		this.exceptions = new TreeSet();
		this.access = 0;
		this.keyword = 0;
	}

	/**
	 * Builds the defaults first, then copies every field through update, so the copy does not
	 * share the source's parameter map or exception set.
	 */
	public OWFormMethodBindObject (OWFormMethodBindObject pOWFormMethodBindObject) {
		this();
		update(pOWFormMethodBindObject);
	}
  
	public Object copy () {
		return new OWFormMethodBindObject (this);
	}
  
	public Object clone () {
		return copy();
	}
	
	/**
	 * Strings are shared because they are immutable. The parameter map is cloned, which makes a
	 * new map holding the same OWParam objects. Exception names are copied into this object's own
	 * set. The source's parameter map must not be null, or the clone call throws.
	 */
	public void update (OWFormMethodBindObject pOWFormMethodBindObject) {

		this.methodText = pOWFormMethodBindObject.getMethodText();
		// Non-null body text always ends with a newline, so "return x;" is stored as "return
		// x;\n"; setMethodText and the bind-property update follow the same rule.
		if (this.methodText != null && !this.methodText.endsWith("\n") ) {
			this.methodText += "\n";
		}

		this.commentText = pOWFormMethodBindObject.getCommentText();

		this.returnType = pOWFormMethodBindObject.getReturnType();
		this.returnTypeCollection = pOWFormMethodBindObject.isReturnTypeCollection();
		this.parameters = (TreeMap)pOWFormMethodBindObject.getParameters().clone();
		// getExceptions never returns null, so this always replaces the current set with the
		// source's names.
		this.setExceptions (pOWFormMethodBindObject.getExceptions());

		this.setMethodType( pOWFormMethodBindObject.getMethodType() );
		this.setMethodSubType( pOWFormMethodBindObject.getMethodSubType() );
		this.setMethodName( pOWFormMethodBindObject.getMethodName() );
		// Grab these too.
		this.setKeyword( pOWFormMethodBindObject.getKeyword() );
		this.setAccess( pOWFormMethodBindObject.getAccess() );

	}

	/**
	 * Returns the methodType.
	 * @return int
	 */
	public int getMethodType() {
		return methodType;
	}

	public int getMethodSubType() {
		return subMethodType;
	}


	/**
	 * Sets the methodType.
	 * @param methodType The methodType to set
	 */
	public void setMethodType(int methodType) {
		this.methodType = methodType;
	}

	/**
	 * Sets the subMethodType.
	 * @param subMethodType The subMethodType to set
	 */
	public void setMethodSubType(int subMethodType) {
		this.subMethodType = subMethodType;
	}

	/**
	 * Sets the returnType.
	 * @param returnType The returnType to set
	 */
	public void setReturnType(String returnType) {
		this.returnType = returnType;
	}

	/**
	 * Returns the returnType.
	 * @return String
	 */
	public String getReturnType() {
		return returnType;
	}
	
	public int getAccess () {
		return this.access;
	}

	public void setAccess (int i) {
		this.access = i;
	}

	public int getKeyword () {
		return this.keyword;
	}

	public void setKeyword (int i) {
		this.keyword = i;
	}

	public boolean isReturnTypeCollection() {
		return returnTypeCollection;
	}

	public void setReturnTypeCollection(boolean collection) {
		returnTypeCollection = collection;
	}

	/**
	 * Sets the methodText.
	 * @param methodText The methodText to set
	 */
	public void setMethodText(String methodText) {
		this.methodText = methodText;
		if (this.methodText != null && !this.methodText.endsWith("\n") ) {
			this.methodText += "\n";
		}
	}

	/**
	 * Returns the methodText.
	 * @return String
	 */
	public String getMethodText() {
		return methodText;
	}

	/**
	 * Returns the methodName.
	 * @return String
	 */
	public String getMethodName() {
		return methodName;
	}

	/**
	 * Sets the methodName.
	 * @param methodName The methodName to set
	 */
	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	/**
	 * @return Returns the number of parameters.
	 */
	public int getParamsCount() {
		if ( null == parameters )
			return 0;
		return parameters.size();
	}

	/**
	 * @return Returns an Iterator over the parameters. Assumes
	 * Parameters follow this naming format: 0,1,2...n
	 */
	public Iterator getParamsIterator() throws NullPointerException {
		// Returns null rather than an empty iterator when the map is null, and callers such as
		// getParamType iterate the result directly.
		if ( null == parameters )
			return null;
		Vector v = this.getParamsVector();
		if ( v == null ) {
			return null;
		} else {
			return v.iterator();
		}
	}

	/**
	 * @param parameters The parameters to set.
	 */
	public void setParameters(TreeMap parameters) {
		// Stores the caller's map itself, not a copy; its keys must be position strings, or
		// keyString will not find the entries.
		this.parameters = parameters;
	}


	/**
	 * @param vParams The parameters (OWParam) to set.
	 */
	public void setParameters(Vector vParams) {
		// Builds a new map keyed by each OWParam's position; if two parameters share a position,
		// only the later one is kept.
		parameters = new TreeMap();
		Iterator it = vParams.iterator();
		while ( it.hasNext() ) {
			OWParam p = (OWParam)it.next();
			addParameter(p);
		}
		
		
	}


	/**
	 * @param exceptions The exceptions to set.
	 */
	public void setExceptions(Collection exceptions) {
		// A null collection leaves the current exceptions unchanged, while a non-null one, even an
		// empty one, replaces them.
		if ( this.exceptions == null ) {
			this.exceptions = new TreeSet();
		}
		if ( exceptions != null ) {
			this.exceptions.clear();
			this.exceptions.addAll( exceptions );
		}
	}
	
	public void resetParameters () {
		parameters = new TreeMap();
	}

	public void resetExceptions () {
		exceptions = new TreeSet();
	}

	public TreeMap getParameters () {
		return parameters;
	}

	/**
	 * @return Returns an Vector of the parameters in order specified above.
	 */
	public Vector getParamsVector() throws NullPointerException {
		// Values come out in the map's key order, which is string order, so with eleven parameters
		// "10" sorts before "2".
		if ( null == parameters ) {
			return null;
		}
		Vector v = new Vector ();
		v.addAll( parameters.values() );
		return v;
	}

	public void addParameter(OWParam toAdd) {
		// Adding at a position that is already taken replaces the parameter stored there.
		parameters.put( Integer.toString(toAdd.getPosition()), toAdd ); 
	}

	public void addParameter(String p, String t, boolean b,int pos) {
		OWParam param = new OWParam (p, t, pos);
		param.setCollection( b );
		addParameter(param);
	}

	public void addParameter(String p, String t) {
    // Uses the current count as the new position, so with parameters at 0 and 1 the new one goes
    // to position 2.
    addParameter(p, t, false, getParamsVector().size());
  }

	public void addParameter(String p, String t, boolean b) {
		addParameter(p, t, b, getParamsVector().size());
	}

	/**
	 * Sets the commentText.
	 * @param commentText The commentText to set
	 */
	public void setCommentText(String commentText) {
		// Stores a copy; a null argument makes the String constructor throw NullPointerException.
		this.commentText = new String ( commentText );
	}

	/**
	 * Returns the commentText.
	 * @return String
	 */
	public String getCommentText() {
		return commentText;
	}

	public Collection getExceptions() {
		// Returns a new Vector in the set's sorted order, so changing it does not affect this
		// object.
		Vector v = new Vector ();
		if ( exceptions != null ) {
			v.addAll( exceptions );
		}
		return v;
	}

	public boolean addExceptionType(String string) {
		exceptions.add(new String ( string ) );
		return true;
	}

	public boolean removeExceptionType(String string) {
		exceptions.remove(string);
		return true;
	}

	/**
	 * Compares pairs only while the first iterator has elements, so the second must have at least
	 * as many.
	 */
	boolean isIteratorEqual (Iterator pIT1, Iterator pIT2) {
		while (pIT1.hasNext()) {
			if (!pIT1.next().equals(pIT2.next())) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Two methods are equal when their names match and their parameters agree in type and
	 * collection flag, position by position; labels, return type, text and exceptions are ignored.
	 * Any exception during the check, such as one from a null name, is printed and gives false.
	 */
	public boolean equals (Object pObj) {
		boolean bRet = true;
		try {
			if (pObj instanceof OWFormMethodBindObject) {
				OWFormMethodBindObject bo = (OWFormMethodBindObject) pObj;
				if (getMethodName().equals(bo.getMethodName())) {
					if (getParamsCount()==bo.getParamsCount()) {
						Iterator itWhat = bo.getParamsIterator();
						Iterator itThis = getParamsIterator();
						while (itWhat.hasNext()) {
							OWParam whatParam = (OWParam)itWhat.next();
							OWParam thisParam = (OWParam)itThis.next();
							if (!whatParam.getType().equals(thisParam.getType()) 
								|| whatParam.isCollection()!=thisParam.isCollection()) {
								return false;
							}
						}
						return true;
					}
				}
			}
			bRet = false;
		} catch (Exception e) {
			e.printStackTrace();
			bRet = false;
		}
		return bRet;
	}

	/**
	 * Methods that differ only in a parameter label compare as different here, even though equals
	 * treats them as equal. Any argument that is not a method object gives -1.
	 */
	public int compareTo (Object pObj) {
		if (pObj instanceof OWFormMethodBindObject) {
			OWFormMethodBindObject obo = (OWFormMethodBindObject)pObj;
			return keyString().compareTo(obo.keyString());
		}
		return -1;
	}

	public String toString() {
		StringBuffer buff = new StringBuffer ("OWFormMethodBindObject: \n");
		
		buff.append("	Type:                 ");
		if (getMethodName() != null) {
			buff.append(getMethodName());
		} else {
			buff.append("null");
		}
		buff.append("\n	Main Text: ");
		if (getMethodText() != null) {
			buff.append(getMethodText());
		} else {
			buff.append("null");
		}
		buff.append("\n	Help Text: ");
		if (getCommentText() != null) {
			buff.append(getCommentText());
		} else {
			buff.append("null");
		}
			
		return buff.toString();
	}


	/**
	 * Builds a signature from the name and the parameters at positions 0 to size-1. For example,
	 * int a at 0 and a collection of String b at 1 give "calc(int a,String[] b)". Every position
	 * in that range must be present, or the lookup returns null and the loop throws.
	 */
	public String keyString () {
		StringBuffer sbReturn = new StringBuffer(getMethodName());
		int max = parameters.size();
		sbReturn.append("(");
		// i is advanced in the separator check below
		for ( int i = 0; i < max; ) {

			OWParam owp = (OWParam)parameters.get( String.valueOf(i) );
			sbReturn.append(owp.getType());
			if (owp.isCollection()) {
				sbReturn.append("[]");
			}
			sbReturn.append(" ");
			sbReturn.append(owp.getLabel());
			// The increment both advances the loop and decides whether a comma follows, so the
			// last parameter has no trailing comma.
			if ( ++i < max ) {
				sbReturn.append(",");
			}
		}
		sbReturn.append(")");
		return sbReturn.toString();
	}
	
	public String getMethodString () {
		String sRet = null;
		return ( sRet );
	}

	public String getParamType ( String pLabel ) {
		Iterator it = this.getParamsIterator();
		while (it.hasNext()) {
			OWParam owp = (OWParam)it.next();
			if ( owp.getLabel().equals(pLabel)) {
				return owp.getType();
			}
		}
		return null;
	}
	
	public static OWFormMethodBindObject getConvert (OWFormBindProperty pOWFormBindProperty) {
		OWFormMethodBindObject swbo = new OWFormMethodBindObject();
		swbo.update(pOWFormBindProperty);
		return swbo;
	}
	
	/**
	 * Takes the name from the in-object, and takes the body from the out-object only when it is
	 * non-empty. It then resets the return type, method type, parameters, exceptions, access and
	 * keyword; the comment text and sub-type keep their current values.
	 */
	public void update (OWFormBindProperty pOWFormBindProperty) {
		setMethodName (pOWFormBindProperty.getInObject());
		if (pOWFormBindProperty.getOutObject().length() != 0) {
			this.methodText = pOWFormBindProperty.getOutObject();
			if (this.methodText != null && !this.methodText.endsWith("\n") ) {
				this.methodText += "\n";
			}
		}
		this.returnType = "void";
		this.returnTypeCollection = false;
		setMethodType (METHOD_TYPE_USER);
		this.parameters = new TreeMap();
		this.exceptions = new TreeSet();
		this.access = 0;
		this.keyword = 0;
	}
}
