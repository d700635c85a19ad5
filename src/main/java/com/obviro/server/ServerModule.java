/*
 * Binder module that maps IApplicationServer to ApplicationServer as a singleton when configure
 * runs.
 */
package com.obviro.server;

import com.obviro.common.binder.AbstractModule;

public class ServerModule extends AbstractModule {

    /* (non-Javadoc)
     * @see com.obviro.common.binder.AbstractModule#configure()
     */
    @Override
    protected void configure() {
        bind(IApplicationServer.class).to(ApplicationServer.class).asSingleton();
    }

}
