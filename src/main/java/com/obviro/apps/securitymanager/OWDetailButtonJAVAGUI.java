package com.obviro.apps.securitymanager;

import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWBlob;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.plaf.ColorUIResource;

/** This is the GUI layer Panel for the OWDetailButton form.  It contains
 * the Save, Show Users and Cancel buttons.
 */
public class OWDetailButtonJAVAGUI extends OWDetailButtonGENERIC {

    // Event hookup variables
    MouseEvent mouseEvent = null;

    // Forward Component declarations
    public JButton cancelButton = null;
    public JButton saveButton = null;

    //+USER add member nature method here
    public JButton userButton = null;
    //-USER

    /**
    * Construct an instance of this Panel
    */
    public OWDetailButtonJAVAGUI(){
      // onCreate has to run here, after super(). The "= null" field initializers run between
      // super() and this body, so buttons created any earlier would be cleared. onCreate already
      // calls setGUIDefaults, so the second call reapplies the same values.
      super();
      // Call the GUI builder method to add all the widgets
      onCreate();

      // Set the forms title, default font, colors, borders
      setGUIDefaults();
    }

    /**
     * Construct an instance of this Panel
     *
     * @param formId
     */
    public OWDetailButtonJAVAGUI(String formId){
        // Same ordering as the no-argument constructor: the buttons are built only after the field
        // initializers have run.
        super(formId);
        // Call the GUI builder method to add all the widgets
        onCreate();

        // Set the forms title, default font, colors, borders
        setGUIDefaults();
    }

    /**
     * This method is called by the form controller.
     */
    public void onInit(){
    }

    /**
     * This method is called by the form controller.
     */
    public void onShow(){
        // Needs setFormController to have been called first. The title stays empty unless
        // detailButtonForm_title is changed after onCreate.
        getFormController().setTitle( detailButtonForm_title );
    }

    /**
     * Sets the Tooltips, Font and Colors for the buttons
     */
    public void setGUIDefaults(){

        // Needs onCreate to have created all three buttons; otherwise these calls throw a
        // NullPointerException.
        cancelButton.setName(("cancelButton"));
        // The width of 96 matches grid column 4, where onCreate places the Cancel button.
        cancelButton.setBounds(new Rectangle(130, 0, 96, 30));
        cancelButton.setToolTipText(("Cancel"));
        // The colour ints are packed RGB: -16777216 is 0xFF000000, so red, green and blue are 0
        // (black). -3355444 is 0xFFCCCCCC, which is 204 in each channel.
        cancelButton.setForeground(new ColorUIResource(-16777216));
        cancelButton.setBackground(new ColorUIResource(-3355444));
        cancelButton.setEnabled(true);
        cancelButton.setVisible(true);
        cancelButton.setOpaque(true);
        // Style 1 is Font.BOLD, at size 12.
        cancelButton.setFont(new Font("dialog.bold", 1, 12));
        saveButton.setName(("saveButton"));
        // The width of 97 matches grid column 2, where onCreate places the Save button.
        saveButton.setBounds(new Rectangle(23, 0, 97, 30));
        saveButton.setToolTipText(("Save Permission"));
        saveButton.setForeground(new ColorUIResource(-16777216));
        saveButton.setBackground(new ColorUIResource(-3355444));
        saveButton.setEnabled(true);
        saveButton.setVisible(true);
        saveButton.setOpaque(true);
        saveButton.setFont(new Font("dialog.bold", 1, 12));

        //+USER add custom initialization here

        userButton.setName(("userButton"));
        // Unlike the other two buttons, no bounds are set here; this button's position comes only
        // from its grid constraints.
        userButton.setToolTipText(("Toggle Roles/Users"));
        userButton.setForeground(new ColorUIResource(-16777216));
        userButton.setBackground(new ColorUIResource(-3355444));
        userButton.setEnabled(true);
        userButton.setVisible(true);
        userButton.setOpaque(true);
        userButton.setFont(new Font("dialog.bold", 1, 12));
        //-USER

    }

