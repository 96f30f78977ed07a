// Replacement of the app's backend (stubs/server): the port the app talks to. OkHttp 3 leaves { } [ ] | ^ ` unescaped
// in query strings (the course filter sends its panel as JSON there), which a real web server takes but the JDK
// HttpServer answers with 400 before any handler runs; this front escapes them and hands each request on.
package server;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

class Front {
    final ServerSocket socket;
    private final int back;

    Front(int port, int back) throws IOException {
        this.back = back;
        socket = new ServerSocket();
        socket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        daemon(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    daemon(() -> relay(client));
                } catch (IOException closed) {
                    return;
                }
            }
        });
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r, "stub-server-front");
        t.setDaemon(true);
        t.start();
    }

    /** Each request of a kept-alive connection goes to the server on a connection of its own. */
    private void relay(Socket client) {
        try (Socket c = client) {
            InputStream in = new BufferedInputStream(c.getInputStream());
            OutputStream out = c.getOutputStream();
            for (String line = line(in); line != null && !line.isEmpty(); line = line(in)) {
                StringBuilder head = new StringBuilder(escape(line)).append("\r\n");
                long length = 0;
                for (String h = line(in); h != null && !h.isEmpty(); h = line(in)) {
                    String lower = h.toLowerCase();
                    if (lower.startsWith("content-length:")) length = Long.parseLong(h.substring(15).trim());
                    if (!lower.startsWith("connection:")) head.append(h).append("\r\n");
                }
                head.append("Connection: close\r\n\r\n");
                try (Socket b = new Socket(InetAddress.getLoopbackAddress(), back)) {
                    OutputStream to = b.getOutputStream();
                    to.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
                    byte[] buf = new byte[8192];
                    for (int n; length > 0 && (n = in.read(buf, 0, (int) Math.min(buf.length, length))) > 0; length -= n) to.write(buf, 0, n);
                    to.flush();
                    InputStream from = b.getInputStream();
                    for (int n; (n = from.read(buf)) > 0; ) out.write(buf, 0, n);
                    out.flush();
                }
            }
        } catch (IOException ignored) {
        }
    }

    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int ch = in.read(); ch != '\n'; ch = in.read()) {
            if (ch < 0) return b.size() == 0 ? null : b.toString("ISO-8859-1");
            if (ch != '\r') b.write(ch);
        }
        return b.toString("ISO-8859-1");
    }

    private static String escape(String requestLine) {
        StringBuilder sb = new StringBuilder();
        for (char ch : requestLine.toCharArray()) {
            if ("{}[]|^`\\\"<>".indexOf(ch) >= 0) sb.append('%').append(String.format("%02X", (int) ch));
            else sb.append(ch);
        }
        return sb.toString();
    }
}
