package com.obviro.evbelix.webservices;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.util.Vector;

/**
 * GUI wiring for the deployment center: reading and writing screen data,
 * attaching listeners, forwarding component events as triggers, and
 * reflective access to components.
 */
public class OWDeploymentCenterJAVAGUI extends OWDeploymentCenterGENERIC {
    /**
     * Holds the last tab-pane click so trigger code can read it after
     * deploymentTabbedPane_onMouseClick returns. It stays null until the first click.
     */
    MouseEvent mouseEvent = null;
/**
 * Only stored and returned here. Nothing in this class changes behaviour based on it.
 */
boolean isReference = false;

/**
 * Copies each component's current text, and each checkbox's selection, into the matching field.
 * setScreenData performs the reverse copy over the same components, so a component added to one
 * method also needs adding to the other.
 */
@Override
public void getScreenData() {
  // Runs before any component is read.
  checkComponentInstancesForReferencePanel(this, "getScreenData");

  refreshButton_text = refreshButton.getText();

  displayMessageLabel_text = displayMessageLabel.getText();

  deployServiceDescriptionTextArea_text = deployServiceDescriptionTextArea.getText();

  createStubsPathSelect_text = createStubsPathSelect.getText();

  // Checkboxes carry two values, selection and label text. Both are captured, and setScreenData
  // restores both.
  createStubsCheckBox_selected = createStubsCheckBox.isSelected();
  createStubsCheckBox_text = createStubsCheckBox.getText();

  deployServiceConfirmLabel_text = deployServiceConfirmLabel.getText();

  deployNoButton_text = deployNoButton.getText();

  deployYesButton_text = deployYesButton.getText();

  deployServiceButton_text = deployServiceButton.getText();

  deployServiceIDTextField_text = deployServiceIDTextField.getText();

  deployServiceDescriptionLabel_text = deployServiceDescriptionLabel.getText();

  deployServiceIDLabel_text = deployServiceIDLabel.getText();

  displayRuleNameLabel_text = displayRuleNameLabel.getText();

  recreateStubsPathSelect_text = recreateStubsPathSelect.getText();

  recreateStubsCheckBox_selected = recreateStubsCheckBox.isSelected();
  recreateStubsCheckBox_text = recreateStubsCheckBox.getText();

  updateServiceNoButton_text = updateServiceNoButton.getText();

  updateServiceYesButton_text = updateServiceYesButton.getText();

  updateServiceConfirmLabel_text = updateServiceConfirmLabel.getText();

  undeployServiceConfirmLabel_text = undeployServiceConfirmLabel.getText();

  undeployNoButton_text = undeployNoButton.getText();

  undeployYesButton_text = undeployYesButton.getText();

  undeployServiceButton_text = undeployServiceButton.getText();

  updateServiceButton_text = updateServiceButton.getText();

  serviceDescriptionTextArea_text = serviceDescriptionTextArea.getText();

  serviceDescriptionLabel_text = serviceDescriptionLabel.getText();

  ruleNameLabel_text = ruleNameLabel.getText();

  selectAllEventsButton_text = selectAllEventsButton.getText();

}

/**
 * Pushes every stored field back into its component. A field still null is passed straight to the
 * component's setter.
 */
@Override
public void setScreenData() {
  // Runs before any component is written.
  checkComponentInstancesForReferencePanel(this, "setScreenData");

  refreshButton.setText(refreshButton_text);

  displayMessageLabel.setText(displayMessageLabel_text);

  deployServiceDescriptionTextArea.setText(deployServiceDescriptionTextArea_text);

  createStubsPathSelect.setText(createStubsPathSelect_text);

  createStubsCheckBox.setSelected(createStubsCheckBox_selected);
  createStubsCheckBox.setText(createStubsCheckBox_text);

  deployServiceConfirmLabel.setText(deployServiceConfirmLabel_text);

  deployNoButton.setText(deployNoButton_text);

  deployYesButton.setText(deployYesButton_text);

  deployServiceButton.setText(deployServiceButton_text);

  deployServiceIDTextField.setText(deployServiceIDTextField_text);

  deployServiceDescriptionLabel.setText(deployServiceDescriptionLabel_text);

  deployServiceIDLabel.setText(deployServiceIDLabel_text);

  displayRuleNameLabel.setText(displayRuleNameLabel_text);

  recreateStubsPathSelect.setText(recreateStubsPathSelect_text);

  recreateStubsCheckBox.setSelected(recreateStubsCheckBox_selected);
  recreateStubsCheckBox.setText(recreateStubsCheckBox_text);

  updateServiceNoButton.setText(updateServiceNoButton_text);

  updateServiceYesButton.setText(updateServiceYesButton_text);

  updateServiceConfirmLabel.setText(updateServiceConfirmLabel_text);

  undeployServiceConfirmLabel.setText(undeployServiceConfirmLabel_text);

  undeployNoButton.setText(undeployNoButton_text);

  undeployYesButton.setText(undeployYesButton_text);

  undeployServiceButton.setText(undeployServiceButton_text);

  updateServiceButton.setText(updateServiceButton_text);

  serviceDescriptionTextArea.setText(serviceDescriptionTextArea_text);

  serviceDescriptionLabel.setText(serviceDescriptionLabel_text);

  ruleNameLabel.setText(ruleNameLabel_text);

  selectAllEventsButton.setText(selectAllEventsButton_text);

}

/**
 * Walks the component tree depth first. A runtime form gets this panel's form controller and then
 * starts its own listeners. Its children are not visited here, because the form's own
 * initListeners is expected to handle them. Any other Container is searched recursively, and leaf
 * components are skipped. An empty array does nothing.
 */
private void initAllCompsListeners(Component[] pComps) throws Exception {
  for (int i = 0; i < pComps.length; i++) {
    // Every IOWRuntimeForm found here is cast to OWFCParentPanel, so a runtime form of any other
    // class fails with a ClassCastException.
    if (pComps[i] instanceof com.obviro.runtime.IOWRuntimeForm) {
      /*Set the FormController*/
      ((com.obviro.common.widget.components.OWFCParentPanel)pComps[i]).setFormController(getFormController(), true);
      ((com.obviro.common.widget.components.OWFCParentPanel)pComps[i]).initListeners();
    } else if (pComps[i] instanceof Container) {
      initAllCompsListeners(((Container)pComps[i]).getComponents());
    }
  }
}

/**
 * The superclass listeners start first. Nested runtime forms are then given the controller at any
 * depth.
 */
@Override
public void initListeners() throws Exception {
  super.initListeners();

  Component[] _comps = getComponents();
  /*Set the FormController*/
  initAllCompsListeners(_comps);

}

@Override
public void setReference(boolean pIsReference) {
  isReference = pIsReference;
}

@Override
public boolean getReference() {
  return isReference;
}

/**
 * Unlike initListeners, this checks only direct children. A runtime form nested inside a plain
 * Container is not stopped here.
 */
@Override
public void stopListeners() throws Exception {
  super.stopListeners();

  Component[] _comps = getComponents();

  for (int i = 0; i < _comps.length; i++) {
    // The controller is set again before stopping, so the child has a controller even if it was
    // never initialised through this panel.
    if (_comps[i] instanceof com.obviro.runtime.IOWRuntimeForm) {
      /*Set the FormController*/
      ((com.obviro.common.widget.components.OWFCParentPanel)_comps[i]).setFormController(getFormController(), true);
      ((com.obviro.runtime.IOWRuntimeForm)_comps[i]).stopListeners();
    }
  }
}

/**
 * Fixed at 666 by 580 pixels whatever the components inside need.
 */
@Override
public Dimension getPreferredSize() {
  return new Dimension(666, 580);
}

/**
 * Every _onAction handler follows the same pattern. With a form controller, it marks the
 * controller busy, passes the trigger name and event source to processTrigger, and clears busy in
 * finally. Without one, it calls handleTrigger directly, and any exception is printed and
 * swallowed. Trigger names are not derived from component names, so each literal must be kept as
 * written.
 */
public void refreshButton_onAction(ActionEvent pActionEvent) {
  Component _parentObj = (Component)pActionEvent.getSource();
  if (getFormController() != null) {
    getFormController().setBusy(true);
  }
  try {
    if (getFormController() == null) {
      try {
        handleTrigger("refreshButtonTrigger");
      } catch (Exception _e) {
        System.out.println("Exception in handle trigger : " + "refreshButtonTrigger");
        _e.printStackTrace();
      }
    } else {
      getFormController().processTrigger("refreshButtonTrigger", _parentObj);
    }
  } finally {
    if (getFormController() != null) {
      getFormController().setBusy(false);
    }
  }
}

public void deploymentTabbedPane_onMouseClick(MouseEvent pMouseEvent) {
  // Stored before the trigger runs so the handler can inspect the click.
  this.mouseEvent = pMouseEvent;
  Component _parentObj = (Component)pMouseEvent.getSource();
  if (getFormController() != null) {
    getFormController().setBusy(true);
  }
  try {
    if (getFormController() == null) {
      try {
        handleTrigger("deploymentTabbedPaneTrigger");
      } catch (Exception _e) {
        System.out.println("Exception in handle trigger : " + "deploymentTabbedPaneTrigger");
        _e.printStackTrace();
      }
    } else {
      getFormController().processTrigger("deploymentTabbedPaneTrigger", _parentObj);
    }
  } finally {
    if (getFormController() != null) {
      getFormController().setBusy(false);
    }
  }
}

/**
 * The trigger name here is "createStubsClickedTrigger", not the component name.
 */
public void createStubsCheckBox_onAction(ActionEvent pActionEvent) {
  Component _parentObj = (Component)pActionEvent.getSource();
  if (getFormController() != null) {
    getFormController().setBusy(true);
  }
  try {
    if (getFormController() == null) {
      try {
        handleTrigger("createStubsClickedTrigger");
      } catch (Exception _e) {
        System.out.println("Exception in handle trigger : " + "createStubsClickedTrigger");
        _e.printStackTrace();
      }
    } else {
      getFormController().processTrigger("createStubsClickedTrigger", _parentObj);
    }
  } finally {
    if (getFormController() != null) {
      getFormController().setBusy(false);
    }
  }
}

public void deployNoButton_onAction(ActionEvent pActionEvent) {
  Component _parentObj = (Component)pActionEvent.getSource();
  if (getFormController() != null) {
    getFormController().setBusy(true);
  }
  try {
    if (getFormController() == null) {
      try {
        handleTrigger("deployNoButtonPressedTrigger");
      } catch (Exception _e) {
        System.out.println("Exception in handle trigger : " + "deployNoButtonPressedTrigger");
        _e.printStackTrace();
      }
    } else {
      getFormController().processTrigger("deployNoButtonPressedTrigger", _parentObj);
    }
  } finally {
    if (getFormController() != null) {
      getFormController().setBusy(false);
    }
  }
}

public void deployYesButton_onAction(ActionEvent pActionEvent) {
  Component _parentObj = (Component)pActionEvent.getSource();
  if (getFormController() != null) {
    getFormController().setBusy(true);
  }
  try {
    if (getFormController() == null) {
      try {
        handleTrigger("deployYesButtonPressedTrigger");
      } catch (Exception _e) {
        System.out.println("Exception in handle trigger : " + "deployYesButtonPressedTrigger");
        _e.printStackTrace();
      }
    } else {
      getFormController().processTrigger("deployYesButtonPressedTrigger", _parentObj);
    }
  } finally {
    if (getFormController() != null) {
      getFormController().setBusy(false);
    }
  }
}

/**
 * Fires "deployButtonPressedTrigger", not a name based on deployServiceButton.
 */
public void deployServiceButton_onAction(ActionEvent pActionEvent) {
  Component _parentObj = (Component)pActionEvent.getSource();
  if (getFormController() != null) {
    getFormController().setBusy(true);
  }
  try {
    if (getFormController() == null) {
      try {
        handleTrigger("deployButtonPressedTrigger");
      } catch (Exception _e) {
        System.out.println("Exception in handle trigger : " + "deployButtonPressedTrigger");
        _e.printStackTrace();
      }
    } else {
      getFormController().processTrigger("deployButtonPressedTrigger", _parentObj);
    }
  } finally {
    if (getFormController() != null) {
      getFormController().setBusy(false);
    }
  }
}

/**
 * Focus-lost handlers pass the source's parent rather than the source itself. They also never set
 * the busy flag, because focus moves often and the check runs without blocking the form.
 */
public void deployServiceIDTextField_onFocusLost(FocusEvent pFocusEvent) {
  Component _parentObj = ((Component)pFocusEvent.getSource()).getParent();
  if (getFormController() == null) {
    try {
      handleTrigger("checkServiceIDEnteredTrigger");
    } catch (Exception _e) {
      System.out.println("Exception in handle trigger : " + "checkServiceIDEnteredTrigger");
      _e.printStackTrace();
    }
  } else {
    getFormController().processTrigger("checkServiceIDEnteredTrigger", _parentObj);
  }
}

public void recreateStubsCheckBox_onAction(ActionEvent pActionEvent) {
  Component _parentObj = (Component)pActionEvent.getSource();
  if (getFormController() != null) {
    getFormController().setBusy(true);
  }
  try {
    if (getFormController() == null) {
      try {
        handleTrigger("recreateStubsClickedTrigger");
      } catch (Exception _e) {
        System.out.println("Exception in handle trigger : " + "recreateStubsClickedTrigger");
        _e.printStackTrace();
      }
    } else {
      getFormController().processTrigger("recreateStubsClickedTrigger", _parentObj);
    }
  } finally {
    if (getFormController() != null) {
      getFormController().setBusy(false);
    }
  }
}

public void updateServiceNoButton_onAction(ActionEvent pActionEvent) {
  Component _parentObj = (Component)pActionEvent.getSource();
  if (getFormController() != null) {
    getFormController().setBusy(true);
  }
  try {
    if (getFormController() == null) {
      try {
        handleTrigger("updateServiceNoButtonPressedTrigger");
      } catch (Exception _e) {
        System.out.println("Exception in handle trigger : " + "updateServiceNoButtonPressedTrigger");
        _e.printStackTrace();
      }
    } else {
      getFormController().processTrigger("updateServiceNoButtonPressedTrigger", _parentObj);
    }
  } finally {
    if (getFormController() != null) {
      getFormController().setBusy(false);
    }
  }
}

public void updateServiceYesButton_onAction(ActionEvent pActionEvent) {
  Component _parentObj = (Component)pActionEvent.getSource();
  if (getFormController() != null) {
    getFormController().setBusy(true);
  }
  try {
    if (getFormController() == null) {
      try {
        handleTrigger("updateServiceYesButtonPressedTrigger");
      } catch (Exception _e) {
        System.out.println("Exception in handle trigger : " + "updateServiceYesButtonPressedTrigger");
        _e.printStackTrace();
      }
    } else {
      getFormController().processTrigger("updateServiceYesButtonPressedTrigger", _parentObj);
    }
  } finally {
    if (getFormController() != null) {
      getFormController().setBusy(false);
    }
  }
}

public void undeployNoButton_onAction(ActionEvent pActionEvent) {
  Component _parentObj = (Component)pActionEvent.getSource();
  if (getFormController() != null) {
    getFormController().setBusy(true);
  }
  try {
    if (getFormController() == null) {
      try {
        handleTrigger("undeployNoButtonPressedTrigger");
      } catch (Exception _e) {
        System.out.println("Exception in handle trigger : " + "undeployNoButtonPressedTrigger");
        _e.printStackTrace();
      }
    } else {
      getFormController().processTrigger("undeployNoButtonPressedTrigger", _parentObj);
    }
  } finally {
    if (getFormController() != null) {
      getFormController().setBusy(false);
    }
  }
}

public void undeployYesButton_onAction(ActionEvent pActionEvent) {
  Component _parentObj = (Component)pActionEvent.getSource();
  if (getFormController() != null) {
    getFormController().setBusy(true);
  }
  try {
    if (getFormController() == null) {
      try {
        handleTrigger("undeployYesButtonPressedTrigger");
      } catch (Exception _e) {
        System.out.println("Exception in handle trigger : " + "undeployYesButtonPressedTrigger");
        _e.printStackTrace();
      }
    } else {
      getFormController().processTrigger("undeployYesButtonPressedTrigger", _parentObj);
    }
  } finally {
    if (getFormController() != null) {
      getFormController().setBusy(false);
    }
  }
}

public void undeployServiceButton_onAction(ActionEvent pActionEvent) {
  Component _parentObj = (Component)pActionEvent.getSource();
  if (getFormController() != null) {
    getFormController().setBusy(true);
  }
  try {
    if (getFormController() == null) {
      try {
        handleTrigger("undeployButtonPressedTrigger");
      } catch (Exception _e) {
        System.out.println("Exception in handle trigger : " + "undeployButtonPressedTrigger");
        _e.printStackTrace();
      }
    } else {
      getFormController().processTrigger("undeployButtonPressedTrigger", _parentObj);
    }
  } finally {
    if (getFormController() != null) {
      getFormController().setBusy(false);
    }
  }
}

public void updateServiceButton_onAction(ActionEvent pActionEvent) {
  Component _parentObj = (Component)pActionEvent.getSource();
  if (getFormController() != null) {
    getFormController().setBusy(true);
  }
  try {
    if (getFormController() == null) {
      try {
        handleTrigger("updateServiceButtonPressedTrigger");
      } catch (Exception _e) {
        System.out.println("Exception in handle trigger : " + "updateServiceButtonPressedTrigger");
        _e.printStackTrace();
      }
    } else {
      getFormController().processTrigger("updateServiceButtonPressedTrigger", _parentObj);
    }
  } finally {
    if (getFormController() != null) {
      getFormController().setBusy(false);
    }
  }
}

/**
 * Same focus-lost pattern as deployServiceIDTextField_onFocusLost: the parent component is passed
 * and busy is not set.
 */
public void serviceDescriptionTextArea_onFocusLost(FocusEvent pFocusEvent) {
  Component _parentObj = ((Component)pFocusEvent.getSource()).getParent();
  if (getFormController() == null) {
    try {
      handleTrigger("serviceDescriptionChangedTrigger");
    } catch (Exception _e) {
      System.out.println("Exception in handle trigger : " + "serviceDescriptionChangedTrigger");
      _e.printStackTrace();
    }
  } else {
    getFormController().processTrigger("serviceDescriptionChangedTrigger", _parentObj);
  }
}

public void selectAllEventsButton_onAction(ActionEvent pActionEvent) {
  Component _parentObj = (Component)pActionEvent.getSource();
  if (getFormController() != null) {
    getFormController().setBusy(true);
  }
  try {
    if (getFormController() == null) {
      try {
        handleTrigger("selectAllEventsButtonPressedTrigger");
      } catch (Exception _e) {
        System.out.println("Exception in handle trigger : " + "selectAllEventsButtonPressedTrigger");
        _e.printStackTrace();
      }
    } else {
      getFormController().processTrigger("selectAllEventsButtonPressedTrigger", _parentObj);
    }
  } finally {
    if (getFormController() != null) {
      getFormController().setBusy(false);
    }
  }
}

/**
 * Looks up a component by name anywhere inside this panel and reads a property reflectively. An
 * unknown name throws an Exception whose message contains the name.
 */
public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception {
  Component _comp = com.obviro.common.utility.OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
  if (_comp == null) {
    throw new Exception(pComponentName + " is an invalid component name!");
  }
  return com.obviro.common.utility.OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
}

/**
 * Same lookup as getGUIPropertyValue, then writes the property reflectively. An unknown name
 * throws before anything is changed.
 */
public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception {
  Component _comp = com.obviro.common.utility.OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
  if (_comp == null) {
    throw new Exception(pComponentName + " is an invalid component name!");
  }
  com.obviro.common.utility.OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);
}

/**
 * Invokes a named method on the named component with a single argument and returns its result. An
 * unknown component name throws.
 */
public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception {
  Component _comp = com.obviro.common.utility.OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
  if (_comp == null) {
    throw new Exception(pComponentName + " is an invalid component name!");
  }
  return com.obviro.common.utility.OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
}

/**
 * Returns a new empty Vector on every call, whatever pName is.
 */
@Override
public Vector readModel(String pName) {
  Vector _retVec = (Vector)new Vector();
  return _retVec;
}

/**
 * Neither argument is used, so storing a model here has no effect.
 */
@Override
public void storeModel(String pObjectName, com.obviro.runtime.IOWRuntime pRuntimeObject) {
  Object _obj = null;
}

}
