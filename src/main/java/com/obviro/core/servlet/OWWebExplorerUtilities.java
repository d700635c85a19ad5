package com.obviro.core.servlet;

import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.IOWExplorerStyleInfo;

import javax.json.Json;
import javax.json.JsonArray;
import javax.json.JsonArrayBuilder;
import javax.json.JsonObjectBuilder;

/**
 * <code>OWWebExplorerUtilities</code> class is a helper class for
 * <code>OWWebExplorer</code> class. It provides different utility
 * methods for setting the required explorer view's style
 * information.
 *
 */
public class OWWebExplorerUtilities
{
    /**
     * Returns the style information string of a given explorer and
     * explorer node.
     *
     * @param explorer
     *        <code>OWWebExplorer</code> instance that represents the
     *        owner of the style information of result string
     * @param node
     *        explorer node's style information to be used in
     *        constructing result string
     *
     * @return the style information string of a given explorer and
     *         explorer node
     */
    public static JsonArray getStyleString(
            OWWebExplorer explorer,
            IOWExplorerStyleInfo node)
    {
        return getStyleString(explorer, node, null, false);
    }

    public static JsonArray getStyleString(
            OWWebExplorer explorer,
            IOWExplorerStyleInfo node, boolean useObjectStyle) {
            return getStyleString(explorer, node, null, useObjectStyle);
        }

