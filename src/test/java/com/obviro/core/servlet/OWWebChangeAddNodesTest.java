/*
 * Builds an explorer with two styles and a node whose two children use different styles. It then
 * reads the JSON update for adding that node and checks that its styleDefs hold both style
 * definitions.
 */
package com.obviro.core.servlet;

import static org.junit.Assert.assertEquals;

import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;

import javax.json.JsonObject;

import org.junit.Test;

public class OWWebChangeAddNodesTest
{
    @Test
    public void addedNodeCarriesTheStyleDefinitionsOfAllItsChildren()
    {
        OWWebExplorer explorer = new OWWebExplorer();
        explorer.setModel(new OWExplorerModel());
        explorer.setViewType(3);
        for (String name : new String[] { "first", "second" })
        {
            OWExplorerStyleInfo style = new OWExplorerStyleInfo();
            style.setName(name);
            // Both names are registered, so each child's style can be found by name.
            explorer.addStyle(style);
        }
        OWExplorerNodeContainer node = new OWExplorerNodeContainer("n", "n", "n", "first");
        node.add(new OWExplorerNodeContainer("a", "a", "a", "first"));
        node.add(new OWExplorerNodeContainer("b", "b", "b", "second"));

        // The node is added under the explorer's root.
        JsonObject update = new OWWebChangeAddNodes(explorer, explorer.getRoot(), node).getResponseUpdate();
        // The path is change.value.nodes[0].styleDefs; the node itself uses only "first", so two
        // entries show that the children's styles are included.
        JsonObject styleDefs = update.getJsonObject("change").getJsonObject("value").getJsonArray("nodes")
            .getJsonObject(0).getJsonObject("styleDefs");
        assertEquals(2, styleDefs.size());
    }
}
