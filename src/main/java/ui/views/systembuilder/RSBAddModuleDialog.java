package ui.views.systembuilder;

import java.awt.Component;

import javax.swing.JScrollPane;

import ui.data.Selectable;
import ui.data.design.SrcFile;
import ui.dlg.common.BaseDialog;
import ui.dlg.common.BaseMsgDialog;
import ui.utils.swing.list.HList;

/**
 * Lists the project's source files to choose the module to add to the block design.
 */
public class RSBAddModuleDialog extends BaseMsgDialog {

    private final SystemTab m_tab;
    private HList m_list;

    public RSBAddModuleDialog(Component parent, SystemTab tab) {
        super(parent, "Add Module", BaseDialog.OptionType.OK_CANCEL_OPTION);
        m_tab = tab;
        init();
    }

    @Override
    protected Component createActionContent() {
        m_list = new HList(null);
        // The list holds SrcFile objects, which getSelectedNode returns cast to Selectable.
        m_list.setListData(m_tab.getProject().getFileMgr().getSrcFiles().toArray(new SrcFile[0]));
        return new JScrollPane(m_list);
    }

    /** @return the chosen source, or null */
    public Selectable getSelectedNode() {
        // Null when nothing is selected.
        return (Selectable) m_list.getSelectedValue();
    }
}
