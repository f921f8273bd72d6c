package app.helpers

import android.net.Uri
import java.io.File

/** The file a file: URI points at (the picked image when it can't be copied through the resolver). */
fun uriToFile(uri: Uri): File = File(requireNotNull(uri.path))
