/*
 * Reads lines until the stream ends and logs each at info level as type + "> " + line. A read
 * failure is logged at error level and ends the thread. Call start() so the stream is drained
 * while the process that writes it keeps running.
 */
package com.obviro.core.ws;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.log4j.Logger;

/**
 * Drains a process stream on its own thread and logs each line with the stream's type.
 */
public class StreamGobbler extends Thread
{
  private InputStream in;
  private String type;
  private Logger log;

  public StreamGobbler(InputStream in, String type, Logger log)
  {
    this.in = in;
    this.type = type;
    this.log = log;
  }

  public void run()
  {
    try
    {
      BufferedReader reader = new BufferedReader(new InputStreamReader(in));
      String line;
      while ((line = reader.readLine()) != null)
        log.info(type + "> " + line);
    }
    catch (IOException e)
    {
      log.error(type + ": " + e.getMessage(), e);
    }
  }
}
