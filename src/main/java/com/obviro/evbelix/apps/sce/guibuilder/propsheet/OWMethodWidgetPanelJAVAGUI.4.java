package com.obviro.evbelix.apps.sce.guibuilder.propsheet;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCCheckBox;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCTextArea;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.FocusEvent;
import java.util.Vector;

/*
 * GUI-side code of the method widget panel: copying widget state to and from
 * stored text and selection values, wiring and stopping listeners on nested
 * form panels, and reflective access to named components.
 */
public class OWMethodWidgetPanelJAVAGUI extends OWMethodWidgetPanelGENERIC {
   
   /**
    * Only stored and returned here; setReference and getReference are its sole readers and writers
    * in this class.
    */
   boolean isReference=false;
   public OWFCLabel lblStatus=null;
   public OWFCCheckBox fullyQualifiedChk=null;
   public OWFCCheckBox newLineChk=null;
   public OWFCLabel Label3=null;
   public OWFCCheckBox cbFinal=null;
   public OWFCCheckBox cbSynchronized=null;
   public OWFCCheckBox cbStatic=null;
   public OWFCButton2 downBtn=null;
   public OWFCButton2 upBtn=null;
   public OWFCButton2 updateParamBtn=null;
   public OWFCButton2 paramSystemBtn=null;
   public OWFCButton2 paramClassBtn=null;
   public OWFCButton2 paramDeleteBtn=null;
   public OWFCButton2 paramIntrinsicBtn=null;
   public OWFCButton2 removeExcBtn=null;
   public OWFCButton2 addExcBtn=null;
   public OWFCTextArea commentTextArea=null;
   public OWFCLabel Label2=null;
   public OWFCLabel lblReturnType=null;
   public OWFCButton2 rtnSystemBtn=null;
   public OWFCButton2 rtnClassBtn=null;
   public OWFCButton2 rtnDeleteBtn=null;
   public OWFCButton2 rtnIntrinsicBtn=null;
   public OWFCButton2 RenameMethodButton=null;
   public OWFCButton2 DeleteMethodButton=null;
   public OWFCButton2 AddMethodButton=null;
   public OWFCLabel Label1=null;
   public OWFCButton2 crackImplementsBtn=null;
   public OWFCButton2 deleteImplements=null;
   public OWFCButton2 addImplementsBtn=null;
   public OWFCButton2 renameVariable=null;
   public OWFCButton2 addSysVarBtn=null;
   public OWFCButton2 addClsVarBtn=null;
   public OWFCButton2 deleteVarBtm=null;
   public OWFCButton2 addIntrVarBtn=null;
   public OWFCButton2 addSysImportsBtn=null;
   public OWFCButton2 addClsImportsBtn=null;
   public OWFCButton2 deleteImportsBtn=null;

   public void getScreenData() {
      // Every component field must be non-null by this point. A null one throws
      // NullPointerException midway, leaving earlier values copied and later ones unchanged.
      checkComponentInstancesForReferencePanel(this,"getScreenData");
      this.lblStatus_text= lblStatus.getText();
      this.fullyQualifiedChk_selected= fullyQualifiedChk.isSelected();
      this.fullyQualifiedChk_text= fullyQualifiedChk.getText();
      this.newLineChk_selected= newLineChk.isSelected();
      this.newLineChk_text= newLineChk.getText();
      this.Label3_text= Label3.getText();
      this.cbFinal_selected= cbFinal.isSelected();
      this.cbFinal_text= cbFinal.getText();
      this.cbSynchronized_selected= cbSynchronized.isSelected();
      this.cbSynchronized_text= cbSynchronized.getText();
      this.cbStatic_selected= cbStatic.isSelected();
      this.cbStatic_text= cbStatic.getText();
      this.downBtn_text= downBtn.getText();
      this.upBtn_text= upBtn.getText();
      this.updateParamBtn_text= updateParamBtn.getText();
      this.paramSystemBtn_text= paramSystemBtn.getText();
      this.paramClassBtn_text= paramClassBtn.getText();
      this.paramDeleteBtn_text= paramDeleteBtn.getText();
      this.paramIntrinsicBtn_text= paramIntrinsicBtn.getText();
      this.removeExcBtn_text= removeExcBtn.getText();
      this.addExcBtn_text= addExcBtn.getText();
      this.commentTextArea_text= commentTextArea.getText();
      this.Label2_text= Label2.getText();
      this.lblReturnType_text= lblReturnType.getText();
      this.rtnSystemBtn_text= rtnSystemBtn.getText();
      this.rtnClassBtn_text= rtnClassBtn.getText();
      this.rtnDeleteBtn_text= rtnDeleteBtn.getText();
      this.rtnIntrinsicBtn_text= rtnIntrinsicBtn.getText();
      this.RenameMethodButton_text= RenameMethodButton.getText();
      this.DeleteMethodButton_text= DeleteMethodButton.getText();
      this.AddMethodButton_text= AddMethodButton.getText();
      this.Label1_text= Label1.getText();
      this.crackImplementsBtn_text= crackImplementsBtn.getText();
      this.deleteImplements_text= deleteImplements.getText();
      this.addImplementsBtn_text= addImplementsBtn.getText();
      this.renameVariable_text= renameVariable.getText();
      this.addSysVarBtn_text= addSysVarBtn.getText();
      this.addClsVarBtn_text= addClsVarBtn.getText();
      this.deleteVarBtm_text= deleteVarBtm.getText();
      this.addIntrVarBtn_text= addIntrVarBtn.getText();
      this.addSysImportsBtn_text= addSysImportsBtn.getText();
      this.addClsImportsBtn_text= addClsImportsBtn.getText();
      this.deleteImportsBtn_text= deleteImportsBtn.getText();
   }

