// Stand-in for com.theorem.radius3.login.ClientException (commercial RADIUS login module, not served by any
// registry). A callback the RADIUS login module hands to the CallbackHandler; isReady() tells
// whether the module wants it handled now. Nothing in the build creates it.
package com.theorem.radius3.login;

import javax.security.auth.callback.Callback;

public class ClientException implements Callback
{
   private final boolean ready;
   private boolean resend;

   public ClientException(boolean ready)
   {
      this.ready = ready;
   }

   public boolean isReady()
   {
      return ready;
   }

   /** Whether the module should send the access request again. */
   public void resend(boolean resend)
   {
      this.resend = resend;
   }
}
