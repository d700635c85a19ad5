/*
 * Tracks which designer components are selected in one GUI builder pane and runs the editing
 * commands that act on that selection: keyboard moves and resizes, copy, cut, paste, duplicate,
 * delete, locking, z-order and palette creation. A static weak map gives each builder pane its own
 * selection set, and getSelectionSet finds it for any nested container by walking up to the pane.
 * Copy serializes the selected components to XML on the system clipboard, and paste parses that
 * XML back, renames clashes, places the result under a chosen parent, reports it to the event
 * registry and selects it. Undo and redo, and change records for moves and constraints, are handed
 * to the pane's OWActionManager. The focus panel field decides where pasted components land and
 * which panel shows the layout designer.
 */
package com.obviro.apps.sce.guibuilder.builderpane;

import com.obviro.apps.sce.guibuilder.components.IOWDependentComponent;
import com.obviro.apps.sce.guibuilder.components.OWBuilderComponent;
import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.apps.sce.guibuilder.components.OWExplorer;
import com.obviro.apps.sce.guibuilder.components.OWFormPropsComponent;
import com.obviro.apps.sce.guibuilder.components.OWInvisibleComponent;
import com.obviro.apps.sce.guibuilder.components.OWJBuilderPanel;
import com.obviro.apps.sce.guibuilder.components.OWJCheckBox;
import com.obviro.apps.sce.guibuilder.components.OWJMenuBar;
import com.obviro.apps.sce.guibuilder.components.OWJMenuItem;
import com.obviro.apps.sce.guibuilder.components.OWJReferencedBuilderPanel;
import com.obviro.apps.sce.guibuilder.components.OWJSplitPane;
import com.obviro.apps.sce.guibuilder.components.OWJStandardBuilderPanel;
import com.obviro.apps.sce.guibuilder.components.OWJTabPanel;
import com.obviro.apps.sce.guibuilder.components.OWJTabbedPane;
import com.obviro.apps.sce.guibuilder.components.OWSplitPane;
import com.obviro.apps.sce.guibuilder.components.OWTabbedPane;
import com.obviro.apps.sce.guibuilder.events.OWFormEventRegistry;
import com.obviro.apps.sce.guibuilder.palette.OWConfigPaletteDialog;
import com.obviro.apps.sce.guibuilder.palette.OWPaletteComponent;
import com.obviro.apps.sce.guibuilder.palette.OWPaletteComponentFactory;
import com.obviro.apps.sce.guibuilder.propsheet.OWPropSheet;
import com.obviro.common.collections.NDictionary;
import com.obviro.common.guiutil.OWFocusGrabber;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.layout.OWLayoutManager;
import com.obviro.common.layout.OWXYLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.utility.OWStringUtility;
import com.obviro.core.metaimpexp.OWFormComponentsXMLBridge;
import com.obviro.core.metaimpexp.OWXMLGenerator;
import com.obviro.core.metaimpexp.OWXMLJunction;
import com.obviro.core.metamodel.base.OWFormComponent;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.ContainerEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;
import java.util.WeakHashMap;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

/**
 * <p>Title: OWSelectionSet </p>
 * <p>Description: Class that is used by all of the main drawing etc components to globally assess the
 *                 selectedComponets and also be able to change the current selection </p>
 */
public class OWSelectionSet extends OWSelectionSetBean implements KeyListener, ClipboardOwner, IOWFocusPanelTracker
{
  /**
   * Used only for trace messages about adding and removing per-pane selection sets.
   */
  private static final Logger log = Logger.getLogger(OWSelectionSet.class);
  
  /**
   * Marker that must appear somewhere in a string before it is accepted as pasteable component
   * XML; isValidPasteXML checks only for this substring.
   */
  public static final String XML_DATA_PASTE_KEYWORD = "<FormComponentsCollection>";


  private static final int MOVE_UP = 0;
  private static final int MOVE_DOWN = 1;
  private static final int MOVE_LEFT = 2;
  private static final int MOVE_RIGHT = 3;
  /**
   * A paste rectangle narrower and shorter than these limits counts as a click rather than a drag,
   * so the pasted component keeps its own size.
   */
  private static final int MIN_COMP_HEIGHT = 5;
  private static final int MIN_COMP_WIDTH = 5;

  /**
   * Selected components in the order they were selected; add moves a re-added component to the
   * end, and getSelectedComponents hands out this same Vector.
   */
  private Vector components;
  /**
   * Set to 1 by resize and to 2 by moveComponents and repositionComponents, then passed to each
   * component by layoutComponent.
   */
  private int actionType;
  /**
   * Panel that receives pasted components, whose tree supplies the names checked for uniqueness,
   * and which carries the layout designer while focused.
   */
  private Container focusPanel = null;
  /**
   * Maps each OWBuilderPane to its selection set; weak keys let a pane that is no longer
   * referenced drop its entry. Created lazily by getSelectionSet.
   */
  private static WeakHashMap selectionSetHash = null;

  private OWActionManager actionManager = null;
  /**
   * Stored inverted from the last argument to setInvisibleComponentsVisiblity.
   */
  private boolean hideInvisibleComps = false;

  private OWBuilderPane builderPane = null;
  /**
   * Palette entry whose XML createActiveComponent pastes; null when no palette tool is active.
   */
  private OWPaletteComponent activeComponent = null;


  /**
   * Only reached from getSelectionSet, which passes an OWBuilderPane, so the casts hold there; the
   * action manager is bound to this set and to that pane.
   */
  private OWSelectionSet(Container theComp)
  {
    components = new Vector(20);
    actionManager = new OWActionManager(this, (OWBuilderPane)theComp);
    builderPane = (OWBuilderPane)theComp;  
  }


  /**
   * Returns the selected component at that position in selection order; an index outside the
   * selection throws from the Vector.
   */
  public Object elementAt(int index)
  {
        return components.elementAt(index);
  }


  public OWActionManager getActionManager()
  {
    return actionManager;
  }


  /**
   * Returns the selection set of the builder pane that is comp itself or contains it. For a pane
   * with no set yet, stale entries are purged and a new set is registered. For any other container
   * the parent chain is walked up to a pane, and the result is null when no pane is found or that
   * pane has no set registered yet, because only the pane branch creates one.
   */
  public static OWSelectionSet getSelectionSet(Container comp)
  {
    Container theComp = null;
    OWSelectionSet theSet = null;

    if (selectionSetHash == null)
    {
      selectionSetHash = new WeakHashMap();
    }

    if (comp instanceof OWBuilderPane)
    {
      theComp = comp;

      if (selectionSetHash.containsKey(theComp) == true)
      {
        theSet = (OWSelectionSet)selectionSetHash.get(theComp);
      }
      else
      {
        cleanUpList();

        theSet = new OWSelectionSet(theComp);
        selectionSetHash.put(theComp, theSet);
        log.trace("OWSelectionSet:getSelectionSet()- Adding new Selection Set (" + selectionSetHash.size() + ")");
      }
    }
    else
    {
      theComp = getBuilderPaneForContainer(comp);

      if (theComp != null)
      {
        theSet = (OWSelectionSet)selectionSetHash.get(theComp);
      }
    }

    return theSet;
  }


