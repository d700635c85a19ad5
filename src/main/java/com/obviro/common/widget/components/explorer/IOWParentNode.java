/*
 * Extends the child-node contract with adding, inserting at an index, removing and enumerating
 * children, all typed as Object.
 */
package com.obviro.common.widget.components.explorer;

import java.util.Enumeration;

public interface IOWParentNode extends IOWChildNode {
  public void addChild(Object child);
  public void insertChild(Object child, int indexPosition);
  public void removeChild(Object child);
  public Enumeration getChildList();
}
