package com.obviro.transport.attributes.type;

import com.obviro.transport.attributes.IAttribute;

/**
 * Attribute of data type BOOL.
 */
public interface IBooleanAttribute extends IAttribute {
}
