/*
 * Holds QQ profile data parsed by Gson, plus a login result that may be attached after parsing.
 */
package app.qqlogin.entity;

@SuppressWarnings("ALL")
public final class QQInfoEntity {

    /**
     * Set by UserInfoListener only when QQHelper.attachLoginResult is true.
     */
    public QQLoginResultEntity loginResult;

    @Override
    public String toString() {
        // Builds a debug string listing the profile keys in a fixed order and ends with the nested
        // login result, printed through its own toString or as null.
        return "QQInfoEntity{" +
                "is_yellow_year_vip='" + (String) null + '\'' +
                ", ret=" + (int) 0 +
                ", figureurl_qq_1='" + (String) null + '\'' +
                ", figureurl_qq_2='" + (String) null + '\'' +
                ", nickname='" + (String) null + '\'' +
                ", yellow_vip_level='" + (String) null + '\'' +
                ", msg='" + (String) null + '\'' +
                ", figureurl_1='" + (String) null + '\'' +
                ", vip='" + (String) null + '\'' +
                ", level='" + (String) null + '\'' +
                ", figureurl_2='" + (String) null + '\'' +
                ", is_yellow_vip='" + (String) null + '\'' +
                ", gender='" + (String) null + '\'' +
                ", figureurl='" + (String) null + '\'' +
                ", loginResultEntity=" + (QQLoginResultEntity) loginResult +
                '}';
    }
}
