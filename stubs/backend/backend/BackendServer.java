// Stand-in for the app's backend (https://api-android.nidora.example/app/), for tests and the start command: a small HTTP server on 127.0.0.1 with in-memory state seeded from stubs/data.json.
package backend;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.Normalizer;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * The server and its state. Tests start it with {@link #start()}, point the app's API host at {@link #baseUrl()}
 * and change the state through the public fields and methods below.
 */
public class BackendServer {

    /** Requests whose X-App-Version is lower get HTTP 406 (the app then asks for an upgrade). */
    public volatile String minVersion;
    /** When set, every API request gets HTTP 500 {success:false, message}. */
    public volatile boolean maintenance;
    /** Lifetime of the access tokens issued from now on. */
    public volatile long accessTokenLifetimeMs = 3_600_000;
    /** Push tokens stored by PUT utilisateur/notifications: user e-mail (or device uuid when anonymous) to token. */
    public final Map<String, String> fcmTokens = new HashMap<>();
    /** The seeded state (users, conversations, listings...), as read from stubs/data.json and changed since. */
    public final JsonObject data;

    private final Map<String, Object[]> accessTokens = new HashMap<>(); // token -> {e-mail, expiry ms}
    private final Map<String, String> refreshTokens = new HashMap<>(); // token -> e-mail
    private final SecureRandom random = new SecureRandom();
    private HttpServer http;
    private String host;

    private BackendServer(JsonObject data) {
        this.data = data;
        this.minVersion = data.get("minVersion").getAsString();
    }

    /** Starts a server seeded from stubs/data.json (relative to the working directory) on a free port of 127.0.0.1. */
    public static BackendServer start() throws IOException {
        String json = new String(Files.readAllBytes(Paths.get("stubs/data.json")), StandardCharsets.UTF_8);
        BackendServer server = new BackendServer(new JsonParser().parse(json).getAsJsonObject());
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.http.createContext("/", server::handle);
        server.http.start();
        server.host = "http://127.0.0.1:" + server.http.getAddress().getPort() + "/";
        return server;
    }

    public String baseUrl() {
        return host + "app/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Adds an unread message from {@code fromEmail} to a conversation, as another user would send it. */
    public synchronized void addMessage(int conversationId, String fromEmail, String texte) {
        JsonObject message = new JsonObject();
        message.addProperty("de", fromEmail);
        message.addProperty("texte", texte);
        message.addProperty("date", java.time.LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        message.addProperty("lu", false);
        byId("conversations", conversationId).getAsJsonArray("messages").add(message);
    }

    /** Makes every access token issued so far expired; refresh tokens stay valid. */
    public synchronized void expireAccessTokens() {
        accessTokens.clear();
    }

    /** Revokes every token of a user, refresh tokens included. */
    public synchronized void revokeTokens(String email) {
        accessTokens.values().removeIf(session -> session[0].equals(email));
        refreshTokens.values().removeIf(email::equals);
    }

    /** Starts the server by hand and prints its base URL. */
    public static void main(String[] args) throws IOException {
        System.out.println(start().baseUrl());
    }

    // ---- HTTP plumbing

    /** One request: method, path under /app/, query parameters (repeated keys kept), JSON body. */
    private static final class Request {
        HttpExchange exchange;
        String method;
        String path;
        Map<String, List<String>> query = new HashMap<>();
        JsonObject body;

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        List<String> all(String key) {
            return query.getOrDefault(key, new ArrayList<>());
        }

        /** The first value of a parameter, or null when absent or blank. */
        String one(String key) {
            List<String> values = all(key);
            return values.isEmpty() || values.get(0).trim().isEmpty() ? null : values.get(0).trim();
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonObject reply = null;
        try {
            if (!path.matches("/photos/[\\w-]+\\.png")) {
                synchronized (this) {
                    reply = route(parse(exchange, path));
                }
            }
        } catch (IllegalArgumentException | JsonParseException | IllegalStateException e) {
            reply = fail(400, "Requête invalide : " + e.getMessage());
        } catch (RuntimeException e) {
            reply = fail(500, "Erreur interne : " + e);
        }
        int status = reply == null ? 200 : reply.remove("status").getAsInt();
        byte[] bytes = reply == null ? photo(path) : new GsonBuilder().disableHtmlEscaping().create().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply == null ? "image/png" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Request parse(HttpExchange exchange, String path) throws IOException {
        Request request = new Request();
        request.exchange = exchange;
        request.method = exchange.getRequestMethod();
        request.path = path.startsWith("/app/") ? path.substring(5) : path;
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                request.query.computeIfAbsent(URLDecoder.decode(kv[0], "UTF-8"), k -> new ArrayList<>())
                        .add(kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        String body = new String(readAll(exchange), StandardCharsets.UTF_8).trim();
        if (!body.isEmpty()) {
            JsonElement element = new JsonParser().parse(body);
            request.body = element.isJsonObject() ? element.getAsJsonObject() : null;
        }
        return request;
    }

    private static byte[] readAll(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = exchange.getRequestBody().read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** A plain image of one colour drawn from the file name, for listing photos and content images. */
    private static byte[] photo(String path) throws IOException {
        BufferedImage image = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.35f, 0.85f);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 320; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static JsonObject reply(int status) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("success", status == 200);
        return reply;
    }

    private static JsonObject ok() {
        return reply(200);
    }

    private static JsonObject fail(int status, String message) {
        JsonObject reply = reply(status);
        reply.addProperty("message", message);
        return reply;
    }

    // ---- routing, version, maintenance and authentication

    private JsonObject route(Request r) {
        if (compareVersions(r.header("X-App-Version"), minVersion) < 0) {
            return fail(406, "Une nouvelle version de l'application est disponible. Merci de la mettre à jour.");
        }
        if (maintenance) {
            return fail(500, "Le service est en maintenance. Merci de réessayer plus tard.");
        }
        switch (r.method + " " + r.path) {
            case "POST utilisateur/auth": return login(r);
            case "PUT utilisateur/auth": return refresh(r);
            case "DELETE utilisateur/auth": return logout(r);
            case "PUT utilisateur/notifications": return notifications(r);
            case "GET utilisateur/messagerie/badges": return badges(r);
            case "GET annonces/moteur/criteres": return criteres();
            case "GET contenu": return contenu(r);
            case "GET annonces": return search(r);
            case "GET annonces/recentes": return recentes(r);
            case "GET annonces/detail": return detail(r);
            case "GET gis": return gis(r);
            default: return fail(404, "Ressource inconnue : " + r.method + " " + r.path);
        }
    }

    /** Compares dotted versions number by number; a missing version is lower than any other. */
    static int compareVersions(String a, String b) {
        String[] x = a == null ? new String[0] : a.trim().split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : -1;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    /** The token of an "Authorization: Bearer token" header (a bare token is taken as is), or null. */
    private static String bearer(Request r) {
        String value = r.header("Authorization");
        return value == null ? null : value.replaceFirst("^Bearer\\s+", "").trim();
    }

    /** The e-mail of the user whose valid access token the request carries, or null. */
    private String user(Request r) {
        Object[] session = accessTokens.get(bearer(r));
        if (session != null && (long) session[1] <= System.currentTimeMillis()) {
            accessTokens.remove(bearer(r));
            return null;
        }
        return session == null ? null : (String) session[0];
    }

    /** True when the request carries an Authorization header that is no valid access token. */
    private boolean badToken(Request r) {
        return r.header("Authorization") != null && user(r) == null;
    }

    private static JsonObject unauthorized() {
        return fail(401, "Votre session a expiré. Merci de vous reconnecter.");
    }

    private JsonObject findUser(String email) {
        for (JsonElement user : data.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(email.trim())) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    private String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private JsonObject tokens(String email, String refreshToken) {
        String access = newToken();
        accessTokens.put(access, new Object[] {email, System.currentTimeMillis() + accessTokenLifetimeMs});
        refreshTokens.put(refreshToken, email);
        JsonObject reply = ok();
        reply.addProperty("access_token", access);
        reply.addProperty("refresh_token", refreshToken);
        return reply;
    }

    private static String field(Request r, String name) {
        return r.body == null || !r.body.has(name) || r.body.get(name).isJsonNull() ? null : r.body.get(name).getAsString();
    }

    /** POST utilisateur/auth {grant_type:"password"} with Authorization: Basic base64(email:password). */
    private JsonObject login(Request r) {
        String auth = r.header("Authorization");
        if (!"password".equals(field(r, "grant_type")) || auth == null || !auth.startsWith("Basic ")) {
            return fail(400, "Identifiants manquants.");
        }
        String[] credentials = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8).split(":", 2);
        JsonObject user = findUser(credentials[0]);
        if (user == null) {
            return fail(401, "Aucun compte n'est associé à cette adresse e-mail.");
        }
        if (credentials.length < 2 || !credentials[1].equals(user.get("password").getAsString())) {
            return fail(401, "Mot de passe incorrect.");
        }
        if (!user.get("active").getAsBoolean()) {
            return fail(403, "Votre compte n'est pas encore activé. Consultez l'e-mail d'activation.");
        }
        return tokens(user.get("email").getAsString(), newToken());
    }

    /** PUT utilisateur/auth {grant_type:"refresh_token"} with Authorization: Bearer refresh_token; the refresh token is kept. */
    private JsonObject refresh(Request r) {
        if (!"refresh_token".equals(field(r, "grant_type"))) {
            return fail(400, "Type d'autorisation non pris en charge.");
        }
        String refreshToken = bearer(r);
        String email = refreshTokens.get(refreshToken);
        return email == null ? unauthorized() : tokens(email, refreshToken);
    }

    /** DELETE utilisateur/auth: revokes the tokens of the bearer when one is sent (the app sends none). */
    private JsonObject logout(Request r) {
        String email = user(r);
        if (email != null) {
            revokeTokens(email);
        }
        return ok();
    }

    /** PUT utilisateur/notifications {fcmToken}: stored for the user when signed in, else for the device uuid. */
    private JsonObject notifications(Request r) {
        if (badToken(r)) {
            return unauthorized();
        }
        String token = field(r, "fcmToken");
        String owner = r.header("Authorization") != null ? user(r) : r.header("X-App-Uuid");
        if (token == null || token.trim().isEmpty() || owner == null) {
            return fail(400, "Jeton de notification ou identifiant d'appareil manquant.");
        }
        fcmTokens.put(owner, token.trim());
        return ok();
    }

    // ---- messaging

    /** GET utilisateur/messagerie/badges: the number of the user's conversations holding a message they have not read. */
    private JsonObject badges(Request r) {
        String email = user(r);
        if (email == null) {
            return unauthorized();
        }
        int unread = 0;
        for (JsonElement c : data.getAsJsonArray("conversations")) {
            if (members(c.getAsJsonObject(), email)) {
                for (JsonElement m : c.getAsJsonObject().getAsJsonArray("messages")) {
                    if (!m.getAsJsonObject().get("de").getAsString().equals(email) && !m.getAsJsonObject().get("lu").getAsBoolean()) {
                        unread++;
                        break;
                    }
                }
            }
        }
        JsonObject badges = new JsonObject();
        badges.addProperty("nb_non_lus_inbox", unread);
        JsonObject reply = ok();
        reply.add("badges", badges);
        return reply;
    }

    private static boolean members(JsonObject conversation, String email) {
        return conversation.getAsJsonArray("membres").contains(new com.google.gson.JsonPrimitive(email));
    }

    // ---- contents and search criteria

    private JsonObject criteres() {
        JsonObject reply = ok();
        data.getAsJsonObject("criteres").entrySet().forEach(e -> reply.add(e.getKey(), e.getValue().deepCopy()));
        return reply;
    }

    /** GET contenu?type=accueil-image|videos|revue-de-presse. */
    private JsonObject contenu(Request r) {
        String type = r.one("type");
        JsonObject contenus = data.getAsJsonObject("contenus");
        if (type == null || !contenus.has(type)) {
            return fail(400, "Type de contenu inconnu.");
        }
        JsonArray items = new JsonArray();
        for (JsonElement e : contenus.getAsJsonArray(type)) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.addProperty("img", absolute(item.get("img").getAsString()));
            items.add(item);
        }
        JsonObject reply = ok();
        reply.add("contenus", items);
        return reply;
    }

    private String absolute(String url) {
        return url.isEmpty() || url.contains("://") ? url : host + url;
    }

    // ---- listings

    private static final String[] LIST_FIELDS = {"id", "reference", "reference_courte", "produit", "typebien_slug", "typebien_label",
        "titre", "caracteristiques", "marker", "prix", "etiquette", "photos", "favori", "avis", "garantie_covid", "link", "nb_messages_non_lus"};

    private JsonObject byId(String collection, int id) {
        for (JsonElement e : data.getAsJsonArray(collection)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static int num(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsInt() : 0;
    }

    private static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    private static String plural(int n, String word) {
        return n + " " + word + (n > 1 ? "s" : "");
    }

    /** GET annonces?type=recherche&produit=...: the listings of the product that pass every filter given a value. */
    private JsonObject search(Request r) {
        String produit = r.one("produit");
        if (!"recherche".equals(r.one("type")) || produit == null || !data.getAsJsonObject("criteres").has(produit)) {
            return fail(400, "Recherche invalide : type ou produit inconnu.");
        }
        if (badToken(r)) {
            return unauthorized();
        }
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("annonces")) {
            JsonObject a = e.getAsJsonObject();
            String reference = r.one("reference");
            if (produit.equals(str(a, "produit")) && (reference == null ? matches(a, r)
                    : reference.equalsIgnoreCase(str(a, "reference")) || reference.equalsIgnoreCase(shortReference(a)))) {
                hits.add(a);
            }
        }
        String size = r.one("size");
        int limit = size == null ? Integer.MAX_VALUE : Integer.parseInt(size);
        return annonces(hits, limit, plural(hits.size(), "annonce") + (produit.equals("vacances") ? " de " : " en ") + produit, produit, user(r));
    }

    /** GET annonces/recentes: the latest listings of every product. */
    private JsonObject recentes(Request r) {
        if (badToken(r)) {
            return unauthorized();
        }
        List<JsonObject> all = new ArrayList<>();
        data.getAsJsonArray("annonces").forEach(e -> all.add(e.getAsJsonObject()));
        return annonces(all, 6, "Annonces récentes", "recentes", user(r));
    }

    private JsonObject annonces(List<JsonObject> hits, int limit, String titre, String chapter, String email) {
        hits.sort(Comparator.comparing((JsonObject a) -> str(a, "date")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject a : hits.subList(0, Math.min(limit, hits.size()))) {
            JsonObject full = full(a, email), item = new JsonObject();
            for (String key : LIST_FIELDS) {
                if (full.has(key)) {
                    item.add(key, full.get(key));
                }
            }
            list.add(item);
        }
        JsonObject reply = ok();
        reply.addProperty("titre", titre);
        reply.add("piano", piano("liste_annonces", "recherche", chapter, ""));
        reply.add("annonces", list);
        return reply;
    }

    private static JsonObject piano(String page, String c1, String c2, String c3) {
        JsonObject piano = new JsonObject();
        piano.addProperty("page", page);
        piano.addProperty("page_chapter1", c1);
        piano.addProperty("page_chapter2", c2);
        piano.addProperty("page_chapter3", c3);
        return piano;
    }

    private boolean matches(JsonObject a, Request r) {
        List<String> geo = r.all("geo[ids][]"), types = r.all("typesbien[]"), lines = r.all("transport[ids][]");
        if (!geo.isEmpty() && !inPlaces(num(a, "place"), geo) || !types.isEmpty() && !types.contains(str(a, "typebien_slug"))) {
            return false;
        }
        for (String key : new String[] {"surface", "prix", "nb_chambres", "nb_pieces", "surface_terrain"}) {
            String min = r.one(key + "[min]"), max = r.one(key + "[max]");
            if (min != null && (!a.has(key) || num(a, key) < number(min)) || max != null && (!a.has(key) || num(a, key) > number(max))) {
                return false;
            }
        }
        if (!lines.isEmpty() && stationLines(a).stream().noneMatch(id -> lines.contains(String.valueOf(id)))) {
            return false;
        }
        for (String tag : r.all("tags[]")) {
            if (!tags(a).contains(tag)) {
                return false;
            }
        }
        String capacite = r.one("capacite"), neufExclus = r.one("neuf_exclus");
        if (capacite != null && num(a, "capacite") < number(capacite) || ("1".equals(neufExclus) || "true".equals(neufExclus)) && isNeuf(a)) {
            return false;
        }
        String debut = r.one("date_sejour[debut]"), fin = r.one("date_sejour[fin]");
        if (debut != null && fin != null && a.has("reserve")) {
            LocalDate from = date(debut), to = date(fin);
            for (JsonElement period : a.getAsJsonArray("reserve")) {
                JsonArray p = period.getAsJsonArray();
                if (from.isBefore(date(p.get(1).getAsString())) && to.isAfter(date(p.get(0).getAsString()))) {
                    return false;
                }
            }
        }
        return true;
    }

    private static double number(String value) {
        if (value == null) {
            throw new IllegalArgumentException("paramètre numérique manquant");
        }
        return Double.parseDouble(value.replaceAll("[\\s\\u00a0\\u202f]", "").replace(',', '.'));
    }

    private static LocalDate date(String value) {
        return LocalDate.parse(value, DateTimeFormatter.ofPattern("y-M-d"));
    }

    private static String display(String isoDate) {
        return date(isoDate).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
    }

    private boolean isNeuf(JsonObject a) {
        return a.has("neuf") ? a.get("neuf").getAsBoolean() : data.getAsJsonObject("defaults").get("neuf").getAsBoolean();
    }

    private static List<String> tags(JsonObject a) {
        List<String> tags = new ArrayList<>();
        if (a.has("tags")) {
            a.getAsJsonArray("tags").forEach(t -> tags.add(t.getAsString()));
        }
        return tags;
    }

    private static List<Integer> stationLines(JsonObject a) {
        List<Integer> lines = new ArrayList<>();
        if (a.has("stations")) {
            a.getAsJsonArray("stations").forEach(s -> s.getAsJsonObject().getAsJsonArray("lignes").forEach(l -> lines.add(l.getAsInt())));
        }
        return lines;
    }

    /** True when the place is one of the ids or lies in one of them (an arrondissement in its city). */
    private boolean inPlaces(int placeId, List<String> ids) {
        JsonObject place = byId("places", placeId);
        if (ids.contains(String.valueOf(placeId))) {
            return true;
        }
        if (place != null && place.has("in")) {
            for (JsonElement parent : place.getAsJsonArray("in")) {
                if (ids.contains(parent.getAsString())) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String shortReference(JsonObject a) {
        String reference = str(a, "reference");
        return reference.substring(reference.indexOf('-') + 1);
    }

    private static String euros(int amount) {
        return String.format(java.util.Locale.FRANCE, "%,d €", amount).replace('\u202f', ' ').replace('\u00a0', ' ');
    }

    /** The full listing as the app reads it (AnnonceItem), computed from the seed and the user's state. */
    private JsonObject full(JsonObject seed, String email) {
        JsonObject a = data.getAsJsonObject("defaults").deepCopy();
        seed.entrySet().forEach(e -> a.add(e.getKey(), e.getValue().deepCopy()));
        String produit = str(a, "produit");
        int prix = num(a, "prix");
        a.addProperty("reference_courte", shortReference(a));
        a.addProperty("prix", produit.equals("vente") ? euros(prix)
                : produit.equals("location") ? euros(prix) + " / mois" : "à partir de " + euros(prix) + " / semaine");
        a.addProperty("prix_unite", produit.equals("vente") ? "" : produit.equals("location") ? "mois" : "semaine");
        List<String> traits = new ArrayList<>();
        if (num(a, "nb_pieces") > 0) {
            traits.add(plural(num(a, "nb_pieces"), "pièce"));
        }
        if (num(a, "nb_chambres") > 0) {
            traits.add(plural(num(a, "nb_chambres"), "chambre"));
        }
        traits.add(num(a, "surface") + " m²");
        if (num(a, "surface_terrain") > 0) {
            traits.add("terrain " + num(a, "surface_terrain") + " m²");
        }
        if (num(a, "capacite") > 0) {
            traits.add(plural(num(a, "capacite"), "personne"));
        }
        a.addProperty("caracteristiques", String.join(" • ", traits));
        a.addProperty("date", display(str(a, "date")));
        JsonArray photos = new JsonArray();
        a.getAsJsonArray("photos").forEach(p -> photos.add(absolute("photos/" + p.getAsString())));
        a.add("photos", photos);
        a.addProperty("url", host + "annonce/" + str(a, "reference"));
        a.addProperty("nb_chambres_max", num(a, "nb_chambres"));
        a.addProperty("capacite_max", num(a, "capacite"));
        JsonArray transports = new JsonArray();
        for (JsonElement s : a.getAsJsonArray("stations")) {
            JsonObject metro = new JsonObject();
            JsonArray pictos = new JsonArray();
            s.getAsJsonObject().getAsJsonArray("lignes").forEach(l -> pictos.add(str(byId("transports", l.getAsInt()), "picto")));
            metro.add("label", s.getAsJsonObject().get("label"));
            metro.add("pictos", pictos);
            transports.add(metro);
        }
        a.add("transports", transports);
        JsonObject user = email == null ? null : findUser(email);
        a.addProperty("favori", user != null && user.getAsJsonArray("favoris").contains(a.get("id")));
        if (user != null) {
            for (JsonElement c : data.getAsJsonArray("conversations")) {
                JsonObject conversation = c.getAsJsonObject();
                if (num(conversation, "annonce") == num(a, "id") && members(conversation, email)) {
                    for (JsonElement m : conversation.getAsJsonArray("messages")) {
                        if (str(m.getAsJsonObject(), "de").equals(email)) {
                            a.addProperty("deja_contacte", "Vous avez contacté ce particulier le " + display(str(m.getAsJsonObject(), "date").substring(0, 10)));
                            break;
                        }
                    }
                }
            }
        }
        return a;
    }

    /** GET annonces/detail?id=: the full listing, 404 for an unknown id. */
    private JsonObject detail(Request r) {
        if (badToken(r)) {
            return unauthorized();
        }
        JsonObject seed = byId("annonces", Integer.parseInt(r.one("id")));
        if (seed == null) {
            return fail(404, "Cette annonce n'existe pas ou n'est plus en ligne.");
        }
        JsonObject reply = ok();
        reply.add("piano", piano("detail_annonce", "annonce", str(seed, "produit"), str(seed, "typebien_slug")));
        reply.add("annonce", full(seed, user(r)));
        return reply;
    }

    // ---- places

    /** GET gis?cible=pap-recherche-ac|papvacances-recherche-ac|transports-ac&q=, or cible=pap-recherche-gps-ac&radius=&coords[lat|lng]=. */
    private JsonObject gis(Request r) {
        String cible = String.valueOf(r.one("cible"));
        List<JsonObject> found = new ArrayList<>();
        if (cible.equals("pap-recherche-gps-ac")) {
            double lat = number(r.one("coords[lat]")), lng = number(r.one("coords[lng]"));
            double radius = r.one("radius") == null ? 5 : number(r.one("radius"));
            data.getAsJsonArray("places").forEach(p -> {
                if (km(p.getAsJsonObject(), lat, lng) <= radius) {
                    found.add(p.getAsJsonObject());
                }
            });
            found.sort(Comparator.comparingDouble(p -> km(p, lat, lng)));
        } else if (cible.equals("pap-recherche-ac") || cible.equals("papvacances-recherche-ac") || cible.equals("transports-ac")) {
            String q = plain(String.valueOf(r.one("q")));
            data.getAsJsonArray(cible.equals("transports-ac") ? "transports" : "places").forEach(p -> {
                if (r.one("q") != null && plain(str(p.getAsJsonObject(), "label")).contains(q)) {
                    found.add(p.getAsJsonObject());
                }
            });
        } else {
            return fail(400, "Cible de recherche inconnue.");
        }
        JsonArray places = new JsonArray();
        for (JsonObject p : found.subList(0, Math.min(10, found.size()))) {
            JsonObject place = new JsonObject();
            place.add("id", p.get("id"));
            place.add("label", p.get("label"));
            places.add(place);
        }
        JsonObject reply = ok();
        reply.add("places", places);
        return reply;
    }

    /** Lower case without accents, so "beziers" finds "Béziers". */
    private static String plain(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(java.util.Locale.ROOT).trim();
    }

    /** Great-circle distance in km from a place to a point. */
    private static double km(JsonObject place, double lat, double lng) {
        double p1 = Math.toRadians(lat), p2 = Math.toRadians(place.get("lat").getAsDouble());
        double dp = p2 - p1, dl = Math.toRadians(place.get("lng").getAsDouble() - lng);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }
}
