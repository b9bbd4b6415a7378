/*
 * Stand-in for the app's script runtime, which is not in this repository and no registry serves.
 * It runs the script lines that the screens hand it, as ../shared/runtime.md describes: variables,
 * conditions, text, JSON and web calls for real; views, dialogs, intents and the clipboard as plain
 * data; Android and device calls only shown.
 */
package com.iapp.app;

import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.net.http.*;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.regex.*;
import org.json.JSONObject;

public class Aid_YuCodeX {
    public static final Map<String, Object> session = new TreeMap<>();
    public static String clipboard;
    public final Map<String, Object> views = new TreeMap<>();
    public final List<String> shown = new ArrayList<>();
    private final Map<String, Object> locals = new HashMap<>(), screen = new HashMap<>();
    private final Queue<List<String>> workers = new ConcurrentLinkedQueue<>();
    private static final Object UI = new Object();
    private static final HttpClient WEB = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();
    private static final Pattern SET = Pattern.compile("(s{1,3}) +([^\\s=]+) *= *(.*)");
    private static final Pattern CALL = Pattern.compile("(\\w+)\\s*\\((.*)\\)");

    private static class End extends RuntimeException {
    }

    public void t(String s) { run("t" + s); }
    public void us(String s) { run("us" + s); }
    public void ug(String s) { run("ug" + s); }
    public void gvs(String s) { run("gvs" + s); }
    public void uigo(String s) { run("uigo" + s); }
    public void tw(String s) { run("tw" + s); }
    public void utw(String s) { run("utw" + s); }
    public void ss(String s) { run("ss" + s); }
    public void sit(String s) { run("sit" + s); }
    public void uit(String s) { run("uit" + s); }
    public void shb(String s) { run("shb" + s); }
    public void syso(String s) { run("syso" + s); }
    public void java(String s) { run("java" + s); }
    public void javags(String s) { run("javags" + s); }
    public void javanew(String s) { run("javanew" + s); }
    public void javax(String s) { run("javax" + s); }
    public void cls(String s) { run("cls" + s); }
    public void dims(String decl, int scope) { run("s " + decl.trim()); }
    public Object f(String s) { return run("f" + s); }
    public boolean is(Object o) { return Boolean.TRUE.equals(o); }

    // For the host: runs the worker blocks that t() queued, in order, and waits for them.
    public void work() throws InterruptedException {
        while (!workers.isEmpty()) {
            Thread w = new Thread(() -> run(workers.poll()));
            w.start();
            w.join();
        }
    }

    public void set(String name, Object v) {
        scope(name).put(name.substring(name.indexOf('.') + 1), v);
    }

    public Map<String, Object> view(Object id) {
        return view(id, views);
    }

    private Boolean run(String code) {
        return run(Arrays.stream(code.split("\n")).map(String::trim).filter(l -> !l.isEmpty()).toList());
    }

    private Boolean run(List<String> lines) {
        try {
            block(lines);
            return false;
        } catch (End e) {
            return true;
        }
    }

