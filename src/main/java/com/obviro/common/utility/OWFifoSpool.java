package com.obviro.common.utility;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingQueue;

import org.apache.log4j.Logger;

/**
 * FIFO spool holding objects in a bounded in-memory queue and overflowing to a file. Objects bound
 * for the file wait in fileBufferQueue and are written in batches. Once the file holds records,
 * new objects take the file path, so they cannot overtake older ones still on disk.
 */
public class OWFifoSpool {

	/**
	 * Constant log: the log4j logger
	 */
	private final static Logger log = Logger.getLogger(OWFifoSpool.class);
	
	/**
	 * Constant QUEUE_ARRAY_SIZE: array size used for the in-memory OWFifoQueue
	 */
	private final static int QUEUE_ARRAY_SIZE = 100;
	
	/**
	 * The inputstream on the underlying file used for reading.
	 */
	private BufferedInputStream bufIn;
	
	/**
	 * The outputstream on the underlying file used for writing.
	 */
	private OWBufferedOutputStream bufOut;
	
	/**
	 * Current number of Objects contained in the file
	 */
	private volatile long fileObjectCount = 0;
	
	/**
	 * Flag that indicates whether the spool is closed
	 */
	private volatile boolean closed = false;
	
	/**
	 * Flag that indicates whether the file is currently full
	 */
	private volatile boolean full = false;
	
	/**
	 * The OWFifoFile used as the context for the spool
	 */
	private OWFifoFile file;
	
	/**
	 * The in-memory OWFifoQueue
	 */
	private OWFifoQueue queue;
	
	/**
	 * The lock object used to synchronize methods
	 */
	private Object lock = new Object();
	
	/**
	 * The number of Objects at which to read/write in batch
	 */
	private int batchSize;
	
	/**
	 * The maximum number of Objects held in memory
	 */
	private long maxQueueSize;
	
	/**
	 * The I/O buffer size
	 */
	protected int bufferSize;
	
	/**
	 * Queue where we store the objects before the file for batch writes
	 */
	LinkedBlockingQueue<Object> fileBufferQueue;

	
	/**
	 * The buffer in which we store the serialized objects 
	 */
	ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
	
	/**
	 * The buffer in which we read  the object size
	 */
	ByteBuffer byteBuffer = ByteBuffer.allocate(4);
	
	/**
	 * The compression level value 
	 */
	private int compressionLevel = 5;
	
	/**
	 * 
	 * Constructor: Constructs a new OWFifoSpool in the given file
	 *              with the given maximum file length and the
	 *              given maximum queue size and the given batch size
	 *
	 * @param file File containing this fifo
	 * @param maxFifoLength length that the file is allowed to reach
	 * @param maxQueueSize maximum number of objects to store in memory queue
	 * @param batchSize number of object to put/read in batch to/from the file
	 * @param bufferSize the I/O buffer size
	 * @param create not used
	 * @throws IOException
	 */
	public OWFifoSpool(File file, long maxFifoLength, long maxQueueSize, int batchSize,  int bufferSize, boolean create)
		throws IOException {
		// Must run before the queue is built, since line 124 divides the rounded value. For
		// example, 250 becomes 300, giving 3 arrays.
		setMaxQueueSize(maxQueueSize);
		this.batchSize = batchSize;
		this.bufferSize = bufferSize;
		this.file = new OWFifoFile(file, maxFifoLength, false);
		this.file.setThrowExceptionOnFailedWrite(true);
		// The cast applies to maxQueueSize before the division. The rounded size always divides
		// exactly, so 100000 gives 1000 arrays of 100.
		queue = new OWFifoQueue(QUEUE_ARRAY_SIZE, (int) this.maxQueueSize / QUEUE_ARRAY_SIZE);
		
		// The streams wrap the file's own in/out, so they can only be created after the OWFifoFile
		// exists.
		bufOut = new OWBufferedOutputStream(this.file.out, bufferSize);
		bufIn = new BufferedInputStream(this.file.in, bufferSize);
		// Capacity is twice batchSize. When it is full, add() throws IllegalStateException, which
		// the add method turns into an IOException and marks the spool full.
		fileBufferQueue = new LinkedBlockingQueue<Object>(this.batchSize * 2);
	}
	
	
	/**
	 * Method readObject:
	 * 
	 * 	This method is used for reading a single serialized Object 
	 * from the file. Return the Object
	 * 
	 * @return  Object 
	 * @throws ClassNotFoundException 
	 * @throws IllegalStateException 
	 * @throws IOException
	 */
	
