/*
 * Only the elements named a come back, in document order, while b and the self-closed c are
 * skipped.
 */
package com.obviro.runtime;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class NodeVectorTest
{
    @Test
    public void namedNodesOnlyAreCollected()
    {
        String xml = "<a>1</a><b>2</b><a>3</a><c/>";
        assertArrayEquals(new String[] { "<a>1</a>", "<a>3</a>" }, OWXMLizer.getNodes(xml, "a"));
    }
}
