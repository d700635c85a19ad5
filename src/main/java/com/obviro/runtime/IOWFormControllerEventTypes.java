/*
 * Defines two sample event infos, each built from event, method and user property names, and an
 * EVENTS array listing both.
 */
package com.obviro.runtime;


public interface IOWFormControllerEventTypes
{
 public static IOWFormControllerEventInfo  SAMPLE_EVENT_1  = new OWFormControllerEventInfo ("_SAMPLE_EVENT_1",   "performSample1" ,   "sample1value"  );
 public static IOWFormControllerEventInfo  SAMPLE_EVENT_2  = new OWFormControllerEventInfo ("_SAMPLE_EVENT_2",   "performSample2" ,  "sample2value"  );

 /**
  * The array holds references to the same two objects as the fields above, not copies.
  */
 static final public IOWFormControllerEventInfo [] EVENTS =  {SAMPLE_EVENT_1 ,
                                               SAMPLE_EVENT_2 };
}
