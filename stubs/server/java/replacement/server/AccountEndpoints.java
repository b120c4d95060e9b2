// Replacement server: the endpoints of accounts and settings: login, register, SMS codes, passwords, logout, message switch, update download.
package replacement.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static replacement.server.Store.text;

/**
 * Users live in the collection "users" (seed passwords are plain text; a password the app writes arrives as
 * MD5 hex and is kept as "md5:HEX"). SMS codes the server issues are kept in "smsCodes" ({mobile, type, code,
 * used}); third-party accounts bound to users in "thirdAccounts" ({userId, type: "2" WeChat / "4" QQ,
 * thirdAccount}). A user with a non-empty "devices" list must confirm a login from another device (IMEI) with
 * a type-5 SMS code. The WeChat open platform part: the registered app in "wechatApps" ({appid, secret}), the
 * WeChat account signed in on the phone is the first record of "wechatAccounts"; codes and tokens it hands
 * out are kept in "wechatTokens".
 */
final class AccountEndpoints {

    private static final Random RANDOM = new Random();

    private AccountEndpoints() {
    }

    static void register(ReplacementServer server) {
        final Store store = server.store();

        // Sends an SMS code: message = {"type", "mobile"}; 4 registers (the phone must be new), 3 resets a
        // forgotten password (the phone must be registered), 5 confirms a device or a phone to bind.
        server.route("api/message/insert", request -> {
            JsonObject message = request.json("message");
            String mobile = text(message, "mobile");
            String type = text(message, "type");
            if (mobile.isEmpty()) return ReplacementServer.Reply.fail(0, "请输入手机号");
            if (!mobile.matches("1\\d{10}")) return ReplacementServer.Reply.fail(0, "手机号格式错误");
            if ("4".equals(type) && userByMobile(store, mobile) != null) return ReplacementServer.Reply.fail(0, "该手机号已注册");
            if ("3".equals(type) && userByMobile(store, mobile) == null) return ReplacementServer.Reply.fail(0, "该手机号未注册");
            JsonObject sms = new JsonObject();
            sms.addProperty("mobile", mobile);
            sms.addProperty("type", type);
            sms.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
            sms.addProperty("used", false);
            sms.addProperty("sendTime", System.currentTimeMillis());
            store.insert("smsCodes", sms);
            return ReplacementServer.Reply.okObj(null);
        });

        // Checks a code sent to that phone (any type) without using it up.
        server.route("api/message/checkCode", request -> {
            if (validCode(store, request.param("mobile"), null, request.param("code")) == null) {
                return ReplacementServer.Reply.fail(0, "验证码错误");
            }
            return ReplacementServer.Reply.okObj(null);
        });

        // Registers: user = {"userMobile", "userPassword" (MD5), "userType", "IMEI"}, code = the type-4 code.
        server.route("api/user/register", request -> {
            JsonObject form = request.json("user");
            String mobile = text(form, "userMobile");
            if (userByMobile(store, mobile) != null) return ReplacementServer.Reply.fail(0, "该手机号已注册");
            JsonObject sms = validCode(store, mobile, "4", request.param("code"));
            if (sms == null) return ReplacementServer.Reply.fail(0, "验证码错误");
            if (text(form, "userPassword").isEmpty()) return ReplacementServer.Reply.fail(0, "请输入密码");
            use(store, sms);
            JsonObject user = new JsonObject();
            user.addProperty("userAccount", mobile);
            user.addProperty("userMobile", mobile);
            user.addProperty("userPassword", "md5:" + text(form, "userPassword"));
            user.addProperty("userType", text(form, "userType"));
            user.addProperty("userName", "");
            user.addProperty("userNickname", mobile.substring(0, 3) + "****" + mobile.substring(7));
            user.addProperty("messageSwitch", "1");
            JsonArray devices = new JsonArray();
            if (!text(form, "IMEI").isEmpty()) devices.add(text(form, "IMEI"));
            user.add("devices", devices);
            return ReplacementServer.Reply.okObj(StartEndpoints.publicUser(store.insert("users", user)));
        });

        // Logs in with mobile + password (MD5), or with thirdAccount + type; IMEI names the device, code
        // (type 5) confirms a new one. An unbound third-party account answers 1 without a user.
        server.route("api/user/login", request -> {
            JsonObject user;
            if (notEmpty(request.param("thirdAccount"))) {
                JsonObject bound = null;
                for (JsonObject binding : store.where("thirdAccounts", b -> text(b, "type").equals(request.param("type"))
                        && text(b, "thirdAccount").equals(request.param("thirdAccount")))) {
                    bound = binding;
                }
                if (bound == null) return ReplacementServer.Reply.envelope(1, "请绑定手机号", new java.util.ArrayList<JsonElement>(), com.google.gson.JsonNull.INSTANCE, 0);
                user = store.find("users", "id", text(bound, "userId"));
                if (user == null) return ReplacementServer.Reply.fail(0, "用户不存在");
            } else {
                String mobile = request.param("mobile");
                if (!notEmpty(mobile)) return ReplacementServer.Reply.fail(0, "请输入手机号");
                user = userByMobile(store, mobile);
                if (user == null) return ReplacementServer.Reply.fail(0, "该手机号未注册");
                if (!passwordMatches(user, request.param("password"))) return ReplacementServer.Reply.fail(0, "密码错误");
            }
            String imei = request.param("IMEI") == null ? "" : request.param("IMEI");
            JsonArray devices = user.has("devices") && user.get("devices").isJsonArray() ? user.getAsJsonArray("devices") : new JsonArray();
            if (devices.size() > 0 && !contains(devices, imei)) {
                String mobile = text(user, "userMobile");
                if (!notEmpty(request.param("code"))) {
                    JsonObject who = new JsonObject();
                    who.addProperty("userAccount", text(user, "userAccount"));
                    who.addProperty("userMobile", mobile);
                    return ReplacementServer.Reply.envelope(3, "您在新设备上登录，请验证手机号", new java.util.ArrayList<JsonElement>(), who, 0);
                }
                JsonObject sms = validCode(store, mobile, "5", request.param("code"));
                if (sms == null) return ReplacementServer.Reply.fail(0, "验证码错误");
                use(store, sms);
            }
            if (!imei.isEmpty() && !contains(devices, imei)) {
                devices.add(imei);
                JsonObject fields = new JsonObject();
                fields.add("devices", devices);
                store.update("users", text(user, "id"), fields);
            }
            return ReplacementServer.Reply.okObj(StartEndpoints.publicUser(store.find("users", "id", text(user, "id"))));
        });

        // Binds a phone to a third-party account: params = {curOpSys, IMEI, account, type, mobile, password
        // (MD5), code (type 5)}. A registered phone needs its password; a new one becomes a new user.
        server.route("api/user/bundlingMobile", request -> {
            final JsonObject params = request.json("params");
            String mobile = text(params, "mobile");
            if (text(params, "account").isEmpty() || text(params, "type").isEmpty()) return ReplacementServer.Reply.fail(0, "缺少第三方账号");
            if (!store.where("thirdAccounts", b -> text(b, "type").equals(text(params, "type"))
                    && text(b, "thirdAccount").equals(text(params, "account"))).isEmpty()) {
                return ReplacementServer.Reply.fail(0, "该账号已绑定手机号");
            }
            JsonObject sms = validCode(store, mobile, "5", text(params, "code"));
            if (sms == null) return ReplacementServer.Reply.fail(0, "验证码错误");
            JsonObject user = userByMobile(store, mobile);
            if (user != null && !passwordMatches(user, text(params, "password"))) return ReplacementServer.Reply.fail(0, "密码错误");
            use(store, sms);
            if (user == null) {
                user = new JsonObject();
                user.addProperty("userAccount", mobile);
                user.addProperty("userMobile", mobile);
                user.addProperty("userPassword", "md5:" + text(params, "password"));
                user.addProperty("userType", "1");
                user.addProperty("userName", "");
                user.addProperty("userNickname", mobile.substring(0, 3) + "****" + mobile.substring(7));
                user.addProperty("messageSwitch", "1");
                user.add("devices", new JsonArray());
                user = store.insert("users", user);
            }
            JsonObject binding = new JsonObject();
            binding.addProperty("userId", text(user, "id"));
            binding.addProperty("type", text(params, "type"));
            binding.addProperty("thirdAccount", text(params, "account"));
            store.insert("thirdAccounts", binding);
            return ReplacementServer.Reply.okObj(StartEndpoints.publicUser(user));
        });

        // Logs a user out: the push account is dropped and the logout time kept.
        // The app sends the user id under an empty field name.
        server.route("api/user/logout", request -> {
            JsonObject user = store.find("users", "id", request.param(""));
            if (user == null) return ReplacementServer.Reply.fail(0, "用户不存在");
            JsonObject fields = new JsonObject();
            fields.addProperty("logoutTime", System.currentTimeMillis());
            store.update("users", text(user, "id"), fields);
            return ReplacementServer.Reply.okObj(null);
        });

        // Changes a password: userId, oldPwd and newPwd (both MD5).
        server.route("api/user/updatePwd", request -> {
            JsonObject user = store.find("users", "id", request.param("userId"));
            if (user == null) return ReplacementServer.Reply.fail(0, "用户不存在");
            if (!passwordMatches(user, request.param("oldPwd"))) return ReplacementServer.Reply.fail(0, "原密码错误");
            if (!notEmpty(request.param("newPwd"))) return ReplacementServer.Reply.fail(0, "请输入新密码");
            setPassword(store, user, request.param("newPwd"));
            return ReplacementServer.Reply.okObj(null);
        });

        // Resets a forgotten password: mobile, code (the one sent to that phone) and password (MD5).
        server.route("api/user/forgetPassword", request -> {
            String mobile = request.param("mobile");
            JsonObject user = userByMobile(store, mobile);
            if (user == null) return ReplacementServer.Reply.fail(0, "该手机号未注册");
            JsonObject sms = validCode(store, mobile, null, request.param("code"));
            if (sms == null) return ReplacementServer.Reply.fail(0, "验证码错误");
            if (!notEmpty(request.param("password"))) return ReplacementServer.Reply.fail(0, "请输入新密码");
            use(store, sms);
            setPassword(store, user, request.param("password"));
            return ReplacementServer.Reply.okObj(null);
        });

        // Push notifications on ("1") or off ("0") for a user.
        server.route("api/user/messageSwitch", request -> {
            JsonObject user = store.find("users", "id", request.param("userId"));
            if (user == null) return ReplacementServer.Reply.fail(0, "用户不存在");
            String value = request.param("offOrOn");
            if (!"0".equals(value) && !"1".equals(value)) return ReplacementServer.Reply.fail(0, "参数错误");
            JsonObject fields = new JsonObject();
            fields.addProperty("messageSwitch", value);
            store.update("users", text(user, "id"), fields);
            return ReplacementServer.Reply.okObj(null);
        });

        // WeChat: exchanges the authorisation code the WeChat app handed back for an access token of the
        // account signed in on the phone. Answers in WeChat's own JSON, with errcode on failure.
        server.route("sns/oauth2/access_token", request -> {
            String appid = request.param("appid");
            JsonObject app = store.find("wechatApps", "appid", appid);
            if (app == null || !text(app, "secret").equals(request.param("secret"))) return wechatError(40125, "invalid appsecret");
            String code = request.param("code");
            if (!notEmpty(code) || store.find("wechatTokens", "code", code) != null) return wechatError(40029, "invalid code");
            List<JsonObject> accounts = store.all("wechatAccounts");
            if (accounts.isEmpty()) return wechatError(40029, "invalid code");
            JsonObject account = accounts.get(0);
            JsonObject token = new JsonObject();
            token.addProperty("code", code);
            token.addProperty("access_token", "ACCESS" + store.newId() + Long.toHexString(RANDOM.nextLong()));
            token.addProperty("openid", text(account, "openid"));
            store.insert("wechatTokens", token);
            JsonObject answer = new JsonObject();
            answer.addProperty("access_token", text(token, "access_token"));
            answer.addProperty("expires_in", 7200);
            answer.addProperty("refresh_token", "REFRESH" + text(token, "id"));
            answer.addProperty("openid", text(account, "openid"));
            answer.addProperty("scope", "snsapi_userinfo");
            answer.addProperty("unionid", text(account, "unionid"));
            return wechatJson(answer);
        });

        // WeChat: the profile of the account an access token was issued for.
        server.route("sns/userinfo", request -> {
            JsonObject token = store.find("wechatTokens", "access_token", request.param("access_token"));
            if (token == null || !text(token, "openid").equals(request.param("openid"))) return wechatError(40001, "invalid credential, access_token is invalid or not latest");
            JsonObject account = store.find("wechatAccounts", "openid", text(token, "openid"));
            if (account == null) return wechatError(46004, "not existing user");
            JsonObject answer = account.deepCopy();
            answer.remove("id");
            answer.add("privilege", new JsonArray());
            return wechatJson(answer);
        });

        // The APK that a version record names in its downloadUrl ({base}apk/NAME): an archive marked with
        // that version, large enough for the download to report its progress several times.
        server.route("apk/*", request -> {
            String name = request.path.substring(request.path.indexOf("/apk/") + 1);
            for (JsonObject version : store.all("versions")) {
                if (text(version, "downloadUrl").endsWith(name)) {
                    return ReplacementServer.Reply.file(apk(version), "application/vnd.android.package-archive");
                }
            }
            return ReplacementServer.Reply.status(404, "no version names " + name);
        });
    }

