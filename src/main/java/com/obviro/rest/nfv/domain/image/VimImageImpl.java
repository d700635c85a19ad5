/*
 * Describes a software image held on a VIM, and carries Jackson annotations that set its JSON root
 * to vim_software_image and turn camelCase field names into lower case with underscores (imageId
 * becomes image_id). Images are filled only through the nested builder, whose setters write
 * straight into the private fields of one wrapped instance. toBuilder hands that builder this same
 * object, not a copy, so setter calls on it change the original image. VimImages wraps a list of
 * images for serialization under the key vim_images.
 */
package com.obviro.rest.nfv.domain.image;

import com.obviro.rest.common.ListResult;
import com.obviro.rest.nfv.api.image.VimImage;
import com.obviro.rest.nfv.api.image.VimImageStatus;
import com.obviro.rest.nfv.api.image.builders.VimImageBuilder;
import com.obviro.rest.nfv.common.BasicBuilder;
import com.obviro.rest.nfv.common.GenericNfvEntity;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * An implementation for {@link VimImage}
 *
 */
@JsonRootName("vim_software_image")
@JsonNaming(value = PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder(value = { "name", "oid", "uuid", "description", "imageId", "vimUrl", "vimId" })
public class VimImageImpl extends GenericNfvEntity implements VimImage {

	private static final long	serialVersionUID	= 5507199884988470670L;
	
	private String vimId;
	private String vimUrl;
	private String imageId;
	private String imageUrl;
	private String checksum;
	
	private String containerFormat;
	private String diskFormat;
	private String version;
	
	// Plain primitives, so an unset size or minimum reads 0, never null.
	private long minDisk;
	private long minRam;
	private long size;
	// Filled by the builder's discoveryProfile method, which stores its argument here.
	private String discoveryProfileOid;
	private int bootWaitTime;
	private VimImageStatus status;
	private boolean masterCopy;
	
	// Kept out of JSON by this annotation and the one on its getter, yet still listed by toString,
	// so it shows in log output but not in serialized output.
	@JsonIgnore
	private String parentImageId;
	
	@Override
	public String getVimId() {
		return vimId;
	}

	@Override
	public String getVimUrl() {
		return vimUrl;
	}

	@Override
	public String getImageId() {
		return imageId;
	}

	@Override
	public String getImageUrl() {
		return imageUrl;
	}

	@Override
	public String getChecksum() {
		return checksum;
	}

	@Override
	public String getDiskFormat() {
		return diskFormat;
	}

	@Override
	public String getContainerFormat() {
		return containerFormat;
	}

	@Override
	public long getMinDisk() {
		return minDisk;
	}

	@Override
	public long getMinRam() {
		return minRam;
	}

	@Override
	public long getSize() {
		return size;
	}

	@Override
	public String getVersion() {
		return version;
	}
	
	@Override
	public String getDiscoveryProfileOid() {
		return this.discoveryProfileOid;
	}
	
	@Override
	public int getBootWaitTime() {
		return this.bootWaitTime;
	}

	@Override
	public VimImageStatus getStatus() {
		return status;
	}

	@Override
	public boolean isMasterCopy() {
		return this.masterCopy;
	}
	
	@Override
	@JsonIgnore
	public String getParentImageId() {
		return this.parentImageId;
	}

	// These write the uuid, name and description fields of the superclass, so these three can
	// still change after build.
	@Override
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
	
	@Override
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public void setDescription(String description) {
		this.description = description;
	}
	
	// The builder wraps this very instance, so its setters change this object and every other
	// reference to it.
	@Override
	public VimImageBuilder toBuilder() {
		return new VimImageConcreteBuilder(this);
	}
	
	public static VimImageBuilder builder() {
		return new VimImageConcreteBuilder();
	}
	
	@Override
	public String toString() {
		// omitNullValues drops null strings and a null status, but the numeric and boolean fields
		// are boxed and never null: a freshly built image still prints min_disk=0, min_ram=0,
		// size=0 and master=false.
		return Objects.toStringHelper(this)
				.omitNullValues()
				.add("uuid", uuid)
				.add("name", name)
				.add("description", description)
				.add("vimId", vimId)
				.add("vimUrl", vimUrl)
				.add("image_id", imageId)
				.add("checksum", checksum)
				.add("version", version)
				.add("container_format", containerFormat)
				.add("disk_format", diskFormat)
				.add("min_disk", minDisk)
				.add("min_ram", minRam)
				.add("size", size)
				.add("master", masterCopy)
				.add("status", status)
				.add("parent_image_id", parentImageId)
				.toString();
	}
	
	
	
	 // Each setter assigns one field on the wrapped image and returns the builder for chaining.
	 // build returns that same wrapped object, so two build calls yield one instance, and setter
	 // calls made after build still change it.
	 public static class VimImageConcreteBuilder extends BasicBuilder<VimImage, VimImageConcreteBuilder> implements VimImageBuilder {

	 		private VimImageImpl image;
	 		
	 		public VimImageConcreteBuilder() {
	 			this.image = new VimImageImpl();
	 		}
	 		
	 		/**
	 		 * The cast means a VimImage that is not a VimImageImpl throws ClassCastException; the
	 		 * argument itself, not a copy, becomes the target.
	 		 */
	 		public VimImageConcreteBuilder(VimImage in) {
	 			this.image = (VimImageImpl) in;
	 		}

	        @Override
	        public VimImageBuilder from(VimImage in) {
	        	// Swaps the target; values set before this call stay on the previous image and are
	        	// not carried over.
	        	this.image = (VimImageImpl) in;
	            return this;
	        }

	        @Override
	        public VimImage build() { 
	        	return this.image; 
	        }
	        
	        @Override
	        protected VimImage reference() {
	            return this.image;
	        }
	        
	        @Override
	        public VimImageBuilder vimId(String vimId) {
	        	image.vimId = vimId;
	        	return this;
	        }
	        
	        @Override
	        public VimImageBuilder vimUrl(String vimUrl) {
	        	image.vimUrl = vimUrl;
	        	return this;
	        }
	        
	        @Override
	        public VimImageBuilder imageId(String imageId) {
	        	image.imageId = imageId;
	        	return this;
	        }
	        
	        @Override
	        public VimImageBuilder imageUrl(String imageUrl) {
	        	image.imageUrl = imageUrl;
	        	return this;
	        }
	        
	        @Override
	        public VimImageBuilder checksum(String checksum) {
	        	image.checksum = checksum;
	        	return this;
	        }
	        
	        @Override
	        public VimImageBuilder version(String version) {
	        	this.image.version = version;
	        	return this;
	        }
	        
	        @Override
	        public VimImageBuilder diskFormat(String diskFormat) {
	        	image.diskFormat = diskFormat;
	        	return this;
	        }
	        
	        @Override
	        public VimImageBuilder containerFormat(String containerFormat) {
	        	image.containerFormat = containerFormat;
	        	return this;
	        }
	        
	        @Override
	        public VimImageBuilder size(long size) {
	        	image.size = size;
	        	return this;
	        }
	        
	        @Override
	        public VimImageBuilder minDisk(long minDisk) {
	        	image.minDisk = minDisk;
	        	return this;
	        }
	        
	        
	        @Override
	        public VimImageBuilder minRam(long minRam) {
	        	image.minRam = minRam;
	        	return this;
	        }
	        
	        
	        @Override
	        public VimImageBuilder status(VimImageStatus status) {
	        	image.status = status;
	        	return this;
	        }
	        
	        @Override
	        public VimImageBuilder isMasterCopy(boolean isMasterCopy) {
	        	image.masterCopy = isMasterCopy;
	        	return this;
	        }

			@Override
			public VimImageBuilder discoveryProfile(String discoveryProfile) {
				image.discoveryProfileOid = discoveryProfile;
				return this;
			} 
			
			@Override
			public VimImageBuilder bootWaitTime(int bootWaitTime) {
				image.bootWaitTime = bootWaitTime;
				return this;
			}
			
			@Override
			public VimImageBuilder parentImageId(String parentImageId) {
				image.parentImageId = parentImageId;
				return this;
			}
			
	    }



	 /**
     * A wrapper class to hold image records
     *
     */
    public static class VimImages extends ListResult<VimImageImpl> {

		private static final long	serialVersionUID	= 1L;

		@JsonProperty("vim_images")
        private List<VimImageImpl> list;

        protected List<VimImageImpl> value() {
            return this.list;
        }
        
        /**
         * A null input yields an empty, non-null list. Each element is cast to VimImageImpl, so
         * another implementation throws ClassCastException, while null elements pass the cast and
         * stay as null entries.
         */
        public static VimImages from(List<VimImage> items) {
            VimImages  wrapper = new VimImages();
            wrapper.list = Lists.newArrayList();
            
            if (items != null) {
            	for (VimImage i : items) {
            		wrapper.list.add((VimImageImpl) i);
            	}
            }
            return wrapper;
        }
    }
}
