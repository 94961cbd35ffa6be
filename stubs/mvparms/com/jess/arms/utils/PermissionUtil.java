// Stand-in for MVPArms (com.jess.arms): the members this app calls, written from its callers.
package com.jess.arms.utils;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Asks for the permissions not yet granted and reports the result to a RequestPermission.
 */
public final class PermissionUtil {

    private PermissionUtil() {
    }

    public interface RequestPermission {
        /**
         * Every permission is granted.
         */
        void onRequestPermissionSuccess();

        /**
         * These permissions were denied, and the user may be asked again.
         */
        void onRequestPermissionFailure(List<String> permissions);

        /**
         * These permissions were denied, and the user asked not to be asked again.
         */
        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

    /**
     * Succeeds at once when everything is already granted; otherwise requests the rest and reports
     * the denied ones as a failure. Errors in the request go to errorHandler. Callers pass a null
     * rxPermissions when they had no Activity or Fragment (and toast that nothing happens); then
     * nothing is done.
     */
    public static void requestPermission(final RequestPermission requestPermission, final RxPermissions rxPermissions,
                                         final RxErrorHandler errorHandler, String... permissions) {
        if (rxPermissions == null) {
            return;
        }
        List<String> needRequest = new ArrayList<>();
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) {
                needRequest.add(permission);
            }
        }
        if (needRequest.isEmpty()) {
            requestPermission.onRequestPermissionSuccess();
            return;
        }
        final String[] asked = needRequest.toArray(new String[0]);
        rxPermissions.request(asked).subscribe(granted -> {
            if (granted) {
                requestPermission.onRequestPermissionSuccess();
                return;
            }
            List<String> denied = new ArrayList<>();
            for (String permission : asked) {
                if (!rxPermissions.isGranted(permission)) {
                    denied.add(permission);
                }
            }
            requestPermission.onRequestPermissionFailure(denied);
        }, errorHandler::handleError);
    }
}
