/*
 * Subclasses supply the list through value(), and getList is the one public accessor for code that
 * needs the elements.
 */
package com.obviro.rest.common;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.List;

/**
 * JSON wrapper of a list of model objects. Each subclass holds the list in a field that it names
 * for the JSON (for example "vims"), and hands it out through {@link #value()}.
 *
 * @param <T> element type
 */
public abstract class ListResult<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * @return the wrapped list, as held by the subclass
     */
    protected abstract List<T> value();

    // Left out of the JSON: the subclass's own named field carries the list.
    @JsonIgnore
    public List<T> getList() {
        // Returns the subclass's list itself, not a copy; it is null if the subclass never set it.
        return value();
    }
}