   public void setScreenData() {
      // As in getScreenData, a null component stops the copy partway. Components before it already
      // show the stored values; those after it keep their old state.
      checkComponentInstancesForReferencePanel(this,"setScreenData");
      lblStatus.setText(this.lblStatus_text);
      fullyQualifiedChk.setSelected(this.fullyQualifiedChk_selected);
      fullyQualifiedChk.setText(this.fullyQualifiedChk_text);
      newLineChk.setSelected(this.newLineChk_selected);
      newLineChk.setText(this.newLineChk_text);
      Label3.setText(this.Label3_text);
      cbFinal.setSelected(this.cbFinal_selected);
      cbFinal.setText(this.cbFinal_text);
      cbSynchronized.setSelected(this.cbSynchronized_selected);
      cbSynchronized.setText(this.cbSynchronized_text);
      cbStatic.setSelected(this.cbStatic_selected);
      cbStatic.setText(this.cbStatic_text);
      downBtn.setText(this.downBtn_text);
      upBtn.setText(this.upBtn_text);
      updateParamBtn.setText(this.updateParamBtn_text);
      paramSystemBtn.setText(this.paramSystemBtn_text);
      paramClassBtn.setText(this.paramClassBtn_text);
      paramDeleteBtn.setText(this.paramDeleteBtn_text);
      paramIntrinsicBtn.setText(this.paramIntrinsicBtn_text);
      removeExcBtn.setText(this.removeExcBtn_text);
      addExcBtn.setText(this.addExcBtn_text);
      commentTextArea.setText(this.commentTextArea_text);
      Label2.setText(this.Label2_text);
      lblReturnType.setText(this.lblReturnType_text);
      rtnSystemBtn.setText(this.rtnSystemBtn_text);
      rtnClassBtn.setText(this.rtnClassBtn_text);
      rtnDeleteBtn.setText(this.rtnDeleteBtn_text);
      rtnIntrinsicBtn.setText(this.rtnIntrinsicBtn_text);
      RenameMethodButton.setText(this.RenameMethodButton_text);
      DeleteMethodButton.setText(this.DeleteMethodButton_text);
      AddMethodButton.setText(this.AddMethodButton_text);
      Label1.setText(this.Label1_text);
      crackImplementsBtn.setText(this.crackImplementsBtn_text);
      deleteImplements.setText(this.deleteImplements_text);
      addImplementsBtn.setText(this.addImplementsBtn_text);
      renameVariable.setText(this.renameVariable_text);
      addSysVarBtn.setText(this.addSysVarBtn_text);
      addClsVarBtn.setText(this.addClsVarBtn_text);
      deleteVarBtm.setText(this.deleteVarBtm_text);
      addIntrVarBtn.setText(this.addIntrVarBtn_text);
      addSysImportsBtn.setText(this.addSysImportsBtn_text);
      addClsImportsBtn.setText(this.addClsImportsBtn_text);
      deleteImportsBtn.setText(this.deleteImportsBtn_text);
   }
   /**
    * Walks the component tree depth first. A child that is an IOWRuntimeForm is cast to
    * OWFCParentPanel, so every such form must also be an OWFCParentPanel or a ClassCastException
    * ends the walk. Forms are not descended into here; only plain containers are.
    */
   private void initAllCompsListeners(Component[] pComps ) throws Exception {
        for(int i=0;i<pComps.length;i++) {
            if(pComps[i] instanceof IOWRuntimeForm) {
               ((OWFCParentPanel)pComps[i]).setFormController(this.getFormController(),true);
               ((OWFCParentPanel)pComps[i]).initListeners();
            }
            else if(pComps[i] instanceof Container) { // recursive
               // Recursion depth follows the nesting depth of plain containers between this panel
               // and each form.
               initAllCompsListeners(((Container)pComps[i]).getComponents());
            }
        }
   }
   public void initListeners() throws Exception {
        super.initListeners();
        Component[] _comps = this.getComponents();
        // Runs after the superclass has set up its own listeners, so nested forms are wired last
        // and receive this panel's current form controller.
        initAllCompsListeners(_comps);
   }
   public void setReference(boolean pIsReference) {
      this.isReference=pIsReference;
   }
   public boolean getReference() {
      return this.isReference ;
   }
   public void stopListeners() throws Exception {
      super.stopListeners();
      Component[] _comps=this.getComponents();
      // Only direct children are checked here. A form nested inside a plain container is not
      // reached, unlike in initListeners.
      for(int i=0;i<_comps.length;i++) {
         // The controller is set again before stopping, so each form stops with the same
         // controller this panel holds at that moment.
         if(_comps[i] instanceof IOWRuntimeForm) {
            ((OWFCParentPanel)_comps[i]).setFormController(this.getFormController(),true);
            ((IOWRuntimeForm)_comps[i]).stopListeners();
         }
      }
   }
   public Dimension getPreferredSize() {
       // A fixed preferred size, independent of the components' own sizes; layouts that honour
       // preferred size always get 918 by 710.
       return  new Dimension(918, 710);
   }
   public void MethodParameterTable_onFocusLost(FocusEvent pFocusEvent) {
      // The event source must be a Component. Its parent, not the source itself, is what the
      // controller receives.
      Component _parentObj=((Component)pFocusEvent.getSource()).getParent();
	  // With no form controller the trigger is handled locally. Any exception is printed and
	  // swallowed, so focus loss never propagates an error.
	  if(getFormController()==null) {
	      try {
              handleTrigger("focusLostOnName");
          } catch (Exception _e) {
              System.out.println("Exception in handle trigger : focusLostOnName");
              _e.printStackTrace();
          }
      } else {
          getFormController().processTrigger("focusLostOnName", _parentObj);
      }
   }

