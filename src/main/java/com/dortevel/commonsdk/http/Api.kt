/*
 * Declares the Retrofit contract for HTTP calls. None of the four methods has a fixed path: each
 * takes its target through @Url, so the same methods serve every endpoint path in the companion
 * object, as well as full URLs. Callers supply headers, query values, a ready-made body or
 * multipart parts. Each method hands back the raw ResponseBody inside an RxJava Observable for the
 * caller to decode. Every method also adds a static Domain-Name header built from DOUBAN.
 */
package com.dortevel.commonsdk.http

import io.reactivex.Observable
import java.util.HashMap
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Retrofit builds the implementation at runtime. The request for a call runs when its returned
 * Observable is subscribed, and the body arrives undecoded as a ResponseBody.
 */
interface Api {
    @GET
    @Headers("Domain-Name: $DOUBAN")
    fun getNetData(@HeaderMap headers:Map<String,String>, @Url aliUrl:String, @QueryMap map: Map<String,Any>):Observable<ResponseBody>

    /**
     * Sends body exactly as the caller built it, with that body's own content type, and no
     * converter runs. Unlike the other methods, it takes no per-call header map, so the
     * Domain-Name header is the only added header.
     */
    @POST
    @Headers("Domain-Name: $DOUBAN")
    fun postNetData(@Url aliUrl:String, @Body body: RequestBody):Observable<ResponseBody>

    /**
     * Each stringParam entry becomes a part named by its key, and each element of files is
     * appended as its own part in list order. A multipart request needs at least one part, so an
     * empty map together with an empty list fails when Retrofit builds the body.
     */
    @POST
    @Multipart
    @Headers("Domain-Name: $DOUBAN")
    fun postNetFileData(@HeaderMap headers:Map<String,String>, @Url aliUrl: String, @PartMap stringParam:Map<String, RequestBody>, @Part files: List<MultipartBody.Part>):Observable<ResponseBody>

    /**
     * Same multipart shape, but with exactly one required file part, so the body is never empty
     * even when params is. The parameter type is HashMap, so a caller holding another Map type
     * must copy it first. No per-call headers can be sent.
     */
    @Multipart
    @POST
    @Headers("Domain-Name: $DOUBAN")
    fun postHttpMultipartFile(@Url url:String, @PartMap params: HashMap<String, RequestBody>, @Part fileBody: MultipartBody.Part):Observable<ResponseBody>

