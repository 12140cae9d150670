/*
 * Comparable version made of major and minor numbers plus label and detail text. Ordering uses
 * only major, then minor, and ignores the strings. A null label, detail or compared version
 * throws.
 */
package unnamed;

public final class Version implements Comparable {
    public final String detail;
    public final String label;
    public final int major;
    public final int minor;

    @Override // java.lang.Comparable
    public final int compareTo(Object other) {
        Version version = (Version) other;
        version.getClass();
        int ownMajor = this.major;
        int otherMajor = version.major;
        // For example, 2.1 compared with 2.3 gives 1 - 3 = -2.
        return ownMajor == otherMajor ? this.minor - version.minor : ownMajor - otherMajor;
    }

    public Version(int major, int minor, String label, String detail) {
        label.getClass();
        detail.getClass();
        this.major = major;
        this.minor = minor;
        this.label = label;
        this.detail = detail;
    }
}
