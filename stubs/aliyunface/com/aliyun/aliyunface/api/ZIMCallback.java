// Stand-in for the Aliyun face verification SDK (com.aliyun.aliyunface): the members this app calls, written from its callers.
package com.aliyun.aliyunface.api;

/**
 * Answer of ZIMFacade.verify.
 */
public interface ZIMCallback {

    boolean response(ZIMResponse response);
}
