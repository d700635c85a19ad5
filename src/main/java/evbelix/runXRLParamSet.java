/*
 * Holds the XRL name, the data and the error message as plain properties. data is an untyped
 * Object, so whoever reads it back must cast it to the type the call expects.
 */
package evbelix;

import com.obviro.runtime.AbstractEvent;

/**
 * Parameter set for runXRL: the XRL name, its data (replaced by the result) and the error message
 * when the call fails.
 */
public class runXRLParamSet
    extends AbstractEvent
{
	private static final long serialVersionUID = 1L;

	private String xRLName;
	private Object data;
	private String errMsg;

	public String getXRLName() { return xRLName; }

	public void setXRLName(String name) { xRLName = name; }

	/**
	 * After the call this holds the result in place of the input, as the class comment says.
	 */
	public Object getData() { return data; }

	public void setData(Object data) { this.data = data; }

	public String getErrMsg() { return errMsg; }

	public void setErrMsg(String errMsg) { this.errMsg = errMsg; }

} // end runXRLParamSet
