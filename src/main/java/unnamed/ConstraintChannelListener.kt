package unnamed

import kotlinx.coroutines.channels.ProducerScope

class ConstraintChannelListener constructor(controller: BaseConstraintController<Any?>, channel: ProducerScope<ConstraintState>) : ConstraintListener<Any?> {
    val controller: BaseConstraintController<Any?>
    val channel: ProducerScope<ConstraintState>
    override fun onConstraintChanged(value: Any?) {
        // trySend never suspends, which matters because this runs under the tracker lock; a value
        // the channel cannot take is dropped.
        channel.channel.trySend(if (controller.isConstrained(value)) ConstraintState.ConstraintsNotMet(controller.reason()) else ConstraintState.ConstraintsMet)
    }

    /**
     * Sole constructor.
     *
     * @param controller The constraint controller.
     * @param channel The channel to send to.
     */
    init {
        this.controller = controller
        this.channel = channel
    }
}
