/*
 * Runs a Swing desktop where verifier programs are edited, parsed and proved: a main frame holds a
 * desktop of internal frames above a read-only message area. Prove parses the selected editor's
 * text with the parser's Verifier, turns the static parse tree into verification conditions with
 * VerifCondCreater, and either simplifies each condition automatically in an output frame or opens
 * a manual-proof frame where right-clicking a subterm offers rewrite results. Each handler assigns
 * fresh instances to the three static simplifier fields just before it builds a Simplifier.
 * openFrameCount goes up whenever a frame is added and down on closing or Accept, and it sets
 * where the next frame opens. showMainWindow must create mainFrame, the desktop and the split pane
 * before createMenuBar, because the menu bar is attached to mainFrame and showMessage uses the
 * split pane and the messages item.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JDesktopPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.WindowConstants;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;
import javax.swing.filechooser.FileFilter;

import parser.IntList;
import parser.ParseException;
import parser.SimpleNode;
import parser.TokenMgrError;
import parser.Verifier;

import static parser.VerifierTreeConstants.*;

//
// File: JPV.java
//
// Description: The java program verifier (main program)
//

class JPV {
	/**
	 * Pixel step for placing new frames: a frame opens at (X_OFFSET*openFrameCount,
	 * Y_OFFSET*openFrameCount), so with two frames open the next one opens at (60,60). Cascade
	 * uses the same steps.
	 */
	final int X_OFFSET = 30;
	final int Y_OFFSET = 30;
	
	/**
	 * Number of internal frames currently open; it is raised right after each desktop.add and
	 * lowered by the closing listener and by the Accept buttons of manual-proof frames.
	 */
	int openFrameCount = 0;
	/**
	 * The top-level window; it parents every dialog, and its height sizes the message area (80
	 * percent divider).
	 */
	JFrame mainFrame;
	JDesktopPane desktop;
	JSplitPane splitPane;
	JTextArea messagesTextArea;
	JMenuItem windowMessages;
	/**
	 * These check boxes have no listeners; their state is read only when it is needed: Trace when
	 * a Simplifier runs, Manual Proof when Prove is chosen, Log File when an output frame closes.
	 */
	JCheckBoxMenuItem optionsTrace, optionsManual, optionsLogFile;
    /**
     * Created once in showMainWindow over an empty reader; Prove re-points its input with the
     * static Verifier.ReInit before every parseVerifier call.
     */
    Verifier verifier;
    
    /**
     * Shared by every handler; each one assigns new instances, with argument false before doWork
     * and true before getResults, right before building a Simplifier, so these fields hold only
     * the simplifiers of the latest run.
     */
    static BoolSimp boolSimp = null;
    static OrdSimp ordSimp = null;
    static AlgSimp algSimp = null;

	/**
	 * The statics are cleared before the window is built, so no simplifier from an earlier JPV
	 * instance stays reachable; showMainWindow then builds the whole UI.
	 */
	public JPV() {
		boolSimp = null;
		ordSimp = null;
		algSimp = null;
		showMainWindow();
	}
	
	/**
	 * Builds the File, Edit, Verifier, Options, Windows and Help menus and attaches them to
	 * mainFrame. Every handler reads desktop.getSelectedFrame() at click time, so each acts on
	 * whichever internal frame is selected when it is clicked.
	 */
	private void createMenuBar() {
	    JMenuBar mainmenu;

	    // Main Menu Bar
	    mainmenu = new JMenuBar();

	    // File
	    JMenu menuFile = new JMenu("File");
	    menuFile.setMnemonic(KeyEvent.VK_F);

		// New opens an empty editor named untitled.ver. Save resolves that name against the
		// working directory, so when no such file exists there it turns into Save As.
		JMenuItem fileNew = menuFile.add("New");
		fileNew.setMnemonic(KeyEvent.VK_N);
		fileNew.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// EDITOR marks an editor frame; Save, Save As, the Edit items and Prove accept
				// only frames of this type.
				InternalFrame editor = new InternalFrame(InternalFrame.EDITOR,
					X_OFFSET*openFrameCount,
					Y_OFFSET*openFrameCount,
					800, 600,
					"untitled.ver - Editor",
					true, true, true, true);
				editor.setFilename("untitled.ver");
				// The position is computed from openFrameCount before the increment below, so each
				// new frame opens one step further down and right than the last.
				desktop.add(editor);
				editor.moveToFront();
				openFrameCount++;
				// Must come after setFilename, because the closing listener captures the type and
				// file name when it is registered.
				addClosingListener(editor);
				editor.recalculateVisibleLines();

				// Selection can be vetoed; the veto is reported in the message area, and the
				// editor still gets keyboard focus below.
				try {
					editor.setSelected(true);
				} catch (java.beans.PropertyVetoException ex) {
					showMessage("Error: Window could not be selected\n");
				}
				editor.focus();
			}
		});

		JMenuItem fileOpen = menuFile.add("Open...");
		fileOpen.setMnemonic(KeyEvent.VK_O);
		fileOpen.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The chooser opens in the working directory from the user.dir property.
				JFileChooser fileChooser = new JFileChooser(System.getProperty("user.dir"));
				FileFilter filter = new FileFilter() {
					// Directories are accepted so the user can navigate; other files pass only if
					// their lower-cased name ends in .ver, so "Prog.VER" is listed.
					public boolean accept(File f) {
						String fn = f.getName().toLowerCase();
						if(!fn.endsWith(".ver") && !f.isDirectory())
							return false;

						return true;
					}
					public String getDescription() {
						return "Verifier Inputfile (*.ver)";
					}
				};
				fileChooser.setFileFilter(filter);
				// Unlike Save As, the all-files filter stays available here, so a non-.ver file
				// can be picked; the loop below rejects it.
				fileChooser.addChoosableFileFilter(filter);

				// Cancel or closing the dialog returns without opening anything.
				int result = fileChooser.showOpenDialog(mainFrame);
				if(result != JFileChooser.APPROVE_OPTION)
					return;

				File selectedFile = fileChooser.getSelectedFile();
				String fn = selectedFile.getName().toLowerCase();

				// Re-shows the dialog until the user picks an existing .ver file or cancels; a
				// directory, a missing file or a wrong suffix each cause one error dialog and a
				// new round.
				while((selectedFile.isDirectory() || !selectedFile.exists() || !fn.endsWith(".ver")) &&
					result == JFileChooser.APPROVE_OPTION) {
					// An existing file with another suffix is reported as the wrong type; a
					// directory or a missing file gets the not-exists message.
					if(selectedFile.isFile() && !fn.endsWith(".ver"))
						JOptionPane.showMessageDialog(mainFrame, fn + "\nWrong type of file!", "Open", JOptionPane.ERROR_MESSAGE);
					else
						JOptionPane.showMessageDialog(mainFrame, fn + "\nFile not exists.\nControl filename.", "Open", JOptionPane.ERROR_MESSAGE);
					// The previous selection is cancelled before the dialog is shown again.
					fileChooser.cancelSelection();
					result = fileChooser.showOpenDialog(mainFrame);
					selectedFile = fileChooser.getSelectedFile();
					fn = selectedFile.getName().toLowerCase();
				}

				// Both conditions are checked again because the loop can also end by a cancel, in
				// which case no frame opens.
				if(result == JFileChooser.APPROVE_OPTION && fn.endsWith(".ver")) {
					InternalFrame editor = new InternalFrame(InternalFrame.EDITOR,
						X_OFFSET*openFrameCount,
						Y_OFFSET*openFrameCount,
						800, 600,
						selectedFile.getName() + " - Editor",
						true, true, true, true);

					// Fill text area
					try {
						// If reading fails, the error is shown and the editor still opens, but
						// with no text loaded from the file.
						editor.addText(FileIO.openFile(selectedFile.getAbsolutePath()));
					} catch (IOException err) {
						showMessage(err.toString() + "\n");
					}
					// The whole path is stored, so Save writes back to the file that was opened.
					editor.setFilename(selectedFile.getAbsolutePath());
					desktop.add(editor);
					editor.moveToFront();
					openFrameCount++;
					addClosingListener(editor);
					editor.recalculateVisibleLines();

					try {
						editor.setSelected(true);
					} catch (java.beans.PropertyVetoException ex) {
						showMessage("Error: Window could not be selected\n");
					}
					editor.focus();
				}

			}
		});

		JMenuItem fileSave = menuFile.add("Save");

		JMenuItem fileSaveAs = menuFile.add("Save As...");
		// Save gets mnemonic S here; Save As gets A below.
		fileSave.setMnemonic(KeyEvent.VK_S);

		// Save writes the selected editor's text to its stored file name; a name with no file
		// behind it goes through Save As instead.
		fileSave.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// is there any window open?
				if(desktop.getAllFrames().length==0) {
					showMessage("No Editor selected\n");
					return;
				}

				// The cast holds because only InternalFrame objects are added to the desktop in
				// this class; a null result means frames exist but none is selected.
				InternalFrame frame = (InternalFrame)desktop.getSelectedFrame();

				if(frame == null || frame.getType() != InternalFrame.EDITOR) {
					showMessage("No Editor selected\n");
					return;
				}

				// The stored name is either the absolute path set by Open or Save As, or the
				// relative "untitled.ver" of a new editor.
				String fileName = frame.getFilename();
				File file = new File(fileName);
				// doClick runs the Save As handler, so new files get the same dialog, suffix and
				// overwrite checks.
				if(file.exists() == false)
					fileSaveAs.doClick();
				else try {
					FileIO.saveFile(file, frame.getText());
				} catch(IOException ioerror) {
					showMessage(ioerror.toString() + "\n");
				}
			}
		});

		fileSaveAs.setMnemonic(KeyEvent.VK_A);
		// Save As asks for a target, adds the .ver suffix if it is missing, confirms overwriting,
		// writes the text and then renames the editor.
		fileSaveAs.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// is there any window open?
				if(desktop.getAllFrames().length==0) {
					showMessage("No Editor selected\n");
					return;
				}

				InternalFrame frame = (InternalFrame)desktop.getSelectedFrame();

				if(frame == null || frame.getType() != InternalFrame.EDITOR) {
					showMessage("No Editor selected\n");
					return;
				}

				JFileChooser fileChooser = new JFileChooser(System.getProperty("user.dir"));
				FileFilter filter = new FileFilter() {
					public boolean accept(File f) {
						String fn = f.getName().toLowerCase();
						if(!fn.endsWith(".ver") && !f.isDirectory())
							return false;

						return true;
					}
					public String getDescription() {
						return "Verifier Inputfile (*.ver)";
					}
				};
				fileChooser.setFileFilter(filter);
				fileChooser.addChoosableFileFilter(filter);
				// Only .ver files and directories are shown in this chooser.
				fileChooser.setAcceptAllFileFilterUsed(false);

				// Cancel or closing the dialog returns without saving.
				int result = fileChooser.showSaveDialog(mainFrame);
				if(result != JFileChooser.APPROVE_OPTION)
					return;

				File selectedFile = fileChooser.getSelectedFile();
				String fn = selectedFile.getName().toLowerCase();

				// Only directories are rejected here; a name that does not exist yet is accepted,
				// since saving creates it.
				while(selectedFile.isDirectory() && result == JFileChooser.APPROVE_OPTION) {
					fileChooser.cancelSelection();
					result = fileChooser.showSaveDialog(mainFrame);
					selectedFile = fileChooser.getSelectedFile();
					fn = selectedFile.getName().toLowerCase();
				}

				if(result == JFileChooser.APPROVE_OPTION) {

					// The .ver suffix is added before the existence check, so "prog" is checked
					// and saved as "prog.ver".
					if(!fn.endsWith(".ver"))
						selectedFile = new File(selectedFile.getAbsolutePath() + ".ver");

					// Answering No or closing the confirm dialog restarts Save As through doClick,
					// and this call returns so it writes nothing.
					if(selectedFile.exists()) {
						int res = JOptionPane.showConfirmDialog(mainFrame,
							"File \"" + selectedFile.getName() + "\" already exists!\nOverwrite?\n\n",
							"Save", JOptionPane.YES_NO_OPTION);

						if(res == JOptionPane.NO_OPTION || res == JOptionPane.CLOSED_OPTION) {
							fileSaveAs.doClick();
							return;
						}
					}

					// Save file
					try {
						// Title and stored file name change only after the write succeeds, so
						// after a failed write the editor still points at its old file.
						FileIO.saveFile(selectedFile, frame.getText());
						frame.setTitle(selectedFile.getName() + " - Editor");
						frame.setFilename(selectedFile.getAbsolutePath());
					} catch(IOException ioe) {
						showMessage(ioe.toString() + "\n");
					}
				}
			}
		});

		menuFile.addSeparator();
		JMenuItem fileExit = menuFile.add("Exit");
		fileExit.setMnemonic(KeyEvent.VK_E);
		fileExit.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// System.exit stops the JVM directly; no internalFrameClosing events fire, so
				// output frames write no log files on exit.
				System.exit(0);
			}
		});

		mainmenu.add(menuFile);
	   
	    // Edit
	    JMenu menuEdit = new JMenu("Edit");
	    // The Edit items carry Ctrl+X, Ctrl+C, Ctrl+V and Ctrl+A accelerators, and each reports
	    // "no window" and "no editor" as two separate messages.
	    menuEdit.setMnemonic(KeyEvent.VK_E);
	    JMenuItem editCut = menuEdit.add("Cut");
	    editCut.setMnemonic(KeyEvent.VK_T);
	    editCut.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_X, KeyEvent.CTRL_MASK));
	    editCut.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// is there any window open?
				InternalFrame frame = (InternalFrame)desktop.getSelectedFrame();
		        if (frame == null) {
					showMessage("Error: No window selected\n");
					return;
				}

				if(frame.getType() != InternalFrame.EDITOR) {
					showMessage("Error: No Editor-Window selected\n");
					return;
				}

				// Cut, Copy, Paste and Select All are all forwarded to the selected
				// InternalFrame's own methods.
				frame.cut();
			}		
		});

		JMenuItem editCopy = menuEdit.add("Copy");
	    editCopy.setMnemonic(KeyEvent.VK_C);
	    editCopy.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C, KeyEvent.CTRL_MASK));
	    editCopy.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// is there any window open?
				InternalFrame frame = (InternalFrame)desktop.getSelectedFrame();

				if (frame == null) {
					showMessage("Error: No window selected\n");
					return;
				}

				if(frame.getType() != InternalFrame.EDITOR) {
					showMessage("Error: No Editor-Window selected\n");
					return;
				}

				frame.copy();
			}
		});

		JMenuItem editPaste = menuEdit.add("Paste");
	    editPaste.setMnemonic(KeyEvent.VK_P);
	    editPaste.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_V, KeyEvent.CTRL_MASK));
	    editPaste.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// is there any window open?
				InternalFrame frame = (InternalFrame)desktop.getSelectedFrame();

				if (frame == null) {
					showMessage("Error: No window selected\n");
					return;
				}

				if(frame.getType() != InternalFrame.EDITOR) {
					showMessage("Error: No Editor-Window selected\n");
					return;
				}

				frame.paste();
			}
		});

		JMenuItem editSelectAll = menuEdit.add("Select All");
	    editSelectAll.setMnemonic(KeyEvent.VK_S);
	    editSelectAll.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_A, KeyEvent.CTRL_MASK));
	    editSelectAll.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// is there any window open?
				InternalFrame frame = (InternalFrame)desktop.getSelectedFrame();

				if (frame == null) {
					showMessage("Error: No window selected\n");
					return;
				}

				if(frame.getType() != InternalFrame.EDITOR) {
					showMessage("Error: No Editor-Window selected\n");
					return;
				}

				frame.selectAll();
			}
		});
	    
	    mainmenu.add(menuEdit);

	    // Verifier
	    JMenu menuVerifier = new JMenu("Verifier");
	    menuVerifier.setMnemonic(KeyEvent.VK_V);
	    
	    JMenuItem verifierProve = menuVerifier.add("Prove");
	    verifierProve.setMnemonic(KeyEvent.VK_P);
	    // Prove parses the selected editor's text, builds its verification conditions and shows
	    // them either in a manual-proof frame (Manual Proof checked) or in an automatic output
	    // frame.
	    verifierProve.addActionListener(new ActionListener() {
	        public void actionPerformed(ActionEvent e) {
	        	
	            // is there any window open?
	            InternalFrame frame = (InternalFrame)desktop.getSelectedFrame();
	        
	            if (frame == null) {
						showMessage("Error: No window selected\n");
						return;
					}
	            if(frame.getType() != InternalFrame.EDITOR) {
					showMessage("Error: No Editor-Window selected\n");
					return;
				}
				// The outer try turns any other exception into an error message; the inner catches
				// below handle syntax and token errors.
				try {
					// Printed without a newline; the line is finished by "successful" or "not
					// successful" depending on the parse.
					showMessage("Now Parsing... ");
					try {
					  if(optionsManual.isSelected()) {
							//manual proof
							InternalFrame manual = new InternalFrame(InternalFrame.NBYHAND, X_OFFSET*openFrameCount,
							Y_OFFSET*openFrameCount, 800, 200, "", true, true, true, true);
							// This text area shows the current condition after a "\n " prefix; the
							// offsets of 2 used below come from that prefix.
							final JTextArea manta = manual.getJTextArea();
							// The counter starts again for each Prove; the title shows it and then
							// it is increased, so the number of the loaded condition is counter
							// minus 1.
							manual.resetConditionCounter();
							StringReader reader = new StringReader(frame.getText());
							// Verifier reads its input and keeps its tree statically, so ReInit
							// must precede parseVerifier, and the tree root must be read before
							// any other parse replaces it.
							Verifier.ReInit(reader);
							verifier.parseVerifier(); // Input syntax check
							showMessage("successful\n");
							// createConditions fills vcc, which is then walked with
							// hasNextCondition/getNextCondition by the initial load below and the
							// Next button.
							VerifCondCreater vcc = new VerifCondCreater((SimpleNode) Verifier.jjtree.rootNode());
							vcc.createConditions();
							manual.setVerifCondCreater(vcc);
							
							// A right-click maps the caret position in the text to a subterm of
							// the current condition, highlights it and pops up rewrite choices for
							// it.
							manta.addMouseListener(new MouseAdapter() {
							    
							// Evaluate and rule items rewrite manual's node in place; manual's
							// ptree and unModTree carry the chosen subterm from this click to the
							// popup actions.
							public void mouseClicked(MouseEvent me) {
								SimpleNode mantree = manual.getNode();
								//auf rechten mausklick reagieren
								if (me.getButton() == MouseEvent.BUTTON3) {
									
									//ABSTAENDE BERECHNEN------------------------------------------
									IntList liste = mantree.dumpExprList();
									//teilpositionen der un-u bestimmen
									mantree.setParents();
									
									
									// pos becomes the 1-based index of the printed piece whose
									// span contains the caret minus the 2-character prefix. With
									// piece lengths 3, 2 and 4 the spans are [0,3), [3,5) and
									// [5,9); a caret at 9 gives 7, which lies in the third span,
									// so pos is 3.
									int pos = -1;
									int sum = 0;
									int zaehler = 1;
									while (liste.hasNext()) {
										int tmp = liste.getNext();
										// This copy keeps scanning after a match, so if more than
										// one span matched, the last one would win; pos stays -1
										// when the caret lies before or after every piece.
										if (sum <= manta.getSelectionStart()-2 && sum+tmp > manta.getSelectionStart()-2) {
											pos = zaehler;
										}
										sum += tmp;
										zaehler++;
									}
									
									// With pos -1 nothing is selected and no popup is shown.
									if (pos != -1) {
										//LISTE DER TEILBAUME ERSTELLEN-----------------------------
										ListOfSimpleNodes nodelist = new ListOfSimpleNodes();
										//alle tbs zusammenstellen
										nodelist.createTree(mantree);
										
										// The pos-th node of this list is taken as the subterm
										// printed as the pos-th piece; the loop stops early if the
										// list is shorter.
										nodelist.resetIterator();
										
										SimpleNode ptree = null;
										for (int k = 1; k <= pos; k++) {
											if (nodelist.hasNext())
											ptree = nodelist.getNext();
										}
										//beim unaeren minus den kindbaum auswaehlen
										if (ptree.jjtGetNumChildren()==0) {
											ptree = ptree.getParent();
										}
										
										// unModTree keeps the node that sits inside the condition
										// tree; ptree may be replaced below by a rebuilt node, but
										// later rewrites are applied through unModTree.
										manual.setUnModTree(ptree);
										
										//ASSOZIATIV VERWENDEN----------------------------------------------------------------
										
										//auf assoziativitaet abbrfen
										if (ptree.getNodeType()==JJTADD && ptree.getName()=="+") {
											// Regrouping for a left-nested sum: for (a + b) + c
											// the rule candidates are computed for b + c; for (a -
											// b) + c, b is wrapped in a negation named "- " to
											// give (- b) + c.
											if (ptree.getChild(0).getNodeType()==JJTADD && ptree.getChild(0).getName()=="+") {
												SimpleNode[] children = {ptree.getChild(0).getChild(1).copy(), ptree.getChild(1).copy()};
												ptree = new SimpleNode(JJTADD, "+", children);
												
											} else if (ptree.getChild(0).getNodeType()==JJTSUB && ptree.getChild(0).getName()=="-") {
													// The trailing space in the name "- " marks a minus
													// made by this regrouping; it is turned back into
													// "-" after the text search below.
													SimpleNode sub = new SimpleNode(JJTNEG, "- ", new SimpleNode[] {ptree.getChild(0).getChild(1).copy()});
													SimpleNode[] children = {sub, ptree.getChild(1).copy()};
													ptree = new SimpleNode(JJTADD, "+", children);
											} else if (ptree.getChild(0).getNodeType()==JJTNEG && ptree.getChild(0).getName()=="-") {
													SimpleNode sub = new SimpleNode(JJTNEG, "-", new SimpleNode[] {ptree.getChild(0).getChild(0).copy()});
													SimpleNode[] children = {sub, ptree.getChild(1).copy()};
													ptree = new SimpleNode(JJTADD, "+", children);
											}
										}
										else if (ptree.getNodeType()==JJTSUB && ptree.getName()=="-") {
										// The same regrouping for a difference: (a + b) - c gives
										// b - c, and (a - b) - c gives (- b) - c.
										if (ptree.getChild(0).getNodeType()==JJTADD && ptree.getChild(0).getName()=="+") {
											SimpleNode[] children = {ptree.getChild(0).getChild(1).copy(), ptree.getChild(1).copy()};
											ptree = new SimpleNode(JJTSUB, "-", children);
										} else if (ptree.getChild(0).getNodeType()==JJTSUB && ptree.getChild(0).getName()=="-") {
												SimpleNode sub = new SimpleNode(JJTNEG, "- ", new SimpleNode[] {ptree.getChild(0).getChild(1).copy()});
												SimpleNode[] children = {sub, ptree.getChild(1).copy()};
												ptree = new SimpleNode(JJTSUB, "-", children);
										} else if (ptree.getChild(0).getNodeType()==JJTNEG && ptree.getChild(0).getName()=="-") {
												SimpleNode sub = new SimpleNode(JJTNEG, "-", new SimpleNode[] {ptree.getChild(0).getChild(0).copy()});
												SimpleNode[] children = {sub, ptree.getChild(1).copy()};
												ptree = new SimpleNode(JJTSUB, "-", children);
										}
									}
										else if (ptree.getNodeType()==JJTMULT && ptree.getName()=="*") {
											// Products, conjunctions and disjunctions are
											// regrouped only when the left child uses the same
											// operator: (a * b) * c gives b * c.
											if (ptree.getChild(0).getNodeType()==JJTMULT && ptree.getChild(0).getName()=="*") {
												SimpleNode[] children = {ptree.getChild(0).getChild(1).copy(), ptree.getChild(1).copy()};
												ptree = new SimpleNode(JJTMULT, "*", children);
											}
										}
										else if (ptree.getNodeType()==JJTAND && ptree.getName()=="&") {
											if (ptree.getChild(0).getNodeType()==JJTAND && ptree.getChild(0).getName()=="&") {
												SimpleNode[] children = {ptree.getChild(0).getChild(1).copy(), ptree.getChild(1).copy()};
												ptree = new SimpleNode(JJTAND, "&", children);
											}
										}
										else if (ptree.getNodeType()==JJTOR && ptree.getName()=="|") {
											if (ptree.getChild(0).getNodeType()==JJTOR && ptree.getChild(0).getName()=="|") {
												SimpleNode[] children = {ptree.getChild(0).getChild(1).copy(), ptree.getChild(1).copy()};
												ptree = new SimpleNode(JJTOR, "|", children);
											}
										}
										
										String ptrees;
										
										// The search string for the subterm; nodes of type -1 are
										// printed with dumpExprOneLine, all others with dumpExpr.
										if (ptree.getNodeType()==-1) {
											ptrees = ptree.dumpExprOneLine();
										}
										else
										ptrees = ptree.dumpExpr();
										
										String mantrees = mantree.dumpExpr();
										
										// When the subterm is not the whole condition, its printed
										// text is searched in the condition's text to move the
										// highlight onto it; otherwise the whole text is selected.
										if (!ptree.equals(mantree)) {
										//auf teilpositionen abtesten
										if (mantree.getNodeType()==-1) {
											String mantrees1 = mantree.getChild(0).dumpExpr();
											String mantrees2 = mantree.getChild(1).dumpExpr();
										
											// Hits in the first child start after the 2-character
											// prefix. A hit is taken when it overlaps the caret
											// with one character of slack: the search string "b +
											// c" found at i = 3 covers 5 to 10, which matches a
											// caret anywhere from 4 to 11. The last matching hit
											// wins.
											for (int i = 0; i <= mantrees1.length()-ptrees.length(); i++) {
												
												if (mantrees1.substring(i, i+ptrees.length()).equals(ptrees) &
												//abfangen, dass immer mehrere komplette uns markiert werden
												(i+2 <= manta.getSelectionStart()+1 && i+2+ptrees.length() >= manta.getSelectionStart()-1))
												{
													manta.setSelectionStart(i+2);
													manta.setSelectionEnd(i+ptrees.length()+2);
												}
											}
											
											// Second-child text is located at
											// mantrees1.length()+10 in the area; the test uses 9
											// so the same one-character slack applies on the left.
											for (int i = 0; i <= mantrees2.length()-ptrees.length(); i++) {
												
												if (mantrees2.substring(i, i+ptrees.length()).equals(ptrees) &
												//abfangen, dass immer mehrere komplette uns markiert werden
												(i+9+mantrees1.length() <= manta.getSelectionStart()+1 && i+9+mantrees1.length()+ptrees.length() >= manta.getSelectionStart()-1))
												{
													manta.setSelectionStart(i+10+mantrees1.length());
													manta.setSelectionEnd(i+10+mantrees1.length()+ptrees.length());
												}
											}
										}
										else {
											// For any other node type the condition prints as one
											// string, so the search runs over the whole text with
											// the same prefix offset of 2.
											for (int i = 0; i <= mantrees.length()-ptrees.length(); i++) {
												
												if (mantrees.substring(i, i+ptrees.length()).equals(ptrees) &
												//abfangen, dass immer mehrere komplette uns markiert werden
												(i+2 <= manta.getSelectionStart()+1 && i+2+ptrees.length() >= manta.getSelectionStart()-1))
												{
													manta.setSelectionStart(i+2);
													manta.setSelectionEnd(i+2+ptrees.length());
												}
											}
										
											
										}
									}
									else {
										// The chosen subterm is the whole condition, so the whole
										// text is selected.
										manta.setSelectionStart(0);
										manta.setSelectionEnd(manta.getText().length());
									}
									
									
									//auf einstellige minuszeichen abbrfen
									if (ptree.getChild(0).getName()=="- ") {
										ptree.getChild(0).setName("-");
									}
									
									// The regrouped or original subterm is stored for the popup
									// actions, which work on ptree's copy().
									manual.setPtree(ptree);
									
								
									
											//FORMELN AUSGEBEN
											// create popup menu
											final JPopupMenu formeln = new JPopupMenu("Anwendbare Formeln");
											
											//Erste Zeile: Menuename, fett darstellen, rot
											JLabel label =  new JLabel(" Anwendbare Formeln" );
											// The header reuses the label's own font name and
											// size, only made bold and red.
											String name = label.getFont().getFontName();
											int groesse =label.getFont().getSize();
											label.setFont(new Font (name, Font.BOLD, groesse));
											label.setForeground(Color.RED);
											formeln.add(label);
											formeln.addSeparator();
											
										
											//Rest der Zeilen
											
											JMenuItem pcMenueItem = new JMenuItem("Evaluate");
											// Evaluate runs the full simplifier on the chosen
											// subterm and puts the result into the condition tree
											// in place of unModTree.
											pcMenueItem.addActionListener(new java.awt.event.ActionListener() {
												public void actionPerformed(java.awt.event.ActionEvent ae) {
													
													//simplifier anstoßen----------------------------
													algSimp = new AlgSimp(false);
													boolSimp = new BoolSimp(false);
													ordSimp = new OrdSimp(false);
													Simplifier simplifier = new Simplifier(manual.getPtree().copy(), boolSimp, ordSimp, algSimp, manta);
													SimpleNode simpCond = simplifier.doWork(optionsTrace.isSelected(), 0);
													
													SimpleNode mantree = manual.getNode();
													//ptree uns einsetzen
													SimpleNode ptree = manual.getUnModTree();
													// mod is applied to the node inside the condition
													// tree, so mantree itself changes; the regrouped
													// ptree is only the simplifier's input.
													ptree.mod(simpCond);
													// Both selections are cleared so a later action
													// cannot reuse a subterm that was just replaced.
													manual.setPtree(null);
													manual.setUnModTree(null);
													mantree.standard();
													manual.setNode(mantree);
											
													manta.setText("");
													manta.append("\n "+mantree.dumpExpr()+"\n\n");
													// JJTTRUE is reported as a proved condition and
													// JJTFALSE as false. The counter was already increased
													// when the condition was loaded, hence the -1.
													if (mantree.getNodeType()==JJTTRUE)
													showMessage("Proof of "+(manual.getConditionCounter()-1)+". condition successful!\n");
													else if (mantree.getNodeType()==JJTFALSE)
													showMessage("Condition simplifies to false!\n");
												}
											});
											formeln.add(pcMenueItem);
										
										//einlesen regeln
										algSimp = new AlgSimp(true);
										boolSimp = new BoolSimp(true);
										ordSimp = new OrdSimp(true);
										final Simplifier simplifier = new Simplifier(manual.getPtree().copy(), boolSimp, ordSimp, algSimp, manta);
										// results is final because each menu-item listener below
										// reads its own entry from it.
										final SimpleNode [] results = simplifier.getResults();
										
										//gleiche loeschen
										for (int i = 0; i <results.length; i++) {
															boolean repeated = false;
															// z is a per-iteration copy of i that the listener
															// can capture, since the loop variable itself
															// changes.
															int z = i;
															for (int j = 0; j < i; j++) {
																if (results[i].dumpExpr().equals(results[j].dumpExpr()))
																repeated = true;
															}
															
															if (!repeated) {
																JMenuItem regelcounter = new JMenuItem(results[i].dumpExpr());
																
																regelcounter.addActionListener(new java.awt.event.ActionListener() {
																
																	public void actionPerformed(java.awt.event.ActionEvent ae) {
																		
																		//footprint in kopierter ursprungsformel ersetzen
																		SimpleNode mantree = manual.getNode();
																		//ptree uns einsetzen
																		SimpleNode ptree = manual.getUnModTree();
																		// Applying a rule works like Evaluate, but the
																		// replacement is the listed result instead of a
																		// fresh simplification.
																		ptree.mod(results[z]);
																		manual.setPtree(null);
																		manual.setUnModTree(null);
																		mantree.standard();
																		manual.setNode(mantree);
																		manta.setText("");
																		manta.append("\n "+mantree.dumpExpr()+"\n\n");
																		if (mantree.getNodeType()==JJTTRUE)
																		showMessage("Proof of "+(manual.getConditionCounter()-1)+". condition successful!\n");
																		else if (mantree.getNodeType()==JJTFALSE)
																		showMessage("Condition simplifies to false!\n");
																	}
																});
																formeln.add(regelcounter);
															}
										}
										// The popup opens 20 pixels below the click, over the
										// frame's panel.
										formeln.show(manual.getPanel(), me.getX(), me.getY()+20);
								}
								} //end if rechte maustaste
							} //end mouseclicked
						}); //end mouselistener
						
						  
						  //BUTTONADAPTER--------------------------------------------------------------------------
						  manual.getNextButton().addActionListener(new ActionListener() {
								// Next loads the following condition: it sets the title with the
								// current counter, raises the counter, stores the condition as
								// node and a copy() as old node for Reset, and disables itself
								// after the last condition.
								public void actionPerformed(ActionEvent e) {
												
												VerifCondCreater vcc = manual.getVerifCondCreater();
												
												// When no condition is left nothing happens; Next
												// should already be disabled then.
												if (vcc.hasNextCondition()) {
													manual.setCursor(new Cursor(Cursor.WAIT_CURSOR));
													
													SimpleNode condition = vcc.getNextCondition();
													condition.standard();
													
													//beim naechsten clicken manta loeschen
													manta.setText("");
													
													// Title before increment, so the first loaded
													// condition is titled 1 and the counter then reads
													// 2.
													manual.setTitle("Manual proof of "+manual.getConditionCounter()+". condition");
													manual.incConditionCounter();

													
													
													manual.setNode(condition);
													// The stored old node is what Reset copies back
													// from.
													manual.setOldNode(condition.copy());
														
												// Checked after getNextCondition, so Next is
												// disabled as soon as the last condition is shown.
												if (vcc.hasNextCondition() == false)
													manual.getNextButton().setEnabled(false);
												manual.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
												
												manta.append("\n "+manual.getNode().dumpExpr()+"\n\n");
												}												
								}
							});
						  
						  //accept button
						  final JButton dontWorryButton = manual.getAcceptButton();
						  // Accept hides and disposes the frame and lowers openFrameCount itself.
						  dontWorryButton.addActionListener(new ActionListener() {
							  public void actionPerformed(ActionEvent e) {
								  
								  manual.setVisible(false); //you can't see me!
								  manual.dispose(); //Destroy the JInternalFrame
								  openFrameCount--;
							  }
						  });
						  
						  final JButton resetButton = manual.getResetButton();
						  // Reset displays a copy() of the old node and makes it the current node,
						  // so later rewrites work on the copy and the old node can restore it
						  // again.
						  resetButton.addActionListener(new ActionListener() {
							  public void actionPerformed(ActionEvent e) {
									manual.setNode(manual.getOldNode().copy());
									manta.setText("\n "+manual.getNode().dumpExpr()+"\n\n");
							  }
						  });
							
							
							// The first condition is loaded when the frame is built; if there is
							// none, the frame opens without a node.
							if(vcc.hasNextCondition()) {
								manual.setCursor((new Cursor(Cursor.WAIT_CURSOR)));
								SimpleNode condition = vcc.getNextCondition();
								condition.standard();
								manual.setTitle("Manual proof of "+manual.getConditionCounter()+". condition");
								manual.incConditionCounter();
								
								// Node and old node each get their own copy() of the condition.
								manual.setNode(condition.copy());
								manual.setOldNode(condition.copy());
								
								
								// Next is enabled only when a second condition exists.
								if(vcc.hasNextCondition())
									manual.getNextButton().setEnabled(true);
								manual.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
								// A condition that is already true or false after standard() is
								// reported at once.
								showMessage("Select formula and press right mouse button.\n");
								if (condition.getNodeType()==JJTTRUE)
									showMessage("Proof of "+(manual.getConditionCounter()-1)+". condition successful!\n");
								else if (condition.getNodeType()==JJTFALSE)
									showMessage("Condition simplifies to false!\n");
							}
							
							
							// The frame is added only after its listeners and first condition are
							// in place.
							desktop.add(manual);
							manual.moveToFront();
							openFrameCount++;
							
							addClosingListener(manual);

							try {
								manual.setSelected(true);
							} catch (java.beans.PropertyVetoException ex) {
								showMessage("Error: Window could not be selected\n");
							}
							// Shows the loaded condition with the same "\n " prefix that the click
							// offsets assume.
							manta.append("\n "+manual.getNode().dumpExpr()+"\n\n");
							manual.setNode(manual.getNode());
							  
					  }
					  else {
                        // open Verifier Output Window
						InternalFrame verifOutput = new InternalFrame(InternalFrame.VERIFOUT,
						X_OFFSET*openFrameCount, Y_OFFSET*openFrameCount,
						800, 600,
						"Verifier output ("+frame.getFilename()+")",
						true, true, true, true);
						// The output area of this frame; the Next handler clears it for each
						// condition, and it is written to the log string.
						JTextArea output = verifOutput.getJTextArea();
						// The editor's file name is stored here; the closing listener captures it
						// on registration and derives the log file name from it.
						verifOutput.setFilename(frame.getFilename());
						verifOutput.resetConditionCounter();
						
                        // Same order as the manual path: ReInit, parseVerifier, then the static
                        // tree root.
                        StringReader reader = new StringReader(frame.getText());
                        Verifier.ReInit(reader);
                        verifier.parseVerifier(); // Input syntax check
                        // if input syntax is fine we will show the parsetree
                        showMessage("successful\n");
						// The log string starts with a header, and each condition's output is
						// appended to it; the closing listener writes it to disk when Log File is
						// checked.
						verifOutput.appendToLogFileString("Logfile of "+frame.getFilename()+"\n");
                        
						// The tree is dumped as text now and kept in the frame for Display
						// Parse-Tree, so that menu item can show it after later parses.
						verifOutput.setParseTree("Parse tree: "+frame.getFilename()+"\n\n" +
						((SimpleNode) Verifier.jjtree.rootNode()).dump("\t"));
                        
                        // Start simplifer for condition
                        
						VerifCondCreater vcc = new VerifCondCreater((SimpleNode) Verifier.jjtree.rootNode());
						vcc.createConditions();
						verifOutput.setVerifCondCreater(vcc);
						
 						// Next clears the area and simplifies a copy of the next condition, so the
 						// condition as printed stays unchanged. Manual is enabled only when the
 						// result is neither JJTTRUE nor JJTFALSE.
 						verifOutput.getNextButton().addActionListener(new ActionListener() {
							public void actionPerformed(ActionEvent e) {
								VerifCondCreater vcc = verifOutput.getVerifCondCreater();
								if (vcc.hasNextCondition()) {
									verifOutput.setCursor(new Cursor(Cursor.WAIT_CURSOR));
									output.setText("");
									SimpleNode condition = vcc.getNextCondition();
									condition.standard();
									// The number printed is the counter before the increment, so
									// the message below uses counter minus 1 for the same
									// condition.
									output.append(verifOutput.getConditionCounter()+". condition:\n" +
									condition.dumpExpr()+"\n\n");
									verifOutput.incConditionCounter();
									// Fresh simplifiers with argument false for a doWork run; the
									// Trace check box decides the first doWork argument.
									algSimp = new AlgSimp(false);
									boolSimp = new BoolSimp(false);
									ordSimp = new OrdSimp(false);
									Simplifier simp = new Simplifier(condition.copy(), boolSimp, ordSimp, algSimp, output);
									
									// doWork receives output as its text area, so its writes land
									// in this condition's output.
									SimpleNode simpCond = simp.doWork(optionsTrace.isSelected(), 0);
									simpCond.standard();
									verifOutput.setNode(simpCond);
	                        							
									if (simpCond.getNodeType()==JJTTRUE) {
										output.append("Proof of "+(verifOutput.getConditionCounter()-1)+". condition successful!\n");
										verifOutput.getManualButton().setEnabled(false);
									}
									else if (simpCond.getNodeType()==JJTFALSE) {
										output.append("Condition simplifies to false!\n");
										verifOutput.getManualButton().setEnabled(false);
									}
									else {
										output.append("REMAINS TO PROVE: \n"+simpCond.dumpExpr()+"\n");
										verifOutput.getManualButton().setEnabled(true);
									}
									if (vcc.hasNextCondition() == false)
										verifOutput.getNextButton().setEnabled(false);
									// Output was cleared for this condition, so the whole area
									// text is exactly this condition's report.
									verifOutput.appendToLogFileString(output.getText()+"\n");
									verifOutput.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
								
								}
								
							}
						});
						
						// Opens a BYHAND manual-proof frame on the output frame's current node;
						// the title number is the counter minus 1 because it was already
						// increased.
						verifOutput.getManualButton().addActionListener(new ActionListener() {
							// Manual opens a manual-proof frame for the condition shown in the
							// output frame; it uses copy() results of the output frame's node, so
							// manual rewrites act on its own tree.
							public void actionPerformed(ActionEvent e) {
						
						
							showMessage("Select formula and press right mouse button.\n");
							
							// Each click opens another frame; the output frame's counter is read
							// for the title and for the success message.
							final InternalFrame manual = new InternalFrame(InternalFrame.BYHAND, X_OFFSET*openFrameCount,
							Y_OFFSET*openFrameCount, 800, 200, "Manual proof of "+(verifOutput.getConditionCounter()-1)+". condition", true, true, true, true);
							final JTextArea manta = manual.getJTextArea();
							desktop.add(manual);
							manual.moveToFront();
							openFrameCount++;
							
							addClosingListener(manual);

							try {
								manual.setSelected(true);
							} catch (java.beans.PropertyVetoException ex) {
								showMessage("Error: Window could not be selected\n");
							}
							// The text is written with the "\n " prefix that the click offsets
							// below rely on.
							manta.append("\n "+verifOutput.getNode().dumpExpr()+"\n\n");

							// Node and old node get separate copy() results so Reset can restore
							// the starting point.
							manual.setNode(verifOutput.getNode().copy());
							
							manual.setOldNode(verifOutput.getNode().copy());
							
							manta.addMouseListener(new MouseAdapter() {
							    
							public void mouseClicked(MouseEvent me) {
								SimpleNode mantree = manual.getNode();
								//auf rechten mausklick reagieren
								if (me.getButton() == MouseEvent.BUTTON3) {
									
									//ABSTAENDE BERECHNEN------------------------------------------
									IntList liste = mantree.dumpExprList();
									//teilpositionen der un-u bestimmen
									mantree.setParents();
									
									
									int pos = -1;
									int sum = 0;
									int zaehler = 1;
									// Unlike the copy in the Prove path, this scan stops at the
									// first match: zaehler is set to -1 and the increment makes it
									// 0, which ends the loop.
									while (zaehler!=0&&liste.hasNext()) {
										int tmp = liste.getNext();
										// The same mapping as before: the caret minus the
										// 2-character prefix is located in the running sums of the
										// piece lengths, and pos is the 1-based index of that
										// piece.
										if (sum <= manta.getSelectionStart()-2 && sum+tmp > manta.getSelectionStart()-2) {
											pos = zaehler;
											zaehler=-1;
										}
										sum += tmp;
										zaehler++;
									}
									
									// Without a matching piece nothing is selected and no popup
									// opens.
									if (pos != -1) {
										//LISTE DER TEILBAUME ERSTELLEN-----------------------------
										ListOfSimpleNodes nodelist = new ListOfSimpleNodes();
										//alle tbs zusammenstellen
										nodelist.createTree(mantree);
										
										nodelist.resetIterator();
										
										SimpleNode ptree = null;
										for (int k = 1; k <= pos; k++) {
											if (nodelist.hasNext())
											ptree = nodelist.getNext();
										}
										//beim unaeren minus den kindbaum auswaehlen
										if (ptree.jjtGetNumChildren()==0) {
											ptree = ptree.getParent();
										}
										
										manual.setUnModTree(ptree);
										
										//ASSOZIATIV VERWENDEN----------------------------------------------------------------
										
										//auf assoziativitaet abbrfen
										if (ptree.getNodeType()==JJTADD && ptree.getName()=="+") {
											// In this copy only JJTADD and JJTSUB left children
											// are regrouped under a sum or difference; (a + b) + c
											// gives b + c.
											if (ptree.getChild(0).getNodeType()==JJTADD && ptree.getChild(0).getName()=="+") {
												SimpleNode[] children = {ptree.getChild(0).getChild(1).copy(), ptree.getChild(1).copy()};
												ptree = new SimpleNode(JJTADD, "+", children);
												
											} else if (ptree.getChild(0).getNodeType()==JJTSUB && ptree.getChild(0).getName()=="-") {
													SimpleNode sub = new SimpleNode(JJTNEG, "- ", new SimpleNode[] {ptree.getChild(0).getChild(1).copy()});
													SimpleNode[] children = {sub, ptree.getChild(1).copy()};
													ptree = new SimpleNode(JJTADD, "+", children);
											}
										}
										else if (ptree.getNodeType()==JJTSUB && ptree.getName()=="-") {
										if (ptree.getChild(0).getNodeType()==JJTADD && ptree.getChild(0).getName()=="+") {
											SimpleNode[] children = {ptree.getChild(0).getChild(1).copy(), ptree.getChild(1).copy()};
											ptree = new SimpleNode(JJTSUB, "-", children);
										} else if (ptree.getChild(0).getNodeType()==JJTSUB && ptree.getChild(0).getName()=="-") {
												SimpleNode sub = new SimpleNode(JJTNEG, "- ", new SimpleNode[] {ptree.getChild(0).getChild(1).copy()});
												SimpleNode[] children = {sub, ptree.getChild(1).copy()};
												ptree = new SimpleNode(JJTSUB, "-", children);
										}
									}
										else if (ptree.getNodeType()==JJTMULT && ptree.getName()=="*") {
											if (ptree.getChild(0).getNodeType()==JJTMULT && ptree.getChild(0).getName()=="*") {
												SimpleNode[] children = {ptree.getChild(0).getChild(1).copy(), ptree.getChild(1).copy()};
												ptree = new SimpleNode(JJTMULT, "*", children);
											}
										}
										else if (ptree.getNodeType()==JJTAND && ptree.getName()=="&") {
											if (ptree.getChild(0).getNodeType()==JJTAND && ptree.getChild(0).getName()=="&") {
												SimpleNode[] children = {ptree.getChild(0).getChild(1).copy(), ptree.getChild(1).copy()};
												ptree = new SimpleNode(JJTAND, "&", children);
											}
										}
										else if (ptree.getNodeType()==JJTOR && ptree.getName()=="|") {
											if (ptree.getChild(0).getNodeType()==JJTOR && ptree.getChild(0).getName()=="|") {
												SimpleNode[] children = {ptree.getChild(0).getChild(1).copy(), ptree.getChild(1).copy()};
												ptree = new SimpleNode(JJTOR, "|", children);
											}
										}
										
										String ptrees;
										
										// The search string, built the same way as in the Prove
										// path.
										if (ptree.getNodeType()==-1) {
											ptrees = ptree.dumpExprOneLine();
										}
										else
										ptrees = ptree.dumpExpr();
										
										String mantrees = mantree.dumpExpr();
										
										// The highlight search uses the same offsets (2 for the
										// prefix, 10 for the second child) and the same
										// one-character slack as in the Prove path.
										if (!ptree.equals(mantree)) {
										//auf teilpositionen abtesten
										if (mantree.getNodeType()==-1) {
											String mantrees1 = mantree.getChild(0).dumpExpr();
											String mantrees2 = mantree.getChild(1).dumpExpr();
										
											for (int i = 0; i <= mantrees1.length()-ptrees.length(); i++) {
												
												if (mantrees1.substring(i, i+ptrees.length()).equals(ptrees) &
												//abfangen, dass immer mehrere komplette uns markiert werden
												(i+2 <= manta.getSelectionStart()+1 && i+2+ptrees.length() >= manta.getSelectionStart()-1))
												{
													manta.setSelectionStart(i+2);
													manta.setSelectionEnd(i+ptrees.length()+2);
												}
											}
											
											for (int i = 0; i <= mantrees2.length()-ptrees.length(); i++) {
												
												if (mantrees2.substring(i, i+ptrees.length()).equals(ptrees) &
												//abfangen, dass immer mehrere komplette uns markiert werden
												(i+9+mantrees1.length() <= manta.getSelectionStart()+1 && i+9+mantrees1.length()+ptrees.length() >= manta.getSelectionStart()-1))
												{
													manta.setSelectionStart(i+10+mantrees1.length());
													manta.setSelectionEnd(i+10+mantrees1.length()+ptrees.length());
												}
											}
										}
										else {
											for (int i = 0; i <= mantrees.length()-ptrees.length(); i++) {
												
												if (mantrees.substring(i, i+ptrees.length()).equals(ptrees) &
												//abfangen, dass immer mehrere komplette uns markiert werden
												(i+2 <= manta.getSelectionStart()+1 && i+2+ptrees.length() >= manta.getSelectionStart()-1))
												{
													manta.setSelectionStart(i+2);
													manta.setSelectionEnd(i+2+ptrees.length());
												}
											}
										
											
										}
									}
									else {
										manta.setSelectionStart(0);
										manta.setSelectionEnd(manta.getText().length());
									}
									
									
									//auf einstellige minuszeichen abbrfen
									if (ptree.getChild(0).getName()=="- ") {
										ptree.getChild(0).setName("-");
									}
									
									// Stored for Evaluate and the rule items, which work on
									// ptree's copy().
									manual.setPtree(ptree);
									
								
									
											//FORMELN AUSGEBEN
											// create popup menu
											final JPopupMenu formeln = new JPopupMenu("Anwendbare Formeln");
											
											//Erste Zeile: Menuename, fett darstellen, rot
											JLabel label =  new JLabel(" Anwendbare Formeln" );
											String name = label.getFont().getFontName();
											int groesse =label.getFont().getSize();
											label.setFont(new Font (name, Font.BOLD, groesse));
											label.setForeground(Color.RED);
											formeln.add(label);
											formeln.addSeparator();
											
										
											//Rest der Zeilen
											
											JMenuItem pcMenueItem = new JMenuItem("Evaluate");
											// Evaluate here reports success with the output
											// frame's counter minus 1, the number of the condition
											// shown there.
											pcMenueItem.addActionListener(new java.awt.event.ActionListener() {
												public void actionPerformed(java.awt.event.ActionEvent ae) {
													
													//simplifier anstoßen----------------------------
													algSimp = new AlgSimp(false);
													boolSimp = new BoolSimp(false);
													ordSimp = new OrdSimp(false);
													Simplifier simplifier = new Simplifier(manual.getPtree().copy(), boolSimp, ordSimp, algSimp, manta);
													SimpleNode simpCond = simplifier.doWork(optionsTrace.isSelected(), 0);
													
													SimpleNode mantree = manual.getNode();
													//ptree uns einsetzen
													SimpleNode ptree = manual.getUnModTree();
													ptree.mod(simpCond);
													manual.setPtree(null);
													manual.setUnModTree(null);
													mantree.standard();
													manual.setNode(mantree);
											
													manta.setText("");
													manta.append("\n "+mantree.dumpExpr()+"\n\n");
													if (mantree.getNodeType()==JJTTRUE)
													showMessage("Proof of "+(verifOutput.getConditionCounter()-1)+". condition successful!\n");
													else if (mantree.getNodeType()==JJTFALSE)
													showMessage("Condition simplifies to false!\n");
												}
											});
											formeln.add(pcMenueItem);
										
										//einlesen regeln
										algSimp = new AlgSimp(true);
										// Rule candidates come from simplifiers built with true,
										// as in the Prove path.
										boolSimp = new BoolSimp(true);
										ordSimp = new OrdSimp(true);
										final Simplifier simplifier = new Simplifier(manual.getPtree().copy(), boolSimp, ordSimp, algSimp, manta);
										final SimpleNode [] results = simplifier.getResults();
										
										//gleiche loeschen
										for (int i = 0; i <results.length; i++) {
															// Repeated printed results are skipped, and z keeps
															// the index for the item's listener.
															boolean repeated = false;
															int z = i;
															for (int j = 0; j < i; j++) {
																if (results[i].dumpExpr().equals(results[j].dumpExpr()))
																repeated = true;
															}
															
															if (!repeated) {
																JMenuItem regelcounter = new JMenuItem(results[i].dumpExpr());
																
																regelcounter.addActionListener(new java.awt.event.ActionListener() {
																
																	public void actionPerformed(java.awt.event.ActionEvent ae) {
																		
																		//footprint in kopierter ursprungsformel ersetzen
																		SimpleNode mantree = manual.getNode();
																		//ptree uns einsetzen
																		SimpleNode ptree = manual.getUnModTree();
																		ptree.mod(results[z]);
																		manual.setPtree(null);
																		manual.setUnModTree(null);
																		mantree.standard();
																		manual.setNode(mantree);
																		manta.setText("");
																		manta.append("\n "+mantree.dumpExpr()+"\n\n");
																		if (mantree.getNodeType()==JJTTRUE)
																		showMessage("Proof of "+(verifOutput.getConditionCounter()-1)+". condition successful!\n");
																		else if (mantree.getNodeType()==JJTFALSE)
																		showMessage("Condition simplifies to false!\n");
																	}
																});
																formeln.add(regelcounter);
															}
										}
										// The popup is shown only when a piece matched the caret.
										formeln.show(manual.getPanel(), me.getX(), me.getY()+20);
										}
								} //end if rechte maustaste
							} //end mouseclicked
						}); //end mouselistener
						
						  
						  //BUTTONADAPTER--------------------------------------------------------------------------
							
						manual.getAcceptButton().addActionListener(new ActionListener() {
							public void actionPerformed(ActionEvent e) {
							  manual.setVisible(false); //you can't see me!
							  manual.dispose(); //Destroy the JInternalFrame
							  openFrameCount--;
							}
						});
						  
						// Reset restores a copy() of the node this frame started with.
						manual.getResetButton().addActionListener(new ActionListener() {
							public void actionPerformed(ActionEvent e) {
								manual.setNode(manual.getOldNode().copy());
								manta.setText("\n "+manual.getNode().dumpExpr()+"\n\n");
							}
						  });
							
						}
						});
						  
						
						// New restarts the run: the iterator, counter and log string are reset,
						// Next is enabled again, and doClick replays the first condition through
						// the Next handler.
						verifOutput.getNewButton().addActionListener(new ActionListener() {
							public void actionPerformed(ActionEvent e) {
								VerifCondCreater vcc = verifOutput.getVerifCondCreater();
								// The conditions from createConditions are reused; the editor's
								// text is not parsed again.
								vcc.resetConditionIterator();
								verifOutput.getNextButton().setEnabled(true);
								verifOutput.resetConditionCounter();
								verifOutput.resetLogFileString();
								// Next is enabled just before this click, so the click is always
								// handled.
								verifOutput.getNextButton().doClick();
							}
						});
						
						// Shows the first condition in the same way as the Next handler, but also
						// stores the simplified node as old node.
						if (vcc.hasNextCondition()) {
							verifOutput.setCursor(new Cursor(Cursor.WAIT_CURSOR));
							SimpleNode condition = vcc.getNextCondition();
							condition.standard();
							output.append(verifOutput.getConditionCounter()+". condition:\n" +
							condition.dumpExpr()+"\n\n");
							verifOutput.incConditionCounter();
							// Fresh simplifiers, then a doWork run on a copy() of the condition,
							// as in Next.
							algSimp = new AlgSimp(false);
							boolSimp = new BoolSimp(false);
							ordSimp = new OrdSimp(false);
							Simplifier simp = new Simplifier(condition.copy(), boolSimp, ordSimp, algSimp, output);
							
							SimpleNode simpCond = simp.doWork(optionsTrace.isSelected(), 0);
							simpCond.standard();
							verifOutput.setNode(simpCond);
							// Node and old node are the same object here.
							verifOutput.setOldNode(simpCond);
							if (vcc.hasNextCondition())
								verifOutput.getNextButton().setEnabled(true);
							// The first condition's output goes to the log before the verdict
							// lines below, so those lines are not part of this log entry.
							verifOutput.appendToLogFileString(output.getText()+"\n");
							verifOutput.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
							// Manual is enabled only when a formula remains to prove; for true or
							// false its state is left as the frame set it.
							if (simpCond.getNodeType()==JJTTRUE)
								output.append("Proof of "+(verifOutput.getConditionCounter()-1)+". condition successful!\n");
							else if (simpCond.getNodeType()==JJTFALSE)
								output.append("Condition simplifies to false!\n");
							else {
								output.append("REMAINS TO PROVE: \n"+simpCond.dumpExpr()+"\n");
								verifOutput.getManualButton().setEnabled(true);
							}
						}
							
						// The frame is added after the first condition is shown, so it appears
						// with content.
						desktop.add(verifOutput);
						verifOutput.moveToFront();
						openFrameCount++;
					
						// Registered after setFilename at the top of this branch, so the captured
						// name is the editor's file name.
						addClosingListener(verifOutput);

						try {
							verifOutput.setSelected(true);
						} catch (java.beans.PropertyVetoException ex) {
							showMessage("Error: Window could not be selected\n");
						}
					}
                    
				} catch (ParseException err){
					// The message completes the "Now Parsing... " line; the editor is brought
					// forward so the caret can be moved to the error.
					showMessage("not successful !\nSyntax incorrect!\n"+err+"\n");
					frame.moveToFront();
					
					// currentToken.next is the token where parsing failed; the caret is moved
					// there only when both line and column are nonzero.
					if (err.currentToken.next.beginLine != 0 && err.currentToken.next.beginColumn != 0) {
                        frame.setCursor(err.currentToken.next.beginLine, err.currentToken.next.beginColumn);
                    }
				} catch (TokenMgrError err){
					showMessage("not successful !\nToken not found!\n"+err+"\n");
					frame.moveToFront();
					
					// The token manager keeps its error position in static fields; a zero line or
					// column leaves the caret where it is.
					if (TokenMgrError.error_Line != 0 && TokenMgrError.error_Column != 0)
					  frame.setCursor(TokenMgrError.error_Line, TokenMgrError.error_Column);
				}
        	} catch(Exception err) {
                	// Any other failure during parsing, condition creation or simplification ends
                	// up here as a message.
                	showMessage("Error:\n"+err+"\n");
                }
        	}

       
       });
       
       // Display Parse-Tree needs a selected output frame and opens a new text frame with the tree
       // stored at Prove time; each click opens another frame.
       JMenuItem verifierParseTree = menuVerifier.add("Display Parse-Tree");
	    verifierParseTree.setMnemonic(KeyEvent.VK_T);
	    verifierParseTree.addActionListener(new ActionListener() {
	    	
	        public void actionPerformed(ActionEvent e) {
	        	
		        // get current frame
	            InternalFrame frame = (InternalFrame)desktop.getSelectedFrame();
	            
	            if (frame == null) {
						showMessage("Error: No window selected\n");
						return;
					}
	            	// Editor frames hold no parse tree, so only output frames are accepted.
	            	if(frame.getType() != InternalFrame.VERIFOUT) {
					showMessage("Error: No Verifier-Output-Window selected\n");
					return;
				}
			
		        // open parse tree window
		        InternalFrame treeOutput = new InternalFrame(InternalFrame.TEXTOUT, X_OFFSET*openFrameCount,
				Y_OFFSET*openFrameCount, 800, 600, "Parse-Tree output", true, true, true, true);
				
				treeOutput.addText(frame.getParseTree());
				desktop.add(treeOutput);
				treeOutput.moveToFront();
				openFrameCount++;
				
				addClosingListener(treeOutput);

				try {
					treeOutput.setSelected(true);
				} catch (java.beans.PropertyVetoException ex) {
					showMessage("Error: Window could not be selected\n");
				}
	        }
	        
        });

	    mainmenu.add(menuVerifier);
       
    // The options are plain check boxes with no listeners; their state is read by the handlers
    // that need it.
    JMenu menuOptions = new JMenu("Options");
	menuOptions.setMnemonic(KeyEvent.VK_O);
	optionsTrace = new JCheckBoxMenuItem("Trace");
	optionsTrace.setMnemonic(KeyEvent.VK_T);
	menuOptions.add(optionsTrace);
	optionsManual = new JCheckBoxMenuItem("Manual Proof");
	optionsManual.setMnemonic(KeyEvent.VK_M);
	menuOptions.add(optionsManual);
	optionsLogFile = new JCheckBoxMenuItem("Log File");
	optionsLogFile.setMnemonic(KeyEvent.VK_L);
	menuOptions.add(optionsLogFile);
	mainmenu.add(menuOptions);

    // Window
    JMenu menuWindow = new JMenu("Windows");
    menuWindow.setMnemonic(KeyEvent.VK_W);

    // The item's text records the current state: "Hide" means the messages are visible.
    // showMessage sets it back to "Hide" whenever it reopens the area.
    windowMessages = menuWindow.add("Hide Messages");
    windowMessages.setMnemonic(KeyEvent.VK_M);
    windowMessages.addActionListener(new ActionListener() {
    	public void actionPerformed(ActionEvent e) {
			// Showing puts the divider at 80 percent of the frame height, the same value used at
			// start-up.
			if(windowMessages.getText().startsWith("Show")) {
				splitPane.setDividerLocation((int)(0.8*mainFrame.getHeight()));
				windowMessages.setText("Hide Messages");
			}
    		else {
				// A proportional location of 1.0 moves the divider to the bottom, so the message
				// area gets no height.
				splitPane.setDividerLocation(1.0);
				windowMessages.setText("Show Messages");
			}
    	}	
    });

    // Clears the message text; it does not change the divider.
    JMenuItem windowReset = menuWindow.add("Reset Messages");
    windowReset.setMnemonic(KeyEvent.VK_R);
    windowReset.addActionListener(new ActionListener() {
    	public void actionPerformed(ActionEvent e) {
			messagesTextArea.setText("");
    	}	
    });

	menuWindow.addSeparator();

	// Cascade restores iconified frames and sets each to 800 by 600, stepping 30 pixels: three
	// frames go to (0,0), (30,30) and (60,60).
	JMenuItem windowCasc = menuWindow.add("Cascade");
    windowCasc.setMnemonic(KeyEvent.VK_C);
    windowCasc.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
	    	int x = 0;
	    	int y = 0;
    	
	    	// Frames are taken in the order the desktop returns them; each moveToFront leaves the
	    	// last one on top.
	    	JInternalFrame allframes[] = desktop.getAllFrames();
	    	int count = allframes.length;
	    	if(count == 0) return;
    	
	    	for (int i = 0; i < count; i++) {
	    		JInternalFrame frame = allframes[i];
    			// Iconified frames are restored first, or moving and sizing them would affect only
    			// the icon; a vetoed restore is ignored.
    			if(!frame.isClosed() && frame.isIcon()) {
	    			try {
	    				frame.setIcon(false);
	    			} catch (java.beans.PropertyVetoException e1) {}
    			}		    	
	    		frame.setLocation(x, y);
	    		frame.setSize(800, 600);
	    		frame.moveToFront();

	    		// cascade windows by offsetting by 30 pixels
	    		x += X_OFFSET;
	    		y += Y_OFFSET;
	    	}
	    }    	
    });

    // Tile Vertically gives each frame the full height and an equal share of the width.
    JMenuItem windowVert = menuWindow.add("Tile Vertically");
    windowVert.setMnemonic(KeyEvent.VK_V);
    windowVert.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
	    	int x = 0;
	    	int y = 0;
    	
	    	JInternalFrame allframes[] = desktop.getAllFrames();
	    	int count = allframes.length;
	    	if(count == 0) return;
    	
	    	Dimension deskSize = desktop.getSize();
	    	// Integer division: 1000 pixels over 3 frames gives width 333 at x 0, 333 and 666,
	    	// leaving one pixel column unused.
	    	int w = deskSize.width / count;
	    	int h = deskSize.height;
		    	for (int i = 0; i < count; i++) {
	    		JInternalFrame frame = allframes[i];
	    		if(!frame.isClosed() && frame.isIcon()) {
	    			try {
	    				frame.setIcon(false);
	    			} catch (java.beans.PropertyVetoException e2) {}
	    		}	    	
	    		frame.setLocation(x,y);
	    		frame.setSize(w, h);

	    		// tile vertically
	    		x += w;
	    	}
	    }
	});

    // Tile Horizontally gives each frame the full width and an equal share of the height, stacked
    // from the top.
    JMenuItem windowHorz = menuWindow.add("Tile Horizontally");
    windowHorz.setMnemonic(KeyEvent.VK_H);
    windowHorz.addActionListener(new ActionListener() {
    	public void actionPerformed(ActionEvent e) {
	    	int x = 0;
	    	int y = 0;
    	
	    	JInternalFrame allframes[] = desktop.getAllFrames();
	    	int count = allframes.length;
	    	if(count == 0) return;
    	
	    	Dimension deskSize = desktop.getSize();
	    	int w = deskSize.width;
	    	// Integer division as in vertical tiling: 700 pixels over 3 frames gives height 233 at
	    	// y 0, 233 and 466.
	    	int h = deskSize.height / count;
		    	for (int i = 0; i < count; i++) {
	    		JInternalFrame frame = allframes[i];
	    		if(!frame.isClosed() && frame.isIcon()) {
	    			try {
	    				frame.setIcon(false);
	    			} catch (java.beans.PropertyVetoException e3) {}
	    		}
	    		frame.setLocation(x,y);
	    		frame.setSize(w, h);

	    		// tile horizontally
	    		y += h;
	    	}
	    }
	});
    
    // Grid Layout arranges the frames in a near-square grid, filling row by row from the top left.
    JMenuItem windowGrid = menuWindow.add("Grid Layout");
    windowGrid.setMnemonic(KeyEvent.VK_G);
    windowGrid.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
	    	int x = 0;
	    	int y = 0;
            int cols, rows;
	    	JInternalFrame allframes[] = desktop.getAllFrames();
	    	int count = allframes.length;
	    	if(count == 0) return;
    	
            // Starts from a square of the integer square root, then adds a column and, if still
            // too small, a row: 5 frames give 2 rows by 3 columns, 7 frames give 3 by 3, and 4
            // frames stay 2 by 2.
            int sqrt = (int)Math.sqrt(count);
            rows = sqrt;
            cols = sqrt;
            
            // The grid has at least count cells, so every frame gets a cell; the last row may be
            // partly empty.
            if (rows * cols < count) {
                cols++;
                if (rows * cols < count) rows++;
            }
            
	    	Dimension deskSize = desktop.getSize();
	    	// Cell size is the desktop size divided by columns and rows, rounded down.
	    	int w = deskSize.width / cols;
	    	int h = deskSize.height / rows;
		    	
            // Cell i*cols+j takes the frame with that index; once the index reaches count, setting
            // j to cols ends the row.
            for (int i = 0; i < rows; i++) {
                for (int j = 0; j < cols; j++) {
                	// Iterate through
                    if (i*cols+j < count) {                
                        // Iconified frames are restored first so the new bounds apply to the frame
                        // itself.
                        JInternalFrame frame = allframes[i*cols+j];
                        if(!frame.isClosed() && frame.isIcon()) {
                            try {
                                frame.setIcon(false);
                            } catch (java.beans.PropertyVetoException e3) {}
                        }
                        frame.setLocation(x,y);
                        frame.setSize(w, h);

                        // increase x value next frame
                        x += w;
                    } else {
                    	// needed for right indent of last row
                        j = cols;
                    }
                }
                // increase y value for next row
                y += h;
                // x returns to the left edge for each new row.
                x = 0;
            }
	    }
	});

    mainmenu.add(menuWindow);

	JMenu menuHelp = new JMenu("Help");
    menuHelp.setMnemonic(KeyEvent.VK_H);

    // Show Grammar opens an HTML frame showing Grammar.html.
    JMenuItem helpGrammar = menuHelp.add("Show Grammar");
    helpGrammar.setMnemonic(KeyEvent.VK_O);
    helpGrammar.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
			// open grammar window
			InternalFrame grammar = new InternalFrame(InternalFrame.HTMLOUT,
			X_OFFSET*openFrameCount, Y_OFFSET*openFrameCount,
			850, 600, "Grammar", true, true, true, true);
			
			// displayHtmlFile returns an empty string on success and an error text otherwise.
			String errorMsg = grammar.displayHtmlFile("Grammar.html");
			// Only on success is the frame added and counted; on failure it is never shown and
			// openFrameCount does not change.
			if(errorMsg.compareTo("") == 0) {
				desktop.add(grammar);
				grammar.moveToFront();
				openFrameCount++;
				
				addClosingListener(grammar);

				try {
					grammar.setSelected(true);
				} catch (java.beans.PropertyVetoException ex) {
					showMessage("Error: Window could not be selected\n");
				}
				grammar.focus();
			}
			else {
				showMessage(errorMsg+"\n");
			}
		}
    });

    // The About dialog is a plain message box over mainFrame with fixed text.
    JMenuItem helpAbout = menuHelp.add("About Java Program Verifier...");
    helpAbout.setMnemonic(KeyEvent.VK_A);
    helpAbout.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
            // open about dialog
            JOptionPane.showMessageDialog(mainFrame, 
				"Java Program Verifier\n" +
				"Version 1.0\n\n" +
				"Informatik-Praktikum für Fortgeschrittene\n" +
				"Fachbereich Mathematik und Informatik\n" +
				"Example University\n" +
				"WS 2002/2003\n\n" +
				"Written by\n" +
				"    Alex Sample and\n" +
				"    Chris Example\n\n" +
				"Advised by\n" +
				"    Prof. Dr. Pat Placeholder and\n" +
				"    Robin Muster"
			);
        }
    });
    
    mainmenu.add(menuHelp);
    
    // The menu bar is attached only after all menus are built.
    mainFrame.setJMenuBar(mainmenu);    
}

