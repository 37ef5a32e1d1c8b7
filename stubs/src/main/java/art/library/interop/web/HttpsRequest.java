package art.library.interop.web;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Stand-in for the maker's library (art.library): one HTTP(S) request through HttpURLConnection,
 * with basic authentication when a user is given. An answer other than 2xx throws with its text.
 */
public class HttpsRequest {
    public static byte[] request(String url, String method, String user, String password, String contentType, byte[] body, int connectTimeout, int readTimeout) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod(method.toUpperCase());
            connection.setConnectTimeout(connectTimeout);
            connection.setReadTimeout(readTimeout);
            if (user != null && !user.isEmpty()) {
                String credentials = Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
                connection.setRequestProperty("Authorization", "Basic " + credentials);
            }
            if (contentType != null && !contentType.isEmpty()) connection.setRequestProperty("Content-Type", contentType);
            if (body != null && body.length > 0) {
                connection.setDoOutput(true);
                try (OutputStream os = connection.getOutputStream()) {
                    os.write(body);
                }
            }
            int code = connection.getResponseCode();
            InputStream is = (code >= 200 && code < 300) ? connection.getInputStream() : connection.getErrorStream();
            byte[] data = (is == null) ? new byte[0] : is.readAllBytes();
            if (code < 200 || code >= 300) throw new IOException((data.length > 0) ? new String(data, StandardCharsets.UTF_8) : "HTTP " + code);
            return data;
        } finally {
            connection.disconnect();
        }
    }
}
