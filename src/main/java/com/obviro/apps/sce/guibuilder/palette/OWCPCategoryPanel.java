/*
 * Editable list of palette categories used by OWCPCategoryDialog. Each row is a keyClass that
 * pairs a fixed integer key with a renamable name, so the dialog can later match rows to the
 * original categories by key. Add and Modify prompt through InputDialog via getCategoryFromUser,
 * which rejects blank names and names that duplicate another row when case is ignored. Delete,
 * add, modify and list control presses set dirtyData, and buttonsEnableOrDisable keeps Delete and
 * Modify disabled for rows named Graphical. getAllItemOnJList turns the rows back into a
 * key-to-name dictionary.
 */
package com.obviro.apps.sce.guibuilder.palette;

import com.obviro.common.collections.NDictionary;
import com.obviro.common.guiutil.OWMethodMouseAdapter;
import com.obviro.common.widget.components.IOWUpDownListPanel;
import com.obviro.evbelix.apps.sce.guibuilder.palette.PanelConfigPaletteCategoryJAVAGUI;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

public class OWCPCategoryPanel extends PanelConfigPaletteCategoryJAVAGUI implements ActionListener, IOWUpDownListPanel
{
	
		private static final Logger log = Logger.getLogger(OWCPCategoryPanel.class);

		/**
		 * Last key handed out. The constructor overwrites the default with the dialog's value, and
		 * addButtonPress increments before use, so when 4 is passed in the first new row gets key
		 * 5.
		 */
		protected int NextKeyToUse = 200;
		
		private Vector allDeleteItems = new Vector();
		
	private boolean dirtyData = false;
	
	private Frame owframe = null;
	
	
    /**
     * Modes passed to getCategoryFromUser to choose the prompt text and the unchanged-name rule.
     */
    final private int ADD = 1;
    final private int MODIFY = 2;

	/**
	 * Sets up the inherited widgets through init, stores the starting key, then fills the list
	 * from the given key-to-name dictionary.
	 */
	public OWCPCategoryPanel(Frame parentFrameS, NDictionary ndKeyAndCategoryName, int nextKeyToUse)
	{
			super();
			this.owframe = parentFrameS;
			init();
			NextKeyToUse = nextKeyToUse;
			populateData(ndKeyAndCategoryName);

		log.trace("OWCPCategoryPanel(OWSourceConfigPalette pSource)");
	}
	
	
	
	
	
    public void init()
    {
        onCreate();
        setGUIDefaults();

        // The inherited Default button is hidden, and actionPerformed does nothing for it.
        SetDefault.setVisible(false);

		// Button states are recomputed through mouseClickAction from this listener and again after
		// a delete.
		UpDownAddDelListPanel1.getJList().addMouseListener(new OWMethodMouseAdapter(this, "mouseClickAction", 2));

        UpDownAddDelListPanel1.getDeleteButton().setToolTipText("Delete the selected category/categories");
        UpDownAddDelListPanel1.getModifyButton().setToolTipText("Modify the selected category");
        UpDownAddDelListPanel1.getAddButton().setToolTipText("Add a new category");
    }

    public boolean isDirtyData()
    {
    		return dirtyData;
    }
    
    
    public void mouseClickAction()
    {
        buttonsEnableOrDisable();
    }
    
    /**
     * Starts with Delete and Modify disabled and enables them from the current selection. Any
     * selected row named Graphical, in any case, keeps both off; more than one selected row turns
     * Modify off; no selection turns both off. Example: selecting A and B enables Delete only, and
     * selecting A and graphical enables neither.
     */
    private void buttonsEnableOrDisable()
    {
        boolean canEditRow = true;
        boolean canDeleteRow = true;

        log.trace("buttonsEnableOrDisable");
        UpDownAddDelListPanel1.getDeleteButton().setEnabled(false);
        UpDownAddDelListPanel1.getModifyButton().setEnabled(false);
        if (UpDownAddDelListPanel1.getJList() != null)
        {
            int[] selectedRows = UpDownAddDelListPanel1.getJList().getSelectedIndices();

            if(selectedRows.length > 0)
            {
                for (int i = 0; i < selectedRows.length; i++)
                {
                		keyClass kc = (keyClass)UpDownAddDelListPanel1.getJListElementAt(selectedRows[i]);
                		String cpcatagory = kc.getText();
                		
                    if(cpcatagory.equalsIgnoreCase("Graphical"))
                    {
                    		canEditRow = false;
                        canDeleteRow = false;
                    }
                }
                if(selectedRows.length > 1)
                {
                    canEditRow = false;
                }
            }
            else
            {
                canEditRow = false;
                canDeleteRow = false;
            }
            UpDownAddDelListPanel1.getDeleteButton().setEnabled(canDeleteRow);
            UpDownAddDelListPanel1.getModifyButton().setEnabled(canEditRow);
        }
    }
    
