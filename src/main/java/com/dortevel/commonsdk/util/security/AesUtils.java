/*
 * Wraps AESOperator for request data. It cuts off any text up to a "data=" marker and encrypts the
 * rest, using either the per-login key from UserPreHelper or the operator's default fields. It
 * decrypts with the defaults. When a step can't apply, it hands back the input.
 */
package com.dortevel.commonsdk.util.security;

import android.util.Log;

import com.dortevel.commonsdk.util.LogUtil;
import com.dortevel.commonsdk.util.StringUtils;
import com.dortevel.commonsdk.util.share.UserPreHelper;

public class AesUtils {

    /**
     * 对未加密的data进行Aes加密
     *
     * @param result
     * @return
     */
    public static String AesEncryPtion(String result) {
        String AES = UserPreHelper.getLoginAes();
        if (StringUtils.isEmpty(AES)) {
            return result;
        }
        // The stored value needs at least 32 chars: chars 0–15 become the key and 16–31 the IV,
        // and anything after is ignored. Shorter values send the text back unencrypted.
        if (AES.length() < 16 * 2) {
            return result;
        }
        AESOperator cryption = new AESOperator();
        //通过按条件获取截取索引位置获取
        if (result.contains("data=")) {
            // Keeps only what follows the first "data=". For "a=1&data=xyz", the index is 4, plus
            // 5 gives 9, so the result is "xyz".
            result = result.substring(result.indexOf("data=") + 5);
        }
        try {
            cryption.sKey = AES.substring(0, 16);
            cryption.ivParameter = AES.substring(16, 16 * 2);
            result = cryption.encrypt(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtil.e("AesUtils加密Data==", "AesUtils加密Data||" + result);
        return result;
    }


    /**
     * 内置秘钥加访
     *
     * @param result
     * @return
     */
    public static String AesEncryNoKey(String result) {
        AESOperator cryption = new AESOperator();
        if (result.contains("data=")) {
            result = result.substring(result.indexOf("data=") + 5);
        }
        try {
            result = cryption.encrypt(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("AesUtils加密Data==", "AesUtils加密Data||" + result);
        return result;
    }

    /**
     * 解密
     */
    public static String AesDecode(String data) {
        String res = "";
        AESOperator cryption = new AESOperator();
        try {
            res = cryption.decrypt(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Falls back to the input whenever StringUtils.isEmpty judges the decrypted text empty.
        if (StringUtils.isEmpty(res)) {
            return data;
        }
        return res;
    }
}
