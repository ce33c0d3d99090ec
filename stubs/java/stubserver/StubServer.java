// Stand-in for the village-finance ASMX web service and its image host (picfile/e_sign, upload/oas), used by the README's run command and the tests.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import stubserver.SeedData.Bill;
import stubserver.SeedData.Pub;
import stubserver.SeedData.Step;
import stubserver.SeedData.User;

/**
 * Serves the app's form-POST endpoints (answers in JSON with the bean field names) and the image folders,
 * over the data in {@code /stubserver/seed.json}. All data access runs under the class lock.
 */
public final class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Pattern DAY = Pattern.compile("(\\d{4})-(\\d{1,2})-(\\d{1,2})");
    private static final Map<String, String> DETAIL_TYPES = Map.of("Capital.asmx/details", "2", "seal.asmx/details", "4",
            "contract.asmx/details", "3", "request.asmx/details", "1", "include.asmx/details", "5");

    private static String baseUrl;
    private static SeedData data;

    private StubServer() { }

    /** Starts the server on 127.0.0.1:port (0 = any free port) once, and returns its base URL. */
    public static synchronized String start(int port) {
        if (baseUrl != null) return baseUrl;
        data = SeedData.load();
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            s.createContext("/", StubServer::handle);
            s.setExecutor(Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            // started from a daemon thread, so the dispatcher thread is a daemon too and never holds the JVM open
            Thread starter = new Thread(s::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            baseUrl = "http://127.0.0.1:" + s.getAddress().getPort() + "/";
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("stub server could not start on port " + port, e);
        }
        System.setProperty("agriculturalsystem.server", baseUrl);
        return baseUrl;
    }

    /** Drops all changes and uploads: the data is the seed again. */
    public static synchronized void reset() {
        data = SeedData.load();
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private record Answer(int status, String type, byte[] body) {
    }

    /** Ends a request with an HTTP error status: 400 bad form, 401 bad user/password, 404 not found. */
    private static final class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        HttpError(int status, String msg) {
            super(msg, null, false, false);
            this.status = status;
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        Answer a;
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            Map<String, String> p = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), p);
            try (InputStream in = ex.getRequestBody()) {
                parseForm(new String(in.readAllBytes(), StandardCharsets.UTF_8), p);
            }
            synchronized (StubServer.class) {
                a = dispatch(path, p);
            }
        } catch (HttpError e) {
            a = json(e.status, obj("code", 0, "msg", e.getMessage()));
        } catch (RuntimeException e) {
            a = json(500, obj("code", 0, "msg", String.valueOf(e)));
        }
        ex.getResponseHeaders().set("Content-Type", a.type());
        ex.sendResponseHeaders(a.status(), a.body().length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(a.body());
        }
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        try {
            for (String pair : s.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                if (!k.isEmpty()) into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        } catch (IllegalArgumentException e) {
            throw new HttpError(400, "表单格式错误");
        }
    }

    private static Answer json(int status, Object body) {
        return new Answer(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static Answer ok(Object body) {
        return json(200, body);
    }

    /** An ordered JSON object from key, value, key, value... */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static Answer result(int code, String msg) {
        return ok(obj("code", code, "msg", msg));
    }

    private static String s(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null ? "" : v.trim();
    }

    private static Answer dispatch(String path, Map<String, String> p) {
        String detailType = DETAIL_TYPES.get(path);
        if (detailType != null) return billDetails(p, detailType);
        switch (path) {
            case "Service1.asmx/Login": return login(p);
            case "Service1.asmx/editUserPassword": return editPassword(p);
            case "Service1.asmx/updateUserInfo": return updateUserInfo(p);
            case "Service1.asmx/saveGRFK": return saveFeedback(p);
            case "other.asmx/Version": return ok(obj("Info", data.versions.getOrDefault(s(p, "Info"), "")));
            case "Service1.asmx/getImage": return getImage(p);
            case "Service1.asmx/uploadImageByGRZL": return uploadSign(p, false);
            case "Service1.asmx/uploadImage": return uploadSign(p, true);
            case "Service1.asmx/NSelect_Apply_village_Info": return villages(p);
            case "Service1.asmx/Select_Apply_Info": return pendingList(p, "0");
            case "Service1.asmx/NSelect_Apply_Info": return pendingList(p, s(p, "billtype"));
            case "Service1.asmx/Agricultural_upload_dataByBillType": return verdict(p);
            case "Service1.asmx/get_process_info": return processInfo(p);
            case "Service1.asmx/download_image": return attachments(p);
            case "Service1.asmx/get_Meeting_info": return meeting(p);
            case "Service1.asmx/getHistoryApplysForSP": return history(p, 0);
            case "Service1.asmx/getSelectApplysForSP": return history(p, 1);
            case "Service1.asmx/getSelectGJApplysForSP": return history(p, 2);
            case "Service2.asmx/delApply": return deleteBill(p);
            case "publicity.asmx/getHistoryApplysNew": return pubList(p);
            case "publicity.asmx/details": return pubDetails(p);
            case "publicity.asmx/FinancialApplysNew": return pubVerdict(p);
            default:
                if (path.startsWith("picfile/e_sign/") || path.startsWith("upload/oas/")) {
                    byte[] bytes = data.files.get(path);
                    if (bytes != null) return new Answer(200, "image/png", bytes);
                }
                throw new HttpError(404, "未找到");
        }
    }

    // ---------------------------------------------------------------- users

    private static User user(String uname) {
        return data.users.stream().filter(u -> u.uname.equals(uname)).findFirst().orElse(null);
    }

    /** The user named by username whose md5 password is the form's "password", or null. */
    private static User checked(Map<String, String> p) {
        User u = user(s(p, "username"));
        return u != null && u.password.equalsIgnoreCase(s(p, "password")) ? u : null;
    }

    /** The checked user, or HTTP 401. */
    private static User auth(Map<String, String> p) {
        User u = checked(p);
        if (u == null) throw new HttpError(401, "用户名或密码错误");
        return u;
    }

    private static Answer login(Map<String, String> p) {
        User u = checked(p);
        if (u == null) return result(0, "用户名或密码错误");
        return ok(obj("code", 1, "msg", "登录成功", "data", obj("uid", u.uid, "uname", u.uname, "password", u.password,
                "realname", u.realname, "phone", u.phone, "orgname", u.orgname, "town", u.town,
                "AuditRemark_flag", u.AuditRemark_flag)));
    }

    private static Answer editPassword(Map<String, String> p) {
        User u = checked(p);
        if (u == null) return result(0, "原密码错误");
        if (s(p, "newPassword").isEmpty()) return result(0, "新密码不能为空");
        u.password = s(p, "newPassword").toLowerCase();
        return ok(obj("code", 1, "msg", "密码修改成功", "data", obj()));
    }

    private static Answer updateUserInfo(Map<String, String> p) {
        User u = user(s(p, "userid"));
        if (u == null) return result(0, "用户不存在");
        u.phone = s(p, "usertel");
        return result(1, "修改成功");
    }

    private static Answer saveFeedback(Map<String, String> p) {
        if (s(p, "content").isEmpty()) return result(0, "内容不能为空");
        data.feedback.add(new String[] {s(p, "userid"), s(p, "usertel"), s(p, "content"), SeedData.now()});
        return result(1, "提交成功");
    }

    private static Answer getImage(Map<String, String> p) {
        User u = user(s(p, "audit_man"));
        if (u == null || u.sign == null) return ok(obj("code", 0, "msg", "没有签名", "data", ""));
        return ok(obj("code", 1, "msg", "", "data", u.sign));
    }

    /** uploadImageByGRZL (the user's signature) or uploadImage (the signature of his coming verdict on a bill). */
    private static Answer uploadSign(Map<String, String> p, boolean forVerdict) {
        String town = s(p, "ptown");
        String name = s(p, "filename");
        User u = user(s(p, "audit_man"));
        byte[] bytes;
        try {
            // line breaks allowed (as the MIME decoder would), but any other character outside the alphabet fails
            bytes = Base64.getDecoder().decode(s(p, "image").replaceAll("\\s", ""));
        } catch (IllegalArgumentException e) {
            bytes = new byte[0];
        }
        if (u == null || bytes.length == 0 || !safeName(town) || !safeName(name)) return result(0, "上传失败");
        String path = "picfile/e_sign/" + town + "/" + name;
        data.files.put(path, bytes);
        if (forVerdict) {
            data.verdictSigns.put(u.uname + "|" + s(p, "apply_code"), name);
        } else {
            u.sign = path;
        }
        return result(1, "上传成功");
    }

    private static boolean safeName(String n) {
        return !n.isEmpty() && !n.contains("/") && !n.contains("\\") && !n.contains("..");
    }

    // ---------------------------------------------------------------- bills: pending and verdicts

    private static Bill bill(String code) {
        return data.bills.stream().filter(b -> b.code.equals(code)).findFirst().orElse(null);
    }

    /** The current step: the lowest order whose flag is not Y. */
    private static Step current(Bill b) {
        return b.steps.stream().filter(st -> !"Y".equals(st.flag)).findFirst().orElse(null);
    }

    private static boolean pendingFor(Bill b, String uname) {
        Step st = current(b);
        return "B".equals(b.capitalFlag) && st != null && "B".equals(st.flag) && st.auditor.equals(uname);
    }

    private static boolean typeMatches(Bill b, String type) {
        return type.isEmpty() || "0".equals(type) || b.type.equals(type);
    }

    private static List<Bill> pending(String uname, String type) {
        return data.bills.stream().filter(b -> pendingFor(b, uname) && typeMatches(b, type))
                .sorted(Comparator.comparing((Bill b) -> b.recordTime).reversed()).collect(Collectors.toList());
    }

    private static Answer villages(Map<String, String> p) {
        User u = user(s(p, "audit_man"));
        List<Object> out = new ArrayList<>();
        if (u != null) {
            List<Bill> mine = pending(u.uname, s(p, "billtype"));
            for (SeedData.Village v : data.villages) {
                long n = mine.stream().filter(b -> b.town.equals(u.town) && b.village.equals(v.name)).count();
                if (n > 0) {
                    out.add(obj("area_small", v.name, "NUM", String.valueOf(n)));
                }
            }
        }
        return ok(obj("code", 1, "msg", "", "data", out));
    }

    private static Answer pendingList(Map<String, String> p, String type) {
        String village = s(p, "village");
        List<Object> out = new ArrayList<>();
        for (Bill b : pending(s(p, "audit_man"), type)) {
            if (village.isEmpty() || village.equals(b.village)) {
                Step st = current(b);
                out.add(obj("apply_code", b.code, "flower_name", b.processName, "flower_type", b.flowerType,
                        "Apply_man_name", b.creator, "Apply_amt", b.amount, "area_big", b.district, "area_small", b.village,
                        "start_time", st.start, "Apply_text", b.content, "audit_order", String.valueOf(st.order),
                        "bill_type", b.type, "contract_A", nz(b.contractA), "contract_B", nz(b.contractB),
                        "fee_name", b.businessName));
            }
        }
        return ok(obj("code", 1, "msg", "", "data", out));
    }

    private static String nz(String v) {
        return v == null ? "" : v;
    }

    private static Answer verdict(Map<String, String> p) {
        Bill b = bill(s(p, "apply_code1"));
        String man = s(p, "audit_man1");
        String flag = s(p, "audit_flag1");
        if (b == null || !typeMatches(b, s(p, "billtype")) || !pendingFor(b, man)) return result(0, "单据不在待审批列表");
        if (!flag.equals("Y") && !flag.equals("C") && !flag.equals("N")) return result(0, "审批结果无效");
        String sign = data.verdictSigns.remove(man + "|" + b.code);
        if (sign == null) return result(0, "请先上传签名");
        String now = SeedData.now();
        Step st = current(b);
        st.flag = flag;
        st.opinion = s(p, "audit_text1");
        st.time = now;
        st.sign = sign;
        if (flag.equals("Y")) {
            Step next = b.steps.stream().filter(x -> x.order > st.order).findFirst().orElse(null);
            if (next == null) {
                b.capitalFlag = "Y";
            } else {
                next.flag = "B";
                next.start = now;
            }
        } else {
            b.capitalFlag = flag;
        }
        return result(1, "提交成功");
    }

    private static Bill billOfType(Map<String, String> p, String codeKey, String typeKey) {
        Bill b = bill(s(p, codeKey));
        return b != null && typeMatches(b, s(p, typeKey)) ? b : null;
    }

    private static Answer processInfo(Map<String, String> p) {
        Bill b = billOfType(p, "apply_code", "type");
        List<Object> out = new ArrayList<>();
        if (b != null) {
            for (Step st : b.steps) {
                out.add(obj("audit_order", String.valueOf(st.order), "audit_time", nz(st.time),
                        "audit_man_name", st.auditorName, "audit_text", nz(st.opinion), "audit_flag", st.flag));
            }
        }
        return ok(obj("code", 1, "msg", "", "data", out));
    }

    private static Answer attachments(Map<String, String> p) {
        Bill b = billOfType(p, "apply_code", "type");
        List<Object> out = new ArrayList<>();
        if (b != null) {
            b.files.forEach(f -> out.add(obj("file_name", f, "file_path", f)));
        }
        return ok(obj("code", 1, "msg", "", "data", out));
    }

    private static Answer meeting(Map<String, String> p) {
        Bill b = bill(s(p, "apply_code"));
        List<Object> out = new ArrayList<>();
        if (b != null && b.meeting != null) {
            JsonObject m = b.meeting.deepCopy();
            m.addProperty("apply_code", b.code);
            m.addProperty("P_town", b.town);
            m.addProperty("area_big", b.district);
            m.addProperty("area_small", b.village);
            out.add(m);
        }
        return ok(obj("code", 1, "msg", "", "data", out));
    }

    // ---------------------------------------------------------------- bills: details, history, delete

    private static List<Object> fileBeans(String code, int baseId, String date, List<String> files) {
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            out.add(obj("Apply_code", code, "File_name", files.get(i), "File_path", files.get(i),
                    "Id", baseId * 10 + i + 1, "Record_date", date));
        }
        return out;
    }

    private static Answer billDetails(Map<String, String> p, String type) {
        User u = auth(p);
        Bill b = bill(s(p, "applycode"));
        if (b == null || !b.type.equals(type) || !b.town.equals(u.town)) throw new HttpError(404, "未找到");
        List<Object> details = new ArrayList<>();
        for (Step st : b.steps) {
            details.add(obj("Id", b.id * 10 + st.order, "auditby", st.auditor, "auditFlag", st.flag,
                    "auditbyName", st.auditorName, "auditName", st.name, "auditstartTime", nz(st.start),
                    "auditTime", nz(st.time), "opinion", nz(st.opinion), "auditOrder", st.order, "code", b.code));
        }
        Map<String, Object> m = obj("id", b.id, "code", b.code, "gbill_type", b.type, "businessName", b.businessName,
                "processName", b.processName, "processType", b.flowerType, "pname", b.district, "cname", b.village,
                "recordTime", b.recordTime, "capitalFlag", b.capitalFlag, "content", b.content, "account", b.amount,
                "createByName", b.creator, "use_man", nz(b.useMan), "use_man_call", nz(b.useManCall),
                "startTime", nz(b.startTime), "endTime", nz(b.endTime), "saveDate", nz(b.saveDate),
                "details", details, "files", fileBeans(b.code, b.id, b.recordTime, b.files));
        switch (type) {
            case "2": m.put("apply_pay", b.payees == null ? List.of() : b.payees); break;
            case "3": m.putAll(obj("contractA", nz(b.contractA), "contractB", nz(b.contractB))); break;
            case "5": m.putAll(obj("otherBill", nz(b.otherBill), "bank_name", nz(b.bankName))); break;
            default: break;
        }
        return ok(m);
    }

    /** level 0: type only; 1: + keyword; 2: + keyword, dates and amount. */
    private static Answer history(Map<String, String> p, int level) {
        User u = auth(p);
        String type = s(p, "billType");
        Predicate<Bill> keep = b -> b.town.equals(u.town) && (type.isEmpty() || b.type.equals(type));
        if (level >= 1) {
            String kw = s(p, "content");
            keep = keep.and(b -> kw.isEmpty() || b.code.contains(kw) || b.content.contains(kw) || b.village.contains(kw));
        }
        if (level >= 2) {
            keep = keep.and(datesAndAmount(p, b -> b.recordTime, b -> b.amount));
        }
        List<Bill> all = data.bills.stream().filter(keep)
                .sorted(Comparator.comparing((Bill b) -> b.recordTime).thenComparing(b -> b.code).reversed())
                .collect(Collectors.toList());
        List<Object> out = new ArrayList<>();
        for (Bill b : page(all, p)) {
            Step st = current(b);
            Step mine = b.steps.stream().filter(x -> x.auditor.equals(u.uname)).findFirst().orElse(null);
            out.add(obj("id", String.valueOf(b.id), "audit_man", st != null ? st.auditor : b.steps.get(b.steps.size() - 1).auditor,
                    "applyTypeName", data.typeNames.get(b.type), "code", b.code, "pname", b.village,
                    "rocordTime", b.recordTime, "content", b.content, "capitalFlag", b.capitalFlag,
                    "Do_flag", mine == null ? "" : mine.flag));
        }
        return ok(obj("code", 1, "msg", "", "obj", obj("apply", out)));
    }

    /** Optional stime/etime (inclusive days, either order) and amount (numerically equal) filters. */
    private static <T> Predicate<T> datesAndAmount(Map<String, String> p, Function<T, String> time,
                                                  Function<T, String> amount) {
        LocalDate from = day(s(p, "stime"));
        LocalDate to = day(s(p, "etime"));
        if (from != null && to != null && from.isAfter(to)) {
            LocalDate t = from;
            from = to;
            to = t;
        }
        LocalDate f = from;
        LocalDate e = to;
        BigDecimal amt = number(s(p, "amount"));
        boolean amtGiven = !s(p, "amount").isEmpty();
        return x -> {
            LocalDate d = day(time.apply(x));
            if ((f != null && (d == null || d.isBefore(f))) || (e != null && (d == null || d.isAfter(e)))) return false;
            BigDecimal a = number(amount.apply(x));
            return !amtGiven || (amt != null && a != null && a.compareTo(amt) == 0);
        };
    }

    private static LocalDate day(String v) {
        Matcher m = v == null ? null : DAY.matcher(v);
        if (m == null || !m.find()) return null;
        try {
            return LocalDate.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static BigDecimal number(String v) {
        try {
            return v == null || v.isEmpty() ? null : new BigDecimal(v.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static int intParam(Map<String, String> p, String key, int dflt) {
        try {
            return Math.max(1, Integer.parseInt(s(p, key)));
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private static <T> List<T> page(List<T> all, Map<String, String> p) {
        int size = intParam(p, "pageSize", 20);
        long from = (long) (intParam(p, "pageIndex", 1) - 1) * size;
        return from >= all.size() ? List.of() : all.subList((int) from, (int) Math.min(all.size(), from + size));
    }

    private static Answer deleteBill(Map<String, String> p) {
        Bill b = billOfType(p, "applycode", "billtype");
        if (b == null || s(p, "billtype").isEmpty()) return ok(obj("code", 0, "msg", "单据不存在", "data", "单据不存在"));
        if ("B".equals(b.capitalFlag) || "Y".equals(b.capitalFlag)) {
            return ok(obj("code", 0, "msg", "审批中或已通过的单据不能删除", "data", "审批中或已通过的单据不能删除"));
        }
        data.bills.remove(b);
        return ok(obj("code", 1, "msg", "删除成功", "data", "删除成功"));
    }

    // ---------------------------------------------------------------- financial disclosure

    private static Pub pub(User u, String code) {
        return data.pubs.stream().filter(x -> x.Pu_Code.equals(code) && x.town.equals(u.town)).findFirst().orElse(null);
    }

    private static Answer pubList(Map<String, String> p) {
        User u = auth(p);
        String state = s(p, "billType");
        String kw = s(p, "content");
        Predicate<Pub> keep = x -> x.town.equals(u.town) && (state.isEmpty() || x.state.equals(state))
                && (kw.isEmpty() || x.Pu_Code.contains(kw) || x.Pu_Title.contains(kw) || x.aName.contains(kw));
        List<Pub> all = data.pubs.stream().filter(keep.and(datesAndAmount(p, x -> x.record_date, x -> x.amount)))
                .sorted(Comparator.comparing((Pub x) -> x.record_date).thenComparing(x -> x.Pu_Code).reversed())
                .collect(Collectors.toList());
        List<Object> out = new ArrayList<>();
        int row = (intParam(p, "pageIndex", 1) - 1) * intParam(p, "pageSize", 20);
        for (Pub x : page(all, p)) {
            out.add(obj("RowNo", String.valueOf(++row), "g_aName", x.g_aName, "aName", x.aName, "Pu_Code", x.Pu_Code,
                    "year_no", x.year_no, "month_no", x.month_no, "Pu_Title", x.Pu_Title, "record_date", x.record_date,
                    "record_man_name", x.record_man_name));
        }
        return ok(obj("code", 1, "msg", "", "obj", obj("apply", out)));
    }

    private static Answer pubDetails(Map<String, String> p) {
        User u = auth(p);
        Pub x = pub(u, s(p, "applycode"));
        if (x == null) throw new HttpError(404, "未找到");
        return ok(obj("GAname", x.g_aName, "Gname", x.aName, "YearNo", x.year_no, "MonthNo", x.month_no,
                "PuTitle", x.Pu_Title, "RecordManName", x.record_man_name, "RecordDate", x.record_date,
                "files", fileBeans(x.Pu_Code, x.id, x.record_date, x.files)));
    }

    /** Here code 0 is success, as the app expects. */
    private static Answer pubVerdict(Map<String, String> p) {
        User u = auth(p);
        Pub x = pub(u, s(p, "applycode"));
        String flag = s(p, "auditflag");
        if (x == null || !"2".equals(x.state)) return result(1, "该申请不在待审批状态");
        if (!flag.equals("Y") && !flag.equals("N")) return result(1, "审批结果无效");
        x.state = flag.equals("Y") ? "4" : "5";
        x.audit_text = s(p, "audittext");
        x.audit_man = u.uname;
        x.audit_time = SeedData.now();
        return result(0, "提交成功");
    }
}
