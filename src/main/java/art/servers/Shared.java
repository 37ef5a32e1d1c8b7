/*
 * Holds the static state that Server, Model and the controllers share, along with the console
 * output they all use. Server.preinitialise fills configuration, and postinitialise fills
 * controllerDatabase and controllerListener. The application name must be set before either runs,
 * because Server and Model build their file names from it. Controllers are found by device
 * identifier in lcontroller. Messages come back unchanged, and printed lines carry the current
 * date unless the caller asks for no timestamp.
 */
package art.servers;

import art.library.model.devices.Device;
import art.servers.configuration.Configuration;
import art.servers.controller.Controller;
import art.servers.controller.ControllerDatabase;
import art.servers.controller.ControllerDevice;
import art.servers.controller.ControllerListener;
import art.servers.controller.FactoryController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What the parts of the server share. Messages are returned as given (no message files ship).
 */
public class Shared {
    //<editor-fold defaultstate="collapsed" desc="Variables">
    public static Model model = null;
    public static Configuration configuration = null;
    public static ControllerListener controllerListener = null;
    public static ControllerDatabase controllerDatabase = null;
    /**
     * Single add or get calls lock the list. Iterating must hold the list's own monitor, as
     * getDeviceController does, or a concurrent add can throw ConcurrentModificationException.
     */
    public static List<Controller> lcontroller = Collections.synchronizedList(new ArrayList<Controller>());
    public static FactoryController factory = null;
    private static String applicationCode = null;
    private static String applicationName = null;
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Application">
    public static void setApplicationCode(String code) {
        applicationCode = code;
    }

    public static void setApplicationName(String name) {
        applicationName = name;
    }

    public static String getApplicationName() {
        // Server and Model prefix their JSON file names with this value, so it must be set before
        // either of them reads a file.
        return applicationName;
    }

    public static boolean isServerEnabled() {
        return true;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Messages">
    public static String getMessage(String text) {
        // Returns the text unchanged; the overload with a language ignores the language as well.
        return text;
    }

    public static String getMessage(String language, String text) {
        return text;
    }

    public static void println(String source, String text) {
        // Each line is the date of the current time from Device.getDate, then the source, then the
        // text, joined by " - ".
        System.out.println(Device.getDate(System.currentTimeMillis()) + " - " + source + " - " + text);
    }

    public static void println(String source, Exception exception) {
        // Prints the exception's toString, that is its class and message, with no stack trace;
        // printstack adds the trace.
        println(source, exception.toString());
    }

    public static void println(String text, boolean timestamp) {
        // Without a timestamp the text is printed bare, with no date and no source.
        System.out.println(timestamp ? Device.getDate(System.currentTimeMillis()) + " - " + text : text);
    }

    public static void printstack(String source, Exception exception) {
        println(source, exception);
        exception.printStackTrace();
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="getDeviceController">
    public static Controller getDeviceController(String identifier) {
        // Holds the list's monitor for the whole scan, so controllers added by other threads
        // cannot change the list mid-iteration.
        synchronized (lcontroller) {
            for (Controller controller : lcontroller) {
                // Only ControllerDevice entries can match, and the first one whose device has an
                // equal identifier is returned.
                if (controller instanceof ControllerDevice && ((ControllerDevice) controller).getDevice().getIdentifier().equals(identifier)) return controller;
            }
        }
        // Returns null when no device controller has that identifier, so callers must check the
        // result.
        return null;
    }
    //</editor-fold>
}
