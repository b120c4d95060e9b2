// Replacement server: the endpoints of cities, hospitals, departments, doctors, favourites, schedules, patients' list, registration orders and payment.
package replacement.server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import static replacement.server.Store.text;

/**
 * Booking: regions, hospitals and their departments, doctors with their schedules and time slots,
 * favourites, the user's patients, registration orders (each booking takes one place of its slot,
 * a cancellation or an unpaid order past its 30 minutes gives it back) and the payment parameters.
 * Payment itself is never confirmed here: an order stays unpaid unless test code marks it paid.
 */
final class BookingEndpoints {

    /**
     * The collections whose records can be paid through the pay parameters (by their orderId, with
     * status "0" = open and payStatus "0"/"1" = unpaid): appointments here; another feature's
     * orders (the featured services paid through the same pay page) are added with payableOrders.
     */
    private static final Set<String> PAYABLE = new CopyOnWriteArraySet<>(Collections.singleton("registrations"));

    /** How long an unpaid order holds its place. */
    static final long PAY_WINDOW_MILLIS = 30L * 60 * 1000;

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private BookingEndpoints() {
    }

    static void register(ReplacementServer server) {
        final Store store = server.store();
        datedSchedules(store);

        // Regions: provinces (levelType 1), cities (2), districts (3), filtered by the fields of "city".
        ReplacementServer.Handler cities = request -> {
            final JsonObject where = request.json("city");
            return StartEndpoints.paged(request, store.where("cities", c -> StartEndpoints.matches(c, where)));
        };
        server.route("api/address/selectList", cities);
        server.route("api/address/selectCityList", cities);

        // Open hospitals of a city (and district), in their order.
        server.route("api/hospital/selectList", request -> {
            final JsonObject where = request.json("hospital");
            List<JsonObject> hospitals = store.where("hospitals", h -> StartEndpoints.matches(h, where));
            hospitals.sort(bySort("hospSort"));
            return StartEndpoints.paged(request, hospitals);
        });

        // Open hospitals that have a department under the given hot department.
        server.route("api/hospital/selectHospByDept", request -> {
            final String hotId = request.param("id");
            List<JsonObject> hospitals = store.where("hospitals", h -> "1".equals(text(h, "status"))
                    && !store.where("departments", d -> text(d, "hospId").equals(text(h, "id"))
                    && !text(d, "hotDeptId").isEmpty() && text(d, "hotDeptId").equals(hotId)).isEmpty());
            hospitals.sort(bySort("hospSort"));
            return ReplacementServer.Reply.ok(hospitals);
        });

        // One hospital, with the user's favourite flag and its number of favourites.
        server.route("api/hospital/select", request -> {
            JsonObject hospital = store.find("hospitals", "id", request.param("id"));
            if (hospital == null) return ReplacementServer.Reply.fail(0, "医院不存在");
            String userId = nonNull(request.param("userId"));
            List<JsonObject> fans = store.where("attentionHosps", a -> text(a, "hospId").equals(text(hospital, "id")));
            hospital.addProperty("hospAttentionNum", String.valueOf(fans.size()));
            hospital.addProperty("isAttention", fans.stream().anyMatch(a -> text(a, "userId").equals(userId)) ? 1 : 0);
            return ReplacementServer.Reply.okObj(hospital);
        });

        // A hospital's top departments, and a department's sub-departments.
        server.route("api/department/selectListByHospId", request -> {
            final String hospId = nonNull(request.param("hospId"));
            List<JsonObject> departments = store.where("departments", d -> !hospId.isEmpty()
                    && hospId.equals(text(d, "hospId")) && "0".equals(text(d, "parentId")));
            departments.sort(bySort("sort"));
            return StartEndpoints.paged(request, departments);
        });
        server.route("api/department/selectListByParentId", request -> {
            final String parentId = nonNull(request.param("parentId"));
            List<JsonObject> departments = store.where("departments", d -> !parentId.isEmpty() && parentId.equals(text(d, "parentId")));
            departments.sort(bySort("sort"));
            return StartEndpoints.paged(request, departments);
        });

        // Doctors of a hospital / department (a sub-department's doctors belong to its parent too),
        // on a date when one is given, each with its booking state.
        server.route("api/doctor/selectList", request -> {
            final JsonObject where = request.json("doctor");
            final String hospId = text(where, "hospId");
            final String deptId = text(where, "deptId");
            final String schDate = text(where, "schDate");
            List<JsonObject> doctors = new ArrayList<>();
            for (JsonObject doctor : store.where("doctors", d -> (hospId.isEmpty() || hospId.equals(text(d, "hospId")))
                    && (deptId.isEmpty() || deptId.equals(text(d, "deptId")) || deptId.equals(parentDept(store, text(d, "deptId")))))) {
                List<JsonObject> schedules = futureSchedules(store, text(doctor, "id"), schDate);
                if (!schDate.isEmpty() && schedules.isEmpty()) continue;
                doctor.addProperty("schStatus", schStatus(schedules));
                doctors.add(doctor);
            }
            doctors.sort(bySort("sortNum"));
            return StartEndpoints.paged(request, doctors);
        });

        // One doctor, with the user's favourite flag and the booking state.
        server.route("api/user/doctorDetail", request -> {
            JsonObject doctor = store.find("doctors", "id", request.param("id"));
            if (doctor == null) return ReplacementServer.Reply.fail(0, "医生不存在");
            String userId = nonNull(request.param("userId"));
            doctor.addProperty("isAttention", store.where("attentionDoctors", a -> text(a, "userId").equals(userId)
                    && text(a, "doctorId").equals(text(doctor, "id"))).isEmpty() ? 0 : 1);
            doctor.addProperty("schStatus", schStatus(futureSchedules(store, text(doctor, "id"), "")));
            return ReplacementServer.Reply.okObj(doctor);
        });

        // A doctor's schedules from today on, by date and half day.
        server.route("api/schedule/selectList", request -> {
            final JsonObject where = request.json("schedule");
            final String today = LocalDate.now().format(DAY);
            List<JsonObject> schedules = store.where("schedules", s -> StartEndpoints.matches(s, where)
                    && text(s, "schDate").compareTo(today) >= 0);
            schedules.sort(Comparator.comparing((JsonObject s) -> text(s, "schDate")).thenComparing(s -> text(s, "timePeriod")));
            for (JsonObject schedule : schedules) describeSchedule(store, schedule);
            return ReplacementServer.Reply.ok(schedules);
        });

        // The time slots of a schedule.
        server.route("api/sequence/selectList", request -> {
            final JsonObject where = request.json("sequence");
            final String schId = text(where, "schId");
            List<JsonObject> sequences = store.where("sequences", q -> schId.equals(text(q, "schId"))
                    && (text(where, "doctorId").isEmpty() || text(where, "doctorId").equals(text(q, "doctorId"))));
            sequences.sort(bySort("seqSort"));
            return ReplacementServer.Reply.ok(sequences);
        });

        // The user's patients.
        server.route("api/patient/selectPatientList", request -> {
            final String userId = nonNull(request.param("userId"));
            return ReplacementServer.Reply.ok(store.where("patients", p -> !userId.isEmpty() && userId.equals(text(p, "userId"))));
        });

        // A booking: the patient must be the user's, the slot must exist and have a place left, and
        // a patient is booked once per schedule. The order then waits 30 minutes for payment.
        server.route("api/order/registration/insert", request -> {
            JsonObject order = request.json("order");
            String userId = text(order, "userId");
            if (store.find("users", "id", userId) == null) return ReplacementServer.Reply.fail(0, "请先登录");
            JsonObject patient = store.find("patients", "id", text(order, "patientId"));
            if (patient == null || !userId.equals(text(patient, "userId"))) return ReplacementServer.Reply.fail(0, "请选择就诊人");
            JsonObject schedule = store.find("schedules", "id", text(order, "schId"));
            if (schedule == null || !text(schedule, "doctorId").equals(text(order, "docId"))
                    || text(schedule, "schDate").compareTo(LocalDate.now().format(DAY)) < 0) {
                return ReplacementServer.Reply.fail(0, "排班不存在");
            }
            JsonObject sequence = null;
            for (JsonObject q : store.where("sequences", q -> text(q, "schId").equals(text(schedule, "id")))) {
                if (text(q, "seqBeginTime").equals(text(order, "startTime")) && text(q, "seqEndTime").equals(text(order, "endTime"))) sequence = q;
            }
            if (sequence == null) return ReplacementServer.Reply.fail(0, "该时段没有号源");
            for (JsonObject booked : store.where("registrations", r -> text(r, "schId").equals(text(schedule, "id"))
                    && text(r, "patientId").equals(text(patient, "id")))) {
                if ("0".equals(text(refreshed(store, booked), "status"))) return ReplacementServer.Reply.fail(0, "该就诊人已预约此排班");
            }
            if (!takePlace(store, sequence, schedule)) return ReplacementServer.Reply.fail(0, "该时段号源已约满");

            JsonObject doctor = store.find("doctors", "id", text(schedule, "doctorId"));
            JsonObject hospital = store.find("hospitals", "id", text(schedule, "hospId"));
            JsonObject dept = store.find("departments", "id", text(schedule, "deptId"));
            LocalDateTime now = LocalDateTime.now();
            JsonObject registration = new JsonObject();
            registration.addProperty("orderId", now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + store.newId());
            registration.addProperty("userId", userId);
            registration.addProperty("patientId", text(patient, "id"));
            registration.addProperty("patName", text(patient, "patName"));
            registration.addProperty("mobile", text(patient, "patMobile"));
            registration.addProperty("medicalCardNo", text(order, "medicalCardNo"));
            registration.addProperty("hospitalId", text(schedule, "hospId"));
            registration.addProperty("hospName", hospital == null ? "" : text(hospital, "hospName"));
            registration.addProperty("deptId", text(schedule, "deptId"));
            registration.addProperty("deptName", dept == null ? "" : text(dept, "aliasName"));
            registration.addProperty("docId", text(schedule, "doctorId"));
            registration.addProperty("doctorName", doctor == null ? "" : text(doctor, "name"));
            registration.addProperty("postTitleName", doctor == null ? "" : text(doctor, "titleName"));
            registration.addProperty("docSex", doctor == null ? "" : text(doctor, "sex"));
            registration.addProperty("docImgUrl", doctor == null ? "" : text(doctor, "imageSmallPic"));
            registration.addProperty("schId", text(schedule, "id"));
            registration.addProperty("seqId", text(sequence, "id"));
            registration.addProperty("orderTime", text(schedule, "schDate") + " " + text(sequence, "seqBeginTime") + "-" + text(sequence, "seqEndTime"));
            registration.addProperty("treatTime", text(schedule, "schDate") + " " + ("1".equals(text(schedule, "timePeriod")) ? "上午" : "下午"));
            registration.addProperty("totalfee", text(schedule, "schFee"));
            registration.addProperty("regfee", text(schedule, "schRegfee"));
            registration.addProperty("treatfee", text(schedule, "schTreatfee"));
            registration.addProperty("status", "0");
            registration.addProperty("payStatus", "0");
            registration.addProperty("createTime", now.format(TIME));
            registration.addProperty("payBefore", System.currentTimeMillis() + PAY_WINDOW_MILLIS);
            JsonObject saved = store.insert("registrations", registration);
            JsonObject created = order.deepCopy();
            created.addProperty("id", text(saved, "id"));
            return ReplacementServer.Reply.okObj(created);
        });

        // One order (the app asks by POST and by GET), with the milliseconds left to pay.
        server.route("api/order/registration/select", request -> {
            JsonObject registration = store.find("registrations", "id", request.param("id"));
            if (registration == null) return ReplacementServer.Reply.fail(0, "预约记录不存在");
            return ReplacementServer.Reply.okObj(forApp(refreshed(store, registration)));
        });

        // The user's orders, newest first.
        server.route("api/order/registration/selectList", request -> {
            final JsonObject where = request.json("order");
            if (text(where, "userId").isEmpty()) return ReplacementServer.Reply.fail(0, "请先登录");
            List<JsonObject> orders = new ArrayList<>();
            for (JsonObject r : store.where("registrations", r -> StartEndpoints.matches(r, where))) orders.add(forApp(refreshed(store, r)));
            orders.sort(Collections.reverseOrder(Store.byText("createTime")));
            return StartEndpoints.paged(request, orders);
        });

        // Cancelling a booked order gives its place back; a paid one is refunded.
        server.route("api/order/registration/cancel", request -> {
            JsonObject registration = store.find("registrations", "id", text(request.json("order"), "id"));
            if (registration == null) return ReplacementServer.Reply.fail(0, "预约记录不存在");
            registration = refreshed(store, registration);
            if (!"0".equals(text(registration, "status"))) return ReplacementServer.Reply.fail(0, "该预约已不能取消");
            String payStatus = text(registration, "payStatus");
            JsonObject change = new JsonObject();
            change.addProperty("status", "2");
            change.addProperty("payStatus", "1".equals(payStatus) || "2".equals(payStatus) ? "4" : "5");
            change.addProperty("updateTime", LocalDateTime.now().format(TIME));
            store.update("registrations", text(registration, "id"), change);
            givePlaceBack(store, registration);
            return ReplacementServer.Reply.ok(new ArrayList<JsonObject>());
        });

        // The pay methods a hospital accepts.
        server.route("api/pay/payConfig/selectList", request -> {
            final String hospId = text(request.json("params"), "hospId");
            List<JsonObject> configs = store.where("payConfigs", c -> !hospId.isEmpty() && hospId.equals(text(c, "hospId")));
            configs.sort(bySort("sort"));
            return ReplacementServer.Reply.ok(configs);
        });

        // Alipay's order string for an unpaid order that can still be paid.
        server.route("api/tb/pay/payParams", request -> {
            JsonObject payOrder = request.json("payOrder");
            JsonObject registration = payable(store, text(payOrder, "orderId"));
            String refused = refusal(registration);
            if (refused != null) return ReplacementServer.Reply.fail(0, refused);
            String bizContent = "{\"out_trade_no\":\"" + text(registration, "orderId") + "\",\"total_amount\":\"" + text(registration, "totalfee")
                    + "\",\"subject\":\"" + text(payOrder, "subject") + "\",\"body\":\"" + text(payOrder, "body") + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
            JsonObject params = new JsonObject();
            params.addProperty("params", "app_id=2016000000000000&method=alipay.trade.app.pay&charset=utf-8&sign_type=RSA2&version=1.0"
                    + "&timestamp=" + LocalDateTime.now().format(TIME) + "&biz_content=" + bizContent
                    + "&sign=" + Integer.toHexString(bizContent.hashCode()));
            return ReplacementServer.Reply.okObj(params);
        });

        // WeChat Pay's request parameters for an unpaid order that can still be paid.
        server.route("api/tx/pay/payParams", request -> {
            JsonObject payOrder = request.json("payOrder");
            JsonObject registration = payable(store, text(payOrder, "orderId"));
            String refused = refusal(registration);
            if (refused != null) return ReplacementServer.Reply.fail(0, refused);
            JsonObject params = new JsonObject();
            params.addProperty("appId", "wx0000000000000000");
            params.addProperty("partnerid", "1900000109");
            // The prepay_id is built here from the orderId. WeChat Pay issues a prepay_id from its
            // own order-creation call.
            params.addProperty("prepay_id", "wx" + text(registration, "orderId"));
            params.addProperty("nonceStr", Integer.toHexString((text(registration, "orderId") + System.nanoTime()).hashCode()));
            params.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            params.addProperty("package", "Sign=WXPay");
            // The sign is the hex of Java's String.hashCode of the orderId alone. WeChat Pay's
            // sign is an MD5 or HMAC-SHA256 digest over the sorted request parameters and the
            // merchant key.
            params.addProperty("sign", Integer.toHexString(text(registration, "orderId").hashCode()));
            return ReplacementServer.Reply.okObj(params);
        });

        // Favourite hospitals.
        server.route("api/attentionHosp/insert", request -> {
            JsonObject fav = request.json("attentionHosp");
            if (store.find("users", "id", text(fav, "userId")) == null) return ReplacementServer.Reply.fail(0, "请先登录");
            if (store.find("hospitals", "id", text(fav, "hospId")) == null) return ReplacementServer.Reply.fail(0, "医院不存在");
            if (!favourites(store, "attentionHosps", fav, "hospId").isEmpty()) return ReplacementServer.Reply.fail(0, "已收藏该医院");
            store.insert("attentionHosps", pick(fav, "userId", "hospId"));
            return ReplacementServer.Reply.ok(new ArrayList<JsonObject>());
        });
        server.route("api/attentionHosp/delete", request -> {
            List<JsonObject> found = favourites(store, "attentionHosps", request.json("attentionHosp"), "hospId");
            if (found.isEmpty()) return ReplacementServer.Reply.fail(0, "未收藏该医院");
            for (JsonObject f : found) store.delete("attentionHosps", text(f, "id"));
            return ReplacementServer.Reply.ok(new ArrayList<JsonObject>());
        });
        server.route("api/attentionHosp/selectList", request -> {
            final String userId = text(request.json("attentionHosp"), "userId");
            List<JsonObject> hospitals = new ArrayList<>();
            for (JsonObject fav : store.where("attentionHosps", a -> !userId.isEmpty() && userId.equals(text(a, "userId")))) {
                JsonObject h = store.find("hospitals", "id", text(fav, "hospId"));
                if (h == null) continue;
                JsonObject city = store.find("cities", "id", text(h, "hospCity"));
                JsonObject row = pick(h, "hospName", "dicName", "picUrl", "smallPicUrl", "hospAddress");
                row.addProperty("hospId", text(h, "id"));
                row.addProperty("cityName", city == null ? "" : text(city, "name"));
                hospitals.add(row);
            }
            return StartEndpoints.paged(request, hospitals);
        });

        // Favourite doctors.
        server.route("api/attentionDoctor/insert", request -> {
            JsonObject fav = request.json("attentionDoctor");
            if (store.find("users", "id", text(fav, "userId")) == null) return ReplacementServer.Reply.fail(0, "请先登录");
            if (store.find("doctors", "id", text(fav, "doctorId")) == null) return ReplacementServer.Reply.fail(0, "医生不存在");
            if (!favourites(store, "attentionDoctors", fav, "doctorId").isEmpty()) return ReplacementServer.Reply.fail(0, "已收藏该医生");
            store.insert("attentionDoctors", pick(fav, "userId", "doctorId"));
            return ReplacementServer.Reply.ok(new ArrayList<JsonObject>());
        });
        server.route("api/attentionDoctor/delete", request -> {
            List<JsonObject> found = favourites(store, "attentionDoctors", request.json("attentionDoctor"), "doctorId");
            if (found.isEmpty()) return ReplacementServer.Reply.fail(0, "未收藏该医生");
            for (JsonObject f : found) store.delete("attentionDoctors", text(f, "id"));
            return ReplacementServer.Reply.ok(new ArrayList<JsonObject>());
        });
        server.route("api/attentionDoctor/selectList", request -> {
            final String userId = text(request.json("attentionDoctor"), "userId");
            List<JsonObject> doctors = new ArrayList<>();
            for (JsonObject fav : store.where("attentionDoctors", a -> !userId.isEmpty() && userId.equals(text(a, "userId")))) {
                JsonObject d = store.find("doctors", "id", text(fav, "doctorId"));
                if (d == null) continue;
                JsonObject hospital = store.find("hospitals", "id", text(d, "hospId"));
                JsonObject row = pick(d, "hospId", "hospName", "deptId", "titleName", "goodAt", "sex");
                row.addProperty("doctorId", text(d, "id"));
                row.addProperty("userName", text(d, "name"));
                row.addProperty("userPic", text(d, "imagePic"));
                row.addProperty("userSmallPic", text(d, "imageSmallPic"));
                row.addProperty("aliasName", text(d, "deptName"));
                row.addProperty("dicName", hospital == null ? "" : text(hospital, "dicName"));
                row.addProperty("bookable", "1".equals(schStatus(futureSchedules(store, text(d, "id"), ""))) ? "1" : "0");
                doctors.add(row);
            }
            return StartEndpoints.paged(request, doctors);
        });
    }

