// Stand-in for the Aliyun face verification SDK (com.aliyun.aliyunface): the members this app calls, written from its callers.
package com.aliyun.aliyunface.api;

/**
 * Verification result; code 1000 is passed.
 */
public class ZIMResponse {

    public int code;
}
