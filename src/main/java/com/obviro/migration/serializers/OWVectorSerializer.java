/*
 * Stores an OWVector through the Vector serializer by copying its contents and putting its type
 * name at index 0. Decoding removes that first element as the type name and loads the rest into a
 * new OWVector.
 */
package com.obviro.migration.serializers;

import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.migration.OWMigrationUtil;
import com.obviro.runtime.OWVector;

import java.util.Vector;

public class OWVectorSerializer extends VectorSerializer implements IOWBOMInternalUseMarker {

    @SuppressWarnings("unchecked")
	public String objToString(Object obj) throws Exception {
		OWMigrationUtil.debug("OWVectorSerializer.objToString()");
          OWVector vector = (OWVector)obj;
          // The contents are copied into a new Vector, so inserting the type name does not change
          // the OWVector's own collection.
          Vector v = new Vector(vector.getCollection(this));
          v.add(0, vector.getTypeName());
          return super.objToString(v);
    }

    public Object stringToObj(String str) throws Exception {
		OWMigrationUtil.debug("OWVectorSerializer.stringToObj()");
          Vector v = (Vector)super.stringToObj(str);
      	  // Index 0 always holds the type name written by objToString. What follows are the
      	  // original elements, in order.
      	  String typeName = (String)v.remove(0);
      	  OWVector vector = new OWVector(typeName);
      	  vector.setContents(v);
      	  return vector;

    }
}
