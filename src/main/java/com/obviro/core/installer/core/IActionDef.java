/*
 * Contract for an action handler that runs an AbstractAction and reports success, linked to an
 * installer and to a parent handler.
 */
package com.obviro.core.installer.core;

import com.obviro.core.installer.model.AbstractAction;

public interface IActionDef{

    public boolean performAction(AbstractAction aAction);
    public void setInstaller(IInstaller aInstaller);
    public void setActionDefParent(IActionDef aActionDef);
    public IActionDef getActionDefParent();
    public String getName();
    public boolean isBackground();
    public int getActionLevelPad();
}
