/*
 * Rule that builds a tree of EventDetails describing an event class's properties. runRule loads
 * the named event class, instantiates it and hands the instance to collectDetails, which walks
 * each property recursively. Simple properties become intrinsic leaves named by their type.
 * Hashtable, vector and bean properties become non-intrinsic nodes, and a fresh instance of their
 * element or bean type is described in turn. A map keyed by Class is shared across the whole
 * recursion, so each type is expanded once and later references reuse the same node. run is the
 * untyped entry point: it casts the event and unwraps exceptions.
 */
package com.obviro.evbelix.webservices;

import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWBaseHashtable;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWSet;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ListAllDetailsForEvent
     extends com.obviro.runtime.OWRule
     implements java.io.Serializable,com.obviro.runtime.IOWRule
{

    static org.apache.log4j.Logger log4j = 
    com.obviro.common.utility.OWLog4JUtil.getLogger(com.obviro.evbelix.webservices.ListAllDetailsForEvent.class);

    /**
     * Recursively describes the properties of the bean; pMap holds the
     * details already built per type so each type is described only once.
     */
    public void collectDetails(
            com.obviro.runtime.OWBaseBean pBaseBean,
            com.obviro.evbelix.webservices.EventDetails pEventDetails,
            java.util.Map pMap) {
        
        try 
        {
            // The names come from the bean itself, so the instance's own property set decides what
            // gets described.
            Iterator _propertyNames = pBaseBean.readPropertyNames().iterator();
            // The node passed in always describes a bean, so it is marked non-intrinsic and named
            // after the bean's runtime class.
            pEventDetails.setIsIntrinsic(false); 
            pEventDetails.setClassName(pBaseBean.getClass().getName());
            OWBaseHashtable _table = pEventDetails.getDetails();
            while (_propertyNames.hasNext()) 
            {
                EventDetails _eventDetails = new EventDetails();
                String _propName  = (String) _propertyNames.next();
                String _propType = pBaseBean.readPropertyType(_propName);
                // The child node is put into the table before it is filled, so the entry exists
                // even if a later step throws.
                _table.put(_propName,_eventDetails);
                if (pBaseBean.isSimple(_propName)) 
                {
                    _eventDetails.setIsIntrinsic(true);
                    // For a set, the element type is read from the live property value and the
                    // node is named 'OWSet of ' plus whatever getType returns. A null value throws
                    // here, and the outer catch then ends the walk over this bean's remaining
                    // properties.
                    if (_propType.equals("com.obviro.runtime.OWSet")) 
                    {
                        OWSet _set  = (OWSet) pBaseBean.readProperty(_propName);
                        _eventDetails.setClassName("OWSet of " + _set.getType());
                    }
                    else
                    {
                        _eventDetails.setClassName(_propType);
                    }
                }
                else 
                {
                  	_eventDetails.setIsIntrinsic(false);
					if (_propType.equals("com.obviro.runtime.OWBaseHashtable")) 
					{
						_table.put(_propName,_eventDetails);
						OWBaseHashtable _btable  = (OWBaseHashtable)pBaseBean.readProperty(_propName);							
						Class _type =   _btable.getType();
						_eventDetails.setClassName("OWBaseHashtable of " + _type.getName());
						// The element type is registered in pMap before the recursion, so a type
						// that refers back to itself finds the entry and reuses the node instead
						// of recursing without end.
						if (!pMap.containsKey(_type))
						{
							EventDetails _eventDetailsH = new EventDetails();
							_eventDetails.getDetails().put("ELEMENT",_eventDetailsH);
                            pMap.put(_type,_eventDetailsH);
                            // The element type needs a public no-argument constructor and must be
                            // an OWBaseBean; otherwise the exception ends this bean's walk.
                            OWBaseBean _bean = (OWBaseBean)_type.newInstance();
							collectDetails(_bean,_eventDetailsH,pMap);
						}
						else
						{
							// An element type that was already described is shared: the ELEMENT
							// entry points at the node built on its first occurrence.
							_eventDetails.getDetails().put("ELEMENT",(OWBaseBean)pMap.get(_type));  
						}
					}
					else if (_propType.equals("com.obviro.runtime.OWBaseVector")) 
					{
						// Vectors follow the same pattern as hashtables, reading the element type
						// from the live value.
						OWBaseVector _btable  = (OWBaseVector)pBaseBean.readProperty(_propName);							
						Class _type =   _btable.getType();
						_eventDetails.setClassName("OWBaseVector of " + _type.getName());
						if (!pMap.containsKey(_type))
						{
							EventDetails _eventDetailsH = new EventDetails();
							pMap.put(_type,_eventDetailsH);
							_eventDetails.getDetails().put("ELEMENT",_eventDetailsH);
                            OWBaseBean _bean = (OWBaseBean)_type.newInstance();
						    collectDetails(_bean,_eventDetailsH,pMap);
						}
						else
						{
							_eventDetails.getDetails().put("ELEMENT",(OWBaseBean)pMap.get(_type));    
						}
					}
					else
					{
					   // Any other complex property is treated as a bean type and loaded by name
					   // through the active class loader.
					   Class _type = Class.forName(_propType, true, 
					                               com.obviro.extensions.OWActiveClassLoaders.getCurrentClassLoader());
						if (!pMap.containsKey(_type))
						{
							// Here the property's own node is cached and filled directly, so the
							// bean's properties sit straight in its details, without an ELEMENT
							// level.
							pMap.put(_type,_eventDetails);
                            OWBaseBean _bean = (OWBaseBean)_type.newInstance();
                            _eventDetails.setClassName(_type.getName());
							collectDetails(_bean,_eventDetails,pMap);
						}
						else
						{
							// For a repeated type, the fresh node put earlier is replaced by the
							// cached one, so both properties refer to one shared node.
							_table.put(_propName,(OWBaseBean)pMap.get(_type));	
						}
					}
                }
            } // end while
       } // end try
       catch (Exception ex) 
       {
           // Errors are only printed: the tree keeps whatever was built before the failure, and
           // the caller sees no exception.
           ex.printStackTrace();
       }
	}



/**
 * Fills the parameter set with the details of the event class it names.
 *
 */
public void runRule(com.obviro.evbelix.webservices.ListAllEventDetailsEvent pParamSet) 
     throws com.obviro.common.exception.OWUserException,
     com.obviro.runtime.OWRuleException,
     com.obviro.core.ejb.ruleengine.OWRuleEngineException,
     com.obviro.runtime.OWMutatorException {
 			    try 
 			    {
 			        // The empty root is attached to the parameter set before it is filled, so the
 			        // event still carries it if collection stops partway.
 			        EventDetails _eventDetails = new EventDetails();
                    String _eventName = pParamSet.getEventName();
 			        
 			        pParamSet.setAllEventDetails(_eventDetails);
 			        // A new map is created on every call, so the type cache is shared only within
 			        // one run, not across runs.
 			        Map _hash = new HashMap();
                    OWEvent _event = (OWEvent) 
                    		(Class.forName(_eventName, true,  
                        OWActiveClassLoaders.getCurrentClassLoader())).newInstance();
                    
                    collectDetails(_event,_eventDetails,_hash);
 			    }
 			    catch (Exception _e) 
 			    {
 			        _e.printStackTrace();
 			        // Failures here, such as an unknown event name or a class that is not an
 			        // OWEvent, are rethrown wrapped in an OWRuleEngineException that names this
 			        // rule class.
 			        throw new OWRuleEngineException(_e, null,
 			                15,
 			                3, new String[] {
 			                        this.getClass().getName()});
 			    }
                
                }


/**
 * This is the generic entry point into the rule that allows the IOWRuleEngine
 * to be able to fire rules without having to do it in a strongly typed fashion.
 *
 */
    public com.obviro.runtime.IOWEvent run(com.obviro.runtime.IOWEvent pParamSet)
            throws com.obviro.common.exception.OWUserException,
            com.obviro.runtime.OWRuleException,
            com.obviro.core.ejb.ruleengine.OWRuleEngineException,
            com.obviro.runtime.OWMutatorException {
        try {
            runRule((com.obviro.evbelix.webservices.ListAllEventDetailsEvent) pParamSet);
            // The same event object is returned, now holding the details tree.
            return pParamSet;
        } catch (Throwable e) {
            // The embedded cause is unwrapped so that the four declared exception types pass
            // through unchanged; any other cause is wrapped in an OWRuleEngineException.
            Object _ee = com.obviro.common.exception.OWExceptionUtil
                    .getEmbeddedException(e);
            if (_ee instanceof com.obviro.core.ejb.ruleengine.OWRuleEngineException)
                throw ((com.obviro.core.ejb.ruleengine.OWRuleEngineException) _ee);
            if (_ee instanceof com.obviro.runtime.OWRuleException)
                throw ((com.obviro.runtime.OWRuleException) _ee);
            if (_ee instanceof com.obviro.runtime.OWMutatorException)
                throw ((com.obviro.runtime.OWMutatorException) _ee);
            if (_ee instanceof com.obviro.common.exception.OWUserException)
                throw ((com.obviro.common.exception.OWUserException) _ee);
            throw new OWRuleEngineException((Throwable) _ee, null,
                    15,
                    3, new String[] {
                            this.getClass().getName()});
        }
    }



/**
 * Names the event class this rule expects as its parameter set; run casts to this class.
 */
public static String getParamSetNameStatic() 
{
    return "com.obviro.evbelix.webservices.ListAllEventDetailsEvent";
}

public boolean isWebServiceDeployable() 
{
	return isWebServiceDeployableStatic();
}

public static boolean isWebServiceDeployableStatic() 
{
    return false;
}

public String getParamSetName() 
{
    return "com.obviro.evbelix.webservices.ListAllEventDetailsEvent";
}

public boolean isRendered() 
{
	return isRenderedStatic();
}

public static boolean isRenderedStatic() 
{
    return true;
}

public boolean isSecure() 
{
return false;
}

/**
 * Always throws a RuntimeException, as does getRuleStartLineNumberStatic.
 */
public static int getOtherStartLineNumberStatic() 
{
    throw new RuntimeException("GetOtherStartLineNumberStatic no longer valid");
}



public static int getRuleStartLineNumberStatic() 
{
    throw new RuntimeException("GetRuleStartLineNumberStatic no longer valid");
}

public ListAllDetailsForEvent() 
{
    lockingType = 8;
}
}
