// Stand-in for the app's backend server: banners, notices, goods, cart, orders, payment, addresses, areas.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stubserver.Store.Row;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

final class Shop {

    static void install(StubServer s) {
        Store st = s.st;

        s.on("/api/getAppBanner", false, r -> {
            List<Row> out = new ArrayList<>();
            for (Row b : st.banners) {
                if (b.s("type").equals(r.s("type"))) {
                    out.add(Row.of("banner_desc", b.s("banner_desc"), "create_time", Store.time(st.start), "delete_time", "", "id", b.i("id"),
                            "img_pic", st.base + "/img/banner-" + b.i("id") + ".png", "title", b.s("title"), "type", b.i("type")));
                }
            }
            return out;
        });

        s.on("/api/articleList", false, r -> {
            List<Row> out = new ArrayList<>();
            for (Row n : Store.newestFirst(st.notices)) {
                if (r.s("type").isEmpty() || n.s("type").equals(r.s("type"))) {
                    out.add(Row.of("banner_desc", n.s("banner_desc"), "create_time", Store.time(n.l("_t")), "delete_time", "", "id", n.i("id"),
                            "title", n.s("title"), "type", n.i("type")));
                }
            }
            return out;
        });

        s.on("/api/goodsCate", false, r -> {
            List<Row> out = new ArrayList<>();
            for (Row c : st.categories) if (r.s("id").isEmpty() || c.s("pid").equals(r.s("id"))) out.add(c.pick("id", "name"));
            return out;
        });

        s.on("/api/goodsList", false, r -> {
            String cat = r.s("category_id"), kw = r.s("keywords"), type = r.s("goods_type");
            List<Row> out = new ArrayList<>();
            for (Row g : Store.page(Store.filter(st.goods, g -> (type.isEmpty() || g.s("goods_type").equals(type))
                    && (cat.isEmpty() || cat.equals("0") || g.s("category").equals(cat)) && g.s("goods_name").contains(kw)), r)) {
                out.add(g.pick("category", "goods_img", "goods_name", "goods_sn", "inventory", "original_price", "price", "rebate_score",
                        "rebate_score_most", "rebate_score_lock", "restrictions", "rush_buy", "sales_volume"));
            }
            return out;
        });

        s.on("/api/goodsDetail", false, r -> {
            Row g = goods(st, r.s("goods_sn"));
            if (g == null) throw fail("商品不存在");
            return g;
        });

        s.on("/api/buyDetail", true, r -> {
            List<Row> lines = lines(st, r.user, r);
            Row a = Store.first(st.addresses, x -> x.i("uid") == r.user.i("id") && x.s("id").equals(r.s("address_id")));
            if (a == null) a = Store.first(st.addresses, x -> x.i("uid") == r.user.i("id") && x.i("is_default") == 1);
            Row addr = a == null ? Row.of("id", 0, "province", 0, "city", 0, "county", 0, "name", "", "mobile", "", "remark", "", "is_default", 0, "mergename", "")
                    : a.pick("id", "province", "city", "county", "name", "mobile", "remark", "is_default", "mergename");
            int type = lines.get(0).i("goods_type"), count = 0;
            BigDecimal total = BigDecimal.ZERO, rebate = BigDecimal.ZERO;
            for (Row l : lines) {
                count += l.i("num");
                total = total.add(l.d("total_fee"));
                rebate = rebate.add(l.d("total_items_rebate_score"));
            }
            Row detail = Row.of("goods", lines, "payment", amt(type, total), "post_fee", "0.00", "total_num", count, "total_price", amt(type, total),
                    "total_rebate_score", amt(2, rebate), "total_weight", "0");
            return Row.of("address", addr, "buyDetail", Collections.singletonList(detail), "order_type", type,
                    "total", Row.of("count_num", count, "count_payment", amt(type, total), "count_rebate_score", amt(2, rebate)));
        });

        s.on("/api/payconfig", false, r -> {
            List<Row> out = new ArrayList<>();
            for (Row c : st.payChannels) out.add(Row.of("channel", c.i("channel"), "icon", st.base + "/img/pay-" + c.i("channel") + ".png", "title", c.s("title")));
            return Row.of("setting", out);
        });

        // order_type is not sent: it follows the goods. Points and voucher orders are paid at once,
        // cash orders by balance (pay_type 3) at once, otherwise later through /api/paymentinfo.
        s.on("/api/createOrder", true, r -> {
            Row u = r.user;
            Row addr = Store.first(st.addresses, x -> x.i("uid") == u.i("id") && x.s("id").equals(r.s("address")));
            if (addr == null) throw fail("请选择收货地址");
            Row o = newOrder(st, u, lines(st, u, r), addr, r.s("order_remark"), Store.now());
            int type = o.i("order_type");
            BigDecimal pay = o.d("payment");
            if (type == 2) Store.need(u, "score", pay, "积分不足");
            if (type == 4) Store.need(u, "lock", pay, "提货券不足");
            boolean balance = (type == 1 || type == 3) && r.s("pay_type").equals("3");
            if (balance) Store.need(u, "money", pay, "余额不足");
            for (Object l : o.list("_lines")) {
                Row line = (Row) l, sp = (Row) line.get("_sp"), g = (Row) line.get("_g");
                sp.put("stock", sp.i("stock") - line.i("num"));
                g.put("sales_volume", g.i("sales_volume") + line.i("num"));
                g.put("inventory", g.i("inventory") - line.i("num"));
            }
            st.orders.add(o);
            if (type == 2) st.change(u, "score", pay.negate(), "积分兑换商品");
            if (type == 4) {
                st.change(u, "lock", pay.negate(), "提货券兑换商品");
                o.put("coupon_number", "TH" + Store.digits(10));
            }
            if (balance) st.change(u, "money", pay.negate(), "购物支付");
            if (type == 2 || type == 4 || balance) markPaid(st, o);
            return ok("下单成功", Row.of("order_ids", Collections.singletonList(o.s("order_sn")), "order_sn", o.s("order_sn"), "order_id", o.i("order_id")));
        });

        s.on("/api/paymentinfo", true, r -> {
            Row u = r.user, o = null;
            String ch = r.s("channel"), subject;
            BigDecimal amount;
            if (r.s("order_type").equals("2")) {
                if (u.b("rz_paid")) throw fail("认证费用已支付");
                amount = st.rules.d("rz_money");
                subject = "实名认证费";
            } else {
                expire(st);
                o = order(st, u, r.s("order_id"));
                if (o == null) throw fail("订单不存在");
                if (o.i("status") != 0) throw fail(o.i("status") == 4 ? "订单已取消" : "订单已支付");
                amount = o.d("payment");
                subject = "订单" + o.s("order_sn");
            }
            if (ch.equals("3")) {
                Store.need(u, "money", amount, "余额不足");
                st.change(u, "money", amount.negate(), o == null ? "实名认证费" : "购物支付");
                if (o == null) u.put("rz_paid", true);
                else markPaid(st, o);
                return ok("支付成功", Row.of("status", 1, "order_sn", o == null ? "" : o.s("order_sn")));
            }
            if (!Arrays.asList("2", "5", "6", "7", "8").contains(ch)) throw fail("不支持的支付方式");
            String trade = "T" + st.id() + Store.digits(6);
            st.payments.put(trade, Row.of("trade_no", trade, "uid", u.i("id"), "order_sn", o == null ? "" : o.s("order_sn"),
                    "amount", Store.money(amount), "subject", subject, "channel", ch, "paid", false));
            st.lastTrade = trade;
            String h5 = st.base + "/pay/h5?trade_no=" + trade;
            Row data = Row.of("trade_no", trade);
            switch (ch) {
                case "2":
                    String biz = StubServer.GSON.toJson(Row.of("out_trade_no", trade, "total_amount", Store.money(amount), "subject", subject,
                            "product_code", "QUICK_MSECURITY_PAY"));
                    // In this stub the sign parameter is built from the trade number alone, unlike
                    // Alipay's RSA2 app-pay format, where it is a signature over the whole sorted
                    // parameter string made with the merchant's private key.
                    return data.with("alipay", "app_id=2021000000000000&biz_content=" + enc(biz) + "&charset=utf-8&format=json&method=alipay.trade.app.pay"
                            + "&sign_type=RSA2&timestamp=" + enc(Store.time(Store.now()))
                            + "&version=1.0&sign=" + enc(Store.aes(trade)));
                case "5":
                    return data.with("thirdpaydlb", h5);
                case "6":
                    return data.with("thirdpaydlbwx", StubServer.GSON.toJson(Row.of("url", "pages/pay/index?trade_no=" + trade, "jsappid", "gh_000000000000")));
                case "7":
                    return data.with("thirdpayclwx", StubServer.GSON.toJson(Row.of("url", h5)));
                default:
                    return data.with("thirdpayclali", StubServer.GSON.toJson(Row.of("url", h5)));
            }
        });

        // status -1 all, 0 to pay, 1 to ship, 2 shipped; order_type -1 all, and the tab "提货券兑换" sends 3, so 3 covers 3 and 4.
        s.on("/api/orderList", true, r -> {
            expire(st);
            String status = r.s("status"), type = r.s("order_type");
            return Store.page(Store.newestFirst(Store.filter(st.orders, o -> o.i("_uid") == r.user.i("id")
                    && (status.isEmpty() || status.equals("-1") || o.s("status").equals(status))
                    && (type.isEmpty() || type.equals("-1") || o.s("order_type").equals(type) || type.equals("3") && o.i("order_type") == 4))), r);
        });

        s.on("/api/orderDetail", true, r -> {
            expire(st);
            Row o = order(st, r.user, r.s("order_sn"));
            if (o == null) throw fail("订单不存在");
            return o;
        });

        s.on("/api/cancelOrder", true, r -> {
            expire(st);
            Row o = order(st, r.user, r.s("order_sn"));
            if (o == null) throw fail("订单不存在");
            if (o.i("status") != 0) throw fail("该订单不可取消");
            cancel(o);
            return ok("取消成功", null);
        });

        s.on("/api/myAddress", true, r -> {
            List<Row> mine = Store.newestFirst(Store.filter(st.addresses, a -> a.i("uid") == r.user.i("id")));
            mine.sort((a, b) -> b.i("is_default") - a.i("is_default"));
            List<Row> out = new ArrayList<>();
            for (Row a : mine) {
                out.add(a.pick("area_text", "city", "county", "id", "is_default", "mergename", "mobile", "name", "province", "remark", "uid")
                        .with("id", a.s("id")).with("create_at", Store.time(a.l("_t"))).with("update_at", Store.time(a.containsKey("_u") ? a.l("_u") : a.l("_t"))));
            }
            return out;
        });

        s.on("/api/saveAddress", true, r -> {
            Row u = r.user, a;
            if (r.s("name").isEmpty() || r.s("mobile").isEmpty() || r.s("remark").isEmpty() || r.s("province").isEmpty()) throw fail("请完善收货信息");
            if (!r.s("id").isEmpty()) {
                a = Store.first(st.addresses, x -> x.i("uid") == u.i("id") && x.s("id").equals(r.s("id")));
                if (a == null) throw fail("地址不存在");
            } else {
                a = Row.of("id", st.id(), "uid", u.i("id"), "_t", Store.now(), "is_default", 0);
                st.addresses.add(a);
            }
            for (String k : new String[]{"province", "city", "county"}) a.put(k, r.i(k, 0));
            a.with("name", r.s("name")).with("mobile", r.s("mobile")).with("remark", r.s("remark")).with("_u", Store.now())
                    .with("area_text", r.s("area_text").isEmpty() ? area(st, a.i("province")) + " " + area(st, a.i("city")) + " " + area(st, a.i("county")) : r.s("area_text"));
            a.put("mergename", a.s("area_text"));
            boolean only = Store.filter(st.addresses, x -> x.i("uid") == u.i("id")).size() == 1;
            if (r.s("is_default").equals("1") || only) setDefault(st, u, a);
            else if (r.s("is_default").equals("0")) a.put("is_default", 0);
            return ok("保存成功", null);
        });

        s.on("/api/setDefaultAddress", true, r -> {
            Row a = Store.first(st.addresses, x -> x.i("uid") == r.user.i("id") && x.s("id").equals(r.s("id")));
            if (a == null) throw fail("地址不存在");
            setDefault(st, r.user, a);
            return ok("设置成功", null);
        });

        s.on("/api/delAddress", true, r -> {
            Row a = Store.first(st.addresses, x -> x.i("uid") == r.user.i("id") && x.s("id").equals(r.s("id")));
            if (a == null) throw fail("地址不存在");
            st.addresses.remove(a);
            List<Row> rest = Store.newestFirst(Store.filter(st.addresses, x -> x.i("uid") == r.user.i("id")));
            if (a.i("is_default") == 1 && !rest.isEmpty()) setDefault(st, r.user, rest.get(0));
            return ok("删除成功", null);
        });

        s.on("/api/areaList", false, r -> {
            String pid = r.s("sid").isEmpty() ? "0" : r.s("sid");
            List<Row> out = new ArrayList<>();
            for (Row a : st.areas) {
                if (a.s("pid").equals(pid)) {
                    out.add(Row.of("first", a.s("pinyin").substring(0, 1).toUpperCase(), "id", a.i("id"), "isSelected", false, "name", a.s("name"), "pinyin", a.s("pinyin")));
                }
            }
            return out;
        });
    }

