/*
 * Swing panel that creates or edits one user account and its roles, built on the base form
 * OWUserFormJAVAGUI, whose widgets it fills and reads. The constructor picks the mode. With only a
 * parent frame it creates a fresh user through OWUser_Helper and offers every role. With a user id
 * it loads that user, fills the fields and splits the roles into assigned and still available
 * lists. init must run first in each mode, because it wires the buttons and creates the helpers
 * that newUser and editUser use. On Save the field values go back into the shared user object, the
 * roles are set, the user is saved and the parent frame's cancel handler is called; a validation
 * failure instead colours the failing fields.
 */
package com.obviro.apps.enterprise;

import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.utility.OWStringUtility;
import com.obviro.core.buscomp.datatransport.OWBCValidationException;
import com.obviro.core.buscomp.exceptions.OWBCConnectionException;
import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidPasswordException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidUserIdException;
import com.obviro.core.buscomp.exceptions.OWBCUserAlreadyLoggedOnException;
import com.obviro.core.buscomp.properties.OWBCDTAttrProp;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.core.security.IOWSecurityAPI;
import com.obviro.core.security.OWSecurityAPI;
import com.obviro.core.security.OWSecurityException;
import com.obviro.core.usermanagement.OWRole_Helper;
import com.obviro.core.usermanagement.OWUser_Helper;
import com.obviro.evbelix.core.usermanagement.OWUserFormJAVAGUI;
import com.obviro.evbelix.core.usermanagement.OWUser_C;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.plaf.ColorUIResource;

import org.apache.log4j.Logger;

/**
 * Registers itself as a DocumentListener on the user id field, but all three handlers are empty,
 * so typing in that field has no effect here.
 */
