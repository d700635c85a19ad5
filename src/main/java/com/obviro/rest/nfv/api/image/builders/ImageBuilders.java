/*
 * Static entry points that return fresh builders from the domain implementations, so callers only
 * see the builder interfaces.
 */
package com.obviro.rest.nfv.api.image.builders;

import com.obviro.rest.nfv.domain.image.SoftwareImageImpl;
import com.obviro.rest.nfv.domain.image.VimImageImpl;

/**
 * Image entity builders.
 */
public class ImageBuilders {
    public static SoftwareImageBuilder image() {return SoftwareImageImpl.builder();}
    public static VimImageBuilder vimImage() {return VimImageImpl.builder();}
}
