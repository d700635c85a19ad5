/*
 * Converts between collections of PermittedAction and int bit masks. maskFor ORs the masks of the
 * given actions, and its second form keeps only actions also found in a permitted list. fromMask
 * goes the other way, testing fixed bit values in the order written, not enum order.
 */
package com.obviro.core.security;

import static com.obviro.core.security.PermittedAction.*;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PermittedActions
{

    private PermittedActions()
    {
    }


    /**
     * An empty collection gives 0, and repeated actions change nothing because OR is idempotent.
     * For example, [READ, WRITE] gives 8 | 2 = 10, and any collection containing ALL gives -1.
     */
    public static int maskFor(final Collection<PermittedAction> pActions)
    {
        int result = 0;

        for (final PermittedAction action : pActions)
        {
            result |= action.mask();
        }

        return result;
    }
    
    /**
     * Actions missing from pPermittedActions are skipped. For example, actions [READ, DELETE] with
     * permitted [READ] give 8.
     */
    public static int maskFor(final Collection<PermittedAction> pActions, final List<PermittedAction> pPermittedActions)
    {
        int result = 0;

        for (final PermittedAction action : pActions)
        {
            if (pPermittedActions.contains(action))
            {
                result |= action.mask();
            }
        }

        return result;
    }


    /**
     * NONE is never added, so 0 yields an empty list. For example, 10 yields [WRITE, READ]. A mask
     * of -1 yields every action except NONE, including both ENTRY_SUPERVISOR and ALL.
     */
    public static List<PermittedAction> fromMask(final int pMask)
    {
        final List<PermittedAction> result = new ArrayList<PermittedAction>();
        if ((pMask & 1) == 1)
        {
            result.add(BROWSE);
        }

        if ((pMask & 2) == 2)
        {
            result.add(WRITE);
        }

        if ((pMask & 4) == 4)
        {
            result.add(ADD);
        }

        if ((pMask & 8) == 8)
        {
            result.add(READ);
        }

        if ((pMask & 16) == 16)
        {
            result.add(DELETE);
        }

        if ((pMask & 32) == 32)
        {
            result.add(RENAME);
        }

        if ((pMask & 8192) == 8192)
        {
            result.add(EMIT);
        }

        if ((pMask & 16384) == 16384)
        {
            result.add(SUBSCRIBE);
        }

        if ((pMask & 32768) == 32768)
        {
            result.add(LOAD);
        }

        if ((pMask & 65536) == 65536)
        {
            result.add(UNLOAD);
        }

        // This test, like the one for ALL, matches only when every bit is set, that is, when pMask
        // is -1.
        if ((pMask & -1) == -1)
        {
            result.add(ENTRY_SUPERVISOR);
        }

        if ((pMask & 128) == 128)
        {
            result.add(ENTRY_INHERIT);
        }

        if ((pMask & 256) == 256)
        {
            result.add(EXECUTE);
        }

        if ((pMask & 512) == 512)
        {
            result.add(COMPARE);
        }

        if ((pMask & 1024) == 1024)
        {
            result.add(ADD_SELF);
        }

        if ((pMask & 2048) == 2048)
        {
            result.add(ATTR_SUPERVISOR);
        }

        if ((pMask & -1) == -1)
        {
            result.add(ALL);
        }

        if ((pMask & 4096) == 4096)
        {
            result.add(ATTR_INHERIT);
        }

        return result;
    }

}
