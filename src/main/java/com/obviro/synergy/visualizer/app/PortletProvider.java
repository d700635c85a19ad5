/*
 * Declares the visualizer extension to the extension framework and lists its two portlets, both in
 * the visualize category: a maximizable topology-views portlet with an icon, and a system-topology
 * portlet without one. Both type keys are among those the registry loader maps to the topology
 * permission.
 */
package com.obviro.synergy.visualizer.app;

import com.obviro.nvcore.extensions.IExtensionProvider;
import com.obviro.nvcore.extensions.RegisterExtension;
import com.obviro.nvcore.extensions.model.PortletCategory;
import com.obviro.nvcore.extensions.model.PortletModel;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Properties;

@RegisterExtension
public class PortletProvider implements IExtensionProvider {

    @Override
    public String getExtensionPrefix() {
        return "SYNVIS";
    }

    @Override
    public List<PortletModel> getPortlets() {
        PortletModel pm = new PortletModel("VisualizerView", IVisDefs.VIEW_TITLE, PortletCategory.VISUALIZE,
                IVisDefs.VIEW_ICON, IVisDefs.EXT_NAME);
        // Only the topology-views portlet is marked as supporting maximize.
        pm.setSupportsMaximize(true);
        
        PortletModel vis = new PortletModel("VisualizeMyNetwork", IVisDefs.VIS_NET_TITLE, PortletCategory.VISUALIZE, 
        		null, IVisDefs.EXT_NAME);
        
        return Lists.newArrayList(pm, vis);
    }

    @Override
    public boolean isPortletsProvided() {
        // Reports that getPortlets has entries to contribute.
        return Boolean.TRUE;
    }

	@Override
	public String getExtensionName() {
		return IVisDefs.EXT_NAME;
	}

	@Override
	public Properties getPortalProperties() {
		// No portal properties are contributed by this extension.
		return null;
	}
}
