/**
 * Stand-in for the bank's gateway server (the bank's own host, not to be had): a plain JDK HTTP
 * server on 127.0.0.1 that answers each call from a file in a data folder and logs what the app sent.
 * It keeps no state and checks nothing.
 *
 * Calls to pls/mib/!pkg_w_ib_framework.main carry app_code and action_code in the query, the form
 * or multipart parts; they are answered from data/APP_CODE/ACTION_CODE.json (exact name first, then
 * any case, in every folder of that name), or ACTION_CODE.pdf when there is no .json. Any other path (such as the card URL, whose
 * host is pointed here) is answered from data/_path/PATH.json with '/' in PATH replaced by '_'.
 * No file gives 404 with a small JSON body. With several data folders the first match wins.
 *
 * Standalone: java stubs/gateway/src/gateway/GatewayServer.java [port, default 8080] [dataDir]
 * In-process: GatewayServer.start(0, dirs) then url(), requests(), stop().
 * Settings: gateway.data (data folders split by the path separator, default stubs/gateway/data), gateway.log (log file, default
 * target/gateway.log); every request is logged as one line there and on stdout.
 */
package gateway;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public final class GatewayServer {

    /** One logged call. fields holds query, form and multipart text values; files maps a file part's name to its filename. */
    public record Request(String method, String path, String appCode, String actionCode,
                          Map<String, String> headers, Map<String, List<String>> fields,
                          Map<String, String> files, String body, int status) {
    }

    private static final Pattern PART_NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
    private static final Pattern PART_FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    private final HttpServer server;
    private final List<Path> dataDirs;
    private final Path logFile = Path.of(System.getProperty("gateway.log", "target/gateway.log"));
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());

    private GatewayServer(int port, List<Path> dataDirs) throws IOException {
        this.dataDirs = dataDirs;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts on port (0 picks a free one) answering from dataDirs, or from the gateway.data folders when none is given. */
    public static GatewayServer start(int port, Path... dataDirs) throws IOException {
        GatewayServer gateway = new GatewayServer(port, dataDirs.length > 0 ? List.of(dataDirs) : dataSetting());
        gateway.server.start();
        return gateway;
    }

    /** The folders of the gateway.data setting, in order. */
    public static List<Path> dataSetting() {
        return Stream.of(System.getProperty("gateway.data", "stubs/gateway/data").split(File.pathSeparator)).map(Path::of).toList();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public List<Request> requests() {
        synchronized (requests) {
            return List.copyOf(requests);
        }
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        GatewayServer gateway = args.length > 1 ? start(port, Path.of(args[1])) : start(port);
        System.out.println("gateway stand-in at " + gateway.url() + " answering from " + gateway.dataDirs);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().replaceFirst("^/", "");
        Map<String, List<String>> fields = new LinkedHashMap<>();
        Map<String, String> files = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), fields);
        byte[] body = exchange.getRequestBody().readAllBytes();
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String rawBody = "";
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), fields);
        } else if (contentType.startsWith("multipart/")) {
            parseMultipart(body, contentType, fields, files);
        } else {
            rawBody = new String(body, StandardCharsets.UTF_8);
        }
        String appCode = first(fields, "app_code");
        String actionCode = first(fields, "action_code");

        Path file = appCode != null && actionCode != null
                ? find(appCode, actionCode)
                : find("_path", path.isEmpty() ? "index" : path.replace('/', '_'));
        byte[] answer;
        int status;
        if (file != null) {
            status = 200;
            answer = Files.readAllBytes(file);
            exchange.getResponseHeaders().set("Content-Type", file.toString().endsWith(".pdf")
                    ? "application/pdf" : "application/json; charset=utf-8");
        } else {
            status = 404;
            String what = appCode != null && actionCode != null ? appCode + "/" + actionCode : "_path/" + path;
            answer = ("{\"success\":false,\"reason\":\"no stand-in data for " + what.replace("\"", "'") + "\"}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        Request request = new Request(method, path, appCode, actionCode, headersThatMatter(exchange),
                fields, files, rawBody, status);
        requests.add(request);
        log(request, file);
        exchange.sendResponseHeaders(status, answer.length);
        exchange.getResponseBody().write(answer);
        exchange.close();
    }

    /** The first data folder holding folder/name.json, else folder/name.pdf; names are matched exactly, then in any case. */
    private Path find(String folder, String name) throws IOException {
        for (Path dir : dataDirs) {
            for (Path parent : folders(dir, folder)) {
                for (String extension : List.of(".json", ".pdf")) {
                    Path file = child(parent, name + extension);
                    if (file != null) {
                        return file;
                    }
                }
            }
        }
        return null;
    }

    /** The folders of [dir] named [name]: the exact name first, then the same name in any other case. */
    private static List<Path> folders(Path dir, String name) throws IOException {
        if (!Files.isDirectory(dir)) {
            return List.of();
        }
        try (Stream<Path> children = Files.list(dir)) {
            return children.filter(p -> p.getFileName().toString().equalsIgnoreCase(name))
                    .sorted((a, b) -> Boolean.compare(!a.getFileName().toString().equals(name), !b.getFileName().toString().equals(name)))
                    .toList();
        }
    }

    private static Path child(Path dir, String name) throws IOException {
        if (Files.exists(dir.resolve(name))) {
            return dir.resolve(name);
        }
        if (!Files.isDirectory(dir)) {
            return null;
        }
        try (Stream<Path> children = Files.list(dir)) {
            return children.filter(p -> p.getFileName().toString().equalsIgnoreCase(name)).findFirst().orElse(null);
        }
    }

    private static void parseForm(String text, Map<String, List<String>> fields) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int equals = pair.indexOf('=');
            String key = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            fields.computeIfAbsent(URLDecoder.decode(key, StandardCharsets.UTF_8), k -> new ArrayList<>())
                    .add(URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Text parts become fields; a part with a filename is recorded by name only. */
    private static void parseMultipart(byte[] body, String contentType, Map<String, List<String>> fields,
                                       Map<String, String> files) {
        String boundary = contentType.replaceFirst(".*boundary=", "").replace("\"", "");
        // ISO-8859-1 keeps one char per byte, so text values can be turned back into UTF-8 below.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String value = part.substring(split + 4).replaceFirst("\r\n$", "");
            Matcher name = PART_NAME.matcher(head);
            Matcher filename = PART_FILENAME.matcher(head);
            if (!name.find()) {
                continue;
            }
            if (filename.find()) {
                files.put(name.group(1), filename.group(1));
            } else {
                fields.computeIfAbsent(name.group(1), k -> new ArrayList<>())
                        .add(new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static Map<String, String> headersThatMatter(HttpExchange exchange) {
        Map<String, String> headers = new LinkedHashMap<>();
        exchange.getRequestHeaders().forEach((name, values) -> {
            String upper = name.toUpperCase();
            if (upper.equals("AUTHORIZATION") || upper.equals("COOKIE") || upper.equals("SESSION-CODE")
                    || upper.startsWith("DEVICE_") || upper.startsWith("HTTP_") || upper.contains("TOKEN")) {
                headers.put(upper, String.join(",", values));
            }
        });
        return headers;
    }

    private static String first(Map<String, List<String>> fields, String key) {
        List<String> values = fields.get(key);
        return values == null ? null : values.get(0);
    }

    private synchronized void log(Request request, Path file) throws IOException {
        String line = request.method() + " /" + request.path()
                + (request.appCode() == null ? "" : " app_code=" + request.appCode())
                + (request.actionCode() == null ? "" : " action_code=" + request.actionCode())
                + " headers=" + request.headers() + " fields=" + request.fields()
                + (request.files().isEmpty() ? "" : " files=" + request.files())
                + (request.body().isEmpty() ? "" : " body=" + request.body())
                + " -> " + request.status() + (file == null ? "" : " " + file);
        System.out.println(line);
        if (logFile.getParent() != null) {
            Files.createDirectories(logFile.getParent());
        }
        Files.writeString(logFile, line + System.lineSeparator(), StandardCharsets.UTF_8,
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }
}
