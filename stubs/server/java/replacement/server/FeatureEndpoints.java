// Replacement server: the endpoints of my reports, vital signs, consultation, vaccination.
//
// Data (seed-features.json): "reports" are the patients' reports (patientId of "patients", itemType 1 lab test /
// 2 examination, itemName, itemTime, hospId and hospName, doctorName; a lab test's rows under "results", an
// examination's resultMsg, diagnosis and resultImgUrl). "signTypes" are the vital signs with their normal range
// (blood pressure, key 2: "low,high" pairs) and "signReadings" the users' readings (SignsEntity fields).
// "consults" are the users' questions to their family-doctor team (ConsultEntity fields; status 0 open, 1
// answered); "familyUserSignMembers" say which team a user signed with and "familyTeamMembers" are the teams'
// doctors (both shared with the family doctor). Vaccination: the children are the account's "familyMembers"
// under 18; "vaccines" (VacVaccinationDetailEntity fields, vacType 1 free, 2 paid), "vaccinationPlans" a child's
// months of the plan (status 1 can be booked), "vaccinationPlanDetails" each vaccine of a month with its
// inoculation record (status 2 complete), "vaccinationOrders" the appointments, "freeVaccinations" the records
// of vaccines outside the plan, "sysDictDatas" the dictionaries (key vac_months, vac_dose_nums, vac_parts).
package replacement.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static replacement.server.Store.text;

final class FeatureEndpoints {

    private FeatureEndpoints() {
    }

    static void register(ReplacementServer server) {
        registerReports(server);
        registerSigns(server);
        registerConsults(server);
        registerVaccination(server);
    }

    // ------------------------------------------------------------------ my reports (检查 2 / 检验 1)

    private static void registerReports(ReplacementServer server) {
        final Store store = server.store();

        // A patient's reports of one type, newest first, filtered by hospital and date range (yyyy-MM-dd, both ends kept).
        server.route("api/resultItem/selectList", request -> {
            final JsonObject item = request.json("item");
            final String patientId = text(item, "patientId");
            final String itemType = text(item, "itemType");
            final String hospId = text(item, "hospId");
            final String start = text(item, "startTime");
            final String end = text(item, "endTime");
            if (patientId.isEmpty()) return ReplacementServer.Reply.fail(0, "请选择就诊人");
            List<JsonObject> found = store.where("reports", r -> patientId.equals(text(r, "patientId"))
                    && (itemType.isEmpty() || itemType.equals(text(r, "itemType")))
                    && (hospId.isEmpty() || hospId.equals(text(r, "hospId")))
                    && (start.isEmpty() || day(text(r, "itemTime")).compareTo(start) >= 0)
                    && (end.isEmpty() || day(text(r, "itemTime")).compareTo(end) <= 0));
            found.sort(Collections.reverseOrder(Store.byText("itemTime")));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : found) rows.add(pick(r, "id", "itemName", "itemTime", "hospName"));
            return StartEndpoints.paged(request, rows);
        });

        // The hospitals where a patient has reports, each once.
        server.route("api/resultItem/selectHosp", request -> {
            final String patientId = text(request.json("item"), "patientId");
            Map<String, JsonObject> hospitals = new LinkedHashMap<>();
            for (JsonObject r : store.where("reports", r -> patientId.equals(text(r, "patientId")))) {
                JsonObject h = new JsonObject();
                h.addProperty("id", text(r, "hospId"));
                h.addProperty("hospName", text(r, "hospName"));
                hospitals.putIfAbsent(text(r, "hospId"), h);
            }
            return ReplacementServer.Reply.ok(new ArrayList<>(hospitals.values()));
        });

