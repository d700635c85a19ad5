/*
 * Orders OWComponentProperty objects for the property sheet by display name and, when majorOnTop
 * is set, by ranking. Pairs where exactly one ranking is zero are ordered by the ranking
 * difference, and pairs where both are zero fall back to names.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.components.OWComponentProperty;

import java.util.Comparator;

/**
 * Class used to define order for properties in the PropertySheet
 */
class OWPropertyComparator implements Comparator
{
    private boolean majorOnTop = true;
    private boolean alphaSort  = true;

    /**
     * Basic constructor for comparator
     */
    public OWPropertyComparator(boolean alphaSort, boolean majorOnTop)
    {
      this.majorOnTop = majorOnTop;
      this.alphaSort  = alphaSort;
    }

    public int compare(Object o1, Object o2)
    {
        OWComponentProperty op1 = (OWComponentProperty)o1;
        OWComponentProperty op2 = (OWComponentProperty)o2;

        if (alphaSort)
        {
            if (majorOnTop)
            {
                if ((op1.getRanking() == 0)&&(op2.getRanking() == 0))
                    return op1.getDisplayName().compareTo(op2.getDisplayName());

                // Exactly one ranking is zero here, so the difference decides: rankings 0 and 5
                // give -5, which puts o1 first.
                if ((op1.getRanking() == 0)||(op2.getRanking() == 0))
                    return op1.getRanking() - op2.getRanking();

                return op1.getDisplayName().compareTo(op2.getDisplayName());
            }
            else
            {
                return op1.getDisplayName().compareTo(op2.getDisplayName());
            }
        }
        else
        {
            if (majorOnTop)
            {
                if ((op1.getRanking() == 0)&&(op2.getRanking() == 0))
                    return op1.getDisplayName().compareTo(op2.getDisplayName());

                if ((op1.getRanking() == 0)||(op2.getRanking() == 0))
                    return op1.getRanking() - op2.getRanking();
            }
            else
            {
                // Returns 1 for every pair, so o1 always counts as greater.
                return 1;     // if we aren't sorting alphabetically and we aren't sorting by ranking
                              // then no ordering criterion applies
            }
        }
        // Reached only without alphaSort when both rankings are non-zero.
        return 1;
    }

    public boolean equals(Object obj) {
        // Equal only to this same instance.
        return (obj == this);
    }

}
