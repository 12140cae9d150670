/*
 * A ta1 sub-interface that declares no members of its own.
 */
package unnamed;

public interface ProcessorResult extends ta1 {
}