/**
 * Appends to the message area and makes sure it is visible.
 */
public void showMessage(String msg) {
	messagesTextArea.append(msg);
	// A divider within 50 pixels of the split pane's bottom counts as hidden, so it is moved back
	// to 80 percent of the frame height and the toggle item is set to "Hide Messages".
	if(splitPane.getDividerLocation() >= splitPane.getSize().height - 50)
		splitPane.setDividerLocation((int)(0.8*mainFrame.getHeight()));
	windowMessages.setText("Hide Messages");
}

/**
 * Builds the main window, the menus and a first empty editor, then creates the parser instance
 * used by Prove.
 */
public void showMainWindow() {
	mainFrame = new JFrame("Java Program Verifier 1.0");
	mainFrame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
	
	// Icon	
	ImageIcon icon = new ImageIcon(this.getClass().getResource("icon.gif"));
	// The icon is loaded with getResource, relative to this class's location.
	mainFrame.setIconImage(icon.getImage());

	// Screen adjustment
	Dimension screen_size = mainFrame.getToolkit().getScreenSize();
	// The frame is 50 pixels narrower and 60 pixels lower than the screen and centred: on a 1920
	// by 1080 screen it is 1870 by 1020 at (25,30).
	mainFrame.setSize(screen_size.width - 50, screen_size.height - 60);
	// Half the leftover space goes on each side; rounding only matters for odd differences.
	mainFrame.setLocation((int)Math.round(((double)(screen_size.width - mainFrame.getWidth())/2)),
				(int)Math.round(((double)(screen_size.height - mainFrame.getHeight())/2)));

	// Desktop
	desktop = new JDesktopPane();

	// Message Area
	messagesTextArea = new JTextArea();
	messagesTextArea.setEditable(false);
	    
	// Splitpane
	splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT,
					desktop,
					new JScrollPane(messagesTextArea));
	splitPane.setContinuousLayout(true);
	splitPane.setOneTouchExpandable(false);
	splitPane.setDividerSize(4);
	// The initial divider gives the desktop 80 percent of the frame height; showMessage and the
	// Windows menu reuse this value.
	splitPane.setDividerLocation((int)(0.8*mainFrame.getHeight()));
	mainFrame.getContentPane().add(splitPane, BorderLayout.CENTER);

	// Live drag repaints frame contents while they are dragged.
	desktop.setDragMode(JDesktopPane.LIVE_DRAG_MODE);

	// Called here because the menus attach to mainFrame, and handlers and showMessage rely on the
	// desktop, split pane and message area built above.
	createMenuBar();

	// open a new editor
	InternalFrame editor = new InternalFrame(InternalFrame.EDITOR, X_OFFSET*openFrameCount,
		Y_OFFSET*openFrameCount, 800, 600, "untitled.ver - Editor", true, true, true, true);
	// The first editor opens at (0,0), since openFrameCount is still 0.
	editor.setFilename("untitled.ver");
	desktop.add(editor);
	openFrameCount++;
	
	addClosingListener(editor);

	// The window is shown before the editor is selected, so selection and focus apply to a
	// displayed component.
	mainFrame.setVisible(true);
	
	StringReader reader = new StringReader("");
	// The parser instance is created over an empty reader; Prove gives it real input through
	// ReInit.
	verifier = new Verifier(reader);
	
	// Focus on initial editor
	try {
		// A vetoed selection is only reported; focus is still requested below.
		editor.setSelected(true);
	} catch(java.beans.PropertyVetoException ex) {
		showMessage("Error: Window could not be selected\n");
	}
	editor.focus();
}

