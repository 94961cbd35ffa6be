/*
 * Shows the user's saved addresses and lets them set a default, edit, delete or add one, or pick
 * one for an order. initData wires the list, shows the loading state and asks the presenter for
 * the list. The presenter answers through requestAddressSuccess or requestAddressFailed, which end
 * the pull-refresh and switch the load state. A successful set-default or delete fetches the whole
 * list again. Picking a row posts an AddressOrderEvent on EventBus and closes the screen, while
 * edit and add open AddAddressActivity and also close this screen.
 */
package com.example.daqsoft.healthpassport.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.di.component.DaggerAddressManageComponent
import com.example.daqsoft.healthpassport.di.module.AddressManageModule
import com.example.daqsoft.healthpassport.dialog.CommonTipDialog
import com.example.daqsoft.healthpassport.mvp.contract.AddressManageContract
import com.example.daqsoft.healthpassport.mvp.model.bean.AddressListBean
import com.example.daqsoft.healthpassport.mvp.model.event.AddressOrderEvent
import com.example.daqsoft.healthpassport.mvp.presenter.AddressManagePresenter
import com.example.daqsoft.healthpassport.mvp.ui.adapter.AddressManageAdapter
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.kingja.loadsir.callback.Callback
import com.dortevel.commonsdk.base.BaseActivity
import com.dortevel.commonsdk.util.GsonUtil
import com.dortevel.commonsdk.util.ToastUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_address_manage.*

import org.greenrobot.eventbus.EventBus

/**
 *@Description: 地址管理
 */
class AddressManageActivity : BaseActivity<AddressManagePresenter>(), AddressManageContract.View {

    override fun showLoading() {
    }

    /**
     * Start helper: with a null context it returns without doing anything.
     */
    companion object {
        fun startAddressManageActivity(context: Context?) {
            if (context == null) return
            context.startActivity(Intent(context, AddressManageActivity::class.java))
        }
    }

    /**
     * Injected by the Dagger component built in setupActivityComponent; it is lateinit, so reading
     * it before injection throws.
     */
    @Inject
    lateinit var addressManageAdapter: AddressManageAdapter

    /**
     * Builds the component with a module bound to this view, then injects the fields above.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAddressManageComponent
                .builder()
                .appComponent(appComponent)
                .addressManageModule(AddressManageModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        isOpenBarDarkFont = false
        return R.layout.activity_address_manage
    }

    /**
     * initRc runs before the first refresh so the adapter is attached and the listeners are set
     * before any presenter callback writes into the list.
     */
    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true).init()
        initTitle()
        initRc()
        onClick()
        loadSirLoading()
        refresh()
    }

    private fun initTitle() {
        tvTitles.text = "地址管理"
    }

    private fun initRc() {
        // Reloading from the empty or error page sends the same full list request as a
        // pull-refresh.
        loadSirInit(refresh_address_manage, object : Callback.OnReloadListener {
            override fun onReload(v: View?) {
                refresh()
            }
        })
        refresh_address_manage.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh()
            }
        })

        rc_address_list.layoutManager = LinearLayoutManager(this@AddressManageActivity)
        rc_address_list.adapter = addressManageAdapter
        // Child clicks are dispatched by view id, and i is the adapter position used to index
        // addressManageAdapter.data; ids not listed here are ignored.
        addressManageAdapter.setOnItemChildClickListener { _, view, i ->
            when (view.id) {
                R.id.ll_default -> {
                    // The id goes as a string; on success requestAddressDefaultSuccess reloads the
                    // list so the new default shows.
                    mPresenter?.postAddressDefault(addressManageAdapter.data[i].id.toString())
                }

                R.id.iv_edit -> {
                    // The row is sent as a JSON string, while the add button calls the same
                    // starter with null.
                    AddAddressActivity.startAddAddressActivity(this, GsonUtil.GsonString(addressManageAdapter.data[i]))
                    finish()
                }

                R.id.tv_delete -> {
                    // The delete request is sent only when the dialog is confirmed; cancelling
                    // does nothing. Position i is fixed at click time.
                    CommonTipDialog(this, "是否确认删除该地址？", "", "确认", object : CommonTipDialog.GetDataListener {
                        override fun onSuccess() {
                            mPresenter?.postAddressDelete(addressManageAdapter.data[i].id.toString())
                        }

                        override fun onFiled() {
                        }
                    }).show()
                }
            }
        }
        addressManageAdapter.setOnItemClickListener { _, _, i ->
            // Hand the chosen address back to the order page and close
            EventBus.getDefault().post(AddressOrderEvent(addressManageAdapter.data[i]))
            killMyself()
        }
    }

    /**
     * The list is not paged, so every change reloads it in full.
     */
    private fun refresh() {
        mPresenter?.postAddressList()
    }

    /**
     * Ends the pull-refresh animation; both the success and failure callbacks call it.
     */
    override fun hideLoading() {
        refresh_address_manage.finishRefresh()
    }

    /**
     * The bean is passed directly as the adapter's new data, replacing all rows.
     */
    override fun requestAddressSuccess(addressListBean: AddressListBean) {
        hideLoading()
        loadSirSuccess()
        addressManageAdapter.setNewData(addressListBean)
    }

    /**
     * Only an exact match of the no-data message shows the empty page; any other message goes to
     * the failure page.
     */
    override fun requestAddressFailed(errMsg: String) {
        hideLoading()
        if (errMsg == "未获取到数据") {
            loadSirEmpty()
        } else {
            loadSirFailed(errMsg)
        }
    }

    override fun requestAddressDefaultSuccess() {
        ToastUtil.showShortToast("设置成功")
        refresh()
    }

    override fun requestAddressDeleteSuccess() {
        ToastUtil.showShortToast("删除成功")
        refresh()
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

    /**
     * The add button opens the editor with no address and closes this list.
     */
    private fun onClick() {
        tv_add_address.setOnClickListener {
            AddAddressActivity.startAddAddressActivity(this, null)
            finish()
        }
    }
}