    /**
     * Create all of the Swing components for display on the form (common initialization)
     */
    public void onCreate(){

        //
        // initialize all UI variables
        //
        this.removeAll();
        // Because removeAll runs first, onCreate can be called again without adding duplicate
        // buttons. The size defaults to 250 x 30 from the base class.
        this.setSize( super.getFormWidth( ), super.getFormHeight( )  );
        OWGridLayout tgl = new OWGridLayout();
        // Layout of one 30-high row and five columns. The fixed columns 2 to 4 (97, 130 and 96
        // wide) hold Save, Show Users and Cancel, and the two columns flagged true sit on either
        // side of them.
        tgl.addRow(30d, false);
       	tgl.addColumn(22.70145787640303d, true);
       	tgl.addColumn(97d, false);
       	tgl.addColumn(130d, false);
       	tgl.addColumn(96d, false);
       	tgl.addColumn(23.716294671655273d, true);

       	this.setLayout(tgl);

       	// -3223858 is 0xFFCECECE, which is 206 in each channel.
       	this.setBackground(new Color(-3223858));
       	this.setName(("detailButtonForm"));

       	this.detailButtonForm_title = "";

       	// create the cancel button
       	cancelButton = new JButton();
        cancelButton.setName(("cancelButton"));
       	String imageString = "com.obviro.common.images.btn_cancel_small";
       	cancelButton.setText("Cancel");
       	cancelButton.setMnemonic('L');
       	try {
           // The icon is loaded by name as a gif blob. Any failure prints a message and uses the
           // not-found icon, so the button is still built.
           OWBlob blob = new OWBlob(imageString, "gif");
           cancelButton.setIcon(new ImageIcon(blob.getData( )));
       	} catch (Exception exc) {
            System.out.println(exc.getMessage( ));
            cancelButton.setIcon( OWImageUtils.getBlobNotFoundImageIcon( ) );
       	}

        cancelButton.setRolloverEnabled(false);
        cancelButton.setHorizontalAlignment(SwingConstants.CENTER);
        cancelButton.setHorizontalTextPosition(SwingConstants.TRAILING);
        cancelButton.setVerticalAlignment(SwingConstants.CENTER);
        cancelButton.setVerticalTextPosition(SwingConstants.CENTER);
        // This copies the label into the property that setScreenData writes back to the button.
        this.cancelButton_text = "Cancel";

       	OWGridConstraints oglayout_var = new OWGridConstraints();
       	// Grid indices start at 1: row 1, column 4 is the 96-wide column.
       	oglayout_var.row = 1;
       	oglayout_var.column = 4;
       	oglayout_var.rowspan = 1;
       	oglayout_var.colspan = 1;
       	oglayout_var.fill = 4;
       	oglayout_var.anchor = 108;
       	oglayout_var.insets.top = 0;
       	oglayout_var.insets.left = 0;
       	oglayout_var.insets.bottom = 0;
       	oglayout_var.insets.right = 0;
       	// The preferred size of 79 x 27 is smaller than the 96 x 30 cell.
       	oglayout_var.preferredHeight = 27;
       	oglayout_var.preferredWidth = 79;
       	this.add(cancelButton, oglayout_var);

       	// create the save button

       	saveButton = new JButton();
        saveButton.setName(("saveButton"));
       	imageString = "com.obviro.common.images.save";
       	saveButton.setText("Save");
       	saveButton.setMnemonic('S');
       	try {
           OWBlob blob = new OWBlob(imageString, "gif");
           saveButton.setIcon(new ImageIcon(blob.getData( )));
       	} catch (Exception exc) {
            System.out.println(exc.getMessage( ));
            saveButton.setIcon( OWImageUtils.getBlobNotFoundImageIcon( ) );
       	}

        saveButton.setRolloverEnabled(false);
        saveButton.setHorizontalAlignment(SwingConstants.CENTER);
        saveButton.setHorizontalTextPosition(SwingConstants.TRAILING);
        saveButton.setVerticalAlignment(SwingConstants.CENTER);
        saveButton.setVerticalTextPosition(SwingConstants.CENTER);
        this.saveButton_text = "Save";

       	OWGridConstraints oglayout_var1 = new OWGridConstraints();
       	oglayout_var1.row = 1;
       	oglayout_var1.column = 2;
       	oglayout_var1.rowspan = 1;
       	oglayout_var1.colspan = 1;
       	oglayout_var1.fill = 4;
       	oglayout_var1.anchor = 108;
       	oglayout_var1.insets.top = 0;
       	oglayout_var1.insets.left = 0;
       	oglayout_var1.insets.bottom = 0;
       	oglayout_var1.insets.right = 0;
       	oglayout_var1.preferredHeight = 27;
       	oglayout_var1.preferredWidth = 79;
       	this.add(saveButton, oglayout_var1);

       	// create the roles/users toggle button
       	//+USER create user nature method here

        userButton = new JButton();
        userButton.setName(("userButton"));
        // This label is not mirrored into a text property, so getScreenData and setScreenData
        // never touch it.
        userButton.setText("Show Users");
        userButton.setRolloverEnabled(false);
        userButton.setHorizontalAlignment(SwingConstants.CENTER);
        userButton.setHorizontalTextPosition(SwingConstants.TRAILING);
        userButton.setVerticalAlignment(SwingConstants.CENTER);
        userButton.setVerticalTextPosition(SwingConstants.CENTER);

       	OWGridConstraints oglayout_var2 = new OWGridConstraints();
       	oglayout_var2.row = 1;
       	oglayout_var2.column = 3;
       	oglayout_var2.rowspan = 1;
       	oglayout_var2.colspan = 1;
       	oglayout_var2.fill = 4;
       	oglayout_var2.anchor = 108;
       	oglayout_var2.insets.top = 0;
       	// Insets of 6 on each side leave 118 of the 130-wide column for the button.
       	oglayout_var2.insets.left = 6;
       	oglayout_var2.insets.bottom = 0;
        oglayout_var2.insets.right = 6;
       	oglayout_var2.preferredHeight = 27;
       	oglayout_var2.preferredWidth = 79;
       	this.add(userButton, oglayout_var2);

        //-USER

        // Set the buttons' tooltips, fonts and colors
        setGUIDefaults();

    }