    /**
     * Returns the style information string of a given explorer and
     * explorer node.
     *
     * @param explorer
     *        <code>OWWebExplorer</code> instance that represents the
     *        owner of the style information of result string
     * @param node
     *        explorer node's style information to be used in
     *        constructing result string
     * @param container
     *        explorer node container
     *
     * @return the style information string of a given explorer and
     *         explorer node
     */
    public static JsonArray getStyleString(
            OWWebExplorer explorer,
            IOWExplorerStyleInfo node,
            IOWExplorerNodeContainer container)
    {
        return getStyleString(explorer, node, container, false);
    }
    /**
     * Returns the style information string of a given explorer and
     * explorer node.
     *
     * @param explorer
     *        <code>OWWebExplorer</code> instance that represents the
     *        owner of the style information of result string
     * @param node
     *        explorer node's style information to be used in
     *        constructing result string
     * @param container
     *        explorer node container
     * @param useObjectStyle
     *        whether the style is returned as a JSON style object
     *
     * @return the style information string of a given explorer and
     *         explorer node
     */
    public static JsonArray getStyleString(
            OWWebExplorer explorer,
            IOWExplorerStyleInfo node, IOWExplorerNodeContainer container, boolean useObjectStyle)
    {
        String onAction = "";
        String onDoubleClick = "";
        String onNodeCollapsed = "";
        String onNodeExpanded = "";
        String toolTipText = "";
        String fontFamily = "";
        String fontSize = "";
        String fontStyle = "";
        String fontWeight = "";
        String foregroundColor = "";
        String backgroundColor = "";
        String textAlign = "center";
        String verticalAlign = "left";
        String textPosition = "";
        String iconPosition = "";
        String widgetType = "";
        int gridXLocation = 0;
        boolean isSelected = false;
        boolean isEditable = false;
        String iconFile = "";
        String disabledIconFile = "";
        String rolloverIconFile = "";
        String pressedIconFile = "";
        int columnWidth = 0;
        int nodeIndex = 0;
        int xLocation = 0;
        int nodeHeight = 0;
        boolean isEnabled = true;
        String onDragOff = "";
        boolean isDraggable = false;
        boolean enableRollover = true;
        char mnemonic = ' ';
        char mnemonicLowerCase = ' ';

        // extract style information string from the given node
        IOWExplorerStyleInfo styleInfo = node;
        // With a null node, every field keeps the default declared above. Only the explorer-level
        // tooltip and view-3 handler fallbacks apply, and the array is still built in full.
        if (styleInfo != null)
        {
            if(styleInfo.isSelected())
            {
                isSelected = true;
            }
            // In view type 3, action and double-click start as the marker "notrig". If the node
            // gives no valid handler, the marker survives to the fallback block below, which
            // replaces it with the explorer's handler. If the explorer has none either, "notrig"
            // itself is sent.
            if (explorer.getViewType() == 3)
            {
                onAction   = "notrig";
                onDoubleClick = "notrig";
            }
            // onAction takes precedence over onMouseClick, so the click handler is used only when
            // no valid action is set. Both are trimmed here, while collapse and expand handlers
            // are copied untrimmed.
            if (OWWebAppUtils.isValidAction(styleInfo.getOnAction()))
            {
                onAction = styleInfo.getOnAction().trim();
            }
            else
            if (OWWebAppUtils.isValidAction(styleInfo.getOnMouseClick()))
            {
                onAction = styleInfo.getOnMouseClick().trim();
            }
            if (OWWebAppUtils.isValidAction(styleInfo.getOnMouseDoubleClick()))
            {
                onDoubleClick = styleInfo.getOnMouseDoubleClick().trim();
            }
            if (OWWebAppUtils.isValidAction(styleInfo.getOnNodeCollapsed()))
            {
                onNodeCollapsed = styleInfo.getOnNodeCollapsed();
            }
            if (OWWebAppUtils.isValidAction(styleInfo.getOnNodeExpanded()))
            {
                onNodeExpanded = styleInfo.getOnNodeExpanded();
            }
            if (OWWebAppUtils.isValidAction(styleInfo.getToolTipText()))
            {
                // The tooltip is HTML-escaped before it is added to the array.
                toolTipText = OWWebAppUtils.escapeToHTMLString(
                        styleInfo.getToolTipText());
            }
            if (styleInfo.getFont() != null)
            {
                fontFamily = OWWebAppUtils.alterFontFamily(
                        styleInfo.getFont().getFamily());
                // The point size is sent as a decimal string, e.g. 12 gives "12".
                fontSize = styleInfo.getFont().getSize() + "";
                if (styleInfo.getFont().isItalic())
                {
                    fontStyle = "italic";
                }
                if (styleInfo.getFont().isBold())
                {
                    fontWeight = "bold";
                }
            }
            foregroundColor = OWServletUtil.toColorHexString(styleInfo.getForeground());
            backgroundColor = OWServletUtil.toColorHexString(styleInfo.getBackground());

            // set text alignment information
            textAlign = OWWebAppUtils.getHorizontalAlignmentString(
                    styleInfo.getHorizontalAlignment());
            verticalAlign = OWWebAppUtils.getVerticalTextPositionString(
                    styleInfo.getVerticalAlignment());

            // set icon-text positioning information
            if ( explorer.getViewType() == 4 )
            {
                // View type 4 maps the vertical text position into iconPosition and the horizontal
                // one into textPosition through the icon-position helpers. Other views use the
                // alignment helpers, whose results are compared against "left", "top" and so on
                // below.
                iconPosition = OWWebAppUtils.getVerticalIconPositionString(styleInfo.getVerticalTextPosition());
                textPosition = OWWebAppUtils.getHorizontalIconPositionString(styleInfo.getHorizontalTextPosition());
            } else

            {
                textPosition = OWWebAppUtils.getHorizontalAlignmentString(styleInfo.getHorizontalTextPosition());
                iconPosition = OWWebAppUtils.getVerticalTextPositionString(styleInfo.getVerticalTextPosition());
            }
            // these views mirror the text position
            if(explorer.getViewType() == 2 || explorer.getViewType() == 8){
                // View types 2 and 8 swap right/left and top/bottom, and rename "middle" to
                // "center". Any other value passes through unchanged.
                if(textPosition == "right"){
                    textPosition = "left";
                } else
                if(textPosition == "left"){
                    textPosition = "right";
                } else
                if(textPosition == "middle"){
                    textPosition = "center";
                }
                if(iconPosition == "top"){
                    iconPosition = "bottom";
                } else
                if(iconPosition == "bottom"){
                    iconPosition = "top";
                } else
                if(iconPosition == "middle"){
                    iconPosition = "center";
                }
            }

            // set cell widget type
            if (styleInfo.getTableWidget() != 0)
            {
                // Table widget codes map as 1 checkbox, 2 combo, 3 button, 4 textarea. Any other
                // nonzero code leaves widgetType empty.
                switch (styleInfo.getTableWidget())
                {
                    case 1:
                        widgetType = "checkbox";
                        break;
                    case 2:
                        widgetType = "combo";
                        break;
                    case 3:
                        widgetType = "button";
                        break;
                    case 4:
                        widgetType = "textarea";
                        break;
                    default:
                        break;
                }
            }

            // set menu item widget type
            if (styleInfo.getMenuWidget() != 0)
            {
                // This is checked after the table widget, so a recognised nonzero menu code
                // overwrites any table widget type already set.
                switch(styleInfo.getMenuWidget())
                {
                    case 1:
                        widgetType = "sep";
                        break;
                    case 2:
                        widgetType = "radio";
                        break;
                    case 3:
                        widgetType = "checkbox";
                        break;
                    default:
                        break;
                }
            }


            // set toolbar item widget type
            if (explorer.getViewType() == 4 )
            {
                // View type 4 overrides both switches above. widgetType becomes the raw toolbar
                // code as a decimal string, e.g. 2 gives "2" and 0 gives "0".
                int toolbarWidgetType = styleInfo.getToolbarWidget();
                widgetType = toolbarWidgetType + "";
            }

            // A mnemonic of 0 becomes a space. Otherwise the int is narrowed to char, keeping its
            // low 16 bits. Character.toLowerCase leaves the space and non-letters unchanged, so
            // both values are equal for them.
            mnemonic = (styleInfo.getMnemonic() == 0)
                       ? ' '
                       : ((char ) styleInfo.getMnemonic());
            mnemonicLowerCase = Character.toLowerCase(mnemonic);

            // set editable information
            if ((styleInfo.isEditable()) && (styleInfo.isEnabled()))
            {
                // A node is editable only when it is also enabled, so a disabled node never
                // becomes editable.
                isEditable = true;
            }

            if (!styleInfo.isEnabled())
            {
                isEnabled = false;
            }

            // set rollover enabled information
            if (!styleInfo.isRolloverEnabled())
            {
                enableRollover = false;
            }

            // set icon information
            OWImageInfo icon = styleInfo.getIcon();
            OWImageInfo disabledIcon = styleInfo.getDisabledIcon();
            OWImageInfo rolloverIcon = styleInfo.getRolloverIcon();
            OWImageInfo pressedIcon = styleInfo.getPressedIcon();

            // getOWIPath returns "" for a missing icon, so icon fields are never null and can be
            // added to the builder directly.
            iconFile = getOWIPath(icon);
            disabledIconFile = getOWIPath(disabledIcon);
            rolloverIconFile = getOWIPath(rolloverIcon);
            pressedIconFile = getOWIPath(pressedIcon);

            columnWidth = styleInfo.getWidth();
            nodeIndex   = styleInfo.getY();
            xLocation    = styleInfo.getX();
            nodeHeight  = styleInfo.getHeight();
            // onDragOff is copied without validation and is added to the array only in view type
            // 6, as JSON null when the style has none.
            onDragOff = styleInfo.getOnDragOff();
            isDraggable  = styleInfo.isAllowDrag();
        }

        // The explorer tooltip is a fallback for view types 3 to 7 only, used when the node gave
        // no valid tooltip. View types 2 and 8 never inherit it.
        if ((explorer.getViewType() == 3
                || explorer.getViewType() == 4
                || explorer.getViewType() == 6
                || explorer.getViewType() == 5
                || explorer.getViewType() == 7) &&
                !OWWebAppUtils.isValidAction(toolTipText) &&
                OWWebAppUtils.isValidAction(explorer.getToolTipText()))
        {
            toolTipText = OWWebAppUtils.escapeToHTMLString(explorer.getToolTipText());
        }
        if (explorer.getViewType() == 3)
        {
            // This runs only while the "notrig" marker is still present. Explorer-level handlers
            // are HTML-escaped here, whereas node-level handlers above are only trimmed.
            if (onAction.equals("notrig"))
            {
                if (OWWebAppUtils.isValidAction(explorer.getOnAction()))
                {
                    onAction = OWWebAppUtils.escapeToHTMLString(explorer.getOnAction());
                }
                else
                if (OWWebAppUtils.isValidAction(explorer.getOnMouseClick()))
                {
                    onAction = OWWebAppUtils.escapeToHTMLString(explorer.getOnMouseClick());
                }
            }
            if (onDoubleClick.equals("notrig"))
            {
                if (OWWebAppUtils.isValidAction(explorer.getOnMouseDoubleClick()))
                {
                    onDoubleClick = OWWebAppUtils.escapeToHTMLString(explorer.getOnMouseDoubleClick());
                }
            }
        }

        // build the style information array according to the explorer view type
        JsonArrayBuilder builder = Json.createArrayBuilder();

        // Entries are positional. For each view type, the order and count of add calls define the
        // array layout, so inserting, dropping or reordering a field shifts every later index. The
        // parent-style arrays further down follow these index layouts.
        if (explorer.getViewType() == 6
                || explorer.getViewType() == 3)
        {

            builder.add(onAction);
            builder.add(toolTipText);

            builder.add(foregroundColor);
            builder.add(backgroundColor);
            builder.add(fontFamily);
            builder.add(fontSize);
            builder.add(fontStyle);
            builder.add(fontWeight);
            builder.add(textAlign);
            builder.add(textPosition);
            builder.add(iconFile);
            builder.add(widgetType);
            builder.add(isSelected);
            // View 6 appends editable, column width, enabled, drag-off handler and double-click.
            // View 3 appends disabled icon, double-click, enabled, collapse and expand handlers.
            if (explorer.getViewType() == 6)
            {
                builder.add(isEditable);
                builder.add(columnWidth);
                builder.add(isEnabled);
                if (onDragOff == null)
                    builder.addNull();
                else
                    builder.add(onDragOff);
                builder.add(onDoubleClick);
            }
            else
            if (explorer.getViewType() == 3)
            {
                builder.add(disabledIconFile);

                builder.add(onDoubleClick);

                builder.add(isEnabled);
                builder.add(onNodeCollapsed);
                builder.add(onNodeExpanded);
            }
        }
        else
        if (explorer.getViewType() == 2
                || explorer.getViewType() == 8)
        {

            // In object-style mode the first element is a style object keyed by CSS property
            // names, followed by foreground colour and text alignment. fontStyle and fontWeight
            // keys appear only when set, so plain text omits them.
            if (useObjectStyle)
            {
                try
                {
                    JsonObjectBuilder styleObjectBuilder = Json.createObjectBuilder();
                    styleObjectBuilder.add("backgroundColor", backgroundColor);
                    styleObjectBuilder.add("fontFamily", fontFamily);
                    styleObjectBuilder.add("fontSize", fontSize);
                    if (OWWebAppUtils.isValidAction(fontStyle))
                    {
                        styleObjectBuilder.add("fontStyle", fontStyle);
                    }
                    if (OWWebAppUtils.isValidAction(fontWeight))
                    {
                        styleObjectBuilder.add("fontWeight", fontWeight);
                    }
                    if(iconFile != ""){
                        // The icon becomes an unrepeated background image pinned left-center, e.g.
                        // "url(/evbelix/owi?" followed by the icon path and ")".
                        styleObjectBuilder.add("backgroundImage", "url("+iconFile+")");
                        styleObjectBuilder.add("backgroundRepeat", "no-repeat");
                        styleObjectBuilder.add("backgroundPosition", "left center");
                    }
                    // Inner style builder
                    builder.add(styleObjectBuilder);
                } catch(Exception ex) {}
                // For views 2 and 8 the foreground colour stays outside the style object, unlike
                // view 4, which puts it inside as "color".
                builder.add(foregroundColor);
                builder.add(textAlign);
            }
            else
            {
                builder.add(onAction);
                builder.add(toolTipText);
                builder.add(widgetType);
                builder.add(isSelected);
                builder.add(isEnabled);
            }
        }
        else
        if (explorer.getViewType() == 4)
        {
            if (useObjectStyle)
            {
                try
                {
                    JsonObjectBuilder styleObjectBuilder = Json.createObjectBuilder();
                    styleObjectBuilder.add("backgroundColor", backgroundColor);
                    // In view 4 the foreground colour and text alignment live inside the style
                    // object, so the array holds that single element.
                    styleObjectBuilder.add("color", foregroundColor);
                    styleObjectBuilder.add("fontFamily", fontFamily);
                    styleObjectBuilder.add("fontSize", fontSize);
                    if (OWWebAppUtils.isValidAction(fontStyle))
                    {
                        styleObjectBuilder.add("fontStyle", fontStyle);
                    }
                    if (OWWebAppUtils.isValidAction(fontWeight))
                    {
                        styleObjectBuilder.add("fontWeight", fontWeight);
                    }
                    styleObjectBuilder.add("textAlign", textAlign);

                    // Inner style builder
                    builder.add(styleObjectBuilder);
                } catch(Exception ex) {}
            }
            else
            {
                // The flat toolbar layout has 15 entries. onAction is written at both the 12th and
                // 14th position, and removing either shifts enableRollover to a different index.
                builder.add(textPosition);
                builder.add(iconPosition);
                builder.add(widgetType);
                builder.add(isEnabled);
                builder.add(iconFile);
                builder.add(disabledIconFile);
                builder.add(rolloverIconFile);
                builder.add(toolTipText);
                // JsonArrayBuilder has no char overload, so each char widens to int and is stored
                // as a JSON number, e.g. 'A' gives 65 and the space default gives 32.
                builder.add(mnemonic);
                builder.add(mnemonicLowerCase);
                builder.add(backgroundColor);
                builder.add(onAction);
                builder.add(onDoubleClick);
                builder.add(onAction);
                builder.add(enableRollover);
            }
        }
        else
        if (explorer.getViewType() == 5
                || explorer.getViewType() == 7)
        {


            // Views 5 and 7 share one 18-entry layout, which ends with enabled, draggable and
            // double-click.
            builder.add(onAction);
            builder.add(toolTipText);
            builder.add(foregroundColor);
            builder.add(backgroundColor);
            builder.add(fontFamily);
            builder.add(fontSize);
            builder.add(fontStyle);
            builder.add(fontWeight);
            builder.add(textAlign);
            builder.add(textPosition);
            builder.add(iconPosition);
            builder.add(iconFile);
            builder.add(disabledIconFile);
            builder.add(rolloverIconFile);
            builder.add(pressedIconFile);
            builder.add(isEnabled);
            builder.add(isDraggable);
            builder.add(onDoubleClick);
        }

        // A view type outside 2 to 8 adds nothing, so the result is an empty array.
        return builder.build();
    }

