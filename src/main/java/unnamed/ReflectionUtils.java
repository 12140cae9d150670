/*
 * Static helpers for null-argument errors, suppressed exceptions, strict map lookup and
 * stack-trace text, plus a() and b() for the pw0 and za5 interfaces. DEFAULT and EMPTY are two
 * separate shared instances. The static helpers keep no state, so they can be called in any order.
 */
package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public class ReflectionUtils implements pw0, za5 {
  public static final int VERSION = 0;

  public static final ReflectionUtils DEFAULT = new ReflectionUtils();

  public static final ReflectionUtils EMPTY = new ReflectionUtils();

  public static void reportNullArgument(int i) {
    String str;
    Object[] objArr = new Object[3];
    switch (i) {
      case 1:
        str = "owner";
        break;
      case 2:
        str = "returnType";
        break;
      case 3:
        str = "valueParameters";
        break;
      case 4:
        str = "typeParameters";
        break;
      case 5:
        str = "descriptor";
        break;
      case 6:
        str = "signatureErrors";
        break;
      default:
        str = "method";
        break;
    }
    objArr[0] = str;
    objArr[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/SignaturePropagator$1";
    if (i == 5 || i == 6) {
      objArr[2] = "reportSignatureErrors";
    } else {
      objArr[2] = "resolvePropagatedSignature";
    }
    String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", objArr);
    throw new IllegalArgumentException(message);
  }

  @Override
  public Object a() {
    List list = ff5.a;
    return ((u75) t75.t.s.s).a();
  }

  @Override
  public Boolean b() {
    return Boolean.TRUE;
  }

  public static void addSuppressedException(Throwable throwable, Throwable throwable2) {
    // Throwable.addSuppressed throws IllegalArgumentException when a throwable suppresses itself,
    // so that pair is skipped.
    if (throwable != throwable2) {
      x13.a.a(throwable, throwable2);
    }
  }

  public static Object getValueOrThrow(Object obj, Map map) {
    // For cf2 maps the answer comes from d(), and the key is not consulted.
    if (map instanceof cf2) {
      return ((cf2) map).d();
    }
    Object obj2 = map.get(obj);
    // containsKey separates a key mapped to null, which returns null, from a missing key, which
    // throws NoSuchElementException.
    if (obj2 == null && !map.containsKey(obj)) {
      throw new NoSuchElementException("Key " + obj + " is missing in the map.");
    }
    return obj2;
  }

  public static String stackTraceToString(Throwable th) {
    StringWriter stringWriter = new StringWriter();
    PrintWriter printWriter = new PrintWriter(stringWriter);
    th.printStackTrace(printWriter);
    // Flushing moves buffered output into the StringWriter before its text is read.
    printWriter.flush();
    return stringWriter.toString();
  }
}
