/*
 * Collects a form's generated methods together with its imports, implemented interface names and
 * variables, each kept in a sorted TreeSet, plus a flag for saving with compile errors. Method
 * objects are ordered and de-duplicated by their compareTo, which compares keyString signatures.
 * Copying rebuilds all four sets and clones each method and variable, while import and interface
 * name strings are shared. A second update converts an OWFormBindProperty by turning each of its
 * bindings into one method object.
 */
package com.obviro.core.metamodel.base;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.Vector;

public class OWFormMethodBindProperty implements Serializable,Cloneable {
  
  protected TreeSet methods = null;
  protected TreeSet imports = null;
  protected TreeSet variables = null;
  protected TreeSet implementS = null;
  
  protected boolean saveWithCompileErrors = false;
  
  public OWFormMethodBindProperty() {
    
	this.imports = new TreeSet ();
	this.implementS = new TreeSet ();
	this.variables = new TreeSet ();
	this.methods = new TreeSet ();

  }
  
  /**
   * Relies on update to create the four sets before filling them.
   */
  public OWFormMethodBindProperty(OWFormMethodBindProperty pOWFormMethodBindProperty) {
	update(pOWFormMethodBindProperty);
  }
  
  public Object copy () {
	return new OWFormMethodBindProperty (this);
  }
  
  public Object clone() {
		OWFormMethodBindProperty ep = new OWFormMethodBindProperty ();
		ep.update (this);
		return ep;
   }
   
  public boolean isSaveWithCompileErrors() {
	return saveWithCompileErrors;
  }

  public void setSaveWithCompileErrors(boolean saveWithCompileErrors) {
	this.saveWithCompileErrors = saveWithCompileErrors;
  }

    /**
     * Replaces all four sets before copying, so nothing from this object survives. Methods and
     * variables are cloned one by one, so editing the copy does not change the source's elements.
     */
    public void update(OWFormMethodBindProperty pOWFormMethodBindProperty) {
        imports = new TreeSet();
        implementS = new TreeSet();
        variables = new TreeSet();
        methods = new TreeSet();

	    setSaveWithCompileErrors(pOWFormMethodBindProperty.isSaveWithCompileErrors());

	    Iterator it = pOWFormMethodBindProperty.getMethodsIterator();
	    while (it.hasNext()) {
		    // A clone whose keyString equals one already in the set is not added.
		    addMethodBindObject ((OWFormMethodBindObject)((OWFormMethodBindObject)it.next()).clone());
	    }
	    it = pOWFormMethodBindProperty.getImportsIterator();
	    while (it.hasNext()) {
		    addImport ((String)it.next());
	    }
	    it = pOWFormMethodBindProperty.getImplementsIterator();
	    while (it.hasNext()) {
		    addImplements ((String)it.next());
	    }
	    it = pOWFormMethodBindProperty.getVariablesIterator();
	    while (it.hasNext()) {
		    addVariable ((OWFormVariable)((OWFormVariable)it.next()).clone());
	    }
    }

    /**
     * Clears and refills the existing import set.
     */
    public void setImports(Vector vector) {
	    imports.clear();
	    imports.addAll(vector);
    }


    /**
     * The set is rebuilt before adding, so the result holds exactly the vector's elements; a null
     * vector leaves it empty.
     */
    public void setVariables(Vector vector) {
	    if (this.variables != null) {
		    this.variables = new TreeSet();
	    }
	    if (vector != null) {
		    this.variables.addAll( vector );
	    }
    }

    /**
     * @param c
     */
    public void setImplements(Collection c) {
	    if ( this.implementS == null ) {
		    implementS = new TreeSet();
	    }
	    // A null collection keeps the current names; a non-null one replaces them.
	    if ( c != null ) {
	        this.implementS.clear();
	        this.implementS.addAll( c );
	    }
    }

	public Vector getImportsVector() {
		Vector v = new Vector ();
		if ( this.imports != null ) {
			v.addAll( imports );
		}
		return v;
	}
	
	public Collection getImports() {
		return this.imports;
	}
	
	public Iterator getImportsIterator () {
		return imports.iterator();
	}
	

	public Vector getVariablesAsVector () { 
		Vector v = new Vector ();
		if ( this.variables != null ) {
			v.addAll( variables );
		}
		return v;
	}

	public Collection getVariables () {
		return this.variables;
	}

	public Iterator getVariablesIterator () {
		return variables.iterator();
	}

	public String getVariableType (String pLabel) {
		Iterator it = getVariablesIterator();
		while (it.hasNext()) {
			OWFormVariable swv = (OWFormVariable)it.next();
			if ( swv.getLabel().equals(pLabel)) {
				return swv.getType();
			}
		}
		return null;
	}

	public Collection getImplements() {
		return implementS;
	}
	
