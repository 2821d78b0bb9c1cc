/*
 * Login reply. userid and token are read-only. is_wx_bind, nickname and avatar have setters, so a
 * caller can update them in the object it holds without a new login reply. is_wx_bind and
 * is_xs_award are int flags whose values callers compare.
 */
package com.xq.qyad.bean.home;

public class MLogin {
    private String userid;
    private String token;
    private int is_wx_bind;
    private String nickname;
    private String avatar;
    private int is_xs_award;

    public String getUserid() {
        return userid;
    }

    public String getToken() {
        return token;
    }

    public int getIs_wx_bind() {
        return is_wx_bind;
    }

    public void setIs_wx_bind(int is_wx_bind) {
        this.is_wx_bind = is_wx_bind;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getIs_xs_award() {
        return is_xs_award;
    }
}
