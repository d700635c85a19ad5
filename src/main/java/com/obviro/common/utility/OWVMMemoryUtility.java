/*
 * Reads a VM memory limit and reserve percentages from system properties once, when the class
 * loads, into shared static fields. It then answers whether current heap use is under an upper or
 * a lower watermark. If the limit property is absent or cannot be parsed, every derived value
 * stays -1. Both checks first compare the JVM's current total heap with the limit, then compare
 * its free heap with the reserve.
 */
package com.obviro.common.utility;

import org.apache.log4j.Logger;

/*
 **
 ** Title:          OWVMMemoryUtility.java
 */
public class OWVMMemoryUtility
{
	
	private static final double HIGHEST_ACCEPTABLE_PERCENTAGE = 0.98;
	
	
	//In Bytes
	private static long maxMem=-1;
	private static long freeMem=-1;
	private static long lowerThreshold =-1;
	private static final Logger log =
        Logger.getLogger(OWVMMemoryUtility.class);
    /**
     * Constructor 
     *
     */
    public OWVMMemoryUtility()
    {
    }

	static
	{
		String maxVMMemory = System.getProperty("maximum.vm.memory");
		if(maxVMMemory!=null)
		{
			try
			{
				// The value is a number followed by one unit letter, so "512m" gives memory 512
				// and units "m".
				int memory = Integer.parseInt(maxVMMemory.substring(0,maxVMMemory.length()-1));
				String units = maxVMMemory.substring(maxVMMemory.length()-1,maxVMMemory.length());
				long multiplier=-1;
				if(units.equalsIgnoreCase("m"))
				{
					multiplier=1024*1000;
				}else if(units.equalsIgnoreCase("g"))
				{
					multiplier=1024*1000*1000;
				}
				if(multiplier!=-1)
				{
					// For "512m", 512 × 1,024,000 = 524,288,000 bytes. Any other unit letter
					// leaves maxMem at -1.
					maxMem=memory*multiplier;
					if (log.isTraceEnabled())
								log.trace("OWVMMemoryUtility:Memory VM Memory :" + maxMem);
				}
			}catch(NumberFormatException nfe)
			{
				maxMem=-1;
				//Supplied Value is invalid
			}
		}
		// By default 20 percent of maxMem is reserved, and the lower margin is 50 percent of that
		// reserve.
		int percFree = Integer.getInteger("percentage.free.memory.reserved", 20);
		int lowerVal = Integer.getInteger("lower.threshold.limit", 50);
		
		//In Bytes
		if(maxMem!=-1)
		{
			freeMem = (maxMem*percFree)/100;
			if (log.isTraceEnabled())
						log.trace("OWVMMemoryUtility:Free VM Memory Reserved :" + freeMem);
		
			// For "512m", freeMem is 104,857,600 and lowerThreshold is 52,428,800.
			lowerThreshold = (freeMem*lowerVal)/100;
		}
	}
	
	public static long getMaxMemory()
	{
		return maxMem;
	}
	
	public static boolean belowUpperThreshold()
	{
		Runtime runtime = Runtime.getRuntime();
		long totalMem= runtime.totalMemory();
		long freeMemory = runtime.freeMemory();	
		if (log.isTraceEnabled())
						log.trace("OWVMMemoryUtility:belowUpperThreshold() Total Memory :" + totalMem + " Free Memory" + freeMemory);
		// Returns true while the heap is below 98 percent of the limit, or while free heap exceeds
		// the reserve.
		if(totalMem < (maxMem*HIGHEST_ACCEPTABLE_PERCENTAGE))
		{
			return true;
		}else if(freeMemory > freeMem)
		{
			return true;
		}else
		{
			return false;
		}
	}
	
	public static boolean belowLowerThreshold()
	{
		Runtime runtime = Runtime.getRuntime();
		long totalMem= runtime.totalMemory();
		long freeMemory = runtime.freeMemory();	
		if (log.isTraceEnabled())
						log.trace("OWVMMemoryUtility:belowLowerThreshold() Total Memory :" + totalMem + " Free Memory" + freeMemory);
		// Returns true only while the heap is below the full limit, or while free heap exceeds the
		// reserve plus lowerThreshold (157,286,400 bytes for "512m").
		if(totalMem < maxMem)
		{
			return true;
		}else if(freeMemory>(freeMem+lowerThreshold))
		{
			return true;
		}else
		{
			return false;
		}
	}
	/**
     Creates an instance, which triggers the static memory settings initialization.
    */
    public static void main(String[] args)
    {
   
        // The instance is not used; creating it forces the static initialization to run.
        OWVMMemoryUtility owUtility = new OWVMMemoryUtility();

       
    }
}
