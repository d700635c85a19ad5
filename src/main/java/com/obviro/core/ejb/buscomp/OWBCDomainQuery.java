/*
 * Builds a persistence query from this object's own attribute values, or from a custom
 * construct-query rule, runs it, and turns the returned beans into summary rows keyed by OID.
 * _populate validates first, then builds the query, runs it through the BOM and stores the
 * executed query. It also sets noObjectsFound, so _getResultSet either returns an empty map or
 * converts bomQuery's return objects through _createQueryResultSet and _getQueryResult. The
 * activity is held directly only when it is not long-lived; otherwise it is looked up again by its
 * id.
 */
package com.obviro.core.ejb.buscomp;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQuery;
import com.obviro.core.bom.OWBOMQueryAllByClass;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.core.bom.OWBOMQueryByOWOID;
import com.obviro.core.bom.OWBOMRequestException;
import com.obviro.core.buscomp.datatransport.OWBCDTAttribute;
import com.obviro.core.buscomp.datatransport.OWBCDTObjectValidationError;
import com.obviro.core.buscomp.datatransport.OWBCDTStringAttr;
import com.obviro.core.buscomp.datatransport.OWBCDTSummaryData;
import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidRuleException;
import com.obviro.core.buscomp.exceptions.OWBCObjectNotFoundException;
import com.obviro.core.buscomp.exceptions.OWBCPersistenceException;
import com.obviro.core.buscomp.interfaces.IOWBCActivityServer;
import com.obviro.core.buscomp.interfaces.IOWBCDTDomainQueryDef;
import com.obviro.core.buscomp.interfaces.IOWBCDTObjectValidationError;
import com.obviro.core.buscomp.interfaces.IOWBCDTSummaryData;
import com.obviro.core.buscomp.interfaces.IOWBCDomainObject;
import com.obviro.core.buscomp.interfaces.IOWBCDomainQueryServer;
import com.obviro.core.buscomp.interfaces.IOWBCObject;
import com.obviro.core.buscomp.properties.OWBCDTAttrProp;
import com.obviro.core.buscomp.properties.OWBCDTStringAttrProp;
import com.obviro.evbelix.codedvalue.OWCodeValue;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.IOWEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

public class OWBCDomainQuery extends OWBCObject implements IOWBCDomainQueryServer{

    private static final boolean debugOn = false;
    private static final int debugLevel = 3;

    private IOWBCDTDomainQueryDef domainQueryDef = null;
    private OWBOMQuery bomQuery = null;
    /**
     * When true, _getResultSet returns an empty map without reading bomQuery; _populate sets it on
     * a missing query or a not-found result and clears it after a successful run.
     */
    private boolean noObjectsFound = false;

    private String activityId = null;
    /**
     * Transient and left null for long-lived activities, so after deserialization or for such
     * activities _getActivity falls back to the lookup by activityId.
     */
    private transient IOWBCActivityServer activity = null;

    public void _setNoObjectsFound(boolean noObjectsFound){
        this.noObjectsFound = noObjectsFound;
    }

    protected OWBCDomainQuery(String ename, IOWBCActivityServer activity)
    throws OWBCException, OWBCInvalidRuleException{
        // The data bean is created by the activity, so the activity must be an OWBCActivity or the
        // cast throws ClassCastException.
        super(((OWBCActivity)activity).createDomainQueryBean(ename), null, null, activity.getBCServer());

        // The query definition named ename supplies the target domain bean name used when building
        // the default query.
        this.domainQueryDef = ((OWBCWorkspace)activity.getBCServer()).getDomainQueryDef(ename);
        this.activityId = activity.getActivityId();

        // long-lived activities are looked up again by id instead of being held
        if(!activity.isLongLived()){
            this.activity = activity;
        }

    }

    public String _getActivityId(){
        return activityId;
    }

    /**
     * returns query activity
     */
    public IOWBCActivityServer _getActivity(){
        try{
            if (activity != null)
                return activity;
            else{

                // A failed lookup is swallowed below, so callers receive null rather than an
                // exception.
                return this._getBCServer().getActivity(activityId);
            }
        }catch(OWBCException e){}
        return null;
    }

    OWBOMQuery _getQuery(){
        return bomQuery;
    }

    public void _setQuery(OWBOMQuery bomQuery){
        this.bomQuery = bomQuery;
    }

