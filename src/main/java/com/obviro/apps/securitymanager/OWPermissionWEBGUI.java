/*
 * Builds a fixed-layout web form for editing a security permission. It has two text fields for a
 * principal and a target, labels for them and for the available and assigned actions, and a detail
 * button panel, all placed on an OWWebForm. The constructor creates the empty form, and onCreate
 * fills it and sets its size. setGUIDefaults, getScreenData and setScreenData work on the
 * component fields that onCreate assigns, so they need onCreate to have run first. getScreenData
 * and setScreenData copy text between the widgets and the inherited *_text fields, while the
 * OWReflectionUtil helpers reach a component by name to read or write a property or call a method.
 */
package com.obviro.apps.securitymanager;

import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.core.servlet.OWWebForm;
import com.obviro.core.servlet.OWWebLabel;
import com.obviro.core.servlet.OWWebSessionInfo;
import com.obviro.core.servlet.OWWebTextField;
import com.obviro.runtime.IOWFormWEBGUI;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.util.Vector;

import javax.swing.SwingConstants;
import javax.swing.plaf.ColorUIResource;

/**
 * The *_text fields, securityPermission_title and getFormController used below are not declared
 * here, so they come from OWPermissionGENERIC; this class only keeps them in step with the web
 * widgets.
 */
public class OWPermissionWEBGUI extends OWPermissionGENERIC implements IOWFormWEBGUI, IOWRuntimeForm {
    /**
     * Each constructor sets this, so it is non-null before onCreate runs; components are added to
     * it and getWebForm returns it.
     */
    OWWebForm webForm = null;
    /**
     * The component fields stay null until onCreate assigns them; setGUIDefaults, getScreenData
     * and setScreenData use them without null checks and throw NullPointerException if called
     * first.
     */
    public OWDetailButtonWEBGUI  buttonPanel  = null;
    public OWWebLabel  assignLabel  = null;
    public OWWebLabel  availableLabel  = null;
    public OWWebTextField  targetTextField  = null;
    public OWWebLabel  targetLabel  = null;
    public OWWebTextField  principalTextField  = null;
    public OWWebLabel  principalLabel  = null;
    OWWebSessionInfo webSessionInfo;
    
