package com.obviro.apps.ruleengine;

import com.obviro.apps.management.OWMainWindowHandler;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.layout.StackLayout;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.ejb.ruleengine.OWREConnectException;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.core.rulemgmt.OWRuleInfo;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWEventSelector;
import com.obviro.runtime.OWRuleException;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;

/**
 * This is the main JTable panel which holds the table that displays the rules
 * and info on the rules.
 */
public class OWRulePanel extends JPanel
{
	private JTable ruleTable = null;
	private OWRuleTableModel ruleTableModel;
	private ListSelectionModel ruleSelectionModel = null;

	private OWRuleTreePanel treePanel;
	private IOWRuleEngineClient ruleEngineClient = null;
	private javax.swing.JInternalFrame[] allFrames;

	private static String TITLE_RUNRULE = "Run Rule";
	private static String TITLE_LOADRULE = "Load Rule";

	private JButton runButton	= null;
	private JButton loadButton  = null;
	private JButton removeButton= null;
    private JButton refreshButton = null;

    /**
     * Set by asyncRule and cleared by runRule(String). runRule(OWRuleDialogBox) reads it to choose execRuleAsync over
     * callRule.
     */
    private boolean async;  // if true, run rules asynchronously

    public OWRulePanel ()
    {
        super();
        async = false;
        try
        {
          initPanel();

        }
        catch (Exception ex)
        {
          OWDialogUtils.popExceptionDialog("Error in creating panel!", ex, true);
        }
    }

	public void setTreePanel(OWRuleTreePanel t)
	{
		treePanel = t;
	}

	/**
	 * Check if the rule has been loaded to the engine.
	 *
	 * @param ruleName
	 * @return true if the rule has been loaded to the engine
	 */
	public boolean isRuleLoaded(String ruleName)
	{
	   boolean out = false;
	   int rowCount = ruleTable.getRowCount();
	   for (int i=0; i<rowCount; i++)
	   {
		   if (ruleName.equals((String)ruleTable.getValueAt(i,0)))
		   {
			   out = true;
			   break;
		   }
	   }
	   return out;
	}



    /**
    * initialize the panel with the rule table and the button panel
    */
    private void initPanel() throws Exception
    {
    	setLayout(new BorderLayout());

		ruleTableModel = new OWRuleTableModel();
		ruleTable = new JTable(ruleTableModel);

		add(new JScrollPane(ruleTable),BorderLayout.CENTER);
		add(getButtonPanel(),BorderLayout.SOUTH);

		ruleSelectionModel = ruleTable.getSelectionModel();
		ruleSelectionModel.addListSelectionListener(new tableSelectionAdapter());

		ruleTable.addMouseListener(new OWRuleTableMouseAdapter(this));

		// The engine is fetched before the table is filled. If no server is active, createEngine
		// throws, the constructor shows the error, and the table stays empty.
		getEngine();
		fillTable();
    }

    protected JTable getTable()
    {
    	return ruleTable;
    }

	public Dimension getPreferredSize()
	{
	  return new Dimension(200,300);
	} // getPreferredSize

	/**
	 * This constructs the rows and fills the model table with the information
	 * being returned from the server.
	 *
	 *@return int always 0
	 */
	public int fillTable()
	{
		// Rows are cleared before the fetch, so a failed fetch or a null client leaves an empty
		// table. Errors are shown, not thrown.
		int out = 0;
		ruleTableModel.removeAllRows();
		OWRuleInfo ruleInfo = null;
		Collection info = null;
		Iterator it = null;
		Object pk = null;

		try
		{
			if(ruleEngineClient != null)
			{
				info = ruleEngineClient.getLoadedRuleInfo();
				if(info != null)
				{
				   it = info.iterator();
				}
			}
		}
		catch (Exception ex)
		{
			OWDialogUtils.popExceptionDialog("Error in retrieving loaded rules!", ex, true);
		}

		int serialNo = 1;
		if(it != null)
		{
			while (it.hasNext())
			{
				ruleInfo = (OWRuleInfo) it.next();

				ruleTableModel.addNewRow(ruleInfo);

				serialNo++;
			}
		}

		//refresh the whole table
		TableModelEvent tme = new TableModelEvent(ruleTableModel);
		ruleTable.tableChanged(tme);

		checkButtonStatus();

		// Keeps the current selection if there is one, otherwise selects row 0. The selection
		// listener then updates the Remove button again.
		if(ruleTable.getRowCount() > 0)
		{
			int selectedIndex = ruleTable.getSelectedRow();
			if (selectedIndex < 0)
			{
				selectedIndex = 0;
			}

			ruleSelectionModel.setSelectionInterval(selectedIndex, selectedIndex);
		}

		return out;
	}

