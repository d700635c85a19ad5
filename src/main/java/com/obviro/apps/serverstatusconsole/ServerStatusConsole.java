/*
 * Runs three external status commands (application server, web server, database), shows their
 * output, and turns each output into a coloured status field, a window icon and the enabled state
 * of a browser-launch button. The constructor first reads two environment variables and two
 * properties files to build the command lines and labels, then builds the frame, then fires one
 * refresh. Each refresh runs on a background thread that starts one worker per ServerGroup, and
 * each worker matches its command's text against that group's ServerStatus search strings. The
 * isRefreshing and isClosing flags are shared by the Swing actions, the timer and these workers to
 * keep refreshes from overlapping and to stop work once closing starts.
 */
package com.obviro.apps.serverstatusconsole;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Desktop;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SpinnerListModel;
import javax.swing.SwingConstants;
import javax.swing.Timer;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.text.JTextComponent;

import org.apache.log4j.Logger;

/**
 * All state lives in this one instance, and the inner action classes and ServerGroup read its
 * fields directly.
 */
public class ServerStatusConsole {

	// GUI items global to be available as needed
	private JFrame frmMain;
	/**
	 * Status indicator fields, one per server; getAndSetStatus writes the matched StatusType text
	 * and colours into them, and compares txtWsStatus by identity to decide the launch button
	 * state.
	 */
	private JTextField txtAsStatus;
	private JTextField txtWsStatus;
	private JTextField txtDbStatus;

	/**
	 * Shared Action instances; setAction on each button below makes the button take its label and
	 * tooltip from these actions.
	 */
	private final Action actionClose = new SwingAction_Close();
	private final Action actionRefresh = new SwingAction_Refresh();
	private final Action actionLaunchWebPortal = new SwingAction_Launch();

	/**
	 * Read-only identity fields: the partition name, the web URL that the launch action opens, and
	 * the database type with its primary name.
	 */
	private JTextField txtAs;
	private JTextField txtWs;
	private JTextField txtDb;
	/**
	 * Bottom status line; setStatusMsg writes here whenever it is given no target component.
	 */
	private JTextField txtStatusLine;
	private JTextArea textAreaAsDetail;
	private JTextArea textAreaWsDetail;
	private JTextArea textAreaDbDetail;
	private JButton btnClose;
	private JButton btnRefresh;
	private JButton btnLaunch;

	// Constant String literals
	private static final String ERR_GUI_REQUIRED = "ERROR: This utility requires a GUI window environment and cannot be run from the console.";
	private static final String ERR_NOT_STARTING = "ERROR: Could not start application: ";
	private static final String ERR_OW_ENV_VARS = "ERROR: Expected EVBELIX environment variable(s) not set: 'EVBELIX_USER_ROOT' and/or 'EVBELIX_ENV_ROOT'";
	private static final String ERR_PROP_FILE = "ERROR: Could not load a property file...";

	private static final String PROGRAM_TITLE = "Server Status Console";
	private static final String BUTTON_CLOSE = "Close";
	private static final String BUTTON_CLOSE_TIP = "Close " + PROGRAM_TITLE;
	private static final String BUTTON_REFRESH = "Refresh";
	private static final String BUTTON_REFRESH_TIP = BUTTON_REFRESH + " Server Status";
	private static final String LABEL_REFRESH = "Interval (secs):";
	private static final String SPINNER_INTERVAL_TIP = "Refresh interval in seconds";
	private static final String LABEL_APP_SRV = "Application Server:";
	private static final String LABEL_WEB_SRV = "Web Server:";
	private static final String LABEL_DB_SRV = "Database Server:";
	private static final String LABEL_APP_DETAILS = "Details:";
	private static final String LABEL_WEB_DETAILS = "Details:";
	private static final String LABEL_DB_DETAILS = "Details:";
	private static final String LABEL_LAUNCH = "Click button or press [Enter] to start application:";
	private static final String BUTTON_LAUNCH = "Launch Web Portal";
	private static final String BUTTON_LAUNCH_TIP = "Run application in default browser";

	// Timer fields
	private static final int REFRESH_INTERVAL_MIN = 3 * 1000;
	/**
	 * Fires actionRefresh periodically; it only runs while refreshInterval exceeds
	 * REFRESH_INTERVAL_MIN (3000 ms), so the spinner choices "10" to "300" run it and "Manual"
	 * stops it.
	 */
	private Timer refreshTimer;
	/**
	 * Milliseconds between automatic refreshes, set by the spinner listener; 0 means manual
	 * refresh only.
	 */
	private int refreshInterval = 0;

	/* Operational state */
	private boolean isClosing = false;
	/**
	 * True while a refresh is running; the refresh action returns at once while it is set, so
	 * timer ticks and clicks during a refresh are dropped.
	 */
	private boolean isRefreshing = false;
	/**
	 * Chooses between running the three status commands in parallel threads or one after another.
	 */
	private final boolean useMultiThread = true;

	// Instance/local variables to track server status objects being used
	private List<ServerGroup> serverGroups = new ArrayList<ServerGroup>();

	// Cheeky logger
	private static final Logger log = Logger.getLogger(ServerStatusConsole.class);

	/**
	 * Both variables are required; initEnvParams exits with status 1 if either is null or blank,
	 * before any path built from them below is used.
	 */
	private String owBinPath = System.getenv("EVBELIX_ENV_ROOT");
	private String owBasePath = System.getenv("EVBELIX_USER_ROOT");

