/*
 * Holds an editable copy of a form's method bindings and tracks which method is currently
 * selected. It can also generate stub bindings from a Java interface by reflection. The
 * constructor copies a source property through the superclass and selects the first method. A dupe
 * entry, once set, takes precedence over that selection until the next selection call clears it.
 * addInterfaceMethods walks the named interface and every interface it extends, builds one binding
 * per declared method, and adds each binding to the inherited methods collection.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.core.metamodel.base.OWFormMethodBindObject;
import com.obviro.core.metamodel.base.OWFormMethodBindProperty;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeSet;
import java.util.Vector;

class OWWidgetEditorBuffer
    extends OWFormMethodBindProperty {
  
  /**
   * The selected binding; getCurrentMethod returns it only while dupe is null.
   */
  OWFormMethodBindObject currMethod = null;
  /**
   * Overrides currMethod in getCurrentMethod while non-null; setCurrentMethod and
   * setCurrentMethodByKey both reset it to null.
   */
  OWFormMethodBindObject dupe = null;
  Vector systemMethods = new Vector();
  OWWidgetEditorBuffer initState = null;
  
  OWWidgetEditorBuffer(OWFormMethodBindProperty source) {
    super(source);
    // Selects the first element in the collection's iteration order; with no methods the buffer
    // starts with no selection.
    if (methods.size() > 0)
      currMethod = (OWFormMethodBindObject)methods.iterator().next();
  }
  
  void setCurrentMethod(OWFormMethodBindObject method) {
    // A null argument falls back to the first method, or to null when the collection is empty. A
    // non-null method not in the collection leaves the selection unchanged, but dupe is still
    // cleared.
    if (method == null) {
      //Pick some arbitrary value
      if (this.getMethods().size() > 0) {
        currMethod = (OWFormMethodBindObject)methods.iterator().next();
      }
      else {
        currMethod = null;
      }
    }
    else {
      if (methods.contains(method))
        currMethod = method;
    }
    dupe = null;
  }
  
  public void removeMethodBindObject(OWFormMethodBindObject methodBind) {
    OWFormMethodBindObject match = null;
    Iterator it = methods.iterator();
    while(it.hasNext()) {
      OWFormMethodBindObject bo = (OWFormMethodBindObject)it.next();
      // Matches by reference, not equals, and removes at most one entry.
      if (methodBind == bo) {
        it.remove();
        break;
      }
    }
  }

  Map getChangeSummary() {
    return null;
  }

  boolean isSystemMethod(String keyString)
    throws NullPointerException {
    
    try {
      OWFormMethodBindObject method = this.getMethodByKey(keyString);
      //Assume false if we can't get the method.
      if (method == null) {
        return false;
      }
      // Returns true only when getMethodType() yields 1. An unknown key gives false, and any
      // exception during lookup is printed and also gives false.
      return method.getMethodType() == 1;
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    return false;
  }
  
  void setCurrentMethodByKey(String keyString) {
    Iterator it = this.getMethodsIterator();
    while(it.hasNext()) {
      OWFormMethodBindObject offo = (OWFormMethodBindObject)it.next();
      // There is no break, so when several bindings share the key the last one in iteration order
      // wins. With no match, currMethod keeps its value but dupe is still cleared.
      if (offo.keyString().equals(keyString)) {
        currMethod = offo;
      }
    }
    dupe = null;
  }
  
  OWFormMethodBindObject getMethodByKey(String key) {
    Iterator it = this.getMethodsIterator();
    while(it.hasNext()) {
      OWFormMethodBindObject offo = (OWFormMethodBindObject)it.next();
      // Returns the first binding whose key matches, or null when none does.
      if (offo.keyString().equals(key)) {
        return offo;
      }
    }
    return null;
  }
  boolean containsMethodSignature(OWFormMethodBindObject dupe) {
    Iterator it = this.getMethodsIterator();
    while(it.hasNext()) {
      OWFormMethodBindObject offo = (OWFormMethodBindObject)it.next();
      // Skips the argument itself by reference, so true means some other stored binding is equal
      // to it.
      if (offo != dupe && offo.equals(dupe)) {
        return true;
      }
    }
    return false;
  }
  
  void updateProp(OWFormMethodBindProperty prop) {
    prop.update(this);
  }
  
  public void addMethodBindObject(OWFormMethodBindObject methodBind) {
    Iterator it = methods.iterator();
    OWFormMethodBindObject match = null;
    while (it.hasNext()) {
      OWFormMethodBindObject bo = (OWFormMethodBindObject)it.next();
      // Identity check only: the same object is never added twice, but a distinct yet equal
      // binding still reaches methods.add.
      if (methodBind == bo) {
        return;
      }
    }
    methods.add(methodBind);
  }
  
  void setCurrentMethodDupe(OWFormMethodBindObject dupe) {
    this.dupe = dupe;
  }
  
  boolean containsMethod(String keyString) {
    Iterator it = this.getMethodsIterator();
    while(it.hasNext()) {
      OWFormMethodBindObject offo = (OWFormMethodBindObject)it.next();
      if (offo.keyString().equals(keyString)) {
        return true;
      }
    }
    return false;
  }
  
  OWFormMethodBindObject getCurrentMethod() {
    if (dupe != null) return dupe;
    return currMethod;
  }
  
  public void resetImports() {
    imports = new TreeSet();
  }
  
  public void resetImplements() {
    implementS = new TreeSet();
  }
  
  public void resetVariables() {
    variables = new TreeSet();
  }
  
  public void resetMethods() {
    // Replaces the collection instead of clearing it, so currMethod and dupe may still refer to
    // bindings that are no longer in it.
    methods = new TreeSet();
  }
  
  private void resetAll() {
    this.resetImports();
    this.resetImplements();
    this.resetVariables();
    this.resetMethods();
  }
  
  public void addInterfaceMethods(String interfaceName)
    throws Exception {
    this.getMethodBindObjectForInterface(interfaceName);
  }
  
  private void getMethodBindObjectForInterface(String interfaceName)
    throws Exception {
    // Class.forName throws ClassNotFoundException for an unknown name. A class that is not an
    // interface is rejected before any binding is added.
    Class clss = Class.forName(interfaceName);
    if (!clss.isInterface()){
      throw new Exception (interfaceName + " is not an interface");
    }
    this.fillBindObjectForClass(clss);
  }
  private void fillBindObjectForClass(Class curClass) {
    // getDeclaredMethods lists only the methods this type declares, so the loop over getInterfaces
    // below recurses to collect inherited ones. Each binding's comment names the interface that
    // declared its method.
    Method[] curMethods = curClass.getDeclaredMethods();
    for (int idx=0; idx < curMethods.length; idx++) {
      OWFormMethodBindObject offo = new OWFormMethodBindObject();
      Class rt = fillBindObjectWithMethod(curMethods[idx], offo);
      fillBindWithMisc(offo, rt, curClass.getName());
      addMethodBindObject(offo);
    }
    Class[] interfaceClasses = curClass.getInterfaces();
    for (int i=0; i < interfaceClasses.length; i++) {
      this.fillBindObjectForClass(interfaceClasses[i]);
    }
  }
  private Class fillBindObjectWithMethod(Method method,
                                         OWFormMethodBindObject offo) {
    offo.setMethodName(method.getName());
    this.fillBindObjectWithMethodExceptions(method, offo);
    this.fillBindObjectWithMethodParameters(method, offo);
    // The return type is set last and also returned, so fillBindWithMisc can choose the default
    // return expression.
    return this.fillBindObjectWithMethodReturnType(method, offo);
  }
  
  private void fillBindWithMisc(OWFormMethodBindObject offo, Class returnType,
                                String clsName) {
    offo.setCommentText(" *  @see " + clsName);
    StringBuffer buffer = new StringBuffer(100);
    buffer.append("    //TODO: implement interface method code");
    if (returnType != Void.TYPE) {
      buffer.append("\n    return ");
      if (returnType.isPrimitive()) {
        if (returnType == Boolean.TYPE) {
          buffer.append("false");
        }
        else if (returnType == Integer.TYPE) {
          buffer.append("0");
        }
        else if (returnType == Character.TYPE) {
          buffer.append("'0'");
        }
        else if (returnType == Byte.TYPE) {
          buffer.append("new Byte(\"0\").byteValue()");
        }
        else if (returnType == Short.TYPE) {
          buffer.append("new Short(\"0\").shortValue()");
        }
        else if (returnType == Long.TYPE) {
          buffer.append("new Long(\"0\").longValue()");
        }
        else if (returnType == Float.TYPE) {
          buffer.append("new Float(\"0\").floatValue()");
        }
        else if (returnType == Double.TYPE) {
          buffer.append("new Double(\"0\").doubleValue()");
        }
      }
      else {
        buffer.append("null");
      }
      buffer.append(";");
    }
    offo.setMethodText(buffer.toString());
  }
  private void fillBindObjectWithMethodExceptions(Method method,
                                                  OWFormMethodBindObject offo) {
    Class[] exceptions = method.getExceptionTypes();
    for (int idx = 0; idx < exceptions.length; idx++) {
      offo.addExceptionType(exceptions[idx].getName());
    }
  }
  private Class fillBindObjectWithMethodReturnType(Method method,
                                                   OWFormMethodBindObject offo) {
    Class rt = method.getReturnType();
    offo.setReturnTypeCollection(rt.isArray());
    // An array return is stored as its component type plus the collection flag. For example,
    // String[] becomes java.lang.String with the flag set to true; only one array level is
    // stripped.
    if (rt.isArray()) {
      offo.setReturnType(rt.getComponentType().getName());
    }
    else {
      offo.setReturnType(rt.getName());
    }
    return rt;
  }
  private void fillBindObjectWithMethodParameters(Method method,
      OWFormMethodBindObject offo) {
    Class[] parameters = method.getParameterTypes();
    for (int idx = 0; idx < parameters.length; idx++) {
      Class mcls = parameters[idx];
      // Parameters are named by position: P1 for the first, P2 for the second, and so on.
      String name = "P" + (idx + 1);
      // Arrays follow the same convention as the return type: component type name plus a true
      // flag.
      if (mcls.isArray()) {
        offo.addParameter(name, mcls.getComponentType().getName(), true);
      }
      else {
        offo.addParameter(name, mcls.getName(), false);
      }
    }
  }
}
