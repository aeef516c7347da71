package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.mio.table;

import java.awt.BorderLayout;

import javax.swing.Icon;

import ui.data.Selectable;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDrcModel;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.PsPmcIoConfigPage;
import ui.data.coregen.xpegua.ipwidgets.hip.base.treetable.SubcoreTreeTablePanel;
import ui.dlg.common.selectablepanel.SelectableTreeTablePanel;
import ui.frmwork.resource.HResource;

/**
 * The I/O page's MIO table in PS MIO mode: it wraps the page's I/O configuration tree, whose rows
 * list the peripherals with their MIO pins, and shows the peripherals again when they change.
 */
public class PsPmcMIOTablePagePanel extends SelectableTreeTablePanel {
    private final PsPmcDrcModel m_drcModel;
    private final SubcoreTreeTablePanel m_ioConfigTreeTablePanel;
    private final PsPmcIoConfigPage m_ioConfigPage;
    private final boolean m_expandPeripherals;

    public PsPmcMIOTablePagePanel(PsPmcDrcModel drcModel, SubcoreTreeTablePanel ioConfigTreeTablePanel,
            PsPmcIoConfigPage ioConfigPage, boolean expandPeripherals) {
        super(null, false, false, (HResource) null);
        m_drcModel = drcModel;
        m_ioConfigTreeTablePanel = ioConfigTreeTablePanel;
        m_ioConfigPage = ioConfigPage;
        m_expandPeripherals = expandPeripherals;
        // The selection works on the I/O panel's own tree table, so both show the same rows.
        setTreeTable(ioConfigTreeTablePanel.getTreeTable());
        add(ioConfigTreeTablePanel, BorderLayout.CENTER);
        // It runs last, once m_expandPeripherals is set, since it reads that field.
        refreshPeripherals();
    }

    /** Shows the peripherals of the I/O tree again, expanded when the panel expands them. */
    public void refreshPeripherals() {
        // When false, the rows stay open or closed as they were.
        if (m_expandPeripherals) {
            m_ioConfigTreeTablePanel.expandAll();
        }
        // The layout is redone before the repaint, since expanding changes the number of rows.
        revalidate();
        repaint();
    }

    @Override
    public Icon getIconForObject(Selectable object) {
        // No row shows an icon.
        return null;
    }
}
