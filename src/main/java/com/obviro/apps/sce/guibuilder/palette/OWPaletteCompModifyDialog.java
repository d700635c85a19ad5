/*
 * Modal dialog that edits a palette component's name, tooltip and image, and also its type when
 * isEvbelixDeveloper() is true. The constructor builds stacked rows that start out filled with the
 * component's current values. The buttons reach okButtonMethod, cancelButtonMethod,
 * helpButtonMethod and launchIconImage by name through OWMethodActionAdapter. okButtonMethod
 * checks the name with verifyData against the owning OWConfigPalettePanel before it writes
 * anything back. The caller reads the outcome from getResponse() once the modal dialog closes. An
 * image picked in launchIconImage is held in blobName and is copied to the component only on OK.
 */
package com.obviro.apps.sce.guibuilder.palette;

import com.obviro.apps.sce.guibuilder.builderpane.OWFCMetaUtility;
import com.obviro.apps.sce.guibuilder.propsheet.OWDlgImageChooser;
import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.layout.StackLayout;
import com.obviro.common.utility.OWHelpUtility;
import com.obviro.common.widget.components.OWButton;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metamodel.base.OWBlob;
import com.obviro.core.metamodel.base.OWFormImageProperty;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

import org.apache.log4j.Logger;

public class OWPaletteCompModifyDialog extends JDialog implements PropertyChangeListener

{
    /**
     * Defines for selection
     */
    public static final int ADD = 1;
    public static final int MODIFY = 2;
    /**
     * getResponse() returns one of these, and the response starts as CANCEL_OPTION, so closing the
     * window without pressing OK also reads as cancel.
     */
    public static final int OK_OPTION = 1;
    public static final int CANCEL_OPTION = 2;
    /**
     * NLS Strings
     */
    private static final String TITLE_OF_DIALOG = "Form Composer Palette Component: ";
    private static final String COMP_NAME = "Name:";
    private static final String COMP_TOOLTIP = "ToolTip:";
    private static final String COMP_TYPE = "Type:";
    private static final String COMP_IMAGE_NAME = "Load Image ";


    private static final String HELP = "Help";
    private static final String OK = "OK";
    private static final String CANCEL = "Cancel";

    /**
     * These strings are both the combo box items and the values getTypeFromComboBox compares the
     * selection against, so the two must stay identical.
     */
    private final String USER_TYPE = "UserType";
    private final String STANDARD_TYPE = "StandardType";

    private boolean okFlag;
     
    private JTextField compName = new JTextField();
    /**
     * Stays null until the chooser returns a path, and okButtonMethod passes it on only when
     * non-null, so an untouched image keeps the component's existing image data.
     */
    private String blobName;
    private JTextField compToolTip = new JTextField();
    private JComboBox compType = new JComboBox();
    
    
    private JLabel imageLabel = new JLabel();
  
    private OWButton helpButton;
    private OWButton okButton;
    private OWButton cancelButton;
    private ButtonGroup group;
    private static final Logger log = Logger.getLogger(OWPaletteCompModifyDialog.class);
    private OWPaletteComponent owPaletteComponent = null;
    private OWConfigPalettePanel owConfigPalettePanel = null;
    private int response_option = CANCEL_OPTION;
    private int action = MODIFY;
    

    /**
     * Both f and owConfigPalettePanel0 are dereferenced here and must not be null. The type row
     * exists only for Evbelix developers, and the extra 60 pixels of height (250 against 190) make
     * room for it.
     */
    public OWPaletteCompModifyDialog(Frame f, OWPaletteComponent paletteComp, String title, OWConfigPalettePanel owConfigPalettePanel0 , int _action)
    {
        super(f, title, true);

	owConfigPalettePanel = owConfigPalettePanel0;
	action = _action;


	// The parent frame shows a wait cursor while the rows are built, and it is reset once the last
	// row has been added.
	f.setCursor(new Cursor(  Cursor.WAIT_CURSOR ));
	this.owPaletteComponent = paletteComp;
	getContentPane().setLayout(new StackLayout(1));

	// With the type row the fixed row heights sum to 40+40+40+50+40 = 210 pixels, and without it
	// to 170; the two window heights below differ by the same 40.
	getContentPane().add("Top Fill Height=40",getNamePanel());
        getContentPane().add("Top Fill Height=40",getTooltipPanel());
        // Without this row compType is never filled, so okButtonMethod and getTypeFromComboBox
        // test the same flag before they read it.
        if(owConfigPalettePanel.isEvbelixDeveloper()) {
            getContentPane().add("Top Fill Height=40",getTypePanel());
	}
        getContentPane().add("Top Fill Height=50",getImageSelectPanel());
        getContentPane().add("Top Fill Height=40",getButtonPanel());

	f.setCursor(new Cursor( Cursor.DEFAULT_CURSOR ));

        if(owConfigPalettePanel.isEvbelixDeveloper()) {
	    setSize(540,250);
	} else {
	    setSize(540,190);
	}

	setResizable(true);
    }

