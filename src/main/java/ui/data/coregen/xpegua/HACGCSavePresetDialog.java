/*
 * Asks for a configuration file name in a modal dialog; Save passes the trimmed name to the
 * customiser's saveUserPreset and closes, Cancel just closes.
 */
package ui.data.coregen.xpegua;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import ui.customizerjni.HACGCJModel;
import ui.utils.Strings;

/**
 * Saves the IP's current parameter values to a file the user names, to apply them later.
 */
public class HACGCSavePresetDialog extends JDialog {

	public HACGCSavePresetDialog(HACGCJModel model, Dialog parent, String title) {
		// The dialog is modal, so showing it blocks the caller until it is disposed.
		super(parent, title, true);
		JTextField fileField = new JTextField(30);
		fileField.setName("HACGCSavePresetDialog_file");
		JPanel filePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		filePanel.add(new JLabel("Configuration file:"));
		filePanel.add(fileField);
		JButton save = new JButton("Save");
		save.addActionListener(e -> {
			// When the text fails Strings.isValid the dialog stays open and nothing is saved.
			if (Strings.isValid(fileField.getText())) {
				model.getCustomizer().saveUserPreset(fileField.getText().trim());
				dispose();
			}
		});
		JButton cancel = new JButton("Cancel");
		cancel.addActionListener(e -> dispose());
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(save);
		buttons.add(cancel);
		getContentPane().add(filePanel, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		// Sizes the dialog to its contents.
		pack();
	}
}
