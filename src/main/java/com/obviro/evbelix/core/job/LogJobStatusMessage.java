/*
 * Handles a LogStatusEvent by building one JobStatusMsg from its fields and the current user name,
 * then committing it through the BOM. run is the generic entry point: it casts the event, calls
 * runRule and turns any failure into one of its declared exception types. The static and instance
 * accessors report this rule's parameter-set class and its deployment flags.
 */
package com.obviro.evbelix.core.job;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.core.security.IOWSecurityAPI;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRule;
import com.obviro.runtime.OWRuleException;

import java.io.Serializable;

import org.apache.log4j.Logger;

public class LogJobStatusMessage extends OWRule implements Serializable, IOWRule {
   public LogJobStatusMessage() {
      this.lockingType = 8;
   }

   /**
    * Everything, including the commit, is inside a catch that prints to stderr and does not
    * rethrow, so a failed store does not reach run.
    */
   public void runRule(LogStatusEvent pParamSet) throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException {
      try {
         int maxLenForUnboundedString;
         // If the property is unset, equalsIgnoreCase(null) is false, so the 2000 limit applies.
         // Under mysql the limit is Integer.MAX_VALUE, which no string length can exceed, so
         // MsgTextCLOB is never used there.
         if (!"mysql".equalsIgnoreCase(System.getProperty("com.obviro.bom_dbms.name"))) {
            maxLenForUnboundedString = 2000;
         } else {
            maxLenForUnboundedString = Integer.MAX_VALUE;
         }

         JobStatusMsg _msg = new JobStatusMsg();
         _msg.setLogCategory(pParamSet.getLogCategory());
         _msg.setMsgCategory(pParamSet.getMsgCategory());
         String _message = pParamSet.getMsgText();
         // Messages longer than the limit are stored in the CLOB column
         if (_message != null && _message.length() > maxLenForUnboundedString) {
            _msg.setMsgTextCLOB(_message);
         } else {
            _msg.setMsgText(_message);
         }

         _msg.setMsgNum(pParamSet.getMsgNum());
         _msg.setType(pParamSet.getType());
         _msg.setTime(pParamSet.getTime());
         _msg.setMsgParams(pParamSet.getMsgParams());
         IOWSecurityAPI _securityAPI = this.getOWSecurityAPI();
         // Without a security API, UserID stays unset.
         if (_securityAPI != null) {
            _msg.setUserID(_securityAPI.getUserName());
         }

         pParamSet.getParameters();
         // The message is registered first and then everything pending is committed.
         this.getBOM().commitObject(_msg);
         this.getBOM().commitAll();
      } catch (Exception exp) {
         System.err.println("Error Storing Job Status Msg");
         exp.printStackTrace();
      }

   }

   /**
    * Catching Throwable also covers a ClassCastException when the event is not a LogStatusEvent.
    * That exception is then wrapped in OWRuleEngineException like any other type that is not one
    * of the four declared ones. On success the same event instance is returned.
    */
   public IOWEvent run(IOWEvent pParamSet) throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException {
      try {
         this.runRule((LogStatusEvent)pParamSet);
         return pParamSet;
      } catch (Throwable e) {
         Object _ee = OWExceptionUtil.getEmbeddedException(e);
         if (_ee instanceof OWRuleEngineException) {
            throw (OWRuleEngineException)_ee;
         } else if (_ee instanceof OWRuleException) {
            throw (OWRuleException)_ee;
         } else if (_ee instanceof OWMutatorException) {
            throw (OWMutatorException)_ee;
         } else if (_ee instanceof OWUserException) {
            throw (OWUserException)_ee;
         } else {
            throw new OWRuleEngineException((Throwable)_ee, null, 15, 3, new String[]{this.getClass().getName()});
         }
      }
   }

   /**
    * Must name the class that run casts its argument to, and must match getParamSetName.
    */
   public static String getParamSetNameStatic() {
      return "com.obviro.evbelix.core.job.LogStatusEvent";
   }

   public boolean isWebServiceDeployable() {
      return isWebServiceDeployableStatic();
   }

   public static boolean isWebServiceDeployableStatic() {
      return false;
   }

   public String getParamSetName() {
      return "com.obviro.evbelix.core.job.LogStatusEvent";
   }

   public boolean isRendered() {
      return isRenderedStatic();
   }

   public static boolean isRenderedStatic() {
      return true;
   }

   public boolean isSecure() {
      return false;
   }

   /**
    * This method and the next always throw RuntimeException and never return a value.
    */
   public static int getOtherStartLineNumberStatic() {
      throw new RuntimeException("GetOtherStartLineNumberStatic no longer valid");
   }

   public static int getRuleStartLineNumberStatic() {
      throw new RuntimeException("GetRuleStartLineNumberStatic no longer valid");
   }

   static Logger log4j = OWLog4JUtil.getLogger(LogJobStatusMessage.class);
}
