/*
 * Per-component attribute state: an int data role plus independent boolean flags. The flags cover
 * modified, null, error, warning, hidden, mandatory, persistence, readability, writeability,
 * applicability, edits and validation.
 */
package com.obviro.common.widget.components.interfaces;

/**
 * @Comment ：组件属性状态接口
 */
public interface IOWRTGComponentAttribState {

	/**
	 * The roles are coded 1 to 3. setDataRole takes a plain int, so 0 or any other value also
	 * compiles.
	 */
	public static final int DATA_ROLE = 1;
	public static final int VIEW_ROLE = 2;
	public static final int UPDATE_ROLE = 3;

	public void setDataRole(int dataRole);
	public int getDataRole();

	public boolean isModified();
	public void setModified(boolean isModified);

	public boolean isNull();
	public void setNull(boolean isNull);

	public boolean isError();
	public void setError(boolean isError);

	public boolean isWarning();
	public void setWarning(boolean isWarning);

	public boolean isHidden();
	public void setHidden(boolean isHidden);

	public boolean isMandatory();
	public void setMandatory(boolean isMandatory);

	public boolean isNotPersisted();
	public void setNotPersisted(boolean isNotPersisted);

	/**
	 * isNotWriteable and isWriteable have separate setters. The interface itself does not link
	 * them, so both can be set true at once.
	 */
	public boolean isNotWriteable();
	public void setNotWriteable(boolean isNotWriteable);

	public boolean isNotReadable();
	public void setNotReadable(boolean isNotReadable);

	public boolean isNotApplicable();
	public void setNotApplicable(boolean isNotApplicable);

	public boolean isAffectsEdits();
	public void setAffectsEdits(boolean affectsEdits);

	public boolean isValidationRequired();
	public void setValidationRequired(boolean isValidationRequired);

	/**
	 * The same holds for isReadable and isNotReadable.
	 */
	public boolean isReadable();
	public void setReadable(boolean isReadable);

	public boolean isWriteable();
	public void setWriteable(boolean isWriteable);

}
