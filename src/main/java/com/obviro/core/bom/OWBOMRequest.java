/*
 * Holds the state shared by every BOM request: the target class and its resolved JDBC table names,
 * bind values, the result object, a size cap, retrieval depth, the security subject and several
 * query-mode flags. Subclasses supply the query text. Callers set the class, call setJDBCTableName
 * to resolve tables through a per-class helper chosen by database type, and later read results
 * through the return-object accessors. Custom serialization fills in the subject and depth before
 * writing, so both travel with the request. findValidOID maps an arbitrary identifier to a real
 * OID by trying configured lookup attributes in turn.
 */
package com.obviro.core.bom;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper;
import com.obviro.core.security.OWSecurityAPI;
import com.obviro.runtime.IOWBean;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.security.auth.Subject;

import org.apache.log4j.Logger;

public abstract class OWBOMRequest
  implements Serializable
{
  private static Logger log4j = Logger.getLogger(OWBOMRequest.class);
  /**
   * Shared by all instances; it is resolved from a system property on the first setJDBCTableName
   * call that gets past the class-name check, and then reused.
   */
  private static String jdbcHelperPostfix = null;

  private boolean descendingOrder = true;

  private String orderAttribute = null;

  protected String fullClassName = null;

  private String tableName = null;

  private String baseTableName = null;

  private ArrayList tableNames = null;

  private Object rtnObject = null;

  private Object classLoader = null;

  private Vector bindObjects = null;

  /**
   * Default result cap; setMaxQuerySize replaces it and records that the caller chose the value.
   */
  private int maxQuerySize = 10000;

  private boolean userSetQuerySize = false;

  private String sessionID = null;
  private String userID = null;
  /**
   * Zero means not yet set; getDepth then loads the value from a system property.
   */
  private int depth = 0;
  private Map completeClosure = null;

  private boolean queryAbstractClass = false;

  private boolean includeDeletes = false;

  private boolean internalQuery = false;

  private boolean singlePassEnumeration = false;

  private boolean attribOnlyQuery = false;

  private Vector queryReturnAttribs = null;

  private Subject subject = null;
  private boolean excludeBOMCacheForGetCount = false;

  private int objectCount = 0;

  private boolean getObjectCountOnly = false;

  private boolean noTableClass = false;

  private static final String BASE_PROP = "target.lookup.attributes.";

  private static final String PROP_SEP = ",";

  protected OWBOMRequest(String clName, Object rtnoObject)
  {
    this();
    this.rtnObject = rtnoObject;
    this.fullClassName = clName;
  }

  public OWBOMRequest(String clName)
  {
    this(clName, null);
  }

  public OWBOMRequest() {
  }

  public boolean isQueryAbstractClass() {
    return this.queryAbstractClass;
  }

  public Map getCompleteClosure()
  {
    if (this.completeClosure == null) {
      return new HashMap();
    }
    return this.completeClosure;
  }

  public void setCompleteClosure(Map closure) {
    this.completeClosure = closure;
  }

  public String getFullClassName() {
    return this.fullClassName;
  }

  protected void setFullClassName(String fullClassName) {
    this.fullClassName = fullClassName;
  }

  public String getJDBCTableName() {
    return this.tableName;
  }

  public String getBaseJDBCTableName() {
    return this.baseTableName;
  }

  public String getJDBCViewName() {
    return this.tableName + "_OV";
  }

  public String getBaseJDBCViewName() {
    return this.baseTableName + "_OV";
  }

  public ArrayList getJDBCTableNames() {
    return this.tableNames;
  }

  public void setJDBCTableName() throws OWBOMRequestException {
    String clname = getFullClassName();
    // No table lookup happens for a missing class name or for the generic base bean class, so the
    // table fields stay null.
    if ((clname == null) || (clname.equals("com.obviro.runtime.OWBean")))
    {
      return;
    }

    if (jdbcHelperPostfix == null)
    {
      // The helper class name is the target class name plus a suffix chosen by database type. For
      // example, com.x.Foo loads com.x.FooJDBCHelper on oracle and com.x.FooMSJDBCHelper on mysql;
      // any other value, or an unset property, throws.
      String dbType = System.getProperty("com.obviro.bom_dbms.name");
      if ((dbType != null) && (dbType.length() > 0)) {
        if (dbType.equalsIgnoreCase("oracle")) {
          jdbcHelperPostfix = "JDBCHelper";
        } else if (dbType.equalsIgnoreCase("mysql")) {
          jdbcHelperPostfix = "MSJDBCHelper";
        } else if (dbType.equalsIgnoreCase("sqlserver")) {
          throw new RuntimeException("SQLServer is not supported. Check Property : " + "com.obviro.bom_dbms.name");
        }
        else
        {
          throw new RuntimeException("Found invalid database type : " + dbType + " for Property : " + "com.obviro.bom_dbms.name");
        }
      }
      else
      {
        throw new RuntimeException("Property [com.obviro.bom_dbms.name] is not set");
      }
    }
    try
    {
      IOWCustomJDBCHelper jhManager = (IOWCustomJDBCHelper)OWUtility.newInstance(clname + jdbcHelperPostfix);

      this.tableName = jhManager.getJDBCTableName();
      this.baseTableName = jhManager.getBaseJDBCTableName();
      this.tableNames = jhManager.getJDBCTableNames();
      if (jhManager.isAbstract())
        this.queryAbstractClass = true;
    }
    catch (Exception e)
    {
      // Any failure while creating or querying the helper is wrapped, with the class name as the
      // token.
      throw new OWBOMRequestException(e, this, 74, clname);
    }
  }

  public void setRtnObject(Object rtnObj)
  {
    // Lists other than ArrayList or Vector are copied into an ArrayList, so a stored list is
    // always one of those two types.
    if (((rtnObj instanceof List)) && (!(rtnObj instanceof ArrayList)) && (!(rtnObj instanceof Vector)))
    {
      this.rtnObject = new ArrayList((List)rtnObj);
    }
    else
      this.rtnObject = rtnObj;
  }

  public Object getRtnObject()
  {
    // Returns a Vector copy of an ArrayList result, whereas getReturnObject returns the stored
    // object unchanged.
    if ((this.rtnObject instanceof ArrayList))
      return new Vector((ArrayList)this.rtnObject);
    return this.rtnObject;
  }

  public Object getReturnObject()
  {
    return this.rtnObject;
  }

  /**
   * Always returns a list: the stored ArrayList itself, a copy of a Vector, a one-element list
   * wrapping any other object, or an empty list for null.
   */
  public ArrayList getReturnObjects() {
    if ((this.rtnObject instanceof ArrayList))
    {
      return (ArrayList)this.rtnObject;
    }
    if ((this.rtnObject instanceof Vector))
    {
      return new ArrayList((Collection)this.rtnObject);
    }
    if (this.rtnObject != null) {
      ArrayList returnObj = new ArrayList(1);
      returnObj.add(this.rtnObject);
      return returnObj;
    }

    return new ArrayList(0);
  }

  private void setDescendingOrder(boolean descendingOrder) {
    this.descendingOrder = descendingOrder;
  }

  private boolean getDescendingOrder() {
    return this.descendingOrder;
  }

  private boolean isDescendingOrder() {
    return this.descendingOrder;
  }

  private void setOrderAttribute(String orderAttribute) {
    this.orderAttribute = orderAttribute;
  }

  private String getOrderAttribute() {
    return this.orderAttribute;
  }

  /**
   * Example: an order attribute "name" is returned as "OW_name"; with no order attribute the
   * result is null.
   */
  private String getOrderAttributeWithPrefix() {
    if (this.orderAttribute == null) {
      return null;
    }
    return "OW_" + this.orderAttribute;
  }

  public void setClassLoader(Object classLoader)
  {
    this.classLoader = classLoader;
  }

  public Object getClassLoader() {
    return this.classLoader;
  }

  public abstract String getQueryString();

  public abstract String getJDBCQueryString();

  public abstract String getQueryStringWithDelete();

  public abstract String getErrorString(int paramInt);

  public void addBindObject(Object bindObj)
  {
    if (this.bindObjects == null) {
      this.bindObjects = new Vector();
    }
    this.bindObjects.add(bindObj);
  }

  public int getMaxQuerySize() {
    return this.maxQuerySize;
  }

  public Vector getQueryReturnAttribs() {
    return this.queryReturnAttribs;
  }

  public void setMaxQuerySize(int val)
  {
    this.userSetQuerySize = true;
    this.maxQuerySize = val;
  }

  public boolean isUserSetMaxQuerySize() {
    return this.userSetQuerySize;
  }

  public Object[] getBindObjects()
  {
    if (this.bindObjects == null) {
      return null;
    }
    return this.bindObjects.toArray();
  }

  /**
   * Appends the include-deletes flag as a trailing Boolean to a copy of the bind values, leaving
   * the stored list untouched; with no binds the result is just that one Boolean.
   */
  public Object[] getBindObjectsWithDelete() {
    Vector tempBindObjects = null;

    if (this.bindObjects == null)
      tempBindObjects = new Vector(1);
    else {
      tempBindObjects = new Vector(this.bindObjects);
    }
    tempBindObjects.add(new Boolean(includeDeletes()));
    return tempBindObjects.toArray();
  }

  void clearBindObjects() {
    if (this.bindObjects == null) return;
    this.bindObjects.clear();
  }

  public String getSessionID() {
    return this.sessionID;
  }

  public String getUserID() {
    return this.userID;
  }

  public void setSessionID(String sessionID) {
    this.sessionID = sessionID;
  }

  public void setUserID(String userID) {
    this.userID = userID;
  }

  public void setDepth(int depth) {
    this.depth = depth;
  }

  /**
   * A zero depth is replaced by the integer in the retrieval-depth system property and cached. An
   * unset or non-numeric property is rethrown as a runtime exception, and a property value of 0 is
   * re-read on every call.
   */
  public int getDepth()
  {
    if (this.depth == 0) {
      try {
        this.depth = Integer.parseInt(System.getProperty("com.obviro.core.bom.retrieval_depth"));
      }
      catch (NumberFormatException nfe) {
        OWExceptionUtil.throwRuntimeException(nfe);
      }
    }
    return this.depth;
  }

  public boolean includeDeletes() {
    return this.includeDeletes;
  }

  /**
   * The flag changes only when a non-null marker is passed; a null marker leaves it as it was.
   */
  public void setIncludeDeletes(boolean includeDeletes, IOWBOMInternalUseMarker marker)
  {
    if (marker != null)
      this.includeDeletes = includeDeletes;
  }

  public boolean isInternalQuery()
  {
    return this.internalQuery;
  }

  public void setInternalQuery(boolean internalQuery) {
    this.internalQuery = internalQuery;
  }

  public void setSinglePassEnumeration(boolean single) {
    this.singlePassEnumeration = single;
  }

  public void setAttributeOnlyQuery(boolean attributeOnly) {
    this.attribOnlyQuery = attributeOnly;
  }

  /**
   * Setting return attributes also switches the request to attribute-only mode; a later
   * setAttributeOnlyQuery(false) is needed to turn that off.
   */
  public void setQueryReturnAttribs(Vector returnAttribs) {
    setAttributeOnlyQuery(true);
    this.queryReturnAttribs = returnAttribs;
  }

  public boolean isSinglePassEnumeration() {
    return this.singlePassEnumeration;
  }

  public boolean isAttributeOnlyQuery() {
    return this.attribOnlyQuery;
  }

  /**
   * Lazily fetches the current subject from OWSecurityAPI, unless this request implements
   * IOWBOMNoOLS, in which case the subject stays null until set explicitly. Fetch failures become
   * runtime exceptions.
   */
  public Subject get_OW_Subject()
  {
    if ((this.subject == null) && (!(this instanceof IOWBOMNoOLS)))
    {
      try {
        OWSecurityAPI securityAPI = new OWSecurityAPI();
        this.subject = securityAPI.getSubject();
      } catch (Exception e) {
        OWExceptionUtil.throwRuntimeException(e);
      }

    }

    return this.subject;
  }

  public void set_OW_Subject(Subject subject)
  {
    this.subject = subject;
  }

  public boolean getExcludeBOMCacheForGetCount() {
    return this.excludeBOMCacheForGetCount;
  }

  public void setExcludeBOMCacheForGetCount(boolean excldue) {
    this.excludeBOMCacheForGetCount = excldue;
  }

  public int getObjectCount() {
    return this.objectCount;
  }

  public void setObjectCount(int count) {
    this.objectCount = count;
  }

  public boolean isGetObjectCountOnly() {
    return this.getObjectCountOnly;
  }

  public void setGetObjectCountOnly(boolean getCountOnlyQuery) {
    this.getObjectCountOnly = getCountOnlyQuery;
  }

  public void setNoTableClass(boolean notable) {
    this.noTableClass = notable;
  }

  public boolean isNoTableClass() {
    return this.noTableClass;
  }

  private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
  {
    ois.defaultReadObject();
  }

  /**
   * Resolving the subject and depth before defaultWriteObject stores them in the stream, so the
   * reading side receives values obtained in the writer's context.
   */
  private void writeObject(ObjectOutputStream oos)
        throws IOException
  {
    if (this.subject == null) {
      get_OW_Subject();
    }
    if (this.depth == 0) {
      getDepth();
    }
    oos.defaultWriteObject();
  }

  /**
   * Reads a comma-separated list of attribute names from the system property
   * target.lookup.attributes.<class> and runs an equality query on each one with the identifier.
   * The first attribute that yields exactly one object wins, and its OID is returned. Returns null
   * when the property is missing, when no attribute matches exactly one object, or on any
   * unexpected error, which is logged at debug level.
   */
  static String findValidOID(IOWBOMClient client, String objectIdentifier, String fullClassName)
  {
    try
    {
      String attrList = System.getProperty("target.lookup.attributes." + fullClassName);
      if (attrList == null) {
        return null;
      }
      StringTokenizer attributes = new StringTokenizer(attrList, ",");

      while (attributes.hasMoreElements())
      {
        String attribute = null;
        try {
          attribute = attributes.nextToken();
          OWBOMQueryByAttribs q = new OWBOMQueryByAttribs(fullClassName, false);
          OWBOMAttribValueOperator op = new OWBOMAttribValueOperator(attribute, "=", objectIdentifier);
          // If the operator is rejected for the string value, the identifier is retried as a long
          // and then as an int. For example, "42" can match a numeric attribute, while "abc" fails
          // both parses and the loop moves on to the next attribute.
          try
          {
            q.addAttribValueOperator(op);
          } catch (OWBOMRequestException ore) {
            try {
              q.addAttribValueOperator(new OWBOMAttribValueOperator(attribute, "=", Long.valueOf(Long.parseLong(objectIdentifier))));
            }
            catch (Exception e1) {
              try {
                q.addAttribValueOperator(new OWBOMAttribValueOperator(attribute, "=", Integer.valueOf(Integer.parseInt(objectIdentifier))));
              }
              catch (Exception e2) {
                // no usable value type for this attribute; try the next one
                continue;
              }
            }
          }
          OWBOMRequest rv = client.getObjects(q);
          List result = rv.getReturnObjects();
          if (result != null)
          {
            // Zero matches and several matches are both treated as no match, and the next
            // attribute is tried.
            if (result.size() == 1) {
              return ((IOWBean)result.get(0)).getHandle().getOID();
            }
          }
        }
        catch (OWBOMNotFoundException onfe)
        {
        }
      }
    }
    catch (Exception e) {
      log4j.debug("Could not translate to an actual OWOID - " + objectIdentifier + " - under class - " + fullClassName, e);
    }

    return null;
  }
}
