/*
 * Builds a Swing editor for a tree of data items and a set of named data styles, with a live
 * preview of both. The left side stacks the item tree and its navigation panel above a preview
 * viewer. The right side holds the text, name and value fields, a style ID combo with new, copy
 * and delete buttons, a scrollable property sheet for the focused style, and Apply and delete-all
 * buttons. Data comes in through setDataItems and setStyles, field edits go back into tree nodes
 * through updateNode, and getDataItems and getDataStyles rebuild property objects from the tree
 * and the style vector. owDataStyleComponents, focusedComponent and propSheet are shared by the
 * style actions, and onCreate must build every widget before any other method touches them.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.builderpane.IOWComponentBuilder;
import com.obviro.apps.sce.guibuilder.builderpane.OWBuilderPane;
import com.obviro.apps.sce.guibuilder.builderpane.OWBuilderPaneObjectComboBox;
import com.obviro.apps.sce.guibuilder.builderpane.OWGuiBuilderUtil;
import com.obviro.apps.sce.guibuilder.builderpane.OWSelectionSet;
import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.apps.sce.guibuilder.components.OWDataStyleComponent;
import com.obviro.apps.sce.guibuilder.components.OWExplorer;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWMethodRunner;
import com.obviro.common.guiutil.OWProblemDialogRunner;
import com.obviro.common.guiutil.OWWindowRegistry;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.layout.OWXYConstraints;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCTextField;
import com.obviro.common.widget.components.OWSplitPaneContainer;
import com.obviro.common.widget.components.explorer.IOWExplorerComponent;
import com.obviro.common.widget.components.explorer.OWExplorerWidget;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.core.metamodel.base.OWFormDataItemsProperty;
import com.obviro.core.metamodel.base.OWFormDataStylesProperty;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.plaf.ColorUIResource;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import org.apache.log4j.Logger;

/**
 * The panel passes itself as the builder context to the style combo box, the property sheets, name
 * validation and unique-name generation. It listens for four kinds of event: tree selection
 * changes from dataItemsTree, vetoable name changes from each style component, focus loss on the
 * combo's editor, and property changes that the tree fires when it is modified.
 */
