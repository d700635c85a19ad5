package com.obviro.common.layout;

import java.awt.Container;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
* This class stores all of the Constraints associated with a particular layout.
*/
public abstract class OWLayoutDataModel{
  /**
   * Keyed by component name, one OWConstraints per name.
   */
  protected Hashtable constraints = new Hashtable();
  protected Vector listenerList = new Vector(); // vector of the state modification listeners

  public abstract void setData(Container container, Vector vector);
  public abstract Vector getData();
  public abstract void cleanUp();

  /**
  * Adds an OWConstraints to the layout manager
  */
  public void addConstraints(String className,OWConstraints c){
    constraints.remove(className);
    constraints.put(className,c);
  }

  public void removeConstraints(String className){
    constraints.remove(className);
  }

  public OWConstraints getConstraints(String className){
    return (OWConstraints)constraints.get(className);
  }

  /**
   * The name must be registered; otherwise getConstraints yields null and the clone call fails.
   */
  public OWConstraints getConstraintsCopy(String className){
    return (OWConstraints)getConstraints(className).clone();
  }

  /**
   * Both collections are nulled, so the model cannot be used afterwards. Subclass cleanUp runs
   * last.
   */
  public void dispose(){
    constraints.clear();
    constraints = null;
    listenerList.clear();
    listenerList = null;
    cleanUp();
  }

  /**
   * oldName must be registered, because Hashtable rejects a null value.
   */
  public void resolveNameChange(String oldName, String newName){
    OWConstraints c = null;

    c=(OWConstraints)(constraints.get(oldName));
    constraints.remove(oldName);
    constraints.put(newName,c);

  }

  /**
  * The layout data model has been modified
  */
  public void stateChanged(){
   Enumeration enumeration = listenerList.elements();
   while(enumeration.hasMoreElements()){
      ((ChangeListener) (enumeration.nextElement())).stateChanged(new ChangeEvent(this));
   }
  }

  /**
  * Adds a listener to the list maintained for the layout data model
  * @param listener ChangeListener to add to the list.
  */
  public void addChangeListener(ChangeListener listener){
   // Removing first keeps one registration per listener and moves it to the end of the
   // notification order.
   listenerList.remove(listener);
   listenerList.add(listener);
  }

  /**
  * Removes a listener from the list maintained by the layout data model
  * @param listener ChangeListener to remove from the list.
  */
  public void removeChangeListener(ChangeListener listener){
   listenerList.remove(listener);
  }

  /**
   * Returns the live vector, not a copy. setChangeListeners likewise shares the vector it is
   * given.
   */
  public Vector getChangeListeners(){
    return listenerList;
  }

  public void setChangeListeners(Vector aList){
    listenerList = aList;
  }

}
