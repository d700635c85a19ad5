// Stand-in for the JLoox library's static entry point (com.loox.jloox.Lx), which no registry serves.
// Only the member the product calls: it keeps the list of URLs searched for drawings and images.
package com.loox.jloox;

import java.util.ArrayList;
import java.util.List;

public class Lx {
    private static final List searchURLs = new ArrayList();

    public static synchronized void addSearchURL(String url) {
        searchURLs.add(url);
    }
}
