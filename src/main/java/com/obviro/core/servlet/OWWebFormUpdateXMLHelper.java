/*
 * Rewrites a form's XML DOM in place so that each element named after a live web component carries
 * that component's current geometry, text, state and event handlers. updateXML starts a
 * depth-first walk in updateAllChilds, which passes each element that has attributes to
 * updateAllAttributes. That method matches the element's name against the referenced panels or the
 * component collection and writes the attributes for the component's type. Explorer components go
 * instead through updateAllAttributesForExplorer, which drops the element's old child elements,
 * rebuilds data-item children and a JavaScript string for the tree, list, toolbar, menu or table
 * view, and stores that string as an attribute. The shared OWWebFormUpdateTransfer collects unload
 * names, CSS rules and the last panel color across the walk, while the fields count and isBool
 * carry numbering state between the builder methods.
 */
package com.obviro.core.servlet;

import com.obviro.common.utility.OWStringUtility;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageBytes;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerModel;
import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.IOWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWToolbarNode;
import com.obviro.common.widget.components.interfaces.IOWGColorSelect;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGDateSelect;
import com.obviro.common.widget.components.interfaces.IOWGDropInPanel;
import com.obviro.common.widget.components.interfaces.IOWGHTMLViewer;
import com.obviro.common.widget.components.interfaces.IOWGIPTextField;
import com.obviro.common.widget.components.interfaces.IOWGImageBox;
import com.obviro.common.widget.components.interfaces.IOWGNumberTextField;
import com.obviro.common.widget.components.interfaces.IOWGPathSelect;
import com.obviro.common.widget.components.interfaces.IOWGProgressBar;
import com.obviro.common.widget.components.interfaces.IOWGSpinner;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.common.widget.components.interfaces.IOWGTextArea;
import com.obviro.common.widget.components.interfaces.IOWGTextComponent;
import com.obviro.common.widget.components.interfaces.IOWGTimeSelect;
import com.obviro.common.widget.components.interfaces.IOWTimer;
import com.obviro.runtime.IOWFormWEBGUI;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.apache.xerces.dom.DocumentImpl;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Each instance is bound to one OWWebForm. Its count and isBool fields change while it works, so
 * what an instance writes can depend on the calls it has already served.
 */
public class OWWebFormUpdateXMLHelper {
	
	
	public static final boolean OPTIMIZE_SIZE = false;
	public static final String CRLF = "\n";
	
	/**
	 * Compile-time switch; when true, the referenced-panel matching in updateAllAttributes prints
	 * its trace lines to standard output.
	 */
	public static final boolean debugOn = false;
	public static final boolean webTable_debugOn = false;
	public static final boolean webTableHeaders_debugOn = false;
	public static final boolean menuradio_debugOn = false;
	public static final boolean childs_debugOn = false;
	public static final boolean border_debugOn = false;
	public static final boolean size_debugOn = false;
	public static final boolean height_debugOn = false;
	public static final boolean encode_debugOn = false;
	public static final boolean updateAttributes_debugOn = false;
	public static final boolean webTree_debugOn = false;
	public static final boolean webMenu_debugOn = false;
	public static final boolean webList_debugOn = false;
	public static final boolean webTimer_debugOn = false;
	public static final boolean treeExpandedNode_debugOn = false;
	public static final boolean checkbox_debugOn = false;
	/**
	 * Name of the global JavaScript variable the tree script assigns the new dTree to, so the
	 * following add, openToNode and setSelectedNodes calls all address it.
	 */
	public static final String TREE_OBJ_NAME = "_owt_";
	/**
	 * Global JavaScript variable the list script points at the new owlist before it emits the add
	 * calls for each item.
	 */
	public static final String LIST_OBJ_NAME = "_owl_";
	/**
	 * Global JavaScript variable the toolbar script points at the new owtbar before it emits the
	 * add call for each button.
	 */
	public static final String TOOLBAR_OBJ_NAME = "_owtb_";
	
	private static Logger log = Logger.getLogger(OWWebFormUpdateXMLHelper.class);
	/**
	 * True until buildTagsForHeaders builds its first data item; that item alone gets parent
	 * "Jroot" unconditionally. Nothing in this class sets it back to true, so the rule holds once
	 * for the life of the instance, not once per explorer.
	 */
	boolean isBool = true;
	/**
	 * Running sequence number written as the "count" attribute by the tree, list and header
	 * builders. updateAllAttributesForExplorer resets it to 0 after each explorer, so numbering
	 * restarts with every explorer.
	 */
	int count = 0;
	/**
	 * Source of the form title, geometry, focus state, default button, session object and request
	 * parameters that the attribute writers read.
	 */
	OWWebForm webForm = null;
	
	public OWWebFormUpdateXMLHelper(OWWebForm webForm){
		// The form is kept for the life of the helper and read on every update; it is never
		// replaced.
		this.webForm = webForm;
	}
	
	/**
	 * Edits docXML in place and returns the same object. The document element itself is never
	 * matched against components; only its descendants are visited. actionComponent is passed down
	 * unchanged.
	 */
	Document updateXML(DocumentImpl docXML, Collection components, OWWebComponent actionComponent, Collection referencedPanels, OWWebFormUpdateTransfer formUpdateTransfer){
		Element nodeForm =  docXML.getDocumentElement();
		// Without children there is nothing to match, so the walk is skipped and the document
		// comes back unchanged.
		if(nodeForm.hasChildNodes()){
			updateAllChilds(nodeForm, components, actionComponent, docXML, referencedPanels, formUpdateTransfer);
		}

		return docXML;
	}
	
