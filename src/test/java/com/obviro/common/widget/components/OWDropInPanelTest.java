/*
 * Adds a minimal form to a drop-in panel and removes it before it is ever shown. The panel's count
 * of added forms should drop to zero, and a second add should count again.
 */
package com.obviro.common.widget.components;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class OWDropInPanelTest
{
    static class Form extends OWFCParentPanel
    {
        public void setScreenData() {}
        public void getScreenData() {}
        public void initListeners() {}
        public void stopListeners() {}
        public int getFormHeight() { return 10; }
        public int getFormWidth() { return 10; }
    }

    @Test
    public void aFormRemovedBeforeItWasShownIsGone()
    {
        OWDropInPanel dip = new OWDropInPanel();
        Form form = new Form();
        dip.addDropInPanel(form);
        // The cast picks the removeDropInPanel overload that takes an Object.
        dip.removeDropInPanel((Object) form);
        assertEquals(0, dip.addedSize());
        // it can be added again
        dip.addDropInPanel(form);
        assertEquals(1, dip.addedSize());
    }
}
