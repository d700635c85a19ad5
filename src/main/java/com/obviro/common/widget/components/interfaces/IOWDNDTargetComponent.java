/*
 * Declares a drop target: an allow-drop flag, a list of accepted keys with class-name flags, and a
 * payload. getDNDData and setDNDData have the same signatures as in the drag source interface, so
 * a class implementing both has one pair serving both roles.
 */
package com.obviro.common.widget.components.interfaces;

import java.util.List;

public interface IOWDNDTargetComponent {
    boolean isAllowDrop();

    void setAllowDrop(boolean allowDrop);

    Object getDNDData();

    void setDNDData(Object dndData);

    List getTargetKeys();

    void setTargetKeys(List targetKeys);

    boolean isTargetKeysClassName();

    void setTargetKeysClassName(boolean targetKeysClassName);

    boolean isAllowTargetChildClassNames();

    void isAllowTargetChildClassNames(boolean targetChildClassNames);
}
