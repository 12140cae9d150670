/*
 * Room calls these overrides in a fixed order. On a new database it calls createAllTables() and
 * then onCreate() to seed rows. On every open it calls onOpen() to enable foreign keys and start
 * invalidation tracking, and it calls onPreMigrate() and onPostMigrate() around migrations.
 * onValidateSchema() builds each expected table from Column, ForeignKey and Index objects, reads
 * the live table and stops at the first difference. The ten tables form three cascade chains
 * (topics to lessons to quizzes to quiz_questions, signal_category to signal_group to signals,
 * tests to test_questions), with glossary standing alone.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import dramelio.superchofe.data.local.database.AppDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Schema callback for the app database. It builds the tables, drops them, and checks an opened
 * database against the layout declared here. The DDL in createAllTables(), the drop list in
 * dropAllTables() and the expected layouts in onValidateSchema() describe the same ten tables and
 * must be changed together.
 */
public final class AppDatabaseSchemaCallback extends RoomOpenDelegate {
  /**
   * The owning database, set once in the constructor; onCreate() reads its context and onOpen()
   * hands it the open connection.
   */
  public final AppDatabase_Impl database;

  /**
   * The first argument is the schema version, which Room compares with the version stored in the
   * file to decide whether migrations must run before the database is used.
   */
  public AppDatabaseSchemaCallback(AppDatabase_Impl database) {
    // The second argument is the same hash that createAllTables() writes into room_master_table,
    // and the two must stay equal.
    super(1, "a762885c9ec974eb416164d3d1badbe2", "78945597292df4876d6f728e588de1c0");
    this.database = database;
  }

