/*
 * Forwards table model changes to a public method of another object that takes a TableModelEvent,
 * found by name once in the constructor. Lookup failures and exceptions from the method are
 * printed, not thrown.
 */
package com.obviro.common.guiutil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

public class OWMethodTableModelAdapter implements TableModelListener {

	Method adapterMethod;
	Object methodOwner;
	
    static Class[] parametersClass = new Class[] { TableModelEvent.class };
	
    public OWMethodTableModelAdapter(Object methodOwner, String methodName) {
        this.methodOwner = methodOwner;
        try {
            adapterMethod = this.methodOwner.getClass().getMethod(methodName, parametersClass);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

	
	public void tableChanged(TableModelEvent e) {
		try {
			// Every change event is forwarded, whatever its type, row range or column.
			adapterMethod.invoke(methodOwner, new Object[] {e});
		} catch (InvocationTargetException e1) {
			e1.printStackTrace();
		} catch (IllegalAccessException e1) {
			e1.printStackTrace();
		}
	}

}
