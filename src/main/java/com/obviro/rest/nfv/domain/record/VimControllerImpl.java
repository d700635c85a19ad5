/*
 * Holds the connection details for one VIM controller, namely URL, user, password and priority, on
 * top of the common entity fields, and is filled in through the nested builder, which writes
 * directly into a single instance. The password is accepted from JSON through the annotated setter
 * but left out of JSON output by the ignored getter, and toString masks it. Controllers sort by
 * name.
 */
package com.obviro.rest.nfv.domain.record;

import com.obviro.rest.nfv.api.record.VimController;
import com.obviro.rest.nfv.api.record.builders.VimControllerBuilder;
import com.obviro.rest.nfv.common.BasicBuilder;
import com.obviro.rest.nfv.common.GenericNfvEntity;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.google.common.base.Objects;
import org.apache.commons.lang.ObjectUtils;

@JsonRootName(value = "VIM")
public class VimControllerImpl
        extends GenericNfvEntity
        implements VimController
{
    private static final long serialVersionUID = 5622258397371118481L;

    private String
         url
        ,user
        ,password
        ;

    /**
     * Has no setter, so only the builder changes it; it is 0 until then.
     */
    private int priority;

    @Override
    public String getUrl()
    {
        return url;
    }

    @Override
    public String getUser()
    {
        return user;
    }

    /**
     * Ignored on output while setPassword is marked as a JSON property, so a password can be read
     * from JSON but is never written back.
     */
    @JsonIgnore
    @Override
    public String getPassword()
    {
        return password;
    }

    @Override
    public int getPriority()
    {
        return priority;
    }

    public void setUrl( String url )
    {
        this.url = url;
    }

    public void setUser( String user )
    {
        this.user = user;
    }

    @JsonProperty
    public void setPassword( String password )
    {
        this.password = password;
    }

    /**
     * A null password is omitted altogether by omitNullValues, so the output shows whether one is
     * set but never its value.
     */
    @Override
    public String toString()
    {
        // the password is masked so it never shows up in logs
        return Objects.toStringHelper( this )
                .omitNullValues()
                .add( "oid", oid )
                .add( "uuid", uuid )
                .add( "name", name )
                .add( "description", description )
                .add( "url", url )
                .add( "user", user )
                .add( "password", password != null ? "****" : null )
                .add( "priority", priority )
                .toString();
    }

    @Override
    public VimControllerBuilder toBuilder()
    {
        // The builder wraps this instance, so its calls change this controller in place.
        return new ControllerConcreteBuilder( this );
    }

    public static VimControllerBuilder builder()
    {
        return new ControllerConcreteBuilder();
    }

    /**
     * Orders by name. A controller without a name sorts after every named one, and two without a
     * name compare as equal.
     */
    @Override
    public int compareTo( VimController another )
    {
        return ObjectUtils.compare(getName(), another.getName(), true);
    }

    public static class ControllerConcreteBuilder
            extends BasicBuilder<VimController,ControllerConcreteBuilder>
            implements VimControllerBuilder
    {
        VimControllerImpl v = null;

        public ControllerConcreteBuilder()
        {
            v = new VimControllerImpl();
        }

        /**
         * Only a VimControllerImpl is accepted; any other implementation throws
         * ClassCastException.
         */
        public ControllerConcreteBuilder( VimController in )
        {
            v = (VimControllerImpl) in;
        }

        /**
         * Returns the wrapped instance itself, so every build from one builder yields the same
         * object.
         */
        @Override
        public VimController build()
        {
            return v;
        }

        @Override
        public VimControllerBuilder from( VimController in )
        {
            v = (VimControllerImpl) in;
            return this;
        }

        @Override
        public VimControllerBuilder url( String url )
        {
            v.url = url;
            return this;
        }

        @Override
        public VimControllerBuilder user( String user )
        {
            v.user = user;
            return this;
        }

        @Override
        public VimControllerBuilder password( String password )
        {
            v.password = password;
            return this;
        }

        @Override
        public VimControllerBuilder priority( int priority )
        {
            v.priority = priority;
            return this;
        }

        @Override
        public VimController reference()
        {
            return v;
        }
    }
}
