/*
 * Writes the source of a forwarding class for an API class found by reflection. create opens the
 * output file, has setImports gather an import for each non-primitive type in the approved
 * methods' signatures, then writes one wrapper per approved method, using writeParams for its
 * parameter list and a body that calls the same method on the held instance. Both passes filter
 * getDeclaredMethods by name against validOperations, so every overload of an approved name is
 * wrapped. Parameter names come from bytecode debug information through Paranamer, otherwise p0,
 * p1 and so on.
 */
package com.obviro.core.ws;

import com.obviro.common.utility.OWLog4JUtil;
import com.thoughtworks.paranamer.BytecodeReadingParanamer;
import com.thoughtworks.paranamer.ParameterNamesNotFoundException;
import com.thoughtworks.paranamer.Paranamer;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * Generates a class in package com.obviro.core.ws under DeploymentMgrDefs.serviceImplPath. It
 * holds one instance of the API class and forwards each approved method to it.
 */
public class ClassServiceImpl
{
	private static Logger log = OWLog4JUtil.getLogger(ClassServiceImpl.class);

	public static void create(String ofClassName, String apiClassName, ArrayList<String> validOperations) throws IOException, SecurityException, ClassNotFoundException 
	{
		// Generate the Class Wrapper						
		BufferedWriter bw = null;
		try
		{
			(new File(DeploymentMgrDefs.serviceImplPath)).mkdirs();
			// FileWriter truncates an existing file of this name, so each call replaces the
			// previous output.
			bw = new BufferedWriter(new FileWriter(DeploymentMgrDefs.serviceImplPath + File.separator + ofClassName + ".java"));
			bw.write("package com.obviro.core.ws;");
			
			setImports(bw, apiClassName, validOperations);
			
			bw.newLine();
			bw.newLine();
			bw.write("public class " + ofClassName);
			bw.newLine();
			bw.write("{");
			bw.newLine();
			// The generated class builds its instance with a no-argument constructor, so it
			// compiles only when apiClassName has an accessible one.
			bw.write("    private " + apiClassName + " api = new " + apiClassName + "();");
			bw.newLine();
			
			// Write wrapper methods
			Method methodList[] = Class.forName(apiClassName).getDeclaredMethods();
			// Keeps the missing-names warning to one per generated class.
			boolean warnLogged = false;
			Paranamer p = new BytecodeReadingParanamer();
			for (Method method : methodList)
			{
				String methodName = method.getName();
				
				// Skip unapproved operations
				if (!validOperations.contains(methodName)) { continue; }
				
				Class<?> paramTypes[] = method.getParameterTypes();
				String paramNames[] = null;
				try 
				{
					// Left null on failure, which makes writeParams and the call below fall back
					// to p0, p1 and so on.
					paramNames = p.lookupParameterNames(method);
				}
				catch (ParameterNamesNotFoundException e)
				{
					if (!warnLogged)
					{
						log.warn("Recompile " + apiClassName + " with the debug option to enable actual parameter names.  Will use generic names for now.");
						warnLogged = true;
					}
				}
				Class<?> exceptionTypes[] = method.getExceptionTypes();
				Class<?> returnType = method.getReturnType();
				
				bw.newLine();
				// Class.getName on an array gives a JVM descriptor such as [Ljava.lang.String;, so
				// the component name plus [] is written instead.
				if (method.getReturnType().isArray())
				{
					String retname = returnType.getComponentType().getName();
					bw.write("    public " + retname + "[] " + methodName + "(");
				}
				else
				{
					bw.write("    public " + returnType.getName() + " " + methodName + "(");
				}
				
				// Write parameters
				writeParams(bw, paramNames, paramTypes);
				
				// Write exceptions
				if (exceptionTypes.length != 0) { bw.write(" throws "); }
				for (int j=0; j<exceptionTypes.length; j++)
				{
					bw.write(exceptionTypes[j].getName());
					if (j < exceptionTypes.length-1) { bw.write(", "); }
				}
				
				// Write method body
				bw.newLine();
				bw.write("    {");
				bw.newLine();
				// void methods are called without return; the arguments repeat the names
				// writeParams just declared, in the same order.
				bw.write((returnType == void.class ? "        api." : "        return api.") + methodName + "(");
				for (int m=0; m<paramTypes.length; m++)
				{
					if (paramNames != null) { bw.write(paramNames[m]); }
					else { bw.write("p" + m); }
					if (m < paramTypes.length-1) { bw.write(", "); }
				}
				bw.write(");");
				bw.newLine();
				bw.write("    }");
				bw.newLine();
			}
			
			bw.write("}");
			bw.close();
		}
		finally
		{
			if (bw != null) { bw.close(); }
		}
	}
	
