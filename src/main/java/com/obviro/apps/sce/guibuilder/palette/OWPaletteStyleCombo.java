/*
 * Builds a palette panel for an OWBuilderPane with a top row holding the selector button, a
 * category combo box and a configure button, and below it a scrollable card area with one card per
 * palette category. refresh fills the combo box and the cards from the same inherited category
 * list, in the same order, so each combo item names the card that comboBoxSelect shows. Every
 * palette component from every category joins one ButtonGroup with the selector button. As a
 * container listener on the builder pane, the palette clicks the selector again after a component
 * is added unless the current selection stays engaged. As a mouse listener on the category panels,
 * it opens the configure dialog on a left double click and a popup menu on the platform's popup
 * trigger.
 */
package com.obviro.apps.sce.guibuilder.palette;

import com.obviro.apps.sce.guibuilder.builderpane.OWBuilderPane;
import com.obviro.apps.sce.guibuilder.events.OWFormEventRegistry;
import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.layout.OWFlowConstraints;
import com.obviro.common.layout.OWFlowLayout;
import com.obviro.common.layout.StackLayout;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

import org.apache.log4j.Logger;

/** <p>This is the Combo style OWBuilderPane Palette</p>
 * <p>The Palette will handle states and the mouse events.</p>
 *  */
public class OWPaletteStyleCombo extends OWPaletteGeneric implements ContainerListener, MouseListener  {
	/** logger*/
	private static final Logger log = Logger.getLogger(OWPaletteStyleCombo.class);
	
	/** buttonGroup */
	private ButtonGroup buttonGroup = new ButtonGroup();
	/** selector button, selected again when no other palette component stays engaged*/
	private OWPaletteComponent arrowButton;
	/** this is the tooltip of the button which will launch the config dialog of the palette*/ 
	public final String LAUNCH_DIALOG = "Configure Palette";
	
	/** VISUAL_COMPONENT_HEIGHT */
	public static final int VISUAL_COMPONENT_HEIGHT = 24;

	JTabbedPane tabbedPane = new JTabbedPane();
	/**
	 * Stays null until initCategoryComboBox creates it; populateCategoryComboBox then clears and
	 * refills it on every refresh.
	 */
	DefaultComboBoxModel categoryModel = null;
	JComboBox categoryComboBox = new JComboBox();
	JButton launchConfigDialog = new JButton();
	
	/**
	 * Holds one card per category, keyed by the category name, and categorySelect looks cards up
	 * by that same name.
	 */
	JPanel cardLayoutPanel = new JPanel();
	CardLayout cardLayout = new CardLayout();
	Vector vectorOfPanels = new Vector();
	
	/**
	 * Kept in a field so populateCategoryComboBox can detach and reattach this same instance while
	 * it refills the model.
	 */
	OWMethodActionAdapter comboBoxOWMethodActAdp = new OWMethodActionAdapter(this,"comboBoxSelect");

	OWBuilderPane owBuilderPane = null;
	
	/** <p>Constructs a default palette.</p>
	 * @param owBuilderPane OWBuilderPane
	 *  */
	public OWPaletteStyleCombo (OWBuilderPane owBuilderPane) {
		this(owBuilderPane, false);
	}  
	
	/** <p>Constructs a default palette.</p>
	 * @param owBuilderPane OWBuilderPane
	 * @param enable boolean
	 *  */
	public OWPaletteStyleCombo (OWBuilderPane owBuilderPane, boolean enable) {
		super(owBuilderPane, enable);
		this.owBuilderPane = owBuilderPane;
		// Must run after owBuilderPane is assigned, because refresh passes that field to
		// OWJLooxPanel when building the cards.
		setPaletteLayout(); 
		// Registers this palette for the builder pane's container events, which is how
		// componentAdded gets called.
		OWFormEventRegistry.addContainerListener(this, owBuilderPane);
	}
	

 
	/** <p>Called whenever a component is removed from the OWBuilderPane; nothing to do.</p>
	 *  */
	public void componentRemoved(ContainerEvent ev) {
	}
	