    /** Lets the pay parameters find the orders of another collection (see PAYABLE). */
    static void payableOrders(String collection) {
        PAYABLE.add(collection);
    }

    /** Seed schedules give their day as an offset from today (schDay); this sets their schDate. */
    private static void datedSchedules(Store store) {
        for (JsonObject schedule : store.all("schedules")) {
            if (!schedule.has("schDay") || !text(schedule, "schDate").isEmpty()) continue;
            JsonObject change = new JsonObject();
            change.addProperty("schDate", LocalDate.now().plusDays(schedule.get("schDay").getAsLong()).format(DAY));
            store.update("schedules", text(schedule, "id"), change);
        }
    }

    /** The names a schedule shows (hospital, department, doctor). */
    private static void describeSchedule(Store store, JsonObject schedule) {
        JsonObject hospital = store.find("hospitals", "id", text(schedule, "hospId"));
        JsonObject dept = store.find("departments", "id", text(schedule, "deptId"));
        JsonObject doctor = store.find("doctors", "id", text(schedule, "doctorId"));
        schedule.addProperty("hospStr", hospital == null ? "" : text(hospital, "hospName"));
        schedule.addProperty("deptStr", dept == null ? "" : text(dept, "aliasName"));
        schedule.addProperty("doctorStr", doctor == null ? "" : text(doctor, "name"));
    }