    /**
     * Produces one operator per attribute not flagged NULL: the first has no connective and later
     * ones are joined with "AND". If no attribute qualifies, it queries every object of the target
     * class instead. Example: name="Sm*" and age=30 give name LIKE "Sm*" AND age = 30.
     */
    void _constructDefaultQuery()
    throws OWBOMRequestException{

        OWBOMQueryByAttribs attribs = new OWBOMQueryByAttribs(domainQueryDef.getTargetDomainBeanName(), false);

        // The class marker selects the database form of each attribute value read below.
        OWBCObject.Marker m = _getClassMarker();

        boolean queryHasValues = false;
        for(OWBCDTAttribute attr : (Collection<OWBCDTAttribute>)_getContainedAttributes().values())
        {
            if (!attr.isAttributePropertySet(OWBCDTAttrProp.NULL))
            {

                OWBOMAttribValueOperator av = null;

                Object attrValue = null;
                String attrName = attr.getName();

                String operator = "=";

                Object value = attr.getDatabaseValue(m);
                if(value instanceof String)
                {
                    int wildcardPos = 0;
                    // A '*' anywhere in a string switches to LIKE, and the value is passed on
                    // unchanged, '*' included.
                    if(((String)value).indexOf("*") != -1) {operator = "LIKE";}
                }

                // LIKE values skip the case-insensitive string form and go through the generic
                // value constructor below.
                if ((attr instanceof OWBCDTStringAttr) && (operator != "LIKE"))
                {
                    boolean icf = ((OWBCDTStringAttr)attr).isStringAttributePropertySet(OWBCDTStringAttrProp.CASE_INSENSITIVE);

                    // queryHasValues tracks whether an operator was already added, so that only
                    // later operators get the "AND" prefix.
                    if (queryHasValues)
                    {
                        av = new OWBOMAttribValueOperator("AND", attrName, icf, operator, (String)value);
                    }
                    else
                    {
                        av = new OWBOMAttribValueOperator(attrName, icf, operator, (String)value);
                        queryHasValues = true;
                    }
                }
                else
                {
                    if (queryHasValues)
                    {
                        av = new OWBOMAttribValueOperator("AND", attrName, operator, value);
                    }
                    else
                    {
                        av = new OWBOMAttribValueOperator(attrName, operator, value);
                        queryHasValues = true;
                    }
                }

                attribs.addAttribValueOperator(av);

            }
        }

        // An empty operator list would be an unusable attribute query, so it is replaced by a
        // query for all objects of the class.
        if(!queryHasValues) {
            bomQuery = new OWBOMQueryAllByClass(domainQueryDef.getTargetDomainBeanName(), false);
        } else {
            bomQuery = attribs;
        }
    }

    /**
     * Builds one summary row from a bean. Given colIds, each id is read as a property and a code
     * value is shown by its abbreviation; without colIds, every simple property is taken in
     * iterator order. All values are stored as text, so a null becomes "null". A null bean gives a
     * null row.
     */
    private static IOWBCDTSummaryData _getQueryResult(IOWBean qb, Set colIds){

        if(qb == null) {return null;}

        Vector summaryData = new Vector();
        Vector colNames = new Vector();
        if(colIds != null) {
            // Use attribute id  append to the list
            for(Iterator ittr = colIds.iterator(); ittr.hasNext();){

                IOWBean b = qb;
                String colId = (String)ittr.next();
                String propName = colId;

                // dotted ids are followed through the nested beans
                if(colId.indexOf(".") != -1){
                    Object o=null;

                    while(propName.indexOf(".") != -1){
                        String pathElement = propName.substring(0, propName.indexOf("."));
                        propName = propName.substring(propName.indexOf(".") + 1);

                        b = (IOWBean)b.readProperty(pathElement);
                        // A null link ends the walk; propValue then becomes null and the column
                        // holds "null".
                        if(b == null) {break;}
                    }
                }
                Object propValue = (b == null) ? null : b.readProperty(propName);
                if(propValue instanceof OWCodeValue)
                {
                    summaryData.add("" + ((OWCodeValue)propValue).getAbbreviation());
                }
                else
                {
                    summaryData.add("" + propValue);
                }
                colNames.add(colId);

            }
        }   else {
                Iterator iter = qb.readSimplePropertiesIter();
                while(iter.hasNext())
                {
                OWAttributeValuePair p = (OWAttributeValuePair)iter.next();
                summaryData.add("" + p.getValue());
                colNames.add(p.getAttributeName());
            }
        }

        // The row is identified by the bean's handle and OID and carries the bean's class name;
        // column names and values stay in matching order.
        IOWBCDTSummaryData q = new OWBCDTSummaryData(qb.getHandle(), qb.getHandle().getOID(), qb.getClass().getName(), colNames, summaryData, "");


        return q;
    }

    /**
    * This method returns query result set/<br>
    *
     * @return The result set of the query
    */
    public Map _getResultSet(){

        return this._getResultSet(null);
    }

