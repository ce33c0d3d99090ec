// Seed data of the stand-in village-finance web service (StubServer): read from /stubserver/seed.json, plus the bills
// and disclosure applications its "generated" rules derive deterministically.
package stubserver;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;

/** The server's whole state. Field names follow seed.json; the Pub fields follow the app's bean keys. */
final class SeedData {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static final class Village {
        String name, district, id, clerk;
    }

    static final class User {
        String uid, uname, password, realname, phone, orgname, town, AuditRemark_flag;
        /** Relative path of the stored signature (picfile/e_sign/town/file), or null; the seed gives the file name. */
        String sign;
    }

    static final class Step {
        int order;
        String auditor, auditorName, name, flag, start, time, opinion, sign;
    }

    static final class Bill {
        int id;
        String code, type, town, village, district, processName, flowerType, businessName, content, amount, creator,
                recordTime, capitalFlag, contractA, contractB, startTime, endTime, useMan, useManCall, otherBill,
                bankName, saveDate;
        List<Step> steps;
        List<String> files;
        List<JsonObject> payees;
        JsonObject meeting;
    }

    static final class Pub {
        int id;
        String Pu_Code, town, g_aName, aName, year_no, month_no, Pu_Title, record_date, record_man_name, amount, state,
                audit_text, audit_man, audit_time;
        List<String> files;
    }

    static final class BillRule {
        String type, codePrefix, firstTime, processName;
        int count, dayStep;
        List<String> villages, flowerTypes, flags;
        List<List<String>> items, files;
        List<JsonObject> payees;
    }

    static final class PubRule {
        String state, codePrefix, firstTime;
        int count, dayStep;
        List<String> villages, kinds, amounts;
        List<List<String>> files;
    }

    String town, county;
    List<String> stepNames;
    Map<String, String> typeNames;
    Map<String, String> versions;
    List<Village> villages;
    List<User> users;
    List<Bill> bills;
    List<BillRule> generatedBills;
    List<Pub> publicity;
    List<PubRule> generatedPublicity;

