// Stand-in for com.theorem.radius3.login.RADIUSLanguageCallback (commercial RADIUS login module, not served by any
// registry). A callback the RADIUS login module hands to the CallbackHandler; isReady() tells
// whether the module wants it handled now. Nothing in the build creates it.
package com.theorem.radius3.login;

import java.util.Locale;

import javax.security.auth.callback.Callback;

public class RADIUSLanguageCallback implements Callback
{
   private final boolean ready;
   private Locale locale;

   public RADIUSLanguageCallback(boolean ready)
   {
      this.ready = ready;
   }

   public boolean isReady()
   {
      return ready;
   }

   public void setLocale(Locale locale)
   {
      this.locale = locale;
   }
}
