// Replacement server: the endpoints of family-doctor services: feature services and their orders, service plans. (No
// interface of the app declares an after-sale endpoint: its after-sale screens send nothing.)
//
// Data (seed-services.json): "familyTeamProds" are the feature services (特色服务) that a centre's teams sell (ProdBean
// fields; "status" 1 on sale, "srotNum" their order, "dealNum" the sales made before the seed; the sales since are
// counted from the paid orders). A feature service's order is a record of "familyOrders" (the contracts' collection,
// whose endpoints FamilyDoctorEndpoints serves and hands feature orders to this class) with orderType "2", its prodId,
// a trade number "orderId" (what the pay pages pay), the fees, and two states: payStatus (0 waiting for payment, 2
// paid, 3 refunding, 4 refunded, 5 closed: cancelled or not paid within PAY_WINDOW_MILLIS) and status (0 paid and
// waiting for the service, 1 in service, 2 cancelled). Nothing here ever marks an order paid: the pay pages answer
// unpaid; only test code sets payStatus 2.
// "familyPlans" are the service plans (服务方案) of an account's members (MyServiceEntity fields; memberId, teamId,
// addressId; "startDay" the start as days from today) and "familyPlanDetails" their service items (planId, times,
// name/nameAs, "execDay"/"execClock" the planned time from today, exeDocName, status 1 not started, 2 waiting for
// the service, 3 confirmed by the user, 4 done by the doctor, 5 closed; modifyStatus 0 a date change can be asked,
// 1 asked (userHopeTime), 2 agreed, 3 refused, 4 changed by the doctor (doctorHopeTime)). A date change asked for is
// kept in "familyPlanDetailFlows".
package replacement.server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static replacement.server.Store.text;

final class ServiceEndpoints {

    /** How long a feature service's order waits for its payment. */
    static final long PAY_WINDOW_MILLIS = 30L * 60 * 1000;

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter TRADE_NO = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    private ServiceEndpoints() {
    }

    static void register(ReplacementServer server) {
        datedPlans(server.store());
        // the pay pages (BookingEndpoints) pay feature orders by their orderId
        BookingEndpoints.payableOrders("familyOrders");
        registerProducts(server);
        registerPlans(server);
    }

    // ------------------------------------------------------------------ feature services

    private static void registerProducts(ReplacementServer server) {
        final Store store = server.store();

        // The services on sale, filtered by the centre, the team and the kind of user ("params": orgId, teamId,
        // prodUseType; an empty one doesn't filter), in their order, a page at a time.
        server.route("api/familyTeamProd/selectList", request -> {
            final JsonObject where = request.json("params");
            List<JsonObject> prods = store.where("familyTeamProds", p -> "1".equals(text(p, "status"))
                    && StartEndpoints.matches(p, pick(where, "orgId", "teamId", "prodUseType")));
            prods.sort(Comparator.comparingInt((JsonObject p) -> number(text(p, "srotNum"))).thenComparingInt(p -> number(text(p, "id"))));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject prod : prods) rows.add(product(store, prod));
            return StartEndpoints.paged(request, rows);
        });

