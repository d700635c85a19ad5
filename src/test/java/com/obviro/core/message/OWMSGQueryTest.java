/*
 * Loads the shipped message catalogue once into the OWMSGRepository singleton, then checks how
 * OWMSGQuery answers for an entry that exists, with substitution, and for one that does not. The
 * class setup must run before any query, because the queries read from the repository that the
 * setup filled.
 */
package com.obviro.core.message;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;

/** The shipped message catalogue (lib/owmsgs.properties) through the repository and OWMSGQuery. */
public class OWMSGQueryTest
{
  @BeforeClass
  public static void loadCatalogue() throws Exception
  {
    // The repository keeps its bundle cache under evbelix.home/temp/msgs; an empty folder has none.
    File home = new File(System.getProperty("java.io.tmpdir"), "owmsgquerytest" + System.nanoTime());
    System.setProperty("evbelix.home", home.getAbsolutePath());
    // The catalogue is found on the test class path, and toURI turns the resource URL into a file
    // path that loadBundle can open.
    File catalogue = new File(OWMSGQueryTest.class.getResource("/lib/owmsgs.properties").toURI());
    OWMSGRepository.getInstance(false).loadBundle(catalogue.getAbsolutePath());
  }

  @Test
  public void shippedEntryIsFoundWithItsValue()
  {
    // The single argument a.dat fills the placeholder of entry 1001 in the utility category.
    assertEquals("File not found: a.dat",
        OWMSGQuery.fetchMessageByNumberWithSubstitution(1001L, "com.obviro.common.utility", "a.dat"));
  }

  @Test
  public void missingEntryIsReportedByCategoryAndNumber()
  {
    assertEquals("Message Not Found: com.obviro.common.utility.99999",
        OWMSGQuery.fetchMessageByNumber(99999L, "com.obviro.common.utility"));
    // For the same absent entry, fetchMessage returns null instead of the fallback text that
    // fetchMessageByNumber builds from the category and number.
    assertEquals(null, OWMSGQuery.fetchMessage("com.obviro.common.utility", 99999L));
  }
}
