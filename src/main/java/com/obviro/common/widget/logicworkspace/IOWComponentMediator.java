package com.obviro.common.widget.logicworkspace;

import com.obviro.common.widget.components.OWFlatButton;
import com.obviro.core.logicworkspace.IOWAnnotation;
import com.obviro.core.logicworkspace.IOWConnection;
import com.obviro.core.logicworkspace.IOWDesignWorkspaceStore;
import com.obviro.core.logicworkspace.IOWLogicon;
import com.obviro.core.logicworkspace.IOWWorkspaceFactory;
import com.obviro.core.logicworkspace.OWNameTracker;

import java.awt.Image;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;

/**
 * Mediates between the design workspace, its faces and the underlying model.
 *
 * EDIT MODE ON/OFF:
 * Indicates whether or not the application should be in "Edit Mode" -- i.e.,
 * where it is possible to select, add, delete, modify faces and forms on the screen -- or if the application is in "View Mode".
 *
 * LOGIC OPERATION FACTORY:
 * This interface must furnish the model objects and, in some cases whole face-form pairs, required by the
 * gui layer. IOWComponentMediators classes must be written to work in conjunction with a custom IOWWorkspaceFactory class
 * appropriate for the workspace being created.
 *
 * Implementation Details:
 * This interface is intended to be paired with a class that instantiates the methods required to make the tool work for the
 * particular domain involved.
 */
public interface IOWComponentMediator
{
  /*============================================================================================================================
   * EDIT MODE ROUTINES
  ==============================================================================================================================*/

  public void setEditMode(boolean isEditMode);

  /**
   * Takes the same type as registerLogicWorkspaceButtons below, so two entry points can hand over
   * the button set.
   */
  public void setLogicWorkspaceButtons(OWLogicWorkspaceButtons logicWorkspaceButtons);

  public OWLogicWorkspaceButtons getLogicWorkspaceButtons();

  public boolean isEditable();


  /*============================================================================================================================
    LOGIC OPERATION FACTORY:
  ==============================================================================================================================*/

  // the tracker used to procure unique names for faces
  public OWNameTracker getNameTracker();


  /*============================================================================================================================
   * REGISTRATION ROUTINES
  ==============================================================================================================================*/

  public void registerDesignWorkspace(OWDesignWorkspace designWorkspace, boolean doRegisterAll);

  /**
   * Registration calls hand the mediator each widget it coordinates. registerDesignWorkspace above
   * also takes doRegisterAll, which none of these do.
   */
  public void registerLogiconToolbar(OWLogiconToolbar logiconToolbar);

  public void registerLogicWorkspaceButtons(OWLogicWorkspaceButtons logicWorkspaceButtons);

  public void registerLogiconFace(OWLogiconFace logiconFace);

  public void registerConnectionFace(OWConnectionFace connectionFace);

  public void registerAnnotationFace(OWAnnotationFace annotationFace);


  /*============================================================================================================================
   * HANDLER: Design Workspace Button Pressed
  ==============================================================================================================================*/

  public void handleSelectModeButtonPressed();

  public void handleDeleteButtonPressed();

  public void handleClearAllButtonPressed();

  public void handleLogiconButtonPressed(JButton logiconButton);

  /**
   * Logicon buttons arrive as a plain JButton, but annotation-link buttons arrive as OWFlatButton.
   */
  public void handleAnnotationLinkButtonPressed(OWFlatButton logiconButton);

  /**
   * Only annotation links have a released handler, so state set on press can be cleared here.
   */
  public void handleAnnotationLinkButtonReleased();


  /*============================================================================================================================
   * HANDLER: Component (Logicon and Connection) Faces Created
  ==============================================================================================================================*/

  public void handleLogiconFaceCreated(OWLogiconFace logiconFace);

  public void handleConnectionFaceCreated(OWConnectionFace connectionFace);