	private Object readObject() throws ClassNotFoundException, IllegalStateException, IOException {
		
		/* Read the data */
		byteBuffer.clear();
		// Each record is a 4-byte big-endian length followed by that many serialized bytes, as
		// written by add. Called only from read while the lock is held.
		Object object;
		
		/* Read object size and set limit */
		bufIn.read(byteBuffer.array(), byteBuffer.arrayOffset(), byteBuffer.limit());
		Integer length = byteBuffer.getInt();
		if(length > buffer.capacity()){
			buffer = ByteBuffer.allocate(length);
		}
		else{
			buffer.limit(length);
		}
		/* Reset position */
		buffer.rewind();
		
		/* Read object data */
		bufIn.read(buffer.array(), buffer.arrayOffset(), buffer.limit());
		object = OWSerializeUtility.deSerializeForOWObject(buffer.array());
				
		/* Update number of object in the file */
		fileObjectCount--;
		
		return object;
	}
	
	/**
	 * Method isFileEmpty:
	 * 
	 * 	Return true if the number of Objects in
	 * the file is empty.
	 * 
	 * @return boolean representing whether the file is empty
	 */
	public boolean isFileEmpty(){
		// Counts only records already flushed to the file, not objects still waiting in
		// fileBufferQueue.
		return fileObjectCount < 1;
	}
	
	/**
	 * Method isQueueEmpty:
	 * 
	 *   Return true if there are no Objects available
	 * in the in-memory queue.
	 * 
	 * @return boolean representing whether the internal queue is empty
	 */
	public boolean isQueueEmpty(){
		return queue.available() < 1;
	}
	
	/**
	 * Method isQueueFull:
	 * 
	 * 	Return true if maximum capacity for internal queue
	 * has been reached.
	 * 
	 * @return boolean representing whether the queue is full
	 */
	public boolean isQueueFull(){
		return queue.available() >= maxQueueSize;
	}
	
	/**
	 * Method isEmpty:
	 * 
	 * 	Return true if queue and file contain no Objects.
	 * 
	 * @return boolean representing whether the spool is empty
	 */
	public boolean isEmpty(){
		// Objects waiting in fileBufferQueue are not counted here; getCount includes them.
		return isQueueEmpty() && isFileEmpty();
	}
	
	/**
	 * Method close:
	 * 
	 * 	Close acquires a lock on this spool, closes its
	 * streams and releases its queues.
	 */
	public void close(){
		// The flag is set before taking the lock so that add and read, which check it under the
		// lock, reject work from here on.
		closed = true;
			/* acquire lock */
			synchronized(lock){
				// Wakes every reader blocked in read() so it sees closed, leaves its loop and
				// throws IllegalStateException.
				lock.notifyAll();
				try{
					if(bufOut != null){
						bufOut.close();
					}
				}
				catch(IOException e){
					/* Ignore */
				}
				bufOut = null;
				try{
					if(bufIn != null){
						bufIn.close();
					}
				}
				catch(IOException e){
					/* Ignore */
				}
				bufIn = null;
				// After this, methods that use file, queue or fileBufferQueue without a closed
				// check throw NullPointerException. getCount catches it and returns 0.
				file = null;
				queue = null;
				if(fileBufferQueue != null) {
					fileBufferQueue.clear();
				    fileBufferQueue = null;
				}
			}
	}
	
