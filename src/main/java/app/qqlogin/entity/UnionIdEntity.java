package app.qqlogin.entity;

/**
 * <pre>
 *     desc   :通过 token 获取到 unionId
 * </pre>
 */
@SuppressWarnings("ALL")
public class UnionIdEntity {

    /**
     * Never empty after UnionIdListener runs, because a blank value is replaced by a placeholder.
     */
    public String unionId;
}
