/*
 * Edits the user's nickname. A text watcher strips disallowed characters as the user types. The
 * bound click handler checks the nickname held in the view model and sends the update request. The
 * result observer copies the accepted name into the shared userInfo and navigates back, or shows
 * the error toast and stays on the screen.
 */
package com.vallevan.recycleuser.ui.fragment.userinfo

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.StringUtils
import com.vallevan.baselib.ext.nav
import com.vallevan.baselib.ext.parseState
import com.vallevan.commonlib.commUi.BaseFragment
import com.vallevan.commonlib.ext.showErrorToastShort
import com.vallevan.commonlib.ext.showWarningToastShort
import com.vallevan.recycleuser.R
import com.vallevan.recycleuser.appViewModel
import com.vallevan.recycleuser.databinding.FragmentAmendNickNameBinding
import com.vallevan.recycleuser.viewmodel.UserInfoViewModel
import java.util.regex.Pattern

class AmendNicknameFragment : BaseFragment<UserInfoViewModel, FragmentAmendNickNameBinding>() {


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        mDatabind.click = UpdateNickProxyClick()
        mDatabind.etNickName.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // keep only letters, digits and CJK characters
                val filteredText = RegexUtils.getReplaceAll(s.toString(), "[^a-zA-Z0-9\u4e00-\u9fa5]", "");
                // setText fires this watcher again, and this comparison stops that second pass
                // from looping: the filtered text equals itself, so nothing changes. For example,
                // typing "ab!" becomes "ab".
                if (s.toString() != filteredText) {
                    mDatabind.etNickName.setText(filteredText)
                    // setText moves the caret, so it is put back at the end, position 2 in the
                    // "ab" example.
                    mDatabind.etNickName.setSelection(filteredText.length)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    inner class UpdateNickProxyClick {

        fun updateNickName() {
            val nickName = mViewModel.nickName.get()
            // StringUtils.isEmpty treats both null and "" as empty, so an unset binding field is
            // caught here before the length checks.
            if (StringUtils.isEmpty(nickName)) {
                showWarningToastShort("请输入昵称")
                return
            }
            // Length counts chars, so "a" (1) and any 17-char name fail. isSpecialChar fails the
            // name if even one character anywhere matches.
            if (nickName.length < 2 || nickName.length > 16 || isSpecialChar(nickName)) {
                showWarningToastShort("请输入2-16个中英文、数字，不能包含空格等特殊字符")
                return
            }
            // The outcome arrives asynchronously through updateInfoResult, which createObserver
            // watches.
            mViewModel.updateNicknameRequest()
        }

        private fun isSpecialChar(str: String): Boolean {
            // The set covers ASCII and full-width punctuation, the space and the underscore.
            // Newline, carriage return and tab are matched as separate alternatives.
            val regEx = "[ _`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]|\n|\r|\t"
            val p = Pattern.compile(regEx)
            val m = p.matcher(str)
            return m.find()
        }
    }

    override fun layoutId() = R.layout.fragment_amend_nick_name

    override fun createObserver() {
        super.createObserver()
        mViewModel.updateInfoResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                // Changing a field inside the object does not notify LiveData observers. Assigning
                // the same object back is what notifies them, and UserInfoFragment is one of those
                // observers.
                appViewModel.userInfo.value?.nick_name = mViewModel.nickName.get()
                appViewModel.userInfo.value = appViewModel.userInfo.value
                // Runs only on success. On failure the error toast shows and the user stays on
                // this screen.
                nav().navigateUp()
            }, {
                showErrorToastShort(it)
            })
        }
    }

}
