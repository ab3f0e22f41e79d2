package com.app.petzoneApiCall.presentation.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A count drawn on a filled circle, as the cart badge; with no count, nothing is drawn. */
class CircularTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    private val circle = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }

    fun setSolidColor(color: String) {
        circle.color = Color.parseColor(color)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (text.isNullOrEmpty()) return
        val radius = minOf(width, height) / 2f
        canvas.drawCircle(width / 2f, height / 2f, radius, circle)
        super.onDraw(canvas)
    }
}
