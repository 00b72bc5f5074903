package com.drareren.ueesu.co.entity;

import java.util.List;

/**
 * Gson fills this from all.json. name and category are private with no accessors, so only list, k
 * and v are readable.
 */
public class Tab3Model {
    private String name, category;
    public List<Tab3SubModel> list;
    // field names match the keys in all.json
    public String[] k, v;
}
