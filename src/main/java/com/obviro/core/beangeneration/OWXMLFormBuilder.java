/*
 * Turns a GUI builder form into a DOM document. getDocumentFromOWForm creates an xmlForm root
 * carrying the form's package, type and name, then buildXMLTags walks the form's components, gives
 * each one an element named after its class and lets buildPropertiesForElement copy its properties
 * onto that element as attributes or child elements. Fonts, colours, borders, combo items and data
 * item trees go through helper methods, and nested builder panels are walked recursively. The
 * component set is cached per instance until initialize or an override call gathers it again. The
 * flags and counters used while writing data items and numbering explorers are static, so every
 * builder shares them, and each is reset at fixed points of a pass.
 */
package com.obviro.core.beangeneration;

import com.obviro.apps.sce.guibuilder.builderpane.OWGuiBuilderUtil;
import com.obviro.apps.sce.guibuilder.builderpane.OWStandardBuilderPanel;
import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.apps.sce.guibuilder.components.OWExplorer;
import com.obviro.apps.sce.guibuilder.components.OWFormPropsComponent;
import com.obviro.apps.sce.guibuilder.components.OWJAbstractButton;
import com.obviro.apps.sce.guibuilder.components.OWJDropInPanel;
import com.obviro.apps.sce.guibuilder.components.OWJImageBox;
import com.obviro.apps.sce.guibuilder.components.OWJRadioButton;
import com.obviro.apps.sce.guibuilder.components.OWJStandardBuilderPanel;
import com.obviro.apps.sce.guibuilder.components.OWJTimeSelect;
import com.obviro.apps.sce.guibuilder.components.OWMethodWidget;
import com.obviro.apps.sce.guibuilder.components.OWTriggerWidget;
import com.obviro.common.utility.OWStringUtility;
import com.obviro.common.widget.components.OWTimeSelect;
import com.obviro.common.widget.components.interfaces.IOWGImageBox;
import com.obviro.common.widget.components.interfaces.IOWGTimeSelect;
import com.obviro.core.metamodel.base.OWForm;
import com.obviro.core.metamodel.base.OWFormBorderObject;
import com.obviro.core.metamodel.base.OWFormBorderProperty;
import com.obviro.core.metamodel.base.OWFormComponent;
import com.obviro.core.metamodel.base.OWFormDataItemObject;
import com.obviro.core.metamodel.base.OWFormDataItemsProperty;
import com.obviro.core.metamodel.base.OWFormDataStylesProperty;
import com.obviro.core.metamodel.base.OWFormImageProperty;
import com.obviro.core.metamodel.base.OWFormStringListProperty;
import com.obviro.core.servlet.OWServletUtil;

import java.awt.Color;
import java.awt.Font;
import java.io.Serializable;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.SwingConstants;

import org.apache.log4j.Logger;
import org.apache.xerces.dom.DocumentImpl;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * XMLFormBuilder
 * Traverses the OWForm component structure and outputs it as an XML document.
 */
public class OWXMLFormBuilder implements Serializable {

    private static final org.apache.log4j.Logger log = org.apache.log4j.Logger.getLogger(OWXMLFormBuilder.class);

    //    The form whose components are traversed by "getDocumentFromOWForm"
    protected OWForm owform = null;

    //    Holder for the last set of Components gathered from the OWForm object
    protected Collection lastSet = null;

    /**
     * Static switch read by buildTagsForExplorer: while it is true the next call starts from the
     * root item of an OWFormDataItemsProperty and clears it, so the recursive calls read their
     * argument as a data item; buildPropertiesForElement sets it back to true after each data
     * items property.
     */
    private static boolean isFlag = true;
    /**
     * isBool is set to false by the first data node written and is set back to true when
     * getDocumentFromOWForm starts a form, so only the first node of each form takes that branch.
     */
    private static boolean isBool = true;

    /**
     * Static counter for the count attribute of non-header data nodes in explorers of view type 3,
     * taken in the order nodes are written, parent before children: root A with children A1 and
     * A2, then root B, gives 0, 1, 2 and 3. buildPropertiesForElement resets it to zero after each
     * component.
     */
    private static int count = 0;
    /**
     * Static counter for the positionVal attribute of OWExplorer components of view type 3 or 10,
     * so such explorers are numbered 0, 1, 2 in the order they are written; buildXMLTags sets it
     * back to zero when its loop ends.
     */
    private static int position = 0;

    /**
     * OWXMLFormBuilder
     * Constructor takes an OWForm object to init so that we can do our traversal on it
     * @param owForm
     */
    public OWXMLFormBuilder(OWForm owForm) {
        // Delegates to initialize, so a new builder starts with no cached component set.
        initialize(owForm);
    }

