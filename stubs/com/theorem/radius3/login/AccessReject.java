// Stand-in for com.theorem.radius3.login.AccessReject (commercial RADIUS login module, not served by any
// registry). A callback the RADIUS login module hands to the CallbackHandler; isReady() tells
// whether the module wants it handled now. Nothing in the build creates it.
package com.theorem.radius3.login;

import com.theorem.radius3.AttributeList;

import javax.security.auth.callback.Callback;

public class AccessReject implements Callback
{
   private final boolean ready;
   private final AttributeList responseAttributes;

   public AccessReject(boolean ready, AttributeList responseAttributes)
   {
      this.ready = ready;
      this.responseAttributes = responseAttributes;
   }

   public boolean isReady()
   {
      return ready;
   }

   public AttributeList getResponseAttributes()
   {
      return responseAttributes;
   }
}