	/**
	 * Writes one element's attributes from live state and reports whether it found a source for
	 * them. Form-props and referenced-panel elements are matched against referencedPanels and
	 * always return true; any other element is matched by its "name" attribute against the
	 * components, the first match is written and true is returned, and false means no match. Only
	 * the first matching component is used even if several share a referencing name.
	 */
	private boolean updateAllAttributes(Node node, Collection components, OWWebComponent actionComponent, 
			DocumentImpl docXML, Collection referencedPanels, OWWebFormUpdateTransfer formUpdateTransfer){

		
		NamedNodeMap nodeMap = node.getAttributes();
		
		// The form-props element carries form-wide settings: default button, focus request and
		// trigger, plus geometry when it sits directly under xmlForm.
		if(node.getNodeName().equalsIgnoreCase("com.obviro.apps.sce.guibuilder.components.OWFormPropsComponent"))
		{
			
			
			// Geometry and title are written only for the top-level form-props element; a
			// form-props element nested deeper keeps its stored geometry.
			if(node.getParentNode().getNodeName().equalsIgnoreCase("xmlForm"))
			{
				((Element) node).setAttribute("title",webForm.getTitle());
				((Element) node).setAttribute("initialHeight",Integer.toString(webForm.initialHeight));
				((Element) node).setAttribute("initialWidth",Integer.toString(webForm.initialWidth));
				((Element) node).setAttribute("height",Integer.toString(webForm.getHeight()));
				((Element) node).setAttribute("width",Integer.toString(webForm.getWidth()));
				((Element) node).setAttribute("x", Integer.toString(webForm.getX()));
				((Element) node).setAttribute("y", Integer.toString(webForm.getY()));
			}
			
			((Element) node).setAttribute("defaultButton", webForm.getDefaultButtonRefName());
			
			// The first update after the form is shown sends the form's requested focus component
			// and then marks the show as processed, so every later update sends the last focused
			// component instead.
			if(!webForm.isOnShowProcessed())
			{
				((Element) node).setAttribute("requestFocusComponent", webForm.getRequestFocusComponentRefName());
				webForm.setOnShowProcessed(true);
			}
			else
			{
				String str = webForm.getLastFocusedComponent();

				// A null last focus becomes "" so the requestFocusComponent attribute is written
				// on every pass and replaces the value from the previous one.
				if(str==null)
					str = "";
				
					//we should return this for the focus to work
					((Element) node).setAttribute("requestFocusComponent", str);
				
			}
			
			((Element) node).setAttribute("defaultButtonTrigger", webForm.getDefaultButtonTrigger());
			// Seeds the running panel color with the form background; standard panels met later in
			// the walk overwrite it.
			formUpdateTransfer.setLastPanelColor(OWServletUtil.toColorHexString(webForm.backgroundColor));
			
			
		}
		// Both referenced panels and the form-props element are matched against referencedPanels
		// by name, and both return before the component loop below, so neither is ever matched
		// against components.
		if(node.getNodeName().equalsIgnoreCase("com.obviro.apps.sce.guibuilder.components.OWJReferencedBuilderPanel")
				||node.getNodeName().equalsIgnoreCase("com.obviro.apps.sce.guibuilder.components.OWFormPropsComponent") )
		{
			// Each entry is cast to IOWFormWEBGUI, and a matching one is also cast to
			// OWFCParentPanel, so referencedPanels must hold only such objects or a
			// ClassCastException ends the walk.
			Iterator iterator2 = referencedPanels.iterator();
			
			// An element without a name attribute skips the matching but still returns true below.
			if(node.getAttributes().getNamedItem("name") != null){
			if(debugOn)
				System.out.println(getClass().getName() + " *********** ReferencedBuilderPanel has " + referencedPanels.size() + " items ");
			
			while (iterator2.hasNext()) {
				// Matching compares the element's name with the panel's referencing name; the
				// panel's size, position, visibility and runtime name then replace the stored
				// values.
				IOWFormWEBGUI webGUI = (IOWFormWEBGUI)iterator2.next();
				
				if(debugOn)
					System.out.println("Name: " + node.getAttributes().getNamedItem("name").getNodeValue() + " RefName: " + webGUI.getWebReferencingName());
				if(node.getAttributes().getNamedItem("name").getNodeValue().equals(webGUI.getWebReferencingName()))
				{
					if(debugOn)
						System.out.println(getClass().getName() + " *********** Updating ReferencedBuilderPanel********************");
					if(debugOn)
						System.out.println(node.getAttributes().getNamedItem("name").getNodeValue() + "--> " + "name==> " + webGUI.getWebReferencingName()  + "--> " + "name==> " + webGUI.getWebHashName() );
						if(debugOn)
						System.out.println("x is " + Integer.toString(((OWFCParentPanel)webGUI).getX()));
						if(debugOn)
						System.out.println("ht is " + Integer.toString(((OWFCParentPanel)webGUI).getHeight()));
						if(debugOn)
						System.out.println("width is " + Integer.toString(((OWFCParentPanel)webGUI).getWidth()));
					if(debugOn)
						System.out.println(getClass().getName() + " *********** Updated ReferencedBuilderPanel********************");
					((Element) node).setAttribute("height", Integer.toString(((OWFCParentPanel)webGUI).getHeight()));
					((Element) node).setAttribute("width", Integer.toString(((OWFCParentPanel)webGUI).getWidth()));
					((Element) node).setAttribute("x", Integer.toString(((OWFCParentPanel)webGUI).getX()));
					((Element) node).setAttribute("y", Integer.toString(((OWFCParentPanel)webGUI).getY()));
					((Element) node).setAttribute("visible", ((OWFCParentPanel)webGUI).isVisible()+"");
					((Element) node).setAttribute("webRuntimeName", webGUI.getWebRuntimeName());
					// The first panel whose referencing name equals the element's name wins; later
					// panels with the same name are ignored.
					break;
				}
			}
			}

			return true;
		}
		// Only the "name" attribute drives matching; the other attributes are skipped until it is
		// reached.
		for(int j = 0; j < nodeMap.getLength(); j++){
			
			Node nodeAttr = nodeMap.item(j);
			if(nodeAttr.getNodeName().equals("name")){
				String name1 = nodeAttr.getNodeValue();
				Iterator iterator = components.iterator();
				IOWWebComponent webComponent = null;
				for (; iterator.hasNext();) {
					Object obj = iterator.next();
					// Null entries and objects that are not IOWWebComponent are skipped, so
					// components may hold mixed content.
					if(obj == null || !(obj instanceof IOWWebComponent))
						continue;
					webComponent = (IOWWebComponent)obj;
					String key = webComponent.getWebReferencingName();
					// Names are compared exactly and case-sensitively with the component's
					// referencing name.
					if(name1.equals(key))
					{
						((Element) node).setAttribute("webRuntimeName", webComponent.getWebRuntimeName());
						
						
						// Session-aware components share one OWWebSessionInfo kept in the HTTP
						// session under "websessioninfo"; it is created on first use and reused
						// afterwards. Without web data the component receives null.
						if(webComponent instanceof IOWWebSessionComponent) {
							OWServletWebData servletWebData = webForm.getWebDataObject();
							OWWebSessionInfo webSessionInfo = null;
							if(servletWebData!=null)
							{
								webSessionInfo = (OWWebSessionInfo)servletWebData.getSessionObject().getAttribute("websessioninfo");
								if(webSessionInfo==null) 
								{
									webSessionInfo = new OWWebSessionInfo();
									servletWebData.getSessionObject().setAttribute("websessioninfo",webSessionInfo);
								}
							}
							// Any exception from setWebSessionInfo is swallowed, so a failing
							// component still gets its attributes written below.
							try{
								((IOWWebSessionComponent) webComponent).setWebSessionInfo(webSessionInfo);
							}catch(Exception ex){}
						}
						
						if(webComponent instanceof IOWWebComponent){
							IOWWebComponent webComp = webComponent;
							
							((Element) node).setAttribute("x", webComp.getX()+"");
							
							((Element) node).setAttribute("y", webComp.getY()+"");
							
							((Element) node).setAttribute("width", webComp.getWidth()+"");
							
							((Element) node).setAttribute("height", webComp.getHeight()+"");
							
							((Element) node).setAttribute("zIndex", webComp.getZIndex()+"");
							
							((Element) node).setAttribute("enabled", new Boolean(webComp.isEnabled()).toString());
							
							((Element) node).setAttribute("visible", new Boolean(webComp.isVisible()).toString());
							
							((Element) node).setAttribute("tabIndex", Integer.toString(webComp.getTabIndex()));

							// A component without a font keeps whatever font attributes the
							// element already had.
							if(webComp.getFont() != null)
							{
								setFontInElement(webComp.getFont(), (Element)node);
							}													

							// A non-opaque label gets an empty background so nothing is painted
							// behind its text; every other component gets its background as a hex
							// color, or "" when it has none.
							if(!(!webComp.isOpaque() && webComp instanceof OWWebLabel) && webComp.getBackground() != null)
								((Element) node).setAttribute("background", OWServletUtil.toColorHexString(webComp.getBackground()));
							else
								((Element) node).setAttribute("background","");
							
							((Element) node).setAttribute("foreground", OWServletUtil.toColorHexString(webComp.getForeground()));
							((Element) node).setAttribute("opaque",  new Boolean(webComponent.isOpaque()).toString());
							
						}
						// Text components also report whether the user may edit them.
						if(webComponent instanceof IOWGTextComponent)
						{
							((Element) node).setAttribute("editable",  new Boolean(((IOWGTextComponent) webComponent).isEditable()).toString());
						}
						
						// Explorers are written entirely by updateAllAttributesForExplorer and
						// return here, so they never get the text, event handler or type-specific
						// attributes below.
						if(webComponent instanceof OWWebExplorer)
						{
							this.updateAllAttributesForExplorer(node, nodeAttr, components, (OWWebExplorer)webComponent, docXML, referencedPanels, formUpdateTransfer);
						
							return true;
						}						
						else
						{
							// Every matched non-explorer component is cast to OWWebComponent to
							// read its text and tooltip, so components that only implement
							// IOWWebComponent fail here.
							String str = ((OWWebComponent) webComponent).getText();
							// HTML viewers keep their markup unescaped
							if(!(webComponent instanceof IOWGHTMLViewer))
							{
								try{
									// If HTML escaping throws, the fallback only turns double
									// quotes into single quotes and keeps the rest of the text as
									// it is.
									str = OWWebAppUtils.escapeToHTMLString(str);
								}
								catch(Exception ex)
								{
									str  = OWWebAppUtils.replaceStringWithString("\"", "'", str);
								}
							}
							// The tooltip is escaped without a fallback, so an exception here ends
							// the walk.
							String str2 = OWWebAppUtils.escapeToHTMLString(((OWWebComponent) webComponent).getToolTipText());
							((Element) node).setAttribute("text", str);
							((Element) node).setAttribute("toolTipText", str2); 
						}
						// Key, focus and click handlers are written only when isValidAction
						// accepts them, so an element keeps any handler already stored when the
						// component's is blank. The double-click handler below is written on every
						// pass.
						if(OWWebAppUtils.isValidAction(webComponent.getOnKeyDown())){
							((Element) node).setAttribute("onKeyDown", webComponent.getOnKeyDown());
						}
						
						if(OWWebAppUtils.isValidAction(webComponent.getOnKeyUp())){
							((Element) node).setAttribute("onKeyUp", webComponent.getOnKeyUp());
						}
						if(OWWebAppUtils.isValidAction(webComponent.getOnFocusGained())){
							((Element) node).setAttribute("onFocusGained", webComponent.getOnFocusGained());
						}
						if(OWWebAppUtils.isValidAction(webComponent.getOnFocusLost()))	{
							((Element) node).setAttribute("onFocusLost", webComponent.getOnFocusLost());
						}
						
						if(OWWebAppUtils.isValidAction(webComponent.getOnMouseClick()))	{
							((Element) node).setAttribute("onMouseClick", webComponent.getOnMouseClick());
						}
						((Element) node).setAttribute("onMouseDoubleClick", webComponent.getOnMouseDoubleClick());
						
						// The separator orientation is written as its integer value.
						if(webComponent instanceof OWWebSeparator)
						{
							((Element) node).setAttribute("orientation", ((OWWebSeparator) webComponent).getOrientation()+"");
						}						
				
						// Labels register their runtime name for unloading. Their horizontal text
						// position goes through getHorizontalTextPositionCorrected, so a stored
						// value of 10 becomes 2, 11 becomes 4 and an unknown value becomes 0.
						if(webComponent instanceof OWWebLabel)
						{
							formUpdateTransfer.addUnloadStmt(webComponent.getWebRuntimeName());
							((Element) node).setAttribute("horizontalTextPosition", Integer.toString(getHorizontalTextPositionCorrected(((OWWebLabel) webComponent).getHorizontalTextPosition())));
							((Element) node).setAttribute("verticalTextPosition", OWWebAppUtils.getVerticalTextPositionString(((OWWebLabel) webComponent).getVerticalTextPosition()));														
							((Element) node).setAttribute("verticalAlignment", Integer.toString(((OWWebLabel) webComponent).getVerticalAlignment()));														
							((Element) node).setAttribute("horizontalAlignment", OWWebAppUtils.getHorizontalAlignmentString(((OWWebLabel) webComponent).getHorizontalAlignment()));
							
						}
						// The text area's wrap flag becomes "HARD" or "OFF".
						if(webComponent instanceof IOWGTextArea){
							formUpdateTransfer.addUnloadStmt(webComponent.getWebRuntimeName());
							if(((IOWGTextArea) webComponent).getLineWrap()){
								((Element) node).setAttribute("lineWrap", "HARD");
							}else
							{
								((Element) node).setAttribute("lineWrap", "OFF");
							}
						}
						// Buttons write four icon pairs (normal, disabled, rollover, pressed).
						// Missing images write "" for path and extension, so an image removed
						// since the last pass does not linger in the element.
						if(webComponent instanceof OWWebAbstractButton)	{
							((Element) node).setAttribute("horizontalAlignment", OWWebAppUtils.getHorizontalAlignmentString(((OWWebAbstractButton) webComponent).getHorizontalAlignment()));
							((Element) node).setAttribute("verticalAlignment", Integer.toString(((OWWebAbstractButton) webComponent).getVerticalAlignment()));
							((Element) node).setAttribute("horizontalTextPosition", Integer.toString(getHorizontalTextPositionCorrected(((OWWebAbstractButton) webComponent).getHorizontalTextPosition())));
							((Element) node).setAttribute("verticalTextPosition", OWWebAppUtils.getVerticalTextPositionString(((OWWebAbstractButton) webComponent).getVerticalTextPosition()));
							((Element) node).setAttribute("rolloverEnabled", new Boolean(((OWWebAbstractButton) webComponent).isRolloverEnabled()).toString());
							
							OWImageInfo imageInfo = ((OWWebAbstractButton) webComponent).getImageInfo();
							if(imageInfo != null){
								((Element) node).setAttribute("iconpath", imageInfo.getPath());
								((Element) node).setAttribute("iconext", imageInfo.getImageType());
							} else {
								((Element) node).setAttribute("iconpath", "");
								((Element) node).setAttribute("iconext", "");
							}
							imageInfo = ((OWWebAbstractButton) webComponent).getDisabledImageInfo();
							if(imageInfo != null){
								((Element) node).setAttribute("disabledIconpath", imageInfo.getPath());
								((Element) node).setAttribute("disabledIconext", imageInfo.getImageType());
							} else {
								((Element) node).setAttribute("disabledIconpath", "");
								((Element) node).setAttribute("disabledIconext", "");
							}
							imageInfo = ((OWWebAbstractButton) webComponent).getRolloverImageInfo();
							if(imageInfo != null){
								((Element) node).setAttribute("rolloverIconpath", imageInfo.getPath());
								((Element) node).setAttribute("rolloverIconext", imageInfo.getImageType());
							} else {
								((Element) node).setAttribute("rolloverIconpath", "");
								((Element) node).setAttribute("rolloverIconext", "");
							}
							imageInfo = ((OWWebAbstractButton) webComponent).getPressedImageInfo();
							if(imageInfo != null){
								((Element) node).setAttribute("pressedIconpath", imageInfo.getPath());
								((Element) node).setAttribute("pressedIconext", imageInfo.getImageType());
							} else {
								((Element) node).setAttribute("pressedIconpath", "");
								((Element) node).setAttribute("pressedIconext", "");
							}
							
							
							
							// Check boxes, buttons and image boxes register their runtime names
							// for unloading and get their action handlers here; any exception is
							// printed and the remaining attributes are still written.
							try{								
							
							
								if(webComponent instanceof OWWebCheckBox)
								{
									formUpdateTransfer.addUnloadStmt(webComponent.getWebRuntimeName());
									// A check box writes onAction and onMouseClick each when it is
									// non-null and not all blanks.
									if(webComponent.getOnAction() != null && webComponent.getOnAction().trim().length()!=0){
										((Element) node).setAttribute("onAction", webComponent.getOnAction());
									}
									if(webComponent.getOnMouseClick() != null && webComponent.getOnMouseClick().trim().length()!=0){
										((Element) node).setAttribute("onMouseClick", webComponent.getOnMouseClick());
									}
								}
								
								if(webComponent instanceof OWWebButton || webComponent instanceof OWWebImageBox)
								{
									formUpdateTransfer.addUnloadStmt(webComponent.getWebRuntimeName());
									// For buttons and image boxes onAction prefers the component's
									// own action and otherwise falls back to its click handler, so
									// a click-only button still fires an action.
									if(webComponent.getOnAction() != null && webComponent.getOnAction().trim().length()!=0){
										((Element) node).setAttribute("onAction", webComponent.getOnAction());
									}
									else if(webComponent.getOnMouseClick() != null && webComponent.getOnMouseClick().trim().length()!=0){
										((Element) node).setAttribute("onAction", webComponent.getOnMouseClick());
									}
									
								}
								
							}catch(Exception exception){exception.printStackTrace();}
																
							
						}
						// A form launcher records the form's modality and its view type, and
						// stores itself in the session under "formLauncher", replacing any
						// launcher stored earlier.
						if(webComponent instanceof OWWebFormLauncher){
							((Element) node).setAttribute("isModal", new Boolean(webForm.getModality()).toString());
							((Element) node).setAttribute("viewType", Integer.toString(((OWWebFormLauncher) webComponent).getViewType()));
							webForm.webData.getSessionObject().setAttribute("formLauncher", webComponent);
							
							OWWebFormLauncher formLauncher=(OWWebFormLauncher)webComponent;
							((Element)node).setAttribute("innerWidth",Double.toString(formLauncher.getWidth()));
							((Element)node).setAttribute("innerHeight",Double.toString(formLauncher.getHeight()));
							//If panel size is greater  than frameSize 
							if(formLauncher.getSelectedPanelContainer()!=null){
								// The inner size defaults to the launcher size and switches to the
								// selected panel's preferred size only when that area is larger;
								// launcher 400x300 (120000) against a 600x300 panel (180000)
								// writes "600.0" and "300.0".
								Dimension dim=formLauncher.getSelectedPanelContainer().getPanel().getPreferredSize();
								if((dim.getWidth()*dim.getHeight())>(formLauncher.getWidth()*formLauncher.getHeight())){
									((Element)node).setAttribute("innerWidth",Double.toString(dim.getWidth()));
									((Element)node).setAttribute("innerHeight",Double.toString(dim.getHeight()));
								}
								
							}
							
						}
						
						// The viewer's hashCode is used as the element id and as the key under
						// which its text is registered in webData, so both refer to the same
						// viewer.
						if(webComponent instanceof IOWGHTMLViewer){
							((Element) node).setAttribute("url", ((IOWGHTMLViewer) webComponent).getPageAsString());
							((Element) node).setAttribute("showBorder", ((IOWGHTMLViewer) webComponent).isShowBorder()+"");
							((Element) node).setAttribute("id", ((IOWGHTMLViewer) webComponent).hashCode() + "");
							webForm.webData.addHTMLViewerData(((IOWGHTMLViewer) webComponent).hashCode() + "",((IOWGHTMLViewer) webComponent).getText());
						}
						
						
						// Number fields register for unloading and write their validation flags
						// and bounds; the bounds are written with toString, so each bound must be
						// non-null.
						if(webComponent instanceof IOWGNumberTextField){
							formUpdateTransfer.addUnloadStmt(webComponent.getWebRuntimeName());
							((Element) node).setAttribute("validate",  new Boolean(((IOWGNumberTextField) webComponent).isValidate()).toString());
							((Element) node).setAttribute("allowBlank",  new Boolean(((IOWGNumberTextField) webComponent).isAllowBlank()).toString());
							((Element) node).setAttribute("allowDecimalPoint",  new Boolean(((IOWGNumberTextField) webComponent).isAllowDecimalPoint()).toString());
							((Element) node).setAttribute("allowMinusSign",  new Boolean(((IOWGNumberTextField) webComponent).isAllowMinusSign()).toString());
							((Element) node).setAttribute("maxIntValue", ((IOWGNumberTextField) webComponent).getMaxIntValue().toString());
							((Element) node).setAttribute("minIntValue", ((IOWGNumberTextField) webComponent).getMinIntValue().toString());
							((Element) node).setAttribute("maxDecimalValue", ((IOWGNumberTextField) webComponent).getMaxDecimalValue().toString());
							((Element) node).setAttribute("minDecimalValue", ((IOWGNumberTextField) webComponent).getMinDecimalValue().toString());
						}
						// IP fields register for unloading and write their validation flags.
						if(webComponent instanceof IOWGIPTextField){
							formUpdateTransfer.addUnloadStmt(webComponent.getWebRuntimeName());
							((Element) node).setAttribute("validate",  new Boolean(((IOWGIPTextField) webComponent).isValidate()).toString());
							((Element) node).setAttribute("allowFirstOctetZero",  new Boolean(((IOWGIPTextField) webComponent).isAllowFirstOctetZero()).toString());
							((Element) node).setAttribute("allowWildCard",  new Boolean(((IOWGIPTextField) webComponent).isAllowWildCard()).toString());
						}
						
						// Image boxes register for unloading and write their stretch, centering
						// and image info. A missing image writes "" for all three image
						// attributes. The later casts require every IOWGImageBox to be an
						// OWWebImageBox.
						if(webComponent instanceof IOWGImageBox){
							formUpdateTransfer.addUnloadStmt(webComponent.getWebRuntimeName());
							((Element) node).setAttribute("stretch", Integer.toString(((IOWGImageBox) webComponent).getStretch()));
							((Element) node).setAttribute("center", new Boolean(((IOWGImageBox) webComponent).isCenter()).toString());
							OWImageInfo imageInfo = ((IOWGImageBox) webComponent).getImageInfo();
							if(imageInfo != null){
								((Element) node).setAttribute("path", imageInfo.getPath());
								((Element) node).setAttribute("pathType", Integer.toString(imageInfo.getPathType()));
								((Element) node).setAttribute("imageType", imageInfo.getImageType());								
								// Images held as bytes are registered in webData under their path,
								// the same value written to the path attribute.
								if(imageInfo instanceof OWImageBytes)
									webForm.webData.addImageData(((OWImageBytes) imageInfo).getPath(), (OWImageBytes) imageInfo);								
							} else {
								((Element) node).setAttribute("path", "");
								((Element) node).setAttribute("pathType", "");
								((Element) node).setAttribute("imageType", "");
							}
							((Element) node).setAttribute("backgroundColor", OWServletUtil.toColorHexString(((OWWebImageBox) webComponent).getBackground()));
							((Element) node).setAttribute("iconWidth", Integer.toString(((OWWebImageBox) webComponent).getImageWidth()) );
							((Element) node).setAttribute("iconHeight",Integer.toString(((OWWebImageBox) webComponent).getImageHeight()));
						}
						
						// The group name gets a suffix from the hash of the referencing name up to
						// its last underscore, so "panel1_radio3" and "panel1_radio4" share a
						// group while the same group name under another prefix does not. The
						// referencing name must contain an underscore, or substring(0, -1) throws.
						if(webComponent instanceof IOWWebGroupableComponent){
							formUpdateTransfer.addUnloadStmt(webComponent.getWebRuntimeName());
							String str1 = webComponent.getWebReferencingName();
							str1 = str1.substring(0, webComponent.getWebReferencingName().lastIndexOf("_"));
							if(webComponent instanceof OWWebRadioButton){
								((Element) node).setAttribute("buttonGroupName", ((OWWebRadioButton)webComponent).getButtonGroupName() + ("_" + str1.hashCode()));
								((Element) node).setAttribute("selected", ((IOWWebGroupableComponent) webComponent).getSelectedAsString());
							}
							// Groupable components other than radio buttons refresh "selected"
							// only when the element already has that attribute; radio buttons
							// always get it just above.
							if(((Element) node).hasAttribute("selected")){
								((Element) node).setAttribute("selected",((IOWWebGroupableComponent) webComponent).getSelectedAsString());
							}
							// A toggle button joins a group only when its group name passes
							// isValidAction; otherwise the element keeps any stored group name.
							if(webComponent instanceof OWWebToggleButton) {
								if(OWWebAppUtils.isValidAction(((OWWebToggleButton)webComponent).getButtonGroupName()))
									((Element) node).setAttribute("buttonGroupName", ((OWWebToggleButton)webComponent).getButtonGroupName() + ("_" + str1.hashCode()));
								
							}
							
						}
						
						// The spinner's x is written 3 pixels to the right of the component's x,
						// replacing the x written earlier for all components.
						if(webComponent instanceof IOWGSpinner){
							((Element) node).setAttribute("value",Integer.toString(((IOWGSpinner) webComponent).getValue()));
							((Element) node).setAttribute("x",Integer.toString(webComponent.getX()+3));
						}
						// The time string is parsed together with a fixed date so SimpleDateFormat
						// can read it, using a 12-hour pattern with an am/pm marker unless the
						// component is military. Hours, minutes and seconds are then read back
						// from a GregorianCalendar.
						if(webComponent instanceof IOWGTimeSelect)
						{
							IOWGTimeSelect timeSelect = (IOWGTimeSelect)webComponent;
							String dateString = "11/01/2006";
							dateString = dateString + " " + timeSelect.getTime();
							String ampm = "", format1 = "mm/dd/yyyy hh:mm:ss a", format2 = "mm/dd/yyyy HH:mm:ss", format = format2 , sec = "00" , min = "00" , hr = "12";
							String isMilitary = "false";
							if(!timeSelect.isMilitary()) 
								format = format1;
							Date myDate = null;
							// On a parse failure the stack trace is printed and myDate stays null.
							try{myDate = new SimpleDateFormat(format).parse(dateString);}catch(Exception exp){exp.printStackTrace();}
							GregorianCalendar cal = new GregorianCalendar();
							cal.setTime(myDate);
							// Military time sends the 24-hour hour with ampm always "pm".
							if(timeSelect.isMilitary())
							{
								isMilitary = "true";
								hr =  cal.get(Calendar.HOUR_OF_DAY) + "";
								ampm = "pm";
							}
							else
							{
								// In 12-hour mode Calendar.HOUR is 0 for both midnight and noon,
								// so it is shown as "12"; "12:05:09 PM" gives hr "12" and ampm
								// "pm".
								int h =  cal.get(Calendar.HOUR);
								isMilitary = "false";
								if(cal.get(Calendar.AM_PM)==0) ampm = "am";
								else ampm = "pm";								
								if(h==0) hr = "12";  
								else hr = h + "";
							}							
							// Minutes and seconds come from integer concatenation and are not
							// zero-padded, so 5 minutes is sent as "5".
							min =  cal.get(Calendar.MINUTE) + "";
					        sec =  cal.get(Calendar.SECOND) + "";
					        					       					        
					        ((Element) node).setAttribute("hr", hr);
							((Element) node).setAttribute("min", min);
							((Element) node).setAttribute("sec", sec);
							((Element) node).setAttribute("ampm", ampm);
							((Element) node).setAttribute("isMilitary", isMilitary);
							
						}
						
						if(webComponent instanceof IOWGDateSelect)
						{
							// A null date is replaced by today as M/D/YYYY; Calendar months start
							// at 0, so month index 2 is written as 3.
							String str1 = ((IOWGDateSelect) webComponent).getDate();
							if(str1 == null){
								GregorianCalendar grcal = new GregorianCalendar();
								str1 = new String((grcal.get(Calendar.MONTH) + 1) + "/" + grcal.get(Calendar.DATE) + "/" + grcal.get(Calendar.YEAR));
							}
							((Element) node).setAttribute("text",str1);
						}
						
						// Path selectors write their path and enabled state.
						if(webComponent instanceof IOWGPathSelect)
						{
							((Element) node).setAttribute("path",((IOWGPathSelect) webComponent).getPath());
							((Element) node).setAttribute("enabled", new Boolean(webComponent.isEnabled()).toString());
						}
						
						// The progress bar sends whether text and border are painted as "true" or
						// "false", plus its orientation, value and display string.
						if(webComponent instanceof IOWGProgressBar)
						{
							if(((IOWGProgressBar) webComponent).isStringPainted()){
								((Element) node).setAttribute("showText","true");
							}else
							{
								((Element) node).setAttribute("showText","false");
							}
							
							if(((IOWGProgressBar) webComponent).isBorderPainted()){
								((Element) node).setAttribute("showBorder","true");
							}else
							{
								((Element) node).setAttribute("showBorder","false");
							}
							
							((Element) node).setAttribute("orientation", Integer.toString(((IOWGProgressBar) webComponent).getOrientation()));							
							((Element) node).setAttribute("value", Integer.toString(((IOWGProgressBar) webComponent).getValue()));
							((Element) node).setAttribute("text", ((IOWGProgressBar) webComponent).getString());
						}
						
						// The selected color is sent as a hex string.
						if(webComponent instanceof IOWGColorSelect)
						{
							((Element) node).setAttribute("color", OWServletUtil.toColorHexString(((IOWGColorSelect) webComponent).getColor()));
						}
						
						if(webComponent instanceof IOWTimer)
						{
							// Every IOWTimer reaching here must be an OWWebTimer, since the cast
							// has no check.
							OWWebTimer timer = (OWWebTimer)webComponent;
							((Element) node).setAttribute("trigger", timer.getTrigger());
							((Element) node).setAttribute("timeOut", Integer.toString(timer.getTimeOut()));
							((Element) node).setAttribute("repeats", timer.isRepeats() + "");
							((Element) node).setAttribute("delay", timer.getDelay() + "");
							((Element) node).setAttribute("initDelay", timer.getInitialDelay() + "");
							((Element) node).setAttribute("running", timer.isRunning() + "");
						}
						
						// Tabbed panes send the selected tab index and their change handler.
						if(webComponent instanceof OWWebTabbedPane)
						{
							((Element) node).setAttribute("selectedIndex", ((OWWebTabbedPane)webComponent).getSelectedIndex()+"");							
							((Element) node).setAttribute("onChange", ((OWWebTabbedPane)webComponent).getOnChange());							
						}
						
						// A tabbed panel's images go through copyImageInfoIntoElement, which
						// leaves an attribute untouched when the image is null.
						if(webComponent instanceof OWWebTabbedPanel)
						{
							((Element) node).setAttribute("selected", new Boolean(((OWWebTabbedPanel)webComponent).isSelected()).toString());
							this.copyImageInfoIntoElement(((OWWebTabbedPanel)webComponent).getImageInfo(), "image", (Element)node);
							this.copyImageInfoIntoElement(((OWWebTabbedPanel)webComponent).getDisabledImageInfo(), "disabledimage",(Element) node);
							((Element) node).setAttribute("title", ((OWWebTabbedPanel)webComponent).getTitle());
						}
						
						// Split panes send divider size and orientation as integers.
						if(webComponent instanceof OWWebSplitPane)
						{
							((Element) node).setAttribute("dividerSize", ((OWWebSplitPane)webComponent).getDividerSize()+"");							
							((Element) node).setAttribute("orientation", Integer.toString((((OWWebSplitPane)webComponent).getOrientation())));							
						}

						// The scroll point coordinates come from Point.getX and getY, which return
						// doubles, so a position of 12 is sent as "12.0".
						if(webComponent instanceof IOWGDropInPanel)
						{
							((Element) node).setAttribute("multiDisplayType", ((IOWGDropInPanel)webComponent).getMultiDisplayType()+"");							
							((Element) node).setAttribute("xOffset", ((IOWGDropInPanel)webComponent).getXOffset()+"");							
							((Element) node).setAttribute("yOffset", ((IOWGDropInPanel)webComponent).getYOffset()+"");							
							((Element) node).setAttribute("stretch", ((IOWGDropInPanel)webComponent).isStretch()+"");							
							((Element) node).setAttribute("align", ((IOWGDropInPanel)webComponent).getAlign()+"");							
							((Element) node).setAttribute("scrollLeftPos", ((IOWGDropInPanel)webComponent).getScrollPoint().getX()+"");							
							((Element) node).setAttribute("scrollTopPos", ((IOWGDropInPanel)webComponent).getScrollPoint().getY()+"");							
						}
						
						
						if(webComponent instanceof IOWGPathSelect)
						{
							((Element) node).setAttribute("enabled", new Boolean(webComponent.isEnabled()).toString());
						}
						
						// Standard panels send border title and visibility, and overwrite the
						// running panel color; after the walk it holds the background of the last
						// standard panel met in document order, or the form background when there
						// is none.
						if(webComponent instanceof IOWGStandardPanel)
						{
							boolean borderVisible = ((IOWGStandardPanel)webComponent).isBorderVisible();
							
							
							((Element) node).setAttribute("borderTitle", ((IOWGStandardPanel)webComponent).getBorderTitle());
							((Element) node).setAttribute("borderVisible", new Boolean(borderVisible).toString());
							((Element) node).setAttribute("visible", ((IOWGStandardPanel)webComponent).isVisible()+"");	
							formUpdateTransfer.setLastPanelColor(OWServletUtil.toColorHexString(((IOWGStandardPanel)webComponent).getBackground()));
						}
												
						// Returning right after the first match means later components with the
						// same name never touch this element.
						return true;
					}
				}
			}
		}
		
		// Reached when the element has no name attribute or no component matches it; the element
		// is left unchanged.
		return false;
	}
	