	public Vector getImplementsVector() {
		Vector v = new Vector ();
		if ( implementS != null ) {
			v.addAll( implementS );
		}
		return v;
	}

	public Iterator getImplementsIterator() {
		return implementS.iterator();
	}

	/**
	 * @param className
	 */
	public void addImplements(String className) {
		implementS.add(className);
	}

	/**
	 * Compares imports, methods, variables and interface names element by element in sorted order,
	 * then the flag. Method elements use their own equals, which ignores parameter labels.
	 */
	public boolean equals(Object pObj) {
		Iterator itWhat,itThis;
		OWFormMethodBindProperty what = (OWFormMethodBindProperty)pObj;

		itWhat = what.getImports().iterator();
		itThis = this.getImports().iterator();
		if (!isIteratorEqual(itThis,itWhat)) {
			return false;
		}

		return isIteratorEqual(this.getMethodsIterator(),what.getMethodsIterator())
			&& isIteratorEqual(this.getVariablesIterator(),what.getVariablesIterator())
			&& isIteratorEqual(this.getImplementsIterator(),what.getImplementsIterator())
			&& saveWithCompileErrors == what.isSaveWithCompileErrors();
	}

	/**
	 * Also checks lengths: the result is false when either iterator has elements left over.
	 */
	boolean isIteratorEqual (Iterator pIT1, Iterator pIT2) {
		while (pIT1.hasNext()) {
			if (!pIT2.hasNext() || !pIT1.next().equals(pIT2.next())) {
				return false;
			}
		}
		return !pIT2.hasNext();
	}

	public void addMethodBindObject(OWFormMethodBindObject pMBO) {
		methods.add (pMBO);
	}
	
	public void addMethodBindObjects(Collection pC) {
		Iterator it = pC.iterator();
		while (it.hasNext()) {
			addMethodBindObject((OWFormMethodBindObject)it.next());
		}
	}

	/**
	 * Adds to the current methods without clearing them first.
	 */
	public void setMethods (Collection pC) {
		addMethodBindObjects(pC);
	}
	
	public Collection getMethodBindObjects() {
	    return methods;
	}
	public Iterator getMethodsIterator() {
	    return methods.iterator();
	}

	/**
	 * @param w
	 */
	public void addVariable(OWFormVariable w) {
		variables.add(w);
	}

	/**
	 * @param string
	 */
	public void addImport(String string) {
		imports.add(string);
	}

	/**
	 * @param pLabel
	 */
	public void removeVariable(String pLabel) {
		// Removes only the first variable in sorted order whose label matches, then returns.
		for (Iterator i=variables.iterator();i.hasNext();) {
			OWFormVariable w = (OWFormVariable)i.next();
			w.getLabel();
			if (w.getLabel().equals(pLabel)) {
				i.remove();
				return;
			}
		}
	}
	
	/**
	 * @param string
	 */
	public void removeImplements(String string) {
		implementS.remove(string);
	}

	/**
	 * @param string
	 */
	public void removeImport(String string) {
		imports.remove(string);
	}

	public void removeMethodBindObject(OWFormMethodBindObject pMBO) {
		methods.remove(pMBO);
	}

	public String toString() {
		StringBuffer buff = new StringBuffer ("OWFormMethodBindProperty: \n");
		
		buff.append("	Type:                 ");
		Iterator it = getMethodsIterator();
		while (it.hasNext()) {
			OWFormMethodBindObject mbo = (OWFormMethodBindObject)it.next();
			buff.append("\n"+mbo.getMethodName());
		}
		return buff.toString();
	}

	public static OWFormMethodBindProperty getConvert (OWFormBindProperty pOWFormBindProperty) {
		OWFormMethodBindProperty x = new OWFormMethodBindProperty();
		x.update(pOWFormBindProperty);
		return x;
	}
	
	/**
	 * Empties all four sets, then converts each binding into a method named after its in-object.
	 * Converted methods have no parameters, so two bindings with the same in-object become one
	 * entry. The save flag is left unchanged.
	 */
	public void update (OWFormBindProperty pOWFormBindProperty) {
		Vector v = pOWFormBindProperty.getBindings();
		this.methods = new TreeSet ();
		this.imports = new TreeSet ();
		this.variables = new TreeSet ();
		this.implementS = new TreeSet ();
		
		for (int i=0;i<v.size();i++) {
			OWFormBindProperty ep = (OWFormBindProperty)v.get(i);
			OWFormMethodBindObject boNew = OWFormMethodBindObject.getConvert(ep);
			addMethodBindObject(boNew);
		}
	}
	public void setMethods(Vector vMethodBindObjects) {
		addMethodBindObjects(vMethodBindObjects);
	}
	/**
	 * Returns a new Vector in keyString order, so changing it does not affect the set.
	 */
	public Vector getMethods() {
		return new Vector (getMethodBindObjects());
	}
}
