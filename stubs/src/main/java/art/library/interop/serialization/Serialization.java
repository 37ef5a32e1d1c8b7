package art.library.interop.serialization;

import art.library.interop.InteropParameter;
import art.library.interop.InteropParameters;
import art.library.interop.InteropResponse;
import art.library.interop.web.HttpsRequest;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the maker's library (art.library): JSON through one Jackson mapper that reads and
 * writes fields only and ignores unknown properties, and the client of the interop wire (HTTP: the
 * parameters in the query, body-content as the body, an InteropResponse as JSON in the answer).
 */
public class Serialization {
    private static final ObjectMapper mapper = new ObjectMapper()
            .setVisibility(PropertyAccessor.ALL, JsonAutoDetect.Visibility.NONE)
            .setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY)
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);

    public static Object deserialize(Class type, File file) throws SerializationException {
        try {
            return mapper.readValue(file, type);
        } catch (Exception e) {
            throw new SerializationException(file + ": " + e.getMessage(), e);
        }
    }

    public static Object deserialize(Class type, String text) throws SerializationException {
        try {
            return mapper.readValue(text, type);
        } catch (Exception e) {
            throw new SerializationException(e.getMessage(), e);
        }
    }

    public static Object deserialize(Class type, byte[] data) throws SerializationException {
        try {
            return mapper.readValue(data, type);
        } catch (Exception e) {
            throw new SerializationException(e.getMessage(), e);
        }
    }

    public static String serialize(Object object) throws SerializationException {
        try {
            return mapper.writeValueAsString(object);
        } catch (Exception e) {
            throw new SerializationException(e.getMessage(), e);
        }
    }

    public static Object clone(Object object) throws SerializationException {
        return deserialize(object.getClass(), serialize(object));
    }

    public static InteropResponse invoke(String method, InteropParameters parameters, String address, int port, int timeout) throws SerializationException {
        String query = "";
        byte[] body = new byte[0];
        for (InteropParameter parameter : parameters.lparameter) {
            if (parameter.name.equals("body-content")) {
                body = String.valueOf(parameter.value).getBytes(StandardCharsets.UTF_8);
            } else {
                query += (query.isEmpty() ? "?" : "&") + URLEncoder.encode(parameter.name, StandardCharsets.UTF_8) + "=" + URLEncoder.encode(String.valueOf(parameter.value), StandardCharsets.UTF_8);
            }
        }
        try {
            byte[] data = HttpsRequest.request("http://" + address + ":" + port + "/" + query, method, null, null, "application/json", body, timeout, timeout);
            return (InteropResponse) deserialize(InteropResponse.class, data);
        } catch (SerializationException e) {
            throw e;
        } catch (Exception e) {
            throw new SerializationException(e.getMessage(), e);
        }
    }
}
