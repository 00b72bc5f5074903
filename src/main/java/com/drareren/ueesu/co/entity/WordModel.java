/*
 * A LitePal-backed record of four public String fields, stored as columns when saved.
 */
package com.drareren.ueesu.co.entity;

import org.litepal.crud.LitePalSupport;

public class WordModel extends LitePalSupport {
    public String title,yinbiao,describe,audio;
}
