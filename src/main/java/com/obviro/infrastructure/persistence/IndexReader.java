/*
 * read() asks the context class loader for every entity index resource and parses each one with
 * read(URL), joining the products in the order found. A resource that fails to parse is logged and
 * skipped, and a failed lookup returns whatever was gathered before it. Parsing is line by line: a
 * bracketed header starts a new EntityIndex, and each key=value line after it fills that current
 * entry. Nothing is cached, so every call to read() or findAllProducts reads all resources again.
 */
package com.obviro.infrastructure.persistence;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Reads the entity indexes: one per product that keeps JPA entities in Hibernate-made tables.
 * They are kept in the classpath resources META-INF/entity.index (one per jar or classes folder),
 * each holding one section per product:
 * <pre>
 * [com.example.crm]                 the product (schema) name
 * prefix=crm                        table name prefix of its entities
 * entities=com.example.crm.Account, com.example.crm.Contact
 * excludes=com.example.crm.Legacy   entities left out of schema generation (optional)
 * dependencies=com.example.base     products whose entities these refer to (optional)
 * noschema=false                    true: the product makes no tables of its own (optional)
 * </pre>
 * Lists are separated by commas or white space; lines starting with # are comments.
 */
public class IndexReader
{
  public static final String INDEX_RESOURCE = "META-INF/entity.index";

  private static final Logger log = Logger.getLogger(IndexReader.class);

  /**
   * A header always gives entities and dependencies empty lists. prefix stays null and noschema
   * stays false unless their keys appear.
   */
  public static class EntityIndex
  {
    public String product;
    public String prefix;
    public boolean noschema;
    public List<String> entities;
    /** Null when the index names no excludes. */
    public List<String> excludes;
    public List<String> dependencies;

    public String toString()
    {
      return product;
    }
  }

  /**
   * All entity indexes on the context class path, in class path order; a resource that a loader
   * and its parent both list is read once.
   */
  public static List<EntityIndex> read()
  {
    List<EntityIndex> indexes = new ArrayList<EntityIndex>();
    HashSet<String> seen = new HashSet<String>();
    ClassLoader loader = Thread.currentThread().getContextClassLoader();
    // Fallback for threads that have no context class loader set.
    if (loader == null)
      loader = IndexReader.class.getClassLoader();
    try
    {
      for (Enumeration<URL> urls = loader.getResources(INDEX_RESOURCE); urls.hasMoreElements();)
      {
        URL url = urls.nextElement();
        // Duplicates are detected by the URL text.
        if (!seen.add(url.toString()))
          continue;
        try
        {
          // A resource that throws contributes nothing, including the products it parsed before
          // the bad line.
          indexes.addAll(read(url));
        }
        catch (IOException e)
        {
          log.error("Failed to read entity index " + url, e);
        }
      }
    }
    catch (IOException e)
    {
      log.error("Failed to look up entity indexes", e);
    }
    return indexes;
  }

  /**
   * Reads the products of one index resource.
   */
  static List<EntityIndex> read(URL url) throws IOException
  {
    List<EntityIndex> indexes = new ArrayList<EntityIndex>();
    BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream(), "UTF-8"));
    try
    {
      EntityIndex index = null;
      String line;
      while ((line = reader.readLine()) != null)
      {
        line = line.trim();
        if (line.length() == 0 || line.startsWith("#"))
          continue;
        if (line.startsWith("[") && line.endsWith("]"))
        {
          index = new EntityIndex();
          // "[ crm ]" gives the product "crm".
          index.product = line.substring(1, line.length() - 1).trim();
          index.entities = new ArrayList<String>();
          index.dependencies = new ArrayList<String>();
          indexes.add(index);
          continue;
        }
        int eq = line.indexOf('=');
        // A key line that comes before any header, or that has no '=', rejects the whole resource.
        if (index == null || eq < 0)
          throw new IOException("bad entity index line in " + url + ": " + line);
        String key = line.substring(0, eq).trim();
        // Only the first '=' splits the line, so a value may itself contain '='.
        String value = line.substring(eq + 1).trim();
        // Repeated entities or dependencies lines add up, while a repeated prefix, noschema or
        // excludes keeps the last value. parseBoolean is true only for "true", in any case.
        if (key.equals("prefix"))
          index.prefix = value;
        else if (key.equals("noschema"))
          index.noschema = Boolean.parseBoolean(value);
        else if (key.equals("entities"))
          index.entities.addAll(split(value));
        else if (key.equals("excludes"))
          index.excludes = split(value);
        else if (key.equals("dependencies"))
          index.dependencies.addAll(split(value));
        else
          throw new IOException("unknown entity index key in " + url + ": " + key);
      }
    }
    finally
    {
      // The reader is closed on success and when a bad line throws.
      reader.close();
    }
    return indexes;
  }

  private static List<String> split(String value)
  {
    List<String> list = new ArrayList<String>();
    if (value != null)
      for (String item : value.split("[,\\s]+"))
        if (item.length() > 0)
          list.add(item);
    return list;
  }

  /**
   * The product names of all entity indexes.
   */
  public static List<String> findAllProducts()
  {
    List<String> products = new ArrayList<String>();
    // Product names are collected as found, so a product named in two resources appears twice.
    for (EntityIndex index : read())
      products.add(index.product);
    return products;
  }
}
