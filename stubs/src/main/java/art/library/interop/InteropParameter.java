package art.library.interop;

/**
 * Stand-in for the maker's library (art.library): one named parameter of an interop request.
 */
public class InteropParameter {
    public String name = null;
    public Object value = null;

    private InteropParameter() {
    }

    public InteropParameter(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
