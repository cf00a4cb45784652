/*
 * Numbers each syntax-tree node kind of the verifier grammar from 0 to 29 and gives each kind a
 * display name in jjtNodeName. The array index of each name equals its constant; for example,
 * JJTIF = 5 maps to "If".
 */
package parser;

public interface VerifierTreeConstants
{
  public int JJTVOID = 0;
  public int JJTPROG = 1;
  public int JJTCOND = 2;
  public int JJTSTATEMENTS = 3;
  public int JJTEMPTY = 4;
  public int JJTIF = 5;
  public int JJTID = 6;
  public int JJTASSIGN = 7;
  public int JJTADD = 8;
  public int JJTSUB = 9;
  public int JJTDIV = 10;
  public int JJTMULT = 11;
  public int JJTNUM = 12;
  public int JJTWHILE = 13;
  public int JJTMOD = 14;
  public int JJTNEG = 15;
  public int JJTCONST = 16;
  public int JJTAND = 17;
  public int JJTOR = 18;
  public int JJTEQ = 19;
  public int JJTGT = 20;
  public int JJTLT = 21;
  public int JJTLE = 22;
  public int JJTGE = 23;
  public int JJTNE = 24;
  public int JJTNOT = 25;
  public int JJTTRUE = 26;
  public int JJTFALSE = 27;
  public int JJTINTFUNC = 28;
  public int JJTBOOLFUNC = 29;


  /**
   * Entry order must follow the constants above, so adding a kind means renumbering both to keep
   * index lookups aligned.
   */
  public String[] jjtNodeName = {
    "void",
    "Prog",
    "Cond",
    "Statements",
    "Empty",
    "If",
    "Id",
    "Assign",
    "Add",
    "Sub",
    "Div",
    "Mult",
    "Num",
    "While",
    "Mod",
    "Neg",
    "Const",
    "And",
    "Or",
    "EQ",
    "GT",
    "LT",
    "LE",
    "GE",
    "NE",
    "Not",
    "True",
    "False",
    "IntFunc",
    "BoolFunc",
  };
}
