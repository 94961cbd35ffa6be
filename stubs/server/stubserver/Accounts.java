// Stand-in for the app's backend server: accounts, captcha, SMS, user info, real name, config, version, team.
package stubserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

import stubserver.Store.Row;

import static stubserver.StubServer.code;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

final class Accounts {

    private static final String[] USER_DATA = {"ali_certify_id", "alipay", "alipay_img", "area_code_ids", "area_text", "bank_name", "bank_no",
            "bankno_img", "birthday", "device", "email", "idcard", "idname", "intro", "qq", "real_name", "rz_nonce_str", "sex", "wx", "wxpay", "wxpay_img"};

    static void install(StubServer s) {
        Store st = s.st;

        // Captcha: the Base64 PNG, AES-encrypted; the app decrypts it and prefixes "data:image/png;base64,".
        s.on("/api/getVerifyCode", false, r -> {
            String code = Store.digits(4), uuid = UUID.randomUUID().toString();
            st.captchas.put(uuid, code);
            st.lastCaptcha = uuid;
            String png = Base64.getEncoder().encodeToString(Pics.captcha(code));
            return Row.of("captchaDataUrl", Store.aes(png), "captcha_uuid", uuid);
        });

        s.on("/api/sendSmsCode", false, r -> {
            String mobile = r.s("mobile"), type = r.s("type");
            if (!mobile.matches("1\\d{10}")) throw fail("请输入正确的手机号");
            String want = st.captchas.get(r.s("code_uuid"));
            if (want == null) throw fail("图形验证码已失效，请点击刷新");
            if (!want.equalsIgnoreCase(r.s("ver_code"))) throw fail("图形验证码错误");
            Row u = st.byMobile(mobile);
            if (type.equals("register") && u != null) throw fail("该手机号已注册");
            if (type.equals("editpass") && u == null) throw fail("该手机号未注册");
            if (!type.equals("register") && !type.equals("editpass")) throw fail("短信类型错误");
            st.captchas.remove(r.s("code_uuid"));
            String code = Store.digits(6);
            st.sms.put(mobile, Row.of("code", code, "type", type, "_t", Store.now()));
            // The code is only printed to standard output here and no text message is sent, so the
            // code needed by /api/register or /api/editLoginPass has to be read from the server
            // console.
            System.out.println("[stub-sms] " + mobile + " " + type + " code " + code);
            return ok("发送成功", null);
        });

        s.on("/api/register", false, r -> {
            String mobile = r.s("mobile");
            if (!mobile.matches("1\\d{10}")) throw fail("请输入正确的手机号");
            if (st.byMobile(mobile) != null) throw fail("该手机号已注册");
            Row inviter = st.byCode(r.s("invite_code"));
            if (inviter == null) throw fail("邀请码不存在");
            if (r.s("password").isEmpty()) throw fail("请输入密码");
            checkSms(st, mobile, "register", r.s("code"));
            int id = st.id();
            String code;
            do { code = (char) ('A' + Store.RND.nextInt(26)) + Store.digits(5); } while (st.byCode(code) != null);
            Row ud = Row.of("sex", "0");
            st.users.add(Row.of("id", id, "mobile", mobile, "password", r.s("password"), "nickname", "用户" + mobile.substring(7), "code", code,
                    "inviter_id", inviter.i("id"), "level", 0, "xz_level", 0, "is_auth", 0, "rz_paid", false, "money", "0.00", "score", "0.00",
                    "lock_score", "0.00", "red_score", "0.00", "renwu_score", "0.00", "medal", 0, "xz_num", "0.00", "active_me", "0",
                    "avatar", st.base + "/img/avatar-" + id + ".png", "userData", ud, "_t", Store.now()));
            return ok("注册成功", null);
        });

        // The scanned QR text is the inviter's share URL (…/share?code=X); a bare or AES code also works.
        s.on("/api/registerUpUser", false, r -> {
            String t = r.s("scan_code");
            int i = t.indexOf("code=");
            String c = i >= 0 ? t.substring(i + 5).split("&")[0] : t;
            Row u = st.byCode(c);
            if (u == null) u = Store.first(st.users, x -> Store.aes(x.s("code")).equals(t));
            if (u == null) throw fail("未识别到推荐人");
            return Row.of("user", Row.of("avatar", u.s("avatar"), "code", u.s("code"), "mobile", mask(u.s("mobile")), "nickname", u.s("nickname")));
        });

        s.on("/api/login", false, r -> {
            Row u = st.byMobile(r.s("mobile"));
            if (u == null) return code("503", "该手机号未注册");
            if (!u.s("password").equals(r.s("password"))) throw fail("密码错误");
            return ok("登录成功", view(st, u).with("token", st.newToken(u)));
        });

        s.on("/api/editLoginPass", false, r -> {
            Row u = st.byMobile(r.s("phone"));
            if (u == null) throw fail("该手机号未注册");
            if (r.s("password").isEmpty()) throw fail("请输入密码");
            checkSms(st, r.s("phone"), "editpass", r.s("code"));
            u.put("password", r.s("password"));
            st.tokens.values().removeIf(id -> id == u.i("id"));
            return ok("修改成功", null);
        });

        s.on("/api/userInfo", true, r -> view(st, r.user));

        s.on("/api/editUserInfo", true, r -> {
            if (!r.s("nickname").isEmpty()) r.user.put("nickname", r.s("nickname"));
            if (!r.s("sex").isEmpty()) r.user.r("userData").put("sex", r.s("sex"));
            if (!r.s("avatar").isEmpty()) r.user.put("avatar", r.s("avatar"));
            return ok("保存成功", null);
        });

        s.on("/api/uploadImg", true, r -> {
            byte[] f = r.files.get("file");
            if (f == null) throw fail("请选择图片");
            String fn = r.fileNames.get("file"), ext = fn.contains(".") ? fn.substring(fn.lastIndexOf('.')).toLowerCase() : ".jpg";
            String name = r.s("type").replaceAll("\\W", "") + "-" + st.id() + ext;
            String type = ext.equals(".png") ? "image/png" : ext.equals(".gif") ? "image/gif" : ext.equals(".webp") ? "image/webp" : "image/jpeg";
            st.uploads.put(name, Row.of("type", type, "_bytes", f));
            String url = st.base + "/uploads/" + name;
            return ok("上传成功", Row.of("base_url", url, "url", url));
        });

        // Real name: fee (authPayStatus 300 until paid), then aliToken → face check → authResult.
        s.on("/api/authPayStatus", true, r -> r.user.b("rz_paid") ? ok("认证费用已支付，请进行实名认证", null) : code("300", "请先支付实名认证费用"));

        s.on("/api/aliToken", true, r -> {
            if (r.user.i("is_auth") == 1) return code("300", "您已完成实名认证");
            if (!r.user.b("rz_paid")) return code("300", "请先支付实名认证费用");
            if (r.s("cert_name").isEmpty() || r.s("cert_no").isEmpty()) throw fail("请填写姓名和身份证号");
            String token = "cert" + UUID.randomUUID().toString().replace("-", "");
            st.certs.put(r.user.s("id"), Row.of("name", r.s("cert_name"), "no", r.s("cert_no"), "token", token));
            return Row.of("token", token);
        });

        s.on("/api/authResult", true, r -> {
            // Any entry saved by /api/aliToken counts here as a passed face check; no verification
            // result is requested from anyone before the user is marked as verified.
            Row c = st.certs.remove(r.user.s("id"));
            if (c == null) throw fail("请先提交实名信息");
            r.user.put("is_auth", 1);
            r.user.r("userData").with("idname", c.s("name")).with("idcard", c.s("no")).with("real_name", c.s("name"));
            return ok("认证成功", Row.of("is_auth", 1));
        });

        s.on("/api/appConfig", false, r -> st.config);

        // The app's version comes from app_version (the signed fields) when sent; the app's own check sends {}, which
        // stands for the installed build (version.app_version of the data file).
        s.on("/api/appVersionCheck", false, r -> {
            String cur = st.version.s("cur_version"), app = r.s("app_version").isEmpty() ? r.s("version") : r.s("app_version");
            if (app.isEmpty()) app = st.version.s("app_version");
            boolean newer = !app.isEmpty() && compare(cur, app) > 0;
            return Row.of("cur_version", cur, "type", st.version.s("type"), "has_update", newer ? 1 : 0, "is_force", st.version.i("is_force"),
                    "update_msg", st.version.get("update_msg"), "update_url", st.version.s("update_url"));
        });

        // Team, from the invite codes users registered with.
        s.on("/api/teamData", true, r -> {
            Row u = r.user, inv = st.user(u.i("inviter_id"));
            List<Row> direct = direct(st, u), team = team(st, u), small = new ArrayList<>(team);
            List<Row> big = new ArrayList<>();
            for (Row d : direct) {
                List<Row> branch = team(st, d);
                branch.add(d);
                if (sum(branch, "active_me").compareTo(sum(big, "active_me")) > 0) big = branch;
            }
            small.removeAll(big);
            return Row.of("active_me", u.s("active_me"), "direct_number", str(direct.size()), "direct_real_number", str(authed(direct)),
                    "direct_invalid_number", str(direct.size() - authed(direct)),
                    "inviter", inv == null ? Row.of("avatar", "", "level", 0, "mobile", "", "nickname", "")
                            : Row.of("avatar", inv.s("avatar"), "level", inv.i("level"), "mobile", mask(inv.s("mobile")), "nickname", inv.s("nickname")),
                    "performance_me", Store.money(perf(st, u)), "total_active", sum(team, "active_me").toPlainString(),
                    "total_number", str(team.size()), "total_number_real", str(authed(team)), "total_performance", Store.money(perf(st, team)),
                    "xiaoqu_active", sum(small, "active_me").toPlainString(),
                    "xiaoqu_active_number", str(Store.filter(small, x -> x.d("active_me").signum() > 0).size()),
                    "xiaoqu_number", str(small.size()), "xiaoqu_real_number", str(authed(small)),
                    "coupon_zt_num", str(Store.filter(direct, d -> perf(st, d).signum() > 0).size()));
        });

        s.on("/api/directList", true, r -> {
            List<Row> out = new ArrayList<>();
            for (Row d : Store.page(direct(st, r.user), r)) {
                List<Row> t = team(st, d);
                out.add(Row.of("avatar", d.s("avatar"), "code", d.s("code"), "is_auth", d.i("is_auth"), "mobile", mask(d.s("mobile")),
                        "nickname", d.s("nickname"), "reg_time", Store.time(d.l("_t")), "total_active", sum(t, "active_me").toPlainString(),
                        "total_number", t.size(), "total_number_real", authed(t)));
            }
            return out;
        });

        s.on("/api/teamList", true, r -> {
            List<Row> out = new ArrayList<>();
            for (Row d : Store.page(team(st, r.user), r)) {
                out.add(Row.of("avatar", d.s("avatar"), "nickname", d.s("nickname"), "is_auth", d.i("is_auth"), "reg_time", Store.time(d.l("_t"))));
            }
            return out;
        });
    }

