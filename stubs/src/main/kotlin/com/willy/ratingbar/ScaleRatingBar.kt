// Stand-in for SimpleRatingBar's com.willy.ratingbar.ScaleRatingBar, which no package registry
// serves. Written from this app's callers only: a plain view that draws `numStars` stars, the
// first `rating` of them filled (a half-filled star for a fraction), with `rating` get/set and
// setRating. When the view is clickable, a tap or drag sets the rating from the touched star.
package com.willy.ratingbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

open class ScaleRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** How many stars are drawn. */
    var numStars: Int = 5
        set(value) {
            field = if (value > 0) value else 1
            requestLayout()
            invalidate()
        }

    /** The number of filled stars, from 0 to numStars. */
    var rating: Float = 0f
        @JvmName("setRatingValue")
        set(value) {
            field = value.coerceIn(0f, numStars.toFloat())
            invalidate()
        }

    private val density = context.resources.displayMetrics.density
    private val starSize = 20f * density
    private val starPadding = 2f * density
    private val filledPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FFB400")
        style = Paint.Style.FILL
    }
    private val emptyPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FFB400")
        style = Paint.Style.STROKE
        strokeWidth = 1.5f * density
    }
    private val starPath = Path()

    init {
        attrs?.let {
            val stars = it.getAttributeIntValue(ANDROID_NS, "numStars", 5)
            numStars = stars
            rating = it.getAttributeFloatValue(ANDROID_NS, "rating", 0f)
        }
    }

    fun setRating(value: Float) {
        rating = value
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wanted = (numStars * (starSize + 2 * starPadding)).toInt() + paddingLeft + paddingRight
        val wantedHeight = (starSize + 2 * starPadding).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            resolveSize(wanted, widthMeasureSpec),
            resolveSize(wantedHeight, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cell = min(
            (width - paddingLeft - paddingRight).toFloat() / numStars,
            (height - paddingTop - paddingBottom).toFloat()
        )
        if (cell <= 0f) return
        val radius = cell / 2f - starPadding
        val cy = paddingTop + cell / 2f
        for (i in 0 until numStars) {
            val cx = paddingLeft + cell * i + cell / 2f
            buildStar(cx, cy, radius)
            val fill = (rating - i).coerceIn(0f, 1f)
            if (fill > 0f) {
                canvas.save()
                canvas.clipRect(cx - radius, cy - radius, cx - radius + 2 * radius * fill, cy + radius)
                canvas.drawPath(starPath, filledPaint)
                canvas.restore()
            }
            canvas.drawPath(starPath, emptyPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || !isClickable) return super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                val cell = (width - paddingLeft - paddingRight).toFloat() / numStars
                if (cell > 0f) {
                    val stars = ceil((event.x - paddingLeft) / cell).coerceIn(0f, numStars.toFloat())
                    rating = stars
                }
                if (event.action == MotionEvent.ACTION_UP) performClick()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean = super.performClick()

    private fun buildStar(cx: Float, cy: Float, outer: Float) {
        val inner = outer * 0.4f
        starPath.reset()
        for (k in 0 until 10) {
            val r = if (k % 2 == 0) outer else inner
            val angle = Math.toRadians((-90 + k * 36).toDouble())
            val x = cx + (r * cos(angle)).toFloat()
            val y = cy + (r * sin(angle)).toFloat()
            if (k == 0) starPath.moveTo(x, y) else starPath.lineTo(x, y)
        }
        starPath.close()
    }

    private companion object {
        const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
    }
}
