package com.obviro.common.exception;

/**
 * Defines Email Server Connection Exception
 * 
 */
public class OWEmailServerConnectionException extends OWUserException {

	/**
	 * Set only by the (Throwable, String) constructor, so it stays null for all others.
	 */
	private Throwable detailException = null;

    /**
     * Email Server Connection Exception Constructor
     * 
     * @param javaMailErrMsg
     *        Java Mail Error Message
     */
    public OWEmailServerConnectionException(String javaMailErrMsg) {
        super(javaMailErrMsg);
    }

    /**
     * Email Server Connection Exception Constructor
     * 
     * @param t the wrapped Throwable
     * @param err Java Mail Error Message
     */
    public OWEmailServerConnectionException(Throwable t, String err) {
        super(t, err);
        // The same throwable goes to the superclass and is also kept for getDetailException.
        this.detailException = t;
    }

    public OWEmailServerConnectionException(int emessageNo, String message) {
        super(emessageNo, message);
    }

    public OWEmailServerConnectionException(int emessageNo, String message, int severity) {
        super(emessageNo, message, severity);
    }

    public OWEmailServerConnectionException(Object emessageNo, String message, int appThis,
            int severity) {
        super(emessageNo, message, appThis, severity);
    }

    public OWEmailServerConnectionException(Object emessageNo, String message, int appThis,
            int severity, String[] pstrArrayParams) {
        super(emessageNo, message, appThis, severity, pstrArrayParams);
    }
    
    /*
     * Returns the wrapped exception, if any.
     */
    @Override
    public Throwable getDetailException() {
        // Null unless this was built with the (Throwable, String) constructor.
        return this.detailException;
    }
}
