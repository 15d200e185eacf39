/*
 * Shows the profile screen and handles avatar changes. A reusable dialog starts either the
 * EasyPhotos camera or the album, both with reqCode. onActivityResult previews the first returned
 * photo and uploads its path. On upload success the returned value becomes the avatar in the
 * shared userInfo. That object is assigned back so every userInfo observer, including this
 * screen's, refreshes.
 */
package com.vallevan.recycleuser.ui.fragment.userinfo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.vallevan.baselib.ext.parseState
import com.vallevan.commonlib.commUi.BaseFragment
import com.vallevan.commonlib.commUi.dialog.SelectPhotoDialog
import com.vallevan.commonlib.ext.showErrorToastShort
import com.vallevan.commonlib.image.ImageLoadEngine
import com.vallevan.commonlib.network.H5HostConfig
import com.vallevan.recycleuser.R
import com.vallevan.recycleuser.appViewModel
import com.vallevan.recycleuser.click.ProxyClick
import com.vallevan.recycleuser.databinding.FragmentUserInfoBinding
import com.vallevan.recycleuser.viewmodel.UserInfoViewModel

class UserInfoFragment : BaseFragment<UserInfoViewModel, FragmentUserInfoBinding>() {

    /**
     * Shared by the camera and the album, so onActivityResult handles results from both in the
     * same way.
     */
    val reqCode = 101

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.userInfoClick = UserInfoProxyClick()

        mDatabind.viewmodel = mViewModel
    }

    inner class UserInfoProxyClick {

        /**
         * Built on the first tap and reused after that, so both callbacks are wired only once.
         */
        var selectPhotoDialog: SelectPhotoDialog? = null
        fun selectAmendIcon() {
            if (selectPhotoDialog == null) {
                // Only the camera path sets a FileProvider authority. The album path starts
                // without one.
                selectPhotoDialog = SelectPhotoDialog(requireContext(), 0, cameraClick = {
                    EasyPhotos.createCamera(this@UserInfoFragment, true)
                        .setFileProviderAuthority(H5HostConfig.fileProviderAuthority)
                        .start(reqCode)
                }, photoClick = {
                    EasyPhotos.createAlbum(this@UserInfoFragment, false, false, ImageLoadEngine.get())
                        .start(reqCode)
                })
            }
            selectPhotoDialog?.show()
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Every change to userInfo triggers updateUserInfo. That includes the reassignment below
        // and the one in AmendNicknameFragment.
        appViewModel.userInfo.observeInFragment(this) {
            LogUtils.i("更新用户信息")
            mViewModel.updateUserInfo()
        }
        mViewModel.uploadImageResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                appViewModel.userInfo.value?.avatar = it
                // Assigning the same object back is what notifies observers, because setting
                // avatar alone does not.
                appViewModel.userInfo.value = appViewModel.userInfo.value
            }, {
                showErrorToastShort(it)
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and other request codes are ignored.
        if (requestCode == reqCode && resultCode == Activity.RESULT_OK) {
            // Missing data or an empty list does nothing. Only the first photo is used, even if
            // several come back.
            data?.getParcelableArrayListExtra<Photo>(EasyPhotos.RESULT_PHOTOS)
                ?.takeIf { it.isNotEmpty() }?.let {
                    // The local Uri shows the preview right away, while the upload runs on the
                    // file path.
                    loadUserIcon(it[0].uri)
                    mViewModel.uploadImageRequest(it[0].path)
                }
        }
    }

    /**
     * Takes Any?, so it can hold a Uri here as well as other image sources.
     */
    private fun loadUserIcon(icon: Any?) {
        mViewModel.avatarUrl.set(icon)
    }

    override fun layoutId() = R.layout.fragment_user_info
}
