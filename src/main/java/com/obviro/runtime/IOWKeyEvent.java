package com.obviro.runtime;

import com.obviro.common.widget.components.interfaces.IOWRTGComponent;

/**
An API for a key event.
*/
public interface IOWKeyEvent
{
	/**
	 * The "key-up" keyboard event, generated when a key is released.
	 */
	public static final int KEY_UP = 402;

	/**
	 * The "key-down" keyboard event, generated when a key is pushed down.
	 */
	public static final int KEY_DOWN = 400;

	/**
	 * The "key-pressed" keyboard event, generated when a key is pushed down and released.
	 */
	public static final int KEY_PRESS = 401;

	/**
	 * This flag indicates that the shift key was down when the key event
	 * occurred.
	 */
	public static final int SHIFT_KEY_MASK = 1 << 0;

	/**
	 * This flag indicates that the alt key was down when the key event
	 * occurred.
	 */
	public static final int ALT_KEY_MASK = 1 << 3;

	/**
	 * This flag indicates that the control key was down when the key event
	 * occurred.
	 */
	public static final int CTRL_KEY_MASK = 1 << 1;

	/**
	 * This flag indicates that the meta key was down when the key event
	 * occurred.
	 */
	public static final int META_KEY_MASK = 1 << 2;

	/**
	 * This int contains the value of a key press event for a key labeled
	 * "return" on some keyboards.
	 */
	public static final int ENTER_KEY = 10;

	/**
	 * This int contains the value of a key press event for a key labeled
	 * "backspace" on some keyboards.
	 */
	public static final int BACKSPACE_KEY = 8;

	/**
	 * This int contains the value of a key press event for a key labeled
	 * "tab" on some keyboards.
	 */
	public static final int TAB_KEY = 9;


	/**
	 * The component the key event belongs to, held by the IOWRTGComponent interface type.
	 */
	public void setComponent(IOWRTGComponent comp);
	public IOWRTGComponent getComponent();
	/**
	 * Event types are KEY_DOWN (400), KEY_PRESS (401) and KEY_UP (402); the constants above are
	 * declared in a different order from their values.
	 */
	public void setEventType(int eventType);
	public int getEventType();
	public int getKeyCode();
	public void setKeyCode(int keyCode);
	public char getKeyChar();
	public void setKeyChar(char keyChar);
	public int getModifiers();
	/**
	 * Modifiers combine the mask constants with bitwise OR: shift 1, ctrl 2, meta 4, alt 8, so
	 * shift plus ctrl gives 3.
	 */
	public void setModifiers(int modifiers);
	public boolean isShiftKeyDown();
	public boolean isAltKeyDown();
	public boolean isCtrlKeyDown();
	public boolean isMetaKeyDown();
	public boolean isEnterKey();
}
