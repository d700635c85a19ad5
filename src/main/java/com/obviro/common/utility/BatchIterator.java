/*
 * Splits a list into consecutive sublist views of up to batchSize elements, returned in order by
 * next until hasNext turns false.
 */
package com.obviro.common.utility;

import java.util.List;

public class BatchIterator {
    private List list = null;
    private int size = -1;
    private int batchSize = -1;
    private boolean hasNext = true;
    private int currentPtr = 0;

    public BatchIterator(List input, int batchSize) {
        this.list = input;
        this.size = this.list.size();
        this.batchSize = batchSize;
    }

    public boolean hasNext() {
        return hasNext;
    }

    public List next() {
        List result = null;
        if (list != null) {
            int len = 0;
            if (size < batchSize) {
                hasNext = false;
                len = size;
            } else if (currentPtr + batchSize >= size) {
                hasNext = false;
                len = size - currentPtr;
            } else {
                len = batchSize;
            }
            result = list.subList(currentPtr, currentPtr + len);
            currentPtr = currentPtr + len;
        }
        return result;
    }
}
