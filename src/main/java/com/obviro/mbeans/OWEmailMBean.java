/*
 * Sends plain-text UTF-8 mail over SMTP, with optional file attachments, and limits how many
 * messages go out per minute. All settings come from JVM system properties. Every public send
 * overload ends in sendMail, which is synchronized. It first calls doDelay to throttle, then
 * builds a MimeMessage on a Session from getSession. getSession rebuilds its cached Session
 * whenever getCurrentProperties returns a property set that differs from the one the Session was
 * built from, so property changes take effect on the next send. The throttle fields lastSendTime,
 * lastSeqStart and sendCount carry state between calls and are updated in sendMail's finally
 * block, whether the send succeeds or fails.
 */
package com.obviro.mbeans;

import com.obviro.common.exception.OWEmailSendFailedException;
import com.obviro.common.exception.OWEmailServerConnectionException;
import com.obviro.enterprise.mbean.IMBeanStateListener;
import com.obviro.enterprise.mbean.annotations.MBean;
import com.obviro.evbelix.mbeans.OWEmailBean;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.activation.FileDataSource;
import javax.mail.Authenticator;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.internet.MimeUtility;

import org.apache.log4j.Logger;

@MBean(name = OWEmailMBean.SERVICE_LOOKUP_NAME, desc = "This MBean provides email service on this server", dependencies = {
		"evbelix:service=ClusterPrimaryDesignator",
		"jboss.j2ee:jndiName=RuleEngine,service=EJB" })
public class OWEmailMBean implements IMBeanStateListener {
	public static final String SERVICE_NAME = "OWEmailMBean";
	// Resolves to "evbelix:service=OWEmailMBean", the name the annotation registers the service
	// under.
	public static final String SERVICE_LOOKUP_NAME = "evbelix" + ":service="
			+ SERVICE_NAME;

	private static final Logger log = Logger.getLogger(OWEmailMBean.class);

	private static final String PROP_HOST = "redcell.smtp.host";
	private static final String PROP_PORT = "redcell.smtp.port"; // redcell.smtp.port=0
	private static final String PROP_AUTH_ENABLED = "redcell.smtp.authentication.enabled"; // redcell.smtp.authentication.enabled=false
	private static final String PROP_USER = "redcell.smtp.authentication.username"; // redcell.smtp.authentication.username=
	private static final String PROP_PASS = "redcell.smtp.authentication.password";
	private static final String PROP_FROM = "redcell.smtp.returnaddress";
	private static final String PROP_DEFAULT_SUBJECT = "redcell.smtp.subject.message";
	private static final String PROP_FROM_NAME = "redcell.smtp.returnaddress.name";
	private static final String PROP_PACKAGE_NAME = "evbelix.installed.package.name";
	private static final String PROP_USE_SSL = "redcell.smtp.ssl.enable";
	private static final String PROP_USE_TLS = "redcell.smtp.tls.enable";
	private static final String PROP_CONNECT_TIMEOUT = "redcell.smtp.connect.timeout";
	private static final String PROP_SEND_TIMEOUT = "redcell.smtp.send.timeout";
	private static final String PROP_MAX_SEND_PER_MINUTE = "redcell.smtp.max.send.per.min";

	// Used both for a message without attachments and for the text body part of a multipart
	// message.
	private static final String CONTENT_ENCODING = "text/plain; charset=utf-8";

	// Time of the last send attempt in milliseconds; starting at 0 makes the first doDelay see
	// more than a minute elapsed, so it starts a new counting window without waiting.
	private long lastSendTime = 0;
	// Start of the current one-minute counting window that sendCount belongs to.
	private long lastSeqStart = 0;

	// Attempts counted since lastSeqStart; doDelay resets it when a window ends or the limit is
	// hit.
	private int sendCount = 0;

	// Properties the cached session was built from, kept so getSession can compare them with
	// freshly read ones.
	private Properties currentProps = null;
	private Session session = null;

	// Set to the running instance by startService and cleared by stopService; getInstance falls
	// back to creating one.
	private static OWEmailMBean mbean = null;

	private static final long ONE_MINUTE = 1000 * 60;

	@Override
	public void createService() throws Exception {
	}

	@Override
	public void startService() throws Exception {
		mbean = this;
	}

	@Override
	public void stopService() {
		mbean = null;
	}

	@Override
	public void destroyService() throws Exception {
	}

