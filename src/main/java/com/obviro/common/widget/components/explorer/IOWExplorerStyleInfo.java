package com.obviro.common.widget.components.explorer;

import com.obviro.common.widget.components.OWAcceleratorInfo;
import com.obviro.common.widget.components.OWBorderInfo;
import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.interfaces.IOWGComponent;

import java.awt.Color;
import java.awt.Font;

/**
 * The IOWExplorerStyleInfo interface defines the attributes belonging to an
 * explorer node style.
 *
 */
public interface IOWExplorerStyleInfo extends IOWGComponent {
	//states
	public static final int MENU_WIDGET_NONE        = 0;
	/**
	 * Menu widget kinds. MENU_WIDGET_NONE (0) is a plain item.
	 */
	public static final int MENU_WIDGET_SEPARATOR   = 1;
	public static final int MENU_WIDGET_RADIOBUTTON = 2;
	public static final int MENU_WIDGET_CHECKBOX    = 3;
	
	/**
	 * Toolbar codes start at 1, unlike the menu and table codes. A value of 0 therefore matches no
	 * toolbar constant.
	 */
	public static final int TOOLBAR_WIDGET_DEFAULT = 1;
	public static final int TOOLBAR_WIDGET_SEPARATOR = 2;
	public static final int TOOLBAR_WIDGET_TOGGLEBUTTON = 3;
	
	/**
	 * Table cell widget kinds. TABLE_WIDGET_DEFAULT is 0.
	 */
	public static final int TABLE_WIDGET_DEFAULT    = 0;
	public static final int TABLE_WIDGET_CHECKBOX   = 1;
	public static final int TABLE_WIDGET_COMBOBOX   = 2;
	public static final int TABLE_WIDGET_BUTTON     = 3;
	public static final int TABLE_WIDGET_TEXTAREA   = 4;
	
	// Sort information
	public static final int SORT_TYPE_NO_SORT		= 0;
	/**
	 * Sort types. SORT_TYPE_NO_SORT is 0.
	 */
	public static final int SORT_TYPE_DEFAULT_SORT	= 1;
	
	public int getMnemonic();
	public void setMnemonic(int m);
	
	public OWAcceleratorInfo getAccelerator();
	public void setAccelerator(OWAcceleratorInfo a);

	public OWImageInfo getSelectedIcon();
	public void setSelectedIcon(OWImageInfo s);
	
	public void setSelected(boolean s);
	public boolean isSelected();
	
	/**
	 * Event handlers are stored as strings. The node-event setters below name this argument
	 * script.
	 */
	public String getOnMouseClick();
	public void setOnMouseClick(String s);
	
	/**
	 * Gets the foreground color for the widget.
	 * 
	 * @return A <code>java.awt.Color</code>, represents the foreground color of the widget
	 */
	public Color getForeground();
	
	/**
	 * Returns whether the widget is currently visible
	 * 
	 * @return   <code>true</code> if the widget is visible, otherwise returns <code>false</code>
	 */
	public boolean isVisible();
	
	public void setForeground(Color foreground);
	public void setVisible(boolean visible);
	
	public int getHorizontalAlignment();
	public void setHorizontalAlignment(int horizontalAlignment);
	
	public int getMenuWidget();
	public void setMenuWidget(int menuWidget);
	
	public int getToolbarWidget();
	public void setToolbarWidget(int toolbarWidget);
	
	public int getTableWidget();
	public void setTableWidget(int tableWidget);
	
	/**
	 * Both isEditable and getEditable are declared, so every implementation must supply both
	 * accessors.
	 */
	public boolean isEditable();
	public boolean getEditable();
	public void setEditable(boolean editable);
	
	public int getSort();
	public void setSort(int sort);
	
	public String getOnMouseDoubleClick();
	public void setOnMouseDoubleClick(String s);
	
	/* width methods */
	/**
	 * Retrieve the width of this menu item
	 * 
	 * @return the width of this menu item
	 */
	public int getWidth();
	public void setWidth(int width);
	
	public boolean isOpaque();
	public void setOpaque(boolean o);
	
	public OWImageInfo getRolloverSelectedIcon();
	public void setRolloverSelectedIcon(OWImageInfo r);
	
