// Replacement server: the endpoints of the health record: whose record, the timeline, personal information, visit, stay and report details, error reports.
//
// Data: "familyMembers" (seed-family.json) are the account's people; a member with a "healthRecordId" has a
// health record, whose person fields (name, idCard, gender, bloodType, height, ...) sit on the member record.
// "healthItems" (seed-healthrecord.json; the follow-ups of seed-followup.json join them) are the timeline
// entries: HealthListInfo fields, the owner's "healthRecordId", and under "detail" what the entry's detail
// endpoint answers. "healthHistories" are the history rows (BSEntity fields) by healthRecordId and historyType.
// "healthRecordErrors" keeps the error reports the app sends.
package replacement.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import static replacement.server.Store.text;

final class HealthRecordEndpoints {

    /** The timeline's page size: the app sends only pageNo. */
    static final int PAGE_SIZE = 10;

    private HealthRecordEndpoints() {
    }

    static void register(ReplacementServer server) {
        final Store store = server.store();

        // The health records of an account's people (self first), as the person picker lists them.
        server.route("api/healthRecord/selectList", request -> {
            final String userId = text(request.json("healthRecord"), "userId");
            if (userId.isEmpty()) return ReplacementServer.Reply.fail(0, "用户不存在");
            List<JsonObject> members = store.where("familyMembers",
                    m -> userId.equals(text(m, "userId")) && !text(m, "healthRecordId").isEmpty());
            members.sort((a, b) -> "本人".equals(text(a, "dicName")) != "本人".equals(text(b, "dicName"))
                    ? ("本人".equals(text(a, "dicName")) ? -1 : 1)
                    : Long.compare(number(text(a, "id")), number(text(b, "id"))));
            List<JsonObject> records = new ArrayList<>();
            for (JsonObject member : members) records.add(healthRecord(member));
            return ReplacementServer.Reply.ok(records);
        });

        // The family-doctor sign status of the person with that ID card: "1" signed, "0" waiting, "-1" none.
        server.route("api/doctor/familyUserSignMember/selectSignStatus", request -> {
            String idCard = text(request.json("params"), "idCard");
            if (idCard.isEmpty()) return ReplacementServer.Reply.fail(0, "身份证号不能为空");
            JsonObject member = store.find("familyMembers", "idCard", idCard);
            String status = member == null || text(member, "signStatus").isEmpty() ? "-1" : text(member, "signStatus");
            JsonObject obj = new JsonObject();
            obj.addProperty("signStatus", status);
            obj.addProperty("idCard", idCard);
            return ReplacementServer.Reply.okObj(obj);
        });

        // The record's home: the resident record and the basic information of the person, then the newest
        // lab test, examination and physical exam.
        server.route("api/health/selectIndex", request -> {
            JsonObject member = recordOwner(store, text(request.json("params"), "id"));
            if (member == null) return ReplacementServer.Reply.fail(0, "健康档案不存在");
            List<JsonObject> index = new ArrayList<>();
            JsonObject resident = new JsonObject();
            resident.addProperty("type", 1);
            resident.addProperty("name", text(member, "name"));
            resident.addProperty("address", text(member, "address"));
            resident.addProperty("addressNow", text(member, "addressNow"));
            resident.addProperty("committee", text(member, "committee"));
            resident.addProperty("updateTime", text(member, "documentDate"));
            index.add(resident);
            JsonObject basic = new JsonObject();
            basic.addProperty("type", 2);
            basic.addProperty("name", text(member, "name"));
            basic.addProperty("updateTime", text(member, "updateTime"));
            index.add(basic);
            for (String type : new String[]{"3", "4", "6"}) {
                List<JsonObject> items = items(store, text(member, "healthRecordId"), type);
                if (items.isEmpty()) continue;
                JsonObject newest = items.get(0);
                JsonObject entry = new JsonObject();
                entry.addProperty("type", Integer.parseInt(type));
                entry.addProperty("name", text(member, "name"));
                entry.addProperty("itemName", text(newest, "actDesc").isEmpty() ? text(newest, "actName") : text(newest, "actDesc"));
                entry.addProperty("hospName", text(newest, "hospName"));
                entry.addProperty("deptName", text(newest, "deptName"));
                entry.addProperty("updateTime", text(newest, "recordTime"));
                index.add(entry);
            }
            return ReplacementServer.Reply.ok(index);
        });

        // The timeline: one record's entries of a tab (0 all, 1 outpatient, 2 inpatient, 3 lab tests,
        // 4 examinations, 5 follow-ups = types 7-12, 6 physical exams) within startTime..endTime, newest first,
        // a page of PAGE_SIZE by pageNo.
        server.route("api/health/selectList", request -> {
            JsonObject params = request.json("params");
            final String recordId = text(params, "id");
            if (recordOwner(store, recordId) == null) return ReplacementServer.Reply.fail(0, "健康档案不存在");
            final String tab = text(params, "actTypeET");
            final String start = text(params, "startTime");
            final String end = text(params, "endTime");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject item : items(store, recordId, null)) {
                String day = text(item, "recordTime").length() >= 10 ? text(item, "recordTime").substring(0, 10) : "";
                if (!start.isEmpty() && day.compareTo(start) < 0) continue;
                if (!end.isEmpty() && day.compareTo(end) > 0) continue;
                if (!inTab(tab, text(item, "type"))) continue;
                item.remove("detail");
                found.add(item);
            }
            int pageNo = (int) number(text(params, "pageNo"));
            return ReplacementServer.Reply.ok(Store.page(found, Math.max(1, pageNo), PAGE_SIZE), JsonNull.INSTANCE, found.size());
        });

