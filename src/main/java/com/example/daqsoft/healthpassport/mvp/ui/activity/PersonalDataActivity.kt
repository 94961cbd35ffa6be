/*
 * Shows and edits the profile stored in UserPreHelper: avatar, sex, nickname, id and phone are
 * read into the views, and edits stay in the views and headPath until the save button is pressed.
 * Picking an avatar goes through a permission request, an image selector started with request code
 * 100, and onActivityResult, which stores the chosen path. Saving shows the injected dialog,
 * compresses the avatar off the main thread with Luban, then passes nickname, a sex code and the
 * image path to the presenter.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment

import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.dialog.ChooseSexDialog
import com.example.daqsoft.healthpassport.di.component.DaggerPersonalDataComponent
import com.example.daqsoft.healthpassport.di.module.PersonalDataModule
import com.example.daqsoft.healthpassport.mvp.contract.PersonalDataContract
import com.example.daqsoft.healthpassport.mvp.model.event.UpdateNameEvent
import com.example.daqsoft.healthpassport.mvp.presenter.PersonalDataPresenter
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.dialog.CustomEditDialog
import com.dortevel.commonsdk.util.GlideUtils
import com.dortevel.commonsdk.util.PermissionUtil
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.util.share.UserPreHelper

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_personal_data.*

import me.nereo.multi_image_selector.MultiImageSelector
import me.nereo.multi_image_selector.MultiImageSelectorActivity

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import top.zibin.luban.Luban

class PersonalDataActivity : BaseActivity<PersonalDataPresenter>(), PersonalDataContract.View {


    /**
     * Empty until an avatar is picked in onActivityResult. pressImage compresses this file, and
     * while it is still empty pressImage calls updateUserIcon with an empty path instead of
     * upUserPhoto.
     */
    var headPath: String = ""

    companion object {
        fun startPersonalDataActivity(context: Context?) {

            context?.startActivity(Intent(context, PersonalDataActivity::class.java))
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPersonalDataComponent.builder().appComponent(appComponent)
                .personalDataModule(PersonalDataModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        isOpenBarDarkFont = false
        return R.layout.activity_personal_data
    }


    /**
     * Serves as the progress dialog through showProgressDialog and dissMissProgressDialog. It must
     * be injected before initData touches it, or the lateinit access throws.
     */
    @Inject
    lateinit var mEditDialog: CustomEditDialog


    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init()
        mEditDialog.setCanceledOnTouch(false)
        initTitle()
        onClick()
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

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    /**
     * Runs on the main thread so it can write tv_nickName directly. In this class it is the only
     * way the nickname view changes after initTitle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateNameEvent(updateNameEvent: UpdateNameEvent) {
        tv_nickName.text = updateNameEvent.name
    }

    private fun initTitle() {
        tvTitles.text = "个人资料"
        //头像
        GlideUtils.loadCircleImage(this, UserPreHelper.getUserIcon(), ci_icon)
        //性别
        tv_sex.text = UserPreHelper.getUserSex()
        //昵称
        tv_nickName.text = UserPreHelper.getUserName()
        //id
        tv_id.text = UserPreHelper.getUserId()
        tv_mobile.text = UserPreHelper.getUserPhoneNumber()
    }


    private fun onClick() {
        //性别更换
        rl_choose_sex.setOnClickListener {
            // onSuccess only writes the chosen label into tv_sex. Nothing is saved until tv_save,
            // where that label is mapped to a code.
            val chooseSexDialog = ChooseSexDialog(this, object : ChooseSexDialog.GetDataListener {
                override fun onFiled() {

                }

                override fun onSuccess(name: String) {
                    tv_sex.text = name
                }
            })
            chooseSexDialog.show()

        }

        //昵称修改
        rl_change_name.setOnClickListener {
            ChangeNameActivity.startChangeNameActivity(this)
        }
        //保存用户资料
        tv_save.setOnClickListener {

            // In this class, the dialog opened here is closed only on the error path of
            // pressImage.
            showProgressDialog()
            //更新头像及用户昵称接口
            pressImage()

        }

        //更换头像
        rl_change_head.setOnClickListener {
            // All three permissions are requested together. Only full success opens the selector,
            // and both failure callbacks show the same toast.
            PermissionUtil.getCamearPermission(this, object : PermissionUtil.onPermissionListern {
                override fun onRequestPermissionSuccess() {
                    openChooseImg()
                }

                override fun onRequestPermissionFailureWithAskNeverAgain(permissions: MutableList<String>?) {
                    ToastUtil.showShortToast( "您拒绝了存储及相机权限，请打开相关权限后在执行操作")

                }

                override fun onRequestPermissionFailure(permissions: MutableList<String>?) {
                    ToastUtil.showShortToast( "您拒绝了存储及相机权限，请打开相关权限后在执行操作")

                }

            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        }
    }

    fun openChooseImg() {
        MultiImageSelector.create().single()
                .count(1)
                .showCamera(true)
                .start(this, 100)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored, so headPath and the avatar keep their previous values.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    100 -> {
                        // The result comes back as a list under EXTRA_RESULT. single() with
                        // count(1) means only the first path is used. A RESULT_OK with null data
                        // would throw here.
                        val selectedPaths = data!!.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT)
                        GlideUtils.loadImage(this, selectedPaths!![0], ci_icon)
                        headPath = selectedPaths[0]
                    }
                }

            }
        }

    }

    @SuppressLint("CheckResult")
    private fun pressImage() {

        // mkdir creates only this last folder and its result is not checked. The same path is
        // passed to Luban as the target directory.
        var path = Environment.getExternalStorageDirectory().absolutePath + File.separator + "compress"
        val file = File(path)
        if (!file.exists()) {
            file.mkdir()
        }
        // subscribeOn(main) runs subscription and doOnSubscribe on the main thread, and the
        // earlier observeOn(io) moves the compression in map to an IO thread. The last
        // observeOn(main) brings the result list back so views and the presenter are touched on
        // the main thread.
        Flowable.just(headPath)
                .observeOn(Schedulers.io())
                .doOnSubscribe {
                    showLoading()
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .map {
                    Luban.with(this)
                            .load(it)
                            .setFocusAlpha(true)
                            .setTargetDir(Environment.getExternalStorageDirectory().absolutePath + File.separator + "compress")
                            .get()
                }
                .doFinally {
                    hideLoading()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                        // Each compressed file is announced to the media scanner, and the
                        // presenter is called once per file in the list.
                        for (i in 0 until it.size) {
                            val imgPath = it[i].path
                            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                            intent.data = Uri.fromFile(it[i])
                            sendBroadcast(intent)

                            // The shown label becomes the code passed to the presenter; for
                            // example, 女 gives "1". Any other label falls to "0".
                            val select = when (tv_sex.text) {
                                "男" -> "2"
                                "女" -> "1"
                                "保密" -> "0"
                                else -> "0"
                            }

                            // An empty headPath means no new avatar was picked, so updateUserIcon
                            // gets an empty path rather than a compressed file.
                            if (headPath == "") {
                                mPresenter?.updateUserIcon(tv_nickName.text.toString(), select, "")
                            } else {
                                mPresenter?.upUserPhoto(tv_nickName.text.toString(), select, imgPath)
                            }
                        }
                }, Consumer<Throwable> {
                        // On failure the progress dialog is dismissed and nothing reaches the
                        // presenter.
                        dissMissProgressDialog()
                })
    }

    override fun showProgressDialog() {
        mEditDialog.show()
    }

    override fun dissMissProgressDialog() {
        // The isShowing check makes a repeated call harmless.
        if (mEditDialog.isShowing) {
            mEditDialog.dismiss()
        }
    }

    override fun getCurrentContext(): Activity {
        return this
    }

}
