package ui.data.genericreports;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import ui.data.PAFloorplan;

/**
 * The names of the results of one kind of report on a floorplan, and the next free default name.
 */
public class ResultsMgr {

    private static final Map<String, ResultsMgr> ms_instances = new HashMap<String, ResultsMgr>();

    private final Set<String> m_results = new LinkedHashSet<String>();
    private String m_prefix = "";

    /** @return the manager of the floorplan's results of the named view. */
    public static synchronized ResultsMgr getInstance(PAFloorplan floorplan, String viewName) {
        // There is one manager per floorplan pointer and view name, such as "0:Timing" when there
        // is no floorplan. Managers stay in the map once made.
        String key = ((floorplan != null) ? floorplan.getCPtr() : 0) + ":" + viewName;
        return ms_instances.computeIfAbsent(key, k -> new ResultsMgr());
    }

    public void setResultsNamePrefix(String prefix) {
        m_prefix = prefix;
    }

    /** @return the prefix followed by the first number whose name is not taken, from 1. */
    public String generateResultsName() {
        // The name is not reserved, so call addResult or the next call returns it again. For
        // example, with prefix "r" and r1 and r2 taken, this gives r3.
        int i = 1;
        while (m_results.contains(m_prefix + i)) {
            i++;
        }
        return m_prefix + i;
    }

    public void addResult(String name) {
        m_results.add(name);
    }

    public boolean hasResult(String name) {
        return m_results.contains(name);
    }
}
