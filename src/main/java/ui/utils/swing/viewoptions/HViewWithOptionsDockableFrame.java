package ui.utils.swing.viewoptions;

import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.Action;
import javax.swing.JPanel;

import com.jidesoft.docking.DockableFrame;

import ui.frmwork.resource.HResource;
import ui.icon.HIcon;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.button.HToolBarButton;

/**
 * The options frame of a view with options: its subclass fills it and gives the reset and close
 * buttons their actions.
 */
public abstract class HViewWithOptionsDockableFrame extends DockableFrame {

    private final HViewWithOptionsComponent m_optionFrame;

    public HViewWithOptionsDockableFrame(String title, HViewWithOptionsComponent optionFrame) {
        super(title);
        m_optionFrame = optionFrame;
        // The link goes both ways, so the component's showOption adds and removes this frame.
        optionFrame.setOptionsFrame(this);
    }

    public HViewWithOptionsComponent getOptionFrame() {
        return m_optionFrame;
    }

    /**
     * createOptionsButtonPanel calls these two; subclasses build them, for example with
     * createFrameCloseButton(Action).
     */
    protected abstract HToolBarButton createFrameCloseButton();

    protected abstract HToolBarButton createResetButton();

    /** @return a close button that runs the action. */
    protected HToolBarButton createFrameCloseButton(Action closeFrame) {
        HToolBarButton closeButton = new HToolBarButton(closeFrame, (HResource) null);
        closeButton.setIcon(HIcon.CLOSE.getSmallIcon());
        // The fixed size keeps the close button the same size as the other frame buttons.
        closeButton.setPreferredSize(getDefaultButtonSize());
        return closeButton;
    }

    /** @return the reset and close buttons, in a row. */
    protected JPanel createOptionsButtonPanel() {
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
        // The buttons are aligned right with no gaps, reset first and close last.
        panel.add(createResetButton());
        panel.add(createFrameCloseButton());
        return panel;
    }

    protected Dimension getDefaultButtonSize() {
        // This is 22 by 22 before SwingUtils.scaleSize.
        return SwingUtils.scaleSize(22, 22);
    }

    public void cleanup() {
        removeAll();
    }
}
