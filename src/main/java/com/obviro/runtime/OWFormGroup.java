package com.obviro.runtime;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Tree node whose forms and child groups are each kept ordered by position, with position 0
 * entries after the positioned ones.
 */
public class OWFormGroup implements Serializable, Cloneable
{
	// ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
	// ATTRIBUTES
	// ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
	private String groupName;
	private int position;
	private Vector forms;
	private Vector groups;

	/**
	 * Only used by toString, for indenting nested groups.
	 */
	private String padding = "";

	// ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
	// CONSTRUCTORS
	// ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
	public OWFormGroup()
	{
		groupName = new String("");
		position = 0;

		forms = new Vector();
		groups = new Vector();
	}

	// ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
	// PUBLIC METHODS
	// ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~

	// This method assumes that the groups and forms
	// have come in order
	public void setFormPath(OWFormGroupPosition[] groupPositions, OWRuntimeFormInfo formDetails)
	{
		OWFormGroupPosition[] newPositions = null;

		if (groupPositions == null)
		{
			// No group names left on the path: the form belongs to this group.
			addForm(formDetails);
			return;
		}

		int length = groupPositions.length;

		// Drops the first entry, so [a,b,c] becomes [b,c]; a single entry leaves null and the
		// child group takes the form.
		if (length > 1)
		{
			newPositions = new OWFormGroupPosition[length - 1];
			for (int i = 1; i < length; i++)
				newPositions[i - 1] = groupPositions[i];
		}

		// Does this group exist?
		Enumeration e = groups.elements();

		// Matched by name among direct children only.
		OWFormGroup group = getGroup(groupPositions[0].getGroupName());
		// If not, then create it
		if (group == null)
		{
			group = new OWFormGroup();
			group.setGroupName(groupPositions[0].getGroupName());
			group.setPosition(groupPositions[0].getPosition());
			addGroup(group);
		}

		// If (it does), but some has requested a position
		// then this group must be moved in order.
		else
		{
			int position = groupPositions[0].getPosition();
			// Position 0 means no request, so an existing group keeps its place.
			if (position != 0)
			{
				if (position != group.getPosition()) // Only re-order if there is something to change
				{
					// The group may exist in this order. Need to remove it
					groups.remove(group);
					group.setPosition(position);
					// Re-inserting places the group by its new position.
					addGroup(group);
				}
			}
		}

		group.setFormPath(newPositions, formDetails);
		return;
	}

	private void addGroup(OWFormGroup group)
	{
		Object child = null;
		OWFormGroup childGroup = null;
		OWFormGroup gr = null;

		// Position 0 is appended at the end. Otherwise the group goes before the first child that
		// is 0 or larger, so equal positions keep arrival order: [1,3,0] plus 2 gives [1,2,3,0].
		int groupPos = group.getPosition();

		// Simply add the component if it doesn't want to have a position
		if (groupPos == 0) groups.add(group);
		else
		{
			// See where the item should be inserted in order
			Enumeration e = groups.elements();

			int i = 0; // to be used later.
			while (e.hasMoreElements())
			{
				gr = (OWFormGroup) e.nextElement();
				childGroup = gr;
				child = gr;
				// A child without a position is automatically more than this one.
				if (childGroup.getPosition() == 0 || childGroup.getPosition() > group.getPosition())
				{
					groups.insertElementAt(group, i);
					return;
				}
				i++;
			}
			groups.add(group);
		}
	}

	/**
	 * Exact, case-sensitive match; gName must not be null.
	 */
	private OWFormGroup getGroup(String gName)
	{
		Enumeration e = groups.elements();

		while (e.hasMoreElements())
		{
			OWFormGroup group = (OWFormGroup) e.nextElement();
			if (gName.equals(group.getGroupName()))
				return group;
		}
		return null;
	}

	public void addForm(OWRuntimeFormInfo formDetails)
	{
		String formName = null;
		OWRuntimeFormInfo gr = null;

		formName = formDetails.getFullFormName();
		// Same ordering rule as addGroup, using the form's position.
		int formPos = formDetails.getPosition();

		// Simply add the component if it doesn't want to have a position
		if (formPos == 0) forms.add(formDetails);
		else
		{
			// See where the item should be inserted in order
			Enumeration e = forms.elements();

			int i = 0; // to be used later.
			while (e.hasMoreElements())
			{
				gr = (OWRuntimeFormInfo) e.nextElement();
				// A child without a position is automatically more than this one.
				if (gr.getPosition() == 0 || gr.getPosition() > formDetails.getPosition())
				{
					forms.insertElementAt(formDetails, i);
					return;
				}
				i++;
			}
			forms.add(formDetails);
		}
	}

	/**
	 * Returns the live Vector; anything added through it skips the ordering in addForm.
	 */
	public Vector getFormsAsVector()
	{
		return forms;
	}

	public Enumeration getFormsAsEnum()
	{
		return forms.elements();
	}

	/**
	 * Returns the live Vector; anything added through it skips the ordering in addGroup.
	 */
	public Vector getGroupsAsVector()
	{
		return groups;
	}

	public Enumeration getGroupsAsEnum()
	{
		return groups.elements();
	}

	public void setGroupName(String groupName)
	{
		this.groupName = groupName;
	}

	public String getGroupName()
	{
		return groupName;
	}

	public void setPosition(int position)
	{
		// Passing 0 leaves the current position unchanged, so it can never go back to 0.
		if (position != 0) this.position = position;
	}

	public int getPosition()
	{
		return position;
	}

	/**
	 * Each form is cloned by its own clone method; padding starts empty again.
	 */
	public Object clone() throws CloneNotSupportedException
	{
		OWFormGroup returnGroup = new OWFormGroup();
		Enumeration forms2 = forms.elements();
		Vector clonedForms = new Vector(forms.size());

		returnGroup.groupName = new String(this.groupName);
		returnGroup.position = this.position;

		while (forms2.hasMoreElements())
		{
			clonedForms.add(((OWRuntimeFormInfo) forms2.nextElement()).clone());
		}

		returnGroup.forms = clonedForms;

		Enumeration groups2 = groups.elements();
		while (groups2.hasMoreElements())
		{
			returnGroup.groups.add(((OWFormGroup) groups2.nextElement()).clone());
		}
		return returnGroup;
	}

	public String toString()
	{
		StringBuffer returnString = new StringBuffer(1024);

		returnString.append("  " + getPadding() + "[OWFormGroup - Group Name: " + groupName + ", Position: " + position + "\n");

		// Add the forms
		if (forms.size() > 0)
		{
			returnString.append("     " + getPadding() + forms.size() + " Form(s):\n");
			Enumeration e = forms.elements();

			while (e.hasMoreElements())
			{
				OWRuntimeFormInfo details = (OWRuntimeFormInfo) e.nextElement();
				returnString.append("     " + getPadding() + "Name: " + details.getFormName() + ", Position: " + details.getPosition() + " Group Name: " + groupName + "\n");
			}
		}

		// Add the groups - recursive call to toString
		if (groups.size() > 0)
		{
			Enumeration e = groups.elements();
			while (e.hasMoreElements())
			{
				OWFormGroup group = (OWFormGroup) e.nextElement();
				// Each level indents two more spaces; this overwrites the child's stored padding.
				group.setPadding(getPadding() + "  ");
				returnString.append(group.toString());
			}
		}

		return returnString.toString();
	}

	public String getPadding()
	{
		return padding;
	}

	public void setPadding(String padding)
	{
		this.padding = padding;
	}

	/**
	 * Identity equality, so groups.remove in setFormPath removes exactly that instance.
	 */
	public boolean equals(Object other)
	{
		return other == this;
	}

}
