/*
 * Builds one radio button for each offered location constraint mode, in a single group beneath the
 * question, and maps the chosen button back to its mode number. LOC_MODES, the text and resource
 * arrays in the constructor and m_buttons all share one index order, so button i stands for
 * LOC_MODES[i]. Options without text get no button and stay null, which getLocMode skips.
 */
package ui.dlg.device.view.floorplan;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;

import ui.data.pblock.PblockRequestBuilder;
import ui.dlg.common.BaseDialog;
import ui.frmwork.resource.HResource;
import ui.utils.swing.label.HLabel;
import ui.utils.swing.radiobutton.HRadioButton;

/**
 * Asks what becomes of the location constraints on sites that a pblock change takes away. Each
 * option comes as its text and resource; an option without text is not offered. The first one
 * offered is chosen at first.
 */
public class LocDialog extends BaseDialog {

    /**
     * The order must match the constructor's texts and resources arrays; changing one without the
     * others ties a button to the wrong mode.
     */
    private static final int[] LOC_MODES = { PblockRequestBuilder.Move, PblockRequestBuilder.MoveUnfixed,
            PblockRequestBuilder.KeepAll, PblockRequestBuilder.Trim, PblockRequestBuilder.TrimUnfixed,
            PblockRequestBuilder.KeepFixed, PblockRequestBuilder.KeepNone };

    /**
     * Same length as LOC_MODES; slots for options not offered stay null.
     */
    private final HRadioButton[] m_buttons = new HRadioButton[LOC_MODES.length];

    public LocDialog(Component parent, String question,
            String moveText, HResource moveResource,
            String moveUnfixedText, HResource moveUnfixedResource,
            String keepAllText, HResource keepAllResource,
            String trimText, HResource trimResource,
            String trimUnfixedText, HResource trimUnfixedResource,
            String keepFixedText, HResource keepFixedResource,
            String keepNoneText, HResource keepNoneResource) {
        super(parent, "Location Constraints", BaseDialog.OptionType.OK_CANCEL_OPTION);
        String[] texts = { moveText, moveUnfixedText, keepAllText, trimText, trimUnfixedText, keepFixedText, keepNoneText };
        HResource[] resources = { moveResource, moveUnfixedResource, keepAllResource, trimResource,
                trimUnfixedResource, keepFixedResource, keepNoneResource };
        JPanel options = new JPanel(new GridLayout(0, 1, 0, 4));
        options.setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 10));
        options.add(new HLabel(question));
        ButtonGroup group = new ButtonGroup();
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] != null) {
                // group.getButtonCount() is zero only for the first button added, so that one
                // starts selected; example: with the move text null, the move-unfixed button is
                // the one preselected.
                m_buttons[i] = new HRadioButton(texts[i], group, group.getButtonCount() == 0, resources[i]);
                options.add(m_buttons[i]);
            }
        }
        JPanel panel = new JPanel(new BorderLayout(8, 8));
        panel.add(options, BorderLayout.CENTER);
        panel.add(createReplyPanel(), BorderLayout.SOUTH);
        setContentPane(panel);
        pack();
    }

    /** @return the location constraint mode of the chosen option, as PblockRequestBuilder names it. */
    public int getLocMode() {
        // Scans in LOC_MODES order and returns the mode of the first selected button, skipping the
        // null slots.
        for (int i = 0; i < m_buttons.length; i++) {
            if (m_buttons[i] != null && m_buttons[i].isSelected()) {
                return LOC_MODES[i];
            }
        }
        // Reached when no button is selected, as when every text was null and no option was
        // offered; KeepAll is then the answer.
        return PblockRequestBuilder.KeepAll;
    }
}