    // ---- goods ----

    /** Fills the derived fields: pictures, spec texts and prices, spec ids, inventory. */
    static void prepareGoods(Store st, Row g) {
        String img = st.base + "/img/goods-" + g.i("goods_id") + ".png";
        g.with("goods_img", img).with("goods_img_banner", Arrays.asList(img, st.base + "/img/goods-" + g.i("goods_id") + "1.png", st.base + "/img/goods-" + g.i("goods_id") + "2.png"))
                .with("rebate_score_most", g.s("rebate_score")).with("buy_type", g.i("goods_type")).with("post_template_id", 0);
        int inv = 0, n = 0;
        for (Object o : g.list("goods_spec")) {
            Row sp = (Row) o;
            StringBuilder text = new StringBuilder();
            for (String id : sp.s("spec_ids").split("-")) {
                for (Object rel : g.list("spec_relation")) {
                    for (Object v : ((Row) rel).list("spec_value")) if (((Row) v).s("id").equals(id)) text.append(text.length() > 0 ? " " : "").append(((Row) v).s("title"));
                }
            }
            sp.put("spec_text", text.toString());
            if (!sp.containsKey("price")) sp.put("price", g.s("price"));
            if (!sp.containsKey("original_price")) sp.put("original_price", g.s("original_price"));
            sp.put("picture", img);
            sp.put("_id", g.i("goods_id") * 100 + ++n);
            inv += sp.i("stock");
        }
        for (Object rel : g.list("spec_relation")) for (Object v : ((Row) rel).list("spec_value")) ((Row) v).put("isSelect", false);
        g.put("inventory", inv);
    }

