/*
 * Writes data to the storage scope's file by handing it and the wrapped stream to fileStorage.b.b,
 * then syncs before closing.
 */
package unnamed

import java.io.FileNotFoundException

private class FileWriteDataSuspend(
    private val fileStorage: FileWriteScope<Any?>,
    private val data: Any?,
) {
    suspend operator fun invoke() {
        val file = fileStorage.a
        try {
            file.outputStream().use {
                fileStorage.b.b(data, yi4(it))
                it.fd.sync()
            }
        } catch (e: Exception) {
            if (e is FileNotFoundException) {
                // A missing file is rethrown as up0.a with the parent directory; other errors pass
                // through.
                throw up0.a(file.parent, e)
            }
            throw e
        }
    }
}