    private static JsonObject userByMobile(Store store, String mobile) {
        if (!notEmpty(mobile)) return null;
        for (JsonObject user : store.all("users")) {
            if (mobile.equals(text(user, "userMobile")) || mobile.equals(text(user, "userAccount"))) return user;
        }
        return null;
    }

    /** The newest unused code sent to that phone (of that type, unless null) when it is the one given. */
    private static JsonObject validCode(Store store, final String mobile, final String type, String code) {
        if (!notEmpty(mobile) || !notEmpty(code)) return null;
        List<JsonObject> sent = store.where("smsCodes", s -> mobile.equals(text(s, "mobile"))
                && (type == null || type.equals(text(s, "type"))) && !s.get("used").getAsBoolean());
        if (sent.isEmpty()) return null;
        JsonObject newest = sent.get(sent.size() - 1);
        return code.equals(text(newest, "code")) ? newest : null;
    }

    private static void use(Store store, JsonObject sms) {
        JsonObject fields = new JsonObject();
        fields.addProperty("used", true);
        store.update("smsCodes", text(sms, "id"), fields);
    }

    /** The app sends MD5 hex; the seed keeps plain text, what the app wrote is kept as "md5:HEX". */
    static boolean passwordMatches(JsonObject user, String sentMd5) {
        if (!notEmpty(sentMd5)) return false;
        String stored = text(user, "userPassword");
        String expected = stored.startsWith("md5:") ? stored.substring(4) : md5(stored);
        return expected.equalsIgnoreCase(sentMd5);
    }

