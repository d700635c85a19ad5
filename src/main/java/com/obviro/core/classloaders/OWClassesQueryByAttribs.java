/*
 * Attribute query whose result data is either each matching bean's FullClassName or the class
 * files of a descriptor built from that bean. Which one is chosen by the namesOnly flag set
 * through the constructors.
 */
package com.obviro.core.classloaders;

import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.metaapi.OWMetaQueryByAttribs;
import com.obviro.core.metamodel.base.OWPrimDesc;
import com.obviro.runtime.IOWBaseBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class OWClassesQueryByAttribs
extends OWMetaQueryByAttribs {
    public OWClassesQueryByAttribs() {
    }

    public OWClassesQueryByAttribs(boolean namesOnly) {
        super(namesOnly);
    }

    public OWClassesQueryByAttribs(OWBOMAttribValueOperator cond) {
        super(cond);
    }

    public OWClassesQueryByAttribs(OWBOMAttribValueOperator cond, boolean namesOnly) {
        super(cond, namesOnly);
    }

    @Override
    public HashSet getReturnData() throws Exception {
        HashSet<Object> descriptors = null;
        ArrayList objects = super.getReturnObjects();
        if (objects != null) {
            descriptors = new HashSet<Object>(objects.size());
            Iterator itr = objects.iterator();
            while (itr.hasNext()) {
                if (this.namesOnly) {
                    descriptors.add(((IOWBaseBean)itr.next()).readProperty("FullClassName"));
                    continue;
                }
                descriptors.addAll(OWPrimDesc.createPrimDesc((IOWBaseBean)itr.next()).getClassFiles());
            }
        }
        if (descriptors == null) {
            descriptors = new HashSet(0);
        }
        return descriptors;
    }
}
