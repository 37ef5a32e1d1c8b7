package art.library.interop;

import java.lang.reflect.Array;

/**
 * Stand-in for the maker's library (art.library): the answer of an interop request. An array
 * stays an array; any other value becomes a one-element array.
 */
public class InteropResponse {
    public Object[] value = new Object[0];

    private InteropResponse() {
    }

    public InteropResponse(Object value) {
        if (value != null && value.getClass().isArray()) {
            this.value = new Object[Array.getLength(value)];
            for (int i = 0; i < this.value.length; i++) this.value[i] = Array.get(value, i);
        } else {
            this.value = new Object[]{value};
        }
    }

    public Object[] getValue() {
        return value;
    }
}