	// Returns the started instance, or lazily creates an unregistered one; after stopService, the
	// next call creates a fresh instance whose throttle state starts at zero.
	public static OWEmailMBean getInstance() throws Exception {
		if (mbean == null) {
			mbean = new OWEmailMBean();
		}
		return mbean;
	}

	// Public attributes
	public void setSMTPHost(String s) {
	}

	public String getSMTPHost() {
		return System.getProperty(PROP_HOST);
	}

	public void setUserName(String s) {
	}

	public String getUserName() {
		return System.getProperty(PROP_USER);
	}

	public void setPassword(String s) {
	}

	public String getPassword() {
		return System.getProperty(PROP_PASS);
	}

	public void setDefaultSenderAddress(String address) {
	}

	public String getDefaultSenderAddress() {
		return System.getProperty(PROP_FROM);
	}

	public String getEmergencyContacts() {
		return "";
	}

	public void setEmergencyContacts(String contacts) {
	}

	public void setPort(int port) {
	}

	public int getPort() {
		int port = 0;
		try {
			// A missing or non-numeric property gives 0 here, whereas getCurrentProperties uses 25
			// when the property is absent.
			port = Integer.parseInt(System.getProperty(PROP_PORT, "0"));
		} catch (NumberFormatException exception) {
		}
		return port;
	}

	public void setMaxRatePerMinute(int maxRatePerMinute) {
	}

	public int getMaxRatePerMinute() {
		// Default 200; a non-numeric value throws NumberFormatException to the caller.
		return Integer.parseInt(System.getProperty(PROP_MAX_SEND_PER_MINUTE,
				"200"));
	}

	public void sendEmail(OWEmailBean email)
			throws OWEmailServerConnectionException,
			OWEmailSendFailedException {
		sendEmail(email.getToAddress(), email.getFromAddress(),
				email.getSubject(), email.getMessage(),
				email.getAttachmentFileName());
	}

	// Every bean is attempted even if earlier ones fail; only the last send failure is rethrown
	// after the loop, so earlier failures are lost. An element that is not an OWEmailBean throws
	// ClassCastException outside the try and stops the loop.
	public void sendEmail(ArrayList list)
			throws OWEmailServerConnectionException,
			OWEmailSendFailedException {
		OWEmailSendFailedException ex = null;
		Iterator iter = list.iterator();
		OWEmailBean email = null;
		while (iter.hasNext()) {
			email = (OWEmailBean) iter.next();
			try {
			sendEmail(email.getToAddress(), email.getFromAddress(),
					email.getSubject(), email.getMessage(),
					email.getAttachmentFileName());
			} catch (OWEmailSendFailedException oe) {
				//handled below
				ex = oe;
			}
		}
		if (ex != null) {
			throw ex;
		}
	}

	public void sendEmail(ArrayList toAddresses, String from, String subject,
			String message, String attachmentName)
			throws OWEmailServerConnectionException,
			OWEmailSendFailedException {
		ArrayList attachmentList = null;
		// A null name gives a null list, which sendMail treats as no attachments.
		if (attachmentName != null) {
			attachmentList = new ArrayList();
			attachmentList.add(attachmentName);
		}
		sendMail(subject, message, toAddresses, attachmentList);
	}

	public void sendEmail(ArrayList toAddresses, String from, String subject,
			String message, ArrayList attachmentList)
			throws OWEmailServerConnectionException,
			OWEmailSendFailedException {
		sendMail(subject, message, toAddresses, attachmentList);
	}

	public void sendEmergencyEmail(String subject, String message)
			throws OWEmailServerConnectionException,
			OWEmailSendFailedException {
	}

