package unnamed

class ExceptionSafeRunner<T> {

    companion object Runner {

        /**
         * Runs every collected action, even after one has failed, then rethrows the first
         * failure with the later ones added to it as suppressed.
         */
        suspend fun runAll(patterns: List<String>, api: FunctionList) {
            val migrations = ArrayList<suspend () -> Unit>()
            api.collectInto(MigrationBuilder(patterns, migrations))

            var firstException: Throwable? = null
            // Actions run in the order they were collected, and a failure does not stop the later
            // ones.
            migrations.forEach { migration ->
                try {
                    migration()
                } catch (throwable: Throwable) {
                    if (firstException == null) {
                        firstException = throwable
                    } else {
                        firstException?.let {
                            ReflectionUtils.addSuppressedException(it, throwable)
                        }
                    }
                }
            }

            // Returns normally when nothing failed. For example, three failures throw the first
            // one with the other two suppressed.
            throw firstException ?: return
        }

    }

}
