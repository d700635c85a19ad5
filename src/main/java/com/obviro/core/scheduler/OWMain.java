/*
 * Runs a console tool for a scheduler service, or, when given a file argument, imports that file
 * into the schedule and exits. In interactive mode, a numbered menu read from standard input
 * drives every action: it lists schedule items fetched through the schedule client, and adds,
 * enables, disables, deletes, modifies, imports or exports them. Lists fetched from the client are
 * cached in fields and refreshed at the start of most actions, and the filtered lists hold clones
 * of the fetched items. A change to an existing item reaches the service by removing the item and
 * submitting a copy of it. Adding an item walks from package to rule or event class through the
 * class database client, then to the event whose properties the user fills in, and ends with the
 * interval, the dates and the flags. initClasses must run before any menu action, because each
 * action uses dbAPI or scheduleClient.
 */
package com.obviro.core.scheduler;

import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.classloaders.OWClassesDBQueryClient;
import com.obviro.extensions.OWClassFinderException;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWRule;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Locale;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * One instance holds the whole session state: main creates it, marks it as command-line and passes
 * the arguments to run, which either loops over the menu or performs a single import.
 */
public class OWMain implements IOWScheduleDefs, Cloneable
{
    private static final Logger log = Logger.getLogger(OWMain.class);

    /**
     * Package names from the class database, refilled in place by setPackageList and offered by
     * selectNameFromVector as a 1-based numbered list.
     */
    private Vector packageList;
    /**
     * Rule and event class names for the chosen package; setRuleOrEventList replaces these vectors
     * with the ones the database client returns.
     */
    private Vector ruleList;
    private Vector eventList;
    /**
     * Both clients stay null until initClasses succeeds; every menu action dereferences one of
     * them.
     */
    private OWClassesDBQueryClient dbAPI;
    private OWScheduleClient scheduleClient;
    /**
     * Created at the start of getAndRunOption; every prompt reads its answer through read(), which
     * uses this reader.
     */
    private BufferedReader bReader;
    /**
     * Run list as last returned by the schedule client; queryAllScheduleRunItems refreshes it
     * before showing it.
     */
    private OWScheduleItemList runList;
    /**
     * Cache of all schedule items. setItemList refreshes it, and selection, name lookup, delete,
     * modify and export all index into whatever it last held.
     */
    private OWScheduleItemList itemList;
    /**
     * Created lazily by setStartupList and emptied before each refill, so it holds one copy per
     * distinct name and key pair.
     */
    private OWScheduleItemList startupList;
    /**
     * Filtered lists of cloned items rebuilt by setDisabledItemList: the disabled list when its
     * argument is true, the enabled list when it is false.
     */
    private Vector disabledItemList;
    private Vector enabledItemList;
    /**
     * Clones of the items whose recover flag is set, rebuilt on each recovery query.
     */
    private Vector recoverItemList;
    /**
     * Event created for the item being added; setValueForParam stores each property the user
     * enters into it, and addAScheduleItem then submits it with the item.
     */
    private IOWEvent paramSet;
    /**
     * Chooses how setPackageList reports a class lookup failure: a stack trace when set, a dialog
     * otherwise.
     */
    private boolean commandLine;
    /**
     * LONG style date and time format for the start and end text that addAScheduleItem passes to
     * the schedule client.
     */
    private DateFormat longDateTimeFmt;
    private DateFormat mediumDateTimeFmt;
    private DateFormat shortDateTimeFmt;

    public OWMain()
    {
        packageList = new Vector();
        ruleList = new Vector();
        eventList = new Vector();
        dbAPI = null;
        scheduleClient = null;
        bReader = null;
        runList = null;
        itemList = null;
        startupList = null;
        disabledItemList = new Vector();
        enabledItemList = new Vector();
        recoverItemList = new Vector();
        paramSet = null;
        commandLine = false;
        // DateFormat style constants: 1 is LONG, 2 is MEDIUM. The prompts' layout (mm/dd/yy hh:mm
        // am/pm, which the JDK's SHORT style no longer reads) parses what the user types, and LONG
        // formats the dates passed on to the schedule client.
        longDateTimeFmt = DateFormat.getDateTimeInstance(1, 1);
        mediumDateTimeFmt = DateFormat.getDateTimeInstance(2, 2);
        // Parses and prints dates in the prompts' layout. In this pattern M and d accept one or
        // two digits, h:mm a needs a time with an AM or PM marker, and Locale.US fixes those
        // markers to English.
        shortDateTimeFmt = new SimpleDateFormat("M/d/yy h:mm a", Locale.US);
    }

    public void initClasses() throws Exception
    {
        // Interactive setup, passing false to the schedule client's constructor; run uses the
        // other overload with true for the file import.
        initClasses(false);
    }

    public void initClasses(boolean rareLoad) throws Exception
    {
        try {
            // The database client is built first; if its constructor throws, scheduleClient keeps
            // its previous value and the exception propagates.
            dbAPI = new OWClassesDBQueryClient();
            scheduleClient = new OWScheduleClient(rareLoad);
            if(log.isTraceEnabled())
                log.trace("initClasses() completed successfully");
        }
        catch(Exception ex)
        {
            // The trace is printed here and the exception rethrown, so run's catch can just return
            // without printing it again.
            ex.printStackTrace();
            throw ex;
        }
    }

    private void displayMenu()
    {
        // Each line pre-increments i, so the number shown is the option's case in getAndRunOption;
        // inserting or moving a line renumbers every option after it, and the switch has to be
        // changed to match.
        int i = 0;
        System.out.println("Please select from the following options...");
        System.out.println(" ");
        // The single space printed for numbers up to 9 pads " 1)" to line up under "10)".
        System.out.println((++i > 9 ? "" : " ") + i + ")  Query all schedule items.");
        System.out.println((++i > 9 ? "" : " ") + i + ")  Query a schedule item.");
        System.out.println((++i > 9 ? "" : " ") + i + ")  Query all startup schedule items.");
        System.out.println((++i > 9 ? "" : " ") + i + ")  Query all disabled schedule items.");
        System.out.println((++i > 9 ? "" : " ") + i + ")  Query the recovery list.");
        System.out.println((++i > 9 ? "" : " ") + i + ")  Query the schedule run list.");
        System.out.println((++i > 9 ? "" : " ") + i + ")  Add a schedule item to run rule.");
        System.out.println((++i > 9 ? "" : " ") + i + ")  Add a schedule item to load rule.");
        System.out.println((++i > 9 ? "" : " ") + i + ")  Add a schedule item to unload rule.");
        System.out.println((++i > 9 ? "" : " ") + i + ")  Add a schedule item to emit event.");
        System.out.println((++i > 9 ? "" : " ") + i + ")  Add a startup schedule item to run rule.");
        System.out.println((++i > 9 ? "" : " ") + i + ")  Disable a schedule item.");
        System.out.println((++i > 9 ? "" : " ") + i + ")  Enable a schedule item.");
        System.out.println((++i > 9 ? "" : " ") + i + ")  Delete a schedule item.");
        System.out.println((++i > 9 ? "" : " ") + i + ")  Delete all schedule items.");
        System.out.println((++i > 9 ? "" : " ") + i + ")  Modify the start date of a schedule item.");
        System.out.println((++i > 9 ? "" : " ") + i + ")  Modify the incremental interval of a schedule item.");
        System.out.println((++i > 9 ? "" : " ") + i + ")  Import the schedule items from a file.");
        System.out.println((++i > 9 ? "" : " ") + i + ")  Export the schedule items to a file.");
        // Quit is printed on its own line because it is case 0, outside the counted sequence.
        System.out.println(" 0)  to Quit...");
    }