/**
 * Attaches a listener that lowers openFrameCount when the frame starts closing and, for output
 * frames with Log File checked, writes the log. Type and file name are read once here, so a later
 * rename of the frame does not reach the listener.
 */
final void addClosingListener(final InternalFrame frame) {
	final int type = frame.getType();
	final String filename = frame.getFilename();
	InternalFrameListener l = new InternalFrameListener() {
		public void internalFrameActivated(InternalFrameEvent e) {}
		public void internalFrameClosed(InternalFrameEvent e) {}
		public void internalFrameDeactivated(InternalFrameEvent e) {}
		public void internalFrameDeiconified(InternalFrameEvent e) {}
		public void internalFrameIconified(InternalFrameEvent e) {}
		public void internalFrameOpened(InternalFrameEvent e) {}

		// Only the closing event is handled; the other five callbacks are empty.
		public void internalFrameClosing(InternalFrameEvent e) {	
		openFrameCount--;
		
		// Only output frames write a log, and only if Log File is checked at the moment of
		// closing.
		if(type==InternalFrame.VERIFOUT && optionsLogFile.isSelected()) try {
			// The last three characters are replaced by "log", so "prog.ver" gives "prog.log",
			// written beside it; an unsaved "untitled.ver" goes to the working directory.
			String filename2 = filename.substring(0,filename.length()-3)+"log";
			// A write error is shown as a message, and the frame still closes.
			FileIO.saveFile(new File(filename2), frame.getLogFileString());
			showMessage("Output written on logfile \""+filename2+"\".\n");
		} catch(IOException err) {
			showMessage(err.toString()+"\n");
		}
    	}
	};
	frame.addInternalFrameListener(l);
}

/**
 * The program starts by constructing JPV, whose constructor builds and shows the whole window.
 */
public static void main(String[] s) {new JPV();}

}
