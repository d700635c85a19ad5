/*
 * Exercises the unit-of-work and repository layer against a live database. executeTest1 runs five
 * checks one after another, then starts up to 500 RandomDBAccess threads that create, update and
 * remove TestBean rows at random. Each check reads the in-use connection count of a JMX connection
 * pool through getMBeanIntValue before and after an add, commit or rollback. Each check reports a
 * mismatch through log4j assertLog, which logs and does not throw. The checks share the database
 * and the persistence context from Factory, so their order matters: the delete step removes the
 * beans that the earlier steps committed, and the threads start only after it.
 */
package com.obviro.core.persistence.hibernate.test;

import com.obviro.common.binder.Factory;
import com.obviro.common.domain.IClosablePersistenceContext;
import com.obviro.common.domain.IUnitOfWork;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Random;
import java.util.Set;

import javax.management.MBeanServer;
import javax.management.ObjectInstance;
import javax.management.ObjectName;

import org.apache.log4j.Logger;

public class PersistenceTest {

    private static final Logger LOG = Logger.getLogger(PersistenceTest.class);

    /**
     * JMX attribute read from the pool MBean; getMBeanIntValue parses its string form with
     * Integer.parseInt.
     */
    private static final String InUseConnectionCount = "InUseConnectionCount";

    /**
     * JMX object name of the pool whose in-use count the checks compare; it goes to queryMBeans,
     * so a name matching several MBeans makes getMBeanIntValue return -1.
     */
    private static final String UserPool =
            "jboss.jca:name=userpool,service=ManagedConnectionPool";

    /**
     * Runs the checks in a fixed order, each expecting the state the previous one left, then
     * starts the random access threads.
     */
    public static void executeTest1() {

        openTransactionAndClose();

        createTestBeanAndCommitStartUOWImplicitly();

        createTestBeanAndCommitStartUOWExplicitly();

        createTestBeanAndRollback();

        deleteAllTestBeansAndCommit();

        int numThreads = 0;

        // Threads start 10 ms apart and are never joined, so the closing log line may be written
        // while they still run; an exception such as an interrupt during the sleep stops further
        // starts and leaves the threads already started running.
        try {
            while (numThreads < 500) {
                Thread accessThread = new Thread(new RandomDBAccess());
                Thread.sleep(10);
                accessThread.start();
                numThreads++;
            }
        } catch (Exception e) {
            // do nothing
        }

        LOG.error("Done with persistence test");
    }

    /**
     * Returns the named integer attribute of the one MBean matching objectName. It returns -1 when
     * the query matches zero or several MBeans, or when any step throws, for example on a
     * malformed name, a missing attribute or a value that is not an integer. A caller cannot tell
     * that -1 from a real value of -1. For example, an attribute whose toString is "3" yields 3.
     */
    public static int getMBeanIntValue(final String objectName, final String attrName) {
        int retValue = -1;
        try {
            MBeanServer MBEAN_SERVER = Factory.getInstance(MBeanServer.class);
            Set<ObjectInstance> mbeans =
                    MBEAN_SERVER.queryMBeans(new ObjectName(objectName), null);

            if (mbeans != null && mbeans.size() == 1) {
                retValue = Integer.parseInt(MBEAN_SERVER.getAttribute(mbeans.iterator()
                        .next().getObjectName(), attrName).toString());
            }
        } catch (Exception e) {
            // do nothing
        }

        return retValue;
    }

    private static void openTransactionAndClose() {

        LOG.error("Starting openTransactionAndClose test");
        // Make sure the Persistence Context is closed
        // and no UOW's are open for this test to work
        // as expected.
        IClosablePersistenceContext context =
                Factory.getInstance(IClosablePersistenceContext.class);
        // Requires that no unit of work is open on entry; assertLog only logs a failed check, so
        // the test goes on after one.
        LOG.assertLog(!context.activeUnitOfWork(),
                "1 Session should not have an open UOW at this time");

        // Getting an IUnitOfWork is expected to open one on the shared context, as the next check
        // asserts.
        IUnitOfWork uow = Factory.getInstance(IUnitOfWork.class);

        LOG.assertLog(context.activeUnitOfWork(),
                "2 Session should have an open UOW at this time");

        uow.commit();

        LOG.assertLog(!context.activeUnitOfWork(),
                "3 Session should not have an open UOW at this time");

        // A second unit of work is opened to check that rollback closes it the same way commit
        // does.
        uow = Factory.getInstance(IUnitOfWork.class);

        LOG.assertLog(context.activeUnitOfWork(),
                "4 Session should have an open UOW at this time");

        uow.rollback();

        LOG.assertLog(!context.activeUnitOfWork(),
                "5 Session should not have an open UOW at this time");

        LOG.error("Finshed with openTransactionAndClose test");
    }

