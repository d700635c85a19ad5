package com.obviro.rest.nfv.domain.image;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.google.common.collect.Sets;

import java.io.Serializable;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;

@JsonRootName("vim_set")
public class VimIdSetImpl implements Serializable {

    @JsonProperty("vim_ids")
    private Set<String> vimIds;

    /**
     * Returns the stored set itself; it is null until setVimIds is called and never null after.
     */
    public Set<String> getVimIds() {
        return vimIds;
    }

    /**
     * Stores a copy of the given ids; an empty set when none are given
     */
    public void setVimIds(Set<String> vimIds) {
        this.vimIds = CollectionUtils.isEmpty(vimIds) ? Sets.<String>newHashSet() : Sets.newHashSet(vimIds);
    }
}
