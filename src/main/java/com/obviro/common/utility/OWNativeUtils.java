/*
 * Measures elapsed wall-clock time in milliseconds, held as doubles. An instance records its start
 * on construction and in resetStartTime, and getTiming subtracts that start from the current time.
 * startTiming and endTiming also let callers keep their own start value.
 */
package com.obviro.common.utility;

/**
 *
 * Class to provide timing utilities for EVBELIX
 *
 */
public class OWNativeUtils {
   private double startTime = 0;
   /**
    * Returns start milliseconds
    */
   public double startTiming()
   {
       // Also overwrites the stored start, so each call moves the reference point for getTiming.
       return startTime = System.currentTimeMillis();
   }
   /**
    * Returns milliseconds difference
    */
   public double endTiming(double starttime)
   {
       return System.currentTimeMillis() - starttime;
   }
   /**
    * Creates a new instance of OWNativeUtils
    */
   public OWNativeUtils() 
   {
       resetStartTime();
   }
   public void resetStartTime()
   {
       startTime = startTiming();
   }
   /**
    * Gets Elapsed Time since start
    */
   public double getTiming()
   {
       return endTiming(startTime);
   }
   
    public static void main(String[] args) 
       {
           System.out.println("Testing: ");
           
           OWNativeUtils nativeutils = new OWNativeUtils();
           
           double start = nativeutils.startTiming();
           
           try
           {
               // After a one-second sleep the printed value is about 1000.
               Thread.sleep(1000);
           }
           catch (Exception e)
           {
               
           }
           
           double end = nativeutils.endTiming(start);
           
           System.out.println("Time Elapsed: " + end);
           
       }
}
