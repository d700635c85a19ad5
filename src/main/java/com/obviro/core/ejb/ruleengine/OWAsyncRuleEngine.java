/*
 * Runs rules asynchronously as a JMS message-driven bean. Each message carries an
 * AsyncRuleExecQueue, which is unwrapped to its event and executed through the inherited
 * callEJBRule. The container calls setMessageDrivenContext and then ejbCreate, which opens a queue
 * connection and session. It then calls onMessage once per message, and finally ejbRemove, which
 * closes the session and then the connection.
 */
package com.obviro.core.ejb.ruleengine;

import com.obviro.core.jms.OWJMSUtility;
import com.obviro.core.rulemgmt.OWRuleEngineMgmtClient;
import com.obviro.evbelix.core.rulemgmt.AsyncRuleExecQueue;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWEvent;

import javax.ejb.EJBException;
import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.log4j.Logger;

/**
 * Asynchronous call to system's rule engine. It is invoked through JMS and requires a JMS session to be
 * associated with this instance.
 * 
 */
public class OWAsyncRuleEngine extends OWRuleEngine  implements MessageDrivenBean, MessageListener 
{
   private static Logger log = Logger.getLogger(OWAsyncRuleEngine.class);
   
   private MessageDrivenContext ctx = null;
   /**
    * Both are created in setup and closed in ejbRemove; they stay null if setup fails before
    * creating them.
    */
   private QueueConnection conn;
   private QueueSession session;

   public OWAsyncRuleEngine()
   {
   	super();
   }

   public void setMessageDrivenContext(MessageDrivenContext ctx) {

      this.ctx = ctx;
   }

   public void ejbCreate() {
      
      try {
         setup();
      }
      catch(Exception e) {
         if (log.isDebugEnabled())
         {
         	e.printStackTrace();
         }
         // Wrapping the failure in EJBException makes the container abandon this instance; the
         // stack trace is printed only when debug logging is on.
         throw new EJBException("Failed to initialize OWAsyncRuleEngine", e); 
      }
   }

   public void ejbRemove() {
      
   	ctx = null;

 		// The session is closed before its connection; a JMSException from either close is
 		// swallowed, so removal never fails.
 		try {
         if (session != null) {
            session.close();
         }
         if (conn != null) {
            conn.close();
         }
      }
      catch (JMSException e) {
         if (log.isDebugEnabled())
         {
         	e.printStackTrace();
         }
      }
   }
  
   /**
    * Executes the rule of the event carried by the message, with async
    * execution disabled for the current thread during the call.
    * @see javax.jms.MessageListener#onMessage(javax.jms.Message)
    */
   public void onMessage(Message pMsg) 
   {
   	try {
          
         // The payload must be an AsyncRuleExecQueue; any other payload raises a
         // ClassCastException, which the Throwable handler below logs.
         AsyncRuleExecQueue _async = (AsyncRuleExecQueue)
         											OWJMSUtility.createEventFromMessage(pMsg);
         final IOWEvent _event = _async.getTheEventContainer().getEvent();
         
         
         if (log.isDebugEnabled())
         {
         	String _ruleName = _event.get_OW_RuleName();
         	String _eventName = _event.getClass().getName();
            // For the recurring task executor, the log names the wrapped task's rule instead, e.g.
            // "RecurringTask::X", but only when the Task property is an IOWBaseBean.
            if (_ruleName.endsWith("OWRecurringTaskExecutorRule")) {
               Object _dbgObj = _event.readProperty("Task");
               if (_dbgObj != null && _dbgObj instanceof IOWBaseBean) {
                  _ruleName = "RecurringTask::" + (String)
                     ((IOWBaseBean)_dbgObj).readProperty("RuleName");
                  _eventName = "evbelix.scheduler.OWRecurringTaskEvent";
               }
            }
         	log.debug("onMessage(), Executing " +_ruleName + " with "+_eventName);
         }
         
         // Async execution is turned off only for the length of the call; the finally block turns
         // it back on even when the call fails, so a pooled thread is not left with it disabled.
         OWRuleEngineMgmtClient.disableAsyncExecForCurrentThread();
           callEJBRule(_event);
      }
      catch(Throwable _t) { 
        // Every Throwable stops here, so onMessage never throws to the container.
        log.error("onMessage failure: ",_t);
      }
      finally {
        OWRuleEngineMgmtClient.enableAsyncExecForCurrentThread();
      } 
   }
   
   /**
    * Setup the connections
    * 
    * @throws JMSException
    * @throws NamingException
    */
   private void setup() throws JMSException, NamingException {
     
   	InitialContext iniCtx = new InitialContext();
      QueueConnectionFactory qcf = (QueueConnectionFactory)
          											iniCtx.lookup(OWJMSUtility.getQueueConnectionFactory());
      
      conn = qcf.createQueueConnection();
      session = conn.createQueueSession(false/*not transacted*/,
           										Session.AUTO_ACKNOWLEDGE);
      // Starting the connection enables delivery; the session is not transacted and acknowledges
      // automatically.
      conn.start();
      if (log.isDebugEnabled())
      {
      	log.debug("setup()::Connection started");
      }
   }
}
