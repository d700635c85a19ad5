package com.obviro.apps.management;

import static org.junit.Assert.assertEquals;

import java.io.File;

import javax.swing.tree.DefaultMutableTreeNode;

import com.obviro.extensions.OWProperties;

import org.junit.Test;

/** The shipped Management Centre tree names a tool class for every leaf, and each class exists. */
public class ManagementCenterTreeParserTest
{
    @Test
    public void shippedTreeNamesExistingTools() throws Exception
    {
        // The installation's settings, as owlaunch loads them (the toolbar icons need EVBELIX_DEV_CACHE_*).
        System.setProperty("evbelix.home", new File("src/main/resources").getAbsolutePath());
        System.setProperty("evbelix.user.root", System.getProperty("java.io.tmpdir"));
        System.setProperties(OWProperties.getSystemProperties());
        ManagementCenterTreeParser parser = new ManagementCenterTreeParser("src/main/resources/lib/managementcentertree.xml");
        DefaultMutableTreeNode root = parser.getTreeNodes();
        assertEquals(4, root.getChildCount());
        int leaves = 0;
        for (DefaultMutableTreeNode leaf = root.getFirstLeaf(); leaf != null; leaf = leaf.getNextLeaf(), leaves++)
            Class.forName(((TreeNodeInfo) leaf.getUserObject()).getProgramName());
        assertEquals(14, leaves);
        assertEquals(9, parser.getToolBarButtons().size());
    }
}
