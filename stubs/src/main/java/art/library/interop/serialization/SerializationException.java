package art.library.interop.serialization;

/**
 * Stand-in for the maker's library (art.library): a failed interop request or (de)serialization.
 */
public class SerializationException extends Exception {
    public SerializationException(String message) {
        super(message);
    }

    public SerializationException(String message, Exception exception) {
        super(message, exception);
    }
}
