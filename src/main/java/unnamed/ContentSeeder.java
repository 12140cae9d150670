package unnamed;

import android.content.Context;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * Runs the content that ships with the app (assets/database/content.sql: topics, lessons,
 * quizzes, glossary, signs and exams) once, when the database is created. Statements end with a
 * semicolon at the end of a line; lines starting with -- are comments.
 */
public final class ContentSeeder {
    public static final String ASSET = "database/content.sql";

    private ContentSeeder() {
    }

    public static void run(Context context, SQLiteConnection db) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(ASSET), StandardCharsets.UTF_8))) {
            StringBuilder statement = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.trim().startsWith("--")) {
                    continue;
                }
                statement.append(line).append('\n');
                if (line.trim().endsWith(";")) {
                    SQLite.execSQL(db, statement.toString().trim());
                    statement.setLength(0);
                }
            }
            if (statement.toString().trim().length() > 0) {
                SQLite.execSQL(db, statement.toString().trim());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
