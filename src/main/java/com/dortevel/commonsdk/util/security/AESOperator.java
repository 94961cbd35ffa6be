/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, and carries the
 * ciphertext as Base64 text through BASE64Encoder and BASE64Decoder. The one-argument encrypt and
 * decrypt read the instance fields sKey and ivParameter, so a caller wanting another key sets both
 * fields first. The three-argument forms take the key and IV per call. decrypt hands back null
 * instead of throwing. The class also builds random alphanumeric key strings and writes bytes as
 * two letters each.
 */
package com.dortevel.commonsdk.util.security;

import android.util.Log;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESOperator {

    /**
     * Its bytes must number 16, 24 or 32 for AES, and ivParameter must give exactly 16 bytes, or
     * cipher init throws.
     */
    public String sKey = "YOUR_AES_KEY_16B";
    //密匙偏移量
    public String ivParameter = "YOUR_AES_IV_0000";

    /**
     * @param data 待加密的参数
     * @param key  秘钥
     * @param iv   偏移量
     * @return 加密后的内容
     * @throws Exception
     */
    public String Encrypt(String data, String key, String iv) throws Exception {
        if (key == null) {
            return null;
        }
        // The length is counted in chars and the IV is not checked here, so a non-ASCII key or an
        // IV that is not 16 bytes still fails inside init.
        if (key.length() != 16) {
            return null;
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        byte[] bytes = key.getBytes();
        SecretKeySpec originalKey = new SecretKeySpec(bytes, "AES");
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes());

        // Mode 1 is Cipher.ENCRYPT_MODE. PKCS5 padding adds 1 to 16 bytes, so the 36-byte JSON in
        // main becomes 48 bytes of ciphertext before Base64.
        cipher.init(1, originalKey, ivParameterSpec);
        byte[] enStr = cipher.doFinal(data.getBytes("utf-8"));
        return BASE64Encoder.encode(enStr);
    }

    /**
     * 参数加密
     *
     * @param sSrc data参数
     * @return 加密后
     * @throws Exception
     */
    public String encrypt(String sSrc) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        byte[] bytes = sKey.getBytes();
        SecretKeySpec originalKey = new SecretKeySpec(bytes, "AES");
        IvParameterSpec ivParameterSpec = new IvParameterSpec(ivParameter.getBytes());

        cipher.init(1, originalKey, ivParameterSpec);
        byte[] enStr = cipher.doFinal(sSrc.getBytes("utf-8"));
        return BASE64Encoder.encode(enStr);
    }

    /**
     * 解密
     *
     * @param data
     * @return
     * @throws Exception
     */
    public String decrypt(String data) throws Exception {
        Log.e("AESOperator", data);
        try {
            // The key is read as ASCII here but with the default charset in encrypt; both give the
            // same 16 bytes only for plain ASCII keys.
            byte[] byteMi = sKey.getBytes("ASCII");
            SecretKeySpec keySpec = new SecretKeySpec(byteMi, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(ivParameter.getBytes());

            // Mode 2 is Cipher.DECRYPT_MODE. A wrong key or IV, or input that is not whole Base64
            // blocks, normally fails on padding or block size and ends in the catch below.
            cipher.init(2, keySpec, ivParameterSpec);
            //先用base64解密
            byte[] decryptBytes = cipher.doFinal(BASE64Decoder.decodeToBytes(data));
            return new String(decryptBytes, "utf-8");
        } catch (Exception e) {
            Log.e("AESOperator", e.toString());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 生成AES秘钥
     *
     * @param length
     * @return
     */
    public static String getAESkey(int length) {
        // The alphabet holds 62 characters, 10 digits and 26 letters in each case. Each output
        // character is drawn on its own, uniformly, so 16 characters carry about 95 bits (16 ×
        // log2 62). A length of 0 or less gives an empty string.
        StringBuffer sb = new StringBuffer();
        sb.append("0123456789");
        sb.append("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        sb.append("abcdefghijklmnopqrstuvwxyz");

        StringBuffer key = new StringBuffer();

        SecureRandom rd = new SecureRandom();
        int len = sb.length();
        for (int i = 0; i < length; i++) {
            key.append(sb.charAt(rd.nextInt(len)));
        }

        return key.toString();
    }

    /**
     * 解密2
     *
     * @param data
     * @param key
     * @param iv
     * @return
     * @throws Exception
     */
    public String decrypt(String data, String key, String iv) throws Exception {
        // Follows the same steps as the one-argument decrypt but uses the caller's key and IV and
        // does no logging. A null argument also lands in the catch and yields null.
        try {
            byte[] byteMi = key.getBytes("ASCII");
            SecretKeySpec keySpec = new SecretKeySpec(byteMi, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes());

            cipher.init(2, keySpec, ivParameterSpec);
            //先用base64解密
            byte[] decryptBytes = cipher.doFinal(BASE64Decoder.decodeToBytes(data));
            return new String(decryptBytes, "utf-8");
        } catch (Exception e) {
            return null;
        }
    }

    // 每个字节拆成高低两个4位，分别映射为 'a'..'p' 的字符
    public String encodeBytes(byte[] bytes) {
        StringBuffer strBuf = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            // The >> sign-extends negative bytes, so the & 0xF mask keeps each nibble in 0..15.
            // For example, 0x3C gives "dm" and 0xFF gives "pp".
            strBuf.append((char) (((bytes[i] >> 4) & 0xF) + ((int) 'a')));
            strBuf.append((char) (((bytes[i]) & 0xF) + ((int) 'a')));
        }
        return strBuf.toString();
    }

    /**
     * Prints a fresh 16-character key, then times one encrypt and one decrypt with the default key
     * fields.
     */
    public static void main(String[] args) throws Exception {
        System.out.println(getAESkey(16));

        AESOperator cryption = new AESOperator();
        long lStart = System.currentTimeMillis();
        String enString = cryption.encrypt("{\"userid\":\"87\",\"tablename\":\"doctor\"}");
        System.out.println("加密后的字串是：" + enString);
        long time = System.currentTimeMillis() - lStart;
        System.out.println("加密耗时：" + time + "毫秒");

        long lEnd = System.currentTimeMillis();
        String DeString = cryption.decrypt("" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "" +
                "");
        System.out.println("解密后的字串是：" + DeString);
        long lUseTime = System.currentTimeMillis() - lEnd;
        System.out.println("解密耗时：" + lUseTime + "毫秒");
    }

}
