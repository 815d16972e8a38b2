/*
 * Maps procedure calls for the videos form onto Java code. Each call is first checked by the match
 * method for its argument count, which copies the arguments into the CallContext value slots and
 * sets proc and pc. It is then run by the apply method of the same count, which switches on the
 * selector again to pick a target. Targets are methods of the videos instance in $main or static
 * thunk bodies of videos. Casts happen only in apply, and a failed cast is rethrown as WrongType
 * carrying the procedure name and the argument position.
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
 * Selector numbers are local to this class: 24 to 33 are the zero-argument bodies and handlers for
 * Imagen1, Etiqueta1, VisorDeLista1 and Imagen2, and the four-argument Web1$GotText sits at 34. A
 * selector must be read against this class's tables, not another form's, and any selector a match
 * method accepts needs an apply case of the same arity.
 */
public class videos$frame extends ModuleBody {
    /**
     * Receiver for every instance selector. The static thunks (18, 20, 21, 24, 25, 27 to 30, 32,
     * 33) run even while it is null; the others throw NullPointerException.
     */
    videos $main;

    /**
     * Imagen1, Etiqueta1, VisorDeLista1 and Imagen2 each have two static bodies on adjacent
     * selectors: the Repl one first (24, 27, 29, 32) and the plain one next (25, 28, 30, 33). The
     * event handlers 26 and 31 and the form calls 19, 22 and 23 run on $main. Results pass through
     * unchanged except in case 19, which returns Values.empty after $define.
     */
    public Object apply0(ModuleMethod proc) throws Throwable {
        switch (proc.selector) {
            case 18:
                return videos.nullThunkBody();
            case 19:
                this.$main.$define();
                return Values.empty;
            case 20:
                return videos.formInitThunkBody();
            case 21:
                return videos.servidorThunkBody();
            case 22:
                return this.$main.videos$Initialize();
            case 23:
                return this.$main.videos$BackPressed();
            case 24:
                return videos.imagen1ReplThunkBody();
            case 25:
                return videos.imagen1ThunkBody();
            case 26:
                return this.$main.Imagen1$Click();
            case 27:
                return videos.etiqueta1ReplThunkBody();
            case 28:
                return videos.etiqueta1ThunkBody();
            case 29:
                return videos.visorDeLista1ReplThunkBody();
            case 30:
                return videos.visorDeLista1ThunkBody();
            case 31:
                return this.$main.VisorDeLista1$AfterPicking();
            case 32:
                return videos.imagen2ReplThunkBody();
            case 33:
                return videos.imagen2ThunkBody();
            default:
                return super.apply0(proc);
        }
    }

    /**
     * All sixteen zero-argument selectors, 18 to 33, match unconditionally, since there is no
     * argument to test; each records proc, sets pc to 0 and returns 0. A selector added to apply0
     * must be added here too, or the call falls to ModuleBody.match0.
     */
    public int match0(ModuleMethod proc, CallContext ctx) {
        switch (proc.selector) {
            case 18:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 19:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 20:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 21:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 22:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 23:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 24:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 25:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 26:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 27:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 28:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 29:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 30:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 31:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 32:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            case 33:
                ctx.proc = proc;
                ctx.pc = 0;
                return 0;
            default:
                return super.match0(proc, ctx);
        }
    }

