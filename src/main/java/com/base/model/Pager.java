package com.base.model;

import java.util.List;

/**
 * One page of a list. A new Pager has no cursor, which asks the server for the first page; the
 * nextCursor of an answer asks for the page after it.
 */
public class Pager<T> {

    private String nextCursor;
    private boolean hasnext;
    private List<T> data;

    public String getNextCursor() {
        return nextCursor;
    }

    public boolean isHasnext() {
        return hasnext;
    }

    public List<T> getData() {
        return data;
    }
}
