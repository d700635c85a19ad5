/*
 * Declares an empty serializable class typed as IOWRuntimeComponent, with no members.
 */
package com.obviro.common.widget.components;

import java.io.Serializable;

public class OWConstraintsInfo implements IOWRuntimeComponent, Serializable{
}
