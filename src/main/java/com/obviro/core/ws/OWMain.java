/*
 * Command-line entry point that parses flags into service names, schema names, an output directory
 * and a source path, then runs proxy code generation, WSDL writing and XSD writing through
 * DefinitionFactory in that order. main only collects options and sets two system properties. Each
 * write method walks every definition the factory yields, handles those whose names were
 * requested, and throws if any requested name was never matched. Any exception from these steps is
 * printed and the process exits with status 1, so a failure in an earlier step skips the later
 * ones.
 */
package com.obviro.core.ws;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.StringTokenizer;

public class OWMain
{
	/**
	 * Shown in the usage text; -c can replace it, but only if -c comes before -h or -?, since
	 * printing usage ends the process.
	 */
	private static String commandName = "owlaunch " + OWMain.class.getName();

	public static void printUsage()
	{
		System.out.println("Syntax: " + commandName + " -w -x -g SrcPath -d Directory -r RPCSvcName -s SchemaName -? -h");
		System.out.println("");
		System.out.println("     -w             generate WSDL file(s) for services specified by -r");
		System.out.println("                    files are named as <ServiceName>.wsdl");
		System.out.println("                    use the -d option to control file location");
		System.out.println("                    the default location is the current directory");
		System.out.println("                    the default scope is all services when -r is not provided");

		System.out.println("");
		System.out.println("     -x             generate XSD file(s) for schemas specified by -s");
		System.out.println("                    files are named as <schemaName>.xsd");
		System.out.println("                    use the -d option to control file location");
		System.out.println("                    the default location is the current directory");
		System.out.println("                    the default scope is all schemas when -s is not provided");

		System.out.println("");
		System.out.println("     -g SrcPath     generate proxy java code for services specified by -r");
		System.out.println("                    package and classname are pre-defined by the service definition");
		System.out.println("                    generated source code is placed under the provided SrcPath");
		System.out.println("                    subdirectories are created as necessary for the package");
		System.out.println("                    NOTE: Only valid for rule based services");

		System.out.println("");
		System.out.println("     -d Directory   specify an explicit path for file creation");
		System.out.println("                    see -w and -x for more information");

		System.out.println("");
		System.out.println("     -r RPCSvcName  service name(s) for scope of operation");
		System.out.println("                    valid service operations are -w and -g");

		System.out.println("");
		System.out.println("     -s SchemaName  schama name(s) for scope of operation");
		System.out.println("                    the only valid schema operation is -x");

		System.out.println("");
		System.out.println("     -?|-h          print this help page");
		System.out.println("");

		// Exits with status 1 even when help was asked for, so main never continues past -h or -?.
		System.exit(1);
	}

	public static void main (String [] args)
	{
		File directory = null;
		File srcDir = null;
		Collection serviceNames = new ArrayList();
		Collection schemaNames = new ArrayList();
		Collection target = null;
		boolean xsdFlag = false;
		boolean wsdlFlag = false;
		boolean proxyFlag = false;

		System.setProperty("com.obviro.core.ws.disable", "false");

		for (int i = 0; i < args.length; i++)
		{
			// Only tokens of exactly two characters starting with '-' count as flags, so '-wx' or
			// '-dir' are treated as plain values. The letter is matched case-insensitively, so
			// '-W' works like '-w'.
			if (args[i].length() == 2 && args[i].charAt(0) == '-')
			{
				// Any flag, including an unknown one, ends the name list started by a preceding -r
				// or -s.
				target = null;
				switch (args[i].toLowerCase().charAt(1))
				{
				case '?':
				case 'h':
					printUsage();
					break;
				case 'c':
					// A flag's value is read by advancing i past the next token; for -c, if no
					// token remains, the flag is silently dropped.
					if (i + 1 < args.length)
						commandName = args[++i];
					break;
				case 'd':
					if (i + 1 < args.length)
						directory = new File(args[++i]);
					else
						System.out.println("Missing Directory argument for -d");
					break;
				case 'g':
					if (i + 1 < args.length)
					{
						proxyFlag = true;
						srcDir = new File(args[++i]);
					}
					else
						System.out.println("Missing SrcPath argument for -g");
					break;
				// -r and -s take no value directly; they select which list the following non-flag
				// tokens are appended to, until the next flag.
				case 'r':
					target = serviceNames;
					break;
				case 's':
					target = schemaNames;
					break;
				case 'w':
					wsdlFlag = true;
					break;
				case 'x':
					xsdFlag = true;
					break;
				}
			}
			else if (target != null)
			{
				// A token such as 'A, B' adds 'A' and 'B' trimmed, while a token without commas is
				// added exactly as given. Tokens seen while no list is selected are ignored.
				if (args[i].indexOf(",") < 0)
					target.add(args[i]);
				else
				{
					StringTokenizer tokenizer = new StringTokenizer(args[i], ",");
					while (tokenizer.hasMoreTokens())
						target.add(tokenizer.nextToken().trim());
				}
			}
		}

		// Unlike -w, proxy generation has no 'all services' default, so it is turned off when no
		// -r names were given.
		if (proxyFlag && serviceNames.size() == 0)
		{
			System.out.println("ignoring -g option: No service names provided");
			proxyFlag = false;
		}

		try
		{
			System.setProperty("dorado.database.noappserver", "true");

			// writeWSDL and writeXSD accept a null directory and then write into the working
			// directory.
			if (proxyFlag) writeProxy(serviceNames, srcDir);
			if (wsdlFlag) writeWSDL(serviceNames, directory);
			if (xsdFlag) writeXSD(schemaNames, directory);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			System.exit(1);
		}
	}

