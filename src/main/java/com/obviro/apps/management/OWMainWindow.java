/*
 * Hosts the management console: main() stores an optional application name in the static cmdArgs,
 * wraps a new window in an 800x800 JFrame and, when a name was given, opens that application at
 * once. onCreate builds the menu bar, then the OWMainPanel, then disables the form-dependent
 * menus; that order matters because the enable setters dereference the menu fields. Menu clicks go
 * through small listener classes to methods that cast the panel's active form to
 * IOWMCMenuOperation and forward one operation to it. register and unregister keep the Window
 * menu, frameList, itemList and the checked item tmpMenuItem in step as internal forms open and
 * close.
 */
package com.obviro.apps.management;

import com.obviro.common.guiutil.OWAboutBox;
import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.guiutil.OWSplashScreen;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWHelpUtility;
import com.obviro.common.widget.components.formlauncher.OWFormLauncherUtils;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.core.security.OWSecurityAPI;
import com.obviro.evbelix.apps.management.OWMainFrameJAVAGUI;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.util.Hashtable;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

/**
 * The window is its own ActionListener only for the per-form check items in the Window menu; every
 * other menu item gets a dedicated inner listener class.
 */
public class OWMainWindow extends OWMainFrameJAVAGUI implements ActionListener,IOWMainWindowHandle,IOWManagementCenterDefs
{
    /**
     * Menus and items kept as fields so the public enable and relabel setters below can reach them
     * after setMenuBar has built them.
     */
    private JMenu importMenu;
    private JMenu exportMenu;
    private JMenu mibsMenu;
    private JMenu rulesMenu;
    private JMenu windowMenu;
    
    private JMenuItem saveMenuItem;
    private JMenuItem saveAsMenuItem;
    private JMenuItem closeMenuItem;
    
    private JMenuItem scheduledMenuItem;

    private JMenuItem itemsMenuItem;
    private JMenuItem ruleMenuItem;
    private JMenuItem eventMenuItem;


    private JMenuItem refreshMenuItem;
    private JMenuItem logMenuItem;
    private JMenuItem reloadMenuItem;
    
    /**
     * Window-menu item currently shown as checked; null means no form is registered, which also
     * tells register to add the separator first.
     */
    private JCheckBoxMenuItem tmpMenuItem=null;

    public OWMainPanel mainPanel;
    /**
     * Maps each Window-menu check item to its internal frame, so a click on the item can find the
     * frame to bring forward.
     */
    public Hashtable frameList;
    /**
     * Inverse of frameList, mapping frame to check item, used by unregister and selectActiveFrame.
     */
    public Hashtable itemList;

    /**
     * Static because main assigns it before the window is constructed; setMainPanel and
     * closeActiveForm read it to choose single-application behaviour.
     */
    private static String cmdArgs=null;

   public OWMainWindow()
   {
     this(null);
   }

   public OWMainWindow(String args)
   {
     // The splash needs an owner Frame; this throwaway one is disposed together with the splash
     // once the delay ends.
     Frame splashFrame=new Frame();
     OWSplashScreen welcomeWindow = new OWSplashScreen( splashFrame, MAIN_SPLASH_SCREEN );
     welcomeWindow.show();
     welcomeWindow.toFront();      
     frameList=new Hashtable();
     itemList=new Hashtable();
     try
     {
         // The sleep blocks the constructing thread, so construction of the window takes at least
         // three seconds.
         Thread.sleep(3000);    // keep the splash screen up for 3 seconds
     }
     catch( InterruptedException ie )
     {
          ie.printStackTrace();
     }
     welcomeWindow.setVisible( false );   
     welcomeWindow.dispose();      
     splashFrame.dispose();  
     setVisible(true);
   }

