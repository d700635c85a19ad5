package com.obviro.runtime;

import com.obviro.common.widget.components.OWMouseInfo;
import com.obviro.common.widget.components.interfaces.IOWGComponent;
import com.obviro.common.widget.components.interfaces.IOWGContainer;
import com.obviro.common.widget.components.interfaces.IOWLayoutComponent;
import com.obviro.common.widget.components.interfaces.IOWLayoutConstraints;
import com.obviro.common.widget.components.interfaces.IOWLayoutContainer;
import com.obviro.common.widget.components.interfaces.IOWTitleComponent;

import java.awt.Dimension;

public interface IOWRuntimeForm extends IOWFormGENERIC, IOWGComponent, IOWGContainer, IOWRuntimeFormContainer, IOWTitleComponent, IOWLayoutContainer, IOWLayoutComponent
{
	/**
	 * Edit modes start at 1; no declared mode has the value 0.
	 */
	public static final int READ_MODE = 1;
	public static final int EDIT_MODE = 2;
	public static final int ADD_MODE  = 3;

	/**
	 * These int codes share names with the String FORM_TYPE_ constants in IOWRuntimeFormDefs; a
	 * class implementing both interfaces cannot use them by simple name without a compile-time
	 * ambiguity error.
	 */
	public static final int FORM_TYPE_JAVAGUI = 1;
	public static final int FORM_TYPE_WEBGUI  = 2;

	public IOWFormResource getFormResource();
	public boolean isValidEvbelixForm();

	public String getId();
	public void setId(String id);

	public int getEditMode();
	public void setEditMode(int mode);

	public boolean panelClosing();

	public Dimension getPreferredSize();
	public void setPreferredSize(Dimension size);

	public Dimension getSize();
	public void setSize(Dimension size);

	public OWMouseInfo getMouseInfo();

	/**
	 * initListeners and stopListeners both declare plain Exception, so callers must catch broadly.
	 */
	public void initListeners()throws Exception;

	public void stopListeners()throws Exception;

	public void handleTrigger(String trigger)throws Exception;

	/**
	 * Overloads resolve at compile time: an argument of static type Exception goes to the
	 * Exception version, any other Throwable to this one.
	 */
	public void handleException(Throwable except);

	public void handleException(Exception except);

	public void setFormController(IOWFormController controller);

	public IOWFormController getFormController();

	public int getFormHeight();

	public int getFormWidth();


	/* These methods are called by the Context Object to manage the Form */
	public void onCreate();

	public void onShow();

	public void onInit();

	/* Access and assignment methods for data (De)Serialization */
	public void getScreenData(); // Coded by the user
	public void setScreenData(); // Coded by the user

	public void onDeactivate();

	public void onActivate();

	public void onVisible();

	public void onClose();

	/* Called before Context Object removes Form */
	public boolean onClosing();

	public int getFormType();

	/* Used by the generated code to enable Users to put and get properties at
		Runtime
	*/
	public Object getUserProperty(Object propName);

	public void putUserProperty(Object propName, Object propValue);

	public String getTitle();
	public void setTitle( String title );

	public String getName();

	public String getTag();
	public void setTag( String tag );

	// Method to access the Last fired IOWKeyEvent for a Form.
	public IOWKeyEvent getLastKeyEvent();
	public void setLastKeyEvent(IOWKeyEvent keyEvent);

	// Method to access the Last fired DNDEvent for a Form.
	public IOWDNDEvent getLastDNDEvent();
	public void setLastDNDEvent(IOWDNDEvent keyEvent);

	// RunTimeFormInfo Methods
	public IOWRTFormInfo getRTFormInfo();
	public void setRTFormInfo(IOWRTFormInfo formInfo);

	public void setLayoutConstraints(IOWLayoutConstraints constraints);

	public IOWFormThread getFormThread(IOWFormThreadWork runnable);

} /* IOWRuntimeForm */
