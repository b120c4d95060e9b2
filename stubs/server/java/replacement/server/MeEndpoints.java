// Replacement server: the endpoints of the Me tab: patients, personal information, avatar upload, message lists, search
// (the patients list, regions and favourites are in BookingEndpoints; the message summary and api/user/select in StartEndpoints).
package replacement.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static replacement.server.Store.text;

final class MeEndpoints {

    private MeEndpoints() {
    }

    static void register(final ReplacementServer server) {
        final Store store = server.store();

        // A new patient (visit card) of a user; one ID card number is one patient of that user.
        server.route("api/patient/insertPatient", request -> {
            JsonObject patient = request.json("patient");
            final String userId = text(patient, "userId");
            if (store.find("users", "id", userId) == null) return ReplacementServer.Reply.fail(0, "用户不存在");
            if (text(patient, "patName").isEmpty()) return ReplacementServer.Reply.fail(0, "请输入就诊人姓名");
            final String idCard = text(patient, "patIdcard");
            if (!store.where("patients", p -> userId.equals(text(p, "userId")) && !idCard.isEmpty()
                    && idCard.equals(text(p, "patIdcard"))).isEmpty()) {
                return ReplacementServer.Reply.fail(0, "该就诊人已存在");
            }
            patient.remove("id");
            JsonObject saved = store.insert("patients", patient);
            if (isDefault(saved)) clearOtherDefaults(store, userId, text(saved, "id"));
            return ReplacementServer.Reply.okObj(null);
        });

        // Changes the fields the app sends (absent ones stay) of one of the user's patients.
        server.route("api/patient/update", request -> {
            JsonObject fields = request.json("patient");
            String id = text(fields, "id");
            JsonObject patient = store.find("patients", "id", id);
            if (patient == null || !text(patient, "userId").equals(text(fields, "userId"))) {
                return ReplacementServer.Reply.fail(0, "就诊人不存在");
            }
            fields.remove("id");
            fields.remove("userId");
            JsonObject saved = store.update("patients", id, fields);
            if (isDefault(saved)) clearOtherDefaults(store, text(saved, "userId"), id);
            return ReplacementServer.Reply.okObj(null);
        });

        server.route("api/patient/delete", request -> {
            JsonObject patient = store.find("patients", "id", request.param("id"));
            if (patient == null || !text(patient, "userId").equals(request.param("userId"))) {
                return ReplacementServer.Reply.fail(0, "就诊人不存在");
            }
            store.delete("patients", text(patient, "id"));
            return ReplacementServer.Reply.okObj(null);
        });

        // The user's own data: the non-empty fields sent in "user" (id required); region names follow the ids.
        // A new mobile number needs the code last sent to it (api/message/insert keeps the codes in "smsCodes").
        server.route("api/user/updateUser", request -> {
            JsonObject fields = request.json("user");
            String id = text(fields, "id");
            JsonObject user = store.find("users", "id", id);
            if (user == null) return ReplacementServer.Reply.fail(0, "用户不存在");
            JsonObject changes = new JsonObject();
            for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
                String name = field.getKey();
                if (name.equals("id") || name.equals("userPassword") || !field.getValue().isJsonPrimitive()) continue;
                String value = field.getValue().getAsString();
                if (value.isEmpty()) continue;
                if (value.startsWith(server.baseUrl())) value = "{base}" + value.substring(server.baseUrl().length());
                changes.addProperty(name, value);
            }
            String idCard = text(changes, "idCard");
            if (!idCard.isEmpty() && !store.where("users", u -> !id.equals(text(u, "id")) && idCard.equals(text(u, "idCard"))).isEmpty()) {
                return ReplacementServer.Reply.fail(0, "该身份证号已被使用");
            }
            for (String level : new String[]{"province", "city", "district"}) {
                if (!changes.has(level + "Id")) continue;
                JsonObject region = store.find("cities", "id", text(changes, level + "Id"));
                if (region == null) return ReplacementServer.Reply.fail(0, "地区不存在");
                changes.addProperty(level + "Name", text(region, "name"));
            }
            String mobile = text(changes, "userMobile");
            if (!mobile.isEmpty() && !mobile.equals(text(user, "userMobile"))) {
                if (!store.where("users", u -> mobile.equals(text(u, "userMobile"))).isEmpty()) {
                    return ReplacementServer.Reply.fail(0, "该手机号已被使用");
                }
                if (!codeMatches(store, mobile, request.param("code"))) return ReplacementServer.Reply.fail(0, "验证码错误");
                changes.addProperty("userAccount", mobile);
            }
            store.update("users", id, changes);
            return ReplacementServer.Reply.okObj(null);
        });

