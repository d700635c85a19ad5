/*
 * Builds one JSON "refresh" change that re-sends the whole content of an explorer widget to the
 * client, shaping the payload by the widget's view type. getResponseUpdate walks the root's
 * children, in sorted order for tables, and emits a data object per node. For list and outliner
 * modes it descends through recurseThruChildren, which adds descendants to one flat node list that
 * links each entry to its parent by id. Style definitions from every step go into one styleDefs
 * object and are kept unique across the call by the styleDefKeys set, which getResponseUpdate
 * clears first. Refresh changes never merge with other changes.
 */
package com.obviro.core.servlet;

import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.json.Json;
import javax.json.JsonArrayBuilder;
import javax.json.JsonObject;
import javax.json.JsonObjectBuilder;

public class OWWebChangeComponentRefresh extends OWInteralWebChange{
	/**
	 * Built lazily by getChangeKey on first call and reused after that.
	 */
	String changeKey;
	private String propertyName;
	private Object value;
	/**
	 * Style keys already written into styleDefs during the current getResponseUpdate call; Set.add
	 * returning false is what skips writing a duplicate definition.
	 */
	private Set<String> styleDefKeys = new HashSet<String>();

	/**
	 * prop and propValue are stored only for toString; the JSON payload never reads them.
	 */
	public OWWebChangeComponentRefresh(IOWWebDataWidget wdw, String prop, Object propValue){
		super(wdw);
		this.propertyName = prop;
		this.value = propValue;
	}
	
	@Override
	public String getChangeKey() {
		// The key depends only on the component's referencing name, so two refreshes of one
		// component share a key, e.g. a name "grid1" gives "grid1_refresh".
		if(changeKey == null){
			StringBuffer sb = new StringBuffer();
			sb.append(webComponent.getWebReferencingName() + "_"); //Add component name
			sb.append("refresh");		//Add prop
			changeKey = sb.toString();
		}		
		return changeKey;
	}

