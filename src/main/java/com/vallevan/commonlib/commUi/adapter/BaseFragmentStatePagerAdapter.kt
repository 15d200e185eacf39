/*
 * Supplies a ViewPager with pages from a fixed list of fragments and tab titles from a second
 * list, both matched by position. The page count comes only from the fragment list, so the title
 * list must hold at least as many entries or getPageTitle throws.
 */
package com.vallevan.commonlib.commUi.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * BaseFragment 的 PagerAdapter ，对应 BaseFragmentStatePagerAdapter
 */
class BaseFragmentStatePagerAdapter(
    fm: FragmentManager,
    private val mFragments: List<Fragment>,
    private val mTabTitles: List<String>
) : FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int {
        return mFragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mTabTitles[position]
    }

    override fun getItem(position: Int): Fragment {
        return mFragments[position]
    }

    /**
     * Returning POSITION_NONE makes the pager treat every page as removed whenever
     * notifyDataSetChanged runs, so all pages are rebuilt from the lists rather than kept.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

}
