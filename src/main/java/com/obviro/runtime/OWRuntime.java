package com.obviro.runtime;

import java.io.File;
import java.io.IOException;

/**
 * Supplies the exec methods of java.lang.Runtime that invoke
 * other programs/tools.
 *
 * Use this in lieu of the Java Runtime.
 */
public class OWRuntime {

    /**
     * Execute an external process using the underlying OS command
     * with the default environment and working directory.
     * See java.lang.Runtime exec(String command, String[] envp, File dir)
     */
    static public Process exec (String command)
            throws IOException {
        // Null envp and dir make the child inherit this process's environment and working
        // directory.
        return (exec (command, null, null));
    }

    /**
     * Execute an external process using the underlying OS command
     * with the given environment and the default working directory.
     * See java.lang.Runtime exec(String command, String[] envp, File dir)
     */
    static public Process exec (String command, String[] envp)
            throws IOException {
        return (exec (command, envp, null));
    }

    /**
     * Execute an external process using the underlying OS command.
     * See java.lang.Runtime exec(String command, String[] envp, File dir)
     */
    static public Process exec (String command, String[] envp, File dir)
            throws IOException {

        Runtime java_lang_runtime;
        Process result;

        java_lang_runtime = Runtime.getRuntime ();
        // Runtime.exec splits the single string on whitespace, so an argument containing spaces
        // needs the array form.
        result = java_lang_runtime.exec (command, envp, dir);
        // The caller owns the returned Process. Its output must be read, or the child can block
        // once the pipe buffer fills.
        return (result);
    }

    /**
     * Execute an external process using the underlying OS command
     * with the default environment and working directory.
     * See java.lang.Runtime exec(String[] cmdarray, String[] envp, File dir)
     */
    static public Process exec (String[] cmdarray)
            throws IOException {
        return (exec (cmdarray, null, null));
    }

    /**
     * Execute an external process using the underlying OS command
     * with the given environment and the default working directory.
     * See java.lang.Runtime exec(String[] cmdarray, String[] envp, File dir)
     */
    static public Process exec (String[] cmdarray, String[] envp)
            throws IOException {
        return (exec (cmdarray, envp, null));
    }

    /**
     * Execute an external process using the underlying OS command.
     * See java.lang.Runtime exec(String[] cmdarray, String[] envp, File dir)
     */
    static public Process exec (String[] cmdarray, String[] envp, File dir)
            throws IOException {

        Runtime java_lang_runtime;
        Process result;

        java_lang_runtime = Runtime.getRuntime ();
        // Each array element is passed as one argument without splitting. The first element is the
        // program.
        result = java_lang_runtime.exec (cmdarray, envp, dir);
        return (result);
    }
}
