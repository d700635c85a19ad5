/*
 * Edits a list of allowed element class names for a class-valued attribute, using a package combo
 * and a class combo filled from an OWMetaAPIClient. Choosing a package calls updateClassesCombo,
 * which lists that package's classes that have a superclass. addValidValue joins the selected
 * package and class into a full name and rejects duplicates. It also rejects any class whose
 * superclass chain never reaches containedClassName. Accepted names go into both the inherited
 * listModel and the OWValidElementTypes attribute, and setExtendedAttrib rebuilds listModel from
 * the attribute's values.
 */
package com.obviro.apps.sce.classes;

import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.metaapi.OWMANotFoundException;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metamodel.base.IOWExtendAttribContainer;
import com.obviro.core.metamodel.base.OWClass;
import com.obviro.core.metamodel.base.OWClassAsAttrib;
import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.extendedattribs.OWValidElementTypes;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.apache.log4j.Logger;

public class OWValidElementTypesDetailsPanel extends OWBaseValuesDetailsPanel  {

	// Private data fields
	private JComboBox packagesCombo = null;
    private JComboBox classesCombo = null;
    private OWMetaAPIClient metaApi = null;
    /**
     * These labels act as sentinel entries in the combos and are compared by equals in
     * updateClassesCombo and addValidValue.
     */
    private final String SELECT_CLASS = "Select Class";
    private final String NO_CLASSES = "No Classes Found";
    private final String NO_PACKAGES = "No Packages Found";
    /**
     * Holds the full name of the class that every added element type must descend from.
     */
    private String containedClassName;
    private static final Logger log = Logger.getLogger(OWValidElementTypesDetailsPanel.class);
   	
	public OWValidElementTypesDetailsPanel(OWValidElementTypes dataElementTypes, String classname) {
        super();
        
            // If the client cannot be created, the dialog is shown and metaApi stays null.
            try {
				metaApi = new OWMetaAPIClient();
	        } catch (Exception ex) {
	            OWDialogUtils.popExceptionDialog("Cannot connect to metaAPI", ex, true);
	        }
        
    	containedClassName = classname;
		
        String errorTitle = "No elements provided", errorMessage = "Valid element types cannot be empty.";
        String contextHelpTopic = "ClassExtValidElementTypes"; 
        setErrorMessages(errorTitle, errorMessage);
        setContextHelpValue(contextHelpTopic);
        
        // initGUI queries metaApi for package names, so it runs after the client is created.
        initGUI();
        setExtendedAttrib(dataElementTypes);
	}

	public OWValidElementTypesDetailsPanel(IOWExtendAttribContainer container) {
		// The container must be an OWClassAsAttrib, and its full class name becomes the required
		// ancestor for new entries.
		this(new OWValidElementTypes(), ((OWClassAsAttrib)container).getFullClassName());
		setContainer(container);
	}
    
   	/**
   	 * initGUI binds this method by its name string, so renaming it also requires changing that
   	 * string.
   	 */
   	public void updateClassesCombo() {
 		
		String thePackageName = (String) packagesCombo.getSelectedItem();

   		// A missing selection or the no-packages placeholder leaves the class combo as it is.
   		if(thePackageName == null || thePackageName.equals(NO_PACKAGES))
   		{
   			return;
   		}
  		
 		Vector theVectorOfClasses =  null;
   		classesCombo.removeAllItems();
   		if(thePackageName != null) {
	   		Enumeration theEnumeration = null;

            try {
				// OWMANotFoundException is treated as an empty package, with the placeholder
				// added, while any other failure shows a dialog and leaves the combo emptied.
				theVectorOfClasses = metaApi.getOWClassObjects(thePackageName);
			   	theEnumeration = theVectorOfClasses.elements();
			} catch (OWMANotFoundException e1) {
				log.error("no classes", e1);
				classesCombo.addItem(NO_CLASSES);
				return;
			} catch (Exception e1) {
				OWDialogUtils.popExceptionDialog("Could not get classes from metaAPI", e1, true);
				return;
			}
            
			while(theEnumeration.hasMoreElements()) {
				OWClass owc = (OWClass)theEnumeration.nextElement();
				// Classes without a superclass are skipped because they cannot pass
				// checkValidClassType.
				if(owc.getSuperClass() == null)
					continue;
					
				// Only the simple name is shown, and addValidValue later prefixes the selected
				// package to rebuild the full name.
				String owName = OWUtility.stripPkgNameFromClassName(owc.getFullClassName());
				classesCombo.addItem(owName);
			}
		}
	
		// An empty result shows a disabled placeholder. Otherwise SELECT_CLASS is put first so
		// that no real class starts out selected.
		if(classesCombo.getItemCount() == 0) {
			classesCombo.addItem(NO_CLASSES);
			classesCombo.setEnabled(false);
		}
		else {
			classesCombo.insertItemAt(SELECT_CLASS, 0);
			classesCombo.setEnabled(true);
		}
		classesCombo.setSelectedIndex(0);
   	}
     
    /**
     * An exact class match is required, and the list is then cleared and refilled so it mirrors
     * the given attribute.
     */
    public void setExtendedAttrib(OWExtendAttrib extendedAttrib) {
		if(extendedAttrib.getClass() != OWValidElementTypes.class)
			return;

		super.setExtendedAttrib(extendedAttrib);
		
		if(listModel.getSize() > 0)
			listModel.clear();
		
		Enumeration elemNamesEnum = ((OWValidElementTypes)extendedAttrib).getEnum();
			
		while(elemNamesEnum.hasMoreElements())
			listModel.addElement(elemNamesEnum.nextElement());
	}

