/*
 * Holds one configured Jackson ObjectMapper and hands it to direct callers, such as
 * AppserverClient, and to Jersey through the nested Resolver provider. Bodies written or read
 * either way therefore follow the same naming, date and null rules.
 */
package com.obviro.rest.util;

import com.obviro.core.rest.IRESTDefs;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;

import java.text.SimpleDateFormat;

import javax.ws.rs.ext.ContextResolver;
import javax.ws.rs.ext.Provider;

/**
 * The one Jackson ObjectMapper of the REST resources: snake_case names, dates in
 * {@link IRESTDefs#JSON_DATE_PATTERN}, null fields left out. Every caller shares it, so a setting
 * changed on it holds for all later writes.
 */
public final class ObjectMapperSingleton {

    private static final ObjectMapper MAPPER = new ObjectMapper()
            .setPropertyNamingStrategy(PropertyNamingStrategy.SNAKE_CASE)
            .setDateFormat(new SimpleDateFormat(IRESTDefs.JSON_DATE_PATTERN))
            .setSerializationInclusion(JsonInclude.Include.NON_NULL);

    private ObjectMapperSingleton() {
    }

    /**
     * @param type the class to be read or written
     * @return the shared mapper, whatever the type
     */
    public static ObjectMapper getContext(Class<?> type) {
        // The type argument is ignored, and every class gets the same instance.
        return MAPPER;
    }

    /**
     * Hands the shared mapper to Jersey's Jackson provider.
     */
    @Provider
    public static class Resolver implements ContextResolver<ObjectMapper> {
        @Override
        public ObjectMapper getContext(Class<?> type) {
            // Delegating here means Jersey and direct callers cannot end up with differently
            // configured mappers.
            return ObjectMapperSingleton.getContext(type);
        }
    }
}
