package com.obviro.core.ejb.ruleengine;

import com.obviro.core.jms.OWJMSUtility;
import com.obviro.runtime.IOWEvent;

import javax.ejb.EJBException;
import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.Session;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicSession;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.log4j.Logger;

/**
 * Asynchronous call to a rule configured for this bean through the ruleengine.
 * <p>
 * It is invoked by an asynchronous JMS invocation, it therefore requires a JMS session 
 * to be associated with this instance.
 * 
 */
public class OWLoadedRuleEngine extends OWRuleEngine  implements MessageDrivenBean, MessageListener 
{
   private static Logger log = Logger.getLogger(OWLoadedRuleEngine.class);
   
	private MessageDrivenContext ctx = null;
	private String ruleName = null;

   private TopicConnection conn;
   private TopicSession session;
   
   public OWLoadedRuleEngine()
   {
   	super();
   }

   /**
    * Sets the <code>MessageDrivenContext</code> in scope
    * 
    * @param ctx The Message bean context to use
    */
   public void setMessageDrivenContext(MessageDrivenContext ctx) {
   	if (log.isDebugEnabled())
      {
         log.debug("setMessageDrivenContext()");
      }
      this.ctx = ctx;
   }

   /** Sets up the Connections
    * 
    */
   public void ejbCreate() {
   	if (log.isDebugEnabled())
      {
         log.debug("ejbCreate()");
      }
      try {
         setup();
      }
      catch(Exception e) {
      	
      	if (log.isDebugEnabled())
         {
            e.printStackTrace();
         }
         // Thrown as EJBException so the container does not use an instance that has no topic
         // connection.
         throw new EJBException("Failed to initialize OWLoadedRuleEngine", e); 
      }
   }

   /**
    * Removes the Bean instance, closes up the active connections
    * 
    */
   public void ejbRemove() {
   	if (log.isDebugEnabled())
      {
         log.debug("ejbRemove()");
      }
      ctx = null;

 		// The session is closed before its connection. Close errors are only printed in debug
 		// mode.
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
    * Executes the rule configured for this bean with the event carried by the message.
    * 
    * @param pMsg The <code>Message</code> arriving at this ruleengine. The <code>pMsg</code> must contain an 
    * 				 <code>IOWEvent</code> payload.
    * @see javax.jms.MessageListener#onMessage(javax.jms.Message)
    */
   public void onMessage(Message pMsg) 
   {
   	// The event is decoded before the rule name is resolved. Its rule name is then overwritten, so
   	// whatever name the sender set is ignored.
   	try 
      {

         // Examine the event from the message
   		final IOWEvent _event = OWJMSUtility.createEventFromMessage(pMsg);
         
         // The rule name is read from the bean environment on the first message and then cached
         // for this instance. If the lookup fails, the field stays null and the lookup is retried
         // on the next message.
         if (ruleName == null)
         {
         	//obtain rule name from the bean's environment
         	Context context = new InitialContext(); 
         	ruleName = (String)context.lookup("java:comp/env/ruleName");
         }

         if (log.isDebugEnabled())
         {
            log.debug("OWLoadedRuleEngine.onMessage, Executing ruleName=" + ruleName );
         }
         //satisfy engine
         _event.set_OW_RuleName(ruleName);
         
         //execute
         callEJBRule(_event);
      }
      catch(Throwable _t)
      {  
      	if (log.isDebugEnabled())
         {
            _t.printStackTrace();
         }
        // Failures are logged but not rethrown, so a bad message or a failing rule never
        // propagates to the container.
        log.error("onMessage error", _t);
      }
   }
   
   /**
    * Sets up the Connections
    * 
    * @throws JMSException
    * @throws NamingException
    */
   private void setup() throws JMSException, NamingException {
      if (log.isDebugEnabled())
      {
         log.debug("setup():::: Setting up Connection");
      }
   	InitialContext iniCtx = new InitialContext();
      TopicConnectionFactory tcf = (TopicConnectionFactory)
          											iniCtx.lookup(OWJMSUtility.getTopicConnectionFactory());
      
      // This bean uses a topic connection, unlike the async engine's queue connection. It is
      // started once the session exists.
      conn = tcf.createTopicConnection();
      session = conn.createTopicSession(false/*not transacted*/,
           										Session.AUTO_ACKNOWLEDGE);
      conn.start();
      if (log.isDebugEnabled())
      {
         log.debug("setup()::Connection started");
      }
   }
}
