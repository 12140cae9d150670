/*
 * Empty FragmentHook implementation; it declares no members of its own.
 */
package unnamed;

public final class FragmentNoOpCallback implements FragmentHook {}
