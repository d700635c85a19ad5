/*
 * Builds the palette from which a user picks a stored graphical object to place on a form: either
 * a single button that opens a modal dialog, or a panel with package and category combo boxes over
 * a grid of thumbnail buttons. Choosing a package or category makes an inner listener ask the meta
 * API client for each package's graphics, filter them by category and rebuild the grid. Clicking a
 * thumbnail turns that graphic into an OWJGraphic, stores its XML for later reading through
 * getXml, and closes the dialog if one is open. The last package and category chosen are kept in
 * static fields, so they are shared by every instance and restored the next time a combo box panel
 * is built.
 */
package com.obviro.apps.sce.guibuilder.palette;

import com.obviro.apps.sce.guibuilder.builderpane.OWBuilderPane;
import com.obviro.apps.sce.guibuilder.builderpane.OWDefaultLassoPanel;
import com.obviro.apps.sce.guibuilder.builderpane.OWFCMetaUtility;
import com.obviro.apps.sce.guibuilder.components.OWJGraphic;
import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.layout.StackLayout;
import com.obviro.common.utility.OWGraphicHelper;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.core.metaapi.OWMANotFoundException;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metaapi.OWMetaAPIException;
import com.obviro.core.metamodel.base.OWGraphic;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

import org.apache.log4j.Logger;

public class OWJLooxPanel 
{
  /**
   * Used only for trace output in the package listener.
   */
  private static final Logger log = Logger.getLogger(OWJLooxPanel.class );

  // Constants to determine which style to use when creating the perspective/object
  // palette in the editor.
  public static final int FORMAT_STYLE_COMBOBOX = 1;
  /**
   * Callers pass one of these two values to getJLooxPanel(int) to pick the palette layout.
   */
  public static final int FORMAT_STYLE_TABBEDPANE = 2;

  /**
   * The first entry of each combo box; it matches every category or every package.
   */
  private static final String ALL_CATEGORIES = "ALL";
  private static final String ALL_PACKAGES = "ALL";
  /**
   * Width and height, in pixels, of the square thumbnail drawn on each graphic button.
   */
  private static final int THUMBNAIL_SIZE = 100;
  
  /**
   * Static, so the names outlive one panel or dialog and seed the selection of the next combo box
   * panel; they change only when a thumbnail is clicked while the dialog is open.
   */
  private static String cbPkgsSelectedItemName = "";
  private static String cbCatsSelectedItemName = "";
  
  /**
   * Each call to getComboBoxStylePanel empties and refills these same two combo boxes.
   */
  private JComboBox cbPkgs = new JComboBox();
  private JComboBox cbCats = new JComboBox();
  
  /**
   * The button made by getTabbedStylePanel; its listener is taken off while the dialog it opens is
   * showing.
   */
  private JButton graphicButton = new JButton("");
  private boolean useDefaultLassoRadioButtons = false;
  /**
   * Holds the XML of the graphic chosen last; it stays empty until a thumbnail click succeeds.
   */
  private String xml = "";
  private OWDefaultLassoPanel defaultLassoPanel = new OWDefaultLassoPanel();

  private OWMethodActionAdapter launchGraphicAdapter = null;
  private OWMetaAPIClient owAPIClient = null;
  private OWBuilderPane builderPane = null;
  private OWJLooxDialog looxDialog = null;


  /**
   * Create a JLooxPanel object
   */
  public OWJLooxPanel(OWBuilderPane builderPane) 
  {
    // The client is looked up once here; if the lookup throws, it stays null and later calls on it
    // fail inside the panel builders' catch blocks.
    this.builderPane = builderPane;
    try 
		{
		  owAPIClient = OWFCMetaUtility.getInstance().getMetaAPIClient(this);
		} 
    catch (Exception e) 
		{
		  e.printStackTrace();
		}
  }
  
  public JComponent getJLooxPanel()
  {
    // The combo box layout is the default.
    return getJLooxPanel(FORMAT_STYLE_COMBOBOX);
  }
  
  public JComponent getJLooxPanel(int style)
  {
    if(style == FORMAT_STYLE_TABBEDPANE)
    {
      return getTabbedStylePanel();
    }
    else if(style == FORMAT_STYLE_COMBOBOX)
    {
      return getComboBoxStylePanel();
    }
    // An unknown style yields an empty panel rather than an exception.
    return new JPanel();
  }
  
