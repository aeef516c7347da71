/*
 * Panel holding a read-only HTML editor pane that shows a gui text element's text in the panel's
 * font. The constructor builds the pane and calls initialize, which makes it non-editable and HTML
 * before update sets its text. It then registers with the model, whose update callbacks toggle
 * visibility and render the text again.
 */
package ui.data.coregen.xpegua;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import ui.customizerjni.HACGCGuiText;
import ui.customizerjni.HACGCJModel;
import ui.resource.PAResourceEtoH;
import ui.utils.HSystem;
import ui.utils.lnf.HLookAndFeelUtils;
import ui.utils.swing.SwingUtils;
import ui.utils.swing.color.HColorUtils;
import ui.utils.swing.panel.HPanel;
import ui.utils.swing.text.HEditorPane;

/**
 * Read-only HTML pane that shows a page's text block and follows its visibility.
 */
public class HACGCEditableText extends HPanel implements HACGCControl {
	HACGCJModel _model;
	HACGCGuiText _param;

	HEditorPane _editorPane;
	
	public HACGCEditableText(HACGCJModel model,HACGCGuiText param) {
		super(new BorderLayout(5, 5));
		_model = model;
		_param = param;

		String tip = "Editable Pane";

		_editorPane = new HEditorPane(PAResourceEtoH.HACGCEditableText_EDITABLE_PANE);

		// An upgraded look and feel gets the default line border and a transparent panel;
		// otherwise the border takes the label foreground color and the background is white.
		setBorder(HSystem.upgradeLookAndFeel() ? SwingUtils.createLineBorder() : SwingUtils.createLineBorder(HColorUtils.getLabelForegroundColor(Color.BLACK)));
		add(_editorPane, BorderLayout.WEST);

		if(!HSystem.upgradeLookAndFeel())
			setBackground(Color.WHITE);
		else
			setOpaque(false);

		// initialize sets the content type before update sets the text, so the text is parsed as
		// HTML.
		initialize();

		_model.addListener(this);
	}

	protected HACGCGuiText getGuiComponent() {
		return _param;
	}

	protected void initialize() {
		getEditorPane().setEditable(false);
		getEditorPane().setContentType("text/html");

		update(_model);
	}

	public void updateToolTip(HACGCJModel model)
	{
		// Do nothing
	}

	public HEditorPane getEditorPane() {
		return _editorPane;
	}

	/**
	 * Hidden panels return early, so their text is rendered again only once they are visible.
	 */
	public void update(HACGCJModel model) {
		boolean val = getGuiComponent().getVisible();
		setVisible(val);
		if (!val) {
			return;
		}

		if (getEditorPane() != null){
			getEditorPane().setText(getFormattedText());
		}
	}

	public String getFormattedText()
	{
		Font fontUsed = getFont();
		if (fontUsed == null)
			fontUsed = HLookAndFeelUtils.createDefaultFont();
		String text = getGuiComponent().getText();
		// HTML collapses newlines, so each one becomes a break, e.g. "a\nb" gives "a  <br> b".
		text = text.replaceAll("(\n)"," <br> ");
		// The span carries the panel's font size and family, or those of the default font when the
		// panel has none.
		text = "<html> <span style =\"font-size:"+fontUsed.getSize()+" ; font-family:"+fontUsed.getFamily()+"\">"+ text + "</span>";
		return text;
	}

	public void addControl(HACGCGuiParamComponents vInnerComps, boolean vertical, boolean row, boolean indent, String constraints, String szVerticalConstraints, String szIndentConstraints)
	{
		boolean expand = row || vertical;
		vInnerComps.add(new HACGCGuiComponent(this, expand, false, 0, 1));
	}

	@Override
	public String getUUID() {
		return getGuiComponent() != null ? getGuiComponent().getName() : null;
	}
}
