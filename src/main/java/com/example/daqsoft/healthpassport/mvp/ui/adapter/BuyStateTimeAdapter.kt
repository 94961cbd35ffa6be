/*
 * Shows each purchase time slot with its date, its hour range and a status area that is either a
 * fixed label or a live countdown to the slot's start. convert first cancels any timer stored in
 * the row view's tag under R.id.tv_buy_time_state, because a recycled view could still hold a
 * timer writing the previous item's countdown into this row. initCountDownTimer creates the new
 * timer, stores it in that same tag and starts it. MyCountDownTimer then updates the label every
 * second and switches the row to "进行中" when it finishes.
 */
package com.example.daqsoft.healthpassport.mvp.ui.adapter

import android.os.CountDownTimer
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.daqsoft.healthpassport.R
import com.example.daqsoft.healthpassport.mvp.model.bean.BuyAreaBean
import com.dortevel.commonsdk.util.DateUtils

class BuyStateTimeAdapter : BaseQuickAdapter<BuyAreaBean.BuyAreaBeanItem.BuyTime, BaseViewHolder>(R.layout.rc_item_buy_state_time) {
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    override fun convert(helper: BaseViewHolder, item: BuyAreaBean.BuyAreaBeanItem.BuyTime) {
            (helper.itemView.getTag(R.id.tv_buy_time_state) as? MyCountDownTimer)?.cancel()
            // Clearing the tag means a later bind finds a timer to cancel only if this bind starts
            // a new one.
            helper.itemView.setTag(R.id.tv_buy_time_state, null)
            // A start time of 0 marks a slot with no schedule, so every text is blanked and only
            // the empty state label stays visible.
            if (item.start_time.toString() == "0") {
                helper.setText(R.id.tv_buy_date, "")
                helper.setText(R.id.tv_buy_time, "")
                helper.setText(R.id.tv_buy_time_state, "")
                helper.setGone(R.id.tv_buy_time_going, false)
                helper.setVisible(R.id.tv_buy_time_state, true)
            } else {
                // start_time and end_time are in seconds and are multiplied by 1000 before being
                // formatted as month-day and hour-minute.
                helper.setText(R.id.tv_buy_date, DateUtils.timesToMD(item.start_time * 1000).toString())
                helper.setText(
                        R.id.tv_buy_time,
                        DateUtils.timesToHM(item.start_time * 1000) + "-" + DateUtils.timesToHM(item.end_time * 1000)
                )
                when (item.state) {
                    1 -> {
                        helper.setGone(R.id.tv_buy_time_going, false)
                        helper.setVisible(R.id.tv_buy_time_state, true)
                        // Milliseconds left until the start; a start 90 seconds away gives 90000
                        // and starts a countdown, while a start already passed gives a value of
                        // zero or less and shows "进行中" at once.
                        val milliSecond = item.start_time * 1000.toLong() - System.currentTimeMillis()
                        if (milliSecond > 0) {
                            initCountDownTimer(milliSecond, helper.getView(R.id.tv_buy_time_state), helper)
                        } else {
                            helper.setVisible(R.id.tv_buy_time_going, true)
                            helper.setGone(R.id.tv_buy_time_state, false)
                            helper.setText(R.id.tv_buy_time_going, "进行中")
                        }
                    }
                    2 -> {
                        helper.setVisible(R.id.tv_buy_time_going, true)
                        helper.setGone(R.id.tv_buy_time_state, false)
                        helper.setText(R.id.tv_buy_time_going, "进行中")
                    }
                    3 -> {
                        helper.setText(R.id.tv_buy_time_state, "已结束")
                        helper.setGone(R.id.tv_buy_time_going, false)
                        helper.setVisible(R.id.tv_buy_time_state, true)
                    }
                    4 -> {
                        helper.setVisible(R.id.tv_buy_time_going, true)
                        helper.setGone(R.id.tv_buy_time_state, false)
                        helper.setText(R.id.tv_buy_time_going, "暂未开放")
                    }
                }
            }
    }

    /**
     * 倒计时
     */
    var countDownTimer: MyCountDownTimer? = null

    //初始化开始倒计时
    fun initCountDownTimer(countDown: Long,tv: TextView,helper: BaseViewHolder) {
        // This field keeps only the most recent timer across all rows, so cancelling per row
        // depends on the view tag set next.
        countDownTimer = MyCountDownTimer(countDown, 1000,tv,helper)
        helper.itemView.setTag(R.id.tv_buy_time_state, countDownTimer)
        countDownTimer?.start()
    }
    inner class MyCountDownTimer(millisInFuture: Long, countDownInterval: Long, internal var tv: TextView,var helper: BaseViewHolder): CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            helper.setVisible(R.id.tv_buy_time_going, true)
            helper.setGone(R.id.tv_buy_time_state, false)
            helper.setText(R.id.tv_buy_time_going, "进行中")
        }

        override fun onTick(millisUntilFinished: Long) {
            // millisUntilFinished is cut to whole seconds before formatting, so 90500 becomes 90.
            tv.text = "距开始：${DateUtils.sumSecondToTime(millisUntilFinished/1000)}"
        }
    }
}
