package ui.data.coregen.xpegua;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import ui.customizerjni.HACGCGuiData;
import ui.customizerjni.HACGCGuiParam;
import ui.customizerjni.HACGCGuiText;
import ui.customizerjni.HACGCJModel;
import ui.data.coregen.xpegua.ipwidgets.noc.AxiNocWidget;
import ui.utils.swing.panel.HPanel;

/**
 * One page of the customiser: a row for each parameter of the page, its label in the first
 * column and its widget in the second, then a row for each text block of the page.
 */
public class HACGCBasePanel extends HPanel {

    public HACGCBasePanel(HACGCJModel model, HACGCGuiData page) {
        super(new GridBagLayout());
        setName(page.getName());
        List<HACGCControl> controls = new ArrayList<HACGCControl>();
        for (HACGCGuiParam param : page.getParams()) {
            controls.add(createControl(model, param));
        }
        // Text blocks always follow all the parameters, whatever their order in the page.
        for (HACGCGuiText text : page.getTexts()) {
            controls.add(new HACGCEditableText(model, text));
        }
        int row = 0;
        // Each control gets its own row, and its components share that row in the columns they ask
        // for.
        for (HACGCControl control : controls) {
            HACGCGuiParamComponents components = new HACGCGuiParamComponents();
            // Asked for a row layout with no indent and no constraint strings; the control puts
            // its components in the list.
            control.addControl(components, false, true, false, "", "", "");
            for (HACGCGuiComponent component : components) {
                GridBagConstraints c = new GridBagConstraints();
                c.gridx = component.getColumn();
                c.gridy = row;
                c.anchor = GridBagConstraints.WEST;
                c.fill = component.isExpand() ? GridBagConstraints.HORIZONTAL : GridBagConstraints.NONE;
                // Only stretching components take extra width.
                c.weightx = component.isExpand() ? 1.0 : 0.0;
                // Each indent level adds 15 pixels to the left inset: indent 2 gives 5 + 30 = 35.
                c.insets = new Insets(3, 5 + 15 * component.getIndent(), 3, 5);
                add(component.getComponent(), c);
            }
            row++;
        }
        // The rows stay at the top of the page.
        GridBagConstraints filler = new GridBagConstraints();
        filler.gridy = row;
        filler.weighty = 1.0;
        add(new JPanel(), filler);
    }

    /**
     * The widget of the parameter, from what its data says: the port table of a NoC IP's port
     * count, the editable combo box otherwise (no choices for free text).
     */
    private static HACGCControl createControl(HACGCJModel model, HACGCGuiParam param) {
        // The NoC check comes first, so any other parameter gets the combo box.
        if (AxiNocWidget.isPortCount(model, param)) {
            return new AxiNocWidget(model, param);
        }
        return new HACGCEditComboBox(model, param, null);
    }
}
