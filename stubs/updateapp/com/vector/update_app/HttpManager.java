// Stand-in for UpdateAppUtils (com.vector.update_app): the members this app calls, written from its callers.
package com.vector.update_app;

import java.io.File;
import java.util.Map;

/**
 * The network side an app gives the update manager: the version check and the apk download.
 */
public interface HttpManager {

    void asyncGet(String url, Map<String, String> params, Callback callBack);

    void asyncPost(String url, Map<String, String> params, Callback callBack);

    void download(String url, String path, String fileName, FileCallback callback);

    interface Callback {
        void onResponse(String result);

        void onError(String error);
    }

    interface FileCallback {
        void onProgress(float progress, long total);

        void onError(String error);

        void onResponse(File file);

        void onBefore();
    }
}
