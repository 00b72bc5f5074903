/*
 * A status response with public fields. code is compared against the three constants, where
 * SUCCESSCODE is 200 and ERRORCODE is 0.
 */
package com.drareren.ueesu.co.entity;

public class PolicyModel {
    public static final int ERRORCODE = 0;
    public static final int SUCCESSCODE = 200;
    public static final int USEREXISTCODE = 1;
    public int code;
    public String msg;
    public Obj obj;

    public static class Obj {
        public String privContent;
    }
}
