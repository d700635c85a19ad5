package com.obviro.core.jms;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWIPUtility;
import com.obviro.runtime.OWEventException;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import javax.jms.Connection;
import javax.jms.ExceptionListener;
import javax.jms.JMSException;

import org.apache.log4j.Logger;

/**
 * 
 * Base class to hold JMS channel and messaging member variables.  Also
 * represent a container for JMSListeners.
 *
 */
public abstract class OWJMSBaseConnection {

	/**
	 * Thread that does the reconnecting
	 */
	private Reconnector reconnector = null;
    /**
     * Name of partition server this connection is bound to.
     */
    private String partitionName = null; 
	
	/**
	 * Cached IP of the server this connection is bound to.
	 */
	private String connectionServerIP = null;

	/**
	 * Listen and send connections are separate. Each has its own connected flag, last-connect time
	 * and exception listener.
	 */
	private Connection connectionObject = null;
	
    private Connection sendConnectionObject = null;
    
	/**
	 * True when the send connection has been established
	 */
	boolean sendConnected = false;
	
	/**
	 * True when the listen connection has been established
	 */
	boolean listenConnected = false;

	private static final Logger log =
		Logger.getLogger(OWJMSBaseConnection.class);
        
	// Registered channels, notified about JMS status changes
	final Map jmsChannels = 
				Collections.synchronizedMap(new TreeMap());
    
    /**
     * Exception listeners ignore errors not strictly later than these times. Both start at
     * construction time.
     */
    private long lastListenConnected = System.currentTimeMillis();
    
    private long lastSendConnected = System.currentTimeMillis();
    
    
    private static final String CONN_DROPPED = "-5";
    
	protected OWJMSBaseConnection() {
	}
	
    /**
     * Returns the partitionServer's name this connection is bound to.
     */        
    final String getPartitionName() {
        return this.partitionName;
    }        

    /**
     * Specify the name of the Partition server this manager is bound to.
     * A null name selects the partition of the current process.
     */
    final void setPartitionName(String partitionName) {
                
        // null selects the partition of the current process.
        if(partitionName == null) {
            this.partitionName = OWAppServerUtility.getPartitionName();
        } else {
            this.partitionName = partitionName;
        }
        
        if(log.isTraceEnabled()) 
			log.trace("OWJMSBaseConnection.setPartitionName()partitionName="+
                                                    this.partitionName);            
    }
    
    
	final boolean isSendConnected() {
		return this.sendConnected;
	}
	
	final boolean isListenConnected() {
		return this.listenConnected;
	}
    
	final Connection getListenConnection() {
		return this.connectionObject;
	}
    
    final Connection getSendConnection() {
		return this.sendConnectionObject;
	}
	
	final void setListenConnection(Connection conn)
    throws OWEventException {
		try {
			// A null conn leaves the previous connection and flags unchanged.
			if(conn != null) {
				this.connectionObject = conn;
				this.connectionObject.setExceptionListener(
										new ListenConnectionExceptionListener());
				this.listenConnected = true;
                lastListenConnected = System.currentTimeMillis();
				// A successful connect ends the reconnect cycle that referenced this thread.
				reconnector = null;
			}
		}catch(Exception e) {
			log.trace(e,e);
			// Failures, including setExceptionListener, are wrapped with code 50002.
			throw new OWEventException(e, this, 50002, 3);
		}
	}
    
	final void setSendConnection(Connection sConn)
        throws OWEventException {
		try {
			if(sConn != null) {
				/** it may have switched around **/
				this.connectionServerIP = null;
				
				// connectionServerIP was cleared above so getServerIP resolves again for the new
				// connection.
				this.sendConnectionObject = sConn;
				this.sendConnectionObject.setExceptionListener(
										new SendConnectionExceptionListener());
                lastSendConnected = System.currentTimeMillis();
				this.sendConnected = true;
			}
		}catch(Exception e) {
			log.trace(e,e);
			throw new OWEventException(e, this, 50002, 3);
		}
	}	
    
