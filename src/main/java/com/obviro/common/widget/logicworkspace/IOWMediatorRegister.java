/*
 * Lets an implementing class be handed the IOWComponentMediator it works with.
 */
package com.obviro.common.widget.logicworkspace;

public interface IOWMediatorRegister {
	public void setComponentMediator(IOWComponentMediator componentMediator);
}