    /**
     * A utility method for getting the name of an OWI file from
     * a given <code>OWImageInfo</code> instance.
     *
     * @param iImgInfo input <code>OWImageInfo</code> instance
     *
     * @return an OWI file name representing the given <code>OWImageInfo</code>
     *         instance
     */
    public static String getOWIPath(OWImageInfo iImgInfo){
        String iconFile = "";
        // A non-null image info must have a non-null path. A blank path counts as no icon, and the
        // path is appended untrimmed, e.g. path "x.owi" gives "/evbelix/owi?x.owi".
        if (iImgInfo != null && !iImgInfo.getPath().trim().equals(""))
        {
            iconFile = "/evbelix/owi?" + iImgInfo.getPath();
        }
        return iconFile;
    }

    /**
     * This follows the same precedence as node handlers (action before click) but returns the
     * value unescaped, or the "notrig" marker when neither is valid.
     */
    private static String getValidAction(OWWebExplorer explorer){
        if(OWWebAppUtils.isValidAction(explorer.getOnAction())){
            return explorer.getOnAction();
        } else
        if(OWWebAppUtils.isValidAction(explorer.getOnMouseClick())){
            return explorer.getOnMouseClick();
        } else {
            return "notrig";
        }
    }

    private static String getValidDoubleClick(OWWebExplorer explorer){
        if(OWWebAppUtils.isValidAction(explorer.getOnMouseDoubleClick())){
            return explorer.getOnMouseDoubleClick();
        } else {
            return "notrig";
        }
    }

