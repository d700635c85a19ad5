// Stand-in for com.theorem.radius3.login.RADIUSTextInputCallback (commercial RADIUS login module, not served by any
// registry). A callback the RADIUS login module hands to the CallbackHandler; isReady() tells
// whether the module wants it handled now. Nothing in the build creates it.
package com.theorem.radius3.login;

import javax.security.auth.callback.Callback;

public class RADIUSTextInputCallback implements Callback
{
   private final boolean ready;
   private final String prompt;
   private String text;

   public RADIUSTextInputCallback(boolean ready, String prompt)
   {
      this.ready = ready;
      this.prompt = prompt;
   }

   public boolean isReady()
   {
      return ready;
   }

   public String getPrompt()
   {
      return prompt;
   }

   public void setText(String text)
   {
      this.text = text;
   }
}
