/*
 * Declares an empty public class that has no fields or methods.
 */
package com.obviro.apps.sce.guibuilder.builderpane;

public class OWFormXMLUtil {}
