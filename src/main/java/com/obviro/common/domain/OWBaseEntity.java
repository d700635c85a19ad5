package com.obviro.common.domain;

import com.obviro.common.utility.OWSequenceNumberGenerator;
import com.obviro.common.utility.OWSerializeUtility;
import com.obviro.common.utility.Reflect;
import com.obviro.core.jdbchelper.OWJDBCTreeMapNode;
import com.obviro.extensions.OWCipher;
import com.obviro.runtime.OWObject;
import com.google.common.collect.Maps;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.FetchType;
import javax.persistence.Lob;
import javax.persistence.MappedSuperclass;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Base class for persistent entities.
 * 
 * 1. All persistent classes derive directly/indirectly from this class.
 * 2. A persistent class declaring a field "oid" gets it assigned on construction.
 * 
 */
@MappedSuperclass
public class OWBaseEntity<T extends OWBaseEntity<T>> extends NaturalKeyedEntity<T> implements Serializable, ITemporal<T> {

	/**
	 * UID
	 */
	private static final long serialVersionUID = -6790574722728300837L;
	/**
	 * Constant Oid Attribute
	 */
	public static final String OID_ATTRIBUTE = "oid";
	/** Constant F_OWKEY */
	public static final String F_OWKEY = "owkey";

	/** Last Updated */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "updated_datetime")
	private Date updated;
	
	/** Has Binary */
	@Column(name = "has_binary", nullable = true, length = 3)
	private String hasBinary = "NNN";
	
	/** Permisssions */
	@Column(name = "permissions", nullable = true, length = 1)
	private String permissions = "N";
	
	/** Securable Container */
	@Column(name = "securityeq", nullable = true, length = 1)
	private String securityeq = "N";
	
	/** Container */
	@Column(name = "container", nullable = true, length = 128)
	private String container;
	
	/** Session ID */
	@Column(name = "session_id", nullable = true, length = 64)
	private String sessionId;
	
	/** Locked Date Time */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "locked_datetime")
	private Date locked;
	
	/** Binary and extended values, keyed by name */
	@Column(name = "object")
	@Lob
	@Basic(fetch = FetchType.LAZY)
	private HashMap<String, OWJDBCTreeMapNode> evbelixBinary;

	/** Key string built from the natural key values */
	@Column(name = "owkey", unique = true, length = 255)
	private String owkey;

	/**
	 * Not persisted. It holds the oid assigned in the constructor, and isNew compares the current
	 * oid field against it.
	 */
	@Transient
	private String tempOid;
	
	/**
	 * Constructor
	 */
	protected OWBaseEntity() {

		// Only classes with a field named "oid" get an oid. Any failure here, including from
		// generateOID or updateKey, surfaces as a RuntimeException with a fixed message.
		try {
			Field oid = Reflect.on(this.getClass()).fields().named(OID_ATTRIBUTE);

			if (oid != null) {
				// Find the oid attribute and set it
				tempOid = this.generateOID();
				oid.setAccessible(true);
				oid.set(this, tempOid);
	
				// This runs inside the superclass constructor, before subclass field initializers,
				// so key() sees subclass fields at their default values.
				this.updateKey();
			}	
		} catch (Exception e) {
			throw new RuntimeException("Unable to initialize OID");
		}
	}
	
	/**
	 * Gets the last updated
	 * @return Date
	 */
	public Date getLastUpdated() {
		return this.updated;
	}
	
	public void setLastUpdated(Date updated) {
		this.updated = updated;
	}
	
	/**
	 * Has Binary
	 * @return boolean
	 */
	protected boolean hasBinary() {
		// True only when the map exists and holds at least one entry.
		return (this.evbelixBinary != null && !this.evbelixBinary.isEmpty());
	}
	
	/**
	 * Has Binary with Key
	 * @param key
	 * @return boolean
	 */
	protected boolean hasBinary(String key) {
		return (this.evbelixBinary != null && this.evbelixBinary.containsKey(key));
	}

	/**
	 * Get Owkey
	 * @return String
	 */
	public String getOwkey() {
		return owkey;
	}

	/**
	 * Set Owkey
	 * @param owkey
	 */
	protected void setOwkey(String owkey) {
		this.owkey = owkey;
	}

	/**
	 * Gets Binary Node with Key
	 * @param key
	 * @return OWJDBCTreeMapNode
	 */
	protected OWJDBCTreeMapNode getBinaryNode(String key) {
		if(hasBinary(key)) {
			return (this.evbelixBinary.get(key));
		}else return null;
	}
	
	/**
	 * Get Binary Node than Read Value as String
	 * @param key
	 * @return String
	 */
	protected String getBinaryAsString(String key) {
		String val = null;
		OWJDBCTreeMapNode node = this.getBinaryNode(key);
		
		if(node != null) {
		
			// If decryption fails, the stored value is returned as it is.
			if(node.isEncryped()) {
				try {
					val = OWCipher.decrypt((String) node.getValue());
				} catch (Exception e) {
					e.printStackTrace();
					val = (String) node.getValue();
				}
			}else {
				val = (String) node.getValue();
			}
			
		}
		
		return val;
	}
	
	/**
	 * Create OWJDBCTreeMapNode with key
	 * @param key
	 * @param value
	 */
	protected void setBinaryAsObject(String key, Serializable value) {
		// A null value is ignored, and any existing entry under the key stays as it was.
		if(value == null) return;
		
		try {
			// If serialization throws IOException, it is printed and swallowed, and the map is
			// left unchanged.
			OWObject obj = new OWObject(value.getClass().getName(), OWSerializeUtility.serializeForOWObject(value, false), false, -1L);

			OWJDBCTreeMapNode node = new OWJDBCTreeMapNode(key, 
			"B", "OWObject", null, obj.getBytes(), false);

			if(this.evbelixBinary == null) {
				this.evbelixBinary = Maps.newHashMap();
			}
			
			// Replaces any earlier node stored under the same key.
			this.evbelixBinary.put(key, node);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Get OWJDBCTreeMapNode value as OWObject
	 * @param key
	 * @return OWObject
	 */
	protected OWObject getBinaryAsObject(String key) {
		OWObject obj= null;
		OWJDBCTreeMapNode node = this.getBinaryNode(key);
		
		if(node != null) {

			// Expects the node to hold a String class name and a byte array value.
			obj = new OWObject(node.getClassType(), (byte[]) node.getValue(), false);

		}
		
		return obj;
	}
	
	/**
	 * (non-Javadoc)
	 * @see ITemporal#setCreated(java.util.Date)
	 */
	@Override
	public void setCreated(Date date) {
		// Created and updated share the single updated field, so setting either overwrites the
		// other.
		this.updated = date;
	}
	
	/**
	 * (non-Javadoc)
	 * @see ITemporal#setUpdated(java.util.Date)
	 */
	@Override
	public void setUpdated(Date date) {
		this.updated = date;
	}
	
	/**
	 * (non-Javadoc)
	 * @see ITemporal#created()
	 */
	@Override
	public Date created() {
		// Returns the last value set by setCreated or setUpdated.
		return this.updated;
	}
	
	/**
	 * (non-Javadoc)
	 * @see ITemporal#updated()
	 */
	@Override
	public Date updated() {
		return this.updated;
	}

	/**
	 * Gets Has Binary
	 * @return String
	 */
	public String getHasBinary() {
		// Flags are emitted in the order B, V, H. A map with one "S" node and one "H" node gives
		// "YNY", and an empty or null map gives "NNN".
		String B = "N", V = "N", H = "N"; //Flags for binary/string, varchar and huge text categories
		//Reads Has Binary Map
		if (MapUtils.isNotEmpty(this.evbelixBinary)) {
			for(OWJDBCTreeMapNode node: this.evbelixBinary.values()) {
				if(node.getCategory().equals("B") || node.getCategory().equals("S") || node.getCategory().equals("T")) {
					B = "Y";
				}else if(node.getCategory().equals("V")) {
					V = "Y";
				}else if(node.getCategory().equals("H")) {
					H = "Y";
				}
			}
		}
		
		// Reading the flags also refreshes the persisted has_binary field.
		this.hasBinary = B+V+H;
		return this.hasBinary;
	}
	
	/**
	 * Set Extended String Value
	 * @param key
	 * @param val
	 * @return String
	 */
	protected String storeExtendedStringValue(String key, String val){
		// Values longer than 255 characters are stored in full in the map and truncated for the
		// column. A 300-character value keeps 300 characters in the node and returns the first
		// 255.
		int maxLength = 255;
		
		// Short, empty or null values pass through, and any long entry saved earlier under the key
		// stays in the map.
		if(StringUtils.isNotEmpty(val) && val.length() > maxLength) {
			OWJDBCTreeMapNode node = new OWJDBCTreeMapNode(key, 
					"S", String.class.getCanonicalName(), null, val, false);
			if(this.evbelixBinary == null) {
				this.evbelixBinary = Maps.newHashMap();
			}
			
			this.evbelixBinary.put(key, node);
			
			val = val.substring(0, maxLength);//Shorter Attribute
		}
		
		return val;
	}
	
	/**
	 * Read Extended String Value
	 * @param key
	 * @return String
	 */
	protected String readExtendedStringValue(String key) {
		if(this.evbelixBinary != null) {
			OWJDBCTreeMapNode node = this.evbelixBinary.get(key);
			if(node == null) {
				return null;
			}
			// Expects a String value, as written by storeExtendedStringValue.
			return (String) node.getValue();
		}else {
			return null;
		}
	}
	
	/**
	 * Generate OID
	 */
	protected String generateOID() {
		LegacyClass lc = this.getClass().getAnnotation(LegacyClass.class);
		
		if(lc != null) { //Check whether legacy design is following
			// The oid comes only from the sequence named in @LegacyClass.
			return OWSequenceNumberGenerator.assignOid(lc.name());
		}else return null;
	}
	
	/**
	 * Encrypt Value
	 * @param val
	 * @return String
	 */
	protected String encrypt(String val) {
		//Checks if not empty then use cipher for encryption
		if(StringUtils.isNotEmpty(val)) {
			try {
				// Null and empty input is returned unchanged. A cipher failure is thrown, so the
				// value is never stored unencrypted.
				return OWCipher.encrypt(val);
			} catch (Exception e) {
				throw new RuntimeException("Unable to encrypt value", e);
			}
		}
		return val;
	}
	
	/**
	 * Decrypt Value
	 * @param val
	 * @return String
	 */
	protected String decrypt(String val) {
		//Checks if not empty then use cipher for decryption
		if(StringUtils.isNotEmpty(val)) {
			try {
				// On a cipher failure, the input is returned as it was given.
				return OWCipher.decrypt(val);
			} catch (Exception e) {
				return val;
			}
		}
		return val;
	}
	

	/**
	 * Concatenates the key() values with no separator, writing nulls as "null". For example, ["A",
	 * null, 7] gives "Anull7", and an empty or null list gives "". The owkey column is unique with
	 * length 255.
	 */
	protected void updateKey() {
		List<?> k = this.key();
		String s = "";
		
		//Assign value for owkey
		
		if(CollectionUtils.isNotEmpty(k)) {
			for(Object o: k) {
				s +=  o != null ? o.toString() : "null";
			}
		}

		this.owkey = s;
		
	}
	/**
	 * Returns false when the class has no oid field. Otherwise it is true while the oid still
	 * equals the value assigned at construction. It requires tempOid to be non-null, because a
	 * null tempOid makes the comparison throw, and that is rethrown as a RuntimeException.
	 */
	public boolean isNew(){
		
		try{
			Field oid = Reflect.on(this.getClass()).fields().named(OID_ATTRIBUTE);
	
			if (oid == null) return false;
			
			oid.setAccessible(true);
			String value = (String)oid.get(this);
			if (tempOid.equals(value)){
				return true;
			} else {
				return false;
			}
		} catch (Exception e) {
			throw new RuntimeException("Unable to initialize OID");
		}
		
	}
	
	/**
	 * Get Container
	 * @return String
	 */
	public String getContainer() {
		return this.container;
	}
	
	public void setContainer(String container) {
		this.container = container;
	}
}