    /**
     * Adds a bean with no unit of work obtained beforehand, so the checks expect the add itself to
     * start one and hold one pool connection until commit.
     */
    private static void createTestBeanAndCommitStartUOWImplicitly() {

        ITestBeanRepository repository =
                Factory.getInstance(ITestBeanRepository.class);
        int baseBeanCount = repository.find().size();

        TestBean testBean = new TestBean();
        testBean.setId("ID-" + System.currentTimeMillis());
        testBean.setName("TEST");
        testBean.setDescription("TEST BEAN");

        // For example, with a baseline of 4 the checks expect 5 after the add, 4 after commit, and
        // still 4 after the later find.
        int baseInUseConnectionCount = getMBeanIntValue(UserPool, InUseConnectionCount);
        LOG.error("Starting createTestBeanAndCommitStartUOWImplicitly test, in use connection count to start - "
                + baseInUseConnectionCount);

        repository.add(testBean);

        int newInUseConnectionCount = getMBeanIntValue(UserPool, InUseConnectionCount);
        LOG.assertLog(newInUseConnectionCount == baseInUseConnectionCount + 1,
                "1 In use connection count should be " + (baseInUseConnectionCount + 1)
                        + " - not " + newInUseConnectionCount);

        // The checks that follow expect this commit to end the work the add started and to release
        // its connection.
        IUnitOfWork uow = Factory.getInstance(IUnitOfWork.class);
        uow.commit();

        newInUseConnectionCount = getMBeanIntValue(UserPool, InUseConnectionCount);
        LOG.assertLog(newInUseConnectionCount == baseInUseConnectionCount,
                "2 In use connection count should be " + baseInUseConnectionCount
                        + " - not " + newInUseConnectionCount);

        // A find outside any explicit unit of work is expected to leave the connection count at
        // the baseline, as the third check asserts.
        List<TestBean> testBeanList = repository.find();

        LOG.assertLog(testBeanList.size() == baseBeanCount + 1,
                "Check for persisted test bean - Should have " + (baseBeanCount + 1)
                        + " instance(s) in the database, actual count - "
                        + testBeanList.size());

        newInUseConnectionCount = getMBeanIntValue(UserPool, InUseConnectionCount);
        LOG.assertLog(newInUseConnectionCount == baseInUseConnectionCount,
                "3 In use connection count should be " + baseInUseConnectionCount
                        + " - not " + newInUseConnectionCount);

        LOG.error("Finshed with createTestBeanAndCommitStartUOWImplicitly test");
    }

    /**
     * Same checks as the implicit case, except the unit of work is obtained before the bean is
     * built, so the add runs inside it.
     */
    private static void createTestBeanAndCommitStartUOWExplicitly() {

        ITestBeanRepository repository =
                Factory.getInstance(ITestBeanRepository.class);
        int baseBeanCount = repository.find().size();

        int baseInUseConnectionCount = getMBeanIntValue(UserPool, InUseConnectionCount);
        LOG.error("Starting createTestBeanAndCommitStartUOWExplicitly test, in use connection count to start - "
                + baseInUseConnectionCount);

        IUnitOfWork uow = Factory.getInstance(IUnitOfWork.class);

        TestBean testBean = new TestBean();
        testBean.setId("ID-" + System.currentTimeMillis());
        testBean.setName("TEST");
        testBean.setDescription("TEST BEAN");

        repository.add(testBean);

        int newInUseConnectionCount = getMBeanIntValue(UserPool, InUseConnectionCount);
        LOG.assertLog(newInUseConnectionCount == baseInUseConnectionCount + 1,
                "1 In use connection count should be " + (baseInUseConnectionCount + 1)
                        + " - not " + newInUseConnectionCount);

        uow.commit();

        newInUseConnectionCount = getMBeanIntValue(UserPool, InUseConnectionCount);
        LOG.assertLog(newInUseConnectionCount == baseInUseConnectionCount,
                "2 In use connection count should be " + baseInUseConnectionCount
                        + " - not " + newInUseConnectionCount);

        List<TestBean> testBeanList = repository.find();

        LOG.assertLog(testBeanList.size() == baseBeanCount + 1,
                "Check for persisted test bean - Should have " + (baseBeanCount + 1)
                        + " instance(s) in the database, actual count - "
                        + testBeanList.size());

        newInUseConnectionCount = getMBeanIntValue(UserPool, InUseConnectionCount);
        LOG.assertLog(newInUseConnectionCount == baseInUseConnectionCount,
                "3 In use connection count should be " + baseInUseConnectionCount
                        + " - not " + newInUseConnectionCount);

        LOG.error("Finshed with createTestBeanAndCommitStartUOWExplicitly test");
    }