	/**
	 * Writes an explorer's shared attributes and its selection in the form its view type needs,
	 * then replaces the element's child elements with freshly built data items and the matching
	 * script. View types 3 and 10 are trees, 5 and 7 lists, 4 toolbars, 2 menus and 6 tables; any
	 * other type is built from the header roots and the data root. Always returns true and resets
	 * count afterwards.
	 */
	private boolean updateAllAttributesForExplorer(Node node, Node nodeName, Collection components, OWWebExplorer webExplorer, DocumentImpl docXML,  Collection referencedPanels, OWWebFormUpdateTransfer formUpdateTransfer)
	{
	
		((Element) node).setAttribute("orientation", Integer.toString(webExplorer.getOrientation()));
		((Element) node).setAttribute("stretch", Integer.toString(webExplorer.getStretch()));
		((Element) node).setAttribute("selectionMode", Integer.toString(webExplorer.getSelectionMode()));
		// The request parameter is the runtime name followed by "selectedItem", so an explorer
		// named "ex1" reads "ex1selectedItem"; a missing parameter writes "".
		String sel = webForm.webData.getParam(webExplorer.getWebRuntimeName() + "selectedItem");
		if(sel!=null)
		{
			((Element) node).setAttribute("selectedItem",webForm.webData.getParam(webExplorer.getWebRuntimeName() + "selectedItem"));
		}
		else
		{
			((Element) node).setAttribute("selectedItem","");
		}
		
		
		if(webExplorer.getViewType() == 3 || webExplorer.getViewType() == 10)
		{
				// nodeName is the element's live name attribute, so setting its value renames the
				// element to the referencing name with every '.' removed.
				nodeName.setNodeValue(OWStringUtility.stripCharFromString(webExplorer.getWebReferencingName(),'.'));
				if(webExplorer.getSelectedNode()!=null)
					((Element) node).setAttribute("selectedNodeID", Integer.toString(webExplorer.getSelectedNode().hashCode()));				

		}
		else if( webExplorer.getViewType() == 6)
		{
			nodeName.setNodeValue(OWStringUtility.stripCharFromString(webExplorer.getWebReferencingName(),'.'));
			// Tables send every selected row's node hash code joined by commas, such as "123,456";
			// with no selection the attribute is "".
			IOWExplorerNodeContainer[] selectedContainersArray = webExplorer.getSelectedRowNodeContainers();
			String selectedIDsStr = "";
			if(selectedContainersArray != null && selectedContainersArray.length > 0)
				for (int i = 0; i < selectedContainersArray.length; i++) {
					if(i != 0)
						selectedIDsStr += "," + Integer.toString(selectedContainersArray[i].getNode().hashCode());
					else
						selectedIDsStr += Integer.toString(selectedContainersArray[i].getNode().hashCode());
				}
			((Element) node).setAttribute("selectedNodeID", selectedIDsStr);
			((Element) node).setAttribute("tableScrollTo", webExplorer.getScrollTo() + "");
			((Element) node).setAttribute("tableRowHt", webExplorer.getRowHeight() + "");
			((Element) node).setAttribute("tableHeadHt", webExplorer.getHeaderHeight() + "");
			
		}
		else if( webExplorer.getViewType() == 4)
		{

				// Toolbars also get the explorer's own hash code as their id.
				if(webExplorer.getSelectedNode()!=null)
				     ((Element) node).setAttribute("selectedNodeID", Integer.toString(webExplorer.getSelectedNode().hashCode()));
			     ((Element) node).setAttribute("id",Integer.toString(webExplorer.hashCode()));		
			
		}
		
		else if( webExplorer.getViewType() == 1)
		{
		
		    if(webExplorer.getSelectedNode()!=null)
		      ((Element) node).setAttribute("selectedNodeID", Integer.toString(webExplorer.getSelectedNode().hashCode()));
		}
		else if(webExplorer.getViewType() == 5
				|| webExplorer.getViewType() == 7 )
		{
			// Lists collect the selected nodes' hash codes, then join them with commas into both
			// selectedNodeID and listSelected.
			Vector selectedIDsV = new Vector();
			Object[] nodes = webExplorer.getSelectedNodes();
			if(nodes != null)
				for (int i = 0; i < nodes.length; i++) {
					selectedIDsV.addElement(Integer.toString(nodes[i].hashCode()));
				}
		
			String selectedIDsStr = "";
			if(selectedIDsV != null && selectedIDsV.size()>0)
				for (int i = 0; i < selectedIDsV.size(); i++) {
					if(i != 0)
						selectedIDsStr += "," + selectedIDsV.elementAt(i);
					else
						selectedIDsStr += selectedIDsV.elementAt(i);
				}
			((Element) node).setAttribute("selectedNodeID", selectedIDsStr.trim());
			((Element) node).setAttribute("listSelected", selectedIDsStr.trim());
		}
		else if(webExplorer.getViewType() == 9)
		{
			if(webExplorer.getSelectedNode()!=null)
				((Element) node).setAttribute("selectedNodeID", Integer.toString(webExplorer.getSelectedNode().hashCode()));
		}
		((Element) node).setAttribute("viewType",Integer.toString(webExplorer.getViewType()));
		
		
		// drop the element children left over from the previous rendering
		NodeList nList = node.getChildNodes();
		
		// The child list is live, so removing an element shifts the next node into the same index.
		// index only moves past non-element nodes, and the loop stops once item(index) runs off
		// the end; children text, element, text end as text, text with index 2.
		int index = 0;
		while(nList.getLength()!= 0){
			Node childNode = nList.item(index) ;
			if(childNode == null)
			{
				index++;
				break;
			}
			if(childNode.getNodeType() == Node.ELEMENT_NODE)
			{
				node.removeChild(childNode);
				
			}else
			{
				index++;
			}
		}

		// hasRowHeaders is always written as "false". Any exception while building is printed,
		// leaving the element with whatever children were appended before it and without the
		// script attribute.
		try {
			((Element) node).setAttribute("hasRowHeaders", "false");

			StringBuffer treeBuffer = new StringBuffer();
			StringBuffer regularBuffer = new StringBuffer();
			// Both header roots are read for every view type, so the explorer must supply them
			// even for trees and menus.
			int rowHeaderNodesCount = webExplorer.getRowHeaderRoot().getChildren().size();
			int columnHeaderNodesCount = webExplorer.getColumnHeaderRoot().getChildren().size();
			int viewType = webExplorer.getViewType();

			switch (viewType) {
				case 3:
				case 10:
					// if the mode is tree
					buildTagsForTree((Element)node, null, webExplorer, docXML, treeBuffer, true, null, null, null);
					generateScriptTree(node, webExplorer, treeBuffer);
					break;
				case 5:
				case 7:
					// if the mode is list
					buildTagsForList(((Element)node), webExplorer, docXML, regularBuffer, viewType == 5);
					generateScriptForList(node, webExplorer, regularBuffer, viewType == 5);
					break;
				case 4:
					// if the mode is toolbar
					buildTagsForToolbar((Element)node, webExplorer, docXML, regularBuffer);
					generateScriptForToolbar(node, webExplorer, regularBuffer);
					break;
				case 2:
					// if the mode is menu
					buildTagsForMenu((Element)node, null, webExplorer, treeBuffer, regularBuffer, null, "", null, null, formUpdateTransfer);
					generateScriptForMenu(node, webExplorer, treeBuffer, "xMenuVal");
					generateScriptForMenu(node, webExplorer, regularBuffer, "xMenuImgVal");
					break;
				case 6:
					// if the mode is table
					buildTagsForTable((Element)node, null, webExplorer, docXML, regularBuffer, formUpdateTransfer);
					generateScriptForTable(node, webExplorer, regularBuffer);
					break;
				default:
					// Header items are appended before body items, row headers before column
					// headers, so the client reads children in that order.
					if (rowHeaderNodesCount != 0 && columnHeaderNodesCount != 0) {
						buildTagsForHeaders((Element)node, null, webExplorer, docXML, true, false);
						buildTagsForHeaders((Element)node, null, webExplorer, docXML, false, true);
						buildTagsForHeaders((Element)node, null, webExplorer, docXML, false, false);
					} else if (rowHeaderNodesCount != 0 && columnHeaderNodesCount == 0) {
						buildTagsForHeaders((Element)node, null, webExplorer, docXML, true, false);
						buildTagsForHeaders((Element)node, null, webExplorer, docXML, false, false);
					} else if (rowHeaderNodesCount == 0 && columnHeaderNodesCount != 0) {
						buildTagsForHeaders((Element)node, null, webExplorer, docXML, false, true);
						buildTagsForHeaders((Element)node, null, webExplorer, docXML, false, false);
					} else if (rowHeaderNodesCount == 0 && columnHeaderNodesCount == 0) {
						buildTagsForHeaders((Element)node, null, webExplorer, docXML, false, false);
					}
					break;
			}

		} catch(Exception ex) {
			ex.printStackTrace();
		}		
		// Restarts the item numbering so the next explorer's counts begin at 0.
		count = 0;
		return true;
	}
		
	/**
	 * Pre-order and depth-first: an element is updated before its children are visited. Data items
	 * just appended to an explorer are therefore walked too and matched against the components by
	 * their name attribute.
	 */
	private void updateAllChilds(Node parentNode, Collection components, OWWebComponent actionComponent, DocumentImpl docXML, Collection referencedPanels, OWWebFormUpdateTransfer formUpdateTransfer){
	
		NodeList nl = parentNode.getChildNodes();
		for(int i =0; i < nl.getLength(); i++){
			Node nd = nl.item(i);
			if(nd.getNodeType() == Node.ELEMENT_NODE){
				// Elements without attributes cannot match anything but are still descended into.
				if(nd.hasAttributes())
					updateAllAttributes(nd, components, actionComponent, docXML, referencedPanels, formUpdateTransfer);
				updateAllChilds((Element)nd, components, actionComponent, docXML, referencedPanels, formUpdateTransfer);
			}						
		}	
	}
		
	/**
	 * Appends one OPTION child per entry in itemTxt order and returns the same optionElem. The
	 * value attribute holds escapeToHTMLString applied to the entry, while the text node holds the
	 * entry as given.
	 */
	private Element buildOptionTagsForComboExplorer(Element optionElem, Vector itemTxt, Document document)
	{
		Vector optionElemV = new Vector();
		for (int i = 0; i < itemTxt.size(); i++) {
			Element option = document.createElement("OPTION");			
			option.setAttribute("value", OWWebAppUtils.escapeToHTMLString((String)itemTxt.elementAt(i)));
			option.appendChild( document.createTextNode((String)itemTxt.elementAt(i)) ) ;
			optionElemV.addElement(option);
		}
		for (int i = 0; i < optionElemV.size(); i++) {
			optionElem.appendChild((Element)optionElemV.elementAt(i));
		}		
		return optionElem;
	}
		
	/**
	 * Appends one data-item element per child container and recurses into containers that have
	 * children. With parentNode null the flags choose the start: the row-header root, the
	 * column-header root, or with both false the data root. Only top-level data items get the real
	 * root hash as _rootID; header items and nested items get "0".
	 */
	private void buildTagsForHeaders(Element parentNodeDOM, IOWExplorerNodeContainer parentNode, OWWebExplorer webComponent, Document document, boolean isRow, boolean isCol) throws Exception {
		IOWExplorerStyleInfo styleInfo = null;
		Set selectedContainers = null;
		
		IOWExplorerNodeContainer root = null;
		Vector tableBranches = new Vector();
		int rootHashCode = 0;
				
		IOWExplorerModel htm = webComponent.getModel();
		
		
		if(parentNode == null)
		{
			if(isRow){
				root = webComponent.getRowHeaderRoot();
			}
			if(isCol)
				root = webComponent.getColumnHeaderRoot();
			if(!isRow && !isCol){
				root = webComponent.getRoot();	
				rootHashCode = root.getNode().hashCode();
			}
				
			tableBranches = root.getChildren();		
		}else{
			tableBranches = parentNode.getChildren();
		}			
		// The selected-row set is read once and used for the isNodeSelected flag in table and list
		// views.
		selectedContainers = webComponent.getSelectedRowNodeContainersSet(); 
		
		for (int i = 0; i < tableBranches.size(); i++) {
			Element element = document.createElement("com.obviro.core.metamodel.base.OWFormDataItemObject");
			// The element is attached before its attributes are filled, so the recursive call
			// below can read its text and id as the parent.
			parentNodeDOM.appendChild(element);
			
			IOWExplorerNodeContainer child = (IOWExplorerNodeContainer)tableBranches.elementAt(i);
			if(isRow)
				element.setAttribute("isRowHeader", "true");
			if(isCol)
				element.setAttribute("isColHeader", "true");
			
			
			
			
			element.setAttribute("text", OWWebAppUtils.escapeToHTMLString(child.getNode().getText()));
			element.setAttribute("name", child.getNode().getName());
			element.setAttribute("value", child.getNode().getValue());
			
			// In table and list views each item says whether its container is in the selected-row
			// set; lookup uses the set's contains.
			if(webComponent.getViewType() == 6
					|| webComponent.getViewType() == 5)				
			{
				if(selectedContainers != null && selectedContainers.contains(child))
					element.setAttribute("isNodeSelected", "true");
				else
					element.setAttribute("isNodeSelected", "false");								
				element.setAttribute("explorerEnabled", webComponent.isEnabled() + "");
			}
			
			element.setAttribute("explorerName", webComponent.getWebRuntimeName());
			element.setAttribute("explorerEnabled", webComponent.isEnabled() + "");
			element.setAttribute("id", Integer.toString(child.getNode().hashCode()));
			element.setAttribute("_rootID", Integer.toString(rootHashCode));
													
			String styleID = child.getNode().getStyleID();
			
			// Body items take their style from the model, row headers from the row-header styles
			// and column headers from the column-header styles.
			if(!isRow && !isCol)	styleInfo = htm.getStyle(styleID);
			
			if(isRow){
				styleInfo = webComponent.getRowHeaderStyle(styleID);
			}
			if(isCol){
				styleInfo = webComponent.getColumnHeaderStyle(styleID);
			}
			
			
									
			// The first item built by this instance is a top-level row whatever parentNodeDOM is.
			if(isBool){
				isBool = false;
				if(!isRow && !isCol)
					element.setAttribute("isRowData", "true");					
				element.setAttribute("parent", "Jroot");
				element.setAttribute("parentID", "null");	
			}
			else
			{
				// A parent with a text attribute is a data item built here, so the child links to
				// its text and id; otherwise the item is top level and links to "Jroot".
				if(parentNodeDOM.getAttributeNode("text") != null){
					element.setAttribute("parent", parentNodeDOM.getAttributeNode("text").getValue());					
					element.setAttribute("parentID", parentNodeDOM.getAttributeNode("id").getValue());
				}
				else{	
					if(!isRow && !isCol)
						element.setAttribute("isRowData", "true");
					element.setAttribute("parent", "Jroot");
					element.setAttribute("parentID", "null");		
				}				
			}
			
			// Styled items take all their handlers from copyStyleInfoIntoElement, with the
			// parent's style as the fallback source; unstyled items fall back to the explorer's
			// own click and double-click handlers.
			if(styleInfo != null)
			{
				IOWExplorerStyleInfo parentStyleInfo = null;
				if(parentNode != null)
					parentStyleInfo = htm.getStyle(parentNode.getNode().getStyleID());
				copyStyleInfoIntoElement(styleInfo, element, document, webComponent, child, parentStyleInfo);
			}
			else
			{	

				String onClick = webComponent.getOnMouseClick();
				if(OWWebAppUtils.isValidAction(onClick)){
					element.setAttribute("onMouseClick", onClick);
					element.setAttribute("onAction", onClick);
				}
				
					
				String onDClick = webComponent.getOnMouseDoubleClick();
				if(OWWebAppUtils.isValidAction(onDClick))
					element.setAttribute("onMouseDoubleClick", onDClick);
			}
			
			// Toolbar items whose component is an OWToolbarNode send its width.
			if(webComponent.getViewType() == 4){
				Object obj1 = child.getComponent();
				if(obj1 instanceof OWToolbarNode){
					OWToolbarNode toolbarNode = (OWToolbarNode)obj1;
					element.setAttribute("width", toolbarNode.getWidth() + "");
				}
			}
			
			// Only body items in tree views take a number from count.
			if(webComponent.getViewType() == 3
					|| webComponent.getViewType() == 10)
			{
				if(!isRow && !isCol)
					element.setAttribute("count", Integer.toString(count++));
			}
			
			// Nested children are always built as body items, even under a header root, because
			// the recursive call passes false for both flags.
			if(child.getChildren().size() != 0){
				element.setAttribute("isLeaf", "false");
				buildTagsForHeaders(element, child, webComponent, document, false, false);
			}else
				element.setAttribute("isLeaf", "true");
				
		}			
	}
		
