/*
 * Turns a text message into a QR code or barcode bitmap off the main thread and hands it back
 * through OnCreateCodeListener. Both create methods follow one path: they pick a lifecycle
 * transformer from the caller's view, encode inside Observable.create on the io scheduler, then
 * deliver on the main thread to createCodeSuccess or createCodeFailed. The transformer ends the
 * stream once the Fragment or Activity reaches DESTROY, so a late bitmap is not handed to a
 * destroyed screen. Sizes come in dp and are converted to pixels with the given context before
 * encoding.
 */
package com.example.daqsoft.healthpassport.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color

import androidx.fragment.app.Fragment

import com.jess.arms.mvp.IView
import com.jess.arms.utils.RxLifecycleUtils
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.android.FragmentEvent

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder

import com.dortevel.commonsdk.util.LogUtil

object QrCodeUtil {
    /**
     * 生成二维码
     */
    fun createQrCode(
        context: Context,
        mRootView: IView,
        message: String,
        size: Float,
        foregroundColor: Int = Color.WHITE,
        onCreateCodeListener: OnCreateCodeListener
    ) {
        // A Fragment view is bound to FragmentEvent.DESTROY and any other IView to
        // ActivityEvent.DESTROY. This transformer is the only thing that ends the subscription,
        // because onSubscribe below discards its Disposable.
        var transformer: LifecycleTransformer<Bitmap> = if (mRootView is Fragment) {
            RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY)
        } else {
            RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY)
        }
        // The lambda emits a single bitmap and never calls onComplete. An exception thrown by the
        // encoder inside create is routed by RxJava to onError.
        Observable
            .create<Bitmap> { e ->
                if (foregroundColor != Color.WHITE) {
                    // White works as the marker for "no colour given". Any other colour is passed
                    // to the encoder, while white, including the one sent by the short overload,
                    // takes the branch that uses the encoder's own colours. Example: size 200f is
                    // encoded at BGAQRCodeUtil.dp2px(context, 200f) pixels.
                    e.onNext(
                        QRCodeEncoder
                            .syncEncodeQRCode(
                                message,
                                BGAQRCodeUtil.dp2px(context, size),
                                foregroundColor
                            )
                    )
                } else {
                    e.onNext(
                        QRCodeEncoder
                            .syncEncodeQRCode(
                                message,
                                BGAQRCodeUtil.dp2px(context, size)
                            )
                    )
                }
            }
            .subscribeOn(Schedulers.io())//创建自下而上的，其实在哪都行
            .observeOn(AndroidSchedulers.mainThread())
            .compose(transformer)
            .subscribe(object : Observer<Bitmap> {
                // This runs on the main thread because observeOn comes before compose and
                // subscribe.
                override fun onNext(t: Bitmap) {
                    //设置主线程中显示相应的二维码图片
                    onCreateCodeListener.createCodeSuccess(t)
                }

                // The error is logged and the throwable is forwarded, so the listener gets a
                // failure and no bitmap for this request.
                override fun onError(e: Throwable) {
                    LogUtil.e("createCode", "生成二维码失败---》" + e.message)
                    onCreateCodeListener.createCodeFailed(e)
                }

                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }

            })
    }

    /**
     * 生成二维码
     */
    fun createQrCode(
        context: Context,
        mRootView: IView,
        message: String,
        size: Float,
        onCreateCodeListener: OnCreateCodeListener
    ) {
        // Passing white selects the default-colour branch of the full overload.
        createQrCode(context, mRootView, message, size, Color.WHITE, onCreateCodeListener)
    }


    /**
     * 生成条形码
     */
    fun createBarCode(
        context: Context,
        mRootView: IView,
        message: String,
        width: Float,
        height: Float,
        onCreateCodeListener: OnCreateCodeListener
    ) {
        var transformer: LifecycleTransformer<Bitmap> = if (mRootView is Fragment) {
            RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.DESTROY)
        } else {
            RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY)
        }
        // Width and height are converted separately, so a 300f by 80f dp request gives two
        // independent pixel values for the encoder.
        Observable
            .create<Bitmap> { e ->
                val widthPx: Int = BGAQRCodeUtil.dp2px(context, width)
                val heightPx: Int = BGAQRCodeUtil.dp2px(context, height)
                e.onNext(
                    QRCodeEncoder.syncEncodeBarcode(
                        message,
                        widthPx,
                        heightPx,
                        0
                    )
                )
            }
            .subscribeOn(Schedulers.io())//创建自下而上的，其实在哪都行
            .compose(transformer)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Bitmap> {
                // Here compose runs before observeOn, but delivery still happens on the main
                // thread.
                override fun onNext(t: Bitmap) {
                    onCreateCodeListener.createCodeSuccess(t)
                }

                override fun onError(e: Throwable) {
                    LogUtil.e("createCode", "生成条形码失败---》" + e.message)
                    onCreateCodeListener.createCodeFailed(e)
                }

                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }

            })
    }

    /**
     * For each request, at most one of these methods is called. If the view is destroyed before
     * encoding finishes, the stream completes through the transformer and neither is called.
     */
    interface OnCreateCodeListener {
        fun createCodeSuccess(bitmap: Bitmap)

        fun createCodeFailed(e: Throwable)
    }
}
