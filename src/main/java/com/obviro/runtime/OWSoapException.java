/*
 * Carries a SOAP fault code and fault string, plus an optional application error code and message,
 * for web-service error replies. The constructors default the fault code to the server fault and
 * pick the fault string from the wrapped exception. The system property
 * evbelix.webservices.debugstacktrace decides whether stack traces or short messages are exposed.
 */
package com.obviro.runtime;

import com.obviro.common.exception.OWException;
import com.obviro.common.utility.OWUtility;

import org.apache.soap.Constants;

public class OWSoapException extends Exception
{
    //
    // Private variables
    //
    private String faultCode = null;
    private String faultString = null;
    private String errCode = null;
    private String errMsg = null;

    /**
     * True only when the property equals exactly "true"; otherwise fault strings hide stack
     * traces.
     */
    private static final boolean debugStackTrace = String.valueOf(true)
        .equals(System.getProperty("evbelix.webservices.debugstacktrace"));

    //
    // Constructors
    //
    public OWSoapException(String errCode, String errMsg)
    {
        this.errCode = errCode;
        this.errMsg = errMsg;

        faultCode = Constants.FAULT_CODE_SERVER;
        faultString = "Internal server Error";
    }

    public OWSoapException()
    {
        errCode = null;
        errMsg = null;

        faultCode = Constants.FAULT_CODE_SERVER;
        faultString = "Internal server Error";
    }

    /**
     * Wrapping another OWSoapException copies its four fields unchanged; other exceptions get the
     * server fault code and a fault string chosen by debugStackTrace, and errCode and errMsg stay
     * null.
     */
    public OWSoapException(Exception t)
    {
        if (t instanceof OWSoapException)
        {
            OWSoapException soapException = (OWSoapException)t;

            faultCode = soapException.getFaultCode();
            faultString = soapException.getFaultString();
            errCode = soapException.getErrCode();
            errMsg = soapException.getErrMsg();
        }
        else
        {
            faultCode = Constants.FAULT_CODE_SERVER;

            if (t instanceof OWException)
            {
                OWException e = (OWException)t;


                    if (debugStackTrace)
                    {
                        faultString = e.getTraceString();
                    }
                    else
                    {
                        // For example, category "SES" and number 60009 give "SES:60009" followed
                        // by a newline and the exception message.
                        faultString = e.getMsgCategory() + ":" + e.getMsgNum() + "\n" +
                                      e.getMessage();
                    }

            }
            else
            {
                if (debugStackTrace)
                {
                    faultString = OWUtility.stackTraceToString(t);
                }
                else
                {
                    faultString = "Internal server error";
                }
            }
        }
    }

    //
    // Attributes methods.
    //
    public String getFaultCode()
    {
        return faultCode;
    }

    /**
     * A null argument is ignored, so the fault code set by the constructor stays in place.
     */
    public void setFaultCode(String faultCode)
    {
        if (faultCode != null)
            this.faultCode = faultCode;
    }

    public String getFaultString()
    {
        return faultString;
    }

    public void setFaultString(String faultString)
    {
        if (faultString != null)
            this.faultString = faultString;
    }

    public String getErrCode()
    {
        return errCode;
    }

    public String getErrMsg()
    {
        return errMsg;
    }

}
