package com.obviro.core.metamodel.base;

import com.obviro.core.metamodel.helpers.OWMetaHelper;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * ClassAttrib descriptor: complete extension -methods, classes, ...
 */

public abstract class OWPrimClassDesc extends OWPrimDesc implements IOWType, IOWAttribContainer, IOWExtendAttribContainer {

	private static final Logger log = Logger.getLogger(OWPrimClassDesc.class);

	private boolean generateHelperClasses = false;

	TreeMap attribTable = null;

	OWExtendAttribTable extendedAttribTable = new OWExtendAttribTable();

	public OWPrimClassDesc() {
		if (log.isTraceEnabled()) {
			log.trace("OWPrimClassDesc.init");
		}
		setAttribTable(new TreeMap());
	}

	/**
	 * constructor suitable for database processing
	 * 
	 * @param _type
	 *            class name
	 * @param _packageName
	 *            package name
	 */
	public OWPrimClassDesc(String _type, String _packageName) {
		this();
		// entity type 1 = class
		super.setType(1, _type);
		super.setPackageName(_packageName);
	}

	/**
	 * <b>Method:</b> update
	 * <br>
	 * <b>Description:</b> updating new entity description from a database through a class with same fullcclass name
	 * 
	 * @param _newDesc -
	 *            new descriptor
	 * @return the passed descriptor
	 */
	@Override
	public OWPrimDesc update(OWPrimDesc _newDesc) {
		// The existing comment says super.update returns the descriptor to copy from. Its fields
		// are copied by reference, so afterwards both descriptors share the same attribute and
		// extended-attribute tables. The method returns _newDesc, not p.
		OWPrimClassDesc p = (OWPrimClassDesc) super.update(_newDesc); // updates base and returns the descriptor to copy from
		this.generateHelperClasses = p.generateHelperClasses;
		this.attribTable = p.attribTable;
		this.extendedAttribTable = p.extendedAttribTable;
		return _newDesc;
	}

	/**
	 * mean if helper classes are generated
	 * 
	 * @return true if helper classes are generated
	 */
	public boolean generateHelperClasses() {
		this.fetchIfNeedsData();
		return this.generateHelperClasses;
	}
	
	
	/**
	 * <b>Method:</b> setGenerateHelperClasses
	 * <br>
	 * <b>Description:</b> sets if helper classes are generated
	 * 
	 * @param _value
	 */
	public void setGenerateHelperClasses(boolean _value) {
		this.fetchIfNeedsData();
		this.generateHelperClasses = _value;
	}
	


	/**
	 * <b>Method:</b> contentEquals
	 * <br>
	 * <b>Description:</b> equal only if the content, not ids, is the same
	 * 
	 * @param _desc
	 * @return true if the contents are equal
	 */
	public boolean contentEquals(OWPrimClassDesc _desc) {

		// Ids are ignored here. Two descriptors match when the base content, the abstract flag,
		// every attribute and the extended attributes all match.
		return (
			super.contentEquals(_desc) &&
			this.isAbstract() == _desc.isAbstract() &&
			this.attribTableEquals(_desc.getAttribTable()) &&
			OWMetaHelper.extAttribEquals(this, _desc)
		);

	}
	

