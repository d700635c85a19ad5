/*
 * Serializable read-only descriptor made of a title, a description, an id and a table flag, all
 * fixed by the constructor because the class has no setters.
 */
package com.obviro.ddi.show.model;

import java.io.Serializable;

public class ShowDataType implements Serializable {
    
    private static final long serialVersionUID = -6820346071413079429L;

    private String  title;
    private String  description;
    private String  id;
    /**
     * Only stored and returned by isTable; nothing in this class acts on it.
     */
    private boolean table;

    public ShowDataType(String title, String description, String id, boolean table) {
        this.title = title;
        this.description = description;
        this.id = id;
        this.table = table;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public boolean isTable() {
        return table;
    }
}
