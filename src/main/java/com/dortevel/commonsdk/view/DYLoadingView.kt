/*
 * Draws two coloured balls that trade places. A value animator writes its progress into fraction
 * and redraws on each frame. start() and stop() own the animator: each start cancels the previous
 * one, and stop resets fraction so the balls go back to their start sides. The animator reverses
 * every 500 ms, so one swap and back takes one second.
 */
package com.dortevel.commonsdk.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

/**
 * 加载动画：两个小球左右交换位置，start() 开始，stop() 停止。
 */
class DYLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var animator: ValueAnimator? = null
    // 0 = balls at their start sides, 1 = swapped
    private var fraction = 0f

    /**
     * Starts from the beginning; a running animation is restarted.
     */
    fun start() {
        stop()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = DURATION
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                fraction = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun stop() {
        animator?.cancel()
        animator = null
        fraction = 0f
        invalidate()
    }

    override fun onDetachedFromWindow() {
        // A view taken off screen stops animating.
        stop()
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val density = resources.displayMetrics.density
        // Asks for 36 x 12 dp unless the parent fixes or caps the size; under AT_MOST, resolveSize
        // takes the smaller of the two.
        setMeasuredDimension(
            resolveSize((DEFAULT_WIDTH_DP * density).toInt(), widthMeasureSpec),
            resolveSize((DEFAULT_HEIGHT_DP * density).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The radius fits three diameters across the width and one across the height; at the
        // default 36 x 12 dp, both limits give 6 dp.
        val radius = Math.min(width / 6f, height / 2f)
        val cy = height / 2f
        val left = radius
        val right = width - radius
        val distance = right - left
        // The ball in front is drawn last, and grows a little while the other shrinks.
        val xLeft = left + distance * fraction
        val xRight = right - distance * fraction
        // scale is 0 at both ends and peaks at 0.125 when fraction is 0.5, mid-swap, so the front
        // ball grows to 1.125 times the radius and the back ball shrinks to 0.875.
        val scale = 0.25f * (0.5f - Math.abs(fraction - 0.5f))
        paint.color = COLOR_RIGHT
        canvas.drawCircle(xRight, cy, radius * (1f - scale), paint)
        paint.color = COLOR_LEFT
        canvas.drawCircle(xLeft, cy, radius * (1f + scale), paint)
    }

    companion object {
        private const val DURATION = 500L
        private const val DEFAULT_WIDTH_DP = 36
        private const val DEFAULT_HEIGHT_DP = 12
        private val COLOR_LEFT = Color.parseColor("#FF3D5D")
        private val COLOR_RIGHT = Color.parseColor("#2CD7E8")
    }
}