   /**
    * Builds File, View, Rules, Server MIBs, Window and Help in that order; each item's listener is
    * a separate inner class.
    */
   private void setMenuBar()
   {
     JMenuBar menuBar=new JMenuBar();

     JMenu fileMenu=new JMenu("File");
     fileMenu.setMnemonic(KeyEvent.VK_F);
     // Save
     saveMenuItem=new JMenuItem("Save");
     saveMenuItem.setMnemonic(KeyEvent.VK_S);
     saveMenuItem.addActionListener(new saveClick());
     fileMenu.add(saveMenuItem);
     // SaveAs
     saveAsMenuItem=new JMenuItem("Save As");
     saveAsMenuItem.setMnemonic(KeyEvent.VK_A);
     saveAsMenuItem.addActionListener(new saveAsClick());
     fileMenu.add(saveAsMenuItem);
     // Close
     closeMenuItem=new JMenuItem("Close");
     closeMenuItem.setMnemonic(KeyEvent.VK_C);
     closeMenuItem.addActionListener(new closeClick());
     fileMenu.add(closeMenuItem);
     fileMenu.addSeparator();
     // Import
     importMenu=new JMenu("Import");
     importMenu.setMnemonic(KeyEvent.VK_I);
     scheduledMenuItem=new JMenuItem("Scheduled Items");
     scheduledMenuItem.setMnemonic(KeyEvent.VK_I);
     scheduledMenuItem.addActionListener(new importSchedItemClick());
     importMenu.add(scheduledMenuItem);
     fileMenu.add(importMenu);
     // Export
     exportMenu=new JMenu("Export");
     exportMenu.setMnemonic(KeyEvent.VK_E);
     ruleMenuItem=new JMenuItem("Scheduled Rules");
     ruleMenuItem.setMnemonic(KeyEvent.VK_R);
     ruleMenuItem.addActionListener(new scheduledRulesClick());
     exportMenu.add(ruleMenuItem);
     eventMenuItem=new JMenuItem("Scheduled Events");
     eventMenuItem.setMnemonic(KeyEvent.VK_E);
     eventMenuItem.addActionListener(new scheduledEventsClick());
     exportMenu.add(eventMenuItem);
     itemsMenuItem=new JMenuItem("Scheduled Items");
     itemsMenuItem.setMnemonic(KeyEvent.VK_I);
     itemsMenuItem.addActionListener(new scheduledItemsClick());
     exportMenu.add(itemsMenuItem);
     fileMenu.add(exportMenu);
     
     fileMenu.addSeparator();     
     // Exit
     JMenuItem exitMenuItem=new JMenuItem("Exit");
     exitMenuItem.setMnemonic(KeyEvent.VK_X);
     exitMenuItem.addActionListener(new ExitManagementCenter());
     fileMenu.add(exitMenuItem);

     JMenu viewMenu=new JMenu("View");
     viewMenu.setMnemonic(KeyEvent.VK_V);
     refreshMenuItem=new JMenuItem("Refresh");
     refreshMenuItem.setMnemonic(KeyEvent.VK_R);
     refreshMenuItem.addActionListener(new refreshClick());
     viewMenu.add(refreshMenuItem);

     rulesMenu=new JMenu("Rules");
     rulesMenu.setMnemonic(KeyEvent.VK_R);
     // ReLoadRules
     reloadMenuItem=new JMenuItem("Reload Rules");
     reloadMenuItem.setMnemonic(KeyEvent.VK_R);
     reloadMenuItem.addActionListener(new reloadRulesClick());
     rulesMenu.add(reloadMenuItem);

     mibsMenu=new JMenu("Server MIBs");
     mibsMenu.setMnemonic(KeyEvent.VK_M);
     JMenuItem displayMibsMenuItem=new JMenuItem("Display Server MIBs");
     displayMibsMenuItem.setMnemonic(KeyEvent.VK_D);
     displayMibsMenuItem.addActionListener(new displayMibServerClick());
     mibsMenu.add(displayMibsMenuItem);

     JMenuItem loadMibsMenuItem=new JMenuItem("Load Server MIBs");
     loadMibsMenuItem.setMnemonic(KeyEvent.VK_L);
     loadMibsMenuItem.addActionListener(new loadMibServerClick());
     mibsMenu.add(loadMibsMenuItem);

     JMenuItem addMibMenuItem=new JMenuItem("Add MIB to Server");
     addMibMenuItem.setMnemonic(KeyEvent.VK_A);
     addMibMenuItem.addActionListener(new addMibServerClick());
     mibsMenu.add(addMibMenuItem);

     JMenuItem clearMibsMenuItem=new JMenuItem("Clear All MIBs from Server");
     clearMibsMenuItem.setMnemonic(KeyEvent.VK_M);
     clearMibsMenuItem.addActionListener(new clearAllMibServerClick());
     mibsMenu.add(clearMibsMenuItem);

     windowMenu=new JMenu("Window");
     windowMenu.setMnemonic(KeyEvent.VK_W);
     JMenuItem cascadeMenuItem=new JMenuItem("Cascade");
     cascadeMenuItem.setMnemonic(KeyEvent.VK_C);
     cascadeMenuItem.addActionListener(new CascadeMenuClick());
     windowMenu.add(cascadeMenuItem);
     JMenuItem tileMenuItem=new JMenuItem("Tile");
     tileMenuItem.setMnemonic(KeyEvent.VK_T);
     tileMenuItem.addActionListener(new TileMenuClick());
     windowMenu.add(tileMenuItem);

     JMenu helpMenu=new JMenu("Help");
     helpMenu.setMnemonic(KeyEvent.VK_H);
     JMenuItem contentsMenuItem=new JMenuItem("Contents");
     contentsMenuItem.setMnemonic(KeyEvent.VK_C);
     contentsMenuItem.addActionListener(new contentsMenuClick());
     helpMenu.add(contentsMenuItem);
     JMenuItem currentWindowMenuItem=new JMenuItem("Current Window...");
     currentWindowMenuItem.setMnemonic(KeyEvent.VK_W);
     currentWindowMenuItem.addActionListener(new currentWindowMenuClick());
     helpMenu.add(currentWindowMenuItem);
     helpMenu.addSeparator();
     JMenuItem aboutMenuItem=new JMenuItem("About...");
     aboutMenuItem.setMnemonic(KeyEvent.VK_A);
     aboutMenuItem.addActionListener(new aboutMenuClick());
     helpMenu.add(aboutMenuItem);

     menuBar.add(fileMenu);
     menuBar.add(viewMenu);
     menuBar.add(rulesMenu);
     menuBar.add(mibsMenu);
     menuBar.add(windowMenu);
     menuBar.add(helpMenu);

     // The bar is placed in the north region of this component rather than set on a JFrame, since
     // main embeds this window in the JFrame content pane.
     add(menuBar,BorderLayout.NORTH);
   }