    companion object{
        // APP_DOMAIN and APP_DOBAR hold the same host, so a relative path resolves the same way
        // whichever one is used as the base.
        const val APP_DOMAIN = "https://api.service.example"
        const val APP_DOBAR = "https://api.service.example"
        // This is plain http with an explicit port. Android blocks cleartext traffic by default
        // from API level 28 unless the app's network security configuration permits it.
        const val APP_H5URL = "http://203.0.113.10:8721"
        // These are full URLs down to the file name. Passed as @Url, they override the base host
        // entirely, so they reach the same place whatever base URL the client was built with.
        const val APP_UPDATE_URL = "http://update.example/dl/app/update.json"
        const val APP_UPDATEAPP = "http://203.0.113.10:8705/dl/bzh_pad.json"

        // LOGIN, DOUBAN and DOUBAN_ADDRESS are plain key strings. Only DOUBAN appears in this
        // interface's annotations.
        const val LOGIN = "login"

        // Annotation arguments must be compile-time constants, which is why this is a const val
        // that can be spliced into each @Headers string. Changing it changes the Domain-Name
        // header sent by all four methods.
        const val DOUBAN = "douban"
        const val DOUBAN_ADDRESS = "douban_address"

        /**
         * 发送验证码
         */
        const val POST_SMS_CODE = "/api/sendSmsCode"

        /**
         * 注册
         */
        const val POST_REGISTER = "/api/register"

        /**
         * 授权类型登录
         */
        const val POST_AUTH_RESULT = "/api/authResult"

        /**
         * 登录
         */
        const val POST_LOGIN = "/api/login"

        /**
         * 注册充值上级
         */
        const val POST_REGISTER_UP_USER = "/api/registerUpUser"

        /**
         * 设置默认收货地址
         */
        const val POST_ADDRESS_DEFAULT = "/api/setDefaultAddress"

        /**
         * 是否已支付授权
         */
        const val POST_AUTH_PAY_STATE = "/api/authPayStatus"

        /**
         * 获取用户信息
         */
        const val POST_POST_USER_INFO = "/api/userInfo"

        /**
         * 删除地址
         */
        const val POST_ADDRESS_DELETE = "/api/delAddress"

        /**
         * 修改登录密码
         */
        const val POST_CHANGE_PSD = "/api/editLoginPass"

        /**
         * 获取优惠券计划领取点列表
         */
        const val POST_AREA_LIST = "/api/getCouponAreaList"

        /**
         * 广告今日数据
         */
        const val POST_AD_TODAY_DATA = "/api/openAdTodayData"

        /**
         * 广告开始
         */
        const val POST_OPEN_AD_VIDEO = "/api/openAdBegin"

        /**
         * 广告结束
         */
        const val POST_END_AD_VIDEO = "/api/openAdEnd"

        /**
         * 用户积分锁定加分记录
         */
        const val POST_GET_LOCK_SCORE_LOG = "/api/getLockScoreLog"

        /**
         * 商品种类
         */
        const val POST_GOODS_CATE = "/api/goodsCate"

        /**
         * 商品分类列表
         */
        const val POST_GOODS_LIST = "/api/goodsList"

        /**
         * 更新用户信息
         */
        const val POST_UPDATE_USER = "/api/editUserInfo"

        /**
         * 获取支付配置
         */
        const val POST_PAY_CONFIG = "/api/payconfig"

        /**
         * 支付订单信息
         */
        const val POST_PAY_ORDER = "/api/paymentinfo"

        /**
         * 商品详情
         */
        const val POST_GOODS_DETAIL = "/api/goodsDetail"

        /**
         * 订单列表 待支付 待发货 已发货 已完成 退换货
         */
        const val POST_ORDER_LIST = "/api/orderList"

        /**
         * 订单详情
         */
        const val POST_ORDER_DETAIL = "/api/orderDetail"

        /**
         * 创建订单
         */
        const val POST_CREATE_ORDER = "/api/createOrder"

        /**
         * 去购买
         */
        const val POST_GO_ORDER = "/api/buyDetail"

        /**
         * 取消订单
         */
        const val POST_CANCEL_ORDER = "/api/cancelOrder"


        /**
         * 优惠券计划列表
         */
        const val POST_PLAN_LIST = "/api/getCouponPlanList"

        /**
         * 添加地址
         */
        const val POST_ADD_OR_EDIT_ADDRESS = "/api/saveAddress"

        /**
         * 地址列表
         */
        const val POST_ADDRESS_LIST = "/api/myAddress"

        /**
         * 优惠券 购买记录
         */
        const val POST_PLAN_BUY_RECORD = "/api/couponPlanLog"

        /**
         * 兑换提交
         */
        const val POST_EXCHARGE_SUBMIT = "/api/exchargeSubmit"

        /**
         * 提交建议
         */
        const val POST_SUGGEST_SUBMIT = "/api/suggestSubmit"

        /**
         * 添加优惠券计划
         */
        const val POST_CONSUMER_COUPON = "/api/addCouponPlan"

        /**
         * 获取文章列表
         */
        const val POST_ARTICLE_LIST = "/api/articleList"

        /**
        * 获取省市区域列表
        */
        const val POST_ADDRESS_AREA = "/api/areaList"

        /**
         * 直属用户列表
         */
        const val POST_DIRECT_LIST = "/api/directList"

        /**
         * 团队日报总计
         */
        const val POST_TEAM_DATA = "/api/teamData"

        /**
         * 各等级团队对象
         */
        const val POST_TEAM_LIST = "/api/teamList"

        /**
         * 惊喜数据列表
         */
        const val POST_MINE_TASK_PACKAGE = "/api/getMyRenwuMacheine"

        /**
         * 惊喜数据领取
         */
        const val POST_GET_TASK_PACKAGE_AWARD = "/api/getRenwuMachineAward"

        /**
         * 抽奖列表
         */
        const val POST_MY_SCROLL= "/api/getMyMacheine"

        /**
         * 抽奖
         */
        const val POST_GET_SCROLL_AWARD= "/api/getMachineAward"

        /**
         * 真实姓名认证
         */
        const val POST_REAL_NAME_TOKEN= "/api/aliToken"

        /**
         * 乡长升级提示
         */
        const val POST_UPGRADE_XZ_REMIND= "/api/upgradeXzLevel"

        /**
         * 用户升级提示
         */
        const val POST_UPGRADE_REMIND= "/api/upgradeLevel"

        /**
         * APP 配置
         */
        const val POST_APP_CONFIG = "/api/appConfig"

        /**
         * 提交打卡
         */
        const val POST_ACTIVE_LOG= "/api/activeLog"

        /**
         * 查看打卡记录
         */
        const val POST_GET_XZ_LOG= "/api/xzLog"

        /**
         * 兑换月享币 可用盲盒数
         */
        const val POST_MEDAL_EXCHANGE= "/api/medalExchange"

        /**
         * 兑换盲盒提交
         */
        const val POST_EXCHARGE_CONFIRM= "/api/exchargeDone"

        /**
         * 兑换盲盒记录
         */
        const val POST_MEDAL_LOG= "/api/medalLog"

        /**
         * 版本检查
         */
        const val POST_APP_CHECK= "/api/appVersionCheck"

        /**
         * 提交滚动抽奖
         */
        const val POST_SCROLL_EXCHANGE= "/api/exchangeMacheine"

        /**
         * 提交挑战抽奖
         */
        const val POST_TASK_PACKAGE_EXCHANGE= "/api/renwuExchangeMacheine"

        /**
         * 图形验证码
         */
        const val POST_GET_PIC_CODE= "/api/getVerifyCode"

        /**
         * APP Banner
         */
        const val POST_APP_BANNER= "/api/getAppBanner"

        /**
         * 兑换红包积分列表
         */
        const val POST_RED_PACKAGE_POINT_LIST= "/api/redStorePoolList"

        /**
         * 兑换积分列表
         */
        const val POST_SCROLL_EXCHANGE_LIST= "/api/machineExchangeList"

        /**
         * 兑换积分列表
         */
        const val POST_TASK_PACKAGE_EXCHANGE_LIST= "/api/renwuMachineExchangeList"

        /**
         * 余额记录
         */
        const val POST_MONEY_LOG = "/api/moneyLog"

        /**
         * 提现申请
         */
        const val POST_CASH_OUT_SUBMIT = "/api/withDrawSubmit"

        /**
         * 提现记录
         */
        const val POST_CASH_OUT_RECORD = "/api/withdrawLog"

        /**
         * 提现绑定
         */
        const val POST_CASH_OUT_BIND = "/api/bangWithdrawInfo"

        /**
         * 解除微信绑定
         */
        const val POST_CASH_OUT_UNBIND = "/api/unBangWithdrawInfo"

        /**
         * 余额兑积分
         */
        const val POST_SCORE_EXCHANGE = "/api/scoreExchangeMoney"

        /**
         * 积分兑换列表
         */
        const val POST_SCORE_LOG = "/api/scoreLog"

        /**
         * 红包记录
         */
        const val POST_BONUS_RECORD = "/api/getRwMoneyLog"

        /**
         * 获取红包
         */
        const val POST_GET_RED_PACKAGE = "/api/getStoreRed"

        /**
         * 上传图片
         */
        const val POST_UPLOADIMG = "/api/uploadImg"
    }
}
