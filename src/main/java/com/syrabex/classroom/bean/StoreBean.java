/*
 * Holds one title and one long time, both final and set only by the constructor, with no null
 * check on title.
 */
package com.syrabex.classroom.bean;

/**
 * One stored item: its title, and a time that StoreAdapter uses to pick the item's icon.
 */
public class StoreBean {
    private final String title;
    private final long time;

    public StoreBean(String title, long time) {
        this.title = title;
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public long getTime() {
        return time;
    }
}
