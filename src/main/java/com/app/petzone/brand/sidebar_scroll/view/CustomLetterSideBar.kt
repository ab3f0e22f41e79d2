/*
 * Vertical letter index bar that draws a column of letters and turns touches into list scrolls.
 * The first onDraw splits the view height into equal rows, renders every letter once into a cached
 * bitmap, and later draws only blit that bitmap. Touches do nothing until setLetterTouchListener
 * supplies a listener. Each down or move maps the y coordinate to a row, shows the letter in the
 * dialog TextView, notifies the listener, and asks the adapter for that section's position so the
 * recycler view scrolls there shortly after on the main thread. Up, outside or cancel hides the
 * dialog and reports onActionUp.
 */
package com.app.petzone.brand.sidebar_scroll.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.ListView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.app.petzone.brand.adapter.MyBaseSortRecyclerViewAdapter
import com.app.petzone.brand.sidebar_scroll.util.OnLetterTouchListener
import com.intuit.sdp.R

class CustomLetterSideBar: View {
    val TAG = "CustomLetterSideBar"
    private var tvDialog: TextView? = null
    private var rv: CustomRecyclerView? = null
    private var rvAdapter: MyBaseSortRecyclerViewAdapter<*,*>? = null
    private var letterTouchListener: OnLetterTouchListener? = null
    /**
     * -1f means the row height is not yet known; it is computed on the first draw and never
     * recomputed afterwards.
     */
    private var itemHeight = -1f
    private lateinit var lv: ListView

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The body runs after all property initializers, so defaultLetters already holds its array
     * here.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super (context, attrs, defStyleAttr) {
        setShowString(defaultLetters)
    }

    private lateinit var adapter: Any

    private var letterBitmap: Bitmap? = null

    lateinit var letters: Array<String>


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!::letters.isInitialized) return
        if (itemHeight == -1f) {
            // Integer division, so leftover pixels stay at the bottom: height 550 with 27 letters
            // gives rows of 20 px.
            itemHeight = (height / letters.size).toFloat()
        }

        // A null Paint doubles as the flag that the letter bitmap has not been built, so this
        // block runs only on the first draw.
        if (paint == null) {

            paint = Paint()
            val textSize = resources.getDimensionPixelSize(R.dimen._10sdp).toFloat()
            paint!!.textSize = textSize
            val font = ResourcesCompat.getFont(
                context,
                com.app.petzone.R.font.lato_regular
            )
            paint!!.typeface = font
            paint!!.color = ContextCompat.getColor(
                context,
                com.app.petzone.R.color.tory_blue
            )
            paint!!.flags = Paint.ANTI_ALIAS_FLAG

            val canvas1 = Canvas()
            try {
                // createBitmap throws when the measured size is zero; the catch leaves
                // letterBitmap null, and because paint is already set, the build is not attempted
                // again.
                letterBitmap =
                    Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
                canvas1.setBitmap(letterBitmap)
                val xPos = measuredWidth / 2.toFloat()
                for ((i, letter) in letters.iterator().withIndex()) {
                    // Baseline at the bottom of row i: with 20 px rows, letter 0 sits at 20 and
                    // letter 1 at 40.
                    val yPos = itemHeight * i + itemHeight
                    // Centres each letter horizontally: width 40 and text width 8 give x = 16.
                    val xCoordinate = xPos - paint!!.measureText(letters!![i]) / 2
                    canvas1.drawText(letter, xCoordinate, yPos, paint!!)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("bitmap",e.message.toString())
            }
        }

        if (canvas != null && letterBitmap != null) {
            canvas.drawBitmap(letterBitmap!!, 0f, 0f, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        super.onTouchEvent(event)
        // Returning false here leaves ACTION_DOWN unconsumed, so the view gets no further events
        // of that gesture.
        if (letterTouchListener == null || !::letters.isInitialized) return false

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Tints the bar while a finger is down; the up branch resets it to black_alpha_0.
                setBackgroundResource(com.app.petzone.R.color.black_alpha_25)
                handleLetterTouch(event)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                handleLetterTouch(event)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_OUTSIDE, MotionEvent.ACTION_CANCEL -> {
                setBackgroundResource(com.app.petzone.R.color.black_alpha_0)
                tvDialog?.visibility = View.GONE
                letterTouchListener!!.onActionUp()
                return true
            }
        }

        return false
    }

    private fun handleLetterTouch(event: MotionEvent) {
        // Row from y: y 65 with 20 px rows gives index 3, "C" in the default list. toInt truncates
        // toward zero, so y slightly above the top still maps to 0, while rows past the end are
        // ignored.
        val index = (event.y / itemHeight).toInt()
        if (index in letters.indices) {
            val onLetter = letters[index]
            tvDialog?.apply {
                visibility = View.VISIBLE
                text = onLetter
            }

            letterTouchListener?.onLetterTouch(onLetter, index)

            if (rvAdapter != null && rv != null) {
                // The adapter is queried by a single Char: "#" stays '#', any other entry uses its
                // first character.
                val letter = if (onLetter == "#") '#' else onLetter[0]
                val position = rvAdapter!!.getPositionForSection(letter)
                // -1 is treated as no item for that section, so the list is left where it is.
                if (position != -1) {
                    Log.d(TAG, "Scrolling to position: $position for letter: $onLetter")
                    // Drop any pending scroll so only the latest letter is applied
                    handler.removeCallbacksAndMessages(null)
                    // Together with the removal above, during a fast drag only a letter held for
                    // 50 ms actually scrolls the list.
                    handler.postDelayed({
                        // Offset 0 places the section's first item at the very top of the list.
                        rv!!.linearLayoutManager.scrollToPositionWithOffset(position, 0)
                    }, 50)
                } else {
                    Log.d(TAG, "No position found for letter: $onLetter")
                }
            }
        }
    }

    /**
     * Default index of 27 entries, "#" followed by A to Z, installed as letters by the
     * constructor.
     */
    var defaultLetters = arrayOf<String>(
        "#",
        "A",
        "B",
        "C",
        "D",
        "E",
        "F",
        "G",
        "H",
        "I",
        "J",
        "K",
        "L",
        "M",
        "N",
        "O",
        "P",
        "Q",
        "R",
        "S",
        "T",
        "U",
        "V",
        "W",
        "X",
        "Y",
        "Z"
    )
    /**
     * Bound to the main Looper so the delayed scrolls run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())  // Use the main thread's Looper

    /**
     * Null leaves letters as it was; if never set, drawing and touch handling return early.
     */
    private fun setShowString(letters: Array<String>?) {
        letters?.let { this.letters = it }

    }

    /**
     * Every argument may be null; rv and rvAdapter must both be set for touches to scroll the
     * list, and the listener must be non-null for touches to be handled at all.
     */
    fun setLetterTouchListener(
        recyclerView: CustomRecyclerView?,
        adapter: MyBaseSortRecyclerViewAdapter<*, *>?,
        tvDia: TextView?,
        listener: OnLetterTouchListener?
    ) {
        rv = recyclerView
        rvAdapter = adapter
        tvDialog = tvDia
        letterTouchListener = listener
        invalidate()
    }

    /**
     * Created once in onDraw and reused for each blit of the cached bitmap.
     */
    private var paint: Paint? = null


}
