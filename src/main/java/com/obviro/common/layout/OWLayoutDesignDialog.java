package com.obviro.common.layout;

import com.obviro.apps.sce.guibuilder.propsheet.OWPropertyEditorDialog;

import java.awt.Frame;

/**
* Base class of the design dialogs of the layout managers.
*/
public abstract class OWLayoutDesignDialog extends OWPropertyEditorDialog{
  public abstract void updateLayout();
  public OWLayoutDesignDialog(Frame owner,boolean modal){
    // Starts with an empty title and null as the last argument.
    super(owner,"",modal,null);
  }
}