   private void setMainPanel()
   {
     // Both branches add the panel to the centre region; only the constructor differs, receiving
     // the application name when one was given on the command line.
     if (cmdArgs==null)
     {
      mainPanel=new OWMainPanel(this);
      add(mainPanel,BorderLayout.CENTER);
     }
     else
     {
      mainPanel=new OWMainPanel(this,cmdArgs);
      add(mainPanel,BorderLayout.CENTER);
     }
    }

   private OWMainPanel getMainPanel()
   {
    return mainPanel;
   }

   public void onCreate()
   {    
    super.onCreate();
    setMenuBar();
    setMainPanel();
    // Must run after setMenuBar, because every setter it calls dereferences a menu field that is
    // still null until then.
    setInitialMenu(false);
    OWSecurityAPI api = new OWSecurityAPI();
    String userName = api.getUserName();
    // The title gains the user name for any user other than OWPublic, compared case-insensitively.
    if(!userName.equalsIgnoreCase("OWPublic")){
         mainFrame_title = MANAGEMENT_CENTER_TITLE + " - User : " + userName;
    }
   }

   /**
    * Toggles eight form-dependent entries together; Window, Help and Exit are never affected. It
    * is called with false at startup and again when the last form closes.
    */
   public void setInitialMenu(boolean bool)
   {
    setSaveEnabled(bool);
    setSaveAsEnabled(bool);
    setCloseEnabled(bool);
    setImportEnabled(bool);
    setExportEnabled(bool);
    setMIBSEnabled(bool);
    setRefreshEnabled(bool);
    setRulesEnabled(bool);
   }
   
   /**
    * Static check callers can use before contacting the server; on failure it shows a problem
    * dialog with a catalog message before returning false.
    */
   public static boolean isAppServerRunning()
   {
     if(OWAppServerUtility.isServerActive())
     {
        return true;
     }
     else
     {
        OWDialogUtils.displayProblemDialog( "App Server Not Running", OWMSGQuery.fetchMessageByNumber(20, "com.obviro.apps.management") );  
        return false;
     }     
   }       
   
   /**
    * Asks the active form to close itself, drops its Window-menu entry, and when no forms remain
    * resets the menus. Example: with one form open the Window menu holds Cascade, Tile, separator
    * and the form item; unregister removes the item leaving three entries, so index 2 is the
    * separator.
    */
   public void closeActiveForm()
   {
    JInternalFrame frame=mainPanel.getActiveForm();
    IOWMCMenuOperation socket=(IOWMCMenuOperation)frame;
     if ( socket!= null )
        socket.close();
    if (frame!=null) unregister(frame);

    if (mainPanel.getFormCount()==0)
    {
     setInitialMenu(false);
     // drop the separator that register() added before the first window item
     int count=windowMenu.getItemCount();
     windowMenu.remove(count-1);
     // Clearing the checked item makes the next register call add a fresh separator.
     tmpMenuItem=null;
     // A session started for one named application ends the program when its last form closes.
     if (cmdArgs!=null) System.exit(0);
    }
   } /* closeActiveForm() */

