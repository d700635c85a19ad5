package com.obviro.apps.sce.guibuilder.builderpane;

import com.obviro.common.guiutil.OWHelpButton;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.layout.StackLayout;
import com.obviro.common.widget.components.OWButton;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

/**
 * Displays the dependencies of components, optionally asking the user to
 * confirm their deletion.
 *
 */
public class OWDlgShowDependencies extends JDialog
{
	//--------------------------------------------------------------------------
	//  Instance Data/Class Data
	//--------------------------------------------------------------------------
	private	JPanel	pnlDialog=new JPanel();
  private	JPanel	pnlButtons=new JPanel();
  private OWHelpButton helpButton = new OWHelpButton("FormComposerDeleteDepend");

	// the standard return values for modal Modal Result Constants
	public static final int MODAL_RESULT_CANCEL = 1;
	public static final int MODAL_RESULT_OK = 2;

	// the response to the dialog
	private int retval=0;

	// type constants
	public static final int DISPLAY_ONLY_TYPE = 1;
	public static final int DELETE_WARN_TYPE = 2;

	Vector components;
	Vector allComponents;
	OWPanelCompDependencies dependPanel;
	int dlgType = DISPLAY_ONLY_TYPE;

	//--------------------------------------------------------------------------
	//  CONSTRUCTION
	//--------------------------------------------------------------------------
	//
	/**
	 * Create a dependencies dialog
	 * @param frParent the parent frame
	 */
	public OWDlgShowDependencies(Frame frParent,
		Vector vecOfComponents, Vector vecOfAllComponents)
	{
		// Defaults to display-only with the title "Dependencies".
		this(frParent, vecOfComponents, vecOfAllComponents, DISPLAY_ONLY_TYPE);
	}

	public OWDlgShowDependencies(Frame frParent,
		Vector vecOfComponents, Vector vecOfAllComponents, int newDlgType)
	{
		// call shared initializer
		this(frParent, "Dependencies", vecOfComponents, vecOfAllComponents, newDlgType);
	}

	/**
	 * Create a dependencies dialog
	 * @param frParent the parent frame
	 * @param dialogTitle the title of the dialog
	 */
	public OWDlgShowDependencies(Frame frParent, String dialogTitle,
		Vector vecOfComponents, Vector vecOfAllComponents)
	{
		// call shared initializer
		this(frParent, dialogTitle, vecOfComponents, vecOfAllComponents, DISPLAY_ONLY_TYPE);
	}

	public OWDlgShowDependencies(Frame frParent, String dialogTitle,
		Vector vecOfComponents, Vector vecOfAllComponents, int newDlgType)
	{
		// call superclass constructor to set the frame and title for the dialog
		// setting modal for the dialog
		super(frParent, dialogTitle, true);

		// These must be assigned before initPanels. initPanels, initButtonPanel and
		// getPreferredSize all read them.
		components = vecOfComponents;
		allComponents = vecOfAllComponents;
		dlgType = newDlgType;

		initPanels();

		//the dialog is packed and then sized to its preferred size
		pack();
		// This replaces any size set inside initPanels, including the 450x100 in the no-dependency
		// branch, with getPreferredSize's result.
		setSize(getPreferredSize());
	}