    /**
     * The name row has a 50-wide label, a text field that fills the middle, and an empty 200-wide
     * label as right padding; the field starts with the current name, which verifyData later
     * compares against in MODIFY mode.
     */
    private JPanel getNamePanel()
    {
	JPanel fname = new JPanel(new StackLayout(0));
        fname.add("Left Width=50",new JLabel(COMP_NAME));
        fname.add("Left Fill",compName);
        fname.add("Left Width=200",new JLabel());
	compName.setText(owPaletteComponent.getName());
	compName.setToolTipText("Enter Name of component for display in the palette editor");

	return fname;
    }


    private JPanel getTooltipPanel()
    {
	JPanel ftooltip = new JPanel(new StackLayout(0));
        ftooltip.add("Left Width=50",new JLabel(COMP_TOOLTIP));
        // Unlike the name row, there is no right padding label, so the tooltip field stretches to
        // the full remaining width.
        ftooltip.add("Left Fill",compToolTip);
	compToolTip.setText(owPaletteComponent.getToolTipText());
	compToolTip.setToolTipText("Enter Tool Tip of component to display in the palette");

	return ftooltip;
    }

    private JPanel getTypePanel()
    {
	JPanel fname = new JPanel(new StackLayout(0));
        fname.add("Left Width=50",new JLabel(COMP_TYPE));
        fname.add("Left Fill",compType);
        fname.add("Left Width=200",new JLabel());
	compType.addItem(STANDARD_TYPE);
	compType.addItem(USER_TYPE);
	// USER_TYPE is preselected first, so a component type other than TYPE_STANDARD or TYPE_USER
	// still shows USER_TYPE, and OK would then store TYPE_USER.
	compType.setSelectedItem(USER_TYPE);

	if(owPaletteComponent.getType() == OWPaletteComponent.TYPE_STANDARD) {
	    compType.setSelectedItem(STANDARD_TYPE);
	} else if(owPaletteComponent.getType() == OWPaletteComponent.TYPE_USER) {
	    compType.setSelectedItem(USER_TYPE);
	}
	return fname;
    }

