package app.qqlogin.entity;

/**
 * The QQ user QQHelper hands to its callback: the union id and open id with the profile fields,
 * the platform name and the raw QQ user info.
 */
public final class QQUserEntity {

    public final String unionId;
    public final String openId;
    public final String nickname;
    public final String gender;
    public final String avatar;

    public String platform;
    public QQInfoEntity rawInfo;

    public QQUserEntity(String unionId, String openId, String nickname, String gender, String avatar) {
        this.unionId = unionId;
        this.openId = openId;
        this.nickname = nickname;
        this.gender = gender;
        this.avatar = avatar;
    }
}
