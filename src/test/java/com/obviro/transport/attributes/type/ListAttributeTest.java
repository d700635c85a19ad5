package com.obviro.transport.attributes.type;

import static org.junit.Assert.assertEquals;

import com.obviro.transport.attributes.Attribute;

import java.util.Arrays;
import java.util.LinkedHashSet;

import org.junit.Test;

public class ListAttributeTest {

    @Test
    public void valueOfASetListsItsElements() {
        ListAttribute list = Attribute.list("ports", "Ports");
        Object value = list.valueOf(new LinkedHashSet<>(Arrays.asList("a", "b")));
        assertEquals(Arrays.asList("a", "b"), value);
    }
}