    /**
     * Rows are read in display order, so the result carries the user's reordering; each key is the
     * keyClass integer as a string, for example 5 becomes "5".
     */
    public NDictionary getAllItemOnJList()
    {
    		NDictionary nd = new NDictionary();
    		
    		int rows = UpDownAddDelListPanel1.getJListSize();

    		for(int i = 0; i < rows; i++)
    		{
    				keyClass tmp = (keyClass)UpDownAddDelListPanel1.getJListElementAt(i);
    				
    				nd.add(tmp.key.toString(), tmp.cp);
    		}
    		
    		return nd;
    }
	
	
	/**
	 * A null dictionary leaves the list as it was. Each key has to parse as an integer, or the
	 * Integer constructor throws NumberFormatException. Rows follow the dictionary's key
	 * enumeration, and setListData replaces the whole list.
	 */
	public void populateData(NDictionary ndKeyAndCategoryName)
	{
		log.trace("OWConfig  populateLeftList 11/6 ");
		
		if(ndKeyAndCategoryName != null)
		{
				Vector v = new Vector();

				keyClass kA = null;
				
				Enumeration enumHashtable = ndKeyAndCategoryName.keysAsEnum();

				while(enumHashtable.hasMoreElements()) 
				{
						String key = (String)enumHashtable.nextElement();
						String Columns = (String)ndKeyAndCategoryName.get(key);
						
						log.trace("OWConfig  populateLeftList6:16 key=" + key + " category=" + Columns);
						v.add(new keyClass(new Integer(key.toString()), Columns));
				} 
				UpDownAddDelListPanel1.setListData(v);
		}
	}
	
    /**
     * Called from init; turns on the Add and Modify buttons and registers this panel for the list
     * panel's callbacks.
     */
    public void setGUIDefaults()
    {
    		super.setGUIDefaults();
    		
 
        UpDownAddDelListPanel1.setUseAddButton(true);
        UpDownAddDelListPanel1.setUseModifyButton(true);

        UpDownAddDelListPanel1.setListener(this, 0);
    }
	
	public void actionPerformed(ActionEvent e)
	{
		if(e.getSource() == this.SetDefault)
		{
		  // for now this is not implemented.
		}
	}
	
	public void listItemDoubleClick(int index, int clickCount)
	{
		
	}
	

	public void listItemSingleClick()
	{
	
	}

	
	/**
	 * Any control press reported by the list panel counts as a change.
	 */
	public void controlButtonPress() 
	{
		dirtyData = true;
	}

    public void keyPressedAction(KeyEvent e)
	{
	    	
	}
	
	
   	/**
   	 * Keeps prompting until a name is accepted or the prompt is cancelled, and returns true only
   	 * for an accepted name. theName is updated in place by InputDialog, so each retry shows the
   	 * last text entered and the caller reads the result from the same buffer.
   	 */
   	private boolean getCategoryFromUser(StringBuffer theName, int mode)
   	{
   		boolean inputisOK = true;
		boolean inputDone = false;
		String startTxt="";
		String helpS="";
		String origCategoryName="";    		
    
		if(mode == ADD)
		{
    			startTxt="Add";
			helpS="Add a new category";
		}
    		else if(mode == MODIFY)
    		{
        		startTxt="Modify";
        		helpS="Modify selected category: " + theName.toString();
        		origCategoryName = new String(theName.toString());
    		}
    
    		while (!inputDone)
    		{
        		if(InputDialog(theName, startTxt, helpS) == 0)
		   	{
					// A whitespace-only name is rejected, but an accepted name keeps any
					// surrounding spaces.
					if(theName.toString().trim().length() < 1)
					{
						JOptionPane.showMessageDialog(this, "Category name required.");
						inputisOK = false;
						inputDone = false;
						continue;
					}
					
					// In modify mode an unchanged name is accepted without the duplicate check,
					// which would otherwise match the row itself.
					if((mode == MODIFY) && (origCategoryName.equals(theName.toString()))) 
					{
						inputisOK = true;
						inputDone = true;
						continue;
					} 
					
					// Checked against every row, including the one being modified, so changing
					// only the case of its own name, for example Foo to foo, is refused as a
					// duplicate.
					boolean dupName = isCategoryNameFound(theName.toString());
					
					if(!dupName)	// not found
					{
						inputisOK = true;
						inputDone = true;;
					}
					else
					{
						JOptionPane.showMessageDialog(this, "Duplicate category name not allowed.");
						inputisOK = false;
						inputDone = false;
					}
				}
				else		// cancle option.
				{
						// Any InputDialog result other than 0, including closing the window, ends
						// the loop as a cancel.
						inputisOK = false;
						inputDone = true;
				}
		}
        
        return inputisOK;
		
    }
   	

