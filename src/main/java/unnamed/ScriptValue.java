/*
 * The common interface for script runtime values, with shared constants for the null and undefined
 * markers, the continue, break and return ControlSignals, both booleans and an empty JsString.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public interface ScriptValue {
    UnsetValue NULL_VALUE = new UnsetValue();
    NullValue UNDEFINED_VALUE = new NullValue();
    ControlSignal CONTINUE_SIGNAL = new ControlSignal("continue");
    ControlSignal BREAK_SIGNAL = new ControlSignal("break");
    ControlSignal RETURN_SIGNAL = new ControlSignal("return");
    BooleanValue TRUE_VALUE = new BooleanValue(Boolean.TRUE);
    BooleanValue FALSE_VALUE = new BooleanValue(Boolean.FALSE);
    JsString EMPTY_STRING = new JsString("");

    /**
     * The fields above are implicitly static final, so each constant is a single instance shared
     * by every implementation.
     */
    public ScriptValue unwrap();

    public ScriptValue callMethod(String name, ScriptScope scope, ArrayList args);

    public Boolean asBoolean();

    public String asString();

    public Double asNumber();

    public Iterator iterate();
}
