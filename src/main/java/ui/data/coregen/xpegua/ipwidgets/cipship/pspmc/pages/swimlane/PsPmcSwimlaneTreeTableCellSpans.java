/*
 * Declares an empty package-private class with no fields or methods.
 */
package ui.data.coregen.xpegua.ipwidgets.cipship.pspmc.pages.swimlane;

class PsPmcSwimlaneTreeTableCellSpans {

}
