package com.obviro.common.widget.components;

/**
 * Has no methods; implementing it only tags a class, as OWAcceleratorInfo does.
 */
public interface IOWRuntimeComponent
{
	/*
	 * This is just a marker interface.
	 */
}
