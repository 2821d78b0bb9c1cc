package app.util.data;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EncodeUtils {

    // XOR base64
    public static String xorBase64(String param) {
        // The key repeats every 8 bytes via i % 8; the input is read with the platform default
        // charset.
        List<Integer> key = Arrays.asList(toSignedByte(1), toSignedByte(2), toSignedByte(3), toSignedByte(4), toSignedByte(5), toSignedByte(6), toSignedByte(7), toSignedByte(8));
        byte[] paramBytes = param.getBytes();
        int paramLen = paramBytes.length;
        Integer checksum = toSignedByte(0);
        List<Integer> byteEncodedList = new ArrayList<>();
        for (int i = 0; i < paramLen; i++) {
            Integer res = toSignedByte(paramBytes[i] ^ key.get(i % 8));
            byteEncodedList.add(res);
            checksum = toSignedByte(checksum ^ res);
        }
        // two trailing check bytes derived from the XOR of all encoded bytes
        byteEncodedList.add(paramLen, toSignedByte((toSignedByte(checksum ^ key.get(0)) & 0xFF)));
        byteEncodedList.add(paramLen + 1, toSignedByte((toSignedByte(checksum ^ key.get(1)) & 0xFF)));
        // The output is paramLen + 2 bytes; empty input still yields the two check bytes.
        byte[] byteArray = new byte[byteEncodedList.size()];
        for (int i = 0; i < byteEncodedList.size(); i++) {
            byteArray[i] = byteEncodedList.get(i).byteValue();
        }
        // Base64.DEFAULT inserts line breaks and a trailing newline, so compare results as-is.
        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }

    // The result always has num's low 8 bits. If the binary form used starts with 1 (a full byte
    // with its top bit set, or any shorter positive form, since toBinaryString has no leading
    // zeros), it comes back minus 256: toSignedByte(1) is -255, whose low byte is still 1.
    public static Integer toSignedByte(Integer num) {
        // Example: 200 is 11001000 with a leading 1, so 200 - 256 = -56; -1 keeps its low eight 1
        // bits and returns -1.
        String bin = Integer.toBinaryString(num);
        if (bin.length() >= 8) {
            bin = bin.substring(bin.length() - 8);
        }
        if (Integer.parseInt(bin.substring(0, 1)) == 1) {
            return Integer.parseInt(bin, 2) - 256;
        } else {
            return Integer.parseInt(bin, 2);
        }
    }

    // public encode
    public static String encode(String param) {
        return xorBase64(param);
    }

    // calculate MD5
    public static String md5(String paramStr) {
        try {
            // Each byte becomes two lowercase hex digits, zero-padded, so the result is 32
            // characters; any failure returns an empty string instead.
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(paramStr.getBytes("UTF-8"));
            byte[] byteArray = messageDigest.digest();
            StringBuffer strBuf = new StringBuffer();
            for (int i = 0; i < byteArray.length; i++) {
                if (Integer.toHexString(0xFF & byteArray[i]).length() == 1) {
                    strBuf.append("0").append(Integer.toHexString(0xFF & byteArray[i]));
                } else {
                    strBuf.append(Integer.toHexString(0xFF & byteArray[i]));
                }
            }
            return strBuf.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            return "";
        }
    }
}
