/*
 * Models a software image as a Jackson-mapped entity whose scalar fields also carry SNMP
 * annotations, together with a builder and a list wrapper. The builder holds one SoftwareImageImpl
 * and each setter writes into it. build, reference and toBuilder all work on that same object
 * without copying. VIM members are stored as concrete VimImageImpl elements, and SoftwareImages
 * wraps a list of images under the software_images key. The public setUuid, setName and
 * setDescription write the inherited identity fields directly.
 */
package com.obviro.rest.nfv.domain.image;

import com.obviro.nfv.notification.annotations.SNMPOctet;
import com.obviro.nfv.notification.annotations.SNMPTable;
import com.obviro.rest.common.ListResult;
import com.obviro.rest.nfv.api.image.SoftwareImage;
import com.obviro.rest.nfv.api.image.VimImage;
import com.obviro.rest.nfv.api.image.builders.SoftwareImageBuilder;
import com.obviro.rest.nfv.common.BasicBuilder;
import com.obviro.rest.nfv.common.GenericNfvEntity;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;

/**
 * The table annotation and each field's SNMPOctet index are metadata for the imported notification
 * annotations, and Jackson ignores them. The JSON root key is software_image, and unannotated
 * fields use underscore names.
 */
@SNMPTable("1.3.6.1.4.1.3477.36.17")
@JsonRootName("software_image")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({ "name", "oid", "uuid", "description" })
public class SoftwareImageImpl extends GenericNfvEntity implements SoftwareImage {

	private static final long serialVersionUID = -9093690633115653509L;

	@SNMPOctet(9)
    private String cloudProvider;

    @SNMPOctet(10)
    private String imageUrl;

    @SNMPOctet(11)
    private String checksum;

    @SNMPOctet(12)
    private String containerFormat;

    @SNMPOctet(13)
    private String diskFormat;

    @SNMPOctet(14)
    private String version;

    // The size-like values here and below are primitive longs, so unset values read as 0 rather
    // than null.
    @SNMPOctet(15)
    private long minDisk;

    @SNMPOctet(16)
    private long minRam;

    @SNMPOctet(17)
    private long size;

    @SNMPOctet(18)
    private String vendor;

    @SNMPOctet(19)
    private String sysObjectId;

    @SNMPOctet(20)
    private String discoveryProfileOid;

    // Also a primitive, so it defaults to 0 when bootWaitTime is never called.
    @SNMPOctet(21)
    private int bootWaitTime;

    // Carries no SNMPOctet index and is written to JSON as vim_members through the naming
    // strategy. It stays null when the builder receives a null or empty set.
    private Set<VimImageImpl> vimMembers;

    /**
     * @return the cloudProvider
     */
    @Override
    public String getCloudProvider() {
        return cloudProvider;
    }

    /**
     * @return the imageUrl
     */
    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * @return the checksum
     */
    @Override
    public String getChecksum() {
        return checksum;
    }

    /**
     * @return the diskFormat
     */
    @Override
    public String getDiskFormat() {
        return diskFormat;
    }

    /**
     * @return the containerFormat
     */
    @Override
    public String getContainerFormat() {
        return containerFormat;
    }

    /**
     * @return the minDisk
     */
    @Override
    public long getMinDisk() {
        return minDisk;
    }

    /**
     * @return the minRam
     */
    @Override
    public long getMinRam() {
        return minRam;
    }

    /**
     * @return the size
     */
    @Override
    public long getSize() {
        return size;
    }

