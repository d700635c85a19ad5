package com.obviro.infrastructure.persistence;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Reads the entity indexes: one per product that keeps JPA entities in Hibernate-made tables.
 * Each index is a classpath resource META-INF/entity.index (one per jar or classes folder) in
 * properties form:
 * <pre>
 * product=com.example.crm           the product (schema) name
 * prefix=crm                        table name prefix of its entities
 * entities=com.example.crm.Account, com.example.crm.Contact
 * excludes=com.example.crm.Legacy   entities left out of schema generation (optional)
 * dependencies=com.example.base     products whose entities these refer to (optional)
 * noschema=false                    true: the product makes no tables of its own (optional)
 * </pre>
 * Lists are separated by commas or white space.
 */
public class IndexReader
{
  public static final String INDEX_RESOURCE = "META-INF/entity.index";

  private static final Logger log = Logger.getLogger(IndexReader.class);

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
   * All entity indexes on the context class path, in class path order.
   */
  public static List<EntityIndex> read()
  {
    List<EntityIndex> indexes = new ArrayList<EntityIndex>();
    ClassLoader loader = Thread.currentThread().getContextClassLoader();
    if (loader == null)
      loader = IndexReader.class.getClassLoader();
    try
    {
      for (Enumeration<URL> urls = loader.getResources(INDEX_RESOURCE); urls.hasMoreElements();)
      {
        URL url = urls.nextElement();
        try
        {
          indexes.add(read(url));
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

  static EntityIndex read(URL url) throws IOException
  {
    Properties props = new Properties();
    InputStream in = url.openStream();
    try
    {
      props.load(in);
    }
    finally
    {
      in.close();
    }
    EntityIndex index = new EntityIndex();
    index.product = props.getProperty("product", "").trim();
    index.prefix = props.getProperty("prefix") == null ? null : props.getProperty("prefix").trim();
    index.noschema = Boolean.parseBoolean(props.getProperty("noschema", "false").trim());
    index.entities = split(props.getProperty("entities"));
    index.excludes = props.getProperty("excludes") == null ? null : split(props.getProperty("excludes"));
    index.dependencies = split(props.getProperty("dependencies"));
    return index;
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
    for (EntityIndex index : read())
      products.add(index.product);
    return products;
  }
}