	private void initPanels()
  {
		initButtonPanel();
    //create a panel to house our components
    dependPanel = new OWPanelCompDependencies(components, allComponents);
    pnlDialog.setLayout(new BorderLayout());

    if (dlgType == DELETE_WARN_TYPE)
    {
			JPanel panel = new JPanel();
    	JLabel topLabel = new JLabel();
    	JLabel bottomLabel = new JLabel();
      // With no dependencies, only a confirmation label is shown and dependPanel is not added.
      if (dependPanel.hasDependencies() == false)
      {
      	setTitle("Delete selected objects?");
        topLabel.setVerticalAlignment(SwingConstants.CENTER);
        topLabel.setHorizontalAlignment(SwingConstants.CENTER);
        topLabel.setText("Are you sure you want to delete the selected object(s)?");
        topLabel.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel.setLayout(new BorderLayout());
        panel.add(topLabel, BorderLayout.CENTER);

      	pnlDialog.add(panel, BorderLayout.CENTER);
      	// Overridden by the constructor's setSize, which yields 350x200 for this case.
      	setSize(new Dimension(450, 100));
      }
      else
      {
      	topLabel.setHorizontalAlignment(SwingConstants.CENTER);
      	topLabel.setVerticalAlignment(SwingConstants.BOTTOM);
      	bottomLabel.setHorizontalAlignment(SwingConstants.CENTER);
      	bottomLabel.setVerticalAlignment(SwingConstants.TOP);
      	topLabel.setText("The objects you want to delete have dependencies!");
      	topLabel.setForeground(Color.red);
      	bottomLabel.setText("Are you sure you want to delete?");
      	bottomLabel.setForeground(Color.red);
      	setTitle("Delete selected objects with dependencies?");

        panel.setLayout(new StackLayout(1));
				panel.add("Top Wide Fill", topLabel);
				panel.add("Top Wide Fill", bottomLabel);

      	pnlDialog.add(panel, BorderLayout.NORTH);
    		pnlDialog.add(new JScrollPane(dependPanel),BorderLayout.CENTER);
      }
    }
    else
  		pnlDialog.add(new JScrollPane(dependPanel),BorderLayout.CENTER);

  	//add the buttons to the south of the pnlDialog panel
    pnlDialog.add(pnlButtons,BorderLayout.SOUTH);

		pack();
  	//add the pnlDialog panel to the content pane
    getContentPane().add(pnlDialog);
  }

	private void initButtonPanel()
	{
		pnlButtons.removeAll();
		pnlButtons.setLayout(new StackLayout(0));

		helpButton.setToolTipText("Help on dependencies");

    //  Standard dialog buttons
    JButton bNo = null;
    JButton bYes = null;

    // Any type other than DISPLAY_ONLY_TYPE gets Yes and No buttons. initPanels shows warning
    // labels only for DELETE_WARN_TYPE.
    if (dlgType == DISPLAY_ONLY_TYPE)
    {
      bYes=new OWButton(7);
      // add all the components to the pnlButtons panel
      pnlButtons.add("Left",helpButton);
      pnlButtons.add("Right",bYes);

      //add the ok button listener
      bYes.setToolTipText("Close the dependencies dialog");
      bYes.addActionListener(new OWMethodActionAdapter(this,"yesClick"));

    }
    else
    {
      bNo=new OWButton(12);
      bYes=new OWButton(11);

      bNo.setToolTipText("Don't delete the objects and close dialog");
      bYes.setToolTipText("Delete the objects and close dialog");

      // add all the components to the pnlButtons panel
      pnlButtons.add("Right",bYes);
      pnlButtons.add("Right",bNo);
      pnlButtons.add("Left",helpButton);

      //add button listeners
      bYes.addActionListener(new OWMethodActionAdapter(this,"yesClick"));
      bNo.addActionListener(new OWMethodActionAdapter(this,"noClick"));

    }
    // bYes is assigned in both branches, so a default button is always set.
    OWWindowUtils.setButtonAsDefaultOnForm(bYes);

    validate();
    repaint();
  }

  //--------------------------------------------------------------------------
  //  Operations
  //--------------------------------------------------------------------------

  public void yesClick()
  {
    retval=MODAL_RESULT_OK;
    //take down the dialog
    setVisible(false);
  }

  public void noClick()
  {
		retval=MODAL_RESULT_CANCEL;
		//take down the dialog
		setVisible(false);
  }

  /**
   * Returns 0 if the dialog closed without either button, e.g. via the window frame.
   */
  public int getResponse()
  {
    return retval;
  }

	// returns the dialogs size
	public Dimension getPreferredSize()
	{
		// Display-only always gets 450x400. Other types get 450x400 with dependencies and 350x200
		// without. Before dependPanel exists they fall back to 450x400.
		Dimension dlgSize = new Dimension(450, 400);
		Dimension dlgSizeSmall = new Dimension(350, 200);

		if (dlgType == DISPLAY_ONLY_TYPE)
	    return dlgSize;
		else
		if (dependPanel != null)
		{
			if (dependPanel.hasDependencies())
				return dlgSize;
			else
				return dlgSizeSmall;
		}
		else
	    return dlgSize;
	}
}
