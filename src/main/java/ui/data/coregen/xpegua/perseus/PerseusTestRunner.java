/*
 * Runs parsed tests one at a time against the pages of a customization panel and records a text
 * log. Callers set the public m_perseusTests list, call runNextTest once per test, then call
 * getFinalResults for the summary and getResult to read the log, and call reset before a new run.
 * All of this state is static and shared across those calls. Each test first writes every input
 * condition's value into the matching parameter on a page. It then checks each output condition
 * against that page's dropdown or text field and outlines failing widgets in red.
 */
package ui.data.coregen.xpegua.perseus;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.border.Border;

import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreBasePage;
import ui.data.coregen.xpegua.ipwidgets.hip.base.SubcoreGuiParameter.SubcoreIPType;
import ui.dlg.core.cipship.hybrid.CustomizePSHybridPanel;
import ui.utils.Strings;
import ui.utils.swing.combobox.HComboBox;
import ui.utils.swing.text.HTextField;

public class PerseusTestRunner {

	/**
	 * Index of the next test that runNextTest will run; it advances whether that test passes or
	 * fails.
	 */
	public static int m_counter = 0;
	public static List<PerseusTest> m_perseusTests;
	
	private static CustomizePSHybridPanel m_panel;
	private static ArrayList<SubcoreBasePage> m_pageList;

	private static int m_passedTests = 0;
	private static int m_failedTests = 0;
	
	/**
	 * Replaced at the start of each runNextTest and again by getFinalResults, so getResult returns
	 * only the latest test's log or the summary.
	 */
	private static StringBuilder m_sb;
	
	public static void runNextTest(CustomizePSHybridPanel customizePSHybridPanel) {
		// When no list is loaded or every test has run, the method returns before touching the
		// counters or the log.
		if(m_perseusTests == null) return;
		if(m_counter >= m_perseusTests.size()) return;
		
		m_panel = customizePSHybridPanel;
		
		m_sb = new StringBuilder();
		
		// Pages are read again for each test, so lookups during this test see the panel's current
		// pages.
		m_pageList = m_panel.getPages();
		boolean status = runTest(m_counter++);
		
		if(status) m_passedTests++;
		else m_failedTests++;
	}
	
	/**
	 * Neither refreshes m_pageList nor updates the pass and fail counters, so it relies on an
	 * earlier runNextTest having set the pages.
	 */
	public static boolean runTest(int index) {
		PerseusTest perseusTest = m_perseusTests.get(index);
		return runTest(perseusTest);
	}
	
	private static boolean runTest(PerseusTest perseusTest) {
        sbappend("------------------------------------------------------ ");
		sbappend("Running Test ID: " + perseusTest.getId());
        sbappend("Test Name: " + perseusTest.getName());
        
        boolean result = executeTest(perseusTest);
		sbappend("Expected Result: " + perseusTest.getExpectedResult());
        sbappend("Actual Result: " + (result ? "PASS" : "FAIL"));

        // Status says whether the outcome matched the expectation: a test expected to FAIL passes
        // here when some output check failed.
        boolean status = compareResults(perseusTest.getExpectedResult(), result);
        sbappend("Test Result: " + (status ? "PASS" : "FAIL"));
        sbappend("------------------------------------------------------ ");
        sbappend("\n");
        return status;
    }

	public static void sbappend(String string) {
		if(m_sb == null) m_sb = new StringBuilder();
		m_sb.append(string);
		m_sb.append("\n");
	}

	public static void getFinalResults() {
		// Discards the last test's log, so getResult afterwards returns only the summary; the
		// counts come only from runNextTest.
		m_sb = new StringBuilder();
		sbappend("");
		sbappend("------------------------------------------------------ ");
		sbappend("Total Tests: " + m_perseusTests.size());
		sbappend("Passed Tests: " + m_passedTests);
		sbappend("Failed Tests: " + m_failedTests);
		sbappend("------------------------------------------------------ ");
	}

	public static void reset() {
		// Leaves m_sb, m_panel and m_pageList as they are; m_perseusTests must be assigned again
		// before runNextTest runs anything.
		m_perseusTests = null;
		m_counter = 0;

		m_passedTests = 0;
		m_failedTests = 0;
	}

	public static String getResult() {
		return m_sb.toString();
	}