    private void pause()
    {
        System.out.println("Hit enter to continue");
        // The line read is discarded; only the Enter keystroke matters.
        read();
    }

    private String read()
    {
        String line = null;
        try {
            // readLine returns null at end of input, and any exception is swallowed, so callers
            // get null in both cases.
            line = bReader.readLine();
        }
        catch(Exception e) { }
        return line;
    }

    private String getAStringFromUser(String prompt)
    {
        String input;
        // The prompt is printed before each read, because input starts as null. The loop ends only
        // on a non-null, non-empty line, which is returned untrimmed.
        for(input = null; input == null || input.length() == 0; input = read())
            System.out.println(prompt + ": ");

        return input;
    }

    private boolean confirmAction(String question)
    {
        // The answer is trimmed after the non-empty check, so a line of only spaces becomes "" and
        // counts as no. "yes" and "Y" count as yes, and "n" or "ok" count as no, because only the
        // first character is tested.
        String answer = getAStringFromUser(question + " <y/n>? ").trim();
        if(answer.equals("") || answer.charAt(0) != 'y' && answer.charAt(0) != 'Y')
            return false;
        else
            return true;
    }

    /**
     * Keeps asking until the whole line parses as a long. The Long constructor does not trim, so "
     * 12" or "12 " is rejected with the retry message, as is any non-digit text.
     */
    public long getANumberFromUser(String prompt)
    {
        boolean retry = true;
        Long number = null;
        do
        {
            // retry is cleared only after a successful parse, so this break is the loop's sole
            // exit, and number is non-null once it is reached.
            if(!retry)
                break;
            String input = getAStringFromUser(prompt);
            try
            {
                number = new Long(input);
                retry = false;
            }
            catch(Exception e)
            {
                System.out.println("Invalid number. Please re-enter.");
                retry = true;
            }
        } while(true);
        return number.longValue();
    }

    private void getAndRunOption()
    {
        int selection = 99;
        try
        {
            // The reader wraps System.in once per session, so read(), pause() and every prompt
            // share its buffer.
            bReader = new BufferedReader(new InputStreamReader(System.in));
            boolean running = true;
            do
            {
                if(!running)
                    break;
                displayMenu();
                // Any number without a case, such as 42 or -1, falls into default, and the menu is
                // shown again.
                selection = (int)getANumberFromUser("Enter Selection <CR> ");
                switch(selection)
                {
                default:
                    break;

                case 0:
                    // Setting running false ends the loop at the next pass; the menu is not shown
                    // again.
                    running = false;
                    break;

                case 1:
                    queryAllScheduleItems();
                    break;

                case 2:
                    queryAScheduleItem();
                    break;

                case 3:
                    queryAllStartupScheduleItems();
                    break;

                case 4:
                    queryAllDisabledScheduleitems();
                    break;

                case 5:
                    queryAllRecoveryScheduleitems();
                    break;

                case 6:
                    queryAllScheduleRunItems();
                    break;

                case 7:
                    addAScheduleItemToRunRule();
                    break;

                case 8:
                    addAScheduleItemToLoadRule();
                    break;

                case 9:
                    addAScheduleItemToUnloadRule();
                    break;

                case 10:
                    addAScheduleItemToEmitEvent();
                    break;

                case 11:
                    addAStartupScheduleItemToRunRule();
                    break;

                case 12:
                    disableAScheduleItem();
                    break;

                case 13:
                    enableAScheduleItem();
                    break;

                case 14:
                    deleteAScheduleItem();
                    break;

                case 15:
                    deleteAllScheduleItems();
                    break;

                case 16:
                    modifyStartDate();
                    break;

                case 17:
                    modifyIncrementalInterval();
                    break;

                case 18:
                    importScheduleItems();
                    break;

                case 19:
                    exportScheduleItems();
                    break;
                }
            } while(true);
        }
        catch(Exception e)
        {
            System.out.println("Error: " + e);
            e.printStackTrace();
        }
    }

    private void setItemList()
    {
        try
        {
            // On failure the message is printed and itemList keeps whatever it held before, which
            // is null if no fetch has yet succeeded.
            itemList = scheduleClient.getItemList();
        }
        catch(OWScheduleException e)
        {
            System.out.println("Error getting schedule list: " + e);
            e.printStackTrace();
        }
    }

    private void setRecoverItemList()
    {
        try
        {
            // The list is cleared before the refresh, so a failed fetch leaves it empty rather
            // than holding items from an earlier query.
            recoverItemList.clear();
            setItemList();
            for(int index = 0; index < itemList.size(); index++)
            {
                OWScheduleItem item = itemList.elementAt(index);
                // Only recover-flagged items are copied, as clones, so changes made to entries of
                // this list do not touch itemList's objects.
                if(item.isRecover())
                {
                    Object copy = item.clone();
                    recoverItemList.add(copy);
                }
            }

        }
        catch(Exception e)
        {
            System.out.println("Error: " + e);
            e.printStackTrace();
        }
    }

    private void setDisabledItemList(boolean disabled)
    {
        try
        {
            // Only the list selected by the flag is cleared and refilled; the other one keeps its
            // previous contents.
            if(disabled)
                disabledItemList.clear();
            else
                enabledItemList.clear();
            setItemList();
            for(int index = 0; index < itemList.size(); index++)
            {
                OWScheduleItem item = itemList.elementAt(index);
                // true collects items whose enabled flag is off, false collects those with it on.
                // Disabling picks from the enabled list and enabling picks from the disabled list.
                if(disabled)
                {
                    if(!item.isEnabled())
                    {
                        Object copy = item.clone();
                        disabledItemList.add(copy);
                    }
                } else
                if(item.isEnabled())
                {
                    Object copy = item.clone();
                    enabledItemList.add(copy);
                }
            }

        }
        catch(Exception e)
        {
            System.out.println("Error: " + e);
            e.printStackTrace();
        }
    }

