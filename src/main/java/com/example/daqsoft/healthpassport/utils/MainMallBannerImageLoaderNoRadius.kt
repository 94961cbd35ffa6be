package com.example.daqsoft.healthpassport.utils

import android.content.Context
import android.widget.ImageView
import com.dortevel.commonsdk.util.GlideUtils
import com.youth.banner.loader.ImageLoader

/**
 * 商品详情轮播图加载: each banner path is an image URL, loaded without rounded corners.
 */
class MainMallBannerImageLoaderNoRadius : ImageLoader() {

    override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
        GlideUtils.loadImage(context!!, path?.toString(), imageView!!)
    }
}
