/*
 * Builds the form editor's component palette: a non-floating bar on the left holds a selection
 * tool and a combo box of palette categories, and a CardLayout panel in the center holds one
 * toolbar of component buttons per category. The constructor calls init, which lays out both parts
 * and then calls populateComponents to read the palette through OWPaletteInfo, add one card and
 * one combo entry per category, and show the first card. Choosing a combo entry flips the center
 * panel to that category's card. Category and component lists pass through filters that drop CMF
 * entries only when useCMF is false.
 */
package com.obviro.apps.occ.forms;

import com.obviro.apps.sce.guibuilder.palette.OWConfigPaletteDialog;
import com.obviro.apps.sce.guibuilder.palette.OWPaletteComponent;
import com.obviro.apps.sce.guibuilder.palette.OWPaletteInfo;
import com.obviro.common.client.workspace.OWWorkSpace;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JToolBar;

import org.apache.log4j.Logger;

public class OWFormToolBar extends JToolBar {
    
    private static final Logger log = Logger.getLogger(OWFormToolBar.class); // logging support
    
    
    /**
     * Shared by the selection tool and every component button on every card, so selecting any tool
     * deselects whichever tool was selected before, even on another card.
     */
    private ButtonGroup buttonGroup = new ButtonGroup();
    private OWPaletteComponent selectTool;
    
    private JButton testBtn;
    private JButton configBtn;
    
    private OWFormEditor editor;
    private DefaultComboBoxModel groupModel = null;

    private JComboBox groupCombo;
    private JPanel toolPanel;
    private CardLayout cardLayout;

    private OWPaletteInfo owPaletteInfo;
    
    

    /*----------------------- Constants for Filter Out CMF---------------*/
    public static final String CMF_CATEGORY_NAME = "CMF Widget";
    /**
     * Name prefixes, compared ignoring case, of components hidden when CMF support is off;
     * "DataSource" hides both "DataSource" and "DataSourceOrders".
     */
    public static final String[] CMF_COMPONENTS = { "DataSource" };
    
    
    /**
     * When true, both filter methods hand back their input lists unchanged.
     */
    private static boolean useCMF = true;        
    private static final String USE_CMF_FLAG = "false"; 
    private static final String USE_CMF_PROPERTY = "evbelix.formcomposer.cmf.support";    
   
    /**
     * Creates new form tool bar.
     * @param editor The Form Composer
     */
    public OWFormToolBar(OWFormEditor editor) {
            
        log.trace("OWFormToolBar:  CONSTRUCTOR()");        
        init();
    }
        
    /**
     * Builds the whole bar. cardLayout and toolPanel must exist before populateComponents runs,
     * because adding the first combo entry makes DefaultComboBoxModel select it, and that fires
     * the item listener, which calls cardLayout.show.
     */
    private void init() {
        
        log.trace("OWFormToolBar:  init()");                        
        owPaletteInfo = OWPaletteInfo.getPaletteInfo();
        
        setLayout(new BorderLayout());
        JToolBar bar = new JToolBar(); 
        bar.setFloatable(false);

        selectTool = new OWPaletteComponent();
        selectTool.setToolTipText("Selection Tool");
        selectTool.setIcon(new ImageIcon( OWFormFactory.class.getResource("images/select.png")));
        buttonGroup.add(selectTool);
        bar.add(selectTool);
        
        bar.addSeparator();
        
        groupModel = new DefaultComboBoxModel();
        groupCombo = new JComboBox( groupModel );
        groupCombo.addItemListener( new ItemListener() {
        
            public void itemStateChanged( ItemEvent e ) {
                // Ignore DESELECTED events; each change of choice fires one for the old item and
                // one for the new item.
                if( e.getStateChange() == ItemEvent.SELECTED ) {
                    
                    log.trace("OWFormToolBar:  itemStateChanged" );                        
                    // Combo entries and card names are the same category strings, so the selected
                    // item names the card directly.
                    cardLayout.show( toolPanel, (String)groupCombo.getSelectedItem());
        
                }
            }
        });
        bar.add(groupCombo);
        
        bar.addSeparator();
        
        add( bar, BorderLayout.WEST );

        cardLayout = new CardLayout();
        toolPanel = new JPanel(cardLayout);
        add( toolPanel, BorderLayout.CENTER );        

        populateComponents();       
    }    
       
