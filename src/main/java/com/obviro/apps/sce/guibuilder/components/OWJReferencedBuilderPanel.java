/*
 * Design-time panel that shows another form, named by the reference property. The first call to
 * initComponent fetches that form through the meta-API client and loads its components vector,
 * layout and interfaces into the wrapped OWBuilderPanel. It then sets up the panel and registers
 * this object as a mouse listener. The reference also prefixes the generated type names. Trace
 * printing runs only when gen_debugOn is true.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.IOWGBCodeGen;
import com.obviro.apps.sce.guibuilder.builderpane.OWBuilderPanel;
import com.obviro.apps.sce.guibuilder.builderpane.OWFCMetaUtility;
import com.obviro.apps.sce.guibuilder.builderpane.OWGuiBuilderUtil;
import com.obviro.apps.sce.guibuilder.builderpane.OWPanelSelectorButton;
import com.obviro.apps.sce.guibuilder.builderpane.OWReferencedBuilderPanel;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metamodel.base.OWForm;

import java.util.List;
import java.util.TreeSet;
import java.util.Vector;

public class OWJReferencedBuilderPanel extends OWJBuilderPanel
            implements IOWGBCodeGen
{
    private static boolean gen_debugOn = false;
    OWPanelSelectorButton selectorButton;
    /**
     * Starts empty, so before a reference is set the type strings are just "JAVAGUI", "WEBGUI" and
     * "GENERIC".
     */
    String reference = new String("");
    /**
     * Stays null until initComponent gets past the form lookup and reaches the interface step.
     */
    List<String> interfaces;

    /**
     * With reference "Orders", guit 1 gives "OrdersJAVAGUI" and guit 2 gives "OrdersWEBGUI"; other
     * values print and return "Error".
     */
    public String getComponentTypeString(int guit)
    {
        if(guit == 1)
        {
            return (reference + "JAVAGUI");
        }
        else if(guit == 2)
        {
            return reference + "WEBGUI";
        }
        System.out.println("internal error on getting ComponentTypeString");
        return "Error";
    }

    public String getComponentTypeString()
    {
        return reference + "GENERIC";
    }

    // CONSTRUCTOR
    public OWJReferencedBuilderPanel() {
        super(new OWReferencedBuilderPanel());
        addProps();

    }
    public List<String> getInterfaces()
    {
        return interfaces;
    }

    // CODEGEN METHODS
    private boolean wasInited = false;
    /**
     * One-shot loader. wasInited is set before any check, so a first call made outside design
     * mode, or for a form that cannot be found, still counts, and later calls return immediately.
     */
    public void initComponent()
    {
        if(wasInited)
        {
            return;
        }
        wasInited = true;

        OWBuilderPanel panelComp =(OWBuilderPanel) jComponent;
        Vector theVector = null;
        if (gen_debugOn)
        {
            System.out.println(" ");
            System.out.println(" ");
            System.out.println(" ");
            System.out.println(" ");
            System.out.println(" ");
            System.out.println(" ");
            System.out.println(" ");
            Thread.dumpStack();
            System.out.println(" ");
            System.out.println(" ");
            System.out.println(" ");
            System.out.println(" ");
        System.out.println("Getting reference for : " + getReference() + new java.util.Date());
        }
        // Outside design mode it returns before loading anything and before setupListeners runs.
        if ( !OWFCMetaUtility.isDesignMode())
        {
            if (gen_debugOn)
            {
                System.out.println("In design mode, returning : " + getReference() + new java.util.Date());
            }
            return;
        }
        try{
            if (gen_debugOn)
            {
                System.out.println("Getting client : " + getReference() + new java.util.Date());
            }
            OWMetaAPIClient client = OWFCMetaUtility.getInstance().getMetaAPIClient(this);
            OWForm form = null;
            try
            {
                form = client.getOWForm(getReference() );
            }
            catch(Exception e)
            {   /* form can't be found so just return*/
                // A failed lookup leaves the whole method early, so listeners are not set up
                // either. Failures after this point are caught below, and the method still reaches
                // setupListeners.
                return;
            }
            if (gen_debugOn)
            {
                System.out.println("Got form : " + getReference() + new java.util.Date());
            }

            getConstraints();

            theVector = OWGuiBuilderUtil.getOWComponentsVectorFromOWForm(form);
            if (gen_debugOn)
            {
                System.out.println("Got comps : " + getReference() + new java.util.Date());
            }
            OWFormPropsComponent docomp = OWGuiBuilderUtil.getOWFormPropsComponentFromOWComponents(theVector);

            OWBuilderPanel panelBean = (OWBuilderPanel) jComponent;
            if (gen_debugOn)
            {
                System.out.println("Got vec : " + getReference() + new java.util.Date());
            }
            // The components vector and layout property are set before panelSetup runs at the end
            // of this block.
            panelBean.setComponentsVector(theVector);
            if (gen_debugOn)
            {
                System.out.println("Got iiis : " + getReference() + new java.util.Date());
            }
            List<String> iii = OWGuiBuilderUtil.getAllInterfacesFromOWForm(form);
            interfaces = iii;

            // If the form has no form-properties component, the panel keeps its existing layout
            // property.
            if(docomp != null)
            {
                panelBean.setLayoutProperty(docomp.getLayoutManager());
            }
            if (gen_debugOn)
            {
                System.out.println("setting upt : " + getReference() + new java.util.Date());
            }
            panelBean.panelSetup();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        if (gen_debugOn)
        {
            System.out.println("setting up listeners : " + getReference() + new java.util.Date());
        }
        setupListeners();
        if (gen_debugOn)
        {
        System.out.println("done initing : " + getReference() + new java.util.Date());
        System.out.println(" ");
        System.out.println(" ");
        System.out.println(" ");
        System.out.println(" ");
        System.out.println(" ");
        System.out.println(" ");
        System.out.println(" ");
        }
    }

    /**
     * Sets up listeners only, without loading the referenced form.
     */
    public void initPanel()
    {
        setupListeners();
    }

    protected void addProps()
    {
        try
            {
                addProperty(OWComponentPropertyFactory.getOWComponentProperty("reference", OWJReferencedBuilderPanel.class));
            }
        catch(Exception e)
            {
                e.printStackTrace();
            }
    }

    /**
     * Removing before adding keeps repeated calls, from both initComponent and initPanel, from
     * stacking registrations of this listener.
     */
    protected void setupListeners()
    {
        OWBuilderPanel panel = (OWBuilderPanel) jComponent;

        removeMouseListener(this);
        addMouseListener(this);
        panel.removeDesigner();
    }

    public String getReference()
    {
        return reference;
    }

    /**
     * Passes null as the old value instead of the previous reference. Because wasInited is not
     * reset, changing the reference after initComponent has run does not reload the form.
     */
    public void setReference(String r)
    {
        reference = r;
        firePropertyChange("reference", null, r);
    }

    public boolean isHTMLCapable()
    {
        return false;
    }

    /**
     * Adds nothing to the superclass's HTML source set.
     */
    public TreeSet getHtmlGUISourceSet(OWCodeGenSettings settings, OWFormComposerComponentInfo fcci)
    {
        String lhsName = getName();
        TreeSet sourceSet = super.getHtmlGUISourceSet(settings, fcci);

        return sourceSet;
    }
}
