/*
 * Holds OWSystem entries keyed by their origin name. put stores each system under that name, and
 * getOrigin looks a key up and returns the stored system's origin name, or null when nothing is
 * stored.
 */
package com.obviro.core.metamodel.base;

import com.obviro.common.collections.NAssociation;
import com.obviro.common.collections.NDictionary;

import java.io.Serializable;

/**
 * NDictionary of OWSystem objects keyed by their origin name.
 */

public class OWSystems extends NDictionary
      implements Serializable{

   /**
    * Package-private, so only classes in this package can create the dictionary.
    */
   OWSystems(){
   }

   public String getOrigin(String system) {

      OWSystem found = (OWSystem)at(system);
      // A hit returns the stored origin name, which is the key put used.
      return found == null ? null : found.getOriginName();
   }

   public void put(OWSystem value) {
      NAssociation assoc = new NAssociation(
            value.getOriginName(),
            value);
      add(assoc);
   }

}