    /**
     * Reads the palette before asking for category names, so the lists reflect the latest palette
     * definition.
     */
    private void populateComponents() {
      
        log.trace("OWFormToolBar:  populateComponents()");               
        owPaletteInfo.readPalette(true);        
                
        Vector paletteCategoryNames = getPaletteCategoryNames();
        
        String firstGroup = null;
        
        for (int i = 0; i < paletteCategoryNames.size(); i++)
        {        
            String group = (String) paletteCategoryNames.elementAt(i);
            // Only the first category is remembered; with no categories firstGroup stays null.
            if( firstGroup == null ) 
            {
                firstGroup = group;
            }
        
            JToolBar compBar = getCompBar( group );             
            // The card is added before its combo entry, so the card already exists when the
            // listener shows it on the first selection.
            toolPanel.add( compBar, group );        
            groupModel.addElement( group );
        }
        
        toolPanel.setBackground(Color.black);
        cardLayout.show( toolPanel, firstGroup);
        
    }
    
    
    /**
     * Builds one category's toolbar. Separator entries become toolbar separators; every other
     * entry is sized to 18x18 and joined to the shared button group.
     */
    private JToolBar getCompBar( String groupName ) {
        
        log.trace("OWFormToolBar:  getCompBar()" ); 
                
        JToolBar bar = new JToolBar();
        bar.setFloatable(false);
                
        Vector paletteComponents = getPaletteComponents(groupName);
        // Counts every entry, separators included, so the trace message can report more entries
        // than buttons.
        int n = paletteComponents.size();
        
        for (int i = 0; i < paletteComponents.size(); i++) {

            OWPaletteComponent compButton = (OWPaletteComponent) paletteComponents.elementAt(i);
            
            if( compButton.isSeparator() ){                 
                bar.addSeparator();
            }
            else { 
                compButton.setPreferredSize(new Dimension(18,18) );
                bar.add(compButton);
                buttonGroup.add(compButton);
            } 
        }

        log.trace("OWFormToolBar:  getCompBar() has " + n + " entities for cat. " + groupName  ); 

        return bar;           
    } 
          
    
    
    /**
     * Returns a new list without the category named CMF_CATEGORY_NAME (matched ignoring case), or
     * the input list itself when useCMF is true.
     */
    private Vector checkAndRemoveCMFCategory( Vector categoryNames){
        
        log.trace("OWFormToolBar:  checkAndRemoveCMFCategory()"); 

        if(useCMF)
            return categoryNames;
        else {
            Vector result = new Vector(10);
            String catName = "";

            for( Enumeration e = categoryNames.elements(); e.hasMoreElements();) {
                catName = (String) e.nextElement();

                if(catName.toLowerCase().equalsIgnoreCase(CMF_CATEGORY_NAME)) {
                   //don't add to results 
                }
                else
                    result.addElement(catName);
            }
            return result;
        }        
    }
    
    
    
    /**
     * Returns a new list without components whose names begin with any CMF_COMPONENTS prefix, or
     * the input list itself when useCMF is true.
     */
    private Vector checkAndRemoveCMFComponents( Vector components){
        
        log.trace("OWFormToolBar:  checkAndRemoveCMFComponents()"); 
    
        
        if(useCMF)
            return components;
        else {
            Vector result = new Vector(10);
            OWPaletteComponent comp;
            String name = "";
            String prefix = "";
            
            for( Enumeration e = components.elements(); e.hasMoreElements(); ) {

                comp = (OWPaletteComponent)e.nextElement();
                name = comp.getName();

                for(int j = 0; j < CMF_COMPONENTS.length; j++) {
                   prefix = CMF_COMPONENTS[j];
                   // With the single prefix "DataSource", a component named "Button" is kept and
                   // one named "datasourceX" is dropped.
                   if(name.toLowerCase().startsWith(prefix.toLowerCase()) == false) {
                        result.addElement(comp);
                   }
                }
            }
            return result;        
        }             
    }
     
    
    /*--------------------------------------------*/
    
    public Vector getPaletteCategoryNames() {
        
        log.trace("OWFormToolBar:  getPaletteCategoryNames()"); 
        
        
        return checkAndRemoveCMFCategory(owPaletteInfo.getCategoryNames());        
        
    }
    
    public Vector getPaletteComponents(String categoryName)
    {
        log.trace("OWFormToolBar:  getPaletteComponents()"); 
        
        return checkAndRemoveCMFComponents(owPaletteInfo.getCategory(categoryName));
             
    }
    
    
    public void launchConfigPaletteDialog() 
    {
        log.trace("OWFormToolBar:  launchConfigPaletteDialog()");             
        // The dialog is parented to the workspace main frame and disposed once show returns.
        OWConfigPaletteDialog dlg = new OWConfigPaletteDialog( OWWorkSpace.getWorkSpace().getMainFrame());
        dlg.show();
        dlg.dispose();
    }
    
}
