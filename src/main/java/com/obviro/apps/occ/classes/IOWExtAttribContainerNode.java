/*
 * Contract for tree nodes owning extended attributes; the class editor passes its root, or a root
 * child implementing this, to the extension menus.
 */
package com.obviro.apps.occ.classes;

import com.obviro.apps.occ.classes.extattribs.OWExtendedAttribNode;
import com.obviro.core.metamodel.base.IOWExtendAttribContainer;

public interface IOWExtAttribContainerNode {

  public IOWExtendAttribContainer getExtAttribContainer();

  public void addExtAttribute(OWExtendedAttribNode node);

  public void removeExtAttribute(OWExtendedAttribNode node);
}