   /**
    * This and the following ActiveForm methods share one pattern: cast the panel's active form to
    * IOWMCMenuOperation, and do nothing when no form is active, since casting null yields null.
    */
   public void refreshActiveForm()
   {
    IOWMCMenuOperation socket=(IOWMCMenuOperation)mainPanel.getActiveForm();
    if ( socket != null )
     socket.refresh();
   } /* refreshActiveForm() */

   public void importActiveForm()
   {
    IOWMCMenuOperation socket=(IOWMCMenuOperation)mainPanel.getActiveForm();
    if ( socket != null )
     socket.importScheduledItems();
   } /* importActiveForm() */

   public void scheduledRulesActiveForm()
   {
    IOWMCMenuOperation socket=(IOWMCMenuOperation)mainPanel.getActiveForm();
    if ( socket != null )
     socket.exportScheduledRules();
   } /* scheduledRulesActiveForm() */


   public void logEntriesActiveForm()
   {
    IOWMCMenuOperation socket=(IOWMCMenuOperation)mainPanel.getActiveForm();
    if ( socket != null )
     socket.exportLogEntries();
   } /* logEntriesActiveForm() */

   public void scheduledEventActiveForm()
   {
    IOWMCMenuOperation socket=(IOWMCMenuOperation)mainPanel.getActiveForm();
    if ( socket  != null )
     socket.exportScheduledEvents();
   } /* scheduledEventActiveForm() */

   public void scheduledItemActiveForm()
   {
    IOWMCMenuOperation socket=(IOWMCMenuOperation)mainPanel.getActiveForm();
    if ( socket != null )
     socket.exportScheduledItems();
   } /* scheduledItemActiveForm() */

   public void displayMibActiveForm()
   {
    IOWMCMenuOperation socket=(IOWMCMenuOperation)mainPanel.getActiveForm();
    if ( socket != null )
     socket.displayServerMIBS();
   } /* displayMibActiveForm() */

   public void loadMibActiveForm()
   {
    IOWMCMenuOperation socket=(IOWMCMenuOperation)mainPanel.getActiveForm();
    if ( socket != null )
     socket.loadServerMIBS();
   } /* loadMibActiveForm() */

   public void addMibActiveForm()
   {
    IOWMCMenuOperation socket=(IOWMCMenuOperation)mainPanel.getActiveForm();
    if ( socket != null )
     socket.addMIB();
   } /* addMibActiveForm() */

   public void clearAllMibActiveForm()
   {
    IOWMCMenuOperation socket=(IOWMCMenuOperation)mainPanel.getActiveForm();
    if ( socket != null )
     socket.clearAllMIB();
   } /* clearAllMibActiveForm() */


   /**
    * Save and Save As forward straight to the active form with the same null check as the
    * ActiveForm methods.
    */
   private class saveClick implements ActionListener
   {
    public void actionPerformed(ActionEvent e)
    {
     IOWMCMenuOperation socket=(IOWMCMenuOperation)mainPanel.getActiveForm();
     if ( socket!= null ) socket.save();
    } /* actionPerformed() */
   } /* class saveClick */

   private class saveAsClick implements ActionListener
   {
    public void actionPerformed(ActionEvent e)
    {
     IOWMCMenuOperation socket=(IOWMCMenuOperation)mainPanel.getActiveForm();
     if ( socket != null ) socket.saveAs();
    } /* actionPerformed() */
   } /* class saveAsClick */

   private class closeClick implements ActionListener
   {
      public void actionPerformed(ActionEvent e) {closeActiveForm();}
   } /* class closeClick */

   private class refreshClick implements ActionListener
   {
      public void actionPerformed(ActionEvent e) { refreshActiveForm(); }
   } /* class refreshClick */

   private class logClick implements ActionListener
   {
      public void actionPerformed(ActionEvent e)
      {
         mainPanel.openApplication(new String("com.obviro.apps.logviewer.OWMain"));
      } /* actionPerformed() */
   } /* class logClick */


