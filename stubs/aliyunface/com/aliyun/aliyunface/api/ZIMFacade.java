// Stand-in for the Aliyun face verification SDK (com.aliyun.aliyunface): the members this app calls, written from its callers.
package com.aliyun.aliyunface.api;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Face verification. There is no face service here: install does nothing and every verify
 * answers passed (code 1000) through the callback at once.
 */
public class ZIMFacade {

    ZIMFacade() {
    }

    public static void install(Context context) {
    }

    /** Device facts the server passes on with the token request. */
    public static String getMetaInfos(Context context) {
        JSONObject meta = new JSONObject();
        try {
            meta.put("appName", context.getPackageName());
            meta.put("deviceType", "android");
            meta.put("osVersion", Build.VERSION.RELEASE);
            meta.put("deviceModel", Build.MODEL);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return meta.toString();
    }

    public void verify(String certifyId, boolean useMsgBox, ZIMCallback callback) {
        ZIMResponse response = new ZIMResponse();
        response.code = 1000;
        callback.response(response);
    }
}
