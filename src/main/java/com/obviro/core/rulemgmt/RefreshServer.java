package com.obviro.core.rulemgmt;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.utility.IOWNoUserClassesRequired;
import com.obviro.common.utility.OWAppServerUtility;

import javax.management.ObjectName;

/**
 * Utility to be run as a command-line java program to reload application classes in a partition.
 *
 */


public class RefreshServer implements IOWNoUserClassesRequired {
    /**
     * Calls reloadAllClasses on the evbelix:service=OWSysDeployer MBean with no arguments. A null
     * partition is passed straight to getRMIAdaptor.
     */
    public static void refresh(String jndiPartition) throws Exception  {
        OWAppServerUtility.getRMIAdaptor(jndiPartition)
                .invoke( new ObjectName("evbelix:service=OWSysDeployer"), "reloadAllClasses", null, null );
    }

    public static void main(String [] args) throws Throwable {
        String jndiPartition = null;

        if (args.length > 0) {
            // '?' must come after the first character to print usage. "-?" shows usage, while "?"
            // alone is taken as a partition name.
            if (args[0].indexOf("?") > 0) {
                System.out.println("Usage: java classname <partition name>");
                System.out.flush();
                return;
            }

            jndiPartition = args[0];
        }

        try {
            refresh(jndiPartition);
        }
        catch (Throwable t) {
            // Only the root cause's message is printed. main then returns normally, so the process
            // exit status does not show the failure.
            Throwable root = OWExceptionUtil.getEmbeddedException(t);
            // With no argument, the message names the partition reported by
            // OWAppServerUtility.getPartitionName().
            System.out.println("Unable to contact partition: " +
                    ((jndiPartition != null)? jndiPartition : OWAppServerUtility.getPartitionName()));
            System.out.println(root.getLocalizedMessage());
            return;
        }
        System.out.println("Application classes refresh complete in Partition: " +
                ((jndiPartition != null)? jndiPartition : OWAppServerUtility.getPartitionName()));
    }
}
