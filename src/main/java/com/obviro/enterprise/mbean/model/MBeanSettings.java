/*
 * Holds a list of MBeanService entries and finds one by name and Deployment through a hash map
 * keyed on that pair. XStream binds the list as repeated MBeanService elements with no wrapper
 * element. serviceFor builds the map lazily from services. addService appends to the list and
 * drops the map, so the next lookup rebuilds it. Code that changes services directly must also set
 * lookupMap to null, or lookups will miss the change.
 */
package com.obviro.enterprise.mbean.model;

import com.obviro.enterprise.base.Deployment;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;

@XStreamAlias("MBeanSettings")
public class MBeanSettings implements Serializable
{
    private static final long serialVersionUID = 3250007482218225046L;

    @XStreamImplicit(itemFieldName="MBeanService")
    public List<MBeanService> services;

    /**
     * Transient, so it is null after deserialization and the first serviceFor call rebuilds it
     * from services.
     */
    public transient Map<Key,MBeanService> lookupMap;


    public MBeanService serviceFor(final String name,final Deployment deployment)
    {
        // The map is built on the first call after creation or an add, from the services present at that moment.
        if(this.lookupMap == null)
        {
            this.lookupMap = Maps.newHashMap();

            if(CollectionUtils.isNotEmpty(services))
            {
                // When two services share a name and deployment, the later one in the list
                // replaces the earlier one in the map.
                for(MBeanService service : services) this.lookupMap.put(Key.lookup( service.name, service.deployment ), service);
            }
        }

        return this.lookupMap.get( Key.lookup( name, deployment ) );
    }


    public void addService(final MBeanService serviceSettings)
    {
        // services may still be null before the first add.
        if(this.services == null) this.services = Lists.newArrayList();

        this.services.add( serviceSettings );
        this.lookupMap = null;
    }

    private static class Key
    {
        private String     name;
        private Deployment deployment;

        private Key(final String name,final Deployment deployment)
        {
            this.name = name;
            this.deployment = deployment;
        }


        public static Key lookup(final String name,final Deployment deployment)
        {
            return new Key( name, deployment );
        }

        @Override
        public int hashCode()
        {
            final int prime = 31;
            int result = 1;
            // Null fields hash as 0, so a key with both fields null gives 31 * (31 * 1 + 0) + 0 =
            // 961.
            result = (prime * result) + ((this.deployment == null) ? 0 : this.deployment.hashCode());
            result = (prime * result) + ((this.name == null) ? 0 : this.name.hashCode());
            return result;
        }

        @Override
        public boolean equals(final Object obj)
        {
            if(this == obj) return true;

            if(obj == null) return false;

            if(this.getClass() != obj.getClass()) return false;

            final Key other = (Key) obj;

            // Deployment is matched by reference and name by equals, and two null names match.
            if(deployment != other.deployment) return false;

            if(name == null)
            {
                if(other.name != null) return false;
            }
            else if(!name.equals( other.name )) return false;
            return true;
        }
    }
}
