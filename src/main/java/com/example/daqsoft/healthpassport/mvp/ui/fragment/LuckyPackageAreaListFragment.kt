/*
 * Shows a vertical list in rc_area_list, filled with the eight strings "0" through "7" in initData
 * rather than with data from the presenter. setupFragmentComponent injects areaListAdapter, which
 * initRc then binds to the list. The contract's loading callbacks and setData do nothing, messages
 * appear as a snackbar, and activity launches go through ArmsUtils.
 */
package com.example.daqsoft.healthpassport.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.di.component.DaggerLuckyPackageAreaListComponent
import com.example.daqsoft.healthpassport.di.module.LuckyPackageAreaListModule
import com.example.daqsoft.healthpassport.mvp.contract.LuckyPackageAreaListContract
import com.example.daqsoft.healthpassport.mvp.presenter.LuckyPackageAreaListPresenter
import com.example.daqsoft.healthpassport.mvp.ui.adapter.LuckyPackageAreaListAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.dortevel.commonsdk.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_lucky_package_area_list.*

import javax.inject.Inject

/**
 * 福包列表区域
 */
class LuckyPackageAreaListFragment : BaseFragment<LuckyPackageAreaListPresenter>(), LuckyPackageAreaListContract.View {

    /**
     * It is lateinit, so reading it before setupFragmentComponent has injected it throws.
     */
    @Inject
    lateinit var areaListAdapter: LuckyPackageAreaListAdapter

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerLuckyPackageAreaListComponent
                .builder()
                .appComponent(appComponent)
                .luckyPackageAreaListModule(LuckyPackageAreaListModule(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_lucky_package_area_list, container, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initRc()
    }

    /**
     * Attaches a linear layout manager and the injected adapter, then hands the adapter the list
     * so it shows one row per string.
     */
    private fun initRc() {
        val dataList = ArrayList<String>()
        // Since 0 until 8 leaves out 8, the list gets eight entries.
        for (i in 0 until 8){
            dataList.add(""+i)
        }
        rc_area_list.layoutManager = LinearLayoutManager(mContext)
        rc_area_list.adapter = areaListAdapter
        areaListAdapter.setNewData(dataList)

    }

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
    }

    /**
     * Arguments passed here are ignored, so the list contents cannot be changed from outside.
     */
    override fun setData(data: Any?) {

    }

    companion object {
        /**
         * No arguments Bundle is set; initData builds the list contents on its own.
         */
        fun newInstance() : LuckyPackageAreaListFragment{
            return LuckyPackageAreaListFragment()
        }
    }
}
