/*
 * Serializable record tying a MAC address to an Ethernet port OID, with an instance id and update
 * time.
 */
package com.obviro.network.readmodel.aft;

import java.io.Serializable;
import java.util.Date;

public class AftData implements Serializable {
    public String ethernetPortOid;
    public String macAddress;
    public int instanceId;
    public Date updated;
}
