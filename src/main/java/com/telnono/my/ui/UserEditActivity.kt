/*
 * Shows the signed-in user's profile and lets each field (nickname, sex, birthday, height, weight,
 * heart-rate threshold, avatar) be edited through its own dialog. initData asks the view model for
 * the user, and the userInfoData observer renders it through setUserInfo, which also saves it into
 * UserUtil2. Each editor changes the User held in userInfoData and calls setModifyUserInfo, which
 * sends the change and redraws at once. New avatars come from the album via onActivityResult or
 * from the camera, and both go to setUserAvatar. Family binding depends on VIP and bind status,
 * and VIP state is fetched again on each onResume.
 */
package com.telnono.my.ui

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.telnono.my.R
import com.telnono.my.databinding.MyActivityUserEditBinding
import com.telnono.my.dialog.AlbumCameraDialog
import com.telnono.my.dialog.BindFamilyDialog
import com.telnono.my.dialog.DialogBirthdaySelect2
import com.telnono.my.dialog.DialogGenderSelect2
import com.telnono.my.dialog.DialogHeartRateSelect2
import com.telnono.my.dialog.InputNickNameDialog
import com.telnono.my.dialog.PopTipInfo
import com.uni.top.common.dialog.DialogHeightSelect2
import com.uni.top.common.dialog.DialogWeightSelect2
import com.uni.top.common.util.JumpUtils
import com.uni.top.common.util.User
import com.uni.top.common.util.UserUtil2
import com.yj.glide.GlideUtils
import com.yj.ui.base.activity.binding.BaseMVVMTitleBindingActivity
import com.yj.util.XQCommonUtils
import com.yj.util.XQUIUtil
import com.yj.util.ToastUtils
import com.yj.util.onClickDelay
import com.yj.util.showDialogOnce
import java.io.File
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date
import kotlin.ReplaceWith
import com.telnono.my.vm.UserViewModel

