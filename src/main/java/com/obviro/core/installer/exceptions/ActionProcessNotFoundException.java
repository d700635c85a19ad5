package com.obviro.core.installer.exceptions;

public class ActionProcessNotFoundException extends Exception {

  /**
   * Action Process Not Found Exception
   * <p>
   *
   * @param inActionType the Action Process Type we were looking
   */
  public ActionProcessNotFoundException(final String inActionType, final String inActionProcessName) {
    // The message gives the process name first, then the action type it was looked up under.
    super("Action Process [" + inActionProcessName + "] not found for action type [" + inActionType + "].");
  }

}
