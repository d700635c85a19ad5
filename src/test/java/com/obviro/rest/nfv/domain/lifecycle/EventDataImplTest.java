package com.obviro.rest.nfv.domain.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obviro.rest.nfv.api.common.NfvDataValue;
import com.obviro.rest.nfv.api.lifecycle.EventData;
import com.obviro.transport.attributes.DataType;

import java.util.Date;

import org.junit.Test;

public class EventDataImplTest {

    @Test
    public void addWithDateTypeStoresADateForNewAndExistingEntries() {
        EventData data = EventDataImpl.builder()
                .add("start", "2024-03-05T10:20:30.00000", DataType.DATE)
                .add("end", "later")
                .add("end", "2024-03-06T10:20:30.00000", DataType.DATE)
                .build();
        assertEquals(2, data.getDataValues().size());
        for (NfvDataValue dv : data.getDataValues()) {
            assertEquals(dv.getName(), DataType.DATE, dv.getDataType());
            assertTrue(dv.getName(), dv.getValue() instanceof Date);
        }
    }
}
