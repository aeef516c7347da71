package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc;

import java.awt.BorderLayout;
import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;

import javax.swing.JLabel;

import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane.PsPmcSwimlaneConstants;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter.SubcoreIPType;
import ui.dlg.common.gridpanel.GridPanel;
import ui.frmwork.resource.HResource;
import ui.utils.swing.button.HButton;
import ui.utils.swing.panel.HPanel;
import ui.utils.swing.scroll.HScrollPane;

/**
 * The MIO pins of the PMC banks (0 to 51) and the PS bank (0 to 25), one grid row each: a button
 * with the pin's name that opens its properties, and the peripheral and signal on the pin, read
 * from the model's MIO tree lists. A pin two peripherals claim ("ERR:" in its entry) shows red.
 */
public abstract class MioPinTableGridPanel extends HPanel {
    /**
     * PMC pins take rows and model indexes 0 to 51 and PS pins 52 to 77, so PS_MIO_0 is index 52.
     */
    private static final int PMC_PIN_COUNT = 52;
    private static final int PS_PIN_COUNT = 26;

    private final PsPmcDrcModel m_drcModel;
    private final HashMap<SubcoreIPType, Object> m_ipModels;
    private final LinkedHashMap<String, JLabel> m_pinLabels = new LinkedHashMap<>();
    private final HashMap<String, Integer> m_pinIndexes = new HashMap<>();

    public MioPinTableGridPanel(PsPmcDrcModel drcModel, HashMap<SubcoreIPType, Object> ipModels) {
        super(new BorderLayout());
        m_drcModel = drcModel;
        m_ipModels = ipModels;
        GridPanel grid = new GridPanel();
        boolean isPsx = drcModel.getPSIPType() == PsPmcDrcModel.PSIPType.PSXWIZ;
        for (int i = 0; i < PMC_PIN_COUNT + PS_PIN_COUNT; i++) {
            // The PSX wizard names the banks PMCX and PSX, and every other kind PMC and PS. For
            // example, row 60 is "PS_MIO_8".
            String pin = i < PMC_PIN_COUNT ? (isPsx ? "PMCX" : "PMC") + "_MIO_" + i : (isPsx ? "PSX" : "PS") + "_MIO_" + (i - PMC_PIN_COUNT);
            final String pinName = pin;
            HButton button = new HButton(pin, (HResource) null);
            button.addActionListener(e -> showPinPopup(pinName));
            JLabel label = new JLabel();
            grid.addComponent(0, i, button, false);
            grid.addComponent(1, i, label, true);
            m_pinLabels.put(pin, label);
            m_pinIndexes.put(pin, i);
        }
        add(new HScrollPane(grid), BorderLayout.CENTER);
        // This runs inside the constructor, so a subclass overriding refreshParams runs before its
        // own fields are set.
        refreshParams();
    }

    /** Shows the properties of the pin, e.g. "PMC_MIO_5". */
    protected abstract void showPinPopup(String pinNo);

    /** @return the peripheral and signal on the pin, "" when it is free. */
    public String getMioPinText(String pin) {
        String[] entry = getEntry(pin);
        return entry == null ? "" : entry[0] + PsPmcSwimlaneConstants.getButtonToolTipSeparator() + entry[1];
    }

    private String[] getEntry(String pin) {
        // The lists are read from the model again on each call. A pin past the end of either list,
        // or with an empty peripheral, counts as free.
        String[] peripherals = PsPmcSwimlaneConstants.getPSPMCPeripherals(m_drcModel);
        String[] signals = PsPmcSwimlaneConstants.getPSPMCSignals(m_drcModel);
        Integer index = m_pinIndexes.get(pin);
        if (index == null || index >= peripherals.length || index >= signals.length || peripherals[index].isEmpty()) {
            return null;
        }
        return new String[] { peripherals[index], signals[index] };
    }

    private boolean isConflict(String[] entry) {
        // A null entry is no conflict. IO_ERROR in either the peripheral or the signal marks a
        // clash.
        return entry != null && (entry[0].contains(PsPmcSwimlaneConstants.IO_ERROR) || entry[1].contains(PsPmcSwimlaneConstants.IO_ERROR));
    }

    /** Shows the pins' peripherals and signals again. */
    public void refreshParams(ArrayList<String> params) {
        for (String pin : m_pinLabels.keySet()) {
            String[] entry = getEntry(pin);
            JLabel label = m_pinLabels.get(pin);
            // A clash shows the conflict text in place of the peripheral and signal. A free pin
            // shows "".
            label.setText(entry == null ? "" : isConflict(entry) ? PsPmcSwimlaneConstants.getConflictErrorString(entry[0], entry[1]) : getMioPinText(pin));
            // A null colour returns the label to its default, so a cleared clash loses the red.
            label.setForeground(isConflict(entry) ? Color.RED : null);
        }
    }

    public void refreshParams() {
        refreshParams(null);
    }

    public boolean hasErrors() {
        // This builds every message, reading the model's lists once per pin.
        return !getErrorMessages().isEmpty();
    }

    /** @return for each pin two peripherals claim, the pin and the conflict. */
    public HashSet<String> getErrorMessages() {
        // Unordered. Each message starts with its pin, so there is one per clashing pin.
        HashSet<String> messages = new HashSet<>();
        for (String pin : m_pinLabels.keySet()) {
            String[] entry = getEntry(pin);
            if (isConflict(entry)) {
                messages.add(pin + ": " + PsPmcSwimlaneConstants.getConflictErrorString(entry[0], entry[1]));
            }
        }
        return messages;
    }
}
