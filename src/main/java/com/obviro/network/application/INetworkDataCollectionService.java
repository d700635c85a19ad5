/*
 * Declares a collection service that gathers network data for a list of device OIDs, for one
 * subnet prefix OID or for the whole domain. Every entry point takes a
 * NetworkDataCollectionOptions whose boolean flags choose the kinds of data to gather. The nested
 * factories build preset option sets, and callers can change the public fields afterwards.
 */
package com.obviro.network.application;

import com.obviro.common.domain.IApplicationService;

import java.util.List;

public interface INetworkDataCollectionService extends IApplicationService {
    void collectNetworkDataForDevices(NetworkDataCollectionOptions dataToCollect, List<String> deviceOids);

    void collectNetworkDataForSubnet(NetworkDataCollectionOptions dataToCollect, String prefixOid);

    void collectNetworkDataForDomain(NetworkDataCollectionOptions dataToCollect);

    /**
     * A new instance has every flag false and a null parentJobId. None of the factories sets
     * collectIpNetToMediaData, collectIpRouteData, collectOspfData, collectConnectedDevices or
     * parentJobId, so a caller that wants them must assign them directly.
     */
    class NetworkDataCollectionOptions {
        public boolean collectLldpData;
        public boolean collectCdpData;
        public boolean collectEdpData;
        public boolean collectIpAddressData;
        public boolean collectIpNetToMediaData;
        public boolean collectIpRouteData;
        public boolean collectOspfData;
        public boolean collectBgpData;
        public boolean collectAftData;
        public boolean collectStpData;
        public boolean collectVlanData;
        public boolean collectRstpData;
        public boolean collectMstpData;
        public boolean collectConnectedDevices;
        public String parentJobId;

        /**
         * Returns a fresh instance with only the eight flags set by enableForLayer2 turned on.
         */
        public static NetworkDataCollectionOptions forLayer2() {
            NetworkDataCollectionOptions options = new NetworkDataCollectionOptions();
            enableForLayer2(options);
            return options;
        }

        /**
         * Returns a fresh instance with only BGP and IP address collection turned on.
         */
        public static NetworkDataCollectionOptions forLayer3() {
            NetworkDataCollectionOptions options = new NetworkDataCollectionOptions();
            enableForLayer3(options);
            return options;
        }

        /**
         * Shared by forLayer2 and forLayer2And3, so a change here changes both presets. It only
         * ever sets flags to true and clears none.
         */
        private static void enableForLayer2(NetworkDataCollectionOptions options) {
            options.collectAftData = true;
            options.collectCdpData = true;
            options.collectEdpData = true;
            options.collectLldpData = true;
            options.collectMstpData = true;
            options.collectRstpData = true;
            options.collectStpData = true;
            options.collectVlanData = true;
        }

        /**
         * Shared by forLayer3 and forLayer2And3, and like enableForLayer2 it only sets flags to
         * true.
         */
        private static void enableForLayer3(NetworkDataCollectionOptions options) {
            options.collectBgpData = true;
            options.collectIpAddressData = true;
        }

        /**
         * Applies both helpers to one instance, which gives the union of the two presets: 8 + 2 =
         * 10 flags on. The helpers touch different fields, so the order of the two calls does not
         * matter.
         */
        public static NetworkDataCollectionOptions forLayer2And3() {
            NetworkDataCollectionOptions options = new NetworkDataCollectionOptions();
            enableForLayer2(options);
            enableForLayer3(options);
            return options;
        }
    }
}
