/*
 * Runs a wizard that builds one WizardConstrRegister for the floorplan and shares it with every
 * page. A page creates its constraints panel only in lazyInitialize, then fills the panel from
 * that register. onFinish runs the commands in the preview panel of each page that was built,
 * through the design's XdcConstrRegister. Both finish and cancel clean up the built panels before
 * the dialog closes.
 */
package ui.dlg.constr.wizard;

import com.jidesoft.dialog.AbstractDialogPage;
import com.jidesoft.dialog.PageList;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ArrayList;

import ui.data.timing.constr.sdc.SdcConstrI;
import ui.data.timing.constr.sdc.XdcConstrRegister;
import ui.data.timing.constr.sdc.wizard.WizardConstrRegister;
import ui.utils.jide.wizard.HWizardDialog;
import ui.views.FloorplanTab;

/**
 * Steps through the pages of the constraints the engine recommends for the design; on finish
 * the enabled constraints of every page are run.
 */

public class TimingConstraintsWizard extends HWizardDialog
{
  private FloorplanTab m_floorplanTab;
  private WizardConstrRegister m_wizardConstrRegister;
  private ArrayList<AbstractConstraintsPage> m_pages = new ArrayList<AbstractConstraintsPage>();

  public TimingConstraintsWizard(Component parent, FloorplanTab floorplanTab)
  {
    super(parent, "Timing Constraints Wizard");
    m_floorplanTab = floorplanTab;
    // This one register is handed to each page's panel in lazyInitialize and is reachable through
    // getWizardConstrRegister.
    m_wizardConstrRegister = new WizardConstrRegister(floorplanTab.getFloorplan());
    initPages();
  }

  public WizardConstrRegister getWizardConstrRegister()
  {
    return m_wizardConstrRegister;
  }

  protected void addPages(PageList model)
  {
    // The page is anonymous, so it can create its panel with the wizard and itself as context. Its
    // panel exists only once lazyInitialize has run.
    m_pages.add(new AbstractConstraintsPage("Primary Clocks")
    {
      protected ConstraintsBasePanel createConstraintsPanel()
      {
        return new PrimaryClocksPanel(TimingConstraintsWizard.this, this, m_floorplanTab);
      }
    });

    // Pages are appended in list order, which is also the order onFinish runs their commands in.
    for (AbstractConstraintsPage page : m_pages)
      model.append(page);
  }

  public void onFinish()
  {
    XdcConstrRegister register = m_floorplanTab.getFloorplan().getXdcConstrRegister();

    for (AbstractConstraintsPage page : m_pages)
    {
      // A page that was never shown has no panel, so nothing of it is run or cleaned up.
      if (page.m_constraintsPanel == null)
        continue;

      for (SdcConstrI constr : page.m_constraintsPanel.getPreviewPanel().getConstrs())
        register.execCmdStr(constr.getCmdStr(), false);
    }

    // Cleanup comes before super.onFinish, after every command has been run.
    cleanup();
    super.onFinish();
  }

  protected void onCancel()
  {
    cleanup();
    super.onCancel();
  }

  private void cleanup()
  {
    for (AbstractConstraintsPage page : m_pages)
    {
      if (page.m_constraintsPanel != null)
        page.m_constraintsPanel.cleanup();
    }
  }

  /**
   * A page of the wizard: the constraints panel of one kind of constraint, filled with the
   * recommended constraints when the page is first shown.
   */

  public abstract class AbstractConstraintsPage extends AbstractDialogPage
  {
    protected ConstraintsBasePanel m_constraintsPanel;

    public AbstractConstraintsPage(String title)
    {
      super(title);
    }

    protected abstract ConstraintsBasePanel createConstraintsPanel();

    public void lazyInitialize()
    {
      setLayout(new BorderLayout());
      // The panel is created, added, and then filled from the register; it does not exist before
      // this point.
      m_constraintsPanel = createConstraintsPanel();
      add(m_constraintsPanel, BorderLayout.CENTER);
      m_constraintsPanel.updateConstraintsPanel(m_wizardConstrRegister);
    }
  }
}
