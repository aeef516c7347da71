package ui.utils.lnf;

import com.jidesoft.plaf.basic.BasicPainter;
import com.jidesoft.plaf.basic.ThemePainter;

/**
 * The JIDE theme painter of the upgraded look and feel, installed as Theme.painter.
 */
public class HSyntheticaTableHeaderPainter extends BasicPainter {

    private static HSyntheticaTableHeaderPainter ms_instance;

    /**
     * Synchronized, so that first calls arriving at the same time still create only one painter.
     * Every call returns that painter.
     */
    public static synchronized ThemePainter getInstance() {
        if (ms_instance == null) {
            ms_instance = new HSyntheticaTableHeaderPainter();
        }
        return ms_instance;
    }
}
