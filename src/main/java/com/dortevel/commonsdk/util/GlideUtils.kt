/*
 * Wraps Glide image loading in one-call helpers. Each helper builds a request from a context (the
 * caller's or AppLifecyclesImpl.context), sets the error and placeholder images and a scale or
 * crop transform, and sometimes cache rules, then sends the result to an ImageView or a target.
 * The object holds no state of its own, and all caching stays inside Glide. The helpers differ
 * mainly in fallback image, crop mode and whether caches are bypassed, so choosing the right
 * helper matters more than call order.
 */
package com.dortevel.commonsdk.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey
import com.dortevel.commonsdk.R
import com.dortevel.commonsdk.core.AppLifecyclesImpl
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 *  Glide 工具类
 */
object GlideUtils {

    /**
     * 加载 带占位符 缺省符
     */
    fun networkIconImageError(pictureUrl: String?, errorId: Int, imageView: ImageView) {
        // The same resource serves as both placeholder and error image, and dontAnimate stops the
        // crossfade when the real image replaces it.
        val options = RequestOptions().dontAnimate()
            .centerCrop()
            .error(errorId)
            .placeholder(errorId)
        // thumbnail(0.3f) first shows the same image loaded at 30% of the target size, then swaps
        // in the full one; a null URL goes straight to the error image.
        Glide.with(AppLifecyclesImpl.context).load(pictureUrl).thumbnail(0.3f).apply(options).into(imageView)
    }

    /**
     * 加载圆角图片
     *
     * @param url 图片的链接
     * @param radius 圆角的大小,单位是dp
     * @param cornerType 图片的圆角类型
     */
    fun loadRoundedImage(context: Context, url: String?, imageView: ImageView, radius: Float,
                         cornerType: RoundedCornersTransformation.CornerType = RoundedCornersTransformation.CornerType.ALL) {
        // CenterCrop runs before the rounding so the corners are cut on the visible edges; the dp
        // radius goes through UIUtils.dip2px, and the corner margin is 0.
        Glide.with(context).load(url)
            .error(R.color.public_color_EDEDED)
            .placeholder(R.color.public_color_EDEDED)
            .transform(CenterCrop(), RoundedCornersTransformation(UIUtils.dip2px(context, radius), 0, cornerType))
            .into(imageView)
    }

