/*
 * Orders component properties so that OwProps instances come first and each component follows
 * every component it depends on, and supplies a sort that works with this partial order. main
 * sorts the installed components, prints their app codes separated by commas, and prints a stack
 * trace when the manager's own order differs from the sorted one.
 */
package com.obviro.core.compmgr.base;

import com.obviro.core.compmgr.interfaces.CmComponentManager;
import com.obviro.core.compmgr.interfaces.IComponentManager;
import com.obviro.core.compmgr.interfaces.IComponentProperties;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.builder.CompareToBuilder;

public class CmPropsComparator implements Comparator
{
    IComponentManager componentManager;
    
    public CmPropsComparator()
    {
        this(CmComponentManager.getComponentManager());
    }
    
    /**
     * @param componentManager
     */
    public CmPropsComparator(IComponentManager componentManager)
    {
        this.componentManager = componentManager;
    }
   
    public int compare(Object o1, Object o2)
    {
        IComponentProperties d1 = (IComponentProperties) o1;
        IComponentProperties d2 = (IComponentProperties) o2;
        // A positive result when d1 depends on d2 puts dependencies ahead of dependents; two
        // unrelated components compare equal, so the order is only partial.
        return new CompareToBuilder()
            .append(d2 instanceof OwProps,
                    d1 instanceof OwProps)
            .append(d1.getDependencies().contains(d2),
                    d2.getDependencies().contains(d1))
            .toComparison();
    }
    
    public static void main(String[] args) throws Exception
    {
        CmPropsComparator comparator = new CmPropsComparator();
        List dtoList = comparator.componentManager.getInstalledCompProps();
        sort(dtoList, comparator);
        Iterator it = dtoList.iterator();
        if (it.hasNext()) System.out.print(((IComponentProperties) it.next()).getAppCode());
        while (it.hasNext())
        {
            System.out.print(',');
            System.out.print(((IComponentProperties) it.next()).getAppCode());
        }
        System.out.println();
        if (!dtoList.equals(comparator.componentManager.getInstalledCompProps()))
        {
            new Exception("Component manager returned components in an order inconsistent with the CmPropsComparator.").printStackTrace();
        }
    }
    
    /**
     * In-place sort that compares every earlier element with each position,
     * working from the end, and swaps when the earlier one compares greater.
     * Usable with comparators that only define a partial order.
     * 
     * @param list
     * @param comparator
     */
    public static void sort(List list, Comparator comparator)
    {
        // Example with A depending on C in [A, B, C]: at i=2, A compares greater than C and they
        // swap to [C, B, A], then B and A compare equal; at i=1, C and B compare equal, leaving
        // [C, B, A].
        for (int i = list.size() - 1; i > 0; i--)
        {
            for (int j = 0; j < i; j++)
            {
                if (comparator.compare(list.get(j), list.get(i)) > 0)
                {
                    Object temp = list.get(j);
                    list.set(j, list.get(i));
                    list.set(i, temp);
                }
            }
        }
    }
}
