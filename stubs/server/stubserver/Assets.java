// Stand-in for the app's backend server: wallet, logs, exchanges, red packets, coupons, scrolls, task packages, ads, upgrades, feedback.
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import stubserver.Store.Row;

import static stubserver.StubServer.code;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

final class Assets {

    static void install(StubServer s) {
        Store st = s.st;

        // ---- logs: newest first, paged ----
        String[][] logPaths = {{"/api/scoreLog", "score"}, {"/api/moneyLog", "money"}, {"/api/medalLog", "medal"}, {"/api/xzLog", "xz"},
                {"/api/activeLog", "active"}, {"/api/getRwMoneyLog", "rw"}, {"/api/getLockScoreLog", "lock"}};
        for (String[] p : logPaths) s.on(p[0], true, r -> Store.page(st.logsOf(r.user, p[1]), r));

        // ---- wallet ----
        s.on("/api/scoreExchangeMoney", true, r -> {
            BigDecimal n = r.num("score");
            if (n == null) throw fail("请输入正确的积分数量");
            Store.need(r.user, "score", n, "积分不足");
            st.change(r.user, "score", n.negate(), "兑换余额");
            st.change(r.user, "money", n, "积分兑换");
            return ok("兑换成功", null);
        });

        // Arrival = amount − amount × scale% − begin (appConfig widthdraw), as CashOutActivity shows it.
        s.on("/api/withDrawSubmit", true, r -> {
            Row u = r.user, ud = u.r("userData");
            BigDecimal n = r.num("money");
            if (n == null || n.stripTrailingZeros().scale() > 0 || n.intValue() < st.rules.i("withdraw_min")) throw fail("提现金额须为不低于" + st.rules.i("withdraw_min") + "的整数");
            String type = r.s("type");
            if (type.equals("1") && ud.s("alipay").isEmpty()) throw fail("请先绑定支付宝");
            if (type.equals("2") && ud.s("bank_no").isEmpty()) throw fail("请先绑定银行卡");
            if (!type.equals("1") && !type.equals("2")) throw fail("请选择提现方式");
            Store.need(u, "money", n, "余额不足");
            Row w = st.config.r("widthdraw");
            BigDecimal arrive = n.subtract(n.multiply(w.d("scale")).divide(BigDecimal.valueOf(100), 4, RoundingMode.HALF_UP)).subtract(w.d("begin"));
            st.change(u, "money", n.negate(), "提现");
            st.withdraws.add(Row.of("id", st.id(), "uid", u.i("id"), "type", r.i("type", 1), "money", n.toPlainString(),
                    "practical_money", Store.money(arrive.max(BigDecimal.ZERO)), "status", 0, "_t", Store.now()));
            return ok("提现申请已提交", null);
        });

        s.on("/api/withdrawLog", true, r -> {
            List<Row> out = new ArrayList<>();
            for (Row w : Store.page(Store.newestFirst(mine(st.withdraws, r.user)), r)) {
                out.add(w.pick("id", "money", "practical_money", "status", "type").with("create_at", Store.time(w.l("_t"))));
            }
            return out;
        });

        s.on("/api/bangWithdrawInfo", true, r -> {
            if (r.s("number").isEmpty() || r.s("name").isEmpty()) throw fail("请填写完整的账号信息");
            Row ud = r.user.r("userData");
            if (r.s("type").equals("1")) ud.with("alipay", r.s("number"));
            else if (r.s("type").equals("2")) ud.with("bank_no", r.s("number")).with("bank_name", r.s("name"));
            else throw fail("绑定类型错误");
            if (ud.s("real_name").isEmpty()) ud.put("real_name", r.s("name"));
            return ok("绑定成功", null);
        });

        s.on("/api/unBangWithdrawInfo", true, r -> {
            Row ud = r.user.r("userData");
            if (r.s("type").equals("1")) ud.put("alipay", "");
            else if (r.s("type").equals("2")) ud.with("bank_no", "").with("bank_name", "");
            else throw fail("解绑类型错误");
            return ok("解绑成功", null);
        });

        // ---- red packets: paid cash orders leave one; claiming adds it to red_score ----
        s.on("/api/redStorePoolList", true, r -> {
            List<Row> out = new ArrayList<>();
            for (Row p : Store.page(Store.newestFirst(mine(st.redPackets, r.user)), r)) {
                out.add(p.pick("id", "money", "status", "uid").with("create_at", Store.time(p.l("_t")))
                        .with("get_time", p.containsKey("_got") ? Store.time(p.l("_got")) : ""));
            }
            return out;
        });

        s.on("/api/getStoreRed", true, r -> {
            Row p = Store.first(mine(st.redPackets, r.user), x -> x.s("id").equals(r.s("id")));
            if (p == null || p.i("status") != 1) throw fail("红包不存在或已领取");
            p.with("status", 2).with("_got", Store.now());
            st.change(r.user, "red", p.d("money"), "领取红包");
            return ok("领取成功", null);
        });

        // ---- medals and star diamonds ----
        s.on("/api/medalExchange", true, r -> {
            BigDecimal n = r.num("number");
            if (n == null || n.stripTrailingZeros().scale() > 0) throw fail("请输入正确的兑换数量");
            Store.need(r.user, "xz", n, "星钻不足");
            st.change(r.user, "xz", n.negate(), "星钻兑换勋章");
            st.change(r.user, "medal", n.multiply(st.config.d("xingzuanScale")), "星钻兑换勋章");
            return ok("兑换成功", null);
        });

        s.on("/api/exchargeSubmit", true, r -> {
            Row to = transferTarget(st, r);
            return Row.of("avatar", to.s("avatar"), "mobile", to.s("mobile"), "nickname", to.s("nickname"));
        });

        s.on("/api/exchargeDone", true, r -> {
            Row to = transferTarget(st, r);
            BigDecimal n = r.num("xz_num"), fee = fee(st, n);
            st.change(r.user, "xz", n.negate(), "转赠给" + Accounts.mask(to.s("mobile")));
            if (fee.signum() > 0) st.change(r.user, "xz", fee.negate(), "转赠手续费");
            st.change(to, "xz", n, "好友转赠");
            return ok("转赠成功", null);
        });

        // ---- consumption subscription (paid with points) ----
        s.on("/api/getCouponAreaList", false, r -> {
            List<Row> out = new ArrayList<>();
            for (Row a : st.couponAreas) {
                List<Row> times = slots(a);
                out.add(Row.of("buy_time", times, "id", a.i("id"), "is_buyying", running(a) ? 1 : 0, "isSelect", false, "name", a.s("name")));
            }
            return out;
        });

        // state: tab index, 0 (or -1) = all, else the plan state.
        s.on("/api/getCouponPlanList", false, r -> {
            List<Row> out = new ArrayList<>();
            for (Row p : st.plans) {
                if ((r.s("area_id").isEmpty() || p.s("area_id").equals(r.s("area_id"))) && tab(r.s("state"), p.i("state"))) out.add(plan(st, p));
            }
            return out;
        });

        s.on("/api/addCouponPlan", true, r -> {
            Row u = r.user, p = Store.first(st.plans, x -> x.s("id").equals(r.s("plan_id")));
            if (p == null) throw fail("计划不存在");
            if (p.i("state") != 0) throw fail("该计划当前不可认购");
            BigDecimal n = r.num("money");
            if (n == null || n.stripTrailingZeros().scale() > 0 || n.intValue() % 10 != 0) throw fail("抢购数量必须是10的整数倍");
            int amount = n.intValue(), had = 0;
            for (Row c : st.couponLogs) if (c.i("uid") == u.i("id") && c.i("plan_id") == p.i("id")) had += c.i("buy_num");
            if (amount < p.i("buy_least")) throw fail("最少抢购" + p.i("buy_least"));
            if (had + amount > p.i("buy_most")) throw fail("超出该计划限购数量" + p.i("buy_most"));
            Row area = Store.first(st.couponAreas, a -> a.i("id") == p.i("area_id"));
            boolean medal = !running(area);
            if (medal && !r.s("is_coin").equals("2")) return code("478", "购买暂未开放");
            if (medal) Store.need(u, "medal", BigDecimal.ONE, "优先勋章不足");
            Store.need(u, "score", n, "积分不足");
            if (medal) st.change(u, "medal", BigDecimal.ONE.negate(), "消耗勋章抢购");
            st.change(u, "score", n.negate(), "消费抢购");
            p.put("cur_num", p.i("cur_num") + amount);
            if (p.i("cur_num") >= p.i("target_num")) p.put("state", 1);
            st.couponLogs.add(Row.of("id", st.id(), "uid", u.i("id"), "plan_id", p.i("id"), "buy_num", amount, "_t", Store.now()));
            return ok("抢购成功", null);
        });

        // Record states as BuyRecordGoodsAdapter labels them: plan 3 (failed) → 4 "认购失败", plan 4 (re-settle) → 3 "重开结算".
        s.on("/api/couponPlanLog", true, r -> {
            List<Row> out = new ArrayList<>();
            for (Row c : Store.newestFirst(mine(st.couponLogs, r.user))) {
                Row p = Store.first(st.plans, x -> x.i("id") == c.i("plan_id"));
                Row a = Store.first(st.couponAreas, x -> x.i("id") == p.i("area_id"));
                if ((r.s("area_id").isEmpty() || p.s("area_id").equals(r.s("area_id"))) && tab(r.s("state"), p.i("state"))) {
                    int ps = p.i("state");
                    out.add(Row.of("area_id", p.i("area_id"), "buy_num", c.i("buy_num"), "coupon_pic", st.base + "/img/coupon-" + p.i("id") + ".png",
                            "create_time", Store.time(c.l("_t")), "id", c.i("id"), "lun_num", p.i("lun_num"), "plan_id", p.i("id"), "plan_name", p.s("plan_name"),
                            "qi_num", p.i("qi_num"), "short_name", a.s("name"), "state", ps == 3 ? 4 : ps == 4 ? 3 : Math.max(ps, 0), "uid", c.i("uid")));
                }
            }
            return Store.page(out, r);
        });

        // ---- scrolls (cost star diamonds, pay star diamonds daily) and task packages (cost task points, pay money daily) ----
        s.on("/api/machineExchangeList", false, r -> st.scrollTypes);
        s.on("/api/renwuMachineExchangeList", false, r -> st.taskTypes);

        s.on("/api/exchangeMacheine", true, r -> {
            Row t = Store.first(st.scrollTypes, x -> x.s("id").equals(r.s("mid")));
            if (t == null) throw fail("卷轴不存在");
            buy(st, r.user, t, st.myScrolls, "mid", "xz", t.d("xz_number"), "星钻不足", "兑换卷轴");
            return ok("兑换成功", null);
        });

        s.on("/api/renwuExchangeMacheine", true, r -> {
            Row t = Store.first(st.taskTypes, x -> x.s("id").equals(r.s("rid")));
            if (t == null) throw fail("任务包不存在");
            buy(st, r.user, t, st.myTasks, "rid", "renwu", t.d("score"), "任务积分不足", "兑换任务包");
            return ok("兑换成功", null);
        });

        s.on("/api/getMyMacheine", true, r -> {
            List<Row> out = new ArrayList<>();
            for (Row m : Store.newestFirst(mine(st.myScrolls, r.user))) {
                Row v = held(st, m, "mid");
                if (r.s("state").isEmpty() || v.s("state").equals(r.s("state"))) out.add(v);
            }
            return Store.page(out, r);
        });

        s.on("/api/getMyRenwuMacheine", true, r -> {
            List<Row> out = new ArrayList<>();
            for (Row m : Store.newestFirst(mine(st.myTasks, r.user))) out.add(held(st, m, "rid"));
            return Store.page(out, r);
        });

        s.on("/api/getMachineAward", true, r -> {
            Row m = claim(st, r, st.myScrolls, "mid");
            st.change(r.user, "xz", held(st, m, "mid").d("once_back"), "卷轴收益");
            return ok("领取成功", null);
        });

        s.on("/api/getRenwuMachineAward", true, r -> {
            Row m = claim(st, r, st.myTasks, "rid");
            BigDecimal n = held(st, m, "rid").d("once_back");
            st.change(r.user, "money", n, "任务包分红");
            st.change(r.user, "rw", n, "任务包分红");
            return ok("领取成功", null);
        });

        // ---- ad videos: type 1 (task packages) earns task points, type 2 (scrolls) earns activity ----
        s.on("/api/openAdBegin", true, r -> {
            if (adsToday(st, r.user, r.s("type")) >= st.rules.i("ad_daily_limit")) throw fail("今日观看次数已达上限");
            Row ad = Row.of("order_id", "AD" + st.id() + Store.digits(4), "uid", r.user.i("id"), "type", r.s("type"), "done", false, "_t", Store.now());
            st.ads.add(ad);
            return Row.of("order_id", ad.s("order_id"));
        });

        s.on("/api/openAdEnd", true, r -> {
            Row ad = Store.first(mine(st.ads, r.user), x -> x.s("order_id").equals(r.s("order_id")));
            if (ad == null || ad.b("done")) throw fail("广告记录无效");
            ad.with("done", true).with("_t", Store.now());
            if (ad.s("type").equals("1")) st.change(r.user, "renwu", st.rules.d("ad_renwu_score"), "观看广告");
            else st.change(r.user, "active", st.rules.d("ad_active"), "观看广告");
            return ok("观看完成", null);
        });

        s.on("/api/openAdTodayData", true, r -> String.valueOf(adsToday(st, r.user, r.s("type"))));

        // ---- level upgrades: type 2 asks (206/208 when one is due), type 1 does it ----
        s.on("/api/upgradeLevel", true, r -> upgrade(st, r, "level", "levels", "206", "用户等级V"));
        s.on("/api/upgradeXzLevel", true, r -> upgrade(st, r, "xz_level", "xz_levels", "208", "星钻等级"));

        s.on("/api/suggestSubmit", true, r -> {
            if (r.s("content").isEmpty()) throw fail("请输入反馈内容");
            st.suggestions.add(Row.of("id", st.id(), "uid", r.user.i("id"), "content", r.s("content"), "_t", Store.now()));
            return ok("提交成功", null);
        });
    }

