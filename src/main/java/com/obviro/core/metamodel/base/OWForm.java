/*
 * Holds a form's layout and script data (width, height, background color, name, title, onCreate
 * and onClick text, form XML) together with a set of form components, and turns that data into
 * generated source files. Nearly every getter and setter first calls the inherited
 * fetchIfNeedsData; setComponents, addFormComponent, removeFormComponents and toString do not.
 * update copies every field from another form after the superclass update has run. generateSource
 * passes this form to a builder shared by all forms and writes what it returns: Java sources under
 * the development source directory, and XML and properties files under a build output directory.
 * Each relative path it writes is added to the collection from getSrcFileNames.
 */
package com.obviro.core.metamodel.base;

import com.obviro.common.collections.Set;
import com.obviro.common.utility.OWFileUtility;
import com.obviro.core.beangeneration.DevelopmentTreeActions;
import com.obviro.core.beangeneration.OWBeanGenerationException;
import com.obviro.core.beangeneration.OWFormBuilder;
import com.obviro.core.build.BuildFactory;
import com.obviro.core.build.MetaBuildHelper;
import com.obviro.core.metaapi.OWMetaAPIClient;

import java.awt.Color;
import java.io.Serializable;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * @see OWFormComponent
 * @see OWTrigger
 *
 * <br>
 * Key components are:
 * <ul>
 * <li> Contains and manages a Set of OWFormComponent objects.
 * </ul>
 */
public class OWForm extends OWPrimDesc implements Serializable, Cloneable, IOWClassIdentity {
    private static final Logger log = Logger.getLogger(OWForm.class);
    /**
     * Shared by every OWForm instance: generateSource creates it on its first call and re-targets
     * it with setForm on each later call, so it always holds the form most recently generated.
     */
    private static OWFormBuilder formBuilder = null;
    /**
     * is Web Enabled?
     */
    private static boolean isWebEnabled = false;

    /**
     * the form components.
     */
    Set components = null;
    /**
     * Plain ints that stay 0 until a setter is called.
     */
    private int width;
    private int height;
    private Color backgroundColor;
    private String name;
    private String title;
    private String onCreate;
    private String onClick;
    private String formXML;

    /**
     * removeFormComponents already assigns an empty Set, and the next line assigns another one, so
     * a new form always starts with no components.
     */
    public OWForm() {
        removeFormComponents();
        components = new Set(10, 10);
        // Type slot 1 gets an empty name here, while the two-argument constructor puts the full
        // class name in the same slot.
        super.setType(1, "");
    }

    /* (non-Javadoc)
     * @see com.obviro.core.metamodel.base.OWPrimDesc#update(com.obviro.core.metamodel.base.OWPrimDesc)
     */
    public OWPrimDesc update(OWPrimDesc newPrimDesc) {
        // The value super.update returns must be an OWForm, or this cast throws ClassCastException
        // before any field is copied.
        OWForm newForm = (OWForm) super.update(newPrimDesc);

        // The components Set is taken by reference, so later changes made through either form show
        // up in both. The static isWebEnabled flag is not per-form and is not copied.
        components = newForm.components;
        width = newForm.width;
        height = newForm.height;
        backgroundColor = newForm.backgroundColor;
        name = newForm.name;
        title = newForm.title;
        onCreate = newForm.onCreate;
        onClick = newForm.onClick;
        formXML = newForm.formXML;

        // Returns the argument, not this form.
        return newPrimDesc;
    }

    public String getFormXML() {
        // fetchIfNeedsData runs before the field is read, as in the getters and setters below.
        fetchIfNeedsData();
        return this.formXML;
    }

    public void setFormXML(String xml) {
        fetchIfNeedsData();
        this.formXML = xml;
    }

    /**
     * Construct a copy of this instance.
     */
    public Object copy() {
        // Delegates to clone, so a copy also runs fetchIfNeedsData first.
        return clone();
    }

