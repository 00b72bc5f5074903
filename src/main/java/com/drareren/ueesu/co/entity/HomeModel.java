/*
 * Mutable holder for a title, a cover string, content and a browse count.
 */
package com.drareren.ueesu.co.entity;

public final class HomeModel {
    /**
     * Every String starts empty and browseNum starts at 0, so a new instance returns no null
     * values unless a setter is passed null.
     */
    private String title = "";
    private String cover = "";
    private String content = "";
    private int browseNum = 0;

    public final int getBrowseNum() {
        return browseNum;
    }

    public final String getContent() {
        return content;
    }

    public final String getCover() {
        return cover;
    }

    public final String getTitle() {
        return title;
    }

    public final void setBrowseNum(int browseNum) {
        this.browseNum = browseNum;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setCover(String cover) {
        this.cover = cover;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
