/*
 * Builds the meta of one class, gentest.Widget, with a String, an int and a Date attribute, and
 * hands it to OWJDBCMetaHelper as an in-memory set. It then runs the MySQL schema generator into a
 * temporary folder. The test reads back the table DDL and the class-to-table map script the
 * generator writes there and checks their text.
 */
package com.obviro.core.beangeneration;

import static org.junit.Assert.assertTrue;

import com.obviro.core.classloaders.OWClassesDBQueryClient;
import com.obviro.core.metamodel.base.OWClass;
import com.obviro.core.metamodel.base.OWIntrinsic;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import org.junit.Test;

/** Generates the MySQL DDL of one class whose meta is given in a batch set (no meta store). */
public class OWJDBCMySQLSchemaGeneratorTest
{
  /**
   * Set in a static initializer so the values are in place before any test method makes
   * OWJDBCMetaHelper load.
   */
  static
  {
    // read by OWJDBCMetaHelper when it loads
    System.setProperty("com.obviro.bom_dbms.oracle.default_float_number_len", "20");
    System.setProperty("com.obviro.bom_dbms.oracle.default_float_number_precision", "5");
    System.setProperty("com.obviro.bom_dbms.oracle.default_long_number_len", "20");
    System.setProperty("com.obviro.bom_dbms.oracle.string_default_length", "255");
  }

  /**
   * Sets the same Java type name in both type slots, 1 and 2, of a new intrinsic attribute.
   */
  private static OWIntrinsic attrib(String label, String javaType)
  {
    OWIntrinsic a = new OWIntrinsic(label);
    a.setType(1, javaType);
    a.setType(2, javaType);
    return a;
  }

  @Test
  public void tableHasOidBeanColumnsObjectAndCommonColumns() throws Exception
  {
    OWClass cls = new OWClass();
    cls.setFullClassName("gentest.Widget");
    cls.setCustomTableName("gen_widget");
    cls.addAttrib(attrib("Name", "java.lang.String"));
    cls.addAttrib(attrib("Count", "int"));
    cls.addAttrib(attrib("Started", "java.util.Date"));
    Map metaSet = new HashMap();
    metaSet.put("gentest.Widget", cls);
    OWJDBCMetaHelper metaHelper = new OWJDBCMetaHelper(new OWClassesDBQueryClient(false, false), metaSet);
    // Initializes the helper on every class name in the set, which here is just gentest.Widget.
    metaHelper.initialize(new Vector(metaSet.keySet()), true);

    File out = Files.createTempDirectory("gen").toFile();
    OWJDBCMySQLSchemaGenerator generator = new OWJDBCMySQLSchemaGenerator(metaHelper);
    generator.setOutputDir(out.getPath());
    generator.createSchemaForEntity("gentest.Widget", true, null);

    String ddl = new String(Files.readAllBytes(new File(out, "mysql/tmp/gentest_widget_0.sql").toPath()));
    // Runs of whitespace collapse to one space so the checks below do not depend on the
    // generator's line breaks or indents.
    String cols = ddl.replaceAll("\\s+", " ");
    // In the expected text the attribute columns appear as count, name, started, not in the order
    // the attributes were added, and the Date attribute brings a second ow$started SMALLINT
    // column.
    assertTrue(ddl, cols.contains("CREATE TABLE gen_widget ( gen_widget_oid VARCHAR(128) BINARY NOT NULL, ow_count INT, "
        + "ow_name VARCHAR(255) BINARY, ow_started DATETIME, ow$started SMALLINT, object LONGBLOB, permissions CHAR(1),"));
    assertTrue(ddl, cols.contains("deleted_datetime_mills SMALLINT, PRIMARY KEY (gen_widget_oid), KEY gen_widget_key (owkey) ) ENGINE = InnoDB"));
    String map = new String(Files.readAllBytes(new File(out, "mysql/tmp/create_gentest_widget_classtablemap.sql").toPath()));
    assertTrue(map, map.contains("VALUES ('gentest.Widget', 'gen_widget', null, 'Y', 'U', '__owareocc')"));
  }
}