	// Server status check commands (can be any arbitrary command that will result in text being returned)
	private String cmdAs = owBinPath + "\\pmgetstatus.cmd -h %s";
	/**
	 * On '/' platforms initEnvParams rewrites the backslash separators and drops the .cmd suffix;
	 * it also fills the %s placeholders in the application and database commands from the
	 * properties.
	 */
	private String cmdWs = owBinPath + "\\wsgetstatus.cmd";
	private String cmdDb = owBinPath + "\\pingdb.cmd -u %s -p %s";
	private String pathEvbelixIcon = owBinPath + "/ssc_main.png";
	private String pathEvbelixIconOnline = owBinPath + "/ssc_ready.png";
	private String pathEvbelixIconOffline = owBinPath + "/ssc_stopped.png";
	private String pathEvbelixIconTrans = owBinPath + "/ssc_trans.png";
	private String pathInstProps = owBasePath + "\\owareapps\\installprops\\lib\\installed.properties";
	private String pathOwDbProps = owBasePath + "\\oware\\lib\\owdatabase.properties";
	/**
	 * Loaded once in initEnvParams; installed.properties is read first and owdatabase.properties
	 * only supplies database values the first file lacks.
	 */
	private Properties instProps = new Properties();
	private Properties owDbProps = new Properties();

	// DB variables
	private String dbType;
	private String dbUser;
	private String dbPswd;
	private String dbPrimary;

	// Dynamic variables set by reading properties
	private String owPartition;
	/**
	 * Local address used to build the default web URL; if the property is missing, the URL
	 * contains the text "null".
	 */
	private String owLocalIP;
	/**
	 * Becomes the frame title, with " - Server Status Console" appended, or just that title when
	 * the property is absent.
	 */
	private String owProductName;

	// Icon images
	private Map<StatusType, Image> appIconMap = new HashMap<StatusType, Image>();

	// ServerStatus arrays
	private ServerStatus[] ssAppServer = {
		new ServerStatus(StatusType.INIT, "initializing"),
		new ServerStatus(StatusType.TERM, "shutting down"),
		new ServerStatus(StatusType.ONLINE, "ready"),
		new ServerStatus(StatusType.OFFLINE, "stopped", "Timed out waiting")
	};
	/**
	 * Search strings for the web server output; String.contains is case sensitive, so these
	 * upper-case words only match upper-case output.
	 */
	private ServerStatus[] ssWebServer = {
		new ServerStatus(StatusType.INIT, "STARTING"),
		new ServerStatus(StatusType.TERM, "STOPPING"),
		new ServerStatus(StatusType.ONLINE, "STARTED"),
		new ServerStatus(StatusType.OFFLINE, "STOPPED")
	};
	/**
	 * Only two database outcomes are recognised; any other output leaves the group UNKNOWN.
	 */
	private ServerStatus[] ssDbServer = {
		new ServerStatus(StatusType.ONLINE, "pingdb completed successfully"),
		new ServerStatus(StatusType.OFFLINE, "connection failed")
	};

	/**
	 * Enum used to define application status types and their display text, background and foreground colors
	 */
	enum StatusType {
		/* Operational states */
		INFO     ("", null, null),
		/**
		 * Each constant carries a display prefix, a background and a foreground colour;
		 * setStatusMsg passes null colours unchanged to setBackground and setForeground. For
		 * example, ONLINE shows "Online" on green.
		 */
		SUCCESS  ("Success.", null, null),
		ONLINE   ("Online", Color.GREEN, null),
		OFFLINE  ("Offline", Color.RED, Color.WHITE),
		ERROR    ("ERROR: ", Color.RED, null),
		ERRORX   ("", Color.RED, null),
		/* Transitional states */
		INIT     ("Initializing...", Color.ORANGE, null),
		TERM     ("Terminating...", Color.ORANGE, null),
		REFRESH  ("Refreshing status...", Color.ORANGE, null),
		UNKNOWN  ("Unknown", Color.ORANGE, null);
		/**
		 * Used by setStatusMsg as the field text prefix, and compared directly in getAndSetStatus
		 * to decide whether the web server counts as started.
		 */
		private String text;
		private Color bgColor;
		private Color textColor;
		private StatusType(String s, Color bg, Color fg) {
			text = s;
			bgColor = bg;
			textColor = fg;
		}
	}

