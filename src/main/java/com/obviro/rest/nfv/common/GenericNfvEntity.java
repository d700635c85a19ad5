/*
 * Fields are protected so subclasses such as LicenseRecordImpl read them directly, as its toString
 * does with uuid, name and description; every getter and setter here is a plain read or write with
 * no checks, so null is accepted anywhere.
 */
package com.obviro.rest.nfv.common;

/**
 * Base of the NFV model classes: holds the oid, uuid, name and description every entity has.
 */
public abstract class GenericNfvEntity implements BasicNFVEntity {
    private static final long serialVersionUID = 1L;

    protected String oid;
    protected String uuid;
    protected String name;
    protected String description;

    @Override
    public String getOid() {
        return oid;
    }

    @Override
    public void setOid(String oid) {
        this.oid = oid;
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
    }
}
