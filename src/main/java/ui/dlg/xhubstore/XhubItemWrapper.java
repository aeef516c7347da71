package ui.dlg.xhubstore;

import ui.frmwork.xhub.XHubItem;

/**
 * A catalogue item as a value of the store table's status column.
 */
public class XhubItemWrapper {

    /**
     * The item is read directly by the status column's renderer and editor in this package.
     */
    final XHubItem m_item;

    public XhubItemWrapper(XHubItem item) {
        m_item = item;
    }

    /**
     * The state is read from the item on each call, so the cell shows the current state.
     */
    public boolean IsInstalled() {
        return m_item.IsInstalled();
    }
}