        // A lab-test report (检验): its header and its result rows.
        server.route("api/resultItem/check/selectDetail", request -> {
            JsonObject report = report(store, request.json("item"), "1");
            if (report == null) return ReplacementServer.Reply.fail(0, "报告不存在");
            JsonObject detail = new JsonObject();
            detail.add("item", reportHead(store, report));
            JsonArray data = new JsonArray();
            JsonObject group = new JsonObject();
            group.add("resultMsg", report.has("results") ? report.get("results") : new JsonArray());
            data.add(group);
            detail.add("data", data);
            return ReplacementServer.Reply.okObj(detail);
        });

        // An examination report (检查): its header, finding, diagnosis and image.
        server.route("api/resultItem/inspec/selectDetail", request -> {
            JsonObject report = report(store, request.json("item"), "2");
            if (report == null) return ReplacementServer.Reply.fail(0, "报告不存在");
            JsonObject detail = new JsonObject();
            detail.add("item", reportHead(store, report));
            JsonArray data = new JsonArray();
            data.add(pick(report, "resultMsg", "diagnosis", "resultImgUrl"));
            detail.add("data", data);
            return ReplacementServer.Reply.okObj(detail);
        });
    }

    /** The report of that id, type and patient, or null. */
    private static JsonObject report(Store store, JsonObject item, String itemType) {
        final String itemId = text(item, "itemId");
        final String patientId = text(item, "patientId");
        List<JsonObject> found = store.where("reports", r -> itemId.equals(text(r, "id"))
                && patientId.equals(text(r, "patientId")) && itemType.equals(text(r, "itemType")));
        return found.isEmpty() ? null : found.get(0);
    }

    /** A report's header: id, name, time, the patient (name, age on the report's day) and the doctor. */
    private static JsonObject reportHead(Store store, JsonObject report) {
        JsonObject head = pick(report, "id", "itemName", "itemTime");
        JsonObject patient = store.find("patients", "id", text(report, "patientId"));
        JsonObject paitent = new JsonObject();
        if (patient != null) {
            paitent.addProperty("name", text(patient, "patName"));
            paitent.addProperty("age", String.valueOf(yearsBetween(birthday(patient), day(text(report, "itemTime")))));
        }
        head.add("paitent", paitent);
        JsonObject doctor = new JsonObject();
        doctor.addProperty("name", text(report, "doctorName"));
        head.add("doctor", doctor);
        return head;
    }

    /** A patient's birthday (yyyy-MM-dd): patBirthday, else from the ID card number. */
    private static String birthday(JsonObject patient) {
        String birthday = text(patient, "patBirthday");
        String idCard = text(patient, "patIdcard");
        if (birthday.isEmpty() && idCard.length() == 18) {
            birthday = idCard.substring(6, 10) + "-" + idCard.substring(10, 12) + "-" + idCard.substring(12, 14);
        }
        return birthday;
    }

    // ------------------------------------------------------------------ vital signs

    private static void registerSigns(ReplacementServer server) {
        final Store store = server.store();

        // The sign types with their normal ranges, as a map keyed by type.
        server.route("api/familyInstRecode/selectInstLimitType", request -> {
            List<JsonObject> types = store.all("signTypes");
            types.sort(Comparator.comparingInt(t -> Integer.parseInt(text(t, "key"))));
            JsonObject map = new JsonObject();
            for (JsonObject t : types) map.add(text(t, "key"), pick(t, "key", "value", "min", "max", "unit"));
            return ReplacementServer.Reply.okObj(map);
        });

        // The user's newest reading of each type.
        server.route("api/familyInstRecode/selectInstLatest", request -> {
            final String userId = request.param("userId");
            List<JsonObject> readings = store.where("signReadings", r -> text(r, "userId").equals(userId));
            readings.sort(Collections.reverseOrder(Store.byText("recodeTime")));
            Map<String, JsonObject> latest = new LinkedHashMap<>();
            for (JsonObject r : readings) latest.putIfAbsent(text(r, "type"), r);
            return ReplacementServer.Reply.ok(new ArrayList<>(latest.values()));
        });

        // The user's readings of one type between two times, oldest first, with their highest, average and lowest.
        server.route("api/familyInstRecode/selectList", request -> {
            final JsonObject params = request.json("params");
            final String userId = text(params, "userId");
            final String type = text(params, "type");
            final String start = text(params, "startDate");
            final String end = text(params, "endDate");
            List<JsonObject> readings = store.where("signReadings", r -> userId.equals(text(r, "userId"))
                    && type.equals(text(r, "type"))
                    && (start.isEmpty() || text(r, "recodeTime").compareTo(start) >= 0)
                    && (end.isEmpty() || text(r, "recodeTime").compareTo(end) <= 0));
            readings.sort(Store.byText("recodeTime"));
            JsonObject statistics = null;
            if (!readings.isEmpty()) {
                statistics = new JsonObject();
                statistics(statistics, readings, "indiValue", "value");
                statistics(statistics, readings, "maxIndiValue", "maxValue");
                statistics(statistics, readings, "minIndiValue", "minValue");
            }
            int pageNo = request.intParam("pageNo", 1);
            int pageSize = request.intParam("pageSize", 0);
            return ReplacementServer.Reply.ok(Store.page(readings, pageNo, pageSize), statistics, readings.size());
        });

        // A reading entered by the user: kept when its user, a known type, a value and a time are given.
        server.route("api/familyInstRecode/insert", request -> {
            JsonObject reading = request.json("params");
            final String type = text(reading, "type");
            if (text(reading, "userId").isEmpty()) return ReplacementServer.Reply.fail(0, "用户不存在");
            if (store.find("signTypes", "key", type) == null) return ReplacementServer.Reply.fail(0, "体征类型不存在");
            if (text(reading, "recodeTime").isEmpty()) return ReplacementServer.Reply.fail(0, "请选择录入时间");
            if (!text(reading, "recodeTime").matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}")) {
                return ReplacementServer.Reply.fail(0, "录入时间格式不正确");
            }
            boolean pressure = "2".equals(type);
            if (number(text(reading, pressure ? "maxIndiValue" : "indiValue")) <= 0
                    || (pressure && number(text(reading, "minIndiValue")) <= 0)) {
                return ReplacementServer.Reply.fail(0, "请填写体征值");
            }
            reading.remove("id");
            reading.addProperty("status", "1");
            reading.addProperty("createTime", now("yyyy-MM-dd HH:mm:ss"));
            store.insert("signReadings", reading);
            return ReplacementServer.Reply.okObj(null);
        });
    }

    /** Puts <prefix>Max, <prefix>Avg and <prefix>Min of a field over the readings that have it. */
    private static void statistics(JsonObject into, List<JsonObject> readings, String field, String prefix) {
        Double max = null, min = null;
        double sum = 0;
        int count = 0;
        for (JsonObject r : readings) {
            String value = text(r, field);
            if (value.isEmpty()) continue;
            double v = number(value);
            max = max == null ? v : Math.max(max, v);
            min = min == null ? v : Math.min(min, v);
            sum += v;
            count++;
        }
        if (count == 0) return;
        into.addProperty(prefix + "Max", decimal(max));
        into.addProperty(prefix + "Avg", decimal(sum / count));
        into.addProperty(prefix + "Min", decimal(min));
    }

    // ------------------------------------------------------------------ consultation

    private static void registerConsults(ReplacementServer server) {
        final Store store = server.store();

        // The user's consultations, filtered by status, doctor, or a text found in the topic or the doctor's
        // name (topicOrDoc), sorted by onset date (sort {"diseaseTime":"1"} oldest first, else newest first).
        server.route("api/familyShortComment/selectList", request -> {
            final JsonObject params = request.json("params");
            final String userId = text(params, "userId");
            final String status = text(params, "status");
            final String docId = text(params, "recrFdocId");
            final String words = text(params, "topicOrDoc");
            List<JsonObject> found = store.where("consults", c -> userId.equals(text(c, "userId"))
                    && (status.isEmpty() || status.equals(text(c, "status")))
                    && (docId.isEmpty() || docId.equals(text(c, "recrFdocId")))
                    && (words.isEmpty() || text(c, "topic").contains(words) || text(c, "recrFdocName").contains(words)));
            String order = text(lenient(text(params, "sort")), "diseaseTime");
            Comparator<JsonObject> byOnset = Store.byText("diseaseTime").thenComparing(Store.byText("createTime"));
            found.sort("1".equals(order) ? byOnset : byOnset.reversed());
            return StartEndpoints.paged(request, found);
        });

        server.route("api/familyShortComment/select", request -> {
            JsonObject consult = store.find("consults", "id", request.param("id"));
            if (consult == null) return ReplacementServer.Reply.fail(0, "咨询不存在");
            return ReplacementServer.Reply.okObj(consult);
        });

        // The doctors of the user's signed teams, offered as the list's doctor filter.
        server.route("api/familyShortComment/selectReCommentDocs", request -> {
            final String userId = text(request.json("params"), "userId");
            Map<String, JsonObject> doctors = new LinkedHashMap<>();
            for (JsonObject member : signedTeamMembers(store, userId)) {
                JsonObject doctor = new JsonObject();
                doctor.addProperty("id", text(member, "docId"));
                doctor.addProperty("docId", text(member, "docId"));
                doctor.addProperty("name", text(member, "docName"));
                doctor.addProperty("docTitleName", text(member, "docTitleName"));
                doctor.addProperty("orgId", text(member, "orgId"));
                doctor.addProperty("orgName", text(member, "orgName"));
                doctors.putIfAbsent(text(member, "docId"), doctor);
            }
            return ReplacementServer.Reply.ok(new ArrayList<>(doctors.values()));
        });

        // The members of the teams the user has signed with (status 1).
        server.route("api/doctor/familyUserSignMember/selectSignTeamMembersWithUser", request ->
                ReplacementServer.Reply.ok(signedTeamMembers(store, text(request.json("params"), "userId"))));

        // A new consultation: kept unreplied (status 0) when it names the user, a team the user signed with,
        // a topic, an onset date and the symptoms; the team, hospital and doctor names are filled in.
        server.route("api/familyShortComment/insert", request -> {
            JsonObject consult = request.json("params");
            final String userId = text(consult, "userId");
            final String teamId = text(consult, "recrTeamId");
            JsonObject user = store.find("users", "id", userId);
            if (user == null) return ReplacementServer.Reply.fail(0, "用户不存在");
            List<JsonObject> team = new ArrayList<>();
            for (JsonObject member : signedTeamMembers(store, userId)) {
                if (teamId.equals(text(member, "teamId"))) team.add(member);
            }
            if (team.isEmpty()) return ReplacementServer.Reply.fail(0, "您尚未与该团队签约");
            if (text(consult, "topic").isEmpty()) return ReplacementServer.Reply.fail(0, "请填写咨询主题");
            if (text(consult, "diseaseTime").isEmpty()) return ReplacementServer.Reply.fail(0, "请选择发病时间");
            if (text(consult, "disorder").isEmpty()) return ReplacementServer.Reply.fail(0, "请填写主要症状");
            final String docId = text(consult, "recrFdocId");
            JsonObject doctor = null;
            for (JsonObject member : team) {
                if (!docId.isEmpty() && docId.equals(text(member, "docId"))) doctor = member;
            }
            if (!docId.isEmpty() && doctor == null) return ReplacementServer.Reply.fail(0, "该医生不在签约团队中");
            consult.remove("id");
            // the onset day is kept as a time, as the app reads it back (yyyy-MM-dd HH:mm:ss)
            if (text(consult, "diseaseTime").length() == 10) consult.addProperty("diseaseTime", text(consult, "diseaseTime") + " 00:00:00");
            consult.addProperty("userName", text(user, "userName"));
            consult.addProperty("recrTeamName", text(team.get(0), "teamName"));
            consult.addProperty("recrOrgName", text(team.get(0), "orgName"));
            if (doctor != null) consult.addProperty("recrFdocName", text(doctor, "docName"));
            consult.addProperty("status", "0");
            String time = now("yyyy-MM-dd HH:mm:ss");
            consult.addProperty("createTime", time);
            consult.addProperty("updateTime", time);
            store.insert("consults", consult);
            return ReplacementServer.Reply.okObj(null);
        });
    }

    /** The working members (familyTeamMembers) of every team the user signed with (familyUserSignMembers, signStatus 1). */
    private static List<JsonObject> signedTeamMembers(Store store, final String userId) {
        List<JsonObject> members = new ArrayList<>();
        List<String> teams = new ArrayList<>();
        for (JsonObject sign : store.where("familyUserSignMembers", s -> userId.equals(text(s, "userId")) && "1".equals(text(s, "signStatus")))) {
            final String teamId = text(sign, "teamId");
            if (teams.contains(teamId)) continue;
            teams.add(teamId);
            members.addAll(store.where("familyTeamMembers", m -> teamId.equals(text(m, "teamId")) && !"0".equals(text(m, "status"))));
        }
        return members;
    }

    // ------------------------------------------------------------------ vaccination

    private static void registerVaccination(ReplacementServer server) {
        final Store store = server.store();

        // The user's children: the family members (familyMembers) under 18, youngest first, each with its age.
        server.route("api/familyChildren/selectList", request -> {
            final String userId = text(request.json("params"), "userId");
            final String adult = String.valueOf(Integer.parseInt(now("yyyy")) - 18) + now("-MM-dd");
            List<JsonObject> children = store.where("familyMembers", c -> userId.equals(text(c, "userId"))
                    && day(text(c, "birthday")).compareTo(adult) > 0);
            children.sort(Collections.reverseOrder(Store.byText("birthday")));
            for (JsonObject child : children) child.addProperty("ageDesc", ageDesc(text(child, "birthday")));
            return ReplacementServer.Reply.ok(children);
        });

        // A child's vaccination card: its plan by month of age, each month with its vaccines.
        server.route("api/familyChildrenVaccinationPlan/selectRecords", request -> {
            final String memberId = text(request.json("params"), "memberId");
            List<JsonObject> plans = store.where("vaccinationPlans", p -> memberId.equals(text(p, "memberId")));
            plans.sort(Comparator.comparingInt(p -> Integer.parseInt(text(p, "vacMonth"))));
            List<JsonObject> cards = new ArrayList<>();
            for (JsonObject plan : plans) {
                JsonObject card = pick(plan, "id", "vacMonthDesc", "status");
                JsonArray details = new JsonArray();
                for (JsonObject d : planDetails(store, text(plan, "id"))) {
                    details.add(pick(d, "id", "vacId", "vacName", "doseNum", "status", "actualVacTime"));
                }
                card.add("details", details);
                cards.add(card);
            }
            return StartEndpoints.paged(request, cards);
        });

        // The next month of the plan with vaccines still to give, and those vaccines.
        server.route("api/familyChildrenVaccinationPlan/selectNextRecord", request -> {
            final String memberId = text(request.json("params"), "memberId");
            List<JsonObject> plans = store.where("vaccinationPlans", p -> memberId.equals(text(p, "memberId")));
            plans.sort(Store.byText("vacDate"));
            for (JsonObject plan : plans) {
                JsonArray vacs = new JsonArray();
                for (JsonObject d : planDetails(store, text(plan, "id"))) {
                    if ("2".equals(text(d, "status"))) continue;
                    JsonObject vac = pick(d, "vacId", "vacName");
                    JsonObject vaccine = store.find("vaccines", "id", text(d, "vacId"));
                    vac.addProperty("vacType", vaccine == null ? "" : text(vaccine, "vacType"));
                    vacs.add(vac);
                }
                if (vacs.size() == 0) continue;
                JsonObject next = pick(plan, "id", "vacMonth", "vacMonthDesc", "vacDate", "status", "orderId");
                next.add("vacs", vacs);
                return ReplacementServer.Reply.okObj(next);
            }
            return ReplacementServer.Reply.okObj(null);
        });

        // An appointment for a month of the plan: kept when the plan exists, vaccines of it are chosen and a date is given.
        server.route("api/familyChildrenVaccinationOrder/insert", request -> {
            JsonObject order = request.json("params");
            JsonObject plan = store.find("vaccinationPlans", "id", text(order, "planId"));
            if (plan == null) return ReplacementServer.Reply.fail(0, "接种计划不存在");
            if (text(order, "vacIds").isEmpty()) return ReplacementServer.Reply.fail(0, "请选择预约的疫苗");
            if (text(order, "vacTime").isEmpty()) return ReplacementServer.Reply.fail(0, "请选择预约时间");
            for (String vacId : text(order, "vacIds").split(",")) {
                boolean inPlan = false;
                for (JsonObject d : planDetails(store, text(plan, "id"))) inPlan |= vacId.equals(text(d, "vacId"));
                if (!inPlan) return ReplacementServer.Reply.fail(0, "疫苗不在该月龄的接种计划中");
            }
            order.remove("id");
            order.addProperty("memberId", text(plan, "memberId"));
            order.addProperty("createTime", now("yyyy-MM-dd HH:mm:ss"));
            store.insert("vaccinationOrders", order);
            JsonObject fields = new JsonObject();
            fields.addProperty("orderId", text(order, "id"));
            store.update("vaccinationPlans", text(plan, "id"), fields);
            return ReplacementServer.Reply.okObj(null);
        });

        // The latest appointment made for a month of the plan, with its vaccines and whether each was given.
        server.route("api/familyChildrenVaccinationOrder/selectDetailByPlan", request -> {
            final String planId = text(request.json("params"), "planId");
            List<JsonObject> orders = store.where("vaccinationOrders", o -> planId.equals(text(o, "planId")));
            if (orders.isEmpty()) return ReplacementServer.Reply.fail(0, "该月龄暂无预约");
            orders.sort(Store.byText("createTime"));
            JsonObject order = orders.get(orders.size() - 1);
            JsonObject appointment = pick(order, "vacTime", "vacOrg", "mobile", "description");
            JsonArray details = new JsonArray();
            for (String vacId : text(order, "vacIds").split(",")) {
                for (JsonObject d : planDetails(store, planId)) {
                    if (vacId.equals(text(d, "vacId"))) details.add(pick(d, "vacName", "status"));
                }
            }
            appointment.add("detais", details);
            return ReplacementServer.Reply.okObj(appointment);
        });

        server.route("api/familyChildrenVaccine/select", request -> {
            JsonObject vaccine = store.find("vaccines", "id", request.param("id"));
            if (vaccine == null) return ReplacementServer.Reply.fail(0, "疫苗不存在");
            return ReplacementServer.Reply.okObj(vaccine);
        });

        // One vaccine of the plan with its inoculation record, the child and the month.
        server.route("api/familyChildrenVaccinationPlanDetail/select", request -> {
            JsonObject detail = store.find("vaccinationPlanDetails", "id", request.param("id"));
            if (detail == null) return ReplacementServer.Reply.fail(0, "接种记录不存在");
            JsonObject plan = store.find("vaccinationPlans", "id", text(detail, "planId"));
            JsonObject child = plan == null ? null : store.find("familyMembers", "id", text(plan, "memberId"));
            JsonObject vaccine = store.find("vaccines", "id", text(detail, "vacId"));
            // the inoculation time as a time (yyyy-MM-dd HH:mm:ss), as the detail reads it
            if (text(detail, "actualVacTime").length() == 10) detail.addProperty("actualVacTime", text(detail, "actualVacTime") + " 00:00:00");
            if (plan != null) detail.addProperty("vacMonthName", text(plan, "vacMonthDesc"));
            if (vaccine != null) detail.addProperty("vacType", text(vaccine, "vacType"));
            if (child != null) {
                detail.addProperty("memberName", text(child, "name"));
                detail.addProperty("memberCode", text(child, text(child, "code").isEmpty() ? "idCard" : "code"));
                detail.addProperty("memberSex", text(child, "sex"));
                detail.addProperty("memberBirthday", day(text(child, "birthday")));
            }
            return ReplacementServer.Reply.okObj(detail);
        });

        // Completes an inoculation record of the plan: part, date and place; it then counts as complete (status 2).
        server.route("api/familyChildrenVaccinationPlanDetail/updateRecord", request -> {
            final JsonObject params = request.json("params");
            JsonObject detail = store.find("vaccinationPlanDetails", "id", text(params, "id"));
            if (detail == null) return ReplacementServer.Reply.fail(0, "接种记录不存在");
            if (text(params, "actualVacTime").isEmpty()) return ReplacementServer.Reply.fail(0, "请选择接种日期");
            JsonObject fields = new JsonObject();
            fields.addProperty("vacParts", text(params, "vacParts"));
            fields.addProperty("actualVacTime", text(params, "actualVacTime"));
            fields.addProperty("vacOrg", text(params, "vacOrg"));
            fields.addProperty("status", "2");
            fields.addProperty("updateTime", now("yyyy-MM-dd HH:mm:ss"));
            store.update("vaccinationPlanDetails", text(detail, "id"), fields);
            return ReplacementServer.Reply.okObj(null);
        });

        // Deletes an inoculation record: the vaccine stays in the plan, not yet given.
        server.route("api/familyChildrenVaccinationPlanDetail/deleteRecord", request -> {
            JsonObject detail = store.find("vaccinationPlanDetails", "id", request.param("id"));
            if (detail == null) return ReplacementServer.Reply.fail(0, "接种记录不存在");
            JsonObject fields = new JsonObject();
            fields.addProperty("status", "1");
            fields.add("actualVacTime", com.google.gson.JsonNull.INSTANCE);
            fields.add("vacParts", com.google.gson.JsonNull.INSTANCE);
            fields.add("vacOrg", com.google.gson.JsonNull.INSTANCE);
            fields.addProperty("updateTime", now("yyyy-MM-dd HH:mm:ss"));
            store.update("vaccinationPlanDetails", text(detail, "id"), fields);
            return ReplacementServer.Reply.okObj(null);
        });

        // A child's records of vaccines outside the plan (补种/自费), grouped by month of age.
        server.route("api/familyChildrenVaccinationFree/selectRecords", request -> {
            final String memberId = text(request.json("params"), "memberId");
            List<JsonObject> records = store.where("freeVaccinations", f -> memberId.equals(text(f, "memberId")));
            records.sort(Store.byText("actualVacTime"));
            Map<String, JsonObject> months = new LinkedHashMap<>();
            for (JsonObject record : records) {
                JsonObject card = months.get(text(record, "vacMonth"));
                if (card == null) {
                    card = new JsonObject();
                    card.addProperty("id", text(record, "vacMonth"));
                    card.addProperty("vacMonthDesc", text(record, "vacMonth"));
                    card.addProperty("status", 0);
                    card.add("details", new JsonArray());
                    months.put(text(record, "vacMonth"), card);
                }
                JsonObject detail = pick(record, "id", "vacName", "doseNum", "actualVacTime");
                detail.addProperty("status", "2");
                card.getAsJsonArray("details").add(detail);
            }
            return StartEndpoints.paged(request, new ArrayList<>(months.values()));
        });

        // A record of a vaccine outside the plan: kept when it names a child of the user, the vaccine and the date.
        server.route("api/familyChildrenVaccinationFree/insert", request -> {
            JsonObject record = request.json("params");
            JsonObject child = store.find("familyMembers", "id", text(record, "memberId"));
            if (child == null || !text(child, "userId").equals(text(record, "userId"))) {
                return ReplacementServer.Reply.fail(0, "请选择孩子");
            }
            if (text(record, "vacName").isEmpty()) return ReplacementServer.Reply.fail(0, "请填写疫苗名称");
            if (text(record, "actualVacTime").isEmpty()) return ReplacementServer.Reply.fail(0, "请选择接种日期");
            record.remove("id");
            record.addProperty("createTime", now("yyyy-MM-dd HH:mm:ss"));
            store.insert("freeVaccinations", record);
            return ReplacementServer.Reply.okObj(null);
        });

        // A dictionary's entries (vac_months, vac_dose_nums, vac_parts), in their order.
        server.route("api/sysDict/selectDatasByKey", request -> {
            final String key = request.param("key");
            List<JsonObject> entries = store.where("sysDictDatas", d -> text(d, "key").equals(key));
            entries.sort(Comparator.comparingInt(d -> Integer.parseInt(text(d, "sort"))));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject d : entries) rows.add(pick(d, "name", "value"));
            return ReplacementServer.Reply.ok(rows);
        });
    }

    private static List<JsonObject> planDetails(Store store, final String planId) {
        List<JsonObject> details = store.where("vaccinationPlanDetails", d -> planId.equals(text(d, "planId")));
        details.sort(Store.byText("id"));
        return details;
    }

    /** Age from a birthday (yyyy-MM-dd...): "N个月" under two years, else "N岁". */
    private static String ageDesc(String birthday) {
        if (birthday.length() < 10) return "";
        birthday = day(birthday);
        String today = now("yyyy-MM-dd");
        int months = (Integer.parseInt(today.substring(0, 4)) - Integer.parseInt(birthday.substring(0, 4))) * 12
                + Integer.parseInt(today.substring(5, 7)) - Integer.parseInt(birthday.substring(5, 7))
                - (today.substring(8, 10).compareTo(birthday.substring(8, 10)) < 0 ? 1 : 0);
        return months < 24 ? Math.max(months, 0) + "个月" : months / 12 + "岁";
    }

    // ------------------------------------------------------------------ helpers

    /** A copy holding only the given fields (those the record has). */
    private static JsonObject pick(JsonObject record, String... fields) {
        JsonObject copy = new JsonObject();
        for (String field : fields) {
            JsonElement value = record.get(field);
            if (value != null) copy.add(field, value.deepCopy());
        }
        return copy;
    }

    private static JsonObject lenient(String json) {
        if (json.trim().isEmpty()) return new JsonObject();
        com.google.gson.stream.JsonReader reader = new com.google.gson.stream.JsonReader(new java.io.StringReader(json));
        reader.setLenient(true);
        JsonElement element = com.google.gson.JsonParser.parseReader(reader);
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    private static String day(String time) {
        return time.length() >= 10 ? time.substring(0, 10) : time;
    }

    /** Whole years from one yyyy-MM-dd day to another. */
    private static int yearsBetween(String from, String to) {
        if (from.length() < 10 || to.length() < 10) return 0;
        int years = Integer.parseInt(to.substring(0, 4)) - Integer.parseInt(from.substring(0, 4));
        return to.substring(5).compareTo(from.substring(5)) < 0 ? years - 1 : years;
    }

    private static double number(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A number with at most one decimal ("5.0" stays "5.0", 5.25 gives "5.3"). */
    private static String decimal(double value) {
        return String.format(Locale.ROOT, "%.1f", value);
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.ROOT).format(new Date());
    }
}
