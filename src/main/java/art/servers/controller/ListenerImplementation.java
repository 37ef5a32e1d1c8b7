package art.servers.controller;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * The operations of the interop listener: each public method that takes InteropParameters and
 * returns InteropResponse is one operation, named by the request's "operation" parameter.
 */
public class ListenerImplementation {
    //<editor-fold defaultstate="collapsed" desc="getTimestamp">
    /**
     * A time given as ms since the epoch, or as local time "yyyy-MM-dd HH:mm:ss".
     */
    public long getTimestamp(String text) throws ParseException {
        // Only unsigned digits count as milliseconds, e.g. "1797000000000". A number too long for
        // a long throws NumberFormatException.
        if (text.matches("\\d+")) return Long.parseLong(text);
        // Uses the JVM's time zone and a lenient parse, and text after the seconds is not checked.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text).getTime();
    }
    //</editor-fold>
}
