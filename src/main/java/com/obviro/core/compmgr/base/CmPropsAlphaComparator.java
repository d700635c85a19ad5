/*
 * Orders component properties so that OwProps instances come before all others, breaking ties by
 * name in ascending order.
 */
package com.obviro.core.compmgr.base;

import com.obviro.core.compmgr.interfaces.CmComponentManager;
import com.obviro.core.compmgr.interfaces.IComponentManager;
import com.obviro.core.compmgr.interfaces.IComponentProperties;

import java.util.Comparator;

import org.apache.commons.lang.builder.CompareToBuilder;

public class CmPropsAlphaComparator implements Comparator
{
    IComponentManager componentManager;
    
    public CmPropsAlphaComparator()
    {
        this(CmComponentManager.getComponentManager());
    }
    
    /**
     * @param componentManager
     */
    public CmPropsAlphaComparator(IComponentManager componentManager)
    {
        this.componentManager = componentManager;
    }
   
    public int compare(Object o1, Object o2)
    {
        IComponentProperties d1 = (IComponentProperties) o1;
        IComponentProperties d2 = (IComponentProperties) o2;
        // CompareToBuilder ranks false before true, so passing the operands reversed here makes an
        // OwProps d1 against a non-OwProps d2 come out negative.
        return new CompareToBuilder()
            .append(d2 instanceof OwProps,
                    d1 instanceof OwProps)
            .append(d1.getName(),
                    d2.getName())
            .toComparison();
    }
}
