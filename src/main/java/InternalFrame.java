import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.BevelBorder;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

import org.syntax.jedit.JEditTextArea;
import org.syntax.jedit.tokenmarker.JavaTokenMarker;

import parser.SimpleNode;

/**
 * This class extends the JInternalFrame class. Additionally it supports
 * different types, which decide whether the internal frame is an editor
 * and/or a output frame for text (HTML) or a output frame for VErifoCAL
 * dialog.
 * Several methods are provided, which distinguish between two input modes and
 * which bypasses methods of enclosed objects.
 */
class InternalFrame extends JInternalFrame {

    /**
     * Field initialisers run after the JInternalFrame constructor, so the content pane already
     * exists here.
     */
    JPanel cp= (JPanel)getContentPane();

   /** Definition of constant for editor frame */
    static public final int EDITOR = 0;

   /** Definition of constant for html-output frame */
    static public final int HTMLOUT = 1;

   /** Definition of constant for output frame */
    static public final int TEXTOUT = 2;

   /** Definition of constant for verifocal output frame */
    static public final int VERIFOUT = 3;

   /** Definition of constant for manual input frame */
    static public final int BYHAND = 4;

   /** Definition of constant for auto input frame */
    static public final int NBYHAND = 5;

   /** The type of the frame */
    private int type;

   /** Instance representing algebraic simplification rules */
    private static AlgSimp algSimp = null;

   /** Instance representing boolean simplification rules */
    private static BoolSimp boolSimp = null;

   /** Instance representing ordering */
    private static OrdSimp ordSimp = null;

   /** The filename assigned to the frame */
    private String filename = null;

   /** The parse tree to be proved */
    private String parseTree = null;

   /** The parse tree of the Dialog */
    private SimpleNode mantree = null;

   /** This variable is needed for rolling back during verification process */    
    private SimpleNode savetree = null;

   /** The unmodified parse tree of the Dialog containing the program tree */
    private SimpleNode unmodtree = null;

   /** The parse tree of the proof */
    private SimpleNode ptree = null;

   /** The verifocal logfile assigned to the frame */
    private String logFileString = null;

   /** The VerifCondCreater (for VerifocalDialog TextArea operations) */
    private  VerifCondCreater vcc;

   /** The counter of the conditions */
    private int conditionCounter = 1;
    

   /** The input area for editor frame */
    private JEditTextArea input = null;

   /** The JEditorPane for html-output frame */
    private JEditorPane textPane = null;

   /** The JTextArea for output frame */
    private JTextArea output = null;

   /** The JButton for next condition */
    private JButton nextButton = null;

   /** The JButton for a new verification */
    private JButton newButton = null;

   /** The JButton for manual mode */
    private JButton manualButton = null;
    
   /** The JButton for reset */
    private JButton resetButton = null;

   /** The JButton for accept and close */
    private JButton acceptButton = null;

   /**
    * Constructor
    * @param type type of the frame.
    * @param posX x-koordinate of the left upper corner.
    * @param posY y-koordinate of the left upper corner.
    * @param width width of the frame.
    * @param height height of the frame.
    * @param title title of the frame.
    * @param resizable indicates, wheater the frame is resizable or not.
    * @param closable indicates, wheater the frame is closable or not.
    * @param maximizable indicates, wheater the frame is maximizable or not.
    * @param iconifiable indicates, wheater the frame is iconifiable or not.
    */
    public InternalFrame(int type, int posX, int posY, 
                         int width, int height, String title, 
                         boolean resizable, boolean closable,
                         boolean maximizable, boolean iconifiable)