        // The person's record in full (PersonInfoDetailEntity), by health record id.
        server.route("api/health/selectById", request -> {
            JsonObject member = recordOwner(store, request.param("id"));
            if (member == null) return ReplacementServer.Reply.fail(0, "健康档案不存在");
            return ReplacementServer.Reply.okObj(personInfo(member));
        });

        // One history list of a record: JBS diseases, YWGM allergies, SSS operations, YYS medication,
        // ZYS stays, JZS family history, BLS exposure.
        server.route("api/health/selectHistory", request -> {
            JsonObject params = request.json("params");
            final String recordId = text(params, "id");
            final String type = text(params, "historyType");
            if (recordOwner(store, recordId) == null) return ReplacementServer.Reply.fail(0, "健康档案不存在");
            return ReplacementServer.Reply.ok(store.where("healthHistories",
                    h -> recordId.equals(text(h, "healthRecordId")) && type.equals(text(h, "historyType"))));
        });

        // Deletes a record of a family member (its person stays; the account holder's own record can't go).
        server.route("api/healthRecord/delete", request -> {
            JsonObject member = recordOwner(store, request.param("id"));
            if (member == null) return ReplacementServer.Reply.fail(0, "健康档案不存在");
            if ("本人".equals(text(member, "dicName"))) return ReplacementServer.Reply.fail(0, "本人的健康档案不能删除");
            JsonObject fields = new JsonObject();
            fields.addProperty("healthRecordId", "");
            store.update("familyMembers", text(member, "id"), fields);
            return ReplacementServer.Reply.okObj(null);
        });

        // The details of one timeline entry, by the entry's id and of the entry's type.
        server.route("api/health/selectOutpat", request -> detail(store, request, "1"));
        server.route("api/health/selectCheck", request -> detail(store, request, "3"));
        server.route("api/health/selectInspect", request -> detail(store, request, "4"));
        server.route("api/health/selectInpat", request -> {
            JsonObject entry = entry(store, request, "2");
            if (entry == null) return ReplacementServer.Reply.fail(0, "住院记录不存在");
            JsonObject stay = entry.getAsJsonObject("detail").deepCopy();
            stay.remove("fees");
            return ReplacementServer.Reply.okObj(stay);
        });

