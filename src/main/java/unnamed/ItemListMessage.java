/*
 * Defines a message holding a name and a list of items, both starting empty, and answers the
 * runtime's operation requests through u. A shared default instance is created and registered with
 * z25.q when the class loads, and the parser is created lazily from it.
 */
package unnamed;

import java.util.List;

public final class ItemListMessage extends z25
        implements j45 {
    private static volatile o45 PARSER;
    private static final ItemListMessage DEFAULT_INSTANCE;

    private int bitField0_;
    private String name_ = "";
    private l35 items_ = r45.w;

    static {
        DEFAULT_INSTANCE = new ItemListMessage();
        z25.q(ItemListMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object u(int methodToInvoke) {
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;
            case 3:
                return new s45(DEFAULT_INSTANCE, "", new Object[] {"", "", "", vl5.class});
            case 4:
                return new ItemListMessage();
            case 5:
                return new hl5(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                // Double-checked locking on the volatile PARSER field means concurrent first calls
                // create only one v25. Any code not listed in this switch throws
                // NullPointerException through throw null.
                o45 parser = ItemListMessage.PARSER;
                if (parser == null) {
                    synchronized (ItemListMessage.class) {
                        parser = ItemListMessage.PARSER;
                        if (parser == null) {
                            parser = new v25(ItemListMessage.DEFAULT_INSTANCE);
                            ItemListMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final String getName() {
        return name_;
    }

    public final List getItemsList() {
        return items_;
    }
}
