/*
 * Renders the signed-in user's "mine" page: a header with avatar, name, invite code, verification
 * badge and level icon, a four-cell grid of balances, and a grid of tool entries that open other
 * screens. refresh() asks the presenter for user info, app config and two upgrade reminders, and
 * the presenter answers through the MainMineContract.View callbacks, each arriving on its own.
 * Those callbacks fill the views and store isAuth, rzMoney, realName, idCard, inviteCode and
 * configBean, which the click handlers read later. The real-name path starts with
 * postAuthPayState(rzMoney) and ends in RealNameActivity, reached through requestAlreadyPaySuccess
 * or through a PlayEvent reporting a successful payment.
 */
package com.example.daqsoft.healthpassport.mvp.ui.fragment

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.di.component.DaggerMainMineComponent
import com.example.daqsoft.healthpassport.di.module.MainMineModule
import com.example.daqsoft.healthpassport.dialog.CommonTipDialog
import com.example.daqsoft.healthpassport.dialog.MineServiceDialog
import com.example.daqsoft.healthpassport.mvp.contract.MainMineContract
import com.example.daqsoft.healthpassport.mvp.model.bean.AppConfigBean
import com.example.daqsoft.healthpassport.mvp.model.bean.MainMineTitleOneBean
import com.example.daqsoft.healthpassport.mvp.model.bean.MainMineTitleToolBean
import com.example.daqsoft.healthpassport.mvp.model.bean.UserInfoBean
import com.example.daqsoft.healthpassport.mvp.model.event.PlayEvent
import com.example.daqsoft.healthpassport.mvp.presenter.MainMinePresenter
import com.example.daqsoft.healthpassport.mvp.ui.activity.ActiveActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.AddressManageActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.FeedBackActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.ForgetPsdActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.InviteFriendsActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.MedalExchangeActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.MedalRecordActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.MineNoticeActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.MineScrollActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.MyWalletActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.OrderListActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.PersonalDataActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.PointActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.RealNameActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.RealNameAlreadyActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.RedPackagePointActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.SetActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.StarDiamondActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.TeamDataActivity
import com.example.daqsoft.healthpassport.mvp.ui.activity.WebViewActivity
import com.example.daqsoft.healthpassport.mvp.ui.adapter.MainMineTitleOneAdapter
import com.example.daqsoft.healthpassport.mvp.ui.adapter.MineToolAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.kingja.loadsir.callback.Callback
import com.dortevel.commonsdk.base.BaseFragment
import com.dortevel.commonsdk.util.GlideUtils
import com.dortevel.commonsdk.util.ToastUtil
import com.dortevel.commonsdk.util.share.UserPreHelper
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_main_mine.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Refresh runs on resume, on becoming visible, on pull-to-refresh and on a load-sir reload, so one
 * visit can send the same requests more than once.
 */
class MainMineFragment : BaseFragment<MainMinePresenter>(),MainMineContract.View {
    companion object {
        fun newInstance() = MainMineFragment()
    }
    /**
     * 是否实名认证
     */
    private var isAuth=0

    /**
     * Stays false until the first successful user-info response and is never reset. It keeps the
     * default isAuth of 0 from being read as an unverified user before any data exists.
     */
    private var userInfoLoaded=false

    override fun setData(data: Any?) {

    }

    /**
     * Filled by inject() in setupFragmentComponent; being lateinit, any use before injection
     * throws.
     */
    @Inject
    lateinit var titleOneAdapter: MainMineTitleOneAdapter

    @Inject
    lateinit var toolAdapter: MineToolAdapter

    /**
     * Empty until user info arrives, and the copy handler treats empty as a failure.
     */
    private var inviteCode: String = ""

    /**
     * Holds a default AppConfigBean until requestAppConfigSuccess replaces it, so handlers that
     * read helpCenter, aboutUs, kefu or xingzuanScale before then get the default fields.
     */
    private var configBean = AppConfigBean()

