/*
 * Collects the widgets of a login or change-password form from the form's user properties and
 * checks the type of each one once, during construction. Each widget is looked up under a fixed
 * OW_SEC_* key. If a required widget is missing, or any value has the wrong type, construction
 * fails with an Exception whose message starts with INVALID_FORM_ERROR_STR. After construction the
 * instance only holds values: each getter returns what the constructor stored, and every optional
 * widget the form does not define stays null.
 */
package com.obviro.runtime;

import com.obviro.common.widget.components.interfaces.IOWGAbstractButton;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGPasswordField;
import com.obviro.common.widget.components.interfaces.IOWGTextComponent;

public class OWFormSecurityComponents {
	/**
	 * Package-visible and set once by the constructor, which rejects null.
	 */
	IOWRuntimeForm form;
	private IOWGTextComponent userTextField;
	private IOWGPasswordField passwordField;
	private IOWGAbstractButton OKButton;
	private IOWGAbstractButton cancelButton;
	private IOWGLabel errorLabel;
	private IOWGLabel retryLabel;
	private IOWGTextComponent serverNameTextField; 
	private IOWGPasswordField newPasswordField;
	private IOWGPasswordField confirmPasswordField;
	private IOWGTextComponent errorText; 
	private String changePasswordFormName;
	
	/**
	 * Prefix of every validation message; for example, a form with no password property fails with
	 * "Invalid security form : Password field is not defined!".
	 */
	private String INVALID_FORM_ERROR_STR = "Invalid security form : ";

	/**
	 * Login mode: same as passing changePassword false, so the user name field is required.
	 */
	public  OWFormSecurityComponents( IOWRuntimeForm form) throws Exception {
		this (form, false);
	}