    private static void setPassword(Store store, JsonObject user, String md5) {
        JsonObject fields = new JsonObject();
        fields.addProperty("userPassword", "md5:" + md5.toLowerCase());
        store.update("users", text(user, "id"), fields);
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement element : array) {
            if (!element.isJsonNull() && element.getAsString().equals(value)) return true;
        }
        return false;
    }

    private static boolean notEmpty(String value) {
        return value != null && !value.trim().isEmpty();
    }

    private static ReplacementServer.Reply wechatJson(JsonObject answer) {
        ReplacementServer.Reply reply = ReplacementServer.Reply.html(answer.toString());
        reply.contentType = "application/json; charset=utf-8";
        return reply;
    }

    private static ReplacementServer.Reply wechatError(int errcode, String errmsg) {
        JsonObject error = new JsonObject();
        error.addProperty("errcode", errcode);
        error.addProperty("errmsg", errmsg);
        return wechatJson(error);
    }

    /** An archive entry with a fixed time, so that every download of a version is the same bytes. */
    private static ZipEntry entry(String name) {
        ZipEntry entry = new ZipEntry(name);
        entry.setTime(315532800000L);
        return entry;
    }

    /** A zip archive (as an APK is) naming the version, with 96 KB of payload that doesn't compress. */
    private static byte[] apk(JsonObject version) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(entry("AndroidManifest.xml"));
            zip.write(("<manifest package=\"com.zenmeria.healthcare\" android:versionCode=\"" + text(version, "version")
                    + "\" android:versionName=\"" + text(version, "versionNo") + "\"/>").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
            zip.putNextEntry(entry("classes.dex"));
            byte[] payload = new byte[96 * 1024];
            new Random(text(version, "version").hashCode()).nextBytes(payload);
            zip.write(payload);
            zip.closeEntry();
        }
        return out.toByteArray();
    }
}
