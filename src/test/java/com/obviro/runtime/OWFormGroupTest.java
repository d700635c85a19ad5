/*
 * Checks that clone keeps nested subgroups together with their forms. It also checks that a form's
 * runtime info, looked up by class name and having no icon or package, survives cloning with its
 * title.
 */
package com.obviro.runtime;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class OWFormGroupTest
{
    @Test
    public void cloneKeepsNestedGroupsAndTheirForms() throws Exception
    {
        OWRuntimeFormInfo info = new OWRuntimeFormInfo();
        info.setFormName("Orders");
        OWFormGroup portal = new OWFormGroup();
        portal.setGroupName("Portal");
        // The path Sales then Daily gives Portal a Sales group, which holds a Daily group that
        // holds the form.
        portal.setFormPath(new OWFormGroupPosition[] { new OWFormGroupPosition("Sales", 1), new OWFormGroupPosition("Daily", 0) }, info);

        OWFormGroup copy = (OWFormGroup) portal.clone();

        assertEquals(1, copy.getGroupsAsVector().size());
        OWFormGroup sales = (OWFormGroup) copy.getGroupsAsVector().get(0);
        assertEquals("Sales", sales.getGroupName());
        OWFormGroup daily = (OWFormGroup) sales.getGroupsAsVector().get(0);
        assertEquals("Orders", ((OWRuntimeFormInfo) daily.getFormsAsVector().get(0)).getFormName());
    }

    @Test
    public void cloneCopiesAFormWithoutIconOrPackage() throws Exception
    {
        OWFormGroup portal = new OWFormGroup();
        portal.addForm(OWRuntimeFormUtil.getRuntimeInfoForForm("com.obviro.evbelix.runtime.OWFCDefaultErrorFormJAVAGUI"));

        OWFormGroup copy = (OWFormGroup) portal.clone();

        // The title comes from the runtime info of the default error form.
        assertEquals("Unhandled Error Caught", ((OWRuntimeFormInfo) copy.getFormsAsVector().get(0)).getTitle());
    }
}
