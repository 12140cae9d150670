/*
 * Immutable pairing of a Topic with its list of LessonWithQuiz entries, with value equality over
 * both fields.
 */
package unnamed;

import java.util.List;

public final class TopicWithContent {
    public final Topic topic;
    public final List<LessonWithQuiz> lessons;

    public TopicWithContent(Topic topic, List<LessonWithQuiz> lessons) {
        this.topic = topic;
        this.lessons = lessons;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TopicWithContent)) return false;
        TopicWithContent that = (TopicWithContent) other;
        // Both fields are dereferenced, so a null topic or null lessons throws
        // NullPointerException here and in hashCode.
        return this.topic.equals(that.topic) && this.lessons.equals(that.lessons);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, with topic weighted by 31, so equal
        // objects hash equally.
        return this.lessons.hashCode() + (this.topic.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TopicWithContent(topic=" + this.topic + ", lessons=" + this.lessons + ")";
    }
}
