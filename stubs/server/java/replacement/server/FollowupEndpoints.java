// Replacement server: the endpoints of health-record follow-ups: hypertension, diabetes, tuberculosis, mental illness, child health, maternal care.
//
// Data (seed-followup.json): the follow-ups are timeline entries of "healthItems" (types 7 diabetes, 8 hypertension,
// 9 tuberculosis, 10 mental illness, 11 child health, 12 maternal care; "times" is the visit's stage), and
// "followups" holds, under the entry's id, what the entry's screens show: "record" (the follow-up itself) and its
// parts ("medications", "lifeGuidance", "medicationPlan", "education", "adverseReactions", "medicationGuidance",
// "signStatus", "illness", "auscultation", "auxiliaryExamination", "physique").
// Every request sends params {"id": entry id, "recordId" or "SNID": the entry's recordId, "type": which part};
// the trends (type 1) are computed from the records of the same person's entries of the same kind.
package replacement.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static replacement.server.Store.text;

final class FollowupEndpoints {

    /** The growth-curve fields of a child follow-up record (FollowupChildGrowthEntity). */
    static final String[] GROWTH_FIELDS = {"followUpTime", "monthsAge", "length", "heightMax", "heightMin", "weight", "weightMax",
            "weightMin", "headCircumference", "headCircumferenceMax", "headCircumferenceMin", "weightEvaluate", "lengthEvaluate"};

    private FollowupEndpoints() {
    }