    /**
     * Runs selectors 10, 15, 16 and 34. The locals at the top are shared by branches 15 and 16,
     * which cast one argument per nested try so that each WrongType names the failing position.
     * For example, a fourth argument to 15 that is not an Object[] reports position 4.
     */
    public Object apply4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        String componentName;
        String eventName;
        boolean notAlreadyHandled;
        Object[] args;
        if (proc.selector == 10) {
            // Selector 10 forwards the four values to addToComponents uncast and returns
            // Values.empty.
            this.$main.addToComponents(arg1, arg2, arg3, arg4);
            return Values.empty;
        } else if (proc.selector == 15) {
            try {
                Component component = (Component) arg1;
                try {
                    componentName = (String) arg2;
                    try {
                        eventName = (String) arg3;
                        try {
                            args = (Object[]) arg4;
                            // The call sits in the innermost try, so a ClassCastException raised
                            // inside dispatchEvent is also reported as argument 4. The boolean
                            // result is returned as a shared Boolean constant.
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
        } else if (proc.selector == 16) {
            try {
                Component component = (Component) arg1;
                try {
                    eventName = (String) arg2;
                    try {
                        // Identity test: only the Boolean.FALSE object itself turns
                        // notAlreadyHandled off. Null, Boolean.TRUE or any other value, including
                        // a separately allocated Boolean holding false, leaves it true.
                        if (arg3 == Boolean.FALSE) {
                            notAlreadyHandled = false;
                        } else {
                            notAlreadyHandled = true;
                        }
                        try {
                            args = (Object[]) arg4;
                        } catch (ClassCastException e) {
                            throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
                        }
                        // This call is outside the arg4 try but inside the arg3 one, so a
                        // ClassCastException thrown from within dispatchGenericEvent is reported
                        // as a bad third argument. Values.empty is returned in place of any
                        // result.
                        this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                        return Values.empty;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "dispatchGenericEvent", 3, arg3);
                    }
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
                }
            } catch (ClassCastException e) {
                throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
            }
        } else if (proc.selector == 34) {
            // Selector 34 passes the four values uncast to the form's Web1$GotText and returns its
            // result.
            return this.$main.Web1$GotText(arg1, arg2, arg3, arg4);
        } else {
            return super.apply4(proc, arg1, arg2, arg3, arg4);
        }
    }

    /**
     * Selectors 10 and 34 accept any four values. For 15 and 16 the guard clauses test arguments
     * left to right and store each one before testing the next. A rejected call can therefore
     * leave earlier value slots written while proc and pc stay unset. The code returned is -786431
     * for position 1 and one higher for each later position, so a non-String third argument gives
     * -786429.
     */
    public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
        if (proc.selector == 10) {
            ctx.value1 = arg1;
            ctx.value2 = arg2;
            ctx.value3 = arg3;
            ctx.value4 = arg4;
            ctx.proc = proc;
            ctx.pc = 4;
            return 0;
        } else if (proc.selector == 15) {
            if (!(arg1 instanceof videos)) {
                return -786431;
            }
            ctx.value1 = arg1;
            if (!(arg2 instanceof Component)) {
                return -786430;
            }
            ctx.value2 = arg2;
            if (!(arg3 instanceof String)) {
                return -786429;
            }
            ctx.value3 = arg3;
            if (!(arg4 instanceof String)) {
                return -786428;
            }
            ctx.value4 = arg4;
            ctx.proc = proc;
            ctx.pc = 4;
            return 0;
        } else if (proc.selector == 16) {
            if (!(arg1 instanceof videos)) {
                return -786431;
            }
            ctx.value1 = arg1;
            if (!(arg2 instanceof Component)) {
                return -786430;
            }
            ctx.value2 = arg2;
            if (!(arg3 instanceof String)) {
                return -786429;
            }
            ctx.value3 = arg3;
            // Selector 16 stores the fourth argument with no test.
            ctx.value4 = arg4;
            ctx.proc = proc;
            ctx.pc = 4;
            return 0;
        } else if (proc.selector == 34) {
            ctx.value1 = arg1;
            ctx.value2 = arg2;
            ctx.value3 = arg3;
            ctx.value4 = arg4;
            ctx.proc = proc;
            ctx.pc = 4;
            return 0;
        } else {
            return super.match4(proc, arg1, arg2, arg3, arg4, ctx);
        }
    }

    /**
     * Runs selectors 4, 5, 8, 9, 11 and 17. The only cast is of arg1 to Symbol for 4, 5 and 8, and
     * a failure names argument 1; arg2 is forwarded as given. Selectors 4, 8, 9 and 11 return
     * Values.empty, while 5 and 17 return what the lookup gives back.
     */
    public Object apply2(ModuleMethod proc, Object arg1, Object arg2) throws Throwable {
        if (proc.selector == 4) {
            try {
                this.$main.addToFormEnvironment((Symbol) arg1, arg2);
                return Values.empty;
            } catch (ClassCastException e) {
                throw new WrongType(e, "add-to-form-environment", 1, arg1);
            }
        } else if (proc.selector == 5) {
            try {
                // Selector 5 has a one-argument form in apply1 too; this arity calls the
                // lookupInFormEnvironment overload that also takes arg2.
                return this.$main.lookupInFormEnvironment((Symbol) arg1, arg2);
            } catch (ClassCastException e) {
                throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
            }
        } else if (proc.selector == 8) {
            try {
                this.$main.addToGlobalVarEnvironment((Symbol) arg1, arg2);
                return Values.empty;
            } catch (ClassCastException e) {
                throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
            }
        } else if (proc.selector == 9) {
            // Selectors 9 and 11 forward both values uncast.
            this.$main.addToEvents(arg1, arg2);
            return Values.empty;
        } else if (proc.selector == 11) {
            this.$main.addToGlobalVars(arg1, arg2);
            return Values.empty;
        } else if (proc.selector == 17) {
            return this.$main.lookupHandler(arg1, arg2);
        } else {
            return super.apply2(proc, arg1, arg2);
        }
    }

    /**
     * The Symbol guards on 4, 5 and 8 mirror the casts in apply2 and reject with -786431, the
     * position-1 code, before writing any slot; 9, 11 and 17 take any two values.
     */
    public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
        if (proc.selector == 4) {
            if (!(arg1 instanceof Symbol)) {
                return -786431;
            }
            ctx.value1 = arg1;
            ctx.value2 = arg2;
            ctx.proc = proc;
            ctx.pc = 2;
            return 0;
        } else if (proc.selector == 5) {
            if (!(arg1 instanceof Symbol)) {
                return -786431;
            }
            ctx.value1 = arg1;
            ctx.value2 = arg2;
            ctx.proc = proc;
            ctx.pc = 2;
            return 0;
        } else if (proc.selector == 8) {
            if (!(arg1 instanceof Symbol)) {
                return -786431;
            }
            ctx.value1 = arg1;
            ctx.value2 = arg2;
            ctx.proc = proc;
            ctx.pc = 2;
            return 0;
        } else if (proc.selector == 9) {
            ctx.value1 = arg1;
            ctx.value2 = arg2;
            ctx.proc = proc;
            ctx.pc = 2;
            return 0;
        } else if (proc.selector == 11) {
            ctx.value1 = arg1;
            ctx.value2 = arg2;
            ctx.proc = proc;
            ctx.pc = 2;
            return 0;
        } else if (proc.selector == 17) {
            ctx.value1 = arg1;
            ctx.value2 = arg2;
            ctx.proc = proc;
            ctx.pc = 2;
            return 0;
        } else {
            return super.match2(proc, arg1, arg2, ctx);
        }
    }