	/**
	 * The flag is cleared first and the field nulled in finally. Even a failing close leaves the
	 * object marked disconnected; close errors are discarded.
	 */
	void closeConnection() {
        try {
            this.listenConnected = false;
            if (this.connectionObject != null) {
                try {
                    this.connectionObject.close();
                } catch (Throwable _ignore) { }
            }
        } finally {
            this.connectionObject = null;
        }
	}
	
	
	void closeSendConnection() {
        try {
            this.sendConnected = false;
            if(sendConnectionObject != null) {
                try {
                    sendConnectionObject.close();
                } catch (Throwable _ignore) { }
            }
        } finally {
            this.sendConnectionObject = null;
            this.connectionServerIP = null;
        }
	}	
    
	/**
	 * The send connection is closed before the listen connection.
	 */
	synchronized void deAllocateResources() {
				
		closeSendConnection();	
		closeConnection();
		
	}
	
	
	/**
	 * For each registered channel, stops its listeners and then calls JMSUp, so channels must
	 * treat that pair as a restart. Runs under the object lock, like JMSDown, so up and down
	 * notifications do not interleave.
	 */
	private synchronized void reconnect() {

		Iterator jmsChanObjs = jmsChannels.values().iterator();

		connectionServerIP = null; //force retrieval of handlers new IP
		IOWJMSStatus jmsStatus = null;
		while(jmsChanObjs.hasNext()) {
			jmsStatus = (IOWJMSStatus)jmsChanObjs.next();
			//First send the channel a call to stop its listeners
			jmsStatus.stopListeners();
		
			//Now Notify the channel that JMS is up and it should be
			//back open
			jmsStatus.JMSUp();
			
			if(log.isTraceEnabled()) 
				log.trace( "OWJMSBaseConnection - _obj = "+ jmsStatus.getClass().getName() );
		}
	}
    
    
	/**
	 * Cached until a new send connection, closeSendConnection or reconnect clears it. The local
	 * host IP is used only when this process is a server of the same partition; otherwise the IP
	 * is resolved from partitionName.
	 */
	public final String getServerIP() throws Exception {
		if(connectionServerIP==null) {
            if(OWAppServerUtility.currentProcessOnServer() && 
               (partitionName != null) && 
               (OWAppServerUtility.getPartitionName().equals(partitionName))) {
				connectionServerIP = OWIPUtility.getLocalHostIP();
			}else{
				connectionServerIP = OWAppServerUtility.getServerIP(partitionName);
				if(log.isDebugEnabled()) 
					log.debug( "OWJMSBaseConnection.getServerIP():: USING CONTEXT:: serverIP = "+ connectionServerIP);
			}
		}
		return connectionServerIP;
	}
	
	private synchronized void JMSDown(Exception e) {
		//Loop through the registered channels and notify them
		Iterator jmsChanObjs = jmsChannels.values().iterator();

		IOWJMSStatus jmsStatus = null;
		while(jmsChanObjs.hasNext()) {
			jmsStatus = (IOWJMSStatus)jmsChanObjs.next();

			if(log.isTraceEnabled()) 
				log.trace( "OWJMSBaseConnection.JMSDown(): _obj = "+ jmsStatus.getClass().getName() );
			//Notify the channel that JMS is down
			jmsStatus.JMSDown(e);
		}
	}

	/**
	 * Class used to listen for exceptions on the actual connection
	 */
	private final class SendConnectionExceptionListener 
					implements ExceptionListener  {
		
		Logger log = OWJMSBaseConnection.log;
					
		public final void onException(JMSException e)  {
				if(log.isTraceEnabled())
					log.trace("OWJMSBaseConnection.SendConnectionExceptionListener.onException()" + e.getMessage());
                
                // Only the first error after a connect closes the send connection. No reconnect
                // thread is started here; that happens on the listen side.
                if(sendConnected) {
                    long dropCheck = System.currentTimeMillis();
                
                    // An error stamped no later than the last connect is taken to belong to an
                    // earlier connection.
                    if(dropCheck > lastSendConnected) {
                        synchronized(this) {
                            if(sendConnected) {
                                try {
                                    closeSendConnection();
                                    
                                }catch(Throwable t) {
                                    if(log.isTraceEnabled())
                                        log.trace("OWJMSBaseConnection.SendConnectionExceptionListener.onException()... "+
                                                    "ERROR CLOSING CONNECTION" + e.getMessage(), t);
                                }
                            }
                        } //end synchronized block   
                    } else {
                         if(log.isTraceEnabled())
                            log.trace("Error ignored:",e);
                    }
            }
		}
	}
            