    /** A doctor's schedules from today on (or on one date). */
    private static List<JsonObject> futureSchedules(Store store, String doctorId, String date) {
        final String today = LocalDate.now().format(DAY);
        return store.where("schedules", s -> doctorId.equals(text(s, "doctorId")) && "1".equals(text(s, "status"))
                && (date.isEmpty() ? text(s, "schDate").compareTo(today) >= 0 : date.equals(text(s, "schDate"))));
    }

    /** 1 bookable, 2 no schedule, 3 all booked. */
    private static String schStatus(List<JsonObject> schedules) {
        if (schedules.isEmpty()) return "2";
        for (JsonObject s : schedules) {
            if (s.get("schCount").getAsInt() > 0) return "1";
        }
        return "3";
    }

    private static String parentDept(Store store, String deptId) {
        JsonObject dept = store.find("departments", "id", deptId);
        return dept == null ? "" : text(dept, "parentId");
    }

    /** Takes one place of a slot and of its schedule; false when the slot is booked out. */
    private static boolean takePlace(Store store, JsonObject sequence, JsonObject schedule) {
        synchronized (store) {
            JsonObject q = store.find("sequences", "id", text(sequence, "id"));
            JsonObject s = store.find("schedules", "id", text(schedule, "id"));
            if (q.get("seqRegCount").getAsInt() <= 0 || s.get("schCount").getAsInt() <= 0) return false;
            JsonObject change = new JsonObject();
            change.addProperty("seqRegCount", q.get("seqRegCount").getAsInt() - 1);
            store.update("sequences", text(q, "id"), change);
            change = new JsonObject();
            change.addProperty("schCount", s.get("schCount").getAsInt() - 1);
            store.update("schedules", text(s, "id"), change);
            return true;
        }
    }