	/**
	 * A null image leaves the attribute as it is; otherwise only the image path is written.
	 */
	private void copyImageInfoIntoElement(OWImageInfo imageInfo, String attributeName, Element element){
		if(imageInfo == null)
			return;
		element.setAttribute(attributeName, imageInfo.getPath());
	}
		
	/**
	 * A null color leaves the attribute as it is; otherwise the color is written as a hex string
	 * built from its red, green and blue parts.
	 */
	private void copyColorIntoElement(Color clr, String attributeName, Element element){
		if(clr == null)
			return;
		final int red = clr.getRed(), blue = clr.getBlue();
		element.setAttribute(attributeName,  OWServletUtil.toColorHexString(red, clr.getGreen(), blue));
	}
		
	/**
	 * Copies a style's icons, font, mnemonic, alignment, colors, flags, widget kinds, geometry and
	 * handlers onto a data item. Optional strings are written only when non-null. Action handlers
	 * fall back from this style to the parent style and then to the explorer's click handler.
	 */
	private void copyStyleInfoIntoElement(IOWExplorerStyleInfo styleInfo, Element element, Document document, OWWebExplorer webComponent, IOWExplorerNodeContainer child, IOWExplorerStyleInfo parentStyleInfo){
		if(styleInfo == null)
			return;
		// combo widget: the children become the option list
		if(styleInfo.getTableWidget() == 2)
		{
			Vector itemTxt = new Vector();
			try{
				Vector children = child.getChildren();
				for (int i = 0; i < children.size(); i++) {					
					// Each child's text is HTML-escaped here before it is handed to
					// buildOptionTagsForComboExplorer.
					itemTxt.addElement(OWWebAppUtils.escapeToHTMLString(((IOWExplorerNodeContainer)children.elementAt(i)).getNode().getText()));
				}												
				element = buildOptionTagsForComboExplorer(element, itemTxt, document);
			}catch(Exception ex){
				ex.printStackTrace();
			}
		}
		
		// The main icon's path goes to "image"; each other icon below is written only when the
		// style has one.
		OWImageInfo icon = styleInfo.getIcon();
		

		if(icon != null){
			element.setAttribute("image", icon.getPath());
		}
			
					
		icon = null;
		icon = styleInfo.getSelectedIcon();
		copyImageInfoIntoElement(icon, "selectedIcon", element);
		icon = null;
		icon = styleInfo.getPressedIcon();
		copyImageInfoIntoElement(icon, "pressedIcon", element);
		icon = null;
		icon = styleInfo.getRolloverSelectedIcon();
		copyImageInfoIntoElement(icon, "rolloverSelectedIcon", element);
		icon = null;
		icon = styleInfo.getDisabledIcon();
		copyImageInfoIntoElement(icon, "disabledIcon", element);
		icon = null;
		icon = styleInfo.getRolloverIcon();
		copyImageInfoIntoElement(icon, "rolloverIcon", element);
		icon = null;
		icon = styleInfo.getDisabledSelectedIcon();
		copyImageInfoIntoElement(icon, "disabledSelectedIcon", element);
		icon = null;
		
		// A style without a font adds no font attributes.
		Font font = styleInfo.getFont();		
		if(font != null)
		{
			
			setFontInElement(font, element);
														
		}
		int spareIntegerValue = styleInfo.getMnemonic();
		char spareCharValue;
		// Mnemonic 0 becomes a space, which trim turns into "" for the lowercase attribute;
		// mnemonic 70 writes "70" and "f".
		if(spareIntegerValue == 0)
			spareCharValue = ' ';
		else
		{
			spareCharValue = (char)spareIntegerValue;			
		}			
			
		
		element.setAttribute("mnemonic", spareIntegerValue + "");				
		
		String spareStringValue = new Character(spareCharValue).toString().trim().toLowerCase();
		element.setAttribute("mnemonicCharLowerCase", spareStringValue);
		spareStringValue = null;
		
		spareStringValue = OWWebAppUtils.getHorizontalAlignmentString(styleInfo.getHorizontalAlignment());
		element.setAttribute("horizontalAlignment", spareStringValue);
		
		spareIntegerValue = styleInfo.getHorizontalTextPosition();
		// Unlike getHorizontalTextPositionCorrected, any value other than 0, 2 or 10 maps to "4"
		// here, not "0".
		switch (spareIntegerValue) {
			case 0:
				element.setAttribute("horizontalTextPosition", "0");
				break;
			case 2:
			case 10:
				element.setAttribute("horizontalTextPosition", "2");
				break;
			default:
				element.setAttribute("horizontalTextPosition", "4");
				break;
		}


		// Each color is copied only when set, so an item without a style color gets no color
		// attribute.
		Color clr = null;
		clr = styleInfo.getForeground();
		copyColorIntoElement(clr, "foreground", element);
		clr = null;
		clr = styleInfo.getBackground();
		copyColorIntoElement(clr, "background", element);
		
		element.setAttribute("groupId", styleInfo.getGroupId()+"");
		element.setAttribute("selected", styleInfo.isSelected()+"");
		element.setAttribute("enabled", styleInfo.isEnabled()+"");
		element.setAttribute("rolloverEnabled", styleInfo.isRolloverEnabled()+"");
		element.setAttribute("visible", styleInfo.isVisible()+"");
		element.setAttribute("editable", styleInfo.isEditable()+"");
		
		// The menu, toolbar and table widget kinds are sent as raw integers for the client to
		// interpret.
		element.setAttribute("menuWidget", styleInfo.getMenuWidget() + "");
		element.setAttribute("toolbarWidget", styleInfo.getToolbarWidget() + "");
		element.setAttribute("tableWidget", styleInfo.getTableWidget() + "");
					
		
		
		element.setAttribute("sort", styleInfo.getSort()+"");
		element.setAttribute("opaque", styleInfo.isOpaque()+"");																	
		element.setAttribute("verticalAlignment", styleInfo.getVerticalAlignment()+"");
		element.setAttribute("x", styleInfo.getX()+"");
		element.setAttribute("y", styleInfo.getY()+"");
		element.setAttribute("width", styleInfo.getWidth()+"");
		
		element.setAttribute("height", styleInfo.getHeight() +"");
						
		element.setAttribute("verticalTextPosition", styleInfo.getVerticalTextPosition()+"");
		
		
		// onAction comes from this style, then the parent style, then the explorer's click
		// handler; only in the last case is onMouseClick also set, and the chain below may
		// overwrite it.
		String tempAction = styleInfo.getOnAction();
		if(OWWebAppUtils.isValidAction(tempAction)){
			element.setAttribute("onAction", styleInfo.getOnAction());
		}
		else if(parentStyleInfo != null && OWWebAppUtils.isValidAction(parentStyleInfo.getOnAction())){
			element.setAttribute("onAction", parentStyleInfo.getOnAction());
		}
		else if(OWWebAppUtils.isValidAction(webComponent.getOnMouseClick()))
		{
			element.setAttribute("onAction", webComponent.getOnMouseClick());
			element.setAttribute("onMouseClick", webComponent.getOnMouseClick());
		}
		
		// onMouseClick follows the same chain: this style, then the parent style, then the
		// explorer.
		tempAction = styleInfo.getOnMouseClick();
		if(OWWebAppUtils.isValidAction(tempAction)){															 
			element.setAttribute("onMouseClick", styleInfo.getOnMouseClick());
		}
		else if(parentStyleInfo != null && OWWebAppUtils.isValidAction(parentStyleInfo.getOnMouseClick())){
			element.setAttribute("onMouseClick", parentStyleInfo.getOnMouseClick());
		}
		else if(OWWebAppUtils.isValidAction(webComponent.getOnMouseClick()))
		{
			element.setAttribute("onMouseClick", webComponent.getOnMouseClick());		
		}
		
		// The double-click handler follows the same order: this style, then the parent style, then
		// the explorer.
		tempAction = styleInfo.getOnMouseDoubleClick();
		if(OWWebAppUtils.isValidAction(tempAction))
		{						
			element.setAttribute("onMouseDoubleClick", styleInfo.getOnMouseDoubleClick());
		}
		else if(parentStyleInfo != null && OWWebAppUtils.isValidAction(parentStyleInfo.getOnMouseDoubleClick())){
			element.setAttribute("onMouseDoubleClick", parentStyleInfo.getOnMouseDoubleClick());
		}
		else if(OWWebAppUtils.isValidAction(webComponent.getOnMouseDoubleClick()))
		{
			element.setAttribute("onMouseDoubleClick", webComponent.getOnMouseDoubleClick());		
		}
		
		
		// The remaining strings are written only when non-null, so an item lacks each attribute
		// its style does not define.
		if(styleInfo.getActionCommand() != null)
			element.setAttribute("actionCommand", styleInfo.getActionCommand());
		
		if(styleInfo.getOnMousePopup() != null)
			element.setAttribute("onMousePopup", styleInfo.getOnMousePopup());
		
		if(styleInfo.getName() != null)
			element.setAttribute("name", styleInfo.getName());
		
		// The tooltip is HTML-escaped; the other strings are written as they are.
		if(styleInfo.getToolTipText() != null)
			element.setAttribute("toolTipText", OWWebAppUtils.escapeToHTMLString(styleInfo.getToolTipText()));

		if(styleInfo.getThemeCompID() != null)
			element.setAttribute("themeCompID", styleInfo.getThemeCompID());
		if(styleInfo.getThemeID() != null)
			element.setAttribute("themeID", styleInfo.getThemeID());
		if(styleInfo.getSubThemeID() != null)
			element.setAttribute("subThemeID", styleInfo.getSubThemeID());
		if(styleInfo.getTag() != null)
			element.setAttribute("tag", styleInfo.getTag());
		if(styleInfo.getReserved1Tag() != null)
			element.setAttribute("reserved1Tag", styleInfo.getReserved1Tag());		
		if(styleInfo.getReserved2Tag() != null)
			element.setAttribute("reserved2Tag", styleInfo.getReserved2Tag());				
		if(styleInfo.getHelpID() != null)
			element.setAttribute("helpID", styleInfo.getHelpID());
		if(styleInfo.getMessageID() != null)
			element.setAttribute("messageID", styleInfo.getMessageID());		
		if(styleInfo.getOnNodeExpanded() != null)
			element.setAttribute("onNodeExpanded", styleInfo.getOnNodeExpanded());		
		if(styleInfo.getOnNodeCollapsed() != null)
			element.setAttribute("onNodeCollapsed", styleInfo.getOnNodeCollapsed());
		if(styleInfo.getOnNodeWillCollapse() != null)
			element.setAttribute("onNodeWillCollapse", styleInfo.getOnNodeWillCollapse());
		if(styleInfo.getOnNodeWillExpand() != null)
			element.setAttribute("onNodeWillExpand", styleInfo.getOnNodeWillExpand());
		
		
	}

	/**
	 * Maps a text-position value to the icon side: 0 gives "center", 2 and 10 give "right", and
	 * every other value gives "left".
	 */
	private String getHorizontalIconPositionString(int spareIntegerValue) {
		String spareStringValue;
		if(spareIntegerValue == 0)
			spareStringValue = "center";
		else if(spareIntegerValue == 2 || spareIntegerValue == 10)
			spareStringValue = "right";
		else if(spareIntegerValue == 4 || spareIntegerValue == 11)
			spareStringValue = "left";			
		else spareStringValue = "left";
		return spareStringValue;
	}

	/**
	 * Folds the position values to the three the client knows: 10 becomes 2, 11 becomes 4, and
	 * anything other than 0, 2, 4, 10 or 11 becomes 0.
	 */
	private int getHorizontalTextPositionCorrected(int spareIntegerValue) {
		switch (spareIntegerValue) {
			case 0:
				return 0;
			case 2:
			case 10:
				return 2;
			case 4:
			case 11:
				return 4;
			default:
				return 0;
		}
	}

	/**
	 * 1 gives "bottom", 3 gives "top", and 0 or any other value gives "middle"; the toolbar caller
	 * turns "middle" into "center".
	 */
	private String getVerticalIconPositionString(int spareIntegerValue) {
		String spareStringValue;
		if(spareIntegerValue == 0)
			spareStringValue = "middle";
		else if(spareIntegerValue == 1)
			spareStringValue = "bottom";
		else if(spareIntegerValue == 3)
			spareStringValue = "top";
		else spareStringValue = "middle";
		return spareStringValue;
	}

	/**
	 * Writes the family as returned by alterFontFamily, the point size, the font name, and
	 * fontStyle and fontWeight as "italic"/"normal" and "bold"/"normal"; a null font writes
	 * nothing.
	 */
	private void setFontInElement(Font font, Element element) {
		if(font == null) return;
		
		String family = OWWebAppUtils.alterFontFamily(font.getFamily());
		String fontName = font.getFontName();
		String styleOfFont = font.getStyle() + "";
		int sizeOfFont = font.getSize();
		boolean italic = font.isItalic();
		boolean bold = font.isBold();
		
		element.setAttribute("fontFamily", family);
		element.setAttribute("fontSize", Integer.toString(sizeOfFont));
		element.setAttribute("fontName", fontName);
		if(italic)
			element.setAttribute("fontStyle", "italic");
		else
			element.setAttribute("fontStyle", "normal");
		
		if(bold)
			element.setAttribute("fontWeight", "bold");
		else 
			element.setAttribute("fontWeight", "normal");
	}
	
	/**
	 * Returns true when the node of the folder's grandparent container, found through the model,
	 * has the hash code root; the text check does not change the result.
	 */
	private boolean isGrandParentRoot(IOWExplorerModel model, IOWExplorerNodeContainer folderContainer, int root){
		if(folderContainer.getNode().getText().equalsIgnoreCase("New")){
			if(model.getParentContainer(model.getParentContainer(folderContainer)).getNode().hashCode() == root)
				return true;
			return false;
		}
		else{
			if(model.getParentContainer(model.getParentContainer(folderContainer)).getNode().hashCode() == root)
				return true;
			return false;
		}
	}
		
	/**
	 * Builds a CSS declaration string such as "font-family:F;font-size:12;font-weight:bold;",
	 * where F is the altered family; the size has no unit and plain styles add nothing. A null
	 * font returns null.
	 */
	private String getFontStringForWeb(Font f)
	{
		if(f == null) return null;
		String fontName = f.getFontName();
		int fontSize = f.getSize();
		boolean fontIsItalic  = f.isItalic();
		boolean fontIsBold = f.isBold();		
		StringBuffer sb = new StringBuffer(75);
		String family = OWWebAppUtils.alterFontFamily(f.getFamily());
		sb.append("font-family:" + family + ";");
		sb.append("font-size:" + fontSize + ";");
		if(fontIsItalic)
			sb.append("font-style:italic;");	
		if(fontIsBold)
			sb.append("font-weight:bold;");					
		return sb.toString();
	}
		  