   /**
    * The listeners from here through clearAllMibServerClick each forward one click to the matching
    * ActiveForm method.
    */
   private class importSchedItemClick implements ActionListener
   {
    public void actionPerformed(ActionEvent e)
    {
     importActiveForm();
    } /* actionPerformed() */
   } /* class importSchedItemClick */

   private class scheduledRulesClick implements ActionListener
   {
    public void actionPerformed(ActionEvent e)
    {
     scheduledRulesActiveForm();
    } /* actionPerformed() */
   } /* class scheduledRulesClick */

   private class scheduledEventsClick implements ActionListener
   {
    public void actionPerformed(ActionEvent e)
    {
     scheduledEventActiveForm();
    } /* actionPerformed() */
   } /* class scheduledEventsClick */


   private class scheduledItemsClick implements ActionListener
   {
    public void actionPerformed(ActionEvent e)
    {
     scheduledItemActiveForm();
    } /* actionPerformed() */
   } /* class scheduledItemsClick */

   private class logEntriesClick implements ActionListener
   {
    public void actionPerformed(ActionEvent e)
    {
     logEntriesActiveForm();
    } /* actionPerformed() */
   } /* class logEntriesClick */

   private class displayMibServerClick implements ActionListener
   {
    public void actionPerformed(ActionEvent e)
    {
     displayMibActiveForm();
    } /* actionPerformed() */
   } /* class displayMibServerClick */

   private class loadMibServerClick implements ActionListener
   {
    public void actionPerformed(ActionEvent e)
    {
     loadMibActiveForm();
    } /* actionPerformed() */
   } /* class loadMibServerClick */

   private class addMibServerClick implements ActionListener
   {
    public void actionPerformed(ActionEvent e)
    {
     addMibActiveForm();
    } /* actionPerformed() */
   } /* class addMibServerClick */

   private class clearAllMibServerClick implements ActionListener
   {
    public void actionPerformed(ActionEvent e)
    {
     clearAllMibActiveForm();
    } /* actionPerformed() */
   } /* class clearAllMibServerClick */

    /**
     * The help window is opened on a new thread so the click handler returns at once.
     */
    private class contentsMenuClick implements ActionListener
    {
        public void actionPerformed( ActionEvent e)
        {
            try
            {
                Thread thread = new Thread()
                {
                    public void run()
                    {
                        OWHelpUtility.showContentWindow("/help/Omc/oeconlinehelp.hs");
                    }
                }; /* thread */
                thread.start();
            }
            catch( Exception ex )
            {
                ex.printStackTrace();
            } /* catch */
       } /* actionPerformed() */
     } /* inner class contentsMenuClick */


    /**
     * With at least one form open the active form supplies its own about information on a new
     * thread; with none, the general overview help topic is shown instead.
     */
    private class currentWindowMenuClick implements ActionListener
    {
        public void actionPerformed( ActionEvent e)
        {
            try
            {
                if (mainPanel.getFormCount() != 0)
                {
                    Thread thread = new Thread()
                    {
                        public void run()
                        {
                            IOWMCMenuOperation socket=(IOWMCMenuOperation)mainPanel.getActiveForm();
                            socket.aboutActiveForm();
                        }
                    }; /* thread */
                    thread.start();
                }
                else
                {
                    OWHelpUtility.DisplayHelp( "OMCOverview", "/help/Omc/oeconlinehelp.hs" );
                }
            }
            catch( Exception ex )
            {
                ex.printStackTrace();
            } /* catch */
       } /* actionPerformed() */
     } /* inner class currentWindowMenuClick */


    private class aboutMenuClick implements ActionListener
    {
        public void actionPerformed( ActionEvent e)
        {
            // The owner frame is found through OWFormLauncherUtils from this window and cast to
            // Frame.
            OWAboutBox aboutBox = new OWAboutBox((Frame)OWFormLauncherUtils.getPanelWindow( OWMainWindow.this ), ABOUT_MANAGEMENT_CENTER );
            aboutBox.setResizable( false );
            OWWindowUtils.hardCenter( aboutBox );
            aboutBox.setVisible( true );
            aboutBox = null;
       } /* actionPerformed() */
     } /* inner class aboutMenuClick */

