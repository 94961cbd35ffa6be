/*
 * Shows the current user's invite details (an invite code, a share link and a QR code), with
 * buttons that copy the code or the link to the clipboard and save the QR image to the gallery. On
 * load it asks the presenter for user info. requestUserDataSuccess then stores the decoded code
 * and the link, and asks the presenter to build a QR code from the share URL; that image comes
 * back through showQrCode. The three fields start empty or null, so each button checks its field
 * first and shows a failure toast when the data has not arrived.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.di.component.DaggerInviteFriendsComponent
import com.example.daqsoft.healthpassport.di.module.InviteFriendsModule
import com.example.daqsoft.healthpassport.mvp.contract.InviteFriendsContract
import com.example.daqsoft.healthpassport.mvp.model.bean.UserInfoBean
import com.example.daqsoft.healthpassport.mvp.presenter.InviteFriendsPresenter
import com.example.daqsoft.healthpassport.utils.ImageSaveUtil
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.PermissionUtil
import com.dortevel.commonsdk.util.StringUtils
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.util.security.AesUtils

/**
 * @desc    ：邀请好友
 */
class InviteFriendsActivity : BaseActivity<InviteFriendsPresenter>(), InviteFriendsContract.View {
     /**
      * Set only by showQrCode; it stays null until a QR image is delivered, and while null it
      * blocks saving.
      */
     private var saveBitmap : Bitmap? = null
     /**
      * Holds the decoded invite code. It stays empty when the user info has no share URL, so the
      * copy button then reports failure.
      */
     private var scanCode = ""
     /**
      * Used by the share-link button; an empty value there means nothing is copied.
      */
     private var shareLink = ""
    companion object{
        /**
         * Does nothing for a null context; otherwise it opens this screen.
         */
        fun startInviteFriendsActivity(context: Context?){
            if (context == null) return
            val intent = Intent(context,InviteFriendsActivity::class.java)
            context?.startActivity(intent)
        }
    }
    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger graph for this screen and injects the presenter before initView and
        // initData use it.
        DaggerInviteFriendsComponent
            .builder()
            .appComponent(appComponent)
            .inviteFriendsModule(InviteFriendsModule(this))
            .build()
            .inject(this)
    }

    /**
     * Returns the layout resource for the base class to inflate.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        isOpenBarDarkFont = false
        return R.layout.activity_invite_friends
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        initTitle()
        initClick()
        // Starts the load chain. The user-info result arrives in requestUserDataSuccess, which
        // then requests the QR image.
        mPresenter?.postUserInfo()
    }
    private fun initTitle(){
        val tvTitles = findViewById<TextView>(R.id.tvTitles)
        tvTitles.text = "邀请好友"
    }
    private fun initClick(){
        findViewById<TextView>(R.id.tv_share_line).setOnClickListener {
            // Both copy handlers treat an empty string as "not loaded yet" and in that case show
            // the failure toast instead of copying.
            if (shareLink != ""){
                val cm =  getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                cm.text = shareLink
                ToastUtil.showShortToast("复制成功")
            }else{
                ToastUtil.showShortToast("复制失败")
            }
        }
        findViewById<TextView>(R.id.tv_copy).setOnClickListener {
            if (scanCode != ""){
                val cm =  getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                cm.text = scanCode
                ToastUtil.showShortToast("复制成功")
            }else{
                ToastUtil.showShortToast("复制失败")
            }
        }
        findViewById<TextView>(R.id.tv_save_code).setOnClickListener {
            // Stops a save from being attempted before showQrCode has run.
            if (saveBitmap == null) {
                ToastUtil.showShortToast("无有效二维码")
                return@setOnClickListener
            }

            // The save runs only after the read and write storage permissions listed at the end of
            // this call are granted. Both denial callbacks show the same failure toast.
            PermissionUtil.getCamearPermission(this, object : PermissionUtil.onPermissionListern {
                override fun onRequestPermissionFailure(permissions: MutableList<String>?) {
                    ToastUtil.showShortToast("保存失败")
                }

                override fun onRequestPermissionFailureWithAskNeverAgain(permissions: MutableList<String>?) {
                    ToastUtil.showShortToast("保存失败")
                }

                override fun onRequestPermissionSuccess() {

                    // saveImageToGallery reports success as a boolean, and that value picks which
                    // toast is shown.
                    val result = ImageSaveUtil.saveImageToGallery(this@InviteFriendsActivity, saveBitmap)
                    if (result) {
                        Toast.makeText(this@InviteFriendsActivity, "保存图片成功", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(this@InviteFriendsActivity, "保存图片失败，请稍后重试", Toast.LENGTH_SHORT).show()
                    }
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        }
    }
    /**
     * View callback through which the generated QR image arrives. The bitmap is displayed and then
     * kept for the save button.
     */
    override fun showQrCode(bitmap: Bitmap) {
        saveBitmap = null
        findViewById<ImageView>(R.id.iv_qr_code).setImageBitmap(bitmap)
        saveBitmap = bitmap
    }

    override fun requestUserDataSuccess(userInfoBean: UserInfoBean) {
        // The invite code and QR code are filled in only when a share URL is present; otherwise
        // scanCode keeps its previous value.
        if (!StringUtils.isEmpty(userInfoBean.shareUrl)) {
            // The invite code arrives AES-encoded in scan_code and is decoded before it is
            // displayed or copied.
            scanCode = AesUtils.AesDecode(userInfoBean.scan_code)

            val tvInviteCode =  findViewById<TextView>(R.id.tv_invite_code)
            tvInviteCode.text = "邀请码：" +scanCode
            // Requests a QR code drawn from shareUrl in the black colour resource; showQrCode
            // receives the result.
            mPresenter?.createQrCode(
                this,
                userInfoBean.shareUrl,
                ContextCompat.getColor(this, R.color.black)
            )
        }
        // Stored whether or not shareUrl was empty, so the link can still be copied when no QR
        // code was built.
        shareLink = userInfoBean.share_link
    }
    /**
     * This screen shows no loading indicator; both loading callbacks are left empty.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }
}