  // Creates all tables and indices and records the schema identity hash.
  @Override
  public void createAllTables(SQLiteConnection db) {
    // Every statement uses IF NOT EXISTS, so a table that already exists is left exactly as it is
    // and is not altered to match this DDL; any drift is then caught by onValidateSchema().
    // glossary has no foreign keys and no indices.
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `glossary` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `number` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `updated_at` INTEGER NOT NULL)");
    // lessons references topics, which is only created at the end of this method; SQLite accepts a
    // REFERENCES clause naming a table that does not exist yet, so this order works. The column
    // named order is quoted with backticks because ORDER is an SQL keyword, and it would not parse
    // without them.
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `lessons` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `topic_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `image_path` TEXT NOT NULL, `is_read` INTEGER NOT NULL, `order` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, FOREIGN KEY(`topic_id`) REFERENCES `topics`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // Indexing the child key column lets SQLite find the child rows by topic_id when a topic is
    // deleted and the cascade runs, without scanning the whole table.
    SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_lessons_topic_id` ON `lessons` (`topic_id`)");
    // image_path is the one nullable column in this table, and onValidateSchema() marks it with
    // false to match.
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `quiz_questions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `quiz_id` INTEGER NOT NULL, `text` TEXT NOT NULL, `options` TEXT NOT NULL, `correct_answer_index` INTEGER NOT NULL, `points` INTEGER NOT NULL, `image_path` TEXT, `updated_at` INTEGER NOT NULL, FOREIGN KEY(`quiz_id`) REFERENCES `quizzes`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_quiz_questions_quiz_id` ON `quiz_questions` (`quiz_id`)");
    // quizzes hang off lessons, so deleting one topic cascades through its lessons to their
    // quizzes and then to their quiz_questions. user_score has no NOT NULL, so a quiz row can
    // exist before any score is recorded.
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `quizzes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lesson_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `total_points` INTEGER NOT NULL, `user_score` INTEGER, `is_completed` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, FOREIGN KEY(`lesson_id`) REFERENCES `lessons`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_quizzes_lesson_id` ON `quizzes` (`lesson_id`)");
    // signal_category is the root of the signal chain and, like glossary, declares no foreign key
    // of its own.
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `signal_category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `image_path` TEXT NOT NULL, `has_filters` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL)");
    // signals references signal_group, which is created by the next statement; this forward
    // reference is accepted in the same way as the one from lessons to topics.
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `signals` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `group_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `image_paths` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, FOREIGN KEY(`group_id`) REFERENCES `signal_group`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_signals_group_id` ON `signals` (`group_id`)");
    // signal_group is the middle link: deleting a category cascades to its groups and from there
    // to each of their signals.
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `signal_group` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category_id` INTEGER NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, FOREIGN KEY(`category_id`) REFERENCES `signal_category`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_signal_group_category_id` ON `signal_group` (`category_id`)");
    // tests is a root table like topics, and its user_score is nullable just as it is in quizzes.
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `tests` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `total_points` INTEGER NOT NULL, `user_score` INTEGER, `is_completed` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL)");
    // test_questions repeats the quiz_questions layout column for column, with test_id in place of
    // quiz_id and the same nullable image_path.
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `test_questions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `test_id` INTEGER NOT NULL, `text` TEXT NOT NULL, `options` TEXT NOT NULL, `correct_answer_index` INTEGER NOT NULL, `points` INTEGER NOT NULL, `image_path` TEXT, `updated_at` INTEGER NOT NULL, FOREIGN KEY(`test_id`) REFERENCES `tests`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_test_questions_test_id` ON `test_questions` (`test_id`)");
    // topics is the root of the lesson chain. progress is REAL, the only floating-point column in
    // the schema, and order needs backticks here as well.
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `topics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `order` INTEGER NOT NULL, `progress` REAL NOT NULL, `updated_at` INTEGER NOT NULL)");
    // room_master_table is not dropped by dropAllTables(), so its row survives a drop and is
    // rewritten here.
    SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // INSERT OR REPLACE on a fixed id keeps exactly one row in this table, so running it again
    // overwrites the stored hash instead of adding a second row.
    SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a762885c9ec974eb416164d3d1badbe2')");
  }

  // Drops all tables.
  @Override
  public void dropAllTables(SQLiteConnection db) {
    // IF EXISTS means a partly built database does not make the drop fail. SQLite removes a
    // table's indices along with the table, which is why no DROP INDEX statements are needed.
    SQLite.execSQL(db, "DROP TABLE IF EXISTS `glossary`");
    SQLite.execSQL(db, "DROP TABLE IF EXISTS `lessons`");
    SQLite.execSQL(db, "DROP TABLE IF EXISTS `quiz_questions`");
    SQLite.execSQL(db, "DROP TABLE IF EXISTS `quizzes`");
    SQLite.execSQL(db, "DROP TABLE IF EXISTS `signal_category`");
    SQLite.execSQL(db, "DROP TABLE IF EXISTS `signals`");
    SQLite.execSQL(db, "DROP TABLE IF EXISTS `signal_group`");
    SQLite.execSQL(db, "DROP TABLE IF EXISTS `tests`");
    SQLite.execSQL(db, "DROP TABLE IF EXISTS `test_questions`");
    SQLite.execSQL(db, "DROP TABLE IF EXISTS `topics`");
  }

  // Fills the new tables with the content that ships with the app.
  @Override
  public void onCreate(SQLiteConnection db) {
    // Room calls this only when the database file is first created, right after createAllTables(),
    // so the seeder writes into new, empty tables through the same connection. It does not run on
    // later opens of an existing file.
    ContentSeeder.run(database.getContext(), db);
  }

  // Enables foreign keys and hands the connection to the database when it is opened.
  @Override
  public void onOpen(SQLiteConnection db) {
    SQLite.execSQL(db, "PRAGMA foreign_keys = ON");
    // Passes the open connection to the owning database so that Room can track changes to these
    // tables and refresh queries that observe them.
    database.initInvalidationTracker(db);
  }

  /**
   * No extra work is needed after a migration for this schema, so the body is empty.
   */
  @Override
  public void onPostMigrate(SQLiteConnection db) {
  }

  @Override
  public void onPreMigrate(SQLiteConnection db) {
    // Runs before any migration step and removes the sync triggers Room keeps for full-text-search
    // tables; none of the ten tables declared here is such a table.
    DBUtil.dropFtsSyncTriggers(db);
  }

  // Compares each expected table layout with the one found in the database.
  @Override
  public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection db) {
    // Each block below follows the same steps: build the expected columns, foreign keys and
    // indices, read the live table, and compare the two with equals. The first mismatch returns at
    // once, so the tables after it are not checked on that open.
    final Map<String, TableInfo.Column> glossaryColumns = new LinkedHashMap<>();
    // The Column arguments are the name, the declared type, a NOT NULL flag, and the column's
    // position in the primary key (1 for id, 0 for every other column). The null default value
    // means the DDL declares no DEFAULT clause.
    glossaryColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
    glossaryColumns.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, 1));
    glossaryColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
    glossaryColumns.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
    glossaryColumns.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
    // The empty sets state that glossary must have no foreign keys and no indices, so an extra
    // index on the live table would make the comparison fail.
    final Set<TableInfo.ForeignKey> glossaryForeignKeys = new LinkedHashSet<>();
    final Set<TableInfo.Index> glossaryIndices = new LinkedHashSet<>();
    final TableInfo glossaryExpected = new TableInfo("glossary", glossaryColumns, glossaryForeignKeys, glossaryIndices);
    // TableInfo.read collects the columns, foreign keys and indices that the database actually has
    // for this table, ready to compare with the expected layout.
    final TableInfo glossaryFound = TableInfo.read(db, "glossary");
    if (!glossaryExpected.equals(glossaryFound)) {
      // A false result marks the schema as invalid. The message names the table and its entity
      // class and prints both layouts, so the differing part can be read off directly.
      return new RoomOpenDelegate.ValidationResult(false, 
          """
          glossary(dramelio.superchofe.data.local.entity.GlossaryEntity).
           Expected:
          """ + glossaryExpected + "\n"
                  + " Found:\n" + glossaryFound);
    }
    // lessons is the first table checked that has both a foreign key and an index; the question,
    // quiz, signal and group tables below repeat this same shape.
    final Map<String, TableInfo.Column> lessonsColumns = new LinkedHashMap<>();
    lessonsColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
    lessonsColumns.put("topic_id", new TableInfo.Column("topic_id", "INTEGER", true, 0, null, 1));
    lessonsColumns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
    lessonsColumns.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
    // Unlike the two question tables, image_path here is true, matching the NOT NULL in the
    // lessons DDL.
    lessonsColumns.put("image_path", new TableInfo.Column("image_path", "TEXT", true, 0, null, 1));
    lessonsColumns.put("is_read", new TableInfo.Column("is_read", "INTEGER", true, 0, null, 1));
    lessonsColumns.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
    lessonsColumns.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
    final Set<TableInfo.ForeignKey> lessonsForeignKeys = new LinkedHashSet<>();
    // The parent table, CASCADE and NO ACTION must mirror the REFERENCES clause in createAllTables(). Editing
    // one without the other makes this check fail on every open.
    lessonsForeignKeys.add(new TableInfo.ForeignKey("topics", "CASCADE", "NO ACTION", CollectionsKt.listOf("topic_id"), CollectionsKt.listOf("id")));
    final Set<TableInfo.Index> lessonsIndices = new LinkedHashSet<>();
    // The index name, column and flag must mirror the CREATE INDEX in createAllTables() for the comparison to
    // succeed.
    lessonsIndices.add(new TableInfo.Index("index_lessons_topic_id", false, CollectionsKt.listOf("topic_id"), CollectionsKt.listOf("ASC")));
    final TableInfo lessonsExpected = new TableInfo("lessons", lessonsColumns, lessonsForeignKeys, lessonsIndices);
    final TableInfo lessonsFound = TableInfo.read(db, "lessons");
    if (!lessonsExpected.equals(lessonsFound)) {
      return new RoomOpenDelegate.ValidationResult(false, 
          """
          lessons(dramelio.superchofe.data.local.entity.LessonEntity).
           Expected:
          """ + lessonsExpected + "\n"
                  + " Found:\n" + lessonsFound);
    }
    final Map<String, TableInfo.Column> quizQuestionsColumns = new LinkedHashMap<>();
    quizQuestionsColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
    quizQuestionsColumns.put("quiz_id", new TableInfo.Column("quiz_id", "INTEGER", true, 0, null, 1));
    quizQuestionsColumns.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
    quizQuestionsColumns.put("options", new TableInfo.Column("options", "TEXT", true, 0, null, 1));
    quizQuestionsColumns.put("correct_answer_index", new TableInfo.Column("correct_answer_index", "INTEGER", true, 0, null, 1));
    quizQuestionsColumns.put("points", new TableInfo.Column("points", "INTEGER", true, 0, null, 1));
    quizQuestionsColumns.put("image_path", new TableInfo.Column("image_path", "TEXT", false, 0, null, 1));
    quizQuestionsColumns.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
    final Set<TableInfo.ForeignKey> quizQuestionsForeignKeys = new LinkedHashSet<>();
    quizQuestionsForeignKeys.add(new TableInfo.ForeignKey("quizzes", "CASCADE", "NO ACTION", CollectionsKt.listOf("quiz_id"), CollectionsKt.listOf("id")));
    final Set<TableInfo.Index> quizQuestionsIndices = new LinkedHashSet<>();
    // Index column orders are given as ASC, the direction SQLite reports for an index created
    // without an explicit ASC or DESC.
    quizQuestionsIndices.add(new TableInfo.Index("index_quiz_questions_quiz_id", false, CollectionsKt.listOf("quiz_id"), CollectionsKt.listOf("ASC")));
    final TableInfo quizQuestionsExpected = new TableInfo("quiz_questions", quizQuestionsColumns, quizQuestionsForeignKeys, quizQuestionsIndices);
    final TableInfo quizQuestionsFound = TableInfo.read(db, "quiz_questions");
    if (!quizQuestionsExpected.equals(quizQuestionsFound)) {
      return new RoomOpenDelegate.ValidationResult(false, 
          """
          quiz_questions(dramelio.superchofe.data.local.entity.QuizQuestionEntity).
           Expected:
          """ + quizQuestionsExpected + "\n"
                  + " Found:\n" + quizQuestionsFound);
    }
    final Map<String, TableInfo.Column> quizzesColumns = new LinkedHashMap<>();
    quizzesColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
    quizzesColumns.put("lesson_id", new TableInfo.Column("lesson_id", "INTEGER", true, 0, null, 1));
    quizzesColumns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
    quizzesColumns.put("total_points", new TableInfo.Column("total_points", "INTEGER", true, 0, null, 1));
    // false matches the missing NOT NULL on user_score in the DDL; tests marks its own user_score
    // the same way.
    quizzesColumns.put("user_score", new TableInfo.Column("user_score", "INTEGER", false, 0, null, 1));
    quizzesColumns.put("is_completed", new TableInfo.Column("is_completed", "INTEGER", true, 0, null, 1));
    quizzesColumns.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
    final Set<TableInfo.ForeignKey> quizzesForeignKeys = new LinkedHashSet<>();
    quizzesForeignKeys.add(new TableInfo.ForeignKey("lessons", "CASCADE", "NO ACTION", CollectionsKt.listOf("lesson_id"), CollectionsKt.listOf("id")));
    final Set<TableInfo.Index> quizzesIndices = new LinkedHashSet<>();
    quizzesIndices.add(new TableInfo.Index("index_quizzes_lesson_id", false, CollectionsKt.listOf("lesson_id"), CollectionsKt.listOf("ASC")));
    final TableInfo quizzesExpected = new TableInfo("quizzes", quizzesColumns, quizzesForeignKeys, quizzesIndices);
    final TableInfo quizzesFound = TableInfo.read(db, "quizzes");
    if (!quizzesExpected.equals(quizzesFound)) {
      return new RoomOpenDelegate.ValidationResult(false, 
          """
          quizzes(dramelio.superchofe.data.local.entity.QuizEntity).
           Expected:
          """ + quizzesExpected + "\n"
                  + " Found:\n" + quizzesFound);
    }
    // signal_category expects empty foreign-key and index sets, the same as glossary.
    final Map<String, TableInfo.Column> signalCategoryColumns = new LinkedHashMap<>();
    signalCategoryColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
    signalCategoryColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
    signalCategoryColumns.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
    signalCategoryColumns.put("image_path", new TableInfo.Column("image_path", "TEXT", true, 0, null, 1));
    signalCategoryColumns.put("has_filters", new TableInfo.Column("has_filters", "INTEGER", true, 0, null, 1));
    signalCategoryColumns.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
    final Set<TableInfo.ForeignKey> signalCategoryForeignKeys = new LinkedHashSet<>();
    final Set<TableInfo.Index> signalCategoryIndices = new LinkedHashSet<>();
    final TableInfo signalCategoryExpected = new TableInfo("signal_category", signalCategoryColumns, signalCategoryForeignKeys, signalCategoryIndices);
    final TableInfo signalCategoryFound = TableInfo.read(db, "signal_category");
    if (!signalCategoryExpected.equals(signalCategoryFound)) {
      return new RoomOpenDelegate.ValidationResult(false, 
          """
          signal_category(dramelio.superchofe.data.local.entity.SignalCategoryEntity).
           Expected:
          """ + signalCategoryExpected + "\n"
                  + " Found:\n" + signalCategoryFound);
    }
    final Map<String, TableInfo.Column> signalsColumns = new LinkedHashMap<>();
    signalsColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
    signalsColumns.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 0, null, 1));
    signalsColumns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
    signalsColumns.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
    signalsColumns.put("image_paths", new TableInfo.Column("image_paths", "TEXT", true, 0, null, 1));
    signalsColumns.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
    final Set<TableInfo.ForeignKey> signalsForeignKeys = new LinkedHashSet<>();
    // signals is checked before its parent signal_group. The order of these checks does not
    // matter, because each table is read and compared on its own.
    signalsForeignKeys.add(new TableInfo.ForeignKey("signal_group", "CASCADE", "NO ACTION", CollectionsKt.listOf("group_id"), CollectionsKt.listOf("id")));
    final Set<TableInfo.Index> signalsIndices = new LinkedHashSet<>();
    signalsIndices.add(new TableInfo.Index("index_signals_group_id", false, CollectionsKt.listOf("group_id"), CollectionsKt.listOf("ASC")));
    final TableInfo signalsExpected = new TableInfo("signals", signalsColumns, signalsForeignKeys, signalsIndices);
    final TableInfo signalsFound = TableInfo.read(db, "signals");
    if (!signalsExpected.equals(signalsFound)) {
      return new RoomOpenDelegate.ValidationResult(false, 
          """
          signals(dramelio.superchofe.data.local.entity.SignalEntity).
           Expected:
          """ + signalsExpected + "\n"
                  + " Found:\n" + signalsFound);
    }
    final Map<String, TableInfo.Column> signalGroupColumns = new LinkedHashMap<>();
    signalGroupColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
    signalGroupColumns.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, 1));
    signalGroupColumns.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, 1));
    signalGroupColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
    signalGroupColumns.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
    signalGroupColumns.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
    final Set<TableInfo.ForeignKey> signalGroupForeignKeys = new LinkedHashSet<>();
    // category_id links each group to signal_category, the top of the signal chain; deleting a
    // category cascades down through here.
    signalGroupForeignKeys.add(new TableInfo.ForeignKey("signal_category", "CASCADE", "NO ACTION", CollectionsKt.listOf("category_id"), CollectionsKt.listOf("id")));
    final Set<TableInfo.Index> signalGroupIndices = new LinkedHashSet<>();
    signalGroupIndices.add(new TableInfo.Index("index_signal_group_category_id", false, CollectionsKt.listOf("category_id"), CollectionsKt.listOf("ASC")));
    final TableInfo signalGroupExpected = new TableInfo("signal_group", signalGroupColumns, signalGroupForeignKeys, signalGroupIndices);
    final TableInfo signalGroupFound = TableInfo.read(db, "signal_group");
    if (!signalGroupExpected.equals(signalGroupFound)) {
      return new RoomOpenDelegate.ValidationResult(false, 
          """
          signal_group(dramelio.superchofe.data.local.entity.SignalGroupEntity).
           Expected:
          """ + signalGroupExpected + "\n"
                  + " Found:\n" + signalGroupFound);
    }
    // tests has no foreign key and no index, like the other root tables.
    final Map<String, TableInfo.Column> testsColumns = new LinkedHashMap<>();
    testsColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
    testsColumns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
    testsColumns.put("total_points", new TableInfo.Column("total_points", "INTEGER", true, 0, null, 1));
    // The nullable score is marked false here to match the DDL, just as it is for quizzes.
    testsColumns.put("user_score", new TableInfo.Column("user_score", "INTEGER", false, 0, null, 1));
    testsColumns.put("is_completed", new TableInfo.Column("is_completed", "INTEGER", true, 0, null, 1));
    testsColumns.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
    final Set<TableInfo.ForeignKey> testsForeignKeys = new LinkedHashSet<>();
    final Set<TableInfo.Index> testsIndices = new LinkedHashSet<>();
    final TableInfo testsExpected = new TableInfo("tests", testsColumns, testsForeignKeys, testsIndices);
    final TableInfo testsFound = TableInfo.read(db, "tests");
    if (!testsExpected.equals(testsFound)) {
      return new RoomOpenDelegate.ValidationResult(false, 
          """
          tests(dramelio.superchofe.data.local.entity.TestEntity).
           Expected:
          """ + testsExpected + "\n"
                  + " Found:\n" + testsFound);
    }
    final Map<String, TableInfo.Column> testQuestionsColumns = new LinkedHashMap<>();
    testQuestionsColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
    testQuestionsColumns.put("test_id", new TableInfo.Column("test_id", "INTEGER", true, 0, null, 1));
    testQuestionsColumns.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
    testQuestionsColumns.put("options", new TableInfo.Column("options", "TEXT", true, 0, null, 1));
    testQuestionsColumns.put("correct_answer_index", new TableInfo.Column("correct_answer_index", "INTEGER", true, 0, null, 1));
    testQuestionsColumns.put("points", new TableInfo.Column("points", "INTEGER", true, 0, null, 1));
    // Both question tables must keep image_path false for as long as their DDL leaves out NOT
    // NULL; changing only one side fails validation on every open.
    testQuestionsColumns.put("image_path", new TableInfo.Column("image_path", "TEXT", false, 0, null, 1));
    testQuestionsColumns.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
    final Set<TableInfo.ForeignKey> testQuestionsForeignKeys = new LinkedHashSet<>();
    // The parent is tests with a CASCADE delete, so removing a test removes all of its questions.
    testQuestionsForeignKeys.add(new TableInfo.ForeignKey("tests", "CASCADE", "NO ACTION", CollectionsKt.listOf("test_id"), CollectionsKt.listOf("id")));
    final Set<TableInfo.Index> testQuestionsIndices = new LinkedHashSet<>();
    testQuestionsIndices.add(new TableInfo.Index("index_test_questions_test_id", false, CollectionsKt.listOf("test_id"), CollectionsKt.listOf("ASC")));
    final TableInfo testQuestionsExpected = new TableInfo("test_questions", testQuestionsColumns, testQuestionsForeignKeys, testQuestionsIndices);
    final TableInfo testQuestionsFound = TableInfo.read(db, "test_questions");
    if (!testQuestionsExpected.equals(testQuestionsFound)) {
      return new RoomOpenDelegate.ValidationResult(false, 
          """
          test_questions(dramelio.superchofe.data.local.entity.TestQuestionEntity).
           Expected:
          """ + testQuestionsExpected + "\n"
                  + " Found:\n" + testQuestionsFound);
    }
    final Map<String, TableInfo.Column> topicsColumns = new LinkedHashMap<>();
    topicsColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
    topicsColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
    topicsColumns.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
    // REAL here matches the REAL type declared for progress in the topics DDL.
    topicsColumns.put("progress", new TableInfo.Column("progress", "REAL", true, 0, null, 1));
    topicsColumns.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
    final Set<TableInfo.ForeignKey> topicsForeignKeys = new LinkedHashSet<>();
    final Set<TableInfo.Index> topicsIndices = new LinkedHashSet<>();
    final TableInfo topicsExpected = new TableInfo("topics", topicsColumns, topicsForeignKeys, topicsIndices);
    final TableInfo topicsFound = TableInfo.read(db, "topics");
    if (!topicsExpected.equals(topicsFound)) {
      return new RoomOpenDelegate.ValidationResult(false, 
          """
          topics(dramelio.superchofe.data.local.entity.TopicEntity).
           Expected:
          """ + topicsExpected + "\n"
                  + " Found:\n" + topicsFound);
    }
    // Reached only when all ten tables have matched; a true result carries no message.
    return new RoomOpenDelegate.ValidationResult(true, null);
  }
}
