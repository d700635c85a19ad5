package com.obviro.common.widget.logicworkspace;

import java.awt.Component;
import java.awt.event.ActionEvent;

/**
 * OWLogiconPopupMenu is an extension of the 
 * {@link OWLogicComponentPopupMenu} and manages the menu displayed when a popup 
 * appears for a {@link OWLogiconFace}.<br>
 * 
 * @see OWLogiconFace
 * @see OWLogicComponentPopupMenu
 * @see OWDesignWorkspace
 */
public class OWLogiconPopupMenu extends OWLogicComponentPopupMenu
{

   // IoC
   private IOWComponentMediator componentMediator = null;

   public OWLogiconPopupMenu(IOWComponentMediator mediator,
      Component focusedComponent)
   {
      super(focusedComponent);
      this.componentMediator = mediator;
   }

   @Override
   public void copyLogic(ActionEvent event)
   {
      // The owner must be an OWLogiconFace, or this cast throws. The mediator must be set, since
      // it is used here without a null check.
      componentMediator.handleCopyLogiconFace((OWLogiconFace) owner);
   }

   @Override
   public void deleteLogic(ActionEvent event)
   {
      // Uses the same mediator call as the workspace delete button instead of acting on the owner
      // directly.
      componentMediator.handleDeleteButtonPressed();
   }

   @Override
   public void editLogic(ActionEvent event)
   {
      componentMediator.handleLogiconFaceDoubleLeftClicked(
         (OWLogiconFace) owner, null);
   }

   /**
    * The label is visible exactly when the hide-label item is not selected.
    */
   @Override
   public void hideLabel(ActionEvent evt)
   {
      ((IOWComponentFace) owner)
         .setIsLabelVisible(!isHideLabelMenuItemSelected());
   }

}