    public OWPermissionWEBGUI() {
        // Delegates with a null id, so setId(null) is called.
        this(null);
    }
    public OWPermissionWEBGUI(String id) {
        setId(id);
        webForm = new OWWebForm();
    }
    public void onCreate() {
        // Recreates the form if the field was cleared after construction, so the components below
        // always have a container to be added to.
        if (webForm == null) webForm = new OWWebForm();
        webForm.setBackgroundColor(new java.awt.Color(-3223858));
        
        // Each component below follows the same sequence: construct it, set its own properties,
        // mirror its text, set name, bounds, colours, state and font, then add it to webForm;
        // setGUIDefaults later reapplies the same values in the same order, but without the add.
        buttonPanel = new OWDetailButtonWEBGUI();
        
        buttonPanel.setName("buttonPanel");
        // Spans x 20 to 518 and y 387 to 424, which lines its right edge up with the target field
        // (124 + 394 = 518) and leaves an 11-pixel gap at the bottom of the 435-high form.
        buttonPanel.setBounds(new Rectangle(20, 387, 498, 37));
        buttonPanel.setForeground(new ColorUIResource(-16777216));
        buttonPanel.setBackground(new ColorUIResource(-3355444));
        buttonPanel.setEnabled(true);
        buttonPanel.setVisible(true);
        buttonPanel.setOpaque(true);
        buttonPanel.setFont(new Font("dialog", Font.PLAIN, 12));
        webForm.add(buttonPanel);
        
        
        assignLabel = new OWWebLabel();
        
        
        
        assignLabel.setText("Actions Assigned");
        
        
        // Text is left-aligned and vertically centred within the label's bounds and trails any
        // icon; every label in the form uses these same settings.
        assignLabel.setHorizontalAlignment(SwingConstants.LEFT);
        assignLabel.setVerticalAlignment(SwingConstants.CENTER);
        assignLabel.setDisplayedMnemonic(0);
        assignLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
        assignLabel.setVerticalTextPosition(SwingConstants.CENTER);
        
        // Mirrors the text just set into the inherited field so that a getScreenData/setScreenData
        // round trip starts from the value the widget shows; each component below does the same
        // after its setText.
        assignLabel_text="Actions Assigned";
        
        
        assignLabel.setName("assignLabel");
        // The assigned-actions header sits at x 300 on the same row (y 98) as the
        // available-actions header, which starts at x 20.
        assignLabel.setBounds(new Rectangle(300, 98, 148, 23));
        assignLabel.setForeground(new ColorUIResource(-10066279));
        assignLabel.setBackground(new ColorUIResource(-3355444));
        assignLabel.setEnabled(true);
        assignLabel.setVisible(true);
        assignLabel.setOpaque(false);
        assignLabel.setFont(new Font("dialog.bold", Font.BOLD, 12));
        webForm.add(assignLabel);
        
        
        availableLabel = new OWWebLabel();
        
        
        
        // The two leading spaces are part of the label text and are copied into
        // availableLabel_text below, so they survive setScreenData.
        availableLabel.setText("  Actions Available");
        
        
        availableLabel.setHorizontalAlignment(SwingConstants.LEFT);
        availableLabel.setVerticalAlignment(SwingConstants.CENTER);
        availableLabel.setDisplayedMnemonic(0);
        availableLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
        availableLabel.setVerticalTextPosition(SwingConstants.CENTER);
        
        availableLabel_text="  Actions Available";
        
        
        availableLabel.setName("availableLabel");
        availableLabel.setBounds(new Rectangle(20, 98, 104, 23));
        availableLabel.setForeground(new ColorUIResource(-10066279));
        availableLabel.setBackground(new ColorUIResource(-3355444));
        availableLabel.setEnabled(true);
        availableLabel.setVisible(true);
        availableLabel.setOpaque(false);
        availableLabel.setFont(new Font("dialog.bold", Font.BOLD, 12));
        webForm.add(availableLabel);
        
        
        targetTextField = new OWWebTextField();
        
        
        
        targetTextField.setSelectAllOnTab(false);
        targetTextField.setSelectAllOnFocus(false);
        // Starts empty, and targetTextField_text is set to the same empty string so both sides
        // agree before any user input.
        targetTextField.setText("");
        targetTextField.setEditable(true);
        
        targetTextField_text="";
        
        
        targetTextField.setName("targetTextField");
        // Fills x 124 to 518, starting exactly where the 104-wide labels at x 20 end (20 + 104 =
        // 124).
        targetTextField.setBounds(new Rectangle(124, 59, 394, 24));
        targetTextField.setForeground(new ColorUIResource(-16777216));
        targetTextField.setBackground(new ColorUIResource(-1));
        targetTextField.setEnabled(true);
        targetTextField.setVisible(true);
        targetTextField.setOpaque(true);
        targetTextField.setFont(new Font("dialog", Font.PLAIN, 12));
        webForm.add(targetTextField);
        
        
        targetLabel = new OWWebLabel();
        
        
        
        targetLabel.setText("Target");
        
        
        targetLabel.setHorizontalAlignment(SwingConstants.LEFT);
        targetLabel.setVerticalAlignment(SwingConstants.CENTER);
        targetLabel.setDisplayedMnemonic(0);
        targetLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
        targetLabel.setVerticalTextPosition(SwingConstants.CENTER);
        
        targetLabel_text="Target";
        
        
        targetLabel.setName("targetLabel");
        // On the same row as targetTextField (y 59, height 24), directly to its left.
        targetLabel.setBounds(new Rectangle(20, 59, 104, 24));
        targetLabel.setForeground(new ColorUIResource(-10066279));
        targetLabel.setBackground(new ColorUIResource(-3355444));
        targetLabel.setEnabled(true);
        targetLabel.setVisible(true);
        targetLabel.setOpaque(false);
        targetLabel.setFont(new Font("dialog.bold", Font.BOLD, 12));
        webForm.add(targetLabel);
        
        
        principalTextField = new OWWebTextField();
        
        
        
        principalTextField.setSelectAllOnTab(false);
        principalTextField.setSelectAllOnFocus(false);
        principalTextField.setText("");
        principalTextField.setEditable(true);
        
        principalTextField_text="";
        
        
        principalTextField.setName("principalTextField");
        // Narrower than the target field: it ends at 124 + 325 = 449 instead of 518.
        principalTextField.setBounds(new Rectangle(124, 20, 325, 24));
        principalTextField.setForeground(new ColorUIResource(-16777216));
        principalTextField.setBackground(new ColorUIResource(-1));
        principalTextField.setEnabled(true);
        principalTextField.setVisible(true);
        principalTextField.setOpaque(true);
        principalTextField.setFont(new Font("dialog", Font.PLAIN, 12));
        webForm.add(principalTextField);
        
        
        principalLabel = new OWWebLabel();
        
        
        
        principalLabel.setText("Principal");
        
        
        principalLabel.setHorizontalAlignment(SwingConstants.LEFT);
        principalLabel.setVerticalAlignment(SwingConstants.CENTER);
        principalLabel.setDisplayedMnemonic(0);
        principalLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
        principalLabel.setVerticalTextPosition(SwingConstants.CENTER);
        
        principalLabel_text="Principal";
        
        
        principalLabel.setName("principalLabel");
        // Top row at y 20; the rows below step down by 39 pixels, to 59 for the target row and 98
        // for the action headers.
        principalLabel.setBounds(new Rectangle(20, 20, 104, 24));
        principalLabel.setForeground(new ColorUIResource(-10066279));
        principalLabel.setBackground(new ColorUIResource(-3355444));
        principalLabel.setEnabled(true);
        principalLabel.setVisible(true);
        principalLabel.setOpaque(false);
        principalLabel.setFont(new Font("dialog.bold", Font.BOLD, 12));
        webForm.add(principalLabel);
        
        // Width 538 leaves a 20-pixel margin right of the 518 edge shared by the target field and
        // the button panel, and height 435 encloses the button panel, which ends at 424.
        webForm.setWidth(538);
        webForm.setTitle("Security Permission");
        webForm.setHeight(435);
        
        
        
    }
    /**
     * Both lifecycle hooks are empty; no work is done on show or init beyond what onCreate has
     * already done.
     */
    public void onShow() {}
    public void onInit() {}
    