    /**
     * 实名认证信息
     */
    private var realName=""
    /**
     * Stored from user info together with realName and passed to RealNameAlreadyActivity for users
     * who are already verified.
     */
    private var idCard=""
    /**
     * Kept as text and forwarded unchanged to postAuthPayState; a rz_money of 10 becomes "10".
     */
    private var rzMoney="0"

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMainMineComponent
                .builder()
                .appComponent(appComponent)
                .mainMineModule(MainMineModule(this))
                .build()
                .inject(this)
    }

    /**
     * attachToRoot is false because the container adds the returned view itself.
     */
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_main_mine, container, false)
    }

    /**
     * All three helpers use the layout's synthetic view properties and the injected adapters, so
     * they need both the inflated view and injection.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initStatus()
        onClick()
        initRc()
    }



    /**
     * Reloads on every resume, so returning from a child screen such as PersonalDataActivity shows
     * fresh data.
     */
    override fun onResume() {
        super.onResume()
        refresh()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        //可见并且没有实名认证的
        if(isVisibleToUser){
            refresh()
            // isAuth holds the value from the last user-info response handled. The refresh just
            // above only sends requests, so the prompt waits until a response has arrived. The
            // prompt shows only while the stored flag is false, and the flag is set to true right
            // after showing, so it does not show again on later visits.
            if(userInfoLoaded&&!UserPreHelper.getRealNamePromptShown()&&isAuth==0){
                // Confirming starts the same pay-state request as the real-name tool entry;
                // cancelling does nothing.
                CommonTipDialog(mContext!!,"您还没有实名认证，请先实名认证~","","去认证",object : CommonTipDialog.GetDataListener {
                    override fun onSuccess() {
                        mPresenter?.postAuthPayState(rzMoney)
                    }

                    override fun onFiled() {

                    }

                }).show()
                UserPreHelper.setRealNamePromptShown(true)
            }
        }
    }

    /**
     * Both the load-sir reload and the pull gesture call refresh(); hideLoading later ends the
     * pull animation when user info comes back.
     */
    private fun initStatus() {
        loadSirInit(refresh_mine, Callback.OnReloadListener {
            refresh()
        })
        refresh_mine.setOnRefreshListener(OnRefreshListener {
            refresh()
        })
    }

    /**
     * 初始化recyclerView
     */
    private fun initRc() {
        val toolList = mutableListOf<MainMineTitleToolBean>()
        // Titles and icons are matched by index, so both lists must stay the same length and
        // order. A shorter icon list throws at icons[i].
        val titles = arrayListOf("收货地址", "平台公告", "实名认证", "帮助中心", "修改密码", "反馈建议", "关于我们","官方客服","领取红包","星钻转赠")
        val ints = arrayOf(R.mipmap.ic_mine_address,
                R.mipmap.ic_mine_notice,
                R.mipmap.ic_mine_real_name,
                R.mipmap.ic_mine_help,
                R.mipmap.ic_mine_change_psd,
                R.mipmap.ic_mine_suggestion,
                R.mipmap.ic_mine_about_us,
                R.mipmap.ic_mine_service,
                R.mipmap.ic_mine_red_package,
                R.mipmap.ic_mine_stone
        )
        val icons = arrayListOf<Int>(*ints)
        // Builds one tool bean per title, taking the icon at the same index.
        for (i in titles.indices) {
            toolList.add(MainMineTitleToolBean(icons[i], titles[i]))
        }
        // Four columns, so the ten entries take three rows of 4, 4 and 2.
        rc_tool.layoutManager = GridLayoutManager(mContext, 4)
        rc_tool.adapter = toolAdapter
        toolAdapter.setNewData(toolList)

        // Starts empty; requestUserDataSuccess fills it with the four balance cells.
        rc_title_one.layoutManager = GridLayoutManager(mContext, 4)
        rc_title_one.adapter = titleOneAdapter
        // Routing matches the title text, not the position, so reordering titles is harmless, but
        // a title that differs from its branch here matches nothing and the tap does nothing.
        toolAdapter.setOnItemClickListener { adapter, view, position ->
            when (toolAdapter.data[position].title){
                "收货地址"->{
                    AddressManageActivity.startAddressManageActivity(mContext)
                }
                "平台公告"->{
                    MineNoticeActivity.startMineNoticeActivity(mContext)
                }
                "实名认证"->{
                    // An isAuth of 0 starts the pay-state request with rzMoney; any other value
                    // opens the stored realName and idCard.
                    if(isAuth==0)
                        mPresenter?.postAuthPayState(rzMoney)
                    else
                        RealNameAlreadyActivity.startRealNameAlreadyActivity(mContext,realName,idCard)
                }
                "帮助中心"->{
                    WebViewActivity.startWebViewActivity(mContext,"帮助中心",configBean.helpCenter)
                }
                "修改密码"->{
                    ForgetPsdActivity.startForgetPsdActivity(mContext,ForgetPsdActivity.TYPE_CHANGE)
                }
                "反馈建议"->{
                    FeedBackActivity.startFeedBackActivity(mContext)
                }
                "星钻转赠"->{
                    StarDiamondActivity.startStarDiamondActivity(mContext)
                }
                "官方客服"->{
                        MineServiceDialog(mContext!!,configBean.kefu.qq.toString(),configBean.kefu.wechat.toString()).show()
                }
                "关于我们"->{
                    WebViewActivity.startWebViewActivity(mContext,"关于我们",configBean.aboutUs)
                }
                "领取红包"->{
                    RedPackagePointActivity.startRedPackagePointActivity(mContext)
                }
            }
        }
        // These titles must match the labels built in requestUserDataSuccess, or the cell does
        // nothing when tapped.
        titleOneAdapter.setOnItemClickListener { adapter, view, position ->
            when (titleOneAdapter.data[position].title){
                "优先勋章"->{
                    MedalRecordActivity.startMedalRecordActivity(mContext)
                }
                "余额"->{
                    MyWalletActivity.startMyWalletActivity(mContext)
                }
                "积分"->{
                    PointActivity.startPointActivity(mContext)
                }
                "个人活跃度"->{
                    ActiveActivity.startActiveActivity(mContext)
                }
            }
        }
    }

    /**
     * 请求用户数据信息
     */
    private fun refresh() {
        // The four requests are sent without waiting on each other, and each result comes back
        // through its own view callback.
        mPresenter?.postUserInfo()
        mPresenter?.postAppConfig()

        mPresenter?.postUpgradeRemind()
        mPresenter?.postUpgradeXZRemind()
    }



    /**
     * hideLoading ends the pull-to-refresh animation and loadSirSuccess switches load-sir to the
     * content view.
     */
    override fun requestUserDataSuccess(userInfoBean: UserInfoBean) {
        hideLoading()
        loadSirSuccess()
        rzMoney= userInfoBean.userData.rz_money.toString()
        GlideUtils.loadCircleImage(mContext!!, userInfoBean.avatar, ci_icon)
        tv_name.text = userInfoBean.nickname
        realName=userInfoBean.userData.idname.toString()
        idCard=userInfoBean.userData.idcard.toString()
        tv_invite_code.text = "推广码 ${userInfoBean.code}"
        inviteCode = userInfoBean.code
        // isAuth and userInfoLoaded, set together here, are what the visibility prompt and the
        // real-name tool entry read.
        isAuth=userInfoBean.is_auth
        userInfoLoaded=true
        if(isAuth==0){
            iv_auth.visibility=View.GONE
        }else{
            iv_auth.visibility=View.VISIBLE
        }

        // Levels 0 to 5 each have their own icon, and any other value falls through to ic_level_6;
        // a level of 7 or of -1 both show ic_level_6.
        when (userInfoBean.level) {
            0 -> iv_level.setImageResource(R.mipmap.ic_level_0)
            1 -> iv_level.setImageResource(R.mipmap.ic_level_1)
            2 -> iv_level.setImageResource(R.mipmap.ic_level_2)
            3 -> iv_level.setImageResource(R.mipmap.ic_level_3)
            4 -> iv_level.setImageResource(R.mipmap.ic_level_4)
            5 -> iv_level.setImageResource(R.mipmap.ic_level_5)
            else -> iv_level.setImageResource(R.mipmap.ic_level_6)
        }
        // Labels and values are paired by index, so "优先勋章" at index 2 takes medal.toString(). The
        // two lists must keep the same length and order.
        val list = mutableListOf<MainMineTitleOneBean>()
        val labels = arrayListOf("余额", "积分", "优先勋章", "个人活跃度")
        val values = arrayListOf(userInfoBean.money, userInfoBean.score, userInfoBean.medal.toString(), userInfoBean.active_me)
        for (i in labels.indices) {
            list.add(MainMineTitleOneBean(values[i], labels[i]))
        }
        titleOneAdapter.setNewData(list)
    }

    /**
     * Only the refresh animation and a toast happen here; the stored fields and userInfoLoaded
     * keep their previous values.
     */
    override fun requestUserDataFailed(errMsg: String) {
        hideLoading()
        ToastUtil.showShortToast(errMsg)
    }

    /**
     * An open_name of exactly "1" shows the company name; any other value, including empty, hides
     * it.
     */
    override fun requestAppConfigSuccess(appConfigBean: AppConfigBean) {
        configBean = appConfigBean
        if(appConfigBean.open_name=="1")
            tv_company_name.visibility = View.VISIBLE
        else
            tv_company_name.visibility = View.GONE
    }

    //已经支付
    override fun requestAlreadyPaySuccess() {
        // Opens the real-name form directly, with no toast, unlike the event-driven path in
        // requestPayState.
        RealNameActivity.startRealNameActivity(mContext)
    }

    /**
     * Receives PlayEvent posts on the main thread. Only a PAY_SUCCESS status with payOrderType 2
     * acts, and every other status or order type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun requestPayState(event: PlayEvent){
        //订单支付成功后回调信息
        if (event.statusCode == PlayEvent.PAY_SUCCESS) {
            if (event.payOrderType == 2) {
                ToastUtil.showShortToast("请填写身份证信息")
                RealNameActivity.startRealNameActivity(mContext)
            }
        }
    }

    override fun showLoading() {

    }

    /**
     * Called on both success and failure of user info, so the pull animation stops either way.
     */
    override fun hideLoading() {
        refresh_mine.finishRefresh()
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
     * Casts mContext to Activity, which throws ClassCastException if the host context is not an
     * Activity.
     */
    override fun getCurrentContext(): Activity {
        return mContext as Activity
    }

    /**
     * Binds the header and shortcut views, each opening its screen with mContext.
     */
    private fun onClick() {
        iv_question.setOnClickListener {

        }
        iv_receive_scroll.setOnClickListener{
            MineScrollActivity.startMineScrollActivity(mContext)
        }
        //邀请好友
        ll_invite.setOnClickListener {
            InviteFriendsActivity.startInviteFriendsActivity(mContext)
        }
        //团队数据
        ll_team_data.setOnClickListener {
            TeamDataActivity.startTeamDataActivity(mContext)
        }
        //设置
        iv_set.setOnClickListener {
            // Passes configBean.aboutUs, which is the default value if the config has not arrived
            // yet.
            SetActivity.startSetActivity(mContext,configBean.aboutUs)
        }
        //个人信息
        ll_icon.setOnClickListener {
            PersonalDataActivity.startPersonalDataActivity(mContext)
        }

        iv_user_data.setOnClickListener {
            PersonalDataActivity.startPersonalDataActivity(mContext)
        }
        //复制
        tv_mine_copy.setOnClickListener {
            // inviteCode stays empty until user info loads, so copying before then shows the
            // failure toast.
            if(inviteCode!=""){
                val cmb = mContext!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cmb.text = inviteCode
                ToastUtil.showShortToast("复制成功")
            }else {
                ToastUtil.showShortToast("复制失败")
            }
        }

        ll_mine_order.setOnClickListener {
            OrderListActivity.startBuyOrderListActivity(mContext)
        }

        ll_medal_exchange.setOnClickListener{
            // Passes xingzuanScale from the current configBean, which is the default value before
            // the config arrives.
            MedalExchangeActivity.startMedalExchangeActivity(mContext,configBean.xingzuanScale)
        }
    }
}