    /**
    * This method returns query result set/<br>
    *
     * @return The result set of the query
    */
    public Map _getResultSet(Set colIds){

        Map result = new Hashtable();

        if(noObjectsFound) {return result;}

        // Before any query is set, the map stays empty.
        if(bomQuery != null) {result = _createQueryResultSet(bomQuery.getReturnObjects(), colIds);}

        return result;
    }

    /**
     * Each bean becomes one row keyed by its OID, so a later row with the same OID replaces the
     * earlier one.
     */
    public static Map _createQueryResultSet(ArrayList result, Set colIds){

        Map resultSet = new Hashtable();
        for(Iterator itr = result.iterator(); itr.hasNext();)
        {
            IOWBean qb = (IOWBean)itr.next();
            // Create summary data out of it
            IOWBCDTSummaryData q = _getQueryResult(qb, colIds);

            // Add to result set
            resultSet.put(q.getOWOID(), q);
        }

        return resultSet;
    }

    public IOWBCDTObjectValidationError _validate()
    throws OWBCException, OWBCInvalidRuleException{

        // The cast below assumes the parent's validation result is an OWBCDTObjectValidationError.
        IOWBCDTObjectValidationError ove = super._validate();

        OWBCDTObjectValidationError oveR = (OWBCDTObjectValidationError)ove;
        // Message 104 marks a failed query validation and 103 a passing one.
        if(oveR.isErrorSeverity()) {oveR.setMsgNum(104);}
        else {oveR.setMsgNum(103);}

        return ove;

    }

    /**
     * The query is built and run only when validation reports no error severity; the validation
     * result is returned in both cases.
     */
    public IOWBCDTObjectValidationError _populate()
    throws OWBCException, OWBCPersistenceException, OWBCInvalidRuleException {

        IOWBCDTObjectValidationError ove = this._validate();

        if(!ove.isErrorSeverity()){

        try{

            // A null rule name means no custom construct-query rule exists for the data object's
            // class.
            String rulename = _getWorkspace().getRuleNameGenerator().generateConstructQueryRuleName(_getDataObject().getClass());

            // Does custom query exist?
            if(rulename != null){

                // Create a BUS Event
                IOWEvent e = _createEvent(BCE_CONSTRUCT_QUERY);

                // get the query data
                OWBCDomainQuery q = (OWBCDomainQuery)(_getWorkspace().loadAndRunRule(rulename, e).readProperty("ObjectData"));

                // Assign from qbe copy
                _assignValuesFrom(q);

            } else{

                this._constructDefaultQuery();

            }

            if(_getQuery() != null) {
                // getObjects runs the query, and the query it returns replaces the stored one so
                // that _getResultSet can read its return objects.
                _setQuery((OWBOMQuery)_getBOM().getObjects(_getQuery()));
                _setNoObjectsFound(false);
            } else {
                _setNoObjectsFound(true);
            }

        }catch(OWBOMNotFoundException nfe){

            // A not-found result is treated as an empty result rather than an error, while other
            // BOM failures are wrapped as persistence exceptions.
            _setNoObjectsFound(true);

        }catch(OWBOMAPIException oae){

            throw new OWBCPersistenceException(oae, this);
            }
        }

        return ove;
    }

    /**
     * Loads a single object by its id string through an OID query and wraps the returned bean as a
     * domain object; a missing object raises OWBCObjectNotFoundException.
     */
    public IOWBCDomainObject _getResult(String objectId)
    throws OWBCException, OWBCObjectNotFoundException, OWBCPersistenceException{

        OWBOMQueryByOWOID query = null;
        try{

            query = new OWBOMQueryByOWOID(new OWOID(objectId));

            _getBOM().getObject(query);

            IOWBean result = (IOWBean)query.getReturnObject();

            return _getWorkspace().createDomainObject(result, false);

        }catch(OWBOMNotFoundException nfe){

            throw new OWBCObjectNotFoundException(nfe, this);

        }catch(OWBOMAPIException oae){

            throw new OWBCPersistenceException(oae, this);

        }
    }

    /**
     * Creates a copy of this query.<br>
     *
     * @return  copy of this query
    **/
    public IOWBCObject _copyObject()
    throws OWBCException{

        String className = this.getClass().getName();
        // The copy is created by the workspace for the same concrete class and activity before
        // this query's internals are copied into it.
        OWBCObject retObj = _getWorkspace().createQuery(className, this._getActivity(), true);
        retObj._copyTheObjectsInternals(this); //calls method which copies all data for the current query
        return retObj;

    }

}
