/*
 * Wraps the MVPArms PermissionUtil.requestPermission for the app's callers: it builds an
 * RxPermissions for the given activity and an RxErrorHandler whose error listener only logs. The
 * inner adapter passes each of the three outcomes unchanged to the app's own listener interface,
 * so callers do not depend on the framework's callback type.
 */
package com.dortevel.commonsdk.util;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * 权限申请（相机、存储等），结果交给 onPermissionListern。
 * Java, so the list parameters accept both Kotlin override forms (List<String> and
 * MutableList<String>?).
 */
public class PermissionUtil {

    public interface onPermissionListern {
        // 全部已授予
        void onRequestPermissionSuccess();

        // 有被拒绝的权限
        void onRequestPermissionFailure(List<String> permissions);

        // 有被拒绝且勾选了不再询问的权限
        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

    /**
     * Asks for the given permissions; already granted ones are not asked again. Request errors
     * are only logged.
     */
    public static void getCamearPermission(FragmentActivity activity, final onPermissionListern listener, String... permissions) {
        // The permissions varargs array is passed through as it is; listener is declared final so
        // the anonymous adapter below can capture it.
        com.jess.arms.utils.PermissionUtil.requestPermission(new com.jess.arms.utils.PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                listener.onRequestPermissionSuccess();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                listener.onRequestPermissionFailure(permissions);
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                listener.onRequestPermissionFailureWithAskNeverAgain(permissions);
            }
        }, new RxPermissions(activity), RxErrorHandler.builder()
                .with(activity)
                .responseErrorListener(new ResponseErrorListener() {
                    @Override
                    public void handleResponseError(Context context, Throwable t) {
                        // t.getMessage() can be null, and LogUtil writes it as "null".
                        LogUtil.e("PermissionUtil-->getCamearPermission()", t.getMessage());
                    }
                })
                .build(), permissions);
    }
}
