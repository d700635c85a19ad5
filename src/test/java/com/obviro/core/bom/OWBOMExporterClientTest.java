/*
 * Exports one user with a non-ASCII last name to XML twice. The first export goes through the
 * open, export and close calls of one exporter, the second through the static exportObjects. Each
 * file, read back as UTF-8, must hold the name unchanged.
 */
package com.obviro.core.bom;

import static org.junit.Assert.assertTrue;

import com.obviro.evbelix.core.usermanagement.OWUser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The XML export of OWBOMExporterClient: text beyond ASCII reaches the file, which is declared UTF-8, as UTF-8.
 */
public class OWBOMExporterClientTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void nonAsciiTextIsWrittenAsUtf8() throws Exception
    {
        OWUser user = new OWUser();
        user.setUserId("exportuser");
        user.setLastName("Müller-Łukasz");

        File opened = folder.newFile("opened.xml");
        OWBOMExporterClient exporter = new OWBOMExporterClient();
        exporter.openFile(opened.getPath(), false);
        exporter.exportObject(user);
        exporter.closeFile();
        // Decoded explicitly as UTF-8, so a file written in any other encoding would not give back
        // the ü and Ł characters.
        String text = new String(Files.readAllBytes(opened.toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.contains("Müller-Łukasz"));

        File whole = folder.newFile("whole.xml");
        OWBOMExporterClient.exportObjects(whole.getPath(), Collections.singletonList(user));
        text = new String(Files.readAllBytes(whole.toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.contains("Müller-Łukasz"));
    }
}
