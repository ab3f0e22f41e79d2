package com.app.petzone.utils.tooltip

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewAnimationUtils

class AnimationUtils {

    /**
     * Configures a fading animation
     *
     * @param view  The view to be animated
     * @param fromAlpha  The start alpha value
     * @param toAlpha    The end alpha value
     * @param duration  The animation duration
     * @return  A fading animator
     */
    fun fade(view: View, fromAlpha:Float, toAlpha:Float, duration:Int): Animator {
        val animator:Animator = ObjectAnimator.ofFloat(view, "alpha", fromAlpha, toAlpha)
        animator.duration = duration.toLong()
        return animator
    }

    /**
     * Configures a circular reveal animation
     *
     * @param view  The view to be animated
     * @param cx   The horizontal point at which the reveal starts
     * @param cy   The vertical point at which the reveal starts
     * @param startRadius   The initial radius of the reveal
     * @param finalRadius The final radius of the reveal
     * @param duration  The animation duration
     * @return  A circular reveal animator
     */
    fun reveal(view: View, cx:Int, cy:Int, startRadius:Int, finalRadius:Int, duration:Int): Animator {
        val animator:Animator = ViewAnimationUtils.createCircularReveal(view, cx, cy, startRadius.toFloat(), finalRadius.toFloat())
        animator.duration = duration.toLong()
        return animator
    }

    /**
     * Configures a scaling animation
     *
     * @param view  The view to be animated
     * @param pivotX    The horizontal pivot point for the animation
     * @param pivotY    The vertical pivot point for the animation
     * @param fromScale  The start scale value for the animation
     * @param toScale    The end scale value for the animation
     * @param duration  The animation duration
     * @return  A scaling animator
     */
    fun scaleY(view: View, pivotX:Int, pivotY:Int, fromScale:Float, toScale:Float, duration:Int): Animator {
        view.pivotX = pivotX.toFloat()
        view.pivotY = pivotY.toFloat()
        val animator:Animator = ObjectAnimator.ofFloat(view, "scaleY", fromScale, toScale)
        animator.duration = duration.toLong()
        return animator
    }

    /**
     * Configures a scaling animation.
     *
     * @param view  The view to be animated
     * @param pivotX    The horizontal pivot point for the animation
     * @param pivotY    The vertical pivot point for the animation
     * @param fromScale  The start scale value for the animation
     * @param toScale    The end scale value for the animation
     * @param duration  The animation duration
     * @return  A scaling animator
     */
    fun scaleX(view: View, pivotX:Int, pivotY:Int, fromScale:Float, toScale:Float, duration:Int): Animator {
        view.pivotX = pivotX.toFloat()
        view.pivotY = pivotY.toFloat()
        val animator:Animator = ObjectAnimator.ofFloat(view, "scaleX", fromScale, toScale)
        animator.duration = duration.toLong()
        return animator
    }

}