    private JPanel getButtonPanel()
    {
        JPanel hbutPanel = new JPanel();

        // OWMethodActionAdapter is given the target method as a string, so renaming
        // okButtonMethod, cancelButtonMethod or helpButtonMethod without changing these strings
        // disconnects the buttons.
        okButton = new OWButton(7, true);
        okButton.addActionListener(new OWMethodActionAdapter(this, "okButtonMethod"));

        cancelButton = new OWButton(4, true);
        cancelButton.addActionListener(new OWMethodActionAdapter(this, "cancelButtonMethod"));

        helpButton = new OWButton(2, true, "");
        helpButton.addActionListener(new OWMethodActionAdapter(this, "helpButtonMethod"));

        OWGridLayout gridLayout = new OWGridLayout();

        // One row and three columns; the constraints below put Help in column 1, OK in column 2
        // and Cancel in column 3, each with 2-pixel side insets and a preferred height of 27.
        gridLayout.addRow(42.0, true);
        gridLayout.addColumn(83.0, true);
        gridLayout.addColumn(96.0, false);
        gridLayout.addColumn(100.0, false);

        hbutPanel.setLayout(gridLayout);

        OWGridConstraints okButGC = new OWGridConstraints();
        OWGridConstraints canButGC = new OWGridConstraints();
        OWGridConstraints helpButGC = new OWGridConstraints();

        helpButGC.row = 1;
        helpButGC.column = 1;
        helpButGC.rowspan = 1;
        helpButGC.colspan = 1;
        helpButGC.fill = 1;
        helpButGC.anchor = 106;
        helpButGC.insets.top = 0;
        helpButGC.insets.left = 2;
        helpButGC.insets.bottom = 0;
        helpButGC.insets.right = 2;
        helpButGC.preferredHeight = 27;
        helpButGC.preferredWidth = 80;

        okButGC.row = 1;
        okButGC.column = 2;
        okButGC.rowspan = 1;
        okButGC.colspan = 1;
        okButGC.fill = 1;
        okButGC.anchor = 102;
        okButGC.insets.top = 0;
        okButGC.insets.left = 2;
        okButGC.insets.bottom = 0;
        okButGC.insets.right = 2;
        okButGC.preferredHeight = 27;
        okButGC.preferredWidth = 80;

        canButGC.row = 1;
        canButGC.column = 3;
        canButGC.rowspan = 1;
        canButGC.colspan = 1;
        canButGC.fill = 1;
        canButGC.anchor = 102;
        canButGC.insets.top = 0;
        canButGC.insets.left = 2;
        canButGC.insets.bottom = 0;
        canButGC.insets.right = 2;
        canButGC.preferredHeight = 27;
        canButGC.preferredWidth = 100;

        hbutPanel.add(helpButton, helpButGC);
        hbutPanel.add(okButton, okButGC);
        hbutPanel.add(cancelButton, canButGC);

        cancelButton.setOpaque(true);
        okButton.setOpaque(true);
        helpButton.setOpaque(true);

        hbutPanel.setPreferredSize(new Dimension(300, 40));
        hbutPanel.setMinimumSize(new Dimension(300, 40));


	return hbutPanel;
    }


    /**
     * Opened from the "..." button, this shows the chooser with a placeholder OWFormImageProperty.
     * When getResponse() is 2, it stores the chosen path in blobName and fetches that blob through
     * the meta API client to preview its bytes. If loading fails, an error dialog appears, but
     * blobName keeps the new path, so OK still stores it. The chooser is disposed however it
     * closes.
     */
    public void launchIconImage()
    {
         
        OWFormImageProperty imagePropsImp = new OWFormImageProperty();  // dummy
        OWDlgImageChooser imageChooser = new OWDlgImageChooser(null,"Get Blob Image",imagePropsImp);
        OWMetaAPIClient owc = null;
        try {
          // Failure to obtain the client is only printed, and the chooser still opens.
          owc = OWFCMetaUtility.getInstance().getMetaAPIClient(this);
        } catch(Exception e) {
            e.printStackTrace();
        }
        imageChooser.show();
        if ( imageChooser.getResponse() == 2) {
            blobName  = imageChooser.getPath();
	    try {
                OWBlob outBlob = owc.getOWBlob(blobName);
		 ImageIcon imageIcon = new ImageIcon( outBlob.getData());
		 imageLabel.setIcon(imageIcon);
	    }catch(Exception ex) {
		OWDialogUtils.popExceptionDialog("Could not load image",ex,true);
	    }
        }
        imageChooser.dispose();
    }

     
     
