/*
 * Checks that the parser turns a program made of a precondition, statements and a postcondition,
 * each condition between "##" marks, into the expected node tree. Each test parses through
 * Programs and compares the result with what dump prints, with child counts and node names, or
 * with expression text. The last two tests check where errors are reported: a ParseException
 * through the token after the last one read, and a bad character through the static line and
 * column fields of TokenMgrError.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import parser.ParseException;
import parser.SimpleNode;
import parser.TokenMgrError;

class ParserTest {

    @Test
    void programHasPreconditionStatementAndPostcondition() throws Exception {
        // With nothing between the two conditions, the statement slot of Prog still holds a child,
        // an Empty node, so the postcondition stays at index 2.
        assertEquals("Prog\n  Cond\n    GT >\n      Id x\n      Num 0\n  Empty\n  Cond\n    True true\n",
                Programs.parse("## x > 0 ## ## true ##").dump(""));
        assertEquals("Prog\n  Cond\n    True true\n  Assign =\n    Id x\n    Const N\n  Cond\n    False false\n",
                Programs.parse("## true ## x = N; ## false ##").dump(""));
        // Child 1 of Prog is the statement slot. The block "{ ; }" becomes Empty and a block of
        // two statements becomes a nested Statements node, so the list has three children.
        SimpleNode three = Programs.parse("## true ## x = 1; { ; } { y = 2; z = 3; } ## true ##").getChild(1);
        assertEquals("Statements", three.getName());
        assertEquals(3, three.jjtGetNumChildren());
        assertEquals("Empty", three.getChild(1).getName());
        assertEquals("Statements", three.getChild(2).getName());
    }

    @Test
    void ifAndWhileKeepTheirParts() throws Exception {
        SimpleNode ifs = Programs.parse("## true ## if (x < 1) x = 1; ## true ##").getChild(1);
        assertEquals("If", ifs.getName());
        assertEquals(2, ifs.jjtGetNumChildren());
        SimpleNode ifElse = Programs.parse(
                "## true ## if (x < 1) if (y < 1) x = 1; else x = 2; ## true ##").getChild(1);
        // The else binds to the nearest if: the outer If keeps two children (guard and
        // then-branch), and the inner If gets a third.
        assertEquals(2, ifElse.jjtGetNumChildren(), "else belongs to the inner if");
        assertEquals(3, ifElse.getChild(1).jjtGetNumChildren());
        SimpleNode loop = Programs.parse(
                "## true ## while (i < N) ## i <= N ## { i = i + 1; j = i; } ## true ##").getChild(1);
        assertEquals("While", loop.getName());
        assertEquals("i < N", loop.getChild(0).dumpExpr());
        assertEquals("i <= N", loop.getChild(1).dumpExpr());
        assertEquals("Statements", loop.getChild(2).getName());
    }

    @Test
    void operatorsBindAndAssociateAsWritten() throws Exception {
        // Subtraction nests to the left, as in (a - b) - c * -d % 2. The "*" is applied before
        // "%", unary minus becomes Neg, and "&" binds tighter than "|". A call in a number
        // position parses as IntFunc and one in a condition as BoolFunc.
        SimpleNode c = Programs.cond("!(a - b - c * -d % 2 >= f(x, 1)) | p(y) & true");
        assertEquals("Or |\n  Not !\n    GE >=\n      Sub -\n        Sub -\n          Id a\n          Id b\n"
                + "        Mod %\n          Mult *\n            Id c\n            Neg -\n              Id d\n"
                + "          Num 2\n      IntFunc f\n        Id x\n        Num 1\n"
                + "  And &\n    BoolFunc p\n      Id y\n    True true\n", c.dump(""));
        // assertSame compares references, so this passes only if the node's name is the interned
        // literal "-".
        assertSame("-", c.getChild(0).getChild(0).getChild(0).getName(), "operator names are interned");
    }

    @Test
    void syntaxErrorPointsAtTheTokenAfterTheLastOneRead() {
        ParseException e = assertThrows(ParseException.class,
                () -> Programs.parse("## x > 0 ##\ny = x + 1\n## y > 1 ##"));
        assertEquals(3, e.currentToken.next.beginLine);
        assertEquals(1, e.currentToken.next.beginColumn);
    }

    @Test
    void unknownCharacterGivesItsPosition() {
        assertThrows(TokenMgrError.class, () -> Programs.parse("## x > 0 ##\ny = x $ 1;\n## y > 1 ##"));
        assertEquals(2, TokenMgrError.error_Line);
        assertEquals(7, TokenMgrError.error_Column);
    }
}
