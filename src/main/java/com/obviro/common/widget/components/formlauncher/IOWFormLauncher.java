/*
 * Declares the contract of a panel that opens, tracks, arranges and closes runtime forms, and
 * extends the generic panel interface. Forms are addressed either by a form-list name plus page
 * id, or by a string key built from a form name and filter id or from a form; getFormByKey turns
 * such a key back into the form. Opened forms sit in launchable frames, one of which can be
 * selected, and the first, next, previous and last methods move through them, with isFirst and
 * isLast reporting position. Many operations exist twice: once with typed arguments and once
 * taking an Object[].
 */
package com.obviro.common.widget.components.formlauncher;

import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.interfaces.IOWGPanel;
import com.obviro.runtime.IOWFormController;
import com.obviro.runtime.IOWRuntimeForm;

import java.util.Hashtable;
import java.util.Vector;

public interface IOWFormLauncher extends IOWGPanel {

	/**
	 * Integer codes 1 to 3 for setViewType, getViewType and getForms(int).
	 */
	public final static int VIEWTYPE_MDI = 1;
	public final static int VIEWTYPE_FRAME = 2;
	public final static int VIEWTYPE_BROWSER = 3;
	
	/**
	 * Unlike the view types, these are boxed Integer objects made with new Integer, so each is a
	 * distinct instance; compare them with equals, not ==.
	 */
	public final static Integer COMP_ROLE_GENERIC = new Integer(1); 
	public final static Integer COMP_ROLE_BACK = new Integer(2); 
	public final static Integer COMP_ROLE_FORWARD = new Integer(3);
	public final static Integer COMP_ROLE_PROGRESS_BAR = new Integer(4);	
	
	public void setFormController(IOWFormController controller);
	
    public IOWFormController getFormController();
	
    public void cascadeAll();
	
    public void tileAll();
    
	public Vector getForms();
		
	public Vector getForms(int viewType);
	
	public String getFormKey(String formName,String filterId);
	
	public String getFormKey(IOWRuntimeForm form);
	
	public IOWRuntimeForm getFormByKey(String formKey);
	
	public void setCenterOnOpen(boolean centerOnOpen);
	
	public boolean isCenterOnOpen();
	
	public void setMaximizeOnOpen(boolean maximizeOnOpen);
	
	public boolean isMaximizeOnOpen();
	
	public void setViewType(int type);

	public int getViewType();
	
 	public void setCurrentFormIndex(int index);
 	
 	public void setBusy(boolean busy);
 	
 	public void setFormTitle(String title);

 	public void setFormIcon(OWImageInfo imageInfo);
 	
	/**
	 * Both showPanel overloads return nothing, while the showDialog overloads return a String; the
	 * Hashtable variant of showDialog takes form properties in place of a page id.
	 */
	public void showPanel(String formList, String pageId) throws Exception;
	
	public void showPanel(String formList, String pageId,boolean modal) throws Exception;

	public String showDialog(String formList, String pageId) throws Exception;

	public String showDialog(String formList,Hashtable formProperties) throws Exception;

	public void removePanel(IOWLaunchableFrame panel);

	public boolean removePanelOnCloseCheck(IOWLaunchableFrame panel);
	
	public void closeSelectedPanelContainer();
	
	public void removePanel(String formList, String id);

	public void removeSelectedPanel();
	
	public IOWLaunchableFrame getSelectedPanelContainer();
	
	public Vector getAllFrameId();

	public void showFirstPanelContainer();

	public void showNextPanelContainer();

	public void showPreviousPanelContainer();

	public void showLastPanelContainer();
	
	public void setImage(OWImageInfo image);

	public OWImageInfo getImage();
	
	public OWFormLauncherFormInfo getFormInfo(String listName, String pageId);
	
	public void setFormProps(String listName, String pageId,Hashtable props);
	
	public boolean isLast();
	
	public boolean isFirst();
	
	public void addNavigationControl(String controlId,int componentType);
	
	public void removeNavigationControl(String controlId);

	public IOWRuntimeForm addPanel(String formList, String pageId) throws Exception;
	
	public IOWRuntimeForm addPanel(String formName, Hashtable formProperties) throws Exception;
	
	public void showPanel(IOWRuntimeForm form,boolean isModal) throws Exception;
	
	/**
	 * The Object[] overloads pack their arguments into an array whose order and types the
	 * signature does not fix, so callers must match what the implementation unpacks.
	 */
	public void showPanel(Object[] params) throws Exception;
	
	public void removePanel(Object[] params);
	
	public String showDialog(Object[] params) throws Exception; 
	
	public IOWRuntimeForm getFormByKey(Object[] params);
	
	public Vector getForms(Object[] params);
}
