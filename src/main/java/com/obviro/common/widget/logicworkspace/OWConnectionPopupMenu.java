/*
 * Popup menu for a connection face that disables copying and hands delete and edit to the
 * component mediator.
 */
package com.obviro.common.widget.logicworkspace;

import java.awt.Component;
import java.awt.event.ActionEvent;

public class OWConnectionPopupMenu extends OWLogicComponentPopupMenu {

  private IOWComponentMediator componentMediator = null;

  public OWConnectionPopupMenu(IOWComponentMediator mediator,
      Component aComponent) {
    super(aComponent);
    componentMediator = mediator;
    enableCopyMenuItem(false);
    setSelectHideLabelMenuItem(false);
  }

  @Override
  public void deleteLogic(ActionEvent e) {
    componentMediator.handleDeleteButtonPressed();
  }

  @Override
  public void editLogic(ActionEvent e) {
    // Casts owner to OWConnectionFace, which throws ClassCastException for any other type, and
    // passes null as the second argument.
    componentMediator.handleConnectionFaceDoubleLeftClicked(
        (OWConnectionFace) owner, null);
  }

  @Override
  public void hideLabel(ActionEvent e) {
    ((IOWComponentFace) owner).setIsLabelVisible(!isHideLabelMenuItemSelected());
  }

}
