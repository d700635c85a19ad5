package com.obviro.core.buscomp.client;

import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.interfaces.IOWBCActivityClient;
import com.obviro.core.buscomp.interfaces.IOWBCDTObjectData;
import com.obviro.extensions.OWActiveClassLoaders;

import java.util.Hashtable;

import org.apache.log4j.Logger;

/**
 * This class gets registrations from OWBCClientFactoryBluePrint, this way when
 * a class is created at runtime that extends OWBCClientFactoryBluePrint it gets it's
 * blue print registered.  The factory then uses the blue print to create client
 * tier objects.  This is a way to easily allow us to create client tier
 * domain based classes.
 *
 * Responsibility - Helps to create customized client objects using which the client API works
 */
public class OWBCClientFactory
{
     private static final Logger log = Logger.getLogger(OWBCClientFactory.class);

     /**
      * Registries keyed by blue print name, which the factory looks up as the type name plus "_C".
      * Hashtable keeps the put from class initialization and the get from a later lookup
      * synchronized. A second registration under the same name replaces the first.
      */
     private static Hashtable bluePrints = new Hashtable();
    private static Hashtable queryBluePrints = new Hashtable();
    private static Hashtable domainBluePrints = new Hashtable();
    private static Hashtable bluePrintBluePrints = new Hashtable();

    /**
     * OWBCClient creates its own instances with new. All instances share the static registries, so
     * which instance is used does not change a lookup.
     */
    static OWBCClientFactory singletonInstance = null;

    /**
     * Blue Print registration is only available package wide
     * You can't register from outside the package
     *
     * This would be called once for each class as it is loaded in
     */
    static void registerBluePrint(OWBCClientFactoryBluePrint blue)
    {
        // Called from the blue print base-class constructors. Loading a "_C" class that builds its
        // blue print during initialization is what fills the registry.
        bluePrints.put(blue.getName(), blue);
    }

   static void registerDomainBluePrint(OWBCClientFactoryDomainBluePrint blue)
   {
       domainBluePrints.put(blue.getName(), blue);
   }

   static void registerQueryBluePrint(OWBCClientFactoryQueryBluePrint queryBP)
   {
        queryBluePrints.put(queryBP.getName(), queryBP);
   }

   static void registerBluePrintBluePrint(OWBCClientFactoryBluePrintBluePrint bpbp)
   {
        bluePrintBluePrints.put(bpbp.getName(), bpbp);
   }

   protected OWBCClientFactory()
   {
   }

    public static OWBCClientFactory getFactory()
    {
        if(singletonInstance == null)
        {
            singletonInstance = new OWBCClientFactory();
        }
        return singletonInstance;
    }

   /**
    * Tries a plain object blue print first, then a domain blue print of the same name. Null data
    * or no registration in either map ends in the 'fail to find blue print' exception.
    */
   OWBCObjectClient createObject(OWBCClient client, IOWBCDTObjectData cData)
      throws OWBCException
   {


     if(cData != null)
     {
        // For a type "Order" the registry key and the class to load are both "Order_C".
        String className = cData.getType() + "_C";
      // Attempt to load the support class if it isn't already there

        OWBCClientFactoryBluePrint registeredBP = null;
        OWBCClientFactoryDomainBluePrint registeredDBP = null;

        // Two passes: the first loads the class when nothing is registered, and the second reads
        // the registry again after that load ran its registration. A class that loads but
        // registers nothing leaves classFound false after both passes.
        int max = 2;

        boolean classFound = false;

        //The reason this is a loop here is that I want to keep trying to find the blue
        //print if the first load didn't help
        //the reason why it may not help is that the class may have been loaded
        //already in the JVM but the blue print registration may not have happened yet
        //which is why we would have gotten a class for name not found exception
        //by calling forName below we have made sure that the add of the blueprint to a registry
        //did in fact happen and we can then pull it out of that registry
        for(int i = 0; i < max; i++)
        {
            registeredBP = (OWBCClientFactoryBluePrint) bluePrints.get(className);
            if (registeredBP == null)
                try
                {

                    // forName initializes the class, which runs any static initializer that
                    // registers the blue print.
                    Class.forName(className);


                }
                catch (ClassNotFoundException e)
                {
                    try
                    {
                        // Retry with the active class loader
                        Class.forName(className, true, OWActiveClassLoaders.getCurrentClassLoader());
                    }
                    catch (ClassNotFoundException e2)
                    {

                         if(log.isTraceEnabled())
                         {
                             log.trace("Couldn't find the class -" + className);
                         }

                         // Neither loader can load the class, so stop retrying and move on to the
                         // domain blue print lookup.
                         break;
                    }
                }
            else
            {
                classFound = true;
                break;
            }
        }

        //If a blue print was registered
        if (classFound)
           return (OWBCObjectClient) registeredBP.createObject(client, cData);


        classFound = false;
         max = 2;

        //try the domain object version now
        for(int i = 0; i < max; i ++)
        {
            // Same two-pass pattern against the domain registry. The class is usually already
            // loaded by the first loop, so mostly only the registry read matters here.
            registeredDBP = (OWBCClientFactoryDomainBluePrint) domainBluePrints.get(className);

            if (registeredDBP == null)
                try
                {

                  if(log.isTraceEnabled())
                  {
                      log.trace("Attempting to load class for factory support, class name -" + className);
                  }
                  Class.forName(className);


                }
                catch (ClassNotFoundException e)
                {


                  // Retry with the active class loader
                  try
                  {
                     Class.forName(className, true, OWActiveClassLoaders.getCurrentClassLoader());
                  }
                  catch ( ClassNotFoundException e2)
                  {
                    if(log.isTraceEnabled())
                    {
                        log.trace("Couldn't find the class -" + className);
                    }

                    break;
                  }

                }
            else
            {
                classFound = true;
                break;
            }
        }


        if (classFound)
        {
            if(log.isTraceEnabled())
            {
                log.trace("Found the blue print, attempting to create the domain object");
            }
           return (OWBCDomainObjectClient) registeredDBP.createDomainObject(client, cData);
        }

        //'fail to find blue print' exception

     }



       throw new OWBCException(null, 39);
    }

