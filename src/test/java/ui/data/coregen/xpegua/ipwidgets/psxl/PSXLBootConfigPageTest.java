/*
 * Exercises the PSX boot configuration page built over a stubbed PS data model. The first test
 * reads the device column of the page's table, selects the eMMC row and shows that this reveals
 * the reset checkbox, whose click then reaches the DRC model. The second test turns on the
 * guiIsTelluride flag and checks the grid constraints of the card-detect checkbox and the selector
 * next to it. The shown helper tests visibility only up to the page, because the page is never
 * placed in a displayed window.
 */
package ui.data.coregen.xpegua.ipwidgets.psxl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcTestModels.dataModel;
import static ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcTestModels.set;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import engine.Engine;
import ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.PsPmcDataModel;
import ui.views.FloorplanDriver;

/** The PSX boot page lists the boot devices; picking one shows its settings, whose change reaches the PS model. */
class PSXLBootConfigPageTest {

    @Test
    void pickedDeviceShowsItsSettingsAndAChangeReachesTheModel() throws Exception {
        // The eMMC reset parameter is enabled and holds "false", so a single click is expected to
        // turn it to "true".
        PsPmcDataModel dataModel = dataModel("psx_wizard", 1);
        set(dataModel, "ENABLED", "PMC_EMMC_RESET_ENABLE", "1");
        set(dataModel, "VALUE", "PMC_EMMC_RESET_ENABLE", "false");
        SwingUtilities.invokeAndWait(() -> {
            PSXLBootConfigPage page = new PSXLBootConfigPage("Boot Mode", dataModel);
            // The first table on the page is the boot device list, and column 0 holds the device
            // names.
            JTable table = FloorplanDriver.find(page, JTable.class, t -> true);
            List<Object> devices = new ArrayList<>();
            for (int row = 0; row < table.getRowCount(); row++) {
                devices.add(table.getValueAt(row, 0));
            }
            // Order matters here: the selection below uses index 2 and relies on it being eMMC.
            assertEquals(List.of("QSPI", "OSPI", "eMMC", "SDIO (2.0)", "SDIO (3.0)", "SDIO (3.0Auto-Dir)", "SMAP"), devices);

            JCheckBox reset = FloorplanDriver.find(page, JCheckBox.class,
                    c -> "PSXLBootConfigPage_RESET_LOCATION".equals(c.getName()));
            // With no device picked, the reset checkbox or one of its containers is hidden.
            assertFalse(shown(reset, page));
            // Selects eMMC, and the page responds by making that device's settings visible.
            table.setRowSelectionInterval(2, 2);
            assertTrue(shown(reset, page));
            reset.doClick();
            assertEquals("true", dataModel.getDrcModel().getParamValue("PMC_EMMC_RESET_ENABLE"));
        });
    }

    /** Mend: on Telluride the UFS card-detect checkbox and its IO selector shared one grid cell, the selector covering the checkbox. */
    @Test
    void ufsCardDetectCheckboxAndItsLocationTakeTheirOwnCells() throws Exception {
        PsPmcDataModel dataModel = dataModel("psx_wizard", 1);
        // The flag is stubbed on the DRC model's handle before the page is built, so the page
        // constructs its guiIsTelluride layout.
        Engine.set(dataModel.getDrcModel().getCPtr(), "HACGCPSPMCCustomDRCModel_guiIsTelluride", true);
        SwingUtilities.invokeAndWait(() -> {
            PSXLBootConfigPage page = new PSXLBootConfigPage("Boot Mode", dataModel);
            JCheckBox detect = FloorplanDriver.find(page, JCheckBox.class,
                    c -> "PSXLBootConfigPage_CARD_DETECT_LOCATION".equals(c.getName()));
            JComboBox<?> location = FloorplanDriver.find(page, JComboBox.class,
                    c -> "PSXLBootConfigPage_REQUESTED_UFS_HOST_CLOCK_FREQUENCY".equals(c.getName()));
            // Casting to GridBagLayout assumes the checkbox's parent uses that layout and also
            // holds the selector. Otherwise getConstraints would return defaults for a component
            // it does not manage.
            GridBagLayout grid = (GridBagLayout) detect.getParent().getLayout();
            GridBagConstraints detectCell = grid.getConstraints(detect);
            GridBagConstraints locationCell = grid.getConstraints(location);
            // Same row with different columns: each control has its own cell, side by side.
            assertEquals(detectCell.gridy, locationCell.gridy);
            assertNotEquals(detectCell.gridx, locationCell.gridx);
        });
    }

    /**
     * Walks from the component up to the page and fails on the first invisible one. isShowing
     * cannot be used here, since it would be false for a page that is not in a visible window. The
     * component must lie inside the page, or the walk runs past the root onto null.
     */
    private static boolean shown(Component c, Component page) {
        for (; c != page; c = c.getParent()) {
            if (!c.isVisible()) {
                return false;
            }
        }
        return true;
    }
}
