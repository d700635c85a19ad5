/*
 * Carries code-generation options as one serializable object: a doc builder, flags for screen
 * display and source-viewer use, and an integer compile type. Only the compile type can change
 * after construction.
 */
package com.obviro.core.beangeneration;

import java.io.Serializable;

public class OWCodeGenSettings implements Serializable
{
  private boolean displayToScreen = false;        //display code to screen
  private boolean forSourceView = false;          //used for source viewer
  private OWDocBuilder docBuilder = null;         //doc builder object
  /**
   * compileType is stored and returned exactly as given; no range is checked here.
   */
  private int compileType;
  
  public OWCodeGenSettings(OWDocBuilder pDocBuilder,
                           boolean pDisplayToScreen, boolean pForSourceView)
  {
    // Omitting the compile type is the same as passing 0.
    this(pDocBuilder,pDisplayToScreen,pForSourceView,0);                         
  }
  
  public OWCodeGenSettings(OWDocBuilder pDocBuilder,
                           boolean pDisplayToScreen, boolean pForSourceView, int iCompileType)
  {
    displayToScreen = pDisplayToScreen;
    forSourceView = pForSourceView;
    docBuilder = pDocBuilder;
    compileType = iCompileType;
  }

  public OWDocBuilder getOWDocBuilder()
  {
   return docBuilder;
  }

  public boolean isDisplayToScreen()
  {
    return displayToScreen;
  }

  public boolean isForSourceView()
  {
    return forSourceView;
  }
  
  public int getCompileType() {
     return compileType;
  }

  public void setCompileType(int compileType) {
     this.compileType = compileType;
  }


}
