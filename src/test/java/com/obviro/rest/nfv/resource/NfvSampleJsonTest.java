package com.obviro.rest.nfv.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obviro.rest.nfv.api.lifecycle.LifecycleEventType;
import com.obviro.rest.nfv.api.lifecycle.MapDirection;
import com.obviro.rest.nfv.api.sdn.SdnController;
import com.obviro.rest.nfv.domain.notification.VnfChangeNotificationImpl;
import com.obviro.rest.util.ObjectMapperSingleton;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import javax.ws.rs.core.Response;

import org.junit.Test;

/** The sample-json GETs, built by the resources themselves without a server. */
public class NfvSampleJsonTest {

    private final ObjectMapper mapper = ObjectMapperSingleton.getContext(Object.class);

    @Test
    public void samplesShowNullFieldsInSnakeCaseThenTheMapperDropsNullsAgain() throws Exception {
        Response sample = new VnfdResource().getSampleJson();
        assertEquals(200, sample.getStatus());
        JsonNode vnfd = mapper.readTree((String) sample.getEntity());
        assertTrue(vnfd.has("descriptor_version"));

        JsonNode note = mapper.readTree((String) new NotificationResource().sampleVduJson().getEntity());
        assertTrue(note.has("virtual_machine_id"));
        assertTrue(note.get("virtual_machine_id").isNull());

        // The shared mapper is back on NON_NULL for what it writes next.
        String later = mapper.writeValueAsString(VnfChangeNotificationImpl.builder().build());
        assertFalse(later, later.contains("null"));
    }

    @Test
    public void lifecycleSampleHasOneTaskPerEventEachMappingEveryDirection() throws Exception {
        Response sample = new LifecycleTaskResource().getSampleJson();
        JsonNode tasks = mapper.readTree(mapper.writeValueAsString(sample.getEntity())).get("tasks");
        assertEquals(LifecycleEventType.values().length, tasks.size());
        for (JsonNode task : tasks) {
            assertEquals(MapDirection.values().length, task.get("task_mapping").size());
        }
    }

    @Test
    public void sdnSampleIsAnSdnController() {
        Object sample = new SdnControllerResource().getSampleJson(null).getEntity();
        assertTrue(String.valueOf(sample), sample instanceof SdnController);
    }
}
