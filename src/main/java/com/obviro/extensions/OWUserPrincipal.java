/*
 * Represents a user as a serializable Principal holding a name, a role list and optional
 * attributes, with equality and hashing based on the name only. Serialization writes the default
 * fields with the name blanked, then the name passed through OWCipher.encrypt. Deserialization
 * sees the blank name and restores it from that extra object, falling back to the public user when
 * no such object follows. getName and both serialization hooks lock on the instance so the
 * temporary blank name is never seen.
 */
package com.obviro.extensions;

import com.google.common.collect.Lists;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.PrintStream;
import java.io.Serializable;
import java.security.Principal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

import org.apache.log4j.Logger;

/**
 * This class implements the {@link java.security.Principal} interface and represents a EVBELIX valid
 * User.
 */
public class OWUserPrincipal implements Principal, Serializable {

    /**
     * The name readObject assigns when no encrypted name follows; the security interceptors reject
     * subjects whose principals all carry this name.
     */
    public static final String PUBLIC_USER = "OWPublic";
    public static final String NO_USER = "";

    /**
     * The name for this user, which should (must) correspond to a valid user in the current domain
     *
     * @serial
     */
    private String name;

    /**
     * The role for this user.
     *
     * @serial
     */
    private String role;

    /**
     * List of roles the user belongs to.
     */

    List<String> roles = Lists.newArrayList();

    /**
     ** The attributes of the user.
     * 
     * @serial attribs for the user
     */
    private BasicAttributes attribs;

    private boolean olsEnabled;

    static final long serialVersionUID = 5890659990221359610L;

    private static final Logger LOG = Logger.getLogger(OWUserPrincipal.class);


    /**
     * Default Contstructor
     */
    public OWUserPrincipal() {
        // At trace level, the stack trace of a throwaway exception is logged to show which code
        // calls this constructor, which leaves the name null.
        if (LOG.isTraceEnabled()) {

            LOG.trace("Using Default Contstructor for  OWUserPrincipal");
            LOG.trace(stackTraceToString(new NullPointerException("Test")));
        }
    }

    /**
     * Create a OWUserPrincipal with a EVBELIX user name.
     *
     * <p>
     *
     * @param user the EVBELIX user for this principal.
     * @throws NullPointerException if the username is <code>null</code> or a empty String.
     */
    public OWUserPrincipal(String user) {

        // Whitespace-only names are rejected as well; for example, "  " trims to length 0 and
        // throws.
        if (user == null || user.trim().length() == 0) {
            throw new NullPointerException(
                    "com.obviro.extensions.OWUserPrincipal(): Illegal null input.");
        } else {
            name = user;
        }
    }

    /**
     * Create a OWUserPrincipal with a name.
     *
     * <p>
     *
     *
     * Sets the role for this user for compatibility with JAAS.
     *
     * @param user the EVBELIX user for this principal.
     * @throws NullPointerException if the username is <code>null</code> or a empty String.
     */
    public OWUserPrincipal(String user, String[] role) {
        this(user);
        try {
            // A null array makes Arrays.asList throw, which leaves an empty list. Otherwise the
            // list is a fixed-size view over the caller's array, so add or remove on it throws and
            // later writes into the array show through.
            roles = Arrays.asList(role);
        } catch (Exception e) {
            roles = Lists.newArrayList();
        }
    }

    /**
     * Create a OWUserPrincipal with a name and list of roles
     * 
     *
     *
     * Sets the role for this user for compatibility with JAAS.
     *
     * @param user the EVBELIX user for this principal.
     * @throws NullPointerException if the username is <code>null</code> or a empty String.
     */

    public OWUserPrincipal(String user, List<String> newRoles) {
        this(user);
        if (newRoles != null) {
            // The roles are copied here, so later changes to newRoles do not affect this
            // principal.
            roles = Lists.newArrayList(newRoles);
        } else {
            roles = Lists.newArrayList();
        }
    }

    /**
     * Returns the user name of this principal.
     *
     * @return the user name.
     */
    @Override
    public String getName() {
        // The lock matches writeObject, which blanks name while it serializes; without it, a
        // concurrent getName could return the empty string.
        synchronized (this) {
            return name;
        }
    }


    @Deprecated /* Use getUserRoles() */
    public String[] getRoles() {
        // Returns a new array filled from the role list.
        String[] rolesText = new String[roles.size()];
        rolesText = roles.toArray(rolesText);
        return rolesText;
    }


    /**
     * Returns the field itself rather than a copy, so callers can change this principal's roles
     * through it.
     */
    public List<String> getUserRoles() {
        if (roles != null) {
            return roles;
        } else {
            return new ArrayList<String>();
        }
    }



    /**
     * Return a string representation of this EVBELIX user.
     *
     * <p>
     *
     *
     * @return a string representation of this EVBELIX user.
     */
    public String toString() {
        // When attributes are set, their text is appended directly after the name.
        return ("OWUserPrincipal:  " + name + ((attribs == null) ? "" : attribs.toString()));
    }

    /**
     * Compares the specified Object with this <code>OWUserPrincipal</code> for equality. Returns
     * true if the given object is also a <code>OWUserPrincipal</code> and the two OWUserPrincipals
     * have the same user name.
     *
     * <p>
     *
     *
     * @param o Object to be compared for equality with this <code>OWUserPrincipal</code>.
     * @return <code>true</code> if the specified object is equal to this <code>OWUserPrincipal
     *     </code>.
     */
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        if (this == o) {
            return true;
        }

