/*
 * Fills an event's EventNames set with the class name of the event that a named rule works on,
 * preceded by the names of all classes derived from it. run casts its parameter to
 * ListParamsForRuleEvent, calls runRule, and rethrows the embedded cause of any failure as one of
 * its declared exception types. The rule can first reload all rules through the rule engine
 * management client when the event asks for a tree refresh.
 */
package com.obviro.evbelix.webservices;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWInheritanceTree;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.core.rulemgmt.OWRuleEngineMgmtClient;
import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRule;
import com.obviro.runtime.OWRuleException;
import com.obviro.runtime.OWSet;

import java.io.Serializable;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ListParamsForRule extends OWRule implements Serializable,IOWRule
{

    /**
     * The rule named by getRuleName is instantiated through the active class loader only to read
     * its event; for an event class A with subclasses B and C, the set gains B and C in the tree's
     * order and then A last.
     */
    public void runRule(ListParamsForRuleEvent pParamSet)
        throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException
    {

        try {
           // The reload happens before the rule class is looked up.
           if (pParamSet.getRefreshTree() == true) {
                OWRuleEngineMgmtClient mgmtClt = new OWRuleEngineMgmtClient();
                mgmtClt.reloadRules();
                System.out.println("Reloaded Rules");
            }
            OWInheritanceTree tree = OWInheritanceTree.getInheritanceTreeInstance();
            IOWRule rule = (IOWRule)Class.forName(pParamSet.getRuleName(),true,OWActiveClassLoaders.getCurrentClassLoader()).newInstance();
            IOWEvent event = rule.getRuleEvent();
            // A rule without an event leaves the set unchanged.
            if (event != null) {
              String eventName = ((Object)event).getClass().getName();
              Vector derivedClasses = tree.getAllDerivedClassesForSuperClassAsVector(eventName);
              OWSet eventNames = pParamSet.getEventNames();
              for (int i = 0; i < derivedClasses.size(); i++) {
              eventNames.addElement((String)derivedClasses.get(i));
                                }
            eventNames.addElement(eventName);
                               }

        } catch ( Exception e) {
                // Any failure sets status -1 on the event before it is wrapped in an
                // OWUserException.
                pParamSet.setStatus(-1);
                throw new OWUserException(e,"Exception caught in Rule - com.obviro.evbelix.webservices.ListParamsForRule:");
                }

}


    public ListParamsForRule()
    {


          this.lockingType = 768;
    }


    /**
     * Always throws, as does getRuleStartLineNumberStatic below.
     */
    public static int getOtherStartLineNumberStatic(){
        throw new RuntimeException("GetOtherStartLineNumberStatic no longer valid");
    }


    public static int getRuleStartLineNumberStatic(){
        throw new RuntimeException("GetRuleStartLineNumberStatic no longer valid");
    }

    public static boolean isRenderedStatic(){
        //This rule is rendered
        return true;

    }

    public boolean isRendered(){
        return isRenderedStatic();

    }

    public static boolean isWebServiceDeployableStatic(){
        //This rule is not web service deployable
        return false;

    }

    public boolean isWebServiceDeployable(){
        return isWebServiceDeployableStatic();

    }

    public boolean isSecure() {

        return false;
    }

    /**
     * Names the event class that run casts its parameter to.
     */
    public static String getParamSetNameStatic() {
        return "com.obviro.evbelix.webservices.ListParamsForRuleEvent";
    }

    public String getParamSetName(){
        return "com.obviro.evbelix.webservices.ListParamsForRuleEvent";
    }

    /**
     * The embedded cause is checked in this order: OWRuleEngineException, OWRuleException,
     * OWMutatorException, OWUserException, and each is rethrown as is; anything else becomes an
     * OWRuleEngineException (15, 3) carrying this class name. On success the same event object is
     * returned, now holding the filled names.
     */
    public IOWEvent run(IOWEvent pParamSet) throws OWUserException,OWRuleException
      ,OWRuleEngineException, OWMutatorException{
        Object embeddedException = null;
        try{
            runRule((ListParamsForRuleEvent)pParamSet);
        }catch(Throwable e){
           embeddedException = OWExceptionUtil.getEmbeddedException(e);
           if(embeddedException instanceof OWRuleEngineException){
             throw (OWRuleEngineException) embeddedException;
           }
           else if(embeddedException instanceof OWRuleException){
             throw (OWRuleException) embeddedException;
           }
           else if(embeddedException instanceof OWMutatorException){
             throw (OWMutatorException) embeddedException;
           }
           else if(embeddedException instanceof OWUserException){
             throw (OWUserException) embeddedException;
           }else{
             throw new OWRuleEngineException((Throwable)embeddedException,null,
                     15,3,
                     new String[]{this.getClass().getName()});
           }

        }
        return pParamSet;
    }

    static Logger log4j= OWLog4JUtil.getLogger(ListParamsForRule.class);

}
