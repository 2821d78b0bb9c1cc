/*
 * An immutable EventBus message carrying the WeChat profile fields. The WeChat callback screen
 * posts it from its own worker thread, so subscribers run on that thread unless their thread mode
 * says otherwise.
 */
package app.project.base.event;

/**
 * WeChat authorised the user.
 */
public class WxLoginEvent {
    private final String nickname;
    private final String avatar;
    private final String unionid;
    private final String openid;

    public WxLoginEvent(String nickname, String avatar, String unionid, String openid) {
        this.nickname = nickname;
        this.avatar = avatar;
        this.unionid = unionid;
        this.openid = openid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getOpenid() {
        return openid;
    }
}