    static void register(ReplacementServer server) {
        final Store store = server.store();

        // Hypertension: 0 the record, 1 the blood-pressure trend, 3 the medication, 4 the lifestyle guidance.
        server.route("api/health/selectHypertension", request -> {
            Followup f = Followup.of(store, request, "8", null);
            if (f == null) return ReplacementServer.Reply.fail(0, "随访记录不存在");
            switch (f.type) {
                case "0": return f.part("record");
                case "1": return ReplacementServer.Reply.ok(f.trend(store, false, null), f.detail.get("record"), 0);
                case "3": return f.list("medications");
                case "4": return f.part("lifeGuidance");
                default: return f.badType();
            }
        });

        // Type-2 diabetes: 0 the record, 1 the blood-sugar records, 3 the medication, 4 the lifestyle guidance.
        server.route("api/health/selectDiabetes", request -> {
            Followup f = Followup.of(store, request, "7", null);
            if (f == null) return ReplacementServer.Reply.fail(0, "随访记录不存在");
            switch (f.type) {
                case "0": return f.part("record");
                case "1": return ReplacementServer.Reply.ok(f.trend(store, false, null), f.detail.get("record"), 0);
                case "3": return f.list("medications");
                case "4": return f.part("lifeGuidance");
                default: return f.badType();
            }
        });

        // Tuberculosis, first visit (times 1): 0 the record; of any visit of the case: 2 the medication plan,
        // 3 the health education and training.
        server.route("api/health/selectFirstTuberculosis", request -> {
            Followup f = Followup.of(store, request, "9", null);
            if (f == null) return ReplacementServer.Reply.fail(0, "随访记录不存在");
            switch (f.type) {
                case "0":
                    if (!"1".equals(f.times)) return ReplacementServer.Reply.fail(0, "该记录不是首次随访");
                    return f.part("record");
                case "2": return f.part("medicationPlan");
                case "3": return f.part("education");
                default: return f.badType();
            }
        });

        // Tuberculosis, later visits: 0 the record (not of the first visit), 4 the adverse reactions and complications.
        server.route("api/health/selectTuberculosis", request -> {
            Followup f = Followup.of(store, request, "9", null);
            if (f == null) return ReplacementServer.Reply.fail(0, "随访记录不存在");
            switch (f.type) {
                case "0":
                    if ("1".equals(f.times)) return ReplacementServer.Reply.fail(0, "首次随访请查看首次随访记录");
                    return f.part("record");
                case "4": return f.part("adverseReactions");
                default: return f.badType();
            }
        });

        // Severe mental illness: 0 the record, 2 the medication situation, 3 the medication guidance.
        server.route("api/health/selectMentalIllness", request -> {
            Followup f = Followup.of(store, request, "10", null);
            if (f == null) return ReplacementServer.Reply.fail(0, "随访记录不存在");
            switch (f.type) {
                case "0": return f.part("record");
                case "2": return f.list("medications");
                case "3": return f.list("medicationGuidance");
                default: return f.badType();
            }
        });

        // Child health by stage: 0 the record, 1 the growth curve of the stage's visits, 2 the physical check
        // (the newborn visit's sign status), 3 the illness between visits.
        server.route("api/healthRecord/selectChildFamilyVisit", request -> child(store, request, "1"));
        server.route("api/healthRecord/selectChild1To8Months", request -> child(store, request, "2"));
        server.route("api/healthRecord/selectChild12To30Months", request -> child(store, request, "3"));
        server.route("api/healthRecord/selectChild3To6Years", request -> child(store, request, "4"));

        // First antenatal visit: 0 the record, 2 auscultation and gynaecological examination, 3 the auxiliary
        // examinations; any other type is the code of one auxiliary examination, whose results it gives.
        server.route("api/healthRecord/selectFirstPrenatal", request -> {
            Followup f = Followup.of(store, request, "12", "1");
            if (f == null) return ReplacementServer.Reply.fail(0, "随访记录不存在");
            switch (f.type) {
                case "0": return f.part("record");
                case "2": return f.part("auscultation");
                case "3": return ReplacementServer.Reply.okObj(withExceptionCount(f.detail.get("auxiliaryExamination")));
                default:
                    JsonElement exams = f.detail.get("auxiliaryExamination");
                    if (exams == null || !exams.isJsonObject() || !exams.getAsJsonObject().has("items")) {
                        return ReplacementServer.Reply.ok(new ArrayList<JsonObject>());
                    }
                    for (JsonElement item : exams.getAsJsonObject().getAsJsonArray("items")) {
                        JsonObject exam = item.getAsJsonObject();
                        if (f.type.equals(text(exam, "code")) && exam.has("details")) {
                            return ReplacementServer.Reply.ok(objects(exam.getAsJsonArray("details")));
                        }
                    }
                    return ReplacementServer.Reply.ok(new ArrayList<JsonObject>());
            }
        });

        // Maternal visits: 0 the record, 1 the blood-pressure trend of the person's visits of that stage,
        // 2 (postpartum) the physique and psychology.
        server.route("api/healthRecord/selectSecondPrenatal", request -> maternal(store, request, "2"));
        server.route("api/healthRecord/selectPostpartumVisit", request -> maternal(store, request, "3"));
        server.route("api/healthRecord/selectPostpartum42Day", request -> maternal(store, request, "4"));
    }

    static ReplacementServer.Reply child(Store store, ReplacementServer.Request request, String times) {
        Followup f = Followup.of(store, request, "11", times);
        if (f == null) return ReplacementServer.Reply.fail(0, "随访记录不存在");
        switch (f.type) {
            case "0": return f.part("record");
            case "1":
                if ("1".equals(times)) return f.badType();
                return ReplacementServer.Reply.ok(f.trend(store, true, GROWTH_FIELDS), JsonNull.INSTANCE, 0);
            case "2": return ReplacementServer.Reply.okObj(withExceptionCount(f.detail.get("signStatus")));
            case "3":
                if ("1".equals(times)) return f.badType();
                return f.part("illness");
            default: return f.badType();
        }
    }

    static ReplacementServer.Reply maternal(Store store, ReplacementServer.Request request, String times) {
        Followup f = Followup.of(store, request, "12", times);
        if (f == null) return ReplacementServer.Reply.fail(0, "随访记录不存在");
        switch (f.type) {
            case "0": return f.part("record");
            case "1": return ReplacementServer.Reply.ok(f.trend(store, true, new String[]{"followUpTime", "sbp", "dbp"}), JsonNull.INSTANCE, 0);
            case "2":
                if ("2".equals(times)) return f.badType();
                return f.part("physique");
            default: return f.badType();
        }
    }

