/*
 * Names the scopes a data value can belong to, each with an integer code 0 to 10 and a flag that
 * marks the user-data scopes.
 */
package com.obviro.rest.nfv.api.descriptor;

import com.obviro.common.pattern.IValueEnum;

public enum DataScope implements IValueEnum<Integer>{

	VIM(0,false),
	NETWORK_SERVICE(1,false),
	VNF(2,false),
	PNF(3,false),
	VDU(4,false),
	VIRTUAL_LINK(5,false),
	NETWORK_SERVICE_USER_DATA(6,true),
	VNF_USER_DATA(7,true),
	PNF_USER_DATA(8,true),
	VDU_USER_DATA(9,true),
	VIRTUAL_LINK_USER_DATA(10,true);
	
	final int msgNum;
	/**
	 * True only for codes 6 to 10, the constants whose names end in USER_DATA.
	 */
	final boolean isUserData;
	
	private DataScope(int msgNum, boolean isUserData) { 
		this.msgNum = msgNum; 
		this.isUserData = isUserData;
	}
	
	public int getMsgNum() { return msgNum; }
	public boolean isUserData() { return isUserData; }

	/**
	 * Returns the same number as getMsgNum.
	 */
	@Override
	public Integer value() { return msgNum; }
	 
	public static DataScope resolve(Integer value) { 
	    // Null or a code outside 0 to 10 gives NETWORK_SERVICE, not VIM, even though VIM holds
	    // code 0.
	    if ( value == null || value < 0 || value > 10) { return NETWORK_SERVICE; }
	    return Resolver.resolve(DataScope.class,value); 
	}
}
