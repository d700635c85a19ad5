package com.obviro.rest.nfv.api.lifecycle;

import com.obviro.common.pattern.IValueEnum;

/**
 * Notion of in/out is relative to task, i.e.
 * IN, in is going to a task;
 * OUT, out is to NFV
 *
 */
public enum MapDirection implements IValueEnum<Integer> {

    IN(0),
    IN_OUT(1),
    OUT(2);

    int value = 0;

    private MapDirection(int val) {
        this.value = val;
    }

    @Override
    public Integer value() {
        return value;
    }

    /**
     * True for IN and IN_OUT, whose codes are below OUT's 2.
     */
    public boolean isIn() {
        return value<MapDirection.OUT.value();
    }

    /**
     * True for IN_OUT and OUT. Both checks rely on the codes staying ordered IN < IN_OUT < OUT.
     */
    public boolean isOut(){
        return value>MapDirection.IN.value();
    }

    public static MapDirection valueOf(int value) {
        return IValueEnum.Resolver.resolve(MapDirection.class, value);
    }
}