    /**
     * Copies the data from the child forms and the buttons into this form's
     * properties.
     */
    public void getScreenData(){

        /* Set Variable Components */
        Component[] components = getComponents();
        // Only child components implementing IOWRuntimeForm are visited, and each gets this form's
        // controller before it reads its own data.
        for(int i=0; i<components.length; i++) {
            if(components[i] instanceof IOWRuntimeForm) {
                ((IOWRuntimeForm)components[i]).setFormController(
                    this.getFormController());
                ((IOWRuntimeForm)components[i]).getScreenData();
            }
        }

        /* Set String Components */
        this.cancelButton_text = this.cancelButton.getText();
        // Reads the current button labels back into the text properties.
        this.saveButton_text = this.saveButton.getText();
    }

    /** Copies this form's properties into the child forms and the buttons */
    public void setScreenData(){

        /* Set Variable Components */
        Component[] components = getComponents();
        for(int i=0; i<components.length; i++) {
            if(components[i] instanceof IOWRuntimeForm) {
                ((IOWRuntimeForm)components[i]).setFormController(
                    this.getFormController());
                ((IOWRuntimeForm)components[i]).setScreenData();
            }
        }
        /* Set String Components */
        this.cancelButton.setText(cancelButton_text);
        // Overwrites the Cancel and Save labels with whatever the properties hold.
        this.saveButton.setText(saveButton_text);
    }

