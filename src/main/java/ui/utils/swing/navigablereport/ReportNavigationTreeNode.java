package ui.utils.swing.navigablereport;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A node of a report's navigation tree, standing for a section.
 */
public class ReportNavigationTreeNode extends DefaultMutableTreeNode {

    public ReportNavigationTreeNode(ReportSectionInfo sectionInfo, boolean allowsChildren) {
        super(sectionInfo, allowsChildren);
    }

    public String getSectionName() {
        // The user object must be a ReportSectionInfo; any other type throws ClassCastException
        // here.
        return ((ReportSectionInfo) getUserObject()).getSectionName();
    }
}
