/*
 * Builds a management panel with a toolbar and, on the left, a tree of programs, both read from a
 * tree parser whose source comes from a system property; on the right is a desktop where programs
 * open as internal frames. Toolbar buttons dispatch by reflection, either to a public no-argument
 * method of this class or to run(String[]) on a new instance of another class. Double-clicking a
 * tree leaf, pressing Enter, or choosing the popup's Open... item each load the leaf's program
 * class by name. They then check whether it needs the app server and enforce the leaf's instance
 * limit against frames already on the desktop. Only after that do they create, show, add, register
 * and size the frame. The desktop is static, so every constructor replaces it and all instances
 * then share the most recent one.
 */
package com.obviro.apps.management;

import com.obviro.apps.sce.framework.OWDesktopPaneUI;
import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWMethodMouseAdapter;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JLayeredPane;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * The OWMainPanel provides the layout for displaying the menu and the toolbar.
 * The OWMainPanel also provides a JSplitPane allowing the menu and the toolbar
 * to appear on the left hand side of the main window and the application being
 * displayed on the right.
 */
@SuppressWarnings({"all"})
public class OWMainPanel extends JPanel implements ActionListener,ComponentListener
{
  // Holds the tree on the left and the desktop, inside a scroll pane, on the right.
  private JSplitPane mainSplitPane;
  // Reassigned by both constructors, so getDesktop and every instance's frame handling use
  // whichever desktop was created last.
  private static OWMCDesktopPane desktop;
  private JPanel internalPanel;
  private JTree mcTree;
  private OWMainWindow parent;
  private JInternalFrame selectedFrame = null;
  // Stays null if the parser cannot be built; the toolbar and the tree are both read from it.
  private ManagementCenterTreeParser treeParser = null;
  // The frame opened by openApplication; componentResized keeps it the same size as the desktop.
  private JInternalFrame openFrame = null;
  private JPopupMenu popupMenu;
  // Read once when the class loads; it is null if the property is not set.
  private static String MANAGEMENT_CENTER_TREE_URL =
  System.getProperty("com.obviro.apps.management.managementcentertree");