    /**
     * Runs the one-argument selectors 1, 2, 3, 5, 7, 12, 13 and 14. Casts happen only for 2, to
     * Bundle for onCreate, and for 5 and 7, to Symbol, and each failure names argument 1.
     * Selectors 1, 5 and 7 return a value; the rest return Values.empty.
     */
    public Object apply1(ModuleMethod proc, Object arg1) throws Throwable {
        if (proc.selector == 1) {
            return this.$main.getSimpleName(arg1);
        }
        if (proc.selector == 2) {
            try {
                this.$main.onCreate((Bundle) arg1);
                return Values.empty;
            } catch (ClassCastException e) {
                throw new WrongType(e, "onCreate", 1, arg1);
            }
        } else if (proc.selector == 3) {
            this.$main.androidLogForm(arg1);
            return Values.empty;
        } else if (proc.selector == 5) {
            try {
                return this.$main.lookupInFormEnvironment((Symbol) arg1);
            } catch (ClassCastException e) {
                throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
            }
        } else if (proc.selector == 7) {
            try {
                // The primitive result is returned as one of the shared Boolean constants, which
                // keeps identity tests such as the Boolean.FALSE check in apply4 valid on it.
                if (this.$main.isBoundInFormEnvironment((Symbol) arg1)) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            } catch (ClassCastException e) {
                throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
            }
        } else if (proc.selector == 12) {
            // Selectors 12, 13 and 14 forward arg1 uncast.
            this.$main.addToFormDoAfterCreation(arg1);
            return Values.empty;
        } else if (proc.selector == 13) {
            this.$main.sendError(arg1);
            return Values.empty;
        } else if (proc.selector == 14) {
            this.$main.processException(arg1);
            return Values.empty;
        } else {
            return super.apply1(proc, arg1);
        }
    }

    /**
     * One-argument guard: 1, 3, 12 and 13 match anything, 5 and 7 need a Symbol, and 2 and 14 need
     * a videos instance. Every rejection returns -786431, the code for position 1, and leaves
     * value1 unwritten.
     */
    public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
        if (proc.selector == 1) {
            ctx.value1 = arg1;
            ctx.proc = proc;
            ctx.pc = 1;
            return 0;
        } else if (proc.selector == 2) {
            if (!(arg1 instanceof videos)) {
                return -786431;
            }
            ctx.value1 = arg1;
            ctx.proc = proc;
            ctx.pc = 1;
            return 0;
        } else if (proc.selector == 3) {
            ctx.value1 = arg1;
            ctx.proc = proc;
            ctx.pc = 1;
            return 0;
        } else if (proc.selector == 5) {
            if (!(arg1 instanceof Symbol)) {
                return -786431;
            }
            ctx.value1 = arg1;
            ctx.proc = proc;
            ctx.pc = 1;
            return 0;
        } else if (proc.selector == 7) {
            if (!(arg1 instanceof Symbol)) {
                return -786431;
            }
            ctx.value1 = arg1;
            ctx.proc = proc;
            ctx.pc = 1;
            return 0;
        } else if (proc.selector == 12) {
            ctx.value1 = arg1;
            ctx.proc = proc;
            ctx.pc = 1;
            return 0;
        } else if (proc.selector == 13) {
            ctx.value1 = arg1;
            ctx.proc = proc;
            ctx.pc = 1;
            return 0;
        } else if (proc.selector == 14) {
            if (!(arg1 instanceof videos)) {
                return -786431;
            }
            ctx.value1 = arg1;
            ctx.proc = proc;
            ctx.pc = 1;
            return 0;
        } else {
            return super.match1(proc, arg1, ctx);
        }
    }
}
