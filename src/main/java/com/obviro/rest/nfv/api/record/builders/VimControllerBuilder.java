/*
 * Declares the chained setters for a VimController's endpoint, credentials and priority, each
 * returning the builder so calls chain.
 */
package com.obviro.rest.nfv.api.record.builders;

import com.obviro.rest.nfv.api.record.VimController;
import com.obviro.rest.nfv.common.Buildable;

public interface VimControllerBuilder extends Buildable.Builder<VimControllerBuilder, VimController> {

    VimControllerBuilder url(String url);

    VimControllerBuilder user(String user);

    VimControllerBuilder password(String password);

    VimControllerBuilder priority(int priority);
}
