// Stand-in for com.rendion.ajl.SystemUtil (AJL library, not served by any registry). Written from
// its callers in this tree; only the members they call.
package com.rendion.ajl;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class SystemUtil
{
  /**
   * Runs the command line, waits for it and returns its exit code. Its output and error streams
   * go to output. envp entries (NAME=value) are added to this process's environment. With
   * external, the line is handed to the system shell (cmd /c or sh -c) instead of being split at
   * spaces.
   */
  public static int attachTo(String commandLine, String[] envp, boolean external, StreamOutput output)
    throws IOException, InterruptedException
  {
    List<String> command = new ArrayList<String>();
    if (external)
    {
      if (File.separatorChar == '\\')
        command.addAll(Arrays.asList("cmd", "/c"));
      else
        command.addAll(Arrays.asList("sh", "-c"));
      command.add(commandLine);
    }
    else
      command.addAll(Arrays.asList(commandLine.trim().split("\\s+")));
    ProcessBuilder builder = new ProcessBuilder(command).redirectErrorStream(true);
    Map<String, String> env = builder.environment();
    for (String entry : envp)
    {
      int eq = entry.indexOf('=');
      if (eq > 0)
        env.put(entry.substring(0, eq), entry.substring(eq + 1));
    }
    Process process = builder.start();
    BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
    String line;
    while ((line = reader.readLine()) != null)
      output.append(line);
    return process.waitFor();
  }
}
