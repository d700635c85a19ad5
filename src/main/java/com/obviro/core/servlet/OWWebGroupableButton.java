package com.obviro.core.servlet;

import com.obviro.common.widget.components.interfaces.IOWGRadioButton;
import com.obviro.runtime.IOWFormWEBGUI;

import java.awt.Component;
import java.awt.Container;
import java.util.Collection;
import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * Base class extended by all btns that can be placed into mutually exlusive btn groups.
 *
 */
public abstract class OWWebGroupableButton    extends OWWebAbstractButton
                                    implements IOWGRadioButton, IOWWebGroupableComponent {

	private static final Logger log = Logger.getLogger(OWWebGroupableButton.class);
    /**
     * whether this component is selected
     */
    private boolean selected = false;

    /**
     * used for groups lists
     */
    private int groupID;

    /**
     * The string used to describe the group in the button group.
     */
    private String buttonGroupName = new String();

    @Override
	public String getJSType() {
        return "WT_GROUPABLE_BUTTON";
    }

    public OWWebGroupableButton() {
        super();
    }

    /**
     * Creates a button with the given text and selection state.
     * @param text the text for this component
     * @param selected whether the component should be selected
     */
    public OWWebGroupableButton(String text, boolean selected) {
        super();
        super.setText(text);
        setSelected(selected);
    }

    @Override
	public void setMnemonic(int key) {
        // not supported
    }

    /**
     * 0xFFFFFFFF is the int value -1, which is what is returned while mnemonics are unsupported.
     */
    @Override
	public int getMnemonic() {
        // not supported
        return 0xFFFFFFFF;
    }

    @Override
    public void setSelected(boolean value) {
        if (log.isDebugEnabled()) log.debug("OWWebGroupableButton.setSelected() START -> " +
                                            value + " currValue : " + selected);
        // This early return stops recursion. setAsSelectedInGroup calls setSelected(true) on this
        // button again, and that call ends here. It also keeps redundant changes out of the queue.
        if (value == selected)
            return;

        // The field must be assigned before the group walk so that the re-entrant call hits the
        // early return above.
        selected = value;

        //if selected and has a btn group then set all other btns as UNselected if there are any.
        if (buttonGroupName != null && buttonGroupName.trim().length() != 0 && selected) {
            // A blank or whitespace-only group name counts as no group. Deselecting never touches
            // other buttons.
            if (log.isDebugEnabled()) log.debug("OWWebGroupableButton.setSelected() calling setAsSelectedInGroup");
            setAsSelectedInGroup();
        }

        // This change is queued after the changes from any buttons that were deselected in the
        // group walk.
        addInternalChange(new OWWebPropertyChange(this, "selected", value));
    }

    /**
     * Look up the component chain for the button group that corresponds to this button's name.
     * It then goes through all buttons in the directly and sets selected to FALSE / TRUE
     * for UNselected / selected btn based on groupName matches.
     */
    private void setAsSelectedInGroup() {
        //if no parent then somethings up! just return
        if (getParent() == null) {
            // Without a parent, only this button's state changes; other buttons in the group stay
            // selected.
            if (log.isDebugEnabled()) log.debug("OWWebGroupableButton.setAsSelectedInGroup() parent was null");
            return;
        }

        //get button group ref
        OWWebButtonGroup buttonGroup = findButtonGroup();
        if (buttonGroup == null) //not found, just return
            return;

        //get btns
        Collection btns = buttonGroup.getButtons();
        if (btns == null)
            return;

        IOWWebGroupableComponent aGroupableComp;
        Component aComp;
        for (Iterator iter = btns.iterator(); iter.hasNext();) {
            aComp = (Component) iter.next();
            // Entries in the group that are not groupable are skipped. Only buttons with an equal
            // group name are updated.
            if (!(aComp instanceof IOWWebGroupableComponent))
                continue;
            aGroupableComp = (IOWWebGroupableComponent) aComp;
            if (log.isDebugEnabled()) log.debug("OWWebGroupableButton.setAsSelectedInGroup() a groupable comp : " +
                                                aComp.getName() + " group id : " + aGroupableComp.getButtonGroupName());
            //if not the same group then continue
            if (!getButtonGroupName().equals(aGroupableComp.getButtonGroupName()))
                continue;
            //if this btn then set selected
            if (aComp == this) {
                if (log.isDebugEnabled()) log.debug("OWWebGroupableButton.setAsSelectedInGroup() SETTING " + aComp.getName() + " TRUE");
                // For this button the call returns at once, because selected is already true.
                aGroupableComp.setSelected(true);
            }
            else {
                if (log.isDebugEnabled()) log.debug("OWWebGroupableButton.setAsSelectedInGroup() SETTING " + aComp.getName() + " FALSE");
                aGroupableComp.setSelected(false);
            }
        }

    }

    @Override
	public boolean isSelected() {
        return selected;
    }

    @Override
	public String getSelectedAsString() {
        if(selected == true) {
            return "true";
        }
        else {
            return "false";
        }
    }

    //----------------- IOWGRadioButton

    @Override
	public boolean getSelected() {
        return isSelected();
    }

    /**
     * Replaces the {@link #getGroupIdAsText() group name} as id for protocol
     * purpose.
     * Where necessary, it generates the {@link OWInternalRefreshAllChange}.
     *
     * @param id The unique identifier to use as group-name
     */
    @Override
    public void setGroupId(int id) {
        if (id != groupID) {
            groupID = id;
            addInternalChange(new OWInternalRefreshAllChange(this, "setGroupId", Integer.valueOf(id)));
        }
    }

    /**
     * Returns the unique identifier that is used as the group-name of
     * {@link #getName() this button}.
     *
     * @return The group ID
     */
    @Override
    public int getGroupId() {
        return groupID;
    }

    public String getGroupIdAsText() {
        // A group id of 0 means unset, and the component name is used instead.
        if (groupID != 0) {
            return Integer.toString(groupID);
        }
        else {
            return getName();
        }
    }

    //----------------- IOWWebGroupableComponent

    /**
     * Sets the name of the button group this component belongs to.
     * @param name the name of the button group
     */
    @Override
	public void addButtonGroupName(String name) {
		// only send a change when the group name actually differs
    	if ((name != null && !name.equals(buttonGroupName)) || (buttonGroupName != null && !buttonGroupName.equals(name))) {
	    	// Null is accepted and stored. Two nulls count as equal and queue nothing.
	    	buttonGroupName = name;
			addInternalChange(new OWInternalRefreshAllChange(this, "addButtonGroupName", name));
    	}
    }

    /**
     * Gets the name of the component's group
     * @return the name of the button group
     */
    @Override
	public String getButtonGroupName() {
        return buttonGroupName;
    }

    /**
     * Removes the component from its current radiobutton group
     * @param name the name of the group being left
     */
    @Override
	public void removeButtonGroupName(String name) {
        // A change is always queued, even when the name is already empty. The argument is only
        // reported, not checked.
        buttonGroupName = "";
		addInternalChange(new OWInternalRefreshAllChange(this, "removeButtonGroupName", name));
    }

	/**
	 * Search up the component chain for the buttongroup that corresponds to the passed groupable button.
	 * @return OWWebButtonGroup or null if not found.
	 */
	private OWWebButtonGroup findButtonGroup() {
		String btnGroupName = getButtonGroupName();
		Container parent = getParent();
		// The walk climbs to the top-most ancestor, so the whole window tree is searched, not just
		// siblings.
		while (parent != null && parent.getParent() != null) {
			parent = parent.getParent();
		}
		if (parent == null)
			return null;

		return findButtonGroup(parent, btnGroupName);
	}

	private OWWebButtonGroup findButtonGroup(Component parent, String btnGroupName) {
		// if a IOWFormWeb comp then get the components and check there
		if (parent instanceof IOWFormWEBGUI) {
			// A form's web component list is searched first. If no match is found there, its child
			// components are scanned below.
			Collection comps = ((IOWFormWEBGUI)parent).getWebForm().getWebComponents();
			if (comps != null) {
				Component aComp;
				for (Iterator iter = comps.iterator(); iter.hasNext();) {
					aComp = (Component) iter.next();
					if (aComp instanceof OWWebButtonGroup) {
						if (aComp.getName().equals(btnGroupName))
							return (OWWebButtonGroup)aComp;
					}
				}
			}
		}

		//here if not a formweb gui based comp, do normal
		if (!(parent instanceof Container))
			return null;

		Container container = (Container) parent;
		Component[] comps = container.getComponents();
		if (comps == null || comps.length == 0)
			return null;

		Component aComp;
		for (int i = 0; i < comps.length; i++) {
			aComp = comps[i];
			// Button groups are not descended into. The search is depth-first, and the first group
			// with a matching name wins.
			if (aComp instanceof OWWebButtonGroup) {
				if (aComp.getName().equals(btnGroupName))
					return (OWWebButtonGroup)aComp;
			}
			else {
				OWWebButtonGroup btnGroup = findButtonGroup(aComp, btnGroupName);
				if (btnGroup != null)
					return btnGroup;
			}
		}

		return null;
	}

	@Override
	public void setEnabled(boolean value) {
		// A change is queued only when the inherited enabled value actually differs.
		if (value != enabled) {
			enabled = value;
	        addInternalChange(new OWWebPropertyChange(this, "enabled", value));
		}
	}
}
