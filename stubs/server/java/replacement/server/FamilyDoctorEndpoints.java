// Replacement server: the endpoints of the family doctor: communities, teams, contracts, family members, addresses.
//
// Data (seed-family.json): "familyDoctorOrgs" are the community health centres (CommunityEnity fields, "status"
// 1 open), "orgData" their panoramas (orgId, title, imgUrl, hrefUrl), "baseServices" the basic services a centre
// gives to every contract (orgId, content, sort); "familyTeams" the doctor teams of a centre (HomeDoctorEntity /
// SignDetailEntity fields; "serviceTime" is the contract's length in years), "familyTeamMembers" their doctors
// and nurses (TeamMemberEntity fields; teamTitle "1" leads the team; seed-features.json holds the first team's).
// "familyOrders" are the contracts: userId, teamId, memberIds ("1;2"), addressId, signature, status (0 waiting
// for the centre's review, 1 signed, 2 cancelled, 3 terminated, 4 refused with a reason), createTime and the
// service period serviceStart..serviceEnd; a seed contract gives "daysAgo" instead of dates. The family members
// ("familyMembers", shared with the health record) carry the sign state of their newest contract in
// "signStatus" (1 signed, 0 waiting, -1 none; what api/doctor/familyUserSignMember/selectSignStatus answers) and
// its "orderId"; "familyUserSignMembers" (the consultation's sign list) follows the account's signed teams.
// "familyRelations" are the relations a member can have to the account holder (dicParam: the gender it fits;
// the child relations have dicType 691093441931198465). "userAddresses" are the accounts' contact addresses
// (region ids as the app writes them: proviceId, cityId, districtId; names from "cities").
package replacement.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static replacement.server.Store.text;

final class FamilyDoctorEndpoints {

