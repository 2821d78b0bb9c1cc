/*
 * Request body of a signed task report: the sign, its timestamp and the task id. The static
 * factory signed builds one from a reward string and an id. It takes the current milliseconds as
 * t, digests reward with t, and passes both, with the device id, to RequestSigner.signParams. The
 * same t is then stored as the timestamp.
 */
package com.xq.qyad.bean.dt;

import app.common.base.util.DeviceInfo;
import app.project.base.common.RequestSigner;

public class CTaskBean {
    private String sign;
    private String timestamp;
    private long id;

    public CTaskBean(String sign, String timestamp, long id) {
        this.sign = sign;
        this.timestamp = timestamp;
        this.id = id;
    }

    /**
     * The report of a task's reward video: its reward (the ad's ecpm) signed with a fresh
     * timestamp, as the home tabs sign it.
     */
    public static CTaskBean signed(String reward, long id) {
        RequestSigner signer = RequestSigner.getInstance();
        // A single value of t serves the digest, the sign and the stored timestamp, so all three
        // agree.
        String t = String.valueOf(System.currentTimeMillis());
        return new CTaskBean(signer.signParams(t, reward, DeviceInfo.getInstance().getDeviceId(), signer.digest(reward, t), ""), t, id);
    }
}