   /**
    * Sets the wait cursor around the active form's rule reload; the catch block also restores the
    * default cursor, so any exception from the reload still leaves the cursor normal.
    */
   private class reloadRulesClick implements ActionListener
   {
      public void actionPerformed(ActionEvent e)
      {
       try
       {
        setWaitCursor();
        IOWMCMenuOperation socket=(IOWMCMenuOperation)mainPanel.getActiveForm();
        socket.reloadRules();
        setDefaultCursor();
       }
       catch(Exception ex)
       {
        setDefaultCursor();
        ex.printStackTrace();
       }
      } /* actionPerformed() */
   }

   /**
    * Exit ends the process immediately through System.exit(0), with no prompt to save open forms.
    */
   private class ExitManagementCenter implements ActionListener
   {
    public void actionPerformed(ActionEvent e)
    {
     exitManagementCenter();
    }
   } /* class ExitManagementCenter */

    private class clickWindowClose extends WindowAdapter {
      public void windowClosing(WindowEvent e) { exitManagementCenter(); }
    } /* window closing adaptor */

   /**
    * Cascade and Tile arrange the internal forms through the main panel.
    */
   private class CascadeMenuClick implements ActionListener
   {
      public void actionPerformed(ActionEvent e) { mainPanel.cascade(); }
   } /* class CascadeMenuClick */

   private class TileMenuClick implements ActionListener
   {
      public void actionPerformed(ActionEvent e) { mainPanel.tile(); }
   } /* class TileMenuClick */

   private void titleAll()
   {
    mainPanel.tile();
   } /* titleAll() */

   private void exitManagementCenter()
   {
    System.exit( 0 );
   }/* exitManagementCenter() */

   /**
    * The wait cursor is applied from a newly started thread, while setDefaultCursor below applies
    * its cursor directly on the calling thread.
    */
   public void setWaitCursor()
   {
    Thread cursorSetThread = new Thread(
    new Runnable()
    {
     public void run() { setCursor(new Cursor(java.awt.Cursor.WAIT_CURSOR)); }
    } );
    cursorSetThread.start();
   }

   public void setDefaultCursor()
   {
    this.setCursor( new Cursor( java.awt.Cursor.DEFAULT_CURSOR ) );
   }

   /**
    * Each setter toggles a single menu or item; disabling a JMenu also blocks all items beneath
    * it.
    */
   public void setSaveEnabled(boolean bool)       { saveMenuItem.setEnabled(bool);  }
   public void setSaveAsEnabled(boolean bool)     { saveAsMenuItem.setEnabled(bool);  }
   public void setCloseEnabled(boolean bool)      { closeMenuItem.setEnabled(bool);  }
   public void setRefreshEnabled(boolean bool)    { refreshMenuItem.setEnabled(bool);}
   public void setRulesEnabled(boolean bool)      { rulesMenu.setEnabled(bool);}
   public void setImportEnabled(boolean bool)     { importMenu.setEnabled(bool); }
   public void setExportEnabled(boolean bool)     { exportMenu.setEnabled(bool); }
   /**
    * Sets the export menu itself from the flag but always disables the three scheduled export
    * items.
    */
   public void setExportLogsEnabled(boolean bool) { exportMenu.setEnabled(bool); ruleMenuItem.setEnabled(false); eventMenuItem.setEnabled(false); itemsMenuItem.setEnabled(false); }
   public void setMIBSEnabled(boolean bool)       { mibsMenu.setEnabled(bool); }

   /**
    * Relabels the single import item so a form can describe what it imports, and enables or
    * disables the import menu.
    */
   public void setImportItems(String text,boolean bool)
   {
    importMenu.setEnabled(bool);
    scheduledMenuItem.setText(text);
   } /* setImportItems() */

   public void setExportRuleEnabled(boolean bool)       { ruleMenuItem.setEnabled(bool); } /* setExportRuleEnabled() */
   public void setExportEventEnabled(boolean bool)      { eventMenuItem.setEnabled(bool); } /* setExportEventEnabled() */

   /**
    * Like setExportItems, this relabels only the items entry; the rule and event entries are
    * always disabled.
    */
   public void setExportItems(String text,boolean bool)
   {
    exportMenu.setEnabled(bool);
    ruleMenuItem.setEnabled(false);
    eventMenuItem.setEnabled(false);
    itemsMenuItem.setText(text);
   } /* setExportItems() */


   public void callApplication(String appName)
   {
    mainPanel.openApplication(appName);
   }

