package com.obviro.redcell.service.workorder.api;

import com.obviro.core.buscomp.datatransport.OWBCDTAttribute;
import com.obviro.redcell.rci.inventory.base.IEntityTypeOverlay57;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.rest.studio.order.api.OrderDefinition;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * This is the API for the IServiceWorkOrder interface.
 * The interface is used to define a ServiceWorkOrder, which can be 
 * used to deploy or undeploy services and service modifications.  It factors
 * in the user requesting the order, the date when ordered and when
 * it must be completed.
 *
 */
public interface IServiceWorkOrder60
  {
  // get the ServiceWorkOrder OID
  public String getOID();

  // get the ServiceWorkOrder Name  
  public String getName();
  
  // get the Order ID
  public long getOrderID();
  
  // get the Ticket Number
  public String getTicketNumber();
  
  // get the customer OID
  public String getCustomerOID();
  
  // get the work definition
  public String getWorkDefinitionOID();
  
  // get the user
  public String getUserID();
  
  // get the order date
  public Date getOrderDate();
  
  // get the date order is to be completed by
  public Date getCompleteByDate();

  // get notes
  public String getNotes();

  // return the status of the order
  public int getStatus();
  
  // return the type of the order
  public int getOrderType();
  
  // return the last step processed in this order
  public int getLastCompletedStep();

  // return the parent order OID (if this order is a sub order of an order bundle)
  public String getParentOID();
  
  // return the current data map
  public Map<String, Object> getDataMap();

  // return service references
  public List<String> getServiceReferences();
  
  // return sub order OIDs (if applicable)
  public List<String> getSubOrders();
  
  // return the auto submit order status (internal use only)
  public boolean isAutoSubmit();

  // indicates if this order is part of a master order bundle
  public boolean isSubOrder();

  // set the customer OID
  public void setCustomerOID(String _customerOID);
  
  // set the notes
  public void setNotes(String _notes);
  
  // set the order ID
  public void setOrderID(long id);
  
  // set the order date
  public void setOrderDate(Date date);

  // set the complete by date
  public void setCompleteByDate(Date date);

  // set the current status
  public void setStatus(int status);

  // set the data map (for updates)
  public void setDataMap(Map<String, Object> dataMap);
  
  // set the ticket number
  public void setTicketNumber(String ticketNumber);
  
  // set the auto submit order flag (internal use only)
  public void setAutoSubmit(boolean b);
  
   // indicates if this order is part of a master order bundle
  public void setSubOrder(boolean b);
  
  // set the last completed step
  public void setLastCompletedStep(int currentProcess);
  
  // set the progress note
  public void setProgressNote(String note);
  
  // get the mapped order general attributes
  public List<String> getGeneralAttributes();
  
  // get the mapped order attributes
  public List<String> getOrderAttributes();
  
  // retrieve the entity type overlay
  public IEntityTypeOverlay57 getOverlay();
  
  // create a copy of this object
  public IInvObject54 copy() throws Exception;

  // create a copy of this object
  public IInvObject54 copy(String newOid) throws Exception;
  
  /**
   * retrieve a data value by attribute name
   */
  public Object getDataValue(String attributeName);

  /**
   * set a data value by attribute name
   */
  public void setDataValue(String attributeName, Object value);
  
  /**
   * return the inventory engine attribute by name
   */
  public OWBCDTAttribute getInvAttribute(String attributeName);

  /**
   * retrieve the associated order definition
   */
  public OrderDefinition getOrderDefinition();
  
  /**
   * attach an order definition
   */
  public void setOrderDefinition(OrderDefinition definition);
  
  /**
   * Returns the job identifier as a String. It is a separate accessor from getOID, which returns
   * the order's OID, and from getOrderID, which returns the numeric order ID.
   */
  public String getJobId();
  
  }
