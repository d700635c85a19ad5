// Stand-in for com.theorem.radius3.AttributeList (commercial RADIUS client, not served by any
// registry): the RADIUS attributes of a packet, as (type, value) pairs in the order added.
package com.theorem.radius3;

import java.util.ArrayList;
import java.util.List;

public class AttributeList
{
   private final List<Object[]> attributes = new ArrayList<Object[]>();

   public void addAttribute(int type, String value)
   {
      attributes.add(new Object[] { type, value });
   }
}