    private JPanel getImageSelectPanel()
    {
	JButton chooser = new JButton("...");
	chooser.setToolTipText("Launch Icon Image chooser");
        chooser.addActionListener(new OWMethodActionAdapter(this, "launchIconImage"));

        
        JPanel imagePanel = new JPanel();
        imagePanel.setLayout(new BorderLayout());
        JPanel ll = new JPanel();
        ll.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),COMP_IMAGE_NAME,TitledBorder.LEFT,TitledBorder.TOP));
	ll.setLayout(new StackLayout(0));
	ll.add("Left",imageLabel);


	// The preview starts with the component's current icon and is replaced later only by
	// launchIconImage or propertyChange.
	imageLabel.setIcon(owPaletteComponent.getIcon());
	imageLabel.setToolTipText("View of current image");


        ll.add("Left Width=30 Height=35",chooser);
        
	imagePanel.add(ll,BorderLayout.CENTER);

        return imagePanel;

    }


    /**
     * Reacts only to a "path" property whose new value is a String, and loads that string as an
     * image file name for the preview. It leaves blobName alone, so an image shown this way is not
     * stored on OK.
     */
    public void propertyChange(PropertyChangeEvent pce)
    {
        log.trace("OWPaletteCompModifyDialog   propertyChange ");
        
        if (pce.getPropertyName().equals("path") && pce.getNewValue() instanceof String) {
            String imgName = (String) pce.getNewValue();
            ImageIcon imageIcon = new ImageIcon(imgName);
            imageLabel.setIcon(imageIcon);
            log.trace("OWPaletteCompModifyDialog   propertyChange  imageName="+imgName);
         }
    }
    public void helpButtonMethod()
    {
        OWHelpUtility.DisplayHelp();
    } // helpButtonMethod

    /**
     * Leaves the component untouched, so every edit made in the dialog is discarded.
     */
    public void cancelButtonMethod()
    {         
        setVisible(false);
        response_option = CANCEL_OPTION;
    } // cancelButtonMethod

    /**
     * Returns false and appends a message to buff0 for a blank or whitespace-only name, or for a
     * name that isCompNameExist reports as taken. In MODIFY mode an unchanged name passes before
     * the duplicate check, so keeping "Button" as "Button" succeeds. Only the blank test trims, so
     * "Button " is checked as a different name from "Button".
     */
    private boolean verifyData(String name, StringBuffer buff0)
    {
	boolean ok = true;

	if(name.trim().length() <= 0) {
	    ok = false;
	    buff0.append("Name required");
	    System.out.println("blank name");

	} else if(action == MODIFY && owPaletteComponent.getName().equals(name)) {
	    ok = true;
	} else if(owConfigPalettePanel.isCompNameExist(name)) {
	     ok = false;
	    buff0.append("Duplicate name");
	    System.out.println("name existed");

	}

	return ok;
    }

    /**
     * With a valid name, this copies the name, the tooltip, the type (for developers only) and any
     * newly chosen image path into the component, sets OK_OPTION and hides the dialog. Otherwise
     * it shows buff0's message and stays open for correction. The name is stored exactly as typed,
     * untrimmed, and the wait cursor is reset on both paths.
     */
    public void okButtonMethod()
    {
	StringBuffer buff0 = new StringBuffer("");
	setCursor(new Cursor( Cursor.WAIT_CURSOR ));

         
	if(verifyData(compName.getText(),buff0)) {
	    owPaletteComponent.setName(compName.getText());
	    owPaletteComponent.setToolTipText(compToolTip.getText());
	    if(owConfigPalettePanel.isEvbelixDeveloper()) {
		owPaletteComponent.setType(getTypeFromComboBox());
	    }
            if(blobName != null)
                 owPaletteComponent.setImageData(blobName);
             
	    response_option = OK_OPTION;
	    setVisible(false);
	} else {
	    JOptionPane.showMessageDialog(null,buff0.toString(),"error", JOptionPane.ERROR_MESSAGE);
	}
	setCursor(new Cursor( Cursor.DEFAULT_CURSOR ));

    } // okButtonMethod

    public int getResponse()
    {
        return response_option;
    }


     public boolean isDirtyData()
     {
         boolean dirty = true;
          
             
         return dirty;
    }
     
     
    /**
     * Falls back to TYPE_USER when the user is not a developer or when the selection matches
     * neither type string.
     */
    private int getTypeFromComboBox()
    {
	int type = OWPaletteComponent.TYPE_USER;

        if(owConfigPalettePanel.isEvbelixDeveloper()) {
          if(compType.getSelectedItem().equals(STANDARD_TYPE))
	      type = OWPaletteComponent.TYPE_STANDARD;
	  else  if(compType.getSelectedItem().equals(USER_TYPE))
	      type = OWPaletteComponent.TYPE_USER;

        }
        return type;
    }


    public boolean showDialog()
    {
        okFlag = false;

        this.show(); 

        if (okFlag) {
        }

        return okFlag;
    }


}