    /**
     * Same lookup as the fallback in createObject, but only the domain registry is consulted. Null
     * data goes straight to the exception.
     */
    OWBCDomainObjectClient createDomainObject(OWBCClient client, IOWBCDTObjectData domainObjectData)
            throws OWBCException
    {
        if(domainObjectData != null)
        {

        String className = domainObjectData.getType() + "_C";

        //try the domain object version now
        OWBCClientFactoryDomainBluePrint registeredDBP = null;

        boolean classFound = false;

        int max = 2;

        for(int i = 0; i < max; i ++)
        {
            registeredDBP = (OWBCClientFactoryDomainBluePrint) domainBluePrints.get(className);

            if (registeredDBP == null)
            {
                //attempt to force a load for anyone that hasn't registered
                //it will if they are subclassed from the blue print as long as they use the factory
                //support base class
                //goal  is to prevent people from having to load their own object first,
                //just so that it gets registered
                try
                {
                    if(log.isTraceEnabled())
                    {
                        log.trace("Attempting to load class for factory support, class name -" + className);
                    }
                    Class.forName(className);

                }
                catch (ClassNotFoundException e)
                {
                    // Retry with the active class loader
                    try
                    {
                        Class.forName(className, true, OWActiveClassLoaders.getCurrentClassLoader());
                    }
                    catch ( ClassNotFoundException e2)
                    {
                        if(log.isTraceEnabled())
                        {
                            log.trace("Couldn't find the class -" + className);
                        }

                        break;
                    }

                }
            }
            else
            {
                classFound = true;
                break;
            }
        }

        //If found
        if (classFound)
        {
            if(log.isTraceEnabled())
            {
                log.trace("Found the blue print, attempting to create the domain object");
            }
           return (OWBCDomainObjectClient) registeredDBP.createDomainObject(client, domainObjectData);
        }

        //'fail to find blue print' exception

     }

      throw new OWBCException(null, 39);

    }



    /**
     * Query blue prints build from the activity alone and take no OWBCClient. The lookup uses the
     * same two passes and "_C" suffix as createObject.
     */
    OWBCDomainQueryClient createQuery(String queryType, IOWBCActivityClient client)
             throws OWBCException
    {
        String className = queryType + "_C";

        //try the domain query version now
        OWBCClientFactoryQueryBluePrint registeredQBP = null;

        boolean classFound = false;

        int max = 2;

        for(int i = 0; i < max; i ++)
        {
            registeredQBP = (OWBCClientFactoryQueryBluePrint) queryBluePrints.get(className);

            if (registeredQBP == null)
            {
                //attempt to force a load for anyone that hasn't registered
                //it will if they are subclassed from the blue print as long as they use the factory
                //support base class
                //goal  is to prevent people from having to load their own query first,
                //just so that it gets registered.

                try
                {
                    Class.forName(className);
                }
                catch (ClassNotFoundException e)
                {
                    try
                    {
                        Class.forName(className, true, OWActiveClassLoaders.getCurrentClassLoader());
                    }
                    catch(ClassNotFoundException ex)
                    {
                        // Neither loader can load the class, so stop and throw below.
                        break;
                    }
                }
            }
            else
            {
                classFound = true;
                break;
            }
        }

        //If found
        if (classFound)
        {
           return (OWBCDomainQueryClient) registeredQBP.createQuery(client);
        }

        //'fail to find blue print' exception


      throw new OWBCException(null, 39);

    }

 /**
  * Same two-pass lookup as createQuery, against the blue print registry.
  */
 OWBCDomainBluePrintClient createBluePrint(String bluePrintType, IOWBCActivityClient client)
             throws OWBCException
    {
        String className = bluePrintType + "_C";

        //try the domain blue print version now
        OWBCClientFactoryBluePrintBluePrint registeredBPBP = null;

        boolean classFound = false;

        int max = 2;

        for(int i = 0; i < max; i ++)
        {
            registeredBPBP = (OWBCClientFactoryBluePrintBluePrint) bluePrintBluePrints.get(className);

            if (registeredBPBP == null)
            {
                //attempt to force a load for anyone that hasn't registered
                //it will if they are subclassed from the blue print as long as they use the factory
                //support base class
                //goal  is to prevent people from having to load their own blue print first,
                //just so that it gets registered.

                try
                {
                    Class.forName(className);
                }
                catch (ClassNotFoundException e)
                {
                    try
                    {
                        Class.forName(className, true, OWActiveClassLoaders.getCurrentClassLoader());
                    }
                    catch(ClassNotFoundException ex)
                    {
                        break;
                    }
                }
            }
            else
            {
                classFound = true;
                break;
            }
        }

        //If found
        if (classFound)
        {
           return (OWBCDomainBluePrintClient) registeredBPBP.createBluePrint(client);
        }

        //'fail to find blue print' exception


      throw new OWBCException(null, 39);

    }

}
