/*
 * Describes one business-component method: its name, event name, authorization bits and a bit set
 * of method properties. lastTouched records the time of creation and of the later changes to
 * properties or the parameter event, and copies carry the source's time across. Listeners
 * registered through registerForNotification are told about changes only when copyAttr replaces
 * this method's data from another instance.
 */
package com.obviro.core.buscomp.datatransport;

import com.obviro.core.buscomp.interfaces.IOWBCDTMethod;
import com.obviro.core.buscomp.interfaces.IOWBCDTObjectValidationError;
import com.obviro.core.buscomp.interfaces.IOWBCMethodNotification;
import com.obviro.core.buscomp.properties.OWBCDTMethodProp;
import com.obviro.runtime.IOWEvent;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Vector;

public class OWBCDTMethod
	implements IOWBCDTMethod, Serializable, Cloneable {
	private String methodName = "";
	private String eventName = "";
	private int methodAuthorization = 0;
	private long methodProperties = 0L;
	private IOWEvent parameterEvent = null;

	private IOWBCDTObjectValidationError result = null;
	/**
	 * Transient, so it is null after deserialization and recreated on the next registration.
	 */
	private transient Vector interestedParties = null;
	private long lastTouched = 0L;

	public boolean isMethodPropertySet(OWBCDTMethodProp property) {
		return (methodProperties & property.getValue()) != 0L;
	}

	public void setMethodPropertySet(OWBCDTMethodProp property, boolean value) {
		if (value)
			methodProperties |= property.getValue();
		else {
			// Clears only the property's bits: with properties 0x6 and property value 0x4, the
			// result is 0x2.
			methodProperties &= (property.getValue()^ 0xFFFFFFFF);
		}
		lastTouched = System.currentTimeMillis();
	}


	public boolean isExecutable() {
		// Bit 0x100 of the authorization value decides executability, for example 0x1FF is
		// executable and 0x0FF is not.
		return (methodAuthorization & 0x100) != 0;
	}


	public String getMethodName() {
		return this.methodName;
	}


	public IOWBCDTObjectValidationError getResult() {
		return this.result;
	}


	public void setResult(IOWBCDTObjectValidationError result) {
		this.result = result;
	}


	public IOWEvent getParameterEvent() {
		return this.parameterEvent;
	}


	public void setParameterEvent(IOWEvent parameterEvent) {
		this.parameterEvent = parameterEvent;
		lastTouched = System.currentTimeMillis();
	}

	public String getEventName() {
		return this.eventName;
	}


	public Object clone() {
		return new OWBCDTMethod(this);
	}

	/**
	 * Copies the five scalar fields only; the clone starts with no parameter event, result or
	 * listeners.
	 */
	protected OWBCDTMethod(OWBCDTMethod om) {
		this.methodName = om.methodName;
		this.eventName = om.eventName;
		this.methodAuthorization = om.methodAuthorization;
		this.methodProperties = om.methodProperties;
		this.lastTouched = om.lastTouched;
	}

	public OWBCDTMethod(String methodName, String eventName,
			long methodProperties, int methodAuthorization) {
		this.methodName = methodName;
		this.eventName = eventName;
		this.methodAuthorization = methodAuthorization;
		this.methodProperties = methodProperties;
		this.lastTouched = System.currentTimeMillis();
	}

	/**
	 * Notifies listeners only after all fields have been copied, so they see the updated state.
	 */
	void copyAttr(OWBCDTMethod source) {
		copyFrom(source);
		notifyInterestedPartiesOfUpdate();
	}

	protected void copyFrom(OWBCDTMethod method) {
		this.methodName = method.methodName;
		this.eventName = method.eventName;
		this.methodAuthorization = method.methodAuthorization;
		this.methodProperties = method.methodProperties;
		this.lastTouched = method.lastTouched;
	}

	private void notifyInterestedPartiesOfUpdate() {
		// Each registration gets one notification, so a listener registered twice is called twice.
		if (this.interestedParties != null)
			for (Iterator iter = this.interestedParties.iterator(); iter
					.hasNext();) {
				IOWBCMethodNotification n = (IOWBCMethodNotification) iter
						.next();
				n.updateNotification(this);
			}
	}

	public void registerForNotification(IOWBCMethodNotification notification) {
		if (this.interestedParties == null) {
			this.interestedParties = new Vector();
		}
		this.interestedParties.add(notification);
	}

	/**
	 * Matches by identity, not equals, and removes every occurrence of the listener.
	 */
	public void deregisterForNotification(IOWBCMethodNotification notification) {
		if (this.interestedParties != null)
			for (Iterator iter = this.interestedParties.iterator(); iter
					.hasNext();)
				if (((IOWBCMethodNotification) iter.next()) == notification)
					iter.remove();
	}

	long getLastTouched() {
		return this.lastTouched;
	}

	public String toString() {
		return "Method-" + this.methodName + ",Event-" + this.eventName
				+ ",Authorization-" + this.methodAuthorization + ",Properties-"
				+ this.methodProperties;
	}
}
