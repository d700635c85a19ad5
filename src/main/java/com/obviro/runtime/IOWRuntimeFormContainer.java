package com.obviro.runtime;

/**
 * This interface will be implemented by all java swing components that will have
 *  an EVBELIX form added to the component.
 */
public interface IOWRuntimeFormContainer
{
}
