package com.obviro.transport.attributes;

/**
 * Definitions shared by the transport attribute types.
 */
public interface IAttributeDefs {
}