    {
        // Only the components for the chosen type are created. Fields belonging to other types
        // stay null, so getters such as getNextButton or getJTextArea can return null.
        super(title,resizable,closable,maximizable,iconifiable);

        // type is set only here, so the set of components a frame has never changes after
        // construction.
        this.type = type;

        if (type == EDITOR) {

            input = new JEditTextArea();
            input.setTokenMarker(new JavaTokenMarker());
            input.setFont(new Font(null, Font.PLAIN, 12));
            input.setVisible(true);
            
            JPanel infoInput = new JPanel();
            // One row of five equal cells; the two empty panels at the end fill the cells the
            // three labels do not use.
            infoInput.setLayout(new GridLayout(1,5));
            input.setUpdatePanel(infoInput);

            JPanel filenamePanel = new JPanel();
            JLabel filenameLabel = new JLabel();
            filenamePanel.setBorder(new BevelBorder(BevelBorder.LOWERED));
            filenameLabel.setFont(new Font(null,Font.PLAIN,12));
            filenamePanel.add(filenameLabel);
            infoInput.add(filenamePanel);

            JPanel cursorPosPanel = new JPanel();
            cursorPosPanel.setBorder(new BevelBorder(BevelBorder.LOWERED));
            JLabel cursorPosLabel = new JLabel("line 1, column 1");
            cursorPosLabel.setFont(new Font(null,Font.PLAIN,12));
            input.setCursorPosLabel(cursorPosLabel);
            cursorPosPanel.add(cursorPosLabel);
            infoInput.add(cursorPosPanel);

            JPanel numberLinesPanel = new JPanel();
            numberLinesPanel.setBorder(new BevelBorder(BevelBorder.LOWERED));
            JLabel numberLinesLabel = new JLabel("number lines: 1");
            numberLinesLabel.setFont(new Font(null,Font.PLAIN,12));
            input.setNumberLinesLabel(numberLinesLabel);
            numberLinesPanel.add(numberLinesLabel);
            infoInput.add(numberLinesPanel);

            JPanel dummy1Panel = new JPanel();
            dummy1Panel.setBorder(new BevelBorder(BevelBorder.LOWERED));

            JPanel dummy2Panel = new JPanel();
            dummy2Panel.setBorder(new BevelBorder(BevelBorder.LOWERED));

            infoInput.add(dummy1Panel);
            infoInput.add(dummy2Panel);

            JPanel inputPanel = new JPanel();
            inputPanel.setLayout(new BorderLayout());

            inputPanel.add(input,BorderLayout.CENTER);
            inputPanel.add(infoInput,BorderLayout.SOUTH);

            getContentPane().add(inputPanel, BorderLayout.CENTER);

            // The cursor is placed after the text is set, so the position refers to this template
            // text.
            input.setText("##  ##\n\n##  ##");
            input.setCursor(1,4);
        } 
        else if (type == HTMLOUT) {

            textPane = new JEditorPane();
            textPane.setEditable(false);
    
            // Only ACTIVATED events navigate; ENTERED and EXITED events are ignored. A link that
            // cannot be loaded replaces the page with an error text.
            textPane.addHyperlinkListener(new HyperlinkListener() {
                public void hyperlinkUpdate(HyperlinkEvent e) {
                    HyperlinkEvent.EventType t = e.getEventType();
                    if (t == HyperlinkEvent.EventType.ACTIVATED) {
                        try {
                            textPane.setPage(e.getURL().toString());
                        } catch (IOException ex) {
                            textPane.setText("Error: Link not found!");
                        }
                    }} }
                );

            getContentPane().add(new JScrollPane(textPane), BorderLayout.CENTER);
        } 
        else if (type == TEXTOUT) {

            output = new JTextArea();
            output.setFont(new Font("Courier", Font.PLAIN, 12));
            output.setVisible(true);
            output.setEditable(false);

            getContentPane().add(new JScrollPane(output), BorderLayout.CENTER);
        }
        else if (type == VERIFOUT) {

            // Starting from "" rather than null keeps later += from prefixing the log with "null".
            logFileString = "";
            
            output = new JTextArea();
            output.setFont(new Font("Courier", Font.PLAIN, 12));
            output.setVisible(true);
            output.setEditable(false);


            JPanel buttonPanel = new JPanel();
            
            // The next and manual buttons start disabled; callers reach them through getNextButton
            // and getManualButton.
            nextButton = new JButton("Prove next condition");
            nextButton.setEnabled(false);
            newButton = new JButton("New");
            manualButton = new JButton("Manual");
            manualButton.setEnabled(false);
            
            buttonPanel.add(nextButton);
            buttonPanel.add(newButton);
            buttonPanel.add(manualButton);
            
            getContentPane().add(new JScrollPane(output), BorderLayout.CENTER);
            getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        }
        else if (type == BYHAND) {

            // BYHAND has no next, new or manual button, so the matching getters return null for
            // it.
            output = new JTextArea();
            output.setFont(new Font("Courier", Font.PLAIN, 12));
            output.setVisible(true);
            output.setEditable(false);


            JPanel buttonPanel = new JPanel();
            resetButton = new JButton("Reset");
            acceptButton = new JButton("Accept and close");
            buttonPanel.add(resetButton);
            buttonPanel.add(acceptButton);

            getContentPane().add(new JScrollPane(output), BorderLayout.CENTER);
            getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        }
        else if (type == NBYHAND) {
            output = new JTextArea();
            output.setFont(new Font("Courier", Font.PLAIN, 12));
            output.setVisible(true);
            output.setEditable(false);
            
            JPanel buttonPanel = new JPanel();
            // Unlike VERIFOUT, NBYHAND has no New or Manual button; its Next button also starts
            // disabled.
            nextButton = new JButton("Next");
            nextButton.setEnabled(false);
            resetButton = new JButton("Reset");
            acceptButton = new JButton("Accept and close");
            buttonPanel.add(nextButton);
            buttonPanel.add(resetButton);
            buttonPanel.add(acceptButton);
            
            getContentPane().add(new JScrollPane(output), BorderLayout.CENTER);
            getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        }
        // Applied for every type, so a type value outside the constants still gives an empty,
        // visible frame.
        setSize(width, height);
        setLocation(posX, posY);
        setVisible(true);
    }

