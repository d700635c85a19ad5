package com.obviro.apps.sce.framework;

/** OCC Message Definition Interface.
  * The interface defines the message category definitions
  * used throughout the OCC. Messages must originate at one of these
  * categories and be dispatched to a category
  * or its subcategories.
  */
public interface IOWOCCMessageDefs
{
/**
 * Separates a category from its subcategory in message names; changing it changes every composed
 * name below.
 */
public static final String MessageDelimeter = ".";
// Event Composer (EC)
public static final String EventComposer = "EventComposer";
/**
 * Composes to "EventComposer.Render", a subcategory of EventComposer.
 */
public static final String EventComposerRender = EventComposer + MessageDelimeter + "Render";
public static final String EventComposerCancel = EventComposer + MessageDelimeter + "Cancel";
// Rule Composer (RC)
public static final String RuleComposer = "RuleComposer";
// Main OCC Controller (oc).
public static final String OCCController = "OCCController";
public static final String OCCControllerViewEvent = OCCController + MessageDelimeter + "ViewEvent";
public static final String OCCControllerNewEvent = OCCController + MessageDelimeter + "NewEvent";
};
