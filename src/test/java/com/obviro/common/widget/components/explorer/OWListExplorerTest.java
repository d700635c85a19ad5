/*
 * Checks that setting a second root node on a list explorer replaces the rows of the first rather
 * than adding to them.
 */
package com.obviro.common.widget.components.explorer;

import static org.junit.Assert.assertEquals;

import javax.swing.JList;

import org.junit.Test;

public class OWListExplorerTest
{
    /**
     * Builds a root with one child per argument, in argument order, each holding only its text.
     */
    private static OWListNode root(String... texts)
    {
        OWListNode root = new OWListNode();
        for (String t : texts)
        {
            OWListNode child = new OWListNode();
            child.setText(t);
            root.addChild(child);
        }
        return root;
    }

    @Test
    public void aNewRootReplacesTheRowsOfTheOldOne()
    {
        OWListExplorer explorer = new OWListExplorer();
        explorer.setRootNode(root("A", "B"));
        explorer.setRootNode(root("C"));

        // The widget is the list itself, so its model holds the child nodes it shows.
        JList list = (JList) explorer.getWidget();
        assertEquals(1, list.getModel().getSize());
        assertEquals("C", ((OWListNode) list.getModel().getElementAt(0)).getText());
    }
}