   /**
    * Method to get the type of the internal frame.
    *@return the type of the internal frame.
    */
    public int getType() {
        return type;
    }

   /**
    * Method to get the text of input area of the internal frame.
    *@return the text of input area of the internal frame or a dummy 
    *        text, if the frame is not an editor frame.
    */
    public String getText() {
        // Non-editor frames return an empty string rather than null.
        if (type == EDITOR) return input.getText();
        else return "";
    }

   /**
    * Method to cut the text selected in the editor area.
    */
    public void cut() {
        // cut, copy, paste, selectAll, setCursor and focus do nothing on non-editor frames.
        if (type == EDITOR) input.cut();
    }

   /**
    * Method to copy the text selected in the editor area to a buffer.
    */
    public void copy() {
        if (type == EDITOR) input.copy();
    }

   /**
    * Method to paste the text from the buffer to the editor area.
    */
    public void paste() {
        if (type == EDITOR) input.paste();
    }

   /**
    * Method to select all text of the editor area.
    */
    public void selectAll() {
        if (type == EDITOR) input.selectAll();
    }

   /**
    * Method to get the output area.
    *@return the JTextArea.
    */
    public JTextArea getJTextArea() {
        return output;
    }

   /**
    * Method to display a help file in the html-output pane.
    *@param file filename of HTML file to be displayed.
    *@return an error message, if the file could not be displayed, else an
    *        empty string.
    */
    public String displayHtmlFile(String file) {
        if (type == HTMLOUT) {
            // The name is resolved as a class-path resource relative to this class, not as a file
            // system path. Non-HTML frames return "" and display nothing.
            try { textPane.setPage(getClass().getResource(file)); }
            catch (IOException ex) {
                return "Error: Grammar-File not found!\n";
            }
        }
        return "";
    }

   /**
    * Method to set text in the Input area or to append text in the 
    * output area.
    *@param text the text to be append in the output area or set in the Input.
    */
    public void addText(String text) {
        // An editor frame replaces its whole text, while a TEXTOUT frame appends. All other types
        // ignore the call, including VERIFOUT, whose area is reached through getJTextArea.
        if (type == EDITOR) input.setText(text);
        else if (type == TEXTOUT) output.append(text);
    }
            