        // Stores the uploaded picture (part "file") and answers its URL; no thumbnail is made, both URLs are the file's.
        server.route("api/file/uploadImage", request -> {
            ReplacementServer.Part file = request.parts.get("file");
            if (file == null || file.data == null || file.data.length == 0) return ReplacementServer.Reply.fail(0, "请选择图片");
            String userId = text(request.json("fileUpload"), "userId");
            String original = file.filename == null ? "" : file.filename;
            String suffix = original.lastIndexOf('.') >= 0 ? original.substring(original.lastIndexOf('.')) : ".jpg";
            String name = "upload-" + (userId.isEmpty() ? "" : userId + "-") + store.newId() + suffix;
            store.putFile(name, file.data, file.contentType == null ? "image/jpeg" : file.contentType);
            JsonObject result = new JsonObject();
            result.addProperty("filePath", "{base}f/" + name);
            result.addProperty("thumFilePath", "{base}f/" + name);
            return ReplacementServer.Reply.okObj(result);
        });

        // One type's messages of a user (or device), newest first, a page at a time; what is listed is read.
        // A message's "content" is its text; the list item's content object is its "detail" plus that text as msg.
        server.route("api/message/selectList", request -> {
            JsonObject where = request.json("message");
            final String userId = text(where, "userId");
            final String msgType = text(where, "msgType");
            List<JsonObject> messages = store.where("messages", m -> userId.equals(text(m, "userId"))
                    && (msgType.isEmpty() || msgType.equals(text(m, "msgType"))));
            messages.sort(Collections.reverseOrder(Store.byText("sendTime")));
            int total = messages.size();
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject m : Store.page(messages, request.intParam("pageNo", 1), request.intParam("pageSize", 0))) {
                JsonObject content = m.has("detail") && m.get("detail").isJsonObject() ? m.getAsJsonObject("detail").deepCopy() : new JsonObject();
                if (!content.has("msg")) content.addProperty("msg", text(m, "content"));
                JsonObject item = new JsonObject();
                for (String field : new String[]{"id", "sendTime", "msgType", "msgTypeName", "title"}) {
                    item.addProperty(field, text(m, field));
                }
                item.add("content", content);
                items.add(item);
                JsonObject read = new JsonObject();
                read.addProperty("isRead", "1");
                store.update("messages", text(m, "id"), read);
            }
            return ReplacementServer.Reply.ok(items, com.google.gson.JsonNull.INSTANCE, total);
        });

        // Hospitals (type 1), doctors (2) and hospitals' departments (3) whose names hold the keyword. With a type,
        // that type a page at a time; without, the suggestions of all three.
        server.route("api/search/search", request -> {
            String keyword = request.param("keyword") == null ? "" : request.param("keyword").trim();
            if (keyword.isEmpty()) return ReplacementServer.Reply.fail(0, "请输入搜索内容");
            int type = request.intParam("type", 0);
            if (type < 0 || type > 3) return ReplacementServer.Reply.fail(0, "搜索类型错误");
            List<JsonObject> found = new ArrayList<>();
            if (type == 0 || type == 1) found.addAll(searchHospitals(store, keyword));
            if (type == 0 || type == 2) found.addAll(searchDoctors(store, keyword));
            if (type == 0 || type == 3) found.addAll(searchDepartments(store, keyword));
            return StartEndpoints.paged(request, found);
        });
    }

    private static boolean isDefault(JsonObject patient) {
        return patient != null && "1".equals(text(patient, "isDefault"));
    }

    /** A user has one default patient: the one just made default. */
    private static void clearOtherDefaults(Store store, String userId, String keepId) {
        JsonObject notDefault = new JsonObject();
        notDefault.addProperty("isDefault", 0);
        for (JsonObject p : store.where("patients", p -> userId.equals(text(p, "userId")) && !keepId.equals(text(p, "id")))) {
            store.update("patients", text(p, "id"), notDefault);
        }
    }

    /** True when the code is the newest unused one sent to that mobile; it is used up then. */
    private static boolean codeMatches(Store store, String mobile, String code) {
        if (code == null || code.trim().isEmpty()) return false;
        List<JsonObject> codes = store.where("smsCodes", c -> mobile.equals(text(c, "mobile")) && !"true".equals(text(c, "used")));
        if (codes.isEmpty() || !code.trim().equals(text(codes.get(codes.size() - 1), "code"))) return false;
        JsonObject used = new JsonObject();
        used.addProperty("used", true);
        store.update("smsCodes", text(codes.get(codes.size() - 1), "id"), used);
        return true;
    }

    private static boolean active(JsonObject record) {
        String status = text(record, "status");
        return status.isEmpty() || status.equals("1");
    }

    private static List<JsonObject> searchHospitals(Store store, String keyword) {
        List<JsonObject> results = new ArrayList<>();
        for (JsonObject h : store.where("hospitals", h -> active(h) && text(h, "hospName").contains(keyword))) {
            JsonObject r = hospitalFields(h);
            r.addProperty("id", text(h, "id"));
            r.addProperty("type", 1);
            results.add(r);
        }
        return results;
    }

    private static List<JsonObject> searchDoctors(Store store, String keyword) {
        List<JsonObject> results = new ArrayList<>();
        for (JsonObject d : store.where("doctors", d -> active(d) && text(d, "name").contains(keyword))) {
            JsonObject r = d.deepCopy();
            JsonObject h = store.find("hospitals", "id", text(d, "hospId"));
            if (h != null) {
                r.addProperty("hospName", text(h, "hospName"));
                r.addProperty("dicName", text(h, "dicName"));
            }
            final String doctorId = text(d, "id");
            boolean bookable = !store.where("schedules", s -> doctorId.equals(text(s, "doctorId")) && active(s)
                    && s.has("schMax") && s.has("schCount") && s.get("schCount").getAsInt() < s.get("schMax").getAsInt()).isEmpty();
            r.addProperty("bookable", bookable ? "1" : "0");
            r.addProperty("type", 2);
            results.add(r);
        }
        return results;
    }

    private static List<JsonObject> searchDepartments(Store store, String keyword) {
        List<JsonObject> results = new ArrayList<>();
        for (JsonObject d : store.where("departments", d -> !text(d, "hospId").isEmpty()
                && (text(d, "aliasName").contains(keyword) || text(d, "deptName").contains(keyword)))) {
            JsonObject h = store.find("hospitals", "id", text(d, "hospId"));
            if (h == null || !active(h)) continue;
            JsonObject r = hospitalFields(h);
            r.addProperty("id", text(d, "id"));
            r.addProperty("deptName", text(d, "deptName"));
            r.addProperty("aliasName", text(d, "aliasName"));
            r.addProperty("type", 3);
            results.add(r);
        }
        return results;
    }

    /** What a hospital row shows: name, level, district, position and picture. */
    private static JsonObject hospitalFields(JsonObject h) {
        JsonObject r = new JsonObject();
        r.addProperty("hospId", text(h, "id"));
        for (String field : new String[]{"hospName", "hospCode", "dicName", "districtName", "cityId", "lat", "lng", "trafficAddress"}) {
            if (h.has(field)) r.addProperty(field, text(h, field));
        }
        r.addProperty("imagePic", text(h, "picUrl"));
        return r;
    }
}
