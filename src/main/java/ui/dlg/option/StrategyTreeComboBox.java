/*
 * Fills a combo box with the strategies ExpMgr holds when it is built and shows each by name. It
 * can also open its list as soon as it is added to a window.
 */
package ui.dlg.option;

import ui.data.experiment.ExpMgr;
import ui.data.experiment.ExpStrategy;
import ui.frmwork.resource.HResource;
import ui.utils.swing.combobox.HComboBox;

/**
 * A combo box that chooses one of the strategies the engine knows.
 */
public class StrategyTreeComboBox extends HComboBox {

    private boolean m_autoPopup;

    public StrategyTreeComboBox(HResource resource) {
        // The items are a snapshot taken here; strategies added later don't appear.
        super(ExpMgr.sharedInstance().getAllStrategies().toArray(), resource);
        setRenderer(new javax.swing.DefaultListCellRenderer() {
            @Override
            public java.awt.Component getListCellRendererComponent(javax.swing.JList<?> list, Object value, int index, boolean isSelected,
                    boolean cellHasFocus) {
                // Only the text shown changes; the item stays the ExpStrategy that
                // getSelectedStrategy casts back.
                return super.getListCellRendererComponent(list, value instanceof ExpStrategy ? ((ExpStrategy) value).getName() : value, index,
                        isSelected, cellHasFocus);
            }
        });
    }

    /** Whether the list opens as soon as the box is shown for editing. */
    public void setAutoPopup(boolean autoPopup) {
        m_autoPopup = autoPopup;
    }

    public ExpStrategy getSelectedStrategy() {
        return (ExpStrategy) getSelectedItem();
    }

    @Override
    public void addNotify() {
        super.addNotify();
        if (m_autoPopup) {
            // The popup is deferred to a later event-loop pass, since the box may not be showing
            // yet during addNotify; the isShowing check drops it if the box was removed in the
            // meantime.
            javax.swing.SwingUtilities.invokeLater(() -> {
                if (isShowing()) {
                    showPopup();
                }
            });
        }
    }
}
