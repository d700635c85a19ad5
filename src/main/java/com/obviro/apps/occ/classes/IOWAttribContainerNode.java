/*
 * Contract for tree nodes holding attributes; the class editor casts its root to this to insert
 * newly created attributes.
 */
package com.obviro.apps.occ.classes;

import com.obviro.core.metamodel.base.IOWAttribInterface;

public interface IOWAttribContainerNode {
  public int getAttribCount();

  public void addAttribute(IOWAttribNode node);

  public void addAttribute(IOWAttribInterface attrib);

  public void removeAttribute(IOWAttribNode node);
}
