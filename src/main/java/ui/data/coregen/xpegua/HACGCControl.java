package ui.data.coregen.xpegua;

import ui.customizerjni.HACGCJModel;

/**
 * A widget of the customiser bound to one item of the model: it follows the model's updates and
 * places itself in its page.
 */
public interface HACGCControl extends HACGCJModel.HACGCJCustomizerListener {

	void update(HACGCJModel model);

	void updateToolTip(HACGCJModel model);

	/**
	 * Adds the widget's components to vInnerComps; the page lays them out by their column, indent
	 * and stretch settings.
	 */
	void addControl(HACGCGuiParamComponents vInnerComps, boolean vertical, boolean row, boolean indent, String constraints, String szVerticalConstraints, String szIndentConstraints);

	String getUUID();
}
