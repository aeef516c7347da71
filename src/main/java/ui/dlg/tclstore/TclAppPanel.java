/*
 * Shows one Tcl app as a row with a status icon, the app's name and revision, and a right-hand
 * group of action controls. updatePanel stores the app name and owner, then uses TclApp queries to
 * pick the icon and decide which of the What's New link, Update button, Install button and
 * Installed label are visible. The action listeners read the stored name, owner and last mouse
 * location, so updatePanel, and setLastMouseLocation for the popup, must run before a control
 * fires. Mouse releases on the panel itself are passed to the button under the pointer, so the
 * panel also works when its children do not get events directly.
 */
package ui.dlg.tclstore;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import ui.PABaseTab;
import ui.data.tclapp.TclApp;
import ui.dlg.common.gridpanel.GridPanel;
import ui.frmwork.str.HSTRUtils;
import ui.frmwork.str.robot.HRobotUtils;
import ui.icon.HIcon;
import ui.resource.PAResourceTtoZ;
import ui.utils.jide.popup.HPopup;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.button.HButton;
import ui.utils.swing.button.HHyperLinkButton;
import ui.utils.swing.button.HJideButton;
import ui.utils.swing.color.HColorUtils;
import ui.utils.swing.label.HLabel;

public class TclAppPanel extends TclAppBasePanel {

    /**
     * Selection flag; on this panel it decides the name font through setSelected.
     */
    private boolean m_selected;
    private  HLabel        m_iconLabel;
    private  HLabel        m_nameLabel;
    private  HLabel        m_revisionLabel;
    private  HButton       m_updateButton;
    private  HButton       m_installButton;
    private  HLabel        m_installedLabel;
    private  String        m_appName;
    private final JPanel   m_titlePanel;
    private final PABaseTab m_baseTab;
    private HHyperLinkButton m_whatsNewLink;
    private Component m_owner;
    /**
     * Screen point where the What's New popup opens; it stays null until setLastMouseLocation is
     * called, and the link's listener reads its x and y directly.
     */
    private Point m_lastMouseLocationOnScreen;
    private GridPanel m_actionPanel;

