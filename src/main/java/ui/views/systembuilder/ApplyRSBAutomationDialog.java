/*
 * Shows a dialog with one options field. Its info text names the target object when there is one.
 * On OK it passes the project, the system, the object's name, the rule id and the typed options to
 * the automation command.
 */
package ui.views.systembuilder;

import java.awt.Component;

import ui.cmd.RSBCommands;
import ui.data.systembuilder.RSBBase;
import ui.data.systembuilder.RSBSystem;
import ui.dlg.common.BaseDialog;
import ui.dlg.common.BaseMsgDialog;
import ui.dlg.common.gridpanel.GridPanel;
import ui.project.Project;
import ui.utils.swing.text.HTextField;

/**
 * Asks for the options of an automation rule and runs the rule on the object on OK.
 */
public class ApplyRSBAutomationDialog extends BaseMsgDialog {

    private final Project m_project;
    private final RSBSystem m_system;
    private final String m_ruleId;
    private final RSBBase m_obj;
    private HTextField m_optionsTF;

    public ApplyRSBAutomationDialog(Component parent, Project project, String title, RSBSystem system, String ruleId, RSBBase obj) {
        super(parent, title, BaseDialog.OptionType.OK_CANCEL_OPTION);
        m_project = project;
        m_system = system;
        m_ruleId = ruleId;
        m_obj = obj;
        init();
    }

    @Override
    protected String getInfoText() {
        // Example: with an object named x this gives "Run the automation rule on 'x'."; with a
        // null object it gives "Run the automation rule."
        return "Run the automation rule" + (m_obj != null ? " on '" + m_obj.getName() + "'" : "") + ".";
    }

    @Override
    protected Component createActionContent() {
        GridPanel gp = getGridPanel();
        m_optionsTF = gp.createTextField(0, 0, "Options:", "", null, true, true);
        return gp;
    }

    @Override
    public void onOK() {
        super.onOK();
        // A null object passes an empty string as its name. The options text goes through as
        // typed.
        RSBCommands.appyBdAutomation(m_project, m_system, m_obj != null ? m_obj.getName() : "", m_ruleId, m_optionsTF.getText());
    }
}