    private void setRunList()
    {
        try
        {
            // On failure runList keeps its earlier value, which the caller then shows.
            runList = scheduleClient.getRunList();
        }
        catch(OWScheduleException e)
        {
            System.out.println("Error getting schedule run list: " + e);
            e.printStackTrace();
        }
    }

    /**
     * Searches the cached itemList without refreshing it and returns the first item whose name
     * matches. Before any successful refresh itemList is null, and every name gets null.
     */
    private OWScheduleItem getScheduleItemByName(String name, boolean caseSensitive)
    {
        if(itemList != null)
        {
            for(int index = 0; index < itemList.size(); index++)
            {
                OWScheduleItem item = itemList.elementAt(index);
                if(caseSensitive)
                {
                    if(item.getEJBName().equals(name))
                        return item;
                } else
                if(item.getEJBName().equalsIgnoreCase(name))
                    return item;
            }

        }
        return null;
    }

    private boolean isExistingInStartupList(OWScheduleItem item)
    {
        if(startupList != null)
        {
            for(int index = 0; index < startupList.size(); index++)
            {
                OWScheduleItem existing = startupList.elementAt(index);
                // A client item is skipped only when both its name and its key match an entry
                // already copied, so two items with the same name but different keys are both
                // kept.
                if(existing.getEJBName().equals(item.getEJBName()) && existing.getItemKey() == item.getItemKey())
                    return true;
            }

        }
        return false;
    }

    private void setStartupList()
    {
        try
        {
            // The list object is created once and then emptied before each refill.
            if(startupList == null)
                startupList = new OWScheduleItemList();
            startupList.removeAllElements();
            OWScheduleItemList clientList = scheduleClient.getStartupList();
            // A null or empty client list leaves startupList empty, and the caller then reports 0
            // items.
            if(clientList != null && clientList.size() > 0)
            {
                for(int index = 0; index < clientList.size(); index++)
                {
                    OWScheduleItem item = clientList.elementAt(index);
                    // The check runs against entries added earlier in this same loop, which
                    // removes repeats within the client's list.
                    if(!isExistingInStartupList(item))
                    {
                        OWScheduleItem copy = (OWScheduleItem)item.clone();
                        startupList.addElement(copy);
                    }
                }

            }
        }
        catch(OWScheduleException e)
        {
            System.out.println("Error getting schedule list: " + e);
            e.printStackTrace();
        }
    }

    private int selectAScheduleRunItem(String prompt)
    {
        int count = 0;
        int selection = 0;
        try
        {
            do
            {
                // The count restarts on every pass, so the numbers shown stay 1 to n. Any answer
                // outside 0 to n lists the items again, and 0 means exit.
                count = 0;
                for(int index = 0; index < runList.size(); index++)
                {
                    OWScheduleItem item = runList.elementAt(index);
                    System.out.println((++count) + "): " + item.getEJBName());
                }

                selection = (int)getANumberFromUser(prompt);
            } while(selection < 0 || selection > count);
        }
        catch(Exception e)
        {
            System.out.println("Error: " + e);
            e.printStackTrace();
        }
        // On an exception the selection reached so far is returned, 0 if none, and callers treat 0
        // as exit.
        return selection;
    }

    private void displayAllScheduleItemNames()
    {
        try
        {
            // Numbers shown are index plus one, matching the selection - 1 used by callers.
            for(int index = 0; index < itemList.size(); index++)
            {
                OWScheduleItem item = itemList.elementAt(index);
                System.out.println((index + 1) + "): " + item.getEJBName());
            }

        }
        catch(Exception e)
        {
            System.out.println("Error: " + e);
            e.printStackTrace();
        }
    }

    private int selectAScheduleItem(String prompt)
    {
        // itemList is loaded only if it has never been fetched; callers that need fresh data call
        // setItemList first.
        if(itemList == null)
            setItemList();
        int selection = 0;
        do
        {
            displayAllScheduleItemNames();
            selection = (int)getANumberFromUser(prompt);
        } while(selection < 0 || selection > itemList.size());
        return selection;
    }

    private int selectAStartupScheduleItem(String prompt)
    {
        int selection = 0;
        int count = 0;
        try
        {
            do
            {
                // Lists the startup items as 1 to n and asks again until the answer is between 0
                // and n.
                count = 0;
                for(int index = 0; index < startupList.size(); index++)
                {
                    OWScheduleItem item = startupList.elementAt(index);
                    System.out.println((++count) + "): " + item.getEJBName());
                }

                selection = (int)getANumberFromUser(prompt);
            } while(selection < 0 || selection > count);
        }
        catch(Exception e)
        {
            System.out.println("Error: " + e);
            e.printStackTrace();
        }
        return selection;
    }

    private void dumpScheduleItem(OWScheduleItem item)
    {
        // A null item prints nothing, so callers may pass a failed lookup straight in.
        if(item == null)
            return;
        System.out.println(item);
        System.out.println(" enabled = " + (item.isEnabled() ? "true" : "false"));
        System.out.println(" recover = " + (item.isRecover() ? "true" : "false"));
        System.out.println(" startup = " + (item.getStartupFlag() ? "true" : "false"));
    }

    private void queryAllScheduleRunItems()
    {
        if(log.isTraceEnabled())
            log.trace("Query the schedule run list");
        setRunList();
        if(runList != null)
        {
            System.out.println("Retrieved " + runList.size() + " items in schedule run list");
            int selection = 99;
            do
            {
                // selection starts at 99 so the first pass always prompts. The loop ends when the
                // list is empty or the user enters 0, and each other valid number shows that item
                // and prompts again.
                if(runList.size() <= 0 || selection == 0)
                    break;
                selection = selectAScheduleRunItem("Enter item number to view details <0 for exit>: ");
                // selectAScheduleRunItem already limits the answer to 0 to n, and this check also
                // screens out the 0 it returns for exit or error.
                if(selection > 0 && selection <= runList.size())
                    dumpScheduleItem(runList.elementAt(selection - 1));
            } while(true);
        }
    }

    private void queryAScheduleItem()
    {
        if(log.isTraceEnabled())
            log.trace("Query a schedule item");
        String name = getAStringFromUser("Enter the shcedule item name");
        // The lookup ignores case, so "Daily" and "DAILY" find the same item, but only among items
        // cached by an earlier query.
        OWScheduleItem item = getScheduleItemByName(name, false);
        if(item != null)
            dumpScheduleItem(item);
        else
            System.out.println("No item matched with " + name);
        pause();
    }

