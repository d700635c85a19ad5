package com.obviro.apps.sce.guibuilder.palette;

import com.obviro.apps.profile.OWUserProfileAPI;
import com.obviro.apps.sce.guibuilder.events.OWFormEventRegistry;
import com.obviro.common.collections.NDictionary;
import com.obviro.evbelix.apps.profile.OWPaletteComponentProp;
import com.obviro.evbelix.apps.profile.OWPaletteComponentSetProp;
import com.obviro.evbelix.apps.profile.OWPaletteProp;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

public class OWPaletteInfo  {
	/** Constants */
	
	// defines a name for the separator bar that goes horizontally
	public static final String PANEL_SEPARATOR_NAME = "PCSeparator";

	// palette info is stored in private variables
	////
	///  A dictionary holds components available in the palette.
	///  the TABLE contains PAIRS of: 
	
	///    KEY:   paletteComponent <OWPaletteComponent> 	  
	///  VALUE:    componentProp <OWPaletteComponentProp> 
	
	//  which captures the ID of the component. This is how 
	// we manage to (re)insert component into appropriate categories in 
	//  method setCategory()  
	
	private NDictionary paletteComps = new NDictionary(false);
	
	//   A dictionary holds components displayed on configured palette
	//   the TABLE contains PAIRS of:
	
	//   KEY : category-Name <String>
	////  VALUE: NDictionary of <OWPaletteComponent> to <OWPaletteComponentProp>
	private NDictionary categories = new NDictionary();
	/**
	 * A lazily created shared instance. The first getPaletteInfo() call reads the palette from the
	 * user profile.
	 */
	static OWPaletteInfo paletteInfo = null;
	
	/** reads in the palette when created */ 
	private OWPaletteInfo(){ 
		readPalette();
	}

	private OWPaletteInfo(boolean pSetToDefault) {  
			readPalette(pSetToDefault);
	}
	
	public static OWPaletteInfo getPaletteInfo() {
		if (paletteInfo == null) paletteInfo = new OWPaletteInfo();
		return paletteInfo;
	}
	
	public boolean isUniqueCategoryName(String aCategoryName) {
		return (categories.get(aCategoryName) == null);
	}
	
	public OWPaletteComponent getComponentByID(String aCompID) {
		// This is a linear scan over all available components. It returns null when no component
		// has the ID.
		for (Iterator i = paletteComps.keys().iterator(); i.hasNext();){
			OWPaletteComponent comp = (OWPaletteComponent)i.next();
			if (comp.getID().equals(aCompID)) 
				return comp;
		}
		return null;
	}
	
	/**
	 * Adds a component category to this palette.
	 */
	public void addCategory(String categoryName) {
		if (categories.get(categoryName) != null) return;
		categories.put(categoryName,new NDictionary(false));
	}
	
	/**
	 * Removes a category from this palette.
	 */
	public void removeCategory(String aCategoryName) {
		categories.removeKey(aCategoryName);
	}
	
	/**
	 * Changes the name of a category.
	 */
	public void changeCategoryName(String aCategoryName, String newCategoryName) {
		int index = -1;
		int i = 0;
		if (categories.get(aCategoryName) == null) return;
		
		// Keep a reference of the current contents. 
		NDictionary cats = new NDictionary();
		// The dictionary is rebuilt by walking the existing keys. The renamed entry takes the old
		// entry's slot in the walk, and its component dictionary is carried over unchanged.
		for (Iterator j = categories.keys().iterator(); j.hasNext();) {
			String cat = (String) j.next();
			NDictionary compVec = (NDictionary) categories.get(cat);
			String catName = cat;
			if (cat.equals(aCategoryName)) {
				catName = newCategoryName;
			}
			cats.put(catName, compVec);
		}
		
		categories = cats;
		
		
	}
	
	/**
	 * Sets the category order of this palette according to the <code>categoryOrder</code> vector.
	 */
	public void setCategoryOrder(Vector categoryOrder) {
		if (categoryOrder == null) return;
		NDictionary newCategories = new NDictionary();
		// Categories missing from categoryOrder are dropped. A name with no existing category is
		// stored with a null value.
		for (Enumeration e = categoryOrder.elements(); e.hasMoreElements();) {
			String key = (String) e.nextElement();
			NDictionary comps = (NDictionary) categories.get(key);
			newCategories.put(key,comps);
		}
		categories = newCategories;
	}
	
	/**
	 * Adds a component to this palette.
	 */
	public void addComponent(OWPaletteComponent component) {
		
		OWPaletteComponentProp prop = new OWPaletteComponentProp();
		// If no ID can be obtained, the component is still added, with a prop that has no ID set.
		try {
			String id = OWUserProfileAPI.getUniqueComponentID(prop);
			prop.setID(id);
			component.setID(prop.getID());
		} catch (Throwable t) {
			t.printStackTrace();
		}
		paletteComps.put(component,prop);
	}
	
	/**
	 * Removes a component from this palette.
	 */
	public void removeComponent(OWPaletteComponent component) {
		if (component == null) {
			System.out.println("Component was NULL");
			return;
		}
		String id = component.getID();
		// The prop is looked up before the component is removed from paletteComps, because the
		// stored-component delete below needs it.
		OWPaletteComponentProp prop = (OWPaletteComponentProp)paletteComps.get(component);
		paletteComps.removeKey(component);
		
		// The component is also removed from every category so none keeps an entry for it.
		for (Enumeration e = categories.elements(); e.hasMoreElements();) {
			NDictionary catComps = (NDictionary)e.nextElement();
			catComps.removeKey(component);
		}
		try {
			OWPaletteStorageUtil.deleteStandardComponent(prop);
		} catch (Exception e) {
			e.printStackTrace(); 
		}

	}
	
