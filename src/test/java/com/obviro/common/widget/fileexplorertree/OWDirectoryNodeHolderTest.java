/*
 * Checks that a directory holder emptied with removeAllChildren builds its tree afresh: a dotted
 * path added after the reset makes one branch, com, holding b.
 */
package com.obviro.common.widget.fileexplorertree;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class OWDirectoryNodeHolderTest
{
    @Test
    public void pathsAddedAgainAfterReset()
    {
        OWDirectoryNodeHolder root = new OWDirectoryNodeHolder("Packages");
        root.add("com.a");
        root.removeAllChildren();
        root.add("com.b");
        assertEquals(1, root.getChildCount());
        assertEquals("b", root.getChildNode("com").getChildNode("b").toString());
    }
}
