/*
 * A feedback form screen in which the user picks a feedback type from a grid, writes detail text,
 * optionally attaches one photo and submits. A photo chosen from the camera or album comes back
 * through onActivityResult. Its path is stored in the view model and uploaded straight away.
 * createObserver watches that upload: on success it replaces the stored path with the returned
 * value, and on failure it offers retry or cancel. sendRequest validates the form, fills
 * addFeedbackRequest from the view model fields and the adapter selection, and navigates up once
 * the request succeeds.
 */
package com.vallevan.recycleuser.ui.fragment.feedback

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.RegexUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.vallevan.baselib.ext.nav
import com.vallevan.baselib.ext.parseState
import com.vallevan.commonlib.commUi.BaseFragment
import com.vallevan.commonlib.commUi.dialog.SelectPhotoDialog
import com.vallevan.commonlib.ext.showErrorToastShort
import com.vallevan.commonlib.ext.showMessage
import com.vallevan.commonlib.ext.showWarningToastShort
import com.vallevan.commonlib.image.ImageLoadEngine
import com.vallevan.commonlib.network.H5HostConfig
import com.vallevan.commonlib.view.recycleview.GridSpacingItemDecoration
import com.vallevan.recycleuser.R
import com.vallevan.recycleuser.data.model.FeedbackType
import com.vallevan.recycleuser.databinding.FragmentFeedbackBinding
import com.vallevan.recycleuser.ui.adapter.FeedbackTypeAdapter
import com.vallevan.recycleuser.viewmodel.FeedbackViewModel

class FeedbackFragment : BaseFragment<FeedbackViewModel, FragmentFeedbackBinding>(),
    OnItemClickListener, View.OnClickListener {
    /**
     * The camera and album launches both use this code, so onActivityResult handles a photo the
     * same way whichever source it came from.
     */
    private val reqCode = 101

    override fun layoutId() = R.layout.fragment_feedback

    private val mFeedbackTypeAdapter: FeedbackTypeAdapter = FeedbackTypeAdapter()

    inner class FeedBackProxyClick {
        // The dialog is built on the first click and reused afterwards, so its two callbacks are
        // created only once.
        var selectPhotoDialog: SelectPhotoDialog? = null
        fun selectImageClick() {
            if (selectPhotoDialog == null) {
                selectPhotoDialog = SelectPhotoDialog(requireContext(), 0,
                    {
                        EasyPhotos.createCamera(this@FeedbackFragment, true)
                            .setFileProviderAuthority(H5HostConfig.fileProviderAuthority)
                            .start(reqCode)
                    }, {
                        EasyPhotos.createAlbum(
                            this@FeedbackFragment,
                            false,
                            false, ImageLoadEngine.get()
                        )
                            .start(reqCode)
                    })
            }
            selectPhotoDialog!!.show()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        mDatabind.feedbackClick = FeedBackProxyClick()

        // Spacing is set for four columns, which is expected to match the grid's span count in the
        // layout.
        mDatabind.rvFeedbackType.addItemDecoration(
            GridSpacingItemDecoration(4, 15, true)
        )
        mDatabind.rvFeedbackType.adapter = mFeedbackTypeAdapter.apply {
            setOnItemClickListener(this@FeedbackFragment)
            // Every FeedbackType value is listed in declaration order. sendRequest maps the
            // selected position back to a type by indexing adapter.data.
            setList(FeedbackType.values().asList())
        }
        mDatabind.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null text is counted as length 0, so the length field is always set.
                if (s == null) {
                    mViewModel.curDetailContentLengthField.set(0)
                } else {
                    mViewModel.curDetailContentLengthField.set(s.length)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Global debouncing drops rapid repeated taps on these views, so a quick double tap on
        // submit reaches onClick only once.
        ClickUtils.applyGlobalDebouncing(mDatabind.ivDeletePhoto, this)
        ClickUtils.applyGlobalDebouncing(mDatabind.tvSubmitBtn, this)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The selection lives on the adapter, and -1 means nothing is chosen. A full refresh
        // redraws every item, so the previously selected item loses its highlight.
        mFeedbackTypeAdapter.curSelectPosition = position
        mFeedbackTypeAdapter.notifyDataSetChanged()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.uploadImageResult.observe(this) { resultState ->
            parseState(resultState, {
                mViewModel.curSelectPhotoPathField.set(it)
            }, {
                showMessage(
                    "图片上传失败",
                    true,
                    false,
                    "",
                    "重试",
                    {
                        // On retry, a stored path that is no longer a file is cleared with an
                        // error toast instead of being uploaded again.
                        mViewModel.curSelectPhotoPathField.get().let {
                            if (!FileUtils.isFile(it)) {
                                mViewModel.curSelectPhotoPathField.set("")
                                showErrorToastShort("文件不存在")
                            } else {
                                mViewModel.uploadImageRequest(it)
                            }
                        }
                    },
                    "取消",
                    {
                        // Cancelling clears the path, so the failed photo is not sent as the
                        // attachment.
                        mViewModel.curSelectPhotoPathField.set("")
                    }
                )
            })
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivDeletePhoto -> {
                // Clearing the path removes the attachment; sendRequest will then send an empty
                // accessory.
                mViewModel.curSelectPhotoPathField.set("")
            }
            R.id.tvSubmitBtn -> {
                sendRequest()
            }
        }
    }

    /**
     * 发送请求
     */
    private fun sendRequest() {
        val contentStr = mViewModel.detailContentField.get()
        val contactWayStr = mViewModel.inputContactField.get()
        // Checks run in order (type, content, contact). The first one that fails shows a toast and
        // stops the submission.
        if (mFeedbackTypeAdapter.curSelectPosition == -1) {
            showWarningToastShort("请选择反馈类型")
            return
        }
        if (contentStr.isEmpty()) {
            showWarningToastShort("请输入详细内容")
            return
        }
        // Contact is optional: an empty value passes. A non-empty value must be an exact mobile
        // number or an email, so "abc" fails both checks and is rejected.
        if (contactWayStr.isNotEmpty()
            && !RegexUtils.isMobileExact(contactWayStr)
            && !RegexUtils.isEmail(contactWayStr)
        ) {
            showWarningToastShort("请输入正确的手机号或邮箱")
            return
        }
        mViewModel.addFeedbackRequest.apply {
            // This holds the value returned by a successful upload, the local path while an upload
            // is pending or has failed, or "" when no photo is attached.
            accessory = mViewModel.curSelectPhotoPathField.get()
            contactWay = mViewModel.inputContactField.get()
            feedback = contentStr
            feedbackType = mFeedbackTypeAdapter.data[mFeedbackTypeAdapter.curSelectPosition].type
        }
        // Navigation back happens only inside the success callback, so a failed request leaves the
        // user on the form.
        mViewModel.addFeedbackRequest() {
            nav().navigateUp()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == reqCode && resultCode == Activity.RESULT_OK) {
            val resultPhotos: ArrayList<Photo>? =
                data?.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS)
            // A cancelled pick or an empty result leaves the current attachment unchanged. Only
            // the first photo is used.
            if (resultPhotos.isNullOrEmpty()) return
            resultPhotos[0].let {
                mViewModel.curSelectPhotoPathField.set(it.path)
                mViewModel.uploadImageRequest(it.path)
            }
        }
    }
}
