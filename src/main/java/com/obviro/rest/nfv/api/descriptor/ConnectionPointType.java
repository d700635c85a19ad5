/*
 * Lists connection point types whose string values equal their constant names, turns strings back
 * into constants, and builds a map from each value to a display label. The labels come from
 * message lookups, and the constant name is used when no message is found.
 */
package com.obviro.rest.nfv.api.descriptor;

import com.obviro.common.pattern.IValueEnum;
import com.obviro.core.message.OWMSGQuery;
import com.google.common.collect.Maps;

import java.util.Map;

import org.apache.commons.lang.StringUtils;

public enum ConnectionPointType implements IValueEnum<String> {
	
	VPORT("VPORT"),
	VPORTLAN("VPORTLAN"),
	VPORTWAN("VPORTWAN"),
	VNIC("VNIC"),
	PNIC("PNIC"),
	PPORT("PPORT"),
	IPVPN("IPVPN"),
	OTHER("OTHER"),
	EthernetPort("EthernetPort");

	final String value;

	private ConnectionPointType(String value) {
		this.value = value;
	}

	@Override
	public String value() {
		return value;
	}

	/**
	 * Null maps to OTHER; every other string, known or not, is passed to Resolver.
	 */
	public static ConnectionPointType resolve(String value) {
		if (value == null)
			return OTHER;
		return Resolver.resolve(ConnectionPointType.class, value);
	}
	
	/**
	 * Keys are the constant values and values are their labels, one entry per constant, so the map
	 * always holds nine entries.
	 */
	public static Map<String, String> toValidValuesMap() {

		Map<String, String> vv = Maps.newHashMap();

		for (ConnectionPointType v : ConnectionPointType.values()) {
			// The key is the class name with '$' turned into '.', then '.' and the value. For
			// example, com.obviro.rest.nfv.api.descriptor.ConnectionPointType.VNIC.
			String cat = StringUtils.replaceChars(v.getClass().getName(), '$', '.');
			// Looks up the message under the built key, passing 1L as the second argument.
			String label = OWMSGQuery.fetchMessage(cat + '.' + v.value(), 1L);
			// When no message exists, the label is the constant's name; for VNIC that gives the
			// entry VNIC to VNIC.
			if (label == null) {
				label = v.name();
			}
			vv.put(v.value(), label);
		}

		return vv;
	}
}
