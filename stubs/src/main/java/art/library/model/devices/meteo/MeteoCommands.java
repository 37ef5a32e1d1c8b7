package art.library.model.devices.meteo;

/**
 * Stand-in for the maker's library (art.library): the commands a meteo station takes.
 */
public class MeteoCommands {
    public int reset = 0;

    public String getActionName() {
        return (reset != 0) ? "Reset" : null;
    }
}