        // A stay's fees: the days with fees (timeTabs), the total, and the fee categories of the asked day
        // (costTime; all days when absent) with that day's total.
        server.route("api/health/selectInpatFee", request -> {
            JsonObject entry = entry(store, request, "2");
            if (entry == null) return ReplacementServer.Reply.fail(0, "住院记录不存在");
            String day = text(request.json("params"), "costTime");
            JsonArray fees = entry.getAsJsonObject("detail").has("fees") ? entry.getAsJsonObject("detail").getAsJsonArray("fees") : new JsonArray();
            TreeSet<String> days = new TreeSet<>();
            BigDecimal total = BigDecimal.ZERO;
            BigDecimal dayTotal = BigDecimal.ZERO;
            JsonArray cost = new JsonArray();
            for (JsonElement element : fees) {
                JsonObject fee = element.getAsJsonObject();
                BigDecimal price = new BigDecimal(text(fee, "totalPrice").isEmpty() ? "0" : text(fee, "totalPrice"));
                days.add(text(fee, "costTime"));
                total = total.add(price);
                if (day.isEmpty() || day.equals(text(fee, "costTime"))) {
                    cost.add(fee);
                    dayTotal = dayTotal.add(price);
                }
            }
            JsonObject obj = new JsonObject();
            obj.addProperty("totalCost", total.setScale(2).toPlainString());
            obj.addProperty("dayCost", dayTotal.setScale(2).toPlainString());
            JsonArray tabs = new JsonArray();
            for (String d : days) tabs.add(d);
            obj.add("timeTabs", tabs);
            obj.add("cost", cost);
            return ReplacementServer.Reply.okObj(obj);
        });

        // A physical exam's summary.
        server.route("api/health/selectPhysicalExamDetail", request -> {
            JsonObject entry = entry(store, request, "6");
            if (entry == null) return ReplacementServer.Reply.fail(0, "体检记录不存在");
            JsonObject exam = entry.getAsJsonObject("detail").deepCopy();
            exam.remove("itemDetails");
            exam.remove("auxiliaryDetails");
            return ReplacementServer.Reply.okObj(exam);
        });

        // One section of a physical exam by itemCode (ZQGN organ function, CT check-up, FZJC auxiliary
        // examinations with their abnormal count); no itemCode gives every section in one object.
        server.route("api/health/selectExamItemDetail", request -> {
            JsonObject entry = entry(store, request, "6");
            if (entry == null) return ReplacementServer.Reply.fail(0, "体检记录不存在");
            String itemCode = text(request.json("params"), "itemCode");
            JsonObject sections = entry.getAsJsonObject("detail").has("itemDetails")
                    ? entry.getAsJsonObject("detail").getAsJsonObject("itemDetails") : new JsonObject();
            JsonObject obj = new JsonObject();
            for (Map.Entry<String, JsonElement> section : sections.entrySet()) {
                if (!itemCode.isEmpty() && !itemCode.equals(section.getKey())) continue;
                for (Map.Entry<String, JsonElement> field : section.getValue().getAsJsonObject().entrySet()) {
                    obj.add(field.getKey(), field.getValue().deepCopy());
                }
            }
            if (obj.size() == 0) return ReplacementServer.Reply.okObj(null);
            if (obj.has("items") && obj.get("items").isJsonArray()) {
                int abnormal = 0;
                for (JsonElement item : obj.getAsJsonArray("items")) {
                    if ("异常".equals(text(item.getAsJsonObject(), "desc"))) abnormal++;
                }
                obj.addProperty("exceptionCount", abnormal);
            }
            return ReplacementServer.Reply.okObj(obj);
        });

        // The results of one auxiliary examination (code) of a physical exam, with its description.
        server.route("api/health/selectAuxiliaryExaminationDetail", request -> {
            JsonObject entry = entry(store, request, "6");
            if (entry == null) return ReplacementServer.Reply.fail(0, "体检记录不存在");
            String code = text(request.json("params"), "code");
            JsonObject all = entry.getAsJsonObject("detail").has("auxiliaryDetails")
                    ? entry.getAsJsonObject("detail").getAsJsonObject("auxiliaryDetails") : new JsonObject();
            if (!all.has(code)) return ReplacementServer.Reply.ok(new ArrayList<JsonObject>());
            JsonObject details = all.getAsJsonObject(code);
            List<JsonObject> results = new ArrayList<>();
            for (JsonElement item : details.getAsJsonArray("items")) results.add(item.getAsJsonObject());
            JsonObject description = new JsonObject();
            description.addProperty("desc", text(details, "desc"));
            return ReplacementServer.Reply.ok(results, description, results.size());
        });

