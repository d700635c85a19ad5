// Stand-in for com.theorem.radius3.login.RADIUSPasswordCallback (commercial RADIUS login module, not served by any
// registry). A callback the RADIUS login module hands to the CallbackHandler; isReady() tells
// whether the module wants it handled now. Nothing in the build creates it.
package com.theorem.radius3.login;

import javax.security.auth.callback.Callback;

public class RADIUSPasswordCallback implements Callback
{
   private final boolean ready;
   private char[] password;

   public RADIUSPasswordCallback(boolean ready)
   {
      this.ready = ready;
   }

   public boolean isReady()
   {
      return ready;
   }

   public void setPassword(char[] password)
   {
      this.password = password;
   }
}