    private void queryAllScheduleItems()
    {
        if(log.isTraceEnabled())
            log.trace("Query all schedule items");
        setItemList();
        if(itemList != null)
        {
            System.out.println("Retrieved " + itemList.size() + " schedule items");
            int selection = 99;
            do
            {
                // Same 99 sentinel as the run list loop: prompt until 0 is entered or the list is
                // empty.
                if(itemList.size() <= 0 || selection == 0)
                    break;
                selection = selectAScheduleItem("Enter item number to view details <0 for exit>: ");
                if(selection > 0 && selection <= itemList.size())
                    dumpScheduleItem(itemList.elementAt(selection - 1));
            } while(true);
        }
    }

    private void queryAllRecoveryScheduleitems()
    {
        if(log.isTraceEnabled())
            log.trace("Query all recovery schedule items");
        OWScheduleItem item = null;
        setRecoverItemList();
        // The list field is never null, so this test always passes, and an empty list prints the
        // count of 0 and stops.
        if(recoverItemList != null)
        {
            System.out.println("Retrieved " + recoverItemList.size() + " recovery schedule items");
            if(recoverItemList.size() > 0)
            {
                // Each chosen item is dumped and the prompt repeats; selectItemFromVector returns
                // null for 0, which ends the loop.
                item = selectItemFromVector("Enter item number to view details <0 for exit>: ", recoverItemList);
                while(item != null)
                {
                    dumpScheduleItem(item);
                    item = selectItemFromVector("Enter item number to view details <0 for exit>: ", recoverItemList);
                }
            }
        }
    }

    private void queryAllStartupScheduleItems()
    {
        if(log.isTraceEnabled())
            log.trace("Query all startup schedule items");
        setStartupList();
        if(startupList != null)
        {
            System.out.println("Retrieved " + startupList.size() + " startup schedule items");
            int selection = 99;
            do
            {
                // Prompts until 0 or an empty startup list; the list comes from setStartupList
                // just above.
                if(startupList.size() <= 0 || selection == 0)
                    break;
                selection = selectAStartupScheduleItem("Enter item number to view details <0 for exit>: ");
                if(selection > 0 && selection <= startupList.size())
                    dumpScheduleItem(startupList.elementAt(selection - 1));
            } while(true);
        }
    }

    private OWScheduleItem selectItemFromVector(String prompt, Vector items)
    {
        OWScheduleItem item = null;
        int count = 0;
        int selection = 0;
        // A null vector returns null at once and prints nothing, unlike an empty one, which prints
        // the not-found message.
        if(items == null)
            return null;
        try
        {
            if(items.size() > 0)
            {
                do
                {
                    count = 0;
                    for(Iterator iterator = items.iterator(); iterator.hasNext();)
                    {
                        item = (OWScheduleItem)iterator.next();
                        System.out.println((++count) + "): " + item.getEJBName());
                    }

                    selection = (int)getANumberFromUser(prompt);
                } while(selection < 0 || selection > count);
                // Maps the 1-based answer to the element; 0 yields null, the exit signal for
                // callers' loops.
                if(selection > 0)
                    item = (OWScheduleItem)items.get(selection - 1);
                else
                    item = null;
            } else
            {
                System.out.println("No schedule item found");
            }
        }
        catch(Exception e)
        {
            System.out.println("Error: " + e);
            e.printStackTrace();
        }
        // On an exception item may still hold the last element listed, and that element is what is
        // returned.
        return item;
    }

    private void queryAllDisabledScheduleitems()
    {
        if(log.isTraceEnabled())
            log.trace("Query all disabled schedule items");
        OWScheduleItem item = null;
        setDisabledItemList(true);
        System.out.println("Retrieved " + disabledItemList.size() + " disabled schedule items");
        if(disabledItemList.size() > 0)
        {
            // Prompts until 0 is entered, dumping each chosen disabled item in turn.
            item = selectItemFromVector("Enter item number <0 for exit>): ", disabledItemList);
            while(item != null)
            {
                dumpScheduleItem(item);
                item = selectItemFromVector("Enter item number <0 for exit>): ", disabledItemList);
            }
        }
    }

    /**
     * Returns a name chosen from the vector, or null when the vector is null or empty. There is no
     * exit value here: 0 is rejected like any other number outside the list.
     */
    private String selectNameFromVector(String kind, Vector names)
    {
        String name = null;
        int selection = 0;
        if(names != null && names.size() > 0)
        {
            // the user enters a 1-based number, converted to an index in the condition
            do
            {
                displayNamesForVector(names);
                selection = (int)getANumberFromUser("Select a " + kind);
            } while(--selection < 0 || selection >= names.size());
            name = new String((String)names.get(selection));
        } else
        {
            System.out.println("No " + kind + " found.");
        }
        return name;
    }

    private String selectRuleOrEventName(boolean forRule)
    {
        String packageName = null;
        String name = null;
        setPackageList();
        // A null package ends the flow before the database is asked for rule or event names.
        packageName = selectNameFromVector("package", packageList);
        if(packageName == null)
            return packageName;
        if(forRule)
        {
            // The rule or event list is loaded for the chosen package only, so the names offered
            // always belong to it.
            setRuleOrEventList(packageName, true);
            name = selectNameFromVector("rule", ruleList);
        } else
        {
            setRuleOrEventList(packageName, false);
            name = selectNameFromVector("event", eventList);
        }
        // Returns null when the package has no rules or events, or when fetching them failed, and
        // addAScheduleItem then gives up.
        return name;
    }

    private IOWEvent createEvent(String className, boolean forRule)
    {
        IOWEvent event = null;
        // Rule classes are loaded through this class's class loader and supply their event through
        // getRuleEvent. Event classes are loaded by Class.forName and built by newInstance, which
        // needs a public no-argument constructor.
        if(forRule)
        {
            try
            {
                OWRule rule = (OWRule)OWUtility.newInstance(className, getClass().getClassLoader());
                event = rule.getRuleEvent();
            }
            catch(Exception e)
            {
                System.out.println("Error creating event: " + e);
                // This is logged at trace level only; the console line above is the only visible
                // sign, and the method returns null.
                log.trace(e, e);
            }
            return event;
        }
        try
        {
            event = (IOWEvent)Class.forName(className).newInstance();
        }
        catch(ClassNotFoundException classNotFoundException)
        {
            System.out.println("Class Not Found: " + classNotFoundException);
        }
        catch(IllegalAccessException illegalAccessException)
        {
            System.out.println("Error in creating runtime event: " + illegalAccessException);
        }
        catch(InstantiationException instantiationException)
        {
            System.out.println("Error in creating runtime event: " + instantiationException);
        }
        // Returns null when any of the three exceptions is caught. With a null paramSet,
        // setParamSetValues sees no properties and asks for none.
        return event;
    }

