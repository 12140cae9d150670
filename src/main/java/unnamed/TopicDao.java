package unnamed;

import dramelio.superchofe.data.local.entity.TopicEntity;

import java.util.List;

public final class TopicDao implements TopicQueries {
    
    public final ConnectionManagerHolder database;
    public final TopicInsertAdapter insertAdapter;
    public final TopicUpdateAdapter updateAdapter;

    public TopicDao(ConnectionManagerHolder database) {
        this.database = database;
        this.insertAdapter = new TopicInsertAdapter();
        this.updateAdapter = new TopicUpdateAdapter();
    }

    @Override
    public final Flow<List<TopicEntity>> getAllTopics() {
        // The flow is tied to the topics table, so this list must name every table the query
        // reads.
        String[] tableNames = {"topics"};
        MultiFunction callable = new MultiFunction(3);
        return (Flow<List<TopicEntity>>) (Flow) ChangeCounter.createFlow(this.database, false, tableNames, callable);
    }

    @Override
    public final Flow<TopicEntity> getTopicById(int id) {
        String[] tableNames = {"topics"};
        TopicByIdCallable callable = new TopicByIdCallable(id);
        return (Flow<TopicEntity>) (Flow) ChangeCounter.createFlow(this.database, false, tableNames, callable);
    }

    @Override
    public final Object insertTopics(List<TopicEntity> topics, Continuation<? super Unit> continuation) {
        InsertCallable callable = new InsertCallable(this, topics);
        // COROUTINE_SUSPENDED must be returned untouched so the caller suspends and is resumed
        // later. Any other result becomes Unit.
        Object result = RoomHelper.performInTransaction(continuation, this.database, callable, false, true);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        } else {
            return Unit.INSTANCE;
        }
    }

    @Override
    public final Object resetTopics(Continuation<? super Integer> continuation) {
        ResetCallable callable = new ResetCallable(3);
        // The callable's result, including the suspension marker, is passed through as is.
        return RoomHelper.performInTransaction(continuation, this.database, callable, false, true);
    }

    @Override
    public final Object updateTopic(TopicEntity topic, Continuation<? super Unit> continuation) {
        UpdateCallable callable = new UpdateCallable(this, 1, topic);
        // Suspension is handled the same way as in insertTopics.
        Object result = RoomHelper.performInTransaction(continuation, this.database, callable, false, true);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        } else {
            return Unit.INSTANCE;
        }
    }
    
}