    /**
     * Adds a bean and then rolls back, expecting the bean count to stay at its starting value and
     * the extra connection to be released.
     */
    private static void createTestBeanAndRollback() {

        ITestBeanRepository repository =
                Factory.getInstance(ITestBeanRepository.class);
        int baseBeanCount = repository.find().size();

        TestBean testBean = new TestBean();
        testBean.setId("ID-" + System.currentTimeMillis());
        testBean.setName("TEST");
        testBean.setDescription("TEST BEAN");

        int baseInUseConnectionCount = getMBeanIntValue(UserPool, InUseConnectionCount);
        LOG.error("Starting createTestBeanAndRollback test, in use connection count to start - "
                + baseInUseConnectionCount);

        repository.add(testBean);

        int newInUseConnectionCount = getMBeanIntValue(UserPool, InUseConnectionCount);
        LOG.assertLog(newInUseConnectionCount == baseInUseConnectionCount + 1,
                "1 In use connection count should be " + (baseInUseConnectionCount + 1)
                        + " - not " + newInUseConnectionCount);

        IUnitOfWork uow = Factory.getInstance(IUnitOfWork.class);
        uow.rollback();

        newInUseConnectionCount = getMBeanIntValue(UserPool, InUseConnectionCount);
        LOG.assertLog(newInUseConnectionCount == baseInUseConnectionCount,
                "2 In use connection count should be " + baseInUseConnectionCount
                        + " - not " + newInUseConnectionCount);

        List<TestBean> testBeanList = repository.find();

        // Equal to baseBeanCount and not one more, because the rollback discards the add.
        LOG.assertLog(testBeanList.size() == baseBeanCount,
                "Check for persisted test bean - should have " + baseBeanCount
                        + " instance(s) in the database, actual count - "
                        + testBeanList.size());

        newInUseConnectionCount = getMBeanIntValue(UserPool, InUseConnectionCount);
        LOG.assertLog(newInUseConnectionCount == baseInUseConnectionCount,
                "3 In use connection count should be " + baseInUseConnectionCount
                        + " - not " + newInUseConnectionCount);

        LOG.error("Finshed with createTestBeanAndRollback test");
    }

    /**
     * Removes every bean that find returns in one unit of work, including those the two commit
     * tests stored, and expects none left after commit.
     */
    private static void deleteAllTestBeansAndCommit() {

        ITestBeanRepository repository =
                Factory.getInstance(ITestBeanRepository.class);
        List<TestBean> testBeanList = repository.find();

        int baseInUseConnectionCount = getMBeanIntValue(UserPool, InUseConnectionCount);
        LOG.error("Starting deleteAllTestBeansAndCommit test, in use connection count to start - "
                + baseInUseConnectionCount);

        for (TestBean testBean : testBeanList) {
            repository.remove(testBean);
        }

        int newInUseConnectionCount = getMBeanIntValue(UserPool, InUseConnectionCount);
        // One extra connection is expected for all the removes together, not one per bean.
        LOG.assertLog(newInUseConnectionCount == baseInUseConnectionCount + 1,
                "1 In use connection count should be " + (baseInUseConnectionCount + 1)
                        + " - not " + newInUseConnectionCount);

        IUnitOfWork uow = Factory.getInstance(IUnitOfWork.class);
        uow.commit();

        newInUseConnectionCount = getMBeanIntValue(UserPool, InUseConnectionCount);
        LOG.assertLog(newInUseConnectionCount == baseInUseConnectionCount,
                "2 In use connection count should be " + baseInUseConnectionCount
                        + " - not " + newInUseConnectionCount);

        testBeanList = repository.find();

        LOG.assertLog(testBeanList.size() == 0,
                "Check for persisted test bean - Should have 0 instance(s) in the database, actual count - "
                        + testBeanList.size());

        LOG.error("Finshed with deleteAllTestBeansAndCommit test");
    }

    /**
     * Worker run by each thread that executeTest1 starts. Its counters and id list belong to one
     * instance and so to one thread, while the repository and units of work come from Factory on
     * each call.
     */
    public static class RandomDBAccess implements Runnable {

        /**
         * Ids this worker created whose removal has not been committed; the remove and update
         * steps pick from it.
         */
        List<String> testBeanIds = null;

        /**
         * Set while the constructing thread runs, so it holds that thread's id until run replaces
         * it with the worker's.
         */
        String threadId = "" + Thread.currentThread().getId();

        /**
         * Seeded with the clock at construction.
         */
        Random randGen = null;

        /**
         * Tallies reported at the end of run; creates counts beans added and committed, and the
         * other four count beans touched before a commit or a rollback.
         */
        int creates = 0;
        int modifies = 0;

        int removes = 0;
        int modifyRollbacks = 0;
        int removeRollbacks = 0;

