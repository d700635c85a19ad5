package com.obviro.evbelix.core.job;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.core.bom.OWBOMNotFoundException;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Rule that returns job status messages associated to the passed in log category
 */
public class GetJobStatusMessages extends com.obviro.runtime.OWRule implements java.io.Serializable, com.obviro.runtime.IOWRule
{
    /**
     * Appends one NPJobStatusMsg for each stored JobStatusMsg whose LogCategory equals the
     * event's. Elements already in the vector are kept.
     */
    public void runRule( GetJobStatusMessagesEvent pParamSet)
        throws com.obviro.common.exception.OWUserException,
            com.obviro.runtime.OWRuleException,
            com.obviro.core.ejb.ruleengine.OWRuleEngineException,
            com.obviro.runtime.OWMutatorException
    {
        String _logCat = pParamSet.getLogCategory();
        // With a null category the rule returns without querying, leaving the vector untouched.
        if(_logCat ==null) return;
            
        try{
            com.obviro.core.bom.OWBOMAttribValueOperator _attribOp= 
                new com.obviro.core.bom.OWBOMAttribValueOperator("LogCategory", "=", _logCat);
            
            com.obviro.core.bom.OWBOMQueryByAttribs _query = new
                com.obviro.core.bom.OWBOMQueryByAttribs("com.obviro.evbelix.core.job.JobStatusMsg",_attribOp, true);

            List _messages = (Vector)getBOM().getObjects(_query).getRtnObject();
          

            com.obviro.common.utility.OWAttributeValuePair _attrib = null; 
            NPJobStatusMsg _npJobStat= null;

            // get all the properties of JobStatus
            List _attribs= null;

          
            com.obviro.runtime.OWBaseVector _jobStatMsgs = 
                pParamSet.getJobStatusMessages();
                
            for(Iterator _iter= _messages.iterator(); _iter.hasNext();)
            {
                 _attribs = ((JobStatusMsg)_iter.next()).readProperties();

                _npJobStat = new NPJobStatusMsg();

                for(Iterator _iter2 = _attribs.iterator(); _iter2.hasNext();) {
                    OWAttributeValuePair _avp= (OWAttributeValuePair) _iter2.next();

                    // attributes named MsgText* are stored as MsgText, only when non-empty
                    Object _value = _avp.getValue();
                    // When several MsgText* attributes are non-empty, each store overwrites the
                    // last, so the final one in readProperties order wins. For example, MsgText1 =
                    // "" and MsgText2 = "Done" give MsgText "Done".
                    if(_avp.getAttributeName().startsWith("MsgText"))
                    {
                        // A non-String MsgText* value throws ClassCastException, which is wrapped
                        // below.
                        if(_value!= null && ((String)_value).length() > 0)
                        _npJobStat.storeProperty("MsgText", _value);
                    }else{
                        
                        _npJobStat.storeProperty(_avp);                        
                    }
                }
                _jobStatMsgs.add(_npJobStat);                
            }
        }
        catch(OWBOMNotFoundException bex)
        {
            // no status messages for this log category
        }
        catch(Exception ex)
        {
            // Anything except not-found, casting errors included, becomes an OWUserException
            // naming the category.
            throw new com.obviro.common.exception.OWUserException(ex,
                "Fail to get job status messages for log category = " + _logCat );
        }
    }