        // One service on sale, with its centre, team and sales.
        server.route("api/familyTeamProd/select", request -> {
            JsonObject prod = store.find("familyTeamProds", "id", request.param("id"));
            if (prod == null) return ReplacementServer.Reply.fail(0, "服务不存在");
            if (!"1".equals(text(prod, "status"))) return ReplacementServer.Reply.fail(0, "该服务已下架");
            return ReplacementServer.Reply.okObj(product(store, prod));
        });
    }

    /** A service as the app reads it (ProdBean): the record with its centre's and team's names and its sales. */
    private static JsonObject product(Store store, JsonObject prod) {
        JsonObject row = prod.deepCopy();
        final String id = text(prod, "id");
        JsonObject org = store.find("familyDoctorOrgs", "id", text(prod, "orgId"));
        JsonObject team = store.find("familyTeams", "id", text(prod, "teamId"));
        row.addProperty("orgName", org == null ? "" : text(org, "name"));
        row.addProperty("teamName", team == null ? "" : text(team, "name"));
        int sold = store.where("familyOrders", o -> id.equals(text(o, "prodId")) && "2".equals(text(o, "orderType"))
                && "2".equals(text(o, "payStatus"))).size();
        row.addProperty("dealNum", String.valueOf(Math.max(0, number(text(prod, "dealNum"))) + sold));
        return row;
    }

    /**
     * api/order/family/insert with a prodId: an order of a service on sale, sold by the team named, for the account
     * (and, when given, some of its members) at one of its addresses. It waits for its payment; the order goes back
     * (FeatureServiceOrderBean) for the pay page.
     */
    static ReplacementServer.Reply insertFeatureOrder(Store store, JsonObject params) {
        final String userId = text(params, "userId");
        if (store.find("users", "id", userId) == null) return ReplacementServer.Reply.fail(0, "用户不存在");
        final JsonObject prod = store.find("familyTeamProds", "id", text(params, "prodId"));
        if (prod == null) return ReplacementServer.Reply.fail(0, "服务不存在");
        if (!"1".equals(text(prod, "status"))) return ReplacementServer.Reply.fail(0, "该服务已下架");
        if (!text(prod, "teamId").equals(text(params, "teamId"))) return ReplacementServer.Reply.fail(0, "该团队不提供此服务");
        List<String> memberIds = new ArrayList<>();
        for (String id : text(params, "memberIds").split("[;,]")) {
            if (id.trim().isEmpty()) continue;
            JsonObject member = store.find("familyMembers", "id", id.trim());
            if (member == null || !userId.equals(text(member, "userId"))) return ReplacementServer.Reply.fail(0, "家庭成员不存在");
            memberIds.add(id.trim());
        }
        JsonObject address = store.find("userAddresses", "id", text(params, "addressId"));
        if (address == null || !userId.equals(text(address, "userId")) || "0".equals(text(address, "status"))) {
            return ReplacementServer.Reply.fail(0, "请选择地址");
        }
        // one order waiting for its payment per service
        for (JsonObject open : store.where("familyOrders", o -> userId.equals(text(o, "userId")) && "2".equals(text(o, "orderType"))
                && text(prod, "id").equals(text(o, "prodId")))) {
            if (isUnpaid(refreshed(store, open))) return ReplacementServer.Reply.fail(0, "您有该服务待支付的订单，请先支付或取消");
        }
        LocalDateTime now = LocalDateTime.now();
        JsonObject order = new JsonObject();
        order.addProperty("id", store.newId());
        order.addProperty("orderId", now.format(TRADE_NO) + text(order, "id"));
        order.addProperty("userId", userId);
        order.addProperty("teamId", text(prod, "teamId"));
        order.addProperty("orgId", text(prod, "orgId"));
        order.addProperty("orderType", "2");
        order.addProperty("prodId", text(prod, "id"));
        order.addProperty("prodName", text(prod, "prodName"));
        order.addProperty("prodServiceTypeName", text(prod, "serviceTypeName"));
        order.addProperty("memberIds", String.join(";", memberIds));
        order.addProperty("addressId", text(address, "id"));
        order.addProperty("status", "0");
        order.addProperty("payStatus", "0");
        order.addProperty("payStatusDesc", "待支付");
        order.addProperty("totalFee", text(prod, "price"));
        order.addProperty("discountFee", "0.00");
        order.addProperty("paymentFee", text(prod, "price"));
        order.addProperty("totalfee", text(prod, "price")); // the amount the pay parameters read
        order.addProperty("createTime", now.format(TIME));
        order.addProperty("serviceStart", "");
        order.addProperty("serviceEnd", "");
        order.addProperty("payBefore", System.currentTimeMillis() + PAY_WINDOW_MILLIS);
        store.insert("familyOrders", order);
        JsonObject bean = forApp(store, order);
        JsonObject team = store.find("familyTeams", "id", text(prod, "teamId"));
        bean.addProperty("teamName", team == null ? "" : text(team, "name"));
        bean.addProperty("teamImagePic", team == null ? "" : text(team, "imageSmallPic"));
        return ReplacementServer.Reply.okObj(bean);
    }

    /**
     * A feature order as the lists and the detail read it (FamilyDoctorEndpoints calls this for every order row; it
     * leaves the others alone): one past its time to pay is closed first; createTimes is the seconds left to pay.
     */
    static JsonObject forApp(Store store, JsonObject row) {
        if (!"2".equals(text(row, "orderType"))) return row;
        JsonObject current = refreshed(store, row);
        for (String field : new String[]{"status", "payStatus", "payStatusDesc", "updateTime"}) {
            if (current.has(field)) row.add(field, current.get(field));
        }
        if (isUnpaid(current) && current.has("payBefore")) {
            row.addProperty("createTimes", String.valueOf(Math.max(0, (current.get("payBefore").getAsLong() - System.currentTimeMillis()) / 1000)));
        } else {
            row.addProperty("createTimes", "");
        }
        row.remove("payBefore");
        row.remove("totalfee");
        return row;
    }

    /**
     * api/order/family/cancel of a feature order: one waiting for its payment is closed, a paid one whose service
     * hasn't begun is refunded; others can't be cancelled.
     */
    static ReplacementServer.Reply cancelFeatureOrder(Store store, JsonObject order) {
        order = refreshed(store, order);
        JsonObject changes = new JsonObject();
        if (isUnpaid(order)) {
            changes.addProperty("payStatus", "5");
            changes.addProperty("payStatusDesc", "已关闭");
        } else if ("2".equals(text(order, "payStatus")) && "0".equals(text(order, "status"))) {
            changes.addProperty("payStatus", "3");
            changes.addProperty("payStatusDesc", "退款中");
        } else {
            return ReplacementServer.Reply.fail(0, "该订单不能取消");
        }
        changes.addProperty("status", "2");
        changes.addProperty("updateTime", LocalDateTime.now().format(TIME));
        store.update("familyOrders", text(order, "id"), changes);
        return ReplacementServer.Reply.okObj(null);
    }

    private static boolean isUnpaid(JsonObject order) {
        String payStatus = text(order, "payStatus");
        return "0".equals(text(order, "status")) && ("0".equals(payStatus) || "1".equals(payStatus));
    }

    /**
     * The order as stored now: one still waiting for its payment past its time is closed (the pay parameters ask this
     * of the orders they pay that aren't appointments). Another collection's record comes back as it is.
     */
    static JsonObject refreshed(Store store, JsonObject order) {
        synchronized (store) {
            JsonObject current = store.find("familyOrders", "id", text(order, "id"));
            if (current == null || !"2".equals(text(current, "orderType")) || !text(current, "orderId").equals(text(order, "orderId"))) return order;
            if (isUnpaid(current) && current.has("payBefore") && current.get("payBefore").getAsLong() < System.currentTimeMillis()) {
                JsonObject changes = new JsonObject();
                changes.addProperty("payStatus", "5");
                changes.addProperty("payStatusDesc", "已关闭");
                changes.addProperty("status", "2");
                current = store.update("familyOrders", text(current, "id"), changes);
            }
            return current;
        }
    }

    // ------------------------------------------------------------------ service plans

    private static void registerPlans(ReplacementServer server) {
        final Store store = server.store();

        // The account's service plans, a page at a time.
        server.route("api/plan/familyPlan/selectMyService", request -> {
            final String userId = text(request.json("params"), "userId");
            if (store.find("users", "id", userId) == null) return ReplacementServer.Reply.fail(0, "用户不存在");
            List<JsonObject> plans = store.where("familyPlans", p -> userId.equals(text(p, "userId")));
            plans.sort(Comparator.comparingLong(p -> number(text(p, "id"))));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject plan : plans) {
                JsonObject row = plan.deepCopy();
                row.addProperty("memberName", memberName(store, plan));
                rows.add(row);
            }
            return StartEndpoints.paged(request, rows);
        });

        // The service items of the account's plans planned between startDate and endDate (each end open when empty),
        // the soonest first.
        server.route("api/plan/familyPlanDetail/selectScheduled", request -> {
            JsonObject params = request.json("params");
            final String userId = text(params, "userId");
            final String from = text(params, "startDate");
            final String to = text(params, "endDate");
            if (store.find("users", "id", userId) == null) return ReplacementServer.Reply.fail(0, "用户不存在");
            List<JsonObject> items = store.where("familyPlanDetails", d -> userId.equals(text(d, "userId"))
                    && (from.isEmpty() || day(text(d, "execTime")).compareTo(from) >= 0)
                    && (to.isEmpty() || day(text(d, "execTime")).compareTo(to) <= 0));
            items.sort(Store.byText("execTime"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject item : items) rows.add(item(store, item));
            return StartEndpoints.paged(request, rows);
        });

        // The service items of one plan of the account, in their order.
        server.route("api/plan/familyPlanDetail/selectList", request -> {
            JsonObject params = request.json("params");
            final String planId = text(params, "planId");
            JsonObject plan = store.find("familyPlans", "id", planId);
            if (plan == null || !text(plan, "userId").equals(text(params, "userId"))) return ReplacementServer.Reply.fail(0, "服务方案不存在");
            List<JsonObject> items = store.where("familyPlanDetails", d -> planId.equals(text(d, "planId")));
            items.sort(Comparator.comparingInt((JsonObject d) -> number(text(d, "times"))).thenComparing(Store.byText("execTime")));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject item : items) rows.add(item(store, item));
            return StartEndpoints.paged(request, rows);
        });

        // One service item with its plan, team, doctor, member and the member's service address.
        server.route("api/plan/familyPlanDetail/select", request -> {
            JsonObject item = store.find("familyPlanDetails", "id", request.param("id"));
            if (item == null) return ReplacementServer.Reply.fail(0, "服务不存在");
            JsonObject detail = item(store, item);
            JsonObject plan = store.find("familyPlans", "id", text(item, "planId"));
            JsonObject team = plan == null ? null : store.find("familyTeams", "id", text(plan, "teamId"));
            detail.addProperty("planNameAs", plan == null ? "" : text(plan, "nameAs"));
            detail.addProperty("teamId", team == null ? "" : text(team, "id"));
            detail.addProperty("teamName", team == null ? "" : text(team, "name"));
            detail.addProperty("teamImageUrl", team == null ? "" : text(team, "imageSmallPic"));
            JsonObject address = plan == null ? null : store.find("userAddresses", "id", text(plan, "addressId"));
            if (address != null) {
                JsonObject where = new JsonObject();
                where.addProperty("addressDesc", region(store, text(address, "proviceId")) + region(store, text(address, "cityId"))
                        + region(store, text(address, "districtId")) + text(address, "address"));
                where.addProperty("name", text(address, "name"));
                where.addProperty("mobile", text(address, "mobile"));
                JsonObject memberJson = new JsonObject();
                memberJson.add("address", where);
                detail.add("memberJson", memberJson);
            }
            return ReplacementServer.Reply.okObj(detail);
        });

        // The user confirms that the doctor gave the service (the item's id in the empty-named field).
        server.route("api/plan/familyPlanDetail/updateConfirmPlan", request -> {
            JsonObject item = store.find("familyPlanDetails", "id", request.param(""));
            if (item == null || !text(item, "userId").equals(request.param("userId"))) return ReplacementServer.Reply.fail(0, "服务不存在");
            if (!"2".equals(text(item, "status")) && !"4".equals(text(item, "status"))) return ReplacementServer.Reply.fail(0, "该服务当前不能确认");
            JsonObject changes = new JsonObject();
            changes.addProperty("status", "3");
            changes.addProperty("confirmTime", LocalDateTime.now().format(TIME));
            store.update("familyPlanDetails", text(item, "id"), changes);
            return ReplacementServer.Reply.okObj(null);
        });

        // The user asks for another date for a service item not yet given: a day after today, with a reason; the
        // doctor answers later.
        server.route("api/plan/familyPlanDetailFlow/insertModifySchedule", request -> {
            JsonObject params = request.json("params");
            final String userId = text(params, "userId");
            JsonObject item = store.find("familyPlanDetails", "id", text(params, "planDetailId"));
            if (item == null || !userId.equals(text(item, "userId")) || !text(item, "planId").equals(text(params, "planId"))) {
                return ReplacementServer.Reply.fail(0, "服务不存在");
            }
            String status = text(item, "status");
            if (!"1".equals(status) && !"2".equals(status)) return ReplacementServer.Reply.fail(0, "该服务不能改期");
            if (!"0".equals(text(item, "modifyStatus"))) return ReplacementServer.Reply.fail(0, "您已申请改期，请等待医生确认");
            LocalDate wanted;
            try {
                wanted = LocalDate.parse(text(params, "planTime").trim(), DAY);
            } catch (DateTimeParseException e) {
                return ReplacementServer.Reply.fail(0, "请选择改期日期");
            }
            if (!wanted.isAfter(LocalDate.now())) return ReplacementServer.Reply.fail(0, "改期日期须晚于今天");
            String reason = text(params, "reason").trim();
            if (reason.isEmpty()) return ReplacementServer.Reply.fail(0, "请填写改期原因");
            JsonObject flow = new JsonObject();
            flow.addProperty("planDetailId", text(item, "id"));
            flow.addProperty("planId", text(item, "planId"));
            flow.addProperty("userId", userId);
            flow.addProperty("reason", reason);
            flow.addProperty("planTime", wanted.format(DAY));
            flow.addProperty("createTime", LocalDateTime.now().format(TIME));
            store.insert("familyPlanDetailFlows", flow);
            JsonObject changes = new JsonObject();
            changes.addProperty("modifyStatus", "1");
            changes.addProperty("userHopeTime", wanted.format(DAY));
            store.update("familyPlanDetails", text(item, "id"), changes);
            return ReplacementServer.Reply.okObj(null);
        });
    }

    /** A service item as the lists read it: with its member's name and its plan's kind. */
    private static JsonObject item(Store store, JsonObject item) {
        JsonObject row = item.deepCopy();
        JsonObject plan = store.find("familyPlans", "id", text(item, "planId"));
        row.addProperty("memberName", plan == null ? "" : memberName(store, plan));
        if (plan != null) row.addProperty("type", text(plan, "type"));
        return row;
    }

    private static String memberName(Store store, JsonObject plan) {
        JsonObject member = store.find("familyMembers", "id", text(plan, "memberId"));
        return member == null ? text(plan, "memberName") : text(member, "name");
    }

    /** Seed plans give their dates as days from today (startDay, execDay, userHopeDay, doctorHopeDay). */
    private static void datedPlans(Store store) {
        LocalDate today = LocalDate.now();
        for (JsonObject plan : store.where("familyPlans", p -> p.has("startDay"))) {
            JsonObject dates = new JsonObject();
            dates.addProperty("startDate", today.plusDays(plan.get("startDay").getAsLong()).format(DAY));
            store.update("familyPlans", text(plan, "id"), dates);
        }
        for (JsonObject item : store.where("familyPlanDetails", d -> d.has("execDay"))) {
            JsonObject dates = new JsonObject();
            String clock = text(item, "execClock").isEmpty() ? "09:00" : text(item, "execClock");
            dates.addProperty("execTime", today.plusDays(item.get("execDay").getAsLong()).format(DAY) + " " + clock);
            if (item.has("userHopeDay")) dates.addProperty("userHopeTime", today.plusDays(item.get("userHopeDay").getAsLong()).format(DAY));
            if (item.has("doctorHopeDay")) dates.addProperty("doctorHopeTime", today.plusDays(item.get("doctorHopeDay").getAsLong()).format(DAY));
            store.update("familyPlanDetails", text(item, "id"), dates);
        }
    }

    // ------------------------------------------------------------------ helpers

    private static JsonObject pick(JsonObject from, String... fields) {
        JsonObject copy = new JsonObject();
        for (String field : fields) {
            if (from.has(field) && !from.get(field).isJsonNull()) copy.add(field, from.get(field));
        }
        return copy;
    }

    private static String day(String time) {
        return time.length() >= 10 ? time.substring(0, 10) : time;
    }

    private static String region(Store store, String id) {
        JsonObject region = id.isEmpty() ? null : store.find("cities", "id", id);
        return region == null ? "" : text(region, "name");
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE / 2;
        }
    }
}
