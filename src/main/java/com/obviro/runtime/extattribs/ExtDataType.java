package com.obviro.runtime.extattribs;

import com.obviro.common.pattern.IValueEnum;

/*
 * Indicates the type of data represented by the attribute.
 */
public enum ExtDataType implements IValueEnum<Integer> {
    /**
     * Not Applicable : 0
     */
    NA(0),
    /**
     * Represents a boolean value: true or false : 1
     */
    BOOLEAN(1),
    /**
     * Represents a integer value. : 2
     */
    INTEGER(2),
    /**
     * Represent a set of bit values identified by particular integer values. Current datatype
     * representation in FDA firmware is Integer. Needs further clarification when this is used.
     */
    BIT_STRING(3),
    /**
     * Represents a string value : 4
     */
    STRING(4),
    /**
     * Represents a NULL object with no associated meaning. Specifically the returned value of a
     * getnext call operating on objects at the end of the mib. : 5
     */
    NULLOBJ(5),
    /**
     * An object identifier : 6
     */
    OBJID(6),
    /**
     * 48 in decimal. The other codes are given in decimal in their own docs.
     */
    SEQUENCE(0x30),
    /**
     * An IP address : 64
     */
    IPADDRESS(0x40),
    /**
     * 32 bit counter counter : 65
     */
    COUNTER(0x41),
    /**
     * 32 bit non decreasing integer : 66
     */
    GAUGE(0x42),
    /**
     * hundredths of a sec since IDU initialization : 67
     */
    TIMETICKS(0x43),

    /**
     * arbitrary ASN.1 value : 68
     */
    OPAQUE(0x44),
    /**
     * An NSAP address : 69
     */
    NSAP(0x45),
    /**
     * 64 bit counter : 70
     */
    COUNTER64(0x46),
    /**
     * Unsigned (32bit) integer : 71
     */
    UINTEGER32(0x47),
    /**
     * 253 and 254 in decimal. resolve maps only these exact codes back to these constants.
     */
    GROUP(0xfd),
    TABLE(0xfe),
    /**
     * Not used; we have no indication of type : 255
     */
    UNKNOWN(0xff);

    private final int value;

    private ExtDataType(final int value) {
        this.value = value;
    }

    @Override
    public Integer value() {
        return value;
    }

    /**
     * Scans all the constants. A code with no constant, such as 7, falls back to NA rather than
     * UNKNOWN (255), so it can't be told apart from an explicit 0.
     */
    public static ExtDataType resolve(int value) {
        for( ExtDataType dt : values() ) {
            if( dt.value().intValue() == value ) {
                return dt;
            }
        }
        return NA;
    }
}
