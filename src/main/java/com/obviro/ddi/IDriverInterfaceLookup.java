/*
 * Resolves a DriverInterfaces constant to its interface class and its abstract class.
 */
package com.obviro.ddi;

public interface IDriverInterfaceLookup {
    public Class<?> getInterface(DriverInterfaces iface);

    public Class<?> getAbstract(DriverInterfaces iface);
}
