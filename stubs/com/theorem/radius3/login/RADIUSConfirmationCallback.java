// Stand-in for com.theorem.radius3.login.RADIUSConfirmationCallback (commercial RADIUS login module, not served by any
// registry). A callback the RADIUS login module hands to the CallbackHandler; isReady() tells
// whether the module wants it handled now. Nothing in the build creates it.
package com.theorem.radius3.login;

import javax.security.auth.callback.Callback;

public class RADIUSConfirmationCallback implements Callback
{
   private final boolean ready;
   private int selectedIndex;

   public RADIUSConfirmationCallback(boolean ready)
   {
      this.ready = ready;
   }

   public boolean isReady()
   {
      return ready;
   }

   public void setSelectedIndex(int selectedIndex)
   {
      this.selectedIndex = selectedIndex;
   }
}