    /**
     * The walk starts at the class's superclass, so the class itself never matches. For example,
     * with A extends B extends C and containedClassName C, the steps go A to B (no match) and then
     * B to C (match), so the result is true.
     */
    private boolean checkValidClassType(String className) {
    
    	// Walk up the superclass chain looking for the contained class
    	
   		String currClassName = className;

    	while(currClassName != null) {
   			try {
				currClassName = metaApi.getSuperClassName(currClassName);
			} catch (OWMANotFoundException e) {
				// A name the metaAPI cannot resolve ends the walk and gives false.
				currClassName = null;
			} catch (Exception e) {
				OWDialogUtils.popExceptionDialog("An error occured while validating the class: " + className, e, true);
				return false;
			}
   			
   			if(currClassName != null && currClassName.equals(containedClassName)) {
   				return true;
   			}
    	}

    	return false;
    }
    
    protected void initGUI() {
    	
    	// Create the standard GUI
    	
    	super.initGUI();
    	
    	// Add our custom GUI components
    	
    	JPanel guiPanel = getCustomizablePanel();
   	
    	guiPanel.setLayout(new GridLayout(2, 1));
    	
		JPanel packagePanel = new JPanel();
        JPanel classPanel = new JPanel();
        packagePanel.setLayout(new BoxLayout(packagePanel, BoxLayout.X_AXIS));
        classPanel.setLayout(new BoxLayout(classPanel, BoxLayout.X_AXIS));
        
        guiPanel.add(packagePanel);
        guiPanel.add(classPanel);
        
    	Vector thePackages = null;
 
  		try {
			// OWMANotFoundException puts the placeholder in as the only package, while any other
			// failure returns before either combo is created.
			thePackages = metaApi.getPackageNamesAsVector();
		} catch (OWMANotFoundException e) {
			log.error("no packages", e);
			thePackages = new Vector();
			thePackages.add(NO_PACKAGES);
		} catch (Exception e) {
			OWDialogUtils.popExceptionDialog("Could not get packages from metaAPI", e, true);
			return;
		}
  		
        packagesCombo = new JComboBox(thePackages);
  		Vector v = new Vector();
        v.add(SELECT_CLASS);
        classesCombo = new JComboBox(v);

		// Both combos and the two labels are given fixed equal sizes so the rows line up in their
		// BoxLayouts.
		packagesCombo.setMaximumSize(new Dimension(235,25));
        packagesCombo.setPreferredSize(packagesCombo.getMaximumSize());
        packagesCombo.setMinimumSize(packagesCombo.getMaximumSize());
        classesCombo.setMaximumSize(packagesCombo.getMaximumSize());
        classesCombo.setPreferredSize(classesCombo.getMaximumSize());
        classesCombo.setMinimumSize(classesCombo.getMaximumSize());
        packagesCombo.addActionListener(new OWMethodActionAdapter(this, "updateClassesCombo"));
        
        // The listener is attached before this selection, so picking the first package goes
        // through updateClassesCombo.
        packagesCombo.setSelectedIndex(0);

		JLabel packageLabel = new JLabel("Package:");
		JLabel classNameLabel = new JLabel("Class:");

		packageLabel.setAlignmentY(CENTER_ALIGNMENT);
		packageLabel.setMaximumSize(new Dimension(55,25));
		packageLabel.setMinimumSize(packageLabel.getMaximumSize());
		packageLabel.setPreferredSize(packageLabel.getMaximumSize());
	
		classNameLabel.setMaximumSize(packageLabel.getMaximumSize());
		classNameLabel.setMinimumSize(packageLabel.getMaximumSize());
		classNameLabel.setPreferredSize(packageLabel.getMaximumSize());
		
        classNameLabel.setAlignmentY(CENTER_ALIGNMENT);
        packagesCombo.setAlignmentY(CENTER_ALIGNMENT);
        classesCombo.setAlignmentY(CENTER_ALIGNMENT);       
        
        packagePanel.add(Box.createHorizontalGlue());
        packagePanel.add(packageLabel);
        packagePanel.add(Box.createRigidArea(new Dimension(10,0)));
        packagePanel.add(packagesCombo);
        
        classPanel.add(Box.createHorizontalGlue());
        classPanel.add(classNameLabel);
        classPanel.add(Box.createRigidArea(new Dimension(10,0)));
        classPanel.add(classesCombo);
		
	}
		
    /**
     * The full name is checked in order for a selected class, then for duplicates, then for
     * ancestry. Only then is it added to both listModel and the attribute, which keeps the two in
     * step.
     */
    protected void addValidValue() {
    	
      	if(classesCombo.getSelectedItem().equals(SELECT_CLASS)) {
    		OWDialogUtils.displayProblemDialog("Class not selected", "First select a class from the list before continuing.");
    		return;
    	}

    	// The combo shows simple names, so the package is joined back on, for example "pkg" and
    	// "Foo" give "pkg.Foo".
    	String theClass = packagesCombo.getSelectedItem() + "." + classesCombo.getSelectedItem();

      	
		// Make sure that the class isn't already in the list
    	
    	if(listModel.contains(theClass) == true) {
    		OWDialogUtils.displayProblemDialog("Element already exists", "\"" + theClass + "\" already exists in the list.");
    		return;
    	}
    	
		// Make sure it's a valid subclass of the original class
    	
    	if(checkValidClassType(theClass) == false) {
    		OWDialogUtils.displayProblemDialog("Not a valid sub-class", "\"" + theClass + "\" is not a valid sub-class of " + containedClassName);
    		return;
    	}
    	
    	// Add it to the list
    	
    	listModel.addElement(theClass);
    	((OWValidElementTypes)getExtendedAttrib()).addValue(theClass);
    }

}