	/**
	 * The HashSet drops duplicates, so import order follows its iteration order. Example: an
	 * approved String[] find(int) throws IOException adds java.lang.String and
	 * java.io.IOException, while int adds nothing.
	 */
	private static void setImports(BufferedWriter bw, String apiClassName, ArrayList<String> validOperations) throws IOException, SecurityException, ClassNotFoundException 
	{
		bw.newLine();
		bw.newLine();
		bw.write("import " + apiClassName + ";");
		
		HashSet<String> classList = new HashSet<String>();
		Method methodList[] = Class.forName(apiClassName).getDeclaredMethods();
		for (Method method : methodList)
		{
			String methodName = method.getName();
			
			// Skip unapproved operations
			if (!validOperations.contains(methodName)) { continue; }
			
			Class<?> paramTypes[] = method.getParameterTypes();
			Class<?> exceptionTypes[] = method.getExceptionTypes();
			Class<?> returnType = method.getReturnType();
			
			for (int i=0; i<paramTypes.length; i++)
			{
				if (paramTypes[i].isArray())
				{
					Class<?> innerType = paramTypes[i].getComponentType();
					if (!innerType.isPrimitive()) { classList.add(innerType.getName()); }
				}
				else
				{
					if (!paramTypes[i].isPrimitive()) { classList.add(paramTypes[i].getName()); }
				}
			}
			for (int i=0; i<exceptionTypes.length; i++)
			{
				if (!exceptionTypes[i].isPrimitive()) { classList.add(exceptionTypes[i].getName()); }
			}
			if (returnType.isArray())
			{
				Class<?> innerType = returnType.getComponentType();
				if (!innerType.isPrimitive()) { classList.add(innerType.getName()); }
			}
			else
			{
				if (!returnType.isPrimitive()) { classList.add(returnType.getName()); }
			}
		}
		
		for (Iterator<String> iterator = classList.iterator(); iterator.hasNext(); )
		{
			String classname = iterator.next();
			bw.newLine();
			bw.write("import " + classname + ";");
		}
	}
	
	/**
	 * The generic names must match the p+index names create writes in the call body; given names
	 * are paired with paramTypes by position.
	 */
	private static void writeParams(BufferedWriter bw, String paramNames[], Class<?> paramTypes[]) throws IOException
	{
		if (paramNames == null)
		{
			for (int i=0; i<paramTypes.length; i++)
			{
				Class<?> paramType = paramTypes[i];
				String paramName = "p" + i;
				if (paramType.isArray())
				{
					String paramtype = paramType.getComponentType().getName();
					bw.write(paramtype + "[] " + paramName);
				}
				else { bw.write(paramType.getName() + " " + paramName); }
				if (i < paramTypes.length-1) { bw.write(", "); }
			}
		}
		else 
		{ 
			for (int m=0; m<paramNames.length; m++)
			{
				Class<?> paramType = paramTypes[m];
				String paramName = paramNames[m];
				if (paramType.isArray())
				{
					String paramtype = paramType.getComponentType().getName();
					bw.write(paramtype + "[] " + paramName);
				}
				else { bw.write(paramType.getName() + " " + paramName); }
				if (m < paramTypes.length-1) { bw.write(", "); }
			} 
		}
		bw.write(")");
	}
}