	/** <p>Called whenever a component is added to the OWBuilderPane *
	 * Checks to make sure something on the palette is still selected.</p>
	 *  */ 
	public void componentAdded(ContainerEvent ev) {
		if (this.arrowButton.isSelected()) {
			return;
		}
		// getSelectedButton falls back to the selector when nothing in the group is selected; when
		// the selection is not engaged, the selector is clicked so the group's selection moves
		// back to it.
		if (!getSelectedButton().isEngaged()) {
			this.arrowButton.doClick();
		}
	}	
	/** <p>Get the selected button in the palette.</p>
	 * @return the palette component of the currently selected button
	 *  */  
	private OWPaletteComponent getSelectedButton() {
		// The group holds the selector plus every non-separator component from all category
		// panels; the first selected one is returned.
		Enumeration e = buttonGroup.getElements();
		while (e.hasMoreElements()) {
			OWPaletteComponent comp = (OWPaletteComponent)e.nextElement();
			if (comp.isSelected()) {
				return comp;
			}
		}
		return this.arrowButton;
	}	
	
	/** <p>Handles the layout and button groupings, etc. of the OWBuilderPane palette.</p>
	 *  */
	private void setPaletteLayout() {
		
		arrowButton = OWPaletteComponentFactory.getPaletteComponent("arrowButton");
		launchConfigDialog.setPreferredSize(new Dimension(27,20));
		
		launchConfigDialog.setToolTipText(LAUNCH_DIALOG);
		arrowButton.setToolTipText("Selector button");
		categoryComboBox.setToolTipText("Category");
		// If any icon fails to load, the message is printed and only the configure button gets the
		// not-found icon; the selector keeps whatever icon it had by then.
		try {
			Image image = OWImageUtils.getDoradoImage("cursor2.gif");
			arrowButton.setIcon(new ImageIcon(image));

			Image loxiicon = OWImageUtils.getImageResource("/com/obviro/common/images/iconedit.gif");
			launchConfigDialog.setIcon(new ImageIcon(loxiicon));
			
	    } catch (Exception e) {
	      System.out.println(e.getMessage());
	      launchConfigDialog.setIcon(OWImageUtils.getBlobNotFoundImageIcon());
	    }
		cardLayoutPanel.setLayout(cardLayout);						

    setLayout(new StackLayout(1));
    
    JPanel cPanel = new JPanel();
    cPanel.setLayout(new StackLayout(0));
    
    cPanel.add("Left Width=30 Height=30", arrowButton);    
		// The selector joins the group first, so it is the fallback that getSelectedButton and
		// componentAdded rely on.
		buttonGroup.add(arrowButton);
		
    cPanel.add("Left Wide Height=30",categoryComboBox);
    
    cPanel.add("Left Width=30 Height=30",launchConfigDialog);
   
    // Must come before refresh, since populateCategoryComboBox calls methods on categoryModel,
    // which this creates.
    initCategoryComboBox();
    
    add("Top Wide Height=35", cPanel);
		
		launchConfigDialog.addActionListener(new OWMethodActionAdapter(this, "launchConfigPaletteDialog"));
		
    // Fills the combo box and the cards before cardLayoutPanel is wrapped in the scroll pane.
    refresh();
    JScrollPane scrlPane = new JScrollPane(cardLayoutPanel, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		add("Fill", scrlPane);		
		
	}	
	
	/** <p>Method initCategoryComboBox.</p>
	 *  */
	private void initCategoryComboBox() {
		log.trace("OWPaletteStyleCombo / initCategoryComboBox()");
		categoryModel = new DefaultComboBoxModel();
		categoryComboBox.setModel(categoryModel);
		categoryComboBox.addActionListener(this.comboBoxOWMethodActAdp);
	}	
	
	
	/** <p>Method refresh.</p>
	 *  */
	public void refresh() {
		log.trace("OWPaletteStyleCombo / refresh()");
		// Both steps read getPaletteCategoryNames in the same order, so combo item i and card i
		// carry the same name.
		populateCategoryComboBox();
		populateCardLayoutPanel();
	}
	
	/** <p>Method populateCategoryComboBox.</p>
	 *  */
	private void populateCategoryComboBox() {
		if (categoryComboBox != null) {
			// Detached while the model is cleared and refilled, so those changes do not call
			// comboBoxSelect in the middle of the rebuild; it is reattached after the loop.
			categoryComboBox.removeActionListener(comboBoxOWMethodActAdp);
			categoryModel.removeAllElements();
 
			Vector vecOfCatNames = getPaletteCategoryNames();		
			for (int i = 0; i < vecOfCatNames.size(); i++) {
		  	categoryModel.addElement(vecOfCatNames.elementAt(i));
		  	// The first category becomes the selected item, which matches the first card that
		  	// populateCardLayoutPanel shows.
		  	if (i == 0) { 
		  		categoryModel.setSelectedItem(vecOfCatNames.elementAt(i));
		  	}	    	
	    }
			categoryComboBox.addActionListener(comboBoxOWMethodActAdp);
		}
	}
	/** <p>Method populateCardLayoutPanel.</p>
	 *  */
	private void populateCardLayoutPanel() {
		JComponent aComponent = null;
		
		Vector vecOfCatNames = getPaletteCategoryNames();
		String firstCatName = null;
		
		int width = 150;
		int height = 190;
		
		// One instance is built per call and is used only for a category named Graphical, in any
		// letter case.
		OWJLooxPanel aLooxPanel = new OWJLooxPanel(owBuilderPane);
		
		for (int i = 0; i < vecOfCatNames.size(); i++) {
			String catName = (String)vecOfCatNames.elementAt(i);
			log.trace("OWPaletteStyleCombo / populateCardLayoutPanel() text="+catName);
			JComponent jComp;
			if (catName.equalsIgnoreCase("Graphical")) {
				jComp = aLooxPanel.getJLooxPanel();			
				
			}
			else {
				jComp = getPanel(catName); 
			}    	
			// The card key is the category name; for example, with the categories Basic and
			// Graphical, the Basic card comes from getPanel and the Graphical card from the
			// OWJLooxPanel.
			cardLayoutPanel.add(new String(catName),jComp);
			if (i == 0) { 
				firstCatName = catName;
				aComponent = jComp;
			}	    	
    }
		// Shows the first category's card, in step with the combo box selection made by
		// populateCategoryComboBox.
		cardLayout.show(cardLayoutPanel,firstCatName);
		aComponent.repaint();
	}
	
	/**<p>Builds the panel holding the palette components of a category.</p>
	 *  */
	private JPanel getPanel(String paletteCategory) {
		JPanel aComponent = null;
		
		int width = 150;
		int height = 190;
    
    JPanel builderPanel = new JPanel();
    
    // Stacks the rows of components and the separator strips from top to bottom.
    builderPanel.setLayout(new StackLayout(1));
    builderPanel.setPreferredSize(new Dimension(width, height));
    // Listening on the panels rather than the buttons means clicks on empty palette space open the
    // dialog or the popup menu.
    builderPanel.addMouseListener(this);
    
    JPanel rowPanel = new JPanel();
    OWFlowLayout flowLayout = new OWFlowLayout();
    flowLayout.setAdjustHeight(true);
    flowLayout.setHorizontalGap(10);
    flowLayout.setVerticalGap(5);
    
    rowPanel.setLayout(flowLayout);
    rowPanel.addMouseListener(this);

    // Components arrive in palette order, and separators split them into rows.
    Vector vecOfComp = getPaletteComponents(paletteCategory);

    int cnt = vecOfComp.size();
    for (int i = 0; i < vecOfComp.size(); i++) {
    	OWPaletteComponent comp = (OWPaletteComponent)vecOfComp.elementAt(i);
    	log.trace("populateCardLayoutPanel/ comp="+cnt+" "+comp.getName());
      // A separator closes the current row. For the items A, B, separator, C, the result is row
      // [A, B], then a separator strip inset 10 on the left and 13 on the right, then a new row
      // [C] with the same flow settings.
      if (comp.isSeparator()) {      	
      	builderPanel.add("Top Wide", rowPanel);
      	      	
      	JPanel p2 = new JPanel(new BorderLayout());
      	EmptyBorder emptyBorder = new EmptyBorder(new Insets(0,10,0,13));
      	p2.setBorder(emptyBorder);      	
		    JSeparator aJSeparator = new JSeparator();
		    p2.add("Center", aJSeparator);
      	
		    builderPanel.add("Top Wide*5", p2);
		    
		    rowPanel = new JPanel();
	      flowLayout = new OWFlowLayout();
	      flowLayout.setAdjustHeight(true);
	      flowLayout.setHorizontalGap(10);
	      flowLayout.setVerticalGap(5);
	      rowPanel.setLayout(flowLayout);
      	rowPanel.addMouseListener(this);
		    
      } else {
	      rowPanel.add(comp, new OWFlowConstraints() );
	      // One group shared by all categories keeps at most one palette component selected across
	      // every card.
	      buttonGroup.add(comp);
      }
    }
    // The last row is always added, so components after the final separator are not lost.
    builderPanel.add("Top Wide", rowPanel);
    aComponent = builderPanel;
    
    return aComponent;
	}
	
	/** <p>Method mouseLeftDoubleClickAction.</p>
	 * @param ev MouseEvent
	 *  */
	public void mouseLeftDoubleClickAction(MouseEvent ev) {
		log.trace("OWPaletteStyleCombo / mouseLeftClickAction()");
		// Requires both a click count of at least 2 and the left button; a single click does
		// nothing here.
		if (ev.getClickCount() >= 2 && SwingUtilities.isLeftMouseButton(ev)) {
			launchConfigPaletteDialog();
		}
	}
	/** <p>Method mousePopupTriggerAction.</p>
	 * @param ev MouseEvent
	 *  */ 
	public void mousePopupTriggerAction(MouseEvent ev) {
		log.trace("OWPaletteStyleCombo / mousePopupTriggerAction()");
		// Platforms report the popup trigger on either press or release, so this is called from
		// mousePressed, mouseReleased and mouseClicked.
		if (ev.isPopupTrigger()) {
			JPopupMenu pmenu = new JPopupMenu();
			JMenuItem palettePropertiesMI = new JMenuItem("Configure Palette Dialog");
			JMenuItem palettePropertySaveMI = new JMenuItem("Save Palette Settings to a file");
			JMenuItem palettePropertyLoadMI = new JMenuItem("Load Palette Settings from a file");
			palettePropertiesMI.addActionListener(new OWMethodActionAdapter(this, "launchConfigPaletteDialog"));
			pmenu.add(palettePropertiesMI);
			pmenu.show(this, ev.getX(), ev.getY());
		}
	}
	
	/** <p>Method mouseClicked.</p>
	 * @param ev MouseEvent
	 */
	public void mouseClicked(MouseEvent ev) {
		mouseLeftDoubleClickAction(ev);
		mousePopupTriggerAction(ev);
	}
	/** <p>Method mouseEntered.</p>
	 * @param ev MouseEvent
	 */
	public void mouseEntered(MouseEvent ev) {
	}
	/** <p>Method mouseExited.</p>
	 * @param ev MouseEvent
	 */
	public void mouseExited(MouseEvent ev) {
	}
	/** <p>Method mousePressed.</p>
	 * @param ev MouseEvent
	 */
	public void mousePressed(MouseEvent ev) {
		mousePopupTriggerAction(ev);
	}
	/** <p>Method mouseReleased.</p>
	 * @param ev MouseEvent
	 */
	public void mouseReleased(MouseEvent ev) {
		mousePopupTriggerAction(ev);
	}

	/** <p>Method comboBoxSelect.</p>
	 *  */
	public void comboBoxSelect() {
		// The selected item is a category name string, which is also the key of its card.
		categorySelect((String)categoryComboBox.getSelectedItem());
	}
	
	/** <p>Method categorySelect.</p>
	 * @param text String
	 *  */
	private void categorySelect (String text) {
		try {
		  // CardLayout.show does nothing for a name with no card, and any exception is only
		  // printed.
		  CardLayout aCardLayout = (CardLayout)cardLayoutPanel.getLayout();
		  aCardLayout.show(cardLayoutPanel, text);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
