/*
 * Property-sheet entry for a method widget's method bindings: a label shows the method count, and
 * the editor button opens an OWDlgMethodConfig. createDialog builds a new dialog only while
 * _methodAlreadyOpen is false; otherwise it reuses the stored _Dlg. launchDialog either brings an
 * already-open dialog forward, or sets the flag, shows the dialog and, on response 2, re-counts
 * the methods from getValue(). The dialog gets this panel through setMethodWidgetAccess, and
 * updateMethodWidgetAccess is the setter for the shared open flag.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.apps.sce.guibuilder.components.OWMethodWidget;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.core.metamodel.base.OWFormMethodBindProperty;

import java.awt.Container;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JLabel;

import org.apache.log4j.Logger;

public class OWPropSheetMethodPanel extends OWPropertySheetComponent implements IOWPropertySheetComponent, ActionListener {

   private static final Logger log = Logger.getLogger (OWPropSheetMethodPanel.class);

   private OWFormMethodBindProperty bind = null;
   private OWMethodWidget methodWidget = null;
   /**
    * Set true by launchDialog before showing; while true, createDialog reuses _Dlg and
    * launchDialog only refocuses it. Only updateMethodWidgetAccess sets it back.
    */
   private boolean _methodAlreadyOpen=false;
   private OWDlgMethodConfig _Dlg = null;
    /**
     * OWPropSheetMethodPanel constructor.
     */
    public OWPropSheetMethodPanel (OWComponent pWidget, String pName, OWFormMethodBindProperty pValue, Container pBuilderPane){
      super(pWidget, pName, pValue, true);
      builderPane = pBuilderPane;
      // The cast requires pWidget to be an OWMethodWidget, or a ClassCastException is thrown; the
      // bind is read once here and passed to each new dialog.
      methodWidget = (OWMethodWidget)pWidget;
      bind = methodWidget.getMethodBind();
    }

    public OWPropertyEditorDialog createDialog(){
      // The builder pane is handed to the dialog, so editing is refused without one.
      if(builderPane == null){
         throw new RuntimeException("Cannot edit method with null builderpane");
      }

      if(!_methodAlreadyOpen){
	      _Dlg = new OWDlgMethodConfig(getMasterFrame() , "Modify methods for method widget " + owComponent.getName(), bind ,owComponent , builderPane,this.getDialogIndexName() );
	      _Dlg.setMethodWidgetAccess(this);
	      _Dlg.setResizable(true);
      }else{
    	  _Dlg.setMethodWidgetAccess(this);
    	  _Dlg.setResizable(true);
      }
      // Centring runs on both paths, so a reused dialog is re-centred as well.
      OWWindowUtils.hardCenter(_Dlg);
	return _Dlg;
    }

    public void setMethodWidgetCount (int pCount){
	// For example, pCount 3 gives "3 methods".
	getInfoLabel().setText(pCount + " methods" );

    }


    public void updateMethodWidgetAccess(boolean pMethodAlreadyOpen) {
	_methodAlreadyOpen=pMethodAlreadyOpen;


    }

    public void launchDialog(OWPropertyEditorDialog dlg){
    	log.trace(this.getClass().getName()+".launchDialog()" + " -> "  + "start"); 
    	// The open dialog is not shown again; it is raised and switched to the requested method
    	// name. The index name is not cleared on this path.
    	if(_methodAlreadyOpen){
    		log.trace(this.getClass().getName()+".launchDialog()" + " -> "  + "method already open"); 
    		_Dlg.requestFocus();
    		_Dlg.toFront();
    		_Dlg.setMethodName(this.getDialogIndexName());
    		return;
    	}
    	log.trace(this.getClass().getName()+".launchDialog()" + " -> "  + "method NOT already open"); 
    	// Set before show, so a request that arrives while this dialog is up takes the
    	// early-return path above.
    	updateMethodWidgetAccess(true);
       OWDlgMethodConfig methodDlg = (OWDlgMethodConfig)dlg;
       OWDlgMethodConfig methDLg = (OWDlgMethodConfig)dlg;
       methDLg.setMethodName(this.getDialogIndexName());
	    log.trace(this.getClass().getName()+".launchDialog()" + " -> "  + "about to show dialog"); 

       methDLg.show();
	    log.trace(this.getClass().getName()+".launchDialog()" + " -> "  + "end of show dialog");
		    
       // Response 2 is the OK case; the label is recomputed from the current bind value.
       if (methDLg.getResponse() == 2){
  	      log.trace(this.getClass().getName()+".launchDialog()" + " -> "  + "response was OK");
       	updateDisplay(getValue());
       }else{
    	   log.trace(this.getClass().getName()+".launchDialog()" + " -> "  + "response was NOTTTTTTTT OK"); 
       }
       // The requested method name is consumed once the dialog has been handled.
       this.setDialogIndexName(null);
    }


    public JComponent createDisplayObject(){
	return new JLabel();
    }

    public Object getDisplayValue(){
	return this.getInfoLabel().getText();
    }

    public void addListeners() {

    }

    public void refresh(){
        setValue(getValue());
    }

	public void updateDisplay(Object pValue) {
		// pValue must be non-null, since toString() is called on it.
		log.trace(this.getClass().getName() + "updateDisplay called... pValue is " + pValue.toString());
		OWFormMethodBindProperty bind = (OWFormMethodBindProperty)pValue;
		getInfoLabel().setText(bind.getMethods().size()+ " methods" );
		
	}
}