    /**
     * Converts typed text into the object stored in an event property. Parse errors from the
     * number constructors or the date format propagate to setValueForParam, and a type name not
     * listed here yields null.
     */
    private Object createObject(String typeName, String value)
        throws Exception
    {
        Object obj = null;
        // Dates use the prompts' short layout, so the text must include a time with AM or PM.
        if(typeName.equals("java.util.Date"))
            obj = shortDateTimeFmt.parse(value);
        else
        if(typeName.equals("java.lang.Long"))
            obj = new Long(value);
        else
        if(typeName.equals("java.lang.Boolean"))
        {
            String trimmed = value.trim();
            // Only "true" or "false", in any case and with surrounding spaces, gets past this
            // check; text such as "yes" throws.
            if(!trimmed.equalsIgnoreCase("true") && !trimmed.equalsIgnoreCase("false"))
                throw new Exception("Invalid Boolean value " + value);
            obj = new Boolean(value);
        } else
        if(typeName.equals("java.lang.Float"))
            obj = new Float(value);
        else
        if(typeName.equals("java.lang.Double"))
            obj = new Double(value);
        else
        if(typeName.equals("java.lang.Integer"))
            obj = new Integer(value);
        else
        if(typeName.equals("java.lang.String"))
            obj = new String(value);
        return obj;
    }

    private boolean setValueForParam(String name, String typeName, Object defaultValue)
    {
        boolean success = true;
        String value = null;
        do
        {
            try
            {
                // The header shows the property's current value as its default, or "null" when
                // there is none.
                String header = name + ": Type = '" + typeName + "' " + "Default = '" + (defaultValue != null ? defaultValue.toString() : "null") + "'";
                String hint;
                if(typeName.equals("java.util.Date"))
                    hint = "Date Format: mm/dd/yy [hh:mm am/pm]";
                else
                    hint = null;
                String prompt = "Enter value (Enter <CR> to accept the default value): ";
                value = getValueForParam(header, hint, prompt);
                // An empty line or end of input stores nothing, so the event keeps its current
                // value for this property.
                if(value != null && value.length() != 0)
                {
                    Object obj = createObject(typeName, value);
                    // A rejected store sets failure without offering a retry; the caller then
                    // stops asking for further properties.
                    if(!paramSet.storeProperty(name, obj))
                    {
                        success = false;
                        System.out.println("Failed to set value " + value + " for " + name);
                    }
                }
            }
            catch(Exception e)
            {
                System.out.println("Value '" + value + "' is invalid for type '" + typeName + "'");
                success = false;
                // Answering yes clears the failure and restarts the loop for the same property;
                // any other answer returns false.
                if(confirmAction("Try again?"))
                {
                    success = true;
                    continue;
                }
            }
            // Reached after a successful entry, an empty entry or a rejected store, so each of
            // them asks once.
            break;
        } while(true);
        return success;
    }

    private String getValueForParam(String header, String hint, String prompt)
    {
        System.out.println("\n===============================================");
        if(header != null)
            System.out.println(header);
        if(hint != null)
            System.out.println(hint);
        System.out.println(prompt + ": ");
        // Unlike getAStringFromUser, this accepts an empty line or null, which the caller treats
        // as keeping the default.
        return read();
    }

    private boolean setParamSetValues(boolean forRule, int action, boolean startup)
    {
        int count = 0;
        boolean success = true;
        Vector properties = null;
        if(paramSet != null)
        {
            // Properties come as attribute and value pairs; the value is shown as the default when
            // the user is asked for that property.
            properties = paramSet.readProperties();
            count = properties.size();
        }
        for(int index = 0; index < count; index++)
        {
            OWAttributeValuePair pair = (OWAttributeValuePair)properties.elementAt(index);
            String typeName = paramSet.readPropertyType(pair.getAttributeName());
            // Properties whose type is OWSet or Serializable are skipped without a prompt. The
            // first property that fails ends the loop, and the method returns false.
            if(!typeName.equals("com.obviro.runtime.OWSet") && !typeName.equals("java.io.Serializable") && !setValueForParam(pair.getAttributeName(), typeName, pair.getValue()))
            {
                success = false;
                break;
            }
        }

        return success;
    }

    /**
     * Maps menu choices 1 to 11 onto interval codes 1024, 2, 4, 1, 8, 16, 32, 64, 128, 256 and
     * 2048. Choice 3, for example, returns 4.
     */
    private int getIntervalType()
    {
        // Returned when the user declines to retry after an invalid choice, so the result is the
        // same code as choice 1.
        int intervalType = 1024;
        do
        {
            System.out.println("Interval Types:");
            System.out.println(" 1) Incremental");
            System.out.println(" 2) Minutely");
            System.out.println(" 3) Hourly");
            System.out.println(" 4) Once Only");
            System.out.println(" 5) Daily");
            System.out.println(" 6) Weekdays");
            System.out.println(" 7) Weekdays");
            System.out.println(" 8) Weekly");
            System.out.println(" 9) Monthly");
            System.out.println("10) Yearly");
            System.out.println("11) Startup Only");
            int choice = (int)getANumberFromUser("Select the interval type. Enter the number");
            switch(choice)
            {
            case 1:
                return 1024;

            case 2:
                return 2;

            case 3:
                return 4;

            case 4:
                return 1;

            case 5:
                return 8;

            case 6:
                return 16;

            case 7:
                return 32;

            case 8:
                return 64;

            case 9:
                return 128;

            case 10:
                return 256;

            case 11:
                return 2048;

            default:
                break;
            }
            System.out.println("Invalid choice: " + choice);
        } while(confirmAction("Try again?"));
        return intervalType;
    }

