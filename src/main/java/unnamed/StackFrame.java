/*
 * Mutable holder of a frame's name, source file and line number. equals and hashCode use all three
 * fields, so frames that compare equal hash equally.
 */
package unnamed;

public final class StackFrame {
    public String name;
    public int lineNumber;
    public String sourceFile;

    /**
     * The int argument is ignored; every instance starts with null name, null sourceFile and
     * lineNumber -1.
     */
    public StackFrame(int i) {
        this.name = null;
        this.sourceFile = null;
        this.lineNumber = -1;
    }

    public StackFrame() {
        this(0);
    }

    @Override
    public final String toString() {
        return ResultStringBuilder.appendAndGet(this.lineNumber, ")", ResultFormatter.builderOf("Frame(name=", this.name, ", sourceFile=", this.sourceFile, ", lineNumber="));
    }

    @Override
    public final int hashCode() {
        int n = 31 * this.lineNumber;
        int result = this.name != null ? this.name.hashCode() : 0;
        n = 31 * (n + result);
        result = this.sourceFile != null ? this.sourceFile.hashCode() : 0;
        return n + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StackFrame)) {
            return false;
        }
        StackFrame stackFrame = (StackFrame)other;
        // The cheap int check runs before the two string comparisons.
        if (this.lineNumber != stackFrame.lineNumber) {
            return false;
        }
        if (!KotlinUtils.areEqual(this.name, stackFrame.name)) {
            return false;
        }
        if (!KotlinUtils.areEqual(this.sourceFile, stackFrame.sourceFile)) {
            return false;
        }
        return true;
    }
}
