/*
 * Builds a "selectNodes" JSON change that lists the nodes to select in a data widget. Each usable
 * node becomes an id string when the change is constructed, and null containers and containers
 * without a node are skipped. This change is never merged with another one.
 */
package com.obviro.core.servlet;

import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;

import java.util.List;
import java.util.ListIterator;
import java.util.Vector;

import javax.json.Json;
import javax.json.JsonArrayBuilder;
import javax.json.JsonObject;
import javax.json.JsonObjectBuilder;

public class OWWebChangeSelectNodes extends OWWebChangeDataWidget {

    /**
     * Stores ids rather than containers, so later changes to a container do not alter this change.
     */
    List<String> selectedNodes = new Vector<String>();

    public OWWebChangeSelectNodes(IOWWebDataWidget component,
            List<IOWExplorerNodeContainer> nodes) {
        super(component);
        if (nodes != null) {
            for (ListIterator iter = nodes.listIterator(); iter.hasNext();) {
                IOWExplorerNodeContainer node = (IOWExplorerNodeContainer) iter
                        .next();
                if (node == null || node.getNode() == null)
                    continue;
                // The id is the node's hashCode as a decimal string, e.g. 1234 becomes "1234".
                selectedNodes.add(node.getNode().hashCode() + "");
            }
        }
    }

    public OWWebChangeSelectNodes(IOWWebDataWidget component,
            IOWExplorerNodeContainer node) {
        super(component);

        if (node != null && node.getNode() != null) {
            selectedNodes.add(node.getNode().hashCode() + "");
        }                
    }

    @Override
    protected void setChangeKey() {
        // The key is the widget referencing name plus "_selectnodes", with no part that depends on
        // the nodes.
        this.changeKey = this.webComponent.getWebReferencingName() + "_"
                + "selectnodes";
    }

    @Override
    public JsonObject getResponseUpdate() {

        JsonObjectBuilder mainOb = Json.createObjectBuilder();
        JsonObjectBuilder objectBuilder = Json.createObjectBuilder();
        JsonObjectBuilder changeObjectBuilder = Json.createObjectBuilder();
        JsonArrayBuilder arrayBuilder = Json.createArrayBuilder();

        try {
            // The result has the shape
            // {"change":{"name":jsid,"type":jstype,"prop":"selectNodes","value":{"nodes":[{"id":...}]}}}.
            objectBuilder.add("name", this.webComponent.getJSID());
            objectBuilder.add("type", this.webComponent.getJSType());
            objectBuilder.add("prop", "selectNodes");

            for (ListIterator iter = this.selectedNodes.listIterator(); iter
                    .hasNext();) {
                // Ids are written in insertion order, and an empty list gives "nodes": [].
                String nodeId = (String) iter.next();

                JsonObjectBuilder obBuilder = Json.createObjectBuilder();
                obBuilder.add("id", nodeId);
                arrayBuilder.add(obBuilder.build());
            }

            changeObjectBuilder.add("nodes", arrayBuilder.build());
            objectBuilder.add("value", changeObjectBuilder.build());
            mainOb.add("change", objectBuilder.build());

        } catch (Exception e) {
            // Because "change" is only added at the end, any exception returns an empty JSON
            // object after the trace is printed.
            e.printStackTrace();
        }

        return mainOb.build();
    }

    @Override
    protected void setParentContainer(IOWExplorerNodeContainer parent) {
        // not supported
    }

    @Override
    public boolean isAppendable(IOWInternalWebChange change) {
        // Selection changes are never combined, and append below throws for every argument.
        return false;
    }

    @Override
    public void append(IOWInternalWebChange change) throws Exception {
        throw new Exception("Append change data is not supported");
    }

    @Override
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("SelectNodes (" + selectedNodes.size() + ") ");
        buf.append(" on datawidget " + this.webComponent.getName());
        return buf.toString();
    }
}
