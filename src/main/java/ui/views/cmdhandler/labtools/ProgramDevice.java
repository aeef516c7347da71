/*
 * Opens the program dialog for the hardware device selected in the project tab. When the dialog is
 * confirmed, its choices become a sequence of Tcl commands on the shared processor: first the file
 * properties, then program_hw_devices, then refresh_hw_device unless it is skipped. The static
 * getters read back the same device properties that run sets. The boot PDI and boot probes getters
 * read PROGRAM.FILE and PROBES.FILE, and no getter reads its project argument.
 */
package ui.views.cmdhandler.labtools;

import ui.cmd.CommandsProcessor;
import ui.data.labtools.HardwareDevice;
import ui.data.labtools.HardwareManager;
import ui.dlg.labtools.ProgramFpgaDialog;
import ui.project.Project;
import ui.views.ProjectTab;
import ui.views.cmdhandler.project.ProjectCommandHandler;

/**
 * Programs the selected hardware device: asks for its programming and debug probes files, sets
 * them on the device and runs the program command.
 */
public class ProgramDevice extends ProjectCommandHandler {

    public ProgramDevice(ProjectTab tab) {
        super(tab);
    }

    @Override
    public String getHandlerName() {
        return getClass().getName();
    }

    @Override
    protected boolean canRun() {
        return HardwareManager.getSelectedDevice(m_projTab) != null;
    }

    @Override
    protected void run() {
        ProgramFpgaDialog dlg = new ProgramFpgaDialog(m_projTab, HardwareManager.getSelectedDevice(m_projTab));
        dlg.showDialog();
        // Cancelling the dialog sets no property and programs nothing.
        if (!dlg.isOK()) {
            return;
        }
        // Every command below ends with this expression; a device named dev0 gives [get_hw_devices
        // dev0].
        String device = "[get_hw_devices " + dlg.getDevice().getName() + "]";
        CommandsProcessor cp = CommandsProcessor.sharedInstance();
        // A container file replaces all the separate files. When one is chosen, PROGRAM.FILE,
        // PROBES.FILE and the PLD files are not set.
        if (dlg.getHwxFile() != null) {
            cp.execTclCommand("set_property PROGRAM.HW_CONTAINER_FILE {" + dlg.getHwxFile().getPath() + "} " + device);
        }
        else {
            cp.execTclCommand("set_property PROGRAM.FILE {" + dlg.getBitFile() + "} " + device);
            cp.execTclCommand("set_property PROBES.FILE {" + dlg.getLtxFile() + "} " + device);
            // The PLD programming and probes files are set only in segmented configuration mode,
            // after the boot files.
            if (dlg.enableSegmentedConfigMode()) {
                cp.execTclCommand("set_property PROGRAM.PLD_FILE {" + dlg.getPldPdiFile() + "} " + device);
                cp.execTclCommand("set_property PLD_PROBES.FILE {" + dlg.getPldLtxFile() + "} " + device);
            }
        }
        // With the EoS check off, the flag goes before the device, as in program_hw_devices
        // -disable_eos_check [get_hw_devices dev0].
        cp.execTclCommand("program_hw_devices " + (dlg.isEnableEoS() ? "" : "-disable_eos_check ") + device);
        // The refresh runs after programming unless the dialog asks to skip it.
        if (!dlg.skipRefresh()) {
            cp.execTclCommand("refresh_hw_device " + device);
        }
    }

    public static String getProgramFile(Project project, HardwareDevice device) {
        return device.getProperty("PROGRAM.FILE");
    }

    public static String getProbesFile(Project project, HardwareDevice device) {
        return device.getProperty("PROBES.FILE");
    }

    /** In segmented configuration, the boot PDI is the device's programming file. */
    public static String getBootPdiFile(Project project, HardwareDevice device) {
        return device.getProperty("PROGRAM.FILE");
    }

    public static String getBootProbesFile(Project project, HardwareDevice device) {
        return device.getProperty("PROBES.FILE");
    }

    public static String getPldPdiFile(Project project, HardwareDevice device) {
        return device.getProperty("PROGRAM.PLD_FILE");
    }

    public static String getPldProbesFile(Project project, HardwareDevice device) {
        return device.getProperty("PLD_PROBES.FILE");
    }

    public static String getHwxContainerFile(Project project, HardwareDevice device) {
        return device.getProperty("PROGRAM.HW_CONTAINER_FILE");
    }
}
