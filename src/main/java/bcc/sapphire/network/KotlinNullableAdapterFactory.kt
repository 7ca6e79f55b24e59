/*
 * Wraps Gson's usual adapter for classes annotated with kotlin.Metadata so that, after each object
 * is read, Kotlin reflection walks its member properties and stops at the first one declared
 * non-nullable that holds null. That case raises ParseNullToNonNullableMemberException, which read
 * catches and logs at debug level, so the object is still returned. For classes without that
 * annotation, create returns null and Gson falls back to its other factories.
 */
package bcc.sapphire.network

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties

/**
 * [TypeAdapterFactory] implementation, used to handle when the null value
 * came from the API response for the non-nullable object field.
 *
 * [Gson] converter does not respect the `nullability` of the metadata in the class file,
 * passing values with the `null` value assigned without any explanations/warnings.
 */
class KotlinNullableAdapterFactory : TypeAdapterFactory {

    override fun <T : Any> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val rawType = type.rawType
        if (rawType
                .declaredAnnotations
                .firstOrNull { it.annotationClass.qualifiedName == KOTLIN_CLASS_FLAG } != null) {

            // getDelegateAdapter skips this factory, so the wrapper reaches the adapter Gson would
            // otherwise have chosen instead of recursing into itself.
            val delegateAdapter = gson.getDelegateAdapter(this, type)
            return object : TypeAdapter<T>() {
                override fun write(out: JsonWriter, value: T?) {
                    delegateAdapter.write(out, value)
                }

                @Suppress("UNCHECKED_CAST")
                override fun read(input: JsonReader): T? {
                    // A JSON null gives null at once, and no property check runs.
                    val simpleObject = delegateAdapter.read(input) ?: return null
                    try {
                        (type.rawType as Class<T>).kotlin.memberProperties.let {
                            ensureNotNullableFieldsNotNull(simpleObject, it)
                        }
                    } catch (e: ParseNullToNonNullableMemberException) {
                        Log.d("TypeAdapter", e.toString())
                    }
                    return simpleObject
                }

                @Throws(ParseNullToNonNullableMemberException::class)
                private fun ensureNotNullableFieldsNotNull(
                    thisRef: T,
                    members: Collection<KProperty1<T, *>>
                ) {
                    members.forEach {
                        val value = it.get(thisRef)
                        // Only the first offending property is reported, because throwing ends the
                        // forEach; properties after it are not checked.
                        if (!it.returnType.isMarkedNullable && value == null) {
                            throw ParseNullToNonNullableMemberException(
                                className = thisRef.javaClass.simpleName,
                                memberName = it.name
                            )
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * With className User and memberName id, the message reads "Value of non-nullable member
     * User$id shouldn't be null".
     */
    class ParseNullToNonNullableMemberException(className: String, memberName: String) : JsonParseException(
        "Value of non-nullable member $className$$memberName shouldn't be null"
    )

    private class ReflectionFailedError(message: String) : Exception(message)
}

private const val KOTLIN_CLASS_FLAG = "kotlin.Metadata"
