package ui.data.coregen.xpegua;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

import ui.customizerjni.HACGCGuiData;
import ui.customizerjni.HACGCGuiParam;
import ui.customizerjni.HACGCGuiText;
import ui.customizerjni.HACGCJModel;
import ui.customizerjni.HACGCParameter;
import ui.data.coregen.xpegua.ipwidgets.noc.AxiNocWidget;
import ui.utils.swing.panel.HPanel;

/**
 * One page of the customiser: a row for each parameter of the page, its label in the first
 * column and its widget in the second.
 */
public class HACGCBasePanel extends HPanel {

    public HACGCBasePanel(HACGCJModel model, HACGCGuiData page) {
        super(new GridBagLayout());
        setName(page.getName());
        int row = 0;
        for (HACGCGuiParam param : page.getParams()) {
            HACGCGuiParamComponents components = new HACGCGuiParamComponents();
            createControl(model, param).addControl(components, false, true, false, "", "", "");
            for (HACGCGuiComponent component : components) {
                GridBagConstraints c = new GridBagConstraints();
                c.gridx = component.getColumn();
                c.gridy = row;
                c.anchor = GridBagConstraints.WEST;
                c.fill = component.isExpand() ? GridBagConstraints.HORIZONTAL : GridBagConstraints.NONE;
                c.weightx = component.isExpand() ? 1.0 : 0.0;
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
     * count, a text pane for free text, a combo box for choices or a range.
     */
    private static HACGCControl createControl(HACGCJModel model, HACGCGuiParam param) {
        if (AxiNocWidget.isPortCount(model, param)) {
            return new AxiNocWidget(model, param);
        }
        if (param.getXmlData(param.getName()).getRangeType() == HACGCParameter.HACGCParamRange.NONE) {
            return new HACGCEditableText(model, new HACGCGuiText(HACGCGuiParam.getCPtr(param), false));
        }
        return new HACGCEditComboBox(model, param, null);
    }
}