    /** What /api/userInfo and /api/login send (UserInfoBean plus red_score, exchange_scale). */
    static Row view(Store st, Row u) {
        Row ud = new Row();
        for (String k : USER_DATA) ud.put(k, u.r("userData").s(k));
        // sex is kept as the code that /api/editUserInfo takes and answered as the label the profile screen shows
        String sex = u.r("userData").s("sex");
        ud.put("sex", sex.equals("2") ? "男" : sex.equals("1") ? "女" : "保密");
        ud.with("data_id", u.i("id")).with("uid", u.i("id")).with("xieyi", 1).with("rz_money", st.rules.s("rz_money"));
        BigDecimal income = BigDecimal.ZERO, xzToday = BigDecimal.ZERO;
        for (Row l : st.logsOf(u, "money")) if (l.i("state") == 1) income = income.add(l.d("money"));
        for (Row l : st.logsOf(u, "xz")) if (l.i("state") == 1 && Store.isToday(l.l("_t")) && l.s("type").equals("卷轴收益")) xzToday = xzToday.add(l.d("score"));
        String share = st.base + "/share?code=" + u.s("code");
        return Row.of("id", u.i("id"), "mobile", u.s("mobile"), "nickname", u.s("nickname"), "avatar", u.s("avatar"), "code", u.s("code"),
                "px_code", u.s("code"), "scan_code", Store.aes(u.s("code")), "shareUrl", share, "share_link", share,
                "is_auth", u.i("is_auth"), "level", u.i("level"), "xz_level", u.i("xz_level"), "money", u.s("money"),
                "money_income", Store.money(income), "score", u.s("score"), "lock_score", u.s("lock_score"), "red_score", u.s("red_score"),
                "renwu_score", u.s("renwu_score"), "medal", u.i("medal"), "xz_num", u.s("xz_num"), "onday_xzout", Store.money(xzToday),
                "active_me", u.s("active_me"), "exchange_scale", st.rules.s("exchange_scale"), "userData", ud);
    }

