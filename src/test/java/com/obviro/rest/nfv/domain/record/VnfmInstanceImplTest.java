/*
 * Builds a VNFM instance with a name and a password and checks that its toString shows the name
 * but not the password text.
 */
package com.obviro.rest.nfv.domain.record;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VnfmInstanceImplTest {

    @Test
    public void toStringHidesThePassword() {
        String text = VnfmInstanceImpl.builder().name("vnfm-1").password("vnfm-secret").build().toString();
        assertTrue(text, text.contains("vnfm-1"));
        assertFalse(text, text.contains("vnfm-secret"));
    }
}
