// Stands in for the platform's backend server: starts the in-memory replacement on a local port.
package server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

public class StubServer {
    private final Store store = new Store();
    private HttpServer http;

    public StubServer() { store.load(); }

    /** port 0 = any free port */
    public StubServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", new Api(store));
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        return this;
    }

    public int getPort() { return http.getAddress().getPort(); }

    /** back to the seed data (also drops tokens, uploads and the print/message/suggest/push records) */
    public void reset() { synchronized (store) { store.load(); } }

    /** the LeanCloud "switch" object the splash screen reads */
    public void setSwitch(boolean openUrl, boolean openUp) {
        synchronized (store) {
            JsonObject o = store.state.getAsJsonObject("classes").getAsJsonObject("switch").getAsJsonObject("5cfdf14343e78c0067d4cdb5");
            o.addProperty("openUrl", openUrl);
            o.addProperty("openUp", openUp);
        }
    }

    /** the live state: seed collections plus "prints", "messages", "suggests", "pushes" (read it between requests) */
    public JsonObject getState() { return store.state; }

    public static void main(String[] args) throws IOException {
        StubServer s = new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server on http://127.0.0.1:" + s.getPort() + "/");
    }
}