	// Throttles sends. If the last send was over a minute ago, a new window starts with no wait.
	// Under the limit, it keeps sends at least 50 ms apart: for a send 20 ms ago it sleeps 30 ms.
	// At the limit, it waits out the rest of the window: for a window begun 45,000 ms ago it
	// sleeps 15,000 ms. The window restarts at the time measured before the sleep.
	private void doDelay() {
		if (log.isDebugEnabled()) {
			log.debug("send count is " + this.sendCount);
		}
		long current = System.currentTimeMillis();
		long time = current - lastSendTime;
		if (time > ONE_MINUTE) {
			if (log.isDebugEnabled()) {
				log.debug("last send was over a minute ago, no wait needed");
			}
			sendCount = 0;
			lastSeqStart = current;
			return;
		}
		long delay = 0;
		// Read on each call, so a changed limit applies at once; a non-numeric value throws, which
		// sendMail wraps as a send failure.
		int maxRatePerMinute = Integer.parseInt(System.getProperty(
				PROP_MAX_SEND_PER_MINUTE, "200"));
		if (sendCount < maxRatePerMinute) {
			if (log.isDebugEnabled()) {
				log.debug("have not reached max sends yet, " + sendCount
						+ " out of " + maxRatePerMinute);
			}
			// If sends are 50 ms or more apart and under the limit, delay stays 0 and
			// Thread.sleep(0) returns at once.
			if (time < 50) {
				delay = 50 - time;
			}
		} else {
			time = current - lastSeqStart;
			delay = ONE_MINUTE - time;
			if (log.isDebugEnabled()) {
				log.debug("have reached max sends need to sleep " + delay);
			}
			sendCount = 0;
			lastSeqStart = current;
			if (delay <= 0) {
				return;
			}
		}
		try {
			if (log.isDebugEnabled()) {
				log.debug("waiting for " + delay
						+ " ms to enforce max xmit rate of "
						+ maxRatePerMinute + " per minute");
			}
			Thread.sleep(delay);
		} catch (InterruptedException ex) {
			// An interrupt only cuts the wait short and is logged; sending then goes ahead.
			log.warn("delay interrupted");
		}
	}

	// Synchronized so that throttle state and the cached session change under one lock; a caller
	// sleeping in doDelay holds it, so concurrent senders queue behind it. Any failure, including
	// a missing host or bad configuration, comes out as OWEmailSendFailedException.
	public synchronized void sendMail(String subject, String message,
			List<String> recipientList, List<String> fileList)
			throws OWEmailServerConnectionException,
			OWEmailSendFailedException {

		try {

			doDelay();

			// A null or empty subject falls back to the configured default, or "Redcell NMS".
			if (subject == null || subject.isEmpty()) {
				subject = System.getProperty(PROP_DEFAULT_SUBJECT, "Redcell NMS");
			}

			Session session = getSession();
			MimeMessage msg = new MimeMessage(session);

			// The sender address always comes from the system property, not from any caller
			// argument.
			String from = System
					.getProperty(PROP_FROM, "user@localhost.com");

			InternetAddress fromEmailAddr = new InternetAddress(from);
			// The display name is PROP_FROM_NAME, else the installed package name, else "Evbelix".
			String name = System.getProperty(PROP_FROM_NAME, System
					.getProperty(PROP_PACKAGE_NAME, "Evbelix"));

			fromEmailAddr.setPersonal(name);
			msg.setSender(fromEmailAddr);
			msg.setFrom(fromEmailAddr);
			// Encodes the subject as a base64 UTF-8 encoded-word when it holds non-ASCII
			// characters, so such subjects survive mail headers.
			msg.setSubject(MimeUtility.encodeText(subject, "utf-8", "B"));

			// A null recipient list or a malformed address throws here and is reported as a send
			// failure.
			InternetAddress[] address = new InternetAddress[recipientList
					.size()];
			for (int i = 0; i < recipientList.size(); i++) {
				address[i] = new InternetAddress(recipientList.get(i));
			}
			msg.setRecipients(Message.RecipientType.TO, address);

			// With attachments, the text goes in as the first body part, followed by one part per
			// file.
			if (fileList != null && fileList.size() > 0) {
				Multipart multiPart = new MimeMultipart();

				// add message body part
				BodyPart messageBodyPart = new MimeBodyPart();
				messageBodyPart.setContent(message, CONTENT_ENCODING);
				multiPart.addBodyPart(messageBodyPart);

				// add attachments
				BodyPart attachmentPart = null;
				File file = null;
				DataSource source = null;
				for (String filename : fileList) {
					file = new File(filename);
					// Files that are missing, unreadable or not regular files are skipped with a
					// warning; the message is still sent, possibly with only the body part.
					if (file.exists() && file.canRead() && file.isFile()) {
						attachmentPart = new MimeBodyPart();
						source = new FileDataSource(file);
						attachmentPart.setDataHandler(new DataHandler(source));
						attachmentPart.setFileName(file.getName());
						multiPart.addBodyPart(attachmentPart);
					} else {
						log.warn("Attachment file doesn't exist or can not be read: "
								+ file.getAbsolutePath());
					}
				}
				msg.setContent(multiPart);
			} else {
				msg.setContent(message, CONTENT_ENCODING);
			}
			// Transport.send uses the session attached to msg, opening and closing its own
			// connection.
			Transport.send(msg);

		} catch (Exception exception) {
			// Dropping the cached session forces getSession to build a new one on the next
			// attempt.
			this.session = null;
			throw new OWEmailSendFailedException(exception,
					"failed to send email");
		} finally {
			// Runs on success and failure alike, so failed attempts also count toward the
			// per-minute limit.
			this.lastSendTime = System.currentTimeMillis();
			++sendCount;
		}
	}

