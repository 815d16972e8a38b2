// Stand-in for Kawa's gnu.mapping.WrongType: an argument or value of the wrong type.
package gnu.mapping;

/**
 * Kawa's WrongType extends WrappedException; this one is an IllegalArgumentException.
 */
public class WrongType extends IllegalArgumentException {
  private final String procName;
  private final int argNo;
  private final Object argValue;

  public WrongType(ClassCastException cause, String procName, int argNo, Object argValue) {
    super(cause);
    this.procName = procName;
    this.argNo = argNo;
    this.argValue = argValue;
  }

  @Override
  public String getMessage() {
    return argNo > 0
      ? "Argument #" + argNo + " (" + argValue + ") to '" + procName + "' has wrong type"
      : "Value (" + argValue + ") for '" + procName + "' has wrong type";
  }
}
