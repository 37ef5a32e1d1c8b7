package art.library.model.transactions.traces;

/**
 * Stand-in for the maker's library (art.library): the one-line text of a trace.
 */
public class Trace {
    public static String getTraceInformation(String application, String source, String action, String result) {
        return application + " - " + source + " - " + action + " - " + result;
    }
}
