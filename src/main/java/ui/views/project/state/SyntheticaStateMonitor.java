/*
 * Builds and refreshes a project status strip: a styled state text with a stale banner beside it,
 * a cancel link that starts hidden, and a state icon, laid out left to right in a grid panel.
 * buildPanel has to run before showProgress or showStatus, because those methods use the text
 * label, link and icon label that it creates. With no project it leaves the container empty and
 * does not rebuild them. showProgress shows a running task's label and optional cancel action,
 * while showStatus shows the settled state and colors it for failed or stale states. Both store
 * the state they displayed in m_prevState.
 */
package ui.views.project.state;

import com.jidesoft.swing.StyleRange;
import com.jidesoft.swing.StyledLabel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ui.MainWindow;
import ui.dlg.common.gridpanel.GridPanel;
import ui.icon.HIcon;
import ui.project.ProjStateHelper;
import ui.resource.PAResourceQtoS;
import ui.utils.HSystem;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.border.HRoundedBorder;
import ui.utils.swing.button.HHyperLinkButton;
import ui.utils.swing.color.HColorUtils;

/**
 * Displays the project state text, a cancel link and a state icon.
 *
 */
public
class SyntheticaStateMonitor extends StateMonitor
{
    /**
     * Shows the helper's bling icon. Under the upgraded look and feel it is hidden whenever the
     * helper returns HIcon.DUMMY.
     */
    private JLabel m_iconLabel;
    private HHyperLinkButton m_cancelButton;
    /**
     * Replaced on every showProgress call. The link's listener skips it when it is null.
     */
    private Runnable m_cancelCallback;

    public
    SyntheticaStateMonitor(MainWindow mw)
    {
        super(mw);
        // Under the upgraded look and feel the whole strip gets one rounded border in buildPanel,
        // so the banner draws none of its own.
        m_staleBanner.setShowRoundedBorder(false);
    }

    @Override
    protected
    void buildPanel()
    {
        // Emptying the container first keeps repeated builds from stacking strips. When there is
        // no project, it simply stays empty.
        m_container.removeAll();

        if (m_project == null)
        {
            return;
        }

        m_container.setLayout(new BorderLayout());

        GridPanel statePanel = new GridPanel(false, SwingUtils.createEmptyInsets());
        statePanel.setBorder(SwingUtils.createEmptyBorder(1, 7, 2, 8));
        statePanel.setOpaque(false);

        JPanel stateTextPanel = new JPanel();
        stateTextPanel.setBorder(SwingUtils.createEmptyBorder(0, 0, 0, 5));
        stateTextPanel.setLayout(new BorderLayout(0, 0));
        stateTextPanel.setOpaque(false);

        int gridx = 0;

        String bling = m_projStateHelper.getBlingString();
        m_stateText = new StyledLabel(bling);

        if (HSystem.isPdmMode())
        {
            m_stateText.setForeground(Color.WHITE);
        }

        if (HSystem.upgradeLookAndFeel())
        {
            m_stateText.setForeground(Color.WHITE);
        }
        else
        // pad the state text vertically for the classic look-and-feel
        {
            int top = 6;
            int bottom = 5;
            m_stateText.setBorder(SwingUtils.createEmptyBorder(top, 0, bottom, 0));
        }

        m_stateText.setName("state_label");
        m_stateText.setOpaque(false);
        stateTextPanel.add(m_stateText, BorderLayout.CENTER);
        // Placing the banner EAST of the text in the same panel keeps it right beside the text
        // whatever the text's width.
        stateTextPanel.add(m_staleBanner, BorderLayout.EAST);
        statePanel.addComponent(gridx++, 0, stateTextPanel, false);

        // Reads m_cancelCallback at click time, so a later showProgress can swap the action
        // without rebuilding the link.
        ActionListener listener = new ActionListener()
        {
            @Override
            public
            void actionPerformed(ActionEvent e)
            {
                if (m_cancelCallback != null)
                {
                    m_cancelCallback.run();
                }
            }
        };

        // Drops the link's padding under the upgraded look and feel. The classic look keeps the
        // default insets.
        m_cancelButton = new HHyperLinkButton("Cancel", PAResourceQtoS.SyntheticaStateMonitor_CANCEL)
        {
            @Override
            public
            Insets getInsets()
            {
                if (HSystem.upgradeLookAndFeel())
                {
                    return SwingUtils.createEmptyInsets();
                }
                else
                {
                    return super.getInsets();
                }
            }
        };
        m_cancelButton.setMnemonic('C');
        m_cancelButton.addActionListener(listener);
        m_cancelButton.setName("Cancel");
        m_cancelButton.setFocusable(false);
        // Only showProgress with showcancel true reveals the link, and showStatus hides it again.
        m_cancelButton.setVisible(false);
        statePanel.addComponent(gridx++, 0, m_cancelButton, false);

        HIcon icon = m_projStateHelper.getBlingIcon();
        m_iconLabel = new JLabel(icon.getIcon());
        m_iconLabel.setBorder(SwingUtils.createEmptyBorder(0, 9, 0, 0));
        // After two post-increments gridx is 2, so the text panel sits in column 0, the link in 1
        // and the icon in 2.
        statePanel.addComponent(gridx, 0, m_iconLabel, false);

        if (HSystem.upgradeLookAndFeel())
        {
            m_iconLabel.setVisible(false);
        }

        JPanel strechPanel = new JPanel(new BorderLayout());
        strechPanel.setOpaque(false);

        if (HSystem.upgradeLookAndFeel())
        {
            strechPanel.add(statePanel, BorderLayout.CENTER);

            // Re-reads the helper's state each time a color is asked for, so the border reflects a
            // failed state without a rebuild.
            HColorUtils.ColorProvider colorProvider = new HColorUtils.ColorProvider()
            {
                @Override
                public Color getColor()
                {
                    ProjStateHelper.ProjState currState = m_projStateHelper.getState();
                    if (currState.m_isFailed)
                    {
                        return HColorUtils.getUpgradedColor("#ED2929");
                    }
                    else
                    {
                        return HColorUtils.getUpgradedColor("#797F8E");
                    }
                }
            };

            strechPanel.setBorder(BorderFactory.createCompoundBorder(
                    BorderFactory.createEmptyBorder(3, 0, 4, 0),
                    new HRoundedBorder(colorProvider, 1, 10)));
        }
        else
        {
            // NORTH keeps the row at its preferred height at the top rather than stretching it
            // vertically.
            strechPanel.add(statePanel, BorderLayout.NORTH);
        }

        // WEST gives the strip its preferred width at the container's left edge.
        m_container.add(strechPanel, BorderLayout.WEST);
    }

