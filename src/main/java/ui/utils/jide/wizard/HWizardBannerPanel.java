package ui.utils.jide.wizard;

import com.jidesoft.dialog.AbstractDialogPage;

import java.awt.BorderLayout;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JPanel;

import ui.utils.swing.SwingUtils;

/**
 * The banner of the program's wizards under the upgraded look and feel: the title of the active
 * page over the navigation pages seen so far.
 */
public class HWizardBannerPanel extends JPanel {

    private final JLabel m_titleLabel = new JLabel();
    private final JLabel m_navigationLabel = new JLabel();

    public HWizardBannerPanel(Map<Integer, ArrayList<String>> navigationPages) {
        super(new BorderLayout());
        m_titleLabel.setFont(m_titleLabel.getFont().deriveFont(Font.BOLD));
        // 10 pixels above and below, 15 at the sides.
        setBorder(SwingUtils.createEmptyBorder(10, 15, 10, 15));
        add(m_titleLabel, BorderLayout.NORTH);
        add(m_navigationLabel, BorderLayout.CENTER);
        // Fills the navigation at once; the title stays empty until setActive.
        update(navigationPages);
    }

    public void setActive(AbstractDialogPage page) {
        m_titleLabel.setText(page.getTitle());
    }

    /**
     * Shows the navigation pages in the order of their index, separated by " > ".
     */
    public void update(Map<Integer, ArrayList<String>> navigationPages) {
        StringBuilder sb = new StringBuilder();
        // Keys go in ascending order, and titles in list order within a key: {2=[C], 1=[A, B]}
        // gives "A > B > C". An empty map gives an empty label.
        navigationPages.keySet().stream().sorted().forEach(key -> {
            for (String title : navigationPages.get(key)) {
                sb.append(sb.length() > 0 ? " > " : "").append(title);
            }
        });
        m_navigationLabel.setText(sb.toString());
    }
}
