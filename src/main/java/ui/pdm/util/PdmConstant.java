/*
 * Shared constants for the power design UI: view modes, action titles paired with progress
 * messages, layout sizes, external help page addresses, colours, tooltip timing and display scale
 * choices. All values are static and are set when the class is first loaded. A few depend on the
 * runtime: the platform check and the shared tooltip manager are read once at that point and never
 * read again.
 */
package ui.pdm.util;

import java.awt.Color;
import java.util.ArrayList;

import javax.swing.ToolTipManager;

import ui.utils.HSystem;

public class PdmConstant {

	/**
	 * Chooses how the part selection panel builds itself: WIZARD adds architecture drop-downs and
	 * plain captions, while any other value bolds captions and adds an Apply button.
	 */
	public enum PDM_VIEW_TYPE {
		WIZARD,
		REPORT_SECTION_PANEL
	}
	
	public static final String PROPERTY_KEY = "isPdmMode";
        public static final String PRODUCT_TITLE = "Power Design Manager";
        public static final String PRODUCT_ACRONYM = "PDM";
	/**
	 * Each *_TITLE names an action, and the matching *_TASK_MSG is the progress text shown while
	 * that action runs; some actions have a title only.
	 */
	public static final String NEW_PROJECT_TITLE = "New Project";
	public static final String NEW_PROJECT_TASK_MSG = "Creating project...";
	public static final String OPEN_PROJECT_TITLE = "Open Project";
	public static final String OPEN_PROJECT_TASK_MSG = "Opening project...";
	public static final String SAVE_PROJECT_TITLE = "Save Project";
	public static final String SAVE_PROJECT_TASK_MSG = "Saving project...";
	public static final String SAVE_AS_PROJECT_TITLE = "Save As Project";
	public static final String CLOSE_PROJECT_TITLE = "Close Project";
	public static final String CLOSE_PROJECT_TASK_MSG = "Closing project";
	public static final String IMPORT_XPE_FILE_TITLE = "Import XPE File";
	public static final String IMPORT_ARCH_EVAL_FILE_TITLE = "Import Architecture Evaluation File";
	public static final String INCREMENTAL_CALCULATE_TITLE = "Incremental-Calculate";
	public static final String CLEAR_HIGHLIGHTS_TITLE = "Clear Highlights";
	public static final String CLEAR_HIGHLIGHTS_MSG = "Clearing Highlights...";
	
	public static final String REFRESH_TITLE = "Refresh";
	public static final String REFRESH_TASK_MSG = "Refreshing...";

	public static final String PART_CHANGE_TITLE = "Update Part";
	public static final String PART_CHANGE_TASK_MSG = "Updating part...";

	public static final String PROJECT_SUMMARY_TITLE = "Project Summary";
	/**
	 * Title of the titled panel that wraps the part selection drop-downs.
	 */
	public static final String DEVICE_SELECTION_PANEL_TITLE = "Part";

	public static final String DEVICE_SELECTION_PANEL_VIVADO_TOOLTIP = "Select Vivado Part";
	
	public static final String DASHBOARD_ADD_CHART_BUTTON_TITLE = "Add Chart";

	/**
	 * Identifier kept separate from the button caption, so the visible text can change without
	 * affecting code that looks the button up by id.
	 */
	public static final String DASHBOARD_ADD_CHART_BUTTON_ID = "ADD_CHART";
	public static final String COPY_TABLE_ROW_TITLE = "Copy Rows";
	
	public static final String COPY_TABLE_ROW_TASK_MSG = "Copying Rows...";
	public static final String PASTE_TABLE_ROW_TITLE = "Paste Rows";
	public static final String PASTE_TABLE_ROW_TASK_MSG = "Pasting Rows...";
	public static final String INSERT_TABLE_ROW_TITLE = "Insert Row";
	public static final String INSERT_TABLE_ROW_TASK_MSG = "Inserting Row...";
	public static final String DELETE_TABLE_ROW_TITLE = "Delete Rows";
	public static final String DELETE_TABLE_ROW_TASK_MSG = "Deleting Rows...";
	public static final String CLEAR_TABLE_ROW_TITLE = "Clear Rows";
	public static final String CLEAR_TABLE_ROW_TASK_MSG = "Clearing Rows...";
	
