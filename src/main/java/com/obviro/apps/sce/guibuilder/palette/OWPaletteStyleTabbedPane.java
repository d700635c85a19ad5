package com.obviro.apps.sce.guibuilder.palette;

import com.obviro.apps.sce.guibuilder.builderpane.OWBuilderPane;
import com.obviro.apps.sce.guibuilder.events.OWFormEventRegistry;
import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.layout.StackLayout;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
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
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

import org.apache.log4j.Logger;

/** <p>This is the TabbedPane style OWBuilderPane Palette</p>
 * <p>The Palette will handle states and the mouse events.</p>
 *  */
public class OWPaletteStyleTabbedPane extends OWPaletteGeneric implements ContainerListener, MouseListener  {
	/** logger*/
	private static final Logger log = Logger.getLogger(OWPaletteStyleTabbedPane.class);
	
	/** buttonGroup */
	private ButtonGroup buttonGroup = new ButtonGroup();
	/** selector button, selected again when no other palette component stays engaged*/
	private OWPaletteComponent arrowButton;
	/** this is the tooltip of the button which will launch the config dialog of the palette*/ 
	public final String LAUNCH_DIALOG = "Configure Palette";
	
	/** VISUAL_COMPONENT_HEIGHT */
	public static final int VISUAL_COMPONENT_HEIGHT = 24;

	JTabbedPane tabbedPane = new JTabbedPane();
	DefaultComboBoxModel categoryModel = null;
	JComboBox categoryComboBox = new JComboBox();
	JButton launchConfigDialog = new JButton();
	
	CardLayout cardLayout = new CardLayout();
	Vector vectorOfPanels = new Vector();

	OWBuilderPane owBuilderPane = null;

	/** <p>Constructs a default palette.</p>
	 * @param owBuilderPane OWBuilderPane
	 *  */
	public OWPaletteStyleTabbedPane (OWBuilderPane owBuilderPane) {
		this(owBuilderPane, false);
	} 
	
