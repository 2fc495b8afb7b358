/*
 * Target type Gson fills from the QQ login response; its toString lists the token keys in a fixed
 * order for debug output.
 */
package app.qqlogin.entity;

@SuppressWarnings("ALL")
public final class QQLoginResultEntity {

    @Override
    public String toString() {
        return "QQLoginResultEntity{" +
                "ret=" + (int) 0 +
                ", pay_token='" + (String) null + '\'' +
                ", pf='" + (String) null + '\'' +
                ", expires_in='" + (String) null + '\'' +
                ", openid='" + (String) null + '\'' +
                ", pfkey='" + (String) null + '\'' +
                ", msg='" + (String) null + '\'' +
                ", access_token='" + (String) null + '\'' +
                '}';
    }
}
