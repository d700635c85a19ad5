/*
 * Holds one key event as plain fields so form code can work with it apart from AWT. Values come
 * either from an AWT KeyEvent or from a comma-separated string stored under "lastKeyEvent" in a
 * map. The modifier queries test the stored bits against the AWT masks, and toString builds a
 * multi-line dump for tracing.
 */
package com.obviro.runtime;

import com.obviro.common.widget.components.interfaces.IOWRTGComponent;

import java.awt.Container;
import java.awt.event.KeyEvent;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import org.apache.log4j.Logger;

public class OWKeyEvent implements IOWKeyEvent
{
	private static final Logger log = Logger.getLogger(OWKeyEvent.class);
	
	//Data
	IOWRTGComponent component = null;
	int eventType = -1;
	/**
	 * The default char '0' has code 48, which differs from the -1 key code set by the constructor,
	 * so a fresh event reports 48 from getKeyCode.
	 */
	char keyChar = '0';
	int keyCode = 0;
	int modifiers = 0;


	//Cons
	public OWKeyEvent()
	{
		this.keyCode = -1;
	}
	
	//Access
	public IOWRTGComponent getComponent()
	{
		return component;
	}
	
	public void setComponent(IOWRTGComponent comp)
	{
		component = comp;
	}
	
	
	public int getEventType()
	{
		return eventType;
	}
	
	public void setEventType(int eType)
	{
		eventType = eType;
	}	
	
	/**
	 * Returns the character's code whenever it differs from the key code: keyChar 'a' (97) with
	 * keyCode 65 gives 97, and keyCode is returned only when the two are equal.
	 */
	public int getKeyCode()
	{
		//Compare
		if(keyChar != keyCode)
			return keyChar;
	
		return keyCode;
	}
	
	public void setKeyCode(int kCode)
	{
		keyCode = kCode;
	}	
	
	public char getKeyChar()
	{
		return keyChar;
	}
	
	public void setKeyChar(char kChar)
	{
		keyChar = kChar;
	}	
	
	
	public int getModifiers()
	{
		return modifiers;
	}
	
	public void setModifiers(int kMod)
	{
		modifiers = kMod;
	}		
	

	public boolean isShiftKeyDown()
	{
		// Tests a single mask bit; modifiers 3 has SHIFT_MASK (1) and CTRL_MASK (2) set, so both
		// shift and ctrl report true.
		if((modifiers & java.awt.event.KeyEvent.SHIFT_MASK) == java.awt.event.KeyEvent.SHIFT_MASK)
			return true;
		else return false;
	}

	public boolean isAltKeyDown()
	{
		if((modifiers & java.awt.event.KeyEvent.ALT_MASK) == java.awt.event.KeyEvent.ALT_MASK)
			return true;
		else return false;
	}

	public boolean isCtrlKeyDown()
	{
		if((modifiers & java.awt.event.KeyEvent.CTRL_MASK) == java.awt.event.KeyEvent.CTRL_MASK)
			return true;
		else return false;
	}