	@Override
	public JsonObject getResponseUpdate() {
		JsonObjectBuilder jb = Json.createObjectBuilder();
		JsonObjectBuilder mainOb = Json.createObjectBuilder();
		JsonObjectBuilder valueOb = Json.createObjectBuilder();
		JsonObjectBuilder nodes = Json.createObjectBuilder();
		JsonArrayBuilder nodeList = Json.createArrayBuilder();
		JsonObjectBuilder styleMap = Json.createObjectBuilder();
		JsonObjectBuilder styleDefs = Json.createObjectBuilder();		
		JsonObjectBuilder checked = Json.createObjectBuilder();		
		JsonObjectBuilder cellRowMap = Json.createObjectBuilder();
		JsonArrayBuilder openTo = Json.createArrayBuilder();
		// Cleared so that styles written by an earlier call are written again into this fresh
		// payload.
		styleDefKeys.clear();
		
		
		// Any exception, including the OWWebExplorer cast failing, is printed and jb is returned
		// as is, an empty object, because "change" is only added at the very end.
		try{ 
			
			OWWebExplorer wdw = (OWWebExplorer)getComponent();
			boolean isStructuredData = wdw.getViewType() == 7;  
			boolean isData =wdw.getViewType() == 5;
			boolean isList =wdw.getViewType() == 2;
			boolean emptyList =wdw.getViewType() == 8;
			boolean isTable = wdw.getViewType() == 6;
			boolean isNavigation = wdw.getViewType() == 4;
			boolean isOutliner = wdw.getViewType() == 3;
			
			mainOb.add("name", webComponent.getJSID());
			mainOb.add("type", webComponent.getJSType());
			mainOb.add("prop", "refresh");

			IOWExplorerNodeContainer root = wdw.getRoot();
			Vector rootchildren = root.getChildren();
			// Only used for tables: output row i is rootchildren[orderedindex[i]], so the array
			// needs at least one entry per row.
			int[] orderedindex = wdw.getSortedIndexes();
			IOWExplorerNodeContainer[] selected = wdw.getSelectedNodeContainersArray();
			
			JsonArrayBuilder gridNodes = Json.createArrayBuilder();
			for(int i = 0; i < rootchildren.size(); i++){									
				IOWExplorerNodeContainer con;
				if(isTable && orderedindex!= null)
					con = (IOWExplorerNodeContainer)rootchildren.elementAt(orderedindex[i]);
				else
					con = (IOWExplorerNodeContainer)rootchildren.elementAt(i);
				IOWExplorerNode node = con.getNode();
				// A node's client id is its hashCode as a decimal string; cells, styles, checked
				// values and expanded nodes use the same convention to point back to nodes.
				String nodeID = node.hashCode() + "";
				JsonObjectBuilder nodeData = Json.createObjectBuilder();
				JsonObjectBuilder data = Json.createObjectBuilder();
				
				String rootID = wdw.getRoot().getNode().hashCode() + "";
				
				if(isTable)
					data.add("rowId", nodeID);
				else{				
					if(!(isList || emptyList))
						data.add("dataId", nodeID);
					else	//if we are doing separate lists, add the OW to the dataId so it doesn't confuse ext with duplicate ids
						data.add("dataId", "OW" + nodeID);	
					// List children point at the component's JSID and outliner top-level rows at
					// the root node's id; other modes send no parent.
					if(isList || emptyList)
						data.add("parent", webComponent.getJSID());							
					else if(isOutliner)
						data.add("parent", rootID);
					
					data.add("text", OWWebAppUtils.escapeToHTMLString(OWWebAppUtils.checkForXML(node.getText())));
									
					// A node is selected if its container is in the selected array (compared by
					// identity), or else if its style reports selected; with no selected array the
					// style is not checked and selected stays false.
					if(isData||isStructuredData){
						boolean isSelected = false;
						if(selected!=null){
							for(int sel=0;sel< selected.length; sel++){
								if(selected[sel]==con){
									isSelected = true;
									break;
								}
							}
							if(!isSelected){
								if((node.getStyleID() !=null) && (wdw.getStyle(node.getStyleID())!=null) ){									
										isSelected = wdw.getStyle(node.getStyleID()).isSelected();											
								}
							}
						}
						data.add("selected", isSelected);
					}
				}				
							
				// List modes put the JSID-prefixed style id on the node itself, navigation maps
				// every node in styleMap even without a valid style id, and other modes map only
				// valid ones.
				if(isList || emptyList){
					if(OWWebAppUtils.isValidAction(node.getStyleID()))									
						data.add("styleid", webComponent.getJSID() + "_" + 
								OWWebExplorerUtilities.getJSStyleIDString(node.getStyleID()));
					
				}else if(isNavigation){

					styleMap.add(nodeID, webComponent.getJSID() + "_" + OWWebExplorerUtilities.getJSStyleIDString(node.getStyleID()));
				}else {				
					//// COLUMN STYLE MAP AND STYLE DEFS
					if(OWWebAppUtils.isValidAction(node.getStyleID()))
						styleMap.add(nodeID, OWWebExplorerUtilities.getJSStyleIDString(node.getStyleID()));
					// A row container's children are its cells; columnOrderIndexes maps display
					// position j to a child index, e.g. {2,0,1} puts child 2 in c0.
					int[] columnOrderIndexes = wdw.getColumnOrderIndexes();
					Vector childrenCol = con.getChildren();
					JsonArrayBuilder cellIds = Json.createArrayBuilder();
					for(int j = 0; j < childrenCol.size(); j++){				
						int idx = j;
						if(columnOrderIndexes!=null)
							idx = columnOrderIndexes[j];
						IOWExplorerNode childNode = ((IOWExplorerNodeContainer)childrenCol.elementAt(idx)).getNode();			
						
						if(isTable){					
							String cellValue;
							if(childNode.getText() == null)									
								cellValue = "";
							else
								cellValue = OWWebAppUtils.escapeToHTMLString(OWWebAppUtils.checkForXML(childNode.getText()));										
							
														
							// The cell key uses the display position j, not idx, so the client
							// receives columns in display order.
							data.add("c" + j, cellValue);
							
							styleMap.add(childNode.hashCode() + "", OWWebExplorerUtilities.getJSStyleIDString(childNode.getStyleID()));

							cellIds.add(childNode.hashCode() + "");	
							
							
						}
											
						String cellstyleID = childNode.getStyleID();
						//// Cell styles													
						if(OWWebAppUtils.isValidAction(cellstyleID)){							
							if(!(isList || emptyList)){
								// Non-list modes store a single style string under the bare style
								// key; list modes use a JSID-prefixed key holding a two-element
								// array from getStyleString with false, then true.
								if(styleDefKeys.add(OWWebExplorerUtilities.getJSStyleIDString(cellstyleID)))	
									styleDefs.add(OWWebExplorerUtilities.getJSStyleIDString(cellstyleID), 
										OWWebExplorerUtilities.getStyleString(wdw, wdw.getStyle(cellstyleID)));
							}
							else {
								if(styleDefKeys.add(webComponent.getJSID() + "_" + OWWebExplorerUtilities.getJSStyleIDString(cellstyleID))){
									JsonArrayBuilder ab = Json.createArrayBuilder();
									ab.add(OWWebExplorerUtilities.getStyleString(wdw, wdw.getStyle(cellstyleID),false));
									ab.add(OWWebExplorerUtilities.getStyleString(wdw, wdw.getStyle(cellstyleID),true));
									
									styleDefs.add(webComponent.getJSID() + "_" + OWWebExplorerUtilities.getJSStyleIDString(cellstyleID), 
										ab.build());
								}
							}
						}
						if(isTable){
							//add node to check array list
							checked.add(childNode.hashCode()+"", childNode.getValue());
						}
					}
								
					// cellRowMap gives each row id its cell ids in display order, and checked
					// above maps each cell id to its node value.
					if(isTable){
						cellRowMap.add(nodeID, cellIds.build());						
						cellIds = null;
					}
				}
				
				////Handle style IDs
				String styleID = node.getStyleID();
				// Navigation always defines the node's style under the JSID-prefixed key, skipping
				// the isValidAction check the other modes apply.
				if(isNavigation)
				{
					if(styleDefKeys.add(webComponent.getJSID() + "_" + OWWebExplorerUtilities.getJSStyleIDString(styleID)))
						styleDefs.add(webComponent.getJSID() + "_" + OWWebExplorerUtilities.getJSStyleIDString(styleID), 
							OWWebExplorerUtilities.getStyleString(wdw, wdw.getStyle(styleID)));
				}				
				else{
					if(OWWebAppUtils.isValidAction(styleID)){
						
						if(!(isList || emptyList)){
							if(styleDefKeys.add(OWWebExplorerUtilities.getJSStyleIDString(styleID)))
								styleDefs.add(OWWebExplorerUtilities.getJSStyleIDString(styleID), 
										OWWebExplorerUtilities.getStyleString(wdw, wdw.getStyle(styleID)));
						}
						else {
							if(styleDefKeys.add(webComponent.getJSID() + "_" + OWWebExplorerUtilities.getJSStyleIDString(styleID))){
								JsonArrayBuilder ab = Json.createArrayBuilder();
								ab.add(OWWebExplorerUtilities.getStyleString(wdw, wdw.getStyle(styleID), false));
								ab.add(OWWebExplorerUtilities.getStyleString(wdw, wdw.getStyle(styleID), true));
								styleDefs.add(webComponent.getJSID() + "_" + OWWebExplorerUtilities.getJSStyleIDString(styleID), 
									ab.build());
							}
						}
					}
				}

				// Table rows go to gridNodes; nodeList still gets an empty nodeData for them, but
				// nodeList is not sent for tables.
				if(isTable)
					gridNodes.add(data.build());
				else
					nodeData.add("data", data.build()); 
								
				nodeList.add(nodeData.build());
							
				// Descendants follow their top-level node directly in nodeList, in depth-first
				// order.
				if(isList || emptyList || isOutliner){							
					recurseThruChildren(con, nodeID, styleDefs, styleMap, nodeList);
				}	
			}
			
			if(isOutliner){
				//---- EXPANDED NODES
				List expanded = wdw.getExpandedNodeContainers();
				if(expanded != null){
					// openTo holds expanded nodes' hashCodes as JSON numbers, not the string ids
					// used elsewhere.
					for(IOWExplorerNodeContainer con : (List<IOWExplorerNodeContainer>)expanded)
						openTo.add(con.getNode().hashCode());
				}
			}
			
			// Column headers add style definitions and a styleMap entry keyed by the header node's
			// id, but are not sent as nodes.
			if(isTable){
				//build Node for each list item	
				Vector l = wdw.getColumnHeaderRoot().getChildren();
				for(int i = 0; i < l.size(); i++){									
					IOWExplorerNodeContainer con = (IOWExplorerNodeContainer)l.elementAt(i);
					IOWExplorerNode node = con.getNode();
					//// Header styles
					String styleID = node.getStyleID();
					if(OWWebAppUtils.isValidAction(styleID)){
						if(styleDefKeys.add(OWWebExplorerUtilities.getJSStyleIDString(styleID))){
							styleDefs.add(OWWebExplorerUtilities.getJSStyleIDString(styleID), 
								OWWebExplorerUtilities.getStyleString(wdw, wdw.getStyle(styleID)));
						}
					}
					styleMap.add(node.hashCode() + "", OWWebExplorerUtilities.getJSStyleIDString(node.getStyleID()));
				}
				nodes.add("data", gridNodes.build());
				valueOb.add("nodes", nodes.build());
			}else{
				valueOb.add("nodes", nodeList.build());
			}
			
			// A per-component parent style, keyed "parentStyle_" plus the JSID and derived from
			// the view type, is added for all modes except list, emptyList and navigation.
			if(!isList && !emptyList && !isNavigation){
				styleDefs.add("parentStyle_" + webComponent.getJSID(), 
						OWWebExplorerUtilities.getParentStyleString(wdw, Integer.valueOf(wdw.getViewType()).intValue()));			
			}
			

			// Navigation payloads leave out openTo, checked and cellRowMap; list payloads leave
			// out styleMap because their style ids travel on each node.
			if(!isNavigation){
				valueOb.add("openTo", openTo.build());
				valueOb.add("checked", checked.build());
				valueOb.add("cellRowMap", cellRowMap.build());				
			}
			valueOb.add("styleDefs", styleDefs.build());
			
			if(!(isList || emptyList)){				
				valueOb.add("styleMap", styleMap.build());
			}
			mainOb.add("value", valueOb.build());	
			jb.add("change", mainOb.build());	
		}catch(Exception e){
			e.printStackTrace();
		}
		
		
		return jb.build();
	}	
	