    public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception {
        // Components are looked up by their name within this container. An unknown name throws
        // instead of returning null, so callers never receive a null for a missing component.
        Component _comp=OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
        if(_comp==null)
            throw new Exception(pComponentName+" is an invalid component name!");
        // The property is read reflectively, so the name must match a property of the component's
        // actual class.
        return OWReflectionUtil.getObjectPropertyValue(_comp,pPropertyName);
    }

    public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception {
        Component _comp=OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
        if(_comp==null)
            throw new Exception(pComponentName+" is an invalid component name!");
        // The value is passed to OWReflectionUtil as given; the property's type must accept it.
        OWReflectionUtil.setObjectPropertyValue(_comp,pPropertyName,pPropertyValue);
    }

    public Object callGUIMethod(String pComponentName,String pMethodName,Object pParam) throws Exception {
       Component _comp=OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
       if(_comp==null) 
          throw new Exception(pComponentName+" is an invalid component name!");
       // A single argument is passed, so only methods taking one parameter can be matched this
       // way.
       return OWReflectionUtil.invokeComponentMethod(_comp,pMethodName,pParam);
    }

   public Vector readModel(String pName) {
      Vector _retVec=new Vector();
      return _retVec ;
   }

   public void storeModel(String pObjectName, IOWRuntime pRuntimeObject) {
      Object _obj=null;
   }
}
