/*
 * Opens a server socket on a free port and serves one SMTP session on a thread. It writes a
 * settings file aiming host and port at that socket with two recipients separated by a semicolon,
 * then runs OWEmailMBean.main. The test checks that both RCPT TO addresses arrived, in order.
 */
package com.obviro.mbeans;

import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The e-mail command (OWEmailMBean main) sends the test mail of a settings file to a mail server on this machine. */
public class OWEmailCommandTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void theCommandSendsTheMailOfItsSettingsFileToItsRecipients() throws Exception
    {
        final List<String> recipients = new ArrayList<String>();
        // Port 0 lets the system choose a free port, which the settings file then names.
        final ServerSocket smtp = new ServerSocket(0);
        // the mail server: answers each command of one session, noting the recipients
        Thread server = new Thread(() -> {
            try (Socket s = smtp.accept(); BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.US_ASCII));
                 PrintWriter out = new PrintWriter(s.getOutputStream(), true))
            {
                out.print("220 localhost\r\n");
                out.flush();
                // Reads one command per line and flushes each reply in the loop's update step. The
                // loop ends at QUIT or when the client closes the stream.
                for (String line; (line = in.readLine()) != null && !line.startsWith("QUIT"); out.flush())
                {
                    if (line.startsWith("RCPT TO:"))
                        recipients.add(line.substring(8));
                    if (line.startsWith("DATA"))
                    {
                        out.print("354 go on\r\n");
                        out.flush();
                        // The message lines are skipped up to the lone "." that ends them, and the
                        // 250 below accepts the message.
                        while (!".".equals(in.readLine()))
                            ;
                    }
                    out.print("250 ok\r\n");
                }
                out.print("221 bye\r\n");
            }
            catch (Exception e)
            {
                // An exception here ends only the server thread, so the test fails through the
                // recipient check rather than this throw.
                throw new IllegalStateException(e);
            }
        });
        server.start();
        File settings = tmp.newFile("mail.properties");
        Files.write(settings.toPath(), ("redcell.smtp.host=localhost\nredcell.smtp.port=" + smtp.getLocalPort()
                + "\ntesting.to=ops@localhost;admin@localhost\n").getBytes(StandardCharsets.US_ASCII));

        OWEmailMBean.main(new String[] { settings.getPath() });
        // The join waits at most 10 seconds. Closing the socket afterwards also ends an accept
        // that never got a connection.
        server.join(10000);
        smtp.close();
        // The recipients come in the order given in testing.to, each in angle brackets.
        assertEquals("[<ops@localhost>, <admin@localhost>]", recipients.toString());
    }
}
