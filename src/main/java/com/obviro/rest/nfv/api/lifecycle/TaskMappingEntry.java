/*
 * Links one NFV attribute to one task attribute within a data scope. It also carries a
 * MapDirection and a default value string, and is built via TaskMappingEntryBuilder.
 */
package com.obviro.rest.nfv.api.lifecycle;

import com.obviro.rest.nfv.api.descriptor.DataScope;
import com.obviro.rest.nfv.api.lifecycle.builders.TaskMappingEntryBuilder;
import com.obviro.rest.nfv.common.BasicNFVEntity;
import com.obviro.rest.nfv.common.Buildable;

public interface TaskMappingEntry extends BasicNFVEntity, Buildable<TaskMappingEntryBuilder> {

    String getNfvAttribute();

    String getTaskAttribute();

    DataScope getScope();

    MapDirection getDirection();

    String getDefaultValue();
}
