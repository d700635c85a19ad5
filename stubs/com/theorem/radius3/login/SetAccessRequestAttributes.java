// Stand-in for com.theorem.radius3.login.SetAccessRequestAttributes (commercial RADIUS login module, not served by any
// registry). A callback the RADIUS login module hands to the CallbackHandler; isReady() tells
// whether the module wants it handled now. Nothing in the build creates it.
package com.theorem.radius3.login;

import com.theorem.radius3.AttributeList;

import javax.security.auth.callback.Callback;

public class SetAccessRequestAttributes implements Callback
{
   private final boolean ready;
   private AttributeList requestAttributes;

   public SetAccessRequestAttributes(boolean ready)
   {
      this.ready = ready;
   }

   public boolean isReady()
   {
      return ready;
   }

   public void setRequestAttributes(AttributeList requestAttributes)
   {
      this.requestAttributes = requestAttributes;
   }
}
