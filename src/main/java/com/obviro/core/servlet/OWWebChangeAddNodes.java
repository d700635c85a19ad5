/*
 * Records node containers added under one parent of a web data widget and turns them into a JSON
 * "addNodes" change for the browser. The constructors keep only containers that carry a node.
 * append merges another change with the same key, so several additions under one parent of one
 * widget become one message. getResponseUpdate reads the widget as an OWWebExplorer and, for each
 * added node, builds its data, cell texts, style map and style definitions in a shape chosen by
 * the explorer's view type. It names the parent by the widget's JS id or by the parent node's hash
 * code.
 */
package com.obviro.core.servlet;

import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;

import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.Vector;

import javax.json.Json;
import javax.json.JsonArrayBuilder;
import javax.json.JsonObject;
import javax.json.JsonObjectBuilder;

/**
 * implement the nodes added to the tree data widget
 */
public class OWWebChangeAddNodes extends OWWebChangeDataWidget
{

  /**
   * Kept in insertion order; append adds the other change's containers at the end, duplicates
   * included.
   */
  List<IOWExplorerNodeContainer> addedNodes = new Vector();

  public OWWebChangeAddNodes(IOWWebDataWidget component, IOWExplorerNodeContainer parencontainer, List<IOWExplorerNodeContainer> nodeContainers)
  {
    super(component, parencontainer);
    if(nodeContainers!=null){
    	ListIterator it = nodeContainers.listIterator();
        while(it.hasNext()){
        	IOWExplorerNodeContainer cont = (IOWExplorerNodeContainer)it.next();
        	// Null entries and containers without a node are skipped, so getResponseUpdate can
        	// call getNode without checks.
        	if(cont!=null && cont.getNode()!=null)
        		addedNodes.add(cont);	
        }        
    } 
  }
  
  public OWWebChangeAddNodes(IOWWebDataWidget component, IOWExplorerNodeContainer parencontainer, IOWExplorerNodeContainer nodeContainer)
  {
    super(component, parencontainer);
    if(nodeContainer!=null && nodeContainer.getNode()!=null)
      addedNodes.add(nodeContainer);
  }
  
  List<IOWExplorerNodeContainer> getNodes(){
    return addedNodes;
  }
  
  /**
   * Joins the widget's referencing name, the parent node's hash code and "addnodes", for example
   * "tree1_12345_addnodes"; isAppendable compares this key, so only additions to the same parent
   * of the same widget merge.
   */
  protected void setChangeKey(){
    StringBuffer key = new StringBuffer();
    key.append(webComponent.getWebReferencingName() + "_");
    key.append(parentNodeContainer.getNode().hashCode() + "_");
    key.append("addnodes");
    changeKey = key.toString();
  }
   
   protected void setParentContainer(IOWExplorerNodeContainer parno){
	   parentNodeContainer = parno;
   }


