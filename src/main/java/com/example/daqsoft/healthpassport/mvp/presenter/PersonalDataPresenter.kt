/*
 * Uploads a new avatar image and then saves the user's nickname, sex and avatar URL through two
 * chained POST requests. upUserPhoto sends the file, and on a JSON reply it passes the returned
 * base_url into updateUserIcon, which posts the profile edit. The view's progress dialog is
 * dismissed where the chain ends: after the profile save, or after a failed or non-JSON upload.
 */
package com.example.daqsoft.healthpassport.mvp.presenter

import android.app.Application
import com.example.daqsoft.healthpassport.mvp.contract.PersonalDataContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.LogUtil
import com.dortevel.commonsdk.util.StringUtils
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.util.net.RetrofitNetWorkUtil
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import org.json.JSONObject

/**
 *
 * 描述：个人数据   presenter
 */

@ActivityScope
class PersonalDataPresenter @Inject
constructor(model: PersonalDataContract.Model, rootView: PersonalDataContract.View) : BasePresenter<PersonalDataContract.Model, PersonalDataContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }


    // The params map only tags the upload with type avatar; nickname and sex are not sent with the
    // file but are carried into the follow-up call inside the success callback.
    fun upUserPhoto(nickname: String, sex: String, filePath: String) {
        var params = HashMap<String, Any>()
        params["type"] = "avatar"
        RetrofitNetWorkUtil.getInstance().postFile(mRootView, "/api/uploadImg", params, filePath, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
            override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                LogUtil.e("图片上传成功地址", "$mData  ==")
                if (GsonUtil.isGoodJson(mData)) {
                    // getString throws JSONException if base_url is missing, and that exception
                    // skips the dialog dismissal. Otherwise the value becomes the avatar argument
                    // of updateUserIcon.
                    val url: String = JSONObject(mData).getString("base_url")
                    updateUserIcon(nickname, sex, url)
                } else {
                    ToastUtil.showShortToast("接口返回数据不是json")
                    mRootView.dissMissProgressDialog()
                }

            }

            override fun onError(e: String?) {
                LogUtil.e("图片上传失败", "$e  ==")
                mRootView.dissMissProgressDialog()
            }
        })

    }


    /**
     * 更新用户信息（昵称、性别，头像不为空时一并更新）
     */
    fun updateUserIcon(nickname: String, sex: String, avatar: String) {
        var params = HashMap<String, Any>()
        params["nickname"] = nickname
        params["sex"] = sex
        // An empty avatar leaves the key out of the map entirely, so callers can pass an empty
        // string to send only nickname and sex.
        if (!StringUtils.isEmpty(avatar)) {
            params["avatar"] = avatar
        }
        RetrofitNetWorkUtil.getInstance().postNetData(mRootView, "/api/editUserInfo", params, object : RetrofitNetWorkUtil.onRetrofitNetWorkListener {
            // The response body is not read; reaching this callback alone counts as a successful
            // save.
            override fun onSuccessAll(code: String?, message: String?, jsonObject: String?, mData: String?) {
                ToastUtil.showShortToast("保存成功")
                mRootView.dissMissProgressDialog()

            }

            override fun onError(errorMsg: String) {
                mRootView.dissMissProgressDialog()
                ToastUtil.showShortToast(errorMsg)
            }

        })
    }

}
