// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler): the members this app calls, written from its callers.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

/**
 * Receives the errors an RxErrorHandler is given, with the handler's context.
 */
public interface ResponseErrorListener {

    void handleResponseError(Context context, Throwable t);
}
