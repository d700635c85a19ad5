/*
 * Fills its node tree from either the column-header or the row-header root of the wrapped explorer
 * component, chosen once by the constructor's header type, and writes that root back after
 * rebuilding.
 */
package com.obviro.common.widget.components.explorer;

import org.apache.log4j.Logger;

public class OWExplorerTableModel extends OWExplorerModel {

    private static final Logger log = Logger.getLogger(OWExplorerTableModel.class);

    public static final int HEADER_TYPE_COL = 1;

    public static final int HEADER_TYPE_ROW = 2;

    OWExplorerNodeContainer headerNode;

    private int headerType = HEADER_TYPE_COL;

    public OWExplorerTableModel(int headerType) {
        super();
        this.headerType = headerType;
    }

    public void refresh() {
        IOWExplorerComponent component = getWrappedComponent();
        if (component == null)
            return;
        IOWParentNode parentNode = null;
        // Any header type other than HEADER_TYPE_COL, not only HEADER_TYPE_ROW, selects the row
        // header.
        if (headerType == HEADER_TYPE_COL) {
            parentNode = component.getColumnHeaderRootNode();
        } else {
            parentNode = component.getRowHeaderRootNode();
        }
        // TODO : TRETAR O CASO DE PARENTNODE SER NULL

        rootNode.setComponent(parentNode);
        try {

            // Rebuilds from rootNode with no parent; an exception is printed and swallowed, so the
            // header root is then not written back.
            addNode(null, rootNode, false);
            if (headerType == HEADER_TYPE_COL) {
                if (log.isTraceEnabled())
                    log.trace("setting column header root");

                component.setColumnHeaderRootNode(parentNode);
            } else {
                if (log.isTraceEnabled())
                    log.trace("setting row header root");

                component.setRowHeaderRootNode(parentNode);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }// refresh

}
