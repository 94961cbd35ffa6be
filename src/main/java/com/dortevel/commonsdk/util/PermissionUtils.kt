/*
 * Asks for Android runtime permissions on behalf of an Activity or Fragment, passing each fixed
 * group of permission names to the MVPArms PermissionUtil helper built on RxPermissions and
 * reporting the result to an OnPermissionListener. Every public request method follows the same
 * path. It resolves an RxPermissions instance and a Context from the caller, or stops with a toast
 * when the caller is of neither kind. It then hands PermissionUtil a callback object, an
 * RxErrorHandler and its permission names. The callback maps a grant to onSuccess and both kinds
 * of refusal to onFailure, optionally showing a toast first. The only state kept between calls is
 * a few stateless error listener fields.
 */
package com.dortevel.commonsdk.util

import android.Manifest
import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.jess.arms.utils.PermissionUtil
import com.tbruyelle.rxpermissions2.RxPermissions
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener

/**
 * A Kotlin object, so callers use PermissionUtils.requestX(...) on one shared instance; the
 * listener fields below are created once with it and reused by every call that names them.
 */
object PermissionUtils {
    /**
     * Error listener used only by requestCameraAndStorage; it is given to the RxErrorHandler built
     * there, so errors that handler receives during that request end up in this method.
     */
    private val cameraAndStorageErrorListener = object : ResponseErrorListener {
        override fun handleResponseError(context: Context, t: Throwable) {
            // Only the throwable's message is logged, which can be null when the throwable carries
            // none; the tag is the literal string shown, so log searches must use it.
            LogUtil.e("PhotoChooseUtil-->handleResponseError()", t.message)
        }
    }

