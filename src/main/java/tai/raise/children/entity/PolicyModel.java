/*
 * Maps a policy reply holding a status code, a message and an `obj` with the policy text. Its
 * public fields are filled directly, and `obj` is null when the reply has none.
 */
package tai.raise.children.entity;

public class PolicyModel {
    public static final int SUCCESSCODE = 200;//返回正确
    public static final int USEREXISTCODE = 1;//用户已经存在
    public static final int ERRORCODE = 0;

    public int code;//状态码
    public String msg;//信息
    public Obj obj;//其他字段

    /**
     * Its one field, `privContent`, holds the policy content itself.
     */
    public static class Obj{
        public String privContent;

       
    }
}
