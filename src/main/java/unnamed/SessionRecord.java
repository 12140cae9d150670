/*
 * Holds one session's name, start and end times, status, byte counts and a repeated list of
 * EventRecord. Setters record presence in bitField0 (name 1, startMillis 2, endMillis 4, status 8,
 * sentBytes 16, receivedBytes 32, totalBytes 64), and the has-methods test those bits. For
 * example, after setStartMillis and setEndMillis the field is 6 and hasStatus is false. The events
 * list is replaced by a modifiable copy before it is first changed, and handleOperation answers
 * the runtime's requests for instances, builders and the parser.
 */
package unnamed;

import java.util.List;

public final class SessionRecord extends LiteMessage implements MessageAccessor {
    /**
     * Created on the first parser request in handleOperation; volatile for its double-checked
     * lock.
     */
    private static volatile MessageParser PARSER;

    /**
     * Registered with LiteMessage in the static block; newBuilder and handleOperation build from
     * it.
     */
    private static final SessionRecord DEFAULT_INSTANCE;

    static {
        SessionRecord defaultInstance = new SessionRecord();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(SessionRecord.class, defaultInstance);
    }

    public static SessionRecordBuilder newBuilder() {
        return (SessionRecordBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    private int bitField0;

    private String name = "";

    private long startMillis;

    private long endMillis;

    private int status;

    private long sentBytes;

    private long receivedBytes;

    private long totalBytes;

    /**
     * Starts as the shared empty list, which the mutators never change in place because
     * ensureEventsIsMutable copies it first.
     */
    private MessageList events = GuardedArrayList.EMPTY_LIST;

    public final String getName() {
        return name;
    }

    public final boolean hasStartMillis() {
        return (bitField0 & 2) != 0;
    }

    public final long getStartMillis() {
        return startMillis;
    }

    public final boolean hasEndMillis() {
        return (bitField0 & 4) != 0;
    }

    public final long getEndMillis() {
        return endMillis;
    }

    public final boolean hasStatus() {
        return (bitField0 & 8) != 0;
    }

    public final int getStatus() {
        return status;
    }

    public final boolean hasReceivedBytes() {
        return (bitField0 & 32) != 0;
    }

    public final long getReceivedBytes() {
        return receivedBytes;
    }

    public final boolean hasTotalBytes() {
        return (bitField0 & 64) != 0;
    }

    public final long getTotalBytes() {
        return totalBytes;
    }

    public final void setEvent(int index, EventRecord event) {
        ensureEventsIsMutable();
        events.set(index, event);
    }

    public final void addEvent(EventRecord event) {
        // getClass() rejects a null event with a NullPointerException before the list is touched.
        event.getClass();
        ensureEventsIsMutable();
        events.add(event);
    }

    public final void addAllEvents(Iterable iterable) {
        ensureEventsIsMutable();
        MessageSupport.addAll(iterable, events);
    }

    public final void clearEvents() {
        // Reassigning the shared empty list drops the old contents without copying; the next
        // mutation copies again.
        events = GuardedArrayList.EMPTY_LIST;
    }

    public final void removeEvent(int index) {
        ensureEventsIsMutable();
        events.remove(index);
    }

    public final void setName(String str) {
        // A null name throws before bit 1 is set, so presence never records a rejected value.
        str.getClass();
        bitField0 |= 1;
        name = str;
    }

    public final void setStartMillis(long value) {
        bitField0 |= 2;
        startMillis = value;
    }

    public final void setEndMillis(long value) {
        bitField0 |= 4;
        endMillis = value;
    }

    public final void setSentBytes(long value) {
        bitField0 |= 16;
        sentBytes = value;
    }

    public final void setReceivedBytes(long value) {
        bitField0 |= 32;
        receivedBytes = value;
    }

    public final void setTotalBytes(long value) {
        bitField0 |= 64;
        totalBytes = value;
    }

    /**
     * Copy-on-write: a list that is not modifiable is replaced by a modifiable copy, so set, add
     * and remove change only this message's list.
     */
    public final void ensureEventsIsMutable() {
        MessageList events = this.events;
        if (!events.isModifiable()) {
            this.events = MessageLists.mutableCopy(events);
        }
    }

    /**
     * Returns the field itself, not a copy.
     */
    public final List getEventsList() {
        return events;
    }

    public final int getEventsCount() {
        return events.size();
    }

    public final EventRecord getEvents(int index) {
        return (EventRecord) events.get(index);
    }

    @Override
    public final Object handleOperation(int operation) {
        // Dispatches on operation - 1: 0 returns byte 1, 2 a MessageInfo, 3 a new instance, 4 a
        // builder, 5 the default instance and 6 the parser. Operation 2 and values outside 1 to 7
        // reach throw null, which throws a NullPointerException.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EventRecord.class, "", "", "", "", "", "", ""});
            case 3:
                return new SessionRecord();
            case 4:
                return new SessionRecordBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile field, then rechecks under the class lock, so only one
                // DefaultInstanceParser is created and shared.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SessionRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
