package com.obviro.common.layout;

import java.awt.Container;
import java.util.Vector;

/**
 * 
 * 
 *         This class implements a layout manager model to store border
 *         constraints.
 * 
 */
public class OWBorderLayoutDataModel extends OWLayoutDataModel {



	public void cleanUp() {
	}

	/**
	 * Border constraints are kept in the base model; these methods do nothing.
	 */
	public void setData(Container container, Vector components) {
	}

	public Vector getData() {
		return null;
	}


}
