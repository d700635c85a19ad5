/*
 * Holds a serializable snapshot of a cluster: the primary server name, a partition name, the
 * current view as a list of names, and a set of per-server records. Each Server record captures
 * memory figures from the JVM that builds it, plus the thread counts it is given. Servers are
 * stored in a hash set keyed only on node name, so adding a record whose name is already present
 * leaves the existing record in place.
 */
package com.obviro.mbeans.model;

import com.google.common.collect.Sets;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

/**
 * The three constructor values are stored as given, so the caller's current-view list is shared
 * rather than copied.
 */
public class ASClusterStatus implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Equality and hashing use nodeName alone, so two records for the same node count as one
     * element of a set even when their memory or thread counts differ.
     */
    public static class Server implements Serializable {

        private static final long serialVersionUID = 1L;
        private String nodeName;
        private long totalMem;
        private long freeMem;
        private int threadCount;
        private int previousThreadCount;
        private boolean current;

        /**
         * Memory figures always come from the JVM running this constructor, whatever nodeName is
         * passed, and are fixed at construction time.
         */
        public Server(String nodeName, int threadCount,
                      int previousThreadCount) {
            this.nodeName = nodeName;
            this.threadCount = threadCount;
            this.previousThreadCount = previousThreadCount;

            this.totalMem = Runtime.getRuntime().totalMemory();
            this.freeMem = Runtime.getRuntime().freeMemory();
        }

        /**
         * Sets the current flag and returns the same instance, so it can be chained onto the
         * constructor, as in new Server(name, 10, 8).currentServer().
         */
        public Server currentServer() {
            this.current = Boolean.TRUE;
            return this;
        }

        public String getNodeName() {
            return nodeName;
        }

        /**
         * Derived from the two snapshot values; for example, a total of 512 MB with 200 MB free
         * gives 312 MB in use.
         */
        public long getMemoryInUse() {
            return (totalMem - freeMem);
        }

        public long getTotalMem() {
            return totalMem;
        }

        public long getFreeMem() {
            return freeMem;
        }

        public int getThreadCount() {
            return threadCount;
        }

        public int getPreviousThreadCount() {
            return previousThreadCount;
        }

        public boolean isCurrent() {
            return current;
        }

        public void setCurrent(boolean current) {
            this.current = current;
        }

        /**
         * Only nodeName feeds the hash, with a null name hashing as 0, which keeps this consistent
         * with equals.
         */
        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result =
                    prime * result + ((nodeName == null) ? 0 : nodeName.hashCode());
            return result;
        }

        /**
         * Two records with null names are equal, and a subclass instance is never equal to a
         * Server because the runtime classes must match.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            if (getClass() != obj.getClass())
                return false;
            Server other = (Server)obj;
            if (nodeName == null) {
                if (other.nodeName != null)
                    return false;
            } else if (!nodeName.equals(other.nodeName))
                return false;
            return true;
        }

        @Override
        public String toString() {
            // The trailing newline puts each server on its own line when the set is printed inside
            // the enclosing toString.
            return "Server [nodeName=" + nodeName + ", totalMem=" + totalMem +
                ", freeMem=" + freeMem + ", getMemoryInUse()=" +
                getMemoryInUse() + ", getThreadCount()=" + getThreadCount() +
                ", getPreviousThreadCount()=" + getPreviousThreadCount() +
                "]\n";
        }

    }

    private String primaryServer;
    private String partitionName;
    private List<String> currentView;
    /**
     * Stays null until addServer or addServers is first called with input, so getServers can
     * return null.
     */
    private Set<Server> servers;

    public ASClusterStatus(String primaryServer, String partitionName,
                           List<String> currentView) {

        this.primaryServer = primaryServer;
        this.partitionName = partitionName;
        this.currentView = currentView;
    }

    /**
     * A null list is ignored and does not create the set; duplicates by node name in the list are
     * kept once, with the first one added winning.
     */
    public void addServers(List<Server> servers) {
        if (servers != null) {
            if (this.servers == null) {
                this.servers = Sets.newHashSet();
            }

            this.servers.addAll(servers);
        }
    }

    /**
     * The set is created lazily here even for a null argument, and a null element is accepted by
     * the hash set.
     */
    public void addServer(Server server) {
        if (this.servers == null) {
            this.servers = Sets.newHashSet();
        }

        this.servers.add(server);
    }

    /**
     * Returns the internal set itself, or null when nothing has been added, so callers' changes
     * affect this object.
     */
    public Set<Server> getServers() {
        return servers;
    }

    public String getPrimaryServer() {
        return primaryServer;
    }

    public String getPartitionName() {
        return partitionName;
    }

    public List<String> getCurrentView() {
        return currentView;
    }

    @Override
    public String toString() {
        // Prints the server set after a blank line, and prints null when no servers were added.
        return "ASClusterStatus [primaryServer=" + primaryServer +
            ", partitionName=" + partitionName + ", currentView=" +
            currentView + "\n\n" + servers + "]";
    }

}