    /**
     * Resets every component's properties to the values onCreate gave them, without adding
     * anything to webForm again; the *_text fields keep their old values until the next
     * getScreenData call.
     */
    public void setGUIDefaults() {
        
        buttonPanel.setName("buttonPanel");
        buttonPanel.setBounds(new Rectangle(20, 387, 498, 37));
        buttonPanel.setForeground(new ColorUIResource(-16777216));
        buttonPanel.setBackground(new ColorUIResource(-3355444));
        buttonPanel.setEnabled(true);
        buttonPanel.setVisible(true);
        buttonPanel.setOpaque(true);
        buttonPanel.setFont(new Font("dialog", Font.PLAIN, 12));
        
        
        assignLabel.setText("Actions Assigned");
        assignLabel.setHorizontalAlignment(SwingConstants.LEFT);
        assignLabel.setVerticalAlignment(SwingConstants.CENTER);
        assignLabel.setDisplayedMnemonic(0);
        assignLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
        assignLabel.setVerticalTextPosition(SwingConstants.CENTER);
        assignLabel.setName("assignLabel");
        assignLabel.setBounds(new Rectangle(300, 98, 148, 23));
        assignLabel.setForeground(new ColorUIResource(-10066279));
        assignLabel.setBackground(new ColorUIResource(-3355444));
        assignLabel.setEnabled(true);
        assignLabel.setVisible(true);
        assignLabel.setOpaque(false);
        assignLabel.setFont(new Font("dialog.bold", Font.BOLD, 12));
        
        
        availableLabel.setText("  Actions Available");
        availableLabel.setHorizontalAlignment(SwingConstants.LEFT);
        availableLabel.setVerticalAlignment(SwingConstants.CENTER);
        availableLabel.setDisplayedMnemonic(0);
        availableLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
        availableLabel.setVerticalTextPosition(SwingConstants.CENTER);
        availableLabel.setName("availableLabel");
        availableLabel.setBounds(new Rectangle(20, 98, 104, 23));
        availableLabel.setForeground(new ColorUIResource(-10066279));
        availableLabel.setBackground(new ColorUIResource(-3355444));
        availableLabel.setEnabled(true);
        availableLabel.setVisible(true);
        availableLabel.setOpaque(false);
        availableLabel.setFont(new Font("dialog.bold", Font.BOLD, 12));
        
        
        targetTextField.setSelectAllOnTab(false);
        targetTextField.setSelectAllOnFocus(false);
        // Clears anything the user typed into both text fields, so call getScreenData first if
        // that input must be kept.
        targetTextField.setText("");
        targetTextField.setEditable(true);
        targetTextField.setName("targetTextField");
        targetTextField.setBounds(new Rectangle(124, 59, 394, 24));
        targetTextField.setForeground(new ColorUIResource(-16777216));
        targetTextField.setBackground(new ColorUIResource(-1));
        targetTextField.setEnabled(true);
        targetTextField.setVisible(true);
        targetTextField.setOpaque(true);
        targetTextField.setFont(new Font("dialog", Font.PLAIN, 12));
        
        
        targetLabel.setText("Target");
        targetLabel.setHorizontalAlignment(SwingConstants.LEFT);
        targetLabel.setVerticalAlignment(SwingConstants.CENTER);
        targetLabel.setDisplayedMnemonic(0);
        targetLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
        targetLabel.setVerticalTextPosition(SwingConstants.CENTER);
        targetLabel.setName("targetLabel");
        targetLabel.setBounds(new Rectangle(20, 59, 104, 24));
        targetLabel.setForeground(new ColorUIResource(-10066279));
        targetLabel.setBackground(new ColorUIResource(-3355444));
        targetLabel.setEnabled(true);
        targetLabel.setVisible(true);
        targetLabel.setOpaque(false);
        targetLabel.setFont(new Font("dialog.bold", Font.BOLD, 12));
        
        
        principalTextField.setSelectAllOnTab(false);
        principalTextField.setSelectAllOnFocus(false);
        principalTextField.setText("");
        principalTextField.setEditable(true);
        principalTextField.setName("principalTextField");
        principalTextField.setBounds(new Rectangle(124, 20, 325, 24));
        principalTextField.setForeground(new ColorUIResource(-16777216));
        principalTextField.setBackground(new ColorUIResource(-1));
        principalTextField.setEnabled(true);
        principalTextField.setVisible(true);
        principalTextField.setOpaque(true);
        principalTextField.setFont(new Font("dialog", Font.PLAIN, 12));
        
        
        principalLabel.setText("Principal");
        principalLabel.setHorizontalAlignment(SwingConstants.LEFT);
        principalLabel.setVerticalAlignment(SwingConstants.CENTER);
        principalLabel.setDisplayedMnemonic(0);
        principalLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
        principalLabel.setVerticalTextPosition(SwingConstants.CENTER);
        principalLabel.setName("principalLabel");
        principalLabel.setBounds(new Rectangle(20, 20, 104, 24));
        principalLabel.setForeground(new ColorUIResource(-10066279));
        principalLabel.setBackground(new ColorUIResource(-3355444));
        principalLabel.setEnabled(true);
        principalLabel.setVisible(true);
        principalLabel.setOpaque(false);
        principalLabel.setFont(new Font("dialog.bold", Font.BOLD, 12));
    }
    
    
    /**
     * Copies each widget's current text into its inherited *_text field, labels included, so that
     * label text changed at runtime (for example through setGUIPropertyValue) is also captured;
     * the button panel has no text mirror and is skipped.
     */
    public void getScreenData() {
        
        
        
        
        
        assignLabel_text = assignLabel.getText();
        
        
        
        availableLabel_text = availableLabel.getText();
        
        
        targetTextField_text = targetTextField.getText();
        
        
        targetLabel_text = targetLabel.getText();
        
        
        principalTextField_text = principalTextField.getText();
        
        
        principalLabel_text = principalLabel.getText();
        
        
    }
    
