/*
 * Supplies URL connections: each URL opened through this handler gets a new OWEncJarURLConnection
 * built from it.
 */
package com.obviro.protocols.owencjar;

import com.obviro.extensions.OWEncJarURLConnection;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

/**
 * Custom URL handler handling 'owencjar:' prefixed URLs. 
 */
public class Handler extends URLStreamHandler {

  @Override
  protected URLConnection openConnection(URL u) throws IOException {
    return new OWEncJarURLConnection(u);
  }
}
