package com.obviro.transport.attributes.type;

import com.obviro.transport.attributes.IAttribute;

/**
 * Attribute of data type DATE or DATETIME.
 */
public interface IDateAttribute extends IAttribute {
}