	/**
	 * Launch the application
	 */
	public static void main(String[] args) {
		// Checked before any Swing object exists, because building the frame requires a display;
		// exit code 1 reports the failure.
		if (GraphicsEnvironment.isHeadless()) {
			System.err.println(ERR_GUI_REQUIRED);
			System.exit(1);
		}
		// The window is built and shown on the event dispatch thread; an exception during
		// construction is printed to standard error and the window is not shown.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					ServerStatusConsole mainWindow = new ServerStatusConsole();
					mainWindow.frmMain.setVisible(true);
				} catch (Exception e) {
					System.err.println(ERR_NOT_STARTING + e.toString());
				}
			}
		});
	}

	/**
	 * Constructor
	 */
	public ServerStatusConsole() {
		// Order matters. initEnvParams fills the title, icons, partition, database names and
		// command lines that initialize reads, and doClick needs btnRefresh and the server groups
		// that initialize creates. The click runs actionRefresh once, so status appears without
		// waiting for the timer.
		initEnvParams();
		initialize();
		btnRefresh.doClick();
	}

	/**
	 * Initialize the contents of the frame
	 */
	private void initialize() {

		// Set up main frame
		frmMain = new JFrame();
		// owProductName is never null here, because initEnvParams either sets it or exits.
		frmMain.setTitle(owProductName);
		// Starts with the UNKNOWN icon; setApplicationIcon replaces it after each group's status
		// is read.
		frmMain.setIconImage(appIconMap.get(StatusType.UNKNOWN));
		frmMain.setBounds(100, 100, 700, 450);
		frmMain.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frmMain.getContentPane().setLayout(new BorderLayout(0, 0));
		// The timer must exist before the spinner listener below is attached, since that listener
		// calls setDelay, restart and stop on it. refreshInterval is still 0 at this point, so the
		// start branch does not run.
		refreshTimer = new Timer(refreshInterval, actionRefresh);
		if (refreshInterval > REFRESH_INTERVAL_MIN) {
			refreshTimer.start();
		}

		JPanel panelNorth = new JPanel();
		// The cast holds because a new JPanel uses FlowLayout by default.
		FlowLayout fl_panelNorth = (FlowLayout) panelNorth.getLayout();
		fl_panelNorth.setAlignment(FlowLayout.LEFT);
		frmMain.getContentPane().add(panelNorth, BorderLayout.NORTH);

		btnClose = new JButton(BUTTON_CLOSE);
		btnClose.setToolTipText(BUTTON_CLOSE_TIP);
		btnClose.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
			}
		});
		btnClose.setAction(actionClose);
		panelNorth.add(btnClose);

		btnRefresh = new JButton(BUTTON_REFRESH);
		btnRefresh.setToolTipText(BUTTON_REFRESH_TIP);
		btnRefresh.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
			}
		});
		btnRefresh.setAction(actionRefresh);
		panelNorth.add(btnRefresh);

		JLabel lblIntervalSecs = new JLabel(LABEL_REFRESH);
		panelNorth.add(lblIntervalSecs);

		JSpinner spinnerRefreshInterval = new JSpinner();
		spinnerRefreshInterval.setToolTipText(SPINNER_INTERVAL_TIP);
		lblIntervalSecs.setLabelFor(spinnerRefreshInterval);
		// Turns the chosen spinner entry into milliseconds. For example, "30" gives 30000, which
		// exceeds 3000, so the timer's delay and initial delay become 30000 and it restarts unless
		// a refresh is running; in that case the refresh thread restarts it when done. "Manual"
		// fails to parse, sets 0 and stops the timer.
		spinnerRefreshInterval.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				if (e.getSource() instanceof JSpinner) {
					Object val = ((JSpinner)e.getSource()).getValue();
					try {
						// The list model set below holds only String values, so the cast holds for
						// every entry.
						refreshInterval = Integer.parseInt((String) val) * 1000; // Parse and convert milliseconds
					} catch (NumberFormatException e1) {
						refreshInterval = 0;    // Will trigger timer stop
					}
					if (refreshInterval > REFRESH_INTERVAL_MIN) {
						refreshTimer.setDelay(refreshInterval);
						refreshTimer.setInitialDelay(refreshInterval);
						if (!isRefreshing) refreshTimer.restart();
					} else {
						refreshTimer.stop();
					}
				}
			}
		});
		// List order defines what getNextValue returns below; the first entry is the only
		// non-numeric one.
		spinnerRefreshInterval.setModel(new SpinnerListModel(new String[] {"Manual", "10", "30", "60", "120", "300"}));
		panelNorth.add(spinnerRefreshInterval);
		((JSpinner.DefaultEditor) spinnerRefreshInterval.getEditor()).getTextField().setColumns(4);
		((JSpinner.DefaultEditor) spinnerRefreshInterval.getEditor()).getTextField().setEditable(false);
		((JSpinner.DefaultEditor) spinnerRefreshInterval.getEditor()).getTextField().setHorizontalAlignment(SwingConstants.RIGHT);
		// Moves the value from "Manual" to "10", which fires the listener above and starts the
		// timer at 10000 ms.
		spinnerRefreshInterval.setValue(spinnerRefreshInterval.getNextValue()); // Preselect the value after "Manual"

		JPanel panelCenter = new JPanel();
		frmMain.getContentPane().add(panelCenter, BorderLayout.CENTER);
		// Three equal-weight columns, one per server, and five rows: title label, identity field,
		// status indicator, "Details:" label and detail area. Only the last row has weight, so
		// extra height goes to the detail areas.
		GridBagLayout gbl_panelCenter = new GridBagLayout();
		gbl_panelCenter.columnWidths = new int[]{150, 150, 150, 0};
		gbl_panelCenter.rowHeights = new int[]{35, 0, 50, 40, 100, 0};
		gbl_panelCenter.columnWeights = new double[]{1.0, 1.0, 1.0, Double.MIN_VALUE};
		gbl_panelCenter.rowWeights = new double[]{0.0, 0.0, 0.0, 0.0, 1.0, Double.MIN_VALUE};
		panelCenter.setLayout(gbl_panelCenter);

		JLabel lblApplicationServer = new JLabel(LABEL_APP_SRV);
		lblApplicationServer.setFont(new Font("Tahoma", Font.BOLD, 11));
		GridBagConstraints gbc_lblApplicationServer = new GridBagConstraints();
		gbc_lblApplicationServer.fill = GridBagConstraints.VERTICAL;
		gbc_lblApplicationServer.insets = new Insets(0, 0, 5, 5);
		gbc_lblApplicationServer.gridx = 0;
		gbc_lblApplicationServer.gridy = 0;
		panelCenter.add(lblApplicationServer, gbc_lblApplicationServer);

		JLabel lblWebServer = new JLabel(LABEL_WEB_SRV);
		lblWebServer.setFont(new Font("Tahoma", Font.BOLD, 11));
		GridBagConstraints gbc_lblWebServer = new GridBagConstraints();
		gbc_lblWebServer.fill = GridBagConstraints.VERTICAL;
		gbc_lblWebServer.insets = new Insets(0, 0, 5, 5);
		gbc_lblWebServer.gridx = 1;
		gbc_lblWebServer.gridy = 0;
		panelCenter.add(lblWebServer, gbc_lblWebServer);

		JLabel lblDatabaseServer = new JLabel(LABEL_DB_SRV);
		lblDatabaseServer.setFont(new Font("Tahoma", Font.BOLD, 11));
		GridBagConstraints gbc_lblDatabaseServer = new GridBagConstraints();
		gbc_lblDatabaseServer.fill = GridBagConstraints.VERTICAL;
		gbc_lblDatabaseServer.insets = new Insets(0, 0, 5, 0);
		gbc_lblDatabaseServer.gridx = 2;
		gbc_lblDatabaseServer.gridy = 0;
		panelCenter.add(lblDatabaseServer, gbc_lblDatabaseServer);

		txtAs = new JTextField();
		lblApplicationServer.setLabelFor(txtAs);
		txtAs.setText(owPartition);
		txtAs.setEditable(false);
		GridBagConstraints gbc_txtAs = new GridBagConstraints();
		gbc_txtAs.fill = GridBagConstraints.HORIZONTAL;
		gbc_txtAs.insets = new Insets(0, 0, 5, 5);
		gbc_txtAs.gridx = 0;
		gbc_txtAs.gridy = 1;
		panelCenter.add(txtAs, gbc_txtAs);
		txtAs.setColumns(10);

		txtWs = new JTextField();
		txtWs.setEditable(false);
		lblWebServer.setLabelFor(txtWs);
		// The launch action opens this URL; the port is fixed at 8080 here.
		txtWs.setText(String.format("http://%s:8080/", owLocalIP));     // Default URL.. may vary
		GridBagConstraints gbc_txtWs = new GridBagConstraints();
		gbc_txtWs.insets = new Insets(0, 0, 5, 5);
		gbc_txtWs.fill = GridBagConstraints.HORIZONTAL;
		gbc_txtWs.gridx = 1;
		gbc_txtWs.gridy = 1;
		panelCenter.add(txtWs, gbc_txtWs);
		txtWs.setColumns(10);

		txtDb = new JTextField();
		lblDatabaseServer.setLabelFor(txtDb);
		txtDb.setEditable(false);
		// Shows the type and the primary database name from initEnvParams as "type:name"; either
		// part reads "null" when no property supplied it.
		txtDb.setText(dbType + ":" + dbPrimary);
		txtDb.setColumns(10);
		GridBagConstraints gbc_txtDb = new GridBagConstraints();
		gbc_txtDb.insets = new Insets(0, 0, 5, 0);
		gbc_txtDb.fill = GridBagConstraints.HORIZONTAL;
		gbc_txtDb.gridx = 2;
		gbc_txtDb.gridy = 1;
		panelCenter.add(txtDb, gbc_txtDb);

		// The indicator fields stay empty until the UNKNOWN pass near the end of this method fills
		// them.
		txtAsStatus = new JTextField();
		txtAsStatus.setEditable(false);
		txtAsStatus.setHorizontalAlignment(SwingConstants.CENTER);
		GridBagConstraints gbc_txtAsStatus = new GridBagConstraints();
		gbc_txtAsStatus.fill = GridBagConstraints.BOTH;
		gbc_txtAsStatus.insets = new Insets(0, 0, 5, 5);
		gbc_txtAsStatus.gridx = 0;
		gbc_txtAsStatus.gridy = 2;
		panelCenter.add(txtAsStatus, gbc_txtAsStatus);

		txtWsStatus = new JTextField();
		txtWsStatus.setEditable(false);
		txtWsStatus.setHorizontalAlignment(SwingConstants.CENTER);
		GridBagConstraints gbc_txtWsStatus = new GridBagConstraints();
		gbc_txtWsStatus.insets = new Insets(0, 0, 5, 5);
		gbc_txtWsStatus.fill = GridBagConstraints.BOTH;
		gbc_txtWsStatus.gridx = 1;
		gbc_txtWsStatus.gridy = 2;
		panelCenter.add(txtWsStatus, gbc_txtWsStatus);

		txtDbStatus = new JTextField();
		txtDbStatus.setEditable(false);
		txtDbStatus.setHorizontalAlignment(SwingConstants.CENTER);
		GridBagConstraints gbc_txtDbStatus = new GridBagConstraints();
		gbc_txtDbStatus.insets = new Insets(0, 0, 5, 0);
		gbc_txtDbStatus.fill = GridBagConstraints.BOTH;
		gbc_txtDbStatus.gridx = 2;
		gbc_txtDbStatus.gridy = 2;
		panelCenter.add(txtDbStatus, gbc_txtDbStatus);

		JLabel lblApplicationStatus = new JLabel(LABEL_APP_DETAILS);
		GridBagConstraints gbc_lblApplicationDetails = new GridBagConstraints();
		gbc_lblApplicationDetails.anchor = GridBagConstraints.SOUTHWEST;
		gbc_lblApplicationDetails.insets = new Insets(0, 0, 5, 5);
		gbc_lblApplicationDetails.gridx = 0;
		gbc_lblApplicationDetails.gridy = 3;
		panelCenter.add(lblApplicationStatus, gbc_lblApplicationDetails);

		JLabel lblWebStatus = new JLabel(LABEL_WEB_DETAILS);
		GridBagConstraints gbc_lblWebStatus = new GridBagConstraints();
		gbc_lblWebStatus.anchor = GridBagConstraints.SOUTHWEST;
		gbc_lblWebStatus.insets = new Insets(0, 0, 5, 5);
		gbc_lblWebStatus.gridx = 1;
		gbc_lblWebStatus.gridy = 3;
		panelCenter.add(lblWebStatus, gbc_lblWebStatus);

		JLabel lblDatabaseStatus = new JLabel(LABEL_DB_DETAILS);
		GridBagConstraints gbc_lblDatabaseStatus = new GridBagConstraints();
		gbc_lblDatabaseStatus.anchor = GridBagConstraints.SOUTHWEST;
		gbc_lblDatabaseStatus.insets = new Insets(0, 0, 5, 0);
		gbc_lblDatabaseStatus.gridx = 2;
		gbc_lblDatabaseStatus.gridy = 3;
		panelCenter.add(lblDatabaseStatus, gbc_lblDatabaseStatus);

		// Each detail area receives its command's filtered output, rewritten after every kept line
		// while the command runs; line wrap keeps long lines inside the column.
		textAreaAsDetail = new JTextArea();
		lblApplicationStatus.setLabelFor(textAreaAsDetail);
		textAreaAsDetail.setBackground(Color.BLACK);
		textAreaAsDetail.setForeground(Color.GREEN);
		textAreaAsDetail.setFont(new Font("Monospaced", Font.PLAIN, 12));
		textAreaAsDetail.setWrapStyleWord(true);
		textAreaAsDetail.setText("");
		textAreaAsDetail.setLineWrap(true);
		textAreaAsDetail.setEditable(false);
		GridBagConstraints gbc_textAreaAsDetail = new GridBagConstraints();
		gbc_textAreaAsDetail.insets = new Insets(0, 0, 0, 5);
		gbc_textAreaAsDetail.fill = GridBagConstraints.BOTH;
		gbc_textAreaAsDetail.gridx = 0;
		gbc_textAreaAsDetail.gridy = 4;
		panelCenter.add(textAreaAsDetail, gbc_textAreaAsDetail);

		textAreaWsDetail = new JTextArea();
		lblWebStatus.setLabelFor(textAreaWsDetail);
		textAreaWsDetail.setBackground(Color.BLACK);
		textAreaWsDetail.setForeground(Color.GREEN);
		textAreaWsDetail.setFont(new Font("Monospaced", Font.PLAIN, 12));
		textAreaWsDetail.setWrapStyleWord(true);
		textAreaWsDetail.setEditable(false);
		textAreaWsDetail.setLineWrap(true);
		textAreaWsDetail.setText("");
		GridBagConstraints gbc_textAreaWsDetail = new GridBagConstraints();
		gbc_textAreaWsDetail.insets = new Insets(0, 0, 0, 5);
		gbc_textAreaWsDetail.fill = GridBagConstraints.BOTH;
		gbc_textAreaWsDetail.gridx = 1;
		gbc_textAreaWsDetail.gridy = 4;
		panelCenter.add(textAreaWsDetail, gbc_textAreaWsDetail);

		textAreaDbDetail = new JTextArea();
		textAreaDbDetail.setWrapStyleWord(true);
		textAreaDbDetail.setLineWrap(true);
		lblDatabaseStatus.setLabelFor(textAreaDbDetail);
		textAreaDbDetail.setText("");
		textAreaDbDetail.setBackground(Color.BLACK);
		textAreaDbDetail.setForeground(Color.GREEN);
		textAreaDbDetail.setFont(new Font("Monospaced", Font.PLAIN, 12));
		textAreaDbDetail.setEditable(false);
		GridBagConstraints gbc_textAreaDbDetail = new GridBagConstraints();
		gbc_textAreaDbDetail.fill = GridBagConstraints.BOTH;
		gbc_textAreaDbDetail.gridx = 2;
		gbc_textAreaDbDetail.gridy = 4;
		panelCenter.add(textAreaDbDetail, gbc_textAreaDbDetail);

		JPanel panelSouth = new JPanel();
		frmMain.getContentPane().add(panelSouth, BorderLayout.SOUTH);
		panelSouth.setLayout(new BoxLayout(panelSouth, BoxLayout.Y_AXIS));

		JLabel lblLaunchMessage = new JLabel(LABEL_LAUNCH);
		lblLaunchMessage.setHorizontalAlignment(SwingConstants.CENTER);
		panelSouth.add(lblLaunchMessage);

		btnLaunch = new JButton(BUTTON_LAUNCH);
		panelSouth.add(btnLaunch);
		btnLaunch.setAction(actionLaunchWebPortal);
		btnLaunch.setToolTipText(BUTTON_LAUNCH_TIP);
		// Disabled until a refresh finds the web server ONLINE; getAndSetStatus sets it again
		// after each web status check.
		btnLaunch.setEnabled(false);
		txtStatusLine = new JTextField();
		txtStatusLine.setBackground(null);
		txtStatusLine.setHorizontalAlignment(SwingConstants.LEFT);
		txtStatusLine.setEditable(false);
		panelSouth.add(txtStatusLine);
		txtStatusLine.setColumns(15);
		btnLaunch.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
			}
		});

		// Init ServerGroup objects for ease of management
		serverGroups.add(new ServerGroup(cmdAs, txtAsStatus, textAreaAsDetail, ssAppServer));
		// List order sets the column-to-command pairing and the order in which the refresh starts
		// worker threads; setApplicationIcon's result does not depend on this order.
		serverGroups.add(new ServerGroup(cmdWs, txtWsStatus, textAreaWsDetail, ssWebServer));
		serverGroups.add(new ServerGroup(cmdDb, txtDbStatus, textAreaDbDetail, ssDbServer));

		// Init status items
		for (ServerGroup sg : serverGroups) {
			// A non-null target sends the text into sg.statusText rather than the status line, so
			// each indicator starts as orange "Unknown".
			setStatusMsg(StatusType.UNKNOWN, sg.statusText, null);
		}

		// Set mnemonics
		lblIntervalSecs.setDisplayedMnemonic(KeyEvent.VK_I);
		btnClose.setMnemonic(KeyEvent.VK_C);
		btnRefresh.setMnemonic(KeyEvent.VK_R);
		btnLaunch.setMnemonic(KeyEvent.VK_L);
		// The Enter key clicks the launch button, which only acts while the button is enabled.
		frmMain.getRootPane().setDefaultButton(btnLaunch);  // This will ensure ENTER click is mapped to Launch button
	}

	/**
	 * Refresh Action, execute refresh logic
	 */
	private class SwingAction_Refresh extends AbstractAction {
		private static final long serialVersionUID = 1L;
		public SwingAction_Refresh() {
			putValue(NAME, BUTTON_REFRESH);
			putValue(SHORT_DESCRIPTION, BUTTON_REFRESH_TIP);
		}
		/**
		 * Runs on the event thread for both clicks and timer ticks. The flag is set before the
		 * worker starts, so a second trigger in between is ignored, and the button stays disabled
		 * until the worker finishes.
		 */
		public void actionPerformed(ActionEvent e) {
			if (isRefreshing || isClosing) return;
			isRefreshing = true;
			btnRefresh.setEnabled(!isRefreshing);
			setStatusMsg(StatusType.REFRESH, null, null);

			// Refresh in the background so the GUI doesn't pause
			new Thread(new Runnable() {
				public void run() {
					try {
						// Optionally fire threads at the same time and join them... else will run synchronously
						if (useMultiThread) {
							List<Thread> threadList = new ArrayList<Thread>();

							// Get Status per server group
							for (ServerGroup sg : serverGroups) {
								// One thread per group, so the three commands run concurrently;
								// each writes only its own group's fields, but all three call
								// setApplicationIcon.
								Thread t = new Thread(() -> getAndSetStatus(sg));
								threadList.add(t);
								t.start();
							}
							// Join the threads and wait or all to finish
							for (Thread t : threadList) {
								// Waits for every group before the timestamp is written, so
								// "Status updated at" means all three checks have finished; an
								// InterruptedException from join is reported through the catch
								// below.
								t.join();
							}
						}
						else {
							// If not fired in async threads, execute each synchronously
							for (ServerGroup sg : serverGroups) {
								getAndSetStatus(sg);
							}
						}
						// Update the status line
						setStatusMsg(StatusType.INFO, null, "Status updated at: " + new SimpleDateFormat().format(new Date()));
					} catch (Exception e1) {
						// ERRORX has an empty prefix, so the message reads exactly "ERROR updating
						// status: ..." on red.
						setStatusMsg(StatusType.ERRORX, null, "ERROR updating status: " + e1);
					}
					isRefreshing = false;
					btnRefresh.setEnabled(!isRefreshing);

					// Restart the timer
					if (refreshInterval > REFRESH_INTERVAL_MIN) {
						// Restarting here makes the next automatic refresh count from the end of
						// this one, so slow commands do not cause back-to-back refreshes.
						refreshTimer.restart();
					}
				}
			}).start();
		}
	}

	/**
	 * Launch Action, execute Desktop Swing API launch
	 */
	private class SwingAction_Launch extends AbstractAction {
		private static final long serialVersionUID = 1L;
		public SwingAction_Launch() {
			putValue(NAME, BUTTON_LAUNCH);
			putValue(SHORT_DESCRIPTION, BUTTON_LAUNCH_TIP);
		}
		/**
		 * Opens the text of txtWs in the default browser. A malformed URI or a browse failure
		 * shows "ERROR: " plus the exception on the status line; success shows "Success.".
		 */
		public void actionPerformed(ActionEvent e) {
			if (Desktop.isDesktopSupported()) {
				try {
					Desktop.getDesktop().browse(new URI(txtWs.getText()));
					setStatusMsg(StatusType.SUCCESS, null, null);
				} catch (IOException | URISyntaxException e1) {
					setStatusMsg(StatusType.ERROR, null, e1.toString());
				}
			}
			else {
				setStatusMsg(StatusType.ERROR, null, "Desktop API not supported on current platform.");
			}
		}
	}

	/**
	 * Close Action, checks for busy status and execute close logic
	 */
	private class SwingAction_Close extends AbstractAction {
		private static final long serialVersionUID = 1L;
		public SwingAction_Close() {
			putValue(NAME, BUTTON_CLOSE);
			putValue(SHORT_DESCRIPTION, BUTTON_CLOSE_TIP);
		}
		/**
		 * The flag blocks new refreshes and makes getAndSetStatus return at entry; the TERM
		 * message is set just before the frame is disposed.
		 */
		public void actionPerformed(ActionEvent e) {
			if (isClosing) return;
			isClosing = true;
			btnClose.setEnabled(!isClosing);
			setStatusMsg(StatusType.TERM, null, null);
			frmMain.dispose();
		}
	}
	/**
	 * Classes
	 */
	private class ServerGroup {
		/**
		 * Ties one status command to the two fields it updates and the search strings used to read
		 * its output; status holds the last interpreted result for setApplicationIcon.
		 */
		String command;
		JTextComponent statusText;
		JTextComponent detailText;
		ServerStatus[] serverStatusArray;

		public ServerGroup(String command, JTextComponent statusText, JTextComponent detailText,
				ServerStatus[] serverStatusArray) {
			this.command = command;
			this.statusText = statusText;
			this.detailText = detailText;
			this.serverStatusArray = serverStatusArray;
		}

		private StatusType status = StatusType.UNKNOWN;

		public StatusType getStatus() {
			return status;
		}

		public void setStatus(StatusType status) {
			this.status = status;
		}
	}

	/**
	 * One possible outcome for a group: if any of its search strings occurs in the command output,
	 * the group takes this status.
	 */
	private class ServerStatus {
		StatusType status;
		String[] searchStrings;

		public ServerStatus(StatusType status, String... searchStrings) {
			this.status = status;
			this.searchStrings = searchStrings;
		}
	}

	/**
	 * Support methods
	 */
	private void initEnvParams() {
		// Check EVBELIX environment variables
		if (owBinPath == null || owBinPath.trim().isEmpty() ||
			owBasePath == null || owBasePath.trim().isEmpty()) {
			// Exits with status 1 before any path or command built from a missing value is used.
			System.err.println(ERR_OW_ENV_VARS);
			System.exit(1);
		}
		// Transform file paths and commands for platforms using '/' as separator
		if (File.separatorChar == '/') {
			// Example on a '/' platform: "R\pmgetstatus.cmd -h %s" becomes "R/pmgetstatus -h %s".
			// The regex "\\\\" matches a single backslash. The icon paths already use '/' and are
			// left alone.
			pathInstProps = pathInstProps.replaceAll("\\\\", "/");
			pathOwDbProps = pathOwDbProps.replaceAll("\\\\", "/");
			cmdAs = cmdAs.replaceAll("\\\\", "/").replaceAll("\\.cmd", "");
			cmdWs = cmdWs.replaceAll("\\\\", "/").replaceAll("\\.cmd", "");
			cmdDb = cmdDb.replaceAll("\\\\", "/").replaceAll("\\.cmd", "");
		}
		// Load status icons
		try {
			// These keys cover UNKNOWN, ONLINE, OFFLINE and INIT, which are exactly the types
			// setApplicationIcon can choose; an exception here is ignored so startup continues.
			appIconMap.put(StatusType.UNKNOWN, (new ImageIcon(pathEvbelixIcon)).getImage());
			appIconMap.put(StatusType.ONLINE, (new ImageIcon(pathEvbelixIconOnline)).getImage());
			appIconMap.put(StatusType.OFFLINE, (new ImageIcon(pathEvbelixIconOffline)).getImage());
			appIconMap.put(StatusType.INIT, (new ImageIcon(pathEvbelixIconTrans)).getImage());
		} catch (Exception e) {
			/* Icon loading failed, fall back to usual */
		}
		// Load installation and database properties
		try (FileInputStream fisInstProps = new FileInputStream(new File(pathInstProps));
			FileInputStream fisDBProps = new FileInputStream(new File(pathOwDbProps))) {
			// Both files must open and load; any exception in this block prints ERR_PROP_FILE and
			// the exception, then exits with status 1.
			instProps.load(fisInstProps);
			owDbProps.load(fisDBProps);
			owPartition = instProps.getProperty("evbelix.client.partition.name");
			owLocalIP = instProps.getProperty("evbelix.local.ip.address");
			owProductName = instProps.getProperty("evbelix.installed.package.name");
			// Database props
			dbType = instProps.getProperty("com.obviro.bom_dbms.name");
			dbUser = instProps.getProperty("com.obviro.jdbc.user");
			dbPswd = instProps.getProperty("com.obviro.jdbc.password");
			// The key depends on dbType, e.g. dbType "abc" reads
			// "com.obviro.jdbc.database_name.abc". The fallback below uses the same suffix.
			dbPrimary = instProps.getProperty("com.obviro.jdbc.database_name." + dbType);
			// Fall back to owdatabase.properties for values missing in installed.properties
			dbUser = dbUser != null ? dbUser : owDbProps.getProperty("com.obviro.jdbc.user");
			dbPswd = dbPswd != null ? dbPswd : owDbProps.getProperty("com.obviro.jdbc.password");
			dbPrimary = dbPrimary != null ? dbPrimary : owDbProps.getProperty("com.obviro.jdbc.database_name." + dbType);

			// Set dynamic values to string constants
			cmdAs = String.format(cmdAs, owPartition);
			// Fills the %s placeholders in order: the partition goes into the -h argument, and the
			// user and password go into -u and -p. A null value is formatted as "null". cmdWs has
			// no placeholders and is left unchanged.
			cmdDb = String.format(cmdDb, dbUser, dbPswd);
			owProductName = owProductName != null ? owProductName + " - " + PROGRAM_TITLE : PROGRAM_TITLE;
		} catch (Exception e) {
			System.err.println(ERR_PROP_FILE);
			System.err.println(e.toString());
			System.exit(1);
		}
		log.debug("initEnvParams() setup values:");
		log.debug("  'owBasePath' = " + owBasePath);
		log.debug("  'owBinPath' = " + owBinPath);
		log.debug("  'pathInstProps' = " + pathInstProps);
		log.debug("  'pathOwDbProps' = " + pathOwDbProps);
		log.debug("  'dbUser' = " + dbUser);
		log.debug("  'dbPswd' = " + (dbPswd != null ? "****" : null));
		log.debug("  'dbType' = " + dbType);
		log.debug("  'dbPrimary' = " + dbPrimary);
		// Mask the password in the logged command
		log.debug("  'cmdDb' = " + (dbPswd != null && !dbPswd.isEmpty() ? cmdDb.replace(dbPswd, "****") : cmdDb));
	}

	/**
	 * Run the group's status command and update its status and detail fields
	 * NOTE: Multi-threaded version if enabled from a flag
	 * @param sg server group whose command is run and whose status strings interpret the output
	 */
	private void getAndSetStatus(ServerGroup sg) {
		// In the multi-threaded path this runs on a worker thread; it writes only this group's two
		// fields, plus the launch button for the web group and the window icon.
		JTextComponent detailText = sg.detailText;		// Text area where command results will be loaded
		JTextComponent statusText = sg.statusText;		// The status indicator field
		String result = "";

		// Returns without touching any field once the close action has started.
		if (isClosing) return;
		try {
			// exec(String) splits the command on whitespace into the program and its arguments;
			// only the process's standard output is read below.
			Process p = Runtime.getRuntime().exec(sg.command);
			try (BufferedReader stdInput = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
				String s;
				while ((s = stdInput.readLine()) != null) {
					// Filter output junk and append to result text
					if (s.trim().length() >= 1 && !s.toLowerCase().startsWith("loading") && !s.toLowerCase().contains("cygpath.txt")) {
						// Example: the output lines "Loading config", "" and "Server is ready"
						// leave result as "Server is ready\n". Blank lines, lines starting with
						// "loading" in any case and lines mentioning cygpath.txt are dropped. The
						// detail area is rewritten after each kept line, so progress shows while
						// the command runs.
						result += (s + "\n");
						detailText.setText(result);
					}
				}
			}
		} catch (IOException e) {
			// On an exec or read failure, the exception text becomes the result and is matched
			// against the search strings below like normal output.
			result = e.toString();
		}
		detailText.setText(result);  // The field will populate as results get returned, just set the final result text
		// Test the result against search string and interpret state
		boolean stateDone = false;
		// break leaves only the inner loop, so every ServerStatus is still checked and the last
		// matching one in array order wins. Example: application output containing both "ready"
		// and "Timed out waiting" ends as OFFLINE, since that entry is last in ssAppServer.
		for (ServerStatus ss : sg.serverStatusArray) {
			for (String sstring : ss.searchStrings) {
				if (result.contains(sstring)) {
					stateDone = true;
					sg.setStatus(ss.status);
					setStatusMsg(ss.status, statusText, null);
					break;
				}
			}
		}
		// No string matched, which includes empty output, so the group and its indicator fall back
		// to UNKNOWN.
		if (!stateDone) {
			sg.setStatus(StatusType.UNKNOWN);   // It is either an unknown state or status string within a larger string
			setStatusMsg(sg.getStatus(), statusText, null);
		}
		// If application Web server is ready or stopped, reflect it on button state
		if (statusText == txtWsStatus) {
			// The indicator text equals "Online" only when ONLINE was applied with no extra
			// message, so this test means the web group matched ONLINE.
			boolean isStarted = StatusType.ONLINE.text.equals(txtWsStatus.getText());
			btnLaunch.setEnabled(isStarted);
		}
		// Set icon based on the combined status of all servers
		setApplicationIcon();
	}

	/**
	 * Writes a status into textItem, or into the status line when textItem is null. The colours
	 * come from the type, and the text is the type's prefix followed by fallBackMsg. Example:
	 * ERROR with "x" shows "ERROR: x" on red; a null fallBackMsg adds nothing.
	 */
	private void setStatusMsg(StatusType type, JTextComponent textItem, String fallBackMsg) {
		JTextComponent item = textItem != null ? textItem : txtStatusLine;
		item.setBackground(type.bgColor);
		item.setForeground(type.textColor);
		item.setText(type.text + (fallBackMsg != null ? fallBackMsg : ""));
		item.repaint();
	}

	private void setApplicationIcon() {
		/*
		 * Sets the program icon on the top left of the window frame.
		 * The logic looks at the consolidated status of all serverGroups:
		 * Online if all are online, else Offline if any is offline,
		 * else transitional if any is busy, otherwise Unknown.
		 */
		StatusType useIconType = StatusType.UNKNOWN;

		boolean allOnline = false;
		boolean anyOffline = false;
		boolean anyBusy = false;
		boolean isFirst = true;

		// isFirst seeds the three flags from the first group, so allOnline starts from a real
		// value and not from false. With no groups, all flags stay false and the result is
		// UNKNOWN.
		for (ServerGroup sg : serverGroups) {
			// Tally results of all server groups before applying the results
			if (isFirst) {
				allOnline = sg.getStatus() == StatusType.ONLINE;
				anyOffline = sg.getStatus() == StatusType.OFFLINE;
				anyBusy = sg.getStatus() == StatusType.INIT || sg.getStatus() == StatusType.TERM;
			}
			else {
				allOnline &= (sg.getStatus() == StatusType.ONLINE);
				anyOffline |= (sg.getStatus() == StatusType.OFFLINE);
				anyBusy |= (sg.getStatus() == StatusType.INIT || sg.getStatus() == StatusType.TERM);
			}
			isFirst = false;
		}
		// Priority examples: ONLINE, OFFLINE, INIT gives OFFLINE; ONLINE, INIT, UNKNOWN gives
		// INIT; ONLINE, ONLINE, UNKNOWN gives UNKNOWN. TERM also selects the INIT icon.
		useIconType = allOnline ? StatusType.ONLINE : anyOffline ? StatusType.OFFLINE : anyBusy ? StatusType.INIT : useIconType;
		// Each worker calls this after updating its own group, so the icon can change up to three
		// times per refresh.
		frmMain.setIconImage(appIconMap.get(useIconType));
	}

}
