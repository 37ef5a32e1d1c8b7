package art.library.model.devices.vms.banner;

/**
 * Stand-in for the maker's library (art.library): the commands a banner takes.
 */
public class BannerCommands {
    public int reset = 0;
}