    /**
     * Runs the rule against the supplied parameter set.
     *
     * @param       pParamSet   the parameter set
     * @return      the parameter set
     * 
     * @exception   com.obviro.common.exception.OWUserException, com.obviro.runtime.OWRuleException, com.obviro.core.ejb.ruleengine.OWRuleEngineException, com.obviro.runtime.OWMutatorException
     */
	public com.obviro.runtime.IOWEvent run(com.obviro.runtime.IOWEvent pParamSet)
        throws com.obviro.common.exception.OWUserException,
            com.obviro.runtime.OWRuleException,
            com.obviro.core.ejb.ruleengine.OWRuleEngineException,
            com.obviro.runtime.OWMutatorException
    {
        try
        {
            // A parameter set that is not a GetJobStatusMessagesEvent fails here with
            // ClassCastException and is handled below.
            runRule( (GetJobStatusMessagesEvent)pParamSet );

            return( pParamSet );
        }
        catch (Throwable e)
        {
            // The four declared exception kinds are rethrown unchanged once unwrapped. Anything
            // else is wrapped in OWRuleEngineException with this rule's class name.
            Object _ee = com.obviro.common.exception.OWExceptionUtil.getEmbeddedException(e);

            if ( _ee instanceof com.obviro.core.ejb.ruleengine.OWRuleEngineException )
            {
                throw (com.obviro.core.ejb.ruleengine.OWRuleEngineException)_ee;
            }
            else if ( _ee instanceof com.obviro.runtime.OWRuleException )
            {
                throw (com.obviro.runtime.OWRuleException)_ee;
            }
            else if ( _ee instanceof com.obviro.runtime.OWMutatorException )
            {
                throw (com.obviro.runtime.OWMutatorException)_ee;
            }
            else if ( _ee instanceof com.obviro.common.exception.OWUserException )
            {
                throw (com.obviro.common.exception.OWUserException)_ee;
            }
            
            throw new com.obviro.core.ejb.ruleengine.OWRuleEngineException( (Throwable)_ee, null,
                15, 3,
                new String[] { this.getClass().getName()
                 } );

        }
    }

    /**
     * Returns the name of the parameter set
     * associated with this rule.
     * 
     * @return java.lang.String   description
     */
    public static String getParamSetNameStatic()
    {
        // Must name the event class; getParamSetName returns the same string.
        return("com.obviro.evbelix.core.job.GetJobStatusMessagesEvent");
    }

    /**
     * Returns true if this rule is web service deployable.
     *
     * @return boolean   true if web service deployable
     */
    public boolean isWebServiceDeployable()
    {
        return(isWebServiceDeployableStatic());
    }

    /**
     * Returns true if rule is web service deployable.
     *
     * @return  <tt>true</tt> if rule is web service deployable.
     */
    public static boolean isWebServiceDeployableStatic()
    {
        return(false);
    }

    /**
     * Returns the name of the parameter set
     * associated with this rule.
     *
     * @return   java.lang.String   description
     */
    public String getParamSetName()
    {
        return("com.obviro.evbelix.core.job.GetJobStatusMessagesEvent");
    }

    /**
     * Returns true if the rule is rendered(i.e has rule text).
     *
     * @return boolean   true if the rule is rendered
     */
    public boolean isRendered()
    {
        return( isRenderedStatic() );
    }

    /**
     * Returns true if the static rule is rendered (has rule text).
     *
     * @return boolean   true if rendered
     */
    public static boolean isRenderedStatic()
    {
        return( true );
    }

    /**
     * Returns true if the rule is rendered secure containing encrypted
     * text.
     *
     * @return boolean   true if rule text is encrypted
     */
    public boolean isSecure()
    {
        return( false );
    }

    /**
     * No longer supported; always throws.
     */
    public static int getOtherStartLineNumberStatic()
    {
        throw new java.lang.RuntimeException( "GetOtherStartLineNumberStatic no longer valid" );
    } // getOtherStartLineNumberStatic()

    /**
     * No longer supported; always throws.
     */
    public static int getRuleStartLineNumberStatic()
    {
        throw new java.lang.RuntimeException( "GetRuleStartLineNumberStatic no longer valid" );
    } // getRuleStartLineNumberStatic()


    public GetJobStatusMessages()
    {
        super();
        
        lockingType = 8;
    }

    static org.apache.log4j.Logger log4j = 
        com.obviro.common.utility.OWLog4JUtil.getLogger(GetJobStatusMessages.class);
}