  /*============================================================================================================================
   * HANDLER: Component (Logicon, Connection and Annotation) Faces Deleted
  ==============================================================================================================================*/

  public boolean handleLogiconFaceDeleted();

  /**
   * Like handleLogiconFaceDeleted, these take no face argument, so the implementation must resolve
   * the target from its own state. The boolean result is the only outcome reported to the caller.
   */
  public boolean handleConnectionFaceDeleted();

  public boolean handleAnnotationFaceDeleted();

  //use this function to check if a logiconFace or connectionFace's is editable
  public boolean handleLogiconFaceLabelIsEditable();

  public boolean handleConnectionFaceLabelIsEditable();


  /*============================================================================================================================
   * HANDLER: Mouse Clicks on Component (Logicon and Connection) Faces
  ==============================================================================================================================*/

  public void handleLogiconFaceSingleLeftClicked(OWLogiconFace logiconFace, MouseEvent e);

  /**
   * Each face kind has four handlers, one for each pairing of single or double click with the left
   * or right button. The MouseEvent is passed through, so position and modifier keys stay
   * available.
   */
  public void handleLogiconFaceSingleRightClicked(OWLogiconFace logiconFace, MouseEvent e);

  public void handleLogiconFaceDoubleLeftClicked(OWLogiconFace logiconFace, MouseEvent e);

  public void handleLogiconFaceDoubleRightClicked(OWLogiconFace logiconFace, MouseEvent e);

  public void handleConnectionFaceSingleLeftClicked(OWConnectionFace connectionFace, MouseEvent e);

  public void handleConnectionFaceSingleRightClicked(OWConnectionFace connectionFace, MouseEvent e);

  public void handleConnectionFaceDoubleLeftClicked(OWConnectionFace connectionFace, MouseEvent e);

  public void handleConnectionFaceDoubleRightClicked(OWConnectionFace connectionFace, MouseEvent e);

  public void handleAnnotationFaceSingleLeftClicked(OWAnnotationFace annotationFace, MouseEvent e);

  public void handleAnnotationFaceSingleRightClicked(OWAnnotationFace annotationFace, MouseEvent e);

  public void handleAnnotationFaceDoubleLeftClicked(OWAnnotationFace annotationFace, MouseEvent e);

  public void handleAnnotationFaceDoubleRightClicked(OWAnnotationFace annotationFace, MouseEvent e);


  /*============================================================================================================================
   * HANDLER: Mouse Clicks on the Design Workspace Itself
  ==============================================================================================================================*/

  public void handleDesignWorkspaceSingleLeftClicked(MouseEvent e);

  public void handleDesignWorkspaceSingleRightClicked(MouseEvent e);

  public void handleDesignWorkspaceDoubleLeftClicked(MouseEvent e);

  public void handleDesignWorkspaceDoubleRightClicked(MouseEvent e);


  /*============================================================================================================================
   * HANDLER: Copy Component (Logicon and Connection) Faces
  ==============================================================================================================================*/

  public OWLogiconFace handleCopyLogiconFace(OWLogiconFace logiconFaceToBeCopied);

  /**
   * Copying a logicon returns the new face, but copying a connection or an annotation returns only
   * a boolean.
   */
  public boolean handleCopyConnectionFace(OWConnectionFace connectionFaceToBeCopied);


  /*============================================================================================================================
   * HANDLER: Delete Component (Logicon and Connection) Faces
  ==============================================================================================================================*/

  public boolean handleDeleteLogiconFace(OWLogiconFace logiconFaceToBeDeleted);

  /**
   * Unlike the no-argument handle*FaceDeleted methods, these name the face to delete.
   */
  public boolean handleDeleteConnectionFace(OWConnectionFace connectionFaceToBeDeleted);


  /*============================================================================================================================
   * HANDLER: Workspace Creation and Duplication
  ==============================================================================================================================*/

  public void handleDesignWorkspaceReset();

