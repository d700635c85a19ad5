/*
 * Defines a checked, user-facing exception that passes each of its constructors straight to a
 * matching OWRemoteException constructor, so the parent stores and looks up message number,
 * category, severity, substitutions and cause. Static builder methods create an instance and hand
 * it to the parent's builder, so its fields can be set fluently after construction.
 */
package com.obviro.common.exception;

import java.io.Serializable;
import java.util.Vector;

/**
 * User exception based on OWRemoteException.
 */
@SuppressWarnings("serial")
public class OWUserException extends OWRemoteException implements Serializable {
    /**
     * The given text becomes the message itself, so getMessage returns it without looking anything
     * up in message storage.
     */
    public OWUserException(String msg) {
        super(msg);
    }

    public OWUserException(Throwable nested) {
        super(nested);
    }

    public OWUserException(Throwable nested, String msg) {
        super(nested, msg);
    }

    public OWUserException(int msgNbr, String msgCat) {
        super(msgNbr, msgCat);
    }

    public OWUserException(int msgNbr, String msgCat, int sev) {
        super(msgNbr, msgCat, sev);
    }

    /**
     * The parent keeps param only as the cause, and only when it is a Throwable.
     */
    public OWUserException(Object param, String category, int nbr, int severity) {
        super(param, category, nbr, severity);
    }

    /**
     * The parent copies the varargs array into a Vector. When no substitutions are passed, the
     * list is empty rather than null.
     */
    public OWUserException(Object param, String category, int nbr, int severity, String... substitutionParms) {
        super(param, category, nbr, severity, substitutionParms);
    }

    public OWUserException(Throwable exception, String msgCat, int msgNbr, int severity, String... subst) {
        super(exception, null, msgCat, msgNbr, severity, subst);
    }

    public OWUserException(Throwable exception, Object owner, String msgCat, int msgNbr, int severity, String... subst) {
        super(exception, owner, msgCat, msgNbr, severity, subst);
    }

    public OWUserException(Throwable exception, Object owner, String msgCat, int msgNbr, int severity) {
        super(exception, owner, msgCat, msgNbr, severity);
    }

    public OWUserException(int msgNbr, String msgCat, Vector substitutionParms) {
        super(msgNbr, msgCat, substitutionParms);
    }

    public OWUserException(Throwable ex, int msgNbr, String msgCat, String... params) {
        super(ex, msgNbr, msgCat, params);
    }

    public OWUserException(Throwable ex, int msgNbr, String msgCat, int sev, String... params) {
        super(ex, msgNbr, msgCat, sev, params);
    }

    public OWUserException(int msgNbr, String msgCat, String... params) {
        super(msgNbr, msgCat, params);
    }

    public OWUserException(int msgNbr, String msgCat, int sev, String... params) {
        super(msgNbr, msgCat, sev, params);
    }

    /**
     * Each builder wraps an instance made by the matching constructor and is created through the
     * parent's package-level builder method.
     */
    static public OWRemoteException.Builder<OWUserException> builder(Throwable ex) {
        return OWRemoteException.builder(new OWUserException(ex));
    }

    static public OWRemoteException.Builder<OWUserException> builder(String msg) {
        return OWRemoteException.builder(new OWUserException(msg));
    }

    static public OWRemoteException.Builder<OWUserException> builder(int msgNum, String msgCat) {
        return OWRemoteException.builder(new OWUserException(msgNum, msgCat));
    }

    /**
     * Returns the cause set by a Throwable-taking constructor, or null when none was given.
     */
    public Throwable getDetailException() {
        return this.getCause();
    }
}