   /**
    * Method to recalculate the visible line positions of the input area 
    */
    public void recalculateVisibleLines() { 
        // Unlike the other editor methods this one has no type check, so it may only be called on
        // an editor frame; input is null otherwise.
        input.recalculateVisibleLines();
    }

   /**
    * Method to set cursor of the input area to a certain position.
    *@param line the line of the new cursor position.
    *@param column the column of the new cursor position.
    */
    public void setCursor(int line, int column) {
        if (type == EDITOR) input.setCursor(line, column);
    }

   /**
    * Method to set the focus on the input area.
    */
    public void focus() {
        if (type == EDITOR) input.requestFocus();
    }

   /**
    * Getter method to the JButton next condition of the verification dialog.
    *@return the JButton next condition of the verification dialog.
    */
    public JButton getNextButton() {
        return nextButton;
    }

   /**
    * Getter method to the JButton manual of the verification dialog.
    *@return the JButton manual of the verification dialog.
    */
    public JButton getManualButton() {
        return manualButton;
    }

   /**
    * Getter method to the JButton new of the verification dialog.
    *@return the JButton new of the verification dialog.
    */
    public JButton getNewButton() {
        return newButton;
    }

   /**
    * Getter method to the JButton reset.
    *@return the JButton reset.
    */
    public JButton getResetButton() {
        return resetButton;
    }

   /**
    * Getter method to the JButton accept and close.
    *@return the JButton accept and close.
    */
    public JButton getAcceptButton() {
        return acceptButton;
    }

   /**
    * Setter method to the Filename.
    *@param filename String for the filename assigned to the frame.
    */
    public void setFilename(String filename) {
        // Setters in this class silently ignore calls from frame types they do not apply to.
        if ((type == EDITOR)||(type == VERIFOUT)) this.filename = filename;
    }

   /**
    * Setter method to the parse tree to be proved.
    *@param parseTree String representing the parse tree to be proved.
    */
    public void setParseTree(String parseTree) {
        if (type == VERIFOUT) this.parseTree = parseTree;
    }

   /**
    * Getter method to the Filename.
    *@return the Filename assigned to the frame or a dummy string,
    *         if the frame is neither an editor frame nor a verification dialog.
    */
    public String getFilename() {
        if ((type == EDITOR)||(type == VERIFOUT)) return filename;
        else return "";
    }

   /**
    * Getter method to the parse tree to be proved.
    *@return the parse tree to be proved or a dummy string, if the frame is not a
    *        verification dialog.
    */
    public String getParseTree() {
        if (type == VERIFOUT) return parseTree;
        else return "";
    }

   /**
    * Method to append a string to the logfilestring.
    * @param appendix the string to be appended to the logfilestring.
    */
    public void appendToLogFileString(String appendix) {
        // Only VERIFOUT appends; the constructor set logFileString to "" for that type.
        if (type == VERIFOUT) logFileString+=appendix;
    }

   /**
    * Method to rest the logfilestring.
    */
    public void resetLogFileString() {
        // Uses the current filename, so setFilename should come first; a null filename appears as
        // "null" in the header.
        if (type == VERIFOUT) logFileString="Logfile of "+filename+"\n";
    }

   /**
    * Getter method to the logfilestring.
    *@return the logfilestring or a dummy string, if the frame is not a
    *        verification dialog.
    */
    public String getLogFileString() {
        if (type == VERIFOUT) return logFileString;
        else return "";
    }

   /**
    * Setter method to the Verifocal Condition Creater.
    *@param vcc the new VerifCondCreater
    */
    public void setVerifCondCreater(VerifCondCreater vcc) {
        // vcc, the condition counter and the trees are kept only for VERIFOUT, BYHAND and NBYHAND
        // frames.
        if ((type == VERIFOUT)||(type == BYHAND)||(type == NBYHAND)) this.vcc = vcc;
    }

   /**
    * Getter method to the Verifocal Condition Creater.
    *@return the VerifCondCreater or NULL, if the frame is not a
    *        verification dialog.
    */
    public VerifCondCreater getVerifCondCreater() {
        if ((type == VERIFOUT)||(type == BYHAND)||(type == NBYHAND)) return vcc;
        else return null;
    }

