import parser.SimpleNode;

/**
 * Superclass of all classes, which provides simplification rules
 */
abstract class Rules {

   /**
    * Get the number of simplification rules
    * @return the total number of simplification rules
    */
    abstract public int getNumberOfRules ();

   /**
    * Get the pattern (left-hand side) of a simplification rule
    * @param i index of the simplification rule
    * @return the pattern (left-hand side) of the i-th simplification rule
    */
    abstract public SimpleNode getPattern(int i);

   /**
    * Get the simplified pattern (right-hand side) of a simplification rule
    * @param i index of the simplification rule
    * @return the simplified pattern (right-hand side) of the i-th simplification rule
    */
    abstract public SimpleNode getSimpPattern(int i);

   /**
    * Has the simplification rule a special condition?
    * @param i index of the simplification rule
    * @return true, iff the i-th simplification rule has a special condition
    */
    abstract public boolean hasCondPattern(int i);

   /**
    * Get the special condition of a simplification rule
    * @param i index of the simplification rule
    * @return the special condition of the i-th simplification rule
    */
    abstract public SimpleNode getCondPattern(int i);

   /**
    * Get the special condition type of a simplification rule
    * @param i index of the simplification rule
    * @return the special condition type of the i-th simplification rule
    */
    abstract public short getCondType(int i);

   /**
    * Get the simplified special condition of a simplification rule,
    * which is used to build the installation conditionst.
    * @param i index of the simplification rule
    * @return the special condition of the i-th simplification rule
    *         simplified for installation conditions
    */
    abstract public String getIdNameOfSimplifiedCondPattern(int i);
}
