/*
 * STAND-IN. This is not Supabase and not part of the app: it is a small, in-memory imitation of
 * the two Supabase services the app talks to, written so that the app can be run and tested on
 * this machine without the real server.
 *
 *  - auth (GoTrue):  POST /auth/v1/signup, POST /auth/v1/token?grant_type=password|refresh_token,
 *                    GET and PUT /auth/v1/user, POST /auth/v1/logout
 *  - rest (PostgREST): GET /rest/v1/TABLE with select (columns, aliases, embedded tables), the
 *                    filters eq neq gt gte lt lte like ilike is in (and not.), order, limit,
 *                    offset; PATCH /rest/v1/TABLE (update of the filtered rows, the rows are
 *                    returned when Prefer has return=representation);
 *                    POST /rest/v1/rpc/random_questions
 *
 * The data comes from a JSON seed file (stubs/supabase/seed.json) and lives in memory only. A
 * sign-up also adds the user's user_stats row, as the real project's database does for new users.
 * Start it in-process with SupabaseStub(port).start() / stop(), or from the command line with
 * main(PORT [SEED_FILE]).
 */
package stub.supabase

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.util.Base64
import java.util.UUID
import java.util.concurrent.Executors

class SupabaseStub(
    val port: Int = DEFAULT_PORT,
    seedJson: String = defaultSeed(),
) {
    companion object {
        const val DEFAULT_PORT = 54321

        /** The key the app sends (src/main/assets/supabase.properties holds the same value). */
        const val ANON_KEY =
            "eyJhbGciOiJIUzI1NiIsInR5cCI6IkpXVCJ9.eyJpc3MiOiJzdXBhYmFzZS1zdGFuZC1pbiIsInJvbGUiOiJhbm9uIn0.c3RhbmQtaW4"

        const val DEFAULT_SEED_PATH = "stubs/supabase/seed.json"

        fun defaultSeed(): String {
            val file = File(DEFAULT_SEED_PATH)
            if (file.isFile) return file.readText()
            return SupabaseStub::class.java.getResourceAsStream("/seed.json")?.reader()?.readText()
                ?: error("seed file $DEFAULT_SEED_PATH not found (run from the project root)")
        }
    }

    private class User(
        val id: String,
        var email: String,
        var password: String,
        var metadata: JsonObject,
        var confirmedAt: String?,
        val createdAt: String,
        var updatedAt: String,
    )

    private class HttpError(val status: Int, val body: JsonObject) : Exception(body.toString())

    private val lock = Any()
    private val json = Json { ignoreUnknownKeys = true }
    private val tables = LinkedHashMap<String, MutableList<JsonObject>>()
    private val users = ArrayList<User>()
    private val accessTokens = HashMap<String, String>()
    private val refreshTokens = HashMap<String, String>()
    private var autoconfirm = false
    private var server: HttpServer? = null

    val url: String get() = "http://127.0.0.1:$port"

    init {
        val seed = json.parseToJsonElement(seedJson).jsonObject
        val auth = seed["auth"]?.jsonObject
        autoconfirm = auth?.get("autoconfirm")?.jsonPrimitive?.contentOrNull == "true"
        auth?.get("users")?.jsonArray?.forEach { element ->
            val u = element.jsonObject
            val now = now()
            users += User(
                id = u.str("id") ?: UUID.randomUUID().toString(),
                email = u.str("email")!!,
                password = u.str("password")!!,
                metadata = u["user_metadata"]?.jsonObject ?: JsonObject(emptyMap()),
                confirmedAt = if (u.str("confirmed") == "false") null else now,
                createdAt = now,
                updatedAt = now,
            )
        }
        seed["tables"]?.jsonObject?.forEach { (name, rows) ->
            tables[name] = rows.jsonArray.map { it.jsonObject }.toMutableList()
        }
    }

    fun start(): SupabaseStub {
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        http.executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "supabase-stand-in").apply { isDaemon = true } }
        http.createContext("/") { exchange -> serve(exchange) }
        http.start()
        server = http
        return this
    }

    fun stop() {
        server?.let { http ->
            http.stop(0)
            (http.executor as? java.util.concurrent.ExecutorService)?.shutdownNow()
        }
        server = null
    }

    /** Marks an account as confirmed, as the link of the confirmation e-mail would. */
    fun confirmEmail(email: String) = synchronized(lock) {
        userByEmail(email)?.confirmedAt = now()
    }

    /**
     * A fresh session (access_token, refresh_token, expires_in, token_type, type) for the account,
     * as the auth server puts it in the fragment of a confirmation or recovery link.
     */
    fun issueSession(email: String): Map<String, String> = synchronized(lock) {
        val user = userByEmail(email) ?: error("no user $email")
        val session = newSession(user)
        mapOf(
            "access_token" to session.str("access_token")!!,
            "refresh_token" to session.str("refresh_token")!!,
            "expires_in" to "3600",
            "token_type" to "bearer",
        )
    }

    /** A copy of a table's rows, for checks. */
    fun rows(table: String): List<JsonObject> = synchronized(lock) { tables[table]?.toList() ?: emptyList() }

    // ---------------------------------------------------------------- HTTP

    private fun serve(exchange: HttpExchange) {
        try {
            val path = exchange.requestURI.rawPath
            val query = parseQuery(exchange.requestURI.rawQuery)
            val body = exchange.requestBody.readBytes().decodeToString()
            if (exchange.requestHeaders.getFirst("apikey") != ANON_KEY) {
                throw HttpError(401, buildJsonObject { put("message", "Invalid API key") })
            }
            val (status, response) = synchronized(lock) {
                when {
                    path.startsWith("/auth/v1/") -> auth(exchange, path.removePrefix("/auth/v1/"), query, body)
                    path.startsWith("/rest/v1/rpc/") -> rpc(path.removePrefix("/rest/v1/rpc/"), body)
                    path.startsWith("/rest/v1/") -> rest(exchange, path.removePrefix("/rest/v1/"), query, body)
                    else -> throw HttpError(404, buildJsonObject { put("message", "no route $path") })
                }
            }
            respond(exchange, status, response)
        } catch (e: HttpError) {
            respond(exchange, e.status, e.body)
        } catch (e: Exception) {
            respond(exchange, 500, buildJsonObject { put("message", e.toString()) })
        }
    }

    private fun respond(exchange: HttpExchange, status: Int, body: JsonElement?) {
        if (body == null) {
            exchange.sendResponseHeaders(status, -1)
        } else {
            val bytes = body.toString().encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        exchange.close()
    }

    /** Keeps the order and repeats of the parameters (a column may be filtered twice). */
    private fun parseQuery(raw: String?): List<Pair<String, String>> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.map { part ->
            val key = part.substringBefore('=')
            val value = part.substringAfter('=', "")
            decode(key) to decode(value)
        }

    private fun decode(s: String) = URLDecoder.decode(s, Charsets.UTF_8)

    // ---------------------------------------------------------------- auth

    private fun auth(exchange: HttpExchange, route: String, query: List<Pair<String, String>>, body: String): Pair<Int, JsonElement?> {
        val method = exchange.requestMethod
        return when {
            method == "POST" && route == "signup" -> signUp(parseBody(body))
            method == "POST" && route == "token" -> {
                val grant = query.firstOrNull { it.first == "grant_type" }?.second
                val params = parseBody(body)
                when (grant) {
                    "password" -> 200 to passwordGrant(params)
                    "refresh_token" -> 200 to refreshGrant(params)
                    else -> throw authError(400, "unsupported_grant_type", "Unsupported grant type")
                }
            }
            route == "user" && method == "GET" -> 200 to userJson(currentUser(exchange))
            route == "user" && method == "PUT" -> 200 to updateUser(currentUser(exchange), parseBody(body))
            method == "POST" && route == "logout" -> {
                val user = currentUser(exchange)
                accessTokens.values.removeAll { it == user.id }
                refreshTokens.values.removeAll { it == user.id }
                204 to null
            }
            else -> throw authError(404, "not_found", "Not found")
        }
    }

    private fun signUp(params: JsonObject): Pair<Int, JsonElement> {
        val email = params.str("email")?.trim()?.lowercase()
        val password = params.str("password")
        if (email.isNullOrEmpty() || password.isNullOrEmpty()) {
            throw authError(400, "validation_failed", "Signup requires a valid password")
        }
        if (password.length < 6) {
            throw authError(422, "weak_password", "Password should be at least 6 characters.")
        }
        if (userByEmail(email) != null) {
            throw authError(422, "user_already_exists", "User already registered")
        }
        val now = now()
        val user = User(
            id = UUID.randomUUID().toString(),
            email = email,
            password = password,
            metadata = params["data"] as? JsonObject ?: JsonObject(emptyMap()),
            confirmedAt = if (autoconfirm) now else null,
            createdAt = now,
            updatedAt = now,
        )
        users += user
        // The new user's statistics row, with no wisdom yet.
        tables.getOrPut("user_stats") { ArrayList() } += buildJsonObject {
            put("id", user.id)
            put("email", user.email)
            put("nickname", user.metadata.str("nickname") ?: email.substringBefore('@'))
            put("wisdom", 0)
            put("image_path", user.metadata.str("image_path") ?: "")
            put("created_at", now)
            put("last_update", System.currentTimeMillis())
        }
        // With confirmation on, only the user comes back and no session is opened.
        return 200 to (if (autoconfirm) newSession(user) else userJson(user))
    }

    private fun passwordGrant(params: JsonObject): JsonObject {
        val user = userByEmail(params.str("email")?.trim()?.lowercase() ?: "")
        if (user == null || user.password != params.str("password")) {
            throw authError(400, "invalid_credentials", "Invalid login credentials")
        }
        if (user.confirmedAt == null) {
            throw authError(400, "email_not_confirmed", "Email not confirmed")
        }
        return newSession(user)
    }

    private fun refreshGrant(params: JsonObject): JsonObject {
        val token = params.str("refresh_token") ?: ""
        val userId = refreshTokens.remove(token)
            ?: throw authError(400, "refresh_token_not_found", "Invalid Refresh Token: Refresh Token Not Found")
        return newSession(users.first { it.id == userId })
    }

    private fun updateUser(user: User, params: JsonObject): JsonObject {
        params.str("email")?.trim()?.lowercase()?.let { email ->
            if (email != user.email && userByEmail(email) != null) {
                throw authError(422, "email_exists", "A user with this email address has already been registered")
            }
            user.email = email
        }
        params.str("password")?.let { user.password = it }
        (params["data"] as? JsonObject)?.let { data -> user.metadata = JsonObject(user.metadata + data) }
        user.updatedAt = now()
        return userJson(user)
    }

    private fun currentUser(exchange: HttpExchange): User {
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
        val userId = accessTokens[token]
            ?: throw authError(403, "bad_jwt", "invalid JWT: unable to parse or verify signature")
        return users.first { it.id == userId }
    }

    private fun newSession(user: User): JsonObject {
        val exp = Instant.now().epochSecond + 3600
        val access = jwt(buildJsonObject {
            put("sub", user.id)
            put("email", user.email)
            put("role", "authenticated")
            put("aud", "authenticated")
            put("exp", exp)
        })
        val refresh = UUID.randomUUID().toString().replace("-", "")
        accessTokens[access] = user.id
        refreshTokens[refresh] = user.id
        return buildJsonObject {
            put("access_token", access)
            put("token_type", "bearer")
            put("expires_in", 3600)
            put("expires_at", exp)
            put("refresh_token", refresh)
            put("user", userJson(user))
        }
    }

    private fun userJson(user: User): JsonObject {
        val verified = user.confirmedAt != null
        val identityData = buildJsonObject {
            put("email", user.email)
            put("email_verified", verified)
            put("phone_verified", false)
            put("sub", user.id)
        }
        return buildJsonObject {
            put("id", user.id)
            put("aud", "authenticated")
            put("role", "authenticated")
            put("email", user.email)
            user.confirmedAt?.let { put("email_confirmed_at", it); put("confirmed_at", it) }
            put("phone", "")
            put("app_metadata", buildJsonObject {
                put("provider", "email")
                put("providers", JsonArray(listOf(JsonPrimitive("email"))))
            })
            put("user_metadata", JsonObject(user.metadata + identityData.filterKeys { it == "email_verified" || it == "sub" }))
            put("identities", JsonArray(listOf(buildJsonObject {
                put("identity_id", user.id)
                put("id", user.id)
                put("user_id", user.id)
                put("identity_data", identityData)
                put("provider", "email")
                put("created_at", user.createdAt)
                put("updated_at", user.updatedAt)
            })))
            put("created_at", user.createdAt)
            put("updated_at", user.updatedAt)
            put("is_anonymous", false)
        }
    }

    private fun userByEmail(email: String) = users.firstOrNull { it.email.equals(email, ignoreCase = true) }

    private fun authError(status: Int, code: String, message: String) = HttpError(status, buildJsonObject {
        put("code", status)
        put("error_code", code)
        put("msg", message)
    })

    private fun jwt(claims: JsonObject): String {
        val enc = Base64.getUrlEncoder().withoutPadding()
        val header = enc.encodeToString("""{"alg":"HS256","typ":"JWT"}""".encodeToByteArray())
        val payload = enc.encodeToString(claims.toString().encodeToByteArray())
        val signature = enc.encodeToString(UUID.randomUUID().toString().encodeToByteArray())
        return "$header.$payload.$signature"
    }

    // ---------------------------------------------------------------- rest

    private fun rest(exchange: HttpExchange, table: String, query: List<Pair<String, String>>, body: String): Pair<Int, JsonElement?> {
        val rows = tables[table] ?: throw restError(404, "42P01", "relation \"public.$table\" does not exist")
        val filters = query.filter { it.first !in setOf("select", "order", "limit", "offset", "columns") }
        val matching = rows.filter { row -> filters.all { (column, expr) -> matches(table, row, column, expr) } }
        val select = query.firstOrNull { it.first == "select" }?.second ?: "*"
        return when (exchange.requestMethod) {
            "GET", "HEAD" -> {
                var result = matching
                query.firstOrNull { it.first == "order" }?.let { result = ordered(result, it.second) }
                val offset = query.firstOrNull { it.first == "offset" }?.second?.toInt() ?: 0
                val limit = query.firstOrNull { it.first == "limit" }?.second?.toInt()
                result = result.drop(offset).let { if (limit != null) it.take(limit) else it }
                200 to JsonArray(result.map { project(table, it, select) })
            }
            "PATCH" -> {
                val changes = parseBody(body)
                changes.keys.forEach { column -> checkColumn(table, column) }
                val updated = matching.map { row ->
                    val newRow = JsonObject(row + changes)
                    rows[rows.indexOf(row)] = newRow
                    newRow
                }
                if (wantsRepresentation(exchange)) 200 to JsonArray(updated.map { project(table, it, select) })
                else 204 to null
            }
            else -> throw restError(405, "PGRST117", "Unsupported HTTP method: ${exchange.requestMethod}")
        }
    }

    private fun rpc(function: String, body: String): Pair<Int, JsonElement> {
        val params = parseBody(body)
        return when (function) {
            "random_questions" -> {
                val category = params.str("category_id_param")
                val count = params.str("count_param")?.toInt() ?: 10
                val questions = tables["questions"].orEmpty().filter { it.str("category_id") == category }
                200 to JsonArray(questions.shuffled().take(count))
            }
            else -> throw restError(404, "PGRST202", "Could not find the function public.$function")
        }
    }

    private fun wantsRepresentation(exchange: HttpExchange) =
        exchange.requestHeaders["Prefer"].orEmpty().any { it.contains("return=representation") }

    /** column=op.value, with not. in front to negate. */
    private fun matches(table: String, row: JsonObject, column: String, expr: String): Boolean {
        checkColumn(table, column)
        val negate = expr.startsWith("not.")
        val rest = if (negate) expr.removePrefix("not.") else expr
        val op = rest.substringBefore('.')
        val operand = rest.substringAfter('.', "")
        val value = row[column]
        val text = (value as? JsonPrimitive)?.takeIf { value !is JsonNull }?.content
        val result = when (op) {
            "eq" -> text != null && compare(text, operand) == 0
            "neq" -> text != null && compare(text, operand) != 0
            "gt" -> text != null && compare(text, operand) > 0
            "gte" -> text != null && compare(text, operand) >= 0
            "lt" -> text != null && compare(text, operand) < 0
            "lte" -> text != null && compare(text, operand) <= 0
            "like" -> text != null && likeRegex(operand, false).matches(text)
            "ilike" -> text != null && likeRegex(operand, true).matches(text)
            "is" -> when (operand.lowercase()) {
                "null" -> text == null
                "true" -> text == "true"
                "false" -> text == "false"
                else -> throw restError(400, "PGRST100", "failed to parse filter (is.$operand)")
            }
            "in" -> text != null && operand.removeSurrounding("(", ")").split(',')
                .map { it.trim().removeSurrounding("\"") }.any { compare(text, it) == 0 }
            else -> throw restError(400, "PGRST100", "failed to parse filter ($expr)")
        }
        return result != negate
    }

    /** Numbers compare as numbers, everything else as text. */
    private fun compare(a: String, b: String): Int {
        val x = a.toBigDecimalOrNull()
        val y = b.toBigDecimalOrNull()
        return if (x != null && y != null) x.compareTo(y) else a.compareTo(b)
    }

    private fun likeRegex(pattern: String, ignoreCase: Boolean): Regex {
        val regex = buildString {
            pattern.forEach { c ->
                when (c) {
                    '%', '*' -> append(".*")
                    '_' -> append('.')
                    else -> append(Regex.escape(c.toString()))
                }
            }
        }
        return if (ignoreCase) Regex(regex, setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))
        else Regex(regex, RegexOption.DOT_MATCHES_ALL)
    }

    private fun ordered(rows: List<JsonObject>, order: String): List<JsonObject> {
        var comparator: Comparator<JsonObject>? = null
        order.split(',').filter { it.isNotBlank() }.forEach { term ->
            val parts = term.trim().split('.')
            val column = parts[0]
            val descending = "desc" in parts
            val nullsFirst = if ("nullsfirst" in parts) true else if ("nullslast" in parts) false else descending
            val next = Comparator<JsonObject> { r1, r2 ->
                val a = r1.str(column)
                val b = r2.str(column)
                when {
                    a == null && b == null -> 0
                    a == null -> if (nullsFirst) -1 else 1
                    b == null -> if (nullsFirst) 1 else -1
                    else -> if (descending) compare(b, a) else compare(a, b)
                }
            }
            comparator = comparator?.thenComparing(next) ?: next
        }
        return comparator?.let { rows.sortedWith(it) } ?: rows
    }

    /** The select list: *, column, alias:column, table(columns) and alias:table(columns). */
    private fun project(table: String, row: JsonObject, select: String): JsonObject {
        val items = splitTopLevel(select.filterNot { it.isWhitespace() })
        return buildJsonObject {
            items.forEach { item ->
                val alias = item.substringBefore(':', "").takeIf { ':' in item && '(' !in item.substringBefore(':') }
                val spec = if (alias != null) item.substringAfter(':') else item
                when {
                    spec == "*" -> row.forEach { (k, v) -> put(k, v) }
                    '(' in spec -> {
                        val target = spec.substringBefore('(').substringBefore('!')
                        val inner = spec.substringAfter('(').removeSuffix(")")
                        put(alias ?: target, embed(table, row, target, inner))
                    }
                    else -> {
                        checkColumn(table, spec)
                        put(alias ?: spec, row[spec] ?: JsonNull)
                    }
                }
            }
        }
    }

    /**
     * Many-to-one when this row holds TARGET_id (singular) pointing at the other table, else
     * one-to-many from rows of the other table that point back at this one.
     */
    private fun embed(table: String, row: JsonObject, target: String, select: String): JsonElement {
        val rows = tables[target] ?: throw restError(400, "PGRST200",
            "Could not find a relationship between '$table' and '$target' in the schema cache")
        val forward = foreignKey(target).firstOrNull { it in row }
        if (forward != null) {
            val id = row.str(forward) ?: return JsonNull
            return rows.firstOrNull { it.str("id") == id }?.let { project(target, it, select) } ?: JsonNull
        }
        val backward = foreignKey(table).firstOrNull { key -> rows.any { key in it } }
            ?: throw restError(400, "PGRST200",
                "Could not find a relationship between '$table' and '$target' in the schema cache")
        return JsonArray(rows.filter { it.str(backward) == row.str("id") }.map { project(target, it, select) })
    }

    private fun foreignKey(table: String): List<String> = listOf(
        table.removeSuffix("ies") + "y_id",
        table.removeSuffix("s") + "_id",
        table + "_id",
    ).distinct()

    private fun checkColumn(table: String, column: String) {
        val rows = tables[table].orEmpty()
        if (rows.isNotEmpty() && rows.none { column in it }) {
            throw restError(400, "42703", "column $table.$column does not exist")
        }
    }

    private fun splitTopLevel(s: String): List<String> {
        val out = ArrayList<String>()
        var depth = 0
        val current = StringBuilder()
        s.forEach { c ->
            when {
                c == ',' && depth == 0 -> { out += current.toString(); current.clear() }
                else -> {
                    if (c == '(') depth++
                    if (c == ')') depth--
                    current.append(c)
                }
            }
        }
        if (current.isNotEmpty()) out += current.toString()
        return out.filter { it.isNotEmpty() }
    }

    private fun restError(status: Int, code: String, message: String) = HttpError(status, buildJsonObject {
        put("code", code)
        put("details", JsonNull)
        put("hint", JsonNull)
        put("message", message)
    })

    // ---------------------------------------------------------------- helpers

    private fun parseBody(body: String): JsonObject =
        if (body.isBlank()) JsonObject(emptyMap()) else json.parseToJsonElement(body).jsonObject

    private fun JsonObject.str(key: String): String? =
        (this[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content

    private fun now(): String = Instant.now().toString()
}

/** Usage: main(PORT [SEED_FILE]); runs until the process is stopped. */
fun main(args: Array<String>) {
    val port = args.getOrNull(0)?.toInt() ?: SupabaseStub.DEFAULT_PORT
    val seed = args.getOrNull(1)?.let { File(it).readText() } ?: SupabaseStub.defaultSeed()
    val stub = SupabaseStub(port, seed).start()
    println("Supabase stand-in listening on ${stub.url}")
    Runtime.getRuntime().addShutdownHook(Thread { stub.stop() })
    Thread.currentThread().join()
}
