/*
 * Picks the output writer from the mode string: "html" builds an HTML writer and "java" a Java
 * stub writer, each doing its work in its constructor. Any other mode produces nothing.
 */
package com.obviro.apps.metadoc;

import java.util.Vector;

public class OWMetaDoc
{
  
  public OWMetaDoc(String outPath,
                   String outputMode,
                   boolean includeInterfaces,
                   Vector packages,
                   boolean devFlag, 
                   String version,
                   String title)
  {
    
    // Create specific output based on mode
    if (outputMode.equals("html"))
    {
      new OWMetaDocOutputHTML(outPath, packages, devFlag, version, title);
    }
    else if (outputMode.equals("java"))
    {
      new OWMetaDocOutputJava(outPath, includeInterfaces, packages, devFlag, version, title);
    }

  }
  
}
