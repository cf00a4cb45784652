/*
 * Stand-in for the jEdit syntax package's Java token marker, which colours Java keywords in the
 * editor. Maven Central serves that package only without the members the editor frame calls (see
 * JEditTextArea here), so the editor uses these stand-ins instead; this one colours nothing.
 */
package org.syntax.jedit.tokenmarker;

public class JavaTokenMarker {
}
