// Stand-in for the app's own server, the backend behind the Retrofit interfaces in app.rtc.api and
// api (that server cannot be had here). An HTTP server on a loopback port that does the real work
// on the seed data beside it (seed.json): lists come from the data, wallets are charged, transfers
// move coins, a lottery period ends when its time is up, and what the real service pushes through
// the IM is pushed through the IM stand-in. It also answers the IM stand-in's check of each private
// send, and audits the texts it lets through. Every request counts as made by the seed's session user.
package backend;

import app.rtc.api.ApiServiceFactory;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Scanner;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class BackendStub {

    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final String url;
    private final JsonObject data;
    private final List<String> visits = new ArrayList<>();
    private final ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor();

    private BackendStub() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        InetAddress host = server.getAddress().getAddress();
        url = "http://" + (host instanceof Inet6Address ? "[" + host.getHostAddress() + "]" : host.getHostAddress())
                + ":" + server.getAddress().getPort() + "/";
        data = new JsonParser().parse(read(BackendStub.class.getResourceAsStream("/backend/seed.json")).replace("{base}", url))
                .getAsJsonObject();
        long now = System.currentTimeMillis();
        for (JsonElement p : arr("periods")) {
            p.getAsJsonObject().addProperty("overTime", num(p, "status") == 1 ? now + num(lottery(), "minutes") * 60000 : now - 60000);
        }
        server.createContext("/", this::handle);
    }

    /** Starts a server on a fresh copy of the seed and points the app's ApiServiceFactory and the IM stand-in at it. */
    public static BackendStub start() {
        try {
            BackendStub stub = new BackendStub();
            stub.server.start();
            stub.clock.scheduleWithFixedDelay(stub::endDuePeriod, 200, 200, TimeUnit.MILLISECONDS);
            ApiServiceFactory.baseUrl = stub.url;
            RongIMClient.setSendCheck(stub::checkSend);
            return stub;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        server.stop(0);
        clock.shutdownNow();
        RongIMClient.setSendCheck(null);
    }

    /** The base URL, ending in "/". */
    public String url() {
        return url;
    }

    /** The live data: the seed as the requests so far have changed it. */
    public synchronized JsonObject data() {
        return data;
    }

    /** A user's live record: profile fields, "wallet" (wallet type to balance), "password", "phone" ... */
    public synchronized JsonObject user(long id) {
        return user(String.valueOf(id));
    }

    private JsonObject user(String id) {
        return find("users", "userId", id);
    }

    /** The room ids entered, in order. */
    public synchronized List<String> visits() {
        return new ArrayList<>(visits);
    }

    /**
     * Ends the running lottery period: the winner is the top spender (the first to reach the top sum
     * on a tie), whose last entry becomes the headline. Pushes periodStatus 2.
     */
    public synchronized void endPeriod() {
        JsonObject period = find("periods", "status", "1");
        if (period == null) return;
        period.addProperty("status", 2);
        Map<String, Long> spent = new HashMap<>();
        String winner = null;
        String content = null;
        for (JsonElement entry : period.getAsJsonArray("entries")) {
            String id = str(entry, "userId");
            spent.put(id, spent.getOrDefault(id, 0L) + num(entry, "amount"));
            if (winner == null || spent.get(id) > spent.get(winner)) winner = id;
            if (id.equals(winner)) content = str(entry, "content");
        }
        JsonObject msg = obj("periodStatus", 2, "configId", str(lottery(), "configId"), "periodId", str(period, "periodId"));
        if (winner != null) {
            JsonObject user = user(winner);
            msg.add("winner", obj("userId", winner, "userName", str(user, "nickName"), "userAvatar", str(user, "avatar")));
            msg.addProperty("headlineContent", content);
            period.addProperty("winnerId", winner);
            data.getAsJsonObject("headline").add("current", obj("senderId", winner, "msgContent", content));
        }
        push("headline:lottery:period:status", msg, official());
    }

    /** Opens the next lottery period, ending a running one first. Pushes periodStatus 1; answers its id. */
    public synchronized String openPeriod() {
        endPeriod();
        long last = 0;
        for (JsonElement p : arr("periods")) last = Math.max(last, num(p, "periodId"));
        String id = String.valueOf(last + 1);
        arr("periods").add(obj("periodId", id, "status", 1, "heat", 0, "entries", new JsonArray(),
                "overTime", System.currentTimeMillis() + num(lottery(), "minutes") * 60000));
        push("headline:lottery:period:status",
                obj("periodStatus", 1, "configId", str(lottery(), "configId"), "periodId", id), official());
        return id;
    }

    /** Ends the running period once its overTime has passed and opens the next one. */
    private synchronized void endDuePeriod() {
        JsonObject period = find("periods", "status", "1");
        if (period != null && num(period, "overTime") <= System.currentTimeMillis()) openPeriod();
    }

    /**
     * The IM's check of a send: a private one is refused, with a code the app reads as muted, when the
     * chat state for its target is 2 to 6. A text let through that holds a forbidden word fails the
     * audit: an audit-failed packet with the message's UId is pushed to the sender.
     */
    private synchronized Integer checkSend(Message message) {
        if (message.getConversationType() != Conversation.ConversationType.PRIVATE) return null;
        JsonObject me = user(num(data, "sessionUserId"));
        long state = chatState(me, user(message.getTargetId()));
        if (state >= 2) return 31011;
        String text = ((TextMessage) message.getContent()).getContent();
        for (JsonElement word : data.getAsJsonObject("chat").getAsJsonArray("forbiddenWords")) {
            if (text.contains(word.getAsString())) {
                push("chat:audit:failed", obj("msgId", message.getUId()), official(), Conversation.ConversationType.PRIVATE);
                break;
            }
        }
        return null;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        parseForm(read(exchange.getRequestBody()), params);
        String path = exchange.getRequestURI().getPath();
        JsonObject reply;
        try {
            reply = answer(path.replaceFirst("^/api-app/", ""), params, user(num(data, "sessionUserId")));
        } catch (RuntimeException e) {
            reply = fail(400, "Bad request: " + e);
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private JsonObject answer(String path, Map<String, String> p, JsonObject me) {
        JsonArray list = new JsonArray();
        switch (path) {
            case "v1/config/getInitConfig": {
                JsonObject config = data.getAsJsonObject("config").deepCopy();
                config.getAsJsonObject("channelConfig").add("rtcRoomCategories", arr("categories"));
                return ok(config);
            }
            case "v1/config/getBannerList":
                for (JsonElement b : arr("banners")) {
                    if (str(b, "position").equals(p.get("position"))
                            && (str(b, "categoryId").isEmpty() || str(b, "categoryId").equals(p.get("categoryId")))) list.add(b);
                }
                return ok(obj("list", list));
            case "v1/config/getFirstRechargeEntry":
                return ok(obj("isShow", num(me, "recharged") == 0 ? 1 : 0, "image", str(data.get("firstRecharge"), "image")));
            case "v1/packageGrade/getFirstRechargePackageGrade":
                return ok(data.getAsJsonObject("firstRecharge").get("grades"));
            case "v1/feedActivity/getFeedActivityInfoList":
                return ok(obj("list", arr("feedActivities")));
            case "v1/headline/getHeadline": {
                JsonObject current = data.getAsJsonObject("headline").getAsJsonObject("current");
                JsonObject sender = user(str(current, "senderId"));
                return ok(obj("senderId", str(current, "senderId"), "senderUserName", str(sender, "nickName"),
                        "senderUserAvatar", str(sender, "avatar"), "msgContent", str(current, "msgContent")));
            }
            case "v1/headline/postHeadline": {
                String content = p.get("msgContent");
                JsonObject balance = charge(me, data.getAsJsonObject("headline"));
                if (num(balance, "balance") >= 0) {
                    data.getAsJsonObject("headline").add("current", obj("senderId", str(me, "userId"), "msgContent", content));
                    push("headline:msg:top", obj("msgContent", content), me);
                }
                return ok(balance);
            }
            case "v1/lottery/getHeadlineLotteryActivity":
            case "v1/lottery/getLotteryInfo": {
                JsonObject period = find("periods", p.containsKey("periodId") ? "periodId" : "status", p.getOrDefault("periodId", "1"));
                if (period == null || !str(lottery(), "configId").equals(p.getOrDefault("configId", str(lottery(), "configId")))) {
                    return ok(null);
                }
                return ok(copy(copy(new JsonObject(), period, "periodId", "heat", "overTime"),
                        lottery(), "activityId", "activityName", "configId", "price", "priceType", "rewardItems"));
            }
            case "v1/lottery/joinLottery": {
                JsonObject period = find("periods", "periodId", p.get("periodId"));
                if (period == null || !str(lottery(), "configId").equals(p.get("configId"))) return fail(404, "No such lottery period");
                if (num(period, "status") != 1 || num(period, "overTime") < System.currentTimeMillis()) {
                    return fail(410, "This period is over");
                }
                JsonObject balance = charge(me, lottery());
                if (num(balance, "balance") >= 0) {
                    long price = num(lottery(), "price");
                    period.getAsJsonArray("entries").add(obj("userId", str(me, "userId"), "content", p.get("content"), "amount", price));
                    long heat = num(period, "heat") + price * num(lottery(), "heatPerCoin");
                    period.addProperty("heat", heat);
                    push("headline:lottery:participate", obj("content", p.get("content")), me);
                    push("headline:lottery:heat:change", obj("heat", heat), official());
                }
                return ok(balance);
            }
            case "v1/rtc/getRtcRoomSuggestList":
                for (JsonObject room : hotRooms(null, null)) {
                    for (JsonElement type : room.getAsJsonArray("showTypes")) {
                        if (type.getAsString().equals(p.get("showType"))) list.add(roomPage(room));
                    }
                }
                return ok(obj("list", list));
            case "v2/config/getEntrances":
                return ok(obj("list", arr("entrances")));
            case "v2/rtc/getHotRoomList":
            case "v1/rtc/getHotRoomList":
                for (JsonObject room : hotRooms("businessType", p.get("businessType"))) list.add(roomPage(room));
                return ok(obj("list", list));
            case "v1/rtc/getMainPageRoomList":
                for (JsonElement c : arr("categories")) {
                    JsonArray rooms = new JsonArray();
                    for (JsonObject room : hotRooms("categoryId", str(c, "categoryId"))) rooms.add(roomPage(room));
                    if (rooms.size() > 0) list.add(copy(obj("rooms", rooms), c, "categoryId", "categoryName"));
                }
                return ok(obj("list", list));
            case "v1/rtc/enterRoom": {
                JsonObject room = find("rooms", "roomId", p.get("roomId"));
                if (room == null) return fail(404, "The room does not exist");
                if (num(room, "isOpen") != 1) return fail(409, "The room is closed");
                visits.add(str(room, "roomId"));
                return ok(null);
            }
            case "v1/rtc/getRoomInfo": {
                JsonObject room = find("rooms", "roomId", p.get("roomId"));
                if (room == null) return fail(404, "The room does not exist");
                String password = str(room, "password");
                if (!password.isEmpty() && !password.equals(p.get("pass"))) return fail(403, "Wrong room password");
                return ok(roomPage(room));
            }
            case "v1/rtc/single/getLive":
                return ok(obj("passType", num(me, "liveBanned") == 1 ? 5 : str(me, "phone").isEmpty() ? 2
                        : num(me, "isAuth") != 1 ? 3 : str(me, "familyId").isEmpty() ? 4 : 1));
            case "v1/chat/getChatState": {
                JsonObject target = user(p.get("targetId"));
                if (target == null) return fail(404, "No such user");
                return ok(obj("state", chatState(me, target), "chatWealthLevel", num(target, "chatLevel"),
                        "newTypeWealthLevel", num(data.getAsJsonObject("chat"), "newTypeWealthLevel")));
            }
            case "v1/chat/sendStatus":
                if (user(p.get("targetId")) == null) return fail(404, "No such user");
                if (!me.has("chatted")) me.add("chatted", new JsonArray());
                me.getAsJsonArray("chatted").add(p.get("targetId"));
                return ok(null);
            case "v1/user/getProfile": {
                JsonObject user = p.getOrDefault("userId", "").isEmpty() ? me : user(p.get("userId"));
                if (user == null) return fail(404, "No such user");
                JsonObject profile = copy(new JsonObject(), user, "userId", "nickName", "avatar", "isOfficial", "wealthLevel", "isAuth");
                profile.addProperty("isSecondPwdSet", !str(user, "password").isEmpty());
                return ok(profile);
            }
            case "v1/user/getIntervieweeUnReadCount":
                return ok(GSON.toJsonTree(String.valueOf(num(me, "unreadInterviews"))));
            case "v1/user/getBindAccount":
                return ok(obj("phone", str(me, "phone").replaceAll("^(\\d{3})\\d+(\\d{4})$", "$1****$2"),
                        "wx", str(me, "wx"), "qq", str(me, "qq")));
            case "v1/user/getPhone":
                return ok(obj("phone", Base64.getEncoder().encodeToString(str(me, "phone").getBytes(StandardCharsets.UTF_8))));
            case "v1/wallet/getWallet":
                for (int type = 1; type <= 5; type++) list.add(obj("walletType", type, "balance", balance(me, type)));
                return ok(obj("walletItems", list));
            case "v1/wallet/getAuthInfo":
                return ok(copy(new JsonObject(), me, "isAuth", "realName"));
            case "v1/wallet/getTransferHistory": {
                // Newest first: pageSize of the user's rows with an id below lastId.
                long lastId = p.containsKey("lastId") ? Long.parseLong(p.get("lastId")) : Long.MAX_VALUE;
                JsonArray rows = arr("transfers");
                for (int i = rows.size() - 1; i >= 0 && list.size() < Integer.parseInt(p.get("pageSize")); i--) {
                    JsonObject row = rows.get(i).getAsJsonObject().deepCopy();
                    if (!str(row, "userId").equals(str(me, "userId")) || num(row, "id") >= lastId) continue;
                    JsonObject other = user(str(row, "otherId"));
                    row.addProperty("otherName", str(other, "nickName"));
                    row.addProperty("otherAvatar", str(other, "avatar"));
                    list.add(row);
                }
                return ok(list);
            }
            case "v1/wallet/transferCurrency":
                return transfer(me, user(p.get("targetUserId")), p.getOrDefault("amount", ""), p.get("password"));
            case "v1/wallet/verifyTransfer":
                return ok(GSON.toJsonTree(num(me, "transferOpen")));
            case "v1/search/search": {
                // Users whose nickname holds the key or whose id is the key; pageIndex counts from 1.
                String key = p.getOrDefault("key", "").trim().toLowerCase();
                int size = Integer.parseInt(p.get("pageSize"));
                int skip = (Math.max(Integer.parseInt(p.get("pageIndex")), 1) - 1) * size;
                for (JsonElement u : arr("users")) {
                    boolean match = str(u, "nickName").toLowerCase().contains(key) || str(u, "userId").equals(key);
                    if (match && skip-- <= 0 && list.size() < size) {
                        list.add(copy(new JsonObject(), u, "userId", "nickName", "avatar", "wealthLevel"));
                    }
                }
                return ok(obj("list", list));
            }
            case "v1/noble/getNobility":
                return ok(obj("nobleLevel", num(me, "noble"), "nobleName", str(find("nobles", "level", str(me, "noble")), "name"),
                        "nobles", arr("nobles")));
            case "v1/signIn/getSignInConfig":
                return ok(obj("haveSignIn", str(me, "signInDate").equals(LocalDate.now().toString()) ? 1 : 0));
            case "v1/family/getMyFamily":
                return ok(obj("familyId", str(me, "familyId"),
                        "familyName", str(find("families", "familyId", str(me, "familyId")), "familyName")));
            case "v1/sms/sendSmsCode": {
                String phone = p.getOrDefault("phone", "");
                if (!phone.matches("\\d{5,15}")) return fail(400, "Enter a valid phone number");
                String code = String.format("%06d", new Random().nextInt(1000000));
                if (!data.has("smsCodes")) data.add("smsCodes", new JsonObject());
                data.getAsJsonObject("smsCodes").addProperty(phone, code);
                return ok(obj("code", code));
            }
            default:
                return fail(404, "No such endpoint: " + path);
        }
    }

    /** Moves amount of the star-diamond wallet (type 1) to the target, with a history row on each side. */
    private JsonObject transfer(JsonObject me, JsonObject target, String amountText, String password) {
        if (target == null || target == me) return fail(404, "No such user to transfer to");
        long amount = amountText.matches("\\d{1,15}") ? Long.parseLong(amountText) : 0;
        if (amount <= 0) return fail(400, "Enter a whole amount above zero");
        if (str(me, "password").isEmpty()) return fail(403, "Set a second password first");
        if (!str(me, "password").equals(password)) return fail(403, "Wrong second password");
        if (balance(me, 1) < amount) return fail(402, "Not enough balance");
        addBalance(me, 1, -amount);
        addBalance(target, 1, amount);
        long time = System.currentTimeMillis();
        JsonArray rows = arr("transfers");
        rows.add(obj("id", rows.size() + 1, "userId", str(me, "userId"), "otherId", str(target, "userId"),
                "amount", -amount, "time", time));
        rows.add(obj("id", rows.size() + 1, "userId", str(target, "userId"), "otherId", str(me, "userId"),
                "amount", amount, "time", time));
        return ok(GSON.toJsonTree(1));
    }

    /**
     * 0 while private chat is off; 6 when me is not real-name authorised; 2 when the target has private
     * messages off; 3 when the target blocks me; 4 when me is below the target's chat level; 5 when the
     * target is a new user and me is below newTypeWealthLevel; else 1.
     */
    private long chatState(JsonObject me, JsonObject target) {
        JsonObject chat = data.getAsJsonObject("chat");
        long level = num(me, "wealthLevel");
        return num(chat, "on") == 0 ? 0 : num(me, "isAuth") != 1 ? 6 : num(target, "privateOff") == 1 ? 2
                : target != null && target.has("blocks") && target.getAsJsonArray("blocks").contains(me.get("userId")) ? 3
                : level < num(target, "chatLevel") ? 4 : num(target, "isNew") == 1 && level < num(chat, "newTypeWealthLevel") ? 5 : 1;
    }

    /** Charges priced's price from its priceType wallet when the balance covers it; the balance left, negative when short. */
    private static JsonObject charge(JsonObject user, JsonObject priced) {
        int type = (int) num(priced, "priceType");
        long left = balance(user, type) - num(priced, "price");
        if (left >= 0) addBalance(user, type, -num(priced, "price"));
        return obj("balance", left);
    }

    private static long balance(JsonObject user, int type) {
        return num(user.get("wallet"), String.valueOf(type));
    }

    private static void addBalance(JsonObject user, int type, long delta) {
        user.getAsJsonObject("wallet").addProperty(String.valueOf(type), balance(user, type) + delta);
    }

    private JsonObject lottery() {
        return data.getAsJsonObject("lottery");
    }

    private JsonObject official() {
        return user(num(data, "officialUserId"));
    }

    /** Open rooms by heat, highest first; only those whose key reads as value when value is given. */
    private List<JsonObject> hotRooms(String key, String value) {
        List<JsonObject> rooms = new ArrayList<>();
        for (JsonElement room : arr("rooms")) {
            if (num(room, "isOpen") == 1 && (value == null || str(room, key).equals(value))) rooms.add(room.getAsJsonObject());
        }
        rooms.sort((a, b) -> Long.compare(num(b, "heat"), num(a, "heat")));
        return rooms;
    }

    private JsonObject roomPage(JsonObject room) {
        return obj("roomId", str(room, "roomId"), "roomName", str(room, "roomName"), "roomType", num(room, "roomType"),
                "roomCover", url + "media/room" + str(room, "roomId") + ".png", "userName", str(user(str(room, "ownerId")), "nickName"),
                "categoryName", str(find("categories", "categoryId", str(room, "categoryId")), "categoryName"),
                "roomHeat", str(room, "heat"), "needPass", str(room, "password").isEmpty() ? 0 : 1);
    }

    /** Delivers a MsgPacket to the headline chat room (target "0") through the IM stand-in, as sent by sender. */
    private void push(String type, JsonObject msg, JsonObject sender) {
        push(type, msg, sender, Conversation.ConversationType.CHATROOM);
    }

    /** Delivers a MsgPacket through the IM stand-in as sent by sender: to the headline chat room, or privately from sender. */
    private void push(String type, JsonObject msg, JsonObject sender, Conversation.ConversationType conversation) {
        String target = conversation == Conversation.ConversationType.CHATROOM ? "0" : str(sender, "userId");
        msg.addProperty("type", type);
        JsonObject packet = obj("msg", msg, "senderId", num(sender, "userId"), "targetId", target,
                "senderProfile", obj("userId", str(sender, "userId"), "userName", str(sender, "nickName"),
                        "userAvatar", str(sender, "avatar"), "userRole", num(sender, "isOfficial") == 1 ? 99 : 0));
        TextMessage text = TextMessage.obtain(type);
        text.setExtra(packet.toString());
        RongIMClient.getInstance().receiveMessage(Message.obtain(target, conversation, text));
    }

    private static JsonObject ok(JsonElement data) {
        return obj("code", 200, "msg", "success", "data", data);
    }

    private static JsonObject fail(int code, String msg) {
        return obj("code", code, "msg", msg);
    }

    /** A JSON object of key, value pairs. */
    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) o.add((String) pairs[i], GSON.toJsonTree(pairs[i + 1]));
        return o;
    }

    /** Copies the keys that from has into into. */
    private static JsonObject copy(JsonObject into, JsonElement from, String... keys) {
        for (String key : keys) {
            if (from.getAsJsonObject().has(key)) into.add(key, from.getAsJsonObject().get(key).deepCopy());
        }
        return into;
    }

    /** The live array under name: at the top of the data, or "periods" of the lottery. */
    private JsonArray arr(String name) {
        return (data.has(name) ? data : lottery()).getAsJsonArray(name);
    }

    /** The first item of the array name whose key reads as value, or null. */
    private JsonObject find(String name, String key, String value) {
        for (JsonElement e : arr(name)) {
            if (str(e, key).equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static String str(JsonElement o, String key) {
        JsonElement e = o == null ? null : o.getAsJsonObject().get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static long num(JsonElement o, String key) {
        String s = str(o, key);
        return s.isEmpty() ? 0 : Long.parseLong(s);
    }

    private static void parseForm(String form, Map<String, String> into) throws IOException {
        if (form == null) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static String read(InputStream in) {
        Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
        return scanner.hasNext() ? scanner.next() : "";
    }
}
