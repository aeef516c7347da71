package ui.views.core;

import ui.views.systembuilder.NLViewCommon;

/**
 * The symbol of an IP in the schematic widget, for the simple customiser, which has no pages to
 * draw it from.
 */
public class CoreSymbolView {

    /**
     * The same component is returned on every call; it is made once with the view.
     */
    private final NLViewCommon m_nlviewComponent = new NLViewCommon();

    /**
     * @param xciBom the file of the IP's bill of materials the symbol comes from
     * @param cellName the cell the symbol is drawn for, empty for the IP's own
     */
    public CoreSymbolView(String xciBom, String cellName) {
    }

    public NLViewCommon getNLViewComponent() {
        return m_nlviewComponent;
    }
}
