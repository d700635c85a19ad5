/*
 * Shared code generation constants: a model variable token and integer initialization codes.
 */
package com.obviro.apps.sce.guibuilder.builderpane;

public interface IOWGBCodeGenConst {

    public static final String MODEL_VAR_TOKEN = "_";
    public static final int INITIALIZATION_CREATE = 0;
    /**
     * 99 lies outside the 0 to 7 range used by the other initialization codes.
     */
    public static final int INITIALIZATION_CREATE_STATUS_BARS = 99;
    public static final int INITIALIZATION_SET_ATTRIBUTE_VALUES = 1;
    public static final int INITIALIZATION_SET_VALUES = 2;

    public static final int INITIALIZATION_SET_MODEL_VARIABLE = 6;
    public static final int INITIALIZATION_ADD_COMPONENT = 7;

}