  /**
   * Adds a check item titled with the frame's title and makes it the checked one. Example:
   * registering A then B gives separator, A unchecked, B checked; the separator is added only
   * while tmpMenuItem is null.
   */
  public void register(JInternalFrame frame)
  {
   String menuItemName=frame.getTitle();
   JCheckBoxMenuItem menuItem=new JCheckBoxMenuItem(menuItemName);
   if (tmpMenuItem==null) 
    {
     windowMenu.addSeparator();
     tmpMenuItem=menuItem;
     tmpMenuItem.setSelected(true);
    }
   else 
    {
     tmpMenuItem.setSelected(false);
     tmpMenuItem=menuItem;
     tmpMenuItem.setSelected(true);
    }
    // Routes clicks on the new item to actionPerformed below, which looks the frame up in
    // frameList.
    menuItem.addActionListener(this);
    frameList.put(menuItem,frame);
    itemList.put(frame,menuItem);
    windowMenu.add(menuItem);
  } /* register() */

  /**
   * Removes the frame's item from the menu and both maps; tmpMenuItem is left unchanged, and
   * closeActiveForm resets it when no forms remain.
   */
  public void unregister(JInternalFrame frame)
  {
    JCheckBoxMenuItem item=(JCheckBoxMenuItem)itemList.get(frame);
    windowMenu.remove(item);
    itemList.remove(frame);
    frameList.remove(item);
  } /* unregister() */

  /**
   * Moves the check mark to the frame's item, unchecking the previous one, or re-checks it if it
   * is already current. Any exception, for example when tmpMenuItem is still null, is printed and
   * the selection is left as it was.
   */
  public void selectActiveFrame(JInternalFrame frame)
  {
    try
    { 
     JCheckBoxMenuItem menuItem=(JCheckBoxMenuItem)itemList.get(frame);
     if (!tmpMenuItem.equals(menuItem))
      {
       tmpMenuItem.setSelected(false);
       tmpMenuItem=menuItem;
       tmpMenuItem.setSelected(true);
      }
     else
     { 
      tmpMenuItem.setSelected(true);
     }
    }
    catch (Exception e)
    {
     e.printStackTrace();
    }
  } /* selectActiveFrame() */


  /**
   * Handles clicks on the Window-menu check items: finds the frame, moves the check mark, then
   * brings the frame forward and selects it.
   */
  public void actionPerformed( ActionEvent event )
  {
    try
    {
     JCheckBoxMenuItem actionItem=(JCheckBoxMenuItem)event.getSource();
     JInternalFrame intFrame=(JInternalFrame)frameList.get(actionItem);
     selectActiveFrame(intFrame);
    if (intFrame.isIcon())  // restore ActiveForm
    {
     // An iconified frame is restored by maximizing it rather than only moving it to the front.
     intFrame.setMaximum(true);
    }
    else
    {
     intFrame.moveToFront();               // moveToFront() before setSelected(true)
    }
	intFrame.setSelected(true);
   } /* try */
   catch(Exception e)
   {
     e.printStackTrace();
   } /* catch(Exception e) */
  } /* actionPerformed() */


    public static void main(String args[])
    {
     // Only the first argument is used, as the class name of an application to open directly.
     if(args.length!=0)
      {
       cmdArgs=args[0];
      }
     else 
       cmdArgs=null;

     JFrame mainFrame = new JFrame();
     mainFrame.getContentPane().setLayout( new BorderLayout() );
     OWMainWindow mainWindow=new OWMainWindow(cmdArgs);
     mainFrame.setTitle( MANAGEMENT_CENTER_TITLE );
     try 
     {
        mainFrame.setIconImage(OWImageUtils.getDoradoImage(MC_EVBELIX_ICON));
     }
     catch(IOException e)
     {
        e.printStackTrace();
     }

     // Closing the outer frame ends the process.
     mainFrame.setDefaultCloseOperation( JFrame.EXIT_ON_CLOSE );
     mainFrame.setSize( 800, 800 );
     mainFrame.getContentPane().add( mainWindow );
     mainFrame.setVisible( true );
     if (cmdArgs!=null)
     {
      // In single-application mode the panel also listens to the frame's component events, the
      // application is opened by name, and the frame title gets the opened form's title appended
      // after " - ".
      mainFrame.addComponentListener(mainWindow.getMainPanel());
      mainWindow.setWaitCursor();
      mainWindow.callApplication(cmdArgs);
      mainFrame.setTitle(mainFrame.getTitle() + " - " + mainWindow.getMainPanel().getActiveForm().getTitle());
     }
    }
} /* class OWMainWindow */
