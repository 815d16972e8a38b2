/*
 * Routes procedure calls for the video form to Java code. A successful match copies the arguments
 * into the CallContext value slots and records proc and pc. The apply method of that arity then
 * switches on the selector again to choose a target: a method of the video instance in $main or,
 * for three thunks, a static method of video. Casts happen only in apply, where a failed cast is
 * rethrown as WrongType naming the procedure and the argument position. Calls made only for effect
 * return Values.empty, and booleans come back as Boolean.TRUE or Boolean.FALSE.
 */
package valvadex.ai_vkoficinas.lifeboxing;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Dispatch table for the form procedures of video. Each ModuleMethod carries a selector number.
 * matchN accepts or rejects a call with N arguments, and applyN runs it. Selector numbers belong
 * to this class only: 24 here is the four-argument Web1$GotText, while videos$frame uses 24 for a
 * zero-argument thunk. Every selector accepted in a matchN needs a case of the same arity in
 * applyN, or the call falls to ModuleBody's default.
 */
public class video$frame extends ModuleBody {
    /**
     * Form instance behind every instance selector. Only apply0 selectors 18, 20 and 21 call
     * static video methods, so only they still work while this is null; every other selector in
     * this class dereferences it.
     */
    video $main;

    /**
     * Runs a zero-argument selector that match0 has accepted. Results pass through unchanged
     * except in case 19, which runs $define for effect and returns Values.empty; for example,
     * selector 22 returns whatever video$Initialize returns.
     */
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 18:
                return video.nullThunkBody();
            case 19:
                this.$main.$define();
                return Values.empty;
            case 20:
                return video.formInitThunkBody();
            case 21:
                return video.servidorThunkBody();
            case 22:
                return this.$main.video$Initialize();
            case 23:
                return this.$main.video$BackPressed();
            default:
                return super.apply0(moduleMethod);
        }
    }

    /**
     * Matches the six zero-argument selectors 18 to 23 with no test, since there are no arguments
     * to check, and returns 0 to accept. A selector added to apply0 has to be listed here as well,
     * because anything not listed falls to ModuleBody.match0.
     */
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 18:
                callContext.proc = moduleMethod;
                // pc is set to the argument count by every match method of this class: 0 here,
                // then 1, 2 and 4.
                callContext.pc = 0;
                return 0;
            case 19:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 20:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 21:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 22:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 23:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    /**
     * Runs the four-argument selectors 10, 15, 16 and 24. Selectors 10 and 24 forward all four
     * arguments uncast. Selectors 15 and 16 cast one argument per nested try, so the WrongType
     * thrown carries exactly the position whose cast failed; for example, a third argument to 15
     * that is not a String gives position 3.
     */
    public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        boolean notAlreadyHandled;
        if (moduleMethod.selector == 10) {
            this.$main.addToComponents(arg1, arg2, arg3, arg4);
            return Values.empty;
        } else if (moduleMethod.selector == 15) {
            try {
                Component component = (Component) arg1;
                try {
                    String componentName = (String) arg2;
                    try {
                        String eventName = (String) arg3;
                        try {
                            Object[] args = (Object[]) arg4;
                            // dispatchEvent runs inside the innermost try, so a ClassCastException
                            // thrown from within it is also reported as a bad fourth argument. Its
                            // boolean result becomes one of the shared Boolean constants.
                            if (this.$main.dispatchEvent(component, componentName, eventName, args)) {
                                return Boolean.TRUE;
                            }
                            return Boolean.FALSE;
                        } catch (ClassCastException e) {
                            throw new WrongType(e, "dispatchEvent", 4, arg4);
                        }
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchEvent", 3, arg3);
                    }
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, arg2);
                }
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchEvent", 1, arg1);
            }
        } else if (moduleMethod.selector == 16) {
            try {
                Component component = (Component) arg1;
                try {
                    String eventName = (String) arg2;
                    try {
                        // Identity test against Boolean.FALSE: only that exact object turns
                        // notAlreadyHandled off. Null, Boolean.TRUE, a string or any other object
                        // leaves it true, as would a separately allocated Boolean holding false.
                        // Example: arg3 = Boolean.FALSE gives false, while arg3 = "no" gives true.
                        if (arg3 == Boolean.FALSE) {
                            notAlreadyHandled = false;
                        } else {
                            notAlreadyHandled = true;
                        }
                        try {
                            Object[] args = (Object[]) arg4;
                            // This call is still inside the arg4 try, so a ClassCastException
                            // raised by dispatchGenericEvent is reported as argument 4.
                            // Values.empty is returned in place of any result.
                            this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                            return Values.empty;
                        } catch (ClassCastException e) {
                            throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
                        }
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 3, arg3);
                    }
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
                }
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
            }
        } else if (moduleMethod.selector != 24) {
            return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
        } else {
            // Selector 24 hands the four values uncast to the form's Web1$GotText and returns its
            // result.
            return this.$main.Web1$GotText(arg1, arg2, arg3, arg4);
        }
    }

    /**
     * Vets a four-argument call before apply4 runs it. Selectors 10 and 24 accept any values. For
     * 15 and 16 the arguments are tested in order, all four for 15 and the first three for 16, and
     * each is stored in its slot as soon as it passes. The first failure returns -786431 for
     * argument 1, and one higher for each later position, up to -786428 for argument 4. That
     * leaves earlier slots written but proc and pc unset.
     */
    public int match4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4, CallContext callContext) {
        if (moduleMethod.selector == 10) {
            callContext.value1 = arg1;
            callContext.value2 = arg2;
            callContext.value3 = arg3;
            callContext.value4 = arg4;
            callContext.proc = moduleMethod;
            callContext.pc = 4;
            return 0;
        } else if (moduleMethod.selector == 15) {
            // Example: if arg1 is not a video instance, -786431 is returned at once and no slot is
            // written.
            if (arg1 instanceof video) {
                callContext.value1 = arg1;
                if (arg2 instanceof Component) {
                    callContext.value2 = arg2;
                    if (arg3 instanceof String) {
                        callContext.value3 = arg3;
                        if (arg4 instanceof String) {
                            callContext.value4 = arg4;
                            callContext.proc = moduleMethod;
                            callContext.pc = 4;
                            return 0;
                        }
                        return -786428;
                    }
                    return -786429;
                }
                return -786430;
            }
            return -786431;
        } else if (moduleMethod.selector == 16) {
            if (arg1 instanceof video) {
                callContext.value1 = arg1;
                if (arg2 instanceof Component) {
                    callContext.value2 = arg2;
                    if (arg3 instanceof String) {
                        callContext.value3 = arg3;
                        callContext.value4 = arg4;
                        callContext.proc = moduleMethod;
                        callContext.pc = 4;
                        return 0;
                    }
                    return -786429;
                }
                return -786430;
            }
            return -786431;
        } else if (moduleMethod.selector != 24) {
            return super.match4(moduleMethod, arg1, arg2, arg3, arg4, callContext);
        } else {
            callContext.value1 = arg1;
            callContext.value2 = arg2;
            callContext.value3 = arg3;
            callContext.value4 = arg4;
            callContext.proc = moduleMethod;
            callContext.pc = 4;
            return 0;
        }
    }

    /**
     * Runs the two-argument selectors 4, 5, 8, 9, 11 and 17. Only arg1 is ever cast, to Symbol for
     * 4, 5 and 8, and a failure is reported as argument 1; arg2 is forwarded as given. Calls that
     * only add return Values.empty, while the lookups 5 and 17 return what they find.
     */
    public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
        if (moduleMethod.selector == 4) {
            try {
                this.$main.addToFormEnvironment((Symbol) arg1, arg2);
                return Values.empty;
            } catch (ClassCastException e) {
                throw new WrongType(e, "add-to-form-environment", 1, arg1);
            }
        } else if (moduleMethod.selector == 5) {
            try {
                // Selector 5 is also matched with one argument in apply1; this two-argument form
                // calls the lookupInFormEnvironment overload that also takes arg2.
                return this.$main.lookupInFormEnvironment((Symbol) arg1, arg2);
            } catch (ClassCastException e) {
                throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
            }
        } else if (moduleMethod.selector == 8) {
            try {
                this.$main.addToGlobalVarEnvironment((Symbol) arg1, arg2);
                return Values.empty;
            } catch (ClassCastException e) {
                throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
            }
        } else if (moduleMethod.selector == 9) {
            this.$main.addToEvents(arg1, arg2);
            return Values.empty;
        } else if (moduleMethod.selector == 11) {
            this.$main.addToGlobalVars(arg1, arg2);
            return Values.empty;
        } else if (moduleMethod.selector == 17) {
            return this.$main.lookupHandler(arg1, arg2);
        } else {
            return super.apply2(moduleMethod, arg1, arg2);
        }
    }

    /**
     * The Symbol tests for 4, 5 and 8 mirror the casts in apply2. A failure returns -786431, the
     * position-1 code, before any slot is written. Selectors 9, 11 and 17 accept any pair.
     */
    public int match2(ModuleMethod moduleMethod, Object arg1, Object arg2, CallContext callContext) {
        if (moduleMethod.selector == 4) {
            if (arg1 instanceof Symbol) {
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            return -786431;
        } else if (moduleMethod.selector == 5) {
            if (arg1 instanceof Symbol) {
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            return -786431;
        } else if (moduleMethod.selector == 8) {
            if (arg1 instanceof Symbol) {
                callContext.value1 = arg1;
                callContext.value2 = arg2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            return -786431;
        } else if (moduleMethod.selector == 9) {
            callContext.value1 = arg1;
            callContext.value2 = arg2;
            callContext.proc = moduleMethod;
            callContext.pc = 2;
            return 0;
        } else if (moduleMethod.selector == 11) {
            callContext.value1 = arg1;
            callContext.value2 = arg2;
            callContext.proc = moduleMethod;
            callContext.pc = 2;
            return 0;
        } else if (moduleMethod.selector != 17) {
            return super.match2(moduleMethod, arg1, arg2, callContext);
        } else {
            callContext.value1 = arg1;
            callContext.value2 = arg2;
            callContext.proc = moduleMethod;
            callContext.pc = 2;
            return 0;
        }
    }

    /**
     * Runs the one-argument selectors 1, 2, 3, 5, 7, 12, 13 and 14. Casts happen only for 2, to
     * Bundle, and for 5 and 7, to Symbol, and each failure names argument 1. Selectors 1, 5 and 7
     * return a value; the rest return Values.empty.
     */
    public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable {
        if (moduleMethod.selector == 1) {
            return this.$main.getSimpleName(arg1);
        }
        if (moduleMethod.selector == 2) {
            try {
                this.$main.onCreate((Bundle) arg1);
                return Values.empty;
            } catch (ClassCastException e) {
                throw new WrongType(e, "onCreate", 1, arg1);
            }
        } else if (moduleMethod.selector == 3) {
            this.$main.androidLogForm(arg1);
            return Values.empty;
        } else if (moduleMethod.selector == 5) {
            try {
                return this.$main.lookupInFormEnvironment((Symbol) arg1);
            } catch (ClassCastException e) {
                throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
            }
        } else if (moduleMethod.selector == 7) {
            try {
                // The primitive result becomes one of the shared Boolean constants, which keeps
                // identity tests such as the Boolean.FALSE check in apply4 valid on it.
                if (this.$main.isBoundInFormEnvironment((Symbol) arg1)) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            } catch (ClassCastException e) {
                throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
            }
        } else if (moduleMethod.selector == 12) {
            this.$main.addToFormDoAfterCreation(arg1);
            return Values.empty;
        } else if (moduleMethod.selector == 13) {
            this.$main.sendError(arg1);
            return Values.empty;
        } else if (moduleMethod.selector == 14) {
            this.$main.processException(arg1);
            return Values.empty;
        } else {
            return super.apply1(moduleMethod, arg1);
        }
    }

    /**
     * Selectors 1, 3, 12 and 13 accept any argument; 5 and 7 need a Symbol, and 2 and 14 need a
     * video instance. Each rejection returns -786431 and leaves value1 untouched, since the only
     * argument is in position 1.
     */
    public int match1(ModuleMethod moduleMethod, Object arg1, CallContext callContext) {
        if (moduleMethod.selector == 1) {
            callContext.value1 = arg1;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
        } else if (moduleMethod.selector == 2) {
            if (arg1 instanceof video) {
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            return -786431;
        } else if (moduleMethod.selector == 3) {
            callContext.value1 = arg1;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
        } else if (moduleMethod.selector == 5) {
            if (arg1 instanceof Symbol) {
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            return -786431;
        } else if (moduleMethod.selector == 7) {
            if (arg1 instanceof Symbol) {
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            return -786431;
        } else if (moduleMethod.selector == 12) {
            callContext.value1 = arg1;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
        } else if (moduleMethod.selector == 13) {
            callContext.value1 = arg1;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
        } else if (moduleMethod.selector != 14) {
            return super.match1(moduleMethod, arg1, callContext);
        } else {
            if (arg1 instanceof video) {
                callContext.value1 = arg1;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            return -786431;
        }
    }
}
