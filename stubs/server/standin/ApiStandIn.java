// Stand-in for the app's HTTP API server (the real one can't be had here): a JDK HttpServer on
// 127.0.0.1 at a free port that answers /ManantialApp/apisApp/api-manantial.php from api-data.json
// beside this file, and serves the placeholder images of img/. The tests and the start run it.
package standin;

import adapter.PaginationListener;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class ApiStandIn {

    public static final String API = "/ManantialApp/apisApp/api-manantial.php";
    private static final String JSON = "application/json; charset=utf-8";

    private static ApiStandIn running;

    private final HttpServer server;
    private final JsonObject data;
    private final String base;
    /** Every request's path and query, in arrival order. */
    public final List<String> requests = new ArrayList<>();

    private ApiStandIn() throws IOException {
        try (InputStream in = ApiStandIn.class.getResourceAsStream("api-data.json")) {
            data = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "api-stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
    }

    /** Starts the server once for this JVM and returns it. */
    public static synchronized ApiStandIn start() throws IOException {
        if (running == null) {
            running = new ApiStandIn();
        }
        return running;
    }

    /** The server's base URL, to which the app appends its request paths. */
    public String url() {
        return base;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        synchronized (requests) {
            requests.add(query == null ? path : path + "?" + query);
        }
        if (path.startsWith("/img/")) {
            try (InputStream in = ApiStandIn.class.getResourceAsStream("img/" + path.substring(5))) {
                if (in == null) {
                    send(exchange, 404, "text/plain", "no image".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, "image/png", in.readAllBytes());
                }
            }
            return;
        }
        JsonObject answer = path.equals(API) ? answer(parse(query)) : null;
        if (answer == null) {
            send(exchange, 404, JSON, "{\"error\":\"not found\"}".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, JSON, answer.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject answer(Map<String, String> q) {
        JsonObject out = new JsonObject();
        if (q.containsKey("status")) {
            out.add("versiculo", data.get("versiculo"));
            JsonArray status = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("status")) {
                JsonObject s = e.getAsJsonObject();
                JsonArray gallery = new JsonArray();
                for (JsonElement image : s.getAsJsonArray("gallery")) {
                    gallery.add(image(image.getAsString()));
                }
                JsonObject item = new JsonObject();
                item.addProperty("status_id", s.get("status_id").getAsString());
                item.addProperty("titulo", s.get("titulo").getAsString());
                item.addProperty("imagen", image(s.get("imagen").getAsString()));
                item.add("gallery", gallery);
                status.add(item);
            }
            out.add("status", status);
        } else if (q.containsKey("sectionApi")) {
            JsonArray sections = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("sections")) {
                JsonObject s = e.getAsJsonObject();
                JsonObject section = new JsonObject();
                for (String key : new String[]{"titulo", "descripcion", "obj_json_array", "on_click"}) {
                    section.addProperty(key, s.get(key).getAsString());
                }
                section.addProperty("orientacion", s.get("orientacion").getAsInt());
                section.addProperty("img_section", image("seccion.png"));
                section.addProperty("url_request", API + "?section=" + s.get("nombre").getAsString());
                section.addProperty("url_request_mas", "");
                sections.add(section);
            }
            out.add("section_api", sections);
        } else if (q.containsKey("section")) {
            JsonObject s = find("sections", "nombre", q.get("section"));
            if (s == null) {
                return null;
            }
            JsonArray items = new JsonArray();
            if (s.has("audios")) {
                // an audio item: the file in "imagen", its length in "descripcion"
                for (JsonObject audio : page(audios(), 0, s.get("audios").getAsInt())) {
                    JsonObject item = new JsonObject();
                    item.addProperty("status_id", audio.get("idManantialAudios").getAsString());
                    item.addProperty("titulo", audio.get("nombreAudio").getAsString());
                    item.addProperty("descripcion", audio.get("tiempo").getAsString());
                    item.addProperty("imagen", audio.get("rutaAudio").getAsString());
                    items.add(item);
                }
            } else {
                for (JsonElement e : s.getAsJsonArray("items")) {
                    JsonObject item = e.getAsJsonObject().deepCopy();
                    item.addProperty("imagen", image(item.get("imagen").getAsString()));
                    items.add(item);
                }
            }
            out.add(s.get("obj_json_array").getAsString(), items);
        } else if (q.containsKey("acordes")) {
            List<JsonObject> rows = new ArrayList<>();
            int n = 0;
            for (JsonElement e : data.getAsJsonArray("himnos")) {
                JsonObject h = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.addProperty("id_acorde_manantial_id", ++n);
                row.addProperty("nota_dominante", h.get("nota").getAsString());
                row.addProperty("notas_cancion", h.get("acordes").getAsString());
                for (String key : new String[]{"id", "numero", "titulo", "coro"}) {
                    row.addProperty(key, h.get(key).getAsString());
                }
                row.addProperty("categoria", "Alabanza");
                row.addProperty("autor", "Manantial");
                rows.add(row);
            }
            out.add("data", toArray(page(rows, offset(q), PaginationListener.PAGE_SIZE)));
        } else if (q.containsKey("acorde_himno")) {
            JsonArray rows = new JsonArray();
            JsonObject h = find("himnos", "id", q.get("himno_id"));
            String instrumento = q.get("instrumento");
            if (h != null && instrumento != null && instrumento.matches("[123]")) {
                // one image per chord, with the same "-" and "|" separators as the chord names
                String acordes = h.get("acordes").getAsString();
                StringBuilder notas = new StringBuilder();
                for (String part : acordes.split("(?<=[-|])|(?=[-|])")) {
                    notas.append(part.equals("-") || part.equals("|") ? part
                            : image("acorde" + instrumento + ".png") + "?nota=" + part);
                }
                JsonObject row = new JsonObject();
                row.addProperty("notas", notas.toString());
                row.addProperty("notas_cancion", acordes);
                rows.add(row);
            }
            out.add("data", rows);
        } else if (q.containsKey("music")) {
            out.add("dataAudio", toArray(page(audios(), offset(q), PaginationListener.PAGE_SIZE)));
        } else if (q.isEmpty()) {
            out.add("dataAudio", toArray(audios()));
        } else {
            return null;
        }
        return out;
    }

    private List<JsonObject> audios() {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("audios")) {
            JsonObject a = e.getAsJsonObject();
            int segundos = a.get("segundos").getAsInt();
            JsonObject himno = find("himnos", "id", a.get("id").getAsString());
            JsonObject row = new JsonObject();
            row.addProperty("idManantialAudios", a.get("id").getAsString());
            row.addProperty("nombreAudio", a.get("nombre").getAsString());
            row.addProperty("rutaAudio", a.get("ruta").getAsString());
            row.addProperty("coro", himno == null ? "" : himno.get("coro").getAsString());
            row.addProperty("duracion1", "0");
            row.addProperty("duracion2", String.valueOf(segundos * 1000));
            row.addProperty("tiempo", String.format("%d:%02d", segundos / 60, segundos % 60));
            rows.add(row);
        }
        return rows;
    }

    private JsonObject find(String array, String key, String value) {
        for (JsonElement e : data.getAsJsonArray(array)) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private String image(String name) {
        return base + "/img/" + name;
    }

    private static List<JsonObject> page(List<JsonObject> rows, int offset, int size) {
        return rows.subList(Math.min(offset, rows.size()), Math.min(offset + size, rows.size()));
    }

    private static JsonArray toArray(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }

    private static int offset(Map<String, String> q) {
        try {
            return Math.max(0, Integer.parseInt(q.getOrDefault("offset", "0")));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> q = new HashMap<>();
        if (query != null && !query.isEmpty()) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                q.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