    private static void checkSms(Store st, String mobile, String type, String code) {
        Row s = st.sms.get(mobile);
        if (s == null || !s.s("type").equals(type) || !s.s("code").equals(code)) throw fail("短信验证码错误");
        if (Store.now() - s.l("_t") > st.rules.l("sms_valid_min") * 60_000L) throw fail("短信验证码已过期");
        st.sms.remove(mobile);
    }

    static String mask(String m) { return m.length() == 11 ? m.substring(0, 3) + "****" + m.substring(7) : m; }

    private static String str(int n) { return String.valueOf(n); }

    static List<Row> direct(Store st, Row u) { return Store.filter(st.users, x -> x.i("inviter_id") == u.i("id")); }

    /** Everyone below u in the invite tree. */
    static List<Row> team(Store st, Row u) {
        List<Row> out = new ArrayList<>(direct(st, u));
        for (int i = 0; i < out.size(); i++) for (Row d : direct(st, out.get(i))) if (!out.contains(d)) out.add(d);
        return out;
    }

    private static int authed(List<Row> l) { return Store.filter(l, x -> x.i("is_auth") == 1).size(); }

    private static BigDecimal sum(List<Row> l, String k) {
        BigDecimal s = BigDecimal.ZERO;
        for (Row x : l) s = s.add(x.d(k));
        return s;
    }

    /** Performance: points spent on consumption subscriptions. */
    private static BigDecimal perf(Store st, Row u) {
        BigDecimal s = BigDecimal.ZERO;
        for (Row c : st.couponLogs) if (c.i("uid") == u.i("id")) s = s.add(c.d("buy_num"));
        return s;
    }

    private static BigDecimal perf(Store st, List<Row> l) {
        BigDecimal s = BigDecimal.ZERO;
        for (Row u : l) s = s.add(perf(st, u));
        return s;
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? num(x[i]) : 0, q = i < y.length ? num(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int num(String s) {
        try { return Integer.parseInt(s.replaceAll("\\D", "")); } catch (NumberFormatException e) { return 0; }
    }
}
