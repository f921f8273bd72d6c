/*
 * One call to the backend stand-in (BackendServer.kt): its method, path, query, headers and body
 * fields, whether the body is Gson's JSON or a multipart form (the image uploads).
 */
package backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder

class Part(val text: String, val bytes: ByteArray, val fileName: String?, val contentType: String?)

class Request(exchange: HttpExchange) {
    val method: String = exchange.requestMethod.uppercase()
    /** The path without its leading and trailing "/", as ApiService writes it: "v1/room". */
    val path: String = exchange.requestURI.path.trim('/')
    /** The last path segment, which routes written "…/{id}" take as their id. */
    val id: String get() = path.substringAfterLast('/')
    /** Where the server is reached, for the links it hands out: "http://127.0.0.1:8089/". */
    val baseUrl = "http://${exchange.requestHeaders.getFirst("Host") ?: "127.0.0.1"}/"
    private val headers = exchange.requestHeaders
    private val queryParams: Map<String, String> = (exchange.requestURI.rawQuery ?: "").split('&')
        .filter { it.isNotEmpty() }
        .associate { decode(it.substringBefore('=')) to decode(it.substringAfter('=', "")) }
    private val body: ByteArray = exchange.requestBody.use { it.readBytes() }
    private val contentType = headers.getFirst("Content-Type") ?: ""

    /** The form parts of a multipart body, by name; empty for a JSON body. */
    val parts: Map<String, Part> =
        if (contentType.startsWith("multipart/")) multipart(contentType.substringAfter("boundary=").trim('"')) else emptyMap()

    private val json: JsonObject =
        if (parts.isEmpty() && body.isNotEmpty()) JsonParser.parseString(String(body)).asJsonObject else JsonObject()

    fun header(name: String): String? = headers.getFirst(name)

    fun query(name: String): String? = queryParams[name]

    /** A body field (JSON member or form part) as an element, null when absent or JSON null. */
    fun field(name: String): JsonElement? =
        json.get(name)?.takeUnless { it.isJsonNull }
            ?: parts[name]?.takeIf { it.fileName == null }?.let { JsonPrimitive(it.text) }

    fun string(name: String): String? = field(name)?.asString

    fun int(name: String): Int? = field(name)?.asInt

    fun long(name: String): Long? = field(name)?.asLong

    fun bool(name: String): Boolean? = field(name)?.asBoolean

    /** A list of strings, sent as a JSON array or (in a form) as the text of one. */
    fun strings(name: String): List<String> {
        val element = field(name) ?: return emptyList()
        val array = if (element.isJsonArray) element.asJsonArray else JsonParser.parseString(element.asString).asJsonArray
        return array.map { it.asString }
    }

    /** The whole JSON body, for calls whose fields are kept as sent. */
    fun bodyObject(): JsonObject = json.deepCopy()

    private fun multipart(boundary: String): Map<String, Part> {
        // ISO-8859-1 maps each byte to one char, so the file bytes come back unchanged.
        val text = String(body, Charsets.ISO_8859_1)
        return text.split("--$boundary").mapNotNull { chunk ->
            val head = chunk.substringBefore("\r\n\r\n", "")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
            val content = chunk.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val bytes = content.toByteArray(Charsets.ISO_8859_1)
            val fileName = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            val type = Regex("Content-Type: *(.+)", RegexOption.IGNORE_CASE).find(head)?.groupValues?.get(1)?.trim()
            name to Part(String(bytes), bytes, fileName, type)
        }.toMap()
    }

    private fun decode(text: String) = URLDecoder.decode(text, Charsets.UTF_8)
}
