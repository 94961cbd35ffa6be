/*
 * Draws the strings in one row, three slots across the width, with the selected index in the
 * middle slot; during a drag every item shifts by offsetX and none uses the bold paint. On
 * ACTION_UP a movement under the touch slop counts as a tap on the slot under the finger, while a
 * larger one moves the selection by rounded whole item widths, and the result is clamped to the
 * data range. putData resets both selection and offset, and selectedItem reads the current index.
 */
package com.example.daqsoft.healthpassport.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

/**
 * 横向文字选择器: the items in a row, the selected one in the middle, larger and bold. A tap on an
 * item selects it; a horizontal drag moves the selection by whole items.
 */
class StringScrollPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val data = ArrayList<String>()
    /**
     * Kept in 0 until data.size by the clamp on ACTION_UP and reset to 0 by putData, which
     * selectedItem relies on.
     */
    private var selectedPosition = 0
    // Items shown across the width
    private val visibleCount = 3
    // Current drag offset in px
    private var offsetX = 0f
    private var downX = 0f
    /**
     * A drag shorter than this many px at ACTION_UP counts as a tap.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private val normalPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#999999")
        textSize = sp(16f)
        textAlign = Paint.Align.CENTER
    }
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#333333")
        textSize = sp(20f)
        textAlign = Paint.Align.CENTER
        typeface = Typeface.DEFAULT_BOLD
    }

    private fun sp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics)

    /**
     * 当前选中项, "" when there is no data.
     */
    val selectedItem: String
        get() = if (data.isEmpty()) "" else data[selectedPosition]

    fun putData(list: ArrayList<String>) {
        data.clear()
        data.addAll(list)
        selectedPosition = 0
        offsetX = 0f
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = resolveSize(suggestedMinimumWidth, widthMeasureSpec)
        // 56dp unless the parent's spec is exact or smaller, e.g. 112 px at density 2.
        val height = resolveSize((56 * resources.displayMetrics.density).toInt(), heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    private fun itemWidth(): Float = width.toFloat() / visibleCount

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (data.isEmpty()) {
            return
        }
        val itemWidth = itemWidth()
        for (i in data.indices) {
            // Example: width 900, item width 300, selected 2, item 3, offsetX -50 gives x = 450 +
            // 300 - 50 = 700.
            val x = width / 2f + (i - selectedPosition) * itemWidth + offsetX
            if (x < -itemWidth || x > width + itemWidth) {
                continue
            }
            val paint = if (i == selectedPosition && offsetX == 0f) selectedPaint else normalPaint
            // ascent is negative and descent positive, so subtracting half their sum centres the
            // glyphs vertically.
            val baseline = height / 2f - (paint.ascent() + paint.descent()) / 2f
            canvas.drawText(data[i], x, baseline, paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (data.isEmpty()) {
            return super.onTouchEvent(event)
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                offsetX = 0f
            }
            MotionEvent.ACTION_MOVE -> {
                offsetX = event.x - downX
                invalidate()
            }
            MotionEvent.ACTION_UP -> {
                val itemWidth = itemWidth()
                // Tap example: width 900, selected 2, finger at 780 gives round(330 / 300) = 1, so
                // the target is 3. Drag example: offsetX -320 gives round(-1.07) = -1, so the
                // target is also 3, and dragging left moves to later items.
                val target = if (Math.abs(offsetX) < touchSlop) {
                    // 点击: the item under the finger
                    selectedPosition + Math.round((event.x - width / 2f) / itemWidth)
                } else {
                    // 滑动: whole items against the drag direction
                    selectedPosition - Math.round(offsetX / itemWidth)
                }
                // Clamping turns overshoots such as -1 or data.size into the first or last index.
                selectedPosition = target.coerceIn(0, data.size - 1)
                offsetX = 0f
                invalidate()
            }
            MotionEvent.ACTION_CANCEL -> {
                offsetX = 0f
                invalidate()
            }
        }
        // Consuming every event keeps MOVE and UP coming to this view after DOWN.
        return true
    }
}
