// Stand-in for com.theorem.radius3.login.RADIUSPrincipal (commercial RADIUS login module, not
// served by any registry). Callers only look for principals of this type in a Subject; the
// login module that would add them is not part of the build.
package com.theorem.radius3.login;

import java.security.Principal;

public class RADIUSPrincipal implements Principal
{
   private final String name;

   public RADIUSPrincipal(String name)
   {
      this.name = name;
   }

   public String getName()
   {
      return name;
   }
}
