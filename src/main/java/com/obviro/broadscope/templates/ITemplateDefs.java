/*
 * Holds the entity type name of template views and its attribute keys; each key is that name, an
 * underscore and a suffix.
 */
package com.obviro.broadscope.templates;

public interface ITemplateDefs {
    
    String INVTYPE_TEMPLATE_VIEW = "PMTemplateView";
    
    String ATTR_TEMPLATE_VIEW_PREFIX = INVTYPE_TEMPLATE_VIEW + "_";
    String ATTR_VIEW_NAME = ATTR_TEMPLATE_VIEW_PREFIX + "name";
    String ATTR_VIEW_START_DATE = ATTR_TEMPLATE_VIEW_PREFIX + "startDate";
    String ATTR_VIEW_END_DATE = ATTR_TEMPLATE_VIEW_PREFIX + "endDate";

}