	public static final String DUPLICATE_TABLE_ROW_TITLE = "Duplicate Rows";
	public static final String DUPLICATE_TABLE_ROW_TASK_MSG = "Duplicating Rows...";
	public static final String FILL_DOWN_TABLE_ROW_TITLE = "Fill Down Rows";
	public static final String FILL_DOWN_TABLE_ROW_TASK_MSG = "Fill Down Rows...";

	public static final String UNDO_LAST_TABLE_EDIT_TITLE = "Undo";
	public static final String UNDO_LAST_TABLE_EDIT_TASK_MSG = "Undoing...";
	public static final String REDO_LAST_UNDO_EDIT_TITLE = "Redo";
	public static final String REDO_LAST_UNDO_EDIT_TASK_MSG = "Redoing...";

	public static final String ENABLE_ARCH_EVAL_MODE = "ENABLE_ARCH_EVAL_MODE";

	/**
	 * Both tree-table data lists are indexed from zero, so index 0 is the first entry.
	 */
	public static final int FIRST_GENERICTREETABLESTABDATA_INDEX = 0;
	public static final int FIRST_GENERICTREETABLEDATA_INDEX = 0;
	
	/**
	 * Upper bound on how many characters of the project file name go into the window title.
	 */
	public static final int PROJECT_FILE_NAME_NUM_CHARS_LIMIT_FOR_WINDOW_TITLE = 100;
	/**
	 * Age cutoff, in days, used for debug log files.
	 */
	public static final int CUTOFF_NDAYS_DEBUG_LOG_FILES = 3;
	
	/**
	 * Row-count threshold for showing a table's search button.
	 */
	public static final int CUTOFF_NTABLE_ROWS_FOR_SHOWING_SEARCH_BUTTON = 1;
	public static final int TABLE_HEIGHT_ADJUSTMENT = 3;
	/**
	 * Evaluated once at class load, so the platform check runs only once; Windows gets 13 pixels
	 * and every other platform 12.
	 */
	public static final int TABLE_HEIGHT_ADJUSTMENT_WITH_HEADER =
		HSystem.isWindows() ? 13 : 12;
	/**
	 * Same platform split as above, one pixel larger on Windows: 7 versus 6.
	 */
	public static final int TABLE_HEIGHT_ADJUSTMENT_WITH_EXPAND_COLLAPSE = 
		HSystem.isWindows() ? 7 : 6;
	public static final int TABLE_HEIGHT_ADJUSTMENT_WITH_SEARCH_PANEL = 34;
	
	/**
	 * Pixel sizes used by toolbars, tooltips and dialogs; the two flow-navigation constants are
	 * node positions, not sizes.
	 */
	public static final int TOOLBUTTON_WIDTH = 40;
	public static final int TOOLTIP_WRAP = 40;
	public static final int FIRST_FLOWNAV_NODE = 0;
	public static final int SECOND_FLOWNAV_NODE = 1;
	
	public static final int GENERIC_DIALOG_WIDTH = 800;
	public static final int GENERIC_DIALOG_HEIGHT = 600;
	public static final int TABLE_MINIMUM_HEIGHT = 125;
	public static final int TABLE_MINIMUM_WIDTH = 250;
	/**
	 * Width cap for the ID column, whose header text is ID_COLUMN_VALUE.
	 */
	public static final int ID_COLUMN_MAX_WIDTH = 30;
	public static final String ID_COLUMN_VALUE = "ID";
	
        /**
         * External help and product page addresses, held as plain strings; nothing here checks
         * that they resolve.
         */
        public static final String DOCUMENTATION_URL =
		"https://www.legacy-vendor.example/member/som-ea-pdm.html";

        public static final String SUPPORTED_PRODUCTS_URL =
                "https://www.vendor.example/en/products/software/adaptive-socs-and-fpgas/power-design-manager.html#migration";

