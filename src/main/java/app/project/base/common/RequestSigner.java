/*
 * A stateless singleton that builds MD5 digests and encoded JSON envelopes for reward and splash
 * reports. The secret key and app id are read from RuntimeData on every call, so both must be set
 * before anything is signed. The five-argument sign, signParams and encode all yield the same
 * envelope for the same arguments.
 */
package app.project.base.common;

import com.google.gson.JsonObject;

import app.util.data.EncodeUtils;
import app.util.data.RuntimeData;

/**
 * Signs reward reports. A digest is the MD5 of the values and the app's secret key; an envelope is
 * the values and their digest, encoded by EncodeUtils, which the server opens and checks.
 */
public class RequestSigner {
    private static final RequestSigner INSTANCE = new RequestSigner();

    public static RequestSigner getInstance() {
        return INSTANCE;
    }

    public String digest(String type, String timestamp) {
        // The input is type, then timestamp, then the key, with no separators, and the server has
        // to concatenate them in the same order to match.
        return EncodeUtils.md5(type + timestamp + RuntimeData.getInstance().getSecretKey());
    }

    /**
     * The two-argument sign is digest under another name.
     */
    public String sign(String type, String timestamp) {
        return digest(type, timestamp);
    }

    public String signTime(String timestamp) {
        return EncodeUtils.md5(timestamp + RuntimeData.getInstance().getSecretKey());
    }

    public String signParams(String timestamp, String type, String deviceId, String digest, String extra) {
        // The digest comes from the caller and isn't recomputed here, so it has to be the one
        // built from the same type and timestamp for the server's check to pass.
        JsonObject json = new JsonObject();
        json.addProperty("t", timestamp);
        json.addProperty("type", type);
        json.addProperty("device_id", deviceId);
        json.addProperty("digest", digest);
        json.addProperty("ext", extra);
        // The JSON keeps its properties in insertion order, and the whole JSON text is what gets
        // encoded.
        return EncodeUtils.encode(json.toString());
    }

    public String sign(String timestamp, String type, String deviceId, String digest, String extra) {
        return signParams(timestamp, type, deviceId, digest, extra);
    }

    public String encode(String timestamp, String type, String deviceId, String digest, String extra) {
        return signParams(timestamp, type, deviceId, digest, extra);
    }

    public String generateToken(int networkId, String timestamp) {
        // networkId is an int joined by string concatenation: network 3 with timestamp "170"
        // hashes "3170" followed by the app id.
        return EncodeUtils.md5(networkId + timestamp + RuntimeData.getInstance().getAppId());
    }

    /**
     * The splash-impression envelope: every value, the token and their digest.
     */
    public String sign(String timestamp, String networkId, String adType, String adSubType, String ecpm,
                       String id, String idMd5, String token) {
        JsonObject json = new JsonObject();
        json.addProperty("t", timestamp);
        json.addProperty("network_id", networkId);
        json.addProperty("ad_type", adType);
        json.addProperty("ad_sub_type", adSubType);
        json.addProperty("ecpm", ecpm);
        json.addProperty("id", id);
        json.addProperty("id_md5", idMd5);
        json.addProperty("token", token);
        // The digest covers the values in the order they are added, then the secret key; a null
        // value enters the hash as the text null.
        json.addProperty("digest", EncodeUtils.md5(timestamp + networkId + adType + adSubType + ecpm + id + idMd5 + token
                + RuntimeData.getInstance().getSecretKey()));
        return EncodeUtils.encode(json.toString());
    }
}
