package com.obviro.common.client.ext;

import java.lang.reflect.Method;

public class OWExtAppClassLoader extends OWExtensionClassLoader {

	/**
	 * Creates a new class loader for the given extension resources, using
	 * a parent class loader for delegation.
	 *
	 * @param id the identifier of this loader
	 * @param resources the resources from which to load classes
	 * @param parent the parent class loader for delegation
	 */
	public OWExtAppClassLoader(String id, OWExtResources resources,ClassLoader parent) {
		super( id, resources, parent );
	}
	
	/**
	 * Loads the class through this loader and calls its static main(String[]). getDeclaredMethod
	 * finds only a main declared on that class, not an inherited one.
	 */
	public void startMainClass (String mainClassName, String args[]) throws Throwable {
		Class clazz = loadClass( mainClassName );
		
		Method method = clazz.getDeclaredMethod("main", new Class[] {String[].class});

		// args is wrapped in an Object[] so that reflection passes it as the single parameter.
		method.invoke( null,new Object[]{args} );
	}
}
