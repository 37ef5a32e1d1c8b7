package art.library.interop;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's library (art.library): the parameters of an interop request, looked up
 * by name (the first one of that name wins).
 */
public class InteropParameters {
    public List<InteropParameter> lparameter = new ArrayList<InteropParameter>();

    public void addParameter(InteropParameter parameter) {
        lparameter.add(parameter);
    }

    public boolean hasParameter(String name) {
        return getParameter(name) != null;
    }

    public Object getParameterValue(String name) {
        InteropParameter parameter = getParameter(name);
        return (parameter == null) ? null : parameter.value;
    }

    private InteropParameter getParameter(String name) {
        for (InteropParameter parameter : lparameter) {
            if (parameter.name.equals(name)) return parameter;
        }
        return null;
    }
}