        RandomDBAccess() {
            testBeanIds = Lists.newArrayList();
            randGen = new Random(System.currentTimeMillis());
        }

        @Override
        public void run() {

            threadId = "" + Thread.currentThread().getId();

            // Creates a first batch so the remove and update steps have ids to pick from, though
            // the batch may be empty.
            createRandomTestBeans();

            // The remainder of nextInt by 1000 lies between -999 and 999, so its absolute value
            // gives 0 to 999 loops; for example, -2503 % 1000 is -503, which gives 503.
            int maxLoopCount = Math.abs(randGen.nextInt() % 1000);
            LOG.error("Starting random access test for thread - " + threadId
                    + ", looping " + maxLoopCount + " times");

            for (int numLoops = 0; numLoops < maxLoopCount; numLoops++) {
                // The same scheme yields 0 to 3, so create, remove, update and a pause of up to
                // 999 ms each come up with about equal odds.
                switch (Math.abs(randGen.nextInt() % 4)) {
                    case 0:
                        createRandomTestBeans();
                        break;
                    case 1:
                        removeRandomTestBeans();
                        break;
                    case 2:
                        updateRandomTestBeans();
                        break;
                    case 3:
                        try {
                            Thread.sleep(Math.abs(randGen.nextInt() % 1000));
                        } catch (Exception e) {
                            // do nothing
                        }
                        break;
                }
            }

            LOG.error("Finshed with random access test for thread - " + threadId);
            LOG.error("Created - " + creates + ", removed - " + removes
                    + ", removeRollbacks - " + removeRollbacks + ", modified - "
                    + modifies + ", modifyRollbacks - " + modifyRollbacks);
        }

        void createRandomTestBeans() {

            ITestBeanRepository repository =
                    Factory.getInstance(ITestBeanRepository.class);

            // Between 0 and 99 beans per call.
            int numToCreate = Math.abs(randGen.nextInt() % 100);

            String localThreadId = "" + Thread.currentThread().getId();
            // Each id is this prefix with the loop index appended without a separator, so a prefix
            // ID-7:<millis> and x of 12 give ID-7:<millis>12.
            String idPrefix = "ID-" + localThreadId + ":" + System.currentTimeMillis();
            for (int x = 0; x < numToCreate; x++) {
                TestBean testBean = new TestBean();
                testBean.setId(idPrefix + x);
                testBean.setName("TEST");
                testBean.setDescription("TEST BEAN");

                repository.add(testBean);
                // The id is recorded before the commit; because this method always commits, each
                // recorded id refers to a stored bean once the method returns.
                testBeanIds.add(testBean.getId());
            }

            creates += numToCreate;

            IUnitOfWork uow = Factory.getInstance(IUnitOfWork.class);
            uow.commit();
        }

        /**
         * Removes each tracked bean with about even odds inside one unit of work, then a second
         * coin toss commits or rolls back the whole batch.
         */
        void removeRandomTestBeans() {

            ITestBeanRepository repository =
                    Factory.getInstance(ITestBeanRepository.class);

            List<String> removeIds = Lists.newArrayList();
            for (String id : testBeanIds) {
                if (Math.abs(randGen.nextInt() % 2) == 0) {
                    repository.remove(repository.findById(id));
                    removeIds.add(id);
                }
            }

            IUnitOfWork uow = Factory.getInstance(IUnitOfWork.class);
            if (Math.abs(randGen.nextInt() % 2) == 0) {
                uow.commit();
                // Only a committed removal drops ids from the list; after a rollback the beans
                // still exist and stay candidates for later steps.
                testBeanIds.removeAll(removeIds);
                removes += removeIds.size();
            } else {
                uow.rollback();
                removeRollbacks += removeIds.size();
            }
        }

        /**
         * Appends :1 to the name of about half of the tracked beans, so a name grows by one suffix
         * per committed update; for example, TEST becomes TEST:1 and then TEST:1:1.
         */
        void updateRandomTestBeans() {

            ITestBeanRepository repository =
                    Factory.getInstance(ITestBeanRepository.class);

            int numModified = 0;
            for (String id : testBeanIds) {
                if (Math.abs(randGen.nextInt() % 2) == 0) {
                    TestBean testBean = repository.findById(id);
                    // The change is made on the loaded bean only; the commit or rollback below
                    // decides whether it is stored and whether it counts under modifies or
                    // modifyRollbacks.
                    testBean.setName(testBean.getName() + ":1");
                    numModified++;
                }
            }

            IUnitOfWork uow = Factory.getInstance(IUnitOfWork.class);
            if (Math.abs(randGen.nextInt() % 2) == 0) {
                uow.commit();
                modifies += numModified;
            } else {
                uow.rollback();
                modifyRollbacks += numModified;
            }
        }
    }
}
