package com.dallato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import api.WebApis;
import com.iapp.app.Aid_YuCodeX;
import com.sun.net.httpserver.HttpServer;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class ScreensTest {
    /**
     * WebApis takes the last path segment as the video code ("abc123"), so a parse of this text is
     * answered with the title "视频 abc123".
     */
    private static final String SHARED = "7.43 复制打开抖音 https://v.douyin.com/abc123/ 复制此链接";
    private static HttpServer apis;
    private static Process httpbin;
    /**
     * JUnit 4 builds a new test instance for each test, so every test gets a fresh engine;
     * `session` and `clipboard` are static and outlive it.
     */
    private final Aid_YuCodeX x = new Aid_YuCodeX();

    @BeforeClass
    public static void startServers() throws Exception {
        apis = WebApis.start(0);
        // Aid_YuCodeX.http swaps a host that has a system property for that base URL and keeps the
        // path and query.
        System.setProperty("api.uomg.com", WebApis.address(apis));
        System.setProperty("www.wasjx.top", WebApis.address(apis));
        int port;
        // The ServerSocket on port 0 only borrows a free port number; it is closed before httpbin
        // binds the port.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        httpbin = new ProcessBuilder("/usr/bin/python3", "-m", "httpbin.core", "--port", "" + port).inheritIO().start();
        System.setProperty("httpbin.org", "http://127.0.0.1:" + port);
        // Tries up to 100 connections, 100 ms apart (about 10 s), and returns on the first one
        // httpbin accepts.
        for (int n = 0; n < 100; n++) {
            try (Socket up = new Socket("127.0.0.1", port)) {
                return;
            } catch (java.io.IOException e) {
                Thread.sleep(100);
            }
        }
    }

    @AfterClass
    public static void stopServers() {
        apis.stop(0);
        httpbin.destroy();
    }

    @Before
    public void clearSession() {
        // `session` is static, so without this the sss. values of one test would reach the next.
        Aid_YuCodeX.session.clear();
    }

    @Test
    public void directImageApisSetView102() {
        new i().clicki38b54c51321c(x);
        assertEquals("https://api.dzzui.com/api/imgtaobao", x.view(102).get("url"));
        new i().clicki619fad2fd2cf(x);
        assertEquals("https://cdn.seovx.com/ha/?mom=302", x.view(102).get("url"));
        new i().clicki130320fd0505(x);
        assertEquals("https://api.sunweihu.com/api/sjbz/api.php?method=mobile&lx=meizi", x.view(102).get("url"));
    }

    @Test
    public void musicSearchOpensScreenWithHint() {
        new i().clickie3ab7e674967(x);
        assertEquals(List.of("uigo yy.iyu", "tw 输入歌名搜索即可"), x.shown);
    }

    @Test
    public void screenshotWithoutBitmapWarnsAndEnds() throws Exception {
        new i().clicki0b19d42b6844(x);
        // The handler only queues its body via t(); work() runs each queued block on its own
        // thread and joins it.
        x.work();
        assertEquals("utw utw.iyu", x.shown.get(0));
        assertEquals(List.of("tw 似乎出现问题了", "endutw"), x.shown.subList(x.shown.size() - 2, x.shown.size()));
    }

    @Test
    public void joinGroupStartsChooser() {
        new i2().clickib89f6f57280a(x);
        assertEquals(List.of("uit {action=android.intent.action.VIEW, data=mqqapi://card/show_pslcard?=internal&version=1"
                + "&uin=123456789&card_type=group&source=qrcode} QQ群窗口"), x.shown);
    }

    @Test
    public void pasteTakesLinkFromClipboardOrWarns() {
        Aid_YuCodeX.clipboard = SHARED;
        new i2().clickie91341533ea4(x);
        Aid_YuCodeX.clipboard = "no link";
        // The second call finds no link, so view 352 must still hold the link from the first call,
        // and only a warning is added.
        new i2().clickie91341533ea4(x);
        assertEquals("https://v.douyin.com/abc123/", x.view(352).get("text"));
        assertEquals(List.of("tw 已自动粘贴复制的抖音链接", "tw 没有搜索到抖音链接，请检查是否复制成功"), x.shown);
    }

    @Test
    public void downloadNeedsParseThenShowsTitle() {
        new i2().clickidbcfb17d049b(x);
        // An "sss." prefix stores into `session` under the part after the first dot, here "splj".
        x.set("sss.splj", "http://v/1.mp4");
        x.set("sss.name", "标题");
        new i2().clickidbcfb17d049b(x);
        assertEquals(List.of("tw 请先解析视频", "utw 下载.iyu"), x.shown);
        // `session` and the dialog map are TreeMaps, so the keys print sorted and "9" comes before
        // "layout".
        assertEquals("{9={text=标题}, layout=下载.iyu}", Aid_YuCodeX.session.get("xz").toString());
    }

    @Test
    public void webPageOpensSessionAddress() {
        x.set("sss.urls", "https://example.org/");
        new ii().loadingd32216885f43(x);
        assertEquals("https://example.org/", x.view(1).get("url"));
    }

    @Test
    public void longPressOpensLoaderAndAsksHitTest() throws Exception {
        new ii().press6a89c7659223(x);
        x.work();
        // Calls the engine does not model are logged exactly as written, so the java(...) line
        // appears unevaluated.
        assertEquals(List.of("utw appload.iyu", "java(htr,wv,\"android.webkit.WebView.getHitTestResult\")"), x.shown.subList(0, 2));
    }

    @Test
    public void statusBarCallsShownInOrder() {
        new isb().loading4227a4fc3f27(x);
        assertEquals(7, x.shown.size());
        assertTrue(String.join(" ", x.shown).matches(".*getWindow.*getDecorView.*8192.*addFlags.*67108864.*getWindow.*getDecorView.*8192\"\\)"));
    }

    @Test
    public void randomPictureShowsApiImage() throws Exception {
        new i().clickia0ef7560c76d(x);
        x.work();
        Object url = Aid_YuCodeX.session.get("picurl");
        // WebApis answers with a random image from 1 to 100 under its own address, hence the \d+
        // in the pattern.
        assertTrue(String.valueOf(url).matches(WebApis.address(apis) + "/img/\\d+\\.jpg"));
        assertEquals(url, x.view(102).get("url"));
    }

    @Test
    public void quickParseCleansSharedTextAndPlaysVideo() throws Exception {
        x.view(352).put("text", "看看 https://v.douyin.com/zzz/ 复制此链接");
        new i2().clicki9981ab1c34df(x);
        // The handler sets "解析中" before work() runs its fetch, and the worker sets the label back
        // to "解析" when it is done.
        assertEquals("解析中", x.view(353).get("text"));
        x.work();
        String video = WebApis.address(apis) + "/video/zzz.mp4";
        assertEquals(Map.of("name", "视频 zzz", "splj", video), Aid_YuCodeX.session);
        assertEquals(Map.of("source", video, "media", true, "st", true), x.view(349));
        assertEquals("visible", x.view(347).get("visibility"));
        assertEquals("解析", x.view(353).get("text"));
    }

    @Test
    public void quickParseOfEmptyFieldAsksForLink() throws Exception {
        // View 352 has no "text" yet, so ug reads the default "".
        new i2().clicki9981ab1c34df(x);
        x.work();
        assertEquals(List.of("tw 请输入抖音链接"), x.shown);
        assertEquals("解析", x.view(353).get("text"));
        assertEquals(Map.of(), Aid_YuCodeX.session);
    }

    /** Paste, parse and download video on ijsks. */
    @Test
    public void pasteParseAndDownloadMeetOnOneField() throws Exception {
        Aid_YuCodeX.clipboard = SHARED;
        new ijsks().clickib41f3c91eb8b(x);
        new ijsks().clicki8d72fca0b3a4(x);
        x.work();
        new ijsks().clicki025e638d72cc(x);
        assertEquals("{9={text=视频 abc123}, layout=下载.iyu}", Aid_YuCodeX.session.get("xz").toString());
    }

    @Test
    public void uploadSendsTextToImageHost() throws Exception {
        upload(new i()::aftertextchangedba73cd63619e);
        upload(new isb()::aftertextchangeda26440f1626b);
        // setProperty returns the previous value, the httpbin address, which is restored after
        // work().
        String host = System.setProperty("httpbin.org", WebApis.address(apis));
        new i().aftertextchangedba73cd63619e(x);
        new isb().aftertextchangeda26440f1626b(x);
        x.work();
        System.setProperty("httpbin.org", host);
        // The log must hold two lines ending in Dialog.cancel"), summed over both handlers.
        assertEquals(2, x.shown.stream().filter(s -> s.endsWith("Dialog.cancel\")")).count());
    }

    private static void upload(Consumer<Aid_YuCodeX> handler) throws Exception {
        Aid_YuCodeX x = new Aid_YuCodeX();
        Aid_YuCodeX.session.clear();
        // A name without an "sss." or "ss." prefix goes to the engine's locals under the whole
        // name.
        x.set("st_sS", "aGVsbG8=");
        handler.accept(x);
        x.work();
        assertTrue(x.shown.contains("tw 上传完成了点击提交试试"));
        assertEquals(Map.of("base64", "aGVsbG8=", "jpgg", "有"), Aid_YuCodeX.session);
    }
}
