package ui.data.coregen.xpegua.ipwidgets.ps_wiz.seio;

/**
 * The parameter names of the SEIO subcore.
 */
public class SEIOParameters {
}
