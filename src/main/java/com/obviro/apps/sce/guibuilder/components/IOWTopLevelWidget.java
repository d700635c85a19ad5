package com.obviro.apps.sce.guibuilder.components;

/**
 * Implemented by widgets that produce their own declaration code for the generated class.
 */
public interface IOWTopLevelWidget
{

    /**
     * @param iOtherSection which section in the 'other' section to generate the
     *       declaration for (each concrete class should already know where it
     *       should be)
     * @return the String that can be inserted into the constructor()
     */
    public String getDeclarationString(int iOtherSection);

};