	@Override
	public boolean isAppendable(IOWInternalWebChange change){		
		// Refreshes never merge, so append below always throws.
		return false;
	}

	@Override
	public void append(IOWInternalWebChange change)	throws Exception {
		if(!isAppendable(change))
			throw new Exception("Append data type is not supported or invalid");
		
	}

	@Override
	public boolean isComponentRefresh() {
		// View type 8, the emptyList case in getResponseUpdate, is the one type not reported as a
		// component refresh.
		boolean isImage = (((OWWebExplorer)getComponent()).getViewType() == 8);
		
		if(isImage){
			return false;
		}
		else {
			return true;
		}
	}			
	
	/**
	 * Adds each descendant of parentnodecon to nodeList in depth-first pre-order, each pointing at
	 * parentId, and records its style definition and styleMap entry. A null text or style id
	 * becomes an empty string. An exception for one child is printed and skipped, and because the
	 * recursive call sits outside the try, that child's subtree is still emitted.
	 */
	private void recurseThruChildren(IOWExplorerNodeContainer parentnodecon, String parentId,
			JsonObjectBuilder styleDefs, JsonObjectBuilder styleMap,
			JsonArrayBuilder nodeList){
		
		Vector children = parentnodecon.getChildren();
		for(int j = 0; j < children.size(); j++){
			OWWebExplorer wdw = (OWWebExplorer)getComponent();
			IOWExplorerNodeContainer childnodecon = (IOWExplorerNodeContainer)children.elementAt(j);
			IOWExplorerNode childnode = childnodecon.getNode();
			String childNodeID = childnode.hashCode() + "";
			
			String text = "";
			String styleID = "";
			boolean isList = wdw.getViewType() == 2;		
			boolean emptyList = wdw.getViewType() == 8;
			
			if(childnode.getText() != null){
				text = OWWebAppUtils.escapeToHTMLString(OWWebAppUtils.checkForXML(childnode.getText()));
			}
			if(childnode.getStyleID() != null){
				styleID = childnode.getStyleID();
			}
			
			try{
							
				//------ Styles
				if(OWWebAppUtils.isValidAction(styleID)){						
					if(!(isList || emptyList)){
						if(styleDefKeys.add(OWWebExplorerUtilities.getJSStyleIDString(styleID)))	
							styleDefs.add(OWWebExplorerUtilities.getJSStyleIDString(styleID), 
								OWWebExplorerUtilities.getStyleString(wdw, wdw.getStyle(styleID)));
					}
					else {
						if(styleDefKeys.add(webComponent.getJSID() + "_" + OWWebExplorerUtilities.getJSStyleIDString(styleID))){
							JsonArrayBuilder ab = Json.createArrayBuilder();
							ab.add(OWWebExplorerUtilities.getStyleString(wdw, wdw.getStyle(styleID),false));
							ab.add(OWWebExplorerUtilities.getStyleString(wdw, wdw.getStyle(styleID),true));
							styleDefs.add(webComponent.getJSID() + "_" + OWWebExplorerUtilities.getJSStyleIDString(styleID), 
								ab);
						}
					}
				}
				
				
				JsonObjectBuilder nodeData = Json.createObjectBuilder();
				JsonObjectBuilder data = Json.createObjectBuilder();
				
				// Non-list ids are bare hashCodes; list modes prefix node id, parent id and
				// styleMap key with "OW", matching the top-level dataId convention.
				if(!(isList || emptyList)){	
					//----- STYLE + NODE					
					styleMap.add(childnode.hashCode()+"", OWWebExplorerUtilities.getJSStyleIDString(styleID));
					//add values to node					
					data.add("dataId", childNodeID);
					data.add("parent", parentId);
				}
				else{
					//----- STYLE + NODE
					styleMap.add("OW" + childnode.hashCode()+"", webComponent.getJSID() + "_" + OWWebExplorerUtilities.getJSStyleIDString(styleID));									
					if(OWWebAppUtils.isValidAction(styleID))			
						data.add("styleid", webComponent.getJSID() + "_" + 
								OWWebExplorerUtilities.getJSStyleIDString(styleID));
					//add values to node					
					data.add("dataId", "OW" + childNodeID);
					data.add("parent", "OW" + parentId);	
				}								
				
				// In list modes an empty or invalid text is replaced by the placeholder; other
				// modes send the text unchanged, even when empty.
				if(OWWebAppUtils.isValidAction(text) || (!isList && !emptyList)){
					data.add("text", text);
				}else{
					data.add("text", "<em>&nbsp;</em>"); //placeholder text for items without text
				}
					
				nodeData.add("data", data.build());
				nodeList.add(nodeData.build());				
				
			
			}catch(Exception ex){
				ex.printStackTrace();
			}
			recurseThruChildren(childnodecon, childNodeID, styleDefs, styleMap, nodeList);
		}
	}
	
	@Override
	public String toString(){
		StringBuffer sb = new StringBuffer();
		sb.append("OWWebChangeComponentRefresh name: " + webComponent.getName() + " prop: " + propertyName + 
				" value: " + this.value);
		return sb.toString();
	}

}