    /** Gives the place of a cancelled or expired order back to its slot and schedule. */
    private static void givePlaceBack(Store store, JsonObject registration) {
        synchronized (store) {
            JsonObject q = store.find("sequences", "id", text(registration, "seqId"));
            JsonObject s = store.find("schedules", "id", text(registration, "schId"));
            if (q == null || s == null) return;
            JsonObject change = new JsonObject();
            change.addProperty("seqRegCount", Math.min(q.get("seqRegMax").getAsInt(), q.get("seqRegCount").getAsInt() + 1));
            store.update("sequences", text(q, "id"), change);
            change = new JsonObject();
            change.addProperty("schCount", Math.min(s.get("schMax").getAsInt(), s.get("schCount").getAsInt() + 1));
            store.update("schedules", text(s, "id"), change);
        }
    }

    /** An order as stored now: a booked, unpaid order past its pay window times out (status 3). */
    private static JsonObject refreshed(Store store, JsonObject registration) {
        synchronized (store) {
            JsonObject current = store.find("registrations", "id", text(registration, "id"));
            if (current == null) return registration;
            String payStatus = text(current, "payStatus");
            if ("0".equals(text(current, "status")) && ("0".equals(payStatus) || "1".equals(payStatus))
                    && current.has("payBefore") && current.get("payBefore").getAsLong() < System.currentTimeMillis()) {
                JsonObject change = new JsonObject();
                change.addProperty("status", "3");
                current = store.update("registrations", text(current, "id"), change);
                givePlaceBack(store, current);
            }
            return current;
        }
    }

