package com.obviro.apps.sce.framework;

/** OWEntity Composer Interface. A composer is 
  * a mdi child frame used to display the 
  * contents of an OWEntity.
  */
public interface IOWEntityComposer
{
/** 
  * Get the composer edit mode.
  */
public boolean getEditMode();

/** 
  * Callback informing the composer its window's title
  * has changed.
  */
public void titleChanged(String title);

/** 
  * The user has requested the composer close its window.
  * Prompt the user to see if unsaved changes need to be saved.
  *
  * @returns boolean - true if successful, false if not
  */
public boolean closeWindow();

/** 
  * Get the name of the Composer/Panel class
  */
public String getClassName();

/** 
  * Panel is closing.
  */
public boolean panelClosing();

};
