/*
 * Base panel for editing an entity's properties, with subclasses supplying package and entity
 * names. Copy mode is fixed when the panel is built, while the new-object flag can still be
 * changed through setNew.
 */
package com.obviro.apps.occ.entitymgr;

import javax.swing.JPanel;

public abstract class OWEntityPropertiesPanel extends JPanel {
    private boolean newObject_flag = false;

    private boolean copyMode_flag = false;

    protected String packageName;

    protected String entityName;

    public OWEntityPropertiesPanel(boolean _newObject, boolean _copyMode_flag) {
        super();

        this.copyMode_flag = _copyMode_flag;
        setNew(_newObject);
    }

    public abstract void setPackageName(String pkgname);

    public abstract String getPackageName();

    public abstract String getEntityName();

    public abstract void setEntityName(String name);

    public boolean isInCopyMode() {
        return copyMode_flag;
    }

    public boolean isNew() {
        return newObject_flag;
    }

    public void setNew(boolean flag) {
        newObject_flag = flag;
    }
}
