/*
 * Inflates one banner per instance. The setters fill it in and return the same instance for
 * chaining. show() first removes any banner already carrying the tag, then adds this one to the
 * activity's decor view and schedules its removal.
 */
package com.app.petzoneApiCall.presentation.util.alerter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.app.petzone.databinding.AlerterAlertViewBinding

/**
 * A banner at the top of the screen: title, text and colour, gone after its duration or when
 * cleared. One banner shows at a time.
 */
class Alerter private constructor(private val activity: Activity) {

    /**
     * Inflated without a parent, so the banner appears only once show() adds it.
     */
    private val binding = AlerterAlertViewBinding.inflate(activity.layoutInflater)
    /**
     * The default lifetime is three seconds; setDuration counts only if called before show().
     */
    private var duration = 3000L

    fun setTitle(title: CharSequence?) = apply { binding.tvTitle.text = title }

    fun setText(text: CharSequence?) = apply { binding.tvText.text = text }

    fun setBackgroundColorInt(color: Int) = apply { binding.flAlertBackground.setBackgroundColor(color) }

    fun setDuration(milliseconds: Long) = apply { duration = milliseconds }

    fun setOnClickListener(listener: View.OnClickListener) = apply { binding.flAlertBackground.setOnClickListener(listener) }

    fun hideIcon() = apply { binding.ivIcon.visibility = View.GONE }

    fun show(): Alerter {
        clearCurrent(activity)
        val decor = activity.window.decorView as ViewGroup
        // The tag lets clearCurrent find this banner later, from any instance.
        binding.root.tag = TAG
        decor.addView(binding.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // The removal runs only while the banner is still attached, so a banner that was already
        // cleared is left alone.
        binding.root.postDelayed({ (binding.root.parent as? ViewGroup)?.removeView(binding.root) }, duration)
        return this
    }

    companion object {
        private const val TAG = "alerter"

        @JvmStatic
        fun create(activity: Activity): Alerter = Alerter(activity)

        @JvmStatic
        fun clearCurrent(activity: Activity) {
            val decor = activity.window.decorView as ViewGroup
            // Only the first view carrying the tag is removed.
            decor.findViewWithTag<View>(TAG)?.let { decor.removeView(it) }
        }
    }
}
