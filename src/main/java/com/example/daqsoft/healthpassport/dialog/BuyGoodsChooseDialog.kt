/*
 * Bottom, full-screen dialog where the user picks one value per spec group and a quantity for a
 * goods item, then places an order. initRc selects the first value in each group, and
 * compareChooseSpec turns the selected value ids into a key and looks it up among goods_spec,
 * storing the hit in chooseSpecPos and specMatched. updateGoodsInfo then renders image, stock,
 * unit price and total from those two fields. The quantity is kept only as the text of tv_buy_num
 * and is parsed back on every change. updateSpecEvent re-runs the match and clamps the quantity to
 * the new spec's stock.
 */
package com.example.daqsoft.healthpassport.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.mvp.model.bean.AccountOrderBean
import com.example.daqsoft.healthpassport.mvp.model.bean.GoodsDetailBean
import com.example.daqsoft.healthpassport.mvp.ui.adapter.BuyGoodChooseOneAdapter
import com.example.daqsoft.healthpassport.utils.AppNetHelper
import com.dortevel.commonsdk.base.IView
import com.dortevel.commonsdk.util.GlideUtils
import com.dortevel.commonsdk.util.MathUtil
import com.dortevel.commonsdk.util.StringUtils
import com.dortevel.commonsdk.util.ToastUtil
import java.math.BigDecimal

class BuyGoodsChooseDialog(private val mContext: Context, private val goodsBean: GoodsDetailBean) : Dialog(mContext, R.style.public_Dialog) {

