/*
 * Stores an OWBaseVector through the ArrayList serializer by putting its type name at index 0 of
 * its collection. Decoding strips that first element back off, loads it as a class, and wraps the
 * remaining elements in a new OWBaseVector.
 */
package com.obviro.migration.serializers;

import com.obviro.migration.OWMigrationUtil;
import com.obviro.runtime.OWBaseVector;

import java.util.ArrayList;

public class OWBaseVectorSerializer extends ArrayListSerializer  {

	@SuppressWarnings("unchecked")
	public String objToString(Object obj) throws Exception {
		OWMigrationUtil.debug("OWBaseVectorSerializer.objToString()");
	      OWBaseVector vector = (OWBaseVector)obj;
          ArrayList list = vector.getCollection();
          // Index 0 is reserved for the type name. stringToObj relies on this position when it
          // removes the first element.
          list.add(0, vector.getTypeName());
          return super.objToString(list);
    }

    @SuppressWarnings("unchecked")
	public Object stringToObj(String str) throws Exception {
		OWMigrationUtil.debug("OWBaseVectorSerializer.stringToObj()");
          ArrayList list = (ArrayList)super.stringToObj(str);
      	  // After the type name is removed, the list holds only the original elements, in their
      	  // original order.
      	  String typeName = (String)list.remove(0);
      	  OWBaseVector vector = new OWBaseVector(Class.forName(typeName));
      	  vector.setCollection(list);
      	  return vector;

    }

}
