/*
 * Builds a query that walks the beans of one class, ordered by OID or by KEY, with blockSize
 * passed as the maximum query size and size as the error threshold. The constructor fixes the
 * order, block size and threshold through the superclass's setters. The overridden setters below
 * then ignore later calls, so those settings stay as built. KEY order is accepted only after a
 * fresh instance of the class reports itself keyed.
 */
package com.obviro.core.bom;

import com.obviro.common.utility.OWUtility;
import com.obviro.runtime.IOWBean;

import java.util.ArrayList;

/**
 * This is a special iterator class
 *
 *
 *
 */
public class OWBOMQueryAllByClassEnum extends OWBOMQueryAllByClass implements java.io.Serializable {


        public static final int COMPARE_ON_OWOID  = 1;
        public static final int COMPARE_ON_OWKEY = 2;

        private int compareOn = COMPARE_ON_OWOID;
        private String startFrom = null;




    /**
    * Constructs an Enumeration over the given class, ordered by OID or KEY
    * depending on compareOn
    */
    public OWBOMQueryAllByClassEnum(String fullClassName, int compareOn, int blockSize, String startFrom, int size) throws OWBOMRequestException {
        super(fullClassName, true);
        this.startFrom = startFrom;
        // Calls the superclass directly, because this class's own setMaxQuerySize ignores its
        // argument.
        super.setMaxQuerySize(blockSize);
        super.setErrorThreshold(size);

		ArrayList orderList = new ArrayList(1);

		if ( compareOn == COMPARE_ON_OWOID ) {
			orderList.add("OID");
		} else if ( compareOn == COMPARE_ON_OWKEY ) {
            try {
                IOWBean bean = (IOWBean) OWUtility.newInstance(fullClassName);
                // A class without a key cannot be ordered by KEY, so this fails with error 161.
                if ( !bean.isKeyed() ) throw new OWBOMRequestException(this, 161, new String[]{fullClassName});
            } catch (OWBOMRequestException exc) {
                // Rethrown unchanged so that the catch-all below does not wrap the 161 error in a
                // generic message.
                throw exc;
            } catch (InstantiationException ex) {
                // An abstract class cannot be instantiated, so the keyed check, and therefore KEY
                // order, is impossible for it.
                throw new OWBOMRequestException(ex, "Cannot use OWBOMQueryAllByClassEnum on an abstract class. Class : " + fullClassName);
            }
            catch (Exception ex) {
               throw new OWBOMRequestException(ex, "Failed to instantial class -- " + fullClassName);
            }
			orderList.add("KEY");
		} else {
			// Any other compareOn, e.g. 3, fails with error 160, which lists the given value and
			// both valid ones.
			throw new OWBOMRequestException(this, 160, new String[]{compareOn+"", COMPARE_ON_OWOID+"", COMPARE_ON_OWKEY+""});
		}


        super.setOrderByAttribs(orderList);
    }



    public String getStartFrom() {
        return startFrom;
    }

    /**
     * Ignored, so the block size set in the constructor stays in force; the two setters below
     * likewise ignore their arguments.
     */
    public void setMaxQuerySize(int qsize) {
        return;
    }

    public void setOnlyClassSpecified(boolean onlyClassSpecified) {
        return;
    }

    public void setOrderByAttribs(ArrayList attribNames) {
        return;
    }
}
