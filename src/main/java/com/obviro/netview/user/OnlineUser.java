/*
 * Process-wide singleton that tracks signed-in user ids from messages on the live-users
 * destination and keeps a registry of system portlets. receive only gets messages after
 * registerMessageListener has been called, and finalize unregisters it. The user-id set is guarded
 * by the instance monitor, while portlet registration locks the portlet set itself.
 * getMenuPortlets filters the registry down to entries flagged as menu items.
 */
package com.obviro.netview.user;

import com.liferay.portal.kernel.json.JSONFactoryUtil;
import com.liferay.portal.kernel.json.JSONObject;
import com.liferay.portal.kernel.messaging.Message;
import com.liferay.portal.kernel.messaging.MessageBusUtil;
import com.liferay.portal.kernel.messaging.MessageListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class OnlineUser implements MessageListener {
	
	private static final OnlineUser instance = new OnlineUser();
	
	private Set<Long> users = new HashSet<Long>();
	
	/**
	 * Duplicates are decided by SystemPortlet.equals, so the same id registered with and without
	 * the menu flag counts as two entries.
	 */
	private Set<SystemPortlet> systemPortlets = new HashSet<SystemPortlet>();
	
	public static OnlineUser getInstance() {
		return instance;
	}
	
	
	public void addSystemPortlet(SystemPortlet portlet) {
		synchronized (systemPortlets) {
			if (systemPortlets.contains(portlet)) {
				return;
			}
			systemPortlets.add(portlet);
		}
	}
	
	public void removeSystemPortlet(SystemPortlet portlet) {
		synchronized (systemPortlets) {
			if (systemPortlets.contains(portlet)) {
				systemPortlets.remove(portlet);
			}
		}
	}
	
	
	public boolean hasMenuPortlets() {
		if (systemPortlets == null) {
			return false;
		}
		for (SystemPortlet sp : systemPortlets) {
			if (sp.isMenu) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Returns null rather than an empty list when no menu entry exists, so callers must check for
	 * null.
	 */
	public List<SystemPortlet> getMenuPortlets() {
		if (!hasMenuPortlets()) {
			return null;
		}
		List<SystemPortlet> ret = new ArrayList<SystemPortlet>();
		
		for (SystemPortlet sp : systemPortlets) {
			if (sp.isMenu) {
				ret.add(sp);
			}
		}
		
		return ret;
	}
	
	public void finalize() {
		MessageBusUtil.unregisterMessageListener("liferay/live_users", this);
	}

	public synchronized void receive(Message message) {
		try {
			if (message.getDestinationName().equals("liferay/live_users")) {
				// The payload is turned into a string by concatenation and parsed as JSON with
				// userId and command fields.
				JSONObject jsonObject = JSONFactoryUtil.createJSONObject(message.getPayload() + "");
				Long userId = jsonObject.getLong("userId");
				if (userId != null) {
					String command = jsonObject.getString("command");
					if (command != null) {
						// Only "signIn" and "signOut" change the set; any other command is
						// ignored.
						if (command.equals("signIn") && !users.contains(userId)) users.add(userId);
						if (command.equals("signOut") && users.contains(userId)) users.remove(userId);
					}
				}
			}
		}
		catch (Throwable t) {
			// Parse or lookup failures are printed and the message is dropped.
			t.printStackTrace();
		}
	}
	
	public synchronized Set<Long> getUsers() {
		// Returns a copy, so callers can iterate without holding the lock.
		return new HashSet<Long>(users);
	}
	
	public synchronized void removeUser(Long userId) {
		if (users.contains(userId)) users.remove(userId);
	}
	
	public synchronized void addUser(Long userId) {
		if (!users.contains(userId)) users.add(userId);
	}
	
	public void registerMessageListener() {
		MessageBusUtil.registerMessageListener("liferay/live_users", this);
	}
	
}
