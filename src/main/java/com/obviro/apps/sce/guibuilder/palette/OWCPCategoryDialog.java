/*
 * Modal editor for the palette's category list. It copies the category names from an OWPaletteInfo
 * into numbered entries, hands them to an OWCPCategoryPanel for adding, renaming, deleting and
 * reordering, and on OK writes the differences back. setupCategoryForEdit has to run before the
 * panel is built, because the panel is created from the dictionary and next key that it fills. Two
 * maps are kept: ndHold is the original snapshot and ndKeyAndCategoryName becomes the panel's
 * result, and ok() compares them key by key to decide what to remove, rename and add. Cancel only
 * hides the dialog, leaving ResponseValue at 0.
 */
package com.obviro.apps.sce.guibuilder.palette;

import com.obviro.common.collections.NDictionary;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.layout.StackLayout;
import com.obviro.common.utility.OWHelpUtility;
import com.obviro.common.widget.components.OWButton;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JPanel;

import org.apache.log4j.Logger;

public class OWCPCategoryDialog extends JDialog implements ActionListener 
{
	private static final String TITLE_OF_DIALOG = "Configure Palette Categories";
	private static final String HELP = "Help"; 
	private static final String OK = "OK";
	private final String OK_TOOLTIP = "Save all category configuration changes";
	private static final String CANCEL = "Cancel";
	private final String CANCEL_TOOLTIP = "Cancel all category configuration changes";
	
	/**
	 * Stored in ResponseValue only by ok(), so a caller compares getResponse() with it to tell OK
	 * apart from Cancel or closing, which leave the initial 0.
	 */
	public final static int MODAL_RESULT_OK = 2;

	public int ResponseValue = 0;
	
	private static final Logger log = Logger.getLogger(OWCPCategoryDialog.class);
	
	
	private OWButton helpButton = null;
    private OWButton okButton = null;
    private OWButton cancelButton = null;
    
	private OWCPCategoryPanel cpPanel = null;
	private OWPaletteInfo owPaletteInfo = null;
	
	/**
	 * Key string to category name; it holds the original list until OK, when it is replaced by the
	 * panel's contents minus renamed keys, so getResultHashtable returns different data before and
	 * after OK.
	 */
	private NDictionary ndKeyAndCategoryName = new NDictionary();

	/**
	 * Snapshot of the original key-to-name pairs, written only during setup; ok() diffs the edited
	 * list against it.
	 */
	private NDictionary ndHold = new NDictionary();
	private boolean dirtyData = false;
	
	/**
	 * First key not taken by an original category; passed to the panel so the keys it gives new
	 * entries cannot clash with the originals.
	 */
	private int nextKeyToUse = 1;

    
    public OWCPCategoryDialog(Frame parentFrame, OWPaletteInfo pInfo) 
    {
        super(parentFrame, TITLE_OF_DIALOG, true);
        // The wait cursor covers building the dialog and is switched back at the end of the
        // constructor.
        parentFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        this.owPaletteInfo = pInfo;

        setupCategoryForEdit();

        this.getContentPane().setLayout(new StackLayout(1));
        cpPanel = new OWCPCategoryPanel(parentFrame, ndKeyAndCategoryName, nextKeyToUse);
        this.getContentPane().add("Fill", cpPanel);
        
        helpButton = new OWButton(2, true, "");
        helpButton.addActionListener(this);
        
        okButton = new OWButton(7, true);
        okButton.addActionListener(this);
        okButton.setToolTipText(OK_TOOLTIP);
        
        cancelButton = new OWButton(4, true);
        cancelButton.addActionListener(this);
        cancelButton.setToolTipText(CANCEL_TOOLTIP);

        this.getContentPane().add("Left Fill Height=42", getButtonPanel());
       
        
        parentFrame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        this.setSize(450, 380);
        this.setResizable(true);
    }
    
    /**
     * Numbers the categories from 1 in the order getCategoryNames returns them, putting identical
     * pairs into both maps. With names A, B, C the keys are "1", "2", "3" and nextKeyToUse becomes
     * 4, because the post-increment assigns i before bumping it. An empty list leaves both maps
     * empty and nextKeyToUse at 1.
     */
    private void setupCategoryForEdit()
    {
		Vector vAllCatagory = owPaletteInfo.getCategoryNames();
		int i = 1;

		for(int j = 0; j < vAllCatagory.size(); j++)
		{
				this.ndKeyAndCategoryName.put(new String("" +i),(String)vAllCatagory.elementAt(j));
				
				// populate the hold, if the user make change we need to make sure owpalette is updated.
				
				this.ndHold.put(new String("" +i),(String)vAllCatagory.elementAt(j));
				
				log.trace("OWCPCategoryDialog key=" + i + " cat=" + (String)vAllCatagory.elementAt(j));
				i++;
		}
		nextKeyToUse = i++;
		
    }

    public boolean isDirtyData()
    {
    		return dirtyData;
    }


