/*
 * Builds an OK/Cancel dialog with one text field for a font size. Once OK is accepted, it sends a
 * Tcl set_property command that writes the typed size to the comment's USER_COMMENTS.FONT_SIZE
 * property, finding the comment cell by its name through get_bd_cells.
 */
package ui.views.systembuilder;

import java.awt.Component;

import ui.cmd.CommandsProcessor;
import ui.data.systembuilder.RSBCommentBlock;
import ui.dlg.common.BaseDialog;
import ui.dlg.common.BaseMsgDialog;
import ui.dlg.common.gridpanel.GridPanel;
import ui.utils.swing.text.HTextField;

/**
 * Asks for the font size of a comment of the canvas and sets it on OK.
 */
public class FormatCommentDialog extends BaseMsgDialog {

    private final RSBCommentBlock m_comment;
    private HTextField m_sizeTF;

    public FormatCommentDialog(SystemBuilderView view, RSBCommentBlock comment) {
        super(view, "Format Comment", BaseDialog.OptionType.OK_CANCEL_OPTION);
        m_comment = comment;
        init();
    }

    @Override
    protected Component createActionContent() {
        GridPanel gp = getGridPanel();
        m_sizeTF = gp.createTextField(0, 0, "Font size:", "", null, true, true);
        return gp;
    }

    @Override
    public void onOK() {
        // The base onOK runs first, then the command goes out with the field's text as typed.
        super.onOK();
        // The braces keep the comment's name as one Tcl word even when it holds spaces.
        CommandsProcessor.sharedInstance().execTclCommand("set_property USER_COMMENTS.FONT_SIZE " + m_sizeTF.getText() + " [get_bd_cells {" + m_comment.getName() + "}]");
    }
}