        public static final String PRODUCT_PAGE_URL =
                "https://www.vendor.example/en/products/software/adaptive-socs-and-fpgas/power-design-manager.html";

        public static final String RESOURCES_URL =
                "https://www.legacy-vendor.example/products/design-tools/power-design-manager.html#getting-started";
        
        public static final String KNOWN_ISSUES_URL =
                "https://support.vendor.example/s/article/Power-Design-Manager?language=en_US";

        public static final String REVISION_HISTORY_URL =
                "https://support.vendor.example/s/article/PDM-Rev-History?language=en_US";

        public static final String USER_GUIDE_URL =
                "https://docs.vendor.example/r/en-US/ug1556-power-design-manager/Introduction";

        public static final String DESIGN_HUB_URL =
                "https://docs.vendor.example/v/u/en-US/dh0008-vivado-power-estimation-and-optimization-hub";

        public static final String POWER_DELIVERY_SOLUTIONS_URL =
                "https://www.vendor.example/en/products/adaptive-socs-and-fpgas/technologies/power-efficiency.html#power-delivery";

        public static final String THERMAL_DESIGN_URL =
                "https://www.vendor.example/en/products/adaptive-socs-and-fpgas/technologies/power-efficiency.html#thermal";

        public static final String VERSAL_PRODUCT_URL =
                "https://www.vendor.example/en/products/adaptive-socs-and-fpgas/versal.html";

	public static final String KRIA_SOM_PRODUCT_URL =
                "https://www.vendor.example/en/products/system-on-modules/kria.html";
        
        public static final String ZYNQ_ULTRASCALE_MPSOC_URL =
                "https://www.vendor.example/en/products/adaptive-socs-and-fpgas/soc/zynq-ultrascale-plus-mpsoc.html";

        public static final String ZYNQ_ULTRASCALE_RFSOC_URL =
                "https://www.vendor.example/en/products/adaptive-socs-and-fpgas/soc/zynq-ultrascale-plus-rfsoc.html";

        public static final String VIRTEX_ULTRASCALE_URL =
                "https://www.vendor.example/en/products/adaptive-socs-and-fpgas/fpga/virtex-ultrascale-plus.html";

        public static final String KINTEX_ULTRASCALE_URL =
                "https://www.vendor.example/en/products/adaptive-socs-and-fpgas/fpga/kintex-ultrascale-plus.html";

        public static final String ARTIX_ULTRASCALE_URL =
                "https://www.vendor.example/en/products/adaptive-socs-and-fpgas/fpga/artix-ultrascale-plus.html";

        public static final String SPARTAN_ULTRASCALE_URL =
                "https://www.vendor.example/en/products/adaptive-socs-and-fpgas/fpga/spartan-ultrascale-plus.html";

	/**
	 * Light grey background shared by tables.
	 */
	public static final Color DEFAULT_TABLE_BACKGROUND_COLOR =
		new Color(245, 245, 245);
	
	/**
	 * Pale green background used behind description areas.
	 */
	public static final Color DEFAULT_DESCRIPTION_BACKGROUND_COLOR =
		new Color(216, 235, 227);

	/**
	 * Caps the initial tooltip delay at 250 ms and otherwise keeps the shared manager's value; if
	 * the manager reports 750 the constant is 250, and if it reports 100 it stays 100. Because it
	 * is read at class load, later changes to the manager are not seen.
	 */
	public static final int TOOLTIP_INITIAL_DELAY =
		Math.min(250, ToolTipManager.sharedInstance().getInitialDelay());
	
	public static final int GETTING_STARTED_TITLE_FONT_SIZE = 16;
	
	/**
	 * final fixes only the list reference, not its contents; the static block below fills it once.
	 */
	public static final ArrayList<Integer> SCALE_FACTORS = new ArrayList<Integer>();
	
	static {
		// Display scale percentages in ascending order: 90, 100, 125, 150.
		SCALE_FACTORS.add(90);
		SCALE_FACTORS.add(100);
		SCALE_FACTORS.add(125);
		SCALE_FACTORS.add(150);
	}
}
