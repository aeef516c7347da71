package ui.data.coregen.xpegua.ipwidgets.ps_wiz.mmi;

/**
 * The parameter names of the MMI subcore.
 */
public class MMIParameters {

    public String getMmiPlInterrupts() {
        return "MMI_PL_INTERRUPTS";
    }

    public String getPlMmiInterrupts() {
        return "PL_MMI_INTERRUPTS";
    }
}