	/**
	 * Returns a vector of the palette's available components.
	 */
	public Vector getAvailableComponents() {
		return paletteComps.keysAsVector();
	}
	
	/**
	 * Returns the vector of components contained in the named category.
	 */
	public Vector getCategory(String categoryName) {
		// The category must exist. An unknown name makes get() return null and the cast call
		// fails.
		return ((NDictionary)categories.get(categoryName)).keysAsVector();
	}
	
	/**
	 * Set the components in the named category.
	 */
	public void setCategory(String categoryName, Vector components) {
		Iterator it = categories.keys().iterator();
		String catName = "";
		NDictionary newCategories = new NDictionary();
		NDictionary oldCat = (NDictionary)categories.get(categoryName);

		NDictionary newCat = new NDictionary(false);
		for (Enumeration e = components.elements(); e.hasMoreElements();) {
			OWPaletteComponent comp = (OWPaletteComponent)e.nextElement();
			// Props come from the category's old contents, so a component not already in the
			// category gets no prop. The category must exist.
			newCat.put(comp,(OWPaletteComponentProp)oldCat.get(comp));
		}
		// Every category is copied into a new dictionary so the edited one keeps its place in the
		// key order.
		while (it.hasNext()) {
			catName = (String) it.next();
			NDictionary catComps = (NDictionary) categories.get(catName);
			if (catName.equals(categoryName))
				newCategories.put(catName,newCat);
			else
				newCategories.put(catName,catComps);
		}
		categories = newCategories;
	}
	
	/**
	 * Remove a component from the named category.
	 */
	public void removeCategoryComponent(String categoryName, OWPaletteComponent component) {
		NDictionary compVec = (NDictionary) categories.get(categoryName);
		compVec.removeKey(component);
	}
	
	/**
	 * Add a component to the named category.
	 */
	public void addCategoryComponent(String categoryName, OWPaletteComponent component) throws Exception{
		// The prop comes from the available-components dictionary, so the component should be
		// added there first.
		OWPaletteComponentProp prop = (OWPaletteComponentProp)paletteComps.get(component);
		NDictionary comps = (NDictionary) categories.get(categoryName) ;
		comps.put(component,prop);
	}
	
	/**
	 * Returns a vector of strings naming the categories in the palette.
	 */
	public Vector getCategoryNames() {
		Vector result = new Vector();
		Iterator it = categories.keys().iterator();
		while (it.hasNext()) {
			String catName = (String) it.next();
			result.add(catName);
		}
		return result;
	}
	
	/**
	 * Set all user configuration to default state.
	 */
	public void setToDefault() {
		readPalette(true);
	}
	
	/**
	 * Reads in the palette from the user profile.
	 */
	public void readPalette() {
		 readPalette(false);
		
	}
	
	/**
	 * Loads the standard palette components and reads in the palette stored in
	 * the user profile. The flag is currently not used.
	 */
	public void readPalette(boolean setToDefault) {
	  try {
		OWUserProfileAPI api = OWUserProfileAPI.getUserProfileAPI();		
		api.loadStandardPaletteComponents();
		OWPaletteProp prop = api.getPaletteProp();
		readPalette(prop);
				
	  } catch (Exception e) {
		e.printStackTrace();
	  }	
	}

   public void readPalette(OWPaletteProp prop) {
		try {
			// If the components read fails, neither dictionary is replaced. If only the categories
			// read fails, components are new and categories are old.
			paletteComps = OWPaletteStorageUtil.getComponentsForComponentSetProp(prop.getComponents(), false);
			categories = OWPaletteStorageUtil.getCategoriesForProperty(prop.getCategories());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	
	/**
	 * Writes the palette components and categories.
	 * @param fire Whether or not a paletteChange event should be fired after write
	 * @param onlyExportNonStandardComponents Whether only non-standard components are written
	 */
	public void writePalette(boolean fire, boolean onlyExportNonStandardComponents) { 
		try{
			OWPaletteProp prop = OWPaletteStorageUtil.writePalette(paletteComps,
											  categories,
											  onlyExportNonStandardComponents);
			
			// The change event is fired only when the write returned without an exception.
			if (fire) 
				OWFormEventRegistry.firePaletteChange(this, prop);
		} catch (Exception e) {
			e.printStackTrace();
		}
						
	}
	
	
	public void writePalette(boolean fire) {
		writePalette(fire, false);
	}
	
	public void writePalette() {
		// write the palette and fire a PaletteChange event.
		writePalette(true, false);
	}
	
	public OWPaletteComponentSetProp getComponentsProperty() throws Exception {
		return OWPaletteStorageUtil.getComponentsProperty(paletteComps);
	}
	
	/**
	 * Returns true when no settings are stored, the stored categories are empty, or reading them
	 * fails.
	 */
	public static boolean requiresDefaultImport() {
		OWPaletteProp prop = null;
		
		OWUserProfileAPI api = OWUserProfileAPI.getUserProfileAPI();
		try {
			prop = (OWPaletteProp) api.getProperty("paletteSettings");
			if (prop == null)
				return true;
			else {
				return (prop.getCategories().size() == 0); // check if something is stored...
			}
		} catch (Exception e) { 
			e.printStackTrace();
		}
		return true;
	}
	
	
	/**
	 * Loads the palette settings and exits.
	 * @param args The command line arguments
	 */
	public static void main(String[] args) {
		System.out.println("Loading Palette settings...");
		// The palette is loaded as a side effect of creating the singleton.
		OWPaletteInfo.getPaletteInfo();
		System.out.println("Palette settings loaded.");
		System.exit(0);
	}
	
}
