/*
 * Holds a restore request: the list of RestoreTarget entries, a protocol name and a driver options
 * form, each null until its setter runs.
 */
package com.obviro.ddi.configure.model;

import com.obviro.ddi.view.form.TabbedFormPresentation;

import java.io.Serializable;
import java.util.List;

public class RestoreData implements Serializable {

	private static final long	serialVersionUID	= 4098860359998842671L;
	
	/**
	 * Stored and returned by reference, so changes made through getTargets are seen by this
	 * object.
	 */
	private List<RestoreTarget> targets;
	
	private String protocol;
	private TabbedFormPresentation driverOptions;
	
	public TabbedFormPresentation getDriverOptions() {
		return driverOptions;
	}
	
	public String getProtocol() {
		return protocol;
	}
	
	public void setDriverOptions(TabbedFormPresentation driverOptions) {
		this.driverOptions = driverOptions;
	}

	public void setProtocol(String protocolName) {
		this.protocol = protocolName;
	}
	
	public List<RestoreTarget> getTargets() {
		return targets;
	}
	
	public void setTargets(List<RestoreTarget> targets) {
		this.targets = targets;
	}
	
	/**
	 * Prints the targets and driver options only.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("RestoreData [targets=");
		builder.append(targets);
		builder.append(", driverOptions=");
		builder.append(driverOptions);
		builder.append("]");
		return builder.toString();
	}
}