public class OWDlgDataItemsConfigPanel extends JPanel implements IOWComponentBuilder,
	 TreeSelectionListener, VetoableChangeListener, FocusListener, PropertyChangeListener
{
    private final static Logger log = Logger.getLogger( OWDlgDataItemsConfigPanel.class );

    MouseEvent mouseEvent = null;
    public OWSplitPaneContainer mainSplitPane = null;
    public JPanel leftPane = null;
    public JPanel treePanel = null;
    public OWDlgDataItemsConfigTree dataItemsTree = null;
    public JScrollPane dataItemsTreeSCROLLPANE = null;
    public JPanel rightPane = null;
    public JPanel propPanel = null;
    public OWBuilderPaneObjectComboBox styleIDComboBox = null;
    public JLabel valueLabel = null;
    public JLabel nameLabel = null;
    public JLabel styleIDLabel = null;
    public JLabel textLabel = null;
    public OWFCTextField textTextField = null;
    public OWFCTextField nameTextField = null;
    public OWFCTextField valueTextField = null;
    public OWDlgDataItemsConfigTreeNavPanel treeNavPanel = null;
    public JButton applyButton = null;
    public JButton newStyleButton = null;
    public JButton copyStyleButton = null;
	public JButton deleteStyleButton = null;
	public JButton deleteAllButton = null;
    /**
     * The style whose property sheet is shown. addStyle and selectComponent set it, deleteStyle
     * clears it, and copyStyle uses it as the source to copy from.
     */
    public OWComponent focusedComponent = null;
    /**
     * Forwarded to the viewer panel, and used by setViewType to create the runtime component for
     * this type.
     */
    private int viewType = 0;
    private IOWExplorerComponent runtimeComponent;
    /**
     * An instance of the item node class for the current view type. addStyle copies its properties
     * into each new style as starting values. It stays null until setViewType succeeds; the
     * three-argument constructor stores the type but does not set it.
     */
    private Object           defaultNode;
    /**
     * The styles as OWComponents. The vector is null until setStyles, addStyle or copyStyle fills
     * it, and the enumeration getters return this live vector.
     */
    private Vector           owDataStyleComponents = null;
    /**
     * The sheet currently placed in propSheetScrollPane's viewport. It is kept so it can be
     * removed before another sheet is added.
     */
    private OWPropSheet propSheet;
    private JScrollPane propSheetScrollPane;
    private OWMethodActionAdapter styleActionAdapter;
    private OWDataWidgetViewerPanel viewerPanel = null;
    private OWExplorer explorer = null;
    private String propertyName = "";

    /**
     * Thickness of the up-down divider. setUpDownHeight subtracts it when it splits the total
     * height.
     */
    private final int DIVIDERSIZE = 8;
    /**
     * Added to the preview height when the explorer is wider than the left column, leaving room
     * for a horizontal scroll bar.
     */
    private final int THICKNESS_SCROLLBAR = 16;
    private final int MAX_HEIGHT_WYSIWUG = 120;
    private int height = 500;
    private int width = 505;
    /**
     * Preview height. It starts at 120 and setUpDownHeight can only lower it.
     */
    private int wysiwug_height = 120;
    /**
     * Tree area height, recomputed as height minus divider minus preview height; with the defaults
     * that is 500 - 8 - 120 = 372.
     */
    private int leftupper_height = 372;
    private int leftWidth = 270;
    /**
     * Scroll step applied to the property sheet's vertical scroll bar each time a sheet is placed
     * in the viewport.
     */
    private int verticalScrollBarUnitIncrement = 21;
    
    /**
     * Builds the widgets with no explorer, so the preview keeps its default height and the viewer
     * panel gets a null explorer.
     */
    public OWDlgDataItemsConfigPanel () {
		super();
		onCreate();
    }
    
    /**
     * Stores the explorer, property name and view type before onCreate, so setUpDownHeight can
     * size the preview from the explorer.
     */
    public OWDlgDataItemsConfigPanel (OWExplorer explorer, String propName, int viewType) {
    	super();
    	this.explorer = explorer;
    	this.propertyName = propName;
    	this.viewType = viewType;
    	onCreate();
    }
    
    @Override
    public OWComponent getFocusedComponent()
    {
	return focusedComponent;
    }

    /**
     * Applies names, colours, fonts and bounds to widgets that onCreate has already created; it
     * dereferences each of them, so it only works after onCreate. Because onCreate calls it last,
     * its settings override any earlier ones there.
     */
    public void setGUIDefaults() {
	mainSplitPane.setName("mainSplitPane");
	mainSplitPane.setBounds(new Rectangle(0, 0, width, height));
	mainSplitPane.setForeground(new ColorUIResource(-16777216));
	mainSplitPane.setBackground(new ColorUIResource(-3355444));
	mainSplitPane.setEnabled(true);
	mainSplitPane.setVisible(true);
	mainSplitPane.setOpaque(true);
	mainSplitPane.setFont(new Font("dialog", 0, 12));

	leftPane.setName("leftPane");
	leftPane.setBounds(new Rectangle(0, 0, leftWidth, leftupper_height));
	leftPane.setForeground(new ColorUIResource(-16777216));
	leftPane.setBackground(new ColorUIResource(-3355444));
	leftPane.setEnabled(true);
	leftPane.setVisible(true);
	leftPane.setOpaque(true);
	leftPane.setFont(new Font("dialog", 0, 12));


	treePanel.setName("treePanel");
	// Sized from leftupper_height as computed by setUpDownHeight. The minimum height of 100 lets
	// the split divider shrink the tree well below its preferred size.
	treePanel.setBounds(new Rectangle(0, 0, leftWidth, leftupper_height));
	treePanel.setPreferredSize(new Dimension(leftWidth, leftupper_height));
	treePanel.setMinimumSize(new Dimension(leftWidth, 100));
	treePanel.setForeground(new ColorUIResource(-16777216));
	treePanel.setBackground(new ColorUIResource(-3355444));
	treePanel.setEnabled(true);
	treePanel.setVisible(true);
	treePanel.setOpaque(true);
	treePanel.setFont(new Font("dialog", 0, 12));
     
   	TitledBorder b2 = new javax.swing.border.TitledBorder(null, "Data Items", TitledBorder.LEFT, TitledBorder.TOP,
				new Font("Dialog", Font.BOLD, 12),
				new Color(102,102,153));
	treePanel.setBorder(b2);


	dataItemsTree.setName("dataItemsTree");
	dataItemsTree.setForeground(new ColorUIResource(-16777216));
		dataItemsTree.setBackground(new ColorUIResource(-1));
	dataItemsTree.setEnabled(true);
	dataItemsTree.setVisible(true);
	dataItemsTree.setOpaque(true);
	dataItemsTree.setFont(new Font("dialog", 0, 12));


	rightPane.setName("rightPane");
	rightPane.setForeground(new ColorUIResource(-16777216));
	rightPane.setBackground(new ColorUIResource(-3355444));
	rightPane.setEnabled(true);
	rightPane.setVisible(true);
	rightPane.setOpaque(true);
	rightPane.setFont(new Font("dialog", 0, 12));


	propPanel.setName("propPanel");
	propPanel.setForeground(new ColorUIResource(-16777216));
	propPanel.setBackground(new ColorUIResource(-3355444));
	propPanel.setEnabled(true);
	propPanel.setVisible(true);
	propPanel.setOpaque(true);
	propPanel.setFont(new Font("dialog", 0, 12));
	  
	// The 180 minimum width matches the width given to rightPane in onCreate.
	propPanel.setMinimumSize(new Dimension(180, 10));
	
   	TitledBorder b = new javax.swing.border.TitledBorder(null, "Properties", TitledBorder.LEFT, TitledBorder.TOP,
				new Font("Dialog", Font.BOLD, 12),
				new Color(102,102,153));
	propPanel.setBorder(b);
	
	styleIDComboBox.setName("styleIDComboBox");
	styleIDComboBox.setBounds(new Rectangle(95, 91, 163, 24));
	styleIDComboBox.setForeground(new ColorUIResource(-16777216));
	styleIDComboBox.setBackground(new ColorUIResource(-3355444));
	styleIDComboBox.setEnabled(true);
	styleIDComboBox.setVisible(true);
	styleIDComboBox.setOpaque(true);
	styleIDComboBox.setFont(new Font("dialog.bold", 1, 12));

	valueLabel.setText("Value");
	valueLabel.setHorizontalAlignment(SwingConstants.RIGHT);
	valueLabel.setVerticalAlignment(SwingConstants.CENTER);
	valueLabel.setDisplayedMnemonic(0);
	valueLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
	valueLabel.setVerticalTextPosition(SwingConstants.CENTER);
	valueLabel.setName("valueLabel");
	valueLabel.setBounds(new Rectangle(24, 62, 66, 27));
	valueLabel.setForeground(new ColorUIResource(-10066279));
	valueLabel.setBackground(new ColorUIResource(-3355444));
	valueLabel.setEnabled(true);
	valueLabel.setVisible(true);
	valueLabel.setOpaque(false);
	valueLabel.setFont(new Font("dialog.bold", 1, 12));

	styleIDLabel.setText("Style ID");
	styleIDLabel.setHorizontalAlignment(SwingConstants.RIGHT);
	styleIDLabel.setVerticalAlignment(SwingConstants.CENTER);
	styleIDLabel.setDisplayedMnemonic(0);
	styleIDLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
	styleIDLabel.setVerticalTextPosition(SwingConstants.CENTER);
	styleIDLabel.setName("styleIDLabel");
	styleIDLabel.setBounds(new Rectangle(24, 92, 66, 22));
	styleIDLabel.setForeground(new ColorUIResource(-10066279));
	styleIDLabel.setBackground(new ColorUIResource(-3355444));
	styleIDLabel.setEnabled(true);
	styleIDLabel.setVisible(true);
	styleIDLabel.setOpaque(false);
	styleIDLabel.setFont(new Font("dialog.bold", 1, 12));

	// This turns off the select-all behaviour that onCreate turned on for the value field, because
	// setGUIDefaults runs afterwards; the text field below keeps it on.
	valueTextField.setSelectAllOnTab(false);
	valueTextField.setSelectAllOnFocus(false);
	valueTextField.setText("");
	valueTextField.setEditable(true);
	valueTextField.setName("valueTextField");
	valueTextField.setBounds(new Rectangle(95, 65, 163, 21));
	valueTextField.setForeground(new ColorUIResource(-16777216));
		valueTextField.setBackground(new ColorUIResource(-1));
	valueTextField.setEnabled(true);
	valueTextField.setVisible(true);
	valueTextField.setOpaque(true);
	valueTextField.setFont(new Font("dialog", 0, 12));

	textTextField.setSelectAllOnTab(true);
	textTextField.setSelectAllOnFocus(true);
	textTextField.setName("textTextField");
    }
    
    /**
     * Shrinks the preview to the explorer's height when the explorer is shorter than the current
     * preview, then gives the tree whatever height remains. For example, an explorer of 300x80
     * gives 80 + 16 = 96, since 300 > 270, and the tree gets 500 - 8 - 96 = 396. A 200x80 explorer
     * gives 80, and the tree gets 412. An explorer taller than 120 leaves 120 and 372.
     */
    private void setUpDownHeight() {
    	if(explorer != null) {
    		int segControlHeight = (int)explorer.getSize().getHeight();
    		if(segControlHeight < this.wysiwug_height) {
    			int segControlWidth = (int)explorer.getSize().getWidth();
    			if(segControlWidth > this.leftWidth) {
    				this.wysiwug_height = segControlHeight + THICKNESS_SCROLLBAR;
    			} else {
    				this.wysiwug_height = segControlHeight;
    			}
    		}
    	}
		int leftUpper_H = this.height - DIVIDERSIZE - this.wysiwug_height;
		// Clamps at 0 so that a preview taller than the panel cannot give a negative constraint
		// height.
		this.leftupper_height = leftUpper_H > 0 ? leftUpper_H : 0;
    }
    
    /**
     * removeAll runs first so the method can rebuild the whole panel when called again. It sizes
     * the split, then nests the widgets: mainSplitPane holds the up-down split (tree over preview)
     * and rightPane, and rightPane holds the propPanel grid. Every widget field is replaced, so
     * references taken before a rebuild go stale.
     */
    public void onCreate() {
    	this.removeAll();
    	setUpDownHeight();
		setLayout(new BorderLayout());
        setBackground(new Color(-3223858));

        mainSplitPane = new OWSplitPaneContainer();
        mainSplitPane.setName("mainSplitPane");
        mainSplitPane.setOrientation(1);
        mainSplitPane.setDividerSize(8);
        mainSplitPane.setContinuousLayout(false);
        mainSplitPane.setOneTouchExpandable(false);
        OWGridLayout owgridlayout = new OWGridLayout();
        owgridlayout.addRow(height, true);
        owgridlayout.addColumn(width, true);
        mainSplitPane.setLayout(owgridlayout);
        add("Center", mainSplitPane);

        leftPane = new JPanel();
        leftPane.setName("leftPane");

        // Both halves sit at 0,0 inside the up-down split; only their heights, taken from
        // setUpDownHeight, differ.
        OWXYConstraints upConstraints = new OWXYConstraints();
        upConstraints.setX(0);
        upConstraints.setY(0);
        upConstraints.setHeight(leftupper_height);
        upConstraints.setWidth(leftWidth);
        OWXYConstraints downConstraints = new OWXYConstraints();
        downConstraints.setX(0);
        downConstraints.setY(0);
        downConstraints.setHeight(wysiwug_height);
        downConstraints.setWidth(leftWidth);
        
		JPanel wysiwugPanel = new JPanel();
        wysiwugPanel.setLayout(new BorderLayout());
        viewerPanel = new OWDataWidgetViewerPanel(this.explorer);
        wysiwugPanel.add("Center", new JScrollPane(viewerPanel));
        wysiwugPanel.setPreferredSize(new Dimension(leftWidth, wysiwug_height));
        
        BorderLayout borderlayout = new BorderLayout();
        leftPane.setLayout(borderlayout);
        
        OWSplitPaneContainer upDownSplitPane = getUpDownSplitPane();
		// The up-down split goes into the main split first, followed by rightPane. The tree side
		// is added before the preview, so it takes the upper position.
		mainSplitPane.add(upDownSplitPane, getUpDownSplitPaneConstraints());
		upDownSplitPane.add(leftPane, upConstraints);
        upDownSplitPane.add(wysiwugPanel, downConstraints);

        treePanel = new JPanel();
        treePanel.setName("treePanel");
        BorderLayout borderlayout1 = new BorderLayout();
        treePanel.setLayout(borderlayout1);
        leftPane.add("Center", treePanel);

        dataItemsTree = new OWDlgDataItemsConfigTree();
        dataItemsTree.setName("dataItemsTree");
        // The tree reports its own edits through this listener; propertyChange then pushes the
        // updated items to the preview.
        dataItemsTree.addListener((PropertyChangeListener) this);
        dataItemsTreeSCROLLPANE = new JScrollPane(dataItemsTree);
        treePanel.add("Center", dataItemsTreeSCROLLPANE);
        treeNavPanel = dataItemsTree.getNavigationPanel();
        treePanel.add("South", treeNavPanel);
        // Each selection change triggers valueChanged, which saves the edits for the previous node
        // before loading the newly selected one.
        dataItemsTree.addTreeSelectionListener(this);

        rightPane = new JPanel();
        rightPane.setName("rightPane");

        OWXYConstraints owxyconstraints2 = new OWXYConstraints();
        owxyconstraints2.setX(0);
        owxyconstraints2.setY(0);
        owxyconstraints2.setHeight(363);
        owxyconstraints2.setWidth(180);
        BorderLayout borderlayout2 = new BorderLayout();
        rightPane.setLayout(borderlayout2);
        mainSplitPane.add(rightPane, owxyconstraints2);

        propPanel = new JPanel();
        propPanel.setName("propPanel");

        // Seven rows and six columns, addressed from 1. Rows 1 to 3 hold text, name and value, and
        // row 4 holds the style ID and three icon buttons. Row 5 is an 8-pixel spacer, row 6 is
        // the only stretching row and holds the property sheet, and row 7 holds Apply and
        // delete-all. Column 3 is the only stretching column; columns 4 to 6 are 22 wide for the
        // icon buttons.
        OWGridLayout owgridlayout1 = new OWGridLayout();
        owgridlayout1.addRow(30D, false);
        owgridlayout1.addRow(30D, false);
        owgridlayout1.addRow(30D, false);
        owgridlayout1.addRow(25D, false);
        owgridlayout1.addRow(8D, false);
        owgridlayout1.addRow(150D, true);
        owgridlayout1.addRow(35D, false);
        owgridlayout1.addColumn(19D, false);
        owgridlayout1.addColumn(50D, false);
        owgridlayout1.addColumn(50D, true);
        owgridlayout1.addColumn(22D, false);
        owgridlayout1.addColumn(22D, false);
        owgridlayout1.addColumn(22D, false);
        propPanel.setLayout(owgridlayout1);
        rightPane.add("Center", propPanel);

        // The combo takes this panel as its builder and is refreshed once here. Its editor's focus
        // loss is handled by focusLost, which selects the style whose name is in the combo.
        styleIDComboBox = new OWBuilderPaneObjectComboBox(this, true);
        styleIDComboBox.setName("styleIDComboBox");
        styleIDComboBox.setEditable(false);
		styleIDComboBox.refresh();
		((JTextField)styleIDComboBox.getEditor().getEditorComponent()).addFocusListener(this);
		
		OWGridConstraints ogc = new OWGridConstraints();
        ogc.row = 4;		ogc.column = 3;
        ogc.rowspan = 1;	ogc.colspan = 1;
        ogc.fill = 4;
        ogc.anchor = 108;
        ogc.insets.top = 0;
        ogc.insets.left = 0;
        ogc.insets.bottom = 0;
        ogc.insets.right = 0;
        ogc.preferredHeight = 24;
        ogc.preferredWidth = 10;
        propPanel.add(styleIDComboBox, ogc);


        newStyleButton = new JButton();
		// The adapter is given the method name as a string, so renaming addStyle, copyStyle,
		// deleteStyle, applyChanges or deleteAll means changing these strings too.
		newStyleButton.addActionListener(new OWMethodActionAdapter(this, "addStyle"));
        newStyleButton.setName("newstyleButton");
		newStyleButton.setToolTipText("Create a new Style");
        // If the icon cannot be loaded, the stack trace is printed and the button stays without an
        // icon; the same holds for the other icon buttons.
        try {
	    	newStyleButton.setIcon(OWImageUtils.getDoradoImageIcon("new.gif"));
		} catch(Exception e){
		    e.printStackTrace();
		}

        ogc = new OWGridConstraints();
        ogc.row = 4;		ogc.column = 4;
        ogc.rowspan = 1;	ogc.colspan = 1;
        ogc.fill = 4;
        ogc.anchor = 108;
        ogc.insets.top = 0;
        ogc.insets.left = 0;
        ogc.insets.bottom = 0;
        ogc.insets.right = 0;
        ogc.preferredHeight = 24;
        ogc.preferredWidth = 10;
        propPanel.add(newStyleButton, ogc);

        
        copyStyleButton = new JButton();
       	copyStyleButton.addActionListener(new OWMethodActionAdapter(this, "copyStyle"));
        copyStyleButton.setName("copyStyleButton");
		copyStyleButton.setToolTipText("Copy the existing Style");
        try {
	    	copyStyleButton.setIcon(OWImageUtils.getDoradoImageIcon("copy.gif"));
		} catch(Exception e){
		    e.printStackTrace();
		}

        ogc = new OWGridConstraints();
        ogc.row = 4;		ogc.column = 5;
        ogc.rowspan = 1;	ogc.colspan = 1;
        ogc.fill = 4;
        ogc.anchor = 108;
        ogc.insets.top = 0;
        ogc.insets.left = 0;
        ogc.insets.bottom = 0;
        ogc.insets.right = 0;
        ogc.preferredHeight = 24;
        ogc.preferredWidth = 10;
        propPanel.add(copyStyleButton, ogc);

        
        deleteStyleButton = new JButton();
        deleteStyleButton.setName("deleteStyleButton");
		deleteStyleButton.setToolTipText("Delete this Style");
       	deleteStyleButton.addActionListener(new OWMethodActionAdapter(this, "deleteStyle"));
		try {
	    	deleteStyleButton.setIcon(OWImageUtils.getDoradoImageIcon("icondelete.gif"));
		} catch(Exception e){
		 	e.printStackTrace();
		}

       	ogc = new OWGridConstraints();
        ogc.row = 4;		ogc.column = 6;
        ogc.rowspan = 1;	ogc.colspan = 1;
        ogc.fill = 4;
        ogc.anchor = 108;
        ogc.insets.top = 0;
        ogc.insets.left = 0;
        ogc.insets.bottom = 0;
        ogc.insets.right = 0;
        ogc.preferredHeight = 24;
        ogc.preferredWidth = 10;
        propPanel.add(deleteStyleButton, ogc);


        // Spans all six columns of the stretching row. Its viewport is the slot where property
        // sheets are swapped in and out.
        ogc = new OWGridConstraints();
        ogc.row = 6;		ogc.column = 1;
        ogc.rowspan = 1;	ogc.colspan = 6;
        ogc.fill = 4;
        ogc.anchor = 108;
        ogc.insets.top = 0;
        ogc.insets.left = 0;
        ogc.insets.bottom = 0;
        ogc.insets.right = 0;
        ogc.preferredHeight = 24;
        ogc.preferredWidth = 10;
       	propSheetScrollPane = new javax.swing.JScrollPane();
       	propPanel.add(propSheetScrollPane, ogc);

        // Apply spans columns 1 to 5, leaving column 6 for the delete-all button.
        ogc = new OWGridConstraints();
        ogc.row = 7;		ogc.column = 1;
        ogc.rowspan = 1;	ogc.colspan = 5;
        ogc.fill = 2;
        ogc.anchor = 108;
        ogc.insets.top = 0;
        ogc.insets.left = 0;
        ogc.insets.bottom = 0;
        ogc.insets.right = 0;
        ogc.preferredHeight = 24;
        ogc.preferredWidth = 10;
        applyButton = new JButton("Apply");
        applyButton.addActionListener( new OWMethodActionAdapter( this, "applyChanges"));
        propPanel.add(applyButton, ogc);


        ogc = new OWGridConstraints();
        ogc.row = 7;		ogc.column = 6;
        ogc.rowspan = 1;	ogc.colspan = 1;
        ogc.fill = 2;
        ogc.anchor = 108;
        ogc.insets.top = 0;
        ogc.insets.left = 0;
        ogc.insets.bottom = 0;
        ogc.insets.right = 0;
        ogc.preferredHeight = 24;
        ogc.preferredWidth = 10;
		deleteAllButton = new JButton("");
        deleteAllButton.addActionListener( new OWMethodActionAdapter( this, "deleteAll"));
		deleteAllButton.setToolTipText("Delete all styles and data items");
		try {
	    	deleteAllButton.setIcon(OWImageUtils.getDoradoImageIcon("icondelete.gif"));
		} catch(Exception e){
		    e.printStackTrace();
		}
        propPanel.add(deleteAllButton, ogc);

        
        
        nameLabel = new JLabel();
        nameLabel.setName("nameLabel");
        nameLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        nameLabel.setVerticalAlignment(SwingConstants.CENTER);
        nameLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
        nameLabel.setVerticalTextPosition(SwingConstants.CENTER);
        nameLabel.setText("Name");
        
        ogc = new OWGridConstraints();
        ogc.row = 2;		ogc.column = 2;
        ogc.rowspan = 1;	ogc.colspan = 1;
        ogc.fill = 4;
        ogc.anchor = 108;
        ogc.insets.top = 0;
        ogc.insets.left = 0;
        ogc.insets.bottom = 8;
        ogc.insets.right = 5;
        ogc.preferredHeight = 17;
        ogc.preferredWidth = 38;
        propPanel.add(nameLabel, ogc);



        valueLabel = new JLabel();
        valueLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        valueLabel.setName("valueLabel");
        valueLabel.setText("Value");

        ogc = new OWGridConstraints();
        ogc.row = 3;		ogc.column = 2;
        ogc.rowspan = 1;	ogc.colspan = 1;
        ogc.fill = 4;
        ogc.anchor = 108;
        ogc.insets.top = 0;
        ogc.insets.left = 0;
        ogc.insets.bottom = 8;
        ogc.insets.right = 5;
        ogc.preferredHeight = 17;
        ogc.preferredWidth = 38;
        propPanel.add(valueLabel, ogc);


        
        textLabel = new JLabel();
        textLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        textLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
        textLabel.setName("textLabel");
        textLabel.setText("Text");
        
        ogc = new OWGridConstraints();
        ogc.row = 1;		ogc.column = 2;
        ogc.rowspan = 1;	ogc.colspan = 1;
        ogc.fill = 4;
        ogc.anchor = 108;
        ogc.insets.top = 0;
        ogc.insets.left = 0;
        ogc.insets.bottom = 8;
        ogc.insets.right = 5;
        ogc.preferredHeight = 17;
        ogc.preferredWidth = 38;
        propPanel.add(textLabel, ogc);



        styleIDLabel = new JLabel();
        styleIDLabel.setName("styleIDLabel");
        styleIDLabel.setText("Style ID");
        styleIDLabel.setBackground(Color.gray);	
        
        ogc = new OWGridConstraints();
        ogc.row = 4;		ogc.column = 2;
        ogc.rowspan = 1;	ogc.colspan = 1;
        ogc.fill = 2;
        ogc.anchor = 108;
        ogc.insets.top = 0;
        ogc.insets.left = 0;
        ogc.insets.bottom = 0;
        ogc.insets.right = 5;
        ogc.preferredHeight = 22;
        ogc.preferredWidth = 38;
        // the style ID label is added later, after the text fields
        OWGridConstraints styleIDLabelConstraints = ogc;
        

        textTextField = new OWFCTextField();
        textTextField.setName("textTextField");
        textTextField.setSelectAllOnTab(true);
        textTextField.setSelectAllOnFocus(true);

        ogc = new OWGridConstraints();
        ogc.row = 1;		ogc.column = 3;
        ogc.rowspan = 1;	ogc.colspan = 3;
        ogc.fill = 4;
        ogc.anchor = 108;
        ogc.insets.top = 0;
        ogc.insets.left = 0;
        ogc.insets.bottom = 8;
        ogc.insets.right = 0;
        ogc.preferredHeight = 21;
        ogc.preferredWidth = 4;
        propPanel.add(textTextField, ogc);



        nameTextField = new OWFCTextField();
        nameTextField.setName("nameTextField");
        nameTextField.setSelectAllOnTab(true);
        nameTextField.setSelectAllOnFocus(true);

        ogc = new OWGridConstraints();
        ogc.row = 2;		ogc.column = 3;
        ogc.rowspan = 1;	ogc.colspan = 3;
        ogc.fill = 4;
        ogc.anchor = 108;
        ogc.insets.top = 0;
        ogc.insets.left = 0;
        ogc.insets.bottom = 8;
        ogc.insets.right = 0;
        ogc.preferredHeight = 21;
        ogc.preferredWidth = 4;
        propPanel.add(nameTextField, ogc);


		// Added between the name and value fields, which fixes its place in propPanel's child
		// order; its grid cell comes from the constraints saved earlier.
		propPanel.add(styleIDLabel, styleIDLabelConstraints);

        valueTextField = new OWFCTextField();
        valueTextField.setName("valueTextField");
        valueTextField.setSelectAllOnTab(true);
        valueTextField.setSelectAllOnFocus(true);
        valueTextField.setText("");
        valueTextField.setEditable(true);
        valueTextField.setText("");

        ogc = new OWGridConstraints();
        ogc.row = 3;		ogc.column = 3;
        ogc.rowspan = 1;	ogc.colspan = 3;
        ogc.fill = 4;
        ogc.anchor = 108;
        ogc.insets.top = 0;
        ogc.insets.left = 0;
        ogc.insets.bottom = 8;
        ogc.insets.right = 0;
        ogc.preferredHeight = 21;
        ogc.preferredWidth = 4;
        propPanel.add(valueTextField, ogc);

        // Runs last because it dereferences every widget created above.
        setGUIDefaults();
    }


    

    /**
     * Nothing happens on focus gain; only focusLost acts.
     */
    public void focusGained(FocusEvent e){
    }

    
    public void refresh () {
      validate();
	  repaint();
    
    }

    /**
     * Listening is paused while the combo text is read and rewritten, and it resumes on both
     * exits. Empty text does nothing. A name equal to the focused style's name returns early so
     * the sheet is not rebuilt. Otherwise the matching component, possibly null, is handed to
     * selectComponent through invokeLater, after this focus event finishes; a null component
     * clears the focus and the sheet.
     */
    public void focusLost(FocusEvent e)
    {
	styleIDComboBox.stopListening();
	String stylename = styleIDComboBox.getText();
	if (!stylename.equals(""))
	{
	    log.trace("OWDlgDataItmesConfigPanel:focusLost()- StyleID: " + stylename);
	    if ((focusedComponent != null) && stylename.equals(focusedComponent.getName())) {
    	    	styleIDComboBox.startListening();
	    	return;
	    }
	    styleIDComboBox.setText(stylename);
	    
	    OWComponent comp = styleIDComboBox.getSelectedComponent();
	    SwingUtilities.invokeLater(new OWMethodRunner(this, 
	    	    		   	          "selectComponent", 
						  OWComponent.class, comp));	    
	}
	styleIDComboBox.startListening();
    }

    /**
     * property must be non-null, since its styles are read directly. Converts the form styles to
     * OWComponents and replaces the whole vector, then registers this panel as a vetoable listener
     * on each style so that renames reach vetoableChange. The combo is refreshed so that it lists
     * the new set.
     */
    public void setStyles( OWFormDataStylesProperty property )
    {
    	if (viewerPanel != null)
    		viewerPanel.setStyles(property);

	owDataStyleComponents = OWGuiBuilderUtil.getOWComponentsFromOWFormComponents(property.getStyles());

	log.trace("OWDlgDataItemsConfigPanel:setStyles()- Size: "
		+ owDataStyleComponents.size());
	// add the vetoable change listener
	Enumeration e = owDataStyleComponents.elements();
	while(e.hasMoreElements()){
	    
	    ((OWDataStyleComponent)e.nextElement()).addVetoableChangeListener(this);
	}
	styleIDComboBox.refresh();
    }

    /**
     * Handles only "name" changes with a non-empty old value. The method returns normally on every
     * path, so it does not block the rename itself; it only decides whether to pass it on. If the
     * new name fails validateName, nothing else happens. If the new name passes but the old one
     * fails, nothing is passed on either. Only when both pass are tree items using the old style
     * ID moved to the new one, the combo refreshed later and the preview styles reset.
     */
    public void vetoableChange(PropertyChangeEvent pe)
    throws PropertyVetoException
    {
	String prop = pe.getPropertyName();
	OWComponent comp = (OWComponent)pe.getSource();
	
	if (! prop.equals("name"))
	    return;

	String oldValue = (String)pe.getOldValue();
	if (oldValue.equals(""))
	    return;

	String newValue = (String)pe.getNewValue();
	log.trace(
	    "OWDlgDataItemsConfigPanel:vetoableChange()- <ENTER> " + newValue);
	try
	{
	    comp.validateName(this, newValue);
	    log.trace(
		"OWDlgDataItemsConfigPanel:vetoableChange()- <Change Made> " +
		    newValue);
	}
	catch (OWUserException oue)
	{
	    log.trace(
		"OWDlgDataItemsConfigPanel:vetoableChange()- <Change Aborted> "
			+ newValue);
	    return;
	}

	dataItemsTree.getSelectedNode();
	 	log.trace(
		"OWDlgDataItemsConfigPanel:vetoableChange()- OLD: "
		+ oldValue + ", NEW: " + newValue);
	try 
	{
	    comp.validateName(this, oldValue);
	    log.trace(
		"OWDlgDataItemsConfigPanel:vetoableChange()- <Valid Old Value>")
			;
	    // Items referring to the old name are rewritten so they do not lose their style after the
	    // rename.
	    dataItemsTree.changeStyleID(oldValue, newValue);
	    styleIDComboBox.getSelectedIndex();
	    // Deferred with invokeLater so the combo is rebuilt after the rename event has finished.
	    SwingUtilities.invokeLater(new OWMethodRunner(styleIDComboBox,
			"refresh"));
	    // reset the styles
	    viewerPanel.setStyles(getDataStyles());
    	return;
	}
	catch (OWUserException oue)
	{
	    log.trace(
		"OWDlgDataItemsConfigPanel:vetoableChange()- <Invalid Old Value>");
	}

    }
    
    /**
     * Only the field and the viewer are updated; the preview height computed from the explorer in
     * onCreate is not recalculated.
     */
    public void setExplorer(OWExplorer exp) {
    	this.explorer = exp;
    	viewerPanel.setExplorer(exp);
    }
    
    
    public void setPropertyName(String propName) {
    	this.propertyName = propName;
    	viewerPanel.setPropertyName(propName);
    }


    /**
     * setDataItems
     *
     * @param property OWFormDataItemsProperty
     */
    public void setDataItems(OWFormDataItemsProperty property) {
    	// The tree is rebuilt from the property first; the viewer, if present, then receives the
    	// same property.
    	dataItemsTree.buildTree(property);
    	if (viewerPanel != null) {
    		viewerPanel.setDataItems(property);
	    }
    }

	/**
     * getDataItems
     *
     * @return OWFormDataItemsProperty
     */
    public OWFormDataItemsProperty getDataItems() {
	// Built by the tree from its nodes, so edits still sitting in the text fields are not included
	// until updateNode has written them to the node.
	return dataItemsTree.getDataItemsProperty();
    }


	/**
     * getDataStyles
     *
     * @return OWFormDataStylesProperty
     */
    public OWFormDataStylesProperty getDataStyles() {
    	// A new property object is built on each call from the current style vector, so later
    	// style edits are not reflected in a property returned earlier.
    	OWFormDataStylesProperty property = new OWFormDataStylesProperty();
    	property.setStyles(OWGuiBuilderUtil.getOWFormComponentsFromOWComponents(owDataStyleComponents));
    	return property;
    }


    /**
     * Writes the field values into node; null and the root are skipped. If another node already
     * uses the typed name, a problem dialog is queued with invokeLater and the name field reverts
     * to the node's current name. The text, value and style are still stored, so only the
     * duplicate name is rejected.
     */
    public void updateNode(OWDlgDataItemsConfigTreeNode node)
    {
	if ((node == null) || dataItemsTree.isRootNode(node))
	{
	    return;
	}

	String newname = nameTextField.getText();
	if (dataItemsTree.isNameUsed(node,newname))
	{
	    String message, text;
	    text = OWMSGQuery.fetchMessageByNumber(
		10000L, "com.obviro.apps.sce.guibuilder");
	    message = OWMSGQuery.fetchMessageByNumberWithSubstitution(
	             10006L,
	             "com.obviro.apps.sce.guibuilder",
	             newname);
	    SwingUtilities.invokeLater(new OWProblemDialogRunner(text,
		 message));

	    newname = node.getName();
	    nameTextField.setText(newname);
 	    
	}

	String text = textTextField.getText();
        String value = valueTextField.getText();
        String styleID = styleIDComboBox.getText(); 

	// The node's user object is replaced with a new one that the tree builds from the four field
	// values.
	node.setUserObject(dataItemsTree.createUserObject(text, value, styleID, newname));
    }

    /**
     * valueChanged disables Apply whenever the root is selected, so the root is never rewritten
     * here. nodeStructureChanged makes the tree redraw the edited node, and the preview is
     * reloaded from both the styles and the items.
     */
    public void applyChanges() {
	OWDlgDataItemsConfigTreeNode node = dataItemsTree.getSelectedNode();
	if (applyButton.isEnabled()) {
		updateNode(node);
		((DefaultTreeModel)(dataItemsTree.getModel())).nodeStructureChanged(node);
		viewerPanel.setStyles(getDataStyles());
		viewerPanel.setDataItems(getDataItems());
		viewerPanel.refresh();
	}
    }
    
    /**
     * On Yes, empty properties are passed to setDataItems and setStyles, which clears the tree,
     * the preview items and the style vector. focusedComponent and propSheet are not touched here.
     */
    public void deleteAll() {
		int ans = JOptionPane.showConfirmDialog(
		 	OWDlgDataItemsConfigPanel.this,
		 	"Are you sure you want to delete all data items and styles?",
		 	"Delete Data Items",
		 	JOptionPane.YES_NO_OPTION);
		
		if (ans == JOptionPane.YES_OPTION) {
	    	setDataItems(new OWFormDataItemsProperty());
	    	setStyles(new OWFormDataStylesProperty());
			JOptionPane.showMessageDialog(
		    	OWDlgDataItemsConfigPanel.this,
		    	"All data items and styles deleted!",
		    	"Items Deleted",
		    	JOptionPane.INFORMATION_MESSAGE);
		}    	
    }


    /**
     * Multi-selection hides the property panel; a single selection shows it. The old lead node is
     * saved through updateNode before the fields are overwritten with the new node's values.
     */
    public void valueChanged(TreeSelectionEvent tse)
    {
    	propPanel.setVisible(true);
    	if ((dataItemsTree != null) && dataItemsTree.getSelectionCount() > 1) {
    		propPanel.setVisible(false);
    	}
    	
	TreePath oldtp = tse.getOldLeadSelectionPath();
	TreePath newtp = tse.getNewLeadSelectionPath();

	if (oldtp != null)
	{
	    OWDlgDataItemsConfigTreeNode node =
		(OWDlgDataItemsConfigTreeNode)oldtp.getLastPathComponent();
	    updateNode(node);
	}

	if (newtp == null)
	    return;

	OWDlgDataItemsConfigTreeNode node =
	    (OWDlgDataItemsConfigTreeNode)newtp.getLastPathComponent();

	boolean isroot = dataItemsTree.isRootNode(node);

	textTextField.setText(node.getText());
	valueTextField.setText(node.getValue());
	nameTextField.setText(node.getName());
	// The root shows an empty style ID, and its fields and Apply button are disabled below.
	String styleID = isroot ? "" : node.getStyleID();
	styleIDComboBox.setText(styleID);

	textTextField.setEnabled(!isroot);
	nameTextField.setEnabled(!isroot);
	valueTextField.setEnabled(!isroot);

	applyButton.setEnabled(!isroot);
	if ((propSheetScrollPane != null) && (propSheet != null))
	{
	    // The sheet is removed on every change and only re-added for a non-root node whose style
	    // text matched a combo entry past index 0. Index 0 is treated as no style, for the sheet
	    // and for the copy and delete buttons alike.
	    propSheetScrollPane.getViewport().remove(propSheet); 
	    if (isroot) {
			styleIDComboBox.setSelectedIndex(0);
			validate();
			repaint();			
	    }
	    else
	    {
	    	if(styleIDComboBox.getSelectedIndex() > 0) {
		    	propSheetScrollPane.getViewport().add(propSheet);
		    	this.propSheetScrollPane.getVerticalScrollBar().setUnitIncrement(verticalScrollBarUnitIncrement);
	    	} 
		    validate();
			repaint();			
	    	// Focus moves to the text field so editing of the new node can start at once.
	    	textTextField.requestFocus();	    	
	    }
	    deleteStyleButton.setEnabled(styleIDComboBox.getSelectedIndex()>0);
		copyStyleButton.setEnabled(styleIDComboBox.getSelectedIndex()>0);
	}
    }

    /**
     * Shows the exception message in an information-type dialog titled Error.
     */
    public void handleException(Exception e)
    {
	JOptionPane.showMessageDialog(OWDlgDataItemsConfigPanel.this,
		"Error -> " + e.getMessage(), "Error", JOptionPane.INFORMATION_MESSAGE);
    }


    /**
     * The width is fixed at 505, which is the default of the width field; the height comes from
     * the height field.
     */
    public Dimension getPreferredSize()
    {
	    return new Dimension(505, height);
    }

    /**
     * Creates a style, seeds it from defaultNode when one exists (except OWBorder), gives it a
     * unique name and makes it the focused component. It is added to the vector and registered for
     * rename checks before its sheet is shown, so the combo refresh lists it. If copying from
     * defaultNode fails, a dialog is shown and the style keeps its default properties.
     */
    public void addStyle() {

	getBuilderPane();
	if (focusedComponent != null)
	    propSheetScrollPane.getViewport().remove(propSheet); 
		
	if(this.owDataStyleComponents == null) 
	    this.owDataStyleComponents = new Vector();
	    
	
    this.focusedComponent = new OWDataStyleComponent();
	if(defaultNode != null) {
	    try {
	    	// OWBorder is excluded from the copied properties.
	    	OWReflectionUtil.copyPropsToExistingObject(defaultNode, this.focusedComponent, new String[] { "OWBorder" });
	    } catch(Exception e) {
	    	OWDialogUtils.popExceptionDialog("Error Occurred",e, true);
		    e.printStackTrace();
		}
	}
	this.focusedComponent.setName(getUniqueOWComponentNameByClass(OWDataStyleComponent.class));
	this.owDataStyleComponents.add(focusedComponent);
	this.focusedComponent.addVetoableChangeListener(this);
	    
	this.propSheet = (OWPropSheet)this.focusedComponent.getPropertySheet(this);
	
	this.propSheet.refresh();
	this.propSheetScrollPane.getViewport().add(propSheet);
	this.propSheetScrollPane.getVerticalScrollBar().setUnitIncrement(verticalScrollBarUnitIncrement);
	styleIDComboBox.refresh();
	styleIDComboBox.getItemCount();
	validate();  
    repaint();
}

/**
 * Does nothing without a focused style. The copy gets a unique name and is registered for rename
 * checks, and its sheet is shown with its name set in the combo. focusedComponent still refers to
 * the source style while the sheet edits the copy.
 */
public void copyStyle() {

	getBuilderPane();
	if (this.focusedComponent == null)
	    return;
	    
	if(this.owDataStyleComponents == null) 
	    this.owDataStyleComponents = new Vector();
	
	OWDataStyleComponent newComponent = null;
	try {
		newComponent = (OWDataStyleComponent)OWReflectionUtil.copyPropsToNewObject(this.focusedComponent, OWDataStyleComponent.class);
	} catch(Exception e) {
	    OWDialogUtils.popExceptionDialog("Error Occurred",e, true);
	    e.printStackTrace();
	}

	String name = getUniqueOWComponentNameByClass(OWDataStyleComponent.class);
	newComponent.setName(name);
	this.owDataStyleComponents.add(newComponent);
	newComponent.addVetoableChangeListener(this);
			
	this.propSheet = (OWPropSheet)newComponent.getPropertySheet(this);
	
	this.propSheet.refresh();
	this.propSheetScrollPane.getViewport().add(propSheet);
	this.propSheetScrollPane.getVerticalScrollBar().setUnitIncrement(verticalScrollBarUnitIncrement);
	styleIDComboBox.refresh();
	styleIDComboBox.setText(name);
	validate();  
	repaint();
}

/**
 * Forwards the type to the viewer, then creates the runtime component for it and instantiates its
 * item node class as defaultNode, the template that addStyle copies from. If creation fails, a
 * dialog is shown; fields assigned before the failure keep their new values, and the rest keep
 * their previous ones.
 */
public void setViewType(int type) {

	this.viewType = type;
	Object comp = null;

	if (this.viewerPanel != null)
	    this.viewerPanel.setViewType(this.viewType);
	
	try {
	    this.runtimeComponent =
	    	OWExplorerWidget.createWrappedComponentForType(this.viewType);
	    this.defaultNode = runtimeComponent.getItemNodeClass(null).newInstance();
	} catch (Exception e) {
	    OWDialogUtils.popExceptionDialog("Error Occurred",e, true);
	}
    }

	/**
	 * The active builder pane comes from the window registry, not from this panel.
	 */
	public OWBuilderPane getBuilderPane() {
	return (OWBuilderPane) OWWindowRegistry.getActiveBuilderPane();
    }


    /**
     * Swaps the property sheet to the given component. A null component leaves the focus cleared
     * with no sheet shown. Copy and delete are enabled only when the combo's selected index is
     * past 0.
     */
    public void selectComponent(OWComponent component)
    {
	owDataStyleComponents.elements();
	log.trace(
	    "selectComponent:OWDlgDataItemsConfigPanel()- <ENTER>");

	if (propSheet != null)
	    propSheetScrollPane.getViewport().remove(propSheet); 
			
	this.focusedComponent = component;
	
	if(this.focusedComponent != null) {
	    this.propSheet = (OWPropSheet)component.getPropertySheet(this);
	
	    this.propSheet.refresh();
	    this.propSheetScrollPane.getViewport().add(propSheet);
	    this.propSheetScrollPane.getVerticalScrollBar().setUnitIncrement(verticalScrollBarUnitIncrement);
	}
	deleteStyleButton.setEnabled(styleIDComboBox.getSelectedIndex()>0);
	copyStyleButton.setEnabled(styleIDComboBox.getSelectedIndex()>0);
	validate();  
	repaint();
    }

    /**
     * This panel provides no selection set.
     */
    public OWSelectionSet getSelectionSet()
    {
		return null;
    }

    /**
     * Searches the active builder pane, not this panel's style vector.
     */
    public Vector getOWComponentsByClassTypeVector(Class aComponentClass)
    {
        OWBuilderPane formBuilderPane = getBuilderPane();
        return (OWGuiBuilderUtil.getOWComponentsByClassTypeVector(formBuilderPane, aComponentClass));
    }

    public Enumeration getComponentsEnum()
    {
	// Enumerates the live style vector, so adding or removing styles during the enumeration
	// affects it.
	return(owDataStyleComponents.elements());
    }

    public Vector getComponentsVector()
    {
	return owDataStyleComponents;
    }

    public Vector getComponentsVector(boolean component)
    {
	// The flag is ignored; the same live vector is returned.
	return owDataStyleComponents;
    }

    /**
     * Asks for confirmation, then removes the focused style from the vector and stops listening to
     * it. Tree items using its name lose that style ID; the name is read before focusedComponent
     * is cleared. Finally the combo, the sheet, the buttons and the preview are reset.
     */
    public void deleteStyle()
    {
        if (this.focusedComponent == null) return;

	 	if (!OWDialogUtils.displayConfirmDialog(this.getParent(),
          "Delete Style", "Are you sure you want to delete this style?"))
	 	{
			return;
	 	}
	 	
        this.owDataStyleComponents.remove(this.focusedComponent);
        this.focusedComponent.removeVetoableChangeListener(this);
        dataItemsTree.deleteStyleID(focusedComponent.getName());

		this.focusedComponent = null;
        styleIDComboBox.refresh();
        this.propSheetScrollPane.getViewport().remove(propSheet);
        this.propSheet = null;
        deleteStyleButton.setEnabled(false);
		copyStyleButton.setEnabled(false);
		
        viewerPanel.setStyles(getDataStyles());
    }


    /**
     * Names come from the shared utility with this panel as the context.
     */
    public String getUniqueOWComponentNameByClass(Class componentClass){
        return OWGuiBuilderUtil.getUniqueOWComponentNameByClass(this,componentClass);
    }

    /**
     * Builds the vertical split between the tree area and the preview. Its divider uses
     * DIVIDERSIZE and is placed at 400, a fixed position that does not depend on the height
     * computed by setUpDownHeight.
     */
    private OWSplitPaneContainer getUpDownSplitPane() {
    	OWSplitPaneContainer pane = new OWSplitPaneContainer();
		pane.setName("upDownSplitPane");
		pane.setBounds(new Rectangle(0, 0, leftWidth, height));
		pane.setForeground(new ColorUIResource(-16777216));
		pane.setBackground(new ColorUIResource(-3355444));
		pane.setEnabled(true);
		pane.setVisible(true);
		pane.setOpaque(true);
		pane.setFont(new Font("dialog", 0, 12));
		pane.setOrientation(0);
		pane.setDividerSize(DIVIDERSIZE);
		pane.setContinuousLayout(true);
		pane.setOneTouchExpandable(true);
		OWGridLayout gridLayout = new OWGridLayout();
		gridLayout.addRow(height, true);
		gridLayout.addColumn(leftWidth, true);
		pane.setLayout(gridLayout);
		pane.setDividerLocation(400);
		return pane;
    }
    
    /**
     * The up-down split takes the full panel height and the left column width inside the main
     * split.
     */
    private OWXYConstraints getUpDownSplitPaneConstraints() {
		OWXYConstraints constraints = new OWXYConstraints();
	    constraints.setX(0);
	    constraints.setY(0);
	    constraints.setHeight(height);
	    constraints.setWidth(leftWidth);
	    return constraints;
    }
    
    
	/**
	 * Reacts only to the tree's "DataItemsConfigTree" event carrying "TreeModify", and then
	 * reloads only the preview's items; the styles are left as they are.
	 */
	public void propertyChange( PropertyChangeEvent evt )
	{
		if( evt.getPropertyName().equals( "DataItemsConfigTree" ) && 
			( evt.getNewValue().equals( "TreeModify" ) ) )
		{
			viewerPanel.setDataItems( dataItemsTree.getDataItemsProperty());
		}
	}

}
