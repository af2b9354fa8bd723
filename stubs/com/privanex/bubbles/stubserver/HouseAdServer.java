// Stand-in for the game's house-ad web server: serves the files of one folder (home_ads.txt,
// <package>_hor.png) over HTTP on 127.0.0.1 at an ephemeral port (JDK com.sun.net.httpserver).
package com.privanex.bubbles.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import javax.imageio.ImageIO;

public final class HouseAdServer {
    public static final String OWN_PACKAGE = "com.privanex.bubbles";
    public static final String DEMO_LIST = "com.privanex.illusion 2 " + OWN_PACKAGE + " 1";
    private final File dir;
    private HttpServer server;

    public HouseAdServer(File dir) {
        this.dir = dir;
    }

    /** Starts serving (once) and returns the base URL "http://127.0.0.1:<port>/". */
    public synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", this::serve);
            server.start();
        }
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(1);
        File file = new File(dir, name);
        boolean found = !name.contains("/") && file.isFile();
        byte[] body = found ? Files.readAllBytes(file.toPath()) : ("not found: " + name).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", found && name.endsWith(".png") ? "image/png" : "text/plain");
        exchange.sendResponseHeaders(found ? 200 : 404, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Writes DEMO_LIST as home_ads.txt and an 800x480 solid-colour <package>_hor.png per other package. */
    public static File writeDemo(File dir) throws IOException {
        dir.mkdirs();
        Files.write(new File(dir, "home_ads.txt").toPath(), DEMO_LIST.getBytes(StandardCharsets.US_ASCII));
        String[] words = DEMO_LIST.split(" ");
        for (int i = 0; i < words.length; i += 2) {
            if (words[i].equals(OWN_PACKAGE)) continue;
            int[] pixels = new int[800 * 480];
            Arrays.fill(pixels, words[i].hashCode() | 0x404040);
            BufferedImage image = new BufferedImage(800, 480, BufferedImage.TYPE_INT_RGB);
            image.setRGB(0, 0, 800, 480, pixels, 0, 800);
            ImageIO.write(image, "png", new File(dir, words[i] + "_hor.png"));
        }
        return dir;
    }
}