    /**
     * One-row grid with a stretchable first column for Help and fixed columns for OK and then
     * Cancel; the buttons must already exist, so the constructor calls this only after creating
     * them.
     */
    private JPanel getButtonPanel() 
    {
        JPanel buttonPanel = new JPanel();
        OWGridLayout gridLayout = new OWGridLayout();

        gridLayout.addRow(42, true);
        gridLayout.addColumn(83, true);
        gridLayout.addColumn(96, false);
        gridLayout.addColumn(100, false);

        buttonPanel.setLayout(gridLayout);
        OWGridConstraints constraints = new OWGridConstraints();

        OWGridConstraints gridConstraintsHelp = new OWGridConstraints();
        gridConstraintsHelp.row = 1;
        gridConstraintsHelp.column = 1;
        gridConstraintsHelp.rowspan = 1;
        gridConstraintsHelp.colspan = 1;
        gridConstraintsHelp.fill = 1;
        gridConstraintsHelp.anchor = 106;
        gridConstraintsHelp.insets.top = 0;
        gridConstraintsHelp.insets.left = 2;
        gridConstraintsHelp.insets.bottom = 0;
        gridConstraintsHelp.insets.right = 2;
        gridConstraintsHelp.preferredHeight = 27;
        gridConstraintsHelp.preferredWidth = 80;
        
        OWGridConstraints GridConstraintsAdd = new OWGridConstraints();
        GridConstraintsAdd.row = 1;
        GridConstraintsAdd.column = 2;
        GridConstraintsAdd.rowspan = 1;
        GridConstraintsAdd.colspan = 1;
        GridConstraintsAdd.fill = 1;
        GridConstraintsAdd.anchor = 102;
        GridConstraintsAdd.insets.top = 0;
        GridConstraintsAdd.insets.left = 2;
        GridConstraintsAdd.insets.bottom = 0;
        GridConstraintsAdd.insets.right = 2;
        GridConstraintsAdd.preferredHeight = 27;
        GridConstraintsAdd.preferredWidth = 80;


        
        constraints.row = 1;
        constraints.column = 3;
        constraints.rowspan = 1;
        constraints.colspan = 1;
        constraints.fill = 1;
        constraints.anchor = 102;
        constraints.insets.top = 0;
        constraints.insets.left = 2;
        constraints.insets.bottom = 0;
        constraints.insets.right = 2;
        constraints.preferredHeight = 27;
        constraints.preferredWidth = 100;


        buttonPanel.add(helpButton, gridConstraintsHelp);
        buttonPanel.add(okButton, GridConstraintsAdd);
        buttonPanel.add(cancelButton, constraints);
        

        cancelButton.setOpaque(true);
        okButton.setOpaque(true);
        helpButton.setOpaque(true);

        buttonPanel.setPreferredSize(new Dimension(300, 40));
        buttonPanel.setMinimumSize(new Dimension(300, 40));

        return buttonPanel;
    }
    


    public NDictionary getResultHashtable()
    {
    		return ndKeyAndCategoryName;
    }
    

    public int getResponse()
    {
    		return ResponseValue;
    }

    /**
     * Applies the edited list to owPaletteInfo in passes. For each original key, a key missing
     * from the result removes the old name, and a changed name is renamed and its key dropped from
     * the result so it is not added again. Every name still in the result, both new entries and
     * unchanged originals, then goes to addCategory, and the order is applied last. Example:
     * originals 1=A, 2=B; the user deletes A, renames B to C and adds D under key 4, so A is
     * removed, B becomes C, D is added and the order vector holds C and D.
     */
    private void ok()
    {
		// make sure that all remove and rename is done first so if the user remove a category and add one back by the same name 
		// is ok.
    		ndKeyAndCategoryName = cpPanel.getAllItemOnJList();

    		// Taken before renamed keys are removed below, so renamed categories still appear in
    		// the order.
    		Vector catagoryOrder = null;
    		catagoryOrder = ndKeyAndCategoryName.valuesAsVector();
    		
    		// for the rename and removal process.
    		
    		Enumeration enumHoldKeys = ndHold.keysAsEnum();
    		while(enumHoldKeys.hasMoreElements())
    		{
    				String returnKey = null;
    				String currentCategoryName = null;
    	
    				returnKey = (String)enumHoldKeys.nextElement();
    				
    				currentCategoryName = (String)ndHold.get(returnKey);

    				String s = (String)ndKeyAndCategoryName.get(returnKey);
    				if(s == null)
    				{
    						// This category got remove.
    						//
    						log.trace("removed category =" + currentCategoryName);
    						owPaletteInfo.removeCategory(currentCategoryName);
    				}
    				else
    				{
    						if(!(currentCategoryName.equals(s)))
    						{
    							    // is a renaming happen, this will get the last name used.
    								log.trace("category name is renamed. old=" + currentCategoryName + " new="+ s);
    								owPaletteInfo.changeCategoryName(currentCategoryName, s);
    								ndKeyAndCategoryName.removeKey(returnKey);
    						}
    				}			
    		}
    		

    		// Reuses the enumeration variable, this time over the remaining values rather than the
    		// keys.
    		enumHoldKeys = ndKeyAndCategoryName.valuesAsEnum();
    		while(enumHoldKeys.hasMoreElements())
    		{
    				String currentCategoryName = null;

    				currentCategoryName = (String)enumHoldKeys.nextElement();
    				
					owPaletteInfo.addCategory(currentCategoryName);
						
					log.trace("removed category =" + currentCategoryName);
    		}
    		
    		// en this point, user has make up all the new categories and reorder.
    		

    		owPaletteInfo.setCategoryOrder(catagoryOrder);

    		// Copied only here, so isDirtyData stays false after Cancel.
    		dirtyData = cpPanel.isDirtyData();

    		ResponseValue = MODAL_RESULT_OK;

    		// Hiding the modal dialog returns control to the code that showed it.
    		this.setVisible(false);
    }

    /**
     * OK applies the changes and hides, Cancel hides without touching the palette info, and Help
     * shows help while the dialog stays open.
     */
    public void actionPerformed(ActionEvent e) 
    {
    		Object sender = e.getSource();

    		if(sender == okButton)
        {
    			ok();
            log.trace("OWCPCategoryDialog / actionPerformed okButton is pressed");
        }
        else if(sender == cancelButton)
        {
       	
            this.setVisible(false);
    		
        }
 
        else if(sender == helpButton)
		{
        		OWHelpUtility.DisplayHelp();
		}
    }

}
