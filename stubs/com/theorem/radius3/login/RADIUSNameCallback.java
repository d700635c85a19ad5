// Stand-in for com.theorem.radius3.login.RADIUSNameCallback (commercial RADIUS login module, not served by any
// registry). A callback the RADIUS login module hands to the CallbackHandler; isReady() tells
// whether the module wants it handled now. Nothing in the build creates it.
package com.theorem.radius3.login;

import javax.security.auth.callback.Callback;

public class RADIUSNameCallback implements Callback
{
   private final boolean ready;
   private String name;

   public RADIUSNameCallback(boolean ready)
   {
      this.ready = ready;
   }

   public boolean isReady()
   {
      return ready;
   }

   public void setName(String name)
   {
      this.name = name;
   }
}
