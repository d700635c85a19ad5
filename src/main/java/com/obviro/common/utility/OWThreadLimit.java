package com.obviro.common.utility;

/**
 * A quick utility class to determine how many threads can be launched 
 * before the JVM runs out of resources
 */
public class OWThreadLimit extends Thread
{
    private static boolean stop = false;
    public OWThreadLimit()
    {
        super();
    }
    
    @Override
    public void run()
    {
        int time = 0;
        try
        {
            // stop is checked only after each 60-second sleep, so a started thread lives at least
            // a minute.
            while (true)
            {
                time+=60;
                Thread.sleep(60000);
                if(stop)//if asked to stop, stop.
                    break;
            }
        }
        catch (InterruptedException e)
        {
            throw new RuntimeException(e);
        }
    }

    public static void main( String[] args)
    throws InterruptedException
    {
        long count = 0;
        try
        {
            while (true)
            {
                OWThreadLimit lim = new OWThreadLimit();
                lim.start();
                count++;
                System.out.println("Created " + count + " threads.");
            }
        }
        catch(Error er)
        {
            er.printStackTrace();
            stop = true;
            System.out.println("Died with " + count + " threads." );
            System.exit(-1);
        }
    }
}
