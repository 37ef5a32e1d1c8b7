/*
 * Exercises ControllerListener end to end over HTTP, with Serialization.invoke as the client.
 * Implementation's echo returns the text parameter and the body, and refuse throws. The test
 * checks that reserved characters round-trip, that a thrown exception's message reaches the
 * client, and that an unknown operation gets the generic answer.
 */
package art.servers.controller;

import art.library.interop.InteropParameter;
import art.library.interop.InteropParameters;
import art.library.interop.InteropResponse;
import art.library.interop.serialization.Serialization;
import art.library.interop.serialization.SerializationException;

import org.junit.jupiter.api.Test;

import java.net.ServerSocket;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The interop wire: the operation names the implementation's method, query parameters and the
 * body reach it, and a failure answers with its message.
 */
public class ControllerListenerTest {

    public static class Implementation extends ListenerImplementation {
        /**
         * It is public and takes InteropParameters, so the listener's getMethod lookup finds it as
         * operation "echo".
         */
        public InteropResponse echo(InteropParameters parameters) {
            return new InteropResponse(new Object[]{parameters.getParameterValue("text"), parameters.getParameterValue("body-content")});
        }

        public InteropResponse refuse(InteropParameters parameters) throws SerializationException {
            // The exception is thrown inside the invoked method, so the listener unwraps it and
            // answers with this message only.
            throw new SerializationException("Refused: " + parameters.getParameterValue("text"));
        }
    }

    private static InteropParameters parameters(String operation, String text) {
        InteropParameters parameters = new InteropParameters();
        parameters.addParameter(new InteropParameter("operation", operation));
        parameters.addParameter(new InteropParameter("text", text));
        return parameters;
    }

    @Test
    public void dispatchesOperationsAndAnswersErrors() throws Exception {
        int port;
        // Port 0 asks the system for a free port, which is released before the listener binds it.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        new ControllerListener(port).setListenerImplementation(new Implementation());

        // A space, & and = in the text check that the client's encoding and the listener's
        // decoding round-trip. The body-content parameter must come back as echo's second value.
        InteropParameters echo = parameters("echo", "a b&c=d");
        echo.addParameter(new InteropParameter("body-content", "{\"reset\":1}"));
        assertArrayEquals(new Object[]{"a b&c=d", "{\"reset\":1}"}, Serialization.invoke("get", echo, "127.0.0.1", port, 5000).getValue());

        SerializationException refused = assertThrows(SerializationException.class, () -> Serialization.invoke("get", parameters("refuse", "x"), "127.0.0.1", port, 5000));
        // Only the cause's message comes back, with no class name in front.
        assertEquals("Refused: x", refused.getMessage());

        SerializationException unknown = assertThrows(SerializationException.class, () -> Serialization.invoke("get", parameters("missing", "x"), "127.0.0.1", port, 5000));
        // "missing" names no method, so the answer carries the generic prefix.
        assertTrue(unknown.getMessage().startsWith("Operation not supported"));
    }
}
