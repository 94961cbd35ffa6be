package com.example.daqsoft.healthpassport.view

import android.content.Context
import android.util.AttributeSet
import com.tencent.smtt.sdk.WebView

/**
 * X5 WebView used in layouts (web_view of the pay page); the page sets its settings and clients
 * itself.
 */
class X5WebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs)
