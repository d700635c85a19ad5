/*
 * Sorting one unnamed and one named record puts the named record first and the nameless one last.
 * Two records built with no name compare as equal, giving 0, so a null name is ordered after any
 * name.
 */
package com.obviro.rest.nfv.domain.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.obviro.rest.nfv.api.record.VnfRecord;
import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class VnfRecordImplTest {

    @Test
    public void unnamedRecordsSortAfterNamedOnesAndEqualEachOther() {
        VnfRecord unnamed = VnfRecordImpl.builder().build();
        List<VnfRecord> records = Lists.newArrayList(unnamed, VnfRecordImpl.builder().name("vnf-a").build());
        Collections.sort(records);
        assertEquals("vnf-a", records.get(0).getName());
        assertNull(records.get(1).getName());
        assertEquals(0, unnamed.compareTo(VnfRecordImpl.builder().build()));
    }
}
