package com.obviro.core.compmgr;

import com.obviro.core.compmgr.base.CmPropsAlphaComparator;
import com.obviro.core.compmgr.interfaces.CmComponentManager;
import com.obviro.core.compmgr.interfaces.IComponentManager;
import com.obviro.core.compmgr.interfaces.IComponentProperties;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Simple sample of the retreival of data from the ComponentManagers
 */
public class OWMain
{
    
	public OWMain()
    {
        super();
    }

    public static void main(String[] args)
    {
        //get a componentManager
        IComponentManager componentManager = CmComponentManager
                .getComponentManager();

        //get a list of the installed component properties
        List list = new ArrayList(componentManager.getInstalledCompProps());
        // OwProps components are listed first, then the rest sorted by name.
        Collections.sort(list, new CmPropsAlphaComparator());
        
        Iterator it = list.iterator();
        IComponentProperties props = null;
        System.out.println("Installed components as of " + new Date().toString());

        System.out.println("-------------------------------------------------------");
        
        // Iterate through the properties of all components.
        while (it.hasNext())
        {
            props = (IComponentProperties)it.next();
            System.out.println(props.getName() + " " + props.getFullVersion());
        }

    }

}
