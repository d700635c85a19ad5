/*
 * An Exception subclass used as a bean that carries an error's message, code, title, type, extra
 * info and original URL, each with a plain getter and setter. The five-argument constructor fills
 * every field except the original URL, which starts as null. The no-argument constructor delegates
 * to it with nulls and type UNKNOWN. None of these values is passed to the Exception superclass,
 * so the inherited exception message stays unset; callers read the text through getErrorMessage.
 */
package com.obviro.core.servlet;

public class OWWebErrorBean extends Exception
{
    private String errorMessage;
    private String errorTitle;
    private String errorCode;
    private ERROR_TYPE errorType;
    /**
     * No constructor takes this value; only setOrigURL gives it one.
     */
    private String origURL;
    private String info;
    
    /**
     * UNKNOWN is the type the no-argument constructor uses; the other two values separate
     * application timeouts from session timeouts.
     */
    public enum ERROR_TYPE
    {  
        UNKNOWN,
        APPLICATION_TIMEOUT,
        SESSION_TIMEOUT;
    } ;
    
    public OWWebErrorBean()
    {
        this(null, null, null, OWWebErrorBean.ERROR_TYPE.UNKNOWN, null);
        origURL = null;
    }

    public OWWebErrorBean(String errorMessage, String errorCode, String errorTitle, ERROR_TYPE errorType, String info)
    {
        this.errorMessage = errorMessage;
        this.errorCode    = errorCode;
        this.errorTitle   = errorTitle;
        this.errorType    = errorType;
        this.info         = info;
        origURL           = null;
    }
    
    public void setErrorMessage(String errorMessage)
    {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage()
    {
        return errorMessage;
    }
    
    public void setErrorCode(String errorCode)
    {
        this.errorCode = errorCode;
    }

    public String getErrorCode()
    {
        return errorCode;
    }

    public void setErrorTitle(String errorTitle)
    {
        this.errorTitle = errorTitle;
    }

    public String getErrorTitle()
    {
        return errorTitle;
    }

    public void setOrigURL(String origURL)
    {
        this.origURL = origURL;
    }

    public String getOrigURL()
    {
        return origURL;
    }
    
    public void setInfo(String info)
    {
        this.info = info;
    }

    public String getInfo()
    {
        return info;
    }

    public void setErrorType(ERROR_TYPE errorType)
    {
        this.errorType = errorType;
    }

    public ERROR_TYPE getErrorType()
    {
        return errorType;
    }
    
}
