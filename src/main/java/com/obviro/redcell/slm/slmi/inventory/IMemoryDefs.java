/*
 * Defines the constants for the memory inventory object: type, class names, attribute keys for
 * hardware and virtual allocation properties, editor message category with title ids, and the
 * recognized memory type values. Each attribute key is MEM_ATTR_PREFIX followed by a suffix, and
 * every type value is collected in MEM_TYPE_TABLE.
 */
package com.obviro.redcell.slm.slmi.inventory;

public interface IMemoryDefs
{
    /**
     * Redcell Inventory 객체 타입이며 Memory를 의미한다.
     */
    public static final String MEM_INVTYPE = "SLM-Memory";
    /**
     * Memory에 대한 기본 아이콘
     */
    public static final String MEM_INV_ICON_DEFAULT = "com.obviro.redcell.slm.inventory.MemoryIcon";

    public static final String MEM_CLASSNAME = "com.obviro.redcell.slm.inventory.Memory";
    /**
     * Memory 객체를 관리하는 클래스
     */
    public static final String MEM_INVOBJECT_CLASSNAME = "com.obviro.redcell.slm.inventory.MemoryObject";

    // Memory attributes
    public static final String MEM_ATTR_PREFIX = "SLM-Memory_";

    /**
     * Shares the InvSLMCategory value with the fan, NIC, power supply, OS service and port group
     * definitions.
     */
    public static final String MEM_INV_CATEGORY = "InvSLMCategory";

    public static final String MEM_ATTR_DEVICEIDENTIFIER = MEM_ATTR_PREFIX + "DeviceIdentifier";

    /**
     * This key resolves to "SLM-Memory_Capacity", and the keys after it follow the same pattern.
     */
    public static final String MEM_ATTR_CAPACITY = MEM_ATTR_PREFIX + "Capacity";
    public static final String MEM_ATTR_LOCATION = MEM_ATTR_PREFIX + "Location";
    public static final String MEM_ATTR_SPEED = MEM_ATTR_PREFIX + "Speed";
    public static final String MEM_ATTR_TYPE = MEM_ATTR_PREFIX + "Type";
    /**
     * The four virtual keys use spelled-out suffixes, so this one is
     * "SLM-Memory_VirtualAllocation" even though the constant name is abbreviated. Stored data
     * carries the value, not the constant name.
     */
    public static final String MEM_ATTR_VIRTALLOC = MEM_ATTR_PREFIX + "VirtualAllocation";
    public static final String MEM_ATTR_VIRTMEMWEIGHT = MEM_ATTR_PREFIX + "VirtualMemoryWeight";
    public static final String MEM_ATTR_VIRTRESERVEMAX = MEM_ATTR_PREFIX + "VirtualReserveMax";
    public static final String MEM_ATTR_VIRTRESERVEMIN = MEM_ATTR_PREFIX + "VirtualReserveMin";

    /**
     * Manufacturer and part number keys resolve the same way, for example "SLM-Memory_PartNumber".
     */
    public static final String MEM_ATTR_MANUFACTURER = MEM_ATTR_PREFIX + "Manufacturer";
    public static final String MEM_ATTR_PARTNUMBER = MEM_ATTR_PREFIX + "PartNumber";

    public static final String MEM_PACKAGE_EDITOR_MSGS = "slm.memory.editors";
    /**
     * Same title id numbering as the fan, NIC and power supply definitions.
     */
    public static final int MEM_EDITOR_TITLE_GENERAL_PROPERTIES = 1;
    public static final int MEM_EDITOR_TITLE_REFERENCE_TREE = 2;
    public static final int MEM_EDITOR_TITLE_GENERAL = 3;

    // Possible response values for SLM Memory object type
    public static final String MEM_TYPE_MSG_PREFIX = "slm.memory.type";
    /**
     * The type values run as follows: DDR2 grades from the highest number down to the lowest, then
     * DDR grades likewise, then the SDRAM speeds, then the generic kinds and UNKNOWN.
     */
    public static final String MEM_TYPE_DDR2PC28500 = "DDR2PC28500";
    public static final String MEM_TYPE_DDR2PC28000 = "DDR2PC28000";
    public static final String MEM_TYPE_DDR2PC27200 = "DDR2PC27200";
    public static final String MEM_TYPE_DDR2PC26400 = "DDR2PC26400";
    public static final String MEM_TYPE_DDR2PC26000 = "DDR2PC26000";
    public static final String MEM_TYPE_DDR2PC25400 = "DDR2PC25400";
    public static final String MEM_TYPE_DDR2PC25300 = "DDR2PC25300";
    public static final String MEM_TYPE_DDR2PC24200 = "DDR2PC24200";
    public static final String MEM_TYPE_DDR2PC23200 = "DDR2PC23200";
    public static final String MEM_TYPE_DDRPC4000 = "DDRPC4000";
    public static final String MEM_TYPE_DDRPC3500 = "DDRPC3500";
    public static final String MEM_TYPE_DDRPC3200 = "DDRPC3200";
    public static final String MEM_TYPE_DDRPC2700 = "DDRPC2700";
    public static final String MEM_TYPE_DDRPC2100 = "DDRPC2100";
    public static final String MEM_TYPE_SDRAMPC133 = "SDRAMPC133";
    public static final String MEM_TYPE_SDRAMPC100 = "SDRAMPC100";
    public static final String MEM_TYPE_SDRAM66MHZ = "SDRAM66MHZ";
    public static final String MEM_TYPE_DDR2PC2 ="DDR2PC2";
    public static final String MEM_TYPE_DDR2PC = "DDRPC2";
    public static final String MEM_TYPE_DDR4 = "DDR4";
    public static final String MEM_TYPE_SDRAM = "SDRAM";
    public static final String MEM_TYPE_DRAM = "DRAM";
    /**
     * Declared last and placed last in MEM_TYPE_TABLE.
     */
    public static final String MEM_TYPE_UNKNOWN = "UNKNOWN";

    /**
     * Holds all twenty-three type values in declaration order. A new type constant must also be
     * added here to appear in the table.
     */
    public static final String[] MEM_TYPE_TABLE =
    { MEM_TYPE_DDR2PC28500,
        MEM_TYPE_DDR2PC28000, MEM_TYPE_DDR2PC27200, MEM_TYPE_DDR2PC26400,
        MEM_TYPE_DDR2PC26000, MEM_TYPE_DDR2PC25400, MEM_TYPE_DDR2PC25300,
        MEM_TYPE_DDR2PC24200, MEM_TYPE_DDR2PC23200, MEM_TYPE_DDRPC4000,
        MEM_TYPE_DDRPC3500, MEM_TYPE_DDRPC3200, MEM_TYPE_DDRPC2700,
        MEM_TYPE_DDRPC2100, MEM_TYPE_SDRAMPC133, MEM_TYPE_SDRAMPC100,
        MEM_TYPE_SDRAM66MHZ, MEM_TYPE_DDR2PC2 , MEM_TYPE_DDR2PC,
        MEM_TYPE_DDR4, MEM_TYPE_SDRAM, MEM_TYPE_DRAM, MEM_TYPE_UNKNOWN };

}