  /**
   * Drops every entry whose key is not an OWBuilderPane or whose pane no longer sits inside a
   * JFrame. Keys are gathered first and removed in a second loop, so the map is not changed while
   * its entry iterator is open.
   */
  public static synchronized void cleanUpList()
  {
    Iterator iter = selectionSetHash.entrySet().iterator();
    Vector vTmp = new Vector();
    Object nextKey = null;
    Enumeration en = null;

    while (iter.hasNext())
    {
      nextKey = ((Map.Entry)iter.next()).getKey();
      if (nextKey instanceof OWBuilderPane)
      {
        if (SwingUtilities.getAncestorOfClass(JFrame.class, (OWBuilderPane)nextKey) == null)
        {
          vTmp.add(nextKey);
        }
      }
      else
      {
        vTmp.add(nextKey);
      }
    }

    en = vTmp.elements();
    while (en.hasMoreElements())
    {
      nextKey = en.nextElement();
      selectionSetHash.remove(nextKey);
      log.trace("OWSelectionSet:cleanUpList()- Removed OWBuilderPane (" + selectionSetHash.size() + ")");
    }

  }





  /**
   * Removes the pane's set at once instead of waiting for cleanUpList or weak-key collection. The
   * map must already exist, so getSelectionSet has to have run before this.
   */
  public static synchronized void removeSelectionSetForBuilderPane(Object theBuilderPane)
  {
    selectionSetHash.remove(theBuilderPane);
  }


  /**
   * Returns the nearest container, starting with theCont itself, that is an OWBuilderPane, or null
   * when the chain of parents ends first.
   */
  private static Container getBuilderPaneForContainer(Container theCont)
  {
    Container theMainCont = null;

    theMainCont = theCont;
    while ((theMainCont != null) && ((theMainCont instanceof OWBuilderPane) == false))
    {
      theMainCont = theMainCont.getParent();
    }

    return theMainCont;
  }


  public void lostOwnership(Clipboard clipboard, Transferable contents)
  {

  }

  /**
   * Shift with an arrow moves the selection by one pixel; Ctrl with an arrow grows or shrinks
   * width or height by one. For example, Ctrl plus Up passes relHeight -1, so each unlocked
   * selected component becomes one pixel shorter. Shift is tested first, so holding both keys
   * moves.
   */
  public void keyPressed(KeyEvent event)
  {
  switch (event.getKeyCode())
  {
    case KeyEvent.VK_UP:
      if (event.isShiftDown()) repositionComponents(0,  -1, 0, 0);
      else if (event.isControlDown()) repositionComponents(0, 0, 0, -1);
      break;
    case KeyEvent.VK_DOWN:
      if (event.isShiftDown()) repositionComponents(0,  1, 0, 0);
      else if (event.isControlDown()) repositionComponents(0, 0, 0, 1);
      break;
    case KeyEvent.VK_LEFT:
      if (event.isShiftDown()) repositionComponents(-1,  0, 0, 0);
      else if (event.isControlDown()) repositionComponents(0, 0, -1, 0);
      break;
    case KeyEvent.VK_RIGHT:
      if (event.isShiftDown()) repositionComponents(1,  0, 0, 0);
      else if (event.isControlDown()) repositionComponents(0, 0, 1, 0);
      break;
  }
  }


  public void keyTyped(KeyEvent event)
  {

  }


  public void undoLast()
  {
    actionManager.undoLast();
  }


  public void redoLast()
  {
    actionManager.redoLast();
  }


  /**
   * Wraps the single component in a Vector because the action manager records added components as
   * a batch.
   */
  public void componentAdded(Component component)
  {
     Vector v = new Vector(1);
    v.add(component);
    actionManager.componentsAdded(v);
  }

  /**
   * Selects the form itself through the root panel of the pane holding the focus panel, and does
   * nothing if there is no focus panel or no enclosing pane.
   */
  private void selectForm()
  {
    if (getFocusPanel() == null) return;

    Container c = getBuilderPaneForContainer(getFocusPanel());
    if (c == null) return;
    
    ((OWRootBuilderPanel)((OWBuilderPane)c).getMainPanel()).selectPanel();
  }