    /**
     * The reverse of getScreenData: it sets the title from the inherited securityPermission_title
     * through the form controller, then pushes each *_text value back into its widget.
     */
    public void setScreenData() {
        
        getFormController().setTitle(securityPermission_title);
        
        
        
        
        
        assignLabel.setText(assignLabel_text);
        
        
        
        availableLabel.setText(availableLabel_text);
        
        
        targetTextField.setText(targetTextField_text);
        
        
        targetLabel.setText(targetLabel_text);
        
        
        principalTextField.setText(principalTextField_text);
        
        
        principalLabel.setText(principalLabel_text);
        
        
    }
    
    /**
     * Finds the named component in this form object through OWReflectionUtil and reads the named
     * property from it; any exception from either step is not caught here and reaches the caller.
     */
    public Object getGUIPropertyValue(String componentName, String propertyName) throws Exception {
        Object component = OWReflectionUtil.getComponentByNameInContainer(this, componentName);
        
        Object returnvalue =OWReflectionUtil.getObjectPropertyValue(component, propertyName);
        
        return returnvalue;
    }
    
    
    
    /**
     * Uses the same lookup as getGUIPropertyValue and then writes the value; if a text change
     * should reach the *_text fields, getScreenData must run afterwards.
     */
    public void setGUIPropertyValue(String componentName, String propertyName, Object value) throws Exception {
        Object component = OWReflectionUtil.getComponentByNameInContainer(this, componentName);
        
        OWReflectionUtil.setObjectPropertyValue(component, propertyName, value);
        
    }
    
    
    
