/*
 * Holds the server root and two endpoint paths as constants. Each path is relative and has no
 * leading slash, while `baseUrl` ends with one, so concatenating them gives a full request
 * address.
 */
package tai.raise.children.entity;

public class ApiConfig {

    public static final String baseUrl = "http://203.0.113.10/m/";

    public static final String queryConfigByKey = "api/queryConfigByKey";//根据key获取数据接口
    public static final String getPolicy = "api/getPolicy";//根据key获取政策内容接口
}