    /**
     * The tooltip is escaped for HTML, and an empty string is returned when the explorer has no
     * valid tooltip.
     */
    private static String getValidToolTipText(OWWebExplorer explorer){
        if(OWWebAppUtils.isValidAction(explorer.getToolTipText())){
            return OWWebAppUtils.escapeToHTMLString(explorer.getToolTipText());
        } else {
            return "";
        }
    }

    /**
     * A helper method that returns the style information of the parent node
     * for the given explorer view type.
     *
     * @param explorer the explorer view component (web wrapper) for fetching
     *        the style information
     * @param viewType explorer view type
     * @return the parent style information, or <code>null</code> if the view
     *         type is not supported
     */
    public static JsonArray getParentStyleString(OWWebExplorer explorer, int viewType){
        // Only view types 3, 5 and 2 are handled, and every other type returns null, so callers
        // must check for null before using the result.
        if(viewType == 3){
            return getTreeParentStyleString(explorer);
        } else
        if(viewType == 5){
            return getListParentStyleString(explorer);
        } else
        if(viewType == 2){
            return getMenuParentStyleString(explorer);
        } else {
            return null;
        }
    }

    /**
     * A helper method that returns the style information of the root (parent)
     * node of the tree explorer view.
     *
     * @param explorer the tree explorer view component (web wrapper) for fetching
     *        the style information
     * @return an array of style information objects for the parent node of
     *         the tree view component
     */
    public static JsonArray getTreeParentStyleString(OWWebExplorer explorer){
        String onDoubleClick = "notrig";
        if (OWWebAppUtils.isValidAction(explorer.getOnMouseDoubleClick()))
        {
            onDoubleClick = explorer.getOnMouseDoubleClick();
        }
        String fontFamily = "";
        String fontStyle = "";
        String fontWeight = "";
        String fontSize = "";
        if (explorer.getFont() != null)
        {
            fontFamily = OWWebAppUtils.alterFontFamily(explorer.getFont().getFamily());
            fontSize = explorer.getFont().getSize() + "";
            if (explorer.getFont().isItalic())
            {
                fontStyle = "italic";
            }
            if (explorer.getFont().isBold())
            {
                fontWeight = "bold";
            }
        }
        // This follows the view-3 node layout index by index. Blank strings hold the unused slots
        // so that double-click, enabled and the collapse and expand slots stay at their positions,
        // and the isSelected slot holds "" here where node arrays hold a boolean.
        return Json.createArrayBuilder()
                .add(getValidAction(explorer))
                .add(getValidToolTipText(explorer))
                .add(OWServletUtil.toColorHexString(explorer.getForeground()))
                .add("") // backgroundColor
                .add(fontFamily)
                .add(fontSize)
                .add(fontStyle)
                .add(fontWeight)
                .add("") // textAlign
                .add("") // textPosition
                .add("") // iconFile
                .add("") // widgetType
                .add("") // isSelected
                .add("") // disabledIconFile
                .add(onDoubleClick)
                .add(explorer.isEnabled())
                .add("") // onNodeCollapsed
                .add("") // onNodeExpanded
                .build();
    }