	/**
	 * changePassword decides which fields are required: false demands the user name field, and
	 * true demands the new-password field instead. The password field and OK button are required
	 * in both modes. Checks run in declaration order and the first failure throws, so later
	 * properties are never read.
	 */
	public  OWFormSecurityComponents( IOWRuntimeForm form, boolean changePassword) throws Exception {
		this.form = form;
		if (this.form == null) {
			throw new Exception(INVALID_FORM_ERROR_STR + "Form is null!" );
		}
		Object textFieldObject = this.form.getUserProperty("OW_SEC_USERNAME_TEXT");
		// In change-password mode a missing user name is allowed, and userTextField is left null.
		if (textFieldObject == null && changePassword == false) {
			throw new Exception(INVALID_FORM_ERROR_STR + "User name text field is not defined!" );
		}
		else if (textFieldObject != null && textFieldObject instanceof IOWGTextComponent == false) {
			throw new Exception(INVALID_FORM_ERROR_STR + "User name text field must be a text component" );
		}
		else {
			userTextField = (IOWGTextComponent)textFieldObject;
		}
		Object passwordFieldObject = this.form.getUserProperty("OW_SEC_PASSWORD_TEXT");
		if (passwordFieldObject == null) {
			throw new Exception(INVALID_FORM_ERROR_STR + "Password field is not defined!" );
		}
		else if (passwordFieldObject instanceof IOWGPasswordField == false) {
			throw new Exception(INVALID_FORM_ERROR_STR + "Password field must be a password field component" );
		}
		else {
			passwordField = (IOWGPasswordField)passwordFieldObject;
		}
		Object okButtonObject = this.form.getUserProperty("OW_SEC_OK_BUTTON");
		if (okButtonObject == null) {
			throw new Exception(INVALID_FORM_ERROR_STR + "OK Button is not defined!" );
		}
		else if (okButtonObject instanceof IOWGAbstractButton == false) {
			throw new Exception(INVALID_FORM_ERROR_STR + "OK Button must be a button component" );
		}
		else {
			OKButton = (IOWGAbstractButton)okButtonObject;
		}
		Object cancelButtonObject = this.form.getUserProperty("OW_SEC_CANCEL_BUTTON");
		// Optional widgets all follow this pattern: an absent value leaves the field null, and a
		// value of the wrong type throws.
		if (cancelButtonObject != null && cancelButtonObject instanceof IOWGAbstractButton == false) { // not required
			throw new Exception(INVALID_FORM_ERROR_STR + "Cancel Button must be a button component" );
		}
		else {
			cancelButton = (IOWGAbstractButton)cancelButtonObject;
		}
		Object errorLabelObject = this.form.getUserProperty("OW_SEC_ERROR_LABEL");
		if (errorLabelObject != null && errorLabelObject instanceof IOWGLabel == false) { // not required
			throw new Exception(INVALID_FORM_ERROR_STR + "Error label must be a label component" );
		}
		else {
			errorLabel = (IOWGLabel)errorLabelObject;
		}
		Object retryLabelObject = this.form.getUserProperty("OW_SEC_RETRY_LABEL");
		if (retryLabelObject != null && retryLabelObject instanceof IOWGLabel == false) { // not required
			throw new Exception(INVALID_FORM_ERROR_STR + "RETRY label must be a label component" );
		}
		else {
			retryLabel = (IOWGLabel)retryLabelObject;
		}
		Object serverNameFieldObject = this.form.getUserProperty("OW_SEC_SERVER_NAME_TEXT");
		if (serverNameFieldObject != null && serverNameFieldObject instanceof IOWGTextComponent == false) { // not required
			throw new Exception(INVALID_FORM_ERROR_STR + "Server name textfield must be a text component" );
		}
		else {
			serverNameTextField = (IOWGTextComponent)serverNameFieldObject;
		}
		Object newPasswordFieldObject = this.form.getUserProperty("OW_SEC_NEW_PASSWORD_TEXT");
		// The type check comes before the required check, so a wrong-typed value reports the type
		// message in both modes.
		if (newPasswordFieldObject != null && newPasswordFieldObject instanceof IOWGPasswordField == false) { // not required
			throw new Exception(INVALID_FORM_ERROR_STR + "New Password field must be a password field component" );
		}
		else if (newPasswordFieldObject == null && changePassword == true) {
			throw new Exception(INVALID_FORM_ERROR_STR + "New Password field is not defined!" );
		}
		else {
			newPasswordField = (IOWGPasswordField)newPasswordFieldObject;
		}
		Object confirmPasswordFieldObject = this.form.getUserProperty("OW_SEC_CONFIRM_PASSWORD_TEXT");
		if (confirmPasswordFieldObject != null && confirmPasswordFieldObject instanceof IOWGPasswordField == false) { // not required
			throw new Exception(INVALID_FORM_ERROR_STR + "Confirm Password field must be a password field component" );
		}
		else {
			confirmPasswordField = (IOWGPasswordField)confirmPasswordFieldObject;
		}
		Object errorTextObject = this.form.getUserProperty("OW_SEC_ERROR_TEXT");
		if (errorTextObject != null && errorTextObject instanceof IOWGTextComponent == false) { // not required
			throw new Exception(INVALID_FORM_ERROR_STR + "Error textfield must be a text component" );
		}
		else {
			errorText = (IOWGTextComponent)errorTextObject;
		}
		// Unlike the other properties, this one holds a plain String rather than a widget.
		Object changePasswordFormNameObject = this.form.getUserProperty("OW_SEC_CHANGE_PASSWORD_FORM_NAME");
		if (changePasswordFormNameObject != null && changePasswordFormNameObject instanceof String == false) { // not required
			throw new Exception(INVALID_FORM_ERROR_STR + "Change password form name must be a String" );
		}
		else {
			changePasswordFormName = (String)changePasswordFormNameObject;
		}
	}

	/**
	 * Null only in change-password mode, when the form defines no user name field.
	 */
	public IOWGTextComponent getUserTextField() {
		return userTextField;
	}

	public IOWGPasswordField getPasswordField() {
		return passwordField;
	}

	public IOWGAbstractButton getOKButton() {
		return OKButton;
	}

	/**
	 * Null when the form defines no cancel button; the same holds for the error, retry, server
	 * name, confirm-password, error text and form name getters.
	 */
	public IOWGAbstractButton getCancelButton() {
		return cancelButton;
	}

	public IOWGLabel getErrorLabel() {
		return errorLabel;
	}

	public IOWGLabel getRetryLabel() {
		return retryLabel;
	}

	public IOWGTextComponent getServerNameTextField() {
		return serverNameTextField;
	}
	
	/**
	 * Never null for an instance built in change-password mode; may be null in login mode.
	 */
	public IOWGPasswordField getNewPasswordField() {
		return newPasswordField;
	}
	
	public IOWGPasswordField getConfirmPasswordField() {
		return confirmPasswordField;
	}
	
	public IOWGTextComponent getErrorTextField() {
		return errorText;
	}
	
	public String getChangePasswordFormName() {
		return changePasswordFormName;
	}
	
}
