/*
 * Wraps a Double as a script value with JavaScript-like text, truthiness and method behaviour.
 * asString backs both toString and the only supported script method, "toString", and any other
 * method name throws IllegalArgumentException. A null input becomes NaN, so value is never null,
 * which lets equals and hashCode rely on Double directly.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;

public final class NumberValue implements ScriptValue {
    public final Double value;

    public NumberValue(Double number) {
        if (number == null) {
            number = Double.NaN;
        }
        this.value = number;
    }

    @Override // unnamed.ScriptValue
    public final Iterator iterate() {
        // Numbers are not iterable here. iterate returns null rather than an empty iterator.
        return null;
    }

    @Override // unnamed.ScriptValue
    public final String asString() {
        Double number = this.value;
        double doubleValue = number.doubleValue();
        if (Double.isNaN(doubleValue)) {
            return "NaN";
        }
        if (Double.isInfinite(number.doubleValue())) {
            return number.doubleValue() > 0.0d ? "Infinity" : "-Infinity";
        }
        BigDecimal valueOf = BigDecimal.valueOf(number.doubleValue());
        // Zero, including -0.0, becomes an unscaled zero, so it prints as "0" and not "0.0".
        if (valueOf.signum() == 0) {
            valueOf = new BigDecimal(BigInteger.ZERO, 0);
        } else {
            // Stripping keeps only significant digits: 100.0 becomes 1E+2 with precision 1,
            // formats as "1E2", and the exponent check below prints it as "100".
            valueOf = valueOf.stripTrailingZeros();
        }
        DecimalFormat decimalFormat = new DecimalFormat("0E0");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        // The mantissa keeps every significant digit. For 1.25 the
        // precision is 3, giving 2 fraction digits and "1.25E0". For 1.5e21 the precision is 2,
        // giving "1.5E21".
        int precision = valueOf.precision();
        int fractionDigits = precision - 1;
        decimalFormat.setMinimumFractionDigits(fractionDigits);
        String format = decimalFormat.format(valueOf);
        int indexOf = format.indexOf("E");
        if (indexOf <= 0) {
            return format;
        }
        // Exponents from -6 to 20 are printed in plain notation
        int parseInt = Integer.parseInt(format.substring(indexOf + 1));
        // 1e-7 formats as "1E-7", and since -7 falls outside this range it continues below.
        if ((parseInt < 0 && parseInt > -7) || (parseInt >= 0 && parseInt < 21)) {
            return valueOf.toPlainString();
        }
        // Outside the plain range the exponent gets an explicit sign: "1.5E21" becomes "1.5e+21"
        // and "1E-7" becomes "1e-7".
        return format.replace("E-", "e-").replace("E", "e+");
    }

    @Override // unnamed.ScriptValue
    public final Double asNumber() {
        return this.value;
    }

    @Override // unnamed.ScriptValue
    public final Boolean asBoolean() {
        Double number = this.value;
        // NaN, 0.0 and -0.0 are false. Every other value, including both infinities, is true.
        return Boolean.valueOf((Double.isNaN(number.doubleValue()) || number.doubleValue() == 0.0d) ? false : true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NumberValue)) {
            return false;
        }
        NumberValue numberValue = (NumberValue) obj;
        // Double.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 are unequal.
        return this.value.equals(numberValue.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override // unnamed.ScriptValue
    public final ScriptValue unwrap() {
        // Returns a new wrapper around the same Double.
        return new NumberValue(this.value);
    }

    @Override // unnamed.ScriptValue
    public final ScriptValue callMethod(String name, ScriptContext context, ArrayList args) {
        if ("toString".equals(name)) {
            return new JsString(asString());
        }
        // For example, calling foo on 5 throws with the message "5.foo is not a function.".
        throw new IllegalArgumentException(asString() + "." + name + " is not a function.");
    }

    @Override
    public final String toString() {
        return asString();
    }
}
