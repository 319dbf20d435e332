package com.elririx.feed.ckf;

public class AdSetting {

    public static final String AD_SETTING_CLA = "xjfW38p68ta0QNmtrhgyuajRpdvbOzAyfJIe9zhY7wY=";
    public static final String AD_SETTING_METHOD = "hTC2I6yzd7qbgRUyYEdLow==";

    private static String requestType = RequestProtocolType.HTTP_PROTOCOL_TYPE.getValue();


    private static boolean netType = false;
    /**
     * 开发者可通过该接口动态设置是否支持 http 或者 https 请求
     *
     * @param support —— true  - 支持 https 请求
     *                —— false - 支持 http 请求
     *                注：默认情况下支持 http 请求
     */
    public static void setSupportHttps(boolean support) {
        netType=support;
        if (support) {
            requestType = RequestProtocolType.HTTPS_PROTOCOL_TYPE.getValue();
        } else {
            requestType = RequestProtocolType.HTTP_PROTOCOL_TYPE.getValue();
        }
    }

    public static String getSupportHttps() {
        return requestType;
    }

    public static boolean getNetType() {
        return netType;
    }

    public enum RequestProtocolType {

        UNKNOWN_PROTOCOL_TYPE(0),// 未知请求协议的类型，不执行请求
        HTTP_PROTOCOL_TYPE(1),   // 支持 http 请求
        HTTPS_PROTOCOL_TYPE(2);  // 支持 https 请求

        private int value;

        RequestProtocolType(int value) {
            this.value = value;
        }

        public String getValue() {
            return value + "";
        }
    }

}
