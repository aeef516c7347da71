/*
 * Offers the project's constraint file sets as combo box items, in the order the file manager
 * lists them, and reads and sets the chosen one as a FileSet.
 */
package ui.dlg.design.constraints;

import ui.data.design.FileSet;
import ui.frmwork.resource.HResource;
import ui.project.Project;
import ui.utils.swing.combobox.HComboBox;

/**
 * A combo box that chooses one of the project's constraint sets.
 */
public class ConstraintSetChooser extends HComboBox {

    public ConstraintSetChooser(Project project, FileSet selected, HResource resource) {
        super(project.getFileMgr().getConstraintFileSets().toArray(), resource);
        // Runs after the super call has loaded the items, so the given set is chosen from among
        // them.
        setSelectedConstraintSet(selected);
    }

    public FileSet getSelectedConstraintSet() {
        return (FileSet) getSelectedItem();
    }

    public void setSelectedConstraintSet(FileSet set) {
        setSelectedItem(set);
    }
}
