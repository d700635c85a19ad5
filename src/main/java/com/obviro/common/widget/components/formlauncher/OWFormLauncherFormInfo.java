package com.obviro.common.widget.components.formlauncher;

import com.obviro.runtime.OWRuntimeFormInfo;

import java.io.Serializable;

/**
 * An Instance of this class represents information about a particular form within a form
 * Launcher, copied from a runtime form info together with an optional instance id.
 * <p>
 * Information copied:
 * <ul>
 *  <li>title
 *  <li>formName and fullFormName
 *  <li>toolTipText
 *  <li>iconInfo
 *  <li>associations
 *  <li>position
 * </ul>
 */

public class OWFormLauncherFormInfo extends OWRuntimeFormInfo
implements Serializable
{

  /**
   * Package-visible, and empty until an id is set.
   */
  String id = "";

  /**
   * Copies the listed display properties from src. src must not be null.
   */
  public OWFormLauncherFormInfo(OWRuntimeFormInfo src, String id)
  {
    //copy the info over to our own beans for storage and such
    this.setToolTipText(src.getToolTipText());
    this.setTitle(src.getTitle());
    this.setIconInfo(src.getIconInfo());
    this.setFormName(src.getFormName());
    this.setFullFormName(src.getFullFormName());
    this.setAssociations(src.getAssociations());
    //there is a position property set during design
    this.setPosition(src.getPosition());
    // A null id keeps the empty default, so a newly built instance never reports a null id.
    if (id != null) {
    	this.setId(id);
    }
  }

  /**
   * @param id The id to set.
   */
  public void setId(String id)
  {
    this.id = id;
  }
  /**
   * @return Returns the id.
   */
  public String getId()
  {
    return id;
  }
}
