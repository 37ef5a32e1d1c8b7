package art.library.gui.flat;

/**
 * Stand-in for the maker's library (art.library): the maker's dialog is a window; this one prints
 * the title and the message to standard error.
 */
public class FlatDialog {
    public static void showDialog(Object parent, String title, String message, boolean modal, byte type) {
        System.err.println(title + ": " + message);
    }
}