    public Object clone() {
        // The fetch runs before super.clone, so the copy is taken from the fields as they stand
        // after fetchIfNeedsData.
        fetchIfNeedsData();
        return super.clone();
    }

    /**
     * @param inFullName java.lang.String
     * @param inPkgName java.lang.String
     * @roseuid 3BA1EB47031C
     */
    public OWForm(String inFullName, String inPkgName) {
        // Unlike the no-arg constructor, type slot 1 receives the full class name and the package
        // name is set as well.
        components = new Set(10, 10);
        super.setType(1, inFullName);
        super.setPackageName(inPkgName);
    }

    /**
     * @param inFormComponent com.obviro.core.metamodel.base.OWFormComponent
     * @return void
     * @roseuid 3BA2A7F70275
     */
    public void addFormComponent(OWFormComponent inFormComponent) {
        // Writes straight to the field without fetchIfNeedsData.
        components.add(inFormComponent);
    }

    /**
     * @return void
     * @roseuid 3BA2A84B0198
     */
    public void removeFormComponents() {
        // Assigns a new empty Set instead of clearing the old one, so a Set obtained earlier from
        // getComponents keeps its previous contents.
        components = new Set(10, 10);
    }

    /**
     * Provide an Enumeration of all form components associated with this Form.
     * @return java.util.Enumeration
     * @roseuid 3BA41D0D01CD
     */
    public Enumeration getFormComponentsAsEnum() {
        // Builds on getFormComponentsAsVector, so the enumeration also goes through
        // fetchIfNeedsData.
        return getFormComponentsAsVector().elements();
    }

    /**
     * @return java.util.Vector
     * @roseuid 3BA34D400159
     */
    public Vector getFormComponentsAsVector() {
        fetchIfNeedsData();
        return getComponents().asVector();
    }

    /**
     * @return com.obviro.common.collections.Set
     */
    public Set getComponents() {
        fetchIfNeedsData();
        return components;
    }

    /**
     * @param newComponents com.obviro.common.collections.Set
     */
    public void setComponents(Set newComponents) {
        // Replaces the reference directly, with no fetchIfNeedsData call.
        components = newComponents;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer("\n<<<< Contents of OWForm >>>>\n-----------------------------");
        String theString;

        buffer.append("\nFull Class Name    = ");
        theString = getFullClassName();

        if (theString != null) {
            buffer.append(theString);
        } else {
            buffer.append("null");
        }

        buffer.append("\nSuperClass         = ");

        if (getSuperClass() != null) {
            buffer.append(getSuperClass());
        } else {
            buffer.append("null");
        }

        buffer.append("\nSuperPackage       = ");

        if (getSuperPackage() != null) {
            buffer.append(getSuperPackage());
        } else {
            buffer.append("null");
        }

        buffer.append("\n\n< Inherited class contents >\n----------------------------");
        buffer.append(super.toString() + "\n\n");

        Object elementOfSet = null;

        // Reads the components field directly rather than through getComponents, so no fetch runs
        // here. Every element is cast to OWFormComponent, and an element of any other type throws
        // ClassCastException.
        for (Enumeration e = components.asVector().elements(); e.hasMoreElements();) {
            elementOfSet = e.nextElement();
            buffer.append(((OWFormComponent) elementOfSet).toString());
        }

        return buffer.toString();
    }

    /**
     * This method overrides the Object.equals() method.
     * <P>
     * Two forms are equal when their full class names are equal.
     * @param inForm java.lang.Object
     * @return boolean
     * @roseuid 3BDEBDB003B9
     */
    public boolean equals(Object inForm) {
        // Only the full class name decides equality. For example, two forms both named
        // app.forms.Main are equal even if their components, size or title differ.
        boolean result = true;
        String nameInPkg = getFullClassName();    // method on IOWClassIdentity

        if (!(inForm instanceof OWForm)) {
            result = false;
        } else {
            String nameInInpParam = ((OWForm) inForm).getFullClassName();

            // If this form's full class name is null, this call throws NullPointerException.
            if (nameInPkg.equals(nameInInpParam)) {
                result = true;
            } else {
                result = false;
            }
        }

        return result;
    }

