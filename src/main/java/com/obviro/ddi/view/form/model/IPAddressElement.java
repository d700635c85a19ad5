/*
 * Form field holding an address as a plain string under the IPADDRESS type. The isSubnet flag is
 * stored beside it and defaults to false, and the string is kept exactly as set, with no parsing.
 */
package com.obviro.ddi.view.form.model;

import com.obviro.ddi.view.form.ElementType;

public class IPAddressElement extends AbstractFormElement<String, IPAddressElement> {

    private static final long serialVersionUID = 4577358360715015661L;

    String value;
    boolean isSubnet;

    IPAddressElement(String attribute) {
        super(attribute, ElementType.IPADDRESS);
    }

    public static IPAddressElement create(String attribute) {
        return new IPAddressElement(attribute);
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSubnet() {
        return isSubnet;
    }

    public void setSubnet(boolean isSubnet) {
        this.isSubnet = isSubnet;
    }
    
    @Override
    public Class<?> getValueClassType() {
        return String.class;
    }

}
