package com.obviro.common.utility;

import java.io.IOException;
import java.io.Serializable;
import java.nio.ByteBuffer;

import org.apache.log4j.Logger;

/**
 * Utility object which can be allocated once and then be fed objects to be cloned
 * by serializing them into a buffer and deserializing them again.
 * The returned object holds no link to the OWCloneUtility object. <br>
 * This can be used as follows:
 * <br>
 * <pre>
 *   StringBuilder obj1 = new StringBuilder("some text");
 *   
 *   OWCloneUtility clUtil = new OWCloneUtility(1000); // allocate a 1000 byte buffer
 *   
 *   StringBuilder obj2 = clUtil.clone(obj1);
 *    
 *   // optionally delink the buffer if a large buffer was allocated
 *   clUtil.deallocate();
 * </pre>
 * or use the static version as follows
 * <pre>
 * 
 * // allocate a 1000 byte buffer but then deallocate it again
 * StringBuilder obj2 = OWCloneUtility.clone(1000, obj1);
 * 
 * </pre>
 * The generic methods return the clone with the type of the source object,
 * so no cast is needed.
 */
public class OWCloneUtility {

  	public static Logger log = Logger.getLogger(OWCloneUtility.class);

	/**
	 * Default buffer size; the buffer is reused by every clone call until deallocated.
	 */
	int initialSize=1024;
	ByteBuffer buffer = null;
	
  	public OWCloneUtility() {
  		buffer = ByteBuffer.allocate(initialSize);
  	}
  	public OWCloneUtility(int initialSize) {
  		this.initialSize = initialSize;
  		buffer = ByteBuffer.allocate(initialSize);
  	}
  	/**
  	 * The given buffer is used itself and is overwritten by each clone.
  	 */
  	public OWCloneUtility(ByteBuffer bb) {
  		this.initialSize = bb.capacity();
  		buffer = bb;
  	}
  	/**
  	 * Clone this object 
   	 * @param source the object to be cloned
   	 * @return a clone of the previous object
   	 */
  	@SuppressWarnings("unchecked")
	public <T extends Serializable> T clone(T source) throws IOException, ClassNotFoundException {
  		T returnObj = null;
  		// After deallocate() the next clone allocates initialSize bytes again.
  		if (buffer == null) buffer = ByteBuffer.allocate(initialSize);
  		// The returned buffer replaces the current one and is reused by the next call.
  		buffer = 
  			OWSerializeUtility.serializeUsingBuffer(source, 0, buffer);
  		// Reads from offset 0 of the whole backing array, where the object was serialized.
  		returnObj =  (T) OWSerializeUtility.deSerializeForOWObject(buffer.array());
  		return returnObj;
  	}
  	/**
  	 * Deallocate the buffer in use (i.e. remove the reference
  	 * to it so the garbage collector can deallocate it.
  	 * Use this if you have already cloned object and have no further
  	 * intent to reallocate.
  	 */
  	public void deallocate() { buffer = null; }
  	/**
  	 * Reallocate the buffer to the specified size.
  	 */
  	public void reallocate(int size) {
  		this.initialSize = size;
  		buffer = ByteBuffer.allocate(initialSize);
  	}
  	/**
  	 * Create a temporary clone utility and use it to clone
  	 * a object. 
  	 * @param sizeBufferToAllocate the size of the buffer fed
  	 * 		behind the scenes.
   	 * @param source the object to be cloned 
   	 * @return a cloned object
   	 */
  	public static <T extends Serializable> T clone(int sizeBufferToAllocate, T source) 
  	throws IOException, ClassNotFoundException { 
  		// Each static call builds and then discards its own buffer, so nothing is reused between
  		// calls.
  		OWCloneUtility cloneUtility = new OWCloneUtility(sizeBufferToAllocate);
  		T returnObject = cloneUtility.clone(source);
  		cloneUtility.deallocate();
  		cloneUtility=null; // Dereference the object so the GarbageCollector can get it
  		return returnObject;
  	}
  	/**
  	 * Create a temporary clone utility and use it to clone
  	 * a object. 
  	 * @param bufferToFeed the buffer to feed cloneUtility
   	 * @param source the object to be cloned 
   	 * @return a cloned object
   	 */
  	public static <T extends Serializable> T clone(ByteBuffer bufferToFeed, T source) 
  	throws IOException, ClassNotFoundException { 
  		OWCloneUtility cloneUtility = new OWCloneUtility(bufferToFeed);
  		T returnObject = cloneUtility.clone(source);
  		cloneUtility.deallocate();
  		cloneUtility=null; // Dereference the object so the GarbageCollector can get it
  		return returnObject;
  	}
  	/**
  	 * Main method - main test entry point 
	 * @param args command arguments
  	 */
  	public static void main(String args[]) {
  		try {
	  		long startTime=-1;
	  		long endTime=-1;
	  		// 46 characters repeated 1000 times gives a 46,000-character builder. Free memory is
	  		// logged before and after cloning, and after dropping references.
	  		String str = "The quick brown fox jumped over the lazy dog. ";
	  		StringBuilder obj1 = new StringBuilder(50000);
	  		log.error("String length = " + str.length());
	  		for (int i=0; i<1000; i++){
	  			obj1.append(str);
	  		}
	  		log.error("Object length = " + obj1.length());
	  		System.gc();
	  		
	  		System.gc();
	  		long freeMem1 = Runtime.getRuntime().freeMemory();
	  		log.error("Free mem            : " + freeMem1 );
	   		OWCloneUtility clUtil = new OWCloneUtility(100000);
	   		StringBuilder obj3 = null;
	   		StringBuilder obj2 =  clUtil.clone(obj1);
	   		obj2 =  clUtil.clone(obj1);
	   		obj2 = null;
	   		// The static clone, reached through the instance, allocates its own 100000-byte
	   		// buffer.
	   		obj3 = clUtil.clone(100000, obj1);
	  		long freeMem2 = Runtime.getRuntime().freeMemory();
	  		log.error("Free mem after clone: " + freeMem2);
	  		log.error("delta: " + (freeMem1-freeMem2));
	  		long freeMem3 = freeMem2;
	  		clUtil = null;
	  		System.gc();
	  		System.gc();
	  		freeMem3 = Runtime.getRuntime().freeMemory();
	  		log.error("Free mem after gc   : " + freeMem3);
	  		log.error("delta: " + (freeMem2-freeMem3));
	  		
	  		if (obj1.toString().equals(obj3.toString()))
	  			log.error("Objects are equal!");
	  		else
	  			log.error("FAIL: obj1 = " + obj1 + " != " + obj3);
	  		obj1 = null;
	  		obj3 = null;
	  		System.gc();
	  		log.error("Free mem after nulling original: " + Runtime.getRuntime().freeMemory());
  		}
  		catch (Exception e){
  			log.error(e,e);
  		}
   }
}
