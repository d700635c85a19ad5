// Stand-in for com.rendion.ajl.StreamOutput (AJL library, not served by any registry). Written from
// its callers in this tree; only the members they call.
package com.rendion.ajl;

/** Collects what a process started by SystemUtil.attachTo writes (stdout and stderr). */
public class StreamOutput
{
  private final StringBuffer output = new StringBuffer();

  void append(String line)
  {
    output.append(line).append('\n');
  }

  public String getOutput()
  {
    return output.toString();
  }
}
