/*
 * Holds a jar manifest as main Attributes plus a map from entry name to that entry's Attributes,
 * built either empty with Manifest-Version 1.0 or from an open JarFile. Callers add main and
 * per-entry attributes, choosing whether to overwrite existing values, and query them. toString
 * renders a text close to manifest format, with one "name:" block per entry.
 */
package com.obviro.common.utility;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

public class OWManifest
{
	private Attributes mainAttributes;
	private HashMap entriesMap;

	public OWManifest()
	{
		mainAttributes = new Attributes();
		entriesMap = new HashMap();

		addMainAttribute(Attributes.Name.MANIFEST_VERSION.toString(), "1.0", true);
	}

	/**
	 * A jar without a manifest gives empty main attributes, with no Manifest-Version, unlike the
	 * no-argument constructor. The entries map is a new HashMap, but its Attributes values are the
	 * same objects the Manifest holds.
	 */
	public OWManifest(JarFile jarfile) throws OWJarUtilityException
	{
		try
		{
			Manifest manifest = jarfile.getManifest();

			if (manifest == null)
				manifest = new Manifest();

			mainAttributes = manifest.getMainAttributes();
			entriesMap = new HashMap(manifest.getEntries());
		}
		catch (IOException e)
		{
			throw new OWJarUtilityException("Error creating manifest from jar "+
				"file.");
		}
	}

	public boolean addMainAttribute(String key, String value,
                                    boolean replaceExisting)
	{
		// Returns false only when the key already has a value and replaceExisting is false; after
		// the default constructor, addMainAttribute("Manifest-Version", "2.0", false) returns
		// false and leaves "1.0".
		if (mainAttributes.getValue(key) != null && !replaceExisting)
			return false;

		mainAttributes.putValue(key, value);
		return true;
	}

	/*
	 * attributeName and attribute value can be null to indicate attributeless
	 * entry
	 */
	public boolean addEntryAttribute(String entryName, String attributeName,
                                     String attributeValue,
				                     boolean replaceExisting)
	{
		Attributes entryAttributes = (Attributes)entriesMap.get(entryName);

		// A new entry is always created and true returned, whatever replaceExisting says.
		if (entryAttributes == null)
		{
			entryAttributes = new Attributes();

			if (attributeName != null)
				entryAttributes.putValue(attributeName, attributeValue);

			entriesMap.put(entryName, entryAttributes);

			return true;
		}
		else
		{
			try
			{
				if (entryAttributes.getValue(attributeName) != null &&
					!replaceExisting)
				{
					return false;
				}
			}
			catch(NullPointerException e)
			{
				if (!replaceExisting)
					return false;
			}

			if (attributeName != null)
				entryAttributes.putValue(attributeName, attributeValue);

			entriesMap.put(entryName, entryAttributes);

			return true;
		}
	}

	public String toString()
	{
		StringBuffer retVal = new StringBuffer();
		// Keys come out in set iteration order, not sorted or in insertion order.
		Vector keys = new Vector(mainAttributes.keySet());
		Iterator iter = keys.iterator();
		String key;

		while (iter.hasNext())
		{
			key = iter.next().toString();
			retVal.append(key+": "+mainAttributes.getValue(key)+
				"\n");
		}

		retVal.append("\n");
		keys = new Vector(entriesMap.keySet());
		iter = keys.iterator();

		while(iter.hasNext())
		{
			String name = iter.next().toString();
			retVal.append("name: "+name+"\n");

			Attributes nameAttributes = (Attributes)entriesMap.get(name);
			Vector nameKeys = new Vector(nameAttributes.keySet());
			Iterator nameIter = nameKeys.iterator();

			while(nameIter.hasNext())
			{
				String nameKey = nameIter.next().toString();
				retVal.append(nameKey+": "+
					nameAttributes.getValue(nameKey)+"\n");
			}

			retVal.append("\n");
		}

		return retVal.toString();
	}

	public Attributes getMainAttributes()
	{
		// Returns the live object, so changes made through it change this manifest.
		return mainAttributes;
	}

	public HashMap getEntryAttributes()
	{
		return entriesMap;
	}

	public String getMainAttribute(String name)
	{
		return mainAttributes.getValue(name);
	}

	public Attributes getEntryAttribute(String name)
	{
		return (Attributes)entriesMap.get(name);
	}

	public boolean containsEntryAttribute(String name)
	{
		return entriesMap.containsKey(name);
	}
}