    static Row goods(Store st, String sn) { return Store.first(st.goods, g -> g.s("goods_sn").equals(sn)); }

    /** The validated buy_goods lines, as BuyDetailReturnBean goods (internal refs in _g/_sp). */
    private static List<Row> lines(Store st, Row u, StubServer.Req r) {
        List<Row> out = new ArrayList<>();
        for (JsonElement e : r.arr("buy_goods")) {
            JsonObject j = e.getAsJsonObject();
            out.add(line(st, u, str(j, "goods_sn"), str(j, "spec_id"), new BigDecimal(str(j, "num").isEmpty() ? "0" : str(j, "num")).intValue(), out));
        }
        if (out.isEmpty()) throw fail("请选择商品");
        return out;
    }

    private static String str(JsonObject j, String k) { return j.has(k) && !j.get(k).isJsonNull() ? j.get(k).getAsString() : ""; }

    private static Row line(Store st, Row u, String sn, String specIds, int num, List<Row> before) {
        Row g = goods(st, sn);
        if (g == null) throw fail("商品不存在");
        Row sp = null;
        for (Object o : g.list("goods_spec")) if (((Row) o).s("spec_ids").equals(specIds)) sp = (Row) o;
        if (sp == null) throw fail("请选择商品规格");
        if (num < 1) throw fail("购买数量有误");
        if (num > sp.i("stock")) throw fail(g.s("goods_name") + "库存不足");
        if (u != null && g.i("restrictions") > 0) {
            int had = num;
            for (Row l : before) if (l.s("goods_sn").equals(sn)) had += l.i("num");
            for (Row o : st.orders) {
                if (o.i("_uid") == u.i("id") && o.i("status") != 4) for (Object l : o.list("_lines")) if (((Row) l).s("goods_sn").equals(sn)) had += ((Row) l).i("num");
            }
            if (had > g.i("restrictions")) throw fail("该商品每人限购" + g.i("restrictions") + "件");
        }
        int type = g.i("goods_type");
        BigDecimal price = sp.d("price"), n = BigDecimal.valueOf(num);
        return Row.of("goods_type", type, "goods_name", g.s("goods_name"), "goods_sn", sn, "num", num, "picture", sp.s("picture"), "post_template_id", 0,
                "price", amt(type, price), "rebate_score", amt(2, g.d("rebate_score")), "spec_ids", specIds, "spec_text", sp.s("spec_text"),
                "stock", sp.i("stock"), "total_fee", amt(type, price.multiply(n)), "total_items_rebate_score", amt(2, g.d("rebate_score").multiply(n)),
                "weight", "0", "_g", g, "_sp", sp, "_red", g.d("rebate_score_lock").multiply(n));
    }

