/*
 * Stand-in for the texts server that extractor downloads from (http://textes-auteur.example/test.txt),
 * which can't be had here. A plain HTTP server on this machine: a GET of /test.txt answers the
 * content of the text file that it is given, any other request 404. The app reaches it with no
 * change to its URL through the JVM's standard settings http.proxyHost=127.0.0.1 and
 * http.proxyPort=<its port>; the request target is then the absolute URL, so only its path is
 * matched.
 *
 * Start it with: java stubs/TextesServer.java <text file> <port>
 */
package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class TextesServer {

    /**
     * Starts the server on 127.0.0.1 and the given port (0 for a free one); getAddress().getPort()
     * tells which.
     */
    public static HttpServer start(Path text, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            boolean found = "GET".equals(exchange.getRequestMethod())
                    && "/test.txt".equals(exchange.getRequestURI().getPath());
            byte[] body = found ? Files.readAllBytes(text) : new byte[0];
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Paths.get(args[0]), Integer.parseInt(args[1]));
        System.out.println("Texts server on 127.0.0.1:" + server.getAddress().getPort() + ", serving " + args[0] + " as /test.txt");
    }
}
