/*
 * Registers the visualizer with the central registry: four type keys are mapped to the topology
 * permission, and the VisualizerView type gets its message bundle, context menu and broadcaster
 * entry. Three type keys share the VisualizeMyNetwork class for both summary and detail portlets.
 * Finally it binds the container drop-in interface to the display-settings implementation, so
 * container editors obtain the visual settings form.
 */
package com.obviro.synergy.visualizer.registry;

import com.obviro.common.binder.AbstractModule;
import com.obviro.common.binder.Factory;
import com.obviro.common.binder.IModule;
import com.obviro.netview.ui.component.rc.container.IContainerVisualizerDropIn;
import com.obviro.nvcore.config.annotations.RegistryImport;
import com.obviro.nvcore.registry.IRegistryImporter;
import com.obviro.nvcore.registry.Registry;
import com.obviro.nvcore.registry.RegistryType;
import com.obviro.synergy.visualizer.app.MenuLocator;
import com.obviro.synergy.visualizer.ui.ContainerDisplaySettingsDropIn;
import com.obviro.synergy.visualizer.ui.VisualizeMyNetwork;

@RegistryImport
public class SynAppLoader implements IRegistryImporter {

    public static final String APP_KEY = "*";
    /**
     * The menu locator and the container drop-in pass this same bundle name as literals, so the
     * three must stay equal.
     */
    public static final String MSG_BUNDLE = "content.visualizer_messages";
    
    @Override    
    public void register() {
        
        // map entity type to permissions
        Registry.register(RegistryType.PERMISSION_MAPPING, "VisualizerView", "RCCore:Topology");
        
        Registry.register(RegistryType.PERMISSION_MAPPING, "VisualizeMyNetwork", "RCCore:Topology");
        
        Registry.register(RegistryType.PERMISSION_MAPPING, "visualize", "RCCore:Topology");
        
        Registry.register(RegistryType.PERMISSION_MAPPING, "NetworkTopology", "RCCore:Topology");
        
        Registry.register(RegistryType.MESSAGE_BUNDLE, "VisualizerView", MSG_BUNDLE);
        
        // One locator instance is created here and reused for every context-menu request on this
        // type.
        Registry.register(RegistryType.CONTEXT_MENU, "VisualizerView", new MenuLocator());

        // register portlets
        Registry.registerPortletSummary("VisualizeMyNetwork", VisualizeMyNetwork.class);
        
        Registry.registerPortletDetail("VisualizeMyNetwork", VisualizeMyNetwork.class);
        
        // The broadcaster entry for this type carries an empty string value.
        Registry.register(RegistryType.CONTEXT_BROADCASTER, "VisualizerView", "");

        // The visualize and NetworkTopology keys are rendered by the same class as
        // VisualizeMyNetwork, each for both summary and detail.
        Registry.registerPortletSummary("visualize", VisualizeMyNetwork.class);
        
        Registry.registerPortletDetail("visualize", VisualizeMyNetwork.class);
        
        Registry.registerPortletSummary("NetworkTopology", VisualizeMyNetwork.class);
        
        Registry.registerPortletDetail("NetworkTopology", VisualizeMyNetwork.class);
        
        loadFactory();
    }
    
    private void loadFactory() {
        try {
            // Any failure while loading the binding module is caught and ignored, so the
            // registrations above stay in effect even when the drop-in is not bound.
            Factory.loadModules(new IModule[] {
                    
                    new AbstractModule() {
                        
                        @Override
                        protected void configure() {
                            bind(IContainerVisualizerDropIn.class).to(ContainerDisplaySettingsDropIn.class);
                        }
                    }
                });
        } catch (Throwable t) {
        }
    }

}
