/*
 * Runs ProcHtml on a two-line HTML file and checks the .out file written next to it. Each line
 * becomes a tab-indented, space-padded Java string literal with its quotes escaped, the lines are
 * joined by +, and the last one ends with a semicolon.
 */
package com.obviro.common.layout;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class ProcHtmlTest
{
    @Test
    public void turnsAnHtmlFileIntoAJavaString() throws Exception
    {
        File in = File.createTempFile("table", ".html");
        Files.write(in.toPath(), "<TABLE ROWS=1>\n<TD component=\"a\">\n".getBytes());
        ProcHtml.main(new String[] {"-1", in.getPath()});
        File out = new File(in.getPath() + ".out");
        assertEquals("\t\" <TABLE ROWS=1> \" +\n\t\" <TD component=\\\"a\\\"> \";\n",
                new String(Files.readAllBytes(out.toPath())));
        out.delete();
        in.delete();
    }
}
