package com.example.daqsoft.healthpassport.utils

import android.content.Context
import android.widget.ImageView
import com.dortevel.commonsdk.util.GlideUtils
import com.youth.banner.loader.ImageLoader

/**
 * 商城轮播图加载: each banner path is an image URL, loaded with 8dp rounded corners.
 */
class MainMallBannerImageLoader : ImageLoader() {

    override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
        GlideUtils.loadRoundedImage(context!!, path?.toString(), imageView!!, 8f)
    }
}
