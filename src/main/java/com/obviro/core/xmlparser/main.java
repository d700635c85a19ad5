/*
 * Exercises the parser from the command line: reads the file named by the first argument into
 * memory, builds its object hierarchy with OWXMLParser, prints the elapsed milliseconds, then
 * prints each result bean's XML.
 */
package com.obviro.core.xmlparser;

import com.obviro.runtime.IOWBaseBean;

import java.io.File;
import java.io.FileReader;

public class main 
{
	public static void main(String[] args) 
	{
		File f = null;
		FileReader r = null;
		char data[] = null;
		int n = 0;
		
		try
		{
			f = new File(args[0]);
			r = new FileReader(f);
		
			data = new char[(int)f.length()];
		
			int c;
			// read may return fewer chars than asked for, so the loop goes on until the buffer is
			// full or no more come.
			while (n < data.length && (c = r.read(data, n, data.length - n)) > 0)
			{
				n += c;
			}
		
			System.out.println(args[0] + " length: " + f.length());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		String doc = new String(data, 0, n);
		Object bb[] = null;
		
		try
			{
			long tm1 = System.currentTimeMillis();
				bb = new OWXMLParser(doc, 0).buildObjHier();
			long tm2 = System.currentTimeMillis();
			System.out.println("elapsed: " + (tm2 - tm1));
			
			for (int i = 0; i < bb.length; i++) 
			{
				System.out.println(((IOWBaseBean)bb[i]).toXML());
			}
			
			}
		catch (OWXMLParseException ex)
			{
			System.out.print("Error: ");
			ex.print();
			System.out.println("** stack trace:");
			ex.printStackTrace();
			}
	}
	
	/**
	 * Prints an object, then its properties, then recursively each variable's value, indenting two
	 * spaces per depth level d.
	 */
	private static void dump(OWPWObject o, int d)
	{
		String i = "";
		for (int j = 0; j < d; j++) 
		{
			i += "  ";
		}
		
		System.out.println(i + o.toString());
		
		int pc = o.getPropCount();
		
		for (int j = 0; j < pc; j++) 
		{
			System.out.println(i + " prop " + o.getPropName(j) + " " + 
								o.getPropType(j) + " " + o.getPropVal(j));
		}
		
		int vc = o.getInstCount();
		
		for (int j = 0; j < vc; j++) 
		{
			System.out.println(i + " var " + o.getVarName(j));
			
			dump(o.getVarValue(j), d + 1);
		}
		
	}
}
