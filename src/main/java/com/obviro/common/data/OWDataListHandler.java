package com.obviro.common.data;

import java.util.ArrayList;

/**
 * An implementation of an IOWDataObjectHandler
 * which collects all the DataObjects in an ArrayList
 */

public class OWDataListHandler extends ArrayList implements IOWDataObjectHandler
{

  /**
   * Objects are stored in delivery order, and duplicates are kept.
   */
  public OWDataListHandler()
  {
  }

  /**
   *  implementation from IOWDataObjectHandler for the datastream listener
   */

  public void handleDataObject(IOWDataObject dataObj)
  {
    this.add(dataObj);
  }
}
