package com.obviro.core.metaimpexp;

/**
 * The interface that all data converters implement: conversion between a string form and a native object.
 *
 */
public interface IOWXMLConverterInterface {
    /**
     * Implementations supply both directions for the same native type.
     */
    public Object oConvertStringToNative(String sData);
    public String oConvertNativeToString(Object oData);
}
