/*
 * Holds a monitor's calculation setup: a typed vector of calculation definitions and a raw map of
 * codes. The vector field is never left null by this class, because it starts as an empty vector
 * and the setter replaces a null argument with a new empty vector. The code map starts null and is
 * stored exactly as passed.
 */
package com.obviro.broadscope.pmi.monitor;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWMutatorException;

import java.util.Map;

public class CalculationConfigNP extends AbstractNPBean
{
	private static final long serialVersionUID = 1L;
	private OWBaseVector<CalculationNP> calculationDefs = new OWBaseVector(CalculationNP.class);
	/**
	 * A raw Map with no element types, so callers must cast keys and values themselves. It stays
	 * null until setCodeMap is called.
	 */
	private Map codeMap;

	public OWBaseVector<CalculationNP> getCalculationDefs()
	{
		return this.calculationDefs;
	}

	public CalculationNP getCalculationDefs(int index)
	{
		return (CalculationNP)this.calculationDefs.elementAt(index);
	}

	public void setCalculationDefs(OWBaseVector<CalculationNP> calculationDefs)
	{
		this.calculationDefs = calculationDefs;
		// Resetting a null argument here keeps the getters and the indexed setter from
		// dereferencing a null vector.
		if (this.calculationDefs == null) {
			this.calculationDefs = new OWBaseVector(CalculationNP.class);
		}
	}

	public void setCalculationDefs(int index, CalculationNP value) throws OWMutatorException
	{
		this.calculationDefs.setElementAt(value, index);
	}

	public Map getCodeMap()
	{
		return this.codeMap;
	}

	public void setCodeMap(Map codeMap)
	{
		this.codeMap = codeMap;
	}
}
