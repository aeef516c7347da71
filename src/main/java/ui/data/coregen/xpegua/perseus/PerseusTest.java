/*
 * Holds one parsed test: its identifier, display name, expected outcome and two ordered condition
 * lists, stored as given without copying.
 */
package ui.data.coregen.xpegua.perseus;

import java.util.List;

public class PerseusTest {
    private String id;
    private String name;
    /**
     * The runner compares this case-insensitively with PASS or FAIL, so any other text, including
     * an empty string, makes the test count as failed.
     */
    private String expectedResult;
    /**
     * The runner applies these to the panel in list order, before any output condition is checked.
     */
    private List<PerseusTestCondition> inputConditions;
    private List<PerseusTestCondition> outputConditions;

    public PerseusTest(String id, String name, String expectedResult, List<PerseusTestCondition> inputConditions, List<PerseusTestCondition> outputConditions) {
        this.id = id;
        this.name = name;
        this.expectedResult = expectedResult;
        this.inputConditions = inputConditions;
        this.outputConditions = outputConditions;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getExpectedResult() {
        return expectedResult;
    }

    public List<PerseusTestCondition> getInputConditions() {
        return inputConditions;
    }

    public List<PerseusTestCondition> getOutputConditions() {
        return outputConditions;
    }
}