        // Keeps an error report about a record page (the page's request, the record, the user's text).
        server.route("api/healthRecord/healthRecordErrorData/insert", request -> {
            JsonObject report = request.json("params");
            if (text(report, "desc").trim().isEmpty()) return ReplacementServer.Reply.fail(0, "请输入错误信息");
            if (text(report, "errorRecordId").isEmpty()) return ReplacementServer.Reply.fail(0, "纠错的记录不存在");
            report.remove("id");
            report.addProperty("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            store.insert("healthRecordErrors", report);
            return ReplacementServer.Reply.okObj(null);
        });
    }

    /** The member whose health record has that id, or null. */
    static JsonObject recordOwner(Store store, String healthRecordId) {
        if (healthRecordId == null || healthRecordId.trim().isEmpty()) return null;
        return store.find("familyMembers", "healthRecordId", healthRecordId.trim());
    }

    /** A record's timeline entries (of one type, or all when type is null), newest first. */
    static List<JsonObject> items(Store store, final String healthRecordId, final String type) {
        List<JsonObject> items = store.where("healthItems",
                i -> healthRecordId.equals(text(i, "healthRecordId")) && (type == null || type.equals(text(i, "type"))));
        items.sort(Collections.reverseOrder(Store.byText("recordTime")));
        return items;
    }

    /** Tab 0 holds every entry, tab 5 the follow-ups (types 7 to 12), the others their own type. */
    static boolean inTab(String tab, String type) {
        if (tab.isEmpty() || "0".equals(tab)) return true;
        if ("5".equals(tab)) {
            long t = number(type);
            return t >= 7 && t <= 12;
        }
        return tab.equals(type);
    }

    /** The timeline entry of the request's params.id, if it is of that type and has a detail. */
    static JsonObject entry(Store store, ReplacementServer.Request request, String type) {
        JsonObject entry = store.find("healthItems", "id", text(request.json("params"), "id"));
        if (entry == null || !type.equals(text(entry, "type")) || !entry.has("detail") || !entry.get("detail").isJsonObject()) return null;
        return entry;
    }

    static ReplacementServer.Reply detail(Store store, ReplacementServer.Request request, String type) {
        JsonObject entry = entry(store, request, type);
        if (entry == null) return ReplacementServer.Reply.fail(0, "记录不存在");
        return ReplacementServer.Reply.okObj(entry.getAsJsonObject("detail"));
    }

    /** A member as the person picker's HealthRecord: the record's id and the person. */
    static JsonObject healthRecord(JsonObject member) {
        JsonObject record = new JsonObject();
        record.addProperty("id", text(member, "healthRecordId"));
        for (String field : new String[]{"userId", "status", "mobile", "createTime", "updateTime", "name", "idCard",
                "rpsvCode", "photoUrl", "patientId", "cardType"}) {
            record.addProperty(field, text(member, field));
        }
        record.addProperty("gender", number(text(member, "gender")));
        return record;
    }

    /** A member as PersonInfoDetailEntity. */
    static JsonObject personInfo(JsonObject member) {
        JsonObject info = new JsonObject();
        info.addProperty("id", number(text(member, "healthRecordId")));
        info.addProperty("gender", number(text(member, "gender")));
        for (String field : new String[]{"address", "birthday", "bloodType", "documentDate", "healthRecordCode", "height",
                "idCard", "literacy", "maritalStatus", "mpi", "name", "nationalName", "nativePlace", "phone", "weight"}) {
            info.addProperty(field, text(member, field));
        }
        return info;
    }

    static long number(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