    private void addAScheduleItem(int itemType, int action, boolean startup)
    {
        if(log.isTraceEnabled())
            log.trace("Add a schedule item for rule or event");
        // item type 101 schedules an event, anything else a rule
        boolean forRule = true;
        // Item type 101 is what the emit-event menu entry passes; 100 is what the rule entries
        // pass.
        if(itemType == 101)
            forRule = false;
        String name = selectRuleOrEventName(forRule);
        if(name == null)
            return;
        // Replaces paramSet with a fresh event for the chosen class before any property is
        // entered.
        paramSet = createEvent(name, forRule);
        // A failed or abandoned property entry stops here, before the interval and dates are asked
        // for.
        if(!setParamSetValues(forRule, action, startup))
        {
            System.out.println("Operation aborted!");
            pause();
            return;
        }
        // Only code 1024 asks for a number. A value of 0 or less falls back to 5, so an entry of
        // -2 schedules every 5 units, and other interval types pass 5 unchanged.
        int interval = 5;
        int intervalType = getIntervalType();
        if(intervalType == 1024)
        {
            interval = (int)getANumberFromUser("Enter the incremental interval");
            if(interval <= 0)
                interval = 5;
        } else
        if(intervalType == 2048)
            startup = true;
        System.out.println("Enter the start date");
        // The start date is required; getShortDateTime keeps prompting until it parses.
        Date startDate = getShortDateTime();
        // Dates are read in the prompts' layout but handed on as LONG-style text.
        String startDateText = longDateTimeFmt.format(startDate);
        String endDateText = null;
        Date endDate = null;
        String input = null;
        do
        {
            try
            {
                System.out.println("Enter the end date as 'mm/dd/yy hh:mm am/pm'(Not a required field)");
                // An empty line or end of input leaves endDate null and ends the loop, since the
                // end date is optional.
                input = read();
                if(input != null && input.length() > 0)
                    endDate = shortDateTimeFmt.parse(input);
                break;
            }
            catch(ParseException e)
            {
                System.out.println("Invalid date: '" + input + "'");
                // Declining the retry also leaves endDate null, so the item is submitted without
                // an end date.
                if(!confirmAction("Try again"))
                    break;
                endDate = null;
            }
        } while(true);
        if(endDate != null)
            endDateText = longDateTimeFmt.format(endDate);
        // The question is asked only when startup is still false. The menu's startup entry and
        // interval code 2048 both set it without asking.
        if(!startup)
            if(confirmAction("Is Startup?"))
                startup = true;
            else
                startup = false;
        boolean recover = false;
        if(confirmAction("Is Recover?"))
            recover = true;
        else
            recover = false;
        boolean enabled = false;
        if(confirmAction("Is Enabled?"))
            enabled = true;
        else
            enabled = false;
        try
        {
            // addItem picks the schedule client overload from the interval type and the end date,
            // and any failure there is reported as a failed submission.
            addItem(paramSet, name, intervalType, interval, action, itemType, startDateText, endDateText, startup, recover, enabled);
            System.out.println("Submitted schedule item " + name + " successfully");
            pause();
        }
        catch(Exception e)
        {
            System.out.println("Failed to submit schedule item");
            pause();
        }
    }

    private void addAScheduleItemToRunRule()
    {
        if(log.isTraceEnabled())
            log.trace("Add a schedule item to run rule");
        // Run rule: item type 100, action code 5, startup off until the user says otherwise.
        addAScheduleItem(100, 5, false);
    }

    private void addAScheduleItemToLoadRule()
    {
        if(log.isTraceEnabled())
            log.trace("Add a schedule item to load rule");
        // Load rule: item type 100 with action code 10.
        addAScheduleItem(100, 10, false);
    }

    private void addAScheduleItemToUnloadRule()
    {
        if(log.isTraceEnabled())
            log.trace("Add a schedule item to unload rule");
        // Unload rule: item type 100 with action code 15.
        addAScheduleItem(100, 15, false);
    }

    private void addAScheduleItemToEmitEvent()
    {
        if(log.isTraceEnabled())
            log.trace("Add a schedule item to emit event");
        // Emit event: item type 101 with action code 20, so the names offered are event classes.
        addAScheduleItem(101, 20, false);
    }

    private void addAStartupScheduleItemToRunRule()
    {
        if(log.isTraceEnabled())
            log.trace("Add a startup schedule item to run rule");
        // Same as running a rule, but startup starts as true and the "Is Startup?" question is
        // skipped.
        addAScheduleItem(100, 5, true);
    }

    private void disableAScheduleItem()
    {
        OWScheduleItem item = null;
        if(log.isTraceEnabled())
            log.trace("Disable a schedule item");
        // Rebuilds the enabled list from a fresh fetch; only these items can be chosen for
        // disabling.
        setDisabledItemList(false);
        System.out.println("Retrieved " + enabledItemList.size() + " enabled schedule items");
        if(enabledItemList.size() > 0)
        {
            item = selectItemFromVector("Enter item number to disable item <0 for exit>): ", enabledItemList);
            if(item == null)
                return;
            dumpScheduleItem(item);
            if(confirmAction("Disable '" + item.getEJBName() + "'"))
            {
                // The flag is set on the clone from enabledItemList; updateItem then removes the
                // stored item and submits a copy carrying the new flag.
                item.setEnabled(false);
                if(updateItem(item))
                    System.out.println("Disabled '" + item.getEJBName() + "' successfully");
                pause();
            }
        }
    }

    private void enableAScheduleItem()
    {
        OWScheduleItem item = null;
        if(log.isTraceEnabled())
            log.trace("Enable a schedule item");
        // Rebuilds the disabled list from a fresh fetch, since only disabled items are offered for
        // enabling.
        setDisabledItemList(true);
        System.out.println("Retrieved " + disabledItemList.size() + " disabled schedule items");
        if(disabledItemList.size() > 0)
        {
            item = selectItemFromVector("Enter item number to enable item <0 for exit>): ", disabledItemList);
            if(item == null)
                return;
            dumpScheduleItem(item);
            if(confirmAction("Enable '" + item.getEJBName() + "'"))
            {
                // Changes the clone; the service sees the new flag only through updateItem's
                // remove and resubmit.
                item.setEnabled(true);
                if(updateItem(item))
                    System.out.println("Enabled '" + item.getEJBName() + "' successfully");
                pause();
            }
        }
    }

    private void deleteAScheduleItem()
    {
        OWScheduleItem item = null;
        if(log.isTraceEnabled())
            log.trace("Delete a schedule item");
        // A fresh fetch before selection, so the numbers shown match the item list as the service
        // now holds it.
        setItemList();
        if(itemList != null && itemList.size() > 0)
        {
            System.out.println("Retrieved " + itemList.size() + " schedule items");
            int selection = selectAScheduleItem("Enter item number to delete item <0 for exit>: ");
            // 0 leaves without asking anything; valid numbers are dumped and need a yes before
            // deletion.
            if(selection > 0 && selection <= itemList.size())
            {
                item = itemList.elementAt(selection - 1);
                dumpScheduleItem(item);
                if(confirmAction("Delete '" + item.getEJBName() + "'"))
                {
                    if(deleteItem(item))
                        System.out.println("Deleted '" + item.getEJBName() + "' successfully");
                    pause();
                }
            }
        } else
        {
            System.out.println("No schedule item found");
        }
    }