    /** Cash amounts with 2 decimals; points and vouchers as whole numbers where they are whole. */
    static String amt(int type, BigDecimal d) {
        return type == 2 || type == 4 ? d.stripTrailingZeros().scale() <= 0 ? d.setScale(0).toPlainString() : Store.money(d) : Store.money(d);
    }

    // ---- orders ----

    private static Row newOrder(Store st, Row u, List<Row> lines, Row addr, String remark, long t) {
        int type = lines.get(0).i("goods_type");
        for (Row l : lines) if (l.i("goods_type") != type) throw fail("不同类型的商品请分开下单");
        BigDecimal total = BigDecimal.ZERO, rebate = BigDecimal.ZERO, red = BigDecimal.ZERO;
        List<Row> items = new ArrayList<>();
        for (Row l : lines) {
            total = total.add(l.d("total_fee"));
            rebate = rebate.add(l.d("total_items_rebate_score"));
            red = red.add((BigDecimal) l.get("_red"));
            items.add(Row.of("goods_img", ((Row) l.get("_g")).s("goods_img"), "goods_name", l.s("goods_name"), "goods_spec_id", ((Row) l.get("_sp")).i("_id"),
                    "num", l.i("num"), "price", l.s("price"), "spec_text", l.s("spec_text"), "total_fee", l.s("total_fee"), "goods_sn", l.s("goods_sn")));
        }
        int id = st.id();
        String sn = "SN" + DateTimeFormatter.ofPattern("yyyyMMddHHmmss").format(Instant.ofEpochMilli(t).atZone(ZoneId.systemDefault())) + id;
        Row ship = Row.of("sp_province", area(st, addr.i("province")), "sp_city", area(st, addr.i("city")), "sp_county", area(st, addr.i("county")),
                "sp_mergename", addr.s("mergename"), "sp_mobile", addr.s("mobile"), "sp_name", addr.s("name"), "sp_remark", addr.s("remark"));
        return Row.of("order_id", id, "order_sn", sn, "order_type", type, "status", 0, "created_time", Store.time(t),
                "expires_time", Store.time(t + st.rules.l("order_expire_min") * 60_000L), "order_remark", remark,
                "payment", amt(type, total), "total_price", amt(type, total), "rebate_score", amt(2, rebate), "ship_code", "", "ship_name", "",
                "ship_number", "", "ship_postfee", "0.00", "coupon_number", "", "express_url", "", "withOrderExpress", new ArrayList<>(),
                "withOrderGoods", items, "withOrderShipping", ship, "_uid", u.i("id"), "_t", t, "_red", red, "_lines", lines);
    }