	public OWImageInfo getDisabledIcon();
	public void setDisabledIcon(OWImageInfo d);
	
	public int getVerticalAlignment();
	public void setVerticalAlignment(int v);
	
	public OWImageInfo getRolloverIcon();
	public void setRolloverIcon(OWImageInfo r);
	
	public String getOnAction();
	public void setOnAction(String o);
	
	/**
	 * Action command string for the widget built from this style.
	 */
	public String getActionCommand();
	public void setActionCommand(String a);
	
	/**
	 * Method that gets the y value for this action
	 * @return the y value for this action
	 */
	public int getY();
	/**
	 * The X and Y positions are plain ints with separate setters.
	 */
	public void setY(int yPos);
	
	/**
	 * Method that gets the x value for this action
	 * @return the x value for this action
	 */
	public int getX();
	public void setX(int xPos);
	
	/**
	 * Gets the background color for the widget.
	 * 
	 * @return A <code>java.awt.Color</code>, represents the background color of the widget
	 */
	public Color getBackground();
	public void setBackground(Color background);
	
	public String getOnMousePopup();
	public void setOnMousePopup(String s);
	
	public int getHorizontalTextPosition();
	public void setHorizontalTextPosition(int s);
	
	/**
	 * Gets the border of the widget.
	 * 
	 * @return The <code>OWBorderInfo</code>, current border of widget
	 */
	public OWBorderInfo getOWBorder();
	public void setOWBorder(OWBorderInfo b);
	public String getName();
	public void setName(String s);
	
	public int getVerticalTextPosition();
	public void setVerticalTextPosition(int s);
	
	public int getHeight();
	public void setHeight(int s);
	
	/**
	 * Gets the tooltip text that displays when the cursor is
	 * positioned over the widget.
	 * 
	 * @return   A <code>java.lang.String</code>, represents the tooltip for the widget as a string.
	 */
	public String getToolTipText();
	public void setToolTipText(String s);
	
	public boolean isRolloverEnabled();
	public void setRolloverEnabled(boolean r);
	
	public OWImageInfo getPressedIcon();
	public void setPressedIcon(OWImageInfo s);
	
	/**
	 * Checks if the menu or menu item is enabled.
	 * 
	 * @return   <code>true</code> if the menu or menu item is enabled, otherwise returns <code>false</code>
	 */
	public boolean isEnabled();
	
	/**
	 * Sets the enable property for the menu or menu item.
	 * 
	 * Passing a value of false disables the widget.
	 * 
	 * @param enabled    <code>true</code> if the menu or menu item is enabled, otherwise pass <code>false</code>
	 */
    public void setEnabled( boolean enabled );
	
    public String getText();
	public void setText(String s);
	
    public OWConstraintsInfo getConstraints();
	public void setConstraints(OWConstraintsInfo s);
	
	public OWImageInfo getIcon();
	public void setIcon(OWImageInfo s);
	
	public OWImageInfo getDisabledSelectedIcon();
	public void setDisabledSelectedIcon(OWImageInfo s);
	
	/***
	 * Gets the font of the widget
	 * 
	 * 
	 * @return  A <code>java.awt.Font</code>, represents the font of the widget
	 */
	public Font getFont();
	public void setFont(Font f);
	
	/**
	 * The same group ID accessors that IOWChildNode declares.
	 */
	public void setGroupId(int groupId);
	public int getGroupId();
	
    /**
     * Clones this style
     * 
     * @return the cloned style
     */
    public Object clone() throws CloneNotSupportedException;
    
    /**
     * Expansion and collapse handlers are held as script strings, one for each event that
     * IOWExplorerListener receives.
     */
    public void setOnNodeExpanded(String script);
    public String getOnNodeExpanded();
    
    public void setOnNodeCollapsed(String script);
    public String getOnNodeCollapsed();
    
    public void setOnNodeWillCollapse(String script);
    public String getOnNodeWillCollapse();
    
    public void setOnNodeWillExpand(String script);
    public String getOnNodeWillExpand();
    
    /**
     * Drag and drop handlers, also held as script strings.
     */
    public void setOnDragOff(String script);
    public String getOnDragOff();
    
    public void setOnDropOn(String script);
    public String getOnDropOn();
}
