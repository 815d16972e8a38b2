// Stand-in for App Inventor's YAIL runtime (com.google.youngandroid.runtime): the members that the forms call.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class runtime extends ModuleBody {
  public static final runtime $instance = new runtime();
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static Object $Stthis$Mnform$St;

  public static final ModuleMethod get$Mnproperty = new ModuleMethod($instance, 1, "get-property", 8194);
  public static final ModuleMethod is$Mnnumber$Qu = new ModuleMethod($instance, 2, "is-number?", 4097);
  public static final ModuleMethod open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue = new ModuleMethod($instance, 3, "open-another-screen-with-start-value", 8194);
  public static final ModuleMethod get$Mnstart$Mnvalue = new ModuleMethod($instance, 4, "get-start-value", 0);
  public static final ModuleMethod close$Mnscreen = new ModuleMethod($instance, 5, "close-screen", 0);
  public static final ModuleMethod close$Mnapplication = new ModuleMethod($instance, 6, "close-application", 0);

  private static final Object NOT_COERCIBLE = new Object();

  // Running the runtime module binds it to the form that is being created.
  @Override
  public void run(CallContext context) {
    setThisForm();
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  private static Form form() {
    return (Form) $Stthis$Mnform$St;
  }

  private static Environment environment(String field) throws Throwable {
    return (Environment) SlotGet.field.apply2(form(), field);
  }

  private static Object component(Object name) throws Throwable {
    if (!(name instanceof Symbol)) {
      return name;
    }
    Environment names = environment("form$Mnenvironment");
    if (!names.isBound((Symbol) name)) {
      throw new YailRuntimeError("Component does not exist: " + name, "Unbound Variable");
    }
    return names.get((Symbol) name);
  }

  public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    environment("form$Mnenvironment").put(name, value);
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    environment("global$Mnvar$Mnenvironment").put(name, value);
    return null;
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
    Environment globals = environment("global$Mnvar$Mnenvironment");
    return globals.isBound(name) ? globals.get(name) : defaultValue;
  }

  public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initThunk) throws Throwable {
    Object created = Invoke.make.apply2(type, component(containerName));
    SlotSet.set$Mnfield$Ex.apply3(form(), name, created);
    addToCurrentFormEnvironment((Symbol) name, created);
    if (initThunk != Boolean.FALSE) {
      ((Procedure) initThunk).apply0();
    }
    return created;
  }

  public static Object setAndCoerceProperty$Ex(Object componentName, Object property, Object value, Object type) throws Throwable {
    return invoke(component(componentName), property.toString(), coerce(LList.list1(value), LList.list1(type), property.toString()));
  }

  public static Object callComponentMethod(Object componentName, Object method, Object args, Object types) throws Throwable {
    return invoke(component(componentName), method.toString(), coerce(args, types, method.toString()));
  }

  public static Object callYailPrimitive(Object primitive, Object args, Object types, Object operation) throws Throwable {
    return ((Procedure) primitive).applyN(coerce(args, types, operation.toString()));
  }

  // Each argument is coerced to the type that its place in the type list names.
  private static Object[] coerce(Object args, Object types, String operation) {
    List<Object> given = new ArrayList<>();
    List<Object> coerced = new ArrayList<>();
    for (Object a = args, t = types; a instanceof Pair; a = ((Pair) a).getCdr(), t = t instanceof Pair ? ((Pair) t).getCdr() : t) {
      Object value = ((Pair) a).getCar();
      given.add(value);
      coerced.add(coerce(value, t instanceof Pair ? ((Pair) t).getCar().toString() : "any"));
    }
    if (coerced.contains(NOT_COERCIBLE)) {
      StringBuilder shown = new StringBuilder();
      for (Object value : given) {
        shown.append(", [").append(getDisplayRepresentation(value)).append(']');
      }
      throw new YailRuntimeError("The operation " + operation + " cannot accept the arguments: " + shown, "Bad arguments to " + operation);
    }
    return coerced.toArray();
  }

  private static Object coerce(Object value, String type) {
    switch (type) {
      case "text":
        return value instanceof CharSequence || value instanceof Number || value instanceof Boolean ? value.toString() : NOT_COERCIBLE;
      case "number":
        Object number = value instanceof CharSequence ? number(value.toString()) : value;
        return number instanceof Number ? number : NOT_COERCIBLE;
      case "boolean":
        return value instanceof Boolean ? value : NOT_COERCIBLE;
      // Any other type name passes the value through unchanged here; App Inventor's argument
      // coercion also converts list, component, key and other named types.
      default:
        return value;
    }
  }

  private static Object number(String text) {
    try {
      BigDecimal number = new BigDecimal(text);
      // Whole numbers outside int range become doubles here, so "3000000000" yields 3.0E9, where
      // Kawa keeps an exact integer.
      return number.scale() <= 0 && number.abs().compareTo(BigDecimal.valueOf(Integer.MAX_VALUE)) <= 0
          ? IntNum.make(number.intValueExact()) : (Object) number.doubleValue();
    } catch (NumberFormatException | ArithmeticException e) {
      return null;
    }
  }

  private static Object invoke(Object target, String name, Object[] args) throws Throwable {
    // The first public method with this name and argument count is taken, without the weighing of
    // argument types that Kawa's invoke does.
    for (Method method : target.getClass().getMethods()) {
      if (method.getName().equals(name) && method.getParameterCount() == args.length) {
        Class<?>[] types = method.getParameterTypes();
        for (int i = 0; i < args.length; i++) {
          args[i] = types[i] == int.class ? ((Number) args[i]).intValue()
              : types[i] == float.class ? ((Number) args[i]).floatValue()
              : types[i] == String.class ? String.valueOf(args[i]) : args[i];
        }
        try {
          Object result = method.invoke(target, args);
          return method.getReturnType() == void.class ? Values.empty : sanitizeComponentData(result);
        } catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new YailRuntimeError("No " + name + " with " + args.length + " arguments in " + target.getClass().getSimpleName(), "Invalid Operation");
  }

  public static Object sanitizeComponentData(Object data) {
    // Only strings and Integers are converted here; App Inventor's version also turns Java
    // collections and arrays into YAIL lists.
    return data instanceof CharSequence ? data.toString() : data instanceof Integer ? IntNum.make((Integer) data) : data;
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
  }

  public static String getDisplayRepresentation(Object value) {
    return value == null ? "*nothing*" : value.toString();
  }

  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    switch (method.selector) {
      case 4:
        return form().getStartValue();
      case 5:
        form().finish();
        return Values.empty;
      case 6:
        Form.finishApplication();
        return Values.empty;
      default:
        return super.apply0(method);
    }
  }

  @Override
  public Object apply1(ModuleMethod method, Object value) throws Throwable {
    if (method.selector == 2) {
      return value instanceof Number || value instanceof CharSequence && number(value.toString()) != null ? Boolean.TRUE : Boolean.FALSE;
    }
    return super.apply1(method, value);
  }

  @Override
  public Object apply2(ModuleMethod method, Object first, Object second) throws Throwable {
    switch (method.selector) {
      case 1:
        return invoke(component(first), second.toString(), new Object[0]);
      case 3:
        form().startNewForm(first.toString(), second);
        return Values.empty;
      default:
        return super.apply2(method, first, second);
    }
  }
}
