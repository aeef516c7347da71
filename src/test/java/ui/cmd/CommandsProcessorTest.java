/*
 * Tests CommandsProcessor against Tcl events sent through the shared event broker: the busy flag,
 * the listeners told of each change, and tasks held until commands finish, then command history
 * browsing on a fresh processor.
 */
package ui.cmd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import ui.frmwork.HTclEventBroker;
import ui.frmwork.event.HTclEvent;
import ui.frmwork.event.SharedTclEventType;

class CommandsProcessorTest {

    /**
     * Only the event type matters to these checks; the other arguments are fixed.
     */
    private static void fire(SharedTclEventType type) {
        HTclEventBroker.sharedInstance().fireEvent(new HTclEvent(type, true, null, 0, 0));
    }

    @Test
    void busyStateFollowsTheEngineCommandEvents() {
        CommandsProcessor processor = CommandsProcessor.sharedInstance();
        List<Boolean> toggles = new ArrayList<>();
        // Each notification's value is appended, so the list shows the order of busy changes.
        CommandsProcessor.ToggleBusyFlagListener listener = toggles::add;
        processor.registerBusyListener(listener);
        List<String> afterCommands = new ArrayList<>();

        fire(SharedTclEventType.COMMAND_START);
        assertTrue(processor.isBusy());
        // While busy, the task is held rather than run.
        CommandsProcessor.executeAfterTclCommands(() -> afterCommands.add("ran"));
        assertTrue(afterCommands.isEmpty());

        // Finishing clears the flag, notifies false after the earlier true, and runs the held
        // task.
        fire(SharedTclEventType.COMMAND_FINISH);
        assertFalse(processor.isBusy());
        assertEquals(List.of(true, false), toggles);
        assertEquals(List.of("ran"), afterCommands);

        fire(SharedTclEventType.COMMAND_START);
        fire(SharedTclEventType.COMMAND_FINISH);
        // A later command does not run the task again.
        assertEquals(List.of("ran"), afterCommands, "the task runs once");

        // With no command running, the task runs at once.
        CommandsProcessor.executeAfterTclCommands(() -> afterCommands.add("idle"));
        assertEquals(List.of("ran", "idle"), afterCommands);
        // The processor is shared, so the listener is removed to keep it out of other tests.
        processor.unregisterBusyListener(listener);
    }

    @Test
    void historyBrowsesBackAndForth() {
        // A new instance rather than the shared one, so its history starts empty.
        CommandsProcessor processor = new CommandsProcessor();
        assertFalse(processor.hasPrevCommandHistory());
        processor.addCommandToHistory("open_project a", false);
        // Surrounding spaces are expected to be trimmed from stored commands.
        processor.addCommandToHistory(" synth_design ", false);
        assertEquals("synth_design", processor.getPrevCommandHistory());
        assertEquals("open_project a", processor.getPrevCommandHistory());
        // Going past the oldest entry gives an empty string; the next two calls forward are
        // expected to give the newest entry, then an empty string.
        assertEquals("", processor.getPrevCommandHistory());
        assertEquals("synth_design", processor.getNextCommandHistory());
        assertEquals("", processor.getNextCommandHistory());
    }
}