   /**
    * Setter method to increase the condition counter by 1.
    */
    public void incConditionCounter() {
        // The counter starts at 1 and resetConditionCounter sets it back to 1.
        if ((type == VERIFOUT)||(type == BYHAND)||(type == NBYHAND)) conditionCounter++;
    }

   /**
    * Getter method to the condition counter.
    *@return the condition counter or -1, if the frame is not a
    *        verification dialog.
    */
    public int getConditionCounter() {
        // -1 marks a frame type without a counter; real counts start at 1.
        if ((type == VERIFOUT)||(type == BYHAND)||(type == NBYHAND)) return conditionCounter;
        else return -1;
    }

   /**
    * Setter method to reset the condition counter to 1.
    */
    public void resetConditionCounter() {
        if ((type == VERIFOUT)||(type == BYHAND)||(type == NBYHAND)) conditionCounter = 1;
    }

   /**
    * Getter method to the tree, which is used for scrolling  during
    * the verification process.
    *@return the tree node or null, if the frame is not a
    *        verification dialog.
    */
    public SimpleNode getNode() {
        if ((type == VERIFOUT)||(type == BYHAND)||(type == NBYHAND)) return mantree;
        else return null;
        
    }

   /**
    * Getter method to the tree, which is used for scrolling  during
    * the verification process, before a scrolling or a modifying command.
    * This will be used to rollback the modification.
    *@return the tree node or null, if the frame is not a
    *        verification dialog.
    */
    public SimpleNode getOldNode() {
        // Together with setOldNode this lets a caller restore the tree held before a scrolling or
        // modifying command.
        if ((type == VERIFOUT)||(type == BYHAND)||(type == NBYHAND)) return savetree;
        else return null;
    }

   /**
    * Getter method to the verifocal proof parse tree
    *@return the proof parse tree node or null, if the frame is not a
    *        verification dialog.
    */
    public SimpleNode getPtree() {
        if ((type == VERIFOUT)||(type == BYHAND)||(type == NBYHAND)) return ptree;
        else return null;
        
    }

   /**
    * Getter method to get the unmodified program tree
    *@return the unmodified program parse tree node or null, if the frame is not a
    *        manual or auto input frame.
    */
    public SimpleNode getUnModTree() {
        // The unmodified tree is kept only for BYHAND and NBYHAND, not for VERIFOUT.
        if ((type == BYHAND)||(type == NBYHAND)) return unmodtree;
        else return null;
    }

   /**
    * Setter method to the tree, which is used for scrolling  during
    * the verification process.
    *@param tree the tree node during the verification process.
    */
    public void setNode(SimpleNode tree) {
        if ((type == VERIFOUT)||(type == BYHAND)||(type == NBYHAND)) mantree = tree;
    }

   /**
    * Setter method to the tree, which is used for scrolling  during
    * the verification process, before a scrolling or a modifying command.
    * This will be used to rollback the modification.
    *@param tree the tree node representation to be saved.
    */
    public void setOldNode(SimpleNode tree) {
        if ((type == VERIFOUT)||(type == BYHAND)||(type == NBYHAND)) savetree = tree;
    }

   /**
    * Setter method to set the verifocal proof parse tree.
    *@param tree the tree node representation to be saved.
    */
    public void setPtree(SimpleNode tree) {
        if ((type == VERIFOUT)||(type == BYHAND)||(type == NBYHAND)) ptree = tree;
    }

   /**
    * Setter method to set the unmodified program parse tree.
    *@param tree the tree node representation to be saved.
    */
    public void setUnModTree(SimpleNode tree) {
        if ((type == BYHAND)||(type == NBYHAND)) unmodtree = tree;
    }

   /**
    * Method to get the content pane of the internal frame.
    *@return the content pane of the internal frame.
    */
    public JPanel getPanel() {
        // Same object as getContentPane(), captured at construction.
        return cp;
    }
}
