package ui.data.coregen.xpegua;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.border.Border;

import ui.customizerjni.HACGCGuiParam;
import ui.customizerjni.HACGCUserParameter;
import ui.utils.swing.SwingUtils;

/**
 * Helpers of the customiser's widgets.
 */
public class HACGCJUtils {

	/**
	 * The text for an HTML tooltip of the component: markup characters escaped, lines broken at
	 * newlines.
	 */
	public static String formatedStr(Component comp, String text) {
		if (text == null) {
			// A null text gives an empty tooltip.
			return "";
		}
		// The ampersand is escaped first; done later, it would turn the &lt; just added into
		// &amp;lt;.
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\n", "<br>");
	}

	/**
	 * Outlines the control while its parameter holds a value other than its default, and gives it
	 * back its own border otherwise.
	 */
	public static void setModificationBorder(JComponent comp, HACGCGuiParam param, Border defaultBorder) {
		HACGCUserParameter xmlparam = param.getXmlData(param.getName());
		// No XML data for the parameter gives the default border, as does a value equal to its
		// default. The values are compared with equals, so "8" and "08" count as changed.
		if (xmlparam != null && !xmlparam.getCurrentValue().equals(xmlparam.getDefaultValue())) {
			comp.setBorder(SwingUtils.createLineBorder(Color.BLUE));
		} else {
			comp.setBorder(defaultBorder);
		}
	}
}
