package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.core.metamodel.base.OWFormMenuItemObject;
import com.obviro.core.metamodel.base.OWFormMenuItemsProperty;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * OWMenuItemsPropertyUtils
 *
 * Static utility class to move between the Menu to be cached in the base definition
 * object and the menu item to be used in display
 */
public class OWMenuItemsPropertyUtils {


  /**
   * Code generation for a single menu item from its definition.
   * Not implemented; always returns an empty string.
   * @param menuDefinitionObject object containing the menu item definition
   * @return an empty string
   */
  public static String getJavaCodeGenMenuItemFromMenuItemObject(OWFormMenuItemObject menuDefinitionObject) {

    // The argument is never read, so any input, including null, gives an empty string.
    StringBuffer menuItemCode = new StringBuffer("");
    
    
    
    return menuItemCode.toString();    
  }


  /**
   * Creation of a java menu item from its definition.
   * Not implemented; always returns null.
   * @param menuDefinitionObject object containing the menu item definition
   * @return null
   */
  public static JMenuItem getJavaMenuItemFromMenuItemObject(OWFormMenuItemObject menuDefinitionObject) {

    // Callers must expect null for every input.
    return null;
  }


  /**
   * Code generation for a java menu (with or without child menu items)
   * from the menu definition.
   * Not implemented; always returns an empty string.
   * @param menuDefinitions object containing the menu definition
   * @return an empty string
   */
  public static String getJavaCodeGenMenuItemFromMenuItemProperty(OWFormMenuItemsProperty menuDefinitions) {

    // The argument is never read, so any input, including null, gives an empty string.
    StringBuffer menuItemsCode = new StringBuffer("");


    return menuItemsCode.toString();
  }


  /**
   * Creation of a java menu from the menu definition.
   * Not implemented; always returns null.
   * @param menuDefinition is the menu definition to translate into a jmenu
   * @return null
   */
  public static JMenu getJavaMenuFromMenuItemProperty(OWFormMenuItemsProperty menuDefinition) {



    // Callers must expect null for every input.
    return null;
  }
}
