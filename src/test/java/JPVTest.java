/*
 * JUnit 5 tests that drive one JPV, built once for the whole class, through its menus on the Swing
 * event thread. They check what lands in the editor text, the output and manual-proof frames, the
 * messages area and the files written. Modal dialogs block the menu click that opens them, so a
 * test first queues answers with answer(), and a Swing timer handles each dialog as it appears.
 * After each test, closeAll disposes every internal frame, empties the messages and unticks the
 * three options, so the next test starts from the bare desktop. Only the start test has an @Order,
 * so it runs before the others, while the constructor's editor still exists.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * Every job of the program through its menus, on the one JPV that its constructor builds.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
@Timeout(60)
class JPVTest {

    /**
     * Two branches give two conditions to prove: x >= 0 & x > 5 ==> x >= 5, and x >= 0 & !(x > 5)
     * ==> 5 >= 5.
     */
    static final String IF_PROGRAM = "## x >= 0 ##\nif (x > 5) y = x; else y = 5;\n## y >= 5 ##";
    /**
     * The prover leaves 0 < x ==> 1 < x + 1 unproved, so the manual-proof tests start from this
     * program.
     */
    static final String OPEN_PROGRAM = "## x > 0 ##\ny = x + 1;\n## y > 1 ##";

    /**
     * Static, because JUnit makes a new test instance for each method and only static state
     * survives between tests.
     */
    static JPV jpv;

    /**
     * A new empty directory for each test, so files from one test never collide with another's.
     */
    @TempDir
    Path dir;

    /** Messages, or titles, of the dialogs answered so far. */
    final List<String> dialogs = new ArrayList<>();
    /**
     * Kept so closeAll can stop any timer whose handlers were not all used; otherwise it could
     * answer a dialog of a later test.
     */
    final List<Timer> timers = new ArrayList<>();

    @BeforeAll
    static void start() throws Exception {
        // invokeAndWait returns only after the constructor has run on the event thread, so jpv is
        // set before any test starts.
        SwingUtilities.invokeAndWait(() -> jpv = new JPV());
    }

    @AfterEach
    void closeAll() throws Exception {
        // Disposing every frame lets frame() and selected() see only what the current test opened,
        // and the empty messages area makes exact assertEquals on messages() possible.
        onEdt(() -> {
            timers.forEach(Timer::stop);
            for (JInternalFrame f : jpv.desktop.getAllFrames()) {
                f.dispose();
            }
            jpv.messagesTextArea.setText("");
            jpv.optionsTrace.setSelected(false);
            jpv.optionsManual.setSelected(false);
            jpv.optionsLogFile.setSelected(false);
        });
    }

    /**
     * Like Runnable, but it may throw checked exceptions, such as those from file I/O in the
     * lambdas.
     */
    interface Action {
        void run() throws Exception;
    }

    static void onEdt(Action action) throws Exception {
        // A one-element array, because the lambda can only capture effectively final locals. The
        // checked exception is carried out and rethrown on the test thread. An Error such as the
        // AssertionError of click is not caught here, but invokeAndWait reports it as an
        // InvocationTargetException, which still fails the test.
        Exception[] failure = new Exception[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                action.run();
            } catch (Exception e) {
                failure[0] = e;
            }
        });
        if (failure[0] != null) {
            throw failure[0];
        }
    }

    static void click(String menu, String item) throws Exception {
        onEdt(() -> {
            for (int i = 0; i < jpv.mainFrame.getJMenuBar().getMenuCount(); i++) {
                JMenu m = jpv.mainFrame.getJMenuBar().getMenu(i);
                // The equals test in the loop condition skips every item of menus with other
                // titles. getItem gives null for separators, hence the null check. doClick runs
                // the item's action before click returns.
                for (int j = 0; m.getText().equals(menu) && j < m.getItemCount(); j++) {
                    if (m.getItem(j) != null && m.getItem(j).getText().equals(item)) {
                        m.getItem(j).doClick();
                        return;
                    }
                }
            }
            throw new AssertionError("no menu item " + menu + " > " + item);
        });
    }

    /** Answers the next modal dialogs in turn from a timer, recording option pane messages. */
    @SafeVarargs
    final void answer(Consumer<JDialog>... handlers) {
        // A mutable copy: each dialog that is handled takes the first remaining handler off the
        // list.
        List<Consumer<JDialog>> next = new ArrayList<>(Arrays.asList(handlers));
        // A dialog stays showing for a moment after it is answered, so it is remembered here and
        // not handled again on the next tick.
        List<Window> done = new ArrayList<>();
        // A Swing timer fires on the event thread. A modal dialog runs its own event loop, so the
        // timer keeps firing while the clicked menu item is still blocked in its dialog.
        Timer timer = new Timer(100, null);
        timer.addActionListener(e -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing() && !done.contains(w) && !next.isEmpty()) {
                    done.add(w);
                    JOptionPane pane = find((JDialog) w, JOptionPane.class);
                    // An option pane records its message, and any other dialog its title. For
                    // example, a file chooser opened by File > Open records "Open".
                    dialogs.add(pane != null ? String.valueOf(pane.getMessage()) : ((JDialog) w).getTitle());
                    next.remove(0).accept((JDialog) w);
                }
            }
            // Once every handler is used, the timer stops. If dialogs run out first, closeAll
            // stops it.
            if (next.isEmpty()) {
                timer.stop();
            }
        });
        timers.add(timer);
        timer.start();
    }

    static Consumer<JDialog> choose(File file) {
        return d -> {
            JFileChooser chooser = find(d, JFileChooser.class);
            // approveSelection acts like pressing the chooser's Open or Save button with this
            // file.
            chooser.setSelectedFile(file);
            chooser.approveSelection();
        };
    }

    static Consumer<JDialog> cancel() {
        return d -> find(d, JFileChooser.class).cancelSelection();
    }

    static Consumer<JDialog> reply(int value) {
        // Setting the value closes the option pane's dialog, and the showing call returns that
        // value, as if that button had been pressed.
        return d -> find(d, JOptionPane.class).setValue(value);
    }

    static <T> T find(Container c, Class<T> type) {
        return find(c, type, t -> true);
    }

    /**
     * Depth-first search in component order: it returns the first match, nested or not, or null
     * when none matches.
     */
    static <T> T find(Container c, Class<T> type, Predicate<T> test) {
        for (Component child : c.getComponents()) {
            if (type.isInstance(child) && test.test(type.cast(child))) {
                return type.cast(child);
            }
            if (child instanceof Container) {
                T found = find((Container) child, type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static InternalFrame selected() {
        // Null when no internal frame is selected, for example after setSelected(false).
        return (InternalFrame) jpv.desktop.getSelectedFrame();
    }

    /**
     * The first frame whose title matches exactly. A missing frame fails the test at once, without
     * a null.
     */
    static InternalFrame frame(String title) {
        for (JInternalFrame f : jpv.desktop.getAllFrames()) {
            if (f.getTitle().equals(title)) {
                return (InternalFrame) f;
            }
        }
        throw new AssertionError("no frame " + title);
    }

    static String messages() {
        return jpv.messagesTextArea.getText();
    }

    /**
     * File > New selects the new editor. addText then replaces its text, as the exact saved
     * contents in the open and save tests show.
     */
    static InternalFrame newEditor(String text) throws Exception {
        click("File", "New");
        InternalFrame editor = selected();
        onEdt(() -> editor.addText(text));
        return editor;
    }

    static String caret(InternalFrame editor) {
        return labelStarting(editor, "line ");
    }

    /**
     * When no label starts with start, find returns null and getText throws a
     * NullPointerException.
     */
    static String labelStarting(Container c, String start) {
        return find(c, JLabel.class, l -> l.getText().startsWith(start)).getText();
    }

    /** Right-clicks the manual proof text at the given offset and returns the popup shown. */
    static JPopupMenu rightClick(JTextArea area, int offset) throws Exception {
        onEdt(() -> {
            // The caret offset picks which node's piece is selected. The synthetic right-button
            // click at (20, 20) lets the area's listener show the rewrite popup, and dispatchEvent
            // delivers it at once.
            area.setCaretPosition(offset);
            area.dispatchEvent(new MouseEvent(area, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(),
                    InputEvent.BUTTON3_DOWN_MASK, 20, 20, 1, false, MouseEvent.BUTTON3));
        });
        // The popup may sit in any window, so every window is searched for a visible one.
        for (Window w : Window.getWindows()) {
            JPopupMenu popup = find(w, JPopupMenu.class);
            if (popup != null && popup.isVisible()) {
                return popup;
            }
        }
        throw new AssertionError("no popup");
    }

    static void choose(JPopupMenu popup, String item) throws Exception {
        onEdt(() -> {
            JMenuItem rewrite = find(popup, JMenuItem.class, i -> i.getText().equals(item));
            assertNotNull(rewrite, "no rewrite " + item + " in " + items(popup));
            rewrite.doClick();
            // Hiding the popup keeps the next rightClick from finding this stale one first.
            popup.setVisible(false);
        });
    }

    /**
     * Only direct menu items, in menu order; any other component in the popup is skipped.
     */
    static List<String> items(JPopupMenu popup) {
        List<String> items = new ArrayList<>();
        for (Component c : popup.getComponents()) {
            if (c instanceof JMenuItem) {
                items.add(((JMenuItem) c).getText());
            }
        }
        return items;
    }

    @Test
    @Order(1)
    void startShowsTheEditorWithTheTemplate() {
        assertEquals("Java Program Verifier 1.0", jpv.mainFrame.getTitle());
        InternalFrame editor = frame("untitled.ver - Editor");
        assertEquals("##  ##\n\n##  ##", editor.getText());
        assertEquals("line 1, column 4", caret(editor));
        assertEquals("number lines: 3", labelStarting(editor, "number lines"));
        List<String> menus = new ArrayList<>();
        for (int i = 0; i < jpv.mainFrame.getJMenuBar().getMenuCount(); i++) {
            menus.add(jpv.mainFrame.getJMenuBar().getMenu(i).getText());
        }
        assertEquals(List.of("File", "Edit", "Verifier", "Options", "Windows", "Help"), menus);
    }

    @Test
    void newOpensAnotherEditor() throws Exception {
        click("File", "New");
        click("File", "New");
        assertEquals(2, jpv.desktop.getAllFrames().length);
        assertEquals("untitled.ver - Editor", selected().getTitle());
        assertEquals("##  ##\n\n##  ##", selected().getText());
    }

    @Test
    void openReadsAVerFileAndRefusesOthers() throws Exception {
        File program = dir.resolve("prog.ver").toFile();
        Files.writeString(program.toPath(), OPEN_PROGRAM);
        File text = dir.resolve("notes.txt").toFile();
        Files.writeString(text.toPath(), "notes");
        // The answers come in this order: pick notes.txt, OK the wrong-type message, pick a
        // missing file, OK the not-found message, then pick prog.ver. Each chooser is recorded as
        // "Open".
        answer(choose(text), reply(JOptionPane.OK_OPTION), choose(dir.resolve("none.ver").toFile()),
                reply(JOptionPane.OK_OPTION), choose(program));
        click("File", "Open...");
        assertEquals(List.of("Open", "notes.txt\nWrong type of file!", "Open",
                "none.ver\nFile not exists.\nControl filename.", "Open"), dialogs);
        assertEquals("prog.ver - Editor", selected().getTitle());
        // Opening appends a newline to the file's text. Saving writes the editor text exactly as
        // it is.
        assertEquals(OPEN_PROGRAM + "\n", selected().getText());

        onEdt(() -> selected().addText(IF_PROGRAM));
        click("File", "Save");
        assertEquals(IF_PROGRAM, Files.readString(program.toPath()));
    }

    @Test
    void saveWritesTheEditorToItsFile() throws Exception {
        File file = dir.resolve("saved.ver").toFile();
        Files.writeString(file.toPath(), "old");
        InternalFrame editor = newEditor(IF_PROGRAM);
        // Once the editor has a file name, Save writes that file without showing a chooser.
        onEdt(() -> editor.setFilename(file.getPath()));
        click("File", "Save");
        assertEquals(IF_PROGRAM, Files.readString(file.toPath()));

        newEditor(IF_PROGRAM);
        // An untitled editor gets a "Save" chooser. Cancelling it keeps the title and writes
        // nothing.
        answer(cancel());
        click("File", "Save");
        assertEquals(List.of("Save"), dialogs);
        assertEquals("untitled.ver - Editor", selected().getTitle());

        // With the Grammar frame selected, and then with no frame selected, each of the three
        // saves adds one "No Editor selected" line.
        click("Help", "Show Grammar");
        click("File", "Save");
        onEdt(() -> selected().setSelected(false));
        click("File", "Save");
        click("File", "Save As...");
        assertEquals("No Editor selected\n".repeat(3), messages());
    }

    @Test
    void saveAsAddsTheSuffixAsksBeforeOverwritingAndRetitles() throws Exception {
        newEditor(IF_PROGRAM);
        // The name is chosen without a suffix, and the file is written as named.ver.
        answer(choose(dir.resolve("named").toFile()));
        click("File", "Save As...");
        assertEquals(IF_PROGRAM, Files.readString(dir.resolve("named.ver")));
        assertEquals("named.ver - Editor", selected().getTitle());

        onEdt(() -> selected().addText(OPEN_PROGRAM));
        answer(choose(dir.resolve("named.ver").toFile()), reply(JOptionPane.YES_OPTION));
        click("File", "Save As...");
        assertEquals(List.of("Save", "Save", "File \"named.ver\" already exists!\nOverwrite?\n\n"), dialogs);
        assertEquals(OPEN_PROGRAM, Files.readString(dir.resolve("named.ver")));

        onEdt(() -> selected().addText(IF_PROGRAM));
        // Answering No brings the chooser back, and the third handler cancels it. So dialogs now
        // holds Save, Save, question, Save, question, Save, and the second question sits at index
        // 4.
        answer(choose(dir.resolve("named").toFile()), reply(JOptionPane.NO_OPTION), cancel());
        click("File", "Save As...");
        assertEquals("File \"named.ver\" already exists!\nOverwrite?\n\n", dialogs.get(4));
        assertEquals(OPEN_PROGRAM, Files.readString(dir.resolve("named.ver")));
    }

    @Test
    void editCutCopyPasteAndSelectAll() throws Exception {
        InternalFrame editor = newEditor(OPEN_PROGRAM);
        click("Edit", "Select All");
        click("Edit", "Copy");
        onEdt(() -> editor.setCursor(3, 12));
        click("Edit", "Paste");
        assertEquals(OPEN_PROGRAM + OPEN_PROGRAM, editor.getText());
        click("Edit", "Select All");
        // Cut empties the editor, but the clipboard keeps the doubled text, so the paste after it
        // restores that text.
        click("Edit", "Cut");
        assertEquals("", editor.getText());
        click("Edit", "Paste");
        assertEquals(OPEN_PROGRAM + OPEN_PROGRAM, editor.getText());

        click("Help", "Show Grammar");
        click("Edit", "Cut");
        onEdt(() -> selected().setSelected(false));
        click("Edit", "Paste");
        // Cut with the Grammar frame selected gives the editor error. Paste with nothing selected
        // gives the general one.
        assertEquals("Error: No Editor-Window selected\nError: No window selected\n", messages());
    }

    @Test
    void proveShowsEachConditionAndItsResult() throws Exception {
        newEditor(IF_PROGRAM);
        click("Verifier", "Prove");
        assertEquals("Now Parsing... successful\n", messages());
        InternalFrame out = frame("Verifier output (untitled.ver)");
        JTextArea text = out.getJTextArea();
        assertEquals("1. condition:\nx >= 0 & x > 5\n  ==>\n x >= 5\n\nProof of 1. condition successful!\n",
                text.getText());
        // Next replaces the text with the next condition. After the last one it is disabled, and
        // New starts again from condition 1.
        onEdt(() -> out.getNextButton().doClick());
        assertEquals("2. condition:\nx >= 0 & !(x > 5)\n  ==>\n 5 >= 5\n\nProof of 2. condition successful!\n",
                text.getText());
        assertFalse(out.getNextButton().isEnabled());
        onEdt(() -> out.getNewButton().doClick());
        assertTrue(text.getText().startsWith("1. condition:"), text.getText());
        assertTrue(out.getNextButton().isEnabled());

        // The empty precondition true with y = 0 makes y == 1 false. Nothing can be proved by
        // hand, so Manual stays disabled.
        newEditor("## true ## y = 0; ## y == 1 ##");
        click("Verifier", "Prove");
        assertTrue(selected().getJTextArea().getText().endsWith("Condition simplifies to false!\n"));
        assertFalse(selected().getManualButton().isEnabled());

        newEditor(OPEN_PROGRAM);
        click("Verifier", "Prove");
        // The remaining condition shows x > 0 as 0 < x and y > 1, after the assignment, as 1 < x +
        // 1.
        assertTrue(selected().getJTextArea().getText().endsWith("REMAINS TO PROVE: \n0 < x\n  ==>\n 1 < x + 1\n"),
                selected().getJTextArea().getText());
        assertTrue(selected().getManualButton().isEnabled());
    }

    @Test
    void proveReportsSyntaxAndTokenErrorsAtTheirPlace() throws Exception {
        InternalFrame editor = newEditor("## x > 0 ##\ny = x + 1\n## y > 1 ##");
        click("Verifier", "Prove");
        assertTrue(messages().startsWith("Now Parsing... not successful !\nSyntax incorrect!\n"), messages());
        assertEquals("line 3, column 1", caret(editor));
        assertEquals(1, jpv.desktop.getAllFrames().length);

        onEdt(() -> editor.addText("## x > 0 ##\ny = x $ 1;\n## y > 1 ##"));
        click("Verifier", "Prove");
        assertTrue(messages().contains("not successful !\nToken not found!\n"), messages());
        assertEquals("line 2, column 7", caret(editor));
    }

    @Test
    void traceWritesEachSimplification() throws Exception {
        jpv.optionsTrace.setSelected(true);
        newEditor(OPEN_PROGRAM);
        click("Verifier", "Prove");
        // With the trace option ticked, the output also shows an intermediate form, before x + 1 >
        // 1 is turned around.
        assertTrue(selected().getJTextArea().getText().contains("simplifies to:\n0 < x\n  ==>\n x + 1 > 1\n"),
                selected().getJTextArea().getText());
    }

    @Test
    void manualButtonRewritesTheRemainingCondition() throws Exception {
        newEditor(OPEN_PROGRAM);
        click("Verifier", "Prove");
        onEdt(() -> selected().getManualButton().doClick());
        InternalFrame manual = frame("Manual proof of 1. condition");
        JTextArea area = manual.getJTextArea();
        assertEquals("\n 0 < x\n  ==>\n 1 < x + 1\n\n", area.getText());

        // In the manual text, offset 17 is the < of the conclusion 1 < x + 1. It selects that
        // comparison and offers rewrites of it.
        JPopupMenu popup = rightClick(area, 17);
        assertEquals("1 < x + 1", area.getSelectedText());
        assertEquals(List.of("Evaluate", "x + 1 > 1", "1 - 1 < x", "1 - x < 1"), items(popup));
        choose(popup, "1 - 1 < x");
        assertEquals("\n 0 < x\n  ==>\n 1 - 1 < x\n\n", area.getText());

        // Reset brings back the condition as it was when the manual frame opened, undoing every
        // rewrite.
        onEdt(() -> manual.getResetButton().doClick());
        assertEquals("\n 0 < x\n  ==>\n 1 < x + 1\n\n", area.getText());
        choose(rightClick(area, 17), "1 - 1 < x");
        // Offset 10 lies in "==>", so Evaluate acts on the whole implication, which becomes true.
        choose(rightClick(area, 10), "Evaluate");
        assertEquals("\n true\n\n", area.getText());
        assertTrue(messages().endsWith("Proof of 1. condition successful!\n"), messages());

        onEdt(() -> manual.getAcceptButton().doClick());
        assertTrue(manual.isClosed() || !manual.isVisible());
    }

    @Test
    void manualRewriteOfAChainLandsInItsPlace() throws Exception {
        // The program between the conditions is empty, so the two sums must be proved equal up to
        // order.
        newEditor("## a + b + c > 0 ## ## c + b + a > 0 ##");
        click("Verifier", "Prove");
        onEdt(() -> selected().getManualButton().doClick());
        JTextArea area = selected().getJTextArea();
        assertEquals("\n 0 < a + b + c\n  ==>\n 0 < c + b + a\n\n", area.getText());
        // Offset 12 is the second + of a + b + c. Its piece is the upper node of the left-nested
        // chain, so only b + c is offered for rewriting. SimpleNode.mod then puts a back in front
        // of the result.
        JPopupMenu popup = rightClick(area, 12);
        assertEquals("b + c", area.getSelectedText());
        choose(popup, "c + b");
        assertEquals("\n 0 < a + c + b\n  ==>\n 0 < c + b + a\n\n", area.getText());
    }

    @Test
    void manualProofOptionStepsThroughTheConditions() throws Exception {
        jpv.optionsManual.setSelected(true);
        newEditor(IF_PROGRAM);
        click("Verifier", "Prove");
        InternalFrame manual = selected();
        assertEquals("Manual proof of 1. condition", manual.getTitle());
        JTextArea area = manual.getJTextArea();
        assertEquals("\n x >= 0 & x > 5\n  ==>\n x >= 5\n\n", area.getText());
        // Offset 18 is the blank before "==>", which belongs to the implication's own piece, so
        // Evaluate acts on the whole condition.
        choose(rightClick(area, 18), "Evaluate");
        assertEquals("\n true\n\n", area.getText());
        assertTrue(messages().endsWith("Proof of 1. condition successful!\n"), messages());

        // With the manual option, Next moves this same frame on to condition 2 and retitles it.
        onEdt(() -> manual.getNextButton().doClick());
        assertEquals("Manual proof of 2. condition", manual.getTitle());
        assertEquals("\n x >= 0 & !(x > 5)\n  ==>\n 5 >= 5\n\n", area.getText());
        assertFalse(manual.getNextButton().isEnabled());
        choose(rightClick(area, 21), "Evaluate");
        // Reset now restores condition 2, the one shown, not condition 1.
        onEdt(() -> manual.getResetButton().doClick());
        assertEquals("\n x >= 0 & !(x > 5)\n  ==>\n 5 >= 5\n\n", area.getText());
        onEdt(() -> manual.getAcceptButton().doClick());
        // Accept on the last condition closes the manual frame, so only the editor is left.
        assertEquals(1, jpv.desktop.getAllFrames().length);
    }

    @Test
    void displayParseTreeOfTheSelectedOutput() throws Exception {
        newEditor(OPEN_PROGRAM);
        click("Verifier", "Display Parse-Tree");
        // An editor is selected, not an output window, so nothing is shown.
        assertEquals("Error: No Verifier-Output-Window selected\n", messages());
        click("Verifier", "Prove");
        click("Verifier", "Display Parse-Tree");
        assertEquals("Parse-Tree output", selected().getTitle());
        // Each line is the kind, then the operator or identifier when it differs. Children are
        // indented two spaces more than their parent.
        assertEquals("Parse tree: untitled.ver\n\n\tProg\n\t  Cond\n\t    GT >\n\t      Id x\n\t      Num 0\n"
                + "\t  Assign =\n\t    Id y\n\t    Add +\n\t      Id x\n\t      Num 1\n"
                + "\t  Cond\n\t    GT >\n\t      Id y\n\t      Num 1\n", selected().getJTextArea().getText());
    }

    @Test
    void logFileIsWrittenWhenTheOutputCloses() throws Exception {
        // The log name is the program's name with .log in place of .ver. The log is written when
        // the output frame closes, and it holds both conditions because Next reached the second.
        jpv.optionsLogFile.setSelected(true);
        InternalFrame editor = newEditor(IF_PROGRAM);
        String name = dir.resolve("logged.ver").toString();
        onEdt(() -> editor.setFilename(name));
        click("Verifier", "Prove");
        InternalFrame out = selected();
        onEdt(() -> out.getNextButton().doClick());
        onEdt(out::doDefaultCloseAction);
        String log = Files.readString(dir.resolve("logged.log"));
        assertTrue(log.startsWith("Logfile of " + name + "\n1. condition:"), log);
        assertTrue(log.contains("2. condition:"), log);
        assertTrue(messages().endsWith("Output written on logfile \"" + dir.resolve("logged.log") + "\".\n"));
    }

    @Test
    void messagesHideShowAndReset() throws Exception {
        click("Windows", "Hide Messages");
        // Hiding pushes the divider close to the bottom of the split pane.
        assertTrue(jpv.splitPane.getDividerLocation() >= jpv.splitPane.getHeight() - 50);
        click("Windows", "Show Messages");
        // Showing puts the divider at 80 percent of the main frame height; a height of 1000 gives
        // 800.
        assertEquals((int) (0.8 * jpv.mainFrame.getHeight()), jpv.splitPane.getDividerLocation());
        assertEquals("Hide Messages", jpv.windowMessages.getText());
        onEdt(() -> jpv.showMessage("note\n"));
        click("Windows", "Reset Messages");
        assertEquals("", messages());
    }

    @Test
    void windowsAreArranged() throws Exception {
        newEditor("");
        newEditor("");
        newEditor("");
        int width = jpv.desktop.getWidth();
        int height = jpv.desktop.getHeight();
        JInternalFrame[] frames = jpv.desktop.getAllFrames();
        click("Windows", "Cascade");
        for (int i = 0; i < 3; i++) {
            // Cascade places each frame at 800 by 600, moved 30 pixels down and right from the one
            // before.
            assertEquals(new Rectangle(30 * i, 30 * i, 800, 600), frames[i].getBounds());
        }
        // The frame order is read again after Cascade and used for all the later layouts.
        JInternalFrame[] vertical = jpv.desktop.getAllFrames();
        click("Windows", "Tile Vertically");
        for (int i = 0; i < 3; i++) {
            // Three columns of a third of the width each. For a width of 900 they start at x = 0,
            // 300 and 600.
            assertEquals(new Rectangle(width / 3 * i, 0, width / 3, height), vertical[i].getBounds());
        }
        click("Windows", "Tile Horizontally");
        for (int i = 0; i < 3; i++) {
            assertEquals(new Rectangle(0, height / 3 * i, width, height / 3), vertical[i].getBounds());
        }
        click("Windows", "Grid Layout");
        // Three frames on a two-by-two grid: the second goes top right, the third bottom left.
        assertEquals(new Rectangle(width / 2, 0, width / 2, height / 2), vertical[1].getBounds());
        assertEquals(new Rectangle(0, height / 2, width / 2, height / 2), vertical[2].getBounds());
    }

    @Test
    void helpShowsTheGrammarAndAbout() throws Exception {
        click("Help", "Show Grammar");
        JEditorPane page = find(frame("Grammar"), JEditorPane.class);
        assertNotNull(page.getPage());
        // The page text may arrive after setPage returns, so the loop polls for up to 50 times 100
        // ms.
        for (int i = 0; i < 50 && !page.getText().contains("invariant"); i++) {
            Thread.sleep(100);
        }
        assertTrue(page.getText().contains("invariant"));

        // The About box is a modal option pane, answered with OK. Its message is recorded as the
        // first entry of dialogs.
        answer(reply(JOptionPane.OK_OPTION));
        click("Help", "About Java Program Verifier...");
        assertTrue(dialogs.get(0).startsWith("Java Program Verifier\nVersion 1.0"), dialogs.get(0));
    }
}
