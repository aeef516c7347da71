/*
 * Builds the page for primary clocks: a table of clock rows read from the wizard's register, and a
 * form of five fields with an Apply button. Selecting a row copies its clock into the fields
 * through showSelectedClock. Apply checks the fields with validateClockParameters, writes them
 * back into that row's ClockConstr and fires a row update so the table redraws. Each ClockConstr
 * turns its values into a create_clock command, plus a set_input_jitter command when its jitter is
 * nonzero. Every number shown or written goes through format.
 */
package ui.dlg.constr.wizard;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.math.BigDecimal;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JPanel;

import ui.data.timing.constr.sdc.SdcConstrI;
import ui.data.timing.constr.sdc.SdcGuiConstrBase;
import ui.data.timing.constr.sdc.XdcType;
import ui.data.timing.constr.sdc.wizard.MetaGuiBaseConstr;
import ui.data.timing.constr.sdc.wizard.WizardConstrRegister;
import ui.utils.swing.label.HLabel;
import ui.utils.swing.text.HTextField;
import ui.views.FloorplanTab;

/**
 * The wizard page of the primary clocks: the clocks the engine recommends, one a row, and the
 * values of the selected clock, which Apply checks and puts in its row.
 */

public class PrimaryClocksPanel extends ConstraintsBasePanel
{
  // Set by createPagePanel and createDataCollectionPanel, which the base constructor calls, so
  // these have no initializers.
  private ClocksTableModel m_clocksModel;
  /**
   * A null rise or fall means no waveform, and a jitter of zero means none; the form, the table
   * and getConstrs all keep this rule.
   */
  private HTextField m_frequencyTF;
  private HTextField m_periodTF;
  private HTextField m_riseTF;
  private HTextField m_fallTF;
  private HTextField m_jitterTF;

  public PrimaryClocksPanel(TimingConstraintsWizard wizard, TimingConstraintsWizard.AbstractConstraintsPage parent, FloorplanTab floorplanTab)
  {
    super(wizard, parent, XdcType.CREATE_CLOCK, floorplanTab);
    // This listener is registered after the base constructor returns, so each selection change
    // refills the fields. When the selection is cleared, showSelectedClock returns early and the
    // fields keep their last values.
    m_constraintsTablePanel.getTable().getSelectionModel().addListSelectionListener(e -> showSelectedClock());
  }

  public JPanel createPagePanel()
  {
    // The model is kept in a field so that getSelectedClock and applySelectedClock can map table
    // rows to clocks.
    m_clocksModel = new ClocksTableModel(m_wizard.getWizardConstrRegister(), getXdcTypes());
    return new ConstraintsSelectableTablePanel(m_clocksModel);
  }

  public JPanel createDataCollectionPanel()
  {
    JPanel panel = new JPanel(new GridBagLayout());
    // The fields take rows 0 to 4 of the grid: the label goes in column 0 and the field in column
    // 1.
    m_frequencyTF = addField(panel, 0, "Frequency (MHz):");
    m_periodTF = addField(panel, 1, "Period (ns):");
    m_riseTF = addField(panel, 2, "Rise At (ns):");
    m_fallTF = addField(panel, 3, "Fall At (ns):");
    m_jitterTF = addField(panel, 4, "Jitter (ns):");

    JButton applyButton = new JButton("Apply");
    applyButton.addActionListener(e -> applySelectedClock());
    GridBagConstraints c = new GridBagConstraints();
    c.gridx = 0;
    // Apply sits on row 5, spans both columns and is aligned to the line end.
    c.gridy = 5;
    c.gridwidth = 2;
    c.anchor = GridBagConstraints.LINE_END;
    c.insets = new Insets(6, 4, 4, 4);
    panel.add(applyButton, c);

    // An empty panel with weighty 1.0 on row 6 takes all spare height, which keeps the fields at
    // the top of the panel.
    c = new GridBagConstraints();
    c.gridy = 6;
    c.weighty = 1.0;
    panel.add(new JPanel(), c);
    return panel;
  }

  private HTextField addField(JPanel panel, int row, String label)
  {
    GridBagConstraints c = new GridBagConstraints();
    c.gridx = 0;
    c.gridy = row;
    c.anchor = GridBagConstraints.LINE_START;
    c.insets = new Insets(4, 4, 0, 4);
    panel.add(new HLabel(label), c);

    HTextField field = new HTextField(8, null);
    // Each field's name is its label text, for example "Period (ns):".
    field.setName(label);
    c.gridx = 1;
    c.fill = GridBagConstraints.HORIZONTAL;
    c.weightx = 1.0;
    panel.add(field, c);
    return field;
  }

  private ClockConstr getSelectedClock()
  {
    int row = m_constraintsTablePanel.getTable().getSelectedRow();
    // The view row is converted to a model row, so the right clock is picked even if the table is
    // sorted. A row of -1, meaning nothing is selected, gives null.
    return (row < 0) ? null : (ClockConstr) m_clocksModel.getConstrAtRow(m_constraintsTablePanel.getTable().convertRowIndexToModel(row));
  }

  private void showSelectedClock()
  {
    ClockConstr clock = getSelectedClock();

    if (clock == null)
      return;

    // Frequency in MHz is 1000 divided by the period in ns. A period of 8 gives 125, and format
    // prints that as "125". A period of zero or less leaves the frequency field empty.
    m_frequencyTF.setText(clock.m_period > 0 ? format(1000f / clock.m_period) : "");
    m_periodTF.setText(format(clock.m_period));
    m_riseTF.setText(clock.m_rise == null ? "" : format(clock.m_rise));
    m_fallTF.setText(clock.m_fall == null ? "" : format(clock.m_fall));
    // A jitter of zero is shown as an empty field, the same way the table and getConstrs treat it.
    m_jitterTF.setText(clock.m_jitter == 0 ? "" : format(clock.m_jitter));
  }

