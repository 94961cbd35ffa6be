// Stand-in for the mPaaS scan helper (com.mpaas.aar.demo.custom): the members this app calls, written from its callers.
package com.mpaas.aar.demo.custom;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Code scanning without a camera: the text in the system property "scan.result" comes back as
 * scanned (as the Intent's data); without it the scan reports cancelled.
 */
public class ScanHelper {

    private static final ScanHelper INSTANCE = new ScanHelper();

    public static ScanHelper getInstance() {
        return INSTANCE;
    }

    public void scan(Activity activity, ScanCallback callback) {
        String text = System.getProperty("scan.result");
        if (text == null) {
            callback.onScanResult(false, null);
            return;
        }
        Intent intent = new Intent();
        intent.setData(Uri.parse(text));
        callback.onScanResult(true, intent);
    }

    public interface ScanCallback {
        void onScanResult(boolean isProcessed, Intent result);
    }
}
