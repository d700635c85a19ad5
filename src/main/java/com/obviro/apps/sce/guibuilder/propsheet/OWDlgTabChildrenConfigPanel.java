package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.components.OWJTabPanel;
import com.obviro.apps.sce.guibuilder.components.OWJTabbedPane;
import com.obviro.common.guiutil.OWHelpButton;
import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.layout.OWXYConstraints;
import com.obviro.common.widget.components.OWSplitPaneContainer;
import com.obviro.common.widget.components.OWTabPanelContainer;
import com.obviro.common.widget.components.OWTabbedPaneContainer;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

	/**
	 * Panel that edits the tabs of an OWJTabbedPane: a list of tab names on the left, an example
	 * tabbed pane on the right, and buttons to add, delete and reorder tabs. This class never
	 * changes tabbedPane itself; the edited tabs live in tabListData and TabbedPanel.
	 */
	public class OWDlgTabChildrenConfigPanel extends JPanel implements ListSelectionListener, ChangeListener, ActionListener
	{

		   public OWSplitPaneContainer SplitPane1 = null;		//Main Panel Split Pane 
		   public JPanel SplitPane1Left = null;					//tabList holder Panel
		   public JList tabList = null;							//list of tab names
		   public DefaultListModel tabListData = null;			//list of tab names.
		   public JScrollPane tabListSCROLLPANE = null;			//scroll pane container for the list.
		   public JPanel StandardBuilderPanel2 = null;			//Controls add/remove/move buttons 
		   public JButton moveUpButton = null;					//move the tab position up one position
		   public JButton deleteButton = null;					//remove tab
		   public JButton addButton = null;						//add tab
		   public JButton moveDownButton = null;				//move the tab position down one position
		   public JPanel SplitPane1Right = null;				//Controls Panel
		   public JPanel StandardBuilderPanel1 = null;			//Controls example holder 
		   public OWTabbedPaneContainer TabbedPanel = null;		//example tabbed pane
		   public JPanel StandardBuilderPanel3 = null;			//holder for the OK and Cancel Buttons.
		   public JButton okButton = null;						//OK button
		   public JButton cancelButton = null;					//cancel button

		   //tabbed pane being configured
		public  OWJTabbedPane  tabbedPane=null;
		
		//native swing tabbedpane in the tabbedPane object passed from the parent dialog 
		public JTabbedPane jTabbedPane = null;
		
		//add a help button and set the help text to the object's context help (Interface)
		private OWHelpButton helpButton=new OWHelpButton("FormElemPropTabbedPanel");
		
		
		//open the dialog and align the tablist and tabbedpanel with the passed in tabbedpane object
		public OWDlgTabChildrenConfigPanel(OWJTabbedPane tabPane,JButton ok,JButton cancel)
		{
			tabbedPane=tabPane;
			// OK and Cancel come from the caller. This panel places and restyles them but attaches
			// no listener to them.
			okButton=ok;
			cancelButton=cancel;
			onCreate(); 
			
			// An exception while loading is printed and construction goes on. The list and example
			// then hold only the tabs loaded before it, and the listeners may not be attached.
			try{
				jTabbedPane=tabbedPane.getJTabbedPane();
				Component[] components = tabbedPane.getJComponent().getComponents();	
				tabListData = new DefaultListModel();
				for (int i=0; i<components.length; i++) 
				{
					if (components[i] instanceof OWJTabPanel){
						OWJTabPanel jtabPanel=(OWJTabPanel) components[i];
						// Passing the current size appends, so list and example follow the child
						// order of the configured pane. Only OWJTabPanel children are taken; any
						// other component is skipped.
						addTab(jtabPanel.getName(),jtabPanel.getTitle(),tabListData.getSize());
					}
				}
				//set the model that we just loaded into the list box.
		        tabList.setModel(tabListData);
		        // The listeners are attached only after loading, so the selection changes made by
		        // each addTab above do not run the sync handlers.
		        tabList.addListSelectionListener(this);
		        TabbedPanel.addChangeListener(this);
		    }
		    catch(Exception ex){ex.printStackTrace();}
			setGUIDefaults();
			// With no tabs loaded, the loop in setTabColor runs zero times. The JList ignores the
			// index 0 on the next line, because it is past the end of an empty model.
			setTabColor(0);
			tabList.setSelectedIndex(0);
		}

		/*When the TabbedPanel changes (tab selected) we need to match the tabList to the 
		 * Tabbedpane selection.
		 */
		public void stateChanged(ChangeEvent ce){
			// While the list listener is attached, this call runs valueChanged, which writes the
			// same index back to the example pane.
			tabList.setSelectedIndex(TabbedPanel.getSelectedIndex());
			setTabColor(TabbedPanel.getSelectedIndex());
		}
		
		/*When the tabList changes (tab selected) we need to match the Tabbedpane to the 
		 * tabList selection.
		 */
		public void valueChanged(ListSelectionEvent e)
		{
			//remove the list selection listener so we don't fire recursively
			tabList.removeListSelectionListener(this);
			// Setting the example pane's index fires stateChanged, which sets the list index in
			// turn. Because the list listener is detached around this call, that echo cannot come
			// back into this method.
			TabbedPanel.setSelectedIndex(tabList.getSelectedIndex());
			tabList.addListSelectionListener(this);
			setTabColor(tabList.getSelectedIndex());
		}

		/*listen for the user hitting the tab buttons, and call manip to add/remove/move
		 * tabs for the tabbedPane.
		 */
		public void actionPerformed(ActionEvent e)
		{
			Component c=(Component) e.getSource();
			if(c.equals(addButton)){
				addTab();
			}
			else if(c.equals(deleteButton)){
				removeTab();
				//set the tabbed panel to the new last tab
				int count=TabbedPanel.getTabCount()-1;
				// After a delete, the last tab is selected rather than a neighbour of the removed
				// one. With one tab left, removeTab() does nothing and this simply reselects index
				// 0.
				TabbedPanel.setSelectedIndex(count);
			}
			else if(c.equals(moveUpButton)){
				moveTabUp();
			}
			else if(c.equals(moveDownButton)){
				moveTabDown();
			}
		}

		//move the tab down one position in the tabbedpane example, and change names in the 
		//jlist 
		public void moveTabDown(){
			//get the current selected tab for the move operation
			int index=TabbedPanel.getSelectedIndex();
			//if this is the last tab then we do nothing.
			if (index==tabListData.getSize()-1) return;
			// Both containers are read before removal, but only their name and title are reused.
			// addTab builds new containers, so nothing else held by the old ones is carried over.
			OWTabPanelContainer currentTab=(OWTabPanelContainer) TabbedPanel.getComponentAt(index);
			OWTabPanelContainer nextTab=(OWTabPanelContainer) TabbedPanel.getComponentAt(index+1);
			//remove the two tabs. 
			removeTab(index+1);
			// The higher index is removed first so that index still points at the current tab.
			// Removing index first would shift the next tab down, and the second removal would
			// then hit the wrong tab.
			removeTab(index);
			//now drop them both back in the proper positions
			//first the next tab in the current position
			addTab(nextTab.getName(),nextTab.getTitle(),index);
			//second the current tab in the next position
			addTab(currentTab.getName(),currentTab.getTitle(),index+1);
			//set the selected index for the moved tab
			TabbedPanel.setSelectedIndex(index+1);	
			//reset the title of the last tab
			int count=TabbedPanel.getTabCount()-1;
			//get the tabPanel
			OWTabPanelContainer tabPanel=(OWTabPanelContainer) TabbedPanel.getComponentAt(count);
			TabbedPanel.setTitleAt(count,tabPanel.getTitle());
		}
		
		//move the tab up one position in the tabbedpane example, and change names in the 
		//jlist 
		public void moveTabUp(){
			//get the current selected tab for the move operation
			int index=TabbedPanel.getSelectedIndex();
			//if this is the first tab, we can't move for the up operation
			if(index==0) return;
			OWTabPanelContainer currentTab=(OWTabPanelContainer) TabbedPanel.getComponentAt(index);
			OWTabPanelContainer preTab=(OWTabPanelContainer) TabbedPanel.getComponentAt(index-1);
			//remove the two tabs. 
			removeTab(index);
			// The higher index is removed first so that index-1 still points at the previous tab.
			removeTab(index-1);
			//now drop them both back in the proper positions
			//first the current tab in the previous position
			addTab(currentTab.getName(),currentTab.getTitle(),index-1);
			//second the previous tab in the current position
			addTab(preTab.getName(),preTab.getTitle(),index);
			//set the selected index for the moved tab
			TabbedPanel.setSelectedIndex(index-1);	
			//reset the title of the last tab
			int count=TabbedPanel.getTabCount()-1;
			//get the tabPanel
			OWTabPanelContainer tabPanel=(OWTabPanelContainer) TabbedPanel.getComponentAt(count);
			TabbedPanel.setTitleAt(count,tabPanel.getTitle());
		}

		//remove the selected tab, keeping at least one tab
		private void removeTab(){
			// At least one tab is kept; with a single tab the delete button has no effect.
			if (TabbedPanel.getTabCount()>1){
				int index=TabbedPanel.getSelectedIndex();
			removeTab(index);
			}
		}
		
		//based on the position, remove the name from the jlist and the tab from the 
		//tabbed pane.
		private void removeTab(int index){
			// Entry i of tabListData and tab i of TabbedPanel describe the same tab. Every add and
			// remove here touches both at the same index, which keeps them in step.
			tabListData.remove(index);
			TabbedPanel.removeTabAt(index);
		}
		
		//ask for a title for the new tab and add it at the end with a generated name.
		private void addTab(){
			String newTabName= new String();
			String title=JOptionPane.showInputDialog(getParent(),
					  "Please enter a title:","Add Tab to "+tabbedPane.getName(),JOptionPane.INFORMATION_MESSAGE);
			// Cancel returns null and adds nothing, while an empty title is accepted. The new tab
			// is appended under a generated name; the title only labels the tab.
			if (title!=null) addTab(this.getNewTabName(),title,tabListData.getSize());
		}
		
		//generate a generic new name for use in the TabbedPanel and JList
		private String getNewTabName(){
		String newTabName= new String();
		// Tries "<pane name>_Tab1" up to "_Tab2000" and takes the first one not in the list. For
		// example, with Form_Tab1 and Form_Tab3 present the result is Form_Tab2, so gaps left by
		// deletes are reused.
		for(int i=0;i<2000;i++){
			newTabName=tabbedPane.getName() + "_Tab"+ (i+1);
			if (!nameExists(newTabName)) return newTabName;
		}
		//return the last generated name.
		return newTabName;
		}
		
		//check to see if a string matches any of the names in the JList. This is based
		//on the names not titles.
		private boolean nameExists(String name){
			for(int i=0;i<tabListData.getSize();i++){
				// The list model holds only names, never titles. So names are checked for repeats
				// here, but titles may repeat freely.
				String itemIdx=(String)tabListData.get(i);
				if (name.equals(itemIdx)) return true;
			}
			return false;
		}

	//add a tab at the given position, using a generated name as name and title.
	private void addTab(int position){
		String newTabName= new String();
			newTabName=this.getNewTabName();
		addTab(newTabName,newTabName,position);		
	}

	//add a tab with name and title at a specific position inserting it so it is added 
		//to the tablist and tab panel shifting other tabs down.
		private void addTab(String name,String title,int index){
			OWTabPanelContainer tabPanel=new OWTabPanelContainer();
			//we add it at the index, so at the same index will be the new one.
		    tabListData.insertElementAt(name,index);
		    //set defaults for title, name and bounds.
		    if (title==null) title=new String("No Title");
		    tabPanel.setTitle(title);
		    tabPanel.setName(name);
		    tabPanel.setBounds( new Rectangle(2,26,349,221) );
	        tabPanel.setForeground( new Color(0) );
	        tabPanel.setBackground( new Color(-5723992) );
	        tabPanel.setEnabled(true);
	        tabPanel.setVisible(true);
	        tabPanel.setOpaque(true);
	        tabPanel.setFont( new Font("dialog",0,12) );
		    TabbedPanel.insertTab(title,null,tabPanel,"Tab Panel",index);
		    // Selection always ends on the last tab, not on the inserted one, so moveTabUp and
		    // moveTabDown reselect the moved tab afterwards. Once the listeners are attached, this
		    // also moves the list selection and the tab colours through stateChanged.
		    TabbedPanel.setSelectedIndex(TabbedPanel.getTabCount()-1);
		 }

		//retrieve an image resource given its path
		private ImageIcon getIcon(String path){
			Image image = null;
			ImageIcon icon=null;
			try {
				// Any exception while loading or wrapping the image yields null. The button is
				// then built without an icon, and since its text is cleared it shows empty.
				image = OWImageUtils.getImageResource(path);
				icon=new ImageIcon(image);
			}catch (Exception ex) {
				icon=null;
				System.out.println("Could not find image : " + path);
			}
			return icon;
		}

		private void setTabColor(int selectedTab){
			int tabCount=TabbedPanel.getTabCount();
			for(int i=0;i<tabCount;i++)
			{
				// The selected tab is red and the others gray. An index of -1 or past the end
				// leaves every tab gray.
				if (i==selectedTab)
					TabbedPanel.setForegroundAt(selectedTab,Color.red);
				else
					TabbedPanel.setForegroundAt(i,Color.gray);
			}
		}
		


	 /**
		* Called when the dialog is loaded
		*/
	   public void onShow() {
		   // setGUIDefaults runs last in onCreate, again in the constructor, and here, so its
		   // bounds and colours win over anything set while building.
		   setGUIDefaults();

	   }

	   /**
		* Method that applies the default properties to the swing components.
		*/
	   public void setGUIDefaults() {

		   SplitPane1.setName("SplitPane1");
	       // 619 by 260 matches the main layout's first row. Together with the 50-high bar at y
	       // 260, it fills the 619 by 310 preferred size.
	       SplitPane1.setBounds( new Rectangle(0,0,619,260) );
	       SplitPane1.setForeground( new Color(0) );
	       SplitPane1.setBackground( new Color(-3355444) );
	       SplitPane1.setEnabled(true);
	       SplitPane1.setVisible(true);
	       SplitPane1.setOpaque(true);
	       SplitPane1.setFont( new Font("dialog",0,12) );
	       
	       SplitPane1Left.setName("SplitPane1Left");
	       // The left side is 170 wide and the right side 441 wide. With the 8-wide divider that
	       // makes 619, the split pane width.
	       SplitPane1Left.setBounds( new Rectangle(0,0,170,260) );
	       SplitPane1Left.setForeground( new Color(0) );
	       SplitPane1Left.setBackground( new Color(-3355444) );
	       SplitPane1Left.setEnabled(true);
	       SplitPane1Left.setVisible(true);
	       SplitPane1Left.setOpaque(true);
	       SplitPane1Left.setFont( new Font("dialog",0,12) );

	       tabList.setName("tabList");
	       tabListSCROLLPANE.setBounds( new Rectangle(10,10,148,189) );
	       tabList.setForeground( new Color(0) );
	       tabList.setBackground( new Color(-1) );
	       tabList.setEnabled(true);
	       tabList.setVisible(true);
	       tabList.setOpaque(true);
	       tabList.setFont( new Font("dialog",0,12) );
	       tabList.setSelectedValue("",true);

	       StandardBuilderPanel2.setName("StandardBuilderPanel2");
	       StandardBuilderPanel2.setBounds( new Rectangle(12,209,145,49) );
	       StandardBuilderPanel2.setForeground( new Color(0) );
	       StandardBuilderPanel2.setBackground( new Color(-3355444) );
	       StandardBuilderPanel2.setEnabled(true);
	       StandardBuilderPanel2.setVisible(true);
	       StandardBuilderPanel2.setOpaque(true);
	       StandardBuilderPanel2.setFont( new Font("dialog",0,12) );

	       moveUpButton.setName("moveUpButton");
	       // The buttons sit at x 3, 39, 75 and 111, a step of 36 that matches the four 36-wide
	       // columns. Left to right they are add, delete, up and down.
	       moveUpButton.setBounds( new Rectangle(75,7,30,30) );
	       moveUpButton.setForeground( new Color(0) );
	       moveUpButton.setBackground( new Color(-3355444) );
	       moveUpButton.setEnabled(true);
	       moveUpButton.setVisible(true);
	       moveUpButton.setOpaque(true);
	       moveUpButton.setFont( new Font("dialog.bold",1,12) );

	       deleteButton.setName("deleteButton");
	       deleteButton.setBounds( new Rectangle(39,7,30,30) );
	       deleteButton.setForeground( new Color(0) );
	       deleteButton.setBackground( new Color(-3355444) );
	       deleteButton.setEnabled(true);
	       deleteButton.setVisible(true);
	       deleteButton.setOpaque(true);
	       deleteButton.setFont( new Font("dialog.bold",1,12) );

	       addButton.setName("addButton");
	       addButton.setBounds( new Rectangle(3,7,30,30) );
	       addButton.setForeground( new Color(0) );
	       addButton.setBackground( new Color(-3355444) );
	       addButton.setEnabled(true);
	       addButton.setVisible(true);
	       addButton.setOpaque(true);
	       addButton.setFont( new Font("dialog.bold",1,12) );

	       moveDownButton.setName("moveDownButton");
	       moveDownButton.setBounds( new Rectangle(111,7,30,30) );
	       moveDownButton.setForeground( new Color(0) );
	       moveDownButton.setBackground( new Color(-3355444) );
	       moveDownButton.setEnabled(true);
	       moveDownButton.setVisible(true);
	       moveDownButton.setOpaque(true);
	       moveDownButton.setFont( new Font("dialog.bold",1,12) );

	       SplitPane1Right.setName("SplitPane1Right");
	       SplitPane1Right.setBounds( new Rectangle(0,0,441,260) );
	       SplitPane1Right.setForeground( new Color(0) );
	       SplitPane1Right.setBackground( new Color(-3355444) );
	       SplitPane1Right.setEnabled(true);
	       SplitPane1Right.setVisible(true);
	       SplitPane1Right.setOpaque(true);
	       SplitPane1Right.setFont( new Font("dialog",0,12) );

	       StandardBuilderPanel1.setName("StandardBuilderPanel1");
	       StandardBuilderPanel1.setBounds( new Rectangle(0,0,439,258) );
	       StandardBuilderPanel1.setForeground( new Color(0) );
	       StandardBuilderPanel1.setBackground( new Color(-3355444) );
	       StandardBuilderPanel1.setEnabled(true);
	       StandardBuilderPanel1.setVisible(true);
	       StandardBuilderPanel1.setOpaque(true);
	       StandardBuilderPanel1.setFont( new Font("dialog",0,12) );
	        
		   // In TitledBorder, justification 1 is LEFT and position 2 is TOP.
		   StandardBuilderPanel1.setBorder(new TitledBorder(null,"Example",1,2,new Font("Dialog",1,12),new Color(102,102,153)));

	       TabbedPanel.setName("TabbedPanel");
	       TabbedPanel.setBounds( new Rectangle(15,31,409,212) );
	       TabbedPanel.setForeground( new Color(0) );
	       TabbedPanel.setBackground( new Color(-3355444) );
	       TabbedPanel.setEnabled(true);
	       TabbedPanel.setVisible(true);
	       TabbedPanel.setOpaque(true);
	       TabbedPanel.setFont( new Font("dialog.bold",1,12) );

	       StandardBuilderPanel3.setName("StandardBuilderPanel3");
	       StandardBuilderPanel3.setBounds( new Rectangle(0,260,619,50) );
	       StandardBuilderPanel3.setForeground( new Color(0) );
	       StandardBuilderPanel3.setBackground( new Color(-3355444) );
	       StandardBuilderPanel3.setEnabled(true);
	       StandardBuilderPanel3.setVisible(true);
	       StandardBuilderPanel3.setOpaque(true);
	       StandardBuilderPanel3.setFont( new Font("dialog",0,12) );

	       okButton.setName("okButton");
	       // OK runs from 440 to 512 and Cancel from 518 to 609, which leaves 10 at the right of
	       // the 619-wide bar.
	       okButton.setBounds( new Rectangle(440,10,72,31) );
	       okButton.setForeground( new Color(0) );
	       okButton.setBackground( new Color(-3355444) );
	       okButton.setEnabled(true);
	       okButton.setVisible(true);
	       okButton.setOpaque(true);
	       okButton.setFont( new Font("dialog.bold",1,12) );

	       cancelButton.setName("cancelButton");
	       cancelButton.setBounds( new Rectangle(518,10,91,31) );
	       cancelButton.setForeground( new Color(0) );
	       cancelButton.setBackground( new Color(-3355444) );
	       cancelButton.setEnabled(true);
	       cancelButton.setVisible(true);
	       cancelButton.setOpaque(true);
	       cancelButton.setFont( new Font("dialog.bold",1,12) );

	   }

	   /**
	    * Method that builds the components and layout of the panel.
	    */

	   public void onCreate() {
		   // remove any existing components
		   removeAll();
			   
		   // Create and layout the GUI.
		   OWGridLayout thisLayout = new OWGridLayout();
		   // The rows of 260 and 50 add up to 310, and with the 619 column they give the size
		   // returned by getPreferredSize.
		   thisLayout.addRow(260.0,true);
		   thisLayout.addRow(50.0,false);
		   thisLayout.addColumn(619.0,true);
		   setLayout(thisLayout);
		   this.setBackground(new java.awt.Color(206,206,206));

		
		// Main split pane
		SplitPane1 = new OWSplitPaneContainer();
		SplitPane1.setName("SplitPane1");
		SplitPane1.setOrientation(1);
    	SplitPane1.setDividerSize(8);
		SplitPane1.setContinuousLayout(false);
		SplitPane1.setOneTouchExpandable(false);


	   	{	
		   	
		   	OWGridConstraints c = new OWGridConstraints();
			c.row = 1;
			c.column = 1;
			c.rowspan = 1;
			c.colspan = 1;
			c.fill = 4;
			c.anchor = 108;
			c.insets.top = 0;
			c.insets.left = 0;
			c.insets.bottom = 0;
			c.insets.right = 0;
			c.preferredHeight = 250;
			c.preferredWidth = 400;

			thisLayout = new OWGridLayout();
			thisLayout.addRow(260.0,true);
		    thisLayout.addColumn(619.0,true);
		    SplitPane1.setLayout(thisLayout);
			add(SplitPane1, c);
	   	}

		{	   	
		   // left side of the split pane, holding the tab list and its buttons
		   SplitPane1Left = new JPanel();
		   SplitPane1Left.setName("SplitPane1Left");
		   {
			
			OWXYConstraints c = new OWXYConstraints();
			c.setX(0);
			c.setY(0);
			c.setHeight(260);
			c.setWidth(170);
			
		    thisLayout = new OWGridLayout();
		    thisLayout.addRow(209.0,true);
		    thisLayout.addRow(49.0,false);
		    thisLayout.addColumn(168.0,true);
		    SplitPane1Left.setLayout(thisLayout);
			SplitPane1.add(SplitPane1Left, c);
			}
		}
		{
      		tabList = new JList();
		    tabList.setName("tabList");
		    DefaultListModel tabNames = new DefaultListModel();
		    // This is a placeholder model; the constructor replaces it with the loaded tab names.
		    tabNames.addElement("tabList");
	        tabList.setModel(tabNames);
			tabList.setSelectedIndex(0);
			tabList.setSelectedValue("",true);
				
    		OWGridConstraints c = new OWGridConstraints();
			c.row = 1;
			c.column = 1;
			c.rowspan = 1;
			c.colspan = 1;
			c.fill = 4;
			c.anchor = 108;
			c.insets.top = 10;
			c.insets.left = 10;
			c.insets.bottom = 10;
			c.insets.right = 10;
			c.preferredHeight = 131;
			c.preferredWidth = 259;
			tabListSCROLLPANE=new JScrollPane(tabList);
      		SplitPane1Left.add(tabListSCROLLPANE,c);
       		
		}
		{
			StandardBuilderPanel2 = new JPanel();
			StandardBuilderPanel2.setName("StandardBuilderPanel2");

			/**Do LAYOUT here...*/
			{
		   	OWGridConstraints c = new OWGridConstraints();
			c.row = 2;
			c.column = 1;
			c.rowspan = 1;
			c.colspan = 1;
			c.fill = 1;
			c.anchor = 108;
			c.insets.top = 0;
			c.insets.left = 0;
			c.insets.bottom = 0;
			c.insets.right = 0;
			c.preferredHeight = 250;
			c.preferredWidth = 145;
    		
			thisLayout = new OWGridLayout();
			thisLayout.addRow(43.0,false);
		    // There are four 36-wide columns, one per button, which makes 144 inside the 145-wide
		    // panel.
		    thisLayout.addColumn(36.0,false);
		    thisLayout.addColumn(36.0,false);
		    thisLayout.addColumn(36.0,false);
		    thisLayout.addColumn(36.0,false);
		    StandardBuilderPanel2.setLayout(thisLayout);
			SplitPane1Left.add(StandardBuilderPanel2, c);
			}
		}
		{
			ImageIcon icon=getIcon("/com/obviro/common/images/iconup.gif");
			moveUpButton=new JButton(icon);
      		moveUpButton.addActionListener(this);
		    moveUpButton.setName("moveUpButton");
		    moveUpButton.setText("");
		    moveUpButton.setMnemonic(0);
		    
			{
				OWGridConstraints c = new OWGridConstraints();
				c.row = 1;
				c.column = 3;
				c.rowspan = 1;
				c.colspan = 1;
				c.fill = 1;
				c.anchor = 108;
				c.insets.top = 0;
				c.insets.left = 0;
				c.insets.bottom = 0;
				c.insets.right = 0;
				c.preferredHeight = 30;
				c.preferredWidth = 30;
				StandardBuilderPanel2.add(moveUpButton, c);
			}
		}
		{
			ImageIcon icon=getIcon("/com/obviro/common/images/icondelete.gif");
			deleteButton=new JButton(icon);
      		deleteButton.addActionListener(this);
		    deleteButton.setName("deleteButton");
		    deleteButton.setText("");
		    deleteButton.setMnemonic(0);
		    
			{
				OWGridConstraints c = new OWGridConstraints();
				c.row = 1;
				c.column = 2;
				c.rowspan = 1;
				c.colspan = 1;
				c.fill = 1;
				c.anchor = 108;
				c.insets.top = 0;
				c.insets.left = 0;
				c.insets.bottom = 0;
				c.insets.right = 0;
				c.preferredHeight = 30;
				c.preferredWidth = 30;
				StandardBuilderPanel2.add(deleteButton, c);
			}
		}
		{
			ImageIcon icon=getIcon("/com/obviro/common/images/iconadd.gif");
			addButton=new JButton(icon);
      		addButton.addActionListener(this);
		    addButton.setName("addButton");
		    addButton.setText("");
		    addButton.setMnemonic(0);
			{
				OWGridConstraints c = new OWGridConstraints();
				c.row = 1;
				c.column = 1;
				c.rowspan = 1;
				c.colspan = 1;
				c.fill = 1;
				c.anchor = 108;
				c.insets.top = 0;
				c.insets.left = 0;
				c.insets.bottom = 0;
				c.insets.right = 0;
				c.preferredHeight = 30;
				c.preferredWidth = 30;
				StandardBuilderPanel2.add(addButton, c);
			}
		}
		{
			ImageIcon icon=getIcon("/com/obviro/common/images/icondown.gif");
			moveDownButton=new JButton(icon);
      		moveDownButton.addActionListener(this);
			moveDownButton.setIcon(icon);
		    moveDownButton.setName("moveDownButton");
		    moveDownButton.setText("");
		    moveDownButton.setMnemonic(0);
			{
				OWGridConstraints c = new OWGridConstraints();
				c.row = 1;
				c.column = 4;
				c.rowspan = 1;
				c.colspan = 1;
				c.fill = 1;
				c.anchor = 108;
				c.insets.top = 0;
				c.insets.left = 0;
				c.insets.bottom = 0;
				c.insets.right = 0;
				c.preferredHeight = 30;
				c.preferredWidth = 30;
				StandardBuilderPanel2.add(moveDownButton, c);
			}
		}
		{	
		   	SplitPane1Right = new JPanel();
		   	SplitPane1Right.setName("SplitPane1Right");

			{
			OWXYConstraints c = new OWXYConstraints();
			c.setX(0);
			c.setY(0);
			c.setHeight(260);
			c.setWidth(441);

		    thisLayout = new OWGridLayout();
		    thisLayout.addRow(258.0,true);
		    thisLayout.addColumn(439.0,true);
		    SplitPane1Right.setLayout(thisLayout);
			SplitPane1.add(SplitPane1Right, c);
			}
		}
		{
		   StandardBuilderPanel1 = new JPanel();
		   StandardBuilderPanel1.setName("StandardBuilderPanel1");
								
			{	
				OWGridConstraints c = new OWGridConstraints();
				c.row = 1;
				c.column = 1;
				c.rowspan = 1;
				c.colspan = 1;
				c.fill = 4;
				c.anchor = 108;
				c.insets.top = 0;
				c.insets.left = 0;
				c.insets.bottom = 0;
				c.insets.right = 0;
				c.preferredHeight = 250;
				c.preferredWidth = 400;
		     	
		     	thisLayout = new OWGridLayout();
		     	thisLayout.addRow(232.0,true);
		     	thisLayout.addColumn(429.0,true);
		     	StandardBuilderPanel1.setLayout(thisLayout);
		     	SplitPane1Right.add(StandardBuilderPanel1, c);
			}
		}
		{	
			TabbedPanel = new OWTabbedPaneContainer();
			TabbedPanel.setName("TabbedPanel");
			TabbedPanel.setTabPlacement(1);
			TabbedPanel.setSelectedIndex(0);
				

			/**Do LAYOUT here...*/
	        {
			OWGridConstraints c = new OWGridConstraints();
			c.row = 1;
			c.column = 1;
			c.rowspan = 1;
			c.colspan = 1;
			c.fill = 4;
			c.anchor = 108;
			c.insets.top = 10;
			c.insets.left = 10;
			c.insets.bottom = 10;
			c.insets.right = 10;
			c.preferredHeight = 250;
			c.preferredWidth = 400;
		    
		    thisLayout = new OWGridLayout();
		    thisLayout.addRow(212.0,true);
		    // This matches the 409 width given to TabbedPanel's bounds in setGUIDefaults.
		    thisLayout.addColumn(408.99999999999994,true);
		    TabbedPanel.setLayout(thisLayout);
			StandardBuilderPanel1.add(TabbedPanel, c);
	        }
		}
		{	
		   StandardBuilderPanel3 = new JPanel();
		   StandardBuilderPanel3.setName("StandardBuilderPanel3");
								
			{	
				OWGridConstraints c = new OWGridConstraints();
				c.row = 2;
				c.column = 1;
				c.rowspan = 1;
				c.colspan = 1;
				c.fill = 4;
				c.anchor = 108;
				c.insets.top = 0;
				c.insets.left = 0;
				c.insets.bottom = 0;
				c.insets.right = 0;
				c.preferredHeight = 250;
				c.preferredWidth = 400;
		     	
		     	thisLayout = new OWGridLayout();
		     	// 430 + 85 + 104 = 619. Columns 1 to 3 hold help, OK and Cancel.
		     	thisLayout.addRow(51.0,false);
		     	thisLayout.addColumn(430.0,true);
		     	thisLayout.addColumn(85.0,false);
		     	thisLayout.addColumn(104.0,false);
		     	StandardBuilderPanel3.setLayout(thisLayout);
		     	add(StandardBuilderPanel3, c);
			}
		}

		{
			OWGridConstraints c = new OWGridConstraints();
			c.row = 1;
			c.column = 1;
			c.rowspan = 1;
			c.colspan = 1;
			c.fill = 3;
			c.anchor = 106;
			c.insets.top = 10;
			c.insets.left = 10;
			c.insets.bottom = 10;
			c.insets.right = 3;
			c.preferredHeight = 27;
			c.preferredWidth = 100;
			StandardBuilderPanel3.add(helpButton, c);
		}
		{
			OWGridConstraints c = new OWGridConstraints();
			c.row = 1;
			c.column = 2;
			c.rowspan = 1;
			c.colspan = 1;
			c.fill = 4;
			c.anchor = 108;
			c.insets.top = 10;
			c.insets.left = 10;
			c.insets.bottom = 10;
			c.insets.right = 3;
			c.preferredHeight = 27;
			c.preferredWidth = 71;
			StandardBuilderPanel3.add(okButton, c);
		}
		{
			OWGridConstraints c = new OWGridConstraints();
			c.row = 1;
			c.column = 3;
			c.rowspan = 1;
			c.colspan = 1;
			c.fill = 4;
			c.anchor = 108;
			c.insets.top = 10;
			c.insets.left = 3;
			c.insets.bottom = 10;
			c.insets.right = 10;
			c.preferredHeight = 27;
			c.preferredWidth = 71;
			StandardBuilderPanel3.add(cancelButton, c);
		}
	    
	    // overwrite any properties set above with the defaults
	    setGUIDefaults();

	   }

       /**
    	* Called to inform the GUI of an Exception. 
    	*/
	   public void handleException(Exception e) {

 
		   JOptionPane.showMessageDialog(this, "Error -> " + e.getMessage(), "Error", JOptionPane.INFORMATION_MESSAGE);
	   
	   }

	   /**
	    * The size is fixed: the main layout rows (260 + 50) by its column (619).
	    */
	   public Dimension getPreferredSize() {
	       return (new Dimension(619,310));
	   }

	}