    private void block(List<String> l) {
        for (int i = 0; i < l.size(); ) {
            String line = l.get(i++);
            List<String> body = null, other = null;
            if (i < l.size() && l.get(i).equals("{")) {
                int e = close(l, i);
                body = l.subList(i + 1, e);
                i = e + 1;
                if (i < l.size() && l.get(i).equals("else")) {
                    e = close(l, i + 1);
                    other = l.subList(i + 2, e);
                    i = e + 1;
                }
            }
            try {
                exec(line, body, other);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static int close(List<String> l, int i) {
        for (int depth = 0; ; i++) {
            if (l.get(i).equals("{")) depth++;
            if (l.get(i).equals("}") && --depth == 0) return i;
        }
    }

    private void exec(String line, List<String> body, List<String> other) throws InterruptedException {
        if (line.equals("endcode")) throw new End();
        Matcher m = SET.matcher(line);
        if (m.matches()) {
            set(m.group(1).equals("s") ? m.group(2) : m.group(1) + "." + m.group(2), eval(m.group(3)));
            return;
        }
        m = CALL.matcher(line);
        if (!m.matches()) throw new IllegalArgumentException(line);
        List<String> a = split(m.group(2), ",");
        String last = a.get(a.size() - 1);
        Object[] v = a.stream().map(this::eval).toArray();
        String[] t = Arrays.stream(v).map(Aid_YuCodeX::text).toArray(String[]::new);
        switch (m.group(1)) {
            case "t": workers.add(body); break;
            case "ufnsui": synchronized (UI) { block(body); } break;
            case "f": block(holds(m.group(2)) ? body : other != null ? other : List.of()); break;
            case "stop": Thread.sleep(Long.parseLong(t[0])); break;
            case "ss": set(last, v[0]); break;
            case "sj": set(last, between(t[0], t[1], t[2])); break;
            case "json": set(last, v.length == 2 ? object(t[0]) : get(v[0], t[2])); break;
            case "hs": set(last, v.length > 2 ? http(t[0], t[2], t[5], null) : http(t[0], "utf-8", null, null)); break;
            case "huf": set(last, http(t[0], t[3], null, t[2])); break;
            case "us": view(v[0]).put(t[1], v[2]); break;
            case "ug": set(last, view(v[0]).getOrDefault(t[1], "")); break;
            case "gvs": set(last, v.length == 2 ? view(v[0]) : view(v[1], view(v[0]))); break;
            case "bfvs": view(v[0]).put("source", v[1]); break;
            case "bfvss": view(v[0]).put(t[1], true); break;
            case "tw": case "uigo": show(m.group(1) + " " + t[0]); break;
            case "syso": System.out.println(v[0]); break;
            case "utw":
                Map<String, Object> dialog = new TreeMap<>();
                for (String arg : t) {
                    if (arg.endsWith(".iyu")) dialog.put("layout", arg);
                }
                set(last, dialog);
                show("utw " + dialog.get("layout"));
                break;
            case "endutw": show("endutw"); break;
            case "sit":
                Map<String, Object> intent = v[0] instanceof Map ? (Map<String, Object>) v[0] : new LinkedHashMap<>();
                intent.put(t[1], v[2]);
                set(a.get(0), intent);
                break;
            case "uit": show("uit " + v[0] + " " + t[2]); break;
            case "shb": set(last, clipboard); break;
            default: show(line);
        }
    }

    private void show(String s) {
        shown.add(s);
        System.out.println(s);
    }

    private Map<String, Object> scope(String name) {
        return name.startsWith("sss.") ? session : name.startsWith("ss.") ? screen : locals;
    }

    private Map<String, Object> view(Object v, Map<String, Object> in) {
        if (v instanceof Map) return (Map<String, Object>) v;
        return (Map<String, Object>) in.computeIfAbsent(String.valueOf(v), k -> new TreeMap<String, Object>());
    }

    private boolean holds(String condition) {
        for (String c : split(condition, "||")) {
            for (String op : new String[] {"==", "!=", "?*", "?"}) {
                List<String> p = split(c, op);
                if (p.size() != 2) continue;
                String x = String.valueOf(eval(p.get(0))), y = String.valueOf(eval(p.get(1)));
                if (op.equals("==") ? x.equals(y) : op.equals("!=") ? !x.equals(y) : op.equals("?*") ? x.startsWith(y) : x.contains(y)) return true;
                break;
            }
        }
        return false;
    }

    private Object eval(String e) {
        List<String> terms = split(e, "+");
        if (terms.size() == 1) return term(terms.get(0));
        StringBuilder b = new StringBuilder();
        for (String t : terms) b.append(text(term(t)));
        return b.toString();
    }

    private Object term(String t) {
        if (t.length() > 1 && t.startsWith("\"") && t.endsWith("\"")) return t.substring(1, t.length() - 1);
        if (t.matches("(i\\.)?-?\\d+")) return Long.valueOf(t.replace("i.", ""));
        if (t.matches("true|false")) return Boolean.valueOf(t);
        if (t.equals("null")) return null;
        return scope(t).get(t.substring(t.indexOf('.') + 1));
    }

    /** Splits at sep outside quotes and parentheses. */
    private static List<String> split(String s, String sep) {
        List<String> parts = new ArrayList<>();
        int depth = 0, from = 0;
        boolean quoted = false;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '"') quoted = !quoted;
            if (quoted) continue;
            if (c == '(') depth++;
            if (c == ')') depth--;
            if (depth == 0 && s.startsWith(sep, i)) {
                parts.add(s.substring(from, i).trim());
                from = i + sep.length();
                i = from - 1;
            }
        }
        parts.add(s.substring(from).trim());
        return parts;
    }

    private static String text(Object o) {
        return o == null ? "" : o.toString();
    }

    private static String between(String text, String from, String to) {
        int p = text.indexOf(from);
        if (p < 0) return "";
        text = text.substring(p + from.length());
        int q = text.indexOf(to);
        return q < 0 ? text : text.substring(0, q);
    }

    private static JSONObject object(String text) {
        try {
            return new JSONObject(text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Object get(Object o, String key) {
        return o instanceof JSONObject ? ((JSONObject) o).opt(key) : null;
    }

    /** GET, or with a file a multipart POST of it as the form file "file"; null on failure. */
    private static String http(String url, String charset, String header, String file) {
        try {
            URI u = URI.create(url);
            String to = System.getProperty(u.getHost());
            if (to != null) u = URI.create(to + u.getRawPath() + (u.getRawQuery() == null ? "" : "?" + u.getRawQuery()));
            HttpRequest.Builder r = HttpRequest.newBuilder(u);
            if (header != null) r.header(header.split("=", 2)[0], header.split("=", 2)[1]);
            if (file != null) {
                boolean inline = file.startsWith("%");
                byte[] data = inline ? file.substring(1).getBytes(charset) : Files.readAllBytes(Path.of(file));
                String boundary = "----" + System.nanoTime();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                body.writeBytes(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\""
                        + (inline ? "file" : Path.of(file).getFileName()) + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes(charset));
                body.writeBytes(data);
                body.writeBytes(("\r\n--" + boundary + "--\r\n").getBytes(charset));
                r.header("Content-Type", "multipart/form-data; boundary=" + boundary).POST(HttpRequest.BodyPublishers.ofByteArray(body.toByteArray()));
            }
            return WEB.send(r.build(), HttpResponse.BodyHandlers.ofString(Charset.forName(charset))).body();
        } catch (Exception e) {
            return null;
        }
    }
}
