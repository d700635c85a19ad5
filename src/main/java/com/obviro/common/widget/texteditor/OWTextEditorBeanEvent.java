/*
 * Event carrying the search text of a find operation, together with the editor bean that performed
 * it, to find listeners.
 */
package com.obviro.common.widget.texteditor;

import java.util.EventObject;

public class OWTextEditorBeanEvent extends EventObject{
  
  public static final String editorSearchText = ""; 
  
  private String editorSearchString = OWTextEditorBeanEvent.editorSearchText;
  
  public OWTextEditorBeanEvent(Object source, String editorSearchString) {
    super(source);
    this.editorSearchString = editorSearchString;
  }
   
  /**
   * Creates the event with an empty search text.
   */
  public OWTextEditorBeanEvent(Object source) {
    this(source, "");
  }
  
  public String getEditorSearchString(){
    return editorSearchString;
  }
}
