/*
 * Orders component info entries by their wrapped component's name, ignoring case.
 */
package com.obviro.core.beangeneration;

import java.util.Comparator;

public class ComponentNameComparator implements Comparator<OWComponentInfo>
{

	protected boolean sortasc;

    public ComponentNameComparator(boolean sortasc)
    {
        this.sortasc = sortasc;
    }

    public final int compare(OWComponentInfo comp1, OWComponentInfo comp2)
    {
        String name1 = comp1.getOWComponent().getName();
        String name2 = comp2.getOWComponent().getName();

        int result = name1.compareToIgnoreCase(name2);
        // Negating flips the order: for "b" and "A" the raw result is positive, so descending
        // yields negative.
        return sortasc ? result : -result;
    }
	

}
