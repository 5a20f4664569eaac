// Stands in for the app's results server (the remote API of api.LotteryResultApi and the official
// PDF files). It answers from stubs/server/data.json on 127.0.0.1, at the port of the app's first
// secure_server_urls setting; the tests and the start command start it.
package server;

import android.content.Context;

import com.dorvidex.keraladailylotteryresults.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ResultsServer {

    private static HttpServer server;
    private static JsonObject data;
    private static volatile boolean down;
    private static final List<Map<String, String>> feedback = new ArrayList<>();

    private ResultsServer() {
    }

    /**
     * Starts the server, or resets a running one: fresh data from the file, up, no feedback.
     */
    public static synchronized void start(Context context) throws IOException {
        try (Reader reader = new InputStreamReader(ResultsServer.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        down = false;
        feedback.clear();
        if (server == null) {
            int port = URI.create(context.getResources().getStringArray(R.array.secure_server_urls)[0]).getPort();
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/", ResultsServer::handle);
            server.start();
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** A down server answers every request with HTTP 500. */
    public static void setDown(boolean isDown) {
        down = isDown;
    }

    /** 0: the live draw has not started, 1: its update is in progress, 2: its result is final. */
    public static synchronized void setLiveUpdateStatus(int status) {
        live().addProperty("result_update_status", status);
    }

    /** The live draw ends: its result joins the published list and nothing is live. */
    public static synchronized void publishLive() {
        live().addProperty("status", "off");
    }

    /** The feedback received so far: feedback, rating and date of each. */
    public static synchronized List<Map<String, String>> receivedFeedback() {
        return new ArrayList<>(feedback);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = form(exchange.getRequestURI().getRawQuery());
        if (exchange.getRequestMethod().equals("POST")) {
            params.putAll(form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        }
        String call = path.substring(path.lastIndexOf('/') + 1);
        byte[] body;
        String type = "application/json";
        int code = 200;
        synchronized (ResultsServer.class) {
            JsonObject answer = new JsonObject();
            if (down) {
                code = 500;
                body = new byte[0];
            } else if (path.contains("/pdf/")) {
                JsonObject draw = find(call.replace(".pdf", ""), false);
                code = draw == null ? 404 : 200;
                body = draw == null ? new byte[0] : Base64.getDecoder().decode(draw.get("pdf").getAsString());
                type = "application/pdf";
            } else {
                if (call.equals("home")) {
                    answer = home();
                } else if (call.equals("live")) {
                    answer = liveResult();
                } else if (call.equals("result")) {
                    JsonObject draw = find(params.get("draw_number"), false);
                    answer = draw == null ? status("none") : result(draw, exchange);
                } else if (call.equals("result_by_date")) {
                    answer = resultByDate(params.get("date"), params.get("serial"), exchange);
                } else if (call.equals("feedback")) {
                    feedback.add(params);
                    answer = status("ok");
                } else {
                    code = 404;
                }
                body = answer.toString().getBytes(StandardCharsets.UTF_8);
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static JsonObject home() {
        JsonObject answer = status("ok");
        JsonArray lotteries = new JsonArray();
        for (JsonObject draw : draws()) {
            if (!isLive(draw)) {
                JsonObject row = new JsonObject();
                row.add("lottery_name", draw.get("lottery_name"));
                row.add("draw_date", draw.get("draw_date"));
                row.add("lottery_serial_number", draw.get("serial"));
                lotteries.add(row);
            }
        }
        answer.add("lotteries", lotteries);
        JsonObject liveDraw = find(live().get("serial").getAsString(), true);
        JsonObject info = liveInfo(liveDraw);
        JsonArray liveList = new JsonArray();
        liveList.add(info);
        answer.add("live_lottery", liveList);
        return answer;
    }

    private static JsonObject liveResult() {
        JsonObject answer = liveInfo(find(live().get("serial").getAsString(), true));
        JsonArray results = new JsonArray();
        JsonArray details = new JsonArray();
        for (JsonObject prize : prizes(find(live().get("serial").getAsString(), true))) {
            JsonObject result = new JsonObject();
            result.add("prize", prize.get("winners"));
            results.add(result);
            JsonObject detail = new JsonObject();
            detail.add("details", prize.get("title"));
            details.add(detail);
        }
        answer.add("lottery_results", results);
        answer.add("lottery_details", details);
        return answer;
    }

    private static JsonObject liveInfo(JsonObject draw) {
        JsonObject info = new JsonObject();
        info.add("lottery_name", draw.get("lottery_name"));
        info.add("draw_number", draw.get("serial"));
        info.add("draw_date", draw.get("draw_date"));
        info.add("status", live().get("status"));
        info.add("result_update_status", live().get("result_update_status"));
        return info;
    }

    /**
     * The draws of a date, narrowed to one serial unless it is "nill": none, one (published: ok;
     * live: ok_live, or ok_live_finish once final) or several (multiple_result).
     */
    private static JsonObject resultByDate(String date, String serial, HttpExchange exchange) {
        List<JsonObject> matches = new ArrayList<>();
        for (JsonObject draw : draws()) {
            boolean serialMatches = serial == null || serial.equals("nill") || serial.equalsIgnoreCase(draw.get("serial").getAsString());
            if (draw.get("draw_date").getAsString().equals(date) && serialMatches) {
                matches.add(draw);
            }
        }
        if (matches.size() > 1) {
            return status("multiple_result");
        } else if (matches.isEmpty()) {
            return status("none");
        } else if (!isLive(matches.get(0))) {
            return result(matches.get(0), exchange);
        }
        int updateStatus = live().get("result_update_status").getAsInt();
        if (updateStatus != 2) {
            JsonObject answer = status("ok_live");
            answer.addProperty("live_update_status", updateStatus);
            return answer;
        }
        JsonObject answer = status("ok_live_finish");
        answer.add("prize_details", prizeDetails(matches.get(0)));
        return answer;
    }

    private static JsonObject result(JsonObject draw, HttpExchange exchange) {
        JsonObject answer = status("ok");
        answer.add("lottery_name", draw.get("lottery_name"));
        answer.add("draw_number", draw.get("serial"));
        String host = exchange.getRequestHeaders().getFirst("Host");
        answer.addProperty("pdf_file_path", "http://" + host + "/pdf/" + draw.get("serial").getAsString() + ".pdf");
        JsonArray info = new JsonArray();
        for (JsonObject prize : prizes(draw)) {
            JsonObject title = new JsonObject();
            title.add("prize_title", prize.get("title"));
            info.add(title);
        }
        answer.add("prize_info", info);
        answer.add("prize_details", prizeDetails(draw));
        return answer;
    }

    private static JsonArray prizeDetails(JsonObject draw) {
        JsonArray details = new JsonArray();
        for (JsonObject prize : prizes(draw)) {
            JsonObject detail = new JsonObject();
            detail.add("prize_details", prize.get("winners"));
            details.add(detail);
        }
        return details;
    }

    /** The draw with this serial; the live one only when asked for. */
    private static JsonObject find(String serial, boolean includeLive) {
        for (JsonObject draw : draws()) {
            if (draw.get("serial").getAsString().equalsIgnoreCase(serial) && (includeLive || !isLive(draw))) {
                return draw;
            }
        }
        return null;
    }

    private static boolean isLive(JsonObject draw) {
        return live().get("status").getAsString().equals("on") && live().get("serial").equals(draw.get("serial"));
    }

    private static JsonObject live() {
        return data.getAsJsonObject("live");
    }

    private static List<JsonObject> draws() {
        return objects(data.getAsJsonArray("draws"));
    }

    private static List<JsonObject> prizes(JsonObject draw) {
        return objects(draw.getAsJsonArray("prizes"));
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        array.forEach(element -> list.add(element.getAsJsonObject()));
        return list;
    }

    private static JsonObject status(String status) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        return answer;
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> fields = new HashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                String[] parts = pair.split("=", 2);
                fields.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return fields;
    }
}