    /**
     * initialize
     * sets the form and clears the cached component set
     */
    public void initialize(OWForm owForm) {
        this.owform = owForm;
        // Dropping the cache makes the next getOWComponentsVectorFromOWForm call gather the
        // components of the new form instead of returning those of the previous one.
        this.lastSet = null;
    }

    /**
     * getOWComponentsVectorFromOWForm Override for more in depth description please see method without a boolean
     * @param overRide forces the component set to be gathered again
     * @see OWXMLFormBuilder.getOWComponentsVectorFromOWForm()
     * @return The top level vector "Set" to be traversed
     */
    protected Collection getOWComponentsVectorFromOWForm(boolean overRide) {
        if (log.isTraceEnabled()) {
            log.trace(getClass().getName() + " getOWComponentsVectorFromOWForm "
                    + " START");
        }
        if (log.isTraceEnabled()) {
            log.trace(getClass().getName() + " getOWComponentsVectorFromOWForm "
                    + " source view : " + overRide);
        }
        // The set is gathered on the first call and whenever overRide is true; otherwise the
        // collection from the earlier gather is returned without consulting the form again.
        if (this.lastSet == null || overRide) {
            if (log.isTraceEnabled()) {
                log.trace(getClass().getName() + " getOWComponentsVectorFromOWForm "
                        + " doing something");
            }
            this.lastSet = OWGuiBuilderUtil.getReversedOWComponentsVectorFromOWForm(owform);
        }

        if (log.isTraceEnabled()) {
            if (lastSet == null) {
                log.trace(getClass().getName() + " getOWComponentsVectorFromOWForm "
                        + " returning null");
            } else {
                log.trace(getClass().getName() + " getOWComponentsVectorFromOWForm "
                        + " NOT returning null");
            }
        }

        return this.lastSet;
    }

    /**
     * getOWComponentsVectorFromOWForm returns the reversed component set of the form,
     * gathered once and cached afterwards.
     * @return The top level vector "Set" to be traversed
     */
    protected Collection getOWComponentsVectorFromOWForm() {
        return getOWComponentsVectorFromOWForm(false);
    }

    /**
     * Builds a new document for the current form: the cached top-level collection is first scanned
     * for the form name and then handed to buildXMLTags, which appends one element per component
     * under the xmlForm root.
     */
    protected Document getDocumentFromOWForm() throws Exception {
        Element rootElement;
        Vector rowColContainer = new Vector();

        DocumentImpl doc = new DocumentImpl();
        OWComponent ii = null;

        // Get the top level components
        Collection owForms = getOWComponentsVectorFromOWForm();

        rootElement = doc.createElement("xmlForm");
        rootElement.setAttribute("packageName", owform.getPackageName());
        // formName carries the form's type, while the name attribute set below comes from the form
        // properties component.
        rootElement.setAttribute("formName", owform.getType());

        // The name of the first OWFormPropsComponent becomes the form name
        for (Object component : owForms) {
            // Every member is cast to OWComponent, so a collection holding anything else fails
            // here with a ClassCastException; if no OWFormPropsComponent is found the root gets no
            // name attribute.
            ii = (OWComponent) component;
            if (ii instanceof OWFormPropsComponent) {
                rootElement.setAttribute("name", ii.getName());
                break;
            }
        }
        doc.appendChild(rootElement);

        // Build the XML Tags for the rest of the components
        isBool = true;
        // Because isBool was just reset, the first data node written during this call gets parent
        // Jroot; the top-level component elements go directly under rootElement.
        buildXMLTags(owForms, null, rootElement, doc, rowColContainer, owform);

        return doc;
    }