    private void deleteAllScheduleItems()
    {
        if(log.isTraceEnabled())
            log.trace("Delete all schedule items");
        OWScheduleItem item = null;
        setItemList();
        if(itemList != null && itemList.size() > 0)
        {
            System.out.println("Retrieved " + itemList.size() + " schedule items");
            displayAllScheduleItemNames();
            if(confirmAction("Delete all schedule items"))
            {
                try
                {
                    // Each item is deleted in turn. A failed delete prints only deleteItem's error
                    // line and the loop goes on, and the closing message follows once every item
                    // has been tried.
                    for(int index = 0; index < itemList.size(); index++)
                    {
                        item = itemList.elementAt(index);
                        if(deleteItem(item))
                            System.out.println("Deleted '" + item.getEJBName() + "' successfully");
                    }

                    System.out.println("Deleted all schedule items successfully");
                    pause();
                }
                catch(Exception e)
                {
                    System.out.println("Error in deleting the schedule item " + e);
                    return;
                }
                return;
            }
        } else
        {
            System.out.println("No schedule item found");
        }
    }

    /**
     * There is no cancel: this keeps prompting until the input parses in the prompt's layout.
     */
    private Date getShortDateTime()
    {
        Date date = null;
        String input = null;
        do
            try
            {
                // getAStringFromUser rejects empty lines. A date without the time part, or with an
                // unknown AM or PM marker, raises ParseException and leads to another prompt.
                input = getAStringFromUser("Enter date as 'mm/dd/yy hh:mm am/pm'");
                // DateFormat.parse reads from the start of the text and may ignore any trailing
                // characters. The format is lenient by default, so out-of-range fields such as
                // month 13 roll over instead of failing.
                date = shortDateTimeFmt.parse(input);
                break;
            }
            catch(ParseException e)
            {
                System.out.println("Invalid date: '" + input + "'");
            }
        while(true);
        return date;
    }

    private void modifyStartDate()
    {
        if(log.isTraceEnabled())
            log.trace("Modify the start date of a schedule item");
        OWScheduleItem item = null;
        setItemList();
        if(itemList != null && itemList.size() > 0)
        {
            System.out.println("Retrieved " + itemList.size() + " schedule items");
            int selection = selectAScheduleItem("Enter item number to modify start date <0 for exit>: ");
            if(selection > 0 && selection <= itemList.size())
            {
                item = itemList.elementAt(selection - 1);
                dumpScheduleItem(item);
                if(confirmAction("Modify '" + item.getEJBName() + "'"))
                {
                    Date date = getShortDateTime();
                    try
                    {
                        // The new date is set on the cached item itself, so the item updateItem
                        // resubmits carries it.
                        item.setStartDate(date);
                    }
                    catch(OWScheduleException e)
                    {
                        System.out.println("Failed to set date to " + shortDateTimeFmt.format(date) + " : " + e);
                    }
                    // updateItem runs whether or not setStartDate threw, and the success line
                    // prints the date that was entered.
                    if(updateItem(item))
                        System.out.println("Modifed start date to '" + shortDateTimeFmt.format(date) + "' successfully");
                    pause();
                }
            }
        } else
        {
            System.out.println("No schedule item found");
        }
    }

    private void modifyIncrementalInterval()
    {
        log.trace("Modify the incremental interval of a schedule item");
        OWScheduleItem item = null;
        setItemList();
        if(itemList != null && itemList.size() > 0)
        {
            System.out.println("Retrieved " + itemList.size() + " schedule items");
            int selection = selectAScheduleItem("Enter item number to modify incremental interval <0 for exit>: ");
            if(selection > 0 && selection <= itemList.size())
            {
                item = itemList.elementAt(selection - 1);
                dumpScheduleItem(item);
                if(confirmAction("Modify '" + item.getEJBName() + "'"))
                {
                    int interval = -1;
                    // Negative entries prompt again, 0 cancels without changing anything, and a
                    // positive value goes on to set the interval. For example, -3 asks again, 0
                    // returns and 15 sets 15.
                    do
                    {
                        if(interval >= 0)
                            break;
                        interval = (int)getANumberFromUser("Enter new value for incremental interval <0 for cancel>");
                    } while(true);
                    if(interval > 0)
                    {
                        try
                        {
                            item.setInterval(interval);
                        }
                        catch(OWScheduleException e)
                        {
                            System.out.println("Failed to set interval to " + interval + " : " + e);
                        }
                        // Resubmits the item even if setInterval threw; the message above is the
                        // only report of that failure.
                        if(updateItem(item))
                            System.out.println("Modifed '" + item.getEJBName() + "' successfully");
                        pause();
                    }
                }
            }
        } else
        {
            System.out.println("No schedule item found");
        }
    }

    private void importScheduleItems()
    {
        if(log.isTraceEnabled())
            log.trace("Import the schedule items from a file");
        String fileName = null;
        fileName = getAStringFromUser("Enter the import file");
        File file = new File(fileName);
        // A missing or unreadable file nulls fileName, which skips the confirmation and the import
        // below.
        if(!file.exists())
        {
            System.out.println("File '" + fileName + "' not found");
            fileName = null;
            pause();
        } else
        if(!file.canRead())
        {
            System.out.println("No read access to file " + fileName);
            fileName = null;
            pause();
        }
        if(fileName != null && confirmAction("Import from file '" + fileName + "'"))
        {
            System.out.println("Importing " + fileName + " in progress ...");
            if(importScheduleItems(fileName))
                System.out.println("Imported " + fileName + " successfully");
            else
                System.out.println("Failed in importing " + fileName);
            pause();
        }
    }

    private boolean importScheduleItems(String fileName)
    {
        try
        {
            File file = new File(fileName);
            // The schedule client reads the file itself. Any exception becomes false with its
            // message dropped, so callers can only report failure.
            scheduleClient.importSchedule(fileName);
        }
        catch(Exception exception)
        {
            return false;
        }
        return true;
    }

    private void exportScheduleItems()
    {
        String fileName = null;
        if(log.isTraceEnabled())
            log.trace("Export the schedule items to a file");
        setItemList();
        // Export goes ahead only when the freshly fetched list is non-empty, but the written
        // content comes from the schedule client, which is given only the file name.
        if(itemList != null && itemList.size() > 0)
        {
            fileName = getAStringFromUser("Enter the file name to export");
            File file = new File(fileName);
            // An existing file is overwritten only after a yes; any other answer returns without
            // writing.
            if(file.exists() && !confirmAction("File '" + fileName + "' exists. Overwrite it"))
                return;
            // The write check follows the overwrite question, so a read-only file is reported only
            // after the user agreed to replace it.
            if(file.exists() && !file.canWrite())
            {
                System.out.println("File '" + fileName + "' marked read-only");
                pause();
                return;
            }
            try
            {
                System.out.println("Exporting to file '" + fileName + "' in progress ...");
                scheduleClient.exportSchedule(fileName);
                System.out.println("Exported to file '" + fileName + "' successfully");
                pause();
            }
            catch(Exception e)
            {
                // Unlike the other paths, this failure message is not followed by a pause before
                // the menu returns.
                System.out.println("Failed in exporting file '" + fileName + "'");
            }
        } else
        {
            System.out.println("No schedule item to be exported.");
            pause();
        }
    }