    /** Seed orders are history: no stock or balance changes. */
    static void seedOrder(Store st, Row s) {
        Row u = st.user(s.i("uid"));
        Row addr = Store.first(st.addresses, a -> a.i("id") == s.i("address_id"));
        List<Row> lines = new ArrayList<>();
        for (Object o : s.list("goods")) lines.add(line(st, null, ((Row) o).s("goods_sn"), ((Row) o).s("spec_ids"), ((Row) o).i("num"), lines));
        long t = st.ago(s, "ago_min");
        Row o = newOrder(st, u, lines, addr, s.s("remark"), t);
        o.put("status", s.i("status"));
        if (o.i("order_type") == 4) o.put("coupon_number", "TH" + Store.digits(10));
        if (!s.s("ship_name").isEmpty()) {
            o.with("ship_name", s.s("ship_name")).with("ship_number", s.s("ship_number")).with("ship_code", s.s("ship_number").replaceAll("\\d", ""))
                    .with("express_url", st.base + "/express?sn=" + o.s("order_sn"))
                    .with("withOrderExpress", Collections.singletonList(Row.of("time", Store.time(t + 86_400_000L), "context", "商家已发货，" + s.s("ship_name") + " " + s.s("ship_number"))));
        }
        st.orders.add(o);
    }

