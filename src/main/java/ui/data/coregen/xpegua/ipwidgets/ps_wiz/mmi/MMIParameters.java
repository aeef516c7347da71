package ui.data.coregen.xpegua.ipwidgets.ps_wiz.mmi;

/**
 * The parameter names of the MMI subcore.
 */
public class MMIParameters {
}
