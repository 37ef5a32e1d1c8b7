/*
 * Runs an HTTP server that turns each request into InteropParameters and dispatches it by
 * reflection to a public method of the ListenerImplementation that has been set. handle decodes
 * the raw query pairs and adds any body. It then calls the method named by operation and
 * serializes the returned InteropResponse as JSON, mapping any failure to a 400 text answer. The
 * server starts in the constructor, so a request that arrives before setListenerImplementation
 * also ends in 400.
 */
package art.servers.controller;

import art.library.interop.InteropParameter;
import art.library.interop.InteropParameters;
import art.library.interop.InteropResponse;
import art.library.interop.serialization.Serialization;
import art.servers.Shared;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;

/**
 * The interop listener: HTTP on the given port. Every query parameter becomes an InteropParameter
 * with its text value, a request body becomes "body-content", and "operation" names the method of
 * the listener implementation to call. The answer is the InteropResponse as JSON; a failure
 * answers 400 with its message.
 */
public class ControllerListener {
    //<editor-fold defaultstate="collapsed" desc="Variables">
    private ListenerImplementation implementation = null;
    private final HttpServer server;
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Constructor">
    public ControllerListener(int port) throws IOException {
        // Port 0 lets the system pick a free port; the port actually bound is read back from
        // getAddress. Backlog 0 leaves the queue length to the system default.
        server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", this::handle);
        // A cached pool runs each exchange on its own thread, so handle and the implementation's
        // methods can run concurrently.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        Shared.println(Shared.getMessage("Listener"), Shared.getMessage("Listening") + " (" + server.getAddress().getPort() + ")");
    }

    public void setListenerImplementation(ListenerImplementation implementation) {
        this.implementation = implementation;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="handle">
    private void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        String answer;
        try {
            InteropParameters parameters = new InteropParameters();
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null) {
                // Pairs are split on the raw query before decoding, so an encoded & or = stays
                // inside its value. For example, text=a+b%26c%3Dd gives text "a b&c=d".
                for (String pair : query.split("&")) {
                    // Limit 2 keeps any later = inside the value; a name with no = gets the empty
                    // string.
                    String[] nameValue = pair.split("=", 2);
                    parameters.addParameter(new InteropParameter(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8), (nameValue.length > 1) ? URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8) : ""));
                }
            }
            byte[] body = exchange.getRequestBody().readAllBytes();
            // The body is read as UTF-8 and is added only when it is not empty.
            if (body.length > 0) parameters.addParameter(new InteropParameter("body-content", new String(body, StandardCharsets.UTF_8)));
            String operation = (String) parameters.getParameterValue("operation");
            // getMethod finds only public methods that take exactly one InteropParameters
            // argument. An unknown name throws NoSuchMethodException, which the generic branch
            // answers.
            InteropResponse response = (InteropResponse) implementation.getClass().getMethod(operation, InteropParameters.class).invoke(implementation, parameters);
            answer = Serialization.serialize(response);
        } catch (InvocationTargetException e) {
            code = 400;
            // A method that threw is unwrapped, so the client sees only its own message, such as
            // "Refused: x".
            answer = e.getCause().getMessage();
        } catch (Exception e) {
            code = 400;
            // Every other failure, including an unset implementation or an unknown operation,
            // answers "Operation not supported: " followed by the exception's toString.
            answer = Shared.getMessage("Operation not supported") + ": " + e;
        }
        // String.valueOf turns a null answer, as from a cause without a message, into "null"
        // instead of throwing.
        byte[] data = String.valueOf(answer).getBytes(StandardCharsets.UTF_8);
        // Only a success is sent as JSON; errors go out as plain UTF-8 text.
        exchange.getResponseHeaders().set("Content-Type", (code == 200) ? "application/json" : "text/plain; charset=UTF-8");
        // The content length is fixed before writing, so the whole of data must be written.
        exchange.sendResponseHeaders(code, data.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(data);
        }
    }
    //</editor-fold>
}
