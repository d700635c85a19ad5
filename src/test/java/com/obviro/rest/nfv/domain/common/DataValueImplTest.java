/*
 * Builds a data value with the DATE type set before a timestamp string and checks that the stored
 * value is a Date rather than the text. The value's string form serves as the failure message.
 */
package com.obviro.rest.nfv.domain.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obviro.rest.nfv.api.common.NfvDataValue;
import com.obviro.transport.attributes.DataType;

import java.util.Date;

import org.junit.Test;

public class DataValueImplTest {

    @Test
    public void dateGivenAsTextAfterDateTypeBecomesADate() {
        NfvDataValue dv = DataValueImpl.builder().dataType(DataType.DATE).value("2024-03-05T10:20:30.00000").build();
        assertEquals(DataType.DATE, dv.getDataType());
        assertTrue(String.valueOf(dv.getValue()), dv.getValue() instanceof Date);
    }
}
