/*
 * Lists the QOS object kinds, each with a numeric type value, a base table name and a two-letter
 * code used for lookup.
 */
package com.obviro.broadscope.pmi.monitor.qos;

public enum QOSType {
	POLICYMAP(1, "cbQosPolicyMap", "PM"), CLASSMAP(2, "cbQosClassMap", "CM"), MATCHSTATEMENT(3, "cbQosMatchStmt", "MS"), QUEUING(4, "cbQosQueuing", "QU"), RANDOMDETECT(5, "cbQosRED", "RD"), TRAFFICSHAPING(6, "cbQosTS", "TS"), POLICE(7, "cbQosPolice", "PL"), SET(
			8, "cbQosSet", "ST"), COMPRESSION(9, "cbQosIPHC", "HC"), IPSLAMEASURE(10, "cbQosMeasureIPSLA", "SL"), ACCOUNT(11, "cbQosC3plAccount", "AC"), POLICEACTION(12, "cbQosPolicColor", "PA"), ESTBANDWIDTH(13, "cbQosEB", "EB");

	private int typeValue;
	private String baseTableName;
	private String typeCode;

	private QOSType(int typeValue, String baseTableName, String typeCode) {
		this.typeValue = typeValue;
		this.baseTableName = baseTableName;
		this.typeCode = typeCode;
	}

	/**
	 * @return the typeValue
	 */
	public int getTypeValue() {
		return typeValue;
	}

	/**
	 * @return the typeCode
	 */
	public String getTypeCode() {
		return typeCode;
	}

	/**
	 * Scans the constants in order and compares codes exactly, so "CM" gives CLASSMAP, while "cm",
	 * an unknown code or null gives null, and callers must handle that null.
	 */
	public static QOSType getTypeForCode(String code) {
		for (QOSType type : QOSType.values()) {
			if (type.typeCode.equals(code)) {
				return type;
			}
		}
		return null;
	}

	public String getBaseTableName() {
		return baseTableName;
	}

}