	private Session getSession() throws OWEmailServerConnectionException {
		try {
			String userName = System.getProperty(PROP_USER);
			String password = System.getProperty(PROP_PASS);

			// Thrown validation or parse errors from here are wrapped below as connection
			// exceptions carrying only the message text.
			Properties current = getCurrentProperties();
			if (this.session == null
					|| isConfigChanged(this.currentProps, current)) {
				if (log.isDebugEnabled()) {
					log.debug("loading new session");
				}
				this.currentProps = current;
				// Session.getInstance returns a new session each time rather than the shared
				// default one, so the authenticator given here stays with this session.
				this.session = Session.getInstance(this.currentProps,
						new MyAuthenticator(userName, password));
			} else {
				if (log.isDebugEnabled()) {
					log.debug("using existing session");
				}
			}
			return this.session;
		} catch (Exception e) {
			this.session = null;
			throw new OWEmailServerConnectionException(e.getMessage());
		}
	}

	// Reports a change when there is no previous set, the sizes differ, or any old key's value
	// differs as a string. For example, changing the port from 25 to 465 changes "mail.smtp.port"
	// and triggers a rebuild. With equal sizes and every old key matched, the sets hold the same
	// keys.
	private boolean isConfigChanged(Properties pOld, Properties pNew) {
		if (pOld == null) {
			if (log.isDebugEnabled()) {
				log.debug("old properties was null");
			}
			return true;
		}
		if (pOld.size() != pNew.size()) {
			if (log.isDebugEnabled()) {
				log.debug("properties were different size");
			}
			return true;
		}
		for (String key : pOld.stringPropertyNames()) {
			if (isChanged(pOld.get(key), pNew.get(key))) {
				if (log.isDebugEnabled()) {
					log.debug(key + " changed from '" + pOld.get(key)
							+ "' to '" + pNew.get(key) + "'");
				}
				return true;
			}
		}
		return false;
	}

	// Compares by toString; a null on either side counts as changed.
	private boolean isChanged(Object v1, Object v2) {
		if (v1 == null && v2 != null) {
			return true;
		} else if (v1 != null && v2 == null) {
			return true;
		}
		if (v1 == null || !v1.toString().equals(v2.toString())) {
			return true;
		}
		return false;
	}

	// Builds the JavaMail properties from system properties, throwing when the host is missing or
	// when authentication is enabled without a user name or password.
	private Properties getCurrentProperties()
			throws OWEmailServerConnectionException {
		String host = System.getProperty(PROP_HOST);
		if (host == null || host.isEmpty()) {
			throw new OWEmailServerConnectionException("No SMTP Host specified");
		}
		// A non-numeric port throws NumberFormatException, which getSession wraps as a connection
		// exception.
		int port = Integer.parseInt(System.getProperty(PROP_PORT, "25"));
		// Boolean.getBoolean reads the named system property and is true only for "true", ignoring
		// case.
		boolean useSSL = Boolean.getBoolean(PROP_USE_SSL);
		boolean useTLS = Boolean.getBoolean(PROP_USE_TLS);
		boolean authenticate = Boolean.getBoolean(PROP_AUTH_ENABLED);
		String userName = System.getProperty(PROP_USER);
		String password = System.getProperty(PROP_PASS);
		if (authenticate) {
			if (userName == null || userName.isEmpty()) {
				throw new OWEmailServerConnectionException("No User Name specified");
			}
			if (password == null || password.isEmpty()) {
				throw new OWEmailServerConnectionException("No Password specified");
			}
		}
		int connectDelay = Integer.parseInt(System.getProperty(
				PROP_CONNECT_TIMEOUT, "5000"));
		// A configured 0 is replaced by the default rather than passed on, so the connection
		// timeout is always set.
		if (connectDelay == 0) {
			connectDelay = 5000;
		}
		int sendDelay = Integer.parseInt(System.getProperty(PROP_SEND_TIMEOUT,
				"10000"));
		if (sendDelay == 0) {
			sendDelay = 10000;
		}

		Properties props = new Properties();
		props.put("mail.transport.protocol", "smtp");
		props.put("mail.host", host);
		props.put("mail.smtp.port", port + "");
		// The socket factory connects on the same port as SMTP, so SSL works on whatever port is
		// configured.
		props.put("mail.smtp.socketFactory.port", port + "");
		// With fallback off, a failing socket factory makes the connection fail instead of falling
		// back to a plain socket.
		props.put("mail.smtp.socketFactory.fallback", "false");
		props.put("mail.smtp.quitwait", "false");
		props.put("mail.debug", log.isDebugEnabled() + "");
		props.put("mail.debug", "false"); // force debugging off all the time
		// Both timeouts are in milliseconds: connectiontimeout for the connect, timeout for socket
		// reads.
		props.put("mail.smtp.connectiontimeout", connectDelay + "");
		props.put("mail.smtp.timeout", sendDelay + "");
		// STARTTLS upgrades a plain connection after it opens, while the SSL socket factory below
		// encrypts from the start.
		if (useTLS) {
			props.put("mail.smtp.starttls.enable", "true");
		}
		if (useSSL) {
			props.put("mail.smtp.socketFactory.class",
					"javax.net.ssl.SSLSocketFactory");
		}
		if (authenticate) {
			props.put("mail.smtp.auth", "true");
		}
		return props;
	}