    private var chooseOneAdapter : BuyGoodChooseOneAdapter? = null
    /**
     * Index into goods_spec of the last matched combination; it keeps its old value when a later
     * match fails, so it is meaningful only while specMatched is true.
     */
    private var chooseSpecPos = 0
    /**
     * Starts true, so spec 0 is assumed until the first match runs.
     */
    private var specMatched = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_buy_goods_choose)
        setCanceledOnTouchOutside(CANCELED_ON_TOUCH_OUTSIDE)
        initRc()
        onClick()
    }

    private fun initRc() {
        chooseOneAdapter = BuyGoodChooseOneAdapter()
        findViewById<RecyclerView>(R.id.rc_goods_style).layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.rc_goods_style).adapter = chooseOneAdapter
        // Clears every value in a group, then selects its first one, so each group starts with
        // exactly one choice; each group must have at least one value because index 0 is set
        // unconditionally.
        for (i in 0 until goodsBean.spec_relation.size) {
            for (j in 0 until goodsBean.spec_relation[i].spec_value.size) {
                goodsBean.spec_relation[i].spec_value[j].isSelect = false
            }
            goodsBean.spec_relation[i].spec_value[0].isSelect = true
        }

        chooseOneAdapter!!.setNewData(goodsBean.spec_relation)
        //初始化数据
        compareChooseSpec()
    }

    /**
     * 匹配数据-初始化
     */
    private fun compareChooseSpec() {
        // Selected value ids in group order, joined by "-"; e.g. picking 3 in the first group and
        // 7 in the second gives "3-7".
        val keys = StringBuffer()
        for (i in 0 until goodsBean.spec_relation.size) {
            for (j in 0 until goodsBean.spec_relation[i].spec_value.size) {
                if (goodsBean.spec_relation[i].spec_value[j].isSelect) {
                    if (keys.isNotEmpty()) {
                        keys.append("-")
                    }
                    keys.append(goodsBean.spec_relation[i].spec_value[j].id)
                }
            }

        }
        // With nothing selected, the match state and the display are left unchanged.
        if (keys.isEmpty()) {
            return
        }
        val result = keys.toString().split("-")
        val selectedIds = IntArray(result.size)
        for (i in result.indices) {
            selectedIds[i] = result[i].toInt()
        }
        //遍历获取当前选择的商品类型数据
        specMatched = false
        // Compares element by element, so "3-7" matches only a spec_ids of "3-7" in that exact
        // order and not "7-3"; the first equal entry wins.
        for (k in 0 until goodsBean.goods_spec.size) {
            val chooseMin = goodsBean.goods_spec[k].spec_ids.split("-")
            val specIds = IntArray(chooseMin.size)
            for (l in chooseMin.indices) {
                specIds[l] = chooseMin[l].toInt()
            }
            if (selectedIds.contentEquals(specIds)) {
                chooseSpecPos = k
                specMatched = true
                break
            }

        }
        updateGoodsInfo()
    }

    /**
     * 更新选中的商品信息
     */
    private fun updateGoodsInfo() {

        // An unmatched combination shows zero stock and blank prices, while the image and quantity
        // keep their previous values.
        if (!specMatched) {
            findViewById<TextView>(R.id.tv_stock).text = "剩余库存0"
            findViewById<TextView>(R.id.tv_goods_price).text = ""
            findViewById<TextView>(R.id.tv_total_price).text = ""
            return
        }
        // Falls back to the goods' main image when the spec has no picture of its own.
        if (StringUtils.isEmpty(goodsBean.goods_spec[chooseSpecPos].picture)) {
            GlideUtils.loadRoundedImage(mContext, goodsBean.goods_img, findViewById(R.id.iv_goods_image), 10f)
        } else {
            GlideUtils.loadRoundedImage(mContext, goodsBean.goods_spec[chooseSpecPos].picture, findViewById(R.id.iv_goods_image), 10f)
        }
        findViewById<TextView>(R.id.tv_stock).text = "剩余库存"+goodsBean.goods_spec[chooseSpecPos].stock
        //商品单价
        val goodsPrice = goodsBean.goods_spec[chooseSpecPos].price
        // The total is quantity times unit price in BigDecimal, then converted to Double and
        // formatted by save2Decimal; e.g. quantity 3 at unit price 20 gives 60.
        val goodCount = BigDecimal(goodsPrice)
        val buyNum = findViewById<TextView>(R.id.tv_buy_num)
        val buyCount = BigDecimal(buyNum.text.toString().toInt())
        val totalPrice = buyCount.multiply(goodCount).toDouble()

        findViewById<TextView>(R.id.tv_total_count).text = "（共${findViewById<TextView>(R.id.tv_buy_num).text}件）"
        // goods_type chooses the unit: 1 and 3 use a ￥ prefix, 2 a points suffix and 4 a
        // pickup-voucher suffix; any other value leaves both price fields untouched.
        when (goodsBean.goods_type) {
            1 -> {
                findViewById<TextView>(R.id.tv_goods_price).text = "￥${goodsBean.goods_spec[chooseSpecPos].price}"
                findViewById<TextView>(R.id.tv_total_price).text = "￥${MathUtil.save2Decimal(totalPrice.toString())}"
            }
            2 -> {
                findViewById<TextView>(R.id.tv_goods_price).text = "${goodsBean.goods_spec[chooseSpecPos].price}积分"
                findViewById<TextView>(R.id.tv_total_price).text = MathUtil.save2Decimal(totalPrice.toString()) + "积分"
            }
            3 -> {
                findViewById<TextView>(R.id.tv_goods_price).text = "￥${goodsBean.goods_spec[chooseSpecPos].price}"
                findViewById<TextView>(R.id.tv_total_price).text = "￥${MathUtil.save2Decimal(totalPrice.toString())}"
            }
            4 -> {
                findViewById<TextView>(R.id.tv_goods_price).text = "${goodsBean.goods_spec[chooseSpecPos].price}提货券"
                findViewById<TextView>(R.id.tv_total_price).text = "${MathUtil.save2Decimal(totalPrice.toString())}提货券"
            }
        }

    }


    /**
     * 第一次匹配指定商品,和进行数据匹配
     */
    fun updateSpecEvent() {
        // Re-matches, then clamps the quantity to the matched stock, never below 1: quantity 5
        // becomes 3 when stock is 3, and becomes 1 when stock is 0.
        compareChooseSpec()
        val buyNum = findViewById<TextView>(R.id.tv_buy_num)
        val stock = goodsBean.goods_spec[chooseSpecPos].stock
        if (specMatched && buyNum.text.toString().toInt() > stock) {
            buyNum.text = (if (stock > 1) stock else 1).toString()
            updateGoodsInfo()
        }
    }


    private fun onClick() {
        //点击减号
        findViewById<ImageView>(R.id.iv_reduce).setOnClickListener {
            // The quantity floor is 1, so the decrement applies only above it.
            if (findViewById<TextView>(R.id.tv_buy_num).text.toString().toInt() == 1) {
                ToastUtil.showShortToast("商品数量不能低于1")
                return@setOnClickListener
            }
            findViewById<TextView>(R.id.tv_buy_num).text = (findViewById<TextView>(R.id.tv_buy_num).text.toString().toInt() - 1).toString()

            updateGoodsInfo()
        }
        //点击加号
        findViewById<ImageView>(R.id.iv_add).setOnClickListener {
            // Incrementing is refused when no spec matched or the quantity has already reached
            // stock.
            if (!specMatched || findViewById<TextView>(R.id.tv_buy_num).text.toString().toInt() >= goodsBean.goods_spec[chooseSpecPos].stock) {
                ToastUtil.showShortToast("商品数量不能超过库存数量")
                return@setOnClickListener
            }
            findViewById<TextView>(R.id.tv_buy_num).text = (findViewById<TextView>(R.id.tv_buy_num).text.toString().toInt() + 1).toString()
            updateGoodsInfo()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        //去付款
        findViewById<TextView>(R.id.tv_pay_now).setOnClickListener {
            // Ordering needs a matched spec, since spec_ids comes from chooseSpecPos.
            if (!specMatched) {
                ToastUtil.showShortToast("所选规格暂无商品")
                return@setOnClickListener
            }
            val listGoods = ArrayList<AccountOrderBean.BuyGoods>()
            // The order has a single line made of the quantity text, the matched spec's spec_ids
            // and goods_sn; mContext must implement IView or the cast throws.
            listGoods.add(AccountOrderBean.BuyGoods(findViewById<TextView>(R.id.tv_buy_num).text.toString(), goodsBean.goods_spec[chooseSpecPos].spec_ids, goodsBean.goods_sn))
            val bean = AccountOrderBean("", listGoods)
            AppNetHelper.postGoOrder(mContext as IView,bean)
            dismiss()
        }




    }

    /**
     * The window attributes are applied after super.show(), so the dialog fills the screen, is
     * anchored to the bottom and uses the bottom animation style.
     */
    override fun show() {
        super.show()
        val window = window
        if (window != null) {
            val params = window.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            //设置弹出位置 可随意更改
            params.gravity = Gravity.BOTTOM
            //设置弹出动画
            window.setWindowAnimations(R.style.BottomDialog_Animation)
            window.attributes = params

        }
    }

    //点击外部非取消
    companion object {
        /**
         * Passed to setCanceledOnTouchOutside in onCreate, so tapping outside does not dismiss the
         * dialog.
         */
        const val CANCELED_ON_TOUCH_OUTSIDE = false
    }


}