    private static List<Row> mine(List<Row> l, Row u) { return Store.filter(l, x -> x.i("uid") == u.i("id")); }

    // ---- star-diamond transfer ----

    private static BigDecimal fee(Store st, BigDecimal n) {
        return n.multiply(st.rules.d("exchange_scale")).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
    }

    private static Row transferTarget(Store st, StubServer.Req r) {
        BigDecimal n = r.num("xz_num");
        if (n == null) throw fail("请输入转赠数量");
        Row to = st.byMobile(r.s("mobile"));
        if (to == null) throw fail("对方账号不存在");
        if (to == r.user) throw fail("不能转赠给自己");
        Store.need(r.user, "xz", n.add(fee(st, n)), "星钻不足（含" + st.rules.s("exchange_scale") + "%手续费）");
        return to;
    }

    // ---- coupon slots ----

    /** Today's slots: 1 not started, 2 running, 3 ended, 4 not open. */
    private static List<Row> slots(Row a) {
        List<Row> out = new ArrayList<>();
        long now = Store.now() / 1000;
        for (Object o : a.list("slots")) {
            List<?> sl = (List<?>) o;
            long from = epoch((String) sl.get(0)), to = epoch((String) sl.get(1)) + 59;
            int state = !a.b("open") ? 4 : now < from ? 1 : now <= to ? 2 : 3;
            out.add(Row.of("isNull", false, "start_time", from, "end_time", to, "state", state, "time", Math.max(0, from - now)));
        }
        return out;
    }