    /**
     * buildTagsForExplorer
     * This is another type of tag builder, much like the other one, but
     * this is for Explorer type components
     * @param parentTag
     * @param vector
     * @param ii
     * @param doc
     * @return
     */
    private static Element buildTagsForExplorer(Element parentTag, Object vector, OWComponent ii, Document doc, boolean rowHeader, boolean colHeader) {
        // Writes one element per data item below parentTag and recurses into each item's children,
        // so the output mirrors the item tree; the method returns parentTag itself with the new
        // elements appended.
        Element fontTag = null;

        Vector vec = new Vector();

        // On the first call for a property the children of the property's root item are taken; if
        // the argument is not an OWFormDataItemsProperty the list stays empty and nothing is
        // written. Clearing the flag makes the recursive calls below read their argument as an
        // OWFormDataItemObject.
        if (isFlag) {
            isFlag = false;
            if (vector instanceof OWFormDataItemsProperty) {
                OWFormDataItemsProperty o = (OWFormDataItemsProperty) vector;
                vec = o.getRootItem().getChildren();
            }

        } else {
            vec = ((OWFormDataItemObject) vector).getChildren();
        }
        for (int i = 0; i < vec.size(); i++) {
            // The element is named after the runtime class of the item and is attached to the
            // parent before its attributes are set.
            fontTag = doc.createElement(vec.elementAt(i).getClass().getName());
            parentTag.appendChild(fontTag);


            // Header flags apply only to this level; the recursive call below passes false for
            // both, so child items of a header carry neither flag.
            if (rowHeader) {
                fontTag.setAttribute("isRowHeader", "true");
            }
            if (colHeader) {
                fontTag.setAttribute("isColHeader", "true");
            }

            fontTag.setAttribute("text", ((OWFormDataItemObject) vec.elementAt(i)).getText());
            fontTag.setAttribute("name", ((OWFormDataItemObject) vec.elementAt(i)).getName());
            fontTag.setAttribute("value", ((OWFormDataItemObject) vec.elementAt(i)).getValue());
            // Only the first data node written since getDocumentFromOWForm reset isBool takes this
            // branch; the first nodes of later components go through the text check below.
            if (isBool) {
                isBool = false;
                // the first data node is marked as row data
                if ((!rowHeader) && (!colHeader)) {
                    fontTag.setAttribute("isRowData", "true");
                    if (log.isTraceEnabled()) log.trace("all the row style are being set");
                }
                fontTag.setAttribute("parent", "Jroot");
            } else {
                // A nested item's parent element carries the parent item's text, which becomes
                // this node's parent attribute. A top-level item's parentTag is the component
                // element, so it counts as a root only if no text attribute was written on that
                // element by an earlier property.
                if (parentTag.getAttributeNode("text") != null) {
                    fontTag.setAttribute("parent", parentTag.getAttributeNode("text").getValue());
                } else {
                    // a node without a text parent is a root node and is marked as row data
                    if ((!rowHeader) && (!colHeader)) {
                        fontTag.setAttribute("isRowData", "true");
                        if (log.isTraceEnabled()) log.trace("all the row style are being set");
                    }
                    fontTag.setAttribute("parent", "Jroot");
                }
            }

            // The component's whole property list is scanned again for every item, so style lookup
            // and view type numbering happen per node.
            Enumeration prpE = ii.getPropertiesNames().elements();
            while (prpE.hasMoreElements()) {
                String next = (String) prpE.nextElement();

                if (next.equalsIgnoreCase("styles") || next.equalsIgnoreCase("headerStyles")) {
                    try {
                        //set up properties
                        Object obj = ii.getProperty(next);
                        OWFormDataStylesProperty format_data;
                        if (obj instanceof OWFormDataStylesProperty) {
                            format_data = (OWFormDataStylesProperty) obj;
                            Vector styleVec = format_data.getStyles();
                            for (int m = 0; m < styleVec.size(); m++) {
                                // A style applies when its name property equals the item's style
                                // id, ignoring case; each matching style's non-null properties
                                // except text are copied onto the node, a later style overwriting
                                // an attribute of the same name.
                                if (((OWFormComponent) styleVec.elementAt(m)).getProperty("name").toString().equalsIgnoreCase(((OWFormDataItemObject) vec.elementAt(i)).getStyleid())) {
                                    Enumeration e = ((OWFormComponent) styleVec.elementAt(m)).getPropertyListEnum();
                                    while (e.hasMoreElements()) {
                                        String name = (e.nextElement()).toString();
                                        if (name.equalsIgnoreCase("text"))
                                            continue;
                                        Object subobj = null;
                                        if (((OWFormComponent) styleVec.elementAt(m)).getProperty(name) == null)
                                            continue;

                                        // A tableWidget value of 2 adds OPTION children listing
                                        // the item's own text followed by the text of each direct
                                        // child; the value itself is still written as a
                                        // tableWidget attribute further down.
                                        if (name.equalsIgnoreCase("tableWidget")) {
                                            Vector<String> vec1 = new Vector<String> ();
                                            subobj = ((OWFormComponent) styleVec.elementAt(m)).getProperty(name);
                                            if (subobj.toString().equalsIgnoreCase("2")) {
                                                vec1.addElement(((OWFormDataItemObject) vec.elementAt(i)).getText());
                                                Vector childVector = ((OWFormDataItemObject) vec.elementAt(i)).getChildren();
                                                for (int l = 0; l < childVector.size(); l++) {
                                                    vec1.addElement(((OWFormDataItemObject) childVector.elementAt(l)).getText());
                                                }
                                                OWFormStringListProperty ofsl = new OWFormStringListProperty(vec1);

                                                fontTag = buildOptionTagsForCombo(fontTag, ofsl, doc);

                                            }

                                        }
                                        if (((OWFormComponent) styleVec.elementAt(m)).getProperty(name) != null)
                                            subobj = ((OWFormComponent) styleVec.elementAt(m)).getProperty(name);
                                        // Image values become an image attribute holding the path,
                                        // Color values a hex string built from their red, green
                                        // and blue parts, and anything else its toString text
                                        // under the style property's name.
                                        if (subobj instanceof OWFormImageProperty) {
                                            fontTag.setAttribute("image", ((OWFormImageProperty) subobj).getPath());
                                        } else if (subobj instanceof Color) {
                                            int r = ((Color) subobj).getRed();
                                            int b = ((Color) subobj).getBlue();
                                            int g = ((Color) subobj).getGreen();
                                            fontTag.setAttribute(name, OWServletUtil.toColorHexString(r, g, b));
                                        } else {
                                            fontTag.setAttribute(name, subobj.toString());
                                        }
                                    }
                                } // end of if
                            } //end of for
                        } // end of instance of


                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                // Data nodes of view type 3 are numbered

                if (next.equalsIgnoreCase("viewType")) {
                    try {
                        Object obj = ii.getProperty(next);
                        // Only the value 3 numbers nodes, and header nodes are skipped, so they
                        // take no numbers from the static count.
                        if (obj.toString().equalsIgnoreCase("3")) {
                            if (log.isTraceEnabled()) log.trace("view type is threeeeeee.....");
                            if ((!rowHeader) && (!colHeader))
                                fontTag.setAttribute("count", Integer.toString(count++));
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
            // Items with children are marked as inner nodes and their subtree is written beneath
            // this node's element; the call returns that same element, so reassigning fontTag
            // keeps the same target.
            if (((OWFormDataItemObject) vec.elementAt(i)).getChildren().size() != 0) {
                fontTag.setAttribute("isLeaf", "false");
                fontTag = buildTagsForExplorer(fontTag, vec.elementAt(i), ii, doc, false, false);
            } else {
                fontTag.setAttribute("isLeaf", "true");
            }
        }
        return parentTag;
    }

    /**
     * buildPropertiesForElement
     * Method to break down the Properties Enumeration for each OWComponent
     * handles the special processing of Image objects and the parent sitch...
     * @param mainFontTag
     * @param ii
     * @param doc
     */
    private static Element buildPropertiesForElement(Element mainFontTag, OWComponent ii, Document doc, Vector cellID, OWForm owform) {
        // fontTag starts as the component's element and is reassigned from helper results; each
        // helper here returns the element it was given, so attributes keep landing on the same
        // element.
        Element fontTag = mainFontTag;
        Element tmpDataTag = null;

        String buttonGroupName = "";

        Object val = null;
        String propName = "";

        // Property names are read once up front; the radio button and time select cases just below
        // write their attributes whatever the property list holds.
        Enumeration prpE = ii.getPropertiesNames().elements();

        // Radio buttons always get an empty buttonGroupName attribute.
        if (ii instanceof OWJRadioButton) {
            buttonGroupName = "";
            fontTag.setAttribute("buttonGroupName", buttonGroupName);
            if (log.isTraceEnabled()) log.trace("button groupName outside::" + buttonGroupName);

        }

        if (ii instanceof IOWGTimeSelect) {
            // The hour, minute and second text fields and the selected AM/PM entry of the wrapped
            // time select are copied as hrs, min, sec and ampm.
            OWTimeSelect time = ((OWJTimeSelect) ii).getTimeSelect();
            String hrs = time.getTextFieldHour().getText();
            String min = time.getTextFieldMinute().getText();
            String sec = time.getTextFieldSecond().getText();
            String ampm = time.getAMPM().getSelectedItem().toString();
            fontTag.setAttribute("hrs", hrs);
            fontTag.setAttribute("min", min);
            fontTag.setAttribute("sec", sec);
            fontTag.setAttribute("ampm", ampm);
        }

        // Add the current OWComponent properties
        if (log.isTraceEnabled()) log.trace("OWXMLFormBuilder -  going through props COMP-> " + ii.getClass().getName());
        while (prpE.hasMoreElements()) {
            propName = (String) prpE.nextElement();

            if (log.isTraceEnabled()) log.trace("OWXMLFormBuilder -  propname is : " + propName);
            if (propName.equalsIgnoreCase("children")) {
                // do nothing.. this is another way of handling it
            } else {
                try {
                    // Each property is handled inside its own try, so a failure while writing one
                    // property is printed and the loop goes on with the next.
                    val = ii.getProperty(propName);
                    // titleFont is expanded into the same font attributes as font, so when a
                    // component has both, whichever is listed later overwrites fontFamily,
                    // fontSize and the rest.
                    if (propName.equalsIgnoreCase("titleFont")) {
                        fontTag = setFontAttribsForElement(fontTag, val);
                    }

                    // Sometimes the property value is null, so we need to check that
                    if (val == null) {
                        if (log.isTraceEnabled()) log.trace("Value was null, so continuing!!!!!");
                        continue;
                    }
                    // Explorers of view type 3 or 10 are numbered from the shared position
                    // counter.
                    if (propName.equalsIgnoreCase("viewType") && (val.toString().equalsIgnoreCase("3") || val.toString().equalsIgnoreCase("10")) && ii instanceof OWExplorer) {
                        fontTag.setAttribute("positionVal", Integer.toString(position++));
                    }

                    // For buttons, mnemonic and displayedMnemonic both write the raw value as
                    // mnemonic plus the button's mnemonic character, trimmed, and its lower case
                    // form; the last branch of the chain below then also writes the property under
                    // its own name.
                    if ((propName.equalsIgnoreCase("mnemonic") || propName.equalsIgnoreCase("displayedMnemonic")) && ii instanceof OWJAbstractButton) {
                        fontTag.setAttribute("mnemonic", val.toString());
                        if (log.isTraceEnabled()) log.trace("char value:::" + (new Character(((OWJAbstractButton) ii).getMnemonicChar())).toString().trim());
                        fontTag.setAttribute("mnemonicChar", (new Character(((OWJAbstractButton) ii).getMnemonicChar())).toString().trim());
                        fontTag.setAttribute("mnemonicCharLowerCase", (new Character(((OWJAbstractButton) ii).getMnemonicChar())).toString().trim().toLowerCase());
                    }


                    // Special Handling for the Font Object
                    if (propName.equalsIgnoreCase("font"))
                        fontTag = setFontAttribsForElement(fontTag, val);

                    // Colour properties are written as hex strings under their own names, and a
                    // value that is not a Color adds nothing. A font property, already expanded
                    // above, still reaches the last branch of this chain and is also written as a
                    // font attribute with its toString text.
                    if (propName.equalsIgnoreCase("background") || propName.equalsIgnoreCase("foreground") || propName.equalsIgnoreCase("linesColor") || propName.equalsIgnoreCase("selectionBackground") || propName.equalsIgnoreCase("selectionForeground") || propName.equalsIgnoreCase("color") || propName.equalsIgnoreCase("titleBackground") || propName.equalsIgnoreCase("titleForeground"))
                        fontTag = setColorAttribsForElement(fontTag, val, propName);
                    else if (propName.equalsIgnoreCase("image") || propName.equalsIgnoreCase("titleBackgroundImage")) {
                        // Image boxes are skipped here
                        if (ii instanceof OWJImageBox) {
                            // do nothing here
                        } else {
                            // For other components the image is written as its path under the
                            // property's name; values that are not image properties are dropped.
                            Object obj = ii.getProperty(propName);
                            if (obj instanceof OWFormImageProperty) {
                                fontTag.setAttribute(propName, ((OWFormImageProperty) obj).getPath());
                            }
                        }
                    } else if (propName.equalsIgnoreCase("imageInfo")) {
                        if (log.isTraceEnabled()) log.trace("OWXMLFormBuilder -  found an image info");
                        val = ii.getProperty(propName);
                        if (log.isTraceEnabled()) log.trace("OWXMLFormBuilder -  val : " + val);
                        // imageInfo values yield three attributes, path, imageType and pathType,
                        // the last turned into text by string concatenation.
                        if (val instanceof OWFormImageProperty) {
                            fontTag.setAttribute("path", ((OWFormImageProperty) val).getPath());
                            fontTag.setAttribute("imageType", ((OWFormImageProperty) val).getImageType());
                            fontTag.setAttribute("pathType", (((OWFormImageProperty) val).getPathType()) + "");

                            if (log.isTraceEnabled()) log.trace("OWXMLFormBuilder -  Its an imageinfo: " + propName + " > Type" + ((OWFormImageProperty) val).getImageType() + " -- Path " + ((OWFormImageProperty) val).getPath());
                        }
                        // handling of buttons' icons and rolledover/pressed icons
                    } else if (propName.equalsIgnoreCase("icon") || propName.equalsIgnoreCase("rolloverIcon") || propName.equalsIgnoreCase("pressedIcon") || propName.equalsIgnoreCase("disabledIcon") || propName.equalsIgnoreCase("selectedIcon") || propName.equalsIgnoreCase("rolloverSelectedIcon") || propName.equalsIgnoreCase("disabledSelectedIcon")) {

                        // Buttons get two attributes per icon, for example iconpath and iconext
                        // for the icon property; other components get the path under the
                        // property's name, or the value's text when it is not an image property.
                        if (ii instanceof OWJAbstractButton) {
                            Object obj = ii.getProperty(propName);
                            if (obj instanceof OWFormImageProperty) {
                                fontTag.setAttribute(propName + "path", ((OWFormImageProperty) obj).getPath());
                                fontTag.setAttribute(propName + "ext", ((OWFormImageProperty) obj).getImageType());
                            } else {
                                System.out.println("OWXMLFormBuilder : Error, image not of type OWFormimageProperty");
                            }
                        } else {
                            Object obj = ii.getProperty(propName);
                            if (obj instanceof OWFormImageProperty) {
                                fontTag.setAttribute(propName, ((OWFormImageProperty) obj).getPath());
                            } else {
                                if (log.isTraceEnabled()) log.trace("instance name::" + obj.getClass().getName());
                                fontTag.setAttribute(propName, obj.toString());
                            }
                        }
                    } else if (propName.equalsIgnoreCase("horizontalAlignment")) {
                        // The integer text is mapped to left, center or right by
                        // getHorizontalAlignmentString.
                        fontTag.setAttribute((propName), getHorizontalAlignmentString(val.toString()));
                    } else if (propName.equalsIgnoreCase("horizontalTextPosition")) {
                        // Only 0, 2 and 4, the SwingConstants values for CENTER, LEFT and RIGHT,
                        // are kept; any other number, such as LEADING (10), becomes 4. A
                        // non-numeric value throws and the catch below skips the property.
                        int hPos = Integer.parseInt(val.toString());
                        // fall back to right aligned if not a supported position
                        if ((hPos == 0 || hPos == 2 || hPos == 4)) {
                            fontTag.setAttribute((propName), hPos + "");
                        } else {
                            // set it to right aligned
                            fontTag.setAttribute((propName), "4");
                        }
                    } else if (propName.equalsIgnoreCase("items")) {
                        // Option tags for the combo box items
                        fontTag = buildOptionTagsForCombo(mainFontTag, val, doc);
                    } else if (propName.equalsIgnoreCase("dataitems") || propName.equalsIgnoreCase("colHeaderDataItems") || propName.equalsIgnoreCase("rowHeaderDataItems")) {

                        // Column header items are written with isColHeader, and the component
                        // element gets hasColHeaders, true when the root item has at least one
                        // child.
                        if (propName.equalsIgnoreCase("colHeaderDataItems")) {
                            tmpDataTag = buildTagsForExplorer(mainFontTag, val, ii, doc, false, true);
                            // flag whether column headers are present
                            if (((OWFormDataItemsProperty) val).getRootItem().getChildren().size() > 0) {
                                tmpDataTag.setAttribute("hasColHeaders", "true");
                            } else {
                                tmpDataTag.setAttribute("hasColHeaders", "false");
                            }

                            fontTag = tmpDataTag;
                        } else if (propName.equalsIgnoreCase("rowHeaderDataItems")) {

                            if (log.isTraceEnabled()) log.trace("rowHeaderDataItems====" + val.toString());
                            if (log.isTraceEnabled()) log.trace("style Vec size in RowHeader::" + ((OWFormDataItemsProperty) val).getRootItem().getChildren().size());

                            // Row header items are written with isRowHeader set on each top-level
                            // item.
                            tmpDataTag = buildTagsForExplorer(mainFontTag, val, ii, doc, true, false);

                            // row headers are always reported as absent
                            if (((OWFormDataItemsProperty) val).getRootItem().getChildren().size() > 0) {
                                tmpDataTag.setAttribute("hasRowHeaders", "false");
                            } else {
                                tmpDataTag.setAttribute("hasRowHeaders", "false");
                            }

                            fontTag = tmpDataTag;
                        } else {
                            tmpDataTag = buildTagsForExplorer(mainFontTag, val, ii, doc, false, false);
                            fontTag = tmpDataTag;
                        }
                        // Resetting the flag lets the next data items property, of this or a later
                        // component, start again from its root item.
                        isFlag = true;

                    } else if (propName.equalsIgnoreCase("oWBorder")) {
                        val = ii.getProperty(propName);
                        if (val instanceof OWFormBorderProperty) {
                            // Each border object becomes a child element of the component's
                            // element.
                            fontTag = buildTagsForBorder(fontTag, val, doc);
                        }
                    } else if (propName.equalsIgnoreCase("name") && ii instanceof OWJDropInPanel) {
                        if (log.isTraceEnabled()) log.trace("NEW METHOD FOR DIP IN BEAN GEN!!!!!!!!!!");
                        fontTag.setAttribute((propName), val.toString().trim());
                    } else {
                        if (log.isTraceEnabled()) log.trace("OWXMLFormBuilder -  something else: " + propName);
                        // Any other property is written under its own name as trimmed toString
                        // text.
                        fontTag.setAttribute((propName), val.toString().trim());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        // clear the static element
        count = 0;
        // count was just cleared, so the numbering of view type 3 nodes starts again at 0 for the
        // next component.
        return fontTag;
    }

    /**
     * Maps a SwingConstants alignment given as text to a word: "2" or "10" gives left, "0" gives
     * center, "4" or "11" gives right, and any other number gives center. Text that is not an
     * integer returns "0" instead of a word.
     */
    private static String getHorizontalAlignmentString(String value) {
        int hPos = -1;
        try {
            hPos = Integer.parseInt(value);
        } catch (Exception ex) {
            //if integer has not been returned, set it the default position
            return "0";
        }

        switch (hPos) {
            case SwingConstants.LEFT:
            case SwingConstants.LEADING:
                return "left";
            case SwingConstants.CENTER:
                return "center";
            case SwingConstants.RIGHT:
            case SwingConstants.TRAILING:
                return "right";
            default:
                return "center";
        }
    }

    /**
     * buildTagsForBorder
     * @param mainElement
     * @param vector
     * @param doc
     */
    private static Element buildTagsForBorder(Element mainElement, Object vector, Document doc) {
        // Writes one child element per border object, named after its class, and returns
        // mainElement; a value that is not an OWFormBorderProperty leaves the list empty and adds
        // nothing.
        Element borderTag = null;
        Vector borderVector = new Vector();
        if (vector instanceof OWFormBorderProperty) {
            OWFormBorderProperty o = (OWFormBorderProperty) vector;
            borderVector = o.getBorderObjectsAsVector();
        }
        for (int i = 0; i < borderVector.size(); i++) {
            borderTag = doc.createElement(borderVector.elementAt(i).getClass().getName());
            mainElement.appendChild(borderTag);
            borderTag.setAttribute("borderType", Integer.toString(((OWFormBorderObject) borderVector.elementAt(i)).getBorderType()));
            // setting1 and setting2 are written as justification and position; the title is copied
            // as given.
            borderTag.setAttribute("justification", Integer.toString(((OWFormBorderObject) borderVector.elementAt(i)).getSetting1()));
            borderTag.setAttribute("position", Integer.toString(((OWFormBorderObject) borderVector.elementAt(i)).getSetting2()));
            borderTag.setAttribute("title", ((OWFormBorderObject) borderVector.elementAt(i)).getTitle());
            if (((OWFormBorderObject) borderVector.elementAt(i)).getPrimaryLineColor() instanceof Color) {
                // Colour and font are added only when the border object holds Color and Font
                // values, so absent ones leave those attributes out.
                borderTag = setColorAttribsForElement(borderTag, ((OWFormBorderObject) borderVector.elementAt(i)).getPrimaryLineColor(), "primaryLineColor");
            }
            if (((OWFormBorderObject) borderVector.elementAt(i)).getFont() instanceof Font) {
                setFontAttribsForElement(borderTag, ((OWFormBorderObject) borderVector.elementAt(i)).getFont());
            }
        }
        return mainElement;
    }


    /**
     * setFontAttribsForElement
     * Simple method to break down the attributes of the given Font obj given
     * to it i.e. name, size, style(italic/plain), weight (bold/normal)
     * @param fontTag
     * @param fontObject
     */
    private static Element setFontAttribsForElement(Element fontTag, Object fontObject) {
        // The value is cast to Font, so another type throws ClassCastException and null throws
        // NullPointerException to the caller. Example: a bold 12 point Dialog font gives
        // fontFamily Dialog, fontSize 12, fontStyle normal and fontWeight bold, with fontName
        // holding the font's face name.
        Element finalTag = fontTag;
        String fontFamily = ((Font) fontObject).getFamily();
        int fontSize = ((Font) fontObject).getSize();
        boolean fontItalic = ((Font) fontObject).isItalic();
        boolean fontBold = ((Font) fontObject).isBold();
        String fontName = ((Font) fontObject).getFontName();
        finalTag.setAttribute("fontFamily", fontFamily);
        finalTag.setAttribute("fontSize", Integer.toString(fontSize));
        finalTag.setAttribute("fontName", fontName);
        if (fontItalic) {
            finalTag.setAttribute("fontStyle", "italic");
        } else {
            finalTag.setAttribute("fontStyle", "normal");
        }
        if (fontBold) {
            finalTag.setAttribute("fontWeight", "bold");
        } else {
            finalTag.setAttribute("fontWeight", "normal");
        }

        return finalTag;
    }

    /**
     * Writes a Color as the hex string from OWServletUtil under the given attribute name and
     * returns the same element; values that are not Color objects, null included, leave the
     * element unchanged.
     */
    private static Element setColorAttribsForElement(Element colorTag, Object colorObject, String propertyName) {
        Element finalTag = colorTag;
        if (colorObject instanceof Color) {
            finalTag.setAttribute(propertyName, OWServletUtil.toColorHexString((Color) colorObject));
        }

        return finalTag;
    }

    /**
     * Counts image boxes among the direct members of one collection only; buildXMLTags uses the
     * total as the first zOrder value for that level.
     */
    private int getComponentCountForImagebox(Collection owForms) {
        int i = 0;
        for (Object component : owForms) {
            OWComponent ii = (OWComponent) component;
            if (ii instanceof IOWGImageBox)
                i++;
        }
        return i;
    }

    /**
     * Appends an element for each component of one level under mainFontTag and recurses into
     * builder panels, so the XML nesting follows the panel nesting.
     */
    public void buildXMLTags(Collection vector, OWComponent ii, Element mainFontTag, DocumentImpl doc, Vector cellID, OWForm owform) {
        Element fontTag;
        // This local count hides the static one. Image boxes receive zOrder values counting down,
        // so three image boxes on one level get 3, 2 and 1 in iteration order.
        int count = getComponentCountForImagebox(vector);
        for (Object component : vector) {
            OWComponent ico = (OWComponent) component;
            // Trigger and method widgets are not written out
            if ((ico instanceof OWTriggerWidget) || (ico instanceof OWMethodWidget))
                continue;
            fontTag = doc.createElement(ico.getClass().getName());
            if ((ico instanceof IOWGImageBox)) {
                fontTag.setAttribute("zOrder", Integer.toString(count));
                count--;

            }

            // Build the Properties of the Tag and finally add it to the mainFontTag
            fontTag = buildPropertiesForElement(fontTag, ico, doc, cellID, owform);
            // Properties are written before the element is appended and before nested components
            // are walked, so child elements such as OPTION or data item elements come before the
            // elements of nested components.
            mainFontTag.appendChild(fontTag);

            // Recurse into nested builder panels
            if (ico instanceof OWJStandardBuilderPanel) {
                // The wrapped builder panel supplies the nested components, and their elements are
                // appended under this panel's element.
                OWStandardBuilderPanel b = ((OWStandardBuilderPanel) ((OWJStandardBuilderPanel) ico).getWrappedComponent());
                Collection c = b.getOWBuilderComponents();
                buildXMLTags(c, ico, fontTag, doc, cellID, owform);
            }

        }
        // Clearing position here means explorer numbering restarts whenever a call to this method
        // finishes, recursive calls for nested panels included.
        position = 0;
    }

    /**
     * buildOptionTagsForCombo go through the objects as strings
     * @param mainFontTag
     * @param vector
     * @param doc
     */
    public static Element buildOptionTagsForCombo(Element mainFontTag, Object vector, Document doc) {
        // Only OWFormStringListProperty values produce options; for any other value the list stays
        // empty and mainFontTag is returned unchanged.
        Vector vec = new Vector();
        Vector fontTags = new Vector();
        OWFormStringListProperty ofsl;
        if (vector instanceof OWFormStringListProperty) {
            ofsl = (OWFormStringListProperty) vector;
            vec = ofsl.getVector();
            for (int i = 0; i < vec.size(); i++)
                ;
        }
        for (int i = 0; i < vec.size(); i++) {
            // Each entry is cast to String and becomes both the value attribute and the text of an
            // OPTION element, so entries Red and Blue give two OPTION elements with those values
            // and texts.
            Element fTag = doc.createElement("OPTION");

            //Create the value element and it's text node
            fTag.setAttribute("value", (String) vec.elementAt(i));
            fTag.appendChild(doc.createTextNode((String) vec.elementAt(i)));

            fontTags.addElement(fTag);
        }

        if (log.isTraceEnabled()) log.trace(fontTags.size());
        // The options are appended only after all of them have been created, in list order, and
        // the element that was passed in is returned.
        for (int i = 0; i < fontTags.size(); i++) {
            mainFontTag.appendChild((Element) fontTags.elementAt(i));
        }

        return mainFontTag;
    }

    private String dropLeadingZeros(String str) {
        if (str.length() == 1) return str;
        return OWStringUtility.removeLeading(str, '0');
    }


}