public class OWUserPanel extends OWUserFormJAVAGUI implements
        DocumentListener
{
    /**
     * Frame that owns this panel. Both the Cancel button and a successful Save end in its
     * cancelButtonClick.
     */
    private OWUserFrame parent;

    /**
     * Supplies the password expiration date shown by displayPasswordExpiration.
     */
    private IOWSecurityAPI secAPI;

    /**
     * Creates, loads and saves the user, and reads and writes its roles.
     */
    private OWUser_Helper userHelper;

    /**
     * Source of the role names; only the keys of its map are used.
     */
    private OWRole_Helper roleHelper;

    /**
     * The user being edited, created by newUser or loaded by editUser. saveButtonClick writes the
     * form values into this same object before handing it to saveUser.
     */
    private OWUser_C user;

    /**
     * Stays empty unless the edit constructor supplies an id to load.
     */
    private String userId = new String();

    // Constant for displaying error and mandatory fields
    private final String MANDATORY_LABEL = new String("*");

    /**
     * Background given to input fields that a validation error flags in setAttributeProperty.
     */
    private final ColorUIResource ERROR = new ColorUIResource(0xfff30c55);

    /**
     * Pattern shared by formatDate and parseDate, so the date controls hold month-first text; for
     * example, day 5 of month 3 reads 03/05 followed by the four-digit year.
     */
    private final String DATE_FOMAT = "MM/dd/yyyy";

    // Need to check to see if password changed
    private String initialPassword = null;

    private static final Logger log = Logger.getLogger(OWUserPanel.class);

    /**
     * Runs init only, so no user is created or loaded and parent stays null.
     */
    public OWUserPanel() throws OWBCUserAlreadyLoggedOnException,
            OWBCInvalidUserIdException, OWBCInvalidPasswordException,
            OWBCException, OWBCConnectionException
    {
        super();
        init();
    }

    /**
     * New-user mode. init has to come before newUser, because newUser relies on the helpers that
     * init creates.
     */
    public OWUserPanel(OWUserFrame parent)
            throws OWBCUserAlreadyLoggedOnException,
            OWBCInvalidUserIdException, OWBCInvalidPasswordException,
            OWBCException, OWBCConnectionException
    {
        super();
        this.parent = parent;
        init();
        newUser();
    }

    /**
     * Edit mode. userId is stored before init and editUser because editUser loads the record by
     * that field.
     */
    public OWUserPanel(OWUserFrame parent, String userId)
            throws OWBCUserAlreadyLoggedOnException,
            OWBCInvalidUserIdException, OWBCInvalidPasswordException,
            OWBCException, OWBCConnectionException
    {
        super();
        this.parent = parent;
        this.userId = userId;
        init();
        editUser();
    }

    /**
     * Listeners are attached before the helpers are created; they only fire on later user actions,
     * by which time the helpers exist.
     */
    private void init() throws OWBCUserAlreadyLoggedOnException,
            OWBCInvalidUserIdException, OWBCInvalidPasswordException,
            OWBCException, OWBCConnectionException
    {

        // OWMethodActionAdapter is given this panel and the method name, which routes the Save
        // click to saveButtonClick.
        saveButton.addActionListener(new OWMethodActionAdapter(this,
                "saveButtonClick"));
        // Cancel goes straight to the parent frame's cancelButtonClick without passing through
        // this panel.
        cancelButton.addActionListener(new OWMethodActionAdapter(
                parent, "cancelButtonClick"));
        userIdTextField.getDocument().addDocumentListener(this);

        // Enable/disable the expiration date when the check box changes
        acctExpireCheckBox
                .addActionListener(new AcctExpiresSelection());

        // Initialize the helpers and other security components
        userHelper = new OWUser_Helper();
        roleHelper = new OWRole_Helper();
        secAPI = new OWSecurityAPI();

    }

    /**
     * Prepares the form for a brand-new account: the id is editable, the dates start at today and
     * every role is offered as available with none assigned. initialPassword stays null here, so
     * on Save any entered password counts as changed.
     */
    private void newUser()
    {

        try
        {
            // Set the background to white
            userIdTextField
                    .setBackground(new ColorUIResource(0xffffffff));
            userIdTextField.setEditable(true);

            // Set Effective Date and Expiration Date to today
            setAcctEffectiveDt(Calendar.getInstance().getTime());
            // setDefaultProperty later calls displayAcctExpiration, which resets this control and
            // disables it when the fresh user has no expiration date.
            setAcctExpirationDt(Calendar.getInstance().getTime());

            // New User
            user = userHelper.newUser();

            // Getting All roles now
            Map currMap = roleHelper.getAllRoles();
            log.trace("Size :" + currMap.size());
            // Role names are the keys of the map; its values are not used.
            Set roleSet = currMap.keySet();
            log.trace("List of roles" + roleSet);

            // Set new user property
            setDefaultProperty();

            // Set Mandatory Attributes
            setAttributeProperty(OWBCDTAttrProp.MANDATORY);

            // Set List of roles to Left List panel
            setAvailableRoles(roleSet);

        }
        catch (OWBCException e)
        {

            OWDialogUtils.popExceptionDialog(
                    "User Initialization Failed", e, true);
            e.printStackTrace();
        }

    }

    /**
     * Editing existing user
     */
    private void editUser()
    {
        try
        {

            // Setting text field to be uneditable
            userIdTextField.setEditable(false);
            // In edit mode the id is fixed, and its field gets a background different from the
            // white used for a new user.
            userIdTextField.setBackground(new ColorUIResource(
                    0xfffff2ea));

            // Load the business component
            user = userHelper.loadUser(userId);

            // Get Original Password
            initialPassword = user.getPassword();

            // Set Roles Assigned to User
            Collection assignedRoles = userHelper.getRoles(user);

            // Getting All roles now
            Map allRoles = roleHelper.getAllRoles();

            // Cut away the roles that have already been assigned and set
            // them to the Right List of RolesListPanel
            log.trace("Assigned Roles " + assignedRoles);
            // keySet is a view of allRoles, so removing assigned names here also removes them from
            // the map. What remains are the unassigned roles; for example, all roles A, B, C with
            // B assigned leaves A and C available.
            Set rightSet = allRoles.keySet();
            for (Iterator i = assignedRoles.iterator(); i.hasNext();)
            {
                // Assigned roles are cast to String. A name that is not a key of the map is simply
                // ignored by remove.
                String role = (String) i.next();
                rightSet.remove(role);
            }

            // Set User's Attribute Property
            setUserId(user.getUserId());
            setLastName(user.getLastName());
            setFirstName(user.getFirstName());
            setMiddleName(user.getMiddleName());
            // Both password fields get the stored value, and initialPassword holds the same value.
            // Save therefore sees an untouched password as unchanged and does not run it through
            // createPasswordFromString again.
            setPassword(user.getPassword());
            setEmail(user.getEmail());
            setPhoneNo(user.getPhoneNumber());
            setFaxNo(user.getFaxNumber());
            // Unlike setDefaultProperty there is no null check here; a null date fails inside
            // setAcctEffectiveDt, where the error is only printed.
            setAcctEffectiveDt(user.getEffectiveDate());
            displayAcctExpiration();
            displayPasswordExpiration();
            setForcePasswordChange(user.getForcePasswordChange());

            // Set List of remaining roles to Left List panel
            setAvailableRoles(rightSet);

            // Set list of assigned roles to Right List of
            // RolesListPanel
            setAssignedRoles(assignedRoles);

            // Set Attribute Property to back to the original form
            setAttributeProperty(OWBCDTAttrProp.MANDATORY);

        }
        catch (OWBCException e)
        {
            OWDialogUtils.popExceptionDialog(
                    "Bus Comp - Error Loading User", e, true);
            e.printStackTrace();
        }
        catch (Exception e)
        {
            // Any other failure, such as a ClassCastException from a role that is not a String,
            // ends up here with a generic dialog and a log entry.
            OWDialogUtils.popExceptionDialog("Error Loading User",
                    e, true);
            log.error("Error Loading User", e);
        }
    }

    /**
     * This method sets the default user property for the user and
     * passes it on to the panel
     */
    public void setDefaultProperty()
    {
        try
        {
            // Copies the user's current values into the widgets; newUser calls this with the
            // values of the freshly created user.
            setUserId(user.getUserId());
            setLastName(user.getLastName());
            setFirstName(user.getFirstName());
            setMiddleName(user.getMiddleName());
            setEmail(user.getEmail());
            setPhoneNo(user.getPhoneNumber());
            setFaxNo(user.getFaxNumber());

            // The guard keeps the today value that newUser already placed in the control when the
            // user has no effective date.
            if (user.getEffectiveDate() != null)
            {
                setAcctEffectiveDt(user.getEffectiveDate());
            }

            // sets account expiration
            displayAcctExpiration();

            // sets password expiration
            displayPasswordExpiration();

            // Force password change property
            setForcePasswordChange(user.getForcePasswordChange());

        }
        catch (OWBCException e)
        {
            OWDialogUtils.popExceptionDialog(
                    "User Default Property Failed", e, true);
            log.error("User Default Property Failed", e);
        }
    }

    /**
     * This method set the attribute property for the fields based on
     * what fields are mandatory and which one's have results in
     * validation error according to the passed options.
     * 
     * @param opt
     *            Attribute Property Type - mandatory or error
     */
    public void setAttributeProperty(OWBCDTAttrProp opt)
    {

        log.trace("Inside Attribute Property Setting");
        // The two branches are independent ifs, and an opt equal to neither leaves the form
        // unchanged. Each check passes opt to the user object and decorates only the attributes
        // for which it answers true.
        try
        {

            // Mandatory Property
            if (opt.equals(OWBCDTAttrProp.MANDATORY))
            {

                // User Id Property
                if (user.isUserIdPropertySet(opt))
                {
                    // The marker is appended to the label's current text, so a second MANDATORY
                    // pass would add a second asterisk; each constructor path runs it once.
                    userIdLabel.setText(userIdLabel.getText()
                            + MANDATORY_LABEL);
                }

                // First Name Property
                if (user.isFirstNamePropertySet(opt))
                {
                    firstNameLabel.setText(firstNameLabel.getText()
                            + MANDATORY_LABEL);
                }

                // Last Name Property
                if (user.isLastNamePropertySet(opt))
                {
                    lastNameLabel.setText(lastNameLabel.getText()
                            + MANDATORY_LABEL);
                }

                // Middle Name Property
                if (user.isMiddleNamePropertySet(opt))
                {
                    middleNameLabel.setText(middleNameLabel.getText()
                            + MANDATORY_LABEL);
                }

                // Email Property
                if (user.isEmailPropertySet(opt))
                {
                    emailLabel.setText(emailLabel.getText()
                            + MANDATORY_LABEL);
                }

                // Password Property
                if (user.isPasswordPropertySet(opt))
                {
                    // One password attribute marks both the password and the confirmation labels,
                    // while the ERROR branch colours only passwordField.
                    passwordLabel.setText(passwordLabel.getText()
                            + MANDATORY_LABEL);
                    confirmPasswordLabel
                            .setText(confirmPasswordLabel.getText()
                                    + MANDATORY_LABEL);
                }

                // Effective Date Property
                if (user.isEffectiveDatePropertySet(opt))
                {
                    acctEffectiveLabel.setText(acctEffectiveLabel
                            .getText()
                            + MANDATORY_LABEL);
                }

                // Fax Property
                if (user.isFaxNumberPropertySet(opt))
                {
                    faxNumberLabel.setText(faxNumberLabel.getText()
                            + MANDATORY_LABEL);
                }

                // Expiration Date Property
                if (user.isExpirationDatePropertySet(opt))
                {
                    acctExpireLabel.setText(acctExpireLabel.getText()
                            + MANDATORY_LABEL);
                }

                // Password Expiration Date Property
                if (user.isPasswordExpirationDatePropertySet(opt))
                {
                    passwordExpireLabel.setText(passwordExpireLabel
                            .getText()
                            + MANDATORY_LABEL);
                }

                // Phone Number Property
                if (user.isPhoneNumberPropertySet(opt))
                {
                    phoneNumberLabel.setText(phoneNumberLabel
                            .getText()
                            + MANDATORY_LABEL);
                }
            }
            // Some Error
            if (opt.equals(OWBCDTAttrProp.ERROR))
            {

                // This branch colours input controls rather than labels; saveButtonClick invokes
                // it after an OWBCValidationException.
                log.trace("Inside Error Property Setting");

                // User Id Property
                if (user.isUserIdPropertySet(opt))
                {
                    userIdTextField.setBackground(ERROR);
                }

                // First Name Property
                if (user.isFirstNamePropertySet(opt))
                {
                    log.trace("Testing First Name");
                    firstNameTextField.setBackground(ERROR);
                }

                // Last Name Property
                if (user.isLastNamePropertySet(opt))
                {
                    log.trace("Testing Last Name");
                    lastNameTextField.setBackground(ERROR);
                }

                // Middle Name Property
                if (user.isMiddleNamePropertySet(opt))
                {
                    middleNameTextField.setBackground(ERROR);
                }

                // Email Property
                if (user.isEmailPropertySet(opt))
                {
                    emailTextField.setBackground(ERROR);
                }

                // Password Property
                if (user.isPasswordPropertySet(opt))
                {
                    passwordField.setBackground(ERROR);
                }

                // Effective Date Property
                if (user.isEffectiveDatePropertySet(opt))
                {
                    acctEffectiveDateSelect.setBackground(ERROR);
                }

                // Fax Property
                if (user.isFaxNumberPropertySet(opt))
                {
                    faxNoTextField.setBackground(ERROR);
                }

                // Expiration Date Property
                if (user.isExpirationDatePropertySet(opt))
                {
                    acctExpireDateSelect.setBackground(ERROR);
                }

                // Password Expiration Date Property
                if (user.isPasswordExpirationDatePropertySet(opt))
                {
                    passwordExpireDateSelect.setBackground(ERROR);
                }

                // Phone Number Property
                if (user.isPhoneNumberPropertySet(opt))
                {
                    phoneNoTextField.setBackground(ERROR);
                }
            }
        }
        catch (OWBCException e)
        {
            OWDialogUtils.popExceptionDialog(
                    "User Attribute-Property Failed", e, true);
            e.printStackTrace();
        }
    }

    /**
     * Action Listener for the "Save" Button
     */
    public void saveButtonClick()
    {

        // Names and the id are written into user before the password check, so on a mismatch the
        // object already holds them, but nothing is saved.
        try
        {
            // Only the id is trimmed here; the name, email, phone and fax fields are stored as
            // typed.
            user.setUserId(getUserId().trim());
            user.setLastName(getLastName());
            user.setFirstName(getFirstName());
            user.setMiddleName(getMiddleName());

            // Changing password only if original passwords is not
            // equal to current password
            String currPassword = getPassword();

            // Check if there is a password
            if (currPassword != null)
            {
                // For a new user initialPassword is null, so any entered password, even an empty
                // one, counts as changed. In edit mode a changed password is encoded by
                // createPasswordFromString, and its plain text becomes the new comparison value,
                // so saving again with the same text does not encode it twice.
                if (!(currPassword.equals(initialPassword)))
                {

                    user
                            .setPassword(OWStringUtility
                                    .createPasswordFromString(currPassword));
                    initialPassword = currPassword;
                }

                user.setForcePasswordChange(new Boolean(
                        getForcePasswordChange()));
                user.setEmail(getEmail());
                user.setPhoneNumber(getPhoneNo());
                user.setFaxNumber(getFaxNo());
                user.setEffectiveDate(getEffectiveDt());

                // Setting up account expiration date
                if (acctExpireCheckBox.isSelected())
                {
                    // When getExpirationDt cannot parse the control text it returns null, which
                    // ends up stored the same as no expiration.
                    user.setExpirationDate(getExpirationDt());
                }
                else
                {
                    user.setExpirationDate(null);
                }

                // Password expiration is not set from the panel
                user.setPasswordExpirationDate(null);

                // Assign The Roles to User
                userHelper.setRoles(user, getAssignedRoles());

                // Saving user
                userHelper.saveUser(user);

                // Display Success Dialog
                OWDialogUtils.displaySuccessDialog("User Saved",
                        OWMSGQuery.fetchMessageByNumber(10L,
                                "com.obviro.apps.enterprise"));

                // Leaves the form through the parent's cancel handler once the save has succeeded.
                parent.cancelButtonClick();
            }
            else
            {

                // Erase password fields
                passwordField.setText("");
                // Mismatch path: getPassword has already shown its dialog and nothing is saved.
                // Both fields are emptied and focus returns to the first one.
                confirmPasswordField.setText("");

                // Set Focus
                passwordField.requestFocus();

            }
        }
        catch (OWBCValidationException e)
        {
            // The dialog shows the validation error's extended text, and then the fields the user
            // object reports for ERROR are coloured.
            log.error("Problem with saving user", e);
            OWDialogUtils.popExceptionDialog(null,
                    "Problem with Save", e
                            .getObjectError()
                            .getExtendedMessageText(), e, true);
            setAttributeProperty(OWBCDTAttrProp.ERROR);
        }
        catch (Exception e)
        {
            OWDialogUtils.popExceptionDialog("Problem with Save", e,
                    true);
            log.error("Problem with Save", e);
        }
    }

    /**
     * Displays Set Account Expiration. If the time is set then the check
     * box is automatically checked and it is un-checked otherwise.
     * 
     * @throws OWBCException
     */
    private void displayAcctExpiration() throws OWBCException
    {
        // The control is never blank. With no stored date it shows today but stays disabled and
        // unchecked, so Save stores null unless the box gets ticked.
        if (user.getExpirationDate() == null)
        {
            setAcctExpirationDt(Calendar.getInstance().getTime());
            acctExpireDateSelect.setEnabled(false);
            acctExpireCheckBox.setSelected(false);
        }
        else
        {
            setAcctExpirationDt(user.getExpirationDate());
            acctExpireDateSelect.setEnabled(true);
            acctExpireCheckBox.setSelected(true);
        }
    }

    /**
     * Only display password Expiration. The check box is checked only
     * when the security API reports an expiration date.
     * 
     * @throws OWBCException
     */
    private void displayPasswordExpiration() throws OWBCException
    {
        try
        {
            // The expiry comes from the security API, based on the last password change, not from
            // a stored field. Save always clears the user's password expiration date.
            Date passwordExpire = secAPI.getPasswordExpiration(user
                    .getLastPasswordChange());

            // With null, the date control keeps whatever it showed before, because
            // setPwdExpirationDt ignores null.
            if (passwordExpire == null)
            {

                passwordExpireCheckBox.setSelected(false);
                setPwdExpirationDt(null); // This setting will not do
                // anything

            }
            else
            {
                passwordExpireCheckBox.setSelected(true);
                setPwdExpirationDt(passwordExpire);
            }

        }
        catch (OWSecurityException e)
        {
            // Security errors are reported and swallowed. The declared OWBCException comes from
            // reading the user's last password change.
            OWDialogUtils.popExceptionDialog(
                    "Display Password Expiration Failed", e, true);
            log.error("Display Password Expiration Failed", e);
        }
    }

    // Setters
    public void setUserId(String userId)
    {
        userIdTextField.setText(userId);
    }

    public void setLastName(String lastName)
    {
        lastNameTextField.setText(lastName);
    }

    public void setFirstName(String firstName)
    {
        firstNameTextField.setText(firstName);
    }

    public void setMiddleName(String middleName)
    {
        middleNameTextField.setText(middleName);
    }

    public void setPassword(String password)
    {
        // Filling both fields with the same value lets getPassword's equality check pass until one
        // of them is edited.
        passwordField.setText(password);
        confirmPasswordField.setText(password);
    }

    public void setEmail(String email)
    {
        emailTextField.setText(email);
    }

    public void setPhoneNo(String phone)
    {
        phoneNoTextField.setText(phone);
    }

    public void setFaxNo(String fax)
    {
        faxNoTextField.setText(fax);
    }

    /**
     * A new formatter is built on each call, so no SimpleDateFormat instance, which is not
     * thread-safe, is shared.
     */
    private String formatDate(Date date)
    {
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FOMAT);

        return dateFormat.format(date);
    }

    /**
     * Throws ParseException when the text does not begin with a date in the pattern. With default
     * lenient parsing, out-of-range parts roll over; month 13, for example, becomes January of the
     * following year.
     */
    private Date parseDate(String dateString) throws ParseException
    {
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FOMAT);
        Date date = dateFormat.parse(dateString);

        return date;
    }

    // Set Effective Date
    public void setAcctEffectiveDt(Date date)
    {
        // Any failure, including one caused by a null date, is printed and the control keeps its
        // previous text.
        try
        {
            acctEffectiveDateSelect.setDate(formatDate(date));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    // Set Account Expiration Date
    public void setAcctExpirationDt(Date date)
    {
        try
        {
            acctExpireDateSelect.setDate(formatDate(date));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    // Set Password Expiration Date
    public void setPwdExpirationDt(Date date)
    {
        try
        {
            // Null is ignored, which leaves the displayed date unchanged.
            if (date != null)
            {
                passwordExpireDateSelect.setDate(formatDate(date));
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void setAssignedRoles(Collection roles)
    {

        // Temporarily copying the roles set
        Vector roleContainer = new Vector(roles);
        // The roles are copied into a Vector and shown in the right-hand list, which
        // getAssignedRoles later reads back.
        leftRightRolesListPanel.setRightData(roleContainer);
    }

    public void setAvailableRoles(Collection roles)
    {

        // Temporarily copying the roles set
        Vector roleContainer = new Vector(roles);
        // Same copy as setAssignedRoles, but it fills the left-hand list of roles that are not
        // assigned.
        leftRightRolesListPanel.setLeftData(roleContainer);
    }

    public void setForcePasswordChange(boolean toBeChanged)
    {
        forcePwdChgCheckBox.setSelected(toBeChanged);
    }

    // Getters
    public String getUserId()
    {
        return userIdTextField.getText();
    }

    public String getLastName()
    {
        return lastNameTextField.getText();
    }

    public String getFirstName()
    {
        return firstNameTextField.getText();
    }

    public String getMiddleName()
    {
        return middleNameTextField.getText();
    }

    /**
     * Returns the trimmed password, or null after a mismatch dialog when the trimmed password and
     * confirmation differ. For example, "abc " and "abc" match, while "abc" and "abd" give null.
     * Blank fields give an empty string rather than null, so Save goes ahead.
     */
    public String getPassword()
    {
        String password = new String();

        password = passwordField.getText().trim();
        String confirmPassword = confirmPasswordField.getText()
                .trim();

        // Test to see if passwords are the same
        if (!password.equals(confirmPassword))
        {
            password = null;
            OWDialogUtils.displayProblemDialog(
                    "Password Mismatch", OWMSGQuery
                            .fetchMessageByNumber(11L,
                                    "com.obviro.apps.enterprise"));
        }

        return password;
    }

    public String getEmail()
    {
        return emailTextField.getText();
    }

    public String getPhoneNo()
    {
        return phoneNoTextField.getText();
    }

    public String getFaxNo()
    {
        return faxNoTextField.getText();
    }

    /**
     * Returns null after printing the error when the control text does not parse; Save then stores
     * that null as the effective date.
     */
    public Date getEffectiveDt()
    {
        try
        {
            return parseDate(acctEffectiveDateSelect.getDate());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * Same parse-or-null behaviour, applied to the account expiration control.
     */
    public Date getExpirationDt()
    {
        try
        {
            return parseDate(acctExpireDateSelect.getDate());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same parse-or-null behaviour for the password expiration control; saveButtonClick does not
     * call it.
     */
    public Date getPwdExpirationDt()
    {
        try
        {
            return parseDate(passwordExpireDateSelect.getDate());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the right-hand list's data unchanged; saveButtonClick passes it straight to
     * userHelper.setRoles.
     */
    public Collection getAssignedRoles()
    {
        Collection roleSet = leftRightRolesListPanel.getRightData();
        log.trace("Assigned Roles Saved" + roleSet);
        return roleSet;
    }

    public boolean getForcePasswordChange()
    {
        return forcePwdChgCheckBox.isSelected();
    }

    /*****************************************************************
     * Implementing the required document listener event handers to
     * handle change in user id. Not being used.
     *****************************************************************/
    public void changedUpdate(DocumentEvent e)
    {

    }

    /**
     * Registered in init on the user id field; this handler and its two neighbours are empty.
     */
    public void insertUpdate(DocumentEvent e)
    {

    }

    public void removeUpdate(DocumentEvent e)
    {

    }

    /**
     * Private helper class
     */

    private class AcctExpiresSelection implements ActionListener
    {
        /**
         * Keeps the date control's enabled state in step with the box. Save reads the box, not the
         * control's state, to choose between the date and null.
         */
        public void actionPerformed(ActionEvent event)
        {

            // Setting (enable/disable) expiration date based on
            // check box
            if (acctExpireCheckBox.isSelected())
            {
                acctExpireDateSelect.setEnabled(true);
            }
            else
            {
                acctExpireDateSelect.setEnabled(false);
            }
        }
    }
}