    static Row order(Store st, Row u, String key) {
        return Store.first(st.orders, o -> o.i("_uid") == u.i("id") && (o.s("order_sn").equals(key) || o.s("order_id").equals(key)));
    }

    /** Paid: to ship; cash goods return points and leave a red packet in the pool. */
    private static void markPaid(Store st, Row o) {
        o.put("status", 1);
        Row u = st.user(o.i("_uid"));
        if (o.i("order_type") == 1) {
            if (o.d("rebate_score").signum() > 0) st.change(u, "score", o.d("rebate_score"), "购物返积分");
            BigDecimal red = (BigDecimal) o.get("_red");
            if (red.signum() > 0) st.redPackets.add(Row.of("id", st.id(), "uid", u.i("id"), "money", Store.money(red), "status", 1, "_t", Store.now()));
        }
    }

    private static void cancel(Row o) {
        o.put("status", 4);
        for (Object l : o.list("_lines")) {
            Row line = (Row) l, sp = (Row) line.get("_sp"), g = (Row) line.get("_g");
            sp.put("stock", sp.i("stock") + line.i("num"));
            g.put("sales_volume", g.i("sales_volume") - line.i("num"));
            g.put("inventory", g.i("inventory") + line.i("num"));
        }
    }

    /** Unpaid orders past expires_time are cancelled. */
    private static void expire(Store st) {
        long limit = st.rules.l("order_expire_min") * 60_000L;
        for (Row o : st.orders) if (o.i("status") == 0 && Store.now() > o.l("_t") + limit) cancel(o);
    }

    /** What the payment gateway's notify does: the order (or real-name fee) becomes paid. */
    static boolean completeTrade(Store st, String trade) {
        Row p = st.payments.get(trade);
        if (p == null || p.b("paid")) return false;
        p.put("paid", true);
        Row u = st.user(p.i("uid"));
        if (p.s("order_sn").isEmpty()) {
            u.put("rz_paid", true);
        } else {
            Row o = order(st, u, p.s("order_sn"));
            if (o != null && o.i("status") == 0) markPaid(st, o);
        }
        return true;
    }

    static String payPage(Store st, String trade) {
        Row p = st.payments.get(trade);
        if (p == null) return "<h2>交易不存在</h2>";
        // A payment service is not rebuilt: the cashier only shows the trade, and nothing here pays it.
        return "<h2>收银台</h2><p>交易号：" + trade + "</p><p>" + StubServer.esc(p.s("subject")) + "</p><p style=\"font-size:24px\">￥" + p.s("amount")
                + "</p><p>" + (p.b("paid") ? "已支付" : "未支付") + "</p>";
    }

    static String expressPage(Store st, String sn) {
        Row o = Store.first(st.orders, x -> x.s("order_sn").equals(sn));
        if (o == null || o.s("ship_number").isEmpty()) return "<h2>暂无物流信息</h2>";
        StringBuilder b = new StringBuilder("<div class=\"container\"><h2>物流详情</h2><p>" + StubServer.esc(o.s("ship_name")) + " " + o.s("ship_number") + "</p><ul>");
        for (Object t : o.list("withOrderExpress")) b.append("<li>").append(((Row) t).s("time")).append(" ").append(StubServer.esc(((Row) t).s("context"))).append("</li>");
        return b.append("</ul></div>").toString();
    }

    // ---- addresses ----

    static String area(Store st, int id) {
        Row a = Store.first(st.areas, x -> x.i("id") == id);
        return a == null ? "" : a.s("name");
    }

    private static void setDefault(Store st, Row u, Row a) {
        for (Row x : st.addresses) if (x.i("uid") == u.i("id")) x.put("is_default", 0);
        a.put("is_default", 1);
    }

    private static String enc(String s) {
        try { return URLEncoder.encode(s, StandardCharsets.UTF_8.name()); } catch (java.io.UnsupportedEncodingException e) { throw new IllegalStateException(e); }
    }
}
