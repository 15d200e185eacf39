/*
 * Shows the home banner carousel. An image adapter over mDatas feeds the banner view, the view
 * model's banner query fills mDatas, and taps on linkable slides are counted and open a web page.
 * initView wires the adapter and starts the first query. createObserver rebuilds the slides on
 * each result and queries again whenever the parent's HomeViewModel signals a refresh. A local
 * drawable stands in when no slides are loaded.
 */
package com.vallevan.recycleuser.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ClickUtils
import com.github.forjrking.image.load
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import com.vallevan.baselib.ext.parseState
import com.vallevan.commonlib.commUi.BaseFragment
import com.vallevan.recycleuser.R
import com.vallevan.recycleuser.click.ProxyClick
import com.vallevan.recycleuser.data.model.bean.response.BannerResponse
import com.vallevan.recycleuser.databinding.FragmentBannerBinding
import com.vallevan.recycleuser.viewmodel.BannerViewModel
import com.vallevan.recycleuser.viewmodel.HomeViewModel

/**
 * Description:Banner
 *
 */
class BannerFragment :
    BaseFragment<BannerViewModel, FragmentBannerBinding>(),
    OnBannerListener<BannerResponse> {

    /** banner data */
    val mDatas = ArrayList<BannerResponse>()

    /** banner 点击跳转 */
    private val mProxyClick: ProxyClick by lazy { ProxyClick() }

    /** 获取首页数据 */
    private val mHomeViewModel: HomeViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun layoutId(): Int = R.layout.fragment_banner

    /** 首页 banner */
    private val mAdapter by lazy {
        // Starts from mDatas; the banner keeps its own copy, so later changes go through setDatas.
        object : BannerImageAdapter<BannerResponse>(mDatas) {
            override fun onBindView(
                holder: BannerImageHolder?,
                data: BannerResponse?,
                position: Int,
                size: Int
            ) {
                // Clickable slides fade to half alpha while pressed, and other slides keep full
                // alpha so they give no press feedback. The placeholder stores a drawable id in
                // picUrl, and load receives that id as is.
                holder?.imageView?.run {
                    if (data != null && data.isClickSkip) {
                        ClickUtils.applyPressedBgAlpha(this, 0.5f)
                    } else {
                        ClickUtils.applyPressedBgAlpha(this, 1f)
                    }
                    load(data?.picUrl)
                }
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.run {
            // This ties the banner to this fragment's lifecycle.
            banner.addBannerLifecycleObserver(this@BannerFragment)//添加生命周期观察者
                .setIndicator(CircleIndicator(context))
                .setBannerRound(16f)
                .setAdapter(mAdapter)
            // The query starts here and again on every refresh signal. Its result arrives through
            // bannerResult, which is observed in createObserver.
            mViewModel.queryBanner()
            mAdapter.setOnBannerListener(this@BannerFragment)
        }
    }

    override fun createObserver() {
        /** 获取Banner*/
        mViewModel.bannerResult.observe(this) { state ->
            parseState(state, {
                // Success replaces the whole list. For example, two old slides and a reply of
                // three leave three slides, and an empty reply leaves one placeholder slide.
                if (mDatas.isNotEmpty()) {
                    mDatas.clear()
                }
                if (it.isEmpty()) {
                    mDatas.add(BannerResponse().apply { picUrl = R.drawable.banner })
                } else {
                    mDatas.addAll(it)
                }
                mDatabind.banner.setDatas(mDatas)
            }, {
                // On failure, slides that are already loaded stay. Only an empty list gets the
                // placeholder, so a failed first load still shows an image.
                if (mDatas.isEmpty()) {
                    mDatas.add(BannerResponse().apply { picUrl = R.drawable.banner })
                    mDatabind.banner.setDatas(mDatas)
                }
            })
        }
        // HomeViewModel is scoped to the parent fragment, so a refresh there reloads the banner
        // too.
        mHomeViewModel.refreshLiveData.observe(this) {
            mViewModel.queryBanner()
        }

    }

    /**
     * banner 点击
     */
    override fun OnBannerClick(data: BannerResponse?, position: Int) {
        // Only slides marked clickable with linkType 1 react. The click is reported with the slide
        // id, and then a web view opens with its title and linkUrl. Other link types do nothing.
        data?.run {
            if (isClickSkip) {
                if (linkType == 1) {
                    //点击统计
                    mViewModel.clickBanner(id)
                    //跳转到外链
                    mProxyClick.toWebViewActivity(mDatabind.banner, title, linkUrl)
                }
            }
        }
    }
}
