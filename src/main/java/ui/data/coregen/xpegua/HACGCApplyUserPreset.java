package ui.data.coregen.xpegua;

import java.awt.Component;
import java.io.File;

import javax.swing.JFileChooser;

import ui.data.coregen.IPInst;

/**
 * Applies a configuration the user saved before to an IP instance: the user picks the file, then
 * the engine applies it.
 */
public class HACGCApplyUserPreset {

	private File m_file;

	/**
	 * Asks for the configuration file. @return true when a file that exists was chosen
	 */
	public boolean validateUserPreset(IPInst ipInst, Component parent) {
		JFileChooser chooser = new JFileChooser();
		chooser.setDialogTitle("Apply Configuration");
		if (chooser.showOpenDialog(parent) != JFileChooser.APPROVE_OPTION) {
			return false;
		}
		m_file = chooser.getSelectedFile();
		// The choice must be an existing regular file; a folder or a typed name not on disk gives
		// false.
		return m_file != null && m_file.isFile();
	}

	/** @return an error message, empty when the configuration was applied */
	public String applyUserPreset(IPInst ipInst) {
		// Call only after validateUserPreset returned true, as m_file is set there.
		return ipInst.applyUserPreset(m_file.getAbsolutePath());
	}
}