  /**
   * Puts the fields' values in the selected clock's row when they pass the clock checks; a given
   * period wins over the frequency.
   */

  private void applySelectedClock()
  {
    ClockConstr clock = getSelectedClock();

    if ((clock == null) || !validateClockParameters(m_wizard, m_frequencyTF, m_periodTF, m_riseTF, m_fallTF, m_jitterTF))
      return;

    // The period field takes precedence over frequency. With the period field empty and frequency
    // 200, the period becomes 1000 / 200 = 5. If both fields are empty, the period keeps its
    // value.
    if (!m_periodTF.isEmpty())
      clock.m_period = m_periodTF.getFloatValue();
    else if (!m_frequencyTF.isEmpty())
      clock.m_period = 1000f / m_frequencyTF.getFloatValue();

    // An empty rise or fall field stores null, which drops the -waveform option. An empty jitter
    // field stores 0, which drops the set_input_jitter command.
    clock.m_rise = m_riseTF.isEmpty() ? null : m_riseTF.getFloatValue();
    clock.m_fall = m_fallTF.isEmpty() ? null : m_fallTF.getFloatValue();
    clock.m_jitter = m_jitterTF.isEmpty() ? 0 : m_jitterTF.getFloatValue();
    // The clock's row is looked up in the model, so only that row repaints.
    int row = m_clocksModel.getRow(clock);
    m_clocksModel.fireTableRowsUpdated(row, row);
  }

  private static String format(float value)
  {
    // The value goes through Float.toString, then trailing zeros are stripped and the result is
    // printed without an exponent. For example, 100f gives "100.0", then 1E+2, then "100"; 0.0001f
    // gives "1.0E-4", then "0.0001".
    return new BigDecimal(Float.toString(value)).stripTrailingZeros().toPlainString();
  }

  /**
   * A recommended clock: its create_clock command, and its input jitter when it has one.
   */

  private static class ClockConstr extends MetaGuiBaseConstr
  {
    private String m_name;
    private String m_source;
    private float m_period;
    private Float m_rise;
    private Float m_fall;
    private float m_jitter;

    public SdcConstrI[] getConstrs()
    {
      // The waveform is added only when rise is set. For example, rise 1 and fall 3 give "
      // -waveform {1 3}".
      String waveform = (m_rise == null) ? "" : " -waveform {" + format(m_rise) + " " + format(m_fall) + "}";
      // For example, period 10, name clk and source clk_in give "create_clock -period 10 -name clk
      // [get_ports clk_in]".
      SdcConstrI clock = new SdcGuiConstrBase(XdcType.CREATE_CLOCK, "create_clock -period " + format(m_period) + " -name " + m_name + waveform + " [get_ports " + m_source + "]");

      // A clock gives one command, or two when it has a jitter.
      if (m_jitter == 0)
        return new SdcConstrI[] { clock };

      // The jitter command is also typed CREATE_CLOCK. For example, jitter 0.1 on clk gives
      // "set_input_jitter clk 0.1".
      return new SdcConstrI[] { clock, new SdcGuiConstrBase(XdcType.CREATE_CLOCK, "set_input_jitter " + m_name + " " + format(m_jitter)) };
    }
  }

  private static class ClocksTableModel extends AbstractConstraintsWizardTableModel
  {
    /**
     * The column indexes match the cases in getValueAt. Column 0, "Enabled", is served by the base
     * class through the default branch.
     */
    private static final String[] COLUMN_NAMES = { "Enabled", "Clock Name", "Source", "Period (ns)", "Rise At (ns)", "Fall At (ns)", "Jitter (ns)" };

    public ClocksTableModel(WizardConstrRegister wizardConstrRegister, ArrayList<XdcType> xdcTypes)
    {
      super(wizardConstrRegister, xdcTypes);
    }

    protected SdcConstrI createConstr(long id)
    {
      // A new clock takes its name, source and period from the register. Rise and fall start as
      // null and jitter as 0, so it has no waveform or jitter until Apply sets them.
      ClockConstr clock = new ClockConstr();
      clock.m_name = m_wizardConstrRegister.getConstrName(id);
      clock.m_source = m_wizardConstrRegister.getConstrSource(id);
      clock.m_period = m_wizardConstrRegister.getConstrPeriod(id);
      return clock;
    }

    public int getColumnCount()
    {
      return COLUMN_NAMES.length;
    }

    public String getColumnName(int column)
    {
      return COLUMN_NAMES[column];
    }

    public Object getValueAt(int row, int column)
    {
      ClockConstr clock = (ClockConstr) getConstrAtRow(row);

      switch (column)
      {
        case 1:
          return clock.m_name;
        case 2:
          return clock.m_source;
        case 3:
          return format(clock.m_period);
        case 4:
          return (clock.m_rise == null) ? "" : format(clock.m_rise);
        case 5:
          return (clock.m_fall == null) ? "" : format(clock.m_fall);
        case 6:
          return (clock.m_jitter == 0) ? "" : format(clock.m_jitter);
        default:
          return super.getValueAt(row, column);
      }
    }
  }
}
