/*
 * Carries a server reply that reports a status code, a message and ad-related settings. Gson-style
 * deserialisation or the setters fill it, and callers read it through the getters. Its three
 * constants give the code values that callers compare `code` with. The fields start at 0 or null
 * until something sets them.
 */
package tai.raise.children.entity;

import java.util.Map;

/**
 * 配置广告实体类
 */
public class AdConfigModel {

    /**
     * Compare `getCode()` against these constants; `PolicyModel` declares the same three values.
     */
    public static final int SUCCESSCODE = 200;//返回正确
    public static final int USEREXISTCODE = 1;//用户已经存在
    public static final int ERRORCODE = 0;

    private int code;//状态码
    private String msg;//信息
    private int vacation;
    /**
     * Holds an int flag rather than a boolean, so callers test its numeric value.
     */
    private int closeAd;//是否隐藏广告
    /**
     * Stays null unless `setObj` is called, so check it before reading keys.
     */
    private Map<String, String> obj;//其他字段

    public int getCloseAd() {
        return closeAd;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Map<String, String> getObj() {
        return obj;
    }

    public int getVacation() {
        return vacation;
    }

    public void setCloseAd(int closeAd) {
        this.closeAd = closeAd;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setObj(Map<String, String> obj) {
        this.obj = obj;
    }

    public void setVacation(int vacation) {
        this.vacation = vacation;
    }



}
