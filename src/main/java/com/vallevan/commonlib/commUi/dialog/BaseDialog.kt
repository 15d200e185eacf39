/*
 * Provides an abstract AppCompatDialog base that inflates a subclass's data-binding layout, sizes
 * and places its window, and, for bottom gravity, slides and fades the content in and out.
 * onCreate runs in a fixed order: inflate so mDatabind exists, set up the window, then call the
 * initView and initListener hooks. show hides the owner activity's soft keyboard when it is
 * visible. For bottom gravity, dismiss waits for the slide-down animation to end before the real
 * dismissal, while other gravities show and close with no animation.
 */
package com.vallevan.commonlib.commUi.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.vallevan.commonlib.R

abstract class BaseDialog<DB : ViewDataBinding> : AppCompatDialog {
    /**
     * Assigned only in initLayout during onCreate, so reading it before the dialog is first shown
     * throws.
     */
    lateinit var mDatabind: DB
    /**
     * True from the start to the end of the dismiss animation, so repeated dismiss calls are
     * ignored meanwhile.
     */
    private var mIsAnimating = false

    /**
     * Bottom is the only gravity that turns on the slide animations.
     */
    private var gravity = Gravity.BOTTOM
    /**
     * Both sizes go to window.setLayout in initWindow. Subclasses override them to change the
     * default of full width and content height.
     */
    open var windowWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
    open var windowHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    constructor(context: Context, gravity: Int) : this(context) {
        this.gravity = gravity
    }

    constructor(context: Context) : super(context, R.style.comm_dialog_style)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLayout()
        initWindow()
        initView()
        initListener()
    }

    private fun initLayout() {
        // No parent and no attach, so the root's size comes from the window layout set in
        // initWindow.
        mDatabind = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId(), null, false)
        setContentView(mDatabind.root)
    }

    private fun initWindow() {
        val window: Window? = window
        if (window != null) {
            window.setGravity(gravity)
            // Only a non-null drawable replaces the theme background. The hook is called twice, so
            // an override should return the same value each time.
            if (getWindowBackgroundDrawable() != null) window.setBackgroundDrawable(
                getWindowBackgroundDrawable()
            )

            window.setLayout(windowWidth, windowHeight)
        }
    }

    abstract fun layoutId(): Int

    override fun show() {
        // super.show triggers onCreate on first show, which must run before animateUp reads
        // mDatabind.
        super.show()

        ownerActivity?.let {
            if (KeyboardUtils.isSoftInputVisible(it)) {
                KeyboardUtils.hideSoftInput(it)
            }
        }

        if (gravity == Gravity.BOTTOM) {
            this.animateUp()
        }
    }

    override fun dismiss() {
        if (gravity == Gravity.BOTTOM) {

            // If we're already animating, do nothing
            if (mIsAnimating) {
                return
            }
            this.animateDown()
        } else {
            super.dismiss()
        }
    }

    /**
     * The Y offset starts at 1.0 of the root's own height, one full height below, and ends at 0,
     * while alpha rises from 0 to 1.
     */
    private fun animateUp() {
        // Slide up from below into place
        val translate: Animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            1.0f,
            Animation.RELATIVE_TO_SELF,
            0.0f
        )

        // Fade in
        val fadeIn = AlphaAnimation(0.0f, 1.0f)

        // Run animations together
        val transitionAnimation = AnimationSet(true)
        transitionAnimation.addAnimation(translate)
        transitionAnimation.addAnimation(fadeIn)
        transitionAnimation.interpolator = DecelerateInterpolator()
        // The duration is shared with animateDown, and the set's decelerate interpolator applies
        // to both child animations.
        transitionAnimation.duration = BaseDialog.ANIMATION_DURATION
        transitionAnimation.fillAfter = true

        // Start the animations
        mDatabind.root.startAnimation(transitionAnimation)
    }

    private fun animateDown() {
        // Animate to the starting offset
        val translate: Animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            1.0f
        )

        // Fade out
        val fadeOut = AlphaAnimation(1.0f, 0.0f)

        // Run animations together
        val transitionAnimation = AnimationSet(true)
        transitionAnimation.addAnimation(translate)
        transitionAnimation.addAnimation(fadeOut)
        transitionAnimation.interpolator = DecelerateInterpolator()
        transitionAnimation.duration = BaseDialog.ANIMATION_DURATION
        transitionAnimation.fillAfter = true
        // fillAfter keeps the content hidden below after the animation ends, so it does not flash
        // back before the window goes away.
        transitionAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                mIsAnimating = true
            }

            override fun onAnimationEnd(animation: Animation) {
                mIsAnimating = false
                // Posting moves the real dismissal out of the animation callback to a later pass
                // of the view's message queue.
                mDatabind.root.post{
                    try {
                        // This calls AppCompatDialog.dismiss directly, because calling the
                        // override would only start another slide-down.
                        super@BaseDialog.dismiss()
                    } catch (e: Exception) {
                        LogUtils.w(
                            "dismiss error${Log.getStackTraceString(e)}".trimIndent()
                        )
                    }
                }

            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        // Start the animations
        this.mDatabind.root.startAnimation(transitionAnimation)
    }

    protected abstract fun initView()

    /**
     * Returning null keeps the theme's window background.
     */
    open fun getWindowBackgroundDrawable(): Drawable? {
        return null
    }

    open fun initListener() {}

    companion object {
        const val ANIMATION_DURATION: Long = 200
    }
}