    /**
     * Applies an edited item to the service by removing it and submitting a copy. If the removal
     * fails nothing is submitted; if the submission fails the item stays removed, and false is
     * returned in both cases.
     */
    private boolean updateItem(OWScheduleItem item)
    {
        item.reset();
        // A clone of the reset item is what the client removes; the edited item is then copied for
        // the submission.
        OWScheduleItem removed = (OWScheduleItem)item.clone();
        try
        {
            scheduleClient.removeItem(removed);
        }
        catch(OWScheduleException e)
        {
            System.out.println("Error deleting item " + e);
            return false;
        }
        try
        {
            // a new item with the changed values: the removed one's bean is no longer stored
            scheduleClient.submitItem(new OWScheduleItem(item));
        }
        catch(Exception e)
        {
            System.out.println("Error submitting item " + e);
            return false;
        }
        return true;
    }

    private boolean deleteItem(OWScheduleItem item)
    {
        // Resets the item and removes a clone of it, returning false with the client's error
        // printed when removal fails.
        item.reset();
        OWScheduleItem removed = (OWScheduleItem)item.clone();
        try
        {
            scheduleClient.removeItem(removed);
        }
        catch(OWScheduleException e)
        {
            System.out.println("Error deleting item " + e);
            return false;
        }
        return true;
    }

    /**
     * Chooses among the schedule client's submit overloads by interval type and by which date
     * texts are present, and wraps a client failure in a plain Exception so the caller can print
     * its own message.
     */
    private void addItem(IOWEvent event, String name, int intervalType, int interval, int action, int itemType, String startDate, String endDate, boolean startup, boolean recover, 
            boolean enabled)
        throws Exception
    {
        try
        {
            // For code 1024 the interval is passed on. With both dates, start and end are sent;
            // with only a start, the end is omitted; with neither, no dates are sent.
            if(intervalType == 1024)
            {
                if(startDate != null && endDate != null)
                    scheduleClient.submitItem(name, event, startDate, endDate, intervalType, interval, action, itemType, startup, recover, enabled);
                else
                if(startDate != null)
                    scheduleClient.submitItem(name, event, startDate, interval, action, itemType, startup, recover, enabled);
                else
                    scheduleClient.submitItem(name, event, interval, action, itemType, startup, recover, enabled);
            } else
            if(endDate == null)
                scheduleClient.submitItem(name, event, intervalType, startDate, action, itemType, startup, recover, enabled);
            else
                scheduleClient.submitItem(name, event, startDate, endDate, intervalType, action, itemType, startup, recover, enabled);
        }
        catch(OWScheduleException e)
        {
            System.out.println("Error submitting the schedule item: " + e);
            // The client's message has been printed already; the new exception carries only a
            // fixed text, and exceptions of other types propagate unchanged.
            throw new Exception("submitItem failed");
        }
    }

    private void displayNamesForVector(Vector names)
    {
        if(names != null && names.size() > 0)
        {
            // Numbering starts at 1 to match the pre-decrement that selectNameFromVector uses to
            // turn the answer into an index.
            int count = 0;
            for(Iterator iterator = names.iterator(); iterator.hasNext();)
                System.out.println((++count) + "): " + iterator.next());

        }
    }

    private void setRuleOrEventList(String packageName, boolean forRule)
    {
        try
        {
            if(forRule)
            {
                // Clearing first means that a failed fetch leaves the list empty rather than
                // holding names from the previous package; on success the returned vector replaces
                // it.
                ruleList.clear();
                ruleList = dbAPI.getOWRuleNamesAsVector(packageName, true);
            } else
            {
                eventList.clear();
                eventList = dbAPI.getOWEventNamesAsVector(packageName, true);
            }
        }
        catch(Exception e)
        {
            if(forRule)
                System.out.println("Failed in getting rule names for the package " + packageName);
            else
                System.out.println("Failed in getting event names for the package " + packageName);
        }
    }

    private void setPackageList()
    {
        try
        {
            packageList.clear();
            // The enumeration appends each name in its update clause, so the loop has no body. The
            // existing vector is refilled rather than replaced.
            for(Enumeration enumeration = dbAPI.getPackageNamesAsVector(true).elements(); enumeration.hasMoreElements(); packageList.add(enumeration.nextElement()));
        }
        catch(OWClassFinderException e)
        {
            // Only main sets commandLine, so the dialog is used when another caller drives this
            // class without setting the flag.
            if(commandLine)
                e.printStackTrace();
            else
                OWDialogUtils.popExceptionDialog("Problem With MetaAPI", e, true);
        }
    }

    public void run(String args[])
    {
        if(log.isTraceEnabled())
            log.trace("run() starts");
        // No arguments means interactive mode: set up the clients and run the menu until the user
        // enters 0, then exit with status 1.
        if(args.length < 1)
        {
            try
            {
                initClasses();
                getAndRunOption();
            }
            catch(Exception e)
            {
                // A setup failure has already been printed by initClasses; returning here skips
                // System.exit and the rest of the method.
                return;
            }
            System.out.flush();
            System.exit(1);
        }
        // "?" prints the usage line and exits before any client is created.
        if(args.length > 0 && args[0].equals("?"))
        {
            System.out.println("owlaunch com.obviro.core.scheduler.OWMain schedule file");
            System.out.flush();
            System.exit(1);
        }
        if(args.length > 0)
            try
            {
                // File mode sets up the clients with true, imports args[0] and exits with status 0
                // whether or not the import succeeded.
                initClasses(true);
                if(importScheduleItems(args[0]))
                    System.out.println("Imported " + args[0] + " successfully");
                else
                    System.out.println("Failed in importing " + args[0]);
                System.out.flush();
                System.exit(0);
            }
            catch(Throwable e)
            {
                // Throwable is caught so that a class loading error also ends in a printed trace;
                // the method then returns without calling exit.
                e.printStackTrace();
            }
    }

    public static void main(String args[])
    {
        OWMain main = new OWMain();
        if(log.isTraceEnabled())
            log.trace("OWMain() starts");
        // The XML bridge and this instance are both told they run from the command line before run
        // starts, which sends lookup failures to stack traces instead of dialogs.
        OWScheduleItemXMLBridge.setCommandLine(true);
        main.commandLine = true;
        main.run(args);
        if(log.isTraceEnabled())
            log.trace("OWMain() completed");
    }
}