	/**
	 * <b>Method:</b> attribTableEquals
	 * <br>
	 * <b>Description:</b> compares this attrib table
	 * 
	 * @param _nextTable
	 * @return true if both tables have equal content
	 */
	boolean attribTableEquals(TreeMap _nextTable) {
		Iterator it = _nextTable.keySet().iterator();
		Object attrKey = null;
		Object nextVal = null;
		Object thisVal = null;
		TreeMap thisAttribTable = getAttribTable();
		// Unequal sizes end the comparison early. With equal sizes, walking only _nextTable's keys
		// is enough to cover both tables.
		if (_nextTable.size() != thisAttribTable.size()) {
			return false;
		}
		while (it.hasNext()) {
			attrKey = it.next();
			nextVal = _nextTable.get(attrKey);
			thisVal = thisAttribTable.get(attrKey);
			// Requiring the exact same runtime class keeps the casts below valid.
			if(thisVal == null || !nextVal.getClass().equals(thisVal.getClass()))
			{
				return false;
			}
			// The collection types are tested before their single-value counterparts. The DoBlock
			// filters show that OWIntrinsicColl counts as OWIntrinsic and OWClassAsAttribColl
			// counts as OWClassAsAttrib, so this order makes collections use their own
			// contentEquals.
			if (nextVal instanceof OWIntrinsicColl) {
				if (!((OWIntrinsicColl) nextVal).contentEquals((OWIntrinsicColl) thisVal)) {
					return false;
				}
			} else if (nextVal instanceof OWIntrinsic) {
				if (!((OWIntrinsic) nextVal).contentEquals((OWIntrinsic) thisVal)) {
					return false;
				}
			} else if (nextVal instanceof OWClassAsAttribColl) {
				if (!((OWClassAsAttribColl) nextVal).contentEquals((OWClassAsAttribColl) thisVal)) {
					return false;
				}
			} else if (nextVal instanceof OWClassAsAttrib) {
				if (!((OWClassAsAttrib) nextVal).contentEquals((OWClassAsAttrib) thisVal)) {
					return false;
				}
			} else {
				// Any other value falls back to plain equals.
				if (!nextVal.equals(thisVal)) {
					return false;
				}
			}
		}
		return true;
	}
	
	
	@Override
	public boolean equals(Object _another) {
		// Only objects whose runtime class is this class or a subclass are accepted. Identity is
		// the full class name alone.
		if (_another == null || !this.getClass().isAssignableFrom(_another.getClass())) {
			return false;
		}
		return this.getFullClassName().equals(((OWPrimClassDesc) _another).getFullClassName());
	}

	/* OTHER PUBLIC METHODS ..................................................... */

	/**
	 * <b>Method:</b> getAllCollsEnum
	 * <br>
	 * <b>Description:</b> enumerates all collection attributes
	 * 
	 * @return enumeration of collection attributes
	 */
	public Enumeration getAllCollsEnum() {
		// The enumeration comes from a Vector snapshot, so later changes to the attribute table do
		// not affect it.
		return new Vector(OWAllCollsDoBlock(getAttribTable()).values()).elements();
	}

	/**
	 * <b>Method:</b> addAttrib
	 * <br>
	 * <b>Description:</b> adds an attribute under its label
	 * 
	 * @param _a
	 */
	public void addAttrib(IOWAttribInterface _a) {
		// Attributes are keyed by label, so adding a second attribute with the same label replaces
		// the first. A null label fails, because TreeMap uses natural ordering.
		getAttribTable().put(_a.getLabel(), _a);
	}

	/**
	 * <b>Method:</b> removeAttrib
	 * <br>
	 * <b>Description:</b> removes the attribute with the given name
	 * 
	 * @param _prefName
	 */
	public void removeAttrib(String _prefName) {
		getAttribTable().remove(_prefName);
	}

	/**
	 * attribTable getter
	 * 
	 * @return all class attributes
	 */
	public TreeMap getAttribTable() {
		this.fetchIfNeedsData();
		// The table is created lazily after the fetch, so callers never get null back.
		if (this.attribTable == null) {
			this.attribTable = new TreeMap();
		}
		return this.attribTable;
	}

	@Override
	public Vector getAllAttributes() {
		// Each Vector is a new copy of the table's values or keys. Changing it does not touch the
		// table, and it is ordered by label.
		return new Vector(getAttribTable().values());
	}

	@Override
	public int getAllAttributesCount() {
		return getAttribTable().size();
	}

	@Override
	public Vector getIntrinsicAttributes() {
		return new Vector(OWIntrinsicAsAttribDoBlock(getAttribTable()).values());
	}

