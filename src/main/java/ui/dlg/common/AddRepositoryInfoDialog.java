/*
 * Shows a table with one row per repository just added: its path, its count of IPs, its count of
 * interfaces, and the names of its duplicate IPs joined by commas. RepositoryInfo only carries the
 * four values the constructor reads. The table and the reply buttons are laid out once, in the
 * constructor.
 */
package ui.dlg.common;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ArrayList;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import ui.data.coregen.IPData;
import ui.data.coregen.IPDataVector;
import ui.data.coregen.IPRepository;
import ui.data.coregen.RepoBusDefVector;

/**
 * Dialog telling, for each repository just added, how many IPs and interfaces it brought and
 * which IPs are also defined elsewhere.
 */
public class AddRepositoryInfoDialog extends BaseDialog {

    /** What one added repository brought. */
    public static class RepositoryInfo {

        private final IPRepository m_repository;
        private final IPDataVector m_ips;
        private final RepoBusDefVector m_interfaces;
        private final ArrayList<IPData> m_duplicates;

        public RepositoryInfo(IPRepository repository, IPDataVector ips, RepoBusDefVector interfaces,
                ArrayList<IPData> duplicates) {
            m_repository = repository;
            m_ips = ips;
            m_interfaces = interfaces;
            m_duplicates = duplicates;
        }
    }

    public AddRepositoryInfoDialog(Component parent, ArrayList<RepositoryInfo> infoList) {
        super(parent, "Add Repository", BaseDialog.OptionType.OK_OPTION);
        // Starts with zero rows; the loop adds one row for each entry of infoList, in list order.
        DefaultTableModel model = new DefaultTableModel(new Object[] { "Repository", "IPs", "Interfaces", "Duplicate IPs" }, 0);
        for (RepositoryInfo info : infoList) {
            StringBuilder duplicates = new StringBuilder();
            for (IPData ip : info.m_duplicates) {
                // A separator goes before every name but the first, so names A and B give "A, B",
                // and a repository with no duplicates gets an empty cell.
                duplicates.append(duplicates.length() == 0 ? "" : ", ").append(ip.getName());
            }
            // The IP and interface columns hold the sizes of the vectors, not their contents.
            model.addRow(new Object[] { info.m_repository.getRepositoryPath(), info.m_ips.size(), info.m_interfaces.size(),
                    duplicates.toString() });
        }
        JPanel content = new JPanel(new BorderLayout());
        content.add(new JScrollPane(new JTable(model)), BorderLayout.CENTER);
        // The reply buttons sit under the table.
        content.add(createReplyPanel(), BorderLayout.SOUTH);
        setContentPane(content);
    }
}