    /**
     * @return int
     * @roseuid 3BF328FE01CC
     */
    public int getWidth() {
        fetchIfNeedsData();
        return width;
    }

    /**
     * @param inWidth int
     * @roseuid 3BF328FE03A9
     */
    public void setWidth(int inWidth) {
        fetchIfNeedsData();
        width = inWidth;
    }

    /**
     * @return int
     * @roseuid 3BF328FE014B
     */
    public int getHeight() {
        fetchIfNeedsData();
        return height;
    }

    /**
     * @param inHeight int
     * @roseuid 3BF328FE03F7
     */
    public void setHeight(int inHeight) {
        fetchIfNeedsData();
        height = inHeight;
    }

    /**
     * get this.backgroundColor
     * @return java.awt.Color
     */
    public Color getColor() {
        fetchIfNeedsData();
        return backgroundColor;
    }

    /**
     * set this.backgroundColor
     * @param inColor java.awt.Color
     */
    public void setColor(Color inColor) {
        fetchIfNeedsData();
        backgroundColor = inColor;
    }

    /**
     * get this.name
     * @return java.lang.String
     */
    public String getName() {
        fetchIfNeedsData();
        return name;
    }

    public void setName(String inName) {
        fetchIfNeedsData();
        name = inName;
    }

    /**
     * get this.title
     * @return java.lang.String
     */
    public String getTitle() {
        fetchIfNeedsData();
        return title;
    }

    /**
     * set this.title
     * @param inTitle java.lang.String
     */
    public void setTitle(String inTitle) {
        fetchIfNeedsData();
        title = inTitle;
    }

    /**
     * get this.onClick
     * @return java.lang.String
     */
    public String getOnClick() {
        fetchIfNeedsData();
        return onClick;
    }

    /**
     * set this.onClick
     * @param inText java.lang.String
     */
    public void setOnClick(String inText) {
        fetchIfNeedsData();
        onClick = inText;
    }

    /**
     * get this.onCreate
     * @return java.lang.String
     */
    public String getOnCreate() {
        fetchIfNeedsData();
        return onCreate;
    }

    public void setOnCreate(String inText) {
        fetchIfNeedsData();
        onCreate = inText;
    }

    /**
     * @return boolean
     */
    public boolean getWebEnabled() {
        fetchIfNeedsData();
        // isWebEnabled is private static, and this class never assigns it after its initializer
        // while setWebEnabled has an empty body, so both getters return false.
        return isWebEnabled;
    }

    /**
     * @return boolean
     */
    public boolean isWebEnabled() {
        fetchIfNeedsData();
        return isWebEnabled;
    }

    /**
     * Does nothing.
     * @param webEnabled boolean
     */
    public void setWebEnabled(boolean webEnabled) {
    }

    /* (non-Javadoc)
     * @see com.obviro.core.metamodel.base.OWPrimDesc#getExportExtension()
     */
    public String getExportExtension() {
        return "fef";
    }

