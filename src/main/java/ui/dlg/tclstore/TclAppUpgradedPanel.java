/*
 * Shows one Tcl app as a compact row, with a fixed-width state cell on the left and the app's
 * display name beside it. The state cell is a CardLayout that updatePanel switches between a
 * status icon and an Install link, depending on whether TclApp reports the app can be loaded. The
 * Install link and the app name it uses both depend on the name stored by updatePanel. As in the
 * larger panel, mouse releases on the panel are passed to the button under the pointer, while
 * selection only stores a flag and the mouse location is ignored.
 */
package ui.dlg.tclstore;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import ui.PABaseTab;
import ui.data.tclapp.TclApp;
import ui.frmwork.str.HSTRUtils;
import ui.frmwork.str.robot.HRobotUtils;
import ui.icon.HIcon;
import ui.resource.PAResourceTtoZ;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.button.HButton;
import ui.utils.swing.button.HHyperLinkButton;
import ui.utils.swing.button.HJideButton;
import ui.utils.swing.color.HColorUtils;
import ui.utils.swing.label.HLabel;

public class TclAppUpgradedPanel extends TclAppBasePanel {

    /**
     * Card keys of the state panel: LINK shows the Install link and LABEL shows the status icon.
     */
    private static final String LINK = "install";
    private static final String LABEL = "label";

    private boolean m_selected;
    private  HLabel         m_nameLabel;
    private  String         m_appName;
    private final JPanel    m_contentPanel;
    private final PABaseTab m_baseTab;
    private CardLayout m_cardLayout;
    private JPanel m_statePanel;
    private HLabel m_iconLabel;

    public TclAppUpgradedPanel(final PABaseTab baseTab) {
        m_baseTab = baseTab;
        setOpaque(false);
        setLayout(new BorderLayout());

        m_contentPanel = createContent();
        add(m_contentPanel, BorderLayout.CENTER);

        final java.awt.event.MouseAdapter mouseListener = new MouseAdapter() {
            @Override
            public void mouseReleased(
                final MouseEvent e
            ) {
                // The release event is given to the name label so it can build its robot command,
                // which is logged later on the event thread.
                m_nameLabel.m_lastStrMouseEvent = e;
                String cmd = m_nameLabel.getRobotCommand();
                if (cmd != null) {
                	SwingUtilities.invokeLater(() -> {
            			HSTRUtils.log(HRobotUtils.construct(cmd, null));
                	});
                }

                // forward the click to the button under the mouse pointer
                final Component comp = getDeepestComponentAt(TclAppUpgradedPanel.this, e.getX(), e.getY());
                // If no child lies under the point, comp is null and the click goes nowhere.
                if (comp != null) {
                    if (comp instanceof HButton) {
                        ((HButton) comp).doClick(true);
                    } else if (comp instanceof HJideButton) {
                        ((HJideButton) comp).doClick(true);
                    }
                }
            }
        };
        addMouseListener(mouseListener);
    }

    /**
     *
     * @return the main panel
     */
    private JPanel createContent() {
        final JPanel panel = new JPanel(new BorderLayout(0, 0));
        panel.setOpaque(false);

        m_cardLayout = new CardLayout();
        m_statePanel = new JPanel(m_cardLayout);
        m_statePanel.setOpaque(false);

        m_iconLabel = new HLabel();
        m_iconLabel.setHorizontalAlignment(SwingConstants.CENTER);
        m_statePanel.add(m_iconLabel, LABEL);
        // A one-pixel line on the right separates the state cell from the name; its color comes
        // from a method reference.
        m_statePanel.setBorder(SwingUtils.createMatteBorder(0, 0, 0, 1, HColorUtils::getSyntheticaThinBorderColor));

        final HHyperLinkButton installButton = new HHyperLinkButton("Install", PAResourceTtoZ.TclAppPanel_INSTALL);
        // Here this is the enclosing panel, which is passed to installApp.
        installButton.addActionListener(e -> TclStoreDialog.installApp(m_baseTab.getPlanAheadTab(), this, m_appName));
        m_statePanel.add(installButton, LINK);

        m_nameLabel = new HLabel("");
        m_nameLabel.setBorder(SwingUtils.createEmptyBorder(2, 12, 2, 10));
        panel.add(m_nameLabel, BorderLayout.CENTER);

        panel.add(m_statePanel, BorderLayout.WEST);
        // The width is fixed at 60 scaled units, and the height keeps its preferred value.
        m_statePanel.setPreferredSize(new Dimension(SwingUtils.scaleSize(60.0F), m_statePanel.getPreferredSize().height));

        return panel;
    }

    private Icon getIcon(
            final String appName
    ) {
        // Same three-state choice as the larger panel, but with small icons.
        if (TclApp.isLoaded(appName)) {
            return TclApp.hasUpdate(appName) ?
                    HIcon.RUN_STALE.getSmallIcon() :
                        HIcon.CHECKMARK_GREEN.getSmallIcon();
        }
        return HIcon.NOT_INSTALLED.getSmallIcon();
    }

    @Override
	public void updatePanel(
            final String appName,
            final Component owner,
            final boolean selected
    ) {
        m_appName = appName;
        m_iconLabel.setIcon(getIcon(appName));

        final String displayName = TclApp.getDisplayName(appName);
        m_nameLabel.setText(displayName);

        final boolean canLoad = TclApp.canLoad(appName);
        // When the app can be loaded, the Install link replaces the status icon; otherwise the
        // icon shows.
        m_cardLayout.show(m_statePanel, (canLoad ? LINK : LABEL));

        updateColors(selected);
    }

    @Override
    public void updateColors(
            final boolean selected
    ) {
        // Only the name follows selection here; there is no revision text to recolor.
        final Color fg = (selected ? HColorUtils.getSelectionForeground() : HColorUtils.getLabelForeground());

        m_nameLabel.setForeground(fg);
    }

    /**
     *
     * @see ui.dlg.tclstore.TclAppBasePanel#setSelected(boolean)
     */
    @Override
    public void setSelected(
            final boolean selected
    ) {
        // The flag is only stored; unlike the larger panel, the font is left unchanged.
        m_selected = selected;
    }

    /**
     *
     * @see ui.dlg.tclstore.TclAppBasePanel#isSelected()
     */
    @Override
    public boolean isSelected() {
        return m_selected;
    }

    /**
     * Left empty because no control on this panel opens a popup at the mouse position.
     */
    @Override
    public void setLastMouseLocation(final Point point) {
    }
}
