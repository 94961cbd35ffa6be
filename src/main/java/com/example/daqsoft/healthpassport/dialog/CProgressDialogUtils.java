/*
 * Keeps one progress dialog for the whole app in a static field and tracks which Activity owns it.
 * Every showProgressDialog overload ends in the four-argument version. That version reuses the
 * dialog for the same owner or replaces it for a new owner, then shows it if it is hidden. Both
 * cancel methods cancel a visible dialog and null the field, so the next show builds a fresh
 * dialog.
 */
package com.example.daqsoft.healthpassport.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;

public class CProgressDialogUtils {
    private static final String TAG = CProgressDialogUtils.class.getSimpleName();
    /**
     * Null means no dialog exists; only showProgressDialog sets it, and both cancel methods clear
     * it.
     */
    private static ProgressDialog sCircleProgressDialog = null;

    private CProgressDialogUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static void showProgressDialog(Activity context) {
        // Uses the default loading text and sets cancelable to false, so the back key does not
        // dismiss the dialog.
        showProgressDialog(context, "加载中", false, null);
    }

    public static void showProgressDialog(Activity context,
                                          DialogInterface.OnCancelListener listener) {
        // Passing a listener turns cancelable on, so the back key can cancel the dialog and reach
        // that listener.
        showProgressDialog(context, "加载中", true, listener);
    }

    public static void showProgressDialog(Activity context, String message) {
        showProgressDialog(context, message, false, null);
    }

    public static void showProgressDialog(Activity context, String message,
            DialogInterface.OnCancelListener listener) {
        showProgressDialog(context, message, true, listener);
    }

    public static void showProgressDialog(final Activity context, String message, boolean
            cancelable, DialogInterface.OnCancelListener listener) {
        // A null or finishing Activity gets no dialog, because a window cannot be attached to it.
        if (context == null || context.isFinishing())
            return;
        if (sCircleProgressDialog == null) {
            sCircleProgressDialog = new ProgressDialog(context);
            sCircleProgressDialog.setMessage(message);
            sCircleProgressDialog.setOwnerActivity(context);
            sCircleProgressDialog.setOnCancelListener(listener);
            sCircleProgressDialog.setCancelable(cancelable);
        } else {
            // Same owner: the existing dialog stays up, and only its text, cancel flag and
            // listener change.
            if (context.equals(sCircleProgressDialog.getOwnerActivity())) {
                sCircleProgressDialog.setMessage(message);
                sCircleProgressDialog.setCancelable(cancelable);
                sCircleProgressDialog.setOnCancelListener(listener);
            } else {
                // The dialog belongs to another activity: replace it
                cancelProgressDialog();
                // The cancel call above fired the old dialog's own listener if that dialog was
                // showing, and it left the field null.
                sCircleProgressDialog = new ProgressDialog(context);
                sCircleProgressDialog.setMessage(message);
                sCircleProgressDialog.setCancelable(cancelable);
                sCircleProgressDialog.setOwnerActivity(context);
                sCircleProgressDialog.setOnCancelListener(listener);
            }
        }
        // Repeated calls only update a dialog that is already showing instead of showing it twice.
        if (!sCircleProgressDialog.isShowing()) {
            sCircleProgressDialog.show();
        }
    }



    public static void cancelProgressDialog(Activity cxt) {
        // This is a reference comparison, so a call from any other Activity leaves the dialog and
        // the field untouched.
        if (sCircleProgressDialog != null && sCircleProgressDialog.getOwnerActivity() == cxt) {
            if (sCircleProgressDialog.isShowing()) {
                sCircleProgressDialog.cancel();
            }
            sCircleProgressDialog = null;
        }
    }
    public static void cancelProgressDialog() {
        // Cancels whatever the owner is. A dialog that is not showing is cleared without cancel().
        if (sCircleProgressDialog != null) {
            if (sCircleProgressDialog.isShowing()) {
                sCircleProgressDialog.cancel();
            }
            sCircleProgressDialog = null;
        }
    }
}
