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

    /** Requests whose X-App-Version is lower get HTTP 406 (the app then asks for an upgrade); the token refresh sends none. */
    public volatile String minVersion;
    /** When set, every API request gets HTTP 500 {success:false, message}. */
    public volatile boolean maintenance;
    /** When set, every request is dropped unanswered, as when the backend can't be reached. */
    public volatile boolean unreachable;
    /** Lifetime of the access tokens issued from now on. */
    public volatile long accessTokenLifetimeMs = 3_600_000;
    /** Push tokens stored by PUT utilisateur/notifications: user e-mail (or device uuid when anonymous) to token. */
    public final Map<String, String> fcmTokens = new HashMap<>();
    /** The seeded state (users, conversations, listings...), as read from stubs/data.json and changed since. */
    public final JsonObject data;
    /** The stand-in's mailbox: activation and recovery tokens sent so far, user e-mail to token (a used token is removed). */
    public final Map<String, String> activationTokens = new HashMap<>(), recoveryTokens = new HashMap<>();
    /** Sign-in codes the provider endpoints accept: "google:" or "facebook:" followed by the account's e-mail. */
    public static final String GOOGLE = "google:", FACEBOOK = "facebook:";

    private final Map<String, Object[]> accessTokens = new HashMap<>(); // token -> {e-mail, expiry ms}
    private final Map<String, String> refreshTokens = new HashMap<>(); // token -> e-mail
    private final SecureRandom random = new SecureRandom();
    private static final com.google.gson.Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** Writes a reply whose message is an object with its nulls: a field set to null clears that field's error on screen. */
    private static final com.google.gson.Gson WITH_NULLS = GSON.newBuilder().serializeNulls().create();
    private final List<Stream> streams = new ArrayList<>();
    private final java.util.Set<String> upgraded = new java.util.HashSet<>(); // accounts that bought the upgrade; see upgrade()
    private int nextId = 100; // ids of the messages, conversations, users and alerts created
    private HttpServer http;
    private String host;

    private BackendServer(JsonObject data) {
        this.data = data;
        this.minVersion = data.get("minVersion").getAsString();
        data.add("signalements", new JsonArray());
        data.getAsJsonArray("conversations").forEach(c -> c.getAsJsonObject().getAsJsonArray("messages")
                .forEach(m -> m.getAsJsonObject().addProperty("id", nextId++)));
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

    /**
     * Adds an unread message from {@code fromEmail} to a conversation, as another user would send it, and writes it
     * to the event streams the other members have open, and to the sender's own streams of that conversation.
     */
    public synchronized void addMessage(int conversationId, String fromEmail, String texte) {
        JsonObject message = new JsonObject(), conversation = byId("conversations", conversationId);
        message.addProperty("id", nextId++);
        message.addProperty("de", fromEmail);
        message.addProperty("texte", texte);
        message.addProperty("date", java.time.LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        message.addProperty("lu", false);
        conversation.getAsJsonArray("messages").add(message);
        for (Stream stream : new ArrayList<>(streams)) {
            if ((stream.pov != 0 || !stream.email.equals(fromEmail)) && members(conversation, stream.email)) {
                push(stream, conversation, message);
            }
        }
    }

    /**
     * Marks an account as having bought the upgrade: its conversations that the data marks "upgrade_requis" are no
     * longer blocked. Every account is unpaid until a test's own call to this.
     */
    public synchronized void upgrade(String email) {
        upgraded.add(email);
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
        if (unreachable) {
            exchange.close();
            return;
        }
        String path = exchange.getRequestURI().getPath();
        JsonObject reply = null;
        List<String> accept = exchange.getRequestHeaders().getOrDefault("Accept", new ArrayList<>());
        try {
            if (accept.stream().anyMatch(a -> a.contains("text/event-stream"))) {
                if (open(parse(exchange, path))) {
                    return;
                }
                reply = unauthorized();
            } else if (!path.matches("/photos/[\\w-]+\\.png")) {
                synchronized (this) {
                    reply = route(parse(exchange, path));
                }
            }
        } catch (IllegalArgumentException | JsonParseException | IllegalStateException | java.time.DateTimeException e) {
            reply = fail(400, "Requête invalide : " + e.getMessage());
        } catch (RuntimeException e) {
            reply = fail(500, "Erreur interne : " + e);
        }
        int status = reply == null ? 200 : reply.remove("status").getAsInt();
        byte[] bytes = reply == null ? photo(path) : (reply.get("message") instanceof JsonObject ? WITH_NULLS : GSON).toJson(reply).getBytes(StandardCharsets.UTF_8);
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

    private static JsonObject ok(String key, JsonElement value) {
        JsonObject reply = ok();
        reply.add(key, value);
        return reply;
    }

    private static JsonObject fail(int status, String message) {
        JsonObject reply = reply(status);
        reply.addProperty("message", message);
        return reply;
    }

    // ---- routing, version, maintenance and authentication

    private JsonObject route(Request r) {
        if (r.header("X-App-Version") != null && compareVersions(r.header("X-App-Version"), minVersion) < 0) {
            return fail(406, "Une nouvelle version de l'application est disponible. Merci de la mettre à jour.");
        }
        if (maintenance) {
            return fail(500, "Le service est en maintenance. Merci de réessayer plus tard.");
        }
        switch (r.method + " " + r.path) {
            case "POST utilisateur/auth": return login(r);
            case "PUT utilisateur/auth": return String.valueOf(r.header("Authorization")).startsWith("Basic ") ? signUp(r) : refresh(r);
            case "DELETE utilisateur/auth": return logout(r);
            case "POST utilisateur/auth/provider/google": return provider(r, "authorization_code", GOOGLE);
            case "POST utilisateur/auth/provider/facebook": return provider(r, "access_token", FACEBOOK);
            case "POST utilisateur/activate": case "POST utilisateur/recovery": return sendToken(r);
            case "PUT utilisateur/activate": return activate(r);
            case "PUT utilisateur/recovery": return recover(r);
            case "PUT utilisateur/notifications": return notifications(r);
            case "GET annonces/moteur/criteres": return criteres();
            case "GET contenu": return contenu(r);
            case "GET annonces": return search(r);
            case "GET annonces/recentes": return recentes(r);
            case "GET annonces/detail": return detail(r);
            case "GET annonces/detail/calendrier": return calendrier(r);
            case "GET annonces/detail/tarifs": return tarifs(r);
            case "POST annonces/detail/abus": return abus(r);
            case "POST annonces/detail/messages": return contact(r, user(r));
            case "GET gis": return gis(r);
        }
        String email = user(r);
        if (email == null && r.path.startsWith("utilisateur/")) {
            return unauthorized();
        }
        JsonObject user = findUser(email == null ? "" : email);
        switch (r.method + " " + r.path) {
            case "GET utilisateur/self": return self(user);
            case "PUT utilisateur/securite": return securite(r, user);
            case "DELETE utilisateur/suppression": return suppression(user);
            case "GET utilisateur/abonnements": return abonnements(user);
            case "PUT utilisateur/abonnements": return abonnement(r, user);
            case "GET utilisateur/annonces": return annonces(owned(email), Integer.MAX_VALUE, "Mes annonces", "mes_annonces", email);
            case "GET utilisateur/favoris": return favoris(user);
            case "PUT utilisateur/favoris": return favori(user, field(r, "annonce_id"), true);
            case "DELETE utilisateur/favoris": return favori(user, r.one("id"), false);
            case "GET utilisateur/alertes": return alertes(user);
            case "POST utilisateur/alertes": return alerte(r, user);
            case "DELETE utilisateur/alertes": return deleteAlerte(r, user);
            case "GET utilisateur/messagerie/badges": return ok("badges", badgesOf(email));
            case "GET utilisateur/messagerie/tags": return ok("tags", tagsOf(user));
            case "POST utilisateur/messagerie/tags": return setTags(r, user);
            case "GET utilisateur/messagerie/modeles": return ok("modeles", modelesOf(r.one("produit"), r.one("type"), user));
            case "POST utilisateur/messagerie/modeles": return setModele(r, user);
            case "GET utilisateur/messagerie/liste": return liste(r, email);
            case "GET utilisateur/messagerie/detail": return conversation(r, email);
            case "POST utilisateur/messagerie/detail": return conversationAction(r, email);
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

    /** The e-mail and password of an "Authorization: Basic base64(email:password)" header, or null. */
    private static String[] basic(Request r) {
        String auth = r.header("Authorization");
        return auth == null || !auth.startsWith("Basic ") ? null
                : new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8).split(":", 2);
    }

    /** POST utilisateur/auth {grant_type:"password"} with Authorization: Basic base64(email:password); the app shows a refusal (HTTP 200). */
    private JsonObject login(Request r) {
        String[] credentials = basic(r);
        if (!"password".equals(field(r, "grant_type")) || credentials == null) {
            return fail(400, "Identifiants manquants.");
        }
        JsonObject user = findUser(credentials[0]);
        if (user == null) {
            return refuse("Aucun compte n'est associé à cette adresse e-mail.");
        }
        if (credentials.length < 2 || !credentials[1].equals(user.get("password").getAsString())) {
            return refuse("Mot de passe incorrect.");
        }
        if (!user.get("active").getAsBoolean()) {
            return refuse("Votre compte n'est pas encore activé. Consultez l'e-mail d'activation.");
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

    /** The badges of GET utilisateur/messagerie/badges: the number of the user's conversations holding a message they have not read. */
    private JsonObject badgesOf(String email) {
        int unread = 0;
        for (JsonElement c : data.getAsJsonArray("conversations")) {
            if (members(c.getAsJsonObject(), email) && unread(c.getAsJsonObject(), email) > 0) {
                unread++;
            }
        }
        JsonObject badges = new JsonObject();
        badges.addProperty("nb_non_lus_inbox", unread);
        return badges;
    }

    /** The number of messages of a conversation that the other members sent and the user has not read. */
    private static int unread(JsonObject conversation, String email) {
        int unread = 0;
        for (JsonElement m : conversation.getAsJsonArray("messages")) {
            if (!str(m.getAsJsonObject(), "de").equals(email) && !m.getAsJsonObject().get("lu").getAsBoolean()) {
                unread++;
            }
        }
        return unread;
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
        return LocalDate.parse(value, DateTimeFormatter.ofPattern(value.contains("/") ? "d/M/y" : "y-M-d"));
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
        a.remove("annonceur");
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

    /** GET annonces/detail?id=: the full listing; an unknown id is refused. */
    private JsonObject detail(Request r) {
        if (badToken(r)) {
            return unauthorized();
        }
        JsonObject seed = byId("annonces", Integer.parseInt(r.one("id")));
        if (seed == null) {
            return refuseField("general", GONE);
        }
        JsonObject reply = ok();
        reply.add("piano", piano("detail_annonce", "annonce", str(seed, "produit"), str(seed, "typebien_slug")));
        reply.add("annonce", full(seed, user(r)));
        return reply;
    }

    // ---- account

    private static final int MIN_PASSWORD = 8;
    private static final String TOO_SHORT = "Le mot de passe doit contenir au moins " + MIN_PASSWORD + " caractères.";
    private static final String GONE = "Cette annonce n'existe pas ou n'est plus en ligne.";

    /** A refusal the app shows: HTTP 200 with {success:false, message}. */
    private static JsonObject refuse(String message) {
        JsonObject reply = fail(200, message);
        reply.addProperty("success", false);
        return reply;
    }

    /** A refused stay: the message under "erreur_tarifs", the key the stay screens show. */
    private static JsonObject refuseTarifs(String message) {
        return refuseField("erreur_tarifs", message);
    }

    /** A refusal whose message is an object: the message under the key of the field it is about. */
    private static JsonObject refuseField(String key, String message) {
        JsonObject reply = refuse(message), fields = new JsonObject();
        fields.addProperty(key, message);
        reply.add("message", fields);
        return reply;
    }

    private static boolean blank(String text) {
        return text == null || text.trim().isEmpty();
    }

    private static boolean isEmail(String text) {
        return text != null && text.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    private static String today() {
        return LocalDate.now().toString();
    }

    /** The object under a key of a stored object (user, conversation), added empty when absent. */
    private static JsonObject child(JsonObject o, String key) {
        if (!o.has(key)) {
            o.add(key, new JsonObject());
        }
        return o.getAsJsonObject(key);
    }

    /** The array under a key of a stored object, added empty when absent. */
    private static JsonArray array(JsonObject o, String key) {
        if (!o.has(key)) {
            o.add(key, new JsonArray());
        }
        return o.getAsJsonArray(key);
    }

    /** The first object of an array whose key has the given value, or null. */
    private static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement e : array) {
            if (e.getAsJsonObject().has(key) && e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static void activate(JsonObject user) {
        user.addProperty("active", true);
        user.addProperty("activated", today());
    }

    /** PUT utilisateur/auth {optin, contexte?} with Authorization: Basic base64(email:password): an account to activate. */
    private JsonObject signUp(Request r) {
        String[] credentials = basic(r);
        if (!isEmail(credentials[0])) {
            return refuse("Merci d'indiquer une adresse e-mail valide.");
        }
        if (findUser(credentials[0]) != null) {
            return refuse("Un compte existe déjà avec cette adresse e-mail.");
        }
        if (credentials.length < 2 || credentials[1].length() < MIN_PASSWORD) {
            return refuse(TOO_SHORT);
        }
        JsonObject user = newUser(credentials[0], credentials[1]);
        child(user, "abonnements").addProperty("newsletter", r.body != null && r.body.has("optin") && r.body.get("optin").getAsBoolean());
        activationTokens.put(str(user, "email"), newToken());
        return tokens(str(user, "email"), newToken());
    }

    private JsonObject newUser(String email, String password) {
        JsonObject user = new JsonObject();
        user.addProperty("id", nextId++);
        user.addProperty("email", email.trim().toLowerCase(java.util.Locale.ROOT));
        user.addProperty("password", password);
        user.addProperty("active", false);
        user.addProperty("created", today());
        user.add("favoris", new JsonArray());
        data.getAsJsonArray("users").add(user);
        return user;
    }

    /** POST utilisateur/auth/provider/google {authorization_code} or .../facebook {access_token}: the account the code names. */
    private JsonObject provider(Request r, String key, String prefix) {
        String code = field(r, key);
        if (code == null || !code.startsWith(prefix) || !isEmail(code.substring(prefix.length()))) {
            return refuse("La connexion a été refusée par le service d'identification.");
        }
        String email = code.substring(prefix.length());
        JsonObject user = findUser(email) != null ? findUser(email) : newUser(email, newToken()); // a password nobody knows
        if (!user.get("active").getAsBoolean()) {
            activate(user); // the provider vouches for the e-mail
        }
        return tokens(str(user, "email"), newToken());
    }

    /** POST utilisateur/activate {email, action:"send-activation"} or utilisateur/recovery {email, action:"send-recovery"}. */
    private JsonObject sendToken(Request r) {
        boolean activation = r.path.endsWith("activate");
        String email = field(r, "email");
        JsonObject user = email == null ? null : findUser(email);
        if (!(activation ? "send-activation" : "send-recovery").equals(field(r, "action"))) {
            return fail(400, "Action inconnue.");
        }
        if (user == null) {
            return refuse("Aucun compte n'est associé à cette adresse e-mail.");
        }
        if (activation && user.get("active").getAsBoolean()) {
            return refuse("Votre compte est déjà activé.");
        }
        (activation ? activationTokens : recoveryTokens).put(str(user, "email"), newToken());
        return ok();
    }

    /** The e-mail of an {email, token, action} body whose token is the one last mailed to it, now used up; else null. */
    private String useToken(Request r, String action, Map<String, String> tokens) {
        String email = String.valueOf(field(r, "email")).trim().toLowerCase(java.util.Locale.ROOT), token = field(r, "token");
        if (!action.equals(field(r, "action")) || token == null || !token.equals(tokens.get(email))) {
            return null;
        }
        tokens.remove(email);
        return email;
    }

    /** PUT utilisateur/activate {email, token, action:"activation"}. */
    private JsonObject activate(Request r) {
        String email = useToken(r, "activation", activationTokens);
        if (email == null) {
            return refuse("Ce lien d'activation n'est pas valide ou a déjà été utilisé.");
        }
        activate(findUser(email));
        return ok();
    }

    /** PUT utilisateur/recovery {email, password, token, action:"recovery"}: the new password; the sessions end. */
    private JsonObject recover(Request r) {
        String password = field(r, "password");
        if (password == null || password.length() < MIN_PASSWORD) {
            return refuse(TOO_SHORT);
        }
        String email = useToken(r, "recovery", recoveryTokens);
        if (email == null) {
            return refuse("Ce lien de réinitialisation n'est pas valide ou a déjà été utilisé.");
        }
        findUser(email).addProperty("password", password);
        revokeTokens(email);
        return ok();
    }

    /** GET utilisateur/self. */
    private static JsonObject self(JsonObject user) {
        JsonObject item = new JsonObject();
        item.add("id", user.get("id"));
        item.add("email", user.get("email"));
        item.add("date_activation_email", user.get("activated")); // absent until activated
        item.add("date_creation_compte", user.get("created"));
        return ok("utilisateur", item);
    }

    /** PUT utilisateur/securite {password, new_password, new_password_controle}. */
    private static JsonObject securite(Request r, JsonObject user) {
        String next = field(r, "new_password");
        if (!str(user, "password").equals(field(r, "password"))) {
            return refuse("Le mot de passe actuel est incorrect.");
        }
        if (next == null || !next.equals(field(r, "new_password_controle"))) {
            return refuse("Les deux nouveaux mots de passe ne sont pas identiques.");
        }
        if (next.length() < MIN_PASSWORD) {
            return refuse(TOO_SHORT);
        }
        user.addProperty("password", next);
        return ok();
    }

    /** DELETE utilisateur/suppression: the account goes, with its tokens. */
    private JsonObject suppression(JsonObject user) {
        String email = str(user, "email");
        revokeTokens(email);
        activationTokens.remove(email);
        recoveryTokens.remove(email);
        fcmTokens.remove(email);
        data.getAsJsonArray("users").remove(user);
        return ok();
    }

    /** GET utilisateur/abonnements: the e-mail subscriptions of stubs/data.json with the user's choices. */
    private JsonObject abonnements(JsonObject user) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("abonnements")) {
            JsonObject item = e.getAsJsonObject().deepCopy(), chosen = child(user, "abonnements");
            if (chosen.has(str(item, "slug"))) {
                item.add("value", chosen.get(str(item, "slug")));
            }
            list.add(item);
        }
        return ok("abonnements", list);
    }

    /** PUT utilisateur/abonnements {abonnement, value}. */
    private JsonObject abonnement(Request r, JsonObject user) {
        String slug = field(r, "abonnement");
        if (find(data.getAsJsonArray("abonnements"), "slug", slug) == null || field(r, "value") == null) {
            return refuseField("general", "Cet abonnement n'existe pas.");
        }
        child(user, "abonnements").addProperty(slug, r.body.get("value").getAsBoolean());
        return ok();
    }

    /** A listing's own value of a key, else the default one. */
    private JsonElement listingField(JsonObject a, String key) {
        return (a.has(key) ? a : data.getAsJsonObject("defaults")).get(key);
    }

    private String owner(JsonObject a) {
        return listingField(a, "annonceur").getAsString();
    }

    private List<JsonObject> owned(String email) {
        List<JsonObject> list = new ArrayList<>();
        data.getAsJsonArray("annonces").forEach(a -> {
            if (owner(a.getAsJsonObject()).equals(email)) {
                list.add(a.getAsJsonObject());
            }
        });
        return list;
    }

    // ---- favourites and alerts

    /** GET utilisateur/favoris. */
    private JsonObject favoris(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        user.getAsJsonArray("favoris").forEach(id -> list.add(byId("annonces", id.getAsInt())));
        return annonces(list, Integer.MAX_VALUE, plural(list.size(), "favori"), "favoris", str(user, "email"));
    }

    /** PUT utilisateur/favoris {annonce_id, titre} adds a favourite, DELETE utilisateur/favoris?id=&titre= removes one. */
    private JsonObject favori(JsonObject user, String id, boolean add) {
        JsonObject a = id == null ? null : byId("annonces", (int) number(id));
        JsonArray favoris = user.getAsJsonArray("favoris");
        if (a == null) {
            return refuseField("general", GONE);
        }
        if (!favoris.remove(a.get("id")) && !add) {
            return refuseField("general", "Cette annonce n'est pas dans vos favoris.");
        }
        if (add) {
            favoris.add(a.get("id"));
        }
        return ok();
    }

    /** GET utilisateur/alertes: the user's alerts, each with a title made from its criteria. */
    private JsonObject alertes(JsonObject user) {
        JsonArray list = new JsonArray();
        for (JsonElement e : array(user, "alertes")) {
            JsonObject alerte = e.getAsJsonObject().deepCopy(), criteres = alerte.getAsJsonObject("criteres");
            List<String> parts = new ArrayList<>();
            String produit = str(criteres, "produit");
            parts.add(produit.substring(0, 1).toUpperCase(java.util.Locale.ROOT) + produit.substring(1));
            array(criteres, "typesbien").forEach(t -> parts.add(str(find(types(produit), "slug", t.getAsString()), "label")));
            array(child(criteres, "geo"), "ids").forEach(id -> parts.add(str(byId("places", id.getAsInt()), "label")));
            alerte.addProperty("label_auto", String.join(" · ", parts));
            list.add(alerte);
        }
        return ok("alertes", list);
    }

    /** POST utilisateur/alertes PostAlerteModel {alerte_email, alerte_push, label_perso, recherche: Criteres}. */
    private JsonObject alerte(Request r, JsonObject user) {
        JsonElement recherche = r.body == null ? null : r.body.get("recherche");
        JsonObject criteres = recherche != null && recherche.isJsonObject() ? recherche.getAsJsonObject() : new JsonObject();
        String produit = criteres.has("produit") ? str(criteres, "produit") : "";
        String alerteEmail = blank(field(r, "alerte_email")) ? "aucun" : field(r, "alerte_email");
        int alertePush = "true".equals(field(r, "alerte_push")) ? 1 : 0;
        boolean valid = data.getAsJsonObject("criteres").has(produit);
        for (JsonElement t : valid ? array(criteres, "typesbien") : new JsonArray()) {
            valid &= find(types(produit), "slug", t.getAsString()) != null;
        }
        for (JsonElement id : valid ? array(child(criteres, "geo"), "ids") : new JsonArray()) {
            valid &= byId("places", id.getAsInt()) != null;
        }
        if (!valid) {
            return refuseField("general", "Les critères de l'alerte ne sont pas valides.");
        }
        for (JsonElement e : array(user, "alertes")) {
            JsonObject saved = e.getAsJsonObject();
            if (saved.get("criteres").equals(criteres) && str(saved, "alerte_email").equals(alerteEmail) && num(saved, "alerte_push") == alertePush) {
                return refuseField("general", "Vous avez déjà une alerte pour cette recherche.");
            }
        }
        JsonObject alerte = new JsonObject();
        alerte.addProperty("id", nextId++);
        alerte.addProperty("produit", produit);
        alerte.addProperty("label_perso", blank(field(r, "label_perso")) ? "" : field(r, "label_perso").trim());
        alerte.addProperty("alerte_email", alerteEmail);
        alerte.addProperty("alerte_push", alertePush);
        alerte.add("criteres", criteres.deepCopy());
        array(user, "alertes").add(alerte);
        return ok();
    }

    private JsonArray types(String produit) {
        return data.getAsJsonObject("criteres").getAsJsonObject(produit).getAsJsonArray("typesbien");
    }

    /** DELETE utilisateur/alertes?id=. */
    private JsonObject deleteAlerte(Request r, JsonObject user) {
        JsonObject alerte = find(array(user, "alertes"), "id", r.one("id"));
        if (alerte == null) {
            return refuseField("general", "Cette alerte n'existe pas.");
        }
        array(user, "alertes").remove(alerte);
        return ok();
    }

    // ---- listing detail: calendar, rates, contact, abuse

    /** The vacation listing of the request's id, or null. */
    private JsonObject vacances(Request r) {
        JsonObject a = byId("annonces", (int) number(r.one("id")));
        return a != null && str(a, "produit").equals("vacances") ? a : null;
    }

    private static JsonArray list(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonArray(key) : new JsonArray();
    }

    /** GET annonces/detail/calendrier?id=: the rate periods and the booked periods of a vacation listing. */
    private JsonObject calendrier(Request r) {
        JsonObject a = vacances(r), item = new JsonObject();
        if (a == null) {
            return refuseField("general", "Cette annonce n'a pas de calendrier.");
        }
        JsonArray plages = new JsonArray();
        list(a, "tarifs").forEach(t -> plages.add(t.deepCopy()));
        for (JsonElement period : list(a, "reserve")) {
            JsonObject plage = new JsonObject();
            plage.add("date_debut", period.getAsJsonArray().get(0));
            plage.addProperty("date_fin", date(period.getAsJsonArray().get(1).getAsString()).minusDays(1).toString()); // the last night
            plage.addProperty("is_reserve", true);
            plages.add(plage);
        }
        LocalDate debut = LocalDate.now().withDayOfYear(1), fin = debut.plusYears(2).minusDays(1);
        item.add("annonce_id", a.get("id"));
        item.addProperty("id", str(a, "reference"));
        item.addProperty("libelle", "Disponibilités");
        item.addProperty("calendrier_debut", debut.atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond());
        item.addProperty("calendrier_fin", fin.atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond());
        item.addProperty("calendrier_debut_format", debut.toString());
        item.addProperty("calendrier_fin_format", fin.toString());
        item.add("plages", plages);
        return ok("calendrier", item);
    }

    /**
     * GET annonces/detail/tarifs?id=&date[arrivee]=&date[depart]=: the price of the stay, night by night from the rate
     * period holding it (else the listing's week price and "nuitee"), at the week rate from 7 nights.
     */
    private JsonObject tarifs(Request r) {
        JsonObject a = vacances(r), tarifs = new JsonObject();
        String arrivee = r.one("date[arrivee]"), depart = r.one("date[depart]");
        if (a == null) {
            return refuseTarifs("Les tarifs ne sont proposés que pour les locations de vacances.");
        }
        if (arrivee == null || depart == null || !date(depart).isAfter(date(arrivee))) {
            return refuseTarifs("La date de départ doit être postérieure à la date d'arrivée.");
        }
        LocalDate from = date(arrivee), to = date(depart);
        for (JsonElement period : list(a, "reserve")) {
            JsonArray p = period.getAsJsonArray();
            if (from.isBefore(date(p.get(1).getAsString())) && to.isAfter(date(p.get(0).getAsString()))) {
                return refuseTarifs("Le logement est déjà réservé du " + display(p.get(0).getAsString()) + " au " + display(p.get(1).getAsString()) + ".");
            }
        }
        long nights = java.time.temporal.ChronoUnit.DAYS.between(from, to);
        double total = 0;
        for (LocalDate night = from; night.isBefore(to); night = night.plusDays(1)) {
            JsonObject rate = a;
            for (JsonElement t : list(a, "tarifs")) {
                JsonObject p = t.getAsJsonObject();
                rate = night.isBefore(date(str(p, "date_debut"))) || night.isAfter(date(str(p, "date_fin"))) ? rate : p;
            }
            if (night.equals(from) && nights < num(rate, "duree_minimum")) {
                return refuseTarifs("Le séjour doit durer au moins " + plural(num(rate, "duree_minimum"), "nuit") + " à ces dates.");
            }
            total += nights >= 7 ? num(rate, rate == a ? "prix" : "semaine") / 7.0 : num(rate, "nuitee");
        }
        tarifs.addProperty("tarif", euros((int) Math.round(total)));
        tarifs.addProperty("nb_nuits", plural((int) nights, "nuit"));
        JsonObject reply = ok("tarifs", tarifs), cleared = new JsonObject();
        cleared.add("erreur_tarifs", com.google.gson.JsonNull.INSTANCE);
        reply.add("message", cleared);
        return reply;
    }

    /**
     * POST annonces/detail/messages?id= PostContactAnnonceurModel: the message goes to the advertiser, into the
     * conversation about the listing (started when absent), from the logged-in user or else the e-mail given.
     */
    private JsonObject contact(Request r, String email) {
        JsonObject a = byId("annonces", (int) number(r.one("id"))), conversation = null;
        String message = field(r, "message"), arrivee = field(r, "date_arrivee"), depart = field(r, "date_depart");
        if (a == null) {
            return refuseField("general", GONE);
        }
        if (blank(field(r, "nom"))) {
            return refuseField("nom", "Merci d'indiquer votre nom.");
        }
        if (!isEmail(field(r, "email"))) {
            return refuseField("email", "Merci d'indiquer une adresse e-mail valide.");
        }
        if (blank(message)) {
            return refuseField("message", "Merci de saisir votre message.");
        }
        if (owner(a).equals(email)) {
            return refuseField("message", "Vous ne pouvez pas contacter l'annonceur de votre propre annonce.");
        }
        email = email != null ? email : field(r, "email");
        String texte = message.trim();
        if (str(a, "produit").equals("vacances")) {
            if (arrivee == null || depart == null || !date(depart).isAfter(date(arrivee)) || num(r.body, "nb_adultes") < 1) {
                return refuseField("message", "Merci d'indiquer vos dates de séjour et le nombre d'adultes.");
            }
            int enfants = num(r.body, "nb_enfants");
            texte += "\n\nSéjour du " + display(arrivee) + " au " + display(depart) + " : " + plural(num(r.body, "nb_adultes"), "adulte")
                    + (enfants > 0 ? ", " + plural(enfants, "enfant") : "") + ".";
        }
        for (JsonElement c : data.getAsJsonArray("conversations")) {
            if (num(c.getAsJsonObject(), "annonce") == num(a, "id") && members(c.getAsJsonObject(), email)) {
                conversation = c.getAsJsonObject();
            }
        }
        if (conversation == null) {
            conversation = new JsonObject();
            conversation.addProperty("id", nextId++);
            conversation.add("annonce", a.get("id"));
            array(conversation, "membres").add(email);
            array(conversation, "membres").add(owner(a));
            array(conversation, "messages");
            data.getAsJsonArray("conversations").add(conversation);
        }
        JsonObject contact = child(conversation, "contact");
        for (String key : new String[] {"nom", "prenom", "email", "telephone"}) {
            contact.addProperty(key, field(r, key));
        }
        addMessage(num(conversation, "id"), email, texte);
        JsonObject reply = new JsonObject();
        reply.addProperty("deja_contacte", "Vous avez contacté ce particulier le " + display(LocalDate.now().toString()));
        return ok("message", reply);
    }

    /** POST annonces/detail/abus?reference= PostAbusModel: the report is kept in data "signalements". */
    private JsonObject abus(Request r) {
        JsonObject a = null;
        for (JsonElement e : data.getAsJsonArray("annonces")) {
            String reference = str(e.getAsJsonObject(), "reference");
            a = reference.equalsIgnoreCase(r.one("reference")) || shortReference(e.getAsJsonObject()).equalsIgnoreCase(r.one("reference")) ? e.getAsJsonObject() : a;
        }
        if (a == null) {
            return refuse(GONE);
        }
        if (blank(field(r, "categorie-reclamation"))) {
            return refuseField("categorie-reclamation", "Merci de choisir le motif du signalement.");
        }
        if (!isEmail(field(r, "email"))) {
            return refuseField("email", "Merci d'indiquer une adresse e-mail valide.");
        }
        JsonObject report = r.body.deepCopy();
        report.add("reference", a.get("reference"));
        report.addProperty("date", today());
        data.getAsJsonArray("signalements").add(report);
        return ok();
    }

    // ---- messaging: tags, reply templates, conversations

    /** The user's tags: the colour slots of stubs/data.json with the labels the user gave them. */
    private JsonArray tagsOf(JsonObject user) {
        JsonArray tags = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("tags")) {
            JsonObject tag = e.getAsJsonObject().deepCopy();
            JsonElement label = child(user, "tags").get(str(tag, "slug"));
            tag.addProperty("label", label == null ? "" : label.getAsString());
            tag.addProperty("titre", label == null ? str(tag, "slug") : label.getAsString());
            tags.add(tag);
        }
        return tags;
    }

    /** POST utilisateur/messagerie/tags?action=update {tags: {slug or id: label}}: the labels, replaced as a whole. */
    private JsonObject setTags(Request r, JsonObject user) {
        JsonElement tags = r.body == null ? null : r.body.get("tags");
        JsonObject labels = new JsonObject();
        if (!"update".equals(r.one("action")) || tags == null || !tags.isJsonObject()) {
            return fail(400, "Requête invalide : action ou étiquettes manquantes.");
        }
        for (Map.Entry<String, JsonElement> e : tags.getAsJsonObject().entrySet()) {
            JsonObject slot = find(data.getAsJsonArray("tags"), "slug", e.getKey());
            slot = slot != null ? slot : find(data.getAsJsonArray("tags"), "id", e.getKey());
            if (slot == null || e.getValue().getAsString().trim().length() > 30) {
                return refuseField("general", slot == null ? "Étiquette inconnue : " + e.getKey() : "Le nom d'une étiquette ne peut dépasser 30 caractères.");
            }
            labels.addProperty(str(slot, "slug"), e.getValue().getAsString().trim());
        }
        user.add("tags", labels);
        return ok();
    }

    /** The reply templates of stubs/data.json for a product and conversation type (null: any), with the user's texts. */
    private JsonArray modelesOf(String produit, String type, JsonObject user) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("modeles")) {
            JsonObject modele = e.getAsJsonObject().deepCopy();
            JsonElement texte = child(user, "modeles").get(str(modele, "id"));
            if ((produit == null || produit.equals(str(modele, "produit"))) && (type == null || type.equals(str(modele, "type")))) {
                modele.add("texte", texte == null ? modele.get("texte") : texte);
                list.add(modele);
            }
        }
        return list;
    }

    /** POST utilisateur/messagerie/modeles?id=&action=update {texte} sets the user's text of a template; action=delete restores the default. */
    private JsonObject setModele(Request r, JsonObject user) {
        String id = r.one("id"), texte = field(r, "texte");
        if (find(data.getAsJsonArray("modeles"), "id", id) == null) {
            return refuseField("general", "Ce modèle de réponse n'existe pas.");
        }
        if ("delete".equals(r.one("action"))) {
            child(user, "modeles").remove(id);
        } else if (!"update".equals(r.one("action"))) {
            return fail(400, "Action inconnue.");
        } else if (blank(texte)) {
            return refuseField("general", "Le texte du modèle ne peut pas être vide.");
        } else {
            child(user, "modeles").addProperty(id, texte.trim());
        }
        return ok();
    }

    private static String other(JsonObject conversation, String email) {
        for (JsonElement m : conversation.getAsJsonArray("membres")) {
            if (!m.getAsString().equals(email)) {
                return m.getAsString();
            }
        }
        return email;
    }

    private static JsonObject last(JsonObject conversation) {
        JsonArray messages = conversation.getAsJsonArray("messages");
        return messages.get(messages.size() - 1).getAsJsonObject();
    }

    private static String dateLabel(String dateTime) {
        java.time.LocalDateTime t = java.time.LocalDateTime.parse(dateTime, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        return (t.toLocalDate().equals(LocalDate.now()) ? "Aujourd'hui" : t.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))) + " à " + t.format(DateTimeFormatter.ofPattern("HH:mm"));
    }

    /** A message as the user sees it (Message): locuteur "moi" for their own, "correspondant" for the other member's. */
    private static JsonObject message(JsonObject m, String email) {
        JsonObject message = new JsonObject();
        message.add("id", m.get("id"));
        message.addProperty("type", "message");
        message.add("texte", m.get("texte"));
        message.add("date", m.get("date"));
        message.addProperty("locuteur", str(m, "de").equals(email) ? "moi" : "correspondant");
        message.addProperty("locatheque", m.has("locatheque") && m.get("locatheque").getAsBoolean());
        message.addProperty("date_label", dateLabel(str(m, "date")));
        return message;
    }

    /**
     * What the user sees of a conversation, the fields the inbox row (PovsItem) and the conversation (PovItem) share:
     * type "annonce" for the advertiser, "utilisateur" for the one who wrote about the listing; blocked with an upgrade
     * URL for the advertiser of an unpaid account when the data marks the conversation "upgrade_requis".
     */
    private JsonObject pov(JsonObject conversation, String email) {
        JsonObject a = byId("annonces", num(conversation, "annonce")), pov = new JsonObject(), actions = new JsonObject();
        JsonObject contact = child(conversation, "contact"), correspondent = findUser(other(conversation, email));
        boolean annonceur = owner(a).equals(email), archived = array(conversation, "archives").contains(new com.google.gson.JsonPrimitive(email));
        int lastRead = 0;
        for (JsonElement m : conversation.getAsJsonArray("messages")) {
            lastRead = str(m.getAsJsonObject(), "de").equals(email) || m.getAsJsonObject().get("lu").getAsBoolean() ? num(m.getAsJsonObject(), "id") : lastRead;
        }
        pov.add("id", conversation.get("id"));
        pov.addProperty("type", annonceur ? "annonce" : "utilisateur");
        pov.add("annonces_id", a.get("id"));
        pov.add("messages_id_dernier", last(conversation).get("id"));
        pov.add("tags_id", child(conversation, "tags").get(email));
        pov.addProperty("reference_courte", shortReference(a));
        pov.add("reference", a.get("reference"));
        pov.add("titre", a.get("titre"));
        pov.add("produit", a.get("produit"));
        pov.addProperty("utilisateurs_id", correspondent == null ? 0 : num(correspondent, "id"));
        pov.addProperty("messages_id_dernier_lu", lastRead);
        pov.addProperty("label", annonceur && contact.has("nom") ? (blank(field(contact, "prenom")) ? "" : field(contact, "prenom").trim() + " ") + str(contact, "nom").trim()
                : correspondent != null && correspondent.has("nom") ? str(correspondent, "nom") : other(conversation, email).replaceFirst("@.*", ""));
        pov.addProperty("photo", list(a, "photos").size() == 0 ? "" : absolute("photos/" + list(a, "photos").get(0).getAsString()));
        pov.addProperty("publiable", true);
        actions.addProperty("archiver", !archived);
        actions.addProperty("restaurer", archived);
        pov.add("actions", actions);
        if (annonceur && conversation.has("upgrade_requis") && !upgraded.contains(email)) {
            pov.addProperty("messagerie_bloquee", true); // the advertiser of an unpaid account must upgrade the listing to reply
            pov.addProperty("url_upgrade", host + "upgrade/" + str(a, "reference"));
        }
        return pov;
    }

    private static String field(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    /** The inbox row of a conversation (PovsItem). */
    private JsonObject povsItem(JsonObject conversation, String email) {
        JsonObject item = pov(conversation, email), last = last(conversation);
        item.add("conversations_id", conversation.get("id"));
        item.addProperty("non_lus", unread(conversation, email));
        item.add("texte", last.get("texte"));
        item.add("locatheque", message(last, email).get("locatheque"));
        item.add("date_dernier_message", last.get("date"));
        item.addProperty("date_dernier_message_label", dateLabel(str(last, "date")));
        return item;
    }

    /** GET utilisateur/messagerie/liste?archive=&locatheque=&annonces_id=: the user's conversations, latest first. */
    private JsonObject liste(Request r, String email) {
        boolean archive = "1".equals(r.one("archive")), locatheque = "1".equals(r.one("locatheque")), hasArchive = false, hasLocatheque = false;
        List<JsonObject> povs = new ArrayList<>();
        int dernier = 0;
        for (JsonElement e : data.getAsJsonArray("conversations")) {
            if (members(e.getAsJsonObject(), email)) {
                JsonObject item = povsItem(e.getAsJsonObject(), email);
                boolean archived = item.getAsJsonObject("actions").get("restaurer").getAsBoolean(), viaLocatheque = item.get("locatheque").getAsBoolean();
                hasArchive |= archived;
                hasLocatheque |= viaLocatheque;
                dernier = Math.max(dernier, num(item, "messages_id_dernier"));
                if (archived == archive && (!locatheque || viaLocatheque) && (r.one("annonces_id") == null || r.one("annonces_id").equals(str(item, "annonces_id")))) {
                    povs.add(item);
                }
            }
        }
        povs.sort(Comparator.comparing((JsonObject p) -> str(p, "date_dernier_message")).reversed());
        JsonObject reply = ok();
        JsonArray list = new JsonArray();
        povs.forEach(list::add);
        reply.addProperty("has_archive", hasArchive);
        reply.addProperty("has_locatheque", hasLocatheque);
        reply.addProperty("messages_id_dernier", dernier);
        reply.add("badges", badgesOf(email));
        reply.add("povs", list);
        reply.add("tags", tagsOf(findUser(email)));
        return reply;
    }

    private JsonObject memberConversation(Request r, String email) {
        JsonObject conversation = byId("conversations", (int) number(r.one("id")));
        return conversation != null && members(conversation, email) ? conversation : null;
    }

    /** GET utilisateur/messagerie/detail?id=: the conversation (Conversation); the other member's messages become read. */
    private JsonObject conversation(Request r, String email) {
        JsonObject conversation = memberConversation(r, email), reply = ok();
        if (conversation == null) {
            return fail(404, "Cette conversation n'existe pas.");
        }
        JsonObject pov = pov(conversation, email), a = byId("annonces", num(conversation, "annonce")), contact = child(conversation, "contact");
        JsonArray messages = new JsonArray();
        for (JsonElement m : conversation.getAsJsonArray("messages")) {
            messages.add(message(m.getAsJsonObject(), email));
            if (!str(m.getAsJsonObject(), "de").equals(email)) {
                m.getAsJsonObject().addProperty("lu", true);
            }
        }
        pov.add("messages", messages);
        if (str(pov, "type").equals("annonce")) {
            pov.addProperty("email", contact.has("email") ? str(contact, "email") : other(conversation, email));
            pov.add("telephone", contact.get("telephone"));
        } else {
            pov.add("telephone", listingField(a, "telephones").getAsJsonArray().get(0));
            pov.add("has_email_contact", listingField(a, "has_email"));
        }
        reply.add("pov", pov);
        reply.add("modeles", modelesOf(str(pov, "produit"), str(pov, "type"), findUser(email)));
        reply.add("tags", tagsOf(findUser(email)));
        for (Stream stream : new ArrayList<>(streams)) {
            if (stream.email.equals(email) && stream.pov == 0) {
                send(stream, event(null, "badges", badgesOf(email)));
            }
        }
        return reply;
    }

    /** POST utilisateur/messagerie/detail?id=&action=archiver|restaurer|tag|envoyer|signaler. */
    private JsonObject conversationAction(Request r, String email) {
        JsonObject conversation = memberConversation(r, email);
        if (conversation == null) {
            return fail(404, "Cette conversation n'existe pas.");
        }
        String tag = field(r, "tags_id"), texte = field(r, "texte");
        JsonArray archives = array(conversation, "archives");
        switch (String.valueOf(r.one("action"))) {
            case "archiver":
                archives.remove(new com.google.gson.JsonPrimitive(email));
                archives.add(email);
                break;
            case "restaurer":
                archives.remove(new com.google.gson.JsonPrimitive(email));
                break;
            case "tag":
                if (tag != null && find(data.getAsJsonArray("tags"), "id", tag) == null) {
                    return fail(400, "Étiquette inconnue.");
                }
                child(conversation, "tags").remove(email);
                if (tag != null) {
                    child(conversation, "tags").addProperty(email, Integer.parseInt(tag));
                }
                break;
            case "envoyer":
                if (blank(texte)) {
                    return fail(400, "Votre message est vide.");
                }
                if (pov(conversation, email).has("messagerie_bloquee")) {
                    return refuseField("general", "Passez en annonce classique pour répondre à ce contact.");
                }
                addMessage(num(conversation, "id"), email, texte.trim());
                break;
            case "signaler":
                JsonObject report = new JsonObject();
                report.add("conversation", conversation.get("id"));
                report.addProperty("auteur", email);
                report.addProperty("signale", other(conversation, email));
                report.addProperty("type_reclamation", field(r, "type_reclamation"));
                report.addProperty("date", today());
                data.getAsJsonArray("signalements").add(report);
                break;
            default:
                return fail(400, "Action inconnue.");
        }
        return ok();
    }

    // ---- live events

    /** An open event stream: the inbox of a user (pov 0), or one of their conversations. */
    private static final class Stream {
        String email;
        int pov;
        HttpExchange exchange;
    }

    /**
     * A request with Accept: text/event-stream, on any path (the app's stream URLs are settings): opens the user's
     * inbox stream, or the stream of conversation povs_id, and first writes what came after messages_id_dernier or
     * lastEventId. False when the user is not signed in or not in the conversation.
     */
    private synchronized boolean open(Request r) throws IOException {
        Stream stream = new Stream();
        stream.email = user(r);
        stream.pov = r.one("povs_id") == null ? 0 : (int) number(r.one("povs_id"));
        stream.exchange = r.exchange;
        JsonObject conversation = byId("conversations", stream.pov);
        if (stream.email == null || stream.pov != 0 && (conversation == null || !members(conversation, stream.email))) {
            return false;
        }
        r.exchange.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
        r.exchange.sendResponseHeaders(200, 0);
        streams.add(stream);
        send(stream, ": flux ouvert\n\n");
        int seen = (int) Math.max(r.one("messages_id_dernier") == null ? 0 : number(r.one("messages_id_dernier")),
                r.one("lastEventId") == null ? 0 : number(r.one("lastEventId")));
        for (JsonElement c : data.getAsJsonArray("conversations")) {
            for (JsonElement m : seen == 0 || !members(c.getAsJsonObject(), stream.email) ? new JsonArray() : c.getAsJsonObject().getAsJsonArray("messages")) {
                if (num(m.getAsJsonObject(), "id") > seen && !str(m.getAsJsonObject(), "de").equals(stream.email)) {
                    push(stream, c.getAsJsonObject(), m.getAsJsonObject());
                }
            }
        }
        return true;
    }

    /** Writes a new message to a stream: the message to its conversation's stream, the row and unread count to the inbox's. */
    private void push(Stream stream, JsonObject conversation, JsonObject message) {
        if (stream.pov == 0) {
            send(stream, event(message.get("id"), "pov", povsItem(conversation, stream.email)) + event(null, "badges", badgesOf(stream.email)));
        } else if (stream.pov == num(conversation, "id")) {
            send(stream, event(message.get("id"), "message", message(message, stream.email)));
        }
    }

    private static String event(JsonElement id, String type, JsonObject data) {
        return (id == null ? "" : "id: " + id + "\n") + "event: " + type + "\ndata: " + GSON.toJson(data) + "\n\n";
    }

    private void send(Stream stream, String text) {
        try {
            stream.exchange.getResponseBody().write(text.getBytes(StandardCharsets.UTF_8));
            stream.exchange.getResponseBody().flush();
        } catch (IOException e) {
            streams.remove(stream);
            stream.exchange.close();
        }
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
