package com.obviro.core.metamodel.base;

import com.obviro.core.metamodel.helpers.OWMetaHelper;

import java.io.Serializable;

/**
 * PROVIDE CONSTRUCTION AND MANIPULATION FUNCTIONS FOR OUTPUT PARAMETERS
 */

public class OWParam implements Serializable, IOWParamType {

  private String m_sLabel = null;
  private String m_sType = null;
  /**
   * A position of -1 means no position has been given; the default constructor keeps it at -1.
   */
  private int m_iPosition = -1;
  private String m_sClassContained = null;
  private boolean m_bCollection = false;

  /**
   * DEFAULT CONSTRUCTOR
   */

  public OWParam() {

    // Label and type stay null until they are set.
    this(null, null, -1);
  }

  /**
   * PARAMATERIZED CONSTRUCTOR
   * 
   * @param pLab -
   *          UI LABEL
   * @param pType -
   *          OWType
   * @param pPosition -
   *          POSITION
   */

  public OWParam(String pLab, String pType, int pPosition) {

    setLabel(pLab);
    setType(pType);
    setPosition(pPosition);
  }

  /**
   * SET TEXT FOR UI LABEL
   * 
   * @param pLabel -
   *          USER DEFINED LABEL
   */

  public void setLabel(String pLabel) {

    m_sLabel = pLabel;

  }

  /**
   * GET TEXT FOR UI LABEL
   * 
   * @return USER DEFINED LABEL
   */

  public String getLabel() {

    return m_sLabel;
  }

  /**
   * SET TYPE
   * 
   * @param pType -
   *          OWBase
   */

  public void setType(String pType) {

    m_sType = pType;

  }

  /**
   * GET TYPE
   * 
   * @return TYPE
   */

  public String getType() {

    return m_sType;
  }

  /**
   * SET POSTION FOR THE PARAMETER
   * 
   * @param pPosIndex -
   *          POSITION INDEX IN THE SIGNATURE
   */

  public void setPosition(int pPosIndex) {

    m_iPosition = pPosIndex;
  }

  /**
   * GET THE POSITION FOR THE PARAMETER
   * 
   * @return POSITION INDEX
   */

  public int getPosition() {

    return m_iPosition;
  }

  /**
   * SETS THE FULLY QUALIFIED CLASS NAME OF THE COLLECTION CONTAINED CLASSIF THIS
   * IS A COLLECTION
   * 
   * @param pClassName -
   *          FULLY QUALIFIED CLASSNAME OF THE CONTAINED CLASS
   */

  public void setClassContained(String pClassName) {

    m_sClassContained = pClassName;
  }

  /**
   * GETS THE FULLY QUALIFIED CLASS NAME OF THE COLLECTION CONTAINED CLASSIF THIS
   * IS A COLLECTION
   * 
   * @return FULLY QUALIFIED CLASSNAME OF THE CONTAINED CLASS
   */

  public String getClassContained() {

    if (m_sClassContained != null) {
      return m_sClassContained;
    } else {
      return null;
    }
  }

  /**
   * SETS THE COLLECTION FLAG
   * 
   * @param pCollFlag -
   *          TRUE IF THIS IS A COLLECTION
   */

  public void setCollection(boolean pCollFlag) {

    m_bCollection = pCollFlag;
  }

  /**
   * CHECKS IF THIS IS A COLLECTION
   * 
   * @return TRUE IF THIS IS A COLLECTION
   */

  public boolean isCollection() {

    return m_bCollection;
  }

  /**
   * Compares the label only. Use contentEquals to also compare position, type, contained class and
   * collection flag.
   */
  public boolean equals(Object o) {
    return (o instanceof OWParam) ? ((OWParam) o).getLabel().equals(getLabel())
        : false;

  }

  /**
   * p must not be null. All five fields must match for this to return true.
   */
  public boolean contentEquals(OWParam p) {
    boolean retVal = false;

    if (getPosition() == p.getPosition()
        && OWMetaHelper.equals(getLabel(), p.getLabel())
        && OWMetaHelper.equals(getType(), p.getType())
        && OWMetaHelper.equals(getClassContained(), p.getClassContained())
        && isCollection() == p.isCollection())
      retVal = true;

    return retVal;

  }

}
