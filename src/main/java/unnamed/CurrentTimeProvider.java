/*
 * Reads the system clock in milliseconds and splits it by floor division into epoch seconds and
 * nanoseconds. Seconds outside the supported range are clamped to Timestamp.MIN or Timestamp.MAX.
 */
package unnamed;

public final class CurrentTimeProvider implements Clock {
  @Override
  public final Timestamp now() {
    Timestamp.Companion companion = Timestamp.COMPANION;
    long currentMillis = System.currentTimeMillis();
    long quotient = currentMillis / 1000L;
    long millisPerSecond = 1000L;
    long remainder = currentMillis % millisPerSecond;
    long seconds = quotient;
    // The signs differ only for negative millis; then an inexact quotient is lowered by one, so
    // -1500 ms gives -2 s and 500,000,000 ns.
    if ((currentMillis ^ millisPerSecond) < 0L) {
      seconds = quotient;
      if (quotient * millisPerSecond != currentMillis) {
        seconds = quotient - 1L;
      }
    }

    // Floor modulo: a negative remainder is shifted into [0, 1000)
    int nanos = (int)((remainder + (millisPerSecond & ((remainder ^ millisPerSecond) & (-remainder | remainder)) >> 63)) * 1000000L);
    if (seconds < -31557014167219200L) {
      return Timestamp.MIN;
    } else if (seconds > 31556889864403199L) {
      return Timestamp.MAX;
    } else {
      return Timestamp.Companion.fromEpochSeconds(seconds, nanos);
    }
  }
}
