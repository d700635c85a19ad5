/*
 * The list has no setter or constructor argument, so it is filled through its @JsonProperty
 * annotation when JSON is read.
 */
package com.obviro.rest.common;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * A plain list of strings (for example the host names or namespaces of a VIM), written as
 * {"list": [...]}.
 */
public class SimpleListResult extends ListResult<String> {
    private static final long serialVersionUID = 1L;

    @JsonProperty("list")
    private List<String> list;

    protected List<String> value() {
        return list;
    }
}
