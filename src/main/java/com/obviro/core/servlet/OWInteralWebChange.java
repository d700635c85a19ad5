/*
 * Abstract base for internal web changes that keeps the session component a change targets and, by
 * default, asks for neither a full nor a component refresh; subclasses override those answers.
 */
package com.obviro.core.servlet;

import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;

import org.apache.log4j.Logger;

abstract class OWInteralWebChange implements IOWInternalWebChange {
  static Logger log = OWWebSessionInfo.log;
  protected IOWWebSessionComponent webComponent;
  String changeKey;
  IOWExplorerNodeContainer parentNodeContainer;

  public OWInteralWebChange(IOWWebSessionComponent webComponent){
    this.webComponent = webComponent;
  }

  public IOWWebSessionComponent getComponent() {
    return webComponent;
  }

  public boolean requiresRefresh() {
    return false;
  }

  public boolean isComponentRefresh(){
    return false;
  }


}
