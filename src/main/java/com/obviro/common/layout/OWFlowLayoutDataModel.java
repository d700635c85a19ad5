package com.obviro.common.layout;

import com.obviro.common.utility.OWAttributeValuePair;

import java.awt.Container;
import java.util.Enumeration;
import java.util.Vector;

/**
 * <p/>
 * Title: OWFlowLayoutDataModel
 * </p>
 * <p/>
 * Description:
 * OWFlowLayout can setup the horizontal gap and vertical gap parameter.
 * </p>
 */
public class OWFlowLayoutDataModel extends OWLayoutDataModel {

    /**
     * The default values for hgap and vgap.
     */
    public static final int DEFAULT_HGAP = 5;
    /**
     * The data model's own constructor does not apply these defaults; hgap and vgap stay 0 until
     * set.
     */
    public static final int DEFAULT_VGAP = 10;

    private int hgap;
    private int vgap;

    public OWFlowLayoutDataModel() {

    }

    /**
     * Set the horizontal gap to <code>hgap</code>.
     *
     * @param int <code>hgap</code> the horizontal gap
     */
    public void setHorizontalGap(int hgap) {
        this.hgap = hgap;
    }

    /**
     * Get the horizontal gap.
     *
     * @return int the horizontal gap
     */
    public int getHorizontalGap() {
        return this.hgap;
    }

    /**
     * Set the vertical gap to <code>vgap</code>.
     *
     * @param int <code>vgap</code> the vertical gap
     */
    public void setVerticalGap(int vgap) {
        this.vgap = vgap;
    }

    /**
     * Get the vertical gap.
     *
     * @return int the vertical gap
     */
    public int getVerticalGap() {
        return this.vgap;
    }

    /**
     * Store the form data to datamodel.
     *
     * @param Container c the OWAbstractComponent
     * @param Vector    data The form data
     */
    public void setData(Container c, Vector data) {

        Enumeration enums = data.elements();
        OWAttributeValuePair pair = null;
        while (enums.hasMoreElements()) {
            pair = (OWAttributeValuePair) enums.nextElement();

            // Any pair whose name is not "hgap" is read as vgap. Values must be Integer, or the
            // cast throws.
            if (pair.getAttributeName().equals("hgap")) {
                this.hgap = ((java.lang.Integer) pair.getValue()).intValue();
            } else {
                this.vgap = ((java.lang.Integer) pair.getValue()).intValue();
            }
        } // end while

        // Listeners are notified once, after all pairs have been applied.
        stateChanged();
    }

    /**
     * get data from datadmodel.
     *
     * @return vector The returned data.
     */
    public Vector getData() {
        // The pairs are named "hgap" and "vgap", the names setData reads back.
        Vector data = new Vector(2);
        data.add(new OWAttributeValuePair("hgap", new Integer(this.hgap)));
        data.add(new OWAttributeValuePair("vgap", new Integer(this.vgap)));

        Vector vec = new Vector(data);
        return vec;
    }

    public void cleanUp() {
    }

} // end  OWFlowLayoutDataModel
