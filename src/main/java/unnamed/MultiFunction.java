package unnamed;

import dramelio.superchofe.data.local.entity.TopicEntity;

import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.sse.SSEKt;
import io.ktor.http.RangesSpecifier;
import io.ktor.network.sockets.SocketOptions;
import io.ktor.network.sockets.TcpSocketBuilder;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * kind selects the behaviour, and any value other than 0 to 2 runs the topics query. A wrong input
 * type throws ClassCastException.
 */
public final class MultiFunction implements Function1 {

    public final int kind;


    @Override
    public final Object invoke(Object input) {
        try {
            switch(this.kind) {
                case 0: {
                    return RangesSpecifier.a(((String)input));
                }
                case 1: {
                    return SSEKt.a(((ClientPluginBuilder)input));
                }
                case 2: {
                    return TcpSocketBuilder.d(((SocketOptions.TCPClientSocketOptions)input));
                }
                default: {
                    SqlDatabase database = (SqlDatabase)input;
                    database.getClass();
                    // Rows come in ascending `order`, which is quoted because ORDER is an SQL
                    // keyword.
                    SqlStatement statement = database.prepare("SELECT * FROM topics ORDER BY `order` ASC");
                    try {
                        // Column indexes are looked up once, before the row loop.
                        int idColumn = StatementColumns.indexOf(statement, "id");
                        int nameColumn = StatementColumns.indexOf(statement, "name");
                        int orderColumn = StatementColumns.indexOf(statement, "order");
                        int progressColumn = StatementColumns.indexOf(statement, "progress");
                        int updatedAtColumn = StatementColumns.indexOf(statement, "updated_at");
                        ArrayList topics = new ArrayList();
                        while(statement.step()) {
                            ArrayList current = topics;
                            // id and order are narrowed from long to int, and progress from double
                            // to float; values outside int range wrap.
                            TopicEntity topic = new TopicEntity(((int)statement.getLong(idColumn)), statement.getText(nameColumn), ((int)statement.getLong(orderColumn)), ((float)statement.getDouble(progressColumn)), statement.getLong(updatedAtColumn));
                            current.add(topic);
                            topics = current;
                        }
                        return topics;
                    }
                    finally {
                        // Closed even when reading a row throws.
                        statement.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions are rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public MultiFunction(int kind) {
        super();
        this.kind = kind;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
