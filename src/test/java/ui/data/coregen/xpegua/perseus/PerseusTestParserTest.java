package ui.data.coregen.xpegua.perseus;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PerseusTestParserTest {

    /**
     * JUnit gives each test a new temporary directory, so the fixed file name never clashes
     * between tests.
     */
    @TempDir
    Path dir;

    private List<PerseusTest> parse(String xml) throws Exception {
        Path file = dir.resolve("tests.xml");
        Files.writeString(file, xml);
        // The parser takes a path string, so the Path is converted before the call.
        return new PerseusTestParser().parseTests(file.toString());
    }

    @Test
    void readsTestsWithTheirInputAndOutputConditions() throws Exception {
        List<PerseusTest> tests = parse("<perseus>\n"
                + " <test id=\"1\" name=\"clock\" expectedResult=\"PASS\">\n"
                + "  <inputConditions>\n"
                + "   <condition param=\"PS_CLK\" value=\"33.3\"/>\n"
                + "  </inputConditions>\n"
                + "  <outputConditions>\n"
                + "   <condition param=\"PS_FREQ\" value=\"100\" range=\"50, 100\" enabled=\"true\" state=\"NORMAL\" subcore=\"MMI\"/>\n"
                + "   <condition param=\"PS_NAME\" widget=\"text\"/>\n"
                + "  </outputConditions>\n"
                + " </test>\n"
                + "</perseus>\n");

        // A document with one test element gives a list of exactly one test.
        assertEquals(1, tests.size());
        PerseusTest test = tests.get(0);
        assertEquals("1", test.getId());
        assertEquals("clock", test.getName());
        assertEquals("PASS", test.getExpectedResult());
        assertEquals(1, test.getInputConditions().size());
        assertEquals("PS_CLK", test.getInputConditions().get(0).getParam());
        assertEquals("33.3", test.getInputConditions().get(0).getValue());
        List<PerseusTestCondition> outputs = test.getOutputConditions();
        assertEquals(2, outputs.size());
        PerseusTestCondition freq = outputs.get(0);
        // Each of the six attributes of the first output condition lands in its own getter,
        // including a range that contains a comma and a space.
        assertEquals(List.of("PS_FREQ", "100", "50, 100", "true", "NORMAL", "MMI"),
                List.of(freq.getParam(), freq.getValue(), freq.getRange(), freq.getEnabled(), freq.getState(), freq.getSubcore()));
        assertEquals("text", outputs.get(1).getWidget());
        // A condition with no value attribute gives an empty string, not null.
        assertEquals("", outputs.get(1).getValue());
    }

    @Test
    void aTestWithoutAnOutputsBlockKeepsItAndTheTestsAfterIt() throws Exception {
        // The first test has no outputConditions element. Parsing must go on so that the second
        // test is still read with its own conditions.
        List<PerseusTest> tests = parse("<perseus>\n"
                + " <test id=\"1\" name=\"inputs only\" expectedResult=\"PASS\">\n"
                + "  <inputConditions><condition param=\"A\" value=\"1\"/></inputConditions>\n"
                + " </test>\n"
                + " <test id=\"2\" name=\"both\" expectedResult=\"FAIL\">\n"
                + "  <inputConditions><condition param=\"B\" value=\"2\"/></inputConditions>\n"
                + "  <outputConditions><condition param=\"C\" value=\"3\"/></outputConditions>\n"
                + " </test>\n"
                + "</perseus>\n");

        assertEquals(2, tests.size());
        assertEquals("A", tests.get(0).getInputConditions().get(0).getParam());
        // The missing block yields an empty list rather than null, and none of the second test's
        // outputs end up in the first test.
        assertEquals(0, tests.get(0).getOutputConditions().size());
        assertEquals("C", tests.get(1).getOutputConditions().get(0).getParam());
    }
}