	@Override
	public Vector getIntrinsicCollAttributes() {
		return new Vector(OWIntrinsicAsAttribCollDoBlock(getAttribTable()).values());
	}

	@Override
	public Vector getClassAttributes() {
		return new Vector(OWClassAsAttribDoBlock(getAttribTable()).values());
	}

	@Override
	public Vector getClassCollAttributes() {
		return new Vector(OWClassAsAttribCollDoBlock(getAttribTable()).values());
	}

	/* NAMES */

	@Override
	public Vector getAllAttributesNames() {
		return new Vector(getAttribTable().keySet());
	}

	@Override
	public Vector getIntrinsicAttributesNames() {
		return new Vector(OWIntrinsicAsAttribDoBlock(getAttribTable()).keySet());
	}

	@Override
	public Vector getIntrinsicCollAttributesNames() {
		return new Vector(OWIntrinsicAsAttribCollDoBlock(getAttribTable()).keySet());
	}

	@Override
	public Vector getClassAttributesNames() {
		return new Vector(OWClassAsAttribDoBlock(getAttribTable()).keySet());
	}

	@Override
	public Vector getClassCollAttributesNames() {
		return new Vector(OWClassAsAttribCollDoBlock(getAttribTable()).keySet());
	}

	/* Cnt */
	@Override
	public int getIntrinsicAttributesCount() {
		return OWIntrinsicAsAttribDoBlock(getAttribTable()).size();
	}

	@Override
	public int getIntrinsicCollAttributesCount() {
		return OWIntrinsicAsAttribCollDoBlock(getAttribTable()).size();
	}

	@Override
	public int getClassAttributesCount() {
		return OWClassAsAttribDoBlock(getAttribTable()).size();
	}

	@Override
	public int getClassCollAttributesCount() {
		return OWClassAsAttribCollDoBlock(getAttribTable()).size();
	}

	@Override
	public OWExtendAttribTable getExtendedAttribTable() {
		this.fetchIfNeedsData();
		if (this.extendedAttribTable == null) {
			this.extendedAttribTable = new OWExtendAttribTable();
		}
		return this.extendedAttribTable;
	}

	public void setExtendedAttribTable(OWExtendAttribTable _extTab) {
		this.fetchIfNeedsData();

		// Called only to make sure the field is non-null before putAll.
		getExtendedAttribTable();

		// The given entries are merged into the existing table rather than replacing it.
		this.extendedAttribTable.putAll(_extTab);
	}

	@Override
	public Enumeration extendedAttribEnum() {
		return getExtendedAttribTable().getEnum();
	}

	@Override
	public Vector extendedAttribVector() {
		return getExtendedAttribTable().getVector();
	}

	@Override
	public Vector extendedAttribNamesVector() {
		return getExtendedAttribTable().getNamesVector();
	}

	@Override
	public OWExtendAttrib getExtendAttrib(String _name) {
		return getExtendedAttribTable().getAttrib(_name);
	}

	public int getExtendAttribCount() {
		// When no table exists yet, this returns 0 without fetching and without creating an empty
		// table.
		if (this.extendedAttribTable == null) {
			return 0;
		}
		return getExtendedAttribTable().size();
	}

	@Override
	public boolean addExtendAttrib(OWExtendAttrib _extAtr) throws OWEAException {
		return getExtendedAttribTable().add(this, _extAtr);
	}

	@Override
	public boolean removeExtendAttrib(String _extAtrName) {
		return getExtendedAttribTable().remove(_extAtrName);
	}

	/* PROTECTED METHODS */

	/**
	 * <b>Method:</b> setAttribTable
	 * <br>
	 * <b>Description:</b> sets class attribute table
	 * 
	 * @param _classAttribTable
	 */
	protected void setAttribTable(TreeMap _classAttribTable) {
		this.fetchIfNeedsData();
		this.attribTable = _classAttribTable;
	}