	/**
	 * Makes text safe inside a JavaScript string literal quoted with either quote kind. Backslash
	 * and both quotes are escaped, CR and LF become escape sequences, U+2028 and U+2029 are
	 * escaped because JavaScript treats them as line breaks, and angle brackets become unicode
	 * escapes so the text cannot close a surrounding script tag. a"b becomes a\"b; null returns
	 * null.
	 */
	private static String escapeForJavaScript(String str)
	{
		if(str == null)
			return null;
		StringBuffer sb = new StringBuffer(str.length() + 16);
		for (int i = 0; i < str.length(); i++) {
			char c = str.charAt(i);
			switch (c) {
				case '\\': sb.append("\\\\"); break;
				case '"': sb.append("\\\""); break;
				case '\'': sb.append("\\'"); break;
				case '\n': sb.append("\\n"); break;
				case '\r': sb.append("\\r"); break;
				case '<': sb.append("\\u003C"); break;
				case '>': sb.append("\\u003E"); break;
				case 0x2028: sb.append("\\u2028"); break;
				case 0x2029: sb.append("\\u2029"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
		  
	/**
	 * Stores the finished tree script as the element's xtreeVal attribute.
	 */
	private void generateScriptTree(Node treeNode, OWWebExplorer webExplorer, StringBuffer treeBuffer)
	{					
			((Element)treeNode).setAttribute("xtreeVal", treeBuffer.toString());
	}
	
	/**
	 * Builds tree items and script recursively, passing three buffers through every call: the
	 * hash-to-style map, the style definitions and the add calls. The top-level call (parentNode
	 * null) creates them and starts the dTree script, each level appends its nodes, and only the
	 * call with isRoot true closes the buffers and appends them to treeBuffer. Children's add
	 * calls follow their parent's, so each parent is added before its children.
	 */
	private void buildTagsForTree(Element parentNodeDOM, IOWExplorerNodeContainer parentNode, OWWebExplorer webComponent, Document document, StringBuffer treeBuffer, boolean isRoot, StringBuffer treeStyleIDMapBuf, StringBuffer JSTreeStylesBuf, StringBuffer addCallsBuf) throws Exception {
		if(treeStyleIDMapBuf == null)
			treeStyleIDMapBuf = new StringBuffer();
		if(JSTreeStylesBuf == null)
			JSTreeStylesBuf = new StringBuffer();
		if(addCallsBuf == null)
			addCallsBuf = new StringBuffer();
		
		String explorerName = webComponent.getWebRuntimeName();		
				
		IOWExplorerStyleInfo styleInfo = null;
		
		IOWExplorerNodeContainer root = null;
		Vector nodeContainers = new Vector();
		int rootHashCode = 0;
		
		if(parentNode == null)
		{
			root = webComponent.getRoot();
			rootHashCode = root.getNode().hashCode();
			String visibility = "";
			// An invisible explorer passes "none" as the dTree visibility argument; a visible one
			// passes "".
			if(!webComponent.isVisible())
				visibility = "none";
			treeStyleIDMapBuf.append(explorerName +"_styleMap = {");
			JSTreeStylesBuf.append(explorerName +"_styles = {");
			JSTreeStylesBuf.append("\"parentStyle_" + explorerName + "\":" + OWWebExplorerUtilities.getTreeParentStyleString(webComponent).toString());
			
			treeBuffer.append("\n var " + explorerName +";" );
			treeBuffer.append("\nYAHOO.util.Event.onDOMReady(function (){");
			treeBuffer.append("\n" + explorerName + " = new dTree(" + "\"" + explorerName + "\",'" + visibility + "');\n");
			treeBuffer.append("\n" + TREE_OBJ_NAME + " = " + explorerName + ";\n");
			treeBuffer.append( TREE_OBJ_NAME + ".setSelectionType(" + webComponent.getSelectionMode() + ");\n");
			treeBuffer.append( TREE_OBJ_NAME + ".setLastSelectedNode(" + webComponent.getLastSelectedNodeID() + ");\n");
			
			// The root is added first with parent -1 and blank text so every top-level node has a
			// parent id to attach to.
			addCallsBuf.append( TREE_OBJ_NAME + ".add(" + rootHashCode  + "," + "-1" + "," + "\"   \""  + "," + "\"" + "dummytrig" + "\"" +  ");\n");
			nodeContainers = webComponent.getRoot().getChildren();
			
					
		}else{
			root = parentNode;
			rootHashCode = root.getNode().hashCode();
			nodeContainers = root.getChildren();				
		}
		
		IOWExplorerModel model = webComponent.getModel();
		
		for (int i = 0; i < nodeContainers.size(); i++) {		
			
			// A node's id in both the DOM and the script is the node's hashCode, so the client
			// maps items back by that value.
			IOWExplorerNodeContainer treeNodeContainer = (IOWExplorerNodeContainer)nodeContainers.elementAt(i);
			IOWExplorerNode treeNode = treeNodeContainer.getNode();
			int currentNodeHashCode = treeNode.hashCode();
			
			Element element = document.createElement("com.obviro.core.metamodel.base.OWFormDataItemObject");
			parentNodeDOM.appendChild(element);
			
			element.setAttribute("text", OWWebAppUtils.escapeToHTMLString(treeNode.getText()));
			element.setAttribute("name", treeNode.getName());
			element.setAttribute("value", treeNode.getValue());						
			
			
			element.setAttribute("explorerName", webComponent.getWebRuntimeName());
			element.setAttribute("id", Integer.toString(currentNodeHashCode));
			element.setAttribute("_rootID", Integer.toString(rootHashCode));
			String styleID = treeNode.getStyleID();
			styleInfo = model.getStyle(styleID);
			
			// A node with null text is added only when its style has an icon; otherwise its
			// element stays with its basic attributes but gets no add call, parent link, count or
			// children.
			if(treeNode.getText() != null || styleInfo.getIcon() != null){				
				addCallsBuf.append(TREE_OBJ_NAME );
				addCallsBuf.append(".add(");
				// The text is HTML-escaped first and then escaped for the JavaScript literal.
				addCallsBuf.append(currentNodeHashCode + "," + rootHashCode + "," + "\"" + escapeForJavaScript(OWWebAppUtils.escapeToHTMLString(treeNode.getText())) + "\"" + ",");
				addCallsBuf.append("'notrig'" );
				
							
				if(parentNodeDOM.getAttributeNode("text") != null){
					element.setAttribute("parent", parentNodeDOM.getAttributeNode("text").getValue());
					element.setAttribute("parentID", parentNodeDOM.getAttributeNode("id").getValue());
				}
				else{
					element.setAttribute("isRowData", "true");
					element.setAttribute("parent", "Jroot");
					element.setAttribute("parentID", "null");
				}
								
				addCallsBuf.append(");\n");
				element.setAttribute("count", Integer.toString(count++));
				
				// Recursing before the style is recorded means the whole subtree's add calls
				// follow this node's.
				if(treeNodeContainer.getChildren().size() != 0){
					element.setAttribute("isLeaf", "false");
					buildTagsForTree(element, (IOWExplorerNodeContainer)nodeContainers.elementAt(i), webComponent, document, treeBuffer, false, treeStyleIDMapBuf, JSTreeStylesBuf, addCallsBuf );
				}
				else
					element.setAttribute("isLeaf", "true");
				
				// Each style ID is defined once in the styles object, found by searching for its
				// quoted key, while every node carrying it gets its own map entry; a comma is
				// added only when something already follows the opening brace.
				if(OWWebAppUtils.isValidAction(styleID)) {									
					String JSStyleID = OWWebExplorerUtilities.getJSStyleIDString(styleID);										
					if(JSTreeStylesBuf.indexOf("\"" + JSStyleID + "\":") == -1)	{						
						if(JSTreeStylesBuf.lastIndexOf("{") != JSTreeStylesBuf.length() - 1)
							JSTreeStylesBuf.append(",");
						JSTreeStylesBuf.append("\"" + JSStyleID + "\":"  + OWWebExplorerUtilities.getStyleString(webComponent,styleInfo, treeNodeContainer));
					}					
					treeStyleIDMapBuf.append("\"" + currentNodeHashCode + "\":\"" + JSStyleID + "\",");
				}
			}						
		}
		
		if(isRoot){		
			
			// Drops the trailing comma after the last map entry; an empty map ending in "{" is
			// left alone, giving "name_styleMap = {};".
			if(treeStyleIDMapBuf.lastIndexOf("{") != treeStyleIDMapBuf.length() - 1)
				treeStyleIDMapBuf.deleteCharAt(treeStyleIDMapBuf.length() - 1);
			treeStyleIDMapBuf.append("};");
			
			JSTreeStylesBuf.append("};");	
			treeBuffer.append("\n" + treeStyleIDMapBuf.toString());
			treeBuffer.append("\n" + JSTreeStylesBuf.toString());
			treeBuffer.append("\n" + addCallsBuf.toString());
			treeBuffer.append("\n" + TREE_OBJ_NAME +".enable();\n");
			
			// Each expanded container gets an openToNode call, and its hash code is recorded for
			// the selection check below and added to a comma list stored in the page input
			// "<name>_openFIDs". The local count here shadows the field.
			List expandedNodesList = webComponent.getExpandedNodeContainers();
			List processedList = new ArrayList();
			if(expandedNodesList != null) {
				Iterator iter = expandedNodesList.iterator();
				IOWExplorerNodeContainer ex;
				StringBuffer fids = new StringBuffer();
				int count = 0;
				while(iter.hasNext())
				{
					ex = (IOWExplorerNodeContainer)iter.next();
					if(count++>0) fids.append(",");
					fids.append(ex.getNode().hashCode());
					treeBuffer.append(TREE_OBJ_NAME + ".openToNode(");
					treeBuffer.append(ex.getNode().hashCode() + ",false,false,false);");
					processedList.add(Integer.valueOf(ex.getNode().hashCode()));
				}
				treeBuffer.append("\n");
				treeBuffer.append("document.getElementById('" + explorerName +"_openFIDs').value = '" + fids + "';"); 
				treeBuffer.append("\n");
			}
		
			// A last-collapsed container takes precedence; otherwise the selected node is opened
			// only when it was among the expanded nodes.
			IOWExplorerNodeContainer lastCollapsedNodeContainer = webComponent.getLastCollapsedNodeContainer();
			if(lastCollapsedNodeContainer != null) {
				treeBuffer.append(TREE_OBJ_NAME + ".openToNode(" + lastCollapsedNodeContainer.getNode().hashCode()  + ",true,true,false);" + "\n");
			} else if(webComponent.getSelectedNode() != null){ 						
				String selectedID = "" + webComponent.getSelectedNode().hashCode();				
				if(processedList.contains(Integer.valueOf(webComponent.getSelectedNode().hashCode()))) {
					treeBuffer.append(TREE_OBJ_NAME + ".openToNode(");
					int childrenCount = webComponent.getSelectedNodeContainer().getChildren().size();
					if (childrenCount > 0) {
						treeBuffer.append(selectedID + ",true,true,false);" + "\n");
					}
					else{
						treeBuffer.append(selectedID+",true,true,false);" + "\n");
					}
				}
			}
			
			// Selected node ids are joined with commas; the trailing comma is removed unless the
			// list is empty and the buffer still ends with "[".
			if(webComponent.getSelectedNodes()!=null)
			{
				treeBuffer.append(TREE_OBJ_NAME +".setSelectedNodes([");
				for (int i = 0; i < webComponent.getSelectedNodes().length; i++) {
					String selectedID = ""  + webComponent.getSelectedNodes()[i].hashCode();
					treeBuffer.append(selectedID + ",");
				}
					if(!treeBuffer.toString().endsWith("[")){ 
						treeBuffer.deleteCharAt(treeBuffer.length()-1);			
					}
				
					treeBuffer.append("]);");
			}
			
			treeBuffer.append(TREE_OBJ_NAME + ".setScrollTo(" + webComponent.getScrollTo() + ");");
			
			// Closes the onDOMReady function opened by the top-level call, so all tree statements
			// run once the page DOM is ready.
			treeBuffer.append("\n});");
				
			
		}					
	}
	
	/**
	 * Builds the list script: a global owlist created on DOM ready from the explorer's handler,
	 * state, bounds, flags, colors, tooltip, z-index and scroll position, followed by the style
	 * map, style definitions, one add call per top-level item, and generate(true). A data-item
	 * element is appended to parentNodeDOM for each item as well.
	 */
	private void buildTagsForList(Element parentNodeDOM, IOWGDataWidget webComponent, Document document, StringBuffer listTagBuffer, boolean isSimpleList) throws Exception {		
			
		// The handler defaults to a placeholder string, replaced by onAction when valid and
		// otherwise by the click handler.
		String onAction = "___xxx___";
		String explorerName = ((IOWWebComponent)webComponent).getWebRuntimeName();				
				
		IOWExplorerStyleInfo styleInfo = null;		
		Vector nodeContainers = new Vector();
		
		String toolTipText = "";
		
		int rootID = webComponent.getRoot().getNode().hashCode();
		
		String list_backgroundColor = OWServletUtil.toColorHexString(webComponent.getBackground());
		String list_foregroundColor = OWServletUtil.toColorHexString(webComponent.getForeground());
		
		int zIndex = webComponent.getZIndex();
		
		
		
		if(OWWebAppUtils.isValidAction(webComponent.getOnAction()))
			onAction = webComponent.getOnAction();
		else if(OWWebAppUtils.isValidAction(webComponent.getOnMouseClick()))
			onAction = webComponent.getOnMouseClick();
		
		if(OWWebAppUtils.isValidAction(webComponent.getToolTipText()))
			toolTipText = OWWebAppUtils.escapeToHTMLString(webComponent.getToolTipText());
		
		
		listTagBuffer.append("\n");
		listTagBuffer.append(" var " + explorerName + ";");
		listTagBuffer.append("\nYAHOO.util.Event.onDOMReady(function (){");
		// creating the list widget
		listTagBuffer.append("\n" + explorerName + " = new owlist(");
		listTagBuffer.append("\"" + explorerName + "\",");
		listTagBuffer.append("\"" + onAction + "\",");
		listTagBuffer.append( webComponent.isEnabled() + ","); 
		listTagBuffer.append( webComponent.isVisible() + ",");
		// Bounds come from Rectangle getters that return doubles, so a y of 10 is sent as "10.0".
		listTagBuffer.append("\"" + ((Component) webComponent).getBounds().getY() + "\","); 
		listTagBuffer.append("\"" + ((Component) webComponent).getBounds().getX() + "\","); 
		listTagBuffer.append("\"" + ((Component) webComponent).getBounds().getWidth() + "\","); 
		listTagBuffer.append("\"" + ((Component) webComponent).getBounds().getHeight() + "\","); 
		listTagBuffer.append(isSimpleList + ",");
		// Any selection mode other than 0 is sent as true, a multiple-selection flag for owlist.
		listTagBuffer.append((webComponent.getSelectionMode() != 0) + ",");
		listTagBuffer.append(webComponent.isEditable() + ","); 
		listTagBuffer.append("\"" + list_backgroundColor + "\","); 
		listTagBuffer.append("\"" + list_foregroundColor + "\","); 
		listTagBuffer.append("\"" + escapeForJavaScript(toolTipText) + "\","); 
		listTagBuffer.append( "" + zIndex + ",");
		listTagBuffer.append( "" + ((OWWebExplorer)webComponent).getScrollTo() + "");
		listTagBuffer.append(");");
		
		listTagBuffer.append("\n  " + LIST_OBJ_NAME + " = " + explorerName + ";");
		
		
		StringBuffer itemBuffer = new StringBuffer();
		StringBuffer styleIDMapBuf = new StringBuffer();
		StringBuffer styleBuf = new StringBuffer();
				
		styleIDMapBuf.append(explorerName +"_styleMap = {");
		styleBuf.append(explorerName +"_styles = {");
		styleBuf.append("\"parentStyle_" + explorerName + "\":" + OWWebExplorerUtilities.getListParentStyleString((OWWebExplorer)webComponent).toString());
		
		
		// Only the root's direct children become items; nested containers are not built for lists.
		nodeContainers = webComponent.getRoot().getChildren();
		
		IOWExplorerModel model = webComponent.getModel();
		
		boolean anySelected = false;
		IOWExplorerNodeContainer[] selectedNCs = webComponent.getSelectedNodeContainersArray();
		
		for (int i = 0; i < nodeContainers.size(); i++) {						
			
			Element element = document.createElement("com.obviro.core.metamodel.base.OWFormDataItemObject");
			parentNodeDOM.appendChild(element);
			
			IOWExplorerNodeContainer listNodeContainer = (IOWExplorerNodeContainer)nodeContainers.elementAt(i);
			IOWExplorerNode listNode = listNodeContainer.getNode();
			int currentNodeHashCode = listNode.hashCode();
			// Selection is decided by identity against the selected containers.
			boolean selected = isNodeNCSelected(listNodeContainer, selectedNCs); 
			
			String styleID = listNode.getStyleID();
			
			styleInfo = model.getStyle(styleID);
			// without a selection the style decides whether the item is selected
			if (styleInfo != null && selectedNCs != null && selectedNCs.length == 0) { 
				selected = styleInfo.isSelected();
			} 
			 
			// Items use the instance-wide count, so numbering continues from any earlier builder
			// until the explorer finishes and count is reset.
			element.setAttribute("count", Integer.toString(count++));
			element.setAttribute("isLeaf", "true");
			
			element.setAttribute("text", OWWebAppUtils.escapeToHTMLString(listNode.getText()));
			element.setAttribute("name", listNode.getName());
			element.setAttribute("value", listNode.getValue());						
			
			
			element.setAttribute("explorerName", ((IOWWebComponent)webComponent).getWebRuntimeName());
			element.setAttribute("id", Integer.toString(currentNodeHashCode));
			element.setAttribute("_rootID", Integer.toString(rootID));
			
			
			if(parentNodeDOM.getAttributeNode("text") != null){
				element.setAttribute("parent", parentNodeDOM.getAttributeNode("text").getValue());
				element.setAttribute("parentID", parentNodeDOM.getAttributeNode("id").getValue());
			}
			else{
				element.setAttribute("isRowData", "true");
				element.setAttribute("parent", "Jroot");
				element.setAttribute("parentID", "null");
			
			}
			
			// Each style ID is defined once, found by searching for its quoted key, while every
			// item gets its own map entry; the ID goes through getJSStyleIDString before it is
			// used as a key.
			if(OWWebAppUtils.isValidAction(styleID)) {				
				//replace all white spaces, hyphens, etc with underscore since the styles are a part of a JS Object literal
				String JSStyleID = OWWebExplorerUtilities.getJSStyleIDString(styleID);					
				if(styleBuf.indexOf("\"" + JSStyleID + "\":") == -1) {						
					if(styleBuf.lastIndexOf("{") != styleBuf.length() - 1)
						styleBuf.append(",");
					styleBuf.append("\"" + JSStyleID + "\":" + OWWebExplorerUtilities.getStyleString((OWWebExplorer)webComponent,styleInfo));
				}					
				styleIDMapBuf.append("\"" + currentNodeHashCode + "\":\"" + JSStyleID + "\",");
			}
			
			
			itemBuffer.append("\n" + LIST_OBJ_NAME + ".add(");					
			itemBuffer.append("\"" + currentNodeHashCode + "\"" + ",");					
			itemBuffer.append("\"" + explorerName + "\",");
			// A null item text is sent as "", not as the string "null".
			if(listNode.getText() == null)
					itemBuffer.append("\"\"" + ",");
				else
					itemBuffer.append("\"" + escapeForJavaScript(OWWebAppUtils.escapeToHTMLString(listNode.getText())) + "\"" + ",");
			itemBuffer.append(selected+"");
			itemBuffer.append(");");						
						
			// Remembers whether any item was sent as selected, which decides whether the edit text
			// below is set.
			if(selected)
				anySelected = true;
						
		}
		
		//an editable list with no selected item shows the text of the first selected node container that has text
		if(webComponent.isEditable() && !anySelected && selectedNCs != null)
		{
			for (int i = 0; i < selectedNCs.length; i++) {
				if(selectedNCs[i] != null)
				{
					IOWExplorerNode node = selectedNCs[i].getNode();
					if(node != null)
					{
						String txt = node.getText();
						if(txt != null && !txt.isEmpty())
						{
							int hashCode = selectedNCs[i].getNode().hashCode();
							itemBuffer.append("\n" + LIST_OBJ_NAME +".setEditText(");
							itemBuffer.append("\"" + escapeForJavaScript(OWWebAppUtils.escapeToHTMLString(txt)) + "\"");
							itemBuffer.append(");");
							break;
						}
					}
				}
			}
		}
		
		
				
				
		// Removes the map's trailing comma unless the map is still empty.
		if(styleIDMapBuf.lastIndexOf("{") != styleIDMapBuf.length() - 1)
			styleIDMapBuf.deleteCharAt(styleIDMapBuf.length() - 1);
		styleIDMapBuf.append("};");
		styleBuf.append("};");
		
		listTagBuffer.append("\n" + styleIDMapBuf.toString());
		listTagBuffer.append("\n" + styleBuf.toString());
		listTagBuffer.append("\n" + itemBuffer.toString());		
		listTagBuffer.append("\n" + explorerName +".generate(true);");
			
		listTagBuffer.append("});");
				
	}		
	
	/**
	 * Stores the finished list script as the element's xlistVal attribute; isSimpleList is not
	 * read here.
	 */
	private void generateScriptForList(Node listNode, OWWebExplorer webExplorer, StringBuffer listTagBuffer, boolean isSimpleList)
	{					
			((Element)listNode).setAttribute("xlistVal", listTagBuffer.toString());
	}
	
	/*
	 * Builds the toolbar script: one owtbar object and one add call per explorer node container.
	 */
	private void buildTagsForToolbar(Element parentNodeDOM, IOWGDataWidget webComponent, Document document, StringBuffer listTagBuffer) throws Exception {		
		// The toolbar script declares its variable with var at the top level of the script rather
		// than inside onDOMReady as lists, trees and tables do.
		String explorerName = ((IOWWebComponent)webComponent).getWebRuntimeName();
		
		String toolTipText = "";

		String list_backgroundColor = OWServletUtil.toColorHexString(webComponent.getBackground());
		String list_foregroundColor = OWServletUtil.toColorHexString(webComponent.getForeground());
				
		if(OWWebAppUtils.isValidAction(webComponent.getToolTipText()))
			toolTipText = OWWebAppUtils.escapeToHTMLString(webComponent.getToolTipText());
		
		listTagBuffer.append("\n");
		listTagBuffer.append(" var " + explorerName + " = new owtbar(");
		listTagBuffer.append("\"" + explorerName + "\",");
		listTagBuffer.append("\"" + ((Component) webComponent).getY() + "\","); 
		listTagBuffer.append("\"" + ((Component) webComponent).getX() + "\","); 
		listTagBuffer.append("\"" + ((Component) webComponent).getWidth() + "\","); 
		listTagBuffer.append("\"" + ((Component) webComponent).getHeight() + "\","); 
		listTagBuffer.append("\"" + list_backgroundColor + "\","); 
		listTagBuffer.append("\"" + OWWebAppUtils.getHorizontalAlignmentString(webComponent.getHorizontalAlignment()) + "\","); 
		listTagBuffer.append("\"" + webComponent.getVerticalAlignment() + "\","); 
		listTagBuffer.append("\"" + Integer.toString(webComponent.getOrientation()) + "\","); 
		listTagBuffer.append("\"" + Integer.toString(webComponent.getStretch()) + "\","); 
		// The constructor also receives how many top-level buttons follow.
		listTagBuffer.append("\"" + Integer.toString(webComponent.getRoot().getChildren().size()) + "\","); 
		listTagBuffer.append(webComponent.isEnabled() + ","); 
		// The explorer's click handler is inserted without escaping; a null handler is sent as
		// "null".
		listTagBuffer.append("\"" + webComponent.getOnMouseClick() + "\""); 
		listTagBuffer.append(");");
		
		listTagBuffer.append("\n");
		
		listTagBuffer.append(TOOLBAR_OBJ_NAME + "" + " = " + explorerName + ";");
		
		
		// these values carry over to the following items when an item has no style or no font
		String hHAlignment = "";
		int vHAlignment = -1;
		String vIconPos = "";
		String hIconPos = "";
		int toolbarButtonWidth = 0;
		char mnemonic = ' ';
		char mcLc = ' ';
		String str = "";
		String str2 = "";
		String str3 = "";
		String str5 = "";
		
		// The enabled flag starts from the explorer and is replaced by each styled item's own
		// flag, which then carries over to unstyled items after it.
		boolean z = webComponent.isEnabled();
		boolean rOE = false;
		Vector nodeContainers = webComponent.getRoot().getChildren();
		IOWExplorerModel model = webComponent.getModel();
		
		
		for (int i = 0; i < nodeContainers.size(); i++) {						
			
			// One empty data-item element is appended per button; all button details travel in the
			// script.
			parentNodeDOM.appendChild(document.createElement("com.obviro.core.metamodel.base.OWFormDataItemObject"));
			
			IOWExplorerNodeContainer listNodeContainer = (IOWExplorerNodeContainer)nodeContainers.elementAt(i);
			IOWExplorerNode listNode = listNodeContainer.getNode();
			int currentNodeHashCode = listNode.hashCode();
			
			// Handlers, icons, tooltip and colors are reset for every button, unlike the font,
			// alignment, position, width and mnemonic values declared outside the loop.
			String onAction = "";
			String onMouseClick = "";
			String onMouseDoubleClick = "";
			String tip = "";
			String iconURL = "";
			String disabledIconURL = "";
			String rolloverIconURL = "";
			String backgroundColor = "";
			String foregroundColor = "";
			
			IOWExplorerStyleInfo styleInfo = model.getStyle(listNode.getStyleID());
			
			if(styleInfo != null)
			{
				// onAction falls back to the style's click handler, so a click-only button still
				// fires an action.
				if(OWWebAppUtils.isValidAction(styleInfo.getOnAction())) {
					onAction = styleInfo.getOnAction();
				}
				else if(OWWebAppUtils.isValidAction(styleInfo.getOnMouseClick()))
				{
					onAction = styleInfo.getOnMouseClick();
				}
				
				if(OWWebAppUtils.isValidAction(styleInfo.getOnMouseClick())){
					onMouseClick = styleInfo.getOnMouseClick();	
				}
				
				if(OWWebAppUtils.isValidAction(styleInfo.getOnMouseDoubleClick())){
					onMouseDoubleClick = styleInfo.getOnMouseDoubleClick();
				}

				OWImageInfo icon = styleInfo.getIcon();
				OWImageInfo disabledIcon = styleInfo.getDisabledIcon();
				OWImageInfo rolloverIcon = styleInfo.getRolloverIcon();

				// Icons are used only when the path is not all blanks.
				if(icon != null && !icon.getPath().trim().equals(""))
					iconURL = icon.getPath();
				if(disabledIcon != null && !disabledIcon.getPath().trim().equals(""))
					disabledIconURL = disabledIcon.getPath();
				if(rolloverIcon != null && !rolloverIcon.getPath().trim().equals(""))
					rolloverIconURL = rolloverIcon.getPath();

				if(styleInfo.getToolTipText() != null)
				{
					tip = OWWebAppUtils.escapeToHTMLString(styleInfo.getToolTipText());
				}
				
				// Without a style font the previous button's font strings are sent again.
				Font font = styleInfo.getFont();
				if(font != null)
				{
					str = Integer.toString(font.getSize());				
					str2 = OWWebAppUtils.alterFontFamily(font.getFamily());	
					str5 = "normal";					
					str3 = "normal";
					boolean it = font.isItalic();
					boolean b = font.isBold();
					if(it)
						str5 = "italic";
					if(b)
						str3 = "bold";
				}
				
				hHAlignment = OWWebAppUtils.getHorizontalAlignmentString(styleInfo.getHorizontalAlignment());
				vHAlignment = styleInfo.getVerticalAlignment();
													
				backgroundColor = OWServletUtil.toColorHexString(styleInfo.getBackground());				
				foregroundColor = OWServletUtil.toColorHexString(styleInfo.getForeground());
				
				// Mnemonic 0 becomes a space; the lowercase copy is sent as a separate argument.
				int mneminiy2 = styleInfo.getMnemonic();
				if(mneminiy2 == 0)
					mnemonic = ' ';
				else
					mnemonic = (char)mneminiy2;
				mcLc = Character.toLowerCase(mnemonic);
				
				vIconPos = getVerticalIconPositionString(styleInfo.getVerticalTextPosition());
				hIconPos = getHorizontalIconPositionString(styleInfo.getHorizontalTextPosition());
				
				// The == test compares identity, which works here because
				// getVerticalIconPositionString returns the same literal "middle" that is compared
				// against.
				if(vIconPos == "middle")
					vIconPos = "center";
				if(hIconPos ==  "middle")
					hIconPos = "center";
				
				// The style's toolbar widget value is sent as the button width.
				toolbarButtonWidth = styleInfo.getToolbarWidget();
				z = styleInfo.isEnabled();
				rOE  = styleInfo.isRolloverEnabled();
			}				
			
			// An empty or invalid tooltip or color falls back to the explorer's own value.
			if(!OWWebAppUtils.isValidAction(tip) ){
				tip = toolTipText;
			}
			
			if(!OWWebAppUtils.isValidAction(backgroundColor)){
				backgroundColor = list_backgroundColor;
			}
			if(!OWWebAppUtils.isValidAction(foregroundColor) ){
				foregroundColor = list_foregroundColor;
			}
			
			String enabledStr = "false";
			if(z)
				enabledStr = "true";
			
			// Arguments are sent in a fixed order the owtbar add function expects, including two
			// empty placeholder strings before the rollover flag.
			listTagBuffer.append("\n" + TOOLBAR_OBJ_NAME + ".add(");					
			listTagBuffer.append("\"" + currentNodeHashCode + "\"" + ",");
			listTagBuffer.append("\"" + escapeForJavaScript(OWWebAppUtils.escapeToHTMLString(listNode.getText())) + "\"" + ",");
			listTagBuffer.append("\"" + hHAlignment + "\"" + ",");
			listTagBuffer.append("\"" + vHAlignment + "\"" + ",");
			listTagBuffer.append("\"" + hIconPos + "\"" + ",");
			listTagBuffer.append("\"" + vIconPos + "\"" + ",");
			listTagBuffer.append("\"" + toolbarButtonWidth + "\"" + ",");
			listTagBuffer.append("\"" + enabledStr + "\"" + ",");
			listTagBuffer.append("\"" + iconURL + "\"" + ",");
			listTagBuffer.append("\"" + disabledIconURL + "\"" + ",");
			listTagBuffer.append("\"" + rolloverIconURL + "\"" + ",");
			listTagBuffer.append("\"" + escapeForJavaScript(tip) + "\"" + ",");
			listTagBuffer.append("\"" + mnemonic + "\"" + ",");
			listTagBuffer.append("\"" + mcLc + "\"" + ",");
			listTagBuffer.append("\"" + str2 + "\"" + ","); 
			listTagBuffer.append("\"" + str5 + "\"" + ",");					
			listTagBuffer.append("\"" + str3 + "\"" + ",");
			listTagBuffer.append("\"" + str + "\"" + ","); 
			listTagBuffer.append("\"" + backgroundColor + "\"" + ",");					
			listTagBuffer.append("\"" + foregroundColor + "\"" + ",");
			listTagBuffer.append("\"" + onMouseClick + "\"" + ","); 
			listTagBuffer.append("\"" + onMouseDoubleClick + "\"" + ","); 
			listTagBuffer.append("\"" + onAction + "\"" + ",");
			listTagBuffer.append("\"\"" + ","); 
			listTagBuffer.append("\"\"" + ","); 
			listTagBuffer.append(rOE +""); 
			listTagBuffer.append(");");
		}	
				
		listTagBuffer.append("\n" + TOOLBAR_OBJ_NAME + ".generate();");
				
	}		
	
	private void generateScriptForToolbar(Node listNode, OWWebExplorer webExplorer, StringBuffer listTagBuffer)
	{					
			((Element)listNode).setAttribute("xToolbarVal", listTagBuffer.toString());
	}
	
	
	/**
	 * Returns true when plc is one of pnc by reference; null inputs give false.
	 */
	private boolean isNodeNCSelected(IOWExplorerNodeContainer plc, IOWExplorerNodeContainer[] pnc)
	{
		if(plc == null || pnc == null)
			return false;
		boolean isContained = false;
		for (int i = 0; i < pnc.length; i++) {
			if(pnc[i] == plc)
				return true;
		}
		return isContained;
	}
	
	/**
	 * Builds a fresh header style: the explorer's tooltip or "", black text on grey 204,204,204,
	 * the explorer's font, alignment 0, width 0 and no sorting.
	 */
	private IOWExplorerStyleInfo getDefaultTableHeaderStyle(IOWGDataWidget webComponent)
	{
		IOWExplorerStyleInfo styleInfo = new OWExplorerStyleInfo();
		if (webComponent.getToolTipText()!=null && webComponent.getToolTipText().trim().length()!=0)
			styleInfo.setToolTipText(webComponent.getToolTipText());
		else
			styleInfo.setToolTipText("");
		styleInfo.setForeground(Color.black);
		styleInfo.setBackground(new Color(204,204,204)); //default for owtable header color
		styleInfo.setFont(webComponent.getFont());
		styleInfo.setHorizontalAlignment(0);
		styleInfo.setWidth(0);
		styleInfo.setSort(0);
		return styleInfo;
	}
	
	private void setMetaCSS(OWWebExplorer webExplorer, OWWebFormUpdateTransfer formUpdateTransfer)
	{
		String tableFont =  "";
		String tableFontAlt =  "";
	}
	
	/**
	 * Returns true when no column header has a style with a nonzero width, including when there
	 * are no column headers.
	 */
	private boolean areAllColumnHeaderStylesZero(OWWebExplorer webExplorer)
	{
		Vector columnHeaders = webExplorer.getColumnHeaderRoot().getChildren();
		for (int i = 0; i < columnHeaders.size(); i++) {
			IOWExplorerNodeContainer container = (IOWExplorerNodeContainer)columnHeaders.elementAt(i);
			IOWExplorerStyleInfo styleInfo = webExplorer.getColumnHeaderStyle(container.getNode().getStyleID());
			if(styleInfo != null && styleInfo.getWidth()!=0)
				return false;
		}
		return true;
	}
	
	/**
	 * Returns the width left after the styled column widths; parent 300 with widths 80 and 100
	 * gives 120, and it goes negative when the columns are wider than the parent.
	 */
	private int parentDivWidthToShare(OWWebExplorer webExplorer, int parentDivWidth)
	{
		Vector columnHeaders = webExplorer.getColumnHeaderRoot().getChildren();
		int childWidth = 0;
		for (int i = 0; i < columnHeaders.size(); i++) {
			IOWExplorerNodeContainer container = (IOWExplorerNodeContainer)columnHeaders.elementAt(i);
			IOWExplorerStyleInfo styleInfo = webExplorer.getColumnHeaderStyle(container.getNode().getStyleID());
			if(styleInfo != null)			
				childWidth += styleInfo.getWidth();
		}
		
		return parentDivWidth - childWidth;
	}
	
	/**
	 * Counts columns without a fixed width: headers with no style or with width 0.
	 */
	private int getNumberOfZeroSizeChildren(OWWebExplorer webExplorer)
	{
		Vector columnHeaders = webExplorer.getColumnHeaderRoot().getChildren();
		int count = 0;
		for (int i = 0; i < columnHeaders.size(); i++) {
			IOWExplorerNodeContainer container = (IOWExplorerNodeContainer)columnHeaders.elementAt(i);
			IOWExplorerStyleInfo styleInfo = webExplorer.getColumnHeaderStyle(container.getNode().getStyleID());
			if(styleInfo != null)
			{			
				if(styleInfo.getWidth()==0)					
					count++;
			}else
			{
				count++;
			}
		}
		return count;
	}
	
	/**
	 * Computes each column's width from the explorer's widths and appends one addColumn call per
	 * column header to headerBuf, registering header styles in the shared style buffers. Returns
	 * the column keys in display order, such as "c0", "c2".
	 */
	private Vector buildTagsForTableHeaders(Element nodeDOM, OWWebExplorer webExplorer, String explorerName, Vector tableBranches, StringBuffer headerBuf, OWWebFormUpdateTransfer formUpdateTransfer, StringBuffer JSTreeStylesBuf, StringBuffer treeStyleIDMapBuf) throws Exception
	{	
		boolean isDebugOn = false;
		StringBuffer strbr = new StringBuffer();

		Vector headerNamesV = new Vector();
		int resizeMode = webExplorer.getAutoResizeMode();		
		if(isDebugOn)
			System.out.println("qqqqqqqqqqqqqqqqq _resizeMode = " + resizeMode + " for " + webExplorer.getWebRuntimeName());
		int parentWidth = webExplorer.getWidth();
		
		int[] widths = webExplorer.getTableColumnWidths();
		
		// Column count and widths come from getTableColumnWidths, not from tableBranches.
		int totalColumns = widths.length;		
		int totalWidth = 0;
		
		float[] fWidths = new float[totalColumns];	
		
		// a width of 15 counts as unset
		for (int i = 0; i < totalColumns; i++) 
		{
			if(widths[i] == 15)
			{
				widths[i] = 0;
			}
			totalWidth += widths[i];			
			fWidths[i] = widths[i];
		}
		
		float _defaultWidth = 0.0F;
		
		// The space the fixed columns leave is split evenly among the unset columns and floored:
		// parent 400 with widths 100, 0, 0 gives 150 each.
		int x = getNumberOfZeroSizeChildren(webExplorer);
		if(x != 0)
		{
			Float avail = new Float(parentWidth - totalWidth);
			float spareParentWidth = avail.floatValue() / x;
			if(isDebugOn)
				System.out.println("_defaultColumnSize = " + spareParentWidth);
			Float fl = new Float(Math.floor(spareParentWidth));
			_defaultWidth = fl.floatValue();
			if(isDebugOn)
				System.out.println("_defaultColumnSize now " + _defaultWidth);
		}
		
		int decIncr = 1;
		int minWidth = parentWidth - totalColumns * decIncr;
		if(isDebugOn)				
		{
			System.out.println("_totalColumns = " + totalColumns);
			System.out.println("_totalWidth = " + totalWidth);
			System.out.println("_parentWidth = " + parentWidth);
			System.out.println("_defaultColumnSize = " + _defaultWidth);
			System.out.println("_minWidth = " + minWidth);
		}
		// Widths are computed only when the row height is 0; otherwise the stored widths are used
		// as they are, with 15 already turned into 0.
		if(webExplorer.getRowHeight()==0)
		{
			// Resize mode 0 keeps the fixed widths and gives each unset column the default width.
			if(resizeMode == 0)
			{
				for (int i = 0; i < totalColumns; i++) 
				{
					if(widths[i] == 0)
					{
						fWidths[i] = _defaultWidth;
					}
					if(isDebugOn)
						System.out.println("else setting with for " + i + " = " + fWidths[i]);
				}
			}
			else
			{				
				int _runningTotal = 0;
				// Other resize modes ignore stored widths: each column gets floor(parent / columns
				// - 1), and the last column takes up the rest so the total is parent minus the
				// column count. Parent 400 with 3 columns gives 132, 132 and 133.
				for (int i = 0; i < totalColumns; i++) {
					if(isDebugOn)
							System.out.println("_widths[i] is " + widths[i]);								
						
						Float defaultWidthF = new Float(parentWidth);
						Float totalColumnsF = new Float(totalColumns);
						Float fWidthF = new Float(defaultWidthF.floatValue() / totalColumnsF.floatValue());						
						fWidths[i] = fWidthF.floatValue();
						
						fWidths[i] = fWidths[i] - decIncr;
						if(isDebugOn)
							System.out.println("setting with for " + i + " = " + fWidths[i]);		
						Float floorFW = new Float(Math.floor(fWidths[i]));
						fWidths[i] = floorFW.floatValue();
						if(isDebugOn)
							System.out.println("setting with for " + i + " now " + fWidths[i]);
						_runningTotal = _runningTotal +  (int)fWidths[i];
						if(isDebugOn)
							System.out.println("_runningTotal is " + _runningTotal);
						
						// the last column takes what is left
						if(i == totalColumns - 1)
						{							
							fWidths[i] = fWidths[i] + (parentWidth - _runningTotal - totalColumns);
							if(isDebugOn)
								System.out.println("setting with for " + i + " lastly " + fWidths[i]);
						}
						
				}
			}
		}
		else
		{
			for (int i = 0; i < totalColumns; i++) {
				if(isDebugOn)
					System.out.println("not first time _widths[i] is " + fWidths[i]);
			}
		}
		
		int i = 0;
		// When a column order exists, display position i shows model column arr[i]; the key and
		// header come from the model column while the width and position argument use i.
		int[] arr = webExplorer.getColumnOrderIndexes();
		
		for (i = 0; i < tableBranches.size(); i++) {
			int columnIndex = i;
			if(arr != null)
			{
				columnIndex = arr[i];
			}
			strbr.append("\n" + explorerName + ".addColumn(");
			IOWExplorerNode child = ((IOWExplorerNodeContainer)tableBranches.elementAt(columnIndex)).getNode();
			String columnKey = "c" + columnIndex;
			String headerName = child.getText();
			if(headerName == null)
				headerName = "";
			headerNamesV.add(columnKey);
			IOWExplorerStyleInfo headerStyleInfo = webExplorer.getColumnHeaderStyle(child.getStyleID());
			int sortType =0;			
			if(headerStyleInfo != null){
				sortType = headerStyleInfo.getSort();
			}
			String sortString = "NO_SORT";
			boolean hideColumn = false;
			
			// Sort types 1 to 5 map to the client's sort names; 0 and any unknown value mean
			// NO_SORT.
			switch (sortType) {
				case 0:
					sortString = "NO_SORT";
					break;
				case 1:
					sortString = "ALPHA";
					break;
				case 2:
					sortString = "ALPHA_NO_CASE";
					break;
				case 3:
					sortString = "NUMBER";
					break;
				case 4:
					sortString = "DATE";
					break;
				
				case 5:
					sortString = "IP";
					break;
			}
			

			
			strbr.append("\"" + columnKey + "\",");
			strbr.append("\"" + escapeForJavaScript(OWWebAppUtils.escapeToHTMLString(headerName)) + "\",");
			strbr.append("\"" + child.hashCode() + "\",");
			strbr.append("\"" + i + "\",");
			strbr.append("true,");
			strbr.append("\"" + sortString + "\",");
			
			strbr.append(hideColumn + ",");
			strbr.append(fWidths[i] + "");
			strbr.append(");"); 			
			
			// Header styles join the same styles buffer as row and cell styles; the map key here
			// is the unquoted hash code.
			String styleID = child.getStyleID();
			if(OWWebAppUtils.isValidAction(styleID)) 
			{				
				String JSStyleID = OWWebExplorerUtilities.getJSStyleIDString(styleID);										
				if(JSTreeStylesBuf.indexOf("\"" + JSStyleID + "\":") == -1)
				{						
					if(JSTreeStylesBuf.lastIndexOf("{") != JSTreeStylesBuf.length() - 1)
						JSTreeStylesBuf.append(",");
					JSTreeStylesBuf.append("\"" + JSStyleID + "\":"  + OWWebExplorerUtilities.getStyleString(webExplorer,headerStyleInfo));
				}							
				treeStyleIDMapBuf.append(child.hashCode() + ":\"" + JSStyleID + "\",");
			}
		}

		headerBuf.append(strbr);		
		return headerNamesV;
	}


	/**
	 * Returns a setTimeout statement that after 1000 ms selects the given rows and cells and
	 * scrolls to the explorer's scroll index; rows 0 and 2 for table t scrolled to 5 give
	 * "setTimeout('t.setSelectedRows([0,2]);t.scrollTo(5);', 1000);".
	 */
	private String getTableSelectedText(OWWebExplorer webExplorer, String explorerName, int[] selectedIndeces, int[] columnIndexArray)
	{
		StringBuffer strbr = new StringBuffer();
		int scrollIndex = webExplorer.getScrollTo();
		
		strbr.append("\nsetTimeout('");

		// With nothing selected only the scroll call is scheduled.
		if((selectedIndeces == null || selectedIndeces.length == 0) && (columnIndexArray == null || columnIndexArray.length == 0))
		{
			strbr.append(webExplorer.getWebRuntimeName()+ ".scrollTo(" + scrollIndex + ");");
			strbr.append("', 1000);");
			return strbr.toString();
		}

		String selectedRow = "";
		String selectedColumn = "";
		String colIdxs = "";
		if(selectedIndeces!=null)
		{
			for (int i = 0; i < selectedIndeces.length; i++) {
				selectedRow += selectedIndeces[i]; 
				colIdxs = selectedRow;
				if(i < selectedIndeces.length - 1)
					selectedRow += ",";
			}
		}
		if(columnIndexArray != null)
		{
			for (int i = 0; i < columnIndexArray.length; i++) {
				selectedColumn += columnIndexArray[i];
				if(i < columnIndexArray.length - 1)
					selectedColumn += ",";
			}
		}
		if(!selectedRow.equals(""))
		{
			strbr.append(explorerName + ".setSelectedRows([" + selectedRow + "]);");
		}
		if(!selectedColumn.equals("")){
			strbr.append(explorerName + ".setSelectedCells([" + selectedColumn + "]);");
		}
		strbr.append(webExplorer.getWebRuntimeName()+ ".scrollTo(" + scrollIndex + ");");
		strbr.append("', 1000);");
		
		return strbr.toString();	
	}
	
	/**
	 * Builds the table script from several buffers filled in parallel: data source rows, a
	 * row-to-cell map, a style map, style definitions and checkbox states. These are then put
	 * together into one script block run on DOM ready, and every global it creates is registered
	 * for unloading. With root null the constructor, styles and selection CSS are emitted too;
	 * with a container only its rows are read.
	 */
	private void buildTagsForTable(Element element, IOWExplorerNodeContainer root, OWWebExplorer webExplorer, Document document, StringBuffer tableBuffer, OWWebFormUpdateTransfer formUpdateTransfer) throws Exception
	{
		String explorerName = webExplorer.getWebRuntimeName();
					
		Vector explorerNodeContainers = new Vector();
		Vector vHeaders = new Vector();
		
		StringBuffer tableTagBuf = new StringBuffer();
		StringBuffer dsBuf = new StringBuffer();
		StringBuffer headerBuf = new StringBuffer();
		StringBuffer cellRowMapBuf = new StringBuffer();
		StringBuffer JSTreeStylesBuf = new StringBuffer();
		StringBuffer treeStyleIDMapBuf = new StringBuffer();
		StringBuffer selectedRowCheckboxBuf = new StringBuffer();
		
		if(root == null)
		{
			String fontSize;
			String fontStyle;
			String fontWeight;
			String fontFamily;
			String toolTip = "";
			String onAction = "";
			String selectedRowMode = "standard";
			
			// Selection mode 0 makes the table single-select; any other mode is "standard".
			if(webExplorer.getSelectionMode() == 0)
				selectedRowMode = "single";
				
			String currentSelectionBGColor = null;
			String currentSelectionFGColor = null;
			
			if(webExplorer.getSelectionBackground()!=null)
				currentSelectionBGColor = OWServletUtil.toColorHexString(webExplorer.getSelectionBackground());
			if(webExplorer.getSelectionForeground()!=null)
				currentSelectionFGColor = OWServletUtil.toColorHexString(webExplorer.getSelectionForeground());
			
			if(OWWebAppUtils.isValidAction(webExplorer.getToolTipText()))			
				toolTip = OWWebAppUtils.escapeToHTMLString(webExplorer.getToolTipText());
																		

			if(OWWebAppUtils.isValidAction(webExplorer.getOnAction()))
			{
				onAction = webExplorer.getOnAction();
			}
			else if(OWWebAppUtils.isValidAction(webExplorer.getOnMouseClick())) {
				onAction = webExplorer.getOnMouseClick();
			}
			
			fontFamily = "";
			fontSize = "";
			fontStyle = "";
			fontWeight = "";
							
			if(webExplorer.getFont() != null)
			{
								
				fontFamily = OWWebAppUtils.alterFontFamily(webExplorer.getFont().getFamily());
				fontSize = webExplorer.getFont().getSize() + "";
				
				if(webExplorer.getFont().isItalic())
					fontStyle = "italic";
				if(webExplorer.getFont().isBold())
					fontWeight = "bold";													
							
			}
			
			String foregroundColor = OWServletUtil.toColorHexString(webExplorer.getForeground());
			String backgroundColor = OWServletUtil.toColorHexString(webExplorer.getBackground());
						
			int _parentWidth = webExplorer.getWidth();
			int _parentHeight = 0 ;
			
			// A header height of 0 is treated as 18 pixels, so a 200-pixel table gets a body of
			// 182.
			if(webExplorer.getHeaderHeight() == 0){
				_parentHeight = webExplorer.getHeight()-18;
			}
			else
				_parentHeight = webExplorer.getHeight() - webExplorer.getHeaderHeight();
			
			String column = "";
			// The sort column key is the model column behind the sorted display position; without
			// a column order no sort column is sent.
			if(webExplorer.getSortIndex() != -1) {
				int sortIndex = webExplorer.getSortIndex();
				int[] order = webExplorer.getColumnOrderIndexes();
				if(order != null)					
					column = "c" + webExplorer.getColumnOrderIndexes()[sortIndex];
			}
			String direction = "";  
			// Direction 0 sorts ascending, 1 descending, and any other value sends "".
			int sortDir = webExplorer.getSortDirection();
			if(sortDir == 0)
				direction = "DT.CLASS_ASC";
			else if(sortDir == 1)
				direction = "DT.CLASS_DESC";
				
				boolean isWhiteSpace = webExplorer.getAutoResizeMode() != 0;
				
				// Cell selection takes precedence over column selection; otherwise rows are
				// selected.
				String selectionType = "row";
				if(webExplorer.isCellSelectionEnabled())
				{
					selectionType = "cell";
				}
				else if(webExplorer.isColumnSelectionEnabled())
				{
					selectionType = "column";
					
				}
				tableTagBuf.append("\n" + explorerName + " = new OWTable(");
				tableTagBuf.append("'" + explorerName + "',");
				tableTagBuf.append("'" + explorerName + "',");
				tableTagBuf.append("'" + selectedRowMode + "',");
				tableTagBuf.append( webExplorer.isVisible() + ",");
				tableTagBuf.append("'" + onAction + "',");
				tableTagBuf.append("'" + escapeForJavaScript(toolTip) + "',");
				tableTagBuf.append("'" + _parentWidth + "',");
				tableTagBuf.append("'" + _parentHeight + "',");
				tableTagBuf.append("'" + backgroundColor + "',");
				tableTagBuf.append("'" + foregroundColor + "',");
				tableTagBuf.append("'" + fontFamily + "',");
				tableTagBuf.append("'" + fontSize + "',");
				tableTagBuf.append("'" + fontStyle + "',");
				tableTagBuf.append("'" + fontWeight + "',");
				tableTagBuf.append("'" + column + "',");
				tableTagBuf.append("'" + direction + "',");
				tableTagBuf.append(webExplorer.isAllowDrag() + ",");
				tableTagBuf.append(webExplorer.isAllowDrop() + ",");
				tableTagBuf.append(isWhiteSpace + ",");
				tableTagBuf.append("'" + selectionType + "'");
				tableTagBuf.append(");"); 
				
				//datasource
				dsBuf.append(explorerName+"_ds = {");
				dsBuf.append("data:[");
				
				//cellmap
				cellRowMapBuf.append( explorerName+"_cellRowMap = {");
				
				treeStyleIDMapBuf.append(explorerName +"_styleMap = {");
				JSTreeStylesBuf.append(explorerName +"_styles = {");
				JSTreeStylesBuf.append("\"parentStyle_" + explorerName + "\":" + OWWebExplorerUtilities.getTableParentStyleString(webExplorer).toString());
				selectedRowCheckboxBuf.append(explorerName + "_checked = {");
				
				explorerNodeContainers = webExplorer.getRoot().getChildren();
				vHeaders = webExplorer.getColumnHeaderRoot().getChildren();

				Vector vHeaders2 = webExplorer.getColumnHeaderRoot().getChildren();
				if(vHeaders2.size() == 0){
					
					int numberOfColumns = 0;
					if(explorerNodeContainers.size() > 0){
						IOWExplorerNodeContainer firstRowNodeContainer = (IOWExplorerNodeContainer)explorerNodeContainers.elementAt(0);
						numberOfColumns = firstRowNodeContainer.getChildren().size();						
					}

				}
				// Selected rows of this table get the explorer's selection colors through CSS
				// rules added to the transfer object.
				String s = ".yui-skin-sam #" + webExplorer.getWebRuntimeName() + " tr.yui-dt-selected td,.yui-skin-sam tr.yui-dt-selected td.yui-dt-asc,.yui-skin-sam tr.yui-dt-selected td.yui-dt-desc";
				
				formUpdateTransfer.addCSSRule(s, "background-color:" + currentSelectionBGColor);
				formUpdateTransfer.addCSSRule(s, "color:" + currentSelectionFGColor);
		}else
		{
			explorerNodeContainers = root.getChildren();
			vHeaders = webExplorer.getColumnHeaderRoot().getChildren();			
		}
		
		
		// When sorting is active, display row i shows model row sortedIndexes[i], and the loop
		// stops at the shorter of the rows and the index array.
		int[] sortedIndexes = webExplorer.getSortedIndexes();
		
		Vector vHeaders2 = buildTagsForTableHeaders(element, webExplorer, explorerName, vHeaders, headerBuf, formUpdateTransfer, JSTreeStylesBuf, treeStyleIDMapBuf);
				
		setMetaCSS(webExplorer, formUpdateTransfer);
		// Each selected container's display row is recorded in selectedRow at the container's
		// position; containers not found keep 0.
		IOWExplorerNodeContainer[] containers = webExplorer.getSelectedRowNodeContainers();
		int[] selectedRow = new int[containers.length];
		for(int i = 0; i < explorerNodeContainers.size() && (sortedIndexes == null || i < sortedIndexes.length); i++)
		{
			
			IOWExplorerNodeContainer rowHomeNodeContainer = null;
			if(sortedIndexes == null) // when no sorting
			{
				rowHomeNodeContainer = (IOWExplorerNodeContainer)explorerNodeContainers.elementAt(i);
			}else // sorting
			{
				rowHomeNodeContainer = (IOWExplorerNodeContainer)explorerNodeContainers.elementAt(sortedIndexes[i]);
			}
			for (int j = 0; j < containers.length; j++) {
				if (rowHomeNodeContainer == containers[j]){					
					selectedRow[j] = i;
				}				
			}
			IOWExplorerNode rowHomeNode = rowHomeNodeContainer.getNode();
			int rowHomeHashCode = rowHomeNode.hashCode();			
			
			String styleID = rowHomeNode.getStyleID();
			
			dsBuf.append("{");
			
			// Each data-source row starts with its hidden rowId, the row node's hash code.
			dsBuf.append("rowId:\"" + rowHomeHashCode + "\"");
			
			//cellmap
			cellRowMapBuf.append(rowHomeHashCode + ":[");
			
			if(OWWebAppUtils.isValidAction(styleID)) 
			{				
				String JSStyleID = OWWebExplorerUtilities.getJSStyleIDString(styleID);
				treeStyleIDMapBuf.append(rowHomeHashCode + ":\"" + JSStyleID + "\",");
				// The style is found only at a key position, right after "{" or ",", before it is
				// defined.
				if(JSTreeStylesBuf.indexOf("{\"" + JSStyleID + "\":") == -1 && JSTreeStylesBuf.indexOf(",\"" + JSStyleID + "\":") == -1) {						
					if(JSTreeStylesBuf.lastIndexOf("{") != JSTreeStylesBuf.length() - 1)
						JSTreeStylesBuf.append(",");
					JSTreeStylesBuf.append("\"" + JSStyleID + "\":"  + OWWebExplorerUtilities.getStyleString(webExplorer,webExplorer.getStyle(styleID)));
				}							
				
			}
			
			Vector rowContainer = rowHomeNodeContainer.getChildren();
			// Cells are read in column order, and each one is keyed "c" plus its model column,
			// matching the keys sent by buildTagsForTableHeaders.
			int[] columnOrder = webExplorer.getColumnOrderIndexes();
			for(int k = 0; k < rowContainer.size(); k++)
			{
				int j = k;
				if(columnOrder != null)
				{				
					j = columnOrder[k] ;
				}
				
				IOWExplorerNode row = ((IOWExplorerNodeContainer)rowContainer.elementAt(j)).getNode();
				int cellHashCode = row.hashCode();				
				// Each cell hash is recorded once, and only values exactly "true" or "false"
				// become checkbox states.
				if(selectedRowCheckboxBuf.indexOf("\"" + cellHashCode +"\":") == -1)
				{
					if(row.getValue().equals("true"))
						selectedRowCheckboxBuf.append("\"" + cellHashCode +"\":" + "true,");
					else if(row.getValue().equals("false"))
						selectedRowCheckboxBuf.append("\"" + cellHashCode +"\":" + "false,");
				}
				
				IOWExplorerNode rowInner = row;
				OWImageInfo Icon = null;
				
					IOWExplorerStyleInfo rowStyleInfo = webExplorer.getStyle(rowInner.getStyleID());
					if (rowStyleInfo != null) {
						Icon = rowStyleInfo.getIcon();
					}
				
				// Null cell text becomes ""; other text passes checkForXML and table escaping
				// before it is quoted into the data source.
				String rowInnerText = row.getText();
				if (rowInnerText == null) {
					rowInnerText = "";
				} else {
					rowInnerText = OWWebAppUtils.checkForXML(rowInnerText);
					rowInnerText = OWWebAppUtils.escapeToHTMLStringForTable(rowInnerText);
				}
				//column key name
				dsBuf.append(",c"+j+":");
				//column value
				dsBuf.append("\"" + rowInnerText + "\"");
					
				//cellmap
				cellRowMapBuf.append("\"" + cellHashCode + "\"");
				
				String cellStyleID = row.getStyleID();
								
				// A cell with its own style maps to it and defines it once; otherwise it maps to
				// its row's style, which the row has already defined.
				if(OWWebAppUtils.isValidAction(cellStyleID)) 
				{				
					String JSStyleID = OWWebExplorerUtilities.getJSStyleIDString(cellStyleID);
					treeStyleIDMapBuf.append(cellHashCode +  ":\"" + JSStyleID + "\",");					
					if(JSTreeStylesBuf.indexOf("{\"" + JSStyleID + "\":") == -1 && JSTreeStylesBuf.indexOf(",\"" + JSStyleID + "\":") == -1) {						
						if(JSTreeStylesBuf.lastIndexOf("{") != JSTreeStylesBuf.length() - 1)
							JSTreeStylesBuf.append(",");
						JSTreeStylesBuf.append("\"" + JSStyleID + "\":"  + OWWebExplorerUtilities.getStyleString(webExplorer,webExplorer.getStyle(cellStyleID)));
					}								
				}else if(OWWebAppUtils.isValidAction(styleID)) 
				{				
					String JSStyleID = OWWebExplorerUtilities.getJSStyleIDString(styleID);
					treeStyleIDMapBuf.append(cellHashCode + ":\"" + JSStyleID + "\",");					
				}
				
				
				// A comma separates cells in the row's cell list, with none after the last.
				if(k != rowContainer.size() - 1)
					cellRowMapBuf.append(",");
				
			}
			
			if(i < explorerNodeContainers.size() - 1)
			{
				dsBuf.append("},");
				cellRowMapBuf.append("],");
			}
			else
			{			
				dsBuf.append("}"); //add comma only when not last
				cellRowMapBuf.append("]");
			}
			
		}
		

		// Trailing commas are removed only from maps that got entries.
		if(treeStyleIDMapBuf.lastIndexOf("{") != treeStyleIDMapBuf.length() - 1)
			treeStyleIDMapBuf.deleteCharAt(treeStyleIDMapBuf.length() - 1);
		
		if(selectedRowCheckboxBuf.lastIndexOf("{") != selectedRowCheckboxBuf.length() - 1)
			selectedRowCheckboxBuf.deleteCharAt(selectedRowCheckboxBuf.length() - 1);
		dsBuf.append("]};");
		cellRowMapBuf.append("};");
		treeStyleIDMapBuf.append("};");
		JSTreeStylesBuf.append("};");
		selectedRowCheckboxBuf.append("};");
		
		Object[] rowsSelected = webExplorer.getSelectedNodes();
		int[] cellsSelected = null;
		// In cell selection mode the selected nodes' hash codes are passed as cells.
		if(webExplorer.isCellSelectionEnabled())
		{
			if(rowsSelected != null)
			{
				cellsSelected = new int[rowsSelected.length];
				for (int i = 0; i < rowsSelected.length; i++) {
					cellsSelected[i] = ((IOWExplorerNode)rowsSelected[i]).hashCode();
				}
			}
			
			selectedRow = null; //in cell selection mode only the cells are marked selected
		}

		// Statement order matters: the table is constructed, its data source set, the hidden rowId
		// column and headers added, maps and styles defined, then rendered before the delayed
		// selection runs.
		tableBuffer.append("\n<script type=\"text/javascript\">");
		tableBuffer.append("\nvar "  + explorerName + ";");
		tableBuffer.append("\nYAHOO.util.Event.onDOMReady(function (){");
		tableBuffer.append(tableTagBuf); 		
		tableBuffer.append("\n" + dsBuf.toString());
		tableBuffer.append("\n"+ explorerName+".setDataSource("+explorerName+"_ds);");
		
		//hidden row id column
		tableBuffer.append( "\n" +explorerName+".addColumn(\"rowId\", \"\", \"\", false, false, false, false);");
		
		tableBuffer.append(headerBuf.toString()); 
		tableBuffer.append("\n" + cellRowMapBuf.toString()); 
		tableBuffer.append("\n" + treeStyleIDMapBuf.toString());
		tableBuffer.append("\n" + JSTreeStylesBuf.toString());
		tableBuffer.append("\n" + selectedRowCheckboxBuf.toString());
		tableBuffer.append("\n" + explorerName + "_cb_values = {};");
		
		tableBuffer.append("\n" + explorerName + ".render();");
		
		tableBuffer.append(getTableSelectedText(webExplorer, explorerName, selectedRow, cellsSelected));
		
		tableBuffer.append("\n});");
		tableBuffer.append("\n</script>");		
		
		 // Every global the script creates is registered so it can be unloaded.
		 formUpdateTransfer.addUnloadStmt(explorerName);
		 formUpdateTransfer.addUnloadStmt(explorerName+"_ds");
		 formUpdateTransfer.addUnloadStmt(explorerName+"_cellRowMap");
		 formUpdateTransfer.addUnloadStmt(explorerName+"_styleMap");
		 formUpdateTransfer.addUnloadStmt(explorerName+"_styles");
		 formUpdateTransfer.addUnloadStmt(explorerName+"_checked");
		 formUpdateTransfer.addUnloadStmt(explorerName+"_cb_values");
		
		// The explorer's scroll-to row is set to -1 once the script is built.
		webExplorer.setScrollToRow(-1);
		
		
	}
		
	/**
	 * Stores the finished table script as the element's xTableVal attribute.
	 */
	private void generateScriptForTable(Node tableNode, OWWebExplorer webExplorer, StringBuffer tableBuffer)
	{					
			((Element)tableNode).setAttribute("xTableVal", tableBuffer.toString());
	}
	
	/**
	 * Stores a finished menu script under the given attribute name; the menu path calls this once
	 * for the menu statements and once for the icon preloads.
	 */
	private void generateScriptForMenu(Node tableNode, IOWWebComponent webExplorer, StringBuffer menuBuffer, String menuVariableName)
	{					
			((Element)tableNode).setAttribute(menuVariableName, menuBuffer.toString());
	}
	
	/*
	 * Builds a style info from the explorer's own action, colors and font.
	 */
	private IOWExplorerStyleInfo getStyleInfoFromDataWidget(OWWebExplorer webComp)
	{
		// The style is always enabled and carries the explorer's onAction, colors and font.
		IOWExplorerStyleInfo styleInfo = new OWExplorerStyleInfo();

		styleInfo.setOnAction(webComp.getOnAction());
		styleInfo.setBackground(webComp.getBackground());
		styleInfo.setForeground(webComp.getForeground());
		styleInfo.setFont(webComp.getFont());
		styleInfo.setEnabled(true);
		
		return styleInfo; 
	}
	
	/**
	 * Returns the model style with the explorer's onAction filled in when it has none, or the
	 * explorer-derived style when the model has no style; the fill writes into the object getStyle
	 * returned.
	 */
	private IOWExplorerStyleInfo getReleventStyleInfo(IOWExplorerStyleInfo infoKnownToModel, OWWebExplorer webComp)
	{
		IOWExplorerStyleInfo rootInfo = getStyleInfoFromDataWidget(webComp);
		return copyOverStyleInfo(infoKnownToModel, rootInfo);		
	}
	
	private IOWExplorerStyleInfo copyOverStyleInfo(IOWExplorerStyleInfo infoKnownToModel, IOWExplorerStyleInfo rootInfo)
	{
		// A null argument makes the other one the result; only onAction is ever copied over.
		if (infoKnownToModel == null) 
			return rootInfo;
		else if(rootInfo == null)
			return infoKnownToModel;
				
		if(!OWWebAppUtils.isValidAction(infoKnownToModel.getOnAction()))
			infoKnownToModel.setOnAction(rootInfo.getOnAction());
		
		return infoKnownToModel;
	}
	
	/**
	 * Estimates an item's width as font size times text length, plus the icon path length when
	 * there is an icon and 5 when it has a submenu, with 20 as the minimum. Size 12 with "File"
	 * and a submenu gives 53. The style must have a font and the node non-null text.
	 */
	private int getMenuNodeWidth(IOWExplorerNodeContainer nodeContainer, IOWExplorerStyleInfo infoKnownToModel)
	{				
		boolean icon = false;
		boolean menu = false;
		int width = 0;
		if(infoKnownToModel.getIcon() != null && infoKnownToModel.getIcon().getPath().trim().length()!=0)
			icon = true;
		if(nodeContainer.getChildren() != null && nodeContainer.getChildren().size()!=0)
			menu = true;
		width = (infoKnownToModel.getFont().getSize() * nodeContainer.getNode().getText().length());
		if(icon)
			width += infoKnownToModel.getIcon().getPath().trim().length();
		if(menu)
			width += 5;
		return Math.max(width, 20);
	}
	
	/**
	 * Gives either the width of the container's own label or, when doNotLookAtMainLabel is true,
	 * the widest of its children's labels.
	 */
	private int getMenuWidth(IOWExplorerNodeContainer nodeContainer, OWWebExplorer webExplorer, boolean doNotLookAtMainLabel)
	{				
		int maxMenuNodeNeedForWidth = 0;
		
		if(!doNotLookAtMainLabel){
			IOWExplorerStyleInfo infoKnownToModel = webExplorer.getStyle(nodeContainer.getNode().getStyleID());
			
			infoKnownToModel = getReleventStyleInfo(infoKnownToModel, webExplorer);	
			
			maxMenuNodeNeedForWidth = getMenuNodeWidth(nodeContainer, infoKnownToModel);
		}else 
		{
			
			
			Vector children = nodeContainer.getChildren();
			
			int maxWidth = 0;
		
			for (int i = 0; i < children.size(); i++) {
				IOWExplorerNodeContainer node = (IOWExplorerNodeContainer)children.elementAt(i);						
				
				int thisNodeMenuWidth = getMenuNodeWidth(node, getReleventStyleInfo(webExplorer.getStyle(node.getNode().getStyleID()), webExplorer));
				if(thisNodeMenuWidth > maxWidth)				
				{
					maxWidth = thisNodeMenuWidth;					
				}								
			}
			
			maxMenuNodeNeedForWidth = maxWidth;
		}
		
		return maxMenuNodeNeedForWidth;
	}
	
	
	private String getMenuImageUrl(IOWExplorerStyleInfo infoKnownToModel)
	{
		String imgStr = "";
		// Image URLs are served through /evbelix/owi with the icon path as the query string. Without
		// an icon the result is "".
		if (infoKnownToModel != null && infoKnownToModel.getIcon()!=null)  {
			imgStr = "<img alt='' src='/evbelix/owi?" + infoKnownToModel.getIcon().getPath() +"'/>";
		}
		
		return imgStr;
	}
	
	/**
	 * True only when the explorer's horizontal alignment value is 4.
	 */
	private boolean shouldOpenLeft(IOWGDataWidget webComp)
	{
		return (webComp.getHorizontalAlignment() == 4);
	}
	
	/**
	 * Builds the menu script recursively, passing the style map, style definitions and item body
	 * through every call. The top-level call (parentNode null) opens the script, creates an
	 * OWContextMenu for view 8 or an OWMenu otherwise, and adds the root style class. Each level
	 * declares its items and attaches them to the parent menu named by parentMenuName, and only
	 * the top-level call closes the buffers and appends them to menuBuffer. Icon preloading
	 * statements go to menuConstructionBuffer.
	 */
	private void buildTagsForMenu(Element parentNodeDOM, IOWExplorerNodeContainer parentNode, OWWebExplorer webComponent,
			StringBuffer menuBuffer, StringBuffer menuConstructionBuffer, StringBuffer JSbody, String parentMenuName, 
			StringBuffer styleIDMapBuf, StringBuffer styleBuf, OWWebFormUpdateTransfer formUpdateTransfer) throws Exception 
	{
		int viewType = webComponent.getViewType();
		String explorerName = webComponent.getWebRuntimeName();
		
		if(styleIDMapBuf == null)
			styleIDMapBuf = new StringBuffer();
		if(styleBuf== null)
			styleBuf = new StringBuffer();
		if(JSbody== null)
			JSbody = new StringBuffer();
				
		Vector childrenNodes;
		String menuVariableInstance = "";
		boolean isRootContainer = false;
		if(parentNode == null)
		{		
			childrenNodes = webComponent.getRoot().getChildren();
			menuBuffer.append("\n<script type=\"text/javascript\">");
			menuBuffer.append("\nvar "  + explorerName + ";");
			menuBuffer.append("\nYAHOO.util.Event.onDOMReady(function (){");
			if(viewType == 8)
				menuBuffer.append("\n " + explorerName + " = new OWContextMenu('" + explorerName + "', '" + explorerName + "_div', " + webComponent.getY() + ", " + webComponent.getX()  + ", " + webComponent.getHeight() + ", " + webComponent.getWidth() +");" );
			else
			{
				menuBuffer.append("\n " + explorerName + " = new OWMenu('" + explorerName + "', '" + explorerName + "_div', " + webComponent.getHeight() + ", " + webComponent.getWidth() +", " + webComponent.isVisible() + ", 'horizontal', 'static');");
				
			}				
			menuVariableInstance = explorerName;
			isRootContainer = true;
			
			// The style class name is "st" plus the explorer's hash name.
			String className = "st" + webComponent.getWebHashName();
			
			menuBuffer.append("\n" + explorerName + ".addStyleClass('" + className + "'," +
					"'" + OWServletUtil.toColorHexString(webComponent.getForeground()) + "'," +
							"'" + OWServletUtil.toColorHexString(webComponent.getBackground()) + "'," +
									"'" + OWWebAppUtils.getVerticalTextPositionString(webComponent.getVerticalAlignment()) + "'," +
											"'" + OWWebAppUtils.getHorizontalAlignmentString(webComponent.getHorizontalAlignment()) + "'," +
													webComponent.getY() + "," + webComponent.getX() +"," + webComponent.getHeight() + "," + webComponent.getWidth() + "," +
															"'" + OWWebAppUtils.alterFontFamily(webComponent.getFont().getFamily()) + "'," + webComponent.getFont().getSize() + "," + webComponent.getFont().isBold() + "," + webComponent.getFont().isItalic() + ");" );
			styleIDMapBuf.append(explorerName +"_styleMap = {");
			styleBuf.append(explorerName +"_styles = {");
			styleBuf.append("\"parentStyle_" + explorerName + "\":" + OWWebExplorerUtilities.getMenuParentStyleString(webComponent).toString());
			
			
			String columnFillBG = OWServletUtil.toColorHexString(webComponent.getBackground());
			// Dropping the first character of the hex color string gives the CSS class suffix, so
			// every background color gets one ".bg" rule.
			columnFillBG = columnFillBG.substring(1);
			
			formUpdateTransfer.addCSSRule(".bg" + columnFillBG , "background-color:" + OWServletUtil.toColorHexString(webComponent.getBackground()));
		}else{			
			
			childrenNodes = parentNode.getChildren();
			menuVariableInstance = parentMenuName;
		}
		for(int i = 0; i < childrenNodes.size(); i++)
		{				
			IOWExplorerNodeContainer childNodeContainer = (IOWExplorerNodeContainer)childrenNodes.elementAt(i);
			String label = OWWebAppUtils.escapeToHTMLString(childNodeContainer.getNode().getText());
			// Each item's JavaScript variable is "OW" plus its node's hash code, and nested calls
			// attach their children to that variable.
			String menuName = "OW" + Integer.toString(childNodeContainer.getNode().hashCode());
			
			String styleID = childNodeContainer.getNode().getStyleID();
			IOWExplorerStyleInfo infoKnownToModel = webComponent.getStyle(styleID);
			// The item style falls back to the explorer's action and appearance when the model has
			// none.
			infoKnownToModel = getReleventStyleInfo(infoKnownToModel, webComponent);
			
			if(OWWebAppUtils.isValidAction(styleID))
			{								
				String JSStyleID = OWWebExplorerUtilities.getJSStyleIDString(styleID);									
				if(styleBuf.indexOf("\"" + JSStyleID + "\":") == -1)
				{						
					if(styleBuf.lastIndexOf("{") != styleBuf.length() - 1)
						styleBuf.append(",");
					styleBuf.append("\"" + JSStyleID + "\":"  + OWWebExplorerUtilities.getStyleString(webComponent, infoKnownToModel));
				}							
				styleIDMapBuf.append("\"" + menuName + "\":\"" + JSStyleID + "\",");							
			}
			
			
			String styleClassValue = OWServletUtil.toColorHexString(infoKnownToModel.getBackground());
			styleClassValue = styleClassValue.substring(1);
			
			formUpdateTransfer.addCSSRule(".bg" + styleClassValue , "background-color:" + OWServletUtil.toColorHexString(infoKnownToModel.getBackground()));
			// menu widget 1 is a separator
			if(infoKnownToModel.getMenuWidget() == 1)
			{
				JSbody.append("\n" + menuVariableInstance + ".addSeparator();");
			} else
			{						
				JSbody.append("\nvar "  + menuName + " = new OWMenuItem('" + menuName + "', '" + escapeForJavaScript(label) + "');");
				
				JSbody.append("\n" + menuVariableInstance + ".addChild(" + menuName + ");");
			
				// Items with an icon get a preloaded Image whose source is the icon path served
				// through /evbelix/owi.
				if(infoKnownToModel.getIcon() != null)
				{								
					String path = "/evbelix/owi?" + infoKnownToModel.getIcon().getPath();
					menuConstructionBuffer.append("\n" + menuName + "_icon = new Image();" + menuName + "_icon.src='" + path + "';" +	 menuName + "_icon.id='" + menuName + "_icon';");
				}																					
				
				String onAction = infoKnownToModel.getOnAction();
				// The mnemonic call gets ",true" only when the item is enabled and has a non-blank
				// action.
				if(infoKnownToModel.getMnemonic() != 0)
				{
					JSbody.append("\n" + menuName + ".addMnemonic('" + (char)infoKnownToModel.getMnemonic() + "'");
					if(onAction != null && infoKnownToModel.isEnabled() && onAction.trim().length() > 0)
					{
						JSbody.append(",true");
						JSbody.append(");");
					}
					else
					{
						JSbody.append(");");
					}
				}
				
				// An accelerator is sent only when present, not empty and with a nonzero key code.
				// Modifiers are tested in the order ctrl, alt, shift, so key 83 with ctrl gives
				// addAccelerator(83,'S','ctrl','helptext',false) when getKeyText returns "S".
				if(infoKnownToModel.getAccelerator() != null && !infoKnownToModel.getAccelerator().isEmpty() && infoKnownToModel.getAccelerator().getKeyCode() != 0)
				{
					int keyCode = infoKnownToModel.getAccelerator().getKeyCode();
					String keyText = KeyEvent.getKeyText(infoKnownToModel.getAccelerator().getKeyCode());
					JSbody.append("\n" + menuName + ".addAccelerator(" + keyCode + ",");					
					JSbody.append("'" + keyText + "',");									
					infoKnownToModel.getAccelerator().getModifiers();
					if((infoKnownToModel.getAccelerator().getModifiers() & InputEvent.CTRL_MASK) == InputEvent.CTRL_MASK) {
						JSbody.append("'ctrl',");
					}
					if((infoKnownToModel.getAccelerator().getModifiers() & InputEvent.ALT_MASK) == InputEvent.ALT_MASK) {
						JSbody.append("'alt',");
					}
					if((infoKnownToModel.getAccelerator().getModifiers() & InputEvent.SHIFT_MASK) == InputEvent.SHIFT_MASK) {
						JSbody.append("'shift',");
					}
					JSbody.append("'helptext',");
					JSbody.append(infoKnownToModel.getAccelerator().isOnKeyRelease());
					if(onAction != null && infoKnownToModel.isEnabled() && onAction.trim().length() > 0)
					{
						JSbody.append(",true");
						JSbody.append(");");
					}
					else
					{
						JSbody.append(");");
					}
				}
				
				
				// Every non-separator item recurses; a leaf simply adds nothing below itself.
				buildTagsForMenu(parentNodeDOM, childNodeContainer, webComponent, menuBuffer, menuConstructionBuffer, JSbody, menuName, styleIDMapBuf, styleBuf, formUpdateTransfer);
			}	
			
		}
		
		// Nested calls stop here, so only the top-level call closes and emits the shared buffers.
		if(!isRootContainer)
			return;
		
		
		// Removes the map's trailing comma unless it is still empty.
		if(styleIDMapBuf.lastIndexOf("{") != styleIDMapBuf.length() - 1)
			styleIDMapBuf.deleteCharAt(styleIDMapBuf.length() - 1);
		styleIDMapBuf.append("};");
		styleBuf.append("};");
		menuBuffer.append("\n" + styleIDMapBuf.toString());
		menuBuffer.append("\n" + styleBuf.toString());
															
		menuBuffer.append("\n" + JSbody.toString());
		
		// The menu is enabled on its div only when it has at least one top-level item.
		if(childrenNodes.size() != 0)
			menuBuffer.append("\n" + explorerName + ".enable('" + explorerName + "_div');");
		menuBuffer.append("\n});");
		menuBuffer.append("\n</script>");
		
	}
}
