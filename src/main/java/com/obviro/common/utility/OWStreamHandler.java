/*
 * Runs as a thread that reads text lines from an input stream until it ends and passes each line
 * to a listener, an output stream and a file logger, whichever are set. Output lines get a
 * timestamp and type label when a type is given. A stream from the caller is only flushed at the
 * end; one opened here from a file name, in append mode, is closed.
 */
package com.obviro.common.utility;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.util.Date;

/**
 * A thread to consume output from a stream.
 */
public class OWStreamHandler extends Thread {

	InputStream   in = null;
	String        type = null;
	OutputStream  out = null;
	IOWOutputListener listener = null;
	OWFileLogger fileLogger = null;
	private boolean ownsOut = false;

	public OWStreamHandler(InputStream in, IOWOutputListener listener) {
		this.in = in;
		this.listener = listener;
		// Only this constructor marks the thread as a daemon, so it will not keep the JVM running;
		// it sets no output stream or type.
		setDaemon(true);
	}

	public OWStreamHandler(InputStream in, String type) {
		this(in, type, (OutputStream) null, null);
	}

	public OWStreamHandler(InputStream in, String type, OutputStream out) {
		this(in, type, out, null);
	}

	public OWStreamHandler(InputStream in, String type, OutputStream out, IOWOutputListener listener) {
		this.in = in;
		this.type = type;
		this.out = out;
		this.listener = listener;
	}

	public OWStreamHandler(InputStream in, String type, String outputfile, IOWOutputListener listener) {
		// The created stream is null if the name is empty or opening fails; run then writes only
		// to the listener and file logger.
		this(in, type, createOutputStream(outputfile), listener);
		this.ownsOut = true;
	}

	public static OutputStream createOutputStream(String outputfile) {

		OutputStream out = null;

		try {

			if ( (outputfile != null) && (outputfile.length() > 0) ) {

				int idx = outputfile.lastIndexOf(File.separator);

				if (idx != -1) {

					// Keeps the trailing separator, so for logs/out.txt with / as separator the
					// directory logs/ is created before the file is opened.
					File f = new File(outputfile.substring(0, idx+1));

					if (!f.isDirectory()) {
						f.mkdirs();
					}
				}
				out = new BufferedOutputStream(new FileOutputStream(outputfile, true));
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return out;
	}


	public void run() {

		DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM);
		PrintWriter pw = null;

		try {

			pw = (out != null) ? new PrintWriter(out) : null ;

			BufferedReader r = new BufferedReader(new InputStreamReader(in));
			String line = null;
			while ( (line = r.readLine()) != null ) {
				if ( listener != null ) {
					listener.processLine(line);
				}
				if ( pw != null ) {
					if (type != null) line = "(" + df.format(new Date()) + "), " + type + ": " + line;
					// Locks on the stream so handlers sharing one output stream each write and
					// flush a whole line at a time.
					synchronized(out) {
						pw.println(line);
						pw.flush();
					}
				}
				if ( fileLogger != null ) {
					if (type != null) line = "(" + df.format(new Date()) + "), " + type + ": " + line;
					fileLogger.logMessage(line);
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// A stream passed in by the caller may be shared, so it is only flushed; a stream
			// opened here from a file name is closed. This happens once input ends or fails.
			if (pw != null) {
				if (ownsOut) {
					pw.close();
				} else {
					synchronized(out) {
						pw.flush();
					}
				}
				pw = null;
				out = null;
			}
		}

		return;
	}
}
