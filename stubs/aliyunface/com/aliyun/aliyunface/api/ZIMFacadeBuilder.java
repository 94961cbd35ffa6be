// Stand-in for the Aliyun face verification SDK (com.aliyun.aliyunface): the members this app calls, written from its callers.
package com.aliyun.aliyunface.api;

import android.content.Context;

/**
 * Makes the ZIMFacade of a screen.
 */
public class ZIMFacadeBuilder {

    public static ZIMFacade create(Context context) {
        return new ZIMFacade();
    }
}
