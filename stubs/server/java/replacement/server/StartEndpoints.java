// Replacement server: the endpoints of the app's start, its Home, Cloud health, Messages and Me tabs,
// and the files it serves.
package replacement.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static replacement.server.Store.text;

final class StartEndpoints {

    private StartEndpoints() {
    }

    static void register(ReplacementServer server) {
        final Store store = server.store();

        // The newest version record (highest version code).
        server.route("api/version/select", request -> {
            JsonObject newest = null;
            for (JsonObject version : store.all("versions")) {
                if (newest == null || Integer.parseInt(text(version, "version")) > Integer.parseInt(text(newest, "version"))) {
                    newest = version;
                }
            }
            return ReplacementServer.Reply.okObj(newest);
        });

        // Banners at the asked position (1 splash advert, 2 guide pages, 3 Home), in their order.
        server.route("api/banner/selectList", request -> {
            final String position = text(request.json("banner"), "position");
            List<JsonObject> banners = store.where("banners", b -> position.equals(text(b, "position")));
            banners.sort(Store.byText("sort"));
            return ReplacementServer.Reply.ok(banners);
        });

        // Hot departments, one page.
        server.route("api/department/selectHotDept", request -> {
            List<JsonObject> hot = store.where("departments", d -> "1".equals(text(d, "isHot")));
            return paged(request, hot);
        });

        // News, newest first, filtered by the fields the app sends in "news".
        server.route("api/news/selectList", request -> {
            final JsonObject where = request.json("news");
            List<JsonObject> news = store.where("news", n -> matches(n, where));
            news.sort(Collections.reverseOrder(Store.byText("releaseTime")));
            return paged(request, news);
        });

        // The Cloud health page: a list whose entries call the app's JS bridge with a relative detail URL.
        server.route("api/news/list", request -> {
            StringBuilder page = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>云健康</title></head><body><ul>");
            List<JsonObject> news = store.all("news");
            news.sort(Collections.reverseOrder(Store.byText("releaseTime")));
            for (JsonObject n : news) {
                page.append("<li><a href=\"javascript:void(0)\" onclick=\"window.sysPlugin.toCloudHealthDetail('news/detail?id=")
                        .append(text(n, "id")).append("&userId=')\">").append(text(n, "title")).append("</a></li>");
            }
            return ReplacementServer.Reply.html(page.append("</ul></body></html>").toString());
        });

        server.route("api/news/detail", request -> {
            JsonObject n = store.find("news", "id", request.param("id"));
            if (n == null) return ReplacementServer.Reply.status(404, "no such news");
            return ReplacementServer.Reply.html("<html><head><meta charset=\"utf-8\"><title>" + text(n, "title")
                    + "</title></head><body><h1>" + text(n, "title") + "</h1><p>" + text(n, "content") + "</p></body></html>");
        });

        // Per message type, the newest message of the user (or device) with the count of unread ones.
        server.route("api/message/selectIndex", request -> {
            final String userId = text(request.json("message"), "userId");
            List<JsonObject> mine = store.where("messages", m -> userId.equals(text(m, "userId")));
            mine.sort(Collections.reverseOrder(Store.byText("sendTime")));
            Map<String, JsonObject> byType = new LinkedHashMap<>();
            Map<String, Integer> unread = new LinkedHashMap<>();
            for (JsonObject m : mine) {
                String type = text(m, "msgType");
                if (!byType.containsKey(type)) byType.put(type, m);
                unread.put(type, unread.getOrDefault(type, 0) + ("1".equals(text(m, "isRead")) ? 0 : 1));
            }
            List<JsonObject> index = new ArrayList<>();
            for (Map.Entry<String, JsonObject> entry : byType.entrySet()) {
                JsonObject m = entry.getValue();
                JsonObject vo = new JsonObject();
                vo.addProperty("id", text(m, "id"));
                vo.addProperty("msgType", entry.getKey());
                vo.addProperty("msgTypeName", text(m, "msgTypeName"));
                vo.addProperty("title", text(m, "title"));
                vo.addProperty("tips", text(m, "content"));
                vo.addProperty("sendTime", text(m, "sendTime"));
                vo.addProperty("unread", String.valueOf(unread.get(entry.getKey())));
                index.add(vo);
            }
            return ReplacementServer.Reply.ok(index);
        });

        // A user's data, without the password.
        server.route("api/user/select", request -> {
            JsonObject user = store.find("users", "id", request.param("id"));
            if (user == null) return ReplacementServer.Reply.fail(0, "用户不存在");
            return ReplacementServer.Reply.okObj(publicUser(user));
        });

        // Files: seed art and what the app uploads.
        server.route("f/*", request -> {
            String name = request.path.substring(request.path.indexOf("/f/") + 3);
            byte[] data = store.file(name);
            if (data == null) {
                try (java.io.InputStream in = StartEndpoints.class.getResourceAsStream("/files/" + name)) {
                    if (in == null) return ReplacementServer.Reply.status(404, "no such file");
                    data = ReplacementServer.readAll(in);
                }
                return ReplacementServer.Reply.file(data, name.endsWith(".png") ? "image/png" : "application/octet-stream");
            }
            return ReplacementServer.Reply.file(data, store.fileType(name));
        });
    }

    /** The user record as the app sees it: everything but the stored password. */
    static JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("userPassword");
        return copy;
    }

    /**
     * True when every field given in the filter (non-empty) has that value in the record; a name is
     * also found by the record's short name (a region's "广州" for "广州市").
     */
    static boolean matches(JsonObject record, JsonObject filter) {
        for (Map.Entry<String, JsonElement> field : filter.entrySet()) {
            if (field.getValue().isJsonNull()) continue;
            String wanted = field.getValue().getAsString();
            if (!wanted.isEmpty() && !wanted.equals(text(record, field.getKey()))
                    && !("name".equals(field.getKey()) && wanted.equals(text(record, "shortName")))) return false;
        }
        return true;
    }

    /** A page of the list by pageNo/pageSize (all when absent), with the total count. */
    static ReplacementServer.Reply paged(ReplacementServer.Request request, List<JsonObject> all) {
        int pageNo = request.intParam("pageNo", 1);
        int pageSize = request.intParam("pageSize", 0);
        return ReplacementServer.Reply.ok(Store.page(all, pageNo, pageSize), com.google.gson.JsonNull.INSTANCE, all.size());
    }
}