    @Override
    protected
    Color getFailedColor()
    {
        // showStatus uses this only in the classic look. The upgraded look leaves failure to the
        // red rounded border.
        return new Color(0xE8, 0x2A, 0x2C);
    }

    @Override
    protected
    Color getStaleColor()
    {
        // White matches the white text set in PDM mode or the upgraded look. Otherwise the usual
        // label foreground is used.
        if (HSystem.isPdmMode() || HSystem.upgradeLookAndFeel())
        {
            return Color.WHITE;
        }
        else
        {
            return HColorUtils.getLabelForeground();
        }
    }

    @Override
    protected
    void showProgress(String label, int percent, boolean indeterministic, boolean showcancel, Runnable cancelAction)
    {
        m_staleBanner.setVisible(false);

        // Text is replaced only when it differs, so an unchanged label triggers no update.
        if (!label.equals(m_stateText.getText()))
        {
            m_stateText.setText(label);
        }

        // Removes any coloring left by showStatus, so the progress label draws in the plain
        // foreground.
        m_stateText.clearStyleRanges();

        m_cancelButton.setVisible(showcancel);
        // While a long task runs, the link can be visible but disabled.
        m_cancelButton.setEnabled(!HSystem.isLongTaskRunning());
        m_cancelCallback = cancelAction;

        HIcon blingIcon = m_projStateHelper.getBlingIcon();
        m_iconLabel.setIcon(blingIcon.getIcon());
        if (HSystem.upgradeLookAndFeel())
        {
            m_iconLabel.setVisible(blingIcon != HIcon.DUMMY);
        }

        m_prevState = m_projStateHelper.getState();
    }

    @Override
    protected
    void showStatus()
    {
        m_cancelButton.setVisible(false);

        ProjStateHelper.ProjState currState = m_projStateHelper.getState();
        HIcon blingIcon = m_projStateHelper.getBlingIcon();
        m_iconLabel.setIcon(blingIcon.getIcon());
        if (HSystem.upgradeLookAndFeel())
        {
            m_iconLabel.setVisible(blingIcon != HIcon.DUMMY);
        }

        String bling = currState.m_stateBlingString;

        if (!bling.equals(m_stateText.getText()))
        {
            m_stateText.setText(bling);
        }

        // Starts from the current foreground, and failed wins over stale. For example, a failed
        // and stale state in the classic look gets getFailedColor, and in the upgraded look it
        // gets getStaleColor.
        Color color = m_stateText.getForeground();

        if (currState.m_isFailed && !HSystem.upgradeLookAndFeel())
        {
            color = getFailedColor();
        }
        else if (currState.m_isStale)
        {
            color = getStaleColor();
        }

        m_stateText.clearStyleRanges();
        // One range covers the whole text. A 12-character bling gets a range from 0 with length
        // 12.
        m_stateText.addStyleRange(new StyleRange(0, bling.length(), color));
        m_prevState = currState;
    }
}