    /**
     * A helper method that returns the style information of the root (parent)
     * node of the list explorer view.
     *
     * @param explorer the list explorer view component (web wrapper) for fetching
     *        the style information
     * @return an array of style information objects for the parent node of
     *         the list view component
     */
    public static JsonArray getListParentStyleString(OWWebExplorer explorer){
        String fontFamily = "";
        String fontStyle = "";
        String fontWeight = "";
        String fontSize = "";
        if (explorer.getFont() != null)
        {
            fontFamily = OWWebAppUtils.alterFontFamily(explorer.getFont().getFamily());
            fontSize = explorer.getFont().getSize() + "";
            if (explorer.getFont().isItalic())
            {
                fontStyle = "italic";
            }
            if (explorer.getFont().isBold())
            {
                fontWeight = "bold";
            }
        }
        // This follows the first 17 entries of the view 5/7 node layout and ends at draggable,
        // with no double-click entry.
        return Json.createArrayBuilder()
                .add(getValidAction(explorer))
                .add(getValidToolTipText(explorer))
                .add(OWServletUtil.toColorHexString(explorer.getForeground()))
                .add(OWServletUtil.toColorHexString(explorer.getBackground()))
                .add(fontFamily)
                .add(fontSize)
                .add(fontStyle)
                .add(fontWeight)
                .add("") // textAlign
                .add("") // textPosition
                .add("") // iconPosition
                .add("") // iconFile
                .add("") // disabledIconFile
                .add("") // rolloverIconFile
                .add("") // pressedIconFile
                .add(explorer.isEnabled())
                .add(explorer.isAllowDrag())
                .build();
    }