class UserEditActivity :
    BaseMVVMTitleBindingActivity<UserViewModel, MyActivityUserEditBinding>(MyActivityUserEditBinding::inflate) {

    companion object {
        /**
         * Both codes go to the album helper and come back through onActivityResult, so they must
         * stay different from each other and from any other request code this activity uses.
         */
        const val REQUEST_CODE_CHOOSE = 0x1314
        const val REQUEST_CODE_CROP_AVATAR = 0x1315
    }

    override fun initViewModelBindUi() {
        viewModel.userAvatarData.observe(this) {
            GlideUtils.loadAvatar(
                mContext, it, viewBinding.userAvatar
            )
        }
        viewModel.userInfoData.observe(this) {
            setUserInfo(it!!)
        }
        viewModel.bindSuccess.observe(this) {
            // Stores bind status 1 locally, so later taps on the family row open
            // FamilyAccountActivity directly instead of the bind dialog.
            UserUtil2.saveBindStatus(1)
            startActivity(Intent(mContext, FamilyAccountActivity::class.java))
        }
        viewModel.vipState.observe(this) {
            // The observed value itself is unused; the label is rebuilt from the stored bind
            // status.
            setBindTextShowState()
        }

    }

    override fun initView() {

        toolbarHelper.toolbar?.setBackgroundResource(R.color.transparent)

        viewBinding.userAvatar.onClickDelay {
            showDialogOnce(AlbumCameraDialog().apply {
                mAlbumCall = {
                    XQCommonUtils.startOpenAlbum(this@UserEditActivity, REQUEST_CODE_CHOOSE)
                }
                mCameraCall = {
                    XQCommonUtils.startCamera(this@UserEditActivity) {
                        // The camera helper hands back a path, which is wrapped in a File for
                        // upload.
                        viewModel.setUserAvatar(File(it))
                    }
                }
            })
        }

        initClick()
        setBindTextShowState()
    }

    private fun initClick() {
        viewBinding.userFamily.onClickDelay {
            setBindChildAccount()
        }
        viewBinding.userEmail.onClickDelay {
            //绑定邮箱 跳转邮箱绑定页面
            if (UserUtil2.user.email.isNullOrEmpty()) {
                // The route opens only while no email is stored, so once one is bound a tap does
                // nothing.
                JumpUtils.jumpARouter("/loginXQPhone/bindEmail/activity")
            }
        }
        viewBinding.userNike.onClickDelay {
            showDialogOnce(
                InputNickNameDialog.getInstant(viewBinding.userNike.rightTextView.text.toString().trim()).apply {
                    // The block's receiver is the entered text, which becomes the nickname of the
                    // loaded user.
                    block = {
                        viewModel.userInfoData.value?.let {user ->
                            user.nickname = this
                            setModifyUserInfo(user)
                        }
                    }
                }
            )
        }
        viewBinding.userSex.onClickDelay {
            // The picker starts at the sex shown on screen; its result arrives untyped and is cast
            // to Int.
            DialogGenderSelect2(mContext, viewBinding.userSex.rightString!!).getOptionsView {
                // If user info has not loaded yet, the chosen value is dropped.
                viewModel.userInfoData.value?.let {user ->
                    user.sex = it as Int
                    setModifyUserInfo(user)
                }
            }
        }
        viewBinding.userBirthday.onClickDelay {
           viewModel.userInfoData.value?.let {user ->
                val listener =
                    object : DialogBirthdaySelect2.OnBirthdayPickDialogListener {
                        override fun onItemSelected(date: Date?, v: View?) {
                            // Stored birthdays are cut to local midnight, so the time of day the
                            // picker returns never reaches the server.
                            user.birthday = resetTimeToMidnight(TimeUtils.date2Millis(date))
                            setModifyUserInfo(user)
                        }
                    }
                // The picker starts from the birthday saved in UserUtil2, which setUserInfo keeps
                // equal to the loaded user.
                DialogBirthdaySelect2(mContext, UserUtil2.user.birthday, listener)
           }
        }
        viewBinding.userHeight.onClickDelay {
           viewModel.userInfoData.value?.let {user ->
               DialogHeightSelect2(mContext, user, viewBinding.userHeight.rightString).setOnDialogHeightListener {
                   // Like the other editors, this sends the change and redraws the screen.
                   setModifyUserInfo(it!!)
               }
           }
        }
        viewBinding.userWeight.onClickDelay {
            viewModel.userInfoData.value?.let {user ->
                DialogWeightSelect2(mContext, user, viewBinding.userWeight.rightString).setOnDialogWeightListener {

                    setModifyUserInfo(it!!)
                }
            }
        }
        viewBinding.userClickHeart.onClickDelay {
            // Seeded from UserUtil2.user, not from userInfoData; the dialog returns a full User
            // that is saved as is.
            val instance = DialogHeartRateSelect2.getInstance(
                UserUtil2.user.heartBeatThreshold.toString(),
                UserUtil2.user.heartBeatCustomized
            )
            instance.setOnIInputHeartListener(object : DialogHeartRateSelect2.IInputHeartListener {
                override fun onCall(user: User) {
                    setModifyUserInfo(user)
                }
            })
            instance.show(supportFragmentManager, "")
        }
        viewBinding.ivHeartTip.onClickDelay {
            // The tip popup is anchored on viewHeartTip; 68f is passed straight through to
            // PopTipInfo.
            PopTipInfo(mContext, viewBinding.viewHeartTip, mContext.getString(R.string.edit_heart_tip), 68f)
        }
    }

    /**
     * Saving first matters: getBirthdayTimeMillisString reads UserUtil2.user, so saving after the
     * UI update would show the old birthday. The account id is zero-padded, so userId 12345 shows
     * as "0000012345".
     */
    private fun setUserInfo(user : User) {
        UserUtil2.saveUser(user)
        // 昵称
        viewBinding.userNike.setRightString(user.nickname)
        // 账号 格式化，10位
        viewBinding.userAccount.setRightString(DecimalFormat("0000000000").format(user.userId))
        // 性别
        viewBinding.userSex.setRightString(user.userSex)
        // 用户生日
        viewBinding.userBirthday.setRightString(getBirthdayTimeMillisString())
        // 用户身高
        viewBinding.userHeight.setRightString(user.userHeight)
        // 用户体重
        viewBinding.userWeight.setRightString(user.userWeight)
        // 用户地区
        viewBinding.userAddress.setRightString(user.userCityName)
        // 用户心率
        viewBinding.userHeart.setText(user.heartBeatThreshold.toString())
        // 用户头像
        GlideUtils.loadAvatar(mContext, user.photo, viewBinding.userAvatar)
        // 绑定邮箱,如果没有绑定邮箱 展示为 "去绑定邮箱"
        if (user.email != null) {
            viewBinding.userEmail.setRightString(user.email)
            // When setRightIcon(0) returns null, the email shown just above is replaced by the
            // bind prompt.
            if (viewBinding.userEmail.setRightIcon(0) == null) {
                viewBinding.userEmail.setRightString(XQUIUtil.getString(R.string.bind_email))
            }
        } else {
            viewBinding.userEmail.setRightString(XQUIUtil.getString(R.string.bind_email))
        }
    }

    private fun setBindChildAccount() {
        // Checks run in order: non-VIP users only get a toast, unbound users (status 0) get the
        // bind dialog, and everyone else opens the family page.
        if (!UserUtil2.getVipStatus()) {
            ToastUtils.showLongToast(R.string.to_view_is_vip)
            return
        }
        if (UserUtil2.getBindtSatus() == 0) { // 去绑定
            BindFamilyDialog.getInstant(UserUtil2.user.vipShareBindTip).apply {
                // The dialog's block receiver is passed to the view model as the child account to
                // bind; success comes back through bindSuccess.
                block = {
                    viewModel.setBindChildAccount(this)
                }
            }.show(supportFragmentManager, "")
            return
        }
        startActivity(Intent(mContext, FamilyAccountActivity::class.java))
    }


    private fun setBindTextShowState() {
        // Any non-zero status counts as bound and clears the label; only status 0 shows the "go
        // bind" prompt.
        if (UserUtil2.getBindtSatus() != 0) {
            viewBinding.userFamily.setRightString("")
            return
        }
        viewBinding.userFamily.setRightString(XQUIUtil.getString(R.string.go_bind))
    }

    override fun getTitleText(): Int {
        return R.string.edit_profile
    }

    override fun initData() {
        // Runs a single fetch; after it, the screen is redrawn only through observers, editors and
        // onNewIntent.
        viewModel.getUserInfo()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so a VIP change made elsewhere updates vipState and
        // the family label.
        viewModel.getVipState_2()
    }

    internal fun setModifyUserInfo(user: User) {
        // The view model gets the same User instance the editors changed in place, and the screen
        // is redrawn right away without waiting for a server reply.
        viewModel.setUserInfo(user)
        setUserInfo(user)
    }

    @Deprecated("Deprecated in Java",
        ReplaceWith("super.onActivityResult(requestCode, resultCode, data)", "com.yj.ui.base.activity.binding.BaseTitleBindingActivity")
    )
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The helper tells its two request codes apart; the final image goes to setUserAvatar, the
        // same as the camera path.
        XQCommonUtils.handleOpenAlbumResult(this, requestCode, resultCode, data, REQUEST_CODE_CHOOSE, REQUEST_CODE_CROP_AVATAR) {
            viewModel.setUserAvatar(it)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A reused instance redraws from the cached user and does not fetch again.
        setUserInfo(UserUtil2.user)
    }
    private fun  getBirthdayTimeMillisString() : String {
        val user = UserUtil2.user
        // A birthday of 0 means none has been set, so the "select" prompt is shown in place of a
        // date.
        if (user.birthday == 0L) {
            return XQUIUtil.getString(com.yj.ui.R.string.edit_tips_select)
        } else {
            return TimeUtils.millis2String(user.birthday, XQUIUtil.getString(
                    R.string.yyyy_MM_dd
                ))
        }
    }

    /**
     * 将时间戳转换为当天的0点0分0秒的时间戳
     */
    fun resetTimeToMidnight(timestamp: Long): Long{

        // Uses the device's default time zone: a timestamp at 15:42:10.500 local time becomes
        // 00:00:00.000 of the same local day.
        val calendar = Calendar.getInstance().apply {
            timeInMillis = timestamp
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        return calendar.timeInMillis
    }
}