    private static boolean running(Row a) {
        for (Row t : slots(a)) if (t.i("state") == 2) return true;
        return false;
    }

    private static long epoch(String hm) {
        return LocalDate.now().atTime(LocalTime.parse(hm)).atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    private static boolean tab(String tab, int state) {
        return tab.isEmpty() || tab.equals("0") || tab.equals("-1") || tab.equals(String.valueOf(state));
    }

    private static Row plan(Store st, Row p) {
        return p.pick("area_id", "buy_least", "buy_most", "cur_num", "id", "lun_num", "plan_name", "qi_num", "state", "target_num")
                .with("coupon_pic", st.base + "/img/coupon-" + p.i("id") + ".png").with("create_time", Store.time(p.l("_t")));
    }

    // ---- scrolls and task packages held ----

    private static void buy(Store st, Row u, Row t, List<Row> held, String key, String kind, BigDecimal cost, String poor, String label) {
        if (u.i("level") < t.i("mlevel")) throw fail("等级不足，需达到V" + t.i("mlevel"));
        int have = 0;
        for (Row m : mine(held, u)) if (m.i(key) == t.i("id") && held(st, m, key).i("state") == 1) have++;
        if (have >= t.i("max_have")) throw fail("已达持有上限" + t.i("max_have") + "个");
        Store.need(u, kind, cost, poor);
        st.change(u, kind, cost.negate(), label);
        if (t.d("add_active").signum() > 0) st.change(u, "active", t.d("add_active"), label);
        held.add(Row.of("id", st.id(), "uid", u.i("id"), key, t.i("id"), "get_count", 0, "_t", Store.now(), "_last", 0L));
    }

    /** The held item as the app lists it; it pays once a day for `cycle` days, until its expiry. */
    private static Row held(Store st, Row m, String key) {
        boolean scroll = key.equals("mid");
        Row t = Store.first(scroll ? st.scrollTypes : st.taskTypes, x -> x.i("id") == m.i(key));
        int cycle = t.i("cycle"), got = m.i("get_count");
        long expire = m.l("_t") + (scroll ? cycle : t.i("valid_day")) * 86_400_000L;
        BigDecimal once = scroll ? t.d("total_number").divide(BigDecimal.valueOf(cycle), 2, RoundingMode.HALF_UP) : t.d("once_back");
        int state = got >= cycle || Store.now() > expire ? 2 : 1;
        return Row.of("back_count", scroll ? t.i("total_number") : t.i("total_score"), "create_time", Store.time(m.l("_t")), "expire_time", Store.time(expire),
                "today_get", m.l("_last") > 0 && Store.isToday(m.l("_last")) ? "1" : "2", "get_count", got, "get_type", 1, "id", m.i("id"),
                key, m.i(key), "name", t.s("name"), "once_back", Store.money(once), "over_count", state == 2 ? 0 : cycle - got, "state", state, "uid", m.i("uid"));
    }

    private static Row claim(Store st, StubServer.Req r, List<Row> held, String key) {
        Row m = Store.first(mine(held, r.user), x -> x.s("id").equals(r.s("id")));
        if (m == null) throw fail("记录不存在");
        Row v = held(st, m, key);
        if (v.i("state") != 1) throw fail("已过期");
        if (v.s("today_get").equals("1")) throw fail("今日已领取");
        m.with("get_count", m.i("get_count") + 1).with("_last", Store.now());
        return m;
    }

    private static int adsToday(Store st, Row u, String type) {
        return Store.filter(mine(st.ads, u), a -> a.b("done") && a.s("type").equals(type) && Store.isToday(a.l("_t"))).size();
    }

    // ---- upgrades ----

    private static Object upgrade(Store st, StubServer.Req r, String field, String rulesKey, String askCode, String name) {
        Row u = r.user, next = null;
        for (Object o : st.rules.list(rulesKey)) if (((Row) o).i("level") == u.i(field) + 1) next = (Row) o;
        boolean due = next != null && (field.equals("level")
                ? u.d("active_me").intValue() >= next.i("active") && Store.filter(Accounts.direct(st, u), d -> d.i("is_auth") == 1).size() >= next.i("direct")
                : u.d("xz_num").compareTo(next.d("xz")) >= 0);
        if (r.s("type").equals("1")) {
            if (!due) throw fail("暂未满足升级条件");
            u.put(field, next.i("level"));
            return ok("升级成功，当前" + name + next.i("level"), Row.of(field, next.i("level")));
        }
        return due ? code(askCode, "您已满足升级" + name + next.i("level") + "的条件") : ok("暂无可升级等级", null);
    }
}
