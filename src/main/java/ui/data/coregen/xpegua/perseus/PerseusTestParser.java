/*
 * Reads a test definition XML file into a list of tests. parseTests walks every test element in
 * document order and copies its id, name and expectedResult attributes. It then calls
 * parseConditions twice to build the input and output condition lists from the first
 * inputConditions and outputConditions descendants. Any exception while parsing or building is
 * printed and swallowed, so callers get whatever tests were collected before the failure, possibly
 * none.
 */
package ui.data.coregen.xpegua.perseus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PerseusTestParser {
	public List<PerseusTest> parseTests(String filePath) {
        List<PerseusTest> perseusTests = new ArrayList<>();

        try {
            // A relative path resolves against the process working directory.
            File inputFile = new File(filePath);
            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            // do not resolve external entities
            dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
            Document doc = dBuilder.parse(inputFile);
            // Merges adjacent text nodes and removes empty ones, so the whitespace between
            // elements ends up as single text nodes.
            doc.getDocumentElement().normalize();

            // Matches test elements at any depth, so a test nested inside another test is also
            // returned as its own entry.
            NodeList testList = doc.getElementsByTagName("test");
            for (int i = 0; i < testList.getLength(); i++) {
                Node testNode = testList.item(i);
                if (testNode.getNodeType() == Node.ELEMENT_NODE) {
                    Element testElement = (Element) testNode;
                    // getAttribute returns an empty string for a missing attribute, so none of
                    // these values is null.
                    String id = testElement.getAttribute("id");
                    String name = testElement.getAttribute("name");
                    String expectedResult = testElement.getAttribute("expectedResult");

                    List<PerseusTestCondition> inputConditions = parseConditions(testElement, "inputConditions");
                    List<PerseusTestCondition> outputConditions = parseConditions(testElement, "outputConditions");

                    perseusTests.add(new PerseusTest(id, name, expectedResult, inputConditions, outputConditions));
                }
            }
        } catch (Exception e) {
            // After this the list holds only the tests fully built before the exception; a file
            // that fails to parse yields an empty list.
            e.printStackTrace();
        }

        return perseusTests;
    }

    private List<PerseusTestCondition> parseConditions(Element testElement, String tagName) {
        List<PerseusTestCondition> conditions = new ArrayList<>();

        // Uses only the first matching element. A test that lacks this block gets no conditions
        // from it. Only element children count; whitespace text between them is
        // skipped.
        if (testElement.getElementsByTagName(tagName).getLength() == 0) return conditions;
        // getElementsByTagName searches all descendants rather than only direct children, so a
        // deeper block can be chosen if it comes first in document order.
        NodeList conditionList = testElement.getElementsByTagName(tagName).item(0).getChildNodes();
        for (int j = 0; j < conditionList.getLength(); j++) {
            Node conditionNode = conditionList.item(j);
            if (conditionNode.getNodeType() == Node.ELEMENT_NODE) {
                Element conditionElement = (Element) conditionNode;

                // Each child element becomes a condition whatever its tag name, and all eight
                // attributes are copied as strings.
                String param = conditionElement.getAttribute("param");
                String value = conditionElement.getAttribute("value");
                String range = conditionElement.getAttribute("range");
                String enabled = conditionElement.getAttribute("enabled");
                String state = conditionElement.getAttribute("state");
                String widget = conditionElement.getAttribute("widget");
                String expected = conditionElement.getAttribute("expected");
                String subcore = conditionElement.getAttribute("subcore");

                conditions.add(new PerseusTestCondition(param, value, range, enabled, state, widget, expected, subcore));
            }
        }

        return conditions;
    }
}
