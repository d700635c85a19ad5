/*
 * Enumerates the NFV lifecycle events, each with a fixed integer code that the IValueEnum resolver
 * maps back to a constant. The codes run 0 to 16 in declaration order. isSupported and
 * getCustomizableEvents single out the same eight events.
 */
package com.obviro.rest.nfv.api.lifecycle;

import com.obviro.common.pattern.IValueEnum;

import java.util.EnumSet;

/**
 * NFV lifecycle event types; {@link #isSupported()} tells which of them are handled.
 */
public enum LifecycleEventType implements IValueEnum<Integer> {

    INSTANTIATE(0),
    TERMINATE(1),
    SCALE_IN(2),
    SCALE_OUT(3),
    DIAGNOSTICS(4),
    HEAL(5),
    UPDATE(6),
    UPGRADE(7),
    DISASTER_RECOVERY(8),
    SHUTDOWN(9),
    CONFIGURE(10),
    START(11),
    STOP(12),
    RESUME(13),
    SUSPEND(14),
    MIGRATE(15),
    REBOOT(16);

    int value = 0;

    private LifecycleEventType(int val) {
        this.value = val;
    }

    @Override
    public Integer value() {
        return value;
    }

    /**
     * UPDATE, UPGRADE and DISASTER_RECOVERY return false by explicit case. START through REBOOT
     * have no case and reach the final return false.
     */
    public boolean isSupported() {
        switch (this) {
            case INSTANTIATE: return true;
            case TERMINATE: return true;
            case SCALE_IN: return true;
            case SCALE_OUT: return true;
            case DIAGNOSTICS: return true;
            case HEAL: return true;
            case UPDATE: return false;
            case UPGRADE: return false;
            case DISASTER_RECOVERY: return false;
            case SHUTDOWN: return true;
            case CONFIGURE: return true;
        }

        return false;
    }

    /**
     * Returns a new EnumSet on each call, holding exactly the constants for which isSupported is
     * true.
     */
    public static EnumSet<LifecycleEventType> getCustomizableEvents() {
        return EnumSet.of(INSTANTIATE, TERMINATE, SCALE_IN, SCALE_OUT, DIAGNOSTICS, HEAL, SHUTDOWN, CONFIGURE);
    }

    /**
     * Overloads the built-in valueOf(String). This one looks up the constant whose value() matches
     * the code, so 5 gives HEAL.
     */
    public static LifecycleEventType valueOf(int value) {
        return IValueEnum.Resolver.resolve(LifecycleEventType.class, value);
    }

    public static LifecycleEventType resolve(Integer value) {
        return IValueEnum.Resolver.resolve(LifecycleEventType.class, value);
    }
}
