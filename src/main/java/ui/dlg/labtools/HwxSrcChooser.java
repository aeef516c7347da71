package ui.dlg.labtools;

import ui.data.design.SrcFile;
import ui.data.labtools.HardwareDevice;
import ui.frmwork.resource.HResource;
import ui.project.Project;
import ui.utils.file.HFileUtils;
import ui.utils.swing.combobox.HComboBox;

/**
 * Chooses one of the project's hardware container files.
 */
public class HwxSrcChooser extends HComboBox {

    private final Project m_project;

    public HwxSrcChooser(Project project, HResource resource) {
        super(resource);
        m_project = project;
    }

    /** Lists the project's hardware container files, for programming the device. */
    public void init(HardwareDevice device) {
        // Cleared first, so calling init again does not list a file twice.
        removeAllItems();
        for (SrcFile file : m_project.getFileMgr().getSrcFiles()) {
            // The extension is compared ignoring case, so "HWX" matches as well.
            if (HFileUtils.getExtension(file.getPath()).equalsIgnoreCase("hwx")) {
                addItem(file);
            }
        }
    }
}
