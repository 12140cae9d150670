/*
 * Task that sends a string to a remote service. accept wraps the sink in an InMemorySink and
 * writes that binder into a request parcel. It then writes the string held in values and transacts
 * the parcel with code 5.
 */
package unnamed;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class StringParcelWriter implements BiConsumerTask {
    public final Object values;

    public StringParcelWriter(ListOwner owner) {
        this.values = new ArrayList(1);
    }

    public StringParcelWriter() {
        this.values = new LinkedHashSet();
    }

    public StringParcelWriter(Object obj) {
        this.values = obj;
    }

    @Override // unnamed.BiConsumerTask
    public final void accept(Object obj, Object obj2) {
        Sink sink = (Sink) obj2;
        ServiceClientBase client = (RemoteServiceClient) obj;
        int i = Session.VERSION;
        InMemorySink inMemorySink = new InMemorySink(sink);
        BinderProxyBase service = (RemoteService) client.getService();
        String value = (String) this.values;
        Parcel parcel = service.obtainRequest();
        // The binder is written before the string, so the receiving side must read the two values
        // in that order.
        ParcelWriter.writeBinder(parcel, inMemorySink);
        parcel.writeString(value);
        service.transact(parcel, 5);
    }
}