    /**
     * argumentValues is a single Object passed unchanged to invokeComponentMethod, and that call's
     * result is returned as-is.
     */
    public Object callGUIMethod(String componentName, String methodName,
            Object argumentValues) throws Exception {
        Object component = OWReflectionUtil.getComponentByNameInContainer(this, componentName);
        
        Object returnvalue = OWReflectionUtil.invokeComponentMethod(component, methodName,
                argumentValues);
        
        return returnvalue;
    }
    public OWWebForm getWebForm() {
        return this.webForm;
    }
    /**
     * Always throws RuntimeException, as do getJSType and getJSID below, so this form accepts no
     * session info and supplies no JavaScript type or ID.
     */
    public void setWebSessionInfo(OWWebSessionInfo info) {
        throw new RuntimeException("This is totally invalid evbelix form");
    }
    public String getJSType() {
        throw new RuntimeException("This is totally invalid evbelix form");
    }
    public String getJSID() {
        throw new RuntimeException("This is totally invalid evbelix form");
    }
    /**
     * Shows the failure in a dialog on the web form; a null exception message appears as "Error ->
     * null" through string concatenation.
     */
    public void handleException(Exception e) {
        webForm.showMessageDialog("Form Error!", "Error -> " + e.getMessage());
    }
    /**
     * Ignores the name, and getReferencingName below always returns the empty string.
     */
    public void setReferencingName(String referencingName) {
        
    }
    public String getReferencingName() {
        return "";
    }
    /**
     * Returns a new empty Vector on every call, whatever model is named; storeModel likewise
     * stores nothing.
     */
    public Vector readModel(String model) {
        //--------------------------------------------------------------------
        // As JClient Forms should no longer use MODELs all reads/stores via IOWForms
        // should do nothing...
        //
        //--------------------------------------------------------------------
        return new Vector();
    }
    //--------------------------------------------------------------------------
    public void storeModel(String model,IOWRuntime aDsl) {
        //--------------------------------------------------------------------
	// As JClient Forms should no longer use MODELs all reads/stores via IOWForms
	// should do nothing...
	//
	//--------------------------------------------------------------------
        Object aBean = null;
        
        
    }
}
