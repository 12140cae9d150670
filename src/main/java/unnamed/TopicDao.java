/*
 * Gives Room access to the topics table. Reads come back as Flows built with FlowUtil.createFlow
 * and tied to the table name "topics". Writes run as suspending calls through
 * DBUtil.performSuspending. They use the insert and update adapters built in the constructor, or a
 * TopicProgressReset callable for the reset. Every write passes the same false and true flags.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

import dramelio.superchofe.data.local.entity.TopicEntity;

import java.util.List;

public final class TopicDao implements TopicQueries {
    
    public final RoomDatabase database;
    public final TopicInsertAdapter insertAdapter;
    public final TopicUpdateAdapter updateAdapter;

    public TopicDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new TopicInsertAdapter();
        this.updateAdapter = new TopicUpdateAdapter();
    }

    @Override
    public final Flow<List<TopicEntity>> getAllTopics() {
        String[] tableNames = {"topics"};
        MultiFunction callable = new MultiFunction(3);
        return (Flow<List<TopicEntity>>) (Flow) FlowUtil.createFlow(this.database, false, tableNames, callable);
    }

    @Override
    public final Flow<TopicEntity> getTopicById(int id) {
        String[] tableNames = {"topics"};
        // The id is captured in the callable, so each query the Flow runs targets the same topic.
        TopicByIdCallable callable = new TopicByIdCallable(id);
        return (Flow<TopicEntity>) (Flow) FlowUtil.createFlow(this.database, false, tableNames, callable);
    }

    @Override
    public final Object insertTopics(List<TopicEntity> topics, Continuation<? super Unit> continuation) {
        Function1<SQLiteConnection, Unit> callable = _connection -> {
            insertAdapter.insert(_connection, topics);
            return Unit.INSTANCE;
        };
        Object result = DBUtil.performSuspending(this.database, false, true, callable, continuation);
        // performSuspending returns COROUTINE_SUSPENDED when the coroutine suspends, and that
        // marker must be returned as is so the caller resumes later. Any other result means the
        // insert finished, so Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        } else {
            return Unit.INSTANCE;
        }
    }

    @Override
    public final Object resetTopics(Continuation<? super Integer> continuation) {
        Function1<SQLiteConnection, Integer> callable = new TopicProgressReset();
        // The Integer produced by the callable is returned directly, unlike the writes that map
        // their result to Unit.
        return DBUtil.performSuspending(this.database, false, true, callable, continuation);
    }

    @Override
    public final Object updateTopic(TopicEntity topic, Continuation<? super Unit> continuation) {
        // The adapter's Integer result is discarded below and replaced by Unit once the call
        // completes.
        Function1<SQLiteConnection, Integer> callable = _connection -> updateAdapter.handle(_connection, topic);
        Object result = DBUtil.performSuspending(this.database, false, true, callable, (Continuation) continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        } else {
            return Unit.INSTANCE;
        }
    }
    
}