	/**
	 * Appends the new row under a fresh key and selects it; nothing changes when the prompt is
	 * cancelled.
	 */
	public void addButtonPress()
    {

		int r = 0;

		StringBuffer s = new StringBuffer("");
    
		boolean ok = false;
    
		ok = getCategoryFromUser(s, ADD);
		if(ok)
		{
				NextKeyToUse++;
				keyClass c = new keyClass(new Integer(NextKeyToUse), s.toString());
				r = UpDownAddDelListPanel1.addElementToJList(c);
				UpDownAddDelListPanel1.setSelectedIndex(r);
				dirtyData = true;
		}		
    }
	
	
   	/**
   	 * Compares against the text of every row, ignoring case.
   	 */
   	private boolean isCategoryNameFound(String catName)
   	{
   		boolean dupName = false;
		
		int iSize = UpDownAddDelListPanel1.getJListSize();

        for(int i = 0; i < iSize; i++)
		{
				keyClass tmp = (keyClass)UpDownAddDelListPanel1.getJListElementAt(i);
				
        			if(catName.equalsIgnoreCase(tmp.getText()))
				{
					dupName = true;
					break;
        			} 
		}
		
        return dupName;
   	}
	
	/**
	 * Adds the list panel's current delete listing to allDeleteItems, then re-evaluates the
	 * buttons for the selection that remains.
	 */
	public void deleteButtonPress()
    {
	    	log.trace("OWCPCategoryPanel / deleteButtonPress()");
	    	allDeleteItems.addAll(UpDownAddDelListPanel1.getCurrentDeleteListing());
	     
        buttonsEnableOrDisable();
        
    		dirtyData = true;
    }

	
	
	/**
	 * Only the first selected row is edited. The keyClass is renamed in place so its key stays the
	 * same, which is how OWCPCategoryDialog.ok tells a rename from a delete plus add; repaint
	 * makes the list show the new text.
	 */
	public void modifyButtonPress()
	{
		log.trace("OWCPCategoryPanel / modifyButtonPress()");
		
		int r[] = UpDownAddDelListPanel1.getSelectedIndices();
		
		if(r.length > 0)
		{
				keyClass itemSelected = (keyClass) UpDownAddDelListPanel1.getJListElementAt(r[0]);
				StringBuffer theorgCategoryName = new StringBuffer(itemSelected.getText());

				if(getCategoryFromUser(theorgCategoryName, MODIFY))
				{
		    		itemSelected.setText(theorgCategoryName.toString());
		    		UpDownAddDelListPanel1.repaint();
		    		dirtyData = true;
				}
		}
	}

   	/**
   	 * Shows a prompt preset to theName and returns 0 on OK, -1 when it is closed without a choice,
   	 * and 2 otherwise, for example Cancel. theName is overwritten with the entered text only on
   	 * OK.
   	 */
   	public int InputDialog(StringBuffer theName, String title, String help)
   	{
	 	int ret = 2;
	 	
		   //need a question answer type dialog...
		JOptionPane jp = new JOptionPane(help, JOptionPane.QUESTION_MESSAGE, JOptionPane.OK_CANCEL_OPTION);
		jp.setWantsInput(true);

		jp.setInitialSelectionValue(new String(theName.toString()));
		
		JDialog d = jp.createDialog(owframe, title);
		// Blocks until the modal option dialog is closed.
		d.show();
		Object oRet = jp.getInputValue();
		Object oRet2 = jp.getValue();
		
		if(oRet2 == null)
		{
			ret = -1;
			log.trace("OWCPCategoryPanel / modifyButtonPress() closed option");
		}
		
		if(oRet2 instanceof Integer)
		{
			if(((Integer)oRet2).intValue() == 0)
			{
				log.trace("OWCPCategoryPanel / modifyButtonPress() text=" + oRet.toString() );				
				ret = 0;
				theName.replace(0, theName.length(),oRet.toString());
			}
			log.trace("OWCPCategoryPanel / modifyButtonPress() value=" + ((Integer)oRet2).intValue());
		}

	   	return ret;
   	}
									

	/**
	 * Row object for the list. toString returns the name so the list displays it; the key is set
	 * only by the constructor in the shown code.
	 */
	class keyClass
	{
		public String cp = null;
		public Integer key = new Integer(0);
		
		public keyClass(Integer k, String s)
		{
				key = k;
				cp = s;
		}
		
		public void setText(String s)
		{
				cp = s;
		}
		
		public String getText()
		{
				return cp;
		}

		public String toString()
		{
			return cp;
		}
	}
	
	
	
}