    /** The order as the app reads it: validTime is the milliseconds left to pay. */
    private static JsonObject forApp(JsonObject registration) {
        JsonObject copy = registration.deepCopy();
        copy.remove("payBefore");
        String payStatus = text(registration, "payStatus");
        if (registration.has("payBefore") && "0".equals(text(registration, "status")) && ("0".equals(payStatus) || "1".equals(payStatus))) {
            copy.addProperty("validTime", String.valueOf(Math.max(0, registration.get("payBefore").getAsLong() - System.currentTimeMillis())));
        } else {
            copy.addProperty("validTime", "");
        }
        copy.addProperty("billId", text(registration, "id"));
        copy.addProperty("depId", text(registration, "deptId"));
        return copy;
    }

    private static JsonObject payable(Store store, String orderId) {
        for (String collection : PAYABLE) {
            JsonObject order = store.find(collection, "orderId", orderId);
            if (order != null) return "registrations".equals(collection) ? refreshed(store, order) : ServiceEndpoints.refreshed(store, order);
        }
        return null;
    }

    /** Why an order can't be paid, or null. */
    private static String refusal(JsonObject registration) {
        if (registration == null) return "订单不存在";
        if ("2".equals(text(registration, "payStatus"))) return "订单已支付";
        if (!"0".equals(text(registration, "status"))) return "订单已失效，请重新预约";
        return null;
    }

    private static List<JsonObject> favourites(Store store, String collection, JsonObject fav, String key) {
        final String userId = text(fav, "userId");
        final String id = text(fav, key);
        return store.where(collection, a -> !userId.isEmpty() && userId.equals(text(a, "userId")) && id.equals(text(a, key)));
    }

    private static JsonObject pick(JsonObject from, String... fields) {
        JsonObject copy = new JsonObject();
        for (String field : fields) copy.addProperty(field, text(from, field));
        return copy;
    }

    private static Comparator<JsonObject> bySort(String field) {
        return Comparator.comparingInt((JsonObject r) -> number(text(r, field))).thenComparingInt(r -> number(text(r, "id")));
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE;
        }
    }

    private static String nonNull(String value) {
        return value == null ? "" : value.trim();
    }
}
