package com.obviro.common.utility;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;

    /**
 * <p>This class implements a persistent fifo queue backed by a file.</p>
 * <p>This class makes reasonable efforts to resize itself to match any
 * changes in the maximum file size.</p>
 */
public class OWFifoFile
{

    public OWFifoFile(String filename, long desiredFifoLength)
      throws IOException
    {
        this(new File(filename), desiredFifoLength, false);
    }

    public OWFifoFile(File file, long desiredFifoLength)
      throws IOException
    {
        this(file, desiredFifoLength, false);
    }

    /**
     * Creates parent directories and opens the file read-write. If the file's size differs from
     * desiredFifoLength, its content is discarded by reset.
     */
    public OWFifoFile(File file, long desiredFifoLength, boolean resetData)
      throws IOException
    {
        fileName = file.getAbsolutePath();
        maxFifoLength = desiredFifoLength;
        targetMaxFifoLength = UNINITIALIZED;

        OWFileUtility.makeDirectoriesFromFile(file.getAbsolutePath());

        this.file = new RandomAccessFile(file, "rw");
        this.fileChannel = this.file.getChannel();
        this.in = new OWFifoFileInputStream(this);
        this.out = new OWFifoFileOutputStream(this);

		// FileChannel.truncate only shrinks, so a smaller file stays smaller here. Either way,
		// length and firstIndex end at 0.
		if(fileChannel.size() != maxFifoLength)
		{
			reset();
		}
    }


    public OWFifoFileInputStream getInputStream()
    {
        return in;
    }


    public OWFifoFileOutputStream getOutputStream()
    {
        return out;
    }


    public long getMaximumFifoLength()
    {
        return maxFifoLength;
    }


    /**
     * Reset the fifo, removing all data from the file.
     */
    public void reset()
      throws IOException
    {
        // Shrinks the file to maxFifoLength if it is larger. setLength(0) also moves firstIndex
        // back to 0.
        synchronized (this)
        {
            fileChannel.truncate(maxFifoLength);
            setLength(0);
        }
    }


    public void close()
    {
        synchronized(this)
        {
            try
            {
                file.close();
            }
            catch (IOException ioe)
            {
                // Not much we can do here...
            }
        }
    }


    /**
     * Return the index of the first valid fifo byte in the
     * database file.  The index is 0-based.
     */
    protected long getFirstIndex()
      throws IOException
    {
        return firstIndex;
    }


    protected void setFirstIndex(long index)
      throws IOException
    {
		this.firstIndex = index;
    }


    public long getLength()
      throws IOException
    {
       	return length;
    }

    protected void setLength(long length)
      throws IOException
    {
        if (length < 0)
        {
            throw new IllegalArgumentException("Invalid length: " + length);
        }

        this.length = length;
        // An empty fifo always restarts at the start of the file.
        if (length == 0)
        {
            setFirstIndex(0);
        }
    }


    /**
     * <p>If the file length has been changed since the last write attempt,
     * this will try to resize the fifo to match the new length.</p>
     */
    public void resizeIfPossible()
      throws IOException
    {
        // Check for file resizing
        if (targetMaxFifoLength > UNINITIALIZED)
        {
            setMaximumFifoLength(targetMaxFifoLength);
        }
    }


    /**
     * The new size is kept as pending. It is applied only if the data ends before maxFifoLength
     * and, when shrinking, also before the new size; otherwise resizeIfPossible retries later. For
     * example, with max 1000 and data at 100..400, a shrink to 500 applies but a shrink to 350
     * waits. Growing changes only maxFifoLength, since truncate never extends the file.
     */
    public void setMaximumFifoLength(long newMaxFifoLength)
      throws IOException
    {
        if (newMaxFifoLength > UNINITIALIZED)
        {
            synchronized (this)
            {
                // We can't resize the file until we flatten out the end.
                this.targetMaxFifoLength = newMaxFifoLength;

                if (getFirstIndex() + getLength() < maxFifoLength
                    && (this.targetMaxFifoLength > maxFifoLength
                        || (this.targetMaxFifoLength < maxFifoLength
                            && getFirstIndex() + getLength() < this.targetMaxFifoLength)))
                {
                    // Only resize if it wouldn't overwrite any existing data
                    // (such as in the case of shrinking the file)
                    fileChannel.truncate(this.targetMaxFifoLength);
                    this.maxFifoLength = this.targetMaxFifoLength;

                    // Reset the pending file write state variable
                    this.targetMaxFifoLength = UNINITIALIZED;
                }
            }
        }
    }


    public boolean isThrowExceptionOnFailedWrite()
    {
        return this.throwExceptionOnFailedWrite;
    }


    public void setThrowExceptionOnFailedWrite(boolean throwExceptionOnFailedWrite)
    {
        this.throwExceptionOnFailedWrite = throwExceptionOnFailedWrite;
    }


    public String getFileName()
    {
        return this.fileName;
    }


    protected RandomAccessFile file;
    protected FileChannel fileChannel;
    /** Number of bytes allowed in the fifo */
    protected long maxFifoLength;

    /**
     * Marks that no resize is pending. setMaximumFifoLength ignores values not above it.
     */
    private static final int UNINITIALIZED = -1;

    protected boolean throwExceptionOnFailedWrite;

    private String fileName;
    private long targetMaxFifoLength;
	/**
	 * volatile because the getters read these without taking the lock.
	 */
	private volatile long firstIndex;
    protected volatile long length;

    protected final OWFifoFileInputStream in;
    protected final OWFifoFileOutputStream out;

}
