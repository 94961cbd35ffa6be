/*
 * Builds three placeholder views for the empty, loading and error states and hands them out on
 * request. init must run before any getter, because the lateinit fields are assigned only there.
 * Tapping the empty or error view calls the reload callback, and each getter returns the same
 * instance every time.
 */
package com.dortevel.commonsdk.util

import android.content.Context
import android.view.View
import android.widget.TextView
import com.dortevel.commonsdk.R
import com.dortevel.commonsdk.view.DYLoadingView

/**
 * 用于结果显示
 */
class RcStatus {
    private lateinit var rcEmpty: View
    private lateinit var rcLoading: View
    private lateinit var rcError: View


    fun init(context: Context, onReloadListener: OnReLoadListener) {
        rcEmpty = View.inflate(context, R.layout.public_layout_empty, null)
        rcEmpty.setOnClickListener { onReloadListener.load() }

        rcLoading = View.inflate(context, R.layout.public_layout_loading, null)


        rcError = View.inflate(context, R.layout.public_layout_error, null)
        rcError.setOnClickListener { onReloadListener.load() }
    }

    //获取
    fun rcStatusLoadingView(): View {
        // Restarts the loading animation each time the view is fetched.
        rcLoading.findViewById<DYLoadingView>(R.id.loading_dy_view).start()
        return rcLoading
    }

    //获取
    fun rcStatusFailed(errorMsg: String): View {
        // Overwrites the message on the shared error view, so the last call's text wins.
        val errText: TextView = rcError.findViewById(R.id.error_text)
        errText.text = errorMsg
        return rcError
    }

    //获取
    fun rcStatusEmpty(): View {
        return rcEmpty
    }


    interface OnReLoadListener {
        fun load()
    }
}