    /**
     * A helper method that returns the style information of the root (parent)
     * node of the menu explorer view.
     *
     * @param explorer the menu explorer view component (web wrapper) for fetching
     *        the style information
     * @return an array of style information objects for the parent node of
     *         the menu view component
     */
    public static JsonArray getMenuParentStyleString(OWWebExplorer explorer){
        String fontFamily = "";
        String fontStyle = "";
        String fontWeight = "";
        String fontSize = "";
        if (explorer.getFont() != null)
        {
            fontFamily = OWWebAppUtils.alterFontFamily(explorer.getFont().getFamily());
            fontSize = explorer.getFont().getSize() + "";
            if (explorer.getFont().isItalic())
            {
                fontStyle = "italic";
            }
            if (explorer.getFont().isBold())
            {
                fontWeight = "bold";
            }
        }
        // This holds 14 entries: action, tooltip, the six colour and font fields, five blank
        // slots, then enabled last.
        return Json.createArrayBuilder()
                .add(getValidAction(explorer))
                .add(getValidToolTipText(explorer))
                .add(OWServletUtil.toColorHexString(explorer.getForeground()))
                .add(OWServletUtil.toColorHexString(explorer.getBackground()))
                .add(fontFamily)
                .add(fontSize)
                .add(fontStyle)
                .add(fontWeight)
                .add("")
                .add("")
                .add("")
                .add("")
                .add("")
                .add(explorer.isEnabled())
                .build();
    }