    /** The dictionary type of the relations a child can have (MemberEditPresenter asks for it). */
    static final String CHILD_RELATIONS = "691093441931198465";

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] STATUS_DESC = {"待审核", "已签约", "已取消", "已解约", "审核未通过"};

    private FamilyDoctorEndpoints() {
    }

    static void register(ReplacementServer server) {
        datedContracts(server.store());
        registerCommunities(server);
        registerTeams(server);
        registerContracts(server);
        registerMembers(server);
        registerAddresses(server);
    }

    // ------------------------------------------------------------------ communities

    private static void registerCommunities(ReplacementServer server) {
        final Store store = server.store();

        // The open centres of a city, in their order, a page at a time.
        server.route("api/org/familyDoctorOrg/selectList", request -> {
            final String cityId = text(request.json("params"), "cityId");
            List<JsonObject> orgs = store.where("familyDoctorOrgs",
                    o -> "1".equals(text(o, "status")) && (cityId.isEmpty() || cityId.equals(text(o, "cityId"))));
            orgs.sort(Comparator.comparingInt(o -> number(text(o, "sort"))));
            return StartEndpoints.paged(request, orgs);
        });

        server.route("api/org/familyDoctorOrg/select", request -> {
            JsonObject org = store.find("familyDoctorOrgs", "id", request.param("id"));
            if (org == null) return ReplacementServer.Reply.fail(0, "社区卫生服务中心不存在");
            return ReplacementServer.Reply.okObj(org);
        });

        // A centre's panoramas.
        server.route("api/orgData/selectList", request -> {
            final String orgId = request.param("orgId");
            if (store.find("familyDoctorOrgs", "id", orgId) == null) return ReplacementServer.Reply.fail(0, "社区卫生服务中心不存在");
            List<JsonObject> panoramas = store.where("orgData", p -> text(p, "orgId").equals(orgId));
            panoramas.sort(Comparator.comparingInt(p -> number(text(p, "sort"))));
            return ReplacementServer.Reply.ok(panoramas);
        });

        // The page a panorama's link opens: vr/ID.
        server.route("vr/*", request -> {
            JsonObject panorama = store.find("orgData", "id", request.path.substring(request.path.lastIndexOf('/') + 1));
            if (panorama == null) return ReplacementServer.Reply.status(404, "no such panorama");
            JsonObject org = store.find("familyDoctorOrgs", "id", text(panorama, "orgId"));
            return ReplacementServer.Reply.html("<html><head><meta charset=\"utf-8\"><title>" + text(panorama, "title")
                    + "</title></head><body><h1>" + (org == null ? "" : text(org, "name")) + " " + text(panorama, "title")
                    + "</h1><img style=\"width:100%\" src=\"" + text(panorama, "imgUrl") + "\"></body></html>");
        });
    }

    // ------------------------------------------------------------------ teams

    private static void registerTeams(ReplacementServer server) {
        final Store store = server.store();

        // The working teams of a centre, with their member, contract and served-people counts.
        server.route("api/familyTeam/selectList", request -> {
            final String orgId = text(request.json("familyTeam"), "orgId");
            List<JsonObject> teams = store.where("familyTeams",
                    t -> "1".equals(text(t, "status")) && (orgId.isEmpty() || orgId.equals(text(t, "orgId"))));
            teams.sort(Comparator.comparingLong(t -> number(text(t, "id"))));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject team : teams) rows.add(team(store, team));
            return StartEndpoints.paged(request, rows);
        });

        // A team with its centre's basic services and its members counted by title.
        server.route("api/familyTeam/selectDetailWithBaseSerivce", request -> {
            JsonObject team = store.find("familyTeams", "id", request.param("id"));
            if (team == null) return ReplacementServer.Reply.fail(0, "家庭医生团队不存在");
            JsonObject detail = team(store, team);
            final String orgId = text(team, "orgId");
            List<JsonObject> services = store.where("baseServices", s -> orgId.equals(text(s, "orgId")));
            services.sort(Comparator.comparingInt(s -> number(text(s, "sort"))));
            detail.add("baseServiceList", Store.array(services));
            detail.add("titleList", titleList(store, text(team, "id")));
            return ReplacementServer.Reply.okObj(detail);
        });

        // A team's members, the leader first.
        server.route("api/familyTeamMember/selectByteam", request -> {
            String teamId = text(request.json("params"), "teamId");
            if (store.find("familyTeams", "id", teamId) == null) return ReplacementServer.Reply.fail(0, "家庭医生团队不存在");
            return ReplacementServer.Reply.ok(members(store, teamId));
        });

        // The team's leader when the user has a signed contract with the team; no object otherwise.
        server.route("api/doctor/familyUserSign/selectSignDocTeam", request -> {
            JsonObject params = request.json("params");
            final String teamId = text(params, "teamId");
            final String userId = text(params, "userId");
            List<JsonObject> signed = store.where("familyOrders", o -> userId.equals(text(o, "userId"))
                    && teamId.equals(text(o, "teamId")) && "1".equals(text(o, "status")));
            List<JsonObject> members = members(store, teamId);
            return ReplacementServer.Reply.okObj(signed.isEmpty() || members.isEmpty() ? null : members.get(0));
        });

        // The teams the user has signed contracts with.
        server.route("api/doctor/familyUserSign/selectSignDocTeamMsg", request -> {
            final String userId = text(request.json("params"), "userId");
            if (store.find("users", "id", userId) == null) return ReplacementServer.Reply.fail(0, "用户不存在");
            List<JsonObject> teams = new ArrayList<>();
            List<String> seen = new ArrayList<>();
            for (JsonObject order : store.where("familyOrders", o -> userId.equals(text(o, "userId")) && "1".equals(text(o, "status")))) {
                JsonObject team = store.find("familyTeams", "id", text(order, "teamId"));
                if (team == null || seen.contains(text(team, "id"))) continue;
                seen.add(text(team, "id"));
                JsonObject row = team(store, team);
                row.add("titleList", titleList(store, text(team, "id")));
                teams.add(row);
            }
            return ReplacementServer.Reply.ok(teams);
        });
    }

    /** A team as the lists show it: its record with the centre's name and the counts. */
    private static JsonObject team(Store store, JsonObject team) {
        JsonObject row = team.deepCopy();
        final String teamId = text(team, "id");
        JsonObject org = store.find("familyDoctorOrgs", "id", text(team, "orgId"));
        if (org != null) row.addProperty("orgName", text(org, "name"));
        row.addProperty("teamNum", String.valueOf(members(store, teamId).size()));
        List<JsonObject> signed = store.where("familyOrders", o -> teamId.equals(text(o, "teamId")) && "1".equals(text(o, "status")));
        int people = 0;
        for (JsonObject order : signed) people += memberIds(order).size();
        row.addProperty("orderNum", String.valueOf(signed.size()));
        row.addProperty("serviceNum", String.valueOf(people));
        return row;
    }

    /** A team's members counted by title: doctors and nurses. */
    private static JsonArray titleList(Store store, String teamId) {
        Map<String, Integer> titles = new LinkedHashMap<>();
        for (JsonObject member : members(store, teamId)) {
            String title = text(member, "docTitleName").contains("护") ? "护士" : "医生";
            titles.put(title, titles.getOrDefault(title, 0) + 1);
        }
        JsonArray titleList = new JsonArray();
        for (Map.Entry<String, Integer> title : titles.entrySet()) {
            JsonObject bean = new JsonObject();
            bean.addProperty("titleCount", String.valueOf(title.getValue()));
            bean.addProperty("titleName", title.getKey());
            titleList.add(bean);
        }
        return titleList;
    }

    /** A team's working members, the leader (teamTitle 1) first. */
    private static List<JsonObject> members(Store store, final String teamId) {
        List<JsonObject> members = store.where("familyTeamMembers", m -> teamId.equals(text(m, "teamId")) && !"0".equals(text(m, "status")));
        members.sort(Comparator.comparing((JsonObject m) -> !"1".equals(text(m, "teamTitle"))).thenComparingLong(m -> number(text(m, "id"))));
        return members;
    }

    // ------------------------------------------------------------------ contracts

    private static void registerContracts(ReplacementServer server) {
        final Store store = server.store();

        // The signature drawn on the signing screen, as PNG in base 64: kept as a file; its address goes back without
        // the scheme (the app puts "http://" in front).
        server.route("api/file/uploadImageBase64", request -> {
            JsonObject params = request.json("params");
            String userId = text(params, "userId");
            if (store.find("users", "id", userId) == null) return ReplacementServer.Reply.fail(0, "用户不存在");
            byte[] image;
            try {
                image = Base64.getMimeDecoder().decode(text(params, "imgBase64"));
            } catch (IllegalArgumentException e) {
                image = new byte[0];
            }
            boolean png = image.length > 8 && (image[0] & 0xff) == 0x89 && image[1] == 'P' && image[2] == 'N' && image[3] == 'G';
            if (!png) return ReplacementServer.Reply.fail(0, "签名图片无效");
            String suffix = text(params, "suffix").isEmpty() ? "png" : text(params, "suffix");
            String name = "sign-" + userId + "-" + store.newId() + "." + suffix;
            store.putFile(name, image, "image/png");
            String path = server.baseUrl().substring("http://".length()) + "f/" + name;
            JsonObject sign = new JsonObject();
            sign.addProperty("filePath", path);
            sign.addProperty("fileUrl", "http://" + path);
            sign.addProperty("thumFilePath", path);
            sign.addProperty("thumFileUrl", "http://" + path);
            return ReplacementServer.Reply.okObj(sign);
        });

        // A contract for some of the account's members with one team (an order naming a feature service is ServiceEndpoints'):
        // the members must be the account's and have no contract yet, the address the account's, the contract signed
        // by hand. It waits for the centre's review (status 0), and so do its members.
        server.route("api/order/family/insert", request -> {
            JsonObject params = request.json("params");
            if (!text(params, "prodId").isEmpty()) return ServiceEndpoints.insertFeatureOrder(store, params); // a feature service's order
            final String userId = text(params, "userId");
            if (store.find("users", "id", userId) == null) return ReplacementServer.Reply.fail(0, "用户不存在");
            JsonObject team = store.find("familyTeams", "id", text(params, "teamId"));
            if (team == null || !"1".equals(text(team, "status"))) return ReplacementServer.Reply.fail(0, "请选择家庭医生团队");
            List<String> ids = splitIds(text(params, "memberIds"));
            if (ids.isEmpty()) return ReplacementServer.Reply.fail(0, "请选择家庭成员");
            List<JsonObject> members = new ArrayList<>();
            for (String id : ids) {
                JsonObject member = store.find("familyMembers", "id", id);
                if (member == null || !userId.equals(text(member, "userId"))) return ReplacementServer.Reply.fail(0, "家庭成员不存在");
                if ("1".equals(text(member, "signStatus")) || "0".equals(text(member, "signStatus"))) {
                    return ReplacementServer.Reply.fail(0, text(member, "name") + "已签约家庭医生");
                }
                members.add(member);
            }
            JsonObject address = store.find("userAddresses", "id", text(params, "addressId"));
            if (address == null || !userId.equals(text(address, "userId"))) return ReplacementServer.Reply.fail(0, "请添加联系信息");
            String signature = text(params, "signature");
            if ("1".equals(text(params, "sign")) && (signature.isEmpty() || "http://".equals(signature) || signature.endsWith("null"))) {
                return ReplacementServer.Reply.fail(0, "请签名");
            }
            JsonObject order = new JsonObject();
            order.addProperty("userId", userId);
            order.addProperty("teamId", text(team, "id"));
            order.addProperty("orgId", text(team, "orgId"));
            order.addProperty("orderType", "1");
            order.addProperty("prodId", "");
            order.addProperty("prodName", "家庭医生基础服务包");
            order.addProperty("memberIds", String.join(";", ids));
            order.addProperty("addressId", text(address, "id"));
            order.addProperty("signature", signature);
            order.addProperty("status", "0");
            LocalDate today = LocalDate.now();
            order.addProperty("createTime", LocalDateTime.now().format(TIME));
            order.addProperty("serviceStart", today.format(DAY));
            order.addProperty("serviceEnd", today.plusYears(Math.max(1, number(text(team, "serviceTime")))).format(DAY));
            order = store.insert("familyOrders", order);
            for (JsonObject member : members) markMember(store, member, order);
            return ReplacementServer.Reply.okObj(null);
        });

        // The account's contracts, newest first, a page at a time.
        server.route("api/order/family/selectList", request -> {
            final String userId = text(request.json("params"), "userId");
            List<JsonObject> orders = store.where("familyOrders", o -> userId.equals(text(o, "userId")));
            orders.sort(Comparator.comparing((JsonObject o) -> text(o, "createTime")).reversed());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject order : orders) rows.add(contract(store, order));
            return StartEndpoints.paged(request, rows);
        });

        // One contract of the account, with its contact address and the members it serves.
        server.route("api/order/family/select", request -> {
            JsonObject order = ownOrder(store, request.json("params"));
            if (order == null) return ReplacementServer.Reply.fail(0, "签约不存在");
            JsonObject detail = contract(store, order);
            JsonObject address = store.find("userAddresses", "id", text(order, "addressId"));
            if (address != null) {
                JsonObject addressStr = new JsonObject();
                addressStr.addProperty("name", text(address, "name"));
                addressStr.addProperty("mobile", text(address, "mobile"));
                addressStr.addProperty("addressDesc", regionName(store, text(address, "proviceId")) + regionName(store, text(address, "cityId"))
                        + regionName(store, text(address, "districtId")) + text(address, "address"));
                detail.add("addressStr", addressStr);
            }
            JsonArray serviceObject = new JsonArray();
            for (String id : memberIds(order)) {
                JsonObject member = store.find("familyMembers", "id", id);
                JsonObject object = new JsonObject();
                object.addProperty("memberId", id);
                object.addProperty("memberName", member == null ? "" : text(member, "name"));
                serviceObject.add(object);
            }
            detail.add("serviceObject", serviceObject);
            JsonObject user = store.find("users", "id", text(order, "userId"));
            if (user != null) detail.addProperty("userName", text(user, "userName"));
            return ReplacementServer.Reply.okObj(detail);
        });

        // Cancels a contract still under review, or ends a signed one; its members are free to sign again.
        server.route("api/order/family/cancel", request -> {
            JsonObject order = ownOrder(store, request.json("params"));
            if (order == null) return ReplacementServer.Reply.fail(0, "签约不存在");
            if ("2".equals(text(order, "orderType"))) return ServiceEndpoints.cancelFeatureOrder(store, order); // a feature service's order
            String status = text(order, "status");
            if (!"0".equals(status) && !"1".equals(status)) return ReplacementServer.Reply.fail(0, "该签约已" + statusDesc(status));
            JsonObject changes = new JsonObject();
            changes.addProperty("status", "0".equals(status) ? "2" : "3");
            changes.addProperty("updateTime", LocalDateTime.now().format(TIME));
            order = store.update("familyOrders", text(order, "id"), changes);
            for (String id : memberIds(order)) {
                JsonObject member = store.find("familyMembers", "id", id);
                if (member != null && (text(member, "orderId").isEmpty() || text(order, "id").equals(text(member, "orderId")))) {
                    markMember(store, member, order);
                }
            }
            return ReplacementServer.Reply.okObj(null);
        });

        // The agreement of a contract as a PDF file.
        server.route("api/familyOrderPdf/build", request -> {
            JsonObject order = ownOrder(store, request.json("params"));
            if (order == null) return ReplacementServer.Reply.fail(0, "签约不存在");
            String name = "agreement-" + text(order, "id") + ".pdf";
            store.putFile(name, agreementPdf(store, order), "application/pdf");
            JsonObject agreement = new JsonObject();
            agreement.addProperty("fileName", name);
            agreement.addProperty("filePath", "{base}f/" + name);
            agreement.addProperty("fileType", "pdf");
            return ReplacementServer.Reply.okObj(agreement);
        });
    }

    /** The contract named by params ("id", or the empty-named field the app uses) when it is the user's. */
    private static JsonObject ownOrder(Store store, JsonObject params) {
        String id = text(params, "id").isEmpty() ? text(params, "") : text(params, "id");
        JsonObject order = store.find("familyOrders", "id", id);
        return order == null || !text(order, "userId").equals(text(params, "userId")) ? null : order;
    }

    /** A contract as the lists and the detail read it. */
    private static JsonObject contract(Store store, JsonObject order) {
        order = ServiceEndpoints.forApp(store, order.deepCopy()); // a feature service's order: its pay state
        JsonObject row = order.deepCopy();
        String status = text(order, "status");
        row.addProperty("statusDesc", statusDesc(status));
        JsonObject team = store.find("familyTeams", "id", text(order, "teamId"));
        if (team != null) {
            row.addProperty("teamName", text(team, "name"));
            row.addProperty("teamImagePic", text(team, "imageSmallPic"));
            row.addProperty("teamServiceTime", text(team, "serviceTime"));
            row.addProperty("description", text(team, "description"));
        }
        JsonObject org = store.find("familyDoctorOrgs", "id", text(order, "orgId"));
        if (org != null) row.addProperty("orgName", text(org, "name"));
        row.addProperty("serviceTime", text(order, "serviceStart") + "至" + text(order, "serviceEnd"));
        // the days left of a signed contract; nothing for the others
        String remain = "";
        if ("1".equals(status) && !text(order, "serviceEnd").isEmpty()) {
            remain = String.valueOf(Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(text(order, "serviceEnd"), DAY))));
        }
        row.addProperty("serviceRemainTime", remain);
        return row;
    }

    private static String statusDesc(String status) {
        int index = number(status);
        return index >= 0 && index < STATUS_DESC.length && !status.isEmpty() ? STATUS_DESC[index] : "";
    }

    /**
     * Gives the member the sign state of the contract (1 signed, 0 waiting, -1 none), and keeps the account's signed
     * teams for the consultation in step.
     */
    private static void markMember(Store store, JsonObject member, JsonObject order) {
        String status = text(order, "status");
        JsonObject changes = new JsonObject();
        changes.addProperty("signStatus", "0".equals(status) || "1".equals(status) ? status : "-1");
        changes.addProperty("orderId", text(order, "id"));
        store.update("familyMembers", text(member, "id"), changes);
        final String userId = text(order, "userId");
        final String teamId = text(order, "teamId");
        boolean signed = !store.where("familyOrders", o -> userId.equals(text(o, "userId")) && teamId.equals(text(o, "teamId"))
                && "1".equals(text(o, "status"))).isEmpty();
        List<JsonObject> signs = store.where("familyUserSignMembers", s -> userId.equals(text(s, "userId")) && teamId.equals(text(s, "teamId")));
        for (JsonObject sign : signs) {
            JsonObject signChange = new JsonObject();
            signChange.addProperty("signStatus", signed ? "1" : "-1");
            store.update("familyUserSignMembers", text(sign, "id"), signChange);
        }
    }

    /** Seed contracts give "daysAgo": they are dated from today, for the team's years of service. */
    private static void datedContracts(Store store) {
        for (JsonObject order : store.where("familyOrders", o -> o.has("daysAgo"))) {
            JsonObject team = store.find("familyTeams", "id", text(order, "teamId"));
            LocalDate start = LocalDate.now().minusDays(number(text(order, "daysAgo")));
            JsonObject dates = new JsonObject();
            dates.addProperty("createTime", start.atTime(10, 0).format(TIME));
            dates.addProperty("serviceStart", start.format(DAY));
            dates.addProperty("serviceEnd", start.plusYears(Math.max(1, team == null ? 1 : number(text(team, "serviceTime")))).format(DAY));
            store.update("familyOrders", text(order, "id"), dates);
        }
    }

    /** A small one-page PDF with the contract's parties and period (CJK text in the standard STSong font). */
    private static byte[] agreementPdf(Store store, JsonObject order) {
        JsonObject contract = contract(store, order);
        List<String> lines = new ArrayList<>();
        lines.add("家庭医生签约服务协议");
        lines.add("协议编号：" + text(order, "id"));
        JsonObject user = store.find("users", "id", text(order, "userId"));
        lines.add("签约人：" + (user == null ? "" : text(user, "userName")));
        List<String> names = new ArrayList<>();
        for (String id : memberIds(order)) {
            JsonObject member = store.find("familyMembers", "id", id);
            if (member != null) names.add(text(member, "name"));
        }
        lines.add("服务对象：" + String.join("、", names));
        lines.add("服务机构：" + text(contract, "orgName"));
        lines.add("家庭医生团队：" + text(contract, "teamName"));
        lines.add("服务期限：" + text(contract, "serviceTime"));
        StringBuilder content = new StringBuilder("BT /F1 16 Tf 60 780 Td 24 TL");
        for (String line : lines) {
            content.append(" <");
            for (char c : line.toCharArray()) content.append(String.format("%04X", (int) c));
            content.append("> Tj T*");
        }
        content.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
                "<< /Length " + content.toString().getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type0 /BaseFont /STSong-Light /Encoding /UniGB-UCS2-H /DescendantFonts [6 0 R] >>",
                "<< /Type /Font /Subtype /CIDFontType0 /BaseFont /STSong-Light /CIDSystemInfo << /Registry (Adobe) /Ordering (GB1) /Supplement 2 >> /FontDescriptor 7 0 R >>",
                "<< /Type /FontDescriptor /FontName /STSong-Light /Flags 6 /FontBBox [-25 -254 1000 880] /ItalicAngle 0 /Ascent 880 /Descent -120 /CapHeight 880 /StemV 93 >>"};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.size());
            write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder table = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) table.append(String.format("%010d 00000 n \n", offset));
        table.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        write(out, table.toString());
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
        out.write(bytes, 0, bytes.length);
    }

    // ------------------------------------------------------------------ family members

    private static void registerMembers(ReplacementServer server) {
        final Store store = server.store();

        // The account's members (status 1): the account holder first, each with its relation's name, its age and the
        // team and centre of its contract.
        server.route("api/familyUserMember/selectListUsermember", request -> {
            final JsonObject where = request.json("familyUserMember");
            final String userId = text(where, "userId");
            final String status = text(where, "status");
            if (store.find("users", "id", userId) == null) return ReplacementServer.Reply.fail(0, "用户不存在");
            List<JsonObject> members = store.where("familyMembers", m -> userId.equals(text(m, "userId"))
                    && (status.isEmpty() || status.equals(text(m, "status"))));
            members.sort(Comparator.comparing((JsonObject m) -> !"0".equals(text(m, "relation"))).thenComparingLong(m -> number(text(m, "id"))));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject member : members) rows.add(member(store, member));
            return ReplacementServer.Reply.ok(rows);
        });

        // An adult member: the ID card must be right and new to the account, the phone confirmed by its SMS code.
        server.route("api/familyUserMember/insertFangle", request -> {
            JsonObject member = request.json("familyUserMember");
            String mobile = text(member, "mobile");
            JsonObject refused = checkAdult(store, member, null);
            if (refused != null) return ReplacementServer.Reply.fail(0, text(refused, "message"));
            if (!mobile.matches("1\\d{10}")) return ReplacementServer.Reply.fail(0, "手机号格式错误");
            JsonObject sms = smsCode(store, mobile, text(member, "verCode"));
            if (sms == null) return ReplacementServer.Reply.fail(0, "验证码错误");
            JsonObject used = new JsonObject();
            used.addProperty("used", true);
            store.update("smsCodes", text(sms, "id"), used);
            member.remove("verCode");
            return insertMember(store, member);
        });

        // An adult member without a phone check (the older add screen).
        server.route("api/familyUserMember/insertSpare", request -> {
            JsonObject member = request.json("familyUserMember");
            JsonObject refused = checkAdult(store, member, null);
            if (refused != null) return ReplacementServer.Reply.fail(0, text(refused, "message"));
            return insertMember(store, member);
        });

        // Changes a member of the account, found by its id or else by its ID card.
        server.route("api/familyUserMember/editExc", request -> {
            JsonObject changes = request.json("familyUserMember");
            JsonObject member = changes.has("id") ? store.find("familyMembers", "id", text(changes, "id"))
                    : store.find("familyMembers", "idCard", text(changes, "idCard"));
            if (member == null || (!text(changes, "userId").isEmpty() && !text(changes, "userId").equals(text(member, "userId")))) {
                return ReplacementServer.Reply.fail(0, "家庭成员不存在");
            }
            if (changes.has("name") && text(changes, "name").trim().isEmpty()) return ReplacementServer.Reply.fail(0, "请输入姓名");
            if (changes.has("idCard") && !text(changes, "idCard").equals(text(member, "idCard"))) {
                JsonObject refused = checkAdult(store, changes, member);
                if (refused != null) return ReplacementServer.Reply.fail(0, text(refused, "message"));
            }
            if (changes.has("relation") && relation(store, text(changes, "relation")) == null) return ReplacementServer.Reply.fail(0, "请选择关系");
            changes.remove("");
            changes.remove("id");
            changes.remove("userId");
            if (changes.has("relation")) changes.addProperty("dicName", text(relation(store, text(changes, "relation")), "dicName"));
            changes.addProperty("updateTime", LocalDateTime.now().format(TIME));
            return ReplacementServer.Reply.okObj(member(store, store.update("familyMembers", text(member, "id"), changes)));
        });

        // Removes a member (the form field "id", or the empty-named one) unless it is the account holder or under contract.
        server.route("api/familyUserMember/deleteSpare", request -> removeMember(store, request.param("id") != null ? request.param("id") : request.param("")));

        // The relations that fit the gender of that ID card (of one dictionary type, when asked), a page at a time.
        server.route("api/familyUserMember/selectListRelation", request -> {
            JsonObject params = request.json("params");
            final String dicType = text(params, "dicType");
            final String gender = gender(text(params, "idCard"));
            List<JsonObject> relations = store.where("familyRelations", r -> (dicType.isEmpty() || dicType.equals(text(r, "dicType")))
                    && (text(r, "dicParam").isEmpty() || gender.isEmpty() || gender.equals(text(r, "dicParam"))));
            relations.sort(Comparator.comparingInt(r -> number(text(r, "sortNum"))));
            List<JsonObject> page = Store.page(relations, request.intParam("pageNo", 1), request.intParam("pageSize", 0));
            return ReplacementServer.Reply.ok(page, JsonNull.INSTANCE, relations.size());
        });

        // A dictionary: the child relations (dicType 691093441931198465) that fit a gender (dicParam).
        server.route("api/sysDict/selectList", request -> {
            JsonObject params = request.json("params");
            final String dicType = text(params, "dicType");
            final String dicParam = text(params, "dicParam");
            if (dicType.isEmpty()) return ReplacementServer.Reply.fail(0, "字典类型不能为空");
            List<JsonObject> entries = store.where("familyRelations", r -> dicType.equals(text(r, "dicType"))
                    && (dicParam.isEmpty() || text(r, "dicParam").isEmpty() || dicParam.equals(text(r, "dicParam"))));
            entries.sort(Comparator.comparingInt(r -> number(text(r, "sortNum"))));
            return ReplacementServer.Reply.ok(entries);
        });

        // A child member: its child code (儿童编码) must be given and new.
        server.route("api/familyChildren/insert", request -> {
            JsonObject child = request.json("params");
            JsonObject refused = checkChild(store, child, null);
            if (refused != null) return ReplacementServer.Reply.fail(0, text(refused, "message"));
            return insertMember(store, child);
        });

        server.route("api/familyChildren/update", request -> {
            JsonObject changes = request.json("params");
            JsonObject child = store.find("familyMembers", "id", text(changes, "id"));
            if (child == null || !text(changes, "userId").equals(text(child, "userId"))) return ReplacementServer.Reply.fail(0, "家庭成员不存在");
            JsonObject refused = checkChild(store, changes, child);
            if (refused != null) return ReplacementServer.Reply.fail(0, text(refused, "message"));
            changes.remove("id");
            changes.addProperty("dicName", text(relation(store, text(changes, "relation")), "dicName"));
            changes.addProperty("updateTime", LocalDateTime.now().format(TIME));
            store.update("familyMembers", text(child, "id"), changes);
            return ReplacementServer.Reply.okObj(null);
        });

        server.route("api/familyChildren/delete", request -> removeMember(store, request.param("id")));
    }

    /** A member as the app reads it (FamilyMemberEntity): the record, its relation and age, its contract's team. */
    private static JsonObject member(Store store, JsonObject member) {
        JsonObject row = member.deepCopy();
        JsonObject relation = relation(store, text(member, "relation"));
        if (relation != null) row.addProperty("dicName", text(relation, "dicName"));
        if (text(member, "signStatus").isEmpty()) row.addProperty("signStatus", "-1");
        String birthday = text(member, "birthday");
        if (birthday.length() >= 10) {
            LocalDate born = LocalDate.parse(birthday.substring(0, 10), DAY);
            row.addProperty("age", String.valueOf(ChronoUnit.YEARS.between(born, LocalDate.now())));
            long months = ChronoUnit.MONTHS.between(born, LocalDate.now());
            row.addProperty("ageDesc", months < 24 ? months + "个月" : months / 12 + "岁");
        }
        JsonObject order = store.find("familyOrders", "id", text(member, "orderId"));
        if (order == null) {
            // the seed's members carry no orderId: their contract is the newest that names them
            final String id = text(member, "id");
            List<JsonObject> orders = store.where("familyOrders", o -> memberIds(o).contains(id) && text(o, "userId").equals(text(member, "userId")));
            orders.sort(Comparator.comparing((JsonObject o) -> text(o, "createTime")).reversed());
            order = orders.isEmpty() ? null : orders.get(0);
        }
        if (order != null && ("1".equals(text(row, "signStatus")) || "0".equals(text(row, "signStatus")))) {
            row.addProperty("orderId", text(order, "id"));
            JsonObject team = store.find("familyTeams", "id", text(order, "teamId"));
            if (team != null) {
                row.addProperty("teamId", text(team, "id"));
                row.addProperty("teamName", text(team, "name"));
                row.addProperty("teamPic", text(team, "imageSmallPic"));
                List<JsonObject> doctors = members(store, text(team, "id"));
                if (!doctors.isEmpty()) {
                    row.addProperty("docName", text(doctors.get(0), "docName"));
                    row.addProperty("docTitleName", text(doctors.get(0), "docTitleName"));
                }
            }
            JsonObject org = store.find("familyDoctorOrgs", "id", text(order, "orgId"));
            if (org != null) {
                row.addProperty("orgId", text(org, "id"));
                row.addProperty("orgName", text(org, "name"));
                row.addProperty("orgAddress", text(org, "address"));
                row.addProperty("orgPic", text(org, "imagePic"));
            }
        }
        return row;
    }

    /** Why an adult member can't be kept (as a record with "message"), or null. */
    private static JsonObject checkAdult(Store store, JsonObject member, JsonObject current) {
        String userId = current == null ? text(member, "userId") : text(current, "userId");
        String idCard = text(member, "idCard").trim().toUpperCase();
        if (current == null && store.find("users", "id", userId) == null) return refusal("用户不存在");
        if (current == null && text(member, "name").trim().isEmpty()) return refusal("请输入姓名");
        if (!validIdCard(idCard)) return refusal("请输入正确的身份证号");
        for (JsonObject other : store.where("familyMembers", m -> userId.equals(text(m, "userId")))) {
            if (idCard.equalsIgnoreCase(text(other, "idCard")) && (current == null || !text(current, "id").equals(text(other, "id")))) {
                return refusal("该家庭成员已存在");
            }
        }
        if (current == null && relation(store, text(member, "relation")) == null) return refusal("请选择关系");
        if (current == null && "0".equals(text(member, "relation")) && !store.where("familyMembers",
                m -> userId.equals(text(m, "userId")) && "0".equals(text(m, "relation"))).isEmpty()) {
            return refusal("本人已存在");
        }
        return null;
    }

    /** Why a child can't be kept, or null. */
    private static JsonObject checkChild(Store store, JsonObject child, JsonObject current) {
        final String userId = current == null ? text(child, "userId") : text(current, "userId");
        final String code = text(child, "code").trim();
        if (current == null && store.find("users", "id", userId) == null) return refusal("用户不存在");
        if (text(child, "name").trim().isEmpty()) return refusal("请输入姓名");
        if (code.isEmpty()) return refusal("请输入儿童编码");
        for (JsonObject other : store.where("familyMembers", m -> code.equals(text(m, "code")))) {
            if (current == null || !text(current, "id").equals(text(other, "id"))) return refusal("该儿童编码已登记");
        }
        JsonObject relation = relation(store, text(child, "relation"));
        if (relation == null || !CHILD_RELATIONS.equals(text(relation, "dicType"))) return refusal("请选择关系");
        return null;
    }

    private static JsonObject refusal(String message) {
        JsonObject refusal = new JsonObject();
        refusal.addProperty("message", message);
        return refusal;
    }

    private static ReplacementServer.Reply insertMember(Store store, JsonObject member) {
        member.remove("id");
        member.remove("");
        if (text(member, "idCard").length() == 18 && text(member, "birthday").isEmpty()) {
            String id = text(member, "idCard");
            member.addProperty("birthday", id.substring(6, 10) + "-" + id.substring(10, 12) + "-" + id.substring(12, 14));
        }
        if (text(member, "sex").isEmpty() && text(member, "idCard").length() == 18) {
            member.addProperty("sex", (text(member, "idCard").charAt(16) - '0') % 2 == 1 ? "1" : "2");
        }
        member.addProperty("dicName", text(relation(store, text(member, "relation")), "dicName"));
        member.addProperty("status", "1");
        member.addProperty("signStatus", "-1");
        String time = LocalDateTime.now().format(TIME);
        member.addProperty("createTime", time);
        member.addProperty("updateTime", time);
        store.insert("familyMembers", member);
        return ReplacementServer.Reply.okObj(null);
    }

    private static ReplacementServer.Reply removeMember(Store store, String id) {
        JsonObject member = store.find("familyMembers", "id", id);
        if (member == null) return ReplacementServer.Reply.fail(0, "家庭成员不存在");
        if ("0".equals(text(member, "relation"))) return ReplacementServer.Reply.fail(0, "不能删除本人");
        if ("1".equals(text(member, "signStatus")) || "0".equals(text(member, "signStatus"))) {
            return ReplacementServer.Reply.fail(0, "该成员已签约家庭医生，不能删除");
        }
        store.delete("familyMembers", id);
        return ReplacementServer.Reply.okObj(null);
    }

    private static JsonObject relation(Store store, String id) {
        return id.isEmpty() ? null : store.find("familyRelations", "id", id);
    }

    /** "1" male, "2" female, "" when the ID card doesn't tell. */
    private static String gender(String idCard) {
        if (idCard.length() != 18 || !Character.isDigit(idCard.charAt(16))) return "";
        return (idCard.charAt(16) - '0') % 2 == 1 ? "1" : "2";
    }

    /** An 18-digit resident ID card with its check character. */
    static boolean validIdCard(String id) {
        if (!id.matches("[1-9]\\d{16}[\\dX]")) return false;
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * weights[i];
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    /** The newest unused SMS code sent to that phone, when it is the one given. */
    private static JsonObject smsCode(Store store, final String mobile, String code) {
        if (code.isEmpty()) return null;
        List<JsonObject> sent = store.where("smsCodes", s -> mobile.equals(text(s, "mobile")) && !s.get("used").getAsBoolean());
        if (sent.isEmpty()) return null;
        JsonObject newest = sent.get(sent.size() - 1);
        return code.equals(text(newest, "code")) ? newest : null;
    }

    // ------------------------------------------------------------------ addresses

    private static void registerAddresses(ReplacementServer server) {
        final Store store = server.store();

        // The account's addresses (status 1), oldest first, with their region names.
        server.route("api/user/address/selectList", request -> {
            JsonObject params = request.json("params");
            final String userId = text(params, "userId");
            List<JsonObject> addresses = store.where("userAddresses", a -> userId.equals(text(a, "userId")) && !"0".equals(text(a, "status")));
            addresses.sort(Comparator.comparing((JsonObject a) -> text(a, "createTime")).thenComparingLong(a -> number(text(a, "id"))));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject address : addresses) rows.add(address(store, address));
            return StartEndpoints.paged(request, rows);
        });

        // A new address: contact, phone, the three regions and the street; a default one takes over from the others.
        server.route("api/user/address/insert", request -> {
            JsonObject address = request.json("params");
            String userId = text(address, "userId");
            if (store.find("users", "id", userId) == null) return ReplacementServer.Reply.fail(0, "用户不存在");
            String refused = checkAddress(store, address);
            if (refused != null) return ReplacementServer.Reply.fail(0, refused);
            address.remove("id");
            address.addProperty("status", "1");
            if (!"1".equals(text(address, "isDefault"))) address.addProperty("isDefault", "0");
            address.addProperty("createTime", LocalDateTime.now().format(TIME));
            address = store.insert("userAddresses", address);
            if ("1".equals(text(address, "isDefault"))) onlyDefault(store, address);
            return ReplacementServer.Reply.okObj(address(store, address));
        });

        // Changes an address of the account (its id in "id" or the empty-named field): the fields given, or just the
        // default mark.
        server.route("api/user/address/update", request -> {
            JsonObject changes = request.json("params");
            String id = text(changes, "id").isEmpty() ? text(changes, "") : text(changes, "id");
            JsonObject address = store.find("userAddresses", "id", id);
            if (address == null || !text(address, "userId").equals(text(changes, "userId"))) return ReplacementServer.Reply.fail(0, "地址不存在");
            changes.remove("");
            changes.remove("id");
            changes.remove("userId");
            JsonObject merged = address.deepCopy();
            for (Map.Entry<String, JsonElement> field : changes.entrySet()) merged.add(field.getKey(), field.getValue());
            String refused = checkAddress(store, merged);
            if (refused != null) return ReplacementServer.Reply.fail(0, refused);
            changes.addProperty("updateTime", LocalDateTime.now().format(TIME));
            address = store.update("userAddresses", id, changes);
            if ("1".equals(text(address, "isDefault"))) onlyDefault(store, address);
            return ReplacementServer.Reply.okObj(address(store, address));
        });

        // Removes an address of the account; one that a contract waiting for review names stays.
        server.route("api/user/address/delete", request -> {
            final String id = request.param("id");
            JsonObject address = store.find("userAddresses", "id", id);
            if (address == null) return ReplacementServer.Reply.fail(0, "地址不存在");
            if (!store.where("familyOrders", o -> id.equals(text(o, "addressId")) && "0".equals(text(o, "status"))).isEmpty()) {
                return ReplacementServer.Reply.fail(0, "该地址正被签约使用，不能删除");
            }
            store.delete("userAddresses", id);
            return ReplacementServer.Reply.okObj(null);
        });
    }

    private static JsonObject address(Store store, JsonObject address) {
        JsonObject row = address.deepCopy();
        row.addProperty("provinceName", regionName(store, text(address, "proviceId")));
        row.addProperty("cityName", regionName(store, text(address, "cityId")));
        row.addProperty("districtName", regionName(store, text(address, "districtId")));
        return row;
    }

    /** Why an address can't be kept, or null: every part given, the phone a mobile number, the regions nested. */
    private static String checkAddress(Store store, JsonObject address) {
        if (text(address, "name").trim().isEmpty()) return "请输入联系人";
        if (!text(address, "mobile").matches("1\\d{10}")) return "手机号格式错误";
        JsonObject province = store.find("cities", "id", text(address, "proviceId"));
        JsonObject city = store.find("cities", "id", text(address, "cityId"));
        JsonObject district = store.find("cities", "id", text(address, "districtId"));
        if (province == null || city == null || district == null || !text(city, "parentId").equals(text(province, "id"))
                || !text(district, "parentId").equals(text(city, "id"))) {
            return "请选择省市区";
        }
        if (text(address, "address").trim().isEmpty()) return "请填写详细地址";
        return null;
    }

    private static void onlyDefault(Store store, final JsonObject address) {
        for (JsonObject other : store.where("userAddresses", a -> text(a, "userId").equals(text(address, "userId"))
                && !text(a, "id").equals(text(address, "id")) && "1".equals(text(a, "isDefault")))) {
            JsonObject changes = new JsonObject();
            changes.addProperty("isDefault", "0");
            store.update("userAddresses", text(other, "id"), changes);
        }
    }

    private static String regionName(Store store, String id) {
        JsonObject region = id.isEmpty() ? null : store.find("cities", "id", id);
        return region == null ? "" : text(region, "name");
    }

    // ------------------------------------------------------------------ helpers

    private static List<String> memberIds(JsonObject order) {
        return splitIds(text(order, "memberIds"));
    }

    private static List<String> splitIds(String ids) {
        List<String> list = new ArrayList<>();
        for (String id : ids.split("[;,]")) {
            if (!id.trim().isEmpty() && !"null".equals(id.trim()) && !list.contains(id.trim())) list.add(id.trim());
        }
        return list;
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE / 2;
        }
    }
}
