/*
 * Test/development stand-in for the app's REST backend (NOT the real server).
 * Plain JDK HttpServer + Gson, started in-process on 127.0.0.1 (free port) by the tests and the start class.
 * State lives in memory per database (LIVE, DEV), both starting from /stub-data.json (stubs/data); every answer is
 * computed from that state and the request. Only the endpoints the app calls exist (see shared/notes/backend-api.md).
 */
package stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendStub {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final List<String> ENDPOINTS = List.of("login", "home", "pedidos", "clientes", "pedido",
            "cliente_estado_cuenta", "pedido_modificar", "pedido_nota_agregar", "pedido_nota_modificar",
            "pedido_nota_eliminar", "cliente_nota_agregar", "entrega_foto_nueva", "cheque_imagen", "cheque_rapido",
            "usuario_token");
    private static final String[] FLAGS = {"confirmado", "impreso", "armado", "entregado"};
    private static final String[][] MIRRORS = {{"confirmado", "pedido_confirmado"}, {"impreso", "pedido_impreso"},
            {"armado", "pedido_armado"}, {"entregado", "pedido_entregado"}, {"facturado", "pedido_facturado"},
            {"pagado", "pedido_pago"}, {"verificado", "pago_verificado"}};
    private static final Pattern PART_NAME = Pattern.compile("(?i);\\s*name=\"([^\"]*)\"");
    private static final Pattern AUTH_PHRASE = Pattern.compile("(?i)authentication\\s+(error|timeout)");

    private final Map<String, JsonObject> dbs = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<String> log = new ArrayList<>();
    private JsonObject defaults;
    private JsonObject apiSeed;
    private long seq = 800000;
    private HttpServer server;
    private ExecutorService pool;

    private BackendStub() {
    }

    /** Binds 127.0.0.1 on a free port with fresh state from /stub-data.json. */
    public static BackendStub start() {
        BackendStub b = new BackendStub();
        try (InputStreamReader in = new InputStreamReader(BackendStub.class.getResourceAsStream("/stub-data.json"),
                StandardCharsets.UTF_8)) {
            JsonObject seed = JsonParser.parseReader(in).getAsJsonObject();
            b.defaults = seed.getAsJsonObject("defaults");
            b.apiSeed = seed.getAsJsonObject("api");
            for (String name : new String[]{"LIVE", "DEV"}) {
                JsonObject st = new JsonObject();
                for (String k : new String[]{"drivers", "clientes", "pedidos", "notas"})
                    st.add(k, seed.get(k).deepCopy());
                st.add("cheques", new JsonArray());
                b.fix(st);
                b.dbs.put(name, st);
            }
            for (JsonObject o : orders(b.dbs.get("LIVE")))
                for (JsonElement f : o.getAsJsonArray("entrega_fotos")) {
                    String path = s(f.getAsJsonObject(), "foto_archivo");
                    b.files.put(path, jpeg(path.hashCode() & 0xFFFFFF));
                }
            b.pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend-stub");
                t.setDaemon(true);
                return t;
            });
            b.server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
            b.server.setExecutor(b.pool);
            b.server.createContext("/", b::handle);
            b.server.start();
            return b;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public String filesUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/files/";
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public synchronized void setAppVersions(String appLatest, String appMin) {
        apiSeed.addProperty("app_latest", appLatest);
        apiSeed.addProperty("app_min", appMin);
    }

    /** The live state of one database (LIVE/DEV). Read it (or change it) only while no request is running. */
    public synchronized JsonObject db(String database) {
        return dbs.get(database.toUpperCase(Locale.ROOT));
    }

    public synchronized List<String> requests() {
        return new ArrayList<>(log);
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            int code = 200;
            String type = "application/json; charset=utf-8";
            byte[] out;
            if (path.startsWith("/files/")) {
                synchronized (this) {
                    log.add("files/" + path.substring(7));
                    out = files.get(path.substring(7));
                }
                type = path.endsWith(".png") ? "image/png" : "image/jpeg";
            } else if (path.startsWith("/api/")) {
                Req r = new Req(ex);
                synchronized (this) {
                    JsonObject res = dispatch(path.substring(5), r);
                    out = res == null ? null : GSON.toJson(res).getBytes(StandardCharsets.UTF_8);
                }
            } else {
                out = null;
            }
            if (out == null) {
                code = 404;
                type = "text/plain";
                out = "Not Found".getBytes(StandardCharsets.UTF_8);
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(code, out.length);
            ex.getResponseBody().write(out);
        } catch (RuntimeException e) {
            byte[] err = ("{\"error\":\"Error interno: " + e + "\"}").getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(500, err.length);
            ex.getResponseBody().write(err);
        } finally {
            ex.close();
        }
    }

    /** The request's params: query string, urlencoded, multipart (text and file parts) or JSON body, merged. */
    private static final class Req {
        final Map<String, List<byte[]>> m = new LinkedHashMap<>();
        final String remote;

        Req(HttpExchange ex) throws IOException {
            remote = ex.getRemoteAddress().getAddress().getHostAddress();
            form(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Matcher bm = Pattern.compile("(?i)boundary=\"?([^\";]+)").matcher(ct);
            if (ct.toLowerCase(Locale.ROOT).startsWith("multipart/") && bm.find()) {
                String s = new String(body, StandardCharsets.ISO_8859_1), sep = "--" + bm.group(1);
                int i = s.indexOf(sep);
                while (i >= 0 && !s.startsWith("--", i + sep.length())) {
                    int next = s.indexOf("\r\n" + sep, i + sep.length());
                    if (next < 0)
                        break;
                    String part = s.substring(i + sep.length() + 2, next);
                    int h = part.indexOf("\r\n\r\n");
                    Matcher nm = PART_NAME.matcher(h < 0 ? "" : part.substring(0, h));
                    if (nm.find())
                        add(nm.group(1), part.substring(h + 4).getBytes(StandardCharsets.ISO_8859_1));
                    i = next + 2;
                }
            } else if (body.length > 0 && body[0] == '{') {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(new String(body, StandardCharsets.UTF_8))
                        .getAsJsonObject().entrySet())
                    if (!e.getValue().isJsonNull())
                        add(e.getKey(), (e.getValue().isJsonPrimitive() ? e.getValue().getAsString()
                                : e.getValue().toString()).getBytes(StandardCharsets.UTF_8));
            } else {
                form(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void form(String q) {
            if (q == null || q.isEmpty())
                return;
            for (String kv : q.split("&")) {
                int eq = kv.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8);
                add(k, v.getBytes(StandardCharsets.UTF_8));
            }
        }

        private void add(String k, byte[] v) {
            m.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }

        byte[] raw(String k) {
            List<byte[]> l = m.get(k);
            return l == null ? new byte[0] : l.get(l.size() - 1);
        }

        /** The first of the keys with a non-empty (trimmed) value; "" when all are missing or empty. */
        String p(String... keys) {
            for (String k : keys) {
                String v = new String(raw(k), StandardCharsets.UTF_8).trim();
                if (!v.isEmpty())
                    return v;
            }
            return "";
        }
    }

    // ---------------------------------------------------------------- dispatch

    private JsonObject dispatch(String ep, Req r) {
        String dbName = r.p("database").isEmpty() ? "LIVE" : r.p("database");
        String key = ep.endsWith("/") ? ep.substring(0, ep.length() - 1) : ep;
        log.add(ep + " " + dbName + " usuario=" + r.p("usuario", "email", "user"));
        if (!ENDPOINTS.contains(key))
            return null;
        JsonObject st = dbs.get(dbName.toUpperCase(Locale.ROOT));
        JsonObject res = new JsonObject();
        JsonObject api = apiSeed.deepCopy();
        api.addProperty("database", dbName);
        api.addProperty("remote_addr", r.remote);
        res.add("api", api);
        res.addProperty("error", "");
        if (key.equals("login")) {
            login(st, dbName, r, res);
            return res;
        }
        String user = r.p("usuario");
        if (st == null || find(list(st, "drivers"), "usuario", user) == null || !r.p("hash").equals(hash(dbName, user))) {
            res.addProperty("error", "Authentication Error");
            return res;
        }
        fix(st);
        switch (key) {
            case "home": home(st, res); break;
            case "pedidos": pedidos(st, r, res); break;
            case "clientes":
                res.add("clientes", st.get("clientes"));
                api.addProperty("record_total", String.valueOf(st.getAsJsonArray("clientes").size()));
                break;
            case "pedido": pedido(st, r, res); break;
            case "cliente_estado_cuenta": estadoCuenta(st, r, res); break;
            case "pedido_modificar": modificar(st, r, res); break;
            case "pedido_nota_agregar":
            case "cliente_nota_agregar": notaAgregar(st, r, res, key.startsWith("cliente")); break;
            case "pedido_nota_modificar":
            case "pedido_nota_eliminar": notaCambiar(st, r, res, key.endsWith("eliminar")); break;
            case "entrega_foto_nueva": foto(st, r, res); break;
            case "usuario_token": find(list(st, "drivers"), "usuario", user).addProperty("token", r.p("token")); break;
            default: cheque(st, r, res, key);
        }
        fix(st);
        return res;
    }

    private void login(JsonObject st, String dbName, Req r, JsonObject res) {
        String u = r.p("usuario", "email", "user"), pw = r.p("password", "clave", "pass");
        JsonObject d = null;
        if (st != null && !u.isEmpty())
            for (JsonObject o : list(st, "drivers"))
                if ((u.equalsIgnoreCase(s(o, "usuario")) || u.equalsIgnoreCase(s(o, "email"))) && pw.equals(s(o, "password")))
                    d = o;
        res.addProperty("successfullyLogged", d != null);
        res.addProperty("hasError", d == null);
        if (d == null) {
            String msg = st == null ? "Base de datos desconocida: " + dbName
                    : u.isEmpty() || pw.isEmpty() ? "Ingresá usuario y clave" : "Usuario o clave incorrectos";
            res.addProperty("error", msg);
            res.addProperty("error_descripcion", msg);
            return;
        }
        JsonObject user = new JsonObject();
        for (String k : new String[]{"id", "usuario", "nombre", "email", "telefono", "imagen"})
            user.addProperty(k, s(d, k));
        res.add("user", user);
        res.addProperty("password_hash", hash(dbName, s(d, "usuario")));
        res.addProperty("error_descripcion", "");
    }

    private void home(JsonObject st, JsonObject res) {
        Map<String, Predicate<JsonObject>> lists = new LinkedHashMap<>();
        lists.put("listado_pedidos_entrega", o -> true);
        lists.put("listado_entregas_deposito", o -> "1".equals(s(o, "entrega_retiro")));
        lists.put("listado_entregas_transporte", o -> "1".equals(s(o, "entrega_transporte")));
        lists.put("listado_entregas_reparto", o -> "1".equals(s(o, "entrega_reparto")));
        lists.put("listado_pedidos_armado", o -> i(o, "armado") == 0);
        lists.put("listado_pedidos_imprimir", o -> i(o, "impreso") == 0);
        String[] counts = {"entregas_pendientes", "entregas_deposito", "entregas_transporte", "entregas_reparto"};
        int c = 0;
        for (Map.Entry<String, Predicate<JsonObject>> e : lists.entrySet()) {
            JsonArray a = new JsonArray();
            for (JsonObject o : orders(st))
                if ("1".equals(s(o, "entrega_pendiente")) && e.getValue().test(o))
                    a.add(o);
            res.add(e.getKey(), a);
            if (c < counts.length)
                res.addProperty(counts[c++], String.valueOf(a.size()));
        }
    }

    private void pedidos(JsonObject st, Req r, JsonObject res) {
        List<JsonObject> all = orders(st);
        all.sort(Comparator.comparingInt((JsonObject o) -> i(o, "entregado")).thenComparingLong(o -> o.get("id").getAsLong()));
        int start = Math.max(1, num(r.p("record_start"), 1)), count = num(r.p("record_count"), 0);
        JsonArray a = new JsonArray();
        for (int k = start - 1; k < all.size() && (count <= 0 || k < start - 1 + count); k++)
            a.add(all.get(k));
        res.add("pedidos", a);
        res.getAsJsonObject("api").addProperty("record_total", String.valueOf(all.size()));
    }

    private void pedido(JsonObject st, Req r, JsonObject res) {
        JsonObject o = find(orders(st), "id", r.p("pedido_id"));
        if (o == null) {
            res.addProperty("error", "Pedido inexistente: " + r.p("pedido_id"));
            return;
        }
        res.add("pedido", o);
        JsonObject c = find(list(st, "clientes"), "cuit", s(o, "cuit"));
        if (c != null)
            res.add("cliente", c);
        JsonObject v = new JsonObject();
        v.addProperty("nombre", s(o, "vendedor_nombre"));
        v.addProperty("usuario", s(o, "vendedor"));
        res.add("vendedor", v);
        res.add("pedido_productos", o.get("pedido_productos"));
        res.add("pedido_pagos", new JsonArray());
    }

    private void estadoCuenta(JsonObject st, Req r, JsonObject res) {
        JsonObject o = find(orders(st), "id", r.p("pedido_id"));
        String cuit = r.p("cliente", "cuit");
        JsonObject c = find(list(st, "clientes"), "cuit", cuit.isEmpty() && o != null ? s(o, "cuit") : cuit);
        if (c == null) {
            res.addProperty("error", "Cliente no encontrado");
            return;
        }
        int pend = 0;
        double usd = 0, ars = 0;
        String oldest = "";
        for (JsonObject p : orders(st)) {
            double debe = dbl(s(p, "pagos_pendientes_usd"));
            if (s(p, "cuit").equals(s(c, "cuit")) && i(p, "confirmado") == 1 && i(p, "pagado") == 0 && debe > 0) {
                pend++;
                usd += debe;
                ars += debe * dbl(s(p, "cotizacion_dolar"));
                if (oldest.isEmpty() || s(p, "fecha").compareTo(oldest) < 0)
                    oldest = s(p, "fecha");
            }
        }
        boolean incobrable = i(c, "incobrable") == 1 || (o != null && i(o, "pedido_incobrable") == 1);
        JsonObject e = new JsonObject();
        e.addProperty("cc_monto", s(c, "cc_monto"));
        e.addProperty("cc_plazo", s(c, "cc_plazo"));
        e.addProperty("pedidos_pago_pendiente", String.valueOf(pend));
        e.addProperty("pedidos_monto_pendiente", String.format(Locale.ROOT, "%.2f", usd));
        e.addProperty("pedidos_monto_pendiente_ars", String.format(Locale.ROOT, "%.2f", ars));
        e.addProperty("pedidos_fecha_entrega", oldest);
        e.addProperty("pedidos_pagos_dias", oldest.isEmpty() ? 0 : ChronoUnit.DAYS.between(LocalDate.parse(oldest), LocalDate.now()));
        boolean pagado = o != null && i(o, "pagado") == 1;
        e.addProperty("pedido_pagado", pagado ? "1" : "0");
        e.addProperty("pedido_pagado_string", o == null ? "" : pagado ? "Pedido pagado" : "Pedido con pago pendiente");
        e.addProperty("entrega_autorizada", incobrable ? 0 : 1);
        e.addProperty("entrega_autorizada_string", incobrable ? "Entrega no autorizada: cliente o pedido incobrable" : "Entrega autorizada");
        res.add("cliente", c);
        res.add("estado_cuenta", e);
    }

    private void modificar(JsonObject st, Req r, JsonObject res) {
        JsonObject o = find(orders(st), "id", r.p("pedido_id"));
        Map<String, String> set = new LinkedHashMap<>();
        for (String f : FLAGS)
            if (!r.p(f).isEmpty())
                set.put(f, r.p(f));
        String err = o == null ? "Pedido inexistente: " + r.p("pedido_id") : set.isEmpty() ? "Atributo no válido"
                : set.values().stream().allMatch(v -> v.equals("0") || v.equals("1")) ? "" : "Valor no válido";
        res.addProperty("pedido_modificado", err.isEmpty() ? 1 : 0);
        res.addProperty("error", err);
        if (!err.isEmpty())
            return;
        for (Map.Entry<String, String> e : set.entrySet()) {
            o.addProperty(e.getKey(), Integer.parseInt(e.getValue()));
            if (e.getKey().equals("entregado"))
                o.addProperty("fecha_entregado", e.getValue().equals("1") ? LocalDate.now().toString() : "0000-00-00");
        }
    }

    private void notaAgregar(JsonObject st, Req r, JsonObject res, boolean deCliente) {
        JsonObject o = find(orders(st), "id", r.p("pedido_id"));
        String cuit = r.p("cuit").isEmpty() && o != null ? s(o, "cuit") : r.p("cuit");
        String tablaId = deCliente ? (find(list(st, "clientes"), "cuit", cuit) == null ? "" : cuit) : o == null ? "" : s(o, "id");
        String err = tablaId.isEmpty() ? (deCliente ? "Cliente no encontrado" : "Pedido inexistente") : notaError(r);
        res.addProperty("nota_agregada", err.isEmpty() ? "1" : "0");
        res.addProperty("nota_descripcion", err.isEmpty() ? "Nota agregada" : err);
        res.addProperty("error", err);
        if (!err.isEmpty())
            return;
        JsonObject n = new JsonObject();
        n.addProperty("id", String.valueOf(++seq));
        n.addProperty("tabla", deCliente ? "clientes" : "pedidos");
        n.addProperty("tabla_id", tablaId);
        n.addProperty("fecha", now());
        n.addProperty("usuario", r.p("usuario"));
        setNota(n, r);
        st.getAsJsonArray("notas").add(n);
        res.add("nota", n);
    }

    private void notaCambiar(JsonObject st, Req r, JsonObject res, boolean eliminar) {
        String flag = eliminar ? "nota_eliminada" : "nota_modificada";
        JsonObject n = find(list(st, "notas"), "id", r.p("nota_id"));
        String err = n == null ? "Nota inexistente: " + r.p("nota_id")
                : !s(n, "usuario").equals(r.p("usuario")) ? "Solo el autor puede cambiar la nota"
                : eliminar ? "" : notaError(r);
        res.addProperty(flag, err.isEmpty() ? "1" : "0");
        res.addProperty("nota_descripcion", !err.isEmpty() ? err : eliminar ? "Nota eliminada" : "Nota modificada");
        res.addProperty("error", err);
        if (!err.isEmpty())
            return;
        if (eliminar)
            st.getAsJsonArray("notas").remove(n);
        else
            setNota(n, r);
        res.add("nota", n);
    }

    private static String notaError(Req r) {
        return r.p("nota").isEmpty() ? "La nota no puede estar vacía"
                : AUTH_PHRASE.matcher(r.p("nota")).find() ? "La nota contiene un texto no permitido" : "";
    }

    private static void setNota(JsonObject n, Req r) {
        n.addProperty("nota", r.p("nota"));
        for (String f : new String[]{"administracion", "deposito", "cliente", "alerta"})
            n.addProperty(f, "1".equals(r.p(f)) ? "1" : "0");
    }

    private void foto(JsonObject st, Req r, JsonObject res) {
        JsonObject o = find(orders(st), "id", r.p("pedido_id"));
        byte[] b;
        try {
            b = "1".equals(r.p("base64")) ? Base64.getMimeDecoder().decode(r.p("foto")) : r.raw("foto");
        } catch (IllegalArgumentException e) {
            b = new byte[0];
        }
        String err = o == null ? "Pedido inexistente: " + r.p("pedido_id") : b.length == 0 ? "Foto vacía o inválida" : "";
        res.addProperty("foto_generada", err.isEmpty() ? "si" : "no");
        res.addProperty("error", err);
        if (!err.isEmpty())
            return;
        JsonArray fotos = o.getAsJsonArray("entrega_fotos");
        int n = 1;
        for (JsonObject f : items(fotos))
            n = Math.max(n, num(s(f, "foto_numero"), 0) + 1);
        String ext = b.length > 3 && b[0] == (byte) 0x89 && b[1] == 'P' ? ".png" : ".jpg", path;
        while (files.containsKey(path = "entregas/" + s(o, "id") + "/entrega-" + n + ext))
            n++;
        files.put(path, b);
        JsonObject f = new JsonObject();
        f.addProperty("id", ++seq);
        f.addProperty("pedido_id", o.get("id").getAsLong());
        f.addProperty("fecha_alta", now());
        f.addProperty("fecha_foto", r.p("fecha_foto").isEmpty() ? now() : r.p("fecha_foto"));
        f.addProperty("usuario", r.p("usuario"));
        f.addProperty("foto_numero", String.valueOf(n));
        f.addProperty("foto_archivo", path);
        fotos.add(f);
    }

    private void cheque(JsonObject st, Req r, JsonObject res, String key) {
        List<byte[]> imgs = r.m.getOrDefault("imagen", List.of());
        boolean rapido = key.equals("cheque_rapido");
        String err = imgs.isEmpty() ? "Falta la imagen" : rapido && r.p("cliente").isEmpty() ? "Falta el cliente"
                : !rapido && r.p("cheque_id").isEmpty() ? "Falta el cheque" : "";
        res.addProperty("error", err);
        if (!err.isEmpty())
            return;
        JsonObject c = new JsonObject();
        c.addProperty("id", ++seq);
        c.addProperty("tipo", key);
        for (String k : new String[]{"cheque_id", "cliente", "cuit", "banco", "serie", "usuario"})
            c.addProperty(k, r.p(k));
        c.addProperty("fecha", now());
        JsonArray a = new JsonArray();
        for (byte[] img : imgs)
            a.add(new String(img, StandardCharsets.UTF_8).trim());
        c.add("imagenes", a);
        st.getAsJsonArray("cheques").add(c);
    }

    // ---------------------------------------------------------------- state helpers

    /** Fills every record's missing keys from the data file's defaults and recomputes the derived order fields. */
    private void fix(JsonObject st) {
        for (String[] t : new String[][]{{"clientes", "cliente"}, {"notas", "nota"}, {"pedidos", "pedido"}})
            for (JsonObject o : list(st, t[0]))
                fill(o, defaults.getAsJsonObject(t[1]));
        for (JsonObject o : orders(st)) {
            for (String[] m : MIRRORS)
                o.addProperty(m[1], String.valueOf(i(o, m[0])));
            boolean pend = i(o, "confirmado") == 1 && i(o, "entregado") == 0;
            o.addProperty("entrega_pendiente", pend ? "1" : "0");
            String fe = s(o, "forma_entrega").toLowerCase(Locale.ROOT);
            o.addProperty("entrega_retiro", fe.startsWith("retir") ? "1" : "0");
            o.addProperty("entrega_transporte", fe.contains("transporte") ? "1" : "0");
            o.addProperty("entrega_reparto", fe.contains("reparto") ? "1" : "0");
            if (i(o, "entregado") == 0)
                o.addProperty("fecha_entregado", "0000-00-00");
            JsonObject c = find(list(st, "clientes"), "cuit", s(o, "cuit"));
            if (c != null) {
                o.addProperty("cliente", s(c, "nombre"));
                o.addProperty("razon_social", s(c, "razon_social"));
                o.addProperty("nombre_cliente", s(c, "nombre_completo"));
                o.addProperty("cliente_incobrable", i(c, "incobrable"));
            }
            o.addProperty("incobrable", i(o, "pedido_incobrable") == 1 || i(o, "cliente_incobrable") == 1 ? "1" : "0");
            JsonArray notas = new JsonArray();
            int dep = 0, cli = 0;
            for (JsonObject n : list(st, "notas"))
                if (s(n, "tabla").equals("pedidos") ? s(n, "tabla_id").equals(s(o, "id"))
                        : s(n, "tabla_id").equals(s(o, "cuit"))) {
                    notas.add(n);
                    dep += "1".equals(s(n, "deposito")) ? 1 : 0;
                    cli += "1".equals(s(n, "cliente")) ? 1 : 0;
                }
            o.add("notas", notas);
            o.addProperty("notas_total", notas.size());
            o.addProperty("notas_deposito", dep);
            o.addProperty("notas_cliente", cli);
            for (JsonObject p : items(o.getAsJsonArray("pedido_productos"))) {
                fill(p, defaults.getAsJsonObject("producto"));
                p.addProperty("pedido_id", s(o, "id"));
            }
            for (JsonObject f : items(o.getAsJsonArray("entrega_fotos")))
                f.addProperty("pedido_id", o.get("id").getAsLong());
        }
    }

    private static void fill(JsonObject o, JsonObject def) {
        for (Map.Entry<String, JsonElement> e : def.entrySet())
            if (!o.has(e.getKey()) || o.get(e.getKey()).isJsonNull())
                o.add(e.getKey(), e.getValue().deepCopy());
    }

    private static List<JsonObject> orders(JsonObject st) {
        return list(st, "pedidos");
    }

    private static List<JsonObject> list(JsonObject st, String key) {
        return items(st.getAsJsonArray(key));
    }

    private static List<JsonObject> items(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a)
            l.add(e.getAsJsonObject());
        return l;
    }

    private static JsonObject find(List<JsonObject> l, String key, String value) {
        for (JsonObject o : l)
            if (!value.isEmpty() && value.equals(s(o, key)))
                return o;
        return null;
    }

    private static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int i(JsonObject o, String k) {
        return num(s(o, k), 0);
    }

    private static int num(String v, int def) {
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static double dbl(String v) {
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The session hash login hands out: stable per user and database (a re-login gives the same one). */
    private static String hash(String dbName, String usuario) {
        return UUID.nameUUIDFromBytes(("stub:" + dbName.toUpperCase(Locale.ROOT) + ":" + usuario)
                .getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** A tiny one-colour JPEG, the bytes of a seed photo. */
    private static byte[] jpeg(int rgb) throws IOException {
        BufferedImage img = new BufferedImage(16, 12, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 16; x++)
            for (int y = 0; y < 12; y++)
                img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "jpg", out);
        return out.toByteArray();
    }
}