	/** <p>Constructs a default palette.</p>
	 * @param owBuilderPane OWBuilderPane
	 * @param enable boolean
	 *  */
	public OWPaletteStyleTabbedPane (OWBuilderPane owBuilderPane, boolean enable) {
		super(owBuilderPane, enable);
		// Stored before setPaletteLayout, because refresh runs from there and builds with the
		// builder pane.
		this.owBuilderPane = owBuilderPane;
		setPaletteLayout();
		// Registered after setPaletteLayout: componentAdded dereferences arrowButton, which exists
		// only from then on.
		OWFormEventRegistry.addContainerListener(this, owBuilderPane);
		// A short strip: preferred 650 by 80, shrinking to 60 by 80, so the palette keeps one band
		// height.
		setMinimumSize(new Dimension(60, 80));
		setPreferredSize(new Dimension(650, 80));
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
		// Reached only when the selector is not selected. Unless the selected tool, or the
		// selector when nothing is selected, is engaged, clicking the selector restores it as the
		// selection.
		if (!getSelectedButton().isEngaged()) {
			this.arrowButton.doClick();
		}
	}	
	/** <p>Get the selected button in the palette.</p>
	 * @return the palette component of the currently selected button
	 *  */  
	private OWPaletteComponent getSelectedButton() {
		Enumeration e = buttonGroup.getElements();
		while (e.hasMoreElements()) {
			OWPaletteComponent comp = (OWPaletteComponent)e.nextElement();
			if (comp.isSelected()) {
				return comp;
			}
		}
		// With no selected button the selector itself is returned.
		return this.arrowButton;
	}	
	/** <p>Handles the layout and button groupings, etc. of the OWBuilderPane</p>
	 *  */
	private void setPaletteLayout() {
		arrowButton = OWPaletteComponentFactory.getPaletteComponent("arrowButton");
		
		arrowButton.setToolTipText("Selector button");
		categoryComboBox.setToolTipText("Category");
		launchConfigDialog.setPreferredSize(new Dimension(27,20));
		launchConfigDialog.setToolTipText(LAUNCH_DIALOG);
		
		// If either image fails to load, only the launch button gets the not-found icon; the
		// selector gets no replacement.
		try {
			Image image = OWImageUtils.getDoradoImage("cursor2.gif");
			arrowButton.setIcon(new ImageIcon(image));
			
			Image loxiicon = OWImageUtils.getImageResource("/com/obviro/common/images/iconedit.gif");
			launchConfigDialog.setIcon(new ImageIcon(loxiicon));
	
	    } catch (Exception e) {
	      System.out.println(e.getMessage());
	      launchConfigDialog.setIcon(OWImageUtils.getBlobNotFoundImageIcon());
	    }				

    setLayout(new StackLayout(0));
    
    JPanel cPanel = new JPanel();
    cPanel.setLayout(new StackLayout(1));
    
    cPanel.add("Top Width=30 Height=30", arrowButton);
		// The selector shares the group with every tool, so selecting either deselects the other.
		buttonGroup.add(arrowButton);
		
    cPanel.add("Top Width=30 Height=30",launchConfigDialog);
    
    // A 38-wide column holds the 30-wide selector and launch buttons stacked.
    add("Left Width=38 Height=70", cPanel);
    
		launchConfigDialog.addActionListener(new OWMethodActionAdapter(this, "launchConfigPaletteDialog"));
		
    refresh();
    JPanel aPanel = new JPanel();
    aPanel.setLayout(new BorderLayout());
    aPanel.add(tabbedPane);
    JScrollPane scrlPane = new JScrollPane(aPanel, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		add("Fill", scrlPane);			
	}	
	/** <p>Method refresh.</p>
	 *  */
	public void refresh() {
		log.trace("OWPaletteStyleTabbedPane / refresh()");
		populateTabbedPane();
	}
	/** <p>Method populateTabbedPane.</p>
	 *  */
	private void populateTabbedPane() {
		JPanel jPanelTabPanel = null;
		
		Vector vecOfCatNames = getPaletteCategoryNames();
		String catName = null;
		
		int width = 150;
		int height = 190;
		
		OWJLooxPanel aLooxPanel = null;
		aLooxPanel = new OWJLooxPanel(owBuilderPane);		
		
		// Tabs are cleared first so refresh rebuilds them instead of appending duplicates.
		tabbedPane.removeAll();
		
		for (int i = 0; i < vecOfCatNames.size(); i++) {
			catName = (String)vecOfCatNames.elementAt(i);
			// Every category, Graphical included, is built from its palette components here.
			jPanelTabPanel = getPanel(catName);	  	  
			// The tab title is the category name.
			tabbedPane.add(new String(catName), jPanelTabPanel);
    }			
	}	

	/**<p>Builds the panel holding the palette components of a category.</p>
	 *  */
	private JPanel getPanel(String paletteCategory) {
		JPanel aComponent = null;
		
    int width = 750;
    int height = 45;
    
    JPanel builderPanel = null;
    builderPanel = new JPanel();
    
    builderPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
    // Mouse events on the empty tab area reach this palette for the double-click and popup
    // actions.
    builderPanel.addMouseListener(this);
    
    JPanel rowPanel = null;

    Vector vecOfComp = getPaletteComponents(paletteCategory);

    int cnt = vecOfComp.size();
    for (int i = 0; i < vecOfComp.size(); i++) {
    	OWPaletteComponent comp = (OWPaletteComponent)vecOfComp.elementAt(i);
    	log.trace("populateTabbedPane/ comp="+cnt+" "+comp.getName());
      // A separator becomes a vertical line with a 4-pixel left inset inside the same row; it
      // never joins the button group.
      if (comp.isSeparator()) {
      	JPanel p2 = new JPanel(new BorderLayout());
      	EmptyBorder emptyBorder = new EmptyBorder(new Insets(0,4,0,0));
      	p2.setBorder(emptyBorder);      	

		    JSeparator aJSeparator = new JSeparator();
		    aJSeparator.setOrientation(JSeparator.VERTICAL);
		    p2.add("Center", aJSeparator);

				builderPanel.add(p2);	    
		    
      } else {
      	// Each tool gets a fixed 34 by 35 size so the single flowing row keeps a uniform height.
      	comp.setPreferredSize(new Dimension(34,35));
      	builderPanel.add(comp);
	      buttonGroup.add(comp);
      }
    }

    aComponent = builderPanel;
    
    return aComponent;
	}  
	/** <p>Method mouseLeftDoubleClickAction.</p>
	 * @param ev MouseEvent
	 *  */ 
	public void mouseLeftDoubleClickAction(MouseEvent ev) {
		log.trace("OWPaletteStyleTabbedPane / mouseLeftClickAction()");
		// Only a left-button click with a count of two or more opens the dialog.
		if (ev.getClickCount() >= 2 && SwingUtilities.isLeftMouseButton(ev)) {
			launchConfigPaletteDialog();
		}
	}
	
	/** <p>Method mousePopupTriggerAction.</p>
	 * @param ev MouseEvent
	 *  */
	public void mousePopupTriggerAction(MouseEvent ev) {
		log.trace("OWPaletteStyleTabbedPane / mousePopupTriggerAction()");
		// Popup triggering differs by platform, arriving on press on some and on release on
		// others, so this runs from mousePressed, mouseReleased and mouseClicked alike.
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
	 *  */
	public void mouseClicked(MouseEvent ev) {
		mouseLeftDoubleClickAction(ev);
		mousePopupTriggerAction(ev);
	}
	/** <p>Method mouseEntered.</p>
	 * @param ev MouseEvent
	 *  */
	public void mouseEntered(MouseEvent ev) {
	}
	/** <p>Method mouseExited.</p>
	 * @param ev MouseEvent
	 *  */
	public void mouseExited(MouseEvent ev) {
	}
	/** <p>Method mousePressed.</p>
	 * @param ev MouseEvent
	 *  */
	public void mousePressed(MouseEvent ev) {
		mousePopupTriggerAction(ev);
	}
	/** <p>Method mouseReleased.</p>
	 * @param ev MouseEvent
	 *  */
	public void mouseReleased(MouseEvent ev) {
		mousePopupTriggerAction(ev);
	}

	
}
