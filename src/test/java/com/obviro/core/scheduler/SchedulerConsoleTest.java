/*
 * Drives the scheduler console's menu loop with a scripted standard input, then checks both what
 * it printed and the items it left in the schedule. console swaps System.in and System.out for
 * byte streams, calls the private menu method by reflection and restores both streams afterwards.
 * The schedule is emptied before and after the run, so only the two items this script makes are
 * counted.
 */
package com.obviro.core.scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obviro.core.classloaders.OWClassesDBQueryClient;
import com.obviro.server.ServerBehindLicenceCheck;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;

/**
 * The scheduler console (core/scheduler/OWMain's menu, as its main runs it) against the server behind the licence
 * check: two items added for system rules (the start date once mistyped), one enabled and one's interval modified,
 * exported, deleted and imported again: both come back with their changes.
 */
public class SchedulerConsoleTest
{
    /**
     * Five minutes are allowed, so a console waiting for more input fails the test instead of
     * hanging it.
     */
    @Test(timeout = 300000) // the console keeps prompting at the end of its input
    public void changedItemsStayAndAnExportImportsInFull() throws Exception
    {
        ServerBehindLicenceCheck.start(false);
        OWScheduleClient client = new OWScheduleClient();
        // Starting from an empty schedule means the item list below holds only what the script
        // made.
        client.removeAllItems();
        OWClassesDBQueryClient classes = new OWClassesDBQueryClient();
        // indexOf is 0-based while the console numbers its choices from 1, hence the + 1; the rule
        // numbers below are found the same way in the package's rule list.
        int pkg = classes.getPackageNamesAsVector(true).indexOf("evbelix.job") + 1;
        int state = classes.getOWRuleNamesAsVector("evbelix.job", true).indexOf("evbelix.job.GetJobState") + 1;
        int status = classes.getOWRuleNamesAsVector("evbelix.job", true).indexOf("evbelix.job.GetJobStatus") + 1;
        File export = File.createTempFile("schedule", ".xml");
        // One add takes the package and rule numbers and an interval through %d. The date is typed
        // first as "tomorrow", which the console rejects, then as a valid date, and a last answer
        // through %s differs between the two items.
        String add = "7\n" + pkg + "\n%d\n\n\n1\n%d\ntomorrow\n12/15/26 9:00 am\n\nn\nn\n%s\n\n";
        // After the two adds come an enable of item 1 and a change of item 1's interval to 45.
        // Then the export to the temporary file, the deletion of all items, the import of that
        // file, and 0 to leave the menu.
        String output = console(String.format(add, state, 10, "n") + String.format(add, status, 20, "y")
                + "13\n1\ny\n\n" + "17\n1\ny\n45\n\n" + "19\n" + export + "\ny\n\n" + "15\ny\n\n"
                + "18\n" + export + "\ny\n\n0\n");
        export.delete();
        // Both texts must appear: the rejected date shows the retry path ran, and the import line
        // shows the round trip finished.
        assertTrue(output, output.contains("Invalid date: 'tomorrow'") && output.contains("Imported " + export + " successfully"));

        OWScheduleItemList items = client.getItemList();
        Set<String> found = new TreeSet<String>();
        for (Object o : items)
        {
            OWScheduleItem item = (OWScheduleItem) o;
            // Rule, enabled flag and interval form one string per item, and a sorted set makes the
            // comparison independent of list order.
            found.add(item.getEJBName() + " " + item.isEnabled() + " " + item.getInterval());
            // Parsed with the console's US pattern in this JVM's time zone, so every item must
            // keep the start date that was typed.
            assertEquals(new SimpleDateFormat("M/d/yy h:mm a", Locale.US).parse("12/15/26 9:00 am").getTime(), item.getStartDate());
        }
        client.removeAllItems();
        // the item modified is the first of the list, either one
        assertTrue(found.toString(), found.equals(new TreeSet<String>(Arrays.asList("evbelix.job.GetJobState true 10",
                "evbelix.job.GetJobStatus true 45"))) || found.equals(new TreeSet<String>(Arrays.asList(
                "evbelix.job.GetJobState true 45", "evbelix.job.GetJobStatus true 20"))));
    }

    /** Runs the console's menu on the given input, as its main does, and answers what it printed. */
    private static String console(String input) throws Exception
    {
        // Set as the console's main sets it before running the menu.
        OWScheduleItemXMLBridge.setCommandLine(true);
        OWMain console = new OWMain();
        console.initClasses();
        // getAndRunOption is private, so it is reached by reflection.
        Method menu = OWMain.class.getDeclaredMethod("getAndRunOption");
        menu.setAccessible(true);
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        // Autoflush makes sure everything printed is in the buffer when the menu returns.
        System.setOut(new PrintStream(printed, true));
        try
        {
            menu.invoke(console);
        } finally
        {
            // Restored even if the menu throws, so later code reads from and prints to the real
            // streams.
            System.setIn(in);
            System.setOut(out);
        }
        return printed.toString();
    }
}
