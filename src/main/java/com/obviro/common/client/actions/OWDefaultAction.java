package com.obviro.common.client.actions;

import com.obviro.common.client.messagebus.IOWMessageBus;
import com.obviro.common.client.messagebus.IOWMsgBusService;
import com.obviro.common.client.messagebus.OWMsgBusMessage;
import com.obviro.common.client.resources.IOWResource;
import com.obviro.common.client.shell.OWShell;

import java.awt.event.ActionEvent;
import java.util.HashMap;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

/**
 *
 * 定义一个默认Action控件
 *
 */



public class OWDefaultAction extends AbstractAction implements IOWResource {
	//Action控件需要实现的几个常见Action名称
	protected static HashMap actions = new HashMap();
	// new
	public static final String NEW_KEY = "new";
	// open
	public static final String OPEN_KEY = "open";
	// save
	public static final String SAVE_KEY = "save";
	// dirty
	public static final String DIRTY_KEY = "dirty";
	//DEBUG 
	public static final String DEBUG_KEY = "debug_key";
	// saveall
	public static final String SAVE_ALL_KEY = "save_all";
	// print
	public static final String PRINT_KEY = "print";
	// exit
	public static final String EXIT_KEY = "exit";
	// cut
	public static final String CUT_KEY = "cut";
	// copy
	public static final String COPY_KEY = "copy";
	// paste
	public static final String PASTE_KEY = "paste";
	// undo
	public static final String UNDO_KEY = "undo";
	// redo
	public static final String REDO_KEY = "redo";
	// compile
	public static final String COMPILE_KEY = "compile";

	// unicast_flag
	public static final String UNICAST_KEY = "unicast";

	// async_flag
	public static final String ASYNC_KEY = "async";

	// the msgbus will be used to fire type message
	protected IOWMessageBus msgBus;
	//状态关键字
	protected String key;
	//单双播发送
	protected boolean unicast_flag = false;
	//同步或异步
	protected boolean async_flag = true;

	/**
	 * ActionControl构造函数
	 * 
	 * 
	 */
	public OWDefaultAction(String key) {
		// init reads system properties named key plus a suffix. For example, key "save" reads
		// "save.caption", "save.icon" and so on.
		this.key = key;
		init();
	}

	// action init
	private void init() {
		// With a null key no properties are set and unicast stays false.
		if (key == null)
			return;
		// set default property
		putValue(DEFAULT, key);

		// Failures reading the caption or loading the icon are ignored, and that value is left
		// unset.
		try {
			String value = System.getProperty(key + "." + "caption");
			if (value != null)
				putValue(NAME, value);
		} catch (Exception e) {
		}
		try {
			String iconLoc = System.getProperty(key + "." + "icon");
			ImageIcon icon = null;
			if (iconLoc != null)
				putValue(SMALL_ICON, icon = new ImageIcon(getClass()
						.getResource(iconLoc)));
		} catch (Exception e) {
		}

		// This is stored even when the property is absent, so the value may be null.
		putValue(Action.SHORT_DESCRIPTION, System.getProperty(key + "."
				+ "short-description"));

		// KeyStroke.getKeyStroke returns null for a missing or unparsable string, so the
		// accelerator is then null.
		putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(System
				.getProperty(key + "." + "accelerator")));

		String mnemonic = System.getProperty(key + "." + "mnemonic");
		// Only the first character is used, and its char code becomes the mnemonic.
		if (mnemonic != null && mnemonic.length() > 0)
			putValue(MNEMONIC_KEY, new Integer(mnemonic.charAt(0)));
		// Boolean.getBoolean is true only when "key.unicast" equals "true", ignoring case.
		setUnicast(Boolean.getBoolean(key + "." + UNICAST_KEY));
	}

	/**
	 * set this action unicast or multicast
	 * 
	 * 
	 * @param unicast_flag
	 *            the new value
	 */
	public void setUnicast(boolean unicast_flag) {
		this.unicast_flag = unicast_flag;
	}

	/**
	 * test if this action is unicast or multicast
	 * 
	 * 
	 * @return true if this action is unicast, otherwise false
	 */
	public boolean isUnicast() {
		return unicast_flag;
	}

	/**
	 * change the invoking type
	 * 
	 * 
	 * @param async_flag
	 *            set to true if async, otherwise false
	 */
	public void setAsynchronous(boolean async_flag) {
		this.async_flag = async_flag;
	}

	/**
	 * test if this action is executed asynchronously
	 * 
	 * 
	 * @return true if async invoking, otherwise false
	 */
	public boolean isAsynchronous() {
		return async_flag;
	}

	/**
	 * common implementation for performAction deriving
	 * 
	 * 
	 * @param event
	 * 
	 */
	public void actionPerformed(ActionEvent event) {
		try {
			// The bus is looked up from the shell's MsgBusService on first use and kept
			// afterwards.
			if (msgBus == null)
				msgBus = ((IOWMsgBusService) OWShell.getShell()
						.getService("MsgBusService")).getDefautBus();
			OWMsgBusMessage msg = new OWMsgBusMessage(event.getSource());
			String key2 = "common.action." + key;
			// The topic is "common.action." plus the key, for example "common.action.save". It
			// matches getMessageBusTopic.
			msgBus.fireMessage(key2, msg, async_flag, unicast_flag);
		} catch (Exception e) {

			// Errors are printed and swallowed, so the event caller never sees an exception.
			e.printStackTrace();
		}
		return;
	}

	/**
	 * static method for client usage
	 * 
	 * 
	 * @param actionId
	 *            Action ID
	 * @return default action
	 */
	public static Action getAction(String actionId) {

		// Actions are cached per id in a shared static map, so repeated calls with one id return
		// the same instance.
		if (actions.containsKey(actionId))
			return (Action) actions.get(actionId);
		Action action = new OWDefaultAction(actionId);
		actions.put(actionId, action);
		return action;
	}

	public String getMessageBusTopic() {
		return "common.action." + key;
	}

	/**
	 * This lets listeners build the topic for a key without holding an action instance.
	 */
	public static String getMessageBusTopic(String key) {
		return "common.action." + key;
	}

}
