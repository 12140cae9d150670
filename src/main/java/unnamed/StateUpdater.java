package unnamed;

public final class StateUpdater implements Consumer {
    public final StateHolder2 state;

    public StateUpdater(StateHolder2 stateHolder2) {
        this.state = stateHolder2;
    }

    @Override
    public final void accept(Object obj) {
        ChangeEvent event = (ChangeEvent) obj;
        StateHolder2 state = this.state;
        // Only a changeable state is touched, and its changed flag then takes the event's value.
        if (state.isChangeable()) {
            boolean changed = event.changed;
            state.setChanged(changed);
        }
    }
}
