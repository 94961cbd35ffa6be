/*
 * Holds the preference-file and key names for the user store. UserPreHelper opens the file named
 * by USER_TABLE, whose value is "USER_TABLE_NEW", and keeps every other user key inside it.
 */
package com.dortevel.commonsdk.util.share;

/**
 * Keys are stored under their values, not their names. UserPreHelper puts the avatar under
 * USER_DATA and the share URL under USER_UPDATE_ICON. USER_AES holds the string that AesUtils
 * splits into key and IV, and IS_AGREE_PROTOCOL is saved as "IS_AGREE".
 */
public final class SPUtilsName {
    //用户表
    public static final String USER_TABLE = "USER_TABLE_NEW";
    //用户是否登录
    public static final String USER_LOGIN_STATE = "USER_LOGIN_STATE";
    //用户访与密匙(登陆时)
    public static final String USER_AES = "USER_LOGIN_AES";
    //用户访与密匙(登陆时)
    public static final String USER_RSA = "USER_LOGIN_RSA";
    //用户的token
    public static final String USER_LOGIN_TAKEN = "USER_LOGIN_TAKEN";
    //用户的refresToken,用于Token过期后刷新Token
    public static final String USER_REFRESHTAKEN = "USER_REFRESH_TAKEN";
    //用户的name
    public static final String USER_NAME = "USER_NAME";
    //用户的userid
    public static final String USER_USERID = "USER_USERID";
    //用户的userIcon
    public static final String USER_DATA = "USER_DATA";
    //用户的userIcon
    public static final String USER_UPDATE_ICON = "USER_UPDATE_ICON";
    //用户的电话号码
    public static final String USER_PHONE_NUMBER = "USER_PHONE_NUMBER";
    //用户的认证情况
    public static final String USER_IS_AUTH = "USER_IS_AUTH";
    //用户的锁表情况
    public static final String USER_LOCK_SCORE = "USER_LOCK_SCORE";
    //用户的性别
    public static final String USER_SEX = "USER_SEX";
    //实名认证弹窗
    public static final String USER_REAL_NAME_DIALOG = "USER_REAL_NAME_DIALOG";
    //用户是否同意协议与政策
    public static final String USER_AGREEMENT_POLICY = "USER_AGREEMENT_POLICY";

    //启动页面加载是否同意协议
    public static final String IS_AGREE_PROTOCOL = "IS_AGREE";

    //app表
    public static final String APP_TABLE = "APP_TABLE";
    //APP_OTHER
    public static final String APP_OTHER = "APP_OTHER";
    //APP_OTHER2
    public static final String APP_OTHER2 = "APP_OTHER2";
}
