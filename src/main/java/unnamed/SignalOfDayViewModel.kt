package unnamed

/**
 * The signal the dialog shows, read from the dialog's "signal" argument.
 */
class SignalOfDayViewModel(val signal: SignalWithGroup?)
