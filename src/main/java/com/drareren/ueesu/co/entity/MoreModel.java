/*
 * Holds two name strings, nameCn and nameEn, both null until set. Each setter returns this so
 * calls chain, e.g. new MoreModel().setNameCn(a).setNameEn(b).
 */
package com.drareren.ueesu.co.entity;

public class MoreModel {
    private String nameCn, nameEn;

    public String getNameCn() {
        return nameCn;
    }

    public String getNameEn() {
        return nameEn;
    }

    public MoreModel setNameCn(String nameCn) {
        this.nameCn = nameCn;
        return this;
    }

    public MoreModel setNameEn(String nameEn) {
        this.nameEn = nameEn;
        return this;
    }
}
