/*
 * A stateless singleton of date and time helpers built on SimpleDateFormat and Calendar. Most
 * methods parse a string with one pattern and re-format the resulting Date with another; others
 * compare a parsed instant with the system clock, describe how long ago something was, or split a
 * duration into fields. Each call creates its own formatter and calendar objects, so calls share
 * no state, and all of them use the default time zone except msec2MS. Some helpers chain:
 * timestamp2DateAndTime picks a formatter via isToday, getDayWeek tries isToday, isTomorrow and
 * then getWeek, and the week-range properties all build on thisWeekMonday.
 */
package com.dortevel.commonsdk.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

/**
 *  描述：日期相关的工具类
 *
 */
object DateUtils {
    /**
     * 获取当前时间字符串格式
     */
    val currentTimeStr: String
        get() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis())

    /**
     * 获取当前时间字符串格式不带时分秒
     */
    val currentTimeStrNoHH: String
        get() = SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis())

    /**
     * yyyy-MM-dd HH:mm:ss 转换01月01日
     *
     * @param str 时间
     */
    fun strToMD(str: String): String {
        // Input that does not match the first pattern makes parse throw ParseException, which
        // propagates to the caller; the second formatter only prints fields of the parsed Date.
        val sdf1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val sdf2 = SimpleDateFormat("MM月dd日")
        return sdf2.format(sdf1.parse(str))
    }

    /**
     * yyyy-MM-dd 转换01月01日
     *
     * @param str 时间
     */
    fun strToMD2(str: String): String {
        val sdf1 = SimpleDateFormat("yyyy-MM-dd")
        val sdf2 = SimpleDateFormat("MM月dd日")
        return sdf2.format(sdf1.parse(str))
    }

    /**
     * yyyy-MM-dd HH:mm:ss 转换 MM/dd HH:mm:ss
     *
     * @param str 时间
     */
    fun strToDMHMS(str: String): String {
        val sdf1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val sdf2 = SimpleDateFormat("MM/dd HH:mm:ss")
        return sdf2.format(sdf1.parse(str))
    }

    /**
     * yyyy-MM-dd
     */
    fun strToYMD(str: String): String {
        // Empty input, as judged by StringUtils.isEmpty, returns the marker text; non-empty input
        // in the wrong shape still throws from parse.
        if (StringUtils.isEmpty(str)) {//时间字符串为空
            return "时间错误"
        }
        val sdf1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val sdf2 = SimpleDateFormat("yyyy-MM-dd")
        return sdf2.format(sdf1.parse(str))
    }

    /**
     * yyyy-MM-dd HH:mm
     */
    fun strToYMDHM(str: String): String {
        if (StringUtils.isEmpty(str)) {//时间字符串为空
            return "时间错误"
        }
        val sdf1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val sdf2 = SimpleDateFormat("yyyy-MM-dd HH:mm")
        return sdf2.format(sdf1.parse(str))
    }

    /**
     * HH:mm:ss 转成x小时x分
     *
     * @param str
     */
    fun strToHMChinese(str: String): String {
        if (StringUtils.isEmpty(str)) {
            return ""
        }
        // The single-letter H and m drop leading zeros, so "08:05:00" becomes "8小时5分", and the
        // seconds are discarded.
        val sdf1 = SimpleDateFormat("HH:mm:ss")
        val sdf2 = SimpleDateFormat("H小时m分")
        return sdf2.format(sdf1.parse(str))
    }

    /**
     * str转成MD时间
     */
    fun strToMDHM(str: String): String {
        if (StringUtils.isEmpty(str)) {
            return "时间错误"
        }
        // The source has no year field, so the parsed Date falls in the default year of
        // SimpleDateFormat; the output pattern prints no year, so this does not show.
        val sdf1 = SimpleDateFormat("MM-dd HH:mm")
        val sdf2 = SimpleDateFormat("MM-dd日 HH:mm")
        return sdf2.format(sdf1.parse(str))
    }

    /**
     * 时间格式转换  prePattern 源格式   needPattern 想要获得的格式
     */
    fun strToYMD(str: String, prePattern: String, needPattern: String): String {
        if (StringUtils.isEmpty(str)) {
            return "时间错误"
        }
        // Both patterns come from the caller; an invalid pattern makes the SimpleDateFormat
        // constructor throw IllegalArgumentException before any parsing.
        val sdf1 = SimpleDateFormat(prePattern)
        val sdf2 = SimpleDateFormat(needPattern)
        return sdf2.format(sdf1.parse(str))
    }

    /**
     * yyyy-MM-dd HH:mm:ss 转换 yyyy年MM月dd日
     *
     * @param str 时间
     */
    fun strToYMDChinese(str: String): String {
        // There is no empty check here, so an empty string reaches parse and throws
        // ParseException.
        val sdf1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val sdf2 = SimpleDateFormat("yyyy年MM月dd日")
        return sdf2.format(sdf1.parse(str))
    }

    /**
     * str转成MD时间  yyyy-MM-dd转01月16日
     */
    fun strToMDChinese(str: String): String {
        if (StringUtils.isEmpty(str)) {
            return ""
        }
        val sdf1 = SimpleDateFormat("yyyy-MM-dd")
        val sdf2 = SimpleDateFormat("MM月dd日")
        return sdf2.format(sdf1.parse(str))
    }

    /*
     * str转成年月  yyyy-MM-dd转yyyy-MM
     */
    fun strToYM(str: String): String {
        if (StringUtils.isEmpty(str)) {
            return ""
        }
        val sdf1 = SimpleDateFormat("yyyy-MM-dd")
        val sdf2 = SimpleDateFormat("yyyy-MM")
        return sdf2.format(sdf1.parse(str))
    }

    /**
     * str 转 时：分
     *
     * @param str 年月日 时分秒
     * @return 时：分
     */
    fun strToHM(str: String): String {
        if (StringUtils.isEmpty(str)) {
            return ""
        }
        val sdf1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val sdf2 = SimpleDateFormat("HH:mm")
        return sdf2.format(sdf1.parse(str))
    }

    /**
     * str 转 日
     *
     * @param str 年月日 时分秒
     * @return 日
     */
    fun strToD(str: String): String {
        if (StringUtils.isEmpty(str)) {
            return ""
        }
        val sdf1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val sdf2 = SimpleDateFormat("dd")
        return sdf2.format(sdf1.parse(str))
    }

    /**
     * str 转 日
     *
     * @param str 年月日
     * @return 日
     */
    fun strYMDToD(str: String): String {
        if (StringUtils.isEmpty(str)) {
            return ""
        }
        val sdf1 = SimpleDateFormat("yyyy-MM-dd")
        val sdf2 = SimpleDateFormat("dd")
        return sdf2.format(sdf1.parse(str))
    }

    /**
     * str 转 月
     *
     * @param str 年月日
     * @return 月MM
     */
    fun strToM(str: String): String {
        if (StringUtils.isEmpty(str)) {
            return ""
        }
        val sdf1 = SimpleDateFormat("yyyy-MM-dd")
        val sdf2 = SimpleDateFormat("MM")
        return sdf2.format(sdf1.parse(str))
    }

    /**
     * str转时间与当前时间的差
     *
     * @param str
     * @return
     */
    fun strToTime(str: String): String {
        // The gap is taken in absolute value, so a time in the future is described the same way as
        // one equally far in the past.
        val  timeMillis = System.currentTimeMillis()
        val  date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str)
        val  sd = date.time
        val  diff = timeMillis - sd
        val  second = Math.abs(diff / 1000) // 与当前时间的差，以秒为单位
        // Years and months are approximated as 360 and 30 days. For example, a 40-day gap is
        // 3,456,000 s, which gives mon = 1, so the text uses the month-day format rather than a
        // day count.
        val  year = second / 31104000//12*30*24*60*60
        val  mon = second / 2592000//30*24*60*60
        val  day = second / 86400//24*60*60
        val  secondsOfDay = second - 86400 * day
        val  hours = secondsOfDay / 3600
        val  minutes = (secondsOfDay - 3600 * hours) / 60
        val  text: String
        // The first unit above zero wins. Gaps of 360 days or more print the full date of the
        // given time, 30 to 359 days print its month and day, and 1 to 29 days print a day count.
        // Under one hour gives "1小时前"; otherwise whole hours are printed, so 7,300 s gives "2小时前".
        if (year > 0)
            text = SimpleDateFormat("yyyy年MM月dd日").format(sd)
        else if (mon > 0)
            text = SimpleDateFormat("MM月dd日").format(sd)

        else if (day > 0)
            text = day.toString() + "天前"

        else if (hours == 0.toLong())
            text = "1小时前"

        else
            text = hours.toString() + "小时前"
        return text
    }


    /**
     * 时间是否过期（传入的和现在的比较） 时分
     *
     * @param str 传入时间
     * @return true 过期
     */
    fun isOverdueHm(str: String?): Boolean {
        // A null time is reported as not overdue.
        if (str == null) {
            return false
        }
        val simpleDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        // If parsing fails, date keeps the instant at which this line ran, and that is what gets
        // compared with the clock.
        var date: Date = Date()
        try {
            // Only the hour and minute of the parsed value are copied onto today's calendar, with
            // seconds and milliseconds zeroed. "09:30" therefore means today at 09:30:00.000 local
            // time, and it counts as overdue once the clock passes that instant.
            val parsed = Calendar.getInstance()
            parsed.time = simpleDateFormat.parse(str)
            val today = Calendar.getInstance()
            today.set(Calendar.HOUR_OF_DAY, parsed.get(Calendar.HOUR_OF_DAY))
            today.set(Calendar.MINUTE, parsed.get(Calendar.MINUTE))
            today.set(Calendar.SECOND, 0)
            today.set(Calendar.MILLISECOND, 0)
            date = today.time
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date.time < System.currentTimeMillis()
    }

    /**
     * 时间是否过期（传入的和现在的比较） 年月日时分
     *
     * @return true 过期
     */
    fun isOverdueYMDHM(str: String?): Boolean {
        if (str == null) {
            return false
        }
        // The full year-to-minute value is compared directly with the clock; on a parse failure
        // the same fallback to the current instant applies as in isOverdueHm.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        var date: Date = Date()
        try {
            date = simpleDateFormat.parse(str)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date.time < System.currentTimeMillis()
    }


    /**
     * 时间戳转换成距离当前时间差
     *
     * @param lastTime 时间戳（s）
     * @return 距离当前时间
     */
    fun lastTime(lastTime: Long): String {
        var year: Long = 0
        var mon: Long = 0
        var day: Long = 0
        var hour: Long = 0
        var minute: Long = 0
        try {
            val dd = System.currentTimeMillis()
            // lastTime is in seconds, so it is scaled to milliseconds before subtracting, and the
            // absolute difference is taken back in whole seconds.
            val dl = Math.abs((dd - lastTime * 1000) / 1000) // 与当前时间的差，以秒为单位
            year = dl / 31104000//12*30*24*60*60
            mon = dl / 2592000//30*24*60*60
            day = dl / 86400//24*60*60
            val rest = dl - 86400 * day
            hour = rest / 3600//60*60
            minute = (rest - 3600 * hour) / 60
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
        // The coarsest non-zero unit is printed, using 360-day years and 30-day months. A gap of
        // 90 s gives "1分钟前", 59 s gives "刚刚", and 400 days gives "1年前".
        return if (year > 0) {
            "${year}年前"
        } else if (mon > 0) {
            "${mon}月前"
        } else if (day > 0) {
            "${day}天前"
        } else if (hour > 0) {
            "${hour}小时前"
        } else if (minute > 0) {
            "${minute}分钟前"
        } else {
            "刚刚"
        }

    }


    /**
     * 时间戳转换为日期字符串
     *
     * @param timestamp 时间戳（s）
     */
    fun timestamp2Date(timestamp: Long): String {
        //判断是否是今年
        val simpleDateFormatPre = if (isYear(timestamp)) "MM-dd" else "yyyy-MM-dd"
        // The timestamp is in seconds. Times in the current year omit the year, while other years
        // print it in full.
        val simpleDateFormat = SimpleDateFormat(simpleDateFormatPre, Locale.getDefault())
        return simpleDateFormat.format(timestamp * 1000)
    }

    /**
     * 毫秒转换 分:秒
     *
     * @param msec 毫秒
     */
    fun msec2MS(msec: Long): String {
        val simpleDateFormat = SimpleDateFormat("mm:ss", Locale.getDefault())
        // Formatting in GMT treats the millisecond count as a plain duration with no local offset.
        // Since mm wraps at 60, 3,725,000 ms (1 h 2 min 5 s) prints "02:05" and the hour is lost.
        simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT+00:00")
        return simpleDateFormat.format(msec)
    }

    /**
     *总秒数转时分秒
     * @param sumSecond
     * @return 00:00:00
     */
    fun sumSecondToTime(sumSecond: Long): String {
        // Zero and negative totals both print as all zeros.
        if (sumSecond <= 0)
            return "00:00:00"
        // For 3,725 s: hour = 1, minusHour = 125, minute = 2, seconds = 5, giving "01:02:05". %02d
        // sets only a minimum width, so 100 hours or more print with extra digits.
        val  hour = sumSecond / (3_600)
        val  minusHour = sumSecond - hour * 3_600//去掉小时后剩余的秒数
        val  minute = minusHour / (60)
        val  seconds = minusHour - minute * 60
        return String.format("%02d:%02d:%02d", hour, minute, seconds)
    }


    /**
     * 时间戳转换为日期 / 时间
     * 如果是今天，显示时间  不是今天显示日期
     *
     * @param timestamp 时间戳（s）
     */
    fun timestamp2DateAndTime(timestamp: Long): String {
        // The timestamp is in seconds. Today's times show HH:mm:ss, and anything else goes through
        // timestamp2Date.
        return if (isToday(timestamp)) timestamp2time(timestamp) else timestamp2Date(timestamp)
    }

    /**
     * 判断时间戳是否是今天
     *
     * @param timestamp 时间戳（s）
     */
    fun isToday(timestamp: Long): Boolean {
        // One calendar is reused. The given instant's year, month and day are read first, then the
        // calendar is reset to now, so the reads must come before the reset.
        val  messageCalendar = Calendar.getInstance()
        //设置为传入的时间 毫秒
        messageCalendar.timeInMillis = timestamp * 1000

        val  messageYear = messageCalendar.get(Calendar.YEAR)
        val  messageMonth = messageCalendar.get(Calendar.MONTH)
        val  messageDay = messageCalendar.get(Calendar.DAY_OF_MONTH)

        //设置为当前时间
        messageCalendar.timeInMillis = System.currentTimeMillis()
        val  curYear = messageCalendar.get(Calendar.YEAR)
        val  curMonth = messageCalendar.get(Calendar.MONTH)
        val  curDay = messageCalendar.get(Calendar.DAY_OF_MONTH)
        return messageYear == curYear && messageMonth == curMonth && messageDay == curDay
    }

    /**
     * 是否是今年的时间
     */
    private fun isYear(timestamp: Long): Boolean {
        // Uses the same reuse pattern as isToday(Long), but only the year field is compared.
        val  messageCalendar = Calendar.getInstance()
        //设置为传入的时间 毫秒
        messageCalendar.timeInMillis = timestamp * 1000

        val  messageYear = messageCalendar.get(Calendar.YEAR)

        //设置为当前时间
        messageCalendar.timeInMillis = System.currentTimeMillis()
        val  curYear = messageCalendar.get(Calendar.YEAR)

        return messageYear == curYear
    }

    /**
     * 获取今天/明天/周几
     */
    fun getDayWeek(time: String?): String {
        // Today is checked before tomorrow, and only then is the weekday name used. A malformed
        // non-null string makes isToday throw ParseException before getWeek's own handling is
        // reached.
        return if (isToday(time)) {
            "今天"
        } else if (isTomorrow(time)) {
            "明天"
        } else {
            getWeek(time)
        }
    }

    /**
     * 判断是否是今天
     *
     * @param day
     * @return
     */
    fun isToday(day: String?): Boolean {
        if (day == null) {
            return false
        }
        // Matching year and DAY_OF_YEAR in the default zone means the same calendar day; the time
        // of day is ignored.
        val  pre = Calendar.getInstance()
        val predate = Date(System.currentTimeMillis())
        pre.time = predate
        val  cal = Calendar.getInstance()
        val date = SimpleDateFormat(
            "yyyy-MM-dd",
            Locale.getDefault()
        )
            .parse(day)
        cal.time = date
        return (cal.get(Calendar.YEAR) == pre.get(Calendar.YEAR)
                && (cal.get(Calendar.DAY_OF_YEAR) - pre.get(Calendar.DAY_OF_YEAR) == 0))
    }


    /**
     * 判断是否是明天
     *
     * @param day
     * @return
     */
    fun isTomorrow(day: String?): Boolean {
        if (day == null) {
            return false
        }
        val  pre = Calendar.getInstance()
        val predate = Date(System.currentTimeMillis())
        pre.time = predate
        val  cal = Calendar.getInstance()
        val date = SimpleDateFormat(
            "yyyy-MM-dd",
            Locale.getDefault()
        )
            .parse(day)
        cal.time = date
        // Now is moved forward one day before the comparison. Calendar.add rolls over year ends,
        // so on the last day of a year the first day of the next year counts as tomorrow.
        pre.add(Calendar.DATE, 1)
        return (cal.get(Calendar.YEAR) == pre.get(Calendar.YEAR)
                && (cal.get(Calendar.DAY_OF_YEAR) - pre.get(Calendar.DAY_OF_YEAR) == 0))
    }


    fun getWeek(time: String?): String {
        if (time == null) {
            return ""
        }
        // If parsing fails, c stays at the current time, so today's weekday name is returned.
        // Calendar numbers Sunday as 1 through Saturday as 7, and exactly one branch matches.
        var week = ""
        val c = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        try {
            c.time = sdf.parse(time)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 1) {
            week += "周天"
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 2) {
            week += "周一"
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 3) {
            week += "周二"
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 4) {
            week += "周三"
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 5) {
            week += "周四"
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 6) {
            week += "周五"
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 7) {
            week += "周六"
        }
        return week
    }


    /**
     * 计算指定日期与当前时间相距多少天
     * 格式 yyyy-MM-dd
     */
    fun daysBetween(timeStr: String): Long {
        val  date = SimpleDateFormat("yyyy-MM-dd").parse(timeStr)
        LogUtil.i("隔离时间",date.time.toString())
        LogUtil.i("现在时间",System.currentTimeMillis().toString())
        // The parsed date is local midnight, and integer division truncates toward zero. A date
        // 1.5 days ahead gives 1, 1.5 days past gives -1, and today's date gives 0.
        return ((date.time - System.currentTimeMillis()) / (1000 * 60 * 60 * 24))
    }

    /**
     * 计算指定日期与当前时间相距多少天（向上取整）
     * 格式 yyyy-MM-dd
     */
    fun caculateTotalTime(startTime: String): Int {
        val  pattern = "yyyy-MM-dd"
        val  format = SimpleDateFormat(pattern)
        var  s = 0.0
        try {
            val  end = format.parse(startTime)
            // Division in doubles followed by ceil rounds up. Tomorrow's date seen at noon gives
            // 0.5, which becomes 1; today's date at noon gives -0.5, which becomes 0. A parse
            // failure leaves s at 0.
            s = (end.time - System.currentTimeMillis()).toDouble() / ((3600 * 24 * 1000).toDouble())
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return Math.ceil(s).toInt()
    }

    /**
     * yyyy-MM-dd HH:mm:ss 加一天后转成 yyyy年MM月dd日
     */
    fun strToYMDCAddOne(str: String): String {
        val  sdf1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val  sdf2 = SimpleDateFormat("yyyy年MM月dd日")
        val  date = sdf1.parse(str)
        // A fixed 86,400,000 ms is added to the parsed instant before the Chinese-style date is
        // formatted.
        val  toDate =
            date!!.time + (1000L * 60 * 60 * 24)
        return sdf2.format(toDate)
    }

    /**
     * 获取当前显示日期
     */
    val todayYMD: String
        get() = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis()))

    /**
     * 获取这周的星期一日期
     */
    val thisWeekMonday: Date
        get() {
            val  cal = Calendar.getInstance()
            cal.time = Date(System.currentTimeMillis())
            // DAY_OF_WEEK numbers Sunday as 1 whatever firstDayOfWeek is set to, so without this
            // step a Sunday would move forward to the next Monday (2 - 1 = +1). Stepping back to
            // Saturday first gives 2 - 7 = -5, which lands on the preceding Monday. A Wednesday
            // (4) moves by -2. The current time of day is kept.
            if (Calendar.SUNDAY == cal.get(Calendar.DAY_OF_WEEK)) {
                cal.add(Calendar.DATE, -1)
            }
            //这种输出的是上个星期周日的日期，因为老外的周日期是第一天
            cal.firstDayOfWeek = Calendar.MONDAY
            //设置一个星期的第一天，按中国的习惯一个星期的第一天是星期一
            val day_week = cal.get(Calendar.DAY_OF_WEEK)
            //获得当前日期是一个星期的第几天
            cal.add(Calendar.DATE, cal.firstDayOfWeek - day_week)
            //根据日历的规则，给当前日期减去星期几与一个星期第一天的差值
            return cal.time
        }

    /**
     * 获取这周的星期一日期
     */
    val thisWeekMondayYMD: String
        get() = SimpleDateFormat("yyyy-MM-dd").format(thisWeekMonday)

    /**
     * 获取这周的星期日日期
     */
    val thisWeekSunDayYMD: String
        get() {
            // Sunday is computed as the Monday from thisWeekMonday plus six days, so both ends of
            // the range describe the same week.
            val  cal = Calendar.getInstance()
            cal.time = thisWeekMonday
            //星期一往后六天
            cal.add(Calendar.DATE, 6)
            return SimpleDateFormat("yyyy-MM-dd").format(cal.time)
        }

    /**
     * 获取早/中/下午/晚上好
     */
    fun getGreeting(): String {

        val  date = Date()

        val  hour = SimpleDateFormat("HH") //时间格式
        // HH yields hours 0 to 23, and the branches split them into 0–6, 7–12, 13 only, 14–18 and
        // 19 onward. For example, 13 gives "中午好".
        val  hourInt = hour.format(date).toInt() //String转int

        return when {
            0 <= hourInt && 6 >= hourInt -> "凌晨好"
            7 <= hourInt && 12 >= hourInt -> "上午好"
            13 <= hourInt && 13 >= hourInt -> "中午好"
            14 <= hourInt && 18 >= hourInt -> "下午好"
            19 <= hourInt && 24 >= hourInt -> "晚上好"
            else -> ""
        }
    }

    /*获取当前时间阶段*/
    fun getCurrentPeriod(): String {
        val  cal = Calendar.getInstance()// 获得当前时间
        val  ss = cal.get(Calendar.HOUR_OF_DAY)
        //获取点
        var  startF = ""
        var  e = ""

        //初始化结束点
        val  d: Int = if (ss == 23) 0
        else ss + 1
        startF = if (ss < 10) "0$ss:00" else "$ss:00"
        e = if (d < 10) "0$d:00" else "$d:00"
        return "$startF-$e"
    }


    /**
     * 获取当前显示日期
     */
    val currentMonthYMD: String
        get() = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis()))


    fun getYMD(day: Int = 0): String {
        val  sdf = SimpleDateFormat("yyyy-MM-dd")
        val  dft = GregorianCalendar()
        val  date: Date
        dft.time = Date()

        // day is an offset from today: negative for past dates and 0 by default. Calendar.add
        // carries the offset over month and year boundaries.
        dft.add(Calendar.DATE, day)
        date = dft.time

        return sdf.format(date)
    }

    /**
     * 判断是否是本周
     */
    fun isThisWeek(time: String): Boolean {
        val  sdf = SimpleDateFormat("yyyy-MM-dd")
        val  currentCalendar = Calendar.getInstance()
        val  currentWeek = currentCalendar.get(Calendar.WEEK_OF_YEAR)
        val  date = sdf.parse(time)
        val  paramCalendar = Calendar.getInstance()
        paramCalendar.time = date
        val  paramWeek = paramCalendar.get(Calendar.WEEK_OF_YEAR)
        // WEEK_OF_YEAR numbers repeat every year, so the additional under-seven-days check rejects
        // the same week number in a different year. Week boundaries follow the default locale's
        // first day of week.
        return paramWeek == currentWeek
                && Math.abs(paramCalendar.timeInMillis - currentCalendar.timeInMillis) < 7L * 24 * 60 * 60 * 1000
    }

    /**
     * 判断是否是本月
     */
    fun isThisMonth(time: String): Boolean {
        return isThisTime(time, "yyyy-MM")
    }

    fun isThisTime(timeStr: String, pattern: String): Boolean {
        // The input is always read as yyyy-MM-dd. It and the current moment are then formatted
        // with the caller's pattern and compared as strings, so "yyyy-MM" tests for the same
        // month.
        val  date = SimpleDateFormat("yyyy-MM-dd").parse(timeStr)
        val  sdf = SimpleDateFormat(pattern)
        val  param = sdf.format(date)//参数时间
        val  now = sdf.format(Date())//当前时间
        return param == now
    }

    /**
     * 分钟转 xhxmin
     *
     * @param min
     */
    fun minToHM(min: Double): String {
        // h is the whole hours and m is the remaining minutes, keeping any fraction. For 125.0, h
        // = 2 and m = 5.0; zero prints "0", and values under an hour omit the hours part.
        val  h = Math.floor((min / 60)).toInt()
        val  m = min % 60
        return if (min == 0.0) {
            "0"
        } else if (h == 0) {
            MathUtil.getNumberStr(m) + "min"
        } else {
            h.toString() + "h" + MathUtil.getNumberStr(m) + "min"
        }
    }

    /**
     * yyyy-MM-dd HH:mm:ss 转时间戳（毫秒）
     *
     * @param time
     */
    fun yyMDHMStoTimes(time: String): Long {
        val  sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // The result is epoch milliseconds, with the string read in the default time zone.
        val  date = sdf.parse(time)

        return date.time
    }

    fun timesToDate(timestamp: Long): String {
        // This takes milliseconds, unlike timestamp2time below, which takes seconds.
        val  sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return sdf.format(timestamp)
    }

    fun timestamp2time(timestamp: Long): String {
        val  sdf = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        // The timestamp is in seconds and is scaled to milliseconds before formatting.
        return sdf.format(timestamp * 1000)
    }

    fun timesToMD(timestamp: Long): String {
        val  sdf = SimpleDateFormat("MM-dd日", Locale.getDefault())
        return sdf.format(timestamp)
    }


    fun timesToHM(timestamp: Long): String {
        val  sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
        return sdf.format(timestamp)
    }


    fun timesToDateMDHS(timestamp: Long): String {
        val  sdf = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())
        return sdf.format(timestamp)
    }

    fun timesToS(timestamp: Long): String {
        // Only the seconds-of-minute field of the millisecond timestamp is printed.
        val  sdf = SimpleDateFormat("ss", Locale.getDefault())
        return sdf.format(timestamp)
    }

    fun timesToYMD(timestamp: Long): String {
        val  sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return sdf.format(timestamp)
    }

    /**
     * 获取 月.日日 格式的日期
     * @param day
     */
    fun getMonthDayStr(day: Int = 0): String {
        val  calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.add(Calendar.DAY_OF_YEAR, day)

        // Calendar.MONTH counts from zero, hence the +1. Neither field is padded, so month 3, day
        // 7 gives "3.7日".
        return "${(calendar.get(Calendar.MONTH) + 1)}.${calendar.get(Calendar.DATE)}日"
    }

    /**
     * 获取 yyyy-MM-dd HH:mm:ss 格式的时间
     * @param day
     */
    fun getMonthDayTimeStr(day: Int = 0): String {
        val  calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.add(Calendar.DAY_OF_YEAR, day)
        // The day offset is applied to now, so the current time of day is kept in the output.
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(calendar.time)
    }
    /**
     * str转成yyyy-MM-dd HH:mm日期
     */
    fun strToMD3(str: String): String {
        // There is no empty check here, so empty or malformed input throws ParseException from
        // parse.
        val  sdf1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val  sdf2 = SimpleDateFormat("yyyy-MM-dd HH:mm")
        return sdf2.format(sdf1.parse(str))
    }

}