	/**
	 * Class used to listen for exceptions on the actual connection
	 */
	private final class ListenConnectionExceptionListener 
					implements ExceptionListener  {
		
		Logger log = OWJMSBaseConnection.log;
		
		public final void onException(JMSException e)  {
			
			log.trace(e,e);
            
            if(listenConnected) {
                long oldConnectionTimeStamp = System.currentTimeMillis();
                
                synchronized(this) {
                if((listenConnected) && 
                   (oldConnectionTimeStamp > lastListenConnected)) {
                    try { 
                        closeConnection();
                    }catch(Exception ex) {
                        log.trace(ex,ex);
                    }
		
                    //startup the reconnect thread
                    reconnector = 
                        new Reconnector(OWJMSBaseConnection.this.partitionName,
                                        OWJMSBaseConnection.this);
                    reconnector.start();
                }  else {
                    if(log.isDebugEnabled()) 
                        log.debug("OWJMSBaseConnection.ListenConnectionExceptionListener() " +
                                    "reconnect thread all ready started... ");
                } 
                }
            }

		}
	}
	
	
	/**
	 * Daemon thread that retries until reconnect succeeds or this partition's server process is
	 * shutting down. After each failure it notifies channels through JMSDown and waits
	 * com.obviro.jms.reconnect.interval seconds; the default 60 gives 60 * 1000 = 60000 ms.
	 */
	final class Reconnector extends Thread {
		
		OWJMSBaseConnection conn = null;

        String partitionName = null;

		Logger log = OWJMSBaseConnection.log;
		
		Reconnector(String partitionName, OWJMSBaseConnection conn) {
			this.setDaemon(true);
            this.partitionName = partitionName;
			this.conn = conn;
		}
			
		public final void run() {
			
			while(true) {
				
				try {	
					
					if(log.isTraceEnabled()) 
						log.trace( "OWJMSBaseConnection.Reconnector::conn object is "+ conn );
								
					if(log.isTraceEnabled()) 
						log.trace( "OWJMSBaseConnection.Reconnector::OWAppServerUtility.currentProcessOnServer() "+ OWAppServerUtility.currentProcessOnServer() );
                                     
					if(log.isTraceEnabled()) 
						log.trace( "OWJMSBaseConnection.Reconnector::OWAppServerUtility.isShutDownInProgress() "+ OWAppServerUtility.isShutDownInProgress() );

					if(log.isTraceEnabled()) 
						log.trace( "OWJMSBaseConnection.Reconnector::OWAppServerUtility.getPartitionName() "+ OWAppServerUtility.getPartitionName() );
                                     
					if(log.isTraceEnabled()) 
						log.trace( "OWJMSBaseConnection.Reconnector::partitionName "+ this.partitionName );

					// this tests against shutdown
                    if(OWAppServerUtility.currentProcessOnServer() && 
                       OWAppServerUtility.isShutDownInProgress() &&
                       (OWAppServerUtility.getPartitionName().equals(this.partitionName))) {
						if(log.isTraceEnabled()) 
							log.trace( "OWJMSBaseConnection.Reconnector::ISSUING SHUTDOWN EXCEPTION "+ conn);
						
						// Gives up without reconnecting: this server process is shutting down and
						// owns the partition.
						break;
								
					}else{
						//re retrieve the context when attempting connection
						if(log.isTraceEnabled()) 
							log.trace( "OWJMSBaseConnection.Reconnector::RETRIEVING CONTEXT "+ conn);
						
						// The returned context is not kept. Only a failure matters here: it leads
						// to JMSDown and another attempt.
						OWAppServerUtility.getInitialContext(this.partitionName);
							
						if(log.isTraceEnabled()) 
							log.trace( "OWJMSBaseConnection.Reconnector::ISSUING RECONNECT "+ conn);
						
						// A runtime exception from a channel's stopListeners or JMSUp also leads
						// to a retry.
						conn.reconnect();
						
						break;
						
					}
										
				}catch(Exception e) {
					conn.JMSDown(e);
					try{
						sleep(Integer.getInteger("com.obviro.jms.reconnect.interval", 60).intValue()*1000); 
					}catch (InterruptedException ie) {
						if(log.isTraceEnabled()) 
							log.trace("Reconnector interrupted:", ie);
					}
				}
			}
		}
	}
	


}
