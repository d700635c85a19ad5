/*
 * Loads the shipped catalogue into the repository singleton, then raises exceptions from several
 * packages and checks that each one's getMessage text is the catalogue entry for its category and
 * number, with any arguments substituted. The order is fixed: the catalogue must be loaded before
 * any exception is built, because the texts are read from the repository when the exceptions are
 * built.
 */
package com.obviro.core.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;

import com.obviro.common.exception.OWNoSuchPropertyException;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMRequestException;
import com.obviro.core.metamodel.extendedattribs.OWAccess;
import com.obviro.core.metamodel.extendedattribs.OWAccessInvalidException;
import com.obviro.core.security.OWSecurityException;

/** Messages the program raises by category and number read their texts from the shipped catalogue. */
public class OWRaisedMessagesTest
{
  @BeforeClass
  public static void loadCatalogue() throws Exception
  {
    // A home folder named with System.nanoTime does not exist yet, so each run starts with no
    // bundle cache under it.
    System.setProperty("evbelix.home", new File(System.getProperty("java.io.tmpdir"), "owraisedmsgs" + System.nanoTime()).getPath());
    OWMSGRepository.getInstance(false).loadBundle(new File(OWRaisedMessagesTest.class.getResource("/lib/owmsgs.properties").toURI()).getPath());
  }

  @Test
  public void raisedMessagesReadTheirTexts() throws Exception
  {
    // Message 67 has no placeholder, so the text is the catalogue entry as written, whatever cause
    // is passed.
    assertEquals("The access check failed.", new OWSecurityException(new NullPointerException(), 67).getMessage());
    // The one array element, bob, fills the placeholder of message 59.
    assertEquals("Could not load user bob.", new OWSecurityException(null, 59, new String[] { "bob" }).getMessage());
    try {
      // The constructor refuses an operator name it does not know before any operator object
      // exists, and its message repeats the refused name.
      new OWBOMAttribValueOperator("name", "EQUALS", "x");
      fail("an unknown operator is refused");
    } catch (OWBOMRequestException e) {
      assertEquals("EQUALS is not a known comparison operator.", e.getMessage());
    }
    // The extended-attribute access check raises under its package's category.
    try {
      // As with the operator, the refused access name is repeated in the text, followed by the
      // accepted values.
      new OWAccess("READ_SOMETIMES");
      fail("an unknown access is refused");
    } catch (OWAccessInvalidException e) {
      assertEquals("READ_SOMETIMES is not a known access (READ_ONLY, READ_WRITE, WRITE_ONLY, NO_ACCESS).", e.getMessage());
    }
    // A category holding spaces is escaped in the file.
    assertEquals("No property named width.", new OWNoSuchPropertyException(null, new String[] { "width" }, false).getMessage());
  }
}
