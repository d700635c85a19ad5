/*
 * Collects explorer node containers whose nodes changed and turns them into one "nodeChanged" JSON
 * change for the client. The constructors drop null containers and containers without a node.
 * append merges in the nodes of another node-changed change with the same key, the component's
 * referencing name plus "_nodechanged", so several changes to one widget leave as one payload.
 * getResponseUpdate then emits, per node, its id, text, style, value, selection state and, for
 * tables, its column id.
 */
package com.obviro.core.servlet;

import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;

import java.util.List;
import java.util.ListIterator;
import java.util.Vector;

import javax.json.Json;
import javax.json.JsonArrayBuilder;
import javax.json.JsonObject;
import javax.json.JsonObjectBuilder;

public class OWWebChangeNodeChanged extends OWWebChangeDataWidget {
	/**
	 * Duplicates are kept: a container added or appended twice is emitted twice.
	 */
	List<IOWExplorerNodeContainer> changedNodes = new Vector<IOWExplorerNodeContainer>();

	public OWWebChangeNodeChanged(IOWWebDataWidget wdw, List<IOWExplorerNodeContainer> newNode) {
		super(wdw);
		// A null list counts as empty.
		if(newNode != null){
			ListIterator iter = newNode.listIterator();
			while(iter.hasNext()){
				IOWExplorerNodeContainer curnode = (IOWExplorerNodeContainer)iter.next();
				if(curnode!= null && curnode.getNode() != null)
					changedNodes.add(curnode);
				
			}
			
		}
	}

	public OWWebChangeNodeChanged(IOWWebDataWidget wdw, IOWExplorerNodeContainer nc) {
		super(wdw);
		if(nc != null && nc.getNode() != null)
			changedNodes.add(nc);
	}
	
	List<IOWExplorerNodeContainer> getNodes(){
		return changedNodes;
	}

	@Override
	protected void setChangeKey() {
		StringBuffer sb = new StringBuffer();
		sb.append(webComponent.getWebReferencingName() + "_"); //Add component name
		sb.append("nodechanged");		//Add prop
		changeKey = sb.toString();
	}

	@Override
	protected void setParentContainer(IOWExplorerNodeContainer parentNodeContainer) {
		this.parentNodeContainer = parentNodeContainer;		
	}

	@Override
	public JsonObject getResponseUpdate() {
		JsonObjectBuilder jb = Json.createObjectBuilder();
		JsonObjectBuilder mainOb = Json.createObjectBuilder();
		JsonObjectBuilder valueOb = Json.createObjectBuilder();
		JsonArrayBuilder nodes = Json.createArrayBuilder();
		
		try{
			mainOb.add("name", webComponent.getJSID());
			mainOb.add("type", webComponent.getJSType());
			mainOb.add("prop", "nodeChanged");
			
			ListIterator iter = changedNodes.listIterator();
			OWWebExplorer wdw = (OWWebExplorer)getComponent();
			IOWExplorerNodeContainer[] selected=wdw.getSelectedNodeContainersArray();
			boolean selflag=false;
			
			boolean isStructuredData = wdw.getViewType() == 7;
			boolean isData =wdw.getViewType() == 5;
			boolean isList =wdw.getViewType() == 2;
			boolean emptyList =wdw.getViewType() == 8;
			boolean isTable = wdw.getViewType() == 6;
			boolean isNavigation = wdw.getViewType() == 4;
			boolean isOutliner = wdw.getViewType() == 3;	

			
		
			while(iter.hasNext()){
				selflag=false;
				IOWExplorerNodeContainer con = (IOWExplorerNodeContainer)iter.next();
					
				
				IOWExplorerNode node = con.getNode();
				String nodeID = node.hashCode() + "";
				
				// Selection is computed only for data, structured-data and outliner views: first
				// container identity in the selected array, then the node style's selected flag,
				// which here is checked even when there is no selected array.
				if(isData || isStructuredData || isOutliner){
					if(selected!=null){
						for(int s=0;s<selected.length;s++){
							if(selected[s]==con){
								selflag=true;
								break;
							}
						}
					}
					if(!selflag && node.getStyleID() != null && (wdw.getStyle(node.getStyleID())!=null)){
							selflag=wdw.getStyle(node.getStyleID()).isSelected();											
					}	
				}				
				
				JsonObjectBuilder nodeJson = Json.createObjectBuilder();
				JsonObjectBuilder data = Json.createObjectBuilder();
				JsonArrayBuilder ident = Json.createArrayBuilder();
				
				nodeJson.add("id", nodeID);
				nodeJson.add("text", node.getText());
				
				// List, emptyList and navigation views prefix the style id with the component
				// JSID; other views send the bare style key.
				if(isList || emptyList || isNavigation){
					if(OWWebAppUtils.isValidAction(node.getStyleID()))									
						nodeJson.add("styleid", webComponent.getJSID() + "_" +
								OWWebExplorerUtilities.getJSStyleIDString(node.getStyleID()));
					
				}
				else{
					if(OWWebAppUtils.isValidAction(node.getStyleID()))									
						nodeJson.add("styleid", OWWebExplorerUtilities.getJSStyleIDString(node.getStyleID()));
				}
				
				nodeJson.add("style", OWWebExplorerUtilities.getStyleString(wdw, wdw.getStyle(node.getStyleID())));
				nodeJson.add("value", node.getValue());
								
				
				if(isData || isStructuredData || isOutliner)
					nodeJson.add("selected", selflag);//this tells the renderer whether to use the selected style
			
				if(isTable){		
					//Add a column id to this node					
					int[] columnOrderIndexes = wdw.getColumnOrderIndexes();
					
					// For tables the column id comes from finding the node among its parent row's
					// children in display order, so "c"+j matches the cell keys of the refresh
					// payload; if the node is not found, no colId is added.
					IOWExplorerNodeContainer parent = wdw.getParentNodeContainer(node);
					Vector tmpnodes = new Vector(10);
					Vector children = parent.getChildren();
					for(int j = 0; j < children.size(); j++){				
						int idx = j;
						if(columnOrderIndexes!=null)
							idx = columnOrderIndexes[j];
						IOWExplorerNode childNode = ((IOWExplorerNodeContainer)children.elementAt(idx)).getNode();			
						if(nodeID.equals(childNode.hashCode() + "")){										
							nodeJson.add("colId", "c"+j);
							break;
						}
					}
					
				}
				
				nodes.add(nodeJson.build());

			}
			
			valueOb.add("nodes", nodes.build());

			mainOb.add("value", valueOb.build());	
			jb.add("change", mainOb.build());	
		}catch(Exception e){
			e.printStackTrace();
		}
				
		return jb.build();
	}

	@Override
	public boolean isAppendable(IOWInternalWebChange change) {
		// The other change's getChangeKey is compared with this change's own key field; when the
		// other widget's view type is outside 2 to 8 it returns "__REFRESH__", which never
		// matches.
		if(change != null && 
				change instanceof OWWebChangeNodeChanged &&
				change.getChangeKey().equals(changeKey))
			return true;
		
		return false;
	}

	@Override
	public void append(IOWInternalWebChange change) throws Exception {
		if(!isAppendable(change))
			throw new Exception("Append data type is not supported or invalid");
		// The cast holds because isAppendable has just checked the type.
		changedNodes.addAll(((OWWebChangeNodeChanged)change).getNodes());		
	}

	@Override
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append("ChangedNodes (" + changedNodes.size() + ") ");
		sb.append(" on datawidget " + webComponent.getName());
		return sb.toString();
	}
}
