/*
 * The first test loads the installation's settings, parses the shipped tree, and pins the counts
 * of its top nodes, leaves and toolbar buttons. It also loads every leaf's program class by name.
 * The second test parses a one-leaf tree written here to check how a leaf's name and empty image
 * come back.
 */
package com.obviro.apps.management;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import javax.swing.tree.DefaultMutableTreeNode;

import com.obviro.extensions.OWProperties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The shipped Management Centre tree names a tool class for every leaf, and each class exists. */
public class ManagementCenterTreeParserTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void shippedTreeNamesExistingTools() throws Exception
    {
        // The installation's settings, as owlaunch loads them (the toolbar icons need EVBELIX_DEV_CACHE_*).
        System.setProperty("evbelix.home", new File("src/main/resources").getAbsolutePath());
        System.setProperty("evbelix.user.root", System.getProperty("java.io.tmpdir"));
        System.setProperties(OWProperties.getSystemProperties());
        ManagementCenterTreeParser parser = new ManagementCenterTreeParser("src/main/resources/lib/managementcentertree.xml");
        DefaultMutableTreeNode root = parser.getTreeNodes();
        // Four top nodes, fourteen leaves and nine toolbar buttons pin the shipped file, so
        // editing managementcentertree.xml means changing these numbers.
        assertEquals(4, root.getChildCount());
        int leaves = 0;
        // The count grows in the update clause, after Class.forName has succeeded; a missing class
        // throws ClassNotFoundException and fails the test.
        for (DefaultMutableTreeNode leaf = root.getFirstLeaf(); leaf != null; leaf = leaf.getNextLeaf(), leaves++)
            Class.forName(((TreeNodeInfo) leaf.getUserObject()).getProgramName());
        assertEquals(14, leaves);
        assertEquals(9, parser.getToolBarButtons().size());
    }

    @Test
    public void leafTextIsTakenWhole() throws Exception
    {
        File xml = tmp.newFile("tree.xml");
        // The escaped "&amp;" must come back as one text, "Import & Export", and the empty Image
        // element as "".
        Files.write(xml.toPath(), ("<tree Name=\"T\"><node Name=\"N\"><leaf><Name>Import &amp; Export</Name>"
                + "<Program>a.B</Program><Image></Image></leaf></node></tree>").getBytes("UTF-8"));
        TreeNodeInfo info = (TreeNodeInfo) new ManagementCenterTreeParser(xml.getPath()).getTreeNodes().getFirstLeaf().getUserObject();
        assertEquals("Import & Export", info.getNodeName());
        assertEquals("", info.getImagePath());
    }
}
