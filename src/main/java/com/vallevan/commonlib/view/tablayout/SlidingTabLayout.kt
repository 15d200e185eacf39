/*
 * Keeps a row of TextView tabs in step with a ViewPager. setViewPager installs the pager adapter
 * and adds one tab per title, and nothing shows before it runs. Tapping a tab sets currentTab,
 * which moves the pager. The pager's callbacks feed back into currentTab and into scrollPosition
 * and scrollOffset. dispatchDraw reads those two fields to draw the indicator between a tab and
 * the next, and onPageSelected scrolls the row so the selected tab is centred.
 */
package com.vallevan.commonlib.view.tablayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.SizeUtils
import com.vallevan.commonlib.R

/**
 * A row of tab titles over a ViewPager, with a line under the current tab that follows the page
 * as it scrolls. Tapping a tab shows its page. The row scrolls when the tabs are wider than it.
 */
class SlidingTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener {

    private val tabsContainer = LinearLayout(context)
    private var viewPager: ViewPager? = null
    private val selectedColor = ContextCompat.getColor(context, R.color.appTheme)
    private val unselectedColor = ContextCompat.getColor(context, R.color.color_666666)
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = selectedColor }
    private val indicatorWidth = SizeUtils.dp2px(20f)
    private val indicatorHeight = SizeUtils.dp2px(3f)
    /**
     * Page index and fraction from the last onPageScrolled; dispatchDraw places the indicator from
     * them.
     */
    private var scrollPosition = 0
    private var scrollOffset = 0f

    /**
     * The selected tab; setting it shows that page.
     */
    var currentTab = 0
        set(value) {
            // The field is set before the pager moves, so the onPageSelected this triggers finds
            // currentTab already equal to the page.
            field = value
            viewPager?.currentItem = value
            updateTabSelection()
        }

    init {
        // Together with weight 1 on each tab, this stretches the tabs to share the width when all
        // of them together are narrower than the row.
        isFillViewport = true
        isHorizontalScrollBarEnabled = false
        addView(tabsContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Puts the fragments on the ViewPager (pages managed by fragmentManager, only the shown one
     * resumed) and shows one tab per title.
     */
    fun setViewPager(
        vp: ViewPager,
        titles: MutableList<String>,
        fragmentManager: FragmentManager,
        fa: FragmentActivity,
        fragments: MutableList<Fragment>
    ) {
        viewPager = vp
        // Only the shown page's fragment is resumed. getCount uses fragments, so titles needs at
        // least as many entries.
        vp.adapter = object : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = fragments.size
            override fun getItem(position: Int) = fragments[position]
            override fun getPageTitle(position: Int) = titles[position]
        }
        // Removing first keeps this listener from being added twice when setViewPager runs again
        // on the same pager.
        vp.removeOnPageChangeListener(this)
        vp.addOnPageChangeListener(this)

        tabsContainer.removeAllViews()
        val padding = SizeUtils.dp2px(15f)
        titles.forEachIndexed { index, title ->
            val tab = TextView(context)
            tab.text = title
            tab.gravity = Gravity.CENTER
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            tab.setPadding(padding, 0, padding, 0)
            tab.setOnClickListener { currentTab = index }
            tabsContainer.addView(tab, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1f))
        }
        // Colours the tabs for the page the pager already shows, and starts the indicator under
        // that tab with no offset.
        currentTab = vp.currentItem
        scrollPosition = currentTab
        scrollOffset = 0f
    }

    private fun updateTabSelection() {
        for (i in 0 until tabsContainer.childCount) {
            (tabsContainer.getChildAt(i) as TextView).setTextColor(if (i == currentTab) selectedColor else unselectedColor)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        scrollPosition = position
        scrollOffset = positionOffset
        invalidate()
    }

    override fun onPageSelected(position: Int) {
        // Skips the setter when the change came from it, so currentItem is not set a second time.
        if (currentTab != position) {
            currentTab = position
        }
        val tab = tabsContainer.getChildAt(position) ?: return
        // Centres the tab. With tab.left 300, tab.width 100 and a row 400 wide, the target scroll
        // is 300+50-200=150.
        smoothScrollTo(tab.left + tab.width / 2 - width / 2, 0)
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val tab = tabsContainer.getChildAt(scrollPosition) ?: return
        var center = (tab.left + tab.right) / 2f
        val next = tabsContainer.getChildAt(scrollPosition + 1)
        if (next != null && scrollOffset > 0) {
            // Moves the indicator from this tab's centre toward the next tab's centre by the page
            // fraction. Centres 50 and 150 at offset 0.4 give 90.
            center += ((next.left + next.right) / 2f - center) * scrollOffset
        }
        canvas.drawRect(
            center - indicatorWidth / 2f, (height - indicatorHeight).toFloat(),
            center + indicatorWidth / 2f, height.toFloat(), indicatorPaint
        )
    }
}
