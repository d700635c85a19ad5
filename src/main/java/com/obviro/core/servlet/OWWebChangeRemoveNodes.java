/*
 * Collects explorer node containers to remove from a data widget and writes them out as one
 * "removeNodes" JSON change for the client. The constructors skip null containers and containers
 * without a node. append merges further removals that share the same change key. getResponseUpdate
 * turns each held container into an id only when the response is built. The recurse flag goes into
 * the change key and nowhere else, so removals with different recurse values never merge.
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

public class OWWebChangeRemoveNodes extends OWWebChangeDataWidget {

    /**
     * Holds containers rather than ids, so the id comes from whatever node each container returns
     * at response time.
     */
    List<IOWExplorerNodeContainer> removedNodes;
    boolean recurse;
    

    public OWWebChangeRemoveNodes(IOWWebDataWidget component, List<IOWExplorerNodeContainer> nodes, boolean recurse) {
        super(component);
        this.recurse = recurse;
        // Always a new list, so append never changes the list the caller passed in.
        this.removedNodes = new Vector<IOWExplorerNodeContainer>();
        if (nodes != null) {
	        for( ListIterator iter = nodes.listIterator();iter.hasNext();) {
	        	IOWExplorerNodeContainer node = (IOWExplorerNodeContainer)iter.next();
	        	if (node == null || node.getNode() == null)
	        		continue;
	        	this.removedNodes.add(node);
	        }
        }
    }
    
    public OWWebChangeRemoveNodes(IOWWebDataWidget component, IOWExplorerNodeContainer node, boolean recurse) {
        super(component);
        this.recurse = recurse;
        this.removedNodes = new Vector<IOWExplorerNodeContainer>();
        
        if (node != null && node.getNode() != null){        	
        	this.removedNodes.add(node);
        }
    }

    List<IOWExplorerNodeContainer> getNodes(){
     return removedNodes;   
    }
    
    boolean isRecurse(){
        return this.recurse;
    }
    
    @Override
    protected void setChangeKey() {
        StringBuffer keyBuf = new StringBuffer();
        // The key has the form name_recurse_removenodes, for example "tree1_true_removenodes", and
        // isAppendable compares these strings.
        keyBuf.append(this.webComponent.getWebReferencingName()+"_");
        keyBuf.append(recurse + "_");
        keyBuf.append("removenodes");
        this.changeKey = keyBuf.toString();
    }
    
    
    @Override
    public JsonObject getResponseUpdate() {
        
        JsonObjectBuilder mainOb = Json.createObjectBuilder();
        JsonObjectBuilder objectBuilder = Json.createObjectBuilder();
        JsonObjectBuilder changeObjectBuilder = Json.createObjectBuilder();
        JsonArrayBuilder arrayBuilder = Json.createArrayBuilder();

        try {

                objectBuilder.add("name", this.webComponent.getJSID());
                objectBuilder.add("type", this.webComponent.getJSType());
                objectBuilder.add("prop", "removeNodes");

                for (ListIterator iter = this.removedNodes.listIterator(); iter
                        .hasNext();) {
                    // The id is the decimal string of the node's hashCode, e.g. -42 becomes "-42",
                    // the same form OWWebChangeSelectNodes uses.
                    String nodeId = (new Integer(
                            ((IOWExplorerNodeContainer) iter.next()).getNode()
                                    .hashCode())).toString();
                    
                    JsonObjectBuilder obBuilder = Json.createObjectBuilder();
                    obBuilder.add("id", nodeId);
                    arrayBuilder.add(obBuilder.build());
                }
                
                changeObjectBuilder.add("nodes", arrayBuilder.build());
                objectBuilder.add("value", changeObjectBuilder.build());
                mainOb.add("change", objectBuilder.build());
        
        } catch (Exception e) {
            // Because "change" is added to mainOb last, any exception leaves mainOb empty and an
            // empty JSON object is returned after the trace is printed.
            e.printStackTrace();
        }
        
        return mainOb.build();
    }
    
   
    @Override
    protected void setParentContainer(IOWExplorerNodeContainer parent) {
        //not supported
    }
    
    @Override
    public boolean isAppendable(IOWInternalWebChange change) {
        // Only another remove change with an equal key is accepted, meaning the same widget
        // referencing name and the same recurse value.
        if (change != null && change instanceof OWWebChangeRemoveNodes) {
        	if (change.getChangeKey().equals(getChangeKey()))
        		return true;
        }
        return false;
    }
    
    @Override
    public void append(IOWInternalWebChange change) throws Exception {
        if (!isAppendable(change))
            throw new Exception("Append data type is not supported or invalid");
        OWWebChangeRemoveNodes rmNodes = (OWWebChangeRemoveNodes)change;        
        // Nodes are added without dropping duplicates, so a node removed twice is listed twice in
        // the output.
        removedNodes.addAll(rmNodes.getNodes());
    }


    @Override
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append ("RemovedNodes ("+removedNodes.size()+") ") ;
        buf.append (" on datawidget "+this.webComponent.getName());
        return buf.toString();
    }

    
}