	private static boolean compareResults(String expectedResult, boolean actualResult) {
		String actualResultStr = actualResult ? "PASS" : "FAIL";
		// When expectedResult comes from the parser it is never null, because a missing attribute
		// is an empty string, and that matches neither word.
		return expectedResult.equalsIgnoreCase(actualResultStr);
	}

	private static ArrayList<SubcoreBasePage> getPagesForParam(String paramName) {
		ArrayList<SubcoreBasePage> pages = new ArrayList<SubcoreBasePage>();
		// Stops at the first page whose findParam is non-null, so the list holds at most one page;
		// an unknown parameter gives an empty list.
		for(SubcoreBasePage page : m_pageList) {
			if(page.findParam(paramName) != null) {
				pages.add(page);
				return pages;
			}
		}
		return pages;
	}

	private static boolean executeTest(PerseusTest perseusTest) {
		runInputConditions(perseusTest);
		return runOutputConditions(perseusTest);
	}

	private static void runInputConditions(PerseusTest perseusTest) {
		sbappend("");
		sbappend("Running input conditions");
		for(PerseusTestCondition condition : perseusTest.getInputConditions()) {
			runInputCondition(condition);
		}
		sbappend("");
	}

	private static void runInputCondition(PerseusTestCondition condition) {
		String param = condition.getParam();
		String value = condition.getValue();
		sbappend("Param: " + param + ", Value: " + value);

		// for each page, set param value
		for(SubcoreBasePage page : getPagesForParam(param)) {
			runInputConditionForPage(page, param, value);
		}
	}

	private static void runInputConditionForPage(SubcoreBasePage page,
			String param, String value) {
		sbappend("Page: " + page.getName());
		page.findParam(param).setParamValue(value);
		page.revalidate();
		page.repaint();
	}

	private static boolean runOutputConditions(PerseusTest perseusTest) {
		sbappend("");
		sbappend("Checking output conditions");
		boolean result = true;
		// The call sits before && result so that every condition is still evaluated and logged
		// after an earlier failure; an empty list gives true.
		for(PerseusTestCondition condition : perseusTest.getOutputConditions()) {
			// if at least one fails, everything fails
			result = runOutputCondition(condition) && result;
		}
		sbappend("");
		return result;
	}

	private static boolean runOutputCondition(PerseusTestCondition condition) {
		SubcoreIPType subcoreIpType = getSubcoreIPType(condition);
		String param = condition.getParam();
		
		sbappend("Param: " + param);
		boolean result = true;
		// When no page holds the parameter the loop never runs, and the condition passes.
		for(SubcoreBasePage page : getPagesForParam(param)) {
			// if at least one fails, everything fails
			result = runOutputConditionForPage(page, condition, param, subcoreIpType) && result;
		}
		
		sbappend("");
		return result;
	}

	private static boolean runOutputConditionForPage(SubcoreBasePage page,
			PerseusTestCondition condition, String param, SubcoreIPType subcoreIpType) {
		sbappend("Page: " + page.getName());
		
		boolean result = true;
		JComponent component = page.getGuiComponent(param).getActualComponent();
		
		// Components of any other type are not checked and pass.
		if(component instanceof HComboBox) {
			// verify dropdown : value, range, enabled, state
			result = verifyCombobox(condition, (HComboBox)component) && result;
		}else if(component instanceof HTextField) {
			// verify textfield : value
			result = verifyTextField(condition, (HTextField)component) && result;
		}
		
		if(result == false) {
			takeScreenCapture(page, condition, param);
		}
		return result;
	}

	private static void takeScreenCapture(SubcoreBasePage page,
			PerseusTestCondition condition, String param) {
		// not implemented
	}

