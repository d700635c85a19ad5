/*
 * Builds a class path string and stores it in an Ant property, starting from ClassPathHelper's
 * class loader string, then putting each nested prependpath in front and each appendpath after it,
 * separated by the platform path separator. Ant calls createProperty, createPrependpath and
 * createAppendpath for nested elements before execute runs, and the inner Property and Path
 * holders carry their values.
 */
package com.obviro.ant;

import com.obviro.common.utility.ClassPathHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

public class GetOWClassPath extends Task {
	private ArrayList prependToList = new ArrayList();
    private ArrayList appendToList = new ArrayList();
    /**
     * Default property name; setProperty and a nested property element replace it through setName,
     * which ignores blank names.
     */
    private Property prop = new Property("ant.owclasspath.prop");

    public Property createProperty() 	{   
        return prop;
    }
	
	public Path createPrependpath() 	{   
		Path _path = new Path();
		prependToList.add(_path);
		return _path;
	}
	
	public Path createAppendpath() {   
		Path _path = new Path();
		appendToList.add(_path);
		return _path;
	}
	
	public void setProperty(String pProperty) {
		if (pProperty != null && !pProperty.trim().equals("")) {
			prop.setName(pProperty);
		}
	}
	
	public void execute() throws BuildException {
		try 	{
			ClassPathHelper.initClassPathProject();	 
			String _owclassPath = ClassPathHelper.getClassLoaderString();
			StringBuffer _classpath = new StringBuffer(_owclassPath);
			//prepend first
			Iterator _it = prependToList.iterator();
			// Each prepend is inserted at index 0, so later ones end up first: base C with
			// prepends A then B gives B, A, C; nothing is prepended while the class path is empty.
			while (_it.hasNext()) {
				Path _path = (Path) _it.next();
				if (!_classpath.toString().equals("")) {
					_classpath.insert(0, File.pathSeparator);
					_classpath.insert(0, _path.getPath());	
				}
			}
			//then append
			_it = appendToList.iterator();
			while (_it.hasNext()) {
				Path _path = (Path) _it.next();
				// Adds a separator only if the string doesn't already end with one; on an empty
				// base the first appended path is therefore preceded by a separator.
				if (_classpath != null && !_classpath.toString().endsWith(File.pathSeparator)) {
					_classpath.append(File.pathSeparator);
				}
				_classpath.append(_path.getPath());				
			}
			project.setProperty(prop.getName(), _classpath.toString());
		}
		catch (Exception pE) {
			pE.printStackTrace();
			throw new BuildException("Could not retrieve Evbelix classpath......", location);
		}
	}
	
	protected class Property {
		private String property = "";
		public Property(String pProp) {
			property = pProp;
		}
		
		public void setName(String pName) {
			if (pName != null && !pName.trim().equals("")) {
				property = pName;
			}
		}
		
		public String getName() {
			return property;
		}
	}
	
	protected class Path {
		private String path = "";
		public Path() {
		}
		
		public Path(String pPath) {
			path = pPath;
		}
		
		public void setPath(String pPath) {
			if (pPath != null && !pPath.trim().equals("")) {
				path = pPath;
			}
		}
		
		public String getPath() {
			return path;
		}
	}
}
