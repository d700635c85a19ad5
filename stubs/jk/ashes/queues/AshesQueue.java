// Stand-in for jk.ashes.queues.AshesQueue (no registry serves it), written from its one caller,
// com.obviro.common.utility.OWBlockingFileQueue: only the members it calls.
package jk.ashes.queues;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayDeque;

/**
 * A FIFO queue kept in memory (main part, then a staging part once main is full) that overflows into a file once both
 * are full. While the file holds elements, new ones go to the file too, so the order is kept.
 */
public class AshesQueue<T extends Serializable> {
	private final int mainMemorySize;
	private final int stagingMemorySize;
	private final ArrayDeque<T> memory = new ArrayDeque<T>();
	private String fileName;
	private ObjectOutputStream out;
	private ObjectInputStream in;
	private int inFile;

	public AshesQueue(int mainMemorySize, int stagingMemorySize, String fileName) {
		this.mainMemorySize = mainMemorySize;
		this.stagingMemorySize = stagingMemorySize;
		this.fileName = fileName;
	}

	public synchronized void produce(T element) {
		if (inFile == 0 && memory.size() < mainMemorySize + stagingMemorySize) {
			memory.add(element);
			return;
		}
		try {
			if (out == null) {
				out = new ObjectOutputStream(new FileOutputStream(fileName));
			}
			out.writeObject(element);
			out.reset();
			out.flush();
			inFile++;
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/** The oldest element, or null when the queue is empty. */
	@SuppressWarnings("unchecked")
	public synchronized T consume() {
		if (!memory.isEmpty()) {
			return memory.poll();
		}
		if (inFile == 0) {
			return null;
		}
		try {
			if (in == null) {
				in = new ObjectInputStream(new FileInputStream(fileName));
			}
			T element = (T) in.readObject();
			inFile--;
			return element;
		} catch (EOFException e) {
			return null;
		} catch (IOException | ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	public synchronized boolean isEmpty() {
		return memory.isEmpty() && inFile == 0;
	}

	public synchronized boolean inNormalState() {
		return inFile == 0 && memory.size() <= mainMemorySize;
	}

	public synchronized boolean inOffloaderState() {
		return inFile == 0 && memory.size() > mainMemorySize;
	}

	public synchronized boolean inOverflowState() {
		return inFile > 0;
	}

	/** Elements still in the old file are dropped; new overflow goes to the new file. */
	public synchronized void resetOverflowFile(String newFileName) {
		shutdown();
		new File(fileName).delete();
		fileName = newFileName;
		inFile = 0;
	}

	public synchronized void shutdown() {
		try {
			if (out != null) {
				out.close();
			}
			if (in != null) {
				in.close();
			}
		} catch (IOException e) {
			// closing only
		}
		out = null;
		in = null;
	}
}
