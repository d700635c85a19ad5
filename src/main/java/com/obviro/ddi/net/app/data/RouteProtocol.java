/*
 * Maps routing protocol codes 1 to 16 to constants, such as 8 for RIP, 13 for OSPF and 14 for BGP,
 * with UNKNOWN (-1) for anything else.
 */
package com.obviro.ddi.net.app.data;

/**
 * 
 *	Represents Routing Protocol
 *
 */
public enum RouteProtocol {
	
	UNKNOWN(-1),
	OTHER(1),
	LOCAL(2),
	NETMGMT(3),
	ICMP(4),
	EGP(5),
	GGP(6),
	HELLO(7),
	RIP(8),
	ISIS(9),
	ESIS(10),
	CISCOLGRP(11),
	BBNSPFLGP(12),
	OSPF(13),
	BGP(14),
	IDPR(15),
	CISCOEIGRP(16);
	
	private final int value;
	
	RouteProtocol(int value) {
		this.value = value;
	}
	
	public int getValue() {
		return this.value;
	}
	/**
	 * Searches in order; valueOf(0) or valueOf(17) returns UNKNOWN.
	 */
	public static RouteProtocol valueOf(int value) {
		for(RouteProtocol state : values()) {
			if(state.getValue() == value) 
				return state;
		}
		return UNKNOWN;
	}

}
