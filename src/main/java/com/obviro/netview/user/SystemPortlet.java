/*
 * Value object pairing a portlet id with a menu flag, used as a key in OnlineUser's portlet
 * registry. Equality and hashing both use the id and the flag, and the hash is computed once at
 * construction. It also resolves the portlet through the portlet service and builds a maximized
 * render URL for it.
 */
package com.obviro.netview.user;

import com.liferay.portal.model.Portlet;
import com.liferay.portal.service.PortletLocalServiceUtil;
import com.liferay.portal.theme.ThemeDisplay;

import javax.servlet.http.HttpServletRequest;

public class SystemPortlet {
	
	final String id;
	/**
	 * Caching is valid only because id and isMenu are final and set before generateHash runs.
	 */
	final int hashCode;
	final boolean isMenu;
	
	/**
	 * The single-argument form always creates a non-menu entry.
	 */
	private SystemPortlet(String id) {
		this.id = id;
		this.isMenu = false;
		this.hashCode = generateHash();
	}
	
	private SystemPortlet(String id, boolean isMenu) {
		this.id = id;
		this.isMenu = isMenu;
		this.hashCode = generateHash();
	}
	
	public static SystemPortlet get(String portletId) {
		return new SystemPortlet(portletId);
	}
	
	public static SystemPortlet get(String portletId, boolean isMenu) {
		return new SystemPortlet(portletId, isMenu);
	}
	
	public Portlet getPortlet() {
		return PortletLocalServiceUtil.getPortletById(id);
	}
	
	public String getPortletURL(HttpServletRequest request) {
		// Takes the ThemeDisplay that the portal stores under the "THEME_DISPLAY" request
		// attribute.
		return getPortletURL((ThemeDisplay) request.getAttribute("THEME_DISPLAY"));
	}
	
	public String getPortletURL(ThemeDisplay themeDisplay) {
		String preUrl = themeDisplay.getURLCurrent();
		// Drops any existing query string, e.g. "/web/guest/home?a=1" with id "X" becomes
		// "/web/guest/home?p_p_id=X&p_p_lifecycle=0&p_p_state=maximized&p_p_col_id=column-1&p_p_col_count=2".
		if (themeDisplay.getURLCurrent() != null && themeDisplay.getURLCurrent().indexOf("?") > -1) {
			preUrl = preUrl.substring(0, themeDisplay.getURLCurrent().indexOf("?"));
		}
		return preUrl + "?p_p_id=" + id +"&p_p_lifecycle=0&p_p_state=maximized&p_p_col_id=column-1&p_p_col_count=2";
	}
	
	public String getPortletId() {
		return id;
	}
	
	private int generateHash() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		// 1231 and 1237 are the values Boolean.hashCode uses for true and false.
		result = prime * result + (isMenu ? 1231 : 1237);
		return result;
	}

	public int hashCode() {
		return hashCode;
	}

	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		SystemPortlet other = (SystemPortlet) obj;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		if (isMenu != other.isMenu)
			return false;
		return true;
	}
	
}