	public boolean isMetaKeyDown()
	{
		if((modifiers & java.awt.event.KeyEvent.META_MASK) == java.awt.event.KeyEvent.META_MASK)
			return true;
		else return false;
	}
	
	
	/**
	 * Goes through getKeyCode, so a keyChar of '\n' (10, equal to VK_ENTER) counts as Enter even
	 * when the raw key code differs.
	 */
	public boolean isEnterKey()
	{
		//
		//Check key code
		//
		if(this.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER)
			return true;
		else return false;
	}
	
	
	public String toString()
	{
		StringBuffer buf = new StringBuffer(100);
		buf.append("KeyEvent: ");
		
		if(component == null)
		{
			buf.append("\nCompName: NULL");
			buf.append("\nCompClass: NULL");
		}
		else
		{
			buf.append("\nCompName: " + component.getName());
			buf.append("\nCompClass: " + component.getClass().getName());
		}
		
		buf.append("\nEventType: " + eventType);
		buf.append("\nKeyChar: >" + keyChar + "<");
		buf.append("\nModifiers: >" + modifiers + "<");
		
		// Joins the set modifiers with '+' in the order SHIFT, CTRL, ALT, META, so modifiers 3
		// prints SHIFT+CTRL.
		String t= "";
		if(isShiftKeyDown()) t+= "SHIFT";
		if(isCtrlKeyDown())
		{
			if(t.length() > 0)
				t+= "+";
				
			t+= "CTRL";
		}
		
		if(isAltKeyDown())
		{
			if(t.length() > 0)
				t+= "+";
				
			t+= "ALT";
		}
		
		if(isMetaKeyDown())
		{
			if(t.length() > 0)
				t+= "+";
				
			t+= "META";
		}

		buf.append("\nModifiersStr: " + t + "");
		// Prints the raw field, while the key label below is chosen from getKeyCode.
		buf.append("\nKeyCode: >" + keyCode + "<");
		
		String k = "";
		if(this.isEnterKey())
			k= "ENTER KEY HIT";
		//Backspace?
		else if(this.getKeyCode() == java.awt.event.KeyEvent.VK_BACK_SPACE)
			k= "BACKSPACE KEY HIT";
		//Tab?
		else if(this.getKeyCode() == java.awt.event.KeyEvent.VK_TAB)
			k= "TAB KEY HIT";
		
		if(k.length() > 0)
			buf.append("\nKeyCodeStr: >" + k + "<");
		
		//Return
		return buf.toString();
		
	}


	//Static helper to convert AWT key event to IOW key event
	public static IOWKeyEvent convertKeyEvent(KeyEvent ke, int mType, IOWKeyEvent keyEvent)
	{
		// Reuses the event passed in, or creates one when it is null; a source that is not an
		// IOWRTGComponent leaves the component as it was.
		if(keyEvent == null)
			keyEvent = new OWKeyEvent();
		
		//(1) Set component
		if(ke.getComponent() instanceof IOWRTGComponent)
			keyEvent.setComponent((IOWRTGComponent) ke.getComponent());
		else
			System.out.println("Invalid key component");
			
		keyEvent.setEventType(mType);
		keyEvent.setKeyChar(ke.getKeyChar());
		keyEvent.setKeyCode(ke.getKeyCode());
		keyEvent.setModifiers(ke.getModifiers());
		
		
		return keyEvent;
	}
	
	//Translate from map to IOWEvent object
	public static IOWKeyEvent convertKeyEvent(Container p, Map hashtable)
	{
		//Sanity
		if(hashtable == null)
			return null;
			
		//New one
		IOWKeyEvent ke = new OWKeyEvent();
		
		// Returns null only for a null map; a missing or empty vector, or a null or empty first
		// element, gives a default event.
		Vector owtable = (Vector) hashtable.get("lastKeyEvent");
		//Sanity
		if( (owtable == null) || (owtable.size() <= 0) )
		{
			if(log.isTraceEnabled())
				log.trace("^^!!!!!!!!PARAM NULL");

			return ke;
		}
			
		//Read in
			String eventObj = (String) owtable.elementAt(0);
			
			if(log.isTraceEnabled())			
				log.trace("**!!!!!PARAM IS :  " + eventObj);
			
		
		//Sanity
		if(eventObj == null) return ke;
		if(eventObj.length() <= 0) return ke;
		
		// Expects name,eventType,charCode,keyCode,modifiers, so "field1,401,97,65,1" gives type
		// 401, char 'a', code 65 and modifiers 1. Too few tokens throw NoSuchElementException, and
		// non-numeric ones throw NumberFormatException.
		String dot = ",";
		StringTokenizer toks = new StringTokenizer(eventObj, dot);
		
		//Skip name of component
		toks.nextToken();
		
		ke.setEventType(Integer.parseInt(toks.nextToken()));
		ke.setKeyChar((char) Integer.parseInt(toks.nextToken()));
		ke.setKeyCode(Integer.parseInt(toks.nextToken()));
		ke.setModifiers(Integer.parseInt(toks.nextToken()));

			
		//Return
		return ke;
	}
	
}
