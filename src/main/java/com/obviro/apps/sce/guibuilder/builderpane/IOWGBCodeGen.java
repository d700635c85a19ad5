/*
 * Produces generated source as TreeSets for generic, HTML GUI and Java GUI output, each from the
 * same code generation settings and form component info, and lists properties by method name.
 */
package com.obviro.apps.sce.guibuilder.builderpane;

import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;

import java.util.List;
import java.util.TreeSet;

public interface IOWGBCodeGen {

    public TreeSet getGenericSourceSet(OWCodeGenSettings cgs,
                                       OWFormComposerComponentInfo fcci);

    public TreeSet getHtmlGUISourceSet(OWCodeGenSettings cgs,
                                       OWFormComposerComponentInfo fcci);

    public TreeSet getJavaGUISourceSet(OWCodeGenSettings cgs,
                                       OWFormComposerComponentInfo fcci);

    public List<String> getPropertiesList(String methodName);

}
