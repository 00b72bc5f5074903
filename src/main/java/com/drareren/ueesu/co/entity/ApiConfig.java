package com.drareren.ueesu.co.entity;

public class ApiConfig {

    /**
     * Set by the app.baseUrl system property. Ends in a slash and the paths below start without
     * one, so plain concatenation joins them.
     */
    public static String baseUrl = System.getProperty("app.baseUrl", "http://203.0.113.10/m/");

    public static final String getPolicyInfo = "api/getPolicyInfo";
    public static final String queryAdIdByPackage = "api/queryAdIdByPackage";
    public static final String queryConfigByKey = "api/queryConfigByKey";

}
