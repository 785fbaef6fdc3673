package com.zaltaria.s3spg.helper;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * A read-only view of a list in chunks of chunkSize; the last chunk holds the rest. Each chunk
 * is a new ArrayList copied from the list when it is read.
 */
public class Partition<T> extends AbstractList<ArrayList<T>> {
    private final List<T> list;
    private final int chunkSize;

    private Partition(List<T> list, int chunkSize) {
        this.list = list;
        this.chunkSize = chunkSize;
    }

    public static <T> Partition<T> ofSize(List<T> list, int chunkSize) {
        return new Partition<>(list, chunkSize);
    }

    @Override
    public ArrayList<T> get(int index) {
        int start = index * chunkSize;
        return new ArrayList<>(list.subList(start, Math.min(start + chunkSize, list.size())));
    }

    @Override
    public int size() {
        return (list.size() + chunkSize - 1) / chunkSize;
    }
}