    /**
     * Compile this form to source
     */
    protected void generateSource(OWMetaAPIClient apiClient)
            throws OWBeanGenerationException {
        // Start time for the elapsed-time debug message at the end.
        long time = System.currentTimeMillis();

        fetchIfNeedsData();
        if (log.isTraceEnabled())
            log.trace("Fetched " + getFullClassName());
        // Lazy creation on the first call; later calls reuse the shared builder and point it at
        // this form.
        if (formBuilder == null) {
            formBuilder = new OWFormBuilder(this);
        } else {
            formBuilder.setForm(this);
        }

        DevelopmentTreeActions.logGeneration(getFullClassName());
        String obj;
        String fname = null;
        // The relative path of each file written below is added to this collection, in the order
        // the files are written.
        Collection fNames = getSrcFileNames();
        if (log.isTraceEnabled())
            log.trace("got sourcenames");

        try {
            if (log.isTraceEnabled())
                log.trace("Getting GENERIC");
            // Each source path comes from the full class name with dots turned into slashes plus a
            // suffix. For example, app.forms.Main becomes app/forms/MainGENERIC.java under the
            // source directory.
            fname =
                    getFullClassName().replace('.', '/') + "GENERIC" + ".java";
            obj = formBuilder.getGenericString(this.displaySource);
            OWFileUtility.writeFileFromString(
                    obj,
                    DevelopmentTreeActions.getSourceDir() + "/" + fname);
            fNames.add(fname);

            if (log.isTraceEnabled())
                log.trace("Getting JAVA");
            fname =
                    getFullClassName().replace('.', '/') + "JAVAGUI" + ".java";
            obj = formBuilder.getJavaGUIString(this.displaySource);
            OWFileUtility.writeFileFromString(
                    obj,
                    DevelopmentTreeActions.getSourceDir() + "/" + fname);
            fNames.add(fname);

            // Runs only when the static web flag is true, and this class never sets it.
            if (isWebEnabled) {
                if (log.isTraceEnabled())
                    log.trace("Getting WEBGUI");
                fname =
                        getFullClassName().replace('.', '/') + "WEBGUI" + ".java";
                obj = formBuilder.getHTMLGUIString(this.displaySource);
                OWFileUtility.writeFileFromString(
                        obj,
                        DevelopmentTreeActions.getSourceDir() + "/" + fname);
                fNames.add(fname);
            }

            if (log.isTraceEnabled())
                log.trace("Getting STUBS");
            // The stub file takes the plain class name, e.g. app/forms/Main.java.
            fname = getFullClassName().replace('.', '/') + ".java";
            obj = formBuilder.getJavaStubGUIString(this.displaySource);
            OWFileUtility.writeFileFromString(
                    obj,
                    DevelopmentTreeActions.getSourceDir() + "/" + fname);
            fNames.add(fname);

            // In a Maven build, fname is appended directly to the helper's output path with no
            // separator in between, so that path must already end with one. Otherwise the bin
            // directory with a trailing '/' is used.
            String destDir = BuildFactory.isMavenBuild() ?
                    BuildFactory.get(MetaBuildHelper.class).getFormExtendedOutput() :
                    (DevelopmentTreeActions.getBinDir() + '/');

            if (log.isTraceEnabled())
                log.trace("Getting XML");
            // Written to the output directory, not the source directory, e.g.
            // app/forms/MainXML.xml.
            fname =
                    this.getFullClassName().replace('.', '/')
                            + "XML" + ".xml";
            obj = formBuilder.getXMLString(this.displaySource);
            OWFileUtility.writeFileFromString(
                    obj,
                    destDir + fname);
            fNames.add(fname);

            if (log.isTraceEnabled())
                log.trace("Getting PROPS");
            // The empty-string suffix adds nothing, so app.forms.Main gives
            // app/forms/Main.properties.
            fname =
                    getFullClassName().replace('.', '/')
                            + "" + ".properties";
            obj = formBuilder.getPropertiesString(this.displaySource);
            OWFileUtility.writeFileFromString(
                    obj,
                    destDir + fname);
            fNames.add(fname);

            if (log.isDebugEnabled()) {
                log.debug(
                        "source generation time was "
                                + (System.currentTimeMillis() - time)
                                + "ms");
            }
        } catch (Exception e) {
            // Any failure is logged at trace level and wrapped in an OWBeanGenerationException
            // carrying this form and its full class name. Files written before the failure remain
            // on disk, and their paths are already in fNames.
            log.trace(e, e);
            throw new OWBeanGenerationException(
                    e,
                    this,
                    30012,
                    3,
                    new String[]{this.getFullClassName()
                    });
        }
    }


    /**
     * Add derived information for the build info
     * @param collection Collection
     * @param helper OWClassFileHelper
     */
    protected void updateDerivedInfo(Collection collection,
                                     OWClassFileHelper helper) {
        // Marks the build entry for this class as a FORM.
        helper.setClassType("FORM");
    }

}