    /** A checked-item list ({items}) with exceptionCount = the number of its items whose desc is "异常". */
    static JsonElement withExceptionCount(JsonElement part) {
        if (part == null || !part.isJsonObject()) return JsonNull.INSTANCE;
        JsonObject copy = part.getAsJsonObject().deepCopy();
        int abnormal = 0;
        JsonArray items = copy.has("items") ? copy.getAsJsonArray("items") : new JsonArray();
        for (JsonElement item : items) {
            if ("异常".equals(text(item.getAsJsonObject(), "desc"))) abnormal++;
            item.getAsJsonObject().remove("details");
        }
        copy.addProperty("exceptionCount", abnormal);
        return copy;
    }

    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : array) list.add(element.getAsJsonObject());
        return list;
    }

    /** One follow-up as a request names it: its timeline entry, its details and the asked part. */
    static final class Followup {
        JsonObject row;
        JsonObject detail;
        String type;
        String times;

        /**
         * The follow-up of params.id, if its entry is of that timeline type (and stage, when given), the
         * recordId/SNID sent (if any) is the entry's, and it has details; else null.
         */
        static Followup of(Store store, ReplacementServer.Request request, String rowType, String times) {
            JsonObject params = request.json("params");
            String id = text(params, "id");
            String recordId = text(params, "recordId").isEmpty() ? text(params, "SNID") : text(params, "recordId");
            JsonObject row = store.find("healthItems", "id", id);
            if (row == null || !rowType.equals(text(row, "type"))) return null;
            if (times != null && !times.equals(text(row, "times"))) return null;
            if (!recordId.isEmpty() && !recordId.equals(text(row, "recordId"))) return null;
            JsonObject detail = store.find("followups", "id", id);
            if (detail == null) return null;
            Followup f = new Followup();
            f.row = row;
            f.detail = detail;
            f.type = text(params, "type");
            f.times = text(row, "times");
            return f;
        }

        ReplacementServer.Reply part(String name) {
            JsonElement part = detail.get(name);
            return ReplacementServer.Reply.okObj(part == null || part.isJsonNull() ? null : part);
        }

        ReplacementServer.Reply list(String name) {
            JsonElement part = detail.get(name);
            return ReplacementServer.Reply.ok(part == null || !part.isJsonArray() ? new ArrayList<JsonObject>() : objects(part.getAsJsonArray()));
        }

        ReplacementServer.Reply badType() {
            return ReplacementServer.Reply.fail(0, "查询类型不正确");
        }

        /**
         * The records of the person's entries of this kind (of this stage too when sameTimes), newest first,
         * cut to the given fields (all when null).
         */
        List<JsonObject> trend(Store store, final boolean sameTimes, String[] fields) {
            final String person = text(row, "healthRecordId");
            final String rowType = text(row, "type");
            List<JsonObject> rows = store.where("healthItems", r -> person.equals(text(r, "healthRecordId"))
                    && rowType.equals(text(r, "type")) && (!sameTimes || times.equals(text(r, "times"))));
            rows.sort(Collections.reverseOrder(Store.byText("recordTime")));
            List<JsonObject> records = new ArrayList<>();
            for (JsonObject r : rows) {
                JsonObject other = store.find("followups", "id", text(r, "id"));
                if (other == null || !other.has("record") || !other.get("record").isJsonObject()) continue;
                JsonObject record = other.getAsJsonObject("record");
                if (fields == null) {
                    records.add(record);
                    continue;
                }
                JsonObject cut = new JsonObject();
                for (String field : fields) {
                    if (record.has(field)) cut.add(field, record.get(field));
                }
                records.add(cut);
            }
            return records;
        }
    }
}
