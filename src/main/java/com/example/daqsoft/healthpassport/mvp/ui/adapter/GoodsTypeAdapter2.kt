package com.example.daqsoft.healthpassport.mvp.ui.adapter

/** 积分商城商品分类: the same pager adapter as GoodsTypeAdapter, under the name MainPointMallFragment uses. */
typealias GoodsTypeAdapter2 = GoodsTypeAdapter
