/*
 * A Swing form that edits an entity's name, package and category, plus a comment row that stays
 * hidden until showComment is called. Values arrive by typing (Enter, or focus loss for name and
 * package), from the select-button dialogs, or by dropping a package or category flavor onto a
 * field. Each path ends in the matching setter, which updates the field text, status text and
 * tooltip, then fires a bound property change. The getters read the text fields directly, so they
 * can return typed text that has not been committed yet. setNew switches the name and package
 * fields between editable and read-only.
 */
package com.obviro.apps.occ.entitymgr;

import com.obviro.apps.occ.categories.OWCategoryFactory;
import com.obviro.apps.occ.categories.OWSelectCategoryDialog;
import com.obviro.apps.occ.classes.OWStatusTextField;
import com.obviro.apps.occ.packages.OWPackageFactory;
import com.obviro.apps.occ.packages.OWSelectPackageDialog;
import com.obviro.common.client.workspace.OWWorkSpace;
import com.obviro.common.layout.HtmlLayout;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Insets;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class OWEntityInfoPanel extends JPanel implements DropTargetListener, PropertyChangeListener, ActionListener, FocusListener
{
	/**
	 * Read by isNew; only setNew applies it to the editability of the name and package fields.
	 */
	protected boolean				newObject_flag = false;

	/**
	 * Last committed values, used as the old value of each property change; getters read the text
	 * fields instead.
	 */
	private String					entityName = "";
	private String					packageName = "";
	private String					categoryName = "";
	private String					title = "Information";
	private JPanel					topPanel;
	private OWStatusTextField		nameTF;
	private OWStatusTextField		packageTF;
	private OWStatusTextField		categoryTF;
	private JButton					categoryBtn;
	private JButton					packageBtn;
	private JLabel					categoryLbl;
	private JTextField 				commentTF;
	private JLabel					commentLabel;
	private OWSelectPackageDialog 	selectPackageDialog;
	private OWSelectCategoryDialog 	selectCategoryDialog;
	private DropTarget				packageDropTarget;
	private DropTarget				categoryDropTarget;
	
	public ImageIcon				selectIcon;

	public OWEntityInfoPanel(boolean newObject)
	{
		super();
		this.newObject_flag = newObject;
		initMainPanel();
	}

	/**
	 * Enter in a text field commits its text through the setter so listeners get a property
	 * change; the buttons open the selection dialogs.
	 */
	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == packageBtn)
		{
			selectPackage();
		}
		else if (e.getSource() == categoryBtn)
		{
			selectCategory();
		}
		else if (e.getSource() == nameTF)
		{
			setEntityName(nameTF.getText());
		}
		else if (e.getSource() == packageTF)
		{
			setPackageName(packageTF.getText());
		}
		else if (e.getSource() == categoryTF)
		{
			setCategoryName(categoryTF.getText());
		}
	}

	/**
	 * Re-fires package and category changes from the fields under this panel's property names;
	 * events from the name field are ignored.
	 */
	public void propertyChange(PropertyChangeEvent e)
	{
		if (e.getSource() == nameTF)
		{
		}
		if (e.getSource() == packageTF)
		{
			firePropertyChange("PackageName", e.getOldValue(), e.getNewValue());
		}
		if (e.getSource() == categoryTF)
		{
			firePropertyChange("CategoryName", e.getOldValue(), e.getNewValue());
		}

	}

	public void setTitle(String title)
	{
		this.title = title;
		// A new border replaces the one built in initMainPanel so the new title is shown.
		topPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), this.title , TitledBorder.LEFT , TitledBorder.TOP));
	}

	/**
	 * The category field and button are left untouched, so category stays editable whatever the
	 * flag is.
	 */
	public void setNew(boolean flag)
	{
		boolean orig = newObject_flag;


		newObject_flag = flag;

		nameTF.setEditable(newObject_flag);

		packageTF.setEditable(newObject_flag);

		packageBtn.setEnabled(newObject_flag);

		firePropertyChange("New", orig, flag);
	}

	public boolean isNew()
	{
		return(newObject_flag);
	}
	protected void initMainPanel()
	{
		// Four rows; the package and category rows nest a two-column table so the field stretches
		// and the button stays at the right. The component names in this string are the keys
		// passed to topPanel.add below and must match them.
		String html = "<TABLE ROWS=4 COLS=3>"+
					  "<TR>"+
					  "<TD HORZ=right HPAD=6 component=NameLabel>"+
					  "<TD COLSPAN=2 HORZ=max component=NameField>"+
					  "<TR>"+
					  "<TD HORZ=right HPAD=6 component=PackageLabel>"+
					  "<TD COLSPAN=2 VERT=top HORZ=max>"+
				      "<TABLE COLS=2 ROWS=1>"+
					  "<TR>"+
					  "<TD VERT=top HORZ=max COMPONENT=PackageField>"+
					  "</TD>"+
					  "<TD VERT=top HORZ=right COMPONENT=PackageBtn>"+
					  "</TD>"+
					  "</TABLE>"+
					  "</TD>"+
					  "<TR>"+
					  "<TD HORZ=right COMPONENT=categoryLabel>"+
					  "</TD>"+
					  "<TD COLSPAN=2 VERT=top HORZ=max>"+
				      "<TABLE COLS=2 ROWS=1>"+
					  "<TR>"+
					  "<TD VERT=top HORZ=max COMPONENT=categoryField>"+
					  "</TD>"+
					  "<TD VERT=top HORZ=right COMPONENT=categoryBtn>"+
					  "</TD>"+
					  "</TABLE>"+
					  "</TD>"+
					  "</TR>"+
					  "<TR>"+
					  "<TD HORZ=right HPAD=6 component=CommentLabel>"+
					  "<TD COLSPAN=2 HORZ=max component=CommentText>"+
					  "</TABLE>";
		
		
		//Entity Info Panel
		setLayout(new BorderLayout());
		
		topPanel = new JPanel();
		topPanel.setLayout(new HtmlLayout(html));
		
		topPanel.add("NameLabel", new JLabel("Name:"));
		
		nameTF = new OWStatusTextField();
		topPanel.add("NameField", nameTF);
		
		nameTF.addActionListener(this);
		nameTF.addFocusListener(this);
		
		topPanel.add("PackageLabel", new JLabel("Package:"));
		
		packageTF = new OWStatusTextField();
		packageTF.addActionListener(this);
		packageTF.addFocusListener(this);
		// This panel is the listener for both drop targets; dragOver and drop tell the fields
		// apart by the target component.
		packageDropTarget = new DropTarget(packageTF, DnDConstants.ACTION_COPY | DnDConstants.ACTION_MOVE, this);

		// Loaded relative to this class and shared by both select buttons.
		selectIcon = new ImageIcon(OWEntityInfoPanel.class.getResource("images/select.gif"));

		packageBtn = new JButton(selectIcon);
		packageBtn.setToolTipText("Select a Package");
		packageBtn.setMargin(new Insets(0,0,0,0));
		
		topPanel.add("PackageField", packageTF);
		topPanel.add("PackageBtn", packageBtn);

		topPanel.add("categoryLabel", new JLabel("Category:"));
		
		categoryTF = new OWStatusTextField();
		categoryTF.addActionListener(this);
		categoryTF.addFocusListener(this);
		categoryDropTarget = new DropTarget(categoryTF, DnDConstants.ACTION_COPY | DnDConstants.ACTION_MOVE, this);


		categoryBtn = new JButton(selectIcon);
		categoryBtn.setToolTipText("Select a Category");
		categoryBtn.setMargin(new Insets(0,0,0,0));

		topPanel.add("categoryField", categoryTF);
		topPanel.add("categoryBtn", categoryBtn);
		
		commentLabel = new JLabel("Comment:");
		// The comment row is hidden until showComment makes it visible.
		commentLabel.setVisible(false);
		topPanel.add("CommentLabel", commentLabel);
		
		commentTF = new JTextField();
		commentTF.setVisible(false);
		topPanel.add("CommentText", commentTF);

		topPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), title, TitledBorder.LEFT, TitledBorder.TOP));

		packageBtn.addActionListener(this);
		categoryBtn.addActionListener(this);
		
		add(topPanel, BorderLayout.NORTH);
	}

	public void showComment()
	{
		commentLabel.setVisible(true);
		commentTF.setVisible(true);
	}
	
	private void selectCategory()
	{
		
		if (selectCategoryDialog == null)
		{
			// Created on first use and reused afterwards, parented to the workspace main frame.
			selectCategoryDialog = new OWSelectCategoryDialog(OWWorkSpace.getWorkSpace().getMainFrame(), "test");
		}
		
		selectCategoryDialog.setVisible(true);

		// The result is read right after setVisible returns; only a result of 1 applies the chosen
		// category.
		if (selectCategoryDialog.getResult() == 1)
				setCategoryName(selectCategoryDialog.getSelectedCategory());

	}
	
	
	private void selectPackage()
	{
		
		if (selectPackageDialog == null)
		{
			// Created once and reused, like the category dialog.
			selectPackageDialog = new OWSelectPackageDialog(OWWorkSpace.getWorkSpace().getMainFrame(), "test");
		}
		
		selectPackageDialog.setVisible(true);

		if (selectPackageDialog.getResult() == 1)
				setPackageName(selectPackageDialog.getSelectedPackage());

	}
	
	/**
	 * The tooltip is updated before the "NONE" check. For "NONE", the tip reads "Category Name:
	 * NONE" but the field text, cached value and event are left unchanged.
	 */
	public void setCategoryName(String categoryName)
	{
		String tip = "Category Name: ";
		if (categoryName == null)
		{
			tip += "<none>";
		}
		else
		{
			tip += categoryName;
		}
		categoryTF.setStatusText(tip);
		categoryTF.setToolTipText(tip);
		
		if("NONE".equals(categoryName))
			return;
		
		categoryTF.setText(categoryName);
		// Fired before the cache is updated so the previous committed value is reported as the old
		// value.
		firePropertyChange("CategoryName", this.categoryName, categoryName);
		this.categoryName = categoryName;
	}
	
	public String getCategoryName()
	{
		return categoryTF.getText();
	}
	
	/**
	 * Unlike setCategoryName there is no sentinel value. Swing skips the event when old and new
	 * are equal and non-null, so a focus loss without an edit fires nothing.
	 */
	public void setEntityName(String entityName)
	{
		nameTF.setText(entityName);
		String tip = "Name: ";
		if (entityName == null)
		{
			tip += "<none>";
		}
		else
		{
			tip += entityName;
		}
		nameTF.setStatusText(tip);
		nameTF.setToolTipText(tip);
		firePropertyChange("EntityName", this.entityName, entityName);
		this.entityName = entityName;
	}
	
	public String getEntityName()
	{
		return nameTF.getText();
	}

	public boolean validateEntityName(String pEntityName)
	{
		// Delegates to OWEntityFactory with both flags set to true.
		return(OWEntityFactory.validateEntityName(pEntityName, true, true));
	}

	public boolean validatePackageName(String pPackageName)
	{
		return(OWEntityFactory.validatePackageName(pPackageName, true, true));
	}
	
	public void setPackageName(String packageName)
	{
		packageTF.setText(packageName);
		String tip = "Package: ";
		if (packageName == null)
		{
			tip += "<none>";
		}
		else
		{
			tip += packageName;
		}
		
		packageTF.setStatusText(tip);
		packageTF.setToolTipText(tip);
		firePropertyChange("PackageName", this.packageName, packageName);
		this.packageName = packageName;
	}

	public void setComment(String comment)
	{
		// No cached copy exists for the comment, so the old value is read from the field before it
		// is overwritten.
		String oldVal = commentTF.getText();
		commentTF.setText(comment);
		firePropertyChange("Comment", oldVal, comment);
	}
	
	public String getComment()
	{
		return commentTF.getText();
	}
	
	public String getPackageName()
	{
		return packageTF.getText();
	}
	
	public void focusGained(FocusEvent e)
	{
	}

	/**
	 * Commits name and package when focus is lost. Category is committed only by Enter, the dialog
	 * or a drop.
	 */
	public void focusLost(FocusEvent e)
	{
		if (e.getSource() == nameTF)
		{
			setEntityName(nameTF.getText());
		}
		else if (e.getSource() == packageTF)
		{
			setPackageName(packageTF.getText());
		}
	}
	
	public void dragEnter(DropTargetDragEvent dtde)
	{
	}
	
	public void dragExit(DropTargetEvent dte)
	{
	}
	
	
	/**
	 * A package drag is accepted only while the package field is enabled and the flavor matches. A
	 * category drag only needs the matching flavor. Every other case is rejected.
	 */
	public void dragOver(DropTargetDragEvent dtde)
	{
		Component comp = dtde.getDropTargetContext().getComponent();
		
		if (comp == packageTF && packageTF.isEnabled())
		{
			
			if (dtde.isDataFlavorSupported(OWPackageFactory.PACKAGE_FLAVOR))
			{
				dtde.acceptDrag(DnDConstants.ACTION_COPY_OR_MOVE);
				return;
			}
		}
		else if (comp == categoryTF)
		{

			if (dtde.isDataFlavorSupported(OWCategoryFactory.CATEGORY_FLAVOR))
			{
				dtde.acceptDrag(DnDConstants.ACTION_COPY_OR_MOVE);
				return;
			}
		}
		
		dtde.rejectDrag();

	}
	
	public void drop(DropTargetDropEvent dtde)
	{
		Component comp = dtde.getDropTargetContext().getComponent();
		
		if (comp == packageTF && packageTF.isEnabled())
		{
			
			if (dtde.isDataFlavorSupported(OWPackageFactory.PACKAGE_FLAVOR))
			{
				
				try
				{
					// The drop must be accepted before the transfer data is read. Any exception,
					// such as data that is not a String, reports the drop as failed.
					dtde.acceptDrop(DnDConstants.ACTION_COPY_OR_MOVE);
					setPackageName((String)dtde.getTransferable().getTransferData(OWPackageFactory.PACKAGE_FLAVOR));
					dtde.dropComplete(true);
				}
				catch (Exception e)
				{
					dtde.dropComplete(false);
				}

				// Returning here means rejectDrop is reached only when no field-and-flavor case
				// matched.
				return;
			}
		}
		else if (comp == categoryTF)
		{

			if (dtde.isDataFlavorSupported(OWCategoryFactory.CATEGORY_FLAVOR))
			{
				
				try
				{
					dtde.acceptDrop(DnDConstants.ACTION_COPY_OR_MOVE);
					setCategoryName((String)dtde.getTransferable().getTransferData(OWCategoryFactory.CATEGORY_FLAVOR));
					dtde.dropComplete(true);
				}
				catch (Exception e)
				{
					dtde.dropComplete(false);
				}

				return;
			}
		}
		
		dtde.rejectDrop();

	}
	
	public void dropActionChanged(DropTargetDragEvent dtde)
	{
	}
}