	/**
	 * <b>Method:</b> OWClassAsAttribDoBlock
	 * <br>
	 * <b>Description:</b> creates attrib table with OWClassAsAttrib entries only, without collections
	 * 
	 * @param _classAttribs -
	 *            all class attribs as table
	 * @return class attrib table
	 */
	public Map OWClassAsAttribDoBlock(Map _classAttribs) {
		// The result is a new TreeMap holding the same attribute objects in label order. Editing
		// the map leaves the source table alone, but the attribute objects themselves are shared.
		TreeMap tm = new TreeMap();
		Object curEl = null;
		Object elKey = null;
		Iterator it = _classAttribs.keySet().iterator();
		while (it.hasNext()) {
			elKey = it.next();
			curEl = _classAttribs.get(elKey);
			// Collection attributes are excluded even though they also pass the first instanceof
			// test.
			if (curEl instanceof OWClassAsAttrib && !(curEl instanceof OWClassAsAttribColl)) {
				tm.put(elKey, curEl);
			}
		}
		return tm;
	}

	/**
	 * <b>Method:</b> OWIntrinsicAsAttribDoBlock
	 * <br>
	 * <b>Description:</b> creates attrib table with OWIntrinsic entries only, without collections
	 * 
	 * @param _classAttribs -
	 *            all class attribs as table
	 * @return intrinsic attrib table
	 */
	public Map OWIntrinsicAsAttribDoBlock(Map _classAttribs) {
		TreeMap tm = new TreeMap();
		Object curEl = null;
		Object elKey = null;
		Iterator it = _classAttribs.keySet().iterator();
		while (it.hasNext()) {
			elKey = it.next();
			curEl = _classAttribs.get(elKey);
			// OWIntrinsicColl entries are excluded here for the same reason.
			if (curEl instanceof OWIntrinsic && !(curEl instanceof OWIntrinsicColl)) {
				tm.put(elKey, curEl);
			}
		}
		return tm;
	}

	public Map OWClassAsAttribCollDoBlock(Map _classAttribs) {
		TreeMap tm = new TreeMap();
		Object curEl = null;
		Object elKey = null;
		Iterator it = _classAttribs.keySet().iterator();
		while (it.hasNext()) {
			elKey = it.next();
			curEl = _classAttribs.get(elKey);
			// Only class collections are kept. Intrinsic collections go through
			// OWIntrinsicAsAttribCollDoBlock.
			if (curEl instanceof OWClassAsAttribColl) {
				tm.put(elKey, curEl);
			}
		}
		return tm;
	}

	public Map OWIntrinsicAsAttribCollDoBlock(Map _classAttribs) {
		TreeMap tm = new TreeMap();
		Object curEl = null;
		Object elKey = null;
		Iterator it = _classAttribs.keySet().iterator();
		while (it.hasNext()) {
			elKey = it.next();
			curEl = _classAttribs.get(elKey);
			if (curEl instanceof OWIntrinsicColl) {
				tm.put(elKey, curEl);
			}
		}
		return tm;
	}

	/**
	 * <b>Method:</b> OWAllCollsDoBlock
	 * <br>
	 * <b>Description:</b> creates attrib table with all collection attributes (OWIntrinsicColl and OWClassAsAttribColl)
	 * 
	 * @param _classAttribs -
	 *            all class attribs as table
	 * @return collection attrib table
	 */
	public Map OWAllCollsDoBlock(Map _classAttribs) {
		TreeMap tm = new TreeMap();
		Object curEl = null;
		Object elKey = null;

		Iterator it = _classAttribs.keySet().iterator();
		while (it.hasNext()) {
			elKey = it.next();
			curEl = _classAttribs.get(elKey);
			// Both collection kinds are kept. For example, a table with one OWIntrinsic, one
			// OWIntrinsicColl and one OWClassAsAttribColl gives two entries here.
			if ((curEl instanceof OWIntrinsicColl) || (curEl instanceof OWClassAsAttribColl)) {
				tm.put(elKey, curEl);
			}
		}
		return tm;
	}
	
}