	@SuppressWarnings("unchecked")
	public JsonObject getResponseUpdate() {
		JsonObjectBuilder fromBuilder = Json.createObjectBuilder();
		JsonObjectBuilder changeBuilder = Json.createObjectBuilder();
		JsonObjectBuilder valueBuilder = Json.createObjectBuilder();
		JsonArrayBuilder nodesBuilder = Json.createArrayBuilder();
		// Any exception is printed and swallowed, and the method then returns an empty object,
		// because the "change" entry is added only as the last step.
		try{

			changeBuilder.add("name", webComponent.getJSID());

			changeBuilder.add("type", webComponent.getJSType());

			changeBuilder.add("prop", "addNodes");

			ListIterator it = addedNodes.listIterator();
			while (it.hasNext()) {
				IOWExplorerNodeContainer cont = (IOWExplorerNodeContainer) it.next();
				IOWExplorerNode node = cont.getNode();					
				String nodeID = node.hashCode() + "";
				JsonObjectBuilder nodeBuilder = Json.createObjectBuilder();
				JsonArrayBuilder cellRowMap = Json.createArrayBuilder();
				JsonObjectBuilder dataBuilder = Json.createObjectBuilder();
				JsonObjectBuilder styleMapBuilder = Json.createObjectBuilder();
				JsonObjectBuilder styleDefsBuilder = Json.createObjectBuilder();
				Set<String> styleDefKeys = new HashSet<String>();
				JsonArrayBuilder styleBuilder = Json.createArrayBuilder();
				// Assumes the widget is an OWWebExplorer; any other widget throws inside the try,
				// and an empty object is returned.
				OWWebExplorer webExplorer = (OWWebExplorer) getComponent();
				IOWExplorerNodeContainer[] selectedNodes = webExplorer.getSelectedNodeContainersArray();
				boolean selected = false;


				// The view type selects the JSON layout: the property view gets only a rowId, and
				// a type matching none of these flags gets no id or text.
				boolean isAIAView = webExplorer.getViewType() == 7;
				boolean isIDTView = webExplorer.getViewType() == 5;
				boolean isXMLView = webExplorer.getViewType() == 2;
				boolean isRESTView = webExplorer.getViewType() == 8;
				boolean isPropertyView = webExplorer.getViewType() == 6;
				boolean isTableView = webExplorer.getViewType() == 4;
				boolean isTreeView = webExplorer.getViewType() == 3;

				if (isPropertyView) {
					dataBuilder.add("rowId", nodeID);
				} else if (isIDTView || isAIAView || isXMLView || isRESTView|| isTableView || isTreeView) { 
					// XML and REST views prefix the id with "OW", matching the prefixed parent id
					// written for them below.
					if (isXMLView || isRESTView) {
						dataBuilder.add("dataId", "OW" + nodeID);
					} else {
						dataBuilder.add("dataId", nodeID);
					}
					dataBuilder.add("text", OWWebAppUtils.escapeToHTMLString(OWWebAppUtils.checkForXML(node.getText())));
					// Selection is matched by identity of the container, so an equal but distinct
					// container is not marked selected.
					for (int k = 0; selectedNodes != null && k < selectedNodes.length; k++) {
						if (selectedNodes[k] == cont) {
							selected = true;
							break;
						}
					}
					dataBuilder.add("selected", selected);
				}

				// Children are the cells of this row. With a column order, position i reads child
				// columnOrder[i] and stores its text as "c" plus that index; for example, order
				// {2,0,1} writes c2, c0, c1. The array needs at least as many entries as there are
				// children.
				int columnOrder[] = webExplorer.getColumnOrderIndexes();
				Vector childCons = cont.getChildren();

				for (int i = 0; i < childCons.size(); i++) {
					int nIndex = i;
					if (columnOrder != null)
						nIndex = columnOrder[i];
					IOWExplorerNodeContainer childCont = (IOWExplorerNodeContainer) childCons.elementAt(nIndex);
					IOWExplorerNode childNode = childCont.getNode();

					cellRowMap.add(childNode.hashCode());
					String text = "";
					if (childNode.getText() == null) {
						text = "";
					} else {
						text = OWWebAppUtils.escapeToHTMLString(OWWebAppUtils.checkForXML(childNode.getText()));
					}

					dataBuilder.add("c" + nIndex, text);
					if (!isXMLView && !isRESTView) {
						// Other views map each cell's node hash to its style id, while XML and
						// REST put one "styleid" on the row, so each cell replaces the previous
						// value and the row's own id replaces them all below.
						styleMapBuilder.add(new Integer(childNode.hashCode()).toString(), OWWebExplorerUtilities.getJSStyleIDString(childNode.getStyleID()));
					} else {
						dataBuilder.add("styleid", webComponent.getJSID() + "_" + OWWebExplorerUtilities.getJSStyleIDString(childNode.getStyleID()));
					}

					String cstyleid = childNode.getStyleID();

					if (cstyleid != null) {
						if (!isXMLView && !isRESTView) {
							// styleDefKeys emits each style definition once per node, because
							// Set.add returns false for a repeat.
							if (styleDefKeys.add(OWWebExplorerUtilities.getJSStyleIDString(cstyleid))) {
								styleBuilder.add(OWWebExplorerUtilities.getStyleString(webExplorer, webExplorer.getStyle(cstyleid)));

								styleDefsBuilder.add(OWWebExplorerUtilities.getJSStyleIDString(cstyleid), styleBuilder.build());
							}
						} else {
							if (styleDefKeys.add(webComponent.getJSID() + "_" + OWWebExplorerUtilities.getJSStyleIDString(cstyleid))) {
								JsonArrayBuilder ab = Json.createArrayBuilder();
								ab.add(OWWebExplorerUtilities.getStyleString(webExplorer, webExplorer.getStyle(cstyleid), false));

								ab.add(OWWebExplorerUtilities.getStyleString(webExplorer, webExplorer.getStyle(cstyleid), true));

								styleDefsBuilder.add(webComponent.getJSID() + "_" + OWWebExplorerUtilities.getJSStyleIDString(cstyleid),
										ab.build());
							}
						}
					}
				}
				// Table views prefix the row's style id with the widget JS id; other non-XML views
				// use the bare id.
				if (!isXMLView && !isRESTView) {
					if (isTableView) {
						styleMapBuilder.add(nodeID, webComponent.getJSID() + "_" + OWWebExplorerUtilities.getJSStyleIDString(node.getStyleID()));
					} else {
						styleMapBuilder.add(nodeID, OWWebExplorerUtilities.getJSStyleIDString(node.getStyleID()));
					}
				} else {
					dataBuilder.add("styleid", webComponent.getJSID() + "_" + OWWebExplorerUtilities.getJSStyleIDString(node.getStyleID()));
				}

				String nodeStyleID = node.getStyleID();

				if (nodeStyleID != null) {
					styleBuilder.add(OWWebExplorerUtilities.getStyleString(webExplorer, webExplorer.getStyle(nodeStyleID), false));
					if (!isXMLView && !isRESTView) {
						if (isTableView) {
							if (styleDefKeys.add(webComponent.getJSID() + "_" + OWWebExplorerUtilities.getJSStyleIDString(nodeStyleID))) {
								styleDefsBuilder.add(webComponent.getJSID() + "_" + OWWebExplorerUtilities.getJSStyleIDString(nodeStyleID),
										styleBuilder.build());
							}
						} else {
							if (styleDefKeys.add(OWWebExplorerUtilities.getJSStyleIDString(nodeStyleID))) {
								styleDefsBuilder.add(OWWebExplorerUtilities.getJSStyleIDString(nodeStyleID), styleBuilder.build());
							}
						}
					} else {
						if (styleDefKeys.add(webComponent.getJSID() + "_" + OWWebExplorerUtilities.getJSStyleIDString(nodeStyleID))) {
							styleBuilder.add(OWWebExplorerUtilities.getStyleString(webExplorer, webExplorer.getStyle(nodeStyleID), true));
							styleDefsBuilder.add(webComponent.getJSID() + "_" + OWWebExplorerUtilities.getJSStyleIDString(nodeStyleID),
									styleBuilder.build());
						}

					}
				}
				if (!isXMLView && !isRESTView) {
					nodeBuilder.add("styleMap", styleMapBuilder.build());
				}
				nodeBuilder.add("styleDefs", styleDefsBuilder.build());

				// cellRowMap, the child node hashes in column order, is sent only for property
				// views.
				if (isPropertyView) {
					nodeBuilder.add("cellRowMap", cellRowMap.build());
				}

				nodeBuilder.add("data", dataBuilder.build());

				// Tree views always name the parent by its node hash; other views use the widget
				// JS id when the parent is the widget root, so top-level rows attach to the widget
				// itself.
				if (isTreeView) {
					nodeBuilder.add("parent", parentNodeContainer.getNode().hashCode());
				} else {
					if (((IOWWebDataWidget) webComponent).getRoot() == this.parentNodeContainer) {
						nodeBuilder.add("parent", webComponent.getJSID());
					} else {
						if (!isXMLView && !isRESTView) {
							nodeBuilder.add("parent", parentNodeContainer.getNode().hashCode());
						} else {
							nodeBuilder.add("parent", "OW" + parentNodeContainer.getNode().hashCode());
						}
					}
				}
				nodesBuilder.add(nodeBuilder.build());
			}

			valueBuilder.add("nodes", nodesBuilder.build());
			changeBuilder.add("value", valueBuilder.build());
			fromBuilder.add("change", changeBuilder.build());
		}
		catch (Exception e){e.printStackTrace();}
		return fromBuilder.build();
	}

  @Override
  public boolean isAppendable(IOWInternalWebChange change)
  {
    // Mergeable only with another addNodes change that carries the same key.
    if(change!=null && change instanceof OWWebChangeAddNodes && change.getChangeKey().equals(getChangeKey())){
      return true;
    }
    return false;
  }

  @Override
  public void append(IOWInternalWebChange change) throws Exception
  {
    // Stops append from merging a change for another parent or widget.
    if(!isAppendable(change)){
      throw new Exception("Append data type is not supported or invalid");
    }
    List<IOWExplorerNodeContainer> cont =  ((OWWebChangeAddNodes)change).getNodes();
    addedNodes.addAll(cont);
  }
  
  public String toString(){
  StringBuffer sb = new StringBuffer();
  // Debug text such as "addNodes (3)  on datawidget grid1", counting the queued containers.
  sb.append(new StringBuilder().append("addNodes (").append(this.addedNodes.size()).append(") ").toString() +  " on datawidget " + webComponent.getName());
  return sb.toString();
  }
}
