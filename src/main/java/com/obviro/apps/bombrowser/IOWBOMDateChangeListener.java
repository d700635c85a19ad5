package com.obviro.apps.bombrowser;

import java.util.Date;

/**
 * Interface to be used by components that want to
 * listen for date change events coming from the
 * Date Picker.
 */
public interface IOWBOMDateChangeListener
{
   /**
    * Called to notify the listener that the date
    * has been changed.
    * 
    * @param date The new date selected.
    */
   public void dateChanged(Date date);
}
