package unnamed;

import dramelio.superchofe.data.local.database.AppDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Schema callback for the app database. It builds the tables, drops them, and checks an opened
 * database against the layout declared here. The DDL in a(), the drop list in b() and the expected
 * layouts in g() describe the same ten tables and must be changed together.
 */
public final class AppDatabaseSchemaCallback extends pl3 {
  public final AppDatabase_Impl database;

  public AppDatabaseSchemaCallback(AppDatabase_Impl database) {
    // The first argument is the same hash that a() writes into room_master_table, and the two must
    // stay equal.
    super("a762885c9ec974eb416164d3d1badbe2", 1, "78a4f34d642778d94252b975f4a10bff");
    this.database = database;
  }

  // Creates all tables and indices and records the schema identity hash.
  @Override
  public void a(vm3 db) {
    // CREATE TABLE IF NOT EXISTS leaves an existing table untouched. Running this on a database
    // that already has these tables neither fails nor changes their columns.
    y8.d(db, "CREATE TABLE IF NOT EXISTS `glossary` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `number` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `updated_at` INTEGER NOT NULL)");
    // lessons references topics, which is created further down. SQLite accepts a foreign key to a
    // table that does not exist yet and only checks it when rows are written, so the creation
    // order here is free.
    y8.d(db, "CREATE TABLE IF NOT EXISTS `lessons` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `topic_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `image_path` TEXT NOT NULL, `is_read` INTEGER NOT NULL, `order` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, FOREIGN KEY(`topic_id`) REFERENCES `topics`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // Each child key column gets its own index, so cascading deletes from the parent and lookups
    // by parent id need not scan the child table.
    y8.d(db, "CREATE INDEX IF NOT EXISTS `index_lessons_topic_id` ON `lessons` (`topic_id`)");
    // image_path is the one nullable column in this table, and g() marks it with false to match.
    y8.d(db, "CREATE TABLE IF NOT EXISTS `quiz_questions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `quiz_id` INTEGER NOT NULL, `text` TEXT NOT NULL, `options` TEXT NOT NULL, `correct_answer_index` INTEGER NOT NULL, `points` INTEGER NOT NULL, `image_path` TEXT, `updated_at` INTEGER NOT NULL, FOREIGN KEY(`quiz_id`) REFERENCES `quizzes`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    y8.d(db, "CREATE INDEX IF NOT EXISTS `index_quiz_questions_quiz_id` ON `quiz_questions` (`quiz_id`)");
    // quizzes is a child of lessons and a parent of quiz_questions. With foreign keys enforced,
    // deleting a topic cascades through lessons and quizzes down to their questions.
    y8.d(db, "CREATE TABLE IF NOT EXISTS `quizzes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lesson_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `total_points` INTEGER NOT NULL, `user_score` INTEGER, `is_completed` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, FOREIGN KEY(`lesson_id`) REFERENCES `lessons`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    y8.d(db, "CREATE INDEX IF NOT EXISTS `index_quizzes_lesson_id` ON `quizzes` (`lesson_id`)");
    y8.d(db, "CREATE TABLE IF NOT EXISTS `signal_category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `image_path` TEXT NOT NULL, `has_filters` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL)");
    // signals points at signal_group, which points at signal_category. With enforcement on,
    // deleting a category removes its groups and their signals.
    y8.d(db, "CREATE TABLE IF NOT EXISTS `signals` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `group_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `image_paths` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, FOREIGN KEY(`group_id`) REFERENCES `signal_group`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    y8.d(db, "CREATE INDEX IF NOT EXISTS `index_signals_group_id` ON `signals` (`group_id`)");
    y8.d(db, "CREATE TABLE IF NOT EXISTS `signal_group` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category_id` INTEGER NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, FOREIGN KEY(`category_id`) REFERENCES `signal_category`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    y8.d(db, "CREATE INDEX IF NOT EXISTS `index_signal_group_category_id` ON `signal_group` (`category_id`)");
    y8.d(db, "CREATE TABLE IF NOT EXISTS `tests` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `total_points` INTEGER NOT NULL, `user_score` INTEGER, `is_completed` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL)");
    y8.d(db, "CREATE TABLE IF NOT EXISTS `test_questions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `test_id` INTEGER NOT NULL, `text` TEXT NOT NULL, `options` TEXT NOT NULL, `correct_answer_index` INTEGER NOT NULL, `points` INTEGER NOT NULL, `image_path` TEXT, `updated_at` INTEGER NOT NULL, FOREIGN KEY(`test_id`) REFERENCES `tests`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    y8.d(db, "CREATE INDEX IF NOT EXISTS `index_test_questions_test_id` ON `test_questions` (`test_id`)");
    y8.d(db, "CREATE TABLE IF NOT EXISTS `topics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `order` INTEGER NOT NULL, `progress` REAL NOT NULL, `updated_at` INTEGER NOT NULL)");
    // room_master_table is not dropped by b(), so its row survives a drop and is rewritten here.
    y8.d(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // The fixed id keeps this to a single row that INSERT OR REPLACE overwrites instead of
    // duplicating. The hash literal must equal the one passed to the superclass constructor.
    y8.d(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a762885c9ec974eb416164d3d1badbe2')");
  }

  // Drops all tables.
  @Override
  public void b(vm3 db) {
    // Only the entity tables are dropped, and room_master_table stays. Every foreign key here is
    // ON DELETE CASCADE. Dropping a parent before its child, such as signal_category before
    // signal_group or tests before test_questions, deletes the child rows instead of failing when
    // foreign keys are enforced.
    y8.d(db, "DROP TABLE IF EXISTS `glossary`");
    y8.d(db, "DROP TABLE IF EXISTS `lessons`");
    y8.d(db, "DROP TABLE IF EXISTS `quiz_questions`");
    y8.d(db, "DROP TABLE IF EXISTS `quizzes`");
    y8.d(db, "DROP TABLE IF EXISTS `signal_category`");
    y8.d(db, "DROP TABLE IF EXISTS `signals`");
    y8.d(db, "DROP TABLE IF EXISTS `signal_group`");
    y8.d(db, "DROP TABLE IF EXISTS `tests`");
    y8.d(db, "DROP TABLE IF EXISTS `test_questions`");
    y8.d(db, "DROP TABLE IF EXISTS `topics`");
  }

  @Override
  public void c(vm3 db) {
  }

  // Enables foreign keys and hands the connection to the database when it is opened.
  @Override
  public void d(vm3 db) {
    // SQLite starts each new connection with foreign key enforcement off, and none of the ON
    // DELETE CASCADE clauses take effect without it. It is switched on before the connection is
    // passed on.
    y8.d(db, "PRAGMA foreign_keys = ON");
    database.n(db);
  }

  @Override
  public void e(vm3 db) {
  }

  @Override
  public void f(vm3 db) {
    ub0.a(db);
  }

  // Compares each expected table layout with the one found in the database.
  @Override
  public pl3.a g(vm3 db) {
    // The tables are checked one by one, and the method returns at the first mismatch, so tables
    // after a failing one are not examined. For each column, the third argument is true exactly
    // where the DDL says NOT NULL, and the fourth is 1 only for the primary key id.
    final Map<String, n64.a> glossaryColumns = new LinkedHashMap<>();
    glossaryColumns.put("id", new n64.a("id", "INTEGER", true, 1, null, 1));
    glossaryColumns.put("number", new n64.a("number", "INTEGER", true, 0, null, 1));
    glossaryColumns.put("name", new n64.a("name", "TEXT", true, 0, null, 1));
    glossaryColumns.put("description", new n64.a("description", "TEXT", true, 0, null, 1));
    glossaryColumns.put("updated_at", new n64.a("updated_at", "INTEGER", true, 0, null, 1));
    final Set<n64.c> glossaryForeignKeys = new LinkedHashSet<>();
    final Set<n64.d> glossaryIndices = new LinkedHashSet<>();
    final n64 glossaryExpected = new n64("glossary", glossaryColumns, glossaryForeignKeys, glossaryIndices);
    final n64 glossaryFound = ((n64.b) null).a(db, "glossary");
    if (!glossaryExpected.equals(glossaryFound)) {
      // The failure message names the table and its entity class, then gives the expected and
      // found layouts on separate lines. The false marks the schema as not matching.
      return new pl3.a(
          """
          glossary(dramelio.superchofe.data.local.entity.GlossaryEntity).
           Expected:
          """ + glossaryExpected + "\n"
                  + " Found:\n" + glossaryFound, false);
    }
    final Map<String, n64.a> lessonsColumns = new LinkedHashMap<>();
    lessonsColumns.put("id", new n64.a("id", "INTEGER", true, 1, null, 1));
    lessonsColumns.put("topic_id", new n64.a("topic_id", "INTEGER", true, 0, null, 1));
    lessonsColumns.put("title", new n64.a("title", "TEXT", true, 0, null, 1));
    lessonsColumns.put("content", new n64.a("content", "TEXT", true, 0, null, 1));
    lessonsColumns.put("image_path", new n64.a("image_path", "TEXT", true, 0, null, 1));
    lessonsColumns.put("is_read", new n64.a("is_read", "INTEGER", true, 0, null, 1));
    lessonsColumns.put("order", new n64.a("order", "INTEGER", true, 0, null, 1));
    lessonsColumns.put("updated_at", new n64.a("updated_at", "INTEGER", true, 0, null, 1));
    final Set<n64.c> lessonsForeignKeys = new LinkedHashSet<>();
    // The parent table, CASCADE and NO ACTION must mirror the REFERENCES clause in a(). Editing
    // one without the other makes this check fail on every open.
    lessonsForeignKeys.add(new n64.c("topics", "CASCADE", "NO ACTION", mq0.n("topic_id"), mq0.n("id")));
    final Set<n64.d> lessonsIndices = new LinkedHashSet<>();
    // The index name, column and flag must mirror the CREATE INDEX in a() for the comparison to
    // succeed.
    lessonsIndices.add(new n64.d("index_lessons_topic_id", false, mq0.n("topic_id"), mq0.n("ASC")));
    final n64 lessonsExpected = new n64("lessons", lessonsColumns, lessonsForeignKeys, lessonsIndices);
    final n64 lessonsFound = ((n64.b) null).a(db, "lessons");
    if (!lessonsExpected.equals(lessonsFound)) {
      return new pl3.a(
          """
          lessons(dramelio.superchofe.data.local.entity.LessonEntity).
           Expected:
          """ + lessonsExpected + "\n"
                  + " Found:\n" + lessonsFound, false);
    }
    final Map<String, n64.a> quizQuestionsColumns = new LinkedHashMap<>();
    quizQuestionsColumns.put("id", new n64.a("id", "INTEGER", true, 1, null, 1));
    quizQuestionsColumns.put("quiz_id", new n64.a("quiz_id", "INTEGER", true, 0, null, 1));
    quizQuestionsColumns.put("text", new n64.a("text", "TEXT", true, 0, null, 1));
    quizQuestionsColumns.put("options", new n64.a("options", "TEXT", true, 0, null, 1));
    quizQuestionsColumns.put("correct_answer_index", new n64.a("correct_answer_index", "INTEGER", true, 0, null, 1));
    quizQuestionsColumns.put("points", new n64.a("points", "INTEGER", true, 0, null, 1));
    // This is false because image_path is the nullable column in the quiz_questions DDL.
    quizQuestionsColumns.put("image_path", new n64.a("image_path", "TEXT", false, 0, null, 1));
    quizQuestionsColumns.put("updated_at", new n64.a("updated_at", "INTEGER", true, 0, null, 1));
    final Set<n64.c> quizQuestionsForeignKeys = new LinkedHashSet<>();
    quizQuestionsForeignKeys.add(new n64.c("quizzes", "CASCADE", "NO ACTION", mq0.n("quiz_id"), mq0.n("id")));
    final Set<n64.d> quizQuestionsIndices = new LinkedHashSet<>();
    quizQuestionsIndices.add(new n64.d("index_quiz_questions_quiz_id", false, mq0.n("quiz_id"), mq0.n("ASC")));
    final n64 quizQuestionsExpected = new n64("quiz_questions", quizQuestionsColumns, quizQuestionsForeignKeys, quizQuestionsIndices);
    final n64 quizQuestionsFound = ((n64.b) null).a(db, "quiz_questions");
    if (!quizQuestionsExpected.equals(quizQuestionsFound)) {
      return new pl3.a(
          """
          quiz_questions(dramelio.superchofe.data.local.entity.QuizQuestionEntity).
           Expected:
          """ + quizQuestionsExpected + "\n"
                  + " Found:\n" + quizQuestionsFound, false);
    }
    final Map<String, n64.a> quizzesColumns = new LinkedHashMap<>();
    quizzesColumns.put("id", new n64.a("id", "INTEGER", true, 1, null, 1));
    quizzesColumns.put("lesson_id", new n64.a("lesson_id", "INTEGER", true, 0, null, 1));
    quizzesColumns.put("title", new n64.a("title", "TEXT", true, 0, null, 1));
    quizzesColumns.put("total_points", new n64.a("total_points", "INTEGER", true, 0, null, 1));
    // user_score is nullable in the DDL, hence false here, and the same holds for the tests table.
    quizzesColumns.put("user_score", new n64.a("user_score", "INTEGER", false, 0, null, 1));
    quizzesColumns.put("is_completed", new n64.a("is_completed", "INTEGER", true, 0, null, 1));
    quizzesColumns.put("updated_at", new n64.a("updated_at", "INTEGER", true, 0, null, 1));
    final Set<n64.c> quizzesForeignKeys = new LinkedHashSet<>();
    quizzesForeignKeys.add(new n64.c("lessons", "CASCADE", "NO ACTION", mq0.n("lesson_id"), mq0.n("id")));
    final Set<n64.d> quizzesIndices = new LinkedHashSet<>();
    quizzesIndices.add(new n64.d("index_quizzes_lesson_id", false, mq0.n("lesson_id"), mq0.n("ASC")));
    final n64 quizzesExpected = new n64("quizzes", quizzesColumns, quizzesForeignKeys, quizzesIndices);
    final n64 quizzesFound = ((n64.b) null).a(db, "quizzes");
    if (!quizzesExpected.equals(quizzesFound)) {
      return new pl3.a(
          """
          quizzes(dramelio.superchofe.data.local.entity.QuizEntity).
           Expected:
          """ + quizzesExpected + "\n"
                  + " Found:\n" + quizzesFound, false);
    }
    final Map<String, n64.a> signalCategoryColumns = new LinkedHashMap<>();
    signalCategoryColumns.put("id", new n64.a("id", "INTEGER", true, 1, null, 1));
    signalCategoryColumns.put("name", new n64.a("name", "TEXT", true, 0, null, 1));
    signalCategoryColumns.put("description", new n64.a("description", "TEXT", true, 0, null, 1));
    signalCategoryColumns.put("image_path", new n64.a("image_path", "TEXT", true, 0, null, 1));
    signalCategoryColumns.put("has_filters", new n64.a("has_filters", "INTEGER", true, 0, null, 1));
    signalCategoryColumns.put("updated_at", new n64.a("updated_at", "INTEGER", true, 0, null, 1));
    final Set<n64.c> signalCategoryForeignKeys = new LinkedHashSet<>();
    final Set<n64.d> signalCategoryIndices = new LinkedHashSet<>();
    final n64 signalCategoryExpected = new n64("signal_category", signalCategoryColumns, signalCategoryForeignKeys, signalCategoryIndices);
    final n64 signalCategoryFound = ((n64.b) null).a(db, "signal_category");
    if (!signalCategoryExpected.equals(signalCategoryFound)) {
      return new pl3.a(
          """
          signal_category(dramelio.superchofe.data.local.entity.SignalCategoryEntity).
           Expected:
          """ + signalCategoryExpected + "\n"
                  + " Found:\n" + signalCategoryFound, false);
    }
    final Map<String, n64.a> signalsColumns = new LinkedHashMap<>();
    signalsColumns.put("id", new n64.a("id", "INTEGER", true, 1, null, 1));
    signalsColumns.put("group_id", new n64.a("group_id", "INTEGER", true, 0, null, 1));
    signalsColumns.put("title", new n64.a("title", "TEXT", true, 0, null, 1));
    signalsColumns.put("description", new n64.a("description", "TEXT", true, 0, null, 1));
    signalsColumns.put("image_paths", new n64.a("image_paths", "TEXT", true, 0, null, 1));
    signalsColumns.put("updated_at", new n64.a("updated_at", "INTEGER", true, 0, null, 1));
    final Set<n64.c> signalsForeignKeys = new LinkedHashSet<>();
    signalsForeignKeys.add(new n64.c("signal_group", "CASCADE", "NO ACTION", mq0.n("group_id"), mq0.n("id")));
    final Set<n64.d> signalsIndices = new LinkedHashSet<>();
    signalsIndices.add(new n64.d("index_signals_group_id", false, mq0.n("group_id"), mq0.n("ASC")));
    final n64 signalsExpected = new n64("signals", signalsColumns, signalsForeignKeys, signalsIndices);
    final n64 signalsFound = ((n64.b) null).a(db, "signals");
    if (!signalsExpected.equals(signalsFound)) {
      return new pl3.a(
          """
          signals(dramelio.superchofe.data.local.entity.SignalEntity).
           Expected:
          """ + signalsExpected + "\n"
                  + " Found:\n" + signalsFound, false);
    }
    final Map<String, n64.a> signalGroupColumns = new LinkedHashMap<>();
    signalGroupColumns.put("id", new n64.a("id", "INTEGER", true, 1, null, 1));
    signalGroupColumns.put("category_id", new n64.a("category_id", "INTEGER", true, 0, null, 1));
    signalGroupColumns.put("code", new n64.a("code", "TEXT", true, 0, null, 1));
    signalGroupColumns.put("name", new n64.a("name", "TEXT", true, 0, null, 1));
    signalGroupColumns.put("description", new n64.a("description", "TEXT", true, 0, null, 1));
    signalGroupColumns.put("updated_at", new n64.a("updated_at", "INTEGER", true, 0, null, 1));
    final Set<n64.c> signalGroupForeignKeys = new LinkedHashSet<>();
    signalGroupForeignKeys.add(new n64.c("signal_category", "CASCADE", "NO ACTION", mq0.n("category_id"), mq0.n("id")));
    final Set<n64.d> signalGroupIndices = new LinkedHashSet<>();
    signalGroupIndices.add(new n64.d("index_signal_group_category_id", false, mq0.n("category_id"), mq0.n("ASC")));
    final n64 signalGroupExpected = new n64("signal_group", signalGroupColumns, signalGroupForeignKeys, signalGroupIndices);
    final n64 signalGroupFound = ((n64.b) null).a(db, "signal_group");
    if (!signalGroupExpected.equals(signalGroupFound)) {
      return new pl3.a(
          """
          signal_group(dramelio.superchofe.data.local.entity.SignalGroupEntity).
           Expected:
          """ + signalGroupExpected + "\n"
                  + " Found:\n" + signalGroupFound, false);
    }
    final Map<String, n64.a> testsColumns = new LinkedHashMap<>();
    testsColumns.put("id", new n64.a("id", "INTEGER", true, 1, null, 1));
    testsColumns.put("title", new n64.a("title", "TEXT", true, 0, null, 1));
    testsColumns.put("total_points", new n64.a("total_points", "INTEGER", true, 0, null, 1));
    testsColumns.put("user_score", new n64.a("user_score", "INTEGER", false, 0, null, 1));
    testsColumns.put("is_completed", new n64.a("is_completed", "INTEGER", true, 0, null, 1));
    testsColumns.put("updated_at", new n64.a("updated_at", "INTEGER", true, 0, null, 1));
    final Set<n64.c> testsForeignKeys = new LinkedHashSet<>();
    final Set<n64.d> testsIndices = new LinkedHashSet<>();
    final n64 testsExpected = new n64("tests", testsColumns, testsForeignKeys, testsIndices);
    final n64 testsFound = ((n64.b) null).a(db, "tests");
    if (!testsExpected.equals(testsFound)) {
      return new pl3.a(
          """
          tests(dramelio.superchofe.data.local.entity.TestEntity).
           Expected:
          """ + testsExpected + "\n"
                  + " Found:\n" + testsFound, false);
    }
    final Map<String, n64.a> testQuestionsColumns = new LinkedHashMap<>();
    testQuestionsColumns.put("id", new n64.a("id", "INTEGER", true, 1, null, 1));
    testQuestionsColumns.put("test_id", new n64.a("test_id", "INTEGER", true, 0, null, 1));
    testQuestionsColumns.put("text", new n64.a("text", "TEXT", true, 0, null, 1));
    testQuestionsColumns.put("options", new n64.a("options", "TEXT", true, 0, null, 1));
    testQuestionsColumns.put("correct_answer_index", new n64.a("correct_answer_index", "INTEGER", true, 0, null, 1));
    testQuestionsColumns.put("points", new n64.a("points", "INTEGER", true, 0, null, 1));
    testQuestionsColumns.put("image_path", new n64.a("image_path", "TEXT", false, 0, null, 1));
    testQuestionsColumns.put("updated_at", new n64.a("updated_at", "INTEGER", true, 0, null, 1));
    final Set<n64.c> testQuestionsForeignKeys = new LinkedHashSet<>();
    testQuestionsForeignKeys.add(new n64.c("tests", "CASCADE", "NO ACTION", mq0.n("test_id"), mq0.n("id")));
    final Set<n64.d> testQuestionsIndices = new LinkedHashSet<>();
    testQuestionsIndices.add(new n64.d("index_test_questions_test_id", false, mq0.n("test_id"), mq0.n("ASC")));
    final n64 testQuestionsExpected = new n64("test_questions", testQuestionsColumns, testQuestionsForeignKeys, testQuestionsIndices);
    final n64 testQuestionsFound = ((n64.b) null).a(db, "test_questions");
    if (!testQuestionsExpected.equals(testQuestionsFound)) {
      return new pl3.a(
          """
          test_questions(dramelio.superchofe.data.local.entity.TestQuestionEntity).
           Expected:
          """ + testQuestionsExpected + "\n"
                  + " Found:\n" + testQuestionsFound, false);
    }
    final Map<String, n64.a> topicsColumns = new LinkedHashMap<>();
    topicsColumns.put("id", new n64.a("id", "INTEGER", true, 1, null, 1));
    topicsColumns.put("name", new n64.a("name", "TEXT", true, 0, null, 1));
    topicsColumns.put("order", new n64.a("order", "INTEGER", true, 0, null, 1));
    // progress is the only REAL column, and the type given here must match the DDL text.
    topicsColumns.put("progress", new n64.a("progress", "REAL", true, 0, null, 1));
    topicsColumns.put("updated_at", new n64.a("updated_at", "INTEGER", true, 0, null, 1));
    final Set<n64.c> topicsForeignKeys = new LinkedHashSet<>();
    final Set<n64.d> topicsIndices = new LinkedHashSet<>();
    final n64 topicsExpected = new n64("topics", topicsColumns, topicsForeignKeys, topicsIndices);
    final n64 topicsFound = ((n64.b) null).a(db, "topics");
    if (!topicsExpected.equals(topicsFound)) {
      return new pl3.a(
          """
          topics(dramelio.superchofe.data.local.entity.TopicEntity).
           Expected:
          """ + topicsExpected + "\n"
                  + " Found:\n" + topicsFound, false);
    }
    // This is reached only when all ten tables match, and no message goes with success.
    return new pl3.a(null, true);
  }
}
