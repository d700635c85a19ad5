/*
 * Captures what the JVM writes to System.out and System.err and shows it in a read-only styled
 * text pane, standard output in black and standard error in red, both in 12-point monospaced type.
 * The constructor replaces each stream with a print stream over a pipe and starts one daemon
 * reader thread per pipe. Each reader wakes about every 500 ms. When its pipe has bytes, it
 * inserts them at the end of the shared document and queues a scroll to the bottom.
 * restoreOriginal puts back the streams the constructor saved.
 */
package com.obviro.common.client.output;

import java.awt.BorderLayout;
import java.awt.Color;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PrintStream;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

public class OWSystemOutPanel extends JPanel {

    private JTextPane textPane;
    private Document document;
    private SimpleAttributeSet errorSet;
    private SimpleAttributeSet normalSet;
    private Thread outReader;
    private Thread errReader;

    /**
     * Reading ends of the two pipes; the matching writing ends become the new System.out and
     * System.err.
     */
    private final PipedInputStream outPin = new PipedInputStream();
    private final PipedInputStream errPin = new PipedInputStream();
    /**
     * These are the streams in place before redirection. The readers write their diagnostics here,
     * so those messages do not loop back into the pipes.
     */
    private PrintStream originalOut;
    private PrintStream originalErr;
    private JScrollPane scrollPane;

    boolean quit = false;

    public OWSystemOutPanel() {
        super();
        setLayout(new BorderLayout());
        textPane = new JTextPane();
        textPane.setEditable(false);
        textPane.setBackground(UIManager.getColor("control"));
        scrollPane = new JScrollPane(textPane);
        add(scrollPane, BorderLayout.CENTER);
        document = textPane.getDocument();
        // Fix sizes etc
        SimpleAttributeSet attributes = new SimpleAttributeSet();
        StyleConstants.setFontFamily(attributes, "Monospaced");
        StyleConstants.setFontSize(attributes, 12);
        // Both sets copy the shared font attributes and differ only in foreground colour.
        errorSet = new SimpleAttributeSet(attributes);
        StyleConstants.setForeground(errorSet, Color.red);
        normalSet = new SimpleAttributeSet(attributes);
        StyleConstants.setForeground(normalSet, Color.black);

        try {
            // Create pipes and redirect out
            originalOut = System.out;
            PipedOutputStream out = new PipedOutputStream(outPin);
            // Autoflush is on, so each println pushes its bytes into the pipe at once instead of
            // leaving them in the print stream's buffer.
            System.setOut(new PrintStream(out, true));
            originalOut.println("System.out Redirected to Output-Manager!");
            outReader = new OutThread();
            // As a daemon, the reader does not keep the JVM alive once the rest of the program has
            // ended.
            outReader.setDaemon(true);
            outReader.start();
        } catch (Throwable t) {
            originalOut.println("Couldn't redirect STDOUT to this console\n"+t.getMessage());
        }

        try {
            // Create pipes and redirect err
            originalErr = System.err;
            PipedOutputStream out = new PipedOutputStream(errPin);
            System.setErr(new PrintStream(out, true));
            originalErr.println("System.err Redirected to Output-Manager!");
            errReader = new ErrThread();
            errReader.setDaemon(true);
            errReader.start();
        } catch (Throwable t) {
            originalOut.println("Couldn't redirect STDERR to this console\n"+t.getMessage());
        }
    }

    /**
     * Only streams that were actually saved are restored. The closing message goes to the restored
     * System.out, so it appears on the console rather than in the pane.
     */
    public void restoreOriginal() {
        if(originalOut!=null) System.setOut(originalOut);
        if(originalErr!=null) System.setErr(originalErr);
        System.out.println("\nSystem.out Restored!\n==================");
    }

    public void clear() { textPane.setText(""); }

    class OutThread extends Thread {

        /**
         * Because run is synchronized, the thread owns its own monitor, which wait(500) requires.
         * Nothing notifies it, so the wait acts as a 500 ms pause.
         */
        public synchronized void run() {
            try {
                byte[] buf = new byte[1024];
                while(true) {
                    try {
                        this.wait(500);
                    } catch (InterruptedException ie) {}
                    // available() lets the thread skip reading while the pipe is empty. Once bytes
                    // are present, read returns up to 1024 of them and blocks for more, returning
                    // -1 only at end of stream.
                    if(outPin.available()!=0) {
                        int val = outPin.read(buf);
                        while(val > -1) {
                            try {
                                // Each chunk is decoded with the platform charset and appended in
                                // black at the end of the document. The scroll to the bottom is
                                // queued on the event thread.
                                document.insertString(document.getLength(), new String(buf, 0, val),normalSet);
                                SwingUtilities.invokeLater(new Runnable() {
                                    public void run() { scrollPane.getVerticalScrollBar().setValue(scrollPane.getVerticalScrollBar().getMaximum()); }
                                });
                            } catch (BadLocationException ble)  {
                                // If insertion fails, the chunk is echoed to the original stdout
                                // and the stack trace goes to the original stderr, so the text is
                                // still visible.
                                originalOut.print(new String(buf, 0, val));
                                ble.printStackTrace(originalErr);
                            }
                            val = outPin.read(buf);
                        }
                        originalOut.println("Done with write");
                    }
                }
            } catch (Exception e)  {
                // Any other failure ends this reader. System.out is pointed back at the original
                // stream so later output is not written into a pipe nobody reads.
                originalErr.print("\nConsole reports an Internal error.");
                System.setOut(originalOut);
                e.printStackTrace(originalErr);
            }
        }
    }

    class ErrThread extends Thread {
        public synchronized void run() {
            try {
                byte[] buf = new byte[1024];
                while(true){
                    try {
                        this.wait(500);
                    } catch (InterruptedException ie) {
                    }
                    if(errPin.available()!=0) {
                        int val = errPin.read(buf);
                        while(val > -1) {
                            try {
                                String _str = new String(buf, 0, val);

                                // Error text is echoed to the original stderr before it is added
                                // to the pane, so it also reaches the console.
                                originalErr.print(_str);
                                document.insertString(document.getLength(), _str, errorSet);
                                 SwingUtilities.invokeLater(new Runnable() {
                                    public void run() { scrollPane.getVerticalScrollBar().setValue(scrollPane.getVerticalScrollBar().getMaximum()); }
                                });
                            } catch (BadLocationException ble) { ble.printStackTrace(originalErr); }
                            val = errPin.read(buf);
                        }
                    }
                }
            } catch (Exception e) {
                originalErr.print("\nConsole reports an Internal error.");
                // As in OutThread, a failure restores System.err and ends this reader.
                System.setErr(originalErr);
                e.printStackTrace(originalErr);
            }
        }
    }
}
