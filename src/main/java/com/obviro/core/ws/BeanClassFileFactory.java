/*
 * Generates Java bean source files for a class described by a set of Field entries, under
 * DeploymentMgrDefs.tempPath in directories that mirror the package. create first calls
 * createProxies, which walks the fields and calls create again for each nested data-object type
 * and for a key/value wrapper per hashtable field. It then writes the requested class, with
 * writeField and writeMethod emitting one private member plus getter and setter per field. A
 * per-thread set of in-progress names ends the mutual recursion, and a file already on disk is
 * never rewritten.
 */
package com.obviro.core.ws;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class BeanClassFileFactory 
{
	// Class names whose nested proxies are being generated on this thread.
	private static final ThreadLocal<Set<String>> inProgress = new ThreadLocal<Set<String>>()
	{
		// Each thread starts with its own empty set, so generations running on different threads
		// never see each other's names.
		protected Set<String> initialValue() { return new HashSet<String>(); }
	};
	
	/**
	 * Returns the paths of the .java files written by this call and its nested calls, nested ones
	 * first; a class skipped by the in-progress check or already on disk adds no path of its own,
	 * so the list can be empty.
	 */
	public static ArrayList<String> create(String ofClassName, Set<Field> docfields) throws Exception
	{
		// Nested proxies are generated before this class, even when this class's file already
		// exists, so their paths lead the returned list.
		// A class already being generated further up this thread is skipped here.
		Set<String> pending = inProgress.get();
		// Set.add returns false when the name is present, which ends cycles: if a.b.A has a field
		// of type a.b.B and B one of type A, create("a.b.AAxis2Proxy") reaches
		// create("a.b.BAxis2Proxy"), which reaches create("a.b.AAxis2Proxy") again and gets an
		// empty list here.
		if (!pending.add(ofClassName)) { return new ArrayList<String>(); }
		ArrayList<String> filenameList;
		try
		{
			filenameList = createProxies(docfields, "Axis2Proxy");
		}
		finally
		{
			// Removed in finally so a failing nested call does not leave the name marked, which
			// would make later calls for it on this thread return nothing; removal happens before
			// this class's own file is written, so the guard spans only the nested phase.
			pending.remove(ofClassName);
		}
		
		String className = AxisUtils.getClassNameFromFullyQualifiedClassName(ofClassName);
		String packageName = AxisUtils.getPackageFromFullyQualifiedClassName(ofClassName);
		// Example: package a.b.c with '/' as separator gives a/b/c, so the file lands at
		// tempPath/a/b/c/<class>.java.
		String packagepath = packageName.replace('.', File.separatorChar);
		String filepath = DeploymentMgrDefs.tempPath + File.separator + packagepath;
		String filename = filepath + File.separator + className + ".java";
		
 		// An existing file is kept as is even if docfields differ, but the nested paths gathered
 		// above are still returned.
 		if ((new File(filename)).exists()) { return filenameList; }
		
		(new File(filepath)).mkdirs();
		
		BufferedWriter bw = null;
		
		try
		{
			// Write the main class
			bw = new BufferedWriter(new FileWriter(filename));
			bw.write("package " + packageName + ";");
			bw.newLine();
			bw.newLine();
			bw.write("public class " + className);
			bw.newLine();
			bw.write("{");
			
			// Write fields
			for (Iterator<Field> iter = docfields.iterator(); iter.hasNext(); )
			{
				// Fields come in the Set's iteration order; the method loop below walks the same
				// set, so accessors follow the same order while the set is unchanged.
				Field field = iter.next();
				writeField(bw, field, ofClassName);
			}
			bw.newLine();
			bw.newLine();
			
			// Write default constructor
			bw.write("    public " + className + "() {}");
			
			// Write methods
			for (Iterator<Field> iter = docfields.iterator(); iter.hasNext(); )
			{
				Field field = iter.next();
				writeMethod(bw, field);
			}
			bw.newLine();
			bw.write("}");
		}
		finally
		{
			// close flushes the buffered text to the file and runs even when a write throws, so
			// the handle is not left open.
			if (bw != null) { bw.close(); }
		}

		// Added last, after the nested proxy paths gathered at the top.
		filenameList.add(filepath + File.separator + className + ".java");
		
		return filenameList;
	}
	
	/**
	 * Collects the paths from create for every type a field refers to; the suffix forms proxy
	 * names, so field type a.b.Order with Axis2Proxy gives a.b.OrderAxis2Proxy.
	 */
	private static ArrayList<String> createProxies(Set<Field> docfields, String nameQualifier) throws Exception
	{
		ArrayList<String> filenameList = new ArrayList<String>();
		
		// Recurse to pick up embedded OWDataObjects or OWBaseHashtables
		for (Iterator<Field> iter = docfields.iterator(); iter.hasNext(); )
		{
			Field field = iter.next();
			String fieldtype = field.getType();
            // For vectors and hashtables, look at the contained type
            if (fieldtype.equals("com.obviro.runtime.OWBaseVector") ||
                fieldtype.equals("com.obviro.runtime.OWBaseHashtable"))
            {
                // Vector and hashtable fields are judged by their element type, so a vector of
                // a.b.Order still causes a.b.OrderAxis2Proxy to be generated.
                fieldtype = field.getContainedType();
            }
			if (AxisUtils.isOWDataObject(fieldtype))
			{
				// The nested class's fields come from getOCCClassParams, and create recurses into
				// them in turn.
				Set<Field> nestedFields = AxisUtils.getOCCClassParams(fieldtype);
				filenameList.addAll(create(fieldtype + nameQualifier, nestedFields));
			}
			// Tested on field.getType() rather than fieldtype, because fieldtype was replaced by
			// the element type above.
			if (field.getType().equals("com.obviro.runtime.OWBaseHashtable"))
			{
				Set<Field> nestedFields = new HashSet<Field>();
				Field keyField = new Field();
				keyField.setName("Key");
				keyField.setType("java.lang.String");
				nestedFields.add(keyField);
				Field valueField = new Field();
				valueField.setName("Value");
				valueField.setType(field.getContainedType() + nameQualifier);
				nestedFields.add(valueField);
				
				// Example: a hashtable of a.b.Order yields class a.b.OrderAxis2ProxyHashtable with
				// a String Key field and a Value field of type a.b.OrderAxis2Proxy, the element
				// type writeField uses for the array declared for such fields.
				filenameList.addAll(create(field.getContainedType() + nameQualifier + "Hashtable", nestedFields));
			}
		}
		return filenameList;
	}
	
	/**
	 * Writes one private member named by an underscore before the field name with its first
	 * character lowered; its branches must mirror writeMethod's so accessor types match the
	 * member. Example: field customer whose type a.b.Customer passes isOWDataObject becomes
	 * private a.b.CustomerAxis2Proxy _customer;.
	 */
	private static void writeField(BufferedWriter bw, Field field, String declaringClassName) throws Exception
	{
		String fieldLocalName = AxisUtils.convertFirstCharToLowerCase(field.getName());
		String fieldQualifiedTypeName = field.getType();
		String memberVariableQualifier = "_";
		String classNameQualifier = "Axis2Proxy";
		
		if (AxisUtils.isPrimitive(fieldQualifiedTypeName))
		{
			bw.newLine();
			bw.write("    private " + fieldQualifiedTypeName + " " + memberVariableQualifier + fieldLocalName + ";"); 
		}
		else if (AxisUtils.isEvbelixCollection(fieldQualifiedTypeName))
		{
			String containedType = field.getContainedType();
			// OWSet arrays keep the element type unchanged, while vector and hashtable arrays use
			// the proxy and wrapper class names that createProxies generates.
			if (fieldQualifiedTypeName.equals("com.obviro.runtime.OWSet"))
			{
				bw.newLine();
				bw.write("    private " + containedType + "[]" + " " + memberVariableQualifier + fieldLocalName + ";");
			}
            else if (fieldQualifiedTypeName.equals("com.obviro.runtime.OWBaseVector"))
            {
                bw.newLine();
                bw.write("    private " + containedType + classNameQualifier + "[]" + " " + memberVariableQualifier + fieldLocalName + ";");
            }
			else if (fieldQualifiedTypeName.equals("com.obviro.runtime.OWBaseHashtable"))
			{
				bw.newLine();
				bw.write("    private " + containedType + classNameQualifier + "Hashtable" + "[]" + " " + memberVariableQualifier + fieldLocalName + ";");
			}
		}
		else if (AxisUtils.isOWDataObject(fieldQualifiedTypeName))
		{
			bw.newLine();
			bw.write("    private " + fieldQualifiedTypeName + classNameQualifier + " " + memberVariableQualifier + fieldLocalName + ";");
		}
		else if (fieldQualifiedTypeName.endsWith(classNameQualifier))
		{
			// Types already carrying the suffix, such as a wrapper's Value field, are declared
			// verbatim rather than suffixed a second time.
			bw.newLine();
			bw.write("    private " + fieldQualifiedTypeName + " " + memberVariableQualifier + fieldLocalName + ";");
		}
		else
		{
			bw.newLine();
			bw.write("    private " + fieldQualifiedTypeName + " " + memberVariableQualifier + fieldLocalName + ";"); 
		}
	}
	
	/**
	 * Emits get<Name> returning the member and set<Name>(T p<Name>) assigning it, choosing T by
	 * the same branches as writeField. Example: field orderId of type int gives getOrderId()
	 * returning _orderId and setOrderId(int pOrderId).
	 */
	private static void writeMethod(BufferedWriter bw, Field field) throws Exception
	{
		String fieldName = field.getName();
		String fieldNameUpperCase = AxisUtils.convertFirstCharToUpperCase(fieldName);
		String fieldLocalName = AxisUtils.convertFirstCharToLowerCase(fieldName);
		String fieldQualifiedTypeName = field.getType();
		String memberVariableQualifier = "_";
		String classNameQualifier = "Axis2Proxy";
		
		if (AxisUtils.isPrimitive(fieldQualifiedTypeName))
		{
			bw.newLine();
			bw.newLine();
			bw.write("    public " + fieldQualifiedTypeName + " get" + fieldNameUpperCase + "() {return " + memberVariableQualifier + fieldLocalName + ";}");
			bw.newLine();
			bw.newLine();
			bw.write("    public void set" + fieldNameUpperCase + "(" + fieldQualifiedTypeName + " p" + fieldNameUpperCase + ") {" + memberVariableQualifier + fieldLocalName + " = p" + fieldNameUpperCase + ";}");
		}
		else if (AxisUtils.isEvbelixCollection(fieldQualifiedTypeName))
		{
			String containedType = field.getContainedType();
			if (fieldQualifiedTypeName.equals("com.obviro.runtime.OWSet"))
			{
				bw.newLine();
				bw.newLine();
				bw.write("    public " + containedType + "[]" + " get" + fieldNameUpperCase + "() {return " + memberVariableQualifier + fieldLocalName + ";}");
				bw.newLine();
				bw.newLine();
				bw.write("    public void set" + fieldNameUpperCase + "(" + containedType + "[]" + " p" + fieldNameUpperCase + ") {" + memberVariableQualifier + fieldLocalName + " = p" + fieldNameUpperCase + ";}");
				// OWSet fields also get a second setter overload that accepts the OWSet itself and
				// converts it into the array.
				writeOWSetHandler(bw, fieldLocalName, fieldNameUpperCase, fieldQualifiedTypeName, containedType);
			}
            else if (fieldQualifiedTypeName.equals("com.obviro.runtime.OWBaseVector"))
            {
                bw.newLine();
                bw.newLine();
                bw.write("    public " + containedType + classNameQualifier + "[]" + " get" + fieldNameUpperCase + "() {return " + memberVariableQualifier + fieldLocalName + ";}");
                bw.newLine();
                bw.newLine();
                bw.write("    public void set" + fieldNameUpperCase + "(" + containedType + classNameQualifier + "[]" + " p" + fieldNameUpperCase + ") {" + memberVariableQualifier + fieldLocalName + " = p" + fieldNameUpperCase + ";}");
            }
			else if (fieldQualifiedTypeName.equals("com.obviro.runtime.OWBaseHashtable"))
			{
				bw.newLine();
				bw.newLine();
				bw.write("    public " + containedType + classNameQualifier + "Hashtable[]" + " get" + fieldNameUpperCase + "() {return " + memberVariableQualifier + fieldLocalName + ";}");
				bw.newLine();
				bw.newLine();
				bw.write("    public void set" + fieldNameUpperCase + "(" + containedType + classNameQualifier + "Hashtable[]" + " p" + fieldNameUpperCase + ") {" + memberVariableQualifier + fieldLocalName + " = p" + fieldNameUpperCase + ";}");
			}
		}
		else if (AxisUtils.isOWDataObject(fieldQualifiedTypeName))
		{
			bw.newLine();
			bw.newLine();
			bw.write("    public " + fieldQualifiedTypeName + classNameQualifier + " get" + fieldNameUpperCase + "() {return " + memberVariableQualifier + fieldLocalName + ";}");
			bw.newLine();
			bw.newLine();
			bw.write("    public void set" + fieldNameUpperCase + "(" + fieldQualifiedTypeName + classNameQualifier + " p" + fieldNameUpperCase + ") {" + memberVariableQualifier + fieldLocalName + " = p" + fieldNameUpperCase + ";}");
		}
		else if (fieldQualifiedTypeName.endsWith(classNameQualifier))
		{
			bw.newLine();
			bw.newLine();
			bw.write("    public " + fieldQualifiedTypeName + " get" + fieldNameUpperCase + "() {return " + memberVariableQualifier + fieldLocalName + ";}");
			bw.newLine();
			bw.newLine();
			bw.write("    public void set" + fieldNameUpperCase + "(" + fieldQualifiedTypeName + " p" + fieldNameUpperCase + ") {" + memberVariableQualifier + fieldLocalName + " = p" + fieldNameUpperCase + ";}");
		}
		else
		{
			bw.newLine();
			bw.newLine();
			bw.write("    public " + fieldQualifiedTypeName + " get" + fieldNameUpperCase + "() {return " + memberVariableQualifier + fieldLocalName + ";}");
			bw.newLine();
			bw.newLine();
			bw.write("    public void set" + fieldNameUpperCase + "(" + fieldQualifiedTypeName + " p" + fieldNameUpperCase + ") {" + memberVariableQualifier + fieldLocalName + " = p" + fieldNameUpperCase + ";}");
		}
	}
	
	/**
	 * Emits setX(com.obviro.runtime.OWSet), which sizes the array from size() and copies elements
	 * with get(i). Primitive element types are cast to their wrapper class and unboxed explicitly;
	 * String and Date are cast directly.
	 */
	private static void writeOWSetHandler(BufferedWriter bw, String fieldLocalName, String fieldNameUpperCase, String fieldQualifiedTypeName, String containedType) throws IOException
	{
		String memberVariableQualifier = "_";
		bw.newLine();
		bw.newLine();
		bw.write("    public void set" + fieldNameUpperCase + "(com.obviro.runtime.OWSet p" + fieldNameUpperCase + ")");
		bw.newLine();
		bw.write("    {");
		bw.newLine();
		// The size is read once, so the array length and the loop bound agree.
		bw.write("        int _size = p" + fieldNameUpperCase + ".size();");
		bw.newLine();
		bw.write("        " + memberVariableQualifier + fieldLocalName + " = new " + containedType + "[_size];");
		bw.newLine();
		bw.write("        for (int i=0; i<_size; i++)");
		bw.newLine();
		bw.write("        {");
		bw.newLine();
		// In the generated code an element of another class makes the cast throw
		// ClassCastException, and a null element makes unboxing throw NullPointerException.
		if (containedType.equals("boolean"))
		{
			bw.write("            java.lang.Boolean _temp = (java.lang.Boolean) p" + fieldNameUpperCase + ".get(i);");
			bw.newLine();
			bw.write("            " + memberVariableQualifier + fieldLocalName + "[i] = _temp.booleanValue();");
		}
		else if (containedType.equals("char"))
		{
			bw.write("            java.lang.Character _temp = (java.lang.Character) p" + fieldNameUpperCase + ".get(i);");
			bw.newLine();
			bw.write("            " + memberVariableQualifier + fieldLocalName + "[i] = _temp.charValue();");
		}
		else if (containedType.equals("byte"))
		{
			bw.write("            java.lang.Byte _temp = (java.lang.Byte) p" + fieldNameUpperCase + ".get(i);");
			bw.newLine();
			bw.write("            " + memberVariableQualifier + fieldLocalName + "[i] = _temp.byteValue();");
		}
		else if (containedType.equals("short"))
		{
			bw.write("            java.lang.Short _temp = (java.lang.Short) p" + fieldNameUpperCase + ".get(i);");
			bw.newLine();
			bw.write("            " + memberVariableQualifier + fieldLocalName + "[i] = _temp.shortValue();");
		}
		else if (containedType.equals("int"))
		{
			bw.write("            java.lang.Integer _temp = (java.lang.Integer) p" + fieldNameUpperCase + ".get(i);");
			bw.newLine();
			bw.write("            " + memberVariableQualifier + fieldLocalName + "[i] = _temp.intValue();");
		}
		else if (containedType.equals("long"))
		{
			bw.write("            java.lang.Long _temp = (java.lang.Long) p" + fieldNameUpperCase + ".get(i);");
			bw.newLine();
			bw.write("            " + memberVariableQualifier + fieldLocalName + "[i] = _temp.longValue();");
		}
		else if (containedType.equals("float"))
		{
			bw.write("            java.lang.Float _temp = (java.lang.Float) p" + fieldNameUpperCase + ".get(i);");
			bw.newLine();
			bw.write("            " + memberVariableQualifier + fieldLocalName + "[i] = _temp.floatValue();");
		}
		else if (containedType.equals("double"))
		{
			bw.write("            java.lang.Double _temp = (java.lang.Double) p" + fieldNameUpperCase + ".get(i);");
			bw.newLine();
			bw.write("            " + memberVariableQualifier + fieldLocalName + "[i] = _temp.doubleValue();");
		}
		else if (containedType.equals("java.lang.String"))
		{
			bw.write("            " + memberVariableQualifier + fieldLocalName + "[i] = (java.lang.String) p" + fieldNameUpperCase + ".get(i);");
		}
		else if (containedType.equals("java.util.Date"))
		{
			bw.write("            " + memberVariableQualifier + fieldLocalName + "[i] = (java.util.Date) p" + fieldNameUpperCase + ".get(i);");
		}
		bw.newLine();
		bw.write("        }");
		bw.newLine();
		bw.write("    }");
	}
}