    // run-time state (not in the seed file)
    transient List<Pub> pubs;
    /** Image bytes by relative URL path: picfile/e_sign/town/file and upload/oas/town/file. */
    transient Map<String, byte[]> files;
    /** Signature file uploaded for an auditor's coming verdict, by "uname|apply_code". */
    transient Map<String, String> verdictSigns;
    transient List<String[]> feedback;

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static SeedData load() {
        SeedData d;
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/seed.json")) {
            if (in == null) throw new IllegalStateException("/stubserver/seed.json is not on the class path");
            d = StubServer.GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), SeedData.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        d.files = new HashMap<>();
        d.verdictSigns = new HashMap<>();
        d.feedback = new ArrayList<>();
        d.generateBills();
        d.generatePubs();
        for (User u : d.users) {
            if (u.sign != null) {
                String name = u.sign;
                u.sign = "picfile/e_sign/" + u.town + "/" + name;
                d.files.put(u.sign, resource(name));
            }
        }
        int id = 1;
        for (Bill b : d.bills) {
            b.id = id++;
            b.town = b.town != null ? b.town : d.town;
            Village v = d.village(b.village);
            b.district = v.district;
            b.creator = b.creator != null ? b.creator : v.clerk;
            for (int i = 0; i < b.steps.size(); i++) {
                Step st = b.steps.get(i);
                st.order = i + 1;
                st.name = st.name != null ? st.name : d.stepNames.get(Math.min(i, d.stepNames.size() - 1));
                st.auditorName = d.users.stream().filter(u -> u.uname.equals(st.auditor)).findFirst()
                        .map(u -> u.realname).orElse(st.auditor);
            }
            d.addFiles(b.town, b.files);
        }
        for (Pub x : d.pubs) {
            x.id = id++;
            x.town = x.town != null ? x.town : d.town;
            Village v = d.village(x.aName);
            x.g_aName = v.district;
            x.record_man_name = x.record_man_name != null ? x.record_man_name : v.clerk;
            d.addFiles(x.town, x.files);
        }
        return d;
    }

    private Village village(String name) {
        return villages.stream().filter(v -> v.name.equals(name)).findFirst()
                .orElseThrow(() -> new IllegalStateException("seed: unknown village " + name));
    }

    private void addFiles(String town, List<String> names) {
        for (String n : names) {
            files.put("upload/oas/" + town + "/" + n, resource(n));
        }
    }

    private static byte[] resource(String name) {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/files/" + name)) {
            if (in == null) throw new IllegalStateException("seed file missing: /stubserver/files/" + name);
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** prefix + yyyyMM + a per-month number from 101 (the hand-written seed codes use 001...). */
    private static String code(Map<String, Integer> counters, String prefix, LocalDateTime t) {
        String key = prefix + t.format(DateTimeFormatter.ofPattern("yyyyMM"));
        int n = counters.merge(key, 1, Integer::sum);
        return key + String.format("%03d", 100 + n);
    }

    private static <T> T pick(List<T> list, int i) {
        return list.get(i % list.size());
    }

    /** Finished bills: flag Y = both steps Y; N = first Y, second N; C = first C (returned), second still A. */
    private void generateBills() {
        Map<String, Integer> counters = new HashMap<>();
        for (BillRule r : generatedBills) {
            for (int i = 0; i < r.count; i++) {
                LocalDateTime t = LocalDateTime.parse(r.firstTime, TIME).plusDays((long) i * r.dayStep);
                List<String> item = pick(r.items, i);
                Bill b = new Bill();
                b.code = code(counters, r.codePrefix, t);
                b.type = r.type;
                b.village = pick(r.villages, i);
                b.processName = r.processName;
                b.flowerType = pick(r.flowerTypes, i);
                b.businessName = item.get(0);
                b.content = b.village + item.get(1);
                b.amount = item.get(2);
                b.recordTime = t.format(TIME);
                b.capitalFlag = pick(r.flags, i);
                b.files = new ArrayList<>(pick(r.files, i));
                String first = b.capitalFlag.equals("C") ? "C" : "Y";
                String second = b.capitalFlag.equals("C") ? "A" : b.capitalFlag;
                b.steps = new ArrayList<>();
                b.steps.add(step("zhangsan", first, t, t.plusDays(1), first.equals("C") ? "请补充相关票据" : "同意"));
                b.steps.add(second.equals("A") ? step("lisi", "A", null, null, null)
                        : step("lisi", second, t.plusDays(1), t.plusDays(2), second.equals("Y") ? "同意支付" : "超出年度预算，不予通过"));
                if (r.payees != null) {
                    JsonObject pay = pick(r.payees, i).deepCopy();
                    pay.addProperty("id", String.valueOf(6001 + i));
                    pay.addProperty("Pay_amt", b.amount);
                    pay.addProperty("Remarks", item.get(1));
                    b.payees = List.of(pay);
                }
                bills.add(b);
            }
        }
    }

    private static Step step(String auditor, String flag, LocalDateTime start, LocalDateTime time, String opinion) {
        Step st = new Step();
        st.auditor = auditor;
        st.flag = flag;
        st.start = start == null ? null : start.format(TIME);
        st.time = time == null ? null : time.format(TIME);
        st.opinion = opinion;
        return st;
    }

    /** Applications for the month before their record date, one village after another. */
    private void generatePubs() {
        pubs = new ArrayList<>(publicity);
        Map<String, Integer> counters = new HashMap<>();
        for (PubRule r : generatedPublicity) {
            for (int i = 0; i < r.count; i++) {
                LocalDateTime t = LocalDateTime.parse(r.firstTime, TIME).plusDays((long) i * r.dayStep);
                LocalDateTime month = t.minusMonths(1);
                Pub x = new Pub();
                x.Pu_Code = code(counters, r.codePrefix, t);
                x.aName = pick(r.villages, i);
                x.year_no = String.valueOf(month.getYear());
                x.month_no = String.valueOf(month.getMonthValue());
                x.Pu_Title = x.aName + x.year_no + "年" + x.month_no + "月" + pick(r.kinds, i);
                x.record_date = t.format(TIME);
                x.amount = pick(r.amounts, i);
                x.state = r.state;
                x.files = new ArrayList<>(pick(r.files, i));
                pubs.add(x);
            }
        }
    }
}