  /**
   * Rebuilds the workspace from a stored IOWDesignWorkspaceStore, whereas
   * handleDesignWorkspaceReset takes no source at all.
   */
  public void handleReloadDesignWorkspace(IOWDesignWorkspaceStore designWorkspaceStore);


  /*============================================================================================================================
   * HANDLER: Label Operations
  ==============================================================================================================================*/

  public void handleDisplayLabel(String labelText, int centerX, int centerY);

  /**
   * handleDisplayLabel above places text by its center point (centerX, centerY), not by a corner.
   * This method instead receives the face whose label changed.
   */
  public void handleLabelChanged(IOWComponentFace componentFaceWithChangedLabel);


  /*============================================================================================================================
   * HANDLER: Other Operations
  ==============================================================================================================================*/

  public void handleToggleOtherInputs(boolean visible);


  /*============================================================================================================================
   * HANDLER: Create Logicon Face
  ==============================================================================================================================*/

  public OWLogiconFace handleCreateLogiconFace(IOWLogicon logicon, String labelText, Image iconImage);

  /**
   * This creates the model object only. handleCreateLogiconFace then wraps it with a label and an
   * icon. The typeInfo string is domain specific and has to suit the paired IOWWorkspaceFactory.
   */
  public IOWLogicon handleCreateLogicon(String logiconTypeInfo);


  /*============================================================================================================================
   * HANDLER: Create Start/End Node
  ==============================================================================================================================*/

  public List handleCreateStartEndNodes(String startNodeTypeInfo, String endNodeTypeInfo);


  /*============================================================================================================================
   * HANDLER: Create Connection Face
  ==============================================================================================================================*/

  public OWConnectionFace handleCreateConnectionFace(IOWConnection connection, String name, OWConnectorFace startConnectorFace, OWConnectorFace endConnectorFace);

  /**
   * Same split as logicons: this returns the model connection, and handleCreateConnectionFace
   * joins it to its start and end connector faces.
   */
  public IOWConnection handleCreateConnection(String connectionTypeInfo);


  /*============================================================================================================================
   * HANDLER: Create Annotation Face
  ==============================================================================================================================*/

  public OWAnnotationFace handleCreateAnnotationFace(IOWAnnotation annotation, String labelText, ImageIcon iconImage);


  /*============================================================================================================================
   * HANDLER: Copy Annotation Face
  ==============================================================================================================================*/

  public boolean handleCopyAnnotationFace(OWAnnotationFace annotationFaceToBeCopied);


  /*============================================================================================================================
   * HANDLER: Delete Annotation Face
  ==============================================================================================================================*/

  public boolean handleDeleteAnnotationFace(OWAnnotationFace annotationFaceToBeDeleted);


  /*============================================================================================================================
   * HANDLER: Annotation Face Copied
  ==============================================================================================================================*/

  public void handleAnnotationFaceCopied(OWAnnotationFace copiedFace);


  /*============================================================================================================================
   * HANDLER: Connection Face Copied
  ==============================================================================================================================*/

  public void handleConnectionFaceCopied(OWConnectionFace copiedFace);


  /*============================================================================================================================
   * HANDLER: Logicon Face Copied
  ==============================================================================================================================*/

  public void handleLogiconFaceCopied(OWLogiconFace copiedFace);


  /*============================================================================================================================
    GETTERS/SETTERS:
  ==============================================================================================================================*/

  public void setNameTracker(OWNameTracker nameTracker);

  /**
   * This factory supplies model objects for the domain, and the class comment requires that it
   * match this mediator implementation.
   */
  public IOWWorkspaceFactory getWorkspaceFactory();

  public void setWorkspaceFactory(IOWWorkspaceFactory workspaceFactory);

  /**
   * Color, icon and label changes made by name go through this controller.
   */
  public IOWDisplayController getDisplayController();

  public void setDisplayController(IOWDisplayController displayController);

}
