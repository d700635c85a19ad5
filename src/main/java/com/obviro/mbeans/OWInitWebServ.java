/*
 * Deploys the RPC web services when the JBoss service starts, once the base class has finished its
 * own start. Stopping only delegates to the base class and undeploys nothing here.
 */
package com.obviro.mbeans;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.core.ws.RPCServiceDeployer;

import org.jboss.system.ServiceDynamicMBeanSupport;

/**
 * This class initializes the web services and deploys them on startup.
 */
public class OWInitWebServ extends ServiceDynamicMBeanSupport
{

   public static final String SERVICE_NAME = "ServerStatus";
   public static final String SERVICE_NAME_LOOKUP = "evbelix:service=ServerStatus";

   //*********************************************************************
   //*
   //*   Public Methods: Setting up the web services
   //*
   //*   -  Deploys web services bean based on installed Services
   //*
   //********************************************************************
   @Override
   protected void startService() throws Exception
   {
      // 1st - Invoke the super class to complete the intialization.
      super.startService();
      init();
   }

   @Override
   protected void stopService() throws Exception
   {
      // Invoke stop on the super class.
      super.stopService();
   }


   // ---------------------------------------------------------------------------------------
   // -- Private Methods:
   // ---------------------------------------------------------------------------------------

   /**
    * Invoke the method that deploys the web services.
    */
   private void init()
   {
      try
      {
         RPCServiceDeployer.deployServices();
      }
      catch ( Throwable _t )
      {
         // Catches every Throwable, Errors included, and hands it to
         // OWExceptionUtil.throwRuntimeException instead of declaring it on init.
         OWExceptionUtil.throwRuntimeException( _t );
      }
   }
}