	private JPanel getButtonPanel()
	{
		runButton 		= new JButton("Run");
		loadButton 		= new JButton("Load");
		removeButton	= new JButton("Remove");

		loadButton.setToolTipText("Load Rule to Wait on Event");
		runButton.setToolTipText("Run a Rule");

		JPanel out = new JPanel();
		out.setLayout(new StackLayout(SwingConstants.HORIZONTAL));

		out.add("Left", runButton);
		out.add("Left", loadButton);
		out.add("Left", removeButton);
		out.setBorder(new EmptyBorder(5,5,5,5));

		runButton.addActionListener(new OWRunActionAdapter());
		loadButton.addActionListener(new OWLoadActionAdapter());
		removeButton.addActionListener(new OWRemoveActionAdapter());

		return out;
	}

	// Utility class for action on the Run Button.
	class OWRunActionAdapter implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			runRule((String)null);
		}
	}

	// Utility class for action on the Load Button
	class OWLoadActionAdapter implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			loadRule(null);
    		}
	}

	// Utility class for action on the Remove Button
	class OWRemoveActionAdapter implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			removeLoadedRule();
    	    }
	}

    // Not used currently
	class OWRefreshActionAdapter implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			fillTable();
    }
	}

	class tableSelectionAdapter implements ListSelectionListener
	{
		public void valueChanged(ListSelectionEvent e)
		{
			checkButtonStatus();
		}
	}

    private IOWRuleEngineClient getEngine() throws Exception
    {
		if(ruleEngineClient == null)
		{
			ruleEngineClient = createEngine();
		}
		return ruleEngineClient;
    }

    /**
     * A client is created only while the application server is active. Otherwise OWRuleException
     * is thrown with code 50006.
     */
    private IOWRuleEngineClient createEngine() throws Exception
    {
		String connectionId = null;
        if(OWAppServerUtility.isServerActive())
		{
			return new OWRuleEngineClient();
		}

		throw new OWRuleException(this, 50006, 3);
    }

 	/**
	 * This removes the loaded rule of the selected row from the rule server.
	 * It builds an OWRuleInfo from the rule name and event selector of the
	 * row, removes that rule on the server and deletes the row from the
	 * table.
	*/
	protected void removeLoadedRule()
	{
		// get the selected row
		int row = ruleTable.getSelectedRow();
		// With no row selected, nothing is removed.
		if (row < 0)
		{
			return;
		}

		ruleTable.clearSelection();

		// Column 0 holds the rule name and column 2 the event selector.
		OWRuleInfo rule    = new OWRuleInfo
		((String)ruleTableModel.getValueAt(row,0));
		rule.setEventSelector((OWEventSelector)ruleTableModel.getValueAt(row,2));
		try
		{
			// The server removal comes before the row is deleted, so if the server call throws,
			// the row stays in the table.
			getEngine().removeLoadedRule(rule);
			ruleTableModel.deleteRow(row);



			//refresh the one-row deletion in the table
			TableModelEvent tme = new TableModelEvent(ruleTableModel, row, row,
			TableModelEvent.ALL_COLUMNS, TableModelEvent.DELETE);
			ruleTable.tableChanged(tme);

			treePanel.repaintTree();
		
			// The same index is selected again, which now holds the next row. If the last row was
			// removed, row 0 is selected instead. Example: with 3 rows, removing row 2 leaves 2
			// rows, so row 0 is selected.
			if (ruleTable.getRowCount() > 0)
			{
				if (row < ruleTable.getRowCount())
				{
					ruleSelectionModel.setSelectionInterval(row, row) ;
				}
				else
				{
					ruleSelectionModel.setSelectionInterval(0, 0) ;
				}
			}
		}
		catch (Exception ex)
		{
			OWDialogUtils.popExceptionDialog("Error removing rule", ex, true);
		}
	}

	/**
	 * this method enables the remove button if there is an item selected on
	 * the table; otherwise, it disables it
	 */
	private void checkButtonStatus()
	{
		// enabling the remove button
		int numSelected = ruleTable.getSelectedRow();
		boolean state = false;
		if (numSelected >= 0)
		{
			state = true;
		}
		removeButton.setEnabled(state);
	}

	/**
	 * Returns the index of the last internal frame matching both title and class name, or -1 if
	 * none match. It also refreshes allFrames, which runRule and loadRule index with the result,
	 * so it must be called before allFrames is read.
	 */
	protected int isOpen(String name, String title)
	{
	   javax.swing.JDesktopPane jp = OWWindowUtils.getMasterFrame(this, this).getDesktopPane();
	   allFrames = jp.getAllFrames();

	   int tmpFrame = -1;

	   for (int i=0; i< allFrames.length; i++)
	   {
		  if (title.equals(allFrames[i].getTitle()) && name.equals(allFrames[i].getClass().getName()))
		  {
			 tmpFrame = i;
		  }
	   }
	   return tmpFrame;
	}
    
    public void asyncRule(String ruleName)
    {
        runRule(ruleName);
        async = true;
    }

   /**
    * Run a rule interactively: set param value and run rule
    * @param ruleName The rule to be run, if null run the rule selected in the table
    */
   public void runRule(String ruleName)
   {
      async = false;
      try
      {
         // A new dialog is built on every call. When one is already open, the new one is dropped
         // and the open one gets the rule name.
         OWRuleDialogBox ruleDialog = new OWRuleDialogBox(this,
               ruleEngineClient, true, ruleName);
         int isOpen = isOpen(ruleDialog.getClass().getName(), TITLE_RUNRULE);
         if(isOpen == -1)
         {

           ruleDialog.setVisible(true);

            // add the dialog to the desktop pane of this window
            OWWindowUtils.getMasterFrame(this, this).getDesktopPane().add(ruleDialog, javax.swing.JLayeredPane.PALETTE_LAYER);
            ruleDialog.setRule(ruleName);
            OWMainWindowHandler.getMainWindowHandle(this).register(ruleDialog);
            ruleDialog.toFront();
            ruleDialog.setSelected(true);

         } // if

         else
         {
            try
             {
                 ruleDialog = null;
                  ((OWRuleDialogBox) allFrames[isOpen]).setRule(ruleName);
                allFrames[isOpen].moveToFront();
                allFrames[isOpen].setSelected(true);
            }
            catch (java.beans.PropertyVetoException veto)
            {
               veto.printStackTrace();
            }
         } ;
     }  // try
      catch(Throwable x)
      {
          OWDialogUtils.popExceptionDialog(x.getClass().getName()+ " while running rule ( " + ruleName + " ).", x, true);
      }
   }

        public void runRule(OWRuleDialogBox ruleDialog)
    {
        // A null rule name skips execution, but the tree is still repainted.
        String ruleName = ruleDialog.getRuleName();

        if(ruleName != null)
        {
           IOWEvent paramSet = ruleDialog.getParameterSet();
           try
           {
                paramSet.set_OW_RuleName(ruleName);
                if (async)
                {
                   getEngine().execRuleAsync(paramSet);
                }
                else
                {
                   getEngine().callRule(paramSet);
                }
           }
		   catch(OWREConnectException e)
	       {
		          //A connection error has occurred, what's checked exception
				  //is thrown.  Chances are, the underlying client is unusable
				  //so nothing we can do other than nullify it and re-create
				  //the next time that it is needed.
				  ruleEngineClient = null;

                  OWDialogUtils.popExceptionDialog("OWREConnectException running while rule ( " + ruleName + " ).",e, true);
			}
	       catch(OWRuleException e)
                  {
                     OWDialogUtils.popExceptionDialog
                 ("OWRuleException running while rule ( " + ruleName + " ).",e, true);
		}
             catch( OWRuleEngineException e)
                {
		   //same as above comment regarding OWRuleEngineException.
		   ruleEngineClient = null;

            OWDialogUtils.popExceptionDialog("OWRuleEngineException while running rule( " + ruleName + " ).",e, true);
	   }
             catch(OWUserException e)
                {
                  //The rule has thrown a user exception.
                  OWDialogUtils.popExceptionDialog("User Exception issued from rule ( " + ruleName + " ).",e, true);

	   }
               catch(Throwable x)
               {

                   //let the dlg handle paramset == null, maybe it's a null user param.
                   ruleEngineClient = null;
                   OWDialogUtils.popExceptionDialog(x.getClass().getName() + " while running rule ( " + ruleName + " ).",x, true);
               }
        } // if(ruleName != null)
        treePanel.repaintTree();

    }

  /**
   * Load a rule for event processing.
   * @param ruleName The rule to be loaded.
   */
	public void quickLoadRule(String ruleName)
	{
		try
		{
			getEngine().loadRule(ruleName);
			fillTable();
			treePanel.repaintTree();
		}
		catch (Exception ex)
		{
			// Any load failure drops the client, and the next engine call creates a fresh one.
			ruleEngineClient = null;

                        OWDialogUtils.popExceptionDialog("Error loading rule", ex, true);
		}
	}

    /**
     * Bring up the load Rule dialog to load the rule interactively.
     * @param ruleName The rule to be loaded. The dialog is only shown when
     * ruleName is null.
     */
    public void loadRule(String ruleName)
    {

      OWRuleDialogBox ruleDialog = new OWRuleDialogBox(this,
         ruleEngineClient, false, ruleName);

	  String currentRule = ruleName;
	  // Read only when ruleName is null, since isOpen overwrites it first.
	  int isOpen = 1;
	  if (currentRule == null)
	  {
      try
		 {

          isOpen = isOpen(ruleDialog.getClass().getName(), TITLE_LOADRULE);

		   if(isOpen == -1)
           {
            OWWindowUtils.getMasterFrame(this, this).getDesktopPane().add(ruleDialog, javax.swing.JLayeredPane.PALETTE_LAYER);
            OWMainWindowHandler.getMainWindowHandle(this).register(ruleDialog);
            ruleDialog.toFront();
            ruleDialog.setSelected(true);
            ruleDialog.setVisible(true);
		  ruleDialog = null;
		  }

        else
        {
         try
         {
          ruleDialog = null;
          allFrames[isOpen].moveToFront();
          allFrames[isOpen].setSelected(true);
         }
         catch (java.beans.PropertyVetoException veto)
         {
          veto.printStackTrace();
         }
     } ;


	   }  // try

		catch (java.beans.PropertyVetoException ex)
				{
					ex.printStackTrace();
	}  // catch
	  } // if(ruleName == null)
	} // loadRule



	public void refresh()
	{
		fillTable();
		treePanel.repaintTree();
	}
        public void reload()
    {
         try
         {

            getEngine().reloadRules();
         }
		 catch(Exception ex)
		 {
			// On failure the client is dropped and the table is not refilled.
			ruleEngineClient = null;
			OWDialogUtils.popExceptionDialog("Error reloading rules", ex, true);
			return;
		 }

       fillTable();
       return;

    }

    public void endSession()
    {
       try
       {
          // getEngine may create a client just to end sessions. Any error is ignored, and the
          // client is cleared either way.
          getEngine().endSessions();
       }
       catch (Exception e)
       {

       }
       ruleEngineClient = null;
    }



} // class OWRulePanel
