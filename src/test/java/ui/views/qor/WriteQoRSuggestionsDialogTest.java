package ui.views.qor;

import static ui.dlg.ReportsTestSupport.*;
import static ui.MenuDriver.waitFor;

import java.nio.file.Path;

import javax.swing.JCheckBox;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import engine.Engine;
import ui.MainWindow;
import ui.utils.file.HFileUtils;
import ui.utils.swing.text.HTextField;
import ui.views.qorSuggestions.WriteQoRSuggestionsDialog;

class WriteQoRSuggestionsDialogTest {

    @Test
    void okWritesTheSuggestionsToTheRqsFileWithItsOptions(@TempDir Path dir) throws Exception {
        MainWindow window = start();
        clickReportsMenu(window, "Write QoR Suggestions...");
        WriteQoRSuggestionsDialog dlg = showingWindow(WriteQoRSuggestionsDialog.class);
        String file = HFileUtils.getOSIndependentPath(dir.resolve("picks").toString());
        edt(() -> {
            find(dlg, HTextField.class, f -> f.getText().endsWith(".rqs")).setText(file);
            named(dlg, JCheckBox.class, "WriteQoRSuggestionsDialog_OVERRIDE_DONT_TOUCH_PROPERTIES").setSelected(true);
            dlg.getOkButton().doClick();
        });
        waitFor(() -> Engine.getEvaluatedLines().contains("write_qor_suggestions -strategy_dir {MLStrategy}"
                + " -tcl_output_dir {TclSuggestions} -override_dont_touch -force {" + file + ".rqs}"));
    }
}