    public TclAppPanel(final PABaseTab baseTab) {
        m_baseTab = baseTab;
        setOpaque(false);
        setLayout(new BorderLayout());

        m_titlePanel = buildTitlePanel();
        add(m_titlePanel, BorderLayout.NORTH);

        final java.awt.event.MouseAdapter mouseListener = new MouseAdapter() {
            @Override
            public void mouseReleased(
                final MouseEvent e
            ) {
                // The release event is given to the name label so it can build its robot command
                // for this click.
                m_nameLabel.m_lastStrMouseEvent = e;
                String cmd = m_nameLabel.getRobotCommand();
                if (cmd != null) {
                	// The log call is queued on the event thread so it runs after the current
                	// mouse handling ends.
                	SwingUtilities.invokeLater(() -> {
            			HSTRUtils.log(HRobotUtils.construct(cmd, null));
                	});
                }

                // forward the click to the button under the mouse pointer
                final Component comp = getDeepestComponentAt(TclAppPanel.this, e.getX(), e.getY());
                // comp is null when the point lies outside every child, and then nothing is
                // clicked.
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

    @Override
    public void setLastMouseLocation(final Point point) {
        m_lastMouseLocationOnScreen = point;
    }

    /**
     *
     * @return the title panel
     */
    private JPanel buildTitlePanel() {
        final JPanel titlePanel = new JPanel(new BorderLayout(0, 0));
        titlePanel.setOpaque(false);

        // Placeholder icon; updatePanel replaces it with a state icon scaled to 24 by 24.
        m_iconLabel = new HLabel(HIcon.TCL_APP_DEFAULT.get32Icon());
        m_iconLabel.setBorder(SwingUtils.createEmptyBorder(3, 7, 3, 3));
        titlePanel.add(m_iconLabel, BorderLayout.WEST);

        final GridPanel panel = new GridPanel(false, new Insets(3, 7, 3, 3));
        panel.setOpaque(false);

        m_nameLabel = panel.createLabel(0, 0, "", true);
        // getNameLabelFont derives from m_nameLabel's own font, so it can only run after the label
        // exists; the name starts bold.
        m_nameLabel.setFont(getNameLabelFont(true));
        m_revisionLabel = panel.createLabel(0, 1, "", false);
        m_revisionLabel.setForeground(Color.gray);
        titlePanel.add(panel, BorderLayout.CENTER);

        m_actionPanel = new GridPanel();
        m_actionPanel.setOpaque(false);
        // gridx is advanced only after the link, so the link takes column 0 and Update, Install
        // and Installed all share column 1, where visibility decides which one shows.
        int gridx = 0;

        m_whatsNewLink = new HHyperLinkButton("What's New", PAResourceTtoZ.TclAppPanel_WHATS_NEW);
        m_whatsNewLink.addActionListener(new ActionListener() {
            @Override
			public void actionPerformed(final ActionEvent e) {
                final HPopup popup = TclAppDetailPanel.createWhatsNewPopup(m_owner, m_appName);
                popup.show(
                    m_lastMouseLocationOnScreen.x,
                    m_lastMouseLocationOnScreen.y
                );
                popup.cleanup();
            }
        });
        m_actionPanel.addComponent(gridx++, 0, 1, GridBagConstraints.EAST,
                                   GridBagConstraints.NONE, 1.0, m_whatsNewLink);

        m_updateButton = new HButton("Update", PAResourceTtoZ.TclAppPanel_UPDATE);
        m_updateButton.addActionListener(new ActionListener() {
            @Override
			public void actionPerformed(final ActionEvent e) {
                TclStoreDialog.updateApp(m_appName, m_baseTab.getPlanAheadTab());
            }
        });
        m_actionPanel.addComponent(gridx, 0, 1, GridBagConstraints.EAST,
                                   GridBagConstraints.NONE, 1.0, m_updateButton);

        m_installButton = new HButton("Install", PAResourceTtoZ.TclAppPanel_INSTALL);
        m_installButton.addActionListener(new ActionListener() {
            @Override
			public void actionPerformed(final ActionEvent e) {
                TclStoreDialog.installApp(m_baseTab.getPlanAheadTab(), TclAppPanel.this, m_appName);
            }
        });
        // Install gets Update's size so the shared column 1 keeps the same width whichever control
        // is visible.
        m_installButton.setPreferredSize(m_updateButton.getPreferredSize());
        m_actionPanel.addComponent(gridx, 0, 1, GridBagConstraints.EAST,
                                   GridBagConstraints.NONE, 1.0, m_installButton);

        m_installedLabel = new HLabel("Installed");
        m_installedLabel.setForeground(Color.gray);
        m_installedLabel.setPreferredSize(m_updateButton.getPreferredSize());
        m_installedLabel.setHorizontalAlignment(SwingConstants.CENTER);
        m_actionPanel.addComponent(gridx, 0, 1, GridBagConstraints.EAST,
                                   GridBagConstraints.NONE, 1.0, m_installedLabel);
        // The minimum width is taken from the preferred width while every control is still
        // visible, so later hiding does not shrink the group.
        m_actionPanel.setMinWidth(m_actionPanel.getPreferredSize().width);

        titlePanel.add(m_actionPanel, BorderLayout.EAST);

        return titlePanel;
    }

    private Icon getIcon(
            final String appName
    ) {
        // Loaded with an update gives the stale icon, loaded without one gives the green check,
        // and not loaded gives the not-installed icon.
        if (TclApp.isLoaded(appName)) {
            return TclApp.hasUpdate(appName) ?
                    HIcon.RUN_STALE.getScaledIcon(24, 24) :
                    HIcon.CHECKMARK_GREEN.getScaledIcon(24, 24);
        }
        return HIcon.NOT_INSTALLED.getScaledIcon(24, 24);
    }

    @Override
	public void updatePanel(
            final String appName,
            final Component owner,
            final boolean selected
    ) {
        // Kept for the Update, Install and What's New listeners, which act on whichever app was
        // shown last.
        m_appName = appName;

        m_iconLabel.setIcon(getIcon(appName));

        m_owner = owner;

        final String displayName = TclApp.getDisplayName(appName);

        m_nameLabel.setText(displayName);
        m_revisionLabel.setText("Revision " + TclApp.getAppRevision(appName));

        // For example, a loaded app with an update shows What's New and Update and hides
        // Installed; a loaded app with no update shows Installed only, plus Install if canLoad is
        // true.
        m_whatsNewLink.setVisible(TclApp.hasUpdate(appName));

        m_updateButton.setVisible(TclApp.hasUpdate(appName));
        // The name is built from the app, such as "foo_Update" for app "foo".
        m_updateButton.setName(appName + "_Update", true);

        m_installButton.setVisible(TclApp.canLoad(appName));
        m_installedLabel.setVisible(TclApp.isLoaded(appName) && !TclApp.hasUpdate(appName));
        m_installButton.setName(appName + "_Install", true);

        updateColors(selected);
        // Visibility has just changed, so the action grid is laid out again.
        m_actionPanel.reLayout();
    }

    @Override
    public void updateColors(
            final boolean selected
    ) {
        // When selected, name, revision and Installed all use the selection foreground; otherwise
        // the revision and Installed text are gray.
        final Color fg = (selected ? HColorUtils.getSelectionForeground() : HColorUtils.getLabelForeground());
        final Color revfg = (selected ? HColorUtils.getSelectionForeground() :
                                        Color.gray);

        m_nameLabel.setForeground(fg);
        m_revisionLabel.setForeground(revfg);
        m_installedLabel.setForeground(revfg);
    }

    /**
     *
     * @see ui.dlg.tclstore.TclAppBasePanel#setSelected(boolean)
     */
    @Override
    public void setSelected(
            final boolean selected
    ) {
        m_selected = selected;

        // Only the style changes, because the new font is derived from the label's current font
        // and keeps its size.
        final Font font = getNameLabelFont(m_selected);
        m_nameLabel.setFont(font);
    }

    private Font getNameLabelFont(
        final boolean selected
    ) {
        return (selected ? m_nameLabel.getFont().deriveFont(Font.BOLD) :
                           m_nameLabel.getFont().deriveFont(Font.PLAIN));
    }

    /**
     *
     * @see ui.dlg.tclstore.TclAppBasePanel#isSelected()
     */
    @Override
    public boolean isSelected() {
        return m_selected;
    }
}