	private static boolean verifyCombobox(PerseusTestCondition condition, HComboBox comboBox) {
		boolean result = true;
		sbappend("Dropdown");
		
		String enabled = condition.getEnabled();
		// Each check below runs only when its field is set, and result accumulates across checks,
		// so a line's printed Result also reflects earlier failures. For example, a wrong enabled
		// flag makes the value line read FAIL even when the value matches.
		if(Strings.isValid(enabled)) {
			
			boolean comboBoxEnabled = comboBox.isEnabled();
			// Boolean.parseBoolean treats anything other than true, in any case, as false, so
			// enabled=yes expects a disabled dropdown.
			result = (comboBoxEnabled == Boolean.parseBoolean(enabled) ) && result;
			
			sbappend("Condition enabled : " + enabled + ", Actual enabled : " 
					+ comboBoxEnabled + ", Result : "  + getPassFail(result));
		}
		
		String value = condition.getValue();
		if(Strings.isValid(value)) {
			
			String comboBoxValue = comboBox.getSelectedItem().toString();
			result = comboBoxValue.equals(value) && result;

			sbappend("Condition value : " + value + ", Actual value : " 
					+ comboBoxValue + ", Result : " + getPassFail(result));
		}
		
		String range = condition.getRange();
		if(Strings.isValid(range)) {
			// get all values from combobox
			Collection<Object> allItems = comboBox.getAllItems();
			// Keeps the original item text for the log, while the array below holds
			// whitespace-stripped copies used for matching.
			String allItemsStr = "";
			
			String allItemsArray[] = new String[allItems.size()];
			int i = 0;
			for(Object item : allItems) {
				allItemsArray[i++] = item.toString().replaceAll("\\s+", "");
				allItemsStr += item + ", ";
			}
			
			// make sure we match exactly
			String rangeValues[] = range.trim().replaceAll("\\s+", "").split(",");
			
			// if there is at least one value in this list that is NOT
			// in the other list, the result fails
			for(String rangeValue : rangeValues){
				boolean found = false;
				for(String item : allItemsArray){
					if(item.equals(rangeValue)) {
						found = true;
						break;
					}
				}
				result = found && result;
			}
			
			// This second pass makes the match two-way: with range "8, 16, 32", items 8, 16, 32
			// pass, items 8, 16 fail the first pass, and items 8, 16, 32, 64 fail this one. Order
			// and duplicates are not checked.
			for(String item : allItemsArray) {
				boolean found = false;
				for(String rangeValue : rangeValues) {
					if(item.equals(rangeValue)) {
						found = true;
						break;
					}
				}
				result = found && result;
			}
			
			sbappend("Condition range : " + range + ", Actual range : " 
					+ allItemsStr + ", Result : " + getPassFail(result));
		}
		
		String state = condition.getState();
		if(Strings.isValid(state)) {
			
			// if the state is ERROR, the foreground of the combobox should be red
			Color comboBoxFg = comboBox.getForeground();
			// Only exactly Color.RED counts as the error foreground; any other color reads as
			// NORMAL.
			String actualState = comboBoxFg.equals(Color.RED) ? "ERROR" : "NORMAL";
			
			if(state.equalsIgnoreCase("ERROR")) {
				result = comboBoxFg.equals(Color.RED) && result;
			}else if(state.equalsIgnoreCase("NORMAL")){
				result = !comboBoxFg.equals(Color.RED) && result;
			}else {
				// invalid state
				result = false;
			}
			
			sbappend("Condition state : " + state + ", Actual state : " 
					+ actualState + ", Result : " + getPassFail(result));
		}
		
		// Nothing in this class removes the red border once it is set.
		if(!result) {
			comboBox.setBorder(getErrorBorder());
		}
		return result;
	}

	private static boolean verifyTextField(PerseusTestCondition condition, HTextField textField) {
		boolean result = true;
		sbappend("TextField");
		
		String value = condition.getValue();
		if(Strings.isValid(value)) {
			String textFieldText = textField.getText();
			// The text must match exactly, including case and surrounding spaces.
			result = textFieldText.equals(value) && result;

			sbappend("Condition value : " + value + ", Actual value : " 
					+ textFieldText + ", Result : " + getPassFail(result));
		}
		
		if(!result) {
			textField.setBorder(getErrorBorder());
		}
		return result;
	}
	
	private static Border getErrorBorder() {
		return BorderFactory.createLineBorder(Color.RED, 5);
	}

	private static String getPassFail(boolean result) {
		return result ? "PASS" : "FAIL";
	}

	private static SubcoreIPType getSubcoreIPType(PerseusTestCondition condition){
		
		SubcoreIPType subcoreIpType = SubcoreIPType.PS;
		if(Strings.isValid(condition.getSubcore())
				&& condition.getSubcore().equalsIgnoreCase("MMI")) {
			subcoreIpType = SubcoreIPType.MMI;
		}
		return subcoreIpType;
	}
}