    /**
     * 加载普通图片
     *
     * @param url
     * @param imageView
     */
    fun loadImage(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url)
            .error(R.color.public_color_EDEDED)
            .placeholder(R.color.public_color_EDEDED)
            .centerCrop()
            .into(imageView)
    }
    //加载默认头像
    fun loadImageHead(context: Context, url: String?, imageView: ImageView) {
        // Same request as loadImage, but it falls back to R.mipmap.default_head, for avatar views.
        Glide.with(context).load(url)
            .error(R.mipmap.default_head)
            .placeholder(R.mipmap.default_head)
            .centerCrop()
            .into(imageView)
    }

    /**
     * Despite its name, bitmap is a resource id passed to Glide as an Int model; centerInside
     * shrinks it to fit without cropping and does not enlarge it.
     */
    fun loadImageMip(context: Context, bitmap: Int, imageView: ImageView) {
        Glide.with(context).load(bitmap)
            .error(R.color.public_color_EDEDED)
            .placeholder(R.color.public_color_EDEDED)
            .centerInside()
            .into(imageView)
    }

    fun loadCoverImage(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url)
                .error(R.mipmap.default_icon)
                .placeholder(R.mipmap.default_icon)
                .centerCrop()
                .into(imageView)
    }

    fun loadImageBitmap(context: Context, bitmap: Bitmap?, imageView: ImageView) {
        Glide.with(context).load(bitmap)
                .error(R.color.public_color_EDEDED)
                .placeholder(R.color.public_color_EDEDED)
                .centerCrop()
                .into(imageView)
    }

    /**
     * Each call builds a new ObjectKey from the current time and skips both caches, so the image
     * is fetched again every time, for example a URL whose content changes while the address stays
     * the same.
     */
    fun loadImage2(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).error(R.color.public_color_EDEDED)
                .placeholder(R.color.public_color_EDEDED)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .signature(ObjectKey(System.currentTimeMillis()))
                .centerInside()
                .into(imageView)
    }

    /**
     * fitCenter scales the whole image to fit inside the view instead of cropping, so empty bands
     * may remain on two sides.
     */
    fun loadFitCenterImage(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url)
                .error(R.color.public_color_EDEDED)
                .placeholder(R.color.public_color_EDEDED)
                .fitCenter()
                .into(imageView)
    }

    /**
     * Takes a non-null Bitmap already in memory; Glide only scales it with fitCenter.
     */
    fun loadBitmap(context: Context, url: Bitmap, imageView: ImageView) {
        Glide.with(context).load(url)
            .error(R.color.public_color_EDEDED)
            .placeholder(R.color.public_color_EDEDED)
            .fitCenter()
            .into(imageView)
    }

    fun loadCircleImage(context: Context, url: String?, imageView: ImageView) {
        // The transform call replaces the earlier centerCrop; CenterCrop squares the image before
        // CircleCrop clips it to a circle.
        Glide.with(context).load(url)
                .error(R.mipmap.default_head)
                .placeholder(R.mipmap.default_head)
                .centerCrop()
                .transform(CenterCrop(), CircleCrop())
                .into(imageView)
    }

    /**
     * No transform is set, so the view's own scaleType decides how the image fits.
     */
    fun loadAdaptiveImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url)
                .error(R.color.public_gray_83889A)
                .placeholder(R.color.public_gray_83889A)
                .into(imageView)
    }

    fun loadHeadImage(context: Context?, url: String?, imageView: ImageView) {
        // A null context returns without loading, leaving the view as it was.
        if (context == null)
            return
        // Combines the circle avatar with the cache bypass of loadImage2, so a changed avatar at
        // the same URL shows at once.
        Glide.with(context).load(url)
                .error(R.mipmap.default_head)
                .placeholder(R.mipmap.default_head)
                .centerCrop()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .signature(ObjectKey(System.currentTimeMillis()))
                .transform(CenterCrop(), CircleCrop())
                .into(imageView)
    }

    /**
     * Delivers the circle-cropped drawable to the given target instead of a view; the caller's
     * onResourceReady decides where it goes.
     */
    fun loadHeadImageOnResourceReady(context: Context, url: String?, target: SimpleTarget<Drawable>) {
        Glide.with(context).load(url)
                .error(R.mipmap.default_head)
                .placeholder(R.mipmap.default_head)
                .centerCrop()
                .transform(CenterCrop(), CircleCrop())
                .into(target)
    }

    /**
     * Circle avatar that keeps Glide's normal memory and disk caching, unlike
     * loadHeadImage(context, url, imageView).
     */
    fun loadHeadImageHasCache(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url)
                .error(R.mipmap.default_head)
                .placeholder(R.mipmap.default_head)
                .centerCrop()
                .transform(CenterCrop(), CircleCrop())
                .into(imageView)
    }


    /**
     * Overload without a context argument; it loads through AppLifecyclesImpl.context and keeps
     * normal caching.
     */
    fun loadHeadImage(url: String?, imageView: ImageView) {
        Glide.with(AppLifecyclesImpl.context)
                .load(url).error(R.mipmap.default_head)
                .placeholder(R.mipmap.default_head)
                .centerCrop()
                .transform(CenterCrop(), CircleCrop())
                .into(imageView)


    }

    /**
     * Same as loadHeadImage(url, imageView), except the caller supplies the placeholder and error
     * id.
     */
    fun loadHeadImage2(url: String?, imageView: ImageView,mipmapid:Int) {
        Glide.with(AppLifecyclesImpl.context)
                .load(url).error(mipmapid)
                .placeholder(mipmapid)
                .centerCrop()
                .transform(CenterCrop(), CircleCrop())
                .into(imageView)
    }

    fun getBitmap(url: String?) {
        Glide.with(AppLifecyclesImpl.context)
                .asBitmap()
                .load(url)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    }
                })
    }


    fun networkIconImageNoHou(pictureUrl: String, imageView: ImageView) {
        // The signature changes on every call, so each load gets a fresh cache key while
        // DiskCacheStrategy.ALL still writes the results to disk.
        val options =
            RequestOptions().dontAnimate().centerCrop().error(R.drawable.public_load_error)
                .placeholder(R.drawable.public_load_error).signature(ObjectKey(System.currentTimeMillis()
                    .toString() + ""))
                .diskCacheStrategy(DiskCacheStrategy.ALL)

        Glide.with(AppLifecyclesImpl.context).load(pictureUrl).thumbnail(0.3f).apply(options).into(imageView)
    }

    /**
     * Returns as soon as the job is queued on ThreadManager, so files may still be on disk when
     * the call ends.
     */
    fun clearDiskCache(context: Context) {
        // 磁盘缓存须在子线程清除
        ThreadManager.instance.execute(Runnable { Glide.get(context).clearDiskCache() })
    }

    /**
     * 清除内存缓存
     */
    fun clearMemory(context: Context) {
        // Glide requires this call on the main thread, the opposite of clearDiskCache.
        Glide.get(context).clearMemory()
    }



    /**
     * Same as loadImage except centerInside, so the image is shrunk to fit and not cropped.
     */
    fun loadImage3(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url)
            .error(R.color.public_color_EDEDED)
            .placeholder(R.color.public_color_EDEDED)
            .centerInside()
            .into(imageView)
    }

    //加载mp4缩略图
    fun loadMp4(url:String,imageView: ImageView){
        // frame takes microseconds, so 1000000 picks the video frame at one second as the
        // thumbnail; these options are set as the request manager's defaults before load.
        Glide.with(AppLifecyclesImpl.context)
            .setDefaultRequestOptions(RequestOptions()

                .frame(1000000)

                .centerCrop()

                .error(R.color.public_gray_83889A)

                .placeholder(R.color.public_gray_83889A))

            .load(url)

            .into(imageView)
    }


}