	public void testEmail(String recipient) {
	}

	// Hands the session the credentials captured when it was built, whenever the server requires
	// authentication.
	class MyAuthenticator extends Authenticator {
		private String user;
		private String pass;

		public MyAuthenticator(String user, String pass) {
			this.user = user;
			this.pass = pass;
		}

		protected PasswordAuthentication getPasswordAuthentication() {
			return new PasswordAuthentication(this.user, this.pass);
		}
	}

	// Command-line test. Each property file is loaded into the JVM system properties in turn, so
	// later files override earlier values and unset keys keep earlier ones. For each file, the
	// testing.* values are read and sendMail is called the given number of times on one
	// unregistered instance, so throttling applies across all sends. Any exception ends the run
	// with a stack trace.
	public static void main(String[] args) {
		try {

			ArrayList fileList = new ArrayList();
			if (args.length == 0) {
				System.out
						.println("Usage: OWEmailMBean {<prop-file-1> <prop-file-2> ... }");
				System.out.println("  Property file should contain redcell.smtp.* properties");
				System.out.println("  Plus any of the folling:");
				System.out
						.println("    testing.subject  -- email subject to use");
				System.out.println("    testing.body  -- text body of message");
				System.out
						.println("    testing.to -- to addresses seperated by ';'");
				System.out
						.println("    testing.send.times  -- number of times to send email");
				System.out
						.println("    testing.attachments -- list of files seperated by ';'");
				System.exit(1);
			} else {
				for (String s : args) {
					fileList.add(s);
				}
			}

			String[] recipients = null;
			int sendTimes = 1;
			String subject = null;
			String body = null;
			String attachments = null;

			System.err.println("testing email services ...");
			OWEmailMBean mbean = new OWEmailMBean();
			for (Object o : fileList) {
				String name = (String) o;
				System.out.println("loading " + name + " ...");

				System.getProperties().load(new FileInputStream(new File(name)));

				subject = System.getProperty("testing.subject", "testing");
				body = System.getProperty("testing.body", "this is a test");
				// Recipients are separated by ';', with no trimming of spaces.
				recipients = System.getProperty("testing.to",
						"tester@mail.example").split(";");
				sendTimes = Integer.parseInt(System.getProperty(
						"testing.send.times", "1"));
				// A fixed-size list view over the array, which is enough since sendMail only reads
				// it.
				List recipientList = Arrays.asList(recipients);

				attachments = System.getProperty("testing.attachments", "");
				ArrayList attachmentList = new ArrayList();
				// An empty testing.attachments leaves the list empty, so sendMail sends a
				// single-part text message.
				if (!attachments.isEmpty()) {
					String[] attachmentNames = attachments.split(";");
					for (String s : attachmentNames) {
						attachmentList.add(s);
					}
				}

				for (int i = 0; i < sendTimes; i++) {
					mbean.sendMail(subject, body, recipientList, attachmentList);
				}
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

}
