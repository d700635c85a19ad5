/*
 * Lists the kinds of task provider, each with an integer code that resolves back to its constant.
 * It also offers the supported subset, the set of all names, and a case-insensitive lookup by
 * name.
 */
package com.obviro.rest.nfv.api.lifecycle;

import com.obviro.common.pattern.IValueEnum;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

public enum TaskProviderType implements IValueEnum<Integer> {

    RC_TASK(0),
    HEAT(1),
    CHEF(2),
    PUPPET(3),
    VNFM(4),
    CLI_TASK(5),
    WORK_ORDER(6);

    int value = 0;

    private TaskProviderType(int val) {
        this.value = val;
    }

    @Override
    public Integer value() {
        return value;
    }

    public static TaskProviderType valueOf(int value) {
        return Resolver.resolve(TaskProviderType.class, value);
    }

    public static TaskProviderType resolve(Integer value) {
        return Resolver.resolve(TaskProviderType.class, value);
    }

    /**
     * Leaves out CHEF and PUPPET, so five of the seven types count as supported.
     */
    public static EnumSet<TaskProviderType> getSupportedTypes() {
        return EnumSet.of(RC_TASK, HEAT, VNFM, CLI_TASK,WORK_ORDER);
    }

    /**
     * Builds a new mutable set of all seven names, including the two unsupported ones.
     */
    public static Set<String> TaskProviderTypeNames() {
        Set<String> names = new HashSet<String>();
        names.add(RC_TASK.name());
        names.add(HEAT.name());
        names.add(CHEF.name());
        names.add(PUPPET.name());
        names.add(VNFM.name());
        names.add(CLI_TASK.name());
        names.add(WORK_ORDER.name());
        return names;
    }

    /**
     * Scans values() and compares names ignoring case, so "heat" gives HEAT. An unknown or null
     * name yields null rather than an exception.
     */
    public static TaskProviderType resolveName(String name){
        for(TaskProviderType t : TaskProviderType.values()){
            if(t.name().equalsIgnoreCase(name)){
                return t;
            }

        }
        return null;
    }
}
