package shop

import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * The shop stand-in's GraphQL endpoint: reads the operation's root fields and their arguments
 * (literals and $variables; the selection sets are not needed) and answers each root field from
 * its handler, as {"data": {field: result}}. A handler that throws ShopError answers
 * {"errors": [{"message": ...}]}, as does an input object that names one field twice, which
 * GraphQL's validation refuses.
 */
object GraphQl {

    val fields = HashMap<String, (Call, Map<String, Any?>) -> Any?>()

    fun field(name: String, handler: (Call, Map<String, Any?>) -> Any?) {
        fields[name] = handler
    }

    fun execute(call: Call, query: String): Any {
        val variables = call.body.get("variables")?.takeIf { it.isJsonObject }?.toMap() as? Map<*, *> ?: emptyMap<Any, Any>()
        val data = LinkedHashMap<String, Any?>()
        return try {
            for ((name, args) in Parser(query, variables).rootFields()) {
                val handler = fields[name] ?: throw ShopError("404", "Unknown field $name")
                // A ShopError from any root field throws away the results of the fields before it
                // and answers data null. GraphQL itself nulls only the failing field when that
                // field is nullable, and keeps the other fields' results.
                data[name] = handler(call, args)
            }
            mapOf("data" to data)
        } catch (e: ShopError) {
            // An authorization error (401) carries its category, which the app's cart calls read.
            val extensions = if (e.statusCode == "401") mapOf("extensions" to mapOf("category" to "graphql-authorization")) else emptyMap()
            mapOf("data" to null, "errors" to listOf(mapOf("message" to e.message) + extensions))
        }
    }

    private class Parser(val s: String, val variables: Map<*, *>) {
        var i = 0

        fun rootFields(): List<Pair<String, Map<String, Any?>>> {
            skip()
            if (peekWord() in listOf("query", "mutation")) {
                word()
                skip()
                if (s[i].isLetter()) word()
                skip()
                if (s[i] == '(') skipBalanced('(', ')')
            }
            skip()
            expect('{')
            val out = ArrayList<Pair<String, Map<String, Any?>>>()
            while (true) {
                skip()
                if (s[i] == '}') break
                var name = word()
                skip()
                if (s[i] == ':') { // alias
                    i++
                    skip()
                    name = word()
                    skip()
                }
                val args = if (s[i] == '(') arguments() else emptyMap()
                skip()
                if (i < s.length && s[i] == '{') skipBalanced('{', '}')
                out.add(name to args)
            }
            return out
        }

        fun arguments(): Map<String, Any?> {
            expect('(')
            val out = LinkedHashMap<String, Any?>()
            while (true) {
                skip()
                if (s[i] == ')') { i++; break }
                val key = word()
                skip()
                expect(':')
                out[key] = value()
                skip()
                if (s[i] == ',') i++
            }
            return out
        }

        fun value(): Any? {
            skip()
            val c = s[i]
            return when {
                c == '"' -> string()
                c == '$' -> { i++; variables[word()] }
                c == '{' -> {
                    i++
                    val out = LinkedHashMap<String, Any?>()
                    while (true) {
                        skip()
                        if (s[i] == '}') { i++; break }
                        val key = word()
                        skip()
                        expect(':')
                        if (key in out) throw ShopError("400", "There can be only one input field named \"$key\".")
                        out[key] = value()
                        skip()
                        if (s[i] == ',') i++
                    }
                    out
                }
                c == '[' -> {
                    i++
                    val out = ArrayList<Any?>()
                    while (true) {
                        skip()
                        if (s[i] == ']') { i++; break }
                        out.add(value())
                        skip()
                        if (s[i] == ',') i++
                    }
                    out
                }
                // Every number, whole or not, becomes a Double, and the read stops at an
                // exponent's e. GraphQL keeps Int and Float literals apart and accepts exponents
                // such as 1e3.
                c == '-' || c.isDigit() -> {
                    val start = i
                    i++
                    while (i < s.length && (s[i].isDigit() || s[i] == '.')) i++
                    s.substring(start, i).toDouble()
                }
                else -> when (val w = word()) {
                    "true" -> true
                    "false" -> false
                    "null" -> null
                    else -> w
                }
            }
        }

        fun string(): String {
            expect('"')
            val b = StringBuilder()
            while (s[i] != '"') {
                if (s[i] == '\\') {
                    i++
                    b.append(when (s[i]) { 'n' -> '\n'; 't' -> '\t'; 'r' -> '\r'; else -> s[i] })
                } else b.append(s[i])
                i++
            }
            i++
            return b.toString()
        }

        fun word(): String {
            val start = i
            while (i < s.length && (s[i].isLetterOrDigit() || s[i] == '_')) i++
            if (start == i) throw ShopError("400", "Syntax error at $i")
            return s.substring(start, i)
        }

        fun peekWord(): String {
            var j = i
            while (j < s.length && s[j].isLetter()) j++
            return s.substring(i, j)
        }

        fun skip() {
            while (i < s.length && (s[i].isWhitespace() || s[i] == ',')) i++
        }

        fun expect(c: Char) {
            skip()
            if (i >= s.length || s[i] != c) throw ShopError("400", "Expected $c at $i")
            i++
        }

        fun skipBalanced(open: Char, close: Char) {
            var depth = 0
            do {
                when (s[i]) {
                    '"' -> { string(); continue }
                    open -> depth++
                    close -> depth--
                }
                i++
            } while (depth > 0)
        }
    }
}

/** An argument value as text ("" when absent). */
fun Map<String, Any?>.text(key: String): String = when (val v = this[key]) {
    null -> ""
    is Double -> if (v == Math.floor(v)) v.toLong().toString() else v.toString()
    else -> v.toString()
}

@Suppress("UNCHECKED_CAST")
fun Map<String, Any?>.obj(key: String): Map<String, Any?> = this[key] as? Map<String, Any?> ?: emptyMap()

/** A list argument; a single object given for it counts as a list of one, as GraphQL's input coercion has it. */
@Suppress("UNCHECKED_CAST")
fun Map<String, Any?>.list(key: String): List<Map<String, Any?>> = (this[key] as? List<*> ?: listOfNotNull(this[key] as? Map<*, *>)).filterIsInstance<Map<String, Any?>>()

fun JsonElement?.text(): String = if (this == null || isJsonNull) "" else if (isJsonPrimitive) asString else toString()

fun JsonObject.text(key: String): String = get(key).text()
