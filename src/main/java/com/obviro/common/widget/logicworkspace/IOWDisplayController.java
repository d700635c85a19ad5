package com.obviro.common.widget.logicworkspace;

import java.awt.Color;
import java.awt.Image;
import java.util.Map;

public interface IOWDisplayController
{
  /**
   * These are selector values for the forColorType parameter of the restore methods, and each must
   * stay distinct. Example: restoreAllFacesAttributeOriginalColor(BORDER_COLOR) targets the border
   * color on every face.
   */
  public static final int DISPLAY_COLOR = 0;
  public static final int HIGHLIGHT_COLOR = 1;
  public static final int LABEL_TEXT_COLOR = 2;
  public static final int BORDER_COLOR = 3;
  public static final int DISPLAY_ICON = 4;
  /**
   * Use this function to set the 1 or more faces associated with this controller to the passed in newColor.
   * Use the isOriginalColor parameter to indicate whether or not the passed in newColor should be stored as the
   * original or default color for the face so that it can be restored when desired.
   */
  public void changeAllFacesColor(Color newColor, boolean isOriginalColor);

  /**
   * Use this function to set the face to the passed in color.
   * Use the isOriginalColor parameter to indicate whether or not the passed in newColor should be stored as the
   * original or default color for the face so that it can be restored when desired.
   */
  public void changeFaceColor(IOWComponentFace face, Color newColor, boolean isOriginalColor);  

  /**
   * The String overloads take a faceName, the same kind of key used by getFace, addFaceMapping and
   * removeFaceMapping.
   */
  public void changeFaceColor(String faceName, Color newColor, boolean isOriginalColor);  


  /**
   * Use this function to reset a color attribute on the specified face to the original stored value.
   * Use the forColorType param to specify which color attribute of the Face you need restored to its original state.
   */
  public void restoreFaceAttributeOriginalColor(IOWComponentFace face, int forColorType);

  public void restoreFaceAttributeOriginalColor(String faceName, int forColorType);

  /**
   * Use this function to set the face's label text color to a new color.
   */
  public void changeFaceLabelTextColor(IOWComponentFace face, Color newOriginalColor);

  /**
   * Unlike changeFaceColor, the label color methods have no isOriginalColor flag.
   */
  public void changeFaceLabelTextColor(String faceName, Color newOriginalColor);


  /**
   * Use this function to set the label text color of all faces associated with this controller to the passed in color.
   */
  public void changeAllFacesLabelTextColor(Color newColor);


  /**
   * Use this function to reset the color attribute indicated by forColorType on all faces associated
   * with this controller to the original stored value.
   */
  public void restoreAllFacesAttributeOriginalColor(int forColorType);


  /**
   * Use this function to set the passed in face to a new icon image.
   */
  public void changeFaceIcon(IOWComponentFace face, Image newIcon);

  public void changeFaceIcon(String faceName, Image newIcon);

  /**
   * Use this function to set the passed in face back to it's original icon image.
   */
  public void restoreFaceOriginalIcon(IOWComponentFace face, int forColorType);  

  public void restoreFaceOriginalIcon(String faceName, int forColorType);


  /**
   * Use this function to set the face icons associated with this controller back to their original icons.
   */
  public void restoreAllFacesOriginalIcon(int forColorType);


  public void changeFaceLabel(IOWComponentFace face, String newLabel);

  public void changeFaceLabel(String faceName, String newLabel);


  /**
   * The highlight is given as a Color rather than an on/off flag.
   */
  public void highlightFace(IOWComponentFace face, Color highlightVal);

  public void highlightFace(String faceName, Color highlightVal);

  public void highlightAllFaces(Color highlightVal);


  /**
   * Shows or hides one face's read-only label, whereas showReadOnlyLabels applies to all faces.
   */
  public void showReadOnlyLabel(String faceName, boolean show);

  public void showReadOnlyLabels(boolean show);

  public void updateReadOnlyLabelText(String faceName, String newText);

  /**
   * The Map is raw, so neither key nor value types are declared here.
   */
  public void updateReadOnlyLabelsText(Map newTexts);

  // check to see if this face is registered with the controller -- if true, return face
  public IOWComponentFace getFace(String faceName);

  // add this face to the internal map
  public void addFaceMapping(String faceName, IOWComponentFace face);

  // remove this face from the internal map
  public void removeFaceMapping(String faceName);

  // dump all faces
  public void clearFaceMap();

  // get the design pane
  public OWDesignWorkspace getDesignWorkspace();

  // set the design pane
  public void setDesignWorkspace(OWDesignWorkspace designWorkspace);

  public Map getFaceMap();

}
