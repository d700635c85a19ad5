/*
 * Menu for choosing an attribute's type: an Intrinsic submenu of primitive-like type names, plus a
 * Java Class item. A click builds a Map and passes it to every registered IOWAttribMenuListener.
 * An intrinsic pick puts its index into types under INTRINSIC_TYPE; Java Class puts a class name
 * under JAVA_TYPE.
 */
package com.obviro.apps.occ.entitymgr;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class OWAttribMenu extends JMenu implements ActionListener {

  /**
   * Positions in this array match the *_TYPE constants below, and those indices are what listeners
   * receive.
   */
  public static final String[] types = {"void", "String", "int", "long", "float", "double", "boolean", "Date"};

  public static final String INTRINSIC_TYPE = "INTRINSIC_TYPE";
  public static final String JAVA_TYPE = "JAVA_TYPE";

	public static final int VOID_TYPE = 0;
  public static final int STRING_TYPE = 1;
  public static final int INTEGER_TYPE = 2;
  public static final int LONG_TYPE = 3;
  public static final int FLOAT_TYPE = 4;
  public static final int DOUBLE_TYPE = 5;
  public static final int BOOLEAN_TYPE = 6;
  public static final int DATE_TYPE = 7;

	boolean includeVoid_flag = false;
  JMenu intrinsicMenu;
  JMenuItem javaClassMI;
  /**
   * Kept in a HashSet, so a listener added twice is notified once, and the order of notification
   * is not defined.
   */
  HashSet listeners = new HashSet();

	public OWAttribMenu() {
    init();
	}

  public OWAttribMenu(boolean includeVoid_flag) {
    this.includeVoid_flag = includeVoid_flag;
    init();
	}

  protected void init() {
		intrinsicMenu = new JMenu("Intrinsic");
    for (int i = 0; i < types.length; i++) {
			// Index 0 (void) is skipped unless includeVoid_flag is set. The default constructor
			// therefore lists seven items, String through Date, carrying indices 1 to 7.
			if (this.includeVoid_flag || i != VOID_TYPE) {
				JMenuItem mi = new JMenuItem(types[i]);
				mi.putClientProperty(INTRINSIC_TYPE, new Integer(i));
				mi.addActionListener(this);
				intrinsicMenu.add(mi);
      }
		}
		add(intrinsicMenu);

    javaClassMI = new JMenuItem("Java Class");
    javaClassMI.addActionListener(this);
    add(javaClassMI);
	}

  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == javaClassMI) {
      selectJavaClass();
      return;
    }

    JMenuItem mi = (JMenuItem) e.getSource();
    Object obj = mi.getClientProperty(INTRINSIC_TYPE);
    // Sources that lack the INTRINSIC_TYPE property are ignored and no listener is notified.
    if (obj == null) {
      return;
    }
    int type = ((Integer) obj).intValue();

    HashMap attribData = new HashMap();
    attribData.put(INTRINSIC_TYPE, new Integer(type));

    fireAttribSelected(attribData);
    return;
  }

  public void addAttribMenuListener(IOWAttribMenuListener l) {
    if (!listeners.contains(l)) {
      listeners.add(l);
		}
	}

  public void removeAttribMenuListener(IOWAttribMenuListener l) {
    listeners.remove(l);
	}

  protected void fireAttribSelected(Map attribData) {
    Iterator it = listeners.iterator();
    while (it.hasNext()) {
      IOWAttribMenuListener l = (IOWAttribMenuListener) it.next();
      l.attribSelected(attribData);
		}
  }

  /**
   * Without prompting the user, reports "java.lang.String" under JAVA_TYPE to all listeners.
   */
  private void selectJavaClass() {
    HashMap attribData = new HashMap();

    attribData.put(JAVA_TYPE, "java.lang.String");

    fireAttribSelected(attribData);

    return;
	}

}