    /**
     * @return the sys_oid
     */
    @Override
    public String getSysObjectId() {
        return sysObjectId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getVendor() {
        return vendor;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getVersion() {
        return version;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getDiscoveryProfileOid() {
        return discoveryProfileOid;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getBootWaitTime() {
        return bootWaitTime;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Set<? extends VimImage> getVimMembers() {
        // Returns the stored set itself or null. Callers must handle null because the builder
        // turns empty input into null.
        return vimMembers;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setUuid(String uuid) {
        // Mutates the inherited uuid field directly, so an image can still change after build.
        this.uuid = uuid;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setName(String name) {
        this.name = name;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Creates a builder for this class
     * 
     * @return a new builder
     */
    public static SoftwareImageBuilder builder() {
        // Each call creates a new empty image to fill.
        return new SofwareImageConcreteBuilder();
    }

    /**
     * Provide builder for reconstructing from instance
     * 
     * @return builder instantiated from this object
     */
    @Override
    public SoftwareImageBuilder toBuilder() {
        // Wraps this instance without copying, so setters on the returned builder change it.
        return new SofwareImageConcreteBuilder(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Prints only uuid, name, description, url, checksum, version, the two formats and the
        // three sizes. Nulls are dropped, but min_disk, min_ram and size always appear: an image
        // with no strings set prints SoftwareImageImpl{min_disk=0, min_ram=0, size=0}.
        return Objects.toStringHelper(this).omitNullValues()
                .add("uuid", uuid)
                .add("name", name)
                .add("description", description)
                .add("url", imageUrl)
                .add("checksum", checksum)
                .add("version", version)
                .add("container_format", containerFormat)
                .add("disk_format", diskFormat)
                .add("min_disk", minDisk)
                .add("min_ram", minRam)
                .add("size", size)
                .toString();
    }

    /**
     * Concrete builder to support object creation
     *
     * @see com.obviro.rest.nfv.api.image.builders.SoftwareImageBuilder
     */
    public static class SofwareImageConcreteBuilder extends
            BasicBuilder<SoftwareImage, SofwareImageConcreteBuilder> implements
            SoftwareImageBuilder {

        private SoftwareImageImpl m;

        /**
         * Default constructor
         */
        public SofwareImageConcreteBuilder() {
            m = new SoftwareImageImpl();
        }

        /**
         * Preload constructor
         * 
         * @param in
         */
        public SofwareImageConcreteBuilder(SoftwareImage in) {
            // Casts the argument, so it must be a SoftwareImageImpl or a ClassCastException is
            // thrown. Later setter calls mutate the argument itself.
            m = (SoftwareImageImpl) in;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public SoftwareImageBuilder from(SoftwareImage in) {
            // Retargets the builder at another existing image without copying anything from the
            // previous one.
            m = (SoftwareImageImpl) in;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public SoftwareImage build() {
            // Returns the live instance, so further setter calls after build still change the
            // returned image.
            return m;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected SoftwareImage reference() {
            // Returns the same image that build returns.
            return m;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public SoftwareImageBuilder cloudProvider(String cloudProvider) {
            m.cloudProvider = cloudProvider;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public SoftwareImageBuilder imageUrl(String url) {
            m.imageUrl = url;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public SoftwareImageBuilder checksum(String checksum) {
            m.checksum = checksum;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public SoftwareImageBuilder sysObjectId(String sysObjectId) {
            m.sysObjectId = sysObjectId;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public SoftwareImageBuilder vendor(String vendor) {
            m.vendor = vendor;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public SoftwareImageBuilder version(String version) {
            m.version = version;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public SoftwareImageBuilder diskFormat(String diskFormat) {
            m.diskFormat = diskFormat;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public SoftwareImageBuilder containerFormat(String containerFormat) {
            m.containerFormat = containerFormat;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public SoftwareImageBuilder size(long size) {
            m.size = size;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public SoftwareImageBuilder minDisk(long minDisk) {
            m.minDisk = minDisk;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public SoftwareImageBuilder minRam(long minRam) {
            m.minRam = minRam;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public SoftwareImageBuilder discoveryProfile(String discoveryProfileOid) {
            // The method name drops the Oid suffix, but the value is stored in
            // discoveryProfileOid.
            m.discoveryProfileOid = discoveryProfileOid;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public SoftwareImageBuilder bootWaitTime(int bootWaitTime) {
            m.bootWaitTime = bootWaitTime;
            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public SoftwareImageBuilder vimMembers(Set<? extends VimImage> members) {
            // Null and empty input both end in a null field rather than an empty set; for example,
            // vimMembers with an empty set makes getVimMembers() return null.
            if (!CollectionUtils.isEmpty(members)) {
                // A new set replaces any earlier one, so repeated calls do not merge members.
                m.vimMembers = Sets.newHashSet();
                for (VimImage vi : members) {
                    // Each member must be a VimImageImpl; any other implementation throws
                    // ClassCastException after the earlier members were already added. Duplicates
                    // collapse according to VimImageImpl's equals and hashCode.
                    m.vimMembers.add((VimImageImpl) vi);
                }
            } else {
                m.vimMembers = null;
            }
            return this;
        }
    }

    /**
     * Wrapper object to support return of a list of software images
     *
     */
    public static class SoftwareImages extends ListResult<SoftwareImageImpl> {

        private static final long serialVersionUID = 1L;

        /**
         * Jackson reads and writes the list under the software_images key, and value returns that
         * same list as the wrapped content.
         */
        @JsonProperty("software_images")
        private List<SoftwareImageImpl> list;

        protected List<SoftwareImageImpl> value() {
            return list;
        }

        /**
         * Static factory
         * 
         * @param items
         * @return new wrapper
         */
        public static SoftwareImages from(List<SoftwareImage> items) {
            // Unlike vimMembers in the builder, a null input here gives an empty list rather than
            // null, so from never leaves the list null.
            SoftwareImages wrapper = new SoftwareImages();
            wrapper.list = Lists.newArrayList();
            if (items != null) {
                for (SoftwareImage i : items) {
                    // Each item is cast to SoftwareImageImpl, so any other implementation throws
                    // ClassCastException.
                    wrapper.list.add((SoftwareImageImpl) i);
                }
            }
            return wrapper;
        }
    }
}
