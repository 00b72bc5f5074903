/*
 * Wraps a status code, a message and a PolicyInfoObjModel payload. The fields start as 0, an empty
 * string and an empty payload, so the getters return non-null values until a setter passes null.
 */
package com.drareren.ueesu.co.entity;

public final class PolicyInfoModel {
    private int code;
    private String msg = "";
    private PolicyInfoObjModel obj = new PolicyInfoObjModel();

    public final int getCode() {
        return code;
    }

    public final String getMsg() {
        return msg;
    }

    public final PolicyInfoObjModel getObj() {
        return obj;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public final void setObj(PolicyInfoObjModel policyInfoObjModel) {
        obj = policyInfoObjModel;
    }

    @Override
    public String toString() {
        // Delegates to the payload's toString, which prints only its pageUrl.
        return "PolicyInfoModel(code=" + code + ", msg='" + msg + "', obj=" + obj + ")";
    }
}
