/*
 * Reads and writes the logged-in user's fields as key-value pairs in the SPUtils store named by
 * SPUtilsName.USER_TABLE. saveLoginInfo copies a login response into those fields one setter at a
 * time. clearAllData empties the whole store, while clearUserData blanks only the session fields.
 * The boolean flags read back false until they are set.
 */
package com.dortevel.commonsdk.util.share;

import com.dortevel.commonsdk.util.StringUtils;

import org.json.JSONObject;

public class UserPreHelper {

    /**
     * Every accessor comes through here, so all user fields share one store and clearAllData
     * reaches each of them.
     */
    private static SPUtils getUserShares() {
        return SPUtils.getInstance(SPUtilsName.USER_TABLE);
    }

    public static boolean getLoginState() {
        return getUserShares().getBoolean(SPUtilsName.USER_LOGIN_STATE, false);
    }

    public static void setLoginState(boolean LoginState) {
        getUserShares().put(SPUtilsName.USER_LOGIN_STATE, LoginState);
    }

    /**
     * @desc : 用户刷新的token
     **/
    public static String getRefreshToken() {
        return getUserShares().getString(SPUtilsName.USER_REFRESHTAKEN);
    }

    public static void setRefreshToken(String refreshToken) {
        getUserShares().put(SPUtilsName.USER_REFRESHTAKEN, refreshToken);
    }

    /**
     * @desc : 用户token
     **/
    public static String getToken() {
        return getUserShares().getString(SPUtilsName.USER_LOGIN_TAKEN);
    }

    public static void setToken(String token) {
        getUserShares().put(SPUtilsName.USER_LOGIN_TAKEN, token);
    }

    /**
     * @desc : 用户id
     **/
    public static String getUserId() {
        return getUserShares().getString(SPUtilsName.USER_USERID);
    }

    public static void setUserId(String userId) {
        getUserShares().put(SPUtilsName.USER_USERID, userId);
    }

    /**
     * @desc : 用户名
     **/
    public static String getUserName() {
        return getUserShares().getString(SPUtilsName.USER_NAME);
    }

    public static void setUserName(String userName) {
        getUserShares().put(SPUtilsName.USER_NAME, userName);
    }

    /**
     * The avatar sits under USER_DATA and the share URL under USER_UPDATE_ICON. Renaming either
     * constant leaves values saved earlier under the old key.
     */
    public static String getUserIcon() {
        return getUserShares().getString(SPUtilsName.USER_DATA);
    }

    public static void setUserIcon(String avatar) {
        getUserShares().put(SPUtilsName.USER_DATA, avatar);
    }

    public static String getShareUrl() {
        return getUserShares().getString(SPUtilsName.USER_UPDATE_ICON);
    }

    public static void setShareUrl(String shareUrl) {
        getUserShares().put(SPUtilsName.USER_UPDATE_ICON, shareUrl);
    }

    public static String getUserPhoneNumber() {
        return getUserShares().getString(SPUtilsName.USER_PHONE_NUMBER);
    }

    public static void setUserPhoneNumber(String phone) {
        getUserShares().put(SPUtilsName.USER_PHONE_NUMBER, phone);
    }

    public static String getUserSex() {
        return getUserShares().getString(SPUtilsName.USER_SEX);
    }

    public static void setUserSex(String sex) {
        getUserShares().put(SPUtilsName.USER_SEX, sex);
    }

    public static Boolean getRealNamePromptShown() {
        return getUserShares().getBoolean(SPUtilsName.USER_REAL_NAME_DIALOG, false);
    }

    /**
     * shown is unboxed, so null throws NullPointerException and nothing is stored.
     */
    public static void setRealNamePromptShown(Boolean shown) {
        getUserShares().put(SPUtilsName.USER_REAL_NAME_DIALOG, shown.booleanValue());
    }

    public static Boolean getAgreementPolicy() {
        return getUserShares().getBoolean(SPUtilsName.USER_AGREEMENT_POLICY, false);
    }

    public static void setAgreementPolicy(Boolean agreementPolicy) {
        getUserShares().put(SPUtilsName.USER_AGREEMENT_POLICY, agreementPolicy.booleanValue());
    }

    /**
     * @desc : User记录的RSA
     **/
    public static String getLoginRsa() {
        return getUserShares().getString(SPUtilsName.USER_RSA);
    }

    public static void setLoginRsa(String rsa) {
        getUserShares().put(SPUtilsName.USER_RSA, rsa);
    }

    /**
     * @desc : User记录的aes
     **/
    public static String getLoginAes() {
        // AesUtils uses this value only when it is at least 32 characters long, taking chars 0–15
        // as the AES key and 16–31 as the IV.
        return getUserShares().getString(SPUtilsName.USER_AES);
    }

    public static void setLoginAes(String aes) {
        getUserShares().put(SPUtilsName.USER_AES, aes);
    }

    public static String getIsAuth() {
        return getUserShares().getString(SPUtilsName.USER_IS_AUTH);
    }

    public static void setIsAuth(String isAuth) {
        getUserShares().put(SPUtilsName.USER_IS_AUTH, isAuth);
    }

    public static String getLockScore() {
        return getUserShares().getString(SPUtilsName.USER_LOCK_SCORE);
    }

    public static void setLockScore(String lockScore) {
        getUserShares().put(SPUtilsName.USER_LOCK_SCORE, lockScore);
    }

    /**
     * @desc : 清除有关于用户的数据(手动清除)
     **/
    public static void clearAllData() {
        // Removes every key in the store, including login state, the AES and RSA values and the
        // agreement flags.
        getUserShares().clear();
    }

    /**
     * @desc : 清除有关于用的数据(Token超时)
     **/
    public static void clearUserData() {
        // Writes empty strings rather than removing keys. Login state, the AES and RSA values,
        // avatar and phone stay as they were.
        setToken("");
        setRefreshToken("");
        setUserId("");
        setUserName("");
    }

    public static void saveLoginInfo(JSONObject object) {
        try {
            // The token is overwritten only when the response carries a non-empty one, so a reply
            // without it keeps the earlier token. The later fields are always written, and
            // optString gives "" for a missing key, so absent fields end up blank.
            if (!StringUtils.isEmpty(object.optString("token"))) {
                setToken(object.optString("token"));
            }
            setUserName(object.optString("nickname"));
            setUserId(object.optString("id"));
            setUserIcon(object.optString("avatar"));
            setShareUrl(object.optString("shareUrl"));
            setIsAuth(object.optString("is_auth"));
            setLockScore(object.optString("lock_score"));
            setUserPhoneNumber(object.optString("mobile"));
            JSONObject userData = object.optJSONObject("userData");
            // A missing or non-object userData stores an empty sex.
            setUserSex(userData != null ? userData.optString("sex") : "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