    /**
     * Requests write storage, read storage and camera together. isShowErrorToast decides whether a
     * refusal shows a toast before the listener is told. onPermissionListener gets onSuccess or
     * onFailure from whichever PermissionUtil callback fires.
     */
    fun requestCameraAndStorage(
        context: Any,
        isShowErrorToast: Boolean = false,
        onPermissionListener: OnPermissionListener
    ) {
        // Both stay null when context is neither an Activity nor a Fragment, and the call then
        // stops without requesting anything.
        var rxPermissions: RxPermissions? = null
        var contextT: Context? = null
        // Dispatches on the runtime type of context; anything else, such as an Application context
        // or a View, takes the else branch.
        when {
            context is Activity -> {
                // The cast means an Activity that is not a FragmentActivity throws
                // ClassCastException here instead of reaching the else branch, so callers must
                // pass a FragmentActivity subclass.
                rxPermissions = RxPermissions(context as FragmentActivity)
                // An Activity is itself a Context, so it doubles as the context for the error
                // handler.
                contextT = context
            }
            context is Fragment -> {
                rxPermissions = RxPermissions(context)
                // A Fragment's context is null while it is not attached to a host, so contextT can
                // be null here even though rxPermissions is set, and the request goes on with that
                // null context in the error handler builder.
                contextT = context.context
            }
            else -> {
                // The toast tells the developer that only a Fragment or Activity is accepted and
                // that execution stopped. It is the only signal on this path, because neither
                // onSuccess nor onFailure is called.
                ToastUtil.showShortToast("由于PermissionUtil框架限制，context请传入Fragment or Activity，现在你的代码并没有继续执行")
                return
            }
        }
        // PermissionUtil.requestPermission takes the callback, the RxPermissions instance, the
        // error handler and the permission names as trailing varargs; the listener is reached only
        // through the three overrides below.
        PermissionUtil.requestPermission(
            object : PermissionUtil.RequestPermission {
                override fun onRequestPermissionSuccess() {
                    // The success path shows no toast, whatever isShowErrorToast says.
                    onPermissionListener.onSuccess()
                }

                // Ordinary refusal; the list of refused names is ignored, so the listener cannot
                // tell which of the three permissions was refused.
                override fun onRequestPermissionFailure(permissions: MutableList<String>) {
                    if (isShowErrorToast) {
                        ToastUtil.showShortToast("请开启相机及存储权限")
                    }
                    // onFailure runs whether or not a toast was shown; isShowErrorToast defaults
                    // to false, so callers that omit it get no toast.
                    onPermissionListener.onFailure()
                }

                // Refusal with "don't ask again" is handled exactly like the ordinary one, so a
                // caller that wants to send the user to system settings cannot tell this case
                // apart through OnPermissionListener.
                override fun onRequestPermissionFailureWithAskNeverAgain(permissions: MutableList<String>) {
                    if (isShowErrorToast) {
                        ToastUtil.showShortToast("请开启相机及存储权限")
                    }
                    onPermissionListener.onFailure()
                }
            },
            rxPermissions,
            RxErrorHandler.builder()
                .with(contextT)
                .responseErrorListener(cameraAndStorageErrorListener)
                .build(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
    }

    /**
     * Empty listener used only by requestLocation; errors routed to it are dropped without any
     * log.
     */
    private val locationErrorListener = object : ResponseErrorListener {
        override fun handleResponseError(context: Context?, t: Throwable) {
        }
    }

    /**
     * Asks for coarse location alone, with the same caller rules and callback mapping as
     * requestCameraAndStorage; fine location is asked for separately by requestLocation2.
     */
    fun requestLocation(
        context: Any,
        isShowErrorToast: Boolean = false,
        onPermissionListener: OnPermissionListener
    ) {
        var rxPermissions: RxPermissions? = null
        var contextT: Context? = null
        when {
            context is Activity -> {
                // Same FragmentActivity cast rule as in requestCameraAndStorage.
                rxPermissions = RxPermissions(context as FragmentActivity)
                contextT = context
            }
            context is Fragment -> {
                rxPermissions = RxPermissions(context)
                contextT = context.context
            }
            else -> {
                // As in every request method, this early return calls no listener method.
                ToastUtil.showShortToast("由于PermissionUtil框架限制，context请传入Fragment or Activity，现在你的代码并没有继续执行")
                return
            }
        }
        // The permission list here has a single entry, ACCESS_COARSE_LOCATION.
        PermissionUtil.requestPermission(
            object : PermissionUtil.RequestPermission {
                override fun onRequestPermissionSuccess() {
                    onPermissionListener.onSuccess()
                }

                // The refusal toast asks the user to turn on location; both refusal kinds again
                // end in onFailure.
                override fun onRequestPermissionFailure(permissions: MutableList<String>) {
                    if (isShowErrorToast) {
                        ToastUtil.showShortToast("请开启定位权限")
                    }
                    onPermissionListener.onFailure()
                }

                override fun onRequestPermissionFailureWithAskNeverAgain(permissions: MutableList<String>) {
                    if (isShowErrorToast) {
                        ToastUtil.showShortToast("请开启定位权限")
                    }
                    onPermissionListener.onFailure()
                }
            },
            rxPermissions,
            RxErrorHandler.builder()
                .with(contextT)
                .responseErrorListener(locationErrorListener)
                .build(),
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    /**
     * Asks for ACCESS_FINE_LOCATION alone. Unlike requestLocation, it builds a new logging error
     * listener for each call instead of reusing a field.
     */
    fun requestLocation2(
        context: Any,
        isShowErrorToast: Boolean = false,
        onPermissionListener: OnPermissionListener
    ) {
        var rxPermissions: RxPermissions? = null
        var contextT: Context? = null
        when {
            context is Activity -> {
                rxPermissions = RxPermissions(context as FragmentActivity)
                contextT = context
            }
            context is Fragment -> {
                rxPermissions = RxPermissions(context)
                contextT = context.context
            }
            else -> {
                ToastUtil.showShortToast("由于PermissionUtil框架限制，context请传入Fragment or Activity，现在你的代码并没有继续执行")
                return
            }
        }
        // The callback body matches requestLocation, including the location toast, so only the
        // permission name and the error listener differ.
        PermissionUtil.requestPermission(
            object : PermissionUtil.RequestPermission {
                override fun onRequestPermissionSuccess() {
                    onPermissionListener.onSuccess()
                }

                override fun onRequestPermissionFailure(permissions: MutableList<String>) {
                    if (isShowErrorToast) {
                        ToastUtil.showShortToast("请开启定位权限")
                    }
                    onPermissionListener.onFailure()
                }

                override fun onRequestPermissionFailureWithAskNeverAgain(permissions: MutableList<String>) {
                    if (isShowErrorToast) {
                        ToastUtil.showShortToast("请开启定位权限")
                    }
                    onPermissionListener.onFailure()
                }
            },
            rxPermissions,
            RxErrorHandler.builder()
                .with(contextT)
                .responseErrorListener(object : ResponseErrorListener {
                    // The context parameter goes unused; only the throwable message is logged,
                    // under the literal tag shown.
                    override fun handleResponseError(context: Context?, t: Throwable) {
                        LogUtil.e("PermissionUtil-->requestLocation()", t.message)
                    }
                })
                .build(),
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    /**
     * Empty listener used only by requestFileAndStorage; its errors are dropped without a log.
     */
    private val fileAndStorageErrorListener = object : ResponseErrorListener {
        override fun handleResponseError(context: Context?, t: Throwable) {
        }
    }

    /**
     * Requests read and write external storage. For example, a caller passing an attached Fragment
     * gets an RxPermissions bound to that Fragment and the Fragment's host context for the error
     * handler.
     */
    fun requestFileAndStorage(
        context: Any,
        isShowErrorToast: Boolean = false,
        onPermissionListener: OnPermissionListener
    ) {
        var rxPermissions: RxPermissions? = null
        var contextT: Context? = null
        when {
            context is Activity -> {
                rxPermissions = RxPermissions(context as FragmentActivity)
                contextT = context
            }
            context is Fragment -> {
                rxPermissions = RxPermissions(context)
                // Null when the Fragment is detached, as in the other methods.
                contextT = context.context
            }
            else -> {
                ToastUtil.showShortToast("由于PermissionUtil框架限制，context请传入Fragment or Activity，现在你的代码并没有继续执行")
                return
            }
        }
        // Both storage permissions go in one request, so the callback fires once for the pair
        // rather than once per permission.
        PermissionUtil.requestPermission(
            object : PermissionUtil.RequestPermission {
                override fun onRequestPermissionSuccess() {
                    onPermissionListener.onSuccess()
                }

                override fun onRequestPermissionFailure(permissions: MutableList<String>) {
                    if (isShowErrorToast) {
                        ToastUtil.showShortToast("请开启存储权限")
                    }
                    onPermissionListener.onFailure()
                }

                override fun onRequestPermissionFailureWithAskNeverAgain(permissions: MutableList<String>) {
                    if (isShowErrorToast) {
                        ToastUtil.showShortToast("请开启存储权限")
                    }
                    onPermissionListener.onFailure()
                }
            },
            rxPermissions,
            RxErrorHandler.builder()
                .with(contextT)
                .responseErrorListener(fileAndStorageErrorListener)
                .build(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    /**
     * Empty listener used only by requestVideo; its errors are dropped without a log.
     */
    private val videoErrorListener = object : ResponseErrorListener {
        override fun handleResponseError(context: Context?, t: Throwable) {
        }
    }

    /**
     * Requests four permissions at once: both storage permissions, camera and audio recording. The
     * refusal toast reuses the camera-and-storage text from requestCameraAndStorage.
     */
    fun requestVideo(
        context: Any,
        isShowErrorToast: Boolean = false,
        onPermissionListener: OnPermissionListener
    ) {
        var rxPermissions: RxPermissions? = null
        var contextT: Context? = null
        when {
            context is Activity -> {
                rxPermissions = RxPermissions(context as FragmentActivity)
                contextT = context
            }
            context is Fragment -> {
                rxPermissions = RxPermissions(context)
                contextT = context.context
            }
            else -> {
                ToastUtil.showShortToast("由于PermissionUtil框架限制，context请传入Fragment or Activity，现在你的代码并没有继续执行")
                return
            }
        }
        // RECORD_AUDIO is last in the varargs list; the order only affects the order of names
        // handed to PermissionUtil.
        PermissionUtil.requestPermission(
            object : PermissionUtil.RequestPermission {
                override fun onRequestPermissionSuccess() {
                    onPermissionListener.onSuccess()
                }

                override fun onRequestPermissionFailure(permissions: MutableList<String>) {
                    if (isShowErrorToast) {
                        ToastUtil.showShortToast("请开启相机及存储权限")
                    }
                    onPermissionListener.onFailure()
                }

                override fun onRequestPermissionFailureWithAskNeverAgain(permissions: MutableList<String>) {
                    if (isShowErrorToast) {
                        ToastUtil.showShortToast("请开启相机及存储权限")
                    }
                    onPermissionListener.onFailure()
                }
            },
            rxPermissions,
            RxErrorHandler.builder()
                .with(contextT)
                .responseErrorListener(videoErrorListener)
                .build(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
        )
    }

    /**
     * The permissions passed are READ_CONTACTS and WRITE_CONTACTS, the same pair as
     * requestFileAndStorage5, while the refusal toast is the storage text.
     */
    fun requestFileAndStorage2(
        context: Any,
        isShowErrorToast: Boolean = false,
        onPermissionListener: OnPermissionListener
    ) {
        var rxPermissions: RxPermissions? = null
        var contextT: Context? = null
        when {
            context is Activity -> {
                rxPermissions = RxPermissions(context as FragmentActivity)
                contextT = context
            }
            context is Fragment -> {
                rxPermissions = RxPermissions(context)
                contextT = context.context
            }
            else -> {
                ToastUtil.showShortToast("由于PermissionUtil框架限制，context请传入Fragment or Activity，现在你的代码并没有继续执行")
                return
            }
        }
        // The error handler gets a logging listener created for this call rather than a shared
        // field.
        PermissionUtil.requestPermission(
            object : PermissionUtil.RequestPermission {
                override fun onRequestPermissionSuccess() {
                    onPermissionListener.onSuccess()
                }

                override fun onRequestPermissionFailure(permissions: MutableList<String>) {
                    if (isShowErrorToast) {
                        ToastUtil.showShortToast("请开启存储权限")
                    }
                    onPermissionListener.onFailure()
                }

                override fun onRequestPermissionFailureWithAskNeverAgain(permissions: MutableList<String>) {
                    if (isShowErrorToast) {
                        ToastUtil.showShortToast("请开启存储权限")
                    }
                    onPermissionListener.onFailure()
                }
            },
            rxPermissions,
            RxErrorHandler.builder()
                .with(contextT)
                .responseErrorListener(object : ResponseErrorListener {
                    override fun handleResponseError(context: Context?, t: Throwable) {
                        // The same literal tag is used by requestFileAndStorage2, 3, 4, 5 and
                        // requestPhoneState, so their log lines cannot be told apart by tag.
                        LogUtil.e("PhotoChooseUtil-->requestChoosePhotoPermission()", t.message)
                    }
                })
                .build(),
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS
        )
    }

    /**
     * The permissions passed are READ_CALL_LOG and WRITE_CALL_LOG; the refusal toast is again the
     * storage text.
     */
    fun requestFileAndStorage3(
        context: Any,
        isShowErrorToast: Boolean = false,
        onPermissionListener: OnPermissionListener
    ) {
        var rxPermissions: RxPermissions? = null
        var contextT: Context? = null
        when {
            context is Activity -> {
                rxPermissions = RxPermissions(context as FragmentActivity)
                contextT = context
            }
            context is Fragment -> {
                rxPermissions = RxPermissions(context)
                contextT = context.context
            }
            else -> {
                ToastUtil.showShortToast("由于PermissionUtil框架限制，context请传入Fragment or Activity，现在你的代码并没有继续执行")
                return
            }
        }
        // Guard, callback and error handling are the same as in requestFileAndStorage2; only the
        // permission pair differs.
        PermissionUtil.requestPermission(
            object : PermissionUtil.RequestPermission {
                override fun onRequestPermissionSuccess() {
                    onPermissionListener.onSuccess()
                }

                override fun onRequestPermissionFailure(permissions: MutableList<String>) {
                    if (isShowErrorToast) {
                        ToastUtil.showShortToast("请开启存储权限")
                    }
                    onPermissionListener.onFailure()
                }

                override fun onRequestPermissionFailureWithAskNeverAgain(permissions: MutableList<String>) {
                    if (isShowErrorToast) {
                        ToastUtil.showShortToast("请开启存储权限")
                    }
                    onPermissionListener.onFailure()
                }
            },
            rxPermissions,
            RxErrorHandler.builder()
                .with(contextT)
                .responseErrorListener(object : ResponseErrorListener {
                    override fun handleResponseError(context: Context?, t: Throwable) {
                        LogUtil.e("PhotoChooseUtil-->requestChoosePhotoPermission()", t.message)
                    }
                })
                .build(),
            Manifest.permission.READ_CALL_LOG,
            Manifest.permission.WRITE_CALL_LOG
        )
    }

    /**
     * Requests READ_PHONE_STATE alone; its refusal toast asks the user to turn on device
     * permission rather than storage.
     */
    fun requestPhoneState(
        context: Any,
        isShowErrorToast: Boolean = false,
        onPermissionListener: OnPermissionListener
    ) {
        var rxPermissions: RxPermissions? = null
        var contextT: Context? = null
        when {
            context is Activity -> {
                rxPermissions = RxPermissions(context as FragmentActivity)
                contextT = context
            }
            context is Fragment -> {
                rxPermissions = RxPermissions(context)
                contextT = context.context
            }
            else -> {
                ToastUtil.showShortToast("由于PermissionUtil框架限制，context请传入Fragment or Activity，现在你的代码并没有继续执行")
                return
            }
        }
        // This is the only method whose refusal toast uses the device-permission text.
        PermissionUtil.requestPermission(
            object : PermissionUtil.RequestPermission {
                override fun onRequestPermissionSuccess() {
                    onPermissionListener.onSuccess()
                }

                override fun onRequestPermissionFailure(permissions: MutableList<String>) {
                    if (isShowErrorToast) {
                        ToastUtil.showShortToast("请开启设备权限")
                    }
                    onPermissionListener.onFailure()
                }

                override fun onRequestPermissionFailureWithAskNeverAgain(permissions: MutableList<String>) {
                    if (isShowErrorToast) {
                        ToastUtil.showShortToast("请开启设备权限")
                    }
                    onPermissionListener.onFailure()
                }
            },
            rxPermissions,
            RxErrorHandler.builder()
                .with(contextT)
                .responseErrorListener(object : ResponseErrorListener {
                    override fun handleResponseError(context: Context?, t: Throwable) {
                        LogUtil.e("PhotoChooseUtil-->requestChoosePhotoPermission()", t.message)
                    }
                })
                .build(),
            Manifest.permission.READ_PHONE_STATE
        )
    }

    /**
     * Same contacts pair, callback and logging as requestFileAndStorage2, so the two are
     * interchangeable for callers.
     */
    fun requestFileAndStorage5(
        context: Any,
        isShowErrorToast: Boolean = false,
        onPermissionListener: OnPermissionListener
    ) {
        var rxPermissions: RxPermissions? = null
        var contextT: Context? = null
        when {
            context is Activity -> {
                rxPermissions = RxPermissions(context as FragmentActivity)
                contextT = context
            }
            context is Fragment -> {
                rxPermissions = RxPermissions(context)
                contextT = context.context
            }
            else -> {
                ToastUtil.showShortToast("由于PermissionUtil框架限制，context请传入Fragment or Activity，现在你的代码并没有继续执行")
                return
            }
        }
        // READ_CONTACTS and WRITE_CONTACTS are passed as two varargs in one request.
        PermissionUtil.requestPermission(
            object : PermissionUtil.RequestPermission {
                override fun onRequestPermissionSuccess() {
                    onPermissionListener.onSuccess()
                }

                override fun onRequestPermissionFailure(permissions: MutableList<String>) {
                    if (isShowErrorToast) {
                        ToastUtil.showShortToast("请开启存储权限")
                    }
                    onPermissionListener.onFailure()
                }

                override fun onRequestPermissionFailureWithAskNeverAgain(permissions: MutableList<String>) {
                    if (isShowErrorToast) {
                        ToastUtil.showShortToast("请开启存储权限")
                    }
                    onPermissionListener.onFailure()
                }
            },
            rxPermissions,
            RxErrorHandler.builder()
                .with(contextT)
                .responseErrorListener(object : ResponseErrorListener {
                    override fun handleResponseError(context: Context?, t: Throwable) {
                        LogUtil.e("PhotoChooseUtil-->requestChoosePhotoPermission()", t.message)
                    }
                })
                .build(),
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS
        )
    }

    /**
     * The only request method whose permission the caller chooses. args becomes the single vararg
     * element, so it must be one full permission name, such as Manifest.permission.CAMERA. To ask
     * for several, call it once per name or use a method with a fixed list.
     */
    fun requestFileAndStorage4(
        context: Any,
        args: String,
        isShowErrorToast: Boolean = false,
        onPermissionListener: OnPermissionListener
    ) {
        var rxPermissions: RxPermissions? = null
        var contextT: Context? = null
        when {
            context is Activity -> {
                rxPermissions = RxPermissions(context as FragmentActivity)
                contextT = context
            }
            context is Fragment -> {
                rxPermissions = RxPermissions(context)
                contextT = context.context
            }
            else -> {
                ToastUtil.showShortToast("由于PermissionUtil框架限制，context请传入Fragment or Activity，现在你的代码并没有继续执行")
                return
            }
        }
        // Unlike the other methods, the permission list here comes from args rather than from
        // Manifest constants.
        PermissionUtil.requestPermission(
            object : PermissionUtil.RequestPermission {
                override fun onRequestPermissionSuccess() {
                    onPermissionListener.onSuccess()
                }

                override fun onRequestPermissionFailure(permissions: MutableList<String>) {
                    if (isShowErrorToast) {
                        ToastUtil.showShortToast("请开启存储权限")
                    }
                    onPermissionListener.onFailure()
                }

                override fun onRequestPermissionFailureWithAskNeverAgain(permissions: MutableList<String>) {
                    if (isShowErrorToast) {
                        ToastUtil.showShortToast("请开启存储权限")
                    }
                    onPermissionListener.onFailure()
                }
            },
            rxPermissions,
            RxErrorHandler.builder()
                .with(contextT)
                .responseErrorListener(object : ResponseErrorListener {
                    override fun handleResponseError(context: Context?, t: Throwable) {
                        LogUtil.e("PhotoChooseUtil-->requestChoosePhotoPermission()", t.message)
                    }
                })
                .build(),
            args
        )
    }


    /**
     * Result callback for every request method. onFailure has an empty default body, so an
     * implementer may override only onSuccess, and refusals then go unnoticed; the guard for a
     * wrong context type calls neither method.
     */
    interface OnPermissionListener {
        /**
         * 权限请求成功
         */
        fun onSuccess()

        /**
         * 权限请求失败
         */
        fun onFailure() {
        }
    }
}
