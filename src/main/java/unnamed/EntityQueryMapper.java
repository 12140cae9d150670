package unnamed;

import dramelio.superchofe.data.local.entity.GlossaryEntity;
import dramelio.superchofe.data.local.entity.TestEntity;

import io.github.jan.supabase.auth.Auth;
import io.github.jan.supabase.auth.providers.ExternalAuthConfigDefaults;
import io.ktor.client.plugins.UserAgentKt;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.sse.BuildersKt;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.serialization.kotlinx.json.JsonSupportKt;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

/**
 * One Function1 shared by several lambdas: selector picks the body, and obj must have the type
 * that case casts to, or ClassCastException follows.
 */
public final class EntityQueryMapper implements Function1 {
    public final int selector;

    public EntityQueryMapper(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.selector) {
                case 0:
                    return Auth.a((ExternalAuthConfigDefaults) obj);
                case 1:
                    return BuildersKt.i((HttpRequestBuilder) obj);
                case 2:
                    {
                        SqlPreparedStatement database = (SqlPreparedStatement) obj;
                        database.getClass();
                        // Rows come back ordered by id, then by number.
                        SqlStatement statement = database.prepare("SELECT * FROM glossary ORDER BY id, number");
                        ArrayList list;
                        try {
                            // Columns are resolved by name once, before any row is read; a missing
                            // column throws instead of reading a wrong index.
                            int idIndex = SqlHelper.getColumnIndexOrThrow(statement, "id");
                            int numberIndex = SqlHelper.getColumnIndexOrThrow(statement, "number");
                            int nameIndex = SqlHelper.getColumnIndexOrThrow(statement, "name");
                            int descriptionIndex = SqlHelper.getColumnIndexOrThrow(statement, "description");
                            int updatedAtIndex = SqlHelper.getColumnIndexOrThrow(statement, "updated_at");
                            list = new ArrayList();
                            while (statement.step()) {
                                // Integers are read as long and narrowed; values outside int range
                                // lose their high bits.
                                int id = (int) statement.getLong(idIndex);
                                int number = (int) statement.getLong(numberIndex);
                                String name = statement.getText(nameIndex);
                                String description = statement.getText(descriptionIndex);
                                long updatedAt = statement.getLong(updatedAtIndex);
                                list.add(new GlossaryEntity(id, number, name, description, updatedAt));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 3:
                    return JsonSupportKt.a((JsonBuilder) obj);
                case 4:
                    {
                        SqlPreparedStatement database = (SqlPreparedStatement) obj;
                        database.getClass();
                        SqlStatement statement = database.prepare("SELECT * FROM tests");
                        ArrayList list;
                        try {
                            int idIndex = SqlHelper.getColumnIndexOrThrow(statement, "id");
                            int titleIndex = SqlHelper.getColumnIndexOrThrow(statement, "title");
                            int totalPointsIndex = SqlHelper.getColumnIndexOrThrow(statement, "total_points");
                            int userScoreIndex = SqlHelper.getColumnIndexOrThrow(statement, "user_score");
                            int isCompletedIndex = SqlHelper.getColumnIndexOrThrow(statement, "is_completed");
                            int updatedAtIndex = SqlHelper.getColumnIndexOrThrow(statement, "updated_at");
                            list = new ArrayList();
                            while (statement.step()) {
                                int id = (int) statement.getLong(idIndex);
                                String title = statement.getText(titleIndex);
                                int totalPoints = (int) statement.getLong(totalPointsIndex);
                                // A NULL user_score stays null rather than becoming 0.
                                Integer userScore = statement.isNull(userScoreIndex) ? null : Integer.valueOf((int) statement.getLong(userScoreIndex));
                                // Any non-zero stored value counts as completed, so 2 reads as
                                // true.
                                boolean isCompleted = (int) statement.getLong(isCompletedIndex) != 0;
                                long updatedAt = statement.getLong(updatedAtIndex);
                                list.add(new TestEntity(id, title, totalPoints, userScore, isCompleted, updatedAt));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                // Every selector outside 0 to 4 lands here.
                default:
                    return UserAgentKt.c((ClientPluginBuilder) obj);
            }
        } catch (Throwable throwable) {
            // Everything thrown, checked exceptions included, is rethrown unchanged without
            // wrapping.
            throw rethrow(throwable);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
