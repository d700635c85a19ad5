package com.obviro.common.widget.logicworkspace;

import java.util.Vector;

/** 
 * A face that can have an AnnotationLinkFace as an arrowhead.
 */
public interface IOWAnnotateableFace {

  /** 
   * add either an input or output arrowhead (should be an AnnotationLinkFace)
   */
	public void addAnnotationLinkFace(OWAnnotationLinkFace annotationLinkFace);

  /** 
   * remove an arrowhead from this face.
   */
	public void removeAnnotationLinkFace(OWAnnotationLinkFace annotationLinkFace);


  
  /**************** other helper functions ****************************/

  
  /** 
   * Get a java.util.Vector of all arrowheads on this face.
   */
	public Vector getAnnotationLinkFaces();

}
