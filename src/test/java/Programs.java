import java.io.StringReader;

import javax.swing.JTextArea;

import parser.ParseException;
import parser.SimpleNode;
import parser.Verifier;

/**
 * Parses test programs with the static parser, built once in the test JVM as JPV builds it.
 */
final class Programs {

    private static boolean built;

    static SimpleNode parse(String program) throws ParseException {
        if (!built) {
            new Verifier(new StringReader(""));
            built = true;
        }
        Verifier.ReInit(new StringReader(program));
        Verifier.parseVerifier();
        return (SimpleNode) Verifier.jjtree.rootNode();
    }

    /** The condition, parsed as the precondition of an empty program. */
    static SimpleNode cond(String condition) throws ParseException {
        return parse("## " + condition + " ## ## true ##").getChild(0).getChild(0);
    }

    /** The verification conditions of the program, one a line. */
    static String conditions(String program) throws ParseException {
        VerifCondCreater vcc = new VerifCondCreater(parse(program));
        vcc.createConditions();
        return vcc.toString();
    }

    /** What the automatic proof leaves of pre ==> post, the one condition of an empty program. */
    static String prove(String pre, String post) throws ParseException {
        VerifCondCreater vcc = new VerifCondCreater(parse("## " + pre + " ## ## " + post + " ##"));
        vcc.createConditions();
        SimpleNode c = vcc.getNextCondition();
        c.standard();
        Simplifier simp = new Simplifier(c, new BoolSimp(false), new OrdSimp(false),
                new AlgSimp(false), new JTextArea());
        SimpleNode result = simp.doWork(false, 0);
        result.standard();
        return result.dumpExprOneLine();
    }
}