    /**
     * A helper method that returns the style information of the root (parent)
     * node of the table explorer view.
     *
     * @param explorer the table explorer view component (web wrapper) for fetching
     *        the style information
     * @return an array of style information objects for the parent node of
     *         the table view component
     */
    public static JsonArray getTableParentStyleString(OWWebExplorer explorer){
        String fontFamily = "";
        String fontStyle = "";
        String fontWeight = "";
        String fontSize = "";
        if (explorer.getFont() != null)
        {
            fontFamily = OWWebAppUtils.alterFontFamily(explorer.getFont().getFamily());
            fontSize = explorer.getFont().getSize() + "";
            if (explorer.getFont().isItalic())
            {
                fontStyle = "italic";
            }
            if (explorer.getFont().isBold())
            {
                fontWeight = "bold";
            }
        }
        // This follows the view-6 node layout. Its 17th slot holds the explorer's drag permission,
        // and the last slot holds the double-click handler or "notrig".
        return Json.createArrayBuilder()
                .add(getValidAction(explorer))
                .add(getValidToolTipText(explorer))
                .add(OWServletUtil.toColorHexString(explorer.getForeground()))
                .add(OWServletUtil.toColorHexString(explorer.getBackground()))
                .add(fontFamily)
                .add(fontSize)
                .add(fontStyle)
                .add(fontWeight)
                .add("") // textAlign
                .add("") // textPosition
                .add("") // iconFile
                .add("") // widgetType
                .add("") // isSelected
                .add("") // isEditable
                .add("") // columnWidth
                .add(explorer.isEnabled())
                .add(explorer.isAllowDrag())
                .add(getValidDoubleClick(explorer))
                .build();
    }

    int CharCounter =0;

    /**
     * A helper method for getting a javascript style id from a given id
     * name: every character that is neither a letter, a digit nor '-' is
     * replaced with '-'.
     *
     * @param idName the id name for the node of the explorer view.
     * @return the javascript style id for the given id name
     */
    public static String getJSStyleIDString(String idName)
    {
        // A null id is returned as null, and an empty id yields an empty string.
        if(idName == null)
            return idName;

        int i = 0;
        String newIDName = idName;
        for (i = 0; i < idName.length(); i++)
        {
            if (!Character.isLetterOrDigit(idName.charAt(i)))
            {
                if (idName.charAt(i) != '-')
                {
                    // String.replace swaps every occurrence of this character at once, so later
                    // repeats find nothing left to change and the length is preserved. Checks run
                    // per UTF-16 char, so non-ASCII letters are kept, e.g. "node_1.a b" gives
                    // "node-1-a-b".
                    newIDName = newIDName.replace(idName.charAt(i)+"", "-");
                }

            }

        }
        return newIDName;
    }

}