        if (!(o instanceof OWUserPrincipal)) {
            return false;
        }
        com.obviro.extensions.OWUserPrincipal that = (com.obviro.extensions.OWUserPrincipal) o;

        // Only names are compared; roles and attributes do not affect equality, which keeps it
        // consistent with hashCode below.
        if (this.getName().equals(that.getName())) {
            return true;
        }
        return false;
    }

    /**
     * Return a hash code for this OWUserPrincipal.
     *
     * <p>
     *
     *
     * @return a hash code for this OWUserPrincipal.
     */
    public int hashCode() {
        return name.hashCode();
    }

    /**
     * get the attributes of the in the current user profile in the context of current domain.
     * 
     * @return the Attributes of this OWBasicUserProfile.
     */
    public Attributes getAttributes() {
        return attribs;
    }

    /**
     * Sets the user attributes; only OWAttributes objects are accepted.
     * 
     * @param attributes the Attributes of this OWBasicUserProfile.
     */
    public void setAttributes(Attributes attributes) {
        // The exact runtime class name is compared, so subclasses of that class are also rejected.
        if (!attributes.getClass().getName().equals("com.obviro.core.profile.OWAttributes")) {
            throw new UnsupportedOperationException("The parameter must be an OWAttributes object");
        }

        attribs = (BasicAttributes) attributes;
    }

    /**
     * Save the state of this <code>OWUserPrincipal</code> instance to a stream (i.e., serialize it).
     *
     * The default fields are written with an empty name, followed by the encrypted name of the
     * Principal as a String. At de-serialization time, this instance will then replace the empty
     * name with the decrypted one.
     *
     *
     * @param s the ObjectOutputStream to which data is written
     * @throws IOException if this <code>OWUserPrincipal</code> instance cannot be serialized.
     *
     */
    private void writeObject(ObjectOutputStream s) throws IOException {
        // Encrypt the name

        synchronized (this) {
            // name is blanked so that defaultWriteObject writes an empty string instead of the
            // plain name, and the finally block restores it even if that write fails.
            String userName = name;
            name = "";

            try {
                s.defaultWriteObject();
            }

            catch (IOException e) {
                if (LOG.isTraceEnabled()) {

                    LOG.trace("Error writing  OWUserPrincipal");
                    e.printStackTrace();
                }
            } finally {
                name = userName;
            }
            try {
                // The encrypted name follows the default fields as a separate object, and
                // readObject reads it from the same position.
                s.writeObject(OWCipher.encrypt(name));
            } catch (Exception e) {

                if (LOG.isTraceEnabled()) {

                    LOG.trace("Error writing  OWUserPrincipal");
                    LOG.trace(stackTraceToString(e));
                }

                // writeObject may only throw IOException, so other failures are wrapped with their
                // stack trace text in the message.
                if (e instanceof IOException) {
                    throw (IOException) e;
                } else {
                    throw new IOException(
                            "OWUserPrincipal.writeObject(): Error encrypting name -- \n"
                                    + stackTraceToString(e));
                }
            }

        }
    }

    /**
     * Reconstitute the <code>OWUserPrincipal</code> from a stream (i.e., deserialize it).
     *
     *
     * @param s the ObjectInputStream from which data is read
     * @throws IOException if this <code>OWUserPrincipal</code> instance cannot be restored.
     * @throws ClassNotFoundException if any object cannot be properly restored.
     *
     */
    private void readObject(ObjectInputStream s)
            throws IOException, ClassNotFoundException {
        // Call the read method of the default serializable object

        // Restore the name, if necessary

        synchronized (this) {
            s.defaultReadObject();
            // An empty name marks data written by writeObject, meaning an encrypted name follows;
            // a non-empty stored name is kept as read.
            if ("".equals(name)) {
                // Restore name by decrypting name
                try {
                    name = OWCipher.decrypt((String) s.readObject());
                } catch (OptionalDataException ode) {
                    if (LOG.isTraceEnabled()) {

                        LOG.trace("Error writing  OWUserPrincipal");
                        LOG.trace(stackTraceToString(ode));
                    }
                    // OptionalDataException means primitive data or a block end sits where the
                    // encrypted name object was expected, so the principal falls back to the
                    // public user instead of failing.
                    name = PUBLIC_USER;


                } catch (Exception e) {
                    if (LOG.isTraceEnabled()) {

                        LOG.trace("Error writing  OWUserPrincipal");
                        LOG.trace(stackTraceToString(e));
                    }
                    // ClassNotFoundException and IOException are rethrown as declared; anything
                    // else, such as a decryption failure or a non-String object, is wrapped in an
                    // IOException.
                    if (e instanceof ClassNotFoundException) {
                        throw (ClassNotFoundException) e;
                    } else if (e instanceof IOException) {
                        throw (IOException) e;
                    } else {
                        throw new IOException(
                                "OWUserPrincipal.readObject(): Error decrypting name -- \n"
                                        + stackTraceToString(e));
                    }
                }
            }

        }
    }

    public static String stackTraceToString(Throwable t) {

        // Captures the printStackTrace output in memory and converts it to a String using the
        // platform default charset.
        ByteArrayOutputStream str = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(str);
        t.printStackTrace(out);
        return str.toString();
    }

    public static void main(String args[]) {

    }


}
