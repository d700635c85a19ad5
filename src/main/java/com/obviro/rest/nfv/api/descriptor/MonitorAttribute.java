/*
 * Describes a monitored attribute: its foreign id, owner and units, its polling value and metric
 * types, whether it is composite, its numeric value and version bounds, and its parent's type.
 */
package com.obviro.rest.nfv.api.descriptor;

import com.obviro.rest.nfv.api.descriptor.builders.MonitorAttributeBuilder;
import com.obviro.rest.nfv.common.BasicNFVEntity;
import com.obviro.rest.nfv.common.Buildable;

public interface MonitorAttribute extends BasicNFVEntity, Buildable<MonitorAttributeBuilder>, Comparable<MonitorAttribute> {

	String getForeignId();
	String getOwner();
	String getUnits();
	
	PollingAttributeType getType();
	PollingMetricType getMetricType();

	boolean isComposite();
	Number getMinValue();
	Number getMaxValue();
	Number getMinVersion();
	Number getMaxVersion();
	ObjectType getParentType();

}
