/*
 * Declares a single callback that receives an IOWBCDTMethod descriptor on update.
 */
package com.obviro.core.buscomp.interfaces;

public interface IOWBCMethodNotification
{
   public void updateNotification(IOWBCDTMethod method);

}
