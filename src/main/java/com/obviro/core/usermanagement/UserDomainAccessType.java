/*
 * Three levels of user domain access, each with an int code that value() returns and resolve maps
 * back.
 */
package com.obviro.core.usermanagement;

import com.obviro.common.pattern.IValueEnum;

public enum UserDomainAccessType implements IValueEnum<Integer> {

    NONE(0), RESTRICTED(1), PERMITTED(2);
    
    private final int value;
    
    private UserDomainAccessType(int value) {
        this.value = value;
    }
    
    @Override
    public Integer value() {
        return value;
    }
    
    /**
     * Any code other than 1 or 2, for example 0, 7 or -1, resolves to NONE.
     */
    public static UserDomainAccessType resolve(int value) {
        
        switch (value) {
        
        case 1:
            return RESTRICTED;
        case 2:
            return PERMITTED;
        default:
            return NONE;
        }
    }
}
