package com.obviro.core.metamodel.base;

import com.obviro.common.utility.OWStringUtility;

import java.io.Serializable;

/**
 * One piece of a pattern. The three int types are indexes into the regex string arrays used by
 * getExpressionString.
 */
public class OWPatternSegment implements IOWPatternDefs, Cloneable, Serializable {

  //Segment is:
  // appended as? 'must be', 'may be', 'may not be', 'must not be'
  private int segAppendType = 0;

  //Occurs how many times? 'exactly count', 'at least count', up to count', 'count or more'
  private int segCountType = 0;
  
  //Segment data? 'literal text', 'alpha', 'number', 'alpha numeric', 'all characters'
  private int segDataType = 0;
  
  //Segment begin group on append?
  private boolean segBeginGroup = false;
  
  //Segment end group on data count?
  private boolean segEndGroup = false;
  
  //Segment specified text if data type is literal text
  private String segSpecifiedText = null;
  
  //Segment specified count, used when count type is 3
  private int segSpecifiedCount = 0;
  
  
  
  /**
   * Copies all seven fields into a fresh segment.
   */
  public Object clone() {
    OWPatternSegment p = new OWPatternSegment();
    p.setSegAppendType(segAppendType);
    p.setSegCountType(segCountType);
    p.setSegDataType(segDataType);
    p.setSegBeginGroup(segBeginGroup);
    p.setSegEndGroup(segEndGroup);
    p.setSegSpecifiedText(segSpecifiedText == null ? null : new String(segSpecifiedText));
    p.setSegSpecifiedCount(segSpecifiedCount);
    return p;
  }

  public int getSegAppendType() {
		return segAppendType;
	}
	public void setSegAppendType(int segAppendType) {
		this.segAppendType = segAppendType;
	}
	public int getSegCountType() {
		return segCountType;
	}
	public void setSegCountType(int segCountType) {
		this.segCountType = segCountType;
	}
	public int getSegDataType() {
		return segDataType;
	}
	public void setSegDataType(int segDataType) {
		this.segDataType = segDataType;
	}
	public boolean getSegBeginGroup() {
		return segBeginGroup;
	}
	public void setSegBeginGroup(boolean segBeginGroup) {
		this.segBeginGroup = segBeginGroup;
	}
	public boolean getSegEndGroup() {
		return segEndGroup;
	}
	public void setSegEndGroup(boolean segEndGroup) {
		this.segEndGroup = segEndGroup;
	}
	public String getSegSpecifiedText() {
		return segSpecifiedText;
	}
	public void setSegSpecifiedText(String segSpecifiedText) {
		this.segSpecifiedText = segSpecifiedText;
	}
	public int getSegSpecifiedCount() {
		return segSpecifiedCount;
	}
	public void setSegSpecifiedCount(int segSpecifiedCount) {
		this.segSpecifiedCount = segSpecifiedCount;
	}
  
  /**
   * Builds the regex from seg, not from this. The append type, data type and count type must be
   * valid indexes into their arrays.
   */
  public String getExpressionString(OWPatternSegment seg)
  {
    StringBuffer sb = new StringBuffer(100);

    //append regex for append type
    sb.append(appendRegexString[seg.segAppendType]);
    
    //begin group
    sb.append((seg.segBeginGroup) ? "(" : "");
    
    if (seg.segDataType == 0)
    {
      // Literal text has its regex metacharacters escaped. The backslash is replaced innermost, so
      // the backslashes added by the later replacements are not doubled. For example, "1.5"
      // becomes "1\.5".
      sb.append(OWStringUtility.replaceCharWithString('$',"\\$",
        OWStringUtility.replaceCharWithString('^',"\\^",
        OWStringUtility.replaceCharWithString('+',"\\+",
        OWStringUtility.replaceCharWithString('.',"\\.",
        OWStringUtility.replaceCharWithString('*',"\\*",
        OWStringUtility.replaceCharWithString(']',"\\]",
        OWStringUtility.replaceCharWithString('[',"\\[",
        OWStringUtility.replaceCharWithString('}',"\\}",
        OWStringUtility.replaceCharWithString('{',"\\{",
        OWStringUtility.replaceCharWithString(')',"\\)",
        OWStringUtility.replaceCharWithString('(',"\\(",
        OWStringUtility.replaceCharWithString('|',"\\|",
        OWStringUtility.replaceCharWithString('?',"\\?",
        OWStringUtility.replaceCharWithString('\\', "\\\\", seg.segSpecifiedText)))))))))))))));
    }
    else
      //append regex for data type
      sb.append(dataRegexString[seg.segDataType]);
    
    //append regex for count
    sb.append((seg.segCountType == 3) ? "{" + seg.segSpecifiedCount + "}" : countRegexString[seg.segCountType]);
    
    //end group
    sb.append((seg.segEndGroup) ? ")" : "");
    
    return sb.toString();
  }
  
}
