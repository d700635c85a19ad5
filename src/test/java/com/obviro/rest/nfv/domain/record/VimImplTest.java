/*
 * Serializes a VIM holding one backup controller with the mapper looked up for VimImpl. It checks
 * that the controller's name is written but neither password is. Both passwords contain "secret",
 * so a single contains check covers the VIM and its controller.
 */
package com.obviro.rest.nfv.domain.record;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obviro.rest.nfv.api.record.VimController;
import com.obviro.rest.util.ObjectMapperSingleton;
import com.google.common.collect.Sets;

import java.util.Set;

import org.junit.Test;

public class VimImplTest {

    @Test
    public void backupControllerPasswordIsNotWrittenToJson() throws Exception {
        Set<VimController> controllers = Sets.newHashSet();
        controllers.add(VimControllerImpl.builder().name("backup-1").password("backup-secret").build());
        VimImpl vim = (VimImpl) VimImpl.builder().name("vim-1").password("vim-secret").controllers(controllers).build();
        String json = ObjectMapperSingleton.getContext(VimImpl.class).writeValueAsString(vim);
        assertTrue(json, json.contains("backup-1"));
        assertFalse(json, json.contains("secret"));
    }
}