	/**
	 * Method add:
	 * 
	 * 		Adding an Object to the spool.
	 * 
	 * @param obj	            Object to be spooled.
	 * @throws IllegalStateException	 
	 * @throws InterruptedException
	 * @throws IOException
	 */
	public void add(Object obj) throws IllegalStateException, InterruptedException, IOException {
		/* Acquire lock */
		synchronized(lock){
			if (closed) {
				throw new IllegalStateException("Spool has been closed.");
			}		
			else	if(full){
				throw new IOException("Spool is full: file contains "+fileObjectCount+" objects.");
			}
			else if(isQueueFull() || !isFileEmpty()){
				// Snapshot taken for the rollback at line 357 if the batch write fails.
				final long oldLength = file.getLength();
			    final long oldFirst = file.getFirstIndex();
				long remainingSpace = (file.maxFifoLength) - (file.length);
				ArrayList<Object> toFileList = null;
				byte []objectData = null;
				
				try{
					/* Batch write to file  */
					if (fileBufferQueue.size() >= batchSize)
					{		
						toFileList =new ArrayList<Object>(fileBufferQueue.size());
						Iterator<Object> it = null;
							
						it = fileBufferQueue.iterator();
							
						
						while (it.hasNext()){
							
						    /* Get next object */
							Object element = it.next();
							
							/* Serialize the object*/
							buffer = OWSerializeUtility.serializeUsingBuffer(element, compressionLevel,buffer);
							objectData = Arrays.copyOf(buffer.array(), buffer.limit());
							
							// A record needs its length plus 4 bytes for the prefix. For example,
							// with 100 bytes left a 97-byte object needs 101 and stops the batch.
							// It and everything behind it stay queued in order.
							if(remainingSpace < objectData.length + 4){
								break;
							}
							else {
								
							/* Add object to serialized objects list */
							toFileList.add(element);
							/* Remove object from queue */
							it.remove();
							
							/* Writing object data size */
							byteBuffer.clear();
							byteBuffer.putInt(objectData.length);
							byteBuffer.flip();
							bufOut.write(byteBuffer.array(), byteBuffer.arrayOffset(), byteBuffer.limit());
							remainingSpace -= 4;
							
							/* Writing object data */
							bufOut.write(objectData, 0, objectData.length);
							remainingSpace -= objectData.length;
							objectData = null;
							}
						}
						bufOut.flush();
						
					
						// If not a single object fit, the spool is marked full even though no
						// exception was thrown.
						if (toFileList.size() < 1) {
							full = true;
						}
							
						if(log.isDebugEnabled()){
							log.debug("Flushed " +toFileList.size() +" : fileObjectCount = "+fileObjectCount);
						}
						
						/* Update number of elements in the file */
						fileObjectCount += toFileList.size();
					}
					
					// The new object is queued after the batch, so it stays behind the older
					// buffered objects.
					fileBufferQueue.add(obj);
					}
					catch(IllegalStateException e)
					{
						full = true;
						throw new IOException(e);
					}
					catch(IOException e)
					{
						fileBufferQueue.addAll(toFileList);
						if(log.isDebugEnabled()){
							log.debug("File is full. Unable to flush batch of " +toFileList.size() +" : fileObjectCount = " +fileObjectCount);
							}
						full = true;
						
						// Discards unflushed bytes, then restores the file's length and first
						// index to the snapshot before rethrowing.
						bufOut.clear();
						
			            file.setLength(oldLength);
			            file.setFirstIndex(oldFirst);
						throw e;
					}
			}
			else{
				/*  Move the buffered objects to the memory queue when the
				 * memory queue is not full and the file is empty */
				
				int transferNumber = Math.min(fileBufferQueue.size(), (int) maxQueueSize - queue.available() -1);
				ArrayList<Object> toMemList = new ArrayList<Object>(transferNumber);
				fileBufferQueue.drainTo(toMemList, transferNumber);
				
				// Buffered objects go in before obj to keep arrival order.
				for (Object o : toMemList) {
					queue.addObject(o);
				}
				
				queue.addObject(obj);
			
			}


			// Wakes one reader waiting in read().
			lock.notify();
		}
	}
	
	/**
	 * 	Reading an Object from the spool. This method 
	 * can block if reader is trying to read from file,
	 * but no writing has occured since the last read.
	 * Upon a successful read an object is returned.
	 * Error will be thrown if an error occurs in trying
	 * to get the next objects from the file or if the
	 * spool has been closed.
	 * 
	 * @return  Object read from the file.	 
	 * @throws IllegalStateException	 
	 * @throws ClassNotFoundException
	 * @throws InterruptedException
	 * @throws IOException
	 */
	public Object read() throws ClassNotFoundException, IllegalStateException, InterruptedException, IOException{
		Object obj = null;
		
		synchronized(lock){
			// Sources are tried in order: memory queue, then file, then fileBufferQueue.
			while(!closed){
				if(queue.available() > 0){
					obj = queue.readObject(0);
					break;
				}
				else if(!isFileEmpty())
				{

					// Moves at most batchSize records from the file per call, stopping early when
					// memory fills or the file empties.
					int readFileNumber = batchSize;
									
					while (queue.available()  < getMaxQueueSize()
							&& !isFileEmpty() && readFileNumber > 0)
					{							
						// Snapshot used to restore the file position if a record cannot be read.
						final long oldFirst = file.getFirstIndex();
						final long oldLength = file.length;
						
						try{
							queue.addObject(readObject());
							// The full flag clears only when the file is drained completely.
							if (fileObjectCount == 0){
								full = false;
							}
							
							readFileNumber--;
								
						}
						catch(IOException e)
						{
							file.setFirstIndex(oldFirst);
							file.length = oldLength;
							if(log.isDebugEnabled()){
								log.debug("Failed to move object from disk to in-memory queue.", e);
							}
							break;
						}
						catch(Exception e){
							// Any other failure, such as ClassNotFoundException, is logged and
							// ends the transfer.
							log.error(e, e);
							break;
						}
					}
					
					if(queue.available() > 0){
						obj = queue.readObject(0);
					}
					// If nothing could be moved, obj stays null and the caller gets the
					// IllegalStateException below.
					break;
				}
				else{
					// When memory and file are both empty, objects still awaiting a batch are
					// served straight from fileBufferQueue.
					obj = fileBufferQueue.poll();
	                if (obj == null) {
						// Waits with no timeout until add or close notifies; the loop then
						// rechecks closed.
						lock.wait(0);
					} else {
						break;
					}
				}
			}
			// Passes the wake-up on to another waiting thread.
			lock.notify();
		}
		if(obj == null){
			throw new IllegalStateException("Spool has been closed.");
		}	
		
		return obj;
	}
	
