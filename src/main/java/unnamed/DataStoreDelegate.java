/*
 * Read-only property delegate that builds one preference store the first time it is read from a
 * Context and then returns that store on every read. It uses double-checked locking: the volatile
 * instance field is read without the lock, and only when it is null is it checked again and built
 * under the lock, so concurrent first reads build it once. The build runs produceMigrations on the
 * application context and wraps the result in a MigrationRunner. It backs the store with a file
 * provider tied to this delegate and uses a SimpleHandler when no error handler was given.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DataStoreDelegate implements ReadOnlyPropertyDelegate {
    public final String name;
    public final CoroutineScope scope;
    public final FileErrorHandler serializer;
    public final Function1<Context, List<MigrationStep<PreferenceMap>>> produceMigrations;
    public final Object lock = new Object();
    /**
     * Null until the first getValue. It is volatile so the fast path outside the lock sees a fully
     * built handle.
     */
    public volatile StoreHandle instance = null;

    public DataStoreDelegate(String str, FileErrorHandler fileErrorHandler, Function1<? super Context, ? extends List<? extends MigrationStep<PreferenceMap>>> function1, CoroutineScope coroutineScope) {
        this.name = str;
        this.serializer = fileErrorHandler;
        this.produceMigrations = (Function1<Context, List<MigrationStep<PreferenceMap>>>) (Function1) function1;
        this.scope = coroutineScope;
    }

    @Override // unnamed.ReadOnlyPropertyDelegate
    public final Object getValue(Object obj, PropertyRef property) {
        StoreHandle current;
        Context thisRef = (Context) obj;
        StoreHandle existing = this.instance;
        if (existing == null) {
            synchronized (this.lock) {
                // Checked again under the lock, because another thread may have built the store
                // between the unlocked read and acquiring the lock.
                if (this.instance == null) {
                    // The store is tied to the application context rather than to the Context
                    // passed in by the caller.
                    Context applicationContext = thisRef.getApplicationContext();
                    StoreErrorHandler errorHandler = this.serializer;
                    Function1<Context, List<MigrationStep<PreferenceMap>>> function1 = this.produceMigrations;
                    List<MigrationStep<PreferenceMap>> migrations = function1.invoke(applicationContext);
                    CoroutineScope coroutineScope = this.scope;
                    StoreFileProvider produceFile = new StoreFileProvider(applicationContext, this);
                    FileStorage fileStorage = new FileStorage(new FileSourceAdapter(0, produceFile));
                    StoreErrorHandler handler = errorHandler == null ? new SimpleHandler(6) : errorHandler;
                    List migrations2 = ListUtils.listOf(new MigrationRunner(migrations, null));
                    StoreImpl store = new StoreImpl(fileStorage, migrations2, handler, coroutineScope);
                    StoreHandle handle = new StoreHandle(store);
                    this.instance = new StoreHandle(handle);
                }
                current = this.instance;
            }
            return current;
        }
        return existing;
    }
}
