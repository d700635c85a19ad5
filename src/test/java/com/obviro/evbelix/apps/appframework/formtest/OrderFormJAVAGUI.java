/*
 * Supplies the runtime form information that the framework rules read. It sets the title Order
 * Entry and the tool tip Enter an order, plus one association set holding one association at
 * position 2 with one group at position 1. The group, association and set are filled through their
 * public fields and lists, nested from the inside out, and attached last.
 */
package com.obviro.evbelix.apps.appframework.formtest;

import com.obviro.runtime.OWFormAssociation;
import com.obviro.runtime.OWFormAssociationGroup;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

/**
 * For the application framework tests: a form as the form builder writes it, reduced to its runtime information,
 * associated with the framework "TestFramework" in the group "Sales".
 */
public class OrderFormJAVAGUI
{
  /**
   * Builds new objects on every call, so no caller sees another caller's changes.
   */
  public static OWRuntimeFormInfo getRuntimeFormInfo()
  {
    OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
    _info.setTitle("Order Entry");
    _info.setToolTipText("Enter an order");
    OWFormAssociation _association = new OWFormAssociation();
    _association.frameworkName = "TestFramework";
    _association.position = 2;
    OWFormAssociationGroup _associationGroup = new OWFormAssociationGroup();
    _associationGroup.groupName = "Sales";
    _associationGroup.position = 1;
    _association.groups.add(_associationGroup);
    OWFormAssociationSet _associationSet = new OWFormAssociationSet();
    _associationSet.associations.add(_association);
    _info.setAssociations(_associationSet);
    return _info;
  }
}
