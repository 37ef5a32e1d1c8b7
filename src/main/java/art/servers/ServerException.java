/*
 * Server-level failure that carries either a plain message or a wrapped exception, keeping that
 * exception's message and cause.
 */
package art.servers;

public class ServerException extends Exception {
    //<editor-fold defaultstate="collapsed" desc="Constructor">
    public ServerException(String message) {
        super(message);
    }

    public ServerException(Exception exception) {
        super(exception.getMessage(), exception);
    }
    //</editor-fold>
}
