package com.obviro.core.scheduler;

import com.obviro.common.utility.OWAttributeValuePair;

/**
 * Package-private, so only classes in com.obviro.core.scheduler can create it.
 */
class OWScheduleAttribValuePair extends OWAttributeValuePair {
   public OWScheduleAttribValuePair() {
	   // The cast selects the String overload of the superclass constructor, which a bare null
	   // could not choose.
	   super((String) null);
   }
  
   public OWScheduleAttribValuePair(String attrName, Object value, Object queryOptionIn) {
	   super(attrName, value, queryOptionIn);
   }

}
