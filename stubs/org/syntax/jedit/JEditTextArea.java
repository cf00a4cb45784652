/*
 * Stand-in for the jEdit syntax package's editor component. The package that Maven Central
 * serves lacks setUpdatePanel, setCursorPosLabel, setNumberLinesLabel and setCursor(line,
 * column), which the editor frame calls, and a class of this name cannot be extended under it;
 * so this is a plain Swing text area in its own scroll pane with only the members the editor
 * frame calls.
 */
package org.syntax.jedit;

import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;

import org.syntax.jedit.tokenmarker.JavaTokenMarker;

public class JEditTextArea extends JScrollPane {

    private final JTextArea area = new JTextArea();

    public JEditTextArea() {
        setViewportView(area);
    }

    public void setTokenMarker(JavaTokenMarker marker) {
    }

    /** The panel holding the status labels; the labels repaint themselves when they change. */
    public void setUpdatePanel(JPanel panel) {
    }

    /** Keeps the label at "line L, column C" of the caret. */
    public void setCursorPosLabel(final JLabel label) {
        area.addCaretListener(e -> {
            try {
                int line = area.getLineOfOffset(e.getDot());
                int column = e.getDot() - area.getLineStartOffset(line);
                label.setText("line " + (line + 1) + ", column " + (column + 1));
            } catch (BadLocationException ex) {
                // the caret is always inside the text
            }
        });
    }

    /** Keeps the label at "number lines: N" of the text. */
    public void setNumberLinesLabel(final JLabel label) {
        area.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) { update(); }
            public void removeUpdate(DocumentEvent e) { update(); }
            public void changedUpdate(DocumentEvent e) { update(); }
            private void update() {
                label.setText("number lines: " + area.getLineCount());
            }
        });
    }

    public void setText(String text) {
        area.setText(text);
    }

    public String getText() {
        return area.getText();
    }

    /** Puts the caret on the given line and column, both counted from 1. */
    public void setCursor(int line, int column) {
        try {
            int start = area.getLineStartOffset(line - 1);
            int end = area.getLineEndOffset(line - 1);
            area.setCaretPosition(Math.min(start + column - 1, end));
            area.requestFocus();
        } catch (BadLocationException ex) {
            // a line past the text leaves the caret where it is
        }
    }

    public void cut() {
        area.cut();
    }

    public void copy() {
        area.copy();
    }

    public void paste() {
        area.paste();
    }

    public void selectAll() {
        area.selectAll();
    }

    public void recalculateVisibleLines() {
        revalidate();
    }

    public void setFont(Font font) {
        super.setFont(font);
        if (area != null) {
            area.setFont(font);
        }
    }

    public void requestFocus() {
        area.requestFocus();
    }
}
