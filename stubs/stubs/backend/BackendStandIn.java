package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's API server (app.net.ApiService, base https://backend.example, the analytics host
 * https://stats.example, the probe host https://api.probe-service.example, the image host https://api.app.example and
 * the public-IP services http://pv.sohu.com and https://ifconfig.me), which can't be had. The files it serves (an
 * image, the app download) are placeholders under static/ beside it; what it keeps is logged. Plain JDK HttpServer on
 * 127.0.0.1 with an ephemeral port and in-memory state: members, verification codes (random 6 digits, logged to the
 * console), tokens, devices, messages, pay packages, recharge orders (never paid: no payment can complete here), ads,
 * invites, exchange codes, system config, connection probes, uploads and the latest app version.
 * The seed data (packages, system config, ads, welcome messages, exchange codes, version) is read from seed.json
 * beside it. The operator's side: POST /api/admin/versions publishes a version, POST /api/admin/messages sends a
 * message to every member.
 * Every answer is {"code", "message", "data"}; 10001 = wrong password, 443 = missing/unknown token (forced log-out),
 * HTTP 422 with {"data":{"fields":{name:[msg]}}} = a refused field.
 */
public final class BackendStandIn {
    private static final long CODE_LIFETIME_MS = 5 * 60 * 1000L;
    private static final long DAY_MS = 24 * 60 * 60 * 1000L;
    private static final int INVITE_DAY_LIMIT = 10;
    private static final int INVITE_GIVE_DAYS = 1;
    private static final int INVITE_REG_DAYS = 3;
    private static final int SHARE_REWARD_DAYS = 1;
    private static final Pattern MESSAGE_PATH = Pattern.compile("/api/app/messages/([^/]+)");
    private static final Pattern RECHARGE_PATH = Pattern.compile("/api/app/pay/recharges/([^/]+)");
    private static final Pattern FILE_PATH = Pattern.compile("/files/([^/]+)");
    private static final Pattern PROBE_PATH = Pattern.compile("/api/app/connections/probe/([^/]+)");
    private static final Path SEED = Path.of("stubs", "stubs", "backend", "seed.json");

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping()
        .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;
    private String baseUrl;

    private final Map<String, Member> membersByAccount = new HashMap<>();
    private final Map<String, Member> membersByToken = new HashMap<>();
    private final Map<String, Member> membersByInviteCode = new HashMap<>();
    private final Map<String, SentCode> codes = new HashMap<>();
    private final List<Map<String, Object>> packages = new ArrayList<>();
    private final List<Map<String, Object>> ads = new ArrayList<>();
    private final List<Map<String, Object>> routes = new ArrayList<>();
    private final List<Map<String, Object>> apps = new ArrayList<>();
    private final Map<String, Integer> exchangeCodes = new HashMap<>();
    private final Map<String, Object> config = new LinkedHashMap<>();
    private JsonArray messages;
    private Map<String, Object> version;
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<Object> uploads = new ArrayList<>();
    private final Map<String, Integer> counters = new TreeMap<>();
    private int nextId = 1;

    private static final class Member {
        int id;
        int type;
        String username;
        String mobile = "";
        String email = "";
        String countryCode = "";
        String password;
        String createdAt;
        String inviteCode;
        String authCodeId;
        Integer deviceId;
        long vipUntil;
        String shareRewardDay;
        final List<Map<String, Object>> messages = new ArrayList<>();
        final List<Map<String, Object>> devices = new ArrayList<>();
        final List<Map<String, Object>> orders = new ArrayList<>();
        final List<Map<String, Object>> invited = new ArrayList<>();
    }

    private static final class SentCode {
        final String code;
        final long expiresAt;