  /**
   * Editing shortcuts are handled on key release. D, X and Delete act without checking any
   * modifier, so a bare press duplicates, cuts or deletes. Exceptions from clipboard and paste
   * work are printed and not passed on, so a failed paste leaves the selection as it was before
   * that step.
   */
  public void keyReleased(KeyEvent event)
  {
    try
    {
      switch (event.getKeyCode())
      {
        case KeyEvent.VK_A:
          // select all
          if (event.isControlDown())  selectAllComponents();
          break;
        case KeyEvent.VK_C:
          // copy
          if (event.isControlDown())  copySelectedComponentsToClipboard();
          break;

        case KeyEvent.VK_D:
          duplicateSelectedComponents();
          break;

        case KeyEvent.VK_X:
          cutSelectedComponents();
          break;

        case KeyEvent.VK_DELETE:
          deleteSelectedComponents();
          break;

        case KeyEvent.VK_BACK_SPACE:
          if (event.isAltDown()) undoLast();
          break;



          // paste without offset
        case KeyEvent.VK_O:
          if (event.isControlDown())  pasteComponentsFromClipboard(false);
          break;

        case KeyEvent.VK_V:
          if (event.isControlDown())   pasteComponentsFromClipboard(true);
          break;

        case KeyEvent.VK_COPY:
          copySelectedComponentsToClipboard();
          break;

        case KeyEvent.VK_PASTE:
          pasteComponentsFromClipboard(true);
          break;

        // Key code 155 copies when Ctrl is held and pastes when Shift is held; with both held it
        // copies first, then pastes that copy.
        case 155:
          if (event.isControlDown())
          {
            copySelectedComponentsToClipboard();
          }
          if (event.isShiftDown())
          {
            pasteComponentsFromClipboard(true);
          }
          break;

          // redo
        case KeyEvent.VK_Y:
          if (event.isControlDown())  redoLast();
          break;

          // undo, redo
        case KeyEvent.VK_Z:
          // Ctrl+Shift+Z is checked before plain Ctrl+Z so that it redoes rather than undoes.
          if (event.isControlDown() && event.isShiftDown()) redoLast();
          else if (event.isControlDown())  undoLast();
          break;

      case KeyEvent.VK_END:
        if (event.isControlDown() && event.isShiftDown())
        {
          selectAllComponents();
        }
        break;

      //ESC Select parent
    case KeyEvent.VK_ESCAPE:
      // Escape uses the parent of the first selected component, clears the selection, then selects
      // that parent if it is a builder component, otherwise the form. With nothing selected it
      // returns at once.
      if (getCount() == 0) return;
      Container c = ((JComponent) getSelectedComponents().elementAt(0)).getParent();
        removeAll();
        if (c != null){
            OWComponent toSel = OWGuiBuilderUtil.getOWComponentWithJComponent(c, (JComponent) c);
            if (toSel instanceof OWBuilderComponent) ((OWBuilderComponent) toSel).select(true);
            else selectForm();
        } else selectForm();
      break;

        default:
          break;
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Builds a name as the class name without its package plus a counter, with "Form" used instead
   * for OWFormPropsComponent. With no used components it returns counter 1; otherwise it tries 1
   * up to size+1 and returns the first viewable name that no used component holds. If the names
   * for 1 and 2 are taken, it returns the one for 3. Only usedComponents is searched, not the
   * focus panel.
   */
  private String getUniqueNameByClass(Vector usedComponents, String theName)
  {
    String possibleName = "";
    String prefix = "Form";

    theName = OWGuiBuilderUtil.getClassNameFromPackage(theName);

    if (theName.equals("OWFormPropsComponent"))
    {
      possibleName = prefix + "1";
    }
    else
    {
      possibleName = theName + "1";
    }

    if ((usedComponents == null) || (usedComponents.size() == 0))
    {
      return OWGuiBuilderUtil.getViewableClassName(possibleName);
    }

    String newPrefix = "";
    for (int i = 1; i <= usedComponents.size() + 1; i++)
    {
      if (theName.equals("OWFormPropsComponent"))
      {
        newPrefix = prefix + i;
      }
      else
      {
        newPrefix = theName + i;
      }

      if (getOWFormComponentWithName(usedComponents, OWGuiBuilderUtil.getViewableClassName(newPrefix)) == null)
      {
        return OWGuiBuilderUtil.getViewableClassName(newPrefix);
      }
    }
    return "NameError";
  }


  /**
   * Linear search by the "name" property; the first match wins. A component whose property read
   * fails, or whose name is null, is printed and skipped.
   */
  private OWFormComponent getOWFormComponentWithName(Vector list,
                                                     String theName)
  {
    OWFormComponent oFC;
    Enumeration toSearch = list.elements();

    while (toSearch.hasMoreElements())
    {
      oFC = (OWFormComponent) toSearch.nextElement();
      try
      {
        String name = (String) oFC.getProperty("name");
        if (name.equals(theName))
        {
          return oFC;
        }
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
    return null;
  }


  /**
   * Walks the restored components depth first and renames any whose name clashes with the focus
   * panel's tree or with an entry already in usedComponents. Each visited component is appended to
   * usedComponents, so later siblings and children are checked against the names given before
   * them.
   */
  public void setUniqueNamesForOWFormComponentVector(Vector components, Vector usedComponents)
  {
    OWFormComponent oFC;
    Enumeration toSearch = components.elements();
    Vector childVect = null;
    boolean tmp = false;


    while (toSearch.hasMoreElements())
    {
      oFC = (OWFormComponent) toSearch.nextElement();

      try
      {
        String name = (String) oFC.getProperty("name");
        if ((OWGuiBuilderUtil.isComponentNameUnique(focusPanel, name) == false)
            || (getOWFormComponentWithName(usedComponents, name) != null))
        {
          // When the text property equals the old name it follows the rename, and actionCommand,
          // if present, is set to the new name as well; a text that differs from the old name
          // keeps its value.
          String updatedName = getUniqueNameByClass(usedComponents, oFC.getComponentClass());
          oFC.removeProperty("name");
          oFC.addProperty("name", updatedName);

          if (OWReflectionUtil.isProperty(oFC, "text"))
          {
              Object txt = oFC.getProperty("text");
              if (name.equals(txt))
              {
                  oFC.removeProperty("text");
                  oFC.addProperty("text", updatedName);
              }

              tmp = OWReflectionUtil.isProperty(oFC, "actionCommand");
              if (tmp) {
                  oFC.removeProperty("actionCommand");
                  oFC.addProperty("actionCommand", updatedName);
              }
          }
        }
        usedComponents.add(oFC);
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }

      try
      {
        childVect = (Vector) oFC.getProperty("children");
      }
      catch (Exception e)
      {
        // childVect keeps its previous value
      }

      if (childVect != null)
      {
        setUniqueNamesForOWFormComponentVector(childVect, usedComponents);
      }
    }
  }


  /**
   * Goes through the system clipboard, so its earlier contents are replaced. The selection is
   * cleared before pasting so that the single-selected-panel rule in the paste does not push the
   * copies into a selected panel, and the copies land six pixels right and down of the originals.
   */
  public void duplicateSelectedComponents()
  {
    try
    {
      copySelectedComponentsToClipboard();
      removeAll();
      pasteComponentsFromClipboard(true);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }


  /**
   * Deletes without the confirmation dialog, and that path also lets menu items be deleted. If
   * serialising or copying throws, nothing is deleted.
   */
  public void cutSelectedComponents()
  {
    try
    {
      copySelectedComponentsToClipboard();
      deleteSelectedComponents(false);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }


  /**
   * Pastes the clipboard into the focus panel, or into the one selected builder panel, with no
   * target rectangle.
   */
  public void pasteComponentsFromClipboard(boolean increment) throws Exception
  {
        pasteComponentsFromClipboard(null, increment);
  }



  public void pasteComponentsFromClipboard(Rectangle bounds, boolean increment) throws Exception
  {
      pasteComponentsFromClipboard(null, bounds, increment);
  }


  /**
   * Parses the XML into form components, renames clashes against the current focus panel tree, and
   * turns them into live components. With increment set, each moves six pixels right and down. The
   * parent is then chosen, the components are added, and when bounds is given they are placed at
   * it. Last, builder components are refreshed, announced to the event registry, selected and
   * raised to the front. A string without the marker, or one that fails to parse, throws before
   * anything is added.
   */
  public void pasteComponentsFromXMLString(Container parent,Rectangle bounds, boolean increment, String xml) throws Exception
  {
    Vector restoredComponents = null;
    Vector owComponents = null;
    OWXMLJunction junc = null;

    OWFormComponentsXMLBridge bridge = new OWFormComponentsXMLBridge();

    try
    {
        junc = getImportJunctionFromXML(bridge, xml);   // initilize data and throw exception as soon as invalid
    }
    catch (Exception ex2)
    {
        throw ex2;
    }
    
    try
    {
        // The junction feeds the parsed records to the bridge registered by
        // getImportJunctionFromXML, which then holds the restored component list.
        junc.vGo();
        junc.vStop();
        restoredComponents = bridge.oGetRestoredObject();
    }
    catch (Exception ex)
    {
        System.out.println("*****************************");
        System.out.println(xml);
        System.out.println("*****************************");
        ex.printStackTrace();
        throw ex;
    }


    if (restoredComponents != null)
    {
      // Uniqueness is checked against the focus panel as it stands before the parent switch below,
      // not against the panel that will receive the components.
      setUniqueNamesForOWFormComponentVector(restoredComponents,
                                             OWGuiBuilderUtil.getOWFormComponentsFromOWComponents(
                                                 OWGuiBuilderUtil.getAllOWComponentsFromTree(focusPanel)));
      owComponents = OWGuiBuilderUtil.getOWComponentsFromOWFormComponents(restoredComponents);

      if (increment)
      {
        Enumeration toInc = null;
        OWComponent thisComp = null;

        toInc = owComponents.elements();
        while (toInc.hasMoreElements())
        {
          thisComp = (OWComponent) toInc.nextElement();

          thisComp.setX(thisComp.getX() + 6);
          thisComp.setY(thisComp.getY() + 6);
        }
      }

      Enumeration reparentEnum = owComponents.elements();

      // var to hold the new parent
      Container newParent = getFocusPanel();

      // if my components only has 1 element,
      if (((components.size() == 1) && (bounds == null))){
          

          if ((components.get(0) instanceof OWJBuilderPanel) && !(components.get(0) instanceof OWJReferencedBuilderPanel)){
              newParent = ((OWJBuilderPanel)components.get(0)).getJComponent();              
              setFocusPanel(newParent);
          }
          
      } else {
          if ((bounds!= null) && (parent != null)){
              newParent = parent;              
              setFocusPanel(parent);
          }
      }

          OWGuiBuilderUtil.popBuilderPaneWithOWComponents(newParent, owComponents);



      if (bounds != null ){

              if (owComponents.size() == 1) {
                    OWComponent c = ((OWComponent) owComponents.get(0));
                    boolean isInv = c instanceof OWInvisibleComponent;
                    // A component that is invisible, or whose rectangle is under five pixels in
                    // both directions, keeps its own width and height. OWXYLayout takes
                    // coordinates as given, while other layouts have the panel insets taken off x
                    // and y first.
                    if ((bounds.height < MIN_COMP_HEIGHT && bounds.width < MIN_COMP_WIDTH) || isInv){
                        bounds.height = c.getHeight();
                        bounds.width = c.getWidth();
                    }
		      OWLayoutManager lm = (OWLayoutManager)this.focusPanel.getLayout();
		      Insets insets = this.focusPanel.getInsets();
                      if (lm instanceof OWXYLayout)
                              lm.resizeComponent(c, bounds.x, bounds.y, bounds.height, bounds.width);
                      else
		              lm.resizeComponent(c, bounds.x - insets.left, bounds.y - insets.top, bounds.height, bounds.width);
              } else {
                    Enumeration ewl = owComponents.elements();
                    // The group's smallest x and y start at 2000, so coordinates at or above 2000
                    // leave that starting value in place.
                    int smallestX = 2000;
                    int smallestY = 2000;
                    int biggestWidth = 0;
                    int biggestHeight = 0;
                    int fixX, fixY;

                    while (ewl.hasMoreElements()){
                         OWComponent currentComp = (OWComponent) ewl.nextElement();
                         if (currentComp.getX()< smallestX){
                             smallestX = currentComp.getX();
                         }

                         if (currentComp.getY() < smallestY){
                             smallestY = currentComp.getY();
                         }
                    }

		    OWLayoutManager lm = (OWLayoutManager)this.focusPanel.getLayout();
                    // Shifts the whole group so its top-left corner lands on the rectangle's
                    // corner. For example, components at (10,20) and (30,5) dropped at (100,100)
                    // give a minimum of (10,5) and an offset of (90,95), so they end up at
                    // (100,115) and (120,100).
                    fixX = bounds.x -smallestX;
                    fixY = bounds.y -smallestY;

                    Enumeration ewl2 = owComponents.elements();
                    while (ewl2.hasMoreElements()){
                        OWComponent currentComp = (OWComponent) ewl2.nextElement();
                        lm.resizeComponent(currentComp, (currentComp.getX() + fixX), (currentComp.getY() + fixY) , currentComp.getHeight(), currentComp.getWidth());
                    }
              }
      }

      focusPanel.validate();
      focusPanel.repaint();
      // Each pasted builder component (those selectComponents selects) is refreshed and reported
      // to the event registry, with its children handled as in informEventRegistry, before it is
      // selected: the component tree adds its node there and looks it up on the selection.
      OWComponent tmp = null;

      reparentEnum = owComponents.elements();
      while (reparentEnum.hasMoreElements()){
          tmp = (OWComponent) reparentEnum.nextElement();
          if (!(tmp instanceof OWBuilderComponent))
              continue;
          tmp.refresh();

          log.trace("OWSelectionSet:pasteComponentsFromClipboard()- "+tmp.getName()+" "+tmp.getClass().getName());

          // Children of pasted builder panels are reached through informEventRegistry's recursion,
          // so only the top-level builder components are passed here.
          informEventRegistry(tmp, true);
      }
      selectComponents(owComponents);

               // bring back to front
               bringToFront();

    }
    else
    {
      throw new Exception("Invalid data in clipboard!");
    }


  }


    /**
     * Reads the system clipboard string, which throws when it is empty or not text, then pastes it
     * as XML.
     */
    public void pasteComponentsFromClipboard(Container parent, Rectangle bounds, boolean increment) throws Exception
    {
    String clipData = null;

    clipData = getClipboardData();

    pasteComponentsFromXMLString(parent, bounds, increment, clipData);
  }

  /**
   * When addition is true, fires COMPONENT_ADDED with the pane of the focus panel as source, then
   * recurses into a builder panel's children. The children of a referenced panel, and of split and
   * tabbed panes, are passed with addition false, so they and all their descendants are not
   * announced. Any explorer found as a child is refreshed.
   */
  private void informEventRegistry(OWComponent curComp, boolean addition){

      if (addition){
        ContainerEvent e = new ContainerEvent(getBuilderPaneForContainer(focusPanel),
                                                      ContainerEvent.COMPONENT_ADDED,
                                                      curComp
                                                      );
        OWFormEventRegistry.fireContainerEvent(e);
      }

        if (curComp instanceof OWJReferencedBuilderPanel){
            addition = false;
        }

        if ( curComp instanceof OWJBuilderPanel){
            //fix children
            Vector tmpV = OWGuiBuilderUtil.getOWComponentContainer((OWJBuilderPanel) curComp, false);
            OWComponent thisComp = null;
            for (int i=0; i< tmpV.size(); ++i){
                thisComp = (OWComponent) tmpV.elementAt(i);
                if ((curComp instanceof OWJSplitPane) || (curComp instanceof OWJTabbedPane)){
                    informEventRegistry(thisComp, false);
                } else {
                    informEventRegistry(thisComp,addition);
                }

                if (thisComp instanceof OWExplorer){
                    thisComp.refresh();
                }
            }
        }


  }


  /**
   * Clears the current selection and selects every builder component
   * in the Vector of OWComponents.
   */
  public void selectComponents(Vector owComps)
  {
    Enumeration toSelect = owComps.elements();

    removeAll();
    while (toSelect.hasMoreElements())
    {
      OWComponent toRem = (OWComponent) toSelect.nextElement();
      if (toRem instanceof OWBuilderComponent)
      {
        ((OWBuilderComponent) toRem).select(false);
      }
    }
  }


  /**
   * Throws when the clipboard is empty, holds no string flavour, or holds an empty string, so a
   * caller always gets non-empty text or an exception.
   */
  private String getClipboardData() throws Exception
  {
    String pasteData = null;

    Transferable pasteXform = Toolkit.getDefaultToolkit().getSystemClipboard()
        .getContents(this);
    if (pasteXform == null)
    {
      throw new Exception("No data in clipboard");
    }

    if (pasteXform.isDataFlavorSupported(DataFlavor.stringFlavor) == false)
    {
      throw new Exception("Non-component data in clipboard");
    }

    try
    {
      pasteData = (String) pasteXform.getTransferData(DataFlavor.stringFlavor);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      throw ex;
    }

    if ( (pasteData == null) || (pasteData.length() == 0))
    {
      throw new Exception("No data in clipboard");
    }

    return pasteData;
  }

  /**
   * Throws an exception if the string can not be converted into data that
   * can go into the form components bridge, otherwise returns a XML junction setup
   *
   */
  private OWXMLJunction getImportJunctionFromXML(OWFormComponentsXMLBridge bridge,
                                                 String xmlData) throws Exception
  {

    // Only the marker substring is checked here; malformed XML that contains it fails later, when
    // the junction runs.
    if (isValidPasteXML(xmlData) == false)
    {
      throw new Exception("Non-compliant component data in clipboard");
    }

    // getBytes uses the platform default charset, which must match the encoding the XML reader
    // assumes.
    ByteArrayInputStream bis = new ByteArrayInputStream(xmlData.getBytes());
    OWXMLJunction junc = new OWXMLJunction(bis);
    junc.bAddRecordHandler(OWFormComponentsXMLBridge.TYPE_IS_BRIDGE_FOR, bridge);

    return junc;
  }


  public boolean isValidPasteXML(String xmlData){
      // Substring test only; a null string throws.
      return (xmlData.indexOf(XML_DATA_PASTE_KEYWORD) >= 0);
  }


  /**
   * Parses and adds the components under parent directly, with no marker check, renaming, event
   * registry call or selection.
   */
  public void addOWComponentFromXMLString(String xmlData,Container parent) throws Exception
  {

    ByteArrayInputStream bis = new ByteArrayInputStream(xmlData.getBytes());
    OWXMLJunction junc = new OWXMLJunction(bis);
    OWFormComponentsXMLBridge bridge = new OWFormComponentsXMLBridge();
    junc.bAddRecordHandler(OWFormComponentsXMLBridge.TYPE_IS_BRIDGE_FOR, bridge);
    junc.vGo();
    junc.vStop();

    OWGuiBuilderUtil.popBuilderPaneWithOWComponents(parent ,OWGuiBuilderUtil.getOWComponentsFromOWFormComponents(
                                                                     bridge.oGetRestoredObject()));
  }

  /**
   * Returns only the first restored component, and throws when the XML restores none.
   */
  public OWComponent getOWComponentFromXMLString(String xmlData) throws Exception
  {

    ByteArrayInputStream bis = new ByteArrayInputStream(xmlData.getBytes());
    OWXMLJunction junc = new OWXMLJunction(bis);
    OWFormComponentsXMLBridge bridge = new OWFormComponentsXMLBridge();
    junc.bAddRecordHandler(OWFormComponentsXMLBridge.TYPE_IS_BRIDGE_FOR, bridge);
    junc.vGo();
    junc.vStop();

    return (OWComponent) OWGuiBuilderUtil.getOWComponentsFromOWFormComponents(bridge.oGetRestoredObject()).get(0);
  }

  /**
   * True when the clipboard holds non-empty text containing the marker; the junction is built but
   * not run, so XML that is otherwise malformed still returns true.
   */
  public boolean clipboardContainsComponents() {
      OWXMLJunction junc = null;
      OWFormComponentsXMLBridge bridge = new OWFormComponentsXMLBridge();
      try {
        junc = getImportJunctionFromXML(bridge, getClipboardData());   // initilize data and throw exception as soon as invalid
        return true;
      } catch (Exception e){
          return false;
      }
  }



  /**
   * Registers this set as clipboard owner, and lostOwnership does nothing when another program
   * replaces the contents.
   */
  public void copySelectedComponentsToClipboard() throws Exception
  {
    Transferable input = null;

   Toolkit kit = Toolkit.getDefaultToolkit();
    String pasteIt = null;

    try
    {
         pasteIt = getSelectedComponentsXMLString();
         input = new StringSelection(pasteIt);
         kit.getSystemClipboard().setContents(input, this);
    }
    catch (Exception ex2)
    {
        throw ex2;
    }
  }


  /**
   * Serializes one component as a one-element selection.
   */
  public String getXMLStringForComponent(Component selComponent)
  {
    Vector res = new Vector(1);
    res.add(selComponent);
    return getSelectedComponentsXMLString(res);
  }


  public String getSelectedComponentsXMLString()
  {
      return getSelectedComponentsXMLString(components);
  }

  /**
   * Turns the components into form components, builds one bridge record from them, and writes it
   * through the XML generator into an in-memory buffer, which is then read as a string with the
   * default charset. Any failure is printed and gives null rather than an exception.
   */
  public String getSelectedComponentsXMLString(Vector comps)
  {
          String pasteAbleData = null;

          try
          {
                OWFormComponentsXMLBridge bridge = new OWFormComponentsXMLBridge();

              bridge.vSetObjectToConvert(OWGuiBuilderUtil.
                                                 getOWFormComponentsFromOWComponents(comps));
              NDictionary dictionary = bridge.dictCreateFileRecord();
              ByteArrayOutputStream dataOut = new ByteArrayOutputStream(1000);
              OWXMLJunction junc = new OWXMLJunction(dataOut);
              OWXMLGenerator dataGen = null;

              dataGen = junc.oGetDataGenerator();
              dataGen.bOpenFileForWrite();

              dataGen.bWriteRecord(OWFormComponentsXMLBridge.TYPE_IS_BRIDGE_FOR
                                   , dictionary);
              dataGen.vCloseFile();
              dataGen = null;
              pasteAbleData = dataOut.toString(); //data string
              dataOut.flush();
              dataOut.close();
              dataOut = null;
          }
          catch (Exception e)
          {
              e.printStackTrace();
              return null;
          }

          return pasteAbleData;
  }


  /**
   * Same serialisation as getSelectedComponentsXMLString, but static so it can run without a
   * selection set, as configurePalette and main do.
   */
  public static String getXMLForComponents(Vector comps)
  {
          String pasteAbleData = null;

          try
          {
                OWFormComponentsXMLBridge bridge = new OWFormComponentsXMLBridge();

              bridge.vSetObjectToConvert(OWGuiBuilderUtil.
                                                 getOWFormComponentsFromOWComponents(comps));
              NDictionary dictionary = bridge.dictCreateFileRecord();
              ByteArrayOutputStream dataOut = new ByteArrayOutputStream(1000);
              OWXMLJunction xja = new OWXMLJunction(dataOut);
              OWXMLGenerator dataGen = null;

              dataGen = xja.oGetDataGenerator();
              dataGen.bOpenFileForWrite();

              dataGen.bWriteRecord(OWFormComponentsXMLBridge.TYPE_IS_BRIDGE_FOR
                                   , dictionary);
              dataGen.vCloseFile();
              dataGen = null;
              pasteAbleData = dataOut.toString(); //data string
              dataOut.flush();
              dataOut.close();
              dataOut = null;
          }
          catch (Exception e)
          {
              e.printStackTrace();
              return null;
          }

          return pasteAbleData;
  }


  /**
   * Removing first keeps each component in the Vector only once and moves a re-selected one to the
   * end. The first selection enables the property sheet and announces the new focus; any further
   * one disables the sheet. The listener is removed before being added so the action manager is
   * never registered twice on one component.
   */
  public void add(OWComponent toAdd)
  {
    components.remove(toAdd); // hacky but effective
    components.add(toAdd);

    if (components.size() == 1)
    {
      firePropertyChange("propSheetEnable", "true", "true");
      
      firePropertyChange("newFocus", toAdd,toAdd);
      
    } else
    {
      firePropertyChange("propSheetDisable", "true", "true");
    }

    toAdd.removePropertyChangeListener(actionManager);
    toAdd.addPropertyChangeListener(actionManager);
  }





  /**
   * Detaches the action manager from both the wrapper and its Swing component, and gives keyboard
   * focus back to the root panel when the selection empties or only the form props component is
   * left.
   */
  public void remove(OWBuilderComponent toRem)
  {
    components.remove(toRem);
    toRem.removePropertyChangeListener(actionManager);
    toRem.getJComponent().removePropertyChangeListener(actionManager);

    if (components.size() == 0)
    {
        builderPane.getRootBuilderPanel().requestFocus();
    } else if ((components.size() == 1) && ((components.get(0)) instanceof OWFormPropsComponent)){
        builderPane.getRootBuilderPanel().requestFocus();
    }
  }



  /**
   * Null unless exactly one component is selected.
   */
  public OWComponent getFocusedComponent()
  {
    return components.size() == 1 ? (OWComponent) components.get(0) : null;
  }

  /**
   * Each builder component is deselected before the Vector is cleared, and focus returns to the
   * root panel so the keyboard shortcuts keep reaching it.
   */
  public void removeAll()
  {
    OWComponent toRem;
    Enumeration toDeselect = components.elements();

    while (toDeselect.hasMoreElements())
    {
      toRem = (OWComponent) toDeselect.nextElement();
      if (toRem instanceof OWBuilderComponent)
      {
        ((OWBuilderComponent) toRem).deselect();
      }
    }

    components.clear();

    builderPane.getRootBuilderPanel().requestFocus();
  }

  public void deleteSelectedComponents()
  {
      deleteSelectedComponents(true);
  }

  /**
   * A selected standard panel sitting inside a split pane is deselected and replaced in the
   * selection by the components it contains that are not themselves directly in a split pane, so
   * deleting removes the panel's contents rather than the panel. The index loop runs backward so
   * removing entry i does not shift entries not yet visited.
   */
  private void handleSpecialPanels(){
      Vector specCompns = new Vector();
      Vector concretCompnts = new Vector();
	  OWComponent curComp = null;
	  
    for (int i=components.size()-1; i>=0; i--){
          curComp = (OWComponent) components.get(i);
      if ((curComp instanceof OWJStandardBuilderPanel) && (curComp.getParent() instanceof OWSplitPane)){
          ((OWJStandardBuilderPanel) curComp).deselect();
          components.remove(i);
          specCompns.add(curComp);
      }
    }  
    
      Enumeration tmp = specCompns.elements();
      Vector tmpV = null;
    while (tmp.hasMoreElements()){
        tmpV = OWGuiBuilderUtil.getAllOWComponentsFromContainer(((OWJStandardBuilderPanel)tmp.nextElement()).getJComponent());
        Enumeration tmpE = tmpV.elements();
        while (tmpE.hasMoreElements()){
            curComp = (OWComponent) tmpE.nextElement();
            if (!(curComp.getParent() instanceof OWSplitPane)){
                components.add(curComp);
            }
        }
    }

  }

  /**
   * The checks come first: a locked component that is not referenced stops the whole delete, and
   * with confirmation on, a selected menu item stops it with a message. A selected menu bar adds
   * the components of its tree whose Swing component is a direct child of the bar. With
   * confirmation on, the dependencies dialog must return 2 to go on. Each component then has
   * dependents cleared, a removal event fired and is taken out of its parent; finally the form
   * props component becomes the selection.
   */
  public void deleteSelectedComponents(boolean askConfirmation)
  {
    handleSpecialPanels();
    if(this.components.size() == 0){
        return;
    }

    final Enumeration thisEnum = this.components.elements();
    // Parent of the first selected component; it supplies the owner frame for dialogs, is the
    // starting point for collecting components, and is validated at the end.
    Container theBuilderPane = ((Component)(this.components.elementAt(0))).getParent();
    Frame ownerFrame = OWWindowUtils.getMasterFrame(theBuilderPane);

    // refuse to delete if any selected component is locked
    while (thisEnum.hasMoreElements())
    {
      OWComponent oc = (OWComponent) thisEnum.nextElement();
        if (oc.isLocked() && !(oc.isReferenced()))
        {
            JOptionPane.showMessageDialog(ownerFrame,
                "Cannot delete locked components.",
                "Warning", JOptionPane.ERROR_MESSAGE);
            return;
        }
    }

    Container tmpC = theBuilderPane;
    Vector allSelected = new Vector();
    Vector tmpV = null;
    OWComponent myTmpComp = null;

    // Collects the components on this panel and on each enclosing JPanel up the chain; the
    // dependencies dialog receives them.
    while (tmpC instanceof JPanel){
      allSelected.addAll(OWGuiBuilderUtil.getOWComponentsOnBuilderPane(tmpC));
      tmpC = tmpC.getParent();
    }
    OWComponent selectedComp = null;

    // select any component that has to be deleted, eg. any menu items.
    Enumeration anEnum = components.elements();
    while (anEnum.hasMoreElements()){
        selectedComp = (OWComponent) anEnum.nextElement();
        if ((selectedComp instanceof OWJMenuItem) && askConfirmation){
            JOptionPane.showMessageDialog(ownerFrame, "Menu items must be deleted from the menu dialog.");
			return;
        } else if (selectedComp instanceof OWJMenuBar){
            Component[] comps = ((JMenuBar)((OWJMenuBar)selectedComp).getJComponent()).getComponents();
            int count = comps.length;
            tmpV = OWGuiBuilderUtil.getAllOWComponentsFromTree(selectedComp);
            for (int k=0; k< tmpV.size(); ++k){
                myTmpComp = (OWComponent) tmpV.elementAt(k);
                for (int a=0; a< count; a++){
                  if (myTmpComp.getJComponent().equals(comps[a])){
                      components.add(myTmpComp);
                  }
                }
            }
        }
    }

    if (askConfirmation)
    {
      OWDlgShowDependencies dlg = null;
      dlg = new OWDlgShowDependencies(ownerFrame, components, allSelected, 2);
      dlg.setResizable(true);

      OWWindowUtils.hardCenter(dlg);
      
      dlg.show();

      if (dlg.getResponse() == 2)
      {
        dlg.dispose();
      }
      else
      {
        dlg.dispose();
        return;
      }
    }

    Vector allTopComponents = null;

    final Vector removedNames = new Vector();

    // now work through the dependencies and fix up the objects that depend on those things that
    // we are removing
    Enumeration enm = this.components.elements();
    while (enm.hasMoreElements())
    {
        OWComponent oc = (OWComponent) enm.nextElement();
        // The component tree of the whole pane is gathered once, on the first pass, and reused for
        // every removed component.
        if (allTopComponents == null)
        {
            allTopComponents = OWGuiBuilderUtil.getAllOWComponentsFromTree(
                this.builderPane);
        }

        removedNames.addElement(oc.getName());
        // workout the dependent components and set them to "" if they are referencing something
        // which has been deleted
        Enumeration enm2 = allTopComponents.elements();

        while (enm2.hasMoreElements())
        {
            OWComponent depObj = (OWComponent) enm2.nextElement();
            // Names removed so far are skipped, so only components that survive the delete are
            // told to drop references; each of those gets an empty string in place of the removed
            // name.
            if (removedNames.indexOf(depObj.getName()) < 0)
            {
                if (depObj instanceof IOWDependentComponent)
                {
                    ( (IOWDependentComponent) depObj)
                        .resolveDependentObjectChange(oc.getName(), "");
                }
            }
        }

        OWFormEventRegistry.fireContainerEvent(new ContainerEvent(builderPane,
            ContainerEvent.COMPONENT_REMOVED, oc));

        // must handle tabbed pane deleteing as a special case
        if (oc instanceof OWJTabPanel)
        {
            // The tab's parent tabbed pane name with "JComponent" taken out is looked up as a
            // component name in the pane, and the tab is removed through that OWJTabbedPane rather
            // than from its Swing parent.
            String tmp = OWStringUtility.replaceStringWithString(
                "JComponent", "", ( (OWTabbedPane) oc.getParent()).getName());
            ( (OWJTabbedPane) OWGuiBuilderUtil.getOWComponentWithName(builderPane,
                tmp)).removeTab(oc);
        } else if (oc instanceof OWBuilderComponent)
        {
                OWBuilderComponent bc = (OWBuilderComponent) oc;
                bc.deleteComponent();
                bc.getParent().remove(bc);
        }
    }


    // at this point, we really removed our selected components
    this.components.clear();
    add(builderPane.getFormPropsComponent());
    theBuilderPane.validate();
	theBuilderPane.repaint();
      // Focus is requested after pending events run, which comes after the Swing removals above
      // have been processed.
      SwingUtilities.invokeLater(new OWFocusGrabber(builderPane.getRootBuilderPanel()));
  }


  /**
   * Every selected entry must be an OWBuilderComponent or the cast throws; locked ones keep their
   * size.
   */
  public void resize(int relwidth, int relheight, int direction)
  {
    OWBuilderComponent toResize;
    Enumeration toResizeEnum = components.elements();
    actionType = 1;

    while (toResizeEnum.hasMoreElements())
    {
      toResize = (OWBuilderComponent) toResizeEnum.nextElement();
      if (!toResize.isLocked())
      {
        toResize.resize(relwidth, relheight, direction);
      }
    }

  }


  /**
   * Records the selection's current constraints with the action manager as a single change.
   */
  public void saveConstraints()
  {
    actionManager.componentsChanged(components, "constraints");
  }


  public void setOriginalPosition()
  {
    OWComponent toSetOriginal = null;
    Enumeration toSetEnum = components.elements();

    while (toSetEnum.hasMoreElements())
    {
      toSetOriginal = (OWComponent) toSetEnum.nextElement();
      if (toSetOriginal instanceof OWBuilderComponent)
      {
        ( (OWBuilderComponent) toSetOriginal).setOriginalPosition();
      }
    }
  }


  /**
   * Passes actionType from the last resize, move or reposition, so it must follow one of those
   * calls.
   */
  public void layoutComponent()
  {
    Object toLayout = null;
    Enumeration toLayoutEnum = components.elements();

    while (toLayoutEnum.hasMoreElements())
    {
      toLayout = toLayoutEnum.nextElement();
      if (toLayout instanceof OWBuilderComponent)
      {
        ( (OWBuilderComponent) toLayout).layoutComponent(actionType);
      }
    }
  }


  public void moveComponents(int relwidth, int relheight)
  {
      moveComponents(relwidth, relheight, true);
  }

  /**
   * The form props component is skipped and locked components stay put. With validate set, the
   * focus panel is painted at once through its own Graphics, which is null while it is not
   * displayable.
   */
  public void moveComponents(int relwidth, int relheight, boolean validate)
  {
    OWBuilderComponent toMove = null;
    Enumeration toMoveEnum = components.elements();
    actionType = 2;

    while (toMoveEnum.hasMoreElements())
    {
      OWComponent tmp = (OWComponent) toMoveEnum.nextElement();
      if (tmp instanceof OWFormPropsComponent)
      {
          continue;
      }

        toMove = (OWBuilderComponent) tmp;
        if (!toMove.isLocked())
        {
            toMove.moveComponent(relwidth, relheight);
        }

    }
    if (focusPanel != null && validate)
    {
        if (focusPanel.getGraphics() != null)
        {
            focusPanel.paint(focusPanel.getGraphics());
        }
    }
  }


  /**
   * Referenced components keep their lock state. With exactly one component selected, its property
   * sheet is refreshed, and for the form props component the pane's internal frame can be resized
   * only while unlocked.
   */
  public void lockComponents(boolean isLocked)
  {
    OWComponent toLockComp = null;
    Enumeration toLock = components.elements();
    OWPropSheet psh = null;

    while (toLock.hasMoreElements())
    {
      toLockComp = (OWComponent) toLock.nextElement();
      if (!toLockComp.isReferenced())
      {
        toLockComp.setLocked(isLocked);
        Container tmpUp = toLockComp.getParent();
        if ( (tmpUp != null))
        {
              tmpUp.validate();
          tmpUp.repaint();
        }
      }
    }
    if (components.size() == 1)
    {
            toLockComp = (OWComponent) components.get(0);

            OWBuilderPane bp = OWGuiBuilderUtil.getBuilderPaneForContainer(toLockComp);
            psh = (OWPropSheet)toLockComp.getPropertySheet(bp);
            psh.refresh();

            JInternalFrame jif = bp.getJIF();
            if (toLockComp instanceof OWFormPropsComponent){
                jif.setResizable(! toLockComp.isLocked());
            }
    }
  }


  public int getUndoCount()
  {
    return actionManager.getUndoCount();
  }


  public int getRedoCount()
  {
    return actionManager.getRedoCount();
  }


  public String getUndoDescription()
  {
    return actionManager.getUndoDescription();
  }


  public String getRedoDescription()
  {
    return actionManager.getRedoDescription();
  }


  /**
   * Position the components using a relative resize
   *
   *
   */
  public void repositionComponents(int relX, int relY, int relWidth,
                                   int relHeight)
  {
    OWBuilderComponent toReposComponent;
    Enumeration toReposEnum = components.elements();
    actionType = 2;

    while (toReposEnum.hasMoreElements())
    {
      toReposComponent = (OWBuilderComponent) toReposEnum.nextElement();
      if (toReposComponent.isLocked())
      {
        continue;
      }
      Container p = toReposComponent.getParent();
      LayoutManager lm = p.getLayout();

      if (lm != null && lm instanceof OWLayoutManager)
      {
        OWLayoutManager owlm = (OWLayoutManager) lm;
        try
        {
          owlm.repositionComponent(toReposComponent, relX, relY, relWidth,
                                   relHeight);
        }
        catch (Exception ex)
        {
          ex.printStackTrace();
        }
      }
      else
      {
        toReposComponent.moveComponent(relX, relY);
      }

      p.validate();
      p.repaint();
    }
  }


  /**
   * Replaces the selection with every builder component whose bounds overlap the rectangle, even
   * partly; other kinds of component are ignored.
   */
  public void selectArea(Vector AllComps, Rectangle selectArea)
  {
    OWBuilderComponent toSelect = null;
    int count = 0;
    Enumeration toSelectEnum = AllComps.elements();

    removeAll();
    while (toSelectEnum.hasMoreElements())
    {
      OWComponent selectTmp = (OWComponent) toSelectEnum.nextElement();
      if (selectTmp instanceof OWBuilderComponent)
      {
        toSelect = (OWBuilderComponent) selectTmp;
        if (selectArea.intersects(toSelect.getBounds()))
        {
          toSelect.select(false);
        }
      }
    }
  }


  public int getCount()
  {
    return components.size();
  }


  /**
   * Edges are inclusive: for a rectangle at (10,10) of size 5 by 5, the point (15,15) is inside
   * and (15.5,15) is not.
   */
  private boolean checkPoint(double pointX, double pointY, Rectangle r)
  {
    double myMinX = r.getX();
    double myMinY = r.getY();
    double myMaxX = r.getX() + r.getWidth();
    double myMaxY = r.getY() + r.getHeight();

    return (pointX >= myMinX) && (pointX <= myMaxX) && (pointY >= myMinY) &&
        (pointY <= myMaxY);
  }


  public Container getFocusPanel()
  {
    return focusPanel;
  }


  /**
   * The new panel is stored before the sameness check, and nothing else happens when it equals the
   * old one. Otherwise the designer is removed from the old builder panel and added to the new one
   * if missing, and the new panel is laid out at once so the designer matches its layout.
   */
  public void setFocusPanel(Container focusPanel)
  {
    Container oldFocusPanel = this.focusPanel;
    this.focusPanel = focusPanel;

    if(oldFocusPanel == focusPanel){
        return;
    }

    if ((oldFocusPanel != null) && (oldFocusPanel instanceof OWBuilderPanel))
    {
      OWBuilderPanel prevBp = (OWBuilderPanel) oldFocusPanel;
      prevBp.removeDesigner();
      prevBp.validate();
    	prevBp.repaint();
    }

    // add a layout designer panel to the panel of interest
    if ((focusPanel!= null) && (focusPanel instanceof OWBuilderPanel))
    {
      OWBuilderPanel bp = (OWBuilderPanel) this.focusPanel;
      if (bp.getDesigner() == null)
      {
        bp.addDesigner();
      }
      OWLayoutManager olm = (OWLayoutManager)bp.getLayout();
      olm.layoutContainer(bp);

      bp.validate();
		  bp.repaint();
    }

  }


  /**
   * Returns the live Vector, not a copy; changes made by callers change the selection.
   */
  public Vector getSelectedComponents()
  {
    return components;
  }

  /**
   * Every selected entry must be an OWBuilderComponent; each is raised in turn, in selection
   * order.
   */
  public void bringToFront(){
      OWBuilderComponent c = null;
      Enumeration en = components.elements();
      while (en.hasMoreElements()){
          c = (OWBuilderComponent) en.nextElement();
          c.bringToFront();
      }
  }

  public void sendToBack(){
       OWBuilderComponent c = null;
      Enumeration en = components.elements();
      while (en.hasMoreElements()){
          c = (OWBuilderComponent) en.nextElement();
          c.sendToBack();
      }
  }


  /**
   * Selects every builder component in the pane's tree except the form props component. The set is
   * fetched from the registry for this set's pane rather than used as this.
   */
  public void selectAllComponents(){
      Vector allC = OWGuiBuilderUtil.getAllOWComponentsFromTree(builderPane);
      OWSelectionSet set = getSelectionSet(builderPane);
      Enumeration en = allC.elements();
      OWComponent c;
      OWBuilderComponent bc;

      set.removeAll();
      while (en.hasMoreElements()){
          c = (OWComponent) en.nextElement();
          if ((c instanceof OWBuilderComponent) && !(c instanceof OWFormPropsComponent)){
              bc = (OWBuilderComponent) c;
              bc.select(false);
          }
      }
  }


    /**
     * Whether invisible components are currently hidden.
     */
    public boolean invisibleCompsHidden(){
        return hideInvisibleComps;
    }


    /**
     * The pane is found through the first selected component, so with an empty selection nothing
     * changes and the stored flag keeps its old value.
     */
    public void setInvisibleComponentsVisiblity(boolean showComps){

      if (components.size() == 0) return;
      OWBuilderPane pane = OWGuiBuilderUtil.getBuilderPaneForContainer((OWComponent)components.get(0));
      if (pane != null) {
          Vector toIterate = OWGuiBuilderUtil.getAllOWComponentsFromTree(pane);
          Enumeration en = toIterate.elements();
          OWComponent thisComp;

          while (en.hasMoreElements()){
              thisComp = (OWComponent)en.nextElement();
              if (thisComp instanceof OWInvisibleComponent){
                thisComp.getJComponent().setVisible(showComps);
              }
          }
      }
      hideInvisibleComps = !showComps;
    }

    /**
     * A palette entry with empty XML is treated like null, leaving no active component.
     */
    public void setActiveComponent(OWPaletteComponent pc){
      if (pc == null){
           activeComponent = null;
            return;
       }
       if (pc.getXml().equals("")){
            activeComponent = null;
            return;
        }

        activeComponent = pc;
    }

    public boolean hasActiveComponent(){
        return (activeComponent != null);    
    }


    public void createActiveComponent(Rectangle bounds) throws Exception{
        createActiveComponent(null, bounds);
    }

    /**
     * Pastes the active palette XML without offset at the given rectangle and parent. The palette
     * entry stays active afterwards only while it reports itself engaged; otherwise one creation
     * uses it up.
     */
    public void createActiveComponent(Container parent, Rectangle bounds) throws Exception{
        if (activeComponent == null) return;
        pasteComponentsFromXMLString(parent, bounds,false,  activeComponent.getXml());

        if (! activeComponent.isEngaged()){
            activeComponent = null;
        }        
    }


    /**
     * Creates a palette entry holding the selection's XML and shows the configuration dialog only
     * when the dialog accepts the entry; the dialog is disposed either way.
     */
    public void configurePalette(){
      Vector handledComponents = OWGuiBuilderUtil.getOWComponentContainer(builderPane.getRootBuilderPanel());

      OWPaletteComponent nc = OWPaletteComponentFactory.getPaletteComponent("");

      JButton myButton = new JButton();

      nc.setXml(OWSelectionSet.getXMLForComponents(components));

      OWConfigPaletteDialog tmp = new OWConfigPaletteDialog(OWWindowUtils.getMasterFrame(builderPane));
      if (tmp.addPaletteComponent(nc)){
             
             OWWindowUtils.hardCenter(tmp);
        
             tmp.show();
      }
      tmp.dispose();
      

    }


    /** Copies the XML of the given palette component to the system clipboard. */
    public void copyPaletteComponentToClipboard(OWPaletteComponent pal){
        Transferable input = null;
        Toolkit kit = Toolkit.getDefaultToolkit();
        String pasteIt = null;

        pasteIt = "<?xml version= \"1.0\"?>\r\n" + pal.getXml();
        input = new StringSelection(pasteIt);
        kit.getSystemClipboard().setContents(input, this);
    }


    /**
     * Serializes a single named check box and places its XML on the system clipboard, with a bare
     * selection set as owner.
     */
    public static void main( String[] args ){
        Transferable input = null;

        Toolkit kit = Toolkit.getDefaultToolkit();
        String pasteIt = null;



        Vector v = new Vector();

        OWJCheckBox checkBox = new OWJCheckBox();
        checkBox.setName("JCheckBox1");
        v.add(checkBox);
         pasteIt = OWSelectionSet.getXMLForComponents(v);
input = new StringSelection(pasteIt);

kit.getSystemClipboard().setContents(
                              input, new OWSelectionSet()
                                   );
    }

    /**
     * Leaves components, actionManager and builderPane null, so the selection methods cannot run
     * on such an instance; main uses it only as a clipboard owner.
     */
    protected OWSelectionSet(){

    }

}
