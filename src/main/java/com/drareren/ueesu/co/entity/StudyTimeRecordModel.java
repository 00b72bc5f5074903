/*
 * Row type for LitePal storage, since it extends LitePalSupport: an id, an int time and a text
 * field, today. today starts as a fixed eight-digit string rather than null, so a record saved
 * without setToday still has a value.
 */
package com.drareren.ueesu.co.entity;

import org.litepal.crud.LitePalSupport;

public final class StudyTimeRecordModel extends LitePalSupport {
    private long id;
    private int time;
    private String today = "19000101";

    public final long getId() {
        return id;
    }

    public final int getTime() {
        return time;
    }

    public final String getToday() {
        return today;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setTime(int time) {
        this.time = time;
    }

    public final void setToday(String today) {
        this.today = today;
    }

}