  /**
   * Returns a small panel whose single button opens the picker dialog through launchGraphicDialog.
   */
  public JComponent getTabbedStylePanel()
  {
    JPanel panel = new JPanel();
    panel.setLayout(new FlowLayout(FlowLayout.LEFT));

    try
    {
      // If the icon can't be loaded, the button falls back to a bold "g" text label at a fixed 32
      // by 32 pixel size.
      graphicButton.setIcon(OWImageUtils.getDoradoImageIcon("fc_graphical_32x32.gif"));
    }
    catch(Exception ex)
    {
      graphicButton.setFont(new Font("Arial", Font.BOLD, 24));
      graphicButton.setMinimumSize(new Dimension(32, 32));
      graphicButton.setMaximumSize(new Dimension(32, 32));
      graphicButton.setText("g");
      System.out.println("Error ( " + ex.getMessage()+" ) in getting image : " + "fc_graphical_32x32.gif");
    }
    // The adapter calls launchGraphicDialog by name, and it is kept in a field so that method can
    // remove and re-add it.
    launchGraphicAdapter = new OWMethodActionAdapter(this, "launchGraphicDialog");
    graphicButton.setToolTipText("Create a GraphicalObject");
    graphicButton.setPreferredSize(new Dimension(34, 35));
    graphicButton.addActionListener(launchGraphicAdapter);

    panel.add(graphicButton);
    
    return panel;

  }
  /**
   * Each call builds a new panel tree but reuses the two combo box fields, so only the panel built
   * last stays in step with them.
   */
  public JComponent getComboBoxStylePanel()
  {
    // No drawing in here; only
    // create the panel and its sub panels (if any).
    JPanel pnlNorth = new JPanel(); // SLP's to hold the combo boxes.
    JPanel pnlCenter = new JPanel(); // Draw the icons in here
    JPanel pnlMain = new JPanel(); // Holds the combo boxes and the icons
    
    // Populate the combo boxes. The action listener fills pnlCenter with the
    // graphics of the selected package and category.
    cbPkgs.removeAllItems();
    // Clearing first keeps items from piling up when the panel is built again, for example each
    // time the dialog opens.
    cbCats.removeAllItems();
    try
    {
      Vector allPkgs = owAPIClient.getPackageNamesAsVector();
      for (Enumeration pkgs = allPkgs.elements(); pkgs.hasMoreElements();) cbPkgs.addItem((String)pkgs.nextElement());
      // The ALL entry goes in at index 0, ahead of the package names loaded above; the category
      // box gets only this entry here.
      cbPkgs.insertItemAt(ALL_PACKAGES, 0);
			cbCats.insertItemAt(ALL_CATEGORIES, 0);
      OWGraphicPackagePropertyListener gpl = new OWGraphicPackagePropertyListener(cbPkgs, cbCats, pnlCenter);
      // The package selection is restored before the listener is attached, so it does not trigger
      // a rebuild on its own.
      setComboBoxIndex(cbPkgs, cbPkgsSelectedItemName);
      cbPkgs.addActionListener(gpl);
      cbCats.addActionListener(gpl);
      // The category selection is set after the listener is attached, so the action event
      // JComboBox sends on selection runs the listener and fills pnlCenter the first time.
      setComboBoxIndex(cbCats, cbCatsSelectedItemName);
    }
    catch (OWMANotFoundException ex)
    {
			// no packages found... no big deal.
		}
    catch(Exception e)
    {
			e.printStackTrace();
		}
    
    pnlNorth.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), "Image Location", TitledBorder.LEFT, TitledBorder.TOP));
    pnlNorth.setLayout(new StackLayout(1));
    pnlNorth.add("Top Fill", cbPkgs);
    pnlNorth.add("Top Fill", cbCats);
    cbPkgs.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), "Packages", TitledBorder.LEFT, TitledBorder.TOP));
    cbCats.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), "Categories", TitledBorder.LEFT, TitledBorder.TOP));
    pnlMain.setLayout(new StackLayout(1));
    pnlMain.add("Top Wide", pnlNorth);
    pnlMain.add("Top Fill", new JScrollPane(pnlCenter, javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,    javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED));
    
    // The default/lasso radio buttons are added only when setUseDefaultLasso(true) has been called
    // before this panel is built.
    if( useDefaultLassoRadioButtons )
    {
      JPanel defaultPanel = defaultLassoPanel.getPanelDefaultLassoButtons();
      defaultPanel.setPreferredSize(defaultLassoPanel.getPreferredSize());
      defaultPanel.setMinimumSize(defaultLassoPanel.getPreferredSize());
      pnlMain.add("Top Wide", defaultPanel);
    }
    return pnlMain;
  }

  /**
   * Opens the modal picker dialog and blocks until it closes, either when the user closes it or
   * when a thumbnail click disposes it.
   */
  public void launchGraphicDialog()
  {
    // Removing the listener while the dialog is up means clicks on the palette button can't open a
    // second dialog; it is added back once show returns.
    graphicButton.removeActionListener(launchGraphicAdapter);

    looxDialog = new OWJLooxDialog(OWWindowUtils.getMasterFrame(builderPane), "Select a graphical component",this);
    Dimension masterFrameSize = OWWindowUtils.getMasterFrame(builderPane).getToolkit().getScreenSize();

    int originX = 0;
    int originY = 0;

    Dimension dialogSize = looxDialog.getSize();

    if (dialogSize.width < masterFrameSize.width)
      originX = masterFrameSize.width - dialogSize.width;
    if (dialogSize.height < masterFrameSize.height)
      originY = (masterFrameSize.height - dialogSize.height) / 2;

    OWWindowUtils.hardCenter(looxDialog);
    // The dialog is modal, so show blocks here until it is closed.
    looxDialog.show();
    looxDialog.dispose();

    graphicButton.addActionListener(launchGraphicAdapter);
  }
  
  public void trackPkgsSelectedIndex()
  {
    // Called when a thumbnail is clicked, so the choice can be restored when the next combo box
    // panel is built.
    cbPkgsSelectedItemName = cbPkgs.getItemAt(cbPkgs.getSelectedIndex()).toString();
  }
  
  public void trackCatsSelectedIndex()
  {
    cbCatsSelectedItemName = cbCats.getItemAt(cbCats.getSelectedIndex()).toString();
  }

  /**
   * Controls whether the combo box style panel also shows the default and lasso
   * selection radio buttons.
   * @param use true to include the default/lasso buttons
   */
  public void setUseDefaultLasso(boolean use)
  {
    useDefaultLassoRadioButtons = use;
  }

  /**
   * Return if the default and lasso selection buttons are used
   * @return boolean
   */
  public boolean isUseDefaultLasso()
  {
   return useDefaultLassoRadioButtons;
  }

  /**
   * Return if the default selection button is selected.
   * @return boolean
   */
  public boolean isDefaultSelected()
  {
    // When the radio buttons are not in use, both selection queries return false whatever the
    // lasso panel holds.
    if( !isUseDefaultLasso() ) return false;
    return defaultLassoPanel.isDefaultSelected();
  }

  /**
   * Return if the lasso selection button is selected
   * @return boolean
   */
  public boolean isLassoSelected()
  {
    if( !isUseDefaultLasso() ) return false;
    return defaultLassoPanel.isLassoSelected();
  }

  public void setXml(String xml)
	{
		this.xml = xml;
	}

	public String getXml()
	{
		return xml;
	}
	
  
  /**
   * Matches on each item's toString text; e.g. with items ALL, pkgA, pkgB and a saved name of pkgC
   * there is no match, so index 2 (pkgB) is selected, while an empty saved name also falls through
   * to the last item.
   */
  private void setComboBoxIndex(JComboBox comboBox, String index){
    /* Walk down the array of combo options, looking for the one
     * that matches "index". If not found, set to last index.
     */
    int vecIdx = -1;
    for (int i = 0; i < comboBox.getItemCount(); i++){
      if (index.equals(comboBox.getItemAt(i).toString())){
        vecIdx = i;
        break;
      }
    }
    if (vecIdx >= 0 && vecIdx < comboBox.getItemCount()) 
      comboBox.setSelectedIndex(vecIdx); 
    else
      comboBox.setSelectedIndex(comboBox.getItemCount()-1);
  }
  
  /**
   * Shared by both combo boxes, so a change in either one rebuilds the whole thumbnail grid from
   * scratch.
   */
  private class OWGraphicPackagePropertyListener implements ActionListener
  {
    private JComboBox cbPkgs;
    private JComboBox cbCats;
    private JPanel pnlImgs;
    
    public OWGraphicPackagePropertyListener(JComboBox cbPkgs, JComboBox cbCats, JPanel imgPanel)
    {
      this.cbPkgs = cbPkgs;
      this.cbCats = cbCats;
      this.pnlImgs = imgPanel;
    }
    
    public void actionPerformed( ActionEvent ae) 
    {
      log.trace("OWGraphicPackagePropertyListener  actionPerformed" );
      Frame f = OWWindowUtils.getMasterFrame(cbPkgs);
      try
      {
        // The wait cursor is set on the enclosing frame, and the finally block below resets it
        // whatever path is taken.
        if(null != f)
          f.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        Vector buttons = new Vector();

        String thePkg = (String)cbPkgs.getSelectedItem();
        String theCat = (String)cbCats.getSelectedItem();
        // The old buttons are removed before the null check, so a cleared package selection leaves
        // an empty panel.
        pnlImgs.removeAll();
        pnlImgs.setBorder(new EmptyBorder(5, 5, 5, 5));

        if(thePkg == null) return;

        // An empty or blank category counts as ALL.
        if(theCat == null || theCat.trim().length() == 0)
          theCat = ALL_CATEGORIES;
        
        // Depending on what has been chosen by the user, we need to set up differently.
        // If ALL selected, then we have to get them all.
        // If not ALL, then we just get for that specific package
        Vector packages;
        // With ALL, every package name is fetched again from the client; otherwise only the chosen
        // package is searched.
        if (thePkg.equals(ALL_PACKAGES))
        {
          try
          {
            packages = owAPIClient.getPackageNamesAsVector();
          } 
          catch (OWMetaAPIException e) 
          {
            JOptionPane.showMessageDialog(null, "Couldn't get packages", "Debug", JOptionPane.INFORMATION_MESSAGE);
            // The exception is rethrown after the message and is caught by the outer catch, which
            // leaves the panel unchanged from this point.
            throw e;
          }
          catch (Exception e) 
          {
            JOptionPane.showMessageDialog(null, "Couldn't get packages", "Debug", JOptionPane.INFORMATION_MESSAGE);
            throw e;
          }
        }
        else
        {
          packages = new Vector(1);
          packages.addElement(thePkg);
        }
        try
        {
          for (Enumeration z = packages.elements(); z.hasMoreElements();)
          {
            String pkgName = (String)z.nextElement();
            Vector v;
            try
            {
              v = owAPIClient.getOWGraphicObjectsIcons(pkgName);
            }
            catch (OWMANotFoundException e)
            {
              // A package with no graphics is skipped and the other packages are still searched.
              continue; // Don't need to do anything if no icons, because no graphics
              // means an empty panel really
            }
            Enumeration it = v.elements();
            while (it.hasMoreElements())
            {
              OWGraphic curObject = (OWGraphic)it.nextElement();
              String name = curObject.getFullClassName();

              // Filter our list by the category
              if((curObject.getCategoryName().equals(theCat)) || (theCat.equals(ALL_CATEGORIES)))
              {
                JButton ab = new JButton(name, OWGraphicHelper.getOWGraphicThumbnail(curObject,new Dimension(THUMBNAIL_SIZE,THUMBNAIL_SIZE)));

                ab.setVerticalTextPosition( AbstractButton.BOTTOM);
                ab.setHorizontalTextPosition( AbstractButton.CENTER);
                ab.setFont( new Font("Arial", Font.PLAIN, 10));
                ab.setForeground( new Color(102,102,153));
                ab.setToolTipText("Click to add graphic "+name+" to form...");
                ab.setMargin( new Insets(1, 1, 1, 1));
                // Each button gets its own listener holding its graphic, so a click knows which
                // object to turn into XML.
                ab.addActionListener(new OWGraphicButtonPropertyListener(curObject));
                buttons.add(ab);
              
              }
            }
          }
          
        }
        catch(Exception e)
        {
          // An error part way through still shows the buttons built so far, since the grid is laid
          // out below.
          e.printStackTrace();
        }
        if (buttons.size() != 0)
        {
          // Two columns, with rows set to half the count plus one; e.g. 5 buttons give 3 rows and
          // 4 buttons also give 3 rows, the last one empty.
          pnlImgs.setLayout( new GridLayout(buttons.size()/2+1, 2));
          for (int i=0; i<buttons.size(); i++)
          {
            pnlImgs.add( (JButton)buttons.elementAt(i));
          }
        }
        else
        {
          // See if someone selected ALL for both
          if ((thePkg.equals(ALL_PACKAGES))
              && (theCat.equals(ALL_CATEGORIES)))
          {
            pnlImgs.setLayout(new StackLayout(1));
            pnlImgs.add("Top Wide", new JLabel("No graphics in storage."));
          }
          else
          {
            pnlImgs.setLayout(new StackLayout(1));
            pnlImgs.add("Top Wide", new JLabel("No graphics found in:"));
            pnlImgs.add("Top Wide", new JLabel("Package - "+ thePkg));
            pnlImgs.add("Top Wide", new JLabel("Category - "+ theCat));
          }
        }
        // Revalidating the panel and its frame makes the new buttons appear without a resize.
        pnlImgs.validate();

        Frame thisFrame = OWWindowUtils.getMasterFrame(pnlImgs);
        if(null != thisFrame)
          thisFrame.validate();

      }
      catch (Exception e)
      {
        // Errors leave the panel as it is
      }
      finally
      {
        if(null != f)
          f.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
      }
    }
  }

  /**
   * Handles a click on one thumbnail by turning its graphic into component XML.
   */
  private class OWGraphicButtonPropertyListener implements ActionListener 
  {
    private OWGraphic graphic;

    public OWGraphicButtonPropertyListener(OWGraphic graphic) 
    {
      this.graphic = graphic;
    }

    public void actionPerformed( ActionEvent ae) 
    {
      // When the dialog is open, the current selections are saved to the static fields first and
      // the dialog is then closed, which ends the blocking show call in launchGraphicDialog.
      if (looxDialog != null)
      {
        trackPkgsSelectedIndex();
        trackCatsSelectedIndex();
        looxDialog.dispose();
      }

      Frame f = OWWindowUtils.getMasterFrame(builderPane);
      try
      {
        f.setCursor(new Cursor(Cursor.WAIT_CURSOR));
				// The new component is sized to the graphic's own dimensions and always named
				// Graphic1 before its XML is produced.
				Dimension dim = OWGraphicHelper.getOWGraphicDimension(graphic);
        OWJGraphic jGraphic = new OWJGraphic(graphic);
        jGraphic.setName("Graphic1");
        jGraphic.setHeight((int)dim.getHeight());
        jGraphic.setWidth((int)dim.getWidth());
				// The XML is stored only on success; on failure the earlier value stays and an
				// error dialog is shown.
				setXml(OWPaletteStorageUtil.getXMLForOWComponent(jGraphic));
      }
      catch (Exception e)
      {
        String msgBoxMsg = OWMSGQuery.fetchMessageByNumberWithSubstitution(10011L,"com.obviro.apps.sce.guibuilder", new String[] { "graphical object" });
        OWDialogUtils.popExceptionDialog(msgBoxMsg, e, true);
      }
      finally
      {
        f.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
      }
    }
  }

  /**
   * A modal dialog holding a fresh combo box panel, sized from the screen rather than from its
   * contents.
   */
  class OWJLooxDialog extends JDialog
  {
    private OWJLooxPanel looxPanel = null;
    private JPanel pnlDialog = new JPanel();

    public OWJLooxDialog(Frame parentFrame, String title, OWJLooxPanel looxPanel)
    {
      super(parentFrame, title, true);

      this.looxPanel = looxPanel;
      initPanels();

      pack();
      setSize(getPreferredSize());
    }

    private void initPanels()
    {
      pnlDialog.setLayout(new BorderLayout());
      pack();
      // The combo box panel replaces the pnlDialog made above, so the BorderLayout set on the
      // first panel is not used.
      pnlDialog = (JPanel)looxPanel.getComboBoxStylePanel();

      getContentPane().add(pnlDialog);
      repaint();
    }

    /**
     * Returns a third of the screen width and two thirds of its height; e.g. a 1920 by 1080 screen
     * gives 640 by 720, and the constructor applies this size after pack.
     */
    public Dimension getPreferredSize()
    {
      Dimension screenSize = OWWindowUtils.getMasterFrame(builderPane).getToolkit().getScreenSize();
      int width = screenSize.width/3;
      int height= (screenSize.height*2)/3;
      return new Dimension(width, height);
    }
  }
}