    /**
     * A popup dialog to display a message when an error occurs
     *
     * @param e The exception that occured
     */
    public void handleException(Exception e) {
        // A null exception message is shown as "Error -> null".
        JOptionPane.showMessageDialog(
            this,
            "Error -> " + e.getMessage(),
            "Error",
            JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * Initializes all of this Panels event listeners and adds the listener to
     * the Runtime event list
     *
     * @exception Exception
     */
    public void initListeners() throws Exception {
        // The base initListeners does nothing, so only the child forms register listeners here.
        super.initListeners();
        Component[] components = getComponents();
        for(int i=0; i<components.length; i++) {
            if(components[i] instanceof IOWRuntimeForm) {
                ((IOWRuntimeForm)components[i]).setFormController(
                    this.getFormController());
                ((IOWRuntimeForm)components[i]).initListeners();
            }
        }
    }

    /**
     * Stops all of this Panels event listeners and removes the listener from
     * the Runtime
     *
     * @exception Exception
     */
    public void stopListeners() throws Exception {
        // The base stopListeners does nothing, so only the child forms are stopped here.
        super.stopListeners();
        Component[] components = getComponents();
        for(int i=0; i<components.length; i++) {
            if(components[i] instanceof IOWRuntimeForm) {
                ((IOWRuntimeForm)components[i]).setFormController(
                    this.getFormController());
                ((IOWRuntimeForm)components[i]).stopListeners();
            }
        }
    }

    /**
     * Get the desired/preferred Size for this form/panel.
     *
     * @return Dimension Size
     */
    public Dimension getPreferredSize() {
        // Matches the base getFormWidth and getFormHeight of 250 x 30.
        return new Dimension(250, 30);
    }

    /**
     * Get the value of a "Runtime" component property -- "Dorado runtime component"
     * is defined as a swing component with an associated Dorado/XML Attributes section
     *
     * Examples:
     *   Object value = callGUIProperty("inputDate1", "text" );
     *   Object value = callGUIProperty("myOWFormGroup1", "componentVector" );
     *
     * @param componentName String Name of the "Runtime" component
     * @param propertyName String Propertyname of the "Runtime" component
     * @exception Exception
     */
    public Object getGUIPropertyValue(String componentName, String propertyName) throws Exception
    {
        // Components are looked up by the names given with setName, such as "cancelButton",
        // "saveButton" and "userButton".
        return(
            OWReflectionUtil.getObjectPropertyValue(
                OWReflectionUtil.getComponentByNameInContainer(this, componentName), propertyName)
        );
    }

    /**
     * Set the value of a "Runtime" component property -- "Dorado runtime component"
     * is defined as a swing component with an associated Dorado/XML Attributes section.
     * If a Cascade List or Cascade Table component is the target of the setGUIPropertyValue()
     * request, an Object[] will be passed in that contains column mappings for the
     * cascade component.
     *
     * Examples:
     *   Object value = "12345";               // Sets input box to "12345"
     *   Object value = new String[] { "1", "2" };  // Sets cascade list with labels 1 and 2
     *
     * @param componentName String Name of the "Runtime" component
     * @param propertyName String Propertyname of the "Runtime" component
     * @param value Object parameter value
     * @exception Exception
     */
    public void setGUIPropertyValue(String componentName, String propertyName, Object value) throws Exception
    {
        OWReflectionUtil.setObjectPropertyValue(
            OWReflectionUtil.getComponentByNameInContainer(this, componentName),
            propertyName, value);
    }

    /**
     * Invoke a method of a "Runtime" component -- "Dorado runtime component"
     * is defined as a swing component with an associated Dorado/XML Attributes section.
     *
     * Examples:
     *   Object value = callGUIMethod("resultsTable", "clear"    ); // calls clear() on Table
     *   Object value = callGUIMethod("resultsTable", "addItem", booksFoundVector ); // calls addItem()
     *
     * @param componentName String Name of the "Runtime" component
     * @param methodName String Name of the "Runtime" component method to invoke
     * @param value Object argument passed to the method
     * @exception Exception
     */
    public Object callGUIMethod(String componentName, String methodName, Object value) throws Exception
    {
        return(
            OWReflectionUtil.invokeComponentMethod(
                OWReflectionUtil.getComponentByNameInContainer(this, componentName),
                methodName, value)
        );
    }

  // Methods Not Implemented

  /**
   * Not implemented; returns an empty vector.
   **/
  public Vector readModel(String ModelID){
    // Returns a new empty vector on every call.
    return( new Vector() );
  }
  /**
   * Not implemented.
   **/
  public void storeModel(String ModelID, IOWRuntime table){
      // The arguments are ignored, so action() on this form only copies the properties back onto
      // the buttons.
      Object retTable = null;
  }

}
