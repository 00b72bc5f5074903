/*
 * LitePal-backed record of one content string and a long id; content starts empty rather than
 * null, and id reads 0 until set.
 */
package com.drareren.ueesu.co.entity;

import org.litepal.crud.LitePalSupport;

public final class MathCalcRecordModel extends LitePalSupport {
    private String content = "";
    private long id;

    public final String getContent() {
        return content;
    }

    public final long getId() {
        return id;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setId(long id) {
        this.id = id;
    }
}
