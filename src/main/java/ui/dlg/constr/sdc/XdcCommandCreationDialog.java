package ui.dlg.constr.sdc;

import ui.data.timing.constr.sdc.XdcType;
import ui.views.FloorplanTab;

/**
 * Dialog that creates a constraint of one type from the options of its command.
 */
public class XdcCommandCreationDialog extends XdcCreationDialog {

    public XdcCommandCreationDialog(FloorplanTab tab, XdcType xdcType) {
        super(tab, xdcType);
    }

    @Override
    protected AbstractSdcCreationPanel createCreationPanel() {
        // The form is a single options field for the type's command.
        return new XdcCommandCreationPanel(m_fpTab, this);
    }
}