	/**
	 * Method: setMaxQueueSize
	 * 
	 * The maximum number of objects to store in
	 * the memory queue.
	 * 
	 * @param maxQueueSize number of objects
	 */
	public void setMaxQueueSize(long maxQueueSize){
		long modResult = maxQueueSize % QUEUE_ARRAY_SIZE;
		// Rounds up to a multiple of QUEUE_ARRAY_SIZE. For example, 250 becomes 300, and 300 stays
		// 300. Called after construction, it changes only the limit checks; the existing queue is
		// not rebuilt.
		this.maxQueueSize = maxQueueSize + (modResult > 0? QUEUE_ARRAY_SIZE - modResult: 0);
	}
	
	/**
	 * Method: getMaxQueueSize
	 * 
	 * Returns the maximum number of objects to 
	 * store in the memory queue.
	 * 
	 * @return number of objects
	 */
	public long getMaxQueueSize(){
		return maxQueueSize;
	}
	
	/**
	 * Method: setMaxFileSize
	 * 
	 * 	This sets the maximum file length, in bytes, 
	 * that this file is allowed to grow to.
	 * 
	 * @param maxFileSize
	 * @throws IOException
	 */
	public void setMaxFileSize(long maxFileSize) throws IOException{
		file.setMaximumFifoLength(maxFileSize);
	}
	
	/**
	 * Method: getMaxFileSize
	 * 
	 * 	This returns the maximum file length, in bytes, 
	 * that this file is available to grow to.
	 * 
	 * @return the max fifo length in bytes
	 */
	public long getMaxFileSize(){
		return file.getMaximumFifoLength();
	}
	
	/**
	 * Method: getBatchSize
	 * 
	 * This returns the batch size used to read/write the file
	 * 
	 * @return the batch size
	 */
	public int getBatchSize() {
		return batchSize;
	}
	
	/**
	 * Method: setBatchSize
	 * 
	 * This sets the batch size used to read/write the file
	 */
	public void setBatchSize(int batchSize) {
		// fileBufferQueue keeps the capacity set from the constructor's batchSize.
		this.batchSize = batchSize;
	}
	
	
	/**
	 * Method: getFileName
	 * 
	 * Return the path to the file.
	 * 
	 * @return String
	 */
	public String getFileName(){
		return file.getFileName();
	}
	
	/**
	 * Method: getCount
	 * 
	 * Return total number of objects in spool.
	 * 
	 * @return long   
	 */
	public long getCount()
	{
		try
		{
		// After close these fields are null, so the count falls back to 0.
		return queue.available() + fileObjectCount + fileBufferQueue.size();
		}
		catch(NullPointerException e)
		{
			return 0;
		}
	}
	
	/**
	 * Method: getPercentFree
	 * 
	 * Return percent free of the file.
	 * Always returns -1
	 * 
	 * @return  -1
	 */
	public long getPercentFree(){
		return -1;
	}
	
	/**
	 * Method: main
	 * 
	 * Execute simple test cases.
	 * 
	 * @param  args
	 * @throws Exception
	 */
	
	public static void main(String[] args) throws Exception {
		OWFifoSpool spool = null;
	    try {
	      spool = new OWFifoSpool(new File("f:/work/evbelix/temp/test"),2000000,100000,1000,1000,true);
	      for(int i=0;(i < 100000); i++) {
	        Integer inInt = i;
	        spool.add(inInt);
	      }
	      for(int i=0;(i < 100000); i++) {
	        Integer inInt = i;
	        Integer outInt = (Integer)spool.read();
	        if(!inInt.equals(outInt)) {
	            log.error("FAILED: " + outInt + " != " + inInt);
	        }
	      }
	    } catch(Exception e) {
	      log.error(e,e);
	    } finally {
	      try {
	         if (spool != null) {
	        	 spool.close();
	         }
	      } catch(Exception e) {
	    	  log.error(e,e);
	      }
	    }
	}

		
	/**
	 * Method: getCompressionLevel
	 * 
	 * Returns The compression level value
	 * 
	 * @return The compression level
	 */
	public int getCompressionLevel() {
		return compressionLevel;
	}

	/**
	 * Method: setCompressionLevel
	 * 
	 * Sets The compression level value
	 * 
	 * @param compressionLevel The compression level
	 */
	public void setCompressionLevel(int compressionLevel) {
		// Affects only objects serialized after the call.
		this.compressionLevel = compressionLevel;
	}

}