  /**
   * Initialize resources
   */
  public OWMainPanel(OWMainWindow p)
  {
    parent = p;
    setLayout(new BorderLayout());
    try
    {
      // A parser failure is only printed, and construction continues with treeParser still null.
      treeParser = new ManagementCenterTreeParser(MANAGEMENT_CENTER_TREE_URL);
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }


    mainSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, true);
    mainSplitPane.setOneTouchExpandable(true);
    // Gives the tree an initial width of 150 pixels.
    mainSplitPane.setDividerLocation(150);
    // The toolbar and the tree both read treeParser, so these calls must come after it is created;
    // setRightComponent also replaces the shared static desktop.
    setMCToolbar();
    setLeftComponent();
    setRightComponent();
    add(mainSplitPane,BorderLayout.CENTER);


  }

  // Builds a bare desktop that fills the panel, with no parser, toolbar or tree; it still
  // overwrites the shared static desktop.
  public OWMainPanel(OWMainWindow p,String s)
  {
    parent = p;
    setLayout(new BorderLayout());
    desktop = new OWMCDesktopPane();
    desktop.setUI(new OWDesktopPaneUI());
    desktop.setBackground(Color.lightGray);
    add(BorderLayout.CENTER,desktop);

  }




  // Adds buttons in the order the parser gives them; separators become toolbar separators, and any
  // button whose parameter is "debugger" is left out entirely.
  public void setMCToolbar()
  {
    try
    {
      JToolBar aToolBar = new JToolBar();
      aToolBar.setFloatable(true);
      aToolBar.setOrientation(JToolBar.HORIZONTAL);
      Vector toolBarButton = treeParser.getToolBarButtons();
      for(int count = 0;count < toolBarButton.size();count++)
      {
        OWToolBarButton button =
        (OWToolBarButton)toolBarButton.elementAt(count);
          if(button.isSeparator())
          {
            aToolBar.addSeparator();
          }
          else if(!button.getParameter().equals("debugger"))
          {
            // This panel handles every added button through actionPerformed.
            button.addActionListener(this);
            aToolBar.add(button);
            // Only the "appserver" button is forced on; the other buttons keep the enabled state
            // they arrived with.
            if(button.getParameter().equals("appserver"))
            {
              button.setEnabled(true);
            }
          }
      }

      // Placed NORTH, so it sits above the split pane in the BorderLayout.
      add(aToolBar,BorderLayout.NORTH);
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  // A button whose program name equals this class's name runs the method named by its parameter;
  // for example, parameter "tile" calls tile(). Any other program name is loaded as a class, given
  // a new instance through its no-argument constructor, and has run(String[]) called with a
  // one-element array holding the parameter.
  public void actionPerformed(ActionEvent e)
  {
    try
    {
      OWToolBarButton button = (OWToolBarButton)e.getSource();
      if(button.getProgramName().equals(getClass().getName()))
      {
        try
        {
          // getMethod finds only public methods, so a parameter can reach cascade, tile, refresh
          // or openButtonClick but not private helpers.
          Method method = getClass().getMethod(
          button.getParameter(), (Class[])null);
          method.invoke(this, (Object[])null);
        }
        catch(NoSuchMethodException n)
        {
          OWDialogUtils.popExceptionDialog("Method not found", n, true);
        }
      }
      else
      {
        try
        {
          // Errors other than the two caught below, such as a failure inside run, reach the outer
          // catch and are only printed.
          Class programClass = Class.forName(
          button.getProgramName());
          Class[] parameterTypes = new Class[1];
          parameterTypes[0] = String[].class;
          Method method = programClass.getMethod("run",parameterTypes);
          method.invoke(programClass.newInstance(),
          new Object[]{new String[]{button.getParameter()}});
        }
        catch(ClassNotFoundException n)
        {
          OWDialogUtils.popExceptionDialog("Class not found", n, true);
        }
        catch(NoSuchMethodException n)
        {
          OWDialogUtils.popExceptionDialog("Method not found", n, true);
        }
      }
    }
    catch(Exception ex)
    {
      ex.printStackTrace();
    }
  }


  /**
   * Render the Management Center Tree on the left component.
   */
  private void setLeftComponent()
  {
    // The whole tree comes from the parser's root node.
    DefaultMutableTreeNode rootMCNode = treeParser.getTreeNodes();
    mcTree = new JTree(rootMCNode);
    // Registration is needed for the tree to show tooltips at all.
    ToolTipManager.sharedInstance().registerComponent(mcTree);
    mcTree.putClientProperty("JTree.lineStyle", "Angled");
    Font treeFont = new Font("SanSerif", Font.PLAIN, 12);
    setFont(treeFont);
    mcTree.setFont(treeFont);

    //Use the custom cell renderer.
    OWManagementCenterTreeRenderer renderer =
    new OWManagementCenterTreeRenderer();
    mcTree.setCellRenderer(renderer);
    //Allow only one selection at a time.
    TreeSelectionModel selectionModel = mcTree.getSelectionModel();
    // Single selection means displayInternalFrame always deals with at most one path.
    selectionModel.setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
    mcTree.addMouseListener(new TreeNodeDoubleClick());
    mcTree.addKeyListener(new TreeNodeEnterClick());
    // Must run after mcTree is assigned, because expandMCTree expands paths on that field.
    expandMCTree(rootMCNode);

    //Associate a scroll pane to view the Management Tree.
    JScrollPane mcTreePane = new JScrollPane(mcTree);
    mainSplitPane.setLeftComponent(mcTreePane);
    popupMenu = new JPopupMenu();
    JMenuItem menuItem = new JMenuItem("Open...");
    // The handler is named only by a string, so renaming openButtonClick would not be caught by
    // the compiler.
    menuItem.addActionListener(new
    OWMethodActionAdapter(this,"openButtonClick"));
    popupMenu.add(menuItem);
    // displayPopupMenu is also named by a string, with the same rename risk.
    mcTree.addMouseListener(new OWMethodMouseAdapter(this,"displayPopupMenu",MouseEvent.BUTTON1));
  }


  /**
   * Expand the Tree Structure starting from the root.
   */
  private void expandMCTree(DefaultMutableTreeNode root)
  {
    // Expands depth-first, so every non-leaf descendant of the root ends up expanded; leaf
    // children are skipped because they have nothing to show.
    Enumeration childEnum = root.children();
    DefaultMutableTreeNode child;
    while(childEnum.hasMoreElements())
    {
      child = (DefaultMutableTreeNode)childEnum.nextElement();
      if(!child.isLeaf())
      {
        mcTree.expandPath(new TreePath(child.getPath()));
        expandMCTree(child);
      }
    }
  }



  // Together with tile, this can be reached from a toolbar button whose program name is this
  // class.
  public void cascade()
  {
    desktop.cascadeAll();
  }

  public void tile()
  {
    desktop.tileAll();
  }

  public void refresh()
  {
    parent.refreshActiveForm();
  }



  // Assigns the static desktop and nests it in a BorderLayout panel inside a scroll pane on the
  // right.
  private void setRightComponent()
  {
   internalPanel = new JPanel();
   internalPanel.setLayout(new BorderLayout());
   desktop = new OWMCDesktopPane();
   desktop.setUI(new OWDesktopPaneUI());
   desktop.setBackground(Color.lightGray);
   internalPanel.add(BorderLayout.CENTER,desktop);
   JScrollPane internalPanelPane = new JScrollPane(internalPanel);
   mainSplitPane.setRightComponent(internalPanelPane);
  }




  // Returns null when no frame on the desktop is selected.
  public JInternalFrame getActiveForm()
  {
    return desktop.getSelectedFrame();
  }

  public int getFormCount()
  {
    // Counts every internal frame on the desktop, iconified ones included.
    return desktop.getAllFrames().length;
  }

  // Unlike the tree path, this has no app-server or instance-limit check. The frame loses its
  // title bar, fills the desktop and cannot be resized.
  public void openApplication(String program)
  {
    try
    {

      Class theClass = Class.forName(program);
      try
      {
        // An InstantiationException skips the setup below; other failures, such as a missing class
        // or a failed cast, go to the outer catch.
        openFrame = (JInternalFrame)theClass.newInstance();
      }
      catch(InstantiationException e)
      {
        openFrame=null;
        e.printStackTrace();
      }
      if(openFrame!=null)
      {
        theClass.getMethod("show",(Class[])null).invoke(openFrame,(Object[])null);
        desktop.add(openFrame,JLayeredPane.PALETTE_LAYER);
        parent.register(openFrame);
        ((BasicInternalFrameUI)openFrame.getUI()).setNorthPane(null);
        // Sized to the desktop as it is now; componentResized repeats this later.
        openFrame.setSize(desktop.getSize());
        openFrame.setResizable(false);

        openFrame.setSelected(true);
      }
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
    finally
    {
        // Runs on every outcome, so the wait cursor is always cleared.
        parent.setDefaultCursor();
    }

  }


  public static JDesktopPane getDesktop()
  {
    return desktop;
  }


  private class TreeNodeDoubleClick extends MouseAdapter
  {
    public void mouseClicked(MouseEvent event)
    {
      // Null when the click lands outside any row.
      TreePath path = mcTree.getPathForLocation(event.getX(),event.getY());
      if(path == null)
      {
        return;
      }
      DefaultMutableTreeNode node =
      (DefaultMutableTreeNode)path.getLastPathComponent();
      if(node == null)
      {
        return;
      }
      // Each node's user object is expected to be a TreeNodeInfo carrying the program name and its
      // limits.
      TreeNodeInfo selectedNode = (TreeNodeInfo)node.getUserObject();
      String selectedFrameName = null;
      selectedFrameName = selectedNode.getProgramName();
      // Only a double click on a leaf opens a program; a double click also delivers a first event
      // with count 1, which is handled further down.
      if(node.isLeaf() && event.getClickCount() == 2)
      {
        try
        {
          // The check passes when no app server is needed, or when one is needed and running;
          // otherwise nothing opens and no message appears.
          boolean appServerCriteriaMet = false;
          if(selectedNode.isAppServerRequired())
          {
            if(OWMainWindow.isAppServerRunning())
            {
                appServerCriteriaMet = true;
            }
          }
          else
          {
            appServerCriteriaMet = true;
          }
          if(appServerCriteriaMet)
          {
            Class theClass = Class.forName(selectedFrameName);
            Method show = theClass.getMethod("show",(Class[])null);
            // A limit of 1 means single-instance. The loop compares exact class names and keeps
            // the last matching index.
            if(selectedNode.getInstanceCount()==1)
            {
              int foundIndex = -1;
              JInternalFrame[] children = desktop.getAllFrames();
              for(int i = 0; i < children.length; i++)
              {
                if(theClass.getName().equals(children[i].getClass().getName()))
                {
                  foundIndex = i;
                }
              }
              if(foundIndex == -1)
              {
                JInternalFrame frame = null;
                try
                {
                  parent.setWaitCursor();
                  frame = (JInternalFrame)theClass.newInstance();
                }
                catch(InstantiationException e)
                {
                  frame = null;
                }
                if(frame != null)
                {
                  show.invoke(frame,(Object[])null);
                  desktop.add(frame,JLayeredPane.PALETTE_LAYER);
                  parent.register(frame);
                  // The program class must have a public no-argument setFrameSize; if it lacks
                  // one, the exception is only printed after the frame has already been added and
                  // registered.
                  theClass.getMethod("setFrameSize",(Class[])null).invoke(frame,(Object[])null);
                  frame.setSelected(true);
                }
              }
              else
              {
                try
                {
                  // A match at index 0 of getAllFrames is left as it is, with no move to front or
                  // selection.
                  if(foundIndex != 0)
                  {
                    children[foundIndex].moveToFront();
                    children[foundIndex].setSelected(true);
                  }
                }
                catch(PropertyVetoException pve)
                {
                  pve.printStackTrace();
                }
              }
            }
            else
            {

              // Counts open frames of the exact class. For example, with a limit of 3 and 2 open,
              // a third is created; with 3 open, the dialog appears. A limit of 0 or less always
              // shows the dialog.
              int instanceCount = 0;
              JInternalFrame[] children = desktop.getAllFrames();
              for(int i = 0; i < children.length; i++)
              {
                if(theClass.getName().equals(children[i].getClass().getName()))
                {
                    instanceCount++;
                }
              }
              if(selectedNode.getInstanceCount() > instanceCount)
              {
                parent.setWaitCursor();
                JInternalFrame frame = null;
                try
                {
                  frame = (JInternalFrame)theClass.newInstance();
                }
                catch(InstantiationException e)
                {
                  frame = null;
                }
                if(frame != null)
                {
                  show.invoke(frame,(Object[])null);
                  desktop.add(frame,JLayeredPane.PALETTE_LAYER);
                  parent.register(frame);
                  theClass.getMethod("setFrameSize",(Class[])null).invoke(frame,(Object[])null);
                  frame.setSelected(true);
                }
              }
              else
              {
                OWDialogUtils.displayProblemDialog("Instance Creation",
                "Maximum number of allowed instances already exists");
              }
            }
          }
        }
        catch(Exception e)
        {
          e.printStackTrace();
        }
        finally
        {
          parent.setDefaultCursor();

        }
      }
      // Even on a single click, when the rule monitor is the active frame, it is deselected and
      // setInitialMenu(false) is called. The exception is a click on the node whose program is
      // OWMain, which keeps the monitor selected.
      if(event.getClickCount() == 1)
      {
        try
        {
          // This local shadows the field of the same name.
          JInternalFrame selectedFrame = getActiveForm();
          String ruleMonitor ="com.obviro.apps.management.OWRuleEngineMonitor";
          if(selectedFrame == null)
          {
            // Returning inside the try still runs the finally block, which resets the cursor.
            return;
          }

          if(selectedFrame.getClass().getName().toString().equals(ruleMonitor))
          {

            //TODO: The Class name of the MainPanel is hardcoded as a String
            //TODO: here because only the OWMainPanel class uses this MainPanel
            String formName ="com.obviro.apps.management.OWMain";
            if(selectedFrameName!=null)
            {
              if(!formName.toString().equals(selectedFrameName))
              {
                selectedFrame.setSelected(false);
                parent.setInitialMenu(false);
              }
              else
              {
                  selectedFrame.setSelected(true);

              }
            }
          }
          else
          {
            selectedFrame.setSelected(true);
          }
        }
        catch(Exception e)
        {
          e.printStackTrace();
        }
        finally
        {
          parent.setDefaultCursor();
        }
      }
    }
  }


  private class TreeNodeEnterClick extends KeyAdapter
  {
    public void keyPressed(KeyEvent event)
    {
      // Only Enter triggers opening; other keys are ignored here.
      if(event.getKeyCode()==KeyEvent.VK_ENTER)
      {
        // Enter opens the selected node on the event thread through displayInternalFrame, the same
        // path as the Open... menu item.
        Thread thread = new Thread()
        {
          public void run()
          {
            displayInternalFrame();
          }
        };
        SwingUtilities.invokeLater(thread);
      }
    }
  }

  // Shows the menu only over leaf rows. This method does not change the selection, so Open... acts
  // on the tree's current selection, which may not be the row under the pointer.
  public void displayPopupMenu(MouseEvent event)
  {
    TreePath path = mcTree.getPathForLocation(event.getX(),event.getY());
    if(path == null)
    {
      return;
    }
    DefaultMutableTreeNode node =
    (DefaultMutableTreeNode)path.getLastPathComponent();
    if(node.isLeaf())
    {
    popupMenu.show(mcTree,event.getX(),event.getY());
    }
  }

  // Public so it can be called by name. The thread object is never started; invokeLater only runs
  // its run method on the event dispatch thread.
  public void openButtonClick()
  {
    Thread thread = new Thread()
    {
      public void run()
      {
        displayInternalFrame();
      }
    };
    SwingUtilities.invokeLater(thread);
  }

  // Repeats the leaf-opening steps of the double-click handler, but takes the node from the
  // current selection instead of the mouse position.
  private void displayInternalFrame()
  {
    // Needs a selected row, because getSelectionPath returns null when nothing is selected.
    TreePath selectedPath = mcTree.getSelectionPath();
    DefaultMutableTreeNode node =
    (DefaultMutableTreeNode)selectedPath.getLastPathComponent();
    if(node.isLeaf())
    {
      TreeNodeInfo selectedNode = (TreeNodeInfo)node.getUserObject();
      String selectedFrameName = null;
      selectedFrameName = selectedNode.getProgramName();
      try
      {
        boolean appServerCriteriaMet = false;
        if(selectedNode.isAppServerRequired())
        {
          if(OWMainWindow.isAppServerRunning())
          {
            appServerCriteriaMet = true;
          }
        }
        else
        {
          appServerCriteriaMet = true;
        }
        if(appServerCriteriaMet)
        {

          Class theClass = Class.forName(selectedFrameName);
          Method show = theClass.getMethod("show",(Class[])null);
          if(selectedNode.getInstanceCount()==1)
          {
            int foundIndex = -1;
            JInternalFrame[] children = desktop.getAllFrames();
            for(int i = 0; i < children.length; i++)
            {
              if(theClass.getName().equals(children[i].getClass().getName()))
              {
                foundIndex = i;
              }
            }
            if(foundIndex == -1)
            {
              JInternalFrame frame = null;
              try
              {
                parent.setWaitCursor();
                frame = (JInternalFrame)theClass.newInstance();
              }
              catch(InstantiationException e)
              {
                frame = null;
              }
              if(frame != null)
              {
                show.invoke(frame,(Object[])null);
                desktop.add(frame,JLayeredPane.PALETTE_LAYER);
                parent.register(frame);
                theClass.getMethod("setFrameSize",(Class[])null).invoke(frame,(Object[])null);
                frame.setSelected(true);
              }
            }
            else
            {
              try
              {
                if(foundIndex != 0)
                {
                  children[foundIndex].moveToFront();
                  children[foundIndex].setSelected(true);
                }
              }
              catch(PropertyVetoException pve)
              {
                pve.printStackTrace();
              }
            }
          }
          else
          {
            int instanceCount = 0;
            JInternalFrame[] children = desktop.getAllFrames();
            for(int i = 0; i < children.length; i++)
            {
              if(theClass.getName().equals(children[i].getClass().getName()))
              {
                instanceCount++;
              }
            }
            if(selectedNode.getInstanceCount() > instanceCount)
            {
              parent.setWaitCursor();
              JInternalFrame frame = null;
              try
              {
                frame = (JInternalFrame)theClass.newInstance();
              }
              catch(InstantiationException e)
              {
                frame = null;
              }
              if(frame != null)
              {
                show.invoke(frame,(Object[])null);
                desktop.add(frame,JLayeredPane.PALETTE_LAYER);
                parent.register(frame);
                theClass.getMethod("setFrameSize",(Class[])null).invoke(frame,(Object[])null);
                frame.setSelected(true);
              }
            }
            else
            {
              OWDialogUtils.displayProblemDialog("Instance Creation",
              "Maximum number of allowed instances already exists");
            }
          }
        }
      }
      catch(Exception e)
      {
        e.printStackTrace();
      }
      finally
      {
        parent.setDefaultCursor();
      }
    }
  }

  public void componentHidden(ComponentEvent e){}
  public void componentMoved(ComponentEvent e){}
  // Only the frame from openApplication is resized; frames opened from the tree keep the size that
  // setFrameSize gave them.
  public void componentResized(ComponentEvent e){
    if(this.openFrame!=null)
    {
      this.openFrame.setSize(desktop.getSize());
    }
  }

  public void componentShown(ComponentEvent e){}

}
