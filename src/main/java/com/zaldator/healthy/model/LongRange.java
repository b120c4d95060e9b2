/*
 * Stores a start and end pair of longs; nothing checks that start is not after end.
 */
package com.zaldator.healthy.model;

public class LongRange {
    long start;
    long end;

    public long getEnd() {
        return end;
    }

    public long getStart() {

        return start;
    }

    public LongRange(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