	protected static void writeProxy(Collection serviceNames, File srcDir) throws Exception
	{
		// Copy of the requested names; each matched definition removes its name, so whatever is
		// left after the loop was not found. Example: asking for A and B when only A exists leaves
		// [B], and the method throws naming B.
		Collection remaining = new ArrayList();
		remaining.addAll(serviceNames);

	    // srcDir is non-null here because proxyFlag is only set together with it.
	    RPCServiceProxyCodeGen generator = new RPCServiceProxyCodeGen(srcDir.getAbsolutePath());
		for (Iterator itr = DefinitionFactory.getServiceDefIterator(); itr.hasNext();)
		{
			IOWRPCServiceDef serviceDef = (IOWRPCServiceDef) itr.next();
			// An empty name list matches nothing here; main prevents that case.
			if (serviceNames.contains(serviceDef.getName()))
			{
				generator.generateProxyCode(serviceDef);
				remaining.remove(serviceDef.getName());
			}
		}

		if (remaining.size() > 0)
			throw new IllegalArgumentException(
					"No service definition found for name '" + remaining.iterator().next() + "'");
	}

	protected static void writeWSDL(Collection serviceNames, File directory) throws Exception
	{
		Collection remaining = new ArrayList();
		remaining.addAll(serviceNames);

		for (Iterator itr = DefinitionFactory.getServiceDefIterator(); itr.hasNext();)
		{
			IOWRPCServiceDef serviceDef = (IOWRPCServiceDef) itr.next();
			// An empty list selects every service; remaining is then also empty, so the final
			// check never throws.
			if (serviceNames.size() == 0 || serviceNames.contains(serviceDef.getName()))
			{
				String wsdl = DefinitionFactory.createWSDL(serviceDef);
				String fileName = serviceDef.buildDocumentFileName();
				File outFile = (directory != null) ? new File(directory, fileName) : new File(fileName);

				// a plain file name in the current directory has no parent
				File parentFile = outFile.getParentFile();
				if (parentFile != null)
				{
					// An existing non-directory at the parent path aborts the whole run, while a
					// missing parent is created along with any missing ancestors.
					if (parentFile.exists())
					{
						if (!parentFile.isDirectory())
							throw new IOException("Not a directory: " + parentFile.getAbsolutePath());
					}
					else parentFile.mkdirs();
				}

				System.out.println("Writing " + outFile.getAbsolutePath());
				FileWriter writer = null;
				try
				{
					writer = new FileWriter(outFile);
					new PrintWriter(writer).print(wsdl);
				}
				finally
				{
					// Closing in finally releases the file even if print fails, and closing also
					// pushes the buffered text to the file.
					if (writer != null) writer.close();
				}

				remaining.remove(serviceDef.getName());
			}
		}

		if (remaining.size() > 0)
			throw new IllegalArgumentException(
					"No service definition found for name '" + remaining.iterator().next() + "'");
	}

	protected static void writeXSD(Collection schemaNames, File directory) throws Exception
	{
		Collection remaining = new ArrayList();
		remaining.addAll(schemaNames);

		for (Iterator itr = DefinitionFactory.getSchemaDefIterator(); itr.hasNext();)
		{
			IOWXMLSchemaDef schemaDef = (IOWXMLSchemaDef) itr.next();
			// Same selection rule as writeWSDL: with no -s names, every schema is written.
			if (schemaNames.size() == 0 || schemaNames.contains(schemaDef.getName()))
			{
				String xsd = DefinitionFactory.createXSD(schemaDef);
				String fileName = schemaDef.buildDocumentFileName();
				File outFile = null;
				// The parent check runs only with -d; otherwise the file name is resolved against
				// the working directory.
				if (directory != null)
				{
					outFile = new File(directory, fileName);

					File parentFile = outFile.getParentFile();
					if (parentFile.exists())
					{
						if (!parentFile.isDirectory())
							throw new IOException("Not a directory: " + parentFile.getAbsolutePath());
					}
					else parentFile.mkdirs();
				}
				else outFile = new File(fileName);

				System.out.println("Writing " + outFile.getAbsolutePath());
				FileWriter writer = null;
				try
				{
					writer = new FileWriter(outFile);
					new PrintWriter(writer).print(xsd);
				}
				finally
				{
					if (writer != null) writer.close();
				}

				remaining.remove(schemaDef.getName());
			}
		}

		if (remaining.size() > 0)
			throw new IllegalArgumentException(
					"No schema definition found for name '" + remaining.iterator().next() + "'");
	}
}
