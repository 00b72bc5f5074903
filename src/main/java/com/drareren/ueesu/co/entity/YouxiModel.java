/*
 * A LitePal-backed record whose fields are all Strings, score included. No value is parsed or
 * checked here.
 */
package com.drareren.ueesu.co.entity;

import org.litepal.crud.LitePalSupport;

public class YouxiModel extends LitePalSupport {
    public String renqi, title, yunyingshang, biaoqian, type, sysId, score;

    public String huamian, image;
}