        SentCode(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    /** A refusal: HTTP 422 with the field's message when field is set, else HTTP 200 with the code. */
    private static final class Refusal extends RuntimeException {
        final int code;
        final String field;

        Refusal(int code, String field, String message) {
            super(message);
            this.code = code;
            this.field = field;
        }
    }

    /** The console when the stand-in was made (the app later sends System.out to its own log files). */
    private final java.io.PrintStream console = System.out;

    /** Starts the server on 127.0.0.1 with an ephemeral port and returns its base URL (no trailing slash). */
    public synchronized String start() throws IOException {
        if (server != null) return baseUrl;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        if (packages.isEmpty()) seed();
        server.createContext("/", this::handle);
        server.start();
        console.println("[backend stand-in] listening at " + baseUrl);
        return baseUrl;
    }

    /** Starts it on its own: prints its address and runs until stopped. */
    public static void main(String[] args) throws IOException {
        new BackendStandIn().start();
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    private void seed() throws IOException {
        JsonObject seed = JsonParser.parseString(Files.readString(SEED).replace("{base}", baseUrl)).getAsJsonObject();
        for (JsonElement element : seed.getAsJsonArray("packages")) {
            JsonObject pack = element.getAsJsonObject();
            addPackage(string(pack, "name"), number(pack, "days"), number(pack, "money"), number(pack, "show_money"),
                string(pack, "dollar_money"), string(pack, "dollar_show_money"), number(pack, "is_circle_recharge"),
                pack.getAsJsonArray("contract_pay_type").asList().stream().map(JsonElement::getAsInt).toList());
        }
        config.putAll(gson.fromJson(seed.get("system_config"), new TypeToken<Map<String, Object>>() { }.getType()));
        config.putAll(map("created_at", now(), "updated_at", now()));
        routes.addAll(maps(seed.getAsJsonObject("system_config").get("global_apps")));
        for (JsonElement app : seed.getAsJsonObject("system_config").getAsJsonArray("recommend_apps")) {
            addApp(string(app.getAsJsonObject(), "name"), string(app.getAsJsonObject(), "package_name"));
        }
        ads.addAll(maps(seed.get("ads")));
        for (Map<String, Object> ad : ads) {
            ad.putAll(map("action", map("href", ad.get("url"), "type", ad.get("type"), "h5_url", ad.get("url")),
                "app_type", 12, "os_type", 1, "countdown_end_at", "", "countdown_start_at", null, "is_show_countdown", 0,
                "server_time", now(), "window_height", 956, "window_width", 610, "show_strategy", 1));
        }
        for (Map.Entry<String, JsonElement> code : seed.getAsJsonObject("exchange_codes").entrySet()) {
            exchangeCodes.put(code.getKey(), code.getValue().getAsInt());
        }
        messages = seed.getAsJsonArray("messages");
        publishVersion(seed.getAsJsonObject("version"));
    }

    private List<Map<String, Object>> maps(JsonElement list) {
        return gson.fromJson(list, new TypeToken<List<Map<String, Object>>>() { }.getType());
    }

    private void addPackage(String name, int days, int money, int showMoney, String dollars, String dollarShow,
                            int circle, List<Integer> payTypes) {
        int id = packages.size() + 1;
        packages.add(map("id", id, "name", name, "days", days, "type", 1, "org_id", 11, "card_type_id", id, "intro", "",
            "money", money, "purchase_money", money, "show_money", showMoney, "recharge_money", money,
            "money_per_month", Math.round(money * 3000.0 / days) / 100.0, "equal_coin", 0, "reward_coin", 0, "sort", id,
            "status", 1, "is_circle_recharge", circle, "dollar_money", dollars, "dollar_show_money", dollarShow,
            "dollar_recharge_money", dollars,
            "dollar_money_per_month", String.valueOf(Math.round(Double.parseDouble(dollars) * 3000.0 / days) / 100.0),
            "purchase_tip", days + " 天会员", "contract_pay_type", payTypes, "created_at", now(), "updated_at", now()));
    }

    private void addApp(String name, String packageName) {
        apps.add(map("id", apps.size() + 1, "name", name, "feature_code", packageName, "package_name", packageName,
            "logo", "", "area", "CN", "intro", "", "domains", List.of(), "ips", List.of("127.0.0.1"), "target", null,
            "type", 1, "is_select", false, "is_my_app", false, "flag_types", List.of(), "is_recharge", 0));
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        byte[] body = exchange.getRequestBody().readAllBytes();
        int status = 200;
        Object response;
        try {
            if ("GET".equals(exchange.getRequestMethod()) && FILE_PATH.matcher(path).matches()) {
                byte[] file = files.get(path.substring("/files/".length()));
                send(exchange, file == null ? 404 : 200, file == null ? new byte[0] : file, "application/octet-stream");
                return;
            }
            // placeholder files (static/ beside seed.json): the image host's QR image, the app download
            Path asset = SEED.resolveSibling(path.substring(1));
            if ("GET".equals(exchange.getRequestMethod()) && path.startsWith("/static/") && Files.isRegularFile(asset)) {
                send(exchange, 200, Files.readAllBytes(asset), "application/octet-stream");
                return;
            }
            // the public-IP services: the caller's address, as a script line wrapping a JSON object and as plain text
            if ("GET".equals(exchange.getRequestMethod()) && ("/cityjson".equals(path) || "/ip".equals(path))) {
                // The real services report the caller's public address, but this server listens
                // only on the loopback address, so the address seen here is always a loopback one,
                // such as 127.0.0.1.
                String caller = exchange.getRemoteAddress().getAddress().getHostAddress();
                // The Sohu city line also gives the caller's region as "cid" and "cname" beside
                // "cip"; this one holds only "cip".
                String text = "/ip".equals(path) ? caller : "var returnCitySN = " + gson.toJson(map("cip", caller)) + ";";
                send(exchange, 200, text.getBytes(StandardCharsets.UTF_8), "text/plain; charset=utf-8");
                return;
            }
            response = ok(route(exchange.getRequestMethod() + " " + path, path, query, body, exchange));
        } catch (Refusal refusal) {
            if (refusal.field != null) {
                status = 422;
                response = answer(422, refusal.getMessage(),
                    map("fields", map(refusal.field, List.of(refusal.getMessage()))));
            } else {
                response = answer(refusal.code, refusal.getMessage(), null);
            }
        } catch (RuntimeException e) {
            status = 500;
            response = answer(500, String.valueOf(e), null);
        }
        send(exchange, status, gson.toJson(response).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private Object route(String call, String path, Map<String, String> query, byte[] body, HttpExchange exchange) {
        switch (call) {
            case "GET /api/app/members/get-mobile-code":
                return sendCode(query.get("mobile"), query.get("type"));
            case "GET /api/app/members/get-email-code":
                // The SMS log-in sends a mobile number here
                return sendCode(query.get("email") != null ? query.get("email") : query.get("mobile"), query.get("type"));
            case "POST /api/app/members/register":
                return register(json(body));
            case "POST /api/app/members/login":
                return login(json(body));
            case "GET /api/app/users/logout":
                membersByToken.remove(token(exchange));
                return null;
            case "POST /api/app/members/change-pwd":
                return changePassword(member(exchange), json(body));
            case "POST /api/app/members/deregister":
                return deregister(member(exchange), json(body));
            case "GET /api/app/users/info":
                return userInfo(member(exchange));
            case "POST /api/app/v2/devices":
                return createDevice(member(exchange), json(body));
            case "GET /api/app/devices":
                return member(exchange).devices;
            case "GET /api/app/devices/app-start-log":
                return map("count", count("app-start-log"));
            case "GET /api/app/messages":
                return page(member(exchange).messages, query, 10);
            case "GET /api/app/messages/unread-notification-count":
                return map("count", member(exchange).messages.stream().filter(m -> m.get("is_read").equals(0)).count());
            case "GET /api/app/messages/mark-as-read":
                member(exchange).messages.forEach(m -> m.put("is_read", 1));
                return null;
            case "GET /api/app/pay-packages":
                return page(packages.stream().filter(p -> query.get("type") == null
                    || String.valueOf(p.get("type")).equals(query.get("type"))).toList(), query, 10);
            case "POST /api/app/pay/recharge":
                return createRecharge(member(exchange), json(body));
            case "GET /api/app/pay/recharges":
                return page(member(exchange).orders, query, 10);
            case "GET /api/app/ads":
                // an ad for guests ("audience": "guest") goes only to callers without a valid token
                return ads.stream().filter(ad -> !"guest".equals(ad.get("audience"))
                    || !membersByToken.containsKey(token(exchange))).toList();
            case "GET /api/app/users/invite-info":
                return inviteInfo(member(exchange));
            case "GET /api/app/members/invited-record":
                return page(member(exchange).invited, query, 10);
            case "GET /api/app/user-tasks/share-reward":
                return shareReward(member(exchange));
            case "GET /api/app/v2/prizes/share_info":
                Member sharer = member(exchange);
                return map("title", "EasyBack", "desc", "注册即送 " + INVITE_REG_DAYS + " 天会员",
                    "link", inviteLink(sharer), "logo", "");
            case "POST /api/app/broadcasters/exchange":
                return exchangeCode(member(exchange), json(body));
            case "GET /api/app/terminals/get-terminal":
                return systemConfig();
            case "GET /api/app/versions/upgrade":
                return version;
            case "POST /api/admin/versions":
                return publishVersion(json(body));
            case "POST /api/admin/messages":
                JsonObject sent = json(body);
                required(sent, "title");
                membersByAccount.values().forEach(m -> addMessage(m, number(sent, "type"), string(sent, "title"),
                    string(sent, "content"), string(sent, "url")));
                return map("count", membersByAccount.size());
            case "GET /api/app/apps/area-ips":
                // Two addresses per area: PingService keeps the first in its before table, the second in its after table
                return List.of(map("area", "CN", "ips", List.of("127.0.0.1", "127.0.0.2"),
                        "prev", map("loss_avg", 0, "rtt_avg", 0), "after", map("loss_avg", 0, "rtt_avg", 0)),
                    map("area", "HK", "ips", List.of("127.0.0.1", "127.0.0.2"),
                        "prev", map("loss_avg", 0, "rtt_avg", 0), "after", map("loss_avg", 0, "rtt_avg", 0)));
            case "POST /api/app/user-apps/compare-apps":
                return compareApps(JsonParser.parseString(text(body)).getAsJsonArray());
            case "POST /api/app/files":
                return uploadFile(exchange, body);
            case "POST /api/app/app-upload-logs":
                JsonObject log = json(body);
                if (!files.containsKey(string(log, "path").replace("uploads/", ""))) {
                    throw new Refusal(422, "path", "文件不存在");
                }
                return keep("app-upload-logs", log);
            case "POST /api/app/feedbacks":
                JsonObject feedback = json(body);
                required(feedback, "name");
                return keep("feedbacks", feedback);
            case "POST /api/app/exception-logs":
                return keep("exception-logs", json(body));
            case "POST /api/app/device-ping-logs/batch-create":
                return keepAll("device-ping-logs", body);
            case "POST /api/app/connections/probe-results":
                return keepAll("probe-results", body);
            case "POST /api/analytics/v1/event":
            case "POST /api/analytics/v1/pageview":
                return keep(path.substring(path.lastIndexOf('/') + 1), json(body));
            default:
                Matcher message = MESSAGE_PATH.matcher(path);
                if (call.startsWith("GET ") && message.matches()) return readMessage(member(exchange), message.group(1));
                Matcher recharge = RECHARGE_PATH.matcher(path);
                if (call.startsWith("GET ") && recharge.matches()) return rechargeOrder(member(exchange), recharge.group(1));
                Matcher probe = PROBE_PATH.matcher(path);
                if (call.startsWith("GET ") && probe.matches()) return probe(member(exchange), probe.group(1));
                throw new Refusal(404, null, "Not Found: " + call);
        }
    }

    // ---- members and codes

    private Object sendCode(String account, String type) {
        if (account == null || account.isEmpty()) throw new Refusal(422, "account", "请输入手机号或邮箱");
        if (type == null || !List.of("1", "2", "3", "4", "5").contains(type)) throw new Refusal(422, "type", "验证码类型错误");
        boolean registered = membersByAccount.containsKey(account);
        if ("1".equals(type) && registered) throw new Refusal(422, "account", "该账号已注册");
        if (!"1".equals(type) && !registered) throw new Refusal(422, "account", "该账号未注册");
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(account + "|" + type, new SentCode(code, System.currentTimeMillis() + CODE_LIFETIME_MS));
        console.println("[backend stand-in] verification code for " + account + " (type " + type + "): " + code);
        return null;
    }

    /** Takes the code sent to account for one of the types; refuses a wrong, missing or expired one. */
    private void checkCode(String account, String field, String given, String... types) {
        for (String type : types) {
            SentCode sent = codes.get(account + "|" + type);
            if (sent != null && sent.code.equals(given)) {
                codes.remove(account + "|" + type);
                if (sent.expiresAt < System.currentTimeMillis()) throw new Refusal(422, field, "验证码已过期");
                return;
            }
        }
        throw new Refusal(422, field, "验证码错误");
    }

    private Object register(JsonObject body) {
        int type = number(body, "type");
        boolean phone = type == 1;
        String account = phone ? string(body, "mobile") : string(body, "email");
        if (type != 1 && type != 2) throw new Refusal(422, "type", "注册类型错误");
        if (account.isEmpty()) throw new Refusal(422, phone ? "mobile" : "email", phone ? "请输入手机号" : "请输入邮箱");
        if (membersByAccount.containsKey(account)) throw new Refusal(422, phone ? "mobile" : "email", "该账号已注册");
        required(body, "password");
        checkCode(account, phone ? "mobile_code" : "email_code", string(body, phone ? "mobile_code" : "email_code"), "1");
        Member member = new Member();
        member.id = nextId++;
        // 1 = phone; 4 = email (the app keeps 2 and 3 for accounts without a password)
        member.type = phone ? 1 : 4;
        member.username = account;
        if (phone) member.mobile = account; else member.email = account;
        member.countryCode = string(body, "country_code");
        member.password = string(body, "password");
        member.createdAt = now();
        member.vipUntil = System.currentTimeMillis();
        do {
            member.inviteCode = String.format("%06X", random.nextInt(0x1000000));
        } while (membersByInviteCode.containsKey(member.inviteCode));
        membersByAccount.put(account, member);
        membersByInviteCode.put(member.inviteCode, member);
        Member inviter = membersByInviteCode.get(string(body, "invite_code"));
        if (inviter != null && inviter != member) {
            member.vipUntil += INVITE_REG_DAYS * DAY_MS;
            inviter.vipUntil = Math.max(inviter.vipUntil, System.currentTimeMillis()) + INVITE_GIVE_DAYS * DAY_MS;
            inviter.invited.add(0, map("invited_user", map("mobile", masked(account)), "created_at", now(),
                "duration", String.valueOf(INVITE_GIVE_DAYS), "duration_unit", "天"));
        }
        for (JsonElement element : messages) {
            JsonObject message = element.getAsJsonObject();
            addMessage(member, number(message, "type"), string(message, "title"), string(message, "content"),
                string(message, "url"));
        }
        return map("id", String.valueOf(member.id), "username", member.username);
    }

    private Object login(JsonObject body) {
        int type = number(body, "type");
        boolean phone = type == 1 || type == 2;
        String account = phone ? string(body, "mobile") : string(body, "email");
        Member member = membersByAccount.get(account);
        switch (type) {
            case 1, 3 -> {
                if (member == null || !member.password.equals(string(body, "password"))) {
                    throw new Refusal(10001, null, "账号或密码错误");
                }
            }
            case 2, 4 -> {
                if (member == null) throw new Refusal(422, phone ? "mobile" : "email", "该账号未注册");
                String field = phone ? "mobile_code" : "email_code";
                checkCode(account, field, string(body, field), "2");
            }
            default -> throw new Refusal(422, "type", "不支持的登录方式");
        }
        String token = new java.math.BigInteger(130, random).toString(32);
        membersByToken.put(token, member);
        return map("token", token, "orgs", List.of(map("id", 11, "name", "EasyBack")),
            "user", map("id", member.id, "username", member.username, "mobile", member.mobile,
                "email", member.email, "app_type", 12, "created_at", member.createdAt, "updated_at", member.createdAt,
                "disabled", 0, "status", 1, "invite_code", member.inviteCode, "invited_code", null,
                "org_group_id", "", "org_id", "11", "remark", null));
    }

    private Object changePassword(Member member, JsonObject body) {
        boolean phone = member.type == 1;
        String field = phone ? "mobile_code" : "email_code";
        required(body, "new_password");
        if (!string(body, "new_password").equals(string(body, "confirm_password"))) {
            throw new Refusal(422, "confirm_password", "两次输入的密码不一致");
        }
        checkCode(member.username, field, string(body, field), phone ? "5" : "3");
        member.password = string(body, "new_password");
        membersByToken.values().removeIf(m -> m == member);
        return null;
    }

    private Object deregister(Member member, JsonObject body) {
        checkCode(member.username, "mobile_code", string(body, "mobile_code"), "4");
        membersByToken.values().removeIf(m -> m == member);
        membersByAccount.remove(member.username);
        membersByInviteCode.remove(member.inviteCode);
        keep("deregister-reasons", map("user_id", member.id, "reason", string(body, "reason")));
        return null;
    }

    private Object userInfo(Member member) {
        long left = Math.max(0, member.vipUntil - System.currentTimeMillis()) / 1000;
        String expiredAt = left > 0 ? format(member.vipUntil) : "";
        return map("id", member.id, "username", member.username, "mobile", member.mobile, "type", member.type,
            "auth_code_id", member.authCodeId, "device_id", member.deviceId, "created_at", member.createdAt,
            "status", 1, "is_personal", true, "org", map("id", "11", "name", "EasyBack"), "org_group", map("name", ""),
            "expired_time", left, "is_vip", left > 0 ? 1 : 0, "invite_code", member.inviteCode,
            "is_guild_finished", true, "apply_status", false, "app_own_num", member.devices.size(), "app_last_num", 0,
            "user_resource", map("packages", List.of(), "device", List.of(), "bandwidth", "", "expired_at", expiredAt,
                "is_shared", "0", "coin", "0"));
    }

    // ---- devices, messages, orders

    private Object createDevice(Member member, JsonObject body) {
        String imei = string(body, "imei");
        Map<String, Object> device = member.devices.stream().filter(d -> imei.equals(d.get("imei"))).findFirst()
            .orElse(null);
        if (device == null) {
            int id = nextId++;
            device = map("id", id, "user_id", member.id, "imei", imei, "bind_status", 1, "online_status", 0,
                "cidr", "10.1.10." + (member.devices.size() + 2) + "/32", "mobile", member.mobile,
                "org_auth_code_id", id, "org_auth_code", map("id", id, "code", String.format("%08X", random.nextInt()),
                    "status", 1, "expire_time", ""));
            member.devices.add(device);
        }
        device.putAll(map("os_type", number(body, "os_type"), "device_name", string(body, "device_name"),
            "device_model", string(body, "device_model"), "system", string(body, "system"),
            "logo", map("id", 0, "device_model", string(body, "device_model"), "logo", "")));
        member.deviceId = (Integer) device.get("id");
        member.authCodeId = String.valueOf(device.get("org_auth_code_id"));
        // The app reads this data through its toString, so it holds only the auth code id
        return map("id", member.authCodeId);
    }

    /** The connection probe of the device with this auth code id: a TCP target on this server's own port. */
    private Object probe(Member member, String authCodeId) {
        Map<String, Object> device = member.devices.stream()
            .filter(d -> authCodeId.equals(String.valueOf(d.get("org_auth_code_id")))).findFirst()
            .orElseThrow(() -> new Refusal(404, null, "设备不存在"));
        return map("items", List.of(map("destination", "127.0.0.1:" + server.getAddress().getPort(),
                "destination_type", 1, "type", 2, "frequency", 5, "packages", 3, "interval", 100)),
            "upload_url", baseUrl + "/api/app/connections/probe-results", "device_id", device.get("id"), "status", 1);
    }

    private void addMessage(Member member, int type, String title, String content, String url) {
        member.messages.add(0, map("id", String.valueOf(nextId++), "type", type, "is_read", 0, "created_at", now(),
            "published_at", now(), "message", map("title", title, "content", content, "url", url)));
    }

    private Object readMessage(Member member, String id) {
        Map<String, Object> message = member.messages.stream().filter(m -> id.equals(m.get("id"))).findFirst()
            .orElseThrow(() -> new Refusal(404, null, "消息不存在"));
        message.put("is_read", 1);
        return message;
    }

    private Object createRecharge(Member member, JsonObject body) {
        int payType = number(body, "pay_type");
        Map<String, Object> pack = packages.stream().filter(p -> p.get("id").equals(number(body, "pay_package_id")))
            .findFirst().orElseThrow(() -> new Refusal(422, "pay_package_id", "套餐不存在"));
        if (payType != 1 && payType != 2 && payType != 6) throw new Refusal(422, "pay_type", "不支持的支付方式");
        int id = nextId++;
        String tradeNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id;
        Object money = payType == 6 ? Double.parseDouble((String) pack.get("dollar_money")) : pack.get("money");
        Map<String, Object> order = map("id", id, "user_id", member.id, "org_id", 11, "order_id", id,
            "pay_package_id", pack.get("id"), "pay_package_name", pack.get("name"), "pay_package", pack,
            "card_type_id", pack.get("card_type_id"), "pay_type", payType, "pay_status", 0, "pay_time_at", "",
            "trade_no", tradeNo, "out_trade_no", "", "recharge_money", money, "reward_coin", 0, "sum_coin", 0,
            "created_at", now(), "updated_at", now());
        member.orders.add(0, order);
        Map<String, Object> params = new LinkedHashMap<>(order);
        params.remove("pay_package");
        if (payType == 2) {
            // The fields and the signing follow WeChat Pay's app-payment format: the keys are
            // signed in sorted order through the TreeMap, "key=" and the merchant key come last,
            // and the MD5 is in uppercase hex. Here, though, the merchant key, app id, partner id
            // and prepay id are fixed or made up, so no WeChat Pay order stands behind them.
            Map<String, Object> wechat = new TreeMap<>(map("appid", "wx-standin", "partnerid", "1000000001",
                "prepayid", "wx" + tradeNo, "package", "Sign=WXPay", "noncestr", Long.toHexString(random.nextLong()),
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000)));
            StringBuilder signed = new StringBuilder();
            wechat.forEach((k, v) -> signed.append(k).append('=').append(v).append('&'));
            wechat.put("sign", md5(signed.append("key=standin").toString()));
            params.put("wechat_config", wechat);
        } else if (payType == 1) {
            // A real Alipay app-payment order string is signed by the merchant's server (sign and
            // sign_type) and carries the trade number, amount and subject inside biz_content. This
            // one is unsigned and puts those values at the top level.
            params.put("alipay_config", map("qr_code", "", "order_str", "app_id=standin&method=alipay.trade.app.pay"
                + "&out_trade_no=" + tradeNo + "&total_amount=" + money + "&subject=" + pack.get("name")));
        } else {
            // PayPal's approve link leads to PayPal's checkout page for the order. This one leads
            // to /paypal/approve on this server, which route has no case for, so a GET there gets
            // a plain HTTP 200 reply whose code is 404.
            params.put("paypal_config", map("order_id", "PP-" + tradeNo, "paypal_id", "PP-" + tradeNo,
                "approve_url", baseUrl + "/paypal/approve?token=PP-" + tradeNo));
        }
        return params;
    }

    private Object rechargeOrder(Member member, String id) {
        Map<String, Object> order = member.orders.stream()
            .filter(o -> String.valueOf(o.get("id")).equals(id.replaceAll("\\.0+$", ""))).findFirst()
            .orElseThrow(() -> new Refusal(404, null, "订单不存在"));
        Map<String, Object> result = new LinkedHashMap<>(order);
        result.remove("pay_package");
        return result;
    }

    // ---- invites, rewards, exchange codes, config

    private String inviteLink(Member member) {
        return baseUrl + "/views/invite?invite_code=" + member.inviteCode;
    }

    private Object inviteInfo(Member member) {
        String today = now().substring(0, 10);
        long todayInvites = member.invited.stream().filter(i -> ((String) i.get("created_at")).startsWith(today)).count();
        return map("link", inviteLink(member), "invite_code", member.inviteCode, "invite_day_limit", INVITE_DAY_LIMIT,
            "total_invite", member.invited.size(), "today_invite", todayInvites,
            "residue_invite", Math.max(0, INVITE_DAY_LIMIT - todayInvites),
            "duration", member.invited.size() * INVITE_GIVE_DAYS, "invite_give_duration", String.valueOf(INVITE_GIVE_DAYS),
            "invite_app_lib_num", 0, "invite_give_coin_num", "0", "invited_give_reward", String.valueOf(INVITE_REG_DAYS),
            "task_give_duration", String.valueOf(SHARE_REWARD_DAYS), "invite_reg_day_num", INVITE_REG_DAYS);
    }

    private Object shareReward(Member member) {
        String today = now().substring(0, 10);
        if (today.equals(member.shareRewardDay)) throw new Refusal(10002, null, "今日已领取");
        member.shareRewardDay = today;
        member.vipUntil = Math.max(member.vipUntil, System.currentTimeMillis()) + SHARE_REWARD_DAYS * DAY_MS;
        return map("duration", SHARE_REWARD_DAYS);
    }

    private Object exchangeCode(Member member, JsonObject body) {
        Integer days = exchangeCodes.remove(string(body, "code"));
        if (days == null) throw new Refusal(422, "code", "兑换码无效或已使用");
        member.vipUntil = Math.max(member.vipUntil, System.currentTimeMillis()) + days * DAY_MS;
        return map("duration", days, "duration_unit", "天");
    }

    private Object publishVersion(JsonObject body) {
        required(body, "version");
        required(body, "url");
        version = map("id", version == null ? 1 : (int) version.get("id") + 1, "app_type", 12, "os_type", 1,
            "version", string(body, "version"), "is_force", body.has("is_force") ? number(body, "is_force") : 0,
            "is_warning", body.has("is_warning") ? string(body, "is_warning") : "0", "detail", string(body, "detail"),
            "url", string(body, "url"), "created_at", now(), "updated_at", now());
        return version;
    }

    private Object systemConfig() {
        Map<String, Object> result = new LinkedHashMap<>(config);
        result.putAll(map("recommend_apps", apps, "global_apps", routes));
        return result;
    }

    private Object compareApps(JsonArray installed) {
        List<Map<String, Object>> known = new ArrayList<>();
        for (JsonElement app : installed) {
            String code = string(app.getAsJsonObject(), "feature_code");
            apps.stream().filter(a -> code.equals(a.get("feature_code"))).forEach(a -> {
                Map<String, Object> mine = new LinkedHashMap<>(a);
                mine.put("is_my_app", true);
                known.add(mine);
            });
        }
        return known;
    }

    // ---- uploads and counting

    private Object uploadFile(HttpExchange exchange, byte[] body) {
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        int at = contentType.indexOf("boundary=");
        if (at < 0) throw new Refusal(422, "file", "请选择文件");
        byte[] boundary = ("--" + contentType.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, boundary, 0);
        int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
        int end = indexOf(body, ("\r\n" + new String(boundary, StandardCharsets.ISO_8859_1))
            .getBytes(StandardCharsets.ISO_8859_1), headersEnd);
        if (start < 0 || headersEnd < 0 || end < 0) throw new Refusal(422, "file", "请选择文件");
        String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
        Matcher filename = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
        String name = nextId++ + "-" + (filename.find() ? filename.group(1).replaceAll("[^\\w.-]", "_") : "upload");
        files.put(name, java.util.Arrays.copyOfRange(body, headersEnd + 4, end));
        count("files");
        return map("file_path", "uploads/" + name, "url", baseUrl + "/files/" + name);
    }

    private Object keep(String kind, Object record) {
        uploads.add(record);
        console.println("[backend stand-in] " + kind + ": " + record);
        return map("count", count(kind));
    }

    /** Keeps each record of a JSON array body. */
    private Object keepAll(String kind, byte[] body) {
        JsonArray records = JsonParser.parseString(text(body)).getAsJsonArray();
        records.forEach(uploads::add);
        console.println("[backend stand-in] " + kind + ": " + records.size() + " kept");
        return map("count", count(kind, records.size()));
    }

    private int count(String kind) {
        return count(kind, 1);
    }

    private int count(String kind, int added) {
        return counters.merge(kind, added, Integer::sum);
    }

    private Map<String, Object> page(List<Map<String, Object>> list, Map<String, String> query, int perPageDefault) {
        int page = Math.max(1, parseInt(query.get("page"), 1));
        int perPage = Math.max(1, parseInt(query.get("per_page"), perPageDefault));
        long from = Math.min(list.size(), (long) (page - 1) * perPage);
        List<Map<String, Object>> items = list.subList((int) from, (int) Math.min(list.size(), from + perPage));
        return map("items", new ArrayList<>(items), "total", list.size(), "perPage", perPage, "current_page", page,
            "server_time", now());
    }

    // ---- helpers

    private Member member(HttpExchange exchange) {
        Member member = membersByToken.get(token(exchange));
        if (member == null) throw new Refusal(443, null, "登录已失效，请重新登录");
        return member;
    }

    private static String token(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        return header != null && header.startsWith("Bearer ") ? header.substring(7).trim() : "";
    }

    private Map<String, Object> ok(Object data) {
        return answer(0, "success", data);
    }

    private static Map<String, Object> answer(int code, String message, Object data) {
        return map("code", code, "message", message, "data", data);
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
        return map;
    }

    private static JsonObject json(byte[] body) {
        try {
            return JsonParser.parseString(text(body)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Refusal(422, "body", "请求格式错误");
        }
    }

    private static String text(byte[] body) {
        return new String(body, StandardCharsets.UTF_8);
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    private static int number(JsonObject object, String key) {
        try {
            return (int) Double.parseDouble(string(object, key));
        } catch (NumberFormatException e) {
            throw new Refusal(422, key, key + " 格式错误");
        }
    }

    private static void required(JsonObject object, String key) {
        if (string(object, key).trim().isEmpty()) throw new Refusal(422, key, key + " 不能为空");
    }

    private static int parseInt(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }

    private static String masked(String account) {
        return account.length() < 7 ? account : account.substring(0, 3) + "****" + account.substring(account.length() - 4);
    }

    private static String now() {
        return format(System.currentTimeMillis());
    }

    private static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        if (from < 0) return -1;
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
