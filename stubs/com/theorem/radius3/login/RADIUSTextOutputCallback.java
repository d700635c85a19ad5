// Stand-in for com.theorem.radius3.login.RADIUSTextOutputCallback (commercial RADIUS login module, not served by any
// registry). A callback the RADIUS login module hands to the CallbackHandler; isReady() tells
// whether the module wants it handled now. Nothing in the build creates it.
package com.theorem.radius3.login;

import javax.security.auth.callback.Callback;

public class RADIUSTextOutputCallback implements Callback
{
   private final boolean ready;
   private final int messageType;
   private final String message;

   /** messageType: 0 information, 1 warning, 2 error. */
   public RADIUSTextOutputCallback(boolean ready, int messageType, String message)
   {
      this.ready = ready;
      this.messageType = messageType;
      this.message = message;
   }

   public boolean isReady()
   {
      return ready;
   }

   public int getMessageType()
   {
      return messageType;
   }

   public String getMessage()
   {
      return message;
   }
}
