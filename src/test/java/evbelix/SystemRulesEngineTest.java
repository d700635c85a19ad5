/*
 * Starts the in-process rule engine and the job service once for the class. Each test then fills
 * an event or param set, runs one rule by its class name through InProcessRuleEngine.callRule, and
 * checks the result where it lands: the returned event, a log appender, a JMS queue or the archive
 * folder. The engine must be running before any callRule and is stopped after the last test. Tests
 * share the engine, the job service and the class-wide temporary folder, but each builds its own
 * data (a unique queue name, a new job).
 */
package evbelix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.obviro.common.binder.Factory;
import com.obviro.core.ejb.ruleengine.InProcessRuleEngine;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.mbeans.OWJobMBean;
import com.obviro.runtime.OWRuleException;

import evbelix.background.TxTimeout;
import evbelix.background.TxTimeoutParamSet;
import evbelix.dap.ArchiveJobsAndStatusMsgs;
import evbelix.dap.ArchiveJobsAndStatusMsgsEvent;
import evbelix.jms.ClearJMSQueueParamSet;
import evbelix.jms.ClearJMSQueueRule;
import evbelix.job.CreateRootJob;
import evbelix.job.CreateRootJobEvent;
import evbelix.management.OWBaseMgmtEvent;
import evbelix.management.OWBaseMgmtEventListenerRule;
import evbelix.management.OWLogMgmtEvents;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.naming.InitialContext;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * System rules of the server (management events, XRL calls, transaction timeout, JMS queues, job archive) called by
 * name through the rule engine.
 */
public class SystemRulesEngineTest
{
  /**
   * Created before start() runs and deleted after the last test. Only the archive test writes
   * here, and it expects the folder to hold just its one file.
   */
  @ClassRule
  public static TemporaryFolder archiveFolder = new TemporaryFolder();

  @BeforeClass
  public static void start() throws Exception
  {
    InProcessRuleEngine.start();
    Factory.getInstance(OWJobMBean.class).startService();
  }

  @AfterClass
  public static void stop()
  {
    InProcessRuleEngine.stop();
  }

  @Test
  public void mgmtEventListenerPassesTheEventToTheConfiguredRules() throws Exception
  {
    // Collects whatever the OWLogMgmtEvents logger logs, so the test can see what that rule
    // received.
    final List<LoggingEvent> _logged = new ArrayList<LoggingEvent>();
    Logger _log = Logger.getLogger(OWLogMgmtEvents.class);
    // Set to INFO so the logger's own level doesn't drop events at INFO or above before they reach
    // the appender.
    _log.setLevel(Level.INFO);
    // Keeps the raw LoggingEvent without formatting it, so getMessage() still returns the logged
    // object, which is then cast back to the event.
    AppenderSkeleton _appender = new AppenderSkeleton()
    {
      protected void append(LoggingEvent pEvent) { _logged.add(pEvent); }
      public void close() {}
      public boolean requiresLayout() { return false; }
    };
    _log.addAppender(_appender);
    try
    {
      // Names only OWLogMgmtEvents as the rule to run for management events, which is why exactly
      // one log entry is expected.
      System.setProperty("com.obviro.management.event.rules", OWLogMgmtEvents.class.getName());
      OWBaseMgmtEvent _evt = new OWBaseMgmtEvent();
      _evt.setClusterName("cluster-under-test");
      InProcessRuleEngine.callRule(OWBaseMgmtEventListenerRule.class.getName(), _evt);
      assertEquals(1, _logged.size());
      assertEquals("cluster-under-test", ((OWBaseMgmtEvent) _logged.get(0).getMessage()).getClusterName());
    }
    finally
    {
      // Removed even when an assertion fails, so the logger keeps no test appender afterwards.
      _log.removeAppender(_appender);
    }
  }

  @Test
  public void runXRLReportsAnUnknownXRL() throws Exception
  {
    runXRLParamSet _evt = new runXRLParamSet();
    _evt.setXRLName("existApps.noSuchXRL");
    _evt.setData(new Vector());
    // The error comes back in the returned param set rather than as an exception. The
    // java.util.Vector in the expected message matches the Vector set as data.
    _evt = (runXRLParamSet) InProcessRuleEngine.callRule(runXRL.class.getName(), _evt);
    assertEquals("XRL: existApps.noSuchXRL(java.util.Vector) does not exist", _evt.getErrMsg());
  }

  @Test
  public void txTimeoutFailsWithItsRuleException() throws Exception
  {
    try
    {
      // An empty param set is enough for this rule to fail; reaching fail() means nothing was
      // thrown.
      InProcessRuleEngine.callRule(TxTimeout.class.getName(), new TxTimeoutParamSet());
      fail("no exception");
    }
    catch (OWRuleEngineException e)
    {
      // the engine hands a rule's failure back inside its own exception
      assertEquals(40005, ((OWRuleException) e.getCause()).getMsgNum());
    }
  }

  @Test
  public void clearJMSQueueEmptiesTheQueue() throws Exception
  {
    // The nanoTime suffix gives each run its own queue, so messages left by an earlier run can't
    // affect the check.
    String _name = "cleared" + System.nanoTime();
    QueueConnectionFactory _qcf = (QueueConnectionFactory) new InitialContext().lookup("UIL2ConnectionFactory");
    QueueConnection _con = _qcf.createQueueConnection();
    try
    {
      QueueSession _session = _con.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
      // Messages go to the name plus _Q while the rule gets the bare name, so the test relies on
      // the rule adding that suffix itself.
      QueueSender _sender = _session.createSender(_session.createQueue(_name + "_Q"));
      _sender.send(_session.createTextMessage("one"));
      _sender.send(_session.createTextMessage("two"));
      ClearJMSQueueParamSet _evt = new ClearJMSQueueParamSet();
      _evt.setQueueName(_name);
      InProcessRuleEngine.callRule(ClearJMSQueueRule.class.getName(), _evt);
      // Message delivery begins only once the connection is started, and the browser below needs
      // it to see any message left.
      _con.start();
      assertEquals(false, _session.createBrowser(_session.createQueue(_name + "_Q")).getEnumeration().hasMoreElements());
    }
    finally
    {
      _con.close();
    }
  }

  @Test
  public void archiveJobsWritesTheStoredJobsToTheArchiveFile() throws Exception
  {
    // A stored job gives the archive at least one entry; its id is then looked for in the file.
    CreateRootJobEvent _job = new CreateRootJobEvent();
    _job.setLogCategoryName("test.archive");
    _job.setDescription("to archive");
    String _id = ((CreateRootJobEvent) InProcessRuleEngine.callRule(CreateRootJob.class.getName(), _job)).getJobID();
    ArchiveJobsAndStatusMsgsEvent _evt = new ArchiveJobsAndStatusMsgsEvent();
    _evt.setArchiveFilePath(archiveFolder.getRoot().getPath());
    // The file written is not jobs.xml itself but a name starting with jobs_ and ending with .xml,
    // as the checks below expect.
    _evt.setArchiveFileName("jobs.xml");
    InProcessRuleEngine.callRule(ArchiveJobsAndStatusMsgs.class.getName(), _evt);
    File[] _files = archiveFolder.getRoot().listFiles();
    assertEquals(1, _files.length);
    assertTrue(_files[0].getName(), _files[0].getName().startsWith("jobs_") && _files[0].getName().endsWith(".xml"));
    // Reads the file as UTF-8 and checks only that the new job's id appears, not the layout.
    assertTrue(new String(Files.readAllBytes(_files[0].toPath()), "UTF-8").contains(_id));
  }
}
